/*
 * Shows the web page linked from a push message. The "id" extra from the launching intent is sent
 * to the server in a MXPushParams request, and the reply supplies the title and the URL loaded
 * into the WebView. Links on the page's own host open in place, and links to other hosts go to an
 * external viewer. The page can call back through the "JSBridge" object.
 */
package com.draderel.carwash.act;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import com.mdx.mobile.activity.MActivity;
import com.mdx.mobile.http.Son;
import com.mdx.mobile.http.Updateone;
import com.draderel.carwash.F;
import com.draderel.carwash.R;
import com.draderel.carwash.widget.ItemHeadLayout;
import com.alvinor.wifi.probuffer.storm.MXPushParams;

/**
 * JPush 广告链接
 */

public class ActJPushUrl extends MActivity {

	private ItemHeadLayout head;
	private String id = "";
	private String url = "";
	private String title = "";
	private String type = "";

	private WebView mWebView;
	private WebSettings mWebSettings;

	@Override
	protected void create(Bundle arg0) {
		setContentView(R.layout.act_jpush_url);
		initView();
		initWebViewConfig();

		// Without an id no request is made, and the page stays blank.
		if (!TextUtils.isEmpty(id)) {
			Toast.makeText(this, "正在加载链接...", Toast.LENGTH_LONG).show();
			dataLoad(null);
		}

	}

	@Override
	public void dataLoad(int[] stateValues) {
		// One request named MXPushParams with the single parameter "id"; the reply comes back in
		// disposeMessage.
		loadData(new Updateone[] { new Updateone("MXPushParams",new String[][] { { "id", "" + id, } }, 0,MXPushParams.MsgPushParams.newBuilder()) });//initView中初始化完id了
	}

	@Override
	public void disposeMessage(Son son) throws Exception {
		super.disposeMessage(son);
		if (son.getError() == 0) {
			if (son != null) {
				// Only the MXPushParams reply is handled; the title is always set, and the page
				// loads only when the URL is non-empty.
				if (son.getMetod().equals("MXPushParams")) {
					MXPushParams.MsgPushParams.Builder builder = (MXPushParams.MsgPushParams.Builder) son.build;
					if (builder != null) {
						id = builder.getId();
						title = builder.getTitleBar();
						type = builder.getType();
						url = builder.getUrl();
						head.setTitle("" + title);
						if (!url.equals("")) {
							// The server URL is passed through F.getFullUrl before loading;
							// shouldOverrideUrlLoading compares hosts against this same form.
							mWebView.loadUrl(F.getFullUrl(url));
						} else {
							Toast.makeText(this, "加载失败...", Toast.LENGTH_LONG)
									.show();
						}
					}
				}
			}
		}
	}

	private void initView() {
		// Runs before the request is sent, so id already holds the extra when create checks it.
		Bundle intent = getIntent().getExtras();
		if (intent != null) {
			id = intent.getString("id");
		}
		head = (ItemHeadLayout) findViewById(R.id.head);
		head.setLeftBackgroud(getResources().getDrawable(R.drawable.btn_nav_back));
		head.setLeftOnclickLinster(new View.OnClickListener() {
			public void onClick(View v) {
				ActJPushUrl.this.finish();
			}
		});
		mWebView = (WebView) findViewById(R.id.mWebView);
	}

	private void initWebViewConfig() {
		mWebSettings = mWebView.getSettings();
		mWebSettings.setPluginsEnabled(true);

		mWebSettings.setAllowFileAccess(true); // 设置是否可以访问文件系统
		mWebSettings.setBlockNetworkImage(false); // 设置是否允许网络图像
		mWebSettings.setBlockNetworkLoads(false); // 设置是否允许网络连接
		mWebSettings.setDomStorageEnabled(true); // 本地存储

		mWebSettings.setJavaScriptEnabled(true);

		// Pages call AndroidMobileJSBridge on the object named "JSBridge".
		mWebView.addJavascriptInterface(new MobileJSBridge(this), "JSBridge");
		mWebView.addJavascriptInterface(new JavascriptInterface(this),
				"imagelistner");

		/**
		 * 设置WebView客户端，帮助WebView处理各种通知，请求事件，报错信息
		 */
		mWebView.setWebViewClient(new WebViewClient() {
			@Override
			public void onPageStarted(WebView view, String url, Bitmap favicon) {
				super.onPageStarted(view, url, favicon);

			}

			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				// Compares hosts ignoring case: a link on the same host loads here, and anything
				// else opens through ACTION_VIEW.
				String host = Uri.parse(F.getFullUrl(ActJPushUrl.this.url)).getHost();
				if (host != null && host.equalsIgnoreCase(Uri.parse(url).getHost())) {
					view.loadUrl(url);
				} else {
					startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
				}
				// Returning true means the WebView never loads the link itself; each branch above
				// decides where it goes.
				return true;
			}

			@Override
			public void onPageFinished(WebView view, String url) {
				super.onPageFinished(view, url);

			}

			@Override
			public void onReceivedError(WebView view, int errorCode,
					String description, String failingUrl) {
				super.onReceivedError(view, errorCode, description, failingUrl);

			}

		});

		mWebView.setWebChromeClient(new WebChromeClient() {
			@Override
			public void onShowCustomView(View view,
					WebChromeClient.CustomViewCallback callback) {
				super.onShowCustomView(view, callback);
			}

		});
	}

	public class MobileJSBridge {
		private Context context;

		public MobileJSBridge(Context context) {
			this.context = context;
		}

		public void AndroidMobileJSBridge(String method, String parameter,
				String callback) {

			// "backBtnAct" closes the activity; any other method may show a toast for
			// "frameShowLoading" and then answers through the callback.
			if (method != null && method.equals("backBtnAct")) {
				finish();
			} else {
				if (method != null && method.equals("frameShowLoading")) {
					Toast.makeText(ActJPushUrl.this, "加载中……", Toast.LENGTH_SHORT)
							.show();
				}

				if (!TextUtils.isEmpty(callback)) {
					String result = "";
					// 在此处解析method、parameter参数，然后获取到结果，执行下面这句js代码

					String js = "javascript:" + callback + "('" + result + "')";
					mWebView.loadUrl(js);
				}
			}
		}
	}

	/**
	 * 加载图片所用的JS接口
	 */
	public class JavascriptInterface {
		private Context context;

		public JavascriptInterface(Context context) {
			this.context = context;
		}

	}

}
