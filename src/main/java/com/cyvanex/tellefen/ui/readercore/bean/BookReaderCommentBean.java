/*
 * Holds one reader comment, or reply, with its text, position in the chapter, parent links,
 * counters and the poster's user info; the nested UserInfoBean carries that poster's profile.
 * Apart from viewType, every field is private with a getter and setter that only read or assign
 * it. Implementing Cloneable lets Object.clone copy the fields shallowly, so a copy shares the
 * same userInfo object.
 */
package com.cyvanex.tellefen.ui.readercore.bean;

/**
 * @Description 阅读页评论
 */
public class BookReaderCommentBean implements Cloneable {
    /**
     * Starts at -1 for the no-argument and one-argument constructors; only the two-argument
     * constructor changes it, and with no accessors callers read and write it directly.
     */
    public int viewType = -1;

    private String app_id;
    private String app_version;
    private String book_id;
    private String channel_id;
    private String comment_type;
    private String content;
    private String content_id;
    private String createtime;
    private String encode_content;
    private int first_parent_id;
    private int first_parent_user_id;
    private String id;
    private int is_book_comment;
    private boolean is_like;
    private int is_service;
    private int label;
    private String paragraph;
    private int paragraph_index;
    private int parent_id;
    private int parent_user_id;
    private int state;
    private int total_comment_num;
    private int total_like_num;
    private UserInfoBean userInfo;
    private int user_id;

    public BookReaderCommentBean() {

    }

    /**
     * Stores its argument in book_id; the comment's own id stays null.
     */
    public BookReaderCommentBean(String id) {
        this.book_id = id;
    }

    /**
     * Same as the one-argument form, and also sets viewType so the object can stand in for a list
     * row.
     */
    public BookReaderCommentBean(String id, int viewType) {
        this.book_id = id;
        this.viewType = viewType;
    }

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

    public String getBook_id() {
        return book_id;
    }

    public void setBook_id(String book_id) {
        this.book_id = book_id;
    }

    public String getChannel_id() {
        return channel_id;
    }

    public void setChannel_id(String channel_id) {
        this.channel_id = channel_id;
    }

    public String getComment_type() {
        return comment_type;
    }

    public void setComment_type(String comment_type) {
        this.comment_type = comment_type;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getContent_id() {
        return content_id;
    }

    public void setContent_id(String content_id) {
        this.content_id = content_id;
    }

    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    /**
     * Kept apart from content; nothing in this class turns one into the other.
     */
    public String getEncode_content() {
        return encode_content;
    }

    public void setEncode_content(String encode_content) {
        this.encode_content = encode_content;
    }

    /**
     * An int while id is a String, so matching a reply to its root comment needs a conversion; 0
     * when never set.
     */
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

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getIs_book_comment() {
        return is_book_comment;
    }

    public void setIs_book_comment(int is_book_comment) {
        this.is_book_comment = is_book_comment;
    }

    /**
     * The doubled prefix follows the bean rule of starting boolean getters with is, applied to a
     * field already named is_like.
     */
    public boolean isIs_like() {
        return is_like;
    }

    /**
     * Changes only this flag; total_like_num is left as it was, so a like toggle must update the
     * count separately.
     */
    public void setIs_like(boolean is_like) {
        this.is_like = is_like;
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

    /**
     * Stays 0 when never set, the same value as a real first paragraph, so 0 alone does not show
     * the field was assigned.
     */
    public int getParagraph_index() {
        return paragraph_index;
    }

    public void setParagraph_index(int paragraph_index) {
        this.paragraph_index = paragraph_index;
    }

    /**
     * Like first_parent_id, an int compared against a String id, 0 when unset.
     */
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

    /**
     * Never derived from any list of replies here; it holds whatever value was set.
     */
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

    public UserInfoBean getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfoBean userInfo) {
        this.userInfo = userInfo;
    }

    /**
     * Separate from userInfo's user_id; setting one does not update the other.
     */
    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    /**
     * Static, so instances exist without an outer comment and can be built or parsed alone.
     */
    public static class UserInfoBean {

        private String headimgurl;
        /**
         * Int flags, 0 when unset; the class gives no meaning to other values.
         */
        private int is_follow;
        private int is_official;
        private int is_vip;
        private String last_login;
        private String nickname;
        private String phone;
        private String reg_time;
        private int user_id;
        private int vip_level;

        public String getHeadimgurl() {
            return headimgurl;
        }

        public void setHeadimgurl(String headimgurl) {
            this.headimgurl = headimgurl;
        }

        public int getIs_follow() {
            return is_follow;
        }

        public void setIs_follow(int is_follow) {
            this.is_follow = is_follow;
        }

        public int getIs_official() {
            return is_official;
        }

        public void setIs_official(int is_official) {
            this.is_official = is_official;
        }

        public int getIs_vip() {
            return is_vip;
        }

        public void setIs_vip(int is_vip) {
            this.is_vip = is_vip;
        }

        public String getLast_login() {
            return last_login;
        }

        public void setLast_login(String last_login) {
            this.last_login = last_login;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getReg_time() {
            return reg_time;
        }

        public void setReg_time(String reg_time) {
            this.reg_time = reg_time;
        }

        public int getUser_id() {
            return user_id;
        }

        public void setUser_id(int user_id) {
            this.user_id = user_id;
        }

        public int getVip_level() {
            return vip_level;
        }

        public void setVip_level(int vip_level) {
            this.vip_level = vip_level;
        }


    }
}
