/*
 * Filter popup for the index screen. It inflates pop_show_select into a full-size PopupWindow that
 * drops below an anchor view, and binds each of six checkboxes to one string filter field on the
 * hosting IndexAct. Each toggle writes its field at once through onCheckedChanged, so the host
 * holds the current filter state before anything is confirmed. The OK button only dismisses the
 * popup, restores the trigger's label and arrow, and calls Frame.HANDLES.sentAll for "IndexAct"
 * with code 3. The constructor builds everything, so show can be called right after it.
 */
package com.draderel.carwash.pop;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup.LayoutParams;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.CompoundButton.OnCheckedChangeListener;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.mdx.mobile.Frame;
import com.mdx.mobile.dialogs.imple.CanShow;
import com.draderel.carwash.R;
import com.draderel.carwash.act.IndexAct;

public class PopShowSelect implements CanShow, OnClickListener,
		OnCheckedChangeListener {

	private Context context;
	private View view;
	private PopupWindow popupWindow;
	private LinearLayout ll_wanshangxiche;
	private LinearLayout ll_kongxian;
	private LinearLayout ll_jingxifuwu;
	private LinearLayout ll_dalafuwu;
	private CheckBox rl_im_1, rl_im_2, rl_im_3, rl_im_4, rl_im_5,rl_im_0;
	private Button pop_show_select_btn_ok;
	private ImageView im,img_show_1,img_show_2;
	private TextView tv;

	private View popView;// 需要对二级View 进行操作
	private IndexAct mIndexAct;
	private int type = 1;
	private String category;//当前是在哪一个子界面中点击的筛选
	private int WALKING = 1, NIGHT = 2, DETAIL = 3, LAST = 4;

	/**
	 * view is the anchor the popup drops below; tv and im are the trigger's label and arrow, reset
	 * when OK is pressed. context is cast to IndexAct, so any other context fails here with a
	 * ClassCastException.
	 */
	public PopShowSelect(Context context, View view, TextView tv, ImageView im,String category) {

		this.context = context;
		mIndexAct = ((IndexAct) context);
		this.view = view;
		this.im = im;
		this.tv = tv;
		this.category=category;
		initView();
	}

	private void initView() {
		popView = LayoutInflater.from(context).inflate(
				R.layout.pop_show_select, null);
		ll_wanshangxiche = (LinearLayout) popView
				.findViewById(R.id.ll_wanshangxiche);
		ll_jingxifuwu = (LinearLayout) popView
				.findViewById(R.id.ll_jingxifuwu);
		ll_dalafuwu = (LinearLayout) popView.findViewById(R.id.ll_dalafuwu);
		ll_kongxian = (LinearLayout) popView.findViewById(R.id.ll_kongxian);
		img_show_2=(ImageView) popView.findViewById(R.id.img_show_2);
		img_show_1=(ImageView) popView.findViewById(R.id.img_show_1);
		
		rl_im_0 = (CheckBox) popView.findViewById(R.id.rl_im_0);
		rl_im_1 = (CheckBox) popView.findViewById(R.id.rl_im_1);
		rl_im_2 = (CheckBox) popView.findViewById(R.id.rl_im_2);
		rl_im_3 = (CheckBox) popView.findViewById(R.id.rl_im_3);
		rl_im_4 = (CheckBox) popView.findViewById(R.id.rl_im_4);
		rl_im_5 = (CheckBox) popView.findViewById(R.id.rl_im_5);
		ll_dalafuwu.setVisibility(View.GONE);// 把打腊服务去除
		// category must not be null. For "cosmetology" or "maintaintence" the two wash sections
		// and both img_show images are hidden; any other value shows them. The waxing section
		// above stays hidden in every case.
		if(category.equals("cosmetology") || category.equals("maintaintence")){
			ll_jingxifuwu.setVisibility(View.GONE);//把精洗普洗去掉
			ll_wanshangxiche.setVisibility(View.GONE);
			img_show_1.setVisibility(View.GONE);
			img_show_2.setVisibility(View.GONE);
		}else{
			ll_jingxifuwu.setVisibility(View.VISIBLE);
			ll_wanshangxiche.setVisibility(View.VISIBLE);
			img_show_2.setVisibility(View.VISIBLE);
			img_show_1.setVisibility(View.VISIBLE);
		}

		// All six boxes share this listener; onCheckedChanged tells them apart by view id.
		rl_im_0.setOnCheckedChangeListener(this);
		rl_im_1.setOnCheckedChangeListener(this);
		rl_im_2.setOnCheckedChangeListener(this);
		rl_im_3.setOnCheckedChangeListener(this);
		rl_im_4.setOnCheckedChangeListener(this);
		rl_im_5.setOnCheckedChangeListener(this);

		pop_show_select_btn_ok = (Button) popView
				.findViewById(R.id.pop_show_select_btn_ok);
		pop_show_select_btn_ok.setOnClickListener(this);

		popupWindow = new PopupWindow(popView, LayoutParams.MATCH_PARENT,
				LayoutParams.MATCH_PARENT);
		// The empty background, together with outside-touchable and focusable, lets a tap outside
		// or the back key dismiss the popup without pressing OK, and the filter values already
		// written stay on IndexAct.
		popupWindow.setBackgroundDrawable(new BitmapDrawable());
		popupWindow.setOutsideTouchable(true);
		popupWindow.setTouchable(true);
		popupWindow.setFocusable(true);
		
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.pop_show_select_btn_ok:
			hide();
			// 把在上面显示的小箭头切换
			im.setBackgroundResource(R.drawable.ico_plate_arrow);
			tv.setText("筛选");
			tv.setTextColor(Color.rgb(102, 102, 102));
			Frame.HANDLES.sentAll("IndexAct", 3, null);
			break;
		default:
			break;
		}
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
	public void setType(int type) {

	}

	// 显示于某个控件下面
	@Override
	public void show() {
		popupWindow.showAsDropDown(view);
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		// Each box maps to one IndexAct field as a string flag: checked gives "1" and unchecked
		// gives "0". The exception is rl_im_0, which sets isBusy to "0" when checked and to an
		// empty string when unchecked.
		switch (buttonView.getId()) {
		case R.id.rl_im_1:
			if (isChecked) {
				mIndexAct.isBusiness = "1";
			} else {
				mIndexAct.isBusiness = "0";
			}
			break;
		case R.id.rl_im_0:
			if (isChecked) {
				mIndexAct.isBusy = "0";
			} else {
				mIndexAct.isBusy = "";
			}
			break;
		case R.id.rl_im_2:
			if (isChecked) {
				mIndexAct.canNight = "1";
			} else {
				mIndexAct.canNight = "0";
			}
			break;
		case R.id.rl_im_3:
			if (isChecked) {
				mIndexAct.canPerfect = "1";
			} else {
				mIndexAct.canPerfect = "0";
			}
			break;
		case R.id.rl_im_4:
			if (isChecked) {
				mIndexAct.canWaxing = "1";
			} else {
				mIndexAct.canWaxing = "0";
			}
			break;
		case R.id.rl_im_5:
			if (isChecked) {
				mIndexAct.isPartnerships = "1";
			} else {
				mIndexAct.isPartnerships = "0";
			}
			break;
		default:
			break;
		}

	}

}
