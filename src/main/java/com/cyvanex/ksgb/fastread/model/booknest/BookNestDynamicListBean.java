/*
 * Holds one page of comment data as plain fields: paging counters, a list of RowsBean rows and a
 * more-pages flag at the top, then inside each row the comment's ids, text, counters, flags, a
 * UserInfoBean, a BookInfoBean with two category beans, and a children list of further RowsBean
 * objects, so replies nest to any depth. No method computes anything: every getter returns the
 * field as stored and every setter overwrites it, so the tree is filled through the setters and
 * read through the getters. The fields childPage, childPos and outPos have no key in the
 * documented reply and sit alongside the parsed data on the same row objects.
 */
package com.cyvanex.ksgb.fastread.model.booknest;

import java.util.List;

public class BookNestDynamicListBean {

    /**
     * current, size and total are stored exactly as set, and nothing here checks that rows holds
     * at most size entries or that is_more agrees with them; for example current 2, size 10, total
     * 25 with is_more false is accepted as is.
     */
    private int current;
    private int size;
    private int total;
    /**
     * rows stays null until setRows is called and is not defaulted to an empty list, so readers
     * must handle null as well as an empty page.
     */
    private List<RowsBean> rows;
    private boolean is_more;
    /**
     * This page-level num is separate from each row's num, and neither is copied into the other
     * here.
     */
    private int num;

    public int getCurrent() {
        return current;
    }

    public void setCurrent(int current) {
        this.current = current;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * Returns the stored list itself, so adding or removing through the result changes this bean's
     * rows.
     */
    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    /**
     * Because the accessor is named isIs_more, JavaBean introspection strips the is prefix and
     * decapitalizes Is_more to the property name is_more, which matches the field and key;
     * renaming it to isMore would turn the property into more.
     */
    public boolean isIs_more() {
        return is_more;
    }

    public void setIs_more(boolean is_more) {
        this.is_more = is_more;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    /**
     * A static nested class: FastJson can fill the rows of a reply list (children), whose enclosing
     * object is a RowsBean, not a BookNestDynamicListBean.
     */
    public static class RowsBean {
        /**
         * id : 评论id
         * user_id : 用户id
         * convert_createtime : 转化文字评论时间， 例： 1小时前
         * encode_content : Base64加密评论
         * content : 评论内容
         * num : 层主显示的回复总数量
         * parent_id : 父评论id
         * first_parent_id : 最顶级父评论id
         * parent_user_id : 父级用户id
         * total_like_num : 点赞数量
         * total_comment_num : 子级回复总次数
         * comment_type : 评论类型，1：普通文本
         * channel_id : app端对应关系什么id
         * app_id : 对应app_id
         * is_service : 是否私人链接回复， 0：否，1：是
         * edittime : 编辑时间
         * content_id : 内容对应id（例：书吧= 帖子id,章节评论 = 书籍id，书评 = 书籍id）
         * label : 标签，0=正常显示，1=置顶 2= 官方推荐
         * is_book_comment : 是否书内评论，0，否，1是
         * is_like : 是否点赞
         * is_more : 子级评论是否有更多
         * userInfo : 用户信息
         * bookInfo ：书籍信息
         * paragraph
         * paragraph_index
         */

        private String id;
        /**
         * This int user_id and userInfo's own user_id are not kept in step by this code, so they
         * can differ if they are set separately.
         */
        private int user_id;
        private String convert_createtime;
        /**
         * encode_content and content are stored independently, and nothing here decodes one into
         * the other, so display code chooses which field to read.
         */
        private String encode_content;
        private String content;
        private int num;
        /**
         * parent_id and first_parent_id are ints while id is a String, so matching a reply to its
         * parent needs a conversion; for example a child with parent_id 42 matches the row whose
         * id is "42" only after String.valueOf(42) or Integer.parseInt("42").
         */
        private int parent_id;
        private int first_parent_id;
        private int parent_user_id;
        /**
         * parent_user_name is paired with the int parent_user_id, and setting one does not update
         * the other.
         */
        private String parent_user_name;
        private int total_like_num;
        private int total_comment_num;
        private int comment_type;
        private String channel_id;
        private String app_id;
        private int is_service;
        private String edittime;
        /**
         * content_id and book_id are Strings while BookInfoBean.book_id is an int, so comparing
         * them needs the same kind of conversion as parent_id does.
         */
        private String content_id;
        private int label;
        /**
         * is_book_comment and is_service are int codes while is_like and is_more are booleans, so
         * the int ones are tested against 0 or 1 and the boolean ones directly.
         */
        private int is_book_comment;
        private boolean is_like;
        private boolean is_more;
        private String paragraph;
        private int paragraph_index;
        private int state;
        private String app_version;
        private int first_parent_user_id;
        private UserInfoBean userInfo;
        private BookInfoBean bookInfo;
        /**
         * children starts null and changes only through setChildren; getChildren returns the
         * stored list, so appending a later page of replies to it changes this row in place.
         */
        private List<RowsBean> children;
        /**
         * childPage reads 1 for any row built by the no-arg constructor until setChildPage changes
         * it, unlike the other int fields, which start at 0.
         */
        private int childPage = 1;
        private String book_id;
        private int childPos; // 下标
        /**
         * outPos, like childPos, is only stored and returned, with no range check, so negative or
         * past-the-end values are kept as set.
         */
        private int outPos;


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

        public BookInfoBean getBookInfo() {
            return bookInfo;
        }

        public void setBookInfo(BookInfoBean bookInfo) {
            this.bookInfo = bookInfo;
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

        public String getContent_id() {
            return content_id;
        }

        public void setContent_id(String content_id) {
            this.content_id = content_id;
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

        public String getId() {
            return id;
        }

        /**
         * Accepts null or an empty string as given; nothing here requires an id before the row is
         * used.
         */
        public void setId(String id) {
            this.id = id;
        }

        public int getIs_book_comment() {
            return is_book_comment;
        }

        public void setIs_book_comment(int is_book_comment) {
            this.is_book_comment = is_book_comment;
        }

        public boolean isIs_like() {
            return is_like;
        }

        public void setIs_like(boolean is_like) {
            this.is_like = is_like;
        }

        /**
         * This row-level is_more uses the same is-prefixed naming as the page-level flag, so its
         * property name is also is_more, but the two values are independent.
         */
        public boolean isIs_more() {
            return is_more;
        }

        public void setIs_more(boolean is_more) {
            this.is_more = is_more;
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

        public void setUser_id(int user_id) {
            this.user_id = user_id;
        }

        /**
         * edittime is a raw String and convert_createtime is already display text; neither is
         * parsed from or derived from the other here.
         */
        public String getEdittime() {
            return edittime;
        }

        public void setEdittime(String edittime) {
            this.edittime = edittime;
        }

        public int getNum() {
            return num;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public UserInfoBean getUserInfo() {
            return userInfo;
        }

        public void setUserInfo(UserInfoBean userInfo) {
            this.userInfo = userInfo;
        }

        public List<RowsBean> getChildren() {
            return children;
        }

        public void setChildren(List<RowsBean> children) {
            this.children = children;
        }

        public int getChildPos() {
            return childPos;
        }

        public void setChildPos(int childPos) {
            this.childPos = childPos;
        }

        public int getChildPage() {
            return childPage;
        }

        public void setChildPage(int childPage) {
            this.childPage = childPage;
        }

        public int getOutPos() {
            return outPos;
        }

        public void setOutPos(int outPos) {
            this.outPos = outPos;
        }

        public String getParent_user_name() {
            return parent_user_name;
        }

        public void setParent_user_name(String parent_user_name) {
            this.parent_user_name = parent_user_name;
        }

        public String getConvert_createtime() {
            return convert_createtime;
        }

        public void setConvert_createtime(String convert_createtime) {
            this.convert_createtime = convert_createtime;
        }

        /**
         * UserInfoBean is an inner class, not static, so every instance holds a reference to an
         * enclosing RowsBean, and code outside RowsBean must create one as row.new UserInfoBean().
         */
        public class UserInfoBean {

            /**
             * user_id : 用户id
             * last_login : 最后一次登录
             * reg_time : 注册时间
             * phone : 手机号码
             * nickname : 昵称
             * headimgurl :头像
             * sex : 0：未选择，1：男，2：女
             * medal : 勋章
             * is_delete : 是否已经注销，0：否，1：是
             * is_follow : 是否关注，0，未关注，1：已关注
             */
            private String headimgurl;
            private int is_delete;
            /**
             * is_follow starts at -1, outside the documented 0 and 1, so an object whose follow
             * state was never set can be told apart from one set to 0.
             */
            private int is_follow = -1;
            private int is_official;
            private int name_status;
            private String nickname;
            private String reg_time;
            private int sex;
            private int user_id;
            private String last_login;
            private String phone;
            //勋章等级
            private int medal;
            private int is_vip;
            /**
             * vip_level is explicitly set to 0, the same value an int field gets by default, so an
             * unset level reads 0 just like is_vip.
             */
            private int vip_level = 0;

            public String getHeadimgurl() {
                return headimgurl;
            }

            public void setHeadimgurl(String headimgurl) {
                this.headimgurl = headimgurl;
            }

            public int getIs_delete() {
                return is_delete;
            }

            public void setIs_delete(int is_delete) {
                this.is_delete = is_delete;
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

            public int getName_status() {
                return name_status;
            }

            public void setName_status(int name_status) {
                this.name_status = name_status;
            }

            public String getNickname() {
                return nickname;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }


            public String getReg_time() {
                return reg_time;
            }

            public void setReg_time(String reg_time) {
                this.reg_time = reg_time;
            }

            public int getSex() {
                return sex;
            }

            public void setSex(int sex) {
                this.sex = sex;
            }

            public int getUser_id() {
                return user_id;
            }

            public void setUser_id(int user_id) {
                this.user_id = user_id;
            }

            public String getLast_login() {
                return last_login;
            }

            public void setLast_login(String last_login) {
                this.last_login = last_login;
            }

            public String getPhone() {
                return phone;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }

            public int getMedal() {
                return medal;
            }

            public void setMedal(int medal) {
                this.medal = medal;
            }

            public int getIs_vip() {
                return is_vip;
            }

            public void setIs_vip(int is_vip) {
                this.is_vip = is_vip;
            }


            public int getVip_level() {
                return vip_level;
            }

            public void setVip_level(int vip_level) {
                this.vip_level = vip_level;
            }
        }

        /**
         * BookInfoBean is also an inner class, so it needs an enclosing RowsBean; its book_id is
         * an int while RowsBean.book_id is a String, for example 1001 versus "1001", so the two
         * are compared only after converting one of them.
         */
        public class BookInfoBean {

            /**
             * book_id : 书籍id
             * book_title : 书籍名称
             * book_title_spell : 书籍拼音
             * book_type : 书籍分类
             * book_intro : 书籍简介
             * author_id : 作者id
             * author_name : 作者名称
             * category_id_2 : 子分类id
             * category_id_1 : 父分类id
             * chapter_count : 章节总数
             * cover_url : 封面
             * id : 自增id
             * last_chapter_id : 最新章节id
             * last_chapter_time : 最新章节更新时间
             * last_chapter_title : 最新章节标题
             * site : 文章标记（公版）
             * word_count : 总字数
             * writing_process : 更新状态
             * category_id_1_info :  一级分类
             * category_id_2_info : 二级分类

             */

            private int author_id;
            private String author_name;
            private int book_id;
            private String book_intro;
            private String book_title;
            private String book_title_spell;
            private int book_type;
            private int category_id_1;
            /**
             * category_id_1 and the category_id carried in category_id_1_info are set separately
             * and never checked against each other, and the info object stays null when no value
             * is set.
             */
            private CategoryId1InfoBean category_id_1_info;
            private int category_id_2;
            private CategoryId2InfoBean category_id_2_info;
            private int chapter_count;
            private String cover_url;
            private int id;
            private int last_chapter_id;
            private String last_chapter_time;
            private String last_chapter_title;
            /**
             * This book-level site and the site inside each category bean are three independent
             * ints; none is derived from another.
             */
            private int site;
            private int word_count;
            private int writing_process;

            public int getAuthor_id() {
                return author_id;
            }

            public void setAuthor_id(int author_id) {
                this.author_id = author_id;
            }

            public String getAuthor_name() {
                return author_name;
            }

            public void setAuthor_name(String author_name) {
                this.author_name = author_name;
            }

            public int getBook_id() {
                return book_id;
            }

            public void setBook_id(int book_id) {
                this.book_id = book_id;
            }

            public String getBook_intro() {
                return book_intro;
            }

            public void setBook_intro(String book_intro) {
                this.book_intro = book_intro;
            }

            public String getBook_title() {
                return book_title;
            }

            public void setBook_title(String book_title) {
                this.book_title = book_title;
            }

            public String getBook_title_spell() {
                return book_title_spell;
            }

            public void setBook_title_spell(String book_title_spell) {
                this.book_title_spell = book_title_spell;
            }

            public int getBook_type() {
                return book_type;
            }

            public void setBook_type(int book_type) {
                this.book_type = book_type;
            }

            public int getCategory_id_1() {
                return category_id_1;
            }

            public void setCategory_id_1(int category_id_1) {
                this.category_id_1 = category_id_1;
            }

            public CategoryId1InfoBean getCategory_id_1_info() {
                return category_id_1_info;
            }

            public void setCategory_id_1_info(CategoryId1InfoBean category_id_1_info) {
                this.category_id_1_info = category_id_1_info;
            }

            public int getCategory_id_2() {
                return category_id_2;
            }

            public void setCategory_id_2(int category_id_2) {
                this.category_id_2 = category_id_2;
            }

            public CategoryId2InfoBean getCategory_id_2_info() {
                return category_id_2_info;
            }

            public void setCategory_id_2_info(CategoryId2InfoBean category_id_2_info) {
                this.category_id_2_info = category_id_2_info;
            }

            public int getChapter_count() {
                return chapter_count;
            }

            public void setChapter_count(int chapter_count) {
                this.chapter_count = chapter_count;
            }

            public String getCover_url() {
                return cover_url;
            }

            public void setCover_url(String cover_url) {
                this.cover_url = cover_url;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getLast_chapter_id() {
                return last_chapter_id;
            }

            public void setLast_chapter_id(int last_chapter_id) {
                this.last_chapter_id = last_chapter_id;
            }

            public String getLast_chapter_time() {
                return last_chapter_time;
            }

            public void setLast_chapter_time(String last_chapter_time) {
                this.last_chapter_time = last_chapter_time;
            }

            public String getLast_chapter_title() {
                return last_chapter_title;
            }

            public void setLast_chapter_title(String last_chapter_title) {
                this.last_chapter_title = last_chapter_title;
            }

            public int getSite() {
                return site;
            }

            public void setSite(int site) {
                this.site = site;
            }

            public int getWord_count() {
                return word_count;
            }

            public void setWord_count(int word_count) {
                this.word_count = word_count;
            }

            public int getWriting_process() {
                return writing_process;
            }

            public void setWriting_process(int writing_process) {
                this.writing_process = writing_process;
            }

            /**
             * CategoryId1InfoBean is an inner class of BookInfoBean, so an instance needs an
             * enclosing BookInfoBean, which itself needs a RowsBean, for example row.new
             * BookInfoBean() followed by book.new CategoryId1InfoBean().
             */
            public class CategoryId1InfoBean {

                /**
                 * category_id : 分类id
                 * name : 分类名称
                 * short_name : 分类拼音
                 * site : 标记 1-读友供稿 3-实体书
                 */

                private int category_id;
                private String name;
                private String short_name;
                private int site;

                public int getCategory_id() {
                    return category_id;
                }

                public void setCategory_id(int category_id) {
                    this.category_id = category_id;
                }

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public String getShort_name() {
                    return short_name;
                }

                public void setShort_name(String short_name) {
                    this.short_name = short_name;
                }

                public int getSite() {
                    return site;
                }

                public void setSite(int site) {
                    this.site = site;
                }
            }

            /**
             * CategoryId2InfoBean has the same fields and accessors as CategoryId1InfoBean but is
             * a separate type, so a level-one object cannot be stored in category_id_2_info or the
             * reverse, and a change to one class does not carry over to the other.
             */
            public class CategoryId2InfoBean {

                /**
                 * category_id : 分类id
                 * name : 分类名称
                 * short_name : 分类拼音
                 * site : 标记 1-读友供稿 3-实体书
                 */

                private int category_id;
                private String name;
                private String short_name;
                private int site;

                public int getCategory_id() {
                    return category_id;
                }

                public void setCategory_id(int category_id) {
                    this.category_id = category_id;
                }

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public String getShort_name() {
                    return short_name;
                }

                public void setShort_name(String short_name) {
                    this.short_name = short_name;
                }

                public int getSite() {
                    return site;
                }

                /**
                 * Stores any int: the documented codes 1 and 3 are not enforced, so other values
                 * pass through unchanged.
                 */
                public void setSite(int site) {
                    this.site = site;
                }
            }
        }
    }
}
