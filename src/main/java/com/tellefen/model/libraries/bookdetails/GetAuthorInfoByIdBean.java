package com.tellefen.model.libraries.bookdetails;

import java.io.Serializable;

/**
 * The answer of bookInfo/getAuthorInfoById: the author card of the details page.
 */
public class GetAuthorInfoByIdBean implements Serializable {
    public String userName;
    public String headimgurl;
    /** 1 or 4: approved author. */
    public int isApprove;
    /** The author's representative work. */
    public String bookTitle;
    public int fansNum;
    public int realFansNum;
    public int totalCoinReward;
}
