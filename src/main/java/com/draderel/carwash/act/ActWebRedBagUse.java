/*
 * Lets the user pick a red packet on a server web page and passes the choice back to the payment
 * page through framework messages. create loads the page with the URL-encoded user id, goods id,
 * current packet id and source. onBridge handles the page's two calls, sends message 1 (id) and
 * then 2 (amount) to "ActChoosePayType", and closes.
 */
package com.draderel.carwash.act;

import android.os.Bundle;
import android.text.TextUtils;

import com.mdx.mobile.Frame;
import com.draderel.carwash.F;

import org.json.JSONObject;

import java.math.BigDecimal;

/**
 * 选择红包（付款页 ActChoosePayType 的红包行）。额外参数 mRedPacketID（当前选中，可为 ""）、goodsId、from。
 * 网页选中红包时调用 JSBridge chooseRedEnv {id, money}，不使用红包时 notUseRedEnv；
 * 结果以消息 1（红包 id）和 2（红包金额）发给 "ActChoosePayType"。
 */
public class ActWebRedBagUse extends BaseWebActivity {

	@Override
	protected void create(Bundle savedInstanceState) {
		initWebPage("选择红包", true);
		String redPacketId = getIntent().getStringExtra("mRedPacketID");
		String goodsId = getIntent().getStringExtra("goodsId");
		String from = getIntent().getStringExtra("from");
		// When F.USERID is empty, nothing is loaded and the page shows only its title bar.
		if (!TextUtils.isEmpty(F.USERID)) {
			loadPage("mweb.car.useRedEnvelope.do?userId=" + enc(F.USERID) + "&goodsId=" + enc(goodsId)
					+ "&redEnvId=" + enc(redPacketId) + "&from=" + enc(from));
		}
	}

	@Override
	protected boolean onBridge(String type, JSONObject data) {
		if ("chooseRedEnv".equals(type)) {
			String id = data.optString("id");
			String money = data.optString("money");
			// A choice with an empty id or an unparseable amount is ignored but still reported as
			// handled, so the page stays open; for example, money "12.5" passes and "" fails.
			if (!TextUtils.isEmpty(id) && isNumber(money)) {
				Frame.HANDLES.sentAll("ActChoosePayType", 1, id);
				Frame.HANDLES.sentAll("ActChoosePayType", 2, money);
				finish();
			}
			return true;
		}
		if ("notUseRedEnv".equals(type)) {
			// "No packet" is sent as id "" with amount "0".
			Frame.HANDLES.sentAll("ActChoosePayType", 1, "");
			Frame.HANDLES.sentAll("ActChoosePayType", 2, "0");
			finish();
			return true;
		}
		return false;
	}

	/**
	 * Accepts anything BigDecimal parses, including "1e3" or "-2".
	 */
	private static boolean isNumber(String s) {
		try {
			new BigDecimal(s);
			return true;
		} catch (Exception e) {
			return false;
		}
	}
}
