/*
 * Shows a book's chapter catalogue, fetched from the server, in ascending or descending order, and
 * opens a chapter on tap. initData reads the arguments, the saved reading progress and the saved
 * sort order, then requests the list. onSuccessful indexes the result by chapter sort number,
 * stores the chapter count, builds or refreshes the adapter and scrolls to the chapter last read.
 * The sort button reverses the loaded list in place and saves the new order for the book, while
 * EventBus events mark chapters bought or free. When the reader hosts the page, each visibility
 * change refreshes the adapter and the scroll position.
 */
package com.cyvanex.tellefen.ui.libraries.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tellefen.common.network.Environment;
import com.tellefen.common.network.libraries.BookNestHttpClient;
import com.tellefen.common.utils.manager.SettingManager;
import com.tellefen.model.common.BookRecordBean;
import com.tellefen.model.libraries.bookdetails.ChapterByListSuccessBean;
import com.tellefen.model.reader.EventCatalogSubscription;
import com.cyvanex.config.tool.manager.MMKVDefaultManager;
import com.cyvanex.tellefen.R;
import com.cyvanex.tellefen.commonlib.base.BaseFragment;
import com.cyvanex.tellefen.ui.libraries.adapter.CatalogAdapter;
import com.cyvanex.tellefen.ui.readercore.AdBookReaderActivity;
import com.cyvanex.tellefen.view.HomeContract;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

public class CatalogFragment extends BaseFragment {


    @BindView(R.id.textView_totalChapter)
    public TextView textView_totalChapter;
    @BindView(R.id.iv_sortChapter)
    public ImageView iv_sortChapter;
    @BindView(R.id.recyclerView_catalogList)
    public RecyclerView recyclerViewCatalogList;
    @BindView(R.id.imageView_catalogBackTop)
    public ImageView imageViewCatalogBackTop;
    private HomeContract.ReaderCatalogView mView;
    private CatalogAdapter catalogFragmentAdapter;
    private List<ChapterByListSuccessBean> chapterByListSuccessBeans;
    /**
     * Chapters keyed by their sort number, rebuilt on each successful load; a later chapter with
     * the same sort replaces an earlier one. Used to find one chapter from an event's
     * chapterIndex.
     */
    private Map<Integer, ChapterByListSuccessBean> chaptersMap;
    private String bookId;
    /**
     * Saved progress for bookId; its chapter drives the scroll position after a load and on
     * visibility changes.
     */
    private BookRecordBean bookRecordBean;
    private String catalogFrom;
    /**
     * 0 means ascending and 1 descending; it is sent with each list request, picks the sort icon
     * and is saved for the book when toggled.
     */
    private int orderBy = 0;


    /**
     * The adapter is built and attached only once. Later calls hand the existing adapter the
     * current list and ask it to refresh its state for bookId.
     */
    private void initAdapter() {
        if (catalogFragmentAdapter == null) {
            catalogFragmentAdapter = new CatalogAdapter(getContext(), chapterByListSuccessBeans, bookId);
            catalogFragmentAdapter.setOnItemClickListener(position -> {
                if (chapterByListSuccessBeans != null && chapterByListSuccessBeans.size() != 0) {
                    //阅读器跳转
                    if (!TextUtils.isEmpty(catalogFrom) && "BookDetailsActivity".equals(catalogFrom)) {
                        Intent intent=new Intent(mContext, AdBookReaderActivity.class);
                        intent.putExtra("book_id",bookId);
                        intent.putExtra("book_title","");
                        intent.putExtra("from_type","CatalogFragment");
                        intent.putExtra("content_id",chapterByListSuccessBeans.get(position).contentId);
                        intent.putExtra("order",""+chapterByListSuccessBeans.get(position).sort);
                        intent.putExtra("auto_ai_listen","");
                        intent.putExtra("auto_read_book","no");
                        intent.putExtra("auto_read_book","false");
                        getActivity().startActivity(intent);
                        getActivity().finish();
                    } else {
                        if (mView != null) {
                            // The adapter's current position and bookId follow the tapped row
                            // before the host is told to skip, passing the chapter's sort as its
                            // number together with its content id.
                            catalogFragmentAdapter.currentPosition=position;
                            bookId=chapterByListSuccessBeans.get(position).bookId;
                            mView.skipToChapter(chapterByListSuccessBeans.get(position).sort, chapterByListSuccessBeans.get(position).contentId);
                        }
                    }

                }
            });
            recyclerViewCatalogList.setAdapter(catalogFragmentAdapter);
        } else {
            // The existing adapter gets the current list, which after a sort toggle is the same
            // list reversed in place.
            catalogFragmentAdapter.setData(chapterByListSuccessBeans);
            catalogFragmentAdapter.notifyChapter(bookId);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.catalog_fragment;
    }

    @Override
    public void initView() {


    }

    @Override
    public void initData() {
        bookId = getArguments().getString("bookId");
        // Read before the request so that onSuccessful can scroll to the chapter last read.
        bookRecordBean = SettingManager.Companion.getInstance().getCurReadProgress(bookId);
        catalogFrom = getArguments().getString("catalogFrom");
        //正序或倒序查询
        orderBy = SettingManager.Companion.getInstance().getReadOrderByMMKV(bookId);
        // The icon starts out matching the saved order, so it agrees with the order the request
        // below asks for.
        iv_sortChapter.setImageResource(orderBy == 0 ? R.drawable.positive_sequence_ic : R.drawable.reverse_order_ic);
        recyclerViewCatalogList.setLayoutManager(new LinearLayoutManager(mContext));

        //获取章节目录
        BookNestHttpClient.getInstance().chapterByList(mContext, listCompositeDisposable, this, bookId, orderBy, Environment.getCapterList);
    }

    //更新章节状态
    public void notifyAdapter() {
        // Requests a fresh list, whose arrival in onSuccessful rebuilds the map and the adapter
        // data, and meanwhile refreshes the adapter's chapter state; catalogFragmentAdapter is
        // used without a check, so call this only after the first list has loaded.
        BookNestHttpClient.getInstance().chapterByList(mContext, listCompositeDisposable, this, bookId, orderBy, Environment.getCapterList);
        catalogFragmentAdapter.notifyChapter(bookId);
    }

    @Override
    public void onSuccessful(Object mData, int requestCode, Map parm) {
        if (requestCode == Environment.getCapterList) {
            // An empty or null result leaves the previous map, adapter and title untouched.
            chapterByListSuccessBeans = (List<ChapterByListSuccessBean>) mData;
            if (chapterByListSuccessBeans != null && chapterByListSuccessBeans.size() != 0) {
                chaptersMap = new HashMap<>();
                for (ChapterByListSuccessBean chapterBean : chapterByListSuccessBeans) {
                    chaptersMap.put(chapterBean.sort, chapterBean);
                }
                int tatalChapter=chapterByListSuccessBeans.size();
                // The count is stored only when it differs from the saved count for bookId.
                if(tatalChapter!=SettingManager.Companion.getInstance().getChapterCount(bookId)&&tatalChapter!=0){
                    MMKVDefaultManager.getInstance().saveChapterCount(bookId,tatalChapter);
                }
                textView_totalChapter.setText(getString(R.string.altogether_text) + chapterByListSuccessBeans.size() + getString(R.string.main_unit_chapter));
                initAdapter();
            //滑动到历史章节
            int scrollPosition=0;
            // In ascending order the last chapter read sits at index chapter - 1, so chapter 5
            // gives row 4. In descending order a 100-chapter list holds chapter 100 at row 0, so
            // chapter 5 sits at row 100 - 5 = 95.
            if(orderBy==0){
                scrollPosition=bookRecordBean.getChapter()-1;
            }else {
                scrollPosition=chapterByListSuccessBeans.size()-bookRecordBean.getChapter();
            }
            // Clamped to the list: a progress chapter of 0 gives -1 and scrolls to row 0, and a
            // chapter beyond the list end scrolls to the last row.
            if(scrollPosition<0){
                scrollPosition=0;
            }
            if(scrollPosition>chapterByListSuccessBeans.size()-1){
                scrollPosition=chapterByListSuccessBeans.size()-1;
            }
            recyclerViewCatalogList.scrollToPosition(scrollPosition);
            }
        }
    }

    @OnClick({R.id.iv_sortChapter, R.id.imageView_catalogBackTop})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_sortChapter:
                if (chapterByListSuccessBeans != null && chapterByListSuccessBeans.size() != 0) {
                    // The loaded list is reversed in place instead of being fetched again, and the
                    // icon and the saved order flip with it; the next fetch then asks for the
                    // saved order.
                    Collections.reverse(chapterByListSuccessBeans);
                    initAdapter();
                    if (orderBy == 0) {
                        orderBy = 1;
                        iv_sortChapter.setImageResource(R.drawable.reverse_order_ic);
                    } else {
                        orderBy = 0;
                        iv_sortChapter.setImageResource(R.drawable.positive_sequence_ic);
                    }
                    SettingManager.Companion.getInstance().saveReadOrderByMMKV(bookId, orderBy);
                    // After a reverse, the view returns to the top of the list.
                    recyclerViewCatalogList.scrollToPosition(0);
                }
                break;
            case R.id.imageView_catalogBackTop:
                recyclerViewCatalogList.scrollToPosition(0);
                break;
        }

    }

    @Override
    public void onFail(String errorHint, int httpcode, Map parm) {
        super.onFail(errorHint, httpcode, parm);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof HomeContract.ReaderCatalogView) {
            mView = (HomeContract.ReaderCatalogView) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered for the whole fragment lifetime and unregistered in onDestroy, so events
        // arrive even while the view is hidden.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (chaptersMap != null) {
            chaptersMap.clear();
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        if (mView != null) {
            mView = null;
        }
    }

    //接收通知更新章节列表状态
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshEventBus(EventCatalogSubscription eventCatalogSubscription) {
        // Events are ignored until a list has loaded, and only acted on when the reader hosts the
        // page.
        if (catalogFragmentAdapter != null && chapterByListSuccessBeans != null && !chapterByListSuccessBeans.isEmpty()) {
            if (getActivity() instanceof AdBookReaderActivity) {
                // Type 1 marks the single chapter whose sort equals chapterIndex as bought, type 2
                // marks every chapter bought, and any other type marks every chapter free.
                if (eventCatalogSubscription.type == 1 && chaptersMap != null) {
                    ChapterByListSuccessBean chapterBean = chaptersMap.get(eventCatalogSubscription.chapterIndex);
                    if (chapterBean != null) {
                        chapterBean.isBuy = 1;
                        catalogFragmentAdapter.notifyDataSetChanged();
                    }
                } else if (eventCatalogSubscription.type == 2) {
                    for (int i = 0; i < chapterByListSuccessBeans.size(); i++) {
                        chapterByListSuccessBeans.get(i).isBuy = 1;
                    }
                    catalogFragmentAdapter.notifyDataSetChanged();
                } else {
                    for (int i = 0; i < chapterByListSuccessBeans.size(); i++) {
                        chapterByListSuccessBeans.get(i).isFree = 1;
                    }
                    catalogFragmentAdapter.notifyDataSetChanged();
                }
            }
        }
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        //fragment从显示转影藏会调用该方法
        if (!TextUtils.isEmpty(catalogFrom) && catalogFrom.equals("AdBookReaderActivity")) {
            if (getUserVisibleHint()) {
                if (catalogFragmentAdapter != null && !TextUtils.isEmpty(bookId)) {
                    bookRecordBean = SettingManager.Companion.getInstance().getCurReadProgress(bookId);
                    //正序或倒序查询
                    orderBy = SettingManager.Companion.getInstance().getReadOrderByMMKV(bookId);
                    catalogFragmentAdapter.notifyChapter(bookId);

                }
            }
            // The scroll below runs on each visibility change, whether shown or hidden, once a
            // list exists, and uses the same clamped index as onSuccessful.
            recyclerViewCatalogList.scrollToPosition(0);
            if (chapterByListSuccessBeans != null) {
                int scrollPosition=0;
                if(orderBy==0){
                    scrollPosition=bookRecordBean.getChapter()-1;
                }else {
                    scrollPosition=chapterByListSuccessBeans.size()-bookRecordBean.getChapter();
                }
                if(scrollPosition<0){
                    scrollPosition=0;
                }
                if(scrollPosition>chapterByListSuccessBeans.size()-1){
                    scrollPosition=chapterByListSuccessBeans.size()-1;
                }
                recyclerViewCatalogList.scrollToPosition(scrollPosition);
            }
        }
    }
}
