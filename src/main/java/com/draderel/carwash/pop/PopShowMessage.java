/*
 * Shows a centred, full-screen popup with a title and a message, closed by tapping the ll_click
 * area. The texts are set once in the constructor, so a new instance is needed for a different
 * message. The constructor casts its context to ActNewIndex, so it only works from that activity.
 */
package com.draderel.carwash.pop;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.mdx.mobile.dialogs.imple.CanShow;
import com.draderel.carwash.R;
import com.draderel.carwash.act.ActNewIndex;

public class PopShowMessage implements CanShow,OnClickListener{
	private View popview;
	private PopupWindow popwindow;
	private Context context;
	private LinearLayout ll_click;
	private TextView message_title,error_msg;
	private String Content;
	private String title;
	private ActNewIndex actIndex;
	private View view;
	/**
	 * The cast throws ClassCastException unless the context is an ActNewIndex.
	 */
	public PopShowMessage(Context context,String title,String Content,View view){
		this.context = context;
		this.actIndex = (ActNewIndex) context;
		this.title = title;
		this.Content = Content;
		this.view = view;
		popview = LayoutInflater.from(context).inflate(R.layout.pop_show_message, null);
		ll_click = (LinearLayout) popview.findViewById(R.id.ll_click);
		error_msg = (TextView) popview.findViewById(R.id.error_msg);
		message_title = (TextView) popview.findViewById(R.id.message_title);
		message_title.setText(title);
		error_msg.setText(Content);
		ll_click.setOnClickListener(this);
		popwindow = new PopupWindow(popview, ViewGroup.LayoutParams.FILL_PARENT,ViewGroup.LayoutParams.FILL_PARENT);
		popwindow.setBackgroundDrawable(new BitmapDrawable());
		// With outside touches off, the popup closes through ll_click or the back key, which works
		// because a background is set and the window is focusable.
		popwindow.setOutsideTouchable(false);
		popwindow.setTouchable(true);
		popwindow.setFocusable(true);
	}

	/**
	 * The type value is ignored.
	 */
	@Override
	public void setType(int type) {
		
	}

	@Override
	public void show() {
		// The anchor view only supplies the window token; the popup is centred on the screen.
		popwindow.showAtLocation(view, Gravity.CENTER, 0, 0);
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
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.ll_click:
			hide();
			break;
		default:
			break;
		}
	}
}
