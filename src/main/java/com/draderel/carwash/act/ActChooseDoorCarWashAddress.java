/*
 * Lets the user choose where the car is parked: either the current location or an earlier address
 * saved in a local xUtils database. A radio group swaps the content area between a
 * current-location view and a history view, and IsNowAddress records which one is chosen. Query
 * loads the saved addresses for the history view's adapter, and QueryByColum stores an address
 * only when no row with that name exists. disposeMsg can rebuild the history view or record an
 * address in mStrAdd.
 */
package com.draderel.carwash.act;

import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import com.lidroid.xutils.DbUtils;
import com.lidroid.xutils.db.sqlite.Selector;
import com.lidroid.xutils.exception.DbException;
import com.mdx.mobile.activity.MActivity;
import com.draderel.carwash.R;
import com.draderel.carwash.ada.AdaHistroyAddressChoose;
import com.draderel.carwash.util.HistroyAddressModel;
import com.draderel.carwash.widget.ItemHeadLayout;
import com.draderel.carwash.widget.ItemHistroyLoationChoose;
import com.draderel.carwash.widget.ItemNowLoationChoose;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ActChooseDoorCarWashAddress extends MActivity
{
	private LinearLayout ll_address_content;
	private ItemHistroyLoationChoose itemHistroyAddress;
	private ItemNowLoationChoose itemNowAddress;
	public ItemHeadLayout mHead;
	private RadioGroup mRadioGroup;
	private InputMethodManager im;
	/**
	 * Holds the last address string passed in through disposeMsg with id 2 or 3; it starts empty.
	 */
	private String mStrAdd = "";

	@Override
	protected void create(Bundle arg0)
	{
		setId("ActChooseDoorCarWashAddress");
		setContentView(R.layout.act_choose_doorwash_address);
		initView();
	}

	private void initView()
	{
		im = (InputMethodManager) this.getSystemService(INPUT_METHOD_SERVICE);

		mHead = (ItemHeadLayout) findViewById(R.id.head);
		mRadioGroup = (RadioGroup) findViewById(R.id.group_car_address);
		ll_address_content = (LinearLayout) findViewById(R.id.ll_address_content);
		mHead.setTitle("车辆停放地址");

		mHead.setLeftBackGroundResourece(R.drawable.btn_back_selector);
		mHead.setLeftOnclickLinster(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				ActChooseDoorCarWashAddress.this.finish();
			}
		});
		mHead.setRightText("确定");
		itemNowAddress = new ItemNowLoationChoose(this);
		ll_address_content.addView(itemNowAddress);
		mRadioGroup
				.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener()
				{

					@Override
					public void onCheckedChanged(RadioGroup group, int checkedId)
					{
						// Each switch discards the previous child view and builds a new one
						// instead of reusing the stored instance.
						if (ll_address_content != null)
						{
							ll_address_content.removeAllViews();
						}
						switch (checkedId)
						{
						case R.id.now_address:
							IsNowAddress = true;
							itemNowAddress = new ItemNowLoationChoose(
									ActChooseDoorCarWashAddress.this);
							ll_address_content.addView(itemNowAddress);
							break;
						case R.id.histroy_address:
							IsNowAddress = false;
							hideKeyBoard();
							// ada comes from Query, which initView runs after it registers this
							// listener.
							itemHistroyAddress = new ItemHistroyLoationChoose(
									ActChooseDoorCarWashAddress.this, ada);
							ll_address_content.addView(itemHistroyAddress);
							break;
						}
					}
				});
		// The database must exist before Query runs below. Transactions are enabled and debug
		// logging is switched on.
		db = DbUtils.create(this);
		db.configAllowTransaction(true);
		db.configDebug(true);
		hisModel = new HistroyAddressModel();
		Query();
	}

	public boolean IsNowAddress = true;
	private List<HistroyAddressModel> listModels = new ArrayList<HistroyAddressModel>();
	private DbUtils db;
	private AdaHistroyAddressChoose ada;
	/**
	 * Selection flags keyed by list position. Query marks position 0 when saved addresses exist,
	 * so the newest address starts selected.
	 */
	public SparseArray<Boolean> state = new SparseArray<Boolean>(); // 用来保存选中的项

	public void Query()
	{
		try
		{
			// Sorted by the time string in descending order. The yyyy/MM/dd HH:mm:ss format from
			// getNowTime makes text order match time order.
			listModels = db.findAll(Selector
					.from(HistroyAddressModel.class)
					.orderBy("time", true));
		} catch (DbException e)
		{
			e.getMessage();
		}
		if (listModels != null)
		{
			if (listModels.size() > 0)
			{
				state.put(0, true);
			}
			ada = new AdaHistroyAddressChoose(listModels,
					ActChooseDoorCarWashAddress.this);
		}
	}

	private HistroyAddressModel hisModel;
	/**
	 * 判断这条记录是否已经存在，如果不存在就插入一条新的记录
	 * 
	 * @param str
	 */
	public void QueryByColum(String str)
	{
		try
		{
			hisModel = (HistroyAddressModel) db.findFirst(Selector.from(HistroyAddressModel.class)
					.where("StrHistrName", "=", str));
		} catch (DbException e1)
		{
			e1.printStackTrace();
		}
		// A row found by exact name match is kept in hisModel and nothing is written. For example,
		// saving the same address twice inserts only one row.
		if (hisModel == null)
		{
			hisModel = new HistroyAddressModel();
			addRecord(str);
		}
	}

	public void addRecord(String str)
	{
		// Writes the name and the current time into the shared hisModel. QueryByColum replaces
		// hisModel with a new instance before it calls this.
		hisModel.setStrHistrName(str);
		hisModel.setTime(getNowTime());
		try
		{
			db.save(hisModel);
		} catch (DbException e)
		{
			e.printStackTrace();
		}
	}

	public String getNowTime()
	{
		Date date = new Date();
		SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
		return dateFormat.format(date);

	}

	private void hideKeyBoard()
	{
		if (im != null)
		{
			im.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
		}
	}

	@Override
	protected void onPause()
	{
		if (im != null)
		{
			im.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
		}
		super.onPause();
	}

	@Override
	public void disposeMsg(int id, Object o)
	{
		super.disposeMsg(id, o);
		// id 1 rebuilds the history view with the current adapter, like choosing the history tab,
		// but leaves IsNowAddress unchanged.
		if (id == 1)
		{
			if (ll_address_content != null)
			{
				ll_address_content.removeAllViews();
			}
			itemHistroyAddress = new ItemHistroyLoationChoose(
					ActChooseDoorCarWashAddress.this, ada);
			ll_address_content.addView(itemHistroyAddress);
		}
		// ids 2 and 3 both store the delivered object as the chosen address; the cast requires it
		// to be a String.
		if (id == 2)
		{
			mStrAdd = (String) o;

		}
		if (id==3){
			mStrAdd = (String) o;

			
		}

	}

	public void closeAct()
	{
		finish();
	}
}
