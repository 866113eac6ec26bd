/*
 * Shows saved history addresses as framed rows of text. Tapping a row sends that address's name,
 * latitude and longitude to the "ActDoorCarWash" handlers with codes 4, 5 and 6, in that order,
 * and then closes the hosting activity. refresh swaps in a new list and asks the list view to
 * redraw.
 */
package com.draderel.carwash.ada;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.mdx.mobile.Frame;
import com.draderel.carwash.R;
import com.draderel.carwash.util.HistroyAddressModel;

import java.util.List;

/**
 * 历史地址Adapter
 */
public class AdaHistroyAddressChoose extends BaseAdapter {
	/**
	 * Read by getCount and getView, so it must not be null once the adapter is attached.
	 */
	private List<HistroyAddressModel> mList;
	private Activity act;
	private Context context;
	private TextView tView;
	private ImageView img;

	public AdaHistroyAddressChoose(List<HistroyAddressModel> mList,
			Context context) {
		this.mList = mList;
		// The screen showing the list (ActGetDoorCarWashAddress or the older
		// ActChooseDoorCarWashAddress); it is closed after a pick.
		act = (Activity) context;
		this.context = context;

	}

	private boolean flag = true;

	/**
	 * Only the reference is replaced, so later changes to the passed list show up on the next
	 * redraw.
	 */
	public void refresh(List<HistroyAddressModel> mList) {
		this.mList = mList;
		this.notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return mList.size();
	}

	@Override
	public Object getItem(int arg0) {
		return mList.get(arg0);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(
					R.layout.item_histroy_address, null);
		}
		// These fields are set each time a row is bound, so they hold the views of the row that gets
		// the text below.
		tView = (TextView) convertView.findViewById(R.id.item_histroy);
		img = (ImageView) convertView.findViewById(R.id.item_histroy_img);

		// With one row it gets frame_05. With several, the first gets frame_01, the last frame_02
		// and the rest frame_06.
		if (position == 0 && getCount() == 1) {
			convertView.setBackgroundResource(R.drawable.bg_w_frame_05);
		} else if (position == 0 && getCount() != 1) {
			convertView.setBackgroundResource(R.drawable.bg_w_frame_01);
		} else if (position == getCount() - 1) {
			convertView.setBackgroundResource(R.drawable.bg_w_frame_02);
		} else {
			convertView.setBackgroundResource(R.drawable.bg_w_frame_06);
		}

		tView.setText(mList.get(position).getStrHistrName());

		convertView.setTag(position);
		// 每一个Item项的点击监听，经过Adapter传到Activity，在Activity中做响应处理
		convertView.setOnClickListener(new View.OnClickListener() {
			// 项的点击响应
			@Override
			public void onClick(View v) {
				// The position comes from the row's tag, so a recycled row reports the address it
				// was last bound to.
				int pos = (Integer) v.getTag();
				Frame.HANDLES.sentAll("ActDoorCarWash", 4,
						mList.get(pos).getStrHistrName());
				Frame.HANDLES.sentAll("ActDoorCarWash", 5, mList.get(pos)
						.getLat());
				Frame.HANDLES.sentAll("ActDoorCarWash", 6, mList.get(pos)
						.getLng());
				// All three messages are sent before the screen closes, so the receiving page has
				// name, lat and lng when it resumes.
				act.finish();
			}
		});
		return convertView;
	}
}
