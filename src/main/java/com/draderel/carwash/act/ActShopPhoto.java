/*
 * Shows a shop's photo album as server pages in a WebView, with three tabs that each reload the
 * page with a different category. create reads shopId from the intent, configures the WebView and
 * loads the first category. Each tab click then calls loadingURL and shows only its own indicator
 * image. Links clicked in the page either stay in the WebView or go to other apps by intent. The
 * page can call back into the activity through two objects registered on the WebView.
 */
package com.draderel.carwash.act;

import android.annotation.SuppressLint;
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
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.mdx.mobile.log.MLog;
import com.draderel.carwash.F;
import com.draderel.carwash.R;
import com.draderel.carwash.widget.ItemHeadLayout;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 商家相册
 */
public class ActShopPhoto extends BaseActivity implements View.OnClickListener {

	/**
	 * Read from the intent extras in initView and appended to every album request, so it must be
	 * set before the first loadingURL call.
	 */
	private String shopId = "";
	private ImageView photo_1;
	private ImageView photo_2;
	private ImageView photo_3;
	private RelativeLayout rl_click_1;
	private RelativeLayout rl_click_2;
	private RelativeLayout rl_click_3;
	private WebView mWebView;
	private ItemHeadLayout head;
	private List<String> imgList = new ArrayList<String>();
	private List<String> htmlimgList = new ArrayList<String>();
	private WebSettings mWebSettings;
	private String URL = "";
	/**
	 * Category of the page last requested, sent as the type query parameter.
	 */
	private String type = "";

	@Override
	protected void create(Bundle savedInstanceState) {
		setContentView(R.layout.act_shop_photo);

		// Must run first, since it assigns mWebView and shopId, which the next two steps use.
		initView();

		initWebViewConfig();

		// Opens on the same category string that the first tab sends.
		loadingURL("环境");
	}

	/**
	 * Builds the album request as "mweb.car.shopAlbum.do?type=<category>&shopId=<shopId>",
	 * resolves it through F.getFullUrl and loads it. The third tab passes "", giving
	 * "type=&shopId=…". If decoding throws, type keeps its previous value.
	 */
	private void loadingURL(String url) {
		try {
			type = URLDecoder.decode(url, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		mWebView.loadUrl(F.getFullUrl("mweb.car.shopAlbum.do?type=" + type + "&shopId=" + shopId));
	}

	private void initView() {

		shopId = getIntent().getExtras().getString("shopId");

		rl_click_1 = (RelativeLayout) this.findViewById(R.id.rl_click_1);
		rl_click_2 = (RelativeLayout) this.findViewById(R.id.rl_click_2);
		rl_click_3 = (RelativeLayout) this.findViewById(R.id.rl_click_3);

		photo_1 = (ImageView) this.findViewById(R.id.photo_1);
		photo_2 = (ImageView) this.findViewById(R.id.photo_2);
		photo_3 = (ImageView) this.findViewById(R.id.photo_3);

		mWebView = (WebView) findViewById(R.id.mWebView);
		head = (ItemHeadLayout) findViewById(R.id.head);

		head.setTitle("商家相册");
		head.setLeftBackgroud(getResources().getDrawable(R.drawable.btn_nav_back));
		head.setLeftOnclickLinster(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();
			}
		});

		rl_click_1.setOnClickListener(this);
		rl_click_2.setOnClickListener(this);
		rl_click_3.setOnClickListener(this);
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

		// Every link is handled here and true is returned, so the WebView never navigates on its
		// own. mailto:, geo: and tel: links open in another app by ACTION_VIEW. Links on the album
		// server's host are loaded back into the same view. Any other link opens in an outside
		// app.
		mWebView.setWebViewClient(new WebViewClient() {

			public void onPageStarted(WebView view, String url, Bitmap favicon) { // 开始加载
				super.onPageStarted(view, url, favicon);

				Toast.makeText(ActShopPhoto.this, "加载中……", Toast.LENGTH_SHORT).show();
			};

			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				if (url.startsWith("mailto:") || url.startsWith("geo:") || url.startsWith("tel:")) {
					Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
					startActivity(intent);
				} else if (isOwnHost(url)) {
					view.loadUrl(url);
				} else {
					startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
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

			public void onShowCustomView(View view, CustomViewCallback callback) { // 全屏
				super.onShowCustomView(view, callback);
			};
		});

	}

	@Override
	protected String getPageName() {
		return getId();
	}

	/**
	 * Compares hosts without regard to case. A URL with no host, such as a javascript: link, gives
	 * false and is handed to an outside app.
	 */
	private boolean isOwnHost(String url) {
		String host = Uri.parse(url).getHost();
		return host != null && host.equalsIgnoreCase(Uri.parse(F.getFullUrl("mweb.car.shopAlbum.do")).getHost());
	}

	/**
	 * Each tab shows its own indicator and hides the other two. The categories are "环境", "其他" and
	 * "" in tab order.
	 */
	@Override
	public void onClick(View v) {

		switch (v.getId()) {
		case R.id.rl_click_1:
			loadingURL("环境");
			photo_1.setVisibility(View.VISIBLE);
			photo_2.setVisibility(View.GONE);
			photo_3.setVisibility(View.GONE);
			break;
		case R.id.rl_click_2:
			photo_1.setVisibility(View.GONE);
			photo_2.setVisibility(View.VISIBLE);
			photo_3.setVisibility(View.GONE);
			loadingURL("其他");
			break;
		case R.id.rl_click_3:
			photo_1.setVisibility(View.GONE);
			photo_2.setVisibility(View.GONE);
			photo_3.setVisibility(View.VISIBLE);
			loadingURL("");
			break;

		default:
			break;
		}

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
		 * Dispatches on methodName. backBtnAct closes the activity. frameShowLoading and
		 * frameDismissLoading show toasts. frameShowAlert parses data as JSON, logs its type and
		 * toasts its message. A parse error is only printed, and empty data does nothing.
		 */
		public void AndroidMobileJSBridge(String methodName, String data, String callback) {

			if (methodName != null && methodName.equals("backBtnAct")) {

				finish();

			} else {
				if (methodName != null && methodName.equals("frameShowLoading")) {
					Toast.makeText(ActShopPhoto.this, "加载中……", Toast.LENGTH_SHORT).show();
				}

				if (methodName != null && methodName.equals("frameDismissLoading")) {
					Toast.makeText(ActShopPhoto.this, "加载完成", Toast.LENGTH_SHORT).show();
				}

				if (methodName != null && methodName.equals("frameShowAlert")) {

					if (!TextUtils.isEmpty(data)) {
						try {
							JSONObject jsonData = new JSONObject(data);
							if (jsonData.has("type")) {
								MLog.E(jsonData.getString("type"));
							}

							if (jsonData.has("message")) {
								Toast.makeText(ActShopPhoto.this, jsonData.getString("message"), Toast.LENGTH_SHORT)
										.show();
							}

						} catch (JSONException e) {
							e.printStackTrace();
						}
					}

				} else if (!TextUtils.isEmpty(callback)) {
					// Reached for any other or null methodName. It is also reached after the two
					// loading toasts, since those ifs do not chain into this else. The named
					// JavaScript function is called with an empty string.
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
		 * Scans htmlimgList in order and stops at the first entry found inside img. A match at i =
		 * 0 gives index "1". An empty img or an empty list skips the scan.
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
}
