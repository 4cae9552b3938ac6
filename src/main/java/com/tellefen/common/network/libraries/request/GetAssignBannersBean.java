package com.tellefen.common.network.libraries.request;

/**
 * The request bean of com.cyvanex.tellefen.commonlib.network.libraries.request.GetAssignBannersBean under this package's name.
 */
public class GetAssignBannersBean extends com.cyvanex.tellefen.commonlib.network.libraries.request.GetAssignBannersBean {
}
