/*
 * Starts screens directly by their intents through app.start and drives each one against the
 * server's store: the about and more pages, the rules and shop album pages, a large image, an
 * advert, registering and adding a car, password reset and change, paying a shop by a typed code,
 * the car list and the address history. Every test uses its own runner, and assertions read the
 * store's records and F's signed-in user id. Several tests first sign a user in through SignedIn
 * so the screen runs with a user. app.settle() follows each click that opens or closes a screen,
 * and its result or app.top() is the screen checked next.
 */
package com.draderel.carwash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.draderel.carwash.act.AboutUsAct;
import com.draderel.carwash.act.ActAdvertise;
import com.draderel.carwash.act.ActChooseDoorCarWashAddress;
import com.draderel.carwash.act.ActDoorCarWashAbout;
import com.draderel.carwash.act.ActLargeImageView;
import com.draderel.carwash.act.ActShopPhoto;
import com.draderel.carwash.act.ActWebComment;
import com.draderel.carwash.act.AddCarAct;
import com.draderel.carwash.act.ChangePasswdAct;
import com.draderel.carwash.act.EnterQRCodeAct;
import com.draderel.carwash.act.ForgetPasswdAct;
import com.draderel.carwash.act.FramgAg;
import com.draderel.carwash.act.HeadIconUpLoadAct;
import com.draderel.carwash.act.MoreAct;
import com.draderel.carwash.act.MyCarsAct;
import com.draderel.carwash.act.PayAct;
import com.draderel.carwash.act.PayResultAct;
import com.draderel.carwash.act.RegisterAct;
import com.draderel.carwash.act.SortListViewAct;
import com.mdx.mobile.Frame;

import backend.Store;

import java.math.BigDecimal;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * The screens nothing in the app starts (older versions of the account, car and pay flows and a few
 * leftovers), each started by its intent as Android would, doing its job against the stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class UnreachedScreensTest {
    private final AppRunner app = new AppRunner();

    @Test
    public void eachLeftoverScreenOpens() throws Exception {
        for (Class<?> c : new Class<?>[] {AboutUsAct.class, PayResultAct.class, HeadIconUpLoadAct.class,
                MoreAct.class}) {
            Activity at = app.start(new Intent(ctx(), c));
            // Not finishing means the screen did not close itself while being created.
            assertTrue(c.getSimpleName(), c.isInstance(at) && !at.isFinishing());
        }
        // The last screen started, MoreAct, is on top; its about row opens AboutUsAct.
        Activity more = app.current();
        more.findViewById(R.id.ll_about).performClick();
        assertTrue(app.settle() instanceof AboutUsAct);

        Activity rules = app.start(new Intent(ctx(), ActDoorCarWashAbout.class));
        assertTrue(SignedIn.html(rules).contains("上门洗车规则"));
        // The shop id comes in the shopId extra; the second tab switches the page to its "· 其他"
        // section.
        Activity album = app.start(new Intent(ctx(), ActShopPhoto.class).putExtra("shopId", "s1"));
        assertTrue(SignedIn.html(album).contains("人民广场精洗中心 · 环境"));
        album.findViewById(R.id.rl_click_2).performClick();
        assertTrue(SignedIn.html(album).contains("· 其他"));
        // The extra key is spelled as the screen reads it; the drawable is non-null only if the
        // file was loaded.
        Activity image = app.start(new Intent(ctx(), ActLargeImageView.class).putExtra("filepPath", "img/shop_s1_1.png"));
        assertNotNull(((ImageView) image.findViewById(R.id.pic_show)).getDrawable());

        Activity ad = app.start(new Intent(ctx(), ActAdvertise.class));
        // Going back from the advert leaves FramgAg on top.
        ad.findViewById(R.id.btn_goback).performClick();
        app.settle();
        assertTrue(app.passed.toString(), app.top() instanceof FramgAg);
    }

    @Test
    public void registerSignsInWithTheTextedPasswordThenAddsACar() {
        Activity at = app.start(new Intent(ctx(), RegisterAct.class));
        EditText phone = (EditText) at.findViewById(R.id.register_phonenum);
        // Seven digits are refused as fewer than 11.
        phone.setText("1390000");
        at.findViewById(R.id.register_getpasswd).performClick();
        assertEquals("手机号不少于11位", ShadowToast.getTextOfLatestToast());
        phone.setText("13900000021");
        at.findViewById(R.id.register_getpasswd).performClick();
        app.settle();
        assertEquals("请求已发出，请耐心等待。", ShadowToast.getTextOfLatestToast());
        // The code the store recorded for this phone is typed in as the password.
        String code = AppRunner.server().store().smsCodes.get("13900000021");
        ((EditText) at.findViewById(R.id.register_password)).setText(code);
        // Registering signs the new user in, so F.USERID becomes their id, and opens AddCarAct.
        at.findViewById(R.id.register_reg).performClick();
        Activity add = app.settle();
        assertTrue(app.passed.toString(), add instanceof AddCarAct);
        Store.User u = AppRunner.server().store().userByPhone("13900000021");
        assertEquals(u.id, F.USERID);

        // Confirming with no brand is refused, and the series row is refused until a brand is
        // chosen.
        add.findViewById(R.id.addcar_confrim).performClick();
        assertEquals("请选择汽车品牌", ShadowToast.getTextOfLatestToast());
        add.findViewById(R.id.addcar_relayoutcx).performClick();
        assertEquals("请先选择车品牌", ShadowToast.getTextOfLatestToast());
        add.findViewById(R.id.addcar_relayoutpp).performClick();
        Activity brands = app.settle();
        assertTrue(app.passed.toString(), brands instanceof SortListViewAct);
        // The brand list's back key asks which screen opened it.
        brands.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(app.back() instanceof AddCarAct);
        // Brand and series came from the older pickers, which nothing in the app has any more.
        Frame.HANDLES.sentAll("AddCarAct", 100, "大众");
        Frame.HANDLES.sentAll("AddCarAct", 102, "朗逸");
        // The plate wheel is confirmed untouched, and its defaults give the 赣N prefix seen below.
        add.findViewById(R.id.addcar_relayoutcp).performClick();
        add.findViewById(R.id.btnSure).performClick();
        ((EditText) add.findViewById(R.id.addcar_editcarnum)).setText("12345");
        add.findViewById(R.id.addcar_confrim).performClick();
        app.settle();
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        // After adding, FramgAg is on top.
        assertTrue(app.passed.toString(), app.top() instanceof FramgAg);
        Store.Car car = AppRunner.server().store().carsOf(u.id).get(0);
        assertEquals("赣N12345 大众 朗逸", car.licencePlate + " " + car.name + " " + car.models);
    }

    @Test
    public void forgottenPasswordTextsANewOne() {
        Store.User u = SignedIn.user(null, "0");
        // Signs out again so the screen runs with no user.
        F.clearUserInfo(ctx());
        Activity at = app.start(new Intent(ctx(), ForgetPasswdAct.class));
        at.findViewById(R.id.forget_getnew).performClick();
        assertEquals("电话号码不能为空", ShadowToast.getTextOfLatestToast());
        ((EditText) at.findViewById(R.id.forget_phonenum)).setText(u.phone);
        at.findViewById(R.id.forget_getnew).performClick();
        app.settle();
        assertEquals("请求已发出，请耐心等待。", ShadowToast.getTextOfLatestToast());
        // Once the request is sent the screen closes and a new code is stored for the phone.
        assertTrue(at.isFinishing());
        assertNotNull(AppRunner.server().store().smsCodes.get(u.phone));
    }

    @Test
    public void changePasswordStoresTheNewOne() {
        Store.User u = SignedIn.user(null, "0");
        // The stored password is the MD5 of 123456, while the old password is typed in plain.
        u.password = Store.md5("123456");
        Activity at = app.start(new Intent(ctx(), ChangePasswdAct.class));
        ((EditText) at.findViewById(R.id.change_passwordold)).setText("123456");
        ((EditText) at.findViewById(R.id.change_passwordnew)).setText("abcd");
        ((EditText) at.findViewById(R.id.change_passwordagain)).setText("abce");
        at.findViewById(R.id.change_confrim).performClick();
        // Mismatched new passwords are refused before anything is sent.
        assertEquals("两次密码不一致", ShadowToast.getTextOfLatestToast());
        ((EditText) at.findViewById(R.id.change_passwordagain)).setText("abcd");
        at.findViewById(R.id.change_confrim).performClick();
        app.settle();
        assertEquals("修改完成", ShadowToast.getTextOfLatestToast());
        assertTrue(at.isFinishing());
        // The new password is stored as its MD5, and the user stays signed in.
        assertEquals(Store.md5("abcd"), u.password);
        assertEquals(u.id, F.USERID);
    }

    @Test
    public void typedQrCodePaysTheShopFromTheBalance() {
        Store.User u = SignedIn.user(null, "100");
        Activity at = app.start(new Intent(ctx(), EnterQRCodeAct.class));
        at.findViewById(R.id.qr_ok).performClick();
        assertEquals("输入不能为空", ShadowToast.getTextOfLatestToast());
        ((EditText) at.findViewById(R.id.qr_enter)).setText("100001");
        at.findViewById(R.id.qr_ok).performClick();
        Activity pay = app.settle();
        assertTrue(app.passed.toString(), pay instanceof PayAct);
        Store.Shop shop = AppRunner.server().store().shopByNo("100001");
        assertEquals("您正在向" + shop.name + "支付￥" + shop.discountPrice,
                ((TextView) pay.findViewById(R.id.pay_tvtitle)).getText().toString());
        pay.findViewById(R.id.pay_llayoutyezf).performClick();
        pay.findViewById(R.id.pay_confrim).performClick();
        Activity comment = app.settle();
        assertTrue(app.passed.toString(), comment instanceof ActWebComment);
        // The comment page gets the paid order's id in the orderId extra.
        Store.ShopOrder o = AppRunner.server().store().shopOrder(comment.getIntent().getStringExtra("orderId"));
        assertEquals(9, o.status);
        // BigDecimal equality also compares scale, so the balance must carry the same scale as
        // this subtraction.
        assertEquals(new BigDecimal("100").subtract(new BigDecimal(shop.discountPrice)), u.money);
    }

    @Test
    public void olderCarListSetsTheDefaultCar() {
        Store.User u = SignedIn.user("沪B11111", "0");
        // A second car; the first is the default at the start.
        SignedIn.car(u, "沪B22222");
        Store s = AppRunner.server().store();
        Activity at = app.start(new Intent(ctx(), MyCarsAct.class));
        ListView list = (ListView) at.findViewById(R.id.mycars_listv);
        assertEquals(2, list.getAdapter().getCount());
        // Tapping the second row makes it the default and clears the first.
        list.getAdapter().getView(1, null, list).performClick();
        app.settle();
        assertEquals(1, s.carsOf(u.id).get(1).isDefault);
        assertEquals(0, s.carsOf(u.id).get(0).isDefault);
        at.findViewById(R.id.mycars_btnadd).performClick();
        assertTrue(app.settle() instanceof AddCarAct);
        // with the cars removed meanwhile, the list shows none on return
        synchronized (s) {
            s.cars.removeAll(s.carsOf(u.id));
        }
        app.back();
        assertEquals(0, list.getCount());
    }

    @Test
    public void doorWashAddressIsTypedThenOfferedFromHistory() throws InterruptedException {
        Activity at = null;
        for (String place : new String[] { "人民广场停车场B2", "静安寺停车场" }) {
            // the records are ordered by their time in whole seconds
            Thread.sleep(1000 - System.currentTimeMillis() % 1000);
            at = app.start(new Intent(ctx(), ActChooseDoorCarWashAddress.class));
            ((EditText) at.findViewById(R.id.item_now_address)).setText(place);
            // Confirming saves the typed address to the history and closes the screen.
            at.findViewById(R.id.headlayout_toushu).performClick();
            assertTrue(at.isFinishing());
        }
        at = app.start(new Intent(ctx(), ActChooseDoorCarWashAddress.class));
        at.findViewById(R.id.histroy_address).performClick();
        ListView list = (ListView) at.findViewById(R.id.ll_address_content).findViewById(R.id.histroy_list);
        assertEquals(2, list.getAdapter().getCount());
        TextView row = (TextView) list.getAdapter().getView(0, null, list).findViewById(R.id.item_histroy);
        // The newest address comes first.
        assertEquals("静安寺停车场", row.getText().toString());
        // a row scrolled off and bound again shows its new address
        row = (TextView) DoorWashTest.rebound(list).findViewById(R.id.item_histroy);
        assertEquals("人民广场停车场B2", row.getText().toString());
    }

    private static android.app.Application ctx() {
        return RuntimeEnvironment.getApplication();
    }
}
