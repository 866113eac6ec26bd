/*
 * Collects a star rating and a text comment in a bottom-anchored popup. When the submit button is
 * tapped, it passes both to ActWaitForPay.comment and then closes. The rating bar listener updates
 * the score string on every change, so the value sent is the last rating set. The constructor
 * casts the context to ActWaitForPay, so the popup can only be built from that activity.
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
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.RatingBar;
import android.widget.RatingBar.OnRatingBarChangeListener;

import com.mdx.mobile.dialogs.imple.CanShow;
import com.draderel.carwash.R;
import com.draderel.carwash.act.ActWaitForPay;

public class PopComment implements CanShow, OnClickListener {
		private Context context;
		private View view;
		private PopupWindow popwindow;
		private View popview;
		private Button door_carwash_comment;
		private EditText door_car_comment;
		private RatingBar mRatingBar;
		private ActWaitForPay act;
		/**
		 * Starts as "0" so that a submit without touching the stars still sends a score.
		 */
		private String score="0";
		

		public PopComment(Context context, View view) {
			this.context = context;
			this.view = view;
			this.act= (ActWaitForPay) context;
			popview = LayoutInflater.from(this.context).inflate(R.layout.pop_comment, null);
			door_carwash_comment = (Button) popview.findViewById(R.id.door_carwash_comment);
			door_carwash_comment.setOnClickListener(this);
			door_car_comment = (EditText) popview.findViewById(R.id.door_car_comment);
			mRatingBar = (RatingBar) popview.findViewById(R.id.ratingbar2);
			mRatingBar.setOnRatingBarChangeListener(new OnRatingBarChangeListener() {
				@Override
				public void onRatingChanged(RatingBar ratingBar, float rating,
						boolean fromUser) {  //当评论星级改变的时候
					// Float-to-string conversion: a rating of 3.5 becomes "3.5" and a rating of 4
					// becomes "4.0".
					score=rating+"";
				}
			});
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
			case R.id.door_carwash_comment:
				// The comment is trimmed, so an entry of only spaces is sent as an empty string.
				act.comment(score,door_car_comment.getText().toString().trim());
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
			popwindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
		}
	}
