/*
 * A serializable feed item: its own strings and counters, plus the book it points to (AppBook),
 * its poster (CatUser) and a list of comments (CommentListBean). Every field is public and also
 * has a getter and a setter, so direct field access and accessor-based code see the same values;
 * no method adds logic or checks. The nested types are static, so each can be built or
 * deserialized without an outer instance.
 */
package com.tellefen.model.dynamic;

import com.tellefen.model.user.UserPersonalHomeHeadBean;

import java.io.Serializable;
import java.util.List;

/**
 * Response bean of the app's server, with the fields that its callers read.
 */
public class DynamicRecommendBean implements Serializable {

    /**
     * Ids are strings, so compare them with equals, not ==: two separately built "12" strings need
     * not be the same object.
     */
    public String dynamicId;
    public String userId;
    public String authorName;
    public String bookId;
    public String dynamicText;
    public String pictureUrl;
    /**
     * The two time strings are kept side by side; neither is derived from the other here, so each
     * must be set on its own.
     */
    public String convertCreatetime;
    public String createTime;
    /**
     * These are plain ints with no range check: a missing value reads 0, and the setters accept
     * any number, negative included.
     */
    public int isLike;
    public int isTop;
    /**
     * The counts are stored, not computed. Changing isLike doesn't move likeNum, so a caller that
     * updates one must update the other itself.
     */
    public int likeNum;
    public int commentNum;
    public int rewardNum;
    public int pos;
    public int refreshType;
    /**
     * The nested objects and the comment list read null until set, so check them before reaching
     * into them.
     */
    public AppBook appBook;
    public CatUser catUser;
    /**
     * getCommentList returns the stored list itself, so changes made through it show in this item.
     */
    public List<CommentListBean> commentList;

    public String getDynamicId() {
        return dynamicId;
    }

    public void setDynamicId(String dynamicId) {
        this.dynamicId = dynamicId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getAuthorName() {
        return authorName;
    }

    public void setAuthorName(String authorName) {
        this.authorName = authorName;
    }

    public String getBookId() {
        return bookId;
    }

    public void setBookId(String bookId) {
        this.bookId = bookId;
    }

    public String getDynamicText() {
        return dynamicText;
    }

    public void setDynamicText(String dynamicText) {
        this.dynamicText = dynamicText;
    }

    public String getPictureUrl() {
        return pictureUrl;
    }

    public void setPictureUrl(String pictureUrl) {
        this.pictureUrl = pictureUrl;
    }

    public String getConvertCreatetime() {
        return convertCreatetime;
    }

    public void setConvertCreatetime(String convertCreatetime) {
        this.convertCreatetime = convertCreatetime;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public int getIsLike() {
        return isLike;
    }

    public void setIsLike(int isLike) {
        this.isLike = isLike;
    }

    public int getIsTop() {
        return isTop;
    }

    public void setIsTop(int isTop) {
        this.isTop = isTop;
    }

    public int getLikeNum() {
        return likeNum;
    }

    public void setLikeNum(int likeNum) {
        this.likeNum = likeNum;
    }

    public int getCommentNum() {
        return commentNum;
    }

    public void setCommentNum(int commentNum) {
        this.commentNum = commentNum;
    }

    public int getRewardNum() {
        return rewardNum;
    }

    public void setRewardNum(int rewardNum) {
        this.rewardNum = rewardNum;
    }

    public int getPos() {
        return pos;
    }

    public void setPos(int pos) {
        this.pos = pos;
    }

    public int getRefreshType() {
        return refreshType;
    }

    public void setRefreshType(int refreshType) {
        this.refreshType = refreshType;
    }

    public AppBook getAppBook() {
        return appBook;
    }

    public void setAppBook(AppBook appBook) {
        this.appBook = appBook;
    }

    public CatUser getCatUser() {
        return catUser;
    }

    public void setCatUser(CatUser catUser) {
        this.catUser = catUser;
    }

    public List<CommentListBean> getCommentList() {
        return commentList;
    }

    public void setCommentList(List<CommentListBean> commentList) {
        this.commentList = commentList;
    }

    /**
     * One book's strings, each with accessors. category has none and is reached only through its
     * public field.
     */
    public static class AppBook implements Serializable {
        public String bookId;
        public String bookTitle;
        public String authorName;
        public String coverUrl;
        public String bookIntro;
        public Category category;

        public String getBookId() {
            return bookId;
        }

        public void setBookId(String bookId) {
            this.bookId = bookId;
        }

        public String getBookTitle() {
            return bookTitle;
        }

        public void setBookTitle(String bookTitle) {
            this.bookTitle = bookTitle;
        }

        public String getAuthorName() {
            return authorName;
        }

        public void setAuthorName(String authorName) {
            this.authorName = authorName;
        }

        public String getCoverUrl() {
            return coverUrl;
        }

        public void setCoverUrl(String coverUrl) {
            this.coverUrl = coverUrl;
        }

        public String getBookIntro() {
            return bookIntro;
        }

        public void setBookIntro(String bookIntro) {
            this.bookIntro = bookIntro;
        }

    }

    /**
     * The book's category, as the feed shows its name.
     */
    public static class Category implements Serializable {
        /**
         * The only member, a public field with no accessors.
         */
        public String name;
    }

    /**
     * Adds isFollow to the inherited profile. userId, userName and headimgurl come from
     * UserPersonalHomeHeadBean and are exposed by getters and setters declared here.
     */
    public static class CatUser extends UserPersonalHomeHeadBean {
        /**
         * 0 until set; setIsFollow accepts any int.
         */
        public int isFollow;

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getHeadimgurl() {
            return headimgurl;
        }

        public void setHeadimgurl(String headimgurl) {
            this.headimgurl = headimgurl;
        }

        public int getIsFollow() {
            return isFollow;
        }

        public void setIsFollow(int isFollow) {
            this.isFollow = isFollow;
        }

    }

    /**
     * One comment as four strings. Its userId and userName are separate from the outer item's
     * fields.
     */
    public static class CommentListBean implements Serializable {
        public String id;
        public String userId;
        public String userName;
        public String content;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

    }
}
