/*
 * Builds an audiobook storefront screen with four sections: a banner carousel, a paged
 * weekly-picks grid, a gift-ranking list that grows on load-more, and a popularity grid. Each
 * section is filled by its own BookCityHttpClient request. Every request passes this fragment as
 * the listener, and onSuccessful or onFail switches on the request code to fill or hide one
 * section. Pull-to-refresh and retry both go through RequestData, which resets the page counters
 * and the accumulated lists and then sends all four requests again. The two change buttons step
 * their grid through the server's pages and wrap to page 1 after the last.
 */
package com.cyvanex.tellefen.ui.bookcity.fragment;

import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.cyvanex.tellefen.R;
import com.cyvanex.tellefen.ui.bookshelf.view.EmptyContentLayout;
import com.cyvanex.tellefen.ui.reader.ListenAiActivity;
import com.cyvanex.tellefen.ui.reader.ListenBookActivity;
import com.cyvanex.config.tool.DisplayUtils;
import com.cyvanex.ksgb.fastread.businesslayerlib.base.BaseFragment;
import com.cyvanex.ksgb.fastread.businesslayerlib.network.bookcity.BookCityHttpClient;
import com.cyvanex.ksgb.fastread.commonlib.imageloader.GlideImageLoader;
import com.cyvanex.ksgb.fastread.commonlib.utils.RoundImageView;
import com.cyvanex.ksgb.fastread.commonlib.utils.UmengBuriedPointUtils;
import com.cyvanex.ksgb.fastread.commonlib.utils.banner.BannerImageLoader;
import com.cyvanex.ksgb.fastread.model.bookcity.BookCityGetbannerBean;
import com.cyvanex.ksgb.fastread.model.bookcity.BookCityGiftwarerecommendBean;
import com.cyvanex.ksgb.fastread.model.bookcity.BookCityPopularityMustBean;
import com.cyvanex.ksgb.fastread.model.bookcity.BookCityThisweekrecommendBean;
import com.cyvanex.ksgb.fastread.model.global.Environment;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.jetbrains.annotations.NotNull;

/**
 * The fragment is its own retry listener on the empty layout, so a retry tap calls onRetry and
 * reloads every section.
 */
public class AudiobookListFragment extends BaseFragment implements EmptyContentLayout.OnRetryListener {

    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.SmartRefreshLayout)
    SmartRefreshLayout SmartRefreshLayout;
    @BindView(R.id.Change)
    LinearLayout Change;
    @BindView(R.id.emptyLayout)
    EmptyContentLayout emptyLayout;
    @BindView(R.id.recyler_view_showlist)
    RecyclerView recylerViewShowlist;
    @BindView(R.id.textView_EnterThezone)
    TextView textViewEnterThezone;
    @BindView(R.id.title2)
    TextView title2;
    @BindView(R.id.RecyclerView2)
    RecyclerView RecyclerView2;
    @BindView(R.id.title3)
    TextView title3;
    @BindView(R.id.RecyclerView3)
    RecyclerView RecyclerView3;
    @BindView(R.id.change_tip)
    ImageView changeTip;
    /**
     * Adapter for the weekly-picks grid; each reply replaces its rows instead of adding to them.
     */
    private BaseQuickAdapter<BookCityThisweekrecommendBean.RowsBean, BaseViewHolder> mBzlj_adapter;
    /**
     * Adapter for the gift ranking, built over mRowsBeanArrayList; rows appended to that list
     * appear after notifyDataSetChanged.
     */
    private BaseQuickAdapter<BookCityGiftwarerecommendBean.RowsBean, BaseViewHolder> mBaseQuickAdapter;
    /**
     * Last gift-ranking page requested; only load-more raises it, and RequestData resets it to 1.
     */
    private int page = 1;
    /**
     * Current page of the weekly grid; the Change button cycles it between 1 and
     * weekTheTestimonialsPages.
     */
    private int weekTheTestimonialsPage = 1;
    private int popularityMustPage = 1;
    /**
     * Total page counts from each paged grid's last successful reply. They start at 1, so a change
     * tap before any reply just requests page 1 again.
     */
    private int weekTheTestimonialsPages = 1;
    private int popularityMustPages = 1;
    /**
     * Banner image URLs in reply order; RequestData clears the list so a refresh does not repeat
     * them.
     */
    private ArrayList<String> mList;
    private ArrayList<BookCityGiftwarerecommendBean.RowsBean> mRowsBeanArrayList;
    /**
     * Weekly rows as last received; item clicks index into this list, so it must hold the rows the
     * grid shows.
     */
    private List<BookCityThisweekrecommendBean.RowsBean> thisweekrecommendlist;

    /**
     * Uses the looper of the thread that creates the fragment; startAnimation posts its delayed
     * rotations through it.
     */
    private Handler mHandler = new Handler();
    private Runnable mRunnable;

    @Override
    protected int getLayoutId() {
        return R.layout.bookcity_audiobook_fragment;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        emptyLayout.setRetryListener(this);
        // Both lists must exist before setRequest runs, because replies append to them and the
        // gift adapter below is built over mRowsBeanArrayList.
        mList = new ArrayList<>();
        mRowsBeanArrayList = new ArrayList<>();
        setRequest();
        // Refresh restarts every section from page 1. Load-more fetches only the next gift-ranking
        // page, and onSuccessful appends that reply.
        SmartRefreshLayout.setOnRefreshListener(refreshLayout -> RequestData()).setOnLoadMoreListener(refreshLayout -> {
            page++;
            BookCityHttpClient.getInstance().giftwarerecommend(getContext(), getComp(), AudiobookListFragment.this, page, 10);
            if (mBaseQuickAdapter != null)
                mBaseQuickAdapter.notifyDataSetChanged();
        });
        setWeekTestimonialsAdapter();
        setgiftwarerecommend(mRowsBeanArrayList);
        setPopularityMustAdapter();
    }

    /**
     * 请求页面的全部数据
     */
    private void setRequest() {
        BookCityHttpClient.getInstance().getbannerbook(getContext(), getComp(), this, 21);  //获取Banner
        BookCityHttpClient.getInstance().thisweekrecommend(getContext(), getComp(), this, weekTheTestimonialsPage, 8);//本周推荐
        // Gift ranking asks for 10 rows per page, the same size load-more uses; weekly picks ask
        // for 8.
        BookCityHttpClient.getInstance().giftwarerecommend(getContext(), getComp(), this, page, 10);
        // The popularity request sends only a page number; the pages field of its reply decides
        // whether its change button shows.
        BookCityHttpClient.getInstance().getpopularityMustListener(getContext(), getComp(), this, popularityMustPage);
    }


    /**
     * 刷新加载的数据
     */
    private void RequestData() {
        // All three counters are reset and both accumulating lists cleared before setRequest, so a
        // refresh does not append to the old gift rows and banner URLs. The other two grids
        // replace their rows, so they need no clearing.
        page = 1;
        weekTheTestimonialsPage = 1;
        popularityMustPage = 1;
        mRowsBeanArrayList.clear();
        mList.clear();
        setRequest();
    }

    private void startAnimation(ImageView mChange) {
        // Loads the rotation again on each run and starts it on the given icon 100 ms after the
        // call.
        mRunnable = () -> {
            Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.rotate_anim);
            mChange.startAnimation(animation);
        };
        mHandler.postDelayed(mRunnable, 100);
    }


    /**
     * 礼物榜
     */
    private void setgiftwarerecommend(ArrayList<BookCityGiftwarerecommendBean.RowsBean> list) {

        // list is mRowsBeanArrayList, which onSuccessful appends to and the click handler below
        // reads, so item positions map straight to its entries.
        mBaseQuickAdapter = new BaseQuickAdapter<BookCityGiftwarerecommendBean.RowsBean, BaseViewHolder>(R.layout.bookcity_giftwarerecommend_item, list) {
            @Override
            protected void convert(@NotNull BaseViewHolder helper, BookCityGiftwarerecommendBean.RowsBean item) {
                RoundImageView item_pic = (RoundImageView) helper.findView(2131296880);

                helper.setVisible(R.id.ImageView_play, true);
                helper.setText(2131296625, item.book_title)
                        .setText(R.id.book_description, item.short_intro);
                GlideImageLoader.load(item.cover_url, item_pic);
            }
        };
        mBaseQuickAdapter.addChildClickViewIds(R.id.books);
        RecyclerView3.setAdapter(mBaseQuickAdapter);
        RecyclerView3.setLayoutManager(new LinearLayoutManager(getContext()));
        mBaseQuickAdapter.setOnItemClickListener((adapter, view, i) -> {
            Intent intent = new Intent(getContext(), ListenBookActivity.class);
            // The id is sent as a string under key_book_id, the same extra the weekly grid sends
            // to ListenBookActivity.
            intent.putExtra("key_book_id", "" + list.get(i).book_id);
            startActivity(intent);
        });
    }

    /**
     * 人气必聽
     */

    private BaseQuickAdapter<BookCityPopularityMustBean.RowsBean, BaseViewHolder> popularityMustAdapter;
    @BindView(R.id.SentimentWillListenTitle)
    TextView SentimentWillListenTitle;
    @BindView(R.id.popularityMust_RecyclerView)
    RecyclerView popularityMustRecyclerView;
    @BindView(R.id.popularityMust_Change)
    LinearLayout popularityMustChange;
    private List<BookCityPopularityMustBean.RowsBean> popularityMust;
    @BindView(R.id.change_popularityMust)
    ImageView changePopularityMust;

    /**
     * 人气必聽 Adapter
     */
    private void setPopularityMustAdapter() {
        // Built with no initial list; rows arrive through setNewData in isgone_popularityMust.
        popularityMustAdapter = new BaseQuickAdapter<BookCityPopularityMustBean.RowsBean, BaseViewHolder>(R.layout.bookcity_item_recomment_book) {
            @Override
            protected void convert(@NotNull BaseViewHolder helper, BookCityPopularityMustBean.RowsBean item) {
                helper.setVisible(R.id.ImageView_play, true);

                RoundImageView item_pic = (RoundImageView) helper.findView(R.id.book_pic);
                GlideImageLoader.load(item.cover_url, item_pic);
                helper.setText(R.id.book_name, item.book_title);

            }
        };
        popularityMustAdapter.addChildClickViewIds(R.id.ConstraintLayout);
        // Lays the grid out four items per row.
        popularityMustRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4));
        popularityMustRecyclerView.setAdapter(popularityMustAdapter);
        // Fires only for taps on the ConstraintLayout child registered above. Unlike the other two
        // sections, popularity books open ListenAiActivity with the extra book_id.
        popularityMustAdapter.setOnItemChildClickListener((adapter, view, i) -> {
            Intent intent = new Intent(getContext(), ListenAiActivity.class);
            intent.putExtra("book_id", "" + popularityMust.get(i).book_id);
            startActivity(intent);
        });
    }


    /**
     * 本周推荐
     */

    private void setWeekTestimonialsAdapter() {

        // Built with no initial list; rows arrive through setNewData in isgone.
        mBzlj_adapter = new BaseQuickAdapter<BookCityThisweekrecommendBean.RowsBean, BaseViewHolder>(R.layout.bookcity_item_recomment_book) {
            @Override
            protected void convert(@NotNull BaseViewHolder helper, BookCityThisweekrecommendBean.RowsBean item) {
                helper.setVisible(R.id.ImageView_play, true);
                RoundImageView item_pic = (RoundImageView) helper.findView(R.id.book_pic);

                GlideImageLoader.load(item.cover_url, item_pic);
                helper.setText(R.id.book_name, item.book_title);

            }
        };
        mBzlj_adapter.addChildClickViewIds(R.id.ConstraintLayout);
        RecyclerView2.setLayoutManager(new GridLayoutManager(getContext(), 4));
        RecyclerView2.setAdapter(mBzlj_adapter);
        // Position i indexes thisweekrecommendlist, which onSuccessful sets to the same rows it
        // passes to setNewData.
        mBzlj_adapter.setOnItemChildClickListener((adapter, view, i) -> {
            Intent intent = new Intent(getContext(), ListenBookActivity.class);
            intent.putExtra("key_book_id", "" + thisweekrecommendlist.get(i).book_id);
            startActivity(intent);
        });
    }

    @Override
    public void onSuccessful(Object bean, int requestCode, Map headers) {
        // Whichever request a reply answers, it hides the empty layout and ends both the refresh
        // and the load-more indicators.
        emptyLayout.hide();
        SmartRefreshLayout.finishRefresh();
        SmartRefreshLayout.finishLoadMore();
        switch (requestCode) {
            case Environment.HTTP_GETBANNER://轮播图
                BookCityGetbannerBean mGetbannerBean = (BookCityGetbannerBean) bean;
                List<BookCityGetbannerBean.RowsBean> banner_rows = mGetbannerBean.rows;
                if (banner_rows != null && banner_rows.size() > 0) {
                    DisplayUtils.visible(banner);
                    for (int i = 0; i < banner_rows.size(); i++) {
                        // URLs are appended, so RequestData must clear mList before a refresh.
                        mList.add(banner_rows.get(i).img_url);
                    }
                    // banner_rows is passed along so a click at position i can read that row's
                    // jump fields.
                    setbanner(mList, banner, banner_rows);
                } else {
                    DisplayUtils.gone(banner);
                }
                break;
            case Environment.HTTP_THISWEEKRECOMMEND://本周推荐
                /**本周推荐接口*/
                BookCityThisweekrecommendBean mThisweekrecommendBean = (BookCityThisweekrecommendBean) bean;
                // Stored for click lookup before isgone swaps the grid's data.
                thisweekrecommendlist = mThisweekrecommendBean.rows;
                isgone(mThisweekrecommendBean);

                break;


            case Environment.HTTP_GIFTWARERECOMMEND://礼物榜

                BookCityGiftwarerecommendBean defaultContent2 = (BookCityGiftwarerecommendBean) bean;
                List<BookCityGiftwarerecommendBean.RowsBean> rows2 = defaultContent2.rows;
                DisplayUtils.visible(title3, RecyclerView3);
                // Rows are appended, not replaced, so load-more pages add up; for example, after
                // page 2 the list holds up to 20 rows.
                mRowsBeanArrayList.addAll(rows2);
                if (mBaseQuickAdapter != null)
                    mBaseQuickAdapter.notifyDataSetChanged();
                break;

            case Environment.HTTP_POPULARITYMUSTLISTENER://人气必听

                /**人气必听接口*/
                BookCityPopularityMustBean mPopularityMustBean = (BookCityPopularityMustBean) bean;
                // Stored so popularity clicks can look up the row that was tapped.
                popularityMust = mPopularityMustBean.rows;
                isgone_popularityMust(mPopularityMustBean);
                break;
        }
    }

    /**
     * An empty rows list hides the section together with its change button. Otherwise the rows
     * replace the grid, and the stored page total decides whether the button shows.
     */
    private void isgone_popularityMust(BookCityPopularityMustBean mPopularityMustBean) {
        if (mPopularityMustBean.rows.size() <= 0) {
            DisplayUtils.gone(SentimentWillListenTitle, popularityMustRecyclerView, popularityMustChange);
        } else {
            popularityMustAdapter.setNewData(mPopularityMustBean.rows);
            // Stored so onViewClicked knows when to wrap. For example, with pages 3 the button
            // steps to 2, then 3, then back to 1.
            popularityMustPages = mPopularityMustBean.pages;
            DisplayUtils.visible(SentimentWillListenTitle, popularityMustRecyclerView);
            if (mPopularityMustBean.pages > 1) { //总页数大于1的时候显示切换按钮
                DisplayUtils.visible(popularityMustChange);
            } else {
                DisplayUtils.gone(popularityMustChange);
            }
        }
    }

    private void isgone(BookCityThisweekrecommendBean mThisweekrecommendBean) {
        // Unlike the popularity variant, this method also accepts a null reply and hides the
        // section.
        if (mThisweekrecommendBean == null || mThisweekrecommendBean.rows.size() <= 0) {
            DisplayUtils.gone(title2, RecyclerView2, Change);
        } else {
            mBzlj_adapter.setNewData(mThisweekrecommendBean.rows);
            weekTheTestimonialsPages = mThisweekrecommendBean.pages;
            DisplayUtils.visible(title2, RecyclerView2);
            if (mThisweekrecommendBean.pages > 1) { //总页数大于1的时候显示切换按钮
                DisplayUtils.visible(Change);
            } else {
                DisplayUtils.gone(Change);
            }
        }
    }

    /**
     * Each failure hides only its own section. The other sections keep whatever they already show.
     * A failure while nothing has loaded yet replaces the loading view with the retry view.
     */
    @Override
    public void onFail(String msg, int requestCode, Map headers) {
        SmartRefreshLayout.finishRefresh();
        SmartRefreshLayout.finishLoadMore();
        if (emptyLayout.getEmptyStatus() == EmptyContentLayout.STATUS_LOADING) {
            emptyLayout.setEmptyStatus(EmptyContentLayout.STATUS_NO_DATA);
        }
        switch (requestCode) {
            case Environment.HTTP_GETBANNER://轮播图
                DisplayUtils.gone(banner);
                break;
            case Environment.HTTP_THISWEEKRECOMMEND://本周推荐
                DisplayUtils.gone(title2, RecyclerView2, Change);
                break;
            case Environment.HTTP_GIFTWARERECOMMEND://礼物榜
                DisplayUtils.gone(title3, RecyclerView3);
                break;
            case Environment.HTTP_POPULARITYMUSTLISTENER://人气必听
                DisplayUtils.gone(SentimentWillListenTitle, popularityMustRecyclerView, popularityMustChange);
                break;
        }
    }


    /**
     * banner 主页banner实现轮播
     */
    public void setbanner(ArrayList<String> mList, Banner banner, List<BookCityGetbannerBean.RowsBean> mList2) {
        banner.a(mList
        ).a(new BannerImageLoader()).a(5000).a(true).a((i) -> {
            // Position i indexes mList2, the banner rows, so the jump data matches the image that
            // was clicked. The "21" is the same value the banner request sends. The click is also
            // reported to Umeng with a 1-based position, so i 0 is sent as "1".
            EventBus.getDefault().post(new EventBusBannerJumpBean(mList2.get(i).jump_id, mList2.get(i).jump_url, "21"));
            /**
             * 封面点击率友盟统计
             */
            UmengBuriedPointUtils.getInstance().FocusMapClick(String.valueOf((i+1)),mList2.get(i).jump_name,"shucheng_ym","youshengxiaoshuo");
        }).a();
    }

    @Override
    public void onStart() {
        super.onStart();
        banner.b();
    }


    @Override
    public void onStop() {
        super.onStop();
        banner.c();

    }

    @Override
    public void onRetry() {
        // Retry reloads every section through the same path as pull-to-refresh.
        RequestData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check matters because the binding's unbind sets banner to null.
        if (banner != null) {
            banner.d();
        }
    }

    /**
     * The binding attaches this one method to both change buttons, and it picks the action by view
     * id.
     */
    @OnClick({R.id.Change, R.id.popularityMust_Change})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.Change:
                // Advances to the next 8-row page of weekly picks, returning to page 1 after the
                // last one. The reply replaces the grid through isgone.
                weekTheTestimonialsPage = weekTheTestimonialsPage < weekTheTestimonialsPages ? weekTheTestimonialsPage + 1 : 1;
                BookCityHttpClient.getInstance().thisweekrecommend(getContext(), getComp(), this, weekTheTestimonialsPage, 8);
                // Starts the icon rotation right after the request is sent.
                startAnimation(changeTip);
                break;
            case R.id.popularityMust_Change://人气必听的切换
                // Uses the same wrap-around as the weekly picks; for example, page 2 of 2 goes
                // back to 1. The reply replaces the grid through isgone_popularityMust.
                popularityMustPage = popularityMustPage < popularityMustPages ? popularityMustPage + 1 : 1;
                BookCityHttpClient.getInstance().getpopularityMustListener(getContext(), getComp(), this, popularityMustPage);
                startAnimation(changePopularityMust);

                break;
        }
    }
}
