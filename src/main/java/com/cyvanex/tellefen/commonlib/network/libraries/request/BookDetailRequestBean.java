/*
 * Request body naming a book, with position and type ints.
 */
package com.cyvanex.tellefen.commonlib.network.libraries.request;

import com.cyvanex.config.base.BaseRequestParams;

public class BookDetailRequestBean  extends BaseRequestParams {

    public String bookId;
    public int position;
    public int type;

    /**
     * Stays 0 unless the caller sets it.
     */
    public int is_must_online; //1表示必须检测
}
