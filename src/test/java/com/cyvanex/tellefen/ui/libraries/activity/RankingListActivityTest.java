package com.cyvanex.tellefen.ui.libraries.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.provider.Settings;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cyvanex.config.tool.ActivityMgr;
import com.cyvanex.tellefen.commonlib.base.BaseFragment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.tencent.mmkv.MMKV;

import java.lang.reflect.Field;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import standin.server.Main;

/** Each ranking tab asks for its next page when scrolled to the end after a full page of 10 books; a failed one is asked for again. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RankingListActivityTest {

    @After
    public void tearDown() {
        System.clearProperty("app.server");
    }

    /** Waits for the tab's own first page (the stand-in's six books), then gives it a full page of 10 and scrolls to the end. */
    private static void fullPageThenLoadMore(BaseFragment tab, BaseQuickAdapter<?, ?> rows, SmartRefreshLayout list) throws Exception {
        for (int i = 0; i < 200 && rows.getData().isEmpty(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        List<Object> page = Collections.nCopies(10, Collections.singletonMap("bookId", 1));
        tab.onSuccessful(page, 0, null);
        Field listener = SmartRefreshLayout.class.getDeclaredField("mLoadMoreListener");
        listener.setAccessible(true);
        ((OnLoadMoreListener) listener.get(list)).onLoadMore(list);
    }

    @Test
    public void aFullPageLetsEachRankingLoadTheNext() throws Exception {
        System.setProperty("app.server", "http://127.0.0.1:" + Main.start(0) + "/");
        Application app = RuntimeEnvironment.getApplication();
        MMKV.initialize(app.getFilesDir().getAbsolutePath() + "/mmkv", null);
        ActivityMgr.INSTANCE.init(app, () -> false);
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "c9d2e3f4a5b60718");

        RankingListActivity ranking = Robolectric.buildActivity(RankingListActivity.class).setup().get();
        fullPageThenLoadMore(ranking.popularityListFragment, ranking.popularityListFragment.popularityListAdapter, ranking.popularityListFragment.smartRefreshLayout_popularityList);
        fullPageThenLoadMore(ranking.collectionListFragment, ranking.collectionListFragment.collectionListAdapter, ranking.collectionListFragment.smartRefreshLayout_collectionList);
        fullPageThenLoadMore(ranking.rewardListFragment, ranking.rewardListFragment.rewardListAdapter, ranking.rewardListFragment.smartRefreshLayout_rewardList);
        fullPageThenLoadMore(ranking.blackHorseListFragment, ranking.blackHorseListFragment.blackHorseListAdapter, ranking.blackHorseListFragment.smartRefreshLayout_blackHorseList);
        // The pages that the popularity, collection, reward and black horse tabs ask for.
        assertEquals("2 2 2 2", ranking.popularityListFragment.page + " " + ranking.collectionListFragment.page + " "
                + ranking.rewardListFragment.page + " " + ranking.blackHorseListFragment.page);
        // A failed next page is asked for again on the next load-more, not skipped.
        ranking.popularityListFragment.onFail("无网络", 0, null);
        assertEquals(1, ranking.popularityListFragment.page);
    }
}
