/*
 * Feeds BookReaderCommentBean items to the quick adapter, and each row's view is chosen by the
 * bean's own viewType. onCreateDefViewHolder builds the view for that type and wires in the
 * listeners passed to the constructor. convert then hands the bean to any row whose view is a
 * BookCommentView. Listeners are attached when a holder is created, not when it is bound. So
 * onClickItemView must be set before rows of type 127 are created, or those rows never receive it.
 */
package com.cyvanex.tellefen.ui.readercore.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.cyvanex.tellefen.R
import com.cyvanex.tellefen.ui.readercore.bean.BookReaderCommentBean
import com.cyvanex.tellefen.ui.readercore.interfaces.BookCommentPraiseListener
import com.cyvanex.tellefen.ui.readercore.interfaces.BookCommentShowDeleteListener
import com.cyvanex.tellefen.ui.readercore.interfaces.ExpandAllCommentListener
import com.cyvanex.tellefen.ui.readercore.interfaces.ExpandCommentListener
import com.cyvanex.tellefen.ui.readercore.interfaces.OpenCommentInputListener
import com.cyvanex.tellefen.ui.readercore.view.BookComment1
import com.cyvanex.tellefen.ui.readercore.view.BookComment2
import com.cyvanex.tellefen.ui.readercore.view.BookCommentAll
import com.cyvanex.tellefen.ui.readercore.view.BookCommentEmpty
import com.cyvanex.tellefen.ui.readercore.view.BookCommentExpandMore
import com.cyvanex.tellefen.ui.readercore.view.BookCommentHeader
import com.cyvanex.tellefen.ui.readercore.view.BookCommentSay
import com.cyvanex.tellefen.ui.readercore.view.BookCommentView
import com.cyvanex.tellefen.view.recyclerviewhelper.adapter.BaseQuickAdapter
import com.cyvanex.tellefen.view.recyclerviewhelper.adapter.BaseViewHolder

import layout.BookCommentParagraphText

class BookCommentAdapter(
    val context: Activity,
    val listener: OpenCommentInputListener,
    val praiseListener: BookCommentPraiseListener,
    val expandCommentListener: ExpandCommentListener,
    val expandAllCommentListener: ExpandAllCommentListener,
    val deleteListener: BookCommentShowDeleteListener
) :
    BaseQuickAdapter<BookReaderCommentBean>(context) {
    /**
     * The type comes straight from the bean at this position, so every viewType value used in the
     * data must match a case in onCreateDefViewHolder. Any other value falls through to the base
     * class.
     */
    override fun getDefItemViewType(position: Int): Int {
        return data[position].viewType
    }

    /**
     * Rows inflated from XML (types 125, 126 and 133) are not BookCommentView, so the as? cast
     * yields null and nothing is bound for them. The custom rows take the whole bean through their
     * data setter.
     */
    override fun convert(helper: BaseViewHolder?, item: BookReaderCommentBean?, position: Int) {
        ((helper as BaseViewHolder).convertView as? BookCommentView)?.let {
            it.data = item!!
        }
    }

    /**
     * Each case creates one fresh view per holder and wires only the listeners that view type
     * exposes. The recycled holder keeps these listeners across rebinds.
     */
    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder? {
        val baseViewHolder: BaseViewHolder?
        when (viewType) {
            // 标题
            123 -> {
                val mCommentSay = BookCommentHeader(parent.context)
                baseViewHolder = BaseViewHolder(wrapItemView(mCommentSay))
            }
            // 占位
            124 -> {
                val mCommentSay = BookCommentEmpty(parent.context)
                // The empty-state row only needs the listener that opens the comment input.
                mCommentSay.openCommentInput = listener
                baseViewHolder = BaseViewHolder(wrapItemView(mCommentSay))
            }
            125 -> {
                val view =
                    LayoutInflater.from(parent.context).inflate(
                        R.layout.item_reader_comment_dialog_line1,
                        parent,
                        false
                    )
                baseViewHolder = BaseViewHolder(view)
            }
            126 -> {
                val view =
                    LayoutInflater.from(parent.context).inflate(
                        R.layout.item_reader_comment_dialog_line2,
                        parent,
                        false
                    )
                baseViewHolder = BaseViewHolder(view)
            }
            127 -> {
                // Unlike most other cases, this view is built with the adapter's Activity rather
                // than parent.context.
                val mCommentSay = BookComment1(context)
                mCommentSay.openCommentInput = listener
                mCommentSay.bookCommentPraiseListener = praiseListener
                mCommentSay.listener = deleteListener
                // This is read only at creation time, and only type 127 receives it. A value
                // assigned later does not reach rows of this type that already exist.
                if (onClickItemView != null) {
                    mCommentSay.onClickItemView = onClickItemView
                }
                baseViewHolder = BaseViewHolder(wrapItemView(mCommentSay))
            }
            128 -> {
                // This has the same wiring as type 127, but without onClickItemView.
                val mCommentSay = BookComment2(context)
                mCommentSay.openCommentInput = listener
                mCommentSay.bookCommentPraiseListener = praiseListener
                mCommentSay.listener = deleteListener
                baseViewHolder = BaseViewHolder(wrapItemView(mCommentSay))
            }
            129 -> {
                val bookCommentAll = BookCommentAll(parent.context)
                bookCommentAll.listener = expandAllCommentListener
                baseViewHolder = BaseViewHolder(wrapItemView(bookCommentAll))
            }
            130 -> {
                val bookCommentExpandMore = BookCommentExpandMore(parent.context)
                bookCommentExpandMore.listener = expandCommentListener
                baseViewHolder = BaseViewHolder(wrapItemView(bookCommentExpandMore))
            }
            131 -> {
                val mCommentSay = BookCommentSay(parent.context)
                mCommentSay.openCommentInput = listener
                baseViewHolder = BaseViewHolder(wrapItemView(mCommentSay))
            }
            132 -> {
                baseViewHolder =
                    BaseViewHolder(wrapItemView(BookCommentParagraphText(parent.context)))
            }
            133 -> {
                baseViewHolder = BaseViewHolder(
                    LayoutInflater.from(parent.context).inflate(
                        R.layout.item_book_comment_no_more,
                        parent,
                        false
                    )
                )
            }

            else -> {
                // Types not listed above are created by the base adapter.
                baseViewHolder = super.onCreateDefViewHolder(parent, viewType)
            }
        }
        return baseViewHolder
    }

    /**
     * The callback receives the clicked row view and the bean it shows.
     */
    var onClickItemView: ((View, BookReaderCommentBean) -> Unit)? = null


    /**
     * Custom views built in code have no layout params, so this gives them full width and content
     * height. Inflated rows skip this because inflate with a parent takes its params from the XML.
     */
    private fun wrapItemView(view: View): View {
        view.layoutParams =
            ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        return view
    }


    /**
     * This is the layout id the base adapter gets through getLayoutView.
     */
    override fun getLayoutView(): Int {
        return R.layout.item_reader_comment_dialog_line2
    }

}
