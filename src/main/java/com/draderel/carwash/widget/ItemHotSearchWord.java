/*
 * Keyword row view. Both constructors inflate item_hotsearch into this layout and keep its single
 * TextView, whose text setValue replaces.
 */
package com.draderel.carwash.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.draderel.carwash.R;

/**
 * 搜索热门关键字
 * 
 */
public class ItemHotSearchWord extends LinearLayout {
	private TextView tView;
	public ItemHotSearchWord(Context context) {
		super(context);
		initView();
	}

	public ItemHotSearchWord(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView();
	}

	private void initView() {
		View view = LayoutInflater.from(getContext()).inflate(
				R.layout.item_hotsearch, this);
		tView = (TextView) view.findViewById(R.id.item_hotsearch);
	}

	/**
	 * Only the text changes; the background and layout come from item_hotsearch.
	 */
	public void setValue(String hotSearch) {
		tView.setText(hotSearch);
	}

}
