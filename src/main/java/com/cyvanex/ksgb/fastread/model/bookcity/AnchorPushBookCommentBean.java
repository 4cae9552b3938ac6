/*
 * Holds a comment on an anchor's audio, whose identity is its id alone. Two instances are equal
 * when their ids are equal or both null, whatever their other fields, so collection lookups and
 * removals match on id.
 */
package com.cyvanex.ksgb.fastread.model.bookcity;

import java.util.Arrays;

public class AnchorPushBookCommentBean {

    public String id;
    public String user_id;
    public String headimgurl;
    public String nickname;
    public String content;
    public String audio_id;
    public String parent_id;
    public String parent_user_id;
    public String comment_type;
    public String createtime;
    public String edittime;
    public String state;
    public String is_anchor;
    public String user_rank;
    public String audio_title;
    public String total_like_num;
    public String is_like;
    public int is_follow;
    public String parent_nickname;

    // 评论是否展开
    public boolean expanded;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        AnchorPushBookCommentBean that = (AnchorPushBookCommentBean) obj;
        return equals(id, that.id);
    }

    @Override
    public int hashCode() {
        // Uses id only, matching equals; for one element Arrays.hashCode gives 31 + id.hashCode(),
        // or 31 when id is null.
        return Arrays.hashCode(new String[]{id});
    }

    /**
     * Null-safe comparison: true when both are null or a.equals(b); a null a and a non-null b give
     * false.
     */
    public static boolean equals(Object a, Object b) {
        return (a == b) || (a != null && a.equals(b));
    }
}
