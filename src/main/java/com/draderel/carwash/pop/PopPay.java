/*
 * Shows a bottom sheet with three payment buttons and a cancel button, full width and only as tall
 * as its content. The balance button's label includes F.StrNyMoney as it is at construction time.
 * The constructor casts the context to ActWebShopPay and registers this object as the click
 * listener for all four buttons.
 */
package com.draderel.carwash.pop;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup.LayoutParams;
import android.widget.Button;
import android.widget.PopupWindow;

import com.mdx.mobile.dialogs.imple.CanShow;
import com.draderel.carwash.F;
import com.draderel.carwash.R;
import com.draderel.carwash.act.ActWebShopPay;

public class PopPay implements CanShow, OnClickListener {
		private Context context;
		private View view;
		private PopupWindow popwindow;
		private View popview;
		
		private Button mZfb;
		private Button mYe;
		private Button mYl;
		private Button mCancle;

		private ActWebShopPay mact;
		public PopPay(Context context, View view) {
			this.context = context;
			// Throws ClassCastException unless the popup is built from an ActWebShopPay.
			mact= (ActWebShopPay) context;
			this.view = view;
			popview = LayoutInflater.from(this.context).inflate(R.layout.pop_pay, null);
			mZfb=(Button) popview.findViewById(R.id.pay_zfbzf);
			mYe=(Button) popview.findViewById(R.id.pay_yezf);
			mYl=(Button) popview.findViewById(R.id.pay_ylzf);
			// The balance text is built once, so a later change to F.StrNyMoney shows only in a
			// newly created PopPay.
			mYe.setText("余额支付 ￥"+F.StrNyMoney);
			mCancle=(Button) popview.findViewById(R.id.pay_cancel);
			mZfb.setOnClickListener(this);
			mYe.setOnClickListener(this);
			mYl.setOnClickListener(this);
			mCancle.setOnClickListener(this);
			// Uses WRAP_CONTENT height, unlike the sibling popups, so the sheet sits at the bottom
			// instead of covering the whole screen.
			popwindow = new PopupWindow(popview, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
			BitmapDrawable dw = new BitmapDrawable(context.getResources());
			popwindow.setBackgroundDrawable(dw);
			popwindow.setTouchable(true);
			popwindow.setOutsideTouchable(false);
			popwindow.setFocusable(true);
		}
		@Override
		public void onClick(View view) {
			switch (view.getId()) {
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
			// BOTTOM combined with CENTER_HORIZONTAL keeps the content-height sheet flush with the
			// bottom edge.
			popwindow.showAtLocation(view, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
		}
	}
