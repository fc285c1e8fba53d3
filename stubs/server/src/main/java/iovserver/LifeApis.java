// Stand-in for the app's backend: what a user keeps — addresses, trips, safe-arrival reminders, contacts, personal info.
package iovserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import static iovserver.CarApis.withRows;
import static iovserver.StubServer.CAR;
import static iovserver.StubServer.USER;
import static iovserver.StubServer.need;
import static iovserver.StubServer.ok;

final class LifeApis {

    static void register(Map<String, StubServer.Api> t) {
        // ---- collected addresses ----
        t.put("iov331.collAddr.get", new StubServer.Api(USER, r -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject a : r.user.collections) {
                if (Store.str(a, "collAddrName").contains(r.s("addrName")) || Store.str(a, "addrInfo").contains(r.s("addrName"))) {
                    list.add(a);
                }
            }
            return Store.page(list, r.i("pageIndex", 1), r.i("pageSize", 10));
        }));
        t.put("iov331.collAddr.add", new StubServer.Api(USER, r -> {
            String name = r.required("collAddrName");
            need(collected(r, name) == null, "1016", "该地址已收藏");
            JsonObject a = new JsonObject();
            a.addProperty("collAddrId", r.st.nextId++);
            a.addProperty("collAddrName", name);
            a.addProperty("addrInfo", r.s("addrInfo"));
            a.addProperty("lat", r.d("lat"));
            a.addProperty("lng", r.d("lng"));
            a.addProperty("poiid", r.s("poiid"));
            r.user.collections.add(0, a);
            return collAddrId(a, "收藏成功");
        }));
        t.put("iov331.collAddr.existColl", new StubServer.Api(USER, r -> {
            JsonObject a = collected(r, r.s("name"));
            return a == null ? ok("") : collAddrId(a, "");
        }));
        t.put("iov331.collAddr.del", new StubServer.Api(USER, r -> {
            JsonObject a = Store.find(r.user.collections, "collAddrId", r.s("collAddrId"));
            need(a != null, "1014", "该收藏不存在");
            r.user.collections.remove(a);
            return ok("删除成功");
        }));

        // ---- home and company ----
        t.put("iov331.HomeGsAddr.getHomeGsAddr", new StubServer.Api(USER, r -> {
            JsonArray rows = new JsonArray();
            for (JsonObject a : r.user.homeAddrs.values()) {
                rows.add(a);
            }
            return withRows(rows);
        }));
        StubServer.Handler saveHome = r -> {
            String type = r.s("type");
            need("家".equals(type) || "公司".equals(type), "1016", "参数错误：type");
            double lat = r.d("lat"), lng = r.d("lng");
            JsonObject a = new JsonObject();
            a.addProperty("custom_name", type);
            a.addProperty("name", r.s("name"));
            a.addProperty("address", r.s("addr"));
            a.addProperty("lat", lat);
            a.addProperty("lng", lng);
            a.addProperty("latitude", String.valueOf(lat));
            a.addProperty("longitude", String.valueOf(lng));
            a.addProperty("poiid", r.s("poiid"));
            r.user.homeAddrs.put(type, a);
            return ok("保存成功");
        };
        t.put("iov331.HomeGsAddr.addHomeGsAddr", new StubServer.Api(USER, saveHome));
        t.put("iov331.HomeGsAddr.updateHomeGsAddr", new StubServer.Api(USER, saveHome));

        // ---- trips ----
        t.put("iov.app.route.getRouteList", new StubServer.Api(USER, r -> Store.page(upcomingRoutes(r.user), r.i("pageIndex", 1), r.i("pageSize", 10))));
        t.put("iov.app.route.routeHistory", new StubServer.Api(USER, r -> {
            upcomingRoutes(r.user);
            return Store.page(r.user.routeHistory, r.i("pageIndex", 1), r.i("pageSize", 10));
        }));
        t.put("iov.app.route.getRoute", new StubServer.Api(USER, r -> withRows(route(r.user.routes, r))));
        t.put("iov.app.route.addRoute", new StubServer.Api(USER, r -> {
            JsonObject route = new JsonObject();
            route.addProperty("routeId", String.valueOf(r.st.nextId++));
            fillRoute(r, route);
            r.user.routes.add(route);
            return ok("添加成功");
        }));
        t.put("iov.app.route.updateRoute", new StubServer.Api(USER, r -> {
            fillRoute(r, route(r.user.routes, r));
            return ok("修改成功");
        }));
        t.put("iov.app.route.deleteRoute", new StubServer.Api(USER, r -> {
            r.user.routes.remove(route(r.user.routes, r));
            return ok("删除成功");
        }));
        t.put("iov.app.route.deleteRouteHistory", new StubServer.Api(USER, r -> {
            r.user.routeHistory.remove(route(r.user.routeHistory, r));
            return ok("删除成功");
        }));
        t.put("iov.app.route.selectTag", new StubServer.Api(USER, r -> withRows(r.st.data.get("routeTags"))));

        // ---- safe-arrival reminders of the car ----
        t.put("iov331.app.safeAddrGet", new StubServer.Api(CAR, r -> Store.page(r.user.safeArrivals, r.i("pageIndex", 1), r.i("pageSize", 10))));
        t.put("iov331.app.safeAddrGetById", new StubServer.Api(CAR, r -> withRows(safeArrival(r).deepCopy())));
        t.put("iov331.app.safeAddrAdd", new StubServer.Api(CAR, r -> {
            need(r.user.safeArrivals.size() < 5, "1016", "最多添加5个安全到达提醒");
            JsonObject a = new JsonObject();
            a.addProperty("safeAddrId", r.st.nextId++);
            a.addProperty("arrivedSafety", 1);
            fillSafeArrival(r, a);
            r.user.safeArrivals.add(a);
            return ok("添加成功");
        }));
        t.put("iov331.app.safeAddrUpdateSafeAddr", new StubServer.Api(CAR, r -> {
            fillSafeArrival(r, safeArrival(r));
            return ok("修改成功");
        }));
        t.put("iov331.app.safeAddrUpdateStatus", new StubServer.Api(CAR, r -> {
            String on = r.s("arrivedSafety");
            need("0".equals(on) || "1".equals(on), "1016", "参数错误：arrivedSafety");
            safeArrival(r).addProperty("arrivedSafety", Integer.parseInt(on));
            return ok("1".equals(on) ? "已开启提醒" : "已关闭提醒");
        }));
        t.put("iov331.app.safeAddrDel", new StubServer.Api(CAR, r -> {
            r.user.safeArrivals.remove(safeArrival(r));
            return ok("删除成功");
        }));

        // ---- emergency contacts ----
        t.put("iov331.app.getContactList", new StubServer.Api(USER, r -> {
            Store.User u = r.user;
            JsonObject owner = new JsonObject();
            String real = Store.realName(u);
            owner.addProperty("contactName", !real.isEmpty() ? real : !u.nickName.isEmpty() ? u.nickName : u.phone);
            owner.addProperty("contactPhone", u.phone);
            owner.addProperty("oWnerIsEmer", u.ownerIsEmer);
            owner.addProperty("contactPicture", u.picUrl);
            JsonObject o = ok("");
            o.add("owner", owner);
            JsonArray rows = new JsonArray();
            for (JsonObject c : u.contacts) {
                rows.add(c);
            }
            o.add("rows", rows);
            o.addProperty("totalCount", contactCount(u));
            return o;
        }));
        t.put("iov331.app.addAllEmerContact", new StubServer.Api(USER, r -> {
            String[] names = r.s("contactNames").isEmpty() ? new String[0] : r.s("contactNames").split(",", -1);
            String[] phones = r.s("contactPhones").isEmpty() ? new String[0] : r.s("contactPhones").split(",", -1);
            need(names.length == phones.length, "1016", "联系人姓名与电话数量不符");
            need(names.length <= 2, "1016", "最多添加2位紧急联系人");
            String[] parts = {"firstContactPicture", "secondContactPicture"};
            List<JsonObject> contacts = new ArrayList<>();
            for (int i = 0; i < names.length; i++) {
                need(phones[i].trim().matches("[0-9+\\- ]{3,20}"), "1004", "联系人电话有误：" + phones[i]);
                JsonObject old = Store.find(r.user.contacts, "contactPhone", phones[i].trim());
                JsonObject c = new JsonObject();
                c.addProperty("contactName", names[i].trim());
                c.addProperty("contactPhone", phones[i].trim());
                Store.Upload pic = r.files.get(parts[i]);
                c.addProperty("contactPicture", pic != null ? r.abs(r.st.keep(pic)) : old == null ? "" : Store.str(old, "contactPicture"));
                contacts.add(c);
            }
            r.user.contacts.clear();
            r.user.contacts.addAll(contacts);
            r.user.ownerIsEmer = "1".equals(r.s("oWnerIsEmer")) ? "1" : "0";
            JsonObject o = ok("保存成功");
            o.addProperty("totalCount", contactCount(r.user));
            return o;
        }));

        // ---- personal info ----
        t.put("iov331.owninfo.get", new StubServer.Api(USER, r -> {
            JsonObject rows = new JsonObject();
            rows.addProperty("picUrl", r.user.picUrl);
            rows.addProperty("nickName", r.user.nickName);
            rows.addProperty("realName", Store.realName(r.user));
            rows.addProperty("birthday", r.user.birthday);
            rows.addProperty("contactNum", contactCount(r.user) + "人");
            return withRows(rows);
        }));
        t.put("iov331.owninfo.set", new StubServer.Api(USER, r -> {
            if (r.f.containsKey("nickName")) {
                String nick = r.s("nickName");
                need(!nick.isEmpty() && nick.length() <= 20, "1016", "昵称须为1-20个字");
                r.user.nickName = nick;
            }
            if (r.f.containsKey("birthday")) {
                Store.parse("yyyy-MM-dd", r.s("birthday"));
                r.user.birthday = r.s("birthday");
            }
            return ok("修改成功");
        }));
        t.put("iov331.owninfo.setimage", new StubServer.Api(USER, r -> {
            Store.Upload pic = r.files.get("imageFile");
            need(pic != null && pic.bytes.length > 0, "1016", "请选择图片");
            r.user.picUrl = r.abs(r.st.keep(pic));
            JsonObject rows = new JsonObject();
            rows.addProperty("imagePath", r.user.picUrl);
            JsonObject o = withRows(rows);
            o.addProperty("msg", "上传成功");
            return o;
        }));
        t.put("iov331.usercar.getCurrCarInfo", new StubServer.Api(CAR, r -> {
            Store.CarState c = r.car();
            JsonObject info = new JsonObject();
            info.addProperty("vin", c.vin());
            info.addProperty("carNo", c.plate);
            info.addProperty("brandName", Store.str(c.d, "brand"));
            info.addProperty("carSeriesName", Store.str(c.d, "series"));
            info.addProperty("carTypeName", Store.str(c.d, "model"));
            info.addProperty("modelYear", Store.str(c.d, "modelYear"));
            info.addProperty("engineNo", Store.str(c.d, "engineNo"));
            JsonObject o = ok("");
            o.add("carInfo", info);
            return o;
        }));
        t.put("iov.app.carInfo.updatePlateNumber", new StubServer.Api(CAR, r -> {
            String plate = r.required("plateNumber");
            need(plate.length() >= 6 && plate.length() <= 8, "2001", "车牌号格式有误");
            r.car().plate = plate;
            return ok("修改成功");
        }));

        // ---- message reminders: 1 maintenance, 3 theft ----
        t.put("iov.amsg.setstatus", new StubServer.Api(USER, r -> {
            JsonArray rows = new JsonArray();
            for (Map.Entry<String, String> e : r.user.alerts.entrySet()) {
                JsonObject a = new JsonObject();
                a.addProperty("alertContent", e.getKey());
                a.addProperty("status", e.getValue());
                rows.add(a);
            }
            return withRows(rows);
        }));
        t.put("iov.amsg.set", new StubServer.Api(USER, r -> {
            need(r.user.alerts.containsKey(r.s("alertContent")), "1016", "参数错误：alertContent");
            need("0".equals(r.s("status")) || "1".equals(r.s("status")), "1016", "参数错误：status");
            r.user.alerts.put(r.s("alertContent"), r.s("status"));
            return ok("设置成功");
        }));
    }

    /** Upcoming trips by departure; passed ones move to the history, or on by a week when they repeat. */
    static List<JsonObject> upcomingRoutes(Store.User u) {
        long now = System.currentTimeMillis() / 1000;
        for (Iterator<JsonObject> it = u.routes.iterator(); it.hasNext(); ) {
            JsonObject route = it.next();
            long dep = route.get("departureTimestamp").getAsLong();
            if (dep < now) {
                String repeat = Store.str(route, "repeat");
                if (repeat.isEmpty() || "永不".equals(repeat)) {
                    it.remove();
                    u.routeHistory.add(0, route);
                } else {
                    while (dep < now) {
                        dep += 7 * 86400;
                    }
                    setTime(route, dep * 1000);
                }
            }
        }
        List<JsonObject> list = new ArrayList<>(u.routes);
        list.sort((a, b) -> Long.compare(a.get("departureTimestamp").getAsLong(), b.get("departureTimestamp").getAsLong()));
        return list;
    }

    private static JsonObject route(List<JsonObject> list, StubServer.Req r) {
        JsonObject route = Store.find(list, "routeId", r.s("routeId"));
        need(route != null, "1014", "该行程不存在");
        return route;
    }

    private static void fillRoute(StubServer.Req r, JsonObject route) {
        long time = Store.parse("yyyy-MM-dd HH:mm", r.required("routeTime"));
        need(time > System.currentTimeMillis(), "1016", "出发时间必须比当前时间晚");
        r.d("adressLat");
        r.d("adressLng");
        route.addProperty("address", r.required("adress"));
        route.addProperty("detailedAddress", r.s("detailedAdress"));
        route.addProperty("addressLat", r.s("adressLat"));
        route.addProperty("addressLng", r.s("adressLng"));
        route.addProperty("repeat", r.s("repeat"));
        route.addProperty("label", r.s("label"));
        route.addProperty("remark", r.s("remark"));
        for (String remind : new String[]{"remind1", "remind2"}) {
            if (r.s(remind).isEmpty()) {
                route.remove(remind);
            } else {
                route.addProperty(remind, r.s(remind));
            }
        }
        setTime(route, time);
    }

    private static void setTime(JsonObject route, long millis) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(millis);
        route.addProperty("routeTime", Store.format("yyyy-MM-dd HH:mm", millis));
        route.addProperty("departureTimestamp", String.valueOf(millis / 1000));
        route.addProperty("year", String.valueOf(c.get(Calendar.YEAR)));
        route.addProperty("month", c.get(Calendar.MONTH) + 1);
        route.addProperty("day", c.get(Calendar.DAY_OF_MONTH));
        route.addProperty("hour", c.get(Calendar.HOUR_OF_DAY));
        route.addProperty("minute", c.get(Calendar.MINUTE));
        int dow = c.get(Calendar.DAY_OF_WEEK);
        route.addProperty("week", String.valueOf(dow == Calendar.SUNDAY ? 7 : dow - 1));
    }

    private static JsonObject collected(StubServer.Req r, String name) {
        for (JsonObject a : r.user.collections) {
            if (!r.s("poiid").isEmpty() && r.s("poiid").equals(Store.str(a, "poiid"))
                    || name.equals(Store.str(a, "collAddrName")) && Math.abs(a.get("lat").getAsDouble() - r.d("lat")) < 1e-5
                    && Math.abs(a.get("lng").getAsDouble() - r.d("lng")) < 1e-5) {
                return a;
            }
        }
        return null;
    }

    private static JsonObject collAddrId(JsonObject a, String msg) {
        JsonObject rows = new JsonObject();
        rows.addProperty("collAddrId", a.get("collAddrId").getAsString());
        JsonObject o = withRows(rows);
        o.addProperty("msg", msg);
        return o;
    }

    private static JsonObject safeArrival(StubServer.Req r) {
        JsonObject a = Store.find(r.user.safeArrivals, "safeAddrId", r.s("safeAddrId"));
        need(a != null, "1014", "该安全到达提醒不存在");
        return a;
    }

    /** Address fields and the contact list (JSON [{contactName, contactTel, category}]); pictureOne..Three go to contacts 1..3. */
    private static void fillSafeArrival(StubServer.Req r, JsonObject a) {
        a.addProperty("safeAddrName", r.required("safeAddrName"));
        a.addProperty("addrInfo", r.s("addrInfo"));
        a.addProperty("lat", r.d("lat"));
        a.addProperty("lng", r.d("lng"));
        JsonArray given;
        try {
            given = JsonParser.parseString(r.required("contactInfo")).getAsJsonArray();
        } catch (RuntimeException e) {
            throw new Store.Refused("1016", "参数错误：contactInfo");
        }
        need(given.size() > 0, "1016", "请选择接收通知的人");
        String[] parts = {"pictureOne", "pictureTwo", "pictureThree"};
        JsonArray old = a.has("contacts") ? a.getAsJsonArray("contacts") : new JsonArray();
        JsonArray contacts = new JsonArray();
        for (int i = 0; i < given.size(); i++) {
            JsonObject g = given.get(i).getAsJsonObject(), c = new JsonObject();
            c.addProperty("contactName", Store.str(g, "contactName"));
            c.addProperty("contactTel", Store.str(g, "contactTel"));
            c.addProperty("category", "1".equals(Store.str(g, "category")) ? 1 : 0);
            Store.Upload pic = i < parts.length ? r.files.get(parts[i]) : null;
            String picture = pic != null ? r.abs(r.st.keep(pic)) : "";
            for (JsonElement e : old) {
                if (picture.isEmpty() && Store.str(e.getAsJsonObject(), "contactTel").equals(Store.str(c, "contactTel"))) {
                    picture = Store.str(e.getAsJsonObject(), "picture");
                }
            }
            c.addProperty("picture", picture);
            contacts.add(c);
        }
        a.add("contacts", contacts);
    }

    private static int contactCount(Store.User u) {
        return u.contacts.size() + ("1".equals(u.ownerIsEmer) ? 1 : 0);
    }
}
