// Stand-in for the app's backend: accounts, verification codes, car binding, real-name status, security code.
package iovserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Map;

import static iovserver.StubServer.CAR;
import static iovserver.StubServer.PUBLIC;
import static iovserver.StubServer.USER;
import static iovserver.StubServer.need;
import static iovserver.StubServer.ok;

/**
 * Verification codes are printed to standard output with an "[iov-stub SMS]" tag instead of being
 * sent to the phone, so a test run has to read each code from the server console. Each code stays
 * valid for five minutes.
 */
final class AccountApis {

    private static final long CODE_LIFE = 5 * 60_000L, VERIFIED_LIFE = 10 * 60_000L;
    /** The re-bind upload's seven pictures, by part name: registration pages 1 and last, licence, insurance, hand-held ID, ID front and back. */
    static final String[] TRANSFER_PARTS = {"regFirPagePic", "regSecPagePic", "driLicPic", "compInsurePic", "handlePic", "idcardFrontPic", "idcardBackPic"};

    static void register(Map<String, StubServer.Api> t) {
        t.put("iov331.app.sendValiCode2Phone", new StubServer.Api(PUBLIC, r -> {
            String phone = phone(r, "phone");
            boolean known = r.st.byPhone.containsKey(phone);
            need(!"regist".equals(r.s("type")) || !known, "1011", "该手机号已注册");
            need(!"addAccount".equals(r.s("type")) || known, "1014", "该手机号未注册");
            Store.Code c = new Store.Code(r.st.newCode(), System.currentTimeMillis() + CODE_LIFE);
            r.st.codes.put(phone, c);
            System.out.println("[iov-stub SMS] " + phone + " 验证码 " + c.code);
            return ok("验证码已发送");
        }));
        t.put("iov331.app.judgeValicode", new StubServer.Api(PUBLIC, r -> {
            String phone = phone(r, "phone");
            checkCode(r, phone, r.s("valicode"), "1005").verifiedUntil = System.currentTimeMillis() + VERIFIED_LIFE;
            return ok("验证成功");
        }));
        t.put("iov331.app.registUser", new StubServer.Api(PUBLIC, r -> {
            String phone = phone(r, "userName");
            need(!r.st.byPhone.containsKey(phone), "1011", "该手机号已注册");
            verified(r, phone);
            String password = r.st.decrypt(r.required("password"));
            Store.User u = new Store.User(r.st.nextUserId++);
            u.phone = phone;
            u.password = password;
            r.st.users.put(u.id, u);
            r.st.byPhone.put(phone, u);
            r.st.codes.remove(phone);
            u.token = r.st.newToken();
            JsonObject o = r.st.loginResponse(u);
            o.addProperty("msg", "注册成功");
            return o;
        }));
        t.put("iov331.app.userLogin", new StubServer.Api(PUBLIC, r -> {
            Store.User u = r.st.byPhone.get(r.s("userName"));
            need(u != null, "1006", "该账号未注册");
            if (u.failedLogins >= 3) {
                need(!r.s("valicode").isEmpty(), "3001", "请输入验证码");
                checkCode(r, u.phone, r.s("valicode"), "3002");
            }
            if (!u.password.equals(r.st.decrypt(r.required("password")))) {
                u.failedLogins++;
                need(u.failedLogins < 3, "3001", "密码错误，请输入验证码后重试");
                need(false, "1006", "密码错误");
            }
            u.failedLogins = 0;
            r.st.codes.remove(u.phone);
            u.equipNo = r.s("equipNo");
            u.channelId = r.s("channelId");
            if (u.token != null) {
                u.oldTokens.add(u.token);
            }
            u.token = r.st.newToken();
            return r.st.loginResponse(u);
        }));
        t.put("iov331.app.tokenLogin", new StubServer.Api(USER, r -> r.st.loginResponse(r.user)));
        t.put("iov331.app.userLogout", new StubServer.Api(USER, r -> {
            r.user.token = null;
            return ok("退出成功");
        }));
        t.put("iov331.app.resetPassword", new StubServer.Api(PUBLIC, r -> {
            String phone = phone(r, "phone");
            Store.User u = r.st.byPhone.get(phone);
            need(u != null, "1014", "该手机号未注册");
            verified(r, phone);
            u.password = r.st.decrypt(r.required("newPassword"));
            u.token = null;
            u.oldTokens.clear();
            u.failedLogins = 0;
            r.st.codes.remove(phone);
            return ok("密码重置成功");
        }));
        t.put("iov331.app.updatePassword", new StubServer.Api(USER, r -> {
            String old = r.st.decrypt(r.required("oldPassword")), now = r.st.decrypt(r.required("newPassword"));
            need(r.user.password.equals(old), "1010", "原密码错误");
            need(!now.equals(old), "1009", "新密码不能与原密码相同");
            r.user.password = now;
            r.user.token = null;
            return ok("密码修改成功，请重新登录");
        }));
        t.put("iov331.app.valiPswByPhone", new StubServer.Api(USER, r -> {
            need(r.user.phone.equals(r.s("phone")), "1004", "手机号与当前账号不符");
            need(r.user.password.equals(r.st.decrypt(r.required("password"))), "1006", "密码错误");
            r.user.phoneChangeAllowed = true;
            return ok("验证成功");
        }));
        t.put("iov331.app.updatePhoneNo", new StubServer.Api(USER, r -> {
            need(r.user.phoneChangeAllowed, "1016", "请先验证登录密码");
            String phone = phone(r, "newPhone");
            need(!r.st.byPhone.containsKey(phone), "1011", "该手机号已注册");
            checkCode(r, phone, r.s("valiCode"), "1005");
            r.st.codes.remove(phone);
            r.st.byPhone.remove(r.user.phone);
            r.st.byPhone.put(phone, r.user);
            r.user.phone = phone;
            r.user.phoneChangeAllowed = false;
            return ok("手机号修改成功");
        }));

        // ---- binding a car from its head unit's code ----
        t.put("iov331.app.getVehInfoByDAId", new StubServer.Api(USER, r -> {
            Store.CarState c = car(r, "daId", r.s("DAId"));
            JsonObject o = carInfoResponse(r, c);
            if (c.user != null && c.user != r.user) {
                o.addProperty("result", "2");
                o.addProperty("msg", "该车辆已被其他账号绑定");
            }
            return o;
        }));
        t.put("iov.app.judgeDACode", new StubServer.Api(USER, r -> {
            Store.CarState c = r.st.carBy("daCode", r.s("daCode"));
            need(c != null, "1007", "车机识别码错误");
            JsonObject o = ok("");
            o.addProperty("DAId", Store.str(c.d, "daId"));
            o.addProperty("DAclientId", Store.str(c.d, "daClientId"));
            o.addProperty("carInfo", carInfoResponse(r, c).toString());
            return o;
        }));
        t.put("iov.app.valiVehOwnerIDCard", new StubServer.Api(USER, r -> {
            Store.CarState c = car(r, "daId", r.s("DAId"));
            need(r.s("IDCard").equalsIgnoreCase(Store.str(c.d.getAsJsonObject("owner"), "idCard")), "1017", "身份证号与车主信息不符");
            r.user.ownerVerifiedVin = c.vin();
            return ok("验证成功");
        }));
        t.put("iov331.app.userBindVeh", new StubServer.Api(USER, r -> {
            Store.CarState c = car(r, "daId", r.s("DAId"));
            need(c.user == null || c.user == r.user, "1012", "该车辆已被其他账号绑定");
            need(r.user.car == null || r.user.car == c, "1018", "您已绑定其他车辆，请先解绑");
            need(phoneMatches(r.user, c) || c.vin().equals(r.user.ownerVerifiedVin), "1012", "手机号与车主信息不符，请先验证车主身份");
            if (r.user.car == null) {
                r.user.verifyStatus = 4;
            }
            c.user = r.user;
            r.user.car = c;
            JsonObject o = ok("绑定成功");
            o.add("rows", new JsonArray());
            o.add("shortcutKeys", new JsonArray());
            return o;
        }));
        t.put("iov331.app.appCommitToLogin", new StubServer.Api(USER, r -> {
            Store.CarState c = car(r, "daId", r.s("DAId"));
            need(c.user == r.user, "1018", "请使用绑定该车辆的账号登录车机");
            return ok("车机登录成功");
        }));
        t.put("iov331.app.userUnBindVeh", new StubServer.Api(CAR, r -> {
            need(r.car().vin().equals(r.s("vin")), "1018", "车辆信息不匹配");
            need(r.user.verifyStatus != 1, "1018", "请先解除实名认证");
            r.car().user = null;
            r.user.car = null;
            r.user.verifyStatus = 4;
            r.user.ownerVerifiedVin = null;
            return ok("解绑成功");
        }));
        t.put("iov331.app.userUnBindVehCommit", new StubServer.Api(USER, r -> {
            System.out.println("[iov-stub] unbind reason of user " + r.user.id + ": " + r.required("reason"));
            return ok("提交成功");
        }));
        t.put("iov331.userCarTrans.saveUserInfoVerify", new StubServer.Api(USER, r -> {
            Store.CarState c = car(r, "vin", r.s("vin"));
            JsonObject request = new JsonObject();
            request.addProperty("userId", r.user.id);
            for (String part : TRANSFER_PARTS) {
                need(r.files.containsKey(part), "2", "请上传全部7张证件照片");
                request.addProperty(part, r.st.keep(r.files.get(part)));
            }
            c.transfers.add(request);
            return ok("资料已提交，请等待审核");
        }));

        // ---- real-name verification (the page itself is served under /realname/) ----
        t.put("iov331.unicombund.link", new StubServer.Api(CAR, r -> {
            String type = r.s("serverType");
            need("1".equals(type) || "2".equals(type), "1016", "参数错误：serverType");
            JsonObject rows = new JsonObject();
            // The removal page lies on the app's own real-name host, as the app's server hands it out (the
            // app opens it in RealNameWebActivity); a run that plays the page posts its form here.
            rows.addProperty("url", "2".equals(type) ? "https://carmaker.example/realname/2" : r.abs("realname/" + type));
            JsonObject o = ok("");
            o.add("rows", rows);
            return o;
        }));
        t.put("iov331.unicombund.realnamestatus", new StubServer.Api(USER, r -> {
            JsonObject rows = new JsonObject();
            rows.addProperty("verifyStatus", r.user.car == null ? 4 : r.user.verifyStatus);
            JsonObject o = ok("");
            o.add("rows", rows);
            return o;
        }));

        // ---- security code ----
        t.put("iov331.app.valiCmdPsw", new StubServer.Api(USER, r -> {
            Store.User u = r.user;
            if (u.cmdPsw == null) {
                return cmdFail("3003", "您还未设置安全码", 0);
            }
            if (u.cmdErrors >= 5) {
                return cmdFail("3004", "安全码输入错误次数已达上限", u.cmdErrors);
            }
            if (!u.cmdPsw.equals(r.st.decrypt(r.required("cmdPsw")))) {
                u.cmdErrors++;
                return u.cmdErrors >= 5 ? cmdFail("3004", "安全码输入错误次数已达上限", u.cmdErrors)
                        : cmdFail("3003", "安全码错误，还可输入" + (5 - u.cmdErrors) + "次", u.cmdErrors);
            }
            u.cmdErrors = 0;
            u.cmdChangeAllowed = true;
            JsonObject o = ok("验证成功");
            o.addProperty("cmdPswErrorCount", "0");
            return o;
        }));
        t.put("iov331.app.addCmdPsw", new StubServer.Api(USER, r -> {
            need(r.user.cmdPsw == null, "1016", "安全码已设置");
            r.user.cmdPsw = cmdCode(r, "newCmdPsw");
            return ok("设置成功");
        }));
        t.put("iov331.app.updateCmdPsw", new StubServer.Api(USER, r -> {
            need(r.user.cmdChangeAllowed, "1016", "请先验证原安全码或身份信息");
            r.user.cmdPsw = cmdCode(r, "newCmdPsw");
            r.user.cmdErrors = 0;
            r.user.cmdChangeAllowed = false;
            return ok("修改成功");
        }));
        t.put("iov331.app.valiIDCard", new StubServer.Api(CAR, r -> {
            JsonObject owner = r.car().d.getAsJsonObject("owner");
            need(r.s("userRealName").equals(Store.str(owner, "name"))
                    && r.s("IDCard").equalsIgnoreCase(Store.str(owner, "idCard")), "1017", "姓名或身份证号有误");
            r.user.cmdChangeAllowed = true;
            return ok("验证成功");
        }));
        t.put("iov331.app.setCmdPswIsOpen", new StubServer.Api(USER, r -> {
            String open = r.s("isOpen");
            need("0".equals(open) || "1".equals(open), "1016", "参数错误：isOpen");
            need("0".equals(open) || r.user.cmdPsw != null, "1016", "请先设置安全码");
            r.user.cmdPwdIsOpen = Integer.parseInt(open);
            return ok("设置成功");
        }));
    }

    /** The page behind unicombund.link: a form for the owner's name and ID number (type 1) or a removal confirm (type 2). */
    static String realNamePage(String type, StubServer.Req r, boolean post) {
        Store.User u;
        try {
            u = StubServer.session(r);
        } catch (Store.Refused e) {
            u = null;
        }
        if (u == null || u.car == null || !("1".equals(type) || "2".equals(type))) {
            return html("实名认证", "<p>登录已过期或未绑定车辆</p>");
        }
        String hidden = "";
        for (String k : new String[]{"userId", "sign", "timestamp"}) {
            hidden += "<input type='hidden' name='" + k + "' value='" + r.s(k).replaceAll("[^0-9A-Za-z]", "") + "'>";
        }
        if (!post) {
            String inputs = "1".equals(type) ? "<p>姓名 <input name='name'></p><p>身份证号 <input name='idCard'></p>" : "<p>确认解除实名认证？</p>";
            return html("实名认证", "<form method='post'>" + hidden + inputs + "<button type='submit'>提交</button></form>");
        }
        if ("1".equals(type)) {
            JsonObject owner = u.car.d.getAsJsonObject("owner");
            if (!r.s("name").equals(Store.str(owner, "name")) || !r.s("idCard").equalsIgnoreCase(Store.str(owner, "idCard"))) {
                return html("实名认证", "<p id='result'>认证失败：姓名或身份证号与车主信息不符</p>");
            }
            u.verifyStatus = 1;
        } else {
            u.verifyStatus = 4;
        }
        return html("实名认证", "<p id='result'>" + ("1".equals(type) ? "认证成功" : "已解除实名认证")
                + "</p><script>if(window.webkit&&webkit.unicombundSuccessBackToBottom){webkit.unicombundSuccessBackToBottom();}</script>");
    }

    private static String html(String title, String body) {
        return "<!DOCTYPE html><html><head><meta charset='utf-8'><title>" + title + "</title></head><body>" + body + "</body></html>";
    }

    private static String phone(StubServer.Req r, String field) {
        String phone = r.s(field);
        need(phone.matches("1\\d{10}"), "1004", "手机号格式有误");
        return phone;
    }

    private static Store.Code checkCode(StubServer.Req r, String phone, String code, String failCode) {
        Store.Code c = r.st.codes.get(phone);
        need(c != null && !code.isEmpty(), failCode, "请先获取验证码");
        need(System.currentTimeMillis() < c.expires, failCode, "验证码已过期，请重新获取");
        need(c.code.equals(code), failCode, "验证码错误");
        return c;
    }

    private static void verified(StubServer.Req r, String phone) {
        Store.Code c = r.st.codes.get(phone);
        need(c != null && System.currentTimeMillis() < c.verifiedUntil, "1005", "请先验证手机号");
    }

    private static Store.CarState car(StubServer.Req r, String key, String value) {
        Store.CarState c = r.st.carBy(key, value);
        need(c != null, "1013", "该车辆不存在");
        return c;
    }

    private static boolean phoneMatches(Store.User u, Store.CarState c) {
        return u.phone.equals(Store.str(c.d.getAsJsonObject("owner"), "phone"));
    }

    private static JsonObject carInfoResponse(StubServer.Req r, Store.CarState c) {
        JsonObject o = ok("");
        o.add("carInfo", r.st.carInfo(c));
        o.addProperty("verifyStatus", r.user.car == c ? r.user.verifyStatus : 4);
        o.addProperty("phoneIsMatch", phoneMatches(r.user, c));
        return o;
    }

    private static JsonObject cmdFail(String code, String msg, int count) {
        JsonObject o = StubServer.fail(code, msg);
        o.addProperty("cmdPswErrorCount", String.valueOf(count));
        return o;
    }

    private static String cmdCode(StubServer.Req r, String field) {
        String code = r.st.decrypt(r.required(field));
        need(code.matches("\\d{6}"), "1016", "安全码须为6位数字");
        return code;
    }
}
