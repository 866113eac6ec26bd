/*
 * Shows the current user's message list as a web page and lets that page open a single message
 * through a JavaScript bridge. Creation injects views, configures the WebView and registers
 * MobileJSBridge under the name JSBridge. It then resumes push delivery and loads the list URL.
 * When the page calls the bridge with gotoNewsDetail and a JSON object containing id,
 * MessageDetailAct starts with that id and is marked as launched from this list.
 */
package com.draderel.carwash.act;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

import cn.jpush.android.api.JPushInterface;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.mdx.mobile.activity.MActivity;
import com.draderel.carwash.F;
import com.draderel.carwash.R;
import com.draderel.carwash.widget.ItemHeadLayout;

import org.json.JSONException;
import org.json.JSONObject;

public class MessageNotifyAct extends MActivity {

	@ViewInject(R.id.head)
	private ItemHeadLayout view_head;

	@ViewInject(R.id.noti_mWebView)
	private WebView mWebView;
	private WebSettings mWebSettings;
	private boolean flag = true;

	@Override
	protected void create(Bundle savedInstanceState) {
		setContentView(R.layout.act_message_notify);
		ViewUtils.inject(this);
		initWebViewConfig();
		initView();
	}

	private void initView() {

		view_head.setTitle("我的消息");
		view_head.setLeftBackgroud(getResources().getDrawable(R.drawable.btn_nav_back));
		view_head.setLeftOnclickLinster(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				MessageNotifyAct.this.finish();
			}
		});

		// Push delivery is resumed each time this list is created.
		JPushInterface.resumePush(this);
		mWebView.loadUrl(F.getFullUrl("mweb.newsList.do?userId=" + F.USERID + "&userType=1"));

	}

	private void initWebViewConfig() {
		mWebSettings = mWebView.getSettings();
		mWebSettings.setPluginsEnabled(true);
		mWebSettings.setAllowFileAccess(true);
		mWebSettings.setBlockNetworkImage(false);
		mWebSettings.setBlockNetworkLoads(false);
		mWebSettings.setDomStorageEnabled(true);
		mWebSettings.setJavaScriptEnabled(true);
		// Registered before initView calls loadUrl, so the page can reach the bridge from its
		// first load.
		mWebView.addJavascriptInterface(new MobileJSBridge(this), "JSBridge");
	}

	public class MobileJSBridge {
		private Context context;

		public MobileJSBridge(Context context2) {
			this.context = context2;
		}

		/**
		 * Only gotoNewsDetail is handled. Other handler names, empty parameters or JSON without an
		 * id do nothing.
		 */
		public void AndroidMobileJSBridge(String eventHandler,
				String eventParamJson, String callbackId) {
			if (eventHandler != null) {
				if (eventHandler.equals("gotoNewsDetail")) {
					if (!TextUtils.isEmpty(eventParamJson)) {
						try {
							// For example, {"id":"42"} starts the detail screen with id 42, while
							// invalid JSON is only logged.
							JSONObject jsonObject = new JSONObject(
									eventParamJson);
							if (jsonObject.has("id")) {
								String id = jsonObject.getString("id");
								// The activity extra makes the detail screen's back key return to
								// this list.
								MessageNotifyAct.this.startActivity(new Intent(
										MessageNotifyAct.this,
										MessageDetailAct.class).putExtra("id",
										id).putExtra("activity",
										"MessageNotifyAct"));
							}
						} catch (JSONException e) {
							e.printStackTrace();
						}
					}
				}
			}
		}
	}
}
