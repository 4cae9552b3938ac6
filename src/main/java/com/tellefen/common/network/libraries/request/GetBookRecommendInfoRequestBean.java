package com.tellefen.common.network.libraries.request;

/**
 * The request bean of com.cyvanex.tellefen.commonlib.network.libraries.request.GetBookRecommendInfoRequestBean under this package's name.
 */
public class GetBookRecommendInfoRequestBean extends com.cyvanex.tellefen.commonlib.network.libraries.request.GetBookRecommendInfoRequestBean {
}
