/*
 * Lists the user's account balance details for a year chosen from a picker, ten rows per page,
 * with pull-to-refresh, load-more and a retry view. The year label decides the request date,
 * because setData turns its text into a date string on every call. The first load, a year change,
 * a refresh and a retry each reset mPage to 1 before calling setData, while load-more advances it.
 * Results come back through onSuccessful or onFail. setAdapterData then copies the server's paging
 * numbers into the fields and either replaces or appends the adapter rows.
 */
package com.cyvanex.tellefen.ui.user.activity.illustration;

import android.annotation.SuppressLint;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.cyvanex.tellefen.R;
import com.cyvanex.tellefen.adapter.user.UserAccountBalanceQuickAdapter;
import com.cyvanex.tellefen.commonlib.base.BaseActivity;
import com.cyvanex.tellefen.commonlib.network.Environment;
import com.cyvanex.tellefen.commonlib.network.user.UserHttpClient;
import com.cyvanex.tellefen.commonlib.utils.JsonUtils;
import com.cyvanex.tellefen.commonlib.view.CustomEmptyView;
import com.cyvanex.widget.refresh.MySmartRefreshLayout;
import com.cyvanex.tellefen.view.PickerUtil;
import com.cyvanex.model.main.MainListDataBean;
import com.tellefen.model.user.UserRewardDetailsBean;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

public class UserAccountBalanceDetailsActivity extends BaseActivity implements CustomEmptyView.OnRetryListener {

    @BindView(R.id.recyclerView_balance_details)
    public RecyclerView recyclerViewBalanceDetails;
    @BindView(R.id.textView_currentYear)
    public TextView textViewCurrentYear;
    @BindView(R.id.smartRefreshLayout_base_list)
    public MySmartRefreshLayout smartRefreshLayoutBaseList;
    @BindView(R.id.customEmptyView)
    public CustomEmptyView customEmptyView;

    /**
     * Current page as last reported by the server; load-more requests the next page while this
     * stays below mPages, the total page count.
     */
    public int mPage;
    /**
     * Total row count from the server; zero switches the empty view to its no-data tip.
     */
    public int mTotal;
    public int mPages;
    public List<UserRewardDetailsBean> mList = new ArrayList<>();
    public UserAccountBalanceQuickAdapter userAccountBalanceQuickAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.user_account_balance_details_activity;
    }

    @Override
    public void initData() {
        mPage = 1;
        setData(false);
    }

    @Override
    public void initView() {
        setTitleContent(R.drawable.main_black_back_icon, "账户余额明细", "");
        recyclerViewBalanceDetails.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is created only once; its third argument is 0 here, while the reward income
        // screen passes 1 to the same adapter class.
        if (userAccountBalanceQuickAdapter == null) {
            userAccountBalanceQuickAdapter = new UserAccountBalanceQuickAdapter(R.layout.user_balance_details_item, null, 0);
        }
        recyclerViewBalanceDetails.setAdapter(userAccountBalanceQuickAdapter);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年");
        Date curDate = new Date(System.currentTimeMillis());//获取当前时间
        // The label is filled before the watcher is attached, so this initial text does not
        // trigger a request.
        textViewCurrentYear.setText("" + sdf.format(curDate));
        textViewCurrentYear.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Reloads from page 1 once the picker has written the chosen year to the label.
                if (!TextUtils.isEmpty(s.toString())) {
                    mPage = 1;
                    setData(false);
                }
            }
        });

        smartRefreshLayoutBaseList.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                mPage = 1;
                setData(false);
            }
        });
        smartRefreshLayoutBaseList.setOnLoadMoreListener(new OnLoadMoreListener() {
            @SuppressLint("RestrictedApi")
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Once the last page is reached, the footer is closed and marked as having no more
                // data instead of a request being sent.
                if (mPage < mPages) {
                    ++mPage;
                    setData(false);
                } else {
                    smartRefreshLayoutBaseList.finishLoadMore().getRefreshFooter().setNoMoreData(true);
                }
            }
        });
        customEmptyView.setRetryListener(this);
    }


    private void setData(boolean isShowProgressView) {
        // The label holds a year followed by 年, so replacing that character yields the year plus
        // "-10-01" as the date sent; this depends on initView having filled the label first.
        String date = textViewCurrentYear.getText().toString().replace("年", "-10-01");
        // Page size is fixed at 10; results are handled under the type USER_BALANCE_DETAILS.
        UserHttpClient.getInstance().getBanlanceDetailsList(this, listCompositeDisposable, this, isShowProgressView, mPage, 10, date);
    }

    @Override
    public void onSuccessful(Object obj, int type, Map headers) {
        // The header or footer is closed before any check, so the spinner stops even when the
        // result is dropped below.
        if (smartRefreshLayoutBaseList != null) {
            smartRefreshLayoutBaseList.closeHeaderOrFooter();
        }
        // An object that serialises to an empty JSON string is ignored without touching the list.
        if (TextUtils.isEmpty(JsonUtils.bean2Json(obj))) {
            return;
        }
        switch (type) {
            case Environment.USER_BALANCE_DETAILS:
                MainListDataBean<UserRewardDetailsBean> userRewardDetailsBeanListPaging = (MainListDataBean<UserRewardDetailsBean>) obj;
                if (userRewardDetailsBeanListPaging != null) {
                    setAdapterData(userRewardDetailsBeanListPaging);
                }
                break;
        }
    }

    @Override
    public void onFail(String msg, int type, Map headers) {
        if (smartRefreshLayoutBaseList != null) {
            smartRefreshLayoutBaseList.closeHeaderOrFooter();
        }
        switch (type) {
            case Environment.USER_BALANCE_DETAILS:
                // A failed load clears every row, not just the page that failed, and shows the
                // message in the failure view.
                userAccountBalanceQuickAdapter.setList(null);
                customEmptyView.setFailView(msg);
                break;
        }
    }


    private void setAdapterData(MainListDataBean<UserRewardDetailsBean> userRewardDetailsBeanListPaging) {
        mTotal = userRewardDetailsBeanListPaging.total;
        // The page number is taken from the response rather than from the request, so mPage
        // follows what the server says it returned.
        mPage = userRewardDetailsBeanListPaging.current;
        mPages = userRewardDetailsBeanListPaging.pages;
        if (mTotal == 0) {
            customEmptyView.setNoDataTip("这里空荡荡呢～", R.drawable.user_account_details_empty_icon);
        } else {
            customEmptyView.hide();
        }
        // Page 1 replaces the list with the response rows; later pages are appended to both mList
        // and the adapter.
        if (mPage == 1) {
            mList = userRewardDetailsBeanListPaging.rows;
            userAccountBalanceQuickAdapter.setList(mList);
        } else {
            mList.addAll(userRewardDetailsBeanListPaging.rows);
            userAccountBalanceQuickAdapter.addData(userRewardDetailsBeanListPaging.rows);
        }
    }

    @OnClick(R.id.constraintLayout_yearText)
    public void onViewClicked() {
        // The reload runs from the year label's text watcher when the picker sets a new year.
        PickerUtil.MyDatePicker(this, textViewCurrentYear);
    }

    /**
     * 点拔视图重试请求数据
     */
    @Override
    public void onRetry() {
        mPage = 1;
        // Unlike the other reload paths, a retry asks for the progress view to be shown.
        setData(true);
    }
}
