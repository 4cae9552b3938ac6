/*
 * Shows one artwork post in detail. It loads the post either by the id passed in the intent or
 * from a serialized bean. It then fills the header (author, follow button, image, linked book,
 * like count) and builds a two-page pager holding the comment list and the reward list. Every
 * network request reports back through onSuccessful or onFail, and onSuccessful routes each
 * response by its request code to the matching UI update. Reward, comment, share and edit actions
 * run through bottom dialogs that call back into the interface methods implemented here, while
 * EventBus events for login, follow and edit changes set flags or trigger reloads that onPause and
 * onResume act on.
 */
package com.cyvanex.tellefen.ui.artist.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.qqtheme.framework.util.ScreenUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.tellefen.common.comment.BookCommentBottomDialog;
import com.tellefen.common.flash.FlashUtilsFileKt;
import com.tellefen.common.network.Environment;
import com.tellefen.common.network.artist.ArtistHttpClient;
import com.tellefen.common.network.dynamic.DynamicHttpClient;
import com.tellefen.common.network.libraries.BookNestHttpClient;
import com.tellefen.common.network.user.UserHttpClient;
import com.tellefen.common.utils.GlideLoadUtils;
import com.tellefen.common.utils.JsonUtils;
import com.tellefen.common.utils.SizeUtils;
import com.tellefen.common.utils.ToastUtils;
import com.cyvanex.tellefen.commonlib.utils.UMStatisticsReportUtils;
import com.tellefen.common.view.PeriscopeLayout;
import com.tellefen.model.artist.ArtistRecommendBean;
import com.tellefen.model.dynamic.DynamicCommentBean;
import com.tellefen.model.home.MainListDataBean;
import com.tellefen.model.home.MainRewardDialogBean;
import com.tellefen.model.libraries.bookdetails.ShareBean;
import com.tellefen.model.user.UserAccountInfoOldBean;
import com.tellefen.model.user.UserFollowEventBean;
import com.tellefen.model.user.UserLoginEventBean;
import com.google.android.material.imageview.ShapeableImageView;
import com.cyvanex.config.tool.RefreshEvent;
import com.cyvanex.config.tool.UserUtils;
import com.cyvanex.config.tool.manager.MMKVUserManager;
import com.cyvanex.tellefen.R;
import com.cyvanex.tellefen.adapter.dynamic.DynamicDetailsFragmentPagerAdapter;
import com.cyvanex.tellefen.fishballbase.BaseActivity;
import com.cyvanex.tellefen.ui.artist.dialog.ArtistEditBottomDialog;
import com.cyvanex.tellefen.ui.dynamic.activity.DynamicPhotoPreviewActivity;
import com.cyvanex.tellefen.ui.dynamic.dialog.PublishCommentBottomDialog;
import com.cyvanex.tellefen.ui.dynamic.dialog.RewardBottomDialog;
import com.cyvanex.tellefen.ui.dynamic.fragment.DynamicDetailsCommentFragment;
import com.cyvanex.tellefen.ui.dynamic.fragment.DynamicDetailsRewardFragment;
import com.cyvanex.tellefen.ui.main.dialog.ShareBottomDialog;
import com.cyvanex.tellefen.ui.readercore.AdBookReaderActivity;
import com.cyvanex.tellefen.ui.user.activity.UserPersonalHomeActivity;
import com.cyvanex.tellefen.view.ActivityUtils;
import com.cyvanex.tellefen.view.HomeContract;
import com.cyvanex.widget.refresh.MySmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/app/ArtistDetails")
public class ArtistDetailsActivity extends BaseActivity implements BookCommentBottomDialog.PublishCommentView, HomeContract.DetailsEditView, HomeContract.DetailsShareView, HomeContract.RewardView, HomeContract.CommentRewardNumView {

    @BindView(R.id.imageView_dynamic_like)
    public TextView imageViewDynamicLike;
    @BindView(R.id.imageView_dynamic_reward)
    public ImageView imageViewDynamicReward;
    @BindView(R.id.imageView_dynamic_share)
    public ImageView imageViewDynamicShare;
    @BindView(R.id.periscopeLayout_like1)
    public PeriscopeLayout periscopeLayoutLike1;
    @BindView(R.id.periscopeLayout_like2)
    public PeriscopeLayout periscopeLayoutLike2;
    @BindView(R.id.viewPager_dynamic_details)
    public ViewPager viewPagerArtistDetails;
    @BindView(R.id.imageView_moreIcon)
    public ImageView imageViewMoreIcon;
    @BindView(R.id.textView_detailsTitle)
    public TextView textViewDetailsTitle;
    @BindView(R.id.textView_detailsDes)
    public TextView textViewDetailsDes;
    @BindView(R.id.textView_detailsDate)
    public TextView textViewDetailsDate;
    @BindView(R.id.imageView_illustrationPic)
    public ImageView imageViewIllustrationPic;
    @BindView(R.id.textView_detailsTag)
    public TextView textViewDetailsTag;
    @BindView(R.id.textView_likeNum)
    public TextView textViewLikeNum;
    @BindView(R.id.textView_commentNum)
    public TextView textViewCommentNum;
    @BindView(R.id.textView_rewardNum)
    public TextView textViewRewardNum;
    @BindView(R.id.constraintLayout_book)
    public ConstraintLayout constraintLayoutBook;
    @BindView(R.id.smartRefreshLayout_baseList)
    public MySmartRefreshLayout smartRefreshLayoutBaseList;
    @BindView(R.id.textView_followBtn)
    public TextView textViewFollowBtn;
    @BindView(R.id.imageView_userHead)
    public ShapeableImageView imageViewUserHead;
    @BindView(R.id.textView_artistRole)
    public TextView textViewArtistRole;
    @BindView(com.tellefen.home.R.id.textView_userName)
    public TextView textViewUserName;
    @BindView(R.id.textView_tagTitle)
    public TextView textViewTagTitle;
    @BindView(R.id.imageView_bookPic)
    public ShapeableImageView imageViewBookPic;
    @BindView(R.id.textView_tagDes)
    public TextView textViewTagDes;
    @BindView(R.id.textView_tagMood)
    public TextView textViewTagMood;

    /**
     * Built by setHeadData and null until the first header data is shown. The refresh listener and
     * onResume use that null to tell whether the page has loaded yet.
     */
    private DynamicDetailsFragmentPagerAdapter artistDetailsFragmentPagerAdapter;
    /**
     * Current post data. It is replaced by every ARTIST_DETAILS response, and its like fields are
     * changed in place after a like succeeds.
     */
    private ArtistRecommendBean mDetailsHeadBean;
    /**
     * Reused list that carries the single image URL handed to the photo preview.
     */
    private ArrayList<Object> mFileNameList;
    private ShareBottomDialog shareBottomDialog;
    /**
     * Id from the intent. When it is non-empty it is preferred over the bean's own id for loading,
     * sharing and comment statistics.
     */
    private String mInsetId;
    private ShareBean mShareBean;//分享数据
    /**
     * Stays null until the reward list response arrives. The reward click opens the dialog
     * directly only once this is set.
     */
    private List<MainRewardDialogBean> mRewardList;
    private RewardBottomDialog mRewardBottomDialog;//打赏dialog
    private PublishCommentBottomDialog mPublishCommentBottomDialog;//评论dialog
    private int mCurPos;//当前选中位置：0评论；1打赏
    private ArtistEditBottomDialog mArtistEditBottomDialog;//编辑细节dialog
    private String mCommentId;//评论ID
    private boolean isArtistEdit = false;//是否完成编辑，在刷新时改变数据

    private boolean isLoginChange = false;//登录状态变化
    private boolean isChangeFollow = false;//关注部分变化
    /**
     * Null until the first follow status response arrives. setFollowLogin does nothing while it is
     * null, so a tap before then sends no request.
     */
    private String followType;//关注按钮类型
    /**
     * Recorded by rewardBtn and read in setRewardSuccessData. If either cost is above zero, the
     * account info is reloaded after the reward.
     */
    private int mJqCost;//金券花费
    private int mMbCost;//钻石花费
    private boolean isRewardSuccess = false;//判断打赏成功

    @Override
    public int getLayoutId() {
        return R.layout.artist_details_activity;
    }

    @Override
    public void initData() {
        // An intent id wins over a passed bean. With an id, the header is fetched and filled later
        // in onSuccessful; otherwise the bean is shown at once. If neither is present, nothing
        // loads.
        if (getIntent() != null) {
            mDetailsHeadBean = (ArtistRecommendBean) getIntent().getSerializableExtra("mDetailsHeadBean");
            mInsetId = getIntent().getStringExtra("insetId");
            mCommentId = getIntent().getStringExtra("commentId");//评论ID
        }
        if (!TextUtils.isEmpty(mInsetId)) {
            ArtistHttpClient.getInstance().getArtistDetails(this, listCompositeDisposable, this, false, mInsetId);
        } else if (mDetailsHeadBean != null) {
            setHeadData();
        }
    }

    @Override
    public void initView() {
        // Dark status bar icons on a white status bar colour. setStatusBarColor needs Lollipop,
        // hence the version check.
        View decorView = getWindow().getDecorView();
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.color_FFFFFF));
        }
        // Starts on the comment tab. The pager has no adapter yet; setHeadData attaches it later.
        setCommentTitle();
        // Hidden until setBookInfo finds a linked book.
        constraintLayoutBook.setVisibility(View.GONE);
        imageViewDynamicReward.setVisibility(View.GONE);
        textViewRewardNum.setVisibility(View.GONE);
        smartRefreshLayoutBaseList.setEnableLoadMore(false);//禁止上拉加载
        // Pull to refresh reloads only the page selected by mCurPos. Before the pager exists it
        // re-requests the details instead. finishRefresh is called straight away in every branch,
        // without waiting for the reload to finish.
        smartRefreshLayoutBaseList.setOnRefreshListener(refreshLayout -> {
            if (artistDetailsFragmentPagerAdapter != null) {
                Fragment fragment = artistDetailsFragmentPagerAdapter.getItem(mCurPos);
                if (fragment instanceof DynamicDetailsCommentFragment) {
                    DynamicDetailsCommentFragment commentFragment = (DynamicDetailsCommentFragment) fragment;
                    commentFragment.setNewData();
                    smartRefreshLayoutBaseList.finishRefresh();
                } else if (fragment instanceof DynamicDetailsRewardFragment) {
                    DynamicDetailsRewardFragment rewardFragment = (DynamicDetailsRewardFragment) fragment;
                    rewardFragment.setNewData();
                    smartRefreshLayoutBaseList.finishRefresh();
                }
            } else {
                if (!TextUtils.isEmpty(mInsetId)) {
                    ArtistHttpClient.getInstance().getArtistDetails(this, listCompositeDisposable, this, false, mInsetId);
                }
                smartRefreshLayoutBaseList.finishRefresh();
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered for the whole life of the activity so the three @Subscribe handlers receive
        // events. It is unregistered in onDestroy.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        // isChangeFollow is set only by a successful follow change response. On leaving the
        // screen, the last type kept in followType is broadcast to other screens. This activity's
        // own UserFollowEventBean handler also receives that post.
        if (isChangeFollow) {//关注有状态变化时，发送刷新关注事件
            EventBus.getDefault().post(new UserFollowEventBean("" + mDetailsHeadBean.getUserId(), followType));
            EventBus.getDefault().post(RefreshEvent.REFRESH_CHANGE_FOLLOW);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Set by the REFRESH_LOGIN_FOLLOW_BTN event. The details are reloaded only if the page has
        // already loaded, then the flag is cleared so the reload happens once per change.
        if (isLoginChange) {//登录状态发生改变
            if (artistDetailsFragmentPagerAdapter != null) {
                if (!TextUtils.isEmpty(mInsetId)) {
                    ArtistHttpClient.getInstance().getArtistDetails(this, listCompositeDisposable, this, false, mInsetId);
                } else if (!TextUtils.isEmpty("" + mDetailsHeadBean.getInsetId())) {
                    ArtistHttpClient.getInstance().getArtistDetails(this, listCompositeDisposable, this, false, "" + mDetailsHeadBean.getInsetId());
                }
            }
        }
        isLoginChange = false;
    }

    @Override
    public void onFail(String errorHint, int httpcode, Map parm) {
        // An httpcode of -1 shows the sensitive words message instead of the hint passed in.
        if (httpcode != -1) {
            ToastUtils.showShort(errorHint);
        } else {
            ToastUtils.showShort(getString(R.string.main_comment_sensitive_words));
        }
    }

    @Override
    public void onSuccessful(Object data, int requestCode, Map parm) {
        // Responses whose JSON form is empty are ignored entirely, whatever their request code.
        if (!TextUtils.isEmpty(JsonUtils.INSTANCE.bean2Json(data))) {
            if (requestCode == Environment.MAIN_IS_FOLLOW_AUTHOR || requestCode == Environment.MAIN_CHANGE_FOLLOW_AUTHOR) {//关注状态
                // Both the status query and the change request return the type string for
                // setFollowBtn. Only the change marks isChangeFollow for onPause.
                if (requestCode == Environment.MAIN_CHANGE_FOLLOW_AUTHOR) {
                    isChangeFollow = true;
                }
                setFollowBtn((String) data);
            } else if (requestCode == Environment.ARTIST_LIKE) {//艺术点赞
                // parm carries the like count sent with the request, and the new count is that
                // value plus one. For example, 5 becomes 6 and the label reads 6 followed by
                // people_like_it_text. The updated bean is then posted on EventBus.
                if (parm != null) {
                    int likeNum = (int) parm.get("likeNum");
                    mDetailsHeadBean.setLike(true);
                    mDetailsHeadBean.setLikeNum(likeNum + 1);
                    imageViewDynamicLike.setSelected(mDetailsHeadBean.isLike());
                    textViewLikeNum.setText(mDetailsHeadBean.getLikeNum() + getString(R.string.people_like_it_text));
                    textViewLikeNum.setSelected(mDetailsHeadBean.isLike());
                    EventBus.getDefault().post(mDetailsHeadBean);
                }
            } else if (requestCode == Environment.MAIN_REWARD) {//获取打赏列表
                getRewardData(data);
            } else if (requestCode == Environment.MAIN_REWARD_GIFT) {//发送打赏
                setRewardSuccessData(parm);
            } else if (requestCode == Environment.MAIN_USER_ACCOUNT_INFO) {//更新用户账户信息
                // This response serves two flows. During the first reward setup it opens the
                // dialog. After a paid reward it only saves the new account data, because
                // isRewardSuccess keeps the dialog closed.
                MMKVUserManager.getInstance().saveUserAccountInfo((UserAccountInfoOldBean) data);
                if (!isRewardSuccess) {
                    mRewardBottomDialog.show();
                }
            } else if (requestCode == Environment.ARTIST_ADD_COMMENT) {//艺术评论
                setCommentSuccess(parm, (DynamicCommentBean) data);
            } else if (requestCode == Environment.ARTIST_DETAILS) {//更新艺术详情(数据）
                // Converted through JSON to get an ArtistRecommendBean from whatever type the
                // client returns. setHeadData then repaints the header.
                mDetailsHeadBean = JsonUtils.INSTANCE.json2Bean(JsonUtils.INSTANCE.bean2Json(data), ArtistRecommendBean.class);
                if (mDetailsHeadBean != null) {
                    setHeadData();
                }
            } else if (requestCode == Environment.ARTIST_DETAILS_DEL) {//删除详情
                ToastUtils.showShort(getString(R.string.successfully_deleted_text));
                EventBus.getDefault().post(RefreshEvent.REFRESH_ARTIST_LIST);//刷新列表
                finish();
            } else if (requestCode == Environment.LIBRARIES_CONTENT_SHARE) {//分享
                mShareBean = JsonUtils.INSTANCE.getBeanForJson(data, ShareBean.class);
                // The dialog is built from the first share data and reused afterwards.
                if (shareBottomDialog == null) {
                    shareBottomDialog = new ShareBottomDialog(this, this, mShareBean, 1);
                }
                shareBottomDialog.show();
            }
        }
    }


    @OnClick({R.id.textView_commentNum, R.id.textView_rewardNum, R.id.imageView_backBtn,
            R.id.constraintLayout_book, R.id.imageView_moreIcon, R.id.imageView_userHead,
            R.id.textView_dynamic_details_comment, R.id.textView_followBtn, R.id.textView_likeNum,
            R.id.imageView_dynamic_like, R.id.imageView_illustrationPic,
            R.id.imageView_dynamic_reward, R.id.imageView_dynamic_share})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.textView_commentNum://评论
                // Switches tab only when that tab is not already selected.
                if (mCurPos != 0) {
                    setCommentTitle();
                }
                break;
            case R.id.textView_rewardNum://打赏
                if (mCurPos != 1) {
                    setRewardTitle();
                }
                break;
            case R.id.imageView_backBtn://退出
                finish();
                break;
            case R.id.imageView_moreIcon://更多
                // Built once and reused. The icon is visible only on the user's own post, as set
                // in setHeadData.
                if (mArtistEditBottomDialog == null) {
                    mArtistEditBottomDialog = new ArtistEditBottomDialog(this, this, 1);
                }
                mArtistEditBottomDialog.show();
                break;
            case R.id.imageView_userHead://用户头像
                if (mDetailsHeadBean != null) {
                    Intent intentUser = new Intent(this, UserPersonalHomeActivity.class);
                    intentUser.putExtra("mHeadBean", mDetailsHeadBean.getUserInfo());
                    startActivity(intentUser);
                }
                break;
            case R.id.textView_dynamic_details_comment://评论框
                UMStatisticsReportUtils.Companion.getInstance().commentClickReprot("art_detail", this);
                if (mDetailsHeadBean != null) {
                    // Logged-out users are sent to login instead of to the comment dialog.
                    if (UserUtils.isLogin()) {
                        if (mPublishCommentBottomDialog == null) {
                            mPublishCommentBottomDialog = new PublishCommentBottomDialog(this, this);
                        }
                        mPublishCommentBottomDialog.show();
                    } else {
                        FlashUtilsFileKt.startFlashOrSimpleLogin(this, "", 1);
                    }

                }
                break;
            case R.id.textView_followBtn://关注作者按钮
                // Logged-out users go to login with tag 1000003.
                // refreshEventBus(UserLoginEventBean) checks that same tag to finish the follow
                // after login.
                if (UserUtils.isLogin()) {
                    setFollowLogin(1);
                } else {
                    ActivityUtils.startLoginActivity(this, 1000003);
                }
                break;
            case R.id.textView_likeNum:
                // The heart animation plays on every tap. A like is requested only while the post
                // is not yet liked, so repeat taps after success send nothing.
                periscopeLayoutLike1.addHeart();
                if (mDetailsHeadBean != null) {
                    if (!mDetailsHeadBean.isLike()) {
                        ArtistHttpClient.getInstance().setLikeData(this, listCompositeDisposable, this, false, mDetailsHeadBean.getInsetId(), mDetailsHeadBean.getPos(), mDetailsHeadBean.getLikeNum());
                    }
                }
                break;
            case R.id.imageView_dynamic_like://点赞
                periscopeLayoutLike2.addHeart();
                if (mDetailsHeadBean != null) {
                    if (!mDetailsHeadBean.isLike()) {
                        ArtistHttpClient.getInstance().setLikeData(this, listCompositeDisposable, this, false, mDetailsHeadBean.getInsetId(), mDetailsHeadBean.getPos(), mDetailsHeadBean.getLikeNum());
                    }
                }
                break;
            case R.id.imageView_dynamic_reward://打赏
                // The user cannot reward their own post; the ids are compared as strings.
                if (UserUtils.getUserId().equals("" + mDetailsHeadBean.getUserId())) {
                    ToastUtils.showShort(getString(R.string.can_not_reward_yourself_text));
                } else {
                    UMStatisticsReportUtils.Companion.getInstance().payViewClick("tip_fuceng", this);
                    // The first tap requests the reward options and builds the dialog, and
                    // getRewardData needs this dialog to exist when the list arrives. On the first
                    // tap the dialog is opened later by the account info response. Later taps open
                    // it here, once mRewardList is set.
                    if (mRewardBottomDialog == null) {
                        DynamicHttpClient.getInstance().getRewardDialogData(this, listCompositeDisposable, this, true, 1, 8);
                        mRewardBottomDialog = new RewardBottomDialog(this, this, mDetailsHeadBean.getUserId(), mDetailsHeadBean.getInsetId(), 1, mDetailsHeadBean.getRewardNum(), mDetailsHeadBean.getAuthorName());
                    }
                    if (mRewardList != null) {
                        mRewardBottomDialog.show();
                    }
                }
                break;
            case R.id.imageView_dynamic_share://分享
                // Share data is fetched only once. The response opens the dialog, and later taps
                // reuse the cached bean without a request.
                if (mShareBean != null) {
                    if (shareBottomDialog == null) {
                        shareBottomDialog = new ShareBottomDialog(this, this, mShareBean, 1);
                    }
                    shareBottomDialog.show();
                } else {
                    BookNestHttpClient.getInstance().shareBook(this, listCompositeDisposable, this, Environment.LIBRARIES_CONTENT_SHARE, 2, !TextUtils.isEmpty(mInsetId) ? mInsetId : "" + mDetailsHeadBean.getInsetId());
                }
                break;
            case R.id.imageView_illustrationPic://点击配图
                if (mDetailsHeadBean != null) {
                    if (mFileNameList == null) {
                        mFileNameList = new ArrayList<>();
                    }
                    // Cleared so the preview always receives exactly one URL, at position 0.
                    mFileNameList.clear();
                    if (!TextUtils.isEmpty(mDetailsHeadBean.getInsetUrl())) {
                        mFileNameList.add(mDetailsHeadBean.getInsetUrl());
                        Intent intentPic = new Intent(this, DynamicPhotoPreviewActivity.class);
                        intentPic.putExtra("fileNameData", mFileNameList);
                        intentPic.putExtra("position", 0);
                        intentPic.putExtra("type", 1);
                        startActivity(intentPic);
                    } else {
                        ToastUtils.showShort(getString(R.string.picture_error_text));
                    }
                }
                break;
            case R.id.constraintLayout_book://跳转关联书籍
                if (mDetailsHeadBean != null) {
                    // The reader receives the post's checkBookId as book_id.
                    Intent intentReader = new Intent(mContext, AdBookReaderActivity.class);
                    intentReader.putExtra("book_id", !mDetailsHeadBean.getCheckBookId().equals("") ? "" + mDetailsHeadBean.getCheckBookId() : "");
                    startActivity(intentReader);
                }
                break;

        }
    }

    //登录事件
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshEventBus(UserLoginEventBean refresh) {
        // Completes a follow started while logged out. With clickType 2, setFollowLogin only adds
        // a follow and never cancels one, so logging in cannot unfollow an author who is already
        // followed.
        if (refresh.loginTag == 1000003) {
            setFollowLogin(2);
        }
    }

    //关注状态变化事件
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshEventBus(UserFollowEventBean userFollowEventBean) {
        // Events for other authors are ignored. A matching id updates the button to the broadcast
        // type.
        if (userFollowEventBean.user_id.equals("" + mDetailsHeadBean.getUserId())) {
            setFollowBtn(userFollowEventBean.followType);
        }
    }

    //刷新事件
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshEventBus(RefreshEvent refresh) {
        switch (refresh) {
            case REFRESH_LOGIN_FOLLOW_BTN:
                // Only flags the change; the reload waits for onResume.
                isLoginChange = true;
                break;
            case REFRESH_ARTIST_EDIT:
                // The flag makes setHeadData keep the existing pager and its fragments while the
                // header is repainted with the edited data.
                isArtistEdit = true;
                ArtistHttpClient.getInstance().getArtistDetails(this, listCompositeDisposable, this, false, "" + mDetailsHeadBean.getInsetId());
                break;
        }
    }

    //刷新头部数据
    private void setHeadData() {
        // Reports the detail view to statistics, then fills every header view from
        // mDetailsHeadBean, which must be non-null here. A missing userInfo falls back to empty
        // name and head URL.
        UMStatisticsReportUtils.Companion.getInstance().artDetailViewClick(mDetailsHeadBean.getInsetTitle(),
                mDetailsHeadBean.getInsetId(), mDetailsHeadBean.getUserId(), mDetailsHeadBean.getUserInfo() != null ? mDetailsHeadBean.getUserInfo().userName : "", this);
        imageViewDynamicLike.setSelected(mDetailsHeadBean.isLike());
        // Ownership is decided by comparing the logged-in id with the post's user id as a string.
        // On the user's own post, the more icon shows and the follow button hides. Otherwise the
        // follow status is queried and arrives in onSuccessful.
        imageViewMoreIcon.setVisibility(UserUtils.getUserId().equals("" + mDetailsHeadBean.getUserId()) ? View.VISIBLE : View.GONE);//是本人显示更多按钮
        textViewFollowBtn.setVisibility(UserUtils.getUserId().equals("" + mDetailsHeadBean.getUserId()) ? View.GONE : View.VISIBLE);//是本人隐藏关注按钮
        if (!UserUtils.getUserId().equals("" + mDetailsHeadBean.getUserId())) {
            UserHttpClient.getInstance().isFollowAuthor(this, listCompositeDisposable, this, false, "" + mDetailsHeadBean.getUserId());//是否关注作者
        }
        textViewArtistRole.setVisibility(TextUtils.isEmpty(mDetailsHeadBean.getRoleName()) ? View.GONE : View.VISIBLE);
        textViewArtistRole.setText(TextUtils.isEmpty(mDetailsHeadBean.getRoleName()) ? "" : mDetailsHeadBean.getRoleName());
        GlideLoadUtils.getInstance().glideMyUserHeadLoad(this, mDetailsHeadBean.getUserInfo() != null ? mDetailsHeadBean.getUserInfo().headimgurl : "", imageViewUserHead);//用户头像
        textViewUserName.setText(mDetailsHeadBean.getUserInfo() != null ? mDetailsHeadBean.getUserInfo().userName : "");//用户昵称
        textViewDetailsTitle.setText(mDetailsHeadBean.getInsetTitle());//标题
        textViewDetailsDes.setText(mDetailsHeadBean.getInsetIntro());//简介
        textViewDetailsDate.setText(mDetailsHeadBean.convertCreatetime);//时间
        setImageView();//配图
        textViewDetailsTag.setVisibility(TextUtils.isEmpty(mDetailsHeadBean.getRoleLabel()) ? View.GONE : View.VISIBLE);
        textViewDetailsTag.setText(mDetailsHeadBean.getRoleLabel());//标签
        textViewLikeNum.setText(mDetailsHeadBean.getLikeNum() + getString(R.string.people_like_it_text));//点赞数
        textViewLikeNum.setSelected(mDetailsHeadBean.isLike());
        //关联书籍
        setBookInfo();
        // While isArtistEdit is false, each call creates a new adapter and adds another page
        // listener. After an edit, the current pager is kept.
        if (!isArtistEdit) {
            artistDetailsFragmentPagerAdapter = new DynamicDetailsFragmentPagerAdapter(this.getSupportFragmentManager(), null, mDetailsHeadBean, mDetailsHeadBean.getUserId(), mDetailsHeadBean.getInsetId(), 1, mCommentId);
            viewPagerArtistDetails.setAdapter(artistDetailsFragmentPagerAdapter);
            // A limit of 2 keeps both pages alive, so the refresh and success handlers can reach
            // the comment and reward fragments through getItem.
            viewPagerArtistDetails.setOffscreenPageLimit(2);
            viewPagerArtistDetails.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    // Keeps mCurPos and the tab styles in step with swipes. setCommentTitle and
                    // setRewardTitle also set the pager item, which is already on that page.
                    if (mCurPos != position) {
                        mCurPos = position;
                        if (mCurPos == 0) {
                            setCommentTitle();
                        } else {
                            setRewardTitle();
                        }
                    }
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
        }
    }

    //展示配图
    private void setImageView() {
        // The image width is the value from ScreenUtils.b minus two px_40 margins. Glide decodes
        // the bitmap at that width and a px_1026 height.
        int dx40 = (int) getResources().getDimension(R.dimen.px_40);
        int itemWidth = ScreenUtils.b(this) - dx40 * 2;
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) imageViewIllustrationPic.getLayoutParams();
        RequestOptions options = new RequestOptions()
                .error(R.drawable.main_place_holder_match_bitmap)
                .placeholder(R.drawable.main_place_holder_match_bitmap);
        Glide.with(this)
                .asBitmap()
                .load(mDetailsHeadBean.getInsetUrl())
                .apply(options)
                .override(itemWidth, (int) getResources().getDimension(R.dimen.px_1026))
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        int imageHeight = resource.getHeight();
                        int imageWidth = resource.getWidth();

                        // Height follows the image's aspect ratio at the target width, then is
                        // clamped. The literal thresholds 580 and 1280 are compared, and the
                        // px_580 or px_1280 dimension is applied. Example: a width of 1000 and a
                        // 500 by 400 image give 400 times 2, which is 800, kept as is. A 1000 by
                        // 300 image gives 300, below 580, so px_580 is used.
                        float viewHeight = imageHeight * ((float) itemWidth / imageWidth);
                        if (viewHeight < 580) {
                            layoutParams.height = (int) getResources().getDimension(R.dimen.px_580);
                        } else {
                            if (viewHeight > 1280) {
                                layoutParams.height = (int) getResources().getDimension(R.dimen.px_1280);
                            } else {
                                layoutParams.height = (int) viewHeight;
                            }
                        }
                        layoutParams.width = itemWidth;
                        imageViewIllustrationPic.setScaleType(ImageView.ScaleType.CENTER_CROP);
                        imageViewIllustrationPic.setImageBitmap(resource);
                    }
                });
    }

    //视图关联书籍
    private void setBookInfo() {
        // The book card shows only when bookInfo exists and has a non-empty book id.
        if (mDetailsHeadBean.getBookInfo() == null || TextUtils.isEmpty(mDetailsHeadBean.getBookInfo().getBookId())) {
            constraintLayoutBook.setVisibility(View.GONE);
        } else {
            constraintLayoutBook.setVisibility(View.VISIBLE);
            textViewTagTitle.setText(mDetailsHeadBean.getBookInfo().getBookTitle());
            GlideLoadUtils.getInstance().glideLoad(this, mDetailsHeadBean.getBookInfo().getCoverUrl(), imageViewBookPic, true);
            // The description line joins author and category with "   |   " when both exist and
            // shows either one alone otherwise. It is hidden when both are empty.
            textViewTagDes.setVisibility(TextUtils.isEmpty(mDetailsHeadBean.getBookInfo().getAuthorName())
                    && TextUtils.isEmpty(mDetailsHeadBean.getBookInfo().category_name_2) ? View.GONE : View.VISIBLE);
            if (!TextUtils.isEmpty(mDetailsHeadBean.getBookInfo().getAuthorName()) && !TextUtils.isEmpty(mDetailsHeadBean.getBookInfo().category_name_2)) {
                textViewTagDes.setText(mDetailsHeadBean.getBookInfo().getAuthorName() + "   |   " + mDetailsHeadBean.getBookInfo().category_name_2);
            } else if (!TextUtils.isEmpty(mDetailsHeadBean.getBookInfo().getAuthorName())) {
                textViewTagDes.setText(mDetailsHeadBean.getBookInfo().getAuthorName());
            } else if (!TextUtils.isEmpty(mDetailsHeadBean.getBookInfo().category_name_2)) {
                textViewTagDes.setText(mDetailsHeadBean.getBookInfo().category_name_2);
            }
            textViewTagMood.setText(getString(R.string.popularity_value_text) + "：" + mDetailsHeadBean.getBookInfo().getPopularValue());
        }
    }

    //评论总数
    @Override
    public void commentNum(int commentNum) {
        // For example, 12 gives comment_text followed by （12）, with the same full-width brackets
        // as the reward label.
        textViewCommentNum.setText(getString(R.string.comment_text) + "（" + commentNum + "）");
    }

    //设置评论标题UI
    private void setCommentTitle() {
        // Tab 0 is comments and tab 1 is rewards, matching mCurPos and the pager order.
        mCurPos = 0;
        viewPagerArtistDetails.setCurrentItem(0);
        setTextView(textViewCommentNum, 18, true, 0xff333333, R.drawable.dynamic_title_top_icon);
        setTextView(textViewRewardNum, 16, false, 0xff666666, 0);
    }

    //设置打赏标题UI
    private void setRewardTitle() {
        mCurPos = 1;
        viewPagerArtistDetails.setCurrentItem(1);
        setTextView(textViewRewardNum, 18, true, 0xff333333, R.drawable.dynamic_title_top_icon);
        setTextView(textViewCommentNum, 16, false, 0xff666666, 0);
    }

    //设置标题文字样式
    private void setTextView(TextView textViewId, int textSize, boolean textBold, int textColor, int drawable) {
        // Sizes arrive in sp, are converted to pixels and are set in pixel units. The selected tab
        // gets 18, bold, dark, with the top icon. The other gets 16, regular, grey, and 0 removes
        // its icon.
        textViewId.setTextSize(TypedValue.COMPLEX_UNIT_PX, SizeUtils.INSTANCE.sp2px(this, textSize));
        textViewId.getPaint().setFakeBoldText(textBold);
        textViewId.setTextColor(textColor);
        textViewId.setCompoundDrawablesWithIntrinsicBounds(0, drawable, 0, 0);
    }


    //设置分享成功失败
    @Override
    public void shareSuccess(String platform) {
        // Closes the share dialog after success and reports the platform to statistics.
        ToastUtils.showShort(getString(R.string.share_success_text));
        if (shareBottomDialog != null) {
            shareBottomDialog.cancel();
        }
        UMStatisticsReportUtils.Companion.getInstance().pageShare(platform, "art_detail", this);
    }

    @Override
    public void shareError(String error) {
        ToastUtils.showShort(error);
    }


    //编辑、删除
    @Override
    public void editDetails() {
        // Closes the edit dialog and opens the publish screen in type 1 with the current bean.
        if (mArtistEditBottomDialog != null) {
            mArtistEditBottomDialog.cancel();
        }
        Intent intent = new Intent(this, ArtistPublishActivity.class);
        intent.putExtra("type", 1);
        intent.putExtra("mDetailsHeadBean", mDetailsHeadBean);
        startActivity(intent);
    }

    @Override
    public void delDetails() {
        if (mArtistEditBottomDialog != null) {
            mArtistEditBottomDialog.cancel();
        }
        // Success comes back as ARTIST_DETAILS_DEL, which tells lists to refresh and closes this
        // screen.
        ArtistHttpClient.getInstance().delArtistDetails(this, listCompositeDisposable, this, false, "" + mDetailsHeadBean.getInsetId());
    }

    //评论发送
    @Override
    public void sendComment(String inputComment, int outPos, int position, String commentName) {
        if (mDetailsHeadBean != null) {
            // Statistics prefer the intent id, while the request uses the bean's id and its
            // current comment count. Success arrives as ARTIST_ADD_COMMENT, and setCommentSuccess
            // inserts the new comment into page 0.
            UMStatisticsReportUtils.Companion.getInstance().contentComment(mDetailsHeadBean.getInsetTitle(), !TextUtils.isEmpty(mInsetId) ? mInsetId : "" + mDetailsHeadBean.getInsetId(), "" + mDetailsHeadBean.getUserId(),
                    mDetailsHeadBean.getUserInfo() != null ? mDetailsHeadBean.getUserInfo().userName : "", "art", "", "", "", "", this);
            ArtistHttpClient.getInstance().addArtistComment(this, listCompositeDisposable, this, false, mDetailsHeadBean.getInsetId(), inputComment, "", mDetailsHeadBean.getCommentNum());
        }
    }

    @Override
    public void bookOther(int type) {

    }

    //获取打赏列表
    private void getRewardData(Object data) {
        // Casts the MAIN_REWARD response. Its rows become the dialog's list, and the account info
        // request that follows is what leads to the dialog being shown.
        MainListDataBean rewardDataBean = (MainListDataBean) data;
        if (rewardDataBean != null) {
            mRewardList = (List<MainRewardDialogBean>) rewardDataBean.rows;
            if (mRewardList != null) {
                mRewardBottomDialog.setRewardList(mRewardList);
                UserHttpClient.getInstance().getUserAccountInfo(this, listCompositeDisposable, this, false);
            }
        }
    }

    @Override
    public void chargeBtn() {

    }

    //打赏
    @Override
    public void rewardBtn(int jqCost, int mbCost, String rewardUid, int propId, int num, String classId, int classType, int rewardTotalNum) {
        // Costs are kept so setRewardSuccessData can tell whether the reward spent any currency.
        mJqCost = jqCost;
        mMbCost = mbCost;
        //发送打赏
        UserHttpClient.getInstance().rewardUserGift(this, listCompositeDisposable, this, false, rewardUid, propId, num, classId, classType, rewardTotalNum);
    }

    @Override
    public void rewardNum(int rewardNum) {
        textViewRewardNum.setText(getString(R.string.reward_text) + "（" + rewardNum + "）");
    }

    //打赏成功返回数据
    private void setRewardSuccessData(Map parm) {
        ToastUtils.showShort(getString(R.string.main_reward_success_txt));
        if (artistDetailsFragmentPagerAdapter != null) {
            // Page 1 is the reward list; reloading it shows the new reward.
            Fragment fragment = artistDetailsFragmentPagerAdapter.getItem(1);
            if (fragment instanceof DynamicDetailsRewardFragment) {
                DynamicDetailsRewardFragment rewardFragment = (DynamicDetailsRewardFragment) fragment;
                rewardFragment.setNewData();
            }
        }
        // Only a reward that cost currency triggers the account refresh. isRewardSuccess stops
        // that response from reopening the dialog.
        if (mJqCost > 0 || mMbCost > 0) {
            isRewardSuccess = true;
            //更新用户账户信息
            UserHttpClient.getInstance().getUserAccountInfo(this, listCompositeDisposable, this, false);
        }
    }

    //评论成功刷新评论列表
    private void setCommentSuccess(Map parm, DynamicCommentBean dynamicCommentBean) {
        ToastUtils.showShort(getString(R.string.comment_success_text));
        if (artistDetailsFragmentPagerAdapter != null) {
            // The returned comment bean goes straight into page 0 without a full reload.
            Fragment fragment = artistDetailsFragmentPagerAdapter.getItem(0);
            if (fragment instanceof DynamicDetailsCommentFragment) {
                DynamicDetailsCommentFragment commentFragment = (DynamicDetailsCommentFragment) fragment;
                commentFragment.setNewData(dynamicCommentBean);
            }
        }
    }


    //设置关注按钮
    private void setFollowBtn(String type) {
        // Stored before the switch, so even an unknown type becomes followType while the button
        // keeps its old look.
        followType = type;
        switch (type) {
            case "0"://未关注
                textViewFollowBtn.setBackgroundResource(R.drawable.user_add_follow_btn);
                textViewFollowBtn.setText("+ " + getString(R.string.follow));
                textViewFollowBtn.setTextColor(0xff222222);
                break;
            case "1"://已关注
                textViewFollowBtn.setBackgroundResource(R.drawable.user_have_follow_btn);
                textViewFollowBtn.setText(getString(R.string.attention_paid_text));
                textViewFollowBtn.setTextColor(0xff999999);
                break;
            case "2"://互相关注
                textViewFollowBtn.setBackgroundResource(R.drawable.user_each_follow_btn);
                textViewFollowBtn.setText(getString(R.string.mutual_attention_text));
                textViewFollowBtn.setTextColor(0xff999999);
                break;
        }
    }

    //关注逻辑
    private void setFollowLogin(int clickType) {
        if (followType != null) {
            // Type "0" means not followed, so a follow is added. Any other stored type means
            // followed, and only a direct tap (clickType 1) unfollows. Both responses return as
            // MAIN_CHANGE_FOLLOW_AUTHOR.
            if (followType.equals("0")) {
                UserHttpClient.getInstance().addFollowAuthor(this, listCompositeDisposable, this, false, "" + mDetailsHeadBean.getUserId(), -1);
            } else {
                if (clickType != 2) {
                    UserHttpClient.getInstance().cancleFollowAuthor(this, listCompositeDisposable, this, false, "" + mDetailsHeadBean.getUserId(), -1);
                }
            }
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // super receives a fresh empty Bundle, so nothing the framework saves ends up in outState.
        super.onSaveInstanceState(new Bundle());
    }

    @Override
    public boolean showToolBar() {
        // BaseActivity's toolbar is not used. The layout's imageView_backBtn handles leaving the
        // screen.
        return false;
    }

    @Override
    public boolean immersiveToolBar() {
        return false;
    }
}
