package com.draderel.carwash.util;

import com.lidroid.xutils.db.annotation.Column;

/**
 * A door-to-door wash address picked earlier: the history row (StrHistrName, time) plus the
 * place's coordinates, kept as text. Its own table, apart from the search history.
 */
public class HistroyAddressModel extends HistroyModel {

	/**
	 * The coordinates are stored as text and must be parsed before use.
	 */
	@Column(column = "lat")
	private String lat;

	@Column(column = "lng")
	private String lng;

	public String getLat() {
		return lat;
	}

	public void setLat(String lat) {
		this.lat = lat;
	}

	public String getLng() {
		return lng;
	}

	public void setLng(String lng) {
		this.lng = lng;
	}
}
