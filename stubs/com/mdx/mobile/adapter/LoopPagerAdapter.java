// Stands in for the unavailable mdx framework (com.mdx.mobile): a ViewPager adapter that recycles its page views.
package com.mdx.mobile.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public abstract class LoopPagerAdapter<T> extends PagerAdapter {
    private final Context context;
    private final List<T> items;
    private final LinkedList<View> recycled = new LinkedList<View>();

    public LoopPagerAdapter(Context context, List<T> list) {
        this.context = context;
        this.items = list == null ? new ArrayList<T>() : list;
    }

    /** Builds or rebinds the page at position; contentView is a recycled page or null. */
    public abstract View getView(int position, View contentView);

    public Context getContext() {
        return context;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View v = getView(position, recycled.poll());
        if (v.getParent() instanceof ViewGroup) {
            ((ViewGroup) v.getParent()).removeView(v);
        }
        container.addView(v);
        return v;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        View v = (View) object;
        container.removeView(v);
        recycled.add(v);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
