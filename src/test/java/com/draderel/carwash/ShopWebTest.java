/*
 * Walks the web-based screens: SOS, the shop page with its favourite button and route, the home
 * service and banner pages, and the orders tab. Each page's URL and HTML from the test server is
 * checked. banner() finds an ad by refType on the top screen's pager, and tap() and close() click
 * on or finish the top screen. shopBridge() reaches the shop page's JS bridge, so the tests call
 * the page's actions as its script would. Orders and favourites are made in the shared store;
 * signOut runs after each test and is also called first in the signed-out test.
 */
package com.draderel.carwash;

import static com.draderel.carwash.SharePushTest.tab;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import backend.Store;

import com.alvinor.wifi.probuffer.storm.MXAds;
import com.alvinor.wifi.probuffer.storm.MXShop;
import com.baidu.mapapi.map.MapView;
import com.draderel.carwash.act.ActDoorCarWash;
import com.draderel.carwash.act.ActLogin;
import com.draderel.carwash.act.ActSOS;
import com.draderel.carwash.act.ActWaitForPay;
import com.draderel.carwash.act.ActWeb;
import com.draderel.carwash.act.ActWebBanner;
import com.draderel.carwash.act.ActWebBill;
import com.draderel.carwash.act.ActWebComment;
import com.draderel.carwash.act.ActWebDoorMaintenance;
import com.draderel.carwash.act.ActWebShopDetail;
import com.draderel.carwash.act.BaseWebActivity;
import com.draderel.carwash.act.MyCollectAct;
import com.draderel.carwash.act.RoutePlanAct;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** SOS, shop page with favourites and route, the orders tab and the other web pages. */
@RunWith(RobolectricTestRunner.class)
public class ShopWebTest {
    private final Application ctx = RuntimeEnvironment.getApplication();
    private final Store store = AppRunner.server().store();

    @After
    public void signOut() {
        F.clearUserInfo(ctx);
        F.setAutoPost();
    }

    /** Swipes the page's banner to the ad of this refType and taps it. */
    private static Activity banner(AppRunner app, int refType) {
        // Searches the pager of whatever screen is on top, so it serves both the home screen and
        // the door-wash screen.
        ViewPager pager = (ViewPager) app.current().findViewById(R.id.index_viewpager);
        for (int i = 0; i < pager.getAdapter().getCount(); i++) {
            // Each page is selected in turn without animation, because the pager has as children
            // only the pages near the current one.
            pager.setCurrentItem(i, false);
            for (int c = 0; c < pager.getChildCount(); c++) {
                View ad = pager.getChildAt(c);
                // Children without an ad tag are passed over.
                if (ad.getTag() instanceof MXAds.MsgAdsInfo && ((MXAds.MsgAdsInfo) ad.getTag()).getRefType() == refType) {
                    ad.performClick();
                    return app.settle();
                }
            }
        }
        throw new AssertionError("no banner of refType " + refType);
    }

    private static Activity tap(AppRunner app, int id) {
        app.current().findViewById(id).performClick();
        return app.settle();
    }

    private static void close(AppRunner app) {
        app.current().finish();
        app.settle();
    }

    private static ActWebShopDetail.MobileJSBridge shopBridge(Activity at) {
        // The bridge object that the shop page's web view was given under the name JSBridge.
        return (ActWebShopDetail.MobileJSBridge) shadowOf((WebView) at.findViewById(R.id.mWebView)).getJavascriptInterface("JSBridge");
    }

    @Test
    public void favouriteAddedOnTheShopPageShowsInMyCollectUntilRemoved() throws Exception {
        Store.User u = SignedIn.user("沪B88888", "0");
        AppRunner app = new AppRunner();
        app.launch();
        // The refType 3 banner opens the detail page of shop s1.
        Activity at = banner(app, 3);
        assertTrue(app.passed.toString(), at instanceof ActWebShopDetail);
        String url = SignedIn.url(at);
        assertTrue(url, url.endsWith("/mweb.car.shopDetail.do?shopId=s1"));
        assertTrue(SignedIn.html(at).contains("人民广场精洗中心"));
        // The favourite button toggles, and this first tap adds s1 for the user.
        at = tap(app, R.id.headlayout_collect);
        assertEquals("已收藏", ShadowToast.getTextOfLatestToast());
        assertTrue(store.isFavourite(u.id, "1", "s1"));

        // The page's gotoMap action with coordinates opens the route screen, with one marker for
        // the shop.
        shopBridge(at).AndroidMobileJSBridge("gotoMap", "{\"mapBd09\":\"31.232,121.476\"}", "");
        Activity route = app.settle();
        assertTrue(route instanceof RoutePlanAct);
        assertEquals(1, ((MapView) route.findViewById(R.id.mMapView)).getMap().getMarkers().size());
        assertEquals("人民广场精洗中心", ((TextView) route.findViewById(R.id.pop_name)).getText().toString());
        // Closes the route screen, then the shop page.
        close(app);
        close(app);

        tab(app, R.id.my);
        ListView list = (ListView) tap(app, R.id.ll_mycollect).findViewById(R.id.mycollect_listv);
        assertTrue(app.current() instanceof MyCollectAct);
        // Exactly one shop besides the footer rows.
        assertEquals(1, list.getAdapter().getCount() - list.getFooterViewsCount());
        assertEquals("s1", ((MXShop.MsgShopInfo) list.getAdapter().getItem(0)).getId());
        close(app);

        tab(app, R.id.rb_index);
        banner(app, 3);
        // The same button on the same shop now removes it.
        tap(app, R.id.headlayout_collect);
        assertEquals("已取消收藏", ShadowToast.getTextOfLatestToast());
        assertFalse(store.isFavourite(u.id, "1", "s1"));
        close(app);
        tab(app, R.id.my);
        // With no favourites left, the list gets no adapter.
        assertNull(((ListView) tap(app, R.id.ll_mycollect).findViewById(R.id.mycollect_listv)).getAdapter());
    }

    @Test
    public void shopPageWithoutCoordinatesOrSignedOut() {
        // Called directly so that the page is opened signed out.
        signOut();
        AppRunner app = new AppRunner();
        Activity at = app.start(new Intent(ctx, ActWebShopDetail.class).putExtra("shopId", "s2"));
        // An empty coordinate string gives a toast instead of the route screen.
        shopBridge(at).AndroidMobileJSBridge("gotoMap", "{\"mapBd09\":\"\"}", "");
        assertEquals("未获得门店坐标", ShadowToast.getTextOfLatestToast());
        // When signed out, the favourite button opens the login screen.
        assertTrue(tap(app, R.id.headlayout_collect) instanceof ActLogin);
    }

    @Test
    public void homeServicesOpenOnTheirPages() throws Exception {
        Store.User u = SignedIn.user("沪B88888", "0");
        AppRunner app = new AppRunner();
        app.launch();
        assertEquals(View.VISIBLE, app.current().findViewById(R.id.rl_around_save).getVisibility());
        Activity at = tap(app, R.id.rl_around_save);
        assertTrue(app.passed.toString(), at instanceof ActSOS);
        TextView address = (TextView) at.findViewById(R.id.sos_tvnowaddress);
        assertEquals("当前：上海市黄浦区人民大道200号", address.getText().toString());
        assertTrue(SignedIn.html(at).contains("人民广场精洗中心"));
        // The locate icon reloads the SOS shop list, and the address text stays the same.
        tap(app, R.id.sos_imgnowaddress);
        assertTrue(SignedIn.url(at).endsWith("/mweb.car.sosShopList.do"));
        assertEquals("当前：上海市黄浦区人民大道200号", address.getText().toString());
        close(app);

        at = tap(app, R.id.rl_car_doormaintain);
        assertTrue(at instanceof ActWebDoorMaintenance);
        String url = SignedIn.url(at);
        // The door maintenance page gets the address code and the user id.
        assertTrue(url, url.endsWith("/mweb.car.doorMaintenance.do?addressId=31000000&userId=" + u.id));
        assertTrue(SignedIn.html(at).contains("小保养"));
        close(app);

        at = banner(app, 1);
        assertTrue(at instanceof ActWebBanner);
        assertTrue(SignedIn.html(at).contains("秋季洗车优惠"));
        close(app);

        // The door car-wash screen has its own pager, which banner() searches for the refType 4
        // ad.
        assertTrue(tap(app, R.id.rl_go_carwash) instanceof ActDoorCarWash);
        at = banner(app, 4);
        assertTrue(at instanceof ActWeb);
        url = SignedIn.url(at);
        assertTrue(url, url.endsWith("/mweb.car.rule.do?type=dwcRule"));
        assertTrue(SignedIn.html(at).contains("上门洗车规则"));
    }

    @Test
    public void ordersOnTheOrdersTabOpenTheirPages() throws Exception {
        Store.User u = SignedIn.user("沪B88888", "0");
        // One accepted order, a second one set to status 3, and a shop order with status 9, all
        // for this user.
        String orderNo = SharePushTest.order(u).orderNo;
        String cancelled = store.setDwcStatus(SharePushTest.order(u).orderNo, "3").orderNo;
        Store.ShopOrder paid = new Store.ShopOrder();
        synchronized (store) {
            paid.id = store.newId();
            paid.kind = "shop";
            paid.userId = u.id;
            paid.shopId = "s1";
            paid.price = "30";
            paid.created = Store.now();
            paid.status = 9;
            store.shopOrders.add(paid);
        }
        AppRunner app = new AppRunner();
        app.launch();
        Activity at = tab(app, R.id.pay);
        assertTrue(at instanceof ActWebBill);
        String url = SignedIn.url(at);
        assertTrue(url, url.endsWith("/mweb.order.list.do?userId=" + u.id));
        String html = SignedIn.html(at);
        assertTrue(html.contains(orderNo) && html.contains(cancelled));
        // Equal first and last positions mean gotoDwcOrder occurs at most once across both orders.
        assertEquals(html.indexOf("gotoDwcOrder"), html.lastIndexOf("gotoDwcOrder")); // none for the cancelled order
        // The bill page's bridge, kept and called again after the order page is closed.
        BaseWebActivity.MobileJSBridge bridge = (BaseWebActivity.MobileJSBridge)
                shadowOf((WebView) at.findViewById(R.id.mWebView)).getJavascriptInterface("JSBridge");
        bridge.AndroidMobileJSBridge("gotoDwcOrder", "{\"orderNo\":\"" + orderNo + "\"}", "");
        at = app.settle();
        assertTrue(at instanceof ActWaitForPay);
        assertEquals(orderNo, at.getIntent().getStringExtra("orderNo"));
        close(app);
        // gotoOrderComment with the shop order's id opens the comment page for shop s1.
        bridge.AndroidMobileJSBridge("gotoOrderComment", "{\"orderId\":\"" + paid.id + "\"}", "");
        at = app.settle();
        assertTrue(at instanceof ActWebComment);
        assertTrue(SignedIn.html(at).contains("人民广场精洗中心"));
    }
}
