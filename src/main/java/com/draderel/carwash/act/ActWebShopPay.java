/*
 * Shows one car-wash shop's details from intent extras, loads the shop's goods, coupons and the
 * nonghang offer from the server, and turns the user's choice into an order or a hand-off to a
 * payment screen. Requests are sent through dataLoad and their replies come back in
 * disposeMessage, matched by method name. Several replies start the next request: MXMyCouponsList
 * leads to MBUserInfo, which leads to MXGoodsList. mNow, payType, id, couponsId and
 * couponsId_second are shared state that the replies, the click handlers and disposeMsg (messages
 * posted by other components) all rewrite. The pay button and MXShopCheck read that state to build
 * the order.
 */
package com.draderel.carwash.act;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.mdx.mobile.activity.MActivity;
import com.mdx.mobile.http.Son;
import com.mdx.mobile.http.Updateone;
import com.mdx.mobile.widget.MImageView;
import com.draderel.carwash.F;
import com.draderel.carwash.R;
import com.draderel.carwash.ada.AdaShopGoodsExpandAdapter;
import com.draderel.carwash.ada.AdaShopGoodsService;
import com.draderel.carwash.ada.CarWashQuanAda;
import com.draderel.carwash.baidu.MSocialShareListener;
import com.draderel.carwash.pop.PopFreePayCarWash;
import com.draderel.carwash.pop.PopShare;
import com.draderel.carwash.widget.CustomExpandableListView;
import com.draderel.carwash.widget.ItemHeadLayout;
import com.alvinor.wifi.probuffer.storm.MBUserInfo;
import com.alvinor.wifi.probuffer.storm.MXABCInfo;
import com.alvinor.wifi.probuffer.storm.MXCoupons;
import com.alvinor.wifi.probuffer.storm.MXOrder;
import com.alvinor.wifi.probuffer.storm.MXShop;

import java.math.BigDecimal;
import java.util.List;

/**
 * 商家详情页面
 */
public class ActWebShopPay extends MActivity {

    /**
     * Message type that disposeMsg answers by reloading the coupon chain when F.USERID is
     * non-empty.
     */
    private static final int RQF_PAY = 1;

    private TextView mTvHistroy;
    private Button mBtnPay;
    private Button mBtnLogin;

    /**
     * Defaults are replaced in initView by intent extras; a missing extra leaves the field null,
     * not "".
     */
    private String mShopName = "";
    private String mAddress = "";
    private String mPhone = "";
    private String mImg = "";
    private String mTotal = "";
    private String mShopId = "";
    /**
     * mLat/mLng are the shop's coordinates, used only for route navigation; lat/lng below hold the
     * device position sent with orders and stay "" when no usable location exists.
     */
    private String mLat = "";
    private String mLng = "";
    private String lat = "";
    private String lng = "";
    private String mNow = "";
    private String mPre = "";
    private String mPinfen = "";
    private String mRatingbar = "";
    private String img_count = "";
    private boolean IsFavorites = false;
    /**
     * count holds the remaining nonghang uses from the MXABCStatus reply; it starts at 0, so the
     * nonghang panel reports "used up" until that reply arrives.
     */
    int i = 0;
    private int count = 0;
    private MImageView mIvImg;
    private BigDecimal BNow;
    private BigDecimal BPre;
    private BigDecimal BShow;
    private TextView mTvIsBusyPhone;
    private Button btn_route;
    private Button item_carwash_btn_tousu;
    private CarWashQuanAda ada;
    private ImageView isPartner;
    private ImageView im_working;
    private ImageView is_night;
    private TextView mTvName;
    private TextView mTvAddress;
    private TextView item_index_tvtime;
    private TextView total_star;
    private TextView total_pic;

    private TextView tv_show_redpacket;
    private TextView tv_juli;
    private ItemHeadLayout head;

    private RelativeLayout rl_isvisble;
    private LinearLayout ll_nonghang_show, ll_nonghang_pay;
    private TextView amount_nonghang;
    private TextView amount_use;
    private TextView city_nonghang;
    public ImageView carwash_type;
    public ImageView carwash_type_nonghang;
    private ScrollView scrolView_show;
    private FrameLayout fl_img_num;
    private RelativeLayout ll_pop;
    private ImageView im_bg_cover;
    private PopFreePayCarWash popFreePay;

    private ProgressDialog mProgress = null;
    private String orderId = "";

    /**
     * payType takes one of these values; it is 0 until a goods-list reply, disposeMsg or the
     * nonghang click sets it, and MXShopCheck sends it as a number string.
     */
    private final int PAYTYPE_YE = 1;
    private final int PAYTYPE_ZFB = 2;
    private final int PAYTYPE_YL = 3;
    private final int PAYTYPE_NH = 5;
    private int payType;

    /**
     * Next allowed nonghang date from MXABCStatus; "" means the offer can be used now.
     */
    private String nextUseNonghang = "";
    private String workingtime = "";
    private TextView tv_total_car;
    public boolean flag = true;
    private CustomExpandableListView expandablList;
    private AdaShopGoodsExpandAdapter adaShopGoodsExpandAdapter;
    private AdaShopGoodsService adaShopGoodsService;
    private List<MXShop.MsgGoodsType> msgGoodsTypes;

    /**
     * couponsId is the user's first enabled coupon (or one posted with message type 100);
     * couponsId_second is the coupon actually attached to the order and can be cleared while
     * couponsId is kept.
     */
    private String couponsId = "";
    private String couponsId_second = "";
    private String addressId = "";
    private String columnType = "";
    /**
     * Coupon amount as a string; it becomes the price when the selected goods is a ticket item.
     */
    private String CouponsPrice = "";
    /**
     * Goods id of the current selection, sent as goodsId with both the order check and the
     * choose-pay-type screen.
     */
    private String id = "";
    /**
     * Public selection maps keyed by position; this class only writes them (index 0 set true on a
     * goods reply, every group set false on the nonghang click).
     */
    public SparseArray<Boolean> state = new SparseArray<Boolean>();
    public SparseArray<Boolean> stateParent = new SparseArray<Boolean>();

    @Override
    protected void create(Bundle savedInstanceState) {
        // Sets the id this screen is known by before the layout is built.
        setId("ActWebShopPay");
        setContentView(R.layout.item_carwash_detail);
        // All wiring and the first request happen in initView, so the view lookups there must run
        // before any reply can reach disposeMessage.
        initView();
    }

    private void initView() {
        scrolView_show = (ScrollView) findViewById(R.id.scrollview_show);
        fl_img_num = (FrameLayout) findViewById(R.id.fl_img_num);
        expandablList = (CustomExpandableListView) findViewById(R.id.expandablList);
        expandablList.setGroupIndicator(null);
        rl_isvisble = (RelativeLayout) findViewById(R.id.rl_isvisble);
        ll_nonghang_show = (LinearLayout) findViewById(R.id.ll_nonghang_show);
        ll_pop = (RelativeLayout) findViewById(R.id.ll_pop);
        ll_nonghang_pay = (LinearLayout) findViewById(R.id.ll_nonghang_pay);
        isPartner = (ImageView) findViewById(R.id.isPartner);
        im_working = (ImageView) findViewById(R.id.im_working);
        is_night = (ImageView) findViewById(R.id.is_night);
        im_bg_cover = (ImageView) findViewById(R.id.im_bg_cover);
        tv_show_redpacket = (TextView) findViewById(R.id.tv_show_redpacket);
        tv_juli = (TextView) findViewById(R.id.item_index_tvjl);
        city_nonghang = (TextView) findViewById(R.id.city_nonghang);
        amount_nonghang = (TextView) findViewById(R.id.amount_nonghang);
        amount_use = (TextView) findViewById(R.id.amount_use);
        tv_total_car = (TextView) findViewById(R.id.total_car);
        item_index_tvtime = (TextView) findViewById(R.id.item_index_tvtime);
        total_star = (TextView) findViewById(R.id.total_star);
        total_pic = (TextView) findViewById(R.id.total_pic);
        btn_route = (Button) findViewById(R.id.map_route);
        item_carwash_btn_tousu = (Button) findViewById(R.id.item_carwash_btn_tousu);
        mBtnPay = (Button) findViewById(R.id.item_carwash_pay_now);
        rl_isvisble.setVisibility(View.GONE);
        ll_nonghang_show.setVisibility(View.GONE);
        is_night.setVisibility(View.GONE);
        tv_show_redpacket.setVisibility(View.GONE);
        // Prices arrive as strings; mPre and mNow must parse as decimals because they are fed to
        // BigDecimal below.
        mNow = getIntent().getExtras().getString("now");
        mPre = getIntent().getExtras().getString("pre");
        mShopName = getIntent().getExtras().getString("name");
        mAddress = getIntent().getExtras().getString("address");
        mPhone = getIntent().getExtras().getString("phone");
        mTotal = getIntent().getExtras().getString("total");
        mShopId = getIntent().getExtras().getString("shopid");
        mLat = getIntent().getExtras().getString("lat");
        mLng = getIntent().getExtras().getString("lng");
        mPinfen = getIntent().getExtras().getString("pingfen");
        mRatingbar = getIntent().getExtras().getString("mRatingbar");
        workingtime = getIntent().getExtras().getString("time");
        img_count = getIntent().getExtras().getString("img_count");
        tv_juli.setText("" + getIntent().getExtras().getString("distance"));
        addressId = getIntent().getExtras().getString("addressId");
        columnType = getIntent().getExtras().getString("columnType");
        Log.d("addressId", addressId);
        // Precondition: is_working, isPartenter and is_night must be present, since equals is
        // called on each; is_working "0" shows the closed cover, any other value hides it.
        if (getIntent().getStringExtra("is_working").equals("0")) {
            im_bg_cover.setVisibility(View.VISIBLE);
            im_working.setVisibility(View.VISIBLE);
            im_working.setBackgroundResource(R.drawable.ico_close);
        } else {
            im_bg_cover.setVisibility(View.GONE);
            im_working.setVisibility(View.GONE);
        }
        if (getIntent().getStringExtra("isPartenter").equals("1")) {
            isPartner.setVisibility(View.VISIBLE);
        } else {
            isPartner.setVisibility(View.GONE);
        }
        if (getIntent().getStringExtra("is_night").equals("1")) {
            is_night.setVisibility(View.VISIBLE);
            is_night.setBackgroundResource(R.drawable.ico_night);
        } else {
            is_night.setVisibility(View.GONE);
        }
        // An image count of "0" hides the counter frame; any other value is shown as text.
        if (img_count.equals("0")) {
            fl_img_num.setVisibility(View.GONE);
        } else {
            total_pic.setText("" + img_count);
        }
        item_index_tvtime.setText("" + workingtime);
        total_star.setText("" + mPinfen);
        tv_total_car.setText(mTotal + "单");
        IsFavorites = getIntent().getExtras().getBoolean("IsFavorites", false);

        // BigDecimal keeps the string's scale, so "29.9" prints as 29.9 and "1.00" as 1.00 on the
        // button, never rounded like a double. A string that is not a decimal number throws
        // NumberFormatException here.
        BPre = new BigDecimal(mPre);
        BNow = new BigDecimal(mNow);
        // BShow starts as pre minus now, e.g. "30" and "1" give 29; goods replies and disposeMsg
        // later overwrite it with the chosen price.
        BShow = BPre.subtract(BNow);

        // Button shows the price that will be charged; every later price change rewrites this
        // label the same way.
        mBtnPay.setText("在线付，只需付" + BNow.toString() + "元");

        head = (ItemHeadLayout) findViewById(R.id.head);
        head.setTitle("商家主页");
        head.setLeftBackGroundResourece(R.drawable.btn_nav_back);
        head.setLeftOnclickLinster(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Right header button opens the share popup built in doShopShare.
        head.setRigheOnclickLinster(R.drawable.btn_shop_share_selector, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doShopShare();
            }
        });

        item_carwash_btn_tousu.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Complaint button opens the phone dialog with a fixed number rather than the
                // shop's phone.
                F.DialogCallPhone(ActWebShopPay.this, "4000000000");
            }
        });

        mTvHistroy = (TextView) findViewById(R.id.item_carwash_btn_pingjia);
        mTvHistroy.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Review history is keyed by the shop id from the extras.
                Intent comment = new Intent(ActWebShopPay.this, HistoryCommentAct.class);
                comment.putExtra("shopId", mShopId);
                startActivity(comment);
            }
        });

        btn_route.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Route goes from F.location's current coordinates to the shop; mLat and mLng are
                // parsed with Double.valueOf on each tap, so a non-numeric extra throws
                // NumberFormatException.
                F.startNavi(ActWebShopPay.this, F.location.getLatitude(),
                        F.location.getLongitude(), Double.valueOf(mLat), Double.valueOf(mLng),
                        mAddress);
            }
        });

        mTvIsBusyPhone = (TextView) findViewById(R.id.item_carwash_btn_zixun);
        mTvIsBusyPhone.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Consult button dials the shop's own phone from the extras.
                F.DialogCallPhone(ActWebShopPay.this, mPhone);
            }
        });

        mIvImg = (MImageView) findViewById(R.id.item_index_mImg);
        try {
            mImg = getIntent().getExtras().getString("img");
        } catch (Exception e) {
            e.printStackTrace();
        }
        mIvImg.setType(8);
        mIvImg.setObj(mImg);

        // Position is kept only when both coordinates are at least 1: a latitude of 0.5 gives 0.5
        // - 1 < 0 and is dropped, so lat and lng stay "".
        try {
            if (F.location == null || (F.location.getLatitude() - 1 < 0)
                    || (F.location.getLongitude() - 1 < 0)) {
            } else {
                lat = String.valueOf(F.location.getLatitude());
                lng = String.valueOf(F.location.getLongitude());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        mTvName = (TextView) findViewById(R.id.item_index_tvtitle);
        mTvName.setText("" + mShopName);

        mTvAddress = (TextView) findViewById(R.id.item_index_tvaddress);
        mTvAddress.setText("" + mAddress);

        // Starts the load chain once every view it writes to has been looked up.
        doAction();

        mBtnPay.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Every pay path needs a non-empty F.USERID; otherwise the user is sent to login
                // with from=shopdetail.
                if (!TextUtils.isEmpty(F.USERID)) {
                    // Nonghang orders skip the pay-type screen and go straight to the server check
                    // with payType 5.
                    if (payType == PAYTYPE_NH) {
                        payForCarWash(payType);
                    } else if (mNow.equals("0")) {
                        popFreePay = new PopFreePayCarWash(ActWebShopPay.this, ll_pop, "确定使用0元洗车券？");
                        popFreePay.show();
                    } else {
                        // Hands the current selection to ActChoosePayType: price mNow, the
                        // attached coupon couponsId_second, goods id and device position.
                        Intent intent = new Intent();
                        intent.setClass(ActWebShopPay.this, ActChoosePayType.class);
                        intent.putExtra("mShopName", mShopName);
                        intent.putExtra("mShopPrice", mNow);
                        intent.putExtra("mShopID", mShopId);
                        intent.putExtra("mCouponsId", couponsId_second);
                        intent.putExtra("goodsId", id);
                        intent.putExtra("addressId", addressId);
                        intent.putExtra("lat", lat);
                        intent.putExtra("lng", lng);
                        startActivity(intent);
                    }
                } else {
                    Toast.makeText(ActWebShopPay.this, "请先登陆再进行付款操作", Toast.LENGTH_SHORT)
                            .show();
                    startActivity(new Intent(ActWebShopPay.this, ActLogin.class).putExtra("from",
                            "shopdetail"));
                }
            }
        });
        carwash_type_nonghang = (ImageView) findViewById(R.id.carwash_type_nonghang);
        // Four branches cover each pairing of "no next date" and "uses left". For example,
        // nextUseNonghang "" with count 3 selects nonghang; a date with count 3 shows "not yet
        // time".
        ll_nonghang_pay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (nextUseNonghang.equals("") && count != 0) {
                    payType = PAYTYPE_NH;
                    // The nonghang price is fixed at 29.9, and coupon and goods are cleared so
                    // MXShopCheck sends empty couponsId and goodsId.
                    BNow = new BigDecimal("29.9");
                    mNow = "29.9";
                    couponsId_second = "";
                    id = "";
                    mBtnPay.setText("在线付，只需付" + BNow.toString() + "元");
                    carwash_type_nonghang.setBackgroundResource(R.drawable.ic_check);
                    // Groups are marked unselected and the adapter is rebuilt, so no goods stays
                    // highlighted while nonghang is chosen.
                    if (msgGoodsTypes != null) {
                        for (int i = 0; i < msgGoodsTypes.size(); i++) {
                            stateParent.put(i, false);
                        }
                        adaShopGoodsExpandAdapter = new AdaShopGoodsExpandAdapter(ActWebShopPay.this,
                                msgGoodsTypes, couponsId, CouponsPrice);
                        expandablList.setAdapter(adaShopGoodsExpandAdapter);
                        for (int i = 0; i < msgGoodsTypes.size(); i++) {
                            // Expanding each group after setAdapter keeps the whole goods list
                            // open.
                            expandablList.expandGroup(i);
                        }
                        adaShopGoodsExpandAdapter.notifyDataSetChanged();
                    }
                } else if (!nextUseNonghang.equals("") && count != 0) {
                    Toast.makeText(ActWebShopPay.this, "还未到使用时间...", Toast.LENGTH_SHORT).show();
                } else if (nextUseNonghang.equals("") && count == 0) {
                    Toast.makeText(ActWebShopPay.this, "今天活动次数已使用完，请明天再来", Toast.LENGTH_SHORT)
                            .show();
                } else if (!nextUseNonghang.equals("") && count == 0) {
                    Toast.makeText(ActWebShopPay.this, "今天活动次数已结束", Toast.LENGTH_SHORT).show();
                }
            }
        });
        // Returns the scroll view to the top after the layout is filled.
        scrolView_show.smoothScrollTo(0, 0);
    }

    /**
     * Logged-in users first load their coupons, which chain to user info and then to the goods
     * list; guests go straight to the goods list (request 6).
     */
    private void doAction() {
        if (!TextUtils.isEmpty(F.USERID)) {
            dataLoad(null);
        } else {
            dataLoad(new int[] {
                6
            });
        }
    }

    private void doShopShare() {
        // Share title and text embed the shop name; the listener only reports the outcome with a
        // toast, and the email callback does nothing.
        PopShare share = new PopShare(ActWebShopPay.this, ll_pop, "爆料：1元就能洗车了啦", "在\""
                + mShopName + "\"可享受1元洗车【暴雨洗车APP】", "在\"" + mShopName + "\"可享受1元洗车【暴雨洗车APP】",
                mImg, "http://carwash-app.example/downloadAppStore.do", new MSocialShareListener() {
                    @Override
                    public void onSuccess() {
                        Toast.makeText(ActWebShopPay.this, "分享成功", Toast.LENGTH_LONG).show();
                    }

                    @Override
                    public void onFailure(int errCode, String errMsg) {
                        Toast.makeText(ActWebShopPay.this, "分享失败", Toast.LENGTH_LONG).show();
                    }

                    @Override
                    public void onCancel() {
                        Toast.makeText(ActWebShopPay.this, "分享取消", Toast.LENGTH_LONG).show();
                    }

                    @Override
                    public void onEmailShare() {

                    }
                });
        share.show();

    }

    /**
     * The nonghang status is re-requested each time the screen resumes, so remaining uses and next
     * date follow changes made on other screens.
     */
    @Override
    protected void onResume() {
        super.onResume();
        dataLoad(new int[] {
            3
        });
    }

    /**
     * null requests the coupon list; otherwise data[0] picks the request: 0 order check, 2 user
     * info, 3 nonghang status, 4 shop goods, 5 usable coupons, 6 goods types. Any other value
     * sends nothing.
     */
    @Override
    public void dataLoad(int[] data) {
        if (data == null) {// 我的优惠券列表
            // Only the first page of 10 coupons is fetched; disposeMessage looks at just the first
            // entry.
            loadData(new Updateone[] {
                new Updateone("MXMyCouponsList", new String[][] {
                        {
                                "currentPageNo", "1"
                        }, {
                                "pageLength", "10"
                        }
                }, 0, MXCoupons.MsgCouponsList.newBuilder())
            });
        } else if (data[0] == 0) {
            // The order check sends the current shared state as is: mNow, payType,
            // couponsId_second and id must already reflect the user's selection when this runs.
            loadData(new Updateone[] {
                new Updateone("MXShopCheck", new String[][] {
                        {
                                "price", ""
                                        + mNow
                        }, {
                                "payType", payType + ""
                        }, {
                                "shopId", mShopId
                        }, {
                                "couponsId", couponsId_second
                        }, {
                                "goodsId", id
                        }, {
                                "addressId", addressId
                        }, {
                                "lng", lng
                        }, {
                                "lat", lat
                        }
                }, 0, MXOrder.MsgOrder.newBuilder())
            });
        } else if (data[0] == 2) {
            // User info is requested with F.ACCOUNT and F.VERIFY.
            loadData(new Updateone[] {
                new Updateone("MBUserInfo", new String[][] {
                        {
                                "accountId", F.ACCOUNT
                        }, {
                                "verify", F.VERIFY
                        }
                }, 0, MBUserInfo.MsgUserInfo.newBuilder())
            });
        } else if (data[0] == 3) {
            // Asks for the nonghang switch, uses left and next use date for this address.
            loadData(new Updateone[] {
                    new Updateone("MXABCStatus", new String[][] {
                            {
                                    "addressId", addressId
                            }
                    }, 0, MXABCInfo.MsgABCInfo.newBuilder())
            });
        } else if (data[0] == 4) {
            loadData(new Updateone[] {
                    new Updateone("MXShopGoodsList", new String[][] {
                            {
                                    "shopId", mShopId
                            }
                    }, 0, MXShop.MsgShopGoodsList.newBuilder())
            });
        } else if (data[0] == 5) {
            loadData(new Updateone[] {
                    new Updateone("MEGetUsableCouponsList", new String[][] {
                            {
                                    "addressId", addressId
                            }, {
                                    "type", "1"
                            }, {
                                    "belongs", "1"
                            }
                    }, 0, MXCoupons.MsgCouponsList.newBuilder())
            });
        } else if (data[0] == 6) {
            // Goods are grouped by type and filtered by columnType from the extras.
            loadData(new Updateone[] {
                    new Updateone("MXGoodsList",
                            new String[][] {
                                    {
                                            "shopId", mShopId
                                    }, {
                                            "addressId", addressId
                                    }, {
                                            "columnType", columnType
                                    }
                            }, 0, MXShop.MsgGoodsTypeList.newBuilder())
            });
        }
    }

    /**
     * Replies with a non-zero error are ignored entirely, so a failed step stops the chain and no
     * later request is sent.
     */
    @Override
    public void disposeMessage(Son rtnMsg) throws Exception {
        if (rtnMsg.getError() == 0) {
            if ("MXMyCouponsList".equals(rtnMsg.getMetod())) {
                MXCoupons.MsgCouponsList.Builder bl = (MXCoupons.MsgCouponsList.Builder) rtnMsg.build;
                // Every coupon outcome (null, usable first coupon or none) still continues to the
                // user-info request.
                if (bl == null) {
                    dataLoad(new int[] {
                        2
                    });
                } else if (bl.getCouponsList().size() > 0
                        && bl.getCoupons(0).getIsEnable() == 0) {
                    // Only the first coupon counts, and only when its isEnable is 0; it fills both
                    // coupon ids and the coupon price.
                    couponsId = bl.getCoupons(0).getId();
                    couponsId_second = bl.getCoupons(0).getId();
                    CouponsPrice = bl.getCoupons(0).getMoney();
                    dataLoad(new int[] {
                        2
                    });
                } else {
                    dataLoad(new int[] {
                        2
                    });
                }
            } else if (rtnMsg.getMetod().equals("MXShopCheck")) {
                // orderId is kept from the check reply and handed to the next screen.
                MXOrder.MsgOrder.Builder bl = (MXOrder.MsgOrder.Builder) rtnMsg.build;
                if (bl != null) {
                    orderId = bl.getId();
                    switch (payType) {

                        // Value 1 is PAYTYPE_YE: if the server reports the order paid, the comment
                        // screen opens with the order id and this screen finishes; otherwise it
                        // only logs.
                        case 1: {
                            if (bl.getIsPaid() == 1) {
                                Intent it = new Intent();
                                it.setClass(this, ActWebComment.class);
                                it.putExtra("orderId", orderId);
                                startActivity(it);
                                finish();
                            } else {
                                Log.d("errorMessage", "0元支付失败");
                            }
                        }
                            break;
                        // For nonghang the payment itself continues in PayWithAgricutualAct with
                        // the new order id; this screen stays open.
                        case PAYTYPE_NH: {
                            startActivity(new Intent(this, PayWithAgricutualAct.class).putExtra(
                                    "orderId", orderId));
                        }
                            break;
                    }
                }
            } else if (rtnMsg.getMetod().equals("MBUserInfo")) {
                MBUserInfo.MsgUserInfo.Builder bl = (MBUserInfo.MsgUserInfo.Builder) rtnMsg.build;
                if (bl != null) {
                    // User data is stored and the money field copied before the goods list is
                    // requested, so the goods reply can rely on it.
                    F.saveUserInfo(this, bl);
                    F.setAutoPost();
                    F.StrNyMoney = bl.getMoney();
                    dataLoad(new int[] {
                        6
                    });
                }
            } else if (rtnMsg.getMetod().equals("MXABCStatus")) {
                MXABCInfo.MsgABCInfo.Builder bl = (MXABCInfo.MsgABCInfo.Builder) rtnMsg.build;
                if (bl != null) {
                    // Switch value 1 shows the nonghang panel; any other value hides it.
                    if (bl.getAbcSwitch() == 1) {
                        // 开启

                        ll_nonghang_show.setVisibility(View.VISIBLE);
                        // The remaining count is only displayed when it is 50 or less: 50 shows
                        // it, 51 keeps the label hidden.
                        if (bl.getSurplusCount() <= 50) {
                            rl_isvisble.setVisibility(View.VISIBLE);
                            amount_nonghang.setText("" + bl.getSurplusCount());
                        }
                        // These two values drive the four branches of the nonghang click handler.
                        nextUseNonghang = bl.getNextUseDate();
                        count = bl.getSurplusCount();
                        amount_use.setText("" + bl.getNextUseDate());
                    } else {
                        ll_nonghang_show.setVisibility(View.GONE);
                    }

                }
            } else if (rtnMsg.getMetod().equals("MEGetUsableCouponsList")) {
                MXCoupons.MsgCouponsList.Builder bl = (MXCoupons.MsgCouponsList.Builder) rtnMsg.build;
                if (bl != null) {
                    // Empty tips hide the red-packet label; any other text is shown in it.
                    if (bl.getTips().equals("")) {
                        tv_show_redpacket.setVisibility(View.GONE);
                    } else {
                        tv_show_redpacket.setVisibility(View.VISIBLE);
                        tv_show_redpacket.setText("" + bl.getTips());
                    }
                }
            } else if (rtnMsg.getMetod().equals("MXGoodsList")) {
                MXShop.MsgGoodsTypeList.Builder bl = (MXShop.MsgGoodsTypeList.Builder) rtnMsg.build;
                if (bl != null) {
                    msgGoodsTypes = bl.getTypeListList();
                    // The first goods of the first type becomes the default selection and the pay
                    // type is reset to balance, unchecking nonghang.
                    if (msgGoodsTypes.size() > 0) {
                        stateParent.put(0, true);
                        state.put(0, true);
                        // With a stored coupon and a ticket goods (isTicket 1) the price is the
                        // coupon amount and the coupon is attached; otherwise the discount price
                        // is used and no coupon is attached, while couponsId is kept for the
                        // adapter.
                        if (!couponsId.equals("")) {
                            if (msgGoodsTypes.get(0).getGoodsList(0).getIsTicket() == 1) {
                                mNow = CouponsPrice;
                                couponsId_second = couponsId;
                            } else {
                                mNow = msgGoodsTypes.get(0).getGoodsList(0).getDiscountPrice();
                                couponsId_second = "";
                            }

                        } else {
                            mNow = msgGoodsTypes.get(0).getGoodsList(0).getDiscountPrice();
                            couponsId_second = "";
                        }
                        id = msgGoodsTypes.get(0).getGoodsList(0).getId();
                        // BShow and the button follow the selected price, e.g. coupon amount "0"
                        // shows "只需付0元".
                        BShow = new BigDecimal(mNow);
                        mBtnPay.setText("在线付，只需付" + BShow.toString() + "元");
                        carwash_type_nonghang.setBackgroundResource(R.drawable.ic_check_n);
                        payType = PAYTYPE_YE;
                    }
                    // The adapter is rebuilt even when the list is empty, so an empty reply clears
                    // the displayed goods.
                    adaShopGoodsExpandAdapter = new AdaShopGoodsExpandAdapter(this, msgGoodsTypes,
                            couponsId, CouponsPrice);
                    expandablList.setAdapter(adaShopGoodsExpandAdapter);
                    for (int i = 0; i < bl.getTypeListCount(); i++) {
                        expandablList.expandGroup(i);
                    }
                }
            } else if (rtnMsg.getMetod().equals("MXShopGoodsList")) {
                MXShop.MsgShopGoodsList.Builder bl = (MXShop.MsgShopGoodsList.Builder) rtnMsg.build;
                if (bl != null && bl.getListCount() > 0) {
                    state.put(0, true);
                    if (!couponsId.equals("")) {
                        // Same default selection as MXGoodsList on a flat list, but a non-ticket
                        // item clears couponsId itself instead of couponsId_second.
                        if (bl.getList(0).getIsTicket() == 1) {
                            mNow = CouponsPrice;
                        } else {
                            mNow = bl.getList(0).getDiscountPrice();
                            couponsId = "";
                        }
                    } else {
                        mNow = bl.getList(0).getDiscountPrice();
                        couponsId = "";
                    }
                    id = bl.getList(0).getId();
                    BShow = new BigDecimal(mNow);
                    mBtnPay.setText("在线付，只需付" + BShow.toString() + "元");
                    carwash_type_nonghang.setBackgroundResource(R.drawable.ic_check_n);
                    payType = PAYTYPE_YE;
                }
            }
        }

    }

    @Override
    public void disposeMsg(int type, Object o) {
        super.disposeMsg(type, o);
        if (type == RQF_PAY && !TextUtils.isEmpty(F.USERID)) {
            dataLoad(null);
        }
        // Type 4 carries a price string: the price becomes mNow, both check icons are unchecked
        // and the pay type returns to balance.
        if (type == 4) {
            mNow = (String) o;
            BShow = new BigDecimal(mNow);
            mBtnPay.setText("在线付，只需付" + BShow.toString() + "元");
            carwash_type_nonghang.setBackgroundResource(R.drawable.ic_check_n);
            carwash_type.setBackgroundResource(R.drawable.ic_check_n);
            payType = PAYTYPE_YE;
        }
        // Type 100 stores a coupon id; it takes effect in the adapter only when the adapter is
        // next rebuilt, as type 5 does.
        if (type == 100) {
            couponsId = (String) o;

        }
        // Type 5 rebuilds the adapter with the current coupon before applying the new price;
        // msgGoodsTypes must already be loaded, because its size is read here.
        if (type == 5) {
            adaShopGoodsExpandAdapter = new AdaShopGoodsExpandAdapter(this, msgGoodsTypes,
                    couponsId, CouponsPrice);
            expandablList.setAdapter(adaShopGoodsExpandAdapter);
            for (int i = 0; i < msgGoodsTypes.size(); i++) {
                expandablList.expandGroup(i);
            }
            adaShopGoodsExpandAdapter.notifyDataSetChanged();
            mNow = (String) o;
            BShow = new BigDecimal(mNow);
            mBtnPay.setText("在线付，只需付" + BShow.toString() + "元");
            carwash_type_nonghang.setBackgroundResource(R.drawable.ic_check_n);
            payType = PAYTYPE_YE;
        }
        // Types 6 and 7 set the goods id and the attached coupon that the next order check or
        // pay-type screen will send.
        if (type == 6) {
            id = (String) o;
        }
        if (type == 7) {
            couponsId_second = (String) o;
        }
        // Type 8 hides the nonghang panel.
        if (type == 8) {
            ll_nonghang_show.setVisibility(View.GONE);
        }
    }

    /**
     * new int[1] is zero-filled, so data[0] is 0 and dataLoad sends MXShopCheck with the pay type
     * stored just before.
     */
    public void payForCarWash(int type) {
        payType = type;
        dataLoad(new int[1]);
    }

    /**
     * Public so code outside this class can close the screen.
     */
    public void closeAct() {
        finish();
    }
}
