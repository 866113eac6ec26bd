/*
 * Shows the rating page for one order in a WebView and connects its script calls to a native
 * rating dialog, a share popup and a comment-submit request. create() loads the page only when
 * both F.USERID and the "orderId" extra are present. A "gotoComment" call stores the shop name,
 * rating level, orderScoreId and score in fields and opens DialogComment; doCommentCommit() later
 * stores the text and calls dataLoad(null), which sends MXAddComment with those fields, and
 * disposeMessage() confirms success with a toast. Share calls fill the share fields and open
 * PopShare anchored on ll_web, so these fields act as state shared between separate bridge calls
 * and the submit request.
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
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.mdx.mobile.Frame;
import com.mdx.mobile.http.Son;
import com.mdx.mobile.http.Updateone;
import com.mdx.mobile.log.MLog;
import com.draderel.carwash.F;
import com.draderel.carwash.R;
import com.draderel.carwash.baidu.MSocialShareListener;
import com.draderel.carwash.dialog.DialogComment;
import com.draderel.carwash.pop.PopShare;
import com.draderel.carwash.widget.ItemHeadLayout;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ActWebComment extends BaseActivity {

	@ViewInject(R.id.mWebView)
	private WebView mWebView;

	/**
	 * Found with findViewById after inject and used only as the anchor view for PopShare; it is
	 * null before create() runs.
	 */
	private LinearLayout ll_web;

	@ViewInject(R.id.view_head)
	private ItemHeadLayout view_head;

	private WebSettings mWebSettings;
	private List<String> imgList = new ArrayList<String>();
	/** WebView 含HTML图片 **/
	private List<String> htmlimgList = new ArrayList<String>();

	private PopShare popShare;
	private String shareImg;

	/**
	 * These fields start empty and are overwritten only by bridge calls, so submitting before a
	 * "gotoComment" call sends empty orderScoreId and score values.
	 */
	private String content = "";
	private String shopName = ""; // 商铺名
	private String commentLevel = ""; // 评价
	private String orderId;
	private String price = "";
	private String orderScoreId = ""; // 订单评分id
	private String score = "";
	private String session = "";
	private String timeLine = "";
	private String title = "";
	private String url = "";
	private String icon = "";

	@Override
	protected String getPageName() {
		return getId();
	}

	@Override
	protected void create(Bundle savedInstanceState) {
		this.setContentView(R.layout.act_web);
		ViewUtils.inject(this);
		this.initWebViewConfig();
		this.view_head.setTitle("评价");
		this.view_head.setCity("回主页");
		// "回主页" posts message 100 to "FrameAg" and message 5 to "ActNewIndex", then closes
		// "FrameAg"; the back button below does the same but skips the "ActNewIndex" message.
		this.view_head.setCityClick(new OnClickListener() {
			@Override
			public void onClick(View view) {
				// 回首页
				Frame.HANDLES.sentAll("FrameAg", 100, null);
				Frame.HANDLES.sentAll("ActNewIndex", 5, null);
				Frame.HANDLES.closeWidthOut("FrameAg");
			}
		});
		this.ll_web = (LinearLayout) this.findViewById(R.id.ll_webdetail);

		this.view_head.setLeftBackGroundResourece(R.drawable.btn_nav_back);
		this.view_head.setLeftOnclickLinster(new OnClickListener() {
			@Override
			public void onClick(View view) {
				Frame.HANDLES.sentAll("FrameAg", 100, null);
				Frame.HANDLES.closeWidthOut("FrameAg");
			}
		});
		// The intent may carry no extras; without an orderId no page is loaded.
		Bundle mBundle = this.getIntent().getExtras();
		if (mBundle != null) {
			this.orderId = mBundle.getString("orderId");
			if (!TextUtils.isEmpty(F.USERID) && !TextUtils.isEmpty(this.orderId)) {
				// Besides user and order, the page is told the platform, the app version from
				// F.version and from=myOrder.
				this.mWebView.loadUrl(F.getFullUrl("mweb.car.comment.do?userId=" + F.USERID + "&orderId=" + this.orderId + "&apiPlatform=android&apiVersion=" + F.version + "&from=myOrder"));
			}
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
		this.mWebView.addJavascriptInterface(new MobileJSBridge(this), "JSBridge");
		this.mWebView.addJavascriptInterface(new JavascriptInterface(this), "imagelistner");
		this.mWebView.setWebViewClient(new WebViewClient() {
			@Override
			public void onPageStarted(WebView view, String url, Bitmap favicon) {
				super.onPageStarted(view, url, favicon);
			}// 网页加载开始时调用

			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				if (url.startsWith("mailto:") || url.startsWith("geo:") || url.startsWith("tel:")) {
					Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
					ActWebComment.this.startActivity(intent);
				} else if (ActWebComment.this.isAppHostUrl(url)) {
					view.loadUrl(url);
				} else {
					// 外部页面交给系统浏览器打开
					try {
						ActWebComment.this.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
					} catch (ActivityNotFoundException e) {
						e.printStackTrace();
					}
				}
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
	}

	@Override
	public void dataLoad(int[] items) {
		// Only the null argument, as passed by doCommentCommit(), sends a request; any non-null
		// array does nothing.
		if (items == null) {
			// The request is named "MXAddComment" and carries three pairs: orderScoreId, info (the
			// typed text) and score.
			this.loadData(new Updateone[] { new Updateone("MXAddComment", new String[][] { { "orderScoreId", this.orderScoreId }, { "info", this.content }, { "score", this.score } }) });
		}
	}

	@Override
	public void disposeMessage(Son data) throws Exception {
		// Only a reply with error code 0 for "MXAddComment" produces the success toast; other
		// replies are ignored here.
		if (data.getError() == 0 && data.getMetod().equals("MXAddComment")) {
			Toast.makeText(this, "评论成功！", Toast.LENGTH_SHORT).show();
		}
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
				if (ActWebComment.this.htmlimgList.size() > 0) {
					for (int i = 0; i < ActWebComment.this.htmlimgList.size(); i++) {
						if (img.contains(ActWebComment.this.htmlimgList.get(i))) {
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
				ActWebComment.this.startActivity(intent);
			}
		}

	}

	public class MobileJSBridge {
		private Context context;

		public MobileJSBridge(Context context) {
			this.context = context;
		}

		public void AndroidMobileJSBridge(String methodName, String arg, String jsMethodName) {

			// The early return means "backBtnAct" never invokes the page callback.
			if (methodName != null && methodName.equals("backBtnAct")) {
				ActWebComment.this.finish();
				return;
			}
			if (methodName != null && methodName.equals("frameShowLoading")) {
				Toast.makeText(ActWebComment.this, "加载中……", Toast.LENGTH_SHORT).show();

			}
			// "frameShowAlert" lives in its own branch, so it never reaches the callback step; all
			// other names, including "frameShowLoading", do.
			if (methodName != null && methodName.equals("frameShowAlert")) {
				if (!TextUtils.isEmpty(arg)) {
					try {
						JSONObject jsonObject = new JSONObject(arg);
						if (jsonObject.has("type")) {
							String type = jsonObject.getString("type");
							MLog.E(type);
						}
						if (jsonObject.has("message")) {
							String message = jsonObject.getString("message");
							Toast.makeText(ActWebComment.this, message, Toast.LENGTH_SHORT).show();
						}
					} catch (JSONException e) {
						e.printStackTrace();
					}

				}
			} else {
				if (methodName != null && methodName.equals("gotoComment")) {
					if (!TextUtils.isEmpty(arg)) {
						try {
							JSONObject jsonObject = new JSONObject(arg);
							// Each key is optional, and a missing key keeps the value left by an
							// earlier call rather than clearing it.
							if (jsonObject.has("shopName")) {
								ActWebComment.this.shopName = jsonObject.getString("shopName");
							}
							if (jsonObject.has("commentLevel")) {
								ActWebComment.this.commentLevel = jsonObject.getString("commentLevel");
							}
							if (jsonObject.has("orderScoreId")) {
								ActWebComment.this.orderScoreId = jsonObject.getString("orderScoreId");

							}
							if (jsonObject.has("score")) {
								ActWebComment.this.score = jsonObject.getString("score");
								Log.d("score", ActWebComment.this.score);
							}

							// The dialog text quotes the shop name and appends the level; shopName
							// "Shop" with commentLevel "5" gives 您给了"Shop"一个5.
							DialogComment comment = new DialogComment(ActWebComment.this, "您给了" + "\"" + ActWebComment.this.shopName + "\"" + "一个" + ActWebComment.this.commentLevel);
							comment.show();

						} catch (JSONException e) {
							e.printStackTrace();
						}

					}
				}

				// The popup is built and shown even when arg is empty or fails to parse, and then
				// uses whatever share values earlier calls left, which start empty.
				if (methodName != null && methodName.equals("gotoShareRedEnv")) {
					if (!TextUtils.isEmpty(arg)) {
						try {
							JSONObject jsonShare = new JSONObject(arg);
							if (jsonShare.has("session")) {
								ActWebComment.this.session = jsonShare.getString("session");
							}
							if (jsonShare.has("timeline")) {
								// The JSON key is "timeline" in lower case, stored in timeLine.
								ActWebComment.this.timeLine = jsonShare.getString("timeline");
							}
							if (jsonShare.has("icon")) {
								ActWebComment.this.icon = jsonShare.getString("icon");
							}
							if (jsonShare.has("title")) {
								ActWebComment.this.title = jsonShare.getString("title");
							}
							if (jsonShare.has("url")) {
								ActWebComment.this.url = jsonShare.getString("url");
							}
						} catch (Exception e) {
							e.printStackTrace();
						}

					}

					// Arguments go in the order title, session text, timeline text, icon, url,
					// with ll_web as the anchor; the listener only reports the outcome with a
					// toast, and email sharing does nothing.
					ActWebComment.this.popShare = new PopShare(ActWebComment.this, ActWebComment.this.ll_web, ActWebComment.this.title, ActWebComment.this.session, ActWebComment.this.timeLine, ActWebComment.this.icon, ActWebComment.this.url, new MSocialShareListener() {
						@Override
						public void onSuccess() {
							Toast.makeText(ActWebComment.this, "分享成功", Toast.LENGTH_LONG).show();
						}

						@Override
						public void onFailure(int errCode, String errMsg) {
							Toast.makeText(ActWebComment.this, "分享失败", Toast.LENGTH_LONG).show();
						}

						@Override
						public void onCancel() {
							Toast.makeText(ActWebComment.this, "分享取消", Toast.LENGTH_LONG).show();
						}

						@Override
						public void onEmailShare() {
						}
					});
					ActWebComment.this.popShare.show();
				}

				if (methodName != null && methodName.equals("gotoShare")) {
					// arg must be non-empty but is not read; this share always uses fixed text and
					// a fixed link.
					if (!TextUtils.isEmpty(arg)) {
						try {
							ActWebComment.this.popShare = new PopShare(ActWebComment.this, ActWebComment.this.ll_web, "你造吗？洗车只要1元", "用“示例应用”洗车，首次体验只需花1元钱！", "你造吗？用“示例应用”洗车，首次体验只需花1元钱！", "", "http://carwash-app.example/app/downloadAppStore.do", new MSocialShareListener() {
								@Override
								public void onSuccess() {
									Toast.makeText(ActWebComment.this, "分享成功", Toast.LENGTH_LONG).show();
								}

								@Override
								public void onFailure(int errCode, String errMsg) {
									Toast.makeText(ActWebComment.this, "分享失败", Toast.LENGTH_LONG).show();
								}

								@Override
								public void onCancel() {
									Toast.makeText(ActWebComment.this, "分享取消", Toast.LENGTH_LONG).show();
								}

								@Override
								public void onEmailShare() {
								}
							});
							ActWebComment.this.popShare.show();
						} catch (Exception e) {
							e.printStackTrace();
						}

					}
				}

				if (!TextUtils.isEmpty(jsMethodName)) {
					String resultJSON = "";
					// The callback always receives an empty string; for jsMethodName "onDone" the
					// loaded URL is "javascript:onDone('')".
					ActWebComment.this.mWebView.loadUrl("javascript:" + jsMethodName + "('" + resultJSON + "')");
				}

			}
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean isResult = false;
		// Back first walks the WebView history; only on the first page does it fall through to the
		// default handling.
		if (keyCode == KeyEvent.KEYCODE_BACK && this.mWebView.canGoBack()) {
			this.mWebView.goBack();
			isResult = true;
		} else {
			isResult = super.onKeyDown(keyCode, event);
		}
		return isResult;
	}

	/**
	 * Compares hosts ignoring case; if the base address yields no host, the result is false and
	 * every ordinary link goes to the system.
	 */
	private boolean isAppHostUrl(String url) {
		String host = Uri.parse(F.getFullUrl("mweb.car.comment.do")).getHost();
		return host != null && host.equalsIgnoreCase(Uri.parse(url).getHost());
	}

	/**
	 * Takes the text typed for the comment; with orderScoreId "7" and score "4" already stored by
	 * "gotoComment", the request sends orderScoreId=7, info=content and score=4.
	 */
	public void doCommentCommit(String content) {
		this.content = content;
		// The base-class LoadShow flag is cleared before dataLoad(null) starts the request.
		LoadShow = false;
		this.dataLoad(null);

	}
}
