/*
 * Drives the wash-coupon flow under Robolectric against the test server's Store. A signed-in user
 * opens the coupon web page from the "my" tab and activates a card through the ActQuanRecharge
 * form. The test then checks the page, the rule and code pages, and the native coupon list reached
 * from a push broadcast. The helpers run in a chain: openCouponPage launches and navigates,
 * activate opens the form from that page and calls fill, and fill types both fields, presses
 * submit and settles. Each test makes its user with SignedIn.user before any page loads.
 */
package com.draderel.carwash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import backend.Store;
import cn.jpush.android.api.JPushInterface;
import com.draderel.carwash.act.ActQuanRecharge;
import com.draderel.carwash.act.ActWebCarCode;
import com.draderel.carwash.act.ActWebCarWashQuan;
import com.draderel.carwash.act.MyCarWashQuanAct;
import com.draderel.carwash.act.MyQuanRuleOfUseAct;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Wash coupons: the coupon page, activating a card, the native list from a push. */
@RunWith(RobolectricTestRunner.class)
public class CouponsTest {
    /**
     * One runner per test instance; app.passed.toString() is used as the failure message so a
     * failed check shows which screens were reached.
     */
    private final AppRunner app = new AppRunner();
    /**
     * The server's own Store is read to compare the screens with the backing data, and written
     * (useDiscount) to change that data in the middle of a test.
     */
    private final Store store = AppRunner.server().store();

    @Test
    public void aSeedCardActivatedShowsOnTheCouponPageAndInTheNativeList() throws Exception {
        Store.User u = SignedIn.user("沪C55555", "0");
        Activity page = openCouponPage();
        // The freshly made user has no coupons yet, so the page carries the 暂无洗车券 text before
        // activation.
        assertTrue(SignedIn.html(page).contains("暂无洗车券"));
        Activity form = activate(page, "88880001", "123456", true);
        assertEquals("充值成功", ShadowToast.getTextOfLatestToast());
        assertTrue(form.isFinishing());
        assertTrue(app.current() instanceof ActWebCarWashQuan);
        String html = SignedIn.html(page);
        // split gives one more piece than there are matches, so 3 pieces means 免费洗车券 appears twice
        // on the page after the card is activated.
        assertEquals(3, html.split("免费洗车券").length);
        assertTrue(html.contains("沪C55555"));

        SignedIn.press(page, "gotoRuleDesc");
        assertTrue(SignedIn.url(app.settle()).endsWith("/mweb.car.couponsRuleDesc.do"));
        assertTrue(SignedIn.html(app.current()).contains("洗车券使用规则"));
        app.back();
        // The first coupon's id is read after coming back from the rule page; the code page must
        // print exactly that id in its code paragraph.
        String id = store.couponsOf(u.id).get(0).id;
        SignedIn.press(page, "gotoErweima");
        Activity code = app.settle();
        assertTrue(code instanceof ActWebCarCode);
        assertTrue(SignedIn.html(code).contains("<p class=\"code\">" + id + "</p>"));

        // Marking this coupon used in the store before the push arrives is what gives the list one
        // 已使用 row next to a 可使用 one.
        store.useDiscount(id);
        // Imitates opening a push notification: the broadcast carries the JPush opened action and
        // an extra of type 1109 with an empty value, and the app must answer it with
        // MyCarWashQuanAct.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(JPushInterface.ACTION_NOTIFICATION_OPENED)
                .putExtra(JPushInterface.EXTRA_EXTRA, "{\"type\":\"1109\",\"value\":\"\"}"));
        Activity list = app.settle();
        assertTrue(app.passed.toString(), list instanceof MyCarWashQuanAct);
        ListView rows = (ListView) list.findViewById(R.id.myList);
        // Both statuses are joined into one string so a failure shows the two rows at once.
        assertEquals("可使用 已使用", status(rows.getChildAt(0)) + " " + status(rows.getChildAt(1)));
    }

    @Test
    public void missingFieldsAWrongPasswordAndAUsedCardAreRefused() throws Exception {
        Store.User u = SignedIn.user("沪C66666", "0");
        // No plate is picked here, so the third submission reaches the plate check; the refusals
        // come in order: number, password, plate, then the server's answer.
        Activity form = activate(openCouponPage(), "", "", false);
        assertEquals("卡号不能为空", ShadowToast.getTextOfLatestToast());
        fill(form, "88880002", "");
        assertEquals("密码不能为空", ShadowToast.getTextOfLatestToast());
        fill(form, "88880002", "000000");
        assertEquals("请选择车牌号", ShadowToast.getTextOfLatestToast());
        pickPlate(form);
        fill(form, "88880002", "000000");
        // With a plate picked the request reaches the server, which refuses 88880002 with this
        // password.
        assertEquals("卡号或密码错误", ShadowToast.getTextOfLatestToast());
        fill(form, "88880003", "111111");
        // 88880003 with 111111 is refused as a card already activated.
        assertEquals("该卡已激活", ShadowToast.getTextOfLatestToast());
        // The form stays open after every refusal, and the store holds no coupon for the user.
        assertFalse(form.isFinishing());
        assertTrue(store.couponsOf(u.id).isEmpty());
    }

    /** The "my" tab, then 我的洗车券: the server's coupon page for the user. */
    private Activity openCouponPage() {
        app.launch();
        app.top().findViewById(R.id.my).performClick();
        app.settle().findViewById(R.id.ll_myxichequan).performClick();
        Activity page = app.settle();
        // The page URL carries the signed-in F.USERID and canUse=0.
        assertEquals(AppRunner.server().uri() + "/mweb.coupons.detail.do?userId=" + F.USERID + "&canUse=0",
                SignedIn.url(page));
        return page;
    }

    /** 激活 on the coupon page, then the card form: number, password, a plate from the list when asked. */
    private Activity activate(Activity page, String number, String password, boolean plate) {
        // On this page the header button opens the card form.
        page.findViewById(R.id.headlayout_toushu).performClick();
        Activity form = app.settle();
        assertTrue(form instanceof ActQuanRecharge);
        // plate is false only in the refusal test, which picks the plate later by itself.
        if (plate) pickPlate(form);
        fill(form, number, password);
        return form;
    }

    private void pickPlate(Activity form) {
        form.findViewById(R.id.rl_licencePlate).performClick();
        // The plate chooser is a popup window; the first row of its list is clicked, with a null
        // view and position 0.
        ViewGroup pop = (ViewGroup) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ((ListView) pop.findViewById(R.id.poplistrecharge_listv)).performItemClick(null, 0, 0);
    }

    private void fill(Activity form, String number, String password) {
        ((TextView) form.findViewById(R.id.et_number)).setText(number);
        ((TextView) form.findViewById(R.id.et_password)).setText(password);
        form.findViewById(R.id.btn_quan_recharge).performClick();
        // Callers read the toast and the finishing state right after fill returns, so the settle
        // runs inside it.
        app.settle();
    }

    private static String status(android.view.View row) {
        // Reads the status text (quan_statues) of one list row.
        return ((TextView) row.findViewById(R.id.quan_statues)).getText().toString();
    }
}
