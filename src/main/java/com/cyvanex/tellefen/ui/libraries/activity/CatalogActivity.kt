/*
 * Hosts a two-page screen for one book: a catalog page and a bookmark page, both created in
 * initData and given the same bookId and catalogFrom taken from the launching intent. The pages
 * sit in a ViewPager, and a CommonNavigator tab strip is attached to the catalog_magicIndicator
 * view and bound to that pager, so tab taps and swipes stay in step. The reader-catalog view
 * callbacks and onSuccessful have empty bodies here. The only click handler is the back icon,
 * which calls back().
 */
package com.cyvanex.tellefen.ui.libraries.activity

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import butterknife.BindView
import butterknife.OnClick
import com.bytedance.applog.tracker.Tracker
import com.tellefen.common.utils.SizeUtils
import com.tellefen.model.common.BookMark
import com.cyvanex.tellefen.R
import com.cyvanex.tellefen.adapter.libraries.LibrariesFragmentPagerAdapter
import com.cyvanex.tellefen.fishballbase.BaseActivity
import com.cyvanex.tellefen.ui.libraries.fragment.CatalogBookmarkFragment
import com.cyvanex.tellefen.ui.libraries.fragment.CatalogFragment
import com.cyvanex.tellefen.view.HomeContract
import com.cyvanex.widget.magicindicator.helper.CommonNavigatorAdapter
import com.cyvanex.widget.magicindicator.helper.IndicatorPageListener
import com.cyvanex.widget.magicindicator.helper.PagerTitleStateListener
import com.cyvanex.widget.magicindicator.helper.ViewPagerHelper
import com.cyvanex.widget.magicindicator.view.ClipPagerTitleView
import com.cyvanex.widget.magicindicator.view.CommonNavigator
import com.cyvanex.widget.magicindicator.view.CustomPagerIndicator
import kotlinx.android.synthetic.main.catalog_activity.*

/**
 * 目录
 */
class CatalogActivity : BaseActivity<Any>(), HomeContract.ReaderCatalogView {

    // ButterKnife sets this view after the layout is inflated, and @JvmField makes it a plain
    // public field the binder can assign; it stays null until then, hence the safe calls below.
    @JvmField
    @BindView(R.id.viewPager_catalogList)
    var viewPager_catalogList: ViewPager? = null

    private var catalogFrom: String? = null
    private var bookId: String? = null
    private var catalogFragment: CatalogFragment? = null
    private var catalogBookmarkFragment: CatalogBookmarkFragment? = null
    // The order of this list sets the page index: 0 is the catalog and 1 is the bookmarks, which
    // the title logic in initData relies on.
    private var fragments: MutableList<Fragment>? = null
    private var openAction: String? = null
    var mCommonNavigator: CommonNavigator? = null

    override fun getLayoutId(): Int {
        return R.layout.catalog_activity
    }

    override fun showToolBar(): Boolean {
        return false
    }

    override fun initView() {

    }

    override fun skipToChapter(position: Int, contentid: String) {

    }

    override fun skipToMark(mark: BookMark) {

    }

    override fun initData() {
        val intent = intent
        bookId = intent.getStringExtra("bookId")
        catalogFrom = intent.getStringExtra("catalogFrom")
        openAction = intent.getStringExtra("openAction")
        // One Bundle is set as the arguments of both fragments, so both pages read identical
        // bookId and catalogFrom values.
        val bundle = Bundle()
        bundle.putString("bookId", bookId)
        bundle.putString("catalogFrom", catalogFrom)
        catalogFragment = CatalogFragment()
        catalogFragment!!.arguments = bundle
        catalogBookmarkFragment = CatalogBookmarkFragment()
        catalogBookmarkFragment!!.arguments = bundle
        fragments = ArrayList()
        fragments?.add(catalogFragment!!)
        fragments?.add(catalogBookmarkFragment!!)
        val adapter =
            LibrariesFragmentPagerAdapter(supportFragmentManager, fragments)
        viewPager_catalogList?.adapter = adapter
        mCommonNavigator = CommonNavigator(this)
        mCommonNavigator?.let {
            it.adapter = object : CommonNavigatorAdapter() {
                override fun getCount(): Int {
                    // This fixed count has to match the size of the fragments list; adding a page
                    // means changing both, or tabs and pages fall out of step.
                    return 2
                }

                override fun getTitleView(context: Context, position: Int): PagerTitleStateListener {
                    val simplePagerTitleView = ClipPagerTitleView(context)
                    // Position 0 gets the directory title and any other position gets the bookmark
                    // title, matching the list order above.
                    simplePagerTitleView.text = if (position == 0) getString(R.string.listen_book_directory_txt) else getString(R.string.bookmark_text)
                    simplePagerTitleView.textSize = SizeUtils.dp2px(17f).toFloat()
                    simplePagerTitleView.setTextColor(R.color.color_333333)
                    simplePagerTitleView.setClipColor(R.color.color_3385FD)
                    simplePagerTitleView.setOnClickListener { view ->
                        Tracker.onClick(view)
                        // Tapping a title moves the pager to that title's index, for example
                        // tapping the bookmark title selects page 1.
                        viewPager_catalogList?.currentItem = position
                    }
                    return simplePagerTitleView
                }

                override fun getIndicator(context: Context): IndicatorPageListener {
                    return CustomPagerIndicator(context, com.cyvanex.tellefen.R.drawable.bookstore_indicator_icon)
                }
            }
            // The navigator is attached to the indicator first, then ViewPagerHelper.bind forwards
            // the pager's scroll and selection events so the indicator tracks the visible page.
            catalog_magicIndicator?.setIPagerNavigator(mCommonNavigator)
            viewPager_catalogList?.let { viewPager ->
                ViewPagerHelper.bind(catalog_magicIndicator, viewPager)
            }
            // The screen always opens on the catalog page.
            viewPager_catalogList?.currentItem = 0
        }
    }

    @OnClick(R.id.back_img_res)
    fun onClick(view: View) {
        // The annotation binds only back_img_res, so this id check passes for every click routed
        // here.
        if (view.id == R.id.back_img_res) {
            back()
        }
    }

    override fun onSuccessful(res: Any?, method: Int, headers: Map<*, *>?) {

    }
}
