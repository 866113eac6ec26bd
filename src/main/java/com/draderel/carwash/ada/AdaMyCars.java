/*
 * Lists the user's cars with name, models, icon and a tick image, using the tick state map of the
 * hosting page. Tapping a car makes it the only ticked position and redraws the list. It then
 * sends eight fields of that car to the handlers registered under the page's id, with codes 1000
 * to 1007.
 */
package com.draderel.carwash.ada;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.mdx.mobile.Frame;
import com.mdx.mobile.activity.MActivity;
import com.mdx.mobile.adapter.MAdapter;
import com.mdx.mobile.widget.MImageView;
import com.draderel.carwash.R;
import com.draderel.carwash.act.ActMyCarList;
import com.draderel.carwash.act.MyCarsAct;
import com.alvinor.wifi.probuffer.storm.MXUserCars;

import java.util.List;

/**
 * 我的车列表Adapter
 */
public class AdaMyCars extends MAdapter<MXUserCars.MsgUserCarsInfo>
{

	ImageView img;
	MImageView mimg;
	private List<MXUserCars.MsgUserCarsInfo> list;
	/** The tick state of the page showing the list, and that page's id, which gets the chosen car. */
	SparseArray<Boolean> state;
	String page;

	/**
	 * Writes straight into the page's map, so the page sees the same ticks.
	 */
	public void setState(int i, boolean value)
	{
		state.put(i, value);
	}

	/**
	 * Unset positions read as false.
	 */
	public boolean checkState(int id)
	{
		return state.get(id) != null ? state.get(id) : false;
	}

	public AdaMyCars(Context context, List<MXUserCars.MsgUserCarsInfo> list)
	{
		super(context, list);
		this.list = list;
		// The context is the page showing the list: ActMyCarList, or the older MyCarsAct.
		state = context instanceof MyCarsAct ? ((MyCarsAct) context).state : ((ActMyCarList) context).state;
		// The context must also be an MActivity; its id names the handler group that receives the
		// chosen car.
		page = ((MActivity) context).getId();
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent)
	{
		MXUserCars.MsgUserCarsInfo item = getItem(position);
		if (convertView == null)
		{
			convertView = LayoutInflater.from(getContext()).inflate(R.layout.item_my_car, null);
		}
		img = (ImageView) convertView.findViewById(R.id.item_my_car_check);
		mimg = (MImageView) convertView.findViewById(R.id.item_car_mImg);
		TextView tv_title = (TextView) convertView.findViewById(R.id.item_my_car_name);
		TextView tv_type = (TextView) convertView.findViewById(R.id.item_my_car_type);
		tv_title.setText(item.getName());
		// Concatenating with an empty string turns the models value into text for setText.
		tv_type.setText(item.getModels() + "");
		mimg.setType(2);
		mimg.setObj(item.getIcon());

		// Redrawn from the map on each bind, so a recycled row does not keep another car's tick.
		if (checkState(position))
		{
			img.setBackgroundResource(R.drawable.ic_check);
		}
		else
		{
			img.setBackgroundResource(R.drawable.ic_check_n);
		}

		convertView.setTag(position);

		convertView.setOnClickListener(new View.OnClickListener()
		{

			@Override
			public void onClick(View v)
			{
				int pos = (Integer) v.getTag();
				for (int i = 0; i < list.size(); i++)
				{
					state.append(i, false);
				}
				setState(pos, true);
				// Redraws every row from the map, so the previously ticked car now shows an empty
				// tick.
				notifyDataSetChanged();
				// Codes 1000 to 1007 each send one field of the chosen car to the page: id,
				// name, icon, models, plate, engine number, buy date and mileage.
				Frame.HANDLES.sentAll(page, 1000, list.get(pos).getId());
				Frame.HANDLES.sentAll(page, 1001, list.get(pos).getName());
				Frame.HANDLES.sentAll(page, 1002, list.get(pos).getIcon());
				Frame.HANDLES.sentAll(page, 1003, list.get(pos).getModels());
				Frame.HANDLES.sentAll(page, 1004, list.get(pos).getLicencePlate()); 
				Frame.HANDLES.sentAll(page, 1005, list.get(pos).getEngineNumber());
				Frame.HANDLES.sentAll(page, 1006, list.get(pos).getBuyDate());
				Frame.HANDLES.sentAll(page, 1007, list.get(pos).getCurrentMileage());

			}
		});
		return convertView;
	}

}
