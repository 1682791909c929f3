// Stand-in for the app's own backend, which cannot be had. A small HTTP server on a loopback port
// that answers the endpoints the app's code calls (shared/analysis/server.md) from data kept in
// memory and seeded from stubs/server/data/*.json. It is not part of the app: tests and the
// README's run command start it, and the app reaches it through CoSleepConfig's server setting.
package standin;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import javax.imageio.ImageIO;

public class StandInServer {

    /** An answer other than success: its status and msg go into the envelope. */
    static class Fail extends Exception {
        final int status;

        Fail(int status, String msg) {
            super(msg);
            this.status = status;
        }
    }

    /** One request: its parameters (query or form, sig left in) and the member its token names. */
    static class Req {
        final Map<String, String> p;
        final JSONObject member;
        final String mac;

        Req(Map<String, String> p, JSONObject member, String mac) {
            this.p = p;
            this.member = member;
            this.mac = mac == null ? "" : mac;
        }

        String s(String k) {
            String v = p.get(k);
            return v == null ? "" : v;
        }

        int i(String k, int def) {
            try {
                return Integer.parseInt(s(k).trim());
            } catch (NumberFormatException e) {
                return def;
            }
        }

        int i(String k) {
            return i(k, 0);
        }

        float f(String k, float def) {
            try {
                return Float.parseFloat(s(k).trim());
            } catch (NumberFormatException e) {
                return def;
            }
        }

        /** The member behind the token; a missing or unknown token answers status 3. */
        JSONObject me() throws Fail {
            if (member == null) throw new Fail(3, "token invalid, please log in again");
            return member;
        }

        /** The caller's own fields, without the common ones HttpUtils adds. */
        JSONObject form() {
            JSONObject o = new JSONObject(new HashMap<>(p));
            o.keySet().removeAll(Arrays.asList("sig", "timestamp", "nonce"));
            return o;
        }

        int meId() {
            return member == null ? 0 : member.getIntValue("id");
        }
    }

    interface Route {
        Object run(Req q) throws Exception;
    }

    private static final Pattern FILE = Pattern.compile("\\{base\\}files/([A-Za-z0-9_]+\\.[a-z0-9]+)");
    private static final SecureRandom RANDOM = new SecureRandom();

    private final Map<String, Route> routes = new HashMap<>();
    private final Map<String, List<JSONObject>> seed = new HashMap<>();
    private final Map<String, byte[]> files = new HashMap<>();
    private final Map<String, String> etags = new HashMap<>();
    private final Map<String, String> codes = new HashMap<>();
    private final List<JSONObject> members = new ArrayList<>();
    private final List<JSONObject> comments = new ArrayList<>();
    private final List<JSONObject> messages = new ArrayList<>();
    private final List<JSONObject> timeline = new ArrayList<>();
    private final List<JSONObject> labs = new ArrayList<>();
    private final List<JSONObject> reports = new ArrayList<>();
    private final List<JSONObject> shares = new ArrayList<>();
    /** Who praised or collected what: "praise:3", "collect:3", "cpraise:17" to member ids. */
    private final Map<String, Set<Integer>> marks = new HashMap<>();
    /** Synced user settings: "fav:<member>" and so on, rows by their key. */
    private final Map<String, Map<Integer, JSONObject>> synced = new HashMap<>();
    /** Notices the operator has published, by their startup slot (activity_notify2 and so on). */
    private final Map<String, JSONObject> notices = new HashMap<>();
    private int nextId = 1000;
    private HttpServer http;

    public StandInServer() throws IOException {
        this(new File("stubs/server/data"));
    }

    public StandInServer(File dataDir) throws IOException {
        File[] jsons = dataDir.listFiles((d, n) -> n.endsWith(".json"));
        if (jsons == null) throw new IOException("no seed data in " + dataDir.getAbsolutePath());
        for (File f : jsons) {
            String text = new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8);
            List<JSONObject> rows = new ArrayList<>(JSON.parseArray(text, JSONObject.class));
            for (JSONObject row : rows) {
                // These are JSON text inside a String field on the app's side.
                for (String k : new String[]{"article_music", "share_content"}) {
                    if (row.containsKey(k) && !(row.get(k) instanceof String)) row.put(k, JSON.toJSONString(row.get(k)));
                }
            }
            seed.put(f.getName().replace(".json", ""), rows);
            Matcher m = FILE.matcher(text);
            while (m.find()) files.computeIfAbsent(m.group(1), StandInServer::placeholder);
        }
        for (Map.Entry<String, byte[]> e : files.entrySet()) etags.put(e.getKey(), qetag(e.getValue()));
        for (List<JSONObject> rows : seed.values()) {
            for (JSONObject row : rows) {
                for (String k : new String[]{"musicurl", "quick_music"}) {
                    Matcher m = FILE.matcher(row.getString(k) == null ? "" : row.getString(k));
                    if (m.matches()) row.put(k + "_etag", etags.get(m.group(1)));
                }
            }
        }
        routes();
    }

    /** Starts on 127.0.0.1 at the given port, 0 for a free one. */
    public StandInServer start(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        http.createContext("/", this::handle);
        http.start();
        return this;
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    /** The last verify code "sent" to this phone number, or null. */
    public synchronized String lastCode(String mobile) {
        return codes.get(mobile);
    }

    /** Publishes a notice in a startup slot, e.g. "activity_notify2". */
    public synchronized void notice(String slot, JSONObject notice) {
        notices.put(slot, notice);
    }

    /** A copy of the member with this phone number as the server keeps it, or null. */
    public synchronized JSONObject member(String mobile) {
        JSONObject m = first(members, x -> mobile.equals(x.getString("mobile")));
        return m == null ? null : (JSONObject) m.clone();
    }

    /** Copies of the sound-lab tests as the server keeps them (what the app posted), oldest first. */
    public synchronized List<JSONObject> labs() {
        List<JSONObject> copies = new ArrayList<>();
        for (JSONObject lab : labs) copies.add((JSONObject) lab.clone());
        return copies;
    }

    public static void main(String[] args) throws IOException {
        StandInServer server = new StandInServer().start(args.length > 0 ? Integer.parseInt(args[0]) : 8090);
        System.out.println("stand-in server: " + server.url());
    }

    // ---- HTTP -------------------------------------------------------------------------------

    private synchronized void handle(HttpExchange x) throws IOException {
        try {
            String path = x.getRequestURI().getPath().substring(1);
            if (path.startsWith("files/")) {
                file(x, path.substring(6));
                return;
            }
            String method = x.getRequestMethod();
            String raw = "GET".equals(method) ? x.getRequestURI().getRawQuery()
                    : new String(x.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            Map<String, String> p = new HashMap<>();
            for (String pair : raw == null ? new String[0] : raw.split("&")) {
                if (pair.isEmpty()) continue;
                int eq = pair.indexOf('=');
                String k = eq < 0 ? pair : pair.substring(0, eq);
                p.put(URLDecoder.decode(k, "UTF-8"), eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
            JSONObject env = new JSONObject();
            env.put("status", 1);
            env.put("msg", "ok");
            Route route = routes.get(method + " " + path);
            try {
                if (route == null) throw new Fail(0, "no such endpoint: " + method + " " + path);
                String ver = x.getRequestHeaders().getFirst("ver");
                if (!sig(p, ver == null ? "null" : ver).equals(p.get("sig"))) throw new Fail(0, "bad sig");
                String token = x.getRequestHeaders().getFirst("token");
                JSONObject member = token == null || token.isEmpty() ? null : first(members, m -> token.equals(m.getString("token")));
                env.put("data", route.run(new Req(p, member, x.getRequestHeaders().getFirst("mac-code"))));
            } catch (Fail f) {
                env.put("status", f.status);
                env.put("msg", f.getMessage());
            }
            send(x, route == null ? 404 : 200, "application/json; charset=utf-8",
                    JSON.toJSONString(env, SerializerFeature.DisableCircularReferenceDetect).replace("{base}", url()).getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            e.printStackTrace();
            send(x, 500, "application/json", "{\"status\":0,\"msg\":\"server error\"}".getBytes(StandardCharsets.UTF_8));
        }
    }

    /** Serves a placeholder file with its qetag as ETag (ranges too); "?stat" answers {hash}. */
    private void file(HttpExchange x, String name) throws IOException {
        byte[] b = files.get(name);
        if (b == null) {
            send(x, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            return;
        }
        if ("stat".equals(x.getRequestURI().getRawQuery())) {
            send(x, 200, "application/json", ("{\"hash\":\"" + etags.get(name) + "\",\"fsize\":" + b.length + "}").getBytes(StandardCharsets.UTF_8));
            return;
        }
        x.getResponseHeaders().add("ETag", "\"" + etags.get(name) + "\"");
        x.getResponseHeaders().add("Accept-Ranges", "bytes");
        String range = x.getRequestHeaders().getFirst("Range");
        int code = 200;
        if (range != null && range.matches("bytes=\\d+-\\d*")) {
            String[] r = range.substring(6).split("-", -1);
            int from = Integer.parseInt(r[0]), to = r[1].isEmpty() ? b.length - 1 : Math.min(Integer.parseInt(r[1]), b.length - 1);
            x.getResponseHeaders().add("Content-Range", "bytes " + from + "-" + to + "/" + b.length);
            b = Arrays.copyOfRange(b, Math.min(from, b.length), Math.max(Math.min(from, b.length), to + 1));
            code = 206;
        }
        String ext = name.substring(name.lastIndexOf('.') + 1);
        send(x, code, "png".equals(ext) ? "image/png" : "html".equals(ext) ? "text/html" : "audio/wav", b);
    }

    private static void send(HttpExchange x, int code, String type, byte[] body) throws IOException {
        x.getResponseHeaders().set("Content-Type", type);
        boolean head = "HEAD".equals(x.getRequestMethod());
        x.sendResponseHeaders(code, head ? -1 : body.length);
        if (!head) try (OutputStream out = x.getResponseBody()) {
            out.write(body);
        }
        x.close();
    }

    /** As the Base stand-in signs: SHA-256 of the params sorted by key as k=v&k=v, then "ver=<ver>". */
    static String sig(Map<String, String> params, String ver) throws Exception {
        StringBuilder content = new StringBuilder();
        for (Map.Entry<String, String> e : new TreeMap<>(params).entrySet()) {
            if ("sig".equals(e.getKey())) continue;
            content.append(content.length() == 0 ? "" : "&").append(e.getKey()).append('=').append(e.getValue());
        }
        MessageDigest md = MessageDigest.getInstance("SHA-256");
        md.update(content.toString().getBytes(StandardCharsets.UTF_8));
        md.update(("ver=" + ver).getBytes(StandardCharsets.UTF_8));
        StringBuilder hex = new StringBuilder();
        for (byte b : md.digest()) hex.append(String.format("%02x", b));
        return hex.toString();
    }

    /** Qiniu's qetag: SHA-1 per 4 MB block, url-safe base64 behind 0x16 (one block) or 0x96. */
    static String qetag(byte[] data) {
        try {
            int block = 4 << 20, n = Math.max(1, (data.length + block - 1) / block);
            MessageDigest all = MessageDigest.getInstance("SHA-1");
            byte[] last = null;
            for (int i = 0; i < n; i++) {
                MessageDigest one = MessageDigest.getInstance("SHA-1");
                one.update(data, i * block, Math.min(block, data.length - i * block));
                last = one.digest();
                all.update(last);
            }
            byte[] out = new byte[21];
            out[0] = (byte) (n == 1 ? 0x16 : 0x96);
            System.arraycopy(n == 1 ? last : all.digest(), 0, out, 1, 20);
            return java.util.Base64.getUrlEncoder().encodeToString(out);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** A tiny file for a name the data uses: a solid PNG, a short tone as WAV, or a small page. */
    private static byte[] placeholder(String name) {
        int h = name.hashCode() & 0x7fffffff;
        try {
            if (name.endsWith(".png")) {
                BufferedImage img = new BufferedImage(16, 16, BufferedImage.TYPE_INT_RGB);
                for (int y = 0; y < 16; y++) for (int x = 0; x < 16; x++) img.setRGB(x, y, h & 0xffffff);
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                ImageIO.write(img, "png", out);
                return out.toByteArray();
            }
            if (name.endsWith(".html")) {
                return ("<html><body><h1>" + name + "</h1></body></html>").getBytes(StandardCharsets.UTF_8);
            }
            int n = 8000;
            ByteBuffer b = ByteBuffer.allocate(44 + n).order(ByteOrder.LITTLE_ENDIAN);
            b.put("RIFF".getBytes()).putInt(36 + n).put("WAVEfmt ".getBytes()).putInt(16).putShort((short) 1)
                    .putShort((short) 1).putInt(8000).putInt(8000).putShort((short) 1).putShort((short) 8)
                    .put("data".getBytes()).putInt(n);
            for (int i = 0; i < n; i++) b.put((byte) (128 + 40 * Math.sin(i * (200 + h % 400) * 2 * Math.PI / 8000)));
            return b.array();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- shared helpers -----------------------------------------------------------------------

    private static long now() {
        return Instant.now().getEpochSecond();
    }

    private static <T> List<T> page(List<T> list, Req q, int c) {
        int count = Math.max(1, q.i("c", c)), from = Math.max(0, q.i("p")) * count;
        return from >= list.size() ? new ArrayList<>() : new ArrayList<>(list.subList(from, Math.min(list.size(), from + count)));
    }

    private static JSONObject first(List<JSONObject> list, Predicate<JSONObject> p) {
        return list.stream().filter(p).findFirst().orElse(null);
    }

    private static List<JSONObject> where(List<JSONObject> list, Predicate<JSONObject> p) {
        return list.stream().filter(p).collect(Collectors.toList());
    }

    private static JSONObject obj(Object... kv) {
        JSONObject o = new JSONObject(true);
        for (int i = 0; i < kv.length; i += 2) o.put((String) kv[i], kv[i + 1]);
        return o;
    }

    private JSONObject byId(String kind, String key, int id) {
        return first(seed.get(kind), o -> o.getIntValue(key) == id);
    }

    private Set<Integer> marks(String kind, int id) {
        return marks.computeIfAbsent(kind + ":" + id, k -> new HashSet<>());
    }

    /** Toggles a member's mark, returns 1 when it is now set. */
    private int toggle(String kind, int id, int member) {
        Set<Integer> s = marks(kind, id);
        return s.remove(member) ? 0 : s.add(member) ? 1 : 0;
    }

    private JSONObject author(JSONObject m) {
        return obj("id", m.getIntValue("id"), "name", m.getString("name"), "avatar", m.getString("avatar"));
    }

    private void message(int to, int from, int category, int type, String title, JSONObject article) {
        JSONObject sender = first(members, m -> m.getIntValue("id") == from);
        if (to == from || first(members, m -> m.getIntValue("id") == to) == null) return;
        messages.add(obj("member", to, "message_id", ++nextId, "message_category", category, "message_type", type,
                "message_title", title, "message_content", article == null ? "" : article.getString("article_title"),
                "message_icon", JSON.toJSONString(sender == null ? new JSONArray() : Arrays.asList(sender.getString("avatar"))),
                "message_new", 1, "created_at", now(), "metaData", obj("code", 0, "who", sender == null ? "" : sender.getString("name"),
                        "article_id", article == null ? 0 : article.getIntValue("article_id"),
                        "article_title", article == null ? "" : article.getString("article_title"),
                        "choice_id", 0, "topic_id", 0, "voice_id", 0, "activity_link", "")));
    }

    private void event(int member, int type, int article, int comment) {
        timeline.add(obj("timeline_id", ++nextId, "member", member, "timeline_type", type, "article", article, "comment", comment, "created_at", now()));
    }

    // ---- views --------------------------------------------------------------------------------

    private List<JSONObject> articles() {
        return seed.get("articles");
    }

    private JSONObject article(int id) {
        return first(articles(), a -> a.getIntValue("article_id") == id);
    }

    private JSONObject topic(int id) {
        JSONObject t = byId("topics", "topic_id", id);
        if (t == null) return null;
        JSONObject v = new JSONObject(new HashMap<>(t));
        v.put("topic_article_count", String.valueOf(where(articles(), a -> a.getIntValue("article_topic_id") == id).size()));
        return v;
    }

    private List<JSONObject> liveComments(int article) {
        return where(comments, c -> c.getIntValue("comment_article_id") == article);
    }

    private JSONObject articleView(JSONObject a, Req q) {
        int id = a.getIntValue("article_id");
        JSONObject v = new JSONObject(new HashMap<>(a));
        v.put("article_praise", String.valueOf(marks("praise", id).size()));
        v.put("article_collect", String.valueOf(marks("collect", id).size()));
        v.put("article_comment", String.valueOf(liveComments(id).size()));
        v.put("has_praised", marks("praise", id).contains(q.meId()) ? 1 : 0);
        v.put("has_collected", marks("collect", id).contains(q.meId()) ? 1 : 0);
        JSONObject t = topic(a.getIntValue("article_topic_id"));
        if (t != null) v.put("article_topic_info", t);
        return v;
    }

    private List<JSONObject> articleViews(List<JSONObject> list, Req q) {
        return list.stream().map(a -> articleView(a, q)).collect(Collectors.toList());
    }

    private JSONObject commentView(JSONObject c, Req q, boolean withParent) {
        int id = c.getIntValue("comment_id");
        JSONObject v = new JSONObject(new HashMap<>(c));
        v.put("comment_praise", String.valueOf(marks("cpraise", id).size()));
        v.put("has_praised", marks("cpraise", id).contains(q.meId()) ? 1 : 0);
        JSONObject parent = first(comments, p -> p.getIntValue("comment_id") == c.getIntValue("comment_parent_id"));
        if (withParent && parent != null) v.put("comment_parent", commentView(parent, q, false));
        return v;
    }

    /** Newest first (or hottest first), the page after id_bottom, and how many are above id_top. */
    private JSONObject community(List<JSONObject> list, Req q, boolean hot, int topicId) {
        List<JSONObject> sorted = new ArrayList<>(list);
        sorted.sort(Comparator.comparingInt(a -> -a.getIntValue("article_id")));
        if (hot) sorted.sort(Comparator.comparingInt(a -> -(marks("praise", a.getIntValue("article_id")).size()
                + marks("collect", a.getIntValue("article_id")).size() + liveComments(a.getIntValue("article_id")).size())));
        int bottom = q.i("id_bottom"), top = q.i("id_top");
        // After id_bottom's place; if it is gone, after the newer articles.
        int from = bottom == 0 ? 0 : where(sorted, a -> a.getIntValue("article_id") > bottom).size();
        for (int i = 0; bottom > 0 && i < sorted.size(); i++) if (sorted.get(i).getIntValue("article_id") == bottom) from = i + 1;
        List<JSONObject> shown = sorted.subList(Math.min(from, sorted.size()), Math.min(sorted.size(), from + q.i("c", 20)));
        JSONObject out = obj("article_list", articleViews(shown, q),
                "new_count", top > 0 ? where(list, a -> a.getIntValue("article_id") > top).size() : 0);
        JSONObject t = topic(topicId);
        if (t != null) out.put("topic_info", t);
        return out;
    }

    private List<JSONObject> topicArticles(int topicId) {
        return where(articles(), a -> topicId == 0 || a.getIntValue("article_topic_id") == topicId);
    }

    private JSONObject track(int id, float volume) {
        JSONObject t = new JSONObject(new HashMap<>(byId("sounds", "id", id)));
        t.put("music_volume", volume);
        return t;
    }

    private JSONObject lab(Req q) throws Fail {
        JSONObject lab = first(labs, l -> l.getIntValue("lab_id") == q.i("lab_id"));
        if (lab == null) throw new Fail(0, "no such lab test");
        return lab;
    }

    private JSONObject checkCode(String mobile, String code) throws Fail {
        if (mobile.isEmpty() || code.isEmpty() || !code.equals(codes.get(mobile))) throw new Fail(0, "wrong verify code");
        codes.remove(mobile);
        return first(members, m -> mobile.equals(m.getString("mobile")));
    }

    private Map<Integer, JSONObject> synced(String kind, Req q) throws Fail {
        return synced.computeIfAbsent(kind + ":" + q.me().getIntValue("id"), k -> new TreeMap<>());
    }

    private Object syncGet(String kind, Req q) throws Fail {
        long since = q.i("updated_at");
        return where(new ArrayList<>(synced(kind, q).values()), r -> r.getLongValue("updated_at") >= since);
    }

    /** Stores the uploaded rows by their key (new favourites get a server id), stamped with updated_at. */
    private List<JSONObject> syncPut(String kind, String field, String key, Req q) throws Fail {
        Map<Integer, JSONObject> store = synced(kind, q);
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject row : JSON.parseArray(q.s(field).isEmpty() ? "[]" : q.s(field), JSONObject.class)) {
            int id = row.getIntValue(key);
            if ("fav".equals(kind) && !store.containsKey(id)) row.put(key, id = ++nextId);
            JSONObject stored = store.computeIfAbsent(id, k -> new JSONObject());
            stored.putAll(row);
            stored.put("updated_at", now());
            out.add(stored);
        }
        return out;
    }

    // ---- the endpoints ------------------------------------------------------------------------

    private void get(String path, Route r) {
        routes.put("GET " + path, r);
    }

    private void post(String path, Route r) {
        routes.put("POST " + path, r);
    }

    private void routes() {
        // Catalogue
        get("music/tag", q -> seed.get("tags"));
        get("music", q -> obj("music_topic", "Sounds for sleep and focus", "musicList", page(seed.get("sounds"), q, 500),
                "defaultPlay", Arrays.asList(track(1, 0.8f), track(2, 0.5f), track(3, 0.3f)), "defaultFav", new JSONArray()));
        get("music/recommend", q -> obj("recommend_tags", seed.get("tags"), "recommend_list",
                page(where(seed.get("recommends"), r -> q.i("tag_id") == 0 || r.getIntValue("tag_id") == q.i("tag_id")), q, 10)
                        .stream().map(r -> {
                            JSONObject v = new JSONObject(new HashMap<>(r));
                            v.put("recommend_music", r.getJSONArray("music").stream().map(o -> (JSONObject) o)
                                    .map(m -> track(m.getIntValue("id"), m.getFloatValue("music_volume"))).collect(Collectors.toList()));
                            v.remove("music");
                            return v;
                        }).collect(Collectors.toList())));
        get("music/rank", q -> {
            String count = q.i("order_type") == 1 ? "week_play_count" : "music_play_count";
            List<JSONObject> rank = new ArrayList<>(seed.get("sounds"));
            rank.sort(Comparator.comparingInt(t -> -t.getIntValue(count)));
            return page(rank, q, 100).stream().map(t -> {
                JSONObject v = new JSONObject(new HashMap<>(t));
                v.put("music_play_count", t.getString(count));
                return v;
            }).collect(Collectors.toList());
        });
        get("music/voice", q -> page(seed.get("voices"), q, 100));
        get("payReady", q -> {
            JSONObject voice = first(seed.get("voices"), v -> v.getIntValue("func_id") == q.i("func_id") && v.getIntValue("func_type") == q.i("func_type"));
            if (voice == null) throw new Fail(0, "no such item");
            int need = voice.getIntValue("share_need_count");
            int done = where(shares, s -> q.mac.equals(s.getString("share_mac_code")) && s.getIntValue("share_state") == 1).size();
            return obj("hava_auth", voice.getIntValue("needcoin") == 0 || done >= need ? 1 : 0,
                    "share_info", obj("share_need_count", need, "share_request_count", done));
        });
        post("share/statics", q -> {
            shares.add(q.form());
            return null;
        });
        get("notify/activity", q -> null);
        get("startup", q -> {
            JSONObject v = obj("scrollpic_list", seed.get("banner"), "smallsleep_audit", 0, "message_new_count",
                    where(messages, m -> m.getIntValue("member") == q.meId() && m.getIntValue("message_new") == 1).size());
            v.putAll(notices);
            return v;
        });
        post("statics/exit", q -> null);
        get("clock", q -> obj("doppler_play_count", "0", "music_list",
                page(where(seed.get("clocks"), c -> c.getIntValue("music_star") == (q.i("category") == 1 ? 1 : 0)), q, 200)));
        get("music/quick", q -> obj("clock_count", seed.get("quick").size(), "music_list", seed.get("quick")));

        // Community
        get("forum", q -> obj("article_list", community(articles(), q, false, 0).get("article_list"),
                "topic_list", seed.get("topics").stream().map(t -> {
                    JSONObject v = topic(t.getIntValue("topic_id"));
                    List<JSONObject> list = topicArticles(t.getIntValue("topic_id"));
                    if (!list.isEmpty()) v.put("topic_article", articleView(list.get(list.size() - 1), q));
                    return v;
                }).collect(Collectors.toList()),
                "editor_choice", seed.get("choices").stream().map(c -> {
                    JSONObject v = new JSONObject(new HashMap<>(c));
                    JSONObject deputy = first(articles(), a -> a.getIntValue("article_choice_id") == c.getIntValue("choice_id"));
                    if (deputy != null) v.put("choice_article_deputy", articleView(deputy, q));
                    return v;
                }).collect(Collectors.toList())));
        get("forum/article", q -> community(topicArticles(q.i("topic_id")), q, false, q.i("topic_id")));
        get("forum/article/hot", q -> community(articles(), q, true, 0).get("article_list"));
        get("forum/topic", q -> page(seed.get("topics"), q, 20).stream().map(t -> topic(t.getIntValue("topic_id"))).collect(Collectors.toList()));
        get("forum/topic/article", q -> community(topicArticles(q.i("topic_id")), q, false, q.i("topic_id")));
        get("forum/topic/article/hot", q -> {
            if (topic(q.i("topic_id")) == null) throw new Fail(0, "no such topic");
            return community(topicArticles(q.i("topic_id")), q, true, q.i("topic_id"));
        });
        get("forum/editor/choice", q -> page(seed.get("choices"), q, 10));
        get("forum/editor/choice/article", q -> {
            JSONObject choice = byId("choices", "choice_id", q.i("article_choice_id"));
            if (choice == null) throw new Fail(0, "no such choice");
            return obj("choice_info", choice, "article_list",
                    articleViews(page(where(articles(), a -> a.getIntValue("article_choice_id") == q.i("article_choice_id")), q, 20), q));
        });
        get("forum/article/comment", q -> {
            JSONObject a = article(q.i("comment_article_id"));
            List<JSONObject> recent = liveComments(q.i("comment_article_id"));
            recent.sort(Comparator.comparingInt(c -> -c.getIntValue("comment_id")));
            List<JSONObject> good = where(recent, c -> !marks("cpraise", c.getIntValue("comment_id")).isEmpty());
            good.sort(Comparator.comparingInt(c -> -marks("cpraise", c.getIntValue("comment_id")).size()));
            good = q.i("p") == 0 ? good.subList(0, Math.min(3, good.size())) : new ArrayList<>();
            JSONObject out = obj("good_count", good.size(), "recent_count", recent.size(),
                    "comment_list_good", good.stream().map(c -> commentView(c, q, true)).collect(Collectors.toList()),
                    "comment_list_recent", page(recent, q, 20).stream().map(c -> commentView(c, q, true)).collect(Collectors.toList()));
            if (a != null) out.put("article_info", articleView(a, q));
            return out;
        });
        post("forum/article/comment", q -> {
            JSONObject me = q.me(), a = article(q.i("comment_article_id"));
            if (a == null) throw new Fail(0, "this post has been deleted");
            if (q.s("comment_content").trim().isEmpty()) throw new Fail(0, "say something first");
            JSONObject parent = first(comments, c -> c.getIntValue("comment_id") == q.i("comment_parent_id"));
            JSONObject c = obj("comment_id", ++nextId, "comment_article_id", a.getIntValue("article_id"),
                    "comment_parent_id", parent == null ? 0 : parent.getIntValue("comment_id"), "comment_user_id", me.getIntValue("id"),
                    "comment_user", author(me), "comment_content", q.s("comment_content"), "created_at", now(), "comment_status", 1, "type", 0);
            comments.add(c);
            event(me.getIntValue("id"), parent == null ? 3 : 5, a.getIntValue("article_id"), c.getIntValue("comment_id"));
            if (parent != null) message(parent.getIntValue("comment_user_id"), me.getIntValue("id"), 2, 5, "replied to you", a);
            message(a.getIntValue("article_author"), me.getIntValue("id"), 2, 6, "commented on your post", a);
            return obj("comment_id", c.getIntValue("comment_id"), "article_comment", String.valueOf(liveComments(a.getIntValue("article_id")).size()));
        });
        post("forum/article/comment/praise", q -> {
            int me = q.me().getIntValue("id");
            if (first(comments, c -> c.getIntValue("comment_id") == q.i("comment_id")) == null) throw new Fail(0, "this comment has been deleted");
            int on = toggle("cpraise", q.i("comment_id"), me);
            return obj("has_praised", on, "comment_praise", String.valueOf(marks("cpraise", q.i("comment_id")).size()));
        });
        post("forum/article/praise", q -> {
            int me = q.me().getIntValue("id");
            JSONObject a = article(q.i("article_id"));
            if (a == null) throw new Fail(0, "this post has been deleted");
            int on = toggle("praise", q.i("article_id"), me);
            timeline.removeIf(t -> t.getIntValue("member") == me && t.getIntValue("timeline_type") == 2 && t.getIntValue("article") == q.i("article_id"));
            if (on == 1) {
                event(me, 2, q.i("article_id"), 0);
                message(a.getIntValue("article_author"), me, 3, 7, "liked your post", a);
            }
            return obj("has_praised", on, "article_praise", String.valueOf(marks("praise", q.i("article_id")).size()));
        });
        post("forum/article/collect", q -> {
            int me = q.me().getIntValue("id"), id = q.i("collect_article_id");
            JSONObject a = article(id);
            if (a == null) throw new Fail(0, "this post has been deleted");
            int on = toggle("collect", id, me);
            timeline.removeIf(t -> t.getIntValue("member") == me && t.getIntValue("timeline_type") == 1 && t.getIntValue("article") == id);
            if (on == 1) {
                event(me, 1, id, 0);
                message(a.getIntValue("article_author"), me, 3, 8, "collected your post", a);
            }
            return obj("has_collected", on, "article_collect", String.valueOf(marks("collect", id).size()));
        });
        post("forum/article/create", q -> {
            JSONObject me = q.me();
            if (me.getString("mobile").isEmpty()) throw new Fail(0, "bind a phone number first");
            List<JSONObject> music = JSON.parseArray(q.s("article_music").isEmpty() ? "[]" : q.s("article_music"), JSONObject.class);
            if (music.size() != 3 || music.stream().anyMatch(m -> byId("sounds", "id", m.getIntValue("id")) == null)) throw new Fail(0, "a post needs three sounds");
            if (q.s("article_content").trim().isEmpty()) throw new Fail(0, "say something first");
            JSONObject a = obj("article_id", ++nextId, "article_title", q.s("article_title"), "article_content", q.s("article_content"),
                    "article_music", q.s("article_music"), "article_author", me.getIntValue("id"), "article_author_info", author(me),
                    "created_at", now(), "article_topic_id", q.i("article_topic_id"), "article_choice_id", 0,
                    "article_music_play_count", "0", "article_status", 1);
            articles().add(a);
            event(me.getIntValue("id"), 4, a.getIntValue("article_id"), 0);
            return articleView(a, q);
        });
        post("forum/report", q -> {
            q.me();
            // A comment's report (object type 2) carries the comment id in both id fields.
            if (q.i("report_object_type") == 2 ? first(comments, c -> c.getIntValue("comment_id") == q.i("report_comment_id")) == null
                    : article(q.i("report_article_id")) == null) throw new Fail(0, "this post has been deleted");
            reports.add(q.form());
            return null;
        });
        post("forum/article/delete", q -> {
            JSONObject a = article(q.i("article_id"));
            if (a == null || a.getIntValue("article_author") != q.me().getIntValue("id")) throw new Fail(0, "only the author can delete this post");
            articles().remove(a);
            comments.removeIf(c -> c.getIntValue("comment_article_id") == q.i("article_id"));
            return null;
        });
        post("forum/article/comment/delete", q -> {
            int me = q.me().getIntValue("id");
            JSONObject c = first(comments, x -> x.getIntValue("comment_id") == q.i("comment_id"));
            JSONObject a = c == null ? null : article(c.getIntValue("comment_article_id"));
            if (c == null || (c.getIntValue("comment_user_id") != me && (a == null || a.getIntValue("article_author") != me))) {
                throw new Fail(0, "only the writer can delete this comment");
            }
            comments.remove(c);
            return obj("comment_id", q.i("comment_id"), "article_comment", String.valueOf(liveComments(c.getIntValue("comment_article_id")).size()));
        });
        get("forum/user/timeline", q -> {
            int me = q.me().getIntValue("id");
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject t : where(timeline, t -> t.getIntValue("member") == me)) {
                JSONObject a = article(t.getIntValue("article")), c = first(comments, x -> x.getIntValue("comment_id") == t.getIntValue("comment"));
                if (a == null || (t.getIntValue("comment") != 0 && c == null)) continue;
                JSONObject detail = obj("created_at", t.getLongValue("created_at"), "praise_id", t.getIntValue("timeline_id"), "article_detail", articleView(a, q));
                if (c != null) detail.put("comment_detail", commentView(c, q, true));
                rows.add(0, obj("timeline_id", t.getIntValue("timeline_id"), "timeline_type", t.getIntValue("timeline_type"), "timeline_detail", detail));
            }
            return obj("article_count", where(articles(), a -> a.getIntValue("article_author") == me).size(),
                    "collect_count", where(articles(), a -> marks("collect", a.getIntValue("article_id")).contains(me)).size(),
                    "timeline_list", page(rows, q, 20));
        });
        get("forum/user/article", q -> {
            int me = q.me().getIntValue("id");
            List<JSONObject> mine = where(articles(), a -> a.getIntValue("article_author") == me);
            mine.sort(Comparator.comparingInt(a -> -a.getIntValue("article_id")));
            return articleViews(page(mine, q, 20), q);
        });
        get("forum/user/collect", q -> {
            int me = q.me().getIntValue("id");
            List<JSONObject> kept = where(articles(), a -> marks("collect", a.getIntValue("article_id")).contains(me));
            kept.sort(Comparator.comparingInt(a -> -a.getIntValue("article_id")));
            return articleViews(page(kept, q, 20), q);
        });

        // Members. The verify code is "sent" by printing it; lastCode(mobile) reads it.
        get("verifycode/platform", q -> Arrays.asList(obj("platform_id", 2, "platform_index", 0), obj("platform_id", 1, "platform_index", 1)));
        post("user/sendVerifyCode", q -> {
            if (!q.s("mobile").matches("\\+?[0-9]{5,15}")) throw new Fail(0, "enter a valid phone number");
            String code = String.format("%04d", RANDOM.nextInt(10000));
            codes.put(q.s("mobile"), code);
            System.out.println("stand-in server: verify code for " + q.s("mobile") + " is " + code);
            return null;
        });
        post("user/login", q -> {
            JSONObject m = checkCode(q.s("mobile"), q.s("code"));
            if (m == null) {
                String mobile = q.s("mobile");
                m = obj("id", ++nextId, "name", "User" + mobile.substring(Math.max(0, mobile.length() - 4)), "avatar", "", "mobile", mobile,
                        "sex", 0, "birthday", 0, "address", 0, "address_format", "", "weixin", "", "qq", "", "weibo", "", "google", "",
                        "facebook", "", "vip_expires", 0, "point", 0, "shell_count_total", 0,
                        "push_config", obj("config_praise_collect", 1, "config_comment_reply", 1, "config_music_update", 1, "config_article_recommend", 1));
                members.add(m);
                message(m.getIntValue("id"), 0, 1, 1, "Welcome", null);
            }
            m.put("token", Long.toHexString(RANDOM.nextLong()) + Long.toHexString(RANDOM.nextLong()));
            return m;
        });
        post("user/updateInfo", q -> {
            JSONObject me = q.me();
            if (q.p.containsKey("name") && (q.s("name").trim().isEmpty() || q.s("name").length() > 16)) throw new Fail(0, "a name has 1 to 16 characters");
            if (q.p.containsKey("sex") && q.i("sex") != 1 && q.i("sex") != 2) throw new Fail(0, "unknown sex");
            for (String k : new String[]{"name", "avatar"}) if (q.p.containsKey(k)) me.put(k, q.s(k));
            for (String k : new String[]{"sex", "birthday", "address"}) if (q.p.containsKey(k)) me.put(k, q.i(k));
            if (q.p.containsKey("addressName")) me.put("address_format", q.s("addressName"));
            return me;
        });
        get("common/area", q -> seed.get("areas"));
        get("user/uploadToken", q -> {
            q.me();
            throw new Fail(0, "avatar upload is not served here");
        });
        post("user/bindMobile", q -> {
            JSONObject me = q.me(), other = checkCode(q.s("mobile"), q.s("code"));
            if (other != null && other != me) throw new Fail(0, "this number is bound to another account");
            me.put("mobile", q.s("mobile"));
            return me;
        });
        post("user/bindVendor", q -> {
            JSONObject me = q.me();
            for (String k : new String[]{"weixin", "qq", "weibo", "google", "facebook"}) if (!q.s(k).isEmpty()) me.put(k, q.s(k));
            return me;
        });
        post("sucide", q -> {
            q.me().put("token", "");
            return null;
        });
        post("user/delete", q -> {
            JSONObject me = q.me();
            if (me.getString("mobile").isEmpty() ? !"立即注销".equals(q.s("code"))
                    : !me.getString("mobile").equals(q.s("mobile")) || checkCode(q.s("mobile"), q.s("code")) != me) {
                throw new Fail(0, "wrong verify code");
            }
            members.remove(me);
            return null;
        });
        post("user/push/config", q -> {
            JSONObject config = q.me().getJSONObject("push_config");
            for (String k : new String[]{"config_comment_reply", "config_praise_collect"}) if (q.p.containsKey(k)) config.put(k, q.i(k));
            return config;
        });

        // Cloud sync of the member's settings
        get("user/music/fav", q -> syncGet("fav", q));
        post("user/music/fav/update", q -> syncPut("fav", "music_list", "id", q));
        get("user/music/voice", q -> syncGet("voice", q));
        post("user/music/voice/update", q -> last(syncPut("voice", "music_list", "voice_id", q)));
        get("user/music/tag", q -> syncGet("tag", q));
        post("user/music/tag/update", q -> last(syncPut("tag", "tag_list", "tag_id", q)));
        get("user/music", q -> syncGet("music", q));
        post("user/music/update", q -> last(syncPut("music", "music_list", "music_id", q)));

        // Messages
        get("message/count/new", q -> {
            int me = q.me().getIntValue("id");
            return obj("message_count_new", where(messages, m -> m.getIntValue("member") == me && m.getIntValue("message_new") == 1).size());
        });
        get("message", q -> {
            int me = q.me().getIntValue("id");
            List<JSONObject> mine = where(messages, m -> m.getIntValue("member") == me && m.getIntValue("message_category") == q.i("message_category", 1));
            mine.sort(Comparator.comparingInt(m -> -m.getIntValue("message_id")));
            return obj("message_list", page(mine, q, 20));
        });
        post("message/read", q -> {
            int me = q.me().getIntValue("id");
            JSONObject m = first(messages, x -> x.getIntValue("member") == me && x.getIntValue("message_id") == q.i("message_id"));
            if (m == null) throw new Fail(0, "no such message");
            m.put("message_new", 0);
            return null;
        });

        // Sound lab: the scene picks the music; the lab keeps every posted value.
        post("lab/music/query", q -> {
            if (q.i("scene") != 1 && q.i("scene") != 2) throw new Fail(0, "unknown scene");
            List<JSONObject> pick = where(seed.get("sounds"), t -> t.getIntValue("music_tag_smallsleep") == q.i("scene"));
            pick.addAll(where(seed.get("sounds"), t -> !pick.contains(t)));
            JSONObject lab = q.form();
            lab.put("lab_id", ++nextId);
            lab.put("music_list", pick.subList(0, 3).stream().map(t -> obj("id", t.getIntValue("id"), "music_volume",
                    Math.max(0.2f, Math.min(1f, 1.6f - q.f("hbr_before", 60) / 100f)))).collect(Collectors.toList()));
            labs.add(lab);
            return lab;
        });
        post("lab/music/result", q -> {
            JSONObject lab = lab(q);
            for (String k : q.p.keySet()) if (k.endsWith("_after") || k.startsWith("scene_")) lab.put(k, q.s(k));
            return lab;
        });
        post("lab/music/score/update", q -> lab(q).fluentPut("lab_score", q.i("lab_score")));

        // Discover and help
        get("getEvaluate", q -> {
            List<JSONObject> all = seed.get("discover");
            // "start" counts pages: DiscoverActivity adds one per page it has loaded.
            int start = Math.min(all.size(), Math.max(0, q.i("start") * q.i("count", 10)));
            return all.subList(start, Math.min(all.size(), start + q.i("count", 10)));
        });
        get("help", q -> page(seed.get("help"), q, 20));
    }

    private static JSONObject last(List<JSONObject> rows) {
        return rows.isEmpty() ? null : rows.get(rows.size() - 1);
    }
}
