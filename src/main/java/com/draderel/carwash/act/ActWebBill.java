/*
 * Shows the signed-in user's order list as a web page and opens native order screens from bridge
 * calls made by the page. resume loads the list again only when the user has changed and otherwise
 * refreshes it. Back only navigates inside the page.
 */
package com.draderel.carwash.act;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.draderel.carwash.F;

import org.json.JSONObject;

/**
 * 我的订单（主页第三个标签 "pay"）：用户的订单网页。
 * 网页打开上门洗车订单时调用 JSBridge gotoDwcOrder {orderNo}，到店订单 gotoOrderComment {orderId}。
 */
public class ActWebBill extends BaseWebActivity {

	/** 已加载订单页的用户，换了用户（登录/退出）就重新加载 */
	private String loadedUser = null;

	@Override
	protected void create(Bundle savedInstanceState) {
		setId("ActWebBill");
		initWebPage("我的订单", false);
	}

	@Override
	protected void resume() {
		super.resume();
		// With no user signed in, the login screen opens and loadedUser is reset, so the first
		// resume after sign-in loads the list fresh.
		if (TextUtils.isEmpty(F.USERID)) {
			// 未登录：和"我的"标签一样先去登录（ActLogin 的默认来源就是 webbill）
			loadedUser = null;
			startActivity(new Intent(this, ActLogin.class).putExtra("from", "webbill"));
		} else if (!F.USERID.equals(loadedUser)) {
			loadedUser = F.USERID;
			loadPage("mweb.order.list.do?userId=" + enc(F.USERID));
		} else {
			// For the same user, reload refreshes the page that is currently shown.
			mWebView.reload();
		}
	}

	@Override
	protected void onBackAct() {
		// 标签页不关闭自己（关闭会关掉整个主框架），只在网页内后退
		if (mWebView.canGoBack()) {
			// With no page history, back does nothing.
			mWebView.goBack();
		}
	}

	@Override
	protected boolean onBridge(String type, JSONObject data) {
		if ("gotoDwcOrder".equals(type)) {
			String orderNo = data.optString("orderNo");
			if (!TextUtils.isEmpty(orderNo)) {
				Intent intent = new Intent(this, ActWaitForPay.class);
				intent.putExtra("orderNo", orderNo);
				intent.putExtra("from", "ActWebBill");
				startActivity(intent);
			}
			// Both known types return true even when the id is empty, so the call counts as
			// handled. Any other type returns false.
			return true;
		}
		if ("gotoOrderComment".equals(type)) {
			String orderId = data.optString("orderId");
			if (!TextUtils.isEmpty(orderId)) {
				startActivity(new Intent(this, ActWebComment.class).putExtra("orderId", orderId));
			}
			return true;
		}
		return false;
	}
}
