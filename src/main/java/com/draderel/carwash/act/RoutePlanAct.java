/*
 * Shows one shop on a Baidu map. The shop's coordinates, name and address come as strings in the
 * intent extras. The map is centred on the shop at zoom 17, a marker is placed there, and an
 * InfoWindow shows the name and address. Tapping the window calls F.startNavi to route from
 * F.location to the shop. All setup happens in initView, which onCreate calls.
 */
package com.draderel.carwash.act;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.model.LatLng;
import com.draderel.carwash.F;
import com.draderel.carwash.R;
import com.draderel.carwash.widget.ItemHeadLayout;

public class RoutePlanAct extends Activity {
	private ItemHeadLayout head;
	private MapView mMapView;
	private MapStatusUpdate ul;
	private BaiduMap mBaiduMap;
	private LatLng points;
	private InfoWindow mInfoWindow;
	private String lat="";
	private String lon="";
	private String name="";
	private String address="";

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_routeplan);
		initView();
		
	}
	

	private void initView() {
		head = (ItemHeadLayout) findViewById(R.id.head);
		head.setTitle("门店地图");
		head.setLeftBackgroud(getResources().getDrawable(
				R.drawable.btn_nav_back));
		head.setLeftOnclickLinster(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();
			}
		});
		
		// The extras must be present. lat and lon must also parse as doubles: Double.valueOf
		// throws on a null or non-numeric string, and nothing here catches that.
		lon=getIntent().getExtras().getString("lon");
		lat=getIntent().getExtras().getString("lat");
		name=getIntent().getExtras().getString("name");
		address=getIntent().getExtras().getString("address");
		
		//获取地图控件引用  
        mMapView = (MapView)findViewById(R.id.mMapView); 
        mBaiduMap = mMapView.getMap();  
        
        // LatLng takes the latitude first and the longitude second; the same parsed point is used
        // below for the marker and the InfoWindow.
        ul = MapStatusUpdateFactory.newLatLngZoom(new LatLng(Double.valueOf(lat),Double.valueOf(lon)),17);
		mBaiduMap.setMapStatus(ul);
		
		points = new LatLng(Double.valueOf(lat),Double.valueOf(lon));
		
		//单个图标
		BitmapDescriptor bitmap=BitmapDescriptorFactory.fromResource(R.drawable.map_marker1_biz);
		
		OverlayOptions options= new MarkerOptions().position(points).icon(bitmap);
		mBaiduMap.addOverlay(options);
		
		//创建InfoWindow展示的view 
		View view = LayoutInflater.from(this).inflate(R.layout.act_route_popwindow, null);
		ImageView im_route=(ImageView) view.findViewById(R.id.im_route);
		TextView pop_name=(TextView) view.findViewById(R.id.pop_name);
		TextView pop_address=(TextView) view.findViewById(R.id.pop_address);
		pop_address.setText(address);
		pop_name.setText(name);
		
		//点击InfoWindow开始导航
		InfoWindow.OnInfoWindowClickListener listener = null;  
		// Built before the InfoWindow because the InfoWindow constructor takes the listener.
		listener = new InfoWindow.OnInfoWindowClickListener() {  
		@Override
		public void onInfoWindowClick() {
			// The current location is read from F.location at tap time, not at creation, and the
			// shop coordinates are parsed from the strings again on each tap.
			F.startNavi(RoutePlanAct.this, F.location.getLatitude(),F.location.getLongitude(),Double.valueOf(lat),Double.valueOf(lon),address);
		}  
		};
        //创建InfoWindow  
		mInfoWindow = new InfoWindow(view, points, listener);
		
		//显示InfoWindow  
		mBaiduMap.showInfoWindow(mInfoWindow);	
	}
	
	
}
