/*
 * Shared integer codes for handler messages, request codes and option choices, plus a few string
 * names used to address activity groups and handlers.
 */
package com.draderel.carwash.data;

public class Constant {
	public static final String server_url="https://msp.alipay.com/x.htm";
	public static final String ACTIVITY_GROUP_NAME_INDEX="index";
	public static final String ACTIVITY_GROUP_NAME_MY="my";
	public static final String ACTIVITY_GROUP_NAME_PAY="pay";
	/**
	 * Same text the push receiver uses as a handler name when it messages the FrameAg screen.
	 */
	public static final String ACTIVITY_NAME__ID_SET_FRAMGAG="FrameAg";
	public static final int SET_INDEX=100;
	public static final int DETAIL_DOORCARWASH_ADDRESS=2;
	public static final int HISTROY_ADDRESS_INFO=4;
	public static final int HISTROY_ADDRESS_INFO_LAT=5;
	public static final int HISTROY_ADDRESS_INFO_LNG=6;
	/**
	 * WHOLE_CITY, DISTANCE and CASE form one set of choices. Values are unique only inside a
	 * group, so DISTANCE equals DETAIL_DOORCARWASH_ADDRESS and CHOOSECITY_TO_ACTNEWINDEX, and a
	 * code must be compared only where it was sent.
	 */
	public static final int WHOLE_CITY=1;
	public static final int DISTANCE=2;
	public static final int CASE=3;
	public static final int ADALIST_POINFO_TO_GETDOOR_CARWASH_ADDRESS=1; //得到双击获得到站点信息再跳转
	//获取用户当前所在位置的经纬度
	public static final int LAT_LNG_TO_SELECTEDADDRESS=3;
	public static final int LAT_LNG_TO_NOLocation=10;
	public static final int IS_VISIBLE_FOR_NONGHANG_IN_NEWINDEX=8; //当异常用户在本地时，推出弹框。
	public static final int CHOOSECITY_TO_ACTNEWINDEX=2;
	public static final int MYAPPLICATION_TO_ACTNEWINDEX=1;

	/**
	 * Checked and unchecked states of a coupon choice.
	 */
	public static final int QUAN_DOORCAR_CHECKED =1;
	public static final int QUAN_DOORCAR_UNCHECKED =2;

	// handler loginSuccess
	public static final int LOGIN_SUCCESS_REFRESH_DATA =1;
	public static final int DISPOSE_MSG_DEFAULT = 0; //默认case值
	public static final int COMMENT_TO_INDEX_REFRESH = 5;

	//不好评论第一张图片ID
	public static final int BAD_REVIEW_FIRST_PIC = 1;
	//不好评论第二张图片ID
	public static final int BAD_REVIEW_SECOND_PIC = 2;
	//不好评论第三张图片ID
	public static final int BAD_REVIEW_THIRD_PIC = 3;

	public static final int LOGIN_SUCCESS = 3;
	public static final int LOGOUT_SUCCESS = 4;
	public static final int UPDATE_CAR_INFO_REFERSH = 7;
	public static final int CAR_WASH_TO_RED_PACKET_ID = 1;
	public static final int CAR_WASH_TO_RED_PACKET_PRICE = 2;

	public static final int RED_PACKET_USE_TO_CARWASH =3;//上门洗车在发红包后回到支付页，或者修改红包

	//门店洗车：传入红包id ,原价，减少了的价格
	public static final int DOOR_CAR_WASH_TO_RED_PACKET_ID = 1;
	/**
	 * This pair repeats the values of the CAR_WASH_TO_RED_PACKET pair, so the two pairs are told
	 * apart only by which screen reads them.
	 */
	public static final int DOOR_CAR_WASH_TO_RED_PACKET_PRICE= 2;
	//门店洗车：选择城市成功，得到所选城市地址id
	public static final int CHOOSE_CITY_ADDRESSID=8;
	public static final int DOORCARWASH_QUAN_USE=6; //洗车时，下拉框用券回掉
	
	
}
