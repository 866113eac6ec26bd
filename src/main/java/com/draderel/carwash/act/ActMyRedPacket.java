/*
 * Shows the user's red-packet list in a WebView. create() inflates the layout, injects the
 * annotated views, configures the WebView and the header, then loads the list page for F.USERID
 * with canUse=0. A URL the page navigates to stays in the WebView only when its host matches the
 * list page's host; any other URL goes to an external app through ACTION_VIEW. The header's right
 * text opens MyRedBagRuleOfUseAct with from=myRedPacket, and page script can reach MobileJSBridge
 * under the name JSBridge.
 */
package com.draderel.carwash.act;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.View.OnClickListener;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.draderel.carwash.F;
import com.draderel.carwash.R;
import com.draderel.carwash.widget.ItemHeadLayout;

/**
 * @ClassName ActMyRedPacket
 * @Description 我的红包页面
 * 
 */
public class ActMyRedPacket extends BaseActivity {

	@ViewInject(R.id.mWebView)
	private WebView mWebView;
	private WebSettings mWebSettings;
	@ViewInject(R.id.head)
	private ItemHeadLayout head;

	@Override
	protected void create(Bundle savedInstanceState) {
		setContentView(R.layout.act_myredpacket);
		// Must run after setContentView and before anything touches mWebView or head, because both
		// fields are filled only by this injection and stay null otherwise.
		ViewUtils.inject(this);
		// Runs before the loadUrl below so the cache mode, JavaScript and the bridge are in place
		// for the first page.
		initWebViewConfig();
		Toast.makeText(this, "正在加载红包列表，请稍等...", Toast.LENGTH_LONG).show();
		head.setTitle("我的红包");
		head.setLeftBackGroundResourece(R.drawable.btn_nav_back);
		head.setLeftOnclickLinster(new OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		// The user id and canUse=0 are appended to the relative path, and F.getFullUrl makes it
		// absolute; the host of this address also decides navigation in shouldOverrideUrlLoading.
		mWebView.loadUrl(F.getFullUrl("mweb.car.myRedEnvelope.do?userId="
				+ F.USERID + "&canUse=0"));
		head.setRightText("使用规则");
		head.RightTextClick(new OnClickListener() {

			@Override
			public void onClick(View v) {
				startActivity(new Intent(ActMyRedPacket.this,
						MyRedBagRuleOfUseAct.class).putExtra("from",
						"myRedPacket"));
			}
		});
	}

	@Override
	protected String getPageName() {
		return getId();
	}

	@SuppressLint("JavascriptInterface")
	private void initWebViewConfig() {
		mWebSettings = mWebView.getSettings();
		/**
		 * 设置是否支持缓存 * 1、LOAD_CACHE_ONLY: 不使用网络，只读取本地缓存数据 2、LOAD_DEFAULT:
		 * （默认）根据cache-control决定是否从网络上取数据。 3、LOAD_NO_CACHE: 不使用缓存，只从网络获取数据. 4、LOAD_CACHE_ELSE_NETWORK，只要本地有，无论是否过期，或者no-cache，都使用缓存中的数据。
		 */
		mWebSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);

		// 启用插件
		mWebSettings.setPluginsEnabled(true);

		// 设置是否允许访问文件数据
		mWebSettings.setAllowFileAccess(true);

		// 设置是否阻止加载网络图片
		mWebSettings.setBlockNetworkImage(false);

		// 设置是否阻止网络访问
		mWebSettings.setBlockNetworkLoads(false);

		// 开启DOM storage API功能
		mWebSettings.setDomStorageEnabled(true);

		mWebSettings.setJavaScriptEnabled(true);// 可用JS
		// Page scripts call this object as window.JSBridge, and its methods run on a WebView
		// background thread, not the UI thread.
		mWebView.addJavascriptInterface(new MobileJSBridge(this), "JSBridge");

		mWebView.setWebViewClient(new WebViewClient() {
			@Override
			public void onPageStarted(WebView view, String url, Bitmap favicon) {
				super.onPageStarted(view, url, favicon);
			}

			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				// Opaque URIs such as tel: or mailto: have a null host, so they fall to the
				// external-intent branch.
				String host = Uri.parse(url).getHost();
				// Hosts are compared case-insensitively with the list page's host: a link to
				// another path on the same host reloads in place, while a link to another domain
				// leaves the app.
				if (host != null
						&& host.equalsIgnoreCase(Uri.parse(F.getFullUrl("mweb.car.myRedEnvelope.do")).getHost())) {
					view.loadUrl(url);
				} else {
					// If no installed app handles the URL, the exception is swallowed and the tap
					// does nothing.
					try {
						startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
					} catch (ActivityNotFoundException e) {
					}
				}
				// Returning true tells the WebView the URL was handled here, so it never loads one
				// by itself; same-host pages load only through the explicit loadUrl above.
				return true;
			}

			@Override
			public void onPageFinished(WebView view, String url) {
				super.onPageFinished(view, url);
			}

			public void onReceivedError(WebView view, int errorCode,
					String description, String failingUrl) {
				super.onReceivedError(view, errorCode, description, failingUrl);
			}
		});

	}

	public class MobileJSBridge {

		private Context context;

		public MobileJSBridge(Context paramContext) {
			this.context = paramContext;
		}

		/**
		 * Page script calls this with a method name, a payload and an optional callback function
		 * name; a non-empty callback is invoked with one quoted string argument through a
		 * javascript: URL.
		 */
		public void AndroidMobileJSBridge(String method, String data,
		        String callback) {
			if (method != null && !method.equals("")) {
				if (method != null && !method.equals("")) {
				}
			}
			if (!TextUtils.isEmpty(callback)) {
			    String resultJSON = "";
			    // The callback name is put straight into the script, so it must name a function
			    // the page defines.
			    mWebView.loadUrl("javascript:"+callback+"('"+resultJSON+"')");
			}
		}

	}
}
