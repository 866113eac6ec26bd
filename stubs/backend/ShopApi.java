// Stand-in for the app's unavailable backend: cities, ads, shops, goods, favourites, shop
// comments, hot search words and the bank promotion switches.
package backend;

import com.alvinor.wifi.probuffer.storm.MBAddress;
import com.alvinor.wifi.probuffer.storm.MBProperty;
import com.alvinor.wifi.probuffer.storm.MXABCInfo;
import com.alvinor.wifi.probuffer.storm.MXAds;
import com.alvinor.wifi.probuffer.storm.MXCGBInfo;
import com.alvinor.wifi.probuffer.storm.MXHotSearch;
import com.alvinor.wifi.probuffer.storm.MXShop;
import com.google.protobuf.MessageLite;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static backend.BackendServer.dbl;
import static backend.BackendServer.fail;
import static backend.BackendServer.num;
import static backend.BackendServer.nz;

class ShopApi {

    static void register(Map<String, BackendServer.Api> m) {
        m.put("MEGetAddressId", ShopApi::getAddressId);
        m.put("MEAddress", ShopApi::address);
        m.put("MXAdsList", ShopApi::adsList);
        m.put("MXShopList", ShopApi::shopList);
        m.put("MXShopDetail", ShopApi::shopDetail);
        m.put("MXPay", ShopApi::payShop);
        m.put("MXGoodsList", ShopApi::goodsList);
        m.put("MXShopGoodsList", ShopApi::shopGoodsList);
        m.put("MXFavoritesAdd", ShopApi::favoritesAdd);
        m.put("MXFavoritesRemove", ShopApi::favoritesRemove);
        m.put("MXAddComment", ShopApi::addComment);
        m.put("MXHotSearch", ShopApi::hotSearch);
        m.put("MXABCStatus", ShopApi::abcStatus);
        m.put("MXCGBStatus", ShopApi::cgbStatus);
    }

    // ---- cities --------------------------------------------------------------------------

    /** The city named by addressId / city name, else the nearest to lat/lng, else null. */
    static Store.City city(BackendServer.Call c) {
        Store.City city = c.store.city(c.p("addressId"));
        if (city == null) city = c.store.cityByName(c.p("city"));
        return city;
    }

    /** City from addressId, else nearest to lat/lng, else the first open city. */
    static MessageLite getAddressId(BackendServer.Call c) {
        Store s = c.store;
        Store.City city = s.city(c.p("addressId"));
        double lat = dbl(c.p("lat"), 0), lng = dbl(c.p("lng"), 0);
        if (city == null && lat >= 1 && lng >= 1) city = s.nearestCity(lat, lng);
        if (city == null) for (Store.City x : s.cities) if (x.open && city == null) city = x;
        if (city == null) throw fail("暂无服务城市");
        MBAddress.MsgAddress.Builder b = MBAddress.MsgAddress.newBuilder().setId(city.id).setName(city.name);
        if (city.open) {
            Map<String, String> props = new LinkedHashMap<String, String>(city.props);
            props.put("isOpen", "1");
            props.put("doorCarWash.total.cnt", String.valueOf(city.dwcDailyLimit));
            b.addPList(props(props));
        } else {
            Map<String, String> closed = new LinkedHashMap<String, String>();
            closed.put("isOpen", "0");
            b.addPList(props(closed));
        }
        return b.build();
    }

    static MBProperty.MsgPropertyList.Builder props(Map<String, String> m) {
        MBProperty.MsgPropertyList.Builder b = MBProperty.MsgPropertyList.newBuilder();
        for (Map.Entry<String, String> e : m.entrySet()) {
            b.addList(MBProperty.MsgProperty.newBuilder().setName(e.getKey()).setValue(nz(e.getValue())));
        }
        return b;
    }

    /** id "" = the open cities; id = a city: [0] distance ranges, [1] the city's districts. */
    static MessageLite address(BackendServer.Call c) {
        Store s = c.store;
        MBAddress.MsgAddressList.Builder b = MBAddress.MsgAddressList.newBuilder();
        String id = c.p("id");
        if (id.length() == 0) {
            for (Store.City x : s.cities) if (x.open) b.addAddress(MBAddress.MsgAddress.newBuilder().setId(x.id).setName(x.name));
            return b.build();
        }
        Store.City city = s.city(id);
        if (city == null) throw fail("城市不存在");
        MBAddress.MsgAddress.Builder near = MBAddress.MsgAddress.newBuilder().setId("").setName("附近");
        for (Store.Area a : s.distances) near.addChildAddress(MBAddress.MsgAddress.newBuilder().setId(a.id).setName(a.name));
        MBAddress.MsgAddress.Builder areas = MBAddress.MsgAddress.newBuilder().setId(city.id).setName(city.name);
        areas.addChildAddress(MBAddress.MsgAddress.newBuilder().setId("").setName("全城"));
        for (Store.Area a : city.areas) areas.addChildAddress(MBAddress.MsgAddress.newBuilder().setId(a.id).setName(a.name));
        return b.addAddress(near).addAddress(areas).build();
    }

    static MessageLite adsList(BackendServer.Call c) {
        Store.City city = city(c);
        String type = c.p("adsType").length() == 0 ? "home" : c.p("adsType");
        MXAds.MsgAdsList.Builder b = MXAds.MsgAdsList.newBuilder();
        for (Store.Ad a : c.store.ads) {
            boolean here = nz(a.cityId).length() == 0 || (city != null && a.cityId.equals(city.id));
            if (here && type.equals(a.type)) {
                b.addList(MXAds.MsgAdsInfo.newBuilder().setId(a.id).setImg(nz(a.img)).setRefType(a.refType).setRefId(nz(a.refId)));
            }
        }
        return b.build();
    }

    static MessageLite hotSearch(BackendServer.Call c) {
        Store.City city = city(c);
        List<String> words = city != null && !city.hotWords.isEmpty() ? city.hotWords : c.store.hotWords;
        return MXHotSearch.MsgHotSearch.newBuilder().addAllList(words).build();
    }

    // ---- shops ---------------------------------------------------------------------------

    /** Filter by city, area, distance, flags, keyword, favourites; sort by orderType; page. */
    static MessageLite shopList(BackendServer.Call c) {
        Store s = c.store;
        Store.City city = city(c);
        final double lat = dbl(c.p("lat"), 0), lng = dbl(c.p("lng"), 0);
        final boolean located = lat >= 1 && lng >= 1;
        double maxDist = dbl(c.p("distance"), 0);
        String abbr = c.p("abbr").toLowerCase();
        boolean favourites = "1".equals(c.p("isFavorites")), recent = "1".equals(c.p("isRecently"));
        if ((favourites || recent) && c.user == null) throw new BackendServer.ApiError(BackendServer.ERR_LOGIN, "请先登录");
        List<Store.Shop> list = new ArrayList<Store.Shop>();
        for (Store.Shop x : s.shops) {
            if (city != null && !favourites && !x.cityId.equals(city.id)) continue;
            if (c.p("areaCode").length() > 0 && !c.p("areaCode").equals(x.areaCode)) continue;
            if (maxDist > 0 && (!located || Store.distance(lat, lng, x.lat, x.lng) > maxDist)) continue;
            if (!flag(c, "isBusiness", x.isBusiness) || !flag(c, "canNight", x.canNight)
                    || !flag(c, "canPerfect", x.canPerfect) || !flag(c, "canWaxing", x.canWaxing)
                    || !flag(c, "isPartnerships", x.isPartnerships) || !flag(c, "isMaintenance", x.isMaintenance)
                    || !flag(c, "isBeauty", x.isBeauty)) continue;
            String busy = c.p("isBusy");
            if (busy.length() > 0 && num(busy, -1) != x.isBusy) continue;
            if (abbr.length() > 0 && !(x.name.toLowerCase().contains(abbr) || nz(x.abbr).toLowerCase().contains(abbr)
                    || nz(x.address).contains(abbr))) continue;
            if (favourites && !s.isFavourite(c.user.id, "1", x.id)) continue;
            if (recent && !usedShop(s, c.user.id, x.id)) continue;
            list.add(x);
        }
        String order = c.p("orderType");
        Comparator<Store.Shop> cmp;
        if (order.equals("2")) {
            cmp = new Comparator<Store.Shop>() {
                public int compare(Store.Shop a, Store.Shop b) {
                    return new BigDecimal(a.discountPrice).compareTo(new BigDecimal(b.discountPrice));
                }
            };
        } else if (order.equals("3")) {
            cmp = new Comparator<Store.Shop>() {
                public int compare(Store.Shop a, Store.Shop b) {
                    return Double.compare(dbl(b.avgScore, 0), dbl(a.avgScore, 0));
                }
            };
        } else {
            cmp = new Comparator<Store.Shop>() {
                public int compare(Store.Shop a, Store.Shop b) {
                    return located ? Double.compare(Store.distance(lat, lng, a.lat, a.lng), Store.distance(lat, lng, b.lat, b.lng)) : 0;
                }
            };
        }
        Collections.sort(list, cmp);
        int size = num(c.p("pageLength"), 0), page = Math.max(1, num(c.p("currentPageNo"), 1));
        if ("1".equals(c.p("isMap")) || size <= 0) size = list.size();
        int from = (page - 1) * size;
        MXShop.MsgShopList.Builder b = MXShop.MsgShopList.newBuilder();
        for (int i = from; i < Math.min(list.size(), from + size); i++) {
            b.addList(shopInfo(c, list.get(i), located ? Store.distance(lat, lng, list.get(i).lat, list.get(i).lng) : -1));
        }
        return b.build();
    }

    /** "1" asks for the flag; "0" or "" leaves it open. */
    static boolean flag(BackendServer.Call c, String name, int value) {
        return !"1".equals(c.p(name)) || value == 1;
    }

    static boolean usedShop(Store s, String userId, String shopId) {
        for (Store.ShopOrder o : s.shopOrders) {
            if (userId.equals(o.userId) && shopId.equals(o.shopId) && o.status == 9) return true;
        }
        return false;
    }

    static MXShop.MsgShopInfo.Builder shopInfo(BackendServer.Call c, Store.Shop x, double metres) {
        String dist = metres < 0 ? "" : metres < 1000 ? Math.round(metres) + "m" : String.format("%.1fkm", metres / 1000);
        String couponsPrice = "";
        if (c.user != null) {
            boolean ticket = false;
            for (Store.Goods g : x.goods) if (g.isTicket == 1) ticket = true;
            Store.Coupon q = ticket ? OrderApi.usableCoupon(c.store, c.user.id, x.cityId, "1") : null;
            if (q != null) couponsPrice = q.money;
        }
        return MXShop.MsgShopInfo.newBuilder().setId(x.id).setName(x.name).setAddress(nz(x.address)).setTel(nz(x.tel))
                .setImg(nz(x.img)).setLat(String.valueOf(x.lat)).setLng(String.valueOf(x.lng)).setDistance(dist)
                .setPrice(nz(x.price)).setDiscountPrice(nz(x.discountPrice)).setCouponsPrice(couponsPrice)
                .setAvgScore(nz(x.avgScore)).setStar(x.star).setImgCnt(x.imgCnt)
                .setCommentPositiveCnt(x.commentPositiveCnt).setTotalOrderCnt(x.totalOrderCnt)
                .setStartTime(nz(x.startTime)).setEndTime(nz(x.endTime)).setIsBusiness(x.isBusiness)
                .setIsBusy(x.isBusy).setIsPartnerships(x.isPartnerships).setCanNight(x.canNight)
                .setIsFavorites(c.user != null && c.store.isFavourite(c.user.id, "1", x.id) ? 1 : 0);
    }

    static Store.Shop needShop(BackendServer.Call c, String id) {
        Store.Shop x = c.store.shop(id);
        if (x == null) throw fail("商家不存在");
        return x;
    }

    static MessageLite shopDetail(BackendServer.Call c) {
        return shopInfo(c, needShop(c, c.p("shopId")), -1).build();
    }

    /** Shop by its shop number (QR code). */
    static MessageLite payShop(BackendServer.Call c) {
        Store.Shop x = c.store.shopByNo(c.p("shopNo"));
        if (x == null) throw fail("商家编号不存在");
        return shopInfo(c, x, -1).build();
    }

    static MessageLite goodsList(BackendServer.Call c) {
        Store.Shop x = needShop(c, c.p("shopId"));
        int column = num(c.p("columnType"), -1);
        Map<String, MXShop.MsgGoodsType.Builder> types = new LinkedHashMap<String, MXShop.MsgGoodsType.Builder>();
        for (Store.Goods g : x.goods) {
            if (column >= 0 && g.column != column) continue;
            String t = nz(g.type);
            if (!types.containsKey(t)) types.put(t, MXShop.MsgGoodsType.newBuilder().setName(t));
            types.get(t).addGoodsList(goodsInfo(g));
        }
        MXShop.MsgGoodsTypeList.Builder b = MXShop.MsgGoodsTypeList.newBuilder();
        for (MXShop.MsgGoodsType.Builder t : types.values()) b.addTypeList(t);
        return b.build();
    }

    static MessageLite shopGoodsList(BackendServer.Call c) {
        MXShop.MsgShopGoodsList.Builder b = MXShop.MsgShopGoodsList.newBuilder();
        for (Store.Goods g : needShop(c, c.p("shopId")).goods) b.addList(goodsInfo(g));
        return b.build();
    }

    static MXShop.MsgShopGoodsInfo.Builder goodsInfo(Store.Goods g) {
        return MXShop.MsgShopGoodsInfo.newBuilder().setId(g.id).setName(g.name).setPrice(nz(g.price))
                .setDiscountPrice(nz(g.discountPrice)).setIsTicket(g.isTicket);
    }

    // ---- favourites and comments ----------------------------------------------------------

    static MessageLite favoritesAdd(BackendServer.Call c) {
        Store.User u = c.needUser();
        String type = c.p("type").length() == 0 ? "1" : c.p("type");
        if (type.equals("1")) needShop(c, c.p("refId"));
        if (!c.store.isFavourite(u.id, type, c.p("refId"))) {
            Store.Favourite f = new Store.Favourite();
            f.userId = u.id;
            f.type = type;
            f.refId = c.p("refId");
            c.store.favourites.add(f);
        }
        return null;
    }

    static MessageLite favoritesRemove(BackendServer.Call c) {
        Store.User u = c.needUser();
        String type = c.p("type").length() == 0 ? "1" : c.p("type");
        for (int i = c.store.favourites.size() - 1; i >= 0; i--) {
            Store.Favourite f = c.store.favourites.get(i);
            if (f.userId.equals(u.id) && f.type.equals(type) && f.refId.equals(c.p("refId"))) c.store.favourites.remove(i);
        }
        return null;
    }

    /** orderScoreId = the paid shop order (or door-to-door order number) being reviewed (once). */
    static MessageLite addComment(BackendServer.Call c) {
        Store s = c.store;
        Store.User u = c.needUser();
        Store.ShopOrder o = s.shopOrder(c.p("orderScoreId"));
        Store.DwcOrder d = s.dwcOrder(c.p("orderScoreId"));
        boolean dwc = d != null && u.id.equals(d.userId);
        if (!dwc && (o == null || !u.id.equals(o.userId) || !"shop".equals(o.kind))) throw fail("订单不存在");
        if (dwc ? d.payTime.length() == 0 : o.status != 9) throw fail("订单未支付");
        if ((dwc ? d.score : o.commentScore).length() > 0) throw fail("已评价");
        int score = num(c.p("score"), -1);
        if (score < 1 || score > 5) throw fail("请选择评分");
        if (c.p("info").length() == 0) throw fail("缺少评价内容");
        if (dwc) {
            d.score = String.valueOf(score);
            d.commentInfo = c.p("info");
            return null;
        }
        Store.Comment cm = new Store.Comment();
        cm.id = "r" + s.newId();
        cm.shopId = o.shopId;
        cm.userId = u.id;
        cm.orderId = o.id;
        cm.score = String.valueOf(score);
        cm.info = c.p("info");
        cm.created = Store.now();
        s.comments.add(cm);
        o.commentScore = cm.score;
        o.commentInfo = cm.info;
        Store.Shop x = s.shop(o.shopId);
        if (x != null) {
            List<Store.Comment> all = s.commentsOf(x.id);
            double sum = 0;
            int good = 0;
            for (Store.Comment k : all) {
                sum += dbl(k.score, 0);
                if (dbl(k.score, 0) >= 4) good++;
            }
            x.avgScore = String.format("%.1f", sum / all.size());
            x.commentPositiveCnt = good;
        }
        return null;
    }

    // ---- bank promotions -----------------------------------------------------------------

    static MessageLite abcStatus(BackendServer.Call c) {
        Store.City city = city(c);
        if (city == null) return MXABCInfo.MsgABCInfo.newBuilder().setAbcSwitch(0).build();
        boolean usedToday = false;
        if (c.user != null) {
            for (Store.ShopOrder o : c.store.shopOrders) {
                if (c.user.id.equals(o.userId) && "5".equals(o.payType) && o.status == 9 && o.payTime.startsWith(Store.today())) usedToday = true;
            }
        }
        boolean on = city.abcSwitch == 1 && !"0".equals(city.props.get("pay.abc.switch"));
        return MXABCInfo.MsgABCInfo.newBuilder().setAbcSwitch(on ? 1 : 0).setSurplusCount(city.abcCount)
                .setNextUseDate(usedToday ? Store.daysFromToday(1) : "").build();
    }

    /** The caller passes an MsgABCInfo builder; both messages have the same wire layout. */
    static MessageLite cgbStatus(BackendServer.Call c) {
        Store.City city = city(c);
        if (city == null) return MXCGBInfo.MsgCGBInfo.newBuilder().setCgbSwitch(0).build();
        boolean usedToday = false;
        if (c.user != null) {
            for (Store.DwcOrder o : c.store.dwcOrders) {
                if (c.user.id.equals(o.userId) && "6".equals(o.payType) && o.payTime.startsWith(Store.today())) usedToday = true;
            }
        }
        return MXCGBInfo.MsgCGBInfo.newBuilder().setCgbSwitch(city.cgbSwitch).setSurplusCount(city.cgbCount)
                .setNextUseDate(usedToday ? Store.daysFromToday(1) : "").build();
    }
}
