/*
 * Shows the user agreement web page, with no sign-in check.
 */
package com.draderel.carwash.act;

import android.os.Bundle;

/**
 * 服务协议（登录页的协议链接），不需要登录。
 */
public class ActWebNotes extends BaseWebActivity {

	@Override
	protected void create(Bundle savedInstanceState) {
		initWebPage("服务协议", true);
		loadPage("mweb.car.rule.do?type=userAgreement");
	}
}
