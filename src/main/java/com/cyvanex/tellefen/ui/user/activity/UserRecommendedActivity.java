/*
 * Shows a recommendation image with a skip countdown, then opens the next screen. initData either
 * requests the recommendation through UserHttpClient, whose reply arrives in onSuccessful or
 * onFail, or jumps at once when the stored free-popup count is above zero. A successful reply
 * loads the image and starts a four-second CountDownTimer, while a failed or null reply jumps
 * immediately. Every exit (timer end, image tap or skip tap) goes through dojump. dojump cancels
 * the timer and finishes this activity, and the jump flag set by a tap decides whether the
 * recommendation is handed on.
 */
package com.cyvanex.tellefen.ui.user.activity;

import android.content.Intent;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.qqtheme.framework.util.ScreenUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.tellefen.common.network.Environment;
import com.tellefen.common.network.user.UserHttpClient;
import com.tellefen.home.view.HomeActivity;
import com.tellefen.model.user.MessageBean;
import com.tellefen.model.user.UserGetAssignOpenRecommendBean;
import com.cyvanex.config.tool.manager.MMKVDefaultManager;
import com.cyvanex.config.tool.manager.MMKVUserManager;
import com.cyvanex.tellefen.R;
import com.cyvanex.tellefen.fishballbase.BaseActivity;
import com.cyvanex.tellefen.ui.user.activity.setting.UserPreferenceJumpActivity;

import java.util.Map;

public class UserRecommendedActivity extends BaseActivity {

    @BindView(R.id.RecommendedImage)
    public ImageView RecommendedImage;
    @BindView(R.id.skip_view)
    public TextView skipView;
    @BindView(R.id.skip_clickview)
    public TextView skip_clickview;

    private UserGetAssignOpenRecommendBean userGetAssignOpenRecommendBean;
    /**
     * Countdown started by setTimerCutdown. It is cancelled in dojump and onDestroy, so its finish
     * callback cannot fire after an exit or after destruction.
     */
    private CountDownTimer start;
    private MessageBean messageBean;
    /**
     * Set to true only by an image tap. The skip tap sets it false, and the timer path leaves it
     * unchanged.
     */
    private boolean jump;

    @Override
    public int getLayoutId() {
        return R.layout.user_recommended_activity;
    }

    @Override
    public void initView() {

    }

    @Override
    public boolean showToolBar() {
        return false;
    }

    @Override
    public void initData() {
        messageBean = (MessageBean) getIntent().getSerializableExtra("messageBean");
        // A count of zero or less fetches the recommendation. Any positive count bypasses this
        // screen entirely.
        if (MMKVUserManager.getInstance().getSurplusPopupFree() <= 0) {
            UserHttpClient.getInstance().getAssignopenrecommend(this, listCompositeDisposable, this);
        } else {
            dojump();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (start != null) {
            start.cancel();
        }
    }

    @Override
    public void onFail(String errorHint, int httpcode, Map parm) {
        super.onFail(errorHint, httpcode, parm);
        // The countdown is started only on success, so a failed request must jump here or the
        // screen would never leave.
        if (httpcode == Environment.USER_CHAPTER_GETASSIGNOPENRECOMMEND_KEY) {
            dojump();
        }
    }

    @Override
    public void onSuccessful(Object o, int requestCode, Map parm) {
        if (requestCode == Environment.USER_CHAPTER_GETASSIGNOPENRECOMMEND_KEY) {
            userGetAssignOpenRecommendBean = (UserGetAssignOpenRecommendBean) o;
            if (null != userGetAssignOpenRecommendBean) {
                // Glide.with rejects a destroyed activity, so the load is skipped once the
                // activity is gone. An empty URL also skips the load, but the countdown below
                // still starts.
                if (!TextUtils.isEmpty(userGetAssignOpenRecommendBean.imgUrl) && !isDestroyed()) {
                    RequestOptions requestOptions = new RequestOptions()
                            .error(R.drawable.main_place_holder_match_bitmap)
                            .placeholder(R.drawable.main_place_holder_match_bitmap);
                    Glide.with(this).asBitmap()
                            .apply(requestOptions)
                            .load(userGetAssignOpenRecommendBean.imgUrl)
                            .override(ScreenUtils.b(this), Integer.MAX_VALUE)
                            .into(RecommendedImage);
                    RecommendedImage.setDrawingCacheEnabled(true);
                }
                setTimerCutdown();
            } else {
                dojump();
            }
        }
    }


    @OnClick({R.id.RecommendedImage, R.id.skip_clickview})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.RecommendedImage:
                jump = true;
                dojump();
                break;
            case R.id.skip_clickview:
                jump = false;
                dojump();
                break;
        }
    }

    /**
     * 设置倒计时
     */
    public void setTimerCutdown() {
        // The timer runs four seconds with one-second ticks. The shown number is the remaining
        // milliseconds divided by 1000 and truncated, so 2600 ms shows 2.
        start = new CountDownTimer(1000 * 4, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                int resecond = (int) (millisUntilFinished / 1000);
                if (skipView != null) {
                    // When the shown value reaches 1, the finish path runs directly, about a
                    // second early. dojump cancels the timer, so the timer's own onFinish does not
                    // run again. The text is still updated after the jump.
                    if (resecond == 1) {
                        start.onFinish();
                    }
                    skipView.setText(getString(R.string.skip_zero) + resecond);
                }
            }

            @Override
            public void onFinish() {
                dojump();
            }
        }.start();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returns false without calling super, so the activity's default key-down handling is
        // skipped for every key.
        return false;
    }

    /**
     * All exits converge here. Cancelling first stops a pending tick or finish from calling it
     * again. A first-time user goes to UserPreferenceJumpActivity with no extras. Otherwise,
     * HomeActivity starts with FLAG_ACTIVITY_NEW_TASK, carrying messageBean when present and,
     * after an image tap, the recommendation under "jumps".
     */
    private void dojump() {
        if (start != null) {
            start.cancel();
        }
        if (MMKVDefaultManager.getInstance().getFirstUserState()) {
            startActivity(UserPreferenceJumpActivity.class);
            finish();
        } else {
            Intent intent = new Intent(this, HomeActivity.class);
            if (jump) {
                intent.putExtra("jumps", userGetAssignOpenRecommendBean);
            }
            if (null != messageBean) {
                intent.putExtra("messageBean", messageBean);
            }
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            finish();
        }
    }

}
