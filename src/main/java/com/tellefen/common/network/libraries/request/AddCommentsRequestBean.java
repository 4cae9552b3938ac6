package com.tellefen.common.network.libraries.request;

/**
 * The request bean of com.cyvanex.tellefen.commonlib.network.libraries.request.AddCommentsRequestBean under this package's name.
 */
public class AddCommentsRequestBean extends com.cyvanex.tellefen.commonlib.network.libraries.request.AddCommentsRequestBean {
}
