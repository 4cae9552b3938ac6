/*
 * Stores strings and Gson-serialized objects in one shared disk LRU cache, keyed by the MD5 of the
 * caller's key, and reads them back as strings, typed objects or lists. Every accessor first
 * touches the synchronized diskLruCache property, which opens the store on demand and records its
 * directory in sCacheDir through getDiskCacheDir, then works on sDiskLruCache directly. Writes end
 * in put(String?, String?), which streams the text into the entry's single file and commits,
 * aborting on IOException. The object and async overloads serialize with Gson or queue the same
 * call on a thread pool. clear deletes the store and drops the instance so the next access reopens
 * it.
 */
package com.tellefen.common.utils.manager

import android.content.Context
import android.os.Environment
import com.bumptech.glide.disklrucache.DiskLruCache
import com.tellefen.common.utils.JsonUtils
import com.google.gson.Gson
import com.cyvanex.config.tool.ActivityMgr
import com.cyvanex.ksgb.fastread.commonlib.utils.MD5Util
import com.cyvanex.ksgb.fastread.commonlib.utils.ThreadPoolUtil
import java.io.BufferedWriter
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStreamWriter
import java.lang.reflect.Type

/**
 * 缓存式管理
 */
object DiskLruCacheUtils {
    private const val DIR_NAME = "diskCache"

    // 500 M
    private const val MAX_COUNT = 1024 * 1024 * 500

    /**
     * Each entry holds exactly one value, so reads use getString(0) and writes use getFile(0).
     */
    private const val DEFAULT_VALUE_COUNT = 1
    private const val DEFAULT_APP_VERSION = 1
    /**
     * Null until the first successful open, and again after clear.
     */
    private var sDiskLruCache: DiskLruCache? = null
    /**
     * Written only by getDiskCacheDir; while it is null, clear returns without deleting anything.
     */
    private var sCacheDir: String? = null

    /**
     * 获取 DiskLruCache 实例，未创建时打开缓存目录
     */
    private val diskLruCache: DiskLruCache?
        @Synchronized get() {
            if (sDiskLruCache != null) {
                return sDiskLruCache
            }
            // On IOException the error is printed and null is returned, so every later access
            // tries to open again.
            try {
                sDiskLruCache = DiskLruCache.open(
                    getDiskCacheDir(ActivityMgr.getContext(), DIR_NAME),
                    DEFAULT_APP_VERSION,
                    DEFAULT_VALUE_COUNT,
                    MAX_COUNT.toLong()
                )
            } catch (e: IOException) {
                e.printStackTrace()
            }
            return sDiskLruCache
        }

    /**
     * Deletes the open DiskLruCache and its files, then plain files directly in the cache
     * directory; the next access opens a new instance.
     */
    @Synchronized
    fun clear() {
        if (sCacheDir == null) {
            return
        }
        // delete closes the cache and removes its files; resetting the field makes the getter
        // reopen on the next use.
        sDiskLruCache?.let {
            try {
                it.delete()
            } catch (e: IOException) {
                e.printStackTrace()
            }
            sDiskLruCache = null
        }
        val file = File(sCacheDir)
        if (!file.exists() || !file.isDirectory) {
            return
        }
        // File.delete only removes files and empty directories, so non-empty subfolders left in
        // the cache directory survive.
        file.listFiles()?.forEach {
            it.delete()
        }
    }

    /**
     * 获取泛型对象
     */
    operator fun <T> get(key: String?, clazz: Class<T>?): T? {
        // Read only to force the lazy open; the outcome is then checked through the field.
        diskLruCache
        if (sDiskLruCache == null) {
            return null
        }
        var t: T? = null
        try {
            val snapshot: DiskLruCache.Value?
            snapshot = sDiskLruCache!!.get(MD5Util.md5(key))
            // A missing key gives a null snapshot and so a null result.
            if (snapshot != null) {
                val value = snapshot.getString(0)
                // Only IOException is caught, so a Gson parse failure on malformed stored text
                // reaches the caller.
                t = Gson().fromJson(value, clazz)
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return t
    }

    /**
     * Same lookup as the Class overload, but takes a full Type such as a TypeToken for a generic
     * list.
     */
    operator fun <T> get(key: String?, type: Type?): T? {
        diskLruCache
        if (sDiskLruCache == null) {
            return null
        }
        var t: T? = null
        try {
            val snapshot: DiskLruCache.Value?
            snapshot = sDiskLruCache!!.get(MD5Util.md5(key))
            if (snapshot != null) {
                val value = snapshot.getString(0)
                t = Gson().fromJson(value, type)
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return t
    }

    /**
     * 获取指定集合对象
     *
     * @param <T> 实体对象
     * @return 集合
     */
    fun <T> getArray(key: String?, clazz: Class<T>?): List<T?>? {
        diskLruCache
        if (sDiskLruCache == null) {
            return null
        }
        try {
            val snapshot: DiskLruCache.Value?
            snapshot = sDiskLruCache!!.get(MD5Util.md5(key))
            if (snapshot != null) {
                val value = snapshot.getString(0)
                // Returns null when the cache cannot open or the key is absent; otherwise the list
                // comes from JsonUtils.
                return JsonUtils.json2ArrayByFastJson(value, clazz)
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return null
    }

    /**
     * 获取字符串
     */
    operator fun get(key: String?): String? {
        // Unlike the other getters, an absent key or any exception yields an empty string; only a
        // cache that fails to open yields null.
        diskLruCache
        if (sDiskLruCache == null) {
            return null
        }
        try {
            val snapshot: DiskLruCache.Value?
            snapshot = sDiskLruCache!!.get(MD5Util.md5(key))
            if (snapshot != null) {
                return snapshot.getString(0)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return ""
    }

    /**
     * 删除缓存
     *
     * @return 删除结果
     */
    fun remove(key: String?): Boolean {
        // False when the cache cannot open, when nothing was removed, or when removal throws;
        // every Throwable is swallowed.
        diskLruCache
        var result = false
        if (sDiskLruCache != null) {
            try {
                result = sDiskLruCache!!.remove(MD5Util.md5(key))
            } catch (e: Throwable) {
            }
        }
        return result
    }

    /**
     * 获取Cache目录
     *
     * @param uniqueName LruDiskCache在 cache目录的子目录名字
     */
    fun getDiskCacheDir(context: Context?, uniqueName: String): File? {
        if (context == null) {
            return null
        }
        val cachePath: String
        cachePath = try {
            // External cache is used when storage is mounted or not removable; if externalCacheDir
            // is null, the external storage root is used instead.
            if (Environment.MEDIA_MOUNTED == Environment.getExternalStorageState()
                || !Environment.isExternalStorageRemovable()) {
                context.externalCacheDir?.path ?: Environment.getExternalStorageDirectory()
                    .path
            } else {
                context.cacheDir.path
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // Any failure while querying storage falls back to the app's internal cache directory.
            context.cacheDir.path
        }

        // Stored as a side effect so clear knows which directory to empty.
        sCacheDir = cachePath + File.separator + uniqueName
        return File(sCacheDir)
    }

    fun put(key: String?, value: Any?) {
        // A value whose static type is String resolves to the String overload instead, so plain
        // strings are stored unquoted, not as JSON.
        put(key, Gson().toJson(value))
    }

    fun put(key: String?, value: Any?, async: Boolean) {
        if (async) {
            // Returns before the write runs, so an immediate get may not see the value yet.
            ThreadPoolUtil.getInstance().addTask(PutTask(key, value))
        } else {
            put(key, value)
        }
    }

    fun put(key: String?, value: String?) {
        diskLruCache
        if (sDiskLruCache == null) {
            return
        }
        var cacheEntry: DiskLruCache.Editor? = null
        var out: BufferedWriter? = null
        try {
            // Null means the entry could not be edited, for example while another edit on the same
            // key is open; the write is then dropped silently.
            cacheEntry = sDiskLruCache!!.edit(MD5Util.md5(key))
            if (cacheEntry == null) {
                return
            } else {
                out = BufferedWriter(OutputStreamWriter(FileOutputStream(cacheEntry.getFile(0))))
                out.write(value)
                // Closed before commit so the text is flushed to the file before the entry is
                // published; the second close in finally does nothing.
                out.close()
                cacheEntry.commit()
            }
        } catch (e: IOException) {
            e.printStackTrace()
            if (cacheEntry != null) {
                try {
                    // Abort discards the partially written file so a broken value never becomes
                    // readable.
                    cacheEntry.abort()
                } catch (e1: Exception) {
                    e1.printStackTrace()
                }
            }
        } finally {
            try {
                out?.close()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun put(key: String?, value: String?, async: Boolean) {
        if (async) {
            ThreadPoolUtil.getInstance().addTask(PutStringTask(key, value))
        } else {
            put(key, value)
        }
    }

    /**
     * Calls the String overload of put, so the text is stored as given.
     */
    private class PutStringTask(private val key: String?, private val `object`: String?) : Runnable {
        override fun run() {
            put(key, `object`)
        }
    }

    /**
     * The field is typed Any?, so put here resolves to the Gson overload even when the value is a
     * String.
     */
    private class PutTask(private val key: String?, private val `object`: Any?) : Runnable {
        override fun run() {
            put(key, `object`)
        }
    }
}
