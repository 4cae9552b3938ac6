/*
 * Shows the medals of one category in a list. initView reads a category id from the launching
 * intent, asks UserHttpClient for that category's medal info with this activity as the callback,
 * and sets the title text from ChooseResourceDataImage. The result comes back through
 * onSuccessful, which passes the rows to the list adapter, while onFail switches the empty layout
 * to status 3.
 */
package com.cyvanex.tellefen.ui.user.activity;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.cyvanex.tellefen.R;
import com.cyvanex.tellefen.adapter.user.UserMedalDetailsQuickAdapter;
import com.cyvanex.tellefen.ui.bookshelf.view.EmptyContentLayout;
import com.cyvanex.tellefen.ui.user.ChooseResourceDataImage;
import com.cyvanex.ksgb.fastread.businesslayerlib.base.BaseActivity;
import com.cyvanex.ksgb.fastread.businesslayerlib.network.user.UserHttpClient;
import com.cyvanex.ksgb.fastread.model.global.Environment;
import com.cyvanex.ksgb.fastread.model.user.UserCategoryMedalInfoBean;
import com.cyvanex.ksgb.fastread.model.view.BetterRecyclerView;

import java.util.List;
import java.util.Map;

/**
 * 徽章详情
 */
public class UserMedalDetailsActivity extends BaseActivity {
    @BindView(R.id.emptyContentLayout_baseList)
    EmptyContentLayout emptyContentLayoutBaseList;
    @BindView(R.id.betterRecyclerView_baseList)
    BetterRecyclerView betterRecyclerViewBaseList;


    /**
     * Stays null until the first successful medal response, then is reused for later ones.
     */
    private UserMedalDetailsQuickAdapter userMedalDetailsQuickAdapter;

    @Override
    protected void initView() {
        betterRecyclerViewBaseList.setLayoutManager(new LinearLayoutManager(this));

        // A missing extra gives 0, which skips the request, so the list then stays as the layout
        // first shows it.
        int categoryId = getIntent().getIntExtra("categoryId", 0);
        if (categoryId != 0) {
            UserHttpClient.getInstance().GetcategoryMedalInfo(this, getComp(), this, categoryId);
        }

        // Runs even when categoryId is 0, so the title is always set, with 0 passed in that case.
        setTitleImg(R.mipmap.back, new ChooseResourceDataImage().categoryMedalInfoText(categoryId), -1);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.user_medal_details_activity;
    }

    @Override
    public void onSuccessful(Object response, int code, Map params) {
        // Hidden for every successful task code before the switch, including codes this activity
        // does not handle.
        emptyContentLayoutBaseList.hide();
        switch (code) {
            case Environment.HTTP_USERPREFERENCE_CATEGORYMEDALINFO:
                UserCategoryMedalInfoBean categoryMedalInfoBean = (UserCategoryMedalInfoBean) response;
                UserCategoryMedalInfo(categoryMedalInfoBean.rows);
                break;
        }
    }

    @Override
    public void onFail(String message, int code, Map params) {
        super.onFail(message, code, params);
        emptyContentLayoutBaseList.setEmptyStatus(3);
    }

    /**
     * On the first call this builds the adapter with the rows, attaches it to the list and then
     * sets the same rows again; later calls only replace the adapter's data.
     */
    private void UserCategoryMedalInfo(List<UserCategoryMedalInfoBean.RowsBean> rowsBeans) {
        if (userMedalDetailsQuickAdapter == null) {
            userMedalDetailsQuickAdapter = new UserMedalDetailsQuickAdapter(R.layout.user_medal_details_item, rowsBeans, this);
            betterRecyclerViewBaseList.setAdapter(userMedalDetailsQuickAdapter);
        }
        userMedalDetailsQuickAdapter.setNewData(rowsBeans);
    }


}
