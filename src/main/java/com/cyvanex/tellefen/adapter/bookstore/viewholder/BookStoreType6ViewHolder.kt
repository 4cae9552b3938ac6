/*
 * Shows a recommendation module as a swipeable pager of books, with a row of indicator dots that
 * follows the current page. onBindViewData stores its arguments, marks one book as checked, picks
 * the header images by module id, and attaches a BookStoreCardRecommendFragmentPagerAdapter built
 * on the given child FragmentManager. The isCheck flag on each book is the shared state:
 * onPageSelected moves it to the selected page, and setIndicatorView redraws one dot per book from
 * it. The dots are recreated from scratch after each change to isCheck rather than updated in
 * place.
 */
package com.cyvanex.tellefen.adapter.bookstore.viewholder

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.fragment.app.FragmentManager
import androidx.viewpager.widget.ViewPager

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cyvanex.tellefen.R
import com.cyvanex.tellefen.adapter.bookstore.BookStoreCardRecommendFragmentPagerAdapter
import com.cyvanex.tellefen.view.HomeContract
import com.cyvanex.model.bookstore.BookStoreBookListBean

class BookStoreType6ViewHolder(view: View) : BaseViewHolder(view), ViewPager.OnPageChangeListener {
    private var mContext: Context? = null
    /**
     * Index of the page last reported by onPageSelected; it stays 0 until a page is selected.
     */
    var mCurPos: Int = 0
    var bookStoreCardRecommendViewPager: ViewPager? = null
    var linearLayoutIndicatorView: LinearLayout? = null
    private var mView: HomeContract.BookStoreMoudulesView? = null
    private var mData: BookStoreBookListBean? = null
    var mChildFragmentManager: FragmentManager? = null

    fun onBindViewData(
        context: Context?,
        data: BookStoreBookListBean?,
        view: HomeContract.BookStoreMoudulesView?,
        childFragmentManager: FragmentManager,
        sourceSection: String
    ) {
        this.mContext = context
        this.mView = view
        this.mData = data
        this.mChildFragmentManager = childFragmentManager
        // data and its bookList must be non-null here, because the !! throws otherwise; an empty
        // list skips the rest of the bind, so the pager and dots keep what they showed before.
        if (data?.bookList?.isNotEmpty()!!) {
            var checkNum = 0
            // Each entry is cleared before it is counted, so checkNum stays 0 and the first book
            // ends up checked after every bind, whatever was selected before.
            mData?.bookList?.forEach {
                it?.isCheck = false
                if (it?.isCheck!!) checkNum += 1
            }
            if (checkNum == 0) {
                mData?.bookList?.get(0)?.isCheck = true
            }

            // Ids other than 15, 20 and 30 match no branch, so the header images keep whatever
            // they last showed.
            when (mData?.mId) {
                15 -> {
                    setImageResource(
                        R.id.bookStore_cardRecommendTopBg,
                        R.drawable.bookstore_free_topbg
                    ).setImageResource(
                        R.id.bookStore_cardRecommendTopIcon,
                        R.drawable.bookstore_free_topicon
                    )
                }
                20 -> {
                    setImageResource(
                        R.id.bookStore_cardRecommendTopBg,
                        R.drawable.bookstore_boy_topbg
                    ).setImageResource(
                        R.id.bookStore_cardRecommendTopIcon,
                        R.drawable.bookstore_boy_topicon
                    )
                }
                30 -> {
                    setImageResource(
                        R.id.bookStore_cardRecommendTopBg,
                        R.drawable.bookstore_girl_topbg
                    ).setImageResource(
                        R.id.bookStore_cardRecommendTopIcon,
                        R.drawable.bookstore_girl_topicon
                    )
                }
            }

            bookStoreCardRecommendViewPager = getView(R.id.bookStore_cardRecommendViewPager)
            // mChildFragmentManager was just set from a non-null parameter, so the !! inside
            // cannot fail here.
            val mBookStoreCardRecommendFragmentPagerAdapter = mData?.let {
                BookStoreCardRecommendFragmentPagerAdapter(
                    mChildFragmentManager!!,
                    mData?.bookList,
                    sourceSection,
                    it.mId
                )
            }
            bookStoreCardRecommendViewPager?.adapter =
                mBookStoreCardRecommendFragmentPagerAdapter

            // A limit equal to the book count keeps every page created, so with 5 books all 5
            // pages stay alive.
            bookStoreCardRecommendViewPager?.offscreenPageLimit = mData?.bookList?.size!!
            // Removing the listener before adding it keeps this holder registered only once when
            // it is bound again to the same ViewPager.
            bookStoreCardRecommendViewPager?.removeOnPageChangeListener(this)
            bookStoreCardRecommendViewPager?.addOnPageChangeListener(this)

            setIndicatorView()
        }
    }

    /**
     * Rebuilds the page indicator dots, one per book, marking the checked one as selected.
     */
    fun setIndicatorView() {
        linearLayoutIndicatorView = getView(R.id.linearLayout_indicatorView)
        // Old dots are removed first, so each call leaves exactly one dot per book.
        getView<LinearLayout>(R.id.linearLayout_indicatorView).removeAllViews()
        mData?.bookList!!.forEach {
            val indicatorView = View.inflate(mContext, R.layout.bookstore_free_indicator_item, null)
            val imageView_oval_indicator =
                indicatorView.findViewById<ImageView>(R.id.imageView_oval_indicator)
            // The dot style follows the module id in the same way as the header; for other ids the
            // inflated layout's own image stays.
            when (mData?.mId) {
                15 -> {
                    imageView_oval_indicator.setImageResource(R.drawable.bookstore_selector_free_indicator)
                }
                20 -> {
                    imageView_oval_indicator.setImageResource(R.drawable.bookstore_selector_boy_indicator)
                }
                30 -> {
                    imageView_oval_indicator.setImageResource(R.drawable.bookstore_selector_girl_indicator)
                }
            }
            // The dot's selected state mirrors the book's isCheck flag, so only the checked book's
            // dot is marked selected.
            imageView_oval_indicator.isSelected = it?.isCheck!!
            linearLayoutIndicatorView?.addView(indicatorView)
        }
        linearLayoutIndicatorView?.invalidate()
    }

    /**
     * Only page selection matters here, so scroll state and offsets are ignored.
     */
    override fun onPageScrollStateChanged(state: Int) {
    }

    override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int
    ) {
    }

    /**
     * Moves the checked flag to the selected page and rebuilds the dots. Nothing changes if that
     * page is already checked or the position is past the end of the list. For example, in a
     * three-book list, swiping from page 0 to page 2 clears all three flags, sets book 2 and
     * rebuilds three dots with the last one selected.
     */
    override fun onPageSelected(position: Int) {
        this.mCurPos = position
        mData?.bookList?.let {
            if (mCurPos < it.size && !it[mCurPos]?.isCheck!!) {
                it.forEach {
                    it?.isCheck = false
                }
                it[mCurPos]?.isCheck = true
                setIndicatorView()
            }
        }
    }

}
