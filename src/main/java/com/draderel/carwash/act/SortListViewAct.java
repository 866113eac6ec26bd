/*
 * Shows car brands sorted by their pinyin letter, with a side bar that jumps to a letter. On each
 * resume it requests "MBCarBrand" and stores a non-empty reply in F.CARLIST. It then turns that
 * list into SortModel rows, sorts them and sets a new adapter. Tapping a row opens CarNextAct with
 * the brand id. When the "from" extra is "ActLogin" or "MyAct", the header gets no back button and
 * the back key is swallowed, so the user must pick a brand.
 */
package com.draderel.carwash.act;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.mdx.mobile.http.Son;
import com.mdx.mobile.http.Updateone;
import com.draderel.carwash.F;
import com.draderel.carwash.R;
import com.draderel.carwash.widget.ItemHeadLayout;
import com.draderel.carwash.widget.sortlistview.CharacterParser;
import com.draderel.carwash.widget.sortlistview.PinyinComparator;
import com.draderel.carwash.widget.sortlistview.SideBar;
import com.draderel.carwash.widget.sortlistview.SideBar.OnTouchingLetterChangedListener;
import com.draderel.carwash.widget.sortlistview.SortAdapter;
import com.draderel.carwash.widget.sortlistview.SortModel;
import com.alvinor.wifi.probuffer.storm.MBCarBrand.MsgCarBrandInfo;
import com.alvinor.wifi.probuffer.storm.MBCarBrand.MsgCarBrandList;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SortListViewAct extends BaseActivity {
	private ItemHeadLayout head;

	private ListView sortListView;
	private SideBar sideBar;
	private TextView dialog;
	private SortAdapter adapter;
	private CharacterParser characterParser;
	/**
	 * Full sorted row list built from F.CARLIST by disposeMessage; filterData searches this list.
	 */
	private List<SortModel> SourceDateList;

	private PinyinComparator pinyinComparator;
	
	@Override
	protected String getPageName() {
		return getId();
	}

	@Override
	protected void create(Bundle savedInstanceState) {
		setId("SortListViewAct");
		setContentView(R.layout.act_sortlistview);
		initViews();
	}

	@Override
	public void dataLoad(int[] t) {
		super.dataLoad(t);
		// onResume passes new int[1], whose only element is 0, so every resume starts a fresh
		// brand request.
		if (t[0] == 0) {
			loadData(new Updateone[] { new Updateone("MBCarBrand", new String[][] { { "parentId", "00" } }, 0, MsgCarBrandList.newBuilder()) });
		}
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		this.dataLoad(new int[1]);
	}
	
	@Override
	public void disposeMessage(Son son) throws Exception {
		super.disposeMessage(son);
		if (son.getError() == 0) {
			if (son.getMetod().equals("MBCarBrand")) {
				MsgCarBrandList.Builder bm = (MsgCarBrandList.Builder) son.build;
				if(bm != null){
					// F.CARLIST is replaced only by a non-empty reply, so an empty reply still
					// shows the list from an earlier load; only when nothing was ever loaded does
					// the toast appear.
					if (bm.getListCount() > 0)
						F.CARLIST = bm.getListList();
					if (F.CARLIST != null && !F.CARLIST.isEmpty()) {
						SourceDateList = filledData(F.CARLIST);
						Collections.sort(SourceDateList, pinyinComparator);
						// A new adapter is built for each reply, and the side bar and item
						// listeners read whichever adapter is current.
						adapter = new SortAdapter(this, SourceDateList);
						sortListView.setAdapter(adapter);
					} else {
						Toast.makeText(this, "正在加载车辆品牌", Toast.LENGTH_LONG).show();
					}
				}
			}
		}
	}

	private void initViews() {
		head = (ItemHeadLayout) findViewById(R.id.head);
		head.setTitle("品牌选择");
		try {
			// If the intent has no extras or no "from" value, the resulting exception is caught
			// below and the header keeps no back button.
			if (!(getIntent().getExtras().getString("from").equals("ActLogin"))&&!(getIntent().getExtras().getString("from").equals("MyAct"))) {
				head.setLeftBackgroud(this.getResources().getDrawable(R.drawable.btn_nav_back));
				head.setLeftOnclickLinster(new OnClickListener() {

					@Override
					public void onClick(View v) {
						SortListViewAct.this.finish();
						
					}
				});
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		characterParser = CharacterParser.getInstance();

		pinyinComparator = new PinyinComparator();

		sideBar = (SideBar) findViewById(R.id.sidrbar);
		dialog = (TextView) findViewById(R.id.dialog);
		sideBar.setTextView(dialog);
		sideBar.setOnTouchingLetterChangedListener(new OnTouchingLetterChangedListener() {
			@Override
			public void onTouchingLetterChanged(String s) {
				// adapter is only set once data arrives. Touching the side bar before that does
				// nothing, and -1 means no entry starts with that letter.
				if (adapter == null) {
					return;
				}
				int position = adapter.getPositionForSection(s.charAt(0));
				if (position != -1) {
					sortListView.setSelection(position);
				}
			}
		});
		sortListView = (ListView) findViewById(R.id.country_lvcountry);
		sortListView.setOnItemClickListener(new OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// The row's SortModel id, copied from the brand's getId, is passed under the key
				// "id".
				startActivity(new Intent(SortListViewAct.this, CarNextAct.class).putExtra("id", ((SortModel) adapter.getItem(position)).getId()));
			}
		});

		
	}

	/**
	 * Maps each brand to a row holding name, id, icon and a section letter. The letter is the
	 * first character of getSelling's result for the name, upper-cased. If the result starts with
	 * "b", the letter is "B"; if it starts with a digit or any non-letter, the row falls under
	 * "#".
	 */
	private List<SortModel> filledData(List<MsgCarBrandInfo> carList) {
		List<SortModel> mSortList = new ArrayList<SortModel>();
		for (int i = 0; i < carList.size(); i++) {
			SortModel sortModel = new SortModel();
			sortModel.setName(carList.get(i).getName());
			sortModel.setId(carList.get(i).getId());
			sortModel.setIcon(carList.get(i).getIcon());
			String pinyin = characterParser.getSelling(carList.get(i).getName());
			String sortString = pinyin.substring(0, 1).toUpperCase();
			if (sortString.matches("[A-Z]")) {
				sortModel.setSortLetters(sortString.toUpperCase());
			} else {
				sortModel.setSortLetters("#");
			}
			mSortList.add(sortModel);
		}
		return mSortList;
	}

	/**
	 * An empty filter shows every row. Otherwise a row is kept if its name contains the text or
	 * its getSelling string starts with it. The kept rows are re-sorted and handed to the current
	 * adapter, so adapter must already exist.
	 */
	private void filterData(String filterStr) {
		List<SortModel> filterDateList = new ArrayList<SortModel>();
		if (TextUtils.isEmpty(filterStr)) {
			filterDateList = SourceDateList;
		} else {
			filterDateList.clear();
			for (SortModel sortModel : SourceDateList) {
				String name = sortModel.getName();
				if (name.indexOf(filterStr.toString()) != -1 || characterParser.getSelling(name).startsWith(filterStr.toString())) {
					filterDateList.add(sortModel);
				}
			}
		}
		Collections.sort(filterDateList, pinyinComparator);
		adapter.updateListView(filterDateList);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Consumes the back key only for the two entry points that also hide the header back
		// button.
		if (keyCode == KeyEvent.KEYCODE_BACK && (getIntent().getExtras().getString("from").equals("ActLogin")||getIntent().getExtras().getString("from").equals("MyAct")))
			return true;

		return super.onKeyDown(keyCode, event);
	}
}
