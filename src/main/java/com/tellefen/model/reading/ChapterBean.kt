/*
 * Holds one chapter as a Room row in chapter_info, where netId is unique and bookNetId is indexed
 * for lookups by book. A bean is built from a network chapter response, which marks it
 * SELF_CHANGE, or from a ChapterBriefBean. Once setContentInfo supplies the text, splitContent
 * cuts it into paragraph and sentence ranges that are offsets into content. upDateInfo copies
 * another bean's metadata, and its content when asked. Equality and hashing use only id.
 */
package com.tellefen.model.reading

import androidx.databinding.BaseObservable
import com.cyvanex.model.reading.BookBean
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.Index
import androidx.room.PrimaryKey
import java.io.Serializable
import java.util.regex.Pattern

/**
 * 章节信息
 */
@Entity(
    tableName = "chapter_info", indices = [
        Index(value = ["netId"], unique = true),
        Index(value = ["bookNetId"])
    ]
)
class ChapterBean : BaseObservable, Serializable {

    @PrimaryKey
    var id: String = ""//id

    var netId: String = ""//网络章节id
    var bookId: String = ""//书籍id
    var bookNetId: String = ""//小说id
    var beforeSize: Long = 0//之前的章节字数
    var size: Long = 0//本章节字数
    var editTime: Long = 0 //更新时间
    var sort: Int = 1//排序   从1开始
    var title: String = ""//标题
    var content: String = ""//内容
    var paragraphs = mutableListOf<ParagraphBean>()//段落信息
    var sentence = mutableListOf<SentenceBean>()//句子信息

    var contentLoadComplete: Boolean = false//内容是否加载完成


    constructor() : super()

    /**
     * Fills fields with null fallbacks; sort falls back to 0 rather than the default 1, and id
     * stays empty, so equals treats this bean as unequal to every other instance until id is set.
     */
    constructor(responseBean: ChapterResponseBean, bookInfo: BookBean) : this() {
        netId = responseBean.cpContentId ?: ""
        bookId = bookInfo.id
        bookNetId = bookInfo.netId
        beforeSize = 0.toLong()
        size = (responseBean.wordsCount ?: 0).toLong()
        editTime = responseBean.editTime ?: 0
        sort = responseBean.sort ?: 0
        title = responseBean.title ?: ""
        contentLoadComplete = false

        content = ""
        paragraphs = mutableListOf()
        sentence = mutableListOf()
        changeType = SELF_CHANGE
    }

    /**
     * Copies only stored metadata; content and the split lists stay empty and changeType stays
     * NO_CHANGE, even when contentLoadComplete is copied as true.
     */
    constructor(briefBean: ChapterBriefBean) : this() {
        id = briefBean.id
        netId = briefBean.netId
        bookId = briefBean.bookId
        bookNetId = briefBean.bookNetId
        beforeSize = briefBean.beforeSize
        size = briefBean.size
        editTime = briefBean.editTime
        sort = briefBean.sort
        title = briefBean.title
        contentLoadComplete = briefBean.contentLoadComplete
    }

    /**
     * Rebuilds paragraphs and sentence as offset ranges into content; empty content leaves both
     * lists cleared.
     */
    private fun splitContent() {
        paragraphs.clear()
        sentence.clear()
        if (content.isNotEmpty()) {
            //分段
            val paragraphPattern = Pattern.compile("\n")
            val paragraphMatcher = paragraphPattern.matcher(content)
            var paragraphIndex = 0
            while (paragraphMatcher.find()) {
                // Each paragraph ends just past its newline, so the newline belongs to it: for
                // "ab\ncd" the match ends at 3, giving [0,3).
                val paragraphEnd = paragraphMatcher.end()
                paragraphs.add(ParagraphBean().apply {
                    start = paragraphIndex
                    end = paragraphEnd
                })
                paragraphIndex = paragraphEnd
            }
            // Text after the last newline, [3,5) in that example, becomes a final paragraph; a
            // trailing newline adds no empty paragraph.
            if (paragraphIndex < content.length) {
                paragraphs.add(ParagraphBean().apply {
                    start = paragraphIndex
                    end = this@ChapterBean.content.length
                })
            }
            for (paragraphBean in paragraphs) {
                val sentencePattern = Pattern.compile("[。！？；….!?]")
                val sentenceMatcher = sentencePattern.matcher(
                    content.substring(
                        paragraphBean.start,
                        paragraphBean.end
                    )
                )
                val sentences = mutableListOf<SentenceBean>()
                var sentenceIndex = 0
                while (sentenceMatcher.find()) {
                    val end = sentenceMatcher.end()
                    // A sentence needs more than two characters since the last accepted break, and
                    // shorter breaks are merged forward: in "好。好的。" the break ending at 2 is
                    // skipped and one sentence [0,5) is made.
                    if (end - sentenceIndex > 2) {
                        sentences.add(SentenceBean().apply {
                            start = paragraphBean.start + sentenceIndex
                            this.end = paragraphBean.start + end
                            this.content = this@ChapterBean.content.substring(start, this.end)
                        })
                        sentenceIndex = end
                    }
                }
                // Text after the last accepted break becomes the only sentence if none were found,
                // otherwise it is joined onto the last sentence, so sentences reach the paragraph
                // end.
                if (paragraphBean.start + sentenceIndex < paragraphBean.end) {
                    if (sentences.isEmpty()) {
                        sentences.add(SentenceBean().apply {
                            start = paragraphBean.start + sentenceIndex
                            end = paragraphBean.end
                            this.content = this@ChapterBean.content.substring(start, this.end)
                        })
                    } else {
                        sentences.last().end = paragraphBean.end
                        sentences.last().content =
                            this@ChapterBean.content.substring(
                                sentences.last().start,
                                sentences.last().end
                            )
                    }

                }
                sentence.addAll(sentences)
            }
        }
    }

    companion object {
        const val NO_CHANGE = 1 //无影响
        const val FOLLOW_CHANGE = 2//跟随变化
        const val SELF_CHANGE = 3 //自我变化
    }

    @Ignore
    var startAtBook = false//是否是排在开头的章节

    @Ignore
    var endAtBook = false//是否是排在结尾的章节

    var needSubscribe: Boolean = false//是否需要订阅

    @Ignore
    var price = 0//本章价格(书币)

    @Ignore
    var changeType = NO_CHANGE//是否更改过

    @Ignore
    var showParagraph = mutableListOf<ParagraphBean>()//展示段落信息

    @Ignore
    var showSentence = mutableListOf<SentenceBean>()//展示句子信息

    @Ignore
    var showContent = ""//展示的内容

    @Ignore
    var rows = emptyList<RowBean>()//行信息


    /**
     * content must be assigned before splitContent, which reads it; a null response content yields
     * empty lists.
     */
    fun setContentInfo(responseBean: ChapterDetailResponseBean) {
        contentLoadComplete = true
        content = responseBean.content ?: ""
        needSubscribe = !responseBean.isOpen
        price = responseBean.price ?: 0
        splitContent()
    }

    //更新章节信息
    fun upDateInfo(newChapterInfo: ChapterBean, updateContent: Boolean = false) {
        // id, price and the @Ignore display fields are not copied; content-related fields change
        // only when updateContent is true.
        netId = newChapterInfo.netId
        bookId = newChapterInfo.bookId
        bookNetId = newChapterInfo.bookNetId
        beforeSize = newChapterInfo.beforeSize
        size = newChapterInfo.size
        editTime = newChapterInfo.editTime
        sort = newChapterInfo.sort
        title = newChapterInfo.title
        changeType = newChapterInfo.changeType
        if (updateContent) {
            contentLoadComplete = newChapterInfo.contentLoadComplete
            content = newChapterInfo.content
            // The lists are assigned, not rebuilt, so both beans then share the same list objects.
            paragraphs = newChapterInfo.paragraphs
            sentence = newChapterInfo.sentence
            needSubscribe = newChapterInfo.needSubscribe
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Compares exact runtime classes, so a subclass instance never equals a ChapterBean.
        if (other?.javaClass != ChapterBean::class.java) return false
        other as ChapterBean

        // A bean with an empty id equals only itself.
        if (id.isEmpty()) return false
        return id == other.id
    }

    override fun hashCode(): Int {
        return id.hashCode()
    }


}
