/*
 * Shows hot search words as ItemHotSearchWord rows that together form one framed block.
 */
package com.draderel.carwash.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.mobile.adapter.MAdapter;
import com.draderel.carwash.R;
import com.draderel.carwash.widget.ItemHotSearchWord;

import java.util.List;

public class HotSearchAdapter extends MAdapter<String> {
	private List<String> list;

	public HotSearchAdapter(Context context, List<String> list) {
		super(context, list);
		this.list = list;
	}

	@Override
	public int getCount() {
		return list.size();
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		final String word = getItem(position);
		if (convertView == null) {
			ItemHotSearchWord item = new ItemHotSearchWord(getContext());
			convertView = item;
		}
		// The first row gets frame_01, the last gets frame_02 and the others get frame_06. A
		// one-word list takes the first branch, so its only row gets frame_01.
		if (position == 0) {
			convertView.setBackgroundResource(R.drawable.bg_w_frame_01);
		} else if (position == getCount() - 1) {
			convertView.setBackgroundResource(R.drawable.bg_w_frame_02);
		} else {
			convertView.setBackgroundResource(R.drawable.bg_w_frame_06);
		}

		ItemHotSearchWord item = (ItemHotSearchWord) convertView;
		item.setValue(word);

		return convertView;
	}
}
