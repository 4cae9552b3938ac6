/*
 * Holds one recommended item for the artist pages as a mutable, serializable record. It carries
 * inset text and links, like, collect, comment and reward counts, online and delete flags, book
 * display fields, a ranking and timestamps, plus a nested BookInfoBean and the poster's
 * UserPersonalHomeHeadBean. Every field is set and read through plain accessors with no
 * validation, with two exceptions: id starts as an empty string and is reached only through the
 * checkBookId pair, and the state getter turns an unset value into 0. Serializing an instance also
 * writes bookInfo and userInfo, so the objects stored there must be serializable at runtime.
 */
package com.cyvanex.model.artist;

import com.tellefen.model.user.UserPersonalHomeHeadBean;

import java.io.Serializable;

public class ArtistRecommendBean implements Serializable {


    /**
     * 可操作文章ID
     */
    private String id = "";

    /**
     * Reads the id field under a different name, so JavaBeans introspection sees a property called
     * checkBookId, not id.
     */
    public String getCheckBookId() {
        return id;
    }

    public void setCheckBookId(String bookId) {
        this.id = bookId;
    }

    private String insetId;
    private String insetTitle;
    private String insetIntro;
    private String insetKeyword;
    private String insetUrl;
    /**
     * The accessors are isLike() and setLike(), so JavaBeans introspection names this property
     * like, not isLike.
     */
    private boolean isLike;
    private int collectNum;
    private int commentNum;
    private int likeNum;
    private int rewardNum;
    private int isOnline;
    private int isDelete;
    private int level;
    /**
     * bookTitle, authorName, coverUrl and popularValue also exist on BookInfoBean; the two copies
     * are stored separately, and setting one never changes the other.
     */
    private String bookTitle;
    private String authorName;
    private String coverUrl;
    private int popularValue;
    private String createTime;
    //排名
    private int pos;
    private String roleName;
    private String roleLabel;
    private String updateTime;
    /**
     * Stored and returned as the same object reference through setBookInfo and getBookInfo; the
     * bean makes no copy of it.
     */
    private BookInfoBean bookInfo;
    private String userId;
    private UserPersonalHomeHeadBean userInfo;
    //创建时间
    public String convertCreatetime;
    private String editAccountName;
    private int refreshType;

    private int type;
    /**
     * Boxed so it can stay null until setState is called; getState maps that null to 0.
     */
    private Integer state;


    public boolean isLike() {
        return isLike;
    }

    public void setLike(boolean like) {
        isLike = like;
    }

    public int getCollectNum() {
        return collectNum;
    }

    public void setCollectNum(int collectNum) {
        this.collectNum = collectNum;
    }

    public int getCommentNum() {
        return commentNum;
    }

    public void setCommentNum(int commentNum) {
        this.commentNum = commentNum;
    }

    public int getLikeNum() {
        return likeNum;
    }

    public void setLikeNum(int likeNum) {
        this.likeNum = likeNum;
    }

    public int getRewardNum() {
        return rewardNum;
    }

    public void setRewardNum(int rewardNum) {
        this.rewardNum = rewardNum;
    }

    public int getIsOnline() {
        return isOnline;
    }

    public void setIsOnline(int isOnline) {
        this.isOnline = isOnline;
    }

    public int getIsDelete() {
        return isDelete;
    }

    public void setIsDelete(int isDelete) {
        this.isDelete = isDelete;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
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

    public int getPopularValue() {
        return popularValue;
    }

    public void setPopularValue(int popularValue) {
        this.popularValue = popularValue;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public int getPos() {
        return pos;
    }

    public void setPos(int pos) {
        this.pos = pos;
    }

    public String getRoleName() {
        return roleName;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    public String getRoleLabel() {
        return roleLabel;
    }

    public void setRoleLabel(String roleLabel) {
        this.roleLabel = roleLabel;
    }

    public String getInsetId() {
        return insetId;
    }

    public void setInsetId(String insetId) {
        this.insetId = insetId;
    }

    public String getInsetTitle() {
        return insetTitle;
    }

    public void setInsetTitle(String insetTitle) {
        this.insetTitle = insetTitle;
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

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getInsetUrl() {
        return insetUrl;
    }

    public void setInsetUrl(String insetUrl) {
        this.insetUrl = insetUrl;
    }

    public UserPersonalHomeHeadBean getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserPersonalHomeHeadBean userInfo) {
        this.userInfo = userInfo;
    }

    /**
     * Returns 0 while state was never set, so callers cannot tell an unset state from an explicit
     * 0; any other stored value unboxes unchanged.
     */
    public int getState() {
        return state == null ? 0 : state;
    }

    /**
     * The int argument is autoboxed, so after this setter runs the field is no longer null.
     */
    public void setState(int state) {
        this.state = state;
    }

    public BookInfoBean getBookInfo() {
        return bookInfo;
    }

    public void setBookInfo(BookInfoBean bookInfo) {
        this.bookInfo = bookInfo;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public int getRefreshType() {
        return refreshType;
    }

    public void setRefreshType(int refreshType) {
        this.refreshType = refreshType;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getEditAccountName() {
        return editAccountName;
    }

    public void setEditAccountName(String editAccountName) {
        this.editAccountName = editAccountName;
    }

    /**
     * A non-static inner class, so each BookInfoBean keeps a reference to the ArtistRecommendBean
     * that created it. Constructing one in code therefore needs an outer instance, and serializing
     * it also writes that outer instance.
     */
    public class BookInfoBean implements Serializable {

        private String bookId;
        private String bookTitle;
        private String coverUrl;
        private String bookIntro;
        private String authorName;
        private int totalLikeNum;
        private int wordCount;
        private String plotlabel;
        private int categoryId2;
        /**
         * Public, with no getter or setter, so it is reached only by direct field access.
         */
        public String category_name_2;
        private int popularValue;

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

        public String getAuthorName() {
            return authorName;
        }

        public void setAuthorName(String authorName) {
            this.authorName = authorName;
        }

        public int getTotalLikeNum() {
            return totalLikeNum;
        }

        public void setTotalLikeNum(int totalLikeNum) {
            this.totalLikeNum = totalLikeNum;
        }

        public int getWordCount() {
            return wordCount;
        }

        public void setWordCount(int wordCount) {
            this.wordCount = wordCount;
        }

        public String getPlotlabel() {
            return plotlabel;
        }

        public void setPlotlabel(String plotlabel) {
            this.plotlabel = plotlabel;
        }

        public int getCategoryId2() {
            return categoryId2;
        }

        public void setCategoryId2(int categoryId2) {
            this.categoryId2 = categoryId2;
        }

        public int getPopularValue() {
            return popularValue;
        }

        public void setPopularValue(int popularValue) {
            this.popularValue = popularValue;
        }
    }

}
