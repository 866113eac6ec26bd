/*
 * The settings screen, with rows for the service hotline, cache clearing and the about page, a
 * label showing the app version, and a logout button. The three rows share this activity's
 * onClick, which dispatches on the view id. The logout button is set up only when F.USERID is
 * non-empty at creation; otherwise it is hidden. Logout clears the stored user data and cache,
 * then notifies the "ActNewIndex" and "FrameAg" handlers before calling closeWidthOut("FrameAg").
 */
package com.draderel.carwash.act;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.mdx.mobile.Frame;
import com.mdx.mobile.activity.MActivity;
import com.draderel.carwash.F;
import com.draderel.carwash.R;
import com.draderel.carwash.widget.ItemHeadLayout;

/**
 * @ClassName: SettingAct
 * @Description: 设置界面
 */
public class SettingAct extends MActivity implements View.OnClickListener{
	private ItemHeadLayout head;
	private Button myexit;// 退出当前登录
	private LinearLayout  ll_cleancacheLayout;//清理缓存
	private LinearLayout  ll_hotLinearLayout;//服务热线
	private LinearLayout  ll_aboutusLayout;//关于我们
	private TextView tv_version;

	@Override
	protected void create(Bundle arg0) {
		setContentView(R.layout.act_setting);
		initView();
	}

	/*
	 * 初始化控件
	 */
	private void initView() {
		head = (ItemHeadLayout) findViewById(R.id.head);
		myexit = (Button) findViewById(R.id.my_exit);
		tv_version = (TextView) findViewById(R.id.tv_version);
		ll_aboutusLayout=(LinearLayout)findViewById(R.id.ll_aboutus);
		ll_cleancacheLayout=(LinearLayout)findViewById(R.id.ll_cleancache);
		ll_hotLinearLayout=(LinearLayout)findViewById(R.id.ll_hotline);
		ll_hotLinearLayout.setOnClickListener(this);
		ll_cleancacheLayout.setOnClickListener(this);
		ll_aboutusLayout.setOnClickListener(this);
		
		head.setTitle(getResources().getString(R.string.Setting_TitleName_Setting));

		head.setLeftBackGroundResourece(R.drawable.btn_nav_back);
		head.setLeftOnclickLinster(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				finish();
			}
		});
		// Checked once, when the screen is created; logging in or out while the screen is open
		// does not change the button.
		if (!TextUtils.isEmpty(F.USERID)) {

			myexit.setText(getResources().getString(R.string.Setting_Quit));
			myexit.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// The success toast is shown before any clearing runs.
					Toast.makeText(SettingAct.this,getResources().getString(R.string.Setting_Quit_Success),Toast.LENGTH_SHORT).show();
					F.clearUserInfo(SettingAct.this);// 清空用户信息
					F.setAutoPost(); // 上传自动登录信息
					F.setPushSwitch(SettingAct.this);
					F.clear();//清除缓存
					// Both messages are sent only after the user info, push setting and cache have
					// been cleared; they use codes 4 and 100, with no payload.
					Frame.HANDLES.sentAll("ActNewIndex", 4, null);//通知首页更新User信息
					Frame.HANDLES.sentAll("FrameAg", 100, null);
					// Called last, after both messages have been sent.
					Frame.HANDLES.closeWidthOut("FrameAg");
				}
			});
		} else {
			myexit.setVisibility(View.GONE);
		}
		try {
			// The version name is appended to the localized prefix. If the package lookup throws,
			// the exception is only printed and the label keeps its layout text.
			tv_version.setText(getResources().getString(R.string.Setting_CurrentVersion)
					+ getPackageManager().getPackageInfo(getPackageName(), 0).versionName);
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onClick(View v) {
		// Ids other than the three rows fall to the default case and do nothing.
		switch (v.getId()) {
		case R.id.ll_hotline://服务热线
			F.DialogCallPhone(this, F.serverTel);
			break;
		case R.id.ll_cleancache://清理缓存
			Toast.makeText(SettingAct.this, getResources().getString(R.string.Setting_CleanCache), Toast.LENGTH_SHORT).show();
			// Calls the same F.clear() that logout uses, with the toast shown first.
			F.clear();
			break;
		case R.id.ll_aboutus://到关于页面
			Intent about=new Intent(this,AboutUsAct.class);
			startActivity(about);
			
			break;
		default:
			break;
		}
		
	}
}
