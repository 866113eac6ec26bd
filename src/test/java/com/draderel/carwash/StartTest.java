package com.draderel.carwash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.os.Environment;
import android.widget.ListView;
import android.widget.ProgressBar;

import com.draderel.carwash.act.ActFlash;
import com.draderel.carwash.act.ActLauch;
import com.draderel.carwash.act.ActNewIndex;
import com.draderel.carwash.act.FramgAg;
import com.draderel.carwash.dialog.DialogChooseUpdate;
import com.draderel.carwash.dialog.DialogForceUpdate;

import backend.Store;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

/** The start path: version check, the first-run guide, then the tabs with the home page. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void firstRunShowsTheGuideAndItsButtonLeadsToTheTabs() {
        AppRunner app = new AppRunner();
        Activity at = app.launch();
        assertTrue(at instanceof ActFlash);
        at.findViewById(R.id.btn_goback).performClick();
        at = app.settle();
        assertTrue(app.passed.toString(), at instanceof ActNewIndex);
        assertTrue(app.top() instanceof FramgAg);
        ListView shops = (ListView) at.findViewById(R.id.new_index_short_distance_listv);
        assertTrue(shops.getAdapter().getCount() > 0);
    }

    /** A newer version on the server: below its minimum the update is forced, else offered; taken, it downloads and installs. */
    @Test
    public void newerVersionShowsTheMatchingUpdateDialog() {
        Store.AppVersionInfo v = AppRunner.server().store().appVersion;
        String version = v.version, minVersion = v.minVersion;
        try {
            v.version = "2";
            AppRunner app = new AppRunner();
            assertTrue(app.launch() instanceof ActLauch);
            Dialog update = ShadowDialog.getLatestDialog();
            assertTrue(update instanceof DialogChooseUpdate);
            ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED); // the phone's SD card
            update.findViewById(R.id.choose_id_update_now).performClick();
            app.settle();
            assertEquals(100, ((ProgressBar) update.findViewById(R.id.choose_progress)).getProgress());
            String install = app.passed.get(app.passed.size() - 1);
            assertTrue(install, install.contains("application/vnd.android.package-archive"));
            v.minVersion = "2";
            assertTrue(new AppRunner().launch() instanceof ActLauch);
            assertTrue(ShadowDialog.getLatestDialog() instanceof DialogForceUpdate);
        } finally {
            v.version = version;
            v.minVersion = minVersion;
        }
    }

    @Test
    public void laterRunOpensTheTabsAtOnce() {
        F.setIsFirst(RuntimeEnvironment.getApplication());
        AppRunner app = new AppRunner();
        app.launch();
        assertEquals("[ActLauch, FramgAg]", app.passed.toString());
    }
}
