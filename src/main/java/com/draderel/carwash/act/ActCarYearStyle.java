/*
 * Fetches the year models for one car brand and lets the user pick one. initView reads the brand
 * id, then dataLoad(null) queues an "MBCarBrand" request with that id as parentId. disposeMessage
 * receives the reply, publishes the list in F.CARLIST_Child and fills the adapter. A tap opens
 * ActCarStyle with the chosen entry's id, and this screen stays open.
 */
package com.draderel.carwash.act;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import com.mdx.mobile.http.Son;
import com.mdx.mobile.http.Updateone;
import com.draderel.carwash.F;
import com.draderel.carwash.R;
import com.draderel.carwash.ada.AdaCarNextAdapter;
import com.draderel.carwash.widget.ItemHeadLayout;
import com.alvinor.wifi.probuffer.storm.MBCarBrand;

public class ActCarYearStyle extends BaseActivity {
	private ListView mListv;
	private ItemHeadLayout head;
	private AdaCarNextAdapter ada;
	private String carId;

	@Override
	protected void create(Bundle arg0) {
		// This id is one of those that ActCarStyle passes to Frame.HANDLES.closeIds.
		setId("ActCarYearStyle");
		setContentView(R.layout.act_caryear_style);
		initView();
	}
	@Override
	protected String getPageName() {
		return getId();
	}

	public void initView() {
		// carId must be read before dataLoad runs, because the request puts it in the parentId
		// parameter.
		carId = getIntent().getStringExtra("id");
		head = (ItemHeadLayout) findViewById(R.id.head);
		head.setTitle("年款选择");
		head.setLeftBackgroud(getResources().getDrawable(
				R.drawable.btn_nav_back));
		head.setLeftOnclickLinster(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				finish();
			}
		});
		mListv = (ListView) findViewById(R.id.carnext_listview);

		dataLoad(null);
		mListv.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				startActivity(new Intent(ActCarYearStyle.this,ActCarStyle.class).putExtra("id",
						((MBCarBrand.MsgCarBrandInfo) ada.getItem(position)).getId()));
			}
		});
	}

	@Override
	public void dataLoad(int[] ids) {
		// Only a null ids array starts the request; any other value does nothing.
		if (ids == null) {
			this.loadData(new Updateone[] { new Updateone("MBCarBrand",new String[][] { { "parentId", carId } }, 0,
					MBCarBrand.MsgCarBrandList
							.newBuilder()) });
		}
	}

	@Override
	public void disposeMessage(Son son) throws Exception {
		super.disposeMessage(son);
		if (son.getError() == 0) {
			if (son.getMetod().equals("MBCarBrand")) {
				MBCarBrand.MsgCarBrandList.Builder carnextBuilder = (MBCarBrand.MsgCarBrandList.Builder) son.build;
				// A missing or empty list leaves the previous adapter and F.CARLIST_Child
				// unchanged and only shows a toast.
				if (carnextBuilder != null && carnextBuilder.getListCount() > 0) {
					F.CARLIST_Child=carnextBuilder.getListList();		
					ada = new AdaCarNextAdapter(this, carnextBuilder.getListList());
					mListv.setAdapter(ada);
				}else {
					Toast.makeText(this, "此品牌暂无年款选择", Toast.LENGTH_LONG).show();
				}
			}
		}

	}
}
