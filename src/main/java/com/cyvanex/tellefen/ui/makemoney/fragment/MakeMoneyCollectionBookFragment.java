/*
 * Lists the books from the librarybox request in a pull-to-refresh list and opens a book's detail
 * screen when it is tapped. newInstance stores read_sex in the arguments. initData sends the
 * request with it, defaulting to 1, and a pull-to-refresh simply calls initData again. The reply
 * arrives in onSuccessful or onFail, which close the refresh header and then either hand the rows
 * to the adapter or set the empty layout to status 3. mRows is shared by the adapter and the click
 * handler.
 */
package com.cyvanex.tellefen.ui.makemoney.fragment;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.cyvanex.tellefen.R;
import com.cyvanex.tellefen.ui.bookshelf.view.EmptyContentLayout;
import com.cyvanex.tellefen.ui.libraries.activity.BookDetailsActivity;
import com.cyvanex.ksgb.fastread.businesslayerlib.base.BaseFragment;
import com.cyvanex.ksgb.fastread.businesslayerlib.network.makemoney.MakeMoneyHttpClient;
import com.cyvanex.ksgb.fastread.commonlib.imageloader.GlideImageLoader;
import com.cyvanex.ksgb.fastread.model.global.Environment;
import com.cyvanex.ksgb.fastread.model.makemoney.MakeMoneyLibraryboxBean;

import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

public class MakeMoneyCollectionBookFragment extends BaseFragment {

    @BindView(R.id.RecyclerView_collectionBook)
    RecyclerView RecyclerViewCollectionBook;
    @BindView(R.id.SmartRefreshLayout)
    SmartRefreshLayout SmartRefreshLayout;
    @BindView(R.id.emptyContentLayout_fragmentList)
    EmptyContentLayout emptyContentLayoutFragmentList;

    private BaseQuickAdapter<MakeMoneyLibraryboxBean.RowsBean, BaseViewHolder> mGoldAdapter;
    private List<MakeMoneyLibraryboxBean.RowsBean> mRows;
    /**
     * Holds the most recently created instance; newInstance overwrites it and onDestroy clears it.
     */
    private static MakeMoneyCollectionBookFragment fragment;

    public static BaseFragment newInstance(int type) {
        fragment = new MakeMoneyCollectionBookFragment();
        Bundle args = new Bundle();
        args.putInt("read_sex", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView() {
        initRefresh();
    }

    @Override
    protected void initData() {
        // No request is sent when the fragment was created without arguments.
        if (getArguments() != null) {
            MakeMoneyHttpClient.getInstance().librarybox(getContext(), getComp(), this, getArguments().getInt("read_sex", 1));
        }
    }

    private void initRefresh() {
        SmartRefreshLayout.setEnableRefresh(true);
        // Only pull-to-refresh is enabled; each successful response replaces the whole list rather
        // than appending to it.
        SmartRefreshLayout.setEnableLoadMore(false);
        SmartRefreshLayout.setOnRefreshListener(refreshLayout -> initData());
    }

    private void setCollectionAdapter() {
        // The adapter and layout manager are created on the first non-empty response. Later
        // responses only hand the new rows to the adapter.
        if (mGoldAdapter == null) {
            mGoldAdapter = new BaseQuickAdapter<MakeMoneyLibraryboxBean.RowsBean, BaseViewHolder>(R.layout.makemoney_collectionbook_item, mRows) {
                @Override
                protected void convert(@NotNull BaseViewHolder helper, MakeMoneyLibraryboxBean.RowsBean item) {
                    RoundedImageView coverUrl = helper.findView(R.id.cover_url);
                    GlideImageLoader.load(item.cover_url, coverUrl);

                    helper.setText(R.id.book_title, item.book_title)
                            .setText(R.id.author_name, item.author_name)
                            .setText(R.id.book_score, item.score)
                            .setText(R.id.tv_tag, item.category.short_name)
                            .setText(R.id.book_intro, item.book_intro)
                            .setText(R.id.writing_process, item.writing_process == 1 ? "完结" : "连载");
                }
            };
            mGoldAdapter.addChildClickViewIds(R.id.item_game_play_layout);
            // The tapped position is looked up in mRows, the row list from the latest non-empty
            // response.
            mGoldAdapter.setOnItemClickListener((adapter, view, position) -> {
                Intent intent = new Intent(getContext(), BookDetailsActivity.class);
                // bookId is sent as a string. book_id is converted by concatenating it with "".
                intent.putExtra("bookId", "" + mRows.get(position).book_id);
                intent.putExtra("bookType", mRows.get(position).book_type);
                startActivity(intent);
            });
            RecyclerViewCollectionBook.setLayoutManager(new LinearLayoutManager(mContext));
            RecyclerViewCollectionBook.setAdapter(mGoldAdapter);
        } else {
            mGoldAdapter.setList(mRows);
        }
    }

    @Override
    public void onSuccessful(Object response, int reqCode, Map params) {
        // The refresh layout field can be null once the bindings are cleared, so it is checked
        // before the header is closed.
        if (SmartRefreshLayout != null) {
            SmartRefreshLayout.closeHeaderOrFooter();
        }
        // The empty layout is hidden first, so that only the empty branch below shows it again.
        emptyContentLayoutFragmentList.hide();
        switch (reqCode) {
            // librarybox request
            case Environment.HTTP_MAKEMONEY_LIBRARYBOX:
                MakeMoneyLibraryboxBean bean = (MakeMoneyLibraryboxBean) response;
                // A null or empty result leaves mRows and the adapter unchanged and only sets the
                // empty layout to status 3.
                if (bean != null && bean.rows.size() > 0) {
                    mRows = bean.rows;
                    setCollectionAdapter();
                } else {
                    emptyContentLayoutFragmentList.setEmptyStatus(3);
                }
                break;
        }
    }

    @Override
    public void onFail(String errMsg, int reqCode, Map params) {
        // The parent's handling runs first. A failed librarybox request then shows the same empty
        // status as an empty result.
        super.onFail(errMsg, reqCode, params);
        if (SmartRefreshLayout != null) {
            SmartRefreshLayout.closeHeaderOrFooter();
        }
        switch (reqCode) {
            // librarybox request
            case Environment.HTTP_MAKEMONEY_LIBRARYBOX:
                emptyContentLayoutFragmentList.setEmptyStatus(3);
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the static reference set by newInstance, whichever instance it currently holds.
        if (fragment != null) {
            fragment = null;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.makemoney_collectionbook_fragment;
    }
}
