/*
 * Shows the paged list of rewards for one item and lets the user open a rewarder's home page or
 * like a reward. initData reads the arguments stored by newInstance and requests page one.
 * DynamicHttpClient reports back through onSuccessful or onFail, and the request code picks the
 * branch. setAdapterData stores the paging state, passes the total to the host through
 * CommentRewardNumView, and either replaces or appends rows depending on isRefresh. The host must
 * implement that interface, and onAttach checks this before any result arrives.
 */
package com.cyvanex.tellefen.ui.dynamic.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.tellefen.common.network.Environment;
import com.tellefen.common.network.dynamic.DynamicHttpClient;
import com.tellefen.common.utils.JsonUtils;
import com.tellefen.common.utils.ToastUtils;
import com.tellefen.common.view.CustomEmptyView;
import com.tellefen.model.home.MainListDataBean;
import com.tellefen.model.home.MainRewardBean;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.cyvanex.tellefen.adapter.dynamic.DynamicRewardQuickAdapter;
import com.cyvanex.tellefen.ui.dynamic.activity.DynamicDetailsActivity;
import com.cyvanex.tellefen.ui.user.activity.UserPersonalHomeActivity;
import com.cyvanex.tellefen.view.CustomFragment;
import com.cyvanex.tellefen.view.HomeContract;
import com.cyvanex.reading.R;
import com.cyvanex.widget.refresh.MySmartRefreshLayout;

import java.util.List;
import java.util.Map;

/**
 * description: 打赏
 */
public class DynamicDetailsRewardFragment extends CustomFragment {
    /**
     * Holds the instance most recently built by newInstance; onDestroy sets it back to null.
     */
    private static DynamicDetailsRewardFragment fragment;
    private HomeContract.CommentRewardNumView mView;
    @BindView(R.id.smartRefreshLayout_baseList)
    public MySmartRefreshLayout smartRefreshLayoutBaseList;
    @BindView(R.id.recyclerView_baseList)
    public RecyclerView recyclerViewBaseList;
    @BindView(R.id.customEmptyView)
    public CustomEmptyView customEmptyView;
    private List<MainRewardBean> mRewardList;
    private DynamicRewardQuickAdapter dynamicRewardQuickAdapter;
    private String mAuthorId;
    private String mClassId;
    private int mClassType;
    /**
     * mPage and mPages are overwritten from each server response, so load-more compares the page
     * the server says it returned with the server's page count.
     */
    private int mPage;
    private int mTotal;
    private int mPages;
    /**
     * When true, the next list response replaces mRewardList instead of appending to it;
     * setAdapterData resets it to false after use.
     */
    private boolean isRefresh;// 判断是否是刷新列表

    /**
     * 创建带参数的实例
     *
     * @return 新的实例
     */
    public static DynamicDetailsRewardFragment newInstance(String authorId, String classId, int classType) {
        // The ids and the type travel in the arguments Bundle, which initData reads back under the
        // same keys.
        fragment = new DynamicDetailsRewardFragment();
        Bundle bundle = new Bundle();
        bundle.putString("authorId", authorId);
        bundle.putString("classId", classId);
        bundle.putInt("classType", classType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        // A host of type DynamicDetailsActivity gets the shadowed variant of the list layout; any
        // other host gets the plain one.
        if (getContext() instanceof DynamicDetailsActivity){
            return com.cyvanex.tellefen.R.layout.dynamic_base_fragment_list_shadow;
        }else{
            return com.cyvanex.tellefen.R.layout.dynamic_base_fragment_list;
        }
    }

    @Override
    public View getScrollTarget() {
        return recyclerViewBaseList;
    }

    @Override
    public void initData() {
        // 获取传值
        if (getArguments() != null) {
            mPage = 1;
            // Missing keys fall back to "0" for the ids and 0 for the type; without any arguments
            // Bundle, no request is sent at all.
            mAuthorId = getArguments().getString("authorId", "0");
            mClassId = getArguments().getString("classId", "0");
            mClassType = getArguments().getInt("classType", 0);
            setData(false);
        }
    }

    @Override
    public void initView() {
        recyclerViewBaseList.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter is kept across view recreation, so its rows survive while the view is
        // rebuilt.
        if (dynamicRewardQuickAdapter == null) {
            dynamicRewardQuickAdapter = new DynamicRewardQuickAdapter(com.cyvanex.tellefen.R.layout.dynamic_reward_item, null);
        }
        recyclerViewBaseList.setAdapter(dynamicRewardQuickAdapter);
        smartRefreshLayoutBaseList.setEnableRefresh(false); // 不可开启下拉刷新
        smartRefreshLayoutBaseList.setOnLoadMoreListener(new OnLoadMoreListener() {
            @SuppressLint("RestrictedApi")
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Example: with mPage 2 and mPages 3, page 3 is requested; once mPage reaches 3,
                // the footer is closed and marked as having no more data.
                if (mPage < mPages) {   // 比较大小
                    mPage += 1;
                    setData(false);
                } else {
                    smartRefreshLayoutBaseList.finishLoadMore().getRefreshFooter().setNoMoreData(true);
                }
            }
        });
        customEmptyView.setRetryListener(this);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Only a host implementing CommentRewardNumView is accepted, because setAdapterData
        // reports the reward total to it.
        if (context instanceof HomeContract.CommentRewardNumView) {
            mView = (HomeContract.CommentRewardNumView) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (fragment != null) {
            fragment = null;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        if (mView != null) {
            mView = null;
        }
    }

    @Override
    public void onFail(String errorHint, int httpcode, Map parm) {
        if (smartRefreshLayoutBaseList != null) {
            // Closing the header or footer stops any running load-more animation for every failed
            // request, not just list requests.
            smartRefreshLayoutBaseList.closeHeaderOrFooter();
        }
        // 打赏列表请求失败（1008）
        if (httpcode == Environment.MAIN_REWARD_LIST) {
            // A failed list request clears the rows and shows the error hint in the empty view;
            // other failed requests only stop the loading animation.
            dynamicRewardQuickAdapter.setList(null);
            customEmptyView.setFailView(errorHint);
        }
    }

    @Override
    public void onRetry() {
        // Reached from the empty view's retry button, registered in initView; it reloads page one
        // as a replacement and shows the loading dialog.
        mPage = 1;
        isRefresh = true;
        setData(true);
    }

    @Override
    public void onSuccessful(Object data, int requestCode, Map parm) {
        if (smartRefreshLayoutBaseList != null) {
            smartRefreshLayoutBaseList.closeHeaderOrFooter();
        }
        String json = JsonUtils.INSTANCE.bean2Json(data);
        // Returns early when the response serializes to null or empty text, before either request
        // code is handled.
        if (TextUtils.isEmpty(json)) {
            return;
        }
        switch (requestCode) {
            case Environment.MAIN_REWARD_LIST: // 打赏列表
                MainListDataBean<MainRewardBean> mainListDataBean = (MainListDataBean<MainRewardBean>) data;
                if (mainListDataBean == null){
                    return;
                }
                setAdapterData(mainListDataBean);
                break;
            case Environment.DYNAMIC_REWARD_LIKE: // 点赞
                ToastUtils.showShort(getString(com.cyvanex.tellefen.R.string.like_success_text));
                if (parm == null) {
                    return;
                }
                // position and likeNum are the values passed to setRewardLikeData. Example: a like
                // on row 4 with likeNum 7 marks row 4 as liked and shows 8.
                int position = (int) parm.get("position");
                int likeNum = (int) parm.get("likeNum");
                mRewardList.get(position).isLike = 1;
                mRewardList.get(position).totalLikeNum = likeNum + 1;
                dynamicRewardQuickAdapter.setList(mRewardList);
                dynamicRewardQuickAdapter.notifyDataSetChanged();
                break;
        }
    }

    /**
     * 适配器赋值
     *
     * @param data 列表数据
     */
    private void setAdapterData(MainListDataBean<MainRewardBean> data) {
        mTotal = data.total;
        mPage = data.current;
        mPages = data.pages;
        // A total of 0 shows the no-reward tip in the empty view; any other total hides the empty
        // view.
        if (mTotal == 0){
            customEmptyView.setNoDataTip(getString(com.cyvanex.tellefen.R.string.no_one_reward_text));
        }else{
            customEmptyView.hide();
        }
        mView.rewardNum(mTotal);
        // The first response, or any response after onRetry or setNewData, replaces the list;
        // later pages are appended to both mRewardList and the adapter.
        if (mRewardList == null || isRefresh) {
            mRewardList = data.rows;
            dynamicRewardQuickAdapter.setList(mRewardList);
        } else {
            mRewardList.addAll(data.rows);
            dynamicRewardQuickAdapter.addData(data.rows);
        }
        isRefresh = false;
        dynamicRewardQuickAdapter.addChildClickViewIds(com.cyvanex.tellefen.R.id.circleImageView_userHead,
                com.cyvanex.tellefen.R.id.textView_likeNum);
        // The listener is set again after every page load. It reads mRewardList at click time, so
        // it always sees the current rows.
        dynamicRewardQuickAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                int id = view.getId();
                if (id == com.cyvanex.tellefen.R.id.circleImageView_userHead) { // 打赏头像
                    // The home page opens only when giveUserInfo is present, and it receives the
                    // row's userId as a string extra named mUserId.
                    if (mRewardList.get(position).giveUserInfo != null) {
                        Intent intent = new Intent(getContext(), UserPersonalHomeActivity.class);
                        intent.putExtra("mUserId", "" + mRewardList.get(position).userId);
                        startActivity(intent);
                    }
                } else if (id == com.cyvanex.tellefen.R.id.textView_likeNum) { // 点赞
                    // A row already liked (isLike 1) sends no request. Otherwise the row position
                    // and current like count go along with the request and come back in parm.
                    if (mRewardList.get(position).isLike == 1) {
                        return;
                    }
                    DynamicHttpClient.getInstance().setRewardLikeData(getContext(), listCompositeDisposable,
                            DynamicDetailsRewardFragment.this, true, mRewardList.get(position).rewardId,
                            position, mRewardList.get(position).totalLikeNum);
                }
            }
        });
    }

    /**
     * 获取数据
     *
     * @param isShow 是否显示加载弹窗
     */
    private void setData(boolean isShow) {
        // Requests ten rows per page for the stored author, class id and class type; isShow is
        // forwarded to the client to show or hide the loading dialog.
        DynamicHttpClient.getInstance().getRewardList(getContext(), listCompositeDisposable, this, isShow, mPage,
                10, mAuthorId, mClassId, mClassType);
    }

    /**
     * 给adapter赋新值
     */
    public void setNewData() {
        // Reloads page one as a replacement, like onRetry but without the loading dialog.
        mPage = 1;
        isRefresh = true;
        setData(false);
    }

}
