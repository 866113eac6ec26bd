// Stand-in for the UnionPay SDK com.unionpay.uppay.PayActivity (the built-in payment screen):
// takes no money; it finishes at once with the extra "pay_result" = "fail", or "success" when a
// test asked for it (UPPayAssistEx.setTestAnswerPaid) and the trade number "tn" is not empty.
package com.unionpay.uppay;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.unionpay.UPPayAssistEx;

public class PayActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String tn = getIntent().getStringExtra(UPPayAssistEx.EXTRA_TN);
        boolean paid = UPPayAssistEx.isTestAnswerPaid() && !TextUtils.isEmpty(tn);
        Intent data = new Intent();
        data.putExtra("pay_result", paid ? "success" : "fail");
        setResult(RESULT_OK, data);
        finish();
    }
}
