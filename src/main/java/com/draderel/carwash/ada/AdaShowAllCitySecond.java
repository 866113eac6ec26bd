/*
 * Lists each child MsgAddress of the selected group by its getName() in a row of
 * item_show_all_city_second. Unlike the first pane, it tracks no selected position and changes no
 * colours. A recycled row has only its text reset.
 */
package com.draderel.carwash.ada;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alvinor.wifi.probuffer.storm.MBAddress.MsgAddress;
import com.draderel.carwash.R;
import com.mdx.mobile.adapter.MAdapter;

import java.util.List;

/**
 * Right pane of the area filter (PopShowAllCity): the children of the selected group.
 */
public class AdaShowAllCitySecond extends MAdapter<MsgAddress> {

	public AdaShowAllCitySecond(Context context, List<MsgAddress> children) {
		super(context, children);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = LayoutInflater.from(getContext()).inflate(R.layout.item_show_all_city_second, parent, false);
		}
		TextView tv = (TextView) convertView.findViewById(R.id.item_show_all_city_first_address);
		tv.setText(get(position).getName());
		return convertView;
	}
}
