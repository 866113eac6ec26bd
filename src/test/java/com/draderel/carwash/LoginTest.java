/*
 * Walks sign-in by SMS code under Robolectric. The "my" tab sends a signed-out user to ActLogin,
 * where the test types the phone, asks for a code, reads the code the server put in smsCodes and
 * logs in. One test checks the agreement page, the login button's gate on a partial code and that
 * the saved user info holds the account. The other checks refusals and a first login that creates
 * the account and walks the car chooser to add one car. Each test begins at openLogin, and type
 * returns the button that goes with the field it fills.
 */
package com.draderel.carwash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.draderel.carwash.act.ActLogin;
import com.draderel.carwash.act.ActMyCar;
import com.draderel.carwash.act.ActMyCarList;
import com.draderel.carwash.act.ActWebNotes;
import com.draderel.carwash.act.MyAct;
import com.draderel.carwash.act.SortListViewAct;

import backend.Store;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Sign in with an SMS code; the "my" tab is one of the gates. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    private final AppRunner app = new AppRunner();

    /** From the start: "my" tab, phone, the code the server issued, log in; the tab shows the account. */
    @Test
    public void smsCodeSignsInAndTheMyTabShowsTheAccount() {
        // The account exists beforehand, yet openLogin still expects the "my" tab to lead to
        // ActLogin.
        Store.User u = SignedIn.account("沪B10001", "0");
        String phone = u.phone;
        Activity at = openLogin();
        // The agreement text opens ActWebNotes, and back returns to the same login screen.
        at.findViewById(R.id.login_new_text_xy).performClick();
        assertTrue(app.settle() instanceof ActWebNotes);
        assertTrue(app.back() instanceof ActLogin);

        TextView getCode = (TextView) type(at, R.id.login_new_phone, phone);
        getCode.performClick();
        app.settle();
        // The label turns to 获取中 once the code request has been sent.
        assertTrue(getCode.getText().toString().startsWith("获取中"));
        String code = AppRunner.server().store().smsCodes.get(phone);
        // With only 3 characters of the code typed, the login button is not clickable.
        View login = type(at, R.id.login_new_pwd, code.substring(0, 3));
        assertFalse(login.isClickable());
        type(at, R.id.login_new_pwd, code).performClick();
        app.settle();
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
        // USERID is blanked and read back from the saved info, so the check proves the login
        // stored the id rather than only holding it in memory.
        F.USERID = "";
        F.readUserInfo(at);
        assertEquals(u.id, F.USERID);

        app.top().findViewById(R.id.my).performClick();
        at = app.settle();
        assertTrue(app.passed.toString(), at instanceof MyAct);
        assertEquals(phone, ((TextView) at.findViewById(R.id.my_phone)).getText().toString());
    }

    /**
     * A short phone gets no code; a wrong code leaves the user signed out; a first login makes the
     * account and asks once for a car, which is saved once: back from the car list leads to the tab.
     */
    @Test
    public void shortPhoneAndWrongCodeAreRefusedAndAFirstLoginMakesTheAccount() {
        String phone = "13911110002";
        Activity at = openLogin();
        TextView getCode = (TextView) type(at, R.id.login_new_phone, "1391111000");
        getCode.performClick();
        app.settle();
        assertEquals("手机号不少于11位", ShadowToast.getTextOfLatestToast());
        assertEquals("获取验证码", getCode.getText().toString());

        type(at, R.id.login_new_phone, phone).performClick();
        app.settle();
        String code = AppRunner.server().store().smsCodes.get(phone);
        // Picks a code sure to differ from the issued one: 1111 if the issued code is 0000, else
        // 0000.
        type(at, R.id.login_new_pwd, code.equals("0000") ? "1111" : "0000").performClick();
        app.settle();
        assertEquals("手机号或验证码错误", ShadowToast.getTextOfLatestToast());
        // After the refusal USERID stays empty and the login screen stays in front.
        assertEquals("", F.USERID);
        assertTrue(app.current() instanceof ActLogin);

        type(at, R.id.login_new_pwd, code).performClick();
        app.settle();
        // A first login for this phone makes the account and opens the brand list
        // (SortListViewAct).
        assertEquals(AppRunner.server().store().userByPhone(phone).id, F.USERID);
        assertTrue(app.passed.toString(), app.current() instanceof SortListViewAct);
        // Four picks, each the first row, each followed by a settle so the next list is in front.
        for (int list : new int[] { R.id.country_lvcountry, R.id.carnext_listview, R.id.carnext_listview,
                R.id.carnext_listview }) { // 宝马, 3系, 2015款, 320Li
            ((ListView) app.current().findViewById(list)).performItemClick(null, 0, 0);
            app.settle();
        }
        Activity car = app.current();
        assertTrue(app.passed.toString(), car instanceof ActMyCar);
        ((TextView) car.findViewById(R.id.addcar_editcarnum)).setText("12342");
        // Saving opens the car list; two backs then reach the "my" tab, and the store holds
        // exactly one car, so the car was saved only once.
        car.findViewById(R.id.my_add_confrim).performClick();
        assertTrue(app.settle() instanceof ActMyCarList);
        app.back();
        app.back();
        assertTrue(app.passed.toString(), app.current() instanceof MyAct);
        assertEquals(1, AppRunner.server().store().carsOf(F.USERID).size());
    }

    private Activity openLogin() {
        F.setIsFirst(RuntimeEnvironment.getApplication());
        app.launch();
        app.top().findViewById(R.id.my).performClick();
        Activity at = app.settle();
        assertTrue(app.passed.toString(), at instanceof ActLogin);
        return at;
    }

    /** Types into a field and returns the button that goes with it. */
    private static View type(Activity at, int field, String text) {
        ((TextView) at.findViewById(field)).setText(text);
        // The phone field goes with the get-code button, any other field with the login button.
        return at.findViewById(field == R.id.login_new_phone ? R.id.login_new_get_pwd : R.id.login_new_login);
    }
}
