/*
 * Shows a circular reading-time ring and a running bean count over the reader, and hides itself
 * when switched off or when a logged-in user has earned all of today's beans. While attached, it
 * receives reading-time, login and bean-refresh events through EventBus. Each event updates shared
 * state: confirmed and pending bean counts, the day-complete flag read from MMKVUserManager, and
 * an event counter. It then rewrites the visible count. Every tenth reading-time event, or once
 * the day is complete, a hint fades in and out, and a guest past 300 beans gets a one-time login
 * prompt.
 */
package com.cyvanex.tellefen.ui.readercore.view

import android.animation.ObjectAnimator
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.fragment.app.FragmentActivity
import com.dinuscxj.progressbar.CircleProgressBar
import com.cyvanex.tellefen.R
import com.cyvanex.tellefen.ui.login.activity.FlashLoginActivity
import com.cyvanex.tellefen.ui.readercore.basemvp.dialog.DialogWrapper
import com.cyvanex.tellefen.ui.readercore.basemvp.event.ReadTimeEvent
import com.cyvanex.tellefen.ui.readercore.event.TodayBeansRefreshEvent
import com.cyvanex.tellefen.ui.readercore.page.PageStyle
import com.cyvanex.tellefen.ui.readercore.page.PageStyles
import com.cyvanex.tellefen.ui.readercore.utils.BookReaderAutoReadHelper
import com.cyvanex.ksgb.fastread.commonlib.persistence.MMKVUserManager
import com.cyvanex.ksgb.fastread.commonlib.utils.UserUtils
import com.cyvanex.ksgb.fastread.commonlib.utils.ViewGoneAndShowUtils
import com.cyvanex.ksgb.fastread.model.event.EventLoginBean
import com.cyvanex.ksgb.fastread.model.view.SuperTextView
import kotlin.jvm.JvmOverloads
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.ThreadMode

class ReadTime @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Must be assigned before the view is clicked or a prompt is shown, because reading an unset
     * lateinit throws.
     */
    lateinit var activity: FragmentActivity
    /**
     * Invoked each time the prompt is considered, so the current helper is checked; a null
     * supplier or result means the prompt is never deferred.
     */
    var autoReadHelper: (() -> BookReaderAutoReadHelper?)? = null

    var goldenBeans: Int = 0 //阅读获得的金豆数
    /**
     * For example, 120 confirmed plus 15 pending shows 135.
     */
    val beans: Int
        get() = goldenBeans + localBeans

    /**
     * Replaced, not added to, on each failed report, and cleared on the next successful one.
     */
    private var localBeans: Int = 0 //上报未成功时的金豆数
    /**
     * Set once the login prompt is shown and never reset here, so each instance prompts at most
     * once.
     */
    private var showDialog = false
    /**
     * Counts reading-time events handled since the hint last appeared.
     */
    private var totalTime = 0

    var isGetAllTodayGolden = false //是否已经获得了今日全部金豆

    init {
        isGetAllTodayGolden = MMKVUserManager.getInstance().isGetAllTodayGolden

        LayoutInflater.from(context).inflate(R.layout.readercore_book_reader_read_time_layout, this, true)
        val progressBar = findViewById(R.id.progress_bar) as CircleProgressBar
        // Progress is fed in whole seconds, so the ring fills over one minute.
        progressBar.max = 60
        refreshStyle()
        refreshView()
        setClickListener()
    }

    var open = true
        set(value) {
            field = value
            refreshView()
        }

    var bookId: String = ""
        set(value) {
            field = value
            if (isGetAllTodayGolden) {
                ViewGoneAndShowUtils.getInstance().invisible(this@ReadTime)
            } else {
                ViewGoneAndShowUtils.getInstance().visible(this@ReadTime)
            }
        }

    private val SHOW_TOTAL_GOLDEN_BEAN_DURATION = 10 // 每 10 次阅读时长事件显示一次总金豆数

    /**
     * Retries the prompt once auto-reading reports that it has stopped.
     */
    private val autoReadStartListener = { _: BookReaderAutoReadHelper, started: Boolean ->
        if (!started) {
            showDialog()
        }
    }

    private fun setClickListener() {
        setOnClickListener {
            if (UserUtils.isLogin()) {
                DialogWrapper(activity).setContentView(R.layout.dialog_reader_golden_bean_instructions)
                    .bindDismissBtn(R.id.dialog_sure)
                    .show()
            } else {
                context.startActivity(Intent(context, FlashLoginActivity::class.java))
            }
        }
    }

    fun onReadTimeChange(time: Long /*毫秒*/) {
        if (!isGetAllTodayGolden) {
            // Milliseconds are truncated to whole seconds, so 45,500 becomes 45.
            val progress = time / 1000
            val progressBar = findViewById(R.id.progress_bar) as CircleProgressBar
            progressBar.setProgress(progress.toInt())
        }
    }

    // 渐变动画
    private fun startGradient(view: View) {
        // Six evenly spaced keyframes over ten seconds: fade in for 2 s, hold for 6 s, then fade
        // out for 2 s.
        val valueAnimator = ObjectAnimator.ofFloat(view, "alpha", 0f, 1f, 1f, 1f, 1f, 0f)
        valueAnimator.interpolator = LinearInterpolator()
        valueAnimator.duration = (SHOW_TOTAL_GOLDEN_BEAN_DURATION.toLong() * 1000).toLong()
        valueAnimator.start()
    }

    fun refreshStyle() {
        // Falls back to the default style's colors when the current style has none;
        // Color.parseColor throws on a malformed color string.
        val readTimeStyle = PageStyles.getCurrentPageStyle().readTimeStyle ?: PageStyle.def.readTimeStyle
        (findViewById(R.id.progress_bar) as CircleProgressBar).setProgressBackgroundColor(Color.parseColor(readTimeStyle.icon_background_color))
        (findViewById(R.id.golden_beans_num) as SuperTextView).setSolid(Color.parseColor(readTimeStyle.text_background_color))
        (findViewById(R.id.golden_beans_num) as SuperTextView).setTextColor(Color.parseColor(readTimeStyle.text_color))
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Subscribing only while attached keeps a detached view from receiving events; the
        // matching unregister is in onDetachedFromWindow.
        EventBus.getDefault().register(this)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        EventBus.getDefault().unregister(this)
    }

    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    fun handleReadTimeEvent(event: ReadTimeEvent) {
        // Hidden views ignore reading-time events entirely, so their counts do not advance.
        if (visibility != VISIBLE) {
            return
        }
        if (isGetAllTodayGolden) {
            return
        }
        val wasGetAllTodayGolden = isGetAllTodayGolden  // 今日金豆是否已全部获得
        // The flag is re-read after the early return, so this event can be the one that completes
        // the day.
        isGetAllTodayGolden = MMKVUserManager.getInstance().isGetAllTodayGolden
        if (event.success) {
            if (!wasGetAllTodayGolden) {
                goldenBeans += event.beans
            }
            localBeans = 0
        } else {
            localBeans = event.beans
        }
        totalTime += 1
        (findViewById(R.id.golden_beans_num) as SuperTextView).text = "$beans"
        // Either ten events have accumulated or the day just completed; both reset the counter and
        // show the hint.
        if (totalTime >= SHOW_TOTAL_GOLDEN_BEAN_DURATION || isGetAllTodayGolden) {
            totalTime = 0
            if (isGetAllTodayGolden) {
                (findViewById(R.id.golden_beans_hint_text) as SuperTextView).text = "已获得今日全部金豆"
            } else {
                (findViewById(R.id.golden_beans_hint_text) as SuperTextView).text = "已获得${beans}金豆"
            }
            startGradient(findViewById(R.id.golden_beans_hint) as LinearLayout)
        }

        // Only a successfully reported event can trigger the prompt.
        if (event.success) {
            showDialog()
        }
    }

    private fun showDialog() {
        // Requires a prompt not yet shown, more than 300 beans in total including pending ones,
        // and a guest user.
        if (!showDialog && beans > 300 && !UserUtils.isLogin()) {
            val autoReadHelper = autoReadHelper?.invoke()
            // Removing first keeps the listener from being registered twice across repeated calls.
            autoReadHelper?.startListener?.remove(autoReadStartListener)
            // While auto-reading runs, the prompt waits for the stop callback instead of
            // interrupting.
            if (autoReadHelper?.isStarted == true) {
                autoReadHelper.startListener?.add(autoReadStartListener)
                return
            }
            showDialog = true
            dialog(activity) { with(it) {
                setContentView(R.layout.reader_tologin_get_beans_dialog)
                setText(R.id.title, "${resources.getString(R.string.you_have_got)}$beans${resources.getString(R.string.gold_beans)}")
                setText(R.id.dialog_cancel, resources.getString(R.string.continue_reading))
                dismiss(R.id.close, R.id.dialog_cancel)
                onClick({ _, _ ->
                    context.startActivity(Intent(context, FlashLoginActivity::class.java))
                }, R.id.dialog_sure)
            } }
        }
    }

    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    fun handleLoginEvent(event: EventLoginBean) {
        // The login state changes whether a completed day hides the view, so visibility is
        // recomputed.
        isGetAllTodayGolden = MMKVUserManager.getInstance().isGetAllTodayGolden
        refreshView()
    }


    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    fun handleTodayBeansRefreshEvent(event: TodayBeansRefreshEvent) {
        isGetAllTodayGolden = MMKVUserManager.getInstance().isGetAllTodayGolden
        refreshView()
    }

    private fun refreshView() {
        // && binds tighter than ||, so the view hides when closed, or when the day is complete and
        // the user is logged in.
        if (!open || isGetAllTodayGolden && UserUtils.isLogin()) {//已阅读完今日全部金豆 && 已登录 不在显示阅读界面
            visibility = INVISIBLE
        } else {
            visibility = VISIBLE
        }
        (findViewById(R.id.golden_beans_num) as SuperTextView).text = "$beans"
    }
}
