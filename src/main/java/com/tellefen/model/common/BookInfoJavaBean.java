package com.tellefen.model.common;

import java.io.Serializable;

/**
 * The book a chapter-content response belongs to.
 */
public class BookInfoJavaBean implements Serializable {
    public String bookId;
    public String writingProcess;
    public String chapterCount;
}
