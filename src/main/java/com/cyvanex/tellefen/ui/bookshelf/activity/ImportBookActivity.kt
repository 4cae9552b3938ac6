/*
 * Shows a three-tab pager for importing books (web search, smart import and phone directory) and
 * records a page-view event each time a tab is shown. onCreate reads the starting tab from the
 * "pos" extra, and init then connects the adapter, the indicator and the page listener and starts
 * FileImportHelper's query, which onDestroy clears. mCurPos follows the visible tab and
 * mWebImportFragment holds the web tab's fragment. onBackPressed uses both to step back through
 * the web view's history before leaving the screen.
 */
package com.cyvanex.tellefen.ui.bookshelf.activity

import android.os.Bundle
import android.view.ViewGroup
import android.webkit.WebView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager
import com.cyvanex.tellefen.R
import com.cyvanex.tellefen.ui.bookshelf.download.helper.FileImportHelper
import com.cyvanex.tellefen.ui.bookshelf.download.manager.WebDownloadManager
import com.cyvanex.tellefen.ui.bookshelf.fragment.IntelligenceImportFragment
import com.cyvanex.tellefen.ui.bookshelf.fragment.SdcardImportFragment
import com.cyvanex.tellefen.ui.bookshelf.fragment.WebImportFragment
import com.cyvanex.tellefen.ui.bookshelf.view.splashinterface.dynamicpagerIndicator.DynamicPagerIndicator
import com.cyvanex.tellefen.ui.readercore.base.ReaderBaseUiActivity
import com.cyvanex.ksgb.fastread.commonlib.utils.UmengBuriedPointUtils

/**
 * 导入书籍Activity
 **/
class ImportBookActivity : ReaderBaseUiActivity() {
    /**
     * Index of the visible tab, taken from the intent extra and then updated by onPageSelected; 0
     * is the web tab.
     */
    private var mCurPos = 0
    /**
     * getItem sets this when the page is created, and instantiateItem sets it when a fragment is
     * reused or restored. It stays null until page 0 is instantiated.
     */
    private var mWebImportFragment: WebImportFragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle("导入")
        setContentView(R.layout.book_shelf_import_book_activity)
        parseIntent()
        init()
    }

    private fun parseIntent() {
        // If the extra is missing, the screen opens on tab 0.
        mCurPos = intent.getIntExtra("pos", 0)
        mobclickStaticsParams.setCurrentPage(umengStatisticsPageName)
    }

    private fun init() {
        WebDownloadManager.instance?.clearReference()
        val pager = findViewById<ViewPager?>(R.id.viewPager_importBook)
        if (pager != null) {
            pager.adapter = Adapter(supportFragmentManager)
        }
        val indicator =
            findViewById<DynamicPagerIndicator?>(R.id.dynamicpagerIndicator_importBook)
        if (indicator != null) {
            indicator.setViewPager(findViewById<ViewPager>(R.id.viewPager_importBook))
        }
        if (pager != null) {
            pager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                }

                // Runs when the pager moves to a different page. It clears that tab's message
                // count on the indicator and records its page view.
                override fun onPageSelected(position: Int) {
                    mCurPos = position
                    val indicator =
                        findViewById<DynamicPagerIndicator?>(R.id.dynamicpagerIndicator_importBook)
                    if (indicator != null) {
                        indicator.setTabMsgCount(position, 0)
                    }
                    UmengBuriedPoint(position)
                }

                override fun onPageScrollStateChanged(state: Int) {}
            })
        }
        // A limit of 3 keeps all three pages alive once they are created, so switching tabs does
        // not rebuild the web fragment or lose its loaded page.
        pager?.offscreenPageLimit = 3
        pager?.currentItem = mCurPos
        // This query is paired with FileImportHelper.clear in onDestroy.
        FileImportHelper.querySimpleImportInfos(this)

        // Records the tab shown on entry; setting currentItem to the page already shown sends no
        // onPageSelected, while moving to another page records it through the listener.
        if (pager!!.currentItem == 0) UmengBuriedPoint(position = pager.currentItem)
    }

    override fun onDestroy() {
        super.onDestroy()
        FileImportHelper.clear()
    }


    override fun onBackPressed() {
        // Back steps through the web view's history only while the web tab is visible and its
        // fragment is attached. Otherwise, or once the history is empty, the activity handles back
        // normally.
        if (mCurPos == 0 && mWebImportFragment != null && mWebImportFragment!!.isAdded && mWebImportFragment!!.getWebview() != null) {
            val webview: WebView? = mWebImportFragment!!.getWebview()
            if (webview != null && webview.canGoBack()) {
                webview.goBack()
                return
            }
        }
        super.onBackPressed()
    }

    internal inner class Adapter(fm: FragmentManager) : FragmentStatePagerAdapter(fm) {
        /**
         * The count is fixed at three, matching the three titles below and the three events in
         * UmengBuriedPoint.
         */
        override fun getCount() = 3

        /**
         * Any position other than 0 or 1 gets the phone directory title.
         */
        override fun getPageTitle(position: Int) =
            when (position) {
                0 -> "全网搜书"
                1 -> "智能导入"
                else -> "手机目录"
            }

        /**
         * Runs only when a page is first created; fragments the FragmentManager restores do not
         * come through here, so instantiateItem keeps mWebImportFragment set.
         */
        override fun getItem(position: Int): Fragment {
            return when (position) {
                0 -> {
                    // Kept so that onBackPressed can reach this fragment's web view.
                    mWebImportFragment =
                        WebImportFragment.newInstance("https://m.baidu.com/s?word=txt%E5%B0%8F%E8%AF%B4%E4%B8%8B%E8%BD%BD")
                    mWebImportFragment!!
                }
                1 -> IntelligenceImportFragment()
                else -> SdcardImportFragment()
            }
        }

        /**
         * Covers what getItem misses: when the FragmentManager returns an existing or restored
         * fragment for page 0, that instance is stored again, so back navigation uses the live
         * fragment.
         */
        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val item = super.instantiateItem(container, position)
            if (position == 0 && item is WebImportFragment) {
                mWebImportFragment = item
            }
            return item
        }
    }

    /**
     * Maps a tab index to its page-view event under "import_ym". Indices outside 0 to 2 send
     * nothing.
     */
    private fun UmengBuriedPoint(position: Int) {
        when (position) {
            0 -> {
                //全网搜书
                UmengBuriedPointUtils.getInstance()?.PageView("import_ym", "web_search")
            }
            1 -> {
                //智能导入
                UmengBuriedPointUtils.getInstance()?.PageView("import_ym", "smart_import")
            }
            2 -> {
                //手机目录
                UmengBuriedPointUtils.getInstance()?.PageView("import_ym", "mobile_list")
            }
        }
    }
}
