/*
 * A bottom-anchored dialog fragment lists the chapters of an audiobook, taking the chapter list
 * and play state from a CallBack host once its view exists. setPageData must run before
 * setListener, because the click handler is attached to the adapter that setPageData creates. The
 * sort button reverses the adapter's own list in place, while the click handler treats
 * mChapterList as still being in host order and maps each tapped row back to its host index before
 * asking the host to play it. The nested Adapter binds each row, animating the playing row only
 * while playback is active and, for non-VIP users, badging other rows by chapter type.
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
import com.cyvanex.tellefen.ui.reader.toTime
import com.cyvanex.tellefen.ui.readercore.base.BaseFragment
import com.cyvanex.config.tool.DisplayUtils
import com.cyvanex.ksgb.fastread.commonlib.persistence.MMKVUserManager
import com.cyvanex.ksgb.fastread.model.bookcity.AudioBookInfo.Chapter
import com.cyvanex.tellefen.ui.readercore.base.BaseQuickAdapter
import com.cyvanex.tellefen.ui.readercore.base.BaseViewHolder
import java.util.concurrent.TimeUnit

class ListenBookChapterListFragment : BaseFragment() {

    private lateinit var adapter: Adapter
    private lateinit var mChapterList: MutableList<Chapter>
    var currentPalying = false
    var callback: CallBack? = null
        get() {
            // A callback set directly wins; otherwise the hosting context is used and cached if it
            // implements CallBack, and null is returned when neither does.
            if (field is CallBack) return field
            if (context is CallBack) {
                field = context as CallBack
                return field
            }
            return null
        }
    private var ascending = true   // true 正序 反之

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        val window = dialog.window
        // Applies the slide animation style and pins the dialog to the bottom of the screen.
        window?.attributes?.windowAnimations = R.style.AnimBottom
        window?.setGravity(Gravity.BOTTOM)
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.listen_book_chapter_list_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setPageData()
        setListener()
    }


    private fun setListener() {
        requireView().findViewById<TextView>(R.id.close).setOnClickListener {
            dismiss()
        }

        requireView().findViewById<ImageView>(R.id.sort_chapter_iv).setOnClickListener {
            // Reversing in place flips the visible order both ways; the scroll to row 0 happens
            // only when switching to descending, so the top of the flipped list is shown.
            if (ascending) {
                setAscending(false)
                adapter.data.reverse()
                adapter.notifyDataSetChanged()
                requireView().findViewById<RecyclerView>(R.id.recycler_view).scrollToPosition(0)
            } else {
                setAscending(true)
                adapter.data.reverse()
                adapter.notifyDataSetChanged()
            }
        }

        adapter.setOnItemClickListener { view, pos ->
            // the displayed list is reversed when not ascending
            val index = if (ascending) pos else mChapterList.size - 1 - pos
            // With 10 chapters in descending order, a tap on row 0 gives index 10 - 1 - 0 = 9, and
            // that chapter is sent with its host index.
            callback?.toPlayChapterItem(mChapterList[index], index)
            dismiss()
        }
    }


    private fun setPageData() {
        // The !! throws if no callback is reachable when the view is created, and the play state
        // is read only once, so later play or pause changes in the host don't reach this adapter.
        adapter = Adapter(context, callback?.getCurrentPlayState()!!)
        requireView().findViewById<RecyclerView>(R.id.recycler_view).adapter = adapter

        // With no callback this casts null and throws, so a host is required here too.
        mChapterList = callback?.getChapterList() as MutableList<Chapter>
        adapter.data.addAll(mChapterList)
        adapter.notifyDataSetChanged()

        requireView().findViewById<TextView>(R.id.chapter_total_tv).text = "共${mChapterList.size}章"

        requireView().findViewById<TextView>(R.id.chapter_state_tv).text = "已完结"

        // 移动到正在播放的
        mChapterList.forEachIndexed { index, chapter ->
            if (chapter.isPlaying) {
                // The list is still ascending at this point, so list index equals row position;
                // return leaves setPageData after the first chapter flagged as playing.
                requireView().findViewById<RecyclerView>(R.id.recycler_view).scrollToPosition(index)
                return
            }
        }
    }

    /**
     * Only updates the flag and the icon; the caller must reverse and refresh the data itself.
     */
    private fun setAscending(ascending: Boolean) {
        this.ascending = ascending
        if (ascending) {

            requireView().findViewById<ImageView>(R.id.sort_chapter_iv).setImageResource(R.mipmap.reader_book_chapter_list_down)
        } else {
            requireView().findViewById<ImageView>(R.id.sort_chapter_iv).setImageResource(R.mipmap.reader_book_chapter_up)
        }
    }


    interface CallBack {
        fun getChapterList(): List<Chapter>

        fun toPlayChapterItem(chapter: Chapter, index: Int)

        fun getCurrentPlayState(): Boolean
    }


    /**
     * currentPlaying fixes, for the adapter's lifetime, whether the playing row shows the track
     * animation.
     */
    class Adapter(context: Context?, currentPlaying: Boolean) : BaseQuickAdapter<Chapter, BaseViewHolder>(context) {
        private var mCurrentPlay: Boolean = false
        /**
         * Holds the last animation started; each bound playing row overwrites it.
         */
        private var animationDrawable: AnimationDrawable? = null

        init {
            this.mCurrentPlay = currentPlaying
        }

        override fun attachLayoutRes(): Int = R.layout.item_audio_book_chapter

        override fun convert(holder: BaseViewHolder?, item: Chapter?, position: Int) {
            item?.let {

                holder?.itemView?.findViewById<TextView>(R.id.chapter_name)?.text = "第${it.sort}章"
                holder?.itemView?.findViewById<TextView>(R.id.time)?.text = "总时长: ${it.duration.toTime(TimeUnit.SECONDS)}"

                // Both icons are hidden first because holders are recycled, so a badge or track
                // from an earlier row can't linger.
                DisplayUtils.gone(holder?.itemView?.findViewById<ImageView>(R.id.audio_track))
                DisplayUtils.gone(holder?.itemView?.findViewById<ImageView>(R.id.img))

                if (it.isPlaying) {
                    holder?.itemView?.findViewById<TextView>(R.id.chapter_name)?.setTextColor(Color.parseColor("#ff333333"))
                    if (mCurrentPlay) {
                        DisplayUtils.visible(holder?.itemView?.findViewById<ImageView>(R.id.audio_track))
                        holder?.itemView?.findViewById<ImageView>(R.id.audio_track)?.setImageResource(R.drawable.listen_book_chapter_track)
                        // The cast is unchecked, so listen_book_chapter_track must inflate as an
                        // AnimationDrawable or binding crashes.
                        animationDrawable = holder?.itemView?.findViewById<ImageView>(R.id.audio_track)?.drawable as AnimationDrawable
                        animationDrawable?.start()
                    } else {
                        holder?.itemView?.findViewById<ImageView>(R.id.audio_track)?.visibility = View.GONE
                    }

                } else {
                    (holder?.itemView?.findViewById<ImageView>(R.id.audio_track)?.drawable as? AnimationDrawable)?.stop()

                    // Before this, any animation left on a recycled holder is stopped, and the row
                    // is greyed out.
                    holder?.itemView?.findViewById<TextView>(R.id.chapter_name)?.setTextColor(Color.parseColor("#ff999999"))

                    // VIP users get no badge; otherwise type "1" shows a lock, "2" a VIP mark, and
                    // any other type none.
                    if (!MMKVUserManager.getInstance().isVip) {//如果不是vip，展示锁
                        when (it.type) {
                            "1" -> {
                                DisplayUtils.visible(holder?.itemView?.findViewById<ImageView>(R.id.img))
                                holder?.itemView?.findViewById<ImageView>(R.id.img)?.setImageResource(R.mipmap.ic_audio_chapter_lock)
                            }
                            "2" -> {
                                DisplayUtils.visible(holder?.itemView?.findViewById<ImageView>(R.id.img))
                                holder?.itemView?.findViewById<ImageView>(R.id.img)?.setImageResource(R.mipmap.ic_audio_chapter_vip)
                            }
                        }
                    }

                }
            }
        }

    }
}
