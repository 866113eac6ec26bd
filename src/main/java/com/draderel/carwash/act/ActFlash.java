/*
 * Shows a swipeable intro of three images with one dot indicator per page, and highlights the dot
 * of the current page. Reaching the last page reveals a button, and swiping back from it hides the
 * button again. The button records through F.setIsFirst that the intro has been seen, then opens
 * FramgAg and closes this screen.
 */
package com.draderel.carwash.act;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.mdx.mobile.activity.MActivity;
import com.draderel.carwash.F;
import com.draderel.carwash.R;
import com.draderel.carwash.ada.AdaPagerFlash;

import java.util.Arrays;
import java.util.List;

/*
 * 开机时的闪屏界面
 */
public class ActFlash extends MActivity {

	/**
	 * Bound by ViewUtils.inject in create, which must run before initView touches these views.
	 */
	@ViewInject(R.id.viewPager)private ViewPager viewpager;
	@ViewInject(R.id.llayout)private LinearLayout llayout;
	@ViewInject(R.id.btn_goback)private Button btn_goback;
	
	/**
	 * Index of the highlighted dot; it starts at 0 to match the page first shown.
	 */
	private int num = 0;
	private List<Integer> asList;
	private AdaPagerFlash mAdapter;
	@Override
	protected void create(Bundle savedInstanceState) {
		setContentView(R.layout.act_flash);
		ViewUtils.inject(this);
		// The order of this list sets the page order, and its size sets the number of dots.
		asList = Arrays.asList(R.drawable.y2,R.drawable.y3,R.drawable.y4);
		mAdapter = new AdaPagerFlash(ActFlash.this, asList);
		initView();
	}

	
	public void initView(){
		for (int i = 0; i < asList.size(); i++) {
        	ImageView imgView = new ImageView(this);
            // -2 is LayoutParams.WRAP_CONTENT for both width and height.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-2,-2);
            params.setMargins(3, 0, 3, 0);// 4个参数按顺序分别是左上右下
            imgView.setLayoutParams(params);  
            imgView.setBackgroundResource(R.drawable.bt_piont_n);  
            if (i == 0) {  
                imgView.setBackgroundResource(R.drawable.bt_piont_s);  
            }  
            llayout.addView(imgView);  
        }  
        viewpager.setAdapter(mAdapter);  
        viewpager.setCurrentItem(num);
        viewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {  
            @Override  
            public void onPageSelected(int position) {
                // The old dot is cleared before num moves on. For example, going from page 0 to
                // page 1 resets dot 0, highlights dot 1 and sets num to 1.
                llayout.getChildAt(num).setBackgroundResource(R.drawable.bt_piont_n);   
                llayout.getChildAt(position).setBackgroundResource(R.drawable.bt_piont_s);   
                num = position;
				// With three pages only position 2 shows the button.
				if (position == asList.size() - 1) {
					btn_goback.setVisibility(View.VISIBLE);
				} else {
					btn_goback.setVisibility(View.GONE);
				}
            }
            @Override  
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {  
            } 
            @Override  
            public void onPageScrollStateChanged(int state) {   
            }  
        });  
        btn_goback.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				F.setIsFirst(ActFlash.this);
				moveFrame();
				
			}
		});
	}

	private void moveFrame() {
		Intent intent = new Intent(this, FramgAg.class);
		startActivity(intent);
		// Finishing removes the intro from the back stack, so Back from FramgAg does not return
		// here.
		finish();
	}
}
