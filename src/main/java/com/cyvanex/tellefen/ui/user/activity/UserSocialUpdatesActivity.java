/*
 * Shows a user's home page: profile header, follower/fan/like counts, follow and like buttons, an
 * open/closed space switch for the owner, and a pager of the user's content. The user id arrives
 * in the intent, and initData requests user info; onSuccessful and onFail receive every network
 * response and route it by its method constant. Follow and comment actions go through
 * setLoginClick, which remembers the pending action so that loginEventBus can replay it after a
 * login. userInfo is shared state: it is filled by the user-info response, and later responses
 * patch it before the counts are redrawn through setNum.
 */
package com.cyvanex.tellefen.ui.user.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.appbar.AppBarLayout;
import com.cyvanex.tellefen.R;
import com.cyvanex.tellefen.adapter.user.UserSocialUpdatesFragmentPagerAdapter;
import com.cyvanex.tellefen.ui.bookshelf.view.EmptyContentLayout;
import com.cyvanex.tellefen.ui.bookshelf.view.splashinterface.dynamicpagerIndicator.DynamicPagerIndicator;
import com.cyvanex.tellefen.ui.login.activity.FlashLoginActivity;
import com.cyvanex.tellefen.ui.readercore.view.Pop;
import com.cyvanex.tellefen.ui.user.ChooseResourceDataImage;
import com.cyvanex.tellefen.ui.user.dialog.UserUnfollowDialog;
import com.cyvanex.tellefen.ui.user.view.UserHomeEvent;
import com.cyvanex.tellefen.view.global.dialog.DoubleSelectDialog;
import com.cyvanex.ksgb.fastread.businesslayerlib.base.BaseActivity;
import com.cyvanex.ksgb.fastread.businesslayerlib.network.bookcity.BookCityHttpClient;
import com.cyvanex.ksgb.fastread.businesslayerlib.network.bookcity.requsetbean.SaveBookCommentRequestBean;
import com.cyvanex.ksgb.fastread.businesslayerlib.network.booknest.BookNestHttpClient;
import com.cyvanex.ksgb.fastread.businesslayerlib.network.user.UserHttpClient;
import com.cyvanex.ksgb.fastread.businesslayerlib.utils.RefreshEvent;
import com.cyvanex.ksgb.fastread.commonlib.imageloader.GlideImageLoader;
import com.cyvanex.ksgb.fastread.commonlib.utils.StatusBarUtil;
import com.cyvanex.ksgb.fastread.commonlib.utils.ToastUtil;
import com.cyvanex.ksgb.fastread.commonlib.utils.UmengBuriedPointUtils;
import com.cyvanex.ksgb.fastread.commonlib.utils.UserUtils;
import com.cyvanex.ksgb.fastread.model.booknest.BookNestDynamicListBean;
import com.cyvanex.ksgb.fastread.model.event.EventLoginBean;
import com.cyvanex.ksgb.fastread.model.global.Environment;
import com.cyvanex.ksgb.fastread.model.user.UserInfoBean;
import com.cyvanex.ksgb.fastread.model.view.CircleImageView;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;

/**
 * 用户主页
 */
public class UserSocialUpdatesActivity extends BaseActivity implements EmptyContentLayout.OnRetryListener {

    /**
     * Views are injected by ButterKnife.bind in onCreate; they are null until then.
     */
    @BindView(R.id.imageView_socialBack)
    ImageView imageViewSocialBack;
    @BindView(R.id.imageView_stateSwitch)
    ImageView imageViewStateSwitch;
    @BindView(R.id.circleImageView_headPic)
    CircleImageView circleImageViewHeadPic;
    @BindView(R.id.imageView_vipIcon)
    ImageView imageViewVipIcon;


    @BindView(R.id.TextViewReg_time_u)
    TextView TextViewRegTimeU;
    @BindView(R.id.imageView_userXz)
    ImageView imageViewUserXz;
    @BindView(R.id.imageView_like)
    ImageView imageViewLike;
    @BindView(R.id.imageView_leaveMessge)
    ImageView imageViewLeaveMessge;

    @BindView(R.id.linearLayout_tabView)
    LinearLayout linearLayoutTabView;
    @BindView(R.id.imageView_socialBackTop)
    ImageView imageViewSocialBackTop;
    @BindView(R.id.textView_userNameSocialTop)
    TextView textViewUserNameSocialTop;

    @BindView(R.id.dynamicPagerIndicator_socialUpdates)
    DynamicPagerIndicator dynamicPagerIndicatorSocialUpdates;
    @BindView(R.id.enableViewPager_socialUpdates)
    ViewPager enableViewPagerSocialUpdates;

    @BindView(R.id.view_socialTop)
    View viewSocialTop;
    @BindView(R.id.view_socialTopLine)
    View viewSocialTopLine;
    @BindView(R.id.appBarLayout_headerView)
    AppBarLayout appBarLayoutHeaderView;

    @BindView(R.id.textView_follow)
    TextView textViewFollow;
    @BindView(R.id.textView_userNameSocial)
    TextView textViewUserNameSocial;
    @BindView(R.id.textView_followNum)
    TextView textViewFollowNum;
    @BindView(R.id.textView_fansNum)
    TextView textViewFansNum;
    @BindView(R.id.textView_likeNum)
    TextView textViewLikeNum;
    @BindView(R.id.emptyContentLayout_fragmentList)
    EmptyContentLayout emptyContentLayoutFragmentList;

    /**
     * Mirrors the follow button: false shows "+ 关注", true shows "已关注" or "互相关注". onViewClicked
     * reads it to pick between following directly and confirming an unfollow.
     */
    private boolean isFollow;
    private boolean isLike;

    private Pop mCommentPop;    // 评论弹框

    /**
     * Pending action from setLoginClick: 1 open a user page, 2 follow, 3 leave a message. Kept so
     * loginEventBus can run it again once the user has logged in.
     */
    private int mLoginType;
    /**
     * Id of the user whose page this is, read from the "userId" extra; 0 when the extra is
     * missing. Every request on this page is keyed by it.
     */
    private int mLoginUser_id;
    private BookNestDynamicListBean.RowsBean mLoginRowsBean;

    /**
     * Created once and reused for every space-switch change posted on EventBus.
     */
    private UserHomeEvent userHomeEvent;

    @Override
    protected boolean showToolBar() {
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.user_social_updates_activity;
    }

    @Override
    protected void initView() {

        // Until user info arrives, the counts show "-" and the header is locked so it cannot
        // collapse over an empty pager.
        StatusBarUtil.setStatusBar(this, false, true);

        setNum("关注  -", "粉丝  -", "获赞量  -");

        setAppBarScroll(false);

        emptyContentLayoutFragmentList.setRetryListener(this);
    }

    /**
     * Sets the scroll flags on the first child of the AppBarLayout. Scroll plus
     * exit-until-collapsed lets the header collapse as the pager scrolls; 0 pins it in place. Only
     * the scrollable branch reassigns the layout params; the other only changes the flags on the
     * existing params object.
     */
    private void setAppBarScroll(boolean isCanScroll) {
        View mAppBarChildAt = appBarLayoutHeaderView.getChildAt(0);
        AppBarLayout.LayoutParams mAppBarParams = (AppBarLayout.LayoutParams) mAppBarChildAt.getLayoutParams();
        if (isCanScroll) {
            mAppBarParams.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL | AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED);
            mAppBarChildAt.setLayoutParams(mAppBarParams);
        } else {
            mAppBarParams.setScrollFlags(0);
        }
    }

    @Override
    protected void initData() {
        //获取主页用户id
        if (getIntent() != null) {
            // Without the extra, the id stays 0, and the checks below treat 0 like the viewer's
            // own page.
            mLoginUser_id = getIntent().getIntExtra("userId", 0);
        }

        // The viewer's id is a String, so the int id is turned into a String before comparing; for
        // example, viewer "42" and page id 42 match. The like and follow controls are hidden on
        // the viewer's own page and when no id was given.
        imageViewLike.setVisibility(UserUtils.getUserId().equals("" + mLoginUser_id) || mLoginUser_id == 0 ? View.GONE : View.VISIBLE);      //自己的主页不显示点赞
        textViewFollow.setVisibility(UserUtils.getUserId().equals("" + mLoginUser_id) || mLoginUser_id == 0 ? View.GONE : View.VISIBLE);      //自己的主页不显示关注、已关注
        imageViewStateSwitch.setVisibility(UserUtils.getUserId().equals("" + mLoginUser_id) || mLoginUser_id == 0 ? View.VISIBLE : View.GONE); //自己的主页显示开关
        // The reply arrives in onSuccessful as HTTP_GETUSERINFO, or in onFail, which shows the
        // error in the empty layout.
        UserHttpClient.getInstance().getUserInfo(this, getComp(), this, mLoginUser_id + "");
    }

    private UserInfoBean userInfo;

    @Override
    public void onSuccessful(Object objData, int method, Map map) {
        switch (method) {
            case Environment.HTTP_GETUSERINFO: //获取用户信息
                // Stored for later handlers (like, follow, switch, clicks); each of them reads it,
                // so nothing before this response can update counts.
                userInfo = (UserInfoBean) objData;
                imageViewStateSwitch.setSelected(userInfo.getIs_open() == 1 ? true : false);                                                                        // 是否展示空间
                GlideImageLoader.load(userInfo.getHeadimgurl(), circleImageViewHeadPic);                                          // 头像
                textViewUserNameSocial.setText(userInfo.getNickname());                                                                             // 昵称
                textViewUserNameSocialTop.setText(userInfo.getNickname());
                // Book age falls back to "0" when the server sends none, so the label reads
                // "书龄：0天".
                TextViewRegTimeU.setText("书龄：" + (userInfo.getAge() != null ? userInfo.getAge() : "0") + "天");                                       // 书龄
                new ChooseResourceDataImage().UserMedalIcon(userInfo.getMedal(), imageViewUserXz);                             // 寻找佩戴的勋章
                imageViewLike.setSelected(userInfo.getIs_like() == 1 ? true : false);                                                               // 是否点赞
                // Type 0 draws the button from the loaded state without changing the fan count;
                // only type 1, used after a follow request, adjusts it.
                setFollowBtn(String.valueOf(userInfo.getIs_follow()), 0);  //设置关注
                /*设置vip*/
                if (userInfo.getUsermember() != null && userInfo.getUsermember().getVip_rank() > 0) {
                    imageViewVipIcon.setVisibility(View.VISIBLE);
                    new ChooseResourceDataImage().UserVipIcon(userInfo.getUsermember().getVip_rank(), imageViewVipIcon);
                } else {
                    imageViewVipIcon.setVisibility(View.INVISIBLE);
                }

                // Null counts are shown as 0. For example, follow_num "12" gives "关注  12", with
                // the number styled by setNum.
                setNum("关注  " + ((userInfo.getFollow_num() != null) ? userInfo.getFollow_num() : 0)//关注量
                        , "粉丝  " + ((userInfo.getFans_num() != null) ? userInfo.getFans_num() : 0),//粉丝量
                        "获赞量  " + ((userInfo.getLike_num() != null) ? userInfo.getLike_num() : 0));//获赞量

                // The same rule drives the next five statements: content is shown when the space
                // is open (is_open 1) or the viewer owns the page. Otherwise the header stays
                // pinned and the tabs, pager and message button are hidden.
                setAppBarScroll(userInfo.getIs_open() == 1 || UserUtils.getUserId().equals("" + mLoginUser_id) ? true : false);
                imageViewLeaveMessge.setVisibility(userInfo.getIs_open() == 1 || UserUtils.getUserId().equals("" + mLoginUser_id) ? View.VISIBLE : View.GONE);
                linearLayoutTabView.setVisibility(userInfo.getIs_open() == 1 || UserUtils.getUserId().equals("" + mLoginUser_id) ? View.VISIBLE : View.GONE);
                enableViewPagerSocialUpdates.setVisibility(userInfo.getIs_open() == 1 || UserUtils.getUserId().equals("" + mLoginUser_id) ? View.VISIBLE : View.GONE);
                // setViewPager runs only in the visible case, so the pager fragments are created
                // only for open or own pages.
                if (userInfo.getIs_open() == 1 || UserUtils.getUserId().equals("" + mLoginUser_id)) {
                    emptyContentLayoutFragmentList.hide();
                    setViewPager();
                } else {
                    // With id 0 there is no user to describe, so a generic tip is shown instead of
                    // the closed-space tip and icon.
                    if (mLoginUser_id == 0) {
                        emptyContentLayoutFragmentList.setNoDataTip("暂无内容");
                    } else {
                        emptyContentLayoutFragmentList.setNoDataTip("对方暂未开放空间哦", R.mipmap.uer_social_home_empty_icon);
                    }
                    // Status 3 is the same call onFail uses to show a tip.
                    emptyContentLayoutFragmentList.setEmptyStatus(3);
                }
                // Page-view event for analytics: the page name separates the viewer's own home
                // from a friend's, and the extra value records whether the space is open.
                UmengBuriedPointUtils.getInstance().PageView(UserUtils.getUserId().equals("" + mLoginUser_id) ? "myhome_ym" : "friend_home_ym", userInfo.getIs_open() == 1 ? "open" : "close");
                break;
            case Environment.HTTP_RBOOKNEST_COMMENTLIKE:           //点赞
                setLikeData(map);
                break;
            case Environment.HTTP_RBOOKNEST_CHANGEFOLLOW: //关注
                // Other screens are told to refresh their follow lists before this page redraws
                // its own button.
                EventBus.getDefault().post(RefreshEvent.REFRESH_CHANGEFOLLOW);
                // objData is the new relation as a String ("0", "1" or "2"). Type 1 makes
                // setFollowBtn also adjust the fan count.
                setFollowBtn((String) objData, 1);
                break;
            case Environment.HTTP_COMMENT_SAVEBOOKCOMMENT: //留言
                // A saved message only triggers a refresh of the message list; this activity keeps
                // no list itself.
                EventBus.getDefault().post(RefreshEvent.REFRESH_LEAVELIST);
                break;
            case Environment.HTTP_RUSER_HOME_SETTING://是否展示空间开关
                // The server reply is the new state as a String; it is posted to subscribers
                // first, then parsed into userInfo so setSwitchData sees the new state on the next
                // tap.
                String mSwitch = (String) objData;
                if (userHomeEvent == null) {
                    userHomeEvent = new UserHomeEvent();
                }
                userHomeEvent.setIs_open(mSwitch);
                EventBus.getDefault().post(userHomeEvent);
                userInfo.setIs_open(Integer.parseInt(mSwitch));
                imageViewStateSwitch.setSelected(userInfo.getIs_open() == 1);
                break;
            default:
                break;
        }
    }

    // 点赞数据
    private void setLikeData(Map map) {
        ToastUtil.showMessage("点赞成功");
        int mLikeNumber = map != null ? (int) map.get("likeNum") : 0;
        int mLikeNum = mLikeNumber + 1;
        userInfo.setLike_num(mLikeNum + "");//获赞量
        // Setting is_like to 1 makes the like button ignore further taps, because onViewClicked
        // only sends a request while is_like is 0.
        userInfo.setIs_like(1);//设置是否点赞
        imageViewLike.setSelected(true);
        setNum("关注  " + ((userInfo.getFollow_num() != null) ? userInfo.getFollow_num() : 0) //关注量
                , "粉丝  " + ((userInfo.getFans_num() != null) ? userInfo.getFans_num() : 0) //粉丝量
                , "获赞量  " + ((userInfo.getLike_num() != null) ? userInfo.getLike_num() : 0));//获赞量
    }

    @Override
    public void onFail(String error, int method, Map map) {
        switch (method) {
            case Environment.HTTP_RBOOKNEST_COMMENTLIKE:                                      //点赞
                // A failed like whose errorCode is 0 is still counted as a like, through
                // setLikeData.
                int errorCode = (int) map.get("errorCode");
                if (errorCode == 0) setLikeData(map);
                break;
            case Environment.HTTP_GETUSERINFO:                                      //获取用户信息
                // The failure text replaces the page content, and the empty layout's retry calls
                // onRetry.
                emptyContentLayoutFragmentList.setNoDataTip(error);
                emptyContentLayoutFragmentList.setEmptyStatus(3);
                break;
            default:
                break;
        }
    }

    /*设置数据*/
    private void setNum(String follow, String fens, String likes) {
        SpannableString spannableString_follow = new SpannableString(follow);
        SpannableString spannableString_fens = new SpannableString(fens);
        SpannableString spannableString_like = new SpannableString(likes);
        // One color span object is attached to all three strings; the size and style spans are
        // created fresh for each.
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#333333"));
        spannableString_follow.setSpan(colorSpan, 4, spannableString_follow.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString_follow.setSpan(new AbsoluteSizeSpan(14, true), 4, spannableString_follow.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString_follow.setSpan(new StyleSpan(Typeface.BOLD), 4, spannableString_follow.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        spannableString_fens.setSpan(colorSpan, 4, spannableString_fens.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString_fens.setSpan(new AbsoluteSizeSpan(14, true), 4, spannableString_fens.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString_fens.setSpan(new StyleSpan(Typeface.BOLD), 4, spannableString_fens.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        spannableString_like.setSpan(colorSpan, 4, spannableString_like.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString_like.setSpan(new AbsoluteSizeSpan(14, true), 4, spannableString_like.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString_like.setSpan(new StyleSpan(Typeface.BOLD), 4, spannableString_like.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        textViewFollowNum.setText(spannableString_follow);
        textViewFansNum.setText(spannableString_fens);
        textViewLikeNum.setText(spannableString_like);
    }

    /*设置关注文案*/
    private void setFollowBtn(String followFat, int type) {
        switch (followFat) {
            case "0":
                if (type == 1) {
                    // fans_num is a String and is parsed here; unfollowing never takes it below 0.
                    // For example, "0" stays "0" and "3" becomes "2".
                    int number = userInfo.getFans_num() != null ? Integer.parseInt(userInfo.getFans_num()) : 0;
                    if (number > 0) {
                        number--;
                    }
                    userInfo.setFans_num(number + "");
                }
                isFollow = false;
                textViewFollow.setText("+ 关注");
                textViewFollow.setTextColor(Color.WHITE);
                textViewFollow.setBackgroundResource(R.drawable.user_shape_solid_00cf7d_49);
                break;
            case "1":
                if (type == 1) {
                    // Following, or becoming mutual, adds one fan; for example, "3" becomes "4".
                    int number = userInfo.getFans_num() != null ? Integer.parseInt(userInfo.getFans_num()) : 0;
                    number++;
                    userInfo.setFans_num(number + "");
                }
                isFollow = true;
                textViewFollow.setText("已关注");
                textViewFollow.setTextColor(getResources().getColor(R.color.color_dcdcdc));
                textViewFollow.setBackgroundResource(R.drawable.user_shape_stroke_dcdcdc_49);
                break;
            case "2":
                if (type == 1) {
                    int number = userInfo.getFans_num() != null ? Integer.parseInt(userInfo.getFans_num()) : 0;
                    number++;
                    userInfo.setFans_num(number + "");
                }
                isFollow = true;
                textViewFollow.setText("互相关注");
                textViewFollow.setTextColor(getResources().getColor(R.color.color_dcdcdc));
                textViewFollow.setBackgroundResource(R.drawable.user_shape_stroke_dcdcdc_49);
                break;
            default:
                break;
        }
        setNum("关注  " + ((userInfo.getFollow_num() != null) ? userInfo.getFollow_num() : 0)//关注量
                , "粉丝  " + ((userInfo.getFans_num() != null) ? userInfo.getFans_num() : 0),//粉丝量
                "获赞量  " + ((userInfo.getLike_num() != null) ? userInfo.getLike_num() : 0));//获赞量
    }

    /**
     * Index of the selected pager tab, updated by the page-change listener below.
     */
    private int mCurPos;

    /*viewpage设置*/
    private void setViewPager() {
        // verticalOffset is 0 with the header fully expanded and grows negative as it collapses,
        // so alpha is the collapsed distance in pixels.
        appBarLayoutHeaderView.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                int alpha = -verticalOffset;
                Log.e("tabhe11111============", String.valueOf(alpha));
                // Past 180 px the top bar is fully shown; the lower back button keeps whatever
                // alpha it last had.
                if (alpha > 180) {
                    viewSocialTop.setAlpha(1);
                    imageViewSocialBackTop.setAlpha(1f);
                    textViewUserNameSocialTop.setAlpha(1);
                    viewSocialTopLine.setAlpha(1);
                    StatusBarUtil.setStatusBar(UserSocialUpdatesActivity.this, false, false);
                } else if (alpha == 0) {
                    viewSocialTop.setAlpha(0);
                    imageViewSocialBackTop.setAlpha(0f);
                    textViewUserNameSocialTop.setAlpha(0);
                    viewSocialTopLine.setAlpha(0);
                    imageViewSocialBack.setAlpha(1f);
                    StatusBarUtil.setStatusBar(UserSocialUpdatesActivity.this, false, true);
                } else {
                    // Between 0 and 180 px the top bar fades in linearly; for example, an offset
                    // of -90 gives alpha 0.5. The divider stays hidden until the 180 px threshold.
                    viewSocialTop.setAlpha(alpha / 180f);
                    imageViewSocialBackTop.setAlpha(alpha / 180f);
                    textViewUserNameSocialTop.setAlpha(alpha / 180f);
                    viewSocialTopLine.setAlpha(0);
                    imageViewSocialBack.setAlpha(alpha / 180f);
                }

            }
        });
        // The adapter is built with the page's user id, so each fragment loads that user's
        // content.
        enableViewPagerSocialUpdates.setAdapter(new UserSocialUpdatesFragmentPagerAdapter(getSupportFragmentManager(), mLoginUser_id));
        // Keeps up to two pages on each side of the current one alive, so switching tabs does not
        // recreate their fragments.
        enableViewPagerSocialUpdates.setOffscreenPageLimit(2);
        enableViewPagerSocialUpdates.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                mCurPos = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // The indicator is attached after the adapter is set, so it can read the page titles and
        // count.
        dynamicPagerIndicatorSocialUpdates.setViewPager(enableViewPagerSocialUpdates);
        // The pager opens on the second page, index 1, rather than the first.
        enableViewPagerSocialUpdates.setCurrentItem(1);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // super writes into a new, throwaway Bundle, so the state it collects, including fragment
        // state, never reaches outState and is not restored later.
        super.onSaveInstanceState(new Bundle());
    }

    @OnClick({R.id.imageView_socialBack, R.id.imageView_stateSwitch, R.id.imageView_like, R.id.textView_follow, R.id.imageView_socialBackTop})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.imageView_socialBack://返回键
            case R.id.imageView_socialBackTop:
                finish();
                break;
            case R.id.imageView_stateSwitch://开关
                setSwitchData();
                break;
            case R.id.imageView_like: //点赞
                // Ignored until user info has loaded; once liked, is_like is 1 and further taps
                // send nothing.
                if (userInfo != null) {
                    if (userInfo.getIs_like() == 0) {  //判断是否点赞
                        // The request sends the page's user id and the current like count, parsed
                        // from its String form. The result arrives as HTTP_RBOOKNEST_COMMENTLIKE
                        // in onSuccessful or onFail.
                        BookNestHttpClient.getInstance().setCommentLike(this, listCompositeDisposable, this, "", 1, String.valueOf(mLoginUser_id), 0, userInfo.getLike_num() != null ? Integer.parseInt(userInfo.getLike_num()) : 0, -1);
                    }
                }
                break;
            case R.id.textView_follow://关注按钮
                // Following goes straight to the request; unfollowing asks for confirmation first.
                // Both end in the same setLoginClick(2, ...) call.
                if (!isFollow) {
                    setLoginClick(2, mLoginUser_id, null);
                } else {
                    showDialog();
                }
                break;

        }
    }

    private DoubleSelectDialog doubleSelectDialog;

    /*开关点击事件*/
    private void setSwitchData() {
        // 用户信息未加载时不处理
        if (userInfo == null) {
            return;
        }
        // Closing an open space asks for confirmation; opening it sends the request at once.
        if (userInfo.getIs_open() == 1) {
            // The dialog and its listener are built only once. right() reads userInfo when tapped,
            // so it always sends the opposite of the state at that moment.
            if (doubleSelectDialog == null) {
                doubleSelectDialog = new DoubleSelectDialog(this);
                doubleSelectDialog.setDialogContent("关闭后好友将无法访问您的空间，且无法给您留言，确定要关闭展示吗？");
                doubleSelectDialog.setDialogLeft("取消");
                doubleSelectDialog.setDialogRight("确定");
                doubleSelectDialog.setDialogListener(new DoubleSelectDialog.DialogListener() {
                    @Override
                    public void left() {
                        doubleSelectDialog.dismiss();
                    }

                    @Override
                    public void right() {
                        doubleSelectDialog.dismiss();
                        // The reply comes back as HTTP_RUSER_HOME_SETTING, which updates userInfo
                        // and the switch.
                        UserHttpClient.getInstance().userHomeSetting(UserSocialUpdatesActivity.this, getComp(), UserSocialUpdatesActivity.this, userInfo.getIs_open() == 1 ? "0" : "1");//设置是否展示空间
                    }
                });
            }
            doubleSelectDialog.show();
        } else {
            UserHttpClient.getInstance().userHomeSetting(UserSocialUpdatesActivity.this, getComp(), UserSocialUpdatesActivity.this, userInfo.getIs_open() == 1 ? "0" : "1");//设置是否展示空间
        }
    }

    private UserUnfollowDialog mUserUnfollowDialog;    // 取消关注

    // 展示取消关注dialog
    private void showDialog() {
        // The dialog is reused, but its listener is set again on each call.
        if (mUserUnfollowDialog == null) {
            mUserUnfollowDialog = new UserUnfollowDialog(mContext);
        }
        mUserUnfollowDialog.setDialogListener(new UserUnfollowDialog.DialogListener() {
            @Override
            public void left() {
                mUserUnfollowDialog.dismiss();
            }

            @Override
            public void right() {
                // Sends the same follow-change request as a first follow; the reply's relation
                // code redraws the button.
                setLoginClick(2, mLoginUser_id, null);
                mUserUnfollowDialog.dismiss();
            }

            @Override
            public void close() {
                mUserUnfollowDialog.dismiss();
            }
        });
        mUserUnfollowDialog.show();
    }

    // 设置评论弹框数据
    private void setPopView(BookNestDynamicListBean.RowsBean _data) {
        // The popup is created and its send listener set only once. Later calls just clear the
        // input and show it again.
        if (mCommentPop == null) {
            mCommentPop = new Pop(this, this);
            mCommentPop.setSendClickListener(new Pop.SendClickListener() {
                @Override
                public void onClick(@NotNull Pop pop, @NotNull Pop.Data data, @NotNull String content) {
                    // The message is always sent to the page's user, since issueComment is given
                    // null for the comment row.
                    issueComment(null, content);
                    mCommentPop.dismiss();
                }
            });
        }
        mCommentPop.cleanInputText();
        // With a null row, as from the message button, the popup gets an empty id and an empty
        // nickname.
        mCommentPop.show(new Pop.Data<>("" + (_data != null ? _data.getId() : ""), _data != null && _data.getUserInfo() != null ? _data.getUserInfo().getNickname() : "", _data == null ? null : _data));
    }

    // 发表评论
    private void issueComment(BookNestDynamicListBean.RowsBean commentData, @NotNull String content) {
        // is_book_comment 2 and current_id set to the page's user id mark this as a message on the
        // user's page; success posts REFRESH_LEAVELIST.
        SaveBookCommentRequestBean bean = new SaveBookCommentRequestBean();
        bean.setContent(content);
        bean.setIs_book_comment(2);
        bean.setCurrent_id(mLoginUser_id + "");
        BookCityHttpClient.getInstance().saveBookComment(mContext, getComp(), this, bean, 0, 0);
    }

    /**
     * @param _LoginType      1 打开用户主页 2关注 3留言
     * @param UserId          用户id
     * @param mLoginRowsBean 评论对象
     */
    private void setLoginClick(int _LoginType, int UserId, BookNestDynamicListBean.RowsBean mLoginRowsBean) {
        mLoginType = _LoginType;
        mLoginUser_id = UserId;
        this.mLoginRowsBean = mLoginRowsBean;
        // 判断是否登录 登录后操作直接进入相应功能 未登陆到登陆界面
        if (UserUtils.isLogin()) {
            switch (mLoginType) {
                case 2:
                    BookNestHttpClient.getInstance().setFollowChange(this, listCompositeDisposable, this, mLoginUser_id + "", 2, true);  //关注
                    break;
                case 3:
                    setPopView(mLoginRowsBean);
                    break;
                default:
                    break;
            }
        } else {
            // When not logged in, opening another user's page is still allowed and starts a new
            // instance of this activity for that id. Every other action opens the login screen
            // instead.
            if (mLoginType == 1 && !UserUtils.getUserId().equals("" + mLoginUser_id)) {
                Intent intent = new Intent(this, UserSocialUpdatesActivity.class);
                intent.putExtra("userId", mLoginUser_id);
                startActivity(intent);
            } else {
                startActivity(FlashLoginActivity.class);  //登录
            }

        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views must be bound before any handler touches them. Registering here is matched by
        // unregistering in onDestroy, so events stop once the activity is gone.
        ButterKnife.bind(this);
        // 注册EventBus
        EventBus.getDefault().register(this);
    }

    @OnClick(R.id.imageView_leaveMessge)
    public void onViewClicked() {
        // Leaving a message needs a login, so it goes through setLoginClick with action 3. Two
        // click events are logged, each naming own versus friend home.
        setLoginClick(3, mLoginUser_id, null);
        UmengBuriedPointUtils.getInstance().ModularClick("leave_message", "", UserUtils.getUserId().equals("" + mLoginUser_id) ? "myhome_ym" : "friend_home_ym", "", "");
        UmengBuriedPointUtils.getInstance().ModularClick("comment", "", UserUtils.getUserId().equals("" + mLoginUser_id) ? "myhome_ym" : "friend_home_ym", "", "");
    }

    // 接收EventBus
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loginEventBus(EventLoginBean _data) {
        // After a successful login, the action stored by setLoginClick is run again. If none was
        // stored, mLoginType is 0, which matches no case and does nothing.
        if (_data.islogin) {
            setLoginClick(mLoginType, mLoginUser_id, mLoginRowsBean);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // 注销注册过的EventBus
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onRetry() {
        // Sends the same request as initData; its reply goes through the same HTTP_GETUSERINFO
        // branch and redraws the whole page.
        UserHttpClient.getInstance().getUserInfo(this, getComp(), this, mLoginUser_id + "");
    }
}
