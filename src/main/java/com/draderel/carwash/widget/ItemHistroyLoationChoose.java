package com.draderel.carwash.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.draderel.carwash.R;
import com.draderel.carwash.act.ActChooseDoorCarWashAddress;
import com.draderel.carwash.ada.AdaHistroyAddressChoose;

/**
 * History address list for ActChooseDoorCarWashAddress; with no adapter it shows the empty-history
 * text.
 */
public class ItemHistroyLoationChoose extends LinearLayout{

	private CustomListView mListView;
	private ActChooseDoorCarWashAddress act;
	private AdaHistroyAddressChoose ada;
	private TextView histroy_address_null;
	
	public ItemHistroyLoationChoose(Context context,AdaHistroyAddressChoose ada) {
		super(context);
		// The context must be an ActChooseDoorCarWashAddress; it is stored before initView, which
		// uses it.
		act=(ActChooseDoorCarWashAddress) context;
		this.ada=ada;
		initView();
	}
	
	/**
	 * This constructor leaves act and ada null, so initView shows the empty text and skips the
	 * header wiring.
	 */
	public ItemHistroyLoationChoose(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView();
	}
	
	private void initView(){
		View view=LayoutInflater.from(getContext()).inflate(R.layout.item_histroy_address_choose, this);
		mListView=(CustomListView) view.findViewById(R.id.histroy_list);
		histroy_address_null=(TextView) view.findViewById(R.id.histroy_address_null);
		try {
			if (ada==null) {
				histroy_address_null.setVisibility(View.VISIBLE);
			}else{
				mListView.setAdapter(ada);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		// When act is set, the header's right text is wired to close the activity.
		if (act!=null) {
			act.mHead.RightTextClick(new OnClickListener() {
			
				@Override
				public void onClick(View v) {
					act.closeAct();
				}
			});
		}
	}
}
