/*
 * Shared base for the web pages. A subclass calls initWebPage in its create to set the layout,
 * title bar, WebView settings and bridges, and then calls loadPage. Script calls to
 * window.JSBridge.AndroidMobileJSBridge(type, data, callback) move to the UI thread. handleBridge
 * deals with the common types and passes the rest to onBridge, then answers the callback. Links to
 * another host, and mailto:, geo: and tel: links, open in outside apps, and the back key first
 * steps back through the web history.
 */
package com.draderel.carwash.act;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import com.mdx.mobile.log.MLog;
import com.draderel.carwash.F;
import com.draderel.carwash.R;
import com.draderel.carwash.widget.ItemHeadLayout;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 网页页面的共同部分：标题栏 + WebView（布局 act_web），桥接对象 JSBridge / imagelistner，
 * 返回键先在网页内后退。各页面只需给出标题、网址和自己的 JS 方法。
 */
public abstract class BaseWebActivity extends BaseActivity {

	protected WebView mWebView;
	protected ItemHeadLayout view_head;
	protected WebSettings mWebSettings;

	@Override
	protected String getPageName() {
		return getId();
	}

	/**
	 * 设置布局和标题栏；back 为 true 时左边是返回按钮。
	 */
	protected void initWebPage(String title, boolean back) {
		// Must run before loadPage, which otherwise finds mWebView null.
		setContentView(R.layout.act_web);
		view_head = (ItemHeadLayout) findViewById(R.id.view_head);
		mWebView = (WebView) findViewById(R.id.mWebView);
		view_head.setTitle(title);
		if (back) {
			view_head.setLeftBackgroud(getResources().getDrawable(R.drawable.btn_nav_back));
			view_head.setLeftOnclickLinster(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					onBackAct();
				}
			});
		}
		initWebViewConfig();
	}

	/** 加载服务器页面，page 为 mweb.*.do?… 相对地址 */
	protected void loadPage(String page) {
		mWebView.loadUrl(F.getFullUrl(page));
	}

	/** 参数编码，null 当作 "" */
	protected static String enc(String value) {
		// Percent-encodes reserved characters, so "a b&c" becomes "a%20b%26c" and cannot split the
		// query string.
		return value == null ? "" : Uri.encode(value);
	}

	/** 标题栏返回和网页 backBtnAct */
	protected void onBackAct() {
		finish();
	}

	/**
	 * 页面自己的 JS 方法，返回 true 表示已处理。在 UI 线程上调用。
	 */
	protected boolean onBridge(String type, JSONObject data) {
		return false;
	}

	@SuppressLint({ "JavascriptInterface", "SetJavaScriptEnabled" })
	private void initWebViewConfig() {
		mWebSettings = mWebView.getSettings();
		// Every load goes to the network instead of the cache.
		mWebSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
		mWebSettings.setAllowFileAccess(true);
		mWebSettings.setBlockNetworkImage(false);
		mWebSettings.setBlockNetworkLoads(false);
		mWebSettings.setDomStorageEnabled(true);
		mWebSettings.setJavaScriptEnabled(true);

		// Script code reaches these objects as window.JSBridge and window.imagelistner.
		mWebView.addJavascriptInterface(new MobileJSBridge(this), "JSBridge");
		mWebView.addJavascriptInterface(new JavascriptInterface(this), "imagelistner");

		mWebView.setWebViewClient(new WebViewClient() {
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				// Returning true means the WebView never follows a link by itself; same-host links
				// are reloaded explicitly below.
				if (url.startsWith("mailto:") || url.startsWith("geo:") || url.startsWith("tel:")) {
					openView(Uri.parse(url), null);
				} else if (isSameHost(view.getUrl(), url)) {
					view.loadUrl(url);
				} else {
					openView(Uri.parse(url), null);
				}
				return true;
			}
		});
		mWebView.setWebChromeClient(new WebChromeClient() {
			@Override
			public void onReceivedTitle(WebView view, String title) {
				super.onReceivedTitle(view, title);
				onPageTitle(title);
			}
		});
	}

	private static boolean isSameHost(String current, String url) {
		if (current == null || url == null) {
			return false;
		}
		String host = Uri.parse(current).getHost();
		return host != null && host.equalsIgnoreCase(Uri.parse(url).getHost());
	}

	/** 网页标题到达时调用；默认不改标题栏 */
	protected void onPageTitle(String title) {
	}

	/**
	 * If no app can open the URI, the exception is printed and the tap does nothing.
	 */
	private void openView(Uri uri, String type) {
		try {
			Intent intent = new Intent(Intent.ACTION_VIEW);
			if (type == null) {
				intent.setData(uri);
			} else {
				intent.setDataAndType(uri, type);
			}
			startActivity(intent);
		} catch (ActivityNotFoundException e) {
			e.printStackTrace();
		}
	}

	/**
	 * backBtnAct and frameShowAlert return before the callback. The loading toasts and every other
	 * type answer the callback, even when onBridge returns false.
	 */
	private void handleBridge(String type, String data, String callback) {
		if ("backBtnAct".equals(type)) {
			onBackAct();
			return;
		}
		if ("frameShowLoading".equals(type)) {
			Toast.makeText(this, "加载中……", Toast.LENGTH_SHORT).show();
		} else if ("frameDismissLoading".equals(type)) {
			Toast.makeText(this, "加载完成", Toast.LENGTH_SHORT).show();
		} else if ("frameShowAlert".equals(type)) {
			JSONObject json = parse(data);
			if (json.has("type")) {
				MLog.E(json.optString("type"));
			}
			if (json.has("message")) {
				Toast.makeText(this, json.optString("message"), Toast.LENGTH_SHORT).show();
			}
			return;
		} else if (type != null) {
			onBridge(type, parse(data));
		}
		// The callback is run as callback('') through a javascript: URL. It is skipped once the
		// page is finishing, for example after chooseRedEnv calls finish().
		if (!TextUtils.isEmpty(callback) && !isFinishing()) {
			mWebView.loadUrl("javascript:" + callback + "('')");
		}
	}

	/**
	 * Never returns null: empty or malformed data gives an empty object, so optString in onBridge
	 * yields "".
	 */
	private static JSONObject parse(String data) {
		if (!TextUtils.isEmpty(data)) {
			try {
				return new JSONObject(data);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		return new JSONObject();
	}

	/*
	 * 网页调用的桥接对象：window.JSBridge.AndroidMobileJSBridge(type, dataJson, callback)
	 */
	public class MobileJSBridge {
		private Context context;

		public MobileJSBridge(Context context) {
			this.context = context;
		}

		/**
		 * The WebView calls this off the main thread, so the work is posted to the UI thread.
		 */
		public void AndroidMobileJSBridge(final String type, final String data, final String callback) {
			runOnUiThread(new Runnable() {
				@Override
				public void run() {
					handleBridge(type, data, callback);
				}
			});
		}
	}

	/*
	 * 网页图片/视频点击回调
	 */
	public class JavascriptInterface {
		private Context context;

		public JavascriptInterface(Context context) {
			this.context = context;
		}

		public void openImage(String img) {
		}

		public void openHtmlImage(int postion) {
		}

		public void openVideo(String path) {
			String url = F.getFullUrl(path);
			if (!TextUtils.isEmpty(url)) {
				openView(Uri.parse(url), "video/*");
			}
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Only when the WebView has history; otherwise the back key leaves the activity as usual.
		if (keyCode == KeyEvent.KEYCODE_BACK && mWebView != null && mWebView.canGoBack()) {
			mWebView.goBack();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
}
