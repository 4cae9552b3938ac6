package com.tellefen.common.network.libraries;

/**
 * The request bean of com.cyvanex.tellefen.commonlib.network.libraries.GetSubjectListRequestBean under this package's name.
 */
public class GetSubjectListRequestBean extends com.cyvanex.tellefen.commonlib.network.libraries.GetSubjectListRequestBean {
}
