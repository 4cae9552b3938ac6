package com.tellefen.common.network.libraries.request;

/**
 * The request bean of com.cyvanex.tellefen.commonlib.network.libraries.request.ChapterByListRequestBean under this package's name.
 */
public class ChapterByListRequestBean extends com.cyvanex.tellefen.commonlib.network.libraries.request.ChapterByListRequestBean {
}
