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
 * Left pane of the area filter (PopShowAllCity): the groups (distance ranges, then districts),
 * with the selected group highlighted.
 */
public class AdaShowAllCityFirst extends MAdapter<MsgAddress> {
	private int selectedPosition;

	/**
	 * @param selectFirst whether the first group starts selected (its children are shown at once)
	 */
	public AdaShowAllCityFirst(Context context, List<MsgAddress> groups, boolean selectFirst) {
		super(context, groups);
		// -1 matches no row, so nothing is highlighted until a selection is made.
		selectedPosition = selectFirst ? 0 : -1;
	}

	/**
	 * @param notify whether to redraw now; callers that redraw themselves pass false
	 */
	public void setSelectedPosition(int position, boolean notify) {
		// No bounds check: a position outside the list simply highlights no row.
		selectedPosition = position;
		if (notify) {
			notifyDataSetChanged();
		}
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = LayoutInflater.from(getContext()).inflate(R.layout.item_show_all_city_first, parent, false);
		}
		TextView tv = (TextView) convertView.findViewById(R.id.item_show_all_city_first_address);
		tv.setText(get(position).getName());
		boolean selected = position == selectedPosition;
		// Both colours are set on every bind, because recycled rows would otherwise keep the
		// highlight. Selected rows get white and blue, others light grey and grey.
		convertView.setBackgroundColor(selected ? 0xffffffff : 0xfff0f0f0);
		tv.setTextColor(selected ? 0xff349dff : 0xff666666);
		return convertView;
	}
}
