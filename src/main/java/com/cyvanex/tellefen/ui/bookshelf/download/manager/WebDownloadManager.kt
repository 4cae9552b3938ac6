/*
 * Keeps a per-user record of web-novel downloads, one JSON-serialized DownloadFileInfo per URL in
 * an MMKV store, and fans download events out to registered DownloadListeners. downloadFile builds
 * a single queue listener on first use and enqueues each URL. That listener's callbacks, and the
 * OkHttp fallback that downloadByOkHttp starts after a queue error, all end in the dispose*
 * methods. Each of those reloads the stored record, sets download_status (0 in pending, 1
 * progress, 2 completed, 3 error, 4 paused), saves it, then notifies listeners. pauseTask and
 * cancelTask reach the OkHttp copy loop only through DownloadCmd flags in mCmdMap, which the loop
 * polls between reads.
 */
package com.cyvanex.tellefen.ui.bookshelf.download.manager

import android.text.TextUtils
import com.liulishuo.filedownloader.a_2
import com.liulishuo.filedownloader.h.f
import com.liulishuo.filedownloader.m
import com.liulishuo.filedownloader.s
import com.tencent.mmkv.MMKV
import com.cyvanex.tellefen.ui.bookshelf.download.DownloadListener
import com.tellefen.model.search.DownloadFileInfo
import com.cyvanex.tellefen.ui.bookshelf.livedatabus.CustomLiveDataBus
import com.cyvanex.ksgb.fastread.commonlib.ApplicationContext
import com.cyvanex.ksgb.fastread.commonlib.persistence.ChapterCacheManager
import com.cyvanex.tellefen.commonlib.utils.JsonUtils
import com.cyvanex.ksgb.fastread.commonlib.utils.LogUtils
import com.cyvanex.ksgb.fastread.commonlib.utils.MD5Util
import com.cyvanex.ksgb.fastread.commonlib.utils.ThreadPoolUtil
import com.cyvanex.ksgb.fastread.commonlib.utils.ToastUtil
import com.cyvanex.ksgb.fastread.commonlib.utils.UserUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLConnection
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentMap
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import org.json.JSONObject

/**
 * Process-wide manager reached through instance; the private constructor keeps callers on that
 * single object until clearReference drops it.
 */
class WebDownloadManager private constructor() {
    /**
     * Opened once in init with the current user id in its name, so records of different users
     * never mix; a later user change only takes effect after clearReference lets instance build a
     * new manager.
     */
    private var mMMKV: MMKV
    /**
     * Null until the first downloadFile call, which creates it with the shared listener; every
     * later call reuses it.
     */
    var mFileDownloadQueueSet: m? = null
    /**
     * register and unregister guard this list with the instance lock; notifyProgress iterates a
     * copy taken under that lock, while the other dispatch loops iterate it directly.
     */
    var mListeners: MutableList<DownloadListener> = ArrayList()
    var mOkHttpClient: OkHttpClient? = null
    /**
     * Counts finished content-length probes per URL, successful or failed; disposeProgress starts
     * no new probe once a URL's count is above 3.
     */
    val mRetryCountMap: MutableMap<String?, Int> = Collections.synchronizedMap(mutableMapOf())
    /**
     * Holds a DownloadCmd per URL for the OkHttp fallback only; an entry appears when that
     * fallback gets a successful response, and pauseTask and cancelTask flip its flags.
     */
    var mCmdMap: ConcurrentMap<String, DownloadCmd> = ConcurrentHashMap()
    /**
     * Written by downloadFile and read by pending when the queue reports totalBytes of 0; entries
     * are overwritten per URL and never removed.
     */
    private val mContentLengthMap: ConcurrentMap<String, Long> = ConcurrentHashMap()

    init {
        mMMKV = MMKV.mmkvWithID("web_download_" + UserUtils.getUserId())
    }

    /**
     * @param url  已下载的url
     * @return DownloadFileInfo
     */

    fun getDownloadInfo(url: String?): DownloadFileInfo? {
        // Reads the JSON stored under url and parses it; callers treat a null result as "no record
        // for this URL".
        return JsonUtils.json2BeanByFastJson(mMMKV.getString(url, "") ?: "", DownloadFileInfo::class.java)
    }

    /**
     * @return list
     * 获取全部已下载文件
     */
    fun queryAll(): MutableList<DownloadFileInfo> {
        // Completed records whose file is gone or empty are deleted from the store and left out;
        // records in any other status are returned without checking the disk.
        val keys: Array<String>? = mMMKV.allKeys()
        val list = mutableListOf<DownloadFileInfo>()
        keys?.let {
            for (s in it) {
                val value = mMMKV.getString(s, "")
                if (!TextUtils.isEmpty(value)) {
                    var downloadFileInfo: DownloadFileInfo? = JsonUtils.json2BeanByFastJson(
                        value,
                        DownloadFileInfo::class.java
                    )
                    if (downloadFileInfo != null) {
                        if (downloadFileInfo!!.download_status == 2) {
                            val file = File(downloadFileInfo.file_path)
                            if (file.exists() && file.length() > 0) {
                                list.add(downloadFileInfo)
                            } else {
                                // pending stores each record under its url field, so removing by
                                // that field deletes the same entry read through key s.
                                mMMKV.removeValueForKey(downloadFileInfo.url)
                            }
                        } else {
                            list.add(downloadFileInfo)
                        }
                    }

                }
            }
        }

        // Sorts newest first: for enter_time 100 (o1) and 200 (o2) the comparator returns 1,
        // placing 200 before 100.
        list.sortWith { o1, o2 ->
            if (o2.enter_time > o1.enter_time) 1 else if (o2.enter_time == o1.enter_time) 0 else -1
        }

        return list
    }

    @Synchronized
    fun register(listener: DownloadListener) {
        // A listener that is already registered is ignored, so it is never called twice per event.
        if (mListeners.contains(listener)) {
            return
        }
        mListeners.add(listener)
    }

    @Synchronized
    fun unregister(listener: DownloadListener) {
        mListeners.remove(listener)
    }

    /**
     * Pauses both download paths: the queued task by the stored download_id when a record exists,
     * and the OkHttp copy loop through its pause flag, which the loop clears again after reporting
     * paused.
     */
    fun pauseTask(url: String?) {
        s.a(ApplicationContext.context())
        val fileInfo = getDownloadInfo(url);
        fileInfo?.let {
            var downloadId = fileInfo!!.download_id
            LogUtils.logi("web_import", "pause id:$downloadId url:$url")

            s.a().a(downloadId)
        }

        var cmd = mCmdMap[url]
        if (cmd != null) {
            cmd.pause = true
        }
    }

    /**
     * The record is always removed and the cancel flag set; only when fileDeleted is true are the
     * file and temp file deleted, which needs the record read before the removal below.
     */
    fun cancelTask(url: String?,fileDeleted:Boolean=false) {
        if (fileDeleted){
            var downloadInfo=getDownloadInfo(url)
            s.a(ApplicationContext.context())
            downloadInfo?.let {
                var downloadId = downloadInfo!!.download_id
                File(downloadInfo!!.file_path).delete()
                File(downloadInfo!!.file_tmp_path).delete()
                s.a().a(downloadId, downloadInfo!!.file_path)
            }
        }

        // Removing the record first means later dispose* calls for this URL find no stored JSON to
        // update.
        mMMKV.removeValueForKey(url)
        var cmd = mCmdMap[url]

        if (cmd != null) {
            // The OkHttp loop checks this before its next write and stops without dispatching
            // paused, completed or error; the flag is not reset here.
            cmd.cancel = true
        }

    }

    /**
     * @param url 单任务下载
     * @param contentLength 文件总大小
     */

    fun downloadFile(url: String?, contentLength: Long = 0L) {

        s.a(ApplicationContext.context())
        // The listener is built only once, so each call's contentLength is kept by url for pending.
        if (url != null) {
            mContentLengthMap[url] = contentLength
        }
        // The anonymous listener below is shared by every download, so per-URL data must come from
        // the task or from the maps, not from this call's arguments.
        if (null == mFileDownloadQueueSet) {
            val queueTarget = object : com.liulishuo.filedownloader.i() {

                // Builds a fresh record that replaces any earlier one under the same key. Paths
                // come from getWebNovelPathInfo before that overwrite, so an earlier record whose
                // file still exists produces a suffixed name.
                override fun pending(task: a_2?, soFarBytes: Int, totalBytes: Int) {

                    LogUtils.logi(
                        "web_import",
                        "id:" + task?.d() + " fileName:" + task?.j() + " pending-- totalBytes:" + totalBytes + " soFarBytes:" + soFarBytes
                    )
                    //开始

                    val fileInfo = DownloadFileInfo()
                    fileInfo.url = task?.e()
                    // When the queue reports 0, the length given to downloadFile is used, e.g.
                    // downloadFile(url, 5000) with totalBytes 0 stores 5000; listeners still
                    // receive the raw totalBytes.
                    fileInfo.content_length =
                        if (totalBytes.toLong() == 0L) (task?.e()?.let { mContentLengthMap[it] } ?: 0L) else totalBytes.toLong()
                    fileInfo.download_id = task!!.d()
                    fileInfo.download_status = 0
                    var pathList = getWebNovelPathInfo(task?.e())
                    fileInfo.file_name = pathList[0]
                    fileInfo.file_path = pathList[1]
                    fileInfo.file_tmp_path = f.d(fileInfo.file_path)
                    fileInfo.enter_time = System.currentTimeMillis()
                    mMMKV.putString(fileInfo.url, JsonUtils.bean2JsonByFastJson(fileInfo))

                    for (mListener in mListeners) {
                        mListener.pending(task, soFarBytes, totalBytes)
                    }
                }



                override fun progress(task: a_2?, soFarBytes: Int, totalBytes: Int) {

                    disposeProgress(task, soFarBytes, totalBytes)

                }

                override fun paused(task: a_2?, soFarBytes: Int, totalBytes: Int) {

                    disposePaused(task, soFarBytes, totalBytes)

                }

                override fun completed(task: a_2?) {
                    disposeCompleted(task)
                }

                // A queue error does not mark the record failed; the whole file is fetched again
                // over OkHttp, and disposeError runs only if that fallback fails too.
                override fun error(task: a_2?, e: Throwable?) {

                    LogUtils.logi(
                        "web_import",
                        "id:" + task?.d() + " fileName:" + task?.j() + " erroe--" + "downloadbyokhttp :" + e?.message
                    )

                    // The destination is recomputed, so if the file at the stored path already
                    // exists the fallback writes to the next numbered name instead.
                    downloadByOkHttp(task?.e(), getWebNovelPathInfo(task?.e())[1], task)

                }

                // Only forwarded to listeners; the stored record keeps its current status.
                override fun warn(task: a_2?) {
                    LogUtils.logi(
                        "web_import",
                        "id:" + task?.d() + " fileName:" + task?.j() + " warn--"
                    )

                    for (l in mListeners) {
                        l.warn(task)
                    }
                }

            }
            mFileDownloadQueueSet = m(queueTarget)

            mFileDownloadQueueSet?.a(1)
        }
        startDownload(url)

    }


    /**
     * Sets status 3 on the stored record and notifies listeners; downloadByOkHttp calls it on the
     * main thread.
     */
    internal fun disposeError(task: a_2?, e: Throwable?) {
        val jsonInfo = mMMKV.getString(task?.e(), "")
        LogUtils.logi(
            "web_import",
            "id:" + task?.d() + " fileName:" + task?.j() + " error--" + e?.message
        )
        val fileInfo = JsonUtils.json2BeanByFastJson(jsonInfo, DownloadFileInfo::class.java)
        fileInfo?.download_status = 3
        mMMKV.putString(task?.e(), JsonUtils.bean2JsonByFastJson(fileInfo))

        for (l in mListeners) {
            l.error(task, e)
        }
    }

    /**
     * Saves status 1 and the byte count, then reports progress with the best total it knows. A
     * positive totalBytes is stored as is. Otherwise a stored content_length is reused. Failing
     * both, two length probes run in parallel, and each one that succeeds stores the length and
     * reports progress again.
     */
    internal fun disposeProgress(task: a_2?, soFarBytes: Int, totalBytes: Int) {
        val jsonInfo = mMMKV.getString(task?.e(), "")
        LogUtils.logi(
            "web_import",
            "id:" + task?.d() + " fileName:" + task?.j() + " progress--" + (if (totalBytes != 0) soFarBytes * 100 / totalBytes else 0) + "% " + task?.e() + " jsonInfo:" + jsonInfo
        )
        val fileInfo = JsonUtils.json2BeanByFastJson(jsonInfo, DownloadFileInfo::class.java)

        fileInfo?.download_status = 1

        fileInfo?.current_length = soFarBytes.toLong()
        var tt = totalBytes
        if (totalBytes > 0) {
            fileInfo?.content_length = totalBytes.toLong()
        } else {
            val contentLength = fileInfo?.content_length ?: 0L
            // Probing happens only while no usable length is stored, so it stops once either probe
            // succeeds.
            if (contentLength <= 0L) {

                if (null == mOkHttpClient) {
                    mOkHttpClient = OkHttpClient()
                }

                var retryCount = mRetryCountMap[task?.e()] ?: 0

                // With the counter above 3 this event returns early, skipping the save and
                // notification below; e.g. after four probe callbacks a URL with unknown length
                // gets no further progress updates from here.
                if (retryCount > 3) {
                    return
                }

                // "Accept-Encoding: identity" asks for an uncompressed body, so the reported
                // length matches the bytes written to disk.
                mOkHttpClient?.newCall(
                    Request.Builder().url(task?.e())
                        .addHeader("Accept-Encoding", "identity").build()
                )
                    ?.enqueue(object : Callback {
                        override fun onFailure(call: Call, e: IOException) {
                            // OkHttp runs these callbacks on its own threads, so the increment
                            // holds the map's lock to keep read-modify-write atomic.
                            synchronized(mRetryCountMap) {
                                mRetryCountMap[task?.e()] = (mRetryCountMap[task?.e()] ?: 0) + 1
                            }
                        }

                        override fun onResponse(call: Call, response: Response) {
                            synchronized(mRetryCountMap) {
                                mRetryCountMap[task?.e()] = (mRetryCountMap[task?.e()] ?: 0) + 1
                            }
                            try {
                                if (response.isSuccessful) {
                                    val current = getDownloadInfo(task?.e())
                                    if (response.body()!!.contentLength() >= 0 && current != null) {
                                        current.content_length = response.body()!!.contentLength()
                                        mMMKV.putString(
                                            task?.e(),
                                            JsonUtils.bean2JsonByFastJson(current)
                                        )
                                        notifyProgress(task, soFarBytes, totalBytes)
                                    }
                                }
                            } finally {
                                // The body is closed whether or not the length was used, releasing
                                // the connection in every case.
                                response.body()?.close()
                            }
                        }

                    })

                // A second probe over HttpURLConnection runs on the pool at the same time; it
                // accepts only status 200 with a positive length.
                ThreadPoolUtil.getInstance().addSingleTask(Runnable {


                    var conn: HttpURLConnection? = null
                    try {
                        var connection: URLConnection = URL(task?.e()).openConnection()
                        connection.setRequestProperty("Accept-Encoding", "identity")
                        conn = connection as HttpURLConnection
                        var code = conn.responseCode

                        LogUtils.logi(
                            "web_import",
                            "acquire contentlength id:" + task?.d() + " fileName:" + task?.j() + " ---totalsize---:" + conn.contentLength + "  ---code---:" + code
                        )

                        val current = getDownloadInfo(task?.e())
                        if (code == 200 && conn.contentLength > 0 && current != null) {
                            current.content_length = conn.contentLength.toLong()
                            mMMKV.putString(task?.e(), JsonUtils.bean2JsonByFastJson(current))
                            notifyProgress(task, soFarBytes, tt)
                        }
                    } catch (e: IOException) {
                        LogUtils.logi(
                            "web_import",
                            "acquire contentlength id:" + task?.d() + " fileName:" + task?.j() + " error:" + e.message
                        )
                    } finally {
                        conn?.disconnect()
                    }


                })
            } else {
                // Stored length wins when the queue gives none, e.g. totalBytes 0 and stored 5000
                // sends 5000 to listeners.
                tt = (fileInfo?.content_length ?: 0L).toInt()
            }
        }

        mMMKV.putString(task?.e(), JsonUtils.bean2JsonByFastJson(fileInfo))
        notifyProgress(task, soFarBytes, tt)

    }

    /**
     * Copies the list under the instance lock because probe callbacks call this from background
     * threads while register or unregister may run.
     */
    private fun notifyProgress(task: a_2?, soFarBytes: Int, totalBytes: Int){
        for (l in synchronized(this) { mListeners.toList() }) {
            l.progress(task, soFarBytes, totalBytes)
        }
    }

    /**
     * The percentage is logged only for a positive total, which keeps the division away from zero.
     */
    internal fun disposePaused(task: a_2?, soFarBytes: Int, totalBytes: Int) {
        val jsonInfo = mMMKV.getString(task?.e(), "")
        if (totalBytes > 0) {
            LogUtils.logi(
                "web_import",
                "id:" + task?.d() + " fileName:" + task?.j() + " paused--" + soFarBytes * 100 / totalBytes + "% jsonInfo:" + jsonInfo
            )
        }

        val fileInfo = JsonUtils.json2BeanByFastJson(jsonInfo, DownloadFileInfo::class.java)
        fileInfo?.download_status = 4

        mMMKV.putString(task?.e(), JsonUtils.bean2JsonByFastJson(fileInfo))
        for (l in mListeners) {
            l.paused(task, soFarBytes, totalBytes)
        }
    }

    internal fun disposeCompleted(task: a_2?) {
        val jsonInfo = mMMKV.getString(task?.e(), "")
        var status = 0
        if (!TextUtils.isEmpty(jsonInfo)) {
            var jsonObject = JSONObject(jsonInfo)
            status = jsonObject.getInt("content_length")
        }
        if (status == 206) {
            ToastUtil.showMessage("下载失败")
        }

        LogUtils.logi(
            "web_import",
            "id:" + task?.d() + " fileName:" + task?.j() + " completed--" + "jsonInfo:" + jsonInfo + " path:" + task?.h()
        )

        // Every completion is saved with status 2 even when no prior record existed.
        val fileInfo = JsonUtils.json2BeanByFastJson(jsonInfo, DownloadFileInfo::class.java)
        fileInfo?.download_status = 2
        // Fills a missing length in two steps: first the last reported byte count, then the file
        // size on disk; e.g. content_length 0, current_length 0 and a 12345-byte file store 12345.
        if ((fileInfo?.content_length ?: 0L) <= 0L) {
            fileInfo?.let {
                it.content_length = it.current_length.toLong()
            }
            if ((fileInfo?.content_length ?: 0L) <= 0L) {
                fileInfo?.let {
                    fileInfo?.content_length = File(fileInfo?.file_path).length()
                }

            }
        }
        mMMKV.putString(task?.e(), JsonUtils.bean2JsonByFastJson(fileInfo))
        for (l in mListeners) {
            l.completed(task)
        }

        // Posted after listeners run, so observers of "web_downloaded" see the record already
        // saved as completed.
        CustomLiveDataBus.get().with("web_downloaded", String::class.java).postValue("download")
    }

    /**
     * The URL, its MD5 and the computed file path go into the new task, which is added to the
     * shared queue set.
     */
    private fun startDownload(url: String?) {

        var task = s.a().a(url).a(MD5Util.md5(url) as Any).a(getWebNovelPathInfo(url)[1])

        mFileDownloadQueueSet?.a(task)
        mFileDownloadQueueSet?.a()
    }


    /**
     * 根据 url 获取对应的下载路径、文件名称
     */
    private fun getWebNovelPathInfo(url: String?): MutableList<String> {

        var fileInfo = getDownloadInfo(url)
        var filePath = ChapterCacheManager.getInstance().getWebNovelPath(url)
        var fileName = ChapterCacheManager.getInstance().getWebNovelFileName(url)

        fileInfo?.let {
            filePath = fileInfo!!.file_path
            fileName = fileInfo!!.file_name
        }

        var list = mutableListOf<String>()


        if (File(filePath).exists()) {

            var lastNX = fileName.indexOf(")")
            var firstNX = fileName.indexOf("(")

            // Requires the first ")" to be the last character and a "(" before it, so "A(1)b"
            // falls to the else branch and becomes "A(1)b(2)".
            if (lastNX > 0 && firstNX >= 0 && lastNX == fileName.length - 1) {

                var x = fileName.substring(firstNX + 1, fileName.length - 1)
                var sub = fileName.substring(0, firstNX)

                if (TextUtils.isDigitsOnly(x)) {
                    fileName = "$sub(${x.toInt() + 1})"
                }

            } else {

                fileName = "$fileName(2)"

            }
        }


        list.add(fileName)
        // The path is always rebuilt from webNovelDataTxt and the final name, even when the stored
        // file_path pointed elsewhere.
        list.add(ChapterCacheManager.getInstance().webNovelDataTxt + "$fileName.txt")
        return list
    }


    /**
     * A non-success HTTP status becomes disposeError with "HTTP <code>". A success registers a
     * cleared DownloadCmd and copies the body on the pool in 2 MiB chunks. Callbacks are posted to
     * the main thread. The file is opened without append, so each call rewrites destPath from byte
     * zero.
     */
    private fun downloadByOkHttp(url: String?, destPath: String?, task: a_2?) {

        LogUtils.logi(
            "web_import",
            "downloadByOkHttp id:" + task?.d() + " fileName:" + task?.j() + " "
        )


        if (null == mOkHttpClient) {
            mOkHttpClient = OkHttpClient()
        }

        val request =
            Request.Builder().url(url).addHeader("Accept-Encoding", "identity").build()
        mOkHttpClient?.newCall(request)?.enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                disposeError(task, e)
            }

            override fun onResponse(call: Call, response: Response) {

                if (!response.isSuccessful) {
                    response.body()?.close()
                    AndroidSchedulers.mainThread().scheduleDirect(Runnable {
                        disposeError(task, IOException("HTTP " + response.code()))
                    })
                    return
                }

                // A new DownloadCmd replaces any old one, so pause or cancel flags left by an
                // earlier attempt do not stop this copy.
                mCmdMap.put(url!!, DownloadCmd(url, false, false))

                ThreadPoolUtil.getInstance().addTask(Runnable {
                    var connectNet = true
                    var inputStream: InputStream? = null
                    var fileOutputStream: FileOutputStream? = null
                    val bs = ByteArray(2097152)
                    var len = 0
                    inputStream = response.body()?.byteStream()

                    try {

                        var sum: Long = 0
                        var total: Long = response.body()!!.contentLength()

                        fileOutputStream = FileOutputStream(File(destPath))

                        // Per chunk, pause is checked before cancel, and both before the write, so
                        // a chunk read when a flag is seen is never written.
                        while (inputStream?.read(bs)?.also { len = it } != -1) {

                            var cmd = mCmdMap[url!!]
                            if (cmd != null && cmd.pause) {
                                connectNet = false
                                AndroidSchedulers.mainThread().scheduleDirect(Runnable {

                                    // Reports the bytes written so far, then clears pause so the
                                    // same URL can be paused again later.
                                    disposePaused(task, sum.toInt(), total.toInt())

                                    var cmd = mCmdMap[url!!]
                                    if (cmd != null) {
                                        cmd.pause = false
                                    }
                                })
                                break
                            }
                            cmd = mCmdMap[url!!]
                            if (cmd != null && cmd.cancel) {
                                mCmdMap[url!!]?.cancel
                                connectNet = false
                                break
                            }

                            fileOutputStream.write(bs, 0, len)
                            sum += len.toLong()
                            LogUtils.logi(
                                "web_import",
                                "downloadByOkHttp progress id:" + task?.d() + " fileName:" + task?.j() + " " + sum + "  " + total + ""
                            )
                            // Only logged; e.g. 1048576 of 4194304 bytes gives 25, and an unknown
                            // total of -1 gives a negative value.
                            val progress = (sum * 1.0f / total * 100).toInt()
                            LogUtils.logi(
                                "web_import",
                                "downloadByOkHttp progress id:" + task?.d() + " fileName:" + task?.j() + " " + progress + '%'
                            )

                            AndroidSchedulers.mainThread().scheduleDirect(Runnable {
                                disposeProgress(task, sum.toInt(), total.toInt())
                            })

                            // Ends as soon as the known length is reached, e.g. 4194304 of
                            // 4194304; the check after the loop then sees connectNet false and
                            // dispatches nothing more.
                            if (sum == total && total > 0) {

                                AndroidSchedulers.mainThread().scheduleDirect(Runnable {
                                    disposeCompleted(task)
                                })

                                connectNet = false
                                break
                            }
                        }


                        // Reached when the stream ends without pause, cancel or a length match, as
                        // with an unknown length of -1, so that end still counts as completed.
                        if (connectNet) {

                            AndroidSchedulers.mainThread().scheduleDirect(Runnable {
                                disposeCompleted(task)
                            })

                            return@Runnable
                        }


                    } catch (e: Throwable) {

                        AndroidSchedulers.mainThread().scheduleDirect(Runnable {
                            disposeError(task, e)
                        })


                    } finally {
                        // Stream close errors are swallowed so they cannot replace the completed
                        // or error result already dispatched.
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
     * The copy loop resets pause after reporting it, but never resets cancel; a later
     * downloadByOkHttp response replaces the whole object.
     */
    class DownloadCmd(
        val url: String?,
        var pause: Boolean,
        var cancel: Boolean
    ) {
    }

    /**
     * Double-checked lazy creation under the class lock; the property is nullable, so callers must
     * handle null.
     */
    companion object {
        private var sWebDownloadManager: WebDownloadManager? = null
        val instance: WebDownloadManager?
            get() {
                if (null == sWebDownloadManager) {
                    synchronized(WebDownloadManager::class.java) {
                        if (null == sWebDownloadManager) {
                            sWebDownloadManager =
                                WebDownloadManager()
                        }
                    }
                }
                return sWebDownloadManager
            }
    }

    /**
     * After this, instance builds a new manager with a fresh MMKV id for the then-current user;
     * listeners, flags and counters of the old object are not carried over.
     */
    fun clearReference() {
        s.a(ApplicationContext.context())
        s.a().b()
        sWebDownloadManager = null

    }

}
