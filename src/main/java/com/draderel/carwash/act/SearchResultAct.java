/*
 * A paged list of shops that match the search filters passed in the intent extras. PageListView
 * calls the PageRun with a page number, which is stored in mPage before dataLoad sends an
 * MXShopList request for 10 rows. disposeMessage adds each returned page to the list as its own
 * IndexItemAda. Paging ends when a reply has no builder or has fewer than 10 rows. Pulling down
 * reloads the list from the start.
 */
package com.draderel.carwash.act;

import android.os.Bundle;
import android.view.LayoutInflater;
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

import java.util.ArrayList;

/**
 * @ClassName: SearchResultAct
 * @Description: 搜索结果界面
 */
public class SearchResultAct extends MActivity {
	private PageListView mpageListview;
	private IndexItemAda ada;
	private PullReloadView mPullreloadv;
	private String lat = "";
	private String lng = "";
	private String city = "";
	private String abbr = "";
	/**
	 * Set by the PageRun callback just before dataLoad, which reads this field rather than its own
	 * argument.
	 */
	private int mPage = 0;
	private LayoutInflater inflater;
	private View view;
	/**
	 * Sent as orderType; it has to be read as this.type because the dataLoad parameter of the same
	 * name hides it.
	 */
	private String type = "1";
	public String isPartnerships = "0";
	public String isBeauty = "0";
	public String isMaintenance = "0";
	private String addressId;
	private ItemHeadLayout head;

	@Override
	protected void create(Bundle arg0) {
		setContentView(R.layout.act_searchresult);
		initView();
		mpageListview.setLoadView(new FootLoadingShow(this));
		// An empty adapter is added first, and start(1) asks the PageRun for page 1.
		mpageListview.addData(new IndexItemAda(this, new ArrayList<MXShop.MsgShopInfo>(), addressId, (getIntent().getExtras().getBoolean("flag")), "0"));
		mpageListview.start(1);
	}

	/*
	 * 初始化控件
	 */
	private void initView() {
		// Read outside the try block below, so a launch without extras fails here instead of being
		// caught.
		addressId = getIntent().getExtras().getString("addressId");
		head = (ItemHeadLayout) findViewById(R.id.head);
		head.setTitle("搜索结果");
		head.setLeftBackgroud(getResources().getDrawable(R.drawable.btn_nav_back));
		head.setLeftOnclickLinster(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		
		try {
			lat = this.getIntent().getExtras().getString("lat");
			lng = this.getIntent().getExtras().getString("lng");
			city = this.getIntent().getExtras().getString("city");
			abbr = this.getIntent().getExtras().getString("abbr");
			// Bundle.getString returns null for a missing key, so an absent filter replaces the
			// "0" default with null.
			isPartnerships = this.getIntent().getExtras().getString("isPartnerships");
			isBeauty = this.getIntent().getExtras().getString("isBeauty");
			isMaintenance = this.getIntent().getExtras().getString("isMaintenance");

		} catch (Exception e) {
			e.printStackTrace();
		}
		inflater = LayoutInflater.from(this);
		// The "no more" footer view is inflated once here and reused by each end-of-list branch in
		// disposeMessage.
		view = inflater.inflate(R.layout.no_more_view, null);
		mpageListview = (PageListView) findViewById(R.id.index_listv);
		mPullreloadv = (PullReloadView) findViewById(R.id.index_pullReloadView);
		mPullreloadv.setOnRefreshListener(new PullReloadView.OnRefreshListener() {
			@Override
			public void onRefresh() {
				LoadShow = false;
				mpageListview.reload();
			}
		});
		mpageListview.setLoadData(new PageListView.PageRun() {
			@Override
			public void run(int page) {
				mPage = page;
				dataLoad(null);
			}
		});
	}

	@Override
	public void dataLoad(int[] type) {
		// The addressId sent to the server is F.ADDRESSID, not the addressId extra, which goes
		// only to the adapter. province and distance are sent empty, and isMap is sent as 0.
		loadData(new Updateone[] { new Updateone("MXShopList", new String[][] { { "currentPageNo",mPage + "" }, { "pageLength", "10" }, { "lng", lng }, { "lat", lat }, { "province", "" }, {  "city",  city }, { "addressId", F.ADDRESSID }, { "isMap", 0 + "" }, { "distance", "" }, { "orderType", this.type }, { "abbr", abbr },{ "isFavorites","0"}, {"isPartnerships",isPartnerships}, {"isMaintenance",isMaintenance}, {"isBeauty",isBeauty} }, 0, MXShop.MsgShopList.newBuilder()) });
	}

	@Override
	public void disposeMessage(Son son) throws Exception {
		if (son.getError() == 0) {
			if (son.getMetod().equals("MXShopList")) {
				MXShop.MsgShopList.Builder msg = (MXShop.MsgShopList.Builder) son.build;
				if (msg == null) {
					// A null builder is treated as the end of the list. The footer is removed
					// before it is added, so only one copy is attached.
					mpageListview.endPage();
					mpageListview.removeFooterView(view);
					mpageListview.addFooterView(view);
				} else if (msg.getListCount() > 0) {
					ada = new IndexItemAda(this, msg.getListList(), addressId, (getIntent().getExtras().getBoolean("flag")), "0");
					mpageListview.addData(ada);
					// A short page marks the last page: for example, 7 rows is fewer than the
					// pageLength of 10, so paging stops and the footer is shown.
					if (msg.getListCount() < 10) {
						mpageListview.endPage();
						mpageListview.removeFooterView(view);
						mpageListview.addFooterView(view);
					}
				}
			}
			// Runs for every reply with error 0, so the pull indicator is released after each page
			// as well as after a refresh.
			mPullreloadv.refreshComplete();
		}
	}

}
