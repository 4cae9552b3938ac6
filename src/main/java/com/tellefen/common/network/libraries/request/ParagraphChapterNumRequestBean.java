package com.tellefen.common.network.libraries.request;

/**
 * The request bean of com.cyvanex.tellefen.commonlib.network.libraries.request.ParagraphChapterNumRequestBean under this package's name.
 */
public class ParagraphChapterNumRequestBean extends com.cyvanex.tellefen.commonlib.network.libraries.request.ParagraphChapterNumRequestBean {
}
