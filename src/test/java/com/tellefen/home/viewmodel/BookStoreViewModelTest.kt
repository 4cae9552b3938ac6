/*
 * Builds BookStoreViewModel over a HomeRepository whose Retrofit service runs on the shared OkHttp
 * client, with MMKV, ActivityMgr and ARouter set up first and the app.server property pointed at a
 * local server from Main.start. It asks for the bookstore tabs and waits on the callback's error
 * flag, then checks the tab titles, that there is one page per tab, and the page type of the tab
 * whose id is 3.
 */
package com.tellefen.home.viewmodel

import android.app.Application
import android.os.Looper
import android.provider.Settings
import com.alibaba.android.arouter.launcher.ARouter
import com.cyvanex.config.tool.ActivityMgr
import com.cyvanex.config.tool.keyvalue.MmkvKeyValueMgr
import com.cyvanex.config.tool.network.RetrofitClient
import com.tellefen.home.model.AppApiService
import com.tellefen.home.model.HomeRepository
import com.tellefen.home.model.RoomDaoImpl
import com.tellefen.home.view.BookStoreLabelFragment
import com.tencent.mmkv.MMKV
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.server.Main
import java.time.Duration

/** The bookstore tab's channel tabs come from the server, each with its page. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BookStoreViewModelTest {
    @After
    fun tearDown() {
        System.clearProperty("app.server")
    }

    @Test
    fun everyChannelTabFromTheServerGetsAPage() {
        val app = RuntimeEnvironment.getApplication()
        MMKV.initialize(app.filesDir.path + "/mmkv", null)
        ActivityMgr.init(app) { false }
        ARouter.init(app)
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "6b7c8d9e0f1a2b3c")
        System.setProperty("app.server", "http://127.0.0.1:" + Main.start(0))
        val service = RetrofitClient.getRetrofit(RetrofitClient.okHttpClient, "https://api.backend.example/app/")
            .create(AppApiService::class.java)
        val vm = BookStoreViewModel(HomeRepository(service, RoomDaoImpl(null), MmkvKeyValueMgr))
        // null means no answer yet; the callback sets true or false, and assertEquals(false,
        // error) also fails if the 10 s wait ran out with null still there.
        var error: Boolean? = null
        vm.requestBookStoreTab { e, _ -> error = e }
        val end = System.currentTimeMillis() + 10_000
        while (error == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
        assertEquals(false, error)
        val pages = vm.viewPageData.value!!
        assertEquals("精选", pages.tabTitles[0].selectTabName)
        assertEquals(pages.tabTitles.size, pages.pageFragments.size)
        // The "free" channel (id 3) has no page of its own and shows the label page.
        assertTrue(pages.pageFragments[pages.tabTitles.indexOfFirst { it.id == 3 }] is BookStoreLabelFragment)
    }
}
