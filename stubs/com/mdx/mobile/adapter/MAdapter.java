// Stands in for the unavailable mdx framework (com.mdx.mobile): a list adapter over its own copy of the items.
package com.mdx.mobile.adapter;

import android.content.Context;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public abstract class MAdapter<T> extends BaseAdapter {
    private final Context context;
    private final List<T> list;

    public MAdapter(Context context, List<T> list) {
        this.context = context;
        this.list = list == null ? new ArrayList<T>() : new ArrayList<T>(list);
    }

    public Context getContext() {
        return context;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public T getItem(int position) {
        return list.get(position);
    }

    public T get(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public void clear() {
        list.clear();
        notifyDataSetChanged();
    }

    public void AddAll(Collection<? extends T> items) {
        if (items != null) {
            list.addAll(items);
        }
        notifyDataSetChanged();
    }

    /** Appends the items of another adapter (used by PageListView paging). */
    @SuppressWarnings("unchecked")
    public void addAllFrom(MAdapter<?> other) {
        if (other != null && other != this) {
            list.addAll((List<T>) other.list);
        }
        notifyDataSetChanged();
    }
}
