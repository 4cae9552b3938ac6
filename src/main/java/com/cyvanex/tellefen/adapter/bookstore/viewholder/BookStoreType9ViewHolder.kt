/*
 * Binds one bookstore module row. onBindViewData stores the context, view contract, module data,
 * position and source section, fills the header and builds a nested vertical list from the
 * module's bookPage rows. Tapping the change text or icon spins the icon and asks the view
 * contract for replacement data for this module. Tapping an inner item opens the reader with that
 * book and sends a click report. Both click handlers read the fields saved by onBindViewData, so
 * they rely on a bind having run first.
 */
package com.cyvanex.tellefen.adapter.bookstore.viewholder

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bytedance.applog.tracker.Tracker
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cyvanex.config.tool.report.ApplogReportUtils
import com.cyvanex.tellefen.R
import com.cyvanex.tellefen.adapter.bookstore.BookStoreCommonListQuickAdapter
import com.cyvanex.tellefen.ui.readercore.AdBookReaderActivity as ReaderBookActivity
import com.cyvanex.tellefen.util.QuickClickUtils
import com.cyvanex.tellefen.view.HomeContract
import com.cyvanex.model.bookstore.BookStoreBookListBean

/**
 * Acts as the click listener for the header views and as the child-click listener for the inner
 * adapter, so header and inner-item taps both come back to this instance.
 */
class BookStoreType9ViewHolder(view: View) : BaseViewHolder(view), View.OnClickListener, OnItemChildClickListener {

    var mBookStoreCommonListAdapter: BookStoreCommonListQuickAdapter? = null
    var mData: BookStoreBookListBean? = null
    var mContext: Context? = null
    var bookStoreBottomRecyclerView: RecyclerView? = null
    /**
     * Its tag caches the Animation created on the first change click.
     */
    var bookStoreChangeIcon: ImageView? = null
    var mView: HomeContract.BookStoreMoudulesView? = null
    /**
     * The module position and source section are passed on to the view contract and to the click
     * report.
     */
    var mPos: Int = 0
    var mSourceSection: String = ""


    fun onBindViewData(context: Context?, data: BookStoreBookListBean?, view: HomeContract.BookStoreMoudulesView?, position: Int, sourceSection: String) {
        mContext = context
        mView = view
        mData = data
        mPos = position
        mSourceSection = sourceSection
        // Everything below runs only when both mData and its bookPage are non-null; otherwise only
        // the fields above are updated.
        mData?.bookPage?.apply {
            // The change text and icon are hidden when isShowChange is 0 and shown for any other
            // value.
            setText(R.id.bookStore_moduleName, mData?.mName).setGone(R.id.bookStore_changeText, mData?.isShowChange == 0).setGone(R.id.bookStore_changeIcon, mData?.isShowChange == 0)

            //刷新 添加 旋转
            getView<TextView>(R.id.bookStore_changeText)?.setOnClickListener(this@BookStoreType9ViewHolder)
            bookStoreChangeIcon = getView<ImageView>(R.id.bookStore_changeIcon)
            bookStoreChangeIcon?.setOnClickListener(this@BookStoreType9ViewHolder)

            //列表 添加
            bookStoreBottomRecyclerView = getView(R.id.bookStore_bottomRecyclerView)
            bookStoreBottomRecyclerView?.layoutManager = LinearLayoutManager(mContext)
            // A new inner adapter is created on every bind, starting with null data, and is then
            // filled from rows.
            mBookStoreCommonListAdapter = BookStoreCommonListQuickAdapter(R.layout.bookstore_commonlist_item, null, 1)
            bookStoreBottomRecyclerView?.adapter = mBookStoreCommonListAdapter
            mBookStoreCommonListAdapter?.setList(rows)

            //加载更多
            if (Integer.valueOf(current) < Integer.valueOf(pages)) {
                mView?.loadMorePage(Integer.valueOf(pages), Integer.valueOf(current), mData?.mId, mPos)
            }

            //子项点击
            mBookStoreCommonListAdapter?.addChildClickViewIds(R.id.bookStore_soarItemView)
            mBookStoreCommonListAdapter?.setOnItemChildClickListener(this@BookStoreType9ViewHolder)
        }
    }

    override fun onClick(v: View) {
        Tracker.onClick(v)
        when (v.id) {
            R.id.bookStore_changeText, R.id.bookStore_changeIcon -> {
                // The first click loads the rotation from its resource; later clicks reuse the
                // Animation kept in the icon's tag, which is set below.
                if (bookStoreChangeIcon?.tag == null) {
                    //未转动 创建动画
                    bookStoreChangeIcon?.animation = AnimationUtils.loadAnimation(mContext, R.anim.rotate_anim)
                } else {
                    //已转动过 接续之前动画
                    bookStoreChangeIcon?.animation = bookStoreChangeIcon?.tag as Animation
                }
                //执行动画
                bookStoreChangeIcon?.startAnimation(bookStoreChangeIcon?.animation)
                bookStoreChangeIcon?.tag = bookStoreChangeIcon?.animation
                // After the spin starts, the view contract is asked for new data for this module
                // id and row position.
                mView?.setChangeData(mData?.mId, mPos)
            }
        }

    }


    /**
     * Proceeds only when QuickClickUtils.isFastClick() returns true. Position indexes the inner
     * adapter's data, and the report sent after starting the reader counts from 1, so the first
     * row is reported as 1.
     */
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        //判断快速点击
        if (QuickClickUtils.isFastClick()) {
            mBookStoreCommonListAdapter?.data?.get(position)?.apply {
                val intent = Intent(mContext, ReaderBookActivity::class.java)
                intent.putExtra("book_id", bookId)
                // The "position" extra carries the module id, not the tapped row index.
                intent.putExtra("position", mData?.mId)
                mContext?.startActivity(intent)

                //埋点
                ApplogReportUtils.getInstance().bookDetailViewClick(bookTitle, bookId, authorName, userId, category?.site, category?.name, mData?.mId, mSourceSection, position + 1)
            }
        }
    }

}
