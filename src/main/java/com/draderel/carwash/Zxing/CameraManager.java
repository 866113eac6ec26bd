package com.draderel.carwash.Zxing;

import android.content.Context;

/**
 * The ZXing camera singleton. FramgAg sets it up once with the application context; no capture
 * screen is left in the app, so it holds only that context.
 */
public final class CameraManager {
	private static CameraManager cameraManager;

	private final Context context;

	private CameraManager(Context context) {
		this.context = context;
	}

	public static void init(Context context) {
		// Only the first call takes effect; later calls with another context are ignored.
		if (cameraManager == null) {
			// Holds the application context, so no activity is kept alive.
			cameraManager = new CameraManager(context.getApplicationContext());
		}
	}
}
