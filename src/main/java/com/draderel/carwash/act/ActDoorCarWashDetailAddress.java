/*
 * Edits the parking address for a door-to-door wash, prefilled from the "address" extra.
 * Confirming via the header's right text rejects blank input, then returns the trimmed address two
 * ways: as the "addressDetail" result extra and as a type-2 message to every handler registered as
 * "ActDoorCarWash".
 */
package com.draderel.carwash.act;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.mdx.mobile.Frame;
import com.mdx.mobile.activity.MActivity;
import com.draderel.carwash.R;
import com.draderel.carwash.widget.ItemHeadLayout;

/**
 *
 * @Description 接送车辅助界面，停车地址填写
 */
public class ActDoorCarWashDetailAddress extends MActivity {

	private ItemHeadLayout head;
	private EditText et_detailAddress;
	private ActGetDoorCarWashAddress act;
	@Override
	protected void create(Bundle savedInstanceState) {
		setContentView(R.layout.item_now_address_choose);
		initView();
	}

	private void initView() {
		et_detailAddress = (EditText) findViewById(R.id.item_now_address);
		// Appending "" turns a missing extra into the visible text "null".
		et_detailAddress.setText(getIntent().getStringExtra("address")+"");
		head = (ItemHeadLayout) findViewById(R.id.head);
		head.setTitle(getResources().getString(R.string.doorCarWashStopAddress));
		head.setLeftBackGroundResourece(R.drawable.btn_back_selector);
		head.setLeftOnclickLinster(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();
				
			}
		});
		
		head.setRightText(getResources().getString(R.string.right));
		
		head.RightTextClick(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				if(et_detailAddress.getText().toString().trim().equals("")){
					Toast.makeText(ActDoorCarWashDetailAddress.this, "请输入停车地址", Toast.LENGTH_LONG).show();
				}else{
					// Only the extra matters here: setResult passes this intent back to the
					// caller's onActivityResult, and its target class is not used to start
					// anything.
					Intent intent = new Intent(ActDoorCarWashDetailAddress.this,ActGetDoorCarWashAddress.class);
					intent.putExtra("addressDetail", et_detailAddress.getText().toString().trim());
					setResult(RESULT_OK, intent);
					// Sent as well as the result, so a screen registered as "ActDoorCarWash" gets
					// the address even if it did not start this one for a result.
					Frame.HANDLES.sentAll("ActDoorCarWash", 2, et_detailAddress.getText().toString().trim());
					finish();
				}
			}
		});
		
	}

}
