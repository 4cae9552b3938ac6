package com.cyvanex.tellefen.commonlib.network.libraries.request;

import com.cyvanex.config.base.BaseRequestParams;

/**
 * 阅读器获取章节内容请求
 */
public class ReaderCoreChapterContentRequest extends BaseRequestParams {

    /**
     * All three fields are strings and stay null unless set.
     */
    public String book_id;
    public String contentId;
    public String sort;
}
