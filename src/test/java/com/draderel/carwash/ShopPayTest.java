/*
 * Opens a shop from the home list, pays for a service by balance or by Alipay, and comments on the
 * web page shown afterwards, checking the store's shop orders and the user's balance. openShop
 * finds the shop's row by building each row's view from the home list adapter, and ordersOf
 * filters the store's shop orders down to one user. The runner and store are fields shared by a
 * test's helper calls. The Alipay answer is a static switch on AliPay, set only inside a try and
 * reset in finally.
 */
package com.draderel.carwash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import backend.Store;

import com.alipay.android.app.sdk.AliPay;
import com.draderel.carwash.act.ActChoosePayType;
import com.draderel.carwash.act.ActWebComment;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** A shop's page, paying for a service, and the comment after. */
@RunWith(RobolectricTestRunner.class)
public class ShopPayTest {
    final AppRunner app = new AppRunner();
    final Store s = AppRunner.server().store();

    /** From the start: taps the home list's row of this shop. */
    Activity openShop(String name) {
        ListView shops = (ListView) app.launch().findViewById(R.id.new_index_short_distance_listv);
        ListAdapter rows = shops.getAdapter();
        for (int i = 0; i < rows.getCount(); i++) {
            View row = rows.getView(i, null, shops);
            // contentEquals compares against the CharSequence from getText without converting it
            // first.
            if (name.contentEquals(((TextView) row.findViewById(R.id.item_index_tvtitle)).getText())) {
                row.performClick();
                return app.settle();
            }
        }
        // The shop name is the failure message when no row matches.
        throw new AssertionError(name);
    }

    List<Store.ShopOrder> ordersOf(Store.User u) {
        List<Store.ShopOrder> l = new ArrayList<Store.ShopOrder>();
        // Keeps the store's order, so index 0 is the user's first order.
        for (Store.ShopOrder o : s.shopOrders) if (o.userId.equals(u.id)) l.add(o);
        return l;
    }

    @Test
    public void payAServiceByBalanceThenCommentOnIt() throws Exception {
        Store.User u = SignedIn.user(null, "100");
        Activity at = openShop("人民广场精洗中心");
        assertEquals("在线付，只需付30元", ((TextView) at.findViewById(R.id.item_carwash_pay_now)).getText().toString());
        // a service row scrolled off and bound again to the next service shows that one
        ExpandableListView services = (ExpandableListView) at.findViewById(R.id.expandablList);
        // Child 0's view is reused as convertView for child 1, so it must show the second
        // service's name.
        View first = services.getExpandableListAdapter().getChildView(0, 0, false, null, services);
        services.getExpandableListAdapter().getChildView(0, 1, false, null, services);
        services.getExpandableListAdapter().getChildView(0, 1, false, first, services);
        assertEquals("精致洗车", ((TextView) first.findViewById(R.id.item_service_content)).getText().toString());
        at.findViewById(R.id.item_carwash_pay_now).performClick();
        at = app.settle();
        // The balance shown with two decimals.
        assertEquals("100.00", ((TextView) at.findViewById(R.id.yuer)).getText().toString());
        // balance is the screen's default pay type, so its row starts ticked
        assertSame(at.getDrawable(R.drawable.ic_check).getConstantState(),
                ((ImageView) at.findViewById(R.id.pay_imgyezf)).getBackground().getConstantState());
        at.findViewById(R.id.pay_confrim).performClick();
        at = app.settle();
        assertTrue(app.passed.toString(), at instanceof ActWebComment);
        Store.ShopOrder o = ordersOf(u).get(0);
        // Status 9 is paid; the price is 30.00 and the order belongs to shop s1 and goods g1.
        assertEquals("9 30.00 s1 g1", o.status + " " + o.price + " " + o.shopId + " " + o.goodsId);
        // 100 − 30 leaves 70.00.
        assertEquals("70.00", Store.money(u.money));

        SignedIn.press(at, "gotoComment"); // 好评, the first of the page's three
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Submitting the dialog with no text is refused and the order's comment stays empty.
        dialog.findViewById(R.id.comment_ok).performClick();
        app.settle();
        assertEquals("缺少评价内容", ShadowToast.getTextOfLatestToast());
        assertEquals("", o.commentInfo);

        SignedIn.press(at, "gotoComment");
        dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_comment)).setText("洗得很干净");
        dialog.findViewById(R.id.comment_ok).performClick();
        app.settle();
        assertEquals("评论成功！", ShadowToast.getTextOfLatestToast());
        Store.Comment c = s.comments.get(s.comments.size() - 1);
        // The last comment in the store carries the order, the shop, score 5 for 好评, and the text.
        assertEquals(o.id + " s1 5 洗得很干净", c.orderId + " " + c.shopId + " " + c.score + " " + c.info);
    }

    @Test
    public void tooLittleBalanceIsRefusedAndAlipayPaysOnlyWhenItsAnswerIsPaid() {
        // A balance of 10 is less than the 30 price.
        Store.User u = SignedIn.user(null, "10");
        openShop("人民广场精洗中心").findViewById(R.id.item_carwash_pay_now).performClick();
        Activity at = app.settle();
        at.findViewById(R.id.pay_confrim).performClick();
        app.settle();
        // The refusal creates no order and leaves the balance untouched.
        assertEquals("余额不足", ShadowToast.getTextOfLatestToast());
        assertTrue(ordersOf(u).isEmpty());
        assertEquals("10.00", Store.money(u.money));

        // Choosing Alipay creates an order with status 0 and pay type 2 before the answer; the
        // unpaid answer keeps the pay-type screen open with 支付失败.
        at.findViewById(R.id.pay_llayoutzfbzf).performClick();
        at.findViewById(R.id.pay_confrim).performClick();
        assertTrue(app.settle() instanceof ActChoosePayType);
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
        assertEquals("0 2", ordersOf(u).get(0).status + " " + ordersOf(u).get(0).payType);

        // Switched back off in finally so later tests see unpaid answers.
        AliPay.setTestAnswerPaid(true);
        try {
            at.findViewById(R.id.pay_confrim).performClick();
            assertTrue(app.settle() instanceof ActWebComment);
        } finally {
            AliPay.setTestAnswerPaid(false);
        }
        // A second order is created and marked paid (9); the balance is unchanged because Alipay
        // paid.
        assertEquals(9, ordersOf(u).get(1).status);
        assertEquals("10.00", Store.money(u.money));
    }
}
