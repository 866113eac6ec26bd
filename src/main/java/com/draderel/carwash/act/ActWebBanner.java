/*
 * Shows an ad's detail page for the id extra and sets the header to the loaded page's title.
 */
package com.draderel.carwash.act;

import android.os.Bundle;
import android.text.TextUtils;

/**
 * 首页/洗车页广告详情（广告 refType 1），额外参数 "id" = 广告 id。
 */
public class ActWebBanner extends BaseWebActivity {

	@Override
	protected void create(Bundle savedInstanceState) {
		initWebPage("活动详情", true);
		String id = getIntent().getStringExtra("id");
		if (!TextUtils.isEmpty(id)) {
			loadPage("mweb.ads.detail.do?id=" + enc(id));
		}
	}

	@Override
	protected void onPageTitle(String title) {
		// 标题栏跟随网页标题
		if (!TextUtils.isEmpty(title) && !title.startsWith("http")) {
			// Titles that begin with http, such as a bare URL, are skipped, and the header keeps
			// its current text.
			view_head.setTitle(title);
		}
	}
}
