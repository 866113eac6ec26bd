/*
 * Single hot-search keyword view. Both constructors inflate act_hot_search into this layout and
 * keep its tvKeyWord TextView, which set fills with text.
 */
package com.draderel.carwash.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.draderel.carwash.R;

public class ItemHotSearch extends LinearLayout {

	private TextView tvKeyWord;
	public ItemHotSearch(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView(context);
	}

	public ItemHotSearch(Context context) {
		super(context);
		initView(context);
	}
 
	public void initView(Context context) {
		LayoutInflater.from(context).inflate(R.layout.act_hot_search, this);
		  tvKeyWord = (TextView) findViewById(R.id.tvKeyWord);
	}

	public void set(String hotSearchWord) {
		 tvKeyWord.setText(hotSearchWord);
	}
	
	/**
	 * Despite its parameter name, color is passed to setBackgroundResource, so it must be a
	 * resource id, not a raw colour value.
	 */
	public void setbackgroung(int color){
		tvKeyWord.setBackgroundResource(color);
	}
	
	
}
