/*
 * Shows a full-width popup anchored to the bottom of the screen with two choices, and writes the
 * picked sex back into the hosting ActMyBaseInfo activity. The constructor builds the window once,
 * so show and hide can be called repeatedly on the same instance. A tap sets the activity's label
 * and its boolean sex field, then broadcasts the choice to "ActMyBaseInfo" handlers with code 1
 * before dismissing.
 */
package com.draderel.carwash.pop;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.mdx.mobile.Frame;
import com.mdx.mobile.dialogs.imple.CanShow;
import com.draderel.carwash.R;
import com.draderel.carwash.act.ActMyBaseInfo;

public class PopSex implements CanShow,OnClickListener{
	private TextView tv_boy,tv_girl;
	private Context context;
	private View popview;
	private PopupWindow popwindow;
	private View view;
	/**
	 * Mirrors the last choice (true for the male row, false for the female row) and is the value
	 * broadcast on every click.
	 */
	private boolean flag = true;
	private ActMyBaseInfo mact;
	public PopSex(Context context,View view){
		this.context=context;
		// The cast throws ClassCastException unless the context passed in is an ActMyBaseInfo.
		this.mact = (ActMyBaseInfo) context;
		this.view=view;
		popview = LayoutInflater.from(this.context).inflate(R.layout.pop_sex, null);
		tv_boy = (TextView) popview.findViewById(R.id.boy);
		tv_girl = (TextView) popview.findViewById(R.id.girl);
		tv_boy.setOnClickListener(this);
		tv_girl.setOnClickListener(this);
		popwindow=new PopupWindow(popview, LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		// A non-null background lets the focusable window be dismissed with the back key.
		popwindow.setBackgroundDrawable(new BitmapDrawable(context.getResources()));
        popwindow.setTouchable(true);
        popwindow.setOutsideTouchable(false);
        popwindow.setFocusable(true);
	}

	@Override
	public void setType(int type) {
		
	}

	@Override
	public void show() {
		popwindow.showAtLocation(view, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
	}

	@Override
	public void hide() {
		popwindow.dismiss();
	}

	@Override
	public boolean isShow() {
		return popwindow.isShowing();
	}

	/**
	 * Ids other than the two rows fall to default and still broadcast the current flag and
	 * dismiss.
	 */
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.boy:
			mact.my_sex.setText("男");
			mact.sex =true;
			flag = true;
			break;
		case R.id.girl:
			mact.sex =false;
			flag = false;
			mact.my_sex.setText("女");
			break;
		default:
			break;
		}
		Frame.HANDLES.sentAll("ActMyBaseInfo", 1,flag);
		popwindow.dismiss();
	}
}
