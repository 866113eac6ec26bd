/*
 * Shows the red-packet web page in a WebView and lets that page trigger native actions through a
 * JavaScript bridge. create builds the header, configures the WebView, and loads the page only
 * when F.USERID is non-empty, storing the page's host in pageHost. The WebViewClient uses pageHost
 * to keep same-host links inside the WebView and to send other links to system apps. Bridge calls
 * from the page can close the screen, show toasts, open the user's packet list or open a share
 * popup built from the share fields, and can then run a named JavaScript callback.
 */
package com.draderel.carwash.act;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.mdx.mobile.Frame;
import com.mdx.mobile.log.MLog;
import com.draderel.carwash.F;
import com.draderel.carwash.R;
import com.draderel.carwash.baidu.MSocialShareListener;
import com.draderel.carwash.pop.PopShare;
import com.draderel.carwash.widget.ItemHeadLayout;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 领取红包界面 
 */
public class ActWebRedPacketActivity extends BaseActivity {
	private WebView mWebView;
	private WebSettings mWebSettings;
	private LinearLayout ll_web;
	private PopShare popShare;
	private ItemHeadLayout head;
	private String mUserID="";	
	/**
	 * session, timeLine, title, url and icon start empty and keep the values of the last
	 * gotoShareRedEnv payload, so a later payload that lacks a key reuses the old value in the
	 * popup.
	 */
	private String session = "";
	private String timeLine = "";
	private String title = "";
	private String url = "";
	private String icon = "";
	/**
	 * Host of the page loaded in create; it stays null when no page was loaded, and then
	 * isPageHost matches nothing.
	 */
	private String pageHost;
	@Override
	protected void create(Bundle savedInstanceState) {
		setContentView(R.layout.act_web_redpacket_activity);
		initView();
		initWebViewConfig();
		// Without a user id nothing is loaded and the WebView stays blank.
		if (!TextUtils.isEmpty(F.USERID)) {
			Toast.makeText(this, "正在加载红包页面...", Toast.LENGTH_LONG).show();
			String pageUrl = F.getFullUrl("mweb.car.activity.do?type=redEnv&userId="+F.USERID);
			// Stored before loading so that link handling can tell same-host navigation from
			// external links.
			pageHost = Uri.parse(pageUrl).getHost();
			mWebView.loadUrl(pageUrl);
		}
	}
		
	private void initView() {
		ll_web=(LinearLayout) findViewById(R.id.ll_web);
		head = (ItemHeadLayout) findViewById(R.id.head);
		head.setTitle("领红包");
		head.setLeftBackgroud(getResources().getDrawable(R.drawable.btn_nav_back));
		head.setLeftOnclickLinster(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The header back button sends the same two messages and calls finish, exactly as
				// the hardware back key does once the WebView has no history left.
				Frame.HANDLES.sentAll("ActChoosePayType", 3, null);
				Frame.HANDLES.sentAll("ActNewIndex", 7, null);
				finish();
			} 
		});
		mWebView=(WebView) findViewById(R.id.mWebView);
	}

	private void initWebViewConfig() {
		mWebSettings = mWebView.getSettings();
		mWebSettings.setPluginsEnabled(true);
		mWebSettings.setAllowFileAccess(true);
		mWebSettings.setBlockNetworkImage(false);
		mWebSettings.setBlockNetworkLoads(false);
		mWebSettings.setDomStorageEnabled(true);
		mWebSettings.setJavaScriptEnabled(true);
		// Both objects become globals in page scripts; the page reaches MobileJSBridge by calling
		// window.JSBridge.AndroidMobileJSBridge.
		mWebView.addJavascriptInterface(new MobileJSBridge(this), "JSBridge");
		mWebView.addJavascriptInterface( new JavascriptInterface(this), "imagelistner");
		mWebView.setWebViewClient(new WebViewClient() {
			@Override
			public void onPageStarted(WebView view, String url, Bitmap favicon) {
				super.onPageStarted(view, url, favicon);
			}
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				// The method always returns true, so the WebView never navigates on its own.
				// Mailto, geo and tel links go to a system app, same-host links are reloaded here,
				// other http or https links open externally, and any other scheme is dropped.
				if (url.startsWith("mailto:") || url.startsWith("geo:") || url.startsWith("tel:")) {
					Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
					startActivity(intent);
				} else if (isPageHost(url)) {
					view.loadUrl(url);
				} else if (url.startsWith("http://") || url.startsWith("https://")) {
					try {
						// When no app can handle the link, the exception is only printed and the
						// click does nothing.
						startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
					} catch (ActivityNotFoundException e) {
						e.printStackTrace();
					}
				}
				return true;
			}
			@Override
			public void onPageFinished(WebView view, String url) {
				super.onPageFinished(view, url);
			}

			@Override
			public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {

				super.onReceivedError(view, errorCode, description, failingUrl);
			}
		});

		mWebView.setWebChromeClient(new WebChromeClient() {

			@Override
			public void onShowCustomView(View view, CustomViewCallback callback) {
				super.onShowCustomView(view, callback);
			}
		});
	}

	private boolean isPageHost(String url) {
		// Uri.getHost is null for schemes without an authority, and equalsIgnoreCase returns false
		// for a null pageHost, so both cases give false. Letter case is ignored, so an upper-case
		// spelling of the page host still matches.
		String host = Uri.parse(url).getHost();
		return host != null && host.equalsIgnoreCase(pageHost);
	}

	@Override
	protected String getPageName() {
		return null;
	}

	public class JavascriptInterface {

		private Context context;

		public JavascriptInterface(Context context) {
			this.context = context;
		}
	}

	public class MobileJSBridge {

		private Context context;

		public MobileJSBridge(Context context) {
			this.context = context;
		}

		/**
		 * H5 通过 window.JSBridge.AndroidMobileJSBridge(type, data, callback)
		 * 将参数传递给Native，从而实现JS与Android的交互。
		 * @param type
		 *            交互的类型
		 * @param data
		 *            json格式的参数
		 * @param callback
		 *            交互完了之后回调的函数名
		 */
		public void AndroidMobileJSBridge(String type,final String data,String callback) {
			// backBtnAct closes the screen without running the callback. Every other type, null
			// included, reaches the else branch. frameShowAlert never runs the callback, while
			// frameShowLoading, gotoMyRedEnv, gotoShareRedEnv, unknown types and null all do.
			if (type!=null&&type.equals("backBtnAct")) {
				finish();
			}else{
				if (type!=null&&type.equals("frameShowLoading")) {
					Toast.makeText(ActWebRedPacketActivity.this, "加载中……", Toast.LENGTH_SHORT).show();
				}
				if (type!=null&&type.equals("frameShowAlert")) {
					if (!TextUtils.isEmpty(data)) {
						try {
							JSONObject json=new JSONObject(data);
							if (json.has("type")) {
								MLog.E(json.getString("type"));
							}
							if (json.has("message")) {
								Toast.makeText(ActWebRedPacketActivity.this, json.getString("message"), Toast.LENGTH_SHORT).show();
							}
						} catch (JSONException e) {
							e.printStackTrace();
						}
					}
				}else{
					if (type!=null&&type.equals("gotoMyRedEnv")) {//查看我的红包
						startActivity(new Intent(ActWebRedPacketActivity.this, ActMyRedPacket.class));
					}
					if (type!=null&&type.equals("gotoShareRedEnv")) {//分享红包
						// Empty data skips parsing, and malformed JSON is caught below. In both
						// cases the popup still opens with whatever values the share fields
						// already hold.
						if (!TextUtils.isEmpty(data)) {
							try {
								JSONObject json;
								json=new JSONObject(data);
								if (json.has("session")) {
									session = json.getString("session");
								}
								if (json.has("timeline")) {
									timeLine = json.getString("timeline");
								}
								if (json.has("icon")) {
									icon = json.getString("icon");
								}
								if (json.has("title")) {
									title = json.getString("title");
								}
								if (json.has("url")) {
									url = json.getString("url");
								}
							} catch (Exception e) {
								e.printStackTrace();
							}
						}
						//显示分享
						popShare = new PopShare(ActWebRedPacketActivity.this, ll_web, title, session,  timeLine, icon, url, new MSocialShareListener() {
							// Share results only produce toasts; the email-share case does
							// nothing.
							@Override
							public void onSuccess() {
								Toast.makeText(ActWebRedPacketActivity.this, "分享成功", Toast.LENGTH_LONG).show();
							}
							
							@Override
							public void onFailure(int status, String error) {
								Toast.makeText(ActWebRedPacketActivity.this, "分享失败", Toast.LENGTH_LONG).show();
							}
							
							@Override
							public void onEmailShare() {
								
							}
							
							@Override
							public void onCancel() {
								Toast.makeText(ActWebRedPacketActivity.this, "分享取消", Toast.LENGTH_LONG).show();
							}
						});
						popShare.show();
					}
					if (!TextUtils.isEmpty(callback)) {
						// params is always empty, so a callback named "done" runs as
						// javascript:done('').
						String params = "";
						mWebView.loadUrl("javascript:" + callback + "('" + params + "')");
					}
				}
			}
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// The back key first steps back through the WebView history. Once no history is left, it
		// sends the same messages as the header button and finishes, so the key never reaches
		// super.
		if (keyCode == KeyEvent.KEYCODE_BACK && mWebView.canGoBack()) {
			mWebView.goBack();
			return true;
		}
		if (keyCode == KeyEvent.KEYCODE_BACK && !mWebView.canGoBack()) {
			Frame.HANDLES.sentAll("ActChoosePayType", 3, null);
			Frame.HANDLES.sentAll("ActNewIndex", 7, null);
			finish();
			return true;
		}
		// All other keys keep their default handling.
		return super.onKeyDown(keyCode, event);
	}
}
