package com.draderel.carwash.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RadioButton;

/**
 * A bottom-bar tab button.
 */
public class MRadioButton extends RadioButton {

	/**
	 * Adds nothing to RadioButton; only the XML constructor exists.
	 */
	public MRadioButton(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
