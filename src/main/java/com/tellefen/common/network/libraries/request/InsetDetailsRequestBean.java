package com.tellefen.common.network.libraries.request;

/**
 * The request bean of com.cyvanex.tellefen.commonlib.network.libraries.request.InsetDetailsRequestBean under this package's name.
 */
public class InsetDetailsRequestBean extends com.cyvanex.tellefen.commonlib.network.libraries.request.InsetDetailsRequestBean {
}
