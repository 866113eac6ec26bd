/*
 * Shows a drop-down list of three sort orders (nearest, lowest price, best rated) below an anchor
 * view and stores the choice in the hosting IndexAct's Type field as "1", "2" or "3". The three
 * rows act as a single choice: the tapped row gets the R.color.ff background and the other two go
 * white. Because the popup is built once and reused, that highlight stays across later shows.
 * Every click, including the retract button, ends by hiding the popup, resetting the caller's
 * arrow and grey text colour, and broadcasting code 2 to "IndexAct" handlers.
 */
package com.draderel.carwash.pop;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.mdx.mobile.Frame;
import com.mdx.mobile.dialogs.imple.CanShow;
import com.draderel.carwash.R;
import com.draderel.carwash.act.IndexAct;

public class PopShowDistance implements CanShow,OnClickListener {
	private Context context;
	private View popView,view;
	private PopupWindow popupWindow;
	private IndexAct mIndexAct;
	private TextView tv;
	private ImageView im;
	 private LinearLayout ll_item_distance,ll_item_price,ll_item_comment;
	 private Button mBtnHide;
	public PopShowDistance(Context context,View view,TextView tv,ImageView im){
		this.context = context;
		// The cast throws ClassCastException unless the context is an IndexAct.
		this.mIndexAct = (IndexAct)context;
		this.view = view;
		this.im = im;
		this.tv = tv;
		initView();
	}
	
	private void initView(){
		 popView = LayoutInflater.from(context).inflate(R.layout.pop_show_distance, null);
		 ll_item_distance = (LinearLayout) popView.findViewById(R.id.ll_item_distance);
		 ll_item_distance.setOnClickListener(this);
		 ll_item_price = (LinearLayout) popView.findViewById(R.id.ll_item_price);
		 ll_item_price.setOnClickListener(this);
		 ll_item_comment = (LinearLayout) popView.findViewById(R.id.ll_item_comment);
		 ll_item_comment.setOnClickListener(this);
		 // Reuses the retract-button id from the city picker layout, so the case in onClick
		 // matches both.
		 mBtnHide = (Button) popView.findViewById(R.id.pop_show_allcity_btn_retract);
		 mBtnHide.setOnClickListener(this);
		 popupWindow = new PopupWindow(popView, LinearLayout.LayoutParams.FILL_PARENT,LinearLayout.LayoutParams.FILL_PARENT);
		 // A non-null background lets outside touches and the back key dismiss the window.
		 popupWindow.setBackgroundDrawable(new BitmapDrawable());
		 popupWindow.setOutsideTouchable(true);
		 popupWindow.setTouchable(true);
		 popupWindow.setFocusable(true);
	 }

	@Override
	public void setType(int type) {
		
	}

	@Override
	public void show() {
		popupWindow.showAsDropDown(view);
	}

	@Override
	public void hide() {
		popupWindow.dismiss();
	}

	@Override
	public boolean isShow() {
		return popupWindow.isShowing();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		// The retract case sets no Type, so the broadcast below goes out with the previous sort
		// order.
		case R.id.pop_show_allcity_btn_retract:
			hide();
			break;
		case R.id.ll_item_distance:
			// Only one row is highlighted at a time; each case sets all three backgrounds.
			ll_item_distance.setBackgroundResource(R.color.ff);
			ll_item_price.setBackgroundResource(R.color.white);
			ll_item_comment.setBackgroundResource(R.color.white);
			// Example: tapping the price row sets Type to "2", shows the lowest-price label, and
			// marks only that row.
			mIndexAct.Type = "1";
			tv.setText("离我最近");
			break;
		case R.id.ll_item_price:
			ll_item_distance.setBackgroundResource(R.color.white);
			ll_item_price.setBackgroundResource(R.color.ff);
			ll_item_comment.setBackgroundResource(R.color.white);
			mIndexAct.Type = "2";
			tv.setText("价格最低");
			break;
		case R.id.ll_item_comment:
			ll_item_distance.setBackgroundResource(R.color.white);
			ll_item_price.setBackgroundResource(R.color.white);
			ll_item_comment.setBackgroundResource(R.color.ff);
			mIndexAct.Type = "3";
			tv.setText("好评优先");
			break;
		 }
		 // Shared tail that runs after every case, so handlers are told to reload even when only
		 // the popup was closed.
		 hide();
		 im.setBackgroundResource(R.drawable.ico_plate_arrow);
		 tv.setTextColor(Color.rgb(0x66, 0x66, 0x66));
		 Frame.HANDLES.sentAll("IndexAct", 2, null);
	}
}
