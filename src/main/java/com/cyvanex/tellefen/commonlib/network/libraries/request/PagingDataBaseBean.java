/*
 * Paging request with preferenceId, style, page size and number; preferenceId is set to 0
 * explicitly.
 */
package com.cyvanex.tellefen.commonlib.network.libraries.request;

import com.cyvanex.config.base.BaseRequestParams;

public class PagingDataBaseBean extends BaseRequestParams {

   public int preferenceId =0;
   public int style;
    public int pageSize;
   public int pageNum;
}
