/*
 * Lists one user's follows when the action is 0 or fans when it is 1, ten rows per request through
 * UserHttpClient, with pull-to-refresh, load-more, retry, a local keyword filter and a follow
 * button on each row. Replies come back through onSuccessful and onFail keyed by request code, and
 * the follow and fan totals go to the host, which must implement HomeContract.FollowFansNumView. A
 * follow tap while logged out starts login with tag 1000005, and the login event then replays that
 * tap with only the add-follow branch allowed. The fragment is registered on EventBus from
 * onCreateView until onDestroy.
 */
package com.cyvanex.tellefen.ui.user.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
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

import com.tellefen.common.network.Environment;
import com.tellefen.common.network.user.UserHttpClient;
import com.tellefen.common.utils.JsonUtils;
import com.tellefen.common.utils.ToastUtils;
import com.tellefen.common.view.CustomEmptyView;
import com.cyvanex.model.dynamic.DynamicFollowHeadBean;
import com.tellefen.model.home.MainListDataBean;
import com.tellefen.model.user.UserLoginEventBean;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.cyvanex.config.tool.RefreshEvent;
import com.cyvanex.config.tool.UserUtils;
import com.cyvanex.tellefen.R;
import com.cyvanex.tellefen.adapter.user.UserFollowFansQuickAdapter;
import com.cyvanex.tellefen.commonlib.base.BaseFragment;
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

public class UserFollowFansFragment extends BaseFragment implements CustomEmptyView.OnRetryListener {

    /**
     * Static reference to the latest instance made by newInstance; the onDestroy of any instance
     * clears it.
     */
    private static UserFollowFansFragment fragment;
    /**
     * Page to request next, reset to 1 by refresh, retry and events and overwritten with the
     * server's current page on each reply.
     */
    private int mPage = 1;
    private int mTotal;
    private int mPages;
    /**
     * Set in onAttach and cleared in onDetach; followNum, fansNum and isChange are called on it
     * without a null check, so those paths expect the fragment to be attached.
     */
    private HomeContract.FollowFansNumView mView;

    private String mUserId;

    @BindView(com.cyvanex.reading.R.id.customEmptyView)
    public CustomEmptyView customEmptyView;

    public UserFollowFansFragment() {

    }

    /**
     * 0 requests the follow list and 1 the fans list; any other value makes setData send nothing.
     */
    private int mAction;

    public static UserFollowFansFragment newInstance(int action, String userId) {
        fragment = new UserFollowFansFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("action", action);
        bundle.putString("userId", userId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @BindView(R.id.recyclerView_follow_fragment)
    public RecyclerView recyclerViewFollowFragment;
    private UserFollowFansQuickAdapter userFollowOrFansQuickAdapter;
    @BindView(R.id.smartRefreshLayout_base_list)
    public MySmartRefreshLayout smartRefreshLayoutBaseList;
    /**
     * Full loaded list across pages: page 1 adopts the server's rows list, and later pages append
     * to it.
     */
    private List<DynamicFollowHeadBean> mFollowOrFansList;
    /**
     * Reused buffer of search matches, cleared and refilled on each search.
     */
    private ArrayList<DynamicFollowHeadBean> searchAlllist;


    /**
     * Matching is a case-sensitive substring test on the user name, and it marks every bean that
     * has a name. For example, with names "Anna", "Dan" and an empty one and the keyword "an",
     * only "Dan" matches, and the nameless bean keeps its old flags. mFollowOrFansList must be
     * non-null, which setSearchData checks first.
     */
    private void searchData(String searchKeyword) {

        if (searchAlllist == null) {
            searchAlllist = new ArrayList<>();
        } else {
            searchAlllist.clear();
        }

        for (DynamicFollowHeadBean followBean : mFollowOrFansList) {
            if (!TextUtils.isEmpty(followBean.getUserName())) {
                if (followBean.getUserName().contains(searchKeyword)) {
                    followBean.isMatch = true;
                    followBean.key = searchKeyword;
                    searchAlllist.add(followBean);
                } else {
                    followBean.isMatch = false;
                    followBean.key = "";
                }
            }
        }

        // searchAlllist is never null at this point, so only the size decides; no match clears the
        // adapter and shows the tips4 text.
        if (searchAlllist != null && searchAlllist.size() > 0) {
            customEmptyView.hide();
            userFollowOrFansQuickAdapter.setNewData(searchAlllist);
        } else {
            if (userFollowOrFansQuickAdapter != null) {
                userFollowOrFansQuickAdapter.setNewData(null);
            }
            customEmptyView.setNoDataTip(getString(R.string.user_follow_fans_tips4));
        }

    }

    @Override
    public void onSuccessful(Object result, int requestCode, Map parm) {
        // The spinner is closed before the result is checked, so it also stops for replies ignored
        // below.
        if (smartRefreshLayoutBaseList != null) smartRefreshLayoutBaseList.closeHeaderOrFooter();

        // A null result, or one whose bean2Json form is empty, leaves the list untouched.
        if (result == null || TextUtils.isEmpty(JsonUtils.INSTANCE.bean2Json(result))) return;

        // 1001 / 1009: list requests, 1007: follow state change
        switch (requestCode) {
            case Environment.MAIN_USER_FOLLOW:
            case Environment.MAIN_USER_FANS:
                // Unchecked cast: both list request codes must reply with a MainListDataBean of
                // DynamicFollowHeadBean.
                setFollowOrFansData((MainListDataBean<DynamicFollowHeadBean>) result);
                break;
            case Environment.MAIN_CHANGE_FOLLOW_AUTHOR:
                setFollowBtn((String) result, parm);
                break;

        }
    }

    @Override
    public void onFail(String errorHint, int httpcode, Map parm) {
        super.onFail(errorHint, httpcode, parm);
        if (smartRefreshLayoutBaseList != null) smartRefreshLayoutBaseList.closeHeaderOrFooter();
        // httpcode is compared with the same request-code constants that onSuccessful uses for
        // requestCode.
        switch (httpcode) {
            case Environment.MAIN_USER_FOLLOW:
            case Environment.MAIN_USER_FANS:

                if (mView != null) mView.searchViewState(false);

                // Only the adapter is cleared; mFollowOrFansList and mTotal keep their earlier
                // values.
                if (userFollowOrFansQuickAdapter != null) userFollowOrFansQuickAdapter.setList(null);

                customEmptyView.setFailView(errorHint);
                break;
            case Environment.MAIN_CHANGE_FOLLOW_AUTHOR:
                ToastUtils.showShort(errorHint);
                break;
        }
    }

    /**
     * Paging state comes from the server. Page 1 replaces the list; later pages append to both
     * mFollowOrFansList and the adapter. Clicks read the row from the adapter, which may hold only
     * the search matches.
     */
    private void setFollowOrFansData(MainListDataBean<DynamicFollowHeadBean> listData) {
        mTotal = listData.total;
        mPage = listData.current;
        mPages = listData.pages;
        if (mPage == 1) {
            mFollowOrFansList = listData.rows;
            userFollowOrFansQuickAdapter.setList(mFollowOrFansList);
        } else {
            // A page-2 reply of 10 rows grows both lists from 10 to 20; page 1 must already have
            // set mFollowOrFansList.
            mFollowOrFansList.addAll(listData.rows);
            userFollowOrFansQuickAdapter.addData(listData.rows);
        }

        if (mView != null) mView.searchViewState(true);
        // A total of 0 shows tips2 for follows and tips3 for fans, the same choice setSearchData
        // makes.
        if (mTotal == 0) {
            customEmptyView.setNoDataTip(getString(mAction == 0 ? R.string.user_follow_fans_tips2 : R.string.user_follow_fans_tips3));
        } else {
            customEmptyView.hide();
        }

        if (mAction == 0) {
            mView.followNum(mTotal);
        } else {
            mView.fansNum(mTotal);
        }

        // The click ids and listener are set again on every page reply, and each new listener
        // replaces the one before.
        userFollowOrFansQuickAdapter.addChildClickViewIds(R.id.bookStore_soarItemView, R.id.textView_followBtn);

        userFollowOrFansQuickAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            int vId = view.getId();
            if (vId == R.id.bookStore_soarItemView) {
                //查看个人主页
                Intent intent = new Intent(getContext(), UserPersonalHomeActivity.class);
                // The row is read from the adapter, so while a filter is shown the position points
                // into the search matches.
                intent.putExtra("mUserId", "" + ((DynamicFollowHeadBean) adapter.getItem(position)).getUserId());
                startActivity(intent);
            } else if (vId == R.id.textView_followBtn) {
                // With an empty list, followType, mPos and mAuthorId keep the values from an
                // earlier tap.
                if (mFollowOrFansList != null && mFollowOrFansList.size() > 0) {
                    DynamicFollowHeadBean item = (DynamicFollowHeadBean) adapter.getItem(position);
                    followType = "" + item.getIsFollow();
                    // mPos is the bean's index in the full list, found with indexOf, not the
                    // adapter position, so setFollowBtn updates the right bean under a filter.
                    mPos = mFollowOrFansList.indexOf(item);
                    mAuthorId = "" + item.getUserId();
                }
                if (UserUtils.isLogin()) {
                    setFollowLogin(1);
                } else {
                    // Tag 1000005 is the one that the UserLoginEventBean handler below matches.
                    ActivityUtils.startLoginActivity(getContext(), 1000005);
                }
            }
        });
    }

    /**
     * Pending follow target, saved on tap so that the login event can replay it.
     */
    private String followType, mAuthorId;
    private int mPos;

    /**
     * from is 1 for a direct tap and 2 for the login replay; any followType other than "0" cancels
     * only when from is not 2, so a replay never unfollows, and an empty followType does nothing.
     */
    private void setFollowLogin(int from) {
        // followType : 0未关注
        if (!TextUtils.isEmpty(followType)) {
            if (followType.equals("0")) {
                UserHttpClient.getInstance().addFollowAuthor(getContext(), listCompositeDisposable, this, false, mAuthorId, mPos);
            } else if (from != 2) {
                UserHttpClient.getInstance().cancleFollowAuthor(getContext(), listCompositeDisposable, this, false, mAuthorId, mPos);
            }
        }
    }

    /**
     * result is parsed as an int follow state, with empty meaning 0; non-numeric text makes
     * parseInt throw. Only fans lists (mAction 1) post REFRESH_FOLLOW_LIST.
     */
    private void setFollowBtn(String result, Map parm) {
        // The host is told of a change before any check, even when parm is null.
        mView.isChange(true);

        if (mAction == 1) {
            EventBus.getDefault().post(RefreshEvent.REFRESH_FOLLOW_LIST);
        }
        if (parm == null) return;
        if (mFollowOrFansList == null || mFollowOrFansList.size() <= 0) return;
        // This local mPos shadows the field; the value is the position passed with the request,
        // unboxed from parm.
        int mPos = (int) parm.get("position");
        // For example, position 3 with result "1" sets bean 3's follow state to 1.
        mFollowOrFansList.get(mPos).setIsFollow(!TextUtils.isEmpty(result) ? Integer.parseInt(result) : 0);
        userFollowOrFansQuickAdapter.setNewData(mFollowOrFansList);
        userFollowOrFansQuickAdapter.notifyDataSetChanged();
    }


    @Override
    public int getLayoutId() {
        return R.layout.user_follow_fragment;
    }

    @Override
    public void initData() {
        // A missing "action" defaults to 0, and an empty user id shows a toast and sends no
        // request.
        if (getArguments() != null) {
            mAction = getArguments().getInt("action", 0);
            mUserId = getArguments().getString("userId");
        }
        if (!TextUtils.isEmpty(mUserId)) {
            setData(false);
        } else {
            ToastUtils.showShort(R.string.user_follow_fans_tips1);
        }
    }

    @Override
    public void initView() {
        recyclerViewFollowFragment.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter is made once and kept across view recreation, starting with no data.
        if (userFollowOrFansQuickAdapter == null) {
            userFollowOrFansQuickAdapter = new UserFollowFansQuickAdapter(R.layout.user_follow_fans_item, null);
        }
        recyclerViewFollowFragment.setAdapter(userFollowOrFansQuickAdapter);
        smartRefreshLayoutBaseList.setOnRefreshListener(refreshLayout -> {
            mPage = 1;
            setData(false);
        });
        smartRefreshLayoutBaseList.setOnLoadMoreListener(new OnLoadMoreListener() {
            @SuppressLint("RestrictedApi")
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // With mPage 2 and mPages 3 this asks for page 3; once mPage reaches mPages the
                // footer is set to no more data.
                if (mPage < mPages) {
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
        if (context instanceof HomeContract.FollowFansNumView) {
            mView = (HomeContract.FollowFansNumView) context;
        } else {
            // The host must implement FollowFansNumView, or attaching fails at once.
            throw new RuntimeException(context.toString() + " must implement OnFragmentInteractionListener");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The guard avoids double registration when the view is recreated, since unregistering
        // waits for onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this);
        return super.onCreateView(inflater, container, savedInstanceState);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        if (fragment != null) {
            fragment = null;
        }
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        if (mView != null) mView = null;
    }

    @Override
    public void onRetry() {
        // Retry restarts at page 1 and passes true for isShow, unlike refresh and load-more.
        mPage = 1;
        setData(true);
    }

    private void setData(boolean isShow) {
        if (mAction == 0) {
            // Page size is always 10 for both lists.
            UserHttpClient.getInstance().getUserFollowList(getContext(), listCompositeDisposable, this, isShow, mPage, 10, mUserId);
        } else if (mAction == 1) {
            UserHttpClient.getInstance().getUserFansList(getContext(), listCompositeDisposable, this, isShow, mPage, 10, mUserId);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshEventBus(RefreshEvent refreshEvent) {
        // Only the follow list reloads, on the REFRESH_FOLLOW_LIST event that a fans fragment
        // posts after a follow change.
        if (mAction == 0 && refreshEvent == RefreshEvent.REFRESH_FOLLOW_LIST) {
            mPage = 1;
            setData(false);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshEventBus(UserLoginEventBean loginEventBean) {
        // Only tag 1000005, sent by the login started from a follow tap, replays that follow.
        switch (loginEventBean.loginTag) {
            case 1000005:
                setFollowLogin(2);
                break;
        }
    }

    public void setSearchData(String keyword) {
        // Empty keyword with loaded data restores the full list and clears every match mark; no
        // loaded data shows the empty tip; otherwise the filter runs.
        if (TextUtils.isEmpty(keyword) || mTotal == 0 || mFollowOrFansList == null || mFollowOrFansList.size() <= 0) {
            if (userFollowOrFansQuickAdapter != null && mTotal != 0 && mFollowOrFansList != null && mFollowOrFansList.size() > 0) {
                customEmptyView.hide();
                for (DynamicFollowHeadBean followBean : mFollowOrFansList) {
                    followBean.isMatch = false;
                    followBean.key = "";
                }
                userFollowOrFansQuickAdapter.setNewData(mFollowOrFansList);
            } else {
                if (customEmptyView != null) {
                    if (userFollowOrFansQuickAdapter != null)
                        userFollowOrFansQuickAdapter.setNewData(null);
                    customEmptyView.setNoDataTip(getString(mAction == 0 ? R.string.user_follow_fans_tips2 : R.string.user_follow_fans_tips3));
                }
            }
        } else {
            searchData(keyword);
        }
    }
}
