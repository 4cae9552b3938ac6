/*
 * Holds the public fields of an anchor's audio post about a book, with two lists of related books,
 * and derives its offline status from state.
 */
package com.cyvanex.ksgb.fastread.model.bookcity;

import android.text.TextUtils;

import java.util.List;

public class AnchorPushBookBean {

    public String id;
    public String user_id;
    public String nickname;
    public String audio_url;
    public String audio_id;
    public int audio_time;
    public String join_bookcase;
    public String edittime;
    public String state;//是否下架：0：下架，1上架
    public String top_title;
    public String book_title;
    public String is_delete;
    public String cover_url;
    public String app_id;
    public String audio_name;
    public String createtime;
    public String book_intro;
    public String book_id;
    public String total_comment_num;
    public String audio_title;
    /**
     * Both lists may be null if the data never sets them.
     */
    public List<BookInfo> like_book;
    public List<BookInfo> other_book;

    /**
     * Only a state of exactly "1" counts as online; null, "0", an empty string or any other value
     * makes this return true.
     */
    public boolean isOffline() {
        return !TextUtils.equals(state, "1");
    }

}
