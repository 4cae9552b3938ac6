/*
 * Holds one artist recommendation record read from JSON, as Gson's SerializedName on id shows:
 * counters, author and book text, a UserPersonalHomeHeadBean and a nested BookInfoBean. Apart from
 * getState, which turns a null state into 0, every accessor reads or writes its field directly,
 * with no checks, copies or derived values. Several outer fields share names with fields in
 * bookInfo, but the two sets are stored apart and nothing keeps them in step.
 */
package com.tellefen.model.artist;

import com.tellefen.model.user.UserPersonalHomeHeadBean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ArtistRecommendBean implements Serializable {
    /**
     * Gson matches by field name, so this field is filled from a JSON key named isLike; its
     * accessors are isLike() and setLike.
     */
    private boolean isLike;
    private int popularValue;
    private int collectNum;
    private int commentNum;
    private int likeNum;
    /**
     * authorName, bookTitle and coverUrl here are distinct from the same names in bookInfo;
     * setting one leaves the other unchanged.
     */
    private String authorName;
    private String bookTitle;
    private String coverUrl;
    private String roleName;
    private String roleLabel;
    private String userId;
    private String insetId;
    private String insetTitle;
    private String insetUrl;
    private String insetIntro;
    private String insetKeyword;
    /**
     * Null on a bean made with new until it is set; getUserInfo returns it without a null check.
     */
    private UserPersonalHomeHeadBean userInfo;
    /**
     * Public with no accessors, so callers use it directly. It is not derived from createTime, and
     * setCreateTime leaves it unchanged.
     */
    public String convertCreatetime;
    private int level;
    private String createTime;
    private String editAccountName;
    private String updateTime;
    private Integer state;
    private int type;
    /**
     * isDelete and isOnline are plain ints; their setters store any value, and no code here
     * restricts the range.
     */
    private int isDelete;
    private int rewardNum;
    private int pos;
    private int refreshType;
    private int isOnline;
    /**
     * Starts as an empty string rather than null, so getCheckBookId never returns null unless null
     * is passed in. This value is separate from bookInfo's bookId. A draft, written through
     * getCheckBookId, names it checkBookId.
     */
    @SerializedName(value = "id", alternate = "checkBookId")
    private String id = "";
    /**
     * Writes the single field Gson fills from either the id or the checkBookId key, so both names
     * and both methods share one value.
     */
    public void setCheckBookId(String bookId) {
        this.id = bookId;
    }
    public String getCheckBookId() {
        return id;
    }

    /**
     * An inner, not static, class: each instance holds a hidden reference to an enclosing
     * ArtistRecommendBean and is built through one, as in outer.new BookInfoBean(). Java
     * serialization of a BookInfoBean therefore also writes that enclosing bean.
     */
    public class BookInfoBean implements Serializable {
        private int totalLikeNum;
        private String bookId;
        private String bookTitle;
        private String bookIntro;
        private String coverUrl;
        private String authorName;
        private int popularValue;
        /**
         * Separate from category_name_2; setCategoryId2 does not update that name.
         */
        private int categoryId2;
        private String plotlabel;
        private int wordCount;

        public String getAuthorName() {
            return authorName;
        }

        public String getBookId() {
            return bookId;
        }

        public String getBookIntro() {
            return bookIntro;
        }

        public String getBookTitle() {
            return bookTitle;
        }

        public int getCategoryId2() {
            return categoryId2;
        }

        public String getCoverUrl() {
            return coverUrl;
        }

        public String getPlotlabel() {
            return plotlabel;
        }

        public int getPopularValue() {
            return popularValue;
        }

        public int getTotalLikeNum() {
            return totalLikeNum;
        }

        public int getWordCount() {
            return wordCount;
        }

        public void setAuthorName(String authorName) {
            this.authorName = authorName;
        }

        public void setBookId(String bookId) {
            this.bookId = bookId;
        }

        public void setBookIntro(String bookIntro) {
            this.bookIntro = bookIntro;
        }

        public void setBookTitle(String bookTitle) {
            this.bookTitle = bookTitle;
        }

        public void setCategoryId2(int categoryId2) {
            this.categoryId2 = categoryId2;
        }

        public void setCoverUrl(String coverUrl) {
            this.coverUrl = coverUrl;
        }

        public void setPlotlabel(String plotlabel) {
            this.plotlabel = plotlabel;
        }

        public void setPopularValue(int popularValue) {
            this.popularValue = popularValue;
        }

        public void setTotalLikeNum(int totalLikeNum) {
            this.totalLikeNum = totalLikeNum;
        }

        public void setWordCount(int wordCount) {
            this.wordCount = wordCount;
        }

        /**
         * Public with no accessors; nothing in this class sets it.
         */
        public String category_name_2;
    }
    /**
     * Null on a bean made with new until setBookInfo or deserialization fills it, so callers of
     * getBookInfo must handle null.
     */
    private BookInfoBean bookInfo;

    public int getCollectNum() {
        return collectNum;
    }

    public BookInfoBean getBookInfo() {
        return bookInfo;
    }

    public int getCommentNum() {
        return commentNum;
    }

    public int getIsOnline() {
        return isOnline;
    }

    public int getRewardNum() {
        return rewardNum;
    }

    public String getInsetIntro() {
        return insetIntro;
    }

    public void setInsetIntro(String insetIntro) {
        this.insetIntro = insetIntro;
    }

    public String getInsetKeyword() {
        return insetKeyword;
    }

    public void setInsetKeyword(String insetKeyword) {
        this.insetKeyword = insetKeyword;
    }

    public int getIsDelete() {
        return isDelete;
    }

    public int getLevel() {
        return level;
    }

    public int getLikeNum() {
        return likeNum;
    }

    /**
     * Returns the outer popularValue, not bookInfo's, which getBookInfo().getPopularValue() reads
     * instead.
     */
    public int getPopularValue() {
        return popularValue;
    }

    public boolean isLike() {
        return isLike;
    }

    public String getAuthorName() {
        return authorName;
    }

    public String getBookTitle() {
        return bookTitle;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getPos() {
        return pos;
    }

    public int getRefreshType() {
        return refreshType;
    }

    public String getEditAccountName() {
        return editAccountName;
    }

    /**
     * Reads 0 while state is still null, as on a new illustration's bean.
     */
    public int getState() {
        return state != null ? state : 0;
    }

    public String getRoleName() {
        return roleName;
    }

    public String getRoleLabel() {
        return roleLabel;
    }

    public int getType() {
        return type;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public String getUserId() {
        return userId;
    }

    public String getInsetId() {
        return insetId;
    }

    public String getInsetTitle() {
        return insetTitle;
    }

    public String getInsetUrl() {
        return insetUrl;
    }

    public UserPersonalHomeHeadBean getUserInfo() {
        return userInfo;
    }

    public void setCollectNum(int collectNum) {
        this.collectNum = collectNum;
    }

    /**
     * Stores the reference as given. The nested bean's hidden enclosing reference still points at
     * the bean it was built through, which need not be this one.
     */
    public void setBookInfo(BookInfoBean bookInfo) {
        this.bookInfo = bookInfo;
    }

    public void setCommentNum(int commentNum) {
        this.commentNum = commentNum;
    }

    public void setIsOnline(int isOnline) {
        this.isOnline = isOnline;
    }

    public void setRewardNum(int rewardNum) {
        this.rewardNum = rewardNum;
    }

    public void setIsDelete(int isDelete) {
        this.isDelete = isDelete;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setLikeNum(int likeNum) {
        this.likeNum = likeNum;
    }

    public void setAuthorName(String authorName) {
        this.authorName = authorName;
    }

    public void setBookTitle(String bookTitle) {
        this.bookTitle = bookTitle;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setPos(int pos) {
        this.pos = pos;
    }

    public void setRefreshType(int refreshType) {
        this.refreshType = refreshType;
    }

    public void setEditAccountName(String editAccountName) {
        this.editAccountName = editAccountName;
    }

    public void setPopularValue(int popularValue) {
        this.popularValue = popularValue;
    }

    /**
     * Writes the private isLike field; the setter name drops the is prefix while the getter keeps
     * it.
     */
    public void setLike(boolean like) {
        isLike = like;
    }

    /**
     * Boxes the int, which getState then reads back.
     */
    public void setState(int state) {
        this.state = state;
    }

    public void setInsetId(String insetId) {
        this.insetId = insetId;
    }

    public void setInsetTitle(String insetTitle) {
        this.insetTitle = insetTitle;
    }

    public void setInsetUrl(String insetUrl) {
        this.insetUrl = insetUrl;
    }

    public void setRoleLabel(String roleLabel) {
        this.roleLabel = roleLabel;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * Stores the reference as given, so later changes to that UserPersonalHomeHeadBean show
     * through getUserInfo.
     */
    public void setUserInfo(UserPersonalHomeHeadBean userInfo) {
        this.userInfo = userInfo;
    }
}
