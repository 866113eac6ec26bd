/*
 * Shows the cars in the shared list F.carList in a bottom-anchored, full-screen popup for
 * ActQuanRecharge. Picking a row writes that row's text into the activity's tx_licencePlate field
 * and closes the window. The constructor casts the context to ActQuanRecharge and reads F.carList
 * only once, at construction.
 */
package com.draderel.carwash.pop;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup.LayoutParams;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.mdx.mobile.dialogs.imple.CanShow;
import com.draderel.carwash.F;
import com.draderel.carwash.R;
import com.draderel.carwash.act.ActQuanRecharge;
import com.draderel.carwash.ada.AdaListCarPop;

public class PopListCar implements CanShow , OnClickListener{
	private Context context;
	private View view;
	private PopupWindow popwindow;
	private View popview;
	private ListView listv;
	private AdaListCarPop ada;
	private ActQuanRecharge mact;
	public PopListCar(Context context,View view){
		this.context=context;
		this.view=view;
		// Throws ClassCastException unless the popup is built from an ActQuanRecharge.
		mact=(ActQuanRecharge) context;
		popview=LayoutInflater.from(this.context).inflate(R.layout.pop_listrecar, null);
		listv=(ListView) popview.findViewById(R.id.poplistrecharge_listv);
		popwindow=new PopupWindow(popview, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
		// With an empty F.carList no adapter is set and the list shows no rows, so the item
		// listener can never run while ada is null.
		if (F.carList.size()>0) {
			ada=new AdaListCarPop(context, F.carList);
			listv.setAdapter(ada);
		}
		BitmapDrawable dw = new BitmapDrawable(context.getResources());
		popwindow.setBackgroundDrawable(dw);
		popwindow.setTouchable(true);
		// Outside touches are ignored, so the popup closes only by choosing a row or pressing
		// back.
		popwindow.setOutsideTouchable(false);
		popwindow.setFocusable(true);
		
		
		listv.setOnItemClickListener(new OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// Uses the item's toString, so the text shown in the field depends on that element
				// type's toString.
				mact.tx_licencePlate.setText(ada.getItem(position).toString());
				popwindow.dismiss();
			}
		});
		
	}
	
	@Override
	public void onClick(View v) {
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

}
