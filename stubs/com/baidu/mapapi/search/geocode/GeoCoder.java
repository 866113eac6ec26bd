// Stand-in for Baidu search SDK com.baidu.mapapi.search.geocode.GeoCoder: reverse geocoding from
// a small built-in place list around Shanghai (31.23,121.47) and Hangzhou (30.27,120.15). The
// address is that of the nearest place within 50 km; the POI list holds the places within 5 km,
// nearest first. Farther away: RESULT_NOT_FOUND with no address and a null list. Results come on
// the main thread; none after destroy().
package com.baidu.mapapi.search.geocode;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

public class GeoCoder {

    private static final double ADDRESS_RANGE_M = 50000;
    private static final double POI_RANGE_M = 5000;

    /** name, address, latitude, longitude (bd09ll). */
    private static final Object[][] PLACES = {
        {"人民广场", "上海市黄浦区人民大道200号", 31.2304, 121.4737},
        {"南京东路步行街", "上海市黄浦区南京东路300号", 31.2383, 121.4797},
        {"外滩", "上海市黄浦区中山东一路", 31.2400, 121.4905},
        {"豫园", "上海市黄浦区安仁街218号", 31.2272, 121.4921},
        {"新天地", "上海市黄浦区马当路245号", 31.2197, 121.4751},
        {"静安寺", "上海市静安区南京西路1686号", 31.2253, 121.4452},
        {"东方明珠", "上海市浦东新区世纪大道1号", 31.2397, 121.4998},
        {"西湖断桥", "浙江省杭州市西湖区北山街", 30.2605, 120.1510},
        {"武林广场", "浙江省杭州市下城区武林广场1号", 30.2760, 120.1640},
        {"湖滨银泰", "浙江省杭州市上城区延安路258号", 30.2580, 120.1650},
        {"杭州站", "浙江省杭州市上城区环城东路1号", 30.2436, 120.1823},
        {"浙江大学玉泉校区", "浙江省杭州市西湖区浙大路38号", 30.2636, 120.1236},
    };

    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnGetGeoCoderResultListener listener;
    private boolean destroyed;

    private GeoCoder() {
    }

    public static GeoCoder newInstance() {
        return new GeoCoder();
    }

    public void setOnGetGeoCodeResultListener(OnGetGeoCoderResultListener listener) {
        this.listener = listener;
    }

    /** Starts a reverse geocode; false (and no result) without a location or after destroy(). */
    public boolean reverseGeoCode(ReverseGeoCodeOption option) {
        if (destroyed || option == null || option.location == null) {
            return false;
        }
        final ReverseGeoCodeResult result = reverse(option.location);
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (!destroyed && listener != null) {
                    listener.onGetReverseGeoCodeResult(result);
                }
            }
        });
        return true;
    }

    public void destroy() {
        destroyed = true;
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * Results come only from the PLACES list, ranked by great-circle distance. The real GeoCoder
     * asks Baidu's online geocoding service, so it answers for points far from the listed places.
     * Its addresses and POIs are not limited to these entries or to the 50 km and 5 km cutoffs
     * used here.
     */
    private static ReverseGeoCodeResult reverse(LatLng at) {
        final double[] distance = new double[PLACES.length];
        Integer[] order = new Integer[PLACES.length];
        for (int i = 0; i < PLACES.length; i++) {
            distance[i] = metres(at.latitude, at.longitude, (Double) PLACES[i][2], (Double) PLACES[i][3]);
            order[i] = i;
        }
        Arrays.sort(order, new Comparator<Integer>() {
            @Override
            public int compare(Integer a, Integer b) {
                return Double.compare(distance[a], distance[b]);
            }
        });
        ReverseGeoCodeResult result = new ReverseGeoCodeResult();
        result.setLocation(at);
        if (!(distance[order[0]] <= ADDRESS_RANGE_M)) {
            result.error = SearchResult.ERRORNO.RESULT_NOT_FOUND;
            return result;
        }
        result.setAddress((String) PLACES[order[0]][1]);
        List<PoiInfo> pois = new ArrayList<PoiInfo>();
        for (int i : order) {
            if (distance[i] <= POI_RANGE_M) {
                PoiInfo poi = new PoiInfo();
                poi.name = (String) PLACES[i][0];
                poi.address = (String) PLACES[i][1];
                poi.location = new LatLng((Double) PLACES[i][2], (Double) PLACES[i][3]);
                pois.add(poi);
            }
        }
        result.setPoiList(pois);
        return result;
    }

    /** Great-circle distance in metres. */
    private static double metres(double lat1, double lng1, double lat2, double lng2) {
        double p1 = Math.toRadians(lat1);
        double p2 = Math.toRadians(lat2);
        double dp = p2 - p1;
        double dl = Math.toRadians(lng2 - lng1);
        double h = Math.sin(dp / 2) * Math.sin(dp / 2) + Math.cos(p1) * Math.cos(p2) * Math.sin(dl / 2) * Math.sin(dl / 2);
        return 2 * 6371000 * Math.asin(Math.min(1, Math.sqrt(h)));
    }
}
