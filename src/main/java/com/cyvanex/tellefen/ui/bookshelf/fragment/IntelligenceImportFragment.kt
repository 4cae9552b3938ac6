/*
 * Scans configured folders under external storage for .txt files larger than 1 KB, groups them by
 * modification date into today, recent and older lists, and lets the user select files and add
 * them to the bookshelf. A scan runs from loadFiles to one IO coroutine per folder running
 * getFiles into mFilterFiles, then to sort(), which orders the files newest first and posts a
 * main-thread pass that fills the three adapter lists and switches the loading, empty and result
 * views. mLoadingMark allows only one scan at a time, and mFileSelectMap holds the selection
 * shared by all three adapters, joinShelf and the size label. Import results come back as EventBus
 * ImportEvents, matched to this screen by a class-name tag.
 */
package com.cyvanex.tellefen.ui.bookshelf.fragment

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.os.Environment
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout
import com.cyvanex.tellefen.R
import com.cyvanex.tellefen.ui.bookshelf.download.bean.LocalFileInfo
import com.cyvanex.tellefen.ui.bookshelf.download.helper.FileImportHelper
import com.cyvanex.tellefen.ui.bookshelf.livedatabus.CustomLiveDataBus
import com.cyvanex.tellefen.ui.readercore.base.BaseFragment
import com.cyvanex.tellefen.ui.readercore.base.ReaderBaseUiActivity
import com.cyvanex.tellefen.ui.readercore.basemvp.event.ImportEvent
import com.cyvanex.tellefen.ui.readercore.event.ShelfEvent
import com.cyvanex.tellefen.ui.readercore.basemvp.utils.Utils
import com.cyvanex.tellefen.view.recyclerviewhelper.adapter.BaseQuickAdapter
import com.cyvanex.tellefen.view.recyclerviewhelper.adapter.BaseViewHolder
import com.cyvanex.tellefen.view.recyclerviewhelper.helper.RecyclerViewHelper
import com.cyvanex.ksgb.fastread.commonlib.ApplicationContext
import com.cyvanex.ksgb.fastread.commonlib.utils.LogUtils
import com.cyvanex.ksgb.fastread.commonlib.utils.ToastUtil

import io.reactivex.android.schedulers.AndroidSchedulers

import java.io.File
import java.text.SimpleDateFormat
import java.util.Collections
import java.util.Date
import java.util.Locale
import java.util.concurrent.CopyOnWriteArrayList

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class IntelligenceImportFragment : BaseFragment() {

    var mEmptyLayout: View? = null
    var mTodayLabel: View? = null
    var mWeekendLabel: View? = null
    var mOtherLabel: View? = null
    var mNodataLayout: View? = null
    var mLoading: ImageView? = null
    var mLoadingContainer: View? = null
    var mTodayRecyclerView: RecyclerView? = null
    var mWeekendRecyclerView: RecyclerView? = null
    var mOtherRecyclerView: RecyclerView? = null
    var mTodayAdapter: MyFileAdapter? = null
    var mWeekendAdapter: MyFileAdapter? = null
    var mOtherAdapter: MyFileAdapter? = null
    var mSelectedTotalSize: TextView? = null
    var mJoinShelf: TextView? = null
    var mSearchAgain: TextView? = null
    var mStopQry: TextView? = null
    var mScrollerLayout: ConsecutiveScrollerLayout? = null

    /**
     * Falls back to the usual primary external storage path if the Environment call throws, so
     * folder building always has a root.
     */
    private fun getSdcardDirPath(): String {
        try {
            return Environment.getExternalStorageDirectory().absolutePath
        } catch (e: Throwable) {
            return "/storage/emulated/0"
        }
    }

    private fun search() {
        loadFiles()
    }

    /**
     * Only starts an import when at least one entry in mFileSelectMap is true. The map keeps
     * deselected files as false, so a non-empty map can still mean nothing is selected. The
     * loading dialog stays up until handleImportEvent dismisses it.
     */
    private fun joinShelf() {
        if (mFileSelectMap.isEmpty()) {
            ToastUtil.showMessage("未选中文件")
            return
        }
        var selected = 0
        for ((_, value) in mFileSelectMap) {
            if (value) selected++
        }
        if (selected == 0) {
            ToastUtil.showMessage("未选中文件")
            return
        }
        showLoading("")

        // The class name is passed as the tag that handleImportEvent compares, so only imports
        // started here produce this screen's success or failure toasts.
        FileImportHelper.joinShelf(activity as ReaderBaseUiActivity?, javaClass.name, mFileSelectMap)
    }

    override fun updateViews() {
        super.updateViews()
        loadFiles()
    }

    /**
     * Inflates the layout, binds the views and wires the buttons. It also builds one adapter per
     * date bucket over the bucket lists themselves, so later code refills those lists in place
     * instead of replacing them.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        val view = inflater.inflate(
            R.layout.import_intelligenceimport_layout_fragment,
            container,
            false
        )
        mEmptyLayout = view.findViewById(R.id.empty)
        mTodayLabel = view.findViewById(R.id.today_result_label)
        mWeekendLabel = view.findViewById(R.id.weekend_result_label)
        mOtherLabel = view.findViewById(R.id.other_result_label)
        mLoading = view.findViewById(R.id.file_scan) as ImageView?
        mLoadingContainer = view.findViewById(R.id.file_scan_container)
        mNodataLayout = view.findViewById(R.id.no_data)
        mSelectedTotalSize = view.findViewById(R.id.total_size) as TextView?
        mTodayRecyclerView = view.findViewById(R.id.today_result) as RecyclerView?
        mWeekendRecyclerView = view.findViewById(R.id.weekend_result) as RecyclerView?
        mOtherRecyclerView = view.findViewById(R.id.other_result) as RecyclerView?
        mScrollerLayout = view.findViewById(R.id.scrollerLayout) as ConsecutiveScrollerLayout?
        mTodayAdapter = MyFileAdapter(activity, mTodayFiles)
        mOtherAdapter = MyFileAdapter(activity, mOtherFiles)
        mWeekendAdapter = MyFileAdapter(activity, mWeekendFiles)
        mJoinShelf = view.findViewById(R.id.join_shelf) as TextView?
        mSearchAgain = view.findViewById(R.id.search) as TextView?
        mStopQry = view.findViewById(R.id.stop_qry) as TextView?

        if (mJoinShelf != null) {
            // A grey join button means nothing is selected. showSelectTotalSize switches it to the
            // theme colour once a file is selected.
            mJoinShelf?.setTextColor(Color.parseColor("#CBCBCB"))
        }

        RecyclerViewHelper.initRecyclerViewV(activity, mTodayRecyclerView, false, mTodayAdapter)
        RecyclerViewHelper.initRecyclerViewV(activity, mWeekendRecyclerView, false, mWeekendAdapter)
        RecyclerViewHelper.initRecyclerViewV(activity, mOtherRecyclerView, false, mOtherAdapter)

        view.findViewById<TextView>(R.id.search).setOnClickListener {
            search()
        }
        view.findViewById<TextView>(R.id.join_shelf).setOnClickListener {
            joinShelf()
        }

        if (mNodataLayout != null) {
            mNodataLayout?.setOnClickListener {
                loadFiles()
            }
        }

        if (mStopQry != null) {
            mStopQry?.setOnClickListener {
                // Stopping cancels the running scan jobs, then runs sort() on whatever was
                // collected so far. That shows the partial results and clears mLoadingMark through
                // sort's main-thread pass.
                cancel()
                sort()
            }
        }

        // Results stay hidden until sort() finds at least one file.
        mScrollerLayout?.visibility = View.GONE
        // The guard stops a second registration when the view is recreated while the fragment
        // instance lives on. Unregistering happens only in onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        resetTotalsizeShow()
        return view
    }

    /**
     * Puts the size label back to a formatted zero and greys out the join button, which is the
     * display for an empty selection.
     */
    private fun resetTotalsizeShow() {
        mSelectedTotalSize?.text = Utils.sizeFormat(0, 2).toString()
        if (mJoinShelf != null) {
            mJoinShelf?.setTextColor(Color.parseColor("#CBCBCB"))
        }
    }


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        CustomLiveDataBus.get()
            .with("web_downloaded", String::class.java)
            .observe(viewLifecycleOwner) {
                // Reloads without the scan animation when a web download completes. This observer
                // is removed when the view is destroyed.
                loadFiles(false)
            }
    }


    /**
     * With needLoading false, as used for web-download refreshes, the scan animation and the
     * no-data view are hidden, so the list updates quietly.
     */
    private fun loadFiles(needLoading: Boolean = true) {

        // Only one scan runs at a time. The flag is cleared at the end of the main-thread pass in
        // sort() or when the view is destroyed, so taps on search or "no data" during a scan are
        // ignored.
        if (mLoadingMark) {
            return
        }
        mLoadingMark = true
        if (needLoading) {
            if (mLoading != null) {
                Glide.with(ApplicationContext.context())
                    .load(R.drawable.ic_file_scan).into(mLoading!!)
            }
            mLoading?.visibility = View.VISIBLE
            mLoadingContainer?.visibility = View.VISIBLE
        } else {
            mLoading?.visibility = View.GONE
            mNodataLayout?.visibility = View.GONE
            mLoadingContainer?.visibility = View.GONE
        }

        // Cancels jobs from an earlier scan before clearing mFilterFiles and the folder list,
        // which they share.
        cancel()

        mFilterFiles.clear()

        mTargetDirs.clear()
        val sdcardDirPath = getSdcardDirPath()

        val stringArray = ApplicationContext.context().resources
            .getStringArray(R.array.scan_dir_names)

        // Without a configured folder list, two default folders under the storage root are
        // scanned.
        if (stringArray.isEmpty()) {
            mTargetDirs.add(sdcardDirPath + File.separator + "Android" + File.separator + "data")
            mTargetDirs.add(sdcardDirPath + File.separator + "BaiduNetdisk")

        } else {
            for (s in stringArray) {
                // Each entry names a path by its segments joined with "#". For example,
                // "Download#books" becomes root + "/Download/books/", and the substring drops the
                // trailing separator.
                val ss = s.split("#")
                var tmp = sdcardDirPath + File.separator
                for (sss in ss) {
                    tmp += sss + File.separator
                }
                tmp = tmp.substring(0, tmp.length - 1)
                mTargetDirs.add(tmp)
            }

        }

        LogUtils.logi("local_import", "start scan dir -- ")
        for (mTargetDir in mTargetDirs) {
            LogUtils.logi("local_import", "dir:$mTargetDir")
        }

        // Each folder gets its own async child of this IO job, so folders are walked in parallel
        // and all append to the same CopyOnWriteArrayList. awaitAll waits for every folder before
        // sort() runs, still on the IO thread.
        mLoadJobs.add(GlobalScope.launch(Dispatchers.IO) {

            val start = System.currentTimeMillis()
            val deferreds = arrayListOf<Deferred<Unit>>()
            for (mTargetDir in mTargetDirs) {
                val task = this.async {
                    getFiles(mTargetDir, ".txt", true)
                }
                deferreds.add(task)
            }
            deferreds.awaitAll()
            LogUtils.logi(
                "local_import",
                "cost:" + (System.currentTimeMillis() - start) / 1000 + "s"
            )
            LogUtils.logi("local_import", "final mFilterFiles.size -- " + mFilterFiles.size)
            sort()
        })

    }

    /**
     * The sort runs on the calling thread and rebuilds mFilterFiles from a sorted copy. The bucket
     * and view update then runs as a separate Main job, which is added to mLoadJobs so cancel()
     * can stop it.
     */
    private fun sort() {
        if (activity != null && activity!!.isFinishing) {
            return
        }
        try {
            val t = ArrayList<LocalFileInfo>()
            t.addAll(mFilterFiles)
            // Orders by descending last_modify_time. For example, files modified at 200 and 100
            // end up in the order 200, then 100.
            Collections.sort(t, Comparator<LocalFileInfo> { o1, o2 ->
                if (o2.last_modify_time > o1.last_modify_time) {
                    return@Comparator 1
                }
                if (o2.last_modify_time == o1.last_modify_time) {
                    return@Comparator 0
                }
                return@Comparator -1
            })
            mFilterFiles.clear()
            mFilterFiles.addAll(t)
        } catch (e: Throwable) {
        }


        mLoadJobs.add(GlobalScope.launch(Dispatchers.Main) {
            if (activity == null || activity!!.isFinishing) {
                return@launch
            }

            mTodayFiles.clear()
            mWeekendFiles.clear()
            mOtherFiles.clear()

            // "Today" means the same yyyy-MM-dd string in the default time zone, not the last 24
            // hours.
            val todayLabel = formatDate(System.currentTimeMillis())
            for (file in mFilterFiles) {
                if (TextUtils.equals(file.last_modify_time_s, todayLabel)) {
                    // mFileSet stops a path found twice, for example through overlapping folders,
                    // from being listed twice. It is cleared at the end of this pass, so it only
                    // de-duplicates within one pass.
                    synchronized(mFileSet) {
                        if (!mFileSet.contains(file.file_path)) {
                            mTodayFiles.add(file)
                            mFileSet.add(file.file_path)
                        }
                    }
                } else {
                    synchronized(mFileSet) {
                        if (!mFileSet.contains(file.file_path)) {
                            // Files that are not from today but less than six full days old go to
                            // the recent list. For example, a difference of 5.9 days truncates to
                            // 5 and is listed there, while 6.0 days goes to the older list.
                            if (calcDayDiff(file.last_modify_time, System.currentTimeMillis()) <= 5) {
                                mWeekendFiles.add(file)
                            } else {
                                mOtherFiles.add(file)
                            }
                            mFileSet.add(file.file_path)
                        }
                    }
                }

            }

            mLoading?.visibility = View.GONE
            mLoadingContainer?.visibility = View.GONE
            mNodataLayout?.visibility = View.GONE


            // mFileSet holds every distinct path placed in a bucket, so its size is zero only when
            // the scan found nothing.
            if (mFileSet.size == 0) {
                mScrollerLayout?.visibility = View.GONE
                mNodataLayout?.visibility = View.VISIBLE
                mSearchAgain?.visibility = View.GONE
            } else {
                mSearchAgain?.visibility = View.VISIBLE
                mScrollerLayout?.visibility = View.VISIBLE
                if (mTodayFiles.size == 0) {
                    mTodayLabel?.visibility = View.GONE
                } else {
                    mTodayLabel?.visibility = View.VISIBLE
                }
                mTodayAdapter?.notifyDataSetChanged()
                if (mWeekendFiles.size == 0) {
                    mWeekendLabel?.visibility = View.GONE
                } else {
                    mWeekendLabel?.visibility = View.VISIBLE
                }
                mWeekendAdapter?.notifyDataSetChanged()

                if (mOtherFiles.size == 0) {
                    mOtherLabel?.visibility = View.GONE
                } else {
                    mOtherLabel?.visibility = View.VISIBLE
                }
                mOtherAdapter?.notifyDataSetChanged()
            }

            // Clearing the flag here, on the main thread after the views are updated, is what lets
            // the next loadFiles start.
            mLoadingMark = false

            synchronized(mFileSet) {
                mFileSet.clear()
            }
        }
        )
    }


    /**
     * Walks the directory tree recursively and records each file whose name ends with the
     * extension (ignoring case) and whose size is over 1024 bytes. Directories whose path contains
     * "/." are skipped, and a folder that cannot be listed returns quietly. With scanDeep false,
     * the loop ends after the first regular file it meets. Every caller here passes true.
     */
    private suspend fun getFiles(path: String?, extention: String, scanDeep: Boolean) {
        if (path == null) return
        val fs = File(path).listFiles() ?: return
        for (f in fs) {
            if (f.isFile) {
                if (f.path.endsWith(extention, true) && f.length() > 1024) {
                    val localFileInfo = LocalFileInfo()
                    localFileInfo.file_name = f.name
                    localFileInfo.file_path = f.path
                    // The stored extension is always ".txt", whatever value is passed in.
                    localFileInfo.extention = ".txt"
                    localFileInfo.file_length = f.length()
                    localFileInfo.last_modify_time = f.lastModified()
                    localFileInfo.file_length_s = Utils.sizeFormat(f.length(), 2)
                    localFileInfo.last_modify_time_s = formatDate(f.lastModified())
                    mFilterFiles.add(localFileInfo)
                }
                if (!scanDeep) break
            } else if (f.isDirectory) {
                if (!f.path.contains("/.")) {
                    getFiles(f.path, extention, scanDeep)
                }
            }
        }
    }

    /**
     * Created lazily by formatDate and only used inside it.
     */
    var mFormat: SimpleDateFormat? = null
    /**
     * Synchronized on the fragment because parallel scan coroutines and the main thread all format
     * dates through one shared SimpleDateFormat.
     */
    @Synchronized
    private fun formatDate(time: Long): String {
        if (mFormat == null) {
            mFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        }
        val d = Date(time)
        return mFormat?.format(d) ?: ""
    }


    /***
     * 计算两个时间差，返回的是的多少天
     */
    private fun calcDayDiff(date1: Long, date2: Long): Int {
        // Whole days between the two times, truncated. For example, 1.5 days apart (129,600,000
        // ms) gives 1, and the argument order does not matter.
        val diff = kotlin.math.abs(date2 - date1)
        return (diff / (1000 * 60 * 60 * 24)).toInt()
    }

    /**
     * True from the start of a scan until sort's main-thread pass or onDestroyView clears it.
     */
    var mLoadingMark = false
    var mTargetDirs = mutableListOf<String>()
    var mLoadJobs = mutableListOf<Job>()
    /**
     * Written concurrently by the per-folder coroutines, then sorted in place by sort().
     */
    var mFilterFiles = CopyOnWriteArrayList<LocalFileInfo>()
    var mTodayFiles = CopyOnWriteArrayList<LocalFileInfo>()
    var mWeekendFiles = CopyOnWriteArrayList<LocalFileInfo>()
    var mOtherFiles = CopyOnWriteArrayList<LocalFileInfo>()
    var mFileSet = mutableSetOf<String>()
    /**
     * Maps a file path to whether it is selected. Paths never selected have no entry, and a
     * missing entry counts as unselected everywhere.
     */
    var mFileSelectMap = mutableMapOf<String, Boolean>()

    /**
     * Cancels every job ever added. Finished ones are left in the list, and cancelling them has no
     * effect.
     */
    private fun cancel() {
        for (mLoadJob in mLoadJobs) {
            mLoadJob.cancel()
        }

    }

    inner class MyFileAdapter(val context: Context?, val list: List<LocalFileInfo>) :
        BaseQuickAdapter<LocalFileInfo>(context, list) {

        override fun getLayoutView(): Int {
            return R.layout.import_file_show_layout_item
        }


        /**
         * Rows are reused, so both branches set the selector, the imported badge and the click
         * listener each time.
         */
        override fun convert(viewHolder: BaseViewHolder?, item: LocalFileInfo?, position: Int) {
            viewHolder?.setText(R.id.title, item?.file_name)?.setText(R.id.date, item?.last_modify_time_s)?.setText(R.id.size, item?.file_length_s)


            val ivSelect = viewHolder?.getView<ImageView>(R.id.select)

            val imported = viewHolder?.getView<TextView>(R.id.imported)

            if (FileImportHelper.isImported(item?.file_path)) {
                ivSelect?.visibility = View.GONE
                imported?.visibility = View.VISIBLE
                // The empty listener replaces any toggle left from the row's earlier use, so
                // tapping an imported file does nothing.
                viewHolder?.convertView?.setOnClickListener {
                }

            } else {
                ivSelect?.visibility = View.VISIBLE
                imported?.visibility = View.GONE
                // The icon shows as unselected when the entry is false or missing, and as selected
                // only when it is true.
                ivSelect?.setImageResource(
                    if ((mFileSelectMap[item?.file_path] == false || mFileSelectMap[item?.file_path]
                            ?: null == null)
                    ) R.mipmap.ic_local_import_unselect else R.mipmap.ic_local_import_select
                )
                viewHolder?.convertView?.setOnClickListener {
                    // Toggles the entry, so a missing entry becomes true. It then redraws this
                    // list and recomputes the total.
                    mFileSelectMap.put(
                        item?.file_path!!,
                        !((mFileSelectMap[item.file_path] ?: false) == true)
                    )
                    notifyDataSetChanged()
                    showSelectTotalSize()
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleImportEvent(event: ImportEvent) {
        dismissLoading()
        if (event.code == 1) {
            if (TextUtils.equals(event.tag, javaClass.name)) {
                ToastUtil.showMessage("成功加入书架")
                EventBus.getDefault().post(ShelfEvent(3))
            }

            // Imported files are set to unselected in every bucket, so the total and the join
            // button no longer count them. Their rows redraw with the imported badge.
            AndroidSchedulers.mainThread().scheduleDirect {
                for (f in mTodayFiles) {
                    if (FileImportHelper.isImported(f.file_path)) {
                        mTodayAdapter?.notifyDataSetChanged()
                        mFileSelectMap[f.file_path] = false
                    }
                }
                for (f in mWeekendFiles) {
                    if (FileImportHelper.isImported(f.file_path)) {
                        mWeekendAdapter?.notifyDataSetChanged()
                        mFileSelectMap[f.file_path] = false
                    }
                }
                for (f in mOtherFiles) {
                    if (FileImportHelper.isImported(f.file_path)) {
                        mOtherAdapter?.notifyDataSetChanged()
                        mFileSelectMap[f.file_path] = false
                    }
                }
                showSelectTotalSize()
            }
        } else if (event.code == 0) {
            if (TextUtils.equals(event.tag, javaClass.name)) {
                ToastUtil.showMessage("加入书架失败:" + event.errorDesc)
            }
        } else if (event.code == 2) {
            AndroidSchedulers.mainThread().scheduleDirect {
                mWeekendAdapter?.notifyDataSetChanged()
                mTodayAdapter?.notifyDataSetChanged()
                mOtherAdapter?.notifyDataSetChanged()
            }

        }

    }


    @SuppressLint("SetTextI18n")
    fun showSelectTotalSize() {
        var selected = 0
        var totalSize = 0L
        for ((file, value) in mFileSelectMap) {
            if (value) {
                selected++
                val f = File(file)
                totalSize += f.length()
            }
        }

        if (selected > 0) {
            mSelectedTotalSize?.text =
                Utils.sizeFormat(totalSize, 2) + " (" + selected + resources.getString(R.string.item) + ")"

            if (mJoinShelf != null) {
                mJoinShelf?.setTextColor(
                    ApplicationContext.context().resources.getColor(R.color.theme)
                )
            }

        } else {
            resetTotalsizeShow()
        }
    }

    /**
     * Clearing the flag here lets a scan start again when the view is recreated, because sort's
     * main-thread pass was cancelled and will not clear it.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        cancel()
        mLoadingMark = false
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }
}
