/*
 * Loading dialog implementing the library's Loading interface, with one changeable message label.
 */
package com.draderel.carwash.dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import com.mdx.mobile.dialogs.imple.Loading;
import com.draderel.carwash.R;

public class DialogLoading extends Dialog implements Loading{
	
	private TextView tv_loading;

	public DialogLoading(Context context) {
		super(context, R.style.RDialog);
		
		this.setContentView(R.layout.dialog_loading);
		// A touch outside the window does not close the loading dialog.
		this.setCanceledOnTouchOutside(false);
		tv_loading = (TextView) this.findViewById(R.id.tv_loading);
	}

	/**
	 * Returns this so the call can be chained, for example at creation.
	 */
	public DialogLoading setMessage(CharSequence paramCharSequence) {
		tv_loading.setText(paramCharSequence);
		return this;
	}

}
