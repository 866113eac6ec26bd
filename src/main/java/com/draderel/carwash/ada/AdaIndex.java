/*
 * Adapts a list of shop infos for a list view, with one extra leading slot. Position 0 gets an
 * empty View, and shop i is drawn at position i + 1 in an ItemIndexLayout. Tapping a shop row
 * opens ActWebShopDetail with that shop's id, favorite flag and name.
 */
package com.draderel.carwash.ada;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.mobile.adapter.MAdapter;
import com.draderel.carwash.F;
import com.draderel.carwash.act.ActWebShopDetail;
import com.draderel.carwash.widget.ItemIndexLayout;
import com.alvinor.wifi.probuffer.storm.MXShop;

import java.util.List;

public class AdaIndex extends MAdapter<MXShop.MsgShopInfo> {


	public AdaIndex(Context context, List<MXShop.MsgShopInfo> list,
			List<View> mViews) {
		super(context, list);
	}
	/**
	 * Type 0 is the blank header and type 1 is a shop row. The list view only recycles a
	 * convertView within its own type, so the cast before setValue always gets an ItemIndexLayout.
	 */
	private static final int TYPE_MAX_COUNT = 2;
	@Override
	public int getViewTypeCount() {
		return TYPE_MAX_COUNT;
	}

	@Override
	public int getCount() {
		// The extra slot is the header, so an empty list still reports a count of 1.
		return super.getCount() + 1;
	}

	@Override
	public int getItemViewType(int position) {
		if (position == 0) {
			return 0;
		} else {
			return 1;
		}
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		int type = getItemViewType(position);

		switch (type) {
		case 0:
			if (convertView == null) {
				convertView = new View(getContext());
			}
			break;
		case 1:
			// Shifts past the header: position 3 reads list index 2.
			MXShop.MsgShopInfo val = get(position - 1);
			if (convertView == null) {
				
				convertView = new ItemIndexLayout(getContext());

			}
			((ItemIndexLayout) convertView).setValue(val, F.ADDRESSID, true);
			// A new listener is set on every bind. It reads get(position - 1) at click time, not
			// the val bound here.
			convertView.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					Intent intent=new Intent(getContext(),ActWebShopDetail.class);
					intent.putExtra("shopId", get(position - 1).getId());
					// IsFavorites is true only when the stored flag equals exactly 1. shopLocation
					// carries the shop's name.
					intent.putExtra("IsFavorites", get(position - 1).getIsFavorites()==1);
					intent.putExtra("shopLocation", get(position - 1).getName());
					getContext().startActivity(intent);
				}
			});
			break;
		}

		return convertView;
	}

}
