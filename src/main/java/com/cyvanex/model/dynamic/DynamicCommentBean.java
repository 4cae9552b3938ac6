/*
 * Models one comment or reply on a dynamic post as a serializable, mutable record. It holds ids
 * that link it to a user, book, inset, paragraph and parent comments, along with its text, type
 * flags, counts, timestamps and display state. Replies nest through the children list of further
 * DynamicCommentBean objects, so one instance can carry the thread below it. Most data moves
 * through getters and setters, while display and reply-target fields are public and set directly.
 */
package com.cyvanex.model.dynamic;

import com.tellefen.model.user.UserInfoBean;

import java.io.Serializable;
import java.util.List;

/**
 * Des  :  动态评论回复
 */

public class DynamicCommentBean implements Serializable {

    /**
     * Stored as a primitive int even though its accessors use Integer, so getId always returns a
     * non-null value.
     */
    private int id;
    private String userId;
    private String bookId;
    private String insetId;
    /**
     * With parentId and replyId, these ids default to 0 until set; the class never checks them or
     * links them to the children list.
     */
    private int firstParentId;
    private int parentId;
    private int replyId;
    private String content;
    /**
     * Kept apart from content; neither setter fills or decodes the other.
     */
    private String encodeContent;
    //评论种类
    private int commentType;
    //回复评论类型
    private int replyCommentType;
    //是否精评
    private int isPithy;
    //会员类型
    private int commentVipType;
    private int state;
    private String appVersion;
    private String channelId;
    private int appId;
    private String createtime;
    private String edittime;
    /**
     * Serializing this bean also writes the UserInfoBean held here, so the stored object must be
     * serializable at runtime.
     */
    private UserInfoBean userInfo;
    //点赞总量
    private int totalLikeNum;
    //评论总量
    private int totalCommentNum;
    //动态ID
    private String dynamicId;
    private String paragraph;
    //段落索引
    private int paragraphIndex;
    //动态类型
    private int label;
    /**
     * A public int rather than a boolean, so callers compare it with a number; it has no accessor
     * and defaults to 0.
     */
    public int isLike; // 是否点赞
    /**
     * Reached through isIsUnfold and setIsUnfold, so JavaBeans introspection sees a property named
     * isUnfold; it defaults to false.
     */
    private boolean isUnfold; // 展开标识
    /**
     * These three public reply-target fields default to null and are set by callers directly;
     * nothing in the bean derives them from parentId or firstParentId.
     */
    public String parentUserId; //操作回复二级回复用户ID
    public String parentUserName; //操作回复二级回复用户名字
    public String firstParentUserId; //操作一级二级回复第一级用户ID
    public int isMore;
    private int surplusNum;
    //回复字段
    private int isReply;



    /**
     * Starts at 1 for each new bean and has no accessor; nothing in this class advances it.
     */
    public int childPage = 1;

    //时间转换格式
    public String convertCreatetime;


    /**
     * Each child is itself a DynamicCommentBean, so serializing a parent also writes every nested
     * reply; the field stays null until a caller assigns a list.
     */
    public List<DynamicCommentBean> children;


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

    private String contentId;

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

    public Integer getId() {
        return id;
    }

    /**
     * Unboxes the argument, so passing null throws NullPointerException before the field changes.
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

    public int getTotalCommentNum() {
        return totalCommentNum;
    }

    public void setTotalCommentNum(int totalCommentNum) {
        this.totalCommentNum = totalCommentNum;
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

    public int getIsReply() {
        return isReply;
    }

    public void setIsReply(int isReply) {
        this.isReply = isReply;
    }
}
