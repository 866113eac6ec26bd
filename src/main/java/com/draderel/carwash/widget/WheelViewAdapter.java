package com.draderel.carwash.widget;

import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;

/**
 * Adapter interface for wheel view.
 */
public interface WheelViewAdapter {

	/**
	 * Gets items count
	 * 
	 * @return the count of wheel items
	 */
	public int getItemsCount();

	/**
	 * Gets a wheel item view by index.
	 * 
	 * @param index
	 *            the item index
	 * @param cachedView
	 *            the old view for reuse if possible
	 * @param parent
	 *            the parent which it belongs
	 * @return the wheel item text view or empty view if index is out of bounds
	 */
	public View getItem(int index, View cachedView, ViewGroup parent);

	/**
	 * Gets empty item view for the wheel view. The item view is used if wheel is cyclic or if index is out of bounds.
	 * 
	 * @param cachedView
	 *            the old view for reuse if possible
	 * @param parent
	 *            the parent which it belongs
	 * 
	 * @return the empty item text view or null
	 */
	public View getEmptyItem(View cachedView, ViewGroup parent);

	/**
	 * Registers an observer that is called when changes happen to the data used by this adapter.
	 * 
	 * @param observer
	 *            the observer to be registered
	 */
	public void registerDataSetObserver(DataSetObserver observer);

	/**
	 * Unregisters an observer that is called when changes happen to the data used by this adapter.
	 * 
	 * @param observer
	 *            the observer to be unregistered
	 */
	public void unregisterDataSetObserver(DataSetObserver observer);
}
