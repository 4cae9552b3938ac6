/*
 * Loads a local plain-text book for the reader: it takes the file path and options from the
 * launching Intent, splits the file into chapters, caches each chapter's text and serves chapters
 * by number. initBookInfo needs parseIntent to have run first. It reuses a persisted TxtBookInfo
 * and chapter list while they are still valid. Otherwise it rebuilds the book info (an MD5-based
 * id and a detected charset) and the chapter list from the file. Chapter bounds are character
 * offsets counted over line contents without line terminators, and requestChapter relies on that
 * same counting to cut a chapter back out of the file.
 */
package com.cyvanex.books.fastread.doudou.module.reader.data

import android.content.Intent
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.cyvanex.common.exception.BusinessException
import com.cyvanex.tellefen.ui.readercore.base.BaseActivity
import com.cyvanex.tellefen.ui.readercore.data.BookData
import com.cyvanex.tellefen.ui.readercore.data.TxtBookInfo
import com.cyvanex.tellefen.ui.readercore.data.TxtChapterInfo
import com.cyvanex.tellefen.ui.readercore.utils.CharsetDetector
import com.cyvanex.tellefen.ui.readercore.utils.SettingManager
import com.cyvanex.tellefen.ui.readercore.utils.coroutine.withIo
import com.cyvanex.tellefen.ui.readercore.utils.getBookService
import com.cyvanex.tellefen.ui.readercore.utils.ktutils.coroutineErrorHandler
import com.cyvanex.tellefen.ui.readercore.utils.ktutils.suspendUntilResult
import com.cyvanex.ksgb.fastread.businesslayerlib.network.bookshelf.requestbean.AddLocalBookReadCountBean
import com.cyvanex.ksgb.fastread.commonlib.persistence.ChapterCacheManager
import com.tellefen.common.utils.manager.DiskLruCacheUtils
import com.cyvanex.ksgb.fastread.commonlib.utils.LogUtils
import com.cyvanex.ksgb.fastread.commonlib.utils.MD5Util
import com.cyvanex.ksgb.fastread.commonlib.utils.ToastUtil
import com.cyvanex.ksgb.fastread.model.reader.SimpleChapterBean
import sjj.alog.Log
import java.io.BufferedReader
import java.io.File
import java.io.FileInputStream
import java.io.InputStreamReader
import java.math.BigInteger
import java.security.MessageDigest
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import java.util.regex.Pattern
import kotlin.coroutines.CoroutineContext
import kotlin.math.roundToInt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONObject

@SuppressWarnings("ConstantConditions")
class TxtBookData(private val bookReaderActivity: BaseActivity) : LifecycleObserver, BookData,
    CoroutineScope {
    /**
     * Set to true only as the last step of initBookInfo, after the chapter list exists; any
     * exception thrown earlier leaves it false.
     */
    override var initBookSuccess: Boolean = false
    /**
     * Path from the book_path extra; it also keys the persisted TxtBookInfo and is the value
     * checked for bookshelf membership.
     */
    private var bookPath: String? = null
    /**
     * Replaced by refreshBookInfo, and bookId and the charset used for reading follow whichever
     * info is current.
     */
    private var bookInfo: TxtBookInfo? = null
    /**
     * Reading progress in percent, as text; when it parses as a float, initBookInfo turns it into
     * targetChapterIndex, e.g. 250 chapters and "37.5" give round(93.75) = 94.
     */
    private var readSpend: String? = null
    private var autoAddShelf = false

    /**
     * 协程作用域
     */
    private val coroutineScope =
        CoroutineScope(SupervisorJob() + Dispatchers.Main + coroutineErrorHandler)
    /**
     * Backs the CoroutineScope implementation, so launch and cancel on this object act on the
     * SupervisorJob scope above: children run on the main dispatcher by default, and a failing
     * child does not cancel its siblings.
     */
    override val coroutineContext: CoroutineContext
        get() = coroutineScope.coroutineContext


    override var bookType = "txt"

    /**
     * Falls back to a fixed placeholder text until bookInfo has been loaded.
     */
    override val bookId: String
        get() = bookInfo?.bookId ?: "未知"

    override val chapterCount: Int
        get() {
            return chapterList.size
        }

    override var continueRead = true

    override var bookTitle: String = ""

    /**
     * -1 means no target; parseIntent overwrites it only with an integer order extra, and
     * initBookInfo overwrites it again when readSpend is numeric.
     */
    override var targetChapterIndex: Int = -1

    /**
     * The getter ignores the backing field: the value is whether bookShelfIds contains bookPath,
     * so an assignment has no effect on what is read.
     */
    override var isInBookShelf: Boolean = false
        get() = bookShelfIds.contains(bookPath)


    /**
     * Replaced as a whole, either by the cached list in initBookInfo or by createChapterList;
     * position i holds chapter number i + 1.
     */
    override var chapterList = listOf<SimpleChapterBean>()

    /**
     * Chapter number of the last successful progress report, or -1 before any.
     */
    private var lastReportedChapter = -1

    /**
     * 初始化
     */
    init {
        // Registering here is what makes onDestroy run on ON_DESTROY and cancel the scope.
        bookReaderActivity.lifecycle.addObserver(this)
    }


    /**
     * 解析启动Activity的intent
     */
    override fun parseIntent(intent: Intent) {
        // May be null here; initBookInfo rejects a null or blank path.
        bookPath = intent.getStringExtra("book_path")
        bookTitle = intent.getStringExtra("book_title") ?: bookTitle
        // A missing extra gives false, not the field's initial true; toBoolean accepts only
        // "true", ignoring case.
        continueRead = intent.getStringExtra("continue_read")?.toBoolean() ?: false
        targetChapterIndex = intent.getStringExtra("order")?.toIntOrNull() ?: targetChapterIndex
        readSpend = intent.getStringExtra("book_read_spend") ?: readSpend
        autoAddShelf = intent.getStringExtra("auto_add_shelf") == "1"
    }

    override suspend fun initBookInfo() {
        withIo {
            LogUtils.logi("解析导入书籍数据")
            // Every later step needs a path, so a missing one fails before any file access.
            if (bookPath.isNullOrBlank()) {
                throw BusinessException(10, "txt文件路径不能为空")
            }
            val bookFile = File(bookPath)
            // A saved info means the file was opened before; its chapterCreated flag says whether
            // a chapter list was already built for it.
            val txtBookInfo: TxtBookInfo? = SettingManager.getInstance().getTxtBookInfo(bookPath)
            bookInfo = txtBookInfo
            if (txtBookInfo != null && txtBookInfo.chapterCreated) {
                // bookId reads the info assigned just above, so this key matches the one
                // createChapterList stored under that id.
                val chapters =
                    DiskLruCacheUtils.getArray(
                        "all_simple_chapters@$bookId",
                        TxtChapterInfo::class.java
                    )
                // The cached list is kept only if it is non-empty and chapter 1's cache file
                // exists; otherwise chapterCreated is cleared so the list is rebuilt further down.
                if (chapters.isNullOrEmpty()) {
                    txtBookInfo.chapterCreated = false
                } else {
                    val chapterFile = ChapterCacheManager.getInstance().getChapterFile(
                        bookId, 1
                    )
                    if (chapterFile != null && chapterFile.isFile) {
                        chapterList = chapters.filterNotNull()
                    } else {
                        txtBookInfo.chapterCreated = false
                    }
                }
            }
            LogUtils.logi("exists:${bookFile.exists()} isFile:${bookFile.isFile} chapterCreated:${txtBookInfo?.chapterCreated}")
            // A missing or non-file path is tolerated only while a usable cached chapter list
            // exists, so an already split book opens without its source file.
            if (!bookFile.exists() && txtBookInfo?.chapterCreated != true) {
                throw BusinessException(10, "文件不存在，请重新导入")
            }
            if (!bookFile.isFile && txtBookInfo?.chapterCreated != true) {
                throw BusinessException(10, "文件路径：$bookPath 是一个目录，无法打开")
            }
            launch {
                syncBookShelf()
            }
            // The file is hashed only when its modification time or size differs from the saved
            // info, or when no info was saved.
            if (bookFile.exists() && bookFile.isFile) {
                val newFileEditTime = bookFile.lastModified()
                val newFileLength = bookFile.length()
                // 文件有修改，重新创建章节列表
                val isFileChanged =
                    txtBookInfo == null || newFileEditTime != txtBookInfo.fileEditTime || newFileLength != txtBookInfo.fileLength
                LogUtils.logi("文件是否修改过:${txtBookInfo == null || newFileEditTime != txtBookInfo.fileEditTime} 文件大小是否不相等:${txtBookInfo == null || newFileLength != txtBookInfo.fileLength}")
                if (isFileChanged) {
                    refreshBookInfo(bookFile, txtBookInfo)
                }
            }
            // After refreshBookInfo, chapterCreated survives only when the content id is
            // unchanged; otherwise the list is rebuilt and the flag is persisted under the info's
            // path.
            if (bookInfo?.chapterCreated != true) {
                createChapterList(bookFile)
                bookInfo?.chapterCreated = true
                SettingManager.getInstance().setTxtBookInfo(bookInfo?.path, bookInfo)
            }

            // 按阅读进度换算目标章节
            readSpend?.toFloatOrNull()?.let { spend ->
                targetChapterIndex = (chapterCount * (spend / 100)).roundToInt()
            }

            LogUtils.logi("导入书籍数据解析完成")
            initBookSuccess = true
        }
    }

    override suspend fun getChapterList(): List<SimpleChapterBean> {
        return chapterList
    }

    /**
     * chapterIndex is 1-based; the guard rejects only numbers above the chapter count, and 0 or
     * less finds no list entry and falls back to the saved info.
     */
    override suspend fun requestChapter(chapterIndex: Int, userId: Int) {
        if (chapterIndex > chapterList.size) {
            throw BusinessException(
                10,
                "章节索引超出最大章节数 chapterIndex:$chapterIndex chapterCount:$chapterCount"
            )
        }
        // chapterIndex is the reader's 1-based chapter number, as the chapter files and infos are keyed.
        val listChapter = chapterList.getOrNull(chapterIndex - 1)
        // The saved per-chapter info is the fallback when the list lacks the index; when none was
        // saved, the chosen info is saved now for later lookups.
        val savedChapter = SettingManager.getInstance().getSimpleChapterInfo<TxtChapterInfo>(
            bookId,
            chapterIndex,
            TxtChapterInfo::class.java
        )
        val chapter = listChapter
            ?: savedChapter
            ?: throw BusinessException(10, "未获取到章节信息")
        if (savedChapter == null) {
            SettingManager.getInstance().saveSimpleChapterInfo(bookId, chapterIndex, chapter)
        }
        // Only TxtChapterInfo carries the startPos and endPos offsets needed to cut the text out
        // of the file.
        if (chapter !is TxtChapterInfo) {
            throw BusinessException(
                10,
                "章节信息类型错误 class:${chapter.javaClass.simpleName}"
            )
        }
        Log.e("解析章节内容文件 $chapter")
        val bookFile = File(bookPath)
        // An existing chapter cache file lets the chapter be served without the source file.
        val cachedFile = ChapterCacheManager.getInstance().getChapterFile(bookId, chapterIndex)
        val hasCache = cachedFile != null && cachedFile.isFile
        // Without a cache file the source file must be a readable file.
        if (!bookFile.isFile && !hasCache) {
            throw BusinessException(10, "小说书籍格式错误")
        }
        if (!bookFile.exists() && !hasCache) {
            throw BusinessException(10, "书籍不存在")
        }
        // Both offsets zero is treated as a chapter without known bounds: the whole book is split
        // again, which also rewrites every chapter's cache file.
        if (chapter.startPos == 0L && chapter.endPos == 0L) {
            Log.e("缓存整本书章节列表")
            createChapterList(bookFile)
        } else {
            val chapterFile = ChapterCacheManager.getInstance().getChapterFile(bookId, chapterIndex)
            Log.e("解析特定章节内容 exists:${chapterFile?.exists()} isFile:${chapterFile?.isFile} ")
            // An existing cache file means the text is already available, so nothing is read.
            if (chapterFile != null && chapterFile.exists() && chapterFile.isFile) {
                Log.e("解析章节内容文件")
            } else {
                // Uses the charset detected in refreshBookInfo, so characters are counted the same
                // way as when the offsets were computed.
                val charset = bookInfo?.charset ?: "utf-8"
                var stream: FileInputStream? = null
                try {
                    stream = FileInputStream(bookFile)
                    val bufferReader = BufferedReader(InputStreamReader(stream, charset))
                    var line: String? = null

                    // Offsets count line contents without terminators, as createChapterList counts
                    // them; there startPos always falls at a line end, so skipping whole lines
                    // lands exactly on it. Example: lines of 10, 8 and 12 characters with startPos
                    // 18 skip the first two lines.
                    var skipped = 0L
                    while (skipped < chapter.startPos) {
                        skipped += (bufferReader.readLine() ?: break).length
                    }
                    val words = StringBuilder()
                    var pos = chapter.startPos
                    line = bufferReader.readLine()
                    while (line != null) {
                        pos += line.length
                        // Blank lines still advance pos but are left out of the text, as in
                        // createChapterList.
                        if (line.isNotBlank()) {
                            if (words.isNotEmpty()) {
                                words.append('\n')
                            }
                            words.append(line)
                        }
                        // The line that reaches endPos is the last one appended.
                        if (pos >= chapter.endPos) break
                        line = bufferReader.readLine()
                    }
                    // Written to the same per-chapter cache file that requestChapter checks first
                    // on the next request.
                    if (words.isNotBlank()) {
                        LogUtils.logi("保存一章节文件 words:$words")
                        ChapterCacheManager.getInstance()
                            .saveChapterFile(bookId, chapterIndex, words.toString())
                    }
                } finally {
                    try {
                        stream?.close()
                    } catch (e: Exception) {
                        // Throwing from finally replaces any exception raised in the try block
                        // with this one.
                        throw BusinessException(10, "章节内容解析失败")
                    }
                }
            }
        }
    }

    override suspend fun checkChapterCache(chapterIndex: Int) {
        // Only the upper bound is checked; nothing is loaded here.
        if (chapterIndex > chapterCount) {
            throw BusinessException(
                10,
                "章节索引超出 chapterIndex:$chapterIndex chapterCount:$chapterCount"
            )
        }
    }

    /**------------------------私有方法------------------------ */
    /**
     * 刷新txt文件信息，在文件修改时间或者文件大小发生变化时调用
     */
    private suspend fun refreshBookInfo(bookFile: File, oldBookInfo: TxtBookInfo?) {
        // The title falls back to the file name up to its first dot: "a.b.txt" gives "a", while a
        // name starting with a dot is kept whole.
        if (bookTitle.isBlank()) {
            val fileName = bookFile.name
            val dotIndex = fileName.indexOf(".")
            bookTitle = if (dotIndex > 0) fileName.substring(0, dotIndex) else bookFile.name
        }
        val txtBookInfo = TxtBookInfo()
        txtBookInfo.bookTitle = bookTitle
        txtBookInfo.localFileName = bookFile.name
        txtBookInfo.path = bookFile.path
        txtBookInfo.fileLength = bookFile.length()
        txtBookInfo.fileEditTime = bookFile.lastModified()
        // The id comes from the content hash, so a file whose time changed but whose bytes did not
        // keeps its id and its chapters.
        val bookId = "txtFileBookId_${computeFileMd5(bookFile)}"
        txtBookInfo.bookId = bookId
        txtBookInfo.charset = withIo {
            CharsetDetector.detectCharset(bookFile)
        }
        // 与之前书籍id相同，则说明没有改变
        if (bookId == oldBookInfo?.bookId) {
            // Same id means same content, so the old chapter flag carries over and the stored
            // offsets still apply.
            txtBookInfo.chapterCreated = oldBookInfo?.chapterCreated == true
        }
        // 章节未创建时清除旧的章节缓存
        if (!txtBookInfo.chapterCreated && oldBookInfo?.bookId != null) {
            // bookInfo still holds the old info here, so this.bookId in the next line is the old
            // id and both removals target the old content; bookInfo is replaced only at the end.
            ChapterCacheManager.getInstance().deleteBookChapterFile(oldBookInfo?.bookId)
            DiskLruCacheUtils.remove("all_simple_chapters@${this.bookId}")
        }
        // Saved under the file path, which is the key initBookInfo reads on the next open.
        SettingManager.getInstance().setTxtBookInfo(txtBookInfo.path, txtBookInfo)
        bookInfo = txtBookInfo
    }

    // 在协程中计算文件的 MD5 哈希值
    private suspend fun computeFileMd5(file: File): String? {
        // Reads the file in 1024-byte blocks, each read on the IO dispatcher, and feeds them to an
        // MD5 digest; any exception is logged and gives null.
        if (!file.isFile) return null
        var fis: FileInputStream? = null
        val digest: MessageDigest?
        try {
            digest = MessageDigest.getInstance("MD5")
            fis = withIo {
                FileInputStream(file)
            }
            val buffer = ByteArray(1024)
            var bytesRead: Int
            while (withIo { fis.read(buffer) }.also { bytesRead = it } != -1) {
                digest.update(buffer, 0, bytesRead)
            }
            val md5sum = digest.digest()
            return bytesToHex(md5sum)
        } catch (e: Exception) {
            LogUtils.logi("获取文件MD5失败", e)
        } finally {
            withIo {
                fis?.close()
            }
        }
        return null
    }

    // 辅助方法，将字节数组转换为十六进制字符串
    private fun bytesToHex(bytes: ByteArray?): String? {
        if (bytes == null || bytes.isEmpty()) {
            return null
        }
        // BigInteger treats the digest as signed, so the text drops leading zero digits and starts
        // with a minus sign when the first byte's high bit is set; it is not fixed-width.
        val bigInt = BigInteger(bytes)
        return bigInt.toString(16)
    }

    ///------------解析处理相关------------///
    /**
     * 创建章节列表
     */
    private suspend fun createChapterList(bookFile: File) {
        // Reads the file line by line in the book's charset; startPos is the running count of line
        // characters without terminators, and every chapter bound is taken from it.
        withIo {
            LogUtils.logi("创建章节列表")
            var bufferReader: BufferedReader? = null
            try {
                val chapters = mutableListOf<TxtChapterInfo>()
                val charset = bookInfo?.charset ?: "utf-8"
                bufferReader = BufferedReader(
                    InputStreamReader(FileInputStream(bookFile), charset)
                )
                var chapterName: String? = null
                var line: String? = null
                val words = StringBuilder()
                var startPos = 0L
                var chapterStartPos = startPos
                line = bufferReader.readLine()

                // Counts how many length-based pieces the current titled chapter has been cut
                // into, to number the next piece.
                var emptyCount = 0;

                // 超过这个长度没遇到章节则强制拆分一个章节
                var tempLingth = 10000 * 2
                // Each closed chapter is written to cache file number chapters.size, which after
                // addChapter equals its 1-based order.
                while (line != null) {
                    startPos += line.length
                    if (!line.isBlank()) {
                        // Only non-blank lines are tested for titles or stored, but blank lines
                        // still count in startPos.
                        val title = extractChapterTitle(line, chapterPatterns)


                        // A title before any text names the first chapter, which starts after it.
                        // Any other line joins the current chapter when the buffer is empty, or
                        // when it is not a title and the buffer is still at most 20000 characters;
                        // otherwise the buffered chapter is closed first.
                        if (words.isEmpty() && chapterName == null && !title.isNullOrBlank()) {
                            // chapterStartPos then lies after the title line, so the title is
                            // outside the chapter's range.
                            chapterName = title
                            chapterStartPos = startPos
                        } else if (words.isEmpty() || (title.isNullOrBlank() && words.length <= tempLingth)) {
                            if (words.isNotEmpty()) {
                                words.append('\n')
                            }
                            words.append(line)
                        }
                        // 解析到新的章节
                        else {
                            val nextChapterName: String?
                            val chapterEndPos = if (title.isNullOrBlank()) {
                                // Length split: the line joins the closing chapter, which ends
                                // after it. Pieces of a titled chapter get a counter: "第一章" is
                                // followed by "第一章(1)", whose next piece strips "(1)" and becomes
                                // "第一章(2)"; untitled chapters stay untitled.
                                nextChapterName = if (!chapterName.isNullOrBlank()) {
                                    val baseName = if (emptyCount > 0) chapterName.orEmpty().removeSuffix("($emptyCount)") else chapterName
                                    emptyCount += 1
                                    "$baseName($emptyCount)"
                                } else {
                                    chapterName
                                }
                                if (words.isNotEmpty()) {
                                    words.append('\n')
                                }
                                words.append(line)
                                startPos
                            } else {
                                // A new title ends the chapter before the title line and resets
                                // the piece counter.
                                emptyCount = 0
                                nextChapterName = title
                                startPos - line.length
                            }
                            val contentStr = words.toString()
                            addChapter(
                                chapters, chapterName, contentStr,
                                chapterStartPos, chapterEndPos
                            )
                            LogUtils.logi("保存一章节文件 chapterName:$chapterName words:${words.length} startPos:$startPos contentEndPos:$chapterEndPos contentStr:${contentStr}")
                            // 先保存在默认位置
                            ChapterCacheManager.getInstance().saveChapterFile(bookId,chapters.size,contentStr)
                            words.clear()
                            // In both cases the next chapter starts after the current line.
                            chapterStartPos = startPos
                            chapterName = nextChapterName
                        }
                    }
                    line = bufferReader.readLine()
                }
                // Text left after the last line becomes the final chapter, ending at the total
                // count.
                if (words.isNotBlank()) {
                    val contentStr = words.toString()
                    addChapter(
                        chapters, chapterName, contentStr,
                        chapterStartPos, startPos
                    )
                    words.clear()
                    ChapterCacheManager.getInstance().saveChapterFile(bookId,chapters.size,contentStr)
                }
                // chapterCount is known only once all chapters exist, so every info is saved here,
                // keyed by its order.
                chapters.forEach {
                    it.chapterCount = chapters.size.toString()
                    SettingManager.getInstance().saveSimpleChapterInfo(bookId, it.order.toInt(), it)
                }
                // This full list under all_simple_chapters@bookId is what initBookInfo reloads on
                // the next open.
                DiskLruCacheUtils.put("all_simple_chapters@$bookId", chapters, false)
                chapterList = chapters
                LogUtils.logi("章节列表创建成功")
            } finally {
                bufferReader?.close()
            }
        }
    }

    private fun addChapter(
        chapters: MutableList<TxtChapterInfo>,
        chapterName: String?,
        words: String?,
        startPos: Long,
        endPos: Long
    ):TxtChapterInfo {
        // An untitled chapter is named by its position plus up to the first five characters of its
        // trimmed text, e.g. "第3章 " followed by those characters for the third chapter.
        var title = chapterName
        if (title.isNullOrBlank()) {
            title = "第${chapters.size + 1}章"
            if (!words.isNullOrBlank()) {
                val trimmedWords = words.trim()
                title += " ${trimmedWords.subSequence(0, minOf(5, trimmedWords.length))}"
            }
        }
        val chapter = TxtChapterInfo()
        chapter.bookId = bookInfo?.bookId
        chapter.bookTitle = bookInfo?.bookTitle
        // contentId and order are both the 1-based position the chapter is about to take.
        chapter.contentId = (chapters.size + 1).toString()
        chapter.title = title
        chapter.order = (chapters.size + 1).toString()
        chapter.startPos = startPos
        chapter.endPos = endPos
        // Links the new chapter and the previous one in both directions, so either can find its
        // neighbour.
        val preChapter = chapters.lastOrNull()
        chapter.last_content_id = preChapter?.contentId
        chapter.last_order = preChapter?.order
        preChapter?.nextContentId = chapter.contentId
        preChapter?.nextOrder = chapter.order

        chapters.add(chapter)
        return chapter
    }

    // 识别章节标题的规则列表
    private val chapterPatterns = listOf(
        "^.*[序第]{1} ?[0-9[一二三四五六七八九零十百千万]]+ ?[篇章节回]{1}.*$",
        "^ *[0-9[一二三四五六七八九零十百千万]]+ ?[篇章节回]{1}.+$",
        "^ *[0-9[一二三四五六七八九零十百千万]]+ .+$",
        "^ *序章 *$"
    ).map { pattern ->
        Pattern.compile(pattern)
    }

    /**
     * Returns the trimmed line for the first pattern that finds a match, or null. No pattern in
     * chapterPatterns has a capturing group, so the group branch is not taken for them. "第十二章 风起"
     * matches the first pattern and "12 开端" matches the third.
     */
    private fun extractChapterTitle(line: String?, patterns: List<Pattern>): String? {
        if (line.isNullOrBlank()) return null
        patterns.forEach { pattern ->
            val matcher = pattern.matcher(line)
            if (matcher.find()) {
                return if (matcher.groupCount() < 1) {
                    line.trim()
                } else {
                    matcher.group(1)?.trim() ?: line
                }
            }
        }
        return null
    }

    ///------------解析处理相关------------///

    ///////////////书架相关
    private val bookShelfIds: MutableSet<String> = mutableSetOf()

    private suspend fun syncBookShelf() {
    }

    /**
     * Shows the success toast once buildBookJson returns without throwing; any exception is shown
     * as a toast instead.
     */
    override suspend fun addBookShelf() {
        try {
            buildBookJson(bookInfo)
            ToastUtil.showMessage("加入书架成功")
        } catch (e: Exception) {
            ToastUtil.showMessage(e)
        }
    }

    /**
     * Does nothing for a null book; otherwise builds a one-element JSON array describing the file,
     * where hash_key is the MD5 of the path, the same key reportReadProgress sends.
     */
    private suspend fun buildBookJson(book: TxtBookInfo?) {
        if (book == null) return
        JSONArray().apply {
            put(
                JSONObject().apply {
                    put("hash_key", MD5Util.md5(book.path))
                    put("local_name", book.localFileName)
                    put("address", book.path)
                    put("file_type", "txt")
                }
            )
        }.toString()
    }

    ///////////////书架相关

    /**
     * 上传阅读进度
     */
    override suspend fun reportReadProgress(chapterIndex: Int) {
        withIo {
            // Skips a chapter already reported; lastReportedChapter is set only after the request
            // succeeds, so a failed report is retried on the next call.
            if (lastReportedChapter == chapterIndex) return@withIo
            try {
                val spendResult = (chapterIndex.toFloat() * 100) / chapterCount
                val txtBookInfo = bookInfo ?: return@withIo
                val path = txtBookInfo.path ?: return@withIo
                val hashKey = MD5Util.md5(path)
                val df = DecimalFormat("0.##", DecimalFormatSymbols(Locale.US))
                val spend = df.format(spendResult)
                val requestBody = AddLocalBookReadCountBean().apply {
                    this.hash_key = hashKey
                    this.spend = spend.toDouble()
                }
                getBookService().addLocalBookReadCount(requestBody).suspendUntilResult()
                lastReportedChapter = chapterIndex
            } catch (e: Exception) {
                LogUtils.logi("阅读记录上报失败", e)
            }
        }
    }


    /**
     * 释放资源
     */
    override fun destroy() {
        // Stops lifecycle callbacks, then cancels the scope's SupervisorJob, which cancels every
        // coroutine launched in this scope.
        bookReaderActivity.lifecycle.removeObserver(this)
        cancel()
    }

    /**
     * Ties cleanup to the activity: destroy runs when its lifecycle reaches ON_DESTROY.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        destroy()
    }


}
