package com.tellefen.model.reading

/** The paragraph and chapter comment is the one of com.cyvanex.model.reading. */
typealias BookCommentBean = com.cyvanex.model.reading.BookCommentBean
