/*
 * Shows the door-maintenance service page for F.ADDRESSID and F.USERID, loading it without
 * checking that either value is set.
 */
package com.draderel.carwash.act;

import android.os.Bundle;

import com.draderel.carwash.F;

/**
 * 上门保养（首页 rl_car_doormaintain），按当前城市显示服务页面。
 */
public class ActWebDoorMaintenance extends BaseWebActivity {

	@Override
	protected void create(Bundle savedInstanceState) {
		initWebPage("上门保养", true);
		loadPage("mweb.car.doorMaintenance.do?addressId=" + enc(F.ADDRESSID) + "&userId=" + enc(F.USERID));
	}
}
