package com.draderel.carwash.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;

import com.draderel.carwash.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * Date picker dialog (layout common_datetime) that writes the chosen date, as yyyy-MM-dd, into a
 * TextView. It starts at the date already in the TextView, or today.
 */
public class DateTimePickDialogUtil {
	private static final String FORMAT = "yyyy-MM-dd";

	private final Activity activity;

	public DateTimePickDialogUtil(Activity activity) {
		this.activity = activity;
	}

	public AlertDialog dateTimePicKDialog(final TextView target) {
		Calendar start = Calendar.getInstance();
		String current = target.getText() == null ? "" : target.getText().toString().trim();
		try {
			SimpleDateFormat parser = new SimpleDateFormat(FORMAT, Locale.CHINA);
			// Strict parsing: "2015-02-30" is rejected rather than rolled to 2 March.
			parser.setLenient(false);
			// Text after a valid date is ignored, e.g. "2015-01-05 10:00" starts at 5 January.
			// Text that does not start with a date keeps today.
			start.setTime(parser.parse(current));
		} catch (ParseException e) {
			// not a date yet (e.g. a hint text): start at today
		}
		View layout = activity.getLayoutInflater().inflate(R.layout.common_datetime, null);
		final DatePicker picker = (DatePicker) layout.findViewById(R.id.datepicker);
		// Calendar and DatePicker both count months from 0, so the month passes through unchanged.
		picker.init(start.get(Calendar.YEAR), start.get(Calendar.MONTH), start.get(Calendar.DAY_OF_MONTH), null);
		AlertDialog dialog = new AlertDialog.Builder(activity)
				.setTitle("选择日期")
				.setView(layout)
				.setPositiveButton("确定", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface d, int which) {
						// Clearing focus commits a value typed into the picker's fields before it
						// is read.
						picker.clearFocus();
						Calendar c = Calendar.getInstance();
						// clear() drops the current time of day. Only the date is formatted.
						c.clear();
						c.set(picker.getYear(), picker.getMonth(), picker.getDayOfMonth());
						target.setText(new SimpleDateFormat(FORMAT, Locale.CHINA).format(c.getTime()));
					}
				})
				.setNegativeButton("取消", null)
				.show();
		return dialog;
	}
}
