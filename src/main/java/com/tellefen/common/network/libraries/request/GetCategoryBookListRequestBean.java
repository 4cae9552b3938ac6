package com.tellefen.common.network.libraries.request;

/**
 * The request bean of com.cyvanex.tellefen.commonlib.network.libraries.request.GetCategoryBookListRequestBean under this package's name.
 */
public class GetCategoryBookListRequestBean extends com.cyvanex.tellefen.commonlib.network.libraries.request.GetCategoryBookListRequestBean {
}
