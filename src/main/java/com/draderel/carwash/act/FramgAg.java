/*
 * Hosts the app's tabbed main screen: a toolbar of radio buttons picks which of three child
 * activities (index, my, pay) shows inside the content layout, and other screens switch tabs by
 * sending typed messages to disposeMsg. On creation it requests a server configuration list once,
 * and disposeMessage copies known entries into static fields of F and Keys for later use. Each
 * resume acts on the F.jumpmy and F.jumpwashQuan flags and clears them, then restarts location
 * updates. Exiting takes two back presses within two seconds, tracked by the static ExitHelp flag.
 */
package com.draderel.carwash.act;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.Toast;

import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.mdx.mobile.activity.MActivityGroup;
import com.mdx.mobile.http.Son;
import com.mdx.mobile.http.Updateone;
import com.mdx.mobile.widget.AMLayout;
import com.draderel.carwash.F;
import com.draderel.carwash.MyApplication;
import com.draderel.carwash.R;
import com.draderel.carwash.Zxing.CameraManager;
import com.draderel.carwash.data.Keys;
import com.draderel.carwash.data.RechageModel;
import com.draderel.carwash.widget.CurrView;
import com.draderel.carwash.widget.MRadioButton;
import com.alvinor.wifi.probuffer.storm.MBSystemInfo;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class FramgAg extends MActivityGroup {

	private AMLayout amLayout;
	private RadioGroup radioGroup;
	private CurrView cv;
	private Gson gson;
	private LocationClient mLocationClient;
	private ImageView im_tip;
	private String fromAct = "";// 汽车添加成功后跳转来时为 "addcaract"

	@Override
	protected void create(Bundle savedInstanceState) {
		setId("FrameAg");
		setContentView(R.layout.frame);
		// Initializes the shared camera manager with the application context, not this activity.
		CameraManager.init(getApplicationContext());
		fromAct = getIntent().getStringExtra("from");
		amLayout = (AMLayout) findViewById(R.id.content);
		radioGroup = (RadioGroup) findViewById(R.id.toolbar);
		cv = (CurrView) findViewById(R.id.cv);
		amLayout.setCurrentView(cv);
		im_tip = (ImageView) findViewById(R.id.im_tip);
		im_tip.setVisibility(View.GONE);
		// Passing null makes dataLoad send the configuration request; any non-null array sends
		// nothing.
		dataLoad(null);
		// gson must exist before disposeMessage parses the recharge entry.
		gson = new Gson();
		setContentLayout(amLayout);
		/**
		 * 如果汽车添加成功后跳转来，直接定位到我的
		 */
		if (fromAct != null && fromAct.equals("addcaract")) {
			// The my tab is registered here and again below with the same id and tag; checking its
			// button selects that tab on entry.
			Intent ith_load = new Intent(this, MyAct.class)
					.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
			addChild(R.id.my, "my", ith_load);
			MRadioButton mre = (MRadioButton) findViewById(R.id.my);
			mre.setChecked(true);
		}

		Intent ith_index = new Intent(this, ActNewIndex.class)
				.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
		addChild(R.id.rb_index, "index", ith_index);

		Intent ith_my = new Intent(this, MyAct.class)
				.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
		addChild(R.id.my, "my", ith_my);

		Intent ith_payment = new Intent(this, ActWebBill.class)
				.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
		addChild(R.id.pay, "pay", ith_payment);

		// Every selection, whether from a tap or from a radioGroup.check call in disposeMsg or
		// onResume, reaches setCurrent with the checked button id.
		radioGroup
				.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

					@Override
					public void onCheckedChanged(RadioGroup group, int checkedId) {
						setCurrent(checkedId);
					}
				});

	}

	@Override
	public void disposeMsg(int type, Object obj) {
		// Any nonzero type is first handed to check as a button id, and the fixed cases below then
		// override it. For example, type 2 ends with the pay tab checked, and types 3, 5 and 1000
		// end with my.
		if (type != 0) {
			radioGroup.check(type);
		}
		if (type == 100) {
			radioGroup.check(R.id.rb_index);
		}
		if (type == 1000) {
			radioGroup.check(R.id.my);
		}

		if (type == 2) {
			radioGroup.check(R.id.pay);
		}

		if (type == 3) {
			radioGroup.check(R.id.my);
		}
		if (type == 4) {
			radioGroup.check(R.id.rb_index);
		}

		if (type == 5) {
			// Type 5 needs obj to be a String: "1" shows the tip image, any other value hides it,
			// and null throws.
			if (((String) obj).equals("1")) {
				im_tip.setVisibility(View.VISIBLE);
			} else {
				im_tip.setVisibility(View.GONE);
			}
			radioGroup.check(R.id.my);
		}
		if (type == 6) {
			radioGroup.check(R.id.rb_index);
		}
		// The base class still receives every message after the tab switch.
		super.disposeMsg(type, obj);
	}

	@Override
	public void dataLoad(int[] what) {
		if (what == null) {
			// Asks for the MXSystemInfo method with no parameters; the reply is read as an
			// MsgSystemList builder in disposeMessage.
			loadData(new Updateone[] {
					new Updateone("MXSystemInfo", new String[][] {},
							0, MBSystemInfo.MsgSystemList
									.newBuilder()) });
		}
	}

	@Override
	public void disposeMessage(Son obj) throws Exception {

		// Replies that carry an error or come from any other method are ignored.
		if (obj.getError() == 0
				&& obj.getMetod().equals("MXSystemInfo")) {
			MBSystemInfo.MsgSystemList.Builder list = (MBSystemInfo.MsgSystemList.Builder) obj.build;
			if (list != null) {
				// Each entry is a name/value pair. Names not matched below are skipped, and a
				// repeated name overwrites the earlier value because the list is read in order.
				for (int i = 0; i < list.getListCount(); i++) {
					if (list.getListList().get(i).getName()
							.equals("system.rg.img")) {
						F.SHAREURL = list.getListList().get(i).getValue(); // 配置的分享网址
					} else if (list.getListList().get(i).getName()
							.equals("system.downLoad.url")) {
						F.DIMAGEURL = list.getListList().get(i).getValue(); // 配置的下载网址
					} else if (list.getListList().get(i).getName()
							.equals("system.goods.sell.mobile")) {
						F.mobile = list.getListList().get(i).getValue(); // 配置的电话
					} else if (list.getListList().get(i).getName()
							.equals("pay.ali.partnerId")) {
						F.partnerId = list.getListList().get(i).getValue(); // 合作身份者id
					} else if (list.getListList().get(i).getName()
							.equals("pay.ali.sellerId")) {
						F.sellerId = list.getListList().get(i).getValue(); // 收款支付宝账号
					} else if (list.getListList().get(i).getName()
							.equals("pay.ali.rsaPrivate")) {
						// The RSA entries are stored in both F and Keys, so code reading either
						// holder sees the same value.
						F.rsaPrivate = list.getListList().get(i).getValue(); // 私钥
						Keys.PRIVATE = list.getListList().get(i).getValue(); // 私钥
					} else if (list.getListList().get(i).getName()
							.equals("pay.ali.rsaAlipayPublic")) {
						F.rsaAlipayPublic = list.getListList().get(i)
								.getValue(); // 公钥
						Keys.PUBLIC = list.getListList().get(i).getValue(); // 公钥
					} else if (list.getListList().get(i).getName()
							.equals("pay.ali.notifyUrl")) {
						F.notifyUrl = list.getListList().get(i).getValue(); // 支付宝服务器主动通知商户网站里指定的页面http
																			// 路径
					}else if (list.getListList().get(i).getName()
							.equals("system.activity.recharge")){
						String str=list.getListList().get(i).getValue();
						// The value is a JSON array of RechageModel objects; malformed JSON throws
						// out of disposeMessage and leaves later entries unread.
						List<RechageModel> list1 = gson.fromJson(str,
								new TypeToken<List<RechageModel>>(){}.getType());
						F.rechageModels=list1;
					}
				}
			}
		}
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		// These flags are set elsewhere and cleared right after use, so each request acts on one
		// resume only.
		if (F.jumpmy) {
			MRadioButton mre = (MRadioButton) radioGroup
					.findViewById(R.id.my);
			mre.setChecked(true);
			setCurrent(R.id.my);
			F.jumpmy = false;
		}
		if (F.jumpwashQuan) {
			Intent it = new Intent();
			it.setClass(this, MyCarWashQuanAct.class);
			startActivity(it);
			F.jumpwashQuan = false;
		}
		// The location client is shared through MyApplication, and each resume rebuilds its
		// options and starts it again.
		mLocationClient = ((MyApplication) getApplication()).mLocationClient;
		LocationClientOption option = new LocationClientOption();
		option.setOpenGps(true);
		option.setCoorType("bd09ll");
		// 可选，默认gcj02，设置返回的定位结果坐标系
		option.setScanSpan(500);
		// 可选，默认0，即仅定位一次，设置发起定位请求的间隔需要大于等于1000ms才是有效的
		option.setIsNeedAddress(true);
		// 可选，设置是否需要地址信息，默认不需要
		mLocationClient.setLocOption(option);
		mLocationClient.start();
	}

	@Override
	public boolean onkeyDown(int keyCode, KeyEvent event) {
		if ((keyCode == KeyEvent.KEYCODE_BACK)) {
			// Back is consumed here and never reaches default handling; other keys return false.
			close();
			return true;
		}
		return false;
	}

	public void close() {

		// The first press sets the flag, shows the toast and schedules a reset after 2000 ms. A
		// second press before the reset finishes this activity and ends the process.
		if (!ExitHelp.getExit()) {

			ExitHelp.setExit(true);
			TimerTask task = null;
			task = new TimerTask() {
				@Override
				public void run() {
					ExitHelp.setExit(false);

				}
			};
			Toast.makeText(this, "再按一次退出程序", Toast.LENGTH_SHORT).show();
			// The Timer runs the reset on its own thread; the flag is static, so every instance
			// shares it.
			Timer timer = new Timer();
			timer.schedule(task, 2000);
		} else {

			this.finish();
			System.exit(0);
		}

	}

	@Override
	protected void onRestoreInstanceState(Bundle savedInstanceState) {
		// Exceptions thrown while restoring saved state are swallowed, so the screen still opens
		// without that state.
		try {
			super.onRestoreInstanceState(savedInstanceState);
		} catch (Exception e) {
		}
	}

	// 以下定义条件变量以及赋值和取值方法
	public static class ExitHelp {
		static public Boolean isExit = false;

		public static void setExit(boolean flag) {
			isExit = flag;
		}

		public static boolean getExit() {
			return isExit;
		}
	}
}
