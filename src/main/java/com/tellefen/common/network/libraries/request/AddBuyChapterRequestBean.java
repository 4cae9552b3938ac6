package com.tellefen.common.network.libraries.request;

/**
 * The request bean of com.cyvanex.tellefen.commonlib.network.libraries.request.AddBuyChapterRequestBean under this package's name.
 */
public class AddBuyChapterRequestBean extends com.cyvanex.tellefen.commonlib.network.libraries.request.AddBuyChapterRequestBean {
}
