/*
 * Serializable request body for a book's sections, mixing public fields (bookId, state, draftId,
 * checkContentId) with private ones behind accessors.
 */
package com.cyvanex.tellefen.commonlib.network.user.request;

import com.cyvanex.config.base.BaseRequestParams;

import java.io.Serializable;

public class UserBookSubsectionRequest extends BaseRequestParams implements Serializable {
//    :参数说明：作品id
    public String bookId;
    /**
     * Boxed Integer, so it stays null unless assigned, unlike the int fields that default to 0.
     */
    public Integer state;
    private int volumeId;
    private int number;

    public String draftId;
    private int orderBy;
    public String checkContentId;
    private String checkBookId;

    public String getCheckBookId() {
        return checkBookId;
    }

    /**
     * The order accessors read and write the number field; setOrder(2) followed by getOrder()
     * returns 2 from number.
     */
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
