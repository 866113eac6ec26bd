/*
 * Builds the home screen of a car-wash app: a city lookup, an ad carousel, the user's default car
 * and red-packet text, a list of nearby shops, and tiles that open service screens. Loading is a
 * chain run through dataLoad and disposeMessage. The MEGetAddressId reply names the city, switches
 * tiles from server properties and then requests the ads. The ads reply calls doAction, which asks
 * for the user's cars (and then user info) when logged in and always requests the shop list. Query
 * parameters live in instance fields such as lat, lng, addressId and city, so each request sends
 * whatever the earlier steps left there. Messages in disposeMsg restart the chain, and a
 * single-thread scheduler turns carousel pages until onDestroy.
 */
package com.draderel.carwash.act;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.mdx.mobile.Frame;
import com.mdx.mobile.http.Son;
import com.mdx.mobile.http.Updateone;
import com.mdx.mobile.widget.MImageView;
import com.draderel.carwash.F;
import com.draderel.carwash.MyApplication;
import com.draderel.carwash.R;
import com.draderel.carwash.ada.AdaRecentWashIndex;
import com.draderel.carwash.ada.AdaShortDisWashIndex;
import com.draderel.carwash.ada.MyViewPagerAda;
import com.draderel.carwash.pop.PopShowMessage;
import com.draderel.carwash.widget.CustomListView;
import com.draderel.carwash.widget.CustomViewPager;
import com.draderel.carwash.widget.ItemHeadLayout;
import com.alvinor.wifi.probuffer.storm.MBAddress;
import com.alvinor.wifi.probuffer.storm.MBProperty;
import com.alvinor.wifi.probuffer.storm.MBUserInfo;
import com.alvinor.wifi.probuffer.storm.MXAds;
import com.alvinor.wifi.probuffer.storm.MXShop;
import com.alvinor.wifi.probuffer.storm.MXUserCars;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Registers itself as the click listener for the address refresh icon, the more-shops button, the
 * car and red-packet rows and each service tile; onClick dispatches on the view id.
 */
public class ActNewIndex extends BaseActivity implements OnClickListener {
	/**
	 * Page number sent as currentPageNo; getMyLocShopListInfo resets it to 1, and a reply for page
	 * 1 empties the shared shop list and the adapter before adding rows.
	 */
	private int mPage = 1;
	/**
	 * Carousel position counter: each timer tick shows page num % page count and then increments
	 * it, and onPageSelected writes the page that was landed on back into it.
	 */
	private int num = 0;
	private RelativeLayout rl_Local_carwash, rl_go_carwash, rl_car_cosmetology, rl_car_maintaintence, rl_around_save, rl_car_doormaintain,
			rl_showaddress;
	private LinearLayout ll_carID, ll_RedPacket;
	private RelativeLayout relayout_viewpage;
	private FrameLayout fl_short_distance;
	/**
	 * Sent unchanged as filter flags in every MXShopList query; nothing in this class changes
	 * these values from "0".
	 */
	public String isPartnerships = "0"; // 是否是我们的合作商家
	public String isBeauty = "0";
	public String isMaintenance = "0";
	private ScrollView scrolView_height;
	/**
	 * 距离最近商家
	 */
	private AdaShortDisWashIndex ada_distance;
	private CustomListView new_index_short_distance_listv;
	private ImageView img_show_line;
	/**
	 * 最近使用商家
	 */
	private AdaRecentWashIndex ada_recently;
	private CustomListView new_index_recently_listv;
	/**
	 * 定位及商家查询参数
	 */
	private String lat = "", lng = "", leastnum = "", totalnum = "", pageLength = "", city = "常州市", distance = "", Type = "",
			isBusiness = "", canNight = "", canPerfect = "", canWaxing = "", areaCode = "";
	/**
	 * Sent as isRecently in the shop query; getMyLocShopListInfo sets it to "0" before each load.
	 */
	private String isRecently = "0";
	/**
	 * Carousel handler, recreated on each setViewDate call; ViewPagerTask reads this field on
	 * every run, so ticks always go to the newest instance.
	 */
	private Handler handler;
	/**
	 * Taken from the application object only when the refresh-location icon is tapped.
	 */
	private LocationClient mLocationClient;

	/**
	 * 自定义组件
	 */
	private ItemHeadLayout head;
	private MImageView item_car_mImg;
	private ImageView index_imgnowaddress, imgViewpitch;
	private Button btn_more_shop;
	private TextView tv_show_visible, car_id, redpacket_price, new_index_local_carwash_str, new_index_door_carwash_str,
			new_index_local_carwash_yuanjia, tv_cosmetologyDesc, tv_maintaintenceDesc, tv_doormaintainDesc, tv_around_saveDesc,
			tv_doorCarWashDesc, tv_carWashDesc;
	/**
	 * 轮播图
	 */
	private MyViewPagerAda viewPageada;
	private CustomViewPager mViewpager;
	/**
	 * One inflated page per ad, rebuilt on each ads reply and shared by the pager adapter, the dot
	 * row and the timer's modulo.
	 */
	private List<View> _Views = new ArrayList<View>();
	/**
	 * Indicator dots, indexed the same way as the pages in _Views.
	 */
	private List<ImageView> _Imgs = new ArrayList<ImageView>();// 点点的图片集合
	/**
	 * Created once, on the first carousel with more than one ad, and stopped in onDestroy; later
	 * ads replies reuse it.
	 */
	private ScheduledExecutorService mscheduledService;
	private LinearLayout llayout;
	private LinearLayout ll_show;
	private RelativeLayout ll_doorCarWashTipShow;
	/**
	 * Fixed adsType sent with every ads request.
	 */
	private String adsType = "home";
	/**
	 * Server id of the current city. doCityCode(boolean) clears it at startup so the first lookup
	 * resolves from lat/lng; afterwards MEGetAddressId replies and message 8 set it, and it is
	 * mirrored into F.ADDRESSID.
	 */
	private String addressId = "32040000";
	/**
	 * Default car's icon and plate; they keep their previous values when a cars reply has no
	 * default entry.
	 */
	private String icon = "", licencePlate = "";
	private String isShow = "0";
	/**
	 * Door-wash prices copied from the city properties and passed on when the door car-wash tile
	 * is tapped.
	 */
	private String mDoorCarWashSUVPrice = "", mDoorCarWashPrice = "", mDoorDiscountPrice = "";

	/**
	 * Only lays out and wires the screen; initView starts the loading chain through doCityCode.
	 */
	@Override
	protected void create(Bundle savedInstanceState) {
		// This id is also what getPageName reports.
		setId("ActNewIndex");
		setContentView(R.layout.act_new_index);
		initView();
	}

	/**
	 * Runs after each ads reply. When logged out (USERID empty), it shows the default car text and
	 * hides the red-packet price. When logged in, it copies the current fix into lat/lng if the
	 * fix passes the same check as IsLocSuccess, then requests the user's cars. Either way it ends
	 * by reloading the nearby shop list.
	 */
	private void doAction() {
		if (F.USERID.equals("")) {
			car_id.setText(getResources().getString(R.string.ActNewIndex_DefaultCarID));
			redpacket_price.setVisibility(View.GONE);
		} else {
			try {
				if (F.location != null) {
					// Accepts a fix only when both coordinates are at least 1: latitude 31.8 and
					// longitude 119.9 pass, while 0.0/0.0 fails and lat/lng keep their old values.
					if (!(F.location.getLatitude() - 1 < 0) && !(F.location.getLongitude() - 1 < 0)) {
						lat = String.valueOf(F.location.getLatitude());
						lng = String.valueOf(F.location.getLongitude());
					}
				}
			} catch (Exception e) {
				e.printStackTrace();
			}

			// Request type 1 is MXUserCars; its reply chains on to request type 4, user info.
			dataLoad(new int[] { 1 });
		}
		getMyLocShopListInfo();
	}
	/**
	 * 我身边商家
	 * */
	private void getMyLocShopListInfo() {
		// Without a usable fix the shop list is hidden and rl_showaddress is shown instead; the
		// query below is still sent with whatever lat/lng hold.
		if (!IsLocSuccess()) {
			new_index_short_distance_listv.setVisibility(View.GONE);
			rl_showaddress.setVisibility(View.VISIBLE);
		} else {
			new_index_short_distance_listv.setVisibility(View.VISIBLE);
			rl_showaddress.setVisibility(View.GONE);
		}
		// Resets every shop-query field to the home-screen defaults before dataLoad(null) sends
		// MXShopList: first page, eight rows, order type 1, no filters and no area code.
		mPage = 1;
		pageLength = "8";
		distance = "";
		Type = "1";
		isBusiness = "0";
		canNight = "0";
		canPerfect = "0";
		canWaxing = "0";
		areaCode = "";
		isRecently = "0";
		dataLoad(null);

		// The adapter is replaced here and must be in place when the shop reply is handled,
		// because disposeMessage clears ada_distance and appends to it.
		ada_distance = new AdaShortDisWashIndex(ActNewIndex.this, F.distanceList, addressId, true);
		new_index_short_distance_listv.setAdapter(ada_distance);

		scrolView_height.smoothScrollTo(0, 0);
		new_index_short_distance_listv.setFocusable(false);
	}

	/**
	 * 判断定位是否成功
	 */
	private boolean IsLocSuccess() {
		// Returns whether the fix passes the at-least-1 check, and also writes the coordinates
		// into lat and lng. Calling it is therefore what primes the MEGetAddressId and shop
		// queries. Any exception while reading the fix counts as failure.
		boolean flag = false;
		try {
			if (F.location != null) {
				if (!(F.location.getLatitude() - 1 < 0) && !(F.location.getLongitude() - 1 < 0)) {
					lat = String.valueOf(F.location.getLatitude());
					lng = String.valueOf(F.location.getLongitude());
					flag = true;
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
			flag = false;
		}
		return flag;
	}

	/**
	 * Binds views and listeners, then starts loading with doCityCode(IsLocSuccess()). That call
	 * has to come after the views exist, because its replies update the header, tiles and lists.
	 */
	private void initView() {
		head = (ItemHeadLayout) findViewById(R.id.head);
		tv_doorCarWashDesc = (TextView) findViewById(R.id.tv_doorCarWashDesc);
		tv_carWashDesc = (TextView) findViewById(R.id.tv_carWashDesc);
		scrolView_height = (ScrollView) findViewById(R.id.scrolView_height);
		ll_RedPacket = (LinearLayout) findViewById(R.id.ll_RedPacket);
		ll_doorCarWashTipShow = (RelativeLayout) findViewById(R.id.ll_doorCarWashTipShow);
		ll_carID = (LinearLayout) findViewById(R.id.ll_carID);
		llayout = (LinearLayout) findViewById(R.id.index_llayout);
		ll_show = (LinearLayout) findViewById(R.id.ll_show);
		rl_Local_carwash = (RelativeLayout) findViewById(R.id.rl_Local_carwash);
		rl_go_carwash = (RelativeLayout) findViewById(R.id.rl_go_carwash);
		rl_car_cosmetology = (RelativeLayout) findViewById(R.id.rl_car_cosmetology);
		rl_car_maintaintence = (RelativeLayout) findViewById(R.id.rl_car_maintaintence);
		rl_car_doormaintain = (RelativeLayout) findViewById(R.id.rl_car_doormaintain);
		rl_around_save = (RelativeLayout) findViewById(R.id.rl_around_save);
		rl_showaddress = (RelativeLayout) findViewById(R.id.rl_showaddress);
		relayout_viewpage = (RelativeLayout) findViewById(R.id.index_relayoutviewpage);// 轮播图
		fl_short_distance = (FrameLayout) findViewById(R.id.fl_short_distance);
		new_index_short_distance_listv = (CustomListView) findViewById(R.id.new_index_short_distance_listv);
		item_car_mImg = (MImageView) findViewById(R.id.item_car_mImg);
		index_imgnowaddress = (ImageView) findViewById(R.id.index_imgnowaddress);
		img_show_line = (ImageView) findViewById(R.id.img_show_line);
		btn_more_shop = (Button) findViewById(R.id.btn_more_shop);
		car_id = (TextView) findViewById(R.id.car_id);
		redpacket_price = (TextView) findViewById(R.id.redpacket_price);
		new_index_local_carwash_str = (TextView) findViewById(R.id.new_index_local_carwash_str);
		new_index_door_carwash_str = (TextView) findViewById(R.id.new_index_door_carwash_str);
		new_index_local_carwash_yuanjia = (TextView) findViewById(R.id.new_index_local_carwash_yuanjia);
		tv_show_visible = (TextView) findViewById(R.id.tv_show_visible);
		tv_cosmetologyDesc = (TextView) findViewById(R.id.tv_cosmetologyDesc);
		tv_maintaintenceDesc = (TextView) findViewById(R.id.tv_maintaintenceDesc);
		tv_doormaintainDesc = (TextView) findViewById(R.id.tv_doormaintainDesc);
		tv_around_saveDesc = (TextView) findViewById(R.id.tv_around_saveDesc);
		mViewpager = (CustomViewPager) findViewById(R.id.index_viewpager);
		// Hidden until a city lookup reports the service closed or returns no properties.
		tv_show_visible.setVisibility(View.GONE);

		index_imgnowaddress.setOnClickListener(this);
		btn_more_shop.setOnClickListener(this);
		rl_Local_carwash.setOnClickListener(this);
		rl_go_carwash.setOnClickListener(this);
		ll_RedPacket.setOnClickListener(this);
		ll_carID.setOnClickListener(this);
		rl_car_cosmetology.setOnClickListener(this);
		rl_car_maintaintence.setOnClickListener(this);
		rl_car_doormaintain.setOnClickListener(this);
		rl_around_save.setOnClickListener(this);

		head.setTitle(getResources().getString(R.string.app_name));
		// IsLocSuccess runs first as the argument, so lat and lng are filled before the city-id
		// request is built.
		doCityCode(IsLocSuccess());
		head.setLeftCityArrowShow(true, new OnClickListener() {

			@Override
			public void onClick(View v) {
				// Opens the city picker when the city list is already loaded; otherwise it
				// requests the list (type 6), and the MEAddress reply then opens the picker
				// itself.
				if (F.CITYLIST != null && !F.CITYLIST.isEmpty()) {
					Intent intent = new Intent();
					intent.setClass(ActNewIndex.this, ChooseCityAct.class);
					startActivity(intent);
				} else {
					Toast.makeText(ActNewIndex.this, "正在加载城市", Toast.LENGTH_SHORT).show();
					dataLoad(new int[] { 6 });
				}
			}
		});
		// Same behaviour as the arrow, bound to the left title text.
		head.LeftTextClick(new OnClickListener() {

			@Override
			public void onClick(View v) {
				if (F.CITYLIST != null && !F.CITYLIST.isEmpty()) {
					Intent intent = new Intent();
					intent.setClass(ActNewIndex.this, ChooseCityAct.class);
					startActivity(intent);
				} else {
					Toast.makeText(ActNewIndex.this, "正在加载城市", Toast.LENGTH_SHORT).show();
					dataLoad(new int[] { 6 });
				}
			}
		});
		head.setRightText("客服");
		// The right-hand action opens MyRedBagRuleOfUseAct with from=newIndex.
		head.RightTextClick(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				Intent intent = new Intent();
				intent.setClass(ActNewIndex.this, MyRedBagRuleOfUseAct.class);
				intent.putExtra("from", "newIndex");
				startActivity(intent);
			}
		});
		head.setRightImageShown(R.drawable.ic_home_t_service, true);
	}

	/**
	 * 请求城市ID 定位失败时延时显示提示
	 * */
	private void doCityCode(boolean oop) {
		// Clearing addressId makes the MEGetAddressId request carry an empty id plus lat/lng. When
		// the fix failed, a failure popup is queued one second later through mHandler message 0,
		// independently of the reply.
		addressId = "";
		dataLoad(new int[] { 5 });
		if (!oop) {
			try {
				mHandler.sendEmptyMessageDelayed(0, 1000);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Looks up properties for a known city id, such as one chosen in the city picker; the reply
	 * restarts the ads, cars and shop chain.
	 */
	public void doCityCode(String Id) {
		// 得到城市ID
		addressId = Id;
		dataLoad(new int[] { 5 });// 获得按钮值
	}

	@Override
	public void dataLoad(int[] types) {
		// Maps a request kind to one call: null sends the MXShopList query built from the shop
		// fields, 1 user cars, 3 ads, 4 user info, 5 city id and properties, 6 the city list. Only
		// types[0] is read, other values send nothing, and each request names the protobuf builder
		// its reply is parsed into.
		if (types == null) {
			loadData(new Updateone[] { new Updateone("MXShopList", new String[][] { { "currentPageNo", mPage + "" },
					{ "pageLength", pageLength }, { "lng", lng }, { "lat", lat }, { "province", "" }, { "city", city }, { "isMap", "0" },
					{ "distance", distance }, { "orderType", Type }, { "isFavorites", "0" }, { "isBusiness", isBusiness },
					{ "canNight", canNight }, { "canPerfect", canPerfect }, { "canWaxing", canWaxing }, { "areaCode", areaCode },
					{ "isRecently", isRecently }, { "isPartnerships", isPartnerships }, { "addressId", addressId },
					{ "isMaintenance", isMaintenance }, { "isBeauty", isBeauty } }, 0, MXShop.MsgShopList.newBuilder()) });
		} else if (types[0] == 1) {
			loadData(new Updateone[] { new Updateone("MXUserCars", new String[][] { }, 0, MXUserCars.MsgUserCarsList.newBuilder()) });
		} else if (types[0] == 3) {
			loadData(new Updateone[] { new Updateone("MXAdsList", new String[][] { { "addressId", addressId },
					{ "adsType", adsType } }, 0, MXAds.MsgAdsList.newBuilder()) });
		} else if (types[0] == 4) {
			loadData(new Updateone[] { new Updateone("MBUserInfo", new String[][] { { "accountId", F.ACCOUNT },
					{ "verify", F.VERIFY } }, 0, MBUserInfo.MsgUserInfo.newBuilder()) });
		} else if (types[0] == 5) {
			loadData(new Updateone[] { new Updateone("MEGetAddressId", new String[][] { { "addressId", addressId }, { "lat", lat },
					{ "lng", lng } }, 0, MBAddress.MsgAddress.newBuilder()) });
		} else if (types[0] == 6) {
			loadData(new Updateone[] { new Updateone("MEAddress", new String[][] { { "id", "" } }, 0,
					MBAddress.MsgAddressList.newBuilder()) });
		}
	}

	@Override
	public void disposeMessage(Son son) throws Exception {
		// Replies with a non-zero error are ignored entirely, so a failed step stops the chain at
		// that point.
		if (son.getError() == 0) {
			if (son.getMetod().equals("MXShopList")) {
				MXShop.MsgShopList.Builder build = (MXShop.MsgShopList.Builder) son.build;
				if (build != null) {
					// A non-null but empty shop list leaves the previous rows and visibility as
					// they were; only a null builder hides the section.
					if (build.getListCount() > 0) {
						btn_more_shop.setVisibility(View.VISIBLE);
						fl_short_distance.setVisibility(View.VISIBLE);
						// Page 1 replaces rather than extends: on a refresh, both F.distanceList
						// and the adapter are cleared before the new rows are added to each.
						if (mPage == 1) {
							F.distanceList.clear();
							ada_distance.clear();
						}
						for (int i = 0; i < build.getListList().size(); i++) {
							F.distanceList.add(build.getList(i));
						}
						ada_distance.AddAll(build.getListList());
					}
				} else {
					fl_short_distance.setVisibility(View.GONE);
					btn_more_shop.setVisibility(View.GONE);
				}
			} else if (son.getMetod().equals("MXAdsList")) {
				MXAds.MsgAdsList.Builder build = (MXAds.MsgAdsList.Builder) son.build;
				// A non-null reply always shows the banner area, even with no ads, and the page
				// list is rebuilt from scratch.
				if (build != null) {
					relayout_viewpage.setVisibility(View.VISIBLE);
					_Views.clear();
					List<MXAds.MsgAdsInfo> imglist = new ArrayList<>();
					if (build.getListCount() > 0) {
						imglist = build.getListList();
						if (imglist.size() > 0) {
							getLayoutInflater();
							LayoutInflater inflater = LayoutInflater.from(this);
							for (int i = 0; i < imglist.size(); i++) {
								View item = inflater.inflate(R.layout.item_viewpage, null);
								MImageView imgv = (MImageView) item.findViewById(R.id.item_viewpage_img);
								item.setTag(imglist.get(i));

								// Each page is screen-wide and keeps the default banner's aspect
								// ratio: a 1080 px screen and a 720x300 default image give 1080 *
								// 300 * 1.0 / 720 = 450 px, truncated to int.
								RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(this.getScreenWidth(), (int) (this
										.getScreenWidth() * this.getDefaultImgHeight() * 1.0 / this.getDefaultImgWidth()));
								imgv.setLayoutParams(layoutParams);
								imgv.setType(0);
								imgv.setObj(imglist.get(i).getImg());
								// Each page gets its own listener holding its ad, so a tap routes
								// by that ad's refType.
								item.setOnClickListener(new MOnClickListener(imglist.get(i)));
								_Views.add(item);
							}

							viewPageada = new MyViewPagerAda(this, _Views);
							mViewpager.setAdapter(viewPageada);

							Log.d("view sizes is ", _Views.size() + "");
							// Dots and auto-scroll are set up only for two or more ads; a single
							// ad stays a static page.
							if (imglist.size() > 1) {
								setViewDate();
							}
						}
					}
					// Both branches continue to doAction, so the cars and shop-list loads happen
					// whether or not ads came back.
					doAction();
				} else {
					relayout_viewpage.setVisibility(View.GONE);
					doAction();
				}

			} else if (son.getMetod().equals("MXUserCars")) {
				MXUserCars.MsgUserCarsList.Builder build = (MXUserCars.MsgUserCarsList.Builder) son.build;
				if (build != null) {
					List<MXUserCars.MsgUserCarsInfo> list = new ArrayList<>();
					if (build.getListCount() > 0) {
						list = build.getListList();
						// If several cars have isDefault 1, the last one in the list wins.
						for (int i = 0; i < list.size(); i++) {
							if (list.get(i).getIsDefault() == 1) {
								icon = list.get(i).getIcon();
								licencePlate = list.get(i).getLicencePlate();
							}
						}
					}
					car_id.setText(licencePlate);
					item_car_mImg.setType(2);
					item_car_mImg.setObj(icon);
					// User info is requested only after a non-null cars reply.
					dataLoad(new int[] { 4 });
				}
			} else if (son.getMetod().equals("MBUserInfo")) {
				MBUserInfo.MsgUserInfo.Builder build = (MBUserInfo.MsgUserInfo.Builder) son.build;
				if (build != null) {
					F.saveUserInfo(this, build);
					F.setAutoPost();
					F.StrNyMoney = build.getMoney();
					// An empty red-envelope string hides the price label; any other text is shown
					// as is.
					if (build.getRedEnvStr().equals("")) {
						redpacket_price.setVisibility(View.GONE);
					} else {
						redpacket_price.setVisibility(View.VISIBLE);
						redpacket_price.setText("" + build.getRedEnvStr());
					}
				}
			} else if (son.getMetod().equals("MEAddress")) {
				MBAddress.MsgAddressList.Builder build = (MBAddress.MsgAddressList.Builder) son.build;
				if (build != null) {
					// The city list is replaced only when non-empty, but the picker opens for any
					// non-null reply, which is how the type 6 request started from the header
					// finishes.
					if (build.getAddressCount() > 0) {
						F.CITYLIST = build.getAddressList();
					}
					Intent intent = new Intent();
					intent.setClass(this, ChooseCityAct.class);
					startActivity(intent);
				}
			} else if (son.getMetod().equals("MEGetAddressId")) {
				MBAddress.MsgAddress.Builder build = (MBAddress.MsgAddress.Builder) son.build;
				if (build != null) {
					// Sets a fallback service number first; a non-empty server.tel property later
					// in the loop overwrites it.
					F.serverTel = "4000000000";
					addressId = build.getId();
					Log.d("get id ", addressId);
					F.ADDRESSID = addressId;
					// The server's name replaces the current city and is later sent as city in
					// shop queries.
					city = build.getName();
					head.setLeftTitle(city);
					List<MBProperty.MsgPropertyList> plist = build.getPListList();
					// No property groups means the city is treated as closed: the notice shows,
					// the content hides, and returning here skips the ads request, so nothing
					// further loads.
					if (plist == null || plist.size() == 0) {
						tv_show_visible.setVisibility(View.VISIBLE);
						scrolView_height.setVisibility(View.GONE);
						return;
					}
					if (build.getPListCount() > 0) {
						// Properties are applied in list order and each name is checked
						// independently. An isOpen value other than "1" returns at once:
						// properties listed before it have already been applied, those after it
						// are not, and no ads request is made.
						for (int i = 0; i < build.getPListCount(); i++) {
							List<MBProperty.MsgProperty> list = plist.get(i).getListList();
							for (int j = 0; j < list.size(); j++) {
								if (list.get(j).getName().equals("isOpen")) {
									Log.d("isOpen   is ", list.get(j).getValue());
									if (!list.get(j).getValue().equals("1")) {
										tv_show_visible.setVisibility(View.VISIBLE);
										scrolView_height.setVisibility(View.GONE);
										return;
									}
									tv_show_visible.setVisibility(View.GONE);
									scrolView_height.setVisibility(View.VISIBLE);
								}
								// For these has and show flags only "1" shows the view; any other
								// value hides it.
								if (list.get(j).getName().equals("doorCarWash.tip.show")) {
									Log.d("doorCarWash.tip.show is ", list.get(j).getValue());
									if (!list.get(j).getValue().equals("1")) {
										ll_doorCarWashTipShow.setVisibility(View.GONE);
									} else {
										ll_doorCarWashTipShow.setVisibility(View.VISIBLE);
									}
								}
								if (list.get(j).getName().equals("hasDoorCarWash")) {
									Log.d("hasDoorCarWash  is ", list.get(j).getValue());
									if (!list.get(j).getValue().equals("1")) {
										rl_go_carwash.setVisibility(View.GONE);
									} else {
										rl_go_carwash.setVisibility(View.VISIBLE);
									}
								}
								if (list.get(j).getName().equals("doorCarWash.price")) {
									mDoorCarWashPrice = list.get(j).getValue();
									// Door prices are kept locally for the tile intent and also in
									// F.
									F.DOOR_WASH_PRICE = list.get(j).getValue();
									Log.d("doorCarWash.price is", list.get(j).getValue());
								}
								if (list.get(j).getName().equals("doorCarWash.suv.price")) {
									Log.d("doorCarWash.suv.price is", list.get(j).getValue());
									mDoorCarWashSUVPrice = list.get(j).getValue();// SUV价
									F.DOOR_WASH_SUV_PRICE = list.get(j).getValue();
								}
								if (list.get(j).getName().equals("doorCarWash.priceStr")) {
									new_index_door_carwash_str.setText(list.get(j).getValue() + "");
									Log.d("doorCarWash.priceStr is", list.get(j).getValue());
								}
								if (list.get(j).getName().equals("doorCarWash.origPriceStr")) {
									new_index_local_carwash_yuanjia.setText(list.get(j).getValue() + "");
									// The strike-through marks this as the original price, and
									// anti-aliasing is turned on for the struck text.
									new_index_local_carwash_yuanjia.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);// 添加横线
									new_index_local_carwash_yuanjia.getPaint().setAntiAlias(true);
								}
								if (list.get(j).getName().equals("doorCarWash.discountPrice")) {
									mDoorDiscountPrice = list.get(j).getValue();
								}
								if (list.get(j).getName().equals("doorCarWash.desc")) {
									tv_doorCarWashDesc.setText(list.get(j).getValue() + "");
									Log.d("doorCarWash.desc ", list.get(j).getValue());
								}
								// Unlike the other flags, hasCarWash acts only on exactly "0" or
								// "1"; any other value leaves the tile as it was.
								if (list.get(j).getName().equals("hasCarWash")) {
									if (list.get(j).getValue().equals("0")) {
										rl_Local_carwash.setVisibility(View.GONE);
									} else if (list.get(j).getValue().equals("1")) {
										rl_Local_carwash.setVisibility(View.VISIBLE);
									}
								}
								if (list.get(j).getName().equals("carWash.desc")) {
									tv_carWashDesc.setText(list.get(j).getValue() + "");
									Log.d("carWash.desc ", list.get(j).getValue());
								}
								if (list.get(j).getName().equals("doorCarWash.total.cnt")) {
									// Shown as the daily order limit; a value of 20 gives 今日限20单.
									new_index_local_carwash_str.setText("今日限" + list.get(j).getValue() + "单");
									Log.d("doorCarWash.total.cnt is", list.get(j).getValue());
								}
								if (list.get(j).getName().equals("pay.abc.switch")) {// 支付开关
									if (list.get(j).getValue().equals("0")) {
										// The value "0" broadcasts message 8 to handlers
										// registered as ActWebShopPay; other values do nothing
										// here.
										Frame.HANDLES.sentAll("ActWebShopPay", 8, null);
									}
								}
								if (list.get(j).getName().equals("hasAutoBeauty")) {
									Log.d("hasAutoBeauty    is ", list.get(j).getValue());
									if (!list.get(j).getValue().equals("1")) {
										rl_car_cosmetology.setVisibility(View.GONE);
									} else {
										rl_car_cosmetology.setVisibility(View.VISIBLE);
									}
								}
								if (list.get(j).getName().equals("autoBeautyDesc")) {
									tv_cosmetologyDesc.setText(list.get(j).getValue() + "");
								}
								if (list.get(j).getName().equals("hasCarMaintenance")) {
									Log.d("hasCarMaintenance     is ", list.get(j).getValue());
									if (!list.get(j).getValue().equals("1")) {
										rl_car_maintaintence.setVisibility(View.GONE);
									} else {
										rl_car_maintaintence.setVisibility(View.VISIBLE);
									}
								}
								if (list.get(j).getName().equals("carMaintenanceDesc")) {
									tv_maintaintenceDesc.setText(list.get(j).getValue() + "");
								}
								if (list.get(j).getName().equals("hasDoorCarMaintenance")) {
									if (!list.get(j).getValue().equals("1")) {
										rl_car_doormaintain.setVisibility(View.GONE);
									} else {
										rl_car_doormaintain.setVisibility(View.VISIBLE);
									}
								}
								if (list.get(j).getName().equals("doorCarMaintenanceDesc")) {
									tv_doormaintainDesc.setText(list.get(j).getValue() + "");
								}
								if (list.get(j).getName().equals("hasSos")) {
									Log.d("hasSos    is ", list.get(j).getValue());
									if (!list.get(j).getValue().equals("1")) {
										rl_around_save.setVisibility(View.GONE);
									} else {
										rl_around_save.setVisibility(View.VISIBLE);
									}
								}
								if (list.get(j).getName().equals("sosDesc")) {
									tv_around_saveDesc.setText(list.get(j).getValue() + "");
								}
								if (list.get(j).getName().equals("server.tel")) {
									// An empty server.tel keeps the fallback number set above.
									if (!list.get(j).getValue().equals("")) {
										F.serverTel = list.get(j).getValue();
									}
								}
							}
						}
						// The ads request goes out only after every property group is processed,
						// continuing the chain.
						dataLoad(new int[] { 3 });
					} else {
						tv_show_visible.setVisibility(View.VISIBLE);
						scrolView_height.setVisibility(View.GONE);
						return;
					}
				}
			}
		}
	}

	@Override
	public void disposeMsg(int msgid, Object obj) {
		// Messages from other screens. 2 renames the header and the city field without reloading.
		// 8 adopts a new address id and reloads. 3 through 7 reload the current address id,
		// restarting the whole home-screen chain.
		super.disposeMsg(msgid, obj);
		// 选择城市返回城市名称
		if (msgid == 2) {
			city = (String) obj;
			head.setLeftTitle(city);
		}
		if (msgid == 8) {
			addressId = (String) obj;
			F.ADDRESSID = addressId;
			Log.d("TAG", "dispose id is " + addressId);
			doCityCode(addressId);
		}
		if (msgid == 3) {
			Log.d("登录", "首页");
			doCityCode(addressId);
		}
		if (msgid == 4) {
			Log.d("退出", "首页");
			doCityCode(addressId);
		}
		if (msgid == 5) {
			Log.d("评价", "首页");
			doCityCode(addressId);
		}
		if (msgid == 6) {
			doCityCode(addressId);
		}
		if (msgid == 7) {
			doCityCode(addressId);
		}
	}

	// 设置点点
	public void setViewDate() {
		// Rebuilds one dot per page, marks the first as selected and sets a fresh adapter over the
		// same _Views. It must run after the page list is built in the ads reply, since the dots
		// are indexed like the pages.
		_Imgs.clear();
		llayout.removeAllViews();
		for (int i = 0; i < _Views.size(); i++) {
			ImageView image = new ImageView(this);
			image.setBackgroundResource(R.drawable.bt_piont_n);
			_Imgs.add(image);
			LinearLayout.LayoutParams wr = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
			wr.setMargins(3, 0, 3, 0);
			image.setLayoutParams(wr);
			llayout.addView(image);
		}

		// imgViewpitch tracks the highlighted dot; onPageSelected unmarks it, then marks the dot
		// at the new position.
		imgViewpitch = _Imgs.get(0);
		imgViewpitch.setImageResource(R.drawable.bt_piont_s);
		viewPageada = new MyViewPagerAda(this, _Views);
		mViewpager.setAdapter(viewPageada);
		mViewpager.setCurrentItem(num);
		mViewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

			@Override
			public void onPageSelected(int position) {
				imgViewpitch.setImageResource(R.drawable.bt_piont_n);
				imgViewpitch = _Imgs.get(position);
				imgViewpitch.setImageResource(R.drawable.bt_piont_s);
				num = position;
			}

			@Override
			public void onPageScrolled(int position, float arg1, int arg2) {

			}

			@Override
			public void onPageScrollStateChanged(int arg0) {

			}
		});
		// A Handler created without arguments binds to the Looper of the thread running
		// setViewDate, so page changes posted by the timer run there rather than on the executor
		// thread.
		handler = new Handler() {

			@Override
			public void handleMessage(Message msg) {
				switch (msg.what) {
				case 0:
					if (_Views.size() > 0) {
						// The modulo wraps the counter: with 3 pages, num 3 shows page 0.
						// onPageSelected also rewrites num when the page changes, so the increment
						// follows the page actually shown.
						mViewpager.setCurrentItem(num % _Views.size());// 切换当前显示的图片
					}
					num++;
					break;

				default:
					break;
				}

			}

		};

		// 实现定时器，自动滚动
		if (mscheduledService == null) {
			// Only the first call creates the scheduler; ticks start after 4 seconds and repeat
			// every 3 seconds at a fixed rate.
			mscheduledService = Executors.newSingleThreadScheduledExecutor();
			mscheduledService.scheduleAtFixedRate(new ViewPagerTask(), 4, 3, TimeUnit.SECONDS);
		}
	}

	@Override
	protected String getPageName() {
		return getId();
	}

	@Override
	protected void onDestroy() {
		// Stops the timer thread first, then drops queued page-change messages so pending ticks do
		// not reach the pager.
		if (mscheduledService != null) {
			mscheduledService.shutdownNow();
		}
		if (handler != null) {
			handler.removeCallbacksAndMessages(null);
		}
		super.onDestroy();
	}

	/**
	 * Routes a banner tap by refType. 1 opens ActWebBanner with the ad id, and 3 opens a shop
	 * detail with refId as shopId. 4 opens ActWeb with refId as URL. 2 acts only when refId is
	 * "001": it switches FrameAg to MyAct and opens RechargeAct. 5 and 6 open the red-packet page,
	 * or the login screen when logged out. Other types do nothing.
	 */
	private class MOnClickListener implements OnClickListener {
		private MXAds.MsgAdsInfo msgAdsInfo;

		public MOnClickListener(MXAds.MsgAdsInfo msgAdsInfo) {
			this.msgAdsInfo = msgAdsInfo;
		}

		@Override
		public void onClick(View v) {
			Intent intent = new Intent();
			switch (msgAdsInfo.getRefType()) {
			case 1:
				intent.setClass(ActNewIndex.this, ActWebBanner.class);
				intent.putExtra("id", msgAdsInfo.getId());
				startActivity(intent);
				break;
			case 2:
				if (msgAdsInfo.getRefId().equals("001")) {
					Frame.HANDLES.sentAll("FrameAg", R.id.my, "MyAct");
					intent.setClass(ActNewIndex.this, RechargeAct.class);
					intent.putExtra("from", "frame");
					startActivity(intent);
				}
				break;
			case 3:
				intent.setClass(ActNewIndex.this, ActWebShopDetail.class);
				intent.putExtra("shopId", msgAdsInfo.getRefId());
				startActivity(intent);
				break;
			case 4:
				intent.setClass(ActNewIndex.this, ActWeb.class);
				intent.putExtra("URL", msgAdsInfo.getRefId());
				startActivity(intent);
				break;
			case 5:
				// Case 5 passes from=index to the red-packet page as well, while case 6 adds it
				// only on the login path.
				if (!TextUtils.isEmpty(F.USERID)) {
					intent.setClass(ActNewIndex.this, ActWebRedPacketActivity.class);
					intent.putExtra("from", "index");
				} else {
					intent.setClass(ActNewIndex.this, ActLogin.class);
					intent.putExtra("from", "index");
				}
				startActivity(intent);
				break;
			case 6:
				if (!TextUtils.isEmpty(F.USERID)) {
					intent.setClass(ActNewIndex.this, ActWebRedPacketActivity.class);
				} else {
					intent.setClass(ActNewIndex.this, ActLogin.class);
					intent.putExtra("from", "index");
				}
				startActivity(intent);
				break;
			default:
				break;
			}
		}

	}

	/**
	 * Shows the location-failure popup anchored on ll_show; only message 0, sent one second after
	 * a failed startup fix, is handled.
	 */
	private Handler mHandler = new Handler() {
		public void handleMessage(android.os.Message msg) {
			switch (msg.what) {
			// 定位失败提示手动定位
			case 0:
				PopShowMessage message = new PopShowMessage(ActNewIndex.this, "定位失败", "请检查网络或者是否开启定位", ll_show);
				message.show();
				break;
			default:
				break;
			}
		}
	};

	class ViewPagerTask implements Runnable {
		@Override
		public void run() {

			// Runs on the scheduler thread and only posts message 0, so the pager itself is
			// changed on the handler's thread.
			handler.sendEmptyMessage(0);
		}
	}

	private static final String TAG = "TAG";

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		// 刷新当前定位
		case R.id.index_imgnowaddress:
			// Reconfigures the application's Baidu location client (GPS on, bd09ll coordinates,
			// 500 ms interval, address wanted) and starts it. It then spins the icon and reloads
			// nearby shops at once, using the fix currently in F.location.
			mLocationClient = ((MyApplication) getApplication()).mLocationClient;
			LocationClientOption option = new LocationClientOption();
			option.setOpenGps(true);
			option.setCoorType("bd09ll");
			option.setScanSpan(500);
			option.setIsNeedAddress(true);
			mLocationClient.setLocOption(option);
			mLocationClient.start();
			Animation operatingAnim = AnimationUtils.loadAnimation(this, R.anim.refersh_click);
			index_imgnowaddress.startAnimation(operatingAnim);
			getMyLocShopListInfo();
			break;
		// The car row and the door-wash tile need a login; otherwise ActLogin opens with a from
		// value naming where the user came from.
		case R.id.ll_carID:
			if (IsLogin()) {
				Intent intent = new Intent();
				intent.setClass(ActNewIndex.this, ActMyCarList.class);
				intent.putExtra("from", "my");
				startActivity(intent);
			} else {
				Intent intent = new Intent();
				intent.setClass(ActNewIndex.this, ActLogin.class);
				intent.putExtra("from", "newindex_carid");
				startActivity(intent);
			}
			break;
		// 红包
		case R.id.ll_RedPacket:
			if (!TextUtils.isEmpty(F.USERID)) {
				Intent intent = new Intent();
				intent.setClass(ActNewIndex.this, ActWebRedPacketActivity.class);
				startActivity(intent);
			} else {
				Intent intent = new Intent();
				intent.setClass(ActNewIndex.this, ActLogin.class);
				intent.putExtra("from", "newindex");
				startActivity(intent);
			}
			break;
		// Local wash, beauty, maintenance and more-shops all open IndexAct with the current
		// addressId and city, differing only in category.
		case R.id.rl_Local_carwash:
			Intent intent1 = new Intent();
			intent1.setClass(ActNewIndex.this, IndexAct.class);
			intent1.putExtra("addressId", addressId);
			intent1.putExtra("category", "local");
			intent1.putExtra("city", city);
			startActivity(intent1);
			break;
		case R.id.rl_go_carwash:
			// Both paths carry the address id and discount price; only the logged-in path also
			// passes both door prices.
			if (IsLogin()) {
				Intent intent = new Intent();
				intent.setClass(ActNewIndex.this, ActDoorCarWash.class);
				intent.putExtra("doorPrice", mDoorCarWashPrice);
				intent.putExtra("doorSUVPrice", mDoorCarWashSUVPrice);
				intent.putExtra("discountPrice", mDoorDiscountPrice);
				intent.putExtra("addressID", addressId);
				startActivity(intent);
			} else {
				Intent intent2 = new Intent();
				intent2.setClass(ActNewIndex.this, ActLogin.class);
				intent2.putExtra("from", "newindex_door_carwash");
				intent2.putExtra("addressID", addressId);
				intent2.putExtra("discountPrice", mDoorDiscountPrice);
				startActivity(intent2);
			}
			break;
		case R.id.rl_car_cosmetology:
			Intent intent2 = new Intent();
			intent2.setClass(ActNewIndex.this, IndexAct.class);
			intent2.putExtra("addressId", addressId);
			intent2.putExtra("category", "cosmetology");
			intent2.putExtra("city", city);
			startActivity(intent2);
			break;
		case R.id.rl_car_maintaintence:
			Intent intent3 = new Intent();
			intent3.setClass(ActNewIndex.this, IndexAct.class);
			intent3.putExtra("addressId", addressId);
			intent3.putExtra("city", city);
			intent3.putExtra("category", "maintaintence");
			startActivity(intent3);
			break;
		case R.id.rl_car_doormaintain:
			Intent intent_door = new Intent();
			intent_door.setClass(ActNewIndex.this, ActWebDoorMaintenance.class);
			startActivity(intent_door);
			break;
		case R.id.rl_around_save:
			Intent intent4 = new Intent();
			intent4.setClass(ActNewIndex.this, ActSOS.class);
			startActivity(intent4);
			break;
		case R.id.btn_more_shop:
			Intent intent5 = new Intent();
			intent5.setClass(ActNewIndex.this, IndexAct.class);
			intent5.putExtra("addressId", addressId);
			intent5.putExtra("category", "local");
			intent5.putExtra("city", city);
			startActivity(intent5);
			break;
		default:
			break;
		}
	}

	/**
	 * A login means a non-null, non-empty F.USERID; TextUtils.isEmpty treats null as empty.
	 */
	private boolean IsLogin() {
		boolean flag = false;
		if (!TextUtils.isEmpty(F.USERID)) {
			flag = true;
		} else {
			flag = false;
		}
		return flag;
	}

	// 获取屏幕宽
	public int getScreenWidth() {
		// Width in pixels of the default display, used for sizing banner pages.
		DisplayMetrics metric = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(metric);
		return metric.widthPixels;
	}

	// 获取屏幕高
	public int getScreenHeight() {
		// Height in pixels of the default display.
		DisplayMetrics metric = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(metric);
		return metric.heightPixels;
	}

	// 获取默认图片的宽
	public int getDefaultImgWidth() {
		// Decodes the default banner drawable on each call just to read its width. Together with
		// getDefaultImgHeight it supplies the banner aspect ratio, and any density scaling applies
		// to both sides, so the ratio is unaffected.
		Bitmap bitmap = BitmapFactory.decodeResource(this.getResources(), R.drawable.bg_banner_default);
		int w = bitmap.getWidth();
		return w;
	}

	// 获取默认图片的高
	public int getDefaultImgHeight() {
		// Height of the same decoded default banner, the numerator of the page-height ratio.
		Bitmap bitmap = BitmapFactory.decodeResource(this.getResources(), R.drawable.bg_banner_default);
		int h = bitmap.getHeight();
		return h;
	}

}
