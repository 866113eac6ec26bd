// Stand-in for the app's unavailable backend: account, profile, car, brand, version, system and
// push-parameter methods.
package backend;

import com.alvinor.wifi.probuffer.storm.MBCarBrand;
import com.alvinor.wifi.probuffer.storm.MBImg;
import com.alvinor.wifi.probuffer.storm.MBSystemInfo;
import com.alvinor.wifi.probuffer.storm.MBUserInfo;
import com.alvinor.wifi.probuffer.storm.MXPushParams;
import com.alvinor.wifi.probuffer.storm.MXUserCars;
import com.alvinor.wifi.version.protobuf.AppVersion;
import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;

import java.util.Map;

import static backend.BackendServer.fail;
import static backend.BackendServer.nz;

class UserApi {

    static void register(Map<String, BackendServer.Api> m) {
        m.put("MBAppVersoin", UserApi::appVersion);
        m.put("MXSystemInfo", UserApi::systemInfo);
        m.put("MBSMSGetPwd", UserApi::smsGetPwd);
        m.put("MBUserLogin", UserApi::login);
        m.put("MBUserInfo", UserApi::userInfo);
        m.put("MBUserResetPwd", UserApi::resetPwd);
        m.put("MBUserModify", UserApi::modify);
        m.put("MBImgInfo", UserApi::imgInfo);
        m.put("MBCarBrand", UserApi::carBrand);
        m.put("MXUserCars", UserApi::userCars);
        m.put("MXUserCarsAdd", UserApi::userCarsAdd);
        m.put("MXUserCarsDefault", UserApi::userCarsDefault);
        m.put("MBDeleteCar", UserApi::deleteCar);
        m.put("MXPushParams", UserApi::pushParams);
    }

    // ---- version and settings ------------------------------------------------------------

    /** errorCode 1 = forced update (below minVersion), 4 = optional update, 0 = current. */
    static MessageLite appVersion(BackendServer.Call c) {
        Store.AppVersionInfo v = c.store.appVersion;
        String sent = c.p("version");
        int code = 0;
        if (isVersion(sent)) {
            if (compareVersions(sent, v.minVersion) < 0) code = 1;
            else if (compareVersions(sent, v.version) < 0) code = 4;
        }
        return AppVersion.Msg_App_Version.newBuilder().setErrorCode(code).setName(nz(v.name))
                .setVersion(nz(v.version)).setInfo(nz(v.info)).setUpdateUrl(nz(v.updateUrl))
                .setAppid(nz(v.appid)).build();
    }

    static boolean isVersion(String s) {
        return s.matches("\\d+(\\.\\d+)*");
    }

    /** Compares dotted numeric versions ("1.0" == "1"). */
    static int compareVersions(String a, String b) {
        if (!isVersion(nz(b))) return 0;
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            long p = i < x.length ? Long.parseLong(x[i]) : 0, q = i < y.length ? Long.parseLong(y[i]) : 0;
            if (p != q) return p < q ? -1 : 1;
        }
        return 0;
    }

    static MessageLite systemInfo(BackendServer.Call c) {
        MBSystemInfo.MsgSystemList.Builder b = MBSystemInfo.MsgSystemList.newBuilder();
        for (Map.Entry<String, String> e : c.store.system.entrySet()) {
            b.addList(MBSystemInfo.MsgSystemInfo.newBuilder().setName(e.getKey()).setValue(nz(e.getValue())));
        }
        return b.build();
    }

    static MessageLite pushParams(BackendServer.Call c) {
        Store.PushParam p = c.store.pushParam(c.p("id"));
        if (p == null) throw fail("活动不存在");
        return MXPushParams.MsgPushParams.newBuilder().setId(p.id).setTitleBar(nz(p.titleBar))
                .setType(nz(p.type)).setUrl(nz(p.url)).build();
    }

    // ---- accounts ------------------------------------------------------------------------

    /** Issues a 4-digit code for the phone (logged, no SMS gateway). */
    static MessageLite smsGetPwd(BackendServer.Call c) {
        String phone = c.p("phone");
        if (!phone.matches("1\\d{10}")) throw fail("请输入正确的手机号");
        boolean register = !"0".equals(c.p("isRegister"));
        if (!register && c.store.userByPhone(phone) == null) throw fail("该手机号未注册");
        String code = Store.digits(4);
        c.store.smsCodes.put(phone, code);
        System.out.println("SMS code for " + phone + ": " + code);
        return null;
    }

    /** password = MD5 hex of the SMS code (first login creates the account) or of the account password. */
    static MessageLite login(BackendServer.Call c) {
        Store s = c.store;
        String phone = c.p("phone"), pwd = c.p("password");
        if (phone.length() == 0 || pwd.length() == 0) throw fail("请输入手机号和密码");
        String code = s.smsCodes.get(phone);
        boolean byCode = code != null && Store.md5(code).equalsIgnoreCase(pwd);
        Store.User u = s.userByPhone(phone);
        if (!byCode && (u == null || !pwd.equalsIgnoreCase(u.password))) throw fail("手机号或验证码错误");
        if (byCode) s.smsCodes.remove(phone);
        if (u == null) {
            u = new Store.User();
            u.id = "u" + s.newId();
            u.account = phone;
            u.phone = phone;
            u.password = pwd.toLowerCase();
            u.nickName = "";
            u.sex = "";
            u.headImg = "";
            u.created = Store.now();
            s.users.add(u);
        }
        u.verify = Store.token();
        return userInfo(s, u);
    }

    static MessageLite userInfo(BackendServer.Call c) {
        return userInfo(c.store, c.needUser());
    }

    static MessageLite resetPwd(BackendServer.Call c) {
        Store.User u = c.needUser();
        String oldPwd = c.p("oldPwd"), newPwd = c.p("newPwd");
        if (!oldPwd.equalsIgnoreCase(u.password)) throw fail("原密码错误");
        if (newPwd.length() < 4) throw fail("新密码太短");
        u.password = newPwd.toLowerCase();
        return userInfo(c.store, u);
    }

    /** Body: MsgUserInfo{id, account, verify, nickName, sex, headImgByte}. */
    static MessageLite modify(BackendServer.Call c) throws Exception {
        MBUserInfo.MsgUserInfo in = MBUserInfo.MsgUserInfo.parseFrom(c.body);
        Store.User u = c.store.user(in.getId());
        if (u == null) u = c.store.userByAccount(in.getAccount());
        if (u == null || u.verify == null || !u.verify.equals(in.getVerify())) u = c.needUser();
        String nick = in.getNickName().trim();
        if (nick.length() > 0) {
            if (nick.length() > 8) throw fail("昵称不能超过8个字");
            u.nickName = nick;
        }
        if (in.getSex().equals("0") || in.getSex().equals("1")) u.sex = in.getSex();
        if (in.getHeadImgByte().size() > 0) {
            Store.Image img = storeImage(c.store, u.id, "head", in.getHeadImgByte());
            u.headImg = "/img/" + img.file;
        }
        return userInfo(c.store, u);
    }

    /** Body: MBImgList{list[i]={name, value bytes}}; reply: the stored ids. */
    static MessageLite imgInfo(BackendServer.Call c) throws Exception {
        MBImg.MBImgList in = MBImg.MBImgList.parseFrom(c.body);
        Store.User u = c.needUser();
        MBImg.MBImgList.Builder b = MBImg.MBImgList.newBuilder();
        for (MBImg.MsgImgInfo i : in.getListList()) {
            if (i.getValue().size() == 0) throw fail("图片为空");
            Store.Image img = storeImage(c.store, u.id, i.getName(), i.getValue());
            b.addList(MBImg.MsgImgInfo.newBuilder().setId(img.id).setName(img.name));
        }
        if (b.getListCount() == 0) throw fail("请上传图片");
        return b.build();
    }

    static Store.Image storeImage(Store s, String userId, String name, ByteString data) {
        Store.Image img = new Store.Image();
        img.id = "i" + s.newId();
        img.name = nz(name);
        img.userId = userId;
        img.data = data.toByteArray();
        img.file = img.id + (BackendServer.guessType(img.data).equals("image/png") ? ".png" : ".jpg");
        s.images.add(img);
        return img;
    }

    static MBUserInfo.MsgUserInfo userInfo(Store s, Store.User u) {
        int coupons = 0, packets = 0, unread = 0;
        for (Store.Coupon q : s.couponsOf(u.id)) if (q.status == 0) coupons++;
        for (Store.RedPacket r : s.redPacketsOf(u.id)) if (r.status == 0) packets++;
        for (Store.Message m : s.messagesOf(u.id)) if (!m.readBy.contains(u.id)) unread++;
        boolean canGet = !s.hasClaimedRedPacket(u.id);
        String redEnv = canGet ? "送" + s.redPacketMoney + "元红包" : packets > 0 ? packets + "个红包可用" : "";
        return MBUserInfo.MsgUserInfo.newBuilder().setId(u.id).setAccount(nz(u.account)).setVerify(nz(u.verify))
                .setPhone(nz(u.phone)).setNickName(nz(u.nickName)).setSex(nz(u.sex)).setHeadImg(nz(u.headImg))
                .setEmail(nz(u.email)).setBirthday(nz(u.birthday)).setAccessPush(u.accessPush).setStatus(1)
                .setMoney(Store.money(u.money)).setUsableCouponsCnt(coupons).setUnreadPushCnt(unread)
                .setUsableRedEnvelopeCnt(packets).setCanGetRedEnvelope(canGet ? 1 : 0)
                .setCarsNum(s.carsOf(u.id).size()).setRedEnvStr(redEnv).build();
    }

    // ---- car catalogue and the user's cars -----------------------------------------------

    /** Children of parentId ("00" or none = brands), each with its own children in childInfo. */
    static MessageLite carBrand(BackendServer.Call c) {
        String parent = c.p("parentId");
        if (parent.length() == 0) parent = "00";
        MBCarBrand.MsgCarBrandList.Builder b = MBCarBrand.MsgCarBrandList.newBuilder();
        for (Store.CarBrand x : c.store.brandChildren(parent)) {
            MBCarBrand.MsgCarBrandInfo.Builder xb = brandInfo(x);
            for (Store.CarBrand y : c.store.brandChildren(x.id)) xb.addChildInfo(brandInfo(y));
            b.addList(xb);
        }
        return b.build();
    }

    static MBCarBrand.MsgCarBrandInfo.Builder brandInfo(Store.CarBrand x) {
        return MBCarBrand.MsgCarBrandInfo.newBuilder().setId(x.id).setName(nz(x.name)).setIcon(nz(x.icon))
                .setInfo(nz(x.info));
    }

    static MessageLite userCars(BackendServer.Call c) {
        MXUserCars.MsgUserCarsList.Builder b = MXUserCars.MsgUserCarsList.newBuilder();
        for (Store.Car car : c.store.carsOf(c.needUser().id)) {
            b.addList(MXUserCars.MsgUserCarsInfo.newBuilder().setId(car.id).setName(nz(car.name))
                    .setIcon(nz(car.icon)).setModels(nz(car.models)).setLicencePlate(nz(car.licencePlate))
                    .setEngineNumber(nz(car.engineNumber)).setBuyDate(nz(car.buyDate))
                    .setCurrentMileage(nz(car.currentMileage)).setIsDefault(car.isDefault));
        }
        return b.build();
    }

    /** Insert (empty id) or update a car; modelsId links a catalogue model, else brand/model texts. */
    static MessageLite userCarsAdd(BackendServer.Call c) {
        Store s = c.store;
        Store.User u = c.needUser();
        String plate = c.p("licencePlate").toUpperCase();
        if (!plate.matches("[\\u4e00-\\u9fa5][A-Z][A-Z0-9]{5,6}")) throw fail("车牌号码不正确");
        String id = c.p("id");
        Store.Car car = null;
        for (Store.Car x : s.carsOf(u.id)) {
            if (x.id.equals(id)) car = x;
            else if (x.licencePlate.equals(plate)) throw fail("该车牌已添加");
        }
        if (id.length() > 0 && car == null) throw fail("车辆不存在");
        if (car == null) {
            car = new Store.Car();
            car.id = "c" + s.newId();
            car.userId = u.id;
            car.isDefault = s.carsOf(u.id).isEmpty() ? 1 : 0;
            s.cars.add(car);
        }
        car.licencePlate = plate;
        Store.CarBrand model = s.brand(c.p("modelsId"));
        if (model != null) {
            Store.CarBrand root = model;
            while (root.parentId != null && !root.parentId.equals("00") && s.brand(root.parentId) != null) {
                root = s.brand(root.parentId);
            }
            car.modelsId = model.id;
            car.name = root.name;
            car.icon = nz(model.icon).length() > 0 ? model.icon : root.icon;
            car.models = nz(model.info).length() > 0 ? model.info : model.name;
        } else if (c.p("brand").length() > 0 || c.p("model").length() > 0) {
            car.name = c.p("brand");
            car.models = c.p("model");
            car.icon = nz(car.icon);
        }
        car.name = nz(car.name);
        car.models = nz(car.models);
        car.icon = nz(car.icon);
        if (c.params.containsKey("engineNumber")) car.engineNumber = c.p("engineNumber");
        if (c.params.containsKey("buyDate")) car.buyDate = c.p("buyDate");
        if (c.params.containsKey("currentMileage")) car.currentMileage = c.p("currentMileage");
        return null;
    }

    static MessageLite userCarsDefault(BackendServer.Call c) {
        Store.User u = c.needUser();
        Store.Car found = null;
        for (Store.Car x : c.store.carsOf(u.id)) if (x.id.equals(c.p("id"))) found = x;
        if (found == null) throw fail("车辆不存在");
        for (Store.Car x : c.store.carsOf(u.id)) x.isDefault = x == found ? 1 : 0;
        return null;
    }

    /** The app sends the licence plate as carBrand. */
    static MessageLite deleteCar(BackendServer.Call c) {
        Store.User u = c.needUser();
        String key = c.p("carBrand");
        Store.Car found = null;
        for (Store.Car x : c.store.carsOf(u.id)) if (x.licencePlate.equals(key) || x.id.equals(key)) found = x;
        if (found == null) throw fail("车辆不存在");
        c.store.cars.remove(found);
        if (found.isDefault == 1 && !c.store.carsOf(u.id).isEmpty()) c.store.carsOf(u.id).get(0).isDefault = 1;
        return null;
    }
}
