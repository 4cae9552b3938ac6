/*
 * Fetches a list of common questions for an id passed in the launching intent and shows them as
 * rows whose answers open and close when the title is tapped. initView installs a layout manager
 * and an empty adapter, and initData reads the "id" extra and sends the request. The response
 * comes back through onSuccessful, which hands the rows to setListData to fill the adapter and
 * attach the toggle listener. Whether a row is open is kept in each row bean's check flag, which
 * the adapter data and the listener share.
 */
package com.cyvanex.tellefen.ui.user.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.cyvanex.tellefen.R;
import com.cyvanex.tellefen.adapter.user.UserCommonProblemsQuickAdapter;
import com.cyvanex.ksgb.fastread.businesslayerlib.base.BaseActivity;
import com.cyvanex.ksgb.fastread.businesslayerlib.network.user.UserHttpClient;
import com.cyvanex.ksgb.fastread.model.global.Environment;
import com.cyvanex.ksgb.fastread.model.user.UserCommonProblemsBean;

import java.util.List;
import java.util.Map;

/**
 * 功能: 常见问题页面
 */
public class UserCommonProblemsActivity extends BaseActivity {

    @BindView(R.id.recyclerView_commonProblems)
    RecyclerView recyclerViewCommonProblems;

    /**
     * Created empty in initView and filled only when the question list response arrives.
     */
    private UserCommonProblemsQuickAdapter userCommonProblemsQuickAdapter;

    /**
     * Rows from the latest response; the click listener reads and flips their check flag by
     * position, so this must be the same list handed to the adapter.
     */
    private List<UserCommonProblemsBean.ListBean> mList;
    /**
     * Sent with the question request; stays 0 when the intent has no "id" extra.
     */
    private int mId;

    @Override
    protected int getLayoutId() {
        return R.layout.user_common_problems_activity;
    }

    @Override
    protected void initView() {
        setTitleImg(R.mipmap.back, "常见问题", -1);
        recyclerViewCommonProblems.setLayoutManager(new LinearLayoutManager(this));
        if (userCommonProblemsQuickAdapter == null) {
            userCommonProblemsQuickAdapter = new UserCommonProblemsQuickAdapter(R.layout.user_common_problems_item, null);
        }
        recyclerViewCommonProblems.setAdapter(userCommonProblemsQuickAdapter);
    }

    @Override
    protected void initData() {
        if (getIntent() != null) {
            mId = getIntent().getIntExtra("id", 0);
        }
        UserHttpClient.getInstance().getCommonQuestionList(this, getComp(), this, mId);
    }

    @Override
    public void onSuccessful(Object data, int type, Map map) {
        // Responses of any other request type are ignored.
        if (type == Environment.HTTP_RUSER_COMMONQUESTION) {
            setListData((UserCommonProblemsBean) data);
        }
    }

    private void setListData(UserCommonProblemsBean data) {
        mList = data.getRows();
        // Registers the title as a child click target; without this, taps on the title never reach
        // onItemChildClick.
        userCommonProblemsQuickAdapter.addChildClickViewIds(R.id.textView_problemTitle);
        userCommonProblemsQuickAdapter.setNewData(mList);
        userCommonProblemsQuickAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter baseQuickAdapter, @NonNull View view, int position) {
                TextView title = (TextView) baseQuickAdapter.getViewByPosition(position, R.id.textView_problemTitle);
                TextView answer = (TextView) baseQuickAdapter.getViewByPosition(position, R.id.textView_problemAnswer);
                // A true flag means the row is open, so a tap closes it, hides the answer and
                // points the arrow right; otherwise it opens. Example: a first tap on row 2 finds
                // false, sets true, shows the answer and turns the arrow down.
                if (mList.get(position).isCheck()) {
                    mList.get(position).setCheck(false);
                    answer.setVisibility(View.GONE);
                    title.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_arr_right, 0);
                } else {
                    mList.get(position).setCheck(true);
                    answer.setVisibility(View.VISIBLE);
                    title.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_task_arrow_down, 0);
                }
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }


}
