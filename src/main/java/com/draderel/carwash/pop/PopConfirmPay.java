/*
 * Asks the user to confirm in a centered popup whose title is the given text, then forwards the
 * answer to the activity that created it. The context is kept as the activity only when it is an
 * ActWaitForPay or an ActDoorCarWash. For any other context, activity stays null and both buttons
 * just close the window. Confirm calls confirmPay on ActWaitForPay or doAction(value) on
 * ActDoorCarWash; cancel calls setSubmitFalse, on ActDoorCarWash only.
 */
package com.draderel.carwash.pop;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup.LayoutParams;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.mdx.mobile.dialogs.imple.CanShow;
import com.draderel.carwash.R;
import com.draderel.carwash.act.ActDoorCarWash;
import com.draderel.carwash.act.ActWaitForPay;

public class PopConfirmPay implements CanShow, OnClickListener {
	private Context context;
	private View view;
	private PopupWindow popwindow;
	private View popview;
	private LinearLayout quxiaoTV;
	private LinearLayout querenTV;
	private Activity activity;
	private String str = "";
	private TextView pop_title;
	/**
	 * Stored unchanged and used only as the argument to ActDoorCarWash.doAction on confirm.
	 */
	private int value;

	public PopConfirmPay(Context context, View view, String str, int value) {
		this.value = value;
		this.context = context;
		this.view = view;
		this.str = str;
		// These are two independent checks; if neither matches, activity stays null.
		if (context instanceof ActWaitForPay) {
			activity = (ActWaitForPay) context;
		}
		if (context instanceof ActDoorCarWash) {
			activity = (ActDoorCarWash) context;
		}
		popview = LayoutInflater.from(this.context).inflate(R.layout.pop_confirm_pay, null);
		quxiaoTV = (LinearLayout) popview.findViewById(R.id.quxiao);
		querenTV = (LinearLayout) popview.findViewById(R.id.queren);
		pop_title = (TextView) popview.findViewById(R.id.pop_title);
		// Appending an empty string makes a null str show as the text "null".
		pop_title.setText(str + "");
		quxiaoTV.setOnClickListener(this);
		querenTV.setOnClickListener(this);
		popwindow = new PopupWindow(popview, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
		BitmapDrawable dw = new BitmapDrawable(context.getResources());
		popwindow.setBackgroundDrawable(dw);
		popwindow.setTouchable(true);
		// Outside touches do not close this popup, so the choice has to be made through a button
		// or the back key.
		popwindow.setOutsideTouchable(false);
		popwindow.setFocusable(true);

	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.quxiao:
			// instanceof is false for a null activity, so a popup built from another context only
			// hides here.
			if (activity instanceof ActDoorCarWash) {
				((ActDoorCarWash) activity).setSubmitFalse();
			}
			hide();
			break;
		case R.id.queren:
			// Only one of the two branches can match, because an object is an instance of at most
			// one of these activity classes unless one extends the other.
			if (activity instanceof ActWaitForPay) {
				((ActWaitForPay) activity).confirmPay();
			}
			if (activity instanceof ActDoorCarWash) {
				((ActDoorCarWash) activity).doAction(value);
			}
			hide();
			break;

		default:
			break;
		}
	}

	@Override
	public void hide() {
		popwindow.dismiss();
	}

	@Override
	public boolean isShow() {
		return popwindow.isShowing();
	}

	@Override
	public void setType(int arg0) {
	}

	@Override
	public void show() {
		popwindow.showAtLocation(view, Gravity.CENTER, 0, 0);
	}
}
