/*
 * Runs a book search screen. Typing in the box fetches keyword suggestions. Confirming a search
 * (keyboard action, search icon, a suggestion or a history chip) saves the text to a persisted
 * history of up to 10 entries and requests paged fiction results. Every network reply comes back
 * through onSuccessful or onFail and is routed by its request id to the branch that updates that
 * list and adapter. Hot keywords load in initData and can be reloaded, and tapping one opens book
 * details. Result rows toggle bookshelf membership, and selectPosition and selectBook carry the
 * tapped row over to the reply.
 */
package com.cyvanex.tellefen.ui.libraries.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.cyvanex.tellefen.R;
import com.cyvanex.tellefen.adapter.libraries.search.SearchKeyAdapter;
import com.cyvanex.tellefen.adapter.libraries.search.SearchResultLightFictionAadapter;
import com.cyvanex.tellefen.adapter.search.HistorySearchStaggeredGridAdapter;
import com.cyvanex.tellefen.adapter.search.HotSearchStaggeredGridAdapter;
import com.cyvanex.tellefen.commonlib.base.BaseActivity;
import com.cyvanex.tellefen.commonlib.network.Environment;
import com.cyvanex.tellefen.commonlib.network.libraries.BookNestHttpClient;
import com.cyvanex.tellefen.commonlib.network.libraries.request.BookDetailCancelRequestBean;
import com.cyvanex.tellefen.commonlib.network.search.SearchHttpClient;
import com.tellefen.common.utils.report.ALiSLS;
import com.cyvanex.tellefen.commonlib.utils.JsonUtils;
import com.cyvanex.config.tool.RefreshEvent;
import com.tellefen.common.utils.ToastUtils;
import com.cyvanex.tellefen.commonlib.utils.UMStatisticsReportUtils;
import com.cyvanex.tellefen.commonlib.utils.UserUtils;
import com.cyvanex.tellefen.commonlib.view.CustomEmptyView;
import com.cyvanex.config.tool.manager.MMKVDefaultManager;
import com.cyvanex.widget.refresh.MySmartRefreshLayout;
import com.cyvanex.config.tool.SoftKeyboardUtils;
import com.cyvanex.model.main.MainListDataBean;
import com.tellefen.model.search.ClassifiedSearchDto;
import com.tellefen.model.search.HotEntity;
import com.tellefen.model.search.SearchKeyDto;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class SearchActivity extends BaseActivity implements TextWatcher, TextView.OnEditorActionListener {

    /**
     * Passed as the type argument of every result request made in setSearchResultRequest.
     */
    private static final int SEARCH_KEY = 0;
    @BindView(R.id.editText_search)
    public EditText editText_search;

    /**
     * ClearHistoryRecord
     */
    @BindView(R.id.ClearCache)
    public TextView ClearCache;

    @BindView(R.id.imageView_delete)
    public ImageView imageViewDelete;
    @BindView(R.id.hotSearch)
    public RecyclerView hotSearch;

    @BindView(R.id.searchList)
    public RecyclerView searchList;
    @BindView(R.id.smartRefreshLayoutBaseList)
    public MySmartRefreshLayout smartRefreshLayoutBaseList;
    /**
     * 搜索结果books
     **/
    @BindView(R.id.fictionRecycleView)
    public RecyclerView fictionRecycleView;
    @BindView(R.id.customEmptyView)
    public CustomEmptyView customEmptyView;
    public HotSearchStaggeredGridAdapter hotSearchStaggeredGridAdapter;//热搜适配器
    /**
     * Rebuilt on every keystroke: onTextChanged clears it, and the API_SEARCH_KEY reply refills it
     * with one prompt row at index 0.
     */
    public List<SearchKeyDto> searchKeyDtoList = new ArrayList<>();
    public SearchKeyAdapter searchKeyAdapter = new SearchKeyAdapter(R.layout.search_key_item, searchKeyDtoList);
    /**
     * Null until the first result reply and again after a failed result request. It is replaced on
     * refresh or a new search and appended to on load more.
     */
    public List<ClassifiedSearchDto> searchResultList;//搜索结果
    public SearchResultLightFictionAadapter searchResultLightFictionAadapter;//搜索结果适配器
    /**
     * Kept in step with the edit box by onTextChanged. Searches, history saves and suggestion
     * requests read this field rather than the view.
     */
    public String mSearchText;//输入框搜索内容
    public String mSearchSource;//搜索来源
    /**
     * mPage, mTotal and mPages are overwritten from each result reply's current, total and pages,
     * so the load-more check compares against the server's values.
     */
    public int mPage;
    public int mTotal;
    public int mPages;
    @BindView(R.id.textViewHotText)
    public TextView textViewHotText;
    @BindView(R.id.textViewNoHistoryRecord)
    public TextView textViewNoHistoryRecord;
    @BindView(R.id.upHotKey)
    public TextView upHotKey;
    public int mCurPos = 0;
    /*热搜关键字列表*/
    public ArrayList<HotEntity> stringArrayList = new ArrayList<>();
    /**
     * True makes the next result reply replace the shown rows, and false makes it append. A new
     * search or pull-to-refresh sets it true, and only load more sets it false.
     */
    public boolean isRefresh;
    /**
     * Newest first, with at most 10 entries. setHistoryList removes an earlier copy of a text
     * before adding it. setHistoryData replaces this list with the stored one if any exists.
     */
    public List<String> mHistoryList = new ArrayList<>();//记录历史搜索
    public HistorySearchStaggeredGridAdapter historyViewAdapter;
    /**
     * This is set when the bookshelf button is tapped and read only when the add (800021) or
     * remove (1020) response arrives. It is used only while that row still holds selectBook.
     */
    public int selectPosition;//操作加入书架的位置
    /**
     * The row object tapped last. It is compared by reference when the bookshelf reply arrives.
     */
    private ClassifiedSearchDto selectBook;


    /**
     * 历史记录
     **/
    @BindView(R.id.recyclerViewHistoryView)
    public RecyclerView recyclerViewHistoryView;

    @Override
    public int getLayoutId() {
        return R.layout.search_activity;
    }

    @Override
    public boolean showToolBar() {
        return false;
    }

    @Override
    public void initView() {
        // The hot keyword header and reload button stay hidden until a non-empty hot keyword reply
        // shows them.
        textViewHotText.setVisibility(View.GONE);
        upHotKey.setVisibility(View.GONE);
        editText_search.addTextChangedListener(this);
        editText_search.setOnEditorActionListener(this);
        setSearchInputView();
        setHotSearchView();
        setHistoryData();
        if (getIntent() != null) {
            // search_source is used only in the statistics reports sent with each result reply or
            // result failure.
            mSearchSource = getIntent().getStringExtra("search_source");
        }
        setSearchResultView();
    }

    /**
     * 历史记录
     **/
    private void setHistoryData() {
        // A wrapping row layout, so chips of varying width flow onto new lines. setHotSearchView
        // uses the same setup.
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(this, FlexDirection.ROW);
        flexboxLayoutManager.setFlexWrap(FlexWrap.WRAP);
        flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
        recyclerViewHistoryView.setLayoutManager(flexboxLayoutManager);
        // Starts empty. setHistoryView supplies mHistoryList once stored history is loaded or a
        // search is made.
        historyViewAdapter = new HistorySearchStaggeredGridAdapter(R.layout.search_history_item, null);
        recyclerViewHistoryView.setAdapter(historyViewAdapter);
        historyViewAdapter.addChildClickViewIds(R.id.search_history_delete, R.id.search_item);
        historyViewAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.search_history_delete:
                    // Removes the first entry equal to the tapped text. The whole list is then
                    // written back under the current user id, so the deletion survives a restart.
                    if (mHistoryList != null && mHistoryList.size() > 0 && position < mHistoryList.size()) {
                        mHistoryList.remove(mHistoryList.get(position));
                    }
                    MMKVDefaultManager.getInstance().saveSearchContent(UserUtils.getUserId(), JsonUtils.ListToJsonString(mHistoryList));
                    setHistoryView();
                    break;
                case R.id.search_item:
                    if (mHistoryList != null && mHistoryList.size() > 0 && position < mHistoryList.size()) {
                        if (!TextUtils.isEmpty(mHistoryList.get(position))) {
                            mSearchText = mHistoryList.get(position);
                            // The text is set before setSearchData because setText fires
                            // onTextChanged, which hides the result layout and starts a suggestion
                            // request. setSearchData then shows the results again.
                            editText_search.setText(mHistoryList.get(position));
                            editText_search.setSelection(mHistoryList.get(position).length());
                            setSearchData();
                        }
                    }
                    break;
            }
        });
        String jsonString = MMKVDefaultManager.getInstance().getSearchContent();
        // With nothing stored, setHistoryView is not called, so the no-history tip and the clear
        // button keep their layout defaults.
        if (!TextUtils.isEmpty(jsonString)) {
            mHistoryList = JsonUtils.JsonToListString(jsonString);
            setHistoryView();
        }
    }

    /**
     * 最近的10条历史记录保存
     */
    private void setHistoryList() {
        if (mHistoryList != null) {
            // Moves a repeated search to the front instead of duplicating it.
            if (mHistoryList.contains(mSearchText)) {
                mHistoryList.remove(mSearchText);
            }
            mHistoryList.add(0, mSearchText);
            // Trims the oldest entry. For example, 10 saved entries plus a new text make 11, and
            // the last one is removed to get back to 10.
            if (mHistoryList.size() > 10) {
                mHistoryList.remove(mHistoryList.get(mHistoryList.size() - 1));
            }
            MMKVDefaultManager.getInstance().saveSearchContent(UserUtils.getUserId(), JsonUtils.ListToJsonString(mHistoryList));
        }
    }

    private void setHistoryView() {
        historyViewAdapter.setNewData(mHistoryList);
        historyViewAdapter.notifyDataSetChanged();
        // Shows the clear button only when there is history, and shows the no-history tip
        // otherwise.
        if (mHistoryList.size() > 0) {
            ClearCache.setVisibility(View.VISIBLE);
            textViewNoHistoryRecord.setVisibility(View.GONE);
        } else {
            ClearCache.setVisibility(View.GONE);
            textViewNoHistoryRecord.setVisibility(View.VISIBLE);
        }
    }

    //热搜
    private void setHotSearchView() {
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(this, FlexDirection.ROW);
        flexboxLayoutManager.setFlexWrap(FlexWrap.WRAP);
        flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
        hotSearch.setLayoutManager(flexboxLayoutManager);
        // The adapter starts with the initial empty list. The hot keyword reply hands it the new
        // list.
        hotSearchStaggeredGridAdapter = new HotSearchStaggeredGridAdapter(R.layout.search_hot_item, stringArrayList);
        hotSearch.setAdapter(hotSearchStaggeredGridAdapter);
        hotSearchStaggeredGridAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Reads stringArrayList at tap time, so it sees the list from the latest hot keyword
            // reply.
            if (stringArrayList != null && stringArrayList.size() > 0 && position < stringArrayList.size()) {
                Intent intent = new Intent(SearchActivity.this, BookDetailsActivity.class);
                intent.putExtra("bookId", "" + stringArrayList.get(position).bookId);
                intent.putExtra("position", 22);
                startActivity(intent);
            }
        });
    }

    /**
     * 搜索联想列表
     */
    private void setSearchInputView() {
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(mContext, LinearLayoutManager.VERTICAL);
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(mContext, R.drawable.recyclerview_divider_shape));
        searchList.addItemDecoration(dividerItemDecoration);
        searchList.setLayoutManager(new LinearLayoutManager(this));
        searchList.setAdapter(searchKeyAdapter);
        searchKeyAdapter.addChildClickViewIds(R.id.linearLayout_searchView);
        // Rows with a contentId open that content directly and clear the box. The prompt row added
        // in onSuccessful has no contentId, so tapping it runs a full search for the typed text.
        searchKeyAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (searchKeyDtoList != null && searchKeyDtoList.size() > 0) {
                if (position < searchKeyDtoList.size()) {
                    SearchKeyDto searchKeyDto = searchKeyDtoList.get(position);
                    if (searchKeyDto != null && !TextUtils.isEmpty(searchKeyDto.contentId)) {
                        setItemJump(searchKeyDto);
                        // Clearing fires onTextChanged with empty text, which hides the suggestion
                        // list.
                        editText_search.setText("");
                    } else {
                        if (!TextUtils.isEmpty(mSearchText)) {
                            setSearchData();
                        }
                    }
                }
            }
        });
    }

    /**
     * 关键字传递
     **/
    private void setItemJump(SearchKeyDto searchKeyDto) {
        // Only searchType 0 leads anywhere. For any other type the tap does nothing except the
        // caller clearing the box.
        if (searchKeyDto.searchType == 0) {
            Intent intent = new Intent(SearchActivity.this, BookDetailsActivity.class);
            intent.putExtra("bookId", searchKeyDto.contentId);
            intent.putExtra("position", 17);
            startActivity(intent);
        }
    }

    /**
     * 显示搜索结果数据
     **/
    @SuppressLint("RestrictedApi")
    private void setSearchResultView() {
        // The first reply replaces the list, since no search has run yet.
        isRefresh = true;
        searchResultLightFictionAadapter = new SearchResultLightFictionAadapter(R.layout.libraries_result_light_fiction_item, null);
        fictionRecycleView.setLayoutManager(new LinearLayoutManager(this));
        fictionRecycleView.setAdapter(searchResultLightFictionAadapter);
        smartRefreshLayoutBaseList.setOnRefreshListener(refreshLayout -> {
            // Pull-to-refresh restarts at page 1 and replaces the shown rows.
            mPage = 1;
            isRefresh = true;
            setSearchResultRequest();
        });

        smartRefreshLayoutBaseList.setOnLoadMoreListener(refreshLayout -> {
            // Example: after page 2 of 3, the next request asks for page 3. Once mPage equals
            // mPages, no request is made and the footer is marked as having no more data.
            if (mPage < mPages) {
                isRefresh = false;
                mPage += 1;
                setSearchResultRequest();
            } else {
                smartRefreshLayoutBaseList.finishLoadMore().getRefreshFooter().setNoMoreData(true);
            }
        });
    }

    @Override
    public void initData() {
        // Fetches hot keywords once at startup. The reply arrives as API_SEARCH_HOT_KEY.
        SearchHttpClient.getInstance().getHotKey(this, this.listCompositeDisposable, this);
    }

    @Override
    public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
        // Enter (IME_NULL) counts only with a non-null key event; the search action counts with or
        // without one. Returning false leaves default editor handling in place.
        if ((actionId == EditorInfo.IME_NULL && event != null) || actionId == EditorInfo.IME_ACTION_SEARCH) {
            // An empty box makes the action do nothing. Only this path reports the keyword through
            // ALiSLS.hotSearch; the search icon, history and suggestion paths do not.
            if (!TextUtils.isEmpty(mSearchText)) {
                setSearchData();
                ALiSLS.getInstance().hotSearch(mSearchText);
            }
        }
        return false;
    }

    private void setSearchData() {
        // Order: hide the keyboard, record and persist the text in history, redraw history, show
        // the result layout, then request page 1 as a replacing load.
        SoftKeyboardUtils.hideSoftKeyboard(this);
        setHistoryList();
        setHistoryView();
        smartRefreshLayoutBaseList.setVisibility(View.VISIBLE);
        mPage = 1;
        isRefresh = true;
        setSearchResultRequest();
    }

    /**
     * 搜索结果请求
     */
    private void setSearchResultRequest() {
        // Empty text sends nothing. Otherwise it requests 10 rows for mPage, and the reply comes
        // back as API_SEARCH_TYPE_KEY_FICTION.
        if (!TextUtils.isEmpty(mSearchText)) {
            SearchHttpClient.getInstance().searchType(this, listCompositeDisposable, this, false, mSearchText,
                    SEARCH_KEY, mPage, 10, Environment.API_SEARCH_TYPE_KEY_FICTION);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Read from the view rather than from s, which gives the full current text.
        mSearchText = editText_search.getText().toString();
        // Each non-empty change clears the old suggestions at once and requests new ones for the
        // whole text. Each reply updates the list whenever it arrives.
        if (!TextUtils.isEmpty(mSearchText)) {
            searchKeyDtoList.clear();
            SearchHttpClient.getInstance().searchSource(this, listCompositeDisposable, this, false, mSearchText);
            searchList.setVisibility(View.VISIBLE);
        } else {
            searchList.setVisibility(View.GONE);
        }
        // Any edit hides the result layout until a search is confirmed.
        smartRefreshLayoutBaseList.setVisibility(View.GONE);

    }

    @Override
    public void afterTextChanged(Editable s) {
        // The delete button shows only while the box has text.
        if (!TextUtils.isEmpty(s.toString())) {
            imageViewDelete.setVisibility(View.VISIBLE);
        } else {
            imageViewDelete.setVisibility(View.GONE);
        }
    }

    @Override
    public void onSuccessful(Object response, int whichRequest, Map mapParams) {
        switch (whichRequest) {
            case Environment.API_SEARCH_KEY:
                // Each response replaces the contents of searchKeyDtoList, which onTextChanged also
                // clears before every request. The adapter holds this same list, so it must be
                // changed in place, never reassigned.
                List<SearchKeyDto> searchKeyDtos = (List<SearchKeyDto>) response;
                searchKeyDtoList.clear();
                searchKeyDtoList.addAll(searchKeyDtos);
                SearchKeyDto searchKeyDto = new SearchKeyDto();
                // With suggestions, a prompt row to search by the typed keyword goes first. With
                // none, the list holds only a no-match row. Neither row has a contentId, so
                // tapping either starts a keyword search.
                if (searchKeyDtoList.size() > 0) {
                    searchKeyDto.contentName = "以“<font color='#FF5A41'>" + mSearchText + "</font>”为关键字进行搜索";
                    searchKeyDtoList.add(0, searchKeyDto);
                } else {
                    searchKeyDtoList.clear();
                    searchKeyDto.contentName = "没有匹配到准确内容";
                    searchKeyDtoList.add(0, searchKeyDto);
                }

                searchKeyAdapter.notifyDataSetChanged();
                break;
            case Environment.API_SEARCH_TYPE_KEY_FICTION:
                MainListDataBean<ClassifiedSearchDto> searchResultMainListDataBean = (MainListDataBean<ClassifiedSearchDto>) response;
                // Stops any refresh or load-more animation before the rows are applied.
                if (smartRefreshLayoutBaseList != null) {
                    smartRefreshLayoutBaseList.closeHeaderOrFooter();
                }
                if (searchResultMainListDataBean != null)
                    setSearchResultData(searchResultMainListDataBean);
                break;
            case Environment.API_SEARCH_HOT_KEY:
                // Replaces the field. The adapter gets the new list and the tap listener reads the
                // field, so both stay in step. An empty reply leaves the header visibility
                // unchanged.
                stringArrayList = (ArrayList<HotEntity>) response;
                hotSearchStaggeredGridAdapter.setNewData(stringArrayList);
                hotSearchStaggeredGridAdapter.notifyDataSetChanged();
                if (stringArrayList != null && stringArrayList.size() > 0) {
                    textViewHotText.setVisibility(View.VISIBLE);
                    upHotKey.setVisibility(View.VISIBLE);
                }
                break;
            case Environment.HTTP_GET_ADD_BOOK_CASE://添加书架
                ToastUtils.showShort("加入书架成功");
                // If a refresh or new search replaced searchResultList after the tap, the
                // reference check fails and no row changes, though the toast still shows.
                if (searchResultList != null && selectPosition < searchResultList.size() && searchResultList.get(selectPosition) == selectBook) {
                    searchResultList.get(selectPosition).isCollect = 1;
                    // Tells other screens through EventBus that the bookshelf changed, then
                    // redraws only that row.
                    EventBus.getDefault().post(RefreshEvent.REFRESH_MY_BOOKSHELF);
                    searchResultLightFictionAadapter.notifyItemChanged(selectPosition);
                }
                break;
            case Environment.LIBRARIES_BOOK_DETAIL_CANCEL_BOOK_COLLECTION://移除书架
                ToastUtils.showShort("移除书架成功");
                if (searchResultList != null && selectPosition < searchResultList.size() && searchResultList.get(selectPosition) == selectBook) {
                    searchResultList.get(selectPosition).isCollect = 0;
                    EventBus.getDefault().post(RefreshEvent.REFRESH_MY_BOOKSHELF);
                    searchResultLightFictionAadapter.notifyItemChanged(selectPosition);
                }
                break;
        }
    }

    /**
     * 搜索结果
     **/
    private void setSearchResultData(MainListDataBean<ClassifiedSearchDto> searchResultMainListDataBean) {
        // Page state comes from the reply, so mPage reflects the page the server returned.
        mTotal = searchResultMainListDataBean.total;
        mPage = searchResultMainListDataBean.current;
        mPages = searchResultMainListDataBean.pages;
        // A total of 0 shows the empty tip and hides the list. Either way, the search outcome is
        // reported with the source taken from the intent.
        if (mTotal == 0) {
            customEmptyView.setNoDataTip("暂无搜索内容");
            fictionRecycleView.setVisibility(View.GONE);
            UMStatisticsReportUtils.Companion.getInstance().serachSuc(mSearchText, mSearchSource, "no", this);
        } else {
            customEmptyView.hide();
            fictionRecycleView.setVisibility(View.VISIBLE);
            UMStatisticsReportUtils.Companion.getInstance().serachSuc(mSearchText, mSearchSource, "yes", this);
        }
        // Appends only on load more when a list already exists. Otherwise, including on the first
        // reply, the reply rows replace the list.
        if (searchResultList != null && !isRefresh) {
            searchResultList.addAll(searchResultMainListDataBean.rows);
            searchResultLightFictionAadapter.addData(searchResultMainListDataBean.rows);
        } else {
            searchResultList = searchResultMainListDataBean.rows;
            searchResultLightFictionAadapter.setList(searchResultList);
        }

        // Click ids and the listener are set again on every reply. The listener reads
        // searchResultList at click time, so it always uses the current rows.
        searchResultLightFictionAadapter.addChildClickViewIds(R.id.bookStore_soarItemView, R.id.imageView_addBookBtn);
        searchResultLightFictionAadapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                switch (view.getId()) {
                    case R.id.bookStore_soarItemView:
                        if (searchResultList != null && searchResultList.size() > 0) {
                            if (position < searchResultList.size()) {
                                Intent intent = new Intent(SearchActivity.this, BookDetailsActivity.class);
                                intent.putExtra("bookId", "" + searchResultList.get(position).bookId);
                                startActivity(intent);
                            }
                        }
                        break;

                    case R.id.imageView_addBookBtn:
                        // Records the row before the request so that the reply can find it.
                        selectPosition = position;
                        selectBook = searchResultList.get(position);
                        // An isCollect of 1 means the book is on the shelf, so the tap removes it.
                        // Any other value adds it and reports the collection.
                        if (searchResultList.get(position).isCollect == 1) {
                            List<String> bookIdList = new ArrayList<>();
                            bookIdList.add("" + searchResultList.get(position).bookId);
                            BookDetailCancelRequestBean bookDetailCancelRequestBean = new BookDetailCancelRequestBean();
                            bookDetailCancelRequestBean.setBookIds(bookIdList);
                            BookNestHttpClient.getInstance().delBookCase(SearchActivity.this, SearchActivity.this.listCompositeDisposable, SearchActivity.this, Environment.LIBRARIES_BOOK_DETAIL_CANCEL_BOOK_COLLECTION
                                    , bookDetailCancelRequestBean);
                        } else {
                            BookNestHttpClient.getInstance().addBookCase(SearchActivity.this, SearchActivity.this.listCompositeDisposable, SearchActivity.this, Environment.HTTP_GET_ADD_BOOK_CASE,
                                    "" + searchResultList.get(position).bookId);
                            ClassifiedSearchDto classifiedSearchDto = searchResultList.get(position);
                            if (classifiedSearchDto != null) {
                                ALiSLS.getInstance().bookCollection("" + classifiedSearchDto.bookId, classifiedSearchDto.bookName);
                            }
                        }
                        break;
                }
            }
        });
    }

    @Override
    public void onFail(String errorMessage, int whichRequest, Map mapParams) {
        // Base handling runs first. Then the refresh header or footer is closed for every failed
        // request.
        super.onFail(errorMessage, whichRequest, mapParams);
        if (smartRefreshLayoutBaseList != null) {
            smartRefreshLayoutBaseList.closeHeaderOrFooter();
        }
        // Only a failed result request clears the rows and shows the failure view. Setting
        // searchResultList to null makes the next result reply replace rather than append.
        if (whichRequest == Environment.API_SEARCH_TYPE_KEY_FICTION) {
            searchResultList = null;
            searchResultLightFictionAadapter.setList(null);
            customEmptyView.setFailView(errorMessage);
            UMStatisticsReportUtils.Companion.getInstance().serachSuc(mSearchText, mSearchSource, "no", this);
        }
    }

    @OnClick(R.id.ivBack)
    public void searchBack() {
        back();
    }

    @OnClick({R.id.upHotKey, R.id.imageView_searchIcon, R.id.imageView_delete, R.id.ClearCache})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.upHotKey://热搜换一批
                // Reloads hot keywords, and the reply replaces the shown set.
                SearchHttpClient.getInstance().getHotKey(this, listCompositeDisposable, this);
                break;
            case R.id.imageView_searchIcon://搜索
                if (!TextUtils.isEmpty(mSearchText)) {
                    setSearchData();
                }
                break;
            case R.id.imageView_delete://删除操作
                // Clearing fires the text watcher, which hides the suggestions, the results and
                // this button.
                if (!TextUtils.isEmpty(editText_search.getText().toString())) {
                    editText_search.setText("");
                }
                break;

            case R.id.ClearCache:
                // Empties the history and saves the empty list for the current user.
                mHistoryList.clear();
                MMKVDefaultManager.getInstance().saveSearchContent(UserUtils.getUserId(), JsonUtils.ListToJsonString(mHistoryList));
                setHistoryView();
                break;
        }
    }
}
