/*
 * Plain public-field holder for one illustration entry in search data, with no methods. Every
 * field is read and written directly, and until something sets them the ints stay 0 and the
 * strings stay null. The many int fields such as state, isOnline and isDelete are numeric flags
 * that nothing here checks or limits.
 */
package com.tellefen.model.search;

public class SearchIllustrationDto {


    public int insetId;
    public String bookId;
    public String authorName;
    public String insetTitle;
    public int level;
    public String insetUrl;
    public String roleName;
    public String roleLabel;
    public String insetIntro;
    public int userId;
    public String editAccountName;
    public int state;
    public int type;
    public int isOnline;
    public int rewardNum;
    public int commentNum;
    public int collectNum;
    public int likeNum;
    public String createTime;
    public String updateTime;
    public int isDelete;

}
