/*
 * Checks the in-store shop lists against the test server's store. Each list the app shows must
 * equal expect(), which filters the store's shops of the city nearest the default fix and sorts
 * them. The two are compared by the shop ids that shops() reads off the list. Helpers drive the
 * screens: open() taps a home tile, choose() and area() tap through the head's drop-downs,
 * search() goes through the search screen and drag() fakes pulls on the list. The one AppRunner
 * field is launched by open() only on first use, and shops a test adds to the shared store are
 * removed in a finally.
 */
package com.draderel.carwash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.alvinor.wifi.probuffer.storm.MXShop;
import com.baidu.location.LocationClient;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapView;
import com.draderel.carwash.act.ActWebShopPay;
import com.draderel.carwash.act.AdvancedSearchAct;
import com.draderel.carwash.act.IndexAct;
import com.draderel.carwash.act.SearchResultAct;
import com.draderel.carwash.act.StoreAct;
import com.draderel.carwash.util.HistroyModel;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.function.Predicate;

import backend.Store;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** In-store shops by category, their filters and sorts, the search and the map. */
@RunWith(RobolectricTestRunner.class)
public class ShopBrowseTest {
    /**
     * Sorts nearest first from the default fix, with fix() parsed anew at each comparison.
     */
    private static final Comparator<Store.Shop> NEAREST = Comparator.comparingDouble(
            x -> Store.distance(fix()[0], fix()[1], x.lat, x.lng));

    private final AppRunner app = new AppRunner();
    private final Store store = AppRunner.server().store();
    /**
     * expect() keeps only this city's shops, which are what the app's lists are compared with.
     */
    private final Store.City city = store.nearestCity(fix()[0], fix()[1]);

    @Test
    public void shopsAreListedSortedFilteredSearchedAndMappedFromTheHomeTile() {
        Activity list = open(R.id.rl_Local_carwash);
        assertEquals("到店洗车", text(list, R.id.headlayout_tvtitle));
        // A tile's list starts nearest first, with no filter.
        assertEquals(expect(x -> true, NEAREST), shops(list));
        choose(list, R.id.rl_click_2, R.id.ll_item_price);
        // The price sort compares discount prices as BigDecimal, so 9 comes before 30, where a
        // string compare would put 30 first.
        assertEquals(expect(x -> true, Comparator.comparing(x -> new BigDecimal(x.discountPrice))), shops(list));
        // In the filter drop-down, rl_im_1 and then OK keep only shops with isBusiness 1, and the
        // price sort stays.
        choose(list, R.id.rl_click_3, R.id.rl_im_1, R.id.pop_show_select_btn_ok);
        assertEquals(expect(x -> x.isBusiness == 1, Comparator.comparing(x -> new BigDecimal(x.discountPrice))),
                shops(list));

        Activity search = search(list, "静安");
        // The result screen opens above the search screen that search() returns.
        Activity found = app.current();
        assertTrue(app.passed.toString(), found instanceof SearchResultAct);
        // Search results match the word in the name or the address and are listed nearest first.
        assertEquals(expect(x -> x.name.contains("静安") || x.address.contains("静安"), NEAREST), shops(found));
        // Back from the results, then from the search screen, to the list.
        found.findViewById(R.id.headlayout_imgleft).performClick();
        app.settle();
        search.findViewById(R.id.headlayout_imgleft).performClick();
        app.settle();

        list.findViewById(R.id.headlayout_call).performClick();
        Activity map = app.settle();
        assertTrue(app.passed.toString(), map instanceof StoreAct);
        // The map marks every shop in the store, not only the located city's.
        assertEquals(store.shops.size(), ((MapView) map.findViewById(R.id.MY_map)).getMap().getMarkers().size());
    }

    @Test
    public void categoriesAreasDistancesFlagsAndRatingChangeTheList() {
        Activity beauty = open(R.id.rl_car_cosmetology);
        // The beauty and upkeep tiles each filter on their own flag.
        assertEquals(expect(x -> x.isBeauty == 1, NEAREST), shops(beauty));
        // Each tile's list is closed so that the next open() taps the home screen again.
        beauty.finish();
        app.settle();
        Activity upkeep = open(R.id.rl_car_maintaintence);
        assertEquals(expect(x -> x.isMaintenance == 1, NEAREST), shops(upkeep));
        upkeep.finish();
        app.settle();

        Activity list = open(R.id.btn_more_shop);
        Store.Area area = city.areas.get(1);
        // Area rows sit one below their index in city.areas, because row 0 of the group shows all,
        // as the reset below checks.
        area(list, 1, 1 + city.areas.indexOf(area));
        // The head shows the chosen area's name.
        assertEquals(area.name, text(list, R.id.show_all_city_1));
        assertEquals(expect(x -> x.areaCode.equals(area.id), NEAREST), shops(list));
        Store.Area range = store.distances.get(1);
        // In the distance group the rows match store.distances by index, with no offset.
        area(list, 0, 1);
        // A range's id is its limit, compared with Store.distance from the fix.
        double metres = Double.parseDouble(range.id);
        assertEquals(expect(x -> Store.distance(fix()[0], fix()[1], x.lat, x.lng) <= metres, NEAREST), shops(list));
        // Row 0 of the area group clears both the area and the range.
        area(list, 1, 0);
        assertEquals(expect(x -> true, NEAREST), shops(list));

        // Each filter icon, paired with the flag test it must apply.
        Object[][] flags = { { R.id.rl_im_0, (Predicate<Store.Shop>) x -> x.isBusy == 0 },
                { R.id.rl_im_2, (Predicate<Store.Shop>) x -> x.canNight == 1 },
                { R.id.rl_im_3, (Predicate<Store.Shop>) x -> x.canPerfect == 1 },
                { R.id.rl_im_5, (Predicate<Store.Shop>) x -> x.isPartnerships == 1 } };
        for (Object[] f : flags) {
            // Tapped on, checked, then tapped again with the same OK, so the filter is off before
            // the next one.
            choose(list, R.id.rl_click_3, (Integer) f[0], R.id.pop_show_select_btn_ok);
            @SuppressWarnings("unchecked")
            Predicate<Store.Shop> p = (Predicate<Store.Shop>) f[1];
            assertEquals(expect(p, NEAREST), shops(list));
            choose(list, R.id.rl_click_3, (Integer) f[0], R.id.pop_show_select_btn_ok);
        }
        choose(list, R.id.rl_click_2, R.id.ll_item_comment);
        // The rating sort puts the highest average score first.
        assertEquals(expect(x -> true, Comparator.comparing((Store.Shop x) -> Double.parseDouble(x.avgScore)).reversed()),
                shops(list));
    }

    @Test
    public void theListLoadsMoreUntilAShortPageAndPullingDownReloads() {
        // Nine extra shops in the located city's first area, spread north of the fix, so that the
        // list runs past one page.
        List<Store.Shop> added = new ArrayList<>();
        for (int i = 0; i < 9; i++) {
            Store.Shop x = new Store.Shop();
            x.id = "page" + i;
            x.cityId = city.id;
            x.areaCode = city.areas.get(0).id;
            x.name = x.address = "分页洗车" + i;
            x.price = "40";
            x.discountPrice = "30";
            x.avgScore = "4.0";
            // Shop i sits 0.01*(i+1) north of the fix, e.g. shop 0 at +0.01 and shop 8 at +0.09.
            x.lat = fix()[0] + 0.01 * (i + 1);
            x.lng = fix()[1];
            x.isBusiness = 1;
            added.add(x);
        }
        synchronized (store) {
            store.shops.addAll(added);
        }
        try {
            // The home screen's short-distance list shows 8 shops.
            Activity home = launch();
            assertEquals(8, ((ListView) home.findViewById(R.id.new_index_short_distance_listv)).getAdapter().getCount());
            Activity list = open(R.id.rl_Local_carwash);
            List<String> all = expect(x -> true, NEAREST);
            // The first page holds 10 shops: the ten nearest.
            assertEquals(all.subList(0, 10), shops(list));
            ListView rows = (ListView) list.findViewById(R.id.index_listv);
            View pull = list.findViewById(R.id.index_pullReloadView);
            // With the last row shown, an upward drag loads the next page, bringing in every
            // remaining shop.
            rows.setSelection(rows.getCount() - 1);
            app.settle();
            drag(pull, -300);
            assertEquals(all, shops(list));
            // This count includes the footer row, and a further pull after a short page must add
            // nothing.
            int withFooter = rows.getCount();
            drag(pull, -300);
            assertEquals(withFooter, rows.getCount());

            // The first added shop leaves the store, so a reload must drop it.
            synchronized (store) {
                store.shops.remove(added.get(0));
            }
            // Back at the top, a downward drag reloads the first page.
            rows.setSelection(0);
            app.settle();
            drag(pull, 300);
            assertEquals(expect(x -> true, NEAREST).subList(0, 10), shops(list));
        } finally {
            // The store outlives the test, so the added shops come out even when an assertion
            // fails; removeAll skips the one already removed.
            synchronized (store) {
                store.shops.removeAll(added);
            }
        }
    }

    @Test
    public void onlyOpenShopsOpenTheirPageFromTheListAndTheMap() {
        Activity list = open(R.id.rl_Local_carwash);
        ListView rows = (ListView) list.findViewById(R.id.index_listv);
        for (int i = 0; i < rows.getCount(); i++) {
            Object item = rows.getAdapter().getItem(i);
            // Rows that are not shops, such as a footer, are skipped.
            if (!(item instanceof MXShop.MsgShopInfo)) {
                continue;
            }
            MXShop.MsgShopInfo shop = (MXShop.MsgShopInfo) item;
            // The row is scrolled into view first, and its child index is the position less the
            // first visible position.
            rows.setSelection(i);
            app.settle();
            rows.getChildAt(i - rows.getFirstVisiblePosition()).performClick();
            Activity at = app.settle();
            // A shop opens its pay page only when isBusiness is 1; for any other shop the list
            // stays on top.
            assertEquals(shop.getId(), shop.getIsBusiness() == 1, at instanceof ActWebShopPay);
            if (at instanceof ActWebShopPay) {
                assertEquals(shop.getId(), at.getIntent().getStringExtra("shopid"));
                at.finish();
                app.settle();
            }
        }

        list.findViewById(R.id.headlayout_call).performClick();
        Activity map = app.settle();
        BaiduMap baidu = ((MapView) map.findViewById(R.id.MY_map)).getMap();
        // The first marker's popup gives the shop name that is checked at the end.
        baidu.clickMarker(baidu.getMarkers().get(0));
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        String name = ((TextView) popup.findViewById(R.id.item_store_tvtitle)).getText().toString();
        popup.findViewById(R.id.linear).performClick();
        app.settle();
        assertTrue(app.passed.toString(), app.passed.get(app.passed.size() - 1).contains("baidumap://"));
        baidu.clickMarker(baidu.getMarkers().get(0));
        // Tapping the popup itself opens that shop's pay page, with the popup's name as an extra.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().performClick();
        Activity shop = app.settle();
        assertTrue(app.passed.toString(), shop instanceof ActWebShopPay);
        assertEquals(name, shop.getIntent().getStringExtra("name"));
    }

    @Test
    public void searchRefusesNothingKeepsItsHistoryAndOffersTheCityHotWords() {
        Activity list = open(R.id.rl_Local_carwash);
        // An empty search is refused with a toast, and the search screen stays on top.
        Activity search = search(list, "");
        assertEquals("搜索内容不能为空", ShadowToast.getTextOfLatestToast());
        assertTrue(search == app.current());
        ((EditText) search.findViewById(R.id.search_title)).setText("静安");
        ((EditText) search.findViewById(R.id.search_title)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Closes the result screen of this search, then the search screen.
        app.settle().findViewById(R.id.headlayout_imgleft).performClick();
        app.settle();
        search.findViewById(R.id.headlayout_imgleft).performClick();
        app.settle();

        // Opened again with nothing typed, the search screen shows the history, with 静安 as its
        // first entry.
        search = search(list, null);
        ListView history = (ListView) search.findViewById(R.id.histroy_list);
        assertEquals(View.VISIBLE, search.findViewById(R.id.ll_histroy).getVisibility());
        assertEquals("静安", ((HistroyModel) history.getAdapter().getItem(0)).getStrHistrName());
        ListView hot = (ListView) search.findViewById(R.id.hotword_list);
        // The hot-word list has one row per hot word of the city.
        assertEquals(city.hotWords.size(), hot.getAdapter().getCount());
        String word = city.hotWords.get(0);
        // A tap on the first hot word searches for it.
        hot.performItemClick(hot.getChildAt(0), 0, 0);
        Activity found = app.settle();
        assertEquals(expect(x -> x.name.contains(word) || x.address.contains(word), NEAREST), shops(found));
        found.findViewById(R.id.headlayout_imgleft).performClick();
        app.settle();
        List<String> kept = new ArrayList<>();
        for (int i = 0; i < 2; i++) {
            kept.add(((HistroyModel) history.getAdapter().getItem(i)).getStrHistrName());
        }
        // Both lists are sorted before the compare, so the order of the history does not matter.
        kept.sort(null);
        List<String> want = new ArrayList<>(Arrays.asList("静安", word));
        want.sort(null);
        assertEquals(want, kept);
    }

    private Activity launch() {
        // F.setIsFirst is called on the application before each launch; the first screen is
        // returned.
        F.setIsFirst(RuntimeEnvironment.getApplication());
        app.launch();
        return app.current();
    }

    /** From the home tab, a tap on a tile; the shop list it opens. */
    private Activity open(int tile) {
        // Launches only when nothing is on screen, so later opens in a test reuse the home screen.
        Activity home = app.current() == null ? launch() : app.current();
        home.findViewById(tile).performClick();
        Activity list = app.settle();
        // Every tile must open the shop list screen, and the message shows where the tap went
        // instead.
        assertTrue(app.passed.toString(), list instanceof IndexAct);
        return list;
    }

    /** The head search icon, then (unless word is null) a typed search. */
    private Activity search(Activity list, String word) {
        list.findViewById(R.id.headlayout_imgright).performClick();
        Activity search = app.settle();
        assertTrue(app.passed.toString(), search instanceof AdvancedSearchAct);
        EditText box = (EditText) search.findViewById(R.id.search_title);
        // a window of a target-16 app gives its first focusable view (the search box) the focus
        shadowOf(search).setCurrentFocus(box);
        // With null the screen is left as opened, e.g. so that its history can be read.
        if (word != null) {
            box.setText(word);
            box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
            app.settle();
        }
        return search;
    }

    /** Opens a drop-down of the list's head and taps its views in turn. */
    private void choose(Activity list, int opener, int... items) {
        list.findViewById(opener).performClick();
        // The drop-down is the latest popup window, and all its taps happen before a single
        // settle.
        View pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        for (int item : items) {
            pop.findViewById(item).performClick();
        }
        app.settle();
    }

    /** The area drop-down: a group (0 distances, 1 the city's areas), then a row in it. */
    private void area(Activity list, int group, int row) {
        list.findViewById(R.id.rl_click_1).performClick();
        View pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ListView groups = (ListView) pop.findViewById(R.id.pop_show_allcity_listView);
        ListView rows = (ListView) pop.findViewById(R.id.pop_show_allcity_subListView);
        // Group 0 holds the distance ranges and group 1 the city's areas; the second list then
        // takes the row.
        groups.performItemClick(groups.getChildAt(group), group, group);
        rows.performItemClick(rows.getChildAt(row), row, row);
        app.settle();
    }

    /** A finger pulling the view down (dy > 0) or up and letting go. */
    private void drag(View v, int dy) {
        // All events share one down time and a fixed x of 100, and y starts at 300.
        long t = android.os.SystemClock.uptimeMillis();
        // For dy = -300 the finger goes through y 300, 150 and 0, and lifts at 0.
        int[][] moves = { { MotionEvent.ACTION_DOWN, 0 }, { MotionEvent.ACTION_MOVE, dy / 2 },
                { MotionEvent.ACTION_MOVE, dy }, { MotionEvent.ACTION_UP, dy } };
        for (int[] m : moves) {
            v.dispatchTouchEvent(MotionEvent.obtain(t, t, m[0], 100, 300 + m[1], 0));
        }
        app.settle();
    }

    /** The located city's shops that pass, in the given order. */
    private List<String> expect(Predicate<Store.Shop> pass, Comparator<Store.Shop> order) {
        List<Store.Shop> l = new ArrayList<>();
        // Read under the store's lock, the same lock the tests take to change its lists.
        synchronized (store) {
            for (Store.Shop x : store.shops) {
                if (x.cityId.equals(city.id) && pass.test(x)) {
                    l.add(x);
                }
            }
        }
        // List.sort is stable, so ties keep the store's order.
        l.sort(order);
        List<String> ids = new ArrayList<>();
        for (Store.Shop x : l) {
            ids.add(x.id);
        }
        return ids;
    }

    /**
     * Only shop items count, so the adapter's header and footer rows are left out.
     */
    private static List<String> shops(Activity a) {
        ListView list = (ListView) a.findViewById(R.id.index_listv);
        List<String> ids = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            Object item = list.getAdapter().getItem(i);
            if (item instanceof MXShop.MsgShopInfo) {
                ids.add(((MXShop.MsgShopInfo) item).getId());
            }
        }
        return ids;
    }

    private static double[] fix() {
        // The default fix is split on the comma into latitude then longitude, in the order
        // Store.distance takes them.
        String[] p = LocationClient.DEFAULT_FIX.split(",");
        return new double[] { Double.parseDouble(p[0]), Double.parseDouble(p[1]) };
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }
}
