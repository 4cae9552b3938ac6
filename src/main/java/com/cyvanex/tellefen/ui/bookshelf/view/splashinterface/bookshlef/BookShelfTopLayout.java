/*
 * Shows the bookshelf title bar: today's reading minutes, a membership-expiry countdown and a
 * pulsing heart on the personal space entry. It inflates its layout into itself and then caches
 * views; text is written by setDayMinute or by countdown. countdown runs on each handler message
 * with code 22, lowers the stored seconds by one and formats hours, minutes and seconds until the
 * count reaches zero. startHeartAnimator and endHeartAnimator share the two animator fields, and a
 * non-null pair marks a pulse as started.
 */
package com.cyvanex.tellefen.ui.bookshelf.view.splashinterface.bookshlef;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.cyvanex.tellefen.R;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 书架头部区域
 */
@SuppressLint("ViewConstructor")
public class BookShelfTopLayout extends LinearLayout implements View.OnClickListener {


    private Context mContext;

    /**
     * 个人空间
     */
    private LinearLayout personal_space_layout;
    private View personal_space_heart;
    /**
     * 数值文本，包括：个人空间时长值
     */
    private TextView mTodayReadTime;// 单位：分钟
    /**
     * Seconds left, set by startCountdown and lowered by countdown.
     */
    private long countdownTime = 0;// 单位:秒
    private View vip_end_prompt_layout;
    private TextView vip_end_prompt_time;
    private View mSearchLayout;
    private View mOpenTitleLayout;
    private View ContentView;
    private Timer mTimer;
    private TimerTask mTimerTask;

    private FragmentActivity activity;
    private boolean isShowSpaceLayout;

    public BookShelfTopLayout(Context context) {
        super(context);
        init(activity);
    }

    public BookShelfTopLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(activity);
    }

    public BookShelfTopLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(activity);
    }

    public BookShelfTopLayout(FragmentActivity activity) {
        super(activity);
        init(activity);
    }

    private void init(FragmentActivity activity) {
        this.activity = activity;
        mContext = activity;

        setOrientation(LinearLayout.VERTICAL);
        ContentView = LayoutInflater.from(getContext()).inflate(R.layout.book_shelf_open_title_layout, this);
        initView(ContentView);
        mTitlePlaceHolder = ContentView.findViewById(R.id.view_titlePlaceHolder);
        vip_end_prompt_layout = ContentView.findViewById(R.id.relativeLayout_vipEndPromptLayout);
        // Uses the same id as mTodayReadTime in initView, so both fields point at one view and the
        // countdown text replaces the minute count.
        vip_end_prompt_time = ContentView.findViewById(R.id.textView_todayReadTime);
    }



    public void startCountdown(long countdownTime) {
        this.countdownTime = countdownTime;
    }

    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 22:
                    countdown();
                    break;
            }
        }
    };


    @SuppressLint("SetTextI18n")
    private void countdown() {
        // The decrement comes before the check, so a start value of 1 hides the prompt on the
        // first tick instead of showing 00:00:00.
        countdownTime--;
        if (countdownTime <= 0) {
            hideVipMsg();
        } else {
            // Example: 3724 seconds gives 1 hour, (3724 - 3600) / 60 = 2 minutes and 3724 - 3600 -
            // 120 = 4 seconds, shown as 01:02:04; values under 10 get a leading zero.
            long hours = countdownTime / 3600;
            long minutes = (countdownTime - hours * 60 * 60) / 60;
            long seconds = countdownTime - hours * 60 * 60 - minutes * 60;
            vip_end_prompt_time.setText("您的会员即将到期: " + (hours < 10 ? "0" : "") + hours + ":" + (minutes < 10 ? "0" : "") + minutes + ":" + (seconds < 10 ? "0" : "") + seconds);
        }
    }

    private View mTitlePlaceHolder;

    private void hideVipMsg() {
        // Runs once the countdown reaches zero and turns the title placeholder white.
        mTitlePlaceHolder.setBackgroundColor(getResources().getColor(R.color.white));
    }

    public int getCascadingLayoutHeight() {
        // Returns 0 until the title layout has been measured and laid out.
        return mOpenTitleLayout.getHeight();
    }

    /**
     * 更新时长
     *
     * @param dayMinute 分钟
     */
    public void setDayMinute(int dayMinute) {
        mTodayReadTime.setText(String.valueOf(dayMinute));
    }


    private void initView(View view) {
        mTodayReadTime = view.findViewById(R.id.textView_todayReadTime);
        mSearchLayout = view.findViewById(R.id.fragment_shelfSearch);
        mOpenTitleLayout = view.findViewById(R.id.open_title_layout);
        personal_space_layout = view.findViewById(R.id.linearLayout_personalSpace);
        personal_space_heart = view.findViewById(R.id.personal_space_heart);

        view.findViewById(R.id.fragment_shelfSearch).setOnClickListener(this);
        view.findViewById(R.id.textView_recentReadMore).setOnClickListener(this);
        view.findViewById(R.id.space_text).setOnClickListener(this);
        view.findViewById(R.id.space_icon).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
    }


    public void startHeartAnimator() {
        // Non-null animators mean a pulse was started and not cancelled, so repeated calls do
        // nothing.
        if (mAnimatorHeartX == null || mAnimatorHeartY == null) {
            // Each axis scales from 1.12 to 0.69 and back, repeating forever; both play together
            // at 300 ms per cycle.
            mAnimatorHeartX = ObjectAnimator.ofFloat(personal_space_heart, "scaleX", 1.12f, 0.69f, 1.12f);
            mAnimatorHeartY = ObjectAnimator.ofFloat(personal_space_heart, "scaleY", 1.12f, 0.69f, 1.12f);
            mAnimatorHeartX.setRepeatCount(ValueAnimator.INFINITE);
            mAnimatorHeartY.setRepeatCount(ValueAnimator.INFINITE);
            AnimatorSet animSetXY = new AnimatorSet();
            animSetXY.play(mAnimatorHeartX).with(mAnimatorHeartY);
            animSetXY.setDuration(300);
            animSetXY.start();
        }
    }


    private ObjectAnimator mAnimatorHeartX;
    private ObjectAnimator mAnimatorHeartY;

    /**
     * 控制个人空间显示/隐藏
     */
    public void setisShowSpaceLayout(boolean isShowSpaceLayout) {
        this.isShowSpaceLayout = isShowSpaceLayout;
        // true maps to VISIBLE and false to GONE, so a hidden heart takes no space.
        int visibility = isShowSpaceLayout ? VISIBLE : GONE;
        setSpaceHeartVisibility(visibility);
    }

    public void setSpaceHeartVisibility(int visibility) {
    }

    public void endHeartAnimator() {
        // A field is cleared only if its animator is running; one that exists but is not running
        // stays set, so startHeartAnimator will not build a new one.
        if (mAnimatorHeartX != null && mAnimatorHeartX.isRunning()) {
            mAnimatorHeartX.cancel();
            mAnimatorHeartX = null;
        }
        if (mAnimatorHeartY != null && mAnimatorHeartY.isRunning()) {
            mAnimatorHeartY.cancel();
            mAnimatorHeartY = null;
        }
    }
}
