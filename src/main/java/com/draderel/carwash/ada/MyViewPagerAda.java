package com.draderel.carwash.ada;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Pager adapter over ready-made page views (the banner pages of ActNewIndex, IndexAct and
 * ActDoorCarWash). No looping: callers wrap the index themselves.
 */
public class MyViewPagerAda extends PagerAdapter {
	private final Context context;
	private final List<View> views;

	public MyViewPagerAda(Context context, List<View> views) {
		this.context = context;
		// A null list gives an empty pager. The list is kept, not copied, so the caller must call
		// notifyDataSetChanged after changing it.
		this.views = views == null ? new ArrayList<View>() : views;
	}

	@Override
	public int getCount() {
		return views.size();
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		// Each page's key is the view itself, as instantiateItem returns it.
		return view == object;
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		View page = views.get(position);
		// A page may still sit in the pager under an earlier adapter over the same views.
		if (page.getParent() instanceof ViewGroup) {
			((ViewGroup) page.getParent()).removeView(page);
		}
		container.addView(page);
		return page;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		// The view is only removed from the pager. It stays in the list and is added again when
		// the page comes back.
		container.removeView((View) object);
	}
}
