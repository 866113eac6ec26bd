/*
 * Tops up the account balance: the user picks an amount and a payment channel, the server creates
 * a charge order, and the order is paid through the Alipay or UnionPay SDK. create requests user
 * info (dataLoad type 2) to show the balance; confirm calls doSubmit, whose dataLoad(null) sends
 * MXUserCharge, and disposeMessage stores the returned orderId and price and starts payZFB or
 * payYL. Alipay results come back on a worker thread and are handed to mHandler; UnionPay results
 * come back through onActivityResult. Either success sends MXPayOrderUpdate (type RQF_PAY), and
 * its reply finishes the screen. disposeMsg receives the arrival amount (type 1000) and
 * balance-refresh requests (type 100).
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
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alipay.android.app.sdk.AliPay;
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
import com.draderel.carwash.pop.PopRecharge;
import com.draderel.carwash.widget.ItemHeadLayout;
import com.alvinor.wifi.probuffer.storm.MBUserInfo;
import com.alvinor.wifi.probuffer.storm.MXOrder;

import java.net.URLEncoder;

/**
 * 充值界面，去充值并且支付或者判断是哪个平台
 * 
 */
public class RechargeAct extends BaseActivity implements View.OnClickListener {
	private PopRecharge popview;
	/**
	 * Shows the chosen amount with a 元 suffix; both the charge price and the Alipay total_fee are
	 * read back from it after stripping 元.
	 */
	public TextView tv_cz;// 充值金额
	private TextView tv_ye;// 账户余额
	private RelativeLayout relayout_czje, relayout_zfb;// 充值金额、支付宝
	private RelativeLayout rl_yl;// 银联
	private ImageView iv_chk_zfb, iv_chk_yl;
	private Button btn_confrim;// 确认充值
	private ItemHeadLayout head;
	/**
	 * Value 1 is both the Handler message code for an Alipay result and the dataLoad type for the
	 * paid-order update.
	 */
	private static final int RQF_PAY = 1;
	/**
	 * Only closeProgress reads it, dismissing and clearing it when set.
	 */
	private ProgressDialog mProgress = null;

	private String orderId = "";// 充值返回的订单号
	private String orderprice = "";// 充值订单金额
	private String reachMoney = "";// 到账金额

	/**
	 * Codes sent as payType in MXUserCharge; create starts with Alipay and the two rows switch
	 * between them.
	 */
	private final int PAYTYPE_ZFB = 2;
	private final int PAYTYPE_YL = 3;
	private int payType;

	private String fromAct = "";

	@Override
	protected String getPageName() {
		return this.getId();
	}

	@Override
	protected void create(Bundle savedInstanceState) {
		// Set first so that getPageName returns it.
		setId("RechargeAct");
		this.setContentView(R.layout.act_recharge);
		payType = PAYTYPE_ZFB;
		initView();
		// 去查询一下账户余额
		dataLoad(new int[] { 2 });
	}

	@Override
	public void dataLoad(int[] types) {
		// null creates the charge order, e.g. "100元" is sent as price 100, together with payType
		// and the last reachMoney; type 1 marks the order paid; type 2 reloads user info.
		if (types == null) {
			// 点击去充值时生成充值订单
			this.loadData(new Updateone[] { new Updateone("MXUserCharge", new String[][] { { "price", tv_cz.getText().toString().trim().replace("元", "") }, { "payType", String.valueOf(payType) }, { "reachMoney", reachMoney } }, 0, MXOrder.MsgOrder.newBuilder()) });
		} else if (types[0] == RQF_PAY) {
			// 支付成功后更新订单支付状态
			this.loadData(new Updateone[] { new Updateone("MXPayOrderUpdate", new String[][] { { "orderId", this.orderId }, { "buyAccount", "" }, { "tradeNo", "" }, { "tradeStatus", "9" } }) });
		} else if (types[0] == 2) {
			this.loadData(new Updateone[] { new Updateone("MBUserInfo", new String[][] { { "accountId", F.USERID }, { "verify", F.VERIFY } }, 0, MBUserInfo.MsgUserInfo.newBuilder()) });
		}
	}

	@Override
	public void disposeMessage(Son son) throws Exception {
		// Replies with a non-zero error are ignored, so the screen stays as it is.
		if (son.getError() == 0) {
			// 充值数据返回
			if (son.getMetod().equals("MXUserCharge")) {
				// son.build holds the builder that was passed with the request, now filled with
				// the server's order; its id and price are kept for signing and for the later
				// update.
				MXOrder.MsgOrder.Builder builder = (MXOrder.MsgOrder.Builder) son.build;
				if (builder != null) {
					this.orderId = builder.getId();
					this.orderprice = builder.getPrice();
					// Alipay builds its order string locally from orderId; UnionPay is started
					// with the server's tradeNo as its transaction number.
					switch (payType) {
					case PAYTYPE_ZFB:
						payZFB();
						break;
					case PAYTYPE_YL:
						payYL(builder.getTradeNo());
						break;
					}
				}
			}else if(son.getMetod().equals("MXPayOrderUpdate")){
				//调用支付更新信息完毕
				finish();
			} else if (son.getMetod().equals("MBUserInfo")) {
				MBUserInfo.MsgUserInfo.Builder builder = (MBUserInfo.MsgUserInfo.Builder) son.build;
				if (builder != null) {
					// Refreshes the user info cached in F, then shows the balance, e.g. 50 becomes
					// 50元, and caches it in F.StrNyMoney.
					F.saveUserInfo(this, builder);
					F.setAutoPost();
					tv_ye.setText(builder.getMoney() + "元");
					F.StrNyMoney = builder.getMoney();
				}
			} 
		}
	}

	@Override
	public void disposeMsg(int type, Object obj) {
		// Type 1000 carries the arrival amount of the newly picked option; type 100 requests a
		// balance refresh.
		if (type == 1000) {
			reachMoney = obj.toString();
		}
		if(type == 100){
			dataLoad(new int[]{2});
		}
	}

	public void initView() {
		// getExtras() must be non-null or this throws before any view is set up.
		fromAct = this.getIntent().getExtras().getString("from");

		head = (ItemHeadLayout) findViewById(R.id.head);
		head.setTitle("充值");
		head.setLeftBackgroud(getResources().getDrawable(R.drawable.btn_nav_back));
		head.setLeftOnclickLinster(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		// The amount picker is anchored to the header.
		popview = new PopRecharge(this, head);
		tv_cz = (TextView) findViewById(R.id.recharge_tvcz);
		tv_ye = (TextView) findViewById(R.id.recharge_tvye);
		btn_confrim = (Button) findViewById(R.id.recharge_confrim);

		iv_chk_zfb = (ImageView) findViewById(R.id.iv_chk_zfb);
		iv_chk_yl = (ImageView) findViewById(R.id.iv_chk_yl);
		relayout_zfb = (RelativeLayout) findViewById(R.id.rl_zfb);
		rl_yl = (RelativeLayout) findViewById(R.id.rl_yl);
		relayout_czje = (RelativeLayout) findViewById(R.id.recharge_relayoutczje);
		relayout_czje.setOnClickListener(this);
		relayout_zfb.setOnClickListener(this);
		rl_yl.setOnClickListener(this);
		btn_confrim.setOnClickListener(this);

		// Preselects the first recharge option; an empty or null F.rechageModels is caught,
		// leaving the layout's text and an empty reachMoney.
		try {
			tv_cz.setText(F.rechageModels.get(0).getPrice() + "元");
			reachMoney = F.rechageModels.get(0).getreachMoney();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void doSubmit() {
		// Without a pay type, only a notice is shown; otherwise dataLoad(null) creates the charge
		// order.
		if (payType == 0) {
			Toast.makeText(this, "请选择支付方式", Toast.LENGTH_LONG).show();
		} else {
			dataLoad(null);
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.recharge_relayoutczje:
			popview.show();
			break;
		case R.id.rl_zfb:
			// Re-selecting the current row does nothing; each switch makes only the chosen row's
			// check mark visible.
			if (payType != PAYTYPE_ZFB) {
				payType = PAYTYPE_ZFB;
				iv_chk_zfb.setVisibility(View.VISIBLE);
				iv_chk_yl.setVisibility(View.INVISIBLE);
			}
			break;
		case R.id.rl_yl:
			if (payType != PAYTYPE_YL) {
				payType = PAYTYPE_YL;
				iv_chk_yl.setVisibility(View.VISIBLE);
				iv_chk_zfb.setVisibility(View.INVISIBLE);
			}
			break;
		case R.id.recharge_confrim:
			doSubmit();
			break;

		default:
			break;
		}
	}

	// 构造支付请求信息生成订单信息
	String getNewOrderInfo() {
		// If the package lookup fails, appname stays null and is appended as it is.
		String appname = null;
		try {
			appname = AbAppUtil.getApp(this, this.getPackageName()).getName();
		} catch (PackageManager.NameNotFoundException e1) {
			e1.printStackTrace();
		}
		// Builds key="value" pairs joined by &; each value's closing quote is written by the next
		// append, which is why the last append adds a lone quote, e.g.
		// partner="P"&out_trade_no="O"&...&it_b_pay="1m".
		StringBuilder sb = new StringBuilder();
		// 合作商户ID
		sb.append("partner=\"");
		sb.append(F.partnerId);

		sb.append("\"&out_trade_no=\"");
		// 商户网站唯一订单号
		sb.append(orderId);
		// 商品名称
		sb.append("\"&subject=\"");
		sb.append("来自" + appname + "的商品");
		// 商品详情
		sb.append("\"&body=\"");
		sb.append("看不见的body");
		// 商品金额
		sb.append("\"&total_fee=\"");
		// The same amount text that was charged, with 元 removed.
		sb.append("" + tv_cz.getText().toString().trim().replace("元", ""));

		// 服务器异步通知页面路径
		sb.append("\"&notify_url=\"");
		sb.append(URLEncoder.encode(F.notifyUrl));

		// 服务接口名称， 固定值
		sb.append("\"&service=\"mobile.securitypay.pay");

		// 参数编码， 固定值
		sb.append("\"&_input_charset=\"UTF-8");

		// 页面跳转同步通知页面路径
		sb.append("\"&return_url=\"");
		sb.append(URLEncoder.encode("http://m.alipay.com"));

		sb.append("\"&payment_type=\"1");

		// 商户网站收款支付宝帐号
		sb.append("\"&seller_id=\"");
		sb.append(F.sellerId);

		// 支付时间/天的机制
		sb.append("\"&it_b_pay=\"1m");

		sb.append("\"");

		return new String(sb);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// UnionPay reports through the pay_result extra, compared without case: only success marks
		// the order paid, while fail and cancel just show a notice.
		if (data != null) {
			String str = data.getExtras().getString("pay_result");
			if (str.equalsIgnoreCase("success")) {
				MLog.D("银联回调 -------------支付成功！");
				dataLoad(new int[] { RQF_PAY });

			} else if (str.equalsIgnoreCase("fail")) {
				Toast.makeText(this, "支付失败", Toast.LENGTH_SHORT).show();
			} else if (str.equalsIgnoreCase("cancel")) {
				Toast.makeText(this, "用户取消了支付！", Toast.LENGTH_SHORT).show();
			}
		}
	}

	/**
	 * 银联支付功能
	 */
	private void payYL(String tn) {
		// Exceptions from either start call are only logged.
		try {
			String mode = "00";

			// 通过银联工具类启动支付插件
			int ret = UPPayAssistEx.startPay(this, null, null, tn, mode);
			if (ret == -1) {
				// 插件启动失败时改用内置的支付界面
				UPPayAssistEx.startPayByJAR(this, PayActivity.class, null, null, tn, mode);
			}

		} catch (Exception ex) {
			ex.printStackTrace();
		}

	}

	private void payZFB() {
		try {
			Log.i("ExternalPartner", "onItemClick");
			// The order string is signed with RSA using Keys.PRIVATE, the signature is URL-encoded
			// as UTF-8, then sign and sign_type are appended, e.g.
			// ...&sign="xx%2B"&sign_type="RSA".
			String info = getNewOrderInfo();
			String sign = Rsa.sign(info, Keys.PRIVATE);
			sign = URLEncoder.encode(sign, "utf8");
			info += "&sign=\"" + sign + "\"&" + getSignType();
			Log.i("ExternalPartner", "start pay");
			Log.i("info", "info = " + info);
			final String orderInfo = info;
			// AliPay.pay returns its result synchronously, so it runs on a worker thread and posts
			// the result string to mHandler as what=RQF_PAY, so that the UI work happens on the
			// main thread.
			Thread thread = new Thread() {
				public void run() {
					AliPay alipay = new AliPay(RechargeAct.this, mHandler);
					String result = alipay.pay(orderInfo);

					Log.i("info", "result = " + result);
					Message msg = new Message();
					msg.what = RQF_PAY;
					msg.obj = result;
					mHandler.sendMessage(msg);
				}
			};
			thread.start();
		} catch (Exception ex) {
			ex.printStackTrace();
			Toast.makeText(RechargeAct.this, R.string.remote_call_failed, Toast.LENGTH_SHORT).show();
		}
	}

	/**
	 * Created during activity construction on the main thread, so handleMessage runs there and may
	 * show toasts and call dataLoad.
	 */
	@SuppressLint("HandlerLeak")
	private Handler mHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			try {
				String strRet = (String) msg.obj;
				Log.e("info", strRet);
				switch (msg.what) {
				case RQF_PAY:
					closeProgress();
					BaseHelper.log("info", strRet);
					try {
						// 获取交易状态码
						String tradeStatus = "resultStatus={";
						// Extracts the status between resultStatus={ and };memo=, e.g.
						// resultStatus={9000};memo={} gives start 0+14=14 and the substring 9000.
						int imemoStart = strRet.indexOf("resultStatus=");
						imemoStart += tradeStatus.length();
						// If the end marker is absent, indexOf returns -1 and substring throws, so
						// the catch below shows the raw result in a dialog.
						int imemoEnd = strRet.indexOf("};memo=");
						tradeStatus = strRet.substring(imemoStart, imemoEnd);
						// Only 9000 counts as success; it sends the paid-order update and closes
						// at once.
						if (tradeStatus.equals("9000")) {
							Toast.makeText(RechargeAct.this, "支付成功", Toast.LENGTH_SHORT).show();
							 dataLoad(new int[]{RQF_PAY});
							finish();
						} else {
							Toast.makeText(RechargeAct.this, "支付失败", Toast.LENGTH_SHORT).show();
						}

					} catch (Exception e) {
						e.printStackTrace();
						BaseHelper.showDialog(RechargeAct.this, "提示", strRet, R.drawable.infoicon);
					}
					break;
				}
				super.handleMessage(msg);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	};

	void closeProgress() {
		try {
			if (mProgress != null) {
				mProgress.dismiss();
				// Cleared so a second call does not dismiss the same dialog again.
				mProgress = null;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Turns a dialog cancel into the activity's Back handling by calling onKeyDown with a null
	 * event, which this activity's onKeyDown never reads.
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

	private String getSignType() {
		String getSignType = "sign_type=\"RSA\"";
		return getSignType;
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back opens FramgAg and finishes this screen, rather than returning to the screen that
		// opened it.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			Intent it = new Intent();
			it.setClass(this, FramgAg.class);
			this.startActivity(it);
			this.finish();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
}
