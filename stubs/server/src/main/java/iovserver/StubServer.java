// Stand-in for the app's backend: an HTTP server on this machine that answers POST /iov_gw/api like the real gateway.
package iovserver;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.imageio.ImageIO;

/**
 * Start it in-process with {@link #start(int)} (0 = a free port), point the app at {@link #url()}, and
 * {@link #stop()} it. From the command line: {@code java iovserver.StubServer [port]} or
 * {@code -Diov.stub.port=PORT}, default 8088. Verification codes are "sent" by printing them on System.out.
 */
public final class StubServer {

    /** Who may call an api: anyone, a signed session, or a signed session with a bound car. */
    static final int PUBLIC = 0, USER = 1, CAR = 2;

    interface Handler {
        JsonObject handle(Req r) throws Exception;
    }

    static final class Api {
        final int access;
        final Handler handler;

        Api(int access, Handler handler) {
            this.access = access;
            this.handler = handler;
        }
    }

    /** One request: its fields, file parts, the session user (if any) and the server's own base URL. */
    static final class Req {
        final Map<String, String> f = new HashMap<>();
        final Map<String, Store.Upload> files = new HashMap<>();
        final Store st;
        Store.User user;
        String base;

        Req(Store st) {
            this.st = st;
        }

        String s(String name) {
            String v = f.get(name);
            return v == null ? "" : v.trim();
        }

        int i(String name, int def) {
            try {
                return Integer.parseInt(s(name));
            } catch (NumberFormatException e) {
                return def;
            }
        }

        double d(String name) {
            try {
                return Double.parseDouble(s(name));
            } catch (NumberFormatException e) {
                throw new Store.Refused("1016", "参数错误：" + name);
            }
        }

        String required(String name) {
            String v = s(name);
            need(!v.isEmpty(), "2", "请求参数为空：" + name);
            return v;
        }

        /** Absolute URL of a path this server serves. */
        String abs(String path) {
            return path.isEmpty() || path.startsWith("http") ? path : base + path;
        }

        Store.CarState car() {
            return user.car;
        }
    }

    static void need(boolean ok, String code, String msg) {
        if (!ok) {
            throw new Store.Refused(code, msg);
        }
    }

    static JsonObject ok(String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("result", "1");
        o.addProperty("msg", msg);
        return o;
    }

    static JsonObject fail(String code, String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("result", code);
        o.addProperty("msg", msg);
        return o;
    }

    private final Store store = new Store();
    private final Map<String, Api> apis = new HashMap<>();
    private HttpServer http;
    private ExecutorService pool;

    private StubServer() {
        AccountApis.register(apis);
        CarApis.register(apis);
        LifeApis.register(apis);
        ServiceApis.register(apis);
    }

    /** Starts a stand-in on localhost; port 0 picks a free one. */
    public static StubServer start(int port) throws IOException {
        StubServer s = new StubServer();
        s.http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        s.http.createContext("/", s::serve);
        s.pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "iov-stub");
            t.setDaemon(true);
            return t;
        });
        s.http.setExecutor(s.pool);
        s.http.start();
        return s;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** Base URL ending in "/", to which the app appends "iov_gw/api". */
    public String url() {
        return "http://localhost:" + port() + "/";
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    /** The last verification code "sent" to a phone (also printed on System.out), or null. */
    public String lastCodeSentTo(String phone) {
        synchronized (store) {
            Store.Code c = store.codes.get(phone);
            return c == null ? null : c.code;
        }
    }

    /** The picture the car's last re-bind upload keeps under a part name (e.g. "regFirPagePic"), or null before one. */
    public byte[] transferPicture(String vin, String part) {
        synchronized (store) {
            List<JsonObject> sent = store.carBy("vin", vin).transfers;
            return sent.isEmpty() ? null : store.files.get(sent.get(sent.size() - 1).get(part).getAsString().substring("files/".length())).bytes;
        }
    }

    /** Offers this app version for download (the data file's is the installed one). */
    public void offerVersion(String version) {
        synchronized (store) {
            store.data.getAsJsonObject("appVersion").addProperty("version", version);
        }
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger("iov.stub.port", 8088);
        StubServer s = start(port);
        System.out.println("iov stand-in listening on " + s.url());
    }

    // ---- HTTP ----

    private void serve(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            String base = "http://" + ex.getRequestHeaders().getFirst("Host") + "/";
            if (path.endsWith("/iov_gw/api") && "POST".equals(ex.getRequestMethod())) {
                Req r = new Req(store);
                r.base = base;
                parseBody(ex, r);
                StubServer.Api api = apis.get(r.s("api"));
                JsonObject out;
                synchronized (store) {
                    out = api == null ? fail("2", "未知接口：" + r.s("api")) : call(api, r);
                }
                send(ex, 200, "application/json;charset=UTF-8", out.toString().getBytes(StandardCharsets.UTF_8));
            } else if (path.substring(1).equals(Store.str(store.data.getAsJsonObject("appVersion"), "filePath"))) {
                // The announced update: a placeholder of the announced size.
                send(ex, 200, "application/vnd.android.package-archive",
                        new byte[Integer.parseInt(Store.str(store.data.getAsJsonObject("appVersion"), "fileSize"))]);
            } else if (path.startsWith("/files/") && stored(path.substring(7)) != null) {
                Store.Upload u = stored(path.substring(7));
                send(ex, 200, u.type == null ? "application/octet-stream" : u.type, u.bytes);
            } else if (path.startsWith("/img/")) {
                send(ex, 200, "image/png", png(path.substring(5), 96, 96));
            } else if (path.startsWith("/skin/") && path.endsWith(".zip")) {
                send(ex, 200, "application/zip", skin(path.substring(6, path.length() - 4)));
            } else if (path.startsWith("/realname/")) {
                Req r = new Req(store);
                r.base = base;
                parseQuery(ex.getRequestURI().getRawQuery(), r);
                if ("POST".equals(ex.getRequestMethod())) {
                    parseBody(ex, r);
                }
                String html;
                synchronized (store) {
                    html = AccountApis.realNamePage(path.substring(10), r, "POST".equals(ex.getRequestMethod()));
                }
                send(ex, 200, "text/html;charset=UTF-8", html.getBytes(StandardCharsets.UTF_8));
            } else {
                send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            }
        } catch (RuntimeException | IOException e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private Store.Upload stored(String key) {
        synchronized (store) {
            return store.files.get(key);
        }
    }

    private JsonObject call(Api api, Req r) {
        try {
            Store.User u;
            try {
                u = session(r);
            } catch (Store.Refused e) {
                if (api.access != PUBLIC) {
                    throw e;
                }
                u = null;
            }
            if (u == null && api.access != PUBLIC) {
                return fail("1001", "您尚未登录或登录已过期，请重新登录");
            }
            r.user = u;
            if (api.access == CAR && u.car == null) {
                return fail("1015", "您还未绑定车辆");
            }
            return api.handler.handle(r);
        } catch (Store.Refused e) {
            return fail(e.code, e.getMessage());
        } catch (Exception e) {
            e.printStackTrace();
            return fail("8", "后台异常");
        }
    }

    /**
     * The user whose current token signs this request (sign = md5(userId + token + timestamp)), or null
     * when none is sent. A sign that matches no current token is refused: 1008 when it matches a token
     * that a later login replaced, else 1001.
     */
    static Store.User session(Req r) {
        String uid = r.s("userId"), sign = r.s("sign"), ts = r.s("timestamp");
        if (uid.isEmpty() || sign.isEmpty()) {
            return null;
        }
        Store.User u = r.st.users.get(r.i("userId", -1));
        if (u != null && u.token != null && sign.equalsIgnoreCase(Store.md5(uid + u.token + ts))) {
            return u;
        }
        if (u != null) {
            for (String old : u.oldTokens) {
                if (sign.equalsIgnoreCase(Store.md5(uid + old + ts))) {
                    throw new Store.Refused("1008", "您的账号已在其他设备登录，请重新登录");
                }
            }
        }
        throw new Store.Refused("1001", "登录已过期，请重新登录");
    }

    private static void parseBody(HttpExchange ex, Req r) throws IOException {
        byte[] body = readAll(ex.getRequestBody());
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.toLowerCase().startsWith("multipart/")) {
            parseMultipart(body, type.substring(type.indexOf("boundary=") + 9).replace("\"", "").trim(), r);
        } else {
            parseQuery(new String(body, StandardCharsets.UTF_8), r);
        }
    }

    private static void parseQuery(String q, Req r) throws UnsupportedEncodingException {
        if (q == null || q.isEmpty()) {
            return;
        }
        for (String pair : q.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                r.f.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
    }

    /** Splits a multipart body on its boundary; parts with a filename become files, others fields. */
    private static void parseMultipart(byte[] body, String boundary, Req r) {
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') {
                break;
            }
            start += 2;
            int next = indexOf(body, delim, start);
            if (next < 0) {
                break;
            }
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
            byte[] content = java.util.Arrays.copyOfRange(body, headEnd + 4, next - 2);
            String name = attr(head, "name"), file = attr(head, "filename"), type = null;
            for (String line : head.split("\r\n")) {
                if (line.toLowerCase().startsWith("content-type:")) {
                    type = line.substring(13).trim();
                }
            }
            if (name != null) {
                if (file != null) {
                    r.files.put(name, new Store.Upload(file, type, content));
                } else {
                    r.f.put(name, new String(content, StandardCharsets.UTF_8));
                }
            }
            pos = next;
        }
    }

    private static String attr(String head, String key) {
        int i = head.indexOf(" " + key + "=\"");
        if (i < 0) {
            i = head.indexOf(";" + key + "=\"");
        }
        if (i < 0) {
            return null;
        }
        int s = i + key.length() + 3;
        return head.substring(s, head.indexOf('"', s));
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = from; i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) {
                if (hay[i + j] != needle[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length);
        OutputStream out = ex.getResponseBody();
        out.write(body);
        out.close();
    }

    // ---- pictures: plain placeholders, one solid colour each ----

    private static final Map<String, Color> COLOURS = new HashMap<>();

    static {
        COLOURS.put("white", new Color(0xF2F2F2));
        COLOURS.put("black", new Color(0x222222));
        COLOURS.put("red", new Color(0xC62828));
        COLOURS.put("blue", new Color(0x1565C0));
        COLOURS.put("silver", new Color(0xB0BEC5));
    }

    static byte[] png(String name, int w, int h) throws IOException {
        String key = name.replaceAll("\\.png$", "");
        key = key.substring(key.lastIndexOf('_') + 1);
        Color c = COLOURS.containsKey(key) ? COLOURS.get(key) : new Color(0x406080 ^ (name.hashCode() & 0x7F7F7F));
        BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                img.setRGB(x, y, c.getRGB());
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    /** The car-skin zip of a dcm type: "<dcmType>_<colour>.png" for each colour of that type, and white. */
    private byte[] skin(String dcmType) throws IOException {
        Set<String> colours = new LinkedHashSet<>();
        colours.add("white");
        for (Store.CarState c : store.cars.values()) {
            if (dcmType.equals(Store.str(c.d, "dcmType"))) {
                colours.add(Store.str(c.d, "colour"));
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ZipOutputStream zip = new ZipOutputStream(out);
        for (String colour : colours) {
            zip.putNextEntry(new ZipEntry(dcmType + "_" + colour + ".png"));
            zip.write(png(colour, 320, 160));
            zip.closeEntry();
        }
        zip.close();
        return out.toByteArray();
    }
}
