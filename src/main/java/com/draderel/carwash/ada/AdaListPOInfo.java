/*
 * Lists Baidu map POI search results as framed rows showing address and name, with a tick image
 * whose state lives in the hosting ActGetDoorCarWashAddress's state map. When there is exactly one
 * result, binding that row sends its "address-name" text (code 1) and location (code 3) to the
 * "ActGetDoorCarWashAddress" handlers. A tap resets every position to false, ticks the tapped one,
 * sends the same two codes and sets the page's flagValue to 3.
 */
package com.draderel.carwash.ada;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.baidu.mapapi.search.core.PoiInfo;
import com.mdx.mobile.Frame;
import com.draderel.carwash.R;
import com.draderel.carwash.act.ActGetDoorCarWashAddress;

import java.util.List;

/**
 * POI搜索选择地址的Adapter
 */
public class AdaListPOInfo extends BaseAdapter
{

	class Holder
	{

	}

	private List<PoiInfo> mList;
	private ActGetDoorCarWashAddress act;
	private ImageView imgViewSelect;
	private Context context;
	private TextView tv_address_name;
	private TextView tv_name;

	public AdaListPOInfo(List<PoiInfo> mList, Context context)
	{
		// The context must be an ActGetDoorCarWashAddress; any other context throws
		// ClassCastException here.
		act = (ActGetDoorCarWashAddress) context;
		this.mList = mList;
		this.context = context;

	}

	private void setState(int i, boolean value)
	{
		act.state.put(i, value);
	}

	/**
	 * Positions never set read as false.
	 */
	private boolean checkState(int id)
	{
		return act.state.get(id) != null ? act.state.get(id) : false;
	}

	@Override
	public int getCount()
	{
		return mList.size();
	}

	@Override
	public Object getItem(int position)
	{
		return mList.get(position);
	}

	@Override
	public long getItemId(int position)
	{
		return position;
	}

	private boolean flag = true;

	@Override
	public View getView(int position, View convertView, ViewGroup parent)
	{
		if (convertView == null)
		{
			convertView = LayoutInflater.from(context).inflate(R.layout.item_loc_address, null);
		}

		// Set each time a row is bound, so these fields point at the bound row's views.
		tv_address_name = (TextView) convertView.findViewById(R.id.item_address_name);
		tv_name = (TextView) convertView.findViewById(R.id.item_name);
		imgViewSelect = (ImageView) convertView.findViewById(R.id.item_histroy_img);

		// 只有一条搜索结果时默认选中
		if (position == 0 && getCount() == 1)
		{
			imgViewSelect.setVisibility(View.VISIBLE);
			imgViewSelect.setBackgroundResource(R.drawable.ic_check);

			// The text is address and name joined by a dash, so address "A" and name "B" give
			// "A-B". These messages are sent on every bind of the lone row, not only once.
			Frame.HANDLES.sentAll("ActGetDoorCarWashAddress", 1, mList.get(position).address + "-"
					+ mList.get(position).name);
			Frame.HANDLES.sentAll("ActGetDoorCarWashAddress", 3, mList.get(position).location);
			Log.d("first message is ", mList.get(position).address);
			convertView.setBackgroundResource(R.drawable.bg_w_frame_05);
		}
		else if (position == 0 && getCount() != 1)
		{
			// Frames follow the same rule as the other lists: with several rows, the first gets
			// frame_01, the last frame_02 and the middle ones frame_06.
			convertView.setBackgroundResource(R.drawable.bg_w_frame_01);
		}
		else if (position == getCount() - 1)
		{
			convertView.setBackgroundResource(R.drawable.bg_w_frame_02);
		}
		else
		{
			convertView.setBackgroundResource(R.drawable.bg_w_frame_06);
		}
		tv_address_name.setText(mList.get(position).address);

		tv_name.setText(mList.get(position).name);

		// Unticked rows hide the tick image (GONE) rather than showing an empty box.
		if (checkState(position))
		{
			imgViewSelect.setVisibility(View.VISIBLE);
			imgViewSelect.setBackgroundResource(R.drawable.ic_check);

		}
		else
		{
			imgViewSelect.setVisibility(View.GONE);
		}

		convertView.setTag(position);
		convertView.setOnClickListener(new View.OnClickListener()
		{

			@Override
			public void onClick(View v)
			{
				// Resetting all positions before setting the tapped one leaves at most one ticked
				// entry in the map.
				int pos = (Integer) v.getTag();
				for (int i = 0; i < mList.size(); i++)
				{
					act.state.append(i, false);
				}
				setState(pos, true);
				Frame.HANDLES.sentAll("ActGetDoorCarWashAddress", 1, mList.get(pos).address + "-"
						+ mList.get(pos).name);
				Frame.HANDLES.sentAll("ActGetDoorCarWashAddress", 3, mList.get(pos).location);
				act.flagValue = 3;
			}
		});
		return convertView;
	}
}
