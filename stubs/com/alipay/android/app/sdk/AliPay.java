// Stand-in for the Alipay SDK com.alipay.android.app.sdk.AliPay: a billing stand-in. pay() takes
// no money and answers in Alipay's form "resultStatus={code};memo={text};result={text}":
// 4001 when the order lacks out_trade_no or a positive total_fee, otherwise 4000 (not paid).
// Only a test's own call setTestAnswerPaid(true) makes a valid order answer 9000 (paid), with the
// order info and &success="true" as result, like the real SDK. No app code calls it.
package com.alipay.android.app.sdk;

import android.app.Activity;
import android.os.Handler;

import java.util.HashMap;
import java.util.Map;

public class AliPay {

    private static volatile boolean testAnswerPaid;

    public AliPay(Activity activity, Handler handler) {
    }

    /** For tests only: whether a valid order is answered as paid (default false). */
    public static void setTestAnswerPaid(boolean paid) {
        testAnswerPaid = paid;
    }

    /** Blocking, as the real call; called off the main thread. Never returns null. */
    public String pay(String orderInfo) {
        Map<String, String> order = parse(orderInfo);
        if (!isValid(order)) {
            return answer("4001", "订单信息错误", "");
        }
        if (testAnswerPaid) {
            return answer("9000", "", orderInfo + "&success=\"true\"");
        }
        return answer("4000", "支付宝不可用，订单未支付", "");
    }

    private static String answer(String status, String memo, String result) {
        return "resultStatus={" + status + "};memo={" + memo + "};result={" + result + "}";
    }

    private static boolean isValid(Map<String, String> order) {
        String tradeNo = order.get("out_trade_no");
        if (tradeNo == null || tradeNo.isEmpty()) {
            return false;
        }
        try {
            return Double.parseDouble(order.get("total_fee")) > 0;
        } catch (RuntimeException e) {
            return false;
        }
    }

    /** key="value"&key="value"... */
    private static Map<String, String> parse(String orderInfo) {
        Map<String, String> map = new HashMap<String, String>();
        if (orderInfo == null) {
            return map;
        }
        for (String pair : orderInfo.split("&")) {
            int eq = pair.indexOf('=');
            if (eq <= 0) {
                continue;
            }
            String value = pair.substring(eq + 1).trim();
            if (value.length() >= 2 && value.startsWith("\"") && value.endsWith("\"")) {
                value = value.substring(1, value.length() - 1);
            }
            map.put(pair.substring(0, eq).trim(), value);
        }
        return map;
    }
}
