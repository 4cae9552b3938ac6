package com.tellefen.common.network.libraries.request;

/**
 * The request bean of com.cyvanex.tellefen.commonlib.network.libraries.request.ReadMikeRequestBean under this package's name.
 */
public class ReadMikeRequestBean extends com.cyvanex.tellefen.commonlib.network.libraries.request.ReadMikeRequestBean {
}
