/*
 * Shows a two-pane ranking screen: the left list holds ranking categories for the current reading
 * gender, and the right list holds the books of the selected category. A menu response fills rows;
 * setRandingData then marks the row matching mPosition_id (or the first row) and requests that
 * category's books, which setRandingDataRight shows. The header's gender icon flips loginReadSex
 * between 1 and 2 and reloads the menu. setHeader rereads the stored gender on init, refresh,
 * retry and the REFRESH_BOOKCITYLIST event. The fragment registers on EventBus in onCreateView and
 * unregisters in onDestroy.
 */
package com.cyvanex.tellefen.ui.bookcity.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.cyvanex.tellefen.R;
import com.cyvanex.tellefen.adapter.bookcity.BookCityRandingRightAdapter;
import com.cyvanex.tellefen.ui.bookshelf.view.EmptyContentLayout;
import com.cyvanex.tellefen.ui.readercore.AdBookReaderActivity;
import com.cyvanex.ksgb.fastread.businesslayerlib.base.BaseFragment;
import com.cyvanex.ksgb.fastread.businesslayerlib.network.bookcity.BookCityHttpClient;
import com.cyvanex.ksgb.fastread.businesslayerlib.utils.RefreshEvent;
import com.cyvanex.ksgb.fastread.commonlib.persistence.MMKVUserManager;
import com.cyvanex.ksgb.fastread.commonlib.utils.ViewFindUtils;
import com.cyvanex.ksgb.fastread.model.bookcity.RecommendBookListBean;
import com.cyvanex.ksgb.fastread.model.bookcity.RecommendmenulistBean;
import com.cyvanex.ksgb.fastread.model.global.Environment;

import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;
import org.jetbrains.annotations.NotNull;

/*书城-榜单Fragment*/
public class BookCityRankingFragment extends BaseFragment implements EmptyContentLayout.OnRetryListener {
    @BindView(R.id.RecyclerView)
    RecyclerView RecyclerView;
    @BindView(R.id.RecyclerView_list)
    RecyclerView RecyclerViewList;
    @BindView(R.id.emptyLayout)
    EmptyContentLayout emptyLayout;
    @BindView(R.id.smartRefreshLayout_baseList)
    SmartRefreshLayout smartRefreshLayoutBaseList;


    private View header;
    private ImageView find_gender;
    /**
     * Left-pane adapter. It is created on the first non-empty menu and only refilled after that,
     * and its header is the gender switch.
     */
    BaseQuickAdapter<RecommendmenulistBean.RowsBean, BaseViewHolder> RandingAdapter;
    /**
     * Menu rows from the latest menu response, shared by the adapter, the click handlers and
     * setData. A gender change clears this list in place.
     */
    private List<RecommendmenulistBean.RowsBean> rows;
    private int loginReadSex = 1;//性别 1男 2女

    /**
     * The ranking id preferred when marking a row after each menu load. Wherever it would be sent
     * as 0, 13 is used instead.
     */
    private int mPosition_id = 13;//排行榜id

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The check skips a second registration when onCreateView runs again for this instance,
        // since EventBus throws on registering the same subscriber twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    protected void initView() {
        emptyLayout.setRetryListener(this);
        RecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        BookCityHttpClient.getInstance().recommendmenulist(getContext(), getComp(), this, loginReadSex);

        smartRefreshLayoutBaseList.setOnRefreshListener(refreshLayout -> {
            BookCityHttpClient.getInstance().recommendmenulist(getContext(), getComp(), this, loginReadSex);
            // When the header already exists, setHeader sends one more menu request for the stored
            // gender, so a refresh issues two menu requests.
            initData();
        });
    }


    @Override
    protected void initData() {
        setHeader();
    }


    private void setHeader() {
        // The stored value is read again on each call, so it overrides any gender chosen with the
        // header icon since the last call.
        loginReadSex = MMKVUserManager.getInstance().getLoginReadSex();
        // The first call only inflates the header. Later calls clear the old rows and reload the
        // menu for the stored gender.
        if (header == null) {
            header = LayoutInflater.from(mContext).inflate(R.layout.bookcity_header, null);
            find_gender = (ImageView) ViewFindUtils.find(header, R.id.find_gender);
        } else {
            if (rows != null) {
                rows.clear();
            }
            BookCityHttpClient.getInstance().recommendmenulist(getContext(), getComp(), this, loginReadSex);
        }

        if (loginReadSex == 1) {
            find_gender.setImageResource(R.mipmap.ic_find_gender_nan);
        } else {
            find_gender.setImageResource(R.mipmap.ic_find_gender_nv);
        }


        // The listener is set again on every call and replaces the previous one.
        find_gender.setOnClickListener(v -> {
                // The gender flips 1 to 2 and 2 to 1. Any other value changes neither the rows nor
                // the icon, but the menu is still requested.
                if (loginReadSex == 1) {
                    if (rows != null) {
                        rows.clear();
                    }
                    find_gender.setImageResource(R.mipmap.ic_find_gender_nv);
                    loginReadSex = 2;
                } else if (loginReadSex == 2) {
                    if (rows != null) {
                        rows.clear();
                    }
                    find_gender.setImageResource(R.mipmap.ic_find_gender_nan);
                    loginReadSex = 1;
                }
                if (RandingAdapter != null) {
                    RandingAdapter.notifyDataSetChanged();
                }

                BookCityHttpClient.getInstance().recommendmenulist(getContext(), getComp(), this, loginReadSex);
        });
    }

    /*设置左侧列表数据*/
    private void setRandingData(List<RecommendmenulistBean.RowsBean> rows, int positionId) {
        if (rows != null && rows.size() > 0) {
            // This flag stays true while no row matches positionId, and it selects the default-row
            // branch below.
            boolean isChecked = true;
            for (RecommendmenulistBean.RowsBean rowsBean : rows) {
                if (rowsBean.position_id == positionId) {
                    isChecked = false;
                    rowsBean.setChecked(true);
                } else {
                    rowsBean.setChecked(false);
                }
            }
            // If nothing matches, row 0 is checked and its id is the one requested; a row 0 without
            // an id stands for 13. For example, positionId 7 with ids [5, 13] checks the row with
            // id 5 and asks for 5.
            if (isChecked) {//请求到的数据不是点击传入值  默认第一个
                rows.get(0).setChecked(true);
                mPosition_id = rows.get(0).position_id != 0 ? rows.get(0).position_id : 13;
            }
            // The automatic selection asks for page 1 with 50 books; an mPosition_id of 0 is sent
            // as 13.
            if (mPosition_id != 0){
                BookCityHttpClient.getInstance().recommendBookList(getContext(), getComp(), this, loginReadSex, mPosition_id, 1, 50);//右侧列表
            }else {
                BookCityHttpClient.getInstance().recommendBookList(getContext(), getComp(), this, loginReadSex,13, 1, 50);//右侧列表
            }
            setAdapterData(rows);
        } else {
            // A null or empty menu is not shown; another menu request is sent instead.
            BookCityHttpClient.getInstance().recommendmenulist(getContext(), getComp(), this, loginReadSex);
        }
    }

    /*设置左边adapter的数据*/
    private void setAdapterData(List<RecommendmenulistBean.RowsBean> rows) {
        if (RandingAdapter == null) {
            // convert colors the checked row with the theme color and shows its indicator line,
            // while every other row is gray with no line.
            RandingAdapter = new BaseQuickAdapter<RecommendmenulistBean.RowsBean, BaseViewHolder>(R.layout.bookcity_ranking_category_item, rows) {
                @Override
                protected void convert(@NotNull BaseViewHolder baseViewHolder, RecommendmenulistBean.RowsBean rowsBean) {
                    TextView info = (TextView) baseViewHolder.findView(R.id.info);
                    ImageView indicator_line = (ImageView) baseViewHolder.findView(R.id.indicator_line);
                    info.setText(rowsBean.title);
                    if (rowsBean.isChecked()) {
                        info.setTextColor(BookCityRankingFragment.this.getResources().getColor(R.color.theme));
                        indicator_line.setVisibility(View.VISIBLE);
                    } else {
                        info.setTextColor(BookCityRankingFragment.this.getResources().getColor(R.color.color_333333));
                        indicator_line.setVisibility(View.GONE);
                    }
                }
            };
            // The header is added only when the adapter is created, so repeated menu loads never
            // add it twice.
            RandingAdapter.addHeaderView(header);
            RecyclerView.setAdapter(RandingAdapter);
        }
        RandingAdapter.setNewData(rows);
        RandingAdapter.notifyDataSetChanged();

        RandingAdapter.addChildClickViewIds(R.id.Layout);
        // The listener is replaced on each menu load and captures the rows list passed to that
        // load.
        RandingAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
                int id = view.getId();
                // A click selects a category only when the clicked view's id is R.id.Layout.
                if (id == R.id.Layout) {
                    for (int j = 0; j < rows.size(); j++) {
                        rows.get(j).setChecked(false);
                    }
                    rows.get(i).setChecked(true);
                    RandingAdapter.notifyDataSetChanged();
                    mPosition_id = rows.get(i).position_id;
                    // A tap asks for 20 books, while the automatic selection in setRandingData
                    // asks for 50.
                    BookCityHttpClient.getInstance().recommendBookList(getContext(), getComp(), BookCityRankingFragment.this, loginReadSex, rows.get(i).position_id, 1, 20);
                }
            }
        });
    }


    @Override
    public void onSuccessful(Object data, int requestType, Map map) {
        emptyLayout.hide();
        smartRefreshLayoutBaseList.finishRefresh();
        // Each menu response reselects a category, passing 13 when mPosition_id is 0.
        if (requestType == Environment.HTTP_RECOMMENDMENULIST) {
            rows = ((RecommendmenulistBean) data).rows;
            if (mPosition_id != 0){
                setRandingData(rows, mPosition_id);
            }else {
                setRandingData(rows, 13);
            }
        }
        if (requestType == Environment.HTTP_RECOMMENDBOOKLIST) {//右侧列表
            // This local list of books shadows the menu field of the same name.
            List<RecommendBookListBean.RowsBean> rows = ((RecommendBookListBean) data).rows;
            setRandingDataRight(rows);
        }

    }

    private void setRandingDataRight(List<RecommendBookListBean.RowsBean> rows) {
        // A new right-pane adapter is built for each book response, given the category id current
        // at that moment.
        BookCityRandingRightAdapter RandingRightAdapter = new BookCityRandingRightAdapter(R.layout.bookcity_ranking_list_item, rows,mPosition_id);
        RandingRightAdapter.addChildClickViewIds(R.id.RelativeLayout);
        RecyclerViewList.setLayoutManager(new LinearLayoutManager(getContext()));
        RecyclerViewList.setAdapter(RandingRightAdapter);


        /*右侧列表点击*/
        RandingRightAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter baseQuickAdapter, @NonNull View view, int i) {
                Intent intent = new Intent(getContext(), AdBookReaderActivity.class);
                // The book id is passed as a string extra.
                intent.putExtra("book_id",""+ rows.get(i).book_id);
                startActivity(intent);
            }
        });
    }

    /**
     * Selects a ranking from outside the fragment, using the rows already loaded. If none are
     * loaded, setRandingData requests the menu instead.
     */
    public void setData(int mPosition_id) {
        this.mPosition_id = mPosition_id;
        setRandingData(rows, this.mPosition_id);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loginEventBus(RefreshEvent event) {
        // Other refresh events are ignored.
        if (event == RefreshEvent.REFRESH_BOOKCITYLIST) {
            setHeader();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Ends the EventBus registration made in onCreateView.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Failures end the refresh. A failure while nothing has loaded yet replaces the loading view
     * with the retry view.
     */
    @Override
    public void onFail(String msg, int requestType, Map map) {
        smartRefreshLayoutBaseList.finishRefresh(false);
        if (emptyLayout.getEmptyStatus() == EmptyContentLayout.STATUS_LOADING) {
            emptyLayout.setEmptyStatus(EmptyContentLayout.STATUS_NO_DATA);
        }
    }

    @Override
    public void onRetry() {
        // Retry requests the menu and then runs initData, which sends a second menu request once
        // the header exists.
        BookCityHttpClient.getInstance().recommendmenulist(getContext(), getComp(), this, loginReadSex);
        initData();
    }

    @Override
    protected int getLayoutId() {
        // The layout must contain every id bound by the view binding, or binding fails.
        return R.layout.bookcity_ranking_fragment;
    }


}
