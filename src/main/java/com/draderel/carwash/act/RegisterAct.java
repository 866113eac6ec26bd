/*
 * A registration screen in which the user enters a phone number, asks for a password sent by SMS,
 * and then logs in with that phone number and the password, hashed with MD5. The password button
 * and the submit button both call dataLoad, which builds a different request depending on whether
 * its argument is null. disposeMessage handles each reply by its method name. After a successful
 * login it saves the user data and opens AddCarAct. A 60-second TimeCount locks the password
 * button between SMS requests.
 */
package com.draderel.carwash.act;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.mdx.mobile.http.Son;
import com.mdx.mobile.http.Updateone;
import com.mdx.mobile.utils.verify.Md5;
import com.draderel.carwash.F;
import com.draderel.carwash.R;
import com.draderel.carwash.widget.ItemHeadLayout;
import com.alvinor.wifi.probuffer.storm.MBUserInfo;

/**
 * @ClassName: RegisterAct
 * @Description: 注册页
 */
@SuppressLint("NewApi")
public class RegisterAct extends BaseActivity {

	private Button btn_login; // 注册
	private EditText edit_password; // 密码
	private EditText edit_phone; // 手机号
	/**
	 * Holds the MD5 digest set by the submit handler just before dataLoad(new int[]{1}); the login
	 * request reads it from here, so it must be assigned first.
	 */
	private String password;// 加密密码
	private ItemHeadLayout head;
	private Button btnTime;
	private TimeCount timeCount;
	private CheckBox mCheckbox;
	private TextView tv_xy;//服务协议
	/**
	 * Starts true, so submission is allowed until the checkbox listener reports an unchecked
	 * state.
	 */
	private boolean ischeckbox=true;

	@Override
	protected void create(Bundle arg0) {
		setContentView(R.layout.act_register);
		initView();
	}
	/*
	 * data为空时获取密码，有值的时候调用（用户登录）
	 */
	@Override
	public void dataLoad(int[] data) {
		// A null argument selects the SMS password request with isRegister set to 1. Any non-null
		// array selects the login request; the values inside the array are never read.
		if(data==null){
			loadData(new Updateone[] { new Updateone("MBSMSGetPwd", new String[][] {
				{ "phone",edit_phone.getText().toString().trim() }, { "isRegister",1+"" } }) });
		}else{
			loadData(new Updateone[] { new Updateone("MBUserLogin", new String[][] {
				{ "phone",edit_phone.getText().toString().trim() }, { "password",password } }, 0, MBUserInfo.MsgUserInfo.newBuilder()) });
		}
		
		

	}

	@Override
	public void disposeMessage(Son son) throws Exception {

		// Replies with a nonzero error code fall through silently, with no toast and no
		// navigation.
		if (son.getError() == 0) {
			if (son.getMetod().equals("MBSMSGetPwd")) {
				Toast.makeText(RegisterAct.this, "请求已发出，请耐心等待。", Toast.LENGTH_LONG).show();
			}else if(son.getMetod().equals("MBUserLogin")){
			    // The builder is the MsgUserInfo builder passed into the login Updateone; if it is
			    // null, nothing is saved and the screen stays open.
			    MBUserInfo.MsgUserInfo.Builder s = (MBUserInfo.MsgUserInfo.Builder) son.build;
                    if (s != null) {
                        F.saveUserInfo(RegisterAct.this, s); // 保存用户信息
                        F.setAutoPost(); // 上传自动登录信息
                        // Saves the plain trimmed text from the password field, not the MD5 digest
                        // held in password.
                        F.saveInfo(this, edit_phone.getText().toString().trim(), edit_password.getText().toString().trim()); // 保存手机号和密码
                        
                        
                        // Stores true against this phone number, as the trailing comment
                        // describes, once per successful login.
                        F.saveIsFirst(this,edit_phone.getText().toString().trim(),true);//标记第一次提示
                        
                        Toast.makeText(RegisterAct.this, "登录成功", Toast.LENGTH_LONG).show();
                        Intent it = new Intent();
                        it.setClass(this, AddCarAct.class);
                        it.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        // AddCarAct receives the extra "from" with the value "act_regist".
                        it.putExtra("from", "act_regist");
                        startActivity(it);
                        finish();
                    }
			}
		}
	}

	/*
	 * 初始化控件
	 */
	private void initView() {
		head = (ItemHeadLayout) findViewById(R.id.head);
		head.setTitle("注册协议");//设置标题
		//设置返回图片和点击事件
		head.setLeftBackgroud(getResources().getDrawable(R.drawable.btn_nav_back));
		head.setLeftOnclickLinster(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				finish();
			}
		});
		
		
		edit_password = (EditText) findViewById(R.id.register_password);
		edit_phone = (EditText) findViewById(R.id.register_phonenum);
		btn_login = (Button) findViewById(R.id.register_reg);
		btn_login.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
                // Only the length is checked: a trimmed 10-character entry is rejected and 11 or
                // more characters pass, whether or not they are digits.
                if (edit_phone.getText().toString().trim().length() < 11) {
                    Toast.makeText(RegisterAct.this, "手机号不少于11位", Toast.LENGTH_LONG).show();
                }else if(!ischeckbox){
                	Toast.makeText(RegisterAct.this, "请确认服务协议", Toast.LENGTH_LONG).show();
               }else{
					try {
						// If hashing throws, the catch only prints the stack trace, so no login
						// request is sent and the user sees no message.
						password = Md5.md5(edit_password.getText().toString().trim()); // 密码加密
						dataLoad(new int[]{1});
					} catch (Exception e) {
						e.printStackTrace();
					}
                
                }
			}
		});
		
		// With 60000 ms in total and a 1000 ms interval, onTick fires about once a second. The
		// label shows whole seconds left, so 59500 ms shows 59.
		timeCount = new TimeCount(60000, 1000);
		btnTime=(Button) findViewById(R.id.register_getpasswd);
		btnTime.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				 if (edit_phone.getText().toString().trim().length() < 11) { 
	                    Toast.makeText(RegisterAct.this, "手机号不少于11位", Toast.LENGTH_LONG).show();
	                }else{
	                   dataLoad(null);
	                   // The countdown starts as soon as the request is queued, whether or not the
	                   // SMS request later succeeds.
	                   timeCount.start(); 
	                }
				
			}
		});
		
		

		/*-------监听勾选状态记录使用服务就代表同意------*/
		
		mCheckbox = (CheckBox) findViewById(R.id.register_checkbox);
		
		mCheckbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				ischeckbox=isChecked;
				
			}
		});
		
		/*-------点击文字显示注册协议------*/
		
		tv_xy = (TextView) findViewById(R.id.register_tvxy);
		tv_xy.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent notes = new Intent(RegisterAct.this,ActWebNotes.class);
				startActivity(notes);
				
			}
		});

	}
	class TimeCount extends CountDownTimer{

		public TimeCount(long millisInFuture, long countDownInterval) {
			super(millisInFuture, countDownInterval);
		}

		//计时过程显示
		@Override
		public void onTick(long millisUntilFinished) {
			btnTime.setBackgroundResource(R.drawable.bt_validate_s);
			// Clickability is cleared again on every tick and is restored only in onFinish.
			btnTime.setClickable(false);
			btnTime.setText("获取中"+millisUntilFinished /1000);
		}
		
		//计时结束
		@Override
		public void onFinish() {
			btnTime.setBackgroundResource(R.drawable.bt_validate_n);
			btnTime.setText("获取密码");
			btnTime.setClickable(true);
		}
		
	}

	@Override
	protected String getPageName() {
		return getId();
	}
}
