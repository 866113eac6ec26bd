/*
 * Shows one car wash order and lets the user pay, cancel, confirm, review or share it, choosing
 * which panels are visible from the status string the server returns. create builds the views and
 * requests the order details, and onResume also asks for the card-payment status each time the
 * screen comes to the front. Every server call goes through dataLoad, which picks a method name
 * from the first element of its int array. Each successful reply comes back to disposeMessage,
 * which branches on that same method name. disposeMsg, confirmPay, comment and payForCarWash
 * update the shared fields payType, price_now, mRedPacketID, score and commentInfo and then send
 * the matching request.
 */
package com.draderel.carwash.act;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.mdx.mobile.Frame;
import com.mdx.mobile.activity.MActivity;
import com.mdx.mobile.http.Son;
import com.mdx.mobile.http.Updateone;
import com.nostra13.universalimageloader.cache.disc.impl.UnlimitedDiscCache;
import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.draderel.carwash.F;
import com.draderel.carwash.R;
import com.draderel.carwash.ada.AdaDoorCarWashQuan;
import com.draderel.carwash.ada.AdaGridViewCarWashPic;
import com.draderel.carwash.baidu.MSocialShareListener;
import com.draderel.carwash.pop.PopBadReview;
import com.draderel.carwash.pop.PopComment;
import com.draderel.carwash.pop.PopConfirmPay;
import com.draderel.carwash.pop.PopFreePayCarWash;
import com.draderel.carwash.pop.PopShare;
import com.draderel.carwash.widget.CustomListView;
import com.draderel.carwash.widget.ItemHeadLayout;
import com.draderel.carwash.widget.RoundImageView;
import com.alvinor.wifi.probuffer.storm.MXABCInfo.MsgABCInfo;
import com.alvinor.wifi.probuffer.storm.MXCGBInfo.MsgCGBInfo;
import com.alvinor.wifi.probuffer.storm.MXCoupons.MsgCouponsInfo;
import com.alvinor.wifi.probuffer.storm.MXCoupons.MsgCouponsList;
import com.alvinor.wifi.probuffer.storm.MXOrderDWC.MsgDwcOrder;

import java.io.File;
import java.util.List;

/*
 * 等待支付
 */
public class ActWaitForPay extends MActivity {
	private TextView tv_quan_use,storm_confirm, storm_confirm_time, storm_carwash_over, storm_carwash_over_time,
			storm_pay, storm_pay_time, storm_jiedan_time, storm_jiedan,
			total_star, service_num, storm_name, tv_time,
			amount_nonghang, amount_use,tv_comment_content;
	private EditText  et_carwash_feedback_success_comment,
			et_carwash_feedback_in_comment, et_carwash_feedback_failure_comment;
	private RoundImageView strom_headIconUpload;
	private ImageLoader mImageLoader;

	private ItemHeadLayout head;
	private ImageView im_rotate;
	private ImageView im_sex, line_1, line_2, line_3, progress01, progress02,
			progress03, progress04;
	private Button btn_comment, btn_share_friends_over,btn_share_friends,
	storm_confirm_pay, storm_confirm_pay_1,storm_dialog;
	private RatingBar ratingbar2;
	private RelativeLayout rl_isvisble, rl_carwash_finish_for_confirm,
			rl_carwash_finish_for_pingjia, rl_carwash_finish_for_pingjia_over;
	private LinearLayout ll_pay_statue, ll_time_for_carwash_use,
			ll_carwash_feedback_success, ll_carwash_feedback_in,
			ll_carwash_feedback_failure, ll_show_pop,
			ll_guangfa_show, ll_nonghang_pay;
	private GridView mGridViewBefore, mGridViewAfter,
			mGridViewBadReview, mGridViewFailure, mGridViewSuccess;

	private CustomListView doorcar_quan_list;// 洗车券添加，
	private List<MsgCouponsInfo> mList;
	private AdaDoorCarWashQuan ada;// 洗车券添加，

	private AdaGridViewCarWashPic adaGridViewCarWashPic;// 洗车点评价晒图

	private PopConfirmPay payPop;
	private PopComment commentPop;
	private PopBadReview popBadReview;
	private PopFreePayCarWash popFreePayCarWash;
	private PopShare popShare;

	/**
	 * orderNo keys every request built in dataLoad, and the pay reply replaces it with the order
	 * number it returns. score and commentInfo are filled by comment() just before the add-comment
	 * request. id holds the order id from the latest detail reply.
	 */
	private String orderNo = "", commentInfo = "",score = "", id = "";
	private String price_pre = "", price_now = "";// 洗车券添加，
	private String mRedPacketID = "";// 洗车券添加，
	private String borStormID = "";// 风暴哥ID

	/**
	 * Starts at PAYTYPE_YE. It switches to PAYTYPE_GF when the card row is tapped and back to
	 * PAYTYPE_YE when a coupon is picked. The pay request sends it, and the pay reply switches on
	 * it.
	 */
	private int payType = 1;
	private int i = 0;
	private String stormName = "";
	private String doorcarwashPrice = "";
	private String washingTime = "0";

	/**
	 * Read from the launching intent, and "receiver" when absent or empty. Every status branch
	 * compares it with "ActWebBill": a match gives the header a back button that finishes this
	 * screen, and anything else gives a home title that closes the "FrameAg" frame.
	 */
	private String from = "";

	// 支付方式
	private final int PAYTYPE_YE = 1 ;					//余额支付
	/**
	 * Both pay-type constants go out as the payType parameter and are the cases matched after the
	 * pay reply. Any other value falls to the default case, so the pay reply then starts no
	 * screen.
	 */
	private final int PAYTYPE_GF = 6 ;					//广发支付
	
	/**
	 * Indexed by coupon position in mList. The card-payment click sets every index to false before
	 * it builds a new adapter.
	 */
	public SparseArray<Boolean> state = new SparseArray<Boolean>();
	/**
	 * Price string shown on the pay button and copied into price_now when the card-payment row is
	 * tapped.
	 */
	private String price_GF = "0.01";
	
	private String nextUseNonghang = "";
	private int count = 0;
	
	public ImageView carwash_type_gf;

	/**
	 * initView must run before dataLoad(null), because the reply handler writes into the views it
	 * looks up. The first order request goes out with orderNo already read from the intent.
	 */
	@Override
	protected void create(Bundle savedInstanceState) {
		setId("ActWaitForPay");
		setContentView(R.layout.act_door_carwash_waitforpay);

		initView();

		dataLoad(null);
	}

	/**
	 * Looks up every view, reads the launch extras, hides the status panels until the first order
	 * reply decides which one to show, and wires the card-payment row.
	 */
	private void initView() {
		from = getIntent().getStringExtra("from");
		if (from == null || from.equals("")) {
			from = "receiver";
		}
		// No default is applied here, so a missing "orderNo" extra leaves orderNo null. That null
		// is then sent as the request parameter.
		orderNo = getIntent().getStringExtra("orderNo");

		head = (ItemHeadLayout) findViewById(R.id.head);
		storm_confirm = (TextView) findViewById(R.id.storm_confirm);
		storm_confirm_time = (TextView) findViewById(R.id.storm_confirm_time);
		storm_carwash_over = (TextView) findViewById(R.id.storm_carwash_over);
		storm_carwash_over_time = (TextView) findViewById(R.id.storm_carwash_over_time);
		storm_pay = (TextView) findViewById(R.id.storm_pay);
		tv_quan_use = (TextView) findViewById(R.id.tv_quan_use);
		storm_pay_time = (TextView) findViewById(R.id.storm_pay_time);
		storm_jiedan_time = (TextView) findViewById(R.id.storm_jiedan_time);
		storm_jiedan = (TextView) findViewById(R.id.storm_jiedan);
		total_star = (TextView) findViewById(R.id.total_star);
		service_num = (TextView) findViewById(R.id.service_num);
		storm_name = (TextView) findViewById(R.id.storm_name);
		tv_time = (TextView) findViewById(R.id.tv_time);
		et_carwash_feedback_in_comment = (EditText) findViewById(R.id.et_carwash_feedback_in_comment);
		et_carwash_feedback_success_comment = (EditText) findViewById(R.id.et_carwash_feedback_success_comment);
		et_carwash_feedback_failure_comment = (EditText) findViewById(R.id.et_carwash_feedback_failure_comment);
		tv_comment_content = (TextView) findViewById(R.id.tv_comment_content);
		
		mGridViewBefore = (GridView) findViewById(R.id.grid_before);
		mGridViewAfter = (GridView) findViewById(R.id.grid_after);
		mGridViewBadReview = (GridView) findViewById(R.id.feedback_pic_in);
		mGridViewFailure = (GridView) findViewById(R.id.feedback_grid_pic_failure);
		mGridViewSuccess = (GridView) findViewById(R.id.feedback_grid_pic_success);

		im_sex = (ImageView) findViewById(R.id.im_sex);
		line_3 = (ImageView) findViewById(R.id.line_3);
		line_2 = (ImageView) findViewById(R.id.line_2);
		line_1 = (ImageView) findViewById(R.id.line_1);
		im_rotate = (ImageView) findViewById(R.id.im_rotate);

		progress01 = (ImageView) findViewById(R.id.progress01);
		progress02 = (ImageView) findViewById(R.id.progress02);
		progress03 = (ImageView) findViewById(R.id.progress03);
		progress04 = (ImageView) findViewById(R.id.progress04);

		ratingbar2 = (RatingBar) findViewById(R.id.ratingbar2);

		storm_confirm_pay = (Button) findViewById(R.id.storm_confirm_pay);
		storm_confirm_pay_1 = (Button) findViewById(R.id.storm_confirm_pay_1);
		storm_dialog = (Button) findViewById(R.id.storm_dialog);
		btn_comment = (Button) findViewById(R.id.btn_comment);
		btn_share_friends = (Button) findViewById(R.id.btn_share_friends);
		btn_share_friends_over = (Button) findViewById(R.id.btn_share_friends_over);
		strom_headIconUpload = (RoundImageView) findViewById(R.id.strom_headIconUpload);
		// Replaces the shared loader with one using the "user_headimg" cache directory. The result
		// is used later to show the washer's head image.
		mImageLoader = initImageLoader(this, mImageLoader, "user_headimg");

		// 洗车券
		doorcar_quan_list = (CustomListView) findViewById(R.id.doorcar_quan_list);
		ll_show_pop = (LinearLayout) findViewById(R.id.ll_show_pop);
		ll_pay_statue = (LinearLayout) findViewById(R.id.ll_pay_statue);
		ll_carwash_feedback_success = (LinearLayout) findViewById(R.id.ll_carwash_feedback_success);
		ll_carwash_feedback_in = (LinearLayout) findViewById(R.id.ll_carwash_feedback_in);
		ll_carwash_feedback_failure = (LinearLayout) findViewById(R.id.ll_carwash_feedback_failure);
		ll_time_for_carwash_use = (LinearLayout) findViewById(R.id.ll_time_for_carwash_use);

		rl_carwash_finish_for_confirm = (RelativeLayout) findViewById(R.id.rl_carwash_finish_for_confirm);
		rl_carwash_finish_for_pingjia = (RelativeLayout) findViewById(R.id.rl_carwash_finish_for_pingjia);
		rl_carwash_finish_for_pingjia_over = (RelativeLayout) findViewById(R.id.rl_carwash_finish_for_pingjia_over);

		// These panels start hidden so that only the branch matching the order status in
		// disposeMessage makes its own panel visible.
		rl_carwash_finish_for_confirm.setVisibility(View.GONE);
		rl_carwash_finish_for_pingjia.setVisibility(View.GONE);
		rl_carwash_finish_for_pingjia_over.setVisibility(View.GONE);
		
		ll_carwash_feedback_success.setVisibility(View.GONE);
		ll_pay_statue.setVisibility(View.GONE);
		ll_time_for_carwash_use.setVisibility(View.GONE);

		carwash_type_gf = (ImageView) findViewById(R.id.carwash_type_gf);
		
		// 农行
		rl_isvisble = (RelativeLayout) findViewById(R.id.rl_isvisble);
		ll_guangfa_show = (LinearLayout) findViewById(R.id.ll_guangfa_show);
		amount_nonghang = (TextView) findViewById(R.id.amount_nonghang);
		amount_use = (TextView) findViewById(R.id.amount_use);
		// rl_isvisble is made visible only in the MXCGBStatus reply, and only when the remaining
		// count is 50 or less. Otherwise it keeps this hidden state.
		rl_isvisble.setVisibility(View.GONE);
		ll_guangfa_show.setVisibility(View.GONE);
		// 点击支付方式
		ll_nonghang_pay = (LinearLayout) findViewById(R.id.ll_nonghang_pay);
		// Tapping the card row selects PAYTYPE_GF, marks its icon, drops any chosen coupon and
		// sets the price to price_GF. The pay button then sends this price with an empty
		// couponsId.
		ll_nonghang_pay.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				payType = PAYTYPE_GF;
				storm_confirm_pay.setText("在线付，只需付" + price_GF + "元");
				carwash_type_gf.setBackgroundResource(R.drawable.ic_check);
				// mList is only assigned once the coupon list response arrives, so the coupon
				// rows are only reset when the list exists.
				if (mList != null) {
					for(int i=0;i<mList.size();i++){
						state.put(i, false);
					}
					ada = new AdaDoorCarWashQuan(ActWaitForPay.this, mList);
					doorcar_quan_list.setAdapter(ada);
				}
				mRedPacketID = "";
				price_now = price_GF;
			}
		});

	}

	/**
	 * Runs after create as well, so a first launch sends both the order request and the
	 * card-status request (type 5).
	 */
	@Override
	protected void onResume() {
		super.onResume();
		// Re-reads "from" because this activity may be resumed after being restarted with new
		// extras.
		from = getIntent().getStringExtra("from");
		if (from == null || from.equals("")) {
			from = "receiver";
		}
		
		// 广发加载
		dataLoad(new int[]{5});
	}

	/**
	 * The first element selects the request: null means order details, 0 confirm payment
	 * (MXDCWOrderCheck), 1 cancel, 2 add comment, 3 usable coupons, 4 pay, 5 card status. Any
	 * other value sends nothing. Only type 2 passes no response builder, and its reply is only
	 * checked by method name.
	 */
	@Override
	public void dataLoad(int[] types) {
		// Only types[0] is read, so new int[]{4, 9} behaves exactly like new int[]{4}.
		if(types == null)
			loadData(new Updateone[]{new Updateone(
					"MXDCWOrder",
					new String[][] { { "orderNo", orderNo } },
					0,
					MsgDwcOrder.newBuilder())});
		else if(types[0] == 0)
			loadData(new Updateone[] { new Updateone(
					"MXDCWOrderCheck",
					new String[][] { { "orderNo", orderNo } },
					0,
					MsgDwcOrder.newBuilder()) });
		else if(types[0] == 1)
			loadData(new Updateone[] { new Updateone(
					"MXDCWCancelOrder",
					new String[][] { { "orderNo", orderNo } },
					0,
					MsgDwcOrder.newBuilder()) });
		else if(types[0] == 2)
			loadData(new Updateone[] { new Updateone(
					"MXDCWAddComment",
					new String[][] { { "orderNo", orderNo },{"score",score},{"commentInfo",commentInfo} }) });
		else if(types[0] == 3)
			loadData(new Updateone[] { new Updateone("MEGetUsableCouponsList",new String[][]{{"addressId",F.ADDRESSID},{"type","0"},{"belongs","2"}},0, MsgCouponsList.newBuilder()) });
		else if(types[0] == 4)
			loadData(new Updateone[] { new Updateone(
					"MXDCWPay",
					new String[][] { { "orderNo", orderNo },{"price",""+price_now},{"payType",""+payType},{"couponsId", mRedPacketID}},
					0,
					MsgDwcOrder.newBuilder()) });
		// 广发
		else if(types[0] == 5)
			loadData(new Updateone[] { new Updateone(
					"MXCGBStatus",
					new String[][] { { "addressId", F.ADDRESSID }},
					0,
					MsgCGBInfo.newBuilder()) });
	}
	
	/**
	 * type 1 carries a String array of coupon id then price, and type 2 clears the coupon. In both
	 * cases the coupon adapter is rebuilt over mList.
	 */
	@Override
	public void disposeMsg(int type, Object obj) {
		super.disposeMsg(type, obj);
		if (type == 1) {
			try{
				// 选中洗车券：券ID和价格
				String[] values = (String[]) obj;
				// Rebuilding the adapter before storing the selection redraws the list. If obj is
				// not a String array, or has fewer than two entries, the exception is printed and
				// the previous id and price remain.
				ada = new AdaDoorCarWashQuan(this, mList);
				doorcar_quan_list.setAdapter(ada);
				// Example: values {"c12", "15"} make the pay request send couponsId "c12" and
				// price "15".
				mRedPacketID = values[0];
				price_now = values[1];
				
				// Selecting a coupon unchecks the card payment icon and returns payType to the
				// balance type.
				carwash_type_gf.setBackgroundResource(R.drawable.ic_check_n);
				// A coupon and the card option are exclusive here: picking a coupon unchecks the
				// card icon. That only happens if the cast and both reads above succeed.
				payType = PAYTYPE_YE;
			} catch(Exception e){
				e.printStackTrace();
			}
		}
		// Restores price_pre, the price from the last status-1 order reply. The pay request then
		// sends an empty couponsId.
		if (type == 2) {
			// 取消洗车券，恢复原价
			ada = new AdaDoorCarWashQuan(this, mList);
			doorcar_quan_list.setAdapter(ada);
			mRedPacketID = "";
			price_now = price_pre;
		}

		// Runs for every message type, including types other than 1 and 2, so the button label is
		// rewritten from price_now each time. This label replaces the card label set in initView.
		storm_confirm_pay.setText("需在线预支付" + price_now + "元");
	}

	/**
	 * Handles only replies with error 0; failed calls do nothing here. Branches are matched on the
	 * method name the reply echoes.
	 */
	@Override
	public void disposeMessage(Son son) throws Exception {
		if(son.getError() == 0){
			if ("MEGetUsableCouponsList".equals(son.getMetod())) {
				MsgCouponsList.Builder msgList = (MsgCouponsList.Builder)son.build;
				// A missing builder or an empty list hides both the coupon header and the list. In
				// that case mList stays as it was, either null or the previous list.
				if(msgList == null){
					tv_quan_use.setVisibility(View.GONE);
					doorcar_quan_list.setVisibility(View.GONE);
				}else{
					mList = msgList.getCouponsList();
					if(mList.size() == 0){
						tv_quan_use.setVisibility(View.GONE);
						doorcar_quan_list.setVisibility(View.GONE);
					}else{
						tv_quan_use.setVisibility(View.VISIBLE);
						doorcar_quan_list.setVisibility(View.VISIBLE);
						
						ada = new AdaDoorCarWashQuan(this, mList);
						doorcar_quan_list.setAdapter(ada);
					}
				}
			}else if ("MXDCWPay".equals(son.getMetod())) {
				// The pay reply uses payType as it is now. Changing the selection while the
				// request is in flight changes which branch runs.
				MsgDwcOrder.Builder order = (MsgDwcOrder.Builder) son.build;
				if (order != null) {
					orderNo = order.getOrderNo();
					switch ( payType ) {
					// Balance payment restarts this screen for the returned order with
					// from="receiver" and finishes this instance, so the fresh screen reloads the
					// new status. It also sends message 6 to "ActNewIndex".
					case PAYTYPE_YE:
						// 跳转刷新
						Intent it = new Intent();
						it.setClass(this, ActWaitForPay.class);
						it.putExtra("orderNo", order.getOrderNo());
						it.putExtra("from","receiver");
						startActivity(it);
						finish();
						Frame.HANDLES.sentAll("ActNewIndex", 6, null);
						break;
					// Card payment stays on this screen and opens PayWithGFAct with the order
					// number taken from the reply.
					case PAYTYPE_GF:
						// 广发网关支付
						startActivity(new Intent(ActWaitForPay.this, PayWithGFAct.class).putExtra("orderId", orderNo));
						break;
					default:
						break;
					}
				}
			}else if ("MXDCWOrder".equals(son.getMetod())) {
				MsgDwcOrder.Builder order = (MsgDwcOrder.Builder) son.build;
				if (order != null) {
					// Each status branch below sets its own panels, header and progress marks. The
					// washer details after the branches are filled for every non-null order,
					// whatever its status.
					id = order.getId();

					// Status "1" (unpaid) shows the payment panel, a cancel action and the first
					// progress mark. It then requests the usable coupon list.
					if (order.getStatus().equals("1")) {
						// 待付款
						ll_pay_statue.setVisibility(View.VISIBLE);
						ll_time_for_carwash_use.setVisibility(View.GONE);
						rl_carwash_finish_for_confirm.setVisibility(View.GONE);
						ll_carwash_feedback_success.setVisibility(View.GONE);
						ll_carwash_feedback_failure.setVisibility(View.GONE);
						ll_carwash_feedback_in.setVisibility(View.GONE);
						rl_carwash_finish_for_pingjia.setVisibility(View.GONE);
						rl_carwash_finish_for_pingjia_over
								.setVisibility(View.GONE);
						head.setTitle("付款");
						// 取消
						head.setRightText("取消");
						// Sends the cancel request. Its reply shows a toast, closes "FrameAg" and
						// finishes this screen.
						head.RightTextClick(new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								dataLoad(new int[]{1});
							}
						});
						if (!from.equals("") && from.equals("ActWebBill")) {
							// 左边返回按钮
							head.setLeftBackGroundResourece(R.drawable.btn_nav_back);
							head.setLeftOnclickLinster(new View.OnClickListener() {
								@Override
								public void onClick(View v) {
									finish();
								}
							});
						} else {
							head.setLeftTitle("首页");
							head.LeftTextClick(new View.OnClickListener() {
								@Override
								public void onClick(View v) {
									// 关闭子Frame
									Frame.HANDLES.sentAll("FrameAg", 100, null);
									Frame.HANDLES.closeWidthOut("FrameAg");
								}
							});
						}
						progress01
								.setBackgroundResource(R.drawable.ico_progress01_h);
						// 接单时间
						storm_jiedan_time.setText(""
								+ order.getAcceptsTime());
						storm_jiedan.setTextColor(Color.rgb(52, 157, 255));

						// Copied into final locals because the click listener below captures them.
						// A later order reply does not change what this listener sends.
						final String mOrderNo = order.getOrderNo();
						final String StromName = order
								.getStormBorInfoBuilder().getName();
						// Both prices reset to the server price on every status-1 reload, so any
						// coupon chosen earlier is dropped from the price. mRedPacketID keeps its
						// value.
						price_pre = order.getPrice();
						price_now = price_pre;
						storm_confirm_pay
								.setText("需在线预支付" + price_now + "元");
						// Sent after price_pre is set, so cancelling a coupon from the list that
						// arrives can restore the right price.
						dataLoad(new int[]{3});

						// Card payment pays directly. A price equal to the exact string "0" opens
						// the free-wash popup, so "0.00" instead goes to the pay-type screen.
						// Every other price opens the pay-type screen with the order, washer name,
						// coupon id, price and washer id.
						storm_confirm_pay
						.setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								// 支付页
								//如果选择广发，则直接支付广发，否则跳转普通支付页面
								if (payType == PAYTYPE_GF) {
									payForCarWash(payType);
								}else if(price_now.equals("0")){
									popFreePayCarWash = new PopFreePayCarWash(
											ActWaitForPay.this, ll_show_pop,
											"确定使用0元洗车券？");
									popFreePayCarWash.show();
								}else{
									Intent intent = new Intent();
									intent.setClass(
											ActWaitForPay.this,
											ActDoorCarWashChoosePayType.class);
									intent.putExtra("orderNo", mOrderNo);
									intent.putExtra("StromName",
											StromName);
									intent.putExtra("mRedPacketID",
											mRedPacketID);
									intent.putExtra("price", price_now);
									// borStormID is read at click time. The assignment below this
									// branch has already run by then, so the current washer id is
									// sent.
									intent.putExtra("borStormID",
											borStormID);
									startActivity(intent);
								}
							}

						});
					} else if (order.getStatus().equals("2")) {
						// 已付款
						ll_pay_statue.setVisibility(View.GONE);
						// Status "2" hides every status panel and leaves the header and progress
						// marks unchanged.
						ll_time_for_carwash_use.setVisibility(View.GONE);
						rl_carwash_finish_for_confirm
								.setVisibility(View.GONE);
						ll_carwash_feedback_success
								.setVisibility(View.GONE);
						ll_carwash_feedback_failure
								.setVisibility(View.GONE);
						ll_carwash_feedback_in.setVisibility(View.GONE);
						rl_carwash_finish_for_pingjia.setVisibility(View.GONE);
						rl_carwash_finish_for_pingjia_over
								.setVisibility(View.GONE);
					} else if (order.getStatus().equals("5")) {
						/*
						 * 等待确认：5 
						 * 完成洗车
						 */
						ll_time_for_carwash_use.setVisibility(View.GONE);
						// Status "5" (wash done, awaiting confirmation) shows the before and after
						// photos and three progress marks. The right header action opens the
						// bad-review screen for orderNo.
						ll_pay_statue.setVisibility(View.GONE);
						ll_carwash_feedback_success.setVisibility(View.GONE);
						ll_carwash_feedback_failure.setVisibility(View.GONE);
						ll_carwash_feedback_in.setVisibility(View.GONE);
						rl_carwash_finish_for_pingjia.setVisibility(View.GONE);
						rl_carwash_finish_for_pingjia_over
								.setVisibility(View.GONE);
						ll_time_for_carwash_use.setVisibility(View.GONE);
						rl_carwash_finish_for_confirm
								.setVisibility(View.VISIBLE);
						head.setTitle("完成洗车");
						head.setRightText("不满意");
						head.RightTextClick(new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								Intent intent = new Intent();
								intent.setClass(ActWaitForPay.this,
										ActDoorCarWashBadReview.class);
								intent.putExtra("orderNo", orderNo);
								startActivity(intent);
							}
						});
						if (!from.equals("") && from.equals("ActWebBill")) {
							// 左边返回按钮
							head.setLeftBackGroundResourece(R.drawable.btn_nav_back);
							head.setLeftOnclickLinster(new View.OnClickListener() {
								@Override
								public void onClick(View v) {
									finish();
								}
							});
						} else {
							head.setLeftTitle("首页");
							head.LeftTextClick(new View.OnClickListener() {
								@Override
								public void onClick(View v) {
									// 关闭子Frame
									Frame.HANDLES.sentAll("FrameAg", 100, null);
									Frame.HANDLES.closeWidthOut("FrameAg");
								}
							});
						}
						progress01
								.setBackgroundResource(R.drawable.ico_progress01_h);
						storm_jiedan_time.setText(""
								+ order.getAcceptsTime());
						storm_jiedan.setTextColor(Color.rgb(52, 157, 255));

						ll_pay_statue.setVisibility(View.GONE);
						line_1.setBackgroundResource(R.drawable.ico_progress02_h);
						progress02
								.setBackgroundResource(R.drawable.ico_progress01_h);
						storm_pay_time.setText(""
								+ order.getPayTime());
						storm_pay.setTextColor(Color.rgb(52, 157, 255));

						line_2.setBackgroundResource(R.drawable.ico_progress02_h);
						progress03
								.setBackgroundResource(R.drawable.ico_progress01_h);
						storm_carwash_over_time.setText(""
								+ order.getOverTime());
						storm_carwash_over
								.setTextColor(Color.rgb(52, 157, 255));

						// 洗车前照片
						adaGridViewCarWashPic = new AdaGridViewCarWashPic(order.getBeforeWashImgsList(),this,ll_show_pop);
						// The same adapter field is reused for each grid, so after this line it
						// refers to the after-wash adapter.
						mGridViewBefore.setAdapter(adaGridViewCarWashPic);
						// 洗车后照片
						adaGridViewCarWashPic = new AdaGridViewCarWashPic(order.getAfterWashImgsList(),this,ll_show_pop);
						mGridViewAfter.setAdapter(adaGridViewCarWashPic);

						// Kept in a field because the confirm popup built at click time reads it.
						stormName = order.getStormBorInfoBuilder().getName();
						storm_confirm_pay_1
								.setOnClickListener(new View.OnClickListener() {
									@Override
									public void onClick(View v) {
										// The popup gets the washer name and 0. confirmPay below
										// sends the confirm request, whose reply restarts this
										// screen.
										payPop = new PopConfirmPay(
												ActWaitForPay.this,
												ll_show_pop, "确定给\"" + stormName
														+ "\"付款？", 0);
										payPop.show();
									}
								});
					} else if (order.getStatus().equals("6")) {
						/*
						 * 已退款
						 */
						head.setTitle("已退款");
						// Clears right-hand text that an earlier branch may have set, such as "取消"
						// or "不满意", when the screen reloads in place.
						head.setRightText("");
						if (!from.equals("") && from.equals("ActWebBill")) {
							// 左边返回按钮
							head.setLeftBackGroundResourece(R.drawable.btn_nav_back);
							head.setLeftOnclickLinster(new View.OnClickListener() {
								@Override
								public void onClick(View v) {
									finish();
								}
							});
						} else {
							head.setLeftTitle("首页");
							head.LeftTextClick(new View.OnClickListener() {
								@Override
								public void onClick(View v) {
									// 关闭子Frame
									Frame.HANDLES.sentAll("FrameAg", 100, null);
									Frame.HANDLES.closeWidthOut("FrameAg");
								}
							});
						}
						// Status "6" (refunded) shows the complaint panel with its text and photos
						// and marks all four progress steps.
						ll_carwash_feedback_success.setVisibility(View.VISIBLE);
						ll_time_for_carwash_use.setVisibility(View.GONE);
						ll_pay_statue.setVisibility(View.GONE);
						rl_carwash_finish_for_confirm.setVisibility(View.GONE);
						ll_carwash_feedback_failure.setVisibility(View.GONE);
						ll_carwash_feedback_in.setVisibility(View.GONE);
						rl_carwash_finish_for_pingjia.setVisibility(View.GONE);
						rl_carwash_finish_for_pingjia_over
								.setVisibility(View.GONE);

						progress01
								.setBackgroundResource(R.drawable.ico_progress01_h);
						storm_jiedan_time.setText(""
								+ order.getAcceptsTime());
						storm_jiedan.setTextColor(Color.rgb(52, 157, 255));

						line_1.setBackgroundResource(R.drawable.ico_progress02_h);
						progress02
								.setBackgroundResource(R.drawable.ico_progress01_h);
						storm_pay_time.setText(""
								+ order.getPayTime());
						storm_pay.setTextColor(Color.rgb(52, 157, 255));

						line_2.setBackgroundResource(R.drawable.ico_progress02_h);

						progress03
								.setBackgroundResource(R.drawable.ico_progress01_h);
						storm_carwash_over_time.setText(""
								+ order.getOverTime());
						storm_carwash_over
								.setTextColor(Color.rgb(52, 157, 255));
						progress04
								.setBackgroundResource(R.drawable.ico_progress01_h);

						line_3.setBackgroundResource(R.drawable.ico_progress02_h);
						storm_confirm.setTextColor(Color.rgb(52, 157, 255));

						storm_confirm_time.setText(""
								+ order.getCheckTime());

						et_carwash_feedback_success_comment
								.setText(order
										.getComplainContext());
						// 申诉照片
						adaGridViewCarWashPic = new AdaGridViewCarWashPic(order.getComplainImgsList(),this,ll_show_pop);
						mGridViewSuccess.setAdapter(adaGridViewCarWashPic);
					} else if (order.getStatus().equals("13")) {
						// 申诉失败
						ll_carwash_feedback_in.setVisibility(View.GONE);
						// Status "13" (complaint failed) shows the failure panel with the
						// complaint text and photos. It marks three progress steps, leaving the
						// fourth unmarked.
						ll_time_for_carwash_use.setVisibility(View.GONE);
						ll_pay_statue.setVisibility(View.GONE);
						rl_carwash_finish_for_confirm.setVisibility(View.GONE);
						ll_carwash_feedback_success.setVisibility(View.GONE);
						ll_carwash_feedback_failure
								.setVisibility(View.VISIBLE);
						rl_carwash_finish_for_pingjia.setVisibility(View.GONE);
						rl_carwash_finish_for_pingjia_over
								.setVisibility(View.GONE);

						progress01
								.setBackgroundResource(R.drawable.ico_progress01_h);
						storm_jiedan_time.setText(""
								+ order.getAcceptsTime());
						storm_jiedan.setTextColor(Color.rgb(52, 157, 255));

						line_1.setBackgroundResource(R.drawable.ico_progress02_h);
						progress02
								.setBackgroundResource(R.drawable.ico_progress01_h);
						storm_pay_time.setText(""
								+ order.getPayTime());
						storm_pay.setTextColor(Color.rgb(52, 157, 255));

						line_2.setBackgroundResource(R.drawable.ico_progress02_h);

						progress03
								.setBackgroundResource(R.drawable.ico_progress01_h);
						storm_carwash_over_time.setText(""
								+ order.getOverTime());
						storm_carwash_over
								.setTextColor(Color.rgb(52, 157, 255));

						head.setTitle("申诉失败");
						head.setRightText("");
						if (!from.equals("") && from.equals("ActWebBill")) {
							// 左边返回按钮
							head.setLeftBackGroundResourece(R.drawable.btn_nav_back);
							head.setLeftOnclickLinster(new View.OnClickListener() {
								@Override
								public void onClick(View v) {
									finish();
								}
							});
						} else {
							head.setLeftTitle("首页");
							head.LeftTextClick(new View.OnClickListener() {
								@Override
								public void onClick(View v) {
									// 关闭子Frame
									Frame.HANDLES.sentAll("FrameAg", 100, null);
									Frame.HANDLES.closeWidthOut("FrameAg");
								}
							});
						}

						et_carwash_feedback_failure_comment
								.setText(order
										.getComplainContext());
						// 申诉照片
						adaGridViewCarWashPic = new AdaGridViewCarWashPic(order.getComplainImgsList(),this,ll_show_pop);
						mGridViewFailure.setAdapter(adaGridViewCarWashPic);
					} else if (order.getStatus().equals("12")) {
						// 退款中
						ll_carwash_feedback_in.setVisibility(View.VISIBLE);
						// Status "12" (refund in progress) shows the in-progress complaint panel
						// and marks all four progress steps.
						ll_time_for_carwash_use.setVisibility(View.GONE);
						ll_pay_statue.setVisibility(View.GONE);
						rl_carwash_finish_for_confirm.setVisibility(View.GONE);
						ll_carwash_feedback_success.setVisibility(View.GONE);
						ll_carwash_feedback_failure.setVisibility(View.GONE);
						rl_carwash_finish_for_pingjia.setVisibility(View.GONE);
						rl_carwash_finish_for_pingjia_over
								.setVisibility(View.GONE);

						progress01
								.setBackgroundResource(R.drawable.ico_progress01_h);
						storm_jiedan_time.setText(""
								+ order.getAcceptsTime());
						storm_jiedan.setTextColor(Color.rgb(52, 157, 255));

						line_1.setBackgroundResource(R.drawable.ico_progress02_h);
						progress02
								.setBackgroundResource(R.drawable.ico_progress01_h);
						storm_pay_time.setText(""
								+ order.getPayTime());
						storm_pay.setTextColor(Color.rgb(52, 157, 255));

						line_2.setBackgroundResource(R.drawable.ico_progress02_h);
						progress03
								.setBackgroundResource(R.drawable.ico_progress01_h);
						storm_carwash_over_time.setText(""
								+ order.getOverTime());
						storm_carwash_over
								.setTextColor(Color.rgb(52, 157, 255));
						progress04
								.setBackgroundResource(R.drawable.ico_progress01_h);

						line_3.setBackgroundResource(R.drawable.ico_progress02_h);
						storm_confirm_time.setText(""
								+ order.getCheckTime());
						storm_confirm.setTextColor(Color.rgb(52, 157, 255));

						head.setTitle("退款中");
						head.setRightText("");
						if (!from.equals("") && from.equals("ActWebBill")) {
							// 左边返回按钮
							head.setLeftBackGroundResourece(R.drawable.btn_nav_back);
							head.setLeftOnclickLinster(new View.OnClickListener() {
								@Override
								public void onClick(View v) {
									finish();
								}
							});
						} else {
							head.setLeftTitle("首页");
							head.LeftTextClick(new View.OnClickListener() {
								@Override
								public void onClick(View v) {
									// 关闭子Frame
									Frame.HANDLES.sentAll("FrameAg", 100, null);
									Frame.HANDLES.closeWidthOut("FrameAg");
								}
							});
						}

						et_carwash_feedback_in_comment
								.setText(order
										.getComplainContext());
						// 申诉照片
						adaGridViewCarWashPic = new AdaGridViewCarWashPic(order.getComplainImgsList(),this,ll_show_pop);
						mGridViewBadReview.setAdapter(adaGridViewCarWashPic);
					} else if (order.getStatus().equals("11")) {
						// 评价
						ll_pay_statue.setVisibility(View.GONE);
						// Status "11" shows the review panel. Its share text quotes price_pre, and
						// the comment button opens PopComment, which leads to comment() and the
						// add-comment request.
						ll_time_for_carwash_use.setVisibility(View.GONE);

						rl_carwash_finish_for_pingjia.setVisibility(View.VISIBLE);
						rl_carwash_finish_for_confirm.setVisibility(View.GONE);
						ll_carwash_feedback_success.setVisibility(View.GONE);
						ll_carwash_feedback_failure.setVisibility(View.GONE);
						ll_carwash_feedback_in.setVisibility(View.GONE);
						rl_carwash_finish_for_pingjia_over.setVisibility(View.GONE);

						head.setTitle("评价");
						if (!from.equals("") && from.equals("ActWebBill")) {
							// 左边返回按钮
							head.setLeftBackGroundResourece(R.drawable.btn_nav_back);
							head.setLeftOnclickLinster(new View.OnClickListener() {
								@Override
								public void onClick(View v) {
									finish();
								}
							});
						} else {
							head.setLeftTitle("首页");
							head.LeftTextClick(new View.OnClickListener() {
								@Override
								public void onClick(View v) {
									// 关闭子Frame
									Frame.HANDLES.sentAll("FrameAg", 100, null);
									Frame.HANDLES.closeWidthOut("FrameAg");
								}
							});
						}
						progress01.setBackgroundResource(R.drawable.ico_progress01_h);
						storm_jiedan_time.setText(""+ order.getAcceptsTime());
						storm_jiedan.setTextColor(Color.rgb(52, 157, 255));

						line_1.setBackgroundResource(R.drawable.ico_progress02_h);
						progress02.setBackgroundResource(R.drawable.ico_progress01_h);
						storm_pay_time.setText(""+ order.getPayTime());
						storm_pay.setTextColor(Color.rgb(52, 157, 255));

						line_2.setBackgroundResource(R.drawable.ico_progress02_h);
						progress03.setBackgroundResource(R.drawable.ico_progress01_h);
						storm_carwash_over_time.setText(""+ order.getOverTime());
						storm_carwash_over.setTextColor(Color.rgb(52, 157, 255));
						progress04.setBackgroundResource(R.drawable.ico_progress01_h);

						line_3.setBackgroundResource(R.drawable.ico_progress02_h);
						storm_confirm.setTextColor(Color.rgb(52, 157, 255));
						storm_confirm_time.setText(""+order.getCheckTime());
						
						btn_share_friends.setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								// price_pre is read when the share button is clicked. In a reload
								// that is not status "1", it still holds the empty string it was
								// given at start.
								popShare = new PopShare(ActWaitForPay.this, ll_show_pop, "终于有上门洗车服务了","我刚用“暴雨洗车app”体验了上门洗车，只花了"+price_pre+"元钱，方便又不贵！", "我刚用“暴雨洗车app”体验了上门洗车，只花了"+price_pre+"元钱，方便又不贵！", "", "http://app-download.example/download.do", new MSocialShareListener() {
									@Override
									public void onSuccess() {
										Toast.makeText(ActWaitForPay.this, "分享成功", Toast.LENGTH_LONG).show();
									}
									@Override
									public void onFailure(int errCode, String errMsg) {
										Toast.makeText(ActWaitForPay.this, "分享失败,"+errMsg, Toast.LENGTH_LONG).show();
									}
									@Override
									public void onCancel() {}
									@Override
									public void onEmailShare() {}
								});
								popShare.show();
							}
						});
						
						btn_comment.setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								commentPop = new PopComment(ActWaitForPay.this,ll_show_pop);
								commentPop.show();
							}
						});
					} else if (order.getStatus().equals("10")) {
						// 已评价
						ll_time_for_carwash_use.setVisibility(View.GONE);
						// Status "10" (reviewed) shows the finished panel with the stored score
						// and comment and the same share action.
						ll_pay_statue.setVisibility(View.GONE);
						rl_carwash_finish_for_confirm.setVisibility(View.GONE);
						ll_carwash_feedback_success.setVisibility(View.GONE);
						ll_carwash_feedback_failure.setVisibility(View.GONE);
						ll_carwash_feedback_in.setVisibility(View.GONE);
						rl_carwash_finish_for_pingjia.setVisibility(View.GONE);
						rl_carwash_finish_for_pingjia_over.setVisibility(View.VISIBLE);

						head.setTitle("已评价");
						if (!from.equals("") && from.equals("ActWebBill")) {
							// 左边返回按钮
							head.setLeftBackGroundResourece(R.drawable.btn_nav_back);
							head.setLeftOnclickLinster(new View.OnClickListener() {
								@Override
								public void onClick(View v) {
									finish();
								}
							});
						} else {
							head.setLeftTitle("首页");
							head.LeftTextClick(new View.OnClickListener() {
								@Override
								public void onClick(View v) {
									// 关闭子Frame
									Frame.HANDLES.sentAll("FrameAg", 100, null);
									Frame.HANDLES.closeWidthOut("FrameAg");
								}
							});
						}
						progress01.setBackgroundResource(R.drawable.ico_progress01_h);
						storm_jiedan_time.setText(""+order.getAcceptsTime());
						storm_jiedan.setTextColor(Color.rgb(52, 157, 255));

						line_1.setBackgroundResource(R.drawable.ico_progress02_h);
						progress02.setBackgroundResource(R.drawable.ico_progress01_h);
						storm_pay_time.setText(""+order.getPayTime());
						storm_pay.setTextColor(Color.rgb(52, 157, 255));

						line_2.setBackgroundResource(R.drawable.ico_progress02_h);
						progress03.setBackgroundResource(R.drawable.ico_progress01_h);
						storm_carwash_over_time.setText(""+order.getOverTime());
						storm_carwash_over.setTextColor(Color.rgb(52, 157, 255));

						progress04.setBackgroundResource(R.drawable.ico_progress01_h);
						line_3.setBackgroundResource(R.drawable.ico_progress02_h);
						storm_confirm.setTextColor(Color.rgb(52, 157, 255));
						storm_confirm_time.setText(""+order.getCheckTime());

						btn_share_friends_over.setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								popShare = new PopShare(ActWaitForPay.this, ll_show_pop, "终于有上门洗车服务了","我刚用“暴雨洗车app”体验了上门洗车，只花了"+price_pre+"元钱，方便又不贵！", "我刚用“暴雨洗车app”体验了上门洗车，只花了"+price_pre+"元钱，方便又不贵！", "", "http://app-download.example/download.do", new MSocialShareListener() {
									@Override
									public void onSuccess() {
										Toast.makeText(ActWaitForPay.this, "分享成功", Toast.LENGTH_LONG).show();
									}
									@Override
									public void onFailure(int errCode, String errMsg) {
										Toast.makeText(ActWaitForPay.this, "分享失败,"+errMsg, Toast.LENGTH_LONG).show();
									}
									@Override
									public void onCancel() {}
									@Override
									public void onEmailShare() {}
								});
								popShare.show();
							}
						});
						
						// The score is turned into text and parsed back. A non-numeric score makes
						// Float.valueOf throw NumberFormatException, which leaves disposeMessage
						// and skips the washer details below.
						ratingbar2.setRating(Float.valueOf(""+order.getScore()));
						tv_comment_content.setText(""+order.getCommentInfo());
					} else if (order.getStatus().equals("9") || order.getStatus().equals("7")
							|| order.getStatus().equals("4")) {
						// 洗车中（派单、取消、配送中状态）
						ll_time_for_carwash_use.setVisibility(View.VISIBLE);
						// Statuses "9", "7" and "4" share this waiting panel, showing the booked
						// time, a spinning clock and a refresh button. Two progress steps are
						// marked.
						ll_pay_statue.setVisibility(View.GONE);
						rl_carwash_finish_for_confirm.setVisibility(View.GONE);
						ll_carwash_feedback_success.setVisibility(View.GONE);
						ll_carwash_feedback_failure.setVisibility(View.GONE);
						ll_carwash_feedback_in.setVisibility(View.GONE);
						rl_carwash_finish_for_pingjia.setVisibility(View.GONE);
						rl_carwash_finish_for_pingjia_over
								.setVisibility(View.GONE);

						washingTime = order.getWashTime();
						tv_time.setText("您的预约时间:"
								+ washingTime);

						// 洗车时间旋转
						Animation anim = AnimationUtils.loadAnimation(
								ActWaitForPay.this,
								R.anim.wait_time_for_carwash);
						im_rotate.startAnimation(anim);

						head.setTitle("开始洗车");
						head.setRightText("");
						if (!from.equals("") && from.equals("ActWebBill")) {
							// 左边返回按钮
							head.setLeftBackGroundResourece(R.drawable.btn_nav_back);
							head.setLeftOnclickLinster(new View.OnClickListener() {
								@Override
								public void onClick(View v) {
									finish();
								}
							});
						} else {
							head.setLeftTitle("首页");
							head.LeftTextClick(new View.OnClickListener() {
								@Override
								public void onClick(View v) {
									// 关闭子Frame
									Frame.HANDLES.sentAll("FrameAg", 100, null);
									Frame.HANDLES.closeWidthOut("FrameAg");
								}
							});
						}
						// 刷新
						head.setRightRefreshOnclickLinster(R.drawable.btn_navb_refresh,new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								dataLoad(null);
							}
						});
						progress01
								.setBackgroundResource(R.drawable.ico_progress01_h);
						storm_jiedan_time.setText(""
								+ order.getAcceptsTime());
						storm_jiedan.setTextColor(Color.rgb(52, 157, 255));

						ll_pay_statue.setVisibility(View.GONE);
						line_1.setBackgroundResource(R.drawable.ico_progress02_h);
						progress02
								.setBackgroundResource(R.drawable.ico_progress01_h);
						storm_pay_time.setText(""
								+ order.getPayTime());
						storm_pay.setTextColor(Color.rgb(52, 157, 255));
					}

					// 风暴哥信息
					borStormID = order.getStormBorInfoBuilder()
							.getId();
					// Runs for every non-null order reply, so the washer header stays current
					// after any reload.
					mImageLoader.displayImage(
							F.getFullUrl(order.getStormBorInfoBuilder()
									.getImg()), strom_headIconUpload);
					strom_headIconUpload
							.setOnClickListener(new View.OnClickListener() {
								@Override
								public void onClick(View v) {
									Intent intent = new Intent();
									intent.setClass(ActWaitForPay.this,
											ActStormBorDetail.class);
									intent.putExtra("id", borStormID);
									startActivity(intent);
								}
							});

					storm_name.setText(order
							.getStormBorInfoBuilder().getName());
					service_num.setText(""
							+ order.getStormBorInfoBuilder()
									.getTotalOrderCnt());
					total_star
							.setText(""
									+ order.getStormBorInfoBuilder()
											.getScore());
					// The phone number is captured per reply, so the call button dials the washer
					// from the latest load.
					final String dialog_tel = order
							.getStormBorInfoBuilder().getTel();
					storm_dialog.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							F.DialogCallPhone(ActWaitForPay.this, dialog_tel);
						}
					});
					// Only "1" selects the male icon; any other value, including empty, shows the
					// female icon.
					if (order.getStormBorInfoBuilder()
							.getSex().equals("1")) {
						im_sex.setBackgroundResource(R.drawable.ico_gender_male);
					} else {
						im_sex.setBackgroundResource(R.drawable.ico_gender_female);
					}
				}
			}else if ("MXDCWOrderCheck".equals(son.getMetod())) {
				// A confirmed payment restarts this screen for the returned order so that the new
				// status is loaded, then finishes this instance.
				MsgDwcOrder.Builder order = (MsgDwcOrder.Builder) son.build;
				if (order != null) {
					Toast.makeText(this, "确认付款成功", Toast.LENGTH_LONG).show();
					Intent it = new Intent();
					it.setClass(this, ActWaitForPay.class);
					it.putExtra("orderNo",order.getOrderNo());
					it.putExtra("from","receiver");
					startActivity(it);
					finish();
				}
			} else if ("MXDCWCancelOrder".equals(son.getMetod())) {
				// Cancelling closes "FrameAg" as well as this screen.
				Toast.makeText(this, "已取消订单", Toast.LENGTH_LONG).show();
				//关闭子Frame
				Frame.HANDLES.sentAll("FrameAg", 100, null);
				Frame.HANDLES.closeWidthOut("FrameAg");
				finish();
			} else if ("MXDCWAddComment".equals(son.getMetod())) {
				// The reply is not parsed. The screen restarts on orderNo with CLEAR_TOP to load
				// the reviewed state.
				Toast.makeText(this, "评价成功", Toast.LENGTH_LONG).show();
				Intent intent = new Intent();
				intent.setClass(this, ActWaitForPay.class);
				intent.putExtra("orderNo", orderNo);
				intent.putExtra("from", "receiver");
				// With CLEAR_TOP, the activities above an existing instance in the task are
				// removed rather than added to, so repeated reviews do not stack copies of this
				// screen.
				intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(intent);
				// 广发状态查询
			} else if (son.getMetod().equals("MXCGBStatus")) {
				// A switch value of 1 shows the card row, and any other value hides it. A null
				// builder leaves the row as it is.
				MsgCGBInfo.Builder info = (MsgCGBInfo.Builder) son.build;
				if (info != null) {
					// 1允许使用/0不允许使用
					if (info.getCgbSwitch() == 1) {
						ll_guangfa_show.setVisibility(View.VISIBLE);
						// Example: a surplus of 30 shows the remaining-count box with "30". A
						// surplus of 80 leaves the box in whatever state it was already in.
						if (info.getSurplusCount() <= 50) {
							rl_isvisble.setVisibility(View.VISIBLE);
							amount_nonghang.setText(info.getSurplusCount()+ "");
						}
						// Stored alongside the shown texts; no other method shown here reads these
						// two fields.
						nextUseNonghang = info.getNextUseDate();
						count = info.getSurplusCount();
						amount_use.setText(info.getNextUseDate() + "");
					} else {
						ll_guangfa_show.setVisibility(View.GONE);
					}
				}
			}
		}
	}

	/**
	 * Uses the library's process-wide singleton: if it was already set up it is torn down and
	 * rebuilt with this screen's cache settings. Every other user of ImageLoader.getInstance()
	 * gets the new configuration.
	 */
	public ImageLoader initImageLoader(Context context, ImageLoader imageLoader, String dirName) {
		ImageLoader instance = ImageLoader.getInstance();

		if (instance.isInited()) {
			instance.destroy();
		}

		instance.init(initImageLoaderConfig(context, dirName));
		return instance;
	}

	private ImageLoaderConfiguration initImageLoaderConfig(Context context, String dirName) {
		// Three loader threads below normal priority, a memory cache of one eighth of the app
		// memory class, and one cached size per image. The disk cache uses MD5 file names under
		// dirName, and the most recently queued image loads first.
		ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(context)
				.threadPriority(Thread.NORM_PRIORITY - 2)
				.threadPoolSize(3)
				.memoryCacheSize(getMemoryCacheSize(context))
				.denyCacheImageMultipleSizesInMemory()
				.discCacheFileNameGenerator(new Md5FileNameGenerator()).discCache(new UnlimitedDiscCache(new File(dirName))) // 缓存目录
				.tasksProcessingOrder(QueueProcessingType.LIFO).build();
		return config;
	}

	/**
	 * The memory class is the app's heap budget in megabytes. Example: a class of 64 gives (64 /
	 * 8) * 1024 * 1024 = 8388608 bytes. Integer division makes a class of 20 give 2 MB, not 2.5
	 * MB.
	 */
	private int getMemoryCacheSize(Context context) {
		int memoryCacheSize;
		if (Build.VERSION.SDK_INT >= 5) {
			int memClass = ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).getMemoryClass();
			memoryCacheSize = (memClass / 8) * 1024 * 1024;
		} else {
			memoryCacheSize = 2 * 1024 * 1024;
		}
		return memoryCacheSize;
	}

	// 支付后刷新
	public void confirmPay() {
		// A new int[1] holds 0, so this sends the MXDCWOrderCheck confirm request.
		dataLoad(new int[1]);
	}

	/**
	 * The back key is consumed and does nothing, so the header buttons are the only way out of
	 * this screen. Other keys go to the default handling.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		return keyCode == KeyEvent.KEYCODE_BACK ? true : super.onKeyDown(
				keyCode, event);
	}

	/**
	 * An empty comment is replaced by a default compliment before the add-comment request is sent.
	 * The score is passed through unchanged.
	 */
	public void comment(String score, String commentInfo) {
		this.score = score;
		if (commentInfo.equals("")) {
			this.commentInfo = "洗得很干净，赞一个吧！";
		} else {
			this.commentInfo = commentInfo;
		}
		dataLoad(new int[]{2});
	}

	@Override
	public void destroy() {
		super.destroy();
		Log.d("destroy", "mTimer has cancelled !");
	}
	
	/**
	 * Stores the type before the request so that the pay reply's switch uses it. price_now and
	 * mRedPacketID are sent as they are at this moment.
	 */
	public void payForCarWash(int type) {
		payType = type;
		dataLoad(new int[]{4});
	}
}
