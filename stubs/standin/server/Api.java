/*
 * Stand-in for the app's server: the paths it serves and the state behind them (the library read
 * from library.json, users, shelves, reading records, comments, likes, follows, sign-in, coins,
 * orders, feedback, drafts and works), kept in memory while the server runs.
 */
package standin.server;

import com.google.gson.reflect.TypeToken;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import standin.server.Main.Fail;
import standin.server.Main.Handler;
import standin.server.Main.Req;

@SuppressWarnings("unchecked")
final class Api {

    final Map<String, Handler> routes = new LinkedHashMap<>();

    private final Map<String, Object> lib;
    private final List<Map<String, Object>> books;
    private final AtomicInteger ids = new AtomicInteger(1000);
    private final Random random = new Random();

    /** A user: account, profile and what the user did. */
    static final class User {
        String id, token, phone, name, avatar = "", background = "", shelfBackground = "", des = "";
        int sex, years, preferenceId, coins = 100, signCard = 1;
        boolean visitor, writer;
        final LocalDateTime created = LocalDateTime.now();
        String categoryIds = "";
        final LinkedHashSet<String> shelf = new LinkedHashSet<>();
        final Map<String, Map<String, Object>> records = new LinkedHashMap<>();
        final Set<String> bought = new LinkedHashSet<>(), follows = new LinkedHashSet<>(), likedBooks = new LinkedHashSet<>();
        final Set<LocalDate> signDays = new LinkedHashSet<>();
        final List<Map<String, Object>> orders = new ArrayList<>(), feedback = new ArrayList<>(), vipChat = new ArrayList<>(), coinLog = new ArrayList<>();
        final Map<String, Map<String, Object>> drafts = new LinkedHashMap<>();
        final List<Map<String, Object>> works = new ArrayList<>();
        int readSeconds;
        final Map<String, Integer> switches = new LinkedHashMap<>();
        final List<Map<String, Object>> inbox = new ArrayList<>(), localBooks = new ArrayList<>();
        final Map<LocalDate, Integer> readToday = new HashMap<>();
        Map<String, Object> nestDraft;
        final Map<String, Object> author = new LinkedHashMap<>();
        final Set<String> signAwards = new LinkedHashSet<>();
        String hobby = "";
        final String regTime = LocalDate.now().toString();
        boolean giftTaken;
        int adViews, privacy = 1, beans;
        String medal = "0";
        final Set<String> claimed = new LinkedHashSet<>(), seenMedals = new LinkedHashSet<>();
        final Set<LocalDate> shared = new LinkedHashSet<>();
        final List<Map<String, Object>> beanLog = new ArrayList<>();
        final Set<String> spaceLikes = new LinkedHashSet<>(), lists = new LinkedHashSet<>();

        boolean tasksReady(Api api) {
            return api.tasksOf().stream().anyMatch(t -> api.done(this, t) && !claimed.contains(LocalDate.now() + "/" + id(t.get("id"))));
        }
    }

    private final Map<String, User> users = new LinkedHashMap<>();
    private final Map<String, String> devices = new HashMap<>();
    private final Map<String, String> codes = new HashMap<>();
    private final List<Map<String, Object>> comments = new ArrayList<>();
    private final Map<String, Set<String>> commentLikes = new HashMap<>();
    private final Map<String, Integer> changeTurn = new HashMap<>();
    private final Map<String, Integer> puzzles = new HashMap<>();
    final Map<String, byte[]> files = new java.util.concurrent.ConcurrentHashMap<>();
    private final List<Map<String, Object>> dynamics = new ArrayList<>(), rewards = new ArrayList<>(), insets = new ArrayList<>(),
            insetComments = new ArrayList<>();

    Api(InputStream data) {
        lib = Main.GSON.fromJson(new InputStreamReader(data, StandardCharsets.UTF_8), new TypeToken<Map<String, Object>>() { }.getType());
        books = (List<Map<String, Object>>) lib.get("books");
        // Each library author is a user (its pen name, ids 901 on) whom readers may tip and follow; no reader, so no ranking lists it.
        books.stream().map(b -> (String) b.get("author")).distinct().forEach(a -> {
            User u = new User();
            u.id = String.valueOf(901 + users.size());
            u.name = a;
            u.writer = true;
            users.put(u.id, u);
        });
        routes();
    }

    // ---------------------------------------------------------------- helpers

    @SuppressWarnings("unchecked")
    Object charges(String key, String idName) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> p : (List<Map<String, Object>>) lib.get(key)) {
            Map<String, Object> c = new LinkedHashMap<>(p);
            c.put(idName, id(p.get("id")));
            c.put("price", String.valueOf(p.get("money")));
            c.put("rechargeSum", String.valueOf(p.get("money")));
            c.put("conversionCoin", p.getOrDefault("coin", 0));
            c.put("giveCoin", p.getOrDefault("give", 0));
            out.add(c);
        }
        return out;
    }

    static Map<String, Object> m(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            m.put((String) kv[i], kv[i + 1]);
        }
        return m;
    }

    private void on(Handler h, String... paths) {
        for (String p : paths) {
            if (routes.put(p, h) != null) {
                throw new IllegalStateException("twice: " + p);
            }
        }
    }

    private static String now() {
        return LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
    }

    /** Whether a record was made in the year of the request's date (yyyy-MM-dd), or no date is sent. */
    private static boolean inYear(Map<String, Object> x, Req r) {
        return r.s("date").isEmpty() || String.valueOf(x.get("createTime")).startsWith(r.s("date").split("-")[0]);
    }

    private static int num(Object o) {
        return o == null ? 0 : (int) Double.parseDouble(String.valueOf(o));
    }

    private static String id(Object o) {
        return String.valueOf(num(o));
    }

    /** The caller, from userId in the request or the token header; null for nobody known. */
    private User who(Req r) {
        User u = users.get(r.s("userId", "user_id", "uid"));
        if (u == null && r.token != null) {
            u = users.values().stream().filter(x -> r.token.equals(x.token)).findFirst().orElse(null);
        }
        return u;
    }

    /** The caller, who must have logged in: else the "log in again" answer. */
    private User login(Req r) {
        User u = who(r);
        if (u == null || u.visitor) {
            throw new Fail(0, "请先登录");
        }
        return u;
    }

    /** The caller, a logged-in user or a visitor (device account). */
    private User any(Req r) {
        User u = who(r);
        if (u == null) {
            throw new Fail(0, "请先登录");
        }
        return u;
    }

    private Map<String, Object> book(Req r) {
        String id = r.s("bookId", "book_id", "id", "bookid");
        return books.stream().filter(b -> id(b.get("id")).equals(id)).findFirst().orElseThrow(() -> new Fail(0, "书籍不存在"));
    }

    private Map<String, Object> module(String id) {
        return ((List<Map<String, Object>>) lib.get("modules")).stream().filter(x -> id(x.get("id")).equals(id)).findFirst().orElseThrow(() -> new Fail(0, "书单不存在"));
    }

    private java.util.stream.Stream<Map<String, Object>> banners() {
        return ((List<Map<String, Object>>) lib.get("banners")).stream();
    }

    private Map<String, Object> bannerBook(Map<String, Object> x) {
        return books.stream().filter(b -> id(b.get("id")).equals(id(x.get("bookId")))).findFirst().get();
    }

    private List<Map<String, Object>> chapters(Map<String, Object> b) {
        return (List<Map<String, Object>>) b.get("chapters");
    }

    private String category(Object id) {
        return ((List<Map<String, Object>>) lib.get("categories")).stream().filter(c -> id(c.get("id")).equals(id(id)))
                .map(c -> (String) c.get("name")).findFirst().orElse("");
    }

    private String channelName(Map<String, Object> b) {
        return ((List<Map<String, Object>>) lib.get("tabs")).stream().filter(t -> t.get("channel") != null && num(t.get("channel")) == num(b.get("channel")))
                .map(t -> (String) t.get("selectTabName")).findFirst().orElse("");
    }

    private Map<String, Object> categoryView(Map<String, Object> b) {
        return m("categoryId", id(b.get("category")), "name", category(b.get("category")), "shortName", category(b.get("category")), "site", num(b.get("channel")));
    }

    private int words(Map<String, Object> b) {
        return chapters(b).stream().mapToInt(c -> ((String) c.get("text")).length()).sum();
    }

    private static String contentId(Map<String, Object> b, int sort) {
        return id(b.get("id")) + String.format("%03d", sort);
    }

    /** A book as the list and detail beans read it. */
    private Map<String, Object> bookView(Map<String, Object> b, User u) {
        List<Map<String, Object>> ch = chapters(b);
        String id = id(b.get("id"));
        int likes = (int) users.values().stream().filter(x -> x.likedBooks.contains(id)).count();
        int collects = (int) users.values().stream().filter(x -> x.shelf.contains(id)).count();
        return m("bookId", id, "bookTitle", b.get("title"), "bookName", b.get("title"), "bookIntro", b.get("intro"), "intro", b.get("intro"),
                "authorName", b.get("author"), "coverUrl", "", "categoryId", num(b.get("category")), "categoryName", category(b.get("category")),
                "channelId", num(b.get("channel")), "bookChannel", m("channelId", id(b.get("channel")), "channelName", channelName(b)), "site", num(b.get("channel")),
                "writingProcess", num(b.get("finished")), "wordCount", words(b), "chapterCount", ch.size(),
                "isFree", num(b.get("freeChapters")) >= ch.size() ? 1 : 0, "payNChapter", num(b.get("freeChapters")) + 1,
                "kWordPrice", num(b.get("price")), "contentType", num(b.get("audio")) == 1 ? 2 : 1, "isAudio", num(b.get("audio")),
                "lastChapterId", contentId(b, ch.size()), "lastChapterTitle", ch.get(ch.size() - 1).get("title"), "lastChapterTime", "2026-01-01 08:00:00",
                "popularValue", num(b.get("popular")), "bookScore", m("bookId", id, "id", id, "whole", b.get("score"), "plot", b.get("score"),
                "characterSetting", b.get("score"), "punchline", b.get("score"), "scoreType", 1), "totalCollectNum", collects, "totalLikeNum", likes,
                "totalRewardNum", 0, "easyCommentNum", comments.stream().filter(c -> id.equals(c.get("bookId"))).count(), "pithyCommentNum", 0,
                "isCollect", u != null && u.shelf.contains(id) ? 1 : 0, "isLike", u != null && u.likedBooks.contains(id) ? 1 : 0,
                "category", categoryView(b), "isOnline", 1, "isContract", 1, "isSole", 0, "plotlabel", category(b.get("category")), "createTime", "2026-01-01 08:00:00",
                "book_id", id, "book_title", b.get("title"), "cover_url", "", "author_name", b.get("author"), "book_intro", b.get("intro"));
    }

    private List<Map<String, Object>> bookViews(List<Map<String, Object>> bs, User u) {
        return bs.stream().map(b -> bookView(b, u)).collect(Collectors.toList());
    }

    private boolean free(Map<String, Object> b, int sort) {
        return sort <= num(b.get("freeChapters"));
    }

    private boolean bought(User u, Map<String, Object> b, int sort) {
        return free(b, sort) || u != null && u.bought.contains(contentId(b, sort));
    }

    private List<Integer> unbought(User u, Map<String, Object> b) {
        return java.util.stream.IntStream.rangeClosed(1, chapters(b).size()).filter(s -> !bought(u, b, s)).boxed().collect(Collectors.toList());
    }

    /** A chapter head, as the catalogue and chapter-info beans read it (camel and snake names). */
    private Map<String, Object> chapterView(Map<String, Object> b, int sort, User u) {
        List<Map<String, Object>> ch = chapters(b);
        Map<String, Object> c = ch.get(sort - 1);
        String id = id(b.get("id"));
        String cid = contentId(b, sort);
        Map<String, Object> rec = u == null ? null : u.records.get(id);
        return m("bookId", id, "book_id", id, "bookTitle", b.get("title"), "book_title", b.get("title"), "contentId", cid, "content_id", cid,
                "cpContentId", cid, "title", c.get("title"), "sort", sort, "order", sort, "contentType", num(b.get("audio")) == 1 ? 2 : 1,
                "price", free(b, sort) ? 0 : num(b.get("price")), "isFree", free(b, sort) ? 1 : 0, "isBuy", bought(u, b, sort) ? 1 : 0,
                "isRead", rec != null && num(rec.get("cOrder")) >= sort ? 1 : 0, "wordsCount", ((String) c.get("text")).length(),
                "chapterCount", ch.size(), "chapter_count", ch.size(), "editTime", 1767225600000L,
                "last_content_id", sort > 1 ? contentId(b, sort - 1) : "", "last_order", sort - 1,
                "nextContentId", sort < ch.size() ? contentId(b, sort + 1) : "", "nextOrder", sort < ch.size() ? sort + 1 : 0);
    }

    /** A chapter head for the beans that read isRead as a boolean (SimpleChapterBean). */
    private static Map<String, Object> simple(Map<String, Object> v) {
        v.put("isRead", num(v.get("isRead")) == 1);
        return v;
    }

    /** The chapter asked for by contentId (chapter_id as the audio player names it), or by sort/order, else the first. */
    private int sortOf(Map<String, Object> b, Req r) {
        String cid = r.s("contentId", "content_id", "chapterId", "chapter_id");
        int n = chapters(b).size();
        int sort = cid.length() > 3 && cid.startsWith(id(b.get("id"))) ? Integer.parseInt(cid.substring(cid.length() - 3)) : r.i(1, "sort", "order", "cOrder", "chapterOrder");
        if (sort < 1 || sort > n) {
            throw new Fail(0, "章节不存在");
        }
        return sort;
    }

    private Map<String, Object> userView(User u) {
        return m("userId", u.id, "userName", u.name, "nickname", u.name, "nickName", u.name, "headimgurl", u.avatar, "backgroundUrl", u.background,
                "personalDes", u.des, "phone", u.phone == null ? "" : u.phone, "sex", u.sex, "token", u.token, "isLogin", u.visitor ? 2 : 1,
                "fansNum", users.values().stream().filter(x -> x.follows.contains(u.id)).count(), "followNum", u.follows.size(),
                "isVip", 0, "isPay", u.orders.stream().anyMatch(o -> num(o.get("state")) == 1) ? 1 : 0, "vipRank", 0, "regChannelId", "1000010004",
                "preferenceId", u.preferenceId, "years", u.years, "coinBalance", u.coins, "identity", identity(u), "isApprove", 0, "isShow", u.privacy,
                "user_id", u.id, "islogin", u.visitor ? 2 : 1, "preference_id", u.preferenceId);
    }

    /** The identity the user badges read: 1 an author (has works), 2 an illustrator (has illustrations), 3 both, 0 neither. */
    private int identity(User u) {
        return (u.works.isEmpty() ? 0 : 1) + (insets.stream().anyMatch(a -> u.id.equals(a.get("userId"))) ? 2 : 0);
    }

    /** The follow type the follow buttons read: "0" not followed, "1" followed, "2" each follows the other. */
    private String followType(User u, String other) {
        User o = users.get(other);
        return u == null || !u.follows.contains(other) ? "0" : o != null && o.follows.contains(u.id) ? "2" : "1";
    }

    /** Whether the user has a paid order (no payment service reports one here). */
    private static boolean paid(User u) {
        return u.orders.stream().anyMatch(o -> num(o.get("state")) == 1);
    }

    private User newUser(boolean visitor) {
        User u = new User();
        u.id = String.valueOf(ids.incrementAndGet());
        u.token = UUID.randomUUID().toString().replace("-", "");
        u.name = (visitor ? "游客" : "书友") + u.id;
        u.visitor = visitor;
        users.put(u.id, u);
        return u;
    }

    // ---------------------------------------------------------------- routes

    private void routes() {
        extra();
        more();
        community();
        rest();
        bookCity();
        tasks();
        store();
        reader();
        shelf();
        account();
        social();
        money();
        writing();
    }

    /** Bookstore tabs, modules, categories and rankings. */
    private void store() {
        on(r -> lib.get("tabs"), "tab/getTabList");
        on(r -> {
            int tab = r.i(1, "tabId");
            List<Map<String, Object>> mods = modules(tab);
            List<Map<String, Object>> views = new ArrayList<>();
            for (Map<String, Object> mod : mods) {
                views.add(m("mId", id(mod.get("id")), "mName", mod.get("name"), "cardType", num(mod.get("cardType")), "isShowChange", 1,
                        "channelId", tab, "bookList", bookViews(moduleBooks(mod).stream().limit(4).collect(Collectors.toList()), who(r)),
                        // the list cards (cardType 9) bind the first page of the module's books, then page on through recommendModule/page
                        "bookPage", Main.page(bookViews(moduleBooks(mod), who(r)), new Req(r.path, r.token, r.host, m("pageSize", 10)))));
            }
            return Main.page(views, r);
        }, "recommendModule/tabModule");
        // A ranking's id (the ranking tab and the old book city send it as the module) pages its books in the ranking's order.
        on(r -> Main.page(bookViews(ranking(r.s("moduleId", "mid", "mId")).map(by -> ranked(by, new ArrayList<>(books)))
                .orElseGet(() -> moduleBooks(module(r))), who(r)), r), "recommendModule/page");
        on(r -> {
            Map<String, Object> mod = module(r);
            List<Map<String, Object>> all = moduleBooks(mod);
            int turn = changeTurn.merge(id(mod.get("id")), 1, Integer::sum);
            List<Map<String, Object>> rotated = new ArrayList<>(all);
            java.util.Collections.rotate(rotated, -(turn % Math.max(1, all.size())));
            return Main.page(bookViews(rotated, who(r)), r);
        }, "recommendModule/change");
        on(r -> Main.page(bookViews(books.stream().filter(b -> tabHas(1, b)).collect(Collectors.toList()), who(r)), r), "recommendModule/exclusive");
        on(r -> ((List<Map<String, Object>>) lib.get("rankings")).stream()
                .map(k -> m("mId", id(k.get("id")), "id", num(k.get("id")), "name", k.get("name"), "title", k.get("name"))).collect(Collectors.toList()),
                "recommendModule/rankingName");
        on(r -> {
            int site = r.i(0, "preferenceId", "site", "channelId");
            return ((List<Map<String, Object>>) lib.get("categories")).stream().filter(c -> site == 0 || num(c.get("channel")) == site)
                    .map(c -> m("categoryId", id(c.get("id")), "id", num(c.get("id")), "name", c.get("name"), "title", c.get("name"),
                            "site", num(c.get("channel")), "level", 1,
                            "bookCount", books.stream().filter(b -> id(b.get("category")).equals(id(c.get("id")))).count()))
                    .collect(Collectors.toList());
        }, "bookCategory/oneLevel");
        on(r -> {
            List<Map<String, Object>> cats = (List<Map<String, Object>>) lib.get("categories");
            java.util.function.IntFunction<List<Map<String, Object>>> of = site -> cats.stream().filter(c -> num(c.get("channel")) == site)
                    .map(c -> m("categoryId", num(c.get("id")), "site", site, "name", c.get("name"), "sort", cats.indexOf(c) + 1)).collect(Collectors.toList());
            return m("maleCategory", of.apply(1), "femaleCategory", of.apply(2));
        }, "bookCategory/categoryList");
        on(r -> {
            String cat = r.s("category1", "categoryId");
            int site = r.i(0, "preferenceId", "site");
            // Writing process: 1 finished, 0 in series, none for both.
            int process = r.i(-1, "writingProcess");
            int from = r.i(0, "startWordCount");
            int to = r.i(Integer.MAX_VALUE, "endWordCount");
            Predicate<Map<String, Object>> ok = b -> (cat.isEmpty() || cat.equals("0") || id(b.get("category")).equals(cat))
                    && (site == 0 || num(b.get("channel")) == site) && (process == -1 || num(b.get("finished")) == process)
                    && words(b) >= from && words(b) <= to;
            List<Map<String, Object>> hits = books.stream().filter(ok).collect(Collectors.toList());
            return Main.page(bookViews(ranked(ranking(r.s("mId")).orElse(""), hits), who(r)), r);
        }, "bookCategory/categoryBookList");
        on(r -> {
            String key = r.s("keyWord", "keyword", "key", "name", "searchKey", "search").toLowerCase();
            List<Map<String, Object>> hits = books.stream().filter(b -> !key.isEmpty() && (((String) b.get("title")).toLowerCase().contains(key)
                    || ((String) b.get("author")).toLowerCase().contains(key))).collect(Collectors.toList());
            // The old search results (BookShelfSearchBean) read the snake names; the picker of a linked book reads a list of {contentId, contentName}.
            if (r.path.equals("search/searchbook")) {
                return hits.stream().map(b -> m("contentId", id(b.get("id")), "contentName", b.get("title"))).collect(Collectors.toList());
            }
            // A post's linked book (UserCheckSearchBookInfoBean) is asked by its bookId: that book, with its title, author and cover.
            if (r.path.equals("search/searchBookInfo")) {
                return bookView(book(r), who(r));
            }
            // The old results (BookSheifSearchResultAdapter) read book_type 0 as text and any other as audio, as the shelf rows do.
            List<Map<String, Object>> rows = r.path.equals("search/search") ? snakes(hits.stream(), who(r)) : bookViews(hits, who(r));
            rows.forEach(v -> v.computeIfPresent("book_type", (k, x) -> num(x) == 2 ? 1 : 0));
            return Main.page(rows, r);
        }, "search/searchbook", "search/search", "search/searchEasy", "search/searchBookInfo");
        // The library search: level one suggests books (type 0) and authors (type 3) for the typed
        // text; level two lists the books, illustrations (type 1), authors or illustrators (type 4)
        // of one type, paged.
        on(r -> {
            String key = r.s("search", "content_name").toLowerCase();
            int type = r.i(-1, "search_type");
            List<Map<String, Object>> out = new ArrayList<>();
            Set<String> authors = new LinkedHashSet<>();
            for (Map<String, Object> b : books) {
                if (key.isEmpty()) {
                    break;
                }
                String author = (String) b.get("author");
                if ((type == -1 || type == 0) && (((String) b.get("title")).toLowerCase().contains(key) || author.toLowerCase().contains(key))) {
                    Map<String, Object> v = type == 0 ? bookView(b, who(r)) : m("contentId", id(b.get("id")), "contentName", b.get("title"), "searchType", 0);
                    // The result bean also holds illustrations and reads isLike as a boolean.
                    v.computeIfPresent("isLike", (k, x) -> num(x) == 1);
                    out.add(v);
                }
                if ((type == -1 || type == 3) && author.toLowerCase().contains(key) && authors.add(author)) {
                    out.add(type == 3 ? m("userName", author, "authorName", author, "headimgurl", "", "fansNum", 0, "realFansNum", 0, "isApprove", 0)
                            : m("contentId", author, "contentName", author, "searchType", 3));
                }
            }
            // Illustrations by their title or intro, illustrators (each once) by their name.
            for (Map<String, Object> a : key.isEmpty() || type != 1 && type != 4 ? List.<Map<String, Object>>of() : insets) {
                Map<String, Object> v = insetView(a, who(r));
                String name = (String) v.get("userName");
                if (type == 1 && (String.valueOf(a.get("insetTitle")).toLowerCase().contains(key) || String.valueOf(a.get("insetIntro")).toLowerCase().contains(key))) {
                    v.put("authorName", name);
                    v.put("userInfo", m("userId", a.get("userId"), "userName", name, "headimgurl", v.get("headimgurl")));
                    out.add(v);
                }
                if (type == 4 && !name.isEmpty() && name.toLowerCase().contains(key) && authors.add((String) a.get("userId"))) {
                    out.add(m("userId", a.get("userId"), "userName", name, "headimgurl", v.get("headimgurl"), "bookTitle", a.get("insetTitle"), "isApprove", 0,
                            "fansNum", users.values().stream().filter(x -> x.follows.contains(a.get("userId"))).count(), "realFansNum", 0, "totalCoinReward", 0));
                }
            }
            return type == -1 ? out : Main.page(out, r);
        }, "search/searchLevelOne", "search/searchLevelTwo");
        on(r -> {
            List<Map<String, Object>> hot = books.stream().sorted(Comparator.comparingInt(b -> -num(b.get("popular")))).limit(5)
                    .map(b -> m("id", num(b.get("id")), "bookId", id(b.get("id")), "book_id", num(b.get("id")), "name", b.get("title"), "hot_name", b.get("title"),
                            "keyWord", b.get("title"), "bookTitle", b.get("title"), "hot_num", num(b.get("popular")), "book_type", num(b.get("audio")) == 1 ? 2 : 1))
                    .collect(Collectors.toList());
            // The oldest client reads a {rows} object, the newer one a plain list.
            return r.path.startsWith("search/") ? m("rows", hot) : hot;
        }, "booknest/getHotBookList", "search/hotSearchWord");
        on(r -> {
            Map<String, Object> b = book(r);
            List<Map<String, Object>> same = books.stream().filter(x -> x != b && x.get("category").equals(b.get("category")) || x != b && x.get("channel").equals(b.get("channel")))
                    .collect(Collectors.toList());
            return bookViews(same, who(r));
        }, "booknest/getUserLikeBook");
        on(r -> {
            Map<String, Object> v = bookView(book(r), who(r));
            v.put("bookInfo", bookView(book(r), who(r)));
            // The reader's BookDetailsBean reads book_info.is_join_book_rack (this user's shelf); FastJson also takes
            // bookInfo for book_info, so both carry it.
            v.put("book_info", bookSnake(book(r), who(r)));
            ((Map<String, Object>) v.get("bookInfo")).put("is_join_book_rack", v.get("isCollect"));
            // The details page reads bookInfo.wordCount as a String of whole words (Integer.valueOf): a number came through
            // its answer map as "201.0" and threw before the serial, intro, likes, last chapter and comments were set.
            ((Map<String, Object>) v.get("bookInfo")).put("wordCount", String.valueOf(words(book(r))));
            // The details page tips and shows the author by bookInfo.userId: the user whose pen name is the book's author, if one is.
            User author = penUser(book(r));
            if (author != null) {
                ((Map<String, Object>) v.get("bookInfo")).put("userId", author.id);
            }
            // The reading module's book bean reads this time as epoch milliseconds.
            v.put("lastChapterTime", 1767225600000L);
            return v;
        }, "bookInfo/bookDetails", "reader/bookInfo");
        on(r -> {
            // Asked by the author's user id (the details page sends no book): that user's pen name and first book.
            User a = users.get(r.s("userId"));
            Map<String, Object> b = a == null ? book(r) : books.stream().filter(x -> a == penUser(x)).findFirst().orElseThrow(() -> new Fail(0, "作者不存在"));
            return m("authorName", b.get("author"), "userName", b.get("author"), "bookTitle", b.get("title"), "headimgurl", a == null ? "" : a.avatar,
                    "fansNum", a == null ? 0 : users.values().stream().filter(x -> x.follows.contains(a.id)).count(), "bookList",
                    bookViews(books.stream().filter(x -> x.get("author").equals(b.get("author"))).collect(Collectors.toList()), who(r)));
        }, "bookInfo/getAuthorInfoById");
    }

    /** The user who writes this book: whose pen name (author info, else the user name) is its author, a registered one first; null if none. */
    private User penUser(Map<String, Object> b) {
        return users.values().stream().filter(x -> !x.visitor && b.get("author").equals(x.author.getOrDefault("penName", x.name)))
                .min(Comparator.comparing(x -> x.writer)).orElse(null);
    }

    /** The order ("by") of the ranking with this id, if it is one. */
    private java.util.Optional<String> ranking(String id) {
        return ((List<Map<String, Object>>) lib.get("rankings")).stream().filter(k -> id(k.get("id")).equals(id)).map(k -> (String) k.get("by")).findFirst();
    }

    private List<Map<String, Object>> ranked(String by, List<Map<String, Object>> hits) {
        hits.sort("score".equals(by) ? Comparator.comparingDouble(b -> -((Number) b.get("score")).doubleValue())
                : "words".equals(by) ? Comparator.comparingInt(b -> -words(b)) : Comparator.comparingInt(b -> -num(b.get("popular"))));
        return hits;
    }

    private List<Map<String, Object>> modules(int tab) {
        return ((List<Map<String, Object>>) lib.get("modules")).stream().filter(x -> num(x.get("tab")) == tab).collect(Collectors.toList());
    }

    private Map<String, Object> module(Req r) {
        String mid = r.s("moduleId", "mid", "mId");
        return ((List<Map<String, Object>>) lib.get("modules")).stream().filter(x -> id(x.get("id")).equals(mid)).findFirst()
                .orElseThrow(() -> new Fail(0, "模块不存在"));
    }

    private boolean tabHas(int tab, Map<String, Object> b) {
        return ((List<Map<String, Object>>) lib.get("tabs")).stream().filter(t -> num(t.get("id")) == tab)
                .allMatch(t -> (t.get("channel") == null || num(t.get("channel")) == num(b.get("channel")))
                        && (t.get("free") == null || num(b.get("freeChapters")) >= chapters(b).size()));
    }

    private List<Map<String, Object>> moduleBooks(Map<String, Object> mod) {
        return books.stream().filter(b -> tabHas(num(mod.get("tab")), b) && (mod.get("finished") == null || num(b.get("finished")) == 1))
                .sorted(Comparator.comparingInt(b -> -num(b.get("popular")))).collect(Collectors.toList());
    }

    /** Catalogue, chapter text, buying chapters, reading progress and bookmarks. */
    private void reader() {
        on(r -> {
            Map<String, Object> b = book(r);
            User u = who(r);
            List<Map<String, Object>> list = new ArrayList<>();
            for (int s = 1; s <= chapters(b).size(); s++) {
                list.add(chapterView(b, s, u));
            }
            if (r.path.equals("reader/getAllChapter")) {
                list.replaceAll(Api::simple);
            }
            if (r.s("orderBy").equals("2") || r.s("orderBy").equalsIgnoreCase("desc")) {
                java.util.Collections.reverse(list);
            }
            return list;
        }, "reader/chapterList", "reader/getAllChapter", "app/chapter/lists", "bookread/findAllChapterList");
        on(r -> {
            Map<String, Object> b = book(r);
            User u = who(r);
            int sort = sortOf(b, r);
            Map<String, Object> v = chapterView(b, sort, u);
            boolean open = bought(u, b, sort);
            String text = (String) chapters(b).get(sort - 1).get("text");
            v.put("content", open ? text : text.substring(0, Math.min(30, text.length())));
            v.put("cannot", open ? 0 : 1);
            v.put("bookPrice", num(b.get("price")) * unbought(u, b).size());
            v.put("coinBalance", u == null ? 0 : u.coins);
            v.put("archBalance", 0);
            v.put("bookInfo", bookView(b, u));
            v.put("book_info", bookSnake(b, u));
            v.put("lastChapter", sort > 1 ? chapterView(b, sort - 1, u) : null);
            v.put("last_chapter", v.get("lastChapter"));
            v.put("nextChapter", sort < chapters(b).size() ? chapterView(b, sort + 1, u) : null);
            v.put("next_chapter", v.get("nextChapter"));
            if (u != null) {
                record(u, b, sort);
            }
            return v;
        }, "reader/chapterContent", "bookread/findChapterContent");
        on(r -> {
            Map<String, Object> b = book(r);
            return simple(chapterView(b, sortOf(b, r), who(r)));
        }, "reader/contentInfo");
        on(r -> m("chapterCount", chapters(book(r)).size(), "chapter_count", chapters(book(r)).size()), "reader/chapterCount");
        // buyType 1 buys the chapter, 2 every chapter not yet bought; the answer is 1 when bought
        // now, 2 when there was nothing left to buy.
        on(r -> {
            User u = login(r);
            Map<String, Object> b = book(r);
            List<Integer> sorts = r.i(1, "buyType") == 2 ? unbought(u, b) : List.of(sortOf(b, r));
            sorts = sorts.stream().filter(s -> !bought(u, b, s)).collect(Collectors.toList());
            if (sorts.isEmpty()) {
                return 2;
            }
            int price = num(b.get("price")) * sorts.size();
            if (u.coins < price) {
                throw new Fail(21021, "书币不足");
            }
            u.coins -= price;
            sorts.forEach(s -> u.bought.add(contentId(b, s)));
            u.coinLog.add(m("id", ids.incrementAndGet(), "type", 2, "amount", -price, "title", b.get("title") + " " + chapters(b).get(sorts.get(0) - 1).get("title"), "createTime", now()));
            return 1;
        }, "reader/addBuyChapter");
        // The end-of-book page: text books of the reader's channel (0 for all) the reader has not opened, most popular first.
        on(r -> {
            User u = who(r);
            int site = r.i(u == null ? 0 : u.preferenceId, "preferenceId");
            List<Map<String, Object>> bs = books.stream().filter(b -> num(b.get("audio")) == 0 && (site == 0 || num(b.get("channel")) == site))
                    .filter(b -> u == null || !u.records.containsKey(id(b.get("id")))).sorted((x, y) -> num(y.get("popular")) - num(x.get("popular")))
                    .limit(3).map(b -> m("bookId", id(b.get("id")), "bookTitle", b.get("title"), "coverUrl", "", "isFree", 0, "isSole", 0,
                            "isCollect", u != null && u.shelf.contains(id(b.get("id"))) ? 1 : 0, "writingProcess", num(b.get("finished")),
                            "bookScore", m("bookId", id(b.get("id")), "whole", b.get("score")))).collect(Collectors.toList());
            return m("title", "读完了，再看看这些", "intro", "同好书友还在读", "style", bs.size() == 1 ? 1 : 2, "chapterDisplay", 1,
                    "book", bs.isEmpty() ? null : bs.get(0), "bookList", bs);
        }, "reader/bookIndependentRecommend");
        // The end-of-book screen's audio row: audio books the reader has not opened, most popular first.
        on(r -> {
            User u = who(r);
            return snakes(books.stream().filter(b -> num(b.get("audio")) == 1 && (u == null || !u.records.containsKey(id(b.get("id")))))
                    .sorted((x, y) -> num(y.get("popular")) - num(x.get("popular"))).limit(6), u);
        }, "reader/mikeaudio");
        on(r -> {
            User u = any(r);
            Map<String, Object> b = book(r);
            record(u, b, sortOf(b, r));
            // The reader's saveUserBookRead sends its time in milliseconds; addBookAudioRead's time is the player's position, not time listened.
            read(u, r.path.endsWith("addBookAudioRead") ? 0 : r.i(0, "readTime", "time", "duration") / (r.path.endsWith("saveUserBookRead") ? 1000 : 1));
            return "success";
        }, "reader/saveUserBookRead", "reader/addUserRead", "reader/addBookAudioRead", "bookread/saveOrUpdateUserRead", "reader/userReadTimeEnd");
        on(r -> {
            User u = any(r);
            Map<String, Object> rec = u.records.get(id(book(r).get("id")));
            return rec == null ? m("bookId", id(book(r).get("id")), "cOrder", 1, "contentId", contentId(book(r), 1)) : rec;
        }, "userrack/findUserReadByBook");
        on(r -> {
            User u = any(r);
            List<Map<String, Object>> recs = new ArrayList<>(u.records.values());
            java.util.Collections.reverse(recs);
            return Main.page(recs, r);
        }, "userInfo/getUserReadRecord");
        on(r -> {
            // The old book city's continue-reading bar reads the last book read as one object: its chapter's order and id.
            Map<String, Object> rec = any(r).records.values().stream().reduce((a, b) -> b).orElseThrow(() -> new Fail(0, "暂无阅读记录"));
            return m("book_id", rec.get("bookId"), "book_title", rec.get("book_title"), "cover_url", "", "c_order", rec.get("cOrder"),
                    "content_id", rec.get("contentId"), "book_type", rec.get("book_type"));
        }, "reader/latelyreadwithinfo", "reader/latelyread");
        on(r -> {
            // The old shelf's recent reads take the book as content_id; fastjson would fold the chapter's contentId onto it.
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> rec : any(r).records.values()) {
                Map<String, Object> row = new LinkedHashMap<>(rec);
                row.remove("contentId");
                rows.add(0, row);
            }
            return Main.page(rows, r);
        }, "bookrack/readList");
        on(r -> {
            User u = any(r);
            for (String id : r.s("bookIds", "bookId", "book_id", "ids").split(",")) {
                u.records.remove(id.trim());
            }
            return "success";
        }, "bookrack/removeReadCount", "userInfo/deleteUserReadRecord");
        // The old shelf's header reads today's minutes as read_time (ReadTimeBean).
        on(r -> m("read_time", any(r).readToday.getOrDefault(LocalDate.now(), 0) / 60), "bookrack/getUserReadTime");
    }

    /** Counts seconds read into the user's total and today's reading (readTime/everyday, the read rewards and task). */
    private static void read(User u, int secs) {
        u.readToday.merge(LocalDate.now(), secs, Integer::sum);
        u.readSeconds += secs;
    }

    private void record(User u, Map<String, Object> b, int sort) {
        String id = id(b.get("id"));
        Map<String, Object> rec = m("id", id, "bookId", id, "cOrder", sort, "contentId", contentId(b, sort), "title", chapters(b).get(sort - 1).get("title"),
                "readTime", now(), "userId", u.id, "isCheck", false, "appBook", m("bookId", id, "bookTitle", b.get("title"), "authorName", b.get("author"),
                        "coverUrl", "", "wordCount", words(b), "readChapter", sort, "isFree", 0, "isCollect", u.shelf.contains(id) ? 1 : 0,
                        "category", categoryView(b), "userId", u.id));
        // The old shelf's recent-read tab reads these names (content_id is the book).
        rec.putAll(m("content_id", id, "book_id", id, "book_title", b.get("title"), "author_name", b.get("author"), "cover_url", "",
                "read_chapter", sort, "book_type", num(b.get("audio")) == 1 ? 1 : 0));
        u.records.remove(id);
        u.records.put(id, rec);
    }

    /** The shelf. */
    private void shelf() {
        on(r -> {
            User u = any(r);
            if (r.i(0, "book_type") == 2) {
                // A curated list (book_type 2): its page sends this one call to add and to remove it.
                String list = id(module(r.s("content_id")).get("id"));
                boolean in = u.lists.add(list) || !u.lists.remove(list);
                return m("book_id", list, "content_id", list, "join_type", in ? "1" : "0");
            }
            for (String id : r.s("bookId", "book_id", "bookIds", "id", "content_id").split(",")) {
                if (!id.isBlank()) {
                    Map<String, Object> b = books.stream().filter(x -> id(x.get("id")).equals(id.trim())).findFirst().orElseThrow(() -> new Fail(0, "书籍不存在"));
                    u.shelf.add(id(b.get("id")));
                }
            }
            return r.path.equals("reader/addReadBookCase") ? "success" // the end-of-book page reads a "success" text
                    : m("bookId", r.s("bookId", "book_id", "content_id"), "isCollect", 1, "join_type", "1", "book_id", r.s("bookId", "book_id", "content_id"));
        }, "reader/addBookCase", "bookrack/joinrack", "reader/addReadBookCase");
        on(r -> {
            User u = any(r);
            for (String id : r.s("bookId", "book_id", "bookIds", "ids", "rackList", "id").split(",")) {
                u.shelf.remove(id.trim());
            }
            // The old shelf's edit mode sends rackList as [{contentId, contentType}].
            for (Object x : (List<?>) r.p.getOrDefault("rackList", List.of())) {
                if (x instanceof Map) {
                    u.shelf.remove(id(((Map<?, ?>) x).get("contentId")));
                }
            }
            return "success";
        }, "reader/delBookCase", "bookrack/unjoinrack", "userrack/removeUserRackOne");
        on(r -> {
            User u = who(r);
            return u != null && u.shelf.contains(r.s("bookId", "book_id")) ? 1 : 0;
        }, "userrack/isAddUserRack");
        on(r -> {
            // A user space's Ta的书架 asks for other_user_id's shelf.
            User u = r.s("other_user_id").isEmpty() ? any(r) : users.get(r.s("other_user_id"));
            List<Map<String, Object>> list = new ArrayList<>();
            for (String id : u.shelf) {
                Map<String, Object> b = books.stream().filter(x -> id(x.get("id")).equals(id)).findFirst().get();
                Map<String, Object> v = bookView(b, u);
                Map<String, Object> rec = u.records.get(id);
                v.put("readChapter", rec == null ? 0 : rec.get("cOrder"));
                // The old shelf tab reads the book as content_id (fastjson would fold a chapter's "contentId" onto it),
                // its kind as book_type (1 audio) and read_chapter.
                v.put("content_id", num(b.get("id")));
                v.put("book_type", num(b.get("audio")) == 1 ? 1 : 0);
                v.put("read_chapter", v.get("readChapter"));
                list.add(0, v);
            }
            Map<String, Object> pg = Main.page(list, r);
            pg.put("list", list);
            return pg;
        }, "bookrack/getBookRackList");
    }

    /** Visitors, phone codes, log-in, profile and preferences. */
    private void account() {
        on(r -> {
            User u = who(r);
            String dev = r.s("deviId", "deviceId");
            if (u == null && !dev.isEmpty() && devices.containsKey(dev)) {
                u = users.get(devices.get(dev));
                // An app that sends no user (logged out) gets the device's visitor back, never the account that logged in there.
                u = u != null && u.visitor ? u : null;
            }
            boolean isNew = u == null;
            if (u == null) {
                u = newUser(true);
                if (!dev.isEmpty()) {
                    devices.put(dev, u.id);
                }
            }
            Map<String, Object> v = userView(u);
            v.put("isNew", isNew ? 1 : 0);
            v.put("is_new", isNew ? 1 : 0);
            v.put("groupId", 1000);
            v.put("visitorUserId", u.id);
            return v;
        }, "user/check", "user/versionUpdateCheck");
        on(r -> {
            User u = who(r);
            boolean fresh = u == null || u.preferenceId == 0;
            return m("jumpType", fresh ? 1 : 0, "type", fresh ? 1 : 0, "isJump", fresh ? 1 : 0, "jumpUrl", "", "bookId", "", "contentId", "",
                    "site", u == null ? 0 : u.preferenceId, "state", 0, "isSelectPreference", fresh ? 0 : 1, "jumpId", 0);
        }, "jump/selectNewUserStartJump");
        on(r -> {
            User u = any(r);
            u.preferenceId = r.i(u.preferenceId, "preferenceId", "sex", "gender");
            u.years = r.i(u.years, "years");
            if (!r.s("categoryIds").isEmpty()) {
                u.categoryIds = r.s("categoryIds");
            }
            return "success";
        }, "userpreference/saveUserPreference", "userpreference/firstSelectPreferenceId");
        on(r -> {
            User u = any(r);
            List<String> picked = Arrays.asList(u.categoryIds.split(","));
            List<Map<String, Object>> cats = ((List<Map<String, Object>>) lib.get("categories")).stream()
                    .map(c -> m("categoryId", id(c.get("id")), "id", num(c.get("id")), "name", c.get("name"), "site", num(c.get("channel")),
                            "isSelect", picked.contains(id(c.get("id"))) ? 1 : 0)).collect(Collectors.toList());
            List<Map<String, Object>> years = new ArrayList<>();
            String[] ages = {"00后", "90后", "80后", "70后"};
            for (int i = 0; i < ages.length; i++) {
                years.add(m("id", 60001 + i, "titleName", ages[i], "title", ages[i], "isSelect", u.years == 60001 + i ? 1 : 0));
            }
            List<Map<String, Object>> prefs = new ArrayList<>();
            for (int site = 1; site <= 2; site++) {
                int s = site;
                prefs.add(m("preferenceId", site, "isSelect", u.preferenceId == site ? 1 : 0, "categoryList", cats.stream().filter(c -> num(c.get("site")) == s)
                        .map(c -> m("id", c.get("id"), "categoryId", c.get("id"), "titleName", c.get("name"), "isSelect", c.get("isSelect"))).collect(Collectors.toList())));
            }
            return m("preferenceId", u.preferenceId, "years", years, "categoryPreferences", prefs, "categoryIds", u.categoryIds, "categoryList", cats, "list", cats,
                    "is_select_preference", u.preferenceId == 0 ? 0 : 1, "preference_id", u.preferenceId);
        }, "userpreference/getUserPreference", "userpreference/isSelectPreference");
        on(r -> {
            // Without a number the code goes to the caller's own phone (the identity check before an account change).
            String to = r.s("phone", "email", "mobile").isEmpty() && who(r) != null && who(r).phone != null ? who(r).phone : r.s("phone", "email", "mobile");
            if (to.isEmpty()) {
                throw new Fail(0, "请输入手机号");
            }
            Integer hole = puzzles.remove(puzzleKey(r));
            if (!r.s("x").isEmpty() && (hole == null || !solved(hole, r.i(-1, "x")))) {
                throw new Fail(0, "验证失败");
            }
            String code = String.format("%06d", random.nextInt(1_000_000));
            codes.put(to, code);
            // The stand-in for the SMS gateway: the code goes to the server's log.
            System.out.println("[sms] code for " + to + ": " + code);
            // user/noPhoneCode's caller (the account removal) reads an object; the others read the text.
            return r.path.equals("user/noPhoneCode") ? m("state", 1) : "success";
        }, "user/phoneCode", "user/voiCode", "user/sendEmailVoiceCode", "user/noPhoneCode", "user/nophoneCode");
        on(r -> {
            String to = r.s("phone", "email", "mobile").isEmpty() && who(r) != null && who(r).phone != null ? who(r).phone : r.s("phone", "email", "mobile");
            // A wrong code is an answer (state -1 and its message), which the callers show.
            if (!codes.getOrDefault(to, "\0").equals(r.s("code", "urcode"))) {
                return m("state", -1, "message", "验证码错误");
            }
            return m("state", 1);
        }, "user/checkCode");
        on(r -> {
            // Type 3 is a phone and 6 an e-mail address with its code; 1 QQ, 2 WeChat, 4 one-tap and
            // 7 Google are vouched for by services that report nothing here.
            int type = r.i(3, "type");
            String phone = r.s("phone", "email", "mobile");
            if (type != 3 && type != 6 || phone.isEmpty()) {
                throw new Fail(0, "授权验证失败");
            }
            if (!codes.getOrDefault(phone, "\0").equals(r.s("code", "urcode"))) {
                throw new Fail(0, "验证码错误");
            }
            codes.remove(phone);
            User u = users.values().stream().filter(x -> phone.equals(x.phone)).findFirst().orElse(null);
            boolean isNew = u == null;
            if (u == null) {
                User v = who(r);
                u = v != null && v.visitor ? v : newUser(false);
                u.visitor = false;
                u.phone = phone;
                u.name = "书友" + phone.substring(Math.max(0, phone.length() - 4));
            }
            u.token = UUID.randomUUID().toString().replace("-", "");
            Map<String, Object> v = userView(u);
            v.put("state", 1);
            v.put("isNew", isNew ? 1 : 0);
            v.put("is_new", isNew ? 1 : 0);
            v.put("isLogin", 1);
            return v;
        }, "user/register");
        on(r -> {
            User me = who(r);
            User u = r.s("other_user_id", "otherUserId").isEmpty() ? any(r) : users.get(r.s("other_user_id", "otherUserId"));
            if (u == null) {
                throw new Fail(0, "用户不存在");
            }
            Map<String, Object> v = userView(u);
            v.put("isFollow", me != null && me.follows.contains(u.id) ? 1 : 0);
            // the Gen-A space and the profile screen read these names; nothing here waits for review
            v.putAll(m("is_follow", v.get("isFollow"), "follow_num", v.get("followNum"), "fans_num", v.get("fansNum"), "like_num", u.spaceLikes.size(),
                    "is_like", me != null && u.spaceLikes.contains(me.id) ? 1 : 0, "is_open", u.privacy, "headUrl", u.avatar, "headStatus", 1, "name_status", 1, "reg_time", u.regTime,
                    "is_weChar", "0")); // WeChat binding never succeeds here (user/bindingWeChat fails), so no one is bound
            return v;
        }, "user/getUserInfo", "userInfo/getUserInfo", "userInfo/getPersonalData", "user/getPersonalData");
        on(r -> {
            User u = login(r);
            if (!r.s("userName", "nickname", "name").isEmpty()) {
                u.name = r.s("userName", "nickname", "name");
            }
            u.sex = r.i(u.sex, "sex");
            if (!r.s("personalDes", "des").isEmpty()) {
                u.des = r.s("personalDes", "des");
            }
            // The nickname paths answer the name as text; the profile one the user.
            return r.path.equals("userInfo/updateUser") ? userView(u) : u.name;
        }, "userInfo/updateUserName", "userInfo/updateUser", "user/updateNickName");
        on(r -> {
            User u = login(r);
            String phone = r.s("phone");
            if (!codes.getOrDefault(phone, "\0").equals(r.s("code"))) {
                throw new Fail(0, "验证码错误");
            }
            if (users.values().stream().anyMatch(x -> x != u && phone.equals(x.phone))) {
                throw new Fail(0, "手机号已被绑定");
            }
            u.phone = phone;
            return userView(u);
        }, "user/bindingPhone");
        on(r -> {
            // A free number is bound to the caller at once (state 1); one that another account holds
            // is reported (state -1) and is then bound through user/bindingPhone.
            User u = who(r);
            String phone = r.s("phone");
            if (!r.s("code").isEmpty() && !codes.getOrDefault(phone, "\0").equals(r.s("code"))) {
                throw new Fail(0, "验证码错误");
            }
            User other = users.values().stream().filter(x -> x != u && phone.equals(x.phone)).findFirst().orElse(null);
            if (other != null) {
                return m("isBinding", 1, "state", -1, "user_name", other.name, "coin_balance", other.coins, "arch_balance", other.beans);
            }
            if (u != null) {
                u.phone = phone;
            }
            return m("isBinding", 0, "state", 1, "phone", phone);
        }, "user/checkBindingPhone");
        on(r -> m("isBinding", 0, "state", 0), "user/checkBindingWeChat", "user/checkBindingQq", "user/checkBindingAl");
        on(r -> {
            throw new Fail(0, "授权验证失败");
        }, "user/bindingWeChat", "user/bindingQq", "user/bindingAl");
        // The Alipay authorisation's request string, signed for this user (the Alipay stand-in then answers cancelled).
        on(r -> "apiname=com.alipay.account.auth&auth_type=AUTHACCOUNT&target_id=" + login(r).id, "usercheck/getAliSign");
        on(r -> {
            User u = login(r);
            return m("phone", u.phone, "weChat", 0, "qq", 0, "alipay", 0);
        }, "userSettings/getUserAccountNumberInfo");
        on(r -> {
            User u = login(r);
            // The code sent to the account's own phone (user/phoneCode), as the other code paths check it.
            // A wrong code is an answer (state -1 and its message), as user/checkCode gives it.
            if (u.phone == null || !codes.getOrDefault(u.phone, "\0").equals(r.s("code"))) {
                return m("state", -1, "message", "验证码错误");
            }
            codes.remove(u.phone);
            users.remove(u.id);
            devices.values().remove(u.id);
            return m("userId", u.id, "state", 1);
        }, "user/removeUser");
        // What the user did, as the pay offers read it: paid (no order is ever paid here), the new-user window
        // (seven days from sign-up) over, a paid chapter bought; payment shown; the coin offer (library "coinOffer")
        // while the user never paid; no VIP or renewal. isShowRecharge (pay without a log-in) is 0: an order needs a log-in.
        on(r -> {
            User u = any(r);
            return m("userId", u.id, "isFirst", u.orders.isEmpty() ? 1 : 0, "isVip", 0, "isPaid", paid(u) ? 1 : 0, "isBuyVip", 0,
                    "isRegTimeOver", u.created.plusDays(7).isBefore(LocalDateTime.now()) ? 1 : 0, "isReadPayChapter", u.bought.isEmpty() ? 0 : 1,
                    "isShowPay", 1, "isShowCoinVip", 1, "isShowRecharge", 0, "isShowVip", 1, "isCoinDiscount", paid(u) ? 0 : 1, "isMemberSign", 0);
        }, "userInfo/userConduct");
        on(r -> {
            User u = login(r);
            String msg = r.s("feedback_content", "content");
            if (msg.isEmpty()) {
                throw new Fail(0, "请填写反馈内容");
            }
            Map<String, Object> f = m("id", String.valueOf(ids.incrementAndGet()), "feedback_content", msg, "feedback_images", r.s("feedback_images"),
                    "telephone", r.s("telephone"), "qq", r.s("qq"), "phone_type", r.s("phone_type"), "reply_content", "", "state", 0, "createtime", now(),
                    "feedbackContent", msg, "feedbackImages", r.s("feedback_images"), "replyContent", "", "replyImages", "", "convertCreatetime", now(),
                    "fd_content", msg, "fd_images", r.s("feedback_images"), "userInfo", m("userId", u.id, "userName", u.name, "headimgurl", u.avatar));
            u.feedback.add(0, f);
            return f;
        }, "question/feedback", "userFeedBack/sendFeedBack");
        on(r -> Main.page(login(r).feedback, r), "question/feedbackList", "userFeedBack/feedbackList");
        // The VIP service chat (UserExclusiveServiceActivity) sends fdContent and fdImages, and lists its own messages, newest first.
        on(r -> {
            User u = login(r);
            String msg = r.s("fdContent"), images = r.s("fdImages");
            if (msg.isEmpty() && images.isEmpty()) {
                throw new Fail(0, "请填写反馈内容");
            }
            String id = String.valueOf(ids.incrementAndGet());
            u.vipChat.add(0, m("id", id, "fd_content", msg, "fd_images", images, "phone_type", r.s("phoneType"), "reply_content", "", "reply_images", "",
                    "createtime", now()));
            return id;
        }, "question/vipFeedback");
        on(r -> Main.page(login(r).vipChat, r), "question/vipFeedbackList");
        // The latest release (library "release"), in the names of both generations; its package is served at file/release.
        on(r -> {
            Map<String, Object> rel = (Map<String, Object>) lib.get("release");
            String url = "http://" + r.host + "/file/release";
            files.computeIfAbsent("release", k -> String.valueOf(rel.get("notes")).getBytes(StandardCharsets.UTF_8));
            return m("versionNumber", num(rel.get("versionNumber")), "versions", rel.get("versions"), "notes", rel.get("notes"), "realeseUrl", url,
                    "isForceUpgrade", 0, "version_number", num(rel.get("versionNumber")), "realese_url", url, "is_force_upgrade", 0, "id", 1, "app_id", 1);
        }, "version/getNewsAppVersion", "version/new");
    }

    /** Comments, replies, likes and follows. */
    private void social() {
        on(r -> {
            User u = login(r);
            // A comment is on a book, or on a post of the circle when dynamicId names one.
            String text = r.s("content", "commentContent");
            if (text.isEmpty()) {
                throw new Fail(0, "评论内容不能为空");
            }
            Map<String, Object> post = r.s("dynamicId").isEmpty() ? null : dynamic(r);
            // A new comment that names no parent, or the parent "null" (a new row's unset id), is top-level.
            String named = r.s("parentId", "replyId", "commentId", "parent_id");
            String parent = named.isEmpty() || named.equals("null") ? "0" : named;
            // firstParentId is the thread's top comment: a reply to a reply takes its parent's.
            String first = comments.stream().filter(x -> x.get("id").equals(parent) && !"0".equals(x.get("firstParentId"))).map(x -> (String) x.get("firstParentId")).findFirst().orElse(parent);
            // is_book_comment 2 leaves a message on current_id's space, on no book; a reply to a message is on that space too.
            String space = r.i(0, "is_book_comment") == 2 ? r.s("current_id")
                    : comments.stream().filter(x -> x.get("id").equals(parent)).map(x -> (String) x.get("currentId")).findFirst().orElse("");
            Map<String, Object> b = post == null && space.isEmpty() ? book(r) : m("id", 0);
            String cid = r.s("contentId", "content_id").isEmpty() ? "0" : r.s("contentId", "content_id");
            Map<String, Object> c = m("id", String.valueOf(ids.incrementAndGet()), "bookId", id(b.get("id")), "book_id", id(b.get("id")),
                    "dynamicId", post == null ? "" : post.get("dynamicId"), "currentId", space, "contentId", cid, "content_id", cid, "content", text,
                    "paragraph", r.s("paragraph"), "paragraphIndex", r.i(-1, "paragraphIndex", "paragraph_index"),
                    "commentType", r.i(r.path.contains("Paragraph") ? 3 : 1, "commentType", "comment_type"), "parentId", parent, "parent_id", parent,
                    "firstParentId", first, "userId", u.id, "user_id", u.id, "nickname", u.name, "headimgurl", u.avatar,
                    // the author as both comment beans read it (the book nest's UserInfoBean: nickname, user_id)
                    "userInfo", m("userId", u.id, "userName", u.name, "headimgurl", u.avatar, "nickname", u.name, "user_id", u.id),
                    "createtime", now(), "convertCreatetime", "刚刚",
                    "state", 1, "isReply", parent.equals("0") ? 0 : 1);
            comments.add(0, c);
            comments.stream().filter(x -> x.get("id").equals(parent)).findFirst()
                    .ifPresent(x -> tell((String) x.get("userId"), u, 2, text, (String) x.get("content"), c));
            if (post != null && parent.equals("0")) {
                tell((String) post.get("userId"), u, 2, text, (String) post.get("dynamicText"), c);
            }
            return c;
        }, "reader/addComments", "comment/saveBookComment", "reader/saveParagraph");
        on(r -> {
            User me = who(r);
            String bid = r.s("bookId", "book_id");
            String cid = r.s("contentId", "content_id");
            String parent = r.s("parentId", "commentId", "comment_id", "parent_id", "id");
            String post = r.s("dynamicId");
            // is_book_comment 2 asks the messages left on current_id's space.
            String space = r.i(0, "is_book_comment") == 2 ? r.s("current_id") : "";
            // comment/findBookChapterComment is the book nest's reply list (getReplyList, its only caller).
            boolean replies = r.path.contains("Reply") || r.path.endsWith("findBookChapterComment");
            int para = r.i(Integer.MIN_VALUE, "paragraphIndex", "paragraph_index");
            // comment_type 2 asks the book's reviews (the review screen's 书评 tab, the details' 书评留言板): no paragraph comments.
            boolean reviews = r.path.equals("comment/findBookComment") && r.i(0, "comment_type") == 2;
            List<Map<String, Object>> hits = comments.stream().filter(c -> replies ? parent.equals(c.get("firstParentId"))
                    : (!space.isEmpty() ? space.equals(c.get("currentId")) : post.isEmpty() ? c.get("bookId").equals(bid) : post.equals(c.get("dynamicId"))) && "0".equals(c.get("parentId")) && (cid.isEmpty() || cid.equals(c.get("contentId")))
                    && (para == Integer.MIN_VALUE || num(c.get("paragraphIndex")) == para) && !(reviews && !"".equals(c.get("paragraph")))).map(c -> commentView(c, me)).collect(Collectors.toList());
            if (r.path.startsWith("comment/")) {
                hits.forEach(this::nestNames);
            }
            // A list asked with child_num carries that many replies under each comment (the rest as is_more/num); the reply pages then go on after them.
            int child = r.i(-1, "child_num", "childNum");
            if (child >= 0 && replies) {
                hits = hits.subList(Math.min(child, hits.size()), hits.size());
            } else if (child >= 0) {
                hits.forEach(v -> {
                    List<?> kids = (List<?>) v.get("children");
                    v.put("children", new ArrayList<>(kids.subList(0, Math.min(child, kids.size()))));
                    v.put("is_more", kids.size() > child);
                    v.put("isMore", kids.size() > child ? 1 : 0);
                    v.put("num", Math.max(0, kids.size() - child));
                });
            }
            return r.path.equals("reader/findParagraph") ? hits : Main.page(hits, r);
        }, "bookcomment/list", "bookcomment/commentlists", "bookcomment/commentBooklists", "comment/findBookComment", "comment/findBookChapterComment",
                "bookcomment/findReplyComment", "reader/findParagraph");
        // The review screen's 段评 tab: a book's paragraph comments (of one chapter when content_id is given), a row per
        // paragraph with its first two comments as children; total counts the comments.
        on(r -> {
            User me = who(r);
            String bid = r.s("bookId", "book_id"), cid = r.s("contentId", "content_id");
            Map<String, List<Map<String, Object>>> per = new LinkedHashMap<>();
            comments.stream().filter(c -> bid.equals(c.get("bookId")) && "0".equals(c.get("parentId")) && !"".equals(c.get("paragraph"))
                    && (cid.isEmpty() || cid.equals(c.get("contentId"))))
                    .forEach(c -> per.computeIfAbsent(c.get("contentId") + "/" + c.get("paragraphIndex"), k -> new ArrayList<>()).add(nestNames(commentView(c, me))));
            Map<String, Object> page = Main.page(per.values().stream().map(cs -> m("book_id", bid, "content_id", cs.get(0).get("contentId"),
                    "paragraph_index", cs.get(0).get("paragraphIndex"), "paragraph", cs.get(0).get("paragraph"), "total_comment_num", cs.size(),
                    "children", cs.subList(0, Math.min(2, cs.size())))).collect(Collectors.toList()), r);
            page.put("total", per.values().stream().mapToInt(List::size).sum());
            return page;
        }, "comment/findChapterComment");
        on(r -> {
            Map<String, Object> b = book(r);
            String cid = r.s("contentId", "content_id");
            Map<Integer, Long> per = comments.stream().filter(c -> c.get("bookId").equals(id(b.get("id"))) && cid.equals(c.get("contentId")))
                    .collect(Collectors.groupingBy(c -> num(c.get("paragraphIndex")), Collectors.counting()));
            return per.entrySet().stream().map(e -> m("paragraphIndex", e.getKey(), "totalNum", e.getValue(), "total_comment_num", e.getValue(),
                    "book_id", id(b.get("id")), "content_id", cid)).collect(Collectors.toList());
        }, "bookcomment/chapterNum");
        on(r -> {
            User u = login(r);
            String id = r.s("commentId", "id", "comment_id");
            Map<String, Object> liked = comments.stream().filter(c -> c.get("id").equals(id)).findFirst().orElseThrow(() -> new Fail(0, "评论不存在"));
            Set<String> likes = commentLikes.computeIfAbsent(id, k -> new LinkedHashSet<>());
            if (likes.add(u.id)) {
                tell((String) liked.get("userId"), u, 1, "赞了你的评论", (String) liked.get("content"), liked);
            } else {
                if (r.i(1, "type", "isLike") == 0 || r.path.contains("cancel")) {
                    likes.remove(u.id);
                    return likes.size();
                }
                throw new Fail(0, "已经点过赞了");
            }
            // The comment's likes now (the reader's comment client reads a number).
            return likes.size();
        }, "comment/commentLike", "booknest/addcommentlike");
        on(r -> {
            User u = login(r);
            String id = r.s("commentId", "id", "comment_id");
            if (!comments.removeIf(c -> c.get("id").equals(id) && u.id.equals(c.get("userId")))) {
                throw new Fail(0, "评论不存在");
            }
            comments.removeIf(c -> id.equals(c.get("parentId")) || id.equals(c.get("firstParentId")));
            return "success";
        }, "comment/deleteBookModel", "bookcomment/deleteBookComment");
        on(r -> {
            User u = login(r);
            // The details page (its only caller) likes once and reads the text success.
            u.likedBooks.add(id(book(r).get("id")));
            return "success";
        }, "bookInfo/addBookLike");
        on(r -> {
            User u = login(r);
            String other = r.s("followUserId", "attentionUserId", "other_user_id", "otherUserId", "targetId", "authorId", "follow_id");
            if (!users.containsKey(other) || other.equals(u.id)) {
                throw new Fail(0, "用户不存在");
            }
            if (r.path.contains("unfollow") || r.path.equals("user/addFollow") && u.follows.contains(other)) { // the old client's one request follows and unfollows
                u.follows.remove(other);
            } else {
                if (u.follows.add(other)) {
                    tell(other, u, 3, "关注了你", "", m());
                }
            }
            return followType(u, other);
        }, "user/addFollow", "userInfo/addfollow", "userInfo/unfollow");
        on(r -> followType(who(r), r.s("followUserId", "other_user_id", "otherUserId", "targetId", "authorId")), "userInfo/checkUserAttention");
        // A share of what contentId names by type: 1 a book (6 a chapter of it), 2 an illustration, 3 a dynamic; 4 and 5 a
        // comment or topic web page, which its screen titles itself.
        // book/bookshare's own types: 1 a book, 3 the reader's share of a book (ReaderShareDialog), 4-6 the invite and ranking
        // pages' share of a user (contentId their user id).
        on(r -> {
            String cid = r.s("contentId", "content_id", "bookId", "book_id");
            int type = r.i(1, "type");
            Map<String, Object> p = new HashMap<>(r.p);
            p.put("id", type == 6 && cid.length() > 3 ? cid.substring(0, cid.length() - 3) : cid);
            Req q = new Req(r.path, r.token, r.host, p);
            boolean own = r.path.equals("book/bookshare");
            Map<String, Object> b = type == 1 || type == (own ? 3 : 6) ? book(q) : null, a = type == 2 ? inset(q) : null, d = type == 3 && !own ? dynamic(q) : null;
            String title = b != null ? (String) b.get("title") : a != null ? String.valueOf(a.get("insetTitle")) : d != null ? "动态" : type == 5 ? "专题" : "书评";
            String text = b != null ? (String) b.get("intro") : a != null ? String.valueOf(a.get("insetIntro")) : d != null ? String.valueOf(d.get("dynamicText")) : title;
            String url = "http://" + r.host + "/share/" + type + "/" + cid;
            return m("title", title, "text", text, "url", url, "title_url", url, "img_url", "", "bussiness_type", r.s("bussiness_type"),
                    "shareUrl", url, "content", text, "imgUrl", "");
        }, "booknest/contentShare", "book/bookshare");
    }

    private Map<String, Object> commentView(Map<String, Object> c, User me) {
        Map<String, Object> v = new LinkedHashMap<>(c);
        Set<String> likes = commentLikes.getOrDefault(c.get("id"), Set.of());
        // A top comment's replies are its whole thread (firstParentId), shown one level deep.
        long replies = comments.stream().filter(x -> c.get("id").equals(x.get("firstParentId"))).count();
        v.put("totalLikeNum", likes.size());
        v.put("total_like_num", likes.size());
        v.put("isLike", me != null && likes.contains(me.id) ? 1 : 0);
        v.put("is_like", me != null && likes.contains(me.id));
        v.put("is_more", false);
        // Every row's 关注 (a review's, a paragraph comment's, the 留言板's) reads whether the viewer follows the writer.
        Map<String, Object> info = new LinkedHashMap<>((Map<String, Object>) c.get("userInfo"));
        info.put("is_follow", Integer.parseInt(followType(me, (String) c.get("userId"))));
        v.put("userInfo", info);
        v.put("totalCommentNum", replies);
        v.put("total_comment_num", replies);
        // children holds every reply, so none remain to open (a list asked with child_num says otherwise below).
        v.put("isMore", 0);
        v.put("children", comments.stream().filter(x -> c.get("id").equals(x.get("firstParentId"))).map(x -> commentView(x, me)).collect(Collectors.toList()));
        // A reply reads "@name": the name of whom it answers.
        comments.stream().filter(x -> x.get("id").equals(c.get("parentId"))).findFirst().ifPresent(x -> v.put("parentUserName", x.get("nickname")));
        return v;
    }

    /** The book nest's lists (comment/..., booknest/...) prefix "回复 @" to the name: there only a reply to a reply names whom it answers. */
    private Map<String, Object> nestNames(Map<String, Object> v) {
        comments.stream().filter(x -> x.get("id").equals(v.get("parentId")) && "0".equals(x.get("parentId"))).findFirst().ifPresent(x -> v.remove("parentUserName"));
        ((List<Map<String, Object>>) v.get("children")).forEach(this::nestNames);
        return v;
    }

    /** Sign-in days, coins, orders (they stay unpaid: no payment service reports) and ads. */
    private void money() {
        on(r -> {
            User u = any(r);
            LocalDate today = LocalDate.now();
            List<Map<String, Object>> days = new ArrayList<>();
            for (int i = 6; i >= 0; i--) {
                LocalDate d = today.minusDays(i);
                days.add(m("isSign", u.signDays.contains(d) ? 1 : 0, "isMendSign", !u.signDays.contains(d) && i > 0 ? 1 : 0, "rewardNum", 10,
                        "rewardType", 1, "select", i == 0, "date", d.toString()));
            }
            int streak = streak(u);
            List<Map<String, Object>> cont = new ArrayList<>();
            for (int n : new int[]{3, 7}) {
                cont.add(m("rewardNum", n * 10, "rewardType", 1, "isGet", streak >= n ? 1 : 0, "days", n));
            }
            return m("signDayNum", streak, "signCard", u.signCard, "daySigns", days, "continueSigns", cont, "isSign", u.signDays.contains(today) ? 1 : 0);
        }, "sign/getUserSignEsay");
        // The sign-in page's week runs Monday to Sunday (1 to 7); the streak awards are for 3, 5
        // and 7 days, isGet 1 while one can be claimed and 2 once it is.
        on(r -> {
            User u = any(r);
            LocalDate today = LocalDate.now(), monday = today.minusDays(today.getDayOfWeek().getValue() - 1);
            List<Map<String, Object>> days = new ArrayList<>();
            for (int i = 0; i < 7; i++) {
                LocalDate d = monday.plusDays(i);
                days.add(m("isSign", u.signDays.contains(d) ? 1 : 0, "isMendSign", !u.signDays.contains(d) && d.isBefore(today) ? 1 : 0,
                        "rewardNum", 10, "rewardType", 1, "date", d.toString()));
            }
            int streak = streak(u);
            List<Map<String, Object>> cont = new ArrayList<>();
            for (int n : new int[]{3, 5, 7}) {
                boolean got = u.signAwards.contains(today.minusDays(streak - 1) + "/" + n);
                cont.add(m("rewardNum", n * 10, "rewardType", 1, "isGet", got ? 2 : streak >= n ? 1 : 0, "days", n));
            }
            return m("signDayNum", streak, "signCard", u.signCard, "daySigns", days, "continueSigns", cont);
        }, "sign/getUserSign");
        on(r -> {
            User u = any(r);
            if (!u.signDays.add(LocalDate.now())) {
                throw new Fail(0, "今天已经签到了");
            }
            u.coins += 10;
            u.coinLog.add(m("id", ids.incrementAndGet(), "type", 1, "amount", 10, "title", "签到", "createTime", now()));
            return m("rewardNum", 10, "rewardType", 1, "signDayNum", streak(u), "coinBalance", u.coins);
        }, "sign/addUserSign");
        on(r -> any(r).signDays.contains(LocalDate.now()) ? "1" : "0", "sign/checkUserWhetherSign");
        on(r -> {
            User u = any(r);
            // counts lists weekdays of this week, 1 (Monday) to 7, as the sign-in page sends them.
            LocalDate monday = LocalDate.now().minusDays(LocalDate.now().getDayOfWeek().getValue() - 1);
            List<LocalDate> want = new ArrayList<>();
            for (String c : r.s("counts").split(",")) {
                LocalDate d = monday.plusDays(Integer.parseInt(c.trim()) - 1);
                if (!d.isBefore(LocalDate.now()) || u.signDays.contains(d)) {
                    throw new Fail(0, "无需补签");
                }
                want.add(d);
            }
            if (u.signCard < want.size()) {
                throw new Fail(0, "补签卡不足");
            }
            u.signDays.addAll(want);
            u.signCard -= want.size();
            return "success";
        }, "sign/mendUserSign");
        on(r -> m("coinBalance", any(r).coins, "accountBalance", any(r).coins, "archBalance", 0, "signCard", any(r).signCard),
                "userAccount/getUserAccountInfo");
        // The user a tip sheet names (otherUserId): the pen name if one is set, else the user's name, and the avatar.
        on(r -> {
            User u = users.get(r.s("otherUserId"));
            if (u == null) {
                throw new Fail(0, "用户不存在");
            }
            return m("userId", u.id, "userName", u.author.getOrDefault("penName", u.name), "headimgurl", u.avatar);
        }, "userInfo/easy");
        on(r -> Main.page(login(r).coinLog.stream().filter(x -> inYear(x, r) && num(x.get("amount")) < 0 == r.path.endsWith("Consumption"))
                .map(x -> { Map<String, Object> y = new LinkedHashMap<>(x); y.put("money", x.get("amount")); y.put("remark", x.get("title")); return y; })
                .collect(Collectors.toList()), r), "incomeConsume/getConsumption", "incomeConsume/getRechargeList");
        // The ad positions configured (library "ads": the reader's bottom banner, 5); every ad SDK stand-in answers "no ad".
        on(r -> lib.get("ads"), "ad/adConfigBeanList");
    }

    /** Whose slide puzzle: the device or user that the request names, else its token. */
    private static String puzzleKey(Req r) {
        String k = r.s("deviId", "userId");
        return k.isEmpty() && r.token != null ? r.token : k;
    }

    /** The slide puzzle, the home pop-ups, settings, prices, the circle feed and audio chapters. */
    private void extra() {
        on(r -> {
            int w = 280, h = 160, size = 44;
            int hx = 80 + random.nextInt(w - 100 - size), y = 10 + random.nextInt(h - 20 - size);
            puzzles.put(puzzleKey(r), hx);
            java.awt.image.BufferedImage bg = new java.awt.image.BufferedImage(w, h, java.awt.image.BufferedImage.TYPE_INT_RGB);
            java.awt.Graphics2D g = bg.createGraphics();
            g.setColor(new java.awt.Color(0x4F7CAC));
            g.fillRect(0, 0, w, h);
            g.setColor(new java.awt.Color(0x1E2F40));
            g.fillRect(hx, y, size, size);
            g.dispose();
            java.awt.image.BufferedImage block = new java.awt.image.BufferedImage(size, size, java.awt.image.BufferedImage.TYPE_INT_RGB);
            g = block.createGraphics();
            g.setColor(new java.awt.Color(0xF2C14E));
            g.fillRect(0, 0, size, size);
            g.dispose();
            return m("b", png(bg), "s", png(block), "y", String.valueOf(y));
        }, "user/checkImage");
        // The coin offer's time left (library "coinOffer"): for users who never paid, until the day ends.
        on(r -> {
            boolean on = !paid(any(r));
            LocalDateTime end = LocalDate.now().plusDays(1).atStartOfDay();
            return m("surplusTime", on ? java.time.Duration.between(LocalDateTime.now(), end).getSeconds() : 0, "isShow", on ? 1 : 0,
                    "endTime", on ? end.format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")) : "");
        }, "payment/getCountdown");
        // The member offer (library "offer"): a VIP bundle at a discount with days given, for users who never paid, until the day ends.
        on(r -> {
            Map<String, Object> offer = (Map<String, Object>) lib.get("offer");
            Map<String, Object> vip = ((List<Map<String, Object>>) lib.get("vips")).stream().filter(v -> num(v.get("id")) == num(offer.get("vipId"))).findFirst().get();
            double price = ((Number) vip.get("money")).doubleValue(), discount = ((Number) offer.get("discount")).doubleValue();
            return m("isShow", paid(any(r)) ? 0 : 1, "surplusTime", java.time.Duration.between(LocalDateTime.now(), LocalDate.now().plusDays(1).atStartOfDay()).getSeconds(),
                    "vipId", num(vip.get("id")), "price", price, "discountPrice", Math.round(price * discount * 100) / 100.0,
                    "vipGift", m("discount", discount, "giveDays", String.valueOf(num(offer.get("giveDays")))));
        }, "recharge/vipPremiumLimit");
        // The first-charge pack (library "firstCharge") for users who never paid, visitors too.
        on(r -> {
            boolean on = !paid(any(r));
            return m("isShow", on ? 1 : 0, "isFirstCharge", on ? 1 : 0, "list", on ? List.of(m("name", "首充福利", "coinRechargesList",
                    charges("firstCharge", "rechargeId"), "coinVipList", new ArrayList<>())) : new ArrayList<>());
        }, "firstCharge/exclusive");
        on(r -> {
            User u = any(r);
            for (String k : new String[]{"signReminder", "workUpdateReminder", "socialNotification", "systemNotification", "turnPushNotification"}) {
                if (!r.s(k).isEmpty()) {
                    u.switches.put(k, r.i(1, k));
                }
                u.switches.putIfAbsent(k, 1);
            }
            return new LinkedHashMap<>(u.switches);
        }, "userSettings/updateSwitchSettings", "userSettings/getSettingListByUserId");
        // Each item also in the names the charge beans read (rechargeId/vipId, price and rechargeSum as text, conversionCoin, giveCoin).
        on(r -> m("name", "充值", "coinRechargesList", charges("recharges", "rechargeId"), "coinVipList", charges("vips", "vipId")), "recharge/getCoinAndVipRecharge");
        on(r -> {
            User u = login(r);
            // A vip (vipId, or vip_id from the old VIP screen; -1 names none), a coin pack or the first-charge pack, or the coin offer (discountOrder's id).
            boolean vip = r.i(-1, "vipId", "vip_id") > 0;
            List<Map<String, Object>> goods = r.path.endsWith("discountOrder") ? List.of((Map<String, Object>) lib.get("coinOffer"))
                    : vip ? (List<Map<String, Object>>) lib.get("vips") : new ArrayList<>((List<Map<String, Object>>) lib.get("recharges"));
            if (!vip && !r.path.endsWith("discountOrder")) {
                goods.addAll((List<Map<String, Object>>) lib.get("firstCharge"));
            }
            String goodsId = vip ? r.s("vipId", "vip_id") : r.s("rechargeId", "goodsId", "id");
            Map<String, Object> price = goods.stream().filter(p -> id(p.get("id")).equals(goodsId)).findFirst().orElseThrow(() -> new Fail(0, "商品不存在"));
            Map<String, Object> o = m("orderId", String.valueOf(ids.incrementAndGet()), "orderNo", "SO" + ids.get(), "money", price.get("money"),
                    "name", price.get("name"), "rechargeId", r.s("rechargeId"), "vipId", r.s("vipId"), "payType", r.i(1, "payType"),
                    "orderType", r.i(1, "orderType"), "state", 0, "payState", 0, "createTime", now());
            // What the pay services take for this order: WeChat's PayReq fields with their sign (payType 1), else Alipay's
            // order string as sign; the pay stand-ins then answer unpaid.
            String nonce = UUID.randomUUID().toString().replace("-", "").substring(0, 16), time = String.valueOf(System.currentTimeMillis() / 1000);
            String wx = "noncestr=" + nonce + "&package=Sign=WXPay&partnerid=1900000109&prepayid=wx" + o.get("orderNo") + "&timestamp=" + time;
            o.putAll(m("partnerid", "1900000109", "prepayid", "wx" + o.get("orderNo"), "noncestr", nonce, "timestamp", time, "totalFee", String.valueOf(price.get("money")),
                    "sign", r.i(1, "payType") == 1 ? UUID.nameUUIDFromBytes(wx.getBytes(StandardCharsets.UTF_8)).toString().replace("-", "").toUpperCase()
                            : "app_id=2021000000000000&method=alipay.trade.app.pay&out_trade_no=" + o.get("orderNo") + "&total_amount=" + price.get("money")
                            + "&subject=" + price.get("name")));
            u.orders.add(0, o);
            return o;
        }, "payment/createOrder", "payment/createActivityOrder", "payment/discountOrder", "payment/randomOrder");
        on(r -> {
            User u = login(r);
            String no = r.s("orderId", "orderNo");
            u.orders.stream().filter(x -> no.equals(x.get("orderId")) || no.equals(x.get("orderNo"))).findFirst().orElseThrow(() -> new Fail(0, "订单不存在"));
            // No payment service reports a payment, so the order stays unpaid.
            throw new Fail(0, "订单未支付");
        }, "payment/isSuccessful");
        on(r -> {
            User u = login(r);
            String text = r.s("dynamicText");
            if (text.isEmpty() && r.s("pictureUrl").isEmpty()) {
                throw new Fail(0, "动态内容不能为空");
            }
            Map<String, Object> d = m("dynamicId", String.valueOf(ids.incrementAndGet()), "userId", u.id, "dynamicText", text, "pictureUrl", r.s("pictureUrl"),
                    "type", r.i(1, "type"), "bookId", r.s("bookId"), "createtime", now(), "convertCreatetime", "刚刚");
            dynamics.add(0, d);
            return dynamicView(d, u);
        }, "dynamicInfo/saveDynamicInfo");
        on(r -> {
            User me = who(r);
            boolean follow = r.path.contains("ttention") || r.path.contains("followList");
            String other = r.s("other_user_id");
            List<Map<String, Object>> list = dynamics.stream().filter(d -> !follow || me != null && me.follows.contains(d.get("userId")))
                    .filter(d -> follow || other.isEmpty() || other.equals(d.get("userId"))).map(d -> dynamicView(d, me)).collect(Collectors.toList());
            return Main.page(list, r);
        }, "dynamicInfo/recommendList", "dynamicInfo/dynamicInfoList", "dynamicInfo/dynamicAttentionList", "dynamicInfo/followList", "userInfo/getMyDynamicList");
        on(r -> dynamicView(dynamic(r), who(r)), "dynamicInfo/dynamicDetails");
        on(r -> {
            User u = login(r);
            Map<String, Object> d = dynamic(r);
            if (!u.id.equals(d.get("userId"))) {
                throw new Fail(0, "只能删除自己的动态");
            }
            dynamics.remove(d);
            return "success";
        }, "dynamicInfo/delDynamicInfo");
        on(r -> {
            User u = login(r);
            Map<String, Object> d = dynamic(r);
            Set<String> likes = (Set<String>) d.computeIfAbsent("likes", k -> new LinkedHashSet<String>());
            if (likes.add(u.id)) {
                tell((String) d.get("userId"), u, 1, "赞了你的动态", (String) d.get("dynamicText"), d);
            } else {
                likes.remove(u.id);
            }
            return m("isLike", likes.contains(u.id) ? 1 : 0, "likeNum", likes.size());
        }, "dynamicInfo/addDynamicLike");
        on(r -> {
            Map<String, Object> b = book(r);
            int sort = sortOf(b, r);
            User u = who(r);
            if (!bought(u, b, sort)) {
                throw new Fail(0, "请先解锁本章");
            }
            String cid = contentId(b, sort);
            String text = (String) chapters(b).get(sort - 1).get("text");
            return m("chapter_id", cid, "chapter_title", chapters(b).get(sort - 1).get("title"), "sort", String.valueOf(sort),
                    "play_url", "http://" + r.host + "/audio/" + cid + ".wav", "size", String.valueOf(44 + seconds(text) * 8000),
                    "total_duration", String.valueOf(seconds(text)), "play_duration", "0", "type", "0", "isVip", false);
        }, "audio/audiosource");
    }

    /** The sound of an audio chapter (contentId), a WAV tone as long as its text; null for no such chapter. */
    byte[] audio(String cid) {
        Map<String, Object> b = books.stream().filter(x -> num(x.get("audio")) == 1 && cid.startsWith(id(x.get("id")))).findFirst().orElse(null);
        int sort = b == null || cid.length() <= 3 ? 0 : Integer.parseInt(cid.substring(cid.length() - 3));
        if (b == null || sort < 1 || sort > chapters(b).size() || !cid.equals(contentId(b, sort))) {
            return null;
        }
        int n = seconds((String) chapters(b).get(sort - 1).get("text")) * 8000;
        java.nio.ByteBuffer w = java.nio.ByteBuffer.allocate(44 + n).order(java.nio.ByteOrder.LITTLE_ENDIAN);
        w.put("RIFF".getBytes()).putInt(36 + n).put("WAVEfmt ".getBytes()).putInt(16).putShort((short) 1).putShort((short) 1)
                .putInt(8000).putInt(8000).putShort((short) 1).putShort((short) 8).put("data".getBytes()).putInt(n);
        for (int i = 0; i < n; i++) {
            w.put((byte) (128 + 40 * Math.sin(2 * Math.PI * (220 + 20 * sort) * i / 8000)));
        }
        return w.array();
    }

    /**
     * A message in a user's inbox: message_type 1 like, 2 reply, 3 follow, 4 gift; messageType is the message centre's
     * page for it (1 comments and replies, 2 likes, 3 rewards, 4 notices), and the camel-case fields are what its rows
     * read: commentType 2 for a message on a comment, the content's type (1 book, 2 picture, 3 post) and id, the sender.
     */
    private void tell(String to, User from, int type, String text, String about, Map<String, Object> on) {
        User u = users.get(to);
        if (u != null && u != from) {
            int contentType = on.containsKey("insetId") ? 2 : String.valueOf(on.getOrDefault("dynamicId", "")).isEmpty() ? 1 : 3;
            Object contentId = contentType == 2 ? on.get("insetId") : contentType == 3 ? on.get("dynamicId") : on.get("bookId");
            u.inbox.add(0, m("id", String.valueOf(ids.incrementAndGet()), "messageType", new int[]{0, 2, 1, 4, 3}[type], "message_type", type, "content", text, "reply_content", text,
                    "comment_content", about, "comment_id", on.get("id"), "content_id", on.get("contentId"), "bookId", on.get("bookId"),
                    "userId", from.id, "username", from.name, "userName", from.name, "headimgurl", from.avatar, "isRead", 0,
                    "create_time", now(), "createTime", now(), "replyContent", text, "commentContent", about, "reviewUserName", from.name,
                    "commentType", on.containsKey("commentType") ? 2 : null, "contentType", contentType, "contentId", contentId,
                    "parentId", on.containsKey("commentType") ? on.get("id") : null, "convertCreatetime", now(),
                    "userInfo", m("userId", from.id, "userName", from.name, "headimgurl", from.avatar),
                    "dynamicInfo", m("dynamicId", on.get("dynamicId"), "dynamicText", about), "insetInfo", m("insetId", on.get("insetId"), "insetTitle", about)));
        }
    }

    /** A book in the snake-case names of the oldest client's beans. */
    private Map<String, Object> bookSnake(Map<String, Object> b, User u) {
        Map<String, Object> v = bookView(b, u);
        return m("book_id", v.get("bookId"), "id", v.get("bookId"), "book_title", v.get("bookTitle"), "title", v.get("bookTitle"), "cover_url", "",
                "author_name", v.get("authorName"), "book_intro", v.get("bookIntro"), "short_intro", v.get("bookIntro"), "word_count", v.get("wordCount"),
                "chapter_count", v.get("chapterCount"), "category", v.get("categoryName"), "writing_process", v.get("writingProcess"),
                "book_score", b.get("score"), "last_chapter_id", v.get("lastChapterId"), "last_chapter_title", v.get("lastChapterTitle"),
                "is_join_book_rack", v.get("isCollect"), "book_type", num(b.get("audio")) == 1 ? 2 : 1, "is_online", 1);
    }

    /** The shelf and end-of-book lists, imported books, messages, reading time and fans. */
    private void more() {
        on(r -> {
            User u = any(r);
            return u.shelf.stream().map(id -> {
                Map<String, Object> b = books.stream().filter(x -> id(x.get("id")).equals(id)).findFirst().get();
                Map<String, Object> v = bookView(b, u);
                Map<String, Object> rec = u.records.get(id);
                v.put("readChapter", rec == null ? 0 : rec.get("cOrder"));
                v.put("readTime", rec == null ? "" : rec.get("readTime"));
                v.put("contentId", rec == null ? contentId(b, 1) : rec.get("contentId"));
                v.put("isUpdate", 0);
                return v;
            }).collect(Collectors.toList());
        }, "reader/myBookshelf");
        on(r -> {
            User me = who(r);
            String bid = r.s("book_id", "bookId");
            String cid = r.s("content_id", "contentId");
            return comments.stream().filter(c -> c.get("bookId").equals(bid) && cid.equals(c.get("contentId")) && num(c.get("paragraphIndex")) >= 0)
                    .map(c -> commentView(c, me)).max(Comparator.comparingInt(c -> num(c.get("totalLikeNum")))).orElseThrow(() -> new Fail(0, "暂无段评"));
        }, "reader/paragraphHighestLike");
        on(r -> {
            User u = any(r);
            List<Map<String, Object>> added = new ArrayList<>();
            for (Map<String, Object> f : (List<Map<String, Object>>) r.p.getOrDefault("localBookList", List.of())) {
                Map<String, Object> book = new LinkedHashMap<>(f);
                u.localBooks.removeIf(x -> x.get("hash_key") != null && x.get("hash_key").equals(f.get("hash_key")));
                book.put("id", String.valueOf(ids.incrementAndGet()));
                book.putIfAbsent("net_name", r.s("net_name"));
                book.put("read_num", 0);
                book.put("createTime", now());
                u.localBooks.add(0, book);
                added.add(book);
            }
            return added;
        }, "localbook/addLocalBookList");
        on(r -> {
            User u = any(r);
            return r.path.startsWith("localBook/") ? u.localBooks : Main.page(u.localBooks, r);
        }, "localbook/getLocalBookList", "localBook/bookList");
        on(r -> {
            User u = any(r);
            List<String> gone = Arrays.asList(r.s("ids", "id", "hash_key", "bookIds").split(","));
            u.localBooks.removeIf(x -> gone.contains(String.valueOf(x.get("id"))) || gone.contains(String.valueOf(x.get("hash_key"))));
            return "success";
        }, "localbook/deleteLocalBook", "localBook/deleteBook");
        on(r -> {
            Map<String, Object> x = localBook(any(r), r);
            // The reading notes send and list the name as net_name.
            x.put("book_name", r.s("net_name", "book_name", "bookName", "name"));
            x.put("name", x.get("book_name"));
            x.put("net_name", x.get("book_name"));
            return x;
        }, "localbook/updateLocalBookName", "localBook/updateBookName");
        on(r -> {
            Map<String, Object> x = localBook(any(r), r);
            x.put("read_num", num(x.get("read_num")) + 1);
            x.put("spend", r.i(0, "spend"));
            return "success";
        }, "localbook/addLocalBookReadCount", "localBook/addReadCount");
        on(r -> { // FileImportHelper reads result.status and result.data.address at the top level
            User u = who(r);
            Map<String, Object> status = u == null ? m("code", 0, "msg", "请先登录") : m("code", 1, "msg", "success");
            List<Object> address = u == null ? List.of() : u.localBooks.stream().map(x -> x.get("address")).collect(Collectors.toList());
            return new Main.Raw(m("result", m("status", status, "data", m("address", address))));
        }, "localbook/isAddLocalBook");
        on(r -> {
            int type = r.i(0, "messageType", "message_type", "type");
            String key = r.path.contains("usermessage") ? "messageType" : "message_type";
            return Main.page(any(r).inbox.stream().filter(x -> type == 0 || num(x.get(key)) == type).collect(Collectors.toList()), r);
        }, "usermessage/getMessageList", "appMessage/getMessageList");
        on(r -> {
            long unread = any(r).inbox.stream().filter(x -> num(x.get("isRead")) == 0).count();
            // the mine tab's points: unread likes (dz), replies (hf) and the rest (xt)
            long likes = any(r).inbox.stream().filter(x -> num(x.get("isRead")) == 0 && num(x.get("message_type")) == 1).count();
            long replies = any(r).inbox.stream().filter(x -> num(x.get("isRead")) == 0 && num(x.get("message_type")) == 2).count();
            return m("count", unread, "num", unread, "unreadCount", unread, "isRead", unread == 0 ? 1 : 0,
                    "dzCount", likes, "hfCount", replies, "xtCount", unread - likes - replies);
        }, "usermessage/getNotReadMessage", "appMessage/getUnreadMessageCount", "usermessage/isReadMessage");
        on(r -> {
            any(r).inbox.forEach(x -> x.put("isRead", 1));
            return "success";
        }, "usermessage/updateUnreadMessage", "appMessage/updateUnreadMessage");
        on(r -> {
            if (!any(r).inbox.removeIf(x -> x.get("id").equals(r.s("id", "messageId")))) {
                throw new Fail(0, "消息不存在");
            }
            return "success";
        }, "appMessage/deleteUserMessage");
        // Reading time: each 30 minutes read in a day earn 10 coins, 3 times a day at most.
        on(r -> "{\"minutes\":30,\"reward\":10,\"times\":3}", "readTime/readConfig");
        on(r -> {
            User u = any(r);
            int before = u.readToday.getOrDefault(LocalDate.now(), 0);
            read(u, Math.max(0, r.i(0, "readTime")));
            int after = u.readToday.get(LocalDate.now());
            int earned = Math.min(3, after / 1800) - Math.min(3, before / 1800);
            if (earned > 0) {
                u.coins += 10 * earned;
                u.coinLog.add(m("id", ids.incrementAndGet(), "type", 1, "amount", 10 * earned, "title", "阅读奖励", "createTime", now()));
            }
            return String.valueOf(after / 60);
        }, "readTime/save", "readTime/endRead");
        on(r -> String.valueOf(any(r).readToday.getOrDefault(LocalDate.now(), 0) / 60), "readTime/everyday");
        on(r -> {
            int secs = any(r).readToday.getOrDefault(LocalDate.now(), 0);
            boolean done = secs >= 3 * 1800;
            return m("isFinish", done ? 1 : 0, "rewardCount", 10, "rewardType", 1, "surplusReadTime", done ? 0 : (1800 - secs % 1800) / 60);
        }, "readTime/surplus");
        on(r -> {
            User u = users.get(r.s("other_user_id").isEmpty() ? any(r).id : r.s("other_user_id"));
            User me = who(r);
            boolean fans = r.path.toLowerCase().contains("fans");
            List<Map<String, Object>> list = (fans ? users.values().stream().filter(x -> u != null && x.follows.contains(u.id))
                    : u == null ? java.util.stream.Stream.<User>empty() : u.follows.stream().map(users::get).filter(x -> x != null))
                    .map(x -> m("userId", x.id, "userName", x.name, "headimgurl", x.avatar, "sex", x.sex, "personalDes", x.des,
                            "isFollow", Integer.parseInt(followType(me, x.id)), "regTime", "")).collect(Collectors.toList());
            return Main.page(list, r);
        }, "user/getFollowList", "user/getFansList", "userInfo/followlist", "userInfo/fanslist");
        on(r -> "success", "appConfig/appStartUp");
        // WeChat's own sign-in API: no WeChat service issues codes here, so it refuses every one as WeChat does.
        on(r -> new Main.Raw(m("errcode", 40029, "errmsg", "invalid code")), "sns/oauth2/access_token");
        on(r -> new Main.Raw(m("errcode", 40001, "errmsg", "invalid credential, access_token is invalid or not latest")), "sns/userinfo");
        // The old clients' book page and catalogue, snake-case, with what the audio player needs.
        on(r -> {
            Map<String, Object> b = book(r);
            User u = who(r);
            Map<String, Object> info = bookSnake(b, u);
            info.put("total_chapter_count", chapters(b).size());
            info.put("latest_chapter_title", info.get("last_chapter_title"));
            info.put("is_join_rack", info.get("is_join_book_rack"));
            info.put("site", num(b.get("channel")));
            info.put("pen_name", b.get("author"));
            info.put("category_id_1_info", m("category_id", id(b.get("category")), "name", category(b.get("category")), "short_name", category(b.get("category"))));
            Map<String, Object> rec = u == null ? null : u.records.get(id(b.get("id")));
            Map<String, Object> v = new LinkedHashMap<>(info);
            info.put("create_time", "2026-01-01 08:00:00");
            v.put("book_info", info);
            v.put("current_chapter", audioChapter(b, rec == null ? 1 : num(rec.get("cOrder")), r));
            // ReadBookDetailBean: the publisher's channel and books of the same category.
            v.put("channel_info", m("company_name", channelName(b)));
            v.put("recommend", books.stream().filter(x -> x != b && x.get("category").equals(b.get("category"))).map(x -> bookSnake(x, u))
                    .collect(Collectors.toList()));
            return v;
        }, "book/detail");
        on(r -> {
            Map<String, Object> b = book(r);
            List<Map<String, Object>> list = new ArrayList<>();
            for (int sort = 1; sort <= chapters(b).size(); sort++) {
                list.add(audioChapter(b, sort, r));
            }
            return list;
        }, "book/bookInfoChapter");
        on(r -> {
            User u = login(r);
            User other = users.get(r.s("other_user_id", "followUserId", "otherUserId", "targetId"));
            if (other == null || other == u) {
                throw new Fail(0, "用户不存在");
            }
            if (other.spaceLikes.add(u.id)) {
                tell(other.id, u, 1, "赞了你的主页", "", m());
            } else {
                other.spaceLikes.remove(u.id);
            }
            return String.valueOf(other.spaceLikes.size());
        }, "like/addSpaceLike");
        on(r -> Main.page(any(r).spaceLikes.stream().map(users::get).filter(x -> x != null).map(this::userView).collect(Collectors.toList()), r),
                "like/getSpaceLikesList");
        // No activity runs on this server.
        on(r -> m("isSuccess", 0, "amount", 0, "status", 0), "userActivities/getActivityAmount", "userActivities/getConllectionStatus");
        on(r -> new ArrayList<>(), "userActivities/getUserReturn");
        on(r -> {
            throw new Fail(0, "活动未开始");
        }, "userActivities/changeInvoled");
        // The trade records: the user's paid orders, a page of them (the businesslayerlib UserHttpClient reads total and rows).
        on(r -> Main.page(any(r).orders.stream().filter(o -> num(o.get("state")) == 1).collect(Collectors.toList()), r), "openvip/dealcount");
        // Uploads: each file is kept and served at the URL answered. The picture uploads (image/imagesUpload, a list of
        // URLs; upload/uploadImages, {rows}) carry no user; the profile and shelf pictures carry the common fields and
        // become that user's.
        on(r -> {
            boolean pictures = r.path.contains("pload");
            User u = pictures ? null : login(r);
            List<String> urls = new ArrayList<>();
            for (byte[] f : (List<byte[]>) r.p.getOrDefault("files", List.of())) {
                String id = String.valueOf(ids.incrementAndGet());
                files.put(id, f);
                urls.add("http://" + r.host + "/file/" + id);
            }
            if (urls.isEmpty()) {
                throw new Fail(0, "请选择图片");
            }
            if (r.path.endsWith("HeadImg")) {
                u.avatar = urls.get(0);
            } else if (r.path.endsWith("BackgroundImg")) {
                u.background = urls.get(0);
            } else if (r.path.equals("bookrack/updateBackground")) {
                u.shelfBackground = urls.get(0);
            }
            return r.path.equals("image/imagesUpload") ? urls : pictures ? m("rows", urls) : urls.get(0);
        }, "user/updateHeadImg", "userInfo/updateHeadImg", "userInfo/updateBackgroundImg", "bookrack/updateBackground", "image/imagesUpload", "upload/uploadImages");
        on(r -> m("backgroundUrl", any(r).shelfBackground, "url", any(r).shelfBackground), "bookrack/bookRackBackground");
    }

    private Map<String, Object> audioChapter(Map<String, Object> b, int sort, Req r) {
        String cid = contentId(b, sort);
        String text = (String) chapters(b).get(sort - 1).get("text");
        boolean audio = num(b.get("audio")) == 1;
        return m("book_id", id(b.get("id")), "chapter_id", cid, "content_id", cid, "chapter_title", chapters(b).get(sort - 1).get("title"),
                "title", chapters(b).get(sort - 1).get("title"), "sort", String.valueOf(sort), "price", free(b, sort) ? 0 : num(b.get("price")),
                "is_free", free(b, sort) ? 1 : 0, "is_buy", bought(who(r), b, sort) ? 1 : 0, "file_type", audio ? "wav" : "",
                "play_url", audio && bought(who(r), b, sort) ? "http://" + r.host + "/audio/" + cid + ".wav" : "",
                "duration", String.valueOf(seconds(text)), "total_duration", String.valueOf(seconds(text)), "play_duration", "0", "isVip", false,
                // The player's type: "0" plays (free or bought), "1" is unlocked first.
                "type", bought(who(r), b, sort) ? "0" : "1");
    }

    private Map<String, Object> localBook(User u, Req r) {
        String id = r.s("id", "hash_key");
        return u.localBooks.stream().filter(x -> id.equals(String.valueOf(x.get("id"))) || id.equals(String.valueOf(x.get("hash_key")))).findFirst()
                .orElseThrow(() -> new Fail(0, "书籍不存在"));
    }

    /** An audio chapter lasts a tenth of a second per character of its text. */

    static int seconds(String text) {
        return Math.max(1, text.length() / 10);
    }

    private Map<String, Object> dynamic(Req r) {
        String id = r.s("dynamicId", "id");
        return dynamics.stream().filter(d -> d.get("dynamicId").equals(id)).findFirst().orElseThrow(() -> new Fail(0, "动态不存在"));
    }

    private Map<String, Object> dynamicView(Map<String, Object> d, User me) {
        Map<String, Object> v = new LinkedHashMap<>(d);
        Set<String> likes = (Set<String>) v.remove("likes");
        User author = users.get(d.get("userId"));
        v.put("likeNum", likes == null ? 0 : likes.size());
        v.put("isLike", me != null && likes != null && likes.contains(me.id) ? 1 : 0);
        v.put("commentNum", comments.stream().filter(c -> d.get("dynamicId").equals(c.get("dynamicId"))).count());
        v.put("rewardNum", rewards.stream().filter(g -> d.get("dynamicId").equals(g.get("classId")) && num(g.get("classType")) == 2).mapToInt(g -> num(g.get("num"))).sum());
        v.put("catUser", author == null ? null : userView(author));
        v.put("isFollow", me != null && me.follows.contains(d.get("userId")) ? 1 : 0);
        books.stream().filter(b -> id(b.get("id")).equals(d.get("bookId"))).findFirst().ifPresent(b -> {
            Map<String, Object> book = bookView(b, me);
            book.put("category", m("name", book.get("categoryName")));
            v.put("appBook", book);
        });
        return v;
    }

    private static boolean solved(int hole, int x) {
        // The block's left margin comes in screen pixels: the image is shown at the screen's
        // density, so the answer may be scaled by any of Android's density factors.
        for (double k : new double[]{1, 1.5, 2, 2.625, 2.75, 3, 3.5, 4}) {
            if (Math.abs(x - hole * k) <= 8 * k) {
                return true;
            }
        }
        return false;
    }

    private static String png(java.awt.image.BufferedImage img) {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        try {
            javax.imageio.ImageIO.write(img, "png", out);
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        return java.util.Base64.getEncoder().encodeToString(out.toByteArray());
    }

    private static int streak(User u) {
        int n = 0;
        for (LocalDate d = LocalDate.now(); u.signDays.contains(d); d = d.minusDays(1)) {
            n++;
        }
        return n;
    }

    /** Earning tasks and beans, rankings and medals: all worked out from what the user did. */
    private void tasks() {
        on(r -> {
            User u = any(r);
            Map<Object, List<Map<String, Object>>> byType = ((List<Map<String, Object>>) lib.get("tasks")).stream()
                    .collect(Collectors.groupingBy(t -> t.get("type"), LinkedHashMap::new, Collectors.toList()));
            List<Map<String, Object>> rows = new ArrayList<>();
            byType.forEach((type, ts) -> rows.add(m("task_type", num(type), "task_type_name", ts.get(0).get("typeName"), "tasks", ts.stream().map(t -> m("id", num(t.get("id")),
                    "task_name", t.get("name"), "task_info", t.get("info"), "task_award", num(t.get("award")), "task_type", num(t.get("action")), "can_finish_num", 1,
                    "moneyUserTask", m("task_id", num(t.get("id")), "user_id", u.id, "over_num", done(u, t) ? 1 : 0,
                            // is_limit: today's one go is used up (done and its reward taken)
                            "get_num", u.claimed.contains(LocalDate.now() + "/" + id(t.get("id"))) ? 1 : 0,
                            "is_limit", u.claimed.contains(LocalDate.now() + "/" + id(t.get("id"))) ? 1 : 0))).collect(Collectors.toList()))));
            return m("rows", rows);
        }, "task/appTaskList", "task/taskStore");
        on(r -> {
            User u = any(r);
            Map<String, Object> t = task(r);
            if ("share".equals(t.get("check"))) {
                u.shared.add(LocalDate.now());
            }
            return m("task_id", num(t.get("id")), "user_id", u.id, "over_num", done(u, t) ? 1 : 0,
                    "is_limit", u.claimed.contains(LocalDate.now() + "/" + id(t.get("id"))) ? 1 : 0, "create_time", now());
        }, "makemoney/overTask");
        on(r -> {
            User u = any(r);
            Map<String, Object> t = task(r);
            if (!done(u, t)) {
                throw new Fail(0, "任务未完成");
            }
            if (!u.claimed.add(LocalDate.now() + "/" + id(t.get("id")))) {
                throw new Fail(0, "奖励已领取");
            }
            u.beans += num(t.get("award"));
            u.beanLog.add(0, m("beans", num(t.get("award")), "info", t.get("name"), "type", 1, "createtime", now()));
            return m("task_id", num(t.get("id")), "user_id", u.id, "is_extra", r.i(0, "is_extra"));
        }, "makemoney/drawTask");
        on(r -> any(r).tasksReady(this) ? 1 : 0, "makemoney/isShowCouldGet");
        on(r -> {
            User u = any(r);
            return m("account_balance", "0.00", "beans_balance", u.beans, "is_sign", u.signDays.contains(LocalDate.now()) ? 1 : 0, "sign_in", streak(u),
                    "commenders", new ArrayList<>());
        }, "makemoney/index");
        on(r -> m("beans_balance", any(r).beans, "is_vip", 0), "makemoney/mybeans");
        on(r -> Main.page(any(r).beanLog, r), "makemoney/mybeansrecord");
        // Beans are not turned into money here, and no payout service exists: the balance stays 0.
        on(r -> m("account_balance", "0.00", "is_today_withdraw", 0, "read_day", any(r).readToday.size(), "is_open_library", 1, "is_hidden_activity", 1),
                "makemoney/mymoney");
        on(r -> Main.page(new ArrayList<>(), r), "makemoney/mymoneyrecord", "user/findUserFriend");
        on(r -> {
            throw new Fail(0, "提现服务不可用");
        }, "makemoney/mymoneywithdraw", "user/callBack");
        on(r -> {
            User u = any(r);
            if (u.signDays.contains(LocalDate.now())) {
                throw new Fail(0, "今天已经签到了");
            }
            u.signDays.add(LocalDate.now());
            // The day's beans of the streak (library "signBeans", the app's table), from the seventh day on the last.
            List<Object> beans = (List<Object>) lib.get("signBeans");
            int award = num(beans.get(Math.min(streak(u), beans.size()) - 1));
            u.beans += award;
            u.beanLog.add(0, m("beans", award, "info", "签到奖励", "type", 1, "createtime", now()));
            return String.valueOf(streak(u));
        }, "makemoney/add");
        on(r -> {
            throw new Fail(0, "暂无弹窗");
        }, "makemoney/startpopup");
        on(r -> any(r).claimed.contains("newbieGiftBag") ? "0" : "1", "makemoney/isNewbieGiftBagPopUp");
        on(r -> {
            User u = any(r);
            List<User> all = users.values().stream().filter(x -> !x.visitor && !x.writer).collect(Collectors.toList());
            List<Map<String, Object>> read = rank(all, x -> x.readSeconds / 60);
            // The money board ranks the balance makemoney/mymoney answers (0: no beans turn into money here).
            List<Map<String, Object>> money = rank(all, x -> 0);
            // The user's own entries; one not ranked (a visitor) has value 0 and no list_index (the app shows 999+).
            if (r.path.endsWith("currentUser")) {
                return m("userInfo", m("user_id", u.id, "nickname", u.name, "headimgurl", u.avatar, "phone", u.phone, "medal", u.medal),
                        "read", read.stream().filter(x -> u.id.equals(x.get("user_id"))).findFirst().orElse(m("user_id", u.id, "value", 0)),
                        "money", money.stream().filter(x -> u.id.equals(x.get("user_id"))).findFirst().orElse(m("user_id", u.id, "value", 0)));
            }
            return Main.page(r.i(0, "list_type", "type") == 1 ? money : read, r);
        }, "makemoney/currentUser", "makemoney/readAndMoneyList", "makemoney/previousList");
        on(r -> {
            List<Map<String, Object>> rows = snakes(books.stream().filter(b -> num(b.get("freeChapters")) >= 2), who(r));
            rows.forEach(v -> v.put("score", v.get("book_score") + "分")); // the box's row reads its score as text
            return Main.page(rows, r);
        }, "makemoney/librarybox");
        on(r -> {
            User u = any(r);
            List<Map<String, Object>> mine = medals(u).stream().filter(x -> num(x.get("is_finish")) == 1).collect(Collectors.toList());
            return m("user_id", u.id, "medal_num", mine.size(), "medal_list", mine,
                    "medal_wear", mine.stream().filter(x -> num(x.get("is_wear")) == 1).findFirst().orElse(null),
                    "medal_library", ((List<Map<String, Object>>) lib.get("medals")).stream().map(x -> x.get("series")).distinct().map(series -> {
                        List<Map<String, Object>> of = medals(u).stream().filter(x -> x.get("series").equals(series)).collect(Collectors.toList());
                        return m("id", series, "type_id", series, "medal_name", of.get(0).get("type_name"), "children_medal_num", of.size(),
                                "get_medal_num", of.stream().filter(x -> num(x.get("is_finish")) == 1).count(), "appMedalList", of);
                    }).collect(Collectors.toList()));
        }, "medal/myMedalInfo");
        on(r -> m("rows", medals(any(r)).stream().filter(x -> r.s("type_id", "typeId", "id", "categoryId").isEmpty() || id(x.get("series")).equals(r.s("type_id", "typeId", "id", "categoryId")))
                .collect(Collectors.toList())), "medal/categoryMedalInfo");
        on(r -> {
            User u = any(r);
            List<Map<String, Object>> fresh = medals(u).stream().filter(x -> num(x.get("is_finish")) == 1 && u.seenMedals.add(id(x.get("id"))))
                    .collect(Collectors.toList());
            return m("rows", fresh);
        }, "medal/getNewMedal");
        on(r -> {
            User u = any(r);
            String id = r.s("id", "medal_id", "medalId");
            if (medals(u).stream().noneMatch(x -> id(x.get("id")).equals(id) && num(x.get("is_finish")) == 1)) {
                throw new Fail(0, "尚未获得该勋章");
            }
            u.medal = id;
            return "success";
        }, "medal/wearMedal");
    }

    private Map<String, Object> task(Req r) {
        String id = r.s("task_id", "taskId", "id");
        return ((List<Map<String, Object>>) lib.get("tasks")).stream().filter(t -> id(t.get("id")).equals(id)).findFirst()
                .orElseThrow(() -> new Fail(0, "任务不存在"));
    }

    /** Whether the user did today what the task asks. */
    boolean done(User u, Map<String, Object> t) {
        String today = LocalDate.now().toString();
        switch (String.valueOf(t.get("check"))) {
            case "sign":
                return u.signDays.contains(LocalDate.now());
            case "read":
                return u.readToday.getOrDefault(LocalDate.now(), 0) >= 1800;
            case "comment":
                return comments.stream().anyMatch(c -> u.id.equals(c.get("userId")) && String.valueOf(c.get("createtime")).startsWith(today));
            default:
                return u.shared.contains(LocalDate.now());
        }
    }

    List<Map<String, Object>> tasksOf() {
        return (List<Map<String, Object>>) lib.get("tasks");
    }

    private static List<Map<String, Object>> rank(List<User> all, java.util.function.ToIntFunction<User> by) {
        List<User> sorted = all.stream().sorted(Comparator.comparingInt(x -> -by.applyAsInt(x))).collect(Collectors.toList());
        List<Map<String, Object>> out = new ArrayList<>();
        for (int i = 0; i < sorted.size(); i++) {
            User x = sorted.get(i);
            out.add(m("id", i + 1, "list_index", i + 1, "user_id", x.id, "value", by.applyAsInt(x),
                    "userInfo", m("user_id", x.id, "nickname", x.name, "headimgurl", x.avatar)));
        }
        return out;
    }

    /** Every medal with the user's progress in what its type counts: 1 minutes read, 2 posts published, 3 likes received, 4 tasks done. */
    private List<Map<String, Object>> medals(User u) {
        return ((List<Map<String, Object>>) lib.get("medals")).stream().map(x -> {
            int type = num(x.get("type_id"));
            int have = type == 1 ? u.readSeconds / 60 : type == 2 ? (int) dynamics.stream().filter(d -> u.id.equals(d.get("userId"))).count()
                    : type == 3 ? likes(u)
                    // tasks done: the task rewards taken (keys date/taskId), and today's tasks done whose reward waits
                    : (int) u.claimed.stream().filter(k -> k.matches("[\\d-]+/\\d+")).count() + (int) tasksOf().stream().filter(t -> done(u, t) && !u.claimed.contains(LocalDate.now() + "/" + id(t.get("id")))).count();
            Map<String, Object> v = new LinkedHashMap<>(x);
            v.put("finish_num", have);
            v.put("is_finish", have >= num(x.get("rule_num")) ? 1 : 0);
            v.put("is_wear", id(x.get("id")).equals(u.medal) ? 1 : 0);
            v.put("parent_id", x.get("series"));
            // The medal details show the rule as a user reads it.
            int n = num(x.get("rule_num"));
            v.put("rule", type == 1 ? "累计阅读" + n + "分钟" : type == 2 ? "发布" + n + "条动态" : type == 3 ? "获得" + n + "个赞" : "完成" + n + "个任务");
            return v;
        }).collect(Collectors.toList());
    }

    /** The likes a user received: on their space, comments, posts and illustrations. */
    private int likes(User u) {
        return u.spaceLikes.size() + comments.stream().filter(c -> u.id.equals(c.get("userId"))).mapToInt(c -> commentLikes.getOrDefault(c.get("id"), Set.of()).size()).sum()
                + java.util.stream.Stream.concat(dynamics.stream(), insets.stream()).filter(d -> u.id.equals(d.get("userId")))
                .mapToInt(d -> ((Set<?>) d.getOrDefault("likes", Set.of())).size()).sum();
    }

    /** The old book city (snake-case beans), the library home and the audio channel. */
    private void bookCity() {
        on(r -> {
            int site = r.i(1, "preferenceId", "site", "channelId");
            User u = who(r);
            List<Map<String, Object>> rows = new ArrayList<>();
            // Each block is drawn by its template type: 4, a titled row of four books whose 换一换 serves positions 4 to 6.
            for (Map<String, Object> mod : modules(site == 2 ? 7 : 6)) {
                rows.add(m("id", num(mod.get("id")), "title", mod.get("name"), "type", 4, "position_id", 4 + rows.size(), "is_show_change", 1, "change_type", 1,
                        "is_show_ad", 0, "info", snakes(moduleBooks(mod).stream().limit(4), u)));
            }
            return Main.page(rows, r);
        }, "bookmall/index");
        // The boys' (preferenceId 1) and girls' (2) tabs read card blocks: a titled card of its books (book_info), card type 4 with 换一换.
        on(r -> {
            User u = who(r);
            List<Map<String, Object>> cards = new ArrayList<>();
            for (Map<String, Object> mod : modules(r.i(1, "preferenceId") == 2 ? 7 : 6)) {
                cards.add(m("id", num(mod.get("id")), "title", mod.get("name"), "position_id", num(mod.get("id")), "card_type", 4, "is_change", 1,
                        "book_info", snakes(moduleBooks(mod).stream().limit(4), u)));
            }
            return Main.page(cards, r);
        }, "bookmall/preferenceclassify");
        on(r -> {
            Map<String, Object> pg = Main.page(snakes(books.stream().sorted(Comparator.comparing(b -> -num(b.get("id")))), who(r)), r);
            List<Object> rows = (List<Object>) pg.get("rows");
            pg.put("row_1", rows.subList(0, Math.min(2, rows.size())));
            pg.put("row_2", rows.subList(Math.min(2, rows.size()), rows.size()));
            return pg;
        }, "bookmall/newbookread");
        on(r -> {
            // The classify page sends its channel as category1 and its category as category2.
            int site = r.i(0, "preferenceId", "site", "category1");
            String cat = r.s("category2", "category_id", "categoryId", "highBookId");
            int process = r.i(-1, "writing_process", "writingProcess");
            int from = r.i(0, "start_word_count"), to = r.i(Integer.MAX_VALUE, "end_word_count");
            List<Map<String, Object>> hits = books.stream().filter(b -> (site == 0 || num(b.get("channel")) == site)
                    && (!r.path.endsWith("categorysearch") || cat.isEmpty() || id(b.get("category")).equals(cat))
                    && (process == -1 || num(b.get("finished")) == process)
                    && words(b) >= from && words(b) <= to && (!r.path.startsWith("audiobookmodule") || num(b.get("audio")) == 1)).collect(Collectors.toList());
            if (r.path.endsWith("change")) {
                java.util.Collections.rotate(hits, -changeTurn.merge(r.path, 1, Integer::sum));
            } else {
                hits.sort(Comparator.comparingDouble(b -> r.path.endsWith("recommendBookList") ? -((Number) b.get("score")).doubleValue() : -num(b.get("popular"))));
            }
            List<Map<String, Object>> rows = snakes(hits.stream(), who(r));
            // A ranking's row shows its score as text; rankings 13 to 15 read it as "value-unit".
            int position = r.i(0, "positionId", "position_id");
            if (r.path.endsWith("recommendBookList")) {
                rows.forEach(v -> v.put("score", v.get("book_score") + (position >= 13 && position <= 15 ? "-分" : "分")));
            }
            // The featured tab's 换一换 sends its position and turn but no size (pageSize 0): it gets a block's four books.
            if (r.path.equals("bookmall/change")) {
                return m("rows", rows.subList(0, Math.min(4, rows.size())));
            }
            // The audio channel's 换一换 adds 1 to the page on each tap: a page past the last wraps round, and 人气必听's size 0 gets four books.
            if (r.path.endsWith("popularityMustListener") || r.path.endsWith("thisweekrecommend")) {
                int size = r.i(0, "pageSize") > 0 ? r.i(0, "pageSize") : 4;
                return Main.page(rows, new Req(r.path, r.token, r.host, m("pageSize", size,
                        "pageNum", (Math.max(1, r.i(1, "pageNum")) - 1) % Math.max(1, (rows.size() + size - 1) / size) + 1)));
            }
            return Main.page(rows, r);
        }, "bookmall/change", "bookmall/categorysearch", "bookmall/recommendBookList", "bookmall/mustreadgoodbook", "bookmall/potentialforgood",
                "bookmall/highqualitybooksList", "audiobookmodule/giftwarerecommend", "audiobookmodule/popularityMustListener",
                "audiobookmodule/thisweekrecommend");
        on(r -> {
            int site = r.i(0, "preferenceId", "site");
            List<Map<String, Object>> rows = ((List<Map<String, Object>>) lib.get("categories")).stream().filter(c -> site == 0 || num(c.get("channel")) == site)
                    .map(c -> m("category_id", id(c.get("id")), "name", c.get("name"), "short_name", c.get("name"), "site", num(c.get("channel")),
                            "book_count", books.stream().filter(b -> id(b.get("category")).equals(id(c.get("id")))).count())).collect(Collectors.toList());
            return r.path.equals("booknest/getAllCategory") ? rows : Main.page(rows, r); // the preference screen reads a plain list
        }, "bookmall/cagegory", "bookmall/category2", "booknest/getAllCategory");
        on(r -> {
            // A curated list: the books of one module, as the old client names them.
            Map<String, Object> mod = ((List<Map<String, Object>>) lib.get("modules")).stream().filter(x -> id(x.get("id")).equals(r.s("highBookId", "id")))
                    .findFirst().orElse(((List<Map<String, Object>>) lib.get("modules")).get(0));
            List<Map<String, Object>> bs = moduleBooks(mod);
            return m("id", num(mod.get("id")), "title", mod.get("name"), "intro", mod.get("name"), "is_online", 1,
                    "is_join_book_rack", who(r) != null && who(r).lists.contains(id(mod.get("id"))) ? 1 : 0,
                    "book_ids", bs.stream().map(b -> id(b.get("id"))).collect(Collectors.joining(",")), "appBookList", snakes(bs.stream(), who(r)));
        }, "bookmall/highqualitybooks");
        on(r -> m("rows", ((List<Map<String, Object>>) lib.get("modules")).stream().map(mod -> m("id", num(mod.get("id")), "title", mod.get("name"),
                "book_ids", moduleBooks(mod).stream().map(b -> id(b.get("id"))).collect(Collectors.joining(",")))).collect(Collectors.toList())),
                "bookmall/recommendmenulist");
        // The old book city reads a {rows} page: jump_id the kind of page (1 reader, with "book,chapter,order"; 10 listen, with the book).
        on(r -> Main.page(banners().map(x -> {
            Map<String, Object> v = new LinkedHashMap<>(x);
            Map<String, Object> b = bannerBook(x);
            v.put("jump_id", x.get("jumpType"));
            v.put("jump_url", num(x.get("jumpType")) == 1 ? id(b.get("id")) + "," + contentId(b, 1) + ",1" : id(b.get("id")));
            v.put("jump_name", x.get("title"));
            v.put("img_url", "");
            return v;
        }).collect(Collectors.toList()), r), "bookmall/getbanner");
        // The library home and the cloud shelf's header read a plain list.
        on(r -> banners().map(x -> m("imgUrl", "", "jumpId", x.get("jumpType"), "jumpUrl", id(x.get("bookId")), "jumpName", x.get("title")))
                .collect(Collectors.toList()), "booknest/getAssignBanners");
        on(r -> banners().map(x -> m("id", x.get("id"), "bookId", x.get("bookId"), "recommendation", x.get("title"), "state", "1", "createTime", "2026-01-01 08:00:00",
                "appBook", bookView(bannerBook(x), who(r)))).collect(Collectors.toList()),
                "bookrack/selectBookRackBannerList");
        on(r -> m("jumpId", 0, "jumpUrl", "", "state", 2), "booknest/getAssignOpenRecommend");
        on(r -> {
            User u = who(r);
            int site = r.i(0, "preferenceId", "style", "site");
            List<Map<String, Object>> bs = books.stream().filter(b -> site == 0 || num(b.get("channel")) == site)
                    .filter(b -> r.s("categoryId").isEmpty() || id(b.get("category")).equals(r.s("categoryId"))).collect(Collectors.toList());
            if (r.path.endsWith("Change")) {
                java.util.Collections.rotate(bs, -changeTurn.merge(r.path, 1, Integer::sum));
                // A change asks for the next batch by page: the pages wrap round the library, so each holds a batch.
                int size = Math.max(1, r.i(10, "pageSize", "size", "limit")), from = (Math.max(1, r.i(1, "pageNum", "page")) - 1) * size;
                return bookViews(java.util.stream.IntStream.range(from, from + Math.min(size, bs.size())).mapToObj(k -> bs.get(k % bs.size()))
                        .collect(Collectors.toList()), u);
            }
            // The library home's clients read a plain list (one page of it), not a {rows} page.
            return Main.page(bookViews(bs, u), r).get("rows");
        }, "booknest/getBookRecommendInfo", "booknest/getBookRecommendPage", "booknest/getCategoryBookList", "bookrecommend/queryBookRecommentPagePlus",
                "bookrecommend/selectBookRecommendChange", "bookrecommend/selectBookRecommendPage");
        // The popular writers read a plain list (one page of it): each writer with the most popular work and as fans the users who shelved a work.
        // A tap opens the writer's home by userId: the user who holds that pen name, if one does (else none).
        on(r -> Main.page(books.stream().map(b -> (String) b.get("author")).distinct().map(a -> {
            List<Map<String, Object>> own = books.stream().filter(b -> a.equals(b.get("author"))).sorted(Comparator.comparingInt(b -> -num(b.get("popular"))))
                    .collect(Collectors.toList());
            Map<String, Object> v = m("authorName", a, "userName", a, "headimgurl", "", "bookId", id(own.get(0).get("id")), "bookTitle", own.get(0).get("title"),
                    "fansNum", users.values().stream().filter(u -> own.stream().anyMatch(b -> u.shelf.contains(id(b.get("id"))))).count(),
                    "bookList", bookViews(own, who(r)));
            User pen = penUser(own.get(0));
            if (pen != null) {
                v.put("userId", pen.id);
            }
            return v;
        }).collect(Collectors.toList()), r).get("rows"), "booknest/getAuthorRecommendInfo");
        on(r -> Main.page(insets.stream().map(a -> insetView(a, who(r))).collect(Collectors.toList()), r), "booknest/getInsetRecommendInfo");
        // The library's character list reads a bare list of the character pictures that the illustrations hold, of a hot tag
        // (bookwriter/getHotTags: a book's tags or its category name) or all of them (全部 sends no tags).
        on(r -> Main.page(insets.stream().filter(a -> r.s("tags").isEmpty() || java.util.stream.Stream.concat(
                books.stream().filter(b -> id(b.get("id")).equals(a.get("bookId"))).map(b -> category(b.get("category"))),
                users.values().stream().flatMap(x -> x.works.stream()).filter(w -> w.get("bookId").equals(a.get("bookId")))
                        .flatMap(w -> java.util.stream.Stream.concat(java.util.stream.Stream.of(category(w.get("categoryId"))), Arrays.stream(String.valueOf(w.get("tags")).split(","))))
        ).anyMatch(t -> t.trim().equals(r.s("tags")))).map(a -> insetView(a, who(r))).collect(Collectors.toList()), r).get("rows"), "booknest/getDynamicListByTag");
        // Topics are written by editors; none are on this server.
        on(r -> Main.page(new ArrayList<>(), r), "booknest/getSubjectList");
        on(r -> {
            User me = any(r);
            // Readers with the most books in common on their shelves.
            return Main.page(users.values().stream().filter(x -> x != me && !x.visitor && !x.writer)
                    .sorted(Comparator.comparingLong(x -> -x.shelf.stream().filter(me.shelf::contains).count()))
                    .map(this::userView).collect(Collectors.toList()), r);
        }, "booknest/userMatching");
        on(r -> {
            login(r).privacy = r.i(0, "isShow", "state", "type");
            return "success";
        }, "booknest/setPrivacySetting");
    }

    private List<Map<String, Object>> snakes(java.util.stream.Stream<Map<String, Object>> bs, User u) {
        return bs.map(b -> {
            Map<String, Object> v = bookSnake(b, u);
            v.put("category", m("category_id", id(b.get("category")), "name", category(b.get("category")), "short_name", category(b.get("category")),
                    "site", num(b.get("channel"))));
            return v;
        }).collect(Collectors.toList());
    }

    /** Profiles, author info, memberships (never paid here), rewards for reading, and what others read. */
    private void rest() {
        on(r -> m("phone", login(r).phone), "user/getUserPhone");
        on(r -> users.values().stream().filter(x -> x.name.equals(r.s("userName"))).findFirst().map(this::userView)
                .orElseThrow(() -> new Fail(0, "用户不存在")), "userInfo/getUserInfoByUsername");
        on(r -> {
            User u = any(r);
            if (r.path.endsWith("updateUserHobby")) {
                u.hobby = r.s("readHobby", "categoryIds");
                return m("readHobby", u.hobby, "categoryIds", u.hobby);
            }
            // The categories, each with whether the user likes it.
            List<String> liked = Arrays.asList(u.hobby.split(","));
            return ((List<Map<String, Object>>) lib.get("categories")).stream()
                    .map(c -> m("categoryId", num(c.get("id")), "name", c.get("name"), "like", liked.contains(id(c.get("id")))))
                    .collect(Collectors.toList());
        }, "userInfo/getUserReadHobby", "userInfo/updateUserHobby");
        on(r -> {
            User u = login(r);
            if (!r.path.endsWith("getAuthorInfo")) {
                r.p.forEach((k, v) -> {
                    if (!k.equals("userId") && v instanceof String) {
                        u.author.put(k, v);
                    }
                });
            }
            Map<String, Object> v = new LinkedHashMap<>(u.author);
            v.put("userId", u.id);
            v.putIfAbsent("penName", u.name);
            return v;
        }, "userInfo/getAuthorInfo", "userInfo/saveAuthorInfo", "userInfo/updateAuthorInfo");
        on(r -> m("isNewUser", any(r).orders.isEmpty() && any(r).signDays.isEmpty() ? 1 : 0), "jump/selectNewUserPower");
        // The new-user gift: the coins of its day (library "giftCoins", as the app reports them), once. Its pop-up (isPopup 1)
        // shows once to a user who has not taken it, in the seven days from sign-up; states is the day of those (0 the first,
        // 2 from the third on).
        on(r -> {
            User u = any(r);
            long day = java.time.temporal.ChronoUnit.DAYS.between(u.created, LocalDateTime.now());
            return m("isPopup", !u.giftTaken && day < 7 && u.claimed.add("giftBag/popup") ? 1 : 0, "states", (int) Math.min(day, 2));
        }, "userNovice/giftBag");
        on(r -> {
            User u = login(r);
            if (u.giftTaken) {
                throw new Fail(0, "已经领取过了");
            }
            u.giftTaken = true;
            List<Object> coins = (List<Object>) lib.get("giftCoins");
            int gift = num(coins.get((int) Math.min(java.time.temporal.ChronoUnit.DAYS.between(u.created, LocalDateTime.now()), coins.size() - 1)));
            u.coins += gift;
            u.coinLog.add(m("id", ids.incrementAndGet(), "type", 1, "amount", gift, "title", "新人礼包", "createTime", now()));
            return String.valueOf(gift);
        }, "userNovice/getGiftBag");
        // The make-money tab's 新人红包: 2000 gold beans (as MakeMoneyFragment reports them), once, with a type 5 bean record.
        on(r -> {
            User u = login(r);
            if (!u.claimed.add("newbieGiftBag")) {
                throw new Fail(0, "已经领取过了");
            }
            u.beans += 2000;
            u.beanLog.add(0, m("beans", 2000, "info", "新人礼包", "type", 5, "createtime", now()));
            return "2000";
        }, "makemoney/getNewbieGiftBag");
        on(r -> {
            User u = any(r);
            int days = r.i(0, "dayNum", "counts");
            if (streak(u) < days || days <= 0) {
                throw new Fail(0, "连续签到天数不足");
            }
            if (!u.signAwards.add(LocalDate.now().minusDays(streak(u) - 1) + "/" + days)) {
                throw new Fail(0, "已经领取过了");
            }
            u.coins += days * 10;
            u.coinLog.add(m("id", ids.incrementAndGet(), "type", 1, "amount", days * 10, "title", "连续签到奖励", "createTime", now()));
            return String.valueOf(days * 10);
        }, "sign/getUserSignAward");
        // Reading rewards: the half-hour steps of today's reading (the reader's reports and readTime/save).
        on(r -> {
            int secs = any(r).readToday.getOrDefault(LocalDate.now(), 0);
            List<Map<String, Object>> steps = new ArrayList<>();
            for (int i = 1; i <= 3; i++) {
                boolean got = any(r).claimed.contains(LocalDate.now() + "/read/" + i);
                steps.add(m("id", i, "sort", i, "readTime", i * 30, "rewardType", 1, "rewardCount", 10, "isGet", secs >= i * 1800 ? 1 : 0,
                        "rewardState", got ? 3 : secs >= i * 1800 ? 2 : 1));
            }
            return steps;
        }, "readReward/list");
        on(r -> {
            int secs = any(r).readToday.getOrDefault(LocalDate.now(), 0);
            int sort = r.i(r.i(1, "id"), "sort");
            if (secs < sort * 1800) {
                throw new Fail(0, "阅读时长不足");
            }
            if (!any(r).claimed.add(LocalDate.now() + "/read/" + sort)) {
                throw new Fail(0, "已经领取过了");
            }
            any(r).coins += 10;
            any(r).coinLog.add(m("id", ids.incrementAndGet(), "type", 1, "amount", 10, "title", "阅读奖励", "createTime", now()));
            return m("rewardType", 1, "rewardCount", 10);
        }, "readReward/receive");
        // The VIP bundles as UserVipCenterBean reads them; the first is preselected (flag 1).
        on(r -> ((List<Map<String, Object>>) lib.get("vips")).stream().map(v -> {
            Map<String, Object> x = new LinkedHashMap<>(v);
            x.put("vipId", num(v.get("id")));
            x.put("vipName", v.get("name"));
            x.put("price", String.valueOf(v.get("money")));
            x.put("originalPrice", String.valueOf(v.get("money")));
            x.put("vipType", r.path.endsWith("Premium") ? 2 : 1);
            x.put("flag", v == ((List<?>) lib.get("vips")).get(0) ? 1 : 0);
            return x;
        }).collect(Collectors.toList()), "recharge/getVipPlus", "recharge/getVipPremium");
        // The user's membership (UserMyVipInfoBean): never bought here.
        on(r -> m("userName", any(r).name, "headimgurl", any(r).avatar, "isVip", 0, "dueTime", ""), "userInfo/getVipPlus", "userInfo/getVipPremium");
        on(r -> m("isVip", 0, "is_vip", 0, "vipDueTime", "", "account_balance", who(r) == null ? 0 : who(r).coins,
                "viplist", ((List<Map<String, Object>>) lib.get("vips")).stream().map(v -> m("id", v.get("id"), "vip_type", num(v.get("days")) > 90 ? 3 : 1,
                        "user_type", 1, "original_price", v.get("money"), "present_price", v.get("money"))).collect(Collectors.toList())), "user/userVipInfoPage");
        // The coin offer (library "coinOffer") for users who never paid; no lucky-draw offer runs on this server.
        on(r -> {
            Map<String, Object> o = (Map<String, Object>) lib.get("coinOffer");
            if (paid(any(r))) {
                throw new Fail(0, "活动已结束");
            }
            return m("id", id(o.get("id")), "coin", String.valueOf(o.get("coin")), "giveCoin", String.valueOf(o.get("give")),
                    "price", String.valueOf(o.get("money")), "linePrice", String.valueOf(o.get("linePrice")));
        }, "recharge/coinDiscount");
        on(r -> m("isShow", 0, "countdown", 0, "list", new ArrayList<>()), "recharge/coinRandom", "payment/countdown");
        // Auto-renewal, PayPal, small-change payment and withdrawals are services that report nothing here.
        on(r -> m("isSign", 0, "signState", 0), "cyclePay/signInfo", "cyclePay/checkSign");
        on(r -> {
            throw new Fail(0, "支付服务不可用");
        }, "cyclePay/pageSign", "cyclePay/unSign", "cyclePay/cycleOrder", "payment/payPalNotify", "openvip/openvip", "openvip/openvipcode",
                "userSettings/unbindUserInfo");
        // Cash-out: the amounts offered (library "withdrawals"); an amount within the balance goes to the bound
        // WeChat or Alipay account, and as none can be bound here the answer is state 0 (not bound).
        on(r -> ((List<Object>) lib.get("withdrawals")).stream().map(x -> m("price", String.valueOf(num(x)), "isCheck", false)).collect(Collectors.toList()),
                "withdrawal/configList");
        on(r -> {
            User u = login(r);
            double rmb = Double.parseDouble(r.s("rmb").isEmpty() ? "0" : r.s("rmb"));
            if (rmb <= 0 || rmb > u.coins) {
                throw new Fail(0, "余额不足");
            }
            return m("state", 0, "orderId", "", "totalFee", r.s("rmb"));
        }, "userAccount/userRmbExtract");
        // The tips the user received (of the date's year if one is sent), each with its income: what the tipper paid.
        // They are also the money balance's movements (getUserBalanceDetails), as type 5 (income) with that money; a
        // withdrawal would be type 3, but none goes through here.
        on(r -> {
            User u = login(r);
            return Main.page(rewards.stream().filter(g -> u.id.equals(g.get("authorId")) && inYear(g, r))
                    .map(g -> { Map<String, Object> y = new LinkedHashMap<>(g); y.put("incomeMoney", String.valueOf(-num(g.get("amount"))));
                        y.put("money", y.get("incomeMoney")); y.put("type", 5); return y; })
                    .collect(Collectors.toList()), r);
        }, "incomeConsume/incomePage", "incomeConsume/getUserIncomeListByDate", "incomeConsume/getUserBalanceDetails");
        on(r -> {
            String id = id(book(r).get("id"));
            List<Map<String, Object>> readers = users.values().stream().filter(x -> x.records.containsKey(id))
                    .map(x -> m("userId", x.id, "userName", x.name, "headimgurl", x.avatar)).collect(Collectors.toList());
            return m("num", readers.size(), "list", readers);
        }, "book/beingLook");
        on(r -> insets.stream().filter(a -> r.s("bookId").equals(a.get("bookId")) && a.get("roleName") != null).map(a -> a.get("roleName")).distinct()
                .collect(Collectors.toList()), "bookInfo/getRoleNameByBookId");
        on(r -> {
            Map<String, Object> b = book(r);
            int sort = sortOf(b, r);
            if (!bought(who(r), b, sort)) {
                throw new Fail(0, "请先解锁本章");
            }
            return m("content_id", contentId(b, sort), "content", chapters(b).get(sort - 1).get("text"));
        }, "airead/chapterInfo");
        on(r -> {
            User u = any(r);
            u.adViews++;
            return "success";
        }, "ad/saveAdRecord");
        // No ads are served: every ad count and pattern is 0. The audio player counts a book's first audio_free_ad_num - 1
        // chapters free (as far as the audio books' free chapters reach; a book's own paid ones are still refused by
        // audio/audiosource), unlocks none by an ad (audio_chapter_unlock_num the same) and asks for VIP past them.
        on(r -> {
            int free = books.stream().filter(b -> num(b.get("audio")) == 1).mapToInt(b -> num(b.get("freeChapters"))).max().orElse(0);
            return m("ad_pattern", 0, "ad_chapter_unlock_num", 0, "read_page_ad_num", 0, "splash_home_ad_seconds", 0, "book_mall_recommend", 1,
                    "audio_free_ad_num", free + 1, "audio_chapter_unlock_num", free + 1, "audio_chapter_ad_free_num", 0);
        }, "appConfig/serverAppConfig");
        // The book nest's comments on books: a space's (current_user_id, its owner), or everyone's (the hot list sends it empty),
        // each with its book (bookInfo) and comment_type 1 for a paragraph's, 2 for a book review (the app's parser reads
        // commentType into the same field).
        on(r -> {
            User me = who(r);
            String owner = r.s("current_user_id");
            List<Map<String, Object>> mine = comments.stream().filter(c -> owner.isEmpty() || owner.equals(c.get("userId")))
                    .filter(c -> "0".equals(c.get("parentId")) && !"0".equals(c.get("bookId"))).map(c -> nestNames(commentView(c, me))).collect(Collectors.toList());
            mine.forEach(v -> v.putAll(m("bookInfo", nestBook(books.stream().filter(b -> id(b.get("id")).equals(v.get("bookId"))).findFirst().get(), me),
                    "comment_type", "".equals(v.get("paragraph")) ? 2 : 1, "commentType", "".equals(v.get("paragraph")) ? 2 : 1)));
            return Main.page(mine, r);
        }, "booknest/nestDynamic");
        // A space's events (current_id, its owner), newest first: 1 a follower, 2 a like on the owner's comment,
        // 4 the owner's comment, 5 whom the owner follows; the others' times are those of the messages the stand-in sent.
        on(r -> {
            User owner = users.get(r.s("current_id"));
            if (owner == null) {
                throw new Fail(0, "用户不存在");
            }
            List<Map<String, Object>> events = new ArrayList<>();
            users.values().stream().filter(x -> x.follows.contains(owner.id)).forEach(x -> events.add(spaceEvent(1, x, sentAt(owner, x, 3, null))));
            comments.stream().filter(c -> owner.id.equals(c.get("userId"))).forEach(c -> {
                events.add(spaceEvent(4, null, (String) c.get("createtime")));
                commentLikes.getOrDefault(c.get("id"), Set.of()).stream().filter(id -> !id.equals(owner.id))
                        .forEach(id -> events.add(spaceEvent(2, users.get(id), sentAt(owner, users.get(id), 1, c.get("id")))));
            });
            owner.follows.forEach(id -> events.add(spaceEvent(5, users.get(id), sentAt(users.get(id), owner, 3, null))));
            events.sort((a, b) -> String.valueOf(b.get("createtime")).compareTo(String.valueOf(a.get("createtime"))));
            return Main.page(events, r);
        }, "booknest/userSpaceDynamics");
        on(r -> {
            Map<String, Object> b = book(r);
            return bookView(b, who(r));
        }, "bookread/findBookUpdate");
    }

    /** A book as the book nest's rows read it (BookInfoBean): book_type 1 is an audio book, which opens the player. */
    private Map<String, Object> nestBook(Map<String, Object> b, User u) {
        Map<String, Object> v = bookView(b, u);
        return m("id", v.get("bookId"), "book_id", v.get("bookId"), "book_title", v.get("bookTitle"), "author_name", v.get("authorName"), "cover_url", "",
                "book_intro", v.get("bookIntro"), "writing_process", v.get("writingProcess"), "word_count", v.get("wordCount"), "chapter_count", v.get("chapterCount"),
                "category_id_2_info", m("name", v.get("categoryName")), "book_type", num(b.get("audio")) == 1 ? 1 : 0);
    }

    /** One event of a space's list; who is the other user (none for the owner's own comment). */
    private Map<String, Object> spaceEvent(int type, User who, String time) {
        return m("type", type, "info", type == 4 ? "发表了一条评论" : "", "createtime", time, "convert_createtime", time.length() < 16 ? time : time.substring(5, 16),
                "current_user", who == null ? null : m("user_id", num(who.id), "nickname", who.name));
    }

    /** When the stand-in told `to` of `from`'s act (a message of that type, about that comment if named), else "". */
    private String sentAt(User to, User from, int type, Object comment) {
        return to.inbox.stream().filter(x -> from.id.equals(x.get("userId")) && num(x.get("message_type")) == type && (comment == null || comment.equals(x.get("comment_id"))))
                .map(x -> (String) x.get("create_time")).findFirst().orElse("");
    }

    /** Gifts to authors and posts, illustrations with their comments, the FAQ and review drafts. */
    private void community() {
        // Each gift also in the names the tip sheets read (MainRewardDialogBean: propName, costCoin).
        on(r -> Main.page(((List<Map<String, Object>>) lib.get("gifts")).stream().map(g -> {
            Map<String, Object> v = new LinkedHashMap<>(g);
            v.put("propName", g.get("name"));
            v.put("costCoin", num(g.get("price")));
            return v;
        }).collect(Collectors.toList()), r), "givereward/getAllGiveReward");
        on(r -> {
            User u = login(r);
            Map<String, Object> gift = ((List<Map<String, Object>>) lib.get("gifts")).stream().filter(g -> id(g.get("propId")).equals(r.s("propId")))
                    .findFirst().orElseThrow(() -> new Fail(0, "礼物不存在"));
            int n = Math.max(1, r.i(1, "num"));
            int cost = num(gift.get("price")) * n;
            if (u.coins < cost) {
                throw new Fail(0, "书币不足");
            }
            u.coins -= cost;
            Map<String, Object> g = m("rewardId", String.valueOf(ids.incrementAndGet()), "userId", u.id, "userName", u.name, "headimgurl", u.avatar,
                    "classId", r.s("classId"), "classType", r.i(1, "classType"), "authorId", r.s("authorId", "rewardUid"), "propId", gift.get("propId"),
                    "propName", gift.get("name"), "num", n, "amount", -cost, "title", "打赏" + gift.get("name"), "createTime", now());
            rewards.add(0, g);
            u.coinLog.add(g);
            tell(r.s("authorId", "rewardUid"), u, 4, "送出" + gift.get("name") + "×" + n, "", g);
            return m("coinBalance", u.coins, "rewardId", g.get("rewardId"));
        }, "givereward/saveGiveReward");
        // A post's tippers as its reward list reads them: the giver, the count, the receiver's name and the likes.
        on(r -> { User me = who(r); return Main.page(rewards.stream().filter(g -> g.get("classId").equals(r.s("classId")) && num(g.get("classType")) == r.i(1, "classType"))
                .map(g -> { Map<String, Object> y = new LinkedHashMap<>(g); Set<String> likes = (Set<String>) g.getOrDefault("likes", new LinkedHashSet<String>());
                    User to = users.get(String.valueOf(g.get("authorId")));
                    y.put("giveUserInfo", m("userId", g.get("userId"), "userName", g.get("userName"), "headimgurl", g.get("headimgurl")));
                    y.put("giveNum", g.get("num")); y.put("gainUserName", to == null ? "" : to.name); y.put("totalLikeNum", likes.size());
                    y.put("isLike", me != null && likes.contains(me.id) ? 1 : 0); y.remove("likes"); return y; })
                .collect(Collectors.toList()), r); }, "givereward/getClassRewardCount");
        // The wallet's tip records read each row's remark and money, as the coin records give them.
        on(r -> Main.page(rewards.stream().filter(g -> g.get("userId").equals(login(r).id))
                .map(g -> { Map<String, Object> y = new LinkedHashMap<>(g); y.put("money", g.get("amount")); y.put("remark", g.get("title")); return y; })
                .collect(Collectors.toList()), r), "givereward/getUserGiveReward");
        on(r -> {
            User u = login(r);
            Map<String, Object> g = rewards.stream().filter(x -> x.get("rewardId").equals(r.s("rewardId"))).findFirst().orElseThrow(() -> new Fail(0, "打赏不存在"));
            Set<String> likes = (Set<String>) g.computeIfAbsent("likes", k -> new LinkedHashSet<String>());
            if (!likes.add(u.id)) {
                likes.remove(u.id);
            }
            return m("isLike", likes.contains(u.id) ? 1 : 0, "likeNum", likes.size());
        }, "givereward/addRewardLike");
        on(r -> {
            User u = login(r);
            Map<String, Object> a = r.path.endsWith("updateInsetInfo") ? inset(r)
                    : m("insetId", String.valueOf(ids.incrementAndGet()), "userId", u.id, "createtime", now(), "likes", new LinkedHashSet<String>());
            if (!u.id.equals(a.get("userId"))) {
                throw new Fail(0, "只能修改自己的插画");
            }
            if (r.s("insetUrl").isEmpty() && a.get("insetUrl") == null) {
                throw new Fail(0, "请上传插画");
            }
            for (String k : new String[]{"insetUrl", "insetTitle", "insetIntro", "roleName", "roleLabel", "bookId", "bookTitle", "type"}) {
                if (!r.s(k).isEmpty()) {
                    a.put(k, r.s(k));
                }
            }
            if (!insets.contains(a)) {
                insets.add(0, a);
            }
            return insetView(a, u);
        }, "studio/saveInsetInfo", "studio/updateInsetInfo");
        // A book's illustration grid asks bookInfo/insetDetails with its bookId (and a roleName to narrow it) and no insetId: a list of them.
        on(r -> !r.path.startsWith("bookInfo") || !r.s("insetId").isEmpty() ? insetView(inset(r), who(r))
                : insets.stream().filter(a -> r.s("bookId").equals(a.get("bookId")) && (r.s("roleName").isEmpty() || r.s("roleName").equals(a.get("roleName"))))
                .map(a -> insetView(a, who(r))).collect(Collectors.toList()), "studio/insetDetails", "bookInfo/insetDetails");
        on(r -> {
            User me = who(r);
            boolean follow = r.path.endsWith("AttentionList");
            // A user's works: the home page's tab asks for the one it shows (other_user_id), "my works" for the caller's;
            // a published work has passed (state 2), as the work list's status reads it.
            String owner = !r.path.startsWith("bookwriter") ? "" : r.s("other_user_id").isEmpty() ? login(r).id : r.s("other_user_id");
            return Main.page(insets.stream().filter(a -> !follow || me != null && me.follows.contains(a.get("userId")))
                    .filter(a -> owner.isEmpty() || owner.equals(a.get("userId"))).map(a -> { Map<String, Object> v = insetView(a, me); v.putIfAbsent("state", 2); return v; })
                    .collect(Collectors.toList()), r);
        }, "studio/getInsetList", "studio/getInsetAttentionList", "bookwriter/getInsetProductionList");
        on(r -> {
            User u = login(r);
            Map<String, Object> a = inset(r);
            Set<String> likes = (Set<String>) a.get("likes");
            if (likes.add(u.id)) {
                tell((String) a.get("userId"), u, 1, "赞了你的插画", String.valueOf(a.get("insetTitle")), a);
            } else {
                likes.remove(u.id);
            }
            return m("isLike", likes.contains(u.id) ? 1 : 0, "likeNum", likes.size());
        }, "studio/addInsetlike");
        on(r -> {
            User u = login(r);
            Map<String, Object> a = inset(r);
            if (!u.id.equals(a.get("userId"))) {
                throw new Fail(0, "只能删除自己的插画");
            }
            insets.remove(a);
            return "success";
        }, "studio/deleteInsetInfo");
        on(r -> {
            User u = login(r);
            Map<String, Object> a = inset(r);
            if (r.s("content").isEmpty()) {
                throw new Fail(0, "评论内容不能为空");
            }
            // The comment bean reads parentId as a number: 0 for a comment on the illustration itself.
            String parent = r.s("parent_id").isEmpty() ? "0" : r.s("parent_id");
            Map<String, Object> c = m("commentId", String.valueOf(ids.incrementAndGet()), "id", String.valueOf(ids.get()), "insetId", a.get("insetId"),
                    "content", r.s("content"), "parentId", parent, "userId", u.id, "userName", u.name, "headimgurl", u.avatar,
                    "userInfo", m("userId", u.id, "userName", u.name, "headimgurl", u.avatar), "createtime", now(), "convertCreatetime", "刚刚");
            insetComments.add(0, c);
            tell(parent.equals("0") ? (String) a.get("userId") : insetComments.stream().filter(x -> x.get("commentId").equals(parent))
                    .map(x -> (String) x.get("userId")).findFirst().orElse(""), u, 2, r.s("content"), String.valueOf(a.get("insetTitle")), c);
            return c;
        }, "insetcomment/addInsetComment");
        on(r -> {
            String parent = r.s("parent_id", "comment_id", "commentId");
            boolean replies = r.path.endsWith("ReplyComment");
            String inset = r.s("insetId");
            return Main.page(insetComments.stream().filter(c -> replies ? parent.equals(c.get("parentId")) : inset.equals(c.get("insetId")) && "0".equals(c.get("parentId")))
                    .map(c -> {
                        Map<String, Object> v = new LinkedHashMap<>(c);
                        long n = insetComments.stream().filter(x -> c.get("commentId").equals(x.get("parentId"))).count();
                        v.put("replyNum", n);
                        v.put("isMore", n > 0 ? 1 : 0);
                        return v;
                    }).collect(Collectors.toList()), r);
        }, "insetcomment/insetCommentList", "insetcomment/findInsetReplyComment");
        on(r -> {
            User u = login(r);
            String id = r.s("commentId");
            if (!insetComments.removeIf(c -> c.get("commentId").equals(id) && u.id.equals(c.get("userId")))) {
                throw new Fail(0, "评论不存在");
            }
            insetComments.removeIf(c -> id.equals(c.get("parentId")));
            return "success";
        }, "insetcomment/deleteInsetComment");
        on(r -> Main.page(((List<Map<String, Object>>) lib.get("faq")).stream().map(c -> m("id", c.get("id"), "name", c.get("name"))).collect(Collectors.toList()), r),
                "question/commonQuestion");
        on(r -> Main.page(((List<Map<String, Object>>) lib.get("faq")).stream().filter(c -> r.s("id", "categoryId", "type").isEmpty()
                || id(c.get("id")).equals(r.s("id", "categoryId", "type"))).flatMap(c -> ((List<Map<String, Object>>) c.get("questions")).stream())
                .map(q -> m("id", q.get("id"), "title", q.get("title"), "content", q.get("content"), "question", q.get("title"), "reply", q.get("content")))
                .collect(Collectors.toList()), r),
                "question/questionInfoList");
        on(r -> any(r).orders.stream().anyMatch(o -> num(o.get("state")) == 1) ? 1 : 0, "question/isCanSendVipFeedback");
        on(r -> {
            User u = login(r);
            String text = r.s("content", "commentContent");
            u.nestDraft = m("bookId", r.s("bookId", "book_id"), "title", r.s("title"), "content", text, "editTime", now());
            return "success";
        }, "booknest/saveBookCommentDraft");
        on(r -> {
            User u = login(r);
            if (u.nestDraft == null) {
                throw new Fail(0, "暂无草稿");
            }
            return u.nestDraft;
        }, "booknest/getBookCommentDraft");
    }

    private Map<String, Object> inset(Req r) {
        String id = r.s("insetId", "id");
        return insets.stream().filter(a -> a.get("insetId").equals(id)).findFirst().orElseThrow(() -> new Fail(0, "插画不存在"));
    }

    private Map<String, Object> insetView(Map<String, Object> a, User me) {
        Map<String, Object> v = new LinkedHashMap<>(a);
        Set<String> likes = (Set<String>) v.remove("likes");
        User author = users.get(a.get("userId"));
        v.put("likeNum", likes.size());
        v.put("isLike", me != null && likes.contains(me.id));
        v.put("commentNum", insetComments.stream().filter(c -> a.get("insetId").equals(c.get("insetId"))).count());
        v.put("userName", author == null ? "" : author.name);
        v.put("headimgurl", author == null ? "" : author.avatar);
        v.put("isFollow", me != null && me.follows.contains(a.get("userId")) ? 1 : 0);
        v.put("userInfo", m("userId", a.get("userId"), "userName", v.get("userName"), "headimgurl", v.get("headimgurl")));
        return v;
    }

    /** An author's works, their volumes, chapter drafts and chapters sent for review. */
    private void writing() {
        on(r -> {
            User u = login(r);
            String title = r.s("bookTitle");
            if (title.isEmpty()) {
                throw new Fail(0, "请填写书名");
            }
            Map<String, Object> w = r.path.endsWith("updateBookInfo") ? work(u, r)
                    : m("bookId", "w" + ids.incrementAndGet(), "authorName", u.name, "state", 0, "createTime", now(), "tags", "",
                    "volumes", new ArrayList<>(List.of(m("volumeId", ids.incrementAndGet(), "volumeTitle", "第一卷", "number", 1))), "chapters", new ArrayList<>());
            w.put("checkBookId", w.get("bookId"));
            for (String k : new String[]{"bookTitle", "bookIntro", "categoryId", "coverUrl", "plotlabel", "bookState"}) {
                if (!r.s(k).isEmpty()) {
                    w.put(k, r.s(k));
                }
            }
            if (!u.works.contains(w)) {
                u.works.add(0, w);
            }
            return workView(w);
        }, "bookwriter/addBookInfo", "bookwriter/updateBookInfo");
        on(r -> Main.page((r.s("other_user_id").isEmpty() ? login(r) : users.get(r.s("other_user_id"))).works.stream().map(this::workView).collect(Collectors.toList()), r),
                "bookwriter/getBookProductionList", "bookwriter/getBookCheckList");
        on(r -> workView(work(login(r), r)), "bookwriter/findBookInfo");
        on(r -> {
            Map<String, Object> w = work(login(r), r);
            w.put("tags", r.s("tagName"));
            return m("tagName", w.get("tags"), "bookId", w.get("bookId"));
        }, "bookwriter/saveTags");
        on(r -> {
            Map<String, Integer> count = new LinkedHashMap<>();
            users.values().forEach(x -> x.works.forEach(w -> Arrays.stream(String.valueOf(w.get("tags")).split(",")).filter(t -> !t.isBlank())
                    .forEach(t -> count.merge(t.trim(), 1, Integer::sum))));
            ((List<Map<String, Object>>) lib.get("categories")).forEach(c -> count.putIfAbsent((String) c.get("name"), 0));
            return count.entrySet().stream().sorted((a, b) -> b.getValue() - a.getValue()).map(Map.Entry::getKey)
                    .collect(Collectors.toList());
        }, "bookwriter/getHotTags");
        on(r -> {
            // A volume is deleted by its id alone (the app sends no book id): the work is the one that holds it.
            User u = login(r);
            Map<String, Object> w = !r.path.endsWith("delBookVolume") ? work(u, r) : u.works.stream().filter(x -> ((List<Map<String, Object>>) x.get("volumes"))
                    .stream().anyMatch(v -> id(v.get("volumeId")).equals(r.s("volumeId")))).findFirst().orElseThrow(() -> new Fail(0, "分卷不存在"));
            List<Map<String, Object>> vols = (List<Map<String, Object>>) w.get("volumes");
            if (r.path.endsWith("addBookVolume")) {
                vols.add(m("volumeId", ids.incrementAndGet(), "volumeTitle", r.s("volumeTitle", "title").isEmpty() ? "第" + (vols.size() + 1) + "卷"
                        : r.s("volumeTitle", "title"), "number", vols.size() + 1));
            } else if (r.path.endsWith("delBookVolume") && !vols.removeIf(v -> id(v.get("volumeId")).equals(r.s("volumeId")))) {
                throw new Fail(0, "分卷不存在");
            }
            // The volume picker reads isNullChapter (1 once a chapter is in the volume) and, with orderBy 1, the newest volume first.
            List<Map<String, Object>> chs = (List<Map<String, Object>>) w.get("chapters"), view = new ArrayList<>();
            for (Map<String, Object> v : vols) {
                Map<String, Object> x = new LinkedHashMap<>(v);
                x.put("isNullChapter", chs.stream().anyMatch(c -> id(c.get("volumeId")).equals(id(v.get("volumeId")))) ? 1 : 0);
                view.add(r.i(0, "orderBy") == 1 ? 0 : view.size(), x);
            }
            return view;
        }, "bookwriter/selectBookVolume", "bookwriter/addBookVolume", "bookwriter/delBookVolume");
        on(r -> {
            User u = login(r);
            String id = r.s("draftId");
            Map<String, Object> d = id.isEmpty() ? null : u.drafts.get(id);
            if (d == null) {
                Map<String, Object> w = work(u, r);
                d = m("draftId", "d" + ids.incrementAndGet(), "bookId", w.get("bookId"), "checkBookId", w.get("bookId"));
            }
            d.put("title", r.s("title", "chapterTitle"));
            d.put("content", r.s("content"));
            d.put("volumeId", r.s("volumeId"));
            d.put("contentType", r.i(0, "contentType"));
            d.put("wordsCount", r.i(r.s("content").length(), "wordsCount"));
            d.put("editTime", now());
            u.drafts.put((String) d.get("draftId"), d);
            return d;
        }, "bookwriter/addChapterDraft");
        on(r -> {
            User u = login(r);
            String book = String.valueOf(work(u, r).get("bookId"));
            // The chapter lists (ChapterCheckListBean) read a list, the draft's id as id.
            return u.drafts.values().stream().filter(d -> d.get("bookId").equals(book)).map(d -> {
                Map<String, Object> v = new LinkedHashMap<>(d);
                v.put("id", d.get("draftId"));
                return v;
            }).collect(Collectors.toList());
        }, "bookwriter/chapterDraftList");
        on(r -> {
            Map<String, Object> d = login(r).drafts.get(r.s("draftId"));
            if (d == null) {
                throw new Fail(0, "草稿不存在");
            }
            return d;
        }, "bookwriter/selectChapterDraft");
        on(r -> {
            if (login(r).drafts.remove(r.s("draftId")) == null) {
                throw new Fail(0, "草稿不存在");
            }
            return "success";
        }, "bookwriter/deleteChapterDraft");
        on(r -> {
            User u = login(r);
            Map<String, Object> w = work(u, r);
            Map<String, Object> d = u.drafts.remove(r.s("draftId"));
            String title = d != null ? (String) d.get("title") : r.s("title");
            if (title == null || title.isEmpty()) {
                throw new Fail(0, "请填写章节标题");
            }
            List<Map<String, Object>> chs = (List<Map<String, Object>>) w.get("chapters");
            // Chapters wait for review (state 1, which the chapter lists show as 审核中): no reviewer works on this server, so they stay so.
            Map<String, Object> c = m("checkContentId", "c" + ids.incrementAndGet(), "bookId", w.get("bookId"), "title", title,
                    "content", d != null ? d.get("content") : r.s("content"), "volumeId", d != null ? d.get("volumeId") : r.s("volumeId"),
                    "contentType", r.i(0, "contentType"), "sort", chs.size() + 1, "state", 1, "createTime", now(),
                    "wordsCount", r.i(d != null ? num(d.get("wordsCount")) : r.s("content").length(), "wordsCount"));
            chs.add(c);
            // A work not yet submitted (state 0, which the works list opens as a new work) is under review once it has a chapter.
            if (num(w.get("state")) == 0) {
                w.put("state", 1);
            }
            return c;
        }, "bookwriter/addChapterCheck");
        on(r -> {
            List<Map<String, Object>> chs = (List<Map<String, Object>>) work(login(r), r).get("chapters");
            int state = r.i(-1, "state");
            // A list of ChapterCheckListBean: the chapter's id, title, editTime and wordsCount (the count the editor sent).
            return chs.stream().filter(c -> state < 0 || num(c.get("state")) == state).map(c -> {
                Map<String, Object> v = new LinkedHashMap<>(c);
                v.put("id", c.get("checkContentId"));
                v.put("editTime", c.get("createTime"));
                return v;
            }).collect(Collectors.toList());
        }, "bookwriter/chapterCheckList");
        on(r -> chapterOf(work(login(r), r), r), "bookwriter/getChapterInfo");
        on(r -> {
            Map<String, Object> w = work(login(r), r);
            ((List<Map<String, Object>>) w.get("chapters")).remove(chapterOf(w, r));
            return "success";
        }, "bookwriter/deleteChapterInfo");
        on(r -> {
            Map<String, Object> w = work(login(r), r);
            // The chapter screen asks for its work alone (UserChapterRefuseBean): chapters may be added, and no reviewer refused any.
            if (r.s("checkContentId", "contentId").isEmpty()) {
                return m("isAdd", 1, "state", num(w.get("state")), "refusalReason", "");
            }
            Map<String, Object> c = chapterOf(w, r);
            throw new Fail(0, num(c.get("state")) == 1 ? "章节审核中" : "无驳回原因");
        }, "bookwriter/getChapterRefusalReason");
    }

    private Map<String, Object> workView(Map<String, Object> w) {
        Map<String, Object> v = new LinkedHashMap<>(w);
        List<Map<String, Object>> chs = (List<Map<String, Object>>) w.get("chapters");
        v.put("chapters", null);
        // The work screens (UserChapterHeadBean) read the work as id and its category as category {categoryId, name}.
        v.put("id", w.get("bookId"));
        v.put("category", w.containsKey("categoryId") ? m("categoryId", id(w.get("categoryId")), "name", category(w.get("categoryId"))) : null);
        v.put("chapterCount", chs.size());
        v.put("wordCount", chs.stream().mapToInt(c -> num(c.get("wordsCount"))).sum());
        return v;
    }

    private Map<String, Object> chapterOf(Map<String, Object> w, Req r) {
        String id = r.s("checkContentId", "contentId");
        return ((List<Map<String, Object>>) w.get("chapters")).stream().filter(c -> c.get("checkContentId").equals(id)).findFirst()
                .orElseThrow(() -> new Fail(0, "章节不存在"));
    }

    private Map<String, Object> work(User u, Req r) {
        String id = r.s("checkBookId", "bookId");
        return u.works.stream().filter(w -> w.get("bookId").equals(id)).findFirst().orElseThrow(() -> new Fail(0, "作品不存在"));
    }
}
