/*
 * Serializable request body for adding chapter content, with every field public and written
 * directly. isFree and wordsCount are Strings, while type, bookState, sort and uploadStatus are
 * ints that stay 0 when not set.
 */
package com.cyvanex.tellefen.commonlib.network.user.request;

import com.cyvanex.config.base.BaseRequestParams;

import java.io.Serializable;

public class UserAddChapterInfoRequest extends BaseRequestParams implements Serializable {

    /**
     * 章节内容
     */
    public String content;
    /**
     * 章节状态
     */
    public String contentType;
    public String checkBookId;

    public String checkContentId;
    public String draftId;
    public String volumeId;
    public int type;
    public int bookState;
    public String volumeTitle;

    public String title;
    public int sort;
    public String isFree;
    public String wordsCount;
    public int uploadStatus;

}
