/*
 * Shows coupons as framed rows with name, start date, end date and a tick image, and lets the user
 * tick or untick one coupon. The tick state is kept in the hosting ActWaitForPay's state map,
 * keyed by row position, so it survives row recycling. A tap first resets every position to false.
 * It then sets the tapped position and sends code 1 (ticked) or 2 (unticked) with the coupon's id
 * and money to the "ActWaitForPay" handlers.
 */
package com.draderel.carwash.ada;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.mdx.mobile.Frame;
import com.mdx.mobile.adapter.MAdapter;
import com.draderel.carwash.R;
import com.draderel.carwash.act.ActWaitForPay;
import com.alvinor.wifi.probuffer.storm.MXCoupons;

import java.util.List;

public class AdaDoorCarWashQuan extends MAdapter<MXCoupons.MsgCouponsInfo>
{
	private ImageView item_service_check;
	private TextView item_doorcar_name;
	private TextView item_doorcar_start_time;
	private TextView item_doorcar_end_time;
	private ActWaitForPay act;
	private List<MXCoupons.MsgCouponsInfo> list;

	/**
	 * Writes into the activity's map rather than a field here, so the state belongs to the
	 * activity.
	 */
	private void setState(int i, boolean value)
	{
		act.state.put(i, value);
	}

	/**
	 * Positions that were never set read as false, so every row starts unticked.
	 */
	private boolean checkState(int id)
	{
		return act.state.get(id) != null ? act.state.get(id) : false;
	}

	public AdaDoorCarWashQuan(Context context, List<MXCoupons.MsgCouponsInfo> list)
	{
		super(context, list);
		this.list = list;
		// The context must be an ActWaitForPay; any other context throws ClassCastException here.
		act = (ActWaitForPay) context;
	}

	@Override
	public int getCount()
	{
		return list.size();
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent)
	{
		final MXCoupons.MsgCouponsInfo item = getItem(position);
		if (convertView == null)
		{
			convertView = LayoutInflater.from(getContext()).inflate(R.layout.item_doorcarwash_quan, null);
		}
		// These fields are set each time a row is bound, so they hold the views of the row being
		// bound.
		item_service_check = (ImageView) convertView.findViewById(R.id.item_service_imgView);
		item_doorcar_name = (TextView) convertView.findViewById(R.id.item_doorcar_name);
		item_doorcar_start_time = (TextView) convertView.findViewById(R.id.item_doorcar_start_time);
		item_doorcar_end_time = (TextView) convertView.findViewById(R.id.item_doorcar_end_time);

		// Frame choice by position: a single row gets frame_05. With three rows, position 0 gets
		// frame_01, position 2 gets frame_02 and position 1 gets frame_06.
		if (position == 0 && getCount() == 1)
		{
			convertView.setBackgroundResource(R.drawable.bg_w_frame_05);
		}
		else if (position == 0 && getCount() != 1)
		{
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

		item_doorcar_name.setText(item.getName());
		item_doorcar_start_time.setText(item.getStartDate());
		item_doorcar_end_time.setText(item.getEndDate());

		// The tick image is redrawn from the state map on every bind, because a recycled row may
		// still show another coupon's mark.
		if (checkState(position))
		{
			item_service_check.setBackgroundResource(R.drawable.ic_check);
		}
		else
		{
			item_service_check.setBackgroundResource(R.drawable.ic_check_n);
		}

		// The listener reads the position back from this tag, so it matches the position this row
		// was last bound to.
		convertView.setTag(position);

		convertView.setOnClickListener(new View.OnClickListener()
		{

			@Override
			public void onClick(View v)
			{
				int pos = (Integer) v.getTag();
				// Tapping an already ticked row unticks it. After the reset, the tapped position
				// is stored as false too, so no position stays ticked and code 2 is sent.
				if (checkState(pos))
				{
					for (int i = 0; i < list.size(); i++)
					{
						act.state.append(i, false);
					}
					setState(pos, false);
					((ImageView) v.findViewById(R.id.item_service_imgView)).setBackgroundResource(R.drawable.ic_check_n);
					Frame.HANDLES.sentAll("ActWaitForPay", 2, new String[] { item.getId(), item.getMoney() });
					Log.d("pos  unchecked is", item.getName());
				}
				else
				{
					// Tapping an unticked row resets every position, so at most this one stays
					// ticked, then stores it as true and sends code 1.
					for (int i = 0; i < list.size(); i++)
					{
						act.state.append(i, false);
					}
					setState(pos, true);
					Frame.HANDLES.sentAll("ActWaitForPay", 1, new String[] { item.getId(), item.getMoney() });
					((ImageView) v.findViewById(R.id.item_service_imgView)).setBackgroundResource(R.drawable.ic_check);
					Log.d("pos", item.getName() + " id " + item.getId());
				}

			}
		});

		return convertView;

	}
}
