/*
 * Shows a waiting screen for a placed car-wash order. The order details come from intent extras,
 * and a rotating image plays while the screen is open. The right header button cancels the order
 * through a network call, handled by dataLoad and then disposeMessage. The left button sends code
 * 4 to the "FrameAg" handlers and calls closeWidthOut on them. A successful cancel sends code 100
 * instead.
 */
package com.draderel.carwash.act;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.mdx.mobile.Frame;
import com.mdx.mobile.activity.MActivity;
import com.mdx.mobile.http.Son;
import com.mdx.mobile.http.Updateone;
import com.draderel.carwash.R;
import com.draderel.carwash.widget.ItemHeadLayout;
import com.alvinor.wifi.probuffer.storm.MXOrderDWC;

import java.util.Random;

public class ActWaitForCarWash extends MActivity {

	private int i = 0, num = 0;
	private ImageView im_rotate;
	private TextView door_car_price, door_car_time, door_car_id, door_car_address, door_car_phone;
	private ItemHeadLayout head;
	private String orderNo, mStrLicencePlate, mStrPhone, mStrAdd, mStrCarWashTime,mPrice;
	private Random aRandom = new Random(System.currentTimeMillis());
	private boolean flag = true;

	@Override
	protected void create(Bundle savedInstanceState) {
		setId("ActWaitForCarWash");
		setContentView(R.layout.act_wait_carwash);
		initView();
	}

	@Override
	public void dataLoad(int[] tag) {
		// Only tag 1 is acted on. Other tags send nothing.
		if (tag[0] == 1) {// 取消服务
			loadData(new Updateone[] { new Updateone("MXDCWCancelOrder", new String[][] { { "orderNo", orderNo } }, 0,
					MXOrderDWC.MsgDwcOrder.newBuilder()) });
		}
	}

	@Override
	public void disposeMessage(Son s) throws Exception {
		super.disposeMessage(s);

		// Only replies with error 0 reach the cancel handling. A failed cancel shows no toast here
		// and leaves the screen open.
		if (s.getError() == 0) {
			// 取消服务
			if ("MXDCWCancelOrder".equals(s.getMetod())) {
				Toast.makeText(this, "已取消订单", Toast.LENGTH_LONG).show();
				Frame.HANDLES.sentAll("FrameAg", 100, null);
				Frame.HANDLES.closeWidthOut("FrameAg");
			}

		}

	}

	@Override
	public void disposeMsg(int what, Object obj) {
		super.disposeMsg(what, obj);
	}

	private void initView() {
		try {
			// These extras are only read for display, except orderNo, which the cancel request
			// sends.
			orderNo = this.getIntent().getStringExtra("orderNo");
			mStrLicencePlate = this.getIntent().getStringExtra("mStrLicencePlate");
			mStrPhone = this.getIntent().getStringExtra("mStrPhone");
			mStrAdd = this.getIntent().getStringExtra("mStrAdd");
			mStrCarWashTime = this.getIntent().getStringExtra("mStrCarWashTime");
			mPrice = this.getIntent().getStringExtra("price");
		} catch (Exception e) {
			e.printStackTrace();
		}

		head = (ItemHeadLayout) findViewById(R.id.head);// 头

		head.setTitle("等待应答");
		head.setLeftTitle("首页");
		// 首页
		head.LeftTextClick(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {

				Frame.HANDLES.sentAll("FrameAg", 4, null);
				Frame.HANDLES.closeWidthOut("FrameAg");
			}
		});
		// 取消服务
		head.setRightText("取消");
		head.RightTextClick(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				dataLoad(new int[] { 1 });
			}
		});

		im_rotate = (ImageView) findViewById(R.id.im_rotate);
		door_car_price = (TextView) findViewById(R.id.door_car_price);
		door_car_time = (TextView) findViewById(R.id.door_car_time);
		door_car_id = (TextView) findViewById(R.id.door_car_id);
		door_car_address = (TextView) findViewById(R.id.door_car_address);
		door_car_phone = (TextView) findViewById(R.id.door_car_phone);

		// The "" prefix passes a String to setText. A missing extra shows as the text "null".
		door_car_phone.setText("" + mStrPhone);
		door_car_time.setText("" + mStrCarWashTime);
		door_car_id.setText("" + mStrLicencePlate);
		door_car_address.setText("" + mStrAdd);
		// A missing price shows as "null元".
		door_car_price.setText(mPrice + "元");

		// The animation started here runs until destroy clears it.
		Animation anim = AnimationUtils.loadAnimation(this, R.anim.wait_time_for_carwash);
		im_rotate.startAnimation(anim);

	}

	@Override
	protected void onPause() {
		super.onPause();
		Log.d("waitforpay", "onPause");
	}

	@Override
	public void destroy() {
		super.destroy();
		// Stops the rotation started in initView.
		im_rotate.clearAnimation();
		Log.d("waitforpay", "destroy");
	}

}
