package com.cyvanex.ksgb.fastread.model.reader;

import java.io.Serializable;

/**
 * The book details reply's hot comment, which the reader caches whole under the book id; no caller
 * reads its fields.
 */
public class ReadBookHotCommentBean implements Serializable {
}
