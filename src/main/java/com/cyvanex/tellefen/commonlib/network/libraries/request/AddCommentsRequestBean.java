/*
 * Request body for posting a comment; paragraph index and parent id are held as strings, not ints.
 */
package com.cyvanex.tellefen.commonlib.network.libraries.request;

import com.cyvanex.config.base.BaseRequestParams;

public class AddCommentsRequestBean extends BaseRequestParams {

    public String bookId;
    public String content_id;
    public String paragraph;
    public String paragraph_index;
    public String parent_id;
    public String isPithy;
    public String content;

    /**
     * dynamicId and the int commentType sit beside the book and paragraph fields.
     */
    public String dynamicId;
    public int commentType;
}
