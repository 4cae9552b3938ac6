/*
 * Exercises the book details page, its catalogue and its comment pager under Robolectric, against
 * a local server that each networked test starts. waitFor is the shared polling helper: it sleeps
 * and idles the main looper until a condition holds or about five seconds pass, then asserts it,
 * so every wait also fails the test when the state never arrives. post and register drive the
 * server directly, and register captures the verification code the server prints. Before several
 * clicks the test sleeps 650 ms and moves the looper clock forward by the same amount, so a click
 * guard does not drop the tap. The pager test needs no server, and the bookmark tests seed marks
 * in local storage.
 */
package com.cyvanex.tellefen.ui.libraries.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;

import com.cyvanex.config.global.bean.AccountBean;
import com.cyvanex.config.tool.ActivityMgr;
import com.tencent.mmkv.MMKV;

import java.util.function.BooleanSupplier;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import standin.server.Main;

/** A book's details page shows the book from the server with its comment tabs and "you may like", adds it to the shelf, opens its catalogue (whose back arrow closes it, and whose 书签 tab deletes a mark and opens the reader at a mark's chapter), and its tip icon the gift sheet. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BookDetailsActivityTest {

    @After
    public void tearDown() {
        // Removes the server address from the system properties so it does not carry into other
        // tests.
        System.clearProperty("app.server");
    }

    /**
     * Up to 200 polls of 25 ms; each idle runs work posted to the main thread, such as view
     * updates. The final assert turns a timeout into a failure.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    /**
     * Static so that register can use it; base must end with a slash because path is appended
     * directly.
     */
    private static String post(String base, String path, String json) throws Exception {
        return new OkHttpClient().newCall(new Request.Builder().url(base + path)
                .post(RequestBody.create(MediaType.parse("application/json"), json)).build()).execute().body().string();
    }

    /**
     * Requests a code for phone while standard output is captured, cuts out the digits after "code
     * for <phone>: ", and registers userId with that phone and code.
     */
    private static void register(String base, String userId, String phone) throws Exception {
        java.io.PrintStream out = System.out;
        java.io.ByteArrayOutputStream log = new java.io.ByteArrayOutputStream();
        System.setOut(new java.io.PrintStream(log, true));
        post(base, "user/phoneCode", "{\"phone\":\"" + phone + "\"}");
        System.setOut(out);
        // On no match, replaceAll returns the log unchanged, and that text is what gets sent as
        // the code.
        String code = log.toString().replaceAll("(?s).*code for " + phone + ": (\\d+).*", "$1");
        post(base, "user/register", "{\"type\":3,\"phone\":\"" + phone + "\",\"code\":\"" + code + "\",\"userId\":\"" + userId + "\"}");
    }

    @Test
    public void detailsShowTheBookAndAddItToTheShelf() throws Exception {
        String base = "http://127.0.0.1:" + Main.start(0) + "/";
        System.setProperty("app.server", base);
        Application app = RuntimeEnvironment.getApplication();
        MMKV.initialize(app.getFilesDir().getAbsolutePath() + "/mmkv", null);
        ActivityMgr.INSTANCE.init(app, () -> false);
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "b7d2e3f4a5b60718");
        // The same check call as post, written out inline; the last userId in the reply becomes
        // the signed-in account.
        String check = new OkHttpClient().newCall(new Request.Builder().url(base + "user/check")
                .post(RequestBody.create(MediaType.parse("application/json"), "{\"deviId\":\"b7-test\"}")).build())
                .execute().body().string();
        AccountBean.INSTANCE.setAccountId(check.replaceAll("(?s).*\"userId\":\"?(\\w+).*", "$1"));
        // The book's author, 林岫, is a user here (that pen name), whom a reader may tip.
        String author = post(base, "user/check", "{\"deviId\":\"b7-author\"}").replaceAll("(?s).*\"userId\":\"?(\\w+).*", "$1");
        register(base, author, "13800000017");
        // The author user is given the book's author name as pen name; page.authorUserId is later
        // expected to equal this user's id.
        post(base, "userInfo/saveAuthorInfo", "{\"userId\":\"" + author + "\",\"penName\":\"林岫\"}");
        // The reader signs up too, so the server takes their comment.
        register(base, AccountBean.INSTANCE.getAccountId(), "13800000018");

        // Two comments on the book, which the comment tab lists.
        post(base, "reader/addComments", "{\"userId\":\"" + author + "\",\"bookId\":\"1\",\"content\":\"好书\",\"commentType\":1}");
        // Both comments come from the author user on book 1, so the short-comment list starts with
        // two rows.
        post(base, "reader/addComments", "{\"userId\":\"" + author + "\",\"bookId\":\"1\",\"content\":\"追更中\",\"commentType\":1}");
        BookDetailsActivity page = Robolectric.buildActivity(BookDetailsActivity.class,
                new Intent(app, BookDetailsActivity.class).putExtra("bookId", "1")).setup().get();
        // The title appearing is the sign that the details reply has been applied to the page.
        waitFor(() -> "青灯照剑".contentEquals(page.textView_bookDetailsTitle.getText()));
        // The whole book shows, not only its title: the last chapter row, and the shelf button's state before any tap.
        assertEquals("第三章 下山", page.textView_bookDetailsNewestCharpter.getText().toString());
        assertEquals("加入书架", page.imageView_bookDetailCollection.getText().toString());
        // The comment tabs are built with their colours, and the page goes on to "you may like" with the server's books.
        waitFor(() -> page.mayBeInterestedAdapter.getData().size() > 0);

        // The comment list lives inside the viewPager_bookComment pager measured below.
        androidx.recyclerview.widget.RecyclerView comments = page.findViewById(com.cyvanex.tellefen.R.id.recycleView_commentList);
        // Both rows are laid out, and the pager is as high as its list even with little room left on the screen.
        waitFor(() -> comments.getChildCount() == 2 && comments.getChildAt(1).getHeight() > 0);
        // The short-comment tab's title reads the count.
        waitFor(() -> "简评(2)".equals(((com.cyvanex.widget.magicindicator.view.ClipPagerTitleView) page.mCommonNavigator.getPagerTitleView(0)).getText()));
        android.view.View pager = page.findViewById(com.cyvanex.tellefen.R.id.viewPager_bookComment);
        // The bottom edge of the second row is the least height the pager may measure to.
        int listBottom = comments.getChildAt(1).getBottom();
        // Width is exact at the laid-out width, height is UNSPECIFIED with a 100 px hint;
        // UNSPECIFIED ignores that size, so any result under listBottom means the pager measured
        // shorter than its list.
        pager.measure(android.view.View.MeasureSpec.makeMeasureSpec(pager.getWidth(), android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(100, android.view.View.MeasureSpec.UNSPECIFIED));
        assertTrue(pager.getMeasuredHeight() >= listBottom);
        // A comment posted here is stored, thanked and listed.
        page.sendComment("写得好", 0, 0, "");
        // Three rows: the two seeded comments plus the one just sent.
        waitFor(() -> comments.getAdapter().getItemCount() == 3);
        assertEquals("评论成功", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        // Once the server answers, the shelf button text changes from 加入书架 to 已加书架.
        page.imageView_bookDetailCollection.performClick();
        waitFor(() -> "已加书架".contentEquals(page.imageView_bookDetailCollection.getText()));
        // A tap on the like count likes the book: the count goes up.
        Thread.sleep(650);
        // The 650 ms sleep just before this tap lets the click guard set by the shelf tap run out.
        page.textViewLikeNum.performClick();
        waitFor(() -> "1人点赞".contentEquals(page.textViewLikeNum.getText()));

        // Taps closer than 600 ms apart count as one.
        Thread.sleep(650);
        // Real time and the looper's clock are both moved past 600 ms before the next tap.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(650));
        page.findViewById(com.cyvanex.tellefen.R.id.relativeLayout_bookDetailLastChapter).performClick();
        // Robolectric records the started intent instead of launching it, so the intent's target
        // and bookId extra are checked.
        Intent next = shadowOf(page).getNextStartedActivity();
        assertEquals(CatalogActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("1", next.getStringExtra("bookId"));
        // ButterKnife's click guard is static: let it re-enable before the next test.
        shadowOf(Looper.getMainLooper()).idle();
        // The catalogue's back arrow closes it.
        CatalogActivity catalog = Robolectric.buildActivity(CatalogActivity.class, next).setup().get();
        // back_img_res is the catalogue's back arrow.
        catalog.findViewById(com.cyvanex.tellefen.R.id.back_img_res).performClick();
        assertTrue(catalog.isFinishing());
        // Runs the work the click posted before the test returns to the details page.
        shadowOf(Looper.getMainLooper()).idle();
        // The tip icon opens the gift sheet for the author.
        assertEquals(author, page.authorUserId);
        Thread.sleep(650);
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(650));
        page.findViewById(com.cyvanex.tellefen.R.id.imageView_bookDetailReward).performClick();
        // The sheet does not exist until the tap, so the wait needs the field to be set and its
        // gift list shown.
        waitFor(() -> page.mRewardBottomDialog != null && page.mRewardBottomDialog.recyclerViewRewardList.isShown());
        shadowOf(Looper.getMainLooper()).idle();
        // Each gift cell is itself the tappable item, its name showing; a tap marks it chosen.
        androidx.recyclerview.widget.RecyclerView gifts = page.mRewardBottomDialog.recyclerViewRewardList;
        // The second cell, at child index 1, is the one tapped.
        android.view.View cell = gifts.getChildAt(1);
        assertEquals(com.cyvanex.tellefen.R.id.constraintLayout_reward_dialog_item, cell.getId());
        assertTrue(((android.widget.TextView) cell.findViewById(com.cyvanex.tellefen.R.id.textView_rewardTitle)).getText().length() > 0);
        cell.performClick();
        // isCheck is read from the adapter's data at index 1, the bean behind the tapped cell.
        assertTrue(((com.tellefen.model.home.MainRewardDialogBean) ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) gifts.getAdapter()).getData().get(1)).isCheck);
    }

    /** A comment page of a given height. */
    public static class PageOfHeight extends androidx.fragment.app.Fragment {
        /**
         * Returns a bare view whose minimum height comes from the height argument, giving each
         * page a known height; the arguments must be set before the fragment is created.
         */
        @Override
        public android.view.View onCreateView(android.view.LayoutInflater inflater, android.view.ViewGroup container, android.os.Bundle state) {
            android.view.View view = new android.view.View(inflater.getContext());
            view.setMinimumHeight(getArguments().getInt("height"));
            return view;
        }
    }

    @Test
    public void theCommentPagerIsAsHighAsThePageItShows() {
        // The pager opens on its second page, which is made first and so is its first child.
        androidx.fragment.app.FragmentActivity activity = Robolectric.buildActivity(androidx.fragment.app.FragmentActivity.class).setup().get();
        // ContentViewPager is tested alone in a bare FragmentActivity; it needs an id before a
        // FragmentStatePagerAdapter can add fragments to it.
        com.cyvanex.tellefen.view.ContentViewPager pager = new com.cyvanex.tellefen.view.ContentViewPager(activity);
        pager.setId(android.view.View.generateViewId());
        activity.setContentView(pager);
        pager.setAdapter(new androidx.fragment.app.FragmentStatePagerAdapter(activity.getSupportFragmentManager()) {
            @Override
            public androidx.fragment.app.Fragment getItem(int position) {
                PageOfHeight page = new PageOfHeight();
                android.os.Bundle args = new android.os.Bundle();
                // Page 0 is 100 px tall and page 1 is 300 px, so the pager's measured height shows
                // which page it took.
                args.putInt("height", position == 0 ? 100 : 300);
                page.setArguments(args);
                return page;
            }

            @Override
            public int getCount() {
                // Two pages; with ViewPager's default of one off-screen page on each side, both
                // are created at once.
                return 2;
            }
        });
        // Page 1 is made current before measuring.
        pager.setCurrentItem(1);
        // Width is fixed at 480 and height is UNSPECIFIED, so the pager chooses its own height.
        pager.measure(android.view.View.MeasureSpec.makeMeasureSpec(480, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(0, android.view.View.MeasureSpec.UNSPECIFIED));
        assertEquals(2, pager.getChildCount());
        // 300 is page 1's height, not page 0's 100 or their sum of 400, so the pager takes its
        // height from the current page.
        assertEquals(300, pager.getMeasuredHeight());
    }

    @Test
    public void tipOnALibraryBookOpensTheGiftSheet() throws Exception {
        // No user took the author's pen name: the library's author is the one tipped.
        String base = "http://127.0.0.1:" + Main.start(0) + "/";
        System.setProperty("app.server", base);
        Application app = RuntimeEnvironment.getApplication();
        MMKV.initialize(app.getFilesDir().getAbsolutePath() + "/mmkv", null);
        ActivityMgr.INSTANCE.init(app, () -> false);
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "b7d2e3f4a5b60719");
        // The reader only checks in; no phone registration is needed to open the tip sheet.
        AccountBean.INSTANCE.setAccountId(post(base, "user/check", "{\"deviId\":\"b7-tip\"}").replaceAll("(?s).*\"userId\":\"?(\\w+).*", "$1"));
        BookDetailsActivity page = Robolectric.buildActivity(BookDetailsActivity.class,
                new Intent(app, BookDetailsActivity.class).putExtra("bookId", "1")).setup().get();
        waitFor(() -> "青灯照剑".contentEquals(page.textView_bookDetailsTitle.getText()));
        // Lets the click guard left by earlier tests run out before the tip tap.
        Thread.sleep(650);
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(650));
        page.findViewById(com.cyvanex.tellefen.R.id.imageView_bookDetailReward).performClick();
        // Passing means the sheet opened although no user holds the author's name.
        waitFor(() -> page.mRewardBottomDialog != null && page.mRewardBottomDialog.recyclerViewRewardList.isShown());
    }

    @Test
    public void aBookmarksDeleteMarkRemovesThatMarkAlone() throws Exception {
        System.setProperty("app.server", "http://127.0.0.1:" + Main.start(0) + "/");
        Application app = RuntimeEnvironment.getApplication();
        MMKV.initialize(app.getFilesDir().getAbsolutePath() + "/mmkv", null);
        ActivityMgr.INSTANCE.init(app, () -> false);
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "b7d2e3f4a5b60720");
        // Two marks the reader saved in the book, whose chapter count it stored.
        com.cyvanex.config.tool.manager.MMKVDefaultManager.getInstance().saveChapterCount("1", 3);
        com.tellefen.common.utils.manager.SettingManager marks = com.tellefen.common.utils.manager.SettingManager.Companion.getInstance();
        // Marks already stored for book 1 are cleared, so only the two added below are listed.
        marks.clearBookMarks("1");
        for (int chapter = 1; chapter <= 2; chapter++) {
            com.tellefen.model.common.BookMark mark = new com.tellefen.model.common.BookMark();
            mark.chapter = chapter;
            mark.title = "第" + chapter + "章";
            // Marks are added for chapters 1 and 2 in that order, and row 0 is expected to be
            // chapter 1's.
            marks.addBookMark("1", mark);
        }
        CatalogActivity catalog = Robolectric.buildActivity(CatalogActivity.class, new Intent(app, CatalogActivity.class)
                .putExtra("bookId", "1").putExtra("catalogFrom", "BookDetailsActivity")).setup().get();
        ((androidx.viewpager.widget.ViewPager) catalog.findViewById(com.cyvanex.tellefen.R.id.viewPager_catalogList)).setCurrentItem(1);
        androidx.recyclerview.widget.RecyclerView list = catalog.findViewById(com.cyvanex.tellefen.R.id.recyclerView_catalogBookMarkList);
        // Waits until both marks are bound as rows of the bookmark list on page 1.
        waitFor(() -> list.getChildCount() == 2);
        android.view.View delete = list.getChildAt(0).findViewById(com.cyvanex.tellefen.R.id.imageView_bookCatalogMarkDelete);
        // A positive height shows the delete icon is laid out before it is tapped.
        assertTrue(delete.getHeight() > 0);
        delete.performClick();
        waitFor(() -> list.getChildCount() == 1);
        // Storage is checked as well as the screen: the mark left is chapter 2's, and it is the
        // only one.
        assertEquals("第2章", marks.getBookMarks("1").get(0).title);
        assertEquals(1, marks.getBookMarks("1").size());
    }

    @Test
    public void aTapOnAMarkOfAnotherChapterStartsTheReaderAtThatChapter() throws Exception {
        System.setProperty("app.server", "http://127.0.0.1:" + Main.start(0) + "/");
        Application app = RuntimeEnvironment.getApplication();
        MMKV.initialize(app.getFilesDir().getAbsolutePath() + "/mmkv", null);
        ActivityMgr.INSTANCE.init(app, () -> false);
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "b7d2e3f4a5b60720");
        // Marks on chapters 2 and 3 (the page inside each, position 0); the reader last stood in chapter 2.
        com.cyvanex.config.tool.manager.MMKVDefaultManager.getInstance().saveChapterCount("1", 3);
        com.tellefen.common.utils.manager.SettingManager marks = com.tellefen.common.utils.manager.SettingManager.Companion.getInstance();
        marks.clearBookMarks("1");
        for (int chapter = 2; chapter <= 3; chapter++) {
            com.tellefen.model.common.BookMark mark = new com.tellefen.model.common.BookMark();
            mark.chapter = chapter;
            mark.title = "第" + chapter + "章";
            marks.addBookMark("1", mark);
        }
        // The saved reading position is chapter 2 at page 0, so the chapter 3 mark differs from
        // it.
        marks.saveReadProgress("1", 2, 0);
        CatalogActivity catalog = Robolectric.buildActivity(CatalogActivity.class, new Intent(app, CatalogActivity.class)
                .putExtra("bookId", "1").putExtra("catalogFrom", "BookDetailsActivity")).setup().get();
        ((androidx.viewpager.widget.ViewPager) catalog.findViewById(com.cyvanex.tellefen.R.id.viewPager_catalogList)).setCurrentItem(1);
        androidx.recyclerview.widget.RecyclerView list = catalog.findViewById(com.cyvanex.tellefen.R.id.recyclerView_catalogBookMarkList);
        waitFor(() -> list.getChildCount() == 2);
        // Child 1 is the chapter 3 mark.
        list.getChildAt(1).performClick();
        Intent reader = shadowOf(catalog).getNextStartedActivity();
        // The chapter is passed as the string "3" under order, and content_id is sent empty.
        assertEquals("3", reader.getStringExtra("order"));
        assertEquals("", reader.getStringExtra("content_id"));
    }

    /** The catalogue sorts the chapter list that it loaded again, and shows that one. */
    @Test
    public void theCatalogueSortsTheChaptersItLoadedAgain() throws Exception {
        System.setProperty("app.server", "http://127.0.0.1:" + Main.start(0) + "/");
        Application app = RuntimeEnvironment.getApplication();
        MMKV.initialize(app.getFilesDir().getAbsolutePath() + "/mmkv", null);
        ActivityMgr.INSTANCE.init(app, () -> false);
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "b7d2e3f4a5b60721");
        // This test only opens the catalogue; no user is checked in or registered.
        CatalogActivity catalog = Robolectric.buildActivity(CatalogActivity.class, new Intent(app, CatalogActivity.class)
                .putExtra("bookId", "1").putExtra("catalogFrom", "BookDetailsActivity")).setup().get();
        com.cyvanex.tellefen.ui.libraries.fragment.CatalogFragment chapters = null;
        // The chapter list is found as the CatalogFragment among the activity's fragments; if more
        // than one matched, the last would be kept.
        for (androidx.fragment.app.Fragment f : catalog.getSupportFragmentManager().getFragments()) {
            if (f instanceof com.cyvanex.tellefen.ui.libraries.fragment.CatalogFragment) chapters = (com.cyvanex.tellefen.ui.libraries.fragment.CatalogFragment) f;
        }
        androidx.recyclerview.widget.RecyclerView list = chapters.recyclerViewCatalogList;
        // Three rows, one for each chapter of book 1.
        waitFor(() -> list.getChildCount() == 3);
        android.widget.TextView total = chapters.textView_totalChapter;
        // The total is blanked so that the wait below passes only after notifyAdapter fills it
        // again.
        total.setText("");
        chapters.notifyAdapter();
        waitFor(() -> total.length() > 0);
        // After the sort tap, row 0 must be book 1's last chapter, 第三章 下山, which shows the
        // reloaded list was sorted and shown.
        chapters.iv_sortChapter.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("第三章 下山", ((android.widget.TextView) list.getChildAt(0).findViewById(com.cyvanex.tellefen.R.id.textView_drawerCatalogTitle)).getText().toString());
    }
}
