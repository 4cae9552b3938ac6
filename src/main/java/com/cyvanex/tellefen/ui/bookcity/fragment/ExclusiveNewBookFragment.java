/*
 * Shows a paged vertical book list and a banner carousel inside a pull-to-refresh layout. initData
 * sends the first list request (page size 20) and the banner request, and both answers return
 * through onSuccessful or onFail, which switch on the request state constant. List pages pile up
 * in mRowsBeans, which the adapter holds directly, so clearing or appending to it and then
 * notifying is how the list changes. Refresh and retry reset page to 1 and empty the list, while
 * load-more advances page until it equals the pages count reported by the server. Banner taps are
 * posted on EventBus and logged for analytics.
 */
package com.cyvanex.tellefen.ui.bookcity.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.cyvanex.tellefen.R;
import com.cyvanex.tellefen.adapter.bookcity.MustreadGoodbookAdapter;
import com.cyvanex.tellefen.ui.bookshelf.view.EmptyContentLayout;
import com.cyvanex.tellefen.ui.readercore.AdBookReaderActivity;
import com.cyvanex.config.tool.DisplayUtils;
import com.cyvanex.ksgb.fastread.businesslayerlib.base.BaseFragment;
import com.cyvanex.ksgb.fastread.businesslayerlib.network.bookcity.BookCityHttpClient;
import com.cyvanex.ksgb.fastread.commonlib.utils.UmengBuriedPointUtils;
import com.cyvanex.ksgb.fastread.commonlib.utils.banner.BannerImageLoader;
import com.cyvanex.ksgb.fastread.model.bookcity.BookCityGetbannerBean;
import com.cyvanex.ksgb.fastread.model.bookcity.BookCityMustReadGoodbookBean;
import com.cyvanex.ksgb.fastread.model.global.Environment;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

//独家新书
public class ExclusiveNewBookFragment extends BaseFragment implements EmptyContentLayout.OnRetryListener {


    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.recyler_view_showlist)
    RecyclerView recylerViewShowlist;
    @BindView(R.id.emptyLayout)
    com.cyvanex.tellefen.ui.bookshelf.view.EmptyContentLayout emptyLayout;
    /**
     * Backing list shared with the adapter, which is built over this same ArrayList. Every page
     * appends here, refresh and retry clear it, and item clicks index into it.
     */
    private ArrayList<BookCityMustReadGoodbookBean.RowsBean> mRowsBeans = new ArrayList();
    /**
     * Banner image URLs, rebuilt from each successful banner response in row order, so index i
     * here matches rows1.get(i) in the click handler.
     */
    private ArrayList<String> mList;

    @BindView(R.id.SmartRefreshLayout)
    SmartRefreshLayout SmartRefreshLayout;

    private BaseQuickAdapter<BookCityMustReadGoodbookBean.RowsBean, BaseViewHolder> mMustreadGoodbookAdapter;
    /**
     * Next 1-based page to request; refresh and retry set it back to 1.
     */
    private int page = 1;
    /**
     * Total page count from the latest list response. It stays 0 until one arrives.
     */
    private int pages;

    @Override
    protected void initView() {
        emptyLayout.setRetryListener(this);
    }

    @Override
    protected void initData() {
        setRequest(page);
        // The same 23 is sent again with every banner click event.
        BookCityHttpClient.getInstance().getbannerbook(getContext(), getComp(), this, 23);
        mList = new ArrayList<>();
        initrequset();
    }

    /**
     * 上下拉刷新
     */
    @SuppressLint("RestrictedApi")
    private void initrequset() {
        SmartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            // The list is cleared before the request so page 1 replaces the old rows instead of
            // being appended after them.
            page = 1;
            mRowsBeans.clear();
            setRequest(page);
            if (mMustreadGoodbookAdapter != null) {
                mMustreadGoodbookAdapter.notifyDataSetChanged();
            }
        }).setOnLoadMoreListener(refreshLayout -> {
            // Once the last reported page is loaded, the footer is marked no-more-data and no
            // request is sent. For example, pages = 3 allows requests for pages 2 and 3, then
            // stops.
            if (page == pages) {
                SmartRefreshLayout.finishLoadMore().getRefreshFooter().setNoMoreData(true);
            } else {
                page = page + 1;
                setRequest(page);
                if (mMustreadGoodbookAdapter != null) {
                    mMustreadGoodbookAdapter.notifyDataSetChanged();
                }
            }
        });
    }


    /**
     * The parameter shadows the field; the value passed is sent as the page number with a fixed
     * page size of 20.
     */
    private void setRequest(int page) {
        //独家新书
        BookCityHttpClient.getInstance().mustreadgoodbook(getContext(), getComp(), this, page, 20);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.bookcity_goodbook_fragment;
    }


    @Override
    public void onSuccessful(Object data, int state, Map requestAgs) {
        // Any success, banner or list, hides the empty/error view and ends both the refresh and
        // load-more indicators.
        emptyLayout.hide();
        SmartRefreshLayout.finishRefresh();
        SmartRefreshLayout.finishLoadMore();
        switch (state) {
            case Environment.HTTP_MUSTREADGOODBOOK://独家新书
                DisplayUtils.visible(recylerViewShowlist);
                BookCityMustReadGoodbookBean mMustReadGoodbookBean = (BookCityMustReadGoodbookBean) data;
                List<BookCityMustReadGoodbookBean.RowsBean> rows = mMustReadGoodbookBean.rows;
                // Overwritten on every list response, so load-more always checks against the
                // latest total.
                pages = mMustReadGoodbookBean.pages;
                // Null rows leave the list unchanged, but it is still rebound and notified.
                if (rows != null) {
                    mRowsBeans.addAll(rows);
                }
                setMustReadGoodbook(mRowsBeans);
                if (mMustreadGoodbookAdapter != null) {
                    mMustreadGoodbookAdapter.notifyDataSetChanged();
                }
                break;
            //轮播图
            case Environment.HTTP_GETBANNER:
                DisplayUtils.visible(banner);
                BookCityGetbannerBean mGetbannerBean = (BookCityGetbannerBean) data;
                List<BookCityGetbannerBean.RowsBean> rows1 = mGetbannerBean.rows;
                // Missing or empty banner rows hide the banner instead of rebinding it with no
                // images.
                if (rows1 != null && rows1.size() > 0) {
                    mList.clear();
                    for (int i = 0; i < rows1.size(); i++) {
                        mList.add(rows1.get(i).img_url);
                    }
                    setbanner(rows1);
                } else {
                    DisplayUtils.gone(banner);
                }
                break;
        }
    }

    //独家新书
    private void setMustReadGoodbook(ArrayList<BookCityMustReadGoodbookBean.RowsBean> list) {
        //配置适配器
        if (mMustreadGoodbookAdapter == null) {
            // Built only once, over the list passed in (mRowsBeans), so later pages reuse this
            // adapter and see the appended rows.
            mMustreadGoodbookAdapter = new MustreadGoodbookAdapter(R.layout.bookcity_item_vertical_book, list);
        }
        // The layout manager and adapter are attached only when the RecyclerView is not already
        // showing this adapter, so later pages don't reattach them.
        if (recylerViewShowlist.getAdapter() != mMustreadGoodbookAdapter) {
            recylerViewShowlist.setLayoutManager(new LinearLayoutManager(getContext()));
            recylerViewShowlist.setAdapter(mMustreadGoodbookAdapter);
        }
        mMustreadGoodbookAdapter.addChildClickViewIds(R.id.books);
        mMustreadGoodbookAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent(mContext, AdBookReaderActivity.class);
            // The book id is turned into a String by concatenating it with "".
            intent.putExtra("book_id", "" + list.get(position).book_id);
            startActivity(intent);
        });
    }

    /**
     * 设置轮播图
     *
     * @param rows1
     */
    private void setbanner(List<BookCityGetbannerBean.RowsBean> rows1) {
        banner.a(mList)//条目显示的viewPager
                .a(new BannerImageLoader())
                .a(5000)//间隔时间
                .a(true)//玩完banner，回到下一个开始
                .a(i -> {
                    // Tap index i selects the jump target from rows1. This relies on mList having
                    // been built from the same rows in the same order.
                    EventBusBannerJumpBean eventBusBannerJumpBean = new EventBusBannerJumpBean(rows1.get(i).jump_id, rows1.get(i).jump_url, "23");
                    EventBus.getDefault().post(eventBusBannerJumpBean);
                    // The position is reported 1-based: a tap on the first image (i = 0) is logged
                    // as "1".
                    UmengBuriedPointUtils.getInstance().FocusMapClick(String.valueOf(i + 1), rows1.get(i).jump_name, "shucheng_ym", "biduhaoshu");
                })
                .a();
    }

    @Override
    public void onStart() {
        super.onStart();
        //开始轮播
        banner.b();
    }

    @Override
    public void onStop() {
        super.onStop();
        banner.c();
    }

    @Override
    public void onFail(String msg, int state, Map map) {
        SmartRefreshLayout.finishRefresh();
        SmartRefreshLayout.finishLoadMore();
        switch (state) {
            case Environment.HTTP_MUSTREADGOODBOOK:
                // On list failure the empty layout goes to status 3 and the list is hidden. Its
                // retry listener is this fragment, so retrying lands in onRetry.
                emptyLayout.setEmptyStatus(3);
                DisplayUtils.gone(recylerViewShowlist);
                break;
            case Environment.HTTP_GETBANNER:
                DisplayUtils.gone(banner);
                break;
        }
    }

    @Override
    public void onRetry() {
        // Retry refetches both the first list page and the banner, not only the request that
        // failed.
        page = 1;
        mRowsBeans.clear();
        if (mMustreadGoodbookAdapter != null) {
            mMustreadGoodbookAdapter.notifyDataSetChanged();
        }
        setRequest(page);
        BookCityHttpClient.getInstance().getbannerbook(getContext(), getComp(), this, 23);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Guarded because banner may already be null here; unbind sets the bound view fields to
        // null.
        if (banner != null) {
            banner.d();
        }
    }
}
