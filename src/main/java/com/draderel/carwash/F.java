package com.draderel.carwash;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.Toast;

import com.alvinor.wifi.probuffer.storm.MBAddress;
import com.alvinor.wifi.probuffer.storm.MBCarBrand;
import com.alvinor.wifi.probuffer.storm.MBUserInfo;
import com.alvinor.wifi.probuffer.storm.MXCoupons;
import com.alvinor.wifi.probuffer.storm.MXShop;
import com.baidu.location.BDLocation;
import com.baidu.mapapi.search.core.PoiInfo;
import com.draderel.carwash.data.RechageModel;
import com.mdx.mobile.Frame;
import com.nostra13.universalimageloader.core.ImageLoader;

import cn.jpush.android.api.JPushInterface;

import java.util.ArrayList;
import java.util.List;

/**
 * Global state shared by the screens: the signed-in user, the last location fix, values the
 * server pushes at start-up, lists passed between screens, and a few helpers.
 */
public class F {

	// ---- user session (restored by MyApplication, written by saveUserInfo) ----
	public static String USERID = "";
	public static String ACCOUNT = "";
	public static String VERIFY = "";
	public static String PHONE = "";
	/** account balance as text, always numeric */
	public static String StrNyMoney = "0";
	public static String MONEY = "0";

	// ---- location ----
	public static BDLocation location;
	public static double lata;
	public static double lnga;
	public static List<PoiInfo> mPoiInfosList;

	// ---- start-up values ----
	public static int version;
	public static String DEVICEID = "";
	public static final String APKID = "YOUR_APP_ID";

	// ---- server configuration (MXSystemInfo, properties) ----
	public static String SHAREURL = "";
	public static String DIMAGEURL = "";
	public static String mobile = "";
	public static String partnerId = "";
	public static String sellerId = "";
	public static String notifyUrl = "";
	public static String rsaPrivate = "";
	public static String rsaAlipayPublic = "";
	public static List<RechageModel> rechageModels = new ArrayList<RechageModel>();
	public static String serverTel = "4000000000";
	public static String DOOR_WASH_PRICE = "";
	public static String DOOR_WASH_SUV_PRICE = "";
	public static String ADDRESSID = "";

	// ---- lists shared between screens ----
	public static List<String> carList = new ArrayList<String>();
	public static List<MBCarBrand.MsgCarBrandInfo> CARLIST = new ArrayList<MBCarBrand.MsgCarBrandInfo>();
	public static List<MBCarBrand.MsgCarBrandInfo> CARLIST_Child = new ArrayList<MBCarBrand.MsgCarBrandInfo>();
	public static List<MBAddress.MsgAddress> CITYLIST = new ArrayList<MBAddress.MsgAddress>();
	public static List<MBAddress.MsgAddress> ADDRESSLIST = new ArrayList<MBAddress.MsgAddress>();
	public static List<MXShop.MsgShopInfo> infolist = new ArrayList<MXShop.MsgShopInfo>();
	public static List<MXShop.MsgShopInfo> distanceList = new ArrayList<MXShop.MsgShopInfo>();
	public static List<MXCoupons.MsgCouponsInfo> couponsInfosList = new ArrayList<MXCoupons.MsgCouponsInfo>();

	// ---- navigation flags set by the push receiver ----
	public static boolean jumpmy = false;
	public static boolean jumpwashQuan = false;

	/**
	 * PREF_APP is also opened by name in MyApplication.deviceId(); renaming it here must change
	 * that too.
	 */
	private static final String PREF_USER = "carwash_user";
	private static final String PREF_APP = "carwash_app";
	private static final String PREF_SEND = "carwash_sendinfo";

	// ---------------------------------------------------------------- user

	/** Copies the session fields of a user reply into F and stores them. */
	public static void saveUserInfo(Context context, MBUserInfo.MsgUserInfo.Builder builder) {
		// A reply field that is null or "" keeps the value already held, so a partial user reply
		// never wipes the session.
		USERID = pick(builder.getId(), USERID);
		ACCOUNT = pick(builder.getAccount(), ACCOUNT);
		VERIFY = pick(builder.getVerify(), VERIFY);
		PHONE = pick(builder.getPhone(), PHONE);
		// commit() writes synchronously, so the session is on disk before this returns.
		context.getSharedPreferences(PREF_USER, Context.MODE_PRIVATE).edit()
				.putString("userId", USERID).putString("account", ACCOUNT)
				.putString("verify", VERIFY).putString("phone", PHONE).commit();
	}

	/** Restores the stored session (called at application start). */
	public static void readUserInfo(Context context) {
		SharedPreferences sp = context.getSharedPreferences(PREF_USER, Context.MODE_PRIVATE);
		USERID = sp.getString("userId", "");
		ACCOUNT = sp.getString("account", "");
		VERIFY = sp.getString("verify", "");
		PHONE = sp.getString("phone", "");
	}

	/** Signs the user out: empties the session fields and the stored copy. */
	public static void clearUserInfo(Context context) {
		USERID = "";
		ACCOUNT = "";
		VERIFY = "";
		PHONE = "";
		StrNyMoney = "0";
		MONEY = "0";
		// The car list belongs to the signed-out user, so it goes with the session.
		carList.clear();
		// Only the user file is cleared; first-run, search mode and stored sign-in details live in
		// other files and stay.
		context.getSharedPreferences(PREF_USER, Context.MODE_PRIVATE).edit().clear().commit();
		// Frame.HANDLES can be null when sign-out runs before the frame is set up.
		if (Frame.HANDLES != null) {
			// MyAct hides the unread marker and the default-car row of the old user
			Frame.HANDLES.sentAll("MyAct", 1, null);
		}
	}

	/** Hands the session to the HTTP layer, which sends it with every request. */
	public static void setAutoPost() {
		// The array takes the field values at call time, so later changes to USERID, ACCOUNT or
		// VERIFY reach requests only after this runs again. It does nothing while INITCONFIG is
		// null.
		if (Frame.INITCONFIG != null) {
			Frame.INITCONFIG.setAutoPost(new String[][] { { "userId", USERID },
					{ "account", ACCOUNT }, { "verify", VERIFY } });
		}
	}

	/** Push follows the session: on for a signed-in user (alias = user id), off otherwise. */
	public static void setPushSwitch(Context context) {
		// An empty USERID (signed out) clears the alias and stops push. A signed-in user resumes
		// push and gets the user id as alias.
		if (TextUtils.isEmpty(USERID)) {
			JPushInterface.setAlias(context, "", null);
			JPushInterface.stopPush(context);
		} else {
			JPushInterface.resumePush(context);
			JPushInterface.setAlias(context, USERID, null);
		}
	}

	/**
	 * Both null and "" count as missing and fall back to old.
	 */
	private static String pick(String value, String old) {
		return TextUtils.isEmpty(value) ? old : value;
	}

	// ---------------------------------------------------------------- preferences

	public static boolean getIsFirst(Context context) {
		// A fresh install reads true until setIsFirst() has run once.
		return context.getSharedPreferences(PREF_APP, Context.MODE_PRIVATE).getBoolean("isFirst", true);
	}

	public static void setIsFirst(Context context) {
		context.getSharedPreferences(PREF_APP, Context.MODE_PRIVATE).edit().putBoolean("isFirst", false).commit();
	}

	/** Search history display mode (AdvancedSearchAct). */
	public static int getID(Context context) {
		// 0 when the mode was never stored.
		return context.getSharedPreferences(PREF_APP, Context.MODE_PRIVATE).getInt("id", 0);
	}

	public static void setId(Context context, int id) {
		context.getSharedPreferences(PREF_APP, Context.MODE_PRIVATE).edit().putInt("id", id).commit();
	}

	/** Stores the phone number and password last used to sign in. */
	public static void saveInfo(Context context, String phone, String pwd) {
		getSendInfo(context).edit().putString("phone", phone).putString("password", pwd).commit();
	}

	/** Marks that the first-time hint was given for this phone number. */
	public static void saveIsFirst(Context context, String phone, boolean isFirst) {
		// The key "isfrist" is spelled as stored; changing it loses flags already saved on
		// devices.
		getSendInfo(context).edit().putString("isphone", phone).putBoolean("isfrist", isFirst).commit();
	}

	public static SharedPreferences getSendInfo(Context context) {
		return context.getSharedPreferences(PREF_SEND, Context.MODE_PRIVATE);
	}

	/** Clears the image caches. */
	public static void clear() {
		ImageLoader loader = ImageLoader.getInstance();
		// Skipped while ImageLoader is not yet configured.
		if (loader.isInited()) {
			loader.clearMemoryCache();
			loader.clearDiscCache();
		}
	}

	// ---------------------------------------------------------------- URLs

	/** Server-relative paths get the server base; absolute URLs, null and "" pass unchanged. */
	public static String getFullUrl(String path) {
		if (TextUtils.isEmpty(path)) {
			return path;
		}
		String lower = path.toLowerCase();
		// Without INITCONFIG a relative path comes back unchanged.
		if (lower.startsWith("http://") || lower.startsWith("https://") || Frame.INITCONFIG == null) {
			return path;
		}
		String uri = Frame.INITCONFIG.getUri();
		// One trailing slash is dropped so that joining never yields "//".
		if (uri.endsWith("/")) {
			uri = uri.substring(0, uri.length() - 1);
		}
		return path.startsWith("/") ? uri + path : uri + "/" + path;
	}

	// ---------------------------------------------------------------- phone and map

	/** Asks before dialling the number. */
	public static void DialogCallPhone(final Activity activity, final String tel) {
		// An empty number shows a toast and no dialog.
		if (TextUtils.isEmpty(tel)) {
			Toast.makeText(activity, "暂无联系电话", Toast.LENGTH_SHORT).show();
			return;
		}
		new AlertDialog.Builder(activity).setTitle("拨打电话").setMessage(tel)
				.setPositiveButton("呼叫", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						try {
							// ACTION_DIAL only opens the dialer with the number filled in; the
							// catch covers devices with no dialer.
							activity.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + tel)));
						} catch (ActivityNotFoundException e) {
							Toast.makeText(activity, "无法拨打电话", Toast.LENGTH_SHORT).show();
						}
					}
				}).setNegativeButton("取消", null).show();
	}

	/**
	 * Route from the current position to a place: Baidu Maps when it is installed, otherwise any
	 * map application that takes a geo: address.
	 */
	public static void startNavi(Activity activity, double fromLat, double fromLng, double toLat,
			double toLng, String toAddress) {
		// A null address becomes "" so the place label never reads "null".
		String name = toAddress == null ? "" : toAddress;
		Intent baidu = new Intent(Intent.ACTION_VIEW, Uri.parse("baidumap://map/direction?origin=latlng:"
				+ fromLat + "," + fromLng + "|name:我的位置&destination=latlng:" + toLat + "," + toLng
				+ "|name:" + Uri.encode(name) + "&mode=driving"));
		Intent geo = new Intent(Intent.ACTION_VIEW, Uri.parse("geo:" + toLat + "," + toLng + "?q="
				+ toLat + "," + toLng + "(" + Uri.encode(name) + ")"));
		// Baidu Maps is tried first and geo: second; the first intent that launches ends the loop,
		// and the toast shows only when both fail.
		for (Intent intent : new Intent[] { baidu, geo }) {
			try {
				activity.startActivity(intent);
				return;
			} catch (ActivityNotFoundException e) {
				// try the next one
			}
		}
		Toast.makeText(activity, "未找到地图应用", Toast.LENGTH_SHORT).show();
	}
}
