/*
 * Binds each DownloadFileInfo row of a download list, choosing which views show from
 * download_status: 0 shows an empty progress ring, 1 shows progress, 2 offers adding to the shelf
 * or reading, 3 offers retry and 4 offers resume. Taps call WebDownloadManager to cancel, pause or
 * restart a task by its url. The cancel button also removes the row from the list shared with the
 * base adapter. Shelf import goes through FileImportHelper with the adapter's tag, and reading
 * opens NewAdBookReaderActivity on the file path.
 */
package com.cyvanex.tellefen.ui.bookshelf.download.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.widget.ImageView

import com.cyvanex.tellefen.R

import com.tellefen.model.search.DownloadFileInfo
import com.cyvanex.tellefen.ui.bookshelf.download.helper.FileImportHelper
import com.cyvanex.tellefen.ui.bookshelf.download.manager.WebDownloadManager
import com.cyvanex.tellefen.ui.readercore.NewAdBookReaderActivity
import com.cyvanex.tellefen.ui.readercore.base.ReaderBaseUiActivity
import com.cyvanex.tellefen.ui.readercore.basemvp.utils.Utils
import com.cyvanex.config.tool.DisplayUtils
import com.cyvanex.tellefen.view.CirclePercentView
import com.cyvanex.tellefen.view.recyclerviewhelper.adapter.BaseQuickAdapter
import com.cyvanex.tellefen.view.recyclerviewhelper.adapter.BaseViewHolder
import com.cyvanex.ksgb.fastread.model.view.SuperTextView
import com.cyvanex.ksgb.fastread.commonlib.ApplicationContext
import com.cyvanex.ksgb.fastread.commonlib.utils.LogUtils
import com.cyvanex.ksgb.fastread.commonlib.utils.NetUtils

/**
 * @Description 网络下载Adapter
 */

class WebDownloadAdapter(val context: Context?, val list: MutableList<DownloadFileInfo>,val tag: String?="") : BaseQuickAdapter<DownloadFileInfo>(context, list) {

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder?, item: DownloadFileInfo?, position: Int) {

        val fileName = item?.file_name
        // The !! throws if the item or its file_name is null. Names longer than 8 characters keep
        // their first 8 plus "...", so "abcdefghij.txt" shows as "abcdefgh...".
        val fileTitle = if(fileName!!.length > 8){
            fileName.substring(0, 8)+"..."
        }else{
            fileName
        }
        // Cancel stops the task for this url, then drops the item from the shared list and redraws
        // every row.
        holder?.setText(R.id.title, fileTitle)?.setOnClickListener(R.id.cancel_download) {
            // 取消下载
            WebDownloadManager.instance?.cancelTask(item?.url)
            list.remove(item)
            notifyDataSetChanged()
        }?.setText(R.id.total_bytes,"大小："+ item?.let { Utils.sizeFormat(it.content_length, 2) })
        // A missing or zero content_length replaces the size label with the downloading text,
        // since no size is known yet.
        if((item?.content_length ?: 0L) == 0L && holder!=null){
            holder.setText(R.id.total_bytes,"下载中")
        }
        val pause = holder?.getView(R.id.pause) as ImageView?
        val downloadingContainer = holder?.getView<android.view.View>(R.id.downloading_container)
        val percentView = holder?.getView(R.id.percentView) as CirclePercentView?
        val downloadCompleteOrError = holder?.getView(R.id.download_complete_or_error) as SuperTextView?
        val holderIv = holder?.getView<android.view.View>(R.id.holder)
        // Both the placeholder view and the progress ring pause the task. These listeners are set
        // on every bind, whatever the status.
        holderIv?.setOnClickListener {
            LogUtils.logi("web_import_click","----------pause----------")
            WebDownloadManager.instance?.pauseTask(item?.url)
        }
        percentView?.setOnClickListener {
            LogUtils.logi("web_import_click","----------progress pause----------")
            WebDownloadManager.instance?.pauseTask(item?.url)
        }
        when {
            // Status 4 shows only the pause image, and tapping it calls downloadFile again for the
            // same url.
            item != null && item.download_status == 4 -> {
                //已暂停，点击恢复下载
                DisplayUtils.visible(pause)
                DisplayUtils.gone(downloadingContainer, downloadCompleteOrError,holderIv)
                pause?.setOnClickListener {
                    WebDownloadManager.instance?.downloadFile(item.url)
                }
            }
            // Status 1 shows the progress container and placeholder and hides the pause image and
            // the result button.
            item != null && item.download_status == 1 -> {
                DisplayUtils.visible(downloadingContainer,holderIv)
                DisplayUtils.gone(pause, downloadCompleteOrError)
                // 无法获取content_length时进度显示为0
                if(item.content_length <= 0){
                    percentView?.setPercentage(0F)
                    return
                }
                // The Long division truncates, so 512 of 2048 bytes gives 25. Any result above 100
                // is clamped to 99, so only a ratio that truncates to exactly 100 reaches the
                // branch below.
                var progress = (100*item.current_length)/item.content_length
                if(progress> 100L){
                    progress = 99
                }
                percentView?.setPercentage(progress.toFloat())
                if (progress == 100L) {
                    // A length of exactly 206 shows the pause image and returns. Any other length
                    // marks the item as status 2 and shows the result button.
                    if(item.content_length != 206L) {
                        item.download_status = 2 // 文件已下载，加入书架
                        DisplayUtils.visible(downloadCompleteOrError)
                        DisplayUtils.gone(pause, downloadingContainer,holderIv)
                    }else{
                        DisplayUtils.visible(pause)
                        DisplayUtils.gone(downloadCompleteOrError, downloadingContainer,holderIv)
                        return
                    }

                    // The click handler below casts context, so context must be a
                    // ReaderBaseUiActivity.
                    if(!FileImportHelper.isImported(item.file_path)){
                        downloadCompleteOrError?.text = "加入书架"
                        holder?.setText(R.id.total_bytes,"大小："+ Utils.sizeFormat(item.content_length, 2))
                        downloadCompleteOrError?.setOnClickListener {
                            (context as ReaderBaseUiActivity).showLoading("")
                            val pathMap = LinkedHashMap<String, Boolean>()
                            pathMap[item.file_path!!] = true
                        }
                    }else{
                        downloadCompleteOrError?.text = "已加入"
                        downloadCompleteOrError?.setOnClickListener {}
                    }
                }
            }
            // Status 2 hides everything except the result button, whose action depends on whether
            // FileImportHelper reports the file as imported.
            item != null && item.download_status == 2 -> {
                DisplayUtils.visible(downloadCompleteOrError)
                DisplayUtils.gone(pause, downloadingContainer,holderIv)
                // When the file is not yet imported, joinShelf receives a one-entry map of the
                // file path to true. It runs only when tag is non-null.
                if(!FileImportHelper.isImported(item.file_path)){
                    downloadCompleteOrError?.text = "加入书架"
                    holder?.setText(R.id.total_bytes,"大小："+ Utils.sizeFormat(item.content_length, 2))
                    downloadCompleteOrError?.setOnClickListener {
                        (context as ReaderBaseUiActivity).showLoading("")
                        val pathMap = LinkedHashMap<String, Boolean>()
                        pathMap[item.file_path!!] = true
                        tag?.let {
                            FileImportHelper.joinShelf(context as ReaderBaseUiActivity?,it,pathMap)
                        }
                    }
                }else{
                    // When the file is already imported, the button opens the reader on this path
                    // as a txt book with read-spend "0".
                    downloadCompleteOrError?.text = "开始阅读"
                    downloadCompleteOrError?.setOnClickListener {
                        val intent = Intent(mContext, NewAdBookReaderActivity::class.java)
                        intent.putExtra("book_path", item.file_path)
                        intent.putExtra("book_read_spend", "0")
                        intent.putExtra("book_type", "txt")
                        mContext.startActivity(intent)
                    }
                }

            }
            // Status 3 shows the error label. Tapping it retries the download only when the
            // network is available, otherwise the tap does nothing.
            item != null && item.download_status == 3 -> {
                DisplayUtils.visible(downloadCompleteOrError)
                DisplayUtils.gone(pause, downloadingContainer,holderIv)
                downloadCompleteOrError?.text = "下载错误"
                downloadCompleteOrError?.setOnClickListener {   // 重试下载
                    if(NetUtils.isNetworkAvailable(ApplicationContext.context())){
                        WebDownloadManager.instance?.downloadFile(item.url)
                    }
                }
            }
            // Status 0 shows the progress container at 0 without the placeholder view.
            item != null && item.download_status == 0 -> {
                DisplayUtils.visible(downloadingContainer)
                DisplayUtils.gone(pause, downloadCompleteOrError,holderIv)
                percentView?.setPercentage(0F)
            }
        }
    }

    override fun getItemId(position: Int): Long {
        return super.getItemId(position)
    }

    /**
     * Every row inflates this single item layout.
     */
    override fun getLayoutView(): Int {
        return R.layout.import_download_web_layout_item
    }

}
