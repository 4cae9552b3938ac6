/*
 * Holds one laid-out chapter: an optional title layout and its text, the body layout and its text,
 * the source TxtChapter, and a paragraph list for the body.
 */
package com.cyvanex.tellefen.ui.readercore.cardpage

import android.text.SpannableStringBuilder

import com.cyvanex.tellefen.ui.readercore.page.Texts
import com.cyvanex.tellefen.ui.readercore.page.TxtChapter
import com.cyvanex.tellefen.ui.readercore.utils.Paragraph

class ChapterLayout(
    val titleLayout: Texts?,//章节标题Layout
    val title: SpannableStringBuilder?,//章节标题内容真正使用到的内容
    val contentLayout: Texts,//章节内容Layout
    val content: SpannableStringBuilder,//章节内容真正使用到的内容
    val txtChapter: TxtChapter,//原始章节内容
    val contentParagraphIndex: List<Paragraph>
)
