package com.cyvanex.tellefen.ui.user.activity.work;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvanex.config.global.bean.AccountBean;
import com.cyvanex.config.tool.ActivityMgr;
import com.cyvanex.config.tool.network.RetrofitClient;
import com.cyvanex.tellefen.R;
import com.cyvanex.tellefen.ui.user.activity.illustration.UserIllustrationManageActivity;
import com.cyvanex.tellefen.ui.user.fragment.UserWorkChapterLazyFragment;
import com.google.gson.JsonObject;
import com.tellefen.common.network.user.request.UserAddChapterInfoRequest;
import com.google.gson.JsonParser;
import com.tencent.mmkv.MMKV;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import standin.server.Main;

/**
 * A chapter saved as a draft comes back into the editor, line for line, when the draft is
 * opened again; publish and back answer their taps; a chapter written with its volume and type picked on
 * screen goes out as 正文; a volume is added once the first holds a chapter; the work's chapter screen
 * lists the draft and the chapter sent, under review, with the characters written.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UserUploadChapterActivityTest {

    private String server;

    /**
     * Posts JSON through the app's OkHttp client and parses the reply as a JSON object; callers
     * dig into its source member.
     */
    private JsonObject post(String path, String json) throws Exception {
        Request request = new Request.Builder().url(server + path)
                .post(RequestBody.create(MediaType.parse("application/json"), json)).build();
        return JsonParser.parseString(RetrofitClient.INSTANCE.getOkHttpClient().newCall(request).execute().body().string()).getAsJsonObject();
    }

    /**
     * Builds the editor from intent and waits, up to about 5 s, until its title field reads until;
     * this lets a reopened draft's title load first. The screen is returned even on timeout.
     */
    private UserUploadChapterActivity open(Intent intent, String until) throws Exception {
        UserUploadChapterActivity screen = Robolectric.buildActivity(UserUploadChapterActivity.class, intent).setup().get();
        for (int i = 0; i < 200 && !until.equals(screen.editTextInputChapterTitle.getText().toString()); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return screen;
    }

    /**
     * Returns the source array of chapters sent for review for the given book.
     */
    private com.google.gson.JsonArray chapters(String userId, String bookId) throws Exception {
        return post("app/bookwriter/chapterCheckList", "{\"userId\":\"" + userId + "\",\"checkBookId\":\"" + bookId + "\"}").getAsJsonArray("source");
    }

    /** The rows of the chapter screen's page (0 drafts, 1 published), once it has some. */
    private static int chapterRows(UserWorkChapterActivity work, int page) throws Exception {
        // Each pass re-scans the fragments, because the chapter pages get added and receive views
        // asynchronously. lists keeps them in fragment-manager order, so page 0 is the first lazy
        // fragment with a view and page 1 the second. The loop stops once the chosen list has
        // items or after 200 passes; the method returns 0 if the page never appeared.
        RecyclerView list = null;
        for (int i = 0; i < 200 && (list == null || list.getAdapter().getItemCount() == 0); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
            java.util.List<RecyclerView> lists = new java.util.ArrayList<>();
            work.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof UserWorkChapterLazyFragment && f.getView() != null)
                    .forEach(f -> lists.add(((UserWorkChapterLazyFragment) f).recyclerViewWorkChapterFragment));
            list = lists.size() > page ? lists.get(page) : null;
        }
        return list == null ? 0 : list.getAdapter().getItemCount();
    }

    @After
    public void tearDown() {
        // Clears the server address so a later test in the same JVM does not reuse it.
        System.clearProperty("app.server");
    }

    @Test
    public void aSavedDraftOpensWithItsText() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        MMKV.initialize(app.getFilesDir().getPath() + "/mmkv", null);
        ActivityMgr.INSTANCE.init(app, () -> false);
        // A device id used only by this test, also sent as deviId, so the check call yields a
        // fresh user with no books.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "i6i6i6i6e5f60718");
        server = "http://127.0.0.1:" + Main.start(0) + "/";
        System.setProperty("app.server", server);
        String userId = post("app/user/check", "{\"deviId\":\"i6i6i6i6e5f60718\"}").getAsJsonObject("source").get("userId").getAsString();
        PrintStream out = System.out;
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        System.setOut(new PrintStream(log, true));
        post("app/user/phoneCode", "{\"phone\":\"13800000061\"}");
        System.setOut(out);
        Matcher code = Pattern.compile("code for 13800000061: (\\d+)").matcher(log.toString());
        assertTrue(code.find());
        // Registering with type 3, the phone and that code binds the phone to the visitor userId.
        post("app/user/register", "{\"type\":3,\"phone\":\"13800000061\",\"code\":\"" + code.group(1) + "\",\"userId\":\"" + userId + "\"}");
        AccountBean.INSTANCE.setAccountId(userId);
        // Creates the book on the server; its bookId goes into every later intent.
        String bookId = post("app/bookwriter/addBookInfo", "{\"userId\":\"" + userId + "\",\"bookTitle\":\"山河旧梦\"}").getAsJsonObject("source").get("bookId").getAsString();

        Intent intent = new Intent(app, UserUploadChapterActivity.class).putExtra("bookId", bookId);
        UserUploadChapterActivity screen = open(intent, "");
        screen.editTextInputChapterTitle.setText("初入江湖");
        screen.editorChapterContent.setText("夜雨打窗。\n他推门而出。");
        // textView_rightBtn2 saves the chapter as a draft; the loop waits until the editor
        // finishes itself.
        screen.findViewById(R.id.textView_rightBtn2).performClick();
        for (int i = 0; i < 200 && !screen.isFinishing(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(screen.isFinishing());

        // The first entry in the draft list is the draft just saved.
        String draftId = post("app/bookwriter/chapterDraftList", "{\"userId\":\"" + userId + "\",\"checkBookId\":\"" + bookId + "\"}")
                .getAsJsonArray("source").get(0).getAsJsonObject().get("draftId").getAsString();
        // type 2 with draftId reopens the editor on that draft, and open waits until the saved
        // title has loaded. The same intent object is changed in place, so these extras stay on it
        // when it is reused for the volume picker further down.
        UserUploadChapterActivity draft = open(intent.putExtra("type", 2).putExtra("draftId", draftId), "初入江湖");
        assertEquals("初入江湖", draft.editTextInputChapterTitle.getText().toString());
        assertEquals("夜雨打窗。\n他推门而出。", draft.editorChapterContent.getText().toString());

        // Publish hands the chapter to the publish screen; back closes the editor.
        draft.editorChapterContent.setText(new String(new char[500]).replace('\0', '雨'));
        // Publish, with 500 characters in the body, starts the publish screen instead of sending
        // anything itself.
        draft.findViewById(R.id.textView_rightBtn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(UserChapterPublishActivity.class.getName(), shadowOf(draft).getNextStartedActivity().getComponent().getClassName());
        // Back finishes the editor.
        draft.findViewById(R.id.imageView_back).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(draft.isFinishing());

        // Once the first volume holds a chapter, the volume picker adds a second one on the server.
        String volumeId = post("app/bookwriter/selectBookVolume", "{\"userId\":\"" + userId + "\",\"checkBookId\":\"" + bookId + "\"}")
                .getAsJsonArray("source").get(0).getAsJsonObject().get("volumeId").getAsString();
        // A new chapter, its volume and type (starting at 正文) picked on screen, goes out as 正文 from the publish screen.
        UserUploadChapterActivity chapter = open(new Intent(app, UserUploadChapterActivity.class).putExtra("bookId", bookId), "");
        // A new chapter shows both the volume row and the type row with a laid-out height, and its
        // type label starts at 正文.
        assertTrue(chapter.findViewById(R.id.relativeLayout_chapter_belong).getHeight() > 0 && chapter.findViewById(R.id.relativeLayout_chapter_type).getHeight() > 0);
        assertEquals("正文", chapter.textViewChapterType.getText().toString());
        chapter.editTextInputChapterTitle.setText("初入江湖");
        // A body of 12,000 identical characters, later checked as the server's wordsCount of
        // 12000.
        chapter.editorChapterContent.setText(new String(new char[12000]).replace('\0', '雨'));
        // Tapping the volume row starts the picker for a result; the test answers it directly with
        // a volume name and the first volume's id as an int.
        chapter.findViewById(R.id.relativeLayout_chapter_belong).performClick();
        shadowOf(chapter).receiveResult(shadowOf(chapter).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().putExtra("chapter_name", "第一卷").putExtra("chapter_id", Integer.parseInt(volumeId)));
        // Picks 番外 first and then 正文, checking the label after each confirm, so 正文 is reached by a
        // change rather than left as the default.
        for (int type : new int[]{R.id.textView_chapter_personalDesign, R.id.textView_chapter_mainBody}) {
            shadowOf(Looper.getMainLooper()).idle(); // a tap on the screen waits for the one before it
            chapter.findViewById(R.id.relativeLayout_chapter_type).performClick();
            ShadowDialog.getLatestDialog().findViewById(type).performClick();
            ShadowDialog.getLatestDialog().findViewById(R.id.tv_chapter_typeConfirm).performClick();
            assertEquals(type == R.id.textView_chapter_mainBody ? "正文" : "番外", chapter.textViewChapterType.getText().toString());
        }
        // Lets the last type change settle before publish is tapped.
        shadowOf(Looper.getMainLooper()).idle();
        // Publish packs the chapter into the chapterInfo extra of the activity it starts.
        chapter.findViewById(R.id.textView_rightBtn).performClick();
        Intent publish = shadowOf(chapter).getNextStartedActivity();
        UserAddChapterInfoRequest sent = (UserAddChapterInfoRequest) publish.getSerializableExtra("chapterInfo");
        // contentType 0 goes with 正文, and volumeId is the volume answered above; joining them lets
        // one assert check both.
        assertEquals("0|" + volumeId, sent.contentType + "|" + sent.volumeId);
        // The publish screen's commit button sends the chapter; the loop polls the server until it
        // appears in the review list.
        Robolectric.buildActivity(UserChapterPublishActivity.class, publish).setup().get().findViewById(R.id.textView_commitBtn).performClick();
        for (int i = 0; i < 200 && chapters(userId, bookId).size() == 0; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The chapter counts the characters written, as the editor sent them.
        assertEquals("12000", chapters(userId, bookId).get(0).getAsJsonObject().get("wordsCount").getAsString());
        // Reuses the editor intent, which still carries bookId, to open the volume picker, then
        // waits until its list has loaded.
        UserChooseSubsectionActivity volumes = Robolectric.buildActivity(UserChooseSubsectionActivity.class, intent).setup().get();
        for (int i = 0; i < 200 && volumes.recyclerViewChooseSubsection.getAdapter().getItemCount() == 0; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Adding a volume posts to the server; each pass advances the main looper clock by 100 ms
        // so delayed UI work also runs, until two rows are shown.
        volumes.findViewById(R.id.textView_addSubsectionBtn).performClick();
        for (int i = 0; i < 200 && volumes.recyclerViewChooseSubsection.getChildCount() < 2; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        }
        // The new (empty) volume, first in the list, picked and confirmed, goes back to the chapter editor.
        volumes.recyclerViewChooseSubsection.getChildAt(0).performClick();
        // Confirming sets the picker's result: the new volume is named 第2卷, and the server now
        // holds two volumes.
        volumes.findViewById(R.id.textView_rightBtn).performClick();
        assertEquals("第2卷", shadowOf(volumes).getResultIntent().getStringExtra("chapter_name"));
        assertEquals(2, post("app/bookwriter/selectBookVolume", "{\"userId\":\"" + userId + "\",\"checkBookId\":\"" + bookId + "\"}").getAsJsonArray("source").size());

        // The work's chapter screen opens on its draft box, its 12,000 words counted in 万; its published tab lists the
        // chapter sent for review.
        UserWorkChapterActivity work = Robolectric.buildActivity(UserWorkChapterActivity.class,
                new Intent(app, UserWorkChapterActivity.class).putExtra("bookId", bookId)).setup().get();
        // Page 0, the draft box, holds one row: the draft saved at the start.
        assertEquals(1, chapterRows(work, 0));
        for (int i = 0; i < 200 && work.textViewBookWordChapter.getText().length() == 0; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // 12,000 characters divided by 10,000 gives 1.2万, with one chapter counted.
        assertEquals("1.2万字，共1章", work.textViewBookWordChapter.getText().toString());
        // Tapping textView_rewardNum moves to the published page, which is checked as page 1.
        work.findViewById(R.id.textView_rewardNum).performClick();
        assertEquals(1, chapterRows(work, 1));
        // The refusal reason stays hidden for a chapter that is still under review.
        assertEquals(android.view.View.GONE, work.textViewRefuseReason.getVisibility());
        // The published chapter's row shows, under review, and opens it.
        android.view.View published = work.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof UserWorkChapterLazyFragment && f.getView() != null)
                .skip(1).findFirst().get().getView(), row = published.findViewById(R.id.relativeLayout_chapter_content);
        // A positive height shows the row is actually laid out on screen.
        assertTrue(row.getHeight() > 0);
        assertEquals("审核中", ((android.widget.TextView) published.findViewById(R.id.textView_chapter_type)).getText().toString());
        row.performClick();
        // Tapping the published row opens the chapter editor.
        assertEquals(UserUploadChapterActivity.class.getName(), shadowOf(work).getNextStartedActivity().getComponent().getClassName());
    }

    /** A draft opened again and published untouched counts its characters, not its line breaks. */
    @Test
    public void aDraftPublishedUntouchedCountsItsCharacters() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        MMKV.initialize(app.getFilesDir().getPath() + "/mmkv", null);
        ActivityMgr.INSTANCE.init(app, () -> false);
        // Same setup as the first test, with its own device id and phone so the user and book are
        // fresh.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "i6i6i6i6e5f6071b");
        server = "http://127.0.0.1:" + Main.start(0) + "/";
        System.setProperty("app.server", server);
        String userId = post("app/user/check", "{\"deviId\":\"i6i6i6i6e5f6071b\"}").getAsJsonObject("source").get("userId").getAsString();
        PrintStream out = System.out;
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        System.setOut(new PrintStream(log, true));
        post("app/user/phoneCode", "{\"phone\":\"13800000064\"}");
        System.setOut(out);
        Matcher code = Pattern.compile("code for 13800000064: (\\d+)").matcher(log.toString());
        assertTrue(code.find());
        post("app/user/register", "{\"type\":3,\"phone\":\"13800000064\",\"code\":\"" + code.group(1) + "\",\"userId\":\"" + userId + "\"}");
        AccountBean.INSTANCE.setAccountId(userId);
        String bookId = post("app/bookwriter/addBookInfo", "{\"userId\":\"" + userId + "\",\"bookTitle\":\"山河旧梦\"}").getAsJsonObject("source").get("bookId").getAsString();

        Intent intent = new Intent(app, UserUploadChapterActivity.class).putExtra("bookId", bookId);
        UserUploadChapterActivity screen = open(intent, "");
        // Two lines of 300 characters joined by a line break make 601 characters of text, but the
        // count sent must be 600.
        String rain = new String(new char[300]).replace('\0', '雨');
        screen.editTextInputChapterTitle.setText("初入江湖");
        screen.editorChapterContent.setText(rain + "\n" + rain);
        // Saves the text as a draft and waits for the editor to close.
        screen.findViewById(R.id.textView_rightBtn2).performClick();
        for (int i = 0; i < 200 && !screen.isFinishing(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        String draftId = post("app/bookwriter/chapterDraftList", "{\"userId\":\"" + userId + "\",\"checkBookId\":\"" + bookId + "\"}")
                .getAsJsonArray("source").get(0).getAsJsonObject().get("draftId").getAsString();
        // Reopens the draft with type 2 and draftId; the extra idle lets loading finish before
        // publish is tapped without any edit.
        UserUploadChapterActivity draft = open(intent.putExtra("type", 2).putExtra("draftId", draftId), "初入江湖");
        shadowOf(Looper.getMainLooper()).idle();
        draft.findViewById(R.id.textView_rightBtn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // wordsCount arrives as a string inside the chapterInfo extra handed to the publish
        // screen.
        UserAddChapterInfoRequest sent = (UserAddChapterInfoRequest) shadowOf(draft).getNextStartedActivity().getSerializableExtra("chapterInfo");
        assertEquals("600", sent.wordsCount);
    }

    /** An edited work's form shows its category, and the title saved there reaches the work's page. */
    @Test
    public void anEditedWorkShowsItsCategoryAndSavedTitle() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        MMKV.initialize(app.getFilesDir().getPath() + "/mmkv", null);
        ActivityMgr.INSTANCE.init(app, () -> false);
        // Own device id and phone, so this test's book starts with no chapters.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "i6i6i6i6e5f60719");
        server = "http://127.0.0.1:" + Main.start(0) + "/";
        System.setProperty("app.server", server);
        String userId = post("app/user/check", "{\"deviId\":\"i6i6i6i6e5f60719\"}").getAsJsonObject("source").get("userId").getAsString();
        PrintStream out = System.out;
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        System.setOut(new PrintStream(log, true));
        post("app/user/phoneCode", "{\"phone\":\"13800000062\"}");
        System.setOut(out);
        Matcher code = Pattern.compile("code for 13800000062: (\\d+)").matcher(log.toString());
        assertTrue(code.find());
        post("app/user/register", "{\"type\":3,\"phone\":\"13800000062\",\"code\":\"" + code.group(1) + "\",\"userId\":\"" + userId + "\"}");
        AccountBean.INSTANCE.setAccountId(userId);
        // Creates the book with an intro and a categoryId, so the edit form has a category to
        // show.
        String bookId = post("app/bookwriter/addBookInfo", "{\"userId\":\"" + userId + "\",\"bookTitle\":\"山河旧梦\",\"bookIntro\":\"一场旧梦。\",\"categoryId\":11}")
                .getAsJsonObject("source").get("bookId").getAsString();

        UserWorkChapterActivity work = Robolectric.buildActivity(UserWorkChapterActivity.class,
                new Intent(app, UserWorkChapterActivity.class).putExtra("bookId", bookId)).setup().get();
        // Waits until the work page has loaded and shown the book's title.
        for (int i = 0; i < 200 && work.textViewBookTitle.getText().length() == 0; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Its published page, still without chapters, does not read as the draft box.
        UserWorkChapterLazyFragment published = (UserWorkChapterLazyFragment) work.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof UserWorkChapterLazyFragment && f.getArguments().getInt("action") == 1).findFirst().get();
        // Waits until the published page's empty view shows its no-chapters text.
        for (int i = 0; i < 200 && !"还没有章节，快去添加吧".equals(published.customEmptyView.textViewEmptyContent.getText().toString()); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("还没有章节，快去添加吧", published.customEmptyView.textViewEmptyContent.getText().toString());
        work.findViewById(R.id.textView_workEditInfo).performClick();
        // The edit-info button starts the work form, which is built here from that started intent.
        UserWorkPublishActivity edit = Robolectric.buildActivity(UserWorkPublishActivity.class, shadowOf(work).getNextStartedActivity()).setup().get();
        // The category label is filled in from the category the book was created with.
        assertEquals("玄幻", ((android.widget.TextView) edit.findViewById(R.id.textView_workSortCheck)).getText().toString());
        ((android.widget.TextView) edit.findViewById(R.id.editText_inputWorkName)).setText("山河新梦");
        // Saving the form sends the new title; the loop waits until the work page, still open,
        // shows it.
        edit.findViewById(R.id.textView_rightBtn).performClick();
        for (int i = 0; i < 200 && !"山河新梦".equals(work.textViewBookTitle.getText().toString()); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(edit.isFinishing());
        assertEquals("山河新梦", work.textViewBookTitle.getText().toString());
        // The published page on screen opens its chapters under the saved title.
        published.chapterItemClick("1", 0);
        assertEquals("山河新梦", shadowOf(work).getNextStartedActivity().getStringExtra("bookTitle"));
    }

    /** A work with a published chapter reads 审核中 in the works list, and its row opens the work's chapter page. */
    @Test
    public void aWorkWithAPublishedChapterOpensItsChapterPage() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        MMKV.initialize(app.getFilesDir().getPath() + "/mmkv", null);
        ActivityMgr.INSTANCE.init(app, () -> false);
        // Own device id and phone, so the works list holds only this test's book.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "i6i6i6i6e5f6071a");
        server = "http://127.0.0.1:" + Main.start(0) + "/";
        System.setProperty("app.server", server);
        String userId = post("app/user/check", "{\"deviId\":\"i6i6i6i6e5f6071a\"}").getAsJsonObject("source").get("userId").getAsString();
        PrintStream out = System.out;
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        System.setOut(new PrintStream(log, true));
        post("app/user/phoneCode", "{\"phone\":\"13800000063\"}");
        System.setOut(out);
        Matcher code = Pattern.compile("code for 13800000063: (\\d+)").matcher(log.toString());
        assertTrue(code.find());
        post("app/user/register", "{\"type\":3,\"phone\":\"13800000063\",\"code\":\"" + code.group(1) + "\",\"userId\":\"" + userId + "\"}");
        AccountBean.INSTANCE.setAccountId(userId);
        String bookId = post("app/bookwriter/addBookInfo", "{\"userId\":\"" + userId + "\",\"bookTitle\":\"山河旧梦\"}").getAsJsonObject("source").get("bookId").getAsString();
        // A chapter is sent for review straight through the server API, without the editor.
        post("app/bookwriter/addChapterCheck", "{\"userId\":\"" + userId + "\",\"checkBookId\":\"" + bookId + "\",\"title\":\"初入江湖\",\"content\":\"夜雨打窗。\"}");

        // type 0 opens the works list.
        UserIllustrationManageActivity works = Robolectric.buildActivity(UserIllustrationManageActivity.class,
                new Intent(app, UserIllustrationManageActivity.class).putExtra("type", 0)).setup().get();
        // Waits for at least two children; child 1 is taken as the work's row.
        for (int i = 0; i < 200 && works.recyclerViewArtistManage.getChildCount() < 2; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        android.view.View row = works.recyclerViewArtistManage.getChildAt(1);
        assertEquals("审核中", ((android.widget.TextView) row.findViewById(R.id.textView_artistStatus)).getText().toString());
        row.findViewById(R.id.shadowLayout_workManageItem).performClick();
        Intent next = shadowOf(works).getNextStartedActivity();
        // Class name and bookId are compared as one string, so a failure shows both.
        assertEquals(UserWorkChapterActivity.class.getName() + " " + bookId, next.getComponent().getClassName() + " " + next.getStringExtra("bookId"));
    }
}
