package com.tellefen.home.viewmodel

import android.app.Application
import android.os.Looper
import android.provider.Settings
import com.cyvanex.config.global.bean.AccountBean
import com.cyvanex.config.tool.ActivityMgr
import com.cyvanex.config.tool.keyvalue.MmkvKeyValueMgr
import com.cyvanex.config.tool.network.RetrofitClient
import com.tellefen.home.model.AppApiService
import com.tellefen.home.model.HomeRepository
import com.tellefen.home.model.RoomDaoImpl
import com.tellefen.model.home.SelectNewUserStartJumpBean
import com.tencent.mmkv.MMKV
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.server.Main
import java.time.Duration

/**
 * A1: the splash's user check registers a new device as a new user (result 1, which leads to
 * onboarding) and asks where a new user starts.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SplashViewModelTest {
    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        MMKV.initialize(app.filesDir.path + "/mmkv", null)
        ActivityMgr.init(app) { false }
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "0f1e2d3c4b5a6978")
        // A fresh server and no stored account: earlier tests in this JVM leave both behind.
        AccountBean.clear()
        Main.stop()
        System.setProperty("app.server", "http://127.0.0.1:" + Main.start(0))
    }

    @After
    fun tearDown() {
        System.clearProperty("app.server")
    }

    private fun <T> await(get: () -> T?): T? {
        val end = System.currentTimeMillis() + 10_000
        while (get() == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
        return get()
    }

    @Test
    fun aNewDeviceIsANewUserThatGoesToOnboarding() {
        val service = RetrofitClient.getRetrofit(RetrofitClient.okHttpClient, "https://api.backend.example/app/")
            .create(AppApiService::class.java)
        val splash = SplashViewModel(HomeRepository(service, RoomDaoImpl(null), MmkvKeyValueMgr))
        var result: Int? = null
        splash.checkUserInfo { result = it }
        assertEquals(1, await { result })
        assertNotEquals("", AccountBean.accountId)

        var jump: SelectNewUserStartJumpBean? = null
        splash.getSelectNewUserStartJump { jump = it }
        // No campaign jump: the splash sends the new user to the gender page.
        assertEquals(0, await { jump }!!.state)
    }
}
