/*
 * Bottom-anchored popup that lists the recharge options held in F.rechageModels. Choosing a row
 * writes its price into the hosting activity's tv_cz view, sends its reachMoney to handlers
 * registered as "RechargeAct" with code 1000, and closes the popup. The show, hide and isShow
 * methods wrap the same PopupWindow.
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
import com.mdx.mobile.dialogs.CanShow;
import com.draderel.carwash.F;
import com.draderel.carwash.R;
import com.draderel.carwash.act.RechargeAct;
import com.draderel.carwash.ada.AdaListRecharge;
import com.draderel.carwash.data.RechageModel;

public class PopListRecharge implements CanShow, OnClickListener {
	private Context context;
	private RechargeAct mact;
	private View view, popview;
	private ListView listv;
	private PopupWindow popwindow;
	private AdaListRecharge ada;

	public PopListRecharge(Context con, View root) {
		this.context = con;
		// The context must be a RechargeAct, or this cast throws ClassCastException during
		// construction.
		this.mact = (RechargeAct) con;
		this.view = root;
		popview = LayoutInflater.from(context).inflate(
				R.layout.pop_listrecharge, null);
		listv = (ListView) popview.findViewById(R.id.poplistrecharge_listv);
		popwindow = new PopupWindow(popview, LayoutParams.MATCH_PARENT,
				LayoutParams.WRAP_CONTENT);

		// When the shared model list is null the list gets no adapter and shows no rows.
		if (F.rechageModels != null) {
			ada = new AdaListRecharge(con, F.rechageModels);
			listv.setAdapter(ada);
		}
		popwindow.setBackgroundDrawable(new BitmapDrawable(con.getResources()));
		popwindow.setTouchable(true);
		popwindow.setOutsideTouchable(false);
		// Focusable lets the list inside the popup take focus and clicks.
		popwindow.setFocusable(true);

		listv.setOnItemClickListener(new OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// A price of "100" is shown as "100元".
				mact.tv_cz.setText(ada.get(position).getPrice() + "元");
				Frame.HANDLES.sentAll("RechargeAct", 1000, ada.get(position)
						.getreachMoney());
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
		// The popup spans the full width, wraps its height, and is centred at the bottom of the
		// root view's window with no offset.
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
