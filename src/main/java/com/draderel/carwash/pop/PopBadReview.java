/*
 * Shows a bottom-anchored popup where the user types a comment and can tap the first image slot to
 * open a photo-picking popup. The constructor casts the context to ActWaitForPay, so creating it
 * from any other context throws ClassCastException. All clicks go through one onClick. The submit
 * button logs the entered text and closes the window. The image slot builds a PopUpdataPhoto over
 * the same anchor view and shows it on top.
 */
package com.draderel.carwash.pop;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup.LayoutParams;
import android.widget.Button;
import android.widget.EditText;
import android.widget.PopupWindow;

import com.mdx.mobile.dialogs.imple.CanShow;
import com.mdx.mobile.widget.MImageView;
import com.draderel.carwash.R;
import com.draderel.carwash.act.ActWaitForPay;

public class PopBadReview implements CanShow, OnClickListener {
		private Context context;
		private View view;
		private PopupWindow popwindow;
		private View popview;
		private Button feedback_carwash_comment;
		private EditText feedback_car_comment;
		private MImageView feedback_item_index_mImg_1;
		private MImageView feedback_item_index_mImg_2;
		private MImageView feedback_item_index_mImg_3;
		private ActWaitForPay act;
		
		/**
		 * Holds the most recently opened photo popup; each tap on the image slot replaces it.
		 */
		private PopUpdataPhoto popUpdataPhoto;  //调用照片
		
		public PopBadReview(Context context, View view) {
			this.context = context;
			this.view = view;
			// Throws ClassCastException at construction if the context is not an ActWaitForPay.
			this.act= (ActWaitForPay) context;
			popview = LayoutInflater.from(this.context).inflate(R.layout.pop_badreview, null);
			feedback_carwash_comment = (Button) popview.findViewById(R.id.feedback_carwash_comment);
			feedback_carwash_comment.setOnClickListener(this);
			feedback_car_comment = (EditText) popview.findViewById(R.id.feedback_car_comment);
			
			feedback_item_index_mImg_1 = (MImageView) popview.findViewById(R.id.feedback_item_index_mImg_1);
			feedback_item_index_mImg_1.setOnClickListener(this);
			
			popwindow = new PopupWindow(popview, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
			BitmapDrawable dw = new BitmapDrawable();
			popwindow.setBackgroundDrawable(dw);
			popwindow.setOutsideTouchable(true);
			popwindow.setTouchable(true);
			popwindow.setFocusable(true);
		}

		@Override
		public void onClick(View v) {
			switch (v.getId()) {
			case R.id.feedback_carwash_comment:
				// Concatenating the Editable with an empty string turns it into its plain text for
				// the log line.
				Log.d("comment_message", feedback_car_comment.getText()+"");
				hide();
				break;
			case R.id.feedback_item_index_mImg_1:  //点击第一张图片选择图片
				// A fresh PopUpdataPhoto is created on every tap, so repeated taps stack new
				// windows rather than reusing one.
				popUpdataPhoto = new PopUpdataPhoto(context, view);
				popUpdataPhoto.show();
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
			// The window is MATCH_PARENT in both directions, so BOTTOM gravity still covers the
			// whole screen.
			popwindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
		}
	}
