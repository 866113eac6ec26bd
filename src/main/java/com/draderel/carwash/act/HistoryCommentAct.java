/*
 * Shows a shop's past reviews as a web page. The shop id comes from the launching intent, the
 * WebView is configured, and then the review URL is built and loaded.
 */
package com.draderel.carwash.act;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.mdx.mobile.activity.MActivity;
import com.draderel.carwash.F;
import com.draderel.carwash.R;
import com.draderel.carwash.widget.ItemHeadLayout;

public class HistoryCommentAct extends MActivity {

	private ItemHeadLayout head;

	private WebView mWebView;
	private WebSettings mWebSettings;
	private String mShopId;

	@Override
	protected void create(Bundle savedInstanceState) {
		setContentView(R.layout.act_histroy_comment);
		// initView must run first because it reads mShopId and finds mWebView, which the next two
		// steps use.
		initView();
		initWebViewConfig();
		// The relative path carries the shop id, the app id and fixed Android platform values, and
		// is passed through F.getFullUrl before loading.
		mWebView.loadUrl(F.getFullUrl("mweb.car.historyComment.do?shopId="
				+ mShopId + "&appid=" + F.APKID
				+ "&apiVersion=android&apiPlatform=100"));
	}

	private void initView() {
		// Needs extras on the intent, since missing extras throw here; a missing shopId key puts
		// the text null into the URL.
		mShopId = this.getIntent().getExtras().getString("shopId");
		head = (ItemHeadLayout) findViewById(R.id.head);
		head.setTitle("历史评价");
		head.setLeftBackgroud(getResources().getDrawable(R.drawable.btn_nav_back));
		head.setLeftOnclickLinster(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		mWebView = (WebView) findViewById(R.id.mWebView);
	}

	private void initWebViewConfig() {
		// JavaScript, DOM storage and network loads are enabled so the page can render and run its
		// scripts.
		mWebSettings = mWebView.getSettings();
		mWebSettings.setPluginsEnabled(true);
		mWebSettings.setAllowFileAccess(true);
		mWebSettings.setBlockNetworkImage(false);
		mWebSettings.setBlockNetworkLoads(false);
		mWebSettings.setDomStorageEnabled(true);
		mWebSettings.setJavaScriptEnabled(true);
	}
}
