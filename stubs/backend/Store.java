// Stand-in for the app's unavailable backend: the in-memory data model of the stand-in server.
// Seeded from stubs/backend/seed.json (Gson, public fields), then changed by the API calls.
package backend;

import com.google.gson.Gson;

import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Store {

    // ---- records -------------------------------------------------------------------------

    public static class Area {
        public String id;               // areaCode
        public String name;
    }

    public static class City {
        public String id;               // addressId, e.g. "31000000"
        public String name;             // "上海"
        public String province;
        public double lat, lng;
        public boolean open;
        public int dwcDailyLimit;       // door-to-door orders per day
        public int abcSwitch, abcCount; // Agricultural Bank promotion: switch and remaining uses
        public int cgbSwitch, cgbCount; // Guangfa Bank promotion
        public List<Area> areas = new ArrayList<Area>();
        public Map<String, String> props = new LinkedHashMap<String, String>(); // MEGetAddressId pList
        public List<String> hotWords = new ArrayList<String>();
    }

    public static class Goods {
        public String id, name, price, discountPrice;
        public int isTicket;            // 1 = a coupon may pay for it
        public int column;              // 0 wash / 1 maintenance / 2 beauty
        public String type;             // group title (MsgGoodsType.name)
    }

    public static class Shop {
        public String id, shopNo, cityId, areaCode, name, abbr, address, tel, img;
        public double lat, lng;
        public String price, discountPrice, avgScore, startTime, endTime;
        public int star, imgCnt, commentPositiveCnt, totalOrderCnt;
        public int isBusiness, isBusy, isPartnerships, canNight, canPerfect, canWaxing;
        public int isMaintenance, isBeauty;
        public String intro;
        public List<Goods> goods = new ArrayList<Goods>();
    }

    public static class Ad {
        public String id, cityId, type, img, refId, title, content; // type "home" / "dwc"; cityId "" = all
        public int refType;
    }

    public static class CarBrand {
        public String id, parentId, name, icon, info;              // parentId "00" = root brand
    }

    public static class Car {
        public String id, userId, licencePlate, modelsId, name, icon, models;
        public String engineNumber, buyDate, currentMileage;
        public int isDefault;
    }

    public static class User {
        public String id, account, phone, password;                // password = MD5 hex (lower case)
        public String verify;                                      // token given at login
        public String nickName, sex, headImg, email, birthday;
        public BigDecimal money = BigDecimal.ZERO;
        public int accessPush = 1;
        public String created;
    }

    public static class Washer {
        public String id, cityId, name, img, tel, sex, score;
        public int totalOrderCnt;
    }

    /** Door-to-door order. Status: 2 waiting for washer, 1 accepted/unpaid, 4 paid, 7 washer on the way,
     *  9 washing, 5 washed (confirm), 11 confirmed (review), 10 reviewed, 12 complaint/refund in progress,
     *  6 refunded, 13 complaint rejected, 3 cancelled. */
    public static class DwcOrder {
        public String id, orderNo, userId, cityId, status, price, carType, carId, licencePlate, tel;
        public String stopPlace, washTime, lat, lng, created, day;
        public String acceptsTime = "", payTime = "", overTime = "", checkTime = "";
        public String score = "", commentInfo = "", complainContext = "", complainImg = "";
        public String payType = "", couponId = "", paidPrice = "", washerId = "";
        public List<String> beforeWashImgs = new ArrayList<String>();
        public List<String> afterWashImgs = new ArrayList<String>();
    }

    /** In-store payment or top-up. kind "shop" / "charge"; status 0 unpaid, 9 paid. */
    public static class ShopOrder {
        public String id, kind, userId, shopId, goodsId, couponId, cityId, price, payType, tradeNo, created;
        public String reachMoney = "0", payTime = "";
        public int status;
        public String commentScore = "", commentInfo = "";
    }

    public static class CouponCard {
        public String cardId, password, name, money, cityId;      // cityId "" = all cities
        public int count = 1, days = 30;                           // coupons issued, validity days
        public String activatedBy = "", activatedPlate = "";
    }

    /** status 0 usable, 1 not yet valid, 3 used, 4 expired; type "1" shop, "0" door wash, "" both. */
    public static class Coupon {
        public String id, userId, name, money, startDate, endDate, cityId = "", type = "", plate = "", cardId = "";
        public int status;
    }

    public static class RedPacket {
        public String id, userId, name, money, startDate, endDate, created;
        public int status;                                         // 0 usable, 3 used, 4 expired
    }

    public static class Comment {
        public String id, shopId, userId, orderId, score, info, created;
    }

    public static class Favourite {
        public String userId, type, refId;
    }

    public static class Message {
        public String id, userId, title, content, created;         // userId "" = everyone
        public List<String> readBy = new ArrayList<String>();
    }

    public static class PushParam {
        public String id, titleBar, type, url;
    }

    public static class Image {
        public String id, name, userId, file;                      // file: served as /img/<file>
        public transient byte[] data;
    }

    public static class Complaint {
        public String id, orderNo, userId, content, imgIds, created, status; // status 12 / 6 / 13
    }

    public static class AppVersionInfo {
        public String name, version, minVersion, updateUrl, appid, info;   // below minVersion = forced
    }

    // ---- data ----------------------------------------------------------------------------

    public AppVersionInfo appVersion = new AppVersionInfo();
    public Map<String, String> system = new LinkedHashMap<String, String>();
    public List<Area> distances = new ArrayList<Area>();          // distance ranges: id = metres
    public List<City> cities = new ArrayList<City>();
    public List<Shop> shops = new ArrayList<Shop>();
    public List<Ad> ads = new ArrayList<Ad>();
    public List<CarBrand> brands = new ArrayList<CarBrand>();
    public List<User> users = new ArrayList<User>();
    public List<Car> cars = new ArrayList<Car>();
    public Map<String, String> smsCodes = new LinkedHashMap<String, String>();  // phone -> last code
    public List<Washer> washers = new ArrayList<Washer>();
    public List<DwcOrder> dwcOrders = new ArrayList<DwcOrder>();
    public List<ShopOrder> shopOrders = new ArrayList<ShopOrder>();
    public List<CouponCard> couponCards = new ArrayList<CouponCard>();
    public List<Coupon> coupons = new ArrayList<Coupon>();
    public List<RedPacket> redPackets = new ArrayList<RedPacket>();
    public String redPacketMoney = "5";                            // what a user may claim once
    public List<Comment> comments = new ArrayList<Comment>();
    public List<Favourite> favourites = new ArrayList<Favourite>();
    public List<Message> messages = new ArrayList<Message>();
    public List<PushParam> pushParams = new ArrayList<PushParam>();
    public List<Image> images = new ArrayList<Image>();
    public List<Complaint> complaints = new ArrayList<Complaint>();
    public List<String> hotWords = new ArrayList<String>();       // when a city has none
    public int nextId = 1000;

    // ---- loading -------------------------------------------------------------------------

    /** Loads stubs/backend/seed.json (file), else the classpath resource backend/seed.json. */
    public static Store load() {
        try {
            File f = new File("stubs/backend/seed.json");
            if (f.isFile()) {
                return load(new InputStreamReader(Files.newInputStream(f.toPath()), StandardCharsets.UTF_8));
            }
            InputStream in = Store.class.getResourceAsStream("/backend/seed.json");
            if (in == null) {
                in = Store.class.getResourceAsStream("seed.json");
            }
            if (in == null) {
                throw new IllegalStateException("seed.json not found");
            }
            return load(new InputStreamReader(in, StandardCharsets.UTF_8));
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public static Store load(Reader r) throws java.io.IOException {
        try {
            Store s = new Gson().fromJson(r, Store.class);
            return s == null ? new Store() : s;
        } finally {
            r.close();
        }
    }

    // ---- lookups -------------------------------------------------------------------------

    public synchronized String newId() {
        return String.valueOf(++nextId);
    }

    public City city(String id) {
        for (City c : cities) if (c.id.equals(id)) return c;
        return null;
    }

    public City cityByName(String name) {
        if (name == null || name.length() == 0) return null;
        for (City c : cities) if (name.startsWith(c.name) || c.name.startsWith(name)) return c;
        return null;
    }

    /** The city nearest to a point (open or not). */
    public City nearestCity(double lat, double lng) {
        City best = null;
        double bd = Double.MAX_VALUE;
        for (City c : cities) {
            double d = distance(lat, lng, c.lat, c.lng);
            if (d < bd) { bd = d; best = c; }
        }
        return best;
    }

    public Shop shop(String id) {
        for (Shop s : shops) if (s.id.equals(id)) return s;
        return null;
    }

    public Shop shopByNo(String no) {
        for (Shop s : shops) if (no != null && (no.equals(s.shopNo) || no.equals(s.id))) return s;
        return null;
    }

    public Goods goods(String id) {
        for (Shop s : shops) for (Goods g : s.goods) if (g.id.equals(id)) return g;
        return null;
    }

    public CarBrand brand(String id) {
        for (CarBrand b : brands) if (b.id.equals(id)) return b;
        return null;
    }

    public List<CarBrand> brandChildren(String parentId) {
        List<CarBrand> l = new ArrayList<CarBrand>();
        for (CarBrand b : brands) if (b.parentId.equals(parentId)) l.add(b);
        return l;
    }

    public User user(String id) {
        for (User u : users) if (u.id.equals(id)) return u;
        return null;
    }

    public User userByAccount(String account) {
        for (User u : users) if (account != null && account.equals(u.account)) return u;
        return null;
    }

    public User userByPhone(String phone) {
        for (User u : users) if (phone != null && phone.equals(u.phone)) return u;
        return null;
    }

    public List<Car> carsOf(String userId) {
        List<Car> l = new ArrayList<Car>();
        for (Car c : cars) if (c.userId.equals(userId)) l.add(c);
        return l;
    }

    public DwcOrder dwcOrder(String orderNo) {
        for (DwcOrder o : dwcOrders) if (o.orderNo.equals(orderNo)) return o;
        return null;
    }

    public ShopOrder shopOrder(String id) {
        for (ShopOrder o : shopOrders) if (o.id.equals(id)) return o;
        return null;
    }

    public Coupon coupon(String id) {
        for (Coupon c : coupons) if (c.id.equals(id)) return c;
        return null;
    }

    public List<Coupon> couponsOf(String userId) {
        List<Coupon> l = new ArrayList<Coupon>();
        for (Coupon c : coupons) if (userId.equals(c.userId)) l.add(refresh(c));
        return l;
    }

    public List<RedPacket> redPacketsOf(String userId) {
        List<RedPacket> l = new ArrayList<RedPacket>();
        for (RedPacket r : redPackets) if (userId.equals(r.userId)) l.add(r);
        return l;
    }

    public List<Comment> commentsOf(String shopId) {
        List<Comment> l = new ArrayList<Comment>();
        for (Comment c : comments) if (c.shopId.equals(shopId)) l.add(c);
        return l;
    }

    public boolean isFavourite(String userId, String type, String refId) {
        for (Favourite f : favourites) {
            if (f.userId.equals(userId) && f.type.equals(type) && f.refId.equals(refId)) return true;
        }
        return false;
    }

    public List<Message> messagesOf(String userId) {
        List<Message> l = new ArrayList<Message>();
        for (Message m : messages) if (m.userId == null || m.userId.length() == 0 || m.userId.equals(userId)) l.add(m);
        return l;
    }

    public Message message(String id) {
        for (Message m : messages) if (m.id.equals(id)) return m;
        return null;
    }

    public PushParam pushParam(String id) {
        for (PushParam p : pushParams) if (p.id.equals(id)) return p;
        return null;
    }

    public Image image(String idOrFile) {
        for (Image i : images) if (i.id.equals(idOrFile) || idOrFile.equals(i.file)) return i;
        return null;
    }

    public Washer washer(String id) {
        for (Washer w : washers) if (w.id.equals(id)) return w;
        return null;
    }

    /** The user's door-to-door order that is not finished yet (newest), or null. */
    public DwcOrder openDwcOrder(String userId) {
        DwcOrder found = null;
        for (DwcOrder o : dwcOrders) {
            if (o.userId.equals(userId) && java.util.Arrays.asList("2", "1", "4", "7", "9", "5").contains(o.status)) found = o;
        }
        return found;
    }

    /** Door-to-door orders of a city booked today that are not cancelled. */
    public int dwcOrdersToday(String cityId) {
        int n = 0;
        String today = today();
        for (DwcOrder o : dwcOrders) if (o.cityId.equals(cityId) && today.equals(o.day) && !"3".equals(o.status)) n++;
        return n;
    }

    /** Coupon status from its dates (1 not yet, 4 expired) unless used. */
    public Coupon refresh(Coupon c) {
        if (c.status == 3) return c;
        String d = today();
        if (c.endDate != null && c.endDate.compareTo(d) < 0) c.status = 4;
        else if (c.startDate != null && c.startDate.compareTo(d) > 0) c.status = 1;
        else c.status = 0;
        return c;
    }

    // ---- shared actions (API handlers and pages) ---------------------------------------

    public boolean hasClaimedRedPacket(String userId) {
        for (RedPacket r : redPackets) if (userId.equals(r.userId)) return true;
        return false;
    }

    /** The once-per-user red packet of the activity page; null when already claimed. */
    public synchronized RedPacket claimRedPacket(User u) {
        if (hasClaimedRedPacket(u.id)) return null;
        RedPacket r = new RedPacket();
        r.id = "rp" + newId();
        r.userId = u.id;
        r.name = redPacketMoney + "元红包";
        r.money = redPacketMoney;
        r.created = now();
        r.startDate = today();
        r.endDate = daysFromToday(30);
        redPackets.add(r);
        return r;
    }

    public RedPacket redPacket(String id) {
        for (RedPacket r : redPackets) if (r.id.equals(id)) return r;
        return null;
    }

    /** Marks the coupon or red packet with this id used. */
    public void useDiscount(String id) {
        if (id == null || id.length() == 0) return;
        Coupon c = coupon(id);
        if (c != null) c.status = 3;
        RedPacket r = redPacket(id);
        if (r != null) r.status = 3;
    }

    /** A shop payment or top-up is paid: balance, coupon and shop counters follow. */
    public synchronized void settleShopOrder(ShopOrder o) {
        if (o.status == 9) return;
        o.status = 9;
        o.payTime = now();
        if ("charge".equals(o.kind)) {
            User u = user(o.userId);
            u.money = u.money.add(new BigDecimal(o.reachMoney));
            notify(o.userId, "充值成功", "充值" + o.price + "元，到账" + o.reachMoney + "元。");
        } else {
            useDiscount(o.couponId);
            Shop s = shop(o.shopId);
            if (s != null) s.totalOrderCnt++;
            if ("5".equals(o.payType)) {
                City c = city(o.cityId);
                if (c != null && c.abcCount > 0) c.abcCount--;
            }
        }
    }

    /** A door-to-door order is paid: 1 -> 4. */
    public synchronized void settleDwcOrder(DwcOrder o) {
        if (!"1".equals(o.status)) return;
        o.status = "4";
        o.payTime = now();
        useDiscount(o.couponId);
        if ("6".equals(o.payType)) {
            City c = city(o.cityId);
            if (c != null && c.cgbCount > 0) c.cgbCount--;
        }
    }

    /** The bank (ABC / GF) reports an order paid, in tests only (its pages answer unpaid); false when no such order. */
    public synchronized boolean bankPaid(String orderIdOrNo) {
        ShopOrder so = shopOrder(orderIdOrNo);
        if (so != null) { settleShopOrder(so); return true; }
        DwcOrder d = dwcOrder(orderIdOrNo);
        if (d != null) { settleDwcOrder(d); return true; }
        return false;
    }

    public Message notify(String userId, String title, String content) {
        Message m = new Message();
        m.id = "n" + newId();
        m.userId = userId;
        m.title = title;
        m.content = content;
        m.created = now();
        messages.add(m);
        return m;
    }

    // ---- test helpers: move a door-to-door order ----------------------------------------

    /** A washer of the order's city accepts the order: 2 -> 1 (unpaid). */
    public synchronized DwcOrder assignWasher(String orderNo) {
        DwcOrder o = dwcOrder(orderNo);
        for (Washer w : washers) if (w.cityId.equals(o.cityId)) { o.washerId = w.id; break; }
        o.acceptsTime = now();
        o.status = "1";
        notify(o.userId, "洗车师已接单", "订单" + o.orderNo + "已被接单，请支付。");
        return o;
    }

    /** The washer starts washing a paid order: -> 9. */
    public synchronized DwcOrder startWashing(String orderNo) {
        DwcOrder o = dwcOrder(orderNo);
        o.status = "9";
        o.beforeWashImgs.add("/img/wash_before.png");
        return o;
    }

    /** The washer is done: -> 5 (customer confirms). */
    public synchronized DwcOrder finishWashing(String orderNo) {
        DwcOrder o = dwcOrder(orderNo);
        o.status = "5";
        o.overTime = now();
        o.afterWashImgs.add("/img/wash_after.png");
        Washer w = washer(o.washerId);
        if (w != null) w.totalOrderCnt++;
        return o;
    }

    /** Decides a complaint (status 12): accepted -> 6 with refund to the balance, else 13. */
    public synchronized DwcOrder decideComplaint(String orderNo, boolean accept) {
        DwcOrder o = dwcOrder(orderNo);
        o.status = accept ? "6" : "13";
        if (accept && o.paidPrice.length() > 0) {
            User u = user(o.userId);
            u.money = u.money.add(new BigDecimal(o.paidPrice));
        }
        for (Complaint c : complaints) if (c.orderNo.equals(orderNo)) c.status = o.status;
        return o;
    }

    /** Sets any status (tests). */
    public synchronized DwcOrder setDwcStatus(String orderNo, String status) {
        DwcOrder o = dwcOrder(orderNo);
        o.status = status;
        return o;
    }

    // ---- utilities -----------------------------------------------------------------------

    public static double distance(double lat1, double lng1, double lat2, double lng2) {
        double r = 6371000.0;
        double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * r * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    public static String md5(String s) {
        try {
            byte[] d = MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : d) sb.append(String.format("%02x", b & 0xff));
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static final SecureRandom RANDOM = new SecureRandom();

    public static String token() {
        return Long.toHexString(RANDOM.nextLong() & Long.MAX_VALUE) + Long.toHexString(System.nanoTime());
    }

    public static String digits(int n) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < n; i++) sb.append(RANDOM.nextInt(10));
        return sb.toString();
    }

    public static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    public static String today() {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date());
    }

    public static String daysFromToday(int days) {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis() + days * 86400000L));
    }

    public static String money(BigDecimal m) {
        return m.setScale(2, java.math.RoundingMode.HALF_UP).toPlainString();
    }
}
