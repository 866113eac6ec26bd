/*
 * Shows a full-screen popup, centered over an anchor view, with a title, a message body and one
 * button that closes it. The constructor inflates the layout, fills both text views and configures
 * the PopupWindow a single time. After that, show, hide and isShow only drive that window, so the
 * text cannot be changed once the object exists.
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
import android.widget.TextView;

import com.mdx.mobile.dialogs.imple.CanShow;
import com.draderel.carwash.R;

public class PopAlert implements CanShow , OnClickListener {
		private Context context;
		private View view;
		private PopupWindow popwindow;
		private View popview;
		private Button pop_alert_know;
		private TextView tv_info;
		private TextView pop_title;
		private String content;
		private String title;

		public PopAlert(Context context, View view, String title, String content) {
			this.context = context;
			this.view = view;
			this.title= title;
			this.content= content;
			
			// Inflating with a null parent is fine here because the PopupWindow below sets the
			// view's size itself.
			popview = LayoutInflater.from(this.context).inflate(R.layout.pop_alert, null);
			pop_alert_know = (Button) popview.findViewById(R.id.pop_alert_know);
			pop_alert_know.setOnClickListener(this);
			tv_info = (TextView) popview.findViewById(R.id.tv_info);
			tv_info.setText(content);
			pop_title = (TextView) popview.findViewById(R.id.pop_title);
			// The title shown is the given title followed by a fixed suffix; because of string
			// concatenation, a null title would appear as the text "null".
			pop_title.setText(title+"详情");
			popwindow = new PopupWindow(popview, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
			// A background drawable is set so that outside-touch and back-key dismissal take
			// effect; the empty bitmap draws nothing.
			BitmapDrawable dw = new BitmapDrawable();
			popwindow.setBackgroundDrawable(dw);
			popwindow.setOutsideTouchable(true);
			popwindow.setTouchable(true);
			// Focusable lets the window take key events such as back while it is showing.
			popwindow.setFocusable(true);
		}

		@Override
		public void onClick(View v) {
			switch (v.getId()) {
			case R.id.pop_alert_know:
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
			// The anchor view must already be attached to a window; Gravity.CENTER with zero
			// offsets centers the popup on screen.
			popwindow.showAtLocation(view, Gravity.CENTER, 0, 0);
		}
	}
