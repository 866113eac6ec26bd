/*
 * Shows a paged list of car-service shops for one category and city, with an advertisement banner
 * above it and three drop-down filter panels. create() reads the intent extras, wires the views,
 * then setRefreshData() resets the filters for the category and requests page 1. Every request
 * goes through dataLoad(), and every reply comes back through disposeMessage(), which routes it by
 * method name. Shop replies fill the shared F.infolist and the adapter, ad replies build the
 * banner pages and its timer, and address replies feed the city panel. Pull-down, pull-up, the
 * locate button and disposeMsg() all adjust mPage and call dataLoad(null) again.
 */
package com.draderel.carwash.act;

import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.mdx.mobile.Frame;
import com.mdx.mobile.http.Son;
import com.mdx.mobile.http.Updateone;
import com.mdx.mobile.widget.AbPullToRefreshView;
import com.mdx.mobile.widget.MImageView;
import com.draderel.carwash.F;
import com.draderel.carwash.MyApplication;
import com.draderel.carwash.R;
import com.draderel.carwash.ada.IndexItemAda;
import com.draderel.carwash.ada.MyViewPagerAda;
import com.draderel.carwash.pop.PopShowAllCity;
import com.draderel.carwash.pop.PopShowDistance;
import com.draderel.carwash.pop.PopShowSelect;
import com.draderel.carwash.widget.CustomViewPager;
import com.draderel.carwash.widget.ItemHeadLayout;
import com.alvinor.wifi.probuffer.storm.MBAddress;
import com.alvinor.wifi.probuffer.storm.MXAds;
import com.alvinor.wifi.probuffer.storm.MXShop;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class IndexAct extends BaseActivity implements OnGetGeoCoderResultListener {
	private com.draderel.carwash.widget.ItemHeadLayout head;
	private View view_no_more;
	/**
	 * Page number sent as currentPageNo, counting from 1; lowered again when a load-more request
	 * fails, so the same page is asked for next time.
	 */
	private int mPage = 0;
	private List<View> mViews = new ArrayList<View>();
	// 底部小点图片
	private List<ImageView> mImgViews = new ArrayList<ImageView>();
	private LinearLayout llayout;
	private View relayout_viewpage;
	private CustomViewPager mViewpager;
	private MyViewPagerAda viewPageada;
	private ListView mListview;
	private IndexItemAda ada;
	private ImageView imgViewpitch;
	/**
	 * Next banner index for the auto-scroll, taken modulo the page count; it also follows manual
	 * swipes through onPageSelected.
	 */
	private int num = 0;
	private Handler handler;
	private ScheduledExecutorService mscheduledService;
	/**
	 * Sent as orderType in the shop request; "1" unless other code changes it.
	 */
	public String Type="1";
	// 百度地图
	private LocationClient mLocationClient;
	/**
	 * Both stay empty unless F.location has a latitude and a longitude of at least 1, and are sent
	 * as strings as they are.
	 */
	private String lng = "";
	private String lat = "";
	GeoCoder mSearch = null;
	private TextView tv_nowaddress;
	private ImageView img_refresh;
	// 默认定位常州市中心
	private String city = "常州市";
	private AbPullToRefreshView mAbPullToRefreshView;
	/**
	 * Chooses which spinner to finish when a shop reply arrives: true for pull-down (header),
	 * false for pull-up (footer).
	 */
	private boolean isRefresh = true;
	private LinearLayout ll_show_view;// 放popwindow的布局
	private TextView show_all_city_1, show_all_city_2, show_all_city_3;// 显示在顶部的文字
	private ImageView show_all_city_icon_1, show_all_city_icon_2,
			show_all_city_icon_3;// 显示在顶部的下三角

	private PopShowAllCity mPopShowAllCity;
	private PopShowSelect mPopShowSelect;// 选择弹窗
	private PopShowDistance mPopShowDistance;// 距离弹窗
	private RelativeLayout rl_click_1, rl_click_2, rl_click_3;
	private String category = "";
	private String addressId;
	// 弹窗数据段定义
	private String cityID = "";
	/**
	 * Filter values are sent as is as parameters of the shop request; setRefreshData() empties
	 * them and sets the category ones.
	 */
	public String distance = "";
	public String isBusiness = "";
	public String canNight = "";
	public String canPerfect = "";
	public String canWaxing = "";
	public String isPartnerships = "";
	public String isBeauty = "";
	public String isBusy = "";
	public String isMaintenance = "";
	public String areaCode= "";
	/**
	 * Passed to every new IndexItemAda and to the advanced-search screen; true for the car-wash
	 * category and for unknown categories, false otherwise.
	 */
	private boolean flag = true;
	public String columnType="";

	@Override
		protected String getPageName() {
			return getId();
		}
	@Override
	protected void create(Bundle arg0) {
		setId("IndexAct");
		setContentView(R.layout.act_index);
		initView();
		setRefreshData();
	}
	/**
	 * Resets paging and filters from the category and then starts the page-1 request. For example,
	 * "cosmetology" gives isBeauty "1", isMaintenance "0", flag false and columnType "2". A
	 * category that matches none of the three names gets the same values as "local". The adapter
	 * is created after dataLoad(null), so disposeMessage() relies on ada having been set by the
	 * time the reply arrives.
	 */
	private void setRefreshData() {
		mPage = 1;
		isBusy = "";
		isBusiness = "";
		canNight = "";
		canPerfect = "";
		canWaxing = "";
		areaCode = "";
		distance = "";
		if(category.equals("local")){//洗车类的店铺
			isPartnerships = "0";
			isBeauty = "0";
			isMaintenance = "0";
			flag=true;
			columnType = "0";
		}else if(category.equals("cosmetology")){
			isPartnerships = "0";
			isBeauty = "1";
			isMaintenance = "0";
			flag=false;
			columnType = "2";
		}else if(category.equals("maintaintence")){
			isPartnerships = "0";
			isBeauty = "0";
			isMaintenance = "1";
			flag=false;
			columnType = "1";
		}else{
			isPartnerships = "0";
			isBeauty = "0";
			isMaintenance = "0";
			flag=true;
			columnType = "0";
		}
		dataLoad(null);
		ada = new IndexItemAda(this, F.infolist, addressId,flag,columnType);
		mListview.setAdapter(ada);
	}
	@Override
	public void dataLoad(int[] types) {
		if (types == null) {
			loadData(new Updateone[] {
					new Updateone(
							"MXShopList",
							new String[][] { { "currentPageNo", mPage + "" },
									{ "pageLength", "10" }, { "lng", lng },
									{ "lat", lat }, { "province", "" },
									{ "city", city },
									{ "addressId",
											addressId },
									{"isMap", "0"}, 
									{"distance", distance},
									{"orderType", Type},
									{"isFavorites", "0"}, 
									{"isBusiness",isBusiness},
									{"canNight", canNight},
									{"canPerfect", canPerfect},
									{"canWaxing", canWaxing},
									{"areaCode", areaCode},
									{"isRecently", "0"},
									{"isPartnerships", isPartnerships},//合伙人店铺搜索
									{"isMaintenance", isMaintenance},//保养维修店铺搜索
									{"isBeauty", isBeauty},//美容装潢店铺搜索
									{"isBusy", isBusy},}, 0,
							MXShop.MsgShopList.newBuilder()) });
		} else if (types[0] == 1) {
			loadData(new Updateone[] { new Updateone("MXAdsList",
					new String[][] {}, 0, MXAds.MsgAdsList.newBuilder()) });
		}else if (types[0] == 2) {
			loadData(new Updateone[] { new Updateone("MEAddress",
					new String[][] { {"id",addressId} }, 0,
					MBAddress.MsgAddressList.newBuilder()) });
		}
	}

	@Override
	public void disposeMessage(Son son) throws Exception {
		if (son.getError() == 0) {
			if (son.getMetod().equals("MXShopList")) {
				MXShop.MsgShopList.Builder builder = (MXShop.MsgShopList.Builder) son.build;
				
				if (builder != null) {
					// 加载第一页时清空list
					if (mPage == 1) {
						F.infolist.clear();
						ada.clear();
					}
					if (builder.getListCount() > 0) {
						// Takes away the "no more" footer so that a page with rows is not followed
						// by a leftover end marker.
						if(view_no_more != null){
							mListview.removeFooterView(view_no_more);
						}
						// Each row is copied into F.infolist and also handed to the adapter with
						// AddAll, so both stay in step.
						for(int i=0; i<builder.getListList().size(); i++){
							F.infolist.add(builder.getList(i));
						}
						
						ada.AddAll(builder.getListList());
					}
					if (isRefresh) {
						mAbPullToRefreshView.onHeaderRefreshFinish();
					} else {
						mAbPullToRefreshView.onFooterLoadFinish();
					}
					// Fewer than 10 rows means the server has run out. For example, 7 rows shows
					// the footer and turns off pull-up. Removing before adding keeps at most one
					// copy of the footer in the list.
					if (builder.getListCount() < 10) {
						mListview.removeFooterView(view_no_more);
						mListview.addFooterView(view_no_more);
						mAbPullToRefreshView.setLoadMoreEnable(false);
					} else {
						mAbPullToRefreshView.setLoadMoreEnable(true);
					}
					Log.d("builder != null  ", mPage+"");
				} else {
					if (isRefresh) {
						mAbPullToRefreshView.onHeaderRefreshFinish();
					} else {
						mAbPullToRefreshView.onFooterLoadFinish();
					}
					if (mPage == 1) {
						F.infolist.clear();
						ada.clear();
						Log.d("infolist has cleared ", mPage+"");
					}
					Log.d("builder == null  ", mPage+"");

					mListview.removeFooterView(view_no_more);
					mListview.addFooterView(view_no_more);
					mAbPullToRefreshView.setLoadMoreEnable(false);
				}
			} 
			else if (son.getMetod().equals("MXAdsList")) {// 广告
				MXAds.MsgAdsList.Builder builder = (MXAds.MsgAdsList.Builder) son.build;
				if(builder == null){
					relayout_viewpage.setVisibility(View.GONE);
				}else{
					relayout_viewpage.setVisibility(View.VISIBLE);
					List<MXShop.MsgShopInfo> shopInfoListtuijian = new ArrayList<MXShop.MsgShopInfo>();
					if(builder.getListCount() > 0){
						List<MXAds.MsgAdsInfo> list = builder.getListList();
						if(list.size() > 0){
							getLayoutInflater();
							LayoutInflater inflater = LayoutInflater.from(this);
							for (int i = 0; i < list.size(); i++) {
								View view = inflater.inflate(R.layout.item_viewpage, null);
								MImageView imgv = (MImageView) view.findViewById(R.id.item_viewpage_img);
								// The ad is stored as the view's tag and also passed to its click
								// listener, which chooses where a tap leads from its refType.
								view.setTag(list.get(i));
								RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
										getScreenWidth(),
										(int) (getScreenWidth() * getDefaultImgHeight() * 1.0 / getDefaultImgWidth()));
								imgv.setLayoutParams(params);
								imgv.setType(0);
								imgv.setObj(list.get(i).getImg()); 
								view.setOnClickListener(new MOnClickListener(list.get(i)));
								mViews.add(view);
							}
							viewPageada = new MyViewPagerAda(this, mViews);
							mViewpager.setAdapter(viewPageada);
							
							// Dots and auto-scroll are only set up when there are at least two
							// ads; a single ad stays as a still page.
							if (list.size() > 1) {
								setViewDate();
							} 
						}
					}
				}
			} 
			else if (son.getMetod().equals("MEAddress")) {
				MBAddress.MsgAddressList.Builder builder = (MBAddress.MsgAddressList.Builder) son.build;
				if (builder != null) {
					// F.ADDRESSLIST and the city panel are only replaced when the reply has at
					// least one address, so an empty reply keeps what was there before.
					if(builder.getAddressCount()>0){
					F.ADDRESSLIST = builder.getAddressList();
					mPopShowAllCity.setAdapter(builder.getAddressList());
					}
				}
			}
		} else if ("MXShopList".equals(son.getMetod())) {
			if (isRefresh) {
				mAbPullToRefreshView.onHeaderRefreshFinish();
			} else {
				mAbPullToRefreshView.onFooterLoadFinish();
				// A failed pull-up undoes its increment: if page 3 fails, mPage goes back to 2, so
				// the next pull-up asks for 3 again. A page below 2 is left as it is.
				if (mPage > 1) {
					mPage -= 1;
				}
			}
		}
	}

	@Override
	public void disposeMsg(int type, Object obj) {
		super.disposeMsg(type, obj);
		if (type == 1) {
			mPage = 1;
			dataLoad(null);
			ada = new IndexItemAda(this, F.infolist,  addressId,flag,columnType);
			mListview.setAdapter(ada);
		}
		if(type == 2){
			mPage = 1;
			dataLoad(null);
			ada = new IndexItemAda(this, F.infolist,  addressId,flag,columnType);
			mListview.setAdapter(ada);

		}if(type==3){
			mPage = 1;

			dataLoad(null);

			ada = new IndexItemAda(this, F.infolist,  addressId,flag,columnType);
			mListview.setAdapter(ada);

		}

	}

	/**
	 * Expects the intent to carry extras with "addressId", "category" and "city"; a missing
	 * category or city makes the equals calls throw. It sets up the header buttons, the list with
	 * the banner as header view, the pull handlers, the locate button and the three filter panels,
	 * and requests the address list.
	 */
	public void initView() {
		head = (ItemHeadLayout) findViewById(R.id.head);
		addressId = getIntent().getExtras().getString("addressId");
		category = getIntent().getStringExtra("category");
		city = getIntent().getStringExtra("city");

		if(category.equals("local")){
			head.setTitle("到店洗车");
		}else if(category.equals("cosmetology")){
			head.setTitle("美容装潢");
		}else if(category.equals("maintaintence")){
			head.setTitle("保养维修");
		}
		
		// An empty city extra falls back to the default city so the shop request always has a
		// city.
		if(city.equals("")){
			city = "常州市";
		}
		try{
		if (F.location != null) {// 定位成功
			// The position is used only when both coordinates are at least 1. For example, a
			// latitude of 0.5 fails the test and leaves lat and lng as they were. Any exception
			// from reading the location is only printed.
			if (!(F.location.getLatitude() - 1 < 0||F.location.getLongitude() - 1 < 0)) {
				lat = String.valueOf(F.location.getLatitude());
				lng = String.valueOf(F.location.getLongitude());
			}
		} 
		}catch (Exception e) {
			e.printStackTrace();
		}

	// Advanced search receives the current city, address and category flags, so its results stay
	// within this screen's category.
	head.setRigheOnclickLinster(R.drawable.btn_advance_search, new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					Intent intent = new Intent(IndexAct.this,AdvancedSearchAct.class);
					intent.putExtra("city", city);
					intent.putExtra("addressId", addressId);
					intent.putExtra("flag", flag);
					intent.putExtra("isPartnerships", isPartnerships);
					intent.putExtra("isMaintenance", isMaintenance);
					intent.putExtra("isBeauty", isBeauty);
					startActivity(intent);
				}
			});
			head.setRightSearch(R.drawable.headlayoutrightbtnclick,
					new View.OnClickListener() {
				
						@Override
						public void onClick(View v) {
							Intent it = new Intent();
							it.setClass(IndexAct.this,
									StoreAct.class);
							it.putExtra("isPartnerships", isPartnerships);
							it.putExtra("isMaintenance", isMaintenance);
							it.putExtra("isBeauty", isBeauty);
							startActivity(it);
						}
					});
			
			
			head.setLeftBackgroud(getResources().getDrawable(
					R.drawable.btn_nav_back));
			head.setLeftOnclickLinster(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					finish();
				}
			});
		view_no_more = LayoutInflater.from(this).inflate(R.layout.no_more_view,
				null);
		img_refresh = (ImageView) this.findViewById(R.id.index_imgnowaddress);
		tv_nowaddress = (TextView) this.findViewById(R.id.index_tvnowaddress);
		relayout_viewpage = LayoutInflater.from(this).inflate(
				R.layout.view_banner, null);
		mViewpager = (CustomViewPager) relayout_viewpage
				.findViewById(R.id.index_viewpager);
		llayout = (LinearLayout) relayout_viewpage
				.findViewById(R.id.index_llayout);
		mListview = (ListView) findViewById(R.id.index_listv);
		// The banner is added as a list header, so it scrolls with the shop rows, and the no-more
		// footer is later added below them.
		mListview.addHeaderView(relayout_viewpage);
		mAbPullToRefreshView = (AbPullToRefreshView) findViewById(R.id.index_pullReloadView);
		mAbPullToRefreshView
				.setOnHeaderRefreshListener(new AbPullToRefreshView.OnHeaderRefreshListener() {
					@Override
					public void onHeaderRefresh(AbPullToRefreshView view) {// 下拉刷新加载第一页
						try {
							if (F.location != null) {// 定位成功
								if (!(F.location.getLatitude() - 1 < 0||F.location.getLongitude() - 1 < 0)) {
									lat = String.valueOf(F.location.getLatitude());
									lng = String.valueOf(F.location.getLongitude());
								}

							} 
				} catch (Exception e) {
					e.printStackTrace();
				}
		
						isRefresh = true;
						mAbPullToRefreshView.setLoadMoreEnable(true);
						mPage = 1;
						dataLoad(null);
					}
				});
		mAbPullToRefreshView
				.setOnFooterLoadListener(new AbPullToRefreshView.OnFooterLoadListener() {
					@Override
					public void onFooterLoad(AbPullToRefreshView view) {// 上拉加载下一页

						// Pull-up moves to the next page; if the request fails, disposeMessage()
						// moves mPage back.
						isRefresh = false;
						mAbPullToRefreshView.setLoadMoreEnable(true);
						mPage += 1;
						dataLoad(null);
					}
				});
		// Type 2 loads the addresses that fill the first drop-down panel once the reply arrives.
		dataLoad(new int[] { 2 });// 获取addressList,展示在AllCity弹窗

	// 展示地址
		showLoc();

		img_refresh.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
	// 定位
				mLocationClient = ((MyApplication) getApplication()).mLocationClient;
				LocationClientOption option = new LocationClientOption();

				option.setOpenGps(true); // 开启GPS
				option.setCoorType("bd09ll");
				option.setScanSpan(1000);
				option.setIsNeedAddress(true);
				mLocationClient.setLocOption(option);
				mLocationClient.start();
				Animation anim = AnimationUtils.loadAnimation(IndexAct.this,
						R.anim.refersh_click);
				img_refresh.startAnimation(anim);
				showLoc();
				try {
					if (F.location != null) {// 定位成功
						if (!(F.location.getLatitude() - 1 < 0||F.location.getLongitude() - 1 < 0)) {
							lat = String.valueOf(F.location.getLatitude());
							lng = String.valueOf(F.location.getLongitude());
						}

					} 
		} catch (Exception e) {
			e.printStackTrace();
		}
		
				mPage = 1;
				dataLoad(null);

				mAbPullToRefreshView.setLoadMoreEnable(true);
			}
		});

		// 弹窗放在这里

		ll_show_view = (LinearLayout) findViewById(R.id.ll_show_view);

		show_all_city_1 = (TextView) findViewById(R.id.show_all_city_1);
		show_all_city_icon_1 = (ImageView) findViewById(R.id.show_all_city_icon_1);
		show_all_city_2 = (TextView) findViewById(R.id.show_all_city_2);
		show_all_city_icon_2 = (ImageView) findViewById(R.id.show_all_city_icon_2);
		show_all_city_3 = (TextView) findViewById(R.id.show_all_city_3);
		show_all_city_icon_3 = (ImageView) findViewById(R.id.show_all_city_icon_3);

		// The three panels share ll_show_view as their container. The first two are hidden right
		// after being built, while the select panel is left as its constructor leaves it.
		mPopShowAllCity = new PopShowAllCity(IndexAct.this,
				ll_show_view, show_all_city_1, show_all_city_icon_1);
		mPopShowAllCity.hide();

		mPopShowDistance = new PopShowDistance(IndexAct.this,
				ll_show_view, show_all_city_2,
				show_all_city_icon_2);
		mPopShowDistance.hide();

		mPopShowSelect = new PopShowSelect(IndexAct.this, ll_show_view,
				show_all_city_3, show_all_city_icon_3,category);
		
		rl_click_1 = (RelativeLayout) this.findViewById(R.id.rl_click_1);
		rl_click_2 = (RelativeLayout) this.findViewById(R.id.rl_click_2);
		rl_click_3 = (RelativeLayout) this.findViewById(R.id.rl_click_3);

		// Each of the three header cells toggles its own panel and switches its arrow drawable and
		// text colour between the open and closed look; one cell does not close the others.
		rl_click_1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				if (mPopShowAllCity.isShow()) {
					mPopShowAllCity.hide();
					show_all_city_icon_1.setBackgroundResource(R.drawable.ico_plate_arrow);
					show_all_city_1.setTextColor(Color.rgb(0x66, 0x66, 0x66));
				} else {
					mPopShowAllCity.show();
					show_all_city_icon_1.setBackgroundResource(R.drawable.ico_plate_arrow_h);
					show_all_city_1.setTextColor(Color.rgb(0x34, 0x9d, 0xff));
				}

			}
		});

		rl_click_2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (mPopShowDistance.isShow()) {
					mPopShowDistance.hide();
					show_all_city_icon_2
							.setBackgroundResource(R.drawable.ico_plate_arrow);
					show_all_city_2
							.setTextColor(Color.rgb(0x66, 0x66, 0x66));
				} else {
					mPopShowDistance.show();
					show_all_city_icon_2
							.setBackgroundResource(R.drawable.ico_plate_arrow_h);
					show_all_city_2
							.setTextColor(Color.rgb(0x34, 0x9d, 0xff));
				}

			}
		});

		rl_click_3.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (mPopShowSelect.isShow()) {
					mPopShowSelect.hide();
					show_all_city_icon_3
							.setBackgroundResource(R.drawable.ico_plate_arrow);
					show_all_city_3
							.setTextColor(Color.rgb(0x66, 0x66, 0x66));
				} else {
					mPopShowSelect.show();
					show_all_city_icon_3
							.setBackgroundResource(R.drawable.ico_plate_arrow_h);
					show_all_city_3
							.setTextColor(Color.rgb(0x34, 0x9d, 0xff));
				}
			}

		});

	}

	/**
	 * Adds one dot per banner page, marks the first as selected, attaches the pager adapter again
	 * and starts the auto-scroll. The dots keep the page order, so a pager index picks its dot.
	 */
	public void setViewDate() {
		// 设置底部小点
		for (int i = 0; i < mViews.size(); i++) {
			ImageView imgView = new ImageView(this);
			imgView.setBackgroundResource(R.drawable.bt_piont_n);
			mImgViews.add(imgView);
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.WRAP_CONTENT,
					-2);
			params.setMargins(3, 0, 3, 0);
			imgView.setLayoutParams(params);
			llayout.addView(imgView);
		}

		// 设置第一个小点
		imgViewpitch = mImgViews.get(0);
		imgViewpitch.setImageResource(R.drawable.bt_piont_s);
		viewPageada = new MyViewPagerAda(this, mViews);
		mViewpager.setAdapter(viewPageada);
		mViewpager.setCurrentItem(num);
		mViewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			@Override
			public void onPageSelected(int arg0) {
				imgViewpitch.setImageResource(R.drawable.bt_piont_n);
				imgViewpitch = mImgViews.get(arg0);
				imgViewpitch.setImageResource(R.drawable.bt_piont_s);
				num = arg0;
			}

			@Override
			public void onPageScrolled(int arg0, float arg1, int arg2) {
			}

			@Override
			public void onPageScrollStateChanged(int arg0) {
			}
		});

		// 设置定时器自动运行
		handler = new Handler() {
			@Override
			public void handleMessage(Message msg) {
				switch (msg.what) {
				case 0:
					// With 3 pages and num = 0, the ticks show pages 0, 1, 2, 0 and so on. After a
					// swipe to page 2, num is 2, so the next tick shows page 2 again and then goes
					// on to 0.
					mViewpager.setCurrentItem(num % mViews.size());// 轮播切换到下一张
					++num;
					break;
				}
				super.handleMessage(msg);
			}
		};

		// The executor is created only once, so a second call does not start a second timer. The
		// first tick comes after 4 seconds and then one every 3 seconds.
		if (mscheduledService == null) {
			mscheduledService = Executors.newSingleThreadScheduledExecutor();
			mscheduledService.scheduleAtFixedRate(new ViewPagerTask(), 4, 3,
					TimeUnit.SECONDS);
		}
	}

	/**
	 * Runs on the executor thread and only posts message 0, so the pager itself is changed by the
	 * handler and not by this thread.
	 */
	class ViewPagerTask implements Runnable {
		public void run() {
			handler.sendEmptyMessage(0);
		}
	}

	@Override
	public void onDestroy() {
		// Stops the timer before removing any queued message 0, so no new tick can be posted after
		// the queue has been cleared.
		if (mscheduledService != null) {
			mscheduledService.shutdownNow();
			mscheduledService = null;
		}
		if (handler != null) {
			handler.removeMessages(0);
		}
		super.onDestroy();
	}

	@Override
	public void onBackPressed() {
		// Back ends the whole app process instead of just finishing this screen.
		android.os.Process.killProcess(android.os.Process.myPid());
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
	}

	@Override
	public void onGetGeoCodeResult(GeoCodeResult result) {
	}

	@Override
	public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
		// A null result or any error code shows a fixed failure toast; otherwise the resolved
		// address is shown.
		if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {
			Toast.makeText(IndexAct.this, "抱歉，未能找到结果",
					Toast.LENGTH_LONG).show();
			return;
		}
		Toast.makeText(IndexAct.this, result.getAddress(),
				Toast.LENGTH_LONG).show();
	}

	/**
	 * Returns the display width in pixels; the banner uses it for the image width and to scale the
	 * height.
	 */
	public int getScreenWidth() {
		DisplayMetrics metric = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(metric);
		return metric.widthPixels;
	}

	public int getScreenHeight() {
		DisplayMetrics metric = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(metric);
		return metric.heightPixels;
	}

	/**
	 * Decodes the default banner drawable to read its size; together with getDefaultImgHeight() it
	 * gives the aspect ratio used for the banner pages.
	 */
	public int getDefaultImgWidth() {

		Bitmap bitmap = BitmapFactory.decodeResource(getResources(),
				R.drawable.bg_banner_default);

		return bitmap.getWidth();

	}

	public int getDefaultImgHeight() {

		Bitmap bitmap = BitmapFactory.decodeResource(getResources(),
				R.drawable.bg_banner_default);

		return bitmap.getHeight();

	}

	/**
	 * Shows "unknown" when the fix has no address string. A null F.location throws inside the try,
	 * so the text then shows the failure message asking for a refresh.
	 */
	private void showLoc() {
		try {
			if (F.location.getAddrStr() == null) {
				tv_nowaddress.setText("当前：未知");
			} else {
				tv_nowaddress.setText("当前：" + F.location.getAddrStr());
			}
		} catch (Exception e) {
			tv_nowaddress.setText("当前：定位失败，请刷新...");
		}
	}
	/**
	 * Opens the target of one banner ad by its refType: 1 is a web page opened by ad id, 2 is
	 * recharge, 3 is a shop page with refId as shopId, 4 is a web view with refId as URL, and 5
	 * and 6 need a logged-in user. Any other type does nothing.
	 */
	private class MOnClickListener implements View.OnClickListener {
		private MXAds.MsgAdsInfo msgAdsInfo;
		
		public MOnClickListener(MXAds.MsgAdsInfo msgAdsInfo) {
			this.msgAdsInfo = msgAdsInfo;
		}

		@Override
		public void onClick(View v) {
		
			Intent intent = new Intent();
			switch (msgAdsInfo.getRefType()) {
			case 1:// 网页
				intent.setClass(IndexAct.this, ActWebBanner.class);
				intent.putExtra("id", msgAdsInfo.getId());
				startActivity(intent);
				break;
			case 2:// 余额充值
				// Recharge is only opened for this one refId. The frame is first told to switch to
				// the MyAct tab with R.id.my, so returning from recharge lands there.
				if(msgAdsInfo.getRefId().equals("001")){
					Frame.HANDLES.sentAll("FrameAg", R.id.my, "MyAct");
					intent.setClass(IndexAct.this, RechargeAct.class);
					intent.putExtra("from", "frame");
					startActivity(intent);
				}
				break;
			case 3:
				intent.setClass(IndexAct.this, ActWebShopDetail.class);
				intent.putExtra("shopId", msgAdsInfo.getRefId());
				startActivity(intent);
				break;
			case 4:
				intent.setClass(IndexAct.this, ActWeb.class);
				intent.putExtra("URL", msgAdsInfo.getRefId());
				startActivity(intent);
				break;
			case 5:
				// With no F.USERID the user is sent to login instead. Type 5 marks both targets
				// with from "index"; type 6 marks only the login screen.
				if (!TextUtils.isEmpty(F.USERID)) {
					intent.setClass(IndexAct.this, ActWebRedPacketActivity.class).putExtra("from",
							"index");
				} else {
					intent.setClass(IndexAct.this, ActLogin.class).putExtra("from",
							"index");
				}
				startActivity(intent);
				break;
			case 6:// 红包
				if (!TextUtils.isEmpty(F.USERID)) {
					intent.setClass(IndexAct.this, ActWebRedPacketActivity.class);
				} else {
					intent.setClass(IndexAct.this, ActLogin.class).putExtra("from",
							"index");
				}
				startActivity(intent);
				break;
			default:
				break;
			}
			}

	}
}
