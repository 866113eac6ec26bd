/*
 * Shows any page named by the "URL" intent extra in a WebView with the same settings and
 * JavaScript bridges as the album screen. The page loads only when both F.USERID and the URL are
 * non-empty. Link routing treats the host of that starting URL as its own. Other hosts, and every
 * download, go to outside apps by ACTION_VIEW. The back key steps back through the page history
 * before it leaves the activity.
 */
package com.draderel.carwash.act;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.DownloadListener;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.mdx.mobile.http.Son;
import com.mdx.mobile.log.MLog;
import com.draderel.carwash.F;
import com.draderel.carwash.R;
import com.draderel.carwash.widget.ItemHeadLayout;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 网页
 */
public class ActWeb extends BaseActivity {

	private boolean isDiscussList;
	@ViewInject(R.id.mWebView)
	private WebView mWebView;
	@ViewInject(R.id.view_head)
	private ItemHeadLayout view_head;
	private WebSettings mWebSettings;
	private List<String> imgList = new ArrayList<String>();
	private List<String> htmlimgList = new ArrayList<String>();
	private String URL = "";

	@Override
	protected String getPageName() {
		return getId();
	}

	@Override
	protected void create(Bundle savedInstanceState) {
		setContentView(R.layout.act_web);
		// Fills the @ViewInject fields. It must come after setContentView and before
		// initWebViewConfig, which uses mWebView.
		ViewUtils.inject(this);
		initWebViewConfig();
		Bundle bundle = getIntent().getExtras();
		if (bundle != null) {
			// URL stays "" if the extras have no such key or no bundle is passed.
			URL = bundle.getString("URL");
			// The page loads only for a non-empty F.USERID. Otherwise the view stays blank, though
			// the header still works.
			if (!TextUtils.isEmpty(F.USERID) && !TextUtils.isEmpty(URL))
				mWebView.loadUrl(F.getFullUrl(URL));
		}
		view_head.setTitle("");
		view_head.setLeftBackgroud(getResources().getDrawable(R.drawable.btn_nav_back));
		view_head.setLeftOnclickLinster(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();
			}
		});
	}

	@SuppressLint("JavascriptInterface")
	private void initWebViewConfig() {

		mWebSettings = mWebView.getSettings();

		mWebSettings.setPluginsEnabled(true);// 启用插件
		mWebSettings.setAllowFileAccess(true); // 允许访问文件
		mWebSettings.setBlockNetworkImage(false); // 不阻塞网络图片
		mWebSettings.setBlockNetworkLoads(false); // 不阻塞网络加载
		mWebSettings.setDomStorageEnabled(true); // 启用DOM存储
		mWebSettings.setJavaScriptEnabled(true); // 启用js

		/*
		 * 网页调用的桥接对象 JSBridge，方法 AndroidMobileJSBridge
		 */
		mWebView.addJavascriptInterface(new MobileJSBridge(this), "JSBridge");

		/*
		 * 网页图片/视频点击回调对象 imagelistner
		 */
		mWebView.addJavascriptInterface(new JavascriptInterface(this), "imagelistner");

		mWebView.setWebViewClient(new WebViewClient() {

			public void onPageStarted(WebView view, String url, Bitmap favicon) { // 开始加载
				super.onPageStarted(view, url, favicon);

				Toast.makeText(ActWeb.this, "加载中……", Toast.LENGTH_SHORT).show();
			};

			// Every link is handled here and true is returned, so the WebView never navigates on
			// its own. mailto:, geo: and tel: go to another app. Links on the starting page's host
			// reload in this view. Everything else opens outside.
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				if (url.startsWith("mailto:") || url.startsWith("geo:") || url.startsWith("tel:")) {
					Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
					startActivity(intent);
				} else if (isOwnHost(url)) {
					view.loadUrl(url);
				} else {
					Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
					startActivity(intent);
				}
				return true;
			}

			public void onPageFinished(WebView view, String url) { // 完成加载

				super.onPageFinished(view, url);

			};

			public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) { // 接收错误
				super.onReceivedError(view, errorCode, description, failingUrl);
			}

		});

		mWebView.setWebChromeClient(new WebChromeClient() {

			public void onShowCustomView(android.view.View view, android.webkit.WebChromeClient.CustomViewCallback callback) { // 全屏
				super.onShowCustomView(view, callback);
			};
		});

		// Downloads are not saved in the app. The URL is logged and handed to whatever app handles
		// ACTION_VIEW for it.
		mWebView.setDownloadListener(new DownloadListener() {
		    @Override
		    public void onDownloadStart(String url, String userAgent,
		                                String contentDisposition, String mimetype, long contentLength) {
		        Log.i("tag", "url="+url);
		        Log.i("tag", "contentLength="+contentLength);
		        Uri uri = Uri.parse(url);
		        Intent intent = new Intent(Intent.ACTION_VIEW,uri);
		    	startActivity(intent);
		    }
		});
	}

	@Override
	public void dataLoad(int[] tag) {
	}

	/**
	 * Derives the own host from the starting URL each time it is called. If F.getFullUrl(URL)
	 * yields no host, every link counts as foreign and opens outside.
	 */
	private boolean isOwnHost(String url) {
		String own = Uri.parse(F.getFullUrl(URL)).getHost();
		return own != null && own.equalsIgnoreCase(Uri.parse(url).getHost());
	}

	/*
	 * 网页调用的桥接对象
	 */
	public class MobileJSBridge {
		private Context context;

		public MobileJSBridge(Context context) {
			this.context = context;
		}

		/**
		 * methodName selects the action. backBtnAct finishes. frameShowLoading and
		 * frameDismissLoading toast. frameShowAlert logs the JSON type and toasts the message, and
		 * a parse error is only printed.
		 */
		public void AndroidMobileJSBridge(String methodName, String data, String callback) {

			if (methodName != null && methodName.equals("backBtnAct")) {

				finish();

			} else {
				if (methodName != null && methodName.equals("frameShowLoading")) {
					Toast.makeText(ActWeb.this, "加载中……", Toast.LENGTH_SHORT).show();
				}

				if (methodName != null && methodName.equals("frameDismissLoading")) {
					Toast.makeText(ActWeb.this, "加载完成", Toast.LENGTH_SHORT).show();
				}

				if (methodName != null && methodName.equals("frameShowAlert")) {

					if (!TextUtils.isEmpty(data)) {
						try {
							JSONObject jsonData = new JSONObject(data);
							if (jsonData.has("type")) {
								MLog.E(jsonData.getString("type"));
							}

							if (jsonData.has("message")) {
								Toast.makeText(ActWeb.this, jsonData.getString("message"), Toast.LENGTH_SHORT).show();
							}

						} catch (JSONException e) {
							e.printStackTrace();
						}
					}

				} else if (!TextUtils.isEmpty(callback)) {
					// Reached for other or null method names, and also after the loading toasts,
					// because the ifs above are separate. The callback receives an empty string.
					String data_local = "";
					mWebView.loadUrl("javascript:" + callback + "('" + data_local + "')");
				}
			}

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

		/**
		 * Returns at the first htmlimgList entry found inside img. A match at i = 1 gives index
		 * "2". An empty img or an empty list skips the scan.
		 */
		public void openImage(String img) {

			if (!img.equals("") && htmlimgList.size() > 0) {
				for (int i = 0; i < htmlimgList.size(); i++) {
					if (img.contains(htmlimgList.get(i))) {
						String index = i + 1 + "";
						return;
					}
				}
			}
		}

		public void openHtmlImage(int postion) {
		}

		public void openVideo(String url) {
			String path = F.getFullUrl(url);
			if (!TextUtils.isEmpty(path)) {
				Intent i = new Intent(Intent.ACTION_VIEW);
				i.setDataAndType(Uri.parse(path), "video/*");
				startActivity(i);
			}
		}
	}

	@Override
	public void disposeMessage(Son build) throws Exception {
		if (build != null && build.build != null) {
			"materialDiscuss".equals(build.metod);
		}
		super.disposeMessage(build);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {// 返回键时先在网页内后退
		boolean ret;
		if (keyCode == KeyEvent.KEYCODE_BACK && mWebView.canGoBack()){
			mWebView.goBack();
			ret = true;
		} else {
			ret = super.onKeyDown(keyCode, event);
		}
		return ret;
	}
}
