package com.cyvanex.tellefen.ui.readercore.param;

/**
 * <pre>
 *     desc   : 请求分页参数
 * </pre>
 */

public class PageRequestParams {
    /**
     * page : 1
     * num : 20
     */

    public int page = 1;
    /**
     * By default this asks for the first page, with twenty items per page.
     */
    public int num = 20;

}
