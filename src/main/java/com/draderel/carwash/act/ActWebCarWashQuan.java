/*
 * Shows the signed-in user's coupon list in a WebView and turns the page's script calls into
 * native screens and toasts. create() binds the layout, configures the WebView and its two script
 * objects, sets up the header, and loads the coupon page only when F.USERID is non-empty.
 * Navigations go through the WebViewClient: links on the coupon page's host load in place, and
 * everything else is handed to the system. Page script reaches the app through
 * MobileJSBridge.AndroidMobileJSBridge, and resume() reloads the page so the list is fetched again
 * whenever the activity returns.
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
import android.view.View.OnClickListener;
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
 * 洗车列表优惠券
 */
@SuppressLint("NewApi")
public class ActWebCarWashQuan extends BaseActivity {

	/**
	 * Filled by ViewUtils.inject in create(), so it is null until that call has run.
	 */
	@ViewInject(R.id.mWebView)
	private WebView mWebView;

	@ViewInject(R.id.view_head)
	private ItemHeadLayout view_head;

	private WebSettings mWebSettings;

	/** WebView图片 **/
	private List<String> imgList = new ArrayList<String>();
	/** WebView 含HTML图片 **/
	private List<String> htmlimgList = new ArrayList<String>();
	private String id = "";
	private boolean isDiscussList = false;

	@Override
	protected String getPageName() {
		return getId();
	}

	@Override
	protected void create(Bundle savedInstanceState) {
		// The layout must be set before inject() can find the annotated views, and
		// initWebViewConfig() must run before loadUrl so the first page already sees the bridges
		// and the client.
		this.setContentView(R.layout.act_web);
		ViewUtils.inject(this);
		this.initWebViewConfig();
		this.view_head.setTitle("我的优惠券");
		this.view_head.setLeftBackgroud(this.getResources().getDrawable(R.drawable.btn_nav_back));
		this.view_head.setLeftOnclickLinster(new OnClickListener() {
			@Override
			public void onClick(View view) {
				ActWebCarWashQuan.this.finish();
			}
		});
		this.view_head.setRightText("激活");
		// The header's right-hand text opens ActQuanRecharge on top of this screen; when the user
		// comes back, resume() reloads the coupon page.
		this.view_head.RightTextClick(new OnClickListener() {
			@Override
			public void onClick(View view) {
				Intent mitnent = new Intent();
				mitnent.setClass(ActWebCarWashQuan.this, ActQuanRecharge.class);
				ActWebCarWashQuan.this.startActivity(mitnent);
			}
		});
		// Without a user id nothing is loaded and the WebView stays empty.
		if (!TextUtils.isEmpty(F.USERID)) {
			// For USERID "42" the relative path is "mweb.coupons.detail.do?userId=42&canUse=0",
			// which F.getFullUrl turns into the absolute address.
			this.mWebView.loadUrl(F.getFullUrl("mweb.coupons.detail.do?userId=" + F.USERID + "&canUse=0"));
		}
	}

	@SuppressLint("JavascriptInterface")
	private void initWebViewConfig() {
		this.mWebSettings = this.mWebView.getSettings();
		this.mWebSettings.setPluginsEnabled(true);
		this.mWebSettings.setAllowFileAccess(true);
		this.mWebSettings.setBlockNetworkImage(false);
		this.mWebSettings.setBlockNetworkLoads(false);
		this.mWebSettings.setDomStorageEnabled(true);
		this.mWebSettings.setJavaScriptEnabled(true);

		// The page reaches the app under the names "JSBridge" and "imagelistner", so these strings
		// must match what the page script calls.
		this.mWebView.addJavascriptInterface(new MobileJSBridge(this), "JSBridge");
		this.mWebView.addJavascriptInterface(new JavascriptInterface(this), "imagelistner");
		this.mWebView.setWebViewClient(new WebViewClient() {
			@Override
			public void onPageStarted(WebView view, String url, Bitmap favicon) {
				super.onPageStarted(view, url, favicon);
				Toast.makeText(ActWebCarWashQuan.this, "加载中……", Toast.LENGTH_SHORT).show();
			}// 网页加载开始时调用

			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				// Mail, map and phone links are matched by scheme first, so they never reach the
				// host comparison.
				if (url.startsWith("mailto:") || url.startsWith("geo:") || url.startsWith("tel:")) {
					Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
					ActWebCarWashQuan.this.startActivity(intent);
				} else if (isTrustedUrl(url)) {
					view.loadUrl(url);
				} else {
					Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
					ActWebCarWashQuan.this.startActivity(intent);
				}
				// Returning true in every branch means the WebView never navigates by itself; only
				// the same-host branch loads the URL, and it does so explicitly.
				return true;
			}

			@Override
			public void onPageFinished(WebView view, String url) {
				super.onPageFinished(view, url);
				// 网页加载结束时调用
			}

			@Override
			public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
				super.onReceivedError(view, errorCode, description, failingUrl);
			}// 网页加载出现问题调用
		});
		this.mWebView.setWebChromeClient(new WebChromeClient() {
			@Override
			public void onShowCustomView(View view, CustomViewCallback callback) {
				super.onShowCustomView(view, callback);
			}
		});
		this.mWebView.setDownloadListener(new DownloadListener() {
			@Override
			public void onDownloadStart(String url, String userAgent,
					String contentDisposition, String mimetype,
					long contentLength) {
				Log.i("tag", "url="+url);
				Log.i("tag", "contentLength="+contentLength);
				Uri uri = Uri.parse(url);
				Intent intent = new Intent(Intent.ACTION_VIEW, uri);
				ActWebCarWashQuan.this.startActivity(intent);
			}
		});
	}

	/**
	 * Compares only the host part, ignoring case, against the host of the coupon page URL; a URL
	 * with no host, such as a relative or about: URL, yields false and is sent to the system.
	 */
	private boolean isTrustedUrl(String url) {
		String host = Uri.parse(url).getHost();
		return host != null && host.equalsIgnoreCase(Uri.parse(F.getFullUrl("mweb.coupons.detail.do")).getHost());
	}

	@Override
	public void dataLoad(int[] items) {
	}

	@Override
	public void disposeMessage(Son data) throws Exception {
		if (data != null && data.build != null) {
			if ("materialDiscuss".equals(data.getMetod())) {

			}
		}
		super.disposeMessage(data);
	}

	@Override
	protected void pause() {
		this.mWebView.onPause();
		super.pause();
	}

	@Override
	protected void resume() {
		// Reloading on each resume refreshes the list, for example after coupons were activated in
		// ActQuanRecharge.
		this.mWebView.reload();
		super.resume();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean isResult = false;
		// Back first walks the WebView history; only on the first page does it fall through to the
		// default handling.
		if ((keyCode == KeyEvent.KEYCODE_BACK) && this.mWebView.canGoBack()) {
			this.mWebView.goBack();
			isResult = true;
		} else {
			isResult = super.onKeyDown(keyCode, event);
		}
		return isResult;
	}

	public class JavascriptInterface {
		private Context context;

		public JavascriptInterface(Context context) {
			this.context = context;
		}

		/**
		 * Returns at the first entry of htmlimgList that occurs inside img; an empty img string
		 * skips the search.
		 */
		public void openImage(String img) {
			if (!img.equals("")) {
				if (ActWebCarWashQuan.this.htmlimgList.size() > 0) {
					for (int i = 0; i < ActWebCarWashQuan.this.htmlimgList.size(); i++) {
						if (img.contains(ActWebCarWashQuan.this.htmlimgList.get(i))) {
							String position = i + 1 + "";
							return;
						}
					}
				}
			}
		}

		public void openHtmlImage(int postion) {

		}

		/**
		 * 播放视频
		 */
		public void openVideo(String path) {
			String imgUrl = F.getFullUrl(path);
			if (!TextUtils.isEmpty(imgUrl)) {
				Intent intent = new Intent(Intent.ACTION_VIEW);
				intent.setDataAndType(Uri.parse(imgUrl), "video/*");
				ActWebCarWashQuan.this.startActivity(intent);
			}
		}

	}

	public class MobileJSBridge {
		private Context context;

		public MobileJSBridge(Context context) {
			this.context = context;
		}

		/**
		 * "backBtnAct" finishes the activity and ends the call without invoking the callback;
		 * every other name goes through the checks below.
		 */
		public void AndroidMobileJSBridge(String methodName, String arg, String jsMethodName) {
			if (methodName != null && methodName.equals("backBtnAct")) {
				ActWebCarWashQuan.this.finish();
			} else {
				if (methodName != null && methodName.equals("frameShowLoading")) {
					Toast.makeText(ActWebCarWashQuan.this, "加载中……", Toast.LENGTH_SHORT).show();
				}

				if (methodName != null && methodName.equals("frameDismissLoading")) {
					Toast.makeText(ActWebCarWashQuan.this, "加载完成", Toast.LENGTH_SHORT).show();
				}

				// "frameShowAlert" has its own branch, so an alert never reaches the callback
				// step, while the two loading names do.
				if (methodName != null && methodName.equals("frameShowAlert")) {
					if (!TextUtils.isEmpty(arg)) {
						try {
							// Malformed JSON is caught and printed, and nothing is shown; "type"
							// is only logged, while "message" is shown as a toast.
							JSONObject jsonObject = new JSONObject(arg);
							if (jsonObject.has("type")) {
								String type = jsonObject.getString("type");
								MLog.E(type);
							}
							if (jsonObject.has("message")) {
								String message = jsonObject.getString("message");
								Toast.makeText(ActWebCarWashQuan.this, message, Toast.LENGTH_SHORT).show();
							}
						} catch (JSONException e) {
							e.printStackTrace();
						}
					}
				} else {
					if (methodName != null && methodName.equals("gotoRuleDesc")) {
						// arg only has to be non-empty here; its content is not passed to the rule
						// screen.
						if (!TextUtils.isEmpty(arg)) {
							Intent mIntent = new Intent();
							mIntent.setClass(ActWebCarWashQuan.this, MyQuanRuleOfUseAct.class);
							ActWebCarWashQuan.this.startActivity(mIntent);
						}
					}

					if (methodName != null && methodName.equals("gotoErweima")) {
						if (!TextUtils.isEmpty(arg)) {
							try {
								JSONObject jsonObject = new JSONObject(arg);
								// Nothing opens unless the JSON carries "couponsId", which is
								// passed on as a string extra of the same name.
								if (jsonObject.has("couponsId")) {
									Intent mIntent = new Intent();
									mIntent.setClass(ActWebCarWashQuan.this, ActWebCarCode.class); // 跳转到自定义的二维码
									mIntent.putExtra("couponsId", jsonObject.getString("couponsId"));
									ActWebCarWashQuan.this.startActivity(mIntent);
								}
							} catch (JSONException e) {
								e.printStackTrace();
							}
						}
					}

					if (!TextUtils.isEmpty(jsMethodName)) {
						String resultJSON = "";
						// The callback always receives an empty string; for jsMethodName "onDone"
						// the loaded URL is "javascript:onDone('')".
						ActWebCarWashQuan.this.mWebView.loadUrl("javascript:" + jsMethodName + "('" + resultJSON + "')");
					}

				}
			}
		}

	}
}
