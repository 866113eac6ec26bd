/*
 * Shows a screen with a header titled 支付结果 over the act_payresult layout.
 */
package com.draderel.carwash.act;

import android.os.Bundle;

import com.mdx.mobile.activity.MActivity;
import com.draderel.carwash.R;
import com.draderel.carwash.widget.ItemHeadLayout;

public class PayResultAct extends MActivity {
	private ItemHeadLayout head;
	@Override
	protected void create(Bundle savedInstanceState) {
		setContentView(R.layout.act_payresult);
		initView();
	}

	private void initView() {
		head = (ItemHeadLayout) findViewById(R.id.head);
		head.setTitle("支付结果");
	}
}
