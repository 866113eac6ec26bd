/*
 * Lists coupons as ItemQuanLayout rows, binding each one with the adapter-wide type and checkable
 * setting. Until setCheckable is called, these are type 1 and checkable true.
 */
package com.draderel.carwash.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.mobile.adapter.MAdapter;
import com.draderel.carwash.widget.ItemQuanLayout;
import com.alvinor.wifi.probuffer.storm.MXCoupons;

import java.util.List;

public class CarWashQuanAda extends MAdapter<MXCoupons.MsgCouponsInfo> {
	private boolean isCheckable = true;
	private int type = 1;

	public CarWashQuanAda(Context context, List<MXCoupons.MsgCouponsInfo> list) {
		super(context, list);

	}

	public boolean isCheckable() {
		return isCheckable;
	}

	/**
	 * Both values apply to every row. notifyDataSetChanged makes the list rebind its visible rows
	 * so they pick up the new values at once.
	 */
	public void setCheckable(int type, boolean checkable) {
		isCheckable = checkable;
		this.type = type;
		notifyDataSetChanged();
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		final MXCoupons.MsgCouponsInfo word = getItem(position);
		if (convertView == null) {
			ItemQuanLayout item = new ItemQuanLayout(getContext());
			convertView = item;
		}

		ItemQuanLayout item = (ItemQuanLayout) convertView;
		item.setValue(type, word, isCheckable);

		return convertView;
	}
}
