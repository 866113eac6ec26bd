/*
 * Changes the password of the signed-in account. doSubmit checks the three fields, stores MD5
 * hashes of the old and new passwords in fields, and calls dataLoad, which sends both hashes with
 * F.ACCOUNT as MBUserResetPwd. On a successful reply the saved user info is cleared and replaced
 * by the returned user record before the screen closes. The old-password field is prefilled from
 * saved send info when that info belongs to the current account and is marked as first use.
 */
package com.draderel.carwash.act;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.mdx.mobile.http.Son;
import com.mdx.mobile.http.Updateone;
import com.mdx.mobile.utils.verify.Md5;
import com.draderel.carwash.F;
import com.draderel.carwash.R;
import com.draderel.carwash.widget.ItemHeadLayout;
import com.alvinor.wifi.probuffer.storm.MBUserInfo;

/**
 * @类名说明： 修改密码
 **/
public class ChangePasswdAct extends BaseActivity{
	private ItemHeadLayout head;
	private EditText edit_old;
	private EditText edit_new;
	private EditText edit_again;
	
	private Button btn_confrim;
	
	/**
	 * Holds the MD5 of the trimmed old password; dataLoad reads it, so doSubmit must set it before
	 * the request.
	 */
	private String oldpassword;
	private String newpassword;
	
	@Override
	protected String getPageName() {
		return getId();
	}

	protected void create(Bundle savedInstanceState) {
		setContentView(R.layout.act_change_passwd);
		initView();
	}
	@Override
	public void dataLoad(int[] i) {
		// A null argument is the only case that sends the request.
		if (i == null) {
			loadData(new Updateone[] { new Updateone("MBUserResetPwd",
					new String[][] { { "account", F.ACCOUNT },
							{ "oldPwd", oldpassword },
							{ "newPwd", newpassword } }, 0,
							MBUserInfo.MsgUserInfo.newBuilder()) });
		}

	}

	@Override
	public void disposeMessage(Son son) throws Exception {
		if (son.getError() == 0) {
			if (son.getMetod().equals("MBUserResetPwd")) {
				Toast.makeText(ChangePasswdAct.this, "修改完成", Toast.LENGTH_LONG).show();
				// Cleared before saving, so only the returned record remains. If son.build is
				// null, the info stays cleared and the screen stays open.
				F.clearUserInfo(ChangePasswdAct.this);
				MBUserInfo.MsgUserInfo.Builder build = (MBUserInfo.MsgUserInfo.Builder) son.build;
				if (build != null) {
					F.saveUserInfo(ChangePasswdAct.this, build);
					F.setAutoPost();
					finish();
				}
			
			}
		}

	}

	private void initView() {
		head = (ItemHeadLayout) findViewById(R.id.head);
		head.setTitle("修改密码");
		head.setLeftBackgroud(getResources().getDrawable(
				R.drawable.btn_nav_back));
		head.setLeftOnclickLinster(new View.OnClickListener() {

			public void onClick(View v) {
				finish();

			}
		});
		edit_again = (EditText) findViewById(R.id.change_passwordagain);
		edit_new = (EditText) findViewById(R.id.change_passwordnew);
		edit_old = (EditText) findViewById(R.id.change_passwordold);
		btn_confrim = (Button) findViewById(R.id.change_confrim);
		// Prefills only when the saved "isphone" value equals the current account and "isfrist" is
		// true; otherwise the field starts empty.
		if (F.ACCOUNT.equals(F.getSendInfo(ChangePasswdAct.this).getString("isphone","")) && F.getSendInfo(ChangePasswdAct.this).getBoolean("isfrist", false)) {
			edit_old.setText(F.getSendInfo(ChangePasswdAct.this).getString("password",""));
		}
		
		
		btn_confrim.setOnClickListener(new View.OnClickListener() {

			
			public void onClick(View v) {
				
				doSubmit();
			}
		});
	}
	
	
	public void doSubmit() {
		// An empty old password returns here. Each later check only shows a toast in its own
		// branch, so the request is sent only when all the checks pass.
		if (edit_old.getText().toString().trim().equals("")) {
			Toast.makeText(ChangePasswdAct.this, "密码不为空", Toast.LENGTH_LONG).show();
			return;
		} else {
			try {
				oldpassword = Md5
						.md5(edit_old.getText().toString().trim());
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		if (edit_new.getText().toString().trim().equals("")) {
			Toast.makeText(ChangePasswdAct.this, "新密码不为空", Toast.LENGTH_LONG).show();
		} else {
			// The length counts the trimmed text: "  abc " trims to "abc", length 3, and is
			// rejected, while "ab cd" has length 5 and passes.
			if (edit_new.getText().toString().trim().length() < 4) {
				Toast.makeText(ChangePasswdAct.this, "新密码长度不少于4位", 1)
						.show();
			} else {
				if (edit_again.getText().toString().trim().equals("")) {
					Toast.makeText(ChangePasswdAct.this, "密码不为空", 1)
							.show();
				} else {
					// Compares the trimmed texts; the hash is then taken from the confirmation
					// field, which equals the new field at this point.
					if (!edit_new.getText().toString().trim().equals(edit_again
							.getText().toString().trim())) {
						Toast.makeText(ChangePasswdAct.this, "两次密码不一致",
								Toast.LENGTH_LONG).show();
					} else {
						try {
							newpassword = Md5.md5(edit_again.getText()
									.toString().trim());
							// 调用修改密码的接口
							dataLoad(null);
						} catch (Exception e) {
							e.printStackTrace();
						}

					}
				}
			}
		}
	}
}
