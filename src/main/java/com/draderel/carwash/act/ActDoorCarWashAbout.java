/*
 * Shows the door-to-door car wash rules page in a WebView. create inflates the layout, injects the
 * header and WebView fields, configures the WebView, and loads the rules address built by
 * F.getFullUrl before it sets up the header.
 */
package com.draderel.carwash.act;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.draderel.carwash.F;
import com.draderel.carwash.R;
import com.draderel.carwash.widget.ItemHeadLayout;

public class ActDoorCarWashAbout extends BaseActivity{
	@ViewInject(R.id.head)
	private ItemHeadLayout head;
	@ViewInject(R.id.mWebView)
	private WebView mWebView;
	private WebSettings mWebSettings; 
	@Override
	protected String getPageName() {
		return getId();
	}

	@Override
	protected void create(Bundle bundle) {
		setContentView(R.layout.act_doorcarwash_rules);
		ViewUtils.inject(this);
		// The settings are applied before loadUrl, so the first page load already runs with
		// JavaScript and DOM storage enabled and the cache bypassed.
		initWebViewConfig();
		mWebView.loadUrl(F.getFullUrl("mweb.car.rule.do?type=dwcRule&apiVersion=android&apiPlatform=100"));	
		head.setTitle("上门洗车介绍");
		head.setLeftBackGroundResourece(R.drawable.btn_nav_back);
		head.setLeftOnclickLinster(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				ActDoorCarWashAbout.this.finish();
			}
		});
	} 
	@SuppressLint("JavascriptInterface") 
	private void initWebViewConfig() {				
		mWebSettings = mWebView.getSettings();
		// LOAD_NO_CACHE fetches the page from the network every time instead of from the cache.
		mWebSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
		mWebSettings.setPluginsEnabled(true); 
		mWebSettings.setAllowFileAccess(true);
		mWebSettings.setBlockNetworkImage(false); 
		mWebSettings.setBlockNetworkLoads(false); 	
		mWebSettings.setDomStorageEnabled(true); 
		mWebSettings.setJavaScriptEnabled(true);
		 }
}
