/*
 * Body for the paged search-by-type request; the boxed Integer fields stay null unless set, though
 * SearchHttpClient.searchType sets every one.
 */
package com.cyvanex.tellefen.commonlib.network.search.request;

import com.cyvanex.config.base.BaseRequestParams;

public class SearchLevelTwoRqusest extends BaseRequestParams {
    /**
     * 搜索关键词
     */
    public String content_name;
    /**
     * 搜索类型
     */
    public Integer search_type;
    /**
     * 当前页码
     */
    public Integer pageNum;
    /**
     * 每页条数
     */
    public Integer pageSize;
    /**
     * Set from the type argument of SearchHttpClient.searchType.
     */
    public Integer key;
}
