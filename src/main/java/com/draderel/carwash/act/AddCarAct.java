/*
 * Lets the user add a car to the account. On start it requests the brand list into F.CARLIST, and
 * the brand row opens a chooser only once that list has arrived. Brand name, brand id and series
 * come back through disposeMsg. The plate prefix is picked on two wheels (province character and
 * letter) and copied into two text views by the wheel's confirm button. doSubmit validates the
 * form, then dataLoad sends the joined plate with model and brand, and a successful add opens
 * FramgAg and closes this page.
 */
package com.draderel.carwash.act;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.mdx.mobile.http.Son;
import com.mdx.mobile.http.Updateone;
import com.draderel.carwash.F;
import com.draderel.carwash.R;
import com.draderel.carwash.widget.ArrayWheelAdapter;
import com.draderel.carwash.widget.ItemHeadLayout;
import com.draderel.carwash.widget.OnWheelChangedListener;
import com.draderel.carwash.widget.WheelView;
import com.alvinor.wifi.probuffer.storm.MBCarBrand;

public class AddCarAct extends BaseActivity implements View.OnClickListener {
	/** 车型品牌 */
	private RelativeLayout relayout_pp, relayout_cx, relayout_cp;
	/** 确认添加 */
	private Button btn_confrim;
	/** 车型 */
	private TextView tv_cx;
	/** 车牌号 */
	private EditText et_carnum;
	/** 汽车品牌 */
	private TextView tv_pp;
	/**
	 * Brand name from a type 100 message; the series row refuses to open until this is non-empty.
	 */
	private String carPp;
	/**
	 * Brand id from a type 101 message, passed as the "id" extra when opening CarNextAct.
	 */
	private String carId;
	/** 车牌号地区缩写 */
	private TextView tv_jx;
	private TextView tv_yw;
	private WheelView wvProv, wvStr;
	/**
	 * Last confirmed wheel choices; setAddress only overwrites them with a non-empty array entry.
	 */
	private String province = "";
	private String stryw = "";
	private LinearLayout li_wheel;
	/**
	 * Current wheel indexes: reset to the middle by showWheelData, updated by the changing
	 * listeners, read by setAddress.
	 */
	private int proInt = 0;
	private int strInt = 0;
	private Button btnCancel, btnSure;
	private ItemHeadLayout head;

	// 省级数据
	private String[] strpro = { "京", "津", "沪", "渝", "冀", "豫", "云", "辽", "黑", "湘",
			"皖", "鲁", "新", "苏", "浙", "赣", "鄂", "桂", "甘", "晋", "蒙", "陕", "吉",
			"闽", "贵", "粤", "青", "藏", "川", "宁", "琼" };

	// 市级数据
	private String[] str = { "A", "B", "C", "D", "E", "F", "G", "H", "I", "J",
			"K", "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W",
			"X", "Y", "Z" };

	@Override
	protected String getPageName() {
		return getId();
	}

	@Override
	protected void create(Bundle savedInstanceState) {
		setId("AddCarAct");
		setContentView(R.layout.act_addcars);
		// The null-types request reads no views, so it can run before initView; the add-car case
		// does read views and is only reached through doSubmit, after they are bound.
		dataLoad(null);
		initView();
	}

	@Override
	public void dataLoad(int[] types) {
		if (types == null) {
			// Brand list request with no parameters; its response fills F.CARLIST in
			// disposeMessage.
			Updateone updateone = new Updateone("MBCarBrand", new String[][] {},
					0, MBCarBrand.MsgCarBrandList.newBuilder());
			loadData(new Updateone[] { updateone });
		} else {
			switch (types[0]) {
			case 0:
				// The plate is the province view, the letter view and the typed number, each
				// trimmed and joined, e.g. a province character, "D" and "12345" give that
				// character followed by "D12345".
				Updateone updateone0 = new Updateone("MXUserCarsAdd",
						new String[][] {
								{
										"licencePlate",
										new StringBuilder() // left province
												.append(
														tv_jx.getText()
																.toString()
																.trim())
												// right area
												.append(
														tv_yw.getText()
																.toString()
																.trim())
												// area number
												.append(
														et_carnum.getText()
																.toString()
																.trim())
												.toString() },
								{ "model", tv_cx.getText().toString().trim() },
								{ "brand", tv_pp.getText().toString().trim() }, });
				loadData(new Updateone[] { updateone0 });
				break;
			}
		}

	}

	@Override
	public void disposeMessage(Son son) throws Exception {
		if (son.getError() == 0) {
			if (son.getMetod().equals("MBCarBrand")) {
				MBCarBrand.MsgCarBrandList.Builder build = (MBCarBrand.MsgCarBrandList.Builder) son.build;

				if (build != null && build.getListCount() > 0) {
					// Only a non-empty list replaces F.CARLIST, so an empty reply keeps the brand
					// row showing its loading toast.
					F.CARLIST = build.getListList();
				}
			} else if (son.getMetod().equals("MXUserCarsAdd")) {
				Toast.makeText(AddCarAct.this, "添加成功", Toast.LENGTH_LONG).show();

				// After a successful add, FramgAg opens with from=addcaract and this page
				// finishes, so back does not return to the filled form.
				Intent it = new Intent();
				it.setClass(this, FramgAg.class);
				it.putExtra("from", "addcaract");
				startActivity(it);
				finish();
			}
		}
	}

	@Override
	public void disposeMsg(int type, Object obj) {
		if (type == 100) { // 选择车品牌
			carPp = obj.toString();
			tv_pp.setText(obj.toString());
			// A new brand clears the series, so a series chosen for the old brand cannot be
			// submitted; doSubmit rejects the empty series until one is picked again.
			tv_cx.setText("");
			tv_cx.setHint("请选择车系");
		} else if (type == 101) { // 品牌id
			carId = obj.toString();
		} else if (type == 102) { // 选择车系
			tv_cx.setText(obj.toString());
		}
	}

	public static final String FROM_CARLIST = "act_carlist";
	public static final String FROM_REGIST = "act_regist";
	private String actFrom = FROM_CARLIST;

	public void initView() {
		// A missing or empty "from" extra falls back to FROM_CARLIST, so back just finishes; only
		// FROM_REGIST gets the task reset.
		actFrom = getIntent().getStringExtra("from");
		if (TextUtils.isEmpty(actFrom)) {
			actFrom = FROM_CARLIST;
		}
		head = (ItemHeadLayout) findViewById(R.id.head);
		head.setTitle("添加车辆");
		head.setLeftBackgroud(getResources().getDrawable(R.drawable.btn_nav_back));
		head.setLeftOnclickLinster(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (actFrom.equals(FROM_REGIST)) {
					Intent it = new Intent();
					// Coming from registration, the task is cleared and FramgAg becomes its new
					// root, so back cannot reach the registration screens.
					it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
					it.setClass(AddCarAct.this, FramgAg.class);
					startActivity(it);
					finish();
				} else {
					finish();
				}
			}
		});
		btn_confrim = (Button) findViewById(R.id.addcar_confrim);
		tv_cx = (TextView) findViewById(R.id.addcar_tvcx);
		et_carnum = (EditText) findViewById(R.id.addcar_editcarnum);
		tv_pp = (TextView) findViewById(R.id.addcar_tvpp);
		tv_jx = (TextView) findViewById(R.id.addcar_tvjx);
		tv_yw = (TextView) findViewById(R.id.addcar_tvyw);

		relayout_pp = (RelativeLayout) findViewById(R.id.addcar_relayoutpp);
		relayout_cp = (RelativeLayout) findViewById(R.id.addcar_relayoutcp);
		relayout_cx = (RelativeLayout) findViewById(R.id.addcar_relayoutcx);

		relayout_cp.setOnClickListener(this);
		// Gaining or losing focus hides the keyboard and refills the wheels; the panel ends
		// visible on focus and hidden when focus leaves.
		relayout_cp.setOnFocusChangeListener(new View.OnFocusChangeListener() {
			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				hiddenSoftInput();
				showWheelData(strpro, str);
				li_wheel.setVisibility(hasFocus ? View.VISIBLE : View.GONE);
			}
		});
		relayout_cx.setOnClickListener(this);
		relayout_pp.setOnClickListener(this);
		btn_confrim.setOnClickListener(this);

		// 选择地址
		li_wheel = (LinearLayout) findViewById(R.id.linear_wheel);
		// The wheel panel starts hidden and is opened only from the plate row.
		li_wheel.setVisibility(View.GONE);
		btnCancel = (Button) findViewById(R.id.btnCancel);
		btnSure = (Button) findViewById(R.id.btnSure);
		btnCancel.setOnClickListener(this);
		btnSure.setOnClickListener(this);

		wvProv = (WheelView) findViewById(R.id.wvProv);
		wvStr = (WheelView) findViewById(R.id.wvStr);
		wvProv.setVisibleItems(5);
		wvStr.setVisibleItems(5);
	}

	/**
	 * Checks run in order brand, series, plate number, each rejecting empty text or the
	 * placeholder; the province and letter views are not checked.
	 */
	public void doSubmit() {
		if (tv_pp.getText().toString().trim() == null
				|| tv_pp.getText().toString().trim().equals("")) {
			Toast.makeText(AddCarAct.this, "请选择汽车品牌", Toast.LENGTH_LONG).show();
		} else if (tv_pp.getText().toString().trim().equals("选择品牌")) {
			Toast.makeText(AddCarAct.this, "请选择汽车品牌", Toast.LENGTH_LONG).show();
		} else if (tv_cx.getText().toString().trim() == null
				|| tv_cx.getText().toString().trim().equals("")) {
			Toast.makeText(AddCarAct.this, "请选择车系", Toast.LENGTH_LONG).show();
		} else if (tv_cx.getText().toString().trim().equals("选择车系")) {
			Toast.makeText(AddCarAct.this, "请选择车系", Toast.LENGTH_LONG).show();
		} else if (et_carnum.getText().toString().trim().equals("")) {
			Toast.makeText(AddCarAct.this, "请填写车牌号", Toast.LENGTH_LONG).show();
		} else {
			// A fresh int[1] holds 0, which selects the add-car case in dataLoad.
			int[] types = new int[1];
			dataLoad(types);
		}
	}

	@Override
	public void onClick(View v) {
		Intent it = new Intent();
		switch (v.getId()) {
		case R.id.addcar_relayoutpp: // 品牌
			// F.CARLIST is filled asynchronously by the brand request from create; until it
			// arrives only a toast is shown.
			if (F.CARLIST != null && !F.CARLIST.isEmpty()) {
				it.setClass(this, SortListViewAct.class);
				it.putExtra("from", "AddCarAct");
				startActivity(it);
			} else {
				Toast.makeText(AddCarAct.this, "正在加载车系", Toast.LENGTH_LONG)
						.show();
			}
			break;
		case R.id.addcar_relayoutcx:// 车型
			if (carPp == null || carPp.equals("")) {
				Toast.makeText(AddCarAct.this, "请先选择车品牌", Toast.LENGTH_LONG)
						.show();
			} else {
				it.setClass(this, CarNextAct.class);
				it.putExtra("id", carId);
				startActivity(it);
			}
			break;
		case R.id.addcar_relayoutcp:// 车牌号
			showWheelData(strpro, str);
			li_wheel.setVisibility(View.VISIBLE);
			break;
		case R.id.addcar_confrim:
			doSubmit();
			break;
		case R.id.btnCancel:
			li_wheel.setVisibility(View.GONE);
			break;
		// Only this button copies the wheel choice into the plate views; cancel keeps the previous
		// prefix.
		case R.id.btnSure:
			setAddress();
			li_wheel.setVisibility(View.GONE);
			break;
		default:
			break;
		}
	}

	private void setAddress() {
		if (strpro != null && strpro.length > 0 && strpro[proInt] != null
				&& !TextUtils.isEmpty(strpro[proInt])) {
			province = strpro[proInt];
		}
		if (str != null && str.length > 0 && str[strInt] != null
				&& !TextUtils.isEmpty(str[strInt])) {
			stryw = str[strInt];
		}
		tv_jx.setText(province);
		tv_yw.setText(stryw);
	}

	private void showWheelData(String[] provinces, String[] str) {

		// wheel
		wvProv.setViewAdapter(new ArrayWheelAdapter(AddCarAct.this, provinces));
		// Centres each wheel and resets its index, e.g. 31 provinces give 15 and 26 letters give
		// 13 ("N"), so confirming without scrolling picks those entries.
		wvProv.setCurrentItem(provinces.length / 2);
		proInt = provinces.length / 2;

		wvStr.setViewAdapter(new ArrayWheelAdapter(AddCarAct.this, str));
		wvStr.setCurrentItem(str.length / 2);
		strInt = str.length / 2;

		wvProv.addChangingListener(changedProvinceListener);
		wvStr.addChangingListener(changedCityListener);

		if (li_wheel.getVisibility() == View.GONE) {
			li_wheel.setVisibility(View.VISIBLE);
		}
	}

	private OnWheelChangedListener changedProvinceListener = new OnWheelChangedListener() {
		@Override
		public void onChanged(WheelView wheel, int oldValue, int newValue) {
			proInt = newValue;
			// Moving the province wheel rebuilds the letter wheel and re-centres it.
			setCityData();

		}
	};

	private OnWheelChangedListener changedCityListener = new OnWheelChangedListener() {
		@Override
		public void onChanged(WheelView wheel, int oldValue, int newValue) {
			strInt = newValue;
		}
	};

	private void setCityData() {
		wvStr.setViewAdapter(new ArrayWheelAdapter(AddCarAct.this, str));
		if (str.length > 0) {
			wvStr.setCurrentItem(str.length / 2);
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Consumes the back key with the same routing as the header back button; other keys return
		// false so default handling applies.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			if (actFrom.equals(FROM_REGIST)) {
				Intent it = new Intent();
				it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
				it.setClass(AddCarAct.this, FramgAg.class);
				startActivity(it);
				finish();
			} else {
				finish();
			}
			return true;
		}
		return false;
	}

	private void hiddenSoftInput() {
		// The keyboard is hidden for any focused view; only an EditText has its input type changed.
		View view = this.getCurrentFocus();
		if (view != null) {
			InputMethodManager imm = (InputMethodManager) super
					.getSystemService(Context.INPUT_METHOD_SERVICE);
			imm.hideSoftInputFromWindow(view.getWindowToken(), 10000);
			if (view instanceof EditText) {
				((EditText) view).setInputType(0); // 屏蔽系统的输入方式（如qwerty键盘）,但保留光标和文字
			}
		}
	}
}
