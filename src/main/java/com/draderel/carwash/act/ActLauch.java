/*
 * Launch screen that starts location updates, waits one second, then asks the server whether this
 * app version needs an update. The reply leads to a forced-update dialog, an optional-update
 * dialog, or moveNext. moveNext picks the next screen from F.getIsFirst and finishes this activity
 * so Back does not return here. The listener stores every fix in F.location and stops the shared
 * client once a fix passes its threshold.
 */
package com.draderel.carwash.act;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.mdx.mobile.http.Son;
import com.mdx.mobile.http.Updateone;
import com.umeng.analytics.MobclickAgent;
import com.draderel.carwash.F;
import com.draderel.carwash.MyApplication;
import com.draderel.carwash.R;
import com.draderel.carwash.dialog.DialogChooseUpdate;
import com.draderel.carwash.dialog.DialogForceUpdate;
import com.alvinor.wifi.version.protobuf.AppVersion;

public class ActLauch extends BaseActivity {

	private LocationClient mLocationClient;
	private MyLocationListener locationlinster = new MyLocationListener();

	@Override
	protected String getPageName() {
		return getId();
	}

	@Override
	protected void create(Bundle bundle) {
		setContentView(R.layout.act_lauch);
		// The client belongs to the application object; this screen registers its listener and
		// starts it, and the listener stops it.
		mLocationClient = ((MyApplication) getApplication()).mLocationClient;
		// Replaces the instance created in the field initializer; only this new one is registered.
		locationlinster = new MyLocationListener();
		mLocationClient.registerLocationListener(locationlinster);
		LocationClientOption option = new LocationClientOption();
		option.setOpenGps(true);
		option.setCoorType("bd09ll"); // 设置坐标类型
		// Requests a fix every 1000 ms until the listener stops the client.
		option.setScanSpan(1000);
		option.setIsNeedAddress(true);
		mLocationClient.setLocOption(option);
		mLocationClient.start();

		F.setPushSwitch(ActLauch.this);
		LoadShow = false;
		// After 1000 ms the handler calls dataLoad whatever the message code, so the version check
		// starts one second after create.
		mHandler.sendEmptyMessageDelayed(0, 1000);
		MobclickAgent.setDebugMode(true);
		// SDK在统计Fragment时，需要关闭Activity自带的页面统计，
		// 然后在每个页面中重新集成页面统计的代码(包括调用了 onResume 和 onPause 的Activity)。
		MobclickAgent.openActivityDurationTrack(false);
		MobclickAgent.updateOnlineConfig(ActLauch.this);
	}

	private Handler mHandler = new Handler() {
		public void dispatchMessage(Message msg) {
			super.dispatchMessage(msg);
			dataLoad(null);

		};
	};

	@Override
	public void dataLoad(int[] typs) {
		// The reply is parsed into a Msg_App_Version builder and arrives in disposeMessage under
		// the method name given here.
		loadData(new Updateone("MBAppVersoin", new String[][] { { "appid", "YOUR_APP_ID" },
				{ "deviceid", F.DEVICEID }, { "type", "1" }, { "version", F.version + "" }, }, 0,
				AppVersion.Msg_App_Version.newBuilder()));
	}

	@Override
	public void disposeMessage(Son son) throws Exception {
		// The method name must match the one in dataLoad exactly, spelling included.
		if (son != null && son.mgetmethod.equals("MBAppVersoin")) {
			AppVersion.Msg_App_Version.Builder apbuilder = (AppVersion.Msg_App_Version.Builder) son.build;
			// A reply with no parsed body is treated as "no update" and startup goes on.
			if (apbuilder == null) {
				moveNext();
				return;
			}
			// Code 1 shows a forced-update dialog and code 4 an optional one; in both cases this
			// method does not move on itself. Any other code falls through to moveNext.
			if (apbuilder.getErrorCode() == 1) {
				DialogForceUpdate forceupdate = new DialogForceUpdate(ActLauch.this, apbuilder.build());
				forceupdate.show();
				return;
			}
			if (apbuilder.getErrorCode() == 4) {
				DialogChooseUpdate slu = new DialogChooseUpdate(ActLauch.this, apbuilder.build());
				slu.show();
				return;
			}
			moveNext();
		}

		if (son != null && son.build == null) {
		}
	}

	public void moveNext() {
		// If true, the flash screen opens. Otherwise F.setIsFirst is called and the main frame
		// opens.
		if (F.getIsFirst(this)) {
			move2Flash();
		} else {
			F.setIsFirst(this);
			move2Frame();
		}
	}

	private void move2Flash() {
		Intent i = new Intent();
		i.setClass(this, ActFlash.class);
		startActivity(i);
		finish();
	}

	public void move2Frame() {
		Intent i = new Intent();
		i.setClass(this, FramgAg.class);
		startActivity(i);
		finish();
	}

	public void exitApp() {
		finish();
	}

	// 百度接口设置
	public class MyLocationListener implements BDLocationListener {

		@Override
		public void onReceiveLocation(BDLocation location) {
			F.location = location;
			try {
				// A latitude or longitude below 1 (such as 0 from a failed fix) counts as no fix,
				// so the client keeps polling. For example, a latitude of 0.5 gives -0.5 and
				// returns early.
				if (F.location == null || F.location.getLatitude() - 1 < 0
						|| F.location.getLongitude() - 1 < 0) {
					return;
				} else {
					// The first fix that passes stops further updates.
					mLocationClient.stop();
				}
			} catch (Exception e) {

			}

		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		Log.d("ActLaunch", "onPause");
	}

	@Override
	protected void onResume() {
		super.onResume();
		Log.d("ActLaunch", "onResume");
	}

}
