/*
 * Shows one coupon in the user's coupon list, inflated from item_mycarwash_quan. setValue styles
 * the ticket by its status code. It chooses the background, the status label and the colors of the
 * amount, address and dates, then fills in the texts.
 */
package com.draderel.carwash.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.draderel.carwash.R;
import com.alvinor.wifi.probuffer.storm.MXCoupons;

public class ItemMyCarWashLayout extends LinearLayout {

    private FrameLayout fl_background;
    /**
     * quan_color takes the same color as the amount in each status.
     */
    private TextView quan_money, quan_color, quan_statues, quan_address_for_use, start_date, end_date;
    private MXCoupons.MsgCouponsInfo info;

    public ItemMyCarWashLayout(Context context) {
        super(context);
        initView();
    }

    public ItemMyCarWashLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();

    }

    public void initView() {

        // Inflated into this view as root, so the coupon layout's children become this row's
        // children.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_mycarwash_quan, this);
        fl_background = (FrameLayout) view.findViewById(R.id.fl_background);

        quan_money = (TextView) view.findViewById(R.id.quan_money);
        quan_color = (TextView) view.findViewById(R.id.quan_color);
        quan_address_for_use = (TextView) view.findViewById(R.id.quan_address_for_use);

        quan_statues = (TextView) view.findViewById(R.id.quan_statues);

        start_date = (TextView) view.findViewById(R.id.start_date);
        end_date = (TextView) view.findViewById(R.id.end_date);
    }


    /**
     * Status 0 means usable, 1 not yet valid, 3 used and 4 expired. Any other code, such as 2,
     * skips the switch and keeps the styling from the previous bind of this row, while the texts
     * below are still replaced.
     */
    public void setValue(MXCoupons.MsgCouponsInfo info) {
        switch (info.getIsEnable()) {
            case 0:
                // Usable and not-yet-valid tickets share the address and date colors; they differ
                // in the background and in the shade of the amount and the label.
                fl_background.setBackgroundResource(R.drawable.bg_ticket_01);
                quan_money.setTextColor(Color.rgb(255, 90, 0));
                quan_color.setTextColor(Color.rgb(255, 90, 0));
                quan_address_for_use.setTextColor(Color.rgb(153, 153, 153));
                quan_statues.setText("可使用");
                quan_statues.setTextColor(Color.rgb(255, 90, 0));
                start_date.setTextColor(Color.rgb(102, 102, 102));
                end_date.setTextColor(Color.rgb(102, 102, 102));
                break;
            case 1://未到使用日期
                fl_background.setBackgroundResource(R.drawable.bg_ticket_02);
                quan_money.setTextColor(Color.rgb(255, 190, 154));
                quan_color.setTextColor(Color.rgb(255, 190, 154));
                quan_address_for_use.setTextColor(Color.rgb(153, 153, 153));
                quan_statues.setText("未到使用期");
                quan_statues.setTextColor(Color.rgb(255, 190, 154));
                start_date.setTextColor(Color.rgb(102, 102, 102));
                end_date.setTextColor(Color.rgb(102, 102, 102));
                break;
            case 3://已使用
                // Used and expired tickets share bg_ticket_03 and the grey amount and dates; only
                // the address color and the label differ.
                fl_background.setBackgroundResource(R.drawable.bg_ticket_03);
                quan_money.setTextColor(Color.rgb(204, 204, 204));
                quan_color.setTextColor(Color.rgb(204, 204, 204));
                quan_address_for_use.setTextColor(Color.rgb(153, 153, 153));
                quan_statues.setText("已使用");
                quan_statues.setTextColor(Color.rgb(204, 204, 204));
                start_date.setTextColor(Color.rgb(204, 204, 204));
                end_date.setTextColor(Color.rgb(204, 204, 204));
                break;
            case 4://已过期
                fl_background.setBackgroundResource(R.drawable.bg_ticket_03);
                quan_money.setTextColor(Color.rgb(204, 204, 204));
                quan_color.setTextColor(Color.rgb(204, 204, 204));
                quan_address_for_use.setTextColor(Color.rgb(204, 204, 204));
                quan_statues.setText("已过期");
                quan_statues.setTextColor(Color.rgb(204, 204, 204));
                start_date.setTextColor(Color.rgb(204, 204, 204));
                end_date.setTextColor(Color.rgb(204, 204, 204));
                break;
        }

        // The amount becomes text by appending an empty string; the dates and address are set as
        // given for every status.
        quan_money.setText(info.getMoney()+"");
        end_date.setText(info.getEndDate());
        start_date.setText(info.getStartDate());
        quan_address_for_use.setText(info.getAddressStr());

    }

}
