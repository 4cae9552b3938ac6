package com.tellefen.common.interfacebehavior;

import android.view.View;

import com.cyvanex.tellefen.commonlib.network.libraries.request.ReadBookCommentBean;

/**
 * What a paragraph comment's reply list hands back to its screen: delete, reply to, like and
 * expand a reply (outer is the comment's position, inner the reply's).
 */
public interface DuanReviewReplayListener {
    void setDelView(View view, int commentId, int outer, int inner);

    void duanReviewReplayComment(int outer, int inner, ReadBookCommentBean reply);

    void duanReviewReplayGiveLike(int outer, int inner, ReadBookCommentBean reply);

    void duanReviewSeeMore(int outer, int inner, ReadBookCommentBean reply);
}
