/*
 * Shows one paged list of wallet records. The "action" argument picks recharge (0), consumption
 * (1) or, for any other value, reward records, both for the request and for the tip text above the
 * list. initView reads the action, creates UserWalletRecordQuickAdapter and installs a single
 * listener for refresh and load-more, and initData sets the tip and requests the first page.
 * Replies arrive in onSuccessful, which replaces or appends rows depending on isRefresh, or in
 * onFail, which steps back a failed page. mPage, mPages and isRefresh are shared by the listener
 * and both callbacks.
 */
package com.cyvanex.tellefen.ui.user.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.tellefen.common.network.Environment;
import com.tellefen.common.network.user.UserHttpClient;
import com.tellefen.common.utils.JsonUtils;
import com.tellefen.model.home.MainListDataBean;
import com.tellefen.model.user.UserWalletRecordBean;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.cyvanex.tellefen.R;
import com.cyvanex.tellefen.adapter.user.UserWalletRecordQuickAdapter;
import com.cyvanex.tellefen.commonlib.base.BaseFragment;

import java.util.Map;

public class UserWalletRecordFragment extends BaseFragment {

    /**
     * Static reference to the instance most recently built by newInstance; onDestroy clears it.
     */
    private static UserWalletRecordFragment fragment;

    @BindView(R.id.textView_showTips)
    public TextView textViewShowTips;
    @BindView(2131297753)
    public RecyclerView recyclerViewBaseList;
    @BindView(R.id.smartRefreshLayout_recordsConsumption)
    public SmartRefreshLayout smartRefreshLayoutBaseList;

    private UserWalletRecordQuickAdapter userWalletRecordQuickAdapter;
    private int mAction;
    /**
     * Not initialised, so the first request from initData passes 0. After each applied reply it
     * holds the server's current page.
     */
    private int mPage;
    private int mTotal;
    private int mPages;
    /**
     * Set by pull-to-refresh so that the next applied reply replaces the rows instead of appending
     * them. It is cleared once a reply is applied or fails.
     */
    private boolean isRefresh;


    public static UserWalletRecordFragment newInstance(int action) {

        fragment = new UserWalletRecordFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("action", action);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * 获取各种记录列表
     * @param   isShow   是否显示加载提示框
     */
    private void setData(boolean isShow) {
        // Action 0 and 1 select the recharge and consumption lists, and every other value,
        // negative ones included, falls through to reward records. No page size is passed here.
        if (mAction == 0) {
            UserHttpClient.getInstance().getRechargeRecordList(mContext, listCompositeDisposable, this, isShow, mPage);
        } else if (mAction == 1) {
            UserHttpClient.getInstance().getConsumeRecordList(mContext, listCompositeDisposable, this, isShow, mPage);
        } else {
            UserHttpClient.getInstance().getRewardRecordList(mContext, listCompositeDisposable, this, isShow, mPage);
        }

    }

    /**
     * 设置顶部tips提示
     */
    private void setShowTipsData() {
        if (mAction == 0) {
            textViewShowTips.setText(R.string.show_recharge_record_last_six_months);
        } else if (mAction == 1) {
            textViewShowTips.setText(R.string.show_consumption_records_last_six_months);
        } else {
            textViewShowTips.setText(R.string.show_reward_records_last_six_months);
        }
    }

    /**
     * 设置钱包中各种余额记录的数据
     *
     * @param mainListDataBean 钱包中各种余额记录数据
     */
    private void setWalletRecordData(MainListDataBean<UserWalletRecordBean> mainListDataBean) {
        mTotal = mainListDataBean.total;
        mPage = mainListDataBean.current;
        mPages = mainListDataBean.pages;

        // Example: a refresh sets isRefresh, so page 1 replaces all rows, and a following
        // load-more arrives with isRefresh false and is appended. The very first load also
        // appends, into the adapter's empty data.
        if (isRefresh) {
            userWalletRecordQuickAdapter.setList(mainListDataBean.rows);
        } else {
            userWalletRecordQuickAdapter.addData(mainListDataBean.rows);
        }
        isRefresh = false;
    }


    @Override
    public int getLayoutId() {
        return R.layout.dynamic_wallet_record_fragment_list;
    }

    @Override
    public void initData() {
        if (getArguments() != null) {
            mAction = getArguments().getInt("action", 0);
        }
        //设置显示数据
        setShowTipsData();
        setData(false);
    }

    @Override
    public void initView() {
        recyclerViewBaseList.setLayoutManager(new LinearLayoutManager(getContext()));

        // The adapter constructor needs the action, so it is read here as well as in initData.
        if (getArguments() != null) {
            mAction = getArguments().getInt("action", 0);
        }

        if (userWalletRecordQuickAdapter == null) {
            userWalletRecordQuickAdapter = new UserWalletRecordQuickAdapter(R.layout.user_wallet_record_item, null, mAction);
        }
        recyclerViewBaseList.setAdapter(userWalletRecordQuickAdapter);
        smartRefreshLayoutBaseList.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @SuppressLint("RestrictedApi")
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // mPages stays 0 until the first reply is applied, so an early load-more only
                // marks no more data.
                if (mPage < mPages) {
                    mPage++;
                    setData(false);
                } else {
                    smartRefreshLayoutBaseList.finishLoadMore().getRefreshFooter().setNoMoreData(true);
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                mPage = 1;
                isRefresh = true;
                setData(false);
            }
        });

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (fragment != null) {
            fragment = null;
        }
    }


    @Override
    public void onSuccessful(Object response, int requestCode, Map parm) {
        // The bound views are nulled when the bindings are cleared, so a late reply must check
        // first.
        if (smartRefreshLayoutBaseList != null) {
            smartRefreshLayoutBaseList.closeHeaderOrFooter();
        }
        // Only replies tagged USER_WALLET_RECORD with a non-empty JSON form are applied. Any other
        // reply leaves isRefresh as it was.
        if (!TextUtils.isEmpty(JsonUtils.INSTANCE.bean2Json(response))) {
            if (requestCode == Environment.USER_WALLET_RECORD) {
                MainListDataBean<UserWalletRecordBean> mainListDataBean = (MainListDataBean<UserWalletRecordBean>) response;
                if (mainListDataBean != null) {
                    setWalletRecordData(mainListDataBean);
                }
            }
        }
    }


    @Override
    public void onFail(String errorHint, int httpcode, Map parm) {
        if (smartRefreshLayoutBaseList != null) {
            smartRefreshLayoutBaseList.closeHeaderOrFooter();
        }
        // A failed load-more goes back to the last loaded page so a retry asks for the same page.
        if (!isRefresh && mPage > 1) {
            mPage--;
        }
        // Cleared in every case, so after a failed refresh the next successful reply appends
        // rather than replaces.
        isRefresh = false;
    }
}
