/*
 * Follows a signed-in user from the home row to the red-packet claim page and claims through the
 * page's form by posting it straight to the test server. It then checks the pages reached through
 * the page's JS bridge actions. The one AppRunner field carries the whole test. The same home
 * activity is reused after three backs to tap the banner ad of refType 6, which must now report
 * the packet as already claimed. Sharing is checked only as the latest popup window being shown.
 */
package com.draderel.carwash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v4.view.ViewPager;
import android.view.View;

import backend.Store;
import com.alvinor.wifi.probuffer.storm.MXAds;
import com.draderel.carwash.act.ActMyRedPacket;
import com.draderel.carwash.act.ActWebRedPacketActivity;
import com.draderel.carwash.act.MyRedBagRuleOfUseAct;

import java.net.HttpURLConnection;
import java.net.URL;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Red packets: the claim page from the home row and banner, my red packets and their rules. */
@RunWith(RobolectricTestRunner.class)
public class RedPacketsTest {
    private final AppRunner app = new AppRunner();

    @Test
    public void theClaimPageMyRedPacketsAndTheRulesOpenForTheUser() throws Exception {
        // A user with a zero balance, whose id the page URLs carry.
        Store.User u = SignedIn.user("沪C77777", "0");
        app.launch();
        Activity home = app.current();
        home.findViewById(R.id.ll_RedPacket).performClick();
        Activity claim = app.settle();
        assertTrue(claim instanceof ActWebRedPacketActivity);
        String base = AppRunner.server().uri() + "/mweb.car.activity.do";
        assertEquals(base + "?type=redEnv&userId=" + u.id, SignedIn.url(claim));
        String html = SignedIn.html(claim);
        assertTrue(html.contains("<input type=\"hidden\" name=\"action\" value=\"claim\">"));
        // The page's form, as its 立即领取 button posts it.
        HttpURLConnection post = (HttpURLConnection) new URL(base).openConnection();
        // With output enabled the connection sends a POST; the body repeats the page's URL
        // parameters plus the form's action.
        post.setDoOutput(true);
        post.getOutputStream().write(("type=redEnv&userId=" + u.id + "&action=claim").getBytes("UTF-8"));
        // Reading the response code sends the request, and the claim it records is what the later
        // pages report.
        assertEquals(200, post.getResponseCode());

        // Presses the page's gotoMyRedEnv bridge action, which opens my red packets with canUse=0.
        SignedIn.press(claim, "gotoMyRedEnv");
        Activity mine = app.settle();
        assertTrue(mine instanceof ActMyRedPacket);
        assertEquals(AppRunner.server().uri() + "/mweb.car.myRedEnvelope.do?userId=" + u.id + "&canUse=0", SignedIn.url(mine));
        // The claimed packet is now listed.
        assertTrue(SignedIn.html(mine).contains("<b>5元</b> 5元红包"));
        // The head button of my red packets opens the rules page.
        mine.findViewById(R.id.headlayout_toushu).performClick();
        Activity rules = app.settle();
        assertTrue(rules instanceof MyRedBagRuleOfUseAct);
        assertTrue(SignedIn.html(rules).contains("<title>红包使用规则</title>"));
        // Closes the rules page, my red packets and the claim page in turn, back to the home
        // screen.
        app.back();
        app.back();
        app.back();

        ViewPager banners = (ViewPager) home.findViewById(R.id.index_viewpager);
        // Selecting the last ad makes its page one of the pager's children, so the loop below can
        // find it.
        banners.setCurrentItem(banners.getAdapter().getCount() - 1);
        app.settle();
        for (int i = 0; i < banners.getChildCount(); i++) {
            View page = banners.getChildAt(i);
            // Only the ad of refType 6 is clicked, and it opens the claim page again.
            if (((MXAds.MsgAdsInfo) page.getTag()).getRefType() == 6) page.performClick();
        }
        claim = app.settle();
        // The message lists the screens passed through, to show where the tap went instead.
        assertTrue(app.passed.toString(), claim instanceof ActWebRedPacketActivity);
        // The earlier claim makes this second visit report the packet as already taken.
        assertTrue(SignedIn.html(claim).contains("您已领取过红包"));
        SignedIn.press(claim, "gotoShareRedEnv");
        // The share action opens a popup window.
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());
    }
}
