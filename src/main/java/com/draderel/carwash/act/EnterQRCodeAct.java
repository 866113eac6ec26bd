/*
 * Lets the user type a code by hand and passes the trimmed text to PayAct as the "code" extra;
 * empty input is refused with a toast.
 */
package com.draderel.carwash.act;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.mdx.mobile.activity.MActivity;
import com.draderel.carwash.R;
import com.draderel.carwash.widget.ItemHeadLayout;

/**
 * @类名说明：手动输入二维码
 **/
public class EnterQRCodeAct extends MActivity {
	private EditText et_enter;
	private Button btn_ok;
	private ItemHeadLayout head;
	@Override
	protected void create(Bundle savedInstanceState) {
		setContentView(R.layout.act_enterqrcode);
		initView();
	}
	
	private void initView(){
		head=(ItemHeadLayout) findViewById(R.id.head);
        head.setTitle("手动输入二维码");
    	head.setLeftBackgroud(getResources().getDrawable(R.drawable.btn_nav_back));
        head.setLeftOnclickLinster(new View.OnClickListener() {
   	
   			public void onClick(View v) {
   				finish();
   				
   			}
   		});
        et_enter=(EditText) findViewById(R.id.qr_enter);
        btn_ok=(Button) findViewById(R.id.qr_ok);
        btn_ok.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				// Whitespace-only input trims to empty and is refused, so PayAct never gets a
				// blank code from here.
				if(!(et_enter.getText().toString().trim()).equals("")){
					Intent intent= new Intent();
					intent.setClass(EnterQRCodeAct.this, PayAct.class);
					intent.putExtra("code", et_enter.getText().toString().trim());
					startActivity(intent);
					// Finishing removes this entry screen, so going back from PayAct skips it.
					finish();
				}else{
					Toast.makeText(EnterQRCodeAct.this, "输入不能为空",Toast.LENGTH_LONG).show();
				}				
			}
		});
	}

}
