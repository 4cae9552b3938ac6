/*
 * Page request for a book-nest dynamic feed: the user whose feed is read, a child count, paging
 * and a current_time, all held as strings on top of the common fields BaseRequestParams sets.
 */
package com.cyvanex.ksgb.fastread.businesslayerlib.network.booknest.requestbean;

import com.cyvanex.ksgb.fastread.businesslayerlib.network.BaseRequestParams;

public class BookNestDynamicRequestBean extends BaseRequestParams {
    private String child_num;
    private String current_user_id;
    private String pageNum;
    private String pageSize;
    /**
     * current_time is separate from the inherited requestTime; the constructor never fills it, so
     * it stays null unless the caller sets it.
     */
    private String current_time;

    public String getChild_num() {
        return child_num;
    }

    public void setChild_num(String child_num) {
        this.child_num = child_num;
    }

    public String getCurrent_user_id() {
        return current_user_id;
    }

    public void setCurrent_user_id(String current_user_id) {
        this.current_user_id = current_user_id;
    }

    public String getPageNum() {
        return pageNum;
    }

    public void setPageNum(String pageNum) {
        this.pageNum = pageNum;
    }

    public String getPageSize() {
        return pageSize;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    public String getCurrent_time() {
        return current_time;
    }

    public void setCurrent_time(String current_time) {
        this.current_time = current_time;
    }
}
