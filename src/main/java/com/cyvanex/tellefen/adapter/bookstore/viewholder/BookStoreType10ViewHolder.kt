/*
 * Binds one bookstore module that shows its books in a horizontally scrolling, three-row grid,
 * with a header of title, change button and an optional more-lists link. onBindViewData must run
 * first: it stores the context, module data, callback view, position and source section that the
 * two click handlers read later. Header clicks go to onClick, which forwards change and more
 * requests to the HomeContract view. Taps on a book go through the child adapter to
 * onItemChildClick, which opens the reader and reports the click.
 */
package com.cyvanex.tellefen.adapter.bookstore.viewholder

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bytedance.applog.tracker.Tracker
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cyvanex.config.tool.DeployBean
import com.cyvanex.config.tool.report.ApplogReportUtils
import com.cyvanex.tellefen.R
import com.cyvanex.tellefen.adapter.bookstore.BookStoreFragmentPagerAdapter
import com.cyvanex.tellefen.adapter.bookstore.BookStoreRankingListQuickAdapter
import com.cyvanex.tellefen.ui.readercore.AdBookReaderActivity as ReaderBookActivity
import com.cyvanex.tellefen.util.QuickClickUtils
import com.cyvanex.tellefen.view.HomeContract
import com.tellefen.home.util.LeftPagerSnapHelper
import com.cyvanex.model.bookstore.BookStoreBookListBean

/**
 * 说明：首页样式布局  10 横向惯性滑动
 */

class BookStoreType10ViewHolder(view: View) : BaseViewHolder(view), View.OnClickListener,
    OnItemChildClickListener {

    var mContext: Context? = null
    var mData: BookStoreBookListBean? = null
    var mView: HomeContract.BookStoreMoudulesView? = null
    var mPos: Int = 0
    var mSourceSection: String? = ""

    var mBookStoreSoarListAdapter: BookStoreRankingListQuickAdapter? = null
    var bookStoreChangeIcon: ImageView? = null
    var bookStoreBottomRecyclerView: RecyclerView? = null

    /**
     * Rebuilds the header state, snap helper, layout manager and child adapter on every bind, so a
     * recycled holder shows only the new module's books.
     */
    fun onBindViewData(
        context: Context?,
        data: BookStoreBookListBean?,
        view: HomeContract.BookStoreMoudulesView?,
        position: Int, sourceSection: String
    ) {
        mContext = context
        mView = view
        mData = data
        mPos = position
        mSourceSection = sourceSection

        // The soar icon shows only for module id 11, and more-lists shows only for id 11 outside
        // overseas builds. The change controls hide only when isShowChange is exactly 0, so null
        // data leaves them shown.
        setText(R.id.bookStore_moduleName, data?.mName)
            .setVisible(R.id.bookStore_soarIcon, mData?.mId == 11)
            .setGone(R.id.bookStore_changeText, mData?.isShowChange == 0)
            .setGone(R.id.bookStore_changeIcon, mData?.isShowChange == 0)
            .setText(R.id.bookStore_rightText, context?.getString(R.string.more_lists))
            .setVisible(R.id.bookStore_rightText, mData?.mId == 11 && !DeployBean.overSea)

        getView<TextView>(R.id.bookStore_rightText)?.setOnClickListener(this)
        getView<TextView>(R.id.bookStore_changeText)?.setOnClickListener(this)
        bookStoreChangeIcon = getView(R.id.bookStore_changeIcon)
        bookStoreChangeIcon?.setOnClickListener(this)
        bookStoreBottomRecyclerView = getView(R.id.bookStore_bottomRecyclerView)

        //限制滑动
        val snap = LeftPagerSnapHelper()
        // A SnapHelper throws if the RecyclerView already has an OnFlingListener, so clearing it
        // first lets a rebound holder attach a fresh helper.
        bookStoreBottomRecyclerView?.onFlingListener = null
        snap.attachToRecyclerView(bookStoreBottomRecyclerView)
        bookStoreBottomRecyclerView?.isNestedScrollingEnabled = true

        // The cast throws if the RecyclerView has no layout params or its parent is not a
        // FrameLayout; setMargins takes pixels, not dp.
        val layoutParams = bookStoreBottomRecyclerView?.layoutParams as FrameLayout.LayoutParams
        layoutParams.setMargins(0, 144, 0, 0)

        // Three spans in horizontal orientation fill each column top to bottom, so 7 books form
        // columns of 3, 3 and 1 that scroll sideways.
        var gridLinearLayoutManager = GridLayoutManager(context, 3, RecyclerView.HORIZONTAL, false)
        bookStoreBottomRecyclerView?.layoutManager = gridLinearLayoutManager
        mBookStoreSoarListAdapter = BookStoreRankingListQuickAdapter(
            R.layout.main_bookstore_soaringlist_item,
            mData?.bookList, 2
        )
        bookStoreBottomRecyclerView?.adapter = mBookStoreSoarListAdapter
        // Only taps on the item's root view reach onItemChildClick.
        mBookStoreSoarListAdapter?.addChildClickViewIds(R.id.bookStore_soarItemView)
        mBookStoreSoarListAdapter?.setOnItemChildClickListener(this)

    }

    override fun onClick(v: View) {
        Tracker.onClick(v)
        when (v.id) {
            R.id.bookStore_changeIcon, R.id.bookStore_changeText -> {
                //旋转动画
                val myAnim = AnimationUtils.loadAnimation(mContext, R.anim.rotate_anim)
                // The running animation is also kept in the icon's tag, so other code can reach it
                // through the view.
                bookStoreChangeIcon?.animation = myAnim
                bookStoreChangeIcon?.startAnimation(bookStoreChangeIcon?.animation)
                bookStoreChangeIcon?.tag = bookStoreChangeIcon?.animation
                // Passes the module id and this holder's position, so the host can refresh the
                // right module.
                mView?.setChangeData(mData?.mId, mPos)
            }
            R.id.bookStore_rightText -> {
                // Opens the ranking tab; -1 is passed as the second argument.
                mView?.MoreClickData(BookStoreFragmentPagerAdapter.BOOKSTORE_RANKING_TABID, -1)
            }
        }
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The book opens only when isFastClick returns true.
        if (QuickClickUtils.isFastClick()) {
            // position indexes the child adapter's own list, not the outer module list.
            val bookStoreBookListBean = mBookStoreSoarListAdapter?.data?.get(position)
            bookStoreBookListBean?.run {

                val params = Intent(mContext, ReaderBookActivity::class.java)
                params.putExtra("book_id", this.bookId)
                // The position extra carries the module id, not the tapped item's index.
                params.putExtra("position", mData?.mId)
                mContext?.startActivity(params)

                // The rank is reported one-based, so the third book, at position 2, is reported as
                // 3.
                ApplogReportUtils.getInstance().bookDetailViewClick(
                    this.bookTitle,
                    this.bookId,
                    this.authorName, this.userId,
                    this.category?.site,
                    this.category?.name, mData?.mId, mSourceSection, (position + 1)
                )

            }
        }
    }

}
