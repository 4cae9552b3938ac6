/*
 * Shows a pager of three wallet record pages (recharge, consumption and reward) under three tab
 * labels, and keeps the labels' styling in step with the page shown. The start page comes from the
 * "pos" extra. Taps on a label and swipes on the pager both end in the same three styling methods,
 * which set mCurPos, move the pager and restyle every label. mCurPos is the shared state: the
 * click handler reads it to ignore taps on the tab already shown.
 */
package com.cyvanex.tellefen.ui.user.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.tellefen.common.utils.SizeUtils;
import com.cyvanex.tellefen.R;
import com.cyvanex.tellefen.adapter.user.UserWalletRecordFragmentPagerAdapter;
import com.cyvanex.tellefen.fishballbase.BaseActivity;

import java.util.Map;

public class UserWalletRecordActivity extends BaseActivity {

    @BindView(R.id.textView_dynamic)
    public TextView textViewCharge;
    @BindView(R.id.textView_work)
    public TextView textViewConsume;
    @BindView(R.id.textView_illustrtion)
    public TextView textViewReward;
    @BindView(R.id.viewPager_user_wallet_record)
    public ViewPager viewPagerUserWalletRecord;

    /**
     * Index of the page shown: 0 recharge, 1 consumption, 2 reward. It is set from the intent, by
     * onPageSelected and by the three styling methods.
     */
    private int mCurPos;

    @Override
    public int getLayoutId() {
        return R.layout.user_wallet_record_activity;
    }

    @Override
    public void initView() {
        Intent intent = getIntent();
        // Without an intent mCurPos keeps its default of 0, so the recharge page is shown.
        if (getIntent() != null) {
            mCurPos = intent.getIntExtra("pos", 0);
        }
        setTitleImg(R.drawable.main_black_back_icon, this.getString(R.string.record), -1);
        // 初始化viewPager的适配器
        UserWalletRecordFragmentPagerAdapter fragmentPagerAdapter = new UserWalletRecordFragmentPagerAdapter(getSupportFragmentManager());
        viewPagerUserWalletRecord.setAdapter(fragmentPagerAdapter);
        // Keeps up to three pages on each side of the current one alive, so swiping among the
        // three record pages does not rebuild them.
        viewPagerUserWalletRecord.setOffscreenPageLimit(3);
        viewPagerUserWalletRecord.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                mCurPos = position;
                // Any other position leaves the labels as they are.
                if (mCurPos == 0) {
                    // 充值
                    setChargeTitle();
                } else if (mCurPos == 1) {
                    // 消费
                    setConsumeTitle();
                } else if (mCurPos == 2) {
                    // 打赏
                    setRewardTitle();
                }
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {
            }

            @Override
            public void onPageScrollStateChanged(int arg0) {
            }
        });
        // 根据传入的位置选中对应页
        if (mCurPos == 0) {
            // The pager already starts on page 0, so setCurrentItem(0) would not fire
            // onPageSelected, and the recharge label is styled directly instead. For pos 1 or 2,
            // setCurrentItem fires onPageSelected, which styles the matching label.
            setChargeTitle();
        } else {
            viewPagerUserWalletRecord.setCurrentItem(mCurPos);
        }
        // 设置各按钮的文案
        textViewCharge.setText(getString(R.string.recharge_text));
        textViewConsume.setText(getString(R.string.consumption_text));
        textViewReward.setText(getString(R.string.reward_text));

    }

    @Override
    public void initData() {

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // 传入空 Bundle，不保存页面状态
        Bundle activityBundle = new Bundle();
        // Because the super call gets an empty Bundle, a recreated activity gets none of this
        // screen's saved state and picks its page from the "pos" extra again in initView.
        super.onSaveInstanceState(activityBundle);
    }

    @Override
    public void onSuccessful(Object result, int requestCode, Map params) {

    }

    @OnClick({R.id.textView_dynamic, R.id.textView_work, R.id.textView_illustrtion})
    public void onViewClicked(View view) {
        // A tap on the label of the page already shown returns early. Any other tap goes to the
        // styling method for that page, which also moves the pager.
        switch (view.getId()) {
            case R.id.textView_dynamic:
                // 点击充值
                if (mCurPos == 0) {
                    return;
                }
                setChargeTitle();
                break;
            case R.id.textView_work:
                // 点击消费
                if (mCurPos == 1) {
                    return;
                }
                setConsumeTitle();
                break;
            case R.id.textView_illustrtion:
                // 点击打赏
                if (mCurPos == 2) {
                    return;
                }
                setRewardTitle();
                break;
        }
    }

    /**
     * 设置充值样式
     */
    private void setChargeTitle() {
        // Called both from taps and from onPageSelected. When the pager moves here, onPageSelected
        // may call back into this method, which then sets the same values again.
        mCurPos = 0;
        viewPagerUserWalletRecord.setCurrentItem(0);
        int bigSize = 18;
        int smallSize = 16;
        // The selected label gets 18sp bold text in the darker colour plus the top indicator
        // drawable. The other two get 16sp, regular weight, the lighter colour and no top drawable
        // (0).
        setTextView(textViewCharge, bigSize, true, 0xFF333333, R.drawable.dynamic_title_top_icon);
        setTextView(textViewConsume, smallSize, false, 0xFF666666, 0);
        setTextView(textViewReward, smallSize, false, 0xFF666666, 0);
    }

    /**
     * 设置消费样式
     */
    private void setConsumeTitle() {
        // Same pattern as setChargeTitle, for page 1 with the consumption label highlighted.
        mCurPos = 1;
        viewPagerUserWalletRecord.setCurrentItem(1);
        int bigSize = 18;
        int smallSize = 16;
        setTextView(textViewConsume, bigSize, true, 0xFF333333, R.drawable.dynamic_title_top_icon);
        setTextView(textViewCharge, smallSize, false, 0xFF666666, 0);
        setTextView(textViewReward, smallSize, false, 0xFF666666, 0);
    }

    /**
     * 设置打赏样式
     */
    private void setRewardTitle() {
        // Same pattern as setChargeTitle, for page 2 with the reward label highlighted.
        mCurPos = 2;
        viewPagerUserWalletRecord.setCurrentItem(2);
        int bigSize = 18;
        int smallSize = 16;
        setTextView(textViewReward, bigSize, true, 0xFF333333, R.drawable.dynamic_title_top_icon);
        setTextView(textViewConsume, smallSize, false, 0xFF666666, 0);
        setTextView(textViewCharge, smallSize, false, 0xFF666666, 0);
    }

    /**
     * 设置textView 样式
     */
    private void setTextView(TextView textViewId, int textSize, boolean textViewTypeFace, int textColor, int drawableTop) {
        // sp2px turns the size into pixels first, so it is applied with COMPLEX_UNIT_PX and not
        // scaled a second time.
        textViewId.setTextSize(TypedValue.COMPLEX_UNIT_PX, SizeUtils.INSTANCE.sp2px(this, textSize));
        // Fake bold thickens the strokes of the current typeface rather than switching to another
        // typeface.
        textViewId.getPaint().setFakeBoldText(textViewTypeFace);
        textViewId.setTextColor(textColor);
        // Passing 0 clears the top drawable. With intrinsic bounds, a drawable that is set is
        // sized to its own dimensions.
        textViewId.setCompoundDrawablesWithIntrinsicBounds(0, drawableTop, 0, 0);
    }
}
