/*
 * Shows the cities in F.CITYLIST as a list sorted by the first pinyin letter of each name. A side
 * letter bar jumps to the first city under the touched letter. filledData turns each address into
 * a CitySortModel with name, id and sort letter, and the result is sorted with pingyingcity and
 * handed to CitySortAdapter. Choosing a city sends its name and id to ActNewIndex through
 * Frame.HANDLES and closes the screen.
 */
package com.draderel.carwash.act;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.mdx.mobile.Frame;
import com.draderel.carwash.F;
import com.draderel.carwash.R;
import com.draderel.carwash.widget.ItemHeadLayout;
import com.draderel.carwash.widget.sortlistview.CharacterParser;
import com.draderel.carwash.widget.sortlistview.CitySortAdapter;
import com.draderel.carwash.widget.sortlistview.CitySortModel;
import com.draderel.carwash.widget.sortlistview.SideBar;
import com.draderel.carwash.widget.sortlistview.pingyingcity;
import com.alvinor.wifi.probuffer.storm.MBAddress;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ChooseCityAct extends BaseActivity{
	/**
	 * Log tag for the item click messages.
	 */
	private static final String TAG = "TAG";
	private ItemHeadLayout head;
	private CharacterParser characterParser;
	private List<CitySortModel> SourceDateList;

	private pingyingcity pinyinComparator;

	private SideBar sideBar;
	private TextView dialog;
	private CitySortAdapter adapter;
	private ListView sortListView;
	private LinearLayout ll_location_city;
	private TextView tView;
	@Override
	protected String getPageName() {
		return getId();
	}
	protected void create(Bundle savedInstanceState) {
		setContentView(R.layout.act_sortlistview);
		initView();
	}

	private void initView(){
		head=(ItemHeadLayout) findViewById(R.id.head);
        head.setTitle("选择城市");
    	head.setLeftBackgroud(getResources().getDrawable(R.drawable.btn_nav_back));
        head.setLeftOnclickLinster(new View.OnClickListener() {
   	
   			public void onClick(View v) {
   				finish();
   				
   			}
   		});
		// 实例化汉字转拼音类
		characterParser = CharacterParser.getInstance();
		pinyinComparator = new pingyingcity();
		sideBar = (SideBar) findViewById(R.id.sidrbar);
		dialog = (TextView) findViewById(R.id.dialog);
		sideBar.setTextView(dialog);
		// 设置右侧触摸监听
		sideBar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {

			// Reads adapter at touch time; it is set at the end of initView, before the user can
			// touch the bar.
			public void onTouchingLetterChanged(String s) {
				// 该字母首次出现的位置
				int position = adapter.getPositionForSection(s.charAt(0));
				// -1 means no city has that letter, and the list keeps its current position.
				if (position != -1) {
					sortListView.setSelection(position);
				}

			}
		});

		sortListView = (ListView) findViewById(R.id.country_lvcountry);
		sortListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// The name is sent with code 2 and the id with code 8 to every handler registered
				// as "ActNewIndex". Both are sent before finish.
				Frame.HANDLES.sentAll("ActNewIndex", 2,((CitySortModel) adapter.getItem(position)).getName());
				Frame.HANDLES.sentAll("ActNewIndex", 8, ((CitySortModel) adapter.getItem(position)).getId());
				Log.d(TAG,"list item city is "+((CitySortModel) adapter.getItem(position)).getName());
				Log.d(TAG,"list item id is "+((CitySortModel) adapter.getItem(position)).getId());
				finish();
			}
		});

		// The list is built from whatever F.CITYLIST holds now; an empty list gives an empty
		// adapter.
		SourceDateList = filledData(F.CITYLIST);

		// 根据a-z进行排序源数据
		Collections.sort(SourceDateList, pinyinComparator);
		adapter = new CitySortAdapter(this, SourceDateList);
		
		sortListView.setAdapter(adapter);

	}
	
	/**
	 * Builds one model per address in input order; sorting is left to the caller.
	 */
	private List<CitySortModel> filledData(
			List<MBAddress.MsgAddress> city2) {
		List<CitySortModel> mSortList = new ArrayList<CitySortModel>();

		for (int i = 0; i < city2.size(); i++) {
			CitySortModel sortModel = new CitySortModel();
			sortModel.setName(city2.get(i).getName());
			sortModel.setId(city2.get(i).getId());
			// 汉字转换成拼音
			String pinyin = characterParser.getSelling(city2.get(i).getName());

			// Takes the first character of the pinyin and uppercases it; a name whose pinyin
			// starts with "bei" gives "B".
			String sortString = pinyin.substring(0, 1).toUpperCase();

			// 正则表达式，判断首字母是否是英文字母
			if (sortString.matches("[A-Z]")) {
				sortModel.setSortLetters(sortString.toUpperCase());
			} else {
				sortModel.setSortLetters("#");
			}

			mSortList.add(sortModel);
		}
		return mSortList;

	}

}
