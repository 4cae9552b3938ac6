/*
 * Plain public-field holder for one author or illustrator entry in search data, with no methods.
 */
package com.tellefen.model.search;

public class SearchAuthorAndIIIustractorDto {

    public int isApprove;
    public int userId;
    public String userName;
    public int fansNum;
    public String headimgurl;
    public int realFansNum;

}
