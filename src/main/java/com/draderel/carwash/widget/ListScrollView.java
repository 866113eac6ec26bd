package com.draderel.carwash.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The car lists' name for {@link CustomListView}: a full-height ListView inside a ScrollView.
 */
public class ListScrollView extends CustomListView {

	/**
	 * Only the XML constructor exists; create it from a layout.
	 */
	public ListScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
