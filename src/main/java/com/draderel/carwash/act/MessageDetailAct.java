/*
 * Shows one message's details in a WebView, using the message id from the launching intent and the
 * current user id. It is a plain Activity whose views are injected by xUtils, so injection has to
 * happen before any view is used. The header's back icon always returns to the message list, while
 * the back key does so only when the intent names MessageNotifyAct as the caller.
 */
package com.draderel.carwash.act;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Toast;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.draderel.carwash.F;
import com.draderel.carwash.R;
import com.draderel.carwash.widget.ItemHeadLayout;

public class MessageDetailAct extends Activity {

	@ViewInject(R.id.head)
	private ItemHeadLayout view_head;

	@ViewInject(R.id.message_mWebView)
	private WebView mWebView;
	private WebSettings mWebSettings;

	private String messageId = "";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.act_message_detail);
		// Fills the @ViewInject fields; both init calls after it dereference them.
		ViewUtils.inject(this);
		// Settings are applied before initView calls loadUrl, so the first load already has them.
		initWebViewConfig();
		initView();
	}

	private void initView() {

		view_head.setTitle("消息详情");
		view_head.setLeftBackgroud(getResources().getDrawable(
				R.drawable.btn_nav_back));
		view_head.setLeftOnclickLinster(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// CLEAR_TOP brings back an existing list screen in the task instead of stacking a
				// new one, and this screen then finishes.
				MessageDetailAct.this.startActivity(new Intent(
						MessageDetailAct.this, MessageNotifyAct.class)
						.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
				MessageDetailAct.this.finish();
			}
		});

		Toast.makeText(this, "正在加载消息...", Toast.LENGTH_LONG).show();

		Bundle mBundle = this.getIntent().getExtras();
		// Without extras or without a non-empty id nothing loads, although the loading toast has
		// already shown.
		if (mBundle != null) {
			messageId = mBundle.getString("id");
			if (!TextUtils.isEmpty(messageId)) {
				mWebView.loadUrl(F.getFullUrl("mweb.newsDetail.do?id="
						+ messageId + "&userId=" + F.USERID));
			}
		}
	}

	private void initWebViewConfig() {
		mWebSettings = mWebView.getSettings();
		mWebSettings.setPluginsEnabled(true);
		mWebSettings.setAllowFileAccess(true);
		mWebSettings.setBlockNetworkImage(false);
		mWebSettings.setBlockNetworkLoads(false);
		mWebSettings.setDomStorageEnabled(true);
		mWebSettings.setJavaScriptEnabled(true);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			Bundle extras = this.getIntent().getExtras();
			// Extras may be null, and the constant-first equals also handles a null value.
			String str = extras != null ? extras.getString("activity") : null;
			if ("MessageNotifyAct".equals(str)) {
				// This CLEAR_TOP launch removes this screen only when the list is below it in the
				// task, since no finish call follows here.
				this.startActivity(new Intent(MessageDetailAct.this,
						MessageNotifyAct.class)
						.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
			} else {
				this.finish();
			}
			// Back is always consumed here; other keys go to default handling.
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
}
