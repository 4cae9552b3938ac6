/*
 * Chooses a layout and a holder for each row from the bean's cardType, then binds by holder class.
 * Every holder gets the context, the bean, the page view and a report section derived from mTabId.
 * Types 6 and 13 also get the fragment manager, and types 1, 9, 10 and 14 also get the row
 * position. A row with a null bean or an unlisted type gets the empty layout and a plain
 * BaseViewHolder, which convert leaves unbound.
 */
package com.cyvanex.tellefen.adapter.bookstore

import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cyvanex.config.tool.report.ApplogReportUtils
import com.cyvanex.model.bookstore.BookStoreBookListBean
import com.cyvanex.tellefen.R
import com.cyvanex.tellefen.adapter.bookstore.viewholder.*
import com.cyvanex.tellefen.view.HomeContract

/**
 * A store tab's modules, one row a module, each drawn by the holder of its cardType. setType(1)
 * marks the next refresh as one module's 换一批 rather than a whole new list.
 */
class BookStoreMoudulesQuickAdapter(
    layoutResId: Int, data: MutableList<BookStoreBookListBean?>?,
    var mView: HomeContract.BookStoreMoudulesView, var fragmentManager: FragmentManager, var mTabId: Int
) : BaseQuickAdapter<BookStoreBookListBean?, BaseViewHolder>(layoutResId, data) {
    var mType = 0

    fun setType(type: Int) {
        mType = type
    }

    private val sourceSection: String
        get() = when (mTabId) {
            2 -> ApplogReportUtils.CHANGDU_TAB
            3 -> ApplogReportUtils.XIANMIAN_TAB
            6 -> ApplogReportUtils.NANSHENG_TAB
            7 -> ApplogReportUtils.NVSHENG_TAB
            else -> ApplogReportUtils.SHUGUAN_YM
        }

    /**
     * A null bean or a null cardType yields type 0, which both whens below treat as unknown.
     */
    override fun getDefItemViewType(position: Int): Int = data[position]?.cardType ?: 0

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val layout = when (viewType) {
            // Types 1 and 9 share a layout, as do 12 and 22, but each of them gets its own holder
            // class below.
            1, 9 -> R.layout.bookstore_title_level_list_item
            6 -> R.layout.bookstore_cardrecommend_viewpager_item
            10 -> R.layout.bookstore_title_soar_list_item
            11 -> R.layout.bookstore_category_list
            12, 22 -> R.layout.bookstore_title_more_list_item
            13 -> R.layout.bookstore_magictab_viewpager_item
            14 -> R.layout.bookstore_title_sexselect_list_item
            17 -> R.layout.bookstore_banner_item
            else -> R.layout.bookstore_empty_list_item
        }
        val view = android.view.LayoutInflater.from(parent.context).inflate(layout, parent, false)
        // The holder classes must line up with the layouts chosen above. Any type without a case
        // here stays a plain BaseViewHolder.
        return when (viewType) {
            1 -> BookStoreType1ViewHolder(view)
            6 -> BookStoreType6ViewHolder(view)
            9 -> BookStoreType9ViewHolder(view)
            10 -> BookStoreType10ViewHolder(view)
            11 -> BookStoreType11ViewHolder(view)
            12 -> BookStoreType12ViewHolder(view)
            13 -> BookStoreType13ViewHolder(view)
            14 -> BookStoreType14ViewHolder(view)
            17 -> BookStoreType17ViewHolder(view)
            22 -> BookStoreType22ViewHolder(view)
            else -> BaseViewHolder(view)
        }
    }

    override fun convert(holder: BaseViewHolder, item: BookStoreBookListBean?) {
        // Read from the holder at bind time and passed only to the holders that take a position.
        val position = holder.adapterPosition
        // Has no branch for a plain BaseViewHolder, so empty rows bind nothing. Type 17 receives
        // the banner list and the module id, which is 0 when the bean is null, instead of the bean
        // itself.
        when (holder) {
            is BookStoreType1ViewHolder -> holder.onBindViewData(context, item, mView, position, sourceSection)
            is BookStoreType6ViewHolder -> holder.onBindViewData(context, item, mView, fragmentManager, sourceSection)
            is BookStoreType9ViewHolder -> holder.onBindViewData(context, item, mView, position, sourceSection)
            is BookStoreType10ViewHolder -> holder.onBindViewData(context, item, mView, position, sourceSection)
            is BookStoreType11ViewHolder -> holder.onBindViewData(context, item, mView, sourceSection)
            is BookStoreType12ViewHolder -> holder.onBindViewData(context, item, mView, sourceSection)
            is BookStoreType13ViewHolder -> holder.onBindViewData(context, item, mView, fragmentManager, sourceSection)
            is BookStoreType14ViewHolder -> holder.onBindViewData(context, item, mView, position, sourceSection)
            is BookStoreType17ViewHolder -> holder.onBindViewData(context, item?.bannerList, item?.mId ?: 0, mView, sourceSection)
            is BookStoreType22ViewHolder -> holder.onBindViewData(context, item, mView, sourceSection)
        }
    }
}
