/*
 * Shows the QR code page for the coupon given in the couponsId extra.
 */
package com.draderel.carwash.act;

import android.os.Bundle;
import android.text.TextUtils;

import com.draderel.carwash.F;

/**
 * 洗车券二维码（我的优惠券页 JS gotoErweima），额外参数 "couponsId"。
 */
public class ActWebCarCode extends BaseWebActivity {

	@Override
	protected void create(Bundle savedInstanceState) {
		initWebPage("洗车券二维码", true);
		String couponsId = getIntent().getStringExtra("couponsId");
		// Loads nothing unless the user is signed in and couponsId is non-empty, which leaves the
		// page blank.
		if (!TextUtils.isEmpty(F.USERID) && !TextUtils.isEmpty(couponsId)) {
			loadPage("mweb.coupons.qrcode.do?couponsId=" + enc(couponsId) + "&userId=" + enc(F.USERID));
		}
	}
}
