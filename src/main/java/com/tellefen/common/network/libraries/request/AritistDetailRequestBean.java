package com.tellefen.common.network.libraries.request;

/**
 * The request bean of com.cyvanex.tellefen.commonlib.network.libraries.request.AritistDetailRequestBean under this package's name.
 */
public class AritistDetailRequestBean extends com.cyvanex.tellefen.commonlib.network.libraries.request.AritistDetailRequestBean {
}
