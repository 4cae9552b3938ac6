package com.tellefen.common.network.libraries.request;

/**
 * The request bean of com.cyvanex.tellefen.commonlib.network.libraries.request.AuthorRecommendInfoRequestBean under this package's name.
 */
public class AuthorRecommendInfoRequestBean extends com.cyvanex.tellefen.commonlib.network.libraries.request.AuthorRecommendInfoRequestBean {
}
