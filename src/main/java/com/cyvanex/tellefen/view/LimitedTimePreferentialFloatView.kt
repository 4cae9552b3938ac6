/*
 * A floating countdown banner that shows the time left as mm:ss, or hh:mm:ss once hours are
 * non-zero, and refreshes the text once a second. When the countdown ends it hides itself and
 * calls the CountDownEndListener. startCountDown shows the view and starts a fresh CountDownTimer.
 * onTick keeps the latest remaining time in curTime. onDetachedFromWindow cancels the timer and
 * sets isPause, and onAttachedToWindow builds a new timer from curTime, so no time passes while
 * the view is off-screen. The close button cancels the countdown and hides the view without
 * calling the listener.
 */
package com.cyvanex.tellefen.view

import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import com.bytedance.applog.tracker.Tracker
import com.cyvanex.tellefen.R

class LimitedTimePreferentialFloatView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * True only after a detach has cancelled a running timer, until the next attach or tick;
     * onAttachedToWindow resumes only in that state.
     */
    private var isPause = false
    private var mCountDownTimer: CountDownTimer? = null
    private var countDownEndListener: CountDownEndListener? = null
    /**
     * Remaining milliseconds from the latest tick; set to 0 on finish and by cancelCountDown, so
     * that a finished or cancelled countdown is never resumed on reattach.
     */
    private var curTime: Long = 0L
    private var countDownTv: TextView? = null
    private var closeIv: View? = null

    init {

        init()

    }

    private fun init() {
        val view =
            inflate(getContext(), R.layout.limited_time_preferential_float_view, this)

        countDownTv = view.findViewById<TextView>(R.id.countDownTv)
        closeIv = view.findViewById<View>(R.id.closeIv)

        closeIv?.setOnClickListener {
            Tracker.onClick(it)
            cancelCountDown()
            visibility = GONE
        }
    }


    /**
     * 初始化倒计时器
     *
     * @param millisInFuture 毫秒为单位
     */
    private fun initCountDownTimer(millisInFuture: Long) {
        // Cancels any earlier timer so two timers never write to the same text; the new timer is
        // only built here, and callers must call start() themselves.
        if (mCountDownTimer != null) {
            mCountDownTimer?.cancel()
            isPause = false
            mCountDownTimer = null
        }
        mCountDownTimer = object : CountDownTimer(millisInFuture, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                curTime = millisUntilFinished
                setText(millisUntilFinished)
                isPause = false
            }

            // curTime is set to 0 before hiding, so a later reattach does not restart a countdown
            // that has already run out.
            override fun onFinish() {
                curTime = 0L
                visibility = GONE
                countDownEndListener?.let {
                    it.end()
                }
            }
        }
    }

    /**
     * 取消倒计时
     */
    fun cancelCountDown() {
        // Stops ticking but leaves visibility alone; zeroing curTime is what stops
        // onAttachedToWindow from resuming it.
        if (mCountDownTimer != null) {
            curTime = 0L
            mCountDownTimer!!.cancel()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Example: detached with 42,000 ms left, the view restarts on reattach with a new 42,000
        // ms timer, counting on from where it stopped.
        if (mCountDownTimer != null && curTime != 0L && isPause) {
            initCountDownTimer(curTime)
            mCountDownTimer!!.start()
            isPause = false
        }
    }

    override fun onDetachedFromWindow() {
        // The !isPause check keeps a second detach from cancelling twice or changing the saved
        // state.
        if (mCountDownTimer != null && !isPause) {
            isPause = true
            mCountDownTimer?.cancel()
        }
        super.onDetachedFromWindow()
    }

    fun setCountDownEndListener(countDownEndListener: CountDownEndListener?) {
        this.countDownEndListener = countDownEndListener
    }

    /**
     * 毫秒单位
     */
    fun setText(finishTime: Long) {
        var finishTime = finishTime
        val day: Long
        var hour: Long = 0
        var min: Long = 0
        var sec: Long = 0
        // Days are counted separately here and folded into hours below; the factor 86,400,000 fits
        // in an Int, and the comparisons with the Long are widened.
        day = if (finishTime >= 1000 * 60 * 60 * 24) finishTime / (1000 * 60 * 60 * 24) else 0
        // Example: 3,725,000 ms gives day 0, hour 1, min 2, sec 5, which shows as "01:02:05";
        // 65,000 ms gives hour 0, which shows as "01:05".
        if (finishTime >= 1000 * 60 * 60 * day) hour =
            (finishTime - day * (1000 * 60 * 60 * 24)) / (1000 * 60 * 60)
        if (finishTime >= 1000 * 60 * hour) min =
            (finishTime - day * (1000 * 60 * 60 * 24) - hour * (1000 * 60 * 60)) / (1000 * 60)
        if (finishTime >= 1000 * min) sec =
            (finishTime - day * (1000 * 60 * 60 * 24) - hour * (1000 * 60 * 60)
                    - min * (1000 * 60)) / 1000

        val stringBuilder = StringBuilder()

        // Example: 90,000,000 ms gives day 1 and hour 1, and this line turns that into 25, so the
        // text is "25:00:00".
        hour += day * 24
        if (hour > 0) {
            stringBuilder.append(if (hour < 10) "0$hour:" else "$hour:") // 格式化时间
        }
        stringBuilder.append(if (min < 10) "0$min:" else "$min:") // 格式化时间
            .append(if (sec < 10) "0$sec" else sec.toString())


        countDownTv?.text = stringBuilder.toString()

    }


    /**
     * 返回监听
     */
    interface CountDownEndListener {
        // 倒计时结束
        fun end()
    }

    /**
     * 是否显示关闭按钮
     */
    fun showCloseView(isShow: Boolean) {
        closeIv?.visibility = if (isShow) VISIBLE else GONE
    }

    /**
     * 开始倒计时
     */
    fun startCountDown(time: Long) {
        // Shown first because both the close button and onFinish set the view to GONE.
        visibility = VISIBLE

        initCountDownTimer(time)
        mCountDownTimer?.start()
    }

}
