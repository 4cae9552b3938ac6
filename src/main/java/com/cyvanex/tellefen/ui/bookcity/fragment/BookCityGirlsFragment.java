/*
 * Shows one reader-preference page of the book city: a refreshable list whose top sections come
 * from one request, with sections of further books appended page by page below them. initView
 * reads preferenceId, attaches the adapter, and wires pull-to-refresh to the top request and
 * load-more to the next bottom page; initData starts the first top load. All replies arrive in
 * onSuccessful, keyed by request code. A top reply replaces the list and then requests bottom page
 * 1, a bottom reply appends a section, and a change reply swaps the books of one section. Change
 * taps from the adapter call setChange, which requests another page for that card and spins its
 * icon.
 */
package com.cyvanex.tellefen.ui.bookcity.fragment;

import android.os.Handler;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.cyvanex.tellefen.R;
import com.cyvanex.tellefen.adapter.bookcity.BookCityGirlsQuickAdapter;
import com.cyvanex.tellefen.ui.bookshelf.view.EmptyContentLayout;
import com.cyvanex.tellefen.view.HomeContract;
import com.cyvanex.ksgb.fastread.businesslayerlib.base.BaseFragment;
import com.cyvanex.ksgb.fastread.businesslayerlib.network.bookcity.BookCityHttpClient;
import com.cyvanex.ksgb.fastread.model.bookcity.BookCityGirlsPreferenceclassifyBean;
import com.cyvanex.ksgb.fastread.model.global.Environment;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class BookCityGirlsFragment extends BaseFragment implements EmptyContentLayout.OnRetryListener, HomeContract.BookCityGirlsView {

    @BindView(R.id.recyler_view_selected)
    RecyclerView recylerViewSelected;
    @BindView(R.id.empty_layout)
    EmptyContentLayout emptyLayout;
    @BindView(R.id.SmartRefreshLayout)
    SmartRefreshLayout SmartRefreshLayout;
    private BookCityGirlsQuickAdapter bookCityGirlsQuickAdapter;
    /**
     * Sections shown by the adapter. A top reply replaces them, and each bottom reply adds one
     * more.
     */
    private List<BookCityGirlsPreferenceclassifyBean.RowsBean> mTopList = new ArrayList<>();
    /**
     * Current bottom page. Load-more increments it before the request, and a bottom reply
     * overwrites it with the server's current page.
     */
    private int page = 1;
    /**
     * Change-page counters for card types 4 and 5. They start at 1 and are not reset by refresh.
     */
    private int Changepage4 = 1;
    private Runnable mRunnable4;
    private int Changepage5 = 1;
    private Runnable mRunnable5;
    /**
     * Either 1 or 2, read from the arguments.
     */
    private int preferenceId;
    private Handler mHandler = new Handler();

    @Override
    protected void initView() {

        emptyLayout.setRetryListener(this);
        // Needs arguments that contain "preferenceId". getArguments() is used without a check, so
        // a fragment created without arguments fails here.
        preferenceId = getArguments().getInt("preferenceId");
        setGirlTopAdapter();
        // Refresh reloads only the top data; the top reply then resets page and reloads bottom
        // page 1.
        SmartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            getTopData(preferenceId);
        }).setOnLoadMoreListener(refreshLayout -> {
            // The page is incremented before the request, for example from 1 to 2 for the second
            // bottom page.
            page++;
            getBottomData(preferenceId);
        });

    }

    /**
     * 初始化女生头部分类
     */
    private void setGirlTopAdapter() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        recylerViewSelected.setLayoutManager(linearLayoutManager);
        // The adapter is created once and starts with no data; later replies fill it through
        // setNewData.
        if (bookCityGirlsQuickAdapter == null) {
            bookCityGirlsQuickAdapter = new BookCityGirlsQuickAdapter(-1, null, this);
        }
        recylerViewSelected.setAdapter(bookCityGirlsQuickAdapter);
    }

    @Override
    protected void initData() {
        page = 1;
        getTopData(preferenceId);
    }

    private void getTopData(int preferenceId) {
        BookCityHttpClient.getInstance().preferenceclassify(getContext(), getComp(), this, preferenceId);
    }

    private void getBottomData(int preferenceId) {
        BookCityHttpClient.getInstance().potentialforgood(getContext(), getComp(), this, page, 20, preferenceId);
    }

    @Override
    public void onFail(String error, int code, Map map) {
        // Whichever of the header or footer is open is closed so the spinner stops. Only a failed
        // top request shows the empty layout with status 3; a failed bottom or change request
        // leaves the list as it is.
        super.onFail(error, code, map);
        if (SmartRefreshLayout != null) {
            SmartRefreshLayout.closeHeaderOrFooter();
        }
        if (code == Environment.HTTP_PREFERENCECLASSIFY && emptyLayout != null)
            emptyLayout.setEmptyStatus(3);
    }

    @Override
    public void onSuccessful(Object o, int code, Map map) {


        // Any successful reply closes the spinner and hides the empty layout before its data is
        // applied.
        if (SmartRefreshLayout != null) {
            SmartRefreshLayout.closeHeaderOrFooter();
        }
        if (emptyLayout != null) {
            emptyLayout.hide();
        }
        switch (code) {
            case Environment.HTTP_PREFERENCECLASSIFY:
                setTopData((BookCityGirlsPreferenceclassifyBean) o);
                break;
            case Environment.HTTP_POTENTIALFORGOOD:
                setBottomData((BookCityGirlsPreferenceclassifyBean) o);
                break;
            case Environment.HTTP_MALLBOOKGIRLSCHANGE:
                BookCityGirlsPreferenceclassifyBean result = (BookCityGirlsPreferenceclassifyBean) o;
                //更改某个指定position项
                if (map != null) {
                    // The request's position_id comes back in map. The first section with that id
                    // gets the new books and the method returns there. With no match or a null
                    // map, nothing changes.
                    int positionId = (int) map.get("position_id");
                    for (BookCityGirlsPreferenceclassifyBean.RowsBean bean : mTopList) {
                        if (positionId == bean.position_id) {
                            bean.book_info = result.rows;
                            bookCityGirlsQuickAdapter.setNewData(mTopList);
                            bookCityGirlsQuickAdapter.notifyDataSetChanged();
                            return;
                        }
                    }
                }
        }
    }

    /**
     * 设置底部数据
     */
    private void setBottomData(BookCityGirlsPreferenceclassifyBean result) {
        // Using the server's current page keeps page in step. A reply with current 1 adds a
        // section titled "潜力佳作", and any later page adds an untitled one; each new section has
        // position id 0.
        page = result.current;
        if (page == 1) {
            mTopList.add(new BookCityGirlsPreferenceclassifyBean.RowsBean(0, "潜力佳作", result.rows));
        } else {
            mTopList.add(new BookCityGirlsPreferenceclassifyBean.RowsBean(0, "", result.rows));
        }
        bookCityGirlsQuickAdapter.setNewData(mTopList);
        bookCityGirlsQuickAdapter.notifyDataSetChanged();
    }

    /**
     * 设置顶部数据
     */
    private void setTopData(BookCityGirlsPreferenceclassifyBean data) {
        // The list is replaced by the reply rows, which drops earlier bottom sections, and bottom
        // page 1 is fetched again to rebuild them.
        mTopList = data.rows;
        bookCityGirlsQuickAdapter.setNewData(mTopList);
        bookCityGirlsQuickAdapter.notifyDataSetChanged();
        page = 1;
        getBottomData(preferenceId);
    }

    /**
     * 换一换
     */
    @Override
    public void setChange(BookCityGirlsPreferenceclassifyBean.RowsBean data, ImageView mImageView) {
        // Only cards with is_change 1 react. Card types 4 and 5 each keep their own counter, so
        // the first tap on a type-4 card requests page 2. Other types make no request and start no
        // animation.
        if (data.is_change == 1) {
            switch (data.card_type) {
                case 4:
                    Changepage4++;
                    BookCityHttpClient.getInstance().changeGirls(getContext(), getComp(), this, data.position_id, Changepage4);
                    break;
                case 5:
                    Changepage5++;
                    BookCityHttpClient.getInstance().changeGirls(getContext(), getComp(), this, data.position_id, Changepage5);
                    break;
            }
            startAnimation(data.card_type, mImageView);
        }
    }

    /**
     * 开启动画
     */
    private void startAnimation(int card_type, ImageView imageView) {
        switch (card_type) {
            case 4:
                AnimationThread(imageView, mRunnable4);
                break;
            case 5:
                AnimationThread(imageView, mRunnable5);
                break;
        }
    }

    /**
     * 开启动画线程
     */
    private void AnimationThread(final ImageView imageView, Runnable mRunnable) {
        // A new Runnable is built when the one passed in is null. It loads rotate_anim and starts
        // it on the icon 100 ms later, through mHandler.
        if (mRunnable == null)
            mRunnable = () -> {
                Animation operatingAnim = AnimationUtils.loadAnimation(getContext(), R.anim.rotate_anim);
                imageView.startAnimation(operatingAnim);
            };
        mHandler.postDelayed(mRunnable, 100L);
    }

    /**
     * Retry from the empty layout repeats the top request, which also reloads the bottom pages.
     */
    @Override
    public void onRetry() {
        getTopData(preferenceId);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.bookcity_gril_fragment;
    }
}
