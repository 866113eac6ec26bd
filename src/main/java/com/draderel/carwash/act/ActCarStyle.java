/*
 * Lists the sub-models of one car series and passes the chosen one to ActMyCar. The series id
 * arrives as the "id" extra and is matched against F.CARLIST_Child, the list that ActCarYearStyle
 * stores before it starts this screen. The matching entry's child list feeds the adapter. Tapping
 * a row closes the earlier selection screens, passes that row's id, info, name and icon on, and
 * finishes.
 */
package com.draderel.carwash.act;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.mdx.mobile.Frame;
import com.draderel.carwash.F;
import com.draderel.carwash.R;
import com.draderel.carwash.ada.AdaCarNextAdapter;
import com.draderel.carwash.widget.ItemHeadLayout;
import com.alvinor.wifi.probuffer.storm.MBCarBrand;

public class ActCarStyle extends BaseActivity {
	private ListView mListv;
	private ItemHeadLayout head;
	private String carId;
	private AdaCarNextAdapter ada;

	@Override
	protected void create(Bundle arg0) {
		setContentView(R.layout.act_car_style);
		initView();
	}

	public void initView() {
		carId = getIntent().getStringExtra("id");
		head = (ItemHeadLayout) findViewById(R.id.head);
		head.setTitle("车型选择");
		head.setLeftBackgroud(getResources().getDrawable(
				R.drawable.btn_nav_back));
		head.setLeftOnclickLinster(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				finish();
			}
		});
		mListv = (ListView) findViewById(R.id.carnext_listview);
		try {
			// Every entry is checked. If several entries share the id, the last one with children
			// sets the adapter. If none matches or none has children, the list gets no adapter.
			for (int i = 0; i < F.CARLIST_Child.size(); i++) {
				if (F.CARLIST_Child.get(i).getId().equals(carId)) {
					if (F.CARLIST_Child.get(i).getChildInfoCount() > 0) {
						ada = new AdaCarNextAdapter(this, F.CARLIST_Child.get(i)
								.getChildInfoList());
						mListv.setAdapter(ada);
					}
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		mListv.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// Asks Frame.HANDLES to close the activities registered under these three ids.
				// ActCarYearStyle registers under one of them through setId.
				Frame.HANDLES.closeIds("SortListViewAct,CarNextAct,ActCarYearStyle");
				startActivity(new Intent(ActCarStyle.this, ActMyCar.class)
						.putExtra("id",
								((MBCarBrand.MsgCarBrandInfo) ada.getItem(position)).getId())
						.putExtra("info",
								((MBCarBrand.MsgCarBrandInfo) ada.getItem(position)).getInfo())
						.putExtra("name",
								((MBCarBrand.MsgCarBrandInfo) ada.getItem(position)).getName())
						.putExtra("icon",
								((MBCarBrand.MsgCarBrandInfo) ada.getItem(position)).getIcon())
						.putExtra("from", "ActCarStyle")
						);
				finish();
			}
		});
	}
	@Override
	protected String getPageName() {
		return getId();
	}
}
