/*
 * Serializable record for one comment in the dynamic feed, holding the ids that tie it to a book,
 * a post and other comments, its text in plain and encoded form, counters and the poster's
 * UserInfoBean. Replies can be kept on the comment itself through the public children list of the
 * same type, with childPage, isMore and the private isUnfold flag alongside it. These and several
 * other public fields have no accessors and are read and written directly. Apart from the int to
 * Integer conversion in getId and setId, every accessor only reads or writes one field.
 */
package com.tellefen.model.dynamic;

import com.tellefen.model.user.UserInfoBean;

import java.io.Serializable;
import java.util.List;

/**
 * Serialization also writes userInfo and every comment in children, so UserInfoBean must be
 * Serializable for writeObject to succeed when userInfo is set.
 */
public class DynamicCommentBean implements Serializable {
    private int appId;
    private String appVersion;//版本号
    private String bookId;//评论书籍id
    /**
     * Held as a String here, whereas BookStoreBookListBean stores its channelId as an int.
     */
    private String channelId;//渠道 Id
    private int commentType;//评论类型
    private int commentVipType;//评论者会员状态
    private String content;//评论内容
    private String contentId;//评论内容id
    private String createtime;//评论时间
    private String dynamicId;//动态ID
    private String edittime;//编辑时间
    private String encodeContent;//编码的内容
    private int firstParentId;//第一个评论id
    /**
     * Stored as a primitive int, although its accessors use Integer.
     */
    private int id;//评论id
    private String insetId;//段落ID
    private int isPithy;//是否是神评论
    private int isReply;//是否有回复评论
    private int label;//标签内容
    private String paragraph;//段落
    private int paragraphIndex;//段落重置id
    private int parentId;//父id
    private int replyCommentType;//父评论类型
    private int replyId;//直接回复id
    private int state;//评论状态
    private int surplusNum;
    private int totalLikeNum;//点赞数
    private String userId;//评论用户id
    private UserInfoBean userInfo;//用户资料

    public int getAppId() {
        return appId;
    }

    public void setAppId(int appId) {
        this.appId = appId;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public String getBookId() {
        return bookId;
    }

    public void setBookId(String bookId) {
        this.bookId = bookId;
    }

    public String getChannelId() {
        return channelId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public int getCommentType() {
        return commentType;
    }

    public void setCommentType(int commentType) {
        this.commentType = commentType;
    }

    public int getCommentVipType() {
        return commentVipType;
    }

    public void setCommentVipType(int commentVipType) {
        this.commentVipType = commentVipType;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getContentId() {
        return contentId;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public String getDynamicId() {
        return dynamicId;
    }

    public void setDynamicId(String dynamicId) {
        this.dynamicId = dynamicId;
    }

    public String getEdittime() {
        return edittime;
    }

    public void setEdittime(String edittime) {
        this.edittime = edittime;
    }

    public String getEncodeContent() {
        return encodeContent;
    }

    public void setEncodeContent(String encodeContent) {
        this.encodeContent = encodeContent;
    }

    public int getFirstParentId() {
        return firstParentId;
    }

    public void setFirstParentId(int firstParentId) {
        this.firstParentId = firstParentId;
    }

    /**
     * Boxes the int field, so the result is never null; with no id set it is 0.
     */
    public Integer getId() {
        return id;
    }

    /**
     * Unboxes its argument into the int field, so setId(null) throws NullPointerException.
     */
    public void setId(Integer id) {
        this.id = id;
    }

    public String getInsetId() {
        return insetId;
    }

    public void setInsetId(String insetId) {
        this.insetId = insetId;
    }

    public int getIsPithy() {
        return isPithy;
    }

    public void setIsPithy(int isPithy) {
        this.isPithy = isPithy;
    }

    public int getIsReply() {
        return isReply;
    }

    public void setIsReply(int isReply) {
        this.isReply = isReply;
    }

    public int getLabel() {
        return label;
    }

    public void setLabel(int label) {
        this.label = label;
    }

    public String getParagraph() {
        return paragraph;
    }

    public void setParagraph(String paragraph) {
        this.paragraph = paragraph;
    }

    public int getParagraphIndex() {
        return paragraphIndex;
    }

    public void setParagraphIndex(int paragraphIndex) {
        this.paragraphIndex = paragraphIndex;
    }

    public int getParentId() {
        return parentId;
    }

    public void setParentId(int parentId) {
        this.parentId = parentId;
    }

    public int getReplyCommentType() {
        return replyCommentType;
    }

    public void setReplyCommentType(int replyCommentType) {
        this.replyCommentType = replyCommentType;
    }

    public int getReplyId() {
        return replyId;
    }

    public void setReplyId(int replyId) {
        this.replyId = replyId;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public int getTotalLikeNum() {
        return totalLikeNum;
    }

    public void setTotalLikeNum(int totalLikeNum) {
        this.totalLikeNum = totalLikeNum;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public UserInfoBean getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfoBean userInfo) {
        this.userInfo = userInfo;
    }

    /**
     * Defaults to false and is reached only through isIsUnfold and setIsUnfold.
     */
    private boolean isUnfold;

    public boolean isIsUnfold() {
        return isUnfold;
    }

    public void setIsUnfold(boolean isUnfold) {
        this.isUnfold = isUnfold;
    }

    public int getSurplusNum() {
        return surplusNum;
    }

    public void setSurplusNum(int surplusNum) {
        this.surplusNum = surplusNum;
    }

    /**
     * Public and null until assigned; nothing here fills it or checks that its members' parentId
     * or firstParentId point back to this comment, so keeping them consistent is up to the caller.
     */
    public List<DynamicCommentBean> children;

    /**
     * Starts at 1, not 0, on a fresh instance; no method here changes it.
     */
    public int childPage = 1;

    /**
     * Public int with no accessor, 0 until a caller sets it.
     */
    public int isLike;
    private int totalCommentNum;

    public int getTotalCommentNum() {
        return totalCommentNum;
    }

    public void setTotalCommentNum(int totalCommentNum) {
        this.totalCommentNum = totalCommentNum;
    }

    public int isMore;

    /**
     * Separate from createtime; nothing here derives one from the other, so both must be set
     * independently.
     */
    public String convertCreatetime;

    /**
     * This and the two fields after it are public Strings that stay null until assigned.
     */
    public String firstParentUserId;
    public String parentUserName;
    public String parentUserId;
}
