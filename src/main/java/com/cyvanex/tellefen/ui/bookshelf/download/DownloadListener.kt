/*
 * Callbacks for a download task's pending, progress, paused, completed, error and warn events,
 * with byte counts or the failure where given.
 */
package com.cyvanex.tellefen.ui.bookshelf.download

import com.liulishuo.filedownloader.a_2

interface DownloadListener{

    fun pending(task: a_2?, soFarBytes: Int, totalBytes: Int)
    fun progress(task: a_2?, soFarBytes: Int, totalBytes: Int)
    fun paused(task: a_2?, soFarBytes: Int, totalBytes: Int)
    fun completed(task: a_2?)
    fun error(task: a_2?, e: Throwable?)
    fun warn(task: a_2?)

}
