// Stand-in for the app's REST backend (http://api.reader.example/api/: api/BookService, api/UserService, the update check and its package, the feedback picture upload and the chapter text files) and its picture hosts, in memory over seed.json.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.Charset;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static java.nio.charset.StandardCharsets.ISO_8859_1;
import static java.nio.charset.StandardCharsets.UTF_8;

/**
 * Serves every endpoint under /api/ with the envelope {"code":0,"message":"...","data":...}; a real error
 * (wrong password, wrong SMS code, unknown user...) answers a non-zero code and a message. All state lives in
 * this instance. Times are seconds since the epoch. Chapter texts are served at /api/file/chapter/BOOK/N.txt,
 * whole books at /api/file/book/BOOK.txt (both in GB2312); an uploaded picture at the path handed back, and
 * any other path from files/ (the seed's pictures and the update package), on this host's root.
 */
public class StubServer {
    /** Yes/no flags of the search filter: 1 means the book must have the flag. */
    private static final String[] FLAGS = {"is_featured", "is_man", "is_woman", "is_day_update", "is_vip", "is_up_already", "is_hot"};
    /** Channel flag of a home tab / dictionary category: 1 精选, 2 男生, 3 女生, 4 情色. */
    private static final String[] CHANNELS = {"", "is_featured", "is_man", "is_woman", "is_sexy"};
    private static final List<String> ORDERS = Arrays.asList("up_time", "read_times", "download_times", "like_sum", "text_sum");
    private static final List<String> PROFILE = Arrays.asList("sex", "ico_picture", "real_name", "nick_name", "email", "qq");
    private static final Pattern CHAPTER_FILE = Pattern.compile("/file/chapter/(\\d+)/(\\d+)\\.txt$");
    private static final Pattern BOOK_FILE = Pattern.compile("/file/book/(\\d+)\\.txt$");
    /** The chapter and whole-book texts go out in the encoding the app reads them in. */
    private static final Charset GB2312 = Charset.forName("GB2312");
    private static final Pattern PART_NAME = Pattern.compile("name=\"([^\"]*)\"");

    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final Random random = new Random();
    private final HttpServer server;
    private final ExecutorService pool;
    private long seq = 1000;
    private String host = "";
    private String remote = "";

    private final List<JsonObject> books, dict, users, labels, banners, notices, messages, faq, comments, shelf, likes,
            history, questions, withdrawals;
    private final List<JsonObject> downloads = new ArrayList<>(), marks = new ArrayList<>(), sends = new ArrayList<>();
    private final Map<Long, List<String[]>> chapters = new HashMap<>();
    private final Map<String, JsonObject> config = new LinkedHashMap<>();
    private final JsonObject update;
    private final JsonArray signRewards;
    /** purpose:phone -> {code, expiry}; the last code per phone for lastSmsCode. */
    private final Map<String, String[]> sms = new HashMap<>();
    private final Map<String, String> lastSms = new HashMap<>();
    /** userId:bookId -> the user's star score. */
    private final Map<String, Integer> grades = new HashMap<>();
    /** Once-a-day marks: ad clicks and books already counted against the read quota. */
    private final Set<String> daily = new HashSet<>();
    private final Map<String, byte[]> uploads = new HashMap<>();

    static class ApiError extends RuntimeException {
        final int code;

        ApiError(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    static ApiError fail(String message) {
        return new ApiError(1, message);
    }

    /** Query and form parameters; a missing number reads as 0. */
    static class Params extends HashMap<String, String> {
        static Params of(String... kv) {
            Params p = new Params();
            for (int i = 0; i < kv.length; i += 2) p.put(kv[i], kv[i + 1]);
            return p;
        }

        void form(String s) {
            if (s == null || s.isEmpty()) return;
            for (String kv : s.split("&")) {
                int i = kv.indexOf('=');
                put(URLDecoder.decode(i < 0 ? kv : kv.substring(0, i), UTF_8), i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), UTF_8));
            }
        }

        String s(String k) {
            String v = get(k);
            return v == null ? "" : v;
        }

        long l(String k) {
            String v = s(k).trim();
            return v.isEmpty() ? 0 : Long.parseLong(v);
        }

        int i(String k) {
            return (int) l(k);
        }
    }

    private StubServer(int port) throws IOException {
        JsonObject seed;
        InputStream in = StubServer.class.getResourceAsStream("/stubserver/seed.json");
        if (in == null) in = Files.newInputStream(Paths.get("stubs/stubserver/seed.json"));
        try (InputStreamReader r = new InputStreamReader(in, UTF_8)) {
            seed = gson.fromJson(r, JsonObject.class);
        }
        for (Map.Entry<String, JsonElement> e : seed.getAsJsonObject("config").entrySet()) {
            JsonArray v = e.getValue().getAsJsonArray();
            config.put(e.getKey(), row("key_category", 1, "key_name", e.getKey(), "key_value", v.get(0).getAsString(), "remark", v.get(1).getAsString()));
        }
        update = seed.getAsJsonObject("update");
        signRewards = seed.getAsJsonArray("signRewards");
        dict = table(seed, "dict");
        books = table(seed, "books");
        users = table(seed, "users");
        labels = table(seed, "labels");
        banners = table(seed, "banners");
        notices = table(seed, "notices");
        messages = table(seed, "messages");
        faq = table(seed, "faq");
        comments = table(seed, "comments");
        shelf = table(seed, "shelf");
        likes = table(seed, "likes");
        history = table(seed, "history");
        questions = table(seed, "questions");
        withdrawals = table(seed, "withdrawals");
        for (JsonObject d : dict) {
            d.addProperty("level", 1);
            d.addProperty("pid", 0);
            d.addProperty("dict_code", "D" + L(d, "id"));
            d.addProperty("picture_url", "/dict/" + L(d, "id") + ".png");
            d.addProperty("summary", books.stream().filter(b -> L(b, "dict_id_1") == L(d, "id")).count());
            for (JsonElement c : d.getAsJsonArray("child")) {
                JsonObject t = c.getAsJsonObject();
                t.addProperty("pid", L(d, "id"));
                t.addProperty("level", 2);
                t.addProperty("dict_code", "D" + L(t, "id"));
                t.addProperty("p_code", S(d, "dict_code"));
                t.addProperty("picture_url", "/dict/" + L(t, "id") + ".png");
                for (int i = 1; i < CHANNELS.length; i++) t.addProperty(CHANNELS[i], L(d, CHANNELS[i]));
            }
        }
        for (JsonObject b : books) {
            long id = L(b, "id"), size = 0;
            List<String[]> list = new ArrayList<>();
            for (JsonElement c : b.remove("chapters").getAsJsonArray()) {
                List<String> text = new ArrayList<>();
                c.getAsJsonObject().getAsJsonArray("text").forEach(t -> text.add(t.getAsString()));
                list.add(new String[]{S(c.getAsJsonObject(), "title"), String.join("\n", text) + "\n"});
                size += list.get(list.size() - 1)[1].length();
            }
            chapters.put(id, list);
            b.addProperty("text_sum", size);
            b.addProperty("create_time", L(b, "up_time"));
            b.addProperty("is_up_already", 1);
            b.addProperty("copyright", "");
            b.addProperty("operate_by", "admin");
            b.addProperty("book_picture_url", "/cover/" + id + ".png");
            b.addProperty("book_picture_url_old", "");
            JsonObject d1 = find(dict, L(b, "dict_id_1")), d2 = null;
            for (JsonElement c : d1.getAsJsonArray("child")) if (L(c.getAsJsonObject(), "id") == L(b, "dict_id_2")) d2 = c.getAsJsonObject();
            b.addProperty("dict_code_1", S(d1, "dict_code"));
            b.addProperty("dict_name_1", S(d1, "name"));
            b.addProperty("dictName", S(d1, "name"));
            b.addProperty("dict_code_2", d2 == null ? "" : S(d2, "dict_code"));
            b.addProperty("dict_name_2", d2 == null ? "" : S(d2, "name"));
        }
        for (JsonObject c : comments) grades.put(L(c, "user_id") + ":" + L(c, "source_id"), (int) L(c, "score"));
        for (JsonObject u : users) deliver(u, L(u, "create_time"));

        // Only the loopback address is bound, so unlike a hosted backend this server answers
        // clients on the same machine alone. Port 0 lets the system choose a free port, which
        // port() then reports.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        pool = Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "stubserver");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(pool);
        server.createContext("/", this::handle);
        server.start();
    }

    /** Starts a server on 127.0.0.1 at the given port (0 = a free one). */
    public static StubServer start(int port) {
        try {
            return new StubServer(port);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** The counterpart of the app's http://api.reader.example/api/. */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/api/";
    }

    public void stop() {
        server.stop(0);
        pool.shutdownNow();
    }

    /** The last SMS code made for this phone number (any purpose), or null. */
    public synchronized String lastSmsCode(String phone) {
        return lastSms.get(phone);
    }

    public static void main(String[] args) {
        StubServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("[stubserver] serving " + s.baseUrl());
    }

    // ---------------------------------------------------------------- HTTP

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            Params p = new Params();
            Map<String, byte[]> files = new HashMap<>();
            p.form(ex.getRequestURI().getRawQuery());
            byte[] body = ex.getRequestBody().readAllBytes();
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            if (type != null && type.startsWith("multipart/")) multipart(body, type, p, files);
            else p.form(new String(body, UTF_8));
            // All state is in memory, and each request runs while holding this instance's lock, as
            // lastSmsCode does. Requests therefore take turns on the tables, and a newly started
            // server always begins again from seed.json.
            synchronized (this) {
                String h = ex.getRequestHeaders().getFirst("Host");
                host = h == null ? "127.0.0.1:" + port() : h;
                remote = ex.getRemoteAddress().getAddress().getHostAddress();
                if (path.matches(".*\\.(txt|jpe?g|png|apk)$")) {
                    byte[] f = file(path);
                    String mime = path.endsWith(".txt") ? "text/plain;charset=gb2312" : path.endsWith(".apk") ? "application/vnd.android.package-archive" : "image/png";
                    send(ex, f == null ? 404 : 200, mime, f == null ? new byte[0] : f);
                    return;
                }
                JsonObject env = new JsonObject();
                int status = 200;
                try {
                    if (!path.startsWith("/api/")) throw new ApiError(404, "not found");
                    Object data = api(path.substring(5), p, files);
                    env.addProperty("code", 0);
                    env.addProperty("message", "success");
                    env.add("data", data == null ? JsonNull.INSTANCE : gson.toJsonTree(data));
                } catch (ApiError e) {
                    if (e.code == 404) status = 404;
                    env.addProperty("code", e.code);
                    env.addProperty("message", e.getMessage());
                } catch (NumberFormatException e) {
                    env.addProperty("code", 1);
                    env.addProperty("message", "参数错误");
                }
                send(ex, status, "application/json;charset=utf-8", gson.toJson(env).getBytes(UTF_8));
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(UTF_8));
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) try (OutputStream o = ex.getResponseBody()) {
            o.write(body);
        }
        ex.close();
    }

    /** multipart/form-data: text parts go to the parameters, file parts to files (by part name). */
    private static void multipart(byte[] body, String type, Params p, Map<String, byte[]> files) {
        String boundary = "--" + type.substring(type.indexOf("boundary=") + 9).replace("\"", "");
        for (String part : new String(body, ISO_8859_1).split(Pattern.quote(boundary))) {
            int i = part.indexOf("\r\n\r\n");
            Matcher m = PART_NAME.matcher(i < 0 ? "" : part.substring(0, i));
            if (!m.find()) continue;
            String value = part.substring(i + 4, part.endsWith("\r\n") ? part.length() - 2 : part.length());
            if (part.substring(0, i).contains("filename=")) files.put(m.group(1), value.getBytes(ISO_8859_1));
            else p.put(m.group(1), new String(value.getBytes(ISO_8859_1), UTF_8));
        }
    }

    private byte[] file(String path) throws IOException {
        Matcher m = CHAPTER_FILE.matcher(path);
        if (m.find()) {
            List<String[]> list = chapters.get(Long.parseLong(m.group(1)));
            int n = Integer.parseInt(m.group(2));
            return list == null || n < 1 || n > list.size() ? null : list.get(n - 1)[1].getBytes(GB2312);
        }
        m = BOOK_FILE.matcher(path);
        if (m.find()) {
            List<String[]> list = chapters.get(Long.parseLong(m.group(1)));
            if (list == null) return null;
            StringBuilder sb = new StringBuilder();
            for (String[] c : list) sb.append(c[0]).append('\n').append(c[1]).append('\n');
            return sb.toString().getBytes(GB2312);
        }
        if (path.endsWith(".txt")) return null;
        for (Map.Entry<String, byte[]> e : uploads.entrySet()) if (path.endsWith(e.getKey())) return e.getValue();
        try (InputStream in = StubServer.class.getResourceAsStream("/stubserver/files" + path)) {
            return in == null ? null : in.readAllBytes();
        }
    }

    // ---------------------------------------------------------------- endpoints

    private Object api(String route, Params p, Map<String, byte[]> files) {
        JsonObject u, b;
        switch (route) {
            // ----- books and home (BookService)
            case "bs/f_bs_getEveryDayBook": {
                List<JsonObject> l = filter(Params.of("is_sexy", "2"));
                return l.isEmpty() ? null : bookView(l.get((int) (today() % l.size())), 0);
            }
            case "bc/f_bc_getShowLable": {
                List<JsonObject> out = new ArrayList<>();
                for (JsonObject x : sorted(labels, l -> L(l, "category") == p.i("category"), "by_sort", false)) {
                    JsonObject c = x.deepCopy();
                    List<JsonObject> l = labelBooks(x);
                    c.add("books", gson.toJsonTree(views(l.subList(0, Math.min(6, l.size())), 0)));
                    out.add(c);
                }
                return out;
            }
            case "bc/f_bc_getBooksByShowLabel": {
                JsonObject x = find(labels, p.l("showLabelId"));
                return x == null ? new ArrayList<>() : page(views(labelBooks(x), 0), p);
            }
            case "bc/f_bc_getTopBooks": {
                int c = p.i("category");
                Params q = Params.of("is_sexy", p.s("is_sexy"), "order_by", c == 5 ? "like_sum" : "read_times");
                if (c == 2) q.put("is_man", "1");
                if (c == 3) q.put("is_woman", "1");
                if (c == 4) q.put("is_finished", "1");
                return page(views(filter(q), 0), p);
            }
            case "ct/f_ct_searchBook":
                return page(views(filter(p), 0), p);
            case "bc/f_bc_guessYouLike": {
                List<JsonObject> l = filter(p);
                long uid = p.l("userId");
                if (uid > 0) {
                    Set<Long> read = new HashSet<>();
                    for (JsonObject h : mine(history, user(p), "read_time")) read.add(L(h, "source_id"));
                    l.sort(Comparator.comparing(x -> read.contains(L(x, "id"))));
                }
                return views(l.subList(0, Math.min(10, l.size())), uid);
            }
            case "bc/f_bc_likeBookToo": {
                JsonObject cur = book(p.l("bookId"));
                List<JsonObject> l = new ArrayList<>();
                for (JsonObject x : books) if (x != cur && (p.i("is_sexy") == 1 || L(x, "is_sexy") != 1)) l.add(x);
                l.sort(Comparator.comparingLong((JsonObject x) -> -likeness(x, p)).thenComparingLong(x -> -L(x, "read_times")));
                return page(views(l, 0), p);
            }
            case "ct/f_ct_getOneBook":
                return bookView(book(p.l("bookId")), 0);
            case "ct/f_ct_getOneBookCurrentUser":
                b = book(p.l("bookId"));
                return bookView(b, L(user(p), "id"));
            case "ct/f_ct_getSysDict": {
                int c = p.i("category");
                List<JsonObject> out = new ArrayList<>();
                for (JsonObject d : dict) if (c < 1 || c > 4 || L(d, CHANNELS[c]) == 1) out.add(d);
                return out;
            }
            case "ct/f_ct_getSysDictLv2": {
                JsonObject d = find(dict, p.l("pId"));
                return d == null ? new JsonArray() : d.get("child");
            }
            // ----- chapters and bookmarks
            case "ct/f_ct_getBookChapter":
                return chapterViews(book(p.l("bookId")));
            case "ct/f_ct_getChapterPage":
            case "ct/f_ct_getBookChapterPage":
                return pageResult(chapterViews(book(p.l("bookId"))), p);
            case "ct/f_ct_getBookChapterCounts":
                return chapters.get(L(book(p.l("bookId")), "id")).size();
            case "bc/f_bc_getBookMarkList": {
                long bid = p.l("bookId"), chapter = p.l("chapterId"), pageIndex = p.l("pageIndex"), uid = L(user(p), "id");
                return page(sorted(marks, m -> L(m, "user_id") == uid && L(m, "book_id") == bid
                        && (chapter == 0 || L(m, "chapter_id") == chapter) && (pageIndex == 0 || L(m, "page_index") == pageIndex), "add_time", true), p);
            }
            case "bc/f_bc_putBookMark":
                u = user(p);
                b = book(p.l("bookId"));
                marks.add(row("user_id", L(u, "id"), "book_id", L(b, "id"), "book_name", S(b, "book_name"), "book_picture_url", S(b, "book_picture_url"),
                        "chapter_id", p.l("chapterId"), "chapter_title", p.s("chapterTitle"), "page_index", p.i("pageIndex"), "font_size", p.i("fontSize"), "add_time", now()));
                return null;
            case "bc/f_bc_deleteBookMark": {
                Set<Long> ids = ids(p.s("ids"));
                marks.removeIf(m -> ids.contains(L(m, "id")));
                return null;
            }
            // ----- shelf, likes, history, downloads
            case "my/f_my_getMyShelf": {
                u = user(p);
                List<JsonObject> rows = mine(shelf, u, "create_time");
                JsonObject r = new JsonObject();
                r.addProperty("bookSum", rows.size());
                r.addProperty("limit", cfg("shelf_limit"));
                r.add("list", gson.toJsonTree(page(relViews(rows, u), p)));
                return r;
            }
            case "bs/f_bc_bookShelfInfo": {
                JsonObject r = new JsonObject();
                r.addProperty("total_counts", mine(shelf, user(p), "create_time").size());
                r.addProperty("max_likes", Integer.parseInt(cfg("shelf_limit")));
                return r;
            }
            case "bs/f_bs_putOnMyShelf":
                u = user(p);
                addToShelf(u, book(p.l("bookId")));
                return null;
            case "my/f_bs_refreshShelf":
                u = user(p);
                for (long id : ids(p.s("sourceIdList"))) if (find(books, id) != null) addToShelf(u, find(books, id));
                return null;
            case "my/f_my_deleteMyShelf":
                return remove(shelf, user(p), p, null);
            case "bc/f_bc_putOnMyLike":
                u = user(p);
                b = book(p.l("bookId"));
                if (rel(likes, u, b) == null) {
                    likes.add(row("user_id", L(u, "id"), "source_id", L(b, "id"), "create_time", now()));
                    incr(b, "like_sum", 1);
                }
                return null;
            case "my/f_my_deleteMyLike":
                return remove(likes, user(p), p, "like_sum");
            case "my/f_my_getMyLike":
                u = user(p);
                return page(relViews(mine(likes, u, "create_time"), u), p);
            case "bc/f_bc_putOnReadBook": {
                u = user(p);
                b = book(p.l("bookId"));
                String key = "read:" + L(u, "id") + ":" + L(b, "id") + ":" + today();
                if (!daily.contains(key)) {
                    if (L(u, "remaining_can_read_times") <= 0) throw fail("今日阅读次数已用完");
                    incr(u, "remaining_can_read_times", -1);
                    incr(b, "read_times", 1);
                    daily.add(key);
                }
                JsonObject h = rel(history, u, b);
                if (h == null) history.add(h = row("user_id", L(u, "id"), "source_id", L(b, "id"), "create_time", now()));
                h.addProperty("read_time", now());
                return null;
            }
            case "my/f_my_geReadHistory":
                u = user(p);
                return page(relViews(mine(history, u, "read_time"), u), p);
            case "my/f_my_deleteMyRead":
                return remove(history, user(p), p, null);
            case "bs/f_bs_putOnBookDownLoad": {
                u = user(p);
                b = book(p.l("bookId"));
                incr(b, "download_times", 1);
                JsonObject d = rel(downloads, u, b);
                if (d == null) downloads.add(d = row("user_id", L(u, "id"), "source_id", L(b, "id"), "create_time", now()));
                d.addProperty("download_time", now());
                return null;
            }
            case "my/f_my_getMyDownload":
                u = user(p);
                return page(relViews(mine(downloads, u, "download_time"), u), p);
            case "my/f_my_deleteMyDownload":
                return remove(downloads, user(p), p, null);
            case "bc/f_bc_addReadTimeToUser":
                u = user(p);
                book(p.l("bookId"));
                incr(u, "look_time_total", Math.max(0, p.i("minute")));
                return null;
            // ----- comments and grades
            case "my/f_my_getBookComment": {
                long bid = L(book(p.l("bookId")), "id");
                return page(sorted(comments, c -> L(c, "source_id") == bid, "create_time", true), p);
            }
            case "my/f_my_addUserComment": {
                u = user(p);
                b = book(p.l("bookId"));
                String content = p.s("content").trim(), nick = p.s("nickName").trim();
                if (content.isEmpty()) throw fail("评论内容不能为空");
                comments.add(row("user_id", L(u, "id"), "user_nick_name", nick.isEmpty() ? S(u, "nick_name") : nick, "ico_picture", L(u, "ico_picture"),
                        "source_id", L(b, "id"), "content", content, "score", grades.getOrDefault(L(u, "id") + ":" + L(b, "id"), 0), "create_time", now()));
                return null;
            }
            case "my/f_my_addUserGrade": {
                u = user(p);
                b = book(p.l("bookId"));
                int score = p.i("score");
                if (score < 1 || score > 5) throw fail("请先选择评分");
                Integer old = grades.put(L(u, "id") + ":" + L(b, "id"), score);
                if (old != null) incr(b, "score_" + old, -1);
                incr(b, "score_" + score, 1);
                return null;
            }
            // ----- account
            case "my/f_my_sendRegisterSms":
                if (byPhone(p.s("phoneNo")) != null) throw fail("该手机号已注册");
                return sms("reg", p.s("phoneNo"));
            case "my/f_my_registerConfirm": {
                String phone = p.s("phoneNo"), refer = p.s("referSeqNo").trim();
                if (byPhone(phone) != null) throw fail("该手机号已注册");
                JsonObject referer = null;
                if (!refer.isEmpty() && (referer = users.stream().filter(x -> S(x, "login_name").equals(refer)).findFirst().orElse(null)) == null) {
                    throw fail("邀请码不存在");
                }
                String pwd = password(p.s("newPassword"));
                checkCode("reg", phone, p.s("registerCode"));
                u = row("login_name", "", "_pwd", pwd, "phone", phone, "nick_name", "书友" + phone.substring(phone.length() - 4),
                        "real_name", "", "email", "", "qq", "", "sex", 3, "ico_picture", 0, "score", 0, "look_time_total", 0, "status", 1,
                        "create_time", now(), "last_login_time", 0, "last_login_ip", "", "register_ip", p.s("registerIp").isEmpty() ? remote : p.s("registerIp"),
                        "refer_seq_no", refer, "referer_user_id", referer == null ? 0 : L(referer, "id"));
                u.addProperty("login_name", "NR" + (10000 + L(u, "id")));
                users.add(u);
                deliver(u, now());
                if (referer != null) incr(referer, "score", Integer.parseInt(cfg("user_refer")));
                return null;
            }
            case "my/f_my_userLogin": {
                String account = p.s("phoneNo").trim();
                u = users.stream().filter(x -> S(x, "phone").equals(account) || S(x, "login_name").equals(account)).findFirst().orElse(null);
                if (u == null || !S(u, "_pwd").equals(p.s("password"))) throw fail("账号或密码错误");
                p.put("userId", S(u, "id"));
                user(p);
                u.addProperty("last_login_time", now());
                u.addProperty("last_login_ip", p.s("loginIp").isEmpty() ? remote : p.s("loginIp"));
                return userView(u);
            }
            case "my/f_my_getUser":
                return userView(user(p));
            case "my/f_my_sendForgetPwdSms":
                if (byPhone(p.s("phoneNo")) == null) throw fail("该手机号未注册");
                return sms("pwd", p.s("phoneNo"));
            case "my/f_my_findPwdConfirm":
                u = byPhone(p.s("phoneNo"));
                if (u == null) throw fail("该手机号未注册");
                String pwd = password(p.s("newPassword"));
                checkCode("pwd", p.s("phoneNo"), p.s("registerCode"));
                u.addProperty("_pwd", pwd);
                return null;
            case "my/f_my_userUpdatePassword":
                u = user(p);
                if (!S(u, "_pwd").equals(p.s("oldPassword"))) throw fail("原密码错误");
                u.addProperty("_pwd", password(p.s("newPassword")));
                return null;
            case "my/f_my_modifyPhoneNoPwdSms":
                user(p);
                if (byPhone(p.s("newPhoneNo")) != null) throw fail("该手机号已被使用");
                return sms("phone", p.s("newPhoneNo"));
            case "my/f_my_modifyPhoneConfirm":
                u = user(p);
                if (byPhone(p.s("phoneNo")) != null) throw fail("该手机号已被使用");
                checkCode("phone", p.s("phoneNo"), p.s("registerCode"));
                u.addProperty("phone", p.s("phoneNo"));
                return null;
            case "my/f_my_updateUserInfo": {
                u = user(p);
                String key = p.s("fieldKey"), value = p.s("fieldValue").trim();
                if (!PROFILE.contains(key)) throw fail("不支持修改该资料");
                if (key.equals("sex") || key.equals("ico_picture")) {
                    int n = Integer.parseInt(value);
                    if (key.equals("sex") ? n < 1 || n > 3 : n < 0 || n > 30) throw fail("参数错误");
                    u.addProperty(key, n);
                } else {
                    u.addProperty(key, value);
                }
                return null;
            }
            // ----- coins: sign-in, ads, withdrawals, referrals
            case "my/f_my_getCheckIn": {
                u = user(p);
                long last = L(u, "_sign_day");
                JsonObject s = new JsonObject(), c = new JsonObject();
                s.addProperty("coin", L(u, "score"));
                s.addProperty("day", last >= today() - 1 ? L(u, "_streak") : 0);
                s.addProperty("isSign", last == today() ? L(u, "_sign_reward") : 0);
                for (int i = 0; i < 7; i++) c.add("day" + (i + 1), signRewards.get(i));
                s.add("config", c);
                return s;
            }
            case "my/f_my_userCheckIn": {
                u = user(p);
                long last = L(u, "_sign_day"), streak = last == today() - 1 ? L(u, "_streak") + 1 : 1;
                if (last == today()) throw fail("今天已经签到过了");
                int reward = signRewards.get((int) ((streak - 1) % 7)).getAsInt();
                u.addProperty("_sign_day", today());
                u.addProperty("_streak", streak);
                u.addProperty("_sign_reward", reward);
                incr(u, "score", reward);
                return reward;
            }
            case "my/f_my_clickAdMakeCoin":
                u = user(p);
                if (find(banners, p.l("adId")) == null) throw fail("广告不存在");
                if (daily.add("ad:" + L(u, "id") + ":" + p.l("adId") + ":" + today())) incr(u, "score", Integer.parseInt(cfg("click_ad")));
                return null;
            case "my/f_my_getWithdrawTotal":
                return mine(withdrawals, user(p), "withdraw_time").stream().mapToLong(w -> L(w, "withdraw_count")).sum();
            case "my/f_my_getUserWithdraw":
                return pageResult(mine(withdrawals, user(p), "withdraw_time"), p);
            case "my/f_my_getMyRefer": {
                u = user(p);
                long uid = L(u, "id");
                List<JsonObject> out = new ArrayList<>();
                for (JsonObject x : sorted(users, x -> L(x, "referer_user_id") == uid, "create_time", true)) {
                    JsonObject v = userView(refresh(x));
                    v.addProperty("referer_user_name", S(u, "login_name"));
                    v.addProperty("referer_real_name", S(u, "real_name"));
                    out.add(v);
                }
                return page(out, p);
            }
            // ----- messages, notices, banners, FAQ, feedback
            case "my/f_my_getBroadcast":
                return page(sorted(notices, x -> true, "add_time", true), p);
            case "my/f_my_getNotice":
                return page(sorted(banners, x -> L(x, "page_category") == p.i("category"), "by_sort", false), p);
            case "my/f_my_getMessage": {
                u = user(p);
                long uid = L(u, "id");
                List<JsonObject> out = new ArrayList<>();
                for (JsonObject s : sorted(sends, x -> L(x, "send_to_user_id") == uid, "send_time", true)) {
                    JsonObject v = s.deepCopy(), m = find(messages, L(s, "message_id"));
                    for (String k : new String[]{"message_title", "message_content"}) v.add(k, m.get(k));
                    for (String k : new String[]{"login_name", "phone", "nick_name"}) v.add(k, u.get(k));
                    out.add(v);
                }
                return page(out, p);
            }
            case "my/f_my_readSendMessage": {
                JsonObject s = find(sends, p.l("messageSendId"));
                if (s == null) throw fail("消息不存在");
                if (L(s, "is_read") != 1) s.addProperty("read_time", now());
                s.addProperty("is_read", 1);
                return null;
            }
            case "my/f_my_getCommonQuestion":
                return page(sorted(faq, x -> true, "id", false), p);
            case "my/f_my_addUserQuestionNoImg":
            case "my/f_my_addUserQuestion": {
                u = user(p);
                String question = p.s("question").trim();
                if (question.isEmpty()) throw fail("反馈内容不能为空");
                JsonObject q = row("user_id", L(u, "id"), "user_name", p.s("username"), "question", question, "answer", "", "answer_by", "",
                        "answer_time", 0, "add_time", now(), "picture_url", "", "status", 0);
                if (files.get("file") != null) {
                    q.addProperty("picture_url", "/feedback/" + L(q, "id") + ".jpg");
                    // The uploaded picture stays in memory under its path. file() then returns it
                    // for any requested path ending in that key, so the feedback picture can be
                    // fetched back from this stub.
                    uploads.put(S(q, "picture_url"), files.get("file"));
                }
                questions.add(q);
                return null;
            }
            case "my/f_my_getUserQuestion":
                return page(mine(questions, user(p), "add_time"), p);
            // ----- config and update
            case "my/f_my_oneConfig": {
                JsonObject c = config.get(p.s("key_name"));
                if (c == null) throw new ApiError(5003, "配置项不存在");
                return c;
            }
            case "my/f_my_sysUpgrade": {
                JsonObject v = update.deepCopy();
                // The package path from the seed gets this stub's host in front. The app's update
                // download is then answered by file() from the files/ resources.
                v.addProperty("version_file_path", "http://" + host + S(update, "version_file_path"));
                return v;
            }
            default:
                throw new ApiError(404, "not found: " + route);
        }
    }

    // ---------------------------------------------------------------- books

    private JsonObject book(long id) {
        JsonObject b = find(books, id);
        if (b == null) throw fail("书籍不存在");
        return b;
    }

    /** Books matching the search filter: flags 1 = required; is_sexy 1 only / 2 none; is_finished 1 done / 2 ongoing. */
    private List<JsonObject> filter(Params p) {
        String key = p.s("book_name_author").trim(), order = p.s("order_by");
        int sexy = p.i("is_sexy"), finished = p.i("is_finished");
        List<JsonObject> out = new ArrayList<>();
        next:
        for (JsonObject b : books) {
            if (p.l("dict_id_1") != 0 && L(b, "dict_id_1") != p.l("dict_id_1") || p.l("dict_id_2") != 0 && L(b, "dict_id_2") != p.l("dict_id_2")) continue;
            if (!key.isEmpty() && !S(b, "book_name").contains(key) && !S(b, "author").contains(key)) continue;
            if (sexy == 1 && L(b, "is_sexy") != 1 || sexy == 2 && L(b, "is_sexy") == 1) continue;
            if (finished == 1 && L(b, "is_finished") != 1 || finished == 2 && L(b, "is_finished") == 1) continue;
            for (String f : FLAGS) if (p.i(f) == 1 && L(b, f) != 1) continue next;
            out.add(b);
        }
        if (ORDERS.contains(order)) out.sort(Comparator.comparingLong(b -> -L(b, order)));
        return out;
    }

    /** A home column's books: its tab's channel, ordered by the column's rule. */
    private List<JsonObject> labelBooks(JsonObject label) {
        int c = (int) L(label, "category");
        Params q = Params.of("is_sexy", c == 4 ? "1" : "2", "order_by", S(label, "order_by"));
        if (c >= 1 && c <= 3) q.put(CHANNELS[c], "1");
        return filter(q);
    }

    /** How alike a book is to the one described by the filter: same category first, then shared channels. */
    private static long likeness(JsonObject b, Params p) {
        long n = L(b, "dict_id_1") == p.l("dict_id_1") ? 4 : 0;
        for (int i = 1; i <= 3; i++) if (p.i(CHANNELS[i]) == 1 && L(b, CHANNELS[i]) == 1) n++;
        return n;
    }

    private JsonObject bookView(JsonObject b, long uid) {
        JsonObject v = b.deepCopy();
        List<String[]> list = chapters.get(L(b, "id"));
        v.addProperty("chapter_title", list.get(list.size() - 1)[0]);
        v.addProperty("chapter_counts", list.size());
        v.addProperty("chapter_time", L(b, "update_time"));
        v.addProperty("book_resource_url", url("file/book/" + L(b, "id") + ".txt"));
        JsonObject u = find(users, uid);
        v.addProperty("is_user_like_already", u != null && rel(likes, u, b) != null ? 1 : 0);
        v.addProperty("is_user_shelf_already", u != null && rel(shelf, u, b) != null ? 1 : 0);
        return v;
    }

    private List<JsonObject> views(List<JsonObject> list, long uid) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject b : list) out.add(bookView(b, uid));
        return out;
    }

    private List<JsonObject> chapterViews(JsonObject b) {
        List<JsonObject> out = new ArrayList<>();
        List<String[]> list = chapters.get(L(b, "id"));
        for (int n = 1; n <= list.size(); n++) {
            out.add(row("id", L(b, "id") * 1000 + n, "book_id", L(b, "id"), "book_name", S(b, "book_name"), "author", S(b, "author"),
                    "chapter_title", list.get(n - 1)[0], "content_url", url("file/chapter/" + L(b, "id") + "/" + n + ".txt"), "page_no", n,
                    "is_finished", L(b, "is_finished"), "create_time", L(b, "update_time"), "update_time", L(b, "update_time")));
        }
        return out;
    }

    private String url(String path) {
        return "http://" + host + "/api/" + path;
    }

    // ---------------------------------------------------------------- users and their records

    /** The user named by userId: 3019 if unknown, 3021 if disabled (status 2). */
    private JsonObject user(Params p) {
        JsonObject u = find(users, p.l("userId"));
        if (u == null) throw new ApiError(3019, "用户不存在");
        if (L(u, "status") == 2) throw new ApiError(3021, "账号已被禁用");
        return refresh(u);
    }

    /** Sets the user's level from the referral count (config L0..L5 = "referrals|daily reads") and resets the quota each day. */
    private JsonObject refresh(JsonObject u) {
        long referrals = users.stream().filter(x -> L(x, "referer_user_id") == L(u, "id")).count();
        int level = 0;
        for (int k = 0; k <= 5; k++) if (referrals >= Long.parseLong(cfg("L" + k).split("\\|")[0].trim())) level = k;
        int reads = Integer.parseInt(cfg("L" + level).split("\\|")[1].trim());
        u.addProperty("vip_level", level + 1);
        u.addProperty("can_read_count_every_day", reads);
        if (L(u, "_day") != today()) {
            u.addProperty("_day", today());
            u.addProperty("remaining_can_read_times", reads);
        }
        return u;
    }

    private static JsonObject userView(JsonObject u) {
        JsonObject v = new JsonObject();
        for (Map.Entry<String, JsonElement> e : u.entrySet()) if (!e.getKey().startsWith("_")) v.add(e.getKey(), e.getValue());
        return v;
    }

    private JsonObject byPhone(String phone) {
        if (!phone.matches("\\d{8,15}")) throw fail("手机号格式不正确");
        return users.stream().filter(x -> S(x, "phone").equals(phone)).findFirst().orElse(null);
    }

    private static String password(String pwd) {
        if (pwd.length() < 6 || pwd.length() > 16) throw fail("密码长度须为6-16位");
        return pwd;
    }

    /** Makes a random code for the phone and prints it: nothing is sent anywhere. */
    private Object sms(String purpose, String phone) {
        String code = String.format("%06d", random.nextInt(1000000));
        // Tests read the code through lastSmsCode in place of receiving a text message. The code
        // stays valid for 600 seconds after it is made, and checkCode removes it after one match,
        // so each code works once.
        sms.put(purpose + ":" + phone, new String[]{code, String.valueOf(now() + 600)});
        lastSms.put(phone, code);
        System.out.println("[stubserver] SMS code for " + phone + " (" + purpose + "): " + code);
        return null;
    }

    private void checkCode(String purpose, String phone, String code) {
        String[] c = sms.get(purpose + ":" + phone);
        if (c == null || !c[0].equals(code.trim()) || now() > Long.parseLong(c[1])) throw fail("验证码错误或已过期");
        sms.remove(purpose + ":" + phone);
    }

    /** Hands the user the messages sent to everyone (and, for seeded users, to them). */
    private void deliver(JsonObject u, long time) {
        for (JsonObject m : messages) {
            if (L(m, "to") != 0 && L(m, "to") != L(u, "id")) continue;
            sends.add(row("message_id", L(m, "id"), "send_to_user_id", L(u, "id"), "is_read", 2, "read_time", 0,
                    "send_time", Math.max(time, L(m, "send_time"))));
        }
    }

    private void addToShelf(JsonObject u, JsonObject b) {
        if (rel(shelf, u, b) != null) return;
        if (mine(shelf, u, "create_time").size() >= Integer.parseInt(cfg("shelf_limit"))) throw fail("书架已满");
        shelf.add(row("user_id", L(u, "id"), "source_id", L(b, "id"), "create_time", now()));
    }

    /** Removes the user's rows for the books in sourceIdList, taking one off the book's counter if given. */
    private Object remove(List<JsonObject> table, JsonObject u, Params p, String counter) {
        for (long id : ids(p.s("sourceIdList"))) {
            JsonObject b = find(books, id), r = b == null ? null : rel(table, u, b);
            if (r == null) continue;
            table.remove(r);
            if (counter != null) incr(b, counter, -1);
        }
        return null;
    }

    private static JsonObject rel(List<JsonObject> table, JsonObject u, JsonObject b) {
        for (JsonObject r : table) if (L(r, "user_id") == L(u, "id") && L(r, "source_id") == L(b, "id")) return r;
        return null;
    }

    private static List<JsonObject> mine(List<JsonObject> table, JsonObject u, String timeKey) {
        return sorted(table, r -> L(r, "user_id") == L(u, "id"), timeKey, true);
    }

    /** A user's record joined with its book and the user's names (FavoriteBook, HistoryBean, DownloadBean, shelf items). */
    private List<JsonObject> relViews(List<JsonObject> rows, JsonObject u) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : rows) {
            JsonObject v = bookView(find(books, L(r, "source_id")), L(u, "id"));
            r.entrySet().forEach(e -> v.add(e.getKey(), e.getValue()));
            for (String k : new String[]{"login_name", "nick_name", "real_name", "phone"}) v.add(k, u.get(k));
            v.addProperty("dict_code1_id", L(v, "dict_id_1"));
            v.addProperty("dict_code2_id", L(v, "dict_id_2"));
            out.add(v);
        }
        return out;
    }

    // ---------------------------------------------------------------- small helpers

    private List<JsonObject> table(JsonObject seed, String name) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray(name)) {
            JsonObject o = e.getAsJsonObject();
            if (!o.has("id")) o.addProperty("id", ++seq);
            for (Map.Entry<String, JsonElement> f : o.entrySet()) {
                // Seed times smaller than 100000 in absolute value are read as days before
                // start-up, so seeded rows always look recent. For example, 3 becomes now − 259200
                // seconds. Larger values are kept as absolute seconds.
                if (f.getKey().endsWith("_time") && f.getValue().isJsonPrimitive() && Math.abs(f.getValue().getAsLong()) < 100000) {
                    f.setValue(gson.toJsonTree(now() - f.getValue().getAsLong() * 86400));
                }
            }
            list.add(o);
        }
        return list;
    }

    /** A new record with a fresh id and the given key/value pairs. */
    private JsonObject row(Object... kv) {
        JsonObject o = new JsonObject();
        if (kv.length == 0 || !"id".equals(kv[0])) o.addProperty("id", ++seq);
        for (int i = 0; i < kv.length; i += 2) {
            if (kv[i + 1] instanceof Number) o.addProperty((String) kv[i], (Number) kv[i + 1]);
            else o.addProperty((String) kv[i], String.valueOf(kv[i + 1]));
        }
        return o;
    }

    private static JsonObject find(List<JsonObject> table, long id) {
        for (JsonObject o : table) if (L(o, "id") == id) return o;
        return null;
    }

    private static List<JsonObject> sorted(List<JsonObject> table, Predicate<JsonObject> keep, String key, boolean descending) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : table) if (keep.test(o)) out.add(o);
        out.sort(Comparator.comparingLong(o -> descending ? -L(o, key) : L(o, key)));
        return out;
    }

    /** One 1-based page (pageSize default 10). */
    private static <T> List<T> page(List<T> list, Params p) {
        int size = p.i("pageSize") > 0 ? p.i("pageSize") : 10, from = (Math.max(1, p.i("pageNo")) - 1) * size;
        return from >= list.size() ? new ArrayList<>() : new ArrayList<>(list.subList(from, Math.min(list.size(), from + size)));
    }

    /** {"result":{"empty","extras","pageData":{pageCount,pageSize,totalCount},"list":[...]}} (ChapterPageBean, ChapterBean, WithdrawBean). */
    private JsonObject pageResult(List<JsonObject> list, Params p) {
        int size = p.i("pageSize") > 0 ? p.i("pageSize") : 10;
        List<JsonObject> items = page(list, p);
        JsonObject result = new JsonObject(), pageData = new JsonObject(), out = new JsonObject();
        pageData.addProperty("pageCount", (list.size() + size - 1) / size);
        pageData.addProperty("pageSize", size);
        pageData.addProperty("totalCount", list.size());
        result.addProperty("empty", items.isEmpty());
        result.add("pageData", pageData);
        result.add("list", gson.toJsonTree(items));
        out.add("result", result);
        return out;
    }

    private static Set<Long> ids(String list) {
        Set<Long> out = new HashSet<>();
        for (String s : list.split(",")) if (!s.trim().isEmpty()) out.add(Long.parseLong(s.trim()));
        return out;
    }

    private String cfg(String key) {
        return S(config.get(key), "key_value");
    }

    private static void incr(JsonObject o, String key, long by) {
        o.addProperty(key, L(o, key) + by);
    }

    static long L(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? 0 : e.getAsLong();
    }

    static String S(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static long now() {
        return System.currentTimeMillis() / 1000;
    }

    private static long today() {
        return LocalDate.now().toEpochDay();
    }
}
