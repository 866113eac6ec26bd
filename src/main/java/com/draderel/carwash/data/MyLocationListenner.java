/*
 * Baidu location callback that caches each reported fix in static F fields for other code to read.
 */
package com.draderel.carwash.data;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.draderel.carwash.F;

/**
 * 百度定位监听
 */
public class MyLocationListenner implements BDLocationListener {

    @Override
    public void onReceiveLocation(BDLocation location) {
        // A null fix leaves the previously cached values in place.
        if (null == location) return;
        F.location = location;
        try {
            F.lata = location.getLatitude();
            F.lnga = location.getLongitude();
        } catch (Exception e) {

        }

    }

}
