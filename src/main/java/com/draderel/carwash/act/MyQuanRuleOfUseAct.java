/*
 * Shows the coupon usage rules in a WebView loaded from the server path built by F.getFullUrl,
 * under a header whose back button closes the screen.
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

/**
 * 卡券使用规则
 */
public class MyQuanRuleOfUseAct extends BaseActivity {
	
	@ViewInject(R.id.head)
	private ItemHeadLayout head;
	
	@ViewInject(R.id.mWebView)
	private WebView mWebView;
	
	private WebSettings mWebSettings;
	
	@Override
	protected String getPageName() {
		// Uses the activity id as the page name reported to BaseActivity.
		return this.getId();
	}
	
	@Override
	protected void create(Bundle savedInstanceState) {
		setContentView(R.layout.act_quanuse_rules);
		// Must run before initWebViewConfig and before head is used, because both fields are
		// filled by this injection.
		ViewUtils.inject(this);
		initWebViewConfig();
		mWebView.loadUrl(F.getFullUrl("mweb.car.couponsRuleDesc.do"));
		head.setTitle("使用规则");
		head.setLeftBackGroundResourece(R.drawable.btn_nav_back);
		head.setLeftOnclickLinster(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				finish();
			}
		});
	}
	
	@SuppressLint("JavascriptInterface")
	private void initWebViewConfig(){
		// Caching is off, so each visit fetches the rules page again; JavaScript, DOM storage,
		// file access and network loads are enabled for the page.
		mWebSettings = mWebView.getSettings();
		// 不使用缓存:
		mWebSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
		mWebSettings.setPluginsEnabled(true);
		mWebSettings.setAllowFileAccess(true); // 设置允许访问文件数据
		// false允许从网络加图片
		mWebSettings.setBlockNetworkImage(false);
		// false允许从网络加载
		mWebSettings.setBlockNetworkLoads(false);
		// 本地DOM存储
		mWebSettings.setDomStorageEnabled(true);
		// 支持js脚本
		mWebSettings.setJavaScriptEnabled(true);
	}

}
