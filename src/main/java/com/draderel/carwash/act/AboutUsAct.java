/*
 * Shows a static about-us screen: it inflates the layout, then sets the title on the header bar
 * found in it.
 */
package com.draderel.carwash.act;

import android.os.Bundle;

import com.draderel.carwash.R;
import com.draderel.carwash.widget.ItemHeadLayout;

/**
 * 关于我们
 */
public class AboutUsAct extends BaseActivity {
	private ItemHeadLayout head;

	@Override
	protected void create(Bundle arg0) {
		setContentView(R.layout.act_aboutus);
		initView();
	}

	private void initView() {
		// The header lookup has to follow setContentView, since findViewById searches the inflated
		// layout.
		head = (ItemHeadLayout) findViewById(R.id.head);
		head.setTitle("关于我们");
	}

	@Override
	protected String getPageName() {
		return getId();
	}
}
