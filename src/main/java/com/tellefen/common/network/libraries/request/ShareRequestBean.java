package com.tellefen.common.network.libraries.request;

/**
 * The request bean of com.cyvanex.tellefen.commonlib.network.libraries.request.ShareRequestBean under this package's name.
 */
public class ShareRequestBean extends com.cyvanex.tellefen.commonlib.network.libraries.request.ShareRequestBean {
}
