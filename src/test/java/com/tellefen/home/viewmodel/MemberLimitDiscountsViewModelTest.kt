/*
 * Checks MemberLimitDiscountsViewModel's price texts against a local server from Main.start.
 * Before the view model exists, the test posts the device id to the server's user check endpoint
 * itself and stores the returned userId in AccountBean, then builds a HomeRepository on the shared
 * OkHttp client, calls getPageData and polls until its callback runs.
 */
package com.tellefen.home.viewmodel

import android.app.Application
import android.os.Looper
import android.provider.Settings
import com.cyvanex.config.tool.ActivityMgr
import com.cyvanex.config.tool.keyvalue.MmkvKeyValueMgr
import com.cyvanex.config.tool.network.RetrofitClient
import com.tellefen.home.model.AppApiService
import com.tellefen.home.model.HomeRepository
import com.tellefen.home.model.RoomDaoImpl
import com.tencent.mmkv.MMKV
import com.cyvanex.config.global.bean.AccountBean
import com.google.gson.JsonParser
import okhttp3.MediaType
import okhttp3.Request
import okhttp3.RequestBody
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

/** The VIP discount pop-up's page data: the stand-in server's offer (its year card at half price). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MemberLimitDiscountsViewModelTest {
    @After
    fun tearDown() {
        System.clearProperty("app.server")
    }

    @Test
    fun theOffersPricesAndDiscountShow() {
        val app = RuntimeEnvironment.getApplication()
        MMKV.initialize(app.filesDir.path + "/mmkv", null)
        ActivityMgr.init(app) { false }
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "5a6b7c8d9e0f1a2b")
        val server = "http://127.0.0.1:" + Main.start(0)
        System.setProperty("app.server", server)
        // What the splash does first: the device's account (a visitor) becomes the account id.
        val check = Request.Builder().url("$server/app/user/check")
            .post(RequestBody.create(MediaType.parse("application/json"), "{\"deviId\":\"5a6b7c8d9e0f1a2b\"}")).build()
        // execute() blocks the test thread until the server answers, so the account id is set
        // before any view-model request starts.
        val answer = RetrofitClient.okHttpClient.newCall(check).execute().body()!!.string()
        // Reads source.userId from the JSON answer; a missing field fails here with an exception
        // rather than later in the view model.
        AccountBean.accountId = JsonParser.parseString(answer).asJsonObject["source"].asJsonObject["userId"].asString
        val service = RetrofitClient.getRetrofit(RetrofitClient.okHttpClient, "https://api.backend.example/app/")
            .create(AppApiService::class.java)
        val vm = MemberLimitDiscountsViewModel(HomeRepository(service, RoomDaoImpl(null), MmkvKeyValueMgr))
        var loaded = false
        vm.getPageData { loaded = true }
        val end = System.currentTimeMillis() + 10_000
        while (!loaded && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
        assertTrue(loaded)
        // The original price is expected with two decimals and the discounted one, half of 158.00
        // or 79, with one.
        assertEquals("原价¥158.00", vm.originalPriceLive.value)
        assertEquals("¥79.0", vm.discountPriceLive.value)
        assertEquals("限时5折", vm.limitedTimeDiscountLive.value)
    }
}
