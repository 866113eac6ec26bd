package com.draderel.carwash.widget.sortlistview;

import android.content.Context;

import java.util.List;

/**
 * The A-Z city list: a {@link SortAdapter} over city rows (no icons).
 */
public class CitySortAdapter extends SortAdapter {

	/**
	 * Behaves as SortAdapter; the list must be sorted by letter for headers to appear once.
	 */
	public CitySortAdapter(Context context, List<CitySortModel> list) {
		super(context, list);
	}
}
