/*
 * Shows a washer's profile web page for the id extra; with no id, nothing is loaded.
 */
package com.draderel.carwash.act;

import android.os.Bundle;
import android.text.TextUtils;

/**
 * 风暴哥（上门洗车员）资料，从订单页头像进入，额外参数 "id" = 风暴哥 id。
 */
public class ActStormBorDetail extends BaseWebActivity {

	@Override
	protected void create(Bundle savedInstanceState) {
		initWebPage("风暴哥资料", true);
		String id = getIntent().getStringExtra("id");
		if (!TextUtils.isEmpty(id)) {
			loadPage("mweb.car.stormBorDetail.do?id=" + enc(id));
		}
	}
}
