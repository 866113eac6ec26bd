/*
 * Lists the recharge options from F.rechageModels in a bottom popup for RechargeAct. Choosing a
 * row puts that option's price into tv_cz, sends its reach-money value through
 * Frame.HANDLES.sentAll to "RechargeAct" with code 1000, and closes the window. The constructor
 * casts the context to RechargeAct, so that activity must create it.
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

import com.mdx.mobile.Frame;
import com.mdx.mobile.dialogs.imple.CanShow;
import com.draderel.carwash.F;
import com.draderel.carwash.R;
import com.draderel.carwash.act.RechargeAct;
import com.draderel.carwash.ada.AdaListRecharge;

public class PopRecharge implements CanShow , OnClickListener {
	private Context context;
	private View view;
	private PopupWindow popwindow;
	private View popview;
	private ListView listv;
	private AdaListRecharge ada;

	private RechargeAct mact;
	
	public PopRecharge(Context context,View view){
		this.context=context;
		mact=(RechargeAct) context;
		this.view=view;
		// Reuses the same list layout as the car-list popups; only the adapter and the row action
		// differ.
		popview=LayoutInflater.from(this.context).inflate(R.layout.pop_listrecar, null);
		listv=(ListView) popview.findViewById(R.id.poplistrecharge_listv);
		popwindow=new PopupWindow(popview, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
		// The adapter is created only when F.rechageModels, which supplies the rows, is
		// non-empty.
		if (F.rechageModels.size()>0) {
			ada=new AdaListRecharge(context, F.rechageModels);
			listv.setAdapter(ada);
		}
		BitmapDrawable dw = new BitmapDrawable(context.getResources());
		popwindow.setBackgroundDrawable(dw);
		popwindow.setTouchable(true);
		popwindow.setOutsideTouchable(false);
		popwindow.setFocusable(true);
		
		listv.setOnItemClickListener(new OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// Reads straight from F.rechageModels by position, not through the adapter, so
				// that list must stay unchanged between showing the popup and the tap; otherwise
				// the position can point at a different entry or past the end.
				mact.tv_cz.setText(F.rechageModels.get(position).getPrice());
				// Price and reach money come from the same position, so the label and the sent
				// value always describe the same option.
				Frame.HANDLES.sentAll("RechargeAct", 1000, F.rechageModels.get(position).getreachMoney());
				popwindow.dismiss();
			}
		});
	}
	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		
		}
	}

	@Override
	public void setType(int type) {
	}

	@Override
	public void show() {
		// The window is MATCH_PARENT in height, so bottom gravity still fills the screen.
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
