/*
 * Shows shops as ItemIndexLayout rows, passing each shop and the address id to the row for
 * display. Only rows whose shop has getIsBusiness() == 1 respond to taps. A tap opens
 * ActWebShopPay with the shop's details as extras, plus the address id.
 */
package com.draderel.carwash.ada;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.mobile.adapter.MAdapter;
import com.draderel.carwash.act.ActWebShopPay;
import com.draderel.carwash.widget.ItemIndexLayout;
import com.alvinor.wifi.probuffer.storm.MXShop;

import java.util.List;

/**
 * 常去洗车店Adapter
 */
public class AdaRecentWashIndex extends MAdapter<MXShop.MsgShopInfo>
{
	/**
	 * Given to every row and passed on to the shop page as the "addressId" extra.
	 */
	private String addressId = "";
	private static final int IMAGE_GRAY=75;
	private static final int ORIGINAL_IMAGE=255;
	public AdaRecentWashIndex(Context context, List<MXShop.MsgShopInfo> list, String addressId)
	{
		super(context, list);
		this.addressId = addressId;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent)
	{
		final MXShop.MsgShopInfo item = getItem(position);
		if (convertView == null)
		{
			// Rows are built in code rather than inflated, and recycled views are later cast back
			// to ItemIndexLayout.
			ItemIndexLayout item_layout = new ItemIndexLayout(getContext());
			convertView = item_layout;
		}
		
		ItemIndexLayout item_layout = (ItemIndexLayout) convertView;
		// 传入商家信息到item显示
		item_layout.setValue(item, addressId, true);
		// Only shops with getIsBusiness() == 1 get a click listener. Other rows have their
		// listener cleared, so a recycled view does not open the shop it showed before.
		if (item.getIsBusiness()==1) {
			item_layout.setOnClickListener(new View.OnClickListener()
			{

				@Override
				public void onClick(View v)
				{
					// Extras are read from getItem(position) at tap time, so they reflect the
					// adapter's list when the tap happens.
					Intent intent = new Intent();
					intent.setClass(getContext(), ActWebShopPay.class);
					// A flag value of 1 becomes true; any other value becomes false.
					intent.putExtra("IsFavorites", getItem(position).getIsFavorites() == 1 ? true:false);
					intent.putExtra("lat", getItem(position).getLat());
					intent.putExtra("lng", getItem(position).getLng());
					intent.putExtra("img", getItem(position).getImg());
					intent.putExtra("name", getItem(position).getName());
					intent.putExtra("address", getItem(position).getAddress());
					intent.putExtra("phone", getItem(position).getTel());
					intent.putExtra("distance", getItem(position).getDistance());
					// Counts and other numbers are sent as strings by concatenating them with an
					// empty string.
					intent.putExtra("zan", (getItem(position).getCommentPositiveCnt()) + "");
					intent.putExtra("total", (getItem(position).getTotalOrderCnt()) + "");
					intent.putExtra("shopid", getItem(position).getId());
					intent.putExtra("now", getItem(position).getDiscountPrice());
					intent.putExtra("pre", getItem(position).getPrice());
					intent.putExtra("pingfen", getItem(position).getAvgScore());
					intent.putExtra("mRatingbar",  getItem(position).getStar()+"");
					intent.putExtra("img_count",  (getItem(position).getImgCnt())+"");
					// Start and end times are joined with "至", so 08:00 and 20:00 give
					// "08:00至20:00".
					intent.putExtra("time", getItem(position).getStartTime() + "至" + getItem(position).getEndTime());
					intent.putExtra("is_working",(getItem(position).getIsBusiness())+"");
					intent.putExtra("is_night",getItem(position).getCanNight()+"");
					intent.putExtra("addressId", addressId);
					getContext().startActivity(intent);
				}
			});
		} else {
			item_layout.setOnClickListener(null);
		}
	
		
		return convertView;
	}
}
