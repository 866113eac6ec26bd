/*
 * Requests a password reset by SMS. doSubmit reads the phone number into strPhone and checks it,
 * then dataLoad sends it as MBSMSGetPwd with isRegister "0". A successful reply shows a toast and
 * closes the screen; an error reply leaves it open.
 */
package com.draderel.carwash.act;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.mdx.mobile.activity.MActivity;
import com.mdx.mobile.http.Son;
import com.mdx.mobile.http.Updateone;
import com.draderel.carwash.R;
import com.draderel.carwash.widget.ItemHeadLayout;

/**
 * @类名说明： 找回密码
 **/
public class ForgetPasswdAct extends MActivity {
	private ItemHeadLayout head;
	private EditText tv_phone;
	private Button btn_get;
	/**
	 * Starts empty and is overwritten on each submit; dataLoad sends whatever it holds.
	 */
	private String strPhone = "";

	@Override
	protected void create(Bundle savedInstanceState) {
		setContentView(R.layout.act_forget_passwd);
		initView();
	}

	@Override
	public void dataLoad(int[] i) {
		// Only a null argument sends the request.
		if (i == null) {
			// No reply builder is given here; disposeMessage only checks the error code and the
			// method name.
			loadData(new Updateone[] { new Updateone("MBSMSGetPwd",
					new String[][] { { "phone", strPhone },
							{ "isRegister", "0" } }) });
		}

	}

	@Override
	public void disposeMessage(Son son) throws Exception {
		if (son.getError() == 0) {
			if (son.getMetod().equals("MBSMSGetPwd")) {
				Toast.makeText(ForgetPasswdAct.this, "请求已发出，请耐心等待。", Toast.LENGTH_LONG).show();
				finish();

			}
		}

	}

	private void initView() {
		head = (ItemHeadLayout) findViewById(R.id.head);
		head.setTitle("忘记密码");
		head.setLeftBackgroud(getResources().getDrawable(
				R.drawable.btn_nav_back));
		head.setLeftOnclickLinster(new View.OnClickListener() {

			public void onClick(View v) {
				finish();

			}
		});
		btn_get = (Button) findViewById(R.id.forget_getnew);
		btn_get.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				doSubmit();
			}
		});
		tv_phone = (EditText) findViewById(R.id.forget_phonenum);

	}

	private void doSubmit() {
		strPhone = tv_phone.getText().toString().trim();
		if (strPhone.equals("")) {
			Toast.makeText(ForgetPasswdAct.this, "电话号码不能为空", Toast.LENGTH_LONG).show();
			return;
		}
		// Only a minimum length is checked: a 10-character entry is rejected, while 11 or more
		// characters pass whether or not they are digits.
		if (strPhone.length() < 11) {
			Toast.makeText(ForgetPasswdAct.this, "手机号码长度不小于11位", Toast.LENGTH_LONG).show();
			return;
		}

		// 此处调用接口—找回密码--
		dataLoad(null);
	}

}
