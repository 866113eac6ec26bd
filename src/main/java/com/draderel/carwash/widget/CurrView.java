package com.draderel.carwash.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * The tab frame's "current page" view, handed to the framework's AMLayout (setCurrentView).
 * It draws only its background.
 */
public class CurrView extends View {

	/**
	 * Only the layout constructor exists, so this view can be created only from XML.
	 */
	public CurrView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
