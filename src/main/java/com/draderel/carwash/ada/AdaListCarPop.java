/*
 * Shows each plate string as the text of one row of item_list_car_pop. A recycled row keeps its
 * inflated view, and only its text is replaced, so views are not rebuilt while scrolling.
 */
package com.draderel.carwash.ada;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.draderel.carwash.R;
import com.mdx.mobile.adapter.MAdapter;

import java.util.List;

/**
 * One licence plate per row, for the car pickers (PopListCar, PopRechargeListCar).
 */
public class AdaListCarPop extends MAdapter<String> {

	public AdaListCarPop(Context context, List<String> plates) {
		super(context, plates);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = LayoutInflater.from(getContext()).inflate(R.layout.item_list_car_pop, parent, false);
		}
		TextView tv = (TextView) convertView.findViewById(R.id.poplistrecharge_tv);
		tv.setText(get(position));
		return convertView;
	}
}
