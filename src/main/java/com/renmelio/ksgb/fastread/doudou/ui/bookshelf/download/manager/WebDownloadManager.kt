/*
 * Tracks web-novel text downloads for each user. Each url is queued on a FileDownloader serial
 * queue and given a unique file name and .txt path under the web-novel data directory. A
 * DownloadFileInfo JSON record is kept per url in an MMKV store named after the user id. The queue
 * listener and the handle* methods update that record's status and lengths, then pass each event
 * to the registered DownloadListeners. When a queued download fails, the same url is fetched again
 * with OkHttp and streamed to the file on a pool thread, with progress, pause, cancel and
 * completion posted back to the main thread through the same handlers.
 */
package com.renmelio.ksgb.fastread.doudou.ui.bookshelf.download.manager

import android.text.TextUtils
import com.tellefen.common.utils.ChapterCacheManager
import com.tellefen.common.utils.JsonUtils
import com.tellefen.common.utils.ToastUtils
import com.tellefen.model.search.DownloadFileInfo
import com.liulishuo.filedownloader.a
import com.liulishuo.filedownloader.FileDownloadListener
import com.liulishuo.filedownloader.FileDownloader
import com.liulishuo.filedownloader.e
import com.liulishuo.filedownloader.util.FileDownloadUtils
import com.tencent.mmkv.MMKV
import com.cyvanex.config.tool.LogUtils
import com.cyvanex.ksgb.fastread.commonlib.utils.MD5Util
import com.cyvanex.config.tool.ThreadPoolUtil
import com.cyvanex.config.tool.UserUtils
import com.cyvanex.tellefen.ApplicationContext
import com.cyvanex.tellefen.ui.bookshelf.download.DownloadListener
import com.cyvanex.tellefen.ui.bookshelf.livedatabus.CustomLiveDataBus
import com.cyvanex.reading.R
import io.reactivex.android.schedulers.AndroidSchedulers
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.net.CookieHandler
import java.net.CookieManager
import java.net.CookiePolicy
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentMap
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

/**
 * One instance is shared through getInstance; its in-memory state is lost on release, while the
 * MMKV records stay in the store.
 */
class WebDownloadManager {

    /**
     * Created by the first startDownload and reused for every later url; startTask does nothing
     * with it while it is still null.
     */
    private var serialQueue: e? = null
    /**
     * Kept free of duplicates by addListener; entries are nullable and skipped with a safe call
     * when notified.
     */
    private val listeners = ArrayList<DownloadListener?>()
    /**
     * Counts finished OkHttp content-length probes per url, raised on both failure and response;
     * once the count passes 3, handleProgress returns early for that url.
     */
    private val retryCounts = mutableMapOf<String?, Int>()
    /**
     * Keyed by url. The length passed to startDownload for that url.
     */
    private val startLengths = mutableMapOf<String?, Long>()
    /**
     * Built lazily and shared by the length probe and the OkHttp fallback download.
     */
    private var httpClient: OkHttpClient? = null
    /**
     * The store name is fixed at construction with the user id read at that moment; another user
     * gets their own store only after release and a new getInstance.
     */
    private var mmkv = MMKV.mmkvWithID("web_download_" + UserUtils.getUserId())
    /**
     * Pause and cancel flags for OkHttp fallback downloads, keyed by url; written from the network
     * callback and polled by the copy thread, hence the concurrent map.
     */
    private val tasks: ConcurrentMap<String?, DownloadTask> = ConcurrentHashMap<String?, DownloadTask>()

    companion object {
        private var instance: WebDownloadManager? = null

        // Double-checked creation under the class lock, so concurrent first callers share one
        // instance; after release has cleared it, a new manager is built here.
        fun getInstance(): WebDownloadManager? {
            if (null == instance) {
                synchronized(WebDownloadManager::class.java) {
                    if (null == instance) {
                        instance = WebDownloadManager()
                    }
                }
            }
            return instance
        }
    }

    /**
     * Synchronized on the manager, like removeListener and the snapshot in notifyProgress, so a
     * listener added twice is kept once.
     */
    @Synchronized
    fun addListener(listener: DownloadListener) {
        if (listeners.contains(listener)) {
            return
        }
        listeners.add(listener)
    }

    @Synchronized
    fun removeListener(listener: DownloadListener) {
        listeners.remove(listener)
    }

    /**
     * Drops the url's record and flags any OkHttp fallback copy as cancelled. With needDeleteFile
     * it first reads the record to delete its final and temporary files, which is why that happens
     * before the key is removed. Without a stored record only the key and flags change.
     */
    fun deleteDownload(url: String?, needDeleteFile: Boolean = false) {
        if (needDeleteFile) {
            val downloadFileInfo = getDownloadFileInfo(url)
            FileDownloader.k(ApplicationContext.context())
            if (downloadFileInfo != null) {
                val id = downloadFileInfo.download_id
                File(downloadFileInfo.file_path).delete()
                File(downloadFileInfo.file_tmp_path).delete()
                FileDownloader.e()?.c(id, downloadFileInfo.file_path)
            }
        }
        mmkv.removeValueForKey(url)
        // The copy loop in startOkHttpDownload checks this flag before each chunk write and stops
        // without writing further.
        tasks[url]?.isCancelled = true
    }

    /**
     * Records the expected length for url, creates the queue and its listener on first use, then
     * queues the url through startTask.
     */
    fun startDownload(url: String?, length: Long) {
        FileDownloader.k(ApplicationContext.context())
        startLengths[url] = length
        if (serialQueue == null) {
            // The listener is built only on the first call; each call's `length` is kept per url.
            // Later calls record their length and queue their url.
            val listener = object : FileDownloadListener() {
                // Writes a fresh record for the task's url with status 0 and the current time as
                // enter_time, then notifies listeners; when no name and path can be resolved it
                // hands the task to d instead.
                override fun g(task: a?, soFarBytes: Int, totalBytes: Int) {
                    LogUtils.logi(
                        "web_import",
                        "id:${task?.id} fileName:${task?.U()} pending-- totalBytes:$totalBytes soFarBytes:$soFarBytes"
                    )
                    val downloadFileInfo = DownloadFileInfo()
                    downloadFileInfo.url = task?.url
                    // Example: totalBytes 0 with startLengths holding 800 for this url gives 800;
                    // if the url has no entry, the length from the first startDownload call,
                    // captured by this listener, is used.
                    downloadFileInfo.content_length =
                        if (totalBytes.toLong() == 0L) (startLengths[task?.url] ?: length) else totalBytes.toLong()
                    // Records are keyed by url, so a later call for the same url overwrites the
                    // earlier record, including its enter_time.
                    downloadFileInfo.download_id = task?.id!!
                    downloadFileInfo.download_status = 0
                    val fileNameAndPath = getFileNameAndPath(task.url)
                    if (fileNameAndPath.isNotEmpty()) {
                        downloadFileInfo.file_name = fileNameAndPath[0]
                        downloadFileInfo.file_path = fileNameAndPath[1]
                        downloadFileInfo.file_tmp_path =
                            FileDownloadUtils.C(downloadFileInfo.file_path)
                        downloadFileInfo.enter_time = System.currentTimeMillis()
                        mmkv.putString(
                            downloadFileInfo.url,
                            JsonUtils.bean2JsonByFastJson(downloadFileInfo)
                        )
                        for (downloadListener in listeners) {
                            downloadListener?.pending(task, soFarBytes, totalBytes)
                        }
                    } else {
                        d(task, null)
                    }
                }

                override fun h(task: a?, soFarBytes: Int, totalBytes: Int) {
                    handleProgress(task, soFarBytes, totalBytes)
                }

                // Only logs and forwards to listeners; nothing is written to the store.
                override fun k(task: a?) {
                    LogUtils.logi("web_import", "id:${task?.id} fileName:${task?.U()} warn--")
                    for (downloadListener in listeners) {
                        downloadListener?.warn(task)
                    }
                }

                // If a name and path still resolve, the url is downloaded again with OkHttp into
                // that path, and listeners hear of an error only if that attempt reaches
                // handleError; otherwise they get this error directly and the record keeps its
                // last status.
                override fun d(task: a?, e: Throwable?) {
                    val fileNameAndPath = getFileNameAndPath(task?.url)
                    if (fileNameAndPath.isNotEmpty()) {
                        //备用下载方案
                        startOkHttpDownload(task?.url, getFileNameAndPath(task?.url)[1], task)
                    } else {
                        for (downloadListener in listeners) {
                            downloadListener?.error(task, e)
                        }
                    }
                }

                override fun b(task: a?) {
                    handleCompleted(task)
                }

                override fun f(task: a?, soFarBytes: Int, totalBytes: Int) {
                    handlePaused(task, soFarBytes, totalBytes)
                }
            }
            serialQueue = e(listener);
            serialQueue?.b(1)
        }
        // Runs on every call, including the first, once the queue exists.
        startTask(url)
    }

    /**
     * A missing key reads as the empty string before parsing; callers treat a null result as no
     * record.
     */
    fun getDownloadFileInfo(url: String?): DownloadFileInfo? {
        val jsonInfo = mmkv.getString(url, "")
        return JsonUtils.json2BeanByFastJson(jsonInfo ?: "", DownloadFileInfo::class.java)
    }

    /**
     * Queues only when getFileNameAndPath resolves; otherwise nothing is queued and no record is
     * written. The task is configured with the md5 of the url and the resolved path.
     */
    fun startTask(url: String?) {
        val fileNameAndPath = getFileNameAndPath(url)
        if (fileNameAndPath.isNotEmpty()) {
            val task = FileDownloader.e().d(url)
                .r(MD5Util.md5(url))
                .h(getFileNameAndPath(url)[1])
            serialQueue?.a(task)
            serialQueue?.c()
        }

    }

    /**
     * Returns [name, full path], or an empty list when url is null or empty or the web-novel data
     * directory is unavailable; the latter also shows a permission toast. A stored record's name
     * and path override those from ChapterCacheManager.
     */
    fun getFileNameAndPath(url: String?): MutableList<String> {
        if (url.isNullOrEmpty()) {
            return mutableListOf()
        }
        var fileName: String? = ""
        var filePath: String? = ""
        val downloadFileInfo: DownloadFileInfo? = getDownloadFileInfo(url)
        filePath = ChapterCacheManager.getInstance().getWebNovelPath(url)
        fileName = ChapterCacheManager.getInstance().getWebNovelFileName(url)
        if (downloadFileInfo != null) {
            filePath = downloadFileInfo.file_path.toString()
            fileName = downloadFileInfo.file_name.toString()
        }
        // A name is bumped only when a file already exists at the chosen path.
        val file = File("$filePath")
        if (file.exists()) {
            val index = fileName!!.indexOf(")")
            val startIndex = fileName.indexOf("(")
            // Example: "book(2)" ends with ")" and contains "(", so its digits "2" make "book(3)";
            // "book" becomes "book(2)"; "book(v2)" passes this check but is not all digits, so it
            // stays unchanged.
            val checkNumber =
                index > 0 && startIndex >= 0 && index == fileName.length - 1//是否是以)结尾
            if (checkNumber) {
                val number = fileName.substring(startIndex + 1, fileName.length - 1)
                val substring = fileName.substring(0, startIndex)
                if (TextUtils.isDigitsOnly(number)) {//是否是数字
                    val number1 = number.toInt() + 1
                    fileName = "$substring($number1)"
                }
            } else {
                fileName = "$fileName(2)"
            }
        }
        val parentDir = ChapterCacheManager.getInstance().webNovelDataTxt
        if (parentDir == null || parentDir.isEmpty()) {
            ToastUtils.showShort(R.string.file_down_fail_please_open_permission)
            return mutableListOf<String>()
        } else {
            val relativePath = "$fileName"
            // The returned path is always the data directory plus the possibly bumped name plus
            // ".txt", even when the existence check used a stored file_path. Example: directory
            // "dir/" and name "book(2)" give "dir/book(2).txt".
            val path = "${ChapterCacheManager.getInstance().webNovelDataTxt}$fileName.txt"
            val result = mutableListOf<String>()
            result.add(relativePath)
            result.add(path)
            return result
        }
    }

    /**
     * Reads every record in the store and drops completed (status 2) entries whose file is missing
     * or empty, also removing them from the store by their url field. The remaining records are
     * returned newest first by enter_time.
     */
    fun queryAll(): List<DownloadFileInfo> {
        val keys: Array<out String>? = mmkv.allKeys()
        val newData = mutableListOf<DownloadFileInfo>()
        keys?.forEach {
            val jsonInfo = mmkv.getString(it, "")
            if (!TextUtils.isEmpty(jsonInfo)) {
                val downloadFileInfo =
                    JsonUtils.json2BeanByFastJson(jsonInfo, DownloadFileInfo::class.java)
                downloadFileInfo?.run {
                    if (download_status == 2) {
                        val file = File(file_path)
                        if (!file.exists() || file.length() <= 0) {
                            mmkv.removeValueForKey(url)
                        } else {
                            newData.add(downloadFileInfo)
                        }
                    } else {
                        newData.add(downloadFileInfo)
                    }
                }
            }
        }
        // Larger enter_time sorts first; records with equal times keep their relative order
        // because sortWith is stable.
        newData.sortWith { o1, o2 ->
            if (o2.enter_time > o1.enter_time) {
                1
            } else {
                if (o2.enter_time == o1.enter_time) {
                    0
                } else {
                    -1
                }
            }
        }
        return newData.toList()
    }

    /**
     * Iterates over a copy taken under the manager's lock, since this is reached from OkHttp and
     * pool threads while listeners may be added or removed elsewhere.
     */
    fun notifyProgress(task: a?, soFarBytes: Int, totalBytes: Int) {
        for (downloadListener in synchronized(this) { listeners.toList() }) {
            downloadListener?.progress(task, soFarBytes, totalBytes)
        }
    }

    /**
     * Clearing instance makes the next getInstance build a new manager with a fresh store name;
     * the old object's queue and maps are not carried over.
     */
    fun release() {
        FileDownloader.k(ApplicationContext.context())
        FileDownloader.e().j()
        instance = null
    }

    /**
     * Marks the record completed (status 2) and fills in a missing length, then notifies listeners
     * and posts "download" on the "web_downloaded" bus channel.
     */
    fun handleCompleted(task: a?) {
        val jsonInfo = mmkv.getString(task?.url, "")
        // The stored length is clamped to Int.MAX_VALUE; it is 0 when the record is missing or
        // does not parse, which shows the failure toast, though the record update and
        // notifications still follow.
        val intTotal: Int = if (TextUtils.isEmpty(jsonInfo)) {
            0
        } else {
            val json2BeanByFastJson =
                JsonUtils.json2BeanByFastJson(jsonInfo, DownloadFileInfo::class.java)
            if (json2BeanByFastJson != null) {
                if (json2BeanByFastJson.content_length > Int.MAX_VALUE) Int.MAX_VALUE else json2BeanByFastJson.content_length.toInt()
            } else 0
        }
        if (intTotal == 0) {
            ToastUtils.showShort(R.string.download_failed)
            //下载失败
        }
        LogUtils.logi(
            "web_import",
            "id:${task?.id} fileName:${task?.U()} completed--jsonInfo:${jsonInfo} path:${task?.path}"
        )

        if (!TextUtils.isEmpty(jsonInfo)) {
            val downloadFileInfo =
                JsonUtils.json2BeanByFastJson(jsonInfo, DownloadFileInfo::class.java)
            if (downloadFileInfo != null) {
                downloadFileInfo.download_status = 2
                // The length falls back in order to current_length from the last progress, then
                // the size of the file on disk. Example: content_length 0 and current_length 0
                // with a 12,000-byte file gives 12,000.
                if (downloadFileInfo.content_length <= 0L) {
                    downloadFileInfo.content_length = downloadFileInfo.current_length
                    if (downloadFileInfo.content_length <= 0L && !TextUtils.isEmpty(downloadFileInfo.file_path)) {
                        downloadFileInfo.content_length = File(downloadFileInfo.file_path).length()
                    }
                }
                mmkv.putString(task?.url, JsonUtils.bean2JsonByFastJson(downloadFileInfo))
            }
        }
        for (downloadListener in listeners) {
            downloadListener?.completed(task)
        }
        CustomLiveDataBus.get().with("web_downloaded", String::class.java)?.postValue("download")
    }

    /**
     * Sets status 3 on the stored record, writes it back and notifies listeners; callers on OkHttp
     * or pool threads schedule it on the main thread first.
     */
    fun handleError(task: a?, e: Throwable?) {
        val jsonInfo = mmkv.getString(task?.url, "")
        LogUtils.logi(
            "web_import",
            "id:${task?.id} fileName:${task?.U()} error--${e?.message}"
        )
        val downloadFileInfo = JsonUtils.json2BeanByFastJson(jsonInfo, DownloadFileInfo::class.java)
        if (downloadFileInfo != null) {
            downloadFileInfo.download_status = 3
        }
        mmkv.putString(task?.url, JsonUtils.bean2JsonByFastJson(downloadFileInfo))
        for (downloadListener in listeners) {
            downloadListener?.error(task, e)
        }
    }

    /**
     * The same read-modify-write with status 4; the percentage is logged only for a positive
     * total, which avoids dividing by zero.
     */
    fun handlePaused(task: a?, soFarBytes: Int, totalBytes: Int) {
        val jsonInfo = mmkv.getString(task?.url, "")

        if (totalBytes > 0)
            LogUtils.logi(
                "web_import",
                "id:${task?.id} fileName:${task?.U()} paused--${(soFarBytes * 100 / totalBytes)}% jsonInfo:${jsonInfo}"
            )
        val downloadFileInfo = JsonUtils.json2BeanByFastJson(jsonInfo, DownloadFileInfo::class.java)
        if (downloadFileInfo != null) {
            downloadFileInfo.download_status = 4
        }
        mmkv.putString(task?.url, JsonUtils.bean2JsonByFastJson(downloadFileInfo))
        for (downloadListener in listeners) {
            downloadListener?.paused(task, soFarBytes, totalBytes)
        }
    }

    /**
     * Stores status 1 and soFarBytes. A positive totalBytes becomes the stored length; otherwise a
     * length already stored is reported to listeners in its place. When no length is stored, two
     * background probes try to learn it.
     */
    fun handleProgress(task: a?, soFarBytes: Int, totalBytes: Int) {
        val jsonInfo = mmkv.getString(task?.url, "")
        if (totalBytes != 0)
            LogUtils.logi(
                "web_import",
                "id:${task?.id} fileName:${task?.U()} progress--${soFarBytes * 100 / totalBytes}% ${task?.url} jsonInfo:${jsonInfo}"
            )
        val downloadFileInfo = JsonUtils.json2BeanByFastJson(jsonInfo, DownloadFileInfo::class.java)
        if (downloadFileInfo != null) {
            downloadFileInfo.download_status = 1
        }
        downloadFileInfo?.current_length = soFarBytes.toLong()
        // This is the total listeners receive; it stays totalBytes unless a stored length replaces
        // it.
        var newTotal = totalBytes
        if (totalBytes > 0) {
            downloadFileInfo?.content_length = totalBytes.toLong()
        } else {
            val contentLength = downloadFileInfo?.content_length ?: 0L
            if (contentLength <= 0) {
                //okhttp获取content-length
                if (httpClient == null) {
                    httpClient = OkHttpClient()
                }
                // Once more than 3 OkHttp probes have finished for this url, the method returns
                // here without saving progress or notifying listeners.
                val retryCount = synchronized(retryCounts) { retryCounts[task?.url] ?: 0 }
                if (retryCount > 3) {
                    return
                }
                // A GET with identity encoding, so Content-Length counts the raw bytes. On success
                // with a known length, the current record is re-read, its length updated, and
                // listeners are notified again with this call's original counts.
                httpClient?.newCall(
                    Request.Builder().url(task?.url)
                        .addHeader("Accept-Encoding", "identity")
                        .addHeader("Charset", "UTF-8")
                        .build()
                )
                    ?.enqueue(object : Callback {
                        override fun onFailure(call: Call, e: IOException) {
                            synchronized(retryCounts) {
                                var retryCount = retryCounts[task?.url] ?: 0
                                retryCounts[task?.url] = ++retryCount
                            }
                        }

                        override fun onResponse(call: Call, response: Response) {
                            synchronized(retryCounts) {
                                var retryCount = retryCounts[task?.url] ?: 0
                                retryCounts[task?.url] = ++retryCount
                            }
                            if (response.isSuccessful) {
                                // OkHttp reports -1 for an unknown length, which this check skips.
                                val contentLength = response.body()!!.contentLength()
                                if (contentLength >= 0) {
                                    val currentInfo = getDownloadFileInfo(task?.url)
                                    if (currentInfo != null) {
                                        currentInfo.content_length =
                                            response.body()?.contentLength() ?: 0
                                        mmkv.putString(
                                            task?.url, JsonUtils.bean2JsonByFastJson(
                                                currentInfo
                                            )
                                        )
                                        notifyProgress(task, soFarBytes, totalBytes)
                                    }
                                }
                            }
                            response.close()

                        }

                    })
                //URLConnection 方式获取contentlength
                ThreadPoolUtil.getInstance().addSingleTask(Runnable {
                    // Installs a process-wide default cookie manager that accepts all cookies
                    // before the connection opens.
                    CookieHandler.setDefault(CookieManager(null, CookiePolicy.ACCEPT_ALL))
                    val url = URL(task?.url)
                    val urlConnect = url.openConnection()
                    urlConnect.setRequestProperty("Accept-Encoding", "identity")
                    urlConnect.setRequestProperty("Charset", "UTF-8")
                    urlConnect.doOutput = false
                    val httpConnection: HttpURLConnection = urlConnect as HttpURLConnection
                    try {
                        val inputStream = httpConnection.inputStream
                        val availableSize = inputStream.available()
                        // Only a connection with bytes already available, status 200 and a
                        // positive Content-Length updates the record; any exception here reaches
                        // handleError on the main thread.
                        if (availableSize != 0) {
                            val code: Int = httpConnection.responseCode
                            LogUtils.logi(
                                "web_import",
                                "acquire contentlength id:${task?.id} fileName:${task?.U()} ---totalsize---:${httpConnection.contentLength}  ---code---:${code}"
                            )
                            val currentInfo = getDownloadFileInfo(task?.url)
                            if (code == 200 && httpConnection.contentLength > 0 && currentInfo != null) {
                                currentInfo.content_length = httpConnection.contentLength.toLong()
                                mmkv.putString(
                                    task?.url, JsonUtils.bean2JsonByFastJson(
                                        currentInfo
                                    )
                                )
                                // In this branch newTotal still equals the non-positive totalBytes
                                // of this call.
                                notifyProgress(task, soFarBytes, newTotal)
                            }
                        }
                        inputStream.close()

                    } catch (e: Exception) {
                        AndroidSchedulers.mainThread().scheduleDirect {
                            handleError(task, e)
                        }
                    }
                })
            } else {
                // Example: a stored length of 3,000,000,000 exceeds Int.MAX_VALUE and is reported
                // as 2,147,483,647; 5,000 is reported as 5,000.
                newTotal =
                    if (downloadFileInfo?.content_length ?: 0 > Int.MAX_VALUE) Int.MAX_VALUE else downloadFileInfo?.content_length?.toInt()
                        ?: 0
            }
        }
        // Written after the branches; the probes run asynchronously and re-read the record, so
        // their later writes land on top of this one.
        mmkv.putString(task?.url, JsonUtils.bean2JsonByFastJson(downloadFileInfo))
        notifyProgress(task, soFarBytes, newTotal)

    }

    /**
     * Downloads url with OkHttp and writes it to filePath on a pool thread. Every status change
     * goes through the handle* methods on the main thread, so records and listeners update as they
     * do for queued downloads.
     */
    fun startOkHttpDownload(url: String?, filePath: String?, task: a?) {
        LogUtils.logi(
            "web_import",
            "downloadByOkHttp id:${task?.id} fileName:${task?.U()} "
        )
        if (httpClient == null) {
            httpClient = OkHttpClient()
        }
        var request = Request.Builder().url(url).addHeader("Accept-Encoding", "identity").build()
        httpClient?.newCall(request)?.enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                AndroidSchedulers.mainThread().scheduleDirect {
                    handleError(task, e)
                }
            }

            override fun onResponse(call: Call, response: Response) {
                // A non-2xx response is closed and reported as an IOException carrying its status
                // code.
                if (!response.isSuccessful) {
                    val code = response.code()
                    response.close()
                    AndroidSchedulers.mainThread().scheduleDirect {
                        handleError(task, IOException("HTTP $code"))
                    }
                    return
                }
                // Fresh flags replace any earlier entry for this url, so a cancel set before this
                // response arrived does not carry over.
                tasks[url] = DownloadTask(url, isPaused = false, isCancelled = false)
                ThreadPoolUtil.getInstance().addTask(Runnable {
                    // 2 MiB read buffer, allocated on first read.
                    val bytes by lazy { ByteArray(1024 * 1024 * 2) }
                    var length: Int = 0
                    var inputStream: InputStream? = null
                    var fileOutputStream: FileOutputStream? = null
                    try {
                        inputStream = response.body()?.byteStream()
                        var progress = 0L
                        val totalSize = response.body()!!.contentLength()
                        val file = File(filePath)
                        var isFinish = false
                        // Opened without append, so an existing file at the path is truncated and
                        // written from its first byte.
                        fileOutputStream = FileOutputStream(file)
                        while (inputStream?.read(bytes).also {
                                if (it != null) {
                                    length = it
                                }
                            } != -1) {
                            // The flags are checked before each chunk is written, so a pause or
                            // cancel takes effect within one buffer read.
                            if (tasks[url]?.isPaused == true) {//线程需要暂停
                                AndroidSchedulers.mainThread().scheduleDirect {
                                    // The paused handler receives the bytes written so far,
                                    // clamped to Int.MAX_VALUE, and the size of the last read as
                                    // its total.
                                    handlePaused(
                                        task,
                                        if (progress > Int.MAX_VALUE) Int.MAX_VALUE else progress.toInt(),
                                        length
                                    )
                                    tasks[url]?.isPaused = false
                                }
                                break
                            } else if (tasks[url]?.isCancelled == true) {//线程被取消
                                tasks[url]?.isCancelled
                                isFinish = true
                                break
                            }
                            fileOutputStream.write(bytes, 0, length)
                            progress += length
                            // Used only for logging. Example: 1,048,576 of 4,194,304 bytes gives
                            // 25.
                            val percent: Int = ((progress * 1.0F / (totalSize) * 100))
                                .let { if (it > Int.MAX_VALUE) Int.MAX_VALUE else it.toInt() }
                            LogUtils.logi(
                                "web_import",
                                "downloadByOkHttp progress id:${task?.id} fileName:${task?.U()} ${progress}  ${totalSize}"
                            )
                            LogUtils.logi(
                                "web_import",
                                "downloadByOkHttp progress id:${task?.id} fileName:${task?.U()} ${percent}%"
                            )
                            AndroidSchedulers.mainThread().scheduleDirect {
                                // Each Long is clamped to Int.MAX_VALUE separately, because
                                // handleProgress takes Int. Example: progress 10 of 3,000,000,000
                                // reports 10 and Int.MAX_VALUE.
                                if (progress > Int.MAX_VALUE && totalSize > Int.MAX_VALUE) {
                                    handleProgress(task, Int.MAX_VALUE, Int.MAX_VALUE)
                                } else if (progress > Int.MAX_VALUE) {
                                    handleProgress(task, Int.MAX_VALUE, totalSize.toInt())
                                } else if (totalSize > Int.MAX_VALUE) {
                                    handleProgress(task, progress.toInt(), Int.MAX_VALUE)
                                } else {
                                    handleProgress(task, progress.toInt(), totalSize.toInt())
                                }
                            }
                            // Completion is signalled here only when a positive Content-Length is
                            // reached exactly; with an unknown length of -1 the loop runs to the
                            // end of the stream and the check after it signals completion.
                            if (progress == totalSize) {
                                if (totalSize > 0) {
                                    isFinish = true
                                    AndroidSchedulers.mainThread().scheduleDirect {
                                        handleCompleted(task)
                                    }
                                    break
                                }
                            }
                        }
                        if (!isFinish) {
                            AndroidSchedulers.mainThread().scheduleDirect {
                                handleCompleted(task)
                            }
                        }
                    } catch (e: Throwable) {
                        // Any Throwable, including a missing body, is reported through handleError
                        // on the main thread.
                        AndroidSchedulers.mainThread().scheduleDirect {
                            handleError(task, e)
                        }
                    } finally {
                        // Cleanup failures are ignored, so they cannot replace the outcome already
                        // posted.
                        try {
                            fileOutputStream?.flush()
                            inputStream?.close()
                            fileOutputStream?.close()
                        } catch (e: Exception) {
                        }

                    }
                })
            }
        })

    }


    /**
     * Flags set through deleteDownload and the pause handler and read by the copy loop in
     * startOkHttpDownload; one instance per url lives in tasks.
     */
    class DownloadTask(val url: String?, var isPaused: Boolean, var isCancelled: Boolean)
}
