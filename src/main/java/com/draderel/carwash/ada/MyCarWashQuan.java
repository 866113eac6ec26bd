/*
 * Lists coupons as ItemMyCarWashLayout rows. Each row is created once, reused on recycling, and
 * given its coupon through setValue on every bind.
 */
package com.draderel.carwash.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.mobile.adapter.MAdapter;
import com.draderel.carwash.widget.ItemMyCarWashLayout;
import com.alvinor.wifi.probuffer.storm.MXCoupons;

import java.util.List;

public class MyCarWashQuan extends MAdapter<MXCoupons.MsgCouponsInfo> {

	public MyCarWashQuan(Context context, List<MXCoupons.MsgCouponsInfo> list) {
		super(context, list);
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		final MXCoupons.MsgCouponsInfo word = getItem(position);
		if (convertView == null) {
			ItemMyCarWashLayout item = new ItemMyCarWashLayout(getContext());
			convertView = item;
		}

		// The cast holds because the views recycled here are the ItemMyCarWashLayout rows this
		// method creates.
		ItemMyCarWashLayout item = (ItemMyCarWashLayout) convertView;
		item.setValue(word);

		return convertView;
	}
}
