/*
 * Drives the recharge screen, reached from the My tab, and checks the balance in the store and on
 * screen after each payment attempt. A refused payment leaves the balance at 5.00 and records an
 * unpaid charge order. It is tried once as the screen opens and again after a tap on rl_yl. After
 * a tap on rl_zfb and a pick of the second amount from the drop-down, AliPay's static test answer
 * is switched to paid for one confirm. That confirm returns the app to the My screen and credits
 * the account.
 */
package com.draderel.carwash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.ListView;
import android.widget.TextView;

import backend.Store;

import com.alipay.android.app.sdk.AliPay;
import com.draderel.carwash.act.MyAct;
import com.draderel.carwash.act.RechargeAct;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Recharge the balance. */
@RunWith(RobolectricTestRunner.class)
public class RechargeTest {
    @Test
    public void unpaidRechargeKeepsTheBalanceAndAPaidOneAddsTheChosenAmount() {
        // The store is the one the test server keeps, and the user is signed in with a balance
        // that the screen shows as 5.00元.
        Store s = AppRunner.server().store();
        Store.User u = SignedIn.user("沪A12345", "5");
        AppRunner app = new AppRunner();
        app.launch();
        // Taps the My tab and then its recharge row; settle returns the activity then on top, and
        // every later step relies on that.
        app.top().findViewById(R.id.my).performClick();
        app.settle().findViewById(R.id.ll_mycz).performClick();
        Activity at = app.settle();
        TextView balance = (TextView) at.findViewById(R.id.recharge_tvye);
        TextView amount = (TextView) at.findViewById(R.id.recharge_tvcz);
        // The screen opens on the stored balance, with 100 as the chosen amount.
        assertEquals("5.00元 100元", balance.getText() + " " + amount.getText());

        // With the test answer left unpaid, confirming fails: the screen stays, a failure toast
        // shows, and neither the stored nor the shown balance moves.
        at.findViewById(R.id.recharge_confrim).performClick();
        assertTrue(app.settle() instanceof RechargeAct);
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
        assertEquals("5.00", Store.money(u.money));
        assertEquals("5.00元", balance.getText().toString());
        // The failed attempt still leaves a charge order, the last in the list, with status 0 and
        // the amount formatted to two places.
        Store.ShopOrder pending = s.shopOrders.get(s.shopOrders.size() - 1);
        assertEquals("charge 0 100.00", pending.kind + " " + pending.status + " " + pending.price);
        at.findViewById(R.id.rl_yl).performClick(); // UnionPay's answer comes back as the pay screen's result
        // Cleared so that the next assertion sees a toast from this attempt and not the one left
        // from the first.
        ShadowToast.reset();
        at.findViewById(R.id.recharge_confrim).performClick();
        assertTrue(app.settle() instanceof RechargeAct);
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
        assertEquals("5.00", Store.money(u.money));
        at.findViewById(R.id.rl_zfb).performClick();

        // Opens the amounts drop-down, a popup window whose list is read through Robolectric's
        // latest popup.
        at.findViewById(R.id.recharge_relayoutczje).performClick();
        ListView amounts = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow()
                .getContentView().findViewById(R.id.poplistrecharge_listv);
        TextView first = (TextView) amounts.getAdapter().getView(0, null, amounts).findViewById(R.id.poplistrecharge_tv);
        assertEquals("充100   送10元", first.getText().toString()); // the seed gives the amount that arrives, 110
        // Picks the second tier, after which the amount field shows 200.
        shadowOf(amounts).performItemClick(1);
        assertEquals("200", amount.getText().toString());
        // The answer is a static switch, so finally resets it to unpaid even if an assertion
        // fails, and later tests do not pay.
        AliPay.setTestAnswerPaid(true);
        try {
            at.findViewById(R.id.recharge_confrim).performClick();
            // A paid answer leaves the recharge screen for the My screen.
            assertTrue(app.settle() instanceof MyAct);
        } finally {
            AliPay.setTestAnswerPaid(false);
        }
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
        // The 200 tier credits 230 here (5.00 + 230 = 235.00), just as the 100 tier credits 110.
        assertEquals("235.00", Store.money(u.money));
    }
}
