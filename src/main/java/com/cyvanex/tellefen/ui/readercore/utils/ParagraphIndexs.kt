/*
 * Find the paragraph that covers a character index or a line index.
 */
package com.cyvanex.tellefen.ui.readercore.utils

/**
 * 获取段落
 */
fun List<Paragraph>.getParagraph(index:Int):Paragraph {
    forEach {
        if (it.start <= index && it.end >= index) {
            return it
        }
    }
    // An index beyond every paragraph falls back to the last one. An empty list throws here.
    return last()
}
/**
 * 获取段落
 */
fun List<Paragraph>.getParagraphLn(index:Int):Paragraph?{
    forEach {
        if (it.paragraphLnStart <= index && it.paragraphLnEnd > index) {
            return it
        }
    }
    return null
}
