package com.tellefen.model.dynamic;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * One page of replies under a comment: the replies, their total and whether more follow (1).
 */
public class DynamicReplyBean implements Serializable {
    public List<DynamicCommentBean> rows = new ArrayList<>();
    public int total;
    public int isMore;
}
