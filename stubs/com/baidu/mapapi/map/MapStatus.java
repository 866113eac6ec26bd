// Stand-in for Baidu map SDK com.baidu.mapapi.map.MapStatus: the map's centre and zoom.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public final class MapStatus {

    public final LatLng target;
    public final float zoom;

    MapStatus(LatLng target, float zoom) {
        this.target = target;
        this.zoom = zoom;
    }

    boolean sameAs(MapStatus o) {
        return o != null && zoom == o.zoom && target.latitude == o.target.latitude
                && target.longitude == o.target.longitude;
    }
}
