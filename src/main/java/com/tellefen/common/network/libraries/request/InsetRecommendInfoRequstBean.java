package com.tellefen.common.network.libraries.request;

/**
 * The request bean of com.cyvanex.tellefen.commonlib.network.libraries.request.InsetRecommendInfoRequstBean under this package's name.
 */
public class InsetRecommendInfoRequstBean extends com.cyvanex.tellefen.commonlib.network.libraries.request.InsetRecommendInfoRequstBean {
}
