/*
 * Displays a single WebView that loads one fixed shop detail page when created, with its settings
 * left at WebView defaults.
 */
package com.draderel.carwash.act;

import android.os.Bundle;
import android.webkit.WebView;

import com.mdx.mobile.activity.MActivity;
import com.draderel.carwash.R;

public class MainActivity extends MActivity {
	private WebView webv;

	@Override
	protected void create(Bundle savedInstanceState) {
		setContentView(R.layout.activity_main);
		webv = (WebView) findViewById(R.id.main_webview);
		webv.loadUrl("http://203.0.113.10:8080/storm/mweb.car.shopDetail.do?shopId=t2");
	}
}
