/*
 * Adds, edits, makes default and deletes cars through the brand, series, year and model pickers,
 * checking the store's car records and the plate shown on home. The runner and store are fields,
 * so each test method drives its own app against the server's shared store. pick finds a row by
 * its name in whichever list is on screen and taps it, and addCar chains the list's add button,
 * the pickers and the car form, ending back on the car list. Rows hold either SortModel or
 * MBCarBrand.MsgCarBrandInfo items, so pick reads the name from either.
 */
package com.draderel.carwash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Looper;
import android.widget.Adapter;
import android.widget.ListView;
import android.widget.TextView;

import backend.Store;
import com.alvinor.wifi.probuffer.storm.MBCarBrand;
import com.draderel.carwash.act.ActMyCar;
import com.draderel.carwash.act.ActMyCarList;
import com.draderel.carwash.widget.WheelView;
import com.draderel.carwash.widget.sortlistview.SortModel;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** My cars, added through the brand pickers, made default, edited and deleted. */
@RunWith(RobolectricTestRunner.class)
public class MyCarsTest {
    private final AppRunner app = new AppRunner();
    private final Store store = AppRunner.server().store();

    @Test
    public void addTwoCarsMakeTheSecondDefaultEditOneDeleteOne() {
        // A signed-in user with no car and a zero balance.
        Store.User u = SignedIn.user(null, "0");
        app.launch();
        Activity home = app.current();
        // The home screen's car row opens the car list.
        home.findViewById(R.id.ll_carID).performClick();
        app.settle();
        // Letter index 0 and 1 give 沪A and 沪B, and wheel index 2 gives 沪, as the plates below
        // show.
        addCar("大众", "朗逸", 0, "12340");
        addCar("丰田", "卡罗拉", 1, "12341");
        List<String> plates = new ArrayList<>();
        for (Store.Car c : store.carsOf(u.id)) plates.add(c.licencePlate + " " + c.models + " " + c.isDefault);
        // The first car added becomes the default (1); the second does not.
        assertEquals("[沪A12340 大众 朗逸 2014款 1.6L 手动风尚版 1, 沪B12341 丰田 卡罗拉 2014款 1.6L 自动GL 0]", plates.toString());
        // buyDate is today because addCar confirms the date dialog with its default.
        assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(new Date()), store.carsOf(u.id).get(0).buyDate);
        assertEquals("沪A12340", text(home, R.id.car_id));

        Activity list = app.current();
        ((ListView) list.findViewById(R.id.mycars_listv)).getChildAt(1).performClick();
        app.settle();
        assertEquals("已设置为默认车辆", ShadowToast.getTextOfLatestToast());
        assertEquals("沪B12341", text(home, R.id.car_id));

        // The update button opens the form for the default car, now the second one.
        list.findViewById(R.id.mycars_btnupdate).performClick();
        Activity car = app.settle();
        // The plate is split across three fields: province, letter and number.
        assertEquals("沪B12341", text(car, R.id.addcar_tvjx) + text(car, R.id.addcar_tvyw) + text(car, R.id.addcar_editcarnum));
        ((TextView) car.findViewById(R.id.addcar_editcarrouteMiles)).setText("5000");
        car.findViewById(R.id.my_add_confrim).performClick();
        list = app.settle();
        assertEquals("5000", store.carsOf(u.id).get(1).currentMileage);

        // Delete removes the default car after the dialog is confirmed, and home falls back to the
        // remaining car.
        list.findViewById(R.id.mycars_btndelete).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        app.settle();
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertEquals(1, store.carsOf(u.id).size());
        assertEquals("沪A12340", text(home, R.id.car_id));

        // the last car deleted leaves the list empty
        list.findViewById(R.id.mycars_btndelete).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        app.settle();
        assertTrue(store.carsOf(u.id).isEmpty());
        assertEquals(0, ((ListView) list.findViewById(R.id.mycars_listv)).getCount());
    }

    @Test
    public void aBrandWithoutSeriesAndAnEmptyPlateAreRefused() {
        Store.User u = SignedIn.user(null, "0");
        app.launch();
        app.current().findViewById(R.id.ll_carID).performClick();
        app.settle().findViewById(R.id.headlayout_toushu).performClick();
        app.settle();
        // This brand has no series, so the pick is refused with a toast and the app.back() that
        // follows leaves the list.
        pick(R.id.country_lvcountry, "特斯拉");
        assertEquals("此品牌暂无车系选择", ShadowToast.getTextOfLatestToast());
        app.back();
        pick(R.id.country_lvcountry, "宝马");
        pick(R.id.carnext_listview, "3系");
        pick(R.id.carnext_listview, "2015款");
        Activity car = pick(R.id.carnext_listview, "320Li 时尚型");
        // A form with no plate is refused: the screen stays open and nothing is stored.
        car.findViewById(R.id.my_add_confrim).performClick();
        app.settle();
        assertEquals("请填写车牌号", ShadowToast.getTextOfLatestToast());
        assertTrue(app.current() instanceof ActMyCar);
        assertTrue(store.carsOf(u.id).isEmpty());
    }

    /** From the car list: 添加, brand, series, its 2014 year, first model, then the form with 沪 and the n-th letter. */
    private void addCar(String brand, String series, int letter, String number) {
        app.current().findViewById(R.id.headlayout_toushu).performClick();
        app.settle();
        pick(R.id.country_lvcountry, brand);
        pick(R.id.carnext_listview, series);
        pick(R.id.carnext_listview, "2014款");
        ((ListView) app.current().findViewById(R.id.carnext_listview)).performItemClick(null, 0, 0);
        Activity car = app.settle();
        // Opens the plate wheels; btnSure writes the chosen province and letter into the form.
        car.findViewById(R.id.ll_showwheel).performClick();
        ((WheelView) car.findViewById(R.id.wvProv)).setCurrentItem(2);
        ((WheelView) car.findViewById(R.id.wvStr)).setCurrentItem(letter);
        car.findViewById(R.id.btnSure).performClick();
        ((TextView) car.findViewById(R.id.addcar_editcarnum)).setText(number);
        ((TextView) car.findViewById(R.id.addcar_editcarrouteMiles)).setText("1000");
        car.findViewById(R.id.ll_date_select).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Runs the work that confirming the date dialog posted to the main looper, so the date is
        // set before the form is submitted.
        shadowOf(Looper.getMainLooper()).idle();
        car.findViewById(R.id.my_add_confrim).performClick();
        assertTrue(app.settle() instanceof ActMyCarList);
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
    }

    /** Taps the row named name in the list on screen. */
    private Activity pick(int listId, String name) {
        ListView l = (ListView) app.current().findViewById(listId);
        Adapter a = l.getAdapter();
        for (int i = 0; i < a.getCount(); i++) {
            Object o = a.getItem(i);
            // Brand lists hold SortModel items and the series, year and model lists hold
            // MBCarBrand.MsgCarBrandInfo; any other item type throws ClassCastException.
            String n = o instanceof SortModel ? ((SortModel) o).getName() : ((MBCarBrand.MsgCarBrandInfo) o).getName();
            if (n.equals(name)) {
                // Clicks by position with no view, and the position doubles as the id.
                l.performItemClick(null, i, i);
                return app.settle();
            }
        }
        // Fails the test when no row has that name.
        throw new AssertionError("no row " + name);
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }
}
