/*
 * Builds a light-fiction library page with these sections: a banner carousel, a two-column ranking
 * grid, two three-column book grids, one clickable picture and a vertical recommendation list.
 * initView sets up the adapters and fills each section from JSON cached in MMKVDefaultManager.
 * initData and setRefresh then send six requests with `this` as the callback. Each answer reaches
 * onSuccessful under its request code, which parses it, caches a non-empty result and replaces
 * that section's data. Change-it clicks, the rank toggle and the preference event re-request
 * single sections, while onFail hides the content and offers a retry that reloads everything.
 */
package com.cyvanex.tellefen.ui.libraries.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.imageview.ShapeableImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.cyvanex.widget.cardBanner.CardBanner;
import com.cyvanex.widget.cardBanner.adapter.BannerAdapter;
import com.cyvanex.widget.cardBanner.adapter.BannerViewHolder;
import com.cyvanex.tellefen.R;
import com.cyvanex.tellefen.adapter.libraries.GoodLookAdapter;
import com.cyvanex.tellefen.adapter.libraries.IntoThePitAdapter;
import com.cyvanex.tellefen.adapter.libraries.LibrarySoaringListQuickAdapter;
import com.cyvanex.tellefen.adapter.libraries.RecommendedByMaoNiangAdapter;
import com.cyvanex.tellefen.commonlib.base.BaseFragment;
import com.tellefen.common.interfacebehavior.BannerJumpListener;
import com.cyvanex.tellefen.commonlib.manager.MMKVUserManager;
import com.cyvanex.tellefen.commonlib.network.Environment;
import com.cyvanex.tellefen.commonlib.network.libraries.BookNestHttpClient;
import com.cyvanex.tellefen.commonlib.utils.JsonUtils;
import com.cyvanex.config.tool.RefreshEvent;
import com.cyvanex.tellefen.commonlib.view.CustomEmptyView;
import com.cyvanex.tellefen.ui.libraries.activity.BookDetailsActivity;
import com.cyvanex.tellefen.ui.libraries.activity.CharacterListActivity;
import com.cyvanex.tellefen.ui.libraries.activity.RankingListActivity;
import com.cyvanex.tellefen.ui.libraries.activity.SpecialTopicActivity;
import com.cyvanex.config.tool.manager.MMKVDefaultManager;
import com.cyvanex.tellefen.util.BannerJumpUtils;
import com.cyvanex.tellefen.util.QuickClickUtils;
import com.cyvanex.tellefen.view.HomeContract;
import com.cyvanex.tellefen.view.ItemOffsetDecoration;
import com.cyvanex.model.connector.LibrariesScrollListener;
import com.tellefen.model.libraries.bookdetails.AssignBannersBean;
import com.tellefen.model.libraries.bookdetails.GetBookRecommendInfoBean;
import com.tellefen.model.libraries.bookdetails.GetOrangeGirlRecommendBean;

import com.chad.library.adapter.base.listener.OnItemClickListener;

import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.ThreadMode;

@SuppressLint("WrongConstant")
public class LibrariesLightFictionFragment extends BaseFragment
        implements OnItemClickListener, CustomEmptyView.OnRetryListener {
    @BindView(R.id.nestedScrollView_lightFiction)
    public NestedScrollView nestedScrollView_lightFiction;
    @BindView(R.id.textView_sexPreference)
    public TextView textViewSexPreference;
    @BindView(R.id.textView_goodLookingChangeIt)
    public TextView textView_goodLookingChangeIt;
    @BindView(R.id.textView_lightFictionMasterpiecesChangeIt)
    public TextView textView_lightFictionMasterpiecesChangeIt;
    @BindView(R.id.recyclerView_soaringList)
    public RecyclerView recyclerViewSoaringList;//光明谷榜单
    @BindView(R.id.imageView_rankChoice)
    public ImageView imageViewRankChoice;//榜单选择
    @BindView(R.id.recyclerView_lightFictionMasterpiecesChangeIt)
    public RecyclerView recyclerView_lightFictionMasterpiecesChangeIt;//轻小说精品好书
    @BindView(R.id.recyclerView_goodLookingChangeIt)
    public RecyclerView recyclerView_goodLookingChangeIt;//好看到发指
    @BindView(R.id.recyclerView_recommendedByMaoNiang)
    public RecyclerView recyclerView_recommendedByMaoNiang;//猫娘
    @BindView(R.id.textView_lightFictionIsFooter)
    public TextView textView_lightFictionIsFooter;
    @BindView(R.id.smartRefreshLayout_lightFiction)
    public SmartRefreshLayout smartRefreshLayout_lightFiction;

    @BindView(R.id.linearLayput_lightFiction)
    public FrameLayout linearLayput_lightFiction;

    @BindView(R.id.banner_lightFiction)
    public CardBanner banner_lightFiction;
    @BindView(R.id.imageview_bannerBg)
    public ImageView imageviewBannerBg;

    @BindView(R.id.imageView_singleBanner)
    public ShapeableImageView imageView_singleBanner;

    @BindView(R.id.errorLayout_lightFragment)
    public CustomEmptyView errorLayout_lightFragment;
    @BindView(R.id.linearLayout_lightView)
    public LinearLayout linearLayoutLightView;
    @BindView(R.id.shadowLayout_soaringList)
    public FrameLayout shadowLayoutSoaringList;

    /**
     * Page of the recommendation list. onSuccessful and onFail read it to choose between
     * first-page handling (replace the list, end the refresh) and load-more handling (append, end
     * the load). setRefresh sets it back to 1.
     */
    public int PLANT_GRASS_FOR_YOU_PAGE = 1;
    /**
     * Sent as the page size of the recommendation request. onSuccessful also divides by it to
     * decide whether more pages may follow.
     */
    public final int PLANT_GRASS_FOR_YOU_PAGESIZE = 10;
    public LibrarySoaringListQuickAdapter soaringListQuickAdapter;
    /**
     * Filled only by setBanner. The banner adapter reads this list each time it is asked, so it
     * must hold the same URLs the adapter was built for.
     */
    public ArrayList<String> bannerList;
    /**
     * Incremented by the change-it click before each new request, so every click asks for the next
     * page. setRefresh and the preference event set it back to 1.
     */
    public int lightFictionMasterpiecesPageNum = 1;
    /**
     * Works the same way as the masterpieces counter, but only setRefresh resets it; the
     * preference event leaves it alone.
     */
    public int goodLookingPageNum = 1;
    public IntoThePitAdapter intoThePitAdapter;
    public GoodLookAdapter goodLookingAdapter;
    public RecommendedByMaoNiangAdapter maoniangRecommendAdapter;
    /**
     * Result of the single-picture request. onClick uses only element 0, so a list with more
     * entries shows and jumps to the first one.
     */
    public List<AssignBannersBean> signleBannersBean;
    public List<AssignBannersBean> assignBannersBeanList;
    /**
     * Each of these lists is indexed by adapter position in onItemClick. It must therefore hold
     * the same items, in the same order, as the adapter it fills.
     */
    public List<GetBookRecommendInfoBean> goodLookInfoBeans;
    public List<GetBookRecommendInfoBean> sourceBeans;
    public List<GetBookRecommendInfoBean> mSoaringList;
    /**
     * Across pages this list grows through addAll in onSuccessful, and setRefresh clears it.
     * onItemClick reads recommendation ids from here rather than from the adapter.
     */
    public List<GetOrangeGirlRecommendBean> getOrangeGirlRecommendBeanList;
    /**
     * Keeps the last chosen id between clicks. When a click's position is outside its list, the id
     * from the previous click, or null, is sent on.
     */
    public String bookId;
    /**
     * Tracks the state last sent to mainScroll. Because of this flag, mainScroll is called once
     * per change of scroll direction, not on every scroll event.
     */
    public boolean isShow = true;
    public LibrariesScrollListener librariesScrollListener;
    public BannerJumpListener bannerJump;

    @Override
    public int getLayoutId() {
        return R.layout.libraries_light_fiction_fragment;
    }

    public HomeContract.MainScrollListener mView;
    public HomeContract.BookStoreFragmentScrollListener mAnimationView;
    /**
     * Sent as the page of every ranking request. The preference event and setRefresh set it back
     * to 1.
     */
    public int soaringListPageNum = 1;

    /**
     * Stores two listeners for the scroll callback in initView. Either may be null, because every
     * use is null-checked and onDestroy clears the animation listener.
     */
    public void setMainFragmentScrollView(HomeContract.MainScrollListener view, HomeContract.BookStoreFragmentScrollListener bookStoreFragmentScrollListener) {
        mView = view;
        mAnimationView = bookStoreFragmentScrollListener;
    }

    /**
     * Rebuilds bannerList in place from each bean's imgUrl, keeping their order, and shows it in the
     * banner, one picture a card. The argument must not be null; both callers check it first.
     */
    private void setBanner(List<AssignBannersBean> assignBannersBeanList) {
        if (bannerList == null)
            bannerList = new ArrayList<>();
        else
            bannerList.clear();
        for (int i = 0; i < assignBannersBeanList.size(); i++) {
            bannerList.add(assignBannersBeanList.get(i).imgUrl);
        }
        banner_lightFiction.setPageIndicators(new int[]{R.drawable.shape_oval_gray, R.drawable.shape_oval_gray_select}, bannerList);
        // getCount and bindViewHolder read bannerList at call time rather than a copy, so a later
        // setBanner refills the same list the old adapter sees.
        banner_lightFiction.setBannerAdapter(new BannerAdapter() {
            @Override
            public int getCount() {
                return bannerList.size();
            }

            @Override
            public BannerViewHolder createViewHolder(ViewGroup parent, int viewType) {
                return new BannerViewHolder(LayoutInflater.from(mContext).inflate(R.layout.librairse_item_homebanner, parent, false));
            }

            @Override
            public void bindViewHolder(BannerViewHolder holder, int position) {
                // The root of the inflated item layout is cast to ImageView. That layout must
                // therefore have an ImageView as its root, or binding throws ClassCastException.
                Glide.with(mContext).load(bannerList.get(position)).into((ImageView) holder.itemView);
            }
        });
        // Called last, after the indicators and the adapter are set, so the banner sets itself up
        // with the new data.
        banner_lightFiction.setupBanner();
    }


    @Override
    public void initData() {
        // Replaces the recommendation list with an empty one, so answers to this round's request
        // are added to a fresh list.
        getOrangeGirlRecommendBeanList = new ArrayList<>();
        // Each request's code is echoed back to onSuccessful or onFail. There it picks the
        // section, so every code sent here needs a matching case. The ranking and masterpieces
        // requests send the stored preference id, while the good-looking request sends 0.
        BookNestHttpClient.getInstance().getAssignBanners(mContext, listCompositeDisposable, this, Environment.HTTP_GET_LIBRARIES_LIGHT_FICTION_ASSIGN_BANNERS, 2);//banner
        BookNestHttpClient.getInstance().getChoiceBookRecommend(mContext, listCompositeDisposable, this, Environment.HTTP_GET_SOARINGLIST, soaringListPageNum, 10, MMKVUserManager.getInstance().getUserPreferenceId(), 18, false);//光明谷排行榜
        BookNestHttpClient.getInstance().getChoiceBookRecommend(mContext, listCompositeDisposable, this, 80027, lightFictionMasterpiecesPageNum, 6, MMKVUserManager.getInstance().getUserPreferenceId(), 5, false);//轻小说精品好书
        BookNestHttpClient.getInstance().getChoiceBookRecommend(mContext, listCompositeDisposable, this, Environment.HTTP_GET_GOOD_LOOK, goodLookingPageNum, 6, 0, 6, false);//好看到发指
        BookNestHttpClient.getInstance().getAssignBanners(mContext, listCompositeDisposable, this, Environment.HTTP_GET_SINGLE_BANNER, 3);//单图
        BookNestHttpClient.getInstance().getOrangeGirlRecommend(mContext, listCompositeDisposable, this, Environment.HTTP_GET_GET_ORANGE_GIRLRE_COMMEND_MAONIANG_RECOMMENDATION, 7, PLANT_GRASS_FOR_YOU_PAGE, PLANT_GRASS_FOR_YOU_PAGESIZE);//猫娘
        // Title colour state 0 is also set by setRefresh and by the preference event. onFail sets
        // state 1.
        if (librariesScrollListener != null)
            librariesScrollListener.scrollChangeTitleColor(0);
    }


    @Override
    public void initView() {
        errorLayout_lightFragment.setRetryListener(this);
        recyclerViewSoaringList.setLayoutManager(new GridLayoutManager(mContext, 2));
        // Every adapter starts with null data. Cached JSON below, or a later network answer, fills
        // it.
        soaringListQuickAdapter = new LibrarySoaringListQuickAdapter(R.layout.bookstore_soaringlist_item, null);
        recyclerViewSoaringList.setAdapter(soaringListQuickAdapter);
        // All four adapters share this fragment as their click listener. onItemClick tells them
        // apart by adapter type.
        soaringListQuickAdapter.setOnItemClickListener(this);

        recyclerView_lightFictionMasterpiecesChangeIt.setLayoutManager(new GridLayoutManager(mContext, 3));
        // Both three-column grids get the same px_12 offset decoration.
        recyclerView_lightFictionMasterpiecesChangeIt.addItemDecoration(new ItemOffsetDecoration(mContext, R.dimen.px_12));
        intoThePitAdapter = new IntoThePitAdapter(R.layout.libraries_choiceness_masterpieces_item, null);
        recyclerView_lightFictionMasterpiecesChangeIt.setAdapter(intoThePitAdapter);
        intoThePitAdapter.setOnItemClickListener(this);

        recyclerView_goodLookingChangeIt.setLayoutManager(new GridLayoutManager(mContext, 3));
        recyclerView_goodLookingChangeIt.addItemDecoration(new ItemOffsetDecoration(mContext, R.dimen.px_12));
        goodLookingAdapter = new GoodLookAdapter(R.layout.libraries_choiceness_masterpieces_item, null);
        recyclerView_goodLookingChangeIt.setAdapter(goodLookingAdapter);
        goodLookingAdapter.setOnItemClickListener(this);

        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(RecyclerView.VERTICAL);//设置为垂直布局，这也是默认的
        recyclerView_recommendedByMaoNiang.setLayoutManager(manager);
        maoniangRecommendAdapter = new RecommendedByMaoNiangAdapter(R.layout.libraries_choiceness_growing_grass_for_you_item, null);
        recyclerView_recommendedByMaoNiang.setAdapter(maoniangRecommendAdapter);
        maoniangRecommendAdapter.setOnItemClickListener(this);


        // dy is the scroll since the last event. For example, scrollY 300 after 280 gives dy 20:
        // if isShow is true, it flips to false and mainScroll(false) is sent once. A further dy of
        // 15 sends nothing until a negative dy flips the flag back.
        nestedScrollView_lightFiction.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(@NonNull NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                int dy = scrollY - oldScrollY;
                if (dy > 0 && isShow) {
                    isShow = false;
                    if (mView != null)
                        mView.mainScroll(isShow);
                } else if (dy < 0 && !isShow) {
                    isShow = true;
                    if (mView != null)
                        mView.mainScroll(isShow);
                }

                // Any movement calls scrollAnimation. An event with no vertical change calls
                // scrollStop instead.
                if (dy != 0) {
                    if (mAnimationView != null)
                        mAnimationView.scrollAnimation();
                } else {
                    if (mAnimationView != null)
                        mAnimationView.scrollStop();
                }
            }
        });

        //重存缓存数据
        if (!TextUtils.isEmpty(MMKVDefaultManager.getInstance().getLibLightBanner())) {
            // An unparsable or empty cached value leaves the banner empty until the network answer
            // arrives.
            assignBannersBeanList = JsonUtils.json2ArrayByFastJson(MMKVDefaultManager.getInstance().getLibLightBanner(), AssignBannersBean.class);
            if (assignBannersBeanList != null && assignBannersBeanList.size() != 0) {
                setBanner(assignBannersBeanList);
            }
        }
        if (!TextUtils.isEmpty(MMKVDefaultManager.getInstance().getLightList0())) {
            // Here visibility follows only whether the cached string is non-empty. The grid is
            // filled only when that string parses into at least one item.
            shadowLayoutSoaringList.setVisibility(View.VISIBLE);
            mSoaringList = JsonUtils.json2ArrayByFastJson(MMKVDefaultManager.getInstance().getLightList0(), GetBookRecommendInfoBean.class);
            if (mSoaringList!=null&&mSoaringList.size() > 0) {
                soaringListQuickAdapter.setNewData(mSoaringList);
            }
        } else {
            shadowLayoutSoaringList.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(MMKVDefaultManager.getInstance().getLightList1())) {
            sourceBeans = JsonUtils.json2ArrayByFastJson(MMKVDefaultManager.getInstance().getLightList1(), GetBookRecommendInfoBean.class);
            if (sourceBeans != null && sourceBeans.size() != 0) {
                intoThePitAdapter.setNewInstance(sourceBeans);
            }
        }
        if (!TextUtils.isEmpty(MMKVDefaultManager.getInstance().getLightList2())) {
            goodLookInfoBeans = JsonUtils.json2ArrayByFastJson(MMKVDefaultManager.getInstance().getLightList2(), GetBookRecommendInfoBean.class);
            if (goodLookInfoBeans != null && goodLookInfoBeans.size() != 0) {
                goodLookingAdapter.setNewInstance(goodLookInfoBeans);
            }
        }
        if (!TextUtils.isEmpty(MMKVDefaultManager.getInstance().getLightList3())) {
            getOrangeGirlRecommendBeanList = JsonUtils.json2ArrayByFastJson(MMKVDefaultManager.getInstance().getLightList3(), GetOrangeGirlRecommendBean.class);
            if (getOrangeGirlRecommendBeanList != null && getOrangeGirlRecommendBeanList.size() != 0) {
                maoniangRecommendAdapter.setList(getOrangeGirlRecommendBeanList);
            }
        }

        // Preference 1 picks the first label and any other value the second. The toggle is
        // selected only for 2, so a preference of 0 shows the second label with the toggle
        // unselected.
        textViewSexPreference.setText(MMKVUserManager.getInstance().getUserPreferenceId() == 1 ? "男频好书" : "女频好书");
        imageViewRankChoice.setSelected(MMKVUserManager.getInstance().getUserPreferenceId() == 2);
    }

    /**
     * The switch below matches on R.id constants. A view reaches this method only if its id is
     * also in this annotation's list.
     */
    @OnClick({2131296903, 2131296901, 2131296902, 2131296900, 2131297817, 2131296935, 2131296962, 2131297787})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.textView_lightFictionMasterpiecesChangeIt:
                lightFictionMasterpiecesPageNum++;
                // The answer comes back under code 80027 and replaces the grid with the requested
                // page. A non-empty page is also cached.
                BookNestHttpClient.getInstance().getChoiceBookRecommend(mContext, listCompositeDisposable, this, 80027, lightFictionMasterpiecesPageNum, 6, MMKVUserManager.getInstance().getUserPreferenceId(), 5, false);//轻小说精品好书
                break;
            case R.id.textView_goodLookingChangeIt:
                goodLookingPageNum++;
                BookNestHttpClient.getInstance().getChoiceBookRecommend(mContext, listCompositeDisposable, this, Environment.HTTP_GET_GOOD_LOOK, goodLookingPageNum, 6, 0, 6, false);//好看到发指
                break;
            case R.id.imageView_librariesLightFictionRanking: // 排行榜
                // These three cases start a screen with a bare Intent and no extras.
                startActivity(new Intent(mContext, RankingListActivity.class));
                break;
            case R.id.imageView_librariesLightFictionCharacter: // 人物志
                startActivity(new Intent(mContext, CharacterListActivity.class));
                break;
            case R.id.imageView_librariesLightFictionSpecial: // 专题
                startActivity(new Intent(mContext, SpecialTopicActivity.class));
                break;
            case R.id.imageView_singleBanner: //单图
                // Guarded because the click can come before the single-picture answer arrives, or
                // after an empty answer.
                if (signleBannersBean != null && signleBannersBean.size() != 0) {
                    BannerJumpUtils.getInstance().bannerJump(mContext, signleBannersBean.get(0).jumpId, signleBannersBean.get(0).jumpUrl, signleBannersBean.get(0).imgUrl, signleBannersBean.get(0).jumpName, 15, bannerJump, null, "");
                }
                break;
            case R.id.imageView_rankChoice:
                // The selected state flips first. The request then sends an explicit 1 or 2 rather
                // than the stored preference, so the toggle changes only the ranking grid and
                // cache, not the label or the saved preference.
                if (imageViewRankChoice.isSelected()) {
                    imageViewRankChoice.setSelected(false);
                    // 男频好书
                    BookNestHttpClient.getInstance().getChoiceBookRecommend(mContext, listCompositeDisposable, this, Environment.HTTP_GET_SOARINGLIST, soaringListPageNum, 10, 1, 18, false);//排行榜
                } else {
                    imageViewRankChoice.setSelected(true);
                    // 女频好书
                    BookNestHttpClient.getInstance().getChoiceBookRecommend(mContext, listCompositeDisposable, this, Environment.HTTP_GET_SOARINGLIST, soaringListPageNum, 10, 2, 18, false);//排行榜
                }
                break;
        }
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The click is handled only when isFastClick returns true. Otherwise nothing happens.
        if (QuickClickUtils.isFastClick()) {
            Intent intent = new Intent(mContext, BookDetailsActivity.class);
            // The adapter's type picks both the list the bookId is read from and the position
            // extra sent to BookDetailsActivity: 28, 5, 6 or 7.
            if (adapter instanceof LibrarySoaringListQuickAdapter) {
                // The bounds check keeps get from throwing when the adapter shows more rows than
                // the list holds. In that case bookId keeps its earlier value.
                if (mSoaringList != null &&  mSoaringList.size() > 0 && position < mSoaringList.size())
                    bookId = "" + mSoaringList.get(position).bookId;
                intent.putExtra("position", 28);
            } else if (adapter instanceof IntoThePitAdapter) {
                if (sourceBeans != null && sourceBeans.size() > 0 && position < sourceBeans.size())
                    bookId = "" + sourceBeans.get(position).bookId;
                intent.putExtra("position", 5);
            } else if (adapter instanceof GoodLookAdapter) {
                if (goodLookInfoBeans != null && goodLookInfoBeans.size() > 0 && position < goodLookInfoBeans.size())
                    bookId = "" + goodLookInfoBeans.get(position).bookId;
                intent.putExtra("position", 6);
            } else if (adapter instanceof RecommendedByMaoNiangAdapter) {
                if (getOrangeGirlRecommendBeanList != null && getOrangeGirlRecommendBeanList.size() > 0 && position < getOrangeGirlRecommendBeanList.size())
                    bookId = "" + getOrangeGirlRecommendBeanList.get(position).bookId;
                intent.putExtra("position", 7);
            }
            // bookId is sent as a String, built by concatenating the bean's bookId onto an empty
            // string.
            intent.putExtra("bookId", bookId);
            startActivity(intent);
        }
    }

    @Override
    public void onSuccessful(Object object, int requestCode, Map maps) {
        // Any successful answer, even one that changes a single section, shows the content and
        // hides the error view that an earlier failure set.
        linearLayoutLightView.setVisibility(View.VISIBLE);
        errorLayout_lightFragment.hide();
        switch (requestCode) {
            case Environment.HTTP_GET_GOOD_LOOK://好看到发指
                // The response object is turned into JSON and parsed back into typed beans. The
                // same JSON string is what gets cached.
                String Json80006 = JsonUtils.bean2Json(object);
                goodLookInfoBeans = JsonUtils.json2ArrayByFastJson(Json80006, GetBookRecommendInfoBean.class);
                // Only a non-empty result is cached and shown, so an empty page leaves the
                // previous grid and cache in place.
                if (goodLookInfoBeans != null && goodLookInfoBeans.size() != 0) {
                    MMKVDefaultManager.getInstance().saveLightList2(Json80006);
                    goodLookingAdapter.setNewInstance(goodLookInfoBeans);
                }
                break;
            case Environment.HTTP_GET_SINGLE_BANNER://单图
                // A null parse leaves the picture's visibility unchanged. An empty list hides the
                // picture, and a non-empty one shows element 0.
                signleBannersBean = JsonUtils.json2ArrayByFastJson(JsonUtils.bean2Json(object), AssignBannersBean.class);
                if (signleBannersBean != null) {
                    if (signleBannersBean.size() != 0) {
                        imageView_singleBanner.setVisibility(View.VISIBLE);
                        Glide.with(mContext).load(signleBannersBean.get(0).imgUrl).into(imageView_singleBanner);
                    } else {
                        imageView_singleBanner.setVisibility(View.GONE);
                    }
                }
                break;
            case Environment.HTTP_GET_LIBRARIES_LIGHT_FICTION_ASSIGN_BANNERS://banner
                // The pull-to-refresh indicator is finished here, when the banner answer arrives,
                // whatever the other requests are doing.
                smartRefreshLayout_lightFiction.finishRefresh();
                String json80009 = JsonUtils.bean2Json(object);
                assignBannersBeanList = JsonUtils.json2ArrayByFastJson(json80009, AssignBannersBean.class);
                if (assignBannersBeanList != null && assignBannersBeanList.size() != 0) {
                    MMKVDefaultManager.getInstance().saveLibLightBanner(json80009);
                    setBanner(assignBannersBeanList);
                }
                break;
            case 80027://轻小说精品
                String Json80027 = JsonUtils.bean2Json(object);
                sourceBeans = JsonUtils.json2ArrayByFastJson(Json80027, GetBookRecommendInfoBean.class);
                if (sourceBeans != null && sourceBeans.size() != 0) {
                    MMKVDefaultManager.getInstance().saveLightList1(Json80027);
                    intoThePitAdapter.setNewInstance(sourceBeans);
                }
                break;
            case Environment.HTTP_GET_SOARINGLIST://排行榜 光明谷
                // A null or empty answer hides the whole ranking block. Otherwise the block is
                // shown and is refilled only if at least one item parses.
                if (object == null || TextUtils.isEmpty(JsonUtils.bean2Json(object))){
                    shadowLayoutSoaringList.setVisibility(View.GONE);
                }else {
                    shadowLayoutSoaringList.setVisibility(View.VISIBLE);
                    mSoaringList = JsonUtils.json2ArrayByFastJson(JsonUtils.bean2Json(object), GetBookRecommendInfoBean.class);
                    if (mSoaringList != null && mSoaringList.size() > 0) {
                        MMKVDefaultManager.getInstance().saveLightList0(JsonUtils.bean2Json(object));
                        soaringListQuickAdapter.setNewData(mSoaringList);
                    }
                }

                break;
            case Environment.HTTP_GET_GET_ORANGE_GIRLRE_COMMEND_MAONIANG_RECOMMENDATION://猫娘
                // This case converts with fastBean2Json, while the other cases use bean2Json.
                String json800011 = JsonUtils.fastBean2Json(object);
                if (!TextUtils.isEmpty(json800011)) {
                    List<GetOrangeGirlRecommendBean> newDataBean = JsonUtils.json2ArrayByFastJson(json800011, GetOrangeGirlRecommendBean.class);
                    if (newDataBean == null)
                        break;
                    // Items are added to the accumulating list before the page check, so it holds
                    // every page received since the last clear.
                    getOrangeGirlRecommendBeanList.addAll(newDataBean);
                    if (PLANT_GRASS_FOR_YOU_PAGE == 1) {
                        if (newDataBean != null && newDataBean.size() > 0) {//保存缓存
                            MMKVDefaultManager.getInstance().saveLightList3(json800011);
                        }
                        // The first page replaces the adapter's rows with just this answer.
                        maoniangRecommendAdapter.setList(newDataBean);

                        // For example, 10 items give 10 % 10 = 0, so the footer hides and
                        // load-more is on. 7 items give 7, so the footer shows and load-more is
                        // off. An empty first page also gives 0 and keeps load-more on.
                        if (newDataBean.size() % PLANT_GRASS_FOR_YOU_PAGESIZE == 0) {
                            textView_lightFictionIsFooter.setVisibility(View.GONE);
                            smartRefreshLayout_lightFiction.setEnableLoadMore(true);
                        } else {
                            textView_lightFictionIsFooter.setVisibility(View.VISIBLE);
                            smartRefreshLayout_lightFiction.setEnableLoadMore(false);
                        }
                    } else {
                        // Later pages end the load-more indicator and append. Only an empty page
                        // shows the footer and turns load-more off.
                        smartRefreshLayout_lightFiction.finishLoadMore();
                        maoniangRecommendAdapter.addData(newDataBean);
                        if (newDataBean != null && newDataBean.size() == 0) {
                            textView_lightFictionIsFooter.setVisibility(View.VISIBLE);
                            smartRefreshLayout_lightFiction.setEnableLoadMore(false);
                        }
                    }
                }
                break;
        }
    }

    @Override
    public void onFail(String tip, int requestCode, Map maps) {
        // Any failed request, whatever its code, hides the whole content block and shows the
        // failure view with the given tip.
        linearLayoutLightView.setVisibility(View.GONE);

        if (smartRefreshLayout_lightFiction != null) {
            // The page counter decides which indicator to end: a refresh on page 1, a load-more
            // otherwise.
            if (PLANT_GRASS_FOR_YOU_PAGE == 1) {
                smartRefreshLayout_lightFiction.finishRefresh();
            } else {
                smartRefreshLayout_lightFiction.finishLoadMore();
            }
        }

        errorLayout_lightFragment.setFailView(tip);
        if (librariesScrollListener != null){
            // Title colour state 1 is set only here. All the reload paths set state 0.
            librariesScrollListener.scrollChangeTitleColor(1);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // EventBus throws if the same subscriber is registered twice, so registration is skipped
        // when a recreated view runs this again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }


    /**
     * ThreadMode.MAIN delivers the event on the main thread, which the view updates below need.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshEventBus(RefreshEvent s) {
        switch (s) {
            // Only this event value does anything. The label and toggle are recomputed from the
            // stored preference.
            case REFRESH_MOUDLES_SEX_LIST:
                if (librariesScrollListener!=null)
                    librariesScrollListener.scrollChangeTitleColor(0);
                textViewSexPreference.setText(MMKVUserManager.getInstance().getUserPreferenceId() == 1 ? "男频好书" : "女频好书");
                imageViewRankChoice.setSelected(MMKVUserManager.getInstance().getUserPreferenceId() == 2);
                // Only the masterpieces and ranking counters are reset and reloaded. The
                // good-looking grid, banners and recommendation list keep their data.
                lightFictionMasterpiecesPageNum = 1;
                soaringListPageNum = 1;
                BookNestHttpClient.getInstance().getChoiceBookRecommend(mContext, listCompositeDisposable, this, 80027, lightFictionMasterpiecesPageNum, 6, MMKVUserManager.getInstance().getUserPreferenceId(), 5, false);//轻小说精品好书
                BookNestHttpClient.getInstance().getChoiceBookRecommend(mContext, listCompositeDisposable, this, Environment.HTTP_GET_SOARINGLIST, soaringListPageNum, 10, MMKVUserManager.getInstance().getUserPreferenceId(), 18, false);//排行榜
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering here pairs with the registration in onCreateView, so the fragment stops
        // getting refresh events once it is destroyed.
        EventBus.getDefault().unregister(this);
        // Cleared so a late scroll callback finds null and skips the animation calls.
        mAnimationView = null;
    }

    @Override
    public void onRetry() {
        // Retry reloads every section. The retry flag is passed on only to the masterpieces
        // request.
        setRefresh(true);
    }

    private void setRefresh(boolean isRetry) {

        if (librariesScrollListener != null)
            librariesScrollListener.scrollChangeTitleColor(0);
        textViewSexPreference.setText(MMKVUserManager.getInstance().getUserPreferenceId() == 1 ? "男频好书" : "女频好书");
        soaringListPageNum = 1;
        // Page 1 makes the recommendation answer replace the list and finish a refresh, not
        // append.
        PLANT_GRASS_FOR_YOU_PAGE = 1;
        goodLookingPageNum = 1;
        lightFictionMasterpiecesPageNum = 1;
        // Cleared so onSuccessful's addAll starts from an empty list and item positions match the
        // first page again.
        if (getOrangeGirlRecommendBeanList != null && getOrangeGirlRecommendBeanList.size() != 0)
            getOrangeGirlRecommendBeanList.clear();
        // This is the same six requests as initData, with the masterpieces request carrying
        // isRetry instead of false.
        BookNestHttpClient.getInstance().getAssignBanners(mContext, listCompositeDisposable, this, Environment.HTTP_GET_LIBRARIES_LIGHT_FICTION_ASSIGN_BANNERS, 2);//banner
        BookNestHttpClient.getInstance().getChoiceBookRecommend(mContext, listCompositeDisposable, this, Environment.HTTP_GET_SOARINGLIST, soaringListPageNum, 10, MMKVUserManager.getInstance().getUserPreferenceId(), 18, false);//光明谷排行榜
        BookNestHttpClient.getInstance().getChoiceBookRecommend(mContext, listCompositeDisposable, this, 80027, lightFictionMasterpiecesPageNum, 6, MMKVUserManager.getInstance().getUserPreferenceId(), 5, isRetry);//轻小说精品好书
        BookNestHttpClient.getInstance().getChoiceBookRecommend(mContext, listCompositeDisposable, this, Environment.HTTP_GET_GOOD_LOOK, goodLookingPageNum, 6, 0, 6, false);//好看到发指
        BookNestHttpClient.getInstance().getAssignBanners(mContext, listCompositeDisposable, this, Environment.HTTP_GET_SINGLE_BANNER, 3);//单图
        BookNestHttpClient.getInstance().getOrangeGirlRecommend(mContext, listCompositeDisposable, this, Environment.HTTP_GET_GET_ORANGE_GIRLRE_COMMEND_MAONIANG_RECOMMENDATION, 7, PLANT_GRASS_FOR_YOU_PAGE, PLANT_GRASS_FOR_YOU_PAGESIZE);//猫娘
    }

    /**
     * The listener may stay null, because every call on it is null-checked.
     */
    public void setScrollListener(LibrariesScrollListener fragment) {
        librariesScrollListener = fragment;
    }

    /**
     * Passed on to BannerJumpUtils when the single picture is clicked. It may be null until this
     * is called.
     */
    public void setJumpOther(BannerJumpListener bannerJump) {
        this.bannerJump = bannerJump;
    }
}
