package com.draderel.carwash.widget.sortlistview;

import java.util.Comparator;

/**
 * Orders rows by their letter, "@" first and "#" last.
 */
public class PinyinComparator implements Comparator<SortModel> {

	@Override
	public int compare(SortModel o1, SortModel o2) {
		String a = o1.getSortLetters();
		String b = o2.getSortLetters();
		if (a.equals(b)) {
			return 0;
		}
		// The letters differ here, so "@" goes first, "#" last, others by string order.
		if (a.equals("@") || b.equals("#")) {
			return -1;
		}
		if (a.equals("#") || b.equals("@")) {
			return 1;
		}
		return a.compareTo(b);
	}
}
