// Stand-in for Baidu map SDK com.baidu.mapapi.map.MarkerOptions. Like the real SDK, adding a
// marker without position or icon is an error.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public final class MarkerOptions extends OverlayOptions {

    private LatLng position;
    private BitmapDescriptor icon;
    private int zIndex;

    public MarkerOptions() {
    }

    public MarkerOptions position(LatLng position) {
        this.position = position;
        return this;
    }

    public MarkerOptions icon(BitmapDescriptor icon) {
        this.icon = icon;
        return this;
    }

    public MarkerOptions zIndex(int zIndex) {
        this.zIndex = zIndex;
        return this;
    }

    @Override
    Overlay createOverlay() {
        if (position == null) {
            throw new IllegalStateException("marker's position can not be null");
        }
        if (icon == null) {
            throw new IllegalStateException("marker's icon can not be null");
        }
        return new Marker(zIndex);
    }
}
