/*
 * Shows shops as rows, each an ItemIndexLayout built once and reused when the list recycles it.
 * Every row is bound with the adapter's addressId and flag, which are fixed at construction and
 * the same for all rows.
 */
package com.draderel.carwash.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.mobile.adapter.MAdapter;
import com.draderel.carwash.widget.ItemIndexLayout;
import com.alvinor.wifi.probuffer.storm.MXShop;

import java.util.List;

public class AdaShortDisWashIndex extends MAdapter<MXShop.MsgShopInfo> {
	private boolean flag = true;

	/** 原始图片状态 */
	private static final int ORIGINAL_IMAGE = 255;

	/** 灰色图片状态 */
	private static final int IMAGE_GRAY = 75;
	private String addressId;
	public AdaShortDisWashIndex(Context context, List<MXShop.MsgShopInfo> list, String addressId,boolean flag) {
		super(context, list);
		this.flag = flag;
		this.addressId = addressId;

	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		final MXShop.MsgShopInfo word = getItem(position);
		if (convertView == null) {
			ItemIndexLayout item = new ItemIndexLayout(getContext());
			convertView = item;
		}

		// The cast holds because every row view this adapter creates is an ItemIndexLayout.
		ItemIndexLayout item = (ItemIndexLayout) convertView;
		item.setValue(word, addressId, flag);
		

		return convertView;
	}
}
