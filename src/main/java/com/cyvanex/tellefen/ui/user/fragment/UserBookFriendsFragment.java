/*
 * Shows a paged list of users, either the accounts being followed or the followers depending on
 * the "action" argument, and lets each row open that user's updates screen or change the follow
 * state. getData chooses the endpoint from mAction and sends the current mPage, and the replies
 * come back to onSuccessful or onFail keyed by method code. The isRefresh flag decides whether
 * setData replaces mList or appends to it, so each reload path sets it before calling getData. A
 * follow change posts EventBus events that this fragment also receives in loginEventBus, which
 * then reloads from page 1.
 */
package com.cyvanex.tellefen.ui.user.fragment;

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

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.cyvanex.tellefen.R;
import com.cyvanex.tellefen.adapter.user.UserBookFriendsQuickAdapter;
import com.cyvanex.tellefen.ui.bookshelf.view.EmptyContentLayout;
import com.cyvanex.tellefen.ui.user.activity.UserSocialUpdatesActivity;
import com.cyvanex.tellefen.ui.user.dialog.UserUnfollowDialog;
import com.cyvanex.ksgb.fastread.businesslayerlib.base.BaseFragment;
import com.cyvanex.ksgb.fastread.businesslayerlib.network.booknest.BookNestHttpClient;
import com.cyvanex.ksgb.fastread.businesslayerlib.network.user.UserHttpClient;
import com.cyvanex.ksgb.fastread.businesslayerlib.utils.RefreshEvent;
import com.cyvanex.ksgb.fastread.model.global.Environment;
import com.cyvanex.ksgb.fastread.model.user.UserFollowListBean;

import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class UserBookFriendsFragment extends BaseFragment implements EmptyContentLayout.OnRetryListener {
    /**
     * Holds the instance most recently built by newInstance; onDestroy sets it back to null.
     */
    private static UserBookFriendsFragment fragment;

    @BindView(R.id.betterRecyclerView_fragmentList)
    RecyclerView betterRecyclerViewFragmentList;
    @BindView(R.id.emptyContentLayout_fragmentList)
    EmptyContentLayout emptyContentLayoutFragmentList;
    @BindView(R.id.smartRefreshLayout_fragmentList)
    SmartRefreshLayout smartRefreshLayoutFragmentList;
    /**
     * getData treats only the value 1 as the following list, so any other value, including the
     * default 0 when no argument is present, loads followers.
     */
    private int mAction;//0粉丝 1 关注
    private List<UserFollowListBean.RowsBean> mList;
    /**
     * One-based page number sent with every list request: raised by load-more, reset to 1 by each
     * reload, and lowered again when a load-more page fails.
     */
    private int mPage = 1;
    /**
     * Total row count reported by the last list response; load-more compares the number of loaded
     * rows against it.
     */
    private int mTotal;
    private boolean isRefresh;//是否是刷新
    private UserBookFriendsQuickAdapter userBookFriendsQuickAdapter;
    private UserUnfollowDialog mUserUnfollowDialog;

    /**
     * The action goes into the arguments Bundle, so it is still there when initView reads it after
     * the fragment is recreated.
     */
    public static UserBookFriendsFragment newInstance(int action) {
        fragment = new UserBookFriendsFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("action", action);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(final LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable final Bundle savedInstanceState) {
        // onCreateView can run again for the same instance when its view is rebuilt, and EventBus
        // throws if an object registers twice, hence the check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.user_baselist_fragment;
    }

    @Override
    protected void initView() {
        // Read here, before the adapter is built, because the adapter takes mAction in its
        // constructor.
        if (getArguments() != null) {
            mAction = getArguments().getInt("action", 0);
        }
        betterRecyclerViewFragmentList.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter is built once per fragment instance with no rows and reattached to the new
        // RecyclerView whenever the view is rebuilt.
        if (userBookFriendsQuickAdapter == null) {
            userBookFriendsQuickAdapter = new UserBookFriendsQuickAdapter(R.layout.user_book_friends_item, null, mAction);
        }
        betterRecyclerViewFragmentList.setAdapter(userBookFriendsQuickAdapter);

        smartRefreshLayoutFragmentList.setEnableRefresh(true);
        smartRefreshLayoutFragmentList.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(final RefreshLayout refreshlayout) {
                isRefresh = true;
                mPage = 1;
                getData(false);
            }
        }).setOnLoadMoreListener(new OnLoadMoreListener() {
            @SuppressLint("RestrictedApi")
            @Override
            public void onLoadMore(@NonNull final RefreshLayout refreshLayout) {
                // Fetches the next page only while fewer rows are loaded than the total. With
                // mTotal 25 and 20 rows, page 2 is requested; at 25 rows, or before the first
                // reply has set mList, the footer closes and is marked as having no more data.
                if (mList != null && mList.size() < mTotal) {
                    mPage = mPage + 1;
                    getData(false);
                } else {
                    smartRefreshLayoutFragmentList.finishLoadMore().getRefreshFooter().setNoMoreData(true);
                }
            }
        });
        emptyContentLayoutFragmentList.setRetryListener(this);
    }

    @Override
    protected void initData() {
        // First load; mPage is still at its initial value of 1, and isRefresh makes setData
        // replace the list rather than append.
        isRefresh = true;
        getData(false);
    }

    /**
     * isShow is passed straight to the client, and every call in this class passes false.
     */
    private void getData(boolean isShow) {
        if (mAction == 1) { //关注列表
            UserHttpClient.getInstance().getFollowList(getContext(), getComp(), this, isShow, mPage);
        } else { //粉丝列表
            UserHttpClient.getInstance().getFansList(getContext(), getComp(), this, isShow, mPage);
        }
    }

    @Override
    public void onSuccessful(final Object data, final int method, final Map params) {
        // Closes whichever refresh header or load-more footer is showing, for list replies and
        // follow-change replies alike.
        if (smartRefreshLayoutFragmentList != null) smartRefreshLayoutFragmentList.closeHeaderOrFooter();
        switch (method) {
            case Environment.HTTP_RUSER_FOLLOWLIST:
            case Environment.HTTP_RUSER_FANSLIST:
                setData((UserFollowListBean) data);
                break;
            // The REFRESH_CHANGEFOLLOW post also reaches loginEventBus here, which reloads page 1,
            // while setChangeFollow updates the rows right away.
            case Environment.HTTP_RBOOKNEST_CHANGEFOLLOW:
                EventBus.getDefault().post(RefreshEvent.REFRESH_CHANGEFOLLOW);
                setChangeFollow((String) data, params);
                break;
        }
    }

    /**
     * 设置关注取关的情况
     */
    private void setChangeFollow(final String isFollow, final Map params) {
        // In followers mode, also tells REFRESH_FOLLOWLIST subscribers to reload; this fragment is
        // one of them, so it reloads too.
        if (mAction == 0) {
            EventBus.getDefault().post(RefreshEvent.REFRESH_FOLLOWLIST);
        }
        if (params != null) { //单个item变更
            // The request parameters must carry an Integer under "user_id"; a missing value fails
            // on unboxing.
            int mUserId = (Integer) params.get("user_id");
            // The reply must be a numeric string; every loaded row whose id matches gets that
            // value as its follow state, and an empty reply leaves the rows unchanged.
            if (!TextUtils.isEmpty(isFollow)) {
                for (UserFollowListBean.RowsBean rowsBean : mList) {
                    if (rowsBean.getId() == mUserId) {
                        rowsBean.setIs(Integer.parseInt(isFollow));
                    }
                }
                userBookFriendsQuickAdapter.setNewData(mList);
                userBookFriendsQuickAdapter.notifyDataSetChanged();
            }
        } else { //列表变更
            // With no parameters, there is no single row to update, so the whole list is reloaded
            // from page 1.
            isRefresh = true;
            mPage = 1;
            getData(false);
        }
    }

    @Override
    public void onFail(final String info, final int method, final Map params) {
        if (smartRefreshLayoutFragmentList != null) smartRefreshLayoutFragmentList.closeHeaderOrFooter();
        // A failed load-more page is asked for again on the next pull-up.
        if ((method == Environment.HTTP_RUSER_FOLLOWLIST || method == Environment.HTTP_RUSER_FANSLIST) && !isRefresh && mPage > 1) {
            // Example: if page 3 fails, mPage drops back to 2, so the next pull-up asks for page 3
            // again.
            mPage = mPage - 1;
        }
        // Any failure, including a failed follow change, puts the server message and error state
        // on the empty-content view.
        if (emptyContentLayoutFragmentList != null) {
            emptyContentLayoutFragmentList.setNoDataTip(info);
            emptyContentLayoutFragmentList.setEmptyStatus(3);
        }
    }

    /**
     * The dialog is built once and reused, but its listener is replaced on every call so that
     * confirming acts on the userId of this tap.
     */
    private void showDialog(final int userId) {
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
                // Sends the same request the attention button sends for a row not yet followed;
                // the reply arrives in onSuccessful as HTTP_RBOOKNEST_CHANGEFOLLOW.
                BookNestHttpClient.getInstance().setFollowChange(getContext(), getComp(), UserBookFriendsFragment.this, userId + "", 1, false);
                mUserUnfollowDialog.dismiss();
            }

            @Override
            public void close() {
                mUserUnfollowDialog.dismiss();
            }
        });
        mUserUnfollowDialog.show();
    }

    private void setData(UserFollowListBean userFollowListBean) {
        // The reported total drives both the empty state below and the load-more check.
        mTotal = userFollowListBean.getTotal();
        if (mTotal == 0) {
            emptyContentLayoutFragmentList.setEmptyStatus(3);
        } else {
            emptyContentLayoutFragmentList.hide();
        }
        // A reload takes the response rows as the new list; a load-more appends to the mList kept
        // from an earlier reply.
        if (isRefresh) {
            mList = userFollowListBean.getRows();
        } else {
            mList.addAll(userFollowListBean.getRows());
        }
        // Cleared so the next reply appends unless a reload sets the flag again first.
        isRefresh = false;
        userBookFriendsQuickAdapter.setNewData(mList);
        userBookFriendsQuickAdapter.notifyDataSetChanged();
        // The click targets and listener are set again on every reply; the listener reads mList
        // when tapped, so positions map to the rows loaded at that moment.
        userBookFriendsQuickAdapter.addChildClickViewIds(R.id.constraintLayout_bookFriends, R.id.attention);
        userBookFriendsQuickAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull final BaseQuickAdapter adapter, @NonNull final View view, final int position) {
                switch (view.getId()) {
                    case R.id.constraintLayout_bookFriends:
                        Intent intent = new Intent(getContext(), UserSocialUpdatesActivity.class);
                        // The tapped row's id is passed to the updates screen under "userId".
                        intent.putExtra("userId", mList.get(position).getId());
                        startActivity(intent);
                        break;
                    case R.id.attention:
                        if (mList.get(position).getIs() == 0) {
                            //未关注时直接发起关注
                            BookNestHttpClient.getInstance().setFollowChange(getContext(), getComp(), UserBookFriendsFragment.this, mList.get(position).getId() + "", 1, false);
                        } else {
                            //点击后弹出窗
                            showDialog(mList.get(position).getId());
                        }
                        break;
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (fragment != null) {
            fragment = null;
        }
        // Unregistered in onDestroy rather than when the view goes, matching the guarded register
        // in onCreateView.
        EventBus.getDefault().unregister(this);
    }


    /**
     * Runs on the main thread. Both events cause the same page-1 reload, and only once initView
     * has built the adapter.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loginEventBus(RefreshEvent refreshEvent) {
        if (refreshEvent == RefreshEvent.REFRESH_FOLLOWLIST) {
            if (userBookFriendsQuickAdapter != null) { //刷新关注列表
                isRefresh = true;
                mPage = 1;
                getData(false);
            }
        } else if (refreshEvent == RefreshEvent.REFRESH_CHANGEFOLLOW) {
            if (userBookFriendsQuickAdapter != null) { //刷新关注列表
                isRefresh = true;
                mPage = 1;
                getData(false);
            }
        }
    }

    @Override
    public void onRetry() {
        // Retry from the empty-content view reloads from page 1 as a refresh.
        isRefresh = true;
        mPage = 1;
        getData(false);
    }


}
