/*
 * Displays one photo full screen in a centered popup, handing the given URL to an MImageView;
 * tapping the photo closes the popup. initView, called from the constructor, builds the layout and
 * the window a single time, so the photo cannot be swapped afterwards.
 */
package com.draderel.carwash.pop;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup.LayoutParams;
import android.widget.PopupWindow;

import com.mdx.mobile.dialogs.imple.CanShow;
import com.mdx.mobile.widget.MImageView;
import com.draderel.carwash.R;

public class PopDoorCarWashPhotoShow implements CanShow, OnClickListener {
	private PopupWindow popupWindow;
	private View view;
	private View popView;
	private Context context;
	private String photoUrl;
	private MImageView item_doorcarwash_mImg;

	public PopDoorCarWashPhotoShow(Context context, View view,
			String photoUrl) {
		this.context = context;
		this.view = view;
		this.photoUrl = photoUrl;
		initView();
	}

	private void initView() {
		popView = LayoutInflater.from(context).inflate(
				R.layout.act_doorcarwash_photo_show, null);
		item_doorcarwash_mImg = (MImageView) popView
				.findViewById(R.id.item_doorcarwash_mImg);
		item_doorcarwash_mImg.setType(2);
		item_doorcarwash_mImg.setObj(photoUrl);
		// The image itself acts as the close control, since outside touches are turned off below.
		item_doorcarwash_mImg.setOnClickListener(this);
		popupWindow = new PopupWindow(popView,
				LayoutParams.MATCH_PARENT,LayoutParams.MATCH_PARENT);
	    BitmapDrawable dw=new BitmapDrawable();
	    popupWindow.setBackgroundDrawable(dw);
	    // Touches outside the content are not treated as a dismiss; because the window fills the
	    // screen, the photo tap or the back key closes it.
	    popupWindow.setOutsideTouchable(false);
	    popupWindow.setTouchable(true);
	    popupWindow.setFocusable(true);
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
	public void setType(int arg0) {

	}

	@Override
	public void show() {
		// Needs the anchor view to be attached to a window; zero offsets keep the photo exactly
		// centered.
		popupWindow.showAtLocation(view, Gravity.CENTER,0, 0);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.item_doorcarwash_mImg:
			hide();
			break;

		default:
			break;
		}
	}

}
