/*
 * Request body with a book id and a category id, both strings.
 */
package com.cyvanex.tellefen.commonlib.network.libraries.request;

import com.cyvanex.config.base.BaseRequestParams;

/**
 * 猜你喜欢
 */
public class MayBeInterestedRequestBean extends BaseRequestParams {
    public String bookId;
    public String categoryId;
}
