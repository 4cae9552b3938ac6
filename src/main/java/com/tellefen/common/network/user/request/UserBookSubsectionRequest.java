/*
 * Serializable request params for a book's chapter list. Public id fields sit alongside private
 * fields for ordering and volume that are reached through accessors.
 */
package com.tellefen.common.network.user.request;

import com.cyvanex.config.base.BaseRequestParams;

import java.io.Serializable;

public class UserBookSubsectionRequest extends BaseRequestParams implements Serializable {
    public String draftId;//草稿箱id
    /**
     * checkBookId is private and reached only through its accessors, while the ids around it are
     * public.
     */
    private String checkBookId;// 作品ID
    public String checkContentId; // 章节ID
    public String bookId;//作品id
    public Integer state;

    private int orderBy;

    /**
     * number backs the getOrder and setOrder pair: setOrder(3) stores 3 here and getOrder returns
     * it, which is separate from orderBy.
     */
    private int number;

    private int volumeId;


    public String getCheckBookId() {
        return checkBookId;
    }

    public int getOrder() {
        return number;
    }

    public int getOrderBy() {
        return orderBy;
    }

    public int getVolumeId() {
        return volumeId;
    }

    public void setCheckBookId(String checkBookId) {
        this.checkBookId = checkBookId;
    }

    public void setOrder(int order) {
        this.number = order;
    }

    public void setOrderBy(int orderBy) {
        this.orderBy = orderBy;
    }

    public void setVolumeId(int volumeId) {
        this.volumeId = volumeId;
    }
}
