/*
 * Drives the bookshelf screen, which has a grid of shelved books, a horizontal strip of imported
 * local books, today's reading time and a rotating banner ad. Every network call goes through
 * BookShelfHttpClient with this fragment as the callback, and all replies come back to
 * onSuccessful or onFail, switched on the request id. Edit mode is kept in the text of the edit
 * button ("编辑" when idle, "取消" while editing), and click handlers read that text to decide whether
 * to navigate or to leave edit mode. showEdit and hideEdit also hide or show the host's bottom bar
 * and lock or unlock the other controls. EventBus events and pull-to-refresh re-request the shelf
 * and import lists, and showAd keeps at most one repeating ad-load task in loadAdDisposable.
 */
package com.cyvanex.tellefen.ui.bookshelf.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import butterknife.OnClick;

import com.qq.e.ads.banner2.UnifiedBannerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.cyvanex.tellefen.R;
import com.cyvanex.tellefen.adapter.bookshelf.BookShelfAdapter;
import com.cyvanex.tellefen.adapter.bookshelf.ImportBookAdapter;
import com.cyvanex.tellefen.advertising.ADConfigs;
import com.cyvanex.tellefen.advertising.AbstractAdListener;
import com.cyvanex.tellefen.advertising.AdUtils;
import com.cyvanex.tellefen.ui.bookshelf.activity.ImportBookActivity;
import com.cyvanex.tellefen.ui.bookshelf.activity.ReadingNotesActivity;
import com.cyvanex.tellefen.ui.shelf.activity.ShelfImportBookActivity;
import com.cyvanex.tellefen.ui.bookshelf.dialog.SpaceBookMenuDialog;
import com.cyvanex.tellefen.ui.bookshelf.view.EmptyContentLayout;
import com.cyvanex.tellefen.ui.login.activity.FlashLoginActivity;
import com.cyvanex.tellefen.ui.reader.ListenBookActivity;
import com.cyvanex.tellefen.ui.reader.event.PlayerMiniShowHideEvent;
import com.cyvanex.tellefen.ui.readercore.AdBookReaderActivity;
import com.cyvanex.tellefen.ui.readercore.NewAdBookReaderActivity;
import com.cyvanex.tellefen.ui.readercore.basemvp.event.ImportEvent;
import com.cyvanex.tellefen.ui.readercore.event.ShelfEvent;
import com.cyvanex.config.tool.DisplayUtils;
import com.cyvanex.tellefen.ui.readercore.utils.SettingManager;
import com.cyvanex.tellefen.ui.user.activity.UserVipChargeActivity;
import com.cyvanex.tellefen.view.recyclerviewhelper.helper.RecyclerViewHelper;
import com.cyvanex.ksgb.fastread.businesslayerlib.base.BaseFragment;
import com.cyvanex.ksgb.fastread.businesslayerlib.behaviorinterface.ShowOrHideMainBottomInterFace;
import com.cyvanex.ksgb.fastread.businesslayerlib.network.bookshelf.BookShelfHttpClient;
import com.cyvanex.ksgb.fastread.businesslayerlib.network.bookshelf.requestbean.BookShelfRemoveBean;
import com.cyvanex.ksgb.fastread.businesslayerlib.network.bookshelf.requestbean.BookShelfRemovesBean;
import com.cyvanex.ksgb.fastread.businesslayerlib.network.bookshelf.requestbean.RecentReadRequestParams;
import com.cyvanex.ksgb.fastread.commonlib.persistence.MMKVDefaultManager;
import com.cyvanex.ksgb.fastread.commonlib.persistence.MMKVUserManager;
import com.cyvanex.ksgb.fastread.commonlib.utils.NetUtils;
import com.cyvanex.ksgb.fastread.commonlib.utils.ThreadPool;
import com.cyvanex.ksgb.fastread.commonlib.utils.ToastUtil;
import com.cyvanex.ksgb.fastread.commonlib.utils.UmengBuriedPointUtils;
import com.cyvanex.ksgb.fastread.commonlib.utils.UserUtils;
import com.cyvanex.ksgb.fastread.model.bookshelf.BookShelfMyCollectBean;
import com.cyvanex.ksgb.fastread.model.bookshelf.GetLocalBookListBean;
import com.cyvanex.ksgb.fastread.model.bookshelf.ReadTimeBean;
import com.cyvanex.ksgb.fastread.model.event.EventLoginBean;
import com.cyvanex.ksgb.fastread.model.global.Environment;
import com.cyvanex.ksgb.fastread.model.reader.BookRecordBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;

/**
 * 书架
 */
@Route(path = "/app/main_bookcase")
public class BookSelfFragment extends BaseFragment implements EmptyContentLayout.OnRetryListener {

    /**
     * Edit toolbar with select-all and delete; showEdit makes it visible and hideEdit hides it
     * again.
     */
    @BindView(R.id.linearLayout_editBookCollection)
    LinearLayout linearLayout_editBookCollection;
    //刷新
    @BindView(R.id.smartRefreshLayout_recentRead)
    SmartRefreshLayout smartRefreshLayoutRecentRead;
    /**
     * Shown with an error status by onFail; tapping it, or its retry callback, requests the data
     * again, and any successful reply hides it.
     */
    @BindView(R.id.emptyLayout_bookShelf)
    EmptyContentLayout emptyLayoutBookShelf;
    /**
     * While editing, showEdit disables this and the other shortcut views, and hideEdit enables
     * them again.
     */
    @BindView(R.id.imageView_bookShelfSearch)  //搜索
            ImageView imageView_bookShelfSearch;
    @BindView(R.id.textView_ReadingNotes)
    TextView textView_ReadingNotes;
    //今日阅读
    @BindView(R.id.textView_readingHoursToday)
    TextView textView_readingHoursToday;
    //书架
    @BindView(R.id.bookCitySelectedRecyclerView_bookCollection)
    RecyclerView bookCitySelectedRecyclerView_bookCollection;
    //导入书籍
    @BindView(R.id.bookCitySelectedRecyclerView_importBook)
    RecyclerView bookCitySelectedRecyclerView_importBook;
    /**
     * The text of this button holds the edit-mode state: "编辑" means idle and "取消" means editing;
     * setEdit is the only place here that writes it.
     */
    @BindView(R.id.textView_bookShelfCollectionEdit)
    TextView textView_bookShelfCollectionEdit;
    /**
     * Its label switches between "全选" and "全不选", and selectAll uses the current label to decide
     * which way to toggle.
     */
    @BindView(R.id.textView_selectAll)
    TextView textViewSelectAll;
    /**
     * Shows the selected count through showDelInfo; tapping it sends the selected books to the
     * removal request.
     */
    @BindView(R.id.textView_selectNumAndDelete)
    TextView textView_selectNumAndDelete;
    @BindView(R.id.textView_importBookSeeAll)
    TextView textView_importBookSeeAll;
    /**
     * Shown in place of the import strip when the import list holds only the "+" add tile.
     */
    @BindView(R.id.textView_importEntry)
    TextView textView_importEntry;

    @BindView(R.id.frameLayout_AdvertisingModular)
    FrameLayout frameLayout_AdvertisingModular;

    @BindView(R.id.frameLayout_AdvertisingContent)//广告view
    FrameLayout mAdContainer;

    /**
     * Hidden for VIP users or when ADConfigs.showAD returns null for slot 3.
     */
    @BindView(R.id.linearLayout_AdvertisingContent)//广告父类
    LinearLayout mAdContainerParent;

    @BindView(R.id.view_AdvertisingContentTopShadow)//广告上方阴影
    View mAdContainerIntervalTop;

    @BindView(R.id.view_AdvertisingContentBottomShadow)//广告下方阴影
    View mAdContainerIntervalBottom;


    //书架adapter
    private BookShelfAdapter mBookShelfAdapter;
    //书架书籍
    private List<BookShelfMyCollectBean.RowsBean> mBookShelfInfos = new ArrayList<>();
    /**
     * Receives the same server rows as mBookShelfInfos, but without the trailing add-book
     * sentinel.
     */
    private List<BookShelfMyCollectBean.RowsBean> mCollectList = new ArrayList();
    UnifiedBannerView bv;
    /**
     * Nullable; tapping the add-book sentinel tile does nothing until a host sets this.
     */
    private BookSelfFragmentListener mFragmentListener;
    //选中的书籍数量
    private int mCheckCount = 0;
    /**
     * Nullable host callback; every call to it is null-checked because a host may never call
     * setShowOrHideBottom.
     */
    private ShowOrHideMainBottomInterFace showOrHideMainBottomInterFace;

    private ImportBookAdapter importBookAdapter;

    /**
     * The same list instance is passed to ImportBookAdapter and to updateItems; each list response
     * clears it and refills it, with a trailing "+" row.
     */
    private ArrayList<GetLocalBookListBean.RowsBean> importLocalBookList;
    /**
     * Adapter position saved when a rename is sent, so the rename reply can refresh that one item.
     */
    private int updateBookPosition;
    private long beforeShowAdTime;

    /**
     * Null means no ad loop is running; showAd starts a loop only when this is null, and every
     * cancel path sets it back to null.
     */
    private Disposable loadAdDisposable;

    /**
     * The stored value is in seconds, so it is multiplied by 1000L to get milliseconds, e.g. 30
     * becomes 30000; the long literal keeps the product in long arithmetic.
     */
    private long periodTime = MMKVDefaultManager.getInstance().getReaderBottomBannerAdSecond() * 1000L;

    @OnClick({R.id.open_title_layout, R.id.linearLayout_bookShelfCollectionEditTitle,
            R.id.textView_bookShelfCollectionEdit, R.id.textView_selectAll,
            R.id.textView_selectNumAndDelete, R.id.linear_bookeShelfImportBook,
            R.id.textView_importEntry, R.id.textView_importBookSeeAll,
            R.id.imageView_bookShelfSearch, R.id.textView_ReadingNotes, R.id.today_read_des,
            R.id.emptyLayout_bookShelf})
    public void onViewClicked(View view) {

        // True when the button reads "编辑", which means the shelf is NOT in edit mode; so in the
        // cases below the if-branch navigates, and the else-branch leaves edit mode.
        boolean isEdit = textView_bookShelfCollectionEdit.getText().toString().equals("编辑");
        // clickAble comes from the base class; while it is false every click here is ignored.
        if (!clickAble) {
            return;
        }

        switch (view.getId()) {
            case R.id.emptyLayout_bookShelf:
                // Retry from the empty view starts the refresh animation, which fires the refresh
                // listener and reloads all sections.
                smartRefreshLayoutRecentRead.autoRefresh();
                emptyLayoutBookShelf.hide();
                break;
            case R.id.textView_importEntry:
                //上报点击导入
                UmengBuriedPointUtils.getInstance().ModularClick("import", "", "shujia_ym", "", "");
                if (isEdit) {
                    startActivity(new Intent(mContext, ImportBookActivity.class));
                } else {
                    //展示底部
                    hideEdit();
                    if (showOrHideMainBottomInterFace != null) {
                        showOrHideMainBottomInterFace.showMainBottom();
                    }
                }

                break;
            case R.id.imageView_bookShelfSearch: //搜索
                if (isEdit) {
                    Intent intent = new Intent(mContext, ShelfImportBookActivity.class);
                    intent.putExtra("fromtype", 1);
                    startActivity(intent);
                    //搜索点击事件上报
                    UmengBuriedPointUtils.getInstance().SearchClick("shujia");
                } else {
                    //展示底部
                    hideEdit();
                    if (showOrHideMainBottomInterFace != null) {
                        showOrHideMainBottomInterFace.showMainBottom();
                    }
                }
                break;
            case R.id.textView_ReadingNotes: //阅读笔记
                if (isEdit) {
                    //跳转阅读笔记
                    Intent intentx = new Intent(mContext, ReadingNotesActivity.class);
                    intentx.putExtra("action", 0);
                    startActivity(intentx);
                } else {
                    //展示底部
                    hideEdit();
                    if (showOrHideMainBottomInterFace != null) {
                        showOrHideMainBottomInterFace.showMainBottom();
                    }
                }

                break;
            case R.id.linearLayout_bookShelfCollectionEditTitle:
                //展示底部
                hideEdit();
                if (showOrHideMainBottomInterFace != null) {
                    showOrHideMainBottomInterFace.showMainBottom();
                }
                break;
            case R.id.textView_bookShelfCollectionEdit:  //书架编辑
                // From idle, showEdit enters edit mode and setEdit(true) relabels the button to
                // "取消"; from editing, the label is reset first and then hideEdit clears selections
                // and unlocks the controls.
                if (isEdit) {
                    showEdit();
                    setEdit(isEdit);
                } else {
                    setEdit(isEdit);
                    hideEdit();
                }

                break;
            case R.id.textView_selectAll: //全选
                selectAll();
                break;
            case R.id.textView_selectNumAndDelete:  //删除所选中的书籍
                // Delete needs the network, at least one checked book and a non-empty shelf,
                // checked in that order, before a request is built.
                if (!NetUtils.isNetworkAvailable(getActivity())) {
                    ToastUtil.showMessage(getActivity(),
                            getString(R.string.standard_net_tip));
                    return;
                }

                if (mCheckCount == 0) {
                    ToastUtil.showMessage(getActivity(), "请选择要删除的书本");
                    return;
                }
                if (mBookShelfInfos.isEmpty()) {
                    return;
                }

                BookShelfRemoveBean bookShelfRemoveBean = new BookShelfRemoveBean();
                List<BookShelfRemovesBean> bookShelfRacks = new ArrayList<>();
                // Collects only selected books that isInvalidBook does not flag; each id goes
                // through toString and parseDouble and is cast to int, e.g. 1024 becomes "1024",
                // then 1024.0, then 1024.
                for (BookShelfMyCollectBean.RowsBean mBookShelfInfo : mBookShelfInfos) {

                    if (BookShelfAdapter.isInvalidBook(mBookShelfInfo.getContent_id())) {
                        continue;
                    }

                    if (mBookShelfInfo.isIs_selected()) {

                        bookShelfRacks.add(new BookShelfRemovesBean((int) Double.parseDouble(mBookShelfInfo.getContent_id().toString()), mBookShelfInfo.getBook_type()));
                    }

                }
                bookShelfRemoveBean.setRackList(bookShelfRacks);
                // The reply comes back as HTTP_BOOKRACK_UNJOINRACK, which leaves edit mode and
                // reloads the shelf.
                BookShelfHttpClient.getInstance().bookShelfRemoveRack(mContext, getComp(), BookSelfFragment.this, bookShelfRemoveBean);
                break;

            case R.id.linear_bookeShelfImportBook:
            case R.id.open_title_layout:
                hideEdit();
                if (showOrHideMainBottomInterFace != null) {
                    showOrHideMainBottomInterFace.showMainBottom();
                }
                break;

            case R.id.textView_importBookSeeAll:
                if (isEdit) {
                    //跳转阅读笔记
                    Intent intent = new Intent(mContext, ReadingNotesActivity.class);
                    intent.putExtra("action", 1);
                    startActivity(intent);
                } else {
                    hideEdit();
                    if (showOrHideMainBottomInterFace != null) {
                        showOrHideMainBottomInterFace.showMainBottom();
                    }
                }
                break;
            case R.id.today_read_des:
                if (isEdit) {
                    // Only the signed-out case does anything here; a signed-in tap on the
                    // reading-time area does nothing.
                    if (!UserUtils.isLogin()) {
                        startActivity(FlashLoginActivity.class);
                    }
                } else {
                    hideEdit();
                    if (showOrHideMainBottomInterFace != null) {
                        showOrHideMainBottomInterFace.showMainBottom();
                    }
                }

                break;
            default:
                break;
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // Stored before calling super so that onResume can tell whether the page is visible before
        // it reports a page view.
        this.hidden = hidden;
        super.onHiddenChanged(hidden);
        if (!hidden) {
            showAd();
            getUserReadTime();
            UmengBuriedPointUtils.getInstance().PageView("shujia_ym", "");

        } else {
            // Hiding the fragment stops the repeating ad load; showAd starts a fresh one when the
            // fragment is shown again.
            if (loadAdDisposable != null && !loadAdDisposable.isDisposed()) {
                loadAdDisposable.dispose();
                loadAdDisposable = null;
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Ad and reading time refresh on every resume, but the page view is only reported when the
        // fragment is not hidden.
        showAd();
        getUserReadTime();
        if (!hidden) {
            UmengBuriedPointUtils.getInstance().PageView("shujia_ym", "");
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.book_shelf_fragment;
    }

    @Override
    protected void initView() {
        emptyLayoutBookShelf.setRetryListener(this);
        setListener();
    }

    /**
     * Pull-to-refresh restarts the ad loop and requests reading time, the shelf and page 1 of
     * imports (10 items); load-more is finished at once because nothing is paged here.
     */
    private void setListener() {
        smartRefreshLayoutRecentRead.setEnableRefresh(true);
        smartRefreshLayoutRecentRead.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                RefreshAd();
                getUserReadTime();
                getBookShelfCollection();
                BookShelfHttpClient.getInstance().getLocalBookList(mContext, getComp(), BookSelfFragment.this, 1, 10);
            }
        }).setOnLoadMoreListener(refreshLayout -> smartRefreshLayoutRecentRead.finishLoadMore());
    }


    /**
     * 刷新广告
     */
    private void RefreshAd() {
        // Cancels the running loop and clears the field, because showAd only starts a loop when
        // the field is null.
        if (loadAdDisposable != null && !loadAdDisposable.isDisposed()) {
            loadAdDisposable.dispose();
            loadAdDisposable = null;
        }
        showAd();
    }

    private void showAd() {
        // Ads run only for non-VIP users, and only when ADConfigs returns a config for slot 3.
        if (!MMKVUserManager.getInstance().getIsVip() && null != ADConfigs.showAD(String.valueOf(3))) {

            DisplayUtils.visible(mAdContainerParent);

            if (loadAdDisposable == null) {
                // The task runs on the main thread because it touches views; each run loads an ad
                // into mAdContainer, and closing the ad opens the VIP purchase page.
                loadAdDisposable = ThreadPool.submit(AndroidSchedulers.mainThread(), () -> {
                    Activity activity = (Activity) mContext;
                    AdUtils.fetchAdUtil(activity, mAdContainer, null, 3, 1, 0, new AbstractAdListener() {

                        @Override
                        public void onADClosed() {
                            startActivity(UserVipChargeActivity.class);
                        }
                    });

                }, 0, periodTime);
            }
        } else {
            DisplayUtils.gone(mAdContainerParent);
            if (loadAdDisposable != null && !loadAdDisposable.isDisposed()) {
                loadAdDisposable.dispose();
                loadAdDisposable = null;
            }
        }
    }

    /**
     * The order matters: the adapters must exist before the requests that fill them, and the shelf
     * request comes after getBookCitySelectedData creates mBookShelfAdapter.
     */
    @Override
    protected void initData() {
        EventBus.getDefault().register(this);
        getImportOfBooks();
        getBookCitySelectedData();
        getBookShelfCollection();
    }


    //获取今日阅读时长
    private void getUserReadTime() {
        BookShelfHttpClient.getInstance().getTodayUserReadTime(mContext, getComp(), BookSelfFragment.this);
    }

    //获取书架书籍
    private void getBookShelfCollection() {
        BookShelfHttpClient.getInstance().getBookRackList(mContext, getComp(), BookSelfFragment.this);
    }

    //书架内容
    private void getBookCitySelectedData() {

        // A 4-column grid; the adapter starts with no data and is filled by the shelf response.
        mBookShelfAdapter = new BookShelfAdapter(getActivity(), null);
        RecyclerViewHelper.initRecyclerViewG(getActivity(), bookCitySelectedRecyclerView_bookCollection,
                mBookShelfAdapter, 4);

        mBookShelfAdapter.setOnItemLongClickListener((view, position) -> {

            // While editing, a long press is consumed with no effect; this stops showEdit from
            // running twice.
            if (mBookShelfAdapter.isEditable()) {
                return true;
            }

            // Adapter positions include header rows, so the header count is subtracted to index
            // mBookShelfInfos, e.g. with 1 header, adapter position 3 maps to index 2.
            position = position - mBookShelfAdapter.getHeaderViewsCount();
            if (position < mBookShelfInfos.size()) {

                // Books flagged by isInvalidBook cannot start edit mode; the press is still
                // consumed.
                if (BookShelfAdapter.isInvalidBook(mBookShelfInfos.get(position).getContent_id())) {
                    return true;
                }

                showEdit();
                return true;

            }
            return false;
        });

        mBookShelfAdapter.setOnItemClickListener((view, position) -> {

            // Taps are ignored while clickAble is false, but preventRepeatClick below still runs.
            if (clickAble) {

                position = position - mBookShelfAdapter.getHeaderViewsCount();

                if (position >= mBookShelfInfos.size()) {
                    return;
                }

                // In edit mode, a tap on a valid book flips its selection and moves mCheckCount by
                // one; a tap on an invalid book falls through to normal opening.
                if (mBookShelfAdapter.isEditable()) { //可编辑
                    if (!BookShelfAdapter.isInvalidBook(mBookShelfInfos.get(position).getContent_id())) {
                        BookShelfMyCollectBean.RowsBean bean = mBookShelfInfos.get(position);
                        bean.setIs_selected(!bean.isIs_selected());
                        if (bean.isIs_selected()) {
                            mCheckCount += 1;
                        } else {
                            mCheckCount -= 1;
                        }
                        showDelInfo(mCheckCount);
                        mBookShelfAdapter.notifyDataSetChanged();
                        return;
                    }
                }

                if (position >= 0 && position < mBookShelfInfos.size()) {

                    // The sentinel tile with content_id -1 is the add-book button, and the host
                    // handles it through toAdd.
                    if (-1 == (mBookShelfInfos.get(position).getContent_id())) { //添加书籍按钮
                        if (mFragmentListener != null) {
                            mFragmentListener.toAdd();
                        }
                        return;
                    } else {

                        if (-1 == (mBookShelfInfos.get(position).getContent_id())) { //添加书籍按钮
                            if (mFragmentListener != null) {
                                mFragmentListener.toAdd();
                            }
                            return;
                        }

                        // book_type is turned into a string and routed: "2" opens the multi-book
                        // menu, "0" opens the text reader and "1" opens the listening player.
                        if (TextUtils.equals(mBookShelfInfos.get(position).getBook_type() + "", "2")) {
                            //双书
                            String book_info = mBookShelfInfos.get(position).getContent_id() + "";
                            // The callback returns the cover view that the dialog should use for
                            // the chosen sub-book, or null when none can be found.
                            SpaceBookMenuDialog.show(getActivity(), mBookShelfInfos.get(position).getContent_info().getTitle(), mBookShelfInfos.get(position).getContent_info().getAppBookList(), rebuildPosition -> {

                                int matchedPosition = -1;
                                for (int index = 0; index < mBookShelfInfos.size(); index++) {
                                    // Each id is normalised the same way the tapped id was, e.g.
                                    // 57 gives "57" on both sides; if ids repeat, the last match
                                    // wins.
                                    String book_info_ = ((int) (Double.parseDouble(mBookShelfInfos.get(index).getContent_id() + "")) + "");
                                    if (TextUtils.equals(book_info_, book_info)) {
                                        matchedPosition = index;
                                    }
                                }

                                View parentView = mBookShelfAdapter.mParentView;
                                View coverView = null;
                                if (matchedPosition != -1 && parentView instanceof RecyclerView) {

                                    // Holders are found by adapter position, so the header count
                                    // is added back; a null holder, such as an off-screen item,
                                    // gives a null cover.
                                    RecyclerView.ViewHolder viewHolder = ((RecyclerView) parentView).findViewHolderForAdapterPosition(matchedPosition + mBookShelfAdapter.getHeaderViewsCount());

                                    if (viewHolder != null) {
                                        //封面下标限制在0到3之间
                                        coverView = viewHolder.itemView.findViewById(mBookShelfAdapter.bookMenuCoverIds[Math.max(Math.min(rebuildPosition, 3), 0)]);
                                    }
                                }

                                return coverView;
                            });
                        } else if (TextUtils.equals(mBookShelfInfos.get(position).getBook_type() + "", "0")) {
                            //文字小说
                            BookShelfMyCollectBean.RowsBean bookShelfInfo = mBookShelfInfos.get(position);

                            initReader(bookShelfInfo.getContent_id(), bookShelfInfo.getRead_chapter());
                        } else if (TextUtils.equals(mBookShelfInfos.get(position).getBook_type() + "", "1")) {
                            //听书
                            Intent intent = new Intent(mContext, ListenBookActivity.class);
                            intent.putExtra("key_book_id", mBookShelfInfos.get(position).getContent_id() + "");
                            startActivity(intent);
                        }

                    }
                }
            }

            // Runs after every tap, whether or not it was handled.
            preventRepeatClick();

        });
    }

    public void showDelInfo(int selectNum) {
        // Fills the del_format string resource with the count, e.g. 3 becomes its formatted "3"
        // label.
        textView_selectNumAndDelete.setText(getString(R.string.del_format, String.valueOf(selectNum)));
    }

    /**
     * Sets up the horizontal import strip with a "see more" footer, then asks for page 1 (10
     * items); the reply fills importLocalBookList.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void getImportOfBooks() {
        importLocalBookList = new ArrayList<>();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        bookCitySelectedRecyclerView_importBook.setLayoutManager(linearLayoutManager);
        importBookAdapter = new ImportBookAdapter(mContext, importLocalBookList, true);
        importBookAdapter.setItemOnClickListener(new ImportBookAdapter.ItemOnClickListener() {
            @Override
            public void deleteBook(RecentReadRequestParams recentReadRequestParams) {
                //删除书籍
                BookShelfHttpClient.getInstance().deleteImportBook(mContext, getComp(), BookSelfFragment.this, recentReadRequestParams);
            }

            @Override
            public void updateBookTile(int bookId, String bookName, int position) {
                updateBookPosition = position;
                BookShelfHttpClient.getInstance().updateLocalBookName(mContext, getComp(), BookSelfFragment.this, bookId, bookName);
            }

            @Override
            public void hideBookCollectionEdit() {
                hideEdit();
                if (showOrHideMainBottomInterFace != null) {
                    showOrHideMainBottomInterFace.showMainBottom();
                }
            }
        });
        View view = LayoutInflater.from(mContext).inflate(R.layout.bookshelf_import_local_see_more_layout, null, false);
        importBookAdapter.addFooterViewWrapContent(view);
        bookCitySelectedRecyclerView_importBook.setAdapter(importBookAdapter);
        //添加点击事件
        view.setOnClickListener(v -> {
            if (textView_bookShelfCollectionEdit.getText().toString().equals("编辑")) {
                //跳转阅读本地书籍页
                //全部
                Intent intent = new Intent(getContext(), ReadingNotesActivity.class);
                intent.putExtra("action", 1);
                startActivity(intent);
            } else {
                hideEdit();
                if (showOrHideMainBottomInterFace != null) {
                    showOrHideMainBottomInterFace.showMainBottom();
                }
            }
        });
        importBookAdapter.setOnItemClickListener((view1, position) -> {
            if (textView_bookShelfCollectionEdit.getText().toString().equals("编辑")) {

                GetLocalBookListBean.RowsBean rowsBean = importBookAdapter.getItem(position);
                // The "+" row that onSuccessful appends opens the import page; any other row opens
                // the local reader with its path, progress and file type.
                if ("+".equals(rowsBean.getHash_key())) {
                    //添加
                    startActivity(new Intent(getContext(), ImportBookActivity.class));
                    //上报点击导入
                    UmengBuriedPointUtils.getInstance().ModularClick("import", "", "shujia_ym", "", "");
                } else {
                    Intent intent = new Intent(mContext, NewAdBookReaderActivity.class);
                    intent.putExtra("book_path", rowsBean.getAddress());
                    intent.putExtra("book_read_spend", rowsBean.getSpend());
                    intent.putExtra("book_type", rowsBean.getFile_type());
                    startActivity(intent);
                }
            } else {
                hideEdit();
            }
        });
        BookShelfHttpClient.getInstance().getLocalBookList(mContext, getComp(), BookSelfFragment.this, 1, 10);

    }

    /**
     * A book read before resumes at the saved chapter, and if no saved record is found no "order"
     * extra is sent; an unread book starts at defIndex; both values are sent as strings.
     */
    private void initReader(Integer id, Integer defIndex) {
        Intent intent = new Intent();
        intent.putExtra("book_id", "" + id);
        if (SettingManager.getInstance().isReadBook(id + "")) {
            BookRecordBean bookReadRecord = SettingManager.getInstance().getCurReadProgress(id + "");
            if (bookReadRecord != null) {
                intent.putExtra("order", bookReadRecord.getChapter() + "");
            }
        } else {
            intent.putExtra("order", defIndex + "");
        }

        intent.setClass(mContext, AdBookReaderActivity.class);
        startActivity(intent);
    }

    /**
     * For every request id, this first hides the empty view and ends the refresh animation, even
     * for replies that are not shelf related.
     */
    @Override
    public void onSuccessful(Object data, int requestId, Map requestMap) {
        emptyLayoutBookShelf.hide();
        smartRefreshLayoutRecentRead.finishRefresh();
        switch (requestId) {
            // Both lists are cleared, then refilled with the rows plus a trailing -1 sentinel, so
            // the grid always ends with the add-book tile; with no rows, it holds only that tile.
            case Environment.HTTP_BOOKRACK_GETBOOKRACKLIST://书架
                BookShelfMyCollectBean myCollectBean = (BookShelfMyCollectBean) data;
                if (mCollectList != null) {
                    mCollectList.clear();
                }
                if (mBookShelfInfos != null) {
                    mBookShelfInfos.clear();
                }
                if (myCollectBean != null) {
                    if (myCollectBean.getRows().size() == 0) {
                        BookShelfMyCollectBean.RowsBean rowsBean = new BookShelfMyCollectBean.RowsBean();
                        rowsBean.setContent_id(-1);
                        mBookShelfInfos.add(rowsBean);
                        mBookShelfAdapter.updateItems(mBookShelfInfos);
                    } else {
                        mCollectList.addAll(myCollectBean.getRows());
                        mBookShelfInfos.addAll(myCollectBean.getRows());
                        BookShelfMyCollectBean.RowsBean rowsBean = new BookShelfMyCollectBean.RowsBean();
                        rowsBean.setContent_id(-1);
                        mBookShelfInfos.add(rowsBean);
                        mBookShelfAdapter.updateItems(mBookShelfInfos);
                    }
                }
                break;

            case Environment.HTTP_BOOKRACK_UNJOINRACK://移出书架
                ToastUtil.showMessage("删除成功");
                hideEdit();
                getBookShelfCollection();
                break;
            // Signed-in users see the server time with no tap action; signed-out users see "--",
            // and tapping it opens login; an empty time string leaves the label unchanged.
            case Environment.HTTP_BOOKRACK_GETUSERREADTIME:
                //今日阅读时长
                ReadTimeBean timeBean = (ReadTimeBean) data;
                if (timeBean != null && !TextUtils.isEmpty(timeBean.getRead_time())) {
                    if (UserUtils.isLogin()) {
                        textView_readingHoursToday.setText(timeBean.getRead_time());
                        textView_readingHoursToday.setOnClickListener(null);
                        textView_readingHoursToday.setClickable(false);
                    } else {
                        textView_readingHoursToday.setText("--");
                        textView_readingHoursToday.setOnClickListener(v -> {
                            startActivity(FlashLoginActivity.class);
                        });
                    }

                }
                break;
            // A "+" row is always appended, so a size of 1 means no imported books: the entry text
            // is shown and the strip is hidden.
            case Environment.HTTP_GET_LOCAL_BOOK_LIST:
                //我的导入
                GetLocalBookListBean getLocalBookListBean = (GetLocalBookListBean) data;
                if (importLocalBookList != null && importLocalBookList.size() != 0) {
                    importLocalBookList.clear();
                }

                GetLocalBookListBean.RowsBean rowsBean = new GetLocalBookListBean.RowsBean();
                rowsBean.setHash_key("+");
                getLocalBookListBean.getRows().add(rowsBean);
                importLocalBookList.addAll(getLocalBookListBean.getRows());
                if (importLocalBookList.size() == 1 || importLocalBookList.size() == 0) {
                    //展示导入
                    textView_importEntry.setVisibility(View.VISIBLE);
                    bookCitySelectedRecyclerView_importBook.setVisibility(View.GONE);
                } else {
                    textView_importEntry.setVisibility(View.GONE);
                    bookCitySelectedRecyclerView_importBook.setVisibility(View.VISIBLE);
                }

                // Fewer than 5 items, meaning at most 4 real books plus "+", hides the "see all"
                // link.
                if (importLocalBookList.size() < 5) {
                    //隐藏查看全部
                    DisplayUtils.gone(textView_importBookSeeAll);
                } else {
                    DisplayUtils.visible(textView_importBookSeeAll);
                }

                importBookAdapter.updateItems(importLocalBookList);
                break;
            // After a delete, the import list is requested again rather than edited in place.
            case Environment.HTTP_GET_DELETE_LOCAL_BOOK:
                //删除书籍成功
                ToastUtil.showMessage("删除成功");
                //我的导入
                BookShelfHttpClient.getInstance().getLocalBookList(mContext, getComp(), BookSelfFragment.this, 1, 10);
                break;
            case Environment.HTTP_GET_UPDATE_LOCAL_BOOKNAME:
                ToastUtil.showMessage("修改成功");
                GetLocalBookListBean.RowsBean renamedBook = (GetLocalBookListBean.RowsBean) data;
                // Passes the renamed row as a payload, so only the item at the saved position is
                // rebound.
                importBookAdapter.notifyItemChanged(updateBookPosition, renamedBook);
                break;
            default:
                break;
        }
    }

    /**
     * Any failed request ends both refresh states, shows the error text and sets the empty view to
     * status 3.
     */
    @Override
    public void onFail(String errorString, int requestId, Map requestMap) {
        super.onFail(errorString, requestId, requestMap);
        smartRefreshLayoutRecentRead.finishRefresh();
        smartRefreshLayoutRecentRead.finishLoadMore();
        ToastUtil.showMessage(getActivity(), errorString);
        emptyLayoutBookShelf.setEmptyStatus(3);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (bv != null) {
            bv.destroy();
        }
        // Checked before unregistering, since registration happens only in initData.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }

        AdUtils.destroyAd(mAdContainer);
    }

    /**
     * Reloads the same three sections as pull-to-refresh, but leaves the ad alone.
     */
    @Override
    public void onRetry() {
        getUserReadTime();
        getBookShelfCollection();
        //请求我的导入
        BookShelfHttpClient.getInstance().getLocalBookList(mContext, getComp(), BookSelfFragment.this, 1, 10);
    }

    /**
     * Clears every selection and zeroes mCheckCount, so entering edit mode again starts with
     * nothing checked.
     */
    private void hideEdit() {
        mCheckCount = 0;
        for (BookShelfMyCollectBean.RowsBean mBookShelfInfo : mBookShelfInfos) {
            mBookShelfInfo.setIs_selected(false);
        }

        if (smartRefreshLayoutRecentRead != null) {
            smartRefreshLayoutRecentRead.setEnableRefresh(true);
            smartRefreshLayoutRecentRead.setEnableLoadMore(true);
        }
        if (mBookShelfAdapter != null) {
            mBookShelfAdapter.setEditable(false);
        }

        setEdit(false);
        DisplayUtils.gone(linearLayout_editBookCollection);

        if (showOrHideMainBottomInterFace != null) {
            showOrHideMainBottomInterFace.showMainBottom();
        }
        // Undoes the disabling done in showEdit.
        bookCitySelectedRecyclerView_importBook.setEnabled(true);
        imageView_bookShelfSearch.setEnabled(true);
        textView_ReadingNotes.setEnabled(true);
        textView_importBookSeeAll.setEnabled(true);
    }

    private void selectAll() {
        // The current label decides the direction: "全选" selects every valid book and relabels to
        // "全不选", otherwise everything is cleared. With 3 valid books, selecting gives a count of
        // 3, and clearing sets the count to 0.
        boolean isSelectAll = textViewSelectAll.getText().toString().equals("全选");
        mCheckCount = 0;
        for (BookShelfMyCollectBean.RowsBean bean : mBookShelfInfos) {
            if (BookShelfAdapter.isInvalidBook(bean.getContent_id())) {
                continue;
            }
            bean.setIs_selected(isSelectAll);
            mCheckCount += 1;
        }
        textViewSelectAll.setText(isSelectAll ? "全不选" : "全选");
        mCheckCount = isSelectAll ? mCheckCount : 0;
        showDelInfo(mCheckCount);
        mBookShelfAdapter.notifyDataSetChanged();
    }

    /**
     * Refresh and load-more are turned off so that a pull cannot reload the list while selections
     * are pending; the count shown is carried over from mCheckCount.
     */
    private void showEdit() {

        smartRefreshLayoutRecentRead.setEnableRefresh(false);
        smartRefreshLayoutRecentRead.setEnableLoadMore(false);
        DisplayUtils.visible(linearLayout_editBookCollection);
        mBookShelfAdapter.setEditable(true);
        setEdit(true);
        showDelInfo(mCheckCount);

        if (showOrHideMainBottomInterFace != null) {
            showOrHideMainBottomInterFace.hideMainBottom();
        }

        bookCitySelectedRecyclerView_importBook.setEnabled(false);
        imageView_bookShelfSearch.setEnabled(false);
        textView_ReadingNotes.setEnabled(false);
        textView_importBookSeeAll.setEnabled(false);
    }

    /**
     * This label is the edit-mode flag that the click handlers read.
     */
    private void setEdit(boolean isEdit) {
        textView_bookShelfCollectionEdit.setText(isEdit ? "取消" : "编辑");
    }

    /**
     * 添加书籍
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleShelfEvent(ShelfEvent event) {
        //我的小说
        getBookShelfCollection();
        //请求我的导入
        BookShelfHttpClient.getInstance().getLocalBookList(mContext, getComp(), BookSelfFragment.this, 1, 10);
    }

    /**
     * 登录
     *
     * @param eventLoginBean 登录
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loginShelfRefreshEvent(EventLoginBean eventLoginBean) {
        // autoRefresh fires the refresh listener, which also requests the shelf and imports.
        smartRefreshLayoutRecentRead.autoRefresh();
        getBookShelfCollection();
        //请求我的导入
        BookShelfHttpClient.getInstance().getLocalBookList(mContext, getComp(), BookSelfFragment.this, 1, 10);
    }

    /**
     * 播放器最小化显示隐藏
     *
     * @param playerMiniShowHideEvent 播放
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void playShelfRefreshEvent(PlayerMiniShowHideEvent playerMiniShowHideEvent) {
        //我的小说
        getBookShelfCollection();
        //请求我的导入
        BookShelfHttpClient.getInstance().getLocalBookList(mContext, getComp(), BookSelfFragment.this, 1, 10);
    }

    /**
     * 添加书籍
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleShelfEvent(ImportEvent event) {
        // Only the import strip is reloaded for import events.
        BookShelfHttpClient.getInstance().getLocalBookList(mContext, getComp(), BookSelfFragment.this, 1, 10);
    }

    /**
     * Called by the host so that edit mode can hide and restore its bottom bar.
     */
    public void setShowOrHideBottom(ShowOrHideMainBottomInterFace showOrHideMainBottomInterFace) {
        this.showOrHideMainBottomInterFace = showOrHideMainBottomInterFace;
    }

    public void setFragmentListener(BookSelfFragmentListener listener) {
        this.mFragmentListener = listener;
    }

    /**
     * Updated only in onHiddenChanged, so it keeps its default of false until the fragment is
     * first hidden.
     */
    private boolean hidden;

    /**
     * Stops the ad loop while paused; onResume calls showAd, which starts a new one.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (loadAdDisposable != null && !loadAdDisposable.isDisposed()) {
            loadAdDisposable.dispose();
            loadAdDisposable = null;
        }
    }

    /**
     * Implemented by the host so that a tap on the add-book tile can open its add flow.
     */
    public interface BookSelfFragmentListener {
        void toAdd();
    }
}
