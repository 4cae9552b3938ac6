/*
 * Holds one audio book record as mutable fields behind getters and setters that store and return
 * values unchanged, with no checks. It differs from AiBookPrivateBean in both names and types.
 * Here book_type is an int rather than a String, the intro is short_intro, the chapter total is
 * total_chapter_count, and the newest chapter has only a title in latest_chapter_title. Int fields
 * read 0 and object fields null until set.
 */
package com.cyvanex.ksgb.fastread.model.reader;

public class AudioBookPrivateResponseBean {
    private String id;
    private String book_id;
    /**
     * associated_book_id is a third identifier beside id and book_id. The bean stores all three
     * independently and never derives one from another.
     */
    private String associated_book_id;
    private String book_title;
    private String author_name;
    private int book_type;
    private String category_id_1;
    /**
     * updated_at and online_at are ints, unlike the String time fields of AiBookPrivateBean, so
     * code that moves values between the two beans must convert them.
     */
    private int updated_at;
    private String short_intro;
    private int is_online;
    private int site;
    private int total_chapter_count;
    private String source;
    /**
     * author_name, pen_name and real_name are three separate strings, and nothing here chooses
     * between them or fills one from another.
     */
    private String pen_name;
    private String real_name;
    private String cover_url;
    private String latest_chapter_title;
    private int writing_process;
    private String spell;
    private String category_id_2;
    private int online_at;
    /**
     * org_category is a String kept alongside the category_id_1 and category_id_2 strings and
     * their info beans, and the bean keeps none of these in sync.
     */
    private String org_category;
    /**
     * Both CategoryIdInfoBean fields are stored by reference. Their getters hand back the same
     * objects, so edits made through them change this bean.
     */
    private CategoryIdInfoBean category_id_1_info;
    private CategoryIdInfoBean category_id_2_info;

    public String getAssociated_book_id() {
        return associated_book_id;
    }

    public void setAssociated_book_id(String associated_book_id) {
        this.associated_book_id = associated_book_id;
    }

    public String getAuthor_name() {
        return author_name;
    }

    public void setAuthor_name(String author_name) {
        this.author_name = author_name;
    }

    public String getBook_id() {
        return book_id;
    }

    public void setBook_id(String book_id) {
        this.book_id = book_id;
    }

    public String getBook_title() {
        return book_title;
    }

    public void setBook_title(String book_title) {
        this.book_title = book_title;
    }

    /**
     * Copying this int into AiBookPrivateBean's String book_type needs a conversion such as
     * String.valueOf, which turns 2 into "2".
     */
    public int getBook_type() {
        return book_type;
    }

    public void setBook_type(int book_type) {
        this.book_type = book_type;
    }

    public String getCategory_id_1() {
        return category_id_1;
    }

    public void setCategory_id_1(String category_id_1) {
        this.category_id_1 = category_id_1;
    }

    public CategoryIdInfoBean getCategory_id_1_info() {
        return category_id_1_info;
    }

    public void setCategory_id_1_info(CategoryIdInfoBean category_id_1_info) {
        this.category_id_1_info = category_id_1_info;
    }

    public String getCategory_id_2() {
        return category_id_2;
    }

    public void setCategory_id_2(String category_id_2) {
        this.category_id_2 = category_id_2;
    }

    public CategoryIdInfoBean getCategory_id_2_info() {
        return category_id_2_info;
    }

    public void setCategory_id_2_info(CategoryIdInfoBean category_id_2_info) {
        this.category_id_2_info = category_id_2_info;
    }

    public String getCover_url() {
        return cover_url;
    }

    public void setCover_url(String cover_url) {
        this.cover_url = cover_url;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getIs_online() {
        return is_online;
    }

    public void setIs_online(int is_online) {
        this.is_online = is_online;
    }

    public String getLatest_chapter_title() {
        return latest_chapter_title;
    }

    public void setLatest_chapter_title(String latest_chapter_title) {
        this.latest_chapter_title = latest_chapter_title;
    }

    public int getOnline_at() {
        return online_at;
    }

    public void setOnline_at(int online_at) {
        this.online_at = online_at;
    }

    public String getOrg_category() {
        return org_category;
    }

    public void setOrg_category(String org_category) {
        this.org_category = org_category;
    }

    public String getPen_name() {
        return pen_name;
    }

    public void setPen_name(String pen_name) {
        this.pen_name = pen_name;
    }

    public String getReal_name() {
        return real_name;
    }

    public void setReal_name(String real_name) {
        this.real_name = real_name;
    }

    public String getShort_intro() {
        return short_intro;
    }

    public void setShort_intro(String short_intro) {
        this.short_intro = short_intro;
    }

    public int getSite() {
        return site;
    }

    public void setSite(int site) {
        this.site = site;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getSpell() {
        return spell;
    }

    public void setSpell(String spell) {
        this.spell = spell;
    }

    public int getTotal_chapter_count() {
        return total_chapter_count;
    }

    public void setTotal_chapter_count(int total_chapter_count) {
        this.total_chapter_count = total_chapter_count;
    }

    public int getUpdated_at() {
        return updated_at;
    }

    public void setUpdated_at(int updated_at) {
        this.updated_at = updated_at;
    }

    public int getWriting_process() {
        return writing_process;
    }

    public void setWriting_process(int writing_process) {
        this.writing_process = writing_process;
    }
}
