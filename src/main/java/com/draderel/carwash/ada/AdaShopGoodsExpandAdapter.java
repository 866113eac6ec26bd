/*
 * Feeds an expandable list whose group rows are goods types and whose child rows are the goods in
 * each type, with a tick on the chosen item. Selection lives in the hosting ActWebShopPay's
 * stateParent map, keyed by group index, and its state map, keyed by child index, so the screen
 * and any other adapter using those maps see the same choice. Tapping a child rewrites both maps,
 * then sends the shown price, the coupon id and the goods id to the handlers named ActWebShopPay.
 */
package com.draderel.carwash.ada;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.mdx.mobile.Frame;
import com.draderel.carwash.F;
import com.draderel.carwash.R;
import com.draderel.carwash.act.ActWebShopPay;
import com.alvinor.wifi.probuffer.storm.MXShop;

import java.util.List;

/**
 * 服务项Activity 列表适配器
 * 
 */
public class AdaShopGoodsExpandAdapter extends BaseExpandableListAdapter {

	private Context context;
	private List<MXShop.MsgGoodsType> msgGoodsTypes;
	private LayoutInflater mInflater = null;
	private String couponsId;
	private String CouponsPrice;
	

	/**
	 * 存放选中状态
	 */
	private ActWebShopPay act;
	
	
	
	
	/**
	 * context must be the ActWebShopPay itself, because the cast below throws ClassCastException
	 * for any other Context. couponsId must be non-null, since binds and taps call
	 * couponsId.equals whenever F.USERID is not empty.
	 */
	public AdaShopGoodsExpandAdapter(Context context, List<MXShop.MsgGoodsType> msgGoodsTypes,String couponsId,String CouponsPrice) {
		this.context = context;
		this.msgGoodsTypes = msgGoodsTypes;
		this.couponsId=couponsId;
		this.CouponsPrice=CouponsPrice;
		act=(ActWebShopPay) context;
		mInflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	public void setState(int position,boolean is){
		act.state.put(position, is);
	}
	/**
	 * A position that was never stored reads as false, so the maps need no seeding before the
	 * first bind. The key is the child index alone, so the same index in two groups shares one
	 * flag.
	 */
	public boolean checkState(int position){
		return act.state.get(position)==null?false:act.state.get(position);
	}
	public void setStateP(int position,boolean is){
		act.stateParent.put(position, is);
	}
	/**
	 * Reads an absent key as false, as checkState does, but keys by group index.
	 */
	public boolean checkStateP(int position) {
		return act.stateParent.get(position)==null?false:act.stateParent.get(position);
		
	}

	@Override
	public MXShop.MsgShopGoodsInfo getChild(int groupPosition, int childPosition) {
		return getGroup(groupPosition).getGoodsListList().get(childPosition);
	}

	/**
	 * Ids are plain positions, which matches hasStableIds returning false.
	 */
	@Override
	public long getChildId(int groupPosition, int childPosition) {
		return childPosition;
	}

	/**
	 * These fields are set each time a child row is bound, so a recycled row is filled through its
	 * own views.
	 */
	private ImageView item_service_check;
	private TextView item_service_content;
	private TextView item_service_pre_price ;
	private TextView item_service_now_price ;
	private TextView item_service_detail_info;
	private ImageView item_service_discount;

	@Override
	public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = mInflater.inflate(R.layout.item_service, null);
		}
		item_service_check = (ImageView) convertView.findViewById(R.id.item_service_check);
		item_service_discount = (ImageView) convertView.findViewById(R.id.item_service_discount);
		item_service_now_price = (TextView) convertView.findViewById(R.id.item_service_now_price);
		item_service_content = (TextView) convertView.findViewById(R.id.item_service_content);
		item_service_pre_price = (TextView) convertView.findViewById(R.id.item_service_pre_price);
		item_service_detail_info = (TextView) convertView.findViewById(R.id.item_service_detail_info);
		// Picks the frame from the row's place in its group. With three children, child 0 gets
		// frame_01, child 1 gets frame_06 and child 2 gets frame_02. A lone child gets frame_05.
		if(childPosition==0&&getChildrenCount(groupPosition)==1){
			convertView.setBackgroundResource(R.drawable.bg_w_frame_05);
		}else if(childPosition==0 && getChildrenCount(groupPosition)!=1){
			convertView.setBackgroundResource(R.drawable.bg_w_frame_01);
		}else if(childPosition==getChildrenCount(groupPosition)-1){
			convertView.setBackgroundResource(R.drawable.bg_w_frame_02);
		}else{
			convertView.setBackgroundResource(R.drawable.bg_w_frame_06);
		}
		// Each branch sets visibility, text and color together, because a recycled row may still
		// carry the coupon look of the row bound before it. The coupon price replaces the discount
		// price only for goods whose getIsTicket() is 1 while couponsId is non-empty.
		if (F.USERID.equals("")) {
			item_service_discount.setVisibility(View.GONE);
			item_service_now_price.setText(getChild(groupPosition, childPosition).getDiscountPrice()+"元");				
			item_service_now_price.setTextColor(Color.rgb(52, 157, 255));			
		}else {
			if (getChild(groupPosition, childPosition).getIsTicket()==1&&!couponsId.equals("")) {
				item_service_discount.setVisibility(View.VISIBLE);
				item_service_now_price.setText(CouponsPrice+"元");
				item_service_now_price.setTextColor(Color.rgb(255, 87, 28));
			}else {
				item_service_discount.setVisibility(View.GONE);
				item_service_now_price.setText(getChild(groupPosition, childPosition).getDiscountPrice()+"元");				
				item_service_now_price.setTextColor(Color.rgb(52, 157, 255));		
			}
			
		}
		item_service_content.setText(""+getChild(groupPosition, childPosition).getName());
		item_service_pre_price.setText(getChild(groupPosition, childPosition).getPrice()+"元");
		// setFlags replaces the paint's flags, leaving only strike-through and anti-alias on.
		item_service_pre_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);// 设置中划线并加清晰
		item_service_pre_price.setTextColor(Color.rgb(204, 204, 204));
		// Because state is keyed by child index only, the group flag gates it. A child at the same
		// index in another group stays unticked.
		if(checkStateP(groupPosition)){
			if (checkState(childPosition)) {
				item_service_check.setBackgroundResource(R.drawable.ic_check);
			}else {
				item_service_check.setBackgroundResource(R.drawable.ic_check_n);
			}
		}else{
			item_service_check.setBackgroundResource(R.drawable.ic_check_n);
		}
		
		// The listener reads the position back from this tag, while groupPosition comes from the
		// captured final parameter.
		convertView.setTag(childPosition);
		
		convertView.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				int position=(Integer)v.getTag();
				
				// Clears every group flag and the child flags for indexes 0 up to the clicked
				// group's size minus one, then marks the clicked pair. If the marks were set
				// first, this reset would undo them.
				for(int j = 0;j < getGroupCount();j++){
					act.stateParent.append(j, false);
					
					
				}
				for(int i = 0; i<getGroup(groupPosition).getGoodsListList().size();i++){
					act.state.append(i, false);
				}
				setStateP(groupPosition,true);
				setState(position, true);
				// Follows the same price choice as the bind. Code 5 gets the shown price as a
				// string, and code 7 gets the coupon id or an empty string. Code 7 is not sent
				// when F.USERID is empty.
				if (F.USERID.equals("")) {
					Frame.HANDLES.sentAll("ActWebShopPay", 5, getChild(groupPosition, position).getDiscountPrice()+"");
				}else {
					if (getChild(groupPosition, position).getIsTicket()==1&&!couponsId.equals("")) {
						Frame.HANDLES.sentAll("ActWebShopPay", 5, CouponsPrice);
						Frame.HANDLES.sentAll("ActWebShopPay", 7, couponsId);
					}else {
						Frame.HANDLES.sentAll("ActWebShopPay", 5, getChild(groupPosition, position).getDiscountPrice()+"");	
						Frame.HANDLES.sentAll("ActWebShopPay", 7, "");
					}
					
				}
				// Code 6 always gets the clicked goods' id, sent after the price messages.
				Frame.HANDLES.sentAll("ActWebShopPay", 6, getChild(groupPosition, position).getId());
			}
		});
		
		return convertView;
	}

	@Override
	public int getChildrenCount(int groupPosition) {
		return msgGoodsTypes.get(groupPosition).getGoodsListCount();
	}

	@Override
	public MXShop.MsgGoodsType getGroup(int groupPosition) {
		return msgGoodsTypes.get(groupPosition);
	}

	@Override
	public int getGroupCount() {
		return msgGoodsTypes.size();
	}

	@Override
	public long getGroupId(int groupPosition) {
		return groupPosition;
	}

	@Override
	public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
		TitleViewHolder titleViewHolder;
		if (convertView == null) {
			convertView = mInflater.inflate(R.layout.item_goods_title, null);
			titleViewHolder = new TitleViewHolder();
			titleViewHolder.tv_title = (TextView) convertView.findViewById(R.id.item_goods_title);

			convertView.setTag(titleViewHolder);
		} else {
			titleViewHolder = (TitleViewHolder) convertView.getTag();
		}
		titleViewHolder.tv_title.setText(""+msgGoodsTypes.get(groupPosition).getName());
		// A clickable header consumes its own taps, so the list does not receive them as group
		// clicks.
		convertView.setClickable(true);

		return convertView;
	}

	/**
	 * Keeps the title view in the tag of a recycled header, so later binds skip findViewById.
	 */
	public class TitleViewHolder {
		TextView tv_title;
	}

	@Override
	public boolean hasStableIds() {
		return false;
	}

	@Override
	public boolean isChildSelectable(int groupPosition, int childPosition) {
		return true;
	}

}
