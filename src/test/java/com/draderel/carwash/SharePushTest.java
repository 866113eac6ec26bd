/*
 * Checks sharing, the message pages and how opened push notifications route to screens, all
 * against the test server's store. Share tests go through AppShareAct. A tap on weixin_friends
 * closes the sheet and toasts the failed answer, and PopShare refuses empty content directly.
 * Notifications are sent as the JPush opened broadcast that push() builds. This is done first with
 * a faked running task, so the app counts as running, then on fresh AppRunners with no task, where
 * the app starts anew. ShopWebTest also uses order() and tab(), and signOut runs after every test.
 */
package com.draderel.carwash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.PopupWindow;

import backend.Store;

import cn.jpush.android.api.JPushInterface;

import com.baidu.frontia.api.FrontiaAuthorization.MediaType;
import com.draderel.carwash.act.ActJPushUrl;
import com.draderel.carwash.act.AppShareAct;
import com.draderel.carwash.act.FramgAg;
import com.draderel.carwash.act.MessageDetailAct;
import com.draderel.carwash.act.MessageNotifyAct;
import com.draderel.carwash.act.MyAct;
import com.draderel.carwash.pop.PopShare;

import java.util.Collections;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Sharing, messages and push routing. */
@RunWith(RobolectricTestRunner.class)
public class SharePushTest {
    private final Application ctx = RuntimeEnvironment.getApplication();

    /** A door-to-door order of the user that a washer has accepted (unpaid). */
    static Store.DwcOrder order(Store.User u) {
        // Filled and added under the store's lock, as every change to the store's lists in these
        // tests is.
        Store s = AppRunner.server().store();
        Store.DwcOrder o = new Store.DwcOrder();
        synchronized (s) {
            o.id = s.newId();
            // Order numbers are D followed by the new id, e.g. D42 for id 42.
            o.orderNo = "D" + o.id;
            o.userId = u.id;
            o.cityId = "31000000";
            o.price = "39.00";
            o.carType = "1";
            o.licencePlate = "沪B" + u.id;
            o.tel = u.phone;
            o.stopPlace = "人民大道200号";
            o.washTime = "明天 10:00~11:00";
            o.created = Store.now();
            o.day = Store.today();
            o.status = "2";
            s.dwcOrders.add(o);
        }
        // assignWasher is given only the order number, so it runs after the order is in the list.
        s.assignWasher(o.orderNo);
        return o;
    }

    /** Taps a tab of the frame and returns the tab's page. */
    static Activity tab(AppRunner app, int id) {
        app.top().findViewById(id).performClick();
        // settle returns the tab's activity once the frame has switched.
        return app.settle();
    }

    @After
    public void signOut() {
        // Runs after each test, so the next one starts with no user saved in the application.
        F.clearUserInfo(ctx);
        F.setAutoPost();
    }

    @Test
    public void shareSheetFromMyTabReportsTheAnswer() {
        SignedIn.user("沪B88888", "0");
        AppRunner app = new AppRunner();
        app.launch();
        tab(app, R.id.my).findViewById(R.id.ll_share).performClick();
        Activity at = app.settle();
        // The message is the list of screens passed through.
        assertTrue(app.passed.toString(), at instanceof AppShareAct);
        at.findViewById(R.id.share_btn).performClick();
        PopupWindow sheet = shadowOf(ctx).getLatestPopupWindow();
        assertTrue(sheet.isShowing());
        // Tapping a target in the sheet closes it, and the share answer comes back as a failure
        // toast.
        sheet.getContentView().findViewById(R.id.weixin_friends).performClick();
        app.settle();
        assertFalse(sheet.isShowing());
        assertEquals("分享失败", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void emptyShareTextIsRefused() {
        Activity at = new AppRunner().start(new Intent(ctx, AppShareAct.class));
        // Built on AppShareAct's rl_web view with an empty share text, which begin2Share refuses
        // with a toast.
        new PopShare(at, at.findViewById(R.id.rl_web), "", "好友", "朋友圈", "", "download.do", null)
                .begin2Share(MediaType.WEIXIN_TIMELINE, 2);
        assertTrue(ShadowToast.showedToast("分享内容错误"));
    }

    @Test
    public void messageListAndAMessageOpenForTheUser() throws Exception {
        Store.User u = SignedIn.user("沪B88888", "0");
        // A message stored for the user: the list page must show its title and the detail page its
        // body.
        Store.Message m = AppRunner.server().store().notify(u.id, "订单已完成", "您的洗车订单已完成。");
        AppRunner app = new AppRunner();
        app.launch();
        tab(app, R.id.my).findViewById(R.id.ll_mymessage).performClick();
        Activity at = app.settle();
        assertTrue(app.passed.toString(), at instanceof MessageNotifyAct);
        String url = SignedIn.url(at);
        assertTrue(url, url.endsWith("/mweb.newsList.do?userId=" + u.id + "&userType=1"));
        assertTrue(SignedIn.html(at).contains("订单已完成"));
        WebView list = (WebView) at.findViewById(R.id.noti_mWebView);
        ((MessageNotifyAct.MobileJSBridge) shadowOf(list).getJavascriptInterface("JSBridge"))
                .AndroidMobileJSBridge("gotoNewsDetail", "{\"id\":\"" + m.id + "\"}", "");
        at = app.settle();
        assertTrue(at instanceof MessageDetailAct);
        assertTrue(SignedIn.html(at).contains("您的洗车订单已完成。"));
        assertTrue(app.back() instanceof MessageNotifyAct); // the list anew, the message closed
        // Then back to the My tab, where the list was opened from.
        assertTrue(app.passed.toString(), app.back() instanceof MyAct);
    }

    private Activity push(AppRunner app, String type, String value) {
        // The type and value go into the JSON as they stand, so they must hold no quote or
        // backslash.
        ctx.sendBroadcast(new Intent(JPushInterface.ACTION_NOTIFICATION_OPENED).addCategory(ctx.getPackageName())
                .putExtra(JPushInterface.EXTRA_EXTRA, "{\"type\":\"" + type + "\",\"value\":\"" + value + "\"}"));
        // Returns the activity on top after the app has handled the opened notification.
        return app.settle();
    }

    @Test
    public void openedNotificationsLandOnTheirScreensWhileTheAppRuns() {
        Store.User u = SignedIn.user("沪B88888", "0");
        String orderNo = order(u).orderNo;
        AppRunner app = new AppRunner();
        app.launch();
        // A task with the frame as both top and base activity, set on the shadow ActivityManager,
        // so the app finds itself running.
        ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
        task.topActivity = task.baseActivity = new ComponentName(ctx, FramgAg.class);
        shadowOf((ActivityManager) ctx.getSystemService(Context.ACTIVITY_SERVICE))
                .setTasks(Collections.singletonList(task));
        // Each row holds the push type, the value, the expected screen and the intent extra that
        // must carry the value, with null where no extra is checked.
        String[][] routes = {{"1001", "n1", "MessageDetailAct", "id"}, {"1101", orderNo, "ActWaitForPay", "orderNo"},
                {"1102", orderNo, "ActWaitForPay", "orderNo"}, {"1109", "", "MyCarWashQuanAct", null}};
        for (String[] r : routes) {
            Activity at = push(app, r[0], r[1]);
            assertEquals(r[0], r[2], at.getClass().getSimpleName());
            if (r[3] != null) {
                assertEquals(r[1], at.getIntent().getStringExtra(r[3]));
            }
            // Each route's screen is closed so that the next push starts from the frame.
            at.finish();
            app.settle();
        }
        // Type 3001 opens the URL page on the red-packet activity, and the value p1 does not show
        // in the URL.
        Activity at = push(app, "3001", "p1");
        assertTrue(at instanceof ActJPushUrl);
        assertTrue(SignedIn.url(at).endsWith("/mweb.car.activity.do?type=redEnv"));
        assertEquals("ActNewIndex", push(app, "2001", "").getClass().getSimpleName());
        // The 2001 push also finished the URL page that 3001 opened.
        assertTrue(at.isFinishing());
        // These types land on a tab of the frame; each expected tab differs from the one before,
        // so every push must switch it.
        String[][] tabs = {{"1107", "MyAct"}, {"1108", "ActNewIndex"}, {"1110", "MyAct"}, {"2001", "ActNewIndex"},
                {"1111", "MyAct"}};
        for (String[] t : tabs) {
            assertEquals(t[0], t[1], push(app, t[0], "").getClass().getSimpleName());
        }
    }

    @Test
    public void openedNotificationRestartsTheAppWhenItIsNotRunning() throws Exception {
        SignedIn.user("沪B88888", "0");
        AppRunner app = new AppRunner();
        // No task is faked here, so the push starts the app, passing through ActLauch and FramgAg
        // before landing.
        assertEquals("MyAct", push(app, "1107", "").getClass().getSimpleName());
        assertEquals("[ActLauch, FramgAg]", app.passed.toString());
        app = new AppRunner();
        assertEquals("MyCarWashQuanAct", push(app, "1109", "").getClass().getSimpleName());
        app = new AppRunner();
        // Unlike the running case, type 1001 ends on the home screen here rather than on the
        // message detail.
        assertEquals("ActNewIndex", push(app, "1001", "n1").getClass().getSimpleName());
    }
}
