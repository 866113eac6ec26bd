/*
 * Lets the user pick where the car is parked for a door-to-door wash, from their own position, the
 * map centre after a drag, or a nearby place from the list. The Baidu location client keeps
 * reporting fixes, and each fix re-centres the map and starts a reverse geocode. The geocode
 * callback fills the address text and the nearby place list. flagValue records which source was
 * used last, and the "next" button sends that coordinate to ActDoorCarWash and opens the detail
 * address screen. Its result is saved to the local history table unless the same name is already
 * stored, and then the activity closes.
 */
package com.draderel.carwash.act;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BaiduMapOptions;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.lidroid.xutils.DbUtils;
import com.lidroid.xutils.db.sqlite.Selector;
import com.lidroid.xutils.exception.DbException;
import com.mdx.mobile.Frame;
import com.mdx.mobile.activity.MActivity;
import com.draderel.carwash.F;
import com.draderel.carwash.R;
import com.draderel.carwash.ada.AdaHistroyAddressChoose;
import com.draderel.carwash.ada.AdaListPOInfo;
import com.draderel.carwash.util.HistroyAddressModel;
import com.draderel.carwash.widget.CustomListView;
import com.draderel.carwash.widget.ItemHeadLayout;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 上门洗车地址
 */
public class ActGetDoorCarWashAddress extends MActivity implements OnGetGeoCoderResultListener {

	/**
	 * Which coordinate the "next" button sends: the own fix (mLatLng), the map centre after a drag
	 * (mCenterLatLng), or a list choice (mListLatLng). onReceiveLocation sets the first,
	 * updateMapState the second and disposeMsg message 3 the third.
	 */
	private static final int FLAG_VALUE_LOC = 1;
	private static final int FLAG_VALUE_MAPMOVE = 2;
	private static final int FLAG_VALUE_LIST = 3;
	private static final String TAG = "ADDRESS_ACITIVITY";

	private LocationClient mLocClient;

	private ItemHeadLayout mHead;
	private RadioGroup mRadioGroup;
	private CustomListView mCustomListView;

	/**
	 * Text form of the coordinate from whichever source updated last; onActivityResult stores
	 * these with the history record.
	 */
	private String lat = "";
	private String lng = "";
	

	private AdaHistroyAddressChoose ada;
	private LatLng mCenterLatLng;
	private LatLng mListLatLng;
	private String mAddressChoose = "";
	private AdaListPOInfo adaListPoiInfo;
	private MapStatusUpdate ul;
	private TextView tv_myaddress;
	private TextView tv_nodate;
	private LinearLayout ll_Layout_fisrt;
	private LinearLayout ll_Layout_second;
	private LinearLayout ll_histroy_address;
    private TextView tv_histroy_address_null;
	private int REQUEST_CODE_FLAG = 1;//请求码
	/**
	 * One boolean per place index; every place result sets indexes 0 to n-1 to false, so a list of
	 * 5 resets keys 0 to 4.
	 */
	public SparseArray<Boolean> state = new SparseArray<Boolean>();
	public MyLocationListenner myListener = new MyLocationListenner();// new出一个对象
	// 百度地图插入部分
	private MapView mMapview;// 地图控件
	private BaiduMap mBaiduMap;// 地图管理器对象
	/**
	 * Becomes true only just before adaListPoiInfo is built, so clearData can rely on that adapter
	 * existing when a later result arrives.
	 */
	private boolean flag = false;// 标记来为了清空以前的点
	private GeoCoder mSearch = null; // 搜索模块，也可去掉地图模块独立使用
	private LatLng mLatLng = null;
	private CustomListView histroy_list;
	private DbUtils db;
	public int flagValue = FLAG_VALUE_LOC;

	private Handler mHandler = new Handler();
	/**
	 * A finished drag waits 2000 ms before the reverse geocode runs.
	 */
	private long scrollTime = 2000;//移动地图后再请求数据的时间间隔


	private HistroyAddressModel hisModel;
	/**
	 * Reads mCenterLatLng when it runs, not when it is posted, so two drags within 2 s post two
	 * runs that both query the latest centre; the answer arrives in onGetReverseGeoCodeResult.
	 */
	private Runnable myRunnable = new Runnable() {
		@Override
		public void run() {
			mSearch.reverseGeoCode(new ReverseGeoCodeOption().location(mCenterLatLng));
		}
	};
	private List<HistroyAddressModel> listModels = new ArrayList<HistroyAddressModel>();


	@Override
	protected void create(Bundle savedInstanceState) {
		setId("ActGetDoorCarWashAddress");
		setContentView(R.layout.act_choose_doorwash_address);
		initView();
	}

	private void initView() {
		//地图初始化
		MapLocInit();
		mHead = (ItemHeadLayout) findViewById(R.id.head);
		mRadioGroup = (RadioGroup) findViewById(R.id.group_car_address);
		ll_Layout_second = (LinearLayout) findViewById(R.id.ll_Layout_second);
		ll_Layout_fisrt = (LinearLayout) findViewById(R.id.ll_Layout_fisrt);
		ll_histroy_address = (LinearLayout) findViewById(R.id.ll_histroy_address);
		ll_Layout_second.getBackground().setAlpha(200);// 0~255透明度值
		tv_myaddress = (TextView) findViewById(R.id.tv_myaddress);
		tv_nodate = (TextView)findViewById(R.id.tv_nodate);
		tv_histroy_address_null = (TextView)findViewById(R.id.histroy_address_null);
		mHead.setTitle("车辆停放地址");
		mHead.setLeftBackGroundResourece(R.drawable.btn_back_selector);
		mHead.setLeftOnclickLinster(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				ActGetDoorCarWashAddress.this.finish();
			}
		});
		mHead.setRightText(getResources().getString(R.string.next));
		mHead.RightTextClick(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				//判断是从哪个界面获取的值
				 switch (flagValue) {
				case FLAG_VALUE_LOC:
					if(mLatLng==null){						
						Frame.HANDLES.sentAll("ActDoorCarWash", 10, "");//没有定位位置信息就先获取上门洗车信息
						break;
					}
					Frame.HANDLES.sentAll("ActDoorCarWash", 3, mLatLng);
					break;
				case FLAG_VALUE_MAPMOVE:
					Log.d("ADDRESS_ACITIVITY", "2");
					Log.d("ADDRESS_ACITIVITY", "map lat"+mCenterLatLng.latitude);
					Log.d("ADDRESS_ACITIVITY", "map lat"+lat);
					Frame.HANDLES.sentAll("ActDoorCarWash", 3, mCenterLatLng);
					break;
				case FLAG_VALUE_LIST:
					Log.d("ADDRESS_ACITIVITY", "3");
					Log.d("ADDRESS_ACITIVITY", "list lat"+mListLatLng.latitude);
					Log.d("ADDRESS_ACITIVITY", "list lat"+lat);
					Frame.HANDLES.sentAll("ActDoorCarWash", 3, mListLatLng);
					break;
				default:
					Frame.HANDLES.sentAll("ActDoorCarWash", 3, mLatLng);
					break;
				}
				// The detail screen returns "addressDetail", which onActivityResult saves to
				// history.
				Intent intent = new Intent();
				intent.setClass(ActGetDoorCarWashAddress.this,
						ActDoorCarWashDetailAddress.class);
				intent.putExtra("address", mAddressChoose);
				startActivityForResult(intent, REQUEST_CODE_FLAG);
			}
		});

		histroy_list = (CustomListView) findViewById(R.id.histroy_list);
		mCustomListView = (CustomListView) findViewById(R.id.myLoc_list);
		mRadioGroup
				.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

					@Override
					public void onCheckedChanged(RadioGroup group, int checkedId) {

						switch (checkedId) {
						// The current-address tab shows the map and list and the "next" text; the
						// history tab hides both.
						case R.id.now_address:
							mHead.setRightxtVisible(true);
							ll_Layout_fisrt.setVisibility(View.VISIBLE);
							ll_histroy_address.setVisibility(View.GONE);
							break;
						case R.id.histroy_address:
							mHead.setRightxtVisible(false);
							ll_Layout_fisrt.setVisibility(View.GONE);
							ll_histroy_address.setVisibility(View.VISIBLE);
							break;

						}

					}
				});
		initListener();// 监听器初始化
		// 数据库
		db = DbUtils.create(this);
		db.configAllowTransaction(true);
		db.configDebug(true);
		hisModel = new HistroyAddressModel();
		Query();// 历史记录查询
	}
    
	//地图初始化
	private void MapLocInit() {
		// 百度地图部分
				mMapview = (MapView) findViewById(R.id.mMapView);// 地图
				mBaiduMap = mMapview.getMap();
				myListener = new MyLocationListenner();
				new BaiduMapOptions().zoomControlsEnabled(false);//隐藏地图缩放工具条
				mBaiduMap.setMyLocationConfigeration(new MyLocationConfiguration(
						MyLocationConfiguration.LocationMode.NORMAL, true, null));
				mBaiduMap.setMyLocationEnabled(true);
				// 地址检索对象，异步返回检索结果
				mSearch = GeoCoder.newInstance();
				mSearch.setOnGetGeoCodeResultListener(this);// 设置查询结果监听者
				// 以下百度定位部分
				mLocClient = new LocationClient(this);
				mLocClient.registerLocationListener(myListener);// 注册监听函数

				LocationClientOption option = new LocationClientOption();
				option.setOpenGps(true);// 打开gps
				option.setCoorType("bd09ll");// 设置坐标类型
				// With a 500 ms span, onReceiveLocation fires again and again, and each fix resets
				// flagValue to FLAG_VALUE_LOC and re-centres the map.
				option.setScanSpan(500);// 设置发起定位请求的间隔时间为0.5秒
				option.setIsNeedAddress(true);// 返回的定位结果包含地址信息
				mLocClient.setLocOption(option);
				mLocClient.start();// 开启定位
				Toast.makeText(this, "正在获取地址信息", Toast.LENGTH_LONG).show();

	}
	
	//返回处理
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// -1 is Activity.RESULT_OK. QueryByColum stores the detail together with the last lat/lng
		// and then finishes this activity.
		if (requestCode==REQUEST_CODE_FLAG && resultCode==-1) {
			QueryByColum(data.getStringExtra("addressDetail"), lat,lng);
			Log.d("addressDeatail", data.getStringExtra("addressDetail"));
		}
	}

	



	/**
	 * 地图状态监听器
	 */
	private void initListener() {
		// 地图拖动结束后更新位置信息
		mBaiduMap.setOnMapStatusChangeListener(new BaiduMap.OnMapStatusChangeListener() {

			public void onMapStatusChangeStart(MapStatus status) {
			}

			public void onMapStatusChange(MapStatus status) {
			}

			// Only the end of a drag or zoom triggers an update, so the intermediate frames cost
			// no geocode.
			public void onMapStatusChangeFinish(MapStatus status) {
				updateMapState(status);
			}
		});

	}

	/**
	 * 屏幕滑动更新数据
	 */
	private void updateMapState(MapStatus status) {
		 // The map centre becomes the source for "next", and its coordinates go into lat/lng at
		 // once, before the delayed geocode.
		 flagValue = FLAG_VALUE_MAPMOVE;
		 mCenterLatLng = status.target;
		lat = "" + mCenterLatLng.latitude;
		lng = "" + mCenterLatLng.longitude;
		Toast.makeText(this, "请稍等，正在获取周边位置信息...", Toast.LENGTH_SHORT).show();
		mHandler.postDelayed(myRunnable, scrollTime);
	}

	/**
	 * 根据经纬度查地址的回调
	 */
	@Override
	public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
		// With no result, the list is hidden and emptied and the "no data" text is shown.
		if (result == null) {	
			tv_nodate.setVisibility(View.VISIBLE);
			Toast.makeText(this, "暂无数据", Toast.LENGTH_LONG).show();
			mCustomListView.setVisibility(View.GONE);
			mCustomListView.setAdapter(null);
		} else {
			// Empties the previous list in place so the adapter that still holds it redraws as
			// empty before the new list is assigned.
			if (flag == true) {// 解析原来得不在展示
				clearData(F.mPoiInfosList);// 清空上一次的数据
			}
			 mAddressChoose = result.getAddress();
			tv_myaddress.setText(mAddressChoose);
			// 附近POI兴趣点信息
			F.mPoiInfosList = result.getPoiList();
			// An address can come back without nearby places; flag is reset so the next result
			// skips clearing.
			if (F.mPoiInfosList == null) {
				flag = false;
				tv_nodate.setVisibility(View.VISIBLE);
				Toast.makeText(this, "暂无数据", Toast.LENGTH_LONG).show();
				mCustomListView.setVisibility(View.GONE);
				mCustomListView.setAdapter(null);
			} else {
				flag = true;
				tv_nodate.setVisibility(View.GONE);
				mCustomListView.setVisibility(View.VISIBLE);
				for (int i = 0; i < F.mPoiInfosList.size(); i++) {
					state.append(i, false);
				}
				adaListPoiInfo = new AdaListPOInfo(F.mPoiInfosList, this);

				mCustomListView.setAdapter(adaListPoiInfo);
			}

		}

	}

	private void clearData(List<PoiInfo> list) {
		// An empty list is left alone. Otherwise removeAll with itself as argument drops every
		// element, and the adapter sharing the list is told to redraw.
		if (list.size() > 0) {
			Log.d("message", "it has removed !");
			list.removeAll(list);
			adaListPoiInfo.notifyDataSetChanged();
		}

	}

	/**
	 * 处理通过Frame.HANDLES.sentAll()发送过来的消息
	 */
	@Override
	public void disposeMsg(int unch, Object obj) {
		super.disposeMsg(unch, obj);
		// Message 1 carries a String address from the place adapter. The list is rebuilt from
		// F.mPoiInfosList so it shows the new state.
		if (unch == 1) {
			//adapter返回的监听
			mAddressChoose = (String) obj;
			tv_myaddress.setText(mAddressChoose);
			Log.d("set address", "" + tv_myaddress);
			if(F.mPoiInfosList==null){
				Toast.makeText(this, "暂无数据", Toast.LENGTH_LONG).show();
				mCustomListView.setAdapter(null);
			}else{
				adaListPoiInfo = new AdaListPOInfo(F.mPoiInfosList, this);
				mCustomListView.setAdapter(adaListPoiInfo);
				adaListPoiInfo.notifyDataSetChanged();
			}
		}
		// Message 3 carries the LatLng of the chosen place, which becomes the source that "next"
		// sends.
		if (unch == 3) {
			//列表选中位置的返回处理
			flagValue = FLAG_VALUE_LIST;
			mListLatLng = (LatLng) obj;
			lat = "" + mListLatLng.latitude;
			lng = "" + mListLatLng.longitude;
		}

	}

	/**
	 * 关闭页面
	 */
	public void closeAct() {
		this.finish();
	}

	/**
	 * 
	 * 百度地图监听函数
	 * 
	 */

	public class MyLocationListenner implements BDLocationListener {
		public MyLocationListenner() {
			super();
		}

		@Override
		public void onReceiveLocation(BDLocation location) {
			// A null fix falls back to the global F.location for the reverse geocode.
			if (location == null) {
				mSearch.reverseGeoCode(new ReverseGeoCodeOption()
						.location(new LatLng(F.location.getLatitude(), F.location.getLongitude())));//使用全局的位置信息
			} else {
				// map view 销毁后不在处理新接收的位置
				MyLocationData locData = new MyLocationData.Builder()
						.accuracy(location.getRadius()).direction(100) // 此处设置开发者获取到的方向信息，顺时针0-360
						.latitude(location.getLatitude())
						.longitude(location.getLongitude()).build();
				// onDestroy sets mBaiduMap to null, so fixes that arrive later skip the map update
				// here.
				if (mBaiduMap != null) {
					mBaiduMap.setMyLocationData(locData);
				}
				try {
					lat = "" + location.getLatitude();
					lng = "" + location.getLongitude();
					if (TextUtils.isEmpty(location.getAddrStr())) {
						tv_myaddress.setText("正在定位中...");
					}
					tv_myaddress.setText("" + location.getAddrStr());
					mAddressChoose = location.getAddrStr();
					mLatLng = new LatLng(location.getLatitude(),location.getLongitude());
					//记录位置切换为定位位置
					flagValue = FLAG_VALUE_LOC;
					// Zoom level 17 around the fix.
					ul = MapStatusUpdateFactory.newLatLngZoom(new LatLng(location.getLatitude(), location.getLongitude()),17);
					mBaiduMap.setMapStatus(ul);
					// 将坐标传入检索工具中反查地址，结果在上面的回调函数中处理
					mSearch.reverseGeoCode(new ReverseGeoCodeOption()
							.location(mLatLng));
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}



	}
	

	/**
	 * 地址下拉列表历史记录查询
	 */
	public void Query() {
		try {
			// The time column holds zero-padded "yyyy/MM/dd HH:mm:ss" text, so text order matches
			// time order.
			listModels = db.findAll(Selector.from(HistroyAddressModel.class)
					.orderBy("time", true));
		} catch (DbException e) {
			e.getMessage();
		}
		if (listModels != null) {
			ada = new AdaHistroyAddressChoose(listModels, this);
			if (ada == null){
				tv_histroy_address_null.setVisibility(View.VISIBLE);
			}else {
			histroy_list.setAdapter(ada);
			}
		}
	}

	/**
	 * 根据地址查找对应的位置信息
	 **/
	public void QueryByColum(String str, String mlat,String mlng) {

		// A duplicate is detected by address name alone, so the same name with other coordinates
		// is not stored again.
		try {
			hisModel = db.findFirst(Selector.from(HistroyAddressModel.class)
					.where("StrHistrName", "=", str));//如果已经有了历史记录则不添加
		} catch (DbException e) {
			e.printStackTrace();
		}
		if (hisModel == null) {
			hisModel = new HistroyAddressModel();
			addRecord(str, mlat,mlng);
		}
		// Finishes in every case, whether the record was added or skipped.
		closeAct();
	}

	/**
	 * 数据库添加记录
	 */
	public void addRecord(String str, String mlat,String mlng) {
		// Fills the hisModel field, which QueryByColum has just replaced with a fresh instance, so
		// an existing row is never reused.
		hisModel.setStrHistrName(str);
		hisModel.setLat(mlat);
		hisModel.setLng(mlng);
		hisModel.setTime(getNowTime());
		try {
			db.save(hisModel);
			
			Log.d("store lat", ""+mlat);
			Log.d("store lng", ""+mlng);
			Log.d("store address", ""+str);		
		} catch (DbException e) {
			e.printStackTrace();
		}
	}

	/**
	 * 获得当前时间
	 */
	public String getNowTime() {
		Date now = new Date();
		// Zero-padded fields keep the string sortable in the history query.
		SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
		String nowTime = dateFormat.format(now);
		return nowTime;
	}

	@Override
	public void onGetGeoCodeResult(GeoCodeResult arg0) {

	}

	/*
	 * 
	 * 生命周期开始
	 */
	@Override
	protected void onPause() {
		// Drops a pending delayed geocode so none runs after the screen is paused.
		mHandler.removeCallbacks(myRunnable);
		super.onPause();
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	protected void onDestroy() {
		// Location updates stop first, and mBaiduMap is set to null before the map view and
		// geocoder are destroyed.
		if (mLocClient != null)
			mLocClient.stop();// 停止定位服务
		
		mBaiduMap = null;
		mMapview.onDestroy();
		mSearch.destroy();
		super.onDestroy();
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
	}

	@Override
	protected void onRestoreInstanceState(Bundle savedInstanceState) {
		super.onRestoreInstanceState(savedInstanceState);
	}

	

}
