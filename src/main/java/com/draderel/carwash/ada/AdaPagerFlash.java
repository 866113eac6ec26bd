/*
 * Supplies pages for a looping LoopPagerAdapter from a list of drawable resource ids. Each page is
 * an item_flash layout whose MImageView background is set to one id. A ViewHolder filled by xUtils
 * view injection is created with each new page and stored in its tag. A reused page reads that
 * holder back instead of looking up the view again.
 */
package com.draderel.carwash.ada;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.mdx.mobile.adapter.LoopPagerAdapter;
import com.mdx.mobile.widget.MImageView;
import com.draderel.carwash.R;

import java.util.List;

/**
 * 广告的Adapter（支持无限循环类型）
 */
public class AdaPagerFlash extends LoopPagerAdapter<Integer> {
	private LayoutInflater layoutInflater;
	private List<Integer> list;

	public AdaPagerFlash(Context context, List<Integer> list) {
		super(context, list);
		this.list = list;
		layoutInflater = LayoutInflater.from(context);
	}

	@Override
	public View getView(int position, View contentView) {
		ViewHolder holder = null;
		if (contentView == null) {
			contentView = layoutInflater.inflate(R.layout.item_flash, null);
			holder = new ViewHolder(contentView);
			contentView.setTag(holder);
		} else {
			holder = (ViewHolder) contentView.getTag();
		}
		// The list entries are drawable resource ids, used directly as the image background.
		holder.imageView.setBackgroundResource(list.get(position));
		holder.imageView.setType(0);
		return contentView;
	}

	private class ViewHolder {
		public ViewHolder(View contentView) {
			// Fills the @ViewInject-annotated imageView field from the given view.
			ViewUtils.inject(this, contentView);
		}

		@ViewInject(R.id.img)
		private MImageView imageView;
	}

	@Override
	public int getCount() {
		return list.size();
	}
}
