/*
 * Serializable request params for adding a chapter. They use public fields for the draft, book and
 * chapter ids, volume, title, content and status, and have no accessors.
 */
package com.tellefen.common.network.user.request;

import com.cyvanex.config.base.BaseRequestParams;

import java.io.Serializable;

public class UserAddChapterInfoRequest extends BaseRequestParams implements Serializable {
    public String draftId;//草稿箱id
    public int type;
    public int bookState;
    public String checkBookId;// 作品ID
    public String checkContentId; // 章节ID
    public String contentType;
    public String content;//内容
    public String volumeTitle;// 分卷标题
    public String volumeId;// 分卷ID
    public String title;// 章节标题
    /**
     * Word count is held as a String, not a number, so callers supply it already formatted.
     */
    public String wordsCount;// 章节字数
    public int sort;//排序
    public int uploadStatus;//当前状态
    public String isFree;// 是否免费
}
