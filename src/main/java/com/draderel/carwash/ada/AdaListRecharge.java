/*
 * Adapter that turns each recharge option into one list row whose text shows the amount paid and
 * the extra amount received, computed from the model's two numeric strings.
 */
package com.draderel.carwash.ada;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mdx.mobile.adapter.MAdapter;
import com.draderel.carwash.R;
import com.draderel.carwash.data.RechageModel;

import java.util.List;

public class AdaListRecharge extends MAdapter<RechageModel> {

	public AdaListRecharge(Context con, List<RechageModel> ms) {
		super(con, ms);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		RechageModel info = get(position);
		// Inflates the row layout only when no recycled view is passed in, so scrolling reuses
		// existing rows.
		if (convertView == null) {
			convertView = LayoutInflater.from(getContext()).inflate(
					R.layout.item_listrecharge, null);
		}
		TextView tv = (TextView) convertView
				.findViewById(R.id.poplistrecharge_tv);
		// For price "100" and reachMoney "120" the text reads "充100   送20元"; both strings must
		// parse as integers or a NumberFormatException is thrown.
		tv.setText("充"
				+ info.getPrice()
				+ "   送"
				+ (Integer.parseInt(info.getreachMoney()) - Integer
						.parseInt(info.getPrice())) + "元");
		return convertView;
	}

}
