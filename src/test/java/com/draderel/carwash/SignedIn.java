package com.draderel.carwash;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import backend.Store;
import com.alvinor.wifi.probuffer.storm.MBUserInfo;

import java.io.InputStream;
import java.math.BigDecimal;
import java.net.URL;
import java.util.Scanner;

import org.robolectric.RuntimeEnvironment;

/** Test help: a user signed in the way the app restores a saved one, and the page a web screen shows. */
final class SignedIn {
    private SignedIn() {
    }

    /** A new user in the server's store with this balance (and a default car when plate is given), not signed in. */
    static Store.User account(String plate, String money) {
        Store store = AppRunner.server().store();
        Store.User u = new Store.User();
        synchronized (store) {
            u.id = "u" + store.newId();
            u.account = u.phone = String.format("139%08d", Integer.parseInt(u.id.substring(1)));
            u.nickName = u.sex = u.headImg = "";
            u.verify = Store.token();
            u.money = new BigDecimal(money);
            u.created = Store.now();
            store.users.add(u);
            if (plate != null) {
                car(u, plate);
            }
        }
        return u;
    }

    /** A new account as above, signed in on a later run. */
    static Store.User user(String plate, String money) {
        Store.User u = account(plate, money);
        Context ctx = RuntimeEnvironment.getApplication();
        F.saveUserInfo(ctx, MBUserInfo.MsgUserInfo.newBuilder().setId(u.id).setAccount(u.account)
                .setVerify(u.verify).setPhone(u.phone));
        F.setAutoPost();
        F.setIsFirst(ctx);
        return u;
    }

    /** A car of the user in the server's store, the default one if it is the first. */
    static Store.Car car(Store.User u, String plate) {
        Store store = AppRunner.server().store();
        Store.Car c = new Store.Car();
        synchronized (store) {
            c.id = "c" + store.newId();
            c.userId = u.id;
            c.licencePlate = plate;
            c.name = "大众";
            c.models = "大众 朗逸";
            c.isDefault = store.carsOf(u.id).isEmpty() ? 1 : 0;
            store.cars.add(c);
        }
        return c;
    }

    /** The screen's WebView. */
    static WebView web(Activity a) {
        return web(a.getWindow().getDecorView());
    }

    private static WebView web(View v) {
        if (v instanceof WebView) return (WebView) v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            WebView w = web(((ViewGroup) v).getChildAt(i));
            if (w != null) return w;
        }
        return null;
    }

    /** The URL the screen's WebView loaded last. */
    static String url(Activity a) {
        return shadowOf(web(a)).getLastLoadedUrl();
    }

    /** The HTML the server gives for that URL (Robolectric's WebView loads nothing). */
    static String html(Activity a) throws Exception {
        try (InputStream in = new URL(Uri.encode(url(a), ":/?&=.%")).openStream()) {
            return new Scanner(in, "UTF-8").useDelimiter("\\A").next();
        }
    }

    /** A button of the page: its JSBridge.AndroidMobileJSBridge(type, data, '') call, made on the screen's bridge. */
    static void press(Activity a, String type) throws Exception {
        String html = html(a), call = "JSBridge.AndroidMobileJSBridge('" + type + "','";
        int at = html.indexOf(call);
        if (at < 0) throw new AssertionError("no " + type + " on the page");
        String data = html.substring(at + call.length(), html.indexOf("','')", at)).replace("&quot;", "\"")
                .replace("&lt;", "<").replace("&gt;", ">").replace("&amp;", "&");
        Object b = shadowOf(web(a)).getJavascriptInterface("JSBridge");
        b.getClass().getMethod("AndroidMobileJSBridge", String.class, String.class, String.class).invoke(b, type, data, "");
    }
}
