/*
 * Shows one user's profile page: a header with background, avatar, name, description and
 * follow/fan counts, a follow button, and a pager of up to three tabs. initData reads the user
 * from the intent and requests fresh info. UserHttpClient then answers in onSuccessful, which
 * routes by request code either to setHeadData (header plus one-time tab setup) or to setFollowBtn
 * (follow state). The fields mHeadBean, followType, mCurPos and the two flags are shared by the
 * network callbacks, the EventBus handlers, the click handler and the lifecycle methods. EventBus
 * registration in onCreate must stay paired with unregistration in onDestroy.
 */
package com.cyvanex.tellefen.ui.user.activity;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.tellefen.common.network.Environment;
import com.tellefen.common.network.user.UserHttpClient;
import com.tellefen.common.utils.GlideLoadUtils;
import com.tellefen.common.utils.SizeUtils;
import com.tellefen.common.utils.ToastUtils;
import com.cyvanex.tellefen.commonlib.utils.UMStatisticsReportUtils;
import com.tellefen.model.user.UserFollowEventBean;
import com.tellefen.model.user.UserLoginEventBean;
import com.tellefen.model.user.UserPersonalHomeHeadBean;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.cyvanex.config.tool.DeployBean;
import com.cyvanex.config.tool.RefreshEvent;
import com.cyvanex.config.tool.UserUtils;
import com.cyvanex.config.tool.manager.MMKVUserManager;
import com.cyvanex.tellefen.R;
import com.cyvanex.tellefen.adapter.user.UserPersonalHomeFragmentPagerAdapter;
import com.cyvanex.tellefen.fishballbase.BaseActivity;
import com.cyvanex.tellefen.ui.dynamic.activity.DynamicPhotoPreviewActivity;
import com.cyvanex.tellefen.view.ActivityUtils;

import java.util.ArrayList;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

@Route(path = "/app/userPersonalHome")
public class UserPersonalHomeActivity extends BaseActivity {
    @BindView(R.id.imageView_userStatusLevel)
    public ImageView imageViewUserStatusLevel;
    @BindView(R.id.imageView_userEdit)
    public ImageView imageViewUserEdit;
    @BindView(R.id.textView_followBtn)
    public TextView textViewFollowBtn;
    @BindView(R.id.imageView_personalBg)
    public ImageView imageViewPersonalBg;
    @BindView(R.id.textView_userTitle)
    public TextView textViewUserTitle;
    @BindView(R.id.textView_dynamic)
    public TextView textViewDynamic;

    @BindView(R.id.view_bottomLine)
    public View viewBottomLine;
    @BindView(R.id.textView_work)
    public TextView textViewWork;
    @BindView(R.id.textView_illustrtion)
    public TextView textViewIllustrtion;
    @BindView(R.id.viewPager_user_presonal_home_details)
    public ViewPager viewPagerUserPresonalHomeDetails;
    @BindView(R.id.imageView_back)
    public ImageView imageViewBack;
    @BindView(R.id.appBarLayout_headerView)
    public AppBarLayout appBarLayoutHeaderView;
    @BindView(R.id.collapseing_toolbar_layout)
    public CollapsingToolbarLayout collapseingToolbarLayout;
    @BindView(R.id.textView_userDes)
    public TextView textViewUserDes;
    @BindView(R.id.imageView_userHead)
    public ShapeableImageView imageViewUserHead;
    @BindView(com.tellefen.home.R.id.textView_userName)
    public TextView textViewUserName;
    @BindView(com.tellefen.home.R.id.imageView_userStatusAuthor)
    public ImageView imageViewUserStatusAuthor;
    @BindView(com.tellefen.home.R.id.imageView_userStatusDraw)
    public TextView imageViewUserStatusDraw;
    @BindView(R.id.textView_userFollow)
    public TextView textViewUserFollow;
    @BindView(R.id.textView_userFans)
    public TextView textViewUserFans;
    @BindView(R.id.rl_head_area)
    public RelativeLayout rlHeadArea;
    @BindView(R.id.user_personal_home_title_view)
    public RelativeLayout userPersonalHomeTitleView;

    /**
     * Stays null until the first user-info reply reaches setHeadData, so its null check marks
     * whether tabs, pager listeners and the collapse listener have been set up yet.
     */
    private UserPersonalHomeFragmentPagerAdapter userPersonalHomeFragmentPagerAdapter;

    private String mUserId;          //id，取上个页面传过来的数据

    @Override
    public int getLayoutId() {
        return R.layout.user_personal_home_activity;
    }

    @Override
    public boolean showToolBar() {
        return false;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        // Either extra may be absent. An id alone means the header is filled only after the
        // network reply, while a full bean can be shown right away.
        if (getIntent() != null) {
            mHeadBean = (UserPersonalHomeHeadBean) getIntent().getSerializableExtra("mHeadBean");
            mUserId = getIntent().getStringExtra("mUserId");
        }
        // Draws the follow and fan labels with zero counts, so they show valid text before any
        // user data arrives.
        setFollowFanNum(0, 0);
        if (!TextUtils.isEmpty(mUserId)) {
            // The id extra wins over the bean. When both are present, the bean from the intent is
            // kept but not drawn until the server reply arrives.
            UserHttpClient.getInstance().getUserInfo(this, listCompositeDisposable, this, false, mUserId);
        } else if (mHeadBean != null) {
            // Shows the cached bean at once, then requests fresh info for the same user, which
            // later redraws the header through onSuccessful.
            setBeanData();
            UserHttpClient.getInstance().getUserInfo(this, listCompositeDisposable, this, false, mHeadBean.userId);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshEventBus(RefreshEvent refreshEvent) {
        // Acts only on the signed-in user's own profile. It reloads from MMKVUserManager the
        // values that setBeanData cached there and the edit screen may have changed.
        if (refreshEvent == RefreshEvent.REFRESH_USERINFO && mHeadBean != null && UserUtils.getUserId().equals(mHeadBean.userId)) {
            GlideLoadUtils.getInstance().glideMyUserHomeLoad(this, MMKVUserManager.getInstance().getUserBackgroundUrl(), imageViewPersonalBg);
            textViewUserDes.setText(MMKVUserManager.getInstance().getUserDes());
            textViewUserDes.setVisibility(TextUtils.isEmpty(MMKVUserManager.getInstance().getUserDes()) ? View.GONE : View.VISIBLE);
            // The cached follow and fan counts must be numeric strings; otherwise Integer.parseInt
            // throws NumberFormatException here.
            setFollowFanNum(Integer.parseInt(MMKVUserManager.getInstance().getUserFollowNum()), Integer.parseInt(MMKVUserManager.getInstance().getUserFansNum()));
        } else if (refreshEvent == RefreshEvent.REFRESH_LOGIN_FOLLOW_BTN) {
            // Only sets a flag. onResume does the actual refresh, so the check waits until this
            // screen is visible again.
            isLoginChange = true;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered after super.onCreate and unregistered in onDestroy, so the three Subscribe
        // handlers can run for the whole life of the activity, including while it is paused.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState, @NonNull PersistableBundle outPersistentState) {
        super.onSaveInstanceState(new Bundle());
    }

    @Override
    public void onSuccessful(Object result, int code, Map parm) {
        if (code == Environment.USER_INFO) {
            // Replaces any bean taken from the intent. A null result leaves mHeadBean null, and
            // every later handler that checks it then does nothing.
            mHeadBean = (UserPersonalHomeHeadBean) result;
            if (mHeadBean == null) {
                return;
            }
            setHeadData();
        } else if (code == Environment.MAIN_IS_FOLLOW_AUTHOR || code == Environment.MAIN_CHANGE_FOLLOW_AUTHOR) {
            // Only a change the user made sets isChangeFollow. The initial status query does not,
            // so onPause broadcasts only after a real follow or unfollow.
            if (code == Environment.MAIN_CHANGE_FOLLOW_AUTHOR) {
                isChangeFollow = true;
            }
            setFollowBtn((String) result, code);
        }
    }

    @Override
    public void onFail(String error, int errorCode, Map parm) {
        super.onFail(error, errorCode, parm);
        // Only failures of a follow or unfollow request are shown to the user. Failed info or
        // status queries are left to the base class.
        if (errorCode == Environment.MAIN_CHANGE_FOLLOW_AUTHOR) {
            ToastUtils.showShort(error);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshEventBus(UserFollowEventBean userFollowEventBean) {
        // Matches the event to the shown user by id. Passing the literal code 1004 means
        // changeFansNum recounts fans only if 1004 equals Environment.MAIN_CHANGE_FOLLOW_AUTHOR.
        if (mHeadBean != null && userFollowEventBean != null && userFollowEventBean.user_id.equals(mHeadBean.userId)) {
            setFollowBtn(userFollowEventBean.followType, 1004);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshEventBus(UserLoginEventBean userLoginEventBean) {
        // 1000004 is the same tag passed to startLoginActivity by the follow button. Mode 2 lets a
        // login started there follow the user, but never unfollow.
        if (userLoginEventBean.loginTag == 1000004) {
            setFollowLogin(2);
        }
    }

    /**
     * Runs after every user-info reply. The header and counts are refreshed each time, but tab
     * labels, adapter and listeners are built only on the first reply.
     */
    private void setHeadData() {
        setBeanData();
        if (userPersonalHomeFragmentPagerAdapter == null) {
            if (!TextUtils.isEmpty(String.valueOf(mHeadBean.identity))) {
                // The identity code decides which badges and tab labels show. 0 keeps only the
                // dynamic tab, 1 and 2 add a second tab (works or illustration), and 3 shows all
                // three. Any other value leaves the views as laid out.
                switch (mHeadBean.identity) {
                    case 0:
                        imageViewUserStatusAuthor.setVisibility(View.GONE);
                        imageViewUserStatusDraw.setVisibility(View.GONE);
                        textViewDynamic.setText(getString(R.string.dynamic_text));
                        textViewWork.setVisibility(View.GONE);
                        textViewIllustrtion.setVisibility(View.GONE);
                        break;
                    case 1:
                        imageViewUserStatusAuthor.setVisibility(View.VISIBLE);
                        imageViewUserStatusDraw.setVisibility(View.GONE);
                        textViewDynamic.setText(getString(R.string.dynamic_text));
                        textViewWork.setText(getString(R.string.works_text));
                        textViewIllustrtion.setVisibility(View.GONE);
                        break;
                    case 2:
                        imageViewUserStatusAuthor.setVisibility(View.GONE);
                        imageViewUserStatusDraw.setVisibility(View.VISIBLE);
                        textViewDynamic.setText(getString(R.string.dynamic_text));
                        textViewWork.setText(getString(R.string.Illustration_text));
                        textViewIllustrtion.setVisibility(View.GONE);
                        break;
                    case 3:
                        imageViewUserStatusAuthor.setVisibility(View.VISIBLE);
                        imageViewUserStatusDraw.setVisibility(View.VISIBLE);
                        textViewDynamic.setText(getString(R.string.dynamic_text));
                        textViewWork.setText(getString(R.string.works_text));
                        textViewIllustrtion.setText(getString(R.string.Illustration_text));
                        break;
                }
            } else {
                imageViewUserStatusAuthor.setVisibility(View.GONE);
                imageViewUserStatusDraw.setVisibility(View.GONE);
            }
            // The adapter gets the user id and identity, so the pages it builds depend on the same
            // identity code used for the labels above.
            userPersonalHomeFragmentPagerAdapter = new UserPersonalHomeFragmentPagerAdapter(getSupportFragmentManager(), mHeadBean.userId, mHeadBean.identity);
            viewPagerUserPresonalHomeDetails.setAdapter(userPersonalHomeFragmentPagerAdapter);
            // A limit of 3 keeps up to three pages on each side of the current one alive, so none
            // of the tab fragments is destroyed while switching.
            viewPagerUserPresonalHomeDetails.setOffscreenPageLimit(3);
            viewPagerUserPresonalHomeDetails.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    // The tab title methods set mCurPos before calling setCurrentItem. When that
                    // call comes back here with the same position, this check stops it from
                    // restyling the tabs again or looping.
                    if (mCurPos != position) {
                        mCurPos = position;
                        if (mCurPos == 0) {
                            setDynamicTitle();
                        } else if (mCurPos == 1) {
                            setWorkTitle();
                        } else if (mCurPos == 2) {
                            setIllustrtionTitle();
                        }
                    }
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                }
            });
            appBarLayoutHeaderView.addOnOffsetChangedListener((appBarLayout, verticalOffset) -> {
                // -verticalOffset is how far the header has collapsed. The title bar stays hidden
                // until it is within 130 px of fully collapsed. With a range of 500, an offset of
                // -300 gives 300 < 370, so alpha is 0.
                if (-verticalOffset < appBarLayoutHeaderView.getTotalScrollRange() - 130) {
                    userPersonalHomeTitleView.setAlpha(0f);
                    imageViewBack.setAlpha(0f);
                    textViewUserTitle.setAlpha(0f);
                    viewBottomLine.setAlpha(0f);
                } else if (-verticalOffset <= appBarLayoutHeaderView.getTotalScrollRange()) {
                    // Inside the last 130 px, alpha is the fraction collapsed. With a range of 500
                    // and an offset of -400, alpha is 400 / 500 = 0.8, reaching 1 at full
                    // collapse.
                    float alpha = (-verticalOffset) / (float) appBarLayoutHeaderView.getTotalScrollRange();
                    userPersonalHomeTitleView.setAlpha(alpha);
                    imageViewBack.setAlpha(alpha);
                    textViewUserTitle.setAlpha(alpha);
                    viewBottomLine.setAlpha(alpha);
                } else {
                    userPersonalHomeTitleView.setAlpha(1f);
                    imageViewBack.setAlpha(1f);
                    textViewUserTitle.setAlpha(1f);
                    viewBottomLine.setAlpha(1f);
                }
            });
            // Selects the first tab when the pager is first set up, so mCurPos, the pager position
            // and the label styles start in step.
            setDynamicTitle();
        }
        // Overseas builds hide the follow and fan counts and shrink the header area. The cast
        // needs rlHeadArea's parent to be a LinearLayout.
        if (DeployBean.INSTANCE.getOverSea()) {
            textViewUserFollow.setVisibility(View.GONE);
            textViewUserFans.setVisibility(View.GONE);
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) rlHeadArea.getLayoutParams();
            lp.height = (int) getResources().getDimension(R.dimen.px_244);
            rlHeadArea.setLayoutParams(lp);
        } else {
            textViewUserFollow.setVisibility(View.VISIBLE);
            textViewUserFans.setVisibility(View.VISIBLE);
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) rlHeadArea.getLayoutParams();
            lp.height = (int) getResources().getDimension(R.dimen.px_317);
            rlHeadArea.setLayoutParams(lp);
        }
    }

    /**
     * Needs a non-null mHeadBean. Comparing the signed-in id with the shown id decides between the
     * own-profile view (edit icon) and the other-user view (follow button).
     */
    private void setBeanData() {
        imageViewUserEdit.setVisibility(UserUtils.getUserId().equals(mHeadBean.userId) ? View.VISIBLE : View.GONE);
        textViewFollowBtn.setVisibility(UserUtils.getUserId().equals(mHeadBean.userId) ? View.GONE : View.VISIBLE);
        if (!UserUtils.getUserId().equals(mHeadBean.userId)) {
            // For another user, the follow state is fetched. The reply comes back through
            // onSuccessful as MAIN_IS_FOLLOW_AUTHOR and sets followType.
            UserHttpClient.getInstance().isFollowAuthor(this, listCompositeDisposable, this, false, mHeadBean.userId);
        } else {
            UMStatisticsReportUtils.Companion.getInstance().pageViewClickReport("my_home_ym", "", this);
            // Caches the own description and background URL, which the REFRESH_USERINFO handler
            // later reads back.
            MMKVUserManager.getInstance().saveUserDes(mHeadBean.personalDes);
            MMKVUserManager.getInstance().saveUserBackgroundUrl(mHeadBean.backgroundUrl);
        }
        GlideLoadUtils.getInstance().glideMyUserHomeLoad(this, mHeadBean.backgroundUrl, imageViewPersonalBg);
        GlideLoadUtils.getInstance().glideMyUserHeadLoad(this, mHeadBean.headimgurl, imageViewUserHead);
        textViewUserName.setText(mHeadBean.userName);
        textViewUserDes.setText(mHeadBean.personalDes);
        textViewUserDes.setVisibility(TextUtils.isEmpty(mHeadBean.personalDes) ? View.GONE : View.VISIBLE);
        setFollowFanNum(mHeadBean.followNum, mHeadBean.fansNum);
        // The level badge shows for any nonzero vipRank.
        imageViewUserStatusLevel.setVisibility(mHeadBean.vipRank == 0 ? View.GONE : View.VISIBLE);
    }

    /**
     * Builds the two count labels with the number in bold.
     */
    private void setFollowFanNum(int followNum, int fansNum) {
        String fNum = String.valueOf(followNum);
        String fString = getString(R.string.follow) + "：" + fNum;
        SpannableString fStringSpan = new SpannableString(fString);
        // The bold span starts at index 3, so it covers exactly the number only when the label
        // plus separator is three characters long. The end index must not exceed the string
        // length, or setSpan throws.
        fStringSpan.setSpan(new StyleSpan(Typeface.BOLD), 3, 3 + fNum.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        textViewUserFollow.setText(fStringSpan);

        String ffNum = String.valueOf(fansNum);
        String fString1 = getString(R.string.fans_title) + ffNum;
        SpannableString fStringSpan1 = new SpannableString(fString1);
        // The fan label has no separator, so here the span starts after the first three characters
        // of the fans_title text.
        fStringSpan1.setSpan(new StyleSpan(Typeface.BOLD), 3, 3 + ffNum.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        textViewUserFans.setText(fStringSpan1);
    }


    /**
     * num is the already adjusted fan count. It is applied only for a user-made change on another
     * user's profile, so the status query's ±1 adjustment is ignored.
     */
    private void changeFansNum(int statusCode, int num) {
        if (mHeadBean == null) {
            return;
        }
        if (statusCode == Environment.MAIN_CHANGE_FOLLOW_AUTHOR && !UserUtils.getUserId().equals(mHeadBean.userId)) {
            // Clamps the count to zero. With 0 fans, an unfollow gives 0 - 1 = -1, which is stored
            // as 0.
            if (num < 0) {
                num = 0;
            }
            mHeadBean.fansNum = num;
            setFollowFanNum(mHeadBean.followNum, mHeadBean.fansNum);
        }
    }

    private void setFollowBtn(String followType, int statusCode) {
        // Stores the state for setFollowLogin and the onPause broadcast. followType must be
        // non-null, since a switch on a null String throws NullPointerException.
        this.followType = followType;
        switch (followType) {
            case "0":
                // "0" means not followed: the count drops by one, and the button offers "+ follow"
                // in blue (ARGB 0xFF3385FD). Unknown strings fall to default and change nothing
                // visible.
                changeFansNum(statusCode, mHeadBean.fansNum - 1);
                textViewFollowBtn.setBackgroundResource(R.drawable.user_add_follow_btn);
                textViewFollowBtn.setText("+ " + getString(R.string.follow));
                textViewFollowBtn.setTextColor(0xFF3385FD);
                break;
            case "1":
                // "1" (followed) and "2" (mutual) both add one fan and show a grey button. They
                // differ only in background and text.
                changeFansNum(statusCode, mHeadBean.fansNum + 1);
                textViewFollowBtn.setBackgroundResource(R.drawable.user_have_follow_btn);
                textViewFollowBtn.setText(getString(R.string.attention_paid_text));
                textViewFollowBtn.setTextColor(0xFF999999);
                break;
            case "2":
                changeFansNum(statusCode, mHeadBean.fansNum + 1);
                textViewFollowBtn.setBackgroundResource(R.drawable.user_each_follow_btn);
                textViewFollowBtn.setText(getString(R.string.mutual_attention_text));
                textViewFollowBtn.setTextColor(0xFF999999);
                break;
            default:
                break;
        }

    }

    @OnClick({R.id.imageView_personalBack, R.id.imageView_back, R.id.imageView_userHead, R.id.imageView_userEdit, R.id.textView_userFollow, R.id.textView_userFans, R.id.textView_dynamic, R.id.textView_work, R.id.textView_followBtn, R.id.textView_illustrtion})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.imageView_userHead: {
                // The avatar opens the photo previewer only when a URL exists. It passes a
                // one-item list, starting position 0, and type 2.
                if (mHeadBean != null && !TextUtils.isEmpty(mHeadBean.headimgurl)) {
                    Intent intent = new Intent(this, DynamicPhotoPreviewActivity.class);
                    ArrayList<String> dataList = new ArrayList<>();
                    dataList.add(mHeadBean.headimgurl);
                    intent.putExtra("fileNameData", dataList);
                    intent.putExtra("position", 0);
                    intent.putExtra("type", 2);
                    startActivity(intent);
                }
                break;
            }
            case R.id.imageView_userEdit: {
                startActivity(UserPersonalInfoActivity.class);
                break;
            }
            case R.id.textView_followBtn: {
                // Signed-in users toggle the follow at once. Others are sent to login with tag
                // 1000004, and the UserLoginEventBean handler resumes the action after login.
                if (UserUtils.isLogin()) {
                    setFollowLogin(1);
                } else {
                    ActivityUtils.startLoginActivity(this, 1000004);
                }
                break;
            }
            case R.id.textView_dynamic: {
                // A tap on the current tab does nothing; otherwise the tab title methods move the
                // pager and restyle the labels.
                if (mCurPos != 0) {
                    setDynamicTitle();
                }
                break;
            }
            case R.id.textView_work: {
                if (mCurPos != 1) {
                    setWorkTitle();
                }
                break;
            }
            case R.id.textView_illustrtion: {
                if (mCurPos != 2) {
                    setIllustrtionTitle();
                }
                break;
            }
            // Follow and fan labels open the same list screen; pos picks its starting tab, 0 for
            // follows and 1 for fans.
            case R.id.textView_userFollow: { //关注
                if (mHeadBean != null) {
                    Intent intent = new Intent(this, UserFollowAndFansActivity.class);
                    intent.putExtra("pos", 0);
                    intent.putExtra("userName", mHeadBean.userName);
                    intent.putExtra("user_id", mHeadBean.userId);
                    startActivity(intent);
                }
                break;
            }
            case R.id.textView_userFans: { //粉丝
                if (mHeadBean != null) {
                    Intent intent = new Intent(this, UserFollowAndFansActivity.class);
                    intent.putExtra("pos", 1);
                    intent.putExtra("userName", mHeadBean.userName);
                    intent.putExtra("user_id", mHeadBean.userId);
                    startActivity(intent);
                }
                break;
            }
            case R.id.imageView_back:
            // Both back icons close the page, one on the expanded header and one on the collapsed
            // title bar.
            case R.id.imageView_personalBack: {
                finish();
                break;
            }
        }

    }

    /**
     * logintype 1 comes from a direct tap and 2 from a completed login. Nothing happens until
     * followType is known, which requires the status query to have answered.
     */
    private void setFollowLogin(int logintype) {
        if (followType == null) {
            return;
        }
        if (mHeadBean == null) {
            return;
        }
        if (followType.equals("0")) {//未关注
            // The follow and unfollow replies arrive in onSuccessful as MAIN_CHANGE_FOLLOW_AUTHOR
            // with the new state string.
            UserHttpClient.getInstance().addFollowAuthor(this, listCompositeDisposable, this, false, mHeadBean.userId, -1);
        } else if (logintype != 2) {
            UserHttpClient.getInstance().cancleFollowAuthor(this, listCompositeDisposable, this, false, mHeadBean.userId, -1);
        }
    }


    private UserPersonalHomeHeadBean mHeadBean;          //用户信息

    private String followType;      //关注类型 : 0=未关注 1=已关注 2=互相关注

    /**
     * Set by REFRESH_LOGIN_FOLLOW_BTN and cleared at the end of every onResume. It makes the next
     * resume recompute own-profile visibility and follow state.
     */
    private boolean isLoginChange = false;

    /**
     * Set on the first follow change and never cleared in this class, so every later onPause
     * broadcasts the current followType again.
     */
    private boolean isChangeFollow = false;

    @Override
    public void onPause() {
        super.onPause();
        if (mHeadBean != null && isChangeFollow) {
            // Other screens learn the new state by user id: the intent id if given, otherwise the
            // bean's id. This activity is still registered, so it also receives its own
            // UserFollowEventBean.
            EventBus.getDefault().post(new UserFollowEventBean(TextUtils.isEmpty(mUserId) ? mHeadBean.userId : mUserId, followType));
            EventBus.getDefault().post(RefreshEvent.REFRESH_CHANGE_FOLLOW);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs only after the header has been set up at least once. A login as the shown user
        // swaps the follow button for the edit icon; otherwise the follow state is queried again.
        if (isLoginChange && userPersonalHomeFragmentPagerAdapter != null && mHeadBean != null) {
            imageViewUserEdit.setVisibility(UserUtils.getUserId().equals(mHeadBean.userId) ? View.VISIBLE : View.GONE);
            textViewFollowBtn.setVisibility(UserUtils.getUserId().equals(mHeadBean.userId) ? View.GONE : View.VISIBLE);
            if (!UserUtils.getUserId().equals(mHeadBean.userId)) {
                UserHttpClient.getInstance().isFollowAuthor(this, listCompositeDisposable, this, false, mHeadBean.userId);
            }
        }
        isLoginChange = false;
    }

    private int mCurPos; //当前选中的标签页下标

    /**
     * Marks tab 0 as current before moving the pager, then makes its label large, bold and dark
     * with the top icon, and resets the other two labels.
     */
    private void setDynamicTitle() {
        mCurPos = 0;
        viewPagerUserPresonalHomeDetails.setCurrentItem(0);
        setTextView(textViewDynamic, 18, true, 0xFF333333, R.drawable.dynamic_title_top_icon);
        setTextView(textViewWork, 16, false, 0xFF666666, 0);
        setTextView(textViewIllustrtion, 16, false, 0xFF666666, 0);
    }

    /**
     * Same pattern as setDynamicTitle, for tab 1.
     */
    private void setWorkTitle() {
        mCurPos = 1;
        viewPagerUserPresonalHomeDetails.setCurrentItem(1);
        setTextView(textViewWork, 18, true, 0xFF333333, R.drawable.dynamic_title_top_icon);
        setTextView(textViewDynamic, 16, false, 0xFF666666, 0);
        setTextView(textViewIllustrtion, 16, false, 0xFF666666, 0);
    }

    /**
     * Same pattern as setDynamicTitle, for tab 2.
     */
    private void setIllustrtionTitle() {
        mCurPos = 2;
        viewPagerUserPresonalHomeDetails.setCurrentItem(2);
        setTextView(textViewIllustrtion, 18, true, 0xFF333333, R.drawable.dynamic_title_top_icon);
        setTextView(textViewWork, 16, false, 0xFF666666, 0);
        setTextView(textViewDynamic, 16, false, 0xFF666666, 0);
    }

    private void setTextView(TextView textView, int textSize, boolean isBold, int color, int drawableTopId) {
        // textSize is in sp. It is converted to pixels with SizeUtils and applied in
        // COMPLEX_UNIT_PX, so the result matches setting the size in sp directly.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, SizeUtils.INSTANCE.sp2px(this, textSize));
        TextPaint textPaint = textView.getPaint();
        textPaint.setFakeBoldText(isBold);
        textView.setTextColor(color);
        // A drawableTopId of 0 removes the top icon, which is how the unselected tabs lose it.
        textView.setCompoundDrawablesWithIntrinsicBounds(0, drawableTopId, 0, 0);
    }
}
