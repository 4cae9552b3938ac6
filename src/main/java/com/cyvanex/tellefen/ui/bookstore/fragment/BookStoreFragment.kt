/*
 * Runs the bookstore screen: it requests the tab list and the latest reading record, builds a
 * ViewPager of child tab fragments tied to a MagicIndicator strip, and drives a sliding
 * continue-reading panel and a floating activity icon. Network results come back through
 * onSuccessful and onFail, keyed by request code. The filtered tab list is cached as JSON in
 * MMKVDefaultManager and read back from that cache when the tab request fails. The panel is moved
 * along translationX by two ObjectAnimators built in setAnimator, and startOpenAnimator and
 * startCloseAnimator only act when the panel sits exactly at one of the two end positions.
 * EventBus registration in onCreate and unregistration in onDestroy bracket the refreshEventBus
 * subscriber.
 */
package com.cyvanex.tellefen.ui.bookstore.fragment

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager
import cn.qqtheme.framework.util.ScreenUtils
import com.airbnb.lottie.LottieAnimationView
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.bytedance.applog.tracker.Tracker
import com.google.android.material.imageview.ShapeableImageView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.cyvanex.config.tool.RefreshEvent
import com.cyvanex.config.tool.manager.MMKVDefaultManager
import com.cyvanex.config.tool.report.ApplogReportUtils
import com.cyvanex.tellefen.ApplicationContext
import com.cyvanex.tellefen.R
import com.cyvanex.tellefen.adapter.bookstore.BookStoreFragmentPagerAdapter
import com.cyvanex.tellefen.commonlib.network.bookstore.BookStoreHttpClient
import com.cyvanex.tellefen.commonlib.network.user.UserHttpClient
import com.cyvanex.tellefen.commonlib.utils.JsonUtils
import com.tellefen.common.network.SubscriberListener
import com.tellefen.common.utils.SizeUtils
import com.tellefen.common.utils.ToastUtils
import com.cyvanex.tellefen.commonlib.base.BaseFragment
import com.cyvanex.tellefen.commonlib.network.Environment
import com.cyvanex.tellefen.ui.bookstore.dialog.BookStoreReadRecordDialog
import com.cyvanex.tellefen.ui.readercore.AdBookReaderActivity as ReaderBookActivity
import com.cyvanex.tellefen.ui.shelf.activity.ShelfImportBookActivity
import com.cyvanex.tellefen.util.QuickClickUtils
import com.cyvanex.tellefen.view.HomeContract
import com.cyvanex.tellefen.view.NoScrollViewPager
import com.cyvanex.widget.util.OnDragTouchListener
import com.tellefen.model.bookstore.BookStoreTabBean
import com.tellefen.model.libraries.bookdetails.ReadeBookBean
import com.cyvanex.model.main.MainListDataBean
import com.tellefen.model.user.UserReadRecordBean
import com.cyvanex.widget.GlideLoadUtils
import com.cyvanex.widget.magicindicator.MagicIndicator
import com.cyvanex.widget.magicindicator.helper.ViewPagerHelper
import com.cyvanex.widget.magicindicator.view.CommonNavigator
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.lang.ref.WeakReference

/**
 * @Description  书库
 */
@Route(path = "/app/main_bookcity")
class BookStoreFragment : BaseFragment(), View.OnClickListener, HomeContract.BookStoreFragmentScrollListener {
    /**
     * Tab list after tabs with id 4 and 5 are removed; its order defines pager positions, and
     * setCurTab searches it.
     */
    var mBookStoreTabList: List<BookStoreTabBean>? = null
    var mCommonNavigator: CommonNavigator? = null
    var mBookStoreFragmentPagerAdapter: BookStoreFragmentPagerAdapter? = null
    var mOpenAnimator: ObjectAnimator? = null
    var mCloseAnimator: ObjectAnimator? = null
    /**
     * Rows from the latest-record request; only element 0 is used, both for the panel contents and
     * for opening the reader from bgV.
     */
    var mLatelyReadList: ArrayList<UserReadRecordBean>? = null
    /**
     * Full reading-record list for the dialog; null means it has not been fetched yet, which makes
     * the record icon trigger a request instead of showing the dialog.
     */
    var mReadList: ArrayList<UserReadRecordBean>? = null
    /**
     * Read when the close animation ends: true keeps the continue-reading strip visible, false
     * hides it and drops both animators.
     */
    var isContinueRead = false
    /**
     * True between scrollAnimation and scrollStop; while set, tapping the strip does not open the
     * panel.
     */
    var isScroll = false
    /**
     * True only when the user tapped the record icon, so the list result shows the dialog or the
     * empty-record toast; EventBus refreshes clear it so they update data silently.
     */
    var isShowDialog = false
    /**
     * Last selected pager index, starting at 1; onPageSelected compares against it to detect a
     * real page change, and getIsVivaCurrentPage tests it.
     */
    var mPos: Int? = 1
    var bookStoreReadRecordDialog: BookStoreReadRecordDialog? = null
    override fun getLayoutId(): Int {
        return R.layout.main_bookstore_fragment // bookstore_fragment is the home store twin's layout
    }

    override fun initData() {
        // Requests the tab list; the result or failure arrives in onSuccessful or onFail under
        // BOOK_STORE_TAB_LIST_CODE.
        BookStoreHttpClient.getInstance().getBookStoreTabList(context, listCompositeDisposable, this as SubscriberListener<List<BookStoreTabBean>>, false)
        //请求继续阅读的数据
        UserHttpClient.getInstance().getUserReadLatelyRecordList(mContext, listCompositeDisposable, this, false, 1, 1)
        // Builds both panel animators and immediately starts the open animation; it uses
        // requireView(), so the fragment view must already exist here.
        setAnimator()
    }

    override fun initView() {
        requireView().findViewById<NoScrollViewPager>(R.id.bookstore_viewPager)?.setNoScroll(false)
        requireView().findViewById<ImageView>(R.id.bookStore_recordIcon)?.setOnClickListener(this)
        requireView().findViewById<LinearLayout>(R.id.ll_continueRead)?.setOnClickListener(this)
        requireView().findViewById<ImageView>(R.id.imageview_closeReadView)?.setOnClickListener(this)
        requireView().findViewById<LottieAnimationView>(R.id.activityIv)?.setOnClickListener(this)
        requireView().findViewById<View>(R.id.bgV)?.setOnClickListener(this)
        // Search opens ShelfImportBookActivity with a search_source extra and records the click
        // for reporting.
        requireView().findViewById<ImageView>(R.id.bookStore_searchIcon)?.setOnClickListener {
            Tracker.onClick(it)
            val intent = Intent(activity, ShelfImportBookActivity::class.java)
            intent.putExtra("search_source", "shuguan")
            startActivity(intent)
            ApplogReportUtils.getInstance().modularClick(ApplogReportUtils.SEARCH_BUTTON,ApplogReportUtils.SHUGUAN_YM)
        }
        // The floating activity icon starts hidden; refreshEventBus hides it again after every
        // event.
        setActivityIvVisibility()
        ApplogReportUtils.getInstance().pageViewCenterReport(ApplogReportUtils.SHUGUAN_YM, ApplogReportUtils.CATEGORY_TAB)
    }

    /**
     * 初始化悬浮按钮是否显示
     */
    private fun setActivityIvVisibility(){
        view?.findViewById<LottieAnimationView>(R.id.activityIv)?.visibility = View.GONE
    }

    override fun onStop() {
        super.onStop()
        // In the background the panel is animated shut; otherwise, such as when navigating to
        // another page, cancelAnimator hides it at once and discards the animators.
        if (ApplicationContext.isAppBackground()) {
            //处于后台时收起悬浮层
            startCloseAnimator()
        } else {
            //不处于后台时，比如页面跳转到其他页面还是隐藏
            cancelAnimator()
        }
    }

    /**
     * Sends a page-view report for the tab at a pager position, mapped by position rather than by
     * tab id; positions outside 0 to 6 report nothing.
     */
    fun postData(position: Int) {
        when (position) {
            0 -> {
                ApplogReportUtils.getInstance().pageViewCenterReport(ApplogReportUtils.SHUGUAN_YM, ApplogReportUtils.ZHUANSHU_TAB)
            }
            1 -> {
                ApplogReportUtils.getInstance().pageViewCenterReport(ApplogReportUtils.SHUGUAN_YM, ApplogReportUtils.CHANGDU_TAB)
            }
            2 -> {
                ApplogReportUtils.getInstance().pageViewCenterReport(ApplogReportUtils.SHUGUAN_YM, ApplogReportUtils.XIANMIAN_TAB)
            }
            3 -> {
                ApplogReportUtils.getInstance().pageViewCenterReport(ApplogReportUtils.SHUGUAN_YM, ApplogReportUtils.CATEGORY_TAB)
            }
            4 -> {
                ApplogReportUtils.getInstance().pageViewCenterReport(ApplogReportUtils.SHUGUAN_YM, ApplogReportUtils.PAIHANG_TAB)
            }
            5 -> {
                ApplogReportUtils.getInstance().pageViewCenterReport(ApplogReportUtils.SHUGUAN_YM, ApplogReportUtils.NANSHENG_TAB)
            }
            6 -> {
                ApplogReportUtils.getInstance().pageViewCenterReport(ApplogReportUtils.SHUGUAN_YM, ApplogReportUtils.NVSHENG_TAB)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //注册事件监听
        EventBus.getDefault().register(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshEventBus(refreshEvent: RefreshEvent?) {
        if (refreshEvent != null) {
            when (refreshEvent) {
                RefreshEvent.REFRESH_BOOKSTORE_RECORD,
                RefreshEvent.REFRESH_BOOKSHELF_RECORD ->{
                    if (view?.findViewById<NoScrollViewPager>(R.id.bookstore_viewPager)?.adapter != null) {
                        // Cleared so the refetch only refreshes the dialog's data and never pops
                        // up the dialog or the empty toast.
                        isShowDialog = false
                        UserHttpClient.getInstance().getUserReadRecordList(mContext, listCompositeDisposable, this, false, 1, 20)
                    }
                }
                else -> {
                }
            }
        }
        // Runs for every event, including null or unrelated ones.
        setActivityIvVisibility()
    }

    override fun onSuccessful(t: Any?, requestCode: Int, parm: Map<*, *>?) {
        when (requestCode) {
            Environment.BOOK_STORE_TAB_LIST_CODE -> {
                // Replaces the field with the server list, then filters it; if every tab is
                // filtered out, nothing is cached and the pager is left unchanged.
                mBookStoreTabList = t as MutableList<BookStoreTabBean>
                mBookStoreTabList = mBookStoreTabList?.filter {
                    //去掉id为4和5的模块
                    it.id != 4 && it.id != 5
                }?.toMutableList()
                if (!mBookStoreTabList.isNullOrEmpty()) {
                    //接口数据保存到本地
                    MMKVDefaultManager.getInstance().saveBookStoreTabData(JsonUtils.bean2JsonByFastJson(mBookStoreTabList))
                    // The first successful load builds the pager; a later load swaps the adapter
                    // data in place and reselects the default tab.
                    if (mBookStoreFragmentPagerAdapter == null) {
                        setTabViewPager()
                    } else { //setMDataList 数据变化了
                        // setCurTab reads the new mBookStoreTabList field, so the default tab is
                        // looked up in the new list even though the adapter still holds the old
                        // one until the next lines.
                        setCurTab(-1)
                        mBookStoreFragmentPagerAdapter?.mDataList = mBookStoreTabList
                        // A limit equal to the tab count keeps every tab page alive instead of
                        // recreating pages on swipe.
                        requireView().findViewById<NoScrollViewPager>(R.id.bookstore_viewPager)?.offscreenPageLimit = mBookStoreTabList?.size!!
                        mBookStoreFragmentPagerAdapter?.notifyDataSetChanged()
                    }
                }
            }
            Environment.USER_READ_RECORD_LIST -> { //get 请求的返回数据
                val mainListDataBean: MainListDataBean<UserReadRecordBean> = t as MainListDataBean<UserReadRecordBean>
                // A null rows field leaves mReadList null, so the next record-icon tap requests
                // the list again.
                mReadList = mainListDataBean.rows?.let { ArrayList<UserReadRecordBean>(it) }
                if (mainListDataBean.total > 0 && mReadList != null && mReadList!!.isNotEmpty()) {
                    mReadList?.let { it ->
                        if (bookStoreReadRecordDialog == null) {
                            bookStoreReadRecordDialog = BookStoreReadRecordDialog(context, null)
                        }
                        bookStoreReadRecordDialog?.setCardData(it, isShowDialog, mainListDataBean.total)
                    }
                } else {
                    // An empty result only warns the user when they explicitly asked for the
                    // records.
                    if (isShowDialog) {
                        ToastUtils.showShort(getString(R.string.no_reading_record_hint_text))
                    }
                }
            }
            Environment.USER_READ_RECORD_LATELY_LIST -> { //请求继续阅读的数据
                val mainListDataBean: MainListDataBean<UserReadRecordBean> = t as MainListDataBean<UserReadRecordBean>
                mLatelyReadList = mainListDataBean.rows
                // The panel is shown only when the first record carries appBook; otherwise it is
                // hidden and isContinueRead is cleared.
                if (mLatelyReadList != null && mLatelyReadList!!.size > 0 && mLatelyReadList!![0].appBook != null) { //有数据
                    isContinueRead = true
                    requireView().findViewById<FrameLayout>(R.id.frameLayout_libiaryReadOpenView).visibility = View.VISIBLE
                    val appBook = mLatelyReadList!![0].appBook
                    appBook?.let { it ->
                        GlideLoadUtils.getInstance().loadFragmentImage(this, it.coverUrl, requireView().findViewById<ShapeableImageView>(R.id.textView_readImageLately))
                        requireView().findViewById<TextView>(R.id.textView_readTitleLately).let {
                            it.text = appBook.bookTitle
                        }
                        requireView().findViewById<TextView>(R.id.textView_readChapterLately).let {
                            // Text is the read_to_text string, then appBook.readChapter, then the
                            // main_unit_chapter string, concatenated in that order.
                            it.text = getString(R.string.read_to_text) + appBook.readChapter + getString(R.string.main_unit_chapter)
                        }
                    }
                } else { //没数据
                    isContinueRead = false
                    requireView().findViewById<FrameLayout>(R.id.frameLayout_libiaryReadOpenView).visibility = View.GONE
                }
            }
        }
    }


    override fun onFail(errorHint: String?, httpcode: Int, parm: Map<*, *>?) {
        super.onFail(errorHint, httpcode, parm)
        // Only a tab-list failure has a fallback; other failures get just the base class handling.
        when (httpcode) {
            Environment.BOOK_STORE_TAB_LIST_CODE -> {
                setDefalutData()
            }
        }
    }

    /**
     * Restores tabs from the JSON cached by onSuccessful, which is written with
     * JsonUtils.bean2JsonByFastJson and parsed back here with Gson; an empty cache leaves the
     * screen without tabs.
     */
    private fun setDefalutData() {
        if (!TextUtils.isEmpty(MMKVDefaultManager.getInstance().bookStoreTabData)) {
            mBookStoreTabList = Gson().fromJson(MMKVDefaultManager.getInstance().bookStoreTabData, object : TypeToken<MutableList<BookStoreTabBean>>() {}.type)
            if (!mBookStoreTabList.isNullOrEmpty()) {
                if (mBookStoreFragmentPagerAdapter == null) {
                    setTabViewPager()
                } else {
                    // Same refresh path as onSuccessful: reselect the default tab, swap the data,
                    // widen the offscreen limit, notify.
                    setCurTab(-1)
                    mBookStoreFragmentPagerAdapter?.mDataList = mBookStoreTabList
                    requireView().findViewById<NoScrollViewPager>(R.id.bookstore_viewPager)?.offscreenPageLimit = mBookStoreTabList?.size!!
                    mBookStoreFragmentPagerAdapter?.notifyDataSetChanged()
                }
            }
        }
    }

    /**
     * 设置当前tab
     */
    private fun setCurTab(tabId: Int) {
        // Fallback index when no tab matches; for example, tabs with ids 1, 2 and 3 where id 2 is
        // default give position 1 for tabId -1, and an unknown tabId such as 9 also leaves
        // position 1.
        var position = 1
        val chunkIsFirmtChannel = mBookStoreTabList.isNullOrEmpty()
        if (!chunkIsFirmtChannel) {
            for (tabBean in mBookStoreTabList!!) {
                // tabId -1 selects the first tab marked isDefault == 1; any other value selects
                // the first tab whose id equals it.
                if (tabId == -1 && tabBean.isDefault == 1) {
                    position = mBookStoreTabList!!.indexOf(tabBean)
                    break
                } else if (tabBean.id == tabId) {
                    position = mBookStoreTabList!!.indexOf(tabBean)
                    break
                }
            }
        }
        // A fallback index of 1 on a one-tab list falls outside indices, so the pager and mPos
        // stay unchanged.
        if (null != mBookStoreTabList && position in mBookStoreTabList!!.indices) {
            requireView().findViewById<NoScrollViewPager>(R.id.bookstore_viewPager)?.let {
                it.currentItem = position
                mPos = it.currentItem
            }
        }
    }

    fun setTabId(bookstoreTabid: Int, bookstoreInTabid: Int) {
        // An inner tab id of -1 skips everything, including switching the outer tab.
        if (bookstoreInTabid != -1) {
            setCurTab(bookstoreTabid)
            // Forwards the inner tab id to every BookStoreRankingFragment currently attached as a
            // child, whichever page holds it.
            childFragmentManager?.fragments?.forEach { fragment ->
                if (fragment is BookStoreRankingFragment) {
                    fragment.setTabId(bookstoreInTabid)
                }
            }
        }
    }

    fun setTabViewPager() {

        // The trailing lambda given to the adapter collapses the continue-reading panel when
        // invoked.
        mBookStoreFragmentPagerAdapter = BookStoreFragmentPagerAdapter(
            childFragmentManager,
            mBookStoreTabList
        ) {
            if ((activity as HomeContract.MainScrollListener?) != null) {
                startCloseAnimator()
            }
        }
        requireView().findViewById<NoScrollViewPager>(R.id.bookstore_viewPager)?.adapter = mBookStoreFragmentPagerAdapter
        requireView().findViewById<NoScrollViewPager>(R.id.bookstore_viewPager)?.offscreenPageLimit = mBookStoreTabList!!.size
        mCommonNavigator = CommonNavigator(context!!)
        mCommonNavigator?.adapter = BookStoreTabNavigatorAdapter(this)
        requireView().findViewById<MagicIndicator>(R.id.bookStore_magicIndicator)?.navigator = mCommonNavigator
        // Binds the indicator to the pager so that taps on tabs and swipes on pages stay in sync.
        ViewPagerHelper.bind(  requireView().findViewById<MagicIndicator>(R.id.bookStore_magicIndicator), requireView().findViewById<NoScrollViewPager>(R.id.bookstore_viewPager))
        // The default tab is selected before the page listener is added, so this first selection
        // sends no postData report and does not trigger the close animation.
        setCurTab(-1)
        requireView().findViewById<NoScrollViewPager>(R.id.bookstore_viewPager)?.addOnPageChangeListener(
                object : ViewPager.OnPageChangeListener {
                    override fun onPageScrolled(
                        position: Int,
                        positionOffset: Float,
                        positionOffsetPixels: Int
                    ) {
                    }

                    override fun onPageSelected(position: Int) {
                        postData(position)
                        // The panel is closed only when the selected page really changes from the
                        // last recorded one.
                        if (mPos == null || mPos != position) {
                            startCloseAnimator()
                        }
                        mPos = position
                    }

                    override fun onPageScrollStateChanged(state: Int) {}
                })
    }


    override fun onClick(v: View?) {
        Tracker.onClick(v)
        val id = v?.id
        when (id) {
            R.id.bookStore_recordIcon -> { //弹出阅读记录
                // Set before the branches, so a fetch started here will show the dialog or the
                // toast when its result arrives.
                isShowDialog = true
                if (mReadList == null) {
                    UserHttpClient.getInstance().getUserReadRecordList(mContext, listCompositeDisposable, this, false, 1, 20)
                } else if (mReadList!!.isNotEmpty()) {
                    // A non-empty mReadList only comes from onSuccessful, which also creates the
                    // dialog.
                    bookStoreReadRecordDialog?.show()
                } else {
                    ToastUtils.showShort(getString(R.string.no_reading_record_hint_text))
                }
            }
            R.id.ll_continueRead-> { //打开3D悬浮框
                // Ignored while a scroll is in progress so a drag on the list does not open the
                // panel.
                if (!isScroll) {
                    startOpenAnimator()
                }
            }
            R.id.imageview_closeReadView -> { //关闭3D悬浮框
                // Cleared before closing so the close animation's end hides the strip and discards
                // both animators.
                isContinueRead = false
                mCloseAnimator?.start()
            }
            R.id.activityIv -> { //查看运营活动
                ARouter.getInstance().build("/userCenter/Activities").navigation(mContext)
            }
            R.id.bgV -> { //打开最近阅读的书籍
                // Continues only when QuickClickUtils.isFastClick() returns true and the first
                // lately-read record has appBook.
                if (QuickClickUtils.isFastClick() && mLatelyReadList != null && mLatelyReadList!![0] != null && mLatelyReadList!![0].appBook != null) {
                    val builder = ReadeBookBean()
                    if (mLatelyReadList!![0].appBook != null) {
                        if (!TextUtils.isEmpty(mLatelyReadList!![0].appBook?.authorName)) {
                            builder.authorName = mLatelyReadList!![0].appBook?.authorName
                        }
                        // userId is converted with Kotlin toString, so a null id becomes the text
                        // "null".
                        builder.authorId = mLatelyReadList!![0].appBook?.userId.toString()
                        if (!TextUtils.isEmpty(mLatelyReadList!![0]?.appBook?.bookTitle)) {
                            builder.bookName = mLatelyReadList!![0]?.appBook?.bookTitle
                        }
                    }

                    val intent = Intent(context, ReaderBookActivity::class.java)
                    // The reader receives the book and content ids, the chapter order as a String,
                    // and the report bean built above.
                    intent.putExtra("book_id", mLatelyReadList!![0]?.bookId)
                    intent.putExtra("book_title", mLatelyReadList!![0]?.appBook?.bookTitle)
                    intent.putExtra("from_type", "BookStoreFragment")
                    intent.putExtra("content_id", mLatelyReadList!![0]?.contentId)
                    intent.putExtra("order", mLatelyReadList!![0].cOrder.toString())
                    intent.putExtra("position", 25)
                    intent.putExtra("auto_ai_listen", "")
                    intent.putExtra("auto_read_book", "false")
                    intent.putExtra("read_book_report_bean", builder)
                    startActivity(intent)
                }
            }
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Hiding cancels the panel animation; the current child page is notified both when hiding
        // and when showing.
        if (hidden){
            //隐藏的时候就取消动画和隐藏悬浮窗
            cancelAnimator()
        }
        notifyChildFragment(hidden)
    }

    /**
     * 取消所有动画，有view正在动画就取消掉并隐藏
     */
    private fun cancelAnimator(){
        requireView().findViewById<FrameLayout>(R.id.frameLayout_libiaryReadOpenView)?.let {
            if (it.visibility == View.VISIBLE){
                //可见时隐藏并取消动画
                it.visibility = View.GONE
                mOpenAnimator?.let {objectAnimator->
                    objectAnimator.cancel()
                    mOpenAnimator = null
                }
                mCloseAnimator?.let {objectAnimator->
                    objectAnimator.cancel()
                    mCloseAnimator = null
                }
            }
        }


    }

    /**
     * Finds the fragment of the current page through instantiateItem and tells it that browsing
     * stopped (hidden) or started (shown); pages of other types and adapters that are not
     * FragmentStatePagerAdapter are left alone.
     */
    fun notifyChildFragment(hidden: Boolean) {
        if (requireView().findViewById<NoScrollViewPager>(R.id.bookstore_viewPager)?.adapter is FragmentStatePagerAdapter) {
            val adapter = (requireView().findViewById<NoScrollViewPager>(R.id.bookstore_viewPager)?.adapter as FragmentStatePagerAdapter)
            requireView().findViewById<NoScrollViewPager>(R.id.bookstore_viewPager)?.let {
                val subFragment = adapter.instantiateItem(
                        it,
                        it.currentItem
                )
                if (subFragment is BookStoreSortFragment) {
                    if (hidden) {
                        subFragment.notifyServeBrowseComplete()
                    } else {
                        subFragment.startBrowsing()
                    }
                }
                if (subFragment is BookStoreRankingFragment) {
                    if (hidden) {
                        subFragment.notifyServeBrowseComplete()
                    } else {
                        subFragment.startBrowsing()
                    }
                }
                if (subFragment is BookStoreModulesFragment) {
                    if (hidden) {
                        subFragment.notifyServeBrowseComplete()
                    } else {
                        subFragment.startBrowsing()
                    }
                }
            }
        }
    }

    /**
     * True when the last selected index is 1, including before any page is selected, since mPos
     * starts at 1.
     */
    fun getIsVivaCurrentPage(): Boolean {
        return mPos == 1
    }

    private fun setAnimator() {
        if (requireView().findViewById<FrameLayout>(R.id.frameLayout_libiaryReadOpenView) != null) {
            // Places the panel at the ScreenUtils.b offset, which is the closed position that
            // startOpenAnimator checks for.
            requireView().findViewById<FrameLayout>(R.id.frameLayout_libiaryReadOpenView).translationX = ScreenUtils.b(context).toFloat()
        }
        // Opening slides the panel to dp2px(-1) over 700 ms; this end value is what
        // startCloseAnimator compares against.
        mOpenAnimator = ObjectAnimator.ofFloat(requireView().findViewById(R.id.frameLayout_libiaryReadOpenView), "translationX", -SizeUtils.dp2px(1f).toFloat())
        mOpenAnimator?.duration = 700
        mOpenAnimator?.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                if (requireView().findViewById<LinearLayout>(R.id.ll_continueRead) != null) {
                    requireView().findViewById<LinearLayout>(R.id.ll_continueRead).visibility = View.VISIBLE
                }
            }

            override fun onAnimationEnd(animation: Animator) {
                if (view?.findViewById<FrameLayout>(R.id.frameLayout_libiaryReadOpenView) != null) {
                    // Pins translationX to exactly the open value so the float equality check in
                    // startCloseAnimator matches after the animation.
                    requireView().findViewById<FrameLayout>(R.id.frameLayout_libiaryReadOpenView).translationX = SizeUtils.dp2px(-1f).toFloat()
                }
            }

            override fun onAnimationRepeat(animation: Animator) {}
            override fun onAnimationCancel(animation: Animator) {}
        })
        mOpenAnimator?.start()
        // Closing slides back to the ScreenUtils.b offset over 700 ms, the position
        // startOpenAnimator requires.
        mCloseAnimator = ObjectAnimator.ofFloat(requireView().findViewById(R.id.frameLayout_libiaryReadOpenView), "translationX", ScreenUtils.b(context).toFloat())
        mCloseAnimator?.duration = 700
        mCloseAnimator?.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}
            override fun onAnimationEnd(animation: Animator) {
                if (view?.findViewById<LinearLayout>(R.id.ll_continueRead) != null) {
                    // Keeps the strip visible for a normal collapse and hides it, dropping both
                    // animators, after the user dismissed it with the close icon.
                    if (isContinueRead) {
                        requireView().findViewById<LinearLayout>(R.id.ll_continueRead).visibility = View.VISIBLE
                    } else {
                        requireView().findViewById<LinearLayout>(R.id.ll_continueRead).visibility = View.GONE
                        if (mOpenAnimator != null) {
                            mOpenAnimator!!.cancel()
                            mOpenAnimator = null
                        }
                        if (mCloseAnimator != null) {
                            mCloseAnimator!!.cancel()
                            mCloseAnimator = null
                        }
                    }
                }
            }

            override fun onAnimationRepeat(animation: Animator) {}
            override fun onAnimationCancel(animation: Animator) {}
        })
        // A click on the strip is forwarded to bgV, which opens the reader, and settling the strip
        // after a drag opens the panel.
        val onDragTouchListener = OnDragTouchListener(true)
        requireView().findViewById<LinearLayout>(R.id.ll_continueRead).setOnTouchListener(onDragTouchListener)
        onDragTouchListener.setOnDraggableClickListener(object : OnDragTouchListener.OnDragListener {
            //点击继续阅读条打开最近阅读的书籍
            override fun onClick(v: View) {
                requireView().findViewById<View>(R.id.bgV).performClick()
            }
            override fun onPositionSettled(v: View, left: Int, top: Int) {
                startOpenAnimator()
            }
        })

        // Tapping the translucent background or dragging it and letting go collapses the panel.
        val readBgDragTouchListener = OnDragTouchListener()
        requireView().findViewById<View>(R.id.view_readBgView).setOnTouchListener(readBgDragTouchListener)
        readBgDragTouchListener.setOnDraggableClickListener(object : OnDragTouchListener.OnDragListener {
            //点击半透明背景区域收起悬浮窗
            override fun onClick(v: View) {
                startCloseAnimator()
            }
            override fun onPositionSettled(v: View, left: Int, top: Int) {
                startCloseAnimator()
            }
        })
        requireView().findViewById<LinearLayout>(R.id.ll_continueRead).setOnLongClickListener(object : View.OnLongClickListener {
            override fun onLongClick(v: View): Boolean {
                startOpenAnimator()
                // Returns false, so the long press is not reported as consumed after opening the
                // panel.
                return false
            }
        })
    }

    private fun startCloseAnimator() {
        // Setting this first makes the close animation's end keep the strip visible.
        isContinueRead = true
        // Starts only when the panel is exactly at the open position; when it is mid-animation or
        // already closed, the call does nothing.
        if (requireView().findViewById<FrameLayout>(R.id.frameLayout_libiaryReadOpenView) != null && requireView().findViewById<FrameLayout>(R.id.frameLayout_libiaryReadOpenView).translationX == SizeUtils.dp2px(-1f).toFloat()) {
            mCloseAnimator?.start()
        }
    }

    private fun startOpenAnimator() {
        // Starts only from the exact closed position, so repeated taps during an animation are
        // ignored.
        if (requireView().findViewById<FrameLayout>(R.id.frameLayout_libiaryReadOpenView) != null && requireView().findViewById<FrameLayout>(R.id.frameLayout_libiaryReadOpenView).translationX == ScreenUtils.b(context).toFloat()) {
            if (mOpenAnimator != null) {
                mOpenAnimator?.start()
            }
        }
    }

    override fun scrollAnimation() {
        // Only the first scroll event of a gesture dims the icon, which also cancels any pending
        // show.
        if (!isScroll){
            showActivityIcon(false)
        }
        isScroll = true
        startCloseAnimator()
    }

    override fun scrollStop() {
        //防抖，控制滑动结束之后两秒才显示
        if (isScroll){
            requireView().findViewById<LottieAnimationView>(R.id.activityIv)?.let {view->
                view.postDelayed(showActivityIconRunnable,2000)
            }
        }
        isScroll = false
    }

    /**
     * Holds the fragment through a WeakReference and restores the icon when posted.
     */
    inner class ShowActivityIconRunnable(fragment: BookStoreFragment) : Runnable {
        private var mWeakReference: WeakReference<BookStoreFragment> =
            WeakReference(fragment)
        override fun run() {
            mWeakReference.get()?.let { it ->
                it.showActivityIcon(true)
            }
        }
    }

    /**
     * Lazily created once so postDelayed and removeCallbacks use the same instance;
     * removeCallbacks only removes that exact Runnable.
     */
    val showActivityIconRunnable: Runnable by lazy { ShowActivityIconRunnable(this) }

    /**
     * Showing fades the icon to full opacity at offset 0 over 500 ms; hiding cancels a pending
     * show, fades to 0.3 and shifts it right by half its width, for example 60 px for a 120 px
     * icon.
     */
    internal fun showActivityIcon(showActivityIcon: Boolean) {
        requireView().findViewById<LottieAnimationView>(R.id.activityIv)?.let { view ->
            if (showActivityIcon) {
                view.animate().alpha(1F).translationX(0f).setDuration(500).start()
            } else {
                view.removeCallbacks(showActivityIconRunnable)
                view.animate().alpha(0.3f).translationX((view.width * 1 / 2).toFloat()).setDuration(500).start()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Unregisters the subscriber added in onCreate.
     */
    override fun onDestroy() {
        super.onDestroy()
        //注销订阅者
        EventBus.getDefault().unregister(this)
    }
}
