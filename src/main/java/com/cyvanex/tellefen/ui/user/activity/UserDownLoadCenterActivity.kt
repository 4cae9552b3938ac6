/*
 * Lists the current user's completed web downloads and shows their total size and the remaining
 * storage. Each download is a JSON record in an MMKV store named after the user id.
 * loadWebDownloadInfos reads that store, deletes stale records, sorts the rest newest first into
 * mList, and then refreshes the adapter, the empty layout and the size labels. It runs when the
 * activity starts, whenever a "web_downloaded" value arrives on CustomLiveDataBus, and after the
 * title bar's clear action has cancelled every listed task.
 */
package com.cyvanex.tellefen.ui.user.activity

import android.annotation.SuppressLint
import android.app.Dialog
import android.text.TextUtils
import android.view.View
import android.widget.TextView

import androidx.lifecycle.Observer

import com.tencent.mmkv.MMKV
import com.cyvanex.tellefen.R
import com.cyvanex.tellefen.adapter.user.WebDownloadcenterAdapter
import com.cyvanex.tellefen.ui.bookshelf.download.manager.WebDownloadManager
import com.cyvanex.tellefen.ui.bookshelf.livedatabus.CustomLiveDataBus
import com.cyvanex.tellefen.ui.readercore.view.EmptyLayout
import com.cyvanex.tellefen.view.global.dialog.base.CommonDialog
import com.cyvanex.tellefen.view.recyclerviewhelper.helper.RecyclerViewHelper
import com.cyvanex.ksgb.fastread.businesslayerlib.base.BaseActivity
import com.cyvanex.ksgb.fastread.businesslayerlib.utils.FileUtils
import com.cyvanex.tellefen.commonlib.utils.JsonUtils
import com.cyvanex.ksgb.fastread.commonlib.utils.UserUtils
import com.tellefen.model.search.DownloadFileInfo as WebDownloadInfo
import com.cyvanex.ksgb.fastread.model.view.BetterRecyclerView

import java.io.File
import java.util.ArrayList

/**
 * 下载中心
 */
class UserDownLoadCenterActivity : BaseActivity(){
    var mAdapter: WebDownloadcenterAdapter? = null
    /**
     * The adapter holds this same list, so it is changed in place and followed by
     * notifyDataSetChanged rather than replaced.
     */
    var mList: MutableList<WebDownloadInfo> = ArrayList()
    var mRecyclerView: BetterRecyclerView? = null
    var mEmptyLayout: EmptyLayout? = null
    var mMMKV: MMKV? = null
    var has_download_size:TextView?= null
    var remaining_storage_size:TextView?= null
    override fun initView() {
        mRecyclerView = findViewById(R.id.recyler_view)
        mEmptyLayout = findViewById(R.id.emptyLayout)
        has_download_size = findViewById(R.id.has_download_size)
        remaining_storage_size = findViewById(R.id.remaining_storage_size)
    }

    override fun initData() {
        setTitleContent(R.mipmap.back, "下载中心", "清空")
        // The runnable lets the adapter put the page into empty status 3 on its own.
        mAdapter = WebDownloadcenterAdapter(this, mList, Runnable {
            mEmptyLayout?.setEmptyStatus(3)
        })
        RecyclerViewHelper.initRecyclerViewV(this, mRecyclerView, false, mAdapter)
        loadWebDownloadInfos()

        // The observer is tied to this activity as lifecycle owner. Each value posted under
        // "web_downloaded" triggers a full reload from the store.
        val mChangeDownloadList: Observer<String> = Observer{ loadWebDownloadInfos() }
        CustomLiveDataBus
            .get()
            .with("web_downloaded", String::class.java)
            .observe(this, mChangeDownloadList)

    }

    fun loadWebDownloadInfos() {
        // The store is opened once, lazily. Its id contains the user id, so only that user's
        // records are read.
        if (null == mMMKV) {
            mMMKV = MMKV.mmkvWithID("web_download_" + UserUtils.getUserId())
        }

        var usedSize: Long = 0
        val keys = mMMKV?.allKeys()
        if (null != keys && keys.isNotEmpty()) {
            mRecyclerView?.visibility = View.VISIBLE
            val pathList: MutableList<WebDownloadInfo> = arrayListOf()
            for (key in keys) {
                val jsonStringInfo = mMMKV?.getString(key, "")
                // Empty values and JSON that parses to null are skipped and stay in the store.
                if (!TextUtils.isEmpty(jsonStringInfo)) {
                    val info = JsonUtils.json2BeanByFastJson(jsonStringInfo, WebDownloadInfo::class.java)
                    if (null != info) {
                        val downloadBook = File(info.file_path)
                        // A record is kept only when download_status is 2 and its file exists with
                        // a length above zero. Any other parsed record is removed from the store
                        // under its url, and its file is not counted in usedSize.
                        if (info.download_status == 2 && downloadBook.exists() && downloadBook.length() > 0) {
                            pathList.add(info)
                            usedSize += downloadBook.length()
                        } else {
                            pathList.remove(info)
                            mMMKV?.removeValueForKey(info.url)
                        }
                    }
                }
            }

            if (pathList.size > 0) {
                //倒序
                pathList.sortWith(Comparator { first, second -> when { second!!.enter_time > first!!.enter_time -> 1; second.enter_time == first.enter_time -> 0; else -> -1 } })
                mList.clear()
                mList.addAll(pathList)
                mAdapter?.notifyDataSetChanged()
                mEmptyLayout?.hide()
            } else {
                // Keys existed but no record passed the filter, so the list view is hidden and the
                // empty status is shown.
                mRecyclerView?.visibility = View.GONE
                mEmptyLayout?.setEmptyStatus(3)
            }
        } else {
            mRecyclerView?.visibility = View.GONE
            mEmptyLayout?.setEmptyStatus(3)
        }
        // Runs on every path, so the labels still update and show zero used space when nothing
        // qualified.
        setWebDownloadSize(usedSize)
    }


    override fun getLayoutId(): Int {
        return R.layout.user_web_download_center_activity
    }

    override fun onSuccessful(t: Any?, requestCode: Int, parm: Map<*, *>?) {

    }



    /**
     * 存储数据 加载完毕之后
     */
    var mWebSize: Long = 0
    /**
     * Nothing in this class assigns mChapterSize, so the total shown equals the web download size
     * unless another caller sets this field.
     */
    var mChapterSize: Long = 0
    var mWebCalc = false
    @SuppressLint("SetTextI18n")
    fun setWebDownloadSize(webDownloadSize: Long) {
        mWebSize = webDownloadSize
        mWebCalc = true
        if (mWebCalc) {
            val totalSize: Long = mChapterSize + mWebSize
            has_download_size?.text = "已用：" + FileUtils.getFormatSize(totalSize)
            // The remaining-space text is read from FileUtils.getReadSystem on each call, so it
            // changes as downloads are added or removed.
            remaining_storage_size?.text = "剩余：" + FileUtils.getReadSystem()
            mWebCalc = false
        }
    }

    override fun onRightClick(v: View?) {
        // The confirm dialog appears only when something is listed. On confirm, clearAll runs
        // before the dialog closes.
        if (mList.isNotEmpty()) {
            CommonDialog.show(this, "确定清空下载的内容？", object : CommonDialog.Callback {
                override fun onSure(dialog: Dialog) {
                    clearAll()
                    dialog.dismiss()
                }

                override fun onCancel(dialog: Dialog) {
                    dialog.dismiss()
                }

            }).setSureText("清空")

        }
    }

    /**
     * Cancels each listed url through WebDownloadManager, empties mList, and then reloads from the
     * store. Any records still in the store after cancellation therefore reappear in the list.
     */
    fun clearAll() {
        // 取消全部
        for (info in mList) {
            WebDownloadManager.instance?.cancelTask(info.url)
        }
        mList.clear()
        loadWebDownloadInfos()
    }
}
