/*
 * Displays an advertisement screen whose only exits lead to FramgAg. The go-back button and the
 * hardware back key both start FramgAg and then finish this activity, so the advert does not stay
 * on the back stack.
 */
package com.draderel.carwash.act;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.mdx.mobile.activity.MActivity;
import com.draderel.carwash.R;
import com.draderel.carwash.widget.ItemHeadLayout;

public class ActAdvertise extends MActivity {
	@ViewInject(R.id.head)
	private ItemHeadLayout view_head;
	private RelativeLayout rl_click;
	private Button btn_goBack;

	@Override
	protected void create(Bundle arg0) {
		setContentView(R.layout.act_advertise);
		// Injection must come after setContentView so that the @ViewInject field can be bound to
		// the header view in the inflated layout.
		ViewUtils.inject(this);
		initView();
	}

	private void initView() {
		btn_goBack = (Button) findViewById(R.id.btn_goback);
		btn_goBack.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				Intent goIntent = new Intent(ActAdvertise.this, FramgAg.class);
				startActivity(goIntent);
				finish();
			}
		});
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			Intent intent = new Intent(this, FramgAg.class);
			startActivity(intent);
			finish();
		}
		// Returns false for every key, including back after it has launched FramgAg.
		return false;
	}
}
