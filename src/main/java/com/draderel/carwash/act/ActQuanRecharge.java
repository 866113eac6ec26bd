/*
 * Activates a coupon card. The user enters a card number and password and picks a licence plate
 * through a PopListCar popup, and the screen sends them to the MXActCouponsCard method. create()
 * calls dataLoad with {0}, which runs only the superclass load; doSubmit checks the three inputs
 * and calls dataLoad(null), the one path that sends the request. The reply reaches disposeMessage,
 * which on error code 0 for that method shows a success toast and closes the screen.
 */
package com.draderel.carwash.act;

import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.mdx.mobile.activity.MActivity;
import com.mdx.mobile.http.Son;
import com.mdx.mobile.http.Updateone;
import com.draderel.carwash.R;
import com.draderel.carwash.pop.PopListCar;
import com.draderel.carwash.widget.ItemHeadLayout;

public class ActQuanRecharge extends MActivity {
	private ItemHeadLayout head;
	private Button btn_recharge;

	private EditText et_num;
	private EditText et_password;
	private String cardId;
	private String password;
	private String licencePlate;
	/**
	 * Created once in initView with the header view and reused for every tap on the plate row.
	 */
	private PopListCar popview;

	private RelativeLayout rl_licencePlate;
	public TextView tx_licencePlate;

	@Override
	protected void create(Bundle savedInstanceState) {
		setContentView(R.layout.act_quan_recharge);
		initView();
		dataLoad(new int[]{0});
	}

	private void initView() {
		head = (ItemHeadLayout) findViewById(R.id.head);
		btn_recharge = (Button) findViewById(R.id.btn_quan_recharge);
		et_num = (EditText) findViewById(R.id.et_number);
		et_password = (EditText) findViewById(R.id.et_password);
		head.setTitle("优惠券激活");
		head.setLeftBackGroundResourece(R.drawable.btn_nav_back);
		head.setLeftOnclickLinster(new OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});

		tx_licencePlate = (TextView) findViewById(R.id.tx_licencePlate);
		popview = new PopListCar(this, head);

		rl_licencePlate = (RelativeLayout) findViewById(R.id.rl_licencePlate);
		rl_licencePlate.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// Closes the soft keyboard left open by the text fields before the popup opens.
				hideKeyBoard();
				popview.show();
			}
		});

		btn_recharge.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				doSubmit();
			}
		});
	}

	private void doSubmit() {
		cardId = et_num.getText().toString();
		password = et_password.getText().toString();
		// The plate comes from the text the TextView shows at submit time, not from a separate
		// field, so that text is what is sent.
		licencePlate = this.tx_licencePlate.getText().toString();

		// Checks run in the order card number, password, plate, and only the first empty one is
		// reported; nothing is sent until all three are non-empty, and whitespace-only input
		// counts as non-empty.
		if (cardId.equals("")) {
			Toast.makeText(ActQuanRecharge.this, "卡号不能为空",
					Toast.LENGTH_LONG).show();
		} else if (password.equals("")) {
			Toast.makeText(ActQuanRecharge.this, "密码不能为空",
					Toast.LENGTH_LONG).show();
		} else if (licencePlate.equals("")) {
			Toast.makeText(ActQuanRecharge.this, "请选择车牌号",
					Toast.LENGTH_LONG).show();
		} else {
			// Passing null is how dataLoad tells a real submit apart from the initial {0} load in
			// create().
			dataLoad(null);
		}

		
		
	}

	@Override
	public void dataLoad(int[] position) {
		super.dataLoad(position);
		// Only the submit path passes null, so the {0} from create() skips the request; doSubmit
		// stores the fields just before, so the request carries the latest inputs.
		if (position == null) {
			loadData(new Updateone(
					"MXActCouponsCard",
					new String[][] {
							{ "cardId", "" + cardId },
							{ "password", password },{ "carBrand", licencePlate } }));	
		}
	}

	@Override
	public void disposeMessage(Son son) throws Exception {
		super.disposeMessage(son);
		// Any non-zero error leaves the screen open; the toast and finish happen only for the
		// MXActCouponsCard reply.
		if (son.getError() == 0) {
			if (son.getMetod().equals("MXActCouponsCard")) {
				Toast.makeText(ActQuanRecharge.this, "充值成功", Toast.LENGTH_LONG)
						.show();
				this.finish();
			}
		}
	}

	private void hideKeyBoard() {
		// peekDecorView returns null before the window has a decor view, and then there is no
		// window token, so the hide is skipped.
		View view = getWindow().peekDecorView();
		if (view != null) {
			InputMethodManager inputmanger = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
			inputmanger.hideSoftInputFromWindow(view.getWindowToken(), 0);
		}
	}
}
