/*
 * Runs the user centre's onboarding view models against a local server from Main.start: before
 * each test, setUp registers the device through the server's user check, stores the returned
 * userId as the account, resets the site to 0 and builds the repository the view models share.
 * Saving a gender and an age, and loading the preference page, each report through a callback that
 * await polls; a last test inflates a preference tab item only to check how it looks when
 * selected.
 */
package com.tellefen.usercenter.activity

import android.app.Application
import android.os.Looper
import android.provider.Settings
import android.view.LayoutInflater
import android.widget.TextView
import com.cyvanex.config.global.bean.AccountBean
import com.cyvanex.config.tool.ActivityMgr
import com.cyvanex.config.tool.keyvalue.MmkvKeyValueMgr
import com.cyvanex.config.tool.network.RetrofitClient
import com.cyvanex.usercenter.model.UserCenterRepository
import com.cyvanex.usercenter.model.UserCenterService
import com.tellefen.usercenter.R
import com.tellefen.usercenter.model.UserCenterDaoImpl
import com.tellefen.usercenter.viewmodel.UserPreferenceChoiceViewModel
import com.tellefen.usercenter.viewmodel.UserSexChoiceViewModel
import com.tellefen.usercenter.viewmodel.UserYearChoiceViewModel
import com.tencent.mmkv.MMKV
import com.google.gson.JsonParser
import okhttp3.MediaType
import okhttp3.Request
import okhttp3.RequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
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
 * Onboarding and reading preferences, through the user centre's view models, repository
 * and service against the stand-in server.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OnboardingTest {
    /**
     * Rebuilt in setUp before every test, so no view model sees another test's repository.
     */
    private lateinit var repository: UserCenterRepository

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        MMKV.initialize(app.filesDir.path + "/mmkv", null)
        ActivityMgr.init(app) { false }
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718")
        val server = "http://127.0.0.1:" + Main.start(0)
        System.setProperty("app.server", server)
        // What the splash does first: the device's account (a visitor) becomes the account id.
        val check = Request.Builder().url("$server/app/user/check")
            .post(RequestBody.create(MediaType.parse("application/json"), "{\"deviId\":\"a1b2c3d4e5f60718\"}")).build()
        val answer = RetrofitClient.okHttpClient.newCall(check).execute().body()!!.string()
        AccountBean.accountId = JsonParser.parseString(answer).asJsonObject["source"].asJsonObject["userId"].asString
        // Starting from 0 makes the 2 asserted after the gender save show that the save changed
        // the site.
        AccountBean.userSite = 0
        val service = RetrofitClient.getRetrofit(RetrofitClient.okHttpClient, "https://api.backend.example/app/")
            .create(UserCenterService::class.java)
        repository = UserCenterRepository(service, UserCenterDaoImpl(null), MmkvKeyValueMgr)
    }

    @After
    fun tearDown() {
        System.clearProperty("app.server")
    }

    /**
     * Polls get() until it is non-null, advancing the main looper 100 ms and sleeping 20 ms of
     * real time per round for up to 10 s; if it is still null then, get()!! throws and the test
     * fails.
     */
    private fun <T> await(get: () -> T?): T {
        val end = System.currentTimeMillis() + 10_000
        while (get() == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
        return get()!!
    }

    @Test
    fun theChosenGenderBecomesTheSiteThenTheAgeIsSaved() {
        val sex = UserSexChoiceViewModel(repository)
        // Gender id 2 is expected to come back as AccountBean.userSite once the save succeeds.
        sex.mPreferenceId = 2
        var sexFailed: Boolean? = null
        sex.saveUserPreference { sexFailed = it }
        assertFalse(await { sexFailed })
        assertEquals(2, AccountBean.userSite)

        var yearFailed: Boolean? = null
        // The callback's first argument is the failure flag; its second is ignored.
        UserYearChoiceViewModel(repository).saveUserPreference(years = 3) { failed, _ -> yearFailed = failed }
        assertFalse(await { yearFailed })
    }

    @Test
    fun preferencePageLoadsTheYearsAndCategories() {
        val preference = UserPreferenceChoiceViewModel(repository)
        var failed: Boolean? = null
        preference.getPreferenceData { failed = it }
        assertFalse(await { failed })
        val bean = preference.mPreferenceBean.value!!
        assertTrue(bean.years.isNotEmpty())
    }

    @Test
    fun aPickedCategoryOrAgeLooksPicked() {
        // Inflated with no parent, so the root's layout params are dropped; only the text view's
        // colour matters here.
        val tab = LayoutInflater.from(RuntimeEnvironment.getApplication()).inflate(R.layout.user_preference_tab_item, null)
            .findViewById<TextView>(R.id.bookStore_rankingTabText)
        // The colour is read before and after selection and must differ, so the check holds only
        // if the text colour depends on the selected state.
        val plain = tab.currentTextColor
        tab.isSelected = true // as the screens mark an item the server answers isSelect 1, or a tap picks
        assertNotEquals(plain, tab.currentTextColor)
    }
}
