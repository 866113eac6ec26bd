/*
 * Shows a two-column picker dropped below an anchor view, where the left list holds groups of
 * MsgAddress entries and the right list shows the children of the selected group. Callers
 * construct it and then call setAdapter before show, because the lists are empty until then.
 * Picking a child hides the popup, writes either a distance or an area code into the hosting
 * IndexAct, puts the child's name in the caller's label, and broadcasts code 1 to "IndexAct"
 * handlers. Closing the popup by any route runs the dismiss listener, which restores the caller's
 * arrow icon and grey label colour.
 */
package com.draderel.carwash.pop;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.PopupWindow.OnDismissListener;
import android.widget.TextView;

import com.mdx.mobile.Frame;
import com.mdx.mobile.dialogs.imple.CanShow;
import com.draderel.carwash.R;
import com.draderel.carwash.act.IndexAct;
import com.draderel.carwash.ada.AdaShowAllCityFirst;
import com.draderel.carwash.ada.AdaShowAllCitySecond;
import com.alvinor.wifi.probuffer.storm.MBAddress.MsgAddress;

import java.util.List;

public class PopShowAllCity implements CanShow,OnClickListener {
	private Context context;
	private View popView,view;
	private PopupWindow popupWindow;
	private IndexAct mIndexAct;
	private TextView tv;
	private ImageView im;
	 private ListView mMainListView;
	 private ListView mSubListView;
	 private Button mBtnHide;
	 private AdaShowAllCityFirst mAdaShowAllCityFirst;
	 private AdaShowAllCitySecond mAdaShowAllCitySecond;
	 /**
	  * Always holds the child list of the most recently selected group; the child click listener
	  * reads it at click time.
	  */
	 public List<MsgAddress> mSubList;
	public PopShowAllCity(Context context,View view,TextView tv,ImageView im){
		this.context = context;
		// The cast throws ClassCastException unless the context is an IndexAct.
		this.mIndexAct = (IndexAct)context;
		this.view = view;
		this.im = im;
		this.tv = tv;
		initView();
	}
	 public void initView(){
		 popView = LayoutInflater.from(context).inflate(R.layout.pop_show_allcity, null);
		 mMainListView = (ListView) popView.findViewById(R.id.pop_show_allcity_listView);
		 mSubListView = (ListView) popView.findViewById(R.id.pop_show_allcity_subListView);
		 mBtnHide = (Button) popView.findViewById(R.id.pop_show_allcity_btn_retract);
		 mBtnHide.setOnClickListener(this);
		 popupWindow = new PopupWindow(popView, ViewGroup.LayoutParams.FILL_PARENT,ViewGroup.LayoutParams.FILL_PARENT);
		 popupWindow.setBackgroundDrawable(new BitmapDrawable());
		 popupWindow.setOutsideTouchable(true);
		 popupWindow.setTouchable(true);
		 popupWindow.setFocusable(true);
		 // PopupWindow.dismiss calls this listener, so hide, outside touches and the back key all
		 // reset the arrow and text colour.
		 popupWindow.setOnDismissListener(new OnDismissListener() {
			@Override
			public void onDismiss() {
				im.setBackgroundResource(R.drawable.ico_plate_arrow);
				tv.setTextColor(Color.rgb(0x66, 0x66, 0x66));
			}
		});
	 }
	 
	 /**
	  * Calling it again replaces both adapters and both click listeners with ones bound to the new
	  * list.
	  */
	 public void setAdapter(final List<MsgAddress> list){
		 mAdaShowAllCityFirst = new AdaShowAllCityFirst(context, list, true);
			mMainListView.setAdapter(mAdaShowAllCityFirst);
		 // An empty list leaves the right-hand list without an adapter, and no group is
		 // auto-selected.
		 if(mAdaShowAllCityFirst.getCount()>0){
			 mSubList = list.get(0).getChildAddressList();
				mAdaShowAllCitySecond = new AdaShowAllCitySecond(context, mSubList);
				
				if (mAdaShowAllCitySecond != null) {
					mSubListView.setAdapter(mAdaShowAllCitySecond);
				}
		 }
		 final OnItemClickListener mainListener = new OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View itemView, final int position, long id) {
				// Marks the tapped group as selected in the left adapter and invalidates it so the
				// highlight is redrawn.
				mAdaShowAllCityFirst.setSelectedPosition(position, false);
				mAdaShowAllCityFirst.notifyDataSetInvalidated();
				
				// Copied into a final local so the inner child listener can tell which group it
				// belongs to.
				final int location = position;
				mSubList = list.get(position).getChildAddressList();
				mAdaShowAllCitySecond = new AdaShowAllCitySecond(context, mSubList);
				if (mAdaShowAllCitySecond != null) {
					mSubListView.setAdapter(mAdaShowAllCitySecond);
				}
				// The child listener is installed again on each group tap, so it always carries
				// the current group index.
				mSubListView.setOnItemClickListener(new OnItemClickListener() {
					@Override
					public void onItemClick(AdapterView<?> subParent, View subView,int subPosition, long subId) {
						// Hiding first fires the dismiss listener, which resets the label colour
						// before the new text is set.
						hide();
						 // the first group holds distance ranges, the others area codes
						 if(location==0){
							 // Example: if group 0 is selected and the second child is tapped,
							 // distance takes that child's id and areaCode becomes "", so the two
							 // filters never stay set together.
							 mIndexAct.distance = mSubList.get(subPosition).getId();
							 mIndexAct.areaCode = "";
						 }else{
							 mIndexAct.distance = "";
							 mIndexAct.areaCode = mSubList.get(subPosition).getId();
						 }
						 tv.setText(""+mSubList.get(subPosition).getName());
						 im.setBackgroundResource(R.drawable.ico_plate_arrow);
						 Frame.HANDLES.sentAll("IndexAct",1 , null);
					}
				});
			}
		};
		 mMainListView.setOnItemClickListener(mainListener);
		 if(mAdaShowAllCityFirst.getCount()>0){
			 // Auto-selects the first group; the listener never reads itemView or id, so null and
			 // 0 are enough.
			 mainListener.onItemClick(mMainListView, null, 0, 0);
		 }
	 }

	@Override
	public void setType(int type) {
		
	}

	@Override
	public void show() {
		// Anchored under the view given to the constructor, and sized to fill the screen below it.
		popupWindow.showAsDropDown(view);
	}

	@Override
	public void hide() {
		popupWindow.dismiss();
	}

	@Override
	public boolean isShow() {
		return popupWindow.isShowing();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.pop_show_allcity_btn_retract:
			hide();
			break;
		}
	}
}
