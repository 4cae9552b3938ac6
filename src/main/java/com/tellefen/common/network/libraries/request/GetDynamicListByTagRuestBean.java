package com.tellefen.common.network.libraries.request;

/**
 * The request bean of com.cyvanex.tellefen.commonlib.network.libraries.request.GetDynamicListByTagRuestBean under this package's name.
 */
public class GetDynamicListByTagRuestBean extends com.cyvanex.tellefen.commonlib.network.libraries.request.GetDynamicListByTagRuestBean {
}
