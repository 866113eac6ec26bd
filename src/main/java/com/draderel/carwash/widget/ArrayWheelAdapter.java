/*
 * Supplies a wheel with one text row per array element. Rows are built once by newTextView in a
 * fixed style and reused, with only their text changed. Observers are kept in a DataSetObservable.
 */
package com.draderel.carwash.widget;

import android.content.Context;
import android.database.DataSetObservable;
import android.database.DataSetObserver;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Wheel adapter over an array: each item is shown as a centred text row (toString()).
 */
public class ArrayWheelAdapter<T> implements WheelViewAdapter {

	private final Context context;
	private final T[] items;
	private final DataSetObservable observable = new DataSetObservable();

	public ArrayWheelAdapter(Context context, T[] items) {
		this.context = context;
		this.items = items;
	}

	@Override
	public int getItemsCount() {
		// A null array counts as zero items.
		return items == null ? 0 : items.length;
	}

	@Override
	public View getItem(int index, View cachedView, ViewGroup parent) {
		// An index outside the array, such as 5 in a five-item array, yields no view.
		if (index < 0 || index >= getItemsCount()) {
			return null;
		}
		// A reused TextView keeps the colour, size and padding set in newTextView.
		TextView view = cachedView instanceof TextView ? (TextView) cachedView : newTextView();
		T item = items[index];
		// Null elements show as empty text instead of "null".
		view.setText(item == null ? "" : item.toString());
		return view;
	}

	@Override
	public View getEmptyItem(View cachedView, ViewGroup parent) {
		// Empty slots get no view.
		return null;
	}

	@Override
	public void registerDataSetObserver(DataSetObserver observer) {
		observable.registerObserver(observer);
	}

	@Override
	public void unregisterDataSetObserver(DataSetObserver observer) {
		observable.unregisterObserver(observer);
	}

	private TextView newTextView() {
		TextView view = new TextView(context);
		view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT));
		view.setGravity(Gravity.CENTER);
		view.setTextColor(Color.parseColor("#333333"));
		view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
		view.setSingleLine(true);
		// 8dp is converted to pixels for this screen, for example 16 px at density 2.0.
		int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8,
				context.getResources().getDisplayMetrics());
		view.setPadding(pad, pad, pad, pad);
		return view;
	}
}
