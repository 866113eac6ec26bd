/*
 * Binds a list of MBCarBrand.MsgCarBrandInfo entries to rows of the item_carcx layout, showing
 * only each entry's name.
 */
package com.draderel.carwash.ada;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mdx.mobile.adapter.MAdapter;
import com.draderel.carwash.R;
import com.alvinor.wifi.probuffer.storm.MBCarBrand;

import java.util.List;

/**
 * 车型(二级)Adapter
 */
public class AdaCarNextAdapter extends MAdapter<MBCarBrand.MsgCarBrandInfo>
{

	public AdaCarNextAdapter(Context context, List<MBCarBrand.MsgCarBrandInfo> list)
	{
		super(context, list);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent)
	{
		MBCarBrand.MsgCarBrandInfo item = getItem(position);
		// A new row is inflated only when no recycled row is passed in. A recycled row keeps its
		// view tree, and only its text is replaced.
		if (convertView == null)
		{
			convertView = LayoutInflater.from(getContext()).inflate(R.layout.item_carcx, null);
		}
		TextView tv = (TextView) convertView.findViewById(R.id.itemcar_tvcx);
		tv.setText(item.getName());
		return convertView;
	}
}
