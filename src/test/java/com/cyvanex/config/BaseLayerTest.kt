/*
 * Tests the shared screen and dialog layer on a small toolbar activity. setUp starts MMKV, ARouter
 * and ActivityMgr, registers Koin definitions for the two dialog view models, and then builds
 * ToolbarActivity through its whole lifecycle, in that order. The tests then drive that one
 * activity: the toolbar title and right-text callback together with the loading dialog, the
 * two-button dialog that showDialog opens, and a single-button dialog shown by hand. A main-looper
 * helper runs pending fragment work between each action and the checks on it.
 */
package com.cyvanex.config

import android.app.Application
import android.app.Dialog
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.cyvanex.config.activity.BaseBarActivity
import com.cyvanex.config.databinding.A0Binding
import com.cyvanex.config.dialog.SelectDialogFragment
import com.cyvanex.config.dialog.SingleDialogFragment
import com.cyvanex.config.dialog.viewmodel.SelectDialogViewModel
import com.cyvanex.config.dialog.viewmodel.SingleDialogViewModel
import com.cyvanex.config.tool.ActivityMgr
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.android.startKoin
import org.koin.dsl.definition.BeanDefinition
import org.koin.dsl.module.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/** A screen of the app's kind: a page under the common toolbar, with a loading dialog. */
class ToolbarActivity : BaseBarActivity<A0Binding>() {
    /**
     * The activity's page layout, which BaseBarActivity inflates under its toolbar.
     */
    override val layoutId = R.layout.a0
    /**
     * Created on first access. The loading calls reach it through getLoadingDialog, so the test
     * and the base class see the same Dialog.
     */
    val loading by lazy { Dialog(this) }
    /**
     * Counts onRightTextClick calls, so a test can check that one click reaches it exactly once.
     */
    var rightTextClicks = 0
    override fun getLoadingDialog(): Any? = loading
    /**
     * Runs during setup(), so the toolbar already shows these titles when any test starts.
     */
    override fun initView() = setTitleNames(centerText = "书架", rightText = "编辑")
    /**
     * Left empty, so building the activity loads nothing.
     */
    override fun loadData(isRefresh: Boolean) {}
    override fun onRightTextClick(view: View) {
        rightTextClicks++
    }
}

/**
 * Robolectric with the plain Application, so none of the app's own start-up runs; setUp does the
 * parts these screens use.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BaseLayerTest {
    /**
     * Built anew in setUp before each test.
     */
    private lateinit var activity: ToolbarActivity

    @Before
    fun setUp() {
        // What the app's Application does at start, with the dialogs' view models as it defines them.
        val app = RuntimeEnvironment.getApplication()
        MMKV.initialize(app.filesDir.path + "/mmkv", null)
        ARouter.init(app)
        // The lambda passed here answers false for every call.
        ActivityMgr.init(app) { false }
        val dialogs = module {
            // Both definitions are registered with an empty name under their view model class.
            // Each lambda builds the model from three or four resolved arguments.
            b().add(BeanDefinition("", SingleDialogViewModel::class, org.koin.dsl.definition.a.Factory) { SingleDialogViewModel(a(), b(), c()) })
            b().add(BeanDefinition("", SelectDialogViewModel::class, org.koin.dsl.definition.a.Factory) { SelectDialogViewModel(a(), b(), c(), d()) })
        }
        // Koin must be started before the activity is built, so the view models can be resolved
        // when a dialog first asks for them.
        app.startKoin(app, listOf(dialogs))
        // setup() runs create, start and resume, so initView has set the toolbar before any test
        // reads it.
        activity = Robolectric.buildActivity(ToolbarActivity::class.java).setup().get()
    }

    /**
     * Runs every main-looper task due within one second, which lets fragment transactions such as
     * show and dismiss take effect.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    /**
     * The !! fails the test at once if the fragment has no view yet.
     */
    private fun text(view: View?, id: Int) = view!!.findViewById<TextView>(id)

    @Test
    fun barActivityShowsItsToolbarAndLoadingDialog() {
        // mBaseBinding holds the shared toolbar that setTitleNames filled in.
        val toolbar = activity.mBaseBinding!!.toolBar
        assertEquals("书架", toolbar.centerTitle.text.toString())
        toolbar.rightText.performClick()
        // Exactly one click, so a second delivery would show up as a count of 2.
        assertEquals(1, activity.rightTextClicks)
        // showLoading shows the Dialog that getLoadingDialog returns, and dismissLoading hides it
        // again.
        activity.showLoading()
        assertTrue(activity.loading.isShowing)
        activity.dismissLoading()
        assertFalse(activity.loading.isShowing)
    }

    @Test
    fun selectDialogReturnsTheChosenButton() {
        var choice: Boolean? = null
        // Opens the two-button dialog with only a message and the callback, so the button texts
        // are the dialog's defaults.
        activity.showDialog("删除这本书？", { choice = it })
        idle()
        // "activityDialog" is the tag that showDialog uses. The cast fails if a different fragment
        // sits under it.
        val dialog = activity.supportFragmentManager.findFragmentByTag("activityDialog") as SelectDialogFragment
        assertEquals("取消", text(dialog.view, R.id.textView_dialogLeftBtn).text.toString())
        text(dialog.view, R.id.textView_dialogRightBtn).performClick()
        idle()
        // The right button reports true to the callback.
        assertEquals(true, choice)
        // The dialog may still be in the middle of being removed after idling, so either state
        // counts as closed.
        assertTrue(dialog.isRemoving || !dialog.isAdded)
    }

    @Test
    fun singleDialogReportsItsButton() {
        var pressed = false
        val dialog = SingleDialogFragment()
        // Only the content argument is given, so the button text checked below is the dialog's own
        // default.
        dialog.arguments = Bundle().apply { putString("content", "已加入书架") }
        // select is a plain property set before show, and the bottom button calls it.
        dialog.select = { pressed = true }
        dialog.show(activity.supportFragmentManager, "single")
        idle()
        val button = text(dialog.view, R.id.textView_dialogBottomBtn)
        assertEquals("我知道了", button.text.toString())
        button.performClick()
        assertTrue(pressed)
    }
}
