/*
 * Builds one row of a shop list from item_index_new and fills it from a shop record. The
 * constructors inflate the layout and cache its child views, and setValue is then called for each
 * record. Because setValue sets most visual states explicitly in every branch, a reused row is
 * restyled on each bind. The open flag drives most choices: the price color, the badge and partner
 * icons, the grey-out styling, and whether a tap opens the shop payment screen with the record's
 * fields passed as extras.
 */
package com.draderel.carwash.widget;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mdx.mobile.widget.UILImageView;
import com.draderel.carwash.R;
import com.draderel.carwash.act.ActWebShopPay;
import com.draderel.carwash.act.IndexAct;
import com.alvinor.wifi.probuffer.storm.MXShop;

public class ItemIndexLayout extends LinearLayout {

    public UILImageView img;
    public TextView tv_price_pre, tv_price_now, tv_address, tv_jl, tv_title, total_car, ratingbar, now_price_color, pinfen_total;
    public ImageView img_discount_id, im_isPartener, im_busy, im_bg_cover, im_working, im_night;
    private View parentview;
    private MXShop.MsgShopInfo inFo;
    private FrameLayout rl_img_set;


    public ItemIndexLayout(Context context) {
        super(context);
        initView();
    }

    public ItemIndexLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public void initView() {
        // Passing this as root attaches the inflated children to this LinearLayout and returns
        // this, so parentview is the row itself and a listener on it covers the whole row.
        parentview = LayoutInflater.from(getContext()).inflate(R.layout.item_index_new, this);
        img = (UILImageView) parentview.findViewById(R.id.item_index_mImg);
        tv_title = (TextView) parentview.findViewById(R.id.item_index_tvtitle);
        tv_jl = (TextView) parentview.findViewById(R.id.item_index_tvjl);
        tv_address = (TextView) parentview.findViewById(R.id.item_index_tvaddress);
        img_discount_id = (ImageView) parentview.findViewById(R.id.discount_id);
        // The discount badge, the dimming cover and the night icon start hidden; setValue shows
        // the badge and the cover only for matching records.
        img_discount_id.setVisibility(GONE);
        now_price_color = (TextView) parentview.findViewById(R.id.now_price_color);
        rl_img_set = (FrameLayout) parentview.findViewById(R.id.rl_img_set);
        im_isPartener = (ImageView) parentview.findViewById(R.id.im_isPartener);
        im_busy = (ImageView) parentview.findViewById(R.id.im_busy);
        im_bg_cover = (ImageView) parentview.findViewById(R.id.im_bg_cover);
        im_bg_cover.setVisibility(GONE);
        im_working = (ImageView) parentview.findViewById(R.id.im_working);
        im_night = (ImageView) parentview.findViewById(R.id.im_night);
        im_night.setVisibility(GONE);


        tv_price_now = (TextView) parentview.findViewById(R.id.item_index_tvprice_now);
        tv_price_pre = (TextView) parentview.findViewById(R.id.item_index_tvprice_pre);
        // setFlags replaces the whole flag set, which drops anti-aliasing, so the next line turns
        // it back on; the result is a struck-through old price.
        tv_price_pre.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        tv_price_pre.getPaint().setAntiAlias(true);

        total_car = (TextView) parentview.findViewById(R.id.total_car);
        ratingbar = (TextView) parentview.findViewById(R.id.total_star);

    }

    IndexAct act;
    /**
     * Kept so the tap handler can pass it on as the addressId extra.
     */
    private String addressId;

    /**
     * isCash switches the price suffix between 元 and 元起 and, when a coupon price exists, also
     * decides whether the discount badge shows.
     */
    public void setValue(final MXShop.MsgShopInfo info, String addressId, boolean isCash) {
        this.addressId = addressId;
        inFo = info;
        img.setUrlObj(info.getImg(), R.drawable.bg_default);
        tv_jl.setText(info.getDistance());
        // Appending an empty string turns the numeric score into text.
        ratingbar.setText(info.getAvgScore() + "");

        // A coupon price that is empty or only whitespace falls back to the discount price.
        // Example: coupons price "  ", isCash false and isBusiness 0 give the suffix 元起, the color
        // (255,165,117), a hidden badge and the discount price as text.
        if (info.getCouponsPrice().toString().trim().length() > 0) {
            if (isCash) {
                img_discount_id.setVisibility(VISIBLE);
                tv_price_now.setText(info.getCouponsPrice());
                now_price_color.setText("元");
            } else {
                img_discount_id.setVisibility(GONE);
                tv_price_now.setText(info.getCouponsPrice());
                now_price_color.setText("元起");
            }
            // Any value other than 1 counts as not open here and takes the paler badge and price
            // color.
            if (info.getIsBusiness() != 1) {

                img_discount_id.setBackgroundResource(R.drawable.ico_discount_d);
                tv_price_now.setTextColor(Color.rgb(255, 165, 117));
            } else {

                img_discount_id.setBackgroundResource(R.drawable.ico_discount);
                tv_price_now.setTextColor(Color.rgb(255, 90, 0));
            }
        } else {
            if (isCash) {
                now_price_color.setText("元");
                if (info.getIsBusiness() != 1) {
                    tv_price_now.setTextColor(Color.rgb(133, 196, 255));
                } else {
                    tv_price_now.setTextColor(Color.rgb(52, 157, 255));
                }
            } else {
                now_price_color.setText("元起");
                if (info.getIsBusiness() != 1) {
                    tv_price_now.setTextColor(Color.rgb(255, 165, 117));
                } else {
                    tv_price_now.setTextColor(Color.rgb(255, 90, 0));
                }
            }
            // With no coupon there is no discount badge, whatever isCash says.
            img_discount_id.setVisibility(GONE);
            tv_price_now.setText(info.getDiscountPrice());
        }

        tv_price_pre.setText(info.getPrice() + "元");
        tv_address.setText(info.getAddress());
        tv_title.setText(info.getName());

        total_car.setText(info.getTotalOrderCnt() + "单");

        // The partner icon shows only for flag 1, in a paler version for shops that are not open.
        if (info.getIsPartnerships() == 1) {
            im_isPartener.setVisibility(View.VISIBLE);
            if (info.getIsBusiness() == 1) {
                im_isPartener.setBackgroundResource(R.drawable.ic_partner);
            } else {
                im_isPartener.setBackgroundResource(R.drawable.ic_partner_d);
            }

        } else {
            im_isPartener.setVisibility(GONE);
        }

        // Only the values 1 and 0 restyle the text; any other value leaves the colors from the
        // previous bind of this row.
        if (info.getIsBusiness() == 1) {
            im_working.setVisibility(GONE);
            rl_img_set.setBackgroundResource(R.drawable.ico_star_level);

            im_bg_cover.setVisibility(GONE);
            tv_title.setTextColor(Color.rgb(50, 50, 50));
            total_car.setTextColor(Color.rgb(102, 102, 102));
            tv_jl.setTextColor(Color.rgb(102, 102, 102));
            tv_address.setTextColor(Color.rgb(153, 153, 153));
            tv_price_pre.setTextColor(Color.rgb(153, 153, 153));
            now_price_color.setTextColor(Color.rgb(153, 153, 153));
        } else if (info.getIsBusiness() == 0) {
            // Closed shops get the closed icon, the cover over the image and greyed text.
            im_working.setVisibility(VISIBLE);
            im_working.setBackgroundResource(R.drawable.ico_close);

            //非营业状态的属性
            im_bg_cover.setVisibility(VISIBLE);
            tv_title.setEnabled(false);
            tv_title.setTextColor(Color.rgb(204, 204, 204));
            ratingbar.setEnabled(false);
            total_car.setTextColor(Color.rgb(204, 204, 204));
            tv_jl.setTextColor(Color.rgb(204, 204, 204));
            rl_img_set.setBackgroundResource(R.drawable.ico_star_level_d);
            tv_address.setTextColor(Color.rgb(204, 204, 204));
            tv_price_pre.setTextColor(Color.rgb(204, 204, 204));
            now_price_color.setTextColor(Color.rgb(204, 204, 204));
        }


        // Busy values 1 and 0 pick one of two icons; any other value hides the indicator.
        if (info.getIsBusy() == 1) {
            im_busy.setVisibility(VISIBLE);
            im_busy.setBackgroundResource(R.drawable.ico_home_busy);
        } else if (info.getIsBusy() == 0) {
            im_busy.setVisibility(VISIBLE);
            im_busy.setBackgroundResource(R.drawable.ico_home_leisure);
        } else {
            im_busy.setVisibility(GONE);
        }


        // When the shop is not open the listener is removed as well, so a recycled row does not
        // react to taps.
        if (info.getIsBusiness() == 1) {
            // Only open shops open the payment screen on tap.
            parentview.setClickable(true);
            parentview.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent();
                    intent.setClass(getContext(), ActWebShopPay.class);
                    // Numbers are sent as strings by appending an empty string, so they are read
                    // back as strings; the favorites flag is the exception and is sent as a
                    // boolean.
                    intent.putExtra("IsFavorites", info.getIsFavorites() == 1);
                    intent.putExtra("lat", info.getLat());
                    intent.putExtra("lng", info.getLng());
                    intent.putExtra("img", info.getImg());
                    intent.putExtra("name", info.getName());
                    intent.putExtra("address", info.getAddress());
                    intent.putExtra("phone", info.getTel());
                    intent.putExtra("distance", info.getDistance());
                    intent.putExtra("zan", info.getCommentPositiveCnt() + "");
                    intent.putExtra("total", info.getTotalOrderCnt() + "");
                    intent.putExtra("shopid", info.getId());
                    intent.putExtra("now", info.getDiscountPrice());
                    intent.putExtra("pre", info.getPrice());
                    intent.putExtra("pingfen", info.getAvgScore());
                    intent.putExtra("mRatingbar", info.getStar() + "");
                    intent.putExtra("img_count", info.getImgCnt() + "");
                    // The opening hours are joined into one string as start 至 end.
                    intent.putExtra("time", info.getStartTime() + "至" + info.getEndTime());
                    intent.putExtra("is_working", info.getIsBusiness() + "");
                    intent.putExtra("is_night", info.getCanNight() + "");
                    // This is the addressId passed to the bind that installed this listener.
                    intent.putExtra("addressId", addressId);
                    intent.putExtra("isPartenter", info.getIsPartnerships() + "");


                    getContext().startActivity(intent);
                }
            });
        } else {
            parentview.setClickable(false);
            parentview.setOnClickListener(null);
        }
    }

}
