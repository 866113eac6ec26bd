// Stand-in for Baidu search SDK com.baidu.mapapi.search.geocode.GeoCodeResult (the app only
// receives the type; the stand-in GeoCoder does no forward geocoding).
package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.search.core.SearchResult;

public class GeoCodeResult extends SearchResult {
}
