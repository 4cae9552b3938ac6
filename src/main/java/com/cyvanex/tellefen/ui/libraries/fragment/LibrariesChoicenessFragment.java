/*
 * Builds a featured-books screen from seven parts: a banner carousel, a "wind vane" book grid, two
 * three-column recommendation grids, a popular-author list, a growing-grass list that pages
 * endlessly, and two-page newbie guide code. initData first wires each RecyclerView to its
 * adapter, then fills sections from JSON cached in MMKV, then fires network requests through
 * BookNestHttpClient. Each request carries a reqType code, and results come back to onSuccessful
 * or onFail, which switch on that code, re-parse the data into typed lists, cache the raw JSON and
 * push the lists into the adapters. The page counters and data-list fields are shared between
 * these callbacks, the click handlers (which turn a tapped position into a book or user id) and
 * setRefresh (which resets everything and requests again). Scroll direction and load errors are
 * also reported to host listeners set by the owning screen.
 */
package com.cyvanex.tellefen.ui.libraries.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.bumptech.glide.Glide;
import com.cyvanex.widget.cardBanner.CardBanner;
import com.cyvanex.widget.cardBanner.adapter.BannerAdapter;
import com.cyvanex.widget.cardBanner.adapter.BannerViewHolder;
import com.cyvanex.tellefen.R;
import com.cyvanex.tellefen.adapter.libraries.CharacterOfTheAdapter;
import com.cyvanex.tellefen.adapter.libraries.GreatPotentialAdapter;
import com.cyvanex.tellefen.adapter.libraries.LibraryWindVaneQuickAdapter;
import com.cyvanex.tellefen.adapter.libraries.PlantGrassForYouAdapter;
import com.cyvanex.tellefen.adapter.libraries.PopuplarWritersAdapter;
import com.cyvanex.tellefen.adapter.libraries.TreasureNewBookAdapter;
import com.cyvanex.tellefen.commonlib.base.BaseFragment;
import com.cyvanex.tellefen.commonlib.network.Environment;
import com.tellefen.common.interfacebehavior.BannerJumpListener;
import com.cyvanex.tellefen.commonlib.network.libraries.BookNestHttpClient;
import com.cyvanex.tellefen.commonlib.utils.JsonUtils;
import com.tellefen.common.utils.ToastUtils;
import com.cyvanex.tellefen.commonlib.view.CustomEmptyView;
import com.cyvanex.tellefen.ui.libraries.activity.BookDetailsActivity;
import com.cyvanex.tellefen.ui.libraries.activity.PopuplarWritersActivity;
import com.cyvanex.tellefen.ui.readercore.guide.core.NewbieGuide;
import com.cyvanex.tellefen.ui.readercore.guide.core.Builder;
import com.cyvanex.tellefen.ui.readercore.guide.guidemodel.GuidePage;
import com.cyvanex.tellefen.ui.readercore.guide.guidemodel.HighLight;
import com.cyvanex.config.tool.manager.MMKVDefaultManager;
import com.cyvanex.tellefen.ui.user.activity.UserPersonalHomeActivity;
import com.cyvanex.tellefen.util.QuickClickUtils;
import com.cyvanex.tellefen.view.HomeContract;
import com.cyvanex.tellefen.view.ItemOffsetDecoration;
import com.cyvanex.model.connector.LibrariesScrollListener;
import com.tellefen.model.libraries.bookdetails.AssignBannersBean;
import com.tellefen.model.libraries.bookdetails.AuthorRecommendInfoBean;
import com.tellefen.model.libraries.bookdetails.GetBookRecommendInfoBean;
import com.tellefen.model.libraries.bookdetails.GetOrangeGirlRecommendBean;
import com.tellefen.model.libraries.bookdetails.InsetRecommendInfoBean;

import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 精选
 */
@SuppressLint("WrongConstant")
public class LibrariesChoicenessFragment extends BaseFragment implements OnItemClickListener, CustomEmptyView.OnRetryListener, HomeContract.WindVaneView {


    /**
     * Page of the growing-grass list last requested. Page 1 replaces the adapter contents and the
     * cache, and any higher page appends; onFail also reads it to choose between ending a refresh
     * and ending a load-more.
     */
    public int page = 1;
    /**
     * Used only to judge whether the first growing-grass page came back full, which decides
     * whether load-more stays enabled.
     */
    public final int pageSize = 10;
    /**
     * Each "change it" counter is incremented before its request and reset to 1 by setRefresh, so
     * the next change after a refresh asks for page 2.
     */
    public int greatPotentialPageNum = 1;//潜力
    public int treasureNewBookPageNum = 1;//宝藏
    public int windVanePageNum = 1;//风向标

    /**
     * showGuide reads this container's on-screen rectangle to position the guide images.
     */
    @BindView(R.id.LinearLayout)
    public RelativeLayout LinearLayout;//引导视图容器

    //banner
    @BindView(R.id.banner_librariesChoiceness)
    public CardBanner banner_librariesChoiceness;//书城
    @BindView(R.id.imageview_bannerBg)
    public ImageView imageviewBannerBg;//书城
    @BindView(R.id.linearLayput_librariesChoiceness)
    public FrameLayout linearLayput_librariesChoiceness;//书城
    //风向标
    @BindView(R.id.recyclerView_windVane)
    public RecyclerView recyclerViewWindVane;

    //角色百分
    @BindView(R.id.recyclerView_characterOfThe)
    public RecyclerView recyclerView_characterOfThe;

    //潜力之作
    @BindView(R.id.recyclerView_greatPotential)
    public RecyclerView recyclerView_greatPotential;
    //潜力之作更多
    @BindView(R.id.textView_greatPotentialChangeIt)
    public TextView textView_greatPotentialChangeIt;

    //人气作者
    @BindView(R.id.recyclerView_popularWriters)
    public RecyclerView recyclerView_popularWriters;
    //人气作者更多
    @BindView(R.id.textView_popularWritersMore)
    public TextView textView_popularWritersMore;

    //宝藏新书
    @BindView(R.id.recyclerView_treasureNewBook)
    public RecyclerView recyclerView_treasureNewBook;
    //宝藏新书更多
    @BindView(R.id.textView_treasureNewBookChangeIt)
    public TextView textView_treasureNewBookChangeIt;

    //猫娘为你种草
    @BindView(R.id.recyclerView_choicenessRecommendedByMaoNiang)
    public RecyclerView recyclerView_choicenessRecommendedByMaoNiang;

    @BindView(R.id.nestedScrollView_choiceness)
    public NestedScrollView nestedScrollView_choiceness;
    @BindView(R.id.smartRefreshLayout_choiceness)
    public SmartRefreshLayout smartRefreshLayout_choiceness;//上下拉容器
    @BindView(R.id.errorLayout_libFragment)
    public CustomEmptyView errorLayout_libFragment;//加载异常
    @BindView(R.id.linearLayout_choiceView)
    public LinearLayout linearLayoutChoiceView;//精选内容容器
    @BindView(R.id.textView_isFooter)
    public TextView textView_isFooter;//没有更多数据
    @BindView(R.id.relativeLayout_windVaneView)
    public RelativeLayout relativeLayoutWindVaneView;//风向标容器

    //风向标的刷新操作
    @BindView(R.id.textView_windVaneChangeIt)
    public TextView textViewWindVaneChangeIt;

    public BannerJumpListener bannerJump;

    /**
     * Image URLs taken from the banner beans; setBanner rebuilds it, and the banner adapter reads
     * this field on every count and bind call.
     */
    public ArrayList<String> bannerList;
    public List<AssignBannersBean> assignBannersBean;
    /**
     * Backing list for the great-potential grid; onItemClick looks up a tapped position in it, so
     * it must stay in step with what the adapter shows.
     */
    public List<GetBookRecommendInfoBean> sourceBeans;
    /**
     * Collects every growing-grass page received so far. It is created in initData, cleared by
     * setRefresh, and indexed by onItemClick, so its order must match the adapter's.
     */
    public List<GetOrangeGirlRecommendBean> getOrangeGirlRecommendBeans;
    /**
     * Filled only by a network response to reqType 80003; the author click lambda reads userId
     * from it by position.
     */
    public List<AuthorRecommendInfoBean.SourceBean> authorRecommendInfosourceList;
    /**
     * Backing list for the treasure-new-book grid; onItemClick indexes it by the tapped position.
     */
    public List<GetBookRecommendInfoBean> treasureNewBookInfoBeans;//宝藏新书
    public List<InsetRecommendInfoBean.SourceBean> insetRecommendInfoBeanList;

    /**
     * Adapters are created once in initData and only have their data replaced or extended
     * afterwards.
     */
    public GreatPotentialAdapter greatPotentialAdapter;
    public PopuplarWritersAdapter popuplarWritersAdapter;
    public TreasureNewBookAdapter treasureNewBookAdapter;
    public PlantGrassForYouAdapter plantGrassForYouAdapter;
    public CharacterOfTheAdapter characterOfTheAdapter;

    /**
     * Host callbacks set through setMainFragmentScrollView; either may be null, and every use
     * checks for that.
     */
    public HomeContract.MainScrollListener mView;
    public HomeContract.BookStoreFragmentScrollListener mAnimationView;

    /**
     * Told 0 when a refresh starts and 1 when a request fails; set through setScrollListener.
     */
    public LibrariesScrollListener librariesScrollListener;

    //是否显示
    public boolean isShow = true;

    // 风向标相关
    public List<GetBookRecommendInfoBean> mWindVaneList;
    /**
     * Built with the fragment itself, which implements HomeContract.WindVaneView and so provides
     * windVaneItenClick.
     */
    public LibraryWindVaneQuickAdapter libraryWindVaneQuickAdapter;

    /**
     * 重置页码，刷新数据
     */
    private void setRefresh(boolean isRefresh) {
        // Sends 0 to the title-color listener before reloading; onFail sends 1 when something
        // fails.
        if (librariesScrollListener != null) {
            librariesScrollListener.scrollChangeTitleColor(0);
        }
        //页数的初始化
        page = 1;
        // Resets all section counters so the data shown after a refresh starts from page 1 again.
        treasureNewBookPageNum = 1;
        greatPotentialPageNum = 1;
        windVanePageNum = 1;
        // Emptying the accumulated list makes the coming page-1 response its first entries. The
        // six requests that follow each carry their own reqType so onSuccessful can route the
        // reply, and only the 80002 call passes isRefresh on.
        if (getOrangeGirlRecommendBeans != null && getOrangeGirlRecommendBeans.size() != 0) {
            getOrangeGirlRecommendBeans.clear();
        }
        //banner
        BookNestHttpClient.getInstance().getAssignBanners(mContext, listCompositeDisposable, this,
                Environment.HTTP_GET_LIBRARIES_CHOICENESS_ASSIGN_BANNERS, 1);
        //风向标
        BookNestHttpClient.getInstance().getChoiceBookRecommend(mContext, listCompositeDisposable, this,
                Environment.HTTP_GET_WIND_VANE, windVanePageNum,
                4, 0, 17, false);

        //宝藏
        BookNestHttpClient.getInstance().getChoiceBookRecommend(mContext, listCompositeDisposable, this,
                80002, treasureNewBookPageNum, 6, 0,
                1, isRefresh);

        //潜力之作
        BookNestHttpClient.getInstance().getChoiceBookRecommend(mContext, listCompositeDisposable, this,
                80005, greatPotentialPageNum, 6, 0,
                3, false);

        //人气作者
        BookNestHttpClient.getInstance().getAuthorRecommendInfo(mContext, listCompositeDisposable, this,
                80003, 2, 1, 10);

        //橘子为你种草的
        BookNestHttpClient.getInstance().getOrangeGirlRecommend(mContext, listCompositeDisposable, this,
                Environment.HTTP_GET_GET_ORANGE_GIRLRE_COMMEND_GROWING_GRASS_FOR_YOU, 4, page, 10);
    }


    @Override
    public int getLayoutId() {
        return R.layout.libraries_choiceness_fragment;
    }

    @Override
    public void initData() {
        // Must exist before the first growing-grass response, because onSuccessful calls addAll on
        // it without a null check.
        getOrangeGirlRecommendBeans = new ArrayList<>();
        //风向标
        GridLayoutManager windVaneManager = new GridLayoutManager(getContext(), 3);
        // Three-column grid; the span lookup below widens only the first cell.
        recyclerViewWindVane.setLayoutManager(windVaneManager);
        recyclerViewWindVane.addItemDecoration(new ItemOffsetDecoration(mContext, R.dimen.px_12));
        // Sizes spans per position, so the grid layout depends on item order, not item type.
        windVaneManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Position 0 takes all 3 columns and every other item takes 1. With four items,
                // row one holds item 0 and row two holds items 1, 2 and 3.
                if (position == 0)
                    return 3;
                return 1;
            }
        });
        // Starts with no data; the wind vane response supplies the list later through setNewData.
        libraryWindVaneQuickAdapter = new LibraryWindVaneQuickAdapter(-1, null, this);
        recyclerViewWindVane.setAdapter(libraryWindVaneQuickAdapter);

        //潜力之作
        GridLayoutManager greatPotentialManager = new GridLayoutManager(mContext, 3, RecyclerView.VERTICAL, false);
        recyclerView_greatPotential.setLayoutManager(greatPotentialManager);
        recyclerView_greatPotential.addItemDecoration(new ItemOffsetDecoration(mContext, R.dimen.px_12));
        // Great-potential and treasure grids share this item layout but use different adapter
        // classes, which onItemClick tells apart with instanceof.
        greatPotentialAdapter = new GreatPotentialAdapter(R.layout.libraries_choiceness_great_potential_item,
                null);
        recyclerView_greatPotential.setAdapter(greatPotentialAdapter);
        // Grid taps go to this fragment's onItemClick, which picks the target list by adapter
        // type.
        greatPotentialAdapter.setOnItemClickListener(this);

        //人气作者
        LinearLayoutManager popularWritersManager = new LinearLayoutManager(mContext);
        popularWritersManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView_popularWriters.setLayoutManager(popularWritersManager);
        popuplarWritersAdapter = new PopuplarWritersAdapter(
                R.layout.libraries_choiceness_popuplar_writers_item, null);
        recyclerView_popularWriters.setAdapter(popuplarWritersAdapter);
        //点击事件
        popuplarWritersAdapter.setOnItemClickListener((baseQuickAdapter, view, position) -> {
            //跳转到作家个人详情页
            if (authorRecommendInfosourceList != null && authorRecommendInfosourceList.size() > 0) {
                Intent intent = new Intent(mContext, UserPersonalHomeActivity.class);
                // Concatenating with an empty string turns the id into a String extra under the
                // key mUserId.
                intent.putExtra("mUserId", "" + authorRecommendInfosourceList.get(position).userId);
                startActivity(intent);
            }
        });

        //宝藏新书
        GridLayoutManager treasureNewBookManager = new GridLayoutManager(mContext, 3, RecyclerView.VERTICAL, false);
        recyclerView_treasureNewBook.setLayoutManager(treasureNewBookManager);
        recyclerView_treasureNewBook.addItemDecoration(new ItemOffsetDecoration(mContext, R.dimen.px_12));
        treasureNewBookAdapter = new TreasureNewBookAdapter(R.layout.libraries_choiceness_great_potential_item,
                null);
        recyclerView_treasureNewBook.setAdapter(treasureNewBookAdapter);
        treasureNewBookAdapter.setOnItemClickListener(this);

        //猫娘为你种草
        LinearLayoutManager plantGrassManager = new LinearLayoutManager(mContext);
        plantGrassManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView_choicenessRecommendedByMaoNiang.setLayoutManager(plantGrassManager);
        plantGrassForYouAdapter = new PlantGrassForYouAdapter(
                R.layout.libraries_choiceness_growing_grass_for_you_item,
                null);
        recyclerView_choicenessRecommendedByMaoNiang.setAdapter(plantGrassForYouAdapter);//绑定适配器
        // Taps here go through onItemClick, which reads getOrangeGirlRecommendBeans rather than
        // the adapter's own data.
        plantGrassForYouAdapter.setOnItemClickListener(this);//绑定监听事件

        //根据滑动方向通知首页显示或隐藏
        nestedScrollView_choiceness.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // A positive dy means the content moved up (scrolled toward the end), and a
                // negative dy means it moved back.
                int dy = scrollY - oldScrollY;
                // isShow makes the host hear only about changes of direction. For example, 100→140
                // sets isShow false and calls mainScroll(false), and a further 140→180 calls
                // nothing.
                if(dy>0&&isShow){
                    isShow=false;
                    if(mView!=null){
                        mView.mainScroll(false);
                    }
                }else if(dy<0&&!isShow){
                    isShow=true;
                    if(mView!=null) {
                        mView.mainScroll(true);
                    }
                }
                // Every call with movement triggers scrollAnimation; a call with dy 0 counts as a
                // stop and triggers scrollStop.
                if (dy != 0) {
                    //说明不是停止状态
                    if (mAnimationView != null) {
                        mAnimationView.scrollAnimation();
                    }
                } else {
                    if (mAnimationView != null) {
                        mAnimationView.scrollStop();
                    }
                }
            }
        });
        // One listener handles both gestures: pull-down reloads every section, and pull-up pages
        // only the growing-grass list.
        smartRefreshLayout_choiceness.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @SuppressLint("RestrictedApi")
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                //橘子为你种草的
                if (errorLayout_libFragment.getEmptyStatus() == 4) {
                    // Paging goes ahead only while the error view reports status 4; the page
                    // number rises before the request, and onSuccessful uses page > 1 to append.
                    page++;
                    smartRefreshLayout_choiceness.setEnableLoadMore(true);
                    BookNestHttpClient.getInstance().getOrangeGirlRecommend(mContext, listCompositeDisposable,
                            LibrariesChoicenessFragment.this,
                            Environment.HTTP_GET_GET_ORANGE_GIRLRE_COMMEND_GROWING_GRASS_FOR_YOU, 4, page, 10);
                } else {
                    // In every other state the load-more indicator ends at once, and the footer is
                    // marked as having no more data.
                    smartRefreshLayout_choiceness.finishLoadMore().getRefreshFooter().setNoMoreData(true);
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A pull refresh passes false, while a retry from the error view passes true.
                setRefresh(false);
            }
        });

        //banner首页的缓存
        if (!TextUtils.isEmpty(MMKVDefaultManager.getInstance().getLibChoicenessBanner())) {
            // Cached JSON is parsed and shown before any network call so the screen is not blank
            // at first. The responses that follow replace it and refresh the cache.
            assignBannersBean = JsonUtils.json2ArrayByFastJson(
                    MMKVDefaultManager.getInstance().getLibChoicenessBanner(), AssignBannersBean.class);
            if (assignBannersBean != null && assignBannersBean.size() != 0) {
                setBanner(assignBannersBean);
            }
        }
        //潜力之作
        if (!TextUtils.isEmpty(MMKVDefaultManager.getInstance().getGreatPotential())) {
            sourceBeans = JsonUtils.json2ArrayByFastJson(
                    MMKVDefaultManager.getInstance().getGreatPotential(),
                    GetBookRecommendInfoBean.class);
            if (sourceBeans != null && sourceBeans.size() != 0) {
                // setGreatPotential fills the grid while sourceBeans keeps the same list for click
                // lookups.
                setGreatPotential(sourceBeans);
            }
        }
        //宝藏新书
        if (!TextUtils.isEmpty(MMKVDefaultManager.getInstance().getTreasureBewBook())) {
            treasureNewBookInfoBeans = JsonUtils.json2ArrayByFastJson(
                    MMKVDefaultManager.getInstance().getTreasureBewBook(),
                    GetBookRecommendInfoBean.class);
            if (treasureNewBookInfoBeans != null && treasureNewBookInfoBeans.size() != 0) {
                // treasureNewBookInfoBeans is set together with the grid, so clicks on cached
                // items find their book ids.
                setTreasureBewBook(treasureNewBookInfoBeans);
            }
        }
        //橘子为你种草的
        if (!TextUtils.isEmpty(MMKVDefaultManager.getInstance().getGrowingGrassForYou())) {
            List<GetOrangeGirlRecommendBean> growingGrassList = JsonUtils.json2ArrayByFastJson(
                    MMKVDefaultManager.getInstance().getGrowingGrassForYou(),
                    GetOrangeGirlRecommendBean.class);
            if (growingGrassList != null && growingGrassList.size() != 0) {
                // Cached items go into the adapter only, not into getOrangeGirlRecommendBeans, so
                // a tap before the network reply arrives shows the retry toast.
                plantGrassForYouAdapter.setList(growingGrassList);
            }
        }

        //banner
        BookNestHttpClient.getInstance().getAssignBanners(mContext, listCompositeDisposable, this,
                Environment.HTTP_GET_LIBRARIES_CHOICENESS_ASSIGN_BANNERS, 1);

        //获取风向标数据
        BookNestHttpClient.getInstance().getChoiceBookRecommend(mContext, listCompositeDisposable, this,
                Environment.HTTP_GET_WIND_VANE, windVanePageNum,
                4, 0, 17, false);

        //宝藏新书
        BookNestHttpClient.getInstance().getChoiceBookRecommend(mContext, listCompositeDisposable, this,
                80002, treasureNewBookPageNum,
                6, 0, 1, false);

        //潜力之作
        BookNestHttpClient.getInstance().getChoiceBookRecommend(mContext, listCompositeDisposable, this,
                80005, greatPotentialPageNum,
                6, 0, 3, false);
        //人气作者
        BookNestHttpClient.getInstance().getAuthorRecommendInfo(mContext, listCompositeDisposable, this,
                80003, 2, 1, 10);
        //橘子为你种草的
        BookNestHttpClient.getInstance().getOrangeGirlRecommend(mContext, listCompositeDisposable, this,
                Environment.HTTP_GET_GET_ORANGE_GIRLRE_COMMEND_GROWING_GRASS_FOR_YOU, 4, page, 10);

    }

    private void setGreatPotential(List<GetBookRecommendInfoBean> sourceBeans) {
        // Replaces the grid's contents with the given list; called from both the cache path and
        // the 80002 response.
        greatPotentialAdapter.setNewData(sourceBeans);
    }

    private void setPopularWriters(List<AuthorRecommendInfoBean.SourceBean> sourceBeans) {
        // Replaces the author list; reached only from the 80003 response.
        popuplarWritersAdapter.setList(sourceBeans);
    }

    private void setTreasureBewBook(List<GetBookRecommendInfoBean> treasureNewBookInfoBeans) {
        // Replaces the treasure grid; called from the cache path and the 80005 response.
        treasureNewBookAdapter.setList(treasureNewBookInfoBeans);
    }

    @Override
    public void initView() {
        // The retry button on the error view leads to onRetry, which calls setRefresh(true).
        errorLayout_libFragment.setRetryListener(this);//错误的监听


    }

    private void setBanner(List<AssignBannersBean> bannerList) {
        // The parameter shadows the field, so this. is needed to rebuild the URL list rather than
        // the bean list.
        this.bannerList = new ArrayList<>();
        for (AssignBannersBean bean : bannerList) {
            this.bannerList.add(bean.imgUrl);
        }
        // Gives the banner two drawables for its page indicators along with the list of URLs.
        banner_librariesChoiceness.setPageIndicators(new int[]{R.drawable.shape_oval_gray, R.drawable.shape_oval_gray_select}, this.bannerList);
        banner_librariesChoiceness.setBannerAdapter(new BannerAdapter() {
            @Override
            public int getCount() {
                // Reads the field when called, so the count always matches the URL list built in
                // the latest setBanner call.
                return LibrariesChoicenessFragment.this.bannerList.size();
            }

            @Override
            public BannerViewHolder createViewHolder(ViewGroup parent, int viewType) {
                return new BannerViewHolder(LayoutInflater.from(mContext).inflate(R.layout.librairse_item_homebanner, parent, false));
            }

            @Override
            public void bindViewHolder(BannerViewHolder holder, int position) {
                // Casts itemView to ImageView, so the inflated librairse_item_homebanner root must
                // be an ImageView.
                Glide.with(mContext).load(LibrariesChoicenessFragment.this.bannerList.get(position)).into((ImageView) holder.itemView);
            }
        });
        // Called after the adapter is set, so setupBanner runs with the new page source in place.
        banner_librariesChoiceness.setupBanner();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @OnClick({R.id.textView_windVaneChangeIt,
            R.id.textView_greatPotentialChangeIt, R.id.textView_popularWritersMore,
            R.id.textView_treasureNewBookChangeIt, 2131297970})
    public void onClick(View view) {
        // Each "change it" case raises its counter and requests that page; the reply reaches
        // onSuccessful and replaces the matching section's list.
        switch (view.getId()) {
            case R.id.textView_windVaneChangeIt:
                //风向标的刷新
                windVanePageNum++;
                // Uses getBookRecommendInfo, whose argument order differs from
                // getChoiceBookRecommend. The reply comes back as HTTP_GET_WIND_VANE and replaces
                // mWindVaneList.
                BookNestHttpClient.getInstance().getBookRecommendInfo(mContext, listCompositeDisposable, this,
                        Environment.HTTP_GET_WIND_VANE, 17,
                        4, windVanePageNum, false);
                break;
            case R.id.textView_greatPotentialChangeIt:
                //点击潜力之作的更换
                greatPotentialPageNum++;
                // Requests reqType 80002 with greatPotentialPageNum; onSuccessful routes 80002
                // replies to greatPotentialAdapter and the sourceBeans cache.
                BookNestHttpClient.getInstance().getChoiceBookRecommend(mContext, listCompositeDisposable, this,
                        80002, greatPotentialPageNum,
                        6, 0, 1, false);
                break;
            case R.id.textView_popularWritersMore:
                //点击人气作者的更多, 跳转到人气作者列表
                startActivity(new Intent(mContext, PopuplarWritersActivity.class));
                break;
            case R.id.textView_treasureNewBookChangeIt:
                //点击宝藏新书的更换
                treasureNewBookPageNum++;
                // Requests reqType 80005 with treasureNewBookPageNum; onSuccessful routes 80005
                // replies to treasureNewBookAdapter.
                BookNestHttpClient.getInstance().getChoiceBookRecommend(mContext, listCompositeDisposable, this,
                        80005, treasureNewBookPageNum,
                        6, 0, 3, false);
                break;
            default:
        }
    }

    /**
     * 风向标书籍跳转
     *
     * @param bookId
     */
    @Override
    public void windVaneItenClick(Integer bookId) {
        // A null id is ignored. Otherwise the id is sent as a String and position 27 marks the
        // source, while the grid entries send 1, 3 and 4.
        if (bookId != null) {
            Intent intentHome = new Intent(mContext, BookDetailsActivity.class);
            intentHome.putExtra("bookId", "" + bookId);
            intentHome.putExtra("position", 27);
            startActivity(intentHome);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing it means the scroll listener's null checks stop any animation calls after
        // destroy.
        mAnimationView = null;
    }

    /**
     * 设置首页的滑动监听
     *
     * @param mView
     */
    public void setMainFragmentScrollView(HomeContract.MainScrollListener mView, HomeContract.BookStoreFragmentScrollListener mAnimationView) {
        // Both listeners are read by the NestedScrollView listener on each scroll change.
        this.mView = mView;
        this.mAnimationView = mAnimationView;
    }

    /**
     * 设置滑动变色
     *
     * @param librariesScrollListener
     */
    public void setScrollListener(LibrariesScrollListener librariesScrollListener) {
        // Stored listener that gets title-color codes 0 and 1 from setRefresh and onFail.
        this.librariesScrollListener = librariesScrollListener;
    }

    public void setJumpOther(BannerJumpListener bannerJump) {
        // Stores the listener passed in by the caller.
        this.bannerJump = bannerJump;
    }

    @Override
    public void onSuccessful(Object data, int reqType, Map map) {
        // Any successful reply, whatever its type, shows the content again and hides the error
        // view before the switch.
        linearLayoutChoiceView.setVisibility(View.VISIBLE);
        errorLayout_libFragment.hide();
        switch (reqType) {
            case Environment.HTTP_GET_LIBRARIES_CHOICENESS_ASSIGN_BANNERS:
                //书城页的banner
                smartRefreshLayout_choiceness.finishRefresh();
                // The data is turned back into JSON and re-parsed into typed beans. The raw string
                // is cached only when the list is not empty, so an empty reply keeps both the old
                // cache and the old banner.
                String banner = JsonUtils.bean2Json(data);
                if (!TextUtils.isEmpty(banner)) {
                    assignBannersBean = JsonUtils.json2ArrayByFastJson(banner, AssignBannersBean.class);
                    if (assignBannersBean != null && assignBannersBean.size() != 0) {
                        MMKVDefaultManager.getInstance().saveLibChoicenessBanner(banner);
                        setBanner(assignBannersBean);
                    }
                }
                break;
            case Environment.HTTP_GET_WIND_VANE:
                //风向标
                if (data == null || TextUtils.isEmpty(JsonUtils.bean2Json(data))) {
                    // A null or empty reply hides the whole wind vane block and leaves the method
                    // at once; return is used here, not break.
                    relativeLayoutWindVaneView.setVisibility(View.GONE);
                    return;
                }
                mWindVaneList = JsonUtils.json2ArrayByFastJson(JsonUtils.bean2Json(data), GetBookRecommendInfoBean.class);
                // A parsed list that is empty leaves the block's visibility as it was; only a
                // non-empty list is cached, shown and made visible.
                if (mWindVaneList != null && mWindVaneList.size() > 0) {
                    MMKVDefaultManager.getInstance().saveWindVaneList(JsonUtils.bean2Json(data));
                    libraryWindVaneQuickAdapter.setNewData(mWindVaneList);
                    relativeLayoutWindVaneView.setVisibility(View.VISIBLE);
                }
                break;

            case 80002:
                //潜力之作
                String reit = JsonUtils.bean2Json(data);
                // Replies tagged 80002 fill sourceBeans and the great-potential grid, and their
                // raw JSON is cached under saveGreatPotential.
                if (!TextUtils.isEmpty(reit)) {
                    sourceBeans = JsonUtils.json2ArrayByFastJson(reit,
                            GetBookRecommendInfoBean.class);
                    if (sourceBeans != null && sourceBeans.size() != 0) {
                        MMKVDefaultManager.getInstance().saveGreatPotential(reit);
                        setGreatPotential(sourceBeans);
                    }
                }
                break;

            case 80003:
                //人气作者
                String crit = JsonUtils.bean2Json(data);
                // Author replies are cached under savePopularWriters, and
                // authorRecommendInfosourceList keeps the list for the click lambda.
                if (!TextUtils.isEmpty(crit)) {
                    authorRecommendInfosourceList = JsonUtils.json2ArrayByFastJson(crit,
                            AuthorRecommendInfoBean.SourceBean.class);
                    if (authorRecommendInfosourceList != null && authorRecommendInfosourceList.size() != 0) {
                        MMKVDefaultManager.getInstance().savePopularWriters(crit);
                        setPopularWriters(authorRecommendInfosourceList);
                    }
                }
                break;
            case 80005:
                //宝藏新书
                String tBook = JsonUtils.bean2Json(data);
                // Replies tagged 80005 fill treasureNewBookInfoBeans and the treasure grid, and
                // are cached under saveTreasureNewBook.
                if (!TextUtils.isEmpty(tBook)) {
                    treasureNewBookInfoBeans = JsonUtils.json2ArrayByFastJson(tBook,
                            GetBookRecommendInfoBean.class);
                    if (treasureNewBookInfoBeans != null && treasureNewBookInfoBeans.size() != 0) {
                        MMKVDefaultManager.getInstance().saveTreasureNewBook(tBook);
                        setTreasureBewBook(treasureNewBookInfoBeans);
                    }
                }
                break;
            case Environment.HTTP_GET_GET_ORANGE_GIRLRE_COMMEND_GROWING_GRASS_FOR_YOU:
                //橘子为你种草的
                String ret2 = JsonUtils.fastBean2Json(data);
                if (!TextUtils.isEmpty(ret2)) {
                    List<GetOrangeGirlRecommendBean> sourceBeanList = JsonUtils.
                            json2ArrayByFastJson(ret2, GetOrangeGirlRecommendBean.class);
                    // A list that fails to parse ends the case with the adapter, the footer and
                    // the load-more state left unchanged.
                    if (sourceBeanList == null)
                        break;
                    // Items are added before the page check, so the click lookup list covers every
                    // page received since the last refresh.
                    getOrangeGirlRecommendBeans.addAll(sourceBeanList);
                    // Only page 1 is cached and replaces the adapter contents; later pages append
                    // below.
                    if (page == 1) {
                        MMKVDefaultManager.getInstance().saveGrowingGrassForYou(ret2);
                        plantGrassForYouAdapter.setList(sourceBeanList);
                        // A first page that is not a multiple of pageSize counts as the last one.
                        // For example, 7 items give 7 % 10 = 7, which shows the footer and turns
                        // off load-more, while 10 items give 0, which keeps load-more on.
                        if (sourceBeanList.size() % pageSize != 0) {
                            textView_isFooter.setVisibility(View.VISIBLE);
                            smartRefreshLayout_choiceness.setEnableLoadMore(false);
                        } else {
                            textView_isFooter.setVisibility(View.GONE);
                            smartRefreshLayout_choiceness.setEnableLoadMore(true);
                        }

                    } else {
                        // Ends the pull-up indicator, then appends the new page to what is already
                        // shown.
                        smartRefreshLayout_choiceness.finishLoadMore();
                        //加载更多完成
                        plantGrassForYouAdapter.addData(sourceBeanList);
                        // On later pages only an empty reply shows the footer and stops paging; a
                        // short but non-empty page leaves load-more on.
                        if (sourceBeanList != null && sourceBeanList.size() == 0) {
                            textView_isFooter.setVisibility(View.VISIBLE);
                            smartRefreshLayout_choiceness.setEnableLoadMore(false);
                        }
                    }
                }
                break;
            default:
        }
    }

    @Override
    public void onFail(String msg, int i, Map extras) {
        // Any failure hides the whole content container and shows the error view with the message.
        linearLayoutChoiceView.setVisibility(View.GONE);
        if (smartRefreshLayout_choiceness != null) {
            // page is the growing-grass counter, so a failure of any other request while it is
            // above 1 also ends load-more instead of refresh.
            if (page == 1) {
                smartRefreshLayout_choiceness.finishRefresh();
            } else {
                smartRefreshLayout_choiceness.finishLoadMore();
            }
        }
        errorLayout_libFragment.setFailView(msg);
        if (librariesScrollListener != null) {
            // Code 1 tells the host to switch the title color for the error state; setRefresh
            // sends 0 again.
            librariesScrollListener.scrollChangeTitleColor(1);
        }
    }

    @Override
    public void onRetry() {
        // The retry path reloads everything; only the 80002 request gets isRefresh set to true.
        setRefresh(true);
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        /*
         * 跳转的时候屏蔽其他的跳转
         */
        if (QuickClickUtils.isFastClick()) {
            //潜力之作item的跳转
            if (adapter instanceof GreatPotentialAdapter) {
                // Works only when QuickClickUtils.isFastClick() returns true. The position indexes
                // sourceBeans, so that list must hold what the grid shows.
                Intent intent = new Intent(mContext, BookDetailsActivity.class);
                intent.putExtra("bookId", "" + sourceBeans.get(position).bookId);
                intent.putExtra("position", 1);
                startActivity(intent);
            } else if (adapter instanceof TreasureNewBookAdapter) {
                // Indexes treasureNewBookInfoBeans, which both the cache path and the 80005 reply
                // keep in step with the grid.
                Intent intent = new Intent(mContext, BookDetailsActivity.class);
                intent.putExtra("bookId", "" + treasureNewBookInfoBeans.get(position).bookId);
                intent.putExtra("position", 3);
                startActivity(intent);
            } else if (adapter instanceof PlantGrassForYouAdapter) {
                //猫娘为你种草
                if (getOrangeGirlRecommendBeans != null && getOrangeGirlRecommendBeans.size() > 0) {
                    // Indexes the accumulated list, which holds every network page in order; items
                    // loaded from the cache alone are not in it.
                    Intent intent = new Intent(mContext, BookDetailsActivity.class);
                    intent.putExtra("bookId", "" + getOrangeGirlRecommendBeans.get(position).bookId);
                    intent.putExtra("position", 4);
                    startActivity(intent);
                } else {
                    // Shown when taps land on cached items before any network page has filled the
                    // lookup list.
                    ToastUtils.showShort("数据出问题啦，刷新重试下叭(U・x・U)");
                }
            }
        }
    }

    /**
     * 新手引导
     */
    private void showGuide() {
        //标记引导已展示
        MMKVDefaultManager.getInstance().saveFirstUserGuide(false);
        // The guide is marked as shown before it is built, so a crash while showing it does not
        // make it appear again. The builder adds two pages sharing the libraries_guide layout,
        // each with an empty rectangle highlight.
        Builder builder = NewbieGuide.INSTANCE.with(getActivity());
        builder.setLabel("libraries_guide");
        // alwaysShow(true) lets the guide show even if a guide with this label has already been
        // recorded.
        builder.alwaysShow(true);
        builder.addGuidePage(GuidePage.Companion.newInstance()
                            .addHighLight(new RectF(), HighLight.Shape.RECTANGLE, 0, null)
                            .setLayoutRes(R.layout.libraries_guide)
                            .setOnLayoutInflatedListener((view, controllers) -> {
                                ImageView textView =
                                        view.findViewById(R.id.iv);

                                // Copies the image view's current layout params into a
                                // RelativeLayout.LayoutParams so margins can be set on the copy.
                                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(textView.getLayoutParams());
                                //获取view在屏幕的位置
                                Rect frames = new Rect();
                                // Fills frames with the on-screen bounds of the LinearLayout
                                // container, in window coordinates.
                                LinearLayout.getGlobalVisibleRect(frames);

                                textView.setImageResource(R.drawable.ic_guide_libraries_one_online);
                                layoutParams.setMargins(0, 0
                                        , 0, 0);
                            }))
                        .addGuidePage(GuidePage.Companion.newInstance().addHighLight(new RectF(),
                                HighLight.Shape.RECTANGLE, 0, null)
                            .setLayoutRes(R.layout.libraries_guide)
                            .setOnLayoutInflatedListener((view, controllers) -> {
                                ImageView textView2 = view.findViewById(R.id.iv2);
                                View textView3 = view.findViewById(R.id.iv3);
                                // The second page reveals iv3, which the inflated layout otherwise
                                // leaves as it is, and shows the second guide image in iv2.
                                textView3.setVisibility(View.VISIBLE);
                                textView2.setImageResource(R.drawable.ic_guide_libraries_two_online);
                                RelativeLayout.LayoutParams layoutParams2 = new RelativeLayout.LayoutParams(textView2.getLayoutParams());
                                //获取view在屏幕的位置
                                Rect frames = new Rect();
                                LinearLayout.getGlobalVisibleRect(frames);
                                // Top margin is the container's on-screen top minus the px_10
                                // dimension. For example, frames.top 300 with px_10 resolving to
                                // 10 gives 290.
                                layoutParams2.setMargins(0, frames.top - getActivity().getResources().getDimensionPixelSize(R.dimen.px_10), 0, 0 );
                            }))
                        .show();

    }



}
