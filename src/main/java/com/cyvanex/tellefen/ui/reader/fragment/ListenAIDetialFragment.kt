/*
 * Shows a book's description and a list of similar-book recommendations for it. Assigning
 * bookDetail drives the flow: the setter fills the description views and then requests
 * recommendations. The reply arrives in onSuccessful, which builds a fresh Adapter from its rows.
 * Tapping a row passes that book's id to the callback, which falls back to the host context. The
 * setter calls requireView(), so bookDetail must be assigned only after the fragment's view
 * exists.
 */
package com.cyvanex.tellefen.ui.reader.fragment

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.cyvanex.tellefen.R
import com.cyvanex.tellefen.view.recyclerviewhelper.adapter.BaseQuickAdapter
import com.cyvanex.tellefen.view.recyclerviewhelper.adapter.BaseViewHolder
import com.cyvanex.tellefen.view.recyclerviewhelper.listener.OnRecyclerViewItemClickListener
import com.cyvanex.ksgb.fastread.businesslayerlib.base.BaseFragment
import com.cyvanex.ksgb.fastread.businesslayerlib.network.read.ReadBookHttpClient
import com.cyvanex.ksgb.fastread.commonlib.imageloader.GlideImageLoader
import com.cyvanex.ksgb.fastread.commonlib.utils.RoundImageView
import com.cyvanex.ksgb.fastread.model.global.Environment
import com.cyvanex.ksgb.fastread.model.reader.AiBookPrivateBean
import com.cyvanex.ksgb.fastread.model.reader.AiBookPrivateResponseBean
import com.cyvanex.ksgb.fastread.model.reader.ReadBookDetailBean
import com.cyvanex.ksgb.fastread.widget.CollapsedTextView

class ListenAIDetialFragment : BaseFragment() {
    private lateinit var adapter: Adapter
    /**
     * Any assignment, even null, refreshes the description and sends a new recommendation request.
     */
    var bookDetail: ReadBookDetailBean? = null
        set(value) {
            field = value
            setPageData()
        }

    /**
     * An explicitly set callback wins; otherwise a context implementing CallBack is cached into
     * the field; otherwise null, and row taps do nothing.
     */
    var callback: CallBack? = null
        get() {
            if (field is CallBack) {
                return field
            }
            if (context is CallBack) {
                field = context as CallBack
                return field
            }
            return null
        }

    private fun setPageData() {
        val bookIntro = bookDetail?.book_info?.book_intro
        // isEmpty is true for both null and "", so a missing book_info also shows the empty
        // placeholder.
        if (TextUtils.isEmpty(bookIntro)) {
            requireView().findViewById<TextView>(R.id.book_desc_empty).visibility = View.VISIBLE
            requireView().findViewById<CollapsedTextView>(R.id.book_desc).visibility = View.GONE
        } else {
            requireView().findViewById<TextView>(R.id.book_desc_empty).visibility = View.GONE
            requireView().findViewById<CollapsedTextView>(R.id.book_desc).visibility = View.VISIBLE
            requireView().findViewById<CollapsedTextView>(R.id.book_desc)
                .setText(bookDetail?.book_info?.book_intro)
            // Each tap toggles the description between collapsed and expanded.
            requireView().findViewById<CollapsedTextView>(R.id.book_desc).setOnClickListener(object :
                View.OnClickListener {
                override fun onClick(v: View?) {
                    requireView().findViewById<CollapsedTextView>(R.id.book_desc)!!.toggleExpanded()
                }
            })

        }

        // Runs in both branches, so recommendations are requested even without a description.
        getPriaveteCommentList()
    }

    /***
     * 同类私版
     */
    private fun getPriaveteCommentList() {
        // The reply comes back through onSuccessful under HTTP_BOOK_AI_PRIVATE_RECOMMEND; the book
        // id is null when bookDetail has no book_info.
        ReadBookHttpClient.getInstance().getAIPrivateRecommend(
            mContext,
            comp,
            this@ListenAIDetialFragment,
            bookDetail?.book_info?.book_id
        )

    }


    /**
     * 设置同类私版的Adapter
     */
    private fun setPrivateAdapter(list: List<AiBookPrivateBean>) {
        // A new adapter is built for each response and replaces the earlier one on the
        // RecyclerView.
        adapter = Adapter(context)
        adapter.setOnItemClickListener(object : OnRecyclerViewItemClickListener {
            override fun onItemClick(v: View?, position: Int) {
                // Uses the list captured with this adapter, so a position maps to a row of the
                // same response.
                callback?.newBook(list[position].book_id.toString())
            }
        })
        requireView().findViewById<RecyclerView>(R.id.recycle_view).adapter = adapter
        adapter.data.addAll(list)
    }

    interface CallBack {
        fun newBook(bookId: String)
    }

    override fun initView() {

    }

    override fun getLayoutId(): Int {
        return R.layout.listen_book_detail_fragment
    }

    /**
     * Only the recommendation request code is handled. The response is cast to
     * AiBookPrivateResponseBean and its rows to a list of AiBookPrivateBean.
     */
    override fun onSuccessful(response: Any?, requestCode: Int, parm: MutableMap<Any?, Any?>?) {
        when (requestCode) {
            Environment.HTTP_BOOK_AI_PRIVATE_RECOMMEND -> {
                setPrivateAdapter((response as AiBookPrivateResponseBean).rows as MutableList<AiBookPrivateBean>)
            }
        }
    }

    override fun initData() {

    }


    class Adapter(context: Context?) :
        BaseQuickAdapter<AiBookPrivateBean>(context) {
        override fun getLayoutView(): Int {
            return R.layout.listen_book_private_item
        }

        override fun convert(viewHolder: BaseViewHolder?, data: AiBookPrivateBean?, position: Int) {
            GlideImageLoader.load(data?.cover_url, viewHolder?.itemView?.findViewById<RoundImageView>(R.id.cover_zhongbang))
            viewHolder?.itemView?.findViewById<TextView?>(R.id.book_title_zhongbang)
                ?.setText(data?.book_title)
            viewHolder?.itemView?.findViewById<TextView?>(R.id.book_intro)
                ?.setText(data?.book_intro)
            viewHolder?.itemView?.findViewById<TextView?>(R.id.book_author)
                ?.setText(data?.author_name)
            // A writing_process of 1 selects the first status text; any other value, or a null
            // bean, selects the second.
            if (data?.writing_process == 1) {
                viewHolder?.itemView?.findViewById<TextView?>(R.id.book_status)?.setText("完本")
            } else {
                viewHolder?.itemView?.findViewById<TextView?>(R.id.book_status)?.setText("连载")
            }

            // Made visible first because a recycled row may have been hidden by an earlier bind.
            viewHolder?.itemView?.findViewById<TextView?>(R.id.book_label)?.visibility = View.VISIBLE
            // The second-level category name is preferred, then the first-level one, and the label
            // is hidden if neither name is non-empty. For example, a level-2 name of "" with a
            // level-1 name of X shows X.
            if (data!=null&&data?.category_id_2_info != null && data?.category_id_2_info!!.name.length > 0) {
                viewHolder?.itemView?.findViewById<TextView?>(R.id.book_label)
                    ?.setText(data?.category_id_2_info!!.name)
            } else if (data?.category_id_1_info != null && data?.category_id_1_info!!.name.length > 0) {
                viewHolder?.itemView?.findViewById<TextView?>(R.id.book_label)
                    ?.setText(data?.category_id_1_info!!.name)
            } else {
                viewHolder?.itemView?.findViewById<TextView?>(R.id.book_label)?.visibility =
                    View.GONE
            }


        }
    }

}
