/*
 * Top section of the bookshelf, inflated from book_shelf_open_title_layout: a reading-minutes
 * label, search and personal-space entries, a pulsing heart and a membership-expiry countdown
 * banner. Every constructor calls init, which inflates the layout into this view and resolves the
 * children. The countdown keeps its remaining seconds in countdownTime: startCountdown sets the
 * value, and each message with what 22 that reaches handler runs countdown. countdown decrements,
 * formats HH:MM:SS and hides the banner at zero. startHeartAnimator and endHeartAnimator share the
 * animator fields, so the pulse is built once and torn down as a unit.
 */
package com.cyvanex.tellefen.ui.bookshelf.view;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.fragment.app.FragmentActivity;

import com.cyvanex.tellefen.R;

import java.util.Timer;
import java.util.TimerTask;

@RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
public class BookShelfTopLayout extends LinearLayout implements View.OnClickListener {

    View mOpenTitleLayout;
    View mMessageLayout;
    FragmentActivity activity;
    View mSearchLayout;
    View mTitlePlaceHolder;
    TextView vip_end_prompt_time;
    View vip_end_prompt_layout;
    LinearLayout personal_space_layout;
    TextView mTodayReadTime;
    View ContentView;
    View personal_space_heart;
    private ObjectAnimator mAnimatorHeartX;
    private ObjectAnimator mAnimatorHeartY;
    private AnimatorSet mHeartAnimatorSet;
    private Timer mTimer;
    private TimerTask mTimerTask;
    private boolean isShowSpaceLayout;
    Context mContext;
    /**
     * Remaining time in seconds; startCountdown only stores it, and decrements happen one per
     * message handled by handler.
     */
    private long countdownTime = 0;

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

    public BookShelfTopLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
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
        vip_end_prompt_time = ContentView.findViewById(R.id.textView_vipEndPromptTime);
    }


    public void startCountdown(long delay) {
        countdownTime = delay;
    }

    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            int what = msg.what;
            switch (what) {
                case 22:        //倒计时
                    countdown();
                    break;
            }
        }
    };

    //倒计时具体方法
    @SuppressLint("SetTextI18n")
    private void countdown() {
        // The decrement comes before the check, so starting from 1 hides the banner on the first
        // tick without ever showing 00:00:00.
        countdownTime--;
        if (countdownTime <= 0) {
            hideVipMsg();
            return;
        }
        // Worked example: 3725 gives hour 1, min (3725 - 3600) / 60 = 2 and second (3725 - 3600 -
        // 120) % 60 = 5. Hours are not capped at 24, so 100 hours or more print with three digits.
        long hour = countdownTime / 60 / 60;
        long min = (countdownTime - hour * 60 * 60) / 60 % 60;
        long second = (countdownTime - hour * 60 * 60 - min * 60) % 60;
        // Each field below 10 gets a leading zero, so 3725 reads 01:02:05.
        String msg = "您的会员即将到期: " + (hour < 10 ? "0" + hour : hour) + ":" + (min < 10 ? "0" + min : min) + ":" + (second < 10 ? "0" + second : second);
        vip_end_prompt_time.setText(msg);
    }

    private void hideVipMsg() {
        // Hides the prompt layout and resets the placeholder background.
        vip_end_prompt_layout.setVisibility(GONE);
        mTitlePlaceHolder.setBackgroundColor(getResources().getColor(R.color.white));
    }


    public int getCascadingLayoutHeight() {
        // Returns 0 until the title layout has been measured and laid out.
        return mOpenTitleLayout.getHeight();
    }

    @Override
    public void onClick(View v) {
    }

    //设置24小时阅读时间
    public void setDayMinute(int minute) {
        String dayText =  String.valueOf(minute );
        mTodayReadTime.setText(dayText);
    }


    public interface MessageCallback {
        void msgClick(int type);
    }

    private void initView(View ContentView) {
        personal_space_layout = ContentView.findViewById(R.id.linearLayout_personalSpace);
        personal_space_heart = ContentView.findViewById(R.id.personal_space_heart);
        mTodayReadTime = ContentView.findViewById(R.id.textView_todayReadTime);
        mSearchLayout = ContentView.findViewById(R.id.fragment_shelfSearch);
        mOpenTitleLayout = ContentView.findViewById(R.id.open_title_layout);
        // These four views send their taps to this view's onClick.
        ContentView.findViewById(R.id.fragment_shelfSearch).setOnClickListener(this);
        ContentView.findViewById(R.id.textView_recentReadMore).setOnClickListener(this);
        ContentView.findViewById(R.id.space_text).setOnClickListener(this);
        ContentView.findViewById(R.id.space_icon).setOnClickListener(this);

    }


    public void startHeartAnimator() {
        // The animators are built only when either one is missing, so repeated calls during a
        // pulse don't stack sets; endHeartAnimator nulls them so the next call rebuilds.
        if (mAnimatorHeartX == null || mAnimatorHeartY == null) {
            //加载动画
            mAnimatorHeartX = ObjectAnimator.ofFloat(personal_space_heart, "scaleX", 1.12f, 0.69f, 1.12f);
            mAnimatorHeartY = ObjectAnimator.ofFloat(personal_space_heart, "scaleY", 1.12f, 0.69f, 1.12f);
            //执行动画
            mAnimatorHeartX.setRepeatCount(ValueAnimator.INFINITE);
            mAnimatorHeartY.setRepeatCount(ValueAnimator.INFINITE);
            AnimatorSet set1 = new AnimatorSet();
            set1.play(mAnimatorHeartX).with(mAnimatorHeartY);
            // AnimatorSet.setDuration applies to each child, so one pulse lasts 300 ms; because
            // the children repeat forever, the set only stops through cancel in endHeartAnimator.
            set1.setDuration(300);
            mHeartAnimatorSet = set1;
            set1.start();
        }
    }

    public void setisShowSpaceLayout(boolean isShowSpaceLayout) {
        this.isShowSpaceLayout = isShowSpaceLayout;
        // true maps to VISIBLE and false to GONE.
        setSpaceHeartVisibility(isShowSpaceLayout?VISIBLE:GONE);
    }

    public void setSpaceHeartVisibility(int visibility) {
    }

    public void endHeartAnimator() {
        // The running set is cancelled and all animators cleared, so startHeartAnimator can
        // rebuild them. Otherwise each animator is cancelled and cleared only if it is running.
        if (mHeartAnimatorSet != null) {
            mHeartAnimatorSet.cancel();
            mHeartAnimatorSet = null;
            mAnimatorHeartX = null;
            mAnimatorHeartY = null;
        }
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
