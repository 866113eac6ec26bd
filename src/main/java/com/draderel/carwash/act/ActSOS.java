/*
 * Roadside-rescue screen: shows the current address from F.location above a WebView that loads the
 * SOS shop list page. create() injects views, configures the WebView with two script bridges,
 * JSBridge and imagelistner, shows the location, sets up the header and loads the page. Tapping
 * the refresh image restarts the shared MyApplication location client with new options, spins the
 * icon, rereads F.location and reloads the page. Navigation stays in the WebView only for the
 * shop-list host; mailto:, geo: and tel: links, other hosts and downloads go to external apps, and
 * Back steps through WebView history before leaving.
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
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.DownloadListener;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.mdx.mobile.http.Son;
import com.mdx.mobile.log.MLog;
import com.draderel.carwash.F;
import com.draderel.carwash.MyApplication;
import com.draderel.carwash.R;
import com.draderel.carwash.widget.ItemHeadLayout;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

//周边救援
public class ActSOS  extends BaseActivity{
		@ViewInject(R.id.mWebView)
		private WebView mWebView;
		private WebSettings mWebSettings;
		@ViewInject(R.id.view_head)
		private ItemHeadLayout view_head;
		@ViewInject(R.id.sos_imgnowaddress)
		private ImageView sos_im;

		

		@ViewInject(R.id.sos_tvnowaddress)
		private TextView sos_address;
		/**
		 * Taken from MyApplication on each refresh tap, so it is unset until the first tap.
		 */
		private LocationClient mLocationClient;
		public class JavascriptInterface {

			private Context context;

			public JavascriptInterface(Context context) {
				this.context = context;
			}

			public void openVideo(String url) {
				String videoUrl=F.getFullUrl(url);
				if(!TextUtils.isEmpty(videoUrl) ){
					Intent intent = new Intent(Intent.ACTION_VIEW);
				    intent.setDataAndType(Uri.parse(videoUrl), "video/*");
				    startActivity(intent);
				}
			}
			
			public void openHtmlImage(int postion) {
			}

			/**
			 * Scans htmlimgList for the first entry contained in img and stops there; an empty img
			 * or an empty list skips the scan.
			 */
			public void openImage(String img) {
		    	if (!img.equals("")&&htmlimgList.size()>0) {
					for(int i=0;i<htmlimgList.size();i++){
						if (img.contains(htmlimgList.get(i))) {
							String postion = (i + 1) + "";
							return;
						}
					}
				}
			}
		}
		
		private List<String> imgList=new ArrayList<String>();
		private List<String> htmlimgList=new ArrayList<String>();
		@SuppressLint("JavascriptInterface")
		private void initWebViewConfig() {
			mWebSettings = mWebView.getSettings();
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
			// Pages call the two bridges by these exact names: JSBridge for frame commands and
			// imagelistner for media calls.
			mWebView.addJavascriptInterface(new MobileJSBridge(this), "JSBridge");
			mWebView.addJavascriptInterface(new JavascriptInterface(this), "imagelistner");

			mWebView.setWebViewClient(new WebViewClient() {
				@Override
				public void onPageStarted(WebView view, String url, Bitmap favicon) {
					super.onPageStarted(view, url, favicon);
					// Shown on every page start, including reloads from the refresh tap and clicks
					// on in-site links.
					Toast.makeText(ActSOS.this, "加载中……", Toast.LENGTH_SHORT).show();
				}

				@Override
				public boolean shouldOverrideUrlLoading(WebView view, String url) {
					// Scheme checks come first because these URIs have no host; they go to the
					// mail, map or dialer apps.
					if (url.startsWith("mailto:") || url.startsWith("geo:") || url.startsWith("tel:") ) {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));  
                        startActivity(intent); 
                    }else{
                    	
                    	// The home host is computed again from the shop-list URL on each
                    	// navigation: a link to another path on that host loads in place, while
                    	// any other host, or a null one, opens externally.
                    	String homeHost = Uri.parse(F.getFullUrl("mweb.car.sosShopList.do")).getHost();
                    	if (homeHost != null && homeHost.equalsIgnoreCase(Uri.parse(url).getHost())) {
                    		view.loadUrl(url);
                    	} else {
                    		startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    	}
                		
                    }
					// true means the WebView never loads the URL by itself; in-site pages load
					// only through the explicit loadUrl.
					return true;
				}

				@Override
				public void onPageFinished(WebView view, String url) {
					super.onPageFinished(view, url);
				}

				public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
					super.onReceivedError(view, errorCode, description, failingUrl);
				}
			}
			);
			
			mWebView.setWebChromeClient(new WebChromeClient(){
				@Override
				public void onShowCustomView(View view,
						CustomViewCallback callback) {
					super.onShowCustomView(view, callback);
				}
			});
			
			mWebView.setDownloadListener(new DownloadListener() {
				
				@Override
				public void onDownloadStart(String url, String userAgent,
						String contentDisposition, String mimetype,
						long contentLength) {
					// The WebView does not save the download; the URL is passed to whichever app
					// handles ACTION_VIEW for it.
					Log.i("tag", "url="+url);
		            Log.i("tag", "contentLength="+contentLength);  
		             
		            Uri uri = Uri.parse(url);
		            Intent intent = new Intent(Intent.ACTION_VIEW, uri);  
		            startActivity(intent);
				}
			});

		}
		
		@Override
		protected void create(Bundle savedInstanceState) {
			setContentView(R.layout.act_sos);
			// Must come before initWebViewConfig and showLoc, which use the injected mWebView and
			// sos_address.
			ViewUtils.inject(this);
			//初始化
			initWebViewConfig();
			//定位当前地址
			showLoc();
			//初始化标题栏
			view_head.setTitle("周边救援");
			view_head.setLeftBackgroud(getResources().getDrawable(R.drawable.btn_nav_back));
			view_head.setLeftOnclickLinster(new OnClickListener() {
				@Override
				public void onClick(View v) {
						finish();
				}
			});
				
			//加载页面
			Toast.makeText(ActSOS.this, "正在加载救援服务...", Toast.LENGTH_SHORT).show();
			mWebView.loadUrl(F.getFullUrl("mweb.car.sosShopList.do"));
			//刷新
			sos_im.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					// Each tap replaces the client's options with GPS on, bd09ll coordinates, a
					// 1000 ms scan interval and address lookup, then starts the client.
					mLocationClient = ((MyApplication) getApplication()).mLocationClient;
					LocationClientOption option = new LocationClientOption();
					option.setOpenGps(true);// 打开gps
					option.setCoorType("bd09ll"); 	// 设置坐标类型
					option.setScanSpan(1000);
					option.setIsNeedAddress(true);
					mLocationClient.setLocOption(option);
					mLocationClient.start();
					
					Animation anim = AnimationUtils.loadAnimation(ActSOS.this,
							R.anim.refersh_click);
					sos_im.startAnimation(anim);
						
					// Shows whatever F.location holds right now, which need not yet reflect the
					// start requested above.
					showLoc();
										
					mWebView.loadUrl(F.getFullUrl("mweb.car.sosShopList.do"));

					
				}
			});
		}
		
		private void showLoc() {
			try{
				// Any exception, for example F.location still null before a first fix, falls to
				// the catch and shows the refresh hint instead of crashing.
				if (F.location.getAddrStr() == null) {
					sos_address.setText("当前：未知");
				} else {
					sos_address.setText("当前：" + F.location.getAddrStr());
				}
				}catch(Exception e){
					sos_address.setText("当前：定位失败，请刷新...");
				}
		}
		
		@Override
		protected String getPageName() {
			return getId();
		}

		/**
		 * Does nothing, so this screen sends no request through the base load mechanism.
		 */
		@Override
		public void dataLoad(int[] position) {
			
		}

		@Override
		public void disposeMessage(Son son) throws Exception {
			if (son != null && son.build != null)
				if ("materialDiscuss".equals(son.metod)) {
				}
			// The base handler runs for every message, whatever the checks above decide.
			super.disposeMessage(son);
		}

		@Override
		public boolean onKeyDown(int keyCode, KeyEvent event) {
			// Back first walks the WebView history, and only when none is left does the default
			// handling close the activity.
			if (keyCode == KeyEvent.KEYCODE_BACK && mWebView.canGoBack()) {
			
				mWebView.goBack(); // goBack()表示返回WebView的上一页面
				return true;
			}
			return super.onKeyDown(keyCode, event);
		}
		public class MobileJSBridge {

			private Context context;

			public MobileJSBridge(Context paramContext) {
				this.context = paramContext;
			}

			/**
			 * Dispatches on method: backBtnAct closes the screen, frameShowLoading and
			 * frameDismissLoading show toasts, and frameShowAlert parses data as JSON. For every
			 * other method, including the two loading ones and a null method, a non-empty callback
			 * is then invoked; backBtnAct and frameShowAlert never invoke it.
			 */
			public void AndroidMobileJSBridge(String method, String data, final String callback) {
				if (method != null && method.equals("backBtnAct")) {
					finish();
				} else {
					if (method != null && !method.equals("")&& method.equals("frameShowLoading")) {
						Toast.makeText(ActSOS.this, "加载中……", Toast.LENGTH_SHORT).show();
					}
					if (method != null && !method.equals("")&& method.equals("frameDismissLoading")) {
						Toast.makeText(ActSOS.this, "加载完成", Toast.LENGTH_SHORT).show();
					}
					if (method != null && !method.equals("")&& method.equals("frameShowAlert")) {
						// Empty data skips parsing; malformed JSON is printed and ignored, and a
						// missing type or message key just skips that step.
						if (!TextUtils.isEmpty(data)){
							try {
								JSONObject jsonObject = new JSONObject(data);
								if(jsonObject.has("type")){
									MLog.E(jsonObject.getString("type"));
								}
								if(jsonObject.has("message")){
									Toast.makeText(ActSOS.this, jsonObject.getString("message"), Toast.LENGTH_SHORT).show();
								}
							} catch (JSONException e) {
								e.printStackTrace();
							}
						}
					} else if (!TextUtils.isEmpty(callback)) {
					    String resultJSON = "";
					    // The callback name is put into a javascript: URL and run in the current
					    // page.
					    mWebView.loadUrl("javascript:"+callback+"('"+resultJSON+"')");
					}
				}
			}

		}
}
