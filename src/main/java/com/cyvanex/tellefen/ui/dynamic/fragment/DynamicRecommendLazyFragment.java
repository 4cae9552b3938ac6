/*
 * Shows a paged feed of dynamics: a user's own list when a userId argument is present, otherwise
 * the recommended list, ten rows per request. setData sends the request, and the HTTP clients
 * answer through onSuccessful or onFail, which branch on the request code to fill the list or to
 * finish like, comment and reward actions. Pull-to-refresh, retry and EventBus events reset mPage
 * to 1 and set isRefresh, so the next list response replaces the rows instead of appending them.
 * The reward flow runs in order: fetch reward options, then account info, then show the dialog,
 * then send the gift, then refresh account info again. Browse time is reported whenever the page
 * stops being visible.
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
import com.cyvanex.config.tool.report.ApplogReportUtils;
import com.cyvanex.tellefen.commonlib.utils.UMStatisticsReportUtils;
import com.tellefen.common.view.CustomEmptyView;
import com.tellefen.common.view.PeriscopeLayout;
import com.tellefen.model.dynamic.DynamicRecommendBean;
import com.tellefen.model.home.MainListDataBean;
import com.tellefen.model.home.MainRewardDialogBean;
import com.tellefen.model.user.UserAccountInfoOldBean;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.cyvanex.config.fragment.BaseDialogFragment;
import com.cyvanex.config.tool.RefreshEvent;
import com.cyvanex.config.tool.UserUtils;
import com.cyvanex.config.tool.manager.MMKVUserManager;
import com.cyvanex.tellefen.adapter.dynamic.DynamicRecommendQuickAdapter;
import com.cyvanex.tellefen.fishballbase.CustomLazyFragment;
import com.cyvanex.tellefen.commonlib.utils.LogUtils;
import com.cyvanex.tellefen.ui.dynamic.activity.DynamicDetailsActivity;
import com.cyvanex.tellefen.ui.dynamic.dialog.PublishCommentBottomDialog;
import com.cyvanex.tellefen.ui.dynamic.dialog.RewardBottomDialog;
import com.cyvanex.tellefen.ui.readercore.AdBookReaderActivity;
import com.cyvanex.tellefen.ui.user.activity.UserPersonalHomeActivity;
import com.cyvanex.tellefen.util.QuickClickUtils;
import com.cyvanex.tellefen.view.HomeContract;
import com.cyvanex.reading.R;
import com.cyvanex.widget.refresh.MySmartRefreshLayout;

import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the comment dialog's callback (sendComment) and the reward dialog's callback (rewardBtn,
 * chargeBtn), besides being the network callback for every request it sends.
 */
public class DynamicRecommendLazyFragment extends CustomLazyFragment implements BookCommentBottomDialog.PublishCommentView , HomeContract.RewardView {

    @BindView(R.id.recyclerView_recommend)
    public RecyclerView recyclerViewRecommend;

    @BindView(R.id.smart_refresh_layout_base_list)
    public MySmartRefreshLayout smartRefreshLayoutBaseList;

    @BindView(R.id.customEmptyView)
    public CustomEmptyView customEmptyView;

    private int mAction;
    /**
     * Page number sent with each list request; starts at 1 and is raised only by load-more.
     */
    private int mPage = 1;
    private String mUserId;

    /**
     * When true, the next list response replaces mRecommendList instead of appending to it;
     * setAdapterData clears it after every list response.
     */
    private boolean isRefresh = false;

    private DynamicRecommendQuickAdapter dynamicRecommendQuickAdapter;

    /**
     * Rows shown by the adapter; like, comment and reward handlers index into it with adapter
     * positions, so it must stay in step with the adapter data.
     */
    private List<DynamicRecommendBean> mRecommendList;
    /**
     * Server-reported total row count from the latest list response; load-more compares it with
     * mRecommendList.size().
     */
    private int mTotal;
    /**
     * Row whose reward icon was tapped last; setRewardSuccess updates this row when the gift
     * response arrives.
     */
    private int mRewardPos;

    private PublishCommentBottomDialog mPublishCommentBottomDialog;
    private RewardBottomDialog mRewardBottomDialog;

    private List<MainRewardDialogBean> mRewardList;

    /**
     * Once set by a successful paid reward, the next account-info response only saves the balance
     * and does not reopen the reward dialog.
     */
    private boolean isRewardSuccess;

    /**
     * Holds the instance created last by newInstance; onDestroy clears it.
     */
    private static DynamicRecommendLazyFragment fragment;

    /**
     * Start of the current visible session in milliseconds; 0 means no open session, so
     * notifyServeBrowseComplete reports nothing.
     */
    private long mOldTime;

    private HomeContract.MainScrollListener mView;
    /**
     * Last direction sent to mView, so mainScroll is called only when the scroll direction flips
     * and not on every scroll event.
     */
    private boolean isShowOrHide = true;

    /**
     * Costs from the last rewardBtn call; setRewardSuccess refreshes the account balance only when
     * either one is above zero.
     */
    private int mJqCost;
    private int mMbCost;

    @Override
    public int getLayoutId() {
        return com.cyvanex.tellefen.R.layout.dynamic_base_fragment_list;
    }

    @Override
    public void initLazyData() {

        if (getArguments() != null) {
            mAction = getArguments().getInt("action", 1);
            mUserId = getArguments().getString("userId");
            isRefresh = true;
            setData(false);
        }
    }

    @Override
    public View getScrollTarget() {
        return recyclerViewRecommend;
    }

    @Override
    public void initView() {

        // Records a page view for the personal-space moment tab each time the view is built.
        ApplogReportUtils.Companion.getInstance().pageViewCenterReport(
                ApplogReportUtils.Companion.getPERSONALSPACE_YM(),
                ApplogReportUtils.Companion.getPERSONALMOMENT_TAB(),
                null,null);

        recyclerViewRecommend.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter is created only once per fragment instance, so if the view is rebuilt it is
        // attached again together with its loaded rows.
        if (dynamicRecommendQuickAdapter == null) {
            dynamicRecommendQuickAdapter = new DynamicRecommendQuickAdapter(com.cyvanex.tellefen.R.layout.dynamic_recommend_item, null);
        }
        recyclerViewRecommend.setAdapter(dynamicRecommendQuickAdapter);
        smartRefreshLayoutBaseList.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // Refresh always restarts at page 1 and sets isRefresh, so the response replaces
                // the rows already shown.
                mPage = 1;
                isRefresh = true;
                setData(false);
            }

            @SuppressLint("RestrictedApi")
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

                // Another page is fetched only while the empty view reports status 4 and fewer
                // than mTotal rows are held. For example, with mTotal 25 and 20 rows loaded, mPage
                // goes from 2 to 3; at 25 rows the footer is marked as having no more data.
                if (customEmptyView.getEmptyStatus() == 4) {
                    if (mRecommendList != null && mRecommendList.size() < mTotal) {
                        mPage++;
                        setData(false);
                    } else {
                        smartRefreshLayoutBaseList.finishLoadMore().getRefreshFooter().setNoMoreData(true);
                    }
                } else {
                    smartRefreshLayoutBaseList.finishLoadMore().getRefreshFooter().setNoMoreData(true);
                }
            }
        });
        customEmptyView.setRetryListener(this);
        recyclerViewRecommend.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                //向下滚动
                if (dy > 0 && isShowOrHide) {
                    //隐藏
                    if (mView != null) {
                        // The flag changes only when a listener is attached, so a listener set
                        // later still receives the first change of direction.
                        isShowOrHide = false;
                        mView.mainScroll(false);
                    }
                } else if (dy < 0 && !isShowOrHide) {//向上滚动
                    //显示
                    if (mView != null) {
                        isShowOrHide = true;
                        mView.mainScroll(true);
                    }
                }
            }

        });
    }

    @Override
    public void onStop() {
        super.onStop();
        // Stopping ends the browse session, so time spent in the background is not counted.
        notifyServeBrowseComplete();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Starts timing if the tab became visible; when it became hidden, the time collected so
        // far is reported at once.
        startBrowsing();
        if (!getUserVisibleHint()){
            notifyServeBrowseComplete();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        startBrowsing();
    }

    public void startBrowsing(){
        // Stamps the start time only while the fragment is marked visible to the user.
        if(getUserVisibleHint()){
            this.mOldTime=System.currentTimeMillis();
        }
    }

    public void notifyServeBrowseComplete(){
        if(this.mOldTime==0){
            return;
        }
        // Elapsed milliseconds are sent as whole seconds. For example, 65,400 ms is reported as
        // 65, because integer division drops the remainder.
        long browseTime=System.currentTimeMillis()-this.mOldTime;

        ApplogReportUtils.Companion.getInstance().pageViewEndReport(
				ApplogReportUtils.Companion.getPERSONALSPACE_YM(),
				ApplogReportUtils.Companion.getPERSONALMOMENT_TAB(), browseTime/1000, null, null);
        // Resetting to 0 keeps onStop and a visibility change from reporting the same session
        // twice.
        this.mOldTime = 0;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshEventBus(DynamicRecommendBean dynamicRecommendBean) {
        int refreshType = dynamicRecommendBean.refreshType;
        // The details screen posts its own bean, loaded from the server: its row here is the one
        // of the same dynamicId (none when the dynamic is not on this list).
        int pos = -1;
        // If a dynamicId appears more than once, the last matching index wins; pos stays -1 when
        // there is no match.
        for (int i = 0; mRecommendList != null && i < mRecommendList.size(); i++) {
            if (TextUtils.equals(mRecommendList.get(i).dynamicId, dynamicRecommendBean.dynamicId)) pos = i;
        }
        // Type 0 marks the row as liked and copies the like count, type 1 copies the comment
        // count, and any other type reloads page 1.
        if (refreshType == 0) {
            if (pos < 0) return;
            mRecommendList.get(pos).isLike = 1;
            int likeNum = dynamicRecommendBean.likeNum;
            mRecommendList.get(pos).likeNum = likeNum;
            dynamicRecommendQuickAdapter.setNewData(mRecommendList);
            dynamicRecommendQuickAdapter.notifyDataSetChanged();
        } else if (refreshType == 1) {
            if (pos < 0) return;
            mRecommendList.get(pos).commentNum = dynamicRecommendBean.commentNum;
            dynamicRecommendQuickAdapter.setNewData(mRecommendList);
            dynamicRecommendQuickAdapter.notifyDataSetChanged();
        } else {
            mPage = 1;
            isRefresh = true;
            setData(false);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The guard avoids registering twice when the view is recreated while the fragment lives
        // on; onDestroy unregisters it.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshEventBus(RefreshEvent refreshEvent) {

        // Only REFRESH_DYNAMIC_LIST is handled; any other event value is ignored.
        switch (refreshEvent) {
            case REFRESH_DYNAMIC_LIST:
                mPage = 1;
                isRefresh = true;
                setData(false);
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (mPublishCommentBottomDialog != null) {
            // Releases the comment dialog's view if the dialog was ever created.
            mPublishCommentBottomDialog.clearView();
        }

        if(null != fragment){
        	fragment=null;
		}

        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onSuccessful(Object data, int requestCode, Map parm) {
        // Header and footer are closed before any branch, so the spinner stops even when the
        // response is ignored below.
        if (this.smartRefreshLayoutBaseList != null) {
            this.smartRefreshLayoutBaseList.closeHeaderOrFooter();
        }

        LogUtils.logv("PRETTYLOGGER--NET", String.valueOf(smartRefreshLayoutBaseList.getState()));

        // A response that serializes to an empty JSON string is dropped without touching the list.
        if (TextUtils.isEmpty(JsonUtils.INSTANCE.bean2Json(data))){

            return;
        }

        // Request code 4001 carries a page of dynamics and goes to setAdapterData; the other codes
        // finish actions started from row clicks or dialogs.
        if (requestCode == 4001) {
            MainListDataBean mainListDataBean = (MainListDataBean<DynamicRecommendBean>) data;
            if (mainListDataBean != null) {
                setAdapterData(mainListDataBean);
            }
        } else if (requestCode == Environment.DYNAMIC_LIKE) {
            if (parm != null) {
                // Values are read from the request's map and unboxed to int; the row then shows
                // likeNum plus one, so 7 becomes 8.
                int position = (int) parm.get("position");
                int likeNum = (int) parm.get("likeNum");
                // The bounds check covers a list that shrank through a refresh while the like
                // request was in flight.
                if (mRecommendList != null && position >= 0 && position < mRecommendList.size()) {
                    mRecommendList.get(position).isLike = 1;
                    mRecommendList.get(position).likeNum = likeNum + 1;
                    dynamicRecommendQuickAdapter.setNewData(mRecommendList);
                    dynamicRecommendQuickAdapter.notifyDataSetChanged();
                }
            }
        } else if (requestCode == Environment.MAIN_REWARD) {
            getRewardData(data);
        } else if (requestCode == Environment.MAIN_USER_ACCOUNT_INFO) {
            // Saves the fresh balance first; the reward dialog is then shown only during the first
            // opening, not after a gift has been sent.
            MMKVUserManager.getInstance().saveUserAccountInfo((UserAccountInfoOldBean) data);
            if (!isRewardSuccess) {
                mRewardBottomDialog.show();
            }
        }  else if (requestCode == Environment.MAIN_REWARD_GIFT) {
            setRewardSuccess(parm);
        } else if (requestCode == Environment.DYNAMIC_ADD_COMMENT) {
            setCommentSuccess(parm);
        }
    }

    private void getRewardData(Object data) {
        MainListDataBean mainListDataBean = (MainListDataBean) data;
        if (mainListDataBean != null) {
            // Caches the reward options so later taps on a reward icon can show the dialog without
            // another request.
            mRewardList = mainListDataBean.rows;
            if (mRewardList != null) {
                mRewardBottomDialog.setRewardList(mRewardList);
                // The dialog is shown only when this account-info request answers, in
                // onSuccessful.
                UserHttpClient.getInstance().getUserAccountInfo(getContext(), listCompositeDisposable, this, false);
            }
        }
    }

    private void setData(boolean isShow) {
        // A non-empty userId selects the personal list; otherwise the recommended list is used.
        // Both ask for ten rows at mPage, and isShow is passed through to the client.
        if (!TextUtils.isEmpty(mUserId)) {
            UserHttpClient.getInstance().getPersonalDynamicList(getContext(), listCompositeDisposable, this, isShow, mPage, 10, mUserId);
        } else {
            DynamicHttpClient.getInstance().getRecommendList(getContext(), listCompositeDisposable, this, isShow, mPage, 10);
        }
    }

    private void setAdapterData(MainListDataBean<DynamicRecommendBean> mainListDataBean) {

        mTotal = mainListDataBean.total;
        // A total of 0 shows the no-dynamic tip in the empty view; any other total hides it.
        if (mTotal == 0) {
            customEmptyView.setNoDataTip(getString(com.cyvanex.tellefen.R.string.no_dynamic_mile_text), com.cyvanex.tellefen.R.drawable.user_dynamic_work_empty_icon);
        } else {
            customEmptyView.hide();
        }

        // Appends for load-more and replaces on refresh or on the first load.
        if (mRecommendList != null && !isRefresh) {
            // The identity check keeps rows from being added twice when the adapter holds this
            // same list object, because addData then grows it directly.
            if (dynamicRecommendQuickAdapter.getData() != this.mRecommendList) {
                this.mRecommendList.addAll(mainListDataBean.rows);
            }
            dynamicRecommendQuickAdapter.addData(mainListDataBean.rows);
        } else {
            this.mRecommendList = mainListDataBean.rows;
            dynamicRecommendQuickAdapter.setList(this.mRecommendList);
        }
        // Cleared so that the next load-more response appends.
        isRefresh = false;
        // The click ids and the listener are set again on each list response, so row clicks get no
        // handler from this fragment until the first page arrives.
        dynamicRecommendQuickAdapter.addChildClickViewIds(com.cyvanex.tellefen.R.id.linearLayout_commentNumView, com.cyvanex.tellefen.R.id.constraintLayout_dynamic_item_view, com.cyvanex.tellefen.R.id.linearLayout_likeView, com.cyvanex.tellefen.R.id.imageView_rewardIcon,com.cyvanex.tellefen.R.id.relativeLayout_bookView);
        dynamicRecommendQuickAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case com.cyvanex.tellefen.R.id.linearLayout_likeView:
                    //点赞
                    PeriscopeLayout likePeriscopeLayout = (PeriscopeLayout) adapter.getViewByPosition(position,com.cyvanex.tellefen.R.id.periscopeLayout_likeIcon);
                    likePeriscopeLayout.addHeart();
                    // The heart animation always plays, but a like request is sent only when the
                    // row is not already liked; its position and count come back in the response
                    // map.
                    if (mRecommendList != null && mRecommendList.get(position).isLike != 1) {
                        DynamicHttpClient.getInstance().setLikeData(getContext(), listCompositeDisposable, this, false,
                                mRecommendList.get(position).dynamicId, position, mRecommendList.get(position).likeNum);
                    }
                    break;
                case com.cyvanex.tellefen.R.id.linearLayout_commentNumView:
                    //评论
                    UMStatisticsReportUtils.Companion.getInstance().commentClickReprot("dongtai_detail", getActivity());
                    if (UserUtils.isLogin()) {
                        if (mPublishCommentBottomDialog == null) {
                            mPublishCommentBottomDialog = new PublishCommentBottomDialog(getContext(), this);
                        }
                        // The tapped row index is passed to the dialog as the outer position;
                        // sendComment receives it back as outPos.
                        mPublishCommentBottomDialog.setPos(position, -1);
                        mPublishCommentBottomDialog.show();
                    } else {
                        // Users who are not logged in are sent to login instead of the comment
                        // dialog.
                        FlashUtilsFileKt.startFlashOrSimpleLogin(requireContext(),"",1);
                    }
                    break;
                case com.cyvanex.tellefen.R.id.imageView_rewardIcon:
                    //打赏
                    if (getActivity() instanceof UserPersonalHomeActivity) {
                        ApplogReportUtils.Companion.getInstance().modularClick(
                                ApplogReportUtils.Companion.getREWARD_BUTTON(),
                                ApplogReportUtils.Companion.getPERSONALSPACE_YM(),
                                null, null, null);
                    }
                    // Stored before the checks so that setRewardSuccess updates the right row.
                    mRewardPos = position;

                    if (UserUtils.getUserId().equals(mRecommendList.get(position).userId)) {
                        ToastUtils.showShort(getString(com.cyvanex.tellefen.R.string.can_not_reward_yourself_text));
                    } else {
                        // Reward options are fetched when the dialog or its list is missing or
                        // empty. The dialog is built only once, from the first rewarded row, and
                        // reused afterwards.
                        if (mRewardBottomDialog == null || mRewardList == null || mRewardList.size() == 0) {
                            DynamicHttpClient.getInstance().getRewardDialogData(getContext(), listCompositeDisposable, this, false,
                                    1, 8);
                            if (mRewardBottomDialog == null) {
                                mRewardBottomDialog = new RewardBottomDialog(getContext(), this, mRecommendList.get(position).userId,
                                        mRecommendList.get(position).dynamicId, 2,mRecommendList.get(position).rewardNum,
                                        mRecommendList.get(position).authorName);
                            }
                        }
                        // When the options are already cached, the reused dialog is pointed at
                        // this row's author, dynamic and reward total before it is shown;
                        // otherwise it opens later from the account-info response.
                        if (mRewardList != null) {
                            UMStatisticsReportUtils.Companion.getInstance().payViewClick("tip_fuceng", getContext());
                            mRewardBottomDialog.setmRewardUid(mRecommendList.get(position).userId);
                            mRewardBottomDialog.setmClassId(mRecommendList.get(position).dynamicId);
                            mRewardBottomDialog.setmRewardTotalNum(mRecommendList.get(position).rewardNum);
                            mRewardBottomDialog.show();
                        }
                    }
                    break;
                case com.cyvanex.tellefen.R.id.constraintLayout_dynamic_item_view:
                    if (QuickClickUtils.isFastClick()){
                        Intent intent = new Intent(getContext(), DynamicDetailsActivity.class);
                        // Writes the row index into the bean before opening details; only the
                        // dynamicId goes into the intent.
                        mRecommendList.get(position).pos = position;
                        intent.putExtra("dynamicId", mRecommendList.get(position).dynamicId);
                        startActivity(intent);
                    }
                    break;
                case com.cyvanex.tellefen.R.id.relativeLayout_bookView:
                    if (QuickClickUtils.isFastClick()){
                        Intent intent = new Intent(mContext, AdBookReaderActivity.class);
                        // The book id is passed as a String, built by concatenation.
                        intent.putExtra("book_id", "" + mRecommendList.get(position).bookId);
                        startActivity(intent);
                    }
                    break;
            }
        });
    }

    @Override
    public void onFail(String errorHint, int httpcode, Map parm) {
        if (smartRefreshLayoutBaseList != null) {
            smartRefreshLayoutBaseList.closeHeaderOrFooter();
        }
        // A failed list request (code 4001) clears the rows and shows the error in the empty view;
        // other failures only toast a non-empty hint.
        if (httpcode == 4001) {
            if (dynamicRecommendQuickAdapter != null) {
                dynamicRecommendQuickAdapter.setList(null);
            }
            if (customEmptyView != null) {
                customEmptyView.setFailView(errorHint);
            }
        } else {
            if (!TextUtils.isEmpty(errorHint)) {
                ToastUtils.showShort(errorHint);
            }
        }
    }

    @Override
    public void onRetry() {
        // Retry reloads page 1 as a refresh and is the only load that passes true for isShow.
        mPage = 1;
        isRefresh = true;
        setData(true);
    }

    private void setRewardSuccess(Map parm) {

        // The success dialog is looked up by its route path and shown as a child fragment before
        // the counts are updated.
        BaseDialogFragment rewardSuccessful = (BaseDialogFragment) ARouter.getInstance().build("/reading/dialog_reward_successful").navigation();
        rewardSuccessful.show(getChildFragmentManager(), "rewardSuccessful");

        if (parm != null) {
            int rewardNum = (int) parm.get("rewardNum");
            int num = (int) parm.get("num");
            if (mRecommendList != null && mRewardPos < mRecommendList.size()) {
                // The new total is the previous total plus the gift count, so 3 and 2 give 5; only
                // that row is redrawn.
                mRecommendList.get(mRewardPos).rewardNum = rewardNum + num;
                dynamicRecommendQuickAdapter.notifyItemChanged(mRewardPos);
            }
        }
        if (mJqCost > 0 || mMbCost > 0) {
            isRewardSuccess = true;
            // A paid gift refreshes the balance, and isRewardSuccess keeps that response from
            // reopening the reward dialog.
            UserHttpClient.getInstance().getUserAccountInfo(getContext(), listCompositeDisposable, this, false);
        }
    }

    private void setCommentSuccess(Map parm) {
        ToastUtils.showShort(getString(com.cyvanex.tellefen.R.string.comment_success_text));
        if (parm != null) {
            int commentNum = (int) parm.get("commentNum");
            int position = (int) parm.get("position");
            // The row shows the count sent with the request plus one, so 4 becomes 5.
            mRecommendList.get(position).commentNum = commentNum + 1;
            dynamicRecommendQuickAdapter.setNewData(mRecommendList);
            dynamicRecommendQuickAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void sendComment(String inputComment, int outPos, int position, String commentName) {
        // outPos is the row index given to the dialog through setPos; the dynamic's current
        // comment count and outPos go with the request so that setCommentSuccess can update that
        // row.
        if (mRecommendList.get(outPos) != null) {
            DynamicRecommendBean bean = mRecommendList.get(outPos);
            UMStatisticsReportUtils.Companion.getInstance().contentComment(getString(com.cyvanex.tellefen.R.string.dynamic_text), bean.dynamicId, bean.userId,
                    bean.catUser != null ? bean.catUser.userName : "", "dongtai", "", "", "", "", getActivity());
            DynamicHttpClient.getInstance().addDynamicComment(getContext(), listCompositeDisposable, this, false
                    , "", null, mRecommendList.get(outPos).dynamicId, inputComment, "", 3, mRecommendList.get(outPos).commentNum, outPos);
        }
	}

	@Override
	public void chargeBtn() {

	}

	@Override
    public void rewardBtn(int jqCost, int mbCost, String rewardUid, int propId, int num, String classId, int classType,int rewardTotalNum) {
        // Costs are kept until the gift response, where they decide whether the balance is
        // refreshed.
        mJqCost = jqCost;
        mMbCost = mbCost;
        UserHttpClient.getInstance().rewardUserGift(getContext(), listCompositeDisposable, this,
                false, rewardUid, propId, num, classId, classType, rewardTotalNum);
    }
    public void scrollTop() {
        if (recyclerViewRecommend != null) {
            // Does nothing before the view is bound.
            recyclerViewRecommend.smoothScrollToPosition(0);
        }
    }

    /**
     * Returns this so it can be chained after newInstance; the listener gets show or hide calls
     * from the scroll listener.
     */
    public DynamicRecommendLazyFragment setMainFragmentScrollListener(HomeContract.MainScrollListener view) {
        this.mView = view;
        return this;
    }

    public static DynamicRecommendLazyFragment newInstance(int action,String userId) {
        // Each call replaces the static reference with the new instance before filling its
        // arguments.
        fragment = new DynamicRecommendLazyFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("action", action);
        bundle.putString("userId", userId);
        fragment.setArguments(bundle);
        return fragment;
    }
}
