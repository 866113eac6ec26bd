/*
 * Builds a "more" menu screen: it binds seven clickable rows to one click handler and shows the
 * app's version name. Layout lookup and listener wiring happen once, in create(). onClick then
 * picks an action by the clicked view's id. Some rows open another activity, two pass a fixed
 * number to F.DialogCallPhone, and one shows a toast and then calls F.clear().
 */
package com.draderel.carwash.act;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.draderel.carwash.F;
import com.draderel.carwash.R;
import com.draderel.carwash.widget.ItemHeadLayout;

public class MoreAct extends BaseActivity implements View.OnClickListener {

	private ItemHeadLayout head;
	private LinearLayout llayout_aboutus;
	private LinearLayout llayout_ts,llayout_tz,ll_join,ll_clean,ll_notes,ll_share;
	private TextView tv_version;

	@Override
	protected String getPageName() {
		return getId();
	}

	@Override
	protected void create(Bundle arg0) {
		setContentView(R.layout.act_more);
		initView();
	}

	private void initView() {
		head = (ItemHeadLayout) findViewById(R.id.head);
		head.setTitle("更多");
		llayout_aboutus = (LinearLayout) findViewById(R.id.ll_about);
		llayout_ts = (LinearLayout) findViewById(R.id.ll_feedback);
		llayout_tz = (LinearLayout) findViewById(R.id.ll_tongzhi);
		ll_join = (LinearLayout) findViewById(R.id.ll_join);
		ll_clean = (LinearLayout) findViewById(R.id.ll_clean);
		ll_notes = (LinearLayout) findViewById(R.id.ll_notes);
		ll_share = (LinearLayout) findViewById(R.id.ll_share);
		
		// Every row shares this activity as its listener, so onClick must tell them apart by view
		// id.
		llayout_aboutus.setOnClickListener(this);
		llayout_ts.setOnClickListener(this);
		llayout_tz.setOnClickListener(this);
		ll_join.setOnClickListener(this);
		ll_clean.setOnClickListener(this);
		ll_notes.setOnClickListener(this);
		ll_share.setOnClickListener(this);
		
		tv_version = (TextView) findViewById(R.id.tv_version);
		PackageManager packageManager = getPackageManager();
		try {
			// Flag 0 asks for no extra package data; only versionName is read. If the lookup
			// fails, the exception is just printed and tv_version keeps whatever text the layout
			// gave it.
			PackageInfo info= packageManager.getPackageInfo(getPackageName(), 0);
			tv_version.setText("当前版本号："+info.versionName);
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		
	}
	

	@Override
	public void onClick(View v) {
		Intent intent = new Intent();
		// A click from any id not listed below does nothing.
		switch (v.getId()) {
		case R.id.ll_tongzhi: {
			intent = new Intent(this, MessageNotifyAct.class);
			startActivity(intent);
			break;
		}
		case R.id.ll_notes: {
			intent = new Intent(this, ActWebNotes.class);
			startActivity(intent);
			break;
		}
		case R.id.ll_share: {
			intent = new Intent(this, AppShareAct.class);
			startActivity(intent);
			break;
		}
		case R.id.ll_feedback:
			// The feedback row and the join row pass the same number to the same helper.
			F.DialogCallPhone(this, "4000000000");
			break;
		case R.id.ll_join:
			F.DialogCallPhone(this,  "4000000000");
			break;
		case R.id.ll_clean:
			// The toast is queued before F.clear() is called, so it is shown whatever that call
			// does.
			Toast.makeText(this,"缓存已清除",Toast.LENGTH_SHORT).show();
			F.clear();
			break;
		case R.id.ll_about: {
			intent = new Intent(this, AboutUsAct.class);
			startActivity(intent);
			break;
		}
		}
	}
	

}
