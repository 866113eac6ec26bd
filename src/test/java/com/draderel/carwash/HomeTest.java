/*
 * Checks the home tab under Robolectric against the test server's Store. It covers the city found
 * from the location fix, its service texts, the banner ads, the nearest shops, the city chooser,
 * the signed-in user's default car, the failed-fix and closed-city states, and where banners and
 * the service button lead. Expected values are computed from the Store with the rules the screen
 * must follow: homeAds counts home ads meant for all cities or for this city, and nearest sorts
 * the city's shops by distance from the default fix and keeps 8. Tests steer the fix through the
 * LocationClient.FIX_PROPERTY system property and clear it in finally so it does not leak into
 * later tests.
 */
package com.draderel.carwash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.alvinor.wifi.probuffer.storm.MXAds;
import com.alvinor.wifi.probuffer.storm.MXShop;
import com.baidu.location.LocationClient;
import com.draderel.carwash.act.ActWebBanner;
import com.draderel.carwash.act.ActWebShopDetail;
import com.draderel.carwash.act.ChooseCityAct;
import com.draderel.carwash.act.MyRedBagRuleOfUseAct;
import com.draderel.carwash.widget.sortlistview.SortModel;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import backend.Store;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The home tab for the located city, and choosing another city. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    private final AppRunner app = new AppRunner();
    private final Store store = AppRunner.server().store();

    @Test
    public void homeShowsTheCityServicesBannersAndNearestShopsAndReloadsForAChosenCity() {
        Activity home = launch();
        // The expected city is the store's nearest city to the default fix's latitude and
        // longitude.
        Store.City city = store.nearestCity(fix()[0], fix()[1]);
        assertEquals(city.name, text(home, R.id.headlayout_leftTitle));
        // The local-wash text wraps the city's daily limit; a limit of 20 gives 今日限20单.
        assertEquals("今日限" + city.dwcDailyLimit + "单", text(home, R.id.new_index_local_carwash_str));
        assertEquals(city.props.get("doorCarWash.priceStr"), text(home, R.id.new_index_door_carwash_str));
        assertEquals(View.VISIBLE, home.findViewById(R.id.rl_go_carwash).getVisibility());
        ViewPager banners = (ViewPager) home.findViewById(R.id.index_viewpager);
        // Both the pager's page count and the number of indicator views in index_llayout must
        // equal the home ads for the city.
        assertEquals(homeAds(city), banners.getAdapter().getCount());
        assertEquals(homeAds(city), ((ViewGroup) home.findViewById(R.id.index_llayout)).getChildCount());
        assertEquals(nearest(city), shops(home));
        // Waits up to 10 seconds of wall time for the banner pager to move off page 0 by itself,
        // settling each turn; it must land on page 1.
        long until = System.currentTimeMillis() + 10000;
        while (banners.getCurrentItem() == 0 && System.currentTimeMillis() < until) {
            app.settle();
        }
        assertEquals(1, banners.getCurrentItem());

        home.findViewById(R.id.imgView_arrow).performClick();
        Activity choose = app.settle();
        assertTrue(app.passed.toString(), choose instanceof ChooseCityAct);
        ListView cities = (ListView) choose.findViewById(R.id.country_lvcountry);
        // The chooser lists 杭州 before 上海; row 0 is then chosen.
        assertEquals("杭州", ((SortModel) cities.getAdapter().getItem(0)).getName());
        assertEquals("上海", ((SortModel) cities.getAdapter().getItem(1)).getName());
        cities.performItemClick(cities.getChildAt(0), 0, 0);
        home = app.settle();
        Store.City other = store.cityByName("杭州");
        assertEquals("杭州", text(home, R.id.headlayout_leftTitle));
        // For 杭州 the rl_go_carwash row is hidden, while the located city showed it.
        assertEquals(View.GONE, home.findViewById(R.id.rl_go_carwash).getVisibility());
        // banners is the pager found before the choice; the check expects that same pager's
        // adapter to hold 杭州's ad count now.
        assertEquals(homeAds(other), banners.getAdapter().getCount());
        assertEquals(nearest(other), shops(home));
    }

    @Test
    public void aSignedInUserSeesTheDefaultCarAndTheRedPacketOffer() {
        Store.User u = SignedIn.user(null, "0");
        // Locked on the store while adding cars, as the same object is shared with the server.
        synchronized (store) {
            store.cars.add(car("chome1", u.id, "沪H00001", 0));
            store.cars.add(car("chome2", u.id, "沪H00002", 1));
        }
        Activity home = launch();
        // The car with isDefault 1 is shown, not the one added first.
        assertEquals("沪H00002", text(home, R.id.car_id));
        // The offer wraps the store's redPacketMoney; 10 gives 送10元红包.
        assertEquals("送" + store.redPacketMoney + "元红包", text(home, R.id.redpacket_price));
    }

    @Test
    public void withoutALocationFixTheHomeSaysSoAndShowsTheManualLocationRow() {
        // With the property set to none the launch gets no fix: a popup titled 定位失败 shows, the
        // shop list is hidden and the manual-location row is visible.
        System.setProperty(LocationClient.FIX_PROPERTY, "none");
        try {
            Activity home = launch();
            PopupWindow message = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            assertTrue(message.isShowing());
            assertEquals("定位失败", ((TextView) message.getContentView().findViewById(R.id.message_title)).getText());
            assertEquals(View.GONE, home.findViewById(R.id.new_index_short_distance_listv).getVisibility());
            assertEquals(View.VISIBLE, home.findViewById(R.id.rl_showaddress).getVisibility());

            System.setProperty(LocationClient.FIX_PROPERTY, LocationClient.DEFAULT_FIX); // the fix comes back
            for (int tap = 0; tap < 2; tap++) { // the refresh icon: the first tap locates anew, the second reloads with it
                home.findViewById(R.id.index_imgnowaddress).performClick();
                app.settle();
            }
            // After the two taps with the default fix back, the shop list is shown again.
            assertEquals(View.VISIBLE, home.findViewById(R.id.new_index_short_distance_listv).getVisibility());
        } finally {
            // Cleared even when a check fails, so the other tests run with the default fix.
            System.clearProperty(LocationClient.FIX_PROPERTY);
        }
    }

    @Test
    public void aCityNotOpenShowsNotOpenAndLoadsNothingMoreUntilAnOpenCityIsChosen() {
        Store.City closed = store.cityByName("苏州");
        // The property takes latitude,longitude,city name; putting the fix on 苏州's coordinates
        // makes the home locate a city that is not open.
        System.setProperty(LocationClient.FIX_PROPERTY, closed.lat + "," + closed.lng + ",苏州");
        try {
            Activity home = launch();
            assertEquals("苏州", text(home, R.id.headlayout_leftTitle));
            assertEquals(View.VISIBLE, home.findViewById(R.id.tv_show_visible).getVisibility());
            assertEquals(View.GONE, home.findViewById(R.id.scrolView_height).getVisibility());
            // Nothing more is loaded for a closed city: neither the banner pager nor the shop list
            // gets an adapter.
            assertNull(((ViewPager) home.findViewById(R.id.index_viewpager)).getAdapter());
            assertNull(((ListView) home.findViewById(R.id.new_index_short_distance_listv)).getAdapter());

            // Here the chooser opens from the title itself rather than the arrow; row 1 is 上海.
            home.findViewById(R.id.headlayout_leftTitle).performClick();
            ListView cities = (ListView) app.settle().findViewById(R.id.country_lvcountry);
            cities.performItemClick(cities.getChildAt(1), 1, 1);
            home = app.settle();
            assertEquals("上海", text(home, R.id.headlayout_leftTitle));
            assertEquals(View.GONE, home.findViewById(R.id.tv_show_visible).getVisibility());
            assertEquals(View.VISIBLE, home.findViewById(R.id.scrolView_height).getVisibility());
        } finally {
            System.clearProperty(LocationClient.FIX_PROPERTY);
        }
    }

    @Test
    public void bannersAndTheServiceButtonOpenTheirScreens() {
        Activity home = launch();
        ViewPager banners = (ViewPager) home.findViewById(R.id.index_viewpager);
        // By these checks refType 3 opens a shop detail with the ad's refId as shopId, refType 1
        // opens a banner page with the ad's id, and refType 2 leads to recharge.
        View shopAd = banner(banners, 3);
        shopAd.performClick();
        Activity shop = app.settle();
        assertTrue(app.passed.toString(), shop instanceof ActWebShopDetail);
        assertEquals(((MXAds.MsgAdsInfo) shopAd.getTag()).getRefId(), shop.getIntent().getStringExtra("shopId"));
        // Each opened screen is finished and settled so the home is in front again for the next
        // click.
        shop.finish();
        app.settle();
        View pageAd = banner(banners, 1);
        pageAd.performClick();
        Activity page = app.settle();
        assertTrue(app.passed.toString(), page instanceof ActWebBanner);
        assertEquals(((MXAds.MsgAdsInfo) pageAd.getTag()).getId(), page.getIntent().getStringExtra("id"));
        page.finish();
        app.settle();

        // On the home, the header button opens the customer-service rule page.
        home.findViewById(R.id.headlayout_toushu).performClick();
        Activity service = app.settle();
        assertTrue(app.passed.toString(), service instanceof MyRedBagRuleOfUseAct);
        assertTrue(SignedIn.url(service).endsWith("/mweb.car.rule.do?type=customerService"));
        service.finish();
        app.settle();
        // The tab host is kept before the recharge banner is pressed, so its toolbar can be
        // checked afterwards.
        Activity tabs = app.top();
        banner(banners, 2).performClick();
        app.settle();
        // Recharge is matched by name in the passed list rather than by class.
        assertTrue(app.passed.toString(), app.passed.contains("RechargeAct"));
        // the tabs were told by their id to turn to "my" first
        assertEquals(R.id.my, ((RadioGroup) tabs.findViewById(R.id.toolbar)).getCheckedRadioButtonId());
    }

    private Activity launch() {
        F.setIsFirst(RuntimeEnvironment.getApplication());
        app.launch();
        return app.current();
    }

    /** The banner page of an ad with this refType. */
    private static View banner(ViewPager pager, int refType) {
        // Moves to every item without animation; because a ViewPager holds only the pages near the
        // current one as children, the children are scanned after each move, and the first child
        // whose tagged ad has the refType is returned.
        for (int i = 0; i < pager.getAdapter().getCount(); i++) {
            pager.setCurrentItem(i, false);
            for (int j = 0; j < pager.getChildCount(); j++) {
                View v = pager.getChildAt(j);
                if (((MXAds.MsgAdsInfo) v.getTag()).getRefType() == refType) {
                    return v;
                }
            }
        }
        // Fails the test when no page of any item carries that refType.
        throw new AssertionError("no banner of type " + refType);
    }

    private static double[] fix() {
        // Only the first two comma parts, latitude and longitude, are parsed.
        String[] p = LocationClient.DEFAULT_FIX.split(",");
        return new double[] { Double.parseDouble(p[0]), Double.parseDouble(p[1]) };
    }

    private int homeAds(Store.City city) {
        int n = 0;
        for (Store.Ad a : store.ads) {
            // Counts ads of type home whose cityId is empty, which counts for every city, or equal
            // to this city; one such global ad plus two for the city gives 3.
            n += "home".equals(a.type) && (a.cityId.isEmpty() || a.cityId.equals(city.id)) ? 1 : 0;
        }
        return n;
    }

    /** The city's shops nearest the default fix first, 8 at most. */
    private List<String> nearest(Store.City city) {
        final double[] at = fix();
        List<Store.Shop> l = new ArrayList<>();
        for (Store.Shop x : store.shops) {
            if (x.cityId.equals(city.id)) {
                l.add(x);
            }
        }
        // Sorted by Store.distance from the default fix; List.sort is stable, so shops at equal
        // distance keep store order.
        l.sort(Comparator.comparingDouble(x -> Store.distance(at[0], at[1], x.lat, x.lng)));
        List<String> ids = new ArrayList<>();
        // At most 8 ids: with 5 shops in the city all 5 are kept, with 12 only the nearest 8.
        for (Store.Shop x : l.subList(0, Math.min(8, l.size()))) {
            ids.add(x.id);
        }
        return ids;
    }

    private static List<String> shops(Activity home) {
        ListView list = (ListView) home.findViewById(R.id.new_index_short_distance_listv);
        List<String> ids = new ArrayList<>();
        // Ids come from the adapter items rather than child views, so rows not laid out are
        // counted too.
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            ids.add(((MXShop.MsgShopInfo) list.getAdapter().getItem(i)).getId());
        }
        return ids;
    }

    /**
     * Builds a store car; isDefault 1 marks the default one and 0 any other.
     */
    private static Store.Car car(String id, String userId, String plate, int isDefault) {
        Store.Car c = new Store.Car();
        c.id = id;
        c.userId = userId;
        c.licencePlate = plate;
        c.icon = "/img/brand_b1.png";
        c.isDefault = isDefault;
        return c;
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }
}
