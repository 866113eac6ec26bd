/*
 * Drives the door-to-door wash screens through AppRunner under Robolectric and checks both the
 * text on screen and the records held by the backend Store. Static helpers read views, toasts and
 * the latest popup, and they chain screen-to-screen steps. formWithAddress fills in the booking
 * form's address, pickTime sets a slot, bookedAndAccepted submits the booking and has the store
 * assign a washer, and openOrderFromHome reopens that order. Every click that opens or closes a
 * screen is followed by app.settle(), whose returned activity is used before any view of the next
 * screen is touched. The tests change the shared store's orders, coupons and a city's daily limit,
 * then read the same order objects back to check their status codes after each step.
 */
package com.draderel.carwash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.RatingBar;
import android.widget.TextView;

import com.baidu.mapapi.search.core.PoiInfo;
import com.draderel.carwash.act.ActDoorCarWash;
import com.draderel.carwash.act.ActDoorCarWashBadReview;
import com.draderel.carwash.act.ActDoorCarWashChoosePayType;
import com.draderel.carwash.act.ActNewIndex;
import com.draderel.carwash.act.ActStormBorDetail;
import com.draderel.carwash.act.ActStreamCamera;
import com.draderel.carwash.act.ActWaitForCarWash;
import com.draderel.carwash.act.ActWaitForPay;
import com.draderel.carwash.act.ActWebComment;
import com.draderel.carwash.act.PayWithGFAct;
import com.draderel.carwash.widget.WheelView;

import backend.Store;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Door-to-door wash: booking, paying, confirming and reviewing, complaining. */
@RunWith(RobolectricTestRunner.class)
public class DoorWashTest {

    /**
     * The store behind AppRunner's server; tests read its records and call it directly to act for
     * the washer and the bank.
     */
    static Store store() {
        return AppRunner.server().store();
    }

    /**
     * Throws ClassCastException if the id names a view that is not a TextView.
     */
    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Only the latest toast is returned, so an assertion must come before any later click that
     * shows another toast.
     */
    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /**
     * Found through Robolectric's shadow of the application; the order pops, image preview and
     * comment popup are all reached this way.
     */
    static PopupWindow popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /**
     * Builds a fresh view for the row from the adapter and clicks the whole row when id is 0,
     * otherwise the child with that id; this only reaches the app's handler if the adapter sets
     * its listeners on the views it returns.
     */
    static void tapRow(AdapterView<?> list, int row, int id) {
        View v = list.getAdapter().getView(row, null, list);
        (id == 0 ? v : v.findViewById(id)).performClick();
    }

    /** Binds row 1 into the view first made for row 0, as a list does with a row scrolled off. */
    static View rebound(AdapterView<?> list) {
        // Kept so it can be handed back as the convertView for row 1.
        View first = list.getAdapter().getView(0, null, list);
        list.getAdapter().getView(1, null, list);
        // Passing row 0's view as convertView makes the adapter reuse it, so the caller can check
        // that every shown field was rewritten for row 1.
        return list.getAdapter().getView(1, first, list);
    }

    /** Home tile, then the parking address: the current location, its text completed on the detail screen. */
    static Activity formWithAddress(AppRunner app, Activity home, String place) {
        // With a signed-in user who has a car and no open order, the home tile opens the booking
        // form.
        home.findViewById(R.id.rl_go_carwash).performClick();
        Activity form = app.settle();
        // The address row opens the map screen.
        form.findViewById(R.id.ll_door_car_address).performClick();
        Activity map = app.settle();
        // The map's right header button opens the detail screen, whose text field is prefilled
        // with the current location.
        map.findViewById(R.id.headlayout_toushu).performClick();
        Activity detail = app.settle();
        EditText et = (EditText) detail.findViewById(R.id.item_now_address);
        // The place is appended to the prefilled text, so an empty place leaves only the current
        // location.
        et.setText(et.getText() + place);
        // Confirming on the detail screen closes the map screens and returns to the form, which
        // the next line checks.
        detail.findViewById(R.id.headlayout_toushu).performClick();
        assertTrue(app.settle() instanceof ActDoorCarWash);
        // Returns the form captured earlier, the same activity instance that is back on top.
        return form;
    }

    /** The second day on the date wheel (today or tomorrow may be dropped), its third slot. */
    static void pickTime(Activity form) {
        // Opens the time picker that holds the two wheels; btnSure then writes the chosen day and
        // slot into the form.
        form.findViewById(R.id.ll_carwash_time).performClick();
        ((WheelView) form.findViewById(R.id.wvDate)).setCurrentItem(1);
        ((WheelView) form.findViewById(R.id.wvTime)).setCurrentItem(2);
        form.findViewById(R.id.btnSure).performClick();
    }

    /** Booked in the app; the server's washer then accepts it. Back on the home tab. */
    static Store.DwcOrder bookedAndAccepted(AppRunner app, String user) {
        // Launches the app fresh, so the form starts from the home screen.
        Activity form = formWithAddress(app, app.launch(), " 5号车位");
        pickTime(form);
        form.findViewById(R.id.door_car_confirm).performClick();
        // The left header button of the screen that follows booking leads back to the home tab.
        app.settle().findViewById(R.id.headlayout_leftTitle).performClick();
        assertTrue(app.settle() instanceof ActNewIndex);
        // Finds the user's open order in the store and has a washer accept it, returning the order
        // object that the tests then watch for status changes.
        return store().assignWasher(store().openDwcOrder(user).orderNo);
    }

    /** The home tile finds the open order and its pop leads to the order screen. */
    static Activity openOrderFromHome(AppRunner app) {
        // With an open order, the home tile shows a popup instead of opening the booking form.
        app.current().findViewById(R.id.rl_go_carwash).performClick();
        app.settle();
        popup().getContentView().findViewById(R.id.queren).performClick();
        Activity at = app.settle();
        // app.passed, the record of screens passed through, is the failure message, so a wrong
        // screen shows the route taken.
        assertTrue(app.passed.toString(), at instanceof ActWaitForPay);
        return at;
    }

    @Test
    public void bookWashForChosenTimeAndAddressThenCancel() {
        // A signed-in user with a car of this plate and a balance of 100.
        Store.User u = SignedIn.user("沪D10001", "100");
        AppRunner app = new AppRunner();
        Activity form = formWithAddress(app, app.launch(), " 3号车位");
        // The prefilled current location followed by the appended place.
        assertEquals("上海市黄浦区人民大道200号 3号车位", text(form, R.id.door_car_address));
        assertEquals("20", text(form, R.id.totalnum_carwash));
        // Choosing SUV raises the price to 49元, which is later stored as car type "2" and price
        // "49.00".
        form.findViewById(R.id.item_doorcarwash_suv).performClick();
        assertEquals("49元", text(form, R.id.door_car_wash_price));
        pickTime(form);
        String time = text(form, R.id.door_car_time);
        // pickTime's third slot on the second day shows as ending in " 11:00~12:00".
        assertTrue(time, time.endsWith(" 11:00~12:00"));
        form.findViewById(R.id.door_car_confirm).performClick();
        Activity at = app.settle();
        assertEquals("下单成功", toast());
        assertTrue(at instanceof ActWaitForCarWash);
        Store.DwcOrder o = store().openDwcOrder(u.id);
        // "2" is the status of an order that has just been booked.
        assertEquals("2", o.status);
        assertEquals("上海市黄浦区人民大道200号 3号车位", o.stopPlace);
        assertEquals(time, o.washTime);
        // The phone was not typed, so the order carries the signed-in user's own phone.
        assertEquals("2|49.00|" + u.phone, o.carType + "|" + o.price + "|" + o.tel);
        assertEquals(text(at, R.id.door_car_id), o.licencePlate);

        // On the waiting screen the right header button cancels the order and returns home; the
        // status becomes "3".
        at.findViewById(R.id.headlayout_toushu).performClick();
        at = app.settle();
        assertEquals("已取消订单", toast());
        assertTrue(at instanceof ActNewIndex);
        assertEquals("3", o.status);

        // the address is kept in the history and offered again
        at.findViewById(R.id.rl_go_carwash).performClick();
        form = app.settle();
        form.findViewById(R.id.ll_door_car_address).performClick();
        Activity map = app.settle();
        // The nearby places list is checked here for a row rebound from a recycled view.
        AdapterView<?> places = (AdapterView<?>) map.findViewById(R.id.myLoc_list);
        assertEquals(((PoiInfo) places.getAdapter().getItem(1)).name,
                ((TextView) rebound(places).findViewById(R.id.item_name)).getText().toString());
        // Switches the map screen to its history tab; tapping the first row fills in the form's
        // address and returns to the form.
        map.findViewById(R.id.histroy_address).performClick();
        tapRow((AdapterView<?>) map.findViewById(R.id.histroy_list), 0, 0);
        assertEquals(form, app.settle());
        assertEquals("上海市黄浦区人民大道200号 3号车位", text(form, R.id.door_car_address));
    }

    @Test
    public void bookingRefusesMissingPlateAddressAndPhoneAndASoldOutDay() {
        F.setIsFirst(RuntimeEnvironment.getApplication());
        AppRunner app = new AppRunner();
        Activity home = app.launch();
        // Nobody is signed in yet, so the home tile opens the login screen.
        home.findViewById(R.id.rl_go_carwash).performClick();
        Activity login = app.settle();
        ((EditText) login.findViewById(R.id.login_new_phone)).setText("13977770002");
        // Requesting a code makes the store record it in smsCodes under the phone, which is typed
        // back as the password.
        login.findViewById(R.id.login_new_get_pwd).performClick();
        app.settle();
        ((EditText) login.findViewById(R.id.login_new_pwd)).setText(store().smsCodes.get("13977770002"));
        login.findViewById(R.id.login_new_login).performClick();
        Activity form = app.settle(); // the car brands, for a user without cars, stay below the form
        assertTrue(app.passed.toString(), form instanceof ActDoorCarWash);
        Store.User u = store().userByPhone("13977770002");
        // A new user has no car, so the first refusal is about the plate.
        form.findViewById(R.id.door_car_confirm).performClick();
        assertEquals("车牌号码不完整，请补全车牌号码", toast());
        app.back();

        // The car is added directly in the store; the next refusal is the missing address.
        SignedIn.car(u, "沪D10002");
        home.findViewById(R.id.rl_go_carwash).performClick();
        form = app.settle();
        form.findViewById(R.id.door_car_confirm).performClick();
        assertEquals("请填写停车地址", toast());
        app.back();

        // An empty place keeps only the current location as the address.
        form = formWithAddress(app, home, "");
        // Both a ten-digit number and an empty field are refused with the same message, and no
        // order is created.
        for (String phone : new String[] {"1390000100", ""}) {
            ((EditText) form.findViewById(R.id.door_car_phone)).setText(phone);
            form.findViewById(R.id.door_car_confirm).performClick();
            assertEquals("请填写联系电话", toast());
        }
        app.settle();
        assertNull(store().openDwcOrder(u.id));
        app.back();

        Store.City sh = store().city("31000000");
        int limit = sh.dwcDailyLimit;
        // Setting the limit to today's order count leaves no slots for today; the form must open
        // inside the try, because it reads the limit while loading, and finally restores the limit
        // for later tests.
        sh.dwcDailyLimit = store().dwcOrdersToday(sh.id);
        try {
            home.findViewById(R.id.rl_go_carwash).performClick();
            form = app.settle();
        } finally {
            sh.dwcDailyLimit = limit;
        }
        // With no slots left, the remaining count shows 0 and the confirm button is relabelled and
        // made unclickable.
        assertEquals("0", text(form, R.id.leastnum_carwash));
        assertEquals("今日已抢完", text(form, R.id.door_car_confirm));
        assertFalse(form.findViewById(R.id.door_car_confirm).isClickable());
    }

    @Test
    public void payConfirmAndReviewAnOrderBookedInTheApp() {
        Store.User u = SignedIn.user("沪D10003", "100");
        AppRunner app = new AppRunner();
        Store.DwcOrder o = bookedAndAccepted(app, u.id);
        Activity at = openOrderFromHome(app);
        // An accepted, unpaid order opens as the 付款 page with the online prepayment of 39.00.
        assertEquals("付款", text(at, R.id.headlayout_tvtitle));
        assertEquals(View.VISIBLE, at.findViewById(R.id.ll_guangfa_show).getVisibility());
        assertEquals("需在线预支付39.00元", text(at, R.id.storm_confirm_pay));
        // This row shows an alert with the washer's phone; the head icon opens the washer's detail
        // screen.
        at.findViewById(R.id.storm_dialog).performClick();
        assertEquals("13900000001", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        at.findViewById(R.id.strom_headIconUpload).performClick();
        assertTrue(app.settle() instanceof ActStormBorDetail);
        app.back();

        at.findViewById(R.id.storm_confirm_pay).performClick();
        Activity pay = app.settle();
        assertEquals("给\"张师傅\"支付39.00元", text(pay, R.id.pay_tvtitle));
        // Paying from the balance makes the status "4" and leaves 100 − 39 = 61.00.
        pay.findViewById(R.id.pay_confrim).performClick();
        at = app.settle();
        assertEquals("开始洗车", text(at, R.id.headlayout_tvtitle));
        assertEquals("4|61.00", o.status + "|" + Store.money(u.money));

        // The store moves the order through washing for the washer; the right header image then
        // reloads the page to show the finished state.
        store().startWashing(o.orderNo);
        store().finishWashing(o.orderNo);
        at.findViewById(R.id.headlayout_imgright).performClick();
        app.settle();
        assertEquals("完成洗车", text(at, R.id.headlayout_tvtitle));
        // Tapping the first after-wash photo opens a preview popup, which is dismissed before the
        // next popup is read.
        tapRow((AdapterView<?>) at.findViewById(R.id.grid_after), 0, R.id.item_gridview_img);
        assertTrue(popup().getContentView().findViewById(R.id.item_doorcarwash_mImg) != null);
        popup().dismiss();
        at.findViewById(R.id.storm_confirm_pay_1).performClick();
        assertEquals("确定给\"张师傅\"付款？", ((TextView) popup().getContentView().findViewById(R.id.pop_title)).getText());
        // Confirming payment in the pop sets the status to "11" and turns the page into the review
        // page.
        popup().getContentView().findViewById(R.id.queren).performClick();
        at = app.settle();
        assertEquals("确认付款成功", toast());
        assertEquals("11", o.status);
        assertEquals("评价", text(at, R.id.headlayout_tvtitle));

        at.findViewById(R.id.btn_comment).performClick();
        PopupWindow comment = popup();
        ((RatingBar) comment.getContentView().findViewById(R.id.ratingbar2)).setRating(4);
        comment.getContentView().findViewById(R.id.door_carwash_comment).performClick();
        at = app.settle();
        assertEquals("评价成功", toast());
        assertEquals("10|4.0|洗得很干净，赞一个吧！", o.status + "|" + o.score + "|" + o.commentInfo);
        assertEquals("已评价", text(at, R.id.headlayout_tvtitle));
    }

    @Test
    public void aCgbPaymentLeadsToTheOrdersCommentPage() throws Exception {
        // A zero balance, so the order cannot be paid from the balance.
        Store.User u = SignedIn.user("沪D10005", "0");
        // A coupon valid from today for 30 days, added straight to the store for this user.
        Store.Coupon q = new Store.Coupon();
        q.id = "q10005";
        q.userId = u.id;
        q.name = "洗车券";
        q.money = "10.00";
        q.startDate = Store.today();
        q.endDate = Store.daysFromToday(30);
        store().coupons.add(q);
        AppRunner app = new AppRunner();
        Store.DwcOrder o = bookedAndAccepted(app, u.id);
        Activity at = openOrderFromHome(app);
        // the card, then a coupon: the coupon is paid on the pay-type screen, not by the card
        at.findViewById(R.id.ll_nonghang_pay).performClick();
        // Choosing the first coupon row sends the confirm button to the pay-type screen rather
        // than to the bank.
        tapRow((AdapterView<?>) at.findViewById(R.id.doorcar_quan_list), 0, 0);
        at.findViewById(R.id.storm_confirm_pay).performClick();
        assertTrue(app.passed.toString(), app.settle() instanceof ActDoorCarWashChoosePayType);
        app.back();
        // With the card row chosen again, the confirm button leads to the bank's page.
        at.findViewById(R.id.ll_nonghang_pay).performClick();
        at.findViewById(R.id.storm_confirm_pay).performClick();
        Activity bank = app.settle();
        assertTrue(app.passed.toString(), bank instanceof PayWithGFAct);
        bank.findViewById(R.id.headlayout_imgleft).performClick(); // not paid: back leaves the bank
        assertEquals(at, app.settle());
        // Leaving the bank page unpaid returns to the order and shows 交易取消.
        assertEquals("交易取消", toast());
        at.findViewById(R.id.storm_confirm_pay).performClick();
        bank = app.settle();
        store().bankPaid(o.orderNo); // the bank answers paid
        // After the bank has answered paid, leaving its page leads to the order's web comment page
        // instead.
        bank.findViewById(R.id.headlayout_imgleft).performClick();
        Activity comment = app.settle();
        assertTrue(app.passed.toString(), comment instanceof ActWebComment);
        assertTrue(SignedIn.html(comment).contains(o.licencePlate));
        // Calls the page's gotoComment handler, which opens the comment dialog.
        SignedIn.press(comment, "gotoComment");
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_comment)).setText("准时上门");
        dialog.findViewById(R.id.comment_ok).performClick();
        app.settle();
        assertEquals("评论成功！", toast());
        // The score is 5 without the rating being touched, and the order status stays "4".
        assertEquals("4|5|准时上门", o.status + "|" + o.score + "|" + o.commentInfo);
    }

    @Test
    public void complainAboutAWashedOrderWithAPhoto() throws Exception {
        Store.User u = SignedIn.user("沪D10004", "100");
        AppRunner app = new AppRunner();
        Store.DwcOrder o = bookedAndAccepted(app, u.id);
        // The order is paid and washed in the store alone, so the app opens it on the finished
        // page.
        store().settleDwcOrder(o);
        store().startWashing(o.orderNo);
        store().finishWashing(o.orderNo);
        Activity at = openOrderFromHome(app);
        assertEquals("完成洗车", text(at, R.id.headlayout_tvtitle));
        // On a finished order the right header button opens the complaint screen.
        at.findViewById(R.id.headlayout_toushu).performClick();
        Activity bad = app.settle();
        assertTrue(bad instanceof ActDoorCarWashBadReview);
        // Submitting with no text is refused and leaves the status at "5".
        bad.findViewById(R.id.feedback_carwash_comment).performClick();
        assertEquals("申诉内容不能为空", toast());
        app.settle();
        assertEquals("5", o.status);

        // The image count before the upload, so the new image is found at this index.
        int images = store().images.size();
        bad.findViewById(R.id.feedback_item_index_mImg_1).performClick();
        // The picture button in the slot's popup opens the camera screen, which asks the gallery
        // for a picture.
        popup().getContentView().findViewById(R.id.btn_bendi).performClick();
        Activity camera = app.settle();
        assertTrue(camera instanceof ActStreamCamera);
        // the gallery answers with a picture
        File picture = new File(camera.getCacheDir(), "scratch.png");
        // A real 40×30 PNG file, so the upload has a readable image to send.
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Answers the camera screen's ACTION_PICK request on the images URI with the file's URI,
        // as the gallery would.
        shadowOf(camera).receiveResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI),
                Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        assertEquals(bad, app.settle());
        assertEquals(images + 1, store().images.size());
        Store.Image img = store().images.get(images);
        // The picture from slot 1 is stored under the user as imgs1.
        assertEquals(u.id + "|imgs1", img.userId + "|" + img.name);

        ((EditText) bad.findViewById(R.id.feedback_car_comment)).setText("车顶没洗干净");
        bad.findViewById(R.id.feedback_carwash_comment).performClick();
        at = app.settle();
        assertEquals("申诉提交成功，请耐心等待审核...", toast());
        // Submitting with text and the photo sets status "12" and stores the text and the uploaded
        // image's id on the order.
        assertEquals("12|车顶没洗干净|" + img.id, o.status + "|" + o.complainContext + "|" + o.complainImg);
        assertEquals("退款中", text(at, R.id.headlayout_tvtitle));
    }
}
