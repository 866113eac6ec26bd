/*
 * Shows car-wash shops as map markers around the user's position or around wherever the map was
 * panned to. Each location fix moves the user's dot and updates F.location, F.lata and F.lnga. The
 * first fix, and the first fix after the locate button, also stores the coordinates, requests
 * "MXShopList" and recentres the map. When a pan ends, the new centre is stored and a request is
 * queued for two seconds later; starting another pan cancels it. Shops with coordinates become
 * markers whose zIndex is their index in locationlist, and tapping one opens a popup offering
 * navigation or the shop detail page.
 */
package com.draderel.carwash.act;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup.LayoutParams;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BaiduMap.OnMapStatusChangeListener;
import com.baidu.mapapi.map.BaiduMap.OnMarkerClickListener;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.model.LatLng;
import com.mdx.mobile.http.Son;
import com.mdx.mobile.http.Updateone;
import com.mdx.mobile.widget.MImageView;
import com.draderel.carwash.F;
import com.draderel.carwash.MyApplication;
import com.draderel.carwash.R;
import com.draderel.carwash.widget.ItemHeadLayout;
import com.alvinor.wifi.probuffer.storm.MXShop.MsgShopInfo;
import com.alvinor.wifi.probuffer.storm.MXShop.MsgShopList;

import java.util.ArrayList;
import java.util.List;

public class StoreAct extends BaseActivity {
	private ItemHeadLayout head;
	private MapView mapview;
	private BaiduMap mBaiduMap;
	
	// 定位相关
	LocationClient mLocClient;
	/**
	 * Receives fixes from mLocClient, which is started in create and stopped in destroy.
	 */
	public MyLocationListenner myListener = new MyLocationListenner();
	
	private MapStatusUpdate ul;
	private PopupWindow pp1;
	private BitmapDescriptor bd;
	/**
	 * Shops from the last reply that have both lat and lng; marker zIndex i refers to element i of
	 * this list.
	 */
	private List<MsgShopInfo> locationlist;
	int postion;
	/**
	 * Application-wide client configured and started in onResume, separate from mLocClient, whose
	 * fixes drive this screen.
	 */
	private LocationClient mLocationClient;
	// 中心地点坐标
	LatLng mCenterLatLng;
	
	/**
	 * Centre sent with each shop request, as text; both stay empty until the first fix or the
	 * first finished pan.
	 */
	String lat="";
	String lng="";
	private String isPartnerships="0";
	private String isBeauty="0"; //是否支持美容
	private String isMaintenance="0"; //是否支持保养
	
	private Handler mHandler = new Handler(); 
	/**
	 * Delay in milliseconds between a pan finishing and the shop reload it queues.
	 */
	private long scrollTime = 2000; 
	private Runnable runnable = new Runnable() {
		
		@Override
		public void run() { 
			dataLoad(null);
		}
	};
	private Button btn_fastLocation;
	/**
	 * True at start and after the locate button; the listener clears it on the next fix, so later
	 * fixes only move the dot.
	 */
	private boolean followFix = true;
	
	@Override
	protected String getPageName() {
		return getId();
	}

	@Override
	protected void create(Bundle savedInstanceState) {
		setId("ActStore");
		Error_Show = false;
		setContentView(R.layout.act_store);
		// These three strings replace the "0" defaults and are sent unchanged in every shop
		// request.
		isPartnerships=getIntent().getExtras().getString("isPartnerships");
		isBeauty=getIntent().getExtras().getString("isBeauty");
		isMaintenance=getIntent().getExtras().getString("isMaintenance");
		head = (ItemHeadLayout) findViewById(R.id.head);
		head.setTitle("地图查询");
		head.setLeftBackGroundResourece(R.drawable.btn_nav_back);
		head.setLeftOnclickLinster(new OnClickListener() {
			public void onClick(View v) {
				StoreAct.this.finish();
			}
		});
		Toast.makeText(this, "正在加载地图数据...", Toast.LENGTH_SHORT).show();
		mapview = (MapView) findViewById(R.id.MY_map);
 		mBaiduMap = mapview.getMap(); 
 		mBaiduMap.setMyLocationConfigeration(
                new MyLocationConfiguration(
                		MyLocationConfiguration.LocationMode.NORMAL, true, null));
	    
  		mBaiduMap.setMyLocationEnabled(true);
		mLocClient = new LocationClient(this);
		mLocClient.registerLocationListener(myListener);
		LocationClientOption option = new LocationClientOption();
		// mLocClient is registered before start so that no early fix is lost.
		option.setOpenGps(true);// 打开gps
		option.setCoorType("bd09ll"); // 设置坐标类型
		// Asks for a fix every 500 ms. The first fix, and the first after the locate button, calls
		// dataLoad and recentres the map.
		option.setScanSpan(500);
		mLocClient.setLocOption(option);
		mLocClient.start();
        
		mBaiduMap.setOnMarkerClickListener(new OnMarkerClickListener() {
			@Override
			public boolean onMarkerClick(Marker arg0) {
				LayoutInflater ll = LayoutInflater.from(getApplication());
				View v = ll.inflate(R.layout.ppview, null);
				LinearLayout llayout = (LinearLayout) v.findViewById(R.id.popview_llayout);
				MImageView img = (MImageView) v.findViewById(R.id.item_store_mImg);
				TextView t_title = (TextView) v.findViewById(R.id.item_store_tvtitle);
				TextView t_pricenum = (TextView) v.findViewById(R.id.item_index_tvprice_now);
				TextView t_pricemd = (TextView) v.findViewById(R.id.item_store_tvpricemd);
				TextView t_jl = (TextView) v.findViewById(R.id.item_store_tvjl);
				TextView t_address = (TextView) v.findViewById(R.id.item_store_tvaddress);
				TextView t_pinfen= (TextView) v.findViewById(R.id.item_index_tvpricepingfen);
				final TextView carway= (TextView) v.findViewById(R.id.linear);
				
				t_pricemd.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
				t_pricemd.getPaint().setAntiAlias(true);
				img.setType(8);
				// initMap set each marker's zIndex to its list index, so this converts a tapped
				// marker back to its shop.
				postion=(int)arg0.getZIndex();
				t_pinfen.setText(locationlist.get(postion).getAvgScore()+"");
				img.setObj(locationlist.get(postion).getImg());
				t_jl.setText(locationlist.get(postion).getDistance()+ "");
				t_pricenum.setText("￥" + locationlist.get(postion).getDiscountPrice());
				t_pricemd.setText("￥" + locationlist.get(postion).getPrice());
				t_pricemd.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
				t_pricemd.getPaint().setAntiAlias(true);
				t_address.setText(locationlist.get(postion).getAddress()+"");
				t_title.setText(locationlist.get(postion).getName());
				// A new focusable popup is built on every tap, and pp1 always holds the latest one
				// so the navigate listener can dismiss it.
				pp1 = new PopupWindow(v, LayoutParams.MATCH_PARENT,LayoutParams.WRAP_CONTENT, true);
				pp1.setBackgroundDrawable(getResources().getDrawable(R.color.map_back));
				pp1.showAtLocation(mapview, Gravity.BOTTOM, 0, 0);
				pp1.update();
				// These locals hide the lat and lng fields, so navigation goes to the shop's
				// coordinates and not to the map centre.
				final String lat = locationlist.get(postion).getLat();
				final String lng = locationlist.get(postion).getLng();
				String name = locationlist.get(postion).getName();
				final MsgShopInfo info = locationlist.get(postion);
				carway.setOnClickListener(new OnClickListener() {
					public void onClick(View v) {
						// Uses the captured info, so a later marker tap or refetch does not change
						// which address this listener passes.
						F.startNavi(StoreAct.this, F.location.getLatitude(), F.location.getLongitude(), 
								Double.valueOf(lat), Double.valueOf(lng), info.getAddress());
						pp1.dismiss();
					}
				});
				llayout.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						Intent in = new Intent();
						in.setClass(StoreAct.this, ActWebShopPay.class);
						// The shop's int flag becomes a boolean extra that is true only when it
						// equals 1.
						in.putExtra("IsFavorites",info.getIsFavorites()==1);
						in.putExtra("lat", info.getLat());
						in.putExtra("lng", info.getLng());
						in.putExtra("img", info.getImg());
						in.putExtra("name",info.getName());
						in.putExtra("address",info.getAddress());
						in.putExtra("phone",info.getTel());
						in.putExtra("distance",info.getDistance());
						in.putExtra("zan",info.getCommentPositiveCnt()+"");
						in.putExtra("total",info.getTotalOrderCnt()+"");
						in.putExtra("shopid",info.getId());
						in.putExtra("now",info.getDiscountPrice());
						in.putExtra("pre",info.getPrice());
						in.putExtra("pingfen",info.getAvgScore());
						in.putExtra("mRatingbar", info.getStar()+"");
						in.putExtra("img_count", info.getImgCnt()+"");
						// Opening hours are sent as one string: start time, "至", end time.
						in.putExtra("time", info.getStartTime() + "至"+ info.getEndTime());
						in.putExtra("is_working", info.getIsBusiness()+"");
						in.putExtra("is_night", info.getCanNight()+"");
						in.putExtra("isPartenter", info.getIsPartnerships()+"");
						in.putExtra("addressId", F.ADDRESSID);
						startActivity(in);
					}
				});
				return true;
			}
		});
		initListener();
		
		btn_fastLocation = (Button) findViewById(R.id.store_fastlocation);
		//定位到当前位置
		btn_fastLocation.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				Toast.makeText(StoreAct.this, "正在定位，请稍等...", Toast.LENGTH_SHORT).show();
				// Set before requesting a fix, so the next fix reloads shops and recentres the
				// map.
				followFix = true;
				mLocClient.requestLocation();
			}
		});
	}
	
	@Override
	protected void onPause() {
		// Drops a queued reload so it cannot run while the screen is paused.
		mHandler.removeCallbacks(runnable); 
		super.onPause();
	}
	
	private void initListener(){
		mBaiduMap.setOnMapStatusChangeListener(new OnMapStatusChangeListener() {  
            public void onMapStatusChangeStart(MapStatus status) {  
            	// Only the position where panning finally stops triggers a request, because a new
            	// pan cancels the pending one.
            	mHandler.removeCallbacks(runnable);
            }  
              
            public void onMapStatusChange(MapStatus status) {  
            }  
              
            public void onMapStatusChangeFinish(MapStatus status) {  
            	updateMapState(status); 
            }  
        });  
	}
	
	/**
	 * Example: a pan ends at 31.2, 121.4, so lat becomes "31.2" and lng becomes "121.4", and the
	 * reload runs 2000 ms later unless another pan starts first.
	 */
	private void updateMapState(MapStatus status){ 
        mCenterLatLng = status.target;  
        lat=String.valueOf(mCenterLatLng.latitude);
        lng=String.valueOf(mCenterLatLng.longitude);
		Toast.makeText(this, "请稍等，正在刷新数据...", Toast.LENGTH_SHORT).show();
        mHandler.postDelayed(runnable, scrollTime);
    } 
	
	@Override
	protected void onResume() {
		mLocationClient = ((MyApplication) getApplication()).mLocationClient;
		LocationClientOption option = new LocationClientOption();
		option.setOpenGps(true);// 打开gps
		option.setCoorType("bd09ll"); // 设置坐标类型
		option.setScanSpan(500);
		// Unlike mLocClient, this client also asks for address data.
		option.setIsNeedAddress(true);
		mLocationClient.setLocOption(option);
		mLocationClient.start();
		super.onResume();		
	}
	
	
	@Override
	public void dataLoad(int[] t) {
		// Sends the current centre, isMap "1", orderType "1", isFavorites "0" and the three filter
		// flags; paging, region, distance and abbr are sent empty.
		loadData(new Updateone[] { new Updateone("MXShopList",new String[][] { { "currentPageNo", "" }, { "pageLength", "" }, 
			{ "lng",lng+""}, { "lat",lat+"" }, { "province", "" }, { "city", ""}, { "isMap","1" }, { "distance", "" }, 
			{ "orderType", "1" }, { "abbr", "" }, { "isFavorites", "0" },{ "isPartnerships",isPartnerships },
			{ "isMaintenance",isMaintenance },{ "isBeauty",isBeauty } }, 0, MsgShopList.newBuilder()) });
	}
	
	@Override
	public void disposeMessage(Son son) throws Exception {
		// A reply with an error code is ignored; a reply without a body shows the "done loading"
		// toast; an empty shop list leaves the current markers in place.
		if (son.getError() == 0) {
			if (son.build!=null) {
				MsgShopList.Builder mbBuilder = (MsgShopList.Builder) son.build;
				List<MsgShopInfo> alllocationlist=mbBuilder.getListList();
				if(alllocationlist==null||alllocationlist.size()==0){
					return;
				}
				locationlist = new ArrayList<MsgShopInfo>();
				for(int i=0;i<alllocationlist.size();i++){
					// Shops with an empty lat or lng are dropped because initMap parses both as
					// doubles.
					if(!alllocationlist.get(i).getLat().equals("")&&!alllocationlist.get(i).getLng().equals("")){
						locationlist.add(alllocationlist.get(i));
					}
				}
				// If every shop lacked coordinates, the old markers stay and the new empty list is
				// kept.
				if (locationlist != null && locationlist.size() > 0) {
					initMap();
				}
			}else{
				Toast.makeText(this,"加载完毕", Toast.LENGTH_SHORT).show();
			}
		}
	}

	private void initMap(){
		// A new icon is made on each redraw; destroy recycles whichever one is current.
		bd = BitmapDescriptorFactory.fromResource(R.drawable.map_marker1_biz);
		// Removes the previous markers before the new set is drawn.
		mBaiduMap.clear();
		if(locationlist==null||locationlist.size()==0) return;
		for(int i=0;i<locationlist.size();i++){
			LatLng ll = new LatLng(Double.parseDouble(locationlist.get(i).getLat()),Double.parseDouble(locationlist.get(i).getLng()));
			// The zIndex carries the list index that the marker tap listener reads back.
			OverlayOptions ooB = new MarkerOptions().position(ll).icon(bd).zIndex(i);
			mBaiduMap.addOverlay(ooB);
		}
	}
	
	
	@Override
	protected void resume() {
		Log.d("resume", "resume");
		super.resume();
	}

	@Override
	protected void pause() {
		Log.d("pause", "pause");
		super.pause();

	}

	@Override
	public void destroy() {
		// 退出时销毁定位
		if (mLocClient != null) {
			// Stops this screen's client so no more fixes reach the listener.
			mLocClient.stop();
		}
		Log.d("destroy", "destroy");
		// The listener checks this field before drawing the user's dot.
		mBaiduMap=null;
		mapview.onDestroy();
		if (bd != null) {
			bd.recycle();
		}
		System.gc();
		super.destroy();
	}

	public class MyLocationListenner implements BDLocationListener {      
	    @Override     
	    public void onReceiveLocation(BDLocation location) {     
	        // A null fix, or a listener running without a map view, changes nothing.
	        if (location == null || mapview == null){
	    	  return;     
	        }
	       MyLocationData locData = new MyLocationData.Builder()  
	                .accuracy(location.getRadius())  
	                .direction(100).latitude(location.getLatitude())  
	                .longitude(location.getLongitude()).build();
	        if(mBaiduMap!=null){
	        	mBaiduMap.setMyLocationData(locData);
	        }
	        // These shared values are read by the navigate button and by the fallback centre
	        // below.
	        F.location = location;
	        
	        try{//定位下当前的经纬度
        		F.lata=location.getLatitude();
        		F.lnga=location.getLongitude();
        	}catch(Exception e){}

	        if (!followFix) {
	        	return;
	        }
	        // Cleared before loading, so only one reload and recentre happen per request.
	        followFix = false;
	        lat=String.valueOf(location.getLatitude());
	        lng=String.valueOf(location.getLongitude());
	        
	        //定位成功后请求数据
	        dataLoad(null);
	        
	       // F.location was just set from the non-null fix above.
	       if (F.location != null) {
	            try{
	            	// Recentres at zoom 15 on the fix; if building that fails, it falls back to
	            	// zoom 13 at F.lata and F.lnga.
	            	ul = MapStatusUpdateFactory.newLatLngZoom(new LatLng( 
	            		(double) F.location.getLatitude(), (double) F.location.getLongitude()), 15);
	            }catch(Exception e){//定位失败的情况设置初始位置
	            	ul = MapStatusUpdateFactory.newLatLngZoom(new LatLng(F.lata, F.lnga), 13);
	            }
              	mBaiduMap.setMapStatus(ul);
	        }
	    }    
	}
	
}
