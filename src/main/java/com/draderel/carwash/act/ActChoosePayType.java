/*
 * Payment screen for a car-wash shop order where the user pays by account balance, Alipay or
 * UnionPay, optionally with a red packet (coupon) deducted first. initView reads the order details
 * from the Intent, then requests user info and, when no red packet ID was passed in, the usable
 * coupon list. The pay button calls dataLoad with type 0 to create the order on the server, and
 * disposeMessage routes each response by its method name. After that, balance payment opens
 * ActWebComment directly, Alipay runs on a worker thread and posts its result to mHandler, and
 * UnionPay returns through onActivityResult. A successful Alipay or UnionPay payment sends
 * MXPayOrderUpdate before ActWebComment opens; orderId, payType, mNow and mRedPacketID are the
 * state these steps share.
 */
package com.draderel.carwash.act;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alipay.android.app.sdk.AliPay;
import com.mdx.mobile.activity.MActivity;
import com.mdx.mobile.http.Son;
import com.mdx.mobile.http.Updateone;
import com.mdx.mobile.log.MLog;
import com.mdx.mobile.utils.AbAppUtil;
import com.unionpay.UPPayAssistEx;
import com.unionpay.uppay.PayActivity;
import com.draderel.carwash.F;
import com.draderel.carwash.R;
import com.draderel.carwash.data.BaseHelper;
import com.draderel.carwash.data.Keys;
import com.draderel.carwash.data.Rsa;
import com.draderel.carwash.widget.ItemHeadLayout;
import com.alvinor.wifi.probuffer.storm.MBUserInfo;
import com.alvinor.wifi.probuffer.storm.MXCoupons;
import com.alvinor.wifi.probuffer.storm.MXOrder;

import java.math.BigDecimal;
import java.net.URLEncoder;

public class ActChoosePayType extends MActivity implements View.OnClickListener {

	private ItemHeadLayout mHead;
	/**
	 * These three views form one sentence around the red packet row (prefix, middle, suffix), so
	 * each branch that changes the row rewrites all three.
	 */
	private TextView mRed_bag_useCount_0, mRed_bag_useCount_1,
			mRed_bag_useCount_2;

	private LinearLayout mLayoutredbag;

	private TextView mPay_tvtitle;// 需要支付的金额
	private TextView mPay_youhui;// 优惠金额
	private LinearLayout mLayout_yezf;// 余额支付布局
	private LinearLayout mLayout_ylzf;
	private LinearLayout mLayout_zfbzf;
	private ImageView mImPayYE;// 余额支付按钮
	private ImageView mImPayZFB;// 支付宝支付按钮
	private ImageView mImPayYL;
	private TextView mTVCountRedBags;
	private Button mBtnPay;// 支付
	private TextView mYuer;
	/**
	 * mNow is the amount actually charged: it starts equal to mShopPrice and is replaced by the
	 * discounted amount in disposeMsg; MXShopCheck and the Alipay order string both read it.
	 */
	private String mShopName = "", mShopPrice = "", mShopId = "", mRedBag = "",
	/** 现价 */
	mNow = "";
	/**
	 * Filled from the MXShopCheck response; it becomes Alipay's out_trade_no and the key for
	 * MXPayOrderUpdate, so it must be set before either runs.
	 */
	private String orderId = "";
	private String mLat = "", mLng = "";
	/**
	 * payType starts at 0, but initView sets it to PAYTYPE_YE before any click can happen.
	 */
	private int mCountRedPacket = 0, payType = 0;
	/**
	 * The values 1, 2 and 3 are the same literals the switch in disposeMessage matches on.
	 */
	private final int PAYTYPE_YE = 1;
	private final int PAYTYPE_ZFB = 2;
	private final int PAYTYPE_YL = 3;
	private String mRedPacketID = "";
	private String mMyMoney;
	private ProgressDialog mProgress = null;
	private final static int RQF_PAY = 1;
	/**
	 * Now holds the red packet amount, Pre the original shop price and Res the remaining amount to
	 * pay.
	 */
	private BigDecimal mBigDecimalNow;
	private BigDecimal mBigDecimalPre;
	private BigDecimal mBigDecimalRes;

	@SuppressLint("HandlerLeak")
	private Handler mHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {

			try {

				String strRet = (String) msg.obj;
				Log.e("info", strRet);
				switch (msg.what) {
				case RQF_PAY: {
					closeProgress();
					BaseHelper.log("info", strRet);

					// 处理交易结果
					Log.d("支付宝处理结果 ", strRet);
					try {
						// 获取交易状态码，具体状态代码请参看文档
						String tradeStatus = "resultStatus={";
						// Takes the status between "resultStatus={" and "};memo=": for
						// "resultStatus={9000};memo={}" the start is 0 + 14 and the substring is
						// "9000". If either marker is missing, substring throws, and the catch
						// below shows the raw result in a dialog.
						int imemoStart = strRet.indexOf("resultStatus=");
						imemoStart += tradeStatus.length();
						int imemoEnd = strRet.indexOf("};memo=");
						tradeStatus = strRet.substring(imemoStart, imemoEnd);

						// Only the status 9000 counts as success; it triggers dataLoad type 1 so
						// the server records the order as paid.
						if (tradeStatus.equals("9000")) {
							Toast.makeText(ActChoosePayType.this, "支付成功",
									Toast.LENGTH_SHORT).show();
							dataLoad(new int[] { 1 });

						} else {
							Toast.makeText(ActChoosePayType.this, "支付失败",
									Toast.LENGTH_SHORT).show();
						}

					} catch (Exception e) {
						e.printStackTrace();
						BaseHelper.showDialog(ActChoosePayType.this, "提示",
								strRet, R.drawable.infoicon);
					}

				}
					break;
				default:
					break;
				}

				super.handleMessage(msg);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	};

	@Override
	protected void create(Bundle savedInstanceState) {
		setId("ActChoosePayType");
		setContentView(R.layout.act_choose_pay_type);
		initView();
	}

	private String goodsId = "";
	private String addressId;

	private void initView() {
		try {
			mShopName = getIntent().getStringExtra("mShopName");
			mShopPrice = getIntent().getStringExtra("mShopPrice");// 原始金额
			mShopId = getIntent().getStringExtra("mShopID");
			mRedPacketID = getIntent().getStringExtra("mCouponsId");
			goodsId = getIntent().getStringExtra("goodsId");
			addressId = getIntent().getStringExtra("addressId");
			mLat = getIntent().getExtras().getString("lat");
			mLng = getIntent().getExtras().getString("lng");
			mNow = mShopPrice;// 现价
		} catch (Exception e) {
			e.printStackTrace();
		}

		mHead = (ItemHeadLayout) findViewById(R.id.head);
		mHead.setLeftBackGroundResourece(R.drawable.btn_back_selector);
		mHead.setLeftOnclickLinster(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				finish();
			}
		});
		mHead.setTitle("付款");
		mLayout_yezf = (LinearLayout) findViewById(R.id.pay_llayoutyezf);
		mLayout_yezf.setOnClickListener(this);
		mLayout_ylzf = (LinearLayout) findViewById(R.id.pay_llayoutylzf);
		mLayout_ylzf.setOnClickListener(this);
		mLayout_zfbzf = (LinearLayout) findViewById(R.id.pay_llayoutzfbzf);
		mLayout_zfbzf.setOnClickListener(this);
		mLayoutredbag = (LinearLayout) findViewById(R.id.pay_llayoutredbag);
		// An empty ID means no red packet was chosen before this screen, so the row is shown and
		// the usable coupons are fetched. Otherwise the row is hidden.
		if (mRedPacketID.equals("")) {
			mLayoutredbag.setVisibility(View.VISIBLE);
			mLayoutredbag.setOnClickListener(this);
			dataLoad(new int[] { 2 });
		} else {
			mLayoutredbag.setVisibility(View.GONE);
		}

		mPay_youhui = (TextView) findViewById(R.id.pay_youhui);
		mPay_youhui.setVisibility(View.GONE);
		mPay_tvtitle = (TextView) findViewById(R.id.pay_tvtitle);
		mImPayYE = (ImageView) findViewById(R.id.pay_imgyezf);
		mImPayZFB = (ImageView) findViewById(R.id.pay_imgzfbzf);
		mImPayYL = (ImageView) findViewById(R.id.pay_imgylzf);
		mBtnPay = (Button) findViewById(R.id.pay_confrim);
		mBtnPay.setOnClickListener(this);
		mYuer = (TextView) findViewById(R.id.yuer);
		mRed_bag_useCount_0 = (TextView) findViewById(R.id.red_bag_use_0);
		mRed_bag_useCount_1 = (TextView) findViewById(R.id.red_bag_use_1);
		mRed_bag_useCount_2 = (TextView) findViewById(R.id.red_bag_use_2);
		mPay_tvtitle.setText("给\"" + mShopName + "\"支付" + mShopPrice + "元");
		// Balance is the default choice until the user taps another option.
		payType = PAYTYPE_YE;
		// Loads user info so the balance text can be filled in.
		dataLoad(null);
	}

	@Override
	public void dataLoad(int[] type) {
		if (type == null) {
			loadData(new Updateone[] { new Updateone("MBUserInfo", new String[][] {
					{ "accountId", F.ACCOUNT }, { "verify", F.VERIFY } }, 0,
					MBUserInfo.MsgUserInfo.newBuilder()) });
		} else if (type[0] == 0) {
			// The price sent is mNow, so a red packet applied in disposeMsg must already be in
			// place when the pay button is pressed.
			loadData(new Updateone[] { new Updateone("MXShopCheck", new String[][] {
					{ "price", mNow + "" },
					{ "payType", payType + "" },
					{ "shopId", mShopId },
					{ "couponsId", mRedPacketID }, { "goodsId", goodsId },
					{ "addressId", addressId }, { "lng", mLng },
					{ "lat", mLat } }, 0, MXOrder.MsgOrder.newBuilder()) });
		} else if (type[0] == 1) {
			loadData(new Updateone[] { new Updateone("MXPayOrderUpdate", new String[][] {
					{ "orderId", orderId }, { "buyAccount", "" },
					{ "tradeNo", "" }, { "tradeStatus", "9" } }) });
		} else if (type[0] == 2) {
			loadData(new Updateone[] { new Updateone("MEGetUsableCouponsList", new String[][] {
					{ "addressId", addressId }, { "type", "1" },
					{ "belongs", "1" }, { "goodsId", goodsId } }, 0,
					MXCoupons.MsgCouponsList.newBuilder()) });
		}
	}

	@Override
	public void disposeMessage(Son son) throws Exception {

		// Replies with a non-zero error are ignored without any message to the user.
		if (son.getError() == 0) {
			if ("MBUserInfo".equals(son.getMetod())) {
				MBUserInfo.MsgUserInfo.Builder localBuilder = (MBUserInfo.MsgUserInfo.Builder) son.build;
				// If the user info reply has no builder, the code falls back to loading the coupon
				// list.
				if (localBuilder == null) {
					dataLoad(new int[] { 2 });
				} else {
					F.MONEY = localBuilder.getMoney();
					F.saveUserInfo(this, localBuilder);
					F.setAutoPost();
					mYuer.setText(F.MONEY + "");
				}
			} else if (son.getMetod().equals("MEGetUsableCouponsList")) {
				MXCoupons.MsgCouponsList.Builder mBuilder = (MXCoupons.MsgCouponsList.Builder) son.build;
				if (mBuilder != null) {
					mCountRedPacket = mBuilder.getCnt();
					// With zero coupons, the row stays visible only if one can be claimed, and
					// flag = true makes a tap open the claim page. With one or more, flag = false
					// makes a tap open the coupon-use page.
					if (0 == mCountRedPacket) {
						if (mBuilder.getCanGetRedEnvelope() == 1) {
							flag = true;
							mLayoutredbag.setVisibility(View.VISIBLE);
							mRed_bag_useCount_1.setText("有红包免费领取哦");
							mRed_bag_useCount_0.setText("");
							mRed_bag_useCount_2.setText("");
						} else {
							mLayoutredbag.setVisibility(View.GONE);
						}
					} else {
						flag = false;
						mLayoutredbag.setVisibility(View.VISIBLE);
						mRed_bag_useCount_0.setText("您有");
						mRed_bag_useCount_1.setText(mCountRedPacket + "个红包");
						mRed_bag_useCount_2.setText("可用");
					}
				}

			} else if ("MXShopCheck".equals(son.getMetod())) {
				MXOrder.MsgOrder.Builder mBuilder = (MXOrder.MsgOrder.Builder) son.build;

				if (mBuilder != null) {
					// Stored before payZFB runs, because getNewOrderInfo reads orderId.
					orderId = mBuilder.getId();
					switch (payType) {
					// Balance payment has no client-side payment step here; once the order exists,
					// the screen moves straight to ActWebComment and closes.
					case 1:
						Intent it = new Intent();
						it.setClass(ActChoosePayType.this, ActWebComment.class);
						it.putExtra("orderId", orderId);
						startActivity(it);
						finish();
						break;
					case 2:
						try {
							payZFB();
						} catch (Exception e) {
							e.printStackTrace();
						}

						break;
					case 3:
						try {
							// UnionPay needs the trade number returned with the created order, not
							// the orderId.
							payYL(mBuilder.getTradeNo());
						} catch (Exception e) {
							e.printStackTrace();
						}
						break;
					default:
						break;
					}

				}
			} else if (son.getMetod().equals("MXPayOrderUpdate")) {
				// Reached only after the paid status was accepted; it opens ActWebComment for the
				// same orderId and closes this screen.
				Intent it = new Intent();
				it.setClass(ActChoosePayType.this, ActWebComment.class);
				it.putExtra("orderId", orderId);
				startActivity(it);
				finish();
			}
		}

	}

	@Override
	public void disposeMsg(int type, Object obj) {
		super.disposeMsg(type, obj);
		if (type == 1) {
			mRedPacketID = (String) obj;
		}
		if (type == 2 && !mRedPacketID.equals("")) {
			mBigDecimalNow = new BigDecimal((String) obj);
			mBigDecimalPre = new BigDecimal(mShopPrice);
			// Example: price 20 and discount 5 give Res = 15. A discount of 25 or more on that
			// price gives a fixed 0.01, so the amount charged never drops to zero or below.
			if (Double.valueOf((String) obj) >= Double.valueOf(mShopPrice)) {
				mBigDecimalRes = new BigDecimal("0.01");
			} else {
				mBigDecimalRes = mBigDecimalPre.subtract(mBigDecimalNow);
			}
			mNow = mBigDecimalRes.toString();
			mPay_youhui.setVisibility(View.VISIBLE);
			mPay_youhui.setText("已优惠了" + mBigDecimalNow.toString() + "元");
			mPay_tvtitle.setText("还需给" + "\"" + mShopName + "\"" + "支付"
					+ mBigDecimalRes.toString() + "元");
			mRed_bag_useCount_0.setText("使用");
			mRed_bag_useCount_1.setText(mBigDecimalNow.toString() + "元红包");
			mRed_bag_useCount_2.setText("");
		} else {

			// Every call that is not type 2 with an ID lands here, including types 1 and 3, and
			// restores the full price and the coupon count text.
			mRed_bag_useCount_0.setText("您有");
			mRed_bag_useCount_1.setText(mCountRedPacket + "个红包");
			mRed_bag_useCount_2.setText("可用");

			mNow = mShopPrice;
			mPay_youhui.setVisibility(View.GONE);
			mPay_tvtitle.setText("给" + "\"" + mShopName + "\"" + "支付" + mNow
					+ "元");
		}

		// Type 3 has already passed through the reset branch above, so mNow is back to mShopPrice
		// before the row is blanked.
		if (type == 3) {
			mRed_bag_useCount_0.setText("");
			mRed_bag_useCount_1.setText("");
			mRed_bag_useCount_2.setText("");
			dataLoad(null);
		}
	}

	/**
	 * Chooses where a tap on the red packet row leads; disposeMessage sets it from the coupon list
	 * reply.
	 */
	private boolean flag = true;

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.pay_llayoutredbag:
			if (flag) {
				Intent intent = new Intent();
				intent.setClass(this, ActWebRedPacketActivity.class);
				startActivity(intent);
			} else {
				Intent intent = new Intent();
				intent.setClass(this, ActWebRedBagUse.class);
				intent.putExtra("mRedPacketID", mRedPacketID);
				intent.putExtra("goodsId", goodsId);
				intent.putExtra("from", "carWash");
				startActivity(intent);
			}
			break;
		case R.id.pay_llayoutyezf:
			// Each option only redraws the three check icons when the selection actually changes.
			if (payType != PAYTYPE_YE) {
				payType = PAYTYPE_YE;
				mImPayYE.setBackgroundResource(R.drawable.ic_check);
				mImPayZFB.setBackgroundResource(R.drawable.ic_check_n);
				mImPayYL.setBackgroundResource(R.drawable.ic_check_n);
			}
			break;
		case R.id.pay_llayoutzfbzf:
			if (payType != PAYTYPE_ZFB) {
				payType = PAYTYPE_ZFB;
				mImPayYE.setBackgroundResource(R.drawable.ic_check_n);
				mImPayZFB.setBackgroundResource(R.drawable.ic_check);
				mImPayYL.setBackgroundResource(R.drawable.ic_check_n);
			}
			break;
		case R.id.pay_llayoutylzf:
			if (payType != PAYTYPE_YL) {
				payType = PAYTYPE_YL;
				mImPayYE.setBackgroundResource(R.drawable.ic_check_n);
				mImPayZFB.setBackgroundResource(R.drawable.ic_check_n);
				mImPayYL.setBackgroundResource(R.drawable.ic_check);
			}
			break;

		case R.id.pay_confrim:
			payForCarWash(payType);
			break;
		default:
			break;
		}
	}

	/**
	 * Only records the method and requests order creation; the payment itself starts in
	 * disposeMessage once the MXShopCheck reply arrives.
	 */
	public void payForCarWash(int payType) {
		this.payType = payType;
		dataLoad(new int[] { 0 });
	}

	/**
	 * @param tn 银联交易流水号
	 */
	private void payYL(String tn) {
		try {
			// When startPay returns -1, the code falls back to startPayByJAR with the bundled
			// PayActivity, passing the same trade number.
			int pay = UPPayAssistEx.startPay(ActChoosePayType.this, null, null,
					tn, "00");

			if (pay == -1) {

				UPPayAssistEx.startPayByJAR(this, PayActivity.class, null,
						null, tn, "00");

			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 这是关于银联的回调接口
	 * */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Reads "pay_result" from the returned extras. Success marks the order paid, fail and
		// cancel show a toast, and other values or a null Intent do nothing; requestCode is not
		// checked.
		if (data != null) {
			String payResult = data.getExtras().getString("pay_result");
			if (payResult.equalsIgnoreCase("success")) {
				MLog.D("银联回调 -------------支付成功！");
				dataLoad(new int[] { 1 });
			} else if (payResult.equalsIgnoreCase("fail")) {
				Toast.makeText(this, "支付失败", Toast.LENGTH_SHORT).show();
			} else if (payResult.equalsIgnoreCase("cancel")) {
				Toast.makeText(this, "用户取消了支付！", Toast.LENGTH_SHORT).show();
			}
		}
	}

	private void payZFB() {
		try {
			Log.i("ExternalPartner", "onItemClick");
			String info = getNewOrderInfo();
			// The signature covers the order string before the sign and sign_type pairs are
			// appended, then it is URL-encoded as UTF-8 and quoted.
			String sign = Rsa.sign(info, Keys.PRIVATE);
			sign = URLEncoder.encode(sign, "utf8");
			info += "&sign=\"" + sign + "\"&" + getSignType();
			Log.i("ExternalPartner", "start pay");
			Log.i("info", "info = " + info);
			// start the pay.
			final String orderInfo = info;

			// AliPay.pay is called off the main thread, and its result string is posted to
			// mHandler as RQF_PAY so the UI work happens on the handler's thread.
			new Thread() {
				public void run() {
					AliPay alipay = new AliPay(ActChoosePayType.this, mHandler);

					String result = alipay.pay(orderInfo);

					Log.i("info", "result = " + result);
					Message msg = new Message();
					msg.what = RQF_PAY;
					msg.obj = result;
					mHandler.sendMessage(msg);
				}
			}.start();

		} catch (Exception ex) {
			ex.printStackTrace();
			// Any failure while building or signing the order shows this toast instead of starting
			// Alipay.
			Toast.makeText(ActChoosePayType.this, R.string.remote_call_failed,
					Toast.LENGTH_SHORT).show();
		}
	}

	/**
	 * create the order info. 创建订单信息
	 * 
	 */
	private String getNewOrderInfo() {

		String appname = "";
		try {
			appname = AbAppUtil.getApp(this, this.getPackageName()).getName();
			Log.d("app name is ", "" + appname);
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		StringBuilder sb = new StringBuilder();
		sb.append("partner=\"");
		sb.append(F.partnerId);
		sb.append("\"&out_trade_no=\"");
		sb.append(orderId);
		sb.append("\"&subject=\"");
		sb.append("您正在向" + "示例平台" + "-" + mShopName + "支付￥" + mNow);
		sb.append("\"&body=\"");
		sb.append("看不见的body");
		sb.append("\"&total_fee=\"");
		sb.append("" + mNow);
		sb.append("\"&notify_url=\"");

		// 网址需要做URL编码
		sb.append(URLEncoder.encode(F.notifyUrl));
		sb.append("\"&service=\"mobile.securitypay.pay");
		sb.append("\"&_input_charset=\"UTF-8");
		sb.append("\"&return_url=\"");
		sb.append(URLEncoder.encode("http://m.alipay.com"));
		sb.append("\"&payment_type=\"1");
		sb.append("\"&seller_id=\"");
		sb.append(F.sellerId);

		sb.append("\"&it_b_pay=\"1m");
		sb.append("\"");
		Log.d("orderInfo is ", "" + sb.toString());
		return new String(sb);
	}

	/**
	 * Appended after the sign pair; it names the algorithm used by Rsa.sign.
	 */
	private String getSignType() {
		return "sign_type=\"RSA\"";
	}

	/**
	 * Dismisses the dialog if one exists and clears the reference, so a repeated call does
	 * nothing.
	 */
	void closeProgress() {
		try {
			if (mProgress != null) {
				mProgress.dismiss();
				mProgress = null;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Turns a dialog cancel into a back-key press on the stored activity, passing a null KeyEvent.
	 */
	public static class AlixOnCancelListener implements DialogInterface.OnCancelListener {
		Activity mcontext;

		public AlixOnCancelListener(Activity context) {
			mcontext = context;
		}

		public void onCancel(DialogInterface dialog) {
			mcontext.onKeyDown(KeyEvent.KEYCODE_BACK, null);
		}
	}
}
