/*
 * Shows one post, loaded by the id in the launching intent, with its author header, text,
 * comma-separated pictures, linked book, like count and a two-page pager of comments and rewards.
 * Each network request goes through a shared HTTP client with this activity as the callback.
 * onSuccessful and onFail branch on the request code and update mDetailsHeadBean and the views to
 * match. When a like, comment or reward count changes, the new value is written into that bean and
 * the bean is posted on EventBus with refreshType set. Dialogs are built on first use and reused,
 * and the browse time between onResume and onStop is reported when the page stops.
 */
package com.cyvanex.tellefen.ui.dynamic.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.qqtheme.framework.util.ScreenUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.bytedance.applog.tracker.Tracker;
import com.tellefen.common.comment.BookCommentBottomDialog;
import com.tellefen.common.flash.FlashUtilsFileKt;
import com.tellefen.common.network.Environment;
import com.tellefen.common.network.dynamic.DynamicHttpClient;
import com.tellefen.common.network.libraries.BookNestHttpClient;
import com.tellefen.common.network.user.UserHttpClient;
import com.tellefen.common.utils.GlideLoadUtils;
import com.tellefen.common.utils.JsonUtils;
import com.tellefen.common.utils.SizeUtils;
import com.tellefen.common.utils.ToastUtils;
import com.cyvanex.config.tool.report.ApplogReportUtils;
import com.cyvanex.tellefen.commonlib.utils.UMStatisticsReportUtils;
import com.tellefen.common.view.CustomEmptyView;
import com.tellefen.common.view.PeriscopeLayout;
import com.tellefen.model.dynamic.DynamicCommentBean;
import com.tellefen.model.dynamic.DynamicRecommendBean;
import com.tellefen.model.home.MainListDataBean;
import com.tellefen.model.home.MainRewardDialogBean;
import com.tellefen.model.libraries.bookdetails.ShareBean;
import com.tellefen.model.user.UserAccountInfoOldBean;
import com.tellefen.model.user.UserFollowEventBean;
import com.tellefen.model.user.UserLoginEventBean;
import com.google.android.material.imageview.ShapeableImageView;
import com.cyvanex.config.fragment.BaseDialogFragment;
import com.cyvanex.config.tool.RefreshEvent;
import com.cyvanex.config.tool.UserUtils;
import com.cyvanex.config.tool.manager.MMKVUserManager;
import com.cyvanex.tellefen.R;
import com.cyvanex.tellefen.adapter.dynamic.DynamicDetailsFragmentPagerAdapter;
import com.cyvanex.tellefen.fishballbase.BaseActivity;
import com.cyvanex.tellefen.ui.artist.dialog.ArtistEditBottomDialog;
import com.cyvanex.tellefen.ui.dynamic.dialog.PublishCommentBottomDialog;
import com.cyvanex.tellefen.ui.dynamic.dialog.RewardBottomDialog;
import com.cyvanex.tellefen.ui.dynamic.fragment.DynamicDetailsCommentFragment;
import com.cyvanex.tellefen.ui.dynamic.fragment.DynamicDetailsRewardFragment;
import com.cyvanex.tellefen.ui.main.dialog.BaseTwoBtnDialog;
import com.cyvanex.tellefen.ui.main.dialog.ShareBottomDialog;
import com.cyvanex.tellefen.ui.readercore.AdBookReaderActivity;
import com.cyvanex.tellefen.ui.user.activity.UserPersonalHomeActivity;
import com.cyvanex.tellefen.view.ActivityUtils;
import com.cyvanex.tellefen.view.HomeContract;
import com.cyvanex.widget.magicindicator.MagicIndicator;
import com.cyvanex.widget.magicindicator.helper.CommonNavigatorAdapter;
import com.cyvanex.widget.magicindicator.helper.ViewPagerHelper;
import com.cyvanex.widget.magicindicator.helper.IndicatorPageListener;
import com.cyvanex.widget.magicindicator.helper.PagerTitleStateListener;
import com.cyvanex.widget.magicindicator.view.ClipPagerTitleView;
import com.cyvanex.widget.magicindicator.view.CommonNavigator;
import com.cyvanex.widget.magicindicator.view.CustomPagerIndicator;
import com.cyvanex.widget.refresh.MySmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

/**
 * 动态详情页
 */

@Route(path = "/app/DynamicDetails")
public class DynamicDetailsActivity extends BaseActivity implements BookCommentBottomDialog.PublishCommentView, HomeContract.DetailsShareView, HomeContract.RewardView, HomeContract.DetailsEditView, HomeContract.CommentRewardNumView, CustomEmptyView.OnRetryListener {

    @BindView(R.id.circleImageView_userHead)
    public ImageView circleImageViewUserHead;
    @BindView(R.id.imageView_userStatusLevel)
    public ImageView imageViewUserStatusLevel;
    @BindView(R.id.textView_followBtn)
    public TextView textViewFollowBtn;
    @BindView(R.id.textView_sendDate)
    public TextView textViewSendDate;
    @BindView(R.id.textView_sendContent)
    public TextView textViewSendContent;
    @BindView(R.id.linearLayout_illustrationPic)
    public LinearLayout linearLayoutIllustrationPic;
    @BindView(R.id.imageView_tagPic)
    public ShapeableImageView imageViewTagPic;
    /**
     * Though named like an image, this is a TextView: its text is the bare like count, and its
     * selected state marks whether the current user has liked the post.
     */
    @BindView(R.id.imageView_dynamic_like)
    public TextView imageViewDynamicLike;
    @BindView(R.id.textView_tagTitle)
    public TextView textViewTagTitle;
    @BindView(R.id.textView_tagDes)
    public TextView textViewTagDes;
    @BindView(R.id.imageView_moreIcon)
    public ImageView imageViewMoreIcon;
    @BindView(R.id.magicIndicator_comment_follow)
    public MagicIndicator magicIndicator_comment_follow;
    @BindView(R.id.viewPager_dynamic_details)
    public ViewPager viewPagerDynamicDetails;
    @BindView(R.id.imageView_dynamic_reward)
    public ImageView imageViewDynamicReward;
    /**
     * Shows the like count followed by a localized suffix; it is also a click target that sends a
     * like.
     */
    @BindView(R.id.textView_likeNum)
    public TextView textViewLikeNum;
    /**
     * Each periscope layout belongs to one of the two like controls and plays its heart animation
     * on every tap, even when the post is already liked and no request is sent.
     */
    @BindView(R.id.periscopeLayout_like1)
    public PeriscopeLayout periscopeLayoutLike1;
    @BindView(R.id.periscopeLayout_like2)
    public PeriscopeLayout periscopeLayoutLike2;
    @BindView(com.tellefen.home.R.id.textView_userName)
    public TextView textViewUserName;
    @BindView(com.tellefen.home.R.id.imageView_userStatusAuthor)
    public ImageView imageViewUserStatusAuthor;
    @BindView(com.tellefen.home.R.id.imageView_userStatusDraw)
    public TextView imageViewUserStatusDraw;

    /**
     * Shows the failure or empty state when the post can't be loaded; its retry button calls back
     * into onRetry.
     */
    @BindView(com.cyvanex.reading.R.id.customEmptyView)
    public CustomEmptyView customEmptyView;

    @BindView(R.id.relativeLayout_bookView)
    public RelativeLayout relativeLayoutBookView;

    /**
     * Wraps the whole post content; it is hidden whenever the empty view takes over and shown
     * again after a successful load.
     */
    @BindView(R.id.relativeLayout_dynamicDetails)
    public RelativeLayout relativeLayoutDynamicDetails;
    @BindView(R.id.imageView_dynamic_share)
    public ImageView imageViewDynamicShare;
    @BindView(2131298052)
    public MySmartRefreshLayout smartRefreshLayoutBaseList;


    /**
     * Picture URLs split from pictureUrl; the list is cleared and refilled on each load, and the
     * whole list is handed to the photo preview.
     */
    private ArrayList<String> mFileNamelist;//图片列表
    // ###### 动态详情业务参数 #########
    private DynamicRecommendBean mDetailsHeadBean;//头部信息
    /**
     * Rebuilt on every successful details load. The code elsewhere expects page 0 to hold the
     * comment fragment and page 1 the reward fragment.
     */
    private DynamicDetailsFragmentPagerAdapter dynamicDetailsFragmentPagerAdapter;

    private ArrayList<String> mCommendTabList;
    /**
     * Taken from the intent and preferred over the loaded bean's dynamicId for sharing and comment
     * analytics; empty means no details request is ever sent.
     */
    private String mDynamicId;//动态id
    /**
     * Passed to the pager adapter only; it may be null when the intent has no "commentId" extra.
     */
    private String mCommentId;//评论id
    /**
     * Kept so that commentNum and rewardNum can reach the tab title views at index 0 and 1 after
     * the tabs are built.
     */
    private CommonNavigator mCommonNavigator;

    private ArtistEditBottomDialog mArtistEditBottomDialog;//创作者编辑底部弹窗
    /**
     * Built on the first reward tap and reused; it needs mRewardList before it is shown.
     */
    private RewardBottomDialog mRewardBottomDialog;
    /**
     * Stays null until the MAIN_REWARD response arrives; the reward tap uses null or empty to
     * decide whether to fetch rows again.
     */
    private List<MainRewardDialogBean> mRewardList;
    /**
     * Index of the visible pager page, set by the page listener and by tab clicks; pull-to-refresh
     * reloads the fragment at this index.
     */
    private int mCurPos;//当前fragmemt
    private PublishCommentBottomDialog mPublishCommentBottomDialog;
    /**
     * Set in rewardBtn before the reward request; if either this or mMbCost is above zero after a
     * successful reward, the balance is fetched again.
     */
    private int mJqCost;//钻石支出数量
    private int mMbCost;//话票支出数量
    private BaseTwoBtnDialog baseTwoBtnDialog;
    /**
     * Last follow state received as a string: "0" not followed, "1" followed, "2" mutual. While it
     * is null, setFollowLogin sends nothing.
     */
    private String followType;//关注状态
    private ShareBean mShareBean;//分享参数
    private ShareBottomDialog dynamicDetailsShareBottomDialog;
    /**
     * Set only when a follow change succeeds; onPause then broadcasts the new state.
     */
    private boolean isChangeFollow;
    /**
     * Set after a paid reward succeeds, so the balance reload that follows only saves the account
     * info and does not reopen the reward dialog. Nothing in this class clears it.
     */
    private boolean isRewardSuccess;
    /**
     * Set by the REFRESH_LOGIN_FOLLOW_BTN event and used up in onResume to reload the details
     * once.
     */
    private boolean isLoginChange;
    /**
     * Sent to the share dialog when it is built; setHeadData switches it to 3 when the current
     * user wrote the post. A dialog built before the post loads keeps the value it got.
     */
    private int shareType = 1;//分享类型 动态：1 自己动态：3


    /**
     * Reports the time since onResume in whole seconds, truncated by integer division. For
     * example, resumed at 10000 ms and stopped at 45500 ms gives 35. Setting mOldTime back to zero
     * makes a second call before the next onResume report nothing.
     */
    public void notifyServeBrowseComplete() {
        if (mOldTime == 0L) return;
        long browseMillis = System.currentTimeMillis() - mOldTime;
        ApplogReportUtils.Companion.getInstance().pageViewEndReport(ApplogReportUtils.Companion.getDONGTAIDETAILS_YM(), "", (browseMillis / 1000L), null, null);
        mOldTime = 0L;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Hands the superclass a fresh empty Bundle instead of outState, so nothing the superclass
        // writes reaches outState. On recreation the page therefore reloads from the intent
        // extras.
        super.onSaveInstanceState(new Bundle());
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState, @NonNull PersistableBundle outPersistentState) {
        // Same as the single-argument overload: a new empty Bundle goes up, and both outState and
        // outPersistentState are left untouched.
        super.onSaveInstanceState(new Bundle());
    }

    @Override
    public int getLayoutId() {
        return R.layout.dynamic_details_activity;
    }

    @Override
    public boolean immersiveToolBar() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with the unregister in onDestroy; the three @Subscribe methods below get their
        // events on the main thread.
        EventBus.getDefault().register(this);
    }

    @Override
    public void initView() {
        // Sends the page-view start event, then uses a light status bar with dark icons. The
        // status bar color is set only on API 21 and above, where setStatusBarColor exists.
        ApplogReportUtils.Companion.getInstance().pageViewCenterReport(ApplogReportUtils.Companion.getDONGTAIDETAILS_YM(), "", null, null);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.color_F9F9F9));
        }
        // The in-page share icon is hidden; sharing runs from the title bar's right icon, which
        // reaches onRightClick.
        imageViewDynamicShare.setVisibility(View.GONE);
        setTitleImg(R.drawable.main_black_back_icon, getString(R.string.dynamic_details_text), R.drawable.listen_ai_share);
        linearLayoutIllustrationPic.setOrientation(LinearLayout.VERTICAL);
        // Only pull-down refresh is used; the pages load more content themselves.
        smartRefreshLayoutBaseList.setEnableLoadMore(false);
        // Reloads only the fragment on the visible page. finishRefresh is called only when that
        // fragment is one of the two known types; with no adapter yet, nothing is reloaded.
        smartRefreshLayoutBaseList.setOnRefreshListener(refreshLayout -> {
            if (dynamicDetailsFragmentPagerAdapter != null) {
                Fragment fragment = dynamicDetailsFragmentPagerAdapter.getItem(mCurPos);
                if (fragment instanceof DynamicDetailsCommentFragment) {
                    ((DynamicDetailsCommentFragment) fragment).setNewData();
                    smartRefreshLayoutBaseList.finishRefresh();
                } else if (fragment instanceof DynamicDetailsRewardFragment) {
                    ((DynamicDetailsRewardFragment) fragment).setNewData();
                    smartRefreshLayoutBaseList.finishRefresh();
                }
            }
        });
    }

    @Override
    public void initData() {
        // Reads the post and comment ids from the extras; either may be null if the launcher left
        // it out.
        if (getIntent() != null) {
            mDynamicId = getIntent().getStringExtra("dynamicId");
            mCommentId = getIntent().getStringExtra("commentId");
        }
        // A missing or empty id never reaches the network: the page goes straight to the "deleted
        // by author" failure view.
        if (!TextUtils.isEmpty(mDynamicId)) {
            DynamicHttpClient.getInstance().getDynamicDetails(this, listCompositeDisposable, this, false, mDynamicId);
        } else {
            customEmptyView.setFailView(getString(R.string.dynamic_deleted_by_author_text));
            relativeLayoutDynamicDetails.setVisibility(View.GONE);
        }
        // Set whichever branch ran, so a retry also works after the immediate failure above.
        customEmptyView.setRetryListener(this);
    }

    @OnClick({R.id.textView_followBtn, R.id.textView_likeNum, R.id.textView_dynamic_details_comment, R.id.relativeLayout_bookView,
            R.id.circleImageView_userHead, R.id.imageView_dynamic_like, R.id.imageView_moreIcon, R.id.imageView_dynamic_reward, R.id.imageView_dynamic_share})
    public void onViewClicked(View view) {
        // All clicks bound through ButterKnife come here; each case checks for a loaded
        // mDetailsHeadBean where it needs one.
        switch (view.getId()) {
            //关注状态按钮
            case R.id.textView_followBtn:
                if (UserUtils.isLogin()) {
                    // Argument 1 lets setFollowLogin both follow and unfollow, depending on
                    // followType.
                    setFollowLogin(1);//修改关注状态 1 登录状态 2 未登录状态
                } else {
                    // Request tag 1000002 comes back in UserLoginEventBean.loginTag, and the
                    // handler for that event then follows the author without unfollowing.
                    ActivityUtils.startLoginActivity(this, 1000002);
                }
                break;
            //动态点赞按钮
            case R.id.textView_likeNum:
                // The heart plays before the check, so a tap on a post already liked only
                // animates. Neither like control can undo a like.
                periscopeLayoutLike1.addHeart();
                if (mDetailsHeadBean != null) {
                    if (!(mDetailsHeadBean.isLike == 1)) {
                        DynamicHttpClient.getInstance().setLikeData(this, listCompositeDisposable, this, false, mDetailsHeadBean.dynamicId, mDetailsHeadBean.pos, mDetailsHeadBean.likeNum);
                    }
                }
                break;
            //评论按钮
            case R.id.textView_dynamic_details_comment:
                UMStatisticsReportUtils.Companion.getInstance().commentClickReprot("dongtai_detail", this);
                if (UserUtils.isLogin()) {
                    if (mPublishCommentBottomDialog == null) {
                        mPublishCommentBottomDialog = new PublishCommentBottomDialog(this, this);
                    }
                    mPublishCommentBottomDialog.show();
                } else {
                    // Logged-out users are sent to login; the comment dialog is not opened after
                    // login returns.
                    FlashUtilsFileKt.startFlashOrSimpleLogin(this, "", 1);
                }
                break;

            case R.id.imageView_dynamic_like:
                //动态点赞按钮
                periscopeLayoutLike2.addHeart();
                if (mDetailsHeadBean != null) {
                    if (!(mDetailsHeadBean.isLike == 1)) {
                        DynamicHttpClient.getInstance().setLikeData(this, listCompositeDisposable, this, false, mDetailsHeadBean.dynamicId, mDetailsHeadBean.pos, mDetailsHeadBean.likeNum);
                    }
                }
                break;
            //书籍预览父布局
            case R.id.relativeLayout_bookView:
                // Opens the reader even when neither book id is set; in that case no "book_id"
                // extra is added.
                if (mDetailsHeadBean != null) {
                    // 跳转阅读器
                    Intent mIntent = new Intent(mContext, AdBookReaderActivity.class);
                    // The post's own bookId takes priority over the one inside appBook.
                    if (mDetailsHeadBean.bookId != null) {
                        mIntent.putExtra("book_id", mDetailsHeadBean.bookId);
                    } else if (mDetailsHeadBean.appBook != null) {
                        if (mDetailsHeadBean.appBook.bookId != null) {
                            mIntent.putExtra("book_id", mDetailsHeadBean.appBook.bookId);
                        }
                    }
                    startActivity(mIntent);
                }
                break;
            //动态详情用户头像
            case R.id.circleImageView_userHead:
                // The whole author object is passed as the "mHeadBean" extra to the profile page.
                if (mDetailsHeadBean != null && mDetailsHeadBean.catUser != null) {
                    Intent intent = new Intent(this, UserPersonalHomeActivity.class);
                    intent.putExtra("mHeadBean", mDetailsHeadBean.catUser);
                    startActivity(intent);
                }
                break;
            //打赏按钮
            case R.id.imageView_dynamic_reward:
                ApplogReportUtils.Companion.getInstance().modularClick(ApplogReportUtils.Companion.getREWARD_BUTTON(), ApplogReportUtils.Companion.getDONGTAIDETAILS_YM(), null, null, null);
                if (mDetailsHeadBean != null) {
                    // A user can't reward their own post; return leaves the handler at once
                    // instead of just ending the case.
                    if (UserUtils.getUserId().equals(mDetailsHeadBean.userId)) {
                        ToastUtils.showShort(getString(R.string.can_not_reward_yourself_text));
                        return;
                    }
                    UMStatisticsReportUtils.Companion.getInstance().payViewClick("tip_fuceng", this);
                    // On the first tap, the reward rows are requested and the dialog is built but
                    // not shown, because mRewardList is still null. The MAIN_REWARD response fills
                    // the rows and asks for the balance, and the balance response opens the
                    // dialog. Later taps with rows already loaded open it directly.
                    if (mRewardBottomDialog == null || mRewardList == null || mRewardList.size() == 0) {
                        DynamicHttpClient.getInstance().getRewardDialogData(this, listCompositeDisposable, this, true, 1, 8);
                        if (mRewardBottomDialog == null) {
                            mRewardBottomDialog = new RewardBottomDialog(this, this, mDetailsHeadBean.userId, mDetailsHeadBean.dynamicId, 2, mDetailsHeadBean.rewardNum, mDetailsHeadBean.authorName);
                        }
                    }
                    // If the rows are being requested, they arrive too late for this check, so the
                    // dialog opens from the account response instead.
                    if (mRewardList != null) {
                        mRewardBottomDialog.show();
                    }

                }
                break;
            //编辑模块
            case R.id.imageView_moreIcon:
                if (mArtistEditBottomDialog == null) {
                    mArtistEditBottomDialog = new ArtistEditBottomDialog(this, this, 2);
                }
                mArtistEditBottomDialog.show();
                break;
            case R.id.imageView_dynamic_share:
                //分享
                if (mShareBean != null) {
                    if (dynamicDetailsShareBottomDialog == null) {
                        dynamicDetailsShareBottomDialog = new ShareBottomDialog(this, this, mShareBean, shareType);
                    }
                    dynamicDetailsShareBottomDialog.show();
                } else {
                    // Prefers the intent id and falls back to the loaded post's id.
                    BookNestHttpClient.getInstance().shareBook(this, listCompositeDisposable, this, Environment.LIBRARIES_CONTENT_SHARE, 3, !TextUtils.isEmpty(mDynamicId) ? mDynamicId : mDetailsHeadBean.dynamicId);
                }
                break;
            default:
                break;
        }
    }

    /**
     * 请求成功回调
     *
     * @param parm
     */
    @Override
    public void onSuccessful(Object mData, int httpcode, Map parm) {
        // Responses whose JSON form is empty are dropped before any branch. Every other branch
        // matches one request code sent from this class.
        if (!TextUtils.isEmpty(JsonUtils.INSTANCE.bean2Json(mData))) {
            switch (httpcode) {
                //获取打赏弹窗数据
                case Environment.MAIN_REWARD:
                    getRewardData(mData);
                    break;
                //获取用户余额
                case Environment.MAIN_USER_ACCOUNT_INFO:
                    MMKVUserManager.getInstance().saveUserAccountInfo((UserAccountInfoOldBean) mData);
                    // Opens the reward dialog only on the balance request from getRewardData;
                    // after a paid reward the flag is set, so the fresh balance is just saved.
                    if (!isRewardSuccess) {
                        mRewardBottomDialog.show();
                    }
                    break;
                //打赏动态
                case Environment.MAIN_REWARD_GIFT:
                    setRewardSuccessData(parm);//设置打赏成功
                    break;
                case Environment.LIBRARIES_CONTENT_SHARE:
                    //获取分享的链接
                    mShareBean = JsonUtils.INSTANCE.getBeanForJson(mData, ShareBean.class);
                    if (dynamicDetailsShareBottomDialog == null) {
                        dynamicDetailsShareBottomDialog = new ShareBottomDialog(this, this, mShareBean, shareType);
                    }
                    dynamicDetailsShareBottomDialog.show();
                    break;
                case Environment.MAIN_IS_FOLLOW_AUTHOR:
                case Environment.MAIN_CHANGE_FOLLOW_AUTHOR: //添加关注
                    // The follow check and a follow change share the button update, but only a
                    // change marks the state for broadcast in onPause.
                    if (httpcode == Environment.MAIN_CHANGE_FOLLOW_AUTHOR) {
                        isChangeFollow = true;
                    }
                    setFollowBtn((String) mData);
                    break;
                case Environment.DYNAMIC_DETAILS:
                    // The response replaces the current bean, so counts changed locally before a
                    // reload are overwritten by server values.
                    mDetailsHeadBean = (DynamicRecommendBean) mData;
                    if (mDetailsHeadBean != null) {
                        relativeLayoutDynamicDetails.setVisibility(View.VISIBLE);
                        customEmptyView.hide();
                        if (mDetailsHeadBean.catUser != null) {
                            // Copies the author's id up to the post, because setHeadData and the
                            // reward check compare userId with the current user.
                            mDetailsHeadBean.userId = mDetailsHeadBean.catUser.userId;
                        }
                        setHeadData();
                    } else {
                        relativeLayoutDynamicDetails.setVisibility(View.GONE);
                        customEmptyView.setFailView(getString(R.string.can_not_find_dynamic_content_text));
                    }

                    break;
                case Environment.DYNAMIC_LIKE:
                    //动态详情点赞
                    if (parm != null && mDetailsHeadBean != null) {
                        // Takes the count from the request parameters and adds one. For example,
                        // likeNum 12 in parm gives 13, shown as "13" plus the like suffix and as
                        // "13" on the like control.
                        int likeNum = (int) parm.get("likeNum");
                        mDetailsHeadBean.isLike = 1;
                        mDetailsHeadBean.likeNum = likeNum + 1;
                        mDetailsHeadBean.refreshType = 0;
                        textViewLikeNum.setText(mDetailsHeadBean.likeNum + getString(R.string.people_like_it_text));
                        imageViewDynamicLike.setText("" + mDetailsHeadBean.likeNum);
                        imageViewDynamicLike.setSelected(mDetailsHeadBean.isLike == 1);
                        // refreshType 0 marks a like change in the posted bean; 1 marks a comment
                        // change and 2 a reward change.
                        EventBus.getDefault().post(mDetailsHeadBean);
                    }
                    break;
                case Environment.DYNAMIC_ADD_COMMENT:
                    //添加评论
                    setCommentSuccess(parm, (DynamicCommentBean) mData);
                    break;
                //删除动态
                case Environment.DYNAMIC_DETAILS_DEL:
                    // After a delete, list screens are told to refresh before this page closes.
                    ToastUtils.showShort(getString(R.string.successfully_deleted_text));
                    //删除动态返回
                    EventBus.getDefault().post(RefreshEvent.REFRESH_DYNAMIC_LIST);
                    finish();
                    break;
            }
        }
    }

    /**
     * 设置打赏成功数据
     *
     * @param parm
     */
    private void setRewardSuccessData(Map parm) {
        // The success dialog is fetched by ARouter path and shown before any count update. If parm
        // or the bean is missing, the dialog still shows.
        BaseDialogFragment rewardSuccessfulDialog = (BaseDialogFragment) ARouter.getInstance().build("/reading/dialog_reward_successful").navigation();
        rewardSuccessfulDialog.show(getSupportFragmentManager(), "rewardSuccessful");
        if (parm != null && mDetailsHeadBean != null) {
            // The new total is the earlier count from parm plus the number just given. For
            // example, rewardNum 5 and num 3 store 8.
            int rewardNum = (int) parm.get("rewardNum");
            int num = (int) parm.get("num");
            mDetailsHeadBean.rewardNum = rewardNum + num;
            mDetailsHeadBean.refreshType = 2;
            EventBus.getDefault().post(mDetailsHeadBean);
        }
        //刷新打赏fragment
        if (dynamicDetailsFragmentPagerAdapter != null) {
            // Page 1 is the reward list; it reloads whatever page is visible.
            Fragment fragment = dynamicDetailsFragmentPagerAdapter.getItem(1);
            if (fragment instanceof DynamicDetailsRewardFragment) {
                ((DynamicDetailsRewardFragment) fragment).setNewData();
            }
        }
        // Free rewards don't change the balance, so it is fetched again only when diamonds or
        // tickets were spent.
        if (mJqCost > 0 || mMbCost > 0) {
            isRewardSuccess = true;
            //重新请求余额
            UserHttpClient.getInstance().getUserAccountInfo(this, listCompositeDisposable, this, false);
        }
    }

    @Override
    public void bookOther(int pos) {
        // Only option 3 does anything here: it deletes the loaded post.
        if (pos == 3) {
            if (mDetailsHeadBean != null) {
                DynamicHttpClient.getInstance().delDynamicDetails(this, listCompositeDisposable, this, false, mDetailsHeadBean.dynamicId);
            }
        }
    }

    @Override
    public void onFail(String msg, int httpcode, Map parm) {
        // Code -1 is treated as a sensitive-word rejection. Any code without its own case shows
        // the server message as is.
        switch (httpcode) {
            case -1:
                ToastUtils.showShort(getString(R.string.main_comment_sensitive_words));
                break;
            case Environment.MAIN_CHANGE_FOLLOW_AUTHOR:
                // A failure with no message (an error before any answer) shows no toast.
                if (!TextUtils.isEmpty(msg)) {
                    ToastUtils.showShort(msg);
                }
                break;
            case Environment.DYNAMIC_DETAILS:
                // A failed details load shows the "deleted by author" empty view with an icon,
                // while an empty id shows the plain failure view.
                relativeLayoutDynamicDetails.setVisibility(View.GONE);
                customEmptyView.setNoDataTip(getString(R.string.dynamic_deleted_by_author_text), R.drawable.user_dynamic_work_empty_icon);
                break;
            default:
                ToastUtils.showShort(msg);
                break;
        }
    }

    /**
     * 获取打赏弹窗鱼丸信息
     */
    private void getRewardData(Object mData) {
        // The rows go into the existing dialog, which the reward tap built before sending this
        // request.
        MainListDataBean dataBean = (MainListDataBean) mData;
        if (dataBean != null) {
            mRewardList = dataBean.rows;
            if (mRewardList != null) {
                mRewardBottomDialog.setRewardList(mRewardList);
                // Asks for the balance only after rows exist; that response opens the dialog.
                UserHttpClient.getInstance().getUserAccountInfo(this, listCompositeDisposable, this, false);
            }
        }
    }


    /**
     * 设置评论成功
     *
     * @param parm
     * @param dynamicCommentBean
     */
    private void setCommentSuccess(Map parm, DynamicCommentBean dynamicCommentBean) {
        // The toast always shows. The count update needs both parm and a loaded bean.
        ToastUtils.showShort(getString(R.string.comment_success_text));
        if (parm != null && mDetailsHeadBean != null) {
            // Adds the new comment to the count sent with the request. For example, commentNum 7
            // becomes 8 with refreshType 1.
            int commentNum = (int) parm.get("commentNum");
            mDetailsHeadBean.commentNum = commentNum + 1;
            mDetailsHeadBean.refreshType = 1;
            EventBus.getDefault().post(mDetailsHeadBean);
        }
        if (dynamicDetailsFragmentPagerAdapter != null) {
            // The new comment is handed straight to the comment page instead of reloading it.
            Fragment fragment = dynamicDetailsFragmentPagerAdapter.getItem(0);
            if (fragment instanceof DynamicDetailsCommentFragment) {
                ((DynamicDetailsCommentFragment) fragment).setNewData(dynamicCommentBean);
            }
        }
    }

    /**
     * 设置头部信息
     */
    private void setHeadData() {
        // Called after each successful load, so every view and the pager are set again from the
        // current bean.
        if (UserUtils.getUserId().equals(mDetailsHeadBean.userId)) {
            textViewFollowBtn.setVisibility(View.GONE);
        } else {
            textViewFollowBtn.setVisibility(View.VISIBLE);
        }
        // On the author's own post the reward button is INVISIBLE. It is also INVISIBLE when the
        // author's identity is 0, and VISIBLE otherwise, including when catUser is null.
        imageViewDynamicReward.setVisibility(UserUtils.getUserId().equals(mDetailsHeadBean.userId) ? View.INVISIBLE : mDetailsHeadBean.catUser != null ? mDetailsHeadBean.catUser.identity == 0 ? View.INVISIBLE : View.VISIBLE : View.VISIBLE);

        //不是自己时查询关注状态
        if (!UserUtils.getUserId().equals(mDetailsHeadBean.userId)) {
            // The follow state is fetched only for someone else's post; on your own post
            // followType stays as it was.
            UserHttpClient.getInstance().isFollowAuthor(this, listCompositeDisposable, this, false, mDetailsHeadBean.userId);
        }

        //判断分享
        if (UserUtils.getUserId().equals(mDetailsHeadBean.userId)) {
            // shareType is only ever raised to 3 here; it never goes back to 1.
            shareType = 3;
        }


        //加载用户头像
        GlideLoadUtils.getInstance().glideMyUserHeadLoad(this, mDetailsHeadBean.catUser != null ? mDetailsHeadBean.catUser.headimgurl : "", circleImageViewUserHead);
        textViewUserName.setText(mDetailsHeadBean.catUser != null ? mDetailsHeadBean.catUser.userName : "");
        textViewSendDate.setText(mDetailsHeadBean.convertCreatetime);
        textViewSendContent.setText(mDetailsHeadBean.dynamicText);
        // Empty post text hides the text view so it takes no space.
        textViewSendContent.setVisibility(TextUtils.isEmpty(mDetailsHeadBean.dynamicText) ? View.GONE : View.VISIBLE);

        // Any non-empty picture string builds the picture column; an empty one hides it.
        if (!TextUtils.isEmpty(mDetailsHeadBean.pictureUrl)) {
            setIllustrationView();
        } else {
            linearLayoutIllustrationPic.setVisibility(View.GONE);
        }
        //是否点赞
        textViewLikeNum.setText(mDetailsHeadBean.likeNum + getString(R.string.people_like_it_text));
        // The count label is always selected, whatever the like state; only the count view next to
        // the like icon follows isLike.
        textViewLikeNum.setSelected(true);
        imageViewDynamicLike.setText("" + mDetailsHeadBean.likeNum);
        imageViewDynamicLike.setSelected(mDetailsHeadBean.isLike == 1);

        // 动态绑定的书籍信息
        if (mDetailsHeadBean.appBook != null && !TextUtils.isEmpty(mDetailsHeadBean.appBook.bookId)) {
            relativeLayoutBookView.setVisibility(View.VISIBLE);
            GlideLoadUtils.getInstance().glideLoad(this, mDetailsHeadBean.appBook.coverUrl, imageViewTagPic, false);
            textViewTagTitle.setText(mDetailsHeadBean.appBook.bookTitle);
        } else {
            relativeLayoutBookView.setVisibility(View.GONE);
        }
        // The level badge shows only for a known author with vipRank above 0.
        imageViewUserStatusLevel.setVisibility(mDetailsHeadBean.catUser != null ? mDetailsHeadBean.catUser.vipRank > 0 ? View.VISIBLE : View.GONE : View.GONE);
        // Identity 0 shows no badge, 1 the author badge, 2 the drawing badge and 3 both; other
        // values keep the badges as they were. The else branch runs when catUser is null.
        if (mDetailsHeadBean.catUser != null && !TextUtils.isEmpty(String.valueOf(mDetailsHeadBean.catUser.identity))) {
            switch (mDetailsHeadBean.catUser.identity) {
                case 0:
                    imageViewUserStatusAuthor.setVisibility(View.GONE);
                    imageViewUserStatusDraw.setVisibility(View.GONE);
                    break;
                case 1:
                    imageViewUserStatusAuthor.setVisibility(View.VISIBLE);
                    imageViewUserStatusDraw.setVisibility(View.GONE);
                    break;
                case 2:
                    imageViewUserStatusAuthor.setVisibility(View.GONE);
                    imageViewUserStatusDraw.setVisibility(View.VISIBLE);
                    break;
                case 3:
                    imageViewUserStatusAuthor.setVisibility(View.VISIBLE);
                    imageViewUserStatusDraw.setVisibility(View.VISIBLE);
                    break;
                default:
                    break;
            }

        } else {
            imageViewUserStatusAuthor.setVisibility(View.GONE);
            imageViewUserStatusDraw.setVisibility(View.GONE);
        }
        // A new adapter on each reload gets the fresh bean, author id, post id and the comment id
        // from the intent.
        dynamicDetailsFragmentPagerAdapter = new DynamicDetailsFragmentPagerAdapter(getSupportFragmentManager(), mDetailsHeadBean, null, mDetailsHeadBean.userId, mDetailsHeadBean.dynamicId, 2, mCommentId);
        viewPagerDynamicDetails.setAdapter(dynamicDetailsFragmentPagerAdapter);
        // A limit of 2 keeps both pages alive, so the page-0 and page-1 casts find loaded
        // fragments.
        viewPagerDynamicDetails.setOffscreenPageLimit(2);
        viewPagerDynamicDetails.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps mCurPos in step with swipes, since tab clicks set it too.
                if (mCurPos != position) {
                    mCurPos = position;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // The tabs are built after the adapter, because the navigator asks the adapter for its
        // page count.
        setTabViewPager();
    }


    /**
     * 设置图文列表信息
     */
    private void setIllustrationView() {
        // Reusing the list keeps a single list object that the click listeners below refer to.
        linearLayoutIllustrationPic.setVisibility(View.VISIBLE);
        if (mFileNamelist == null) {
            mFileNamelist = new ArrayList<>();
        } else {
            mFileNamelist.clear();
        }
        // split drops empty strings at the end but keeps those between commas. For example, "a,,b"
        // gives three entries, and the empty middle one shows an error toast when tapped.
        String[] arrStr = mDetailsHeadBean.pictureUrl.split(",");
        for (int i = 0; i < arrStr.length; i++) {
            mFileNamelist.add(arrStr[i]);
        }
        if (mFileNamelist.size() > 0) {
            linearLayoutIllustrationPic.removeAllViews();
            // Each URL gets its own inflated view and listener; the loop variable is final so the
            // lambda can capture it.
            for (final String imageUrl : mFileNamelist) {
                View view = LayoutInflater.from(this).inflate(R.layout.dynamic_illustration_pic_details, linearLayoutIllustrationPic, false);
                ImageView imageViewIllustrationPic = view.findViewById(R.id.imageView_illustration_pic);
                imageViewIllustrationPic.setOnClickListener(v -> {
                    Tracker.onClick(v);
                    if (!TextUtils.isEmpty(imageUrl)) {
                        Intent intent = new Intent(this, DynamicPhotoPreviewActivity.class);
                        intent.putExtra("fileNameData", mFileNamelist);
                        // indexOf returns the first match, so when two entries share a URL,
                        // tapping either opens the preview at the first.
                        intent.putExtra("position", mFileNamelist.indexOf(imageUrl));
                        intent.putExtra("type", 1);
                        this.startActivity(intent);
                    } else {
                        ToastUtils.showShort(getString(R.string.picture_error_text));
                    }
                });
                setImageView(imageUrl, imageViewIllustrationPic);
                linearLayoutIllustrationPic.addView(view);
            }
            linearLayoutIllustrationPic.invalidate();
        }
    }

    /**
     * 设置图片大小
     *
     * @param imageUrl
     * @param imageViewIllustrationPic
     */
    private void setImageView(String imageUrl, final ImageView imageViewIllustrationPic) {
        //获取marginleft
        int marginleft = (int) getResources().getDimension(R.dimen.px_62);
        //获取marginRight
        int marginRight = (int) getResources().getDimension(R.dimen.px_62);
        //获取屏幕宽度
        int itemWidth = ScreenUtils.b(this) - marginleft - marginRight;
        // The view's layout params are cast to FrameLayout params, so the inflated picture layout
        // must keep the image inside a FrameLayout.
        final FrameLayout.LayoutParams imageLayoutParams = (FrameLayout.LayoutParams) imageViewIllustrationPic.getLayoutParams();
        RequestOptions options = new RequestOptions().error(R.drawable.main_place_holder_match_bitmap).placeholder(R.drawable.main_place_holder_match_bitmap);
        // 加载大图
        Glide.with(this)
                .asBitmap()
                .load(imageUrl)
                .apply(options)
                .override(itemWidth, (int) getResources().getDimension(R.dimen.px_1026))
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {

                        //获取图片的宽高
                        int imageheight = resource.getHeight();
                        // The height is worked out from the bitmap size that was delivered, after
                        // the override size above was requested.
                        int imageWidth = resource.getWidth();
                        // 转化之后的高度 = 原始图片的高度 * (实际宽度/原始图片宽度)
                        float imageViewH = imageheight * ((float) itemWidth / imageWidth);
                        //针对图片高度大于屏幕，以及极端图片特殊处理
                        if (imageViewH < 580) {
                            // The thresholds are raw pixel values, but the heights set come from
                            // dimen resources. For example, a width of 956 and a 1000×200 bitmap
                            // scale to about 191, below 580, so px_580 is used. A 600×400 bitmap
                            // scales to about 637 and is used as is.
                            imageLayoutParams.height = (int) getResources().getDimension(R.dimen.px_580);
                        } else if (imageViewH > 1280) {
                            imageLayoutParams.height = (int) getResources().getDimension(R.dimen.px_1280);
                        } else {
                            imageLayoutParams.height = (int) imageViewH;
                        }
                        // The width is always the computed item width, whatever the bitmap's
                        // width; CENTER_CROP fills the clamped box.
                        imageLayoutParams.width = itemWidth;
                        imageViewIllustrationPic.setScaleType(ImageView.ScaleType.CENTER_CROP);
                        imageViewIllustrationPic.setImageBitmap(resource);
                    }
                });
    }

    @Override
    public void editDetails() {
    }

    @Override
    public void delDetails() {
        // The edit sheet is closed before the delete request; a successful delete closes the page.
        if (mArtistEditBottomDialog != null) {
            mArtistEditBottomDialog.cancel();
        }
        if (mDetailsHeadBean != null) {
            DynamicHttpClient.getInstance().delDynamicDetails(this, listCompositeDisposable, this, false, mDetailsHeadBean.dynamicId);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Lets the comment dialog release its views before the activity goes away.
        if (mPublishCommentBottomDialog != null) {
            mPublishCommentBottomDialog.clearView();
        }
        EventBus.getDefault().unregister(this);
    }


    @Override
    public void chargeBtn() {
        //充值
    }


    @Override
    public void rewardBtn(int jqCost, int mbCost, String rewardUid, int propId, int num, String classId, int classType, int rewardTotalNum) {
        // Both costs are stored for setRewardSuccessData, which runs when the reward response
        // arrives.
        mJqCost = jqCost;
        mMbCost = mbCost;
        // The reward is sent as is; its success is handled under MAIN_REWARD_GIFT.
        UserHttpClient.getInstance().rewardUserGift(this, listCompositeDisposable, this, false, rewardUid, propId, num, classId, classType, rewardTotalNum);

    }


    @Override
    public void rewardNum(final int rewardNum) {
        //刷新打赏数量
        magicIndicator_comment_follow.post(new Runnable() {
            @Override
            public void run() {
                // Posted to the indicator so it runs after the tab views are attached; index 1 is
                // the reward tab.
                PagerTitleStateListener pagerTitleView1 = mCommonNavigator.getPagerTitleView(1);
                if (pagerTitleView1 instanceof ClipPagerTitleView) {
                    ((ClipPagerTitleView) pagerTitleView1).setText(getString(R.string.reward_text) + " " + rewardNum);
                }
            }
        });
    }

    /**
     * 发表评论回调
     */
    @Override
    public void sendComment(String sendContent, int outPos, int position, String replyUserName) {
        if (mDetailsHeadBean != null) {
            // Analytics runs before the request, with the intent id preferred over the bean's.
            UMStatisticsReportUtils.Companion.getInstance().contentComment(getString(R.string.dynamic_text), !TextUtils.isEmpty(mDynamicId) ? mDynamicId : mDetailsHeadBean.dynamicId, mDetailsHeadBean.userId, mDetailsHeadBean.catUser != null ? mDetailsHeadBean.catUser.userName : "", "dongtai", "", "", "", "", this);

            // The current comment count goes with the request and comes back in parm for
            // setCommentSuccess to add one.
            DynamicHttpClient.getInstance().addDynamicComment(this, listCompositeDisposable, this, false, "", null, mDetailsHeadBean.dynamicId, sendContent, "", 3, mDetailsHeadBean.commentNum, outPos);
        }
    }

    /**
     * 设置tab数据
     */
    private void setTabViewPager() {
        mCommendTabList = new ArrayList<>();
        // Both tab titles start at 0; commentNum and rewardNum replace them once the pages report
        // their totals.
        mCommendTabList.add(getString(R.string.comment_text) + " " + 0);
        mCommendTabList.add(getString(R.string.reward_text) + " " + 0);
        mCommonNavigator = new CommonNavigator(this);
        mCommonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // The tab count follows the pager adapter, while the title list always has two
                // entries.
                return dynamicDetailsFragmentPagerAdapter.getCount();
            }

            @Override
            public IndicatorPageListener getIndicator(Context context) {
                // With a single page there is no indicator, and the clip color below stays grey.
                if (dynamicDetailsFragmentPagerAdapter.getCount() == 1)
                    return null;
                else
                    return new CustomPagerIndicator(context, R.drawable.bookstore_indicator_icon);
            }

            @Override
            public PagerTitleStateListener getTitleView(Context context, final int index) {

                // index comes from the navigator and is used directly on the two-entry title list.
                String mTabTitle = mCommendTabList.get(index);
                ClipPagerTitleView simplePagerTitleView = new ClipPagerTitleView(context);
                simplePagerTitleView.setText(mTabTitle);
                simplePagerTitleView.setTextSize(SizeUtils.INSTANCE.dp2px(16.0F));
                // A color resource id is passed here, not a resolved color.
                simplePagerTitleView.setTextColor(R.color.color_25000000);
                if (dynamicDetailsFragmentPagerAdapter.getCount() == 1) {
                    simplePagerTitleView.setClipColor(R.color.color_25000000);
                } else {
                    simplePagerTitleView.setClipColor(R.color.color_3385FD);
                }
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Tracker.onClick(v);
                        // Setting mCurPos here as well keeps refresh pointed at the right page
                        // before the page listener fires.
                        mCurPos = index;
                        viewPagerDynamicDetails.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }
        });
        magicIndicator_comment_follow.setIPagerNavigator(mCommonNavigator);
        // Binds the indicator to pager scrolls so the two move together.
        ViewPagerHelper.bind(magicIndicator_comment_follow, viewPagerDynamicDetails);
        viewPagerDynamicDetails.setCurrentItem(0);
    }

    /**
     * 给关注按钮设置状态
     */
    private void setFollowBtn(String mFollowType) {
        // followType is stored before the switch, so a value other than "0", "1" or "2" is kept
        // but leaves the button unchanged.
        followType = mFollowType;
        switch (mFollowType) {
            //未关注
            case "0":
                textViewFollowBtn.setBackgroundResource(R.drawable.user_add_follow_btn);
                textViewFollowBtn.setText("+ " + getString(R.string.follow));
                textViewFollowBtn.setTextColor(0xFF3385FD);
                break;
            //已关注
            case "1":
                textViewFollowBtn.setBackgroundResource(R.drawable.user_have_follow_btn);
                textViewFollowBtn.setText(getString(R.string.attention_paid_text));
                textViewFollowBtn.setTextColor(0XFF999999);
                break;
            // 互相关注
            case "2":
                textViewFollowBtn.setBackgroundResource(R.drawable.user_each_follow_btn);
                textViewFollowBtn.setText(getString(R.string.mutual_attention_text));
                textViewFollowBtn.setTextColor(0XFF999999);
                break;
        }
    }

    @Override
    public void commentNum(final int commentNum) {
        //刷新评论数量
        magicIndicator_comment_follow.post(new Runnable() {
            @Override
            public void run() {
                // Index 0 is the comment tab; like rewardNum, this runs on a later frame via post.
                PagerTitleStateListener pagerTitleView1 = mCommonNavigator.getPagerTitleView(0);
                if (pagerTitleView1 instanceof ClipPagerTitleView) {
                    ((ClipPagerTitleView) pagerTitleView1).setText(getString(R.string.comment_text) + " " + commentNum);
                }
            }
        });
    }

    /**
     * 修改关注状态 1 登录状态 2 未登录状态
     *
     * @param loginType
     */
    private void setFollowLogin(int loginType) {
        // loginType 1 (a tap while logged in) toggles: it follows when the state is "0" and
        // unfollows otherwise. loginType 2 (after login) only follows, so returning from login
        // never removes a follow.
        if (followType != null) {
            if (followType.equals("0") && mDetailsHeadBean != null) {//添加关注
                UserHttpClient.getInstance().addFollowAuthor(this, listCompositeDisposable, this, false, mDetailsHeadBean.userId, -1);
            } else if (loginType != 2) {
                if (mDetailsHeadBean != null) {
                    UserHttpClient.getInstance().cancleFollowAuthor(this, listCompositeDisposable, this, false, mDetailsHeadBean.userId, -1);
                }
            }
        }
    }

    @Override
    public void shareSuccess(String sharePlatform) {
        // A successful share closes the share dialog and logs the platform name for analytics.
        ToastUtils.showShort(getString(R.string.share_success_text));
        if (dynamicDetailsShareBottomDialog != null) {
            dynamicDetailsShareBottomDialog.cancel();
        }
        UMStatisticsReportUtils.Companion.getInstance().pageShare(sharePlatform, "dongtai_detail", this);
    }

    @Override
    public void shareError(String sharePlatform) {
        // The platform string itself is what gets shown in the toast.
        ToastUtils.showShort(sharePlatform);
    }

    /**
     * rx event Bus
     *
     * @param refreshEvent refresh
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshEventBus(RefreshEvent refreshEvent) {
        switch (refreshEvent) {
            case REFRESH_LOGIN_FOLLOW_BTN:
                // Only sets a flag; the reload waits for onResume, when the page is visible again.
                isLoginChange = true;
                break;
        }
    }

    /**
     * rx event Bus
     *
     * @param loginEventBean loginEventBean
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshEventBus(UserLoginEventBean loginEventBean) {
        // Responds only to logins that this page started with tag 1000002.
        if (loginEventBean.loginTag == 1000002) {
            setFollowLogin(2);
        }
    }

    /**
     * rx event Bus
     *
     * @param followEventBean followEventBean
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshEventBus(UserFollowEventBean followEventBean) {
        // Ignores follow changes for other users; a match updates the button without marking a
        // change for onPause.
        if (mDetailsHeadBean != null && followEventBean.user_id.equals(mDetailsHeadBean.userId)) {
            setFollowBtn(followEventBean.followType);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // The change is broadcast only when this page changed the follow state, and on every pause
        // after that.
        if (isChangeFollow) {
            if (mDetailsHeadBean != null) {
                EventBus.getDefault().post(new UserFollowEventBean(mDetailsHeadBean.userId, followType));
            }
            EventBus.getDefault().post(RefreshEvent.REFRESH_CHANGE_FOLLOW);
        }

    }

    private long mOldTime;

    @Override
    public void onResume() {
        super.onResume();
        // Starts the browse timer that onStop reports.
        mOldTime = System.currentTimeMillis();
        // A login change reloads the details only if they loaded at least once, which is when the
        // adapter exists.
        if (isLoginChange && dynamicDetailsFragmentPagerAdapter != null) {
            if (!TextUtils.isEmpty(mDynamicId)) {
                DynamicHttpClient.getInstance().getDynamicDetails(this, listCompositeDisposable, this, false, mDynamicId);
            } else {
                customEmptyView.setFailView(getString(R.string.dynamic_deleted_by_author_text));
                relativeLayoutDynamicDetails.setVisibility(View.GONE);
            }
        }
        // Cleared every time, so a login change seen before the first load is dropped.
        isLoginChange = false;
    }

    @Override
    public void onStop() {
        super.onStop();
        // Every stop reports the time since the last resume.
        notifyServeBrowseComplete();
    }

    @Override
    public void onRetry() {
        // Same path as initData: an empty id goes straight to the failure view with no request.
        if (!TextUtils.isEmpty(mDynamicId)) {
            DynamicHttpClient.getInstance().getDynamicDetails(this, listCompositeDisposable, this, false, mDynamicId);
        } else {
            customEmptyView.setFailView(getString(R.string.dynamic_deleted_by_author_text));
            relativeLayoutDynamicDetails.setVisibility(View.GONE);
        }
    }

    @Override
    public void onRightClick(View view) {
        super.onRightClick(view);
        //分享
        if (mShareBean != null) {
            if (dynamicDetailsShareBottomDialog == null) {
                dynamicDetailsShareBottomDialog = new ShareBottomDialog(this, this, mShareBean, shareType);
            }
            dynamicDetailsShareBottomDialog.show();
        } else if (!TextUtils.isEmpty(mDynamicId) || mDetailsHeadBean != null) {
            BookNestHttpClient.getInstance().shareBook(this, listCompositeDisposable, this, Environment.LIBRARIES_CONTENT_SHARE, 3, !TextUtils.isEmpty(mDynamicId) ? mDynamicId : mDetailsHeadBean.dynamicId);
        }
    }
}
