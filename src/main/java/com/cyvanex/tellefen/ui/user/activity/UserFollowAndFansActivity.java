/*
 * Shows one user's follow and fans lists as two ViewPager pages, with a pair of count labels above
 * them that act as tabs, and lets the signed-in user filter their own lists by name. initView
 * reads the page, user name and user id from the intent, attaches a TextWatcher and a page
 * listener, and selects the starting page. setFollowTitle and setFansTitle keep mCurPos, the
 * pager's page and the label styling in step. Typed text goes through setTextChangeData to
 * setSearchData, which hands it to the fragment at mCurPos only when the shown user id equals the
 * current user's id. The fragments report counts, search-box visibility and changes through the
 * HomeContract methods; on leaving, a recorded change posts a refresh event and starts a user-info
 * request whose result onSuccessful caches.
 */
package com.cyvanex.tellefen.ui.user.activity;

import android.os.Bundle;
import android.os.PersistableBundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.UnderlineSpan;
import android.util.TypedValue;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.tellefen.common.network.Environment;
import com.tellefen.common.network.user.UserHttpClient;
import com.tellefen.common.utils.SizeUtils;
import com.tellefen.model.user.UserPersonalHomeHeadBean;
import com.cyvanex.config.tool.RefreshEvent;
import com.cyvanex.config.tool.UserUtils;
import com.cyvanex.config.tool.manager.MMKVUserManager;
import com.cyvanex.tellefen.R;
import com.cyvanex.tellefen.adapter.user.UserFollowFansFragmentPagerAdapter;
import com.cyvanex.tellefen.fishballbase.BaseActivity;
import com.cyvanex.tellefen.ui.user.fragment.UserFollowFansFragment;
import com.cyvanex.tellefen.view.HomeContract;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class UserFollowAndFansActivity extends BaseActivity implements HomeContract.FollowFansNumView {
    @BindView(R.id.textView_followNum)
    public TextView textViewFollowNum;
    @BindView(R.id.textView_fansNum)
    public TextView textViewFansNum;
    @BindView(R.id.editText_input_userName)
    public EditText editTextInputUserName;
    @BindView(R.id.imageView_input_username_del)
    public ImageView imageViewInputUsernameDel;
    @BindView(R.id.viewPager_follow_fans_Home)
    public ViewPager viewPagerFollowFansHome;
    /**
     * Index of the selected page: 0 is the follow list and 1 the fans list; every search is sent
     * to the fragment at this index.
     */
    private int mCurPos;
    //数据是否改变
    private boolean mIsChange = false;
    private boolean mIsSearchVisible;
    private String mUserName;
    private String mUserId;
    private UserFollowFansFragmentPagerAdapter userFollowFansFragmentPagerAdapter;
    /**
     * True while the text contains an UnderlineSpan, which the code takes as input still being
     * composed; searches wait until a change arrives without one.
     */
    private boolean inputState; //搜索输入框状态


    @Override
    public int getLayoutId() {
        return R.layout.user_follow_fans_activity;
    }

    @Override
    public void initView() {

        if (getIntent() != null) {
            // Defaults to page 0 when the intent has no pos extra.
            mCurPos = getIntent().getIntExtra("pos", 0);
            mUserName = getIntent().getStringExtra("userName");
            mUserId = getIntent().getStringExtra("user_id");
            setTitleImg(R.drawable.main_black_back_icon, mUserName, -1);
        }
        // The search box starts visible only when the listed user is the signed-in user;
        // searchViewState can later toggle it, but only for that user.
        if (!TextUtils.isEmpty(mUserId) && mUserId.equals(UserUtils.getUserId())) {
            editTextInputUserName.setVisibility(View.VISIBLE);
        } else {
            editTextInputUserName.setVisibility(View.GONE);
        }
        editTextInputUserName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Non-empty text shows the clear icon and searches through setTextChangeData,
                // which may hold off while composing; empty text hides the icon and resets the
                // filter with an empty query right away, even during a composition.
                if (!TextUtils.isEmpty(editTextInputUserName.getText().toString())) {
                    imageViewInputUsernameDel.setVisibility(View.VISIBLE);
                    setTextChangeData();
                } else {
                    imageViewInputUsernameDel.setVisibility(View.GONE);
                    setSearchData("");
                }
            }
        });
        userFollowFansFragmentPagerAdapter = new UserFollowFansFragmentPagerAdapter(getSupportFragmentManager(), mUserId);
        viewPagerFollowFansHome.setAdapter(userFollowFansFragmentPagerAdapter);
        // Keeps up to two pages on each side of the current one alive, so switching between the
        // lists does not recreate their fragments.
        viewPagerFollowFansHome.setOffscreenPageLimit(2);
        viewPagerFollowFansHome.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                mCurPos = i;

                if (mCurPos == 0) {
                    setFollowTitle();
                } else {
                    setFansTitle();
                }
                // Re-applies the box's text to the newly shown page; if a composition is still
                // open, that page gets an empty query instead, so switching tabs mid-composition
                // shows the list unfiltered.
                if (!inputState) { //非输入状态
                    setSearchData(editTextInputUserName.getText().toString());

                } else {
                    setSearchData("");
                }

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        // Page 0 is already the pager's initial page, so setCurrentItem(0) would not fire
        // onPageSelected and the labels are styled directly; any other position is selected
        // through the pager, whose onPageSelected then styles them.
        if (mCurPos == 0) {
            //选中关注列表
            setFollowTitle();

        } else {
            //选中粉丝
            viewPagerFollowFansHome.setCurrentItem(mCurPos);
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState, @NonNull PersistableBundle outPersistentState) {

        // Passes a new empty Bundle rather than outState to the superclass, so whatever the
        // superclass saves, fragment state included, does not reach outState.
        super.onSaveInstanceState(new Bundle());
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Same as the two-argument overload: outState receives nothing from the superclass.
        super.onSaveInstanceState(new Bundle());
    }

    /**
     * Does not call the superclass; setBackData finishes the activity itself.
     */
    @Override
    public void onBackPressed() {
        //返回刷新操作
        setBackData();
    }

    //设置返回数据
    private void setBackData() {
        // finish runs first, and the event post and request below still run afterwards, with this
        // activity as the request's listener.
        finish();
        //数据需要改变更新
        if (mIsChange) {
            EventBus.getDefault().post(RefreshEvent.REFRESH_CHANGE_FOLLOW);
            // onSuccessful receives this response, caches the user info and posts
            // REFRESH_USERINFO.
            UserHttpClient.getInstance().getUserInfo(this, listCompositeDisposable, this, false, "");
        }
    }

    @Override
    public void onLeftClick(View v) {
        //返回刷新操作
        setBackData();
    }

    /**
     * 设置搜索的数据
     *
     * @param searchData
     */
    private void setSearchData(String searchData) {
        // Filtering applies only to the signed-in user's own lists; for anyone else this call does
        // nothing.
        if (!TextUtils.isEmpty(mUserId) && mUserId.equals(UserUtils.getUserId())) {
            if (userFollowFansFragmentPagerAdapter != null) {
                // Only the fragment that the adapter returns for mCurPos gets the text; the other
                // page gets the query again when onPageSelected runs for it.
                Fragment fragment = userFollowFansFragmentPagerAdapter.getItem(mCurPos);
                if (fragment instanceof UserFollowFansFragment) {
                    ((UserFollowFansFragment) fragment).setSearchData(searchData);

                }
            }
        }
    }

    private void setTextChangeData() {
        if (!TextUtils.isEmpty(mUserId) && mUserId.equals(UserUtils.getUserId())) {
            Editable editableText = editTextInputUserName.getText();
            // Scans every span over the whole text; finding an UnderlineSpan sets inputState and
            // the search below is skipped.
            Object[] res = editableText.getSpans(0, editTextInputUserName.getText().toString().length(), Object.class);
            inputState = false;
            if (res != null) {
                for (Object re : res) {
                    if (re instanceof UnderlineSpan) {
                        inputState = true;
                        break;
                    }
                }
            }
            if (!inputState) {
                //如果不是输入状态
                setSearchData(editTextInputUserName.getText().toString());
            }
        }
    }

    @OnClick({R.id.textView_followNum, R.id.textView_fansNum, R.id.imageView_input_username_del})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Tapping the label of the page already shown does nothing; otherwise the helper
            // switches the page and restyles both labels.
            case R.id.textView_followNum:
                //跳转至关注地方
                if (mCurPos != 0) {
                    setFollowTitle();

                }
                break;
            case R.id.textView_fansNum:
                //跳转至粉丝地方
                if (mCurPos != 1) {
                    setFansTitle();

                }
                break;

            case R.id.imageView_input_username_del:
                //清除
                if (!TextUtils.isEmpty(editTextInputUserName.getText().toString())) {
                    // Clearing the text fires afterTextChanged, which hides this icon and sends an
                    // empty query.
                    editTextInputUserName.setText("");
                }
                break;
        }
    }

    /**
     * 设置粉丝标题
     */
    private void setFansTitle() {
        mCurPos = 1;
        // Changing the page here fires onPageSelected, which calls this method again; that nested
        // setCurrentItem(1) finds page 1 already current and fires nothing more, so the loop
        // stops.
        viewPagerFollowFansHome.setCurrentItem(1);
        // The selected label becomes 18sp, bold and 0xFF333333 with the marker drawable on top;
        // the other label drops to 16sp, regular and 0xFF666666 with no drawable.
        setTextView(textViewFansNum, 18, true, 0xFF333333, R.drawable.dynamic_title_top_icon);
        setTextView(textViewFollowNum, 16, false, 0xFF666666, 0);

    }

    /**
     * 设置关注标题
     */
    private void setFollowTitle() {
        mCurPos = 0;
        viewPagerFollowFansHome.setCurrentItem(0);
        // Works like setFansTitle, with the roles of the two labels swapped.
        setTextView(textViewFollowNum, 18, true, 0xFF333333, R.drawable.dynamic_title_top_icon);
        setTextView(textViewFansNum, 16, false, 0xFF666666, 0);

    }

    /**
     * 设置标签数据
     *
     * @param textViewId
     * @param textSize
     * @param textBold
     * @param textColor
     */
    private void setTextView(TextView textViewId, int textSize, boolean textBold, int textColor, int drawableID) {
        // textSize is in sp; SizeUtils.sp2px turns it into pixels, which are applied as
        // COMPLEX_UNIT_PX, so 18 becomes the pixel size of 18sp on this screen.
        textViewId.setTextSize(TypedValue.COMPLEX_UNIT_PX, SizeUtils.INSTANCE.sp2px(this, textSize));
        textViewId.getPaint().setFakeBoldText(textBold);
        textViewId.setTextColor(textColor);
        // drawableID goes in the top slot; 0 leaves that slot empty, which is how the unselected
        // label loses its marker.
        textViewId.setCompoundDrawablesWithIntrinsicBounds(0, drawableID, 0, 0);
    }

    @Override
    public void followNum(int commentNum) {
        // The count is appended directly to the string resource with no separator, so 12 gives the
        // follow text immediately followed by 12.
        textViewFollowNum.setText(getString(R.string.follow) + commentNum);
    }

    @Override
    public void fansNum(int rewardNum) {
        textViewFansNum.setText(getString(R.string.fans) + rewardNum);
    }

    @Override
    public void searchViewState(boolean isSearchVisible) {
        mIsSearchVisible = isSearchVisible;
        // The box is toggled only for the signed-in user's own lists; for other users it stays
        // hidden as initView set it.
        if (!TextUtils.isEmpty(mUserId) && mUserId.equals(UserUtils.getUserId())) {
            editTextInputUserName.setVisibility(mIsSearchVisible ? View.VISIBLE : View.GONE);
        }

    }

    @Override
    public void isChange(boolean isChange) {
        // Each report replaces the previous one, so a later false cancels an earlier true before
        // the user leaves.
        this.mIsChange = isChange;
    }

    @Override
    public void onSuccessful(Object data, int requestId, Map requestData) {
        // Only USER_INFO responses, such as the one setBackData starts, are handled; a null bean
        // is ignored, and any other bean is cached through MMKVUserManager before REFRESH_USERINFO
        // is posted.
        if (requestId == Environment.USER_INFO) {
            UserPersonalHomeHeadBean userPersonalHomeHeadBean = (UserPersonalHomeHeadBean) data;
            if (userPersonalHomeHeadBean != null) {
                //缓存用户信息
                MMKVUserManager.getInstance().saveUserInfo(userPersonalHomeHeadBean);
                EventBus.getDefault().post(RefreshEvent.REFRESH_USERINFO);
            }

        }

    }
}
