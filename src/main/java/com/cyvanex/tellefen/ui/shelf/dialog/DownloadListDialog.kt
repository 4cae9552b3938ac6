/*
 * Shows a bottom-anchored dialog that lists web downloads and keeps each row in step with download
 * callbacks. Construction inflates the view and registers on EventBus. It then loads all download
 * records asynchronously, and only afterwards registers with WebDownloadManager as a listener,
 * unless the dialog was cancelled or dismissed in the meantime. Each listener callback wraps its
 * event in a Message whose what holds a status code and passes it straight to
 * mHandler.handleMessage, so the update runs on the thread that delivered the callback. Row clicks
 * retry failed downloads, import or open finished files, or cancel a task, and ImportEvent results
 * write the new local book id into a row.
 */
package com.cyvanex.tellefen.ui.shelf.dialog

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Message
import android.os.Parcel
import android.os.Parcelable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bytedance.applog.tracker.Tracker
import com.cyvanex.tellefen.ui.bookshelf.download.manager.WebDownloadManager
import com.liulishuo.filedownloader.BaseDownloadTask
import com.cyvanex.tellefen.R
import com.cyvanex.tellefen.adapter.shelf.ShelfWebDownloadQuickAdapter
import com.tellefen.common.utils.report.ALiSLS
import com.cyvanex.ksgb.fastread.commonlib.utils.NetUtils
import com.tellefen.common.utils.ToastUtils
import com.cyvanex.tellefen.ui.readercore.NewAdBookReaderActivity
import com.cyvanex.tellefen.ui.readercore.basemvp.event.ImportEvent
import com.cyvanex.tellefen.ui.bookshelf.download.downloaddialog.CoroutineHelper
import com.cyvanex.tellefen.ui.bookshelf.download.helper.FileImportHelper
import com.cyvanex.tellefen.ui.bookshelf.download.DownloadListener
import com.cyvanex.tellefen.ui.readercore.base.ReaderBaseUiActivity

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The ParcelCreator lint check is suppressed because the class declares no CREATOR, and
 * writeToParcel writes only mLastTimeStamp.
 */
@SuppressLint("ParcelCreator")
class DownloadListDialog(val mContext: Context) : DownloadListener, Parcelable {


    /**
     * Created once in initView during construction; show and cancel do nothing while it is null.
     */
    var mDialog: Dialog? = null
    var imageViewCloseIcon: ImageView? = null
    var imageViewPublishDynamic: ImageView? = null
    var recyclerViewDownload: RecyclerView? = null
    var mAdapter: ShelfWebDownloadQuickAdapter? = null
    /**
     * Time in milliseconds of the last refresh that passed the throttle in notifyDataSetChanged.
     */
    var mLastTimeStamp:Long = 0
    /**
     * Set by cancel so that the asynchronous load, if it finishes later, does not register this
     * dialog as a listener.
     */
    private var mCancelled = false

    // what: 0 pending, 1 progress, 2 completed, 3 error, 4 paused
    val mHandler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            val task = msg.obj as BaseDownloadTask
            // Code 0 may insert a row. Every other code only updates a row whose url matches the
            // task, so events for unknown URLs are dropped. For example, a paused event for URL A
            // sets row A's download_status to 4 and refreshes the list at once.
            if (msg.what == 0){
                setPending(task)
            }else {
                mAdapter?.data?.run {
                    find {
                        it?.url.equals(task.url)
                    }?.run {
                        download_status = msg.what
                        if (msg.what==1){
                            // progress updates are throttled
                            this@DownloadListDialog.notifyDataSetChanged()
                        }else{
                            mAdapter?.notifyDataSetChanged()
                        }
                    }

                }
            }

        }
    }

    /**
     * Copies the manager's stored record for the URL into the list; nothing happens if the manager
     * or the record is null.
     */
    private fun setPending(task:BaseDownloadTask){
        WebDownloadManager.instance?.getDownloadInfo(task.url).run {
            this?.run info@{
                download_status =0
                // add the task to the top of the list if it is not shown yet
                mAdapter?.data?.find {
                    it?.url.equals(task.url)
                } ?: let {
                    enter_time = System.currentTimeMillis()
                    mAdapter?.data?.add(0,this@info)
                }
                mAdapter?.notifyDataSetChanged()
            }

        }
    }

    fun cancel(){
        // Set before anything else so a load that finishes after this call skips listener
        // registration.
        mCancelled = true
        mDialog?.run {
            // Unregistering before cancel means the dismiss listener that cancel triggers finds
            // this object unregistered and skips its own unregister.
            EventBus.getDefault().unregister(this@DownloadListDialog)
            WebDownloadManager.instance?.unregister(this@DownloadListDialog)
            cancel()
        }
    }

    override fun completed(task: BaseDownloadTask?) {
        val msg = Message()
        msg.obj = task
        msg.what = 2
        mHandler.handleMessage(msg)
    }


    /**
     * With rows present, the matching row gets code 3, which its button treats as a retry. With a
     * missing or empty list there is no row to mark, so a short toast is shown and the dialog
     * closes.
     */
    override fun error(task: BaseDownloadTask?, e: Throwable?) {
        if (mAdapter?.data?.isNullOrEmpty() == false) {
            val msg = Message()
            msg.obj = task
            msg.what = 3
            mHandler.handleMessage(msg)
        } else {
            ToastUtils.showShort("下载失败了")
            cancel()
        }
    }

    override fun paused(task: BaseDownloadTask?, soFarBytes: Int, totalBytes: Int) {
        val msg = Message()
        msg.obj = task
        msg.what = 4
        mHandler.handleMessage(msg)
    }

    /**
     * Reports a local-book analytics event before the row is inserted through code 0.
     */
    override fun pending(task: BaseDownloadTask?, soFarBytes: Int, totalBytes: Int) {
        ALiSLS.getInstance()?.localBookActive(1,0L,0)
        val msg = Message()
        msg.obj = task
        msg.what = 0
        mHandler.handleMessage(msg)
    }

    override fun warn(task: BaseDownloadTask?) {
    }

    /**
     * Byte counts are stored on the row before the throttled refresh, so a later refresh still
     * shows current values. For example, 512 of 1024 bytes later gives a click-time progress of
     * 50.
     */
    override fun progress(task: BaseDownloadTask?, soFarBytes: Int, totalBytes: Int) {
        mAdapter?.data?.run {
            find {
                it?.url.equals(task?.url)
            }?.run {
                current_length = soFarBytes.toLong()
                content_length = totalBytes.toLong()
            }
        }
       val msg = Message()
        msg.obj = task
        msg.what = 1
        mHandler.handleMessage(msg)
    }


    /**
     * Applied after show, so bottom gravity and full width replace the centered gravity set in
     * initView; the height from initView is kept.
     */
    fun show() {
        mDialog?.run {
            show()
            window?.run {
                decorView.setPadding(0, 0, 0, 0)
                val layoutParams = attributes
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                layoutParams.gravity = Gravity.BOTTOM
                attributes = layoutParams
            }
        }

    }

    /**
     * Registration and the asynchronous load start at construction, before show is called.
     */
    init {
        initView()
    }


    fun initView() {
        EventBus.getDefault().register(this)
        val dialogWindow  = View.inflate(mContext, R.layout.import_download_list_layout_dialog, null)
        mDialog = Dialog(mContext, R.style.dialogStyle)
        mDialog!!.setContentView(dialogWindow)
        mDialog?.setCanceledOnTouchOutside(true)
        // Covers a touch outside as well as cancel; the isRegistered check avoids unregistering
        // twice.
        mDialog?.setOnDismissListener {
            if (EventBus.getDefault().isRegistered(this@DownloadListDialog)) {
                EventBus.getDefault().unregister(this@DownloadListDialog)
                WebDownloadManager.instance?.unregister(this@DownloadListDialog)
            }
        }

        mDialog!!.window!!.run {
            val layoutParams = attributes
            layoutParams.gravity = Gravity.CENTER
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            layoutParams.height = mContext.resources.getDimensionPixelOffset(R.dimen.px_823)
            attributes = layoutParams
        }

        imageViewPublishDynamic = dialogWindow.findViewById<ImageView>(R.id.imageView_publishDynamic)
        recyclerViewDownload = dialogWindow.findViewById<RecyclerView>(R.id.recycler_view)
        imageViewCloseIcon = dialogWindow.findViewById<ImageView>(R.id.imageView_closeIcon)
        imageViewCloseIcon?.setOnClickListener {
            Tracker.onClick(it)
            cancel()
        }
        recyclerViewDownload?.layoutManager = LinearLayoutManager(mContext)
        mAdapter = ShelfWebDownloadQuickAdapter(R.layout.import_download_web_layout_item,null)
        recyclerViewDownload?.adapter = mAdapter
        // The context must be an AppCompatActivity; any other context throws ClassCastException
        // here.
        val activity = mContext as AppCompatActivity
        // queryAll runs through CoroutineHelper tied to the activity, and the block receives its
        // result. A null result leaves the list empty, but registration still happens.
        CoroutineHelper.then(CoroutineHelper.load(activity) {  WebDownloadManager.instance?.queryAll() }) {
            mAdapter?.run {
                it?.run {
                    setList(this)
                    mAdapter?.notifyDataSetChanged()

                }
            }
            // Registering only after setList means progress callbacks find their rows. The check
            // skips registration if the dialog was cancelled or dismissed while loading.
            if (!mCancelled && EventBus.getDefault().isRegistered(this@DownloadListDialog)) {
                WebDownloadManager.instance?.register(this@DownloadListDialog)
            }
        }

        mAdapter?.run {

            // Both the download button and the per-row close icon reach the listener below, told
            // apart by view.id.
            addChildClickViewIds(R.id.textView_downloadBtn,R.id.imageView_closeIcon)
            setOnItemChildClickListener { adapter, view, position ->
                var progress = 0L
                mAdapter?.data?.get(position)?.run {
                    // Progress is a whole percentage and stays 0 when content_length is 0, so
                    // there is no division by zero. For example, 300 of 1200 bytes gives 25.
                    if (this.content_length != 0L) {
                        progress = (this.current_length * 100 / this.content_length)
                    }
                   when(view.id){
                       R.id.textView_downloadBtn->{
                           // download_status: 1 downloading, 2 completed, 3 failed
                           when (this.download_status) {
                               3 -> {
                                   if (NetUtils.isNetworkAvailable(mContext)) {
                                       // The length is capped at Int.MAX_VALUE; a content_length
                                       // of 3000000000 is passed as 2147483647. Without a network
                                       // connection the click does nothing.
                                       if (this.content_length > Int.MAX_VALUE) {
                                           WebDownloadManager.instance
                                               ?.downloadFile(this.url, Int.MAX_VALUE.toLong())
                                       } else {
                                           WebDownloadManager.instance
                                               ?.downloadFile(this.url, this.content_length)
                                       }

                                   }
                               }
                               2 -> {
                                   // A file not yet on the shelf is imported. An imported file
                                   // opens in the reader with its path, progress and local id, and
                                   // the dialog closes.
                                   if (!FileImportHelper.isImported(this.file_path)) {
                                       FileImportHelper.joinShelf(mContext as? ReaderBaseUiActivity, "", mapOf(this.file_path!! to true))
                                   } else {
                                       val intent = Intent(
                                           mContext,
                                           NewAdBookReaderActivity::class.java
                                       )
                                       intent.putExtra("book_path", this.file_path)
                                       intent.putExtra("book_read_spend", progress)
                                       intent.putExtra("book_type", "txt")
                                       intent.putExtra("book_local_id", this.id)
                                       mContext.startActivity(intent)
                                       cancel()
                                   }

                               }
                               1 -> {
                                   // A row still marked 1 that reads 100 percent is imported if it
                                   // is not already on the shelf; any other progress leaves the
                                   // click without effect.
                                   if (progress==100L&&this.content_length != 206L) {
                                       if (!FileImportHelper.isImported(this.file_path)) {
                                           FileImportHelper.joinShelf(mContext as? ReaderBaseUiActivity, "", mapOf(this.file_path!! to true))
                                       }

                                   }

                               }
                           }
                       }
                       R.id.imageView_closeIcon->{
                           // Cancels the task and then removes this exact row object from the
                           // list.
                           WebDownloadManager.instance?.cancelTask(this.url)
                           mAdapter?.data?.remove(this)
                           mAdapter?.notifyDataSetChanged()
                       }
                   }


                }

            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes only the throttle timestamp.
     */
    override fun writeToParcel(dest: Parcel?, flags: Int) {
        dest?.writeLong(mLastTimeStamp)
    }

    /**
     * Runs on the main thread and acts only on code 0. The id is written only when it is not -1
     * and the position lies inside the list; for example, position 2 in a three-row list with id
     * 17 sets that row's id to 17. The list refreshes for every code 0 event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public fun handleImportEvent(importEvent: ImportEvent) {
        if (importEvent.code==0){
            if (importEvent.bookLocalId != -1 && mAdapter?.data != null && importEvent.position < (mAdapter?.data?.size!!)) {
                ALiSLS.getInstance()?.localBookActive(2,0L,importEvent.bookLocalId)
                mAdapter?.data?.get(importEvent.position)?.id = importEvent.bookLocalId
            }
            mAdapter?.notifyDataSetChanged()
        }
    }


    // refreshes the list at most once every 350 ms
    fun notifyDataSetChanged(){
        // For example, after a refresh at 1000, an update at 1200 is skipped and one at 1400
        // passes (400 ≥ 350), moving the stamp to 1400. Skipped updates are not replayed; they
        // show only at the next refresh that passes.
        val currentTimeStamp = System.currentTimeMillis()
        if (currentTimeStamp - mLastTimeStamp>=350){
            mAdapter?.notifyDataSetChanged()
            mLastTimeStamp = currentTimeStamp
        }
    }
}
