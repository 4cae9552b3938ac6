/*
 * Holds one comment record as private fields behind plain getter and setter pairs, with no checks,
 * derived values or links between fields. Ids, counts and flags are ints, so an unset one reads 0
 * and cannot be told apart from a real 0. Text values such as content, paragraph and createtime
 * are Strings that stay null until set.
 */
package com.cyvanex.ksgb.fastread.model.booknest;

public class BookNestCommentDraftBean {

    /**
     * Each field is reached only through its getter and setter below, which return or replace the
     * value as is.
     */
    private String app_id;
    private String app_version;
    private int book_id;
    private String channel_id;
    private int comment_type;
    /**
     * content and encode_content are kept independently: setting one never fills or updates the
     * other, so callers must keep them in step.
     */
    private String content;
    private int content_id;
    private String createtime;
    private String encode_content;
    /**
     * first_parent_id and parent_id, with their user ids, are separate values. Nothing here
     * requires them to agree, and a new object holds 0 for each.
     */
    private int first_parent_id;
    private int first_parent_user_id;
    private int id;
    private int is_book_comment;
    private int is_service;
    private int label;
    /**
     * paragraph and paragraph_index are stored apart, so changing the text does not change the
     * index.
     */
    private String paragraph;
    private int paragraph_index;
    private int parent_id;
    private int parent_user_id;
    private int state;
    /**
     * The two totals are plain stored counts; the class never counts anything itself.
     */
    private int total_comment_num;
    private int total_like_num;
    private int user_id;

    public String getApp_id() {
        return app_id;
    }

    public void setApp_id(String app_id) {
        this.app_id = app_id;
    }

    public String getApp_version() {
        return app_version;
    }

    public void setApp_version(String app_version) {
        this.app_version = app_version;
    }

    public int getBook_id() {
        return book_id;
    }

    /**
     * Accepts any int, including 0 or negative values, without checking.
     */
    public void setBook_id(int book_id) {
        this.book_id = book_id;
    }

    public String getChannel_id() {
        return channel_id;
    }

    public void setChannel_id(String channel_id) {
        this.channel_id = channel_id;
    }

    public int getComment_type() {
        return comment_type;
    }

    public void setComment_type(int comment_type) {
        this.comment_type = comment_type;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getContent_id() {
        return content_id;
    }

    public void setContent_id(int content_id) {
        this.content_id = content_id;
    }

    /**
     * createtime is returned as stored text; it is not parsed into a date here.
     */
    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public String getEncode_content() {
        return encode_content;
    }

    public void setEncode_content(String encode_content) {
        this.encode_content = encode_content;
    }

    public int getFirst_parent_id() {
        return first_parent_id;
    }

    public void setFirst_parent_id(int first_parent_id) {
        this.first_parent_id = first_parent_id;
    }

    public int getFirst_parent_user_id() {
        return first_parent_user_id;
    }

    public void setFirst_parent_user_id(int first_parent_user_id) {
        this.first_parent_user_id = first_parent_user_id;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getIs_book_comment() {
        return is_book_comment;
    }

    public void setIs_book_comment(int is_book_comment) {
        this.is_book_comment = is_book_comment;
    }

    public int getIs_service() {
        return is_service;
    }

    public void setIs_service(int is_service) {
        this.is_service = is_service;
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

    public int getParagraph_index() {
        return paragraph_index;
    }

    public void setParagraph_index(int paragraph_index) {
        this.paragraph_index = paragraph_index;
    }

    public int getParent_id() {
        return parent_id;
    }

    public void setParent_id(int parent_id) {
        this.parent_id = parent_id;
    }

    public int getParent_user_id() {
        return parent_user_id;
    }

    public void setParent_user_id(int parent_user_id) {
        this.parent_user_id = parent_user_id;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public int getTotal_comment_num() {
        return total_comment_num;
    }

    public void setTotal_comment_num(int total_comment_num) {
        this.total_comment_num = total_comment_num;
    }

    public int getTotal_like_num() {
        return total_like_num;
    }

    public void setTotal_like_num(int total_like_num) {
        this.total_like_num = total_like_num;
    }

    public int getUser_id() {
        return user_id;
    }

    /**
     * Last setter; like every other setter here it overwrites the field with no check.
     */
    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }
}
