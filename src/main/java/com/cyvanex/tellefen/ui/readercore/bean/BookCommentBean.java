/*
 * Models one comment, or one row of a comment list. Server fields are kept as strings, and
 * viewType picks the row layout, one of the constants 123 to 133. equals and hashCode use only id,
 * so list lookups such as contains and indexOf match beans by comment id. eq also compares counts,
 * like state, nickname and avatar, so it can tell when the shown content changed. isLike combines
 * the server's is_like with a like stored locally in SettingManager. copy builds an id-less row
 * that carries this bean's pagination and paragraph context.
 */
package com.cyvanex.tellefen.ui.readercore.bean;

import android.text.TextUtils;

import com.cyvanex.tellefen.ui.readercore.utils.SettingManager;

import java.util.Arrays;
import java.util.List;

public class BookCommentBean implements Cloneable {

    /**
     * 书籍id
     */
    public String book_id;
    /**
     * 评论ID
     */
    public String id;
    /**
     * 是否喜欢（0 不喜欢，1 喜欢）
     */
    public String is_like;
    /**
     * app应用id
     */
    public String app_id;

    /**
     * app应用版本
     */
    public String app_version;
    /**
     * 渠道ID
     */
    public String channel_id;
    /**
     * 用户Id
     */
    public String user_id;
    /**
     * 段落Id
     */
    public String content_id;
    /**
     * 1表示段落评论 0表示章节评论
     */
    public String comment_type;
    /**
     * 二级评论回复的一级评论的ID
     */
    public String first_parent_id;
    /**
     * 回复上一级评论ID
     */
    public String parent_id;
    /**
     * 二级评论回复的一级评论用户的用户ID
     */
    public String first_parent_user_id;
    /**
     * 回复上一级评论用户的用户ID
     */
    public String parent_user_id;
    /**
     * 被回复的nickname
     */
    public String parent_nickname;
    /**
     * 书籍评论总数
     */
    public String book_comment_num;
    /**
     * 章节评论总数
     */
    public String chapter_comment_num;
    /**
     * 所有评论总数
     */
    public String total_comment_num;
    /**
     * 所有点赞总数
     */
    public String total_like_num;

    /**
     * 新增段评字段 paragraph
     */
    public String paragraph;

    public String content;

    public String nickname;

    public String createtime;

    public String headimgurl;
    /**
     * 用户段落评论等级
     */
    public String user_rank;
    /**
     * 段落评论vip标示
     */
    public String comment_vip_type;

    /**
     * 动态勋章
     */
    public List<UserMedal> user_medal;

    public int is_follow;
    public String state;
    public String encode_content;
    public String edittime;

    /** 分页时，服务器端数据的位置,不能表示items.size()*/
    public String cur_redis_pos;
    /** 分页时，结束位置。用于检测服务器redis是否有新增评论*/
    public String cur_redis_end;
    /** 下次加载更多的位置*/
    public String next_redis_pos;

    /**
     * Stays -1 until a constructor or copy assigns one of the VIEW_TYPE constants below.
     */
    public int viewType = -1;

    //=================段评段评======================

    /** 段评段落索引*/
    public int paragraphIndex;
    /** 段评数量*/
    public int totalNum;


    public BookCommentBean() {
    }
    public BookCommentBean(String book_id) {
        this.book_id = book_id;
    }
    public BookCommentBean(String book_id, int viewType) {
        this.book_id = book_id;
        this.viewType = viewType;
    }

    /**
     * Compares fields beyond id. Two beans that equals treats as the same comment still differ
     * here when a like count, comment count, nickname, avatar, like flag or totalNum has changed.
     * A null item gives false.
     */
    public boolean eq(BookCommentBean item) {
        return item != null && TextUtils.equals(id, item.id) && TextUtils.equals(total_like_num , item.total_like_num)
                && TextUtils.equals(nickname, item.nickname) && TextUtils.equals(headimgurl, item.headimgurl)
                && totalNum == item.totalNum && TextUtils.equals(book_comment_num, item.book_comment_num) && TextUtils.equals(chapter_comment_num, item.chapter_comment_num)
                && TextUtils.equals(is_like, item.is_like )
                && TextUtils.equals(total_comment_num, item.total_comment_num);
    }

    /**
     * 这个是重点。重写equals是为了调用ArrayList.contains()方法或ArrayList的indexOf()方法的时候能够返回正确的结果。
     * 如果没有这个方法，contains()方法和indexOf()方法就只能用“==”去比较。
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }

        BookCommentBean obj1 = (BookCommentBean) obj;
        // A bean with no id never equals anything except itself, so id-less rows such as headers
        // and copies can only be found by reference.
        if (TextUtils.isEmpty(id) || TextUtils.isEmpty(obj1.id)) return false;
        return id.equals(obj1.id);
    }

    @Override
    public int hashCode() {
        // Falls back to identity hashing when id is empty, which keeps hashCode consistent with
        // the equals rule above.
        if (TextUtils.isEmpty(id)) return super.hashCode();
        return Arrays.hashCode(new Object[]{id});
    }

    /**
     * 自己已点赞评论不去请求服务器，设置is_like=1时显示点赞效果
     * @return 是否已点赞
     */
    public boolean isLike() {
        // The server already reports a like, so the method returns without touching the count.
        if(TextUtils.equals(is_like,"1")){
            return true;
        }
        // A like stored locally but not yet shown by the server is applied once. The count is
        // raised and is_like is set to "1", so later calls return at the check above and never add
        // again.
        boolean isLike = SettingManager.getInstance().isCommentLike(id);
        if(isLike){
            try {
                // Example: "7" becomes "8". A null or non-numeric count falls into the catch and
                // becomes "1".
                total_like_num = String.valueOf(Integer.parseInt(total_like_num) + 1);
            } catch (NumberFormatException e) {
                total_like_num = "1";
            }
            is_like = "1";
        }
        return isLike;
    }

    public static final int VIEW_TYPE_COMMENT_HEADER = 123;//评论头部
    public static final int VIEW_TYPE_COMMENT_EMPTY = 124;//空页面（暂无评论）
    public static final int VIEW_TYPE_COMMENT_LINE_1 = 125; //分页，数据未加载完整，分割线（展示全部数据）
    public static final int VIEW_TYPE_COMMENT_LINE_2 = 126; //分页，数据未加载完整，分割线（加载更多数据）
    public static final int VIEW_TYPE_COMMENT_LV1 = 127;//一级评论
    public static final int VIEW_TYPE_COMMENT_LV2 = 128;//二级评论
    public static final int VIEW_TYPE_COMMENT_ALL = 129;//展示全部评论
    public static final int VIEW_TYPE_COMMENT_EXPAND = 130; //展开&收起

    public static final int VIEW_TYPE_COMMENT_SAY = 131; //说点什么
    public static final int VIEW_TYPE_COMMENT_PARAGRAPH = 132;
    public static final int VIEW_TYPE_COMMENT_NO_MORE = 133; //没有更多了
    public boolean expanded;

    @Override
    public String toString() {
        return "BookCommentBean{" +
                "id='" + id + '\'' +
                ", first_parent_id='" + first_parent_id + '\'' +
                ", parent_id='" + parent_id + '\'' +
                ", paragraph_index='" + paragraphIndex + '\'' +
                ", next_redis_pos='" + next_redis_pos + '\'' +
                ", total_num='" + totalNum + '\'' +
                ", chapter_comment_num='" + chapter_comment_num + '\'' +
                ", book_comment_num='" + book_comment_num + '\'' +
                ", headimgurl='" + headimgurl + '\'' +
                ", nickname='" + nickname + '\'' +
                ", viewType='" + viewType + '\'' +
                '}';
    }

    /**
     * Builds a row bean for another viewType. It keeps the book id, the redis positions, totalNum,
     * remaining_num, the comment type and the paragraph context. Id, content and user fields stay
     * unset, so the copy never equals a real comment.
     */
    public BookCommentBean copy(int viewType) {
        BookCommentBean itemBean = new BookCommentBean(this.book_id, viewType);
        itemBean.cur_redis_pos = this.cur_redis_pos;
        itemBean.cur_redis_end = this.cur_redis_end;
        itemBean.next_redis_pos = this.next_redis_pos;
        itemBean.totalNum = this.totalNum;
        itemBean.comment_type = this.comment_type;
        itemBean.remaining_num = this.remaining_num;
        itemBean.content_id = this.content_id;
        itemBean.paragraph = this.paragraph;
        itemBean.paragraphIndex = this.paragraphIndex;
        itemBean.first_parent_id = this.first_parent_id;
        return itemBean;
    }
    public int remaining_num;
}
