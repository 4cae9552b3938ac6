/*
 * Holds process-wide state for listening to a book: the current chapter list and the activity
 * hosting playback. The setters replace both values outright.
 */
package com.cyvanex.tellefen.ui.reader

import android.app.Activity
import com.cyvanex.ksgb.fastread.model.bookcity.AudioBookInfo
import java.lang.ref.WeakReference

/**
 * 听书播放的共享数据：当前书的章节列表（按服务端顺序）和承载播放的主界面。
 */
object AudioBookPlayUtils {
    private var chapterList: List<AudioBookInfo.Chapter> = emptyList()
    /**
     * The reference is weak, so holding it here does not keep a destroyed activity in memory.
     */
    private var activityRef: WeakReference<Activity>? = null

    fun setChapterList(list: List<AudioBookInfo.Chapter>) {
        chapterList = list
    }

    fun setActivity(activity: Activity) {
        activityRef = WeakReference(activity)
    }
}
