package com.draderel.carwash.widget.sortlistview;

/**
 * A row of an A-Z list: a name with its id, an optional icon and the letter it is filed under.
 */
public class SortModel {

	private String name;
	private String id;
	private String icon;
	/**
	 * SortAdapter and PinyinComparator read this letter, so it must be set and non-empty for every
	 * row.
	 */
	private String sortLetters;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getIcon() {
		return icon;
	}

	public void setIcon(String icon) {
		this.icon = icon;
	}

	public String getSortLetters() {
		return sortLetters;
	}

	public void setSortLetters(String sortLetters) {
		this.sortLetters = sortLetters;
	}
}
