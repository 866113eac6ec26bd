/*
 * SMS-code login screen. The user enters a phone number and requests a code with MBSMSGetPwd. A
 * 4-character code enables the login button, whose click MD5-hashes the code and sends
 * MBUserLogin. On success, the user data goes to F helpers and the "from" extra picks the next
 * screen. For "shoppay", the coupon list is fetched and ActWebShopPay gets code 1 or 2. dataLoad
 * picks the request from its argument: null for the SMS code, {1} for login, {2} for coupons. The
 * Back button and Back key also branch on "from".
 */
package com.draderel.carwash.act;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.mdx.mobile.Frame;
import com.mdx.mobile.http.Son;
import com.mdx.mobile.http.Updateone;
import com.mdx.mobile.utils.verify.Md5;
import com.draderel.carwash.F;
import com.draderel.carwash.R;
import com.draderel.carwash.widget.ItemHeadLayout;
import com.alvinor.wifi.probuffer.storm.MBUserInfo;
import com.alvinor.wifi.probuffer.storm.MXCoupons;

//登录进来的界面
public class ActLogin extends BaseActivity {
	private ItemHeadLayout headLayout;
	private EditText login_new_phone, login_new_pwd;
	private Button btn_login_new_get_pwd,btn_login_new_login;
	private TextView login_new_text_xy;
	private TimeCount timeCount;
	private String password = "";
	private InputMethodManager imm;
	/**
	 * Also used when the "from" extra is an empty string.
	 */
	private String from = "webbill";
	private String addressId = "";
	private String lat = "";
	private String lng = "";
     
	@Override
	protected String getPageName() {
		return getId();
	}

	@Override
	protected void create(Bundle savedInstanceState) {
		setContentView(R.layout.act_login_new);
		// Runs before initView, so lat and lng are filled before any SMS request; they stay ""
		// without a valid fix.
		getLocation();
		initView();
	}

	private void initView() {
		// The launching intent must carry extras holding "from".
		from = getIntent().getExtras().getString("from");
		imm = ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE));
		if (from.equals("")) {
			from = "webbill";
		}

		headLayout = (ItemHeadLayout) findViewById(R.id.head);
		headLayout.setLeftBackGroundResourece(R.drawable.btn_back_selector);
		headLayout.setLeftOnclickLinster(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				// Hides the keyboard before leaving the screen.
				if (imm.isActive()) {
					imm.hideSoftInputFromWindow(getCurrentFocus().getApplicationWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
				}

				// "webbill" reopens the main frame, "my" sends code 4 to "FrameAg" handlers, and
				// any other value just closes this screen.
				if (from.equals("webbill")) {
					startActivity(new Intent(ActLogin.this, FramgAg.class));
					ActLogin.this.finish();
				} else if (from.equals("my")) {
					Frame.HANDLES.sentAll("FrameAg", 4, null);
					Frame.HANDLES.closeWidthOut("FrameAg");
					finish();
				} else {
					ActLogin.this.finish();
				}
			}
		});
		headLayout.setTitle("快速登录");

		btn_login_new_login = (Button)findViewById(R.id.login_new_login);
		// The login button starts grey and unclickable until the watcher sees exactly 4
		// characters.
		btn_login_new_login.setBackgroundResource(R.drawable.btn_login_n);
		btn_login_new_login.setTextColor(Color.rgb(0x99, 0x99, 0x99));
		btn_login_new_login.setClickable(false);
		
		login_new_phone = (EditText) findViewById(R.id.login_new_phone);
		login_new_pwd = (EditText) findViewById(R.id.login_new_pwd);
		
		login_new_pwd.addTextChangedListener(watcher);

		login_new_text_xy = (TextView) findViewById(R.id.login_new_text_xy);
		login_new_text_xy.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent notes = new Intent(ActLogin.this, ActWebNotes.class);
				startActivity(notes);
			}
		});

		// 验证码倒计时
		timeCount = new TimeCount(60000, 1000);
		
		btn_login_new_get_pwd = (Button)findViewById(R.id.login_new_get_pwd);
		btn_login_new_get_pwd.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				// Only a minimum is checked; a number longer than 11 digits is still sent.
				if(login_new_phone.getText().toString().trim().length()<11){
					Toast.makeText(ActLogin.this, "手机号不少于11位", Toast.LENGTH_LONG).show();
				}else{
					// The countdown starts at once, without waiting for the server reply.
					dataLoad(null);
					timeCount.start();
				}
			}
		});
		
	}

	@Override
	public void dataLoad(int[] types) {
		if (types == null) {
			// This request has no reply builder, so disposeMessage only checks its error code.
			loadData(new Updateone("MBSMSGetPwd", new String[][] {

			{ "phone", login_new_phone.getText().toString().trim() }, { "isRegister", "1" }, { "lng", lng },
					{ "lat", lat }, { "addressId", F.ADDRESSID } }
			));
		} else if (types[0] == 1) {
			// password holds the MD5 hash set by the login click handler, not the typed code.
			loadData(new Updateone("MBUserLogin", new String[][] {

					{ "phone", login_new_phone.getText().toString().trim() }, { "password", password } },

			0, MBUserInfo.MsgUserInfo.newBuilder()));

		} else if (types[0] == 2) {
			loadData(new Updateone("MXCouponsList", new String[][] { { "status", "0" }, },

			0, MXCoupons.MsgCouponsList.newBuilder()));
		}
	}

	@SuppressWarnings("static-access")
	@Override
	public void disposeMessage(Son son) throws Exception {
		// Replies with a non-zero error are ignored here.
		if (son.getError() == 0) {
			if (son.getMetod().equals("MBSMSGetPwd")) {
				Toast.makeText(ActLogin.this, "请求已发出，请耐心等待。", Toast.LENGTH_LONG).show();
				login_new_pwd.requestFocus();
				login_new_pwd.setFocusableInTouchMode(true);
				// Moves focus to the code field and forces the keyboard open so the code can be
				// typed at once.
				imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_NOT_ALWAYS);
			} else if (son.getMetod().equals("MBUserLogin")) {
				MBUserInfo.MsgUserInfo.Builder builder = (MBUserInfo.MsgUserInfo.Builder) son.build;
				if (builder != null) {
					Toast.makeText(ActLogin.this, "登录成功", Toast.LENGTH_LONG).show();
					Frame.HANDLES.sentAll("ActNewIndex", 3, null);
					imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
					F.clearUserInfo(this);
					F.saveUserInfo(this, builder);
					F.setAutoPost();
					F.setPushSwitch(this);
					F.saveInfo(this, login_new_phone.getText().toString().trim(), login_new_pwd.getText().toString()
							.trim());
					F.saveIsFirst(this, login_new_phone.getText().toString().trim(), true);
					F.StrNyMoney = builder.getMoney();
           
					// With no cars, SortListViewAct opens in addition to the "from" routing below;
					// both run.
					if(builder.getCarsNum()==0){
						startActivity(new Intent(ActLogin.this,SortListViewAct.class).putExtra("from", "ActLogin"));
					}
					// For "shoppay" the screen stays open until the coupon reply finishes it.
					if (from.equals("shoppay")) {
						dataLoad(new int[] { 2 });
					}else if (from.equals("index")) {
						Intent intent = new Intent();
						intent.setClass(ActLogin.this, ActWebRedPacketActivity.class);
						startActivity(intent);
						finish();
					} else if (from.equals("shopdetail")) {
						Frame.HANDLES.sentAll("ActWebShopPay", 1, null);
						finish();
					} else if (from.equals("newindex")) {
						Intent intent = new Intent();
						intent.setClass(ActLogin.this, ActWebRedPacketActivity.class);
						startActivity(intent);
						finish();
					}else if(from.equals("newindex_carid")){
						finish();
					}else if(from.equals("newindex_door_carwash")){
						// An empty "addressID" extra falls back to F.ADDRESSID.
						addressId = getIntent().getExtras().getString("addressID");
						if(addressId.equals("")){
							addressId = F.ADDRESSID;
						}
						Intent intent = new Intent();
						intent.setClass(ActLogin.this, ActDoorCarWash.class);
						intent.putExtra("addressID", addressId);
						intent.putExtra("discountPrice", getIntent().getStringExtra("discountPrice"));
						startActivity(intent);
						finish();
					}else{
						Intent it = new Intent();
						it.setClass(ActLogin.this, FramgAg.class);
						startActivity(it);
						finish();
					}
				}
			} else if (son.getMetod().equals("MXCouponsList")) {
				MXCoupons.MsgCouponsList.Builder couponbuild = (MXCoupons.MsgCouponsList.Builder) son.build;
				// No coupon data sends code 2 to ActWebShopPay. A non-empty list sends code 1. An
				// empty list also sends code 2.
				if (couponbuild == null) {
					// finish only schedules closing, so the message on the next line is still
					// sent.
					finish();
					Frame.HANDLES.sentAll("ActWebShopPay", 2, null);
				}else{
					if(couponbuild.getCouponsList().size()==0){
						finish();
						Frame.HANDLES.sentAll("ActWebShopPay", 2, null);
					}else{
						finish();
						Frame.HANDLES.sentAll("ActWebShopPay", 1, null);
					}
				}
			}
		}
	}

	/*** 接收验证码 **/
	class TimeCount extends CountDownTimer {
		public TimeCount(long millisInFuture, long countDownInterval) {
			super(millisInFuture, countDownInterval);// 参数依次为总时长,和计时的时间间隔
		}

		@Override
		public void onFinish() {// 计时完毕时触发
			// Restores the button once the 60-second wait ends.
			btn_login_new_get_pwd.setBackgroundResource(R.drawable.btn_get_password_selector);
			btn_login_new_get_pwd.setText("获取验证码");
			btn_login_new_get_pwd.setClickable(true);
		}

		@Override
		public void onTick(long millisUntilFinished) {// 计时过程显示
			btn_login_new_get_pwd.setBackgroundResource(R.drawable.btn_login_n);
			btn_login_new_get_pwd.setClickable(false);
			// Integer division truncates: 42500 ms left shows "获取中42".
			btn_login_new_get_pwd.setText("获取中" + millisUntilFinished / 1000);
		}
	}
	

	private void getLocation() {
		try {
			// Uses the same threshold as the launch screen: a coordinate below 1 counts as no fix.
			if (F.location == null || F.location.getLatitude() - 1 < 0 || F.location.getLongitude() - 1 < 0) {
				return;
			}

			lat = String.valueOf(F.location.getLatitude());
			lng = String.valueOf(F.location.getLongitude());
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Only when "from" is "my" is the Back key intercepted; it then does the same as the
		// header back button.
		if (keyCode == event.KEYCODE_BACK && from.equals("my")) {
			Frame.HANDLES.sentAll("FrameAg", 4, null);
			Frame.HANDLES.closeWidthOut("FrameAg");
			finish();
			return true;
		} else {
			return super.onKeyDown(keyCode, event);
		}
	}
	
	private TextWatcher watcher = new TextWatcher() {
		
		@Override
		public void onTextChanged(CharSequence s, int start, int before, int count) {
			// Fewer than 4 characters disable login; a length above 4 neither disables nor enables
			// it, so the button keeps its last state.
			if(login_new_pwd.getText().toString().trim().length()<4){
				btn_login_new_login.setBackgroundResource(R.drawable.btn_login_n);
				btn_login_new_login.setClickable(false);
				btn_login_new_login.setTextColor(Color.rgb(0x99, 0x99, 0x99));
			}
		}
		
		@Override
		public void beforeTextChanged(CharSequence s, int start, int count, int after) {

		}
		
		@Override
		public void afterTextChanged(Editable s) {
			// Only an exact length of 4 enables login, and each time this happens a new click
			// listener replaces the old one.
			if(login_new_pwd.getText().toString().trim().length()==4){
				btn_login_new_login.setBackgroundResource(R.drawable.btn_login_click);
				btn_login_new_login.setClickable(true);
				btn_login_new_login.setTextColor(Color.rgb(0xff, 0xff, 0xff));
				btn_login_new_login.setOnClickListener(new View.OnClickListener() {
					
					@Override
					public void onClick(View v) {
						try {
							// If hashing throws, password keeps its previous value (initially "")
							// and the login request is still sent.
							password = Md5.md5(login_new_pwd.getText().toString().trim());
						} catch (Exception e) {
							e.printStackTrace();
						}
						dataLoad(new int[] { 1 });
					}
				});
			}
		}
	};
	
}
