/*
 * Shows the details page of an audio book and a list of personally recommended audio books below
 * it. initData reads the book from the fragment arguments, fills in its description or an empty
 * placeholder, and then requests recommendations for the book's id. The network client reports
 * back through onSuccessful, which routes the recommendation result by request code into
 * setPrivateAdapter. Tapping a recommended book opens ListenBookActivity for that book and
 * finishes the current activity.
 */
package com.cyvanex.tellefen.ui.reader.fragment

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cyvanex.tellefen.R
import com.cyvanex.tellefen.ui.reader.ListenBookActivity
import com.cyvanex.tellefen.view.recyclerviewhelper.adapter.BaseQuickAdapter
import com.cyvanex.tellefen.view.recyclerviewhelper.adapter.BaseViewHolder
import com.cyvanex.tellefen.view.recyclerviewhelper.listener.OnRecyclerViewItemClickListener
import com.cyvanex.ksgb.fastread.businesslayerlib.base.BaseFragment
import com.cyvanex.ksgb.fastread.businesslayerlib.network.read.ReadBookHttpClient
import com.cyvanex.ksgb.fastread.commonlib.imageloader.GlideImageLoader
import com.cyvanex.ksgb.fastread.commonlib.utils.RoundImageView
import com.cyvanex.ksgb.fastread.model.bookcity.AudioBookInfo
import com.cyvanex.ksgb.fastread.model.global.Environment
import com.cyvanex.ksgb.fastread.model.reader.AudioBookPrivateResponseBean
import com.cyvanex.ksgb.fastread.widget.CollapsedTextView

class ListenBookDetialFragment : BaseFragment() {

    /**
     * Filled only from the arguments in initData; it stays null when no "book_detail" argument was
     * supplied.
     */
    private var bookDetail: AudioBookInfo? = null
    private lateinit var adapter: Adapter

    override fun getLayoutId(): Int {
        return R.layout.listen_book_detail_fragment
    }

    override fun initView() {

    }

    override fun initData() {
        arguments?.let {
            // The argument is expected to be a serialized AudioBookInfo; the nullable cast lets a
            // missing key produce null instead of throwing.
            bookDetail = it.getSerializable("book_detail") as AudioBookInfo?
        }

        // TextUtils.isEmpty is true for null, so a missing book or a null intro also shows the
        // empty placeholder.
        if (TextUtils.isEmpty(bookDetail?.short_intro)) {
            requireView().findViewById<TextView>(R.id.book_desc_empty).visibility = View.VISIBLE
            requireView().findViewById<CollapsedTextView>(R.id.book_desc).visibility = View.GONE
        } else {
            requireView().findViewById<TextView>(R.id.book_desc_empty).visibility = View.GONE
            requireView().findViewById<CollapsedTextView>(R.id.book_desc).visibility = View.VISIBLE
            requireView().findViewById<CollapsedTextView>(R.id.book_desc).text =
                bookDetail?.short_intro
            // Each tap flips the collapsed description between expanded and collapsed.
            requireView().findViewById<CollapsedTextView>(R.id.book_desc).setOnClickListener {
                requireView().findViewById<CollapsedTextView>(R.id.book_desc).toggleExpanded()
            }
        }
        // Runs in both branches, so recommendations are requested even when the description is
        // empty.
        getPrivateRecommend()
    }

    // 获取私人推荐
    private fun getPrivateRecommend() {
        // Passing this fragment as the listener is what routes the reply into onSuccessful below.
        ReadBookHttpClient.getInstance().getAudioPrivateRecommend(
            mContext,
            comp,
            this@ListenBookDetialFragment,
            bookDetail?.book_id
        )
    }

    override fun onSuccessful(t: Any?, requestCode: Int, parm: MutableMap<Any?, Any?>?) {
        // Request codes other than the private recommendation are ignored.
        when (requestCode) {
            Environment.HTTP_BOOK_AUDIO_PRIVATE_RECOMMEND -> {
                // The result is cast unchecked, so the client must deliver this request's result
                // as a list of AudioBookPrivateResponseBean.
                setPrivateAdapter(t as MutableList<AudioBookPrivateResponseBean>)
            }

        }
    }


    /**
     * Builds a fresh adapter on every successful reply, replacing any previous one on the
     * RecyclerView.
     */
    private fun setPrivateAdapter(list: MutableList<AudioBookPrivateResponseBean>) {
        adapter = Adapter(context)
        adapter.setOnItemClickListener(object : OnRecyclerViewItemClickListener {
            override fun onItemClick(view: View?, position: Int) {
                // The position indexes the list passed to this call, which is the same list copied
                // into the adapter.
                startActivity(
                    Intent(activity, ListenBookActivity::class.java)
                        .putExtra("key_book_id", list[position].book_id)
                )
                // Finishing the hosting activity means the newly opened book replaces the current
                // screen instead of stacking on top of it.
                activity?.finish()
            }
        })
        requireView().findViewById<RecyclerView>(R.id.recycle_view).adapter = adapter
        adapter.data.addAll(list)
    }

    class Adapter(context: Context?) :
        BaseQuickAdapter<AudioBookPrivateResponseBean>(context) {
        override fun convert(helper: BaseViewHolder?, item: AudioBookPrivateResponseBean?, position: Int) {
            GlideImageLoader.load(
                item?.cover_url,
                helper?.itemView?.findViewById<RoundImageView>(R.id.cover_zhongbang) as ImageView?
            );
            helper?.itemView?.findViewById<TextView>(R.id.book_title_zhongbang)?.text =
                item?.book_title

            helper?.itemView?.findViewById<TextView>(R.id.book_intro)?.text = item?.short_intro
            helper?.itemView?.findViewById<TextView>(R.id.book_author)?.text = item?.author_name
            // A writing_process of 1 shows "完本"; any other value, including null, shows "连载".
            if (item?.writing_process == 1) {
                helper?.itemView?.findViewById<TextView>(R.id.book_status)?.text = "完本"
            } else {
                helper?.itemView?.findViewById<TextView>(R.id.book_status)?.text = "连载"
            }

            // Views are recycled, so the label is made visible again first; otherwise a row once
            // hidden would stay hidden.
            helper?.itemView?.findViewById<TextView>(R.id.book_label)?.visibility = View.VISIBLE
            // The label prefers the second-level category name, falls back to the first-level
            // name, and hides the label when both are null or empty. For example, an empty level-2
            // name and a level-1 name "X" show "X".
            if (item?.category_id_2_info != null && item?.category_id_2_info!!.name.isNotEmpty()) {
                helper?.itemView?.findViewById<TextView>(R.id.book_label)?.text =
                    item?.category_id_2_info!!.name
            } else if (item?.category_id_1_info != null && item?.category_id_1_info!!.name.isNotEmpty()) {
                helper?.itemView?.findViewById<TextView>(R.id.book_label)?.text =
                    item?.category_id_1_info!!.name
            } else {
                helper?.itemView?.findViewById<TextView>(R.id.book_label)?.visibility = View.GONE
            }
        }

        override fun getLayoutView(): Int {
            return R.layout.listen_book_private_item
        }

    }
}
