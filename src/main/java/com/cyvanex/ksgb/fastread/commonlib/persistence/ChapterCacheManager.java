/*
 * Maps a book id and a 1-based chapter position to text files under a per-user cache directory,
 * with two files per chapter: a read cache file and a download file. getChapterFile looks first in
 * the in-memory cacheFile map, then at the cache file, then at the download file. A file of 5
 * bytes or fewer counts as missing, and the path that is found gets remembered. Every path goes
 * through the singleton's getPathDataTxt, which reads the current user id on each call, so a user
 * switch moves all lookups to another directory. Web novel files use a parallel web_novel
 * directory, named from a decoded path.
 */
package com.cyvanex.ksgb.fastread.commonlib.persistence;

import android.annotation.TargetApi;
import android.os.Build;
import android.text.TextUtils;

import com.cyvanex.ksgb.fastread.commonlib.ApplicationContext;
import com.cyvanex.ksgb.fastread.commonlib.utils.FileUtils;
import com.cyvanex.ksgb.fastread.commonlib.utils.LogUtils;
import com.cyvanex.ksgb.fastread.commonlib.utils.MD5Util;
import com.cyvanex.ksgb.fastread.commonlib.utils.UserUtils;

import java.io.File;
import java.net.URLDecoder;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ChapterCacheManager {

    private static volatile ChapterCacheManager manager;

    /**
     * Double-checked locking on a volatile field, so only one instance is created and published to
     * all threads.
     */
    public static ChapterCacheManager getInstance() {
        if (manager == null) {
            synchronized (ChapterCacheManager.class) {
                if (manager == null) {
                    manager = new ChapterCacheManager();
                }
            }
        }
        return manager;
    }

    /**
     * Root cache directory, computed once by getPathData and reused afterwards.
     */
    private String pathData;
    //缓存章节文件路径
    private String pathDataTxt;
    // 无网络时不可以边读边缓存
    private boolean canCache = true;
    /**
     * key: "book_id_" + bookId + " chapter_" + position
     * value ：path
     */
    private Map<String, String> cacheFile = new ConcurrentHashMap<>();

    /**
     * 本书章节取消下载
     *
     * @param bookId
     * @return
     */
    public boolean deleteBookChapterFile(String bookId) {
        try {
            //本地已下载章节
            File filePath = new File(getChapterPath(bookId, 1)).getParentFile();
            if (filePath != null && filePath.exists()) {
                // 目录非空时无法删除，先删除其中的章节文件
                File[] children = filePath.listFiles();
                if (children != null) {
                    for (File child : children) {
                        child.delete();
                    }
                }
                // A directory has to be emptied before delete can remove it, which is why the
                // children go first.
                filePath.delete();
                // Returns true once the directory was found, whatever each delete returned.
                // cacheFile entries for the book are not removed here; getChapterFile drops them
                // when it finds the file gone.
                return true;
            }
        } catch (Exception e) {
            LogUtils.loge("删除章节文件失败");
        }
        return false;
    }

    /**
     * 获取章节文件
     *
     * @param bookId
     * @param position 章节顺序从1开始
     */
    public File getChapterFile(String bookId, int position) {
        // For bookId "42" and position 3 the key is "book_id_42 chapter_3".
        String key = "book_id_" + bookId + " chapter_" + position;
        File file = null;
        String path = cacheFile.get(key);
        if (!TextUtils.isEmpty(path)) {
            file = new File(path);
            //如果path不为null,取出的file不存在。则将key缓存的path删除
            if (file.exists() && file.length() > 5) {
                return file;
            } else {
                // The stale entry is dropped so the disk lookups below run and can store a fresh
                // path.
                cacheFile.remove(key);
            }
        }
        // 如果本身缓存的有,读取本身
        file = getCurChapterFile(bookId, position);
        // getCurChapterFile creates an empty file when none exists, so file is never null here.
        // The length test is what rejects a chapter that was never written.
        if (file != null && file.length() > 5) {
            cacheFile.put(key, file.getAbsolutePath());
            return file;
        }
        // 如果本身读取不存在,读取下载
        file = getCurDownloadChapterFile(bookId, position);
        // The download file is tried only after the cache file fails, so the cache copy wins when
        // both hold content.
        if (file != null && file.length() > 5) {
            cacheFile.put(key, file.getAbsolutePath());
            return file;
        }
        return null;
    }

    /**
     * 获取下载章节文件
     */
    public File getDownloadChapterFile(String bookId, int position) {
        // Bypasses the cacheFile map and reads the download file from disk every time.
        File file = null;
        file = getCurDownloadChapterFile(bookId, position);
        if (file != null && file.length() > 5) {
            return file;
        }
        return null;
    }

    /**
     * 获取缓存章节路径
     *
     * @param bookId
     * @param position
     * @return
     */
    public static String getChapterPath(String bookId, int position) {
        // For bookId "42" and position 3 this is <pathDataTxt>42/3.txt; getDownloadChapterPath
        // gives 42/3_download.txt in the same folder.
        return getInstance().getPathDataTxt() + bookId + File.separator + position + ".txt";
    }

    /**
     * 获取下载章节路径
     *
     * @param bookId
     * @param position
     * @return
     */
    public static String getDownloadChapterPath(String bookId, int position) {
        return getInstance().getPathDataTxt() + bookId + File.separator + position + "_download.txt";
    }


    /***
     * 获取当前缓存章节
     * @param bookId
     * @param position
     * @return
     */
    public static File getCurChapterFile(String bookId, int position) {
        // A lookup creates the file through FileUtils.createFile when it is absent, so reading a
        // chapter that was never saved leaves a file behind.
        File file = new File(getChapterPath(bookId, position));
        if (!file.exists()) {
            FileUtils.createFile(file);
        }
        return file;
    }

    /***
     * 获取当前下载章节
     * @param bookId
     * @param position
     * @return
     */
    public static File getCurDownloadChapterFile(String bookId, int position) {
        File file = new File(getDownloadChapterPath(bookId, position));
        if (!file.exists()) {
            FileUtils.createFile(file);
        }
        return file;
    }

    /**
     * 是否边读边缓存
     *
     * @param value
     */
    public void setCanCache(boolean value) {
        // Only stored and returned here; this class itself never checks the flag before caching.
        canCache = value;
    }

    /**
     * 可以边读边缓存
     *
     * @return
     */
    public boolean isCanCache() {
        return canCache;
    }

    /**
     * 保存缓存文件
     *
     * @param bookId
     * @param position
     * @param content
     */
    public void saveChapterFile(String bookId, int position, String content) {
        // getCurChapterFile makes sure the file exists before FileUtils.writeFile receives its
        // absolute path.
        FileUtils.writeFile(getCurChapterFile(bookId, position).getAbsolutePath(), content, false);
    }

    /**
     * 保存下载文件
     *
     * @param bookId
     * @param position
     * @param content
     */
    public void saveDownloadChapterFile(String bookId, int position, String content) {
        FileUtils.writeFile(getCurDownloadChapterFile(bookId, position).getAbsolutePath(), content, false);
    }

    /**
     * 获取本书已下载章节数
     *
     * @param bookId
     * @return
     */
    @TargetApi(Build.VERSION_CODES.FROYO)
    public synchronized int getBookDownloadNum(String bookId) {
        int countDownBook = 0;
        try {
            // The book's directory, which holds both the cache files and the download files.
            File bookDownBookPath = new File(getPathDataTxt() + bookId);
            File[] fileArray = bookDownBookPath.listFiles();
            fileArray = bookDownBookPath.listFiles();
            // listFiles returns null when the directory is missing or is not a directory, giving a
            // count of 0.
            if (fileArray == null) {
                return 0;
            }
            for (File file : fileArray) {
                // The "download.txt" suffix matches "3_download.txt" but not "3.txt". It uses the
                // same 5-byte threshold as getChapterFile, so empty placeholder files are not
                // counted.
                if (file.length() > 5 && file.getPath().endsWith("download.txt")) {
                    countDownBook++;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return countDownBook;
    }

    /**
     * 文件路径
     *
     * @return
     */
    public String getPathData() {
        // Filled only on the first call; every later call returns the cached string.
        if (TextUtils.isEmpty(pathData)) {
            pathData = FileUtils.createRootPath(ApplicationContext.context());
            pathData += "/cache";
        }
        return pathData;
    }

    /**
     * 获取缓存文件路径，按照用户Id隔离
     */
    public String getPathDataTxt() {
        // Without a user id the path part stays empty and the directory is the shared
        // <root>/cache/book/.
        String path = "";
        if (!TextUtils.isEmpty(UserUtils.getUserId())) {
            path = UserUtils.getUserId() + "/";
        }
        File file = new File(getPathData() + "/book/" + path);
        if (!file.exists()) {
            // The directory is created on any call that finds it missing; the result of mkdirs is
            // not checked.
            file.mkdirs();
        }
        // Ends with "/", so callers append the book id directly.
        return getPathData() + "/book/" + path;
    }

    /**
     * 获取网络小说缓存文件路径，按照用户Id隔离
     */
    public String getWebNovelDataTxt() {
        String path = "";
        if (!TextUtils.isEmpty(UserUtils.getUserId())) {
            path = UserUtils.getUserId() + "/";
        }
        File file = new File(getPathData() + "/web_novel/" + path);
        if (!file.exists()) {
            file.mkdirs();
        }
        return getPathData() + "/web_novel/" + path;
    }

    /**
     * 获取文件路径地址
     *
     * @param filePath
     * @return
     */
    public String getWebNovelPath(String filePath) {
        // A file name of "story" gives <web_novel dir>story.txt.
        return getInstance().getWebNovelDataTxt() + getWebNovelFileName(filePath) + ".txt";
    }

    /**
     * 获取文件名称
     *
     * @param filePath
     * @return
     */
    public String getWebNovelFileName(String filePath) {
        try {
            // URLDecoder.decode(String) uses the platform default charset, turning %XX sequences
            // into characters and '+' into a space.
            filePath = URLDecoder.decode(filePath);
        } catch (IllegalArgumentException e) {
            // Not a valid encoding, so the path is used as given.
        }
        String filename;
        int start = filePath.lastIndexOf("/");
        // A slash at index 0 alone does not split the path, so "/story.txt" stays whole and later
        // yields "/story".
        if (start > 0 && start < filePath.length()) {
            filename = filePath.substring(start + 1);
        } else {
            filename = filePath;
        }
        // Only the exact suffixes ".txt" and ".TXT" are stripped: "a%2Fstory.txt" decodes to
        // "a/story.txt" and gives "story". Any other name, such as "dir/book.epub" or "x.Txt",
        // becomes the MD5 of the whole decoded path.
        if (filename.endsWith(".txt") || filename.endsWith(".TXT")) {
            filename = filename.substring(0, filename.length() - ".txt".length());
        } else {
            filename = MD5Util.md5(filePath);
        }
        return filename;
    }
}
