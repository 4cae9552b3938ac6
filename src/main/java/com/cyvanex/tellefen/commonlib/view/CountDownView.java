/*
 * Shows a countdown as two-digit hour, minute and second fields inflated from count_down_view,
 * driven by an Android CountDownTimer that ticks once per second. startCountDown builds a new
 * timer and starts it. Each tick stores the remaining milliseconds in curTime and redraws the
 * digits, and the listener is called when the timer finishes. Detaching from the window cancels
 * the timer and marks it paused, and reattaching rebuilds a timer from curTime so the countdown
 * carries on. cancelCountDown zeroes curTime, which stops that resume.
 */
package com.cyvanex.tellefen.commonlib.view;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.cyvanex.module_businesslayerlib.R;

public class CountDownView extends FrameLayout {

    private TextView hourLeftTv, hourRightTv, millLeftTv, millRightTv, secondsLeftTv, secondsRightTv;
    private View lineTv;
    /**
     * -1 until the first tick, then the remaining milliseconds at the latest tick, and 0 after
     * cancelCountDown.
     */
    private long curTime = -1;
    private CountDownEndListener countDownEndListener;
    private CountDownTimer mCountDownTimer;
    /**
     * Set to true only when onDetachedFromWindow cancels a timer, and onAttachedToWindow requires
     * it before resuming.
     */
    private boolean isPause = false;

    public interface CountDownEndListener {
        void end();
    }

    public CountDownView(Context context) {
        this(context, null);
    }

    public CountDownView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CountDownView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        View view = inflate(getContext(), R.layout.count_down_view, this);
        hourLeftTv = view.findViewById(R.id.hourLeftTv);
        hourRightTv = view.findViewById(R.id.hourRightTv);
        millLeftTv = view.findViewById(R.id.millLeftTv);
        millRightTv = view.findViewById(R.id.millRightTv);
        secondsLeftTv = view.findViewById(R.id.secondsLeftTv);
        secondsRightTv = view.findViewById(R.id.secondsRightTv);
        lineTv = view.findViewById(R.id.lineTv);
    }

    private void initCountDownTimer(long totalTime) {
        // Any previous timer is cancelled first so two timers never redraw the same digits.
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
            isPause = false;
            mCountDownTimer = null;
        }
        mCountDownTimer = new CountDownTimer(totalTime, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                curTime = millisUntilFinished;
                setText(millisUntilFinished);
                isPause = false;
            }

            @Override
            public void onFinish() {
                // Neither cancelCountDown nor the detach pause reaches this, because
                // CountDownTimer.cancel does not trigger onFinish.
                if (countDownEndListener != null) {
                    countDownEndListener.end();
                }
            }
        };
    }

    /**
     * 按剩余毫秒数显示时、分、秒（超过一天的部分不显示）
     */
    public void setText(long totalTime) {
        // Example: 90,061,000 ms gives 90,061 s, and one whole day (86,400 s) is removed, leaving
        // 3,661 s = 1 h, 1 min, 1 s, shown as 01, 01, 01 with the day dropped. Sub-second
        // remainders are truncated, so 59,999 ms shows 59 seconds.
        int diffValue = (int) (totalTime / 1000);
        int hours = 0, mins = 0, seconds = 0, day = 0;
        if (diffValue >= (24 * 60 * 60)) {
            //一天
            day = diffValue / (24 * 3600);
            diffValue -= day * 24 * 3600;
        }
        if (3600 <= diffValue) {
            hours = diffValue / 3600;
            diffValue -= hours * 3600;
        }
        if (60 <= diffValue) {
            mins = diffValue / 60;
            diffValue -= mins * 60;
        }
        if (diffValue < 0) {
            diffValue = 0;
        }
        seconds = diffValue;
        // With no whole hour, the hour digits and lineTv are hidden, leaving minutes and seconds.
        if (hours <= 0) {
            hourLeftTv.setVisibility(GONE);
            hourRightTv.setVisibility(GONE);
            lineTv.setVisibility(GONE);
        } else {
            hourLeftTv.setVisibility(VISIBLE);
            hourRightTv.setVisibility(VISIBLE);
            lineTv.setVisibility(VISIBLE);
        }
        // Each unit is split into a tens and a units digit, and hours stay below 24 after the day
        // is removed, so two digits are enough.
        hourLeftTv.setText(String.valueOf(hours / 10));
        hourRightTv.setText(String.valueOf(hours % 10));

        millLeftTv.setText(String.valueOf(mins / 10));
        millRightTv.setText(String.valueOf(mins % 10));

        secondsLeftTv.setText(String.valueOf(seconds / 10));
        secondsRightTv.setText(String.valueOf(seconds % 10));
    }


    public void startCountDown(long totalTime) {
        // Always starts over from totalTime and drops any running or paused timer.
        this.setVisibility(View.VISIBLE);
        initCountDownTimer(totalTime);
        mCountDownTimer.start();
    }

    public void cancelCountDown() {
        if (mCountDownTimer != null) {
            // Zeroing curTime stops onAttachedToWindow from restarting the timer.
            curTime = 0;
            mCountDownTimer.cancel();
        }
    }

    public long getCurTime() {
        return curTime;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Resumes only when a detach paused the timer and time remained, and the new timer starts
        // from the last ticked value, so time spent detached is not counted.
        if (mCountDownTimer != null && curTime > 0 && isPause) {
            initCountDownTimer(curTime);
            mCountDownTimer.start();
            isPause = false;
        }
    }

    @Override
    public void onDetachedFromWindow() {
        // Cancelling here stops ticks from updating a view that is no longer attached, and isPause
        // then lets onAttachedToWindow resume it.
        if (mCountDownTimer != null && !isPause) {
            isPause = true;
            mCountDownTimer.cancel();
        }
        super.onDetachedFromWindow();
    }


    public void setCountDownEndListener(CountDownEndListener countDownEndListener) {
        this.countDownEndListener = countDownEndListener;
    }
}
