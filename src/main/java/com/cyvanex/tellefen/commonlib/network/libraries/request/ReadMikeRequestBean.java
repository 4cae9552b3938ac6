/*
 * Request body whose preferenceId and site both start from the stored user preference id when the
 * object is built, with mid defaulting to 51 and pageSize kept as a string.
 */
package com.cyvanex.tellefen.commonlib.network.libraries.request;

import com.cyvanex.config.base.BaseRequestParams;
import com.cyvanex.tellefen.commonlib.manager.MMKVUserManager;

public class ReadMikeRequestBean extends BaseRequestParams {

    public Integer preferenceId = MMKVUserManager.getInstance().getUserPreferenceId();
    /**
     * Read once at construction, so later changes to the stored preference do not reach this field
     * unless setSite is called.
     */
    public Integer site = MMKVUserManager.getInstance().getUserPreferenceId();;
    private String pageSize;
    private Integer mid =51;

    public String getBook_id() {
        return book_id;
    }

    private String book_id;

    public Integer getMid() {
        return mid;
    }

    public String getPageSize() {
        return pageSize;
    }

    public Integer getSite() {
        return site;
    }

    public void setBook_id(String book_id) {
        this.book_id = book_id;
    }

    public void setMid(Integer mid) {
        this.mid = mid;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    public void setSite(Integer site) {
        this.site = site;
    }

}
