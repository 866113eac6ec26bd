/*
 * Lets the user type an address inside the door-to-door address screen and submit it with the
 * header's right-hand text button.
 */
package com.draderel.carwash.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.mdx.mobile.Frame;
import com.draderel.carwash.R;
import com.draderel.carwash.act.ActChooseDoorCarWashAddress;

public class ItemNowLoationChoose extends LinearLayout {

    private EditText item_now_address;
    private ActChooseDoorCarWashAddress act;
    private String mStrAddress="";
    private Context context;

    public ItemNowLoationChoose(Context context) {
        super(context);
        // The host must be ActChooseDoorCarWashAddress, or this cast throws. It is set before
        // initView, which needs act to reach the header.
        this.act= (ActChooseDoorCarWashAddress) context;
        initView();
    }

    public ItemNowLoationChoose(Context context, AttributeSet arr) {
        super(context, arr);
        this.act= (ActChooseDoorCarWashAddress) context;
        initView();
    }

    private void initView() {
        View view=LayoutInflater.from(getContext()).inflate(R.layout.item_now_address_choose,this);
        item_now_address=(EditText)view.findViewById(R.id.item_now_address);
        act.mHead.RightTextClick(new OnClickListener() {
            @Override
            public void onClick(View v) {
               doSubmit();
            }
        });
    }

    /**
     *
     * 提交搜索地址
     */
    private void doSubmit() {
        mStrAddress= item_now_address.getText().toString().trim();
        // Input that is only whitespace trims to empty and gets a toast instead. A real address is
        // broadcast to ActDoorCarWash with code 1, then queried, and the screen is closed.
        if(mStrAddress.length()>0) {
            Frame.HANDLES.sentAll("ActDoorCarWash",1, mStrAddress);
            act.QueryByColum(mStrAddress);
            act.closeAct();
        }
        else{
            Toast.makeText(act,"请选择正确的地址",Toast.LENGTH_LONG).show();
        }
    }
}
