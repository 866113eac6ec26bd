/*
 * Lists the user's cars. It requests MXUserCars on every resume and replaces the list adapter with
 * the reply. Message type 1000 carries a car id, which is sent as the MXUserCarsDefault request.
 * The add button opens AddCarAct with from=act_carlist.
 */
package com.draderel.carwash.act;

import android.content.Intent;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.mdx.mobile.http.Son;
import com.mdx.mobile.http.Updateone;
import com.draderel.carwash.R;
import com.draderel.carwash.ada.AdaMyCars;
import com.draderel.carwash.widget.ItemHeadLayout;
import com.draderel.carwash.widget.ListScrollView;
import com.alvinor.wifi.probuffer.storm.MXUserCars;

import java.util.ArrayList;
import java.util.List;

public class MyCarsAct extends BaseActivity implements View.OnClickListener {

	private LinearLayout llayout_cars;
	private Button btn_addcar;
	private ItemHeadLayout head;
	private ListScrollView mlistv;

	@Override
	protected void create(Bundle savedInstanceState) {
		setId("MyCarsAct");
		setContentView(R.layout.act_mycars);
		initView();
	}

	@Override
	protected void resume() {
		super.resume();
		// The car list is fetched again every time the screen resumes, after the base resume has
		// run.
		dataLoad(null);
	}

	@Override
	protected String getPageName() {

		return getId();
	}

	@Override
	public void dataLoad(int[] types) {
		if (types == null) {
			MXUserCars.MsgUserCarsList.Builder builder = MXUserCars.MsgUserCarsList
					.newBuilder();
			loadData(new Updateone[] { new Updateone(
					"MXUserCars", new String[][] {}, 0, builder), });
		} else if (types[0] == 0) {
			loadData(new Updateone[] { new Updateone(
					"MXUserCarsDefault", new String[][] { { "id", defaultId } }), });
		}
	}

	@Override
	public void disposeMessage(Son son) throws Exception {
		if (son.getError() == 0) {

			if (son.getMetod().equals("MXUserCars")) {

				MXUserCars.MsgUserCarsList.Builder builder = (MXUserCars.MsgUserCarsList.Builder) son.build;
				// Old cars are cleared even when the new list is empty or has no body; the
				// adapter is only replaced when cars exist.
				mlistv.setAdapter(null);
				if (builder != null) {
					List<MXUserCars.MsgUserCarsInfo> infolist = new ArrayList<MXUserCars.MsgUserCarsInfo>();

					if (null != llayout_cars)
						llayout_cars.removeAllViews();

					if (builder.getListCount() > 0) {

						infolist = builder.getListList();

						// Marks each row position true when that car is the default; for example,
						// a default second car puts true at key 1.
						for (int i = 0; i < infolist.size(); i++) {

							if (infolist.get(i).getIsDefault() == 1) {
								state.put(i, true);
							} else {
								state.put(i, false);
							}

						}

						AdaMyCars ada = new AdaMyCars(this, infolist);
						mlistv.setAdapter(ada);
					}

				}
			} else if (son.getMetod().equals("MXUserCarsDefault")) {

			}
		}
	}

	/**
	 * Keyed by row position in the last car list, with true for the default car.
	 */
	public SparseArray<Boolean> state = new SparseArray<Boolean>();
	/**
	 * Car id taken from the last type-1000 message.
	 */
	private String defaultId;

	@Override
	public void disposeMsg(int type, Object obj) {
		// Type 1000 uses obj.toString() as the car id and at once requests that car be set as the
		// default.
		if (type == 1000) {
			defaultId = obj.toString();
			dataLoad(new int[] { 0 });

		}
	}

	public void initView() {
		head = (ItemHeadLayout) this.findViewById(R.id.head);
		head.setTitle("我的车辆");
		head.setLeftBackgroud(getResources().getDrawable(
				R.drawable.btn_nav_back));
		head.setLeftOnclickLinster(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				finish();
			}
		});
		mlistv = (ListScrollView) this.findViewById(R.id.mycars_listv);
		btn_addcar = (Button) findViewById(R.id.mycars_btnadd);
		btn_addcar.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {

		Intent it = new Intent();

		switch (v.getId()) {
		// The add-car button is the only view this listener handles.
		case R.id.mycars_btnadd:
			it.setClass(this, AddCarAct.class);
			it.putExtra("from", "act_carlist");
			startActivity(it);
			break;
		}
	}
}
