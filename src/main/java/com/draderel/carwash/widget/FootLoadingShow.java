package com.draderel.carwash.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.draderel.carwash.R;

/**
 * The "loading more" footer of a paged list: a spinner and a text (item_footloadingshow).
 */
public class FootLoadingShow extends LinearLayout {

	public FootLoadingShow(Context context) {
		super(context);
		// Inflates into this view itself, so the footer's spinner and text become its children.
		LayoutInflater.from(context).inflate(R.layout.item_footloadingshow, this);
	}
}
