/*
 * Shows a bank's web payment page for one order in a WebView and, when the user leaves it, asks
 * the server for that order's state to decide where to go next. The orderId extra of the launching
 * Intent drives everything: create loads the page with it, and dataLoad sends it as orderNo in an
 * MXABCQueryOrder request. The header back button, the hardware Back key and a page call to
 * JSBridge with apiCode "ABCResult" all trigger that query. The reply lands in disposeMessage,
 * which alone decides whether to open the comment screen or just close.
 */
package com.draderel.carwash.act;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.mdx.mobile.Frame;
import com.mdx.mobile.http.Son;
import com.mdx.mobile.http.Updateone;
import com.draderel.carwash.F;
import com.draderel.carwash.R;
import com.draderel.carwash.widget.ItemHeadLayout;

/**
 * Description:农行付款回调
 */
public class PayWithAgricutualAct extends BaseActivity {
	private ActWebShopPay act;
	private WebSettings mWebSettings;
	
	/**
	 * Filled by ViewUtils.inject in create; they are null before that call.
	 */
	@ViewInject(R.id.head)
	private ItemHeadLayout head;
	@ViewInject(R.id.mWebView)
	private WebView mWebView;
	@Override
	protected String getPageName() {
		return this.getId();
	}

	@Override
	protected void create(Bundle savedInstanceState) {
		// inject must follow setContentView because it looks the annotated views up in the layout
		// just set, and initWebViewConfig needs mWebView to be non-null.
		setContentView(R.layout.act_nonghang);
		ViewUtils.inject(this);
		
		initWebViewConfig();
		Toast.makeText(this, "正在加载农行支付页面，请稍等...", Toast.LENGTH_SHORT).show();
		// The relative path carries the order, e.g. orderId 123 gives pay.abc.trade.do?orderId=123
		// before F.getFullUrl expands it; getExtras() must be non-null here.
		mWebView.loadUrl(F.getFullUrl("pay.abc.trade.do?orderId=" + this.getIntent().getExtras().getString("orderId")));
		head.setTitle("农行支付");
		head.setLeftBackGroundResourece(R.drawable.btn_nav_back);
		head.setLeftOnclickLinster(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// The header back button does not close the screen directly; it queries the order
				// and lets disposeMessage close it.
				dataLoad(null);
			}
		});
		
	}

	@Override
	public void dataLoad(int[] types) {
		// The types argument is ignored, so every caller passes null; the reply arrives in
		// disposeMessage.
		this.loadData(new Updateone[] {new Updateone("MXABCQueryOrder", new String[][] { { "orderNo", this.getIntent().getExtras().getString("orderId") } })});
	}

	@Override
	public void disposeMessage(Son son) throws Exception {
		// Error 0 is treated as paid: it opens the comment screen for the same order, finishes
		// this one and closes the handle registered under ActWebShopPay's simple class name.
		if(son.getError()==0){
			Toast.makeText(this, "交易成功",Toast.LENGTH_LONG).show();
			Intent it = new Intent();
			it.setClass(this, ActWebComment.class);
			it.putExtra("orderId", this.getIntent().getExtras().getString("orderId"));
			startActivity(it);
			this.finish();
			Frame.HANDLES.close(ActWebShopPay.class.getSimpleName());
		}else if(son.getError()==200){
			Toast.makeText(this, "交易取消",Toast.LENGTH_LONG).show();
			this.finish();
		}else{
			this.finish();
		}
	}
	
	/**
	 * 描述：初始化WebView的配置信息
	 */
	@SuppressLint("JavascriptInterface")
	private void initWebViewConfig() {
		mWebSettings = mWebView.getSettings();
		// No cache, so each visit loads the payment page from the network.
		mWebSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
		mWebSettings.setPluginsEnabled(true);
		mWebSettings.setAllowFileAccess(true);
		mWebSettings.setBlockNetworkImage(false);
		mWebSettings.setBlockNetworkLoads(false);

		// 设置可以使用localStorage
		mWebSettings.setDomStorageEnabled(true);
		// 设置js可用
		mWebSettings.setJavaScriptEnabled(true);

		// JS回调客户端
		mWebView.addJavascriptInterface(new MobileJSBridge(this), "JSBridge");

		mWebView.setWebViewClient(new WebViewClient() {
			@Override
			public void onPageStarted(WebView view, String url, Bitmap favicon) {
				super.onPageStarted(view, url, favicon);
			}

			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				// Loading the URL here and returning true keeps every navigation, including
				// redirects, inside this WebView.
				view.loadUrl(url);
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
	}

	/**
	 * 描述：webview中调用Android方法做支付后回调JS
	 * 
	 */
	public class MobileJSBridge {
		private Context context;

		public MobileJSBridge(Context context) {
			this.context = context;
		}

		/**
		 * 描述：页面支付结果回调，查询订单状态并回调JS
		 * 
		 * @param apiCode
		 * @param paraJson
		 * @param functionName
		 */
		public void AndroidMobileJSBridge(String apiCode, String paraJson, String functionName) {
			// Only the ABCResult code starts the order query; any other code just gets the
			// JavaScript callback.
			if (apiCode != null && apiCode.equals("ABCResult")) {
				dataLoad(null);
			}
			// When the page names a callback, it is invoked by loading a javascript: URL, e.g.
			// functionName onPay becomes javascript:onPay('...') with resultJSON as the quoted
			// argument.
			if (!TextUtils.isEmpty(functionName)) {
				String resultJSON = "";
				mWebView.loadUrl("javascript:" + functionName + "('" + resultJSON + "')");
			}
		}
	}
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back is consumed by returning true and replaced by the order query, so the screen closes
		// only through disposeMessage.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			this.dataLoad(null);
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
	public void closeAct(){
		this.finish();
	}
}
