package com.draderel.carwash.pop;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup.LayoutParams;
import android.widget.PopupWindow;

import com.draderel.carwash.R;
import com.draderel.carwash.act.ActDoorCarWashBadReview;
import com.draderel.carwash.act.ActMyBaseInfo;
import com.mdx.mobile.dialogs.imple.CanShow;

/**
 * Bottom sheet "take a photo / pick from the album / cancel". The choice goes to the host page's
 * onPaiZhao / onBengDi, which open the camera screen; that screen sends the image path back to
 * the page (ActMyBaseInfo type 10, ActDoorCarWashBadReview type = slot). setType sets the photo
 * slot (1..3) for ActDoorCarWashBadReview.
 */
public class PopUpdataPhoto implements CanShow, OnClickListener {
	private final Context context;
	private final View view;
	private final PopupWindow popwindow;
	/**
	 * Slot 1 is used when setType is not called.
	 */
	private int type = 1;

	public PopUpdataPhoto(Context context, View view) {
		this.context = context;
		this.view = view;
		View popview = LayoutInflater.from(context).inflate(R.layout.pop_update_phone, null);
		popview.findViewById(R.id.btn_paizhao).setOnClickListener(this);
		popview.findViewById(R.id.btn_bendi).setOnClickListener(this);
		popview.findViewById(R.id.btn_cancel).setOnClickListener(this);
		popwindow = new PopupWindow(popview, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		// A background drawable lets the window take outside touches and the back key.
		popwindow.setBackgroundDrawable(new BitmapDrawable(context.getResources()));
		popwindow.setTouchable(true);
		popwindow.setOutsideTouchable(true);
		popwindow.setFocusable(true);
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		// The sheet closes first, so it is gone before the camera screen opens. Cancel only closes
		// it.
		hide();
		if (id == R.id.btn_paizhao) {
			// Any other host page gets no callback: the choice only closes the sheet.
			if (context instanceof ActMyBaseInfo) {
				((ActMyBaseInfo) context).onPaiZhao();
			} else if (context instanceof ActDoorCarWashBadReview) {
				((ActDoorCarWashBadReview) context).onPaiZhao(type);
			}
		} else if (id == R.id.btn_bendi) {
			if (context instanceof ActMyBaseInfo) {
				((ActMyBaseInfo) context).onBengDi();
			} else if (context instanceof ActDoorCarWashBadReview) {
				((ActDoorCarWashBadReview) context).onBengDi(type);
			}
		}
	}

	@Override
	public void setType(int type) {
		this.type = type;
	}

	@Override
	public void show() {
		// Full width, at the bottom of the window that holds view.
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
}
