/*
 * Request body for the paged classified search, filled field by field in
 * SearchHttpClient.searchType.
 */
package com.tellefen.common.network.search.request;

import com.cyvanex.config.base.BaseRequestParams;

public class SearchLevelTwoRqusest extends BaseRequestParams {
    public String content_name;
    public Integer search_type;
    public Integer pageNum;
    public Integer pageSize;
    public Integer key;
}
