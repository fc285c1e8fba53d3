// Stand-in for the app's backend: in-memory state of one run, the server-owned data file, and shared helpers.
package iovserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.MessageDigest;
import java.security.PrivateKey;
import java.security.SecureRandom;
import java.security.spec.PKCS8EncodedKeySpec;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.crypto.Cipher;

final class Store {

    static final String DATA_FILE = "/iov-stub-data.json";
    static final String KEY_FILE = "/rsa_private_key.txt";

    /** A refusal: the handler stops and the envelope carries this result code and msg. */
    static final class Refused extends RuntimeException {
        final String code;

        Refused(String code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    static final class User {
        final int id;
        String phone, password, token, equipNo, channelId;
        final List<String> oldTokens = new ArrayList<>();
        int failedLogins;
        String nickName = "", birthday = "", picUrl = "";
        CarState car;
        int verifyStatus = 4;
        String ownerVerifiedVin;
        String cmdPsw;
        int cmdErrors, cmdPwdIsOpen, fingerIsOpen;
        boolean cmdChangeAllowed, phoneChangeAllowed;
        String insurerOrgId;
        String ownerIsEmer = "0";
        final List<JsonObject> contacts = new ArrayList<>();
        final Map<String, String> alerts = new LinkedHashMap<>();
        final Map<String, JsonObject> homeAddrs = new LinkedHashMap<>();
        final List<JsonObject> collections = new ArrayList<>();
        final List<JsonObject> routes = new ArrayList<>();
        final List<JsonObject> routeHistory = new ArrayList<>();
        final List<JsonObject> safeArrivals = new ArrayList<>();
        final List<JsonObject> orders = new ArrayList<>();
        final Set<Integer> readMsgs = new HashSet<>();

        User(int id) {
            this.id = id;
            alerts.put("1", "1");
            alerts.put("3", "1");
        }
    }

    /** A car of the data file plus what the run has done to it. */
    static final class CarState {
        final JsonObject d;
        User user;
        String plate;
        JsonObject fence;
        boolean tcuAwake;
        JsonObject destination;
        double lastMaintMile;
        long lastMaintTime;
        final List<JsonObject> checks = new ArrayList<>();
        final List<JsonObject> transfers = new ArrayList<>();

        CarState(JsonObject d) {
            this.d = d;
            plate = str(d, "plate");
            tcuAwake = !d.has("tcuAsleep") || !d.get("tcuAsleep").getAsBoolean();
            lastMaintMile = dbl(d, "lastMaintenanceMile");
            lastMaintTime = System.currentTimeMillis() - 86400000L * (long) dbl(d, "daysSinceMaintenance");
        }

        String vin() {
            return str(d, "vin");
        }
    }

    static final class Code {
        final String code;
        final long expires;
        long verifiedUntil;

        Code(String code, long expires) {
            this.code = code;
            this.expires = expires;
        }
    }

    static final class Upload {
        final String name, type;
        final byte[] bytes;

        Upload(String name, String type, byte[] bytes) {
            this.name = name;
            this.type = type;
            this.bytes = bytes;
        }
    }

    final JsonObject data;
    final PrivateKey privateKey;
    final Map<Integer, User> users = new HashMap<>();
    final Map<String, User> byPhone = new HashMap<>();
    final Map<String, CarState> cars = new LinkedHashMap<>();
    final Map<String, Code> codes = new HashMap<>();
    final Map<String, Upload> files = new HashMap<>();
    final List<JsonObject> feedback = new ArrayList<>();
    final SecureRandom random = new SecureRandom();
    int nextUserId = 1001, nextId = 1;

    Store() {
        data = JsonParser.parseReader(new InputStreamReader(resource(DATA_FILE), StandardCharsets.UTF_8)).getAsJsonObject();
        for (JsonElement e : data.getAsJsonArray("cars")) {
            CarState c = new CarState(e.getAsJsonObject());
            cars.put(c.vin(), c);
        }
        privateKey = loadKey();
    }

    private static InputStream resource(String name) {
        InputStream in = Store.class.getResourceAsStream(name);
        if (in == null) {
            throw new IllegalStateException("missing class-path resource " + name);
        }
        return in;
    }

    private static PrivateKey loadKey() {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            InputStream in = resource(KEY_FILE);
            byte[] buf = new byte[4096];
            for (int n; (n = in.read(buf)) > 0; ) {
                out.write(buf, 0, n);
            }
            in.close();
            byte[] der = Base64.getMimeDecoder().decode(out.toString("UTF-8").trim());
            return KeyFactory.getInstance("RSA").generatePrivate(new PKCS8EncodedKeySpec(der));
        } catch (IOException | java.security.GeneralSecurityException e) {
            throw new IllegalStateException("cannot read " + KEY_FILE, e);
        }
    }

    /** Opens what the app's RSAHelper encrypted (RSA/ECB/PKCS1Padding, Base64). */
    String decrypt(String base64) {
        try {
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.DECRYPT_MODE, privateKey);
            return new String(cipher.doFinal(Base64.getMimeDecoder().decode(base64)), StandardCharsets.UTF_8);
        } catch (Exception e) {
            throw new Refused("1016", "密码解密失败");
        }
    }

    // ---- look-ups ----

    CarState carBy(String key, String value) {
        for (CarState c : cars.values()) {
            if (value != null && value.equalsIgnoreCase(str(c.d, key))) {
                return c;
            }
        }
        return null;
    }

    JsonObject find(String arrayName, String key, String value) {
        for (JsonElement e : data.getAsJsonArray(arrayName)) {
            if (e.getAsJsonObject().has(key) && e.getAsJsonObject().get(key).getAsString().equals(value)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    static JsonObject find(List<JsonObject> list, String key, String value) {
        for (JsonObject o : list) {
            if (o.has(key) && o.get(key).getAsString().equals(value)) {
                return o;
            }
        }
        return null;
    }

    String newToken() {
        return Long.toHexString(random.nextLong()) + Long.toHexString(random.nextLong());
    }

    String newCode() {
        return String.format("%06d", random.nextInt(1000000));
    }

    /** Stores an upload and returns its path under /files/. */
    String keep(Upload u) {
        String ext = "";
        int dot = u.name == null ? -1 : u.name.lastIndexOf('.');
        if (dot >= 0) {
            ext = u.name.substring(dot);
        }
        String key = "f" + (nextId++) + ext;
        files.put(key, u);
        return "files/" + key;
    }

    // ---- views the app reads ----

    JsonObject carInfo(CarState c) {
        JsonObject d = c.d, o = new JsonObject();
        o.addProperty("carId", d.get("carId").getAsInt());
        o.addProperty("vin", c.vin());
        o.addProperty("carNo", c.plate);
        o.addProperty("dcm_no", str(d, "dcmNo"));
        o.addProperty("dcmType", str(d, "dcmType"));
        o.addProperty("carBrandCN", str(d, "brand"));
        o.addProperty("carBrandCode", str(d, "brandCode"));
        o.addProperty("carSeries", str(d, "series"));
        o.addProperty("carSeriesCode", str(d, "seriesCode"));
        o.addProperty("serverCarSerCN", str(d, "series"));
        o.addProperty("serverCarTypeCN", str(d, "model"));
        o.addProperty("saleCarSerCN", str(d, "series"));
        o.addProperty("saleCarTypeCN", str(d, "model"));
        o.addProperty("yearType", str(d, "modelYear"));
        o.addProperty("engineNo", str(d, "engineNo"));
        o.addProperty("carColor", str(d, "colour"));
        o.addProperty("deliveryDate", str(d, "deliveryDate"));
        o.addProperty("dlrCode", str(d, "dlrCode"));
        o.addProperty("currentCar", "1");
        return o;
    }

    JsonObject loginResponse(User u) {
        JsonObject r = StubServer.ok("登录成功");
        r.addProperty("token", u.token);
        JsonObject user = new JsonObject();
        user.addProperty("userId", u.id);
        user.addProperty("userName", u.phone);
        user.addProperty("userPhone", u.phone);
        user.addProperty("userRealName", realName(u));
        user.addProperty("nickName", u.nickName);
        user.addProperty("picUrl", u.picUrl);
        user.addProperty("bindVehicle", u.car != null);
        user.addProperty("verifyStatus", u.car == null ? 4 : u.verifyStatus);
        user.addProperty("cmdPwdIsOpen", u.cmdPwdIsOpen);
        user.addProperty("fingerIsOpen", u.fingerIsOpen);
        user.addProperty("setCmdPsw", u.cmdPsw != null);
        r.add("user", user);
        if (u.car != null) {
            r.add("carInfo", carInfo(u.car));
        }
        int active = 0;
        for (JsonObject o : u.orders) {
            active += o.get("status").getAsInt() == 1 ? 1 : 0;
        }
        r.addProperty("orderCount", active);
        r.addProperty("totalOrderCount", u.orders.size());
        r.add("shortcutKeys", new JsonArray());
        return r;
    }

    /** The owner's name once the user's car is real-name verified, else "". */
    static String realName(User u) {
        return u.car != null && u.verifyStatus == 1 ? str(u.car.d.getAsJsonObject("owner"), "name") : "";
    }

    /** Remaining kilometres and days to the next maintenance, never below 0. */
    long[] maintenanceLeft(CarState c) {
        JsonObject m = data.getAsJsonObject("maintenance");
        long miles = (long) (m.get("intervalMiles").getAsDouble() - (dbl(c.d, "totalMile") - c.lastMaintMile));
        long days = m.get("intervalDays").getAsLong() - (System.currentTimeMillis() - c.lastMaintTime) / 86400000L;
        return new long[]{Math.max(0, miles), Math.max(0, days)};
    }

    /** The maintenance plan tier for a mileage: the first whose miles reach it, else the last. */
    JsonObject planFor(double miles) {
        JsonArray plans = data.getAsJsonObject("maintenance").getAsJsonArray("plans");
        for (JsonElement e : plans) {
            if (e.getAsJsonObject().get("miles").getAsDouble() >= miles) {
                return e.getAsJsonObject();
            }
        }
        return plans.get(plans.size() - 1).getAsJsonObject();
    }

    // ---- small helpers ----

    static String str(JsonObject o, String key) {
        return o != null && o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }

    static double dbl(JsonObject o, String key) {
        return o.has(key) ? o.get(key).getAsDouble() : 0;
    }

    static String md5(String s) {
        try {
            StringBuilder b = new StringBuilder();
            for (byte x : MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8))) {
                b.append(String.format("%02x", x & 0xff));
            }
            return b.toString();
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    static String format(String pattern, long millis) {
        return new SimpleDateFormat(pattern).format(new Date(millis));
    }

    static long parse(String pattern, String text) {
        try {
            SimpleDateFormat f = new SimpleDateFormat(pattern);
            f.setLenient(false);
            return f.parse(text).getTime();
        } catch (Exception e) {
            throw new Refused("1016", "时间格式有误");
        }
    }

    /** Great-circle distance in km. */
    static double km(double lat1, double lng1, double lat2, double lng2) {
        double p1 = Math.toRadians(lat1), p2 = Math.toRadians(lat2);
        double dp = p2 - p1, dl = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dp / 2) * Math.sin(dp / 2) + Math.cos(p1) * Math.cos(p2) * Math.sin(dl / 2) * Math.sin(dl / 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    /** A list page in the app's list envelope: rows, pageindex, pages, records. */
    static JsonObject page(List<JsonObject> all, int pageIndex, int pageSize) {
        pageIndex = Math.max(pageIndex, 1);
        pageSize = pageSize < 1 ? 10 : pageSize;
        JsonArray rows = new JsonArray();
        for (int i = (pageIndex - 1) * pageSize; i < all.size() && i < pageIndex * pageSize; i++) {
            rows.add(all.get(i));
        }
        JsonObject r = StubServer.ok("");
        r.add("rows", rows);
        r.addProperty("pageindex", pageIndex);
        r.addProperty("pages", (all.size() + pageSize - 1) / pageSize);
        r.addProperty("records", all.size());
        return r;
    }
}
