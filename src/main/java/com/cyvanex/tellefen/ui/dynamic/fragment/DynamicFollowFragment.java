/*
 * Shows a feed of posts from followed users, with a horizontal row of followed users' avatars
 * above it, and handles like, comment and reward actions on each post. Requests go through
 * UserHttpClient and DynamicHttpClient with this fragment as the callback, and their results come
 * back in onSuccessful or onFail, split by requestId. The feed state is mFollowList, mPage, mTotal
 * and isRefresh; each reload path sets mPage to 1 and isRefresh to true before calling getData.
 * EventBus events and the details screen update single rows in place, matched by dynamicId. The
 * reward flow runs through several responses in a fixed order before its dialog opens.
 */
package com.cyvanex.tellefen.ui.dynamic.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.tellefen.common.comment.BookCommentBottomDialog;
import com.tellefen.common.flash.FlashUtilsFileKt;
import com.tellefen.common.network.Environment;
import com.tellefen.common.network.dynamic.DynamicHttpClient;
import com.tellefen.common.network.user.UserHttpClient;
import com.tellefen.common.utils.JsonUtils;
import com.tellefen.common.utils.ToastUtils;
import com.cyvanex.tellefen.commonlib.utils.UMStatisticsReportUtils;
import com.tellefen.common.view.CustomEmptyView;
import com.tellefen.common.view.PeriscopeLayout;
import com.cyvanex.model.dynamic.DynamicFollowHeadBean;
import com.tellefen.model.dynamic.DynamicRecommendBean;
import com.tellefen.model.home.MainListDataBean;
import com.tellefen.model.home.MainRewardDialogBean;
import com.tellefen.model.user.UserAccountInfoOldBean;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.cyvanex.config.fragment.BaseDialogFragment;
import com.cyvanex.config.tool.RefreshEvent;
import com.cyvanex.config.tool.UserUtils;
import com.cyvanex.config.tool.manager.MMKVUserManager;
import com.cyvanex.tellefen.adapter.dynamic.DynamicFollowHeadQuickAdapter;
import com.cyvanex.tellefen.adapter.dynamic.DynamicRecommendQuickAdapter;
import com.cyvanex.tellefen.commonlib.base.BaseFragment;
import com.cyvanex.tellefen.ui.dynamic.activity.DynamicDetailsActivity;
import com.cyvanex.tellefen.ui.dynamic.dialog.PublishCommentBottomDialog;
import com.cyvanex.tellefen.ui.dynamic.dialog.RewardBottomDialog;
import com.cyvanex.tellefen.ui.user.activity.UserPersonalHomeActivity;
import com.cyvanex.tellefen.util.QuickClickUtils;
import com.cyvanex.tellefen.view.HomeContract;
import com.cyvanex.ksgb.fastread.model.view.ObservableScrollView;
import com.cyvanex.reading.R;
import com.cyvanex.widget.refresh.MySmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

public class DynamicFollowFragment extends BaseFragment implements BookCommentBottomDialog.PublishCommentView, HomeContract.RewardView, CustomEmptyView.OnRetryListener {
    @BindView(R.id.customEmptyView)
    public CustomEmptyView customEmptyView;
    @BindView(R.id.smartRefreshLayout_baseList)
    public MySmartRefreshLayout smartRefreshLayoutBaseList;
    @BindView(R.id.recyclerView_follow)
    public RecyclerView recyclerViewFollow;
    @BindView(R.id.recyclerView_followHead)
    public RecyclerView recyclerViewFollowHead;
    @BindView(R.id.scrollView_follow)
    public ObservableScrollView scrollViewFollow;
    private RewardBottomDialog mRewardBottomDialog;
    private DynamicRecommendQuickAdapter dynamicFollowQuickAdapter;
    private DynamicFollowHeadQuickAdapter dynamicFollowHeadQuickAdapter;

    private PublishCommentBottomDialog mPublishCommentBottomDialog;
    private int mTotal;
    private List<DynamicRecommendBean> mFollowList = new ArrayList<>();
    private List<DynamicFollowHeadBean> mFollowHeadList;
    private int mPage = 1;
    private boolean isRefresh = false;
    private int mJqCost, mMbCost;
    private List<MainRewardDialogBean> mRewardList;
    private int mRewardPos;
    private boolean isRewardSuccess = false;
    /**
     * Set by newInstance and cleared in onDestroy; it holds the most recently created instance.
     */
    private static DynamicFollowFragment fragment;
    private boolean isChange;
    /**
     * Receives show or hide signals from the scroll listener; null until
     * setMainFragmentScrollListener is called, and until then scrolling sends nothing.
     */
    private HomeContract.MainScrollListener mView;
    /**
     * True while the outer screen was last told to show; this keeps each scroll direction change
     * down to one mainScroll call.
     */
    private boolean isShowOrHide = true;

    public static DynamicFollowFragment newInstance() {
        fragment = new DynamicFollowFragment();
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return com.cyvanex.tellefen.R.layout.dynamic_follow_fragment;
    }

    @Override
    public void initData() {
        getData(false);
    }

    /*
     * 刷新数据
     * */
    private void getData(boolean showDialog) {
        // This makes the feed response replace the list rather than append to it. The avatar
        // request is always page 1 with 10 entries, and the feed request uses the current mPage
        // with a page size of 10.
        isRefresh = true;
        //获取关注我的头部数据
        UserHttpClient.getInstance().getUserFollowList(getContext(), listCompositeDisposable, this, false, 1, 10, UserUtils.getUserId());
        //获取关注动态列表数据
        DynamicHttpClient.getInstance().getFollowList(getContext(), listCompositeDisposable, this, showDialog, mPage, 10, UserUtils.getUserId());
    }

    @Override
    public void initView() {
        // INVISIBLE keeps the row's space until the first avatar response sets it to VISIBLE or
        // GONE.
        recyclerViewFollowHead.setVisibility(View.INVISIBLE);
        //关注头部
        recyclerViewFollowHead.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        // Adapters are kept across view re-creation and only attached to the new RecyclerViews.
        if (dynamicFollowHeadQuickAdapter == null) {
            dynamicFollowHeadQuickAdapter = new DynamicFollowHeadQuickAdapter(com.cyvanex.tellefen.R.layout.dynamic_follow_head_item, null);
        }
        recyclerViewFollowHead.setAdapter(dynamicFollowHeadQuickAdapter);
        recyclerViewFollow.setLayoutManager(new LinearLayoutManager(getContext()));
        if (dynamicFollowQuickAdapter == null) {
            dynamicFollowQuickAdapter = new DynamicRecommendQuickAdapter(com.cyvanex.tellefen.R.layout.dynamic_recommend_item, null);
        }
        recyclerViewFollow.setAdapter(dynamicFollowQuickAdapter);
        //下拉刷新回调
        smartRefreshLayoutBaseList.setOnRefreshListener(refreshLayout -> {
            // Pull-to-refresh restarts paging, so the next feed response replaces the whole list.
            mPage = 1;
            isRefresh = true;
            getData(false);
        });
        //加载更多回调
        smartRefreshLayoutBaseList.setOnLoadMoreListener(new OnLoadMoreListener() {
            @SuppressLint("RestrictedApi")
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // 4: the empty view is hidden, i.e. there is list content
                if (customEmptyView.getEmptyStatus() == 4) {
                    //是否最后一页
                    if (mFollowList.size() >= mTotal) {
                        // Example: with 20 rows loaded and mTotal 20, no request is made and the
                        // footer shows no more data. With mTotal 25, mPage goes from 2 to 3 and
                        // the next 10 rows are requested.
                        smartRefreshLayoutBaseList.finishLoadMore().getRefreshFooter().setNoMoreData(true);
                        return;
                    }
                    mPage++;
                    DynamicHttpClient.getInstance().getFollowList(getContext(), listCompositeDisposable, DynamicFollowFragment.this, false, mPage, 10, UserUtils.getUserId());
                } else {
                    // With the empty or fail view showing there is nothing to page, so load-more
                    // is closed at once.
                    smartRefreshLayoutBaseList.finishLoadMore().getRefreshFooter().setNoMoreData(true);
                }
            }
        });
        customEmptyView.setRetryListener(this);
        scrollViewFollow.setOnScollChangedListener(new ObservableScrollView.OnScollChangedListener() {
            @Override
            public void onScrollChanged(ObservableScrollView who, int l, int y, int oldl, int oldy) {
                // y greater than oldy means the content moved further down. Example: oldy 90, y
                // 100 while shown calls mainScroll(false) once; later downward moves do nothing
                // until an upward move calls mainScroll(true).
                if (y > oldy && isShowOrHide) {
                    if (mView != null) {
                        isShowOrHide = false;
                        mView.mainScroll(false);
                    }
                } else if (y < oldy && !isShowOrHide) {
                    if (mView != null) {
                        isShowOrHide = true;
                        mView.mainScroll(true);
                    }
                }
            }
        });
    }

    @Override
    public void onFail(String message, int requestId, Map parm) {
        // The spinner is closed for every failed request. Only a failed feed request hides the
        // avatars, clears the list and shows the retry view.
        if (smartRefreshLayoutBaseList != null) {
            smartRefreshLayoutBaseList.closeHeaderOrFooter();
        }
        if (requestId == Environment.DYNAMIC_FOLLOW_LIST) {
            recyclerViewFollowHead.setVisibility(View.GONE);
            dynamicFollowQuickAdapter.setList(null);
            customEmptyView.setFailView(message);
        }
    }

    @Override
    public void onSuccessful(Object obj, int requestId, Map parm) {
        if (smartRefreshLayoutBaseList != null) {
            smartRefreshLayoutBaseList.closeHeaderOrFooter();
        }
        // A response that serializes to an empty string is dropped once the header or footer has
        // been closed.
        if ((TextUtils.isEmpty(JsonUtils.INSTANCE.bean2Json(obj))))
            return;
        if (requestId == Environment.DYNAMIC_FOLLOW_LIST) {
            setFollowDynamicData((MainListDataBean<DynamicRecommendBean>) obj);
        } else if (requestId == Environment.MAIN_USER_FOLLOW) {//关注头像数据回调
            MainListDataBean<DynamicFollowHeadBean> mObj = (MainListDataBean<DynamicFollowHeadBean>) obj;
            if (mObj != null) {
                setFollowHeadData(mObj);
            }
        } else if (requestId == Environment.DYNAMIC_LIKE) {//点赞回调
            if (parm != null) {
                // position and likeNum come back as they were passed to setLikeData on the like
                // click, so the count shown is the count before the click plus one.
                int pos = (int) parm.get("position");
                int likeNum = (int) parm.get("likeNum");
                if (pos >= 0 && pos < mFollowList.size()) {
                    mFollowList.get(pos).isLike = 1;
                    mFollowList.get(pos).likeNum = likeNum + 1;
                    dynamicFollowQuickAdapter.setNewData(mFollowList);
                    dynamicFollowQuickAdapter.notifyDataSetChanged();
                }
            }
        } else if (requestId == Environment.MAIN_REWARD) {
            getRewardData(obj);//打赏数据，按钮
        } else if (requestId == Environment.MAIN_USER_ACCOUNT_INFO) {
            MMKVUserManager.getInstance().saveUserAccountInfo((UserAccountInfoOldBean) obj);//新用户余额
            // Account info is also refreshed after a paid reward; isRewardSuccess keeps that
            // refresh from reopening the reward dialog.
            if (!isRewardSuccess) {
                mRewardBottomDialog.show();
            }
        } else if (requestId == Environment.MAIN_REWARD_GIFT) {//打赏成功
            setRewardSuccess(parm);
        } else if (requestId == Environment.DYNAMIC_ADD_COMMENT) {//评论回调
            setCommentSuccess(parm);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshEventBus(RefreshEvent refreshEvents) {
        switch (refreshEvents) {
            case REFRESH_CHANGE_FOLLOW://用户状态改变
                // Only marks the list as stale; the reload runs in onResume when the fragment is
                // shown again.
                isChange = true;
                break;
            case REFRESH_DYNAMIC_LIST://刷新动态列表
                mPage = 1;
                isRefresh = true;
                // Reloads only the feed; the avatar row keeps its current data.
                DynamicHttpClient.getInstance().getFollowList(getContext(), listCompositeDisposable, this, false, mPage, 10, UserUtils.getUserId());
                break;
            case REFRESH_LOGIN_FOLLOW_LIST://用户刷新关注列表
                // An adapter exists only after initView, so the event is ignored before the view
                // has been built.
                if (dynamicFollowQuickAdapter != null) {
                    mPage = 1;
                    isRefresh = true;
                    getData(false);
                }
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshEventBus(DynamicRecommendBean tempBean) {
        // refreshType 0 marks the row liked with the given count, 1 updates the comment count, and
        // any other value updates the reward count. The details screen posts its own bean, loaded
        // from the server: its row here is the one of the same dynamicId (none: nothing to update).
        int pos = -1;
        for (int i = 0; i < mFollowList.size(); i++) {
            // Every row is checked, so if one dynamicId appears more than once, the last match is
            // updated.
            if (TextUtils.equals(mFollowList.get(i).dynamicId, tempBean.dynamicId)) pos = i;
        }
        if (pos < 0) return;
        if (tempBean.refreshType == 0) {//点赞
            mFollowList.get(pos).isLike = 1;
            mFollowList.get(pos).likeNum = tempBean.likeNum;
            dynamicFollowQuickAdapter.setNewData(mFollowList);
            dynamicFollowQuickAdapter.notifyDataSetChanged();
        } else if (tempBean.refreshType == 1) {
            mFollowList.get(pos).commentNum = tempBean.commentNum;
            dynamicFollowQuickAdapter.setNewData(mFollowList);
            dynamicFollowQuickAdapter.notifyDataSetChanged();
        } else {//打赏数量改变
            mFollowList.get(pos).rewardNum = tempBean.rewardNum;
            dynamicFollowQuickAdapter.setNewData(mFollowList);
            dynamicFollowQuickAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs the reload deferred by REFRESH_CHANGE_FOLLOW, then clears the flag so the next
        // resume does not reload again.
        if (isChange) {
            mPage = 1;
            isRefresh = true;
            getData(false);
        }
        isChange = false;
    }

    @Override
    public void onRetry() {
        mPage = 1;
        isRefresh = true;
        // Unlike pull-to-refresh, the retry asks the feed request to show a dialog while it loads.
        getData(true);
    }

    private void setFollowHeadData(MainListDataBean<DynamicFollowHeadBean> mObj) {
        mFollowHeadList = mObj.rows;
        // mObj.rows is assumed non-null here; an empty list hides the avatar row.
        if (mFollowHeadList.size() > 0) {
            recyclerViewFollowHead.setVisibility(View.VISIBLE);
        } else
            recyclerViewFollowHead.setVisibility(View.GONE);
        dynamicFollowHeadQuickAdapter.setNewData(mFollowHeadList);
        dynamicFollowHeadQuickAdapter.addChildClickViewIds(com.cyvanex.tellefen.R.id.linearLayout_followHeadView);
        // The listener reads mFollowHeadList when the avatar is clicked, so it always uses the
        // latest response. The user id is turned into a String by concatenation.
        dynamicFollowHeadQuickAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            Intent intent = new Intent(getContext(), UserPersonalHomeActivity.class);
            intent.putExtra("mUserId", mFollowHeadList.get(position).getUserId() + "");
            startActivity(intent);
        });
    }

    private void setFollowDynamicData(MainListDataBean<DynamicRecommendBean> mObj) {
        mTotal = mObj.total;
        // A total of 0 shows the no-data tip; any other total hides the empty view. The load-more
        // handler reads this state.
        if (mTotal == 0) {
            customEmptyView.setNoDataTip(getString(com.cyvanex.tellefen.R.string.no_dynamic_mile_text), com.cyvanex.tellefen.R.drawable.user_dynamic_work_empty_icon);
        } else
            customEmptyView.hide();
        if (isRefresh) {
            // On a reload the response's rows list becomes the fragment's list and is handed to
            // the adapter as is.
            mFollowList = mObj.rows;
            dynamicFollowQuickAdapter.setList(mFollowList);
        } else {
            // Appending goes into a fresh copy, so the previous rows list is left unchanged. The
            // adapter gets only the new rows, through addData.
            mFollowList = new ArrayList<>(mFollowList);
            mFollowList.addAll(mObj.rows);
            dynamicFollowQuickAdapter.addData(mObj.rows);
        }
        // Cleared here so load-more responses append until the next reload sets it again.
        isRefresh = false;
        dynamicFollowQuickAdapter.addChildClickViewIds(com.cyvanex.tellefen.R.id.imageView_dynamicComment, com.cyvanex.tellefen.R.id.circleImageView_userHead, com.cyvanex.tellefen.R.id.constraintLayout_dynamic_item_view, com.cyvanex.tellefen.R.id.imageView_likeIcon,
                com.cyvanex.tellefen.R.id.imageView_rewardIcon);
        // Listeners are set again on every feed response. The lambda reads mFollowList at click
        // time, so it sees rows appended later.
        dynamicFollowQuickAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case com.cyvanex.tellefen.R.id.circleImageView_userHead:
                    // Opens the poster's profile with the whole user bean, and only when the row
                    // has one and QuickClickUtils.isFastClick() returns true.
                    if (QuickClickUtils.isFastClick() && mFollowList.get(position).catUser != null) {
                        Intent intent = new Intent(getContext(), UserPersonalHomeActivity.class);
                        intent.putExtra("mHeadBean", mFollowList.get(position).catUser);
                        startActivity(intent);
                    }
                    break;
                case com.cyvanex.tellefen.R.id.constraintLayout_dynamic_item_view:
                    if (QuickClickUtils.isFastClick()) {
                        Intent intent = new Intent(getContext(), DynamicDetailsActivity.class);
                        // The row index is stored on the bean; events sent back from the details
                        // screen find this row by its dynamicId.
                        mFollowList.get(position).pos = position;
                        intent.putExtra("dynamicId", mFollowList.get(position).dynamicId);
                        startActivity(intent);
                    }
                    break;
                case com.cyvanex.tellefen.R.id.imageView_dynamicComment://评论
                    UMStatisticsReportUtils.Companion.getInstance().commentClickReprot("dongtai_detail", getActivity());
                    // Logged-out users are sent to the login flow instead. The dialog is created
                    // once and retargeted to this row on each click; -1 is passed as its second
                    // position.
                    if (UserUtils.isLogin()) {
                        if (mPublishCommentBottomDialog == null) {
                            mPublishCommentBottomDialog = new PublishCommentBottomDialog(getContext(), this);
                        }
                        mPublishCommentBottomDialog.setPos(position, -1);
                        mPublishCommentBottomDialog.show();
                    } else {
                        FlashUtilsFileKt.startFlashOrSimpleLogin(requireContext(), "", 1);
                    }
                    break;
                case com.cyvanex.tellefen.R.id.imageView_likeIcon://点赞图标
                    // The heart animation plays on every tap, but a like request is sent only for
                    // rows not yet marked liked.
                    PeriscopeLayout periscopeLayoutLikeIcon = (PeriscopeLayout) adapter.getViewByPosition(position, com.cyvanex.tellefen.R.id.periscopeLayout_likeIcon);
                    periscopeLayoutLikeIcon.addHeart();
                    if (mFollowList != null && mFollowList.get(position).isLike != 1) {
                        //start like
                        DynamicHttpClient.getInstance().setLikeData(getContext(), listCompositeDisposable, this, false, mFollowList.get(position).dynamicId, position, mFollowList.get(position).likeNum);
                    }
                    break;
                case com.cyvanex.tellefen.R.id.imageView_rewardIcon://打赏
                    // Saved because the reward result arrives later, in setRewardSuccess, which
                    // updates this row.
                    mRewardPos = position;
                    if (UserUtils.getUserId().equals(mFollowList.get(position).userId)) {
                        ToastUtils.showShort(getString(com.cyvanex.tellefen.R.string.can_not_reward_yourself_text));
                    } else {
                        // On the first tap the reward options are requested and the dialog is
                        // built once for this row. Since mRewardList is still null, the dialog
                        // opens later, when the account-info response arrives. Later taps with the
                        // list loaded skip the request and open the dialog at once, retargeted to
                        // this row.
                        if (mRewardBottomDialog == null || mRewardList == null || mRewardList.size() == 0) {
                            DynamicHttpClient.getInstance().getRewardDialogData(getContext(), listCompositeDisposable, this, false, 1, 8);
                            if (mRewardBottomDialog == null) {
                                mRewardBottomDialog = new RewardBottomDialog(getContext(), this, mFollowList.get(position).userId, mFollowList.get(position).dynamicId, 2, mFollowList.get(position).rewardNum, mFollowList.get(position).authorName);
                            }
                        }
                        if (mRewardList != null) {
                            UMStatisticsReportUtils.Companion.getInstance().payViewClick("tip_fuceng", getContext());
                            mRewardBottomDialog.setmRewardUid(mFollowList.get(position).userId);//接收奖励用户Id
                            mRewardBottomDialog.setmClassId(mFollowList.get(position).dynamicId);
                            mRewardBottomDialog.show();
                        }
                    }
                    break;
            }
        });
    }

    private void getRewardData(Object obj) {
        MainListDataBean mObj = (MainListDataBean) obj;
        if (mObj != null) {
            // The second step of the reward flow: the options go to the dialog, then the account
            // balance is requested. That response shows the dialog.
            mRewardList = mObj.rows;
            if (mRewardList != null) {
                // The dialog exists at this point because the reward tap creates it before this
                // response arrives.
                mRewardBottomDialog.setRewardList(mRewardList);
                UserHttpClient.getInstance().getUserAccountInfo(getContext(), listCompositeDisposable, this, false);
            }
        }
    }

    private void setCommentSuccess(Map parm) {
        ToastUtils.showShort(getString(com.cyvanex.tellefen.R.string.comment_success_text));
        if (parm != null) {
            // commentNum is the count sent with addDynamicComment in sendComment and returned in
            // parm, so the row shows that count plus one.
            int commentNum = (int) parm.get("commentNum");
            int pos = (int) parm.get("position");
            mFollowList.get(pos).commentNum = commentNum + 1;
            dynamicFollowQuickAdapter.setNewData(mFollowList);
            dynamicFollowQuickAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void sendComment(String inputComment, int outPos, int position, String commentName) {
        // Called from the comment dialog; outPos is the row index given by setPos on the comment
        // click.
        if (mFollowList.get(outPos) != null) {
            DynamicRecommendBean mClassBean = mFollowList.get(outPos);
            UMStatisticsReportUtils.Companion.getInstance().contentComment(getString(com.cyvanex.tellefen.R.string.dynamic_text), mClassBean.dynamicId,
                    mClassBean.userId, mClassBean.catUser != null ? mClassBean.catUser.userName : "",
                    "dongtai", "", "", "", "", getActivity());
            // The row's current comment count and its index go with the request, so
            // setCommentSuccess can update the right row.
            DynamicHttpClient.getInstance().addDynamicComment(getContext(), listCompositeDisposable, this, false, "", null,
                    mFollowList.get(outPos).dynamicId, inputComment, "", 3, mFollowList.get(outPos).commentNum, outPos);
        }
    }

    @Override
    public void rewardBtn(int jqCost, int mbCost, String rewardUid, int propId, int num, String classId, int classType, int rewardTotalNum) {
        // Costs are kept until the gift response, when they decide whether the balance must be
        // refreshed.
        mJqCost = jqCost;
        mMbCost = mbCost;
        UserHttpClient.getInstance().rewardUserGift(getContext(), listCompositeDisposable, this, false, rewardUid, propId, num, classId, classType, rewardTotalNum);
    }

    /*
     * 打赏成功之后
     * */
    private void setRewardSuccess(Map parm) {
        ((BaseDialogFragment) ARouter.getInstance().build("/reading/dialog_reward_successful").navigation()).show(this.getChildFragmentManager(), "rewardSuccessful");
        if (parm != null) {
            // Example: rewardNum 5 with num 3 sets the row saved in mRewardPos to 8.
            int rewardNum = (int) parm.get("rewardNum");
            int num = (int) parm.get("num");
            mFollowList.get(mRewardPos).rewardNum = rewardNum + num;
            dynamicFollowQuickAdapter.setNewData(mFollowList);
            dynamicFollowQuickAdapter.notifyDataSetChanged();
        }

        //本地打赏
        if (mJqCost > 0 || mMbCost > 0) {
            isRewardSuccess = true;
            //刷新数量
            UserHttpClient.getInstance().getUserAccountInfo(getContext(), listCompositeDisposable, this, false);
        }
    }

    @Override
    public void chargeBtn() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The check prevents a second registration when the view is re-created while the fragment
        // itself is kept.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (mPublishCommentBottomDialog != null) {
            mPublishCommentBottomDialog.clearView();
        }

        // Releases the static reference set in newInstance.
        if (fragment != null) {
            fragment = null;
        }

        // Matches the registration in onCreateView, so the fragment no longer gets events after it
        // is destroyed.
        EventBus.getDefault().unregister(this);
    }

    public void scrollTop() {
        // Null before the views are bound; the call then does nothing.
        if (recyclerViewFollow != null) {
            recyclerViewFollow.smoothScrollToPosition(0);
        }
    }

    /**
     * Returns this so it can be chained after newInstance.
     */
    public DynamicFollowFragment setMainFragmentScrollListener(HomeContract.MainScrollListener view) {
        mView = view;
        return this;
    }
}
