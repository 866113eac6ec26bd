/*
 * Shows a centered confirm/cancel popup for paying for a car wash, shared by ActWebShopPay and
 * ActWaitForPay. The constructor keeps the context as the activity only when it is one of those
 * two types. On confirm, payForCarWash(1) is called on whichever one it is, and then the window
 * closes. Cancel only closes the window and sends nothing back; any other context makes both
 * buttons simply close.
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
import com.draderel.carwash.act.ActWaitForPay;
import com.draderel.carwash.act.ActWebShopPay;

public class PopFreePayCarWash implements CanShow, OnClickListener {
	private Context context;
	private View view;
	private PopupWindow popwindow;
	private View popview;
	private LinearLayout quxiaoTV;
	private LinearLayout querenTV;
	private Activity activity;
	private String str = "";
	private TextView pop_title;

	public PopFreePayCarWash(Context context, View view, String str) {
		this.context = context;
		this.view = view;
		// These are two independent checks; if neither matches, activity stays null and confirm
		// only hides the popup.
		this.str = str;
		if (context instanceof ActWebShopPay) {
			activity = (ActWebShopPay) context;
		}
		if (context instanceof ActWaitForPay) {
			activity = (ActWaitForPay) context;
		}
		popview = LayoutInflater.from(this.context).inflate(R.layout.pop_freecarwash_pay, null);
		quxiaoTV = (LinearLayout) popview.findViewById(R.id.quxiao);
		querenTV = (LinearLayout) popview.findViewById(R.id.queren);
		pop_title = (TextView) popview.findViewById(R.id.pop_title);
		// A null str would show as the text "null" because of the concatenation.
		pop_title.setText(str + "");
		quxiaoTV.setOnClickListener(this);
		querenTV.setOnClickListener(this);
		popwindow = new PopupWindow(popview, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
		BitmapDrawable dw = new BitmapDrawable(context.getResources());
		popwindow.setBackgroundDrawable(dw);
		popwindow.setTouchable(true);
		// Outside touches are ignored, so the user must pick a button or press back.
		popwindow.setOutsideTouchable(false);
		popwindow.setFocusable(true);

	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.quxiao:
			hide();
			break;
		case R.id.queren:
			// The argument is always 1 here; the popup offers no other amount or choice.
			if (activity instanceof ActWebShopPay) {
				((ActWebShopPay) activity).payForCarWash(1);
			}
			if (activity instanceof ActWaitForPay) {
				((ActWaitForPay) activity).payForCarWash(1);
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
