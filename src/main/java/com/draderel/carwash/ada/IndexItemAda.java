/*
 * Lists shops as ItemIndexLayout rows, and for shops whose getIsBusiness() is 1, opens
 * ActWebShopPay on tap with the shop's details as intent extras. addressId, flag and columnType
 * are fixed at construction. addressId and flag go into each row, and addressId and columnType are
 * passed on to the opened screen.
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

public class IndexItemAda extends MAdapter<MXShop.MsgShopInfo> {
	private boolean flag = true;
	/** 原始图片状态 */
	private static final int ORIGINAL_IMAGE = 255;

	/** 灰色图片状态 */
	private static final int IMAGE_GRAY = 75;
	private String columnType = "";
    private Context context;
	public IndexItemAda(Context context, List<MXShop.MsgShopInfo> list, String CarWashAddressId, boolean flag,
			String columnType) {
		super(context, list);
		this.context = context;
		this.addressId = CarWashAddressId;
		this.flag = flag;
		this.columnType = columnType;
	}

	private String addressId;

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		final MXShop.MsgShopInfo word = getItem(position);
		if (convertView == null) {
			ItemIndexLayout item = new ItemIndexLayout(getContext());
			convertView = item;
		}

		ItemIndexLayout item = (ItemIndexLayout) convertView;
		item.setValue(word, addressId, flag);

		// A recycled row keeps the listener it was given before, so a non-business shop bound to
		// that row has the earlier listener cleared.
		if (word.getIsBusiness() == 1) {

			item.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// The item is looked up again at tap time, so the extras reflect the list's
					// content at that moment rather than when the row was bound.
					Intent intent = new Intent();
					intent.setClass(getContext(), ActWebShopPay.class);
					// The favourite state becomes a boolean extra that is true only when
					// getIsFavorites() is 1.
					intent.putExtra("IsFavorites", (getItem(position).getIsFavorites() == 1) ? true : false);
					intent.putExtra("lat", getItem(position).getLat());
                    intent.putExtra("lng", getItem(position).getLng());
					intent.putExtra("img", getItem(position).getImg());
					intent.putExtra("name", getItem(position).getName());
					intent.putExtra("address", getItem(position).getAddress());
					intent.putExtra("phone", getItem(position).getTel());
					intent.putExtra("distance", getItem(position).getDistance());
					// Counts and flags are sent as strings by prefixing an empty string, so the
					// receiving screen must read them as String extras.
					intent.putExtra("zan", "" + getItem(position).getCommentPositiveCnt());
					intent.putExtra("total", "" + getItem(position).getTotalOrderCnt());
					intent.putExtra("shopid", getItem(position).getId());
					intent.putExtra("now", getItem(position).getDiscountPrice());
					intent.putExtra("pre", getItem(position).getPrice());
					intent.putExtra("pingfen", getItem(position).getAvgScore());
					intent.putExtra("mRatingbar", "" + getItem(position).getStar());
					intent.putExtra("img_count", "" + getItem(position).getImgCnt());
					// Opening hours are sent as one string: the start time, the separator 至, then
					// the end time.
					intent.putExtra("time", getItem(position).getStartTime() + "至" + getItem(position).getEndTime());
					intent.putExtra("is_working", "" + getItem(position).getIsBusiness());
					intent.putExtra("is_night", "" + getItem(position).getCanNight());
					intent.putExtra("isPartenter", "" + getItem(position).getIsPartnerships());
					intent.putExtra("addressId", addressId);
					intent.putExtra("columnType", columnType);
					getContext().startActivity(intent);

				}
			});
		} else {
			item.setOnClickListener(null);
			// Also stops the row from taking taps, since an earlier setOnClickListener on this
			// recycled row had made it clickable.
			item.setClickable(false);
		}

		return convertView;
	}
}
