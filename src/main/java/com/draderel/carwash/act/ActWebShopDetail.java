/*
 * Shows a shop's detail web page and keeps the favorite toggle in the header in step with the
 * server's replies. create reads the shop from the intent extras, loads the page and requests the
 * shop detail. disposeMessage applies each successful reply to IsFavorites and to the shop name,
 * address and image. Clicking the header's collect button adds or removes the favorite depending
 * on IsFavorites, or opens login when there is no user id. The page reaches native code through
 * two JavaScript objects: one opens videos, and the other handles back, toasts, alerts and route
 * planning to the shop.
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
import android.webkit.DownloadListener;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.mdx.mobile.http.Son;
import com.mdx.mobile.http.Updateone;
import com.mdx.mobile.log.MLog;
import com.draderel.carwash.F;
import com.draderel.carwash.R;
import com.draderel.carwash.widget.ItemHeadLayout;
import com.alvinor.wifi.probuffer.storm.MXShop;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ActWebShopDetail extends BaseActivity implements View.OnClickListener{

	@ViewInject(R.id.ll_webdetail)
	private LinearLayout ll_web;
	@ViewInject(R.id.mWebView)
	private WebView mWebView;
	private WebSettings mWebSettings;
	@ViewInject(R.id.view_head)
	private ItemHeadLayout view_head;
	private String shopId;
	private List<String> htmlimgList = new ArrayList<String>();
	private String shopLocation,address,imgUrl;
	/**
	 * Favorite state: it starts from the IsFavorites extra, is overwritten by the shop detail
	 * reply, is flipped after each successful add or remove, and is read by dataLoad to choose the
	 * request.
	 */
	private boolean IsFavorites=false;
	/**
	 * Host of the detail page, used by isPageHost to compare link hosts; it stays null when no
	 * shopId was given.
	 */
	private String pageHost;

	@Override
	protected String getPageName() {
		return getId();
	}

	@Override
	@SuppressLint("NewApi") 
	protected void create(Bundle savedInstanceState) {
		setId("ActWebShopDetail");
		setContentView(R.layout.act_web);
		// Binds the @ViewInject fields. This must run before initWebViewConfig and the header
		// calls, because they use mWebView and view_head.
		ViewUtils.inject(this);
		initWebViewConfig();
		view_head.setTitle("详情");
		view_head.setLeftBackgroud(getResources().getDrawable(R.drawable.btn_nav_back));
		view_head.setLeftOnclickLinster(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		Bundle bundle = getIntent().getExtras();
		if (bundle != null) {
			shopId = bundle.getString("shopId");
			shopLocation=bundle.getString("shopLocation");
			IsFavorites=bundle.getBoolean("IsFavorites", false);
			imgUrl=bundle.getString("img");
			// Passes the current favorite state, with this activity as the click listener for the
			// collect button.
			view_head.setCollectListener(IsFavorites, this);
			// Without a shopId, nothing is loaded or requested.
			if (!TextUtils.isEmpty(shopId)) {
				Toast.makeText(this, "正在跳转门店详情，请稍等...", Toast.LENGTH_LONG).show();
				String pageUrl = F.getFullUrl("mweb.car.shopDetail.do?shopId=" + shopId);
				pageHost = Uri.parse(pageUrl).getHost();
				mWebView.loadUrl(pageUrl);
				// Called with no arguments, so handleCodes is an empty array rather than null, and
				// dataLoad sends the shop detail request.
				dataLoad();
				view_head.setTitle("详情");
			}
		}
	}

	@SuppressLint("JavascriptInterface")
	private void initWebViewConfig() {
		mWebSettings = mWebView.getSettings();
		mWebSettings.setPluginsEnabled(true);
		mWebSettings.setAllowFileAccess(true);
		mWebSettings.setBlockNetworkImage(false);
		mWebSettings.setBlockNetworkLoads(false);
		mWebSettings.setDomStorageEnabled(true);
		mWebSettings.setJavaScriptEnabled(true);
		mWebView.addJavascriptInterface(new MobileJSBridge(this), "JSBridge");
		mWebView.addJavascriptInterface( new JavascriptInterface(this), "imagelistner");
		mWebView.setWebViewClient(new WebViewClient() {
			@Override
			public void onPageStarted(WebView view, String url, Bitmap favicon) {
				super.onPageStarted(view, url, favicon);
			}
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				if (url.startsWith("mailto:") || url.startsWith("geo:") || url.startsWith("tel:")) {
					Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
					startActivity(intent);
				} else if (isPageHost(url)) {
					view.loadUrl(url);
				} else if (url.startsWith("http://") || url.startsWith("https://")) {
					try {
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
				mWebView.setDownloadListener(new DownloadListener() {
					// Logs the URL and length, then hands every download to whichever app opens
					// its URL through ACTION_VIEW.
					public void onDownloadStart (String url, String userAgent,
							String contentDisposition, String mimetype, long contentLength) {
						Log.i("tag", "url="+url);
						Log.i("tag", "contentLength="+contentLength);
		
						Uri uri = Uri.parse(url);
						Intent intent = new Intent(Intent.ACTION_VIEW, uri);
						startActivity(intent);
					}
				});
	}
	private boolean isPageHost(String url) {
		// A host that is null, or a pageHost that is null, gives false; letter case is ignored.
		String host = Uri.parse(url).getHost();
		return host != null && host.equalsIgnoreCase(pageHost);
	}

	@Override
	public void dataLoad(int... handleCodes) {
		// A null array, which onClick passes through dataLoad(null), toggles the favorite. Any
		// non-null array, including the empty one from a call with no arguments, requests the shop
		// detail.
		if (handleCodes != null) {
			loadData(new Updateone( "MXShopDetail",new String[][]{{"shopId",""+ shopId}}, 0, MXShop.MsgShopInfo.newBuilder()));
		} else {
			if(IsFavorites){
				loadData(new Updateone("MXFavoritesRemove", new String[][]{{"refId",""+shopId},{"type","1"}}, 0));
			}else{
				loadData(new Updateone("MXFavoritesAdd", new String[][]{{"refId",""+shopId},{"type","1"}}, 0));
			}
		}
	}

	@Override
	public void disposeMessage(Son son) throws Exception {
		// 成功才执行
		if (son.getError() == 0) {
			// Replies are matched on the method name given to Updateone. Each favorite reply flips
			// IsFavorites and refreshes the collect button.
			if ("MXFavoritesAdd".equals(son.getMetod())) {// 添加门店收藏
				Toast.makeText(this, "已收藏", Toast.LENGTH_SHORT).show();
				//收藏之后
				IsFavorites=true;
				//显示收藏
				view_head.setCollectListener(IsFavorites,this);
			}
			if ("MXFavoritesRemove".equals(son.getMetod())) {// 取消门店收藏
				Toast.makeText(this, "已取消收藏", Toast.LENGTH_SHORT).show();
				//取消收藏之后
				IsFavorites=false;
				//显示取消收藏
				view_head.setCollectListener(IsFavorites,this);
			}
			if ("MXShopDetail".equals(son.getMetod())) {// 门店详情(之内容)
				MXShop.MsgShopInfo.Builder mBuilder = (com.alvinor.wifi.probuffer.storm.MXShop.MsgShopInfo.Builder) son.getBuild();
				// Only the value 1 counts as a favorite; any other value clears it. The name from
				// the server replaces the shopLocation extra and is later passed to route planning
				// as the name.
				int isFav=mBuilder.getIsFavorites();
				if(isFav==1){
					IsFavorites=true;
				}else{
					IsFavorites=false;
				}
				shopLocation=mBuilder.getName();
				address=mBuilder.getAddress();
				imgUrl=mBuilder.getImg();
				//显示收藏
				view_head.setCollectListener(IsFavorites,this);
				view_head.setTitle("详情");
			}
		}
	}

	public class JavascriptInterface {

		private Context context;

		public JavascriptInterface(Context context) {
			this.context = context;
		}

		/**
		 * 在网页图片中点击图片调用该函数，判断点击的图片和获取的图片的列表
		 * 
		 * @param img
		 *            String
		 */
		public void openImage(String img) {
			// Finds the first list entry that img contains and sets the local img to its 1-based
			// position; for example, a match at index 2 gives "3". An empty img or an empty list
			// skips the search.
			if (!img.equals("") && htmlimgList.size() > 0) {
				for (int i = 0; i < htmlimgList.size(); i++) {
					if (img.contains(htmlimgList.get(i))) {
						img = String.valueOf(i + 1);

						break;
					}
				}
			}
		}

		public void openHtmlImage(int postion) {

		}

		/* 使用Intent隐式调用系统的内置播放器，进行视频文件的播放 */
		public void openVideo(String path) {
			String realpath = F.getFullUrl(path);

			if (!TextUtils.isEmpty(realpath)) {
				Intent intent = new Intent(Intent.ACTION_VIEW);
				intent.setDataAndType(Uri.parse(realpath), "video/*");
				startActivity(intent);
			}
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
			// backBtnAct finishes the screen. frameShowLoading and frameDismissLoading only show a
			// toast and then, like unknown or null types, fall through to the callback.
			// frameShowAlert and gotoMap never run the callback.
			if (type!=null&&type.equals("backBtnAct")) {
				finish();
			}else{
				if (type!=null&&type.equals("frameShowLoading")) {
					Toast.makeText(ActWebShopDetail.this, "加载中……", Toast.LENGTH_SHORT).show();
				}
				if (type!=null&&type.equals("frameDismissLoading")) {
					Toast.makeText(ActWebShopDetail.this, "加载完成", Toast.LENGTH_SHORT).show();
				}
				if (type!=null&&type.equals("frameShowAlert")) {
					if (!TextUtils.isEmpty(data)) {
						try {
							JSONObject json;
							json=new JSONObject(data);
							if (json.has("type")) {
								MLog.E(json.getString("type"));
							}
							if (json.has("message")) {
								Toast.makeText(ActWebShopDetail.this, json.getString("message"), Toast.LENGTH_SHORT).show();
							}
						} catch (JSONException e) {
							e.printStackTrace();
						}
					}
				}else{
					if (type!=null&&type.equals("gotoMap")) {
						// Empty data does nothing, not even a toast.
						if (!TextUtils.isEmpty(data)) {
							try {
								JSONObject json;
								json=new JSONObject(data);
								if (json.has("mapBd09")) {
									String mapBd09=json.getString("mapBd09");
									// mapBd09 must split on commas into exactly two parts, which
									// are passed on as lat and then lon strings. For example,
									// "12.5,34.5" gives lat "12.5" and lon "34.5". "12.5" or
									// "1,2,3" shows the missing-coordinates toast, as does a
									// payload without the key.
									String[] arrays=mapBd09.split(",");
									if (arrays.length==2) {
										Intent intent=new Intent(ActWebShopDetail.this, RoutePlanAct.class);
										intent.putExtra("lat", arrays[0]);
										intent.putExtra("lon", arrays[1]);
										// name and address come from the shop detail reply. Before
										// that reply arrives, name is the shopLocation extra and
										// address is null.
										intent.putExtra("name", shopLocation);
										intent.putExtra("address", address);
										startActivity(intent);
									}else{
										MLog.E("未获得经纬度");
										Toast.makeText(ActWebShopDetail.this, "未获得门店坐标", Toast.LENGTH_SHORT).show();
									}
								}else{
									MLog.E("未获得经纬度");
									Toast.makeText(ActWebShopDetail.this, "未获得门店坐标", Toast.LENGTH_SHORT).show();
								}
							} catch (JSONException e) {
								e.printStackTrace();
							}
						}
					}else{
						if (!TextUtils.isEmpty(callback)) {
							String params = "";
							// params is always empty, so a callback named "done" runs as
							// javascript:done('').
							mWebView.loadUrl("javascript:" + callback + "('" + params + "')");
						}
					}
				}
			}
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// The back key steps through the WebView history first and falls back to default handling
		// only when no history is left.
		if (keyCode == KeyEvent.KEYCODE_BACK && mWebView.canGoBack()) {
			mWebView.goBack();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public void onClick(View v) {
		//点击收藏按钮
		if(!F.USERID.equals("")){
			dataLoad(null);
		}else{
			startActivity(new Intent(this, ActLogin.class).putExtra("from", "shopdetail"));
		}
	}
}
