// Stand-in for Baidu location SDK com.baidu.location.LocationClient: a device stand-in. The fix
// comes from the Java system property "location.fix" = "lat,lng,address" (bd09ll) or "none"
// (no fix: a BDLocation at 4.9E-324,4.9E-324 without address), read at each fix; unset means
// DEFAULT_FIX. start() hands the registered listeners a fix on the main thread, and again every
// scan span while started if the span is >= 1000 ms; a new option on a started client restarts
// locating with it the same way. The address is given only when the option asks for it
// (setIsNeedAddress(true)).
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class LocationClient {

    public static final String FIX_PROPERTY = "location.fix";
    public static final String DEFAULT_FIX = "31.2304,121.4737,上海市黄浦区人民大道200号";
    /** Accuracy reported for a fix, in metres. */
    private static final float FIX_RADIUS = 30f;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<BDLocationListener> listeners = new ArrayList<BDLocationListener>();
    private LocationClientOption option = new LocationClientOption();
    private boolean started;

    private final Runnable scan = new Runnable() {
        @Override
        public void run() {
            if (!started) {
                return;
            }
            deliver();
            scheduleNext();
        }
    };

    /**
     * The context is ignored in this stub; the real client uses it to reach the device's location
     * service.
     */
    public LocationClient(Context context) {
    }

    public void registerLocationListener(BDLocationListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option != null ? option : new LocationClientOption();
        if (started) {
            handler.removeCallbacks(scan);
            handler.post(scan);
        }
    }

    /** Starts locating; calling it on a started client changes nothing. */
    public void start() {
        if (started) {
            return;
        }
        started = true;
        handler.post(scan);
    }

    public void stop() {
        started = false;
        handler.removeCallbacks(scan);
    }

    /** One extra fix; 0 when requested, 1 when the client is not started (as the real SDK). */
    public int requestLocation() {
        if (!started) {
            return 1;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (started) {
                    deliver();
                }
            }
        });
        return 0;
    }

    private void scheduleNext() {
        if (option.scanSpan >= 1000) {
            handler.postDelayed(scan, option.scanSpan);
        }
    }

    private void deliver() {
        BDLocation location = readFix();
        for (BDLocationListener l : new ArrayList<BDLocationListener>(listeners)) {
            l.onReceiveLocation(location);
        }
    }

    private BDLocation readFix() {
        String value = System.getProperty(FIX_PROPERTY, DEFAULT_FIX).trim();
        BDLocation location = new BDLocation();
        if (value.equalsIgnoreCase("none")) {
            return location;
        }
        String[] parts = value.split(",", 3);
        try {
            location.setLatitude(Double.parseDouble(parts[0].trim()));
            location.setLongitude(Double.parseDouble(parts[1].trim()));
        } catch (RuntimeException e) {
            throw new IllegalArgumentException(FIX_PROPERTY + " must be 'lat,lng,address' or 'none': " + value, e);
        }
        location.setRadius(FIX_RADIUS);
        if (option.needAddress && parts.length > 2 && !parts[2].trim().isEmpty()) {
            location.setAddrStr(parts[2].trim());
        }
        return location;
    }
}
