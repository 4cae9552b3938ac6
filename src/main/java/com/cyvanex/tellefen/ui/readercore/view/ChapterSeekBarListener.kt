/*
 * Lets the reader jump between chapters with a seek bar. Touching the bar checks that chapters are
 * loaded, dragging previews the target chapter's title and position, and releasing jumps to it.
 * The mStartProgress flag is set only in onStartTrackingTouch and gates both other callbacks, so a
 * drag that began with no chapter list does nothing.
 */
package com.cyvanex.tellefen.ui.readercore.view

import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import com.cyvanex.tellefen.R
import com.cyvanex.tellefen.ui.readercore.utils.BookUtils
import com.cyvanex.tellefen.ui.readercore.utils.ktutils.visibleSet
import com.cyvanex.ksgb.fastread.commonlib.utils.LogUtils
import me.drakeet.support.toast.ToastCompat

class ChapterSeekBarListener(private val layout: BookReadBottomLayout) : SeekBar.OnSeekBarChangeListener {

    /**
     * One lazily built toast is reused, and its text is replaced before each show.
     */
    val toast: ToastCompat by lazy {
        ToastCompat.makeText(layout.context, "", Toast.LENGTH_SHORT)
    }

    private var mStartProgress = false

    override fun onProgressChanged(
        seekBar: SeekBar, progress: Int, fromUser: Boolean
    ) {
        LogUtils.logi("start progress:" + progress + " max:" + seekBar.max)
        if (!mStartProgress) return
        val chapterCount = layout.getPageLoader()?.invoke()?.chapterCount ?: return
        // Progress is 1-based and clamped to valid indices; with 10 chapters, progress 0 maps to
        // index 0 and progress 15 maps to index 9, shown as 10 of 10.
        val chapterSeek =
            Math.min(Math.max(progress - 1, 0), chapterCount - 1)
        val chapter = layout.getBookChapterList()?.invoke()?.getOrNull(chapterSeek) ?: return
        layout.findViewById<TextView>(R.id.chapter_progress_name).text = chapter.title
        layout.findViewById<TextView>(R.id.chapter_progress_txt).text = BookUtils.getReadProgress(
            (Math.min(Math.max(progress, 1), chapterCount).toString()),
            chapterCount.toString()
        )
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {
        // A null or empty chapter list leaves the flag false, so the drag neither previews nor
        // jumps.
        if (layout.getBookChapterList()?.invoke().isNullOrEmpty()) {
            // 页面状态 8 表示书籍已下线
            val text = if (layout.getPageLoader()?.invoke()?.pageStatus == 8)
                "书籍已下线" else "正在加载章节数据，请稍后。"
            toast.setText(text)
            toast.show()
            mStartProgress = false
            return
        }
        layout.findViewById<ConstraintLayout>(R.id.tab_layout).visibleSet().visible(
            layout.findViewById<LinearLayout>(R.id.chapter_progress_container)).apply()
        mStartProgress = true
    }

    override fun onStopTrackingTouch(seekBar: SeekBar?) {
        if (mStartProgress) {
            mStartProgress = false
            layout.getHideReadBar()?.invoke(true)
            layout.findViewById<ConstraintLayout>(R.id.tab_layout).visibleSet().gone(
                layout.findViewById<LinearLayout>(R.id.chapter_progress_container)).apply()
            layout.getUploadSkipChapter()?.invoke()
            // This passes the raw seek bar progress, not the clamped index used in the preview,
            // and falls back to 1 when seekBar is null.
            layout.getPageLoader()?.invoke()?.skipToChapter(seekBar?.progress ?: 1, true)
        }
    }
}
