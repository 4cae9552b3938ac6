/*
 * Holds one audio-book comment, the users it replies to, and the author's display details in the
 * nested User type.
 */
package com.cyvanex.ksgb.fastread.model.bookcity;

import java.util.List;

public class AudioBookCommentBean {


    /**
     * id : 5
     * user_id : 3
     * contents : 世界上最真实的相遇就是萍水相逢，它没有计划，没有预谋和巧合，看着你眼神波澜，肯定早就不是第一次。苦日子终于熬过去，接下来你就是皇帝。
     * parent_id : 2
     * book_id : 6
     * reply_user_ids :
     * liked_count : 54
     * is_liked : false
     * state : 1
     * created_at : 1667467510
     * created_time : 2022/11/03 16:05:10
     */

    public String id;
    /**
     * The sample gives numeric ids, but they are kept as strings, so compare them as text.
     */
    public String user_id;
    public String contents;
    public String parent_id;
    public String book_id;
    public String comment_type;

    //被回复人用户id
    public String reply_user_ids;
    public String liked_count;
    /**
     * Stored as a string, as in the sample, so test it by text rather than as a boolean.
     */
    public String is_liked;
    public String state;
    public int is_follow;
    public String user_rank;
    public String created_at;//创建时间
    public String created_time;//显示插入时间
    /**
     * May be null, and reply_user_ids may be empty, as in the sample.
     */
    public List<User> reply_user_lists;

    /**
     * Not in the sample data; it holds local display state.
     */
    public boolean expanded;

    public User user_info;


    public static class User {
        public String user_id;
        public String headimgurl;
        public String nickname;
        public String is_vip;
    }

}
