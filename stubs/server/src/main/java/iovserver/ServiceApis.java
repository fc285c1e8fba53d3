// Stand-in for the app's backend: services — maintenance orders, dealers, insurers, rescue numbers, violations, feedback.
package iovserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static iovserver.CarApis.withRows;
import static iovserver.StubServer.CAR;
import static iovserver.StubServer.PUBLIC;
import static iovserver.StubServer.USER;
import static iovserver.StubServer.need;
import static iovserver.StubServer.ok;

final class ServiceApis {

    static void register(Map<String, StubServer.Api> t) {
        // ---- maintenance ----
        t.put("iov331.app.getRemainMiles", new StubServer.Api(CAR, r -> remain(r, "")));
        t.put("iov331.app.reSetRemainMiles", new StubServer.Api(CAR, r -> {
            r.car().lastMaintMile = Store.dbl(r.car().d, "totalMile");
            r.car().lastMaintTime = System.currentTimeMillis();
            return remain(r, "保养里程已重置");
        }));
        t.put("iov331.app.getMaintainMile", new StubServer.Api(CAR, r -> {
            need(r.car().vin().equals(r.s("vin")), "1018", "车辆信息不匹配");
            JsonObject o = ok("");
            o.addProperty("miles", Store.str(r.car().d, "totalMile"));
            return o;
        }));
        t.put("iov331.app.getRepairPrice", new StubServer.Api(CAR, r -> {
            dealer(r, r.s("dlrCode"));
            double miles = r.s("miles").isEmpty() ? 0 : r.d("miles");
            JsonObject reserved = price(r.st.planFor(miles));
            reserved.addProperty("carType", Store.str(r.car().d, "series"));
            reserved.addProperty("miles", r.s("miles"));
            JsonObject o = ok("");
            o.add("reserved", reserved);
            return o;
        }));
        t.put("iov331.app.getTimeTable", new StubServer.Api(CAR, r -> {
            JsonObject dlr = dealer(r, r.s("dlrCode"));
            String date = r.required("date");
            long day = Store.parse("yyyy-MM-dd", date);
            JsonArray slots = new JsonArray();
            for (JsonElement e : dlr.getAsJsonArray("slots")) {
                int hour = e.getAsInt();
                int left = day + hour * 3600_000L <= System.currentTimeMillis() ? 0 : free(r.st, dlr, date + " " + hour + ":00");
                JsonObject s = new JsonObject();
                s.addProperty("timeQuantum", hour);
                s.addProperty("amount", String.valueOf(left));
                s.addProperty("amOrpm", hour <= 12 ? "上午" : "下午");
                s.addProperty("headerId", hour <= 12 ? 0 : 1);
                s.addProperty("canType", "0");
                slots.add(s);
            }
            JsonObject o = ok("");
            o.addProperty("date", date);
            o.add("day", slots);
            return o;
        }));
        t.put("iov331.app.addRepair", new StubServer.Api(CAR, r -> {
            JsonObject dlr = dealer(r, r.s("dlrCode"));
            String type = r.s("type");
            need("0".equals(type) || "1".equals(type), "1016", "参数错误：type");
            need(activeOrder(r.user, Integer.parseInt(type)) == null, "2004", "您已有未完成的" + ("0".equals(type) ? "维修" : "保养") + "预约");
            need(r.s("tel").matches("1\\d{10}"), "1004", "请输入正确的手机号码");
            String dateTime = r.required("dateTime");
            long when = Store.parse("yyyy-MM-dd H:mm", dateTime);
            need(when > System.currentTimeMillis(), "2004", "预约时间须晚于当前时间");
            boolean slot = false;
            for (JsonElement e : dlr.getAsJsonArray("slots")) {
                slot |= dateTime.endsWith(" " + e.getAsInt() + ":00");
            }
            need(slot && free(r.st, dlr, dateTime) > 0, "2004", "该时段已约满，请选择其他时间");
            JsonObject order = new JsonObject();
            order.addProperty("orderCode", "R" + Store.format("yyyyMMdd", System.currentTimeMillis()) + (r.st.nextId++));
            order.addProperty("type", Integer.parseInt(type));
            order.addProperty("status", 1);
            order.addProperty("dlrCode", Store.str(dlr, "dlrCode"));
            order.addProperty("appointmentTime", dateTime);
            order.addProperty("tel", r.s("tel"));
            order.addProperty("miles", r.s("miles").isEmpty() ? 0 : r.d("miles"));
            order.addProperty("remark", r.s("describe"));
            order.addProperty("time", Store.format("yyyy-MM-dd HH:mm", System.currentTimeMillis()));
            r.user.orders.add(0, order);
            JsonObject o = ok("预约成功");
            o.addProperty("orderCode", order.get("orderCode").getAsString());
            return o;
        }));
        t.put("iov331.app.getRepairInfo", new StubServer.Api(CAR, r -> {
            JsonObject o = ok("");
            for (int type = 0; type <= 1; type++) {
                JsonObject order = activeOrder(r.user, type);
                if (order != null) {
                    JsonObject dlr = r.st.find("dealers", "dlrCode", Store.str(order, "dlrCode")), v = new JsonObject();
                    for (String k : new String[]{"orderCode", "dlrCode", "appointmentTime", "status", "type"}) {
                        v.add(k, order.get(k));
                    }
                    for (String k : new String[]{"dlrShortName", "dlrFullName", "lng", "lat", "address", "dlrType"}) {
                        v.add(k, dlr.get(k));
                    }
                    v.addProperty("serviceTel", Store.str(dlr, "phone"));
                    v.addProperty("imgUrl", r.abs(Store.str(dlr, "images")));
                    v.addProperty("distance", "");
                    JsonArray items = new JsonArray();
                    JsonObject plan = r.st.planFor(order.get("miles").getAsDouble()), check = new JsonObject(), change = new JsonObject();
                    check.addProperty("items", Store.str(plan, "check"));
                    check.addProperty("lookType", "check");
                    change.addProperty("items", Store.str(plan, "change"));
                    change.addProperty("lookType", "change");
                    items.add(check);
                    items.add(change);
                    v.add("itemsList", items);
                    o.add(type == 0 ? "reserved" : "maintain", v);
                }
            }
            return o;
        }));
        t.put("iov331.app.getRepairDetail", new StubServer.Api(CAR, r -> {
            JsonObject order = order(r, r.s("orderCode"));
            JsonObject dlr = r.st.find("dealers", "dlrCode", Store.str(order, "dlrCode"));
            JsonObject v = price(r.st.planFor(order.get("miles").getAsDouble()));
            for (String k : new String[]{"orderCode", "type", "status", "remark", "tel", "appointmentTime", "dlrCode", "miles"}) {
                v.add(k, order.get(k));
            }
            for (String k : new String[]{"dlrShortName", "phone", "address"}) {
                v.add(k, dlr.get(k));
            }
            v.addProperty("imageUrl", r.abs(Store.str(dlr, "images")));
            v.addProperty("distance", distance(r, dlr, "latitude", "longitude"));
            JsonObject o = ok("");
            o.add("reserved", v);
            return o;
        }));
        t.put("iov331.app.cancelRepair", new StubServer.Api(CAR, r -> {
            JsonObject order = order(r, r.s("repairCode"));
            need(order.get("status").getAsInt() == 1, "1016", "该订单不可取消");
            order.addProperty("status", 3);
            return ok("订单取消成功");
        }));
        t.put("iov.app.getRepairHistory", new StubServer.Api(CAR, r -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject order : r.user.orders) {
                JsonObject dlr = r.st.find("dealers", "dlrCode", Store.str(order, "dlrCode")), plan = r.st.planFor(order.get("miles").getAsDouble());
                JsonObject v = new JsonObject();
                for (String k : new String[]{"orderCode", "type", "status"}) {
                    v.add(k, order.get(k));
                }
                v.addProperty("time", Store.str(order, "appointmentTime"));
                v.addProperty("dlrShortName", Store.str(dlr, "dlrShortName"));
                v.addProperty("phone", Store.str(dlr, "phone"));
                v.addProperty("items", Store.str(plan, "check") + "；" + Store.str(plan, "change"));
                v.addProperty("totalCost", String.valueOf(plan.get("laborCost").getAsInt() + plan.get("partCost").getAsInt()));
                rows.add(v);
            }
            return Store.page(rows, r.i("pageIndex", 1), r.i("pageSize", 10));
        }));

        // ---- dealers, provinces, cities ----
        t.put("iov331.app.getProvinceList", new StubServer.Api(PUBLIC, r -> withRows(r.st.data.get("provinces"))));
        t.put("iov331.app.getCityList", new StubServer.Api(PUBLIC, r -> {
            JsonArray rows = new JsonArray();
            for (JsonElement e : r.st.data.getAsJsonArray("cities")) {
                if (Store.str(e.getAsJsonObject(), "PROVINCE_ID").equals(r.s("provinceId"))) {
                    rows.add(e);
                }
            }
            return withRows(rows);
        }));
        t.put("iov331.app.getDlrList", new StubServer.Api(CAR, r -> {
            List<JsonObject> all = new ArrayList<>();
            for (JsonElement e : r.st.data.getAsJsonArray("dealers")) {
                JsonObject d = e.getAsJsonObject();
                if ((r.s("choseProId").isEmpty() || r.s("choseProId").equals(Store.str(d, "provinceId")))
                        && (r.s("choseCityId").isEmpty() || r.s("choseCityId").equals(Store.str(d, "cityId")))) {
                    all.add(dealerView(r, d, "latitude", "longitude"));
                }
            }
            all.sort((a, b) -> Double.compare(km(a), km(b)));
            JsonObject purch = take(all, Store.str(r.car().d, "dlrCode"));
            JsonObject rec = r.user.orders.isEmpty() ? null : take(all, Store.str(r.user.orders.get(0), "dlrCode"));
            JsonObject o = Store.page(all, r.i("pageIndex", 1), r.i("pageSize", 10));
            o.add("otherDlrs", o.remove("rows"));
            o.add("purchDlr", purch);
            o.add("recRepairDlr", rec);
            return o;
        }));
        t.put("iov331.app.getDlrInfo", new StubServer.Api(CAR, r -> withRows(dealerView(r, dealer(r, r.s("dlrCode")), "", ""))));

        // ---- insurers and rescue numbers ----
        t.put("iov331.app.getAll", new StubServer.Api(USER, r -> {
            JsonArray hot = new JsonArray(), other = new JsonArray();
            for (JsonElement e : r.st.data.getAsJsonArray("insurers")) {
                JsonObject i = e.getAsJsonObject(), v = new JsonObject();
                v.addProperty("orgId", Store.str(i, "orgId"));
                v.addProperty("orgName", Store.str(i, "orgName"));
                v.addProperty("orgTel", Store.str(i, "orgTel"));
                v.addProperty("own", Store.str(i, "orgId").equals(r.user.insurerOrgId) ? 1 : 0);
                (i.get("hot").getAsBoolean() ? hot : other).add(v);
            }
            JsonObject rows = new JsonObject();
            rows.add("hotSafe", hot);
            rows.add("otherSafe", other);
            return withRows(rows);
        }));
        t.put("iov331.app.addorupdate", new StubServer.Api(USER, r -> {
            need(r.st.find("insurers", "orgId", r.s("orgId")) != null, "1014", "该保险公司不存在");
            r.user.insurerOrgId = r.s("orgId");
            return ok("设置成功");
        }));
        t.put("iov331.app.getHome", new StubServer.Api(USER, r -> rescue(r, r.user)));
        t.put("iov331.app.getHomeNoUserId", new StubServer.Api(PUBLIC, r -> rescue(r, null)));

        // ---- service page, violations, ads, invoice notes ----
        t.put("iov.app.servicePage.data", new StubServer.Api(CAR, r -> {
            long[] left = r.st.maintenanceLeft(r.car());
            JsonObject rows = new JsonObject();
            rows.addProperty("remainMiles", String.valueOf(left[0]));
            rows.addProperty("remainDays", String.valueOf(left[1]));
            rows.addProperty("vilation", String.valueOf(violations(r, r.car().plate).size()));
            rows.addProperty("flowCurr", Store.str(r.car().d, "flowRemain"));
            rows.addProperty("flowType", Store.str(r.car().d, "flowType"));
            rows.addProperty("route", LifeApis.upcomingRoutes(r.user).size());
            return withRows(rows);
        }));
        t.put("iov.app.violation", new StubServer.Api(USER, r -> {
            String plate = r.required("plateNumber");
            JsonArray details = new JsonArray();
            int score = 0, price = 0;
            for (JsonObject v : violations(r, plate)) {
                details.add(v);
                score += v.get("score").getAsInt();
                price += v.get("price").getAsInt();
            }
            JsonObject rows = new JsonObject();
            rows.addProperty("plateNumber", plate);
            rows.addProperty("total", String.valueOf(details.size()));
            rows.addProperty("totalScore", String.valueOf(score));
            rows.addProperty("totalPrice", String.valueOf(price));
            rows.add("details", details);
            return withRows(rows);
        }));
        t.put("iov331.adInfo.get", new StubServer.Api(PUBLIC, r -> {
            JsonArray rows = new JsonArray();
            for (JsonElement e : r.st.data.getAsJsonArray("serviceAds")) {
                JsonObject ad = e.getAsJsonObject().deepCopy();
                ad.addProperty("adInfoAddr", r.abs(Store.str(ad, "adInfoAddr")));
                rows.add(ad);
            }
            return withRows(rows);
        }));
        t.put("iov.app.invoice.invoiceExplain", new StubServer.Api(PUBLIC, r -> withRows(r.st.data.get("invoiceExplain"))));

        // ---- uploads the app sends and keeps no answer of ----
        t.put("iov331.app.saveFeedback", new StubServer.Api(USER, r -> {
            Store.Upload file = r.files.containsKey("pictures") ? r.files.get("pictures") : r.files.get("video");
            need(file != null && file.bytes.length > 0, "1016", "请选择图片或视频");
            JsonObject rows = new JsonObject();
            rows.addProperty("url", r.abs(r.st.keep(file)));
            rows.addProperty("type", r.files.containsKey("pictures") ? "image" : "video");
            r.st.feedback.add(rows);
            JsonObject o = withRows(rows);
            o.addProperty("msg", "上传成功");
            return o;
        }));
        t.put("iov331.app.UserBehaviorUpload", new StubServer.Api(PUBLIC, r -> {
            Store.Upload file = r.files.get("behavior");
            need(file != null, "2", "请求参数为空：behavior");
            int lines = new String(file.bytes, StandardCharsets.UTF_8).split("\n").length;
            System.out.println("[iov-stub] behaviour points received: " + lines);
            return ok("上传成功");
        }));
        t.put("iov.app.crash.logs.save", new StubServer.Api(PUBLIC, r -> {
            System.out.println("[iov-stub] crash log " + r.s("functionName") + ": " + r.s("crashDetail"));
            return ok("保存成功");
        }));
        // A payment stand-in: the server never sees a payment, so the order stays unpaid.
        t.put("iov.pay.alipay.sync", new StubServer.Api(USER, r -> StubServer.fail("0", "订单未支付")));
    }

    static JsonObject activeOrder(Store.User u, int type) {
        for (JsonObject o : u.orders) {
            if (o.get("type").getAsInt() == type && o.get("status").getAsInt() == 1) {
                return o;
            }
        }
        return null;
    }

    private static JsonObject remain(StubServer.Req r, String msg) {
        long[] left = r.st.maintenanceLeft(r.car());
        JsonObject rows = new JsonObject();
        rows.addProperty("remainMiles", String.valueOf(left[0]));
        rows.addProperty("remainDay", String.valueOf(left[1]));
        JsonObject o = withRows(rows);
        o.addProperty("msg", msg);
        return o;
    }

    private static JsonObject dealer(StubServer.Req r, String code) {
        JsonObject d = r.st.find("dealers", "dlrCode", code);
        need(d != null, "1014", "该专营店不存在");
        return d;
    }

    private static JsonObject order(StubServer.Req r, String code) {
        JsonObject o = Store.find(r.user.orders, "orderCode", code);
        need(o != null, "1014", "该订单不存在");
        return o;
    }

    /** Bookings a dealer can still take at "yyyy-MM-dd H:00", over all users. */
    private static int free(Store st, JsonObject dlr, String dateTime) {
        int taken = 0;
        for (Store.User u : st.users.values()) {
            for (JsonObject o : u.orders) {
                taken += o.get("status").getAsInt() == 1 && Store.str(o, "dlrCode").equals(Store.str(dlr, "dlrCode"))
                        && Store.str(o, "appointmentTime").equals(dateTime) ? 1 : 0;
            }
        }
        return Math.max(0, dlr.get("slotCapacity").getAsInt() - taken);
    }

    private static JsonObject price(JsonObject plan) {
        JsonObject v = new JsonObject(), check = new JsonObject(), change = new JsonObject();
        int labor = plan.get("laborCost").getAsInt(), part = plan.get("partCost").getAsInt();
        v.addProperty("laborCost", labor);
        v.addProperty("partCost", part);
        v.addProperty("totalCost", labor + part);
        check.addProperty("lookType", "check");
        check.addProperty("lookupValueName", Store.str(plan, "check"));
        change.addProperty("lookType", "change");
        change.addProperty("changeValueName", Store.str(plan, "change"));
        v.add("check", check);
        v.add("change", change);
        return v;
    }

    /** A dealer as the app reads it, with its distance from the request's coordinates ("" without them). */
    private static JsonObject dealerView(StubServer.Req r, JsonObject d, String latField, String lngField) {
        JsonObject v = d.deepCopy();
        v.addProperty("images", r.abs(Store.str(d, "images")));
        for (JsonElement e : v.getAsJsonArray("saleInfo")) {
            e.getAsJsonObject().addProperty("logoImgUrl", r.abs(Store.str(e.getAsJsonObject(), "logoImgUrl")));
        }
        v.addProperty("distance", latField.isEmpty() ? "" : distance(r, d, latField, lngField));
        return v;
    }

    private static String distance(StubServer.Req r, JsonObject d, String latField, String lngField) {
        try {
            double km = Store.km(Double.parseDouble(r.s(latField)), Double.parseDouble(r.s(lngField)), Store.dbl(d, "lat"), Store.dbl(d, "lng"));
            return String.format(java.util.Locale.ROOT, "%.1fkm", km);
        } catch (NumberFormatException e) {
            return "";
        }
    }

    private static double km(JsonObject view) {
        String d = Store.str(view, "distance");
        return d.isEmpty() ? Double.MAX_VALUE : Double.parseDouble(d.replace("km", ""));
    }

    private static JsonObject take(List<JsonObject> list, String code) {
        JsonObject d = Store.find(list, "dlrCode", code);
        list.remove(d);
        return d;
    }

    private static JsonObject rescue(StubServer.Req r, Store.User u) {
        JsonArray rows = r.st.data.getAsJsonArray("rescue").deepCopy();
        JsonObject insurer = u == null || u.insurerOrgId == null ? null : r.st.find("insurers", "orgId", u.insurerOrgId);
        if (insurer != null) {
            JsonObject v = new JsonObject();
            v.addProperty("type", "3");
            v.addProperty("orgName", Store.str(insurer, "orgName"));
            v.addProperty("orgTel", Store.str(insurer, "orgTel"));
            rows.add(v);
        }
        JsonObject dlr = u != null && u.car != null ? r.st.find("dealers", "dlrCode", Store.str(u.car.d, "dlrCode")) : null;
        double best = Double.MAX_VALUE;
        for (JsonElement e : dlr == null ? r.st.data.getAsJsonArray("dealers") : new JsonArray()) {
            String km = distance(r, e.getAsJsonObject(), "latitude", "longitude");
            double v = km.isEmpty() ? Double.MAX_VALUE - 1 : Double.parseDouble(km.replace("km", ""));
            if (v < best) {
                best = v;
                dlr = e.getAsJsonObject();
            }
        }
        JsonObject o = withRows(rows);
        if (dlr != null) {
            JsonObject info = new JsonObject();
            info.addProperty("dlrShortName", Store.str(dlr, "dlrShortName"));
            info.addProperty("phone", Store.str(dlr, "phone"));
            o.add("dlrInfo", info);
        }
        return o;
    }

    private static List<JsonObject> violations(StubServer.Req r, String plate) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : r.st.data.getAsJsonArray("violations")) {
            if (Store.str(e.getAsJsonObject(), "plateNumber").equalsIgnoreCase(plate)) {
                list.add(e.getAsJsonObject());
            }
        }
        return list;
    }
}
