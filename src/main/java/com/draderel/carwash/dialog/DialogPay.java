/*
 * Lets the user pick one of three payment methods and forwards the chosen type code to
 * ActWebShopPay.payForCarWash. Clicking a method row makes it the selection and swaps the check
 * icons. OK pays and closes; cancel and any other click only close the dialog.
 */
package com.draderel.carwash.dialog;

import android.app.Activity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mdx.mobile.dialogs.MDialog;
import com.draderel.carwash.R;
import com.draderel.carwash.act.ActWebShopPay;

public class DialogPay extends MDialog implements View.OnClickListener {
	/**
	 * Set only when the context is an ActWebShopPay; OK skips the payment call when it is null but
	 * still closes.
	 */
	public ActWebShopPay ActWebShopPay;

	private ImageView pay_yuer;
	private ImageView pay_zfB;
	private ImageView pay_yl;
	private LinearLayout rl_ylzf;
	private LinearLayout rl_zfbzf;
	private LinearLayout rl_yezf;
	private  Button pay_cancel;
	private Button pay_ok;
	private TextView pay_total;
	private TextView pay;
	/**
	 * Holds one of the PAYTYPE constants once mcreate has run; 0 only before that.
	 */
	private int pay_type=0;
	private final int PAYTYPE_YE=1;
	private final int PAYTYPE_ZFB=2;
	private final int PAYTYPE_YL=3;
	private String Money="";


	private String moneyString="";
	/**
	 * money is inserted into the amount-due text; Money is shown as is in the view with id
	 * dialog_pay_yuer.
	 */
	public DialogPay(Activity context,String money,String Money) {
		super(context, R.style.MyDialog);
		initDialog(context,money,Money);
	}

	@Override
	public void create() {

	}

	public void initDialog(Activity context,String money,String Money) {
		if (context instanceof ActWebShopPay) {
			ActWebShopPay = (ActWebShopPay) context;
		}
		moneyString=money;
		this.Money=Money;
		mcreate();
	}
	public void mcreate() {
		setContentView(R.layout.dialog_pay);	
        	// The default 1 equals PAYTYPE_YE, so pressing OK without choosing a row pays with the
        	// first method.
        	pay_type=1;//默认
			pay_cancel = (Button) findViewById(R.id.dialog_pay_cancle);
			pay_cancel.setOnClickListener(this);
			pay_ok = (Button) findViewById(R.id.dialog_pay_ok);
			pay_ok.setOnClickListener(this);
			pay_yuer= (ImageView) findViewById(R.id.pay_yuer);
			pay_zfB= (ImageView) findViewById(R.id.pay_zfb);
			pay_yl= (ImageView) findViewById(R.id.pay_yl);
			rl_yezf= (LinearLayout) findViewById(R.id.rl_yezf);
			rl_yezf.setOnClickListener(this);
			rl_zfbzf= (LinearLayout) findViewById(R.id.rl_zfbzf);
			rl_zfbzf.setOnClickListener(this);
			rl_ylzf= (LinearLayout) findViewById(R.id.rl_ylzf);
			rl_ylzf.setOnClickListener(this);
			pay_total = (TextView) findViewById(R.id.dialog_pay_yuer);
			pay_total.setText(Money);
			pay = (TextView) findViewById(R.id.dialog_pay_total);
			pay.setText("需支付"+moneyString+"元");	
	}
  
	@Override
	public void onClick(View paramView) {
		switch (paramView.getId()) {
		case R.id.rl_yezf:
			// Clicking the row that is already selected changes nothing; otherwise its icon gets
			// ic_check and the other two get ic_check_n, so exactly one icon is checked.
			if(pay_type!=PAYTYPE_YE){
				pay_type=PAYTYPE_YE;
				pay_yuer.setBackgroundResource(R.drawable.ic_check);
				pay_zfB.setBackgroundResource(R.drawable.ic_check_n);
				pay_yl.setBackgroundResource(R.drawable.ic_check_n);
				
			}
			break;
		case R.id.rl_zfbzf:
			if(pay_type!=PAYTYPE_ZFB){
			pay_type=PAYTYPE_ZFB;
			pay_yuer.setBackgroundResource(R.drawable.ic_check_n);
			pay_zfB.setBackgroundResource(R.drawable.ic_check);
			pay_yl.setBackgroundResource(R.drawable.ic_check_n);
			}
			break;
		case  R.id.rl_ylzf:
			if(pay_type!=PAYTYPE_YL){
				pay_type=PAYTYPE_YL;
				pay_yuer.setBackgroundResource(R.drawable.ic_check_n);
				pay_zfB.setBackgroundResource(R.drawable.ic_check_n);
				pay_yl.setBackgroundResource(R.drawable.ic_check);
			}
			break;
		// The selected type goes to the activity before the dialog closes; the dialog closes even
		// when no activity is attached.
		case R.id.dialog_pay_ok:
			if (ActWebShopPay != null) {
				ActWebShopPay.payForCarWash(pay_type);
			}
			this.cancel();
			this.dismiss();
			break;
		case R.id.dialog_pay_cancle:
			this.cancel();
			this.dismiss();
				break;
		default:
			this.cancel();
			this.dismiss();
			break;
		}
	}

}
