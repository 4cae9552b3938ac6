/*
 * Shows a filterable list of books. A channel row (男频/女频), a top-category row from the server, a
 * sub-category row for the chosen category, a completion-state row and a word-count row each set
 * nullable filter fields. Those fields go to BookCityHttpClient.categorysearch in pages of 20, and
 * each filter choice resets page to 1 and searches again. Category lists, sub-category lists and
 * search results all return through onSuccessful, which switches on the what code and rebuilds the
 * matching row or the book list. The channel can also be set from outside through an EventBus
 * event or cutoverClassify, and a toggle collapses the filter rows into a one-row summary.
 */
package com.cyvanex.tellefen.ui.bookcity.fragment;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.cyvanex.tellefen.R;
import com.cyvanex.tellefen.adapter.bookcity.BookCityClassifyAdapter;
import com.cyvanex.tellefen.ui.bookshelf.view.EmptyContentLayout;
import com.cyvanex.tellefen.ui.readercore.AdBookReaderActivity;
import com.cyvanex.ksgb.fastread.businesslayerlib.base.BaseFragment;
import com.cyvanex.ksgb.fastread.businesslayerlib.network.bookcity.BookCityHttpClient;
import com.cyvanex.ksgb.fastread.model.bookcity.BookCityCagegoryBean;
import com.cyvanex.ksgb.fastread.model.bookcity.BookCityCategorysearchBean;
import com.cyvanex.ksgb.fastread.model.global.Environment;
import com.cyvanex.ksgb.fastread.model.makemoney.MakeMoneyWalletBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;

/**
 * 分类界面
 */
public class ClassifyFragment extends BaseFragment implements EmptyContentLayout.OnRetryListener {

    /**
     * Argument keys that newInstance writes into the fragment's Bundle.
     */
    public static final String CLASSIFY_ID = "classify_id";
    public static final String CURRENT_POSITION = "current_position";
    public static final String TEA_KEY = "tea_key";

    @BindView(R.id.recyler_view_showlist)
    RecyclerView recylerViewShowlist;
    @BindView(R.id.SmartRefreshLayout)
    SmartRefreshLayout SmartRefreshLayout;
    @BindView(R.id.RecyclerView_kind)
    RecyclerView RecyclerViewKind;
    @BindView(R.id.RecyclerView_state)
    RecyclerView RecyclerViewState;
    @BindView(R.id.num_RecyclerView)
    RecyclerView numRecyclerView;
    /**
     * Sub-category row, made visible when a real top category is chosen and hidden on 全部 or a
     * channel change.
     */
    @BindView(R.id.RecyclerView_kind2)
    RecyclerView RecyclerViewKind2;
    @BindView(R.id.textView_packup)
    TextView textViewPackup;
    @BindView(R.id.RecyclerView_boy_gril)
    RecyclerView RecyclerViewBoyGril;

    /**
     * Hidden on any successful reply, switched to status 3 on any failure; its retry button calls
     * onRetry.
     */
    @BindView(R.id.emptyLayout)
    EmptyContentLayout emptyLayout;

    /**
     * Backing list of the book adapter. onSuccessful either appends to it or replaces its
     * contents, and setclassify reads book_id from it by position.
     */
    private ArrayList<BookCityCategorysearchBean.RowsBean> mRowsBeanArrayList;
    private BookCityClassifyAdapter mBookCityYsxsTestAdapter;
    /**
     * One-based page of the search. Filter changes, refresh and retry reset it to 1, and load-more
     * increments it.
     */
    private int page = 1;
    /**
     * Channel id: 1 for the 男频 entry and 2 for any other entry, as chosen in setorboy_gril. It
     * starts at 1 to match the category request in initView.
     */
    private Integer category1 = 1;
    /**
     * Top-category id from RecyclerViewKind, null while 全部 is chosen; changing it also clears
     * category3.
     */
    private Integer category2;
    /**
     * Completion filter: 1 for 完结, 0 for 连载, null for 全部.
     */
    private Integer writing_process;
    /**
     * Word-count bounds in characters. Each is null when that side of the range is open.
     */
    private Integer start_word_count;
    private Integer end_word_count;
    /**
     * Sub-category id from RecyclerViewKind2, null for its first (全部) entry.
     */
    private Integer category3;
    /**
     * Rows of RecyclerViewKind: a synthetic 全部 entry followed by the server rows. The collapse
     * summary reads the checked flags from this list.
     */
    private List<BookCityCagegoryBean.RowsBean> category1List;
    private ArrayList<BookCityCagegoryBean.RowsBean> category2List;

    /**
     * True while the filters are collapsed; mList then holds summary labels instead of the two
     * channel entries.
     */
    private boolean isPackup;
    private BaseQuickAdapter<MakeMoneyWalletBean, BaseViewHolder> mBoy_grilAdapter;
    private Drawable drawable;
    private ArrayList<MakeMoneyWalletBean> mWriting_words;
    private ArrayList<MakeMoneyWalletBean> mWriting_process;
    /**
     * Category from the most recent EventBean received.
     */
    private int mCategory;
    /**
     * Items of the channel row; isPackup decides which of its two shapes it has.
     */
    private ArrayList<MakeMoneyWalletBean> mList;

    /**
     * 监听接收传递过来的分类id类型
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void studentEventBus(EventBean event) {
        // Runs on the main thread because it touches the channel adapter, and it needs initData to
        // have built mBoy_grilAdapter before any event is posted. The event's category becomes
        // category1; a channel change also clears the category filters, moves the channel mark and
        // fetches the categories again. The search reruns from page 1.
        mCategory = event.getCategory();
        // category1 is unboxed here. Every assignment in this class gives it a non-null value.
        if (category1 != mCategory) {
            category2 = null;
            category3 = null;
            RecyclerViewKind2.setVisibility(View.GONE);
            BookCityHttpClient.getInstance().cagegory(getContext(), getComp(), this, mCategory);
            if (isPackup) {
                // Collapsed, index 0 is the summary's channel entry, so it is replaced with the
                // new label rather than re-marked.
                mList.set(0, new MakeMoneyWalletBean(mCategory == 1 ? "男频" : "女频", true));
            } else {
                mList.get(0).setChecked(mCategory == 1);
                mList.get(1).setChecked(mCategory != 1);
            }
        }
        category1 = mCategory;
        page = 1;

        mBoy_grilAdapter.notifyDataSetChanged();
        // The false argument is the one every filter path passes. Refresh, retry and refreshData
        // pass true after clearing the list themselves.
        BookCityHttpClient.getInstance().categorysearch(getContext(), getComp(), this, false, mCategory, category2, category3, page, 20, writing_process, start_word_count, end_word_count);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // EventBus throws when an already registered subscriber registers again, and onCreateView
        // can run more than once for one fragment instance. The matching unregister is in
        // onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.bookcity_sublist_fragment;
    }

    @Override
    protected void initView() {
        emptyLayout.setRetryListener(this);
        // These lists must exist before any category reply reaches onSuccessful, which clears and
        // refills them.
        category1List = new ArrayList<>();
        category2List = new ArrayList<>();

        mRowsBeanArrayList = new ArrayList<>();
        if (category2List.size() < 0) {
            RecyclerViewKind2.setVisibility(View.GONE);
        } else {
            RecyclerViewKind2.setVisibility(View.VISIBLE);
        }

        // Requests the top categories for channel 1, the initial value of category1; the reply is
        // handled in onSuccessful.
        BookCityHttpClient.getInstance().cagegory(getContext(), getComp(), this, 1);
    }

    @Override
    protected void initData() {
        //设置数据list
        setorboy_gril();
        setStatelist();
        setnumlist();
        // initrequset must run before any search reply arrives, because onSuccessful notifies
        // mBookCityYsxsTestAdapter without a null check.
        initrequset();
        // First search with the initial filters: channel 1, page 1, 20 per page, and every other
        // filter null.
        BookCityHttpClient.getInstance().categorysearch(getContext(), getComp(), this, false, category1, category2, category3, page, 20, writing_process, start_word_count, end_word_count);
    }


    private void initrequset() {
        recylerViewShowlist.setLayoutManager(new LinearLayoutManager(getContext()));
        mBookCityYsxsTestAdapter = new BookCityClassifyAdapter(R.layout.bookcity_item_vertical_book, mRowsBeanArrayList);
        recylerViewShowlist.setAdapter(mBookCityYsxsTestAdapter);
        //refresh
        SmartRefreshLayout.setEnableRefresh(true);

        // Pull-to-refresh clears the list and requests page 1 again with the boolean set to true.
        // finishRefresh runs right after the request is issued, not when its reply arrives.
        SmartRefreshLayout.setOnRefreshListener((refreshlayout -> {
            page = 1;
            mRowsBeanArrayList.clear();
            BookCityHttpClient.getInstance().categorysearch(getContext(), getComp(), this, true, category1, category2, category3, page, 20, writing_process, start_word_count, end_word_count);
            SmartRefreshLayout.finishRefresh();
            if (mBookCityYsxsTestAdapter != null) {
                mBookCityYsxsTestAdapter.notifyDataSetChanged();
            }
        })).setOnLoadMoreListener(refreshLayout -> {

            // Load-more requests the next page (for example page 2 after the first load) with the
            // same filters. The reply is appended while the state map's LoadMore is true.
            page++;
            BookCityHttpClient.getInstance().categorysearch(getContext(), getComp(), this, true, category1, category2, category3, page, 20, writing_process, start_word_count, end_word_count);
            SmartRefreshLayout.finishLoadMore();
            if (mBookCityYsxsTestAdapter != null) {
                mBookCityYsxsTestAdapter.notifyDataSetChanged();
            }
        });
    }


    /**
     * Builds the channel row with 男频 checked, matching category1 = 1, and wires its click
     * handling.
     */
    private void setorboy_gril() {
        MakeMoneyWalletBean category = new MakeMoneyWalletBean("男频", true);
        MakeMoneyWalletBean category11 = new MakeMoneyWalletBean("女频", false);
        mList = new ArrayList<>();
        mList.add(category);
        mList.add(category11);
        mBoy_grilAdapter = new BaseQuickAdapter<MakeMoneyWalletBean, BaseViewHolder>(R.layout.bookcity_classify_item, mList) {
            @Override
            protected void convert(@NotNull BaseViewHolder helper, MakeMoneyWalletBean item) {
                TextView textView_title = helper.findView(R.id.textView_title);
                textView_title.setText(item.getData());

                // Checked entries get the theme color and label background; others get grey text
                // and a plain background. The other four filter rows use the same rule.
                if (item.isChecked()) {
                    textView_title.setTextColor(getResources().getColor(R.color.theme));
                    textView_title.setBackground(getResources().getDrawable(R.drawable.bookcity_category_labels));

                } else {
                    textView_title.setTextColor(getResources().getColor(R.color.color_6A6865));
                    textView_title.setBackground(getResources().getDrawable(R.drawable.user_shape_solid_fff4));
                }
                addChildClickViewIds(R.id.textView_title);
            }
        };

        mBoy_grilAdapter.setOnItemClickListener((adapter, view, position) -> {

            // While collapsed the entries are summary labels, not channels.
            if (isPackup) {
                return;
            }
            // Single choice: every mark is cleared, then the tapped entry is marked.
            for (int i = 0; i < mList.size(); i++) {
                mList.get(i).setChecked(false);
            }
            mList.get(position).setChecked(true);
            mBoy_grilAdapter.notifyDataSetChanged();
            RecyclerViewKind2.setVisibility(View.GONE);
            // Any entry other than 男频 selects channel 2. A new channel makes the old category
            // choices meaningless, so category2 and category3 are cleared below and the
            // sub-category row is hidden.
            if (mList.get(position).getData().equals("男频") && mList.get(position).isChecked()) {
                category1 = 1;
                BookCityHttpClient.getInstance().cagegory(getContext(), getComp(), this, 1);
            } else {
                category1 = 2;
                BookCityHttpClient.getInstance().cagegory(getContext(), getComp(), this, 2);
            }
            category2 = null;
            category3 = null;
            page = 1;
            BookCityHttpClient.getInstance().categorysearch(getContext(), getComp(), this, false, category1, category2, category3, page, 20, writing_process, start_word_count, end_word_count);

        });
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        RecyclerViewBoyGril.setLayoutManager(linearLayoutManager);
        RecyclerViewBoyGril.setAdapter(mBoy_grilAdapter);
    }

    /**
     * Builds the word-count row with 全部 preselected, matching both bounds starting as null.
     */
    private void setnumlist() {
        mWriting_words = new ArrayList<>();
        MakeMoneyWalletBean words1 = new MakeMoneyWalletBean("全部", true);
        MakeMoneyWalletBean words2 = new MakeMoneyWalletBean("30万字以下", false);
        MakeMoneyWalletBean words3 = new MakeMoneyWalletBean("30-50万字", false);
        MakeMoneyWalletBean words4 = new MakeMoneyWalletBean("50-100万字", false);
        MakeMoneyWalletBean words5 = new MakeMoneyWalletBean("100万字以上", false);
        mWriting_words.add(words1);
        mWriting_words.add(words2);
        mWriting_words.add(words3);
        mWriting_words.add(words4);
        mWriting_words.add(words5);
        BaseQuickAdapter<MakeMoneyWalletBean, BaseViewHolder> mAdapter = new BaseQuickAdapter<MakeMoneyWalletBean, BaseViewHolder>(R.layout.bookcity_classify_item, mWriting_words) {
            @Override
            protected void convert(@NotNull BaseViewHolder helper, MakeMoneyWalletBean item) {

                TextView textView_title = helper.findView(R.id.textView_title);
                textView_title.setText(item.getData());
                if (item.isChecked()) {
                    textView_title.setTextColor(getResources().getColor(R.color.theme));
                    textView_title.setBackground(getResources().getDrawable(R.drawable.bookcity_category_labels));

                } else {
                    textView_title.setTextColor(getResources().getColor(R.color.color_6A6865));
                    textView_title.setBackground(getResources().getDrawable(R.drawable.user_shape_solid_fff4));

                }
                addChildClickViewIds(R.id.textView_title);

            }
        };

        mAdapter.setOnItemClickListener((adapter, view, position) -> {

            for (int i = 0; i < mWriting_words.size(); i++) {
                mWriting_words.get(i).setChecked(false);
            }
            mWriting_words.get(position).setChecked(true);
            mAdapter.notifyDataSetChanged();
            // Labels map to bounds in units of 10000 characters. For example, 30-50万字 gives start
            // 300000 and end 500000, 30万字以下 gives only end 300000, and 100万字以上 gives only start
            // 1000000.
            if (mWriting_words.get(position).getData().equals("全部") && mWriting_words.get(position).isChecked()) {
                start_word_count = null;
                end_word_count = null;
            } else if (mWriting_words.get(position).getData().equals("30万字以下") && mWriting_words.get(position).isChecked()) {
                start_word_count = null;
                end_word_count = 30 * 10000;
            } else if (mWriting_words.get(position).getData().equals("30-50万字") && mWriting_words.get(position).isChecked()) {
                start_word_count = 30 * 10000;
                end_word_count = 50 * 10000;
            } else if (mWriting_words.get(position).getData().equals("50-100万字") && mWriting_words.get(position).isChecked()) {
                start_word_count = 50 * 10000;
                end_word_count = 100 * 10000;
            } else if (mWriting_words.get(position).getData().equals("100万字以上") && mWriting_words.get(position).isChecked()) {
                start_word_count = 100 * 10000;
                end_word_count = null;
            }
            // Each filter change restarts at page 1, so the new filter is never paged onward from
            // the old position.
            page = 1;
            BookCityHttpClient.getInstance().categorysearch(getContext(), getComp(), this, false, category1, category2, category3, page, 20, writing_process, start_word_count, end_word_count);

        });
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        numRecyclerView.setLayoutManager(linearLayoutManager);
        numRecyclerView.setAdapter(mAdapter);
    }

    /**
     * Builds the completion-state row with 全部 preselected, matching writing_process starting as
     * null.
     */
    private void setStatelist() {

        mWriting_process = new ArrayList<>();
        MakeMoneyWalletBean process1 = new MakeMoneyWalletBean("全部", true);
        MakeMoneyWalletBean process2 = new MakeMoneyWalletBean("完结", false);
        MakeMoneyWalletBean process3 = new MakeMoneyWalletBean("连载", false);

        mWriting_process.add(process1);
        mWriting_process.add(process2);
        mWriting_process.add(process3);
        BaseQuickAdapter<MakeMoneyWalletBean, BaseViewHolder> mAdapter = new BaseQuickAdapter<MakeMoneyWalletBean, BaseViewHolder>(R.layout.bookcity_classify_item, mWriting_process) {
            @Override
            protected void convert(@NotNull BaseViewHolder helper, MakeMoneyWalletBean item) {

                TextView textView_title = helper.findView(R.id.textView_title);
                textView_title.setText(item.getData());
                if (item.isChecked()) {
                    textView_title.setTextColor(getResources().getColor(R.color.theme));
                    textView_title.setBackground(getResources().getDrawable(R.drawable.bookcity_category_labels));

                } else {
                    textView_title.setTextColor(getResources().getColor(R.color.color_6A6865));
                    textView_title.setBackground(getResources().getDrawable(R.drawable.user_shape_solid_fff4));

                }
                addChildClickViewIds(R.id.textView_title);

            }
        };

        mAdapter.setOnItemClickListener((adapter, view, position) -> {

            for (int i = 0; i < mWriting_process.size(); i++) {
                mWriting_process.get(i).setChecked(false);
            }
            mWriting_process.get(position).setChecked(true);
            mAdapter.notifyDataSetChanged();
            // 全部 removes the filter, 完结 maps to 1 and 连载 maps to 0.
            if (mWriting_process.get(position).getData().equals("全部")) {
                writing_process = null;
            } else if (mWriting_process.get(position).getData().equals("完结")) {
                writing_process = 1;
            } else if (mWriting_process.get(position).getData().equals("连载")) {
                writing_process = 0;
            }
            page = 1;

            BookCityHttpClient.getInstance().categorysearch(getContext(), getComp(), this, false, category1, category2, category3, page, 20, writing_process, start_word_count, end_word_count);


        });
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        RecyclerViewState.setLayoutManager(linearLayoutManager);
        RecyclerViewState.setAdapter(mAdapter);
    }

    /**
     * Rebuilds the top-category row over the given list each time category data arrives. The
     * list's own checked flags drive the highlight.
     */
    private void setcategory(List<BookCityCagegoryBean.RowsBean> rowsBeans) {

        BaseQuickAdapter<BookCityCagegoryBean.RowsBean, BaseViewHolder> mAdapter = new BaseQuickAdapter<BookCityCagegoryBean.RowsBean, BaseViewHolder>(R.layout.bookcity_classify_item, rowsBeans) {
            @Override
            protected void convert(@NotNull BaseViewHolder helper, BookCityCagegoryBean.RowsBean item) {

                TextView textView_title = helper.findView(R.id.textView_title);
                textView_title.setText(item.name);
                if (item.isChecked()) {
                    textView_title.setTextColor(getResources().getColor(R.color.theme));
                    textView_title.setBackground(getResources().getDrawable(R.drawable.bookcity_category_labels));

                } else {
                    textView_title.setTextColor(getResources().getColor(R.color.color_6A6865));
                    textView_title.setBackground(getResources().getDrawable(R.drawable.user_shape_solid_fff4));

                }
                addChildClickViewIds(R.id.textView_title);

            }
        };
        mAdapter.setOnItemClickListener((adapter, view, position) -> {

            for (int i = 0; i < rowsBeans.size(); i++) {
                rowsBeans.get(i).setChecked(false);
            }
            rowsBeans.get(position).setChecked(true);
            mAdapter.notifyDataSetChanged();
            // 全部 clears both category levels and hides the sub-row. A real category stores its
            // category_id, requests its sub-categories and resets category3, because the old
            // sub-category belongs to another parent.
            if (rowsBeans.get(position).name.equals("全部")) {
                RecyclerViewKind2.setVisibility(View.GONE);
                category2 = null;
                category3 = null;
            } else {
                category2 = rowsBeans.get(position).category_id;
                BookCityHttpClient.getInstance().cagegory2(getContext(), getComp(), this, category2);
                category3 = null;
                RecyclerViewKind2.setVisibility(View.VISIBLE);
            }
            page = 1;
            BookCityHttpClient.getInstance().categorysearch(getContext(), getComp(), this, false, category1, category2, category3, page, 20, writing_process, start_word_count, end_word_count);

        });
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        RecyclerViewKind.setLayoutManager(linearLayoutManager);
        RecyclerViewKind.setAdapter(mAdapter);
    }

    /**
     * Dispatches on what. Category replies rebuild the top row, sub-category replies rebuild the
     * sub row, and search replies update the book list. The empty layout is hidden for any
     * successful reply.
     */
    @Override
    public void onSuccessful(Object response, int what, Map stateMap) {
        emptyLayout.hide();
        if (what == Environment.HTTP_CAGEGORY) {
            List<BookCityCagegoryBean.RowsBean> rows = ((BookCityCagegoryBean) response).rows;
            category1List.clear();
            // This local category1 shadows the field. It is the synthetic 全部 entry placed at index
            // 0.
            BookCityCagegoryBean.RowsBean category1 = new BookCityCagegoryBean.RowsBean("全部");
            category1List.add(category1);
            category1List.addAll(rows);
            // When a category is already chosen (for example, one stored by cutoverClassify before
            // a channel change), the row with a matching category_id is marked and the search is
            // rerun. The break stops at the first match, and with no match no row is marked.
            if (category2 != null) {
                for (BookCityCagegoryBean.RowsBean rowsBean : category1List) {
                    if (rowsBean.category_id == category2) {
                        rowsBean.setChecked(true);
                        refreshData();

                        break;
                    }
                }
            } else {
                category1List.get(0).setChecked(true);
            }
            setcategory(category1List);
        }
        if (what == Environment.HTTP_CATEGORY2) {
            List<BookCityCagegoryBean.RowsBean> rows = ((BookCityCagegoryBean) response).rows;
            category2List.clear();
            BookCityCagegoryBean.RowsBean category1 = new BookCityCagegoryBean.RowsBean("全部");
            category2List.add(category1);
            category2List.addAll(rows);
            // The sub-category row always starts on its 全部 entry, matching category3 being null by
            // the time the sub-categories were requested.
            category2List.get(0).setChecked(true);
            setcategory2(category2List);
        }
        if (what == Environment.HTTP_CATEGORYSEARCH) {
            List<BookCityCategorysearchBean.RowsBean> rows = ((BookCityCategorysearchBean) response).rows;
            // LoadMore comes from the reply's state map. True appends the page; false replaces the
            // list with it.
            Boolean loadMore = (Boolean) stateMap.get("LoadMore");
            if (!(rows.size() < 0)) {
                if (loadMore) {
                    mRowsBeanArrayList.addAll(rows);

                } else {
                    mRowsBeanArrayList.clear();
                    mRowsBeanArrayList.addAll(rows);
                }
            } else {
                mRowsBeanArrayList.clear();
            }
            mBookCityYsxsTestAdapter.notifyDataSetChanged();
            // The child click listener is attached again after every search reply.
            setclassify();
        }
    }

    @Override
    public void onFail(String error, int what, Map stateMap) {
        // Any failed request, whatever its what code, switches the empty layout to status 3.
        emptyLayout.setEmptyStatus(3);
    }

    /**
     * Opens AdBookReaderActivity for the tapped book, passing its book_id as a string extra named
     * book_id. The id is read from mRowsBeanArrayList at tap time, so it follows the list's
     * current contents.
     */
    private void setclassify() {
        mBookCityYsxsTestAdapter.addChildClickViewIds(R.id.book);
        mBookCityYsxsTestAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.book) {
                Intent intent = new Intent(getContext(), AdBookReaderActivity.class);
                intent.putExtra("book_id", mRowsBeanArrayList.get(position).book_id + "");
                startActivity(intent);
            }
        });
    }

    /**
     * Same pattern as setcategory, but for RecyclerViewKind2. Index 0 is the synthetic 全部 entry
     * added in onSuccessful.
     */
    private void setcategory2(List<BookCityCagegoryBean.RowsBean> rowsBeans) {

        BaseQuickAdapter<BookCityCagegoryBean.RowsBean, BaseViewHolder> mAdapter = new BaseQuickAdapter<BookCityCagegoryBean.RowsBean, BaseViewHolder>(R.layout.bookcity_classify_item, rowsBeans) {
            @Override
            protected void convert(@NotNull BaseViewHolder helper, BookCityCagegoryBean.RowsBean item) {

                TextView textView_title = helper.findView(R.id.textView_title);
                textView_title.setText(item.name);
                if (item.isChecked()) {
                    textView_title.setTextColor(getResources().getColor(R.color.theme));
                    textView_title.setBackground(getResources().getDrawable(R.drawable.bookcity_category_labels));

                } else {
                    textView_title.setTextColor(getResources().getColor(R.color.color_6A6865));
                    textView_title.setBackground(getResources().getDrawable(R.drawable.user_shape_solid_fff4));

                }
                addChildClickViewIds(R.id.textView_title);

            }
        };

        mAdapter.setOnItemClickListener((adapter, view, position) -> {

            for (int i = 0; i < rowsBeans.size(); i++) {
                rowsBeans.get(i).setChecked(false);
            }
            rowsBeans.get(position).setChecked(true);
            mAdapter.notifyDataSetChanged();
            category3 = rowsBeans.get(position).category_id;
            // Index 0 is the 全部 entry, so it replaces the category_id read above with no
            // sub-category filter.
            if (position == 0) {
                category3 = null;
            }
            page = 1;
            BookCityHttpClient.getInstance().categorysearch(getContext(), getComp(), this, false, category1, category2, category3, page, 20, writing_process, start_word_count, end_word_count);
        });
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        RecyclerViewKind2.setLayoutManager(linearLayoutManager);
        RecyclerViewKind2.setAdapter(mAdapter);
        // Refreshes the book list's display whenever the sub-category row is rebuilt.
        if (mBookCityYsxsTestAdapter != null) {
            mBookCityYsxsTestAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Stores the arguments with setArguments, so the platform can restore them when it recreates
     * the fragment.
     */
    public static ClassifyFragment newInstance(String classifyId, int currentPosition, String teaKey) {
        ClassifyFragment fra = new ClassifyFragment();
        Bundle bundle = new Bundle();
        bundle.putString(CLASSIFY_ID, classifyId);
        bundle.putInt(CURRENT_POSITION, currentPosition);
        bundle.putString(TEA_KEY, teaKey);
        fra.setArguments(bundle);
        return fra;
    }

    @OnClick({R.id.textView_packup})
    public void onViewClicked() {
        // Collapses when expanded and expands when collapsed, swapping the arrow icon and the
        // label each time.
        if (!isPackup) {
            drawable = getResources().getDrawable(R.mipmap.bookcity_down);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            textViewPackup.setCompoundDrawables(null, null, drawable, null);
            numRecyclerView.setVisibility(View.GONE);
            RecyclerViewKind.setVisibility(View.GONE);
            RecyclerViewKind2.setVisibility(View.GONE);
            RecyclerViewState.setVisibility(View.GONE);
            textViewPackup.setText("展开");
            // Collapsed, mList becomes a summary: the current channel label (checked), then each
            // chosen non-全部 label from the top-category, sub-category, completion and word-count
            // lists (unchecked). For example, 女频 with 完结 chosen and everything else on 全部 gives 女频
            // followed by 完结.
            mList.clear();
            if (category1 == 1) {
                MakeMoneyWalletBean moneyWallet1 = new MakeMoneyWalletBean("男频", true);
                mList.add(moneyWallet1);
            } else {
                MakeMoneyWalletBean moneyWallet1 = new MakeMoneyWalletBean("女频", true);
                mList.add(moneyWallet1);
            }
            for (int i = 0; i < category1List.size(); i++) {
                if (category1List.get(i).isChecked() && !category1List.get(i).name.equals("全部")) {
                    MakeMoneyWalletBean moneyWallet = new MakeMoneyWalletBean(category1List.get(i).name, false);
                    mList.add(moneyWallet);
                }
            }
            for (int i = 0; i < category2List.size(); i++) {
                if (category2List.get(i).isChecked() && !category2List.get(i).name.equals("全部")) {
                    MakeMoneyWalletBean moneyWallet = new MakeMoneyWalletBean(category2List.get(i).name, false);
                    mList.add(moneyWallet);
                }
            }
            for (int i = 0; i < mWriting_process.size(); i++) {
                if (mWriting_process.get(i).isChecked() && !mWriting_process.get(i).getData().equals("全部")) {
                    MakeMoneyWalletBean moneyWallet = new MakeMoneyWalletBean(mWriting_process.get(i).getData(), false);
                    mList.add(moneyWallet);
                }
            }
            for (int i = 0; i < mWriting_words.size(); i++) {
                if (mWriting_words.get(i).isChecked() && !mWriting_words.get(i).getData().equals("全部")) {
                    MakeMoneyWalletBean moneyWallet = new MakeMoneyWalletBean(mWriting_words.get(i).getData(), false);
                    mList.add(moneyWallet);
                }
            }
            mBoy_grilAdapter.notifyDataSetChanged();
            // isPackup flips only after mList has been rebuilt and the adapter notified, so the
            // click guard in setorboy_gril matches the shape shown.
            isPackup = true;
        } else {
            drawable = getResources().getDrawable(R.mipmap.bookcity_up);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            textViewPackup.setCompoundDrawables(null, null, drawable, null);
            numRecyclerView.setVisibility(View.VISIBLE);
            RecyclerViewKind.setVisibility(View.VISIBLE);
            // The sub-row comes back only when a top category is chosen, the same rule setcategory
            // applies.
            RecyclerViewKind2.setVisibility(category2 != null ? View.VISIBLE : View.GONE);
            RecyclerViewState.setVisibility(View.VISIBLE);
            mList.clear();
            textViewPackup.setText("收起");
            // 按当前选中的频道恢复选中状态
            MakeMoneyWalletBean category = new MakeMoneyWalletBean("男频", category1 == 1);
            MakeMoneyWalletBean category11 = new MakeMoneyWalletBean("女频", category1 != 1);
            mList.add(category);
            mList.add(category11);

            mBoy_grilAdapter.notifyDataSetChanged();
            isPackup = false;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register in onCreateView.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onRetry() {
        // Reruns page 1 with the current filters after clearing the list, as pull-to-refresh does.
        page = 1;
        mRowsBeanArrayList.clear();
        BookCityHttpClient.getInstance().categorysearch(getContext(), getComp(), this, true, category1, category2, category3, page, 20, writing_process, start_word_count, end_word_count);
        if (mBookCityYsxsTestAdapter != null) {
            mBookCityYsxsTestAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 切换分类及更新子分类数据
     */
    public void cutoverClassify(int checkId1, int checkId2) {
        // dataChanged starts true only for a valid channel (1 or 2) that differs from the current
        // one. With current channel 1, checkId1 2 gives true and checkId1 1 gives false.
        boolean dataChanged = (checkId1 == 1 || checkId1 == 2) && this.category1 != checkId1;
        this.category1 = checkId1;
        // category2 is stored before any request, so a category reply handled later, including one
        // requested below, finds this id and marks it in onSuccessful.
        this.category2 = checkId2;
        this.category3 = null;

        // mList holds exactly the two channel entries only while the filters are expanded; when
        // collapsed it holds the summary labels, so the channel marks are touched only in the
        // expanded state; collapsed, a channel change replaces the summary's channel entry. A
        // checkId1 other than 1 or 2 leaves both marks as they are.
        if (mList != null && !isPackup) {
            if (checkId1 == 1) {
                if (!mList.get(0).isChecked()) {
                    mList.get(0).setChecked(true);
                    mList.get(1).setChecked(false);
                    dataChanged = true;
                }
            } else if (checkId1 == 2) {
                if (!mList.get(1).isChecked()) {
                    mList.get(0).setChecked(false);
                    mList.get(1).setChecked(true);
                    dataChanged = true;
                }
            }
            if (mBoy_grilAdapter != null && dataChanged) {
                mBoy_grilAdapter.notifyDataSetChanged();
            }
        } else if (mList != null && dataChanged) {
            mList.set(0, new MakeMoneyWalletBean(checkId1 == 1 ? "男频" : "女频", true));
            mBoy_grilAdapter.notifyDataSetChanged();
        }


        // Nothing is requested here until the first category reply has filled category1List. When
        // that reply is handled, it sees the stored category2 and marks it.
        if (category1List != null && category1List.size() > 0) {
            if (dataChanged) {
                // A new channel needs its own category list, so that list is fetched. onSuccessful
                // then marks checkId2 and reloads the books.
                BookCityHttpClient.getInstance().cagegory(getContext(), getComp(), this, checkId1);
            } else {
                // Same channel: the list is reused. Only the row matching checkId2 is marked (none
                // if there is no match), then the row is rebuilt and the books reloaded.
                for (BookCityCagegoryBean.RowsBean rowsBean : category1List) {
                    rowsBean.setChecked(false);
                    if (rowsBean.category_id == checkId2) {
                        rowsBean.setChecked(true);
                    }
                }

                setcategory(category1List);
                refreshData();
            }
        }
    }

    /**
     * Reloads page 1 with the current filters, clearing the list first and passing true as
     * pull-to-refresh does. finishRefresh ends any running refresh animation.
     */
    private void refreshData() {

        page = 1;
        mRowsBeanArrayList.clear();
        BookCityHttpClient.getInstance().categorysearch(getContext(), getComp(), this, true, category1, category2, category3, page, 20, writing_process, start_word_count, end_word_count);
        SmartRefreshLayout.finishRefresh();
        if (mBookCityYsxsTestAdapter != null) {
            mBookCityYsxsTestAdapter.notifyDataSetChanged();
        }
    }
}
