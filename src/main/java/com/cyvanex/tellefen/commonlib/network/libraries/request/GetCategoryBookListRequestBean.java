/*
 * Paged category book query whose filters are optional.
 */
package com.cyvanex.tellefen.commonlib.network.libraries.request;

import androidx.annotation.Nullable;

import com.cyvanex.config.base.BaseRequestParams;

public class GetCategoryBookListRequestBean extends BaseRequestParams {
    /**
     * These nullable boxed filters can stay null, unlike pageNum and pageSize, which are plain
     * ints defaulting to 0.
     */
    @Nullable
    public Integer categoryId;
    @Nullable
    public Integer state;
    @Nullable
    public Integer endWordCount;
    @Nullable
    public Integer startWordCount;
    @Nullable
    public Integer updateTime;
    public int pageNum;
    public int pageSize;
}
