// Stand-in for Baidu map SDK com.baidu.mapapi.map.Marker: a marker kept by the stand-in map.
package com.baidu.mapapi.map;

public final class Marker extends Overlay {

    /**
     * Keeps only the z-index in this stub; the real Marker also holds its position and icon.
     */
    Marker(int zIndex) {
        this.zIndex = zIndex;
    }
}
