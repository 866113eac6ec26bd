// Stand-in for Baidu map SDK com.baidu.mapapi.map.BitmapDescriptor: a marker image (a drawable
// resource id here; the stand-in map draws no markers).
package com.baidu.mapapi.map;

public final class BitmapDescriptor {

    private final int resourceId;
    private boolean recycled;

    BitmapDescriptor(int resourceId) {
        this.resourceId = resourceId;
    }

    /**
     * Only sets a flag in this stub; the real descriptor frees its bitmap.
     */
    public void recycle() {
        recycled = true;
    }
}
