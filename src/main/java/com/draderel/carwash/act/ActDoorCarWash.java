/*
 * Runs the at-home car wash booking screen: it shows the price for the chosen car type, lets the
 * user pick a day and hour slot on two wheels, collects address and coordinates, and submits the
 * order. Requests chain in a fixed order: the order-count request sent in create() fills the
 * remaining-slot counts and the pending-order state. Its reply triggers the user-car request,
 * whose reply triggers the banner request. Submission is allowed only when NowStatue says no order
 * is pending. Otherwise a popup is shown, whose choice comes back through doAction(). A banner
 * pager auto-advances on a background timer that posts to a main-thread Handler.
 */
package com.draderel.carwash.act;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.baidu.mapapi.model.LatLng;
import com.mdx.mobile.activity.MActivity;
import com.mdx.mobile.http.Son;
import com.mdx.mobile.http.Updateone;
import com.mdx.mobile.widget.MImageView;
import com.draderel.carwash.F;
import com.draderel.carwash.R;
import com.draderel.carwash.ada.MyViewPagerAda;
import com.draderel.carwash.pop.PopConfirmPay;
import com.draderel.carwash.widget.ArrayWheelAdapter;
import com.draderel.carwash.widget.CustomViewPager;
import com.draderel.carwash.widget.ItemHeadLayout;
import com.draderel.carwash.widget.OnWheelChangedListener;
import com.draderel.carwash.widget.WheelView;
import com.alvinor.wifi.probuffer.storm.MBProperty;
import com.alvinor.wifi.probuffer.storm.MXAds;
import com.alvinor.wifi.probuffer.storm.MXOrderDWC;
import com.alvinor.wifi.probuffer.storm.MXUserCars;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * @ClassName: ActDoorCarWash
 * @Description: 上门洗车
 */

public class ActDoorCarWash extends MActivity implements View.OnClickListener {

	private ItemHeadLayout mHead;
	private Button btnCancel, btnSure, door_car_confirm;
	private EditText mPhone;
	private TextView door_car_time, mDoorCarType, mDoorMyCaName, mCarAddress,
			mCarLicencePlate, totalnum_carwash, leastnum_carwash ;
	private MImageView mDoorCarMImg;// 车标

	private LinearLayout ll_phone_select, ll_carwash_time, ll_door_car_address,
			ll_door_discount_price,ll_show_pop;
	private TextView tv_door_car_wash_price, tv_door_discount_price;
	private RadioGroup mRadioGroup;
	private ScrollView scolView;

	// 滚动UI组件
	private WheelView wvDate, wvTime;
	private LinearLayout li_wheel;
	private PopConfirmPay showStatuesPop;

	/**
	 * mStrDate holds every date from getDateAddDays; mStrDate_1 is the subset offered on the date
	 * wheel, which drops today once the booking window has closed.
	 */
	private String mStrDate[], mStrDate_1[];// 调用方法getDateAddDays后，返回的数据

	/**
	 * Sent as the carType order parameter and switched together with price by the radio group.
	 */
	private int carType = 1; // 车洗类型 1：小车 2：SUV

	// 滚动选择初始化选项
	private int proInt = 0;
	private int strInt = 0;

	// 判断洗车时间
	private final int ZORE_HOUR = 0, START_HOUR = 9, END_HOUR = 16, DAY_END = 24;
	/**
	 * Offset that turns the current hour into an index into mStrTime, whose slot 0 starts at
	 * 09:00. At 11 o'clock, 11 - 8 = 3 picks "12:00~13:00", the next full hour slot.
	 */
	private int num_hour = 8;
	private int num_day = 3;

	/**
	 * Starts as FORMAL_STATUE (submit allowed) and is changed only by the order-count reply;
	 * doSubmit() reads it to choose between placing the order and showing a popup.
	 */
	private int NowStatue = 1; // 判断是否有未完成的订单

	private static final int FORMAL_STATUE = 1;
	private static final int WAIT_STATUE = 2;
	private static final int OTHER_STATUE = 3;

	// 广告
	private int num = 0;
	private CustomViewPager mViewpager;
	private RelativeLayout relayout_viewpage;
	private LinearLayout llayout;
	private List<View> mViews = new ArrayList<View>();
	private List<ImageView> mImgViews = new ArrayList<ImageView>();
	private ImageView imgViewpitch;
	private MyViewPagerAda viewPageada;

	private String mStrLicencePlate = "", mStrCarWashAddress = "",
			price = "", mStrCarWashTime = "", mStrCarbrandId = "",
			mStrCarOwnerPhone = "", mStrImg = "", mStrCarName = "",
			mStrModels = "", isShow = "0", leastnum = "", totalnum = "",
			nowTime = "", adsType = "dwc", addressId = "", lat = "", lng = "",
			date = "", time = "", mDoorCarWashPrice="",mDoorCarWashSUVPrice="",mDoorDiscountPrice="";
	
	/**
	 * Details of the server-reported pending order, kept so doAction() can open its waiting screen
	 * without another request.
	 */
	private String orderNo_statues = "", licencePlate_statues = "",
			StopPlace_statues = "", Phone_statues = "", price_statues = "",
			CarWashTime_statues = "";
	private Handler handler;
	private ScheduledExecutorService mscheduledService;
	private static String[] weekOfDays = { "周日", "周一", "周二", "周三", "周四", "周五",
			"周六" };

	/**
	 * mStrTime lists all eight one-hour slots; mStrTime_1 is the list shown on the time wheel,
	 * trimmed to the remaining slots when today is selected inside the window.
	 */
	private String[] mStrTime, mStrTime_1 = new String[] {};
	/**
	 * Shared by getDateAddDays and getNowHuor. The hour is read from whatever time getDateAddDays
	 * last set, which is the current time shifted by whole days, so the hour of day matches the
	 * moment it ran.
	 */
	Calendar cal = Calendar.getInstance();

	@Override
	protected void create(Bundle savedInstanceState) {
		this.setId("ActDoorCarWash");
		setContentView(R.layout.act_door_carwash);
		
		initView();

		// Type 5 starts the request chain; the user-car and banner requests are sent only after
		// this reply arrives.
		this.dataLoad(new int[] { 5 }); // 数据加载
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	protected void onDestroy() {
		// shutdownNow() stops the banner timer, and clearing the Handler drops page-advance
		// messages already queued, so the pager is not touched after destroy.
		if (mscheduledService != null) {
			mscheduledService.shutdownNow();
		}
		if (handler != null) {
			handler.removeCallbacksAndMessages(null);
		}
		super.onDestroy();
	}

	// 控件加载
	private void initView() {

		// Prices arrive as intent extras; when the normal or SUV extra is missing, the values
		// cached in F are used further below.
		mDoorCarWashPrice = getIntent().getStringExtra("doorPrice");
		mDoorCarWashSUVPrice= getIntent().getStringExtra("doorSUVPrice");
		mDoorDiscountPrice = getIntent().getStringExtra("discountPrice");
		
		addressId = getIntent().getStringExtra("addressID");
		// An empty address id falls back to the globally stored one, which is then sent with the
		// order-count, banner and order requests.
		if (addressId.equals("")) {
			addressId = F.ADDRESSID;
		}

		mStrTime = new String[] { "09:00~10:00", "10:00~11:00", "11:00~12:00",
				"12:00~13:00", "13:00~14:00", "14:00~15:00", "15:00~16:00",
				"16:00~17:00" };
		// Builds today and the next two days so the wheel can show up to three dates.
		mStrDate = getDateAddDays(3); // 默认3天时间段

		// 初始化 mStrDate_1;
		if (getNowHuor() >= START_HOUR && getNowHuor() < END_HOUR) {
			// 9点~16点之间
			mStrDate_1 = new String[3];
			for (int i = 0; i < mStrDate_1.length; i++) {
				mStrDate_1[i] = mStrDate[i];
			}

			mStrCarWashTime = mStrDate_1[0] + " "
					+ mStrTime[getNowHuor() - num_hour];
			proInt = 0;
			strInt = 0;

		} else {
			// Before 9:00 all three dates stay, and the default falls through to the first slot of
			// today, set below.
			if (getNowHuor() < START_HOUR && getNowHuor() >= ZORE_HOUR) {
				// 0点--9点之间
				mStrDate_1 = new String[3];
				for (int i = 0; i < mStrDate_1.length; i++) {
					mStrDate_1[i] = mStrDate[i];
				}

			}

			// From 16:00 on, no slot is left today, so the list becomes tomorrow and the day after
			// (mStrDate[1], mStrDate[2]). The default becomes tomorrow's 09:00 slot.
			if (getNowHuor() <= DAY_END && getNowHuor() >= END_HOUR) {
				// 16点以上
				mStrDate_1 = new String[2];
				for (int i = 0; i < mStrDate_1.length; i++) {
					mStrDate_1[i] = mStrDate[i + 1];
				}
			}
			mStrCarWashTime = mStrDate_1[0] + " " + mStrTime[0];
			proInt = 0;
			strInt = 0;
		}

		// Must run after mStrTime is filled, because it copies from it.
		mStrTime_1 = getTimes();

		mHead = (ItemHeadLayout) findViewById(R.id.head);
		btnCancel = (Button) findViewById(R.id.btnCancel);
		btnSure = (Button) findViewById(R.id.btnSure);
		door_car_confirm = (Button) findViewById(R.id.door_car_confirm);
		mPhone = (EditText) findViewById(R.id.door_car_phone);
		door_car_time = (TextView) findViewById(R.id.door_car_time);
		mDoorCarType = (TextView) findViewById(R.id.door_car_type);
		mDoorMyCaName = (TextView) findViewById(R.id.door_my_car_name);
		mCarAddress = (TextView) findViewById(R.id.door_car_address);
		mCarLicencePlate = (TextView) findViewById(R.id.door_car_id);
		totalnum_carwash = (TextView) findViewById(R.id.totalnum_carwash);
		leastnum_carwash = (TextView) findViewById(R.id.leastnum_carwash);
		mDoorCarMImg = (MImageView) findViewById(R.id.door_car_mImg);
		ll_phone_select = (LinearLayout) findViewById(R.id.ll_phone_select);
		ll_carwash_time = (LinearLayout) findViewById(R.id.ll_carwash_time);
		ll_door_car_address = (LinearLayout) findViewById(R.id.ll_door_car_address);
		tv_door_car_wash_price = (TextView) findViewById(R.id.door_car_wash_price);
		ll_door_discount_price=(LinearLayout)findViewById(R.id.ll_door_discount_price);
		tv_door_discount_price=(TextView)findViewById(R.id.tv_door_discount_price);
		mRadioGroup = (RadioGroup) findViewById(R.id.group_item_smallcar);
		scolView = (ScrollView) findViewById(R.id.scolView);

		// 滚动选择控件
		wvDate = (WheelView) findViewById(R.id.wvDate);
		wvTime = (WheelView) findViewById(R.id.wvTime);
		wvDate.setVisibleItems(5); // 设置可见条目数
		wvTime.setVisibleItems(5); // 设置可见条目数

		li_wheel = (LinearLayout) findViewById(R.id.linear_wheel);
		// The date/time wheels stay hidden until the time row is tapped.
		li_wheel.setVisibility(View.GONE);

		ll_show_pop = (LinearLayout) findViewById(R.id.ll_show_pop);

		// 设置控件监听
		ll_door_car_address.setOnClickListener(this);
		ll_carwash_time.setOnClickListener(this);
		door_car_confirm.setOnClickListener(this);
		btnCancel.setOnClickListener(this);
		btnSure.setOnClickListener(this);

		mHead.setTitle("上门洗车");
		mHead.setLeftBackGroundResourece(R.drawable.btn_back_selector);
		mHead.setLeftOnclickLinster(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();
			}
		});
		
		// price starts as the small-car price, matching carType's initial value 1.
		if(mDoorCarWashPrice==null && !F.DOOR_WASH_PRICE.equals("")){
			mDoorCarWashPrice=F.DOOR_WASH_PRICE;
		}
		price=mDoorCarWashPrice;
		
		if(mDoorCarWashSUVPrice==null && !F.DOOR_WASH_SUV_PRICE.equals("")){
			mDoorCarWashSUVPrice=F.DOOR_WASH_SUV_PRICE;
		}
		
		// The discount row is shown only when a non-empty discount string was passed in.
		if(!mDoorDiscountPrice.equals("")){
			ll_door_discount_price.setVisibility(View.VISIBLE);
			tv_door_discount_price.setText(mDoorDiscountPrice);
		}else{
			ll_door_discount_price.setVisibility(View.GONE);
		}
		
		tv_door_car_wash_price.setText(price+"元");
		door_car_time.setText("" + mStrCarWashTime);
		
		// 广告
		mViewpager = (CustomViewPager) findViewById(R.id.index_viewpager);
		llayout = (LinearLayout) findViewById(R.id.index_llayout);
		relayout_viewpage = (RelativeLayout) findViewById(R.id.index_relayoutviewpage);

		// Switching car type updates both price and carType, which are both sent with the order;
		// other ids leave them unchanged.
		mRadioGroup
				.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
					@Override
					public void onCheckedChanged(RadioGroup group, int checkedId) {
						switch (checkedId) {
						case R.id.item_carwash_small:
							price=mDoorCarWashPrice;
							carType = 1;
							tv_door_car_wash_price.setText(price+"元");
							break;
						case R.id.item_doorcarwash_suv:
							carType = 2;
							price=mDoorCarWashSUVPrice;
							tv_door_car_wash_price.setText(price+"元");
							break;
						default:

							break;
						}

					}
				});

	}

	private void closeWheel() {
		if (li_wheel.getVisibility() == View.VISIBLE) {
			li_wheel.setVisibility(View.GONE);
		}
	}

	/**
	 * For each day offset i from 0 to agnum-1, the shared Calendar is reset to now and moved i
	 * days forward. It is then formatted as month and day plus the weekday name. The result is
	 * stored in mStrDate and also returned; agnum 0 or less gives an empty array.
	 */
	private String[] getDateAddDays(int agnum) {

		mStrDate = new String[agnum];

		if (agnum > 0) {

			for (int i = 0; i < agnum; i++) {

				cal.setTime(new Date());
				// 取当前日期后第i天
				cal.add(Calendar.DATE, i);
				SimpleDateFormat sdf = new SimpleDateFormat("MM月dd日");
				String dateStr = sdf.format(cal.getTime());

				mStrDate[i] = dateStr + " " + getWeekDay(cal.get(Calendar.DAY_OF_WEEK));
			}
		}
		return mStrDate;

	}

	/**
	 * Calendar.DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so subtracting 1 indexes
	 * weekOfDays, which starts with Sunday.
	 */
	private static String getWeekDay(int index) {
		return weekOfDays[index - 1];
	}

	/**
	 * Inside the window only the slots from the next hour up to 16:00~17:00 are kept. At 11:00
	 * this gives 16 - 11 = 5 entries, mStrTime[3] to mStrTime[7]. At any other hour, all eight
	 * slots are copied.
	 */
	private String[] getTimes() {

		if (getNowHuor() < END_HOUR && getNowHuor() >= START_HOUR) {
			mStrTime_1 = new String[END_HOUR - getNowHuor()];
			for (int i = 0; i < END_HOUR - getNowHuor(); i++) {
				mStrTime_1[i] = mStrTime[getNowHuor() - num_hour + i];
			}
		} else {
			mStrTime_1 = new String[mStrTime.length];
			for (int i = 0; i < mStrTime.length; i++) {
				mStrTime_1[i] = mStrTime[i];
			}
		}
		return mStrTime_1;
	}

	private int getNowHuor() {
		int huor;
		huor = cal.get(Calendar.HOUR_OF_DAY);
		return huor;
	}

	/**
	 * Fills the car card from the default car and pre-fills the phone field with the stored user
	 * phone.
	 */
	private void getValueForDefault(String mImgURL, String Models,
			String mStrCardName, String mCarID) {
		mDoorCarMImg.setType(2);
		mDoorCarMImg.setObj(mImgURL);
		mDoorCarType.setText("" + Models);
		mDoorMyCaName.setText("" + mStrCardName);
		mCarLicencePlate.setText("" + mCarID);
		mPhone.setText("" + F.PHONE);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btnCancel:
			li_wheel.setVisibility(View.GONE);
			break;
		case R.id.btnSure:
			setCarWashTime();
			li_wheel.setVisibility(View.GONE);
			break;
		case R.id.ll_carwash_time:
			// Re-creates the wheel adapters from the current lists and positions before showing
			// them. The post() below waits for layout, so the scroll reaches the now-visible
			// wheels at the bottom.
			showWheelData(mStrDate_1, mStrTime_1);
			li_wheel.setVisibility(View.VISIBLE);

			// 滑动到底部
			scolView.post(new Runnable() {
				@Override
				public void run() {
					scolView.fullScroll(ScrollView.FOCUS_DOWN);
				}
			});
			break;
		case R.id.ll_door_car_address:
			closeWheel();
			// The chosen address is expected back through disposeMsg(), which sets
			// mStrCarWashAddress used by doSubmit().
			startActivity(new Intent(this, ActGetDoorCarWashAddress.class));
			break;
		case R.id.door_car_confirm:
			closeWheel();
			doSubmit();
			break;

		default:
			break;
		}
	}

	// 错误提示：1、车牌不完整
	// 错误提示:2、没有停车地点
	// 错误提示:3、没有留下手机号码
	private void doSubmit() {
		mStrCarOwnerPhone = mPhone.getText().toString().trim();

		if (mStrLicencePlate.equals("")) {
			Toast.makeText(ActDoorCarWash.this, "车牌号码不完整，请补全车牌号码", Toast.LENGTH_LONG).show();
		} else if (mStrCarWashAddress.equals("")) {
			Toast.makeText(ActDoorCarWash.this, "请填写停车地址", Toast.LENGTH_LONG).show();
		} else if (mStrCarWashTime.equals("")) {
			Toast.makeText(ActDoorCarWash.this, "洗车时间不确定，请补全洗车时间", Toast.LENGTH_LONG).show();
		} else if (!mStrCarOwnerPhone.equals("") && mStrCarOwnerPhone.length() == 11) {
			if (NowStatue == FORMAL_STATUE) {
				dataLoad(new int[] { 1 }); // 无未完成订单1，提交订单
			} else if (NowStatue == WAIT_STATUE) { 
				showStatuesPop = new PopConfirmPay(this,ll_show_pop,"您有未完成订单",WAIT_STATUE);
				showStatuesPop.show();
				// 有未完成订单2，提示查看接单状态
			} else {
				showStatuesPop = new PopConfirmPay(this,ll_show_pop,"您有未完成订单",OTHER_STATUE);
				showStatuesPop.show();
				// 有其它未完成订单3，提示前往付款
			}

		} else {
			Toast.makeText(ActDoorCarWash.this, "请填写联系电话", Toast.LENGTH_LONG).show();
		}

		
	}

	private String getCurrentTime() {
		DateFormat df = new SimpleDateFormat("yyyy-MM-dd  HH:mm:ss:ms");
		return df.format(new Date());
	}

	/**
	 * Date comes from mStrDate_1[proInt]. Time comes from mStrTime_1[strInt] when the first date
	 * is selected, since that list may be trimmed to today's remaining slots; otherwise it comes
	 * from the full mStrTime. For example, at 11:00 with both wheels on index 1, the result is the
	 * second date with "10:00~11:00". A blank entry leaves the previous date or time in place.
	 */
	private void setCarWashTime() {
		if (mStrDate_1 != null && mStrDate_1.length > 0) {
			if (mStrDate_1[proInt] != null
					&& !TextUtils.isEmpty(mStrDate_1[proInt])) {
				date = mStrDate_1[proInt];
			}
		}

		if (mStrTime != null && mStrTime.length > 0) {

			if (mStrTime[strInt] != null && !TextUtils.isEmpty(mStrTime[strInt])) {

				if (proInt == 0) {
					time = mStrTime_1[strInt];
				} else {
					time = mStrTime[strInt];
				}
			}
		}
		mStrCarWashTime = date + " " + time;
		door_car_time.setText(mStrCarWashTime);
	}

	private void showWheelData(String data[], String time[]) {

		wvDate.setViewAdapter(new ArrayWheelAdapter<String>(this, data));
		wvDate.setCurrentItem(proInt);// 设置当前项
		wvTime.setViewAdapter(new ArrayWheelAdapter<String>(this, time));
		wvTime.setCurrentItem(strInt);// 设置当前项

		wvDate.addChangingListener(changedProvinceListener);
		wvTime.addChangingListener(changedCityListener);

		if (li_wheel.getVisibility() == View.GONE) {
			li_wheel.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * 根据所选日期更新时间滚轮数据
	 * 
	 * @param index
	 */
	private void setCityData(int index) {
		// 若滚轴1选择的是第一项，显示相对应时间
		for (int i = 0; i < mStrTime_1.length; i++) {
			mStrTime_1[i] = "";
		}

		if (index == 0) {

			if (getNowHuor() < END_HOUR && getNowHuor() >= START_HOUR - 1) {
				mStrTime_1 = new String[END_HOUR - getNowHuor()];
				for (int i = 0; i < END_HOUR - getNowHuor(); i++) {
					mStrTime_1[i] = mStrTime[getNowHuor() - num_hour + i];
				}
			} else {
				mStrTime_1 = new String[mStrTime.length];
				for (int i = 0; i < mStrTime.length; i++) {
					mStrTime_1[i] = mStrTime[i];
				}
			}
		}

		else {
			mStrTime_1 = new String[mStrTime.length];
			for (int i = 0; i < mStrTime.length; i++) {
				mStrTime_1[i] = mStrTime[i];
			}
		}
		wvTime.setViewAdapter(new ArrayWheelAdapter<String>(this, mStrTime_1));
		if (mStrTime.length > 0) {
			wvTime.setCurrentItem(0);// 设置当前项
		}
	}

	/**
	 * 滚轮改变事件
	 */
	private OnWheelChangedListener changedCityListener = new OnWheelChangedListener() {
		// Only records the time wheel position; setCarWashTime() reads it when the confirm button
		// is pressed.
		public void onChanged(WheelView wheel, int oldValue, int newValue) {
			strInt = newValue;
			Log.d("CityListener —— strInt", strInt + "");
		}
	};

	/**
	 * 滚轮改变事件
	 */
	private OnWheelChangedListener changedProvinceListener = new OnWheelChangedListener() {
		// A date change also rebuilds the time wheel, since today's list can be shorter than other
		// days'.
		public void onChanged(WheelView wheel, int oldValue, int newValue) {
			proInt = newValue;
			Log.d("ProvinceListener —— proInt", proInt + "");
			setCityData(proInt);
		}
	};

	@Override
	public void dataLoad(int[] types) {
		// A null array requests the user's cars. Type 1 submits the order with the collected
		// fields, type 3 requests banners, and type 5 requests the order counts; other types send
		// nothing.
		if (types == null) {
			this.loadData(new Updateone[] { new Updateone("MXUserCars", new String[][] {}, 0,
					MXUserCars.MsgUserCarsList.newBuilder()) });

		} else if (types[0] == 1) {
			this.loadData(new Updateone[] { new Updateone("MXDCWAddOrder", new String[][] {
					{ "carbrandId", mStrCarbrandId },
					{ "licencePlate", mStrLicencePlate },
					{ "tel", mStrCarOwnerPhone },
					{ "stopPlace", mStrCarWashAddress },
					{ "washTime", mStrCarWashTime },
					{ "carType", "" + carType }, { "addressId", "" + addressId },
					{ "price", price }, { "lng", lng }, { "lat", lat } },
					0, MXOrderDWC.MsgDwcOrder.newBuilder()) });

		} else if (types[0] == 3) {
			this.loadData(new Updateone[] { new Updateone("MXAdsList", new String[][] { { "addressId", addressId },
					{ "adsType", adsType } }, 0, MXAds.MsgAdsList.newBuilder()) });
		} else if (types[0] == 5) {
			this.loadData(new Updateone[] { new Updateone("MEGetDwcOrderCnt",new String[][] { { "addressId", addressId } },
					0, MBProperty.MsgPropertyList.newBuilder()) });
		}
	}

	@Override
	public void disposeMessage(Son son) throws Exception {
		// Replies with a non-zero error code are ignored here, so a failed link does not send the
		// next request in the chain.
		if (son.getError() == 0) {
			if (son.getMetod().equals("MXUserCars")) {
				MXUserCars.MsgUserCarsList.Builder builder = (MXUserCars.MsgUserCarsList.Builder) son.build;
				if (builder != null) {
					List<MXUserCars.MsgUserCarsInfo> infolist = new ArrayList<MXUserCars.MsgUserCarsInfo>();
					if (builder.getListCount() > 0) {

						infolist = builder.getListList();
						for (int i = 0; i < infolist.size(); i++) {
							// Every car with isDefault 1 overwrites the fields, so if several are
							// marked, the last one in the list is used.
							if (infolist.get(i).getIsDefault() == 1) {
								mStrCarbrandId = infolist.get(i).getId();
								mStrCarName = infolist.get(i).getName();
								mStrImg = infolist.get(i).getIcon();
								mStrModels = infolist.get(i).getModels();
								mStrLicencePlate = infolist.get(i)
										.getLicencePlate();
								getValueForDefault(mStrImg, mStrModels,
										mStrCarName, mStrLicencePlate);
							}
						}
					}
					// Banners are requested after the car reply, whether or not a default car was
					// found.
					dataLoad(new int[] { 3 });
				}

			} else if (son.getMetod().equals("MXDCWAddOrder")) {
				// On success, the server's echoed order fields go to the waiting screen, but price
				// is the locally chosen one, and this screen closes.
				MXOrderDWC.MsgDwcOrder.Builder builder = (MXOrderDWC.MsgDwcOrder.Builder) son.build;
				if (builder != null) {
					Toast.makeText(ActDoorCarWash.this, "下单成功", Toast.LENGTH_LONG)
							.show();
					Intent intent = new Intent();
					intent.setClass(ActDoorCarWash.this,
							ActWaitForCarWash.class);
					intent.putExtra("orderNo", builder.getOrderNo());
					intent.putExtra("mStrLicencePlate",
							builder.getLicencePlate());
					intent.putExtra("mStrPhone", builder.getTel());
					intent.putExtra("price", price);
					intent.putExtra("mStrAdd", builder.getStopPlace());
					intent.putExtra("mStrCarWashTime", builder.getWashTime());
					startActivity(intent);// 等待洗车页面
					finish();
				}

			} else if (son.getMetod().equals("MXAdsList")) {
				MXAds.MsgAdsList.Builder builder = (MXAds.MsgAdsList.Builder) son.build;
				if (builder == null) {
					relayout_viewpage.setVisibility(View.GONE);
				} else {
					relayout_viewpage.setVisibility(View.VISIBLE);
					List<MXAds.MsgAdsInfo> list = new ArrayList<MXAds.MsgAdsInfo>();
					if (builder.getListCount() > 0) {
						list = builder.getListList();
						if (list.size() > 0) {
							LayoutInflater inflater = getLayoutInflater();
							inflater = LayoutInflater.from(this);
							for (int i = 0; i < list.size(); i++) {
								View view = inflater.inflate(
										R.layout.item_viewpage, null);
								MImageView imgv = (MImageView) view
										.findViewById(R.id.item_viewpage_img);
								view.setTag(list.get(i));

								// Each banner keeps the default banner image's aspect ratio at
								// full screen width. For example, a 1080 px screen and a 720x300
								// default image give 1080 * 300 / 720 = 450 px height.
								RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
										getScreenWidth(),
										(int) (getScreenWidth()
												* getDefaultImgHeight() * 1.0 / getDefaultImgWidth()));
								imgv.setLayoutParams(params);

								imgv.setType(0);
								imgv.setObj(list.get(i).getImg());
								view.setOnClickListener(new MOnClickListener(
										list.get(i)));
								mViews.add(view);
							}
							viewPageada = new MyViewPagerAda(ActDoorCarWash.this, mViews);
							mViewpager.setAdapter(viewPageada);

							// Indicator dots and auto-scroll are only set up when there is more
							// than one banner.
							if (list.size() > 1) {
								setViewDate();
							}
						}
					}
				}

			} else if (son.getMetod().equals("MEGetDwcOrderCnt")) {
				MBProperty.MsgPropertyList.Builder builder = (MBProperty.MsgPropertyList.Builder) son.build;
				if(builder!=null){
					for(int i = 0;i<builder.getListCount();i++){
						// Properties are matched by name: one fills the total count and the other
						// the remaining count. Unknown names are skipped.
						if(builder.getListList().get(i).getName().equals("doorCarWash.total.cnt")){
							totalnum = builder.getListList().get(i).getValue();
							totalnum_carwash.setText(totalnum);
						}else if(builder.getListList().get(i).getName().equals("doorCarWash.Surplus.cnt")){
							leastnum = builder.getListList().get(i).getValue();
							leastnum_carwash.setText(leastnum);
						}
					}
					
					// A remaining count of "0" disables the confirm button for the day. If the
					// property is absent, leastnum stays empty and the button stays enabled.
					if(leastnum.equals("0")){
						door_car_confirm.setClickable(false);
						door_car_confirm.setBackgroundResource(R.drawable.btn_login_n);
						door_car_confirm.setText("今日已抢完");
					}
					
					//存取订单状况
					if(builder.getDwcOrder()!=null)
					{
						orderNo_statues = builder.getDwcOrder().getOrderNo(); //记录订单ID
						// Status "2" means an order is waiting for service, and its details are
						// kept for doAction(). Any other status with a non-empty order number
						// marks another unfinished order. A non-null order with an empty number
						// and another status leaves NowStatue unchanged.
						if(builder.getDwcOrder().getStatus().equals("2")){
							//表示有订单待完成
							NowStatue= WAIT_STATUE;
							StopPlace_statues = builder.getDwcOrder().getStopPlace();
							Phone_statues = builder.getDwcOrder().getTel();
							price_statues = builder.getDwcOrder().getPrice();
							CarWashTime_statues = builder.getDwcOrder().getWashTime();
							licencePlate_statues = builder.getDwcOrder().getLicencePlate();
							showStatuesPop = new PopConfirmPay(this,ll_show_pop,"您有订单未完成",WAIT_STATUE);
							showStatuesPop.show();
						}else if(!builder.getDwcOrder().getStatus().equals("2") && builder.getDwcOrder().getOrderNo().length()>0){
							//存在其它未完成订单
							NowStatue = OTHER_STATUE;
							showStatuesPop = new PopConfirmPay(this,ll_show_pop,"您有订单未完成",OTHER_STATUE);
							showStatuesPop.show();
						}						
					}else{
						NowStatue = FORMAL_STATUE; //无未完成订单
					}
					// Continues the chain by requesting the user's cars.
					dataLoad(null);
				}
				
			}
		}
	}

	@Override
	public void disposeMsg(int type, Object object) {
		super.disposeMsg(type, object);
		// The event type decides how object is read. Types 1, 2 and 4 carry the address text, 3 a
		// LatLng, and 5 and 6 latitude and longitude as strings. Type 10 clears the coordinates,
		// so the order is sent with empty lat and lng.
		if (type == 1 || type == 2 || type == 4) {

			mStrCarWashAddress = "" + (String)object;
			mCarAddress.setText(mStrCarWashAddress);
			Log.d(" get address", "" + mStrCarWashAddress);
		}
		if (type == 3) {

			lat = "" + ((LatLng) (object)).latitude;
			lng = "" + ((LatLng) (object)).longitude;
			Log.d("get lat", lat);
			Log.d("get lng", lng);
		}
		if (type == 10) {

			lat = "";
			lng = "";
			Log.d("get lat", lat);
			Log.d("get lng", lng);
		}
		if (type == 5) {
			lat = (String) object;
			Log.d(" get lat", "" + lat);
		}
		if (type == 6) {
			lng = (String) object;
			Log.d(" get lng", "" + lng);
		}
	}

	
	/**
	 * Runs on the executor thread and only posts message 0, so the pager itself is changed on the
	 * Handler's thread.
	 */
	class ViewPagerTask implements Runnable {
		@Override
		public void run() {
			handler.sendEmptyMessage(0);
		}
	}

	// 返回屏幕宽度值
	public int getScreenWidth() {
		DisplayMetrics metric = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(metric);
		return metric.widthPixels; // 屏幕宽度（像素）
	}

	// 返回屏幕高度值
	public int getScreenHeight() {
		DisplayMetrics metric = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(metric);
		return metric.heightPixels; // 屏幕高度（像素）
	}

	/**
	 * Both size helpers decode the default banner drawable on each call; the banner loop calls
	 * them once per banner to compute the height.
	 */
	public int getDefaultImgWidth() {
		Bitmap bitmap = BitmapFactory.decodeResource(this.getResources(),
				R.drawable.bg_banner_default);
		return bitmap.getWidth();
	}

	public int getDefaultImgHeight() {
		Bitmap bitmap = BitmapFactory.decodeResource(this.getResources(),
				R.drawable.bg_banner_default);
		return bitmap.getHeight();
	}

	// 设置选中项显示
	public void setViewDate() {
		for (int i = 0; i < mViews.size(); i++) {
			ImageView imgView = new ImageView(this);
			imgView.setBackgroundResource(R.drawable.bt_piont_n);
			mImgViews.add(imgView);
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
			params.setMargins(3, 0, 3, 0);
			imgView.setLayoutParams(params);
			llayout.addView(imgView);
		}
		
		imgViewpitch = mImgViews.get(0);
		imgViewpitch.setImageResource(R.drawable.bt_piont_s);

		viewPageada = new MyViewPagerAda(this, mViews);
		mViewpager.setAdapter(viewPageada);
		mViewpager.setCurrentItem(num);

		mViewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			@Override
			public void onPageScrolled(int arg0, float arg1, int arg2) {

			}

			@Override
			public void onPageSelected(int arg0) {
				imgViewpitch.setImageResource(R.drawable.bt_piont_n);
				imgViewpitch = mImgViews.get(arg0);
				imgViewpitch.setImageResource(R.drawable.bt_piont_s);
				num = arg0;
			}

			@Override
			public void onPageScrollStateChanged(int arg0) {

			}
		});

		handler = new Handler() {

			@Override
			public void handleMessage(Message msg) {
				switch (msg.what) {
				case 0:
					mViewpager.setCurrentItem(num % mViews.size());
					num++;
					break;

				default:
					break;
				}

			}
		};

		// The null check keeps a second banner reply from starting another timer.
		if (mscheduledService == null) {
			mscheduledService = Executors.newSingleThreadScheduledExecutor();
			mscheduledService.scheduleAtFixedRate(new ViewPagerTask(), 4, 3,
					TimeUnit.SECONDS);
		}

	}

	// 广告
	private class MOnClickListener implements View.OnClickListener {

		private MXAds.MsgAdsInfo msgAdsInfo;

		public MOnClickListener(MXAds.MsgAdsInfo msgAdsInfo) {
			this.msgAdsInfo = msgAdsInfo;
		}

		@Override
		public void onClick(View v) {
			Intent intent = new Intent();
			// Ref type 1 opens the banner page by id, and 4 opens the ref id as a URL in the web
			// screen; other types do nothing.
			switch (msgAdsInfo.getRefType()) {
			case 1:
				intent.setClass(ActDoorCarWash.this, ActWebBanner.class);
				intent.putExtra("id", msgAdsInfo.getId());
				Log.d("id",msgAdsInfo.getId()+"");
				startActivity(intent);
				break;
			case 4:
				intent.setClass(ActDoorCarWash.this, ActWeb.class);
				intent.putExtra("URL", msgAdsInfo.getRefId());
				startActivity(intent);
				break;
			default:
				break;
			}
		}

	}

	/**
	 * WAIT_STATUE opens the waiting screen with the pending order's stored details. Any other
	 * value opens the payment screen for the stored order number. In both cases this screen
	 * closes.
	 */
	public void doAction(int value){
		if(value== WAIT_STATUE){
			Intent intent = new Intent();
			intent.setClass(this,	ActWaitForCarWash.class);
			intent.putExtra("orderNo", orderNo_statues);
			intent.putExtra("mStrLicencePlate",licencePlate_statues);
			intent.putExtra("mStrPhone", Phone_statues);
			intent.putExtra("price", price_statues);
			intent.putExtra("mStrAdd", StopPlace_statues);
			intent.putExtra("mStrCarWashTime", CarWashTime_statues);
			startActivity(intent);// 等待洗车页面
			finish();
			
		}else{
			Intent intent = new Intent();
			intent.setClass(this,ActWaitForPay.class);
			intent.putExtra("orderNo", orderNo_statues);
			intent.putExtra("from", "receiver");
			startActivity(intent);// 待支付页面
			finish();
			
		}
		
	}
	
	/**
	 * Only disables the button and greys it out; its text is left unchanged, unlike the sold-out
	 * case.
	 */
	public void setSubmitFalse(){
		door_car_confirm.setClickable(false);
		door_car_confirm.setBackgroundResource(R.drawable.btn_login_n);
	}
	
}
