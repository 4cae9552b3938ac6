package com.cyvanex.ksgb.fastread.model.view;

import android.content.Context;
import android.util.AttributeSet;

import com.dinuscxj.progressbar.CircleProgressBar;

/**
 * The ring countdown over an ad's close button: start() runs the ring from full to empty over
 * three seconds and reports each step to the listener; at 0 the ad's close icon shows.
 */
public class CircleProgressbar extends CircleProgressBar {

    public interface OnCountdownProgressListener {
        void onProgress(int what, int progress);
    }

    private static final long TIME_MILLIS = 3000;
    private static final int STEP = 5;

    private OnCountdownProgressListener mListener;
    private int mWhat;
    private int mProgress;

    private final Runnable mTick = new Runnable() {
        @Override
        public void run() {
            mProgress = Math.max(0, mProgress - STEP);
            setProgress(mProgress);
            if (mListener != null) {
                mListener.onProgress(mWhat, mProgress);
            }
            if (mProgress > 0) {
                postDelayed(this, TIME_MILLIS * STEP / 100);
            }
        }
    };

    public CircleProgressbar(Context context) {
        super(context);
    }

    public CircleProgressbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCountdownProgressListener(int what, OnCountdownProgressListener listener) {
        mWhat = what;
        mListener = listener;
    }

    public void start() {
        stop();
        mProgress = 100;
        setMax(100);
        setProgress(mProgress);
        postDelayed(mTick, TIME_MILLIS * STEP / 100);
    }

    public void stop() {
        removeCallbacks(mTick);
    }
}
