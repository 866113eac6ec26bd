package com.draderel.carwash.data;

import android.app.Activity;
import android.app.AlertDialog;
import android.util.Log;

/**
 * Small helpers of the Alipay payment flow: logging the raw result and showing it in a dialog.
 */
public class BaseHelper {

	public static void log(String tag, String msg) {
		// String.valueOf makes a null message log as "null".
		Log.i(tag, String.valueOf(msg));
	}

	public static void showDialog(Activity context, String title, String message, int iconRes) {
		// A finishing activity must not show a dialog, so nothing is shown.
		if (context.isFinishing()) {
			return;
		}
		new AlertDialog.Builder(context)
				.setIcon(iconRes)
				.setTitle(title)
				.setMessage(message)
				.setPositiveButton("确定", null)
				.show();
	}
}
