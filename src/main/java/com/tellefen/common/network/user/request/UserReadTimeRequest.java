/*
 * Request params holding a single long read time, which is 0 until set. The class is final and its
 * accessors are final too.
 */
package com.tellefen.common.network.user.request;

import com.cyvanex.config.base.BaseRequestParams;

public final class UserReadTimeRequest extends BaseRequestParams {

    private long readTime;

    public final long getReadTime() {
        return readTime;
    }

    public final void setReadTime(long readTime) {
        this.readTime = readTime;
    }
}
