/*
 * Form for adding a car or editing one that is already registered. The intent sets the mode.
 * Coming from ActCarStyle, it carries the chosen model id and a new record is made. Otherwise it
 * carries an existing record's plate, engine number, mileage, buy date and id, which prefill the
 * fields. The plate prefix, a province character and a letter, is picked on two wheels and written
 * into two labels only when confirmed, and the date comes from a picker dialog. Submitting joins
 * the labels and the number into one plate, sends everything as MXUserCarsAdd and, on success,
 * opens the car list.
 */
package com.draderel.carwash.act;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.mdx.mobile.Frame;
import com.mdx.mobile.activity.MActivity;
import com.mdx.mobile.http.Son;
import com.mdx.mobile.http.Updateone;
import com.mdx.mobile.widget.MImageView;
import com.draderel.carwash.R;
import com.draderel.carwash.util.DateTimePickDialogUtil;
import com.draderel.carwash.widget.ArrayWheelAdapter;
import com.draderel.carwash.widget.ItemHeadLayout;
import com.draderel.carwash.widget.OnWheelChangedListener;
import com.draderel.carwash.widget.WheelView;

public class ActMyCar extends MActivity implements View.OnClickListener {

	private com.draderel.carwash.widget.ItemHeadLayout head;
	private LinearLayout ll_my_car;
	private LinearLayout li_wheel;
	private LinearLayout ll_showwheel;
	private LinearLayout ll_date_select;
	private WheelView wvProv;
	private WheelView wvStr;
	private Button my_add_confrim;
	private Button btnSure;
	private Button btnCancel;
	private TextView addcar_tvjx;
	private TextView addcar_tvyw;
	private TextView date_car;
	private MImageView item_car_mImg;
	private EditText addcar_editcarnum;
	private EditText addcar_editcarfadongji;
	private EditText addcar_editcarrouteMiles;
	/**
	 * Record id sent with the request; empty when adding from ActCarStyle.
	 */
	private String id = "";
	/**
	 * Model id sent as modelsId; empty when editing an existing record.
	 */
	private String idcar = "";
	private String info = "";
	private String name = "";
	private String icon = "";

	private String licencePlate = "";
	private String engineeNum = "";
	private String currMiles = "";
	private String buyDate = "";

	private TextView my_car_name;
	private TextView my_car_type;

	private String province = "";
	private String stryw = "";
	/**
	 * Default plate prefix labels, replaced by the parsed plate when editing.
	 */
	private String pro = "苏";
	private String city = "D";

	/**
	 * Selected wheel indexes. They are reset to the middle entries each time the wheels are shown
	 * and are copied into the labels by setAddress.
	 */
	private int proInt = 0;
	private int strInt = 0;

	/**
	 * Province characters for the first wheel; with 31 entries, the wheel opens at index 15.
	 */
	private String strpro[] = new String[] { "京", "津", "沪", "渝", "冀", "豫", "云",
			"辽", "黑", "湘", "皖", "鲁", "新", "苏", "浙", "赣", "鄂", "桂", "甘", "晋",
			"蒙", "陕", "吉", "闽", "贵", "粤", "青", "藏", "川", "宁", "琼" };

	/**
	 * Letters for the second wheel; with 26 entries, the wheel opens at index 13, "N".
	 */
	private String str[] = new String[] { "A", "B", "C", "D", "E", "F", "G",
			"H", "I", "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T",
			"U", "V", "W", "X", "Y", "Z" };

	@Override
	protected void create(Bundle arg0) {
		setContentView(R.layout.act_my_car);
		initView();
	}

	@Override
	public void dataLoad(int[] types) {
		// Only case 0 sends a request; doSubmit passes new int[1], whose single element defaults
		// to 0.
		switch (types[0]) {
		case 0:
			// The plate is the two labels plus the trimmed, upper-cased number; for example, "苏",
			// "D" and " ab123" give "苏DAB123". Model and brand are sent empty.
			loadData(new Updateone[] { new Updateone(
					"MXUserCarsAdd",
					new String[][] {
							{
									"licencePlate",
									new StringBuilder(
											addcar_tvjx.getText().toString()
													.trim())
											.append(addcar_tvyw.getText()
													.toString().trim())
											.append(addcar_editcarnum
													.getText().toString()
													.trim().toUpperCase())
											.toString() },
							{
									"engineNumber",
									addcar_editcarfadongji.getText().toString()
											.trim() },
							{ "buyDate", date_car.getText().toString().trim() },
							{
									"currentMileage",
									addcar_editcarrouteMiles.getText()
											.toString().trim() },
							{ "model", "" }, { "brand", "" },
							{ "modelsId", idcar }, { "id", id }, }) });
			break;

		}
	}

	@Override
	public void disposeMessage(com.mdx.mobile.http.Son son) throws Exception {
		// On success the number field is cleared, ActNewIndex is sent message 7 through
		// Frame.HANDLES, and the car list is opened with from=ActMyCar; this screen is not
		// finished, so it stays on the back stack.
		if (son.getError() == 0) {
			if (son.getMetod().equals("MXUserCarsAdd")) {
				Toast.makeText(this, "添加成功", Toast.LENGTH_LONG).show();
				addcar_editcarnum.setText("");
				Frame.HANDLES.sentAll("ActNewIndex", 7, null);
				startActivity(new Intent(this, ActMyCarList.class).putExtra(
						"from", "ActMyCar"));
			}
		}
	}

	private void initView() {
		// Any exception here, such as a missing "from" extra making equals throw, skips the rest
		// of the block and leaves the field defaults.
		try {

			if (getIntent().getStringExtra("from").equals("ActCarStyle")) {
				idcar = getIntent().getStringExtra("id");
				id = "";
			} else {
				// getLicencePlateStr splits the plate into number (3), province character (1) and
				// letter (2).
				licencePlate = getLicencePlateStr(3,
						getIntent().getStringExtra("licencePlate"));
				engineeNum = getIntent().getStringExtra("engineeNum");
				id = getIntent().getStringExtra("id");
				currMiles = getIntent().getStringExtra("currMiles");
				buyDate = getIntent().getStringExtra("buyDate");
				idcar = "";
				pro = getLicencePlateStr(1,
						getIntent().getStringExtra("licencePlate"));
				city = getLicencePlateStr(2,
						getIntent().getStringExtra("licencePlate"));

			}
			info = getIntent().getStringExtra("info");
			name = getIntent().getStringExtra("name");
			icon = getIntent().getStringExtra("icon");
		} catch (Exception e) {
			e.printStackTrace();
		}
		head = (ItemHeadLayout) findViewById(R.id.head);

		head.setTitle("我的爱车");
		head.setLeftBackgroud(getResources().getDrawable(
				R.drawable.btn_nav_back));
		head.setLeftOnclickLinster(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				finish();
			}
		});
		my_car_name = (TextView) findViewById(R.id.my_car_name);
		// Concatenating with "" shows "null" instead of throwing when the extra is absent.
		my_car_name.setText("" + info);
		my_car_type = (TextView) findViewById(R.id.my_car_type);
		my_car_type.setText("" + name);
		addcar_tvyw = (TextView) findViewById(R.id.addcar_tvyw);
		addcar_tvyw.setText(city);

		addcar_tvjx = (TextView) findViewById(R.id.addcar_tvjx);
		addcar_tvjx.setText(pro);
		date_car = (TextView) findViewById(R.id.date_car);
		// Values read from the intent replace the field contents only when non-empty; empty values
		// leave the fields as laid out.
		if (!buyDate.equals("")) {
			date_car.setText(buyDate);
		}
		ll_my_car = (LinearLayout) findViewById(R.id.ll_my_car);
		ll_my_car.setOnClickListener(this);
		li_wheel = (LinearLayout) findViewById(R.id.linear_wheel);
		li_wheel.setVisibility(View.GONE);
		ll_showwheel = (LinearLayout) findViewById(R.id.ll_showwheel);
		ll_showwheel.setOnClickListener(this);
		ll_date_select = (LinearLayout) findViewById(R.id.ll_date_select);
		ll_date_select.setOnClickListener(this);
		addcar_editcarnum = (EditText) findViewById(R.id.addcar_editcarnum);
		if (!licencePlate.equals("")) {
			addcar_editcarnum.setText(licencePlate);
		}
		addcar_editcarfadongji = (EditText) findViewById(R.id.addcar_editcarfadongji);
		if (!engineeNum.equals("")) {
			addcar_editcarfadongji.setText(engineeNum);
		}
		addcar_editcarrouteMiles = (EditText) findViewById(R.id.addcar_editcarrouteMiles);
		if (!currMiles.equals("")) {
			addcar_editcarrouteMiles.setText(currMiles);
		}
		item_car_mImg = (MImageView) findViewById(R.id.item_car_mImg);
		item_car_mImg.setType(2);
		item_car_mImg.setObj(icon);
		wvProv = (WheelView) findViewById(R.id.wvProv);
		wvStr = (WheelView) findViewById(R.id.wvStr);
		// Five rows are visible on each wheel.
		wvProv.setVisibleItems(5);
		wvStr.setVisibleItems(5);
		my_add_confrim = (Button) findViewById(R.id.my_add_confrim);
		my_add_confrim.setOnClickListener(this);

		btnCancel = (Button) findViewById(R.id.btnCancel);
		btnSure = (Button) findViewById(R.id.btnSure);

		btnCancel.setOnClickListener(this);
		btnSure.setOnClickListener(this);

	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btnCancel:
			li_wheel.setVisibility(View.GONE);
			break;
		// Confirm copies the selected wheel entries into the labels; cancel only hides the wheels,
		// so the labels keep their previous values.
		case R.id.btnSure:
			setAddress();
			li_wheel.setVisibility(View.GONE);
			break;
		// With CLEAR_TOP, if SortListViewAct is already in the task, the activities above it are
		// closed instead of a new copy being stacked.
		case R.id.ll_my_car:
			startActivity(new Intent(this, SortListViewAct.class).putExtra(
					"from", "ActMyCar")
					.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
			break;
		case R.id.ll_showwheel:
			// The keyboard is hidden first so it doesn't cover the wheel panel; showWheelData also
			// resets both wheels to their middle entries.
			hiddenSoftInput();
			showWheelData(strpro, str);
			li_wheel.setVisibility(View.VISIBLE);
			break;
		case R.id.ll_date_select:
			DateTimePickDialogUtil dateTimePickDialogUtil = new DateTimePickDialogUtil(
					this);
			// The dialog writes the chosen date into date_car, whose text is sent as buyDate.
			dateTimePickDialogUtil.dateTimePicKDialog(date_car);

			break;
		case R.id.my_add_confrim:
			doSubmit();
			break;
		}
	}

	/************* doSubmit信息提交 *****************/
	private void doSubmit() {

		// Only the plate number is required; engine number, mileage and date may be sent empty.
		if (addcar_editcarnum.getText().toString().trim().equals("")) {
			Toast.makeText(this, "请填写车牌号", Toast.LENGTH_LONG).show();
			return;
		}
		dataLoad(new int[1]);
	}

	private void setAddress() {
		// Each label changes only when the indexed entry is non-empty; otherwise the previous
		// province or stryw value is kept.
		if (strpro != null && strpro.length > 0 && strpro[proInt] != null
				&& !TextUtils.isEmpty(strpro[proInt])) {
			province = strpro[proInt];
		}
		if (str != null && str.length > 0 && str[strInt] != null
				&& !TextUtils.isEmpty(str[strInt])) {
			stryw = str[strInt];
		}
		addcar_tvjx.setText(province);
		addcar_tvyw.setText(stryw);
	}

	/**
	 * 监听省份与字母滚轮滚动
	 */
	private OnWheelChangedListener changedProvinceListener = new OnWheelChangedListener() {
		@Override
		public void onChanged(WheelView wheel, int oldValue, int newValue) {
			// A province change moves the letter wheel back to its middle entry through
			// setCityData.
			proInt = newValue;
			setCityData();
		}
	};

	private OnWheelChangedListener changedCityListener = new OnWheelChangedListener() {
		@Override
		public void onChanged(WheelView wheel, int oldValue, int newValue) {
			strInt = newValue;

		}
	};

	/**
	 * 省份与字母滚轮设置
	 * 
	 * @param province
	 * @param cities
	 */
	private void showWheelData(String[] province, String[] cities) {
		// Installs new adapters, centres both wheels and registers both change listeners on every
		// call.
		wvProv.setViewAdapter(new ArrayWheelAdapter(this, province));
		wvProv.setCurrentItem(province.length / 2);
		proInt = province.length / 2;
		wvStr.setViewAdapter(new ArrayWheelAdapter(this, cities));
		wvStr.setCurrentItem(cities.length / 2);
		strInt = cities.length / 2;
		wvProv.addChangingListener(changedProvinceListener);
		wvStr.addChangingListener(changedCityListener);
		if (li_wheel.getVisibility() == View.GONE) {
			li_wheel.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * 设置城市数据
	 */
	private void setCityData() {
		// Rebuilds the letter wheel with the same letters and moves only the current item, to
		// index 13; strInt itself is updated only by changedCityListener.
		wvStr.setViewAdapter(new ArrayWheelAdapter(this, str));
		if (str.length > 0) {
			wvStr.setCurrentItem(str.length / 2);
		}
	}

	/**
	 * 隐藏软键盘
	 */
	private void hiddenSoftInput() {
		// peekDecorView returns null before the window's views exist, and then there is no
		// keyboard to hide.
		View view = this.getWindow().peekDecorView();
		if (view != null) {
			InputMethodManager inputmanger = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
			inputmanger.hideSoftInputFromWindow(view.getWindowToken(), 0);
		}
	}

	/**
	 * Splits a 7-character plate such as "苏D12345": type 1 gives "苏", type 2 gives "D", type 3
	 * gives "12345" and any other type gives "". A plate of any other length returns null.
	 */
	private String getLicencePlateStr(int type, String str) {
		String temp = null;
		if (!str.equals("") && str.length() == 7) {
			if (type == 1) {// 省
				temp = str.substring(0, 1);
			} else if (type == 2) {// 城市
				temp = str.substring(1, 2);
			} else if (type == 3) {// 车牌
				temp = str.substring(2, 7);
			} else {
				temp = "";
			}
		}

		return temp;
	}

}
