/*
 * One flat class that can stand for a position, a book or a section item. Every field is private
 * and has a plain getter and setter. appBookList, and the appBookList of the inner SelectListBean,
 * both hold this same class, so entries can nest inside entries to any depth. manInfo and girlInfo
 * share BookCitySelectManInfoBean. Accessors store and return values as given, with no checks and
 * no copies.
 */
package com.cyvanex.ksgb.fastread.model.bookcity;

import java.util.List;

public class BookCitySelectTopInfoBean {

    private int position_id;
    private String position_name;
    /**
     * Entries of this same class. Code that walks these lists recursively stops only where a list
     * is null or empty.
     */
    private List<BookCitySelectTopInfoBean> appBookList;


    /**
     * Book fields start here. Ints left unset read as 0 and strings as null.
     */
    private int  author_id;
    private String author_name;
    /**
     * book_id is a String in this class, so compare ids with equals and not with ==.
     */
    private String book_id;
    private String book_intro;

    private String book_title;
    private String book_title_spell;
    private int book_type;

    private int category_id_1;
    private int category_id_2;
    /**
     * The category object is kept apart from the numeric category_id_1 and category_id_2. Setting
     * one does not update the others.
     */
    private BookCitySelectCategoryBean category;
    private int channel_id;
    private int chapter_count;
    private String cover_url;
    private String create_time;

    private int id;
    private int is_online;
    private int is_read;
    private int is_update;
    private int  last_chapter_id;
    private String last_chapter_time;
    private String last_chapter_title;
    private int site;
    private int word_count;
    private int writing_process;
    /**
     * intro and title sit beside book_intro and book_title as separate fields, so setting one pair
     * leaves the other pair unchanged.
     */
    private String intro;
    private String title;


    /**
     * Section and layout fields start here. book_ids is a single string, not a list.
     */
    private String book_ids;
    private int card_type;

    private int channel_type;
    /**
     * is_custom is an int here, while BookCityMallSourceDataInfoBean keeps it as a String.
     */
    private int is_custom;

    private int read_preference;
    /**
     * Holds entries of the inner SelectListBean. Because that class is not static, each of its
     * instances needs an existing BookCitySelectTopInfoBean to be created.
     */
    private List<SelectListBean> select_list;
    /**
     * The score is text, so parse it before doing any arithmetic or numeric sort.
     */
    private String score;
    private int select;


    private int sort;
    /**
     * manInfo and girlInfo share one type, so one reader method serves both.
     */
    private BookCitySelectManInfoBean manInfo;
    private BookCitySelectManInfoBean girlInfo;
    /**
     * Link fields start here: jump_id, jump_name, jump_url and the image URL.
     */
    private int jump_id;

    private String jump_name;
    private String jump_url;
    private String img_url;


    /**
     * Accessors from here to the end of the class copy values in and out unchanged. The list and
     * object getters hand back the stored reference, so a caller that edits a returned list edits
     * this bean.
     */
    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getImg_url() {
        return img_url;
    }

    public void setImg_url(String img_url) {
        this.img_url = img_url;
    }

    public int getJump_id() {
        return jump_id;
    }

    public void setJump_id(int jump_id) {
        this.jump_id = jump_id;
    }

    public String getJump_name() {
        return jump_name;
    }

    public void setJump_name(String jump_name) {
        this.jump_name = jump_name;
    }

    public String getJump_url() {
        return jump_url;
    }

    public void setJump_url(String jump_url) {
        this.jump_url = jump_url;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }


    /**
     * Returns 0 when select was never set.
     */
    public int getSelect() {
        return select;
    }

    public void setSelect(int select) {
        this.select = select;
    }

    /**
     * Returns the stored list, or null when it was never set.
     */
    public List<SelectListBean> getSelect_list() {
        return select_list;
    }

    public void setSelect_list(List<SelectListBean> select_list) {
        this.select_list = select_list;
    }

    /**
     * Returns the raw score text, which may be null.
     */
    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }


    /**
     * Returns null when no category object was set, even if category_id_1 holds a value.
     */
    public BookCitySelectCategoryBean getCategory() {
        return category;
    }

    public void setCategory(BookCitySelectCategoryBean category) {
        this.category = category;
    }


    public String getBook_ids() {
        return book_ids;
    }

    public void setBook_ids(String book_ids) {
        this.book_ids = book_ids;
    }

    public int getCard_type() {
        return card_type;
    }

    public void setCard_type(int card_type) {
        this.card_type = card_type;
    }

    public int getChannel_type() {
        return channel_type;
    }

    public void setChannel_type(int channel_type) {
        this.channel_type = channel_type;
    }

    /**
     * Returns the int form of is_custom used by this class.
     */
    public int getIs_custom() {
        return is_custom;
    }

    public void setIs_custom(int is_custom) {
        this.is_custom = is_custom;
    }

    public int getPosition_id() {
        return position_id;
    }

    public void setPosition_id(int position_id) {
        this.position_id = position_id;
    }

    public String getPosition_name() {
        return position_name;
    }

    public void setPosition_name(String position_name) {
        this.position_name = position_name;
    }

    public int getRead_preference() {
        return read_preference;
    }

    public void setRead_preference(int read_preference) {
        this.read_preference = read_preference;
    }

    /**
     * Returns the nested list of this same class, or null. Callers that recurse through it should
     * check for null at each level.
     */
    public List<BookCitySelectTopInfoBean> getAppBookList() {
        return appBookList;
    }

    public void setAppBookList(List<BookCitySelectTopInfoBean> appBookList) {
        this.appBookList = appBookList;
    }

    /**
     * May return null, because nothing here creates a default manInfo.
     */
    public BookCitySelectManInfoBean getManInfo() {
        return manInfo;
    }

    public void setManInfo(BookCitySelectManInfoBean manInfo) {
        this.manInfo = manInfo;
    }

    /**
     * Returns an object of the same type as getManInfo, so the two can be handled by shared code.
     */
    public BookCitySelectManInfoBean getGirlInfo() {
        return girlInfo;
    }

    public void setGirlInfo(BookCitySelectManInfoBean girlInfo) {
        this.girlInfo = girlInfo;
    }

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

    /**
     * Returns the id as a String, so callers that need a number must parse it and handle null.
     */
    public String getBook_id() {
        return book_id;
    }

    public void setBook_id(String book_id) {
        this.book_id = book_id;
    }


    public String getBook_intro() {
        return book_intro;
    }

    public void setBook_intro(String book_intro) {
        this.book_intro = book_intro;
    }

    /**
     * Returns book_title only. The separate title field has its own accessor.
     */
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
        // Returns 0 when unset, which looks the same as an explicit zero id.
        return category_id_1;
    }

    public void setCategory_id_1(int category_id_1) {
        this.category_id_1 = category_id_1;
    }

    public int getCategory_id_2() {
        return category_id_2;
    }

    public void setCategory_id_2(int category_id_2) {
        this.category_id_2 = category_id_2;
    }

    public int getChannel_id() {
        return channel_id;
    }

    public void setChannel_id(int channel_id) {
        this.channel_id = channel_id;
    }


    public int getChapter_count() {
        return chapter_count;
    }

    public void setChapter_count(int chapter_count) {
        this.chapter_count = chapter_count;
    }

    /**
     * Returns the stored URL text as given, which may be null.
     */
    public String getCover_url() {
        return cover_url;
    }

    public void setCover_url(String cover_url) {
        this.cover_url = cover_url;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public int getIs_online() {
        return is_online;
    }

    public void setIs_online(int is_online) {
        this.is_online = is_online;
    }

    public int getIs_read() {
        return is_read;
    }

    public void setIs_read(int is_read) {
        this.is_read = is_read;
    }

    /**
     * Returns the stored is_update value, which is 0 when never assigned.
     */
    public int getIs_update() {
        return is_update;
    }

    public void setIs_update(int is_update) {
        this.is_update = is_update;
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

    /**
     * This site belongs to the entry and is separate from the site held inside manInfo or
     * girlInfo.
     */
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
     * Returns intro, not book_intro. Each has its own accessor.
     */
    public String getIntro() {
        return intro;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    /**
     * Returns title, not book_title.
     */
    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * A non-static inner class, so it is created as outer.new SelectListBean() and each instance
     * keeps a reference to that outer object. It mirrors the outer position_id, position_name and
     * appBookList fields.
     */
    public class SelectListBean {
        private int position_id;
        private String position_name;
        private List<BookCitySelectTopInfoBean> appBookList;

        public int getPosition_id() {
            return position_id;
        }

        public void setPosition_id(int position_id) {
            this.position_id = position_id;
        }

        public String getPosition_name() {
            return position_name;
        }

        public void setPosition_name(String position_name) {
            this.position_name = position_name;
        }

        /**
         * Returns the stored list of outer-class entries, not a copy.
         */
        public List<BookCitySelectTopInfoBean> getAppBookList() {
            return appBookList;
        }

        public void setAppBookList(List<BookCitySelectTopInfoBean> appBookList) {
            this.appBookList = appBookList;
        }
    }


}
