/*
 * Describes a book channel on top of BaseBean. Channel id, channel name and company name are
 * read-only here, while createTime, a boxed Long, also has a setter.
 */
package com.tellefen.model.reading;

import com.cyvanex.model.basebean.BaseBean;

public final class BookChannelResponseBean extends BaseBean {
    private String channelId;
    private String channelName;
    private String companyName;
    private Long createTime;

    public final String getChannelId() {
        return this.channelId;
    }

    public final String getChannelName() {
        return this.channelName;
    }

    public final String getCompanyName() {
        return this.companyName;
    }

    public final Long getCreateTime() {
        return this.createTime;
    }

    public final void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }

}
