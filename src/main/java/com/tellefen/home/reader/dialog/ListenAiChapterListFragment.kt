/*
 * Shows a bottom-anchored dialog that lists a book's chapters, taking the list, the play state and
 * the book id from a host that implements the nested CallBack interface. initViews builds a
 * SingleTypeAdapter over a copy of the host's chapter list, binds each row through an item
 * decorator and scrolls to the read chapter. bindClickListeners then wires up the close button and
 * a sort toggle that flips the layout direction instead of reordering the data. Tapping a row
 * reports the chapter and its index back through CallBack and dismisses the dialog. The sort
 * toggle and updateSortOrder share the positiveSequence flag and chapterTotalText.
 */
package com.tellefen.home.reader.dialog

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.ObservableArrayList
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bytedance.applog.tracker.Tracker
import com.tellefen.common.base.SingleTypeAdapter
import com.tellefen.common.utils.manager.SettingManager
import com.tellefen.home.R
import com.tellefen.home.databinding.ItemAiBookChapterBinding
import com.tellefen.home.dialog.BaseHomeDialogFragment
import com.tellefen.model.libraries.bookdetails.ChapterByListSuccessBean
import com.cyvanex.config.adapter.BindingViewHolder
import com.cyvanex.config.adapter.ItemClickPresenter
import com.cyvanex.config.adapter.ItemDecorator

class ListenAiChapterListFragment : BaseHomeDialogFragment() {

    private var recyclerView: RecyclerView? = null
    private var chapterTotalText: TextView? = null
    private lateinit var adapter: SingleTypeAdapter<ChapterByListSuccessBean>
    private var callBack: CallBack? = null
    private lateinit var chapterList: MutableList<ChapterByListSuccessBean>
    /**
     * True while the list is shown in its original order; the sort toggle flips it through
     * updateSortOrder.
     */
    private var positiveSequence: Boolean = true

    interface CallBack {
        fun onChapterSelected(chapter: ChapterByListSuccessBean, index: Int)
        fun isAudioPlaying(): Boolean
        fun getBookId(): String?
        fun getChapterList(): List<ChapterByListSuccessBean>
    }


    /**
     * Resolves the host lazily: the first call stores the attached context if it implements
     * CallBack, and later calls return the stored value. The result stays null while the context
     * does not implement the interface.
     */
    fun getCallBack(): CallBack? {
        if (callBack != null) {
            return callBack
        }

        val context = context
        if (context is CallBack) {
            callBack = context
        }
        return callBack
    }

    fun getRecyclerView(): RecyclerView? {
        return recyclerView
    }

    /**
     * Requests a scroll for every chapter with isRead 1, and the last request decides where the
     * list ends up; read flags at indices 2 and 7, for example, leave it at 7.
     */
    private fun scrollToReadChapter(){
        for ((index, item) in chapterList.withIndex()){
            if (item.isRead==1){
                recyclerView?.scrollToPosition(index)
            }
        }
    }

    private fun initViews(view: View) {
        recyclerView = view.findViewById(R.id.recycler_view)
        val listOf = ObservableArrayList<ChapterByListSuccessBean>()
        // Track animation last started on a bound item; stopped when another item is bound
        var animationDrawable: AnimationDrawable? = null
        // Play state is read once here, so rows bound later still show the state from when the
        // dialog opened.
        val isAudioPlaying = getCallBack()?.isAudioPlaying()
        adapter = SingleTypeAdapter<ChapterByListSuccessBean>(
            mContext,
            R.layout.item_ai_book_chapter,
            listOf
        )
        adapter.setItemPresenter(object : ItemClickPresenter<ChapterByListSuccessBean> {
            override fun onItemClick(
                view: View?,
                item: ChapterByListSuccessBean
            ) {
                val callBack = getCallBack()
                // The index comes from chapterList.indexOf, so it is the position in the host's
                // original order even after the sort toggle; for equal elements, the first one
                // wins.
                callBack?.onChapterSelected(item, chapterList.indexOf(item))
                dismiss()
            }

        })

        adapter.setItemDecorator(object : ItemDecorator {
            override fun decorator(
                holder: BindingViewHolder<out ViewDataBinding>?,
                position: Int,
                extra: Int
            ) {
                val binding = holder?.binding
                if (binding is ItemAiBookChapterBinding) {
                    val data = binding.item!!
                    binding.chapterName.text = data.title.toString()
                    // A read row gets the darker text colour and, while audio plays, shows and
                    // starts the listen_book_chapter_track animation. Any other row stops whatever
                    // animation its recycled image view still holds and then hides it.
                    if (data.isRead == 1) {
                        binding.chapterName.setTextColor(Color.parseColor("#ff333333"))
                        if (isAudioPlaying!!) {
                            binding.audioTrack.visibility = View.VISIBLE
                            binding.audioTrack.setImageResource(R.drawable.listen_book_chapter_track)
                            val drawable = binding.audioTrack.drawable
                            animationDrawable = drawable as AnimationDrawable
                            animationDrawable?.start()
                        } else {
                            binding.audioTrack.visibility = View.GONE
                        }
                    } else {
                        (binding.audioTrack.drawable as? AnimationDrawable)?.stop()
                        binding.chapterName.setTextColor(Color.parseColor("#ff999999"))
                        binding.audioTrack.visibility = View.GONE
                    }
                    // Chapters with isFree 0 show the pay badge, and isBuy chooses its icon. Free
                    // chapters use INVISIBLE rather than GONE, so the badge keeps its space in the
                    // row layout.
                    if (data.isFree == 0) {
                        binding.imageViewDrawerCatalogPay.visibility = View.VISIBLE
                        if (data.isBuy == 0) {
                            binding.imageViewDrawerCatalogPay
                                .setImageResource(R.drawable.reader_catalog_pay_icon)
                        } else {
                            binding.imageViewDrawerCatalogPay
                                .setImageResource(R.drawable.reader_catalog_nopay_icon)
                        }

                    } else {
                        binding.imageViewDrawerCatalogPay.visibility = View.INVISIBLE
                    }
                }
            }
        })

        recyclerView?.layoutManager = LinearLayoutManager(mContext)
        recyclerView?.adapter = adapter

        @Suppress("UNCHECKED_CAST")
        chapterList = getCallBack()?.getChapterList() as MutableList<ChapterByListSuccessBean>
        listOf.addAll(chapterList)
        chapterTotalText = view.findViewById<TextView>(R.id.chapter_total_tv)
        chapterTotalText?.run {
            val prefixText = getString(R.string.altogether_text)
            val chapterText = getString(R.string.main_unit_chapter)
            // For example, a 120-chapter book gives the altogether prefix, then 120, then the
            // chapter unit string.
            val largeQuantity = prefixText + chapterList.size + chapterText
            this.text = largeQuantity
        }
        // This status text replaces the chapter-count text set just above. getWritingProcess
        // returning 1 selects is_over_text; any other value, or a null or empty book id, selects
        // in_series_text.
        val bookId = getCallBack()?.getBookId()
        chapterTotalText?.run {
            val isCompleteTip = if (!bookId.isNullOrEmpty()) {
                if (SettingManager.getInstance().getWritingProcess(bookId) == 1) {
                    R.string.is_over_text
                } else {
                    R.string.in_series_text
                }
            } else {
                R.string.in_series_text
            }
            this.text = getString(isCompleteTip)
        }
        // Runs after the data is loaded, so the read chapter's index already exists in the
        // adapter.
        scrollToReadChapter()
    }

    private fun bindClickListeners(view: View) {
        view.findViewById<TextView>(R.id.close).setOnClickListener {
            Tracker.onClick(it)
            dismiss()
        }
        // Sorting only toggles reverseLayout on the LinearLayoutManager. The data order is
        // unchanged, so adapter positions stay aligned with chapterList.
        view.findViewById<TextView>(R.id.sort_chapter_tv).setOnClickListener {
            Tracker.onClick(it)
            run {
                val layoutManager = getRecyclerView()?.layoutManager as LinearLayoutManager?
                if (positiveSequence) {
                    layoutManager?.reverseLayout = true
                    updateSortOrder(false)
                    adapter.notifyDataSetChanged()
                    // In the reversed layout the last item sits at the top, so scrolling to
                    // itemCount - 1 shows the start of the list. Int.MIN_VALUE is
                    // LinearLayoutManager.INVALID_OFFSET, so no explicit pixel offset is applied.
                    layoutManager?.scrollToPositionWithOffset(
                        adapter.itemCount - 1,
                        Int.MIN_VALUE
                    )
                } else {
                    layoutManager?.reverseLayout = false
                    updateSortOrder(true)
                    adapter.notifyDataSetChanged()
                    getRecyclerView()?.scrollToPosition(0)
                }
            }
        }
    }

    /**
     * Besides setting positiveSequence, this overwrites the header text with the order label,
     * replacing the status text set in initViews.
     */
    private fun updateSortOrder(isPositive: Boolean) {
        positiveSequence = isPositive
        if (isPositive) {
            chapterTotalText?.text = getString(R.string.positive_sequence_text)
        } else {
            chapterTotalText?.text = getString(R.string.reverse_order_text)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.window?.attributes?.windowAnimations = R.style.AnimBottom
        dialog.window?.setGravity(Gravity.BOTTOM)
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.listen_book_chapter_list_fragment, container, false)
    }

    /**
     * initViews runs first because it sets the lateinit adapter and chapterList, and the
     * chapterTotalText, that the sort listener later reads.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews(view)
        bindClickListeners(view)
    }
}
