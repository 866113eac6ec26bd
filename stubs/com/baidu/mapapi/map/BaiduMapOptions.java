// Stand-in for Baidu map SDK com.baidu.mapapi.map.BaiduMapOptions (the app builds one and does
// not pass it on, so it has no effect, as with the real SDK).
package com.baidu.mapapi.map;

public class BaiduMapOptions {

    private boolean zoomControlsEnabled = true;

    public BaiduMapOptions() {
    }

    public BaiduMapOptions zoomControlsEnabled(boolean enabled) {
        this.zoomControlsEnabled = enabled;
        return this;
    }
}
