package com.draderel.carwash.widget.sortlistview;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.draderel.carwash.R;
import com.mdx.mobile.widget.MImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of an A-Z list (sorted by letter): the first row of each letter shows the letter as a
 * header; rows with an icon show it.
 */
public class SortAdapter extends BaseAdapter implements SectionIndexer {

	private final Context context;
	private List<? extends SortModel> list;

	public SortAdapter(Context context, List<? extends SortModel> list) {
		this.context = context;
		// A null list becomes an empty one, so counting never meets null.
		this.list = list == null ? new ArrayList<SortModel>() : list;
	}

	/** Shows another (filtered) list. */
	public void updateListView(List<? extends SortModel> list) {
		// The caller's list is kept as given and shown at once.
		this.list = list;
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return list.size();
	}

	@Override
	public Object getItem(int position) {
		return list.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View view, ViewGroup parent) {
		if (view == null) {
			view = LayoutInflater.from(context).inflate(R.layout.item_sortlitview, parent, false);
		}
		SortModel model = list.get(position);
		TextView catalog = (TextView) view.findViewById(R.id.catalog);
		TextView title = (TextView) view.findViewById(R.id.title);
		MImageView icon = (MImageView) view.findViewById(R.id.icon);

		// The header shows on the first row of its letter only, which needs the list sorted so a
		// letter's rows are together.
		int section = getSectionForPosition(position);
		if (position == getPositionForSection(section)) {
			catalog.setVisibility(View.VISIBLE);
			catalog.setText(model.getSortLetters());
		} else {
			catalog.setVisibility(View.GONE);
		}
		title.setText(model.getName());
		// Row views are reused, so the icon's visibility is set both ways each time.
		if (TextUtils.isEmpty(model.getIcon())) {
			icon.setVisibility(View.GONE);
		} else {
			icon.setVisibility(View.VISIBLE);
			icon.setType(2);
			icon.setObj(model.getIcon());
		}
		return view;
	}

	/** The letter (as a char) of the row at position. */
	@Override
	public int getSectionForPosition(int position) {
		// Sort letters must be non-empty; "B" gives section 66.
		return list.get(position).getSortLetters().charAt(0);
	}

	/** The first row filed under the letter section (a char), or -1. */
	@Override
	public int getPositionForSection(int section) {
		// Linear scan over the rows; -1 when no row starts with this letter.
		for (int i = 0; i < getCount(); i++) {
			String letters = list.get(i).getSortLetters();
			// The row's letter is upper-cased before comparing with the section.
			if (Character.toUpperCase(letters.charAt(0)) == section) {
				return i;
			}
		}
		return -1;
	}

	@Override
	public Object[] getSections() {
		return null;
	}
}
