// Stand-in for the app's backend: the bound car (home page, status, check-up, position, fence, commands), messages, ads.
package iovserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

import static iovserver.StubServer.CAR;
import static iovserver.StubServer.PUBLIC;
import static iovserver.StubServer.USER;
import static iovserver.StubServer.need;
import static iovserver.StubServer.ok;

/**
 * Commands here only change the stored car state, with no vehicle involved. For example, after
 * tcuWakeup the very next tcuStatus already reports status 2.
 */
final class CarApis {

    private static final String[] WEEK = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};

    static void register(Map<String, StubServer.Api> t) {
        t.put("iov.appHomePageL42P.indexPage", new StubServer.Api(CAR, r -> {
            Store.CarState c = r.car();
            JsonObject rows = new JsonObject();
            rows.addProperty("totalMile", Store.str(c.d, "totalMile"));
            rows.addProperty("remainMile", Store.str(c.d, "fuelRange"));
            rows.addProperty("avgOil", Store.str(c.d, "avgOil"));
            rows.addProperty("tfence", c.fence != null && c.fence.get("arrivedSafety").getAsInt() == 1 ? "1" : "0");
            List<JsonObject> next = LifeApis.upcomingRoutes(r.user);
            JsonObject route = new JsonObject();
            route.addProperty("count", String.valueOf(next.size()));
            if (!next.isEmpty()) {
                JsonObject first = next.get(0);
                route.addProperty("addr", Store.str(first, "address"));
                route.addProperty("remark", Store.str(first, "remark"));
                route.addProperty("timeStamp", Store.str(first, "departureTimestamp"));
                route.addProperty("routeId", Store.str(first, "routeId"));
            }
            rows.add("nextRoute", route);
            return withRows(rows);
        }));
        t.put("iov.appHomePageL42P.carInfo", new StubServer.Api(CAR, r -> withRows(r.car().d.getAsJsonObject("status").deepCopy())));
        t.put("iov.appHomePageL42P.carDetect", new StubServer.Api(CAR, r -> {
            JsonObject check = detect(r);
            r.car().checks.add(0, check);
            return check;
        }));
        t.put("iov.appHomePageL42P.getDetectionHistory", new StubServer.Api(CAR, r -> {
            List<JsonObject> entries = new ArrayList<>();
            for (JsonObject check : r.car().checks) {
                JsonArray icons = new JsonArray();
                for (JsonElement e : check.getAsJsonArray("detectionResultList")) {
                    JsonObject item = e.getAsJsonObject();
                    if (item.get("status").getAsInt() != 1) {
                        JsonObject icon = new JsonObject();
                        icon.addProperty("appId", item.get("id").getAsInt());
                        icon.addProperty("icon", Store.str(item, "icon"));
                        icon.addProperty("name", Store.str(item, "name"));
                        icon.addProperty("status", item.get("status").getAsInt());
                        icons.add(icon);
                    }
                }
                if (icons.size() > 0) {
                    long time = check.get("timestamp").getAsLong();
                    JsonObject entry = new JsonObject();
                    entry.addProperty("id", check.get("id").getAsString());
                    entry.addProperty("timestamp", time);
                    entry.addProperty("date", Store.format("yyyy-MM-dd", time * 1000));
                    Calendar cal = Calendar.getInstance();
                    cal.setTimeInMillis(time * 1000);
                    entry.addProperty("week", WEEK[cal.get(Calendar.DAY_OF_WEEK) - 1]);
                    entry.add("iconList", icons);
                    entries.add(entry);
                }
            }
            JsonObject o = Store.page(entries, r.i("pageIndex", 1), r.i("pageSize", 10));
            o.add("exceptionList", o.remove("rows"));
            o.addProperty("times", r.car().checks.size());
            List<JsonObject> checks = r.car().checks;
            o.addProperty("totalDays", checks.isEmpty() ? 0
                    : 1 + (System.currentTimeMillis() / 1000 - checks.get(checks.size() - 1).get("timestamp").getAsLong()) / 86400);
            return o;
        }));
        t.put("iov.carposition.position", new StubServer.Api(CAR, r -> {
            JsonObject p = r.car().d.getAsJsonObject("position"), rows = new JsonObject();
            rows.addProperty("latitude", Store.str(p, "lat"));
            rows.addProperty("longitude", Store.str(p, "lng"));
            rows.addProperty("vehSpeed", Store.str(p, "speed"));
            return withRows(rows);
        }));

        // ---- electronic fence of the car ----
        t.put("iov331.app.getPlatForm", new StubServer.Api(CAR, r -> {
            Store.CarState c = r.car();
            JsonObject rows;
            if (c.fence != null) {
                rows = c.fence.deepCopy();
            } else {
                JsonObject p = c.d.getAsJsonObject("position");
                rows = new JsonObject();
                rows.addProperty("lat", Store.str(p, "lat"));
                rows.addProperty("lng", Store.str(p, "lng"));
                rows.addProperty("radius", 0);
                rows.addProperty("arrivedSafety", 0);
            }
            JsonObject o = withRows(rows);
            o.addProperty("isExist", c.fence != null ? 1 : 0);
            return o;
        }));
        t.put("iov331.app.platFormAdd", new StubServer.Api(CAR, r -> {
            dcm(r);
            need(r.car().fence == null, "1016", "围栏已存在");
            JsonObject fence = new JsonObject();
            fence.addProperty("safeAddrId", r.st.nextId++);
            r.car().fence = fillFence(r, fence);
            return fenceId(r);
        }));
        t.put("iov331.app.platFormUpdate", new StubServer.Api(CAR, r -> {
            dcm(r);
            Store.CarState c = r.car();
            need(c.fence != null && c.fence.get("safeAddrId").getAsString().equals(r.s("safeAddrId")), "1014", "围栏不存在");
            fillFence(r, c.fence);
            return fenceId(r);
        }));
        t.put("iov331.app.platQuickSwitch", new StubServer.Api(CAR, r -> {
            dcm(r);
            need(r.car().fence != null, "1014", "请先设置电子围栏");
            String on = r.s("arrivedSafety");
            need("0".equals(on) || "1".equals(on), "1016", "参数错误：arrivedSafety");
            r.car().fence.addProperty("arrivedSafety", Integer.parseInt(on));
            return ok("1".equals(on) ? "电子围栏已开启" : "电子围栏已关闭");
        }));

        // ---- commands to the car ----
        t.put("iovl42p.app.send2car", new StubServer.Api(CAR, r -> {
            JsonObject dest = new JsonObject();
            dest.addProperty("lon", r.d("lon"));
            dest.addProperty("lat", r.d("lat"));
            dest.addProperty("name", r.s("name"));
            dest.addProperty("address", r.s("address"));
            dest.addProperty("time", System.currentTimeMillis() / 1000);
            r.car().destination = dest;
            return ok("发送成功");
        }));
        t.put("iov.carcontrolL42P.tcuWakeup", new StubServer.Api(CAR, r -> {
            r.car().tcuAwake = true;
            return ok("唤醒指令已发送");
        }));
        t.put("iov.carcontrolL42P.tcuStatus", new StubServer.Api(CAR, r -> {
            JsonObject rows = new JsonObject();
            rows.addProperty("status", r.car().tcuAwake ? 2 : 1);
            return withRows(rows);
        }));
        t.put("iov331.themeskin.appskin", new StubServer.Api(CAR, r -> {
            JsonObject rows = new JsonObject();
            rows.addProperty("filepath", r.abs("skin/" + Store.str(r.car().d, "dcmType") + ".zip"));
            rows.addProperty("version", Store.str(r.st.data, "skinVersion"));
            return withRows(rows);
        }));

        // ---- messages: the data file's, with what this user has read ----
        t.put("iov331.amsg.firstlist", new StubServer.Api(USER, r -> {
            JsonArray rows = new JsonArray();
            for (int type = 1; type <= 6; type++) {
                JsonObject latest = null;
                int unread = 0;
                for (JsonObject m : messages(r, type)) {
                    latest = latest == null || m.get("createDate").getAsLong() > latest.get("createDate").getAsLong() ? m : latest;
                    unread += r.user.readMsgs.contains(m.get("id").getAsInt()) ? 0 : 1;
                }
                if (latest != null) {
                    JsonObject row = new JsonObject();
                    row.addProperty("type", type);
                    row.addProperty("unread", unread);
                    row.addProperty("content", Store.str(latest, "title"));
                    row.addProperty("createDate", latest.get("createDate").getAsLong());
                    rows.add(row);
                }
            }
            return withRows(rows);
        }));
        t.put("iov331.amsg.list", new StubServer.Api(USER, r -> {
            List<JsonObject> all = messages(r, r.i("type", 0));
            all.sort((a, b) -> Long.compare(b.get("createDate").getAsLong(), a.get("createDate").getAsLong()));
            JsonObject o = Store.page(all, r.i("pageIndex", 1), r.i("rows", 10));
            for (JsonElement e : o.getAsJsonArray("rows")) {
                r.user.readMsgs.add(e.getAsJsonObject().get("id").getAsInt());
            }
            return o;
        }));
        t.put("iov331.amsg.setread", new StubServer.Api(USER, r -> {
            for (JsonElement e : r.st.data.getAsJsonArray("messages")) {
                r.user.readMsgs.add(e.getAsJsonObject().get("id").getAsInt());
            }
            return ok("全部已读");
        }));

        // ---- ads and app version, from the data file ----
        t.put("iov331.adInfo.getScreenAd", new StubServer.Api(PUBLIC, r -> ad(r, "screenAd")));
        t.put("iov331.adInfo.getHomeAd", new StubServer.Api(PUBLIC, r -> ad(r, "homeAd")));
        t.put("iov.upgradefile.down", new StubServer.Api(PUBLIC, r -> {
            JsonObject rows = r.st.data.getAsJsonObject("appVersion").deepCopy();
            rows.addProperty("filePath", r.abs(Store.str(rows, "filePath")));
            return withRows(rows);
        }));
    }

    static JsonObject withRows(JsonElement rows) {
        JsonObject o = ok("");
        o.add("rows", rows);
        return o;
    }

    /** A check-up from the car's readings: every item of the data file, status 1 unless the car reports it. */
    private static JsonObject detect(StubServer.Req r) {
        JsonObject faults = r.car().d.getAsJsonObject("detection");
        JsonArray items = new JsonArray();
        int score = 100, faulty = 0;
        for (JsonElement e : r.st.data.getAsJsonArray("detectionItems")) {
            JsonObject item = e.getAsJsonObject().deepCopy(), fault = faults.getAsJsonObject(item.get("id").getAsString());
            item.addProperty("status", fault == null ? 1 : fault.get("status").getAsInt());
            item.addProperty("statusName", fault == null ? "正常" : Store.str(fault, "statusName"));
            item.addProperty("remark", fault == null ? "" : Store.str(fault, "remark"));
            item.addProperty("icon", r.abs(Store.str(item, "icon")));
            if (fault != null) {
                score -= item.get("score").getAsInt();
                faulty++;
            }
            items.add(item);
        }
        long now = System.currentTimeMillis();
        long[] left = r.st.maintenanceLeft(r.car());
        JsonObject o = ok("SUCCESS");
        o.addProperty("id", String.valueOf(r.st.nextId++));
        o.addProperty("score", Math.max(score, 0));
        o.addProperty("faults", faulty);
        o.addProperty("total", items.size());
        o.addProperty("warnScore", r.st.data.get("warnScore").getAsInt());
        o.addProperty("hint", faulty == 0 ? "一切正常放心用车" : "车辆存在异常，请尽快检修");
        o.addProperty("date", Store.format("yyyy-MM-dd HH:mm", now));
        o.addProperty("timestamp", now / 1000);
        JsonObject repair = ServiceApis.activeOrder(r.user, 0), upkeep = ServiceApis.activeOrder(r.user, 1);
        o.addProperty("repairState", repair == null ? 0 : 1);
        o.addProperty("repairOrder", repair == null ? "" : Store.str(repair, "orderCode"));
        o.addProperty("upkeepState", upkeep == null ? 0 : 1);
        o.addProperty("upkeepOrder", upkeep == null ? "" : Store.str(upkeep, "orderCode"));
        JsonObject u = new JsonObject();
        u.addProperty("status", left[0] == 0 || left[1] == 0 ? 2 : 1);
        u.addProperty("upkeepDay", String.valueOf(left[1]));
        o.add("upkeep", u);
        o.add("detectionResultList", items);
        return o;
    }

    private static void dcm(StubServer.Req r) {
        need(Store.str(r.car().d, "dcmNo").equals(r.s("dcmNo")), "1018", "车辆信息不匹配");
    }

    private static JsonObject fillFence(StubServer.Req r, JsonObject fence) {
        r.d("lat");
        r.d("lng");
        int radius = r.i("radius", -1);
        need(radius > 0, "1016", "参数错误：radius");
        fence.addProperty("safeAddrName", r.s("safeAddrName"));
        fence.addProperty("addrInfo", r.s("addrInfo"));
        fence.addProperty("lat", r.s("lat"));
        fence.addProperty("lng", r.s("lng"));
        fence.addProperty("radius", radius);
        fence.addProperty("arrivedSafety", "1".equals(r.s("status")) ? 1 : 0);
        return fence;
    }

    private static JsonObject fenceId(StubServer.Req r) {
        JsonObject rows = new JsonObject();
        rows.addProperty("safeAddrId", r.car().fence.get("safeAddrId").getAsInt());
        JsonObject o = withRows(rows);
        o.addProperty("msg", "保存成功");
        return o;
    }

    private static List<JsonObject> messages(StubServer.Req r, int type) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : r.st.data.getAsJsonArray("messages")) {
            JsonObject m = e.getAsJsonObject();
            if (m.get("type").getAsInt() == type) {
                JsonObject copy = m.deepCopy();
                copy.addProperty("cover", r.abs(Store.str(m, "cover")));
                list.add(copy);
            }
        }
        return list;
    }

    private static JsonObject ad(StubServer.Req r, String name) {
        if (!r.st.data.has(name)) {
            return ok("");
        }
        JsonObject rows = r.st.data.getAsJsonObject(name).deepCopy();
        rows.addProperty("adInfoAddr", r.abs(Store.str(rows, "adInfoAddr")));
        rows.addProperty("md5", Store.md5(rows.toString()));
        return withRows(rows);
    }
}
