/*
 * Shows the current user's received likes as a paged list with pull-to-refresh and load-more, and
 * lets the user open a liker's updates or change whether they follow that liker. initView sets up
 * the list, refresh and retry listeners, and initData sends the first request. Every request path
 * sets isRefresh and mPage before calling getData. Results come back through onSuccessful or
 * onFail, told apart by action code. setData replaces or extends mList depending on isRefresh, and
 * follow-change responses update matching rows of mList in place or trigger a reload from page 1.
 */
package com.cyvanex.tellefen.ui.user.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.cyvanex.tellefen.R;
import com.cyvanex.tellefen.adapter.user.UserMyProfileQuickAdapter;
import com.cyvanex.tellefen.ui.bookshelf.view.EmptyContentLayout;
import com.cyvanex.tellefen.ui.user.dialog.UserUnfollowDialog;
import com.cyvanex.ksgb.fastread.businesslayerlib.base.BaseActivity;
import com.cyvanex.ksgb.fastread.businesslayerlib.network.booknest.BookNestHttpClient;
import com.cyvanex.ksgb.fastread.businesslayerlib.network.user.UserHttpClient;
import com.cyvanex.ksgb.fastread.model.global.Environment;
import com.cyvanex.ksgb.fastread.model.user.UserMyProfileBean;

import java.util.List;
import java.util.Map;

/**
 * 描述 我的赞
 */
public class UserMyProfileActivity extends BaseActivity implements EmptyContentLayout.OnRetryListener {

    @BindView(R.id.betterRecyclerView_myProflieList)
    RecyclerView betterRecyclerViewMyProflieList;
    @BindView(R.id.emptyContentLayout_fragmentList)
    EmptyContentLayout emptyContentLayoutFragmentList;
    @BindView(R.id.smartRefreshLayout_baseList)
    SmartRefreshLayout smartRefreshLayoutBaseList;

    private UserMyProfileQuickAdapter myProfileAdapter;
    private int mPage = 1;
    private int mTotal;
    private int mPages;
    private List<UserMyProfileBean.RowsBean> mList;
    private boolean isRefresh;
    private UserUnfollowDialog mUserUnfollowDialog;

    @Override
    protected void initView() {
        setTitleImg(R.mipmap.back, "我的赞",0);
        // The deleteUsermessage request is sent each time initView runs, before any list page is
        // requested; its response is not handled by either branch of onSuccessful.
        UserHttpClient.getInstance().deleteUsermessage(mContext, getComp(), this, 3);
        betterRecyclerViewMyProflieList.setLayoutManager(new LinearLayoutManager(this));
        // The adapter starts with no data, and rows only arrive later through setData.
        if (myProfileAdapter == null) {
            myProfileAdapter = new UserMyProfileQuickAdapter(R.layout.user_my_profile_item, null, 0);
        }
        betterRecyclerViewMyProflieList.setAdapter(myProfileAdapter);
        smartRefreshLayoutBaseList.setEnableRefresh(true);
        // A pull-down refresh goes back to page 1 and sets isRefresh, so setData replaces mList
        // instead of appending to it.
        smartRefreshLayoutBaseList.setOnRefreshListener(refreshLayout -> {
            isRefresh = true;
            mPage = 1;
            getData(false);
        }).setOnLoadMoreListener(refreshLayout -> {

            // mPages comes from the last response. For example, with mPage 2 and mPages 3, page 3
            // is requested. With mPage 3, no request is sent and the footer shows no more data.
            // Before any response mPages is 0, so a pull-up only shows the no-more-data footer.
            if (mPage < mPages) {
                mPage = mPage + 1;
                getData(false);
            } else {
                smartRefreshLayoutBaseList.finishLoadMore();
                RefreshFooter refreshFooter = smartRefreshLayoutBaseList.getRefreshFooter();
                refreshFooter.setNoMoreData(true);
            }

        });
        emptyContentLayoutFragmentList.setRetryListener(this);
    }

    @Override
    protected void initData() {
        isRefresh = true;
        getData(false);
    }

    /**
     * Always requests the page held in mPage; every caller here passes false, so no loading
     * indicator is asked for.
     */
    private void getData(boolean isShowLoading) {
        UserHttpClient.getInstance().getLikeList(this, getComp(), this, isShowLoading, mPage);
    }

    @Override
    public void onSuccessful(Object obj, int action, Map map) {
        // Ends whichever refresh or load-more animation is running, for every action code, before
        // the response is dispatched.
        if (smartRefreshLayoutBaseList != null)
            smartRefreshLayoutBaseList.closeHeaderOrFooter();
        switch (action) {
            case Environment.HTTP_RUSER_GETLIKELIST:
                setData((UserMyProfileBean) obj);
                break;
            case Environment.HTTP_RBOOKNEST_CHANGEFOLLOW:
                setChangeFollow((String) obj, map);
                break;
        }
    }

    /**
     * 改变关注状态
     */
    private void setChangeFollow(String obj, Map map) {
        // A non-null map carries the user_id whose follow state changed, and obj is parsed as that
        // row's new follow value. Every row with that id is updated, then the whole list is handed
        // to the adapter again. A null map instead reloads the list from page 1.
        if (map != null) {
            int id = (int) map.get("user_id");
            if (!TextUtils.isEmpty(obj)) {
                for (UserMyProfileBean.RowsBean data : mList) {
                    if (data.getId() == id) {
                        data.setIs(Integer.parseInt(obj));
                    }
                }
            }
            myProfileAdapter.setNewData(mList);
            myProfileAdapter.notifyDataSetChanged();
        } else {
            isRefresh = true;
            mPage = 1;
            getData(false);
        }

    }

    @Override
    public void onFail(String msg, int action, Map map) {
        if (smartRefreshLayoutBaseList != null)
            smartRefreshLayoutBaseList.closeHeaderOrFooter();
        // A failed load-more page is asked for again on the next pull-up.
        if (action == Environment.HTTP_RUSER_GETLIKELIST && !isRefresh && mPage > 1) {
            mPage = mPage - 1;
        }
        // The failure message is shown in the empty layout for every failed action, not only list
        // loads.
        emptyContentLayoutFragmentList.setNoDataTip(msg);
        emptyContentLayoutFragmentList.setEmptyStatus(3);
    }

    /**
     * mPage is taken from the response's current page, so later load-more requests continue from
     * the page the server reports. A total of 0 shows the no-likes tip; any other total hides the
     * empty layout. isRefresh is cleared after each response, so only the first response after a
     * refresh, retry or initData replaces mList, and every later page is appended.
     */
    private void setData(UserMyProfileBean myProfileBean) {
        mTotal = myProfileBean.getTotal();
        mPages = myProfileBean.getPages();
        mPage = myProfileBean.getCurrent();
        if (mTotal == 0) {
            emptyContentLayoutFragmentList.setNoDataTip("您还没有获得点赞哦");
            emptyContentLayoutFragmentList.setEmptyStatus(3);
        } else {
            emptyContentLayoutFragmentList.hide();
        }
        if (isRefresh) {
            mList = myProfileBean.getRows();
        } else {
            mList.addAll(myProfileBean.getRows());
        }
        isRefresh = false;
        myProfileAdapter.setNewData(mList);
        myProfileAdapter.notifyDataSetChanged();

        // The child click ids and the listener are registered again on every response, and the new
        // listener replaces the previous one.
        myProfileAdapter.addChildClickViewIds(R.id.constraintLayout_bookFriends);
        myProfileAdapter.addChildClickViewIds(R.id.attention);
        myProfileAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {

                switch (view.getId()) {
                    case R.id.constraintLayout_bookFriends:
                        // Rows whose id is 0 do not open the updates screen.
                        if (mList.get(position).getId() != 0) {
                            Intent intent = new Intent(UserMyProfileActivity.this, UserSocialUpdatesActivity.class);
                            intent.putExtra("userId", mList.get(position).getId());
                            startActivity(intent);
                        }
                        break;

                    case R.id.attention:
                        // Both branches end in the same setFollowChange request with flag 1. A
                        // followed row only sends it after the user confirms in the dialog, and
                        // the response is applied by setChangeFollow.
                        if (mList.get(position).getIs() == 0) {

                            //没有关注
                            BookNestHttpClient.getInstance().setFollowChange(UserMyProfileActivity.this, getComp(), UserMyProfileActivity.this, mList.get(position).getId()+"", 1, false);
                        } else {
                            //已经关注
                            showMyDialog(mList.get(position).getId());
                        }
                        break;
                }
            }
        });
    }

    /**
     * The dialog is created once and reused. Its listener is replaced on each call so that right()
     * sends the request for the userid passed this time, while left() and close() only dismiss it.
     */
    private void showMyDialog(int userid){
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
                //请求接口
                BookNestHttpClient.getInstance().setFollowChange(UserMyProfileActivity.this, getComp(), UserMyProfileActivity.this, userid+"", 1, false);
                mUserUnfollowDialog.dismiss();
            }

            @Override
            public void close() {
                mUserUnfollowDialog.dismiss();
            }
        });
        mUserUnfollowDialog.show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void onRetry() {
        isRefresh = true;
        mPage = 1;
        getData(false);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.user_my_profile_activity;
    }

}
