package com.draderel.carwash.ada;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.draderel.carwash.F;
import com.draderel.carwash.R;
import com.draderel.carwash.act.AdvancedSearchAct;
import com.draderel.carwash.util.HistroyModel;
import com.lidroid.xutils.DbUtils;
import com.lidroid.xutils.exception.DbException;

import java.util.ArrayList;
import java.util.List;

/**
 * Search history of AdvancedSearchAct: one row per stored term (the page handles taps on those),
 * then a "clear history" row that deletes the stored terms and hides the history block
 * (history mode 0 in F; a new search sets mode 2 again).
 */
public class AdaSearchHistroy extends BaseAdapter {
	private static final int TYPE_TERM = 0;
	private static final int TYPE_CLEAR = 1;

	private final List<HistroyModel> models;
	private final Context context;

	public AdaSearchHistroy(List<HistroyModel> models, Context context) {
		// The list is copied: clearing it here leaves the caller's list alone, and the caller's
		// later changes do not reach this adapter.
		this.models = models == null ? new ArrayList<HistroyModel>() : new ArrayList<HistroyModel>(models);
		this.context = context;
	}

	@Override
	public int getCount() {
		// n terms give n + 1 rows, the last being the clear row. With no terms there is no clear
		// row either, so the block is empty.
		return models.isEmpty() ? 0 : models.size() + 1;
	}

	@Override
	public Object getItem(int position) {
		// The clear row has no item.
		return position < models.size() ? models.get(position) : null;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public int getViewTypeCount() {
		// Term rows and the clear row use different layouts. Two view types keep either from being
		// recycled into the other.
		return 2;
	}

	@Override
	public int getItemViewType(int position) {
		return position < models.size() ? TYPE_TERM : TYPE_CLEAR;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (getItemViewType(position) == TYPE_CLEAR) {
			if (convertView == null) {
				convertView = LayoutInflater.from(context).inflate(R.layout.item_clear_histroy, parent, false);
			}
			// Its own click listener: the page's item listener reads its term list by position.
			convertView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					clearHistory();
				}
			});
			return convertView;
		}
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.item_histroy, parent, false);
		}
		TextView tv = (TextView) convertView.findViewById(R.id.item_histroy);
		tv.setText(models.get(position).getStrHistrName());
		return convertView;
	}

	private void clearHistory() {
		// If the delete fails, the list, the mode and the page are left as they were.
		try {
			DbUtils.create(context).deleteAll(HistroyModel.class);
		} catch (DbException e) {
			e.printStackTrace();
			return;
		}
		models.clear();
		notifyDataSetChanged();
		// The mode must be stored before Query, which reads it back through F.getID.
		F.setId(context, 0);
		if (context instanceof AdvancedSearchAct) {
			((AdvancedSearchAct) context).Query(F.getID(context));
		}
	}
}
