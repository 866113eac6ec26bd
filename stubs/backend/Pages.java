// Stand-in for the app's unavailable backend: its web pages (mweb.*.do, the bank pages pay.*.trade.do and the
// share page material.detail.do), rendered as plain HTML from the Store. BackendServer calls
// serve(store, name, query) for GET/POST /storm/<name>.do with name = the path without ".do" and query = the
// decoded query and form parameters; null means 404. Buttons reach the WebView screens through their bridge
// JSBridge.AndroidMobileJSBridge(type, dataJson, callback) (and imagelistner.openImage(src) on pictures).
package backend;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

public class Pages {

    /** Where the app stands when the WebView sends no position (the location stand-in's default fix). */
    static final double DEFAULT_LAT = 31.2304, DEFAULT_LNG = 121.4737;

    private final Store s;
    private final Map<String, String> q;

    private Pages(Store s, Map<String, String> q) {
        this.s = s;
        this.q = q;
    }

    public static String serve(Store store, String name, Map<String, String> query) {
        while (name.startsWith("/")) name = name.substring(1);   // "//material.detail.do" (PopShare), "/mweb..."
        Pages p = new Pages(store, query);
        switch (name) {
            case "mweb.car.shopDetail": return p.shopDetail();
            case "mweb.car.historyComment": return p.historyComment();
            case "mweb.car.shopAlbum": return p.shopAlbum();
            case "mweb.car.sosShopList": return p.sosShopList();
            case "mweb.car.activity": return p.activity();
            case "mweb.car.myRedEnvelope": return p.myRedEnvelope();
            case "mweb.car.useRedEnvelope": return p.useRedEnvelope();
            case "mweb.car.redEnvelopeRuleDesc": return p.redEnvelopeRule();
            case "mweb.coupons.detail": return p.coupons();
            case "mweb.coupons.qrcode": return p.couponCode();
            case "mweb.car.couponsRuleDesc": return p.couponsRule();
            case "mweb.car.comment": return p.comment();
            case "mweb.car.rule": return p.rule();
            case "mweb.newsList": return p.newsList();
            case "mweb.newsDetail": return p.newsDetail();
            case "mweb.order.list": return p.orderList();
            case "mweb.ads.detail": return p.adDetail();
            case "mweb.car.doorMaintenance": return p.doorMaintenance();
            case "mweb.car.stormBorDetail": return p.washer();
            case "pay.abc.trade": return p.bank("农行支付");
            case "pay.cgb.trade": return p.bank("广发支付");
            case "material.detail": return p.material();
            case "download": return p.download();
            default: return null;
        }
    }

    // ---- shop pages (ActWebShopDetail, HistoryCommentAct, ActShopPhoto, ActSOS) ----------------

    /** shopId[, userId]: the shop, its services, map (gotoMap), phone, comments and album links. */
    String shopDetail() {
        Store.Shop sh = s.shopByNo(q("shopId"));
        if (sh == null) return page("门店详情", "<p>门店不存在</p>");
        Store.User u = user();
        StringBuilder b = new StringBuilder();
        b.append(img(sh.img, sh.name));
        b.append("<p>").append(esc(sh.address)).append("</p>");
        b.append("<p>电话：<a href=\"tel:").append(attr(sh.tel)).append("\">").append(esc(sh.tel)).append("</a></p>");
        b.append("<p>营业时间：").append(esc(sh.startTime)).append(" - ").append(esc(sh.endTime)).append(" · ")
                .append(sh.isBusiness == 1 ? (sh.isBusy == 1 ? "营业中（忙碌）" : "营业中（空闲）") : "休息中");
        if (sh.canNight == 1) b.append(" · 夜间洗车");
        if (sh.isPartnerships == 1) b.append(" · 合作商户");
        b.append("</p>");
        b.append("<p>评分 ").append(esc(sh.avgScore)).append(" ").append(stars(sh.star))
                .append(" · <span class=\"heart\">♥ ").append(sh.commentPositiveCnt).append("</span> 好评 · 已服务 ")
                .append(sh.totalOrderCnt).append(" 单");
        if (u != null && s.isFavourite(u.id, "1", sh.id)) b.append(" · <span class=\"heart\">♥ 已收藏</span>");
        b.append("</p>");
        if (nz(sh.intro).length() > 0) b.append("<p>").append(esc(sh.intro)).append("</p>");
        b.append("<h2>服务项目</h2><ul>");
        for (Store.Goods g : sh.goods) {
            b.append("<li>").append(esc(g.type)).append(" · ").append(esc(g.name)).append(" <b>")
                    .append(esc(g.discountPrice)).append("元</b> <s>").append(esc(g.price)).append("元</s>");
            if (g.isTicket == 1) b.append(" 可用洗车券");
            b.append("</li>");
        }
        b.append("</ul><p>");
        b.append(button("地图导航", bridge("gotoMap", json("mapBd09", sh.lat + "," + sh.lng))));
        b.append(" <a href=\"").append(attr("mweb.car.historyComment.do?shopId=" + url(sh.id))).append("\">历史评价（")
                .append(s.commentsOf(sh.id).size()).append("）</a>");
        if (sh.imgCnt > 0) {
            b.append(" <a href=\"").append(attr("mweb.car.shopAlbum.do?type=&shopId=" + url(sh.id))).append("\">门店相册（")
                    .append(sh.imgCnt).append("）</a>");
        }
        b.append("</p>");
        return page(sh.name, b.toString());
    }

    /** shopId: the shop's comments, newest first. */
    String historyComment() {
        Store.Shop sh = s.shopByNo(q("shopId"));
        if (sh == null) return page("历史评价", "<p>门店不存在</p>");
        List<Store.Comment> l = new ArrayList<Store.Comment>(s.commentsOf(sh.id));
        Collections.sort(l, new Comparator<Store.Comment>() {
            public int compare(Store.Comment a, Store.Comment c) {
                return nz(c.created).compareTo(nz(a.created));
            }
        });
        StringBuilder b = new StringBuilder("<p>" + esc(sh.name) + " · 评分 " + esc(sh.avgScore) + " · 共 " + l.size() + " 条</p>");
        if (l.isEmpty()) b.append("<p>暂无评价</p>");
        b.append("<ul>");
        for (Store.Comment c : l) {
            b.append("<li>").append(stars(num(c.score))).append(" ").append(esc(userName(s.user(c.userId))))
                    .append(" <small>").append(esc(c.created)).append("</small><br>").append(esc(c.info)).append("</li>");
        }
        b.append("</ul>");
        return page("历史评价", b.toString());
    }

    /** type=环境 / 其他 / "" (all), shopId: the shop's pictures (img/shop_<id>_<n>.png), tap -> imagelistner.openImage. */
    String shopAlbum() {
        Store.Shop sh = s.shopByNo(q("shopId"));
        if (sh == null) return page("门店相册", "<p>门店不存在</p>");
        String type = q("type");
        int env = (sh.imgCnt + 1) / 2;                 // the first half are 环境, the rest 其他
        int from = "其他".equals(type) ? env : 0;
        int to = "环境".equals(type) ? env : sh.imgCnt;
        StringBuilder b = new StringBuilder("<p>" + esc(sh.name) + (type.length() > 0 ? " · " + esc(type) : " · 全部") + "</p>");
        if (from >= to) b.append("<p>暂无图片</p>");
        for (int i = from; i < to; i++) {
            String src = "img/shop_" + sh.id + "_" + (i + 1) + ".png";
            b.append("<img src=\"").append(attr(src)).append("\" alt=\"").append(i + 1).append("\" onclick=\"")
                    .append(attr("imagelistner.openImage(" + js(src) + ")")).append("\">");
        }
        return page("门店相册", b.toString());
    }

    /** [lat, lng]: rescue shops of the nearest city that has SOS, nearest first, with phone links. */
    String sosShopList() {
        double lat = dbl(q("lat"), DEFAULT_LAT), lng = dbl(q("lng"), DEFAULT_LNG);
        Store.City c = s.city(q("addressId"));
        if (c == null) c = s.nearestCity(lat, lng);
        if (c == null || !"1".equals(c.props.get("hasSos"))) {
            return page("周边救援", "<p>当前城市暂未开通救援服务</p>");
        }
        final double la = lat, ln = lng;
        List<Store.Shop> l = new ArrayList<Store.Shop>();
        for (Store.Shop sh : s.shops) if (c.id.equals(sh.cityId)) l.add(sh);
        Collections.sort(l, new Comparator<Store.Shop>() {
            public int compare(Store.Shop a, Store.Shop b) {
                return Double.compare(Store.distance(la, ln, a.lat, a.lng), Store.distance(la, ln, b.lat, b.lng));
            }
        });
        StringBuilder b = new StringBuilder("<p>" + esc(c.name) + " · " + esc(nz(c.props.get("sosDesc"))) + "</p>");
        String hot = nz(c.props.get("server.tel"));
        if (hot.length() > 0) b.append("<p>救援热线：<a href=\"tel:").append(attr(hot)).append("\">").append(esc(hot)).append("</a></p>");
        b.append("<ul>");
        for (Store.Shop sh : l) {
            b.append("<li><b>").append(esc(sh.name)).append("</b> ").append(distance(Store.distance(lat, lng, sh.lat, sh.lng)))
                    .append(sh.isBusiness == 1 ? "" : " 休息中").append("<br>").append(esc(sh.address))
                    .append("<br><a href=\"tel:").append(attr(sh.tel)).append("\">拨打 ").append(esc(sh.tel)).append("</a></li>");
        }
        b.append("</ul>");
        return page("周边救援", b.toString());
    }

    // ---- red packets (ActWebRedPacketActivity, ActMyRedPacket, ActWebRedBagUse) ----------------

    /** type=redEnv, userId[, action=claim]: claim the once-per-user red packet; gotoMyRedEnv, gotoShareRedEnv. */
    String activity() {
        String type = q("type");
        if (!"redEnv".equals(type) && type.length() > 0) return page("活动", "<p>活动已结束</p>");
        StringBuilder b = new StringBuilder();
        b.append(img(s.system.get("system.rg.img"), "红包"));
        b.append("<p>每位用户可领取一次 <b>").append(esc(s.redPacketMoney))
                .append("元</b> 红包，有效期30天，到店洗车付款时抵扣。</p>");
        Store.User u = user();
        if (u == null) {
            b.append("<p>请先登录后领取红包</p>");
            return page("领红包", b.toString());
        }
        Store.RedPacket mine = null;
        if ("claim".equals(q("action"))) {
            mine = s.claimRedPacket(u);
            if (mine != null) b.append("<p class=\"ok\">领取成功！").append(esc(mine.money)).append("元红包已放入您的红包。</p>");
        }
        if (mine == null && s.hasClaimedRedPacket(u.id)) {
            b.append("<p>您已领取过红包。</p>");
        } else if (mine == null) {
            b.append("<form method=\"post\" action=\"mweb.car.activity.do\">").append(hidden("type", "redEnv"))
                    .append(hidden("userId", u.id)).append(q("verify").length() > 0 ? hidden("verify", q("verify")) : "")
                    .append(hidden("action", "claim")).append("<button type=\"submit\">立即领取</button></form>");
        }
        b.append("<p>").append(button("查看我的红包", bridge("gotoMyRedEnv", "{}"))).append(" ")
                .append(button("分享给好友", bridge("gotoShareRedEnv", shareRedEnv()))).append("</p>");
        return page("领红包", b.toString());
    }

    /** The share data of the red packet campaign; url is a material id (PopShare makes material.detail.do?id=). */
    private String shareRedEnv() {
        String t = "洗车红包免费领";
        String text = "领" + s.redPacketMoney + "元洗车红包，到店洗车直接抵扣！";
        return json("title", t, "session", text, "timeline", text, "icon", nz(s.system.get("system.rg.img")), "url", "redEnv");
    }

    /** userId, canUse (1 = usable only): the user's red packets. */
    String myRedEnvelope() {
        Store.User u = user();
        if (u == null) return login("我的红包");
        boolean usableOnly = "1".equals(q("canUse"));
        StringBuilder b = new StringBuilder("<ul>");
        int n = 0;
        for (Store.RedPacket r : s.redPacketsOf(u.id)) {
            int st = status(r);
            if (usableOnly && st != 0) continue;
            n++;
            b.append("<li><b>").append(esc(r.money)).append("元</b> ").append(esc(r.name)).append(" <small>有效期 ")
                    .append(esc(r.startDate)).append(" 至 ").append(esc(r.endDate)).append("</small> ")
                    .append(st == 0 ? "可使用" : st == 3 ? "已使用" : "已过期").append("</li>");
        }
        b.append("</ul>");
        if (n == 0) b.append("<p>暂无红包</p><p><a href=\"").append(attr("mweb.car.activity.do?type=redEnv&userId=" + url(u.id)))
                .append("\">去领红包</a></p>");
        return page("我的红包", b.toString());
    }

    /** userId, goodsId, redEnvId (current choice), from: pick a usable red packet (chooseRedEnv {id,money}) or none (notUseRedEnv). */
    String useRedEnvelope() {
        Store.User u = user();
        if (u == null) return login("选择红包");
        StringBuilder b = new StringBuilder();
        Store.Goods g = s.goods(q("goodsId"));
        if (g != null) b.append("<p>").append(esc(g.name)).append(" · 应付 ").append(esc(g.discountPrice)).append("元</p>");
        b.append("<ul>");
        int n = 0;
        for (Store.RedPacket r : s.redPacketsOf(u.id)) {
            if (status(r) != 0) continue;
            n++;
            b.append("<li><b>").append(esc(r.money)).append("元</b> ").append(esc(r.name)).append(" <small>至 ")
                    .append(esc(r.endDate)).append("</small> ");
            if (r.id.equals(q("redEnvId"))) b.append("（已选） ");
            b.append(button("使用", bridge("chooseRedEnv", json("id", r.id, "money", r.money)))).append("</li>");
        }
        b.append("</ul>");
        if (n == 0) b.append("<p>暂无可用红包</p>");
        b.append("<p>").append(button("不使用红包", bridge("notUseRedEnv", "{}"))).append("</p>");
        return page("选择红包", b.toString());
    }

    /** 0 usable, 3 used, 4 expired (by date). */
    private static int status(Store.RedPacket r) {
        if (r.status != 0) return r.status;
        return r.endDate != null && r.endDate.compareTo(Store.today()) < 0 ? 4 : 0;
    }

    String redEnvelopeRule() {
        return page("红包使用规则", "<ol><li>每位用户可在红包活动页领取一次" + esc(s.redPacketMoney) + "元红包。</li>"
                + "<li>红包自领取之日起30天内有效，过期作废。</li>"
                + "<li>到店洗车付款时可选择一个红包抵扣，每单限用一个。</li>"
                + "<li>红包金额不低于应付金额时，需支付0.01元。</li>"
                + "<li>红包不可兑换现金，不可转让。</li></ol>");
    }

    // ---- coupons (ActWebCarWashQuan, ActWebCarCode, MyQuanRuleOfUseAct) ---------------------------

    /** userId, canUse (1 = usable only): the user's coupons; gotoRuleDesc, gotoErweima {couponsId}. */
    String coupons() {
        Store.User u = user();
        if (u == null) return login("我的洗车券");
        boolean usableOnly = "1".equals(q("canUse"));
        List<Store.Coupon> l = new ArrayList<Store.Coupon>(s.couponsOf(u.id));
        Collections.sort(l, new Comparator<Store.Coupon>() {
            public int compare(Store.Coupon a, Store.Coupon b) {
                return a.status - b.status;
            }
        });
        StringBuilder b = new StringBuilder("<p>" + button("使用规则", bridge("gotoRuleDesc", "{}")) + "</p><ul>");
        int n = 0;
        for (Store.Coupon c : l) {
            if (usableOnly && c.status != 0) continue;
            n++;
            b.append("<li><b>").append(esc(c.money)).append("元</b> ").append(esc(c.name)).append(" · ")
                    .append("1".equals(c.type) ? "到店洗车" : "0".equals(c.type) ? "上门洗车" : "通用").append(" · ")
                    .append(esc(cityName(c.cityId)));
            if (nz(c.plate).length() > 0) b.append(" · ").append(esc(c.plate));
            b.append("<br><small>有效期：").append(esc(c.startDate)).append(" 至 ").append(esc(c.endDate)).append("</small> ")
                    .append(couponStatus(c.status));
            if (c.status == 0) b.append(" ").append(button("出示二维码", bridge("gotoErweima", json("couponsId", c.id))));
            b.append("</li>");
        }
        b.append("</ul>");
        if (n == 0) b.append("<p>暂无洗车券</p>");
        return page("我的洗车券", b.toString());
    }

    /** couponsId, userId: the coupon's code to show at the shop. */
    String couponCode() {
        Store.User u = user();
        if (u == null) return login("洗车券二维码");
        Store.Coupon c = s.coupon(q("couponsId"));
        if (c == null || !u.id.equals(c.userId)) return page("洗车券二维码", "<p>洗车券不存在</p>");
        s.refresh(c);
        return page("洗车券二维码", "<p><b>" + esc(c.money) + "元</b> " + esc(c.name) + "</p>"
                + "<p class=\"code\">" + esc(c.id) + "</p>"
                + "<p>有效期：" + esc(c.startDate) + " 至 " + esc(c.endDate) + " · " + couponStatus(c.status) + "</p>"
                + "<p>请向商家出示此券码</p>");
    }

    private static String couponStatus(int st) {
        switch (st) {
            case 0: return "可使用";
            case 1: return "未生效";
            case 3: return "已使用";
            default: return "已过期";
        }
    }

    String couponsRule() {
        return page("洗车券使用规则", "<ol><li>洗车卡可在“我的洗车券”中用卡号和密码激活，激活后洗车券放入账户。</li>"
                + "<li>洗车券在有效期内、在限定城市使用；标注“到店洗车”“上门洗车”的只能用于对应服务。</li>"
                + "<li>到店付款时，只有标注“可用洗车券”的项目可以使用洗车券，每单限用一张。</li>"
                + "<li>使用时向商家出示洗车券二维码。</li>"
                + "<li>洗车券不可兑换现金，过期作废。</li></ol>");
    }

    // ---- comment page (ActWebComment) -------------------------------------------------------------

    /** userId, orderId (a paid shop order, or a door-to-door order's number after paying at the bank): rate it (gotoComment), share (gotoShareRedEnv, gotoShare). */
    String comment() {
        Store.User u = user();
        if (u == null) return login("评价");
        Store.ShopOrder o = s.shopOrder(q("orderId"));
        Store.DwcOrder d = s.dwcOrder(q("orderId"));
        if (d != null && u.id.equals(d.userId)) {
            Store.Washer w = s.washer(d.washerId);
            return comment(w == null ? "上门洗车" : w.name, "上门洗车 · " + esc(d.licencePlate) + " · ", d.price,
                    d.payTime.length() > 0, d.payTime, d.score, d.commentInfo, d.orderNo);
        }
        if (o == null || !u.id.equals(o.userId) || !"shop".equals(o.kind)) return page("评价", "<p>订单不存在</p>");
        Store.Shop sh = s.shop(o.shopId);
        Store.Goods g = s.goods(nz(o.goodsId));
        return comment(sh == null ? "" : sh.name, g == null ? "" : esc(g.name) + " · ", o.price, o.status == 9, o.payTime,
                o.commentScore, o.commentInfo, o.id);
    }

    private String comment(String shopName, String bought, String price, boolean paid, String payTime, String score,
            String info, String id) {
        StringBuilder b = new StringBuilder();
        b.append("<p><b>").append(esc(shopName)).append("</b></p><p>").append(bought)
                .append(esc(price)).append("元 · ").append(paid ? "已支付 " + esc(payTime) : "未支付").append("</p>");
        if (!paid) {
            b.append("<p>订单支付后可以评价</p>");
        } else if (score.length() > 0) {
            b.append("<p>您的评价：").append(stars(num(score))).append(" ").append(esc(info)).append("</p>");
        } else {
            b.append("<p>给这次洗车打个分吧：</p><p>");
            String[][] levels = {{"好评", "5"}, {"中评", "3"}, {"差评", "1"}};
            for (String[] lv : levels) {
                b.append(button(lv[0], bridge("gotoComment",
                        json("shopName", shopName, "commentLevel", lv[0], "orderScoreId", id, "score", lv[1])))).append(" ");
            }
            b.append("</p>");
        }
        b.append("<p>").append(button("分享红包", bridge("gotoShareRedEnv", shareRedEnv()))).append(" ")
                .append(button("分享给好友", bridge("gotoShare", json("orderId", id)))).append("</p>");
        return page("评价", b.toString());
    }

    // ---- rules and information pages ------------------------------------------------------------

    /** type = dwcRule / customerService / userAgreement. */
    String rule() {
        String type = q("type");
        StringBuilder b = new StringBuilder();
        if ("dwcRule".equals(type)) {
            b.append("<ol><li>选择车辆、停车地点和预约时段后下单，洗车员接单后在线付款。</li>"
                    + "<li>洗车员到达后拍摄洗车前、洗车后照片，洗完请确认并评价。</li>"
                    + "<li>洗车员接单前可取消订单。</li>"
                    + "<li>对服务不满意可提交投诉，核实后退款到账户余额。</li></ol><h2>价格</h2><ul>");
            for (Store.City c : s.cities) {
                if (!"1".equals(c.props.get("hasDoorCarWash"))) continue;
                b.append("<li>").append(esc(c.name)).append("：轿车 ").append(esc(nz(c.props.get("doorCarWash.price"))))
                        .append("元，SUV ").append(esc(nz(c.props.get("doorCarWash.suv.price")))).append("元，每日限 ")
                        .append(c.dwcDailyLimit).append(" 单</li>");
            }
            b.append("</ul>");
            return page("上门洗车规则", b.toString());
        }
        if ("customerService".equals(type)) {
            b.append("<p>客服电话：").append(tel(s.system.get("system.goods.sell.mobile"))).append("</p><ul>");
            for (Store.City c : s.cities) {
                if (nz(c.props.get("server.tel")).length() > 0) {
                    b.append("<li>").append(esc(c.name)).append("：").append(tel(c.props.get("server.tel"))).append("</li>");
                }
            }
            b.append("</ul><p>红包、洗车券、订单和退款问题请致电客服。</p>");
            return page("客服", b.toString());
        }
        if ("userAgreement".equals(type)) {
            return page("服务协议", "<ol><li>用户以手机号和短信验证码登录，应妥善保管手机和验证码。</li>"
                    + "<li>用户在本应用预约的到店、上门服务由商家和洗车员提供，价格以下单时显示为准。</li>"
                    + "<li>余额、红包、洗车券只能在本应用内使用，不可提现。</li>"
                    + "<li>用户的手机号、车辆和位置信息只用于提供服务。</li>"
                    + "<li>对服务有异议可在订单中投诉或联系客服。</li></ol>");
        }
        return page("规则", "<p>暂无内容</p>");
    }

    // ---- messages (MessageNotifyAct, MessageDetailAct) -------------------------------------------

    /** userId, userType: the user's messages, newest first; tap -> gotoNewsDetail {id}. */
    String newsList() {
        Store.User u = user();
        if (u == null) return login("我的消息");
        List<Store.Message> l = new ArrayList<Store.Message>(s.messagesOf(u.id));
        Collections.sort(l, new Comparator<Store.Message>() {
            public int compare(Store.Message a, Store.Message b) {
                return nz(b.created).compareTo(nz(a.created));
            }
        });
        StringBuilder b = new StringBuilder("<ul>");
        for (Store.Message m : l) {
            boolean read = m.readBy != null && m.readBy.contains(u.id);
            b.append("<li><a href=\"javascript:void(0)\" onclick=\"").append(attr(bridge("gotoNewsDetail", json("id", m.id))))
                    .append("\">").append(read ? "" : "● ").append(esc(m.title)).append("</a> <small>").append(esc(m.created))
                    .append("</small></li>");
        }
        b.append("</ul>");
        if (l.isEmpty()) b.append("<p>暂无消息</p>");
        return page("我的消息", b.toString());
    }

    /** id, userId: one message (marked read). */
    String newsDetail() {
        Store.User u = user();
        Store.Message m = s.message(q("id"));
        boolean personal = m != null && nz(m.userId).length() > 0;
        if (personal && u == null) return login("消息详情");
        if (m == null || personal && !m.userId.equals(u.id)) return page("消息详情", "<p>消息不存在</p>");
        if (u != null) {
            if (m.readBy == null) m.readBy = new ArrayList<String>();
            if (!m.readBy.contains(u.id)) m.readBy.add(u.id);
        }
        return page(m.title, "<p><small>" + esc(m.created) + "</small></p><p>" + esc(m.content).replace("\n", "<br>") + "</p>");
    }

    // ---- the twelve new screens' pages ------------------------------------------------------------

    /** userId (ActWebBill): door-to-door orders (gotoDwcOrder {orderNo}, none for a cancelled one: ActWaitForPay has no panel for it) and shop orders (gotoOrderComment {orderId}). */
    String orderList() {
        Store.User u = user();
        if (u == null) return login("我的订单");
        List<Object[]> rows = new ArrayList<Object[]>();     // {created, html}
        for (Store.DwcOrder o : s.dwcOrders) {
            if (!u.id.equals(o.userId)) continue;
            String h = "<li>上门洗车 · " + esc(o.licencePlate) + " · " + esc(o.washTime) + "<br>" + esc(o.stopPlace)
                    + "<br>" + esc(o.price) + "元 · <b>" + dwcStatus(o.status) + "</b> "
                    + ("3".equals(o.status) ? "" : button("查看订单", bridge("gotoDwcOrder", json("orderNo", o.orderNo))))
                    + " <small>" + esc(o.orderNo) + "</small></li>";
            rows.add(new Object[]{nz(o.created), h});
        }
        for (Store.ShopOrder o : s.shopOrders) {
            if (!u.id.equals(o.userId)) continue;
            String h;
            if ("charge".equals(o.kind)) {
                h = "<li>账户充值 · " + esc(o.price) + "元（到账" + esc(o.reachMoney) + "元） · <b>"
                        + (o.status == 9 ? "已到账" : "未支付") + "</b> <small>" + esc(o.created) + "</small></li>";
            } else {
                Store.Shop sh = s.shop(o.shopId);
                Store.Goods g = s.goods(nz(o.goodsId));
                h = "<li>到店洗车 · " + esc(sh == null ? "" : sh.name) + (g == null ? "" : " · " + esc(g.name)) + "<br>"
                        + esc(o.price) + "元 · <b>" + (o.status != 9 ? "未支付" : o.commentScore.length() > 0 ? "已评价" : "待评价")
                        + "</b> " + (o.status == 9 ? button(o.commentScore.length() > 0 ? "查看评价" : "去评价",
                        bridge("gotoOrderComment", json("orderId", o.id))) : "") + " <small>" + esc(o.created) + "</small></li>";
            }
            rows.add(new Object[]{nz(o.created), h});
        }
        Collections.sort(rows, new Comparator<Object[]>() {
            public int compare(Object[] a, Object[] b) {
                return ((String) b[0]).compareTo((String) a[0]);
            }
        });
        StringBuilder b = new StringBuilder("<ul>");
        for (Object[] r : rows) b.append(r[1]);
        b.append("</ul>");
        if (rows.isEmpty()) b.append("<p>暂无订单</p>");
        return page("我的订单", b.toString());
    }

    static String dwcStatus(String st) {
        switch (nz(st)) {
            case "2": return "等待接单";
            case "1": return "待付款";
            case "4": return "已付款";
            case "7": return "洗车员在路上";
            case "9": return "洗车中";
            case "5": return "待确认";
            case "11": return "待评价";
            case "10": return "已评价";
            case "12": return "投诉处理中";
            case "6": return "已退款";
            case "13": return "投诉未通过";
            case "3": return "已取消";
            default: return esc(st);
        }
    }

    /** id (ActWebBanner): the ad's picture, title, text and its target. */
    String adDetail() {
        Store.Ad a = null;
        for (Store.Ad x : s.ads) if (x.id.equals(q("id"))) a = x;
        if (a == null) return page("活动详情", "<p>活动已结束</p>");
        StringBuilder b = new StringBuilder(img(a.img, a.title));
        if (nz(a.content).length() > 0) b.append("<p>").append(esc(a.content)).append("</p>");
        if (a.refType == 3 && s.shop(nz(a.refId)) != null) {
            b.append("<p><a href=\"").append(attr("mweb.car.shopDetail.do?shopId=" + url(a.refId))).append("\">查看门店</a></p>");
        } else if (a.refType == 4 && nz(a.refId).length() > 0) {
            String ref = a.refId.startsWith("/") ? a.refId.substring(1) : a.refId;
            b.append("<p><a href=\"").append(attr(ref)).append("\">查看详情</a></p>");
        }
        return page(nz(a.title).length() > 0 ? a.title : "活动详情", b.toString());
    }

    /** addressId[, userId] (ActWebDoorMaintenance): the city's at-home maintenance service and prices. */
    String doorMaintenance() {
        Store.City c = s.city(q("addressId"));
        if (c == null || !"1".equals(c.props.get("hasDoorCarMaintenance"))) {
            return page("上门保养", "<p>当前城市暂未开通上门保养</p>");
        }
        StringBuilder b = new StringBuilder("<p>" + esc(c.name) + " · " + esc(nz(c.props.get("doorCarMaintenanceDesc"))) + "</p>");
        Store.User u = user();
        if (u != null) {
            for (Store.Car car : s.carsOf(u.id)) {
                if (car.isDefault == 1) b.append("<p>我的车：").append(esc(car.licencePlate)).append(" ").append(esc(car.models)).append("</p>");
            }
        }
        b.append("<h2>保养项目</h2><ul>");
        int n = 0;
        for (Store.Shop sh : s.shops) {
            if (!c.id.equals(sh.cityId)) continue;
            for (Store.Goods g : sh.goods) {
                if (g.column != 1) continue;
                n++;
                b.append("<li>").append(esc(g.name)).append(" <b>").append(esc(g.discountPrice)).append("元</b> <s>")
                        .append(esc(g.price)).append("元</s> · ").append(esc(sh.name)).append("</li>");
            }
        }
        b.append("</ul>");
        if (n == 0) b.append("<p>暂无保养项目</p>");
        b.append("<p>预约电话：").append(tel(c.props.get("server.tel"))).append("</p>");
        return page("上门保养", b.toString());
    }

    /** id (ActStormBorDetail): the washer, his orders count, score and the reviews of his orders. */
    String washer() {
        Store.Washer w = s.washer(q("id"));
        if (w == null) return page("风暴哥资料", "<p>洗车员不存在</p>");
        StringBuilder b = new StringBuilder(img(w.img, w.name));
        b.append("<p>").append("1".equals(w.sex) ? "男" : "女").append(" · ").append(esc(cityName(w.cityId)))
                .append("</p><p>评分 ").append(esc(w.score)).append(" · 已服务 ").append(w.totalOrderCnt).append(" 单</p>");
        b.append("<h2>用户评价</h2><ul>");
        int n = 0;
        for (Store.DwcOrder o : s.dwcOrders) {
            if (!w.id.equals(o.washerId) || nz(o.score).length() == 0) continue;
            n++;
            b.append("<li>").append(stars((int) Math.round(dbl(o.score, 0)))).append(" ").append(esc(o.commentInfo))
                    .append(" <small>").append(esc(o.checkTime)).append("</small></li>");
        }
        b.append("</ul>");
        if (n == 0) b.append("<p>暂无评价</p>");
        return page("风暴哥资料", b.toString());
    }

    // ---- bank gateways (PayWithAgricutualAct, PayWithGFAct) ---------------------------------------

    /** orderId[, action=pay|cancel]: a bank's page for a shop or door-to-door order (unpaid); done -> bridge ABCResult. */
    String bank(String title) {
        String id = q("orderId");
        Store.ShopOrder so = s.shopOrder(id);
        Store.DwcOrder d = so == null ? s.dwcOrder(id) : null;
        if (so == null && d == null) return page(title, "<p>订单不存在</p>" + button("返回", bridge("ABCResult", "{}")));
        String amount = so != null ? so.price : nz(d.paidPrice).length() > 0 ? d.paidPrice : d.price;
        String action = q("action");
        StringBuilder b = new StringBuilder("<p>订单号：" + esc(id) + "</p><p>金额：<b>" + esc(amount) + "元</b></p>");
        boolean paid = so != null ? so.status == 9 : !"1".equals(d.status) && !"2".equals(d.status) && !"3".equals(d.status);
        if (paid) {
            b.append("<p class=\"ok\">支付成功</p>");
        } else if ("pay".equals(action)) {
            // A billing stand-in: the bank never confirms here; only a test's own Store.bankPaid does.
            b.append("<p>银行未确认付款，订单未支付</p>");
        } else if ("cancel".equals(action)) {
            b.append("<p>已取消支付</p>");
        } else {
            String target = title.startsWith("农行") ? "pay.abc.trade.do" : "pay.cgb.trade.do";
            b.append("<form method=\"post\" action=\"").append(target).append("\">").append(hidden("orderId", id))
                    .append("<button type=\"submit\" name=\"action\" value=\"pay\">确认支付</button> ")
                    .append("<button type=\"submit\" name=\"action\" value=\"cancel\">取消</button></form>");
            return page(title, b.toString());
        }
        b.append("<p>").append(button("返回商户", bridge("ABCResult", json("orderId", id)))).append("</p>");
        return page(title, b.toString());
    }

    // ---- share and download pages ----------------------------------------------------------------

    /** id: what a shared link shows: "redEnv", a shop id or an ad id; else the app. */
    String material() {
        String id = q("id");
        StringBuilder b = new StringBuilder();
        String title;
        Store.Shop sh = s.shop(id);
        Store.Ad ad = null;
        for (Store.Ad x : s.ads) if (x.id.equals(id)) ad = x;
        if ("redEnv".equals(id)) {
            title = "洗车红包免费领";
            b.append("<p>下载App，领取").append(esc(s.redPacketMoney)).append("元洗车红包，到店洗车直接抵扣。</p>");
        } else if (sh != null) {
            title = sh.name;
            b.append(img(sh.img, sh.name)).append("<p>").append(esc(sh.address)).append("</p><p>洗车 ")
                    .append(esc(sh.discountPrice)).append("元起 · 评分 ").append(esc(sh.avgScore)).append("</p>");
        } else if (ad != null) {
            title = nz(ad.title);
            b.append(img(ad.img, ad.title)).append("<p>").append(esc(nz(ad.content))).append("</p>");
        } else {
            title = "洗车";
            b.append("<p>到店洗车、上门洗车，一个App就够了。</p>");
        }
        b.append("<p><a href=\"download.do\">下载App</a></p>");
        return page(title, b.toString());
    }

    String download() {
        Store.AppVersionInfo v = s.appVersion;
        String file = v == null ? "" : nz(v.updateUrl);
        return page("下载App", "<p>最新版本 " + esc(v == null ? "" : nz(v.name)) + "</p><p>" + esc(v == null ? "" : nz(v.info))
                .replace("\n", "<br>") + "</p>" + (file.length() > 0 ? "<p><a href=\"" + attr(rel(file)) + "\">下载安装包</a></p>" : ""));
    }

    // ---- helpers ---------------------------------------------------------------------------------

    private String q(String name) {
        String v = q.get(name);
        return v == null ? "" : v.trim();
    }

    /** The user named by userId (or account); a verify that is sent must be the user's token. */
    private Store.User user() {
        String id = q("userId");
        if (id.length() == 0) return null;
        Store.User u = s.user(id);
        if (u == null) u = s.userByAccount(id);
        if (u == null) return null;
        String verify = q("verify");
        if (verify.length() > 0 && !verify.equals(u.verify)) return null;
        return u;
    }

    private static String login(String title) {
        return page(title, "<p>请先登录</p>");
    }

    private String cityName(String id) {
        if (nz(id).length() == 0) return "全国通用";
        Store.City c = s.city(id);
        return c == null ? id : c.name;
    }

    private static String userName(Store.User u) {
        if (u == null) return "匿名用户";
        if (nz(u.nickName).length() > 0) return u.nickName;
        String p = nz(u.phone);
        return p.length() >= 11 ? p.substring(0, 3) + "****" + p.substring(p.length() - 4) : "用户";
    }

    static String page(String title, String body) {
        return "<!DOCTYPE html>\n<html><head><meta charset=\"UTF-8\">"
                + "<meta name=\"viewport\" content=\"width=device-width,initial-scale=1\">"
                + "<title>" + esc(title) + "</title><style>body{font-family:sans-serif;margin:12px;color:#333}"
                + "h1{font-size:20px}h2{font-size:16px}li{margin:8px 0}img{max-width:100%;margin:4px 0}"
                + "button{padding:6px 12px}.heart{color:#e33}.ok{color:#2a2}.code{font-size:28px;letter-spacing:4px}"
                + "</style></head>\n<body><h1>" + esc(title) + "</h1>\n" + body + "\n</body></html>\n";
    }

    /** JSBridge.AndroidMobileJSBridge(type, data, '') as JavaScript. */
    static String bridge(String type, String data) {
        return "JSBridge.AndroidMobileJSBridge(" + js(type) + "," + js(data) + ",'')";
    }

    static String button(String label, String script) {
        return "<button type=\"button\" onclick=\"" + attr(script) + "\">" + esc(label) + "</button>";
    }

    static String hidden(String name, String value) {
        return "<input type=\"hidden\" name=\"" + attr(name) + "\" value=\"" + attr(value) + "\">";
    }

    static String tel(String number) {
        String t = nz(number);
        return "<a href=\"tel:" + attr(t) + "\">" + esc(t) + "</a>";
    }

    static String img(String path, String alt) {
        if (nz(path).length() == 0) return "";
        return "<img src=\"" + attr(rel(path)) + "\" alt=\"" + attr(nz(alt)) + "\">";
    }

    /** A server path "/img/x.png" relative to the page (pages live beside img/ under /storm/). */
    static String rel(String path) {
        String p = nz(path);
        if (p.startsWith("http://") || p.startsWith("https://")) return p;
        while (p.startsWith("/")) p = p.substring(1);
        return p;
    }

    static String stars(int n) {
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < 5; i++) b.append(i < n ? '★' : '☆');
        return b.toString();
    }

    static String distance(double m) {
        return m < 1000 ? Math.round(m) + "m" : new BigDecimal(m / 1000).setScale(1, BigDecimal.ROUND_HALF_UP) + "km";
    }

    /** {"k":"v",...} from key/value pairs. */
    static String json(String... kv) {
        StringBuilder b = new StringBuilder("{");
        for (int i = 0; i + 1 < kv.length; i += 2) {
            if (i > 0) b.append(',');
            b.append(jsonStr(kv[i])).append(':').append(jsonStr(kv[i + 1]));
        }
        return b.append('}').toString();
    }

    static String jsonStr(String s) {
        StringBuilder b = new StringBuilder("\"");
        for (char c : nz(s).toCharArray()) {
            if (c == '"' || c == '\\') b.append('\\').append(c);
            else if (c < 0x20) b.append(String.format("\\u%04x", (int) c));
            else b.append(c);
        }
        return b.append('"').toString();
    }

    /** A single-quoted JavaScript string literal. */
    static String js(String s) {
        StringBuilder b = new StringBuilder("'");
        for (char c : nz(s).toCharArray()) {
            if (c == '\'' || c == '\\') b.append('\\').append(c);
            else if (c == '\n') b.append("\\n");
            else if (c == '\r') b.append("\\r");
            else if (c == '<') b.append("\\x3c");
            else b.append(c);
        }
        return b.append('\'').toString();
    }

    /** HTML text. */
    static String esc(String s) {
        StringBuilder b = new StringBuilder();
        for (char c : nz(s).toCharArray()) {
            switch (c) {
                case '&': b.append("&amp;"); break;
                case '<': b.append("&lt;"); break;
                case '>': b.append("&gt;"); break;
                case '"': b.append("&quot;"); break;
                case '\'': b.append("&#39;"); break;
                default: b.append(c);
            }
        }
        return b.toString();
    }

    /** HTML attribute value (double-quoted). */
    static String attr(String s) {
        return nz(s).replace("&", "&amp;").replace("\"", "&quot;").replace("<", "&lt;").replace(">", "&gt;");
    }

    static String url(String s) {
        try {
            return java.net.URLEncoder.encode(nz(s), "UTF-8");
        } catch (java.io.UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    static String nz(String s) {
        return s == null ? "" : s;
    }

    static int num(String v) {
        try {
            return (int) Math.round(Double.parseDouble(nz(v).trim()));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static double dbl(String v, double dflt) {
        try {
            return Double.parseDouble(nz(v).trim());
        } catch (NumberFormatException e) {
            return dflt;
        }
    }
}
