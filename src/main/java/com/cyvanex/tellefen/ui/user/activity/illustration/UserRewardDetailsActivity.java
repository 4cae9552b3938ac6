/*
 * Lists reward income for a year chosen from a picker. It reuses the balance details layout with
 * its tip text hidden and load-more turned off, so it fetches single pages of twelve rows. As on
 * the balance screen, the year label supplies the request date each time setData runs. A year
 * change, pull-to-refresh and retry set isRefresh before requesting, and setAdapterData uses that
 * flag, or an unset list, to replace the rows instead of appending them. An empty result shows a
 * dedicated empty text and disables pull-to-refresh.
 */
package com.cyvanex.tellefen.ui.user.activity.illustration;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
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
import java.util.Date;
import java.util.List;
import java.util.Map;

public class UserRewardDetailsActivity extends BaseActivity implements CustomEmptyView.OnRetryListener{

    @BindView(R.id.recyclerView_balance_details)
    public RecyclerView recyclerViewRewardDetails;
    @BindView(R.id.textView_currentYear)
    public TextView textViewCurrentYear;
    @BindView(R.id.smartRefreshLayout_base_list)
    public MySmartRefreshLayout smartRefreshLayoutBaseList;
    @BindView(R.id.customEmptyView)
    public CustomEmptyView customEmptyView;
    @BindView(R.id.textView_balance_tips)
    public TextView textViewBalanceTips;
    @BindView(R.id.textView_reward_income_empty)
    public TextView textViewRewardIncomeEmpty;

    public int mPage;
    public int mTotal;
    /**
     * Set by each reload path and cleared after every successful result; it tells setAdapterData
     * to replace rather than append.
     */
    public boolean isRefresh;
    /**
     * The date string of the most recent request, derived from the year label.
     */
    public String mDate;
    /**
     * Stays null until the first result, which always takes the replace branch.
     */
    public List<UserRewardDetailsBean> mList;
    public UserAccountBalanceQuickAdapter userAccountBalanceQuickAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.user_account_balance_details_activity;
    }

    @Override
    public void initData() {
        setData(false);
    }

    @Override
    public void initView() {
        setTitleContent(R.drawable.main_black_back_icon, "打赏收入", "");
        textViewBalanceTips.setVisibility(View.GONE);
        recyclerViewRewardDetails.setLayoutManager(new LinearLayoutManager(this));
        if (userAccountBalanceQuickAdapter == null) {
            // The third argument is 1 here, where the balance details screen passes 0 to the same
            // adapter.
            userAccountBalanceQuickAdapter = new UserAccountBalanceQuickAdapter(R.layout.user_balance_details_item, null, 1);
        }
        recyclerViewRewardDetails.setAdapter(userAccountBalanceQuickAdapter);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年");
        Date curDate = new Date(System.currentTimeMillis());//获取当前时间
        // Set before the watcher is attached, so it does not start a request.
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
                // Reloads from page 1 once the picker has written the chosen year to the label,
                // replacing the current rows.
                if (!TextUtils.isEmpty(s.toString())) {
                    mPage = 1;
                    isRefresh = true;
                    setData(false);
                }
            }
        });

        smartRefreshLayoutBaseList.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                mPage = 1;
                isRefresh = true;
                setData(false);
            }
        });
        // With load-more off, no code here increments mPage.
        smartRefreshLayoutBaseList.setEnableLoadMore(false);
        customEmptyView.setRetryListener(this);
    }


    private void setData(boolean isShowProgressView) {
        // Replacing 年 in the label turns a year into that year plus "-10-01"; the result is kept
        // in mDate.
        mDate = textViewCurrentYear.getText().toString().replace("年", "-10-01");
        // Requests twelve rows per page; results are handled under the type USER_REWARD_INCOME.
        UserHttpClient.getInstance().getRewardIncomeList(this, listCompositeDisposable, this, isShowProgressView, mPage, 12, mDate);
    }

    @Override
    public void onSuccessful(Object obj, int type, Map headers) {
        if (smartRefreshLayoutBaseList != null) {
            smartRefreshLayoutBaseList.closeHeaderOrFooter();
        }
        // A result that serialises to an empty JSON string is dropped after the header or footer
        // has been closed.
        if (TextUtils.isEmpty(JsonUtils.bean2Json(obj))) {
            return;
        }
        switch (type) {
            case Environment.USER_REWARD_INCOME:
                MainListDataBean<UserRewardDetailsBean> userRewardDetailsBeanListPaging = (MainListDataBean<UserRewardDetailsBean>) obj;
                if (userRewardDetailsBeanListPaging != null) {
                    setAdapterData(userRewardDetailsBeanListPaging);
                }
                break;
        }
    }

    @Override
    public void onFail(String msg, int type, Map headers) {
        switch (type) {
            // Only a failure reported with type 5027 clears the rows and shows the failure view;
            // other types just close the header or footer.
            case 5027:
                userAccountBalanceQuickAdapter.setList(null);
                customEmptyView.setFailView(msg);
                break;
        }
        if (smartRefreshLayoutBaseList != null) {
            smartRefreshLayoutBaseList.closeHeaderOrFooter();
        }
    }


    private void setAdapterData(MainListDataBean<UserRewardDetailsBean> pageBean) {
        // The empty view is hidden on every result; emptiness is shown by
        // textViewRewardIncomeEmpty instead.
        customEmptyView.hide();
        if (mList == null || isRefresh) {
            mList = pageBean.rows;
            userAccountBalanceQuickAdapter.setList(mList);
        } else {
            mList.addAll(pageBean.rows);
            userAccountBalanceQuickAdapter.addData(pageBean.rows);
        }
        isRefresh = false;
        // With no rows, refresh is disabled, which leaves a year change as a way to reload.
        if (mList != null && mList.size() > 0) {
            textViewRewardIncomeEmpty.setVisibility(View.GONE);
            smartRefreshLayoutBaseList.setEnableRefresh(true);

        } else {
            textViewRewardIncomeEmpty.setVisibility(View.VISIBLE);
            smartRefreshLayoutBaseList.setEnableRefresh(false);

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
        // A retry replaces the rows and, unlike the other reload paths, shows the progress view.
        isRefresh = true;
        setData(true);
    }
}
