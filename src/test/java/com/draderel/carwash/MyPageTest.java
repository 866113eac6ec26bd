/*
 * Exercises the "my" tab for a signed-in user under Robolectric. It covers the account texts, the
 * screens the tab's rows open, editing nickname and sex on ActMyBaseInfo, an avatar from the
 * camera or the gallery, nickname checks, and logging out from settings. openMyTab launches and
 * presses the "my" tab, and openProfile opens the profile from the tab's avatar. After a save the
 * "my" page is in front again and is read back by the test.
 */
package com.draderel.carwash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.draderel.carwash.act.ActLogin;
import com.draderel.carwash.act.ActMyBaseInfo;
import com.draderel.carwash.act.ActMyCarList;
import com.draderel.carwash.act.ActMyRedPacket;
import com.draderel.carwash.act.ActNewIndex;
import com.draderel.carwash.act.ActWebCarWashQuan;
import com.draderel.carwash.act.AppShareAct;
import com.draderel.carwash.act.MessageNotifyAct;
import com.draderel.carwash.act.MyAct;
import com.draderel.carwash.act.MyCollectAct;
import com.draderel.carwash.act.RechargeAct;
import com.draderel.carwash.act.SettingAct;

import backend.Store;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

/** The "my" tab, the profile, settings and logging out. */
@RunWith(RobolectricTestRunner.class)
public class MyPageTest {
    private final AppRunner app = new AppRunner();

    /** Signed in: the tab shows the account and opens its rows; nickname and sex are saved; log out asks to sign in. */
    @Test
    public void myTabShowsTheUserProfileEditsStayAndLogOutAsksToSignInAgain() {
        Store.User u = SignedIn.user("沪B20001", "88.5");
        MyAct my = openMyTab();
        assertEquals(u.phone, text(my, R.id.my_phone));
        // A balance of 88.5 is shown with two decimals as 88.50.
        assertEquals("88.50", text(my, R.id.my_money));
        assertEquals(View.VISIBLE, my.findViewById(R.id.ll_default_my_car).getVisibility());
        assertEquals(View.VISIBLE, my.findViewById(R.id.im_tip).getVisibility());
        // The tip mark shows both on the "my" page and on the tab host.
        assertEquals(View.VISIBLE, app.top().findViewById(R.id.im_tip).getVisibility());
        // rows and opens are parallel arrays: the i-th row must open the i-th activity class.
        int[] rows = { R.id.ll_mycz, R.id.ll_default_my_car, R.id.ll_myxichequan, R.id.ll_redpacket,
                R.id.ll_mycollect, R.id.ll_mymessage, R.id.ll_share };
        Class<?>[] opens = { RechargeAct.class, ActMyCarList.class, ActWebCarWashQuan.class, ActMyRedPacket.class,
                MyCollectAct.class, MessageNotifyAct.class, AppShareAct.class };
        for (int i = 0; i < rows.length; i++) {
            my.findViewById(rows[i]).performClick();
            assertEquals(opens[i], app.settle().getClass());
            app.back(); // recharge's back returns to the tabs
            // Since back may land on the tabs rather than the "my" page, the tab is pressed again
            // and the page fetched anew each round.
            app.top().findViewById(R.id.my).performClick();
            my = (MyAct) app.settle();
        }

        Activity info = openProfile(my);
        ((TextView) info.findViewById(R.id.addusername)).setText("小明");
        info.findViewById(R.id.ll_mysex).performClick();
        // The sex chooser is a popup; its girl button sets 女.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.girl).performClick();
        info.findViewById(R.id.btn_my_info).performClick();
        // Saving returns to the "my" page; reopening the profile shows that both values were kept.
        assertTrue(app.settle() instanceof MyAct);
        info = openProfile(my);
        assertEquals("小明", text(info, R.id.addusername));
        assertEquals("女", text(info, R.id.my_sex));
        app.back();

        my.findViewById(R.id.my_setting).performClick();
        Activity settings = app.settle();
        assertTrue(settings instanceof SettingAct);
        settings.findViewById(R.id.my_exit).performClick();
        // Logging out returns to ActNewIndex with USERID cleared, and the "my" tab then leads to
        // ActLogin.
        assertTrue(app.passed.toString(), app.settle() instanceof ActNewIndex);
        assertEquals("", F.USERID);
        app.top().findViewById(R.id.my).performClick();
        assertTrue(app.settle() instanceof ActLogin);
    }

    /** A new avatar from the camera, then from the gallery, is saved and shown on the my page. */
    @Test
    public void anAvatarFromTheCameraOrTheGalleryIsSavedAndShownOnTheMyPage() throws Exception {
        Store.User u = SignedIn.user("沪B20003", "0");
        MyAct my = openMyTab();
        // Two rounds with different widths, 40 for the camera and 50 for the gallery, so the width
        // of the shown bitmap tells which picture was used.
        for (int width : new int[] { 40, 50 }) {
            boolean camera = width == 40; // then the gallery
            Activity info = openProfile(my);
            ((TextView) info.findViewById(R.id.addusername)).setText("小明");
            info.findViewById(R.id.ll_myicon).performClick();
            Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                    .findViewById(camera ? R.id.btn_paizhao : R.id.btn_bendi).performClick();
            Activity picker = app.settle();
            // the camera writes into the file it was handed; the gallery answers with a picture
            File picture = camera ? picker.getExternalFilesDir(Environment.DIRECTORY_PICTURES).listFiles()[0]
                    : new File(picker.getCacheDir(), "picked.png");
            try (FileOutputStream out = new FileOutputStream(picture)) {
                Bitmap.createBitmap(width, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            // Delivers an OK result to the picker screen as if the camera or gallery answered: the
            // camera result has no data intent, the gallery's carries the file Uri.
            Shadows.shadowOf(picker).receiveResult(camera ? new Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                    : new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), Activity.RESULT_OK,
                    camera ? null : new Intent().setData(Uri.fromFile(picture)));
            // After the result the profile is in front; saving then returns to the same "my" page
            // with the 修改成功... toast.
            assertEquals(info, app.settle());
            info.findViewById(R.id.btn_my_info).performClick();
            assertEquals(my, app.settle());
            assertEquals("修改成功...", ShadowToast.getTextOfLatestToast());
            Drawable shown = ((ImageView) my.findViewById(R.id.my_headIconUpload)).getDrawable();
            // The message prints the store's headImg and the drawable; the check compares bitmap
            // widths, 40 after the camera round and 50 after the gallery round.
            assertEquals(u.headImg + " " + shown, width, ((BitmapDrawable) shown).getBitmap().getWidth());
        }
    }

    /** The nickname must be 1 to 8 characters after trimming; a refused one is not sent. */
    @Test
    public void nicknameMustBeOneToEightCharacters() {
        Store.User u = SignedIn.user("沪B20002", "0");
        Activity info = openProfile(openMyTab());
        // Each pair is the name typed and the toast expected: two spaces trim to empty, and 9
        // characters is one over the limit of 8.
        for (String[] c : new String[][] { { "  ", "请输入用户名" }, { "小明小明小明小明小", "用户名不得超过8个字符" } }) {
            ((TextView) info.findViewById(R.id.addusername)).setText(c[0]);
            info.findViewById(R.id.btn_my_info).performClick();
            assertEquals(c[1], ShadowToast.getTextOfLatestToast());
            // The profile stays in front after each refusal.
            assertTrue(app.settle() instanceof ActMyBaseInfo);
        }
        // The user's nickname in the store is still empty, so neither refused name was sent.
        assertEquals("", u.nickName);
    }

    /** From the start, signed in: opens the "my" tab. */
    private MyAct openMyTab() {
        app.launch();
        app.top().findViewById(R.id.my).performClick();
        Activity at = app.settle();
        assertTrue(app.passed.toString(), at instanceof MyAct);
        return (MyAct) at;
    }

    private Activity openProfile(MyAct my) {
        my.findViewById(R.id.my_headIconUpload).performClick();
        Activity at = app.settle();
        assertTrue(app.passed.toString(), at instanceof ActMyBaseInfo);
        return at;
    }

    private static String text(Activity at, int id) {
        return ((TextView) at.findViewById(id)).getText().toString();
    }
}
