package com.draderel.carwash.ada;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.draderel.carwash.R;
import com.draderel.carwash.pop.PopDoorCarWashPhotoShow;
import com.mdx.mobile.adapter.MAdapter;
import com.mdx.mobile.widget.MImageView;

import java.util.List;

/**
 * Photo grid of a door-to-door wash order (before / after / complaint pictures). Tapping a photo
 * shows it full screen in PopDoorCarWashPhotoShow, anchored to the given view.
 */
public class AdaGridViewCarWashPic extends MAdapter<String> {
	private final View anchor;

	/**
	 * anchor is the view each full-screen photo pop is shown against.
	 */
	public AdaGridViewCarWashPic(List<String> imgs, Context context, View anchor) {
		super(context, imgs);
		this.anchor = anchor;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = LayoutInflater.from(getContext()).inflate(R.layout.item_gridview_carwash, parent, false);
		}
		final String url = get(position);
		MImageView img = (MImageView) convertView.findViewById(R.id.item_gridview_img);
		img.setType(2);
		img.setObj(url);
		// The listener is set again on every bind. A recycled cell would otherwise open the URL of
		// the photo it was first bound to.
		img.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				new PopDoorCarWashPhotoShow(getContext(), anchor, url).show();
			}
		});
		return convertView;
	}
}
