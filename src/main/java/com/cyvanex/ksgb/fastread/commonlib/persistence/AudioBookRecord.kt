/*
 * Mutable holder for one audiobook chapter's play duration and completion flag.
 */
package com.cyvanex.ksgb.fastread.commonlib.persistence

class AudioBookRecord(var bookId: String, var chapterId: String, var chapterOrder: String, var playDuration: Long, var complete: Boolean)
