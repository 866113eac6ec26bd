/*
 * Reusable header bar. Both constructors inflate item_headlayout straight into this LinearLayout
 * and cache its child views. The public setters then each configure one slot: the left and right
 * icons, city, title, right text, collect icon, search box and button, or radio group. Most
 * setters make their target visible before setting its text, image or listener, so a caller only
 * invokes the setters for the slots it wants. The plain background setters do not touch
 * visibility.
 */
package com.draderel.carwash.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.draderel.carwash.R;

public class ItemHeadLayout extends LinearLayout {
	private ImageView img_left;
	private ImageView img_right;
	private ImageView headlayout_call;
	private TextView tv_city;
	private TextView tv_title;
	private TextView headlayout_leftTitle;
	private TextView tv_tousu;
	private ImageView imgView_arrow;
	public ImageView headlayout_collect;
	private EditText search_title;
	/**
	 * headlayout_collect and headlayout_message are public so callers can reach these views
	 * directly, for example to read the message box's checked state.
	 */
	public CheckBox headlayout_message;
	private Button Btnsearch;
	private RelativeLayout rr_back;
	private RelativeLayout rl_search;
	private ImageView img_service;

	private RadioGroup group_itemhead;

	public ItemHeadLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView();
	}

	public ItemHeadLayout(Context context) {
		super(context);
		initView();
	}

	/**
	 * The constructors already call this. Because inflate attaches to this layout, each further
	 * call adds another copy of the header's children, so it should run only once.
	 */
	public void initView() {
		View view = LayoutInflater.from(getContext()).inflate(
				R.layout.item_headlayout, this);
		search_title = (EditText) view.findViewById(R.id.search_title);
		rl_search = (RelativeLayout) view.findViewById(R.id.rl_search);
		img_service = (ImageView) view.findViewById(R.id.img_service);
		imgView_arrow = (ImageView) view.findViewById(R.id.imgView_arrow);
		img_left = (ImageView) view.findViewById(R.id.headlayout_imgleft);
		img_right = (ImageView) view.findViewById(R.id.headlayout_imgright);
		tv_city = (TextView) view.findViewById(R.id.headlayout_tvcity);
		tv_title = (TextView) view.findViewById(R.id.headlayout_tvtitle);
		tv_tousu = (TextView) view.findViewById(R.id.headlayout_toushu);
		headlayout_leftTitle = (TextView) view
				.findViewById(R.id.headlayout_leftTitle);
		Btnsearch = (Button) view.findViewById(R.id.headlayout_search);
		rr_back = (RelativeLayout) view.findViewById(R.id.rr_back);
		rl_search = (RelativeLayout) view.findViewById(R.id.rl_search);
		headlayout_collect = (ImageView) view
				.findViewById(R.id.headlayout_collect);
		headlayout_message = (CheckBox) view
				.findViewById(R.id.head_acceptemessage);

		group_itemhead = (RadioGroup) view.findViewById(R.id.group_item_bill);
		headlayout_call = (ImageView) view.findViewById(R.id.headlayout_call);

	}
	/**
	 * 设置头部单选按钮的监听器
	 */
	public void setItemHeadRadioGroupOnClick(RadioGroup.OnCheckedChangeListener onCheckedChangeListener){
		// Visibility is forced on here; this is the only place the radio group is touched after
		// lookup.
		group_itemhead.setVisibility(View.VISIBLE);
		group_itemhead.setOnCheckedChangeListener(onCheckedChangeListener);
	}
	public void setTitle(String title) {
		tv_title.setVisibility(View.VISIBLE);
		tv_title.setText(title);
	}
	
	/**
	 * Returns the city label's current text whether or not it is visible.
	 */
	public String getCity() {
		return tv_city.getText().toString();
	}
	
	/**
	 * Same as setTitle, but also turns the title text white.
	 */
	public void setTitleTwoDimen(String title) {
		tv_title.setVisibility(View.VISIBLE);
		tv_title.setTextColor(getResources().getColor(R.color.white));
		tv_title.setText(title);
	}

	public void setRightImageShown(int imgId, boolean flag) {

		// When flag is false the view is hidden and imgId is ignored.
		if (flag) {
			img_service.setVisibility(View.VISIBLE);
			img_service.setBackgroundResource(imgId);
		} else {
			img_service.setVisibility(View.GONE);
		}
	}

	public void setRightText(String text) {
		tv_tousu.setVisibility(View.VISIBLE);
		tv_tousu.setText(text);
	}

	public void RightTextClick(android.view.View.OnClickListener listener) {
		// This also shows the text view, so a listener can be attached before any text is set.
		tv_tousu.setVisibility(View.VISIBLE);
		tv_tousu.setOnClickListener(listener);
	}

	public void setRightxtVisible(boolean flag) {
		if (flag) {
			tv_tousu.setVisibility(View.VISIBLE);
		} else {
			tv_tousu.setVisibility(View.GONE);
		}
	}

	public void setLeftTitle(String text) {
		headlayout_leftTitle.setVisibility(View.VISIBLE);
		headlayout_leftTitle.setText(text);
	}

	public void LeftTextClick(android.view.View.OnClickListener listener) {
		headlayout_leftTitle.setVisibility(View.VISIBLE);
		headlayout_leftTitle.setOnClickListener(listener);
	}

	/**
	 * Unlike setRigheOnclickLinster, these background setters leave visibility unchanged, so a
	 * hidden icon stays hidden.
	 */
	public void setRightBackgroud(Drawable drawable) {
		img_right.setBackgroundDrawable(drawable);
	}

	public void setLeftBackgroud(Drawable drawable) {
		img_left.setBackgroundDrawable(drawable);
	}

	// 设置TitleBack
	public void setBackGroundTitle(Drawable drawable) {
		rr_back.setBackgroundDrawable(drawable);
	}

	public void setRightBackGroundResourece(int id) {
		img_right.setBackgroundResource(id);
	}

	public void setLeftBackGroundResourece(int id) {
		img_left.setBackgroundResource(id);
	}

	/**
	 * 设置左侧城市箭头是否显示
	 * 
	 * @param flag
	 * @param onclick
	 */
	public void setLeftCityArrowShow(boolean flag, OnClickListener onclick) {
		// Passing false hides the arrow but keeps any listener set earlier.
		if (flag) {
			imgView_arrow.setVisibility(View.VISIBLE);
			imgView_arrow.setOnClickListener(onclick);
		} else {
			imgView_arrow.setVisibility(View.GONE);
		}
	}

	/**
	 * 设置左侧按钮
	 */
	public void setLeftOnclickLinster(OnClickListener onclick) {
		// Shows the left icon and attaches the listener; its image comes from the background
		// setters above.
		img_left.setVisibility(View.VISIBLE);
		img_left.setOnClickListener(onclick);
	}

	public void setRigheOnclickLinster(int id, OnClickListener onclick) {
		img_right.setVisibility(View.VISIBLE);
		img_right.setBackgroundResource(id);
		img_right.setOnClickListener(onclick);
	}

	/**
	 * 带有刷新动画的
	 * 
	 * @param id
	 * @param onclick
	 */
	public void setRightRefreshOnclickLinster(int id, OnClickListener onclick) {
		// The refersh_statues animation restarts on every call.
		img_right.setVisibility(View.VISIBLE);
		img_right.setBackgroundResource(id);
		// 动画部分
		Animation anim = AnimationUtils.loadAnimation(getContext(),
				R.anim.refersh_statues);
		img_right.startAnimation(anim);
		img_right.setOnClickListener(onclick);

	}

	public void setRightSearch(int id, OnClickListener onClickListener) {
		// Uses the headlayout_call icon slot, not the search box.
		headlayout_call.setVisibility(View.VISIBLE);
		headlayout_call.setBackgroundResource(id);
		headlayout_call.setOnClickListener(onClickListener);
	}

	/**
	 * 设置城市的位置
	 */
	public void setCityOnclickLinster(OnClickListener onclick) {
		// setCityOnclickLinster and setCityClick do the same thing: they show the city label and
		// attach the listener.
		tv_city.setVisibility(View.VISIBLE);
		tv_city.setOnClickListener(onclick);
	}

	public void setCity(String city) {
		tv_city.setVisibility(View.VISIBLE);
		tv_city.setText(city);
	}

	public void setCityClick(android.view.View.OnClickListener onclick) {
		tv_city.setVisibility(View.VISIBLE);
		tv_city.setOnClickListener(onclick);
	}

	public void setCollectListener(boolean checked, OnClickListener listener) {
		headlayout_collect.setVisibility(View.VISIBLE);
		// checked picks the btn_navb_fav_s drawable and unchecked picks btn_navb_fav_n; the
		// listener is replaced either way.
		if (checked) {
			headlayout_collect
					.setBackgroundResource(R.drawable.btn_navb_fav_s);
		} else {
			headlayout_collect
					.setBackgroundResource(R.drawable.btn_navb_fav_n);
		}
		headlayout_collect.setOnClickListener(listener);
	}

	public void AdvanceSearch(OnClickListener onClick) {
		Btnsearch.setVisibility(View.VISIBLE);
		Btnsearch.setOnClickListener(onClick);
	}

	/**
	 * 该控件可以显示图表 以及带有颜色的文字背景
	 * 
	 * @param id
	 * @param onClick
	 */

	public void AdvanceSearch(int id, OnClickListener onClick) {
		// Zero and null mean keep what is there, so AdvanceSearch(0, null) only shows the button
		// with its existing background and listener.
		if (id != 0)
			Btnsearch.setBackgroundResource(id);
		Btnsearch.setVisibility(View.VISIBLE);

		if (onClick != null)
			Btnsearch.setOnClickListener(onClick);
	}

	public void ShopSearch(TextView.OnEditorActionListener listener) {
		rl_search.setVisibility(View.VISIBLE);
		// A null listener only reveals the search box and keeps any listener already set on the
		// edit text.
		if (listener != null) {
			search_title.setOnEditorActionListener(listener);
		}
	}

	public String getSearchConent() {

		// The text is trimmed, so "  car  " comes back as "car" and whitespace-only input comes
		// back empty.
		return search_title.getText().toString().trim();
	}

	public void setSearchContent() {
		// Clears the search box text; the visibility of rl_search is unchanged.
		search_title.setText("");
	}

}
