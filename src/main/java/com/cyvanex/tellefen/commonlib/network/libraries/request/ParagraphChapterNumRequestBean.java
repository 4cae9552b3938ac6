/*
 * Request body naming a book, a content item and an int chapter index.
 */
package com.cyvanex.tellefen.commonlib.network.libraries.request;

import com.cyvanex.config.base.BaseRequestParams;

public class ParagraphChapterNumRequestBean extends BaseRequestParams {

    public String bookId;
    public String contentId;
    public int chapterIndex;
}
