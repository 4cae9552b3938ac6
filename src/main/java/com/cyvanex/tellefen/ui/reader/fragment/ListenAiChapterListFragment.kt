/*
 * Shows a bottom-anchored dialog that lists the chapters of a listened book and reports the
 * chapter the user picks back to a host implementing CallBack. When the view is created, it takes
 * the play state and chapter list from the callback, fills the adapter and scrolls to the last
 * read chapter. It then wires up the close button, the sort toggle and row taps. Sorting reverses
 * only the adapter's list, while mChapterList keeps its original order, so a tapped position is
 * mapped back to an original index before it is reported.
 */
package com.cyvanex.tellefen.ui.reader.fragment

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

import androidx.recyclerview.widget.RecyclerView

import com.cyvanex.tellefen.R
import com.cyvanex.tellefen.ui.readercore.base.BaseFragment
import com.cyvanex.ksgb.fastread.model.reader.SimpleChapterBean
import com.cyvanex.tellefen.ui.readercore.base.BaseQuickAdapter
import com.cyvanex.tellefen.ui.readercore.base.BaseViewHolder

class ListenAiChapterListFragment : BaseFragment() {

    /**
     * Created in setPageData; setListener registers a click listener on it, so it must exist
     * before setListener runs.
     */
    private lateinit var adapter: Adapter
    //升序
    private var ascending = true
    /**
     * Never reversed, so it is the reference order for turning a displayed position into an index
     * the callback understands.
     */
    private lateinit var mChapterList: MutableList<SimpleChapterBean>

    /**
     * If no callback was assigned, the getter falls back to the context when that context
     * implements CallBack, and caches it in the backing field. It stays null otherwise.
     */
    var callback: CallBack? = null
        get() {
            if (field !is CallBack) {
                field = if (context is CallBack) {
                    context as CallBack
                } else null
            }
            return field
        }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Applies the AnimBottom animation style and pins the window to the bottom edge.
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

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // setPageData must come first because setListener registers a click listener on the
        // adapter it creates.
        setPageData()
        setListener()
    }

    private fun setListener() {
        requireView().findViewById<TextView>(R.id.close).setOnClickListener { dismiss() }
        // Each tap flips the flag and icon and reverses the adapter's list in place. Only the
        // switch to descending scrolls back to the top.
        requireView().findViewById<ImageView>(R.id.sort_chapter_iv).setOnClickListener {
            if (ascending) {
                setAscending(false)
                adapter.data.reverse()
                adapter.notifyDataSetChanged()
                requireView().findViewById<RecyclerView>(R.id.recycler_view)
                    .scrollToPosition(0)
            } else {
                setAscending(true)
                adapter.data.reverse()
                adapter.notifyDataSetChanged()
            }
        }
        // For example, with 10 chapters sorted descending, tapping position 0 gives index 10 - 1 -
        // 0 = 9, the last chapter in the original order.
        adapter.setOnItemClickListener { view, position: Int ->
            // the displayed list is reversed when sorted descending
            val index = if (ascending) position else mChapterList.size - 1 - position
            callback?.toPlayChapterItem(
                mChapterList[index],
                index
            )
            // The dialog closes only after the chosen chapter has been passed to the callback.
            dismiss()
        }
    }

    private fun setPageData() {
        // A callback is required here; if it is null, the !! throws before anything is shown.
        adapter = callback?.getCurrentPlayState()?.let { Adapter(context, it) }!!
        requireView().findViewById<RecyclerView>(R.id.recycler_view)
            .adapter = adapter
        mChapterList = callback?.getChapterList() as MutableList<SimpleChapterBean>
        // Adds the chapters to the adapter's own list, so later reversals of that list leave
        // mChapterList in its original order.
        adapter.data.addAll(mChapterList)
        adapter.notifyDataSetChanged()
        requireView().findViewById<TextView>(R.id.chapter_total_tv)
            .setText("共${mChapterList.size}章")
        requireView().findViewById<TextView>(R.id.chapter_state_tv)
            .setText("已完结")
        scrollToCurrentPlay()
    }

    /**
     * Scrolls once for every read chapter in order, so the last scroll lands on the last read one.
     * If chapters 0 to 2 are read, it ends at position 2. If none are read, it never scrolls.
     */
    private fun scrollToCurrentPlay() {
        var nextPosition = 0
        mChapterList.forEach {
            val position = nextPosition++
            if (it.isRead) {
                requireView().findViewById<RecyclerView>(R.id.recycler_view)
                    .scrollToPosition(position)
            }
        }
    }

    /**
     * The down icon marks ascending order, and the up icon marks descending order.
     */
    private fun setAscending(ascending: Boolean) {
        this.ascending = ascending
        if (ascending) {
            requireView().findViewById<ImageView>(R.id.sort_chapter_iv)
                .setImageResource(R.mipmap.reader_book_chapter_list_down)
        } else {
            requireView().findViewById<ImageView>(R.id.sort_chapter_iv)
                .setImageResource(R.mipmap.reader_book_chapter_up)
        }
    }


    /**
     * Each row shows "第N章" built from the chapter's sort value. Read and unread rows get different
     * text colours, and read rows show the animated track while playing.
     */
    class Adapter(context: Context?, currentPlay: Boolean) : BaseQuickAdapter<SimpleChapterBean?, BaseViewHolder>(context) {
        private var animationDrawable: AnimationDrawable? = null
        /**
         * Fixed when the adapter is built; it is not refreshed if the play state changes later.
         */
        private var mCurrentPlay: Boolean? = currentPlay

        override fun attachLayoutRes(): Int {
            return R.layout.item_ai_book_chapter
        }

        override fun convert(holder: BaseViewHolder?, item: SimpleChapterBean?, position: Int) {
            holder?.itemView?.findViewById<TextView>(R.id.chapter_name)?.text =
                "第${item?.sort}章"

            // Every bound item is assumed non-null; a null item throws here.
            if (item?.isRead!!) {
                holder?.itemView?.findViewById<TextView>(R.id.chapter_name)
                    ?.setTextColor(Color.parseColor("#ff333333"))
                if (mCurrentPlay!!) {
                    holder?.itemView?.findViewById<ImageView>(R.id.audio_track)
                        ?.visibility = View.VISIBLE
                    holder?.itemView?.findViewById<ImageView>(R.id.audio_track)
                        ?.setImageResource(R.drawable.listen_book_chapter_track)
                    // The track resource must be an animation drawable, or this cast throws.
                    animationDrawable =
                        holder?.itemView?.findViewById<ImageView>(R.id.audio_track)?.drawable as AnimationDrawable
                    animationDrawable?.start()
                } else {
                    holder?.itemView?.findViewById<ImageView>(R.id.audio_track)
                        ?.visibility = View.GONE
                }
            } else {
                // Only one drawable reference is kept, the one from the last read row bound.
                // Binding an unread row stops only the animation left on its own recycled view.
                val trackDrawable =
                    holder?.itemView?.findViewById<ImageView>(R.id.audio_track)?.drawable as? AnimationDrawable
                if (trackDrawable != null) {
                    trackDrawable.stop()
                }
                holder?.itemView?.findViewById<TextView>(R.id.chapter_name)
                    ?.setTextColor(Color.parseColor("#ff999999"))
                holder?.itemView?.findViewById<ImageView>(R.id.audio_track)?.visibility = View.GONE
            }
        }
    }


    /**
     * Contract the host must fulfil: it supplies the chapters and the play state, and receives the
     * picked chapter with its original index.
     */
    interface CallBack {
        fun getChapterList(): List<SimpleChapterBean>

        fun getCurrentPlayState(): Boolean

        fun toPlayChapterItem(chapter: SimpleChapterBean, position: Int)
    }

}
