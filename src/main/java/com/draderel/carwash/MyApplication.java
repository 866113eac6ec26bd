package com.draderel.carwash;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.text.TextUtils;

import com.baidu.frontia.Frontia;
import com.baidu.location.LocationClient;
import com.baidu.mapapi.SDKInitializer;
import com.draderel.carwash.data.MyLocationListenner;
import com.mdx.mobile.Frame;
import com.mdx.mobile.InitConfig;

import cn.jpush.android.api.JPushInterface;

import java.util.UUID;

/**
 * Application start: server address, the shared location client, push, the device id and
 * version, and the saved user session.
 */
public class MyApplication extends Application {

	/** Baidu developer API key for Frontia (share); placeholder like the other keys */
	private static final String FRONTIA_API_KEY = "YOUR_BAIDU_API_KEY";

	/** Shared location client; its fixes land in F.location through MyLocationListenner. */
	public LocationClient mLocationClient;

	@Override
	public void onCreate() {
		super.onCreate();
		// This must come first: setAutoPost() below and F.getFullUrl() read INITCONFIG and skip
		// their work while it is null.
		Frame.INITCONFIG = new InitConfig(getString(R.string.server_uri));

		mLocationClient = new LocationClient(getApplicationContext());
		mLocationClient.registerLocationListener(new MyLocationListenner());
		SDKInitializer.initialize(getApplicationContext());

		JPushInterface.init(this);
		Frontia.init(this, FRONTIA_API_KEY);

		try {
			// Falls back to 0 if the app's own package cannot be found.
			F.version = getPackageManager().getPackageInfo(getPackageName(), 0).versionCode;
		} catch (PackageManager.NameNotFoundException e) {
			F.version = 0;
		}
		F.DEVICEID = deviceId();

		// The session is restored before setAutoPost() so the first request already carries it.
		F.readUserInfo(this);
		F.setAutoPost();
	}

	/** ANDROID_ID, or a random id kept in the preferences when the device has none. */
	private String deviceId() {
		// ANDROID_ID can be null or empty on some devices.
		String id = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
		if (!TextUtils.isEmpty(id)) {
			return id;
		}
		SharedPreferences sp = getSharedPreferences("carwash_app", Context.MODE_PRIVATE);
		id = sp.getString("deviceId", "");
		if (id.length() == 0) {
			// A UUID with its dashes removed gives 32 hex characters. It is stored so the id stays
			// the same across launches.
			id = UUID.randomUUID().toString().replace("-", "");
			sp.edit().putString("deviceId", id).commit();
		}
		return id;
	}
}
