package com.cyvanex.usercenter.model

import android.app.Application
import android.provider.Settings
import com.cyvanex.config.global.bean.AccountBean
import com.cyvanex.config.tool.ActivityMgr
import com.cyvanex.config.tool.keyvalue.MmkvKeyValueMgr
import com.cyvanex.config.tool.network.RetrofitClient
import com.tellefen.usercenter.model.UserCenterDaoImpl
import com.google.gson.JsonParser
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType
import okhttp3.Request
import okhttp3.RequestBody
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import standin.server.Main

/**
 * Onboarding as the user centre's data layer joins it: the chosen gender and age go to the
 * server through UserCenterRepository and its service.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UserCenterRepositoryTest {
    private lateinit var repository: UserCenterRepository

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        MMKV.initialize(app.filesDir.path + "/mmkv", null)
        ActivityMgr.init(app) { false }
        // A device has an Android id; the request body carries the device id made from it.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718")
        val server = "http://127.0.0.1:" + Main.start(0)
        System.setProperty("app.server", server)
        // What the splash does first: the device's account (a visitor) becomes the account id.
        val check = Request.Builder().url("$server/app/user/check")
            .post(RequestBody.create(MediaType.parse("application/json"), "{\"deviId\":\"a1b2c3d4e5f60718\"}")).build()
        val answer = RetrofitClient.okHttpClient.newCall(check).execute().body()!!.string()
        AccountBean.accountId = JsonParser.parseString(answer).asJsonObject["source"].asJsonObject["userId"].asString
        val service = RetrofitClient.getRetrofit(RetrofitClient.okHttpClient, "https://api.backend.example/app/")
            .create(UserCenterService::class.java)
        repository = UserCenterRepository(service, UserCenterDaoImpl(null), MmkvKeyValueMgr)
    }

    @After
    fun tearDown() {
        System.clearProperty("app.server")
    }

    @Test
    fun theChosenGenderAndAgeReachTheServer() {
        val saved = runBlocking { repository.updatePreference(2, null, 3, 1) }
        assertTrue(saved.msg(), saved.isSuccess())
    }
}
