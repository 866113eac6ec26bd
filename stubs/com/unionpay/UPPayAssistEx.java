// Stand-in for the UnionPay SDK com.unionpay.UPPayAssistEx: a billing stand-in. There is no
// UnionPay payment app here, so startPay answers PLUGIN_NOT_FOUND (-1) as the real SDK does, and
// the app falls back to startPayByJAR, which starts the (stand-in) PayActivity for a result. That
// activity answers the "pay_result" extra "fail" (not paid), or "success" when a test's own call
// setTestAnswerPaid(true) asked for it and the trade number is not empty. No app code calls it.
package com.unionpay;

import android.app.Activity;
import android.content.Intent;

public class UPPayAssistEx {

    public static final int PLUGIN_VALID = 0;
    public static final int PLUGIN_NOT_FOUND = -1;
    /** Request code of the PayActivity start. */
    public static final int REQUEST_CODE = 10;
    public static final String EXTRA_TN = "tn";
    public static final String EXTRA_MODE = "mode";

    private static volatile boolean testAnswerPaid;

    private UPPayAssistEx() {
    }

    /** For tests only: whether PayActivity answers paid (default false). */
    public static void setTestAnswerPaid(boolean paid) {
        testAnswerPaid = paid;
    }

    public static boolean isTestAnswerPaid() {
        return testAnswerPaid;
    }

    public static int startPay(Activity activity, String spId, String sysProvider, String tn, String mode) {
        return PLUGIN_NOT_FOUND;
    }

    public static void startPayByJAR(Activity activity, Class<?> payActivity, String spId, String sysProvider,
            String tn, String mode) {
        Intent intent = new Intent(activity, payActivity);
        intent.putExtra(EXTRA_TN, tn);
        intent.putExtra(EXTRA_MODE, mode);
        activity.startActivityForResult(intent, REQUEST_CODE);
    }
}
