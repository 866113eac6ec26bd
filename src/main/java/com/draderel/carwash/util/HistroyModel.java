/*
 * xUtils database entity for one search-history entry. @Column maps the searched text and its save
 * time, both stored as strings, with plain getters and setters.
 */
package com.draderel.carwash.util;

import com.lidroid.xutils.db.annotation.Column;

public class HistroyModel extends EntityBase {

	public void setStrHistrName(String strHistrName) {
		StrHistrName = strHistrName;
	}

	public String getStrHistrName() {
		return StrHistrName;
	}

	@Column(column = "StrHistrName")
	private String StrHistrName;// 搜索过的字段

	public void setTime(String time) {
		this.time = time;
	}

	public String getTime() {
		return time;
	}

	@Column(column = "time")
	private String time;// 当前历史纪录保存的时间
}
