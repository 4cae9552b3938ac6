/*
 * getInstance hands callers the one shared object as a plain Runnable.
 */
package com.tellefen.home.reader.ai

/**
 * 章节内容载入后在主线程上排队的一步；载入本身已在 loadChapter 里完成，这里没有要做的事。
 */
object ChapterContentRunnable : Runnable {
    fun getInstance(): Runnable = this

    override fun run() {
    }
}
