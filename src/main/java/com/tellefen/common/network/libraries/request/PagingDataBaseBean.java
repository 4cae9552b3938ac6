package com.tellefen.common.network.libraries.request;

/**
 * The request bean of com.cyvanex.tellefen.commonlib.network.libraries.request.PagingDataBaseBean under this package's name.
 */
public class PagingDataBaseBean extends com.cyvanex.tellefen.commonlib.network.libraries.request.PagingDataBaseBean {
}
