/*
 * Binds a flat list of goods to the same row layout and click behaviour as the expandable goods
 * adapter, but without groups. The chosen row is kept in the hosting ActWebShopPay's state map,
 * keyed by list position. A tap clears that map over the whole list, marks the tapped row and
 * sends the price, coupon id and goods id to the handlers named ActWebShopPay.
 */
package com.draderel.carwash.ada;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.mdx.mobile.Frame;
import com.mdx.mobile.adapter.MAdapter;
import com.draderel.carwash.F;
import com.draderel.carwash.R;
import com.draderel.carwash.act.ActWebShopPay;
import com.draderel.carwash.pop.PopAlert;
import com.alvinor.wifi.probuffer.storm.MXShop;

import java.util.List;

public class AdaShopGoodsService extends MAdapter<MXShop.MsgShopGoodsInfo> {

	private List<MXShop.MsgShopGoodsInfo> list;
	private View view;
	
	private PopAlert popAlert;
	private String title;
	private String content;
	private ActWebShopPay act;
	private String CouponsID;
	private String CouponsPrice;
	public void setState(int position, boolean is) {
		act.state.put(position, is);

	}

	/**
	 * Positions that were never stored read as false.
	 */
	public boolean checkState(int position) {
		return act.state.get(position)==null? false: act.state.get(position);
		
	}
	/**
	 * context must be the ActWebShopPay, or the cast throws. CouponsID must be non-null for binds
	 * and taps made while F.USERID is not empty.
	 */
	public AdaShopGoodsService(Context context, List<MXShop.MsgShopGoodsInfo> list,String CouponsID,String CouponsPrice, View view) {
		super(context, list);
		this.list = list;
		this.view = view;
		 act = (ActWebShopPay) context;
		 this.CouponsID=CouponsID;
		 this.CouponsPrice=CouponsPrice;
	}

	/**
	 * Like the expandable adapter, these are set each time a row is bound, so they hold the views of
	 * the row being bound.
	 */
	private ImageView item_service_check;
	private ImageView item_service_discount;
	private TextView item_service_content;
	private TextView item_service_pre_price;
	private TextView item_service_now_price;
	private TextView item_service_detail_info;

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		final MXShop.MsgShopGoodsInfo good = getItem(position);
		
		if (convertView == null) {
			convertView = LayoutInflater.from(getContext()).inflate(R.layout.item_service, null);
		}
		item_service_check = (ImageView) convertView.findViewById(R.id.item_service_check);
		item_service_discount = (ImageView) convertView.findViewById(R.id.item_service_discount);
		item_service_content = (TextView) convertView.findViewById(R.id.item_service_content);
		item_service_pre_price = (TextView) convertView.findViewById(R.id.item_service_pre_price);
		item_service_now_price = (TextView) convertView.findViewById(R.id.item_service_now_price);
		item_service_detail_info = (TextView) convertView.findViewById(R.id.item_service_detail_info);
		// A single row gets frame_05. Otherwise the first row gets frame_01, the last gets
		// frame_02 and the rest get frame_06, so a list of four reads 01, 06, 06, 02.
		if(position==0 && getCount()==1){
			convertView.setBackgroundResource(R.drawable.bg_w_frame_05);
		}else if (position==0 && getCount()!=1) {
			convertView.setBackgroundResource(R.drawable.bg_w_frame_01);
		}else if (position==(getCount()-1)) {
			convertView.setBackgroundResource(R.drawable.bg_w_frame_02);
		}else {
			convertView.setBackgroundResource(R.drawable.bg_w_frame_06);
		}
		
		
		// Sets icon visibility, text and color in every branch, so a recycled row loses any
		// earlier coupon look. The coupon price applies only to goods whose getIsTicket() is 1
		// while CouponsID is non-empty.
		if (F.USERID.equals("")) {
			item_service_discount.setVisibility(View.GONE);
			item_service_now_price.setText(good.getDiscountPrice()+"元");				
			item_service_now_price.setTextColor(Color.rgb(52, 157, 255));			
		}else {
			if (good.getIsTicket()==1&&!CouponsID.equals("")) {
				item_service_discount.setVisibility(View.VISIBLE);
				item_service_now_price.setText(CouponsPrice+"元");
				item_service_now_price.setTextColor(Color.rgb(255, 87, 28));
			}else {
				item_service_discount.setVisibility(View.GONE);
				item_service_now_price.setText(good.getDiscountPrice()+"元");				
				item_service_now_price.setTextColor(Color.rgb(52, 157, 255));			
			}
			
		}
		
		item_service_pre_price.setText(good.getPrice()+"元");
		item_service_pre_price.setTextColor(Color.rgb(204, 204, 204));
		item_service_pre_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);// 设置中划线并加清晰
		
		item_service_content.setText(good.getName()+"");
		if (checkState(position)) {
			item_service_check.setBackgroundResource(R.drawable.ic_check);
		}else {
			item_service_check.setBackgroundResource(R.drawable.ic_check_n);
		}
		
		// Stored so the click handler reads the position from the view it was attached to.
		convertView.setTag(position);
		convertView.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				int position = (Integer) v.getTag();
				// Resets every row's flag before marking the tapped one, so only that row reads as
				// ticked on the next bind.
				for (int i = 0; i < list.size(); i++) {
					act.state.append(i, false);
				}
				setState(position, true);
				Log.d("position",position+"");
				// Code 5 carries the shown price as a string. Code 7 carries the coupon id or an
				// empty string, and is sent only when F.USERID is non-empty. Code 6 follows with
				// the goods id.
				if (F.USERID.equals("")) {
					Frame.HANDLES.sentAll("ActWebShopPay", 5, list.get(position).getDiscountPrice()+"");
				}else {
					if (list.get(position).getIsTicket()==1&&!CouponsID.equals("")) {
						Frame.HANDLES.sentAll("ActWebShopPay", 5, CouponsPrice);	
						Frame.HANDLES.sentAll("ActWebShopPay", 7, CouponsID);
					}else {
						Frame.HANDLES.sentAll("ActWebShopPay", 5, list.get(position).getDiscountPrice()+"");		
						Frame.HANDLES.sentAll("ActWebShopPay", 7, "");
					}
	
				}
		
				Frame.HANDLES.sentAll("ActWebShopPay", 6, list.get(position).getId());
			}
		});

		return convertView;
	}

	@Override
	public int getCount() {
		// Counts the list given to the constructor, which is the same list the click handler
		// indexes.
		return list.size();
	}

}
