package com.draderel.carwash.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RadioButton;

/**
 * A bottom-bar tab button: icon (drawableTop) and label only, without the radio circle.
 */
public class MRadioButton extends RadioButton {

	public MRadioButton(Context context, AttributeSet attrs) {
		super(context, attrs);
		setButtonDrawable(null);
	}
}
