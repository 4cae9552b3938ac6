/*
 * Shows a bottom-anchored dialog listing a book's chapters for audio playback, with a sort toggle
 * and tap-to-play rows. onViewCreated runs setPageData, which builds the adapter and loads the
 * chapters from the CallBack, and then setListener, which wires the buttons. setListener needs the
 * adapter, so that order must hold. Sorting never reorders the data: it only flips the
 * LinearLayoutManager's reverseLayout. Because of that, adapter positions always equal indices in
 * mChapterList. The CallBack comes from setCallback or, failing that, from the host context.
 */
package com.cyvanex.tellefen.ui.reader.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.cyvanex.tellefen.R
import com.cyvanex.tellefen.ui.readercore.base.BaseFragment
import com.cyvanex.tellefen.ui.readercore.base.BaseQuickAdapter
import com.cyvanex.tellefen.ui.readercore.base.BaseViewHolder
import com.cyvanex.tellefen.ui.readercore.listener.OnRecyclerViewItemClickListener
import com.cyvanex.tellefen.ui.readercore.manager.SettingManager
import com.tellefen.model.libraries.bookdetails.ChapterByListSuccessBean

class ListenAiChapterListFragment : BaseFragment() {
    private var callback: CallBack? = null
    private var ascending = true
    /**
     * Holds the callback's chapter list through a cast. The adapter's rows are appended from it in
     * the same order, so a row position indexes straight into it.
     */
    private lateinit var mChapterList: MutableList<ChapterByListSuccessBean>
    private lateinit var adapter: Adapter

    interface CallBack {
        fun getChapterList(): List<ChapterByListSuccessBean>
        fun getBookId(): String?
        fun toPlayChapterItem(chapter: ChapterByListSuccessBean, position: Int)
        fun getCurrentPlayState(): Boolean
    }

    /**
     * Scrolls to every chapter with isRead == 1 in turn, so the last match wins. With matches at
     * indices 3 and 7, the list ends at 7; with no match it does not scroll.
     */
    private fun scrollToCurrentPlay() {
        mChapterList.forEachIndexed { index, chapterByListSuccessBean ->
            if (chapterByListSuccessBean.isRead == 1) {
                requireView().findViewById<RecyclerView>(R.id.recycler_view)
                    .scrollToPosition(index)
            }
        }
    }

    /**
     * Only updates the flag and the button label; the caller must flip the layout manager itself.
     */
    private fun setAscending(ascending: Boolean) {
        this.ascending = ascending
        if (ascending) {
            requireView().findViewById<TextView>(R.id.sort_chapter_tv).text =
                getString(R.string.positive_sequence_text)
        } else {
            requireView().findViewById<TextView>(R.id.sort_chapter_tv).text =
                getString(R.string.reverse_order_text)
        }
    }

    private fun setListener() {
        requireView().findViewById<TextView>(R.id.close).setOnClickListener {
            this@ListenAiChapterListFragment.dismiss()
        }
        // Switching to descending reverses the layout so item 0 draws at the bottom, then scrolls
        // to the last adapter item, which now sits at the top. Switching back restores the normal
        // layout and scrolls to position 0.
        requireView().findViewById<TextView>(R.id.sort_chapter_tv).setOnClickListener {
            if (ascending) {
                val linearLayoutManager =
                    requireView().findViewById<RecyclerView>(R.id.recycler_view).layoutManager as LinearLayoutManager
                linearLayoutManager.reverseLayout = true
                setAscending(false)
                adapter.notifyDataSetChanged()
                linearLayoutManager.scrollToPositionWithOffset(adapter.getItemCount() - 1, Int.MIN_VALUE);
            } else {
                val linearLayoutManager =
                    requireView().findViewById<RecyclerView>(R.id.recycler_view).layoutManager as LinearLayoutManager
                linearLayoutManager.reverseLayout = false
                setAscending(true)
                adapter.notifyDataSetChanged()
                requireView().findViewById<RecyclerView>(R.id.recycler_view).scrollToPosition(0)
            }
        }
        // The position i is valid for mChapterList because reverseLayout leaves adapter positions
        // unchanged. The dialog closes after handing the chapter to the callback.
        adapter.setOnItemClickListener(OnRecyclerViewItemClickListener { view, i ->
            getCallback()?.toPlayChapterItem(mChapterList[i], i)
            dismiss()
        })
    }

    private fun setPageData() {
        // The `!!` means a callback must be reachable here. The play state is read once, so row
        // highlighting does not follow later changes while the dialog is open.
        this.adapter =
            getCallback()?.let { Adapter(context, it.getCurrentPlayState()) }!!
        // The sort button flips this LinearLayoutManager.
        requireView().findViewById<RecyclerView>(R.id.recycler_view).layoutManager = LinearLayoutManager(context)
        requireView().findViewById<RecyclerView>(R.id.recycler_view).adapter = adapter
        // Fails if getCallback() returns null, because a null cannot be cast to a non-null list
        // type.
        mChapterList = getCallback()?.getChapterList() as MutableList<ChapterByListSuccessBean>
        adapter.data.addAll(mChapterList)
        adapter.notifyDataSetChanged()
        // Builds the label as prefix + count + unit; for 120 chapters, "120" sits between the two
        // strings.
        requireView().findViewById<TextView>(R.id.chapter_total_tv).text =
            "${getString(R.string.altogether_text)}${mChapterList.size}${getString(R.string.main_unit_chapter)}"
        // Only a writing-process value of exactly 1 shows the finished text; any other value,
        // including one for a null book id, shows the ongoing text.
        requireView().findViewById<TextView>(R.id.chapter_state_tv).text =
            if (SettingManager.getInstance().getWritingProcess(getCallback()?.getBookId()) == 1) getString(
                R.string.is_over_text
            ) else getString(
                R.string.in_series_text
            )
        // Runs after the data is loaded, so the target rows exist.
        scrollToCurrentPlay()
    }


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        val window = dialog.window
        // The bottom slide animation and bottom gravity make the dialog rise from the screen edge.
        window?.attributes?.windowAnimations = R.style.AnimBottom
        window?.setGravity(Gravity.BOTTOM)
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.listen_book_chapter_list_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // setPageData must run first, because setListener reads the lateinit adapter.
        setPageData()
        setListener()
    }


    fun setCallback(callback: CallBack?) {
        this.callback = callback
    }

    // Falls back to the host context when no callback was set explicitly.
    fun getCallback(): CallBack? {
        // Once the context is found to implement CallBack, it is stored in callback, so later
        // calls skip the context check.
        if (callback is CallBack) {
            return callback
        } else if (context is CallBack) {
            callback = context as CallBack
            return context as CallBack
        }
        return null
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * mCurrentPlay is fixed when the adapter is built. animationDrawable keeps only the animation
     * from the most recently bound read row.
     */
    class Adapter(context: Context?,  private val mCurrentPlay: Boolean) :
        BaseQuickAdapter<ChapterByListSuccessBean, BaseViewHolder>(context) {
        private var animationDrawable: AnimationDrawable? = null

        override fun attachLayoutRes(): Int {
            return R.layout.item_ai_book_chapter
        }

        override fun convert(
            holder: BaseViewHolder?,
            item: ChapterByListSuccessBean?,
            position: Int
        ) {
            holder?.itemView?.findViewById<TextView>(R.id.chapter_name)?.text =
                item?.title.toString()
             // For a read row: the text turns dark, and while playing, the track icon is shown and
             // its animation started. The cast requires listen_book_chapter_track to be an
             // animation drawable. Any other row stops a leftover animation from a recycled
             // holder, greys its text and hides the icon.
             if (item?.isRead == 1) {
                holder?.itemView?.findViewById<TextView>(R.id.chapter_name)
                    ?.setTextColor(Color.parseColor("#ff333333"))
                if (mCurrentPlay) {
                    holder?.itemView?.findViewById<ImageView>(R.id.audio_track)?.visibility =
                        View.VISIBLE
                    holder?.itemView?.findViewById<ImageView>(R.id.audio_track)
                        ?.setImageResource(R.drawable.listen_book_chapter_track)
                    animationDrawable =
                        holder?.itemView?.findViewById<ImageView>(R.id.audio_track)?.drawable as AnimationDrawable
                    animationDrawable?.start()
                } else {
                    holder?.itemView?.findViewById<ImageView>(R.id.audio_track)?.visibility =
                        View.GONE
                }
            } else {
                (holder?.itemView?.findViewById<ImageView>(R.id.audio_track)?.drawable as? AnimationDrawable)?.stop()
                holder?.itemView?.findViewById<TextView>(R.id.chapter_name)
                    ?.setTextColor(Color.parseColor("#ff999999"))
                holder?.itemView?.findViewById<ImageView>(R.id.audio_track)?.visibility =
                    View.GONE
            }
            // For a paid chapter (isFree == 0), isBuy == 0 picks the pay icon and any other value
            // picks the no-pay icon. Free chapters use INVISIBLE rather than GONE, so the icon's
            // space is kept and titles stay aligned.
            if (item?.isFree == 0) {
                holder?.itemView?.findViewById<ImageView>(R.id.imageView_drawerCatalogPay)?.visibility=View.VISIBLE
                if (item?.isBuy == 0) {
                    holder?.itemView?.findViewById<ImageView>(R.id.imageView_drawerCatalogPay)
                        ?.setImageResource(R.drawable.reader_catalog_pay_icon)
                } else {
                    holder?.itemView?.findViewById<ImageView>(R.id.imageView_drawerCatalogPay)
                        ?.setImageResource(R.drawable.reader_catalog_nopay_icon)
                }
            }else{
                holder?.itemView?.findViewById<ImageView>(R.id.imageView_drawerCatalogPay)?.visibility=View.INVISIBLE
            }
        }
    }
}
