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
        String id, token, phone, name, avatar = "", background = "", des = "", openid;
        int sex, years, preferenceId, coins = 100, signCard = 1;
        boolean visitor;
        String categoryIds = "";
        final LinkedHashSet<String> shelf = new LinkedHashSet<>();
        final Map<String, Map<String, Object>> records = new LinkedHashMap<>();
        final Set<String> bought = new LinkedHashSet<>(), follows = new LinkedHashSet<>(), likedBooks = new LinkedHashSet<>();
        final Set<LocalDate> signDays = new LinkedHashSet<>();
        final List<Map<String, Object>> orders = new ArrayList<>(), feedback = new ArrayList<>(), coinLog = new ArrayList<>();
        final Map<String, Map<String, Object>> drafts = new LinkedHashMap<>();
        final List<Map<String, Object>> works = new ArrayList<>();
        int readSeconds;
        final Map<String, Integer> switches = new LinkedHashMap<>();
    }

    private final Map<String, User> users = new LinkedHashMap<>();
    private final Map<String, String> devices = new HashMap<>();
    private final Map<String, String> codes = new HashMap<>();
    private final List<Map<String, Object>> comments = new ArrayList<>();
    private final Map<String, Set<String>> commentLikes = new HashMap<>();
    private final Map<String, Integer> changeTurn = new HashMap<>();
    private final Map<String, Integer> puzzles = new HashMap<>();
    private final List<Map<String, Object>> dynamics = new ArrayList<>();

    Api(InputStream data) {
        lib = Main.GSON.fromJson(new InputStreamReader(data, StandardCharsets.UTF_8), new TypeToken<Map<String, Object>>() { }.getType());
        books = (List<Map<String, Object>>) lib.get("books");
        routes();
    }

    // ---------------------------------------------------------------- helpers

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

    private List<Map<String, Object>> chapters(Map<String, Object> b) {
        return (List<Map<String, Object>>) b.get("chapters");
    }

    private String category(Object id) {
        return ((List<Map<String, Object>>) lib.get("categories")).stream().filter(c -> id(c.get("id")).equals(id(id)))
                .map(c -> (String) c.get("name")).findFirst().orElse("");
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
                "channelId", num(b.get("channel")), "bookChannel", num(b.get("channel")), "site", num(b.get("channel")),
                "writingProcess", num(b.get("finished")) == 1 ? 2 : 1, "wordCount", words(b), "chapterCount", ch.size(),
                "isFree", num(b.get("freeChapters")) >= ch.size() ? 1 : 0, "payNChapter", num(b.get("freeChapters")) + 1,
                "kWordPrice", num(b.get("price")), "contentType", num(b.get("audio")) == 1 ? 2 : 1, "isAudio", num(b.get("audio")),
                "lastChapterId", contentId(b, ch.size()), "lastChapterTitle", ch.get(ch.size() - 1).get("title"), "lastChapterTime", "2026-01-01 08:00:00",
                "popularValue", num(b.get("popular")), "bookScore", b.get("score"), "totalCollectNum", collects, "totalLikeNum", likes,
                "totalRewardNum", 0, "easyCommentNum", comments.stream().filter(c -> id.equals(c.get("bookId"))).count(), "pithyCommentNum", 0,
                "isCollect", u != null && u.shelf.contains(id) ? 1 : 0, "isLike", u != null && u.likedBooks.contains(id) ? 1 : 0,
                "isOnline", 1, "isCheck", 1, "isContract", 1, "isSole", 0, "plotlabel", category(b.get("category")), "createTime", "2026-01-01 08:00:00");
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
                "chapterCount", ch.size(), "chapter_count", ch.size(), "editTime", "2026-01-01 08:00:00",
                "last_content_id", sort > 1 ? contentId(b, sort - 1) : "", "last_order", sort - 1,
                "nextContentId", sort < ch.size() ? contentId(b, sort + 1) : "", "nextOrder", sort < ch.size() ? sort + 1 : 0);
    }

    /** The chapter asked for by contentId, or by sort/order, else the first. */
    private int sortOf(Map<String, Object> b, Req r) {
        String cid = r.s("contentId", "content_id", "chapterId");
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
                "preferenceId", u.preferenceId, "years", u.years, "coinBalance", u.coins, "identity", 0, "isApprove", 0, "isShow", 1);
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
                        "channelId", tab, "bookList", bookViews(moduleBooks(mod).stream().limit(4).collect(Collectors.toList()), who(r))));
            }
            return Main.page(views, r);
        }, "recommendModule/tabModule");
        on(r -> Main.page(bookViews(moduleBooks(module(r)), who(r)), r), "recommendModule/page");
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
        }, "bookCategory/oneLevel", "bookCategory/categoryList");
        on(r -> {
            String cat = r.s("categoryId");
            int site = r.i(0, "site");
            int process = r.i(0, "writingProcess");
            int from = r.i(0, "startWordCount");
            int to = r.i(Integer.MAX_VALUE, "endWordCount");
            Predicate<Map<String, Object>> ok = b -> (cat.isEmpty() || cat.equals("0") || id(b.get("category")).equals(cat))
                    && (site == 0 || num(b.get("channel")) == site) && (process == 0 || (num(b.get("finished")) == 1 ? 2 : 1) == process)
                    && words(b) >= from && words(b) <= to;
            List<Map<String, Object>> hits = books.stream().filter(ok).collect(Collectors.toList());
            String by = ((List<Map<String, Object>>) lib.get("rankings")).stream().filter(k -> id(k.get("id")).equals(r.s("mId")))
                    .map(k -> (String) k.get("by")).findFirst().orElse("");
            Comparator<Map<String, Object>> order = "score".equals(by) ? Comparator.comparingDouble(b -> -((Number) b.get("score")).doubleValue())
                    : "words".equals(by) ? Comparator.comparingInt(b -> -words(b)) : Comparator.comparingInt(b -> -num(b.get("popular")));
            hits.sort(order);
            return Main.page(bookViews(hits, who(r)), r);
        }, "bookCategory/categoryBookList");
        on(r -> {
            String key = r.s("keyWord", "keyword", "key", "name", "searchKey").toLowerCase();
            List<Map<String, Object>> hits = books.stream().filter(b -> !key.isEmpty() && (((String) b.get("title")).toLowerCase().contains(key)
                    || ((String) b.get("author")).toLowerCase().contains(key))).collect(Collectors.toList());
            return Main.page(bookViews(hits, who(r)), r);
        }, "search/searchLevelOne", "search/searchLevelTwo", "search/searchbook", "search/search", "search/searchEasy");
        on(r -> books.stream().sorted(Comparator.comparingInt(b -> -num(b.get("popular")))).limit(5)
                .map(b -> m("id", num(b.get("id")), "bookId", id(b.get("id")), "name", b.get("title"), "keyWord", b.get("title"), "bookTitle", b.get("title")))
                .collect(Collectors.toList()), "booknest/getHotBookList", "search/hotSearchWord");
        on(r -> {
            Map<String, Object> b = book(r);
            List<Map<String, Object>> same = books.stream().filter(x -> x != b && x.get("category").equals(b.get("category")) || x != b && x.get("channel").equals(b.get("channel")))
                    .collect(Collectors.toList());
            return bookViews(same, who(r));
        }, "booknest/getUserLikeBook");
        on(r -> {
            Map<String, Object> v = bookView(book(r), who(r));
            v.put("bookInfo", bookView(book(r), who(r)));
            return v;
        }, "bookInfo/bookDetails", "reader/bookInfo", "book/detail");
        on(r -> {
            Map<String, Object> b = book(r);
            return m("authorName", b.get("author"), "userName", b.get("author"), "bookList",
                    bookViews(books.stream().filter(x -> x.get("author").equals(b.get("author"))).collect(Collectors.toList()), who(r)));
        }, "bookInfo/getAuthorInfoById");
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
                .allMatch(t -> t.get("channel") == null || num(t.get("channel")) == num(b.get("channel")));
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
            if (r.s("orderBy").equals("2") || r.s("orderBy").equalsIgnoreCase("desc")) {
                java.util.Collections.reverse(list);
            }
            return list;
        }, "reader/chapterList", "reader/getAllChapter", "book/bookInfoChapter", "app/chapter/lists", "bookread/findAllChapterList");
        on(r -> {
            Map<String, Object> b = book(r);
            User u = who(r);
            int sort = sortOf(b, r);
            Map<String, Object> v = chapterView(b, sort, u);
            boolean open = bought(u, b, sort);
            String text = (String) chapters(b).get(sort - 1).get("text");
            v.put("content", open ? text : text.substring(0, Math.min(30, text.length())));
            v.put("cannot", open ? 0 : 1);
            v.put("bookPrice", num(b.get("price")));
            v.put("coinBalance", u == null ? 0 : u.coins);
            v.put("archBalance", 0);
            v.put("bookInfo", bookView(b, u));
            v.put("book_info", bookView(b, u));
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
            return chapterView(b, sortOf(b, r), who(r));
        }, "reader/contentInfo");
        on(r -> m("chapterCount", chapters(book(r)).size(), "chapter_count", chapters(book(r)).size()), "reader/chapterCount");
        on(r -> {
            User u = login(r);
            Map<String, Object> b = book(r);
            int sort = sortOf(b, r);
            if (bought(u, b, sort)) {
                return u.coins;
            }
            int price = num(b.get("price"));
            if (u.coins < price) {
                throw new Fail(21021, "书币不足");
            }
            u.coins -= price;
            u.bought.add(contentId(b, sort));
            u.coinLog.add(m("id", ids.incrementAndGet(), "type", 2, "amount", -price, "title", b.get("title") + " " + chapters(b).get(sort - 1).get("title"), "createTime", now()));
            return u.coins;
        }, "reader/addBuyChapter");
        on(r -> {
            User u = any(r);
            Map<String, Object> b = book(r);
            record(u, b, sortOf(b, r));
            u.readSeconds += r.i(0, "readTime", "time", "duration");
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
        }, "userInfo/getUserReadRecord", "bookrack/readList", "reader/latelyread", "reader/latelyreadwithinfo");
        on(r -> {
            User u = any(r);
            for (String id : r.s("bookIds", "bookId", "book_id", "ids").split(",")) {
                u.records.remove(id.trim());
            }
            return "success";
        }, "bookrack/removeReadCount", "userInfo/deleteUserReadRecord");
        on(r -> m("readTime", any(r).readSeconds / 60, "todayReadTime", any(r).readSeconds / 60), "bookrack/getUserReadTime");
    }

    private void record(User u, Map<String, Object> b, int sort) {
        String id = id(b.get("id"));
        Map<String, Object> rec = m("id", id, "bookId", id, "cOrder", sort, "contentId", contentId(b, sort), "title", chapters(b).get(sort - 1).get("title"),
                "readTime", now(), "userId", u.id, "isCheck", 0, "appBook", m("bookId", id, "bookTitle", b.get("title"), "authorName", b.get("author"),
                        "coverUrl", "", "wordCount", words(b), "readChapter", sort, "isFree", 0, "isCollect", u.shelf.contains(id) ? 1 : 0,
                        "category", category(b.get("category")), "userId", u.id));
        u.records.remove(id);
        u.records.put(id, rec);
    }

    /** The shelf. */
    private void shelf() {
        on(r -> {
            User u = any(r);
            for (String id : r.s("bookId", "book_id", "bookIds", "id").split(",")) {
                if (!id.isBlank()) {
                    Map<String, Object> b = books.stream().filter(x -> id(x.get("id")).equals(id.trim())).findFirst().orElseThrow(() -> new Fail(0, "书籍不存在"));
                    u.shelf.add(id(b.get("id")));
                }
            }
            return m("bookId", r.s("bookId", "book_id"), "isCollect", 1);
        }, "reader/addBookCase", "bookrack/joinrack", "reader/addReadBookCase");
        on(r -> {
            User u = any(r);
            for (String id : r.s("bookId", "book_id", "bookIds", "ids", "rackList", "id").split(",")) {
                u.shelf.remove(id.trim());
            }
            return "success";
        }, "reader/delBookCase", "bookrack/unjoinrack", "userrack/removeUserRackOne");
        on(r -> {
            User u = who(r);
            return u != null && u.shelf.contains(r.s("bookId", "book_id")) ? 1 : 0;
        }, "userrack/isAddUserRack");
        on(r -> {
            User u = any(r);
            List<Map<String, Object>> list = new ArrayList<>();
            for (String id : u.shelf) {
                Map<String, Object> b = books.stream().filter(x -> id(x.get("id")).equals(id)).findFirst().get();
                Map<String, Object> v = bookView(b, u);
                Map<String, Object> rec = u.records.get(id);
                v.put("readChapter", rec == null ? 0 : rec.get("cOrder"));
                v.put("contentId", rec == null ? contentId(b, 1) : rec.get("contentId"));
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
            v.put("groupId", 1000);
            v.put("visitorUserId", u.id);
            return v;
        }, "user/check");
        on(r -> {
            User u = who(r);
            boolean fresh = u == null || u.preferenceId == 0;
            return m("jumpType", fresh ? 1 : 0, "type", fresh ? 1 : 0, "isJump", fresh ? 1 : 0, "jumpUrl", "", "bookId", "", "contentId", "");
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
            return m("preferenceId", u.preferenceId, "years", u.years, "categoryIds", u.categoryIds, "categoryList", cats, "list", cats,
                    "is_select_preference", u.preferenceId == 0 ? 0 : 1, "preference_id", u.preferenceId);
        }, "userpreference/getUserPreference", "userpreference/isSelectPreference");
        on(r -> {
            String to = r.s("phone", "email", "mobile");
            if (to.isEmpty()) {
                throw new Fail(0, "请输入手机号");
            }
            Integer hole = puzzles.remove(to);
            if (!r.s("x").isEmpty() && (hole == null || !solved(hole, r.i(-1, "x")))) {
                throw new Fail(0, "验证失败");
            }
            String code = String.format("%06d", random.nextInt(1_000_000));
            codes.put(to, code);
            // The stand-in for the SMS gateway: the code goes to the server's log.
            System.out.println("[sms] code for " + to + ": " + code);
            return "success";
        }, "user/phoneCode", "user/voiCode", "user/sendEmailVoiceCode", "user/noPhoneCode", "user/nophoneCode");
        on(r -> {
            String to = r.s("phone", "email", "mobile");
            if (!codes.getOrDefault(to, "\0").equals(r.s("code", "urcode"))) {
                throw new Fail(0, "验证码错误");
            }
            return "success";
        }, "user/checkCode");
        on(r -> {
            int type = r.i(1, "type");
            String phone = r.s("phone", "email", "mobile");
            if (type != 1 || phone.isEmpty()) {
                // WeChat, QQ and one-tap tokens are verified by services that report nothing here.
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
            return v;
        }, "user/getUserInfo", "userInfo/getUserInfo", "userInfo/getPersonalData");
        on(r -> {
            User u = login(r);
            if (!r.s("userName", "nickname", "name").isEmpty()) {
                u.name = r.s("userName", "nickname", "name");
            }
            u.sex = r.i(u.sex, "sex");
            if (!r.s("personalDes", "des").isEmpty()) {
                u.des = r.s("personalDes", "des");
            }
            return userView(u);
        }, "userInfo/updateUserName", "userInfo/updateUser");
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
        on(r -> m("isBinding", users.values().stream().anyMatch(x -> r.s("phone").equals(x.phone)) ? 1 : 0, "state", 0), "user/checkBindingPhone");
        on(r -> m("isBinding", 0, "state", 0), "user/checkBindingWeChat", "user/checkBindingQq", "user/checkBindingAl");
        on(r -> {
            throw new Fail(0, "授权验证失败");
        }, "user/bindingWeChat", "user/bindingQq", "user/bindingAl", "usercheck/getAliSign");
        on(r -> {
            User u = login(r);
            return m("phone", u.phone, "weChat", 0, "qq", 0, "alipay", 0);
        }, "userSettings/getUserAccountNumberInfo");
        on(r -> {
            User u = login(r);
            users.remove(u.id);
            devices.values().remove(u.id);
            return "success";
        }, "user/removeUser");
        on(r -> m("userId", any(r).id, "isFirst", any(r).orders.isEmpty() ? 1 : 0, "isVip", 0), "userInfo/userConduct");
        on(r -> {
            User u = login(r);
            String msg = r.s("feedback_content", "content");
            if (msg.isEmpty()) {
                throw new Fail(0, "请填写反馈内容");
            }
            Map<String, Object> f = m("id", String.valueOf(ids.incrementAndGet()), "feedback_content", msg, "feedback_images", r.s("feedback_images"),
                    "telephone", r.s("telephone"), "qq", r.s("qq"), "phone_type", r.s("phone_type"), "reply_content", "", "state", 0, "createtime", now());
            u.feedback.add(0, f);
            return f;
        }, "question/feedback");
        on(r -> Main.page(login(r).feedback, r), "question/feedbackList");
        on(r -> m("versionCode", 1, "versionName", "1.0.0", "isUpdate", 0, "update", 0, "apkUrl", "", "content", ""), "version/getNewsAppVersion", "version/new", "user/versionUpdateCheck");
    }

    /** Comments, replies, likes and follows. */
    private void social() {
        on(r -> {
            User u = login(r);
            Map<String, Object> b = book(r);
            String text = r.s("content", "commentContent");
            if (text.isEmpty()) {
                throw new Fail(0, "评论内容不能为空");
            }
            String parent = r.s("parentId", "replyId", "commentId", "parent_id");
            Map<String, Object> c = m("id", String.valueOf(ids.incrementAndGet()), "bookId", id(b.get("id")), "book_id", id(b.get("id")),
                    "contentId", r.s("contentId", "content_id"), "content_id", r.s("contentId", "content_id"), "content", text,
                    "paragraph", r.s("paragraph"), "paragraphIndex", r.i(-1, "paragraphIndex", "paragraph_index"),
                    "commentType", r.i(r.path.contains("Paragraph") ? 3 : 1, "commentType", "comment_type"), "parentId", parent, "parent_id", parent,
                    "firstParentId", parent, "userId", u.id, "user_id", u.id, "nickname", u.name, "headimgurl", u.avatar,
                    "userInfo", m("userId", u.id, "userName", u.name, "headimgurl", u.avatar), "createtime", now(), "convertCreatetime", "刚刚",
                    "state", 1, "isReply", parent.isEmpty() ? 0 : 1);
            comments.add(0, c);
            return c;
        }, "reader/addComments", "comment/saveBookComment", "reader/saveParagraph");
        on(r -> {
            User me = who(r);
            String bid = r.s("bookId", "book_id");
            String cid = r.s("contentId", "content_id");
            String parent = r.s("parentId", "commentId", "parent_id", "id");
            boolean replies = r.path.contains("Reply");
            int para = r.i(Integer.MIN_VALUE, "paragraphIndex", "paragraph_index");
            List<Map<String, Object>> hits = comments.stream().filter(c -> replies ? parent.equals(c.get("parentId"))
                    : c.get("bookId").equals(bid) && "".equals(c.get("parentId")) && (cid.isEmpty() || cid.equals(c.get("contentId")))
                    && (para == Integer.MIN_VALUE || num(c.get("paragraphIndex")) == para)).map(c -> commentView(c, me)).collect(Collectors.toList());
            return r.path.equals("reader/findParagraph") ? hits : Main.page(hits, r);
        }, "bookcomment/list", "bookcomment/commentlists", "comment/findBookComment", "comment/findChapterComment", "comment/findBookChapterComment",
                "bookcomment/findReplyComment", "reader/findParagraph");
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
            comments.stream().filter(c -> c.get("id").equals(id)).findFirst().orElseThrow(() -> new Fail(0, "评论不存在"));
            Set<String> likes = commentLikes.computeIfAbsent(id, k -> new LinkedHashSet<>());
            if (!likes.add(u.id)) {
                if (r.i(1, "type", "isLike") == 0 || r.path.contains("cancel")) {
                    likes.remove(u.id);
                    return "success";
                }
                throw new Fail(0, "已经点过赞了");
            }
            return "success";
        }, "comment/commentLike", "booknest/addcommentlike");
        on(r -> {
            User u = login(r);
            String id = r.s("commentId", "id", "comment_id");
            if (!comments.removeIf(c -> c.get("id").equals(id) && u.id.equals(c.get("userId")))) {
                throw new Fail(0, "评论不存在");
            }
            comments.removeIf(c -> id.equals(c.get("parentId")));
            return "success";
        }, "comment/deleteBookModel", "bookcomment/deleteBookComment");
        on(r -> {
            User u = login(r);
            String id = id(book(r).get("id"));
            if (!u.likedBooks.add(id)) {
                u.likedBooks.remove(id);
            }
            return m("isLike", u.likedBooks.contains(id) ? 1 : 0);
        }, "bookInfo/addBookLike");
        on(r -> {
            User u = login(r);
            String other = r.s("followUserId", "attentionUserId", "other_user_id", "otherUserId", "targetId", "authorId");
            if (!users.containsKey(other) || other.equals(u.id)) {
                throw new Fail(0, "用户不存在");
            }
            if (r.path.contains("unfollow")) {
                u.follows.remove(other);
            } else {
                u.follows.add(other);
            }
            return m("isFollow", u.follows.contains(other) ? 1 : 0);
        }, "user/addFollow", "userInfo/addfollow", "userInfo/unfollow");
        on(r -> {
            User u = who(r);
            return m("isFollow", u != null && u.follows.contains(r.s("followUserId", "other_user_id", "otherUserId", "targetId")) ? 1 : 0);
        }, "userInfo/checkUserAttention");
        on(r -> {
            User u = any(r);
            boolean fans = r.i(1, "type") == 2;
            List<Map<String, Object>> list = (fans ? users.values().stream().filter(x -> x.follows.contains(u.id)) : u.follows.stream().map(users::get))
                    .filter(x -> x != null).map(this::userView).collect(Collectors.toList());
            return Main.page(list, r);
        }, "userInfo/followlist");
        on(r -> m("shareUrl", "", "title", book(r).get("title"), "content", book(r).get("intro"), "imgUrl", ""), "booknest/contentShare", "book/bookshare");
    }

    private Map<String, Object> commentView(Map<String, Object> c, User me) {
        Map<String, Object> v = new LinkedHashMap<>(c);
        Set<String> likes = commentLikes.getOrDefault(c.get("id"), Set.of());
        long replies = comments.stream().filter(x -> c.get("id").equals(x.get("parentId"))).count();
        v.put("totalLikeNum", likes.size());
        v.put("total_like_num", likes.size());
        v.put("isLike", me != null && likes.contains(me.id) ? 1 : 0);
        v.put("is_like", v.get("isLike"));
        v.put("totalCommentNum", replies);
        v.put("total_comment_num", replies);
        v.put("isMore", replies > 0 ? 1 : 0);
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
                        "rewardType", 1, "select", i == 0 ? 1 : 0, "date", d.toString()));
            }
            int streak = streak(u);
            List<Map<String, Object>> cont = new ArrayList<>();
            for (int n : new int[]{3, 7}) {
                cont.add(m("rewardNum", n * 10, "rewardType", 1, "isGet", streak >= n ? 1 : 0, "days", n));
            }
            return m("signDayNum", streak, "signCard", u.signCard, "daySigns", days, "continueSigns", cont, "isSign", u.signDays.contains(today) ? 1 : 0);
        }, "sign/getUserSign", "sign/getUserSignEsay");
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
            // dayNum counts the days of the week shown by sign/getUserSign, 1 to 7, today being 7.
            LocalDate d = LocalDate.now().minusDays(7 - r.i(6, "dayNum"));
            if (u.signCard <= 0) {
                throw new Fail(0, "补签卡不足");
            }
            if (!d.isBefore(LocalDate.now()) || !u.signDays.add(d)) {
                throw new Fail(0, "无需补签");
            }
            u.signCard--;
            return "success";
        }, "sign/mendUserSign");
        on(r -> m("coinBalance", any(r).coins, "accountBalance", any(r).coins, "archBalance", 0, "signCard", any(r).signCard),
                "userAccount/getUserAccountInfo", "userInfo/easy");
        on(r -> Main.page(login(r).coinLog.stream().filter(x -> r.path.endsWith("Details") || num(x.get("amount")) < 0 == r.path.endsWith("Consumption"))
                .collect(Collectors.toList()), r), "incomeConsume/getUserBalanceDetails", "incomeConsume/getConsumption", "incomeConsume/getRechargeList");
        on(r -> {
            int gift = r.i(0, "num", "giftNum", "amount", "coin");
            User u = login(r);
            if (gift <= 0 || u.coins < gift) {
                throw new Fail(0, "书币不足");
            }
            u.coins -= gift;
            u.coinLog.add(m("id", ids.incrementAndGet(), "type", 3, "amount", -gift, "title", "打赏", "createTime", now()));
            return m("coinBalance", u.coins);
        }, "givereward/saveGiveReward");
        on(r -> new ArrayList<>(), "ad/adConfigBeanList");
    }

    /** The slide puzzle, the home pop-ups, settings, prices, the circle feed and audio chapters. */
    private void extra() {
        on(r -> {
            int w = 280, h = 160, size = 44;
            int hx = 80 + random.nextInt(w - 100 - size), y = 10 + random.nextInt(h - 20 - size);
            puzzles.put(r.s("phone", "email", "mobile"), hx);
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
        // No discount runs and no first-charge gift is set up on this server.
        on(r -> m("countdown", 0, "isShow", 0, "endTime", ""), "payment/getCountdown");
        on(r -> m("isShow", 0, "list", new ArrayList<>()), "recharge/vipPremiumLimit");
        on(r -> m("isShow", 0, "isFirstCharge", login(r).orders.stream().noneMatch(o -> num(o.get("state")) == 1) ? 1 : 0, "list", new ArrayList<>()),
                "firstCharge/exclusive");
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
        on(r -> m("name", "充值", "coinRechargesList", lib.get("recharges"), "coinVipList", lib.get("vips")), "recharge/getCoinAndVipRecharge");
        on(r -> {
            User u = login(r);
            Map<String, Object> price = ((List<Map<String, Object>>) lib.get(r.s("vipId").isEmpty() ? "recharges" : "vips")).stream()
                    .filter(p -> id(p.get("id")).equals(r.s("vipId", "rechargeId", "goodsId"))).findFirst().orElseThrow(() -> new Fail(0, "商品不存在"));
            Map<String, Object> o = m("orderId", String.valueOf(ids.incrementAndGet()), "orderNo", "SO" + ids.get(), "money", price.get("money"),
                    "name", price.get("name"), "rechargeId", r.s("rechargeId"), "vipId", r.s("vipId"), "payType", r.i(1, "payType"),
                    "orderType", r.i(1, "orderType"), "state", 0, "payState", 0, "createTime", now());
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
                    .filter(d -> other.isEmpty() || other.equals(d.get("userId"))).map(d -> dynamicView(d, me)).collect(Collectors.toList());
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
            Set<String> likes = (Set<String>) dynamic(r).computeIfAbsent("likes", k -> new LinkedHashSet<String>());
            if (!likes.add(u.id)) {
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
                    "total_duration", String.valueOf(seconds(text)), "play_duration", "0", "type", "1", "isVip", false);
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
        v.put("commentNum", 0);
        v.put("catUser", author == null ? null : userView(author));
        v.put("isFollow", me != null && me.follows.contains(d.get("userId")) ? 1 : 0);
        books.stream().filter(b -> id(b.get("id")).equals(d.get("bookId"))).findFirst().ifPresent(b -> v.put("appBook", bookView(b, me)));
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

    /** An author's works and chapter drafts. */
    private void writing() {
        on(r -> {
            User u = login(r);
            String title = r.s("bookTitle", "title", "bookName");
            if (title.isEmpty()) {
                throw new Fail(0, "请填写书名");
            }
            Map<String, Object> w = m("bookId", "w" + ids.incrementAndGet(), "bookTitle", title, "bookIntro", r.s("bookIntro", "intro"),
                    "categoryId", r.s("categoryId"), "authorName", u.name, "state", 0, "createTime", now(), "chapters", new ArrayList<>());
            u.works.add(0, w);
            return w;
        }, "bookwriter/addBookInfo");
        on(r -> Main.page(login(r).works, r), "bookwriter/getBookProductionList");
        on(r -> work(login(r), r), "bookwriter/findBookInfo");
        on(r -> {
            User u = login(r);
            String id = r.s("draftId", "chapterId", "id");
            Map<String, Object> d = id.isEmpty() ? null : u.drafts.get(id);
            if (d == null) {
                work(u, r);
                d = m("draftId", "d" + ids.incrementAndGet(), "bookId", r.s("bookId"));
                d.put("chapterId", d.get("draftId"));
            }
            d.put("title", r.s("title", "chapterTitle"));
            d.put("content", r.s("content"));
            d.put("wordsCount", r.s("content").length());
            d.put("editTime", now());
            u.drafts.put((String) d.get("draftId"), d);
            return d;
        }, "bookwriter/addChapterDraft");
        on(r -> {
            User u = login(r);
            return Main.page(u.drafts.values().stream().filter(d -> d.get("bookId").equals(r.s("bookId"))).collect(Collectors.toList()), r);
        }, "bookwriter/chapterDraftList", "bookwriter/selectChapterDraft");
        on(r -> {
            if (login(r).drafts.remove(r.s("draftId", "chapterId", "id")) == null) {
                throw new Fail(0, "草稿不存在");
            }
            return "success";
        }, "bookwriter/deleteChapterDraft");
        on(r -> {
            User u = login(r);
            Map<String, Object> w = work(u, r);
            Map<String, Object> d = u.drafts.remove(r.s("draftId", "chapterId", "id"));
            Map<String, Object> c = m("chapterId", "c" + ids.incrementAndGet(), "bookId", w.get("bookId"), "title", d != null ? d.get("title") : r.s("title"),
                    "content", d != null ? d.get("content") : r.s("content"), "state", 0, "createTime", now());
            ((List<Object>) w.get("chapters")).add(c);
            return c;
        }, "bookwriter/addChapterCheck");
        on(r -> Main.page((List<Object>) work(login(r), r).get("chapters"), r), "bookwriter/chapterCheckList");
    }

    private Map<String, Object> work(User u, Req r) {
        String id = r.s("bookId");
        return u.works.stream().filter(w -> w.get("bookId").equals(id)).findFirst().orElseThrow(() -> new Fail(0, "作品不存在"));
    }
}
