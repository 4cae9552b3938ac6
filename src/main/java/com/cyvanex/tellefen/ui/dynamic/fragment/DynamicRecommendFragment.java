/*
 * Shows a paged list of dynamic posts: a single user's list when a user id is passed, otherwise
 * the general recommend list. setData picks the request, and onSuccessful routes each response by
 * its action code; setAdapterData either replaces or appends to mRecommendList and the adapter,
 * depending on isRefresh. Item taps send like, comment and reward requests whose results come back
 * through the same callback and patch the item in place, using the position carried in the
 * response map. EventBus events from other screens update counts or force a reload from page 1;
 * registration happens in onCreateView and ends in onDestroy.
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

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.cyvanex.tellefen.R;
import com.cyvanex.tellefen.adapter.dynamic.DynamicRecommendQuickAdapter;
import com.cyvanex.tellefen.commonlib.manager.MMKVUserManager;
import com.cyvanex.tellefen.commonlib.network.Environment;
import com.tellefen.common.network.dynamic.DynamicHttpClient;
import com.cyvanex.tellefen.commonlib.network.user.UserHttpClient;
import com.cyvanex.tellefen.commonlib.utils.JsonUtils;
import com.cyvanex.config.tool.RefreshEvent;
import com.tellefen.common.utils.ToastUtils;
import com.cyvanex.tellefen.commonlib.utils.UMStatisticsReportUtils;
import com.cyvanex.tellefen.commonlib.utils.UserUtils;
import com.cyvanex.tellefen.commonlib.view.CustomEmptyView;
import com.cyvanex.tellefen.commonlib.utils.LogUtils;
import com.cyvanex.tellefen.ui.dynamic.activity.DynamicDetailsActivity;
import com.cyvanex.tellefen.ui.dynamic.dialog.PublishCommentBottomDialog;
import com.cyvanex.tellefen.ui.dynamic.dialog.RewardBottomDialog;
import com.cyvanex.tellefen.ui.libraries.activity.BookDetailsActivity;
import com.cyvanex.tellefen.ui.user.activity.UserLoginActivity;
import com.cyvanex.tellefen.ui.user.activity.UserPersonalHomeActivity;
import com.cyvanex.tellefen.util.QuickClickUtils;
import com.cyvanex.tellefen.view.HomeContract;
import com.cyvanex.widget.refresh.MySmartRefreshLayout;
import com.cyvanex.tellefen.view.CustomFragment;
import com.tellefen.common.view.PeriscopeLayout;
import com.tellefen.model.dynamic.DynamicRecommendBean;
import com.cyvanex.model.main.MainListDataBean;
import com.tellefen.model.home.MainRewardDialogBean;
import com.tellefen.model.user.UserAccountInfoBean;

import org.greenrobot.eventbus.Subscribe;

import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @desc 动态推荐列表
 */
public class DynamicRecommendFragment extends CustomFragment implements com.tellefen.common.comment.BookCommentBottomDialog.PublishCommentView, HomeContract.RewardView {

    /**
     * These three fields are filled when the view is bound and set back to null by unbind, which
     * is why the network callbacks check the refresh layout for null before touching it.
     */
    @BindView(R.id.recyclerView_baseList)
    public RecyclerView recyclerViewRecommend;
    @BindView(R.id.smartRefreshLayout_baseList)
    public MySmartRefreshLayout smartRefreshLayoutBaseList;
    @BindView(R.id.customEmptyView)
    public CustomEmptyView customEmptyView;

    //当前页码
    public int mPage = 1;
    //是否是刷新
    public boolean isRefresh = false;
    //动态推荐列表
    public DynamicRecommendQuickAdapter dynamicRecommendQuickAdapter;

    //是否展示或者隐藏
    public boolean isShowOrHide = true;
    //切换listener
    public HomeContract.MainScrollListener mView;
    /**
     * Holds the instance most recently built by newInstance; each call overwrites it, and
     * onDestroy of any instance sets it to null.
     */
    public static DynamicRecommendFragment fragment;

    //评论dialog
    public PublishCommentBottomDialog mPublishCommentBottomDialog;
    /**
     * Read from the arguments in initData, defaulting to 1 when absent; onSuccessful and
     * sendComment shadow this name with their own parameter.
     */
    public int mAction;
    /**
     * When non-empty, setData requests this user's personal list instead of the recommend list,
     * and avatar taps on items without catUser are ignored.
     */
    public String mUserId;
    /**
     * Positions in this list are the adapter positions used by the click handlers, the response
     * maps and incoming events to find the item to patch.
     */
    public List<DynamicRecommendBean> mRecommendList;
    /**
     * Reward options filled by getRewardData; while this is null or empty, tapping the reward icon
     * requests them again.
     */
    public List<MainRewardDialogBean> mRewardList;

    @Override
    public int getLayoutId() {
        return R.layout.dynamic_base_fragment_list;
    }

    /**
     * Packs action and userId into the arguments that initData reads; a null userId selects the
     * recommend list.
     */
    public static DynamicRecommendFragment newInstance(int action, String userId) {
        fragment = new DynamicRecommendFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("action", action);
        bundle.putString("userId", userId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initData() {
        // Without arguments no first load happens; with them the first page is requested with
        // isRefresh set, so the response replaces any existing list.
        if (getArguments() != null) {
            mAction = getArguments().getInt("action", 1);
            mUserId = getArguments().getString("userId");
            isRefresh = true;
            setData(false);
        }
    }

    @Override
    public void initView() {
        recyclerViewRecommend.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter is created once and kept across view recreation, so existing items survive
        // when the view is rebuilt; it starts with no data.
        if (null == dynamicRecommendQuickAdapter) {
            dynamicRecommendQuickAdapter = new DynamicRecommendQuickAdapter(R.layout.dynamic_recommend_item, null);
        }
        recyclerViewRecommend.setAdapter(dynamicRecommendQuickAdapter);
        smartRefreshLayoutBaseList.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @SuppressLint("RestrictedApi")
            @Override
            public void onLoadMore(@NonNull final RefreshLayout refreshLayout) {
                // More pages are requested only when the empty view reports status 4 and fewer
                // items are held than the server total. For example, with 20 of 35 loaded, mPage
                // moves from 2 to 3; otherwise the footer is marked as having no more data.
                if (customEmptyView.getEmptyStatus() == 4) {
                    if (null != mRecommendList && mRecommendList.size() < mTotal) {
                        mPage++;
                        setData(false);
                    } else {
                        smartRefreshLayoutBaseList.finishLoadMore().getRefreshFooter().setNoMoreData(true);
                    }
                } else {
                    smartRefreshLayoutBaseList.finishLoadMore().getRefreshFooter().setNoMoreData(true);
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-to-refresh restarts at page 1 and sets isRefresh so setAdapterData replaces
                // the list rather than appending to it.
                mPage = 1;
                isRefresh = true;
                setData(false);
            }
        });
        customEmptyView.setRetryListener(this);
        recyclerViewRecommend.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Scrolling down hides and scrolling up shows the host's bottom area. isShowOrHide
                // records the last state sent, so mainScroll fires only on a change, and nothing
                // happens while no listener is set.
                if (dy > 0) {
                    if (isShowOrHide) {
                        // 隐藏底部
                        if (mView != null) {
                            isShowOrHide = false;
                            mView.mainScroll(false);
                        }
                    }
                } else if (dy < 0) {
                    if (!isShowOrHide) {
                        // 展示底部
                        if (mView != null) {
                            isShowOrHide = true;
                            mView.mainScroll(true);
                        }
                    }
                }
            }
        });
    }

    /**
     * 设置数据
     *
     * @param mRefresh
     */
    private void setData(boolean mRefresh) {
        // Both requests use a page size of 10 and report back through onSuccessful or onFail;
        // mRefresh is passed through to the client and is true only when called from onRetry.
        if (!TextUtils.isEmpty(mUserId)) {//访问个人或者我的动态发现列表
            UserHttpClient.getInstance().getPersonalDynamicList(getContext(), listCompositeDisposable, this, mRefresh, mPage, 10, mUserId);
        } else {//获取推荐列表
            DynamicHttpClient.getInstance().getRecommendList(getContext(), listCompositeDisposable, this, mRefresh, mPage, 10);
        }
    }

    /**
     * 动态详情获取的总数
     */
    public int mTotal;

    /**
     * 设置适配器数据
     *
     * @param
     */
    private void setAdapterData(MainListDataBean<DynamicRecommendBean> mDynamicRecommendBeans) {
        // total is the server's full count, which onLoadMore compares with the list size; zero
        // shows the empty tip, and any other value hides the empty view.
        mTotal = mDynamicRecommendBeans.total;
        if (mTotal == 0) {//显示空页面
            customEmptyView.setNoDataTip("还没有动态哩＼(☆o☆)／", R.drawable.user_dynamic_work_empty_icon);
        } else {
            customEmptyView.hide();
        }
        // Rows are appended only when a list already exists and this is not a refresh. The
        // explicit addAll is skipped when mRecommendList is the adapter's own list, because
        // addData then already adds the rows to it.
        if (null != mRecommendList && !isRefresh) {//是否是刷新列表
            if (mRecommendList != dynamicRecommendQuickAdapter.getData()) {
                mRecommendList.addAll(mDynamicRecommendBeans.rows);
            }
            //重新适配
            dynamicRecommendQuickAdapter.addData((mDynamicRecommendBeans.rows));
        } else {//重新适配
            // On a refresh or first load, the response rows become the list and replace the
            // adapter contents.
            mRecommendList = mDynamicRecommendBeans.rows;
            dynamicRecommendQuickAdapter.setList(mRecommendList);
        }
        // Cleared after every list response, so the next page load appends.
        isRefresh = false;
        // Click ids and the listener are registered again on every list response; each
        // setOnItemChildClickListener call replaces the previous listener.
        dynamicRecommendQuickAdapter.addChildClickViewIds(R.id.linearLayout_commentNumView, R.id.circleImageView_userHead, R.id.constraintLayout_dynamic_item_view, R.id.linearLayout_likeView, R.id.imageView_rewardIcon, R.id.relativeLayout_bookView);
        dynamicRecommendQuickAdapter.setOnItemChildClickListener((adapter, view, mPos) -> {
            switch (view.getId()) {
                case R.id.constraintLayout_dynamic_item_view://跳转详情
                    // Navigation runs only when QuickClickUtils.isFastClick() returns true. The
                    // item's position is stored in pos before it is sent, and refreshEventBus uses
                    // pos from incoming beans to locate the item.
                    if (QuickClickUtils.isFastClick()) {
                        Intent intent = new Intent(getContext(), DynamicDetailsActivity.class);
                        mRecommendList.get(mPos).pos = mPos;
                        intent.putExtra("mDetailsHeadBean", mRecommendList.get(mPos));
                        startActivity(intent);
                    }
                    break;
                case R.id.imageView_rewardIcon://打赏图标
                    // Remembered for setRewardSuccess, which patches this row when the reward
                    // response arrives.
                    mRewardPos = mPos;
                    //判断自己是不是自己打赏自己
                    if (UserUtils.getUserId().equals(mRecommendList.get(mPos).userId)) {
                        ToastUtils.showShort("不可以打赏自己哟~");
                        break;
                    }
                    //准备数据
                    if (null == mRewardBottomDialog || null == mRewardList || mRewardList.size() == 0) {
                        //获取基础数据
                        DynamicHttpClient.getInstance().getRewardDialogData(getContext(), listCompositeDisposable, this, false, 1, 8);
                        // The dialog is built from the first tapped item; later taps only retarget
                        // it through the setters below. While options are missing they are
                        // requested, and the dialog then opens from the account-info response that
                        // getRewardData triggers.
                        if (null == mRewardBottomDialog) {
                            mRewardBottomDialog = new RewardBottomDialog(getContext(), this, mRecommendList.get(mPos).userId, mRecommendList.get(mPos).dynamicId, 2, mRecommendList.get(mPos).rewardNum, mRecommendList.get(mPos).authorName);
                        }
                    }
                    // Showing the dialog here happens only once options have been stored; on the
                    // first tap mRewardList is still null, so the dialog opens from the callback
                    // chain instead.
                    if (null != mRewardList) {
                        //打赏弹出
                        UMStatisticsReportUtils.Companion.getInstance().payViewClick("tip_fuceng", getContext());
                        mRewardBottomDialog.setmRewardUid(mRecommendList.get(mPos).userId);
                        mRewardBottomDialog.setmClassId(mRecommendList.get(mPos).dynamicId);
                        mRewardBottomDialog.setmRewardTotalNum(mRecommendList.get(mPos).rewardNum);
                        mRewardBottomDialog.show();
                    }
                    break;
                case R.id.circleImageView_userHead://跳转个人主页
                    // On a personal list, items without catUser do not open a profile; on the
                    // recommend list the intent is sent even when catUser is null.
                    if (!TextUtils.isEmpty(mUserId) && mRecommendList.get(mPos).catUser == null) {
                        break;
                    }
                    Intent intent = new Intent(getContext(), UserPersonalHomeActivity.class);
                    intent.putExtra("mHeadBean", mRecommendList.get(mPos).catUser);
                    startActivity(intent);
                    break;
                case R.id.linearLayout_commentNumView://评论页
                    UMStatisticsReportUtils.Companion.getInstance().commentClickReprot("dongtai_detail", getActivity());
                    //判断是否登录
                    if (UserUtils.isLogin()) {
                        // The comment dialog is created once and reused; setPos records which item
                        // the comment is for, and sendComment later uses that position to find it.
                        if (mPublishCommentBottomDialog == null) {
                            mPublishCommentBottomDialog = new PublishCommentBottomDialog(getContext(), this);
                        }
                        mPublishCommentBottomDialog.setPos(mPos, -1);
                        mPublishCommentBottomDialog.show();
                    } else {//跳登录页
                        startActivity(UserLoginActivity.class);
                    }
                    break;
                case R.id.linearLayout_likeView://点赞接口
                    // The heart animation plays on every tap, but the like request is sent only
                    // when the item is not already liked. Its position and current likeNum travel
                    // with the request and are read back from the response map.
                    PeriscopeLayout periscopeLayout = (PeriscopeLayout) adapter.getViewByPosition(mPos, R.id.periscopeLayout_likeIcon);
                    periscopeLayout.addHeart();
                    if (mRecommendList != null && mRecommendList.get(mPos).isLike != 1) {
                        DynamicHttpClient.getInstance().setLikeData(getContext(), listCompositeDisposable, this, false, mRecommendList.get(mPos).dynamicId, mPos, mRecommendList.get(mPos).likeNum);
                    }
                    break;
                case R.id.relativeLayout_bookView://跳转作品详情
                    if (QuickClickUtils.isFastClick()) {
                        Intent intentBook = new Intent(mContext, BookDetailsActivity.class);
                        // bookId is sent as a String by concatenating it with an empty string.
                        intentBook.putExtra("bookId", "" + mRecommendList.get(mPos).bookId);
                        startActivity(intentBook);
                    }

                    break;
            }
        });
    }

    /**
     * 发送评论
     */
    @Override
    public void sendComment(String commentContent, int mPos, int mAction, String mDynamicId) {
        // Reports the comment to statistics, then posts it; the item's commentNum and position go
        // with the request so that setCommentSuccess can add one to the count.
        if (mRecommendList.get(mPos) != null) {
            //发送评论回调
            DynamicRecommendBean bean = mRecommendList.get(mPos);
            UMStatisticsReportUtils.Companion.getInstance()
                    .contentComment("动态",
                            bean.dynamicId,
                            bean.userId,
                            bean.catUser != null ? bean.catUser.userName : "",
                            "dongtai",
                            "",
                            "",
                            "",
                            "",
                            getActivity());
            DynamicHttpClient.getInstance().addDynamicComment(getContext(), listCompositeDisposable, this, false, "", null, mRecommendList.get(mPos).dynamicId, commentContent, "", 3, mRecommendList.get(mPos).commentNum, mPos);
        }
    }

    @Override
    public View getScrollTarget() {
        return recyclerViewRecommend;
    }

    /**
     * 设置mView.mainScroll()
     */
    public DynamicRecommendFragment setMainFragmentScrollListener(HomeContract.MainScrollListener mView) {
        // Returns this so the call can be chained after newInstance.
        this.mView = mView;
        return this;
    }

    @Override
    public void onRetry() {
        // A retry from the empty or failure view reloads from page 1, and this is the only path
        // that passes true to setData.
        mPage = 1;
        isRefresh = true;
        setData(true);
    }


    @Override
    public void onSuccessful(Object mTag, int mAction, Map map) {
        // The header or footer is closed for every successful response, before the action code is
        // checked.
        if (smartRefreshLayoutBaseList != null) {
            smartRefreshLayoutBaseList.closeHeaderOrFooter();
            LogUtils.logv("PRETTYLOGGER--NET", String.valueOf(smartRefreshLayoutBaseList.getState()));
        }
        // The response is serialised to JSON only to check that it is non-empty; the handlers
        // below cast the original object.
        String data = JsonUtils.bean2Json(mTag);
        if (!TextUtils.isEmpty(data)) {
            if (mAction == 4001) {//推荐列表
                MainListDataBean<DynamicRecommendBean> mDynamicRecommendBeans = (MainListDataBean) mTag;
                if (mDynamicRecommendBeans != null) {
                    //设置数据
                    setAdapterData(mDynamicRecommendBeans);
                }
            } else if (mAction == 4003) {//点赞接口
                if (map != null) {
                    // The bounds check covers a list replaced by a refresh after the request was
                    // sent; the count becomes the sent likeNum plus one, so 7 becomes 8.
                    int mPos = (int) map.get("position");
                    int likeNum = (int) map.get("likeNum");
                    if (mRecommendList != null && mPos >= 0 && mPos < mRecommendList.size()) {
                        mRecommendList.get(mPos).isLike = 1;
                        mRecommendList.get(mPos).likeNum = likeNum + 1;
                        dynamicRecommendQuickAdapter.setNewData(mRecommendList);
                        dynamicRecommendQuickAdapter.notifyDataSetChanged();
                    }
                }
            } else if (mAction == 1002) {//获取打赏数据
                getRewardData(mTag);
            } else if (mAction == Environment.MAIN_USER_ACCOUNT_INFO) {//获取账户信息
                //保存账户信息
                MMKVUserManager.getInstance().saveUserAccountInfo((UserAccountInfoBean) mTag);
                //未打赏成功时显示打赏弹框
                if (!isRewardSuccess) {
                    // isRewardSuccess is set by setRewardSuccess when a reward cost anything, so
                    // the account refresh after a paid reward does not reopen the dialog.
                    mRewardBottomDialog.show();
                }
            } else if (mAction == Environment.MAIN_REWARD_GIFT) {//打赏回调
                setRewardSuccess(map);
            } else if (mAction == 4005) {
                setCommentSuccess(map);
            }
        }
    }

    /**
     * 评论后处理措施
     *
     * @param map
     */
    private void setCommentSuccess(Map map) {
        ToastUtils.showShort("评论成功");
        if (map != null) {
            // The new count is the count sent with the request plus one, so 3 becomes 4; the whole
            // list is then handed back to the adapter and redrawn.
            int commentNum = (int) map.get("commentNum");
            int mPos = (int) map.get("position");
            mRecommendList.get(mPos).commentNum = commentNum + 1;
            dynamicRecommendQuickAdapter.setNewData(mRecommendList);
            dynamicRecommendQuickAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void chargeBtn() {

    }

    /**
     * 打赏回调
     *
     * @param mJqCost    所需要的金币
     * @param mMbCost    需要的鱼币
     */
    @Override
    public void rewardBtn(int mJqCost, int mMbCost, String mRewardUid, int mTagId, int mTagType, String mClassId, int jqNum, int mbNum) {
        // Costs are kept so that setRewardSuccess can tell whether the reward spent currency and
        // the balance needs reloading.
        this.mJqCost = mJqCost;
        this.mMbCost = mMbCost;
        UserHttpClient.getInstance().rewardUserGift(getContext(), listCompositeDisposable, this, false, mRewardUid, mTagId, mTagType, mClassId, jqNum, mbNum);
    }

    /**
     * 成功后的操作
     *
     * @param map
     */
    private void setRewardSuccess(Map map) {
        ToastUtils.showShort("打赏成功");
        //修改本地数据
        if (null != map) {
            // The new reward count is the count sent with the request plus num from the response,
            // e.g. 5 + 3 = 8; only that row is redrawn.
            int rewardNum = (int) map.get("rewardNum");
            int num = (int) map.get("num");
            if (mRecommendList != null && mRewardPos < mRecommendList.size()) {
                mRecommendList.get(mRewardPos).rewardNum = rewardNum + num;
                dynamicRecommendQuickAdapter.notifyItemChanged(mRewardPos);
            }
        }
        // Account info is reloaded only if either cost is above zero; the flag is set first, so
        // that response does not reopen the dialog.
        if (mJqCost > 0 || mMbCost > 0) {
            isRewardSuccess = true;
            UserHttpClient.getInstance().getUserAccountInfo(getContext(), listCompositeDisposable, this, false);
        }
    }

    /**
     * 获取打赏数据成功
     *
     * @param mTag
     */
    private void getRewardData(Object mTag) {
        //准备数据
        MainListDataBean<MainRewardDialogBean> mainListDataBean = (MainListDataBean) mTag;
        // Stores the reward options, hands them to the dialog, then loads the account balance;
        // that response is the one that shows the dialog.
        if (null != mainListDataBean) {
            mRewardList = mainListDataBean.rows;
            if (mRewardList != null) {
                mRewardBottomDialog.setRewardList(mRewardList);
                //获取用户的鱼币等信息
                UserHttpClient.getInstance().getUserAccountInfo(getContext(), listCompositeDisposable, this, false);
            }
        }
    }

    /**
     * 打赏位置
     */
    public int mRewardPos;

    /**
     * 打赏dialog
     */
    public RewardBottomDialog mRewardBottomDialog;
    /**
     * 是否打赏成功
     */
    public boolean isRewardSuccess;
    /**
     * 所需要的金币
     */
    public int mJqCost;
    //需要的鱼币
    public int mMbCost;

    @Override
    public void onFail(String mMessage, int mAction, Map mMap) {
        if (smartRefreshLayoutBaseList != null) {
            smartRefreshLayoutBaseList.closeHeaderOrFooter();
        }
        // A failed list request clears the adapter and shows the failure view with the message;
        // any other failure only shows a toast when the message is non-empty.
        if (mAction == 4001) {
            if (dynamicRecommendQuickAdapter != null) {
                dynamicRecommendQuickAdapter.setList(null);
            }
            if (null != customEmptyView) {
                customEmptyView.setFailView(mMessage);
            }
        } else {
            if (!TextUtils.isEmpty(mMessage)) {
                ToastUtils.showShort(mMessage);
            }
        }
    }

    /**
     * 运行在UI线程，方法名字可以随便取
     *
     * @param bean
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshEventBus(DynamicRecommendBean bean) {
        // refreshType 0 marks the item at pos as liked with the given count, 1 sets its comment
        // count, and any other value reloads from page 1; pos indexes mRecommendList directly.
        if (bean.refreshType == 0) {
            mRecommendList.get(bean.pos).isLike = 1;
            int likeNum = bean.likeNum;
            mRecommendList.get(bean.pos).likeNum = likeNum;
            dynamicRecommendQuickAdapter.setNewData(mRecommendList);
            dynamicRecommendQuickAdapter.notifyDataSetChanged();
        } else if (bean.refreshType == 1) {
            mRecommendList.get(bean.pos).commentNum = bean.commentNum;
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
        // Guarded because onCreateView can run again for the same fragment instance, while
        // onDestroy unregisters only once.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the comment dialog's view, drops the static reference and then stops EventBus
        // delivery to this instance.
        if (null != mPublishCommentBottomDialog) {
            mPublishCommentBottomDialog.clearView();
        }
        if (null != fragment) {
            fragment = null;
        }
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshEventBus(RefreshEvent refreshEvent) {
        // Only REFRESH_DYNAMIC_LIST reloads the first page; every other event is ignored.
        switch (refreshEvent) {
            case REFRESH_DYNAMIC_LIST:
                mPage = 1;
                isRefresh = true;
                setData(false);
                break;
            default:
                break;
        }
    }

    /**
     * 滑动到第一个
     */
    public void scrollTop() {
        if (recyclerViewRecommend != null) {
            // Animated scroll to the first item; nothing happens while the view is not bound.
            recyclerViewRecommend.smoothScrollToPosition(0);
        }
    }
}
