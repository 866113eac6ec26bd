/*
 * Shows a paged, pull-to-refresh list of shops requested with isFavorites set to 1. create
 * inflates the layout and calls initView to wire the views and read the location, then starts the
 * list at page 1. The list's page callback stores the page in mPage and calls dataLoad, which
 * posts an MXShopList request. disposeMessage turns each reply into an IndexItemAda page or closes
 * paging.
 */
package com.draderel.carwash.act;

import android.os.Bundle;
import android.view.View;

import com.mdx.mobile.activity.MActivity;
import com.mdx.mobile.http.Son;
import com.mdx.mobile.http.Updateone;
import com.mdx.mobile.widget.PageListView;
import com.mdx.mobile.widget.PullReloadView;
import com.draderel.carwash.F;
import com.draderel.carwash.R;
import com.draderel.carwash.ada.IndexItemAda;
import com.draderel.carwash.widget.FootLoadingShow;
import com.draderel.carwash.widget.ItemHeadLayout;
import com.alvinor.wifi.probuffer.storm.MXShop;

/**
 * 我的收藏
 */
public class MyCollectAct extends MActivity {

	private ItemHeadLayout head;
	private PageListView mpageListview;//数据列表控件
	private PullReloadView mPullreloadv;//下拉刷新
	/**
	 * Page number last handed to the PageRun callback; dataLoad sends it as currentPageNo, so it
	 * must be set before each request.
	 */
	private int mPage = 0;
	/**
	 * lat and lng stay null unless F.location passes the check in initView, and are then sent as
	 * null values.
	 */
	private String lat;
	private String lng;
	private String type = "1";
	@Override
	protected void create(Bundle savedInstanceState) {
		setContentView(R.layout.act_mycollect);
		initView();
		mpageListview.setLoadView(new FootLoadingShow(MyCollectAct.this));
		mpageListview.start(1);
	}

	private void initView() {
		head = (ItemHeadLayout) findViewById(R.id.head);
		head.setTitle("我的收藏");
		head.setLeftBackgroud(getResources().getDrawable(R.drawable.btn_nav_back));
		head.setLeftOnclickLinster(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				finish();
			}
		});
		
		//列表控件初始化
		mpageListview = (PageListView) findViewById(R.id.mycollect_listv);
		mPullreloadv = (PullReloadView) findViewById(R.id.mycollect_pullReloadView);
		
		try {
			if(F.location != null) {
				// Coordinates are kept only when both are at least 1; e.g. latitude 0.5 gives -0.5
				// < 0, so the empty branch runs and lat/lng stay null.
				if ((F.location.getLatitude()-1) < 0 || (F.location.getLongitude()-1) < 0) {

				}else {
					lat = String.valueOf(F.location.getLatitude());
					lng = String.valueOf(F.location.getLongitude());
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		/**
		 * 下拉刷新  监听
		 */
		mPullreloadv.setOnRefreshListener(new PullReloadView.OnRefreshListener() {
			
			@Override
			public void onRefresh() {
				// Pull-down hands off to the list's reload; the refresh indicator is closed in
				// disposeMessage once a reply arrives.
				mpageListview.reload();
			}
		});
		
		/**
		 * 列表 上拉加载   监听
		 */
		mpageListview.setLoadData(new PageListView.PageRun() {
			@Override
			public void run(int page) {
				mPage = page;
				dataLoad(null);
			}
		});
		
	}

	

	@Override
	public void dataLoad(int[] types) {
		// Asks for 20 shops per page with the map off, empty address and distance, and orderType
		// taken from type.
		loadData(new Updateone[]{
				//我的收藏 --数据接口参数
				new Updateone("MXShopList", new String[][] { { "currentPageNo", mPage + "" },  
						{ "pageLength", 20 + "" }, { "lng", lng }, { "lat", lat }, { "address", "" }, {"isMap", "0"}, 
						{ "distance", "" }, { "orderType", type + "" }, { "isFavorites", 1 + "" }}, 0, MXShop.MsgShopList.newBuilder())
				});
	}
	
	/**
	 * 处理 接口返回 过来的数据
	 */
	@Override
	public void disposeMessage(Son data) throws Exception {
		if(data.getError()==0){
				//我的收藏 接口   数据 处理
				if(data.getMetod().equals("MXShopList")){
					MXShop.MsgShopList.Builder item = (MXShop.MsgShopList.Builder) data.build;
					// With no payload, a null page is added and endPage is called so paging stops.
					if(item == null){
						mpageListview.addData(null);
						mpageListview.endPage();
					} else {
						mpageListview.addData(new IndexItemAda(this, item.getListList(), F.ADDRESSID, true, "0"));
					}
				}
				// Runs after any successful reply, whatever its method, but not when getError is
				// non-zero.
				mPullreloadv.refreshComplete();
		}
	}
	
	
}
