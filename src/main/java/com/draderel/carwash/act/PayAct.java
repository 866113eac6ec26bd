/*
 * Lets the user pay a shop by account balance, Alipay or UnionPay. create reads the shop code,
 * requests the shop's payment info (MXPay) and preselects a method. Confirm requests an order
 * (MXShopCheck). Its reply stores orderId and branches on payType: balance goes straight to
 * ActWebComment, Alipay signs and sends order info on a worker thread, and UnionPay starts the
 * plugin with the trade number. Alipay and UnionPay success both post MXPayOrderUpdate, whose
 * reply opens ActWebComment and closes this screen.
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
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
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
import com.alvinor.wifi.probuffer.storm.MXOrder;
import com.alvinor.wifi.probuffer.storm.MXShop;

import java.net.URLEncoder;

@SuppressWarnings("deprecation")
public class PayAct extends BaseActivity implements View.OnClickListener{
	
	@ViewInject(R.id.head)private ItemHeadLayout head;
	private ProgressDialog mProgress = null;

	@ViewInject(R.id.pay_imgyezf)private ImageView img_yezf;
	@ViewInject(R.id.pay_imgzfbzf)private ImageView img_zfbzf;
	@ViewInject(R.id.pay_imgylzf)private ImageView img_ylzf;

	@ViewInject(R.id.pay_confrim)private Button btn_confrim;
	
	@ViewInject(R.id.pay_tvtitle)private TextView tv_title;
	
	@ViewInject(R.id.pay_llayoutyezf)private LinearLayout llayout_yezf;
	@ViewInject(R.id.pay_llayoutzfbzf)private LinearLayout llayout_zfbzf;
	@ViewInject(R.id.pay_llayoutylzf)private LinearLayout llayout_ylzf;
	
	private TextView Money;
	
	/**
	 * 0 means no method chosen; otherwise one of the PAYTYPE constants, set by defaultPay or by
	 * tapping a method row.
	 */
	private int payType;//支付方式
	private String shopNum;//店铺代码
	private String shopId;//店铺id
	private String price = "";//价格
	/**
	 * Filled from the MXShopCheck reply; used as out_trade_no for Alipay and as orderId in the
	 * update and the ActWebComment intent.
	 */
	private String orderId = "";
	private static final int RQF_PAY = 1;
	
	
	private final int PAYTYPE_YE = 1;//账户 余额
	private final int PAYTYPE_ZFB = 2;//支付宝
	private final int PAYTYPE_YL = 3;//银联
	
	/**
	 * Discount price from the MXPay reply; defaultPay compares the balance against it.
	 */
	double dprice = 0;//订单总金额
	
	@SuppressLint("HandlerLeak")
	private Handler mHandler = new Handler() {
		public void handleMessage(Message msg) {
			try {
				String strRet = (String) msg.obj;
				Log.e("info", strRet);
				switch (msg.what) {
				case RQF_PAY:
					closeProgress();
					BaseHelper.log("info", strRet);
					try {
						String tradeStatus = "resultStatus={";
						int imemoStart = strRet.indexOf("resultStatus=");
						// The offset skips "resultStatus={", which is 14 characters. For
						// "resultStatus={9000};memo={}" the start is 0+14=14, the end is 18, and
						// the substring is "9000".
						imemoStart += tradeStatus.length();
						int imemoEnd = strRet.indexOf("};memo=");
						tradeStatus = strRet.substring(imemoStart, imemoEnd);

						// "9000" is the only status treated as success; it triggers dataLoad({1}),
						// the MXPayOrderUpdate request.
						if (tradeStatus.equals("9000")) {
							Toast.makeText(PayAct.this, "支付成功", Toast.LENGTH_SHORT).show();
							dataLoad(new int[]{1});
						} else {
							Toast.makeText(PayAct.this, "支付失败", Toast.LENGTH_SHORT).show();
						}
						
					} catch (Exception e1) {
						e1.printStackTrace();
						// If either marker is missing, indexOf gives -1 and substring throws, so
						// the raw result string is shown in a dialog instead.
						BaseHelper.showDialog(PayAct.this, "提示", strRet,
								R.drawable.infoicon);
						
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
	protected String getPageName() {
		return this.getId();
	}

	@Override
	protected void create(Bundle savedInstanceState) {
		setContentView(R.layout.act_choose_pay_type);
		ViewUtils.inject(this);
		initView();
		// Requests the shop info (types null) using the shopNum that initView has just read from
		// the "code" extra.
		dataLoad(null);
		defaultPay();
	}

	@Override
	public void dataLoad(int[] types) {
		if (types == null) {
			loadData(new Updateone[]{//获取支付信息
				new Updateone("MXPay", new String[][] { { "shopNo", shopNum }}, 0, MXShop.MsgShopInfo.newBuilder())
					});
		} else{
			// types[0] 0 is sent by the confirm button as new int[1]; types[0] 1 is sent after
			// Alipay or UnionPay reports success.
			if(types[0] == 0){//获取订单号
				loadData(new Updateone[]{
					new Updateone("MXShopCheck", new String[][] { { "price", price },
							{ "payType", payType+"" }, { "shopId", shopId }}, 0, MXOrder.MsgOrder.newBuilder()),
						});
				return;
			}
			if(types[0] == 1){//更新业务逻辑
				loadData(new Updateone[]{
						new Updateone("MXPayOrderUpdate", new String[][]{
								{"orderId",orderId},
								{"buyAccount",""},
								{"tradeNo",""},
								{"tradeStatus","9"}
						})
				});
			}
		}
	}
	

	@Override
	public void disposeMessage(Son data) throws Exception {
		if(data.getError()==0){
			if(data.getMetod().equals("MXPay")){//立即支付数据获取
				MXShop.MsgShopInfo.Builder item = (MXShop.MsgShopInfo.Builder) data.build;
				if(item == null){
					// No shop info for this code closes the screen.
					this.finish();
				}else{
					tv_title.setText("您正在向"+item.getName()+"支付￥"+item.getDiscountPrice());
					price = item.getDiscountPrice();
					shopId = item.getId();
					// Parsing the discount price throws if it is not numeric; price keeps the text
					// form for the request and the Alipay total_fee.
					dprice = Double.parseDouble(item.getDiscountPrice());
				}
			}else if(data.getMetod().equals("MXShopCheck")){
				MXOrder.MsgOrder.Builder  builder = (MXOrder.MsgOrder.Builder) data.build;
				if(builder!=null){
					orderId = builder.getId();
					// Balance payment needs no third-party step: the order is opened in
					// ActWebComment straight away.
					switch (payType) {
					case PAYTYPE_YE:
						Intent it = new Intent();
						it.setClass(PayAct.this, ActWebComment.class);
						it.putExtra("orderId", orderId);
						startActivity(it);
						this.finish();
						break;
					case PAYTYPE_ZFB://支付宝支付
						payZFB();
						break;
					case PAYTYPE_YL://银联支付
						//预交易流水
						String tradeNo = builder.getTradeNo();
						payYL(tradeNo);
						break;
					}
				}
			}else if(data.getMetod().equals("MXPayOrderUpdate")){
				Intent it = new Intent();
				it.setClass(PayAct.this, ActWebComment.class);
				it.putExtra("orderId", orderId);
				startActivity(it);
				this.finish();
			}
		}
	}
	
	public void initView() {
		shopNum = getIntent().getStringExtra("code");
		head.setTitle("支付");
		head.setLeftBackgroud(getResources().getDrawable(R.drawable.btn_nav_back));
		head.setLeftOnclickLinster(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				finish();
			}
			
		});
		btn_confrim.setOnClickListener(this);
		
		llayout_yezf.setOnClickListener(this);
		llayout_ylzf.setOnClickListener(this);
		llayout_zfbzf.setOnClickListener(this);
		
		Money = (TextView) findViewById(R.id.yuer);
		Money.setText("暴雨账户余额支付(余款：￥" + F.StrNyMoney +" 元)");
	}
	
	/**
	 * 默认支付方式
	 */
	private void defaultPay() {
		// The balance text must parse as a number. Balance payment is preselected only when it
		// strictly exceeds dprice; e.g. 50 against 30 picks balance, while 30 against 30 picks
		// Alipay.
		double d = Double.parseDouble(F.StrNyMoney);
		Log.d("Money", "" + d);
		if (d > dprice) {
			img_yezf.setVisibility(View.VISIBLE);
			img_ylzf.setVisibility(View.INVISIBLE);
			img_zfbzf.setVisibility(View.INVISIBLE);
			payType = PAYTYPE_YE;
			
		} else {
			img_yezf.setVisibility(View.INVISIBLE);
			img_ylzf.setVisibility(View.INVISIBLE);
			img_zfbzf.setVisibility(View.VISIBLE);
			payType = PAYTYPE_ZFB;
		}
	}
	
	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.pay_llayoutyezf) {
			img_yezf.setVisibility(View.VISIBLE);
			img_ylzf.setVisibility(View.INVISIBLE);
			img_zfbzf.setVisibility(View.INVISIBLE);
			payType = PAYTYPE_YE;
		} else if (v.getId() == R.id.pay_llayoutylzf) {
			img_yezf.setVisibility(View.INVISIBLE);
			img_ylzf.setVisibility(View.VISIBLE);
			img_zfbzf.setVisibility(View.INVISIBLE);
			payType = PAYTYPE_YL;
		} else if (v.getId() == R.id.pay_llayoutzfbzf) {
			img_yezf.setVisibility(View.INVISIBLE);
			img_ylzf.setVisibility(View.INVISIBLE);
			img_zfbzf.setVisibility(View.VISIBLE);
			payType = PAYTYPE_ZFB;
		} else if (v.getId() == R.id.pay_confrim) {
			// Shows a hint instead of requesting an order when no method is set.
			if(payType == 0){
				Toast.makeText(PayAct.this, "请选择支付方式", Toast.LENGTH_LONG).show();
			}else{
				dataLoad(new int[1]);
			}
		}
	}
	
	/**********************************************
	 * 银联支付
	 **********************************************/
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// UnionPay returns its outcome in the "pay_result" extra. Success posts the order update,
		// fail and cancel show toasts, and a null intent is ignored.
		if (data != null) {
			String str = data.getExtras().getString("pay_result");

			if (str.equalsIgnoreCase("success")) {
				MLog.D("银联回调 -------------支付成功！");
				dataLoad(new int[]{1});
			}else if (str.equalsIgnoreCase("fail")) {
				Toast.makeText(this, "支付失败", Toast.LENGTH_SHORT).show();
			}else if (str.equalsIgnoreCase("cancel")) {
				Toast.makeText(this, "用户取消了支付！", Toast.LENGTH_SHORT).show();
			}
		}
	}
	/**
	 * 银联
	 * @param tradeNo
	 */
	private void payYL(String tradeNo){
		try {
			// When startPay returns -1, the same trade number is passed to startPayByJAR with
			// PayActivity, also in mode "00".
			String mode = "00";// 参数二：（重要）参数意思: 00为真实环境  01为测试环境
			if (UPPayAssistEx.startPay(this, null, null, tradeNo, mode) == -1) {
				UPPayAssistEx.startPayByJAR(this, PayActivity.class, null, null,
						tradeNo, "00");
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	
	/**********************************************
	 * 支付宝支付
	 **********************************************/
	private String getNewOrderInfo() {
		// If the package lookup fails, appname stays null and the subject reads "来自null的商品".
		String appname = null;
		try {
			appname = AbAppUtil.getApp(this, getPackageName()).getName();
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}

		
		// Builds key="value" pairs joined by &, each value wrapped in double quotes. The notify
		// and return URLs are URL-encoded, and total_fee is the price string from the MXPay reply.
		StringBuilder sb = new StringBuilder();
		sb.append("partner=");
		sb.append("\"");
		sb.append(F.partnerId);
		sb.append("\"");
		sb.append("&out_trade_no=");
		sb.append("\"");
		sb.append(orderId);
		sb.append("\"");
		sb.append("&subject=");
		sb.append("\"");
		sb.append("来自" + appname + "的商品");
		sb.append("\"");
		sb.append("&body=");
		sb.append("\"");
		sb.append("看不见的body");
		sb.append("\"");

		sb.append("&total_fee=");
		sb.append("\"");
		sb.append("" + price);
		sb.append("\"");
		sb.append("&notify_url=");
		sb.append("\"");
		sb.append(URLEncoder.encode(F.notifyUrl));
		sb.append("\"");

		sb.append("&service=");
		sb.append("\"");
		sb.append("mobile.securitypay.pay");
		sb.append("\"");

		sb.append("&_input_charset=");
		sb.append("\"");
		sb.append("UTF-8");
		sb.append("\"");

		sb.append("&return_url=");
		sb.append("\"");
		sb.append(URLEncoder.encode("http://m.alipay.com"));
		sb.append("\"");

		sb.append("&payment_type=");
		sb.append("\"");
		sb.append("1");
		sb.append("\"");

		sb.append("&seller_id=");
		sb.append("\"");
		sb.append(F.sellerId);
		sb.append("\"");

		sb.append("&it_b_pay=");
		sb.append("\"");
		sb.append("1m");
		sb.append("\"");

		return sb.toString();
	}

	/**
	 * 支付宝支付
	 */
	private void payZFB(){
		try {
			Log.i("ExternalPartner", "onItemClick");
			String info = getNewOrderInfo();
			// The whole info string is signed with the RSA key; the signature is URL-encoded and
			// appended with sign_type, so any change to info must happen before signing.
			String sign = Rsa.sign(info, Keys.PRIVATE);
			sign = URLEncoder.encode(sign, "utf8");
			info += "&sign=\"" + sign + "\"&" + getSignType();
			Log.i("ExternalPartner", "start pay");
			// start the pay.
			Log.i("info", "info = " + info);

			final String orderInfo = info;
			// alipay.pay returns the result string only when payment ends, so it runs off the main
			// thread and hands the result to mHandler as RQF_PAY.
			new Thread()
			{
				public void run()
				{
					AliPay alipay = new AliPay(PayAct.this, mHandler);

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
			Toast.makeText(PayAct.this, R.string.remote_call_failed,
					Toast.LENGTH_SHORT).show();
		}
		
	}

	/**
	 * Dismisses and clears the dialog, so repeated calls do nothing.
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
	
	private String getSignType() {
		String getSignType = "sign_type=\"RSA\"";
		return getSignType;
	}

	/**
	 * Turns a dialog cancel into a back-key press on the given activity.
	 */
	public static class AlixOnCancelListener implements
			DialogInterface.OnCancelListener {
		Activity mcontext;

		public AlixOnCancelListener(Activity context) {
			mcontext = context;
		}

		public void onCancel(DialogInterface dialog) {
			mcontext.onKeyDown(KeyEvent.KEYCODE_BACK, null);
		}
	}

}
