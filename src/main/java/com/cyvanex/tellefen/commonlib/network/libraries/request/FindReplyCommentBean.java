/*
 * One page of replies: position and total counters plus rows of ReadBookCommentBean.
 */
package com.cyvanex.tellefen.commonlib.network.libraries.request;

import java.util.List;

public class FindReplyCommentBean {

    public int current;
    public int isMore;
    public int size;
    public int total;
    public List<ReadBookCommentBean> rows;


}
