/*
 * Bottom dialog that lists web download records and keeps them in step with download events.
 * Construction registers with EventBus, queries all records off the main thread, builds the
 * adapter on the main thread, and then registers as a DownloadListener unless the dialog was
 * already dismissed. Each listener callback finds the adapter entry with the task's URL, sets its
 * download_status (1 progress, 2 completed, 3 error, 4 paused) and refreshes the list. The pending
 * callback can also add new entries at the top. dismiss unregisters from both sources.
 */
package com.cyvanex.tellefen.ui.bookshelf.download.downloaddialog

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Handler
import android.os.Message
import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import android.view.Gravity
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import com.liulishuo.filedownloader.BaseDownloadTask
import com.cyvanex.tellefen.R
import com.cyvanex.tellefen.ui.bookshelf.download.DownloadListener
import com.cyvanex.tellefen.ui.bookshelf.download.adapter.WebDownloadAdapter
import com.cyvanex.tellefen.ui.bookshelf.download.manager.WebDownloadManager
import com.cyvanex.tellefen.ui.readercore.base.ReaderBaseUiActivity
import com.cyvanex.tellefen.ui.readercore.basemvp.event.ImportEvent
import com.cyvanex.tellefen.view.recyclerviewhelper.helper.RecyclerViewHelper
import com.cyvanex.config.tool.DisplayUtils
import com.cyvanex.ksgb.fastread.model.view.BetterRecyclerView
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The lint check for a missing CREATOR is suppressed, and writeToParcel stores only
 * mLastTimeStamp.
 */
@SuppressLint("ParcelCreator")
class DownloadListDialog(val activity: ReaderBaseUiActivity, tag: String? = "") :
    Dialog(activity, R.style.bottom_dialog_style), Parcelable,
    DownloadListener{
    /**
     * Null until the background query returns, and stays null if queryAll gives null. Every
     * callback goes through ?. so events before then change nothing.
     */
    var mAdapter: WebDownloadAdapter? = null
    /**
     * Read by the load callback so that a dialog closed before the query finished does not
     * register with the download manager.
     */
    private var mDismissed = false

    companion object {
        fun show(activity: ReaderBaseUiActivity, tag: String? = "") {
            val mDialog = DownloadListDialog(activity, tag)
            // The width is set to the full screen width and the gravity to bottom before show.
            val lp = mDialog.window!!.attributes
            lp.width = DisplayUtils.getScreenWidth(activity)
            lp.gravity = Gravity.BOTTOM
            mDialog.window!!.attributes = lp
            mDialog.show()
        }
    }

    /**
     * Unregistering always happens, but the window is only dismissed while the activity is not
     * finishing.
     */
    override fun dismiss() {
        mDismissed = true
        EventBus.getDefault().unregister(this)
        WebDownloadManager.instance?.unregister(this)
        if (!activity.isFinishing) {
            super.dismiss()
        }
    }

    /**
     * Runs on the main thread. The loading indicator is hidden for any event code, and the list is
     * refreshed only for code 1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleImportEvent(event: ImportEvent) {
        activity.dismissLoading()
        when (event.code) {
            1 -> {
                mAdapter?.notifyDataSetChanged()
            }
        }
    }

    init {
        setContentView(R.layout.import_download_list_layout_dialog)
        findViewById<ImageView>(R.id.close).setOnClickListener { dismiss() }
        EventBus.getDefault().register(this)
        // The cast throws if the activity is not an AppCompatActivity. The load is bound to that
        // activity's lifecycle, and the block runs on the main dispatcher.
        CoroutineHelper.then(CoroutineHelper.load(activity as AppCompatActivity) {
            WebDownloadManager.instance?.queryAll()
        }) {
            // A null result leaves mAdapter null, and the recycler view is still set up with it.
            mAdapter = it?.let { list -> WebDownloadAdapter(activity, list, tag) }
            RecyclerViewHelper.initRecyclerViewV(
                activity,
                findViewById(R.id.recycler_view),
                false,
                mAdapter
            )
            // Scrolls to the top only when the query returned at least one record.
            if ((it?.size ?: 0) > 0) {
                findViewById<BetterRecyclerView>(R.id.recycler_view).scrollToPosition(0)
            }
            if (!mDismissed) {
                WebDownloadManager.instance?.register(this)
            }
        }
    }

    /**
     * Marks the entry whose URL matches the task carried in msg.obj as failed (status 3).
     */
    private val mHandler = object : Handler() {
        override fun handleMessage(msg: Message) {
            val task = msg.obj as BaseDownloadTask
            val info = mAdapter?.list?.firstOrNull {
                it.url == task.url
            }
            info?.apply {
                download_status = 3
                mAdapter?.notifyDataSetChanged()
            }
        }
    }

    /**
     * The record comes from the manager, not the list. A URL not yet listed gets an enter_time and
     * is inserted at index 0, so the newest appears first, while a duplicate URL is not added
     * again.
     */
    override fun pending(task: BaseDownloadTask?, soFarBytes: Int, totalBytes: Int) {
        val info = WebDownloadManager.instance?.getDownloadInfo(task?.url)
        info?.apply {
            val flag =
                mAdapter?.list?.any {
                    TextUtils.equals(task?.url, it.url)
                } ?: false
            if (!flag) {
                enter_time = System.currentTimeMillis()
                mAdapter?.list?.add(0, this)
            }
            mAdapter?.notifyDataSetChanged()
        }
    }

    override fun progress(task: BaseDownloadTask?, soFarBytes: Int, totalBytes: Int) {
        val info = mAdapter?.list?.firstOrNull {
            it.url == task?.url
        }
        info?.apply {
            // Lengths and status are updated on every callback, but the visible refresh is
            // throttled.
            current_length = soFarBytes.toLong()
            content_length = totalBytes.toLong()
            download_status = 1
            notifyDataSetChanged(task,soFarBytes,totalBytes)
        }
    }

    override fun completed(task: BaseDownloadTask?) {
        val info = mAdapter?.list?.firstOrNull {
            it.url == task?.url
        }
        info?.apply {
            download_status = 2
            mAdapter?.notifyDataSetChanged()
        }
    }

    override fun paused(task: BaseDownloadTask?, soFarBytes: Int, totalBytes: Int) {
        val info = mAdapter?.list?.firstOrNull {
            it.url == task?.url
        }
        info?.apply {
            download_status = 4
            mAdapter?.notifyDataSetChanged()
        }
    }

    /**
     * Starts at 0, so the first progress event always passes the throttle.
     */
    var mLastTimeStamp = (0).toLong()

    // Refreshes the list at most once every 350 ms while downloads progress
    private fun notifyDataSetChanged(task: BaseDownloadTask?, soFarBytes: Int, totalBytes: Int) {
        val currentTimeMillis = System.currentTimeMillis()
        // If the last refresh was at 1000 ms, a call at 1200 is skipped (200 < 350), and a call at
        // 1400 refreshes and stores 1400. The stamp moves even when no entry matches.
        if (currentTimeMillis - mLastTimeStamp >= 350) {
            mAdapter?.list?.forEach { info ->
                if (task?.url == info?.url && info.download_status== 1) {
                    mAdapter?.notifyDataSetChanged()
                }
            }
            mLastTimeStamp = currentTimeMillis
        }
    }

    /**
     * Warnings leave the list unchanged.
     */
    override fun warn(task: BaseDownloadTask?) {
    }

    override fun error(obj: BaseDownloadTask?, e: Throwable?) {
        val message = Message()
        message.obj = obj
        // handleMessage is called directly rather than sent, so the status change runs at once on
        // the caller's thread.
        mHandler.handleMessage(message)
    }

    override fun describeContents(): Int {
        return 0;
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Only the throttle timestamp is written to the parcel.
        parcel.writeLong(mLastTimeStamp)
    }
}
