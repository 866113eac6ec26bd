/*
 * Takes payment for a door-wash order by balance, Alipay or UnionPay. On open it fetches the user
 * record so the balance can be shown. The pay button posts MXDCWPay with the chosen payType, and
 * the reply starts that channel. Balance payment goes straight to paid(). Alipay reports back
 * through mHandler and UnionPay through onActivityResult, and each success sends MXPayOrderUpdate,
 * whose reply also ends in paid(). The array given to dataLoad picks the request: null for the
 * user record, 0 for MXDCWPay, 1 for MXPayOrderUpdate.
 */
package com.draderel.carwash.act;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alipay.android.app.sdk.AliPay;
import com.mdx.mobile.Frame;
import com.mdx.mobile.activity.MActivity;
import com.mdx.mobile.http.Son;
import com.mdx.mobile.http.Updateone;
import com.mdx.mobile.log.MLog;
import com.unionpay.UPPayAssistEx;
import com.unionpay.uppay.PayActivity;
import com.draderel.carwash.F;
import com.draderel.carwash.R;
import com.draderel.carwash.data.BaseHelper;
import com.draderel.carwash.data.Keys;
import com.draderel.carwash.data.Rsa;
import com.draderel.carwash.widget.ItemHeadLayout;
import com.alvinor.wifi.probuffer.storm.MBUserInfo;
import com.alvinor.wifi.probuffer.storm.MXOrderDWC.MsgDwcOrder;

import java.net.URLEncoder;

/**
 * 上门洗车订单付款方式：余额、支付宝、银联（由 ActWaitForPay 进入）。
 * 额外参数：orderNo、StromName、mRedPacketID（已选洗车券，可为 ""）、price（应付金额）。
 * 下单付款 MXDCWPay，第三方支付成功后 MXPayOrderUpdate（orderId = orderNo），然后重新打开 ActWaitForPay。
 */
public class ActDoorCarWashChoosePayType extends MActivity implements View.OnClickListener {

	private ItemHeadLayout mHead;
	private TextView mPay_tvtitle;// 需要支付的金额
	private TextView mPay_youhui;// 洗车券
	private TextView mYuer;
	private LinearLayout mLayout_yezf, mLayout_zfbzf, mLayout_ylzf;
	private ImageView mImPayYE, mImPayZFB, mImPayYL;
	private Button mBtnPay;

	/**
	 * All four start as "" and extra() turns a missing extra into "", so the string building and
	 * equals calls below never see null. orderNo may later be replaced by the number that MXDCWPay
	 * returns.
	 */
	private String orderNo = "", mStormName = "", mRedPacketID = "", mPrice = "";
	private final int PAYTYPE_YE = 1;
	private final int PAYTYPE_ZFB = 2;
	private final int PAYTYPE_YL = 3;
	/**
	 * The payType sent to the server is this int as text: "1" is balance, "2" is Alipay and "3" is
	 * UnionPay. Balance is preselected.
	 */
	private int payType = PAYTYPE_YE;
	private final static int RQF_PAY = 1;

	@SuppressLint("HandlerLeak")
	private Handler mHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			if (msg.what != RQF_PAY) {
				return;
			}
			String strRet = String.valueOf(msg.obj);
			BaseHelper.log("info", strRet);
			try {
				// 获取交易状态码
				String tradeStatus = "resultStatus={";
				// Cuts out the text between "resultStatus={" and "};memo=". For
				// "resultStatus={9000};memo={}" the start lands just after the brace and the end
				// at the closing brace, giving "9000". If either marker is missing, substring
				// throws and the catch shows the whole raw result in a dialog.
				int imemoStart = strRet.indexOf("resultStatus=") + tradeStatus.length();
				int imemoEnd = strRet.indexOf("};memo=");
				tradeStatus = strRet.substring(imemoStart, imemoEnd);
				if (tradeStatus.equals("9000")) {
					Toast.makeText(ActDoorCarWashChoosePayType.this, "支付成功", Toast.LENGTH_SHORT).show();
					// Only "9000" counts as success, and it reports the order paid to the server
					// through MXPayOrderUpdate.
					dataLoad(new int[] { 1 });
				} else {
					Toast.makeText(ActDoorCarWashChoosePayType.this, "支付失败", Toast.LENGTH_SHORT).show();
				}
			} catch (Exception e) {
				e.printStackTrace();
				BaseHelper.showDialog(ActDoorCarWashChoosePayType.this, "提示", strRet, R.drawable.infoicon);
			}
		}
	};

	@Override
	protected void create(Bundle savedInstanceState) {
		setId("ActDoorCarWashChoosePayType");
		setContentView(R.layout.act_door_carwash_choose_paytype);
		initView();
	}

	private static String extra(Intent intent, String key) {
		String value = intent.getStringExtra(key);
		return value == null ? "" : value;
	}

	private void initView() {
		Intent intent = getIntent();
		orderNo = extra(intent, "orderNo");
		mStormName = extra(intent, "StromName");
		mRedPacketID = extra(intent, "mRedPacketID");
		mPrice = extra(intent, "price");

		mHead = (ItemHeadLayout) findViewById(R.id.head);
		mHead.setLeftBackGroundResourece(R.drawable.btn_back_selector);
		mHead.setLeftOnclickLinster(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		mHead.setTitle("付款");
		mPay_tvtitle = (TextView) findViewById(R.id.pay_tvtitle);
		mPay_youhui = (TextView) findViewById(R.id.pay_youhui);
		mYuer = (TextView) findViewById(R.id.yuer);
		mLayout_yezf = (LinearLayout) findViewById(R.id.pay_llayoutyezf);
		mLayout_zfbzf = (LinearLayout) findViewById(R.id.pay_llayoutzfbzf);
		mLayout_ylzf = (LinearLayout) findViewById(R.id.pay_llayoutylzf);
		mImPayYE = (ImageView) findViewById(R.id.pay_imgyezf);
		mImPayZFB = (ImageView) findViewById(R.id.pay_imgzfbzf);
		mImPayYL = (ImageView) findViewById(R.id.pay_imgylzf);
		mBtnPay = (Button) findViewById(R.id.pay_confrim);
		mLayout_yezf.setOnClickListener(this);
		mLayout_zfbzf.setOnClickListener(this);
		mLayout_ylzf.setOnClickListener(this);
		mBtnPay.setOnClickListener(this);

		mPay_tvtitle.setText("给\"" + mStormName + "\"支付" + mPrice + "元");
		// mRedPacketID is "" when no coupon was chosen, and it is still sent as couponsId in
		// MXDCWPay.
		if (mRedPacketID.equals("")) {
			mPay_youhui.setVisibility(View.GONE);
		} else {
			mPay_youhui.setVisibility(View.VISIBLE);
			mPay_youhui.setText("已使用洗车券");
		}
		setPayType(PAYTYPE_YE);
		// Fetches the user record so the balance field is filled before the user pays.
		dataLoad(null);
	}

	private void setPayType(int type) {
		payType = type;
		mImPayYE.setBackgroundResource(type == PAYTYPE_YE ? R.drawable.ic_check : R.drawable.ic_check_n);
		mImPayZFB.setBackgroundResource(type == PAYTYPE_ZFB ? R.drawable.ic_check : R.drawable.ic_check_n);
		mImPayYL.setBackgroundResource(type == PAYTYPE_YL ? R.drawable.ic_check : R.drawable.ic_check_n);
	}

	@Override
	public void dataLoad(int[] type) {
		if (type == null) {
			loadData(new Updateone[] { new Updateone("MBUserInfo", new String[][] {
					{ "accountId", F.ACCOUNT }, { "verify", F.VERIFY } }, 0,
					MBUserInfo.MsgUserInfo.newBuilder()) });
		} else if (type[0] == 0) {
			loadData(new Updateone[] { new Updateone("MXDCWPay", new String[][] {
					{ "orderNo", orderNo }, { "price", mPrice },
					{ "payType", payType + "" }, { "couponsId", mRedPacketID } }, 0,
					MsgDwcOrder.newBuilder()) });
		} else if (type[0] == 1) {
			// Sent after a third-party channel reports success. No builder is passed because the
			// reply only triggers paid().
			loadData(new Updateone[] { new Updateone("MXPayOrderUpdate", new String[][] {
					{ "orderId", orderNo }, { "buyAccount", "" },
					{ "tradeNo", "" }, { "tradeStatus", "9" } }) });
		}
	}

	@Override
	public void disposeMessage(Son son) throws Exception {
		if ("MXDCWPay".equals(son.getMetod())) {
			// The button is re-enabled before the error check, so a failed MXDCWPay lets the user
			// press pay again. onClick disables it, which stops duplicate orders while a request
			// is out.
			mBtnPay.setEnabled(true);
		}
		// Any error reply stops here, so no channel is started and paid() is not reached.
		if (son.getError() != 0) {
			return;
		}
		if ("MBUserInfo".equals(son.getMetod())) {
			MBUserInfo.MsgUserInfo.Builder user = (MBUserInfo.MsgUserInfo.Builder) son.build;
			if (user != null) {
				// Stores the balance, then refreshes the session fields and the HTTP auto-post
				// values from the same reply.
				F.MONEY = user.getMoney();
				F.saveUserInfo(this, user);
				F.setAutoPost();
				mYuer.setText(F.MONEY + "");
			}
		} else if ("MXDCWPay".equals(son.getMetod())) {
			MsgDwcOrder.Builder order = (MsgDwcOrder.Builder) son.build;
			if (order != null) {
				// The server's order number replaces the one from the intent only when it is
				// non-empty. It is then used as the Alipay out_trade_no, as the UnionPay tn and in
				// MXPayOrderUpdate.
				if (!TextUtils.isEmpty(order.getOrderNo())) {
					orderNo = order.getOrderNo();
				}
				switch (payType) {
				case PAYTYPE_YE:
					// A balance payment is settled by MXDCWPay itself, so no update request
					// follows.
					paid();
					break;
				case PAYTYPE_ZFB:
					payZFB();
					break;
				case PAYTYPE_YL:
					// MsgDwcOrder 没有银联流水号字段，用订单号作交易号
					payYL(orderNo);
					break;
				default:
					break;
				}
			}
		} else if ("MXPayOrderUpdate".equals(son.getMetod())) {
			paid();
		}
	}

	/** 付款完成：关掉旧的订单页，按新状态重新打开 */
	private void paid() {
		// Sends message 6 to ActNewIndex, closes the old ActWaitForPay and opens a fresh one with
		// from "receiver" for the same order. This screen then finishes.
		Frame.HANDLES.sentAll("ActNewIndex", 6, null);
		Frame.HANDLES.close("ActWaitForPay");
		Intent it = new Intent(this, ActWaitForPay.class);
		it.putExtra("orderNo", orderNo);
		it.putExtra("from", "receiver");
		startActivity(it);
		finish();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.pay_llayoutyezf:
			setPayType(PAYTYPE_YE);
			break;
		case R.id.pay_llayoutzfbzf:
			setPayType(PAYTYPE_ZFB);
			break;
		case R.id.pay_llayoutylzf:
			setPayType(PAYTYPE_YL);
			break;
		case R.id.pay_confrim:
			mBtnPay.setEnabled(false);
			dataLoad(new int[] { 0 });
			break;
		default:
			break;
		}
	}

	/**
	 * @param tn 银联交易流水号
	 */
	private void payYL(String tn) {
		try {
			// When startPay returns -1, the payment is started through the bundled PayActivity
			// instead. Any exception is only logged, and the button stays enabled for another try.
			int pay = UPPayAssistEx.startPay(this, null, null, tn, "00");
			if (pay == -1) {
				UPPayAssistEx.startPayByJAR(this, PayActivity.class, null, null, tn, "00");
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 银联的回调
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Only results that carry extras hold pay_result; any other return is ignored.
		if (data == null || data.getExtras() == null) {
			return;
		}
		String payResult = data.getExtras().getString("pay_result");
		// pay_result is compared without regard to case. Any value other than success, fail or
		// cancel is ignored without a message.
		if ("success".equalsIgnoreCase(payResult)) {
			MLog.D("银联回调 -------------支付成功！");
			dataLoad(new int[] { 1 });
		} else if ("fail".equalsIgnoreCase(payResult)) {
			Toast.makeText(this, "支付失败", Toast.LENGTH_SHORT).show();
		} else if ("cancel".equalsIgnoreCase(payResult)) {
			Toast.makeText(this, "用户取消了支付！", Toast.LENGTH_SHORT).show();
		}
	}

	private void payZFB() {
		try {
			String info = getNewOrderInfo();
			// The order string is signed, the signature is URL-encoded, and both are appended with
			// sign_type, so the Alipay SDK receives one string of quoted key=value pairs.
			String sign = Rsa.sign(info, Keys.PRIVATE);
			sign = URLEncoder.encode(sign, "utf8");
			final String orderInfo = info + "&sign=\"" + sign + "\"&sign_type=\"RSA\"";
			// AliPay.pay returns only when the payment finishes, so it runs on a worker thread and
			// hands its result to mHandler as an RQF_PAY message.
			new Thread() {
				public void run() {
					AliPay alipay = new AliPay(ActDoorCarWashChoosePayType.this, mHandler);
					String result = alipay.pay(orderInfo);
					Log.i("info", "result = " + result);
					Message msg = new Message();
					msg.what = RQF_PAY;
					msg.obj = result;
					mHandler.sendMessage(msg);
				}
			}.start();
		} catch (Exception ex) {
			// A failure in signing or encoding shows remote_call_failed and starts no payment.
			ex.printStackTrace();
			Toast.makeText(this, R.string.remote_call_failed, Toast.LENGTH_SHORT).show();
		}
	}

	/**
	 * 创建订单信息（商户订单号 = 上门洗车订单号）
	 */
	private String getNewOrderInfo() {
		// Builds quoted key="value" pairs joined by &. total_fee is the price string from the
		// intent, passed unchanged, and notify_url falls back to "" when F.notifyUrl is null.
		StringBuilder sb = new StringBuilder();
		sb.append("partner=\"");
		sb.append(F.partnerId);
		sb.append("\"&out_trade_no=\"");
		sb.append(orderNo);
		sb.append("\"&subject=\"");
		sb.append("您正在向示例平台-上门洗车(" + mStormName + ")支付￥" + mPrice);
		sb.append("\"&body=\"");
		sb.append("上门洗车");
		sb.append("\"&total_fee=\"");
		sb.append(mPrice);
		sb.append("\"&notify_url=\"");
		sb.append(URLEncoder.encode(F.notifyUrl == null ? "" : F.notifyUrl));
		sb.append("\"&service=\"mobile.securitypay.pay");
		sb.append("\"&_input_charset=\"UTF-8");
		sb.append("\"&return_url=\"");
		sb.append(URLEncoder.encode("http://m.alipay.com"));
		sb.append("\"&payment_type=\"1");
		sb.append("\"&seller_id=\"");
		sb.append(F.sellerId);
		sb.append("\"&it_b_pay=\"1m");
		sb.append("\"");
		return sb.toString();
	}
}
