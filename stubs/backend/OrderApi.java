// Stand-in for the app's unavailable backend: coupons, red packets, in-store payments, top-ups,
// bank payments and the door-to-door wash orders with their states.
package backend;

import com.alvinor.wifi.probuffer.storm.MBProperty;
import com.alvinor.wifi.probuffer.storm.MXCoupons;
import com.alvinor.wifi.probuffer.storm.MXOrder;
import com.alvinor.wifi.probuffer.storm.MXOrderDWC;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.protobuf.MessageLite;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import static backend.BackendServer.dec;
import static backend.BackendServer.fail;
import static backend.BackendServer.num;
import static backend.BackendServer.nz;

class OrderApi {

    static void register(Map<String, BackendServer.Api> m) {
        m.put("MXCouponsList", OrderApi::couponsList);
        m.put("MXMyCouponsList", OrderApi::myCouponsList);
        m.put("MEGetUsableCouponsList", OrderApi::usableCouponsList);
        m.put("MXActCouponsCard", OrderApi::activateCard);
        m.put("MXShopCheck", OrderApi::shopCheck);
        m.put("MXUserCharge", OrderApi::userCharge);
        m.put("MXPayOrderUpdate", OrderApi::payOrderUpdate);
        m.put("MXABCQueryOrder", OrderApi::bankQuery);
        m.put("MEGetDwcOrderCnt", OrderApi::dwcOrderCnt);
        m.put("MXDCWAddOrder", OrderApi::dwcAddOrder);
        m.put("MXDCWOrder", OrderApi::dwcOrder);
        m.put("MXDCWCancelOrder", OrderApi::dwcCancel);
        m.put("MXDCWPay", OrderApi::dwcPay);
        m.put("MXDCWOrderCheck", OrderApi::dwcCheck);
        m.put("MXDCWAddComment", OrderApi::dwcComment);
        m.put("MBComplain", OrderApi::complain);
    }

    static final BigDecimal ABC_PRICE = new BigDecimal("29.9"), CGB_PRICE = new BigDecimal("0.01");

    // ---- coupons and red packets ---------------------------------------------------------

    /** The user's first usable coupon for a city and use ("1" shop, "0" door wash). */
    static Store.Coupon usableCoupon(Store s, String userId, String cityId, String type) {
        for (Store.Coupon q : s.couponsOf(userId)) if (applies(q, cityId, type)) return q;
        return null;
    }

    static boolean applies(Store.Coupon q, String cityId, String type) {
        return q.status == 0 && (nz(q.cityId).length() == 0 || q.cityId.equals(cityId))
                && (nz(q.type).length() == 0 || q.type.equals(type));
    }

    static MXCoupons.MsgCouponsInfo.Builder couponInfo(Store s, Store.Coupon q) {
        Store.City city = s.city(nz(q.cityId));
        return MXCoupons.MsgCouponsInfo.newBuilder().setId(q.id).setName(nz(q.name)).setMoney(nz(q.money))
                .setStartDate(nz(q.startDate)).setEndDate(nz(q.endDate)).setIsEnable(q.status)
                .setAddressStr(city == null ? "全国通用" : city.name + "可用");
    }

    static MessageLite couponsList(BackendServer.Call c) {
        int status = num(c.p("status"), 0);
        MXCoupons.MsgCouponsList.Builder b = MXCoupons.MsgCouponsList.newBuilder();
        for (Store.Coupon q : c.store.couponsOf(c.needUser().id)) if (q.status == status) b.addCoupons(couponInfo(c.store, q));
        return b.setCnt(b.getCouponsCount()).build();
    }

    /** All coupons of the user, newest first, paged. */
    static MessageLite myCouponsList(BackendServer.Call c) {
        List<Store.Coupon> all = c.store.couponsOf(c.needUser().id);
        Collections.reverse(all);
        int size = num(c.p("pageLength"), 10), page = Math.max(1, num(c.p("currentPageNo"), 1));
        if (size <= 0) size = 10;
        MXCoupons.MsgCouponsList.Builder b = MXCoupons.MsgCouponsList.newBuilder();
        for (int i = (page - 1) * size; i < Math.min(all.size(), page * size); i++) b.addCoupons(couponInfo(c.store, all.get(i)));
        return b.build();
    }

    /** belongs "2": coupons usable for this city and type; otherwise the user's usable red packets. */
    static MessageLite usableCouponsList(BackendServer.Call c) {
        Store s = c.store;
        MXCoupons.MsgCouponsList.Builder b = MXCoupons.MsgCouponsList.newBuilder().setTips("");
        if (c.user == null) return b.setCnt(0).setCanGetRedEnvelope(0).build();
        Store.City city = s.city(c.p("addressId"));
        String cityId = city == null ? "" : city.id;
        if ("2".equals(c.p("belongs"))) {
            for (Store.Coupon q : s.couponsOf(c.user.id)) if (applies(q, cityId, c.p("type"))) b.addCoupons(couponInfo(s, q));
            return b.setCnt(b.getCouponsCount()).setCanGetRedEnvelope(0).build();
        }
        String today = Store.today();
        for (Store.RedPacket r : s.redPacketsOf(c.user.id)) {
            if (r.status == 0 && nz(r.endDate).compareTo(today) >= 0) {
                b.addCoupons(MXCoupons.MsgCouponsInfo.newBuilder().setId(r.id).setName(nz(r.name)).setMoney(r.money)
                        .setStartDate(nz(r.startDate)).setEndDate(nz(r.endDate)).setIsEnable(0).setAddressStr("全国通用"));
            }
        }
        boolean canGet = !s.hasClaimedRedPacket(c.user.id);
        int n = b.getCouponsCount();
        return b.setCnt(n).setCanGetRedEnvelope(canGet ? 1 : 0)
                .setTips(n > 0 ? "您有" + n + "个红包可用" : canGet ? "有红包免费领取哦" : "").build();
    }

    /** Activates a prepaid card once: its coupons go to the user, tied to the chosen plate. */
    static MessageLite activateCard(BackendServer.Call c) {
        Store s = c.store;
        Store.User u = c.needUser();
        Store.CouponCard card = null;
        for (Store.CouponCard k : s.couponCards) if (k.cardId.equals(c.p("cardId"))) card = k;
        if (card == null || !card.password.equals(c.p("password"))) throw fail("卡号或密码错误");
        if (nz(card.activatedBy).length() > 0) throw fail("该卡已激活");
        card.activatedBy = u.id;
        card.activatedPlate = c.p("carBrand");
        for (int i = 0; i < card.count; i++) {
            Store.Coupon q = new Store.Coupon();
            q.id = "q" + s.newId();
            q.userId = u.id;
            q.name = card.name;
            q.money = card.money;
            q.cityId = nz(card.cityId);
            q.plate = card.activatedPlate;
            q.cardId = card.cardId;
            q.startDate = Store.today();
            q.endDate = Store.daysFromToday(card.days);
            s.coupons.add(q);
        }
        s.notify(u.id, "洗车券已到账", "卡号" + card.cardId + "激活成功，" + card.count + "张" + card.name + "已到账。");
        return null;
    }

    // ---- in-store payments and top-ups ---------------------------------------------------

    /** A shop payment: price must match goods / coupon / red packet / ABC; balance pays at once. */
    static MessageLite shopCheck(BackendServer.Call c) {
        Store s = c.store;
        Store.User u = c.needUser();
        Store.Shop shop = ShopApi.needShop(c, c.p("shopId"));
        if (shop.isBusiness != 1) throw fail("商家暂停营业");
        String payType = c.p("payType");
        if (!"1 2 3 5".contains(payType) || payType.length() != 1) throw fail("不支持的支付方式");
        Store.Goods goods = null;
        if (c.p("goodsId").length() > 0) {
            for (Store.Goods g : shop.goods) if (g.id.equals(c.p("goodsId"))) goods = g;
            if (goods == null) throw fail("服务项目不存在");
        }
        BigDecimal expected = dec(goods != null ? goods.discountPrice : shop.discountPrice, "价格");
        String discount = "";
        if (payType.equals("5")) {
            Store.City city = shop.cityId == null ? null : s.city(shop.cityId);
            com.alvinor.wifi.probuffer.storm.MXABCInfo.MsgABCInfo abc =
                    (com.alvinor.wifi.probuffer.storm.MXABCInfo.MsgABCInfo) ShopApi.abcStatus(withCity(c, city));
            if (abc.getAbcSwitch() != 1 || abc.getSurplusCount() <= 0 || abc.getNextUseDate().length() > 0) {
                throw fail("农行优惠今日不可用");
            }
            expected = ABC_PRICE;
        } else if (c.p("couponsId").length() > 0) {
            discount = c.p("couponsId");
            Store.Coupon q = s.coupon(discount);
            Store.RedPacket r = s.redPacket(discount);
            if (q != null && u.id.equals(q.userId)) {
                s.refresh(q);
                if (!applies(q, shop.cityId, "1")) throw fail("优惠券不可用");
                if (goods != null && goods.isTicket != 1) throw fail("该项目不能使用洗车券");
                expected = dec(q.money, "优惠券金额");
            } else if (r != null && u.id.equals(r.userId) && r.status == 0) {
                expected = expected.subtract(dec(r.money, "红包金额")).max(CGB_PRICE);
            } else {
                throw fail("优惠券不可用");
            }
        }
        BigDecimal sent = dec(c.p("price"), "价格");
        if (sent.compareTo(expected) != 0) throw fail("价格有误，应付" + Store.money(expected) + "元");
        Store.ShopOrder o = newOrder(s, "shop", u, expected, payType);
        o.shopId = shop.id;
        o.goodsId = goods == null ? "" : goods.id;
        o.couponId = discount;
        o.cityId = shop.cityId;
        if (payType.equals("1") || expected.signum() == 0) {
            if (u.money.compareTo(expected) < 0) throw fail("余额不足");
            s.shopOrders.add(o);
            u.money = u.money.subtract(expected);
            s.settleShopOrder(o);
        } else {
            s.shopOrders.add(o);
        }
        return orderInfo(o);
    }

    static BackendServer.Call withCity(BackendServer.Call c, Store.City city) {
        BackendServer.Call x = new BackendServer.Call();
        x.store = c.store;
        x.user = c.user;
        x.method = c.method;
        x.params.put("addressId", city == null ? "" : city.id);
        return x;
    }

    static Store.ShopOrder newOrder(Store s, String kind, Store.User u, BigDecimal price, String payType) {
        Store.ShopOrder o = new Store.ShopOrder();
        o.id = "O" + s.newId();
        o.kind = kind;
        o.userId = u.id;
        o.price = Store.money(price);
        o.payType = payType;
        o.created = Store.now();
        o.tradeNo = payType.equals("3") ? "TN" + Store.digits(18) : "";
        return o;
    }

    static MXOrder.MsgOrder orderInfo(Store.ShopOrder o) {
        return MXOrder.MsgOrder.newBuilder().setId(o.id).setTradeNo(nz(o.tradeNo)).setIsPaid(o.status == 9 ? 1 : 0)
                .setPrice(o.price).build();
    }

    /** A top-up by Alipay (2) or UnionPay (3); reachMoney, what reaches the account, must be the recharge activity's. */
    static MessageLite userCharge(BackendServer.Call c) {
        Store.User u = c.needUser();
        String payType = c.p("payType");
        if (!payType.equals("2") && !payType.equals("3")) throw fail("不支持的支付方式");
        BigDecimal price = dec(c.p("price"), "金额");
        if (price.signum() <= 0) throw fail("请选择充值金额");
        BigDecimal reach = price;
        String json = c.store.system.get("system.activity.recharge");
        if (json != null && json.length() > 0) {
            for (JsonElement e : new Gson().fromJson(json, JsonElement.class).getAsJsonArray()) {
                if (price.compareTo(new BigDecimal(e.getAsJsonObject().get("price").getAsString())) == 0) {
                    reach = new BigDecimal(e.getAsJsonObject().get("reachMoney").getAsString());
                }
            }
        }
        BigDecimal sent = c.p("reachMoney").length() == 0 ? price : dec(c.p("reachMoney"), "到账金额");
        if (sent.compareTo(reach) != 0) throw fail("到账金额有误");
        Store.ShopOrder o = newOrder(c.store, "charge", u, price, payType);
        o.reachMoney = Store.money(reach);
        o.shopId = "";
        o.goodsId = "";
        o.couponId = "";
        o.cityId = "";
        c.store.shopOrders.add(o);
        return orderInfo(o);
    }

    /** The client reports a payment SDK result; tradeStatus 9 = paid. */
    static MessageLite payOrderUpdate(BackendServer.Call c) {
        Store s = c.store;
        Store.User u = c.needUser();
        String id = c.p("orderId");
        Store.ShopOrder o = s.shopOrder(id);
        Store.DwcOrder d = s.dwcOrder(id);
        if ((o == null || !u.id.equals(o.userId)) && (d == null || !u.id.equals(d.userId))) throw fail("订单不存在");
        if (!"9".equals(c.p("tradeStatus"))) return null;
        if (o != null) {
            if (c.p("tradeNo").length() > 0) o.tradeNo = c.p("tradeNo");
            s.settleShopOrder(o);
        } else {
            s.settleDwcOrder(d);
        }
        return null;
    }

    /** Bank gateway result (ABC shop orders, GF door-wash orders): 0 paid, 200 not paid. */
    static MessageLite bankQuery(BackendServer.Call c) {
        String id = c.p("orderNo");
        Store.ShopOrder o = c.store.shopOrder(id);
        Store.DwcOrder d = c.store.dwcOrder(id);
        if (o == null && d == null) throw fail("订单不存在");
        boolean paid = o != null ? o.status == 9 : !"1".equals(d.status) && !"2".equals(d.status) && !"3".equals(d.status);
        if (!paid) throw new BackendServer.ApiError(BackendServer.ERR_CANCEL, "交易取消");
        return null;
    }

    // ---- door-to-door wash ---------------------------------------------------------------

    static Store.City dwcCity(BackendServer.Call c) {
        Store.City city = c.store.city(c.p("addressId"));
        if (city == null) throw fail("城市不存在");
        return city;
    }

    /** Today's quota and what is left for the city, plus the user's unfinished order. */
    static MessageLite dwcOrderCnt(BackendServer.Call c) {
        Store.City city = dwcCity(c);
        int left = Math.max(0, city.dwcDailyLimit - c.store.dwcOrdersToday(city.id));
        MBProperty.MsgPropertyList.Builder b = MBProperty.MsgPropertyList.newBuilder()
                .addList(MBProperty.MsgProperty.newBuilder().setName("doorCarWash.total.cnt").setValue(String.valueOf(city.dwcDailyLimit)))
                .addList(MBProperty.MsgProperty.newBuilder().setName("doorCarWash.Surplus.cnt").setValue(String.valueOf(left)));
        Store.DwcOrder open = c.user == null ? null : c.store.openDwcOrder(c.user.id);
        if (open != null) b.setDwcOrder(dwcInfo(c.store, open));
        return b.build();
    }

    static MessageLite dwcAddOrder(BackendServer.Call c) {
        Store s = c.store;
        Store.User u = c.needUser();
        Store.City city = dwcCity(c);
        if (!city.open || !"1".equals(city.props.get("hasDoorCarWash"))) throw fail("该城市暂未开通上门洗车");
        if (s.openDwcOrder(u.id) != null) throw fail("您有订单未完成");
        if (s.dwcOrdersToday(city.id) >= city.dwcDailyLimit) throw fail("今日已抢完");
        if (c.p("licencePlate").length() < 7) throw fail("车牌号码不完整，请补全车牌号码");
        if (c.p("stopPlace").length() == 0) throw fail("请填写停车地址");
        if (c.p("washTime").length() == 0) throw fail("洗车时间不确定，请补全洗车时间");
        if (!c.p("tel").matches("\\d{11}")) throw fail("请填写联系电话");
        String carType = c.p("carType").equals("2") ? "2" : "1";
        String price = city.props.get(carType.equals("2") ? "doorCarWash.suv.price" : "doorCarWash.price");
        BigDecimal expected = dec(nz(price), "价格");
        if (c.p("price").length() > 0 && dec(c.p("price"), "价格").compareTo(expected) != 0) throw fail("价格已变动，请刷新");
        Store.DwcOrder o = new Store.DwcOrder();
        o.id = s.newId();
        o.orderNo = "D" + Store.today().replace("-", "") + o.id;
        o.userId = u.id;
        o.cityId = city.id;
        o.status = "2";
        o.price = Store.money(expected);
        o.carType = carType;
        o.carId = c.p("carbrandId");
        o.licencePlate = c.p("licencePlate");
        o.tel = c.p("tel");
        o.stopPlace = c.p("stopPlace");
        o.washTime = c.p("washTime");
        o.lat = c.p("lat");
        o.lng = c.p("lng");
        o.created = Store.now();
        o.day = Store.today();
        s.dwcOrders.add(o);
        return dwcInfo(s, o);
    }

    static Store.DwcOrder ownOrder(BackendServer.Call c, String orderNo) {
        Store.User u = c.needUser();
        Store.DwcOrder o = c.store.dwcOrder(orderNo);
        if (o == null || !o.userId.equals(u.id)) throw fail("订单不存在");
        return o;
    }

    static MessageLite dwcOrder(BackendServer.Call c) {
        return dwcInfo(c.store, ownOrder(c, c.p("orderNo")));
    }

    /** Cancel while waiting for a washer (2) or for payment (1). */
    static MessageLite dwcCancel(BackendServer.Call c) {
        Store.DwcOrder o = ownOrder(c, c.p("orderNo"));
        if (!o.status.equals("2") && !o.status.equals("1")) throw fail("订单当前状态不能取消");
        o.status = "3";
        return dwcInfo(c.store, o);
    }

    /** Pay an accepted order (1): balance (1) settles now -> 4; GF (6, 0.01) / Alipay / UnionPay wait for the bank. */
    static MessageLite dwcPay(BackendServer.Call c) {
        Store s = c.store;
        Store.User u = c.needUser();
        Store.DwcOrder o = ownOrder(c, c.p("orderNo"));
        if (!o.status.equals("1")) throw fail("订单当前状态不能支付");
        String payType = c.p("payType");
        if (!payType.equals("1") && !payType.equals("2") && !payType.equals("3") && !payType.equals("6")) throw fail("不支持的支付方式");
        BigDecimal expected = dec(o.price, "价格");
        String coupon = c.p("couponsId");
        if (coupon.length() > 0) {
            Store.Coupon q = s.coupon(coupon);
            if (q == null || !u.id.equals(q.userId) || !applies(s.refresh(q), o.cityId, "0")) throw fail("洗车券不可用");
            expected = dec(q.money, "洗车券金额");
        } else if (payType.equals("6")) {
            Store.City city = s.city(o.cityId);
            com.alvinor.wifi.probuffer.storm.MXCGBInfo.MsgCGBInfo cgb =
                    (com.alvinor.wifi.probuffer.storm.MXCGBInfo.MsgCGBInfo) ShopApi.cgbStatus(withCity(c, city));
            if (cgb.getCgbSwitch() != 1 || cgb.getSurplusCount() <= 0 || cgb.getNextUseDate().length() > 0) {
                throw fail("广发优惠今日不可用");
            }
            expected = CGB_PRICE;
        }
        if (dec(c.p("price"), "价格").compareTo(expected) != 0) throw fail("价格有误，应付" + Store.money(expected) + "元");
        o.payType = payType;
        o.couponId = coupon;
        o.paidPrice = Store.money(expected);
        if (payType.equals("1") || expected.signum() == 0) {
            if (u.money.compareTo(expected) < 0) throw fail("余额不足");
            u.money = u.money.subtract(expected);
            s.settleDwcOrder(o);
        }
        return dwcInfo(s, o);
    }

    /** The customer confirms the finished wash: 5 -> 11. */
    static MessageLite dwcCheck(BackendServer.Call c) {
        Store.DwcOrder o = ownOrder(c, c.p("orderNo"));
        if (!o.status.equals("5")) throw fail("订单当前状态不能确认");
        o.status = "11";
        o.checkTime = Store.now();
        return dwcInfo(c.store, o);
    }

    /** Review after confirming: 11 -> 10. */
    static MessageLite dwcComment(BackendServer.Call c) {
        Store.DwcOrder o = ownOrder(c, c.p("orderNo"));
        if (!o.status.equals("11")) throw fail("订单当前状态不能评价");
        double score = BackendServer.dbl(c.p("score"), -1);     // the rating bar sends "4.0"
        if (score < 0 || score > 5) throw fail("评分有误");
        o.score = c.p("score");
        o.commentInfo = c.p("commentInfo");
        o.status = "10";
        return null;
    }

    /** Body: MsgDwcOrder{orderNo, complainContext, complainImg "id1,id2"}; 5 -> 12. */
    static MessageLite complain(BackendServer.Call c) throws Exception {
        Store s = c.store;
        MXOrderDWC.MsgDwcOrder in = MXOrderDWC.MsgDwcOrder.parseFrom(c.body);
        Store.DwcOrder o = ownOrder(c, in.getOrderNo());
        if (!o.status.equals("5")) throw fail("订单当前状态不能申诉");
        if (in.getComplainContext().trim().length() == 0) throw fail("申诉内容不能为空");
        List<String> ids = new ArrayList<String>();
        for (String id : in.getComplainImg().split(",")) {
            if (id.trim().length() == 0) continue;
            if (s.image(id.trim()) == null) throw fail("图片不存在");
            ids.add(id.trim());
        }
        if (ids.isEmpty()) throw fail("请上传图片");
        o.complainContext = in.getComplainContext().trim();
        o.complainImg = join(ids);
        o.status = "12";
        Store.Complaint k = new Store.Complaint();
        k.id = "k" + s.newId();
        k.orderNo = o.orderNo;
        k.userId = o.userId;
        k.content = o.complainContext;
        k.imgIds = o.complainImg;
        k.created = Store.now();
        k.status = "12";
        s.complaints.add(k);
        return dwcInfo(s, o);
    }

    static String join(List<String> l) {
        StringBuilder b = new StringBuilder();
        for (String x : l) b.append(b.length() == 0 ? "" : ",").append(x);
        return b.toString();
    }

    static MXOrderDWC.MsgDwcOrder dwcInfo(Store s, Store.DwcOrder o) {
        MXOrderDWC.MsgDwcOrder.Builder b = MXOrderDWC.MsgDwcOrder.newBuilder().setId(o.id).setOrderNo(o.orderNo)
                .setStatus(o.status).setPrice(nz(o.price)).setLicencePlate(nz(o.licencePlate)).setTel(nz(o.tel))
                .setStopPlace(nz(o.stopPlace)).setWashTime(nz(o.washTime)).setAcceptsTime(nz(o.acceptsTime))
                .setPayTime(nz(o.payTime)).setOverTime(nz(o.overTime)).setCheckTime(nz(o.checkTime))
                .setScore(nz(o.score)).setCommentInfo(nz(o.commentInfo)).setComplainContext(nz(o.complainContext))
                .setComplainImg(nz(o.complainImg)).addAllBeforeWashImgs(o.beforeWashImgs).addAllAfterWashImgs(o.afterWashImgs);
        for (String id : nz(o.complainImg).split(",")) {
            Store.Image img = id.length() == 0 ? null : s.image(id);
            if (img != null) b.addComplainImgs("/img/" + img.file);
        }
        Store.Washer w = s.washer(nz(o.washerId));
        if (w != null) {
            b.setStormBorInfo(MXOrderDWC.MsgStormBorInfo.newBuilder().setId(w.id).setName(nz(w.name)).setImg(nz(w.img))
                    .setTel(nz(w.tel)).setSex(nz(w.sex)).setTotalOrderCnt(w.totalOrderCnt).setScore(nz(w.score)));
        }
        return b.build();
    }
}
