package com.tellefen.common.network.libraries.request;

/**
 * The request bean of com.cyvanex.tellefen.commonlib.network.libraries.request.ReaderBookGiveLikeRequestBean under this package's name.
 */
public class ReaderBookGiveLikeRequestBean extends com.cyvanex.tellefen.commonlib.network.libraries.request.ReaderBookGiveLikeRequestBean {
}
