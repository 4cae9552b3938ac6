/*
 * The activity lets the user type a query, shows keyword suggestions from the search client, and
 * sends the final query to one of two pager pages: an in-app result list or a web import page. The
 * text watcher callbacks clear and re-request suggestions, and onSuccessful fills the shared list
 * and puts a header row first. Every way of running a search goes through setSearchData, which
 * hides the list and keyboard and hands mSearchText to the fragment at mCurPos. On page 1, back
 * presses go through the web view history first.
 */
package com.cyvanex.tellefen.ui.shelf.activity

import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.facade.annotation.Route
import com.bytedance.applog.tracker.Tracker
import com.tellefen.common.network.Environment
import com.tellefen.common.network.search.SearchHttpClient
import com.tellefen.common.utils.SizeUtils
import com.tellefen.common.utils.report.ALiSLS
import com.tellefen.model.search.SearchKeyDto
import com.cyvanex.config.tool.SoftKeyboardUtils
import com.cyvanex.tellefen.R
import com.cyvanex.tellefen.adapter.libraries.search.SearchKeyAdapter
import com.cyvanex.tellefen.adapter.user.ShelfImportBookFragmentPagerAdapter
import com.cyvanex.tellefen.fishballbase.BaseActivity
import com.cyvanex.tellefen.ui.readercore.AdBookReaderActivity
import com.cyvanex.tellefen.ui.bookshelf.fragment.SearchResultFragment
import com.cyvanex.tellefen.ui.bookshelf.fragment.WebImportFragment
import com.cyvanex.tellefen.view.HomeContract
import com.cyvanex.widget.magicindicator.MagicIndicator
import com.cyvanex.widget.magicindicator.helper.CommonNavigatorAdapter
import com.cyvanex.widget.magicindicator.helper.IndicatorPageListener
import com.cyvanex.widget.magicindicator.helper.PagerTitleStateListener
import com.cyvanex.widget.magicindicator.helper.ViewPagerHelper
import com.cyvanex.widget.magicindicator.view.ClipPagerTitleView
import com.cyvanex.widget.magicindicator.view.CommonNavigator
import com.cyvanex.widget.magicindicator.view.CustomPagerIndicator

/**
 * 说明: 导入第三方小说
 */
@Route(path = "/app/ShelfImportBook")
class ShelfImportBookActivity : BaseActivity<Any>(), TextView.OnEditorActionListener, TextWatcher, HomeContract.SearchView {

    /**
     * Index of the selected pager page. Page 0 is handled as the in-app result page, and
     * onBackPressed treats page 1 as the web import page.
     */
    var mCurPos = 0
    var mCommonNavigator: CommonNavigator? = null
    /**
     * The adapter is built over searchKeyDtoList, which is changed in place and then notified.
     * Replacing the list object would leave the adapter showing the old list.
     */
    val searchKeyAdapter: SearchKeyAdapter
    val searchKeyDtoList: MutableList<SearchKeyDto>

    var shelfImportBookFragmentPagerAdapter: ShelfImportBookFragmentPagerAdapter? = null

    /**
     * Set from the "search_source" extra in initView, so it is null when the extra is missing; it
     * is passed on to the pager adapter.
     */
    var mSearchSource: String? = ""

    /**
     * The latest box text, copied in onTextChanged. Searches, page switches and the suggestion
     * header all read this field, not the view.
     */
    var mSearchText : String = ""
    /**
     * Set by searchHotText before it writes the box. The next onTextChanged then skips the
     * suggestion request and resets the flag to false.
     */
    var isHotSearch = false

    init {
        searchKeyDtoList = ArrayList()
        searchKeyAdapter = SearchKeyAdapter(R.layout.search_key_item, searchKeyDtoList)
    }

    override fun initData() {
    }

    /**
     * Listeners are attached before the pager adapter is built, so text changes made from here on
     * go through onTextChanged and afterTextChanged.
     */
    override fun initView() {
        if (intent != null) {
            mSearchSource = intent.getStringExtra("search_source")
        }
        findViewById<TextView>(R.id.imageView_searchBack).setOnClickListener {
            Tracker.onClick(it)
            finish()
        }
        findViewById<EditText>(R.id.editText_search).addTextChangedListener(this)
        findViewById<EditText>(R.id.editText_search).setOnEditorActionListener(this)
        setSearchInputView()
        // The adapter receives the box text as it is now, which is usually empty on first start.
        shelfImportBookFragmentPagerAdapter = ShelfImportBookFragmentPagerAdapter(supportFragmentManager, findViewById<EditText>(R.id.editText_search).text.toString(), mSearchSource)
        findViewById<ViewPager>(R.id.viewPager_shelfImport).adapter = shelfImportBookFragmentPagerAdapter
        // With a limit of 2, the neighbouring page's fragment stays alive, so switching pages
        // keeps a loaded web page and its history.
        findViewById<ViewPager>(R.id.viewPager_shelfImport).offscreenPageLimit = 2
        findViewById<ViewPager>(R.id.viewPager_shelfImport).addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(i: Int, v: Float, i1: Int) {}
            // The page that has just become visible gets the current query: setSearchBookTitle for
            // page 0, setWebSearchTitle for any other page.
            override fun onPageSelected(i: Int) {
                mCurPos = i
                if (mCurPos == 0) {
                    setSearchBookTitle()
                } else {
                    setWebSearchTitle()
                }
            }

            override fun onPageScrollStateChanged(i: Int) {}
        })
        findViewById<ImageView>(R.id.imageViewDelete).setOnClickListener {
            Tracker.onClick(it)
            // Clearing the box runs afterTextChanged, which calls setSearchData with the empty
            // text and hides the delete icon.
            if (!TextUtils.isEmpty(findViewById<EditText>(R.id.editText_search).text.toString())) {
                findViewById<EditText>(R.id.editText_search).setText("")
            }
        }

        // This throws if the base activity has not set mContext before initView.
        mCommonNavigator = CommonNavigator(mContext!!)
        mCommonNavigator?.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                // The navigator asks for exactly one title, so getTitleView is only called with
                // index 0.
                return 1
            }

            override fun getTitleView(context: Context?, index: Int): PagerTitleStateListener? {
                val title = getString(if (index == 0) R.string.station_results_text else R.string.search_books_all_over_the_internet_text)
                val pagerTitleView = ClipPagerTitleView(context)
                pagerTitleView.setText(title)
                pagerTitleView.setTextSize(SizeUtils.dp2px(17f).toFloat())
                pagerTitleView.setTextColor(R.color.color_40000000)
                pagerTitleView.setClipColor(R.color.color_3385FD)
                pagerTitleView.setOnClickListener {
                    Tracker.onClick(it)
                    // Moving the pager here also fires onPageSelected, which passes the query to
                    // the page.
                    findViewById<ViewPager>(R.id.viewPager_shelfImport)?.setCurrentItem(index)
                }
                return pagerTitleView
            }

            override fun getIndicator(context: Context?): IndicatorPageListener? {
                return CustomPagerIndicator(context, R.drawable.bookstore_indicator_icon)
            }
        }
        findViewById<MagicIndicator>(R.id.tabMagicIndicator_shelfImport)?.setIPagerNavigator(mCommonNavigator)
        ViewPagerHelper.bind(findViewById<MagicIndicator>(R.id.tabMagicIndicator_shelfImport), findViewById<ViewPager>(R.id.viewPager_shelfImport))

        // At start this passes any existing query to page 0; with an empty mSearchText it does
        // nothing.
        setSearchBookTitle()
    }

    /**
     * Only when page 1 is shown and its web view can go back does back step through web history.
     * With no web view, no history or another page shown, the default back runs.
     */
    override fun onBackPressed() {
        if (mCurPos == 1) {
            shelfImportBookFragmentPagerAdapter?.let {
                val fragment = it.getItem(mCurPos) as WebImportFragment
                fragment.getWebview()?.let { webView ->
                    if (webView.canGoBack()) {
                        webView.goBack()
                        return
                    }
                }
            }
        }
        super.onBackPressed()
    }

    override fun onEditorAction(textView: TextView?, actionId: Int, keyEvent: KeyEvent?): Boolean {
        // Runs only when the text is not empty: the fragment search plus a hotSearch report.
        // Returning false lets the default editor action handling run as well.
        if (actionId == EditorInfo.IME_ACTION_UNSPECIFIED || actionId == EditorInfo.IME_ACTION_SEARCH) {
            // The keyboard action (no key event) and the key-down of a hardware enter run the
            // search; the matching key-up does nothing here.
            if (keyEvent == null || keyEvent.action == KeyEvent.ACTION_DOWN) {
                if (!TextUtils.isEmpty(mSearchText)) {
                    setSearchData()
                    ALiSLS.getInstance()!!.hotSearch(mSearchText)
                }
            }
        }

        return false
    }

    /**
     * Only the API_SEARCH_KEY result is handled. The response is appended to a list that
     * onTextChanged cleared before the request. For example, 3 suggestions give 4 rows with the
     * header at 0, while an empty response gives one "not matched" row. Neither header row has a
     * contentId, so tapping it runs a search.
     */
    override fun onSuccessful(any: Any?, what: Int, weakReference: Map<*, *>?) {

        // search keyword suggestions
        if (what == Environment.API_SEARCH_KEY) {
            searchKeyDtoList.addAll(any as MutableList<SearchKeyDto>)
            val searchKeyDto = SearchKeyDto()
            if (searchKeyDtoList.size > 0) {
                // The query is wrapped in HTML font markup to colour it; how it is drawn depends
                // on the adapter.
                searchKeyDto.contentName = getString(R.string.with_text)+ "“<font color='#3385FD'>" + mSearchText + "</font>”" + getString(R.string.search_for_keywords_text)
                searchKeyDtoList.add(0, searchKeyDto)
            } else {
                searchKeyDtoList.clear()
                searchKeyDto.contentName = getString(R.string.exact_content_not_matched_text)
                searchKeyDtoList.add(0, searchKeyDto)
            }
            searchKeyAdapter.notifyDataSetChanged()
        }
    }

    override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}

    /**
     * The text is read from the view, not from charSequence. Each non-empty change that is not a
     * hot search clears the list, sends a new request and shows the list. An empty change or a
     * hot-search change hides the list instead.
     */
    override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {
        mSearchText = findViewById<EditText>(R.id.editText_search).text.toString()
        if (!TextUtils.isEmpty(mSearchText) && !isHotSearch) {
            searchKeyDtoList.clear()
            SearchHttpClient.getInstance().searchSource(this, listCompositeDisposable, this, false, mSearchText)
            findViewById<RecyclerView>(R.id.searchList).visibility = View.VISIBLE
        } else {
            findViewById<RecyclerView>(R.id.searchList).visibility = View.GONE
            isHotSearch = false
        }
    }

    /**
     * An empty box runs setSearchData, so the current page gets an empty query and the keyboard
     * hides. Any text shows the delete icon.
     */
    override fun afterTextChanged(editable: Editable?) {
        if (!TextUtils.isEmpty(findViewById<EditText>(R.id.editText_search).text.toString())) {
            findViewById<ImageView>(R.id.imageViewDelete).visibility = View.VISIBLE
        } else {
            setSearchData()
            findViewById<ImageView>(R.id.imageViewDelete).visibility = View.GONE
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.shelf_import_activity
    }

    override fun showToolBar(): Boolean {
        return false
    }

    /**
     * 热门搜索
     */
    override fun searchHotText(searchText: String?) {
        // A null value is ignored. Setting the text does not itself run a search, because
        // afterTextChanged only shows the delete icon for non-empty text. The caret is moved to
        // the end of the new text.
        if (searchText != null) {
            isHotSearch = true
            findViewById<EditText>(R.id.editText_search)?.setText(searchText)
            findViewById<EditText>(R.id.editText_search)?.setSelection(searchText.length)
        }
    }

    /**
     * 搜索
     */
    fun setSearchBookTitle() {
        if (!TextUtils.isEmpty(mSearchText)) {
            // Acts only when the fragment at mCurPos is a SearchResultFragment and the query is
            // not empty; 0 is passed as given.
            when (val fragment = shelfImportBookFragmentPagerAdapter?.getItem(mCurPos) as Fragment) {
                is SearchResultFragment -> fragment.setSearchContent(mSearchText, 0)
            }
        }
    }

    fun setWebSearchTitle() {
        if (!TextUtils.isEmpty(mSearchText)) {
            // Acts only when the fragment at mCurPos is a WebImportFragment and the query is not
            // empty.
            when (val fragment = shelfImportBookFragmentPagerAdapter?.getItem(mCurPos) as Fragment) {
                is WebImportFragment -> fragment.searchText = mSearchText
            }
        }
    }

    /**
     * 搜索
     */
    fun setSearchData() {
        // Unlike the two title methods, this runs even for an empty query and serves either
        // fragment type at mCurPos.
        findViewById<RecyclerView>(R.id.searchList).visibility = View.GONE
        SoftKeyboardUtils.hideSoftKeyboard(this)
        when (val fragment = shelfImportBookFragmentPagerAdapter?.getItem(mCurPos) as Fragment) {
            is WebImportFragment -> fragment.searchText = mSearchText
            is SearchResultFragment -> fragment.setSearchContent(mSearchText, 0)
        }
    }

    /**
     * 搜索输入框
     */
    fun setSearchInputView() {
        val divider = DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL)
        divider.setDrawable(ContextCompat.getDrawable(mContext, R.drawable.recyclerview_divider_shape)!!)
        findViewById<RecyclerView>(R.id.searchList).addItemDecoration(divider)
        findViewById<RecyclerView>(R.id.searchList).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.searchList).adapter = searchKeyAdapter
        searchKeyAdapter.addChildClickViewIds(R.id.linearLayout_searchView)
        // The bounds check skips an index the current list no longer holds. A row with a contentId
        // opens the reader with that book_id and position 1, then clears the box. Clearing runs
        // setSearchData with empty text.
        searchKeyAdapter.setOnItemClickListener { _, _, i ->
            if (searchKeyDtoList.size > 0 && i < searchKeyDtoList.size) {
                val searchKeyDto = searchKeyDtoList[i]
                if (!TextUtils.isEmpty(searchKeyDto.contentId)) {
                    val intent = Intent(this@ShelfImportBookActivity, AdBookReaderActivity::class.java)
                    intent.putExtra("book_id", searchKeyDto.contentId)
                    intent.putExtra("position", 1)
                    startActivity(intent)
                    findViewById<EditText>(R.id.editText_search).setText("")
                } else {
                    // Header rows have no contentId, so they end here and run the search for the
                    // typed text.
                    if (!TextUtils.isEmpty(mSearchText)) {
                        setSearchData()
                    }
                }
            }
        }
    }

    /**
     * 设置title的字体样式
     */
    fun setTextView(textViewId: TextView, fontSize: Int, isBold: Boolean, color: Int) {
        // The size in sp is first converted to pixels and then set in pixel units, so setTextSize
        // does not scale it a second time.
        textViewId.setTextSize(TypedValue.COMPLEX_UNIT_PX, SizeUtils.sp2px(this, fontSize).toFloat())
        val paint = textViewId.paint
        paint.isFakeBoldText = isBold
        textViewId.setTextColor(color)
    }
}
