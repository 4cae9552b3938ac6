/*
 * Manages per-user chapter text files on disk. A reading copy named <index>.txt and a downloaded
 * copy named <index>_download.txt share one folder per book under cache/book/, inside a user-id
 * folder when a user id is set. getChapterFile checks an in-memory map of paths first, then the
 * reading file, then the downloaded file. A file counts as present only when it is longer than 5
 * bytes. The path helpers create missing files and folders as they go, so saves can write straight
 * to the returned paths.
 */
package com.cyvanex.tellefen.ui.readercore.persistence;

import android.annotation.TargetApi;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;

import com.cyvanex.config.tool.LogUtils;
import com.cyvanex.ksgb.fastread.commonlib.utils.MD5Util;
import com.cyvanex.config.tool.report.UserUtils;
import com.cyvanex.tellefen.ApplicationContext;
import com.cyvanex.ksgb.fastread.commonlib.utils.FileUtils;

import java.io.File;
import java.io.IOException;
import java.net.URLDecoder;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ChapterCacheManager {


    /**
     * Volatile so that the double-checked locking in getInstance never hands out a half-built
     * instance.
     */
    private static volatile ChapterCacheManager manager = null;

    private String pathData;// 路径
    private String pathDataTxt;

    public boolean isCanCache() {
        return canCache;
    }

    public void setCanCache(boolean canCache) {
        this.canCache = canCache;
    }

    private boolean canCache = true;

    /**
     * 文件名缓存队列
     */
    private Map<String, String> cacheFile = new ConcurrentHashMap<>();

    /**
     * 单例防止多线程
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
     * 获取当前 file
     */
    public File getChapterFile(String bookId, int currenNum) {
        // The key joins user id, book id and chapter, so a cached path is never reused for a
        // different user. For example, user 12, book 34, chapter 5 gives
        // user_id_12book_id_34chapter_5.
        String key = "user_id_" + UserUtils.getUserId() + "book_id_" + bookId + "chapter_" + currenNum;
        String path = cacheFile.get(key);
        File file = null;
        if (!TextUtils.isEmpty(path)) {
            file = new File(path);
            // A remembered path whose file vanished, or shrank to 5 bytes or less, is dropped so
            // that the disk lookups below run again.
            if (file.exists() && file.length() > 5L) {
                return file;
            } else {
                cacheFile.remove(key);
            }
        }
        // getCurChapterFile creates an empty file when none exists, so the length check decides a
        // hit, not existence. The reading copy wins over the downloaded one when both have
        // content.
        file = getCurChapterFile(bookId, currenNum);
        if (file != null && file.length() > 5L) {
            cacheFile.put(key, file.getAbsolutePath());
            return file;
        }


        file = getCurDownloadChapterFile(bookId, currenNum);
        if (file != null && file.length() > 5L) {
            cacheFile.put(key, file.getAbsolutePath());
            return file;
        }


        return null;
    }

    /**
     * 获取当前 缓存 file
     */
    public File getDownloadChapterFile(String bookId, int currenNum) {

        File file = getCurDownloadChapterFile(bookId, currenNum);
        if (file != null && file.length() > 5L) {
            return file;
        }
        return null;
    }

    /**
     * 删除 创建的缓存数据
     */
    public boolean deleteBookChapterFile(String bookId) {
        try {
            // Chapter 1's path is used only to reach the book folder. That folder's whole tree is
            // then removed for the current user.
            String filePath = getChapterPath(bookId, 1);
            File file = new File(filePath);
            file = file.getParentFile();
            if (file != null && file.exists()) {
                return deleteRecursively(file);
            }
        } catch (Exception e) {
            LogUtils.loge("删除章节文件失败");
        }
        return false;
    }

    private static boolean deleteRecursively(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) deleteRecursively(child);
        }
        // Children are deleted first because File.delete fails on a non-empty folder. The returned
        // result reflects only the top folder.
        return file.delete();
    }

    /**
     * 删除单个章节的缓存数据
     */
    public boolean deleteBookChapterFile(String bookId, int chapterIndex) {
        try {
            File file = new File(getChapterPath(bookId, chapterIndex));
            if (file.exists()) {
                // Removes only the reading copy, not the _download file. Any path stored in the
                // map is left for getChapterFile to drop on its next length check.
                file.delete();
                return true;
            }
        } catch (Exception e) {
            LogUtils.loge("删除章节文件失败");
        }
        return false;
    }

    @TargetApi(Build.VERSION_CODES.FROYO)
    public synchronized int getBookDownloadNum(String bookId) {
        int index = 0;
        try {
            // Counts files in the book folder that end in download.txt and hold more than 5 bytes.
            // A missing folder gives 0, and the empty placeholders made by the path helpers are
            // not counted.
            File file = new File(getPathDataTxt() + bookId);
            File[] files = file.listFiles();
            if (files == null) return index;

            for (File file1 : files) {
                if (file1.length() <= 5) continue;
                if (!file1.getPath().endsWith("download.txt")) continue;
                index++;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        return index;
    }

    /**
     * 保存当前阅读章节
     */
    public void saveChapterFile(String bookId, int currenNum, String content) {
        // Writes to the path from getCurChapterFile, which first makes sure the file exists.
        File file = getCurChapterFile(bookId, currenNum);
        FileUtils.writeFile(file.getAbsolutePath(), content, false);
    }


    /**
     * 保存当前缓存章节
     */
    public void saveDownloadChapterFile(String bookId, int currenNum, String content) {
        File file = getCurDownloadChapterFile(bookId, currenNum);
        FileUtils.writeFile(file.getAbsolutePath(), content, false);
    }

    /**
     * 获取当前 读取章节名称
     */
    public static String getChapterPath(String noteUrl, int chapterIndex) {
        // Callers pass a book id as noteUrl. For example, book 34 and chapter 5 give
        // <root>/cache/book/<userId>/34/5.txt.
        return getInstance().getPathDataTxt() + noteUrl + File.separator + chapterIndex + ".txt";
    }

    /**
     * 获取书籍当前 阅读的缓存文件
     */
    public static File getCurChapterFile(String bookId, int currenNum) {
        File file = new File(getChapterPath(bookId, currenNum));
        if (!file.exists()) FileUtils.createFile(file);
        return file;
    }

    /**
     * 获取当前 缓存的章节名称
     */
    public static String getDownloadChapterPath(String noteUrl, int chapterIndex) {
        // Uses the same folder as getChapterPath with the name <index>_download.txt, so both
        // copies of a chapter sit side by side.
        return getInstance().getPathDataTxt() + noteUrl + File.separator + chapterIndex + "_download.txt";
    }

    /**
     * 获取书籍当前 缓存的缓存文件
     */
    public static File getCurDownloadChapterFile(String bookId, int currenNum) {
        File file = new File(getDownloadChapterPath(bookId, currenNum));
        if (!file.exists()) FileUtils.createFile(file);
        return file;
    }

    public String getPathData() {
        if (TextUtils.isEmpty(pathData)) {
            pathData = FileUtils.createRootPath(ApplicationContext.Companion.context()) + "/cache"; // 路径
        }
        return pathData;
    }

    public String getPathDataTxt() {
        String userId = "";
        // With no user id, files sit directly under cache/book/.
        if (!TextUtils.isEmpty(UserUtils.getUserId())) {
            userId = UserUtils.getUserId() + "/";
        }
        File file = new File(getPathData() + "/book/" + userId);
        if (!file.exists()) {
            file.mkdirs();
        }
        return getPathData() + "/book/" + userId;
    }

    public String getWebNovelDataTxt() {
        String userId = "";
        if (!TextUtils.isEmpty(UserUtils.getUserId())) {
            userId = UserUtils.getUserId() + "/";
        }
        File file = null;
        // Without external storage the method returns null instead of a path.
        if (FileUtils.isSdCardAvailable()) {
            file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/juzimao_web_txt/" + userId);
            if (!file.exists()) {
                try {
                    file.mkdirs();
                    file.createNewFile();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        if (file != null)
            return file.getPath() + "/";
        else
            return null;
    }

    public String getWebNovelPath(String noteUrl) {
        return getInstance().getWebNovelDataTxt() + getWebNovelFileName(noteUrl) + ".txt";
    }


    public String getWebNovelFileName(String url) {
        // Example: a decoded address ending in /novels/story.txt gives story. An address not
        // ending in .txt or .TXT is named by the MD5 of the whole decoded address, so equal
        // addresses map to the same file.
        String decodedUrl = URLDecoder.decode(url);
        String fileName = decodedUrl;
        int start = fileName.lastIndexOf("/");
        if (start > 0 && start < fileName.length()) {
            fileName = fileName.substring(start + 1);
        }
        if (fileName.endsWith(".txt") || fileName.endsWith(".TXT")) {
            return fileName.substring(0, fileName.length() - 4);
        } else {
            // 非 txt 链接用整个解码后的地址取 md5 作为文件名
            return MD5Util.md5(decodedUrl);
        }
    }
}
