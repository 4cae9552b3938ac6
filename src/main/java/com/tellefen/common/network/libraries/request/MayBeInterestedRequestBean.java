package com.tellefen.common.network.libraries.request;

/**
 * The request bean of com.cyvanex.tellefen.commonlib.network.libraries.request.MayBeInterestedRequestBean under this package's name.
 */
public class MayBeInterestedRequestBean extends com.cyvanex.tellefen.commonlib.network.libraries.request.MayBeInterestedRequestBean {
}
