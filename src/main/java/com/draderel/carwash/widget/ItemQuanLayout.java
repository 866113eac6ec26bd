/*
 * Shows one selectable coupon for an order, inflated from item_carwash_quan. setValue fills the
 * name and validity dates, sets the check mark and installs a tap handler. Selecting a coupon
 * broadcasts its amount with code 4 and its id with code 100 to ActWebShopPay.
 */
package com.draderel.carwash.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.mdx.mobile.Frame;
import com.draderel.carwash.R;
import com.alvinor.wifi.probuffer.storm.MXCoupons;

public class ItemQuanLayout extends LinearLayout {


    private TextView tvName, tvDate;
    private ImageView mcImPay;
    private LinearLayout ll_item;

    private MXCoupons.MsgCouponsInfo info;

    public ItemQuanLayout(Context context) {
        super(context);
        initView();
    }

    public ItemQuanLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();

    }

    public void initView() {

        // Inflated into this view as root; ll_use_carwash_quan is the tap target.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_carwash_quan, this);
        ll_item = (LinearLayout) view.findViewById(R.id.ll_use_carwash_quan);
        tvName = (TextView) view.findViewById(R.id.item_carwash_quan_name);
        tvDate = (TextView) view.findViewById(R.id.item_carwash_quan_date);
        mcImPay = (ImageView) view.findViewById(R.id.item_carwash_pay);
    }


    /**
     * With type 1 and coupons enabled for the order, an enabled coupon is selected at bind time, so
     * its money and id are broadcast every time the row is bound, even without a tap.
     */
    public void setValue(int type, final MXCoupons.MsgCouponsInfo info, final boolean IsCouponsEnabled) {
        // The dates are joined into one line as 有效期：start 至 end.
        tvDate.setText("有效期：" + info.getStartDate() + " 至 " + info.getEndDate());
        tvName.setText(info.getName() + "");
        // Only type 1 sets the mark at bind; for other types with coupons enabled, the mark keeps
        // whatever the previous bind of this row left.
        if (type == 1) {//系统传过来判断
            if (IsCouponsEnabled && info.getIsEnable() == 1) {
                mcImPay.setBackgroundResource(R.drawable.ic_check);
                // Both messages go out together, so the receiver gets the amount and the id of the
                // same coupon.
                Frame.HANDLES.sentAll("ActWebShopPay", 4, info.getMoney() + "");
                Frame.HANDLES.sentAll("ActWebShopPay", 100, info.getId() + "");
            } else {
                mcImPay.setBackgroundResource(R.drawable.ic_check_n);
            }
        }
        // Coupons turned off for the order lose the check mark; the tap handler does not select
        // them.
        if (!IsCouponsEnabled) {
            mcImPay.setBackgroundResource(R.drawable.ic_check_n);
        }

        ll_item.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!IsCouponsEnabled) {
                    return;
                }
                // Only isEnable 1 can be selected; any other value shows a toast and leaves the
                // mark unchanged.
                if (info.getIsEnable() == 1) {
                    mcImPay.setBackgroundResource(R.drawable.ic_check);
                    Frame.HANDLES.sentAll("ActWebShopPay", 4, info.getMoney() + "");
                    Frame.HANDLES.sentAll("ActWebShopPay", 100, info.getId() + "");
                } else {
                    Toast.makeText(getContext(), "优惠券不在使用时间范围内", Toast.LENGTH_SHORT).show();
                }

            }
        });
    }

}
