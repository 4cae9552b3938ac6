/*
 * Holds one book record as plain mutable state: each private field has a getter that returns it
 * and a setter that overwrites it, with no validation, conversion or derived values. Flags and
 * counts such as is_online, is_read, is_update, word_count and chapter_count are ints that read 0
 * until set, while the strings and the three CategoryIdInfoBean fields read null. Nothing links
 * related fields, so a caller that changes one must update its partners itself.
 */
package com.cyvanex.ksgb.fastread.model.reader;

public class AiBookPrivateBean {

    /**
     * category_id_1_info, category and category_id_2_info share the CategoryIdInfoBean type but
     * are separate references. Setting one leaves the others unchanged, and it also leaves the
     * category_id_1 and category_id_2 strings unchanged.
     */
    private CategoryIdInfoBean category_id_1_info;
    private CategoryIdInfoBean category;
    /**
     * writing_process is an int here, while BookInfoBean keeps a field of the same name as a
     * String. Copying between the two needs an explicit conversion such as Integer.parseInt, which
     * throws on non-numeric text.
     */
    private int writing_process;
    private String create_time;
    /**
     * is_join_book_rack is also an int here but a String in BookInfoBean, so comparing the two
     * beans' values needs a conversion first.
     */
    private int is_join_book_rack;
    /**
     * last_chapter_id, last_chapter_title and last_chapter_time are three independent strings, and
     * the bean never checks that they describe the same chapter.
     */
    private String last_chapter_id;
    private String book_title;
    private String book_intro;
    private String author_id;

    private String book_type;
    private String last_chapter_time;
    private String id;
    private String category_id_2;
    private String channel_id;
    private String book_title_spell;
    /**
     * word_count and chapter_count are 32-bit ints, so neither can hold a value above 2147483647.
     * chapter_count is a String in BookInfoBean.
     */
    private int word_count;
    private int chapter_count;
    private int is_online;
    private int site;
    private String last_chapter_title;
    /**
     * book_id and id are separate fields with separate accessors, and nothing here sets one from
     * the other.
     */
    private String book_id;

    private String category_id_1;
    private CategoryIdInfoBean category_id_2_info;
    private int is_read;
    private String cover_url;
    private int is_update;
    private String author_name;

    public String getAuthor_id() {
        return author_id;
    }

    public void setAuthor_id(String author_id) {
        this.author_id = author_id;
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

    public String getBook_type() {
        return book_type;
    }

    public void setBook_type(String book_type) {
        this.book_type = book_type;
    }

    /**
     * getCategory returns the stored object itself, so changes made through the returned reference
     * are seen by every holder of this bean.
     */
    public CategoryIdInfoBean getCategory() {
        return category;
    }

    public void setCategory(CategoryIdInfoBean category) {
        this.category = category;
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

    public String getChannel_id() {
        return channel_id;
    }

    public void setChannel_id(String channel_id) {
        this.channel_id = channel_id;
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

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getIs_join_book_rack() {
        return is_join_book_rack;
    }

    public void setIs_join_book_rack(int is_join_book_rack) {
        this.is_join_book_rack = is_join_book_rack;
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

    public int getIs_update() {
        return is_update;
    }

    public void setIs_update(int is_update) {
        this.is_update = is_update;
    }

    public String getLast_chapter_id() {
        return last_chapter_id;
    }

    public void setLast_chapter_id(String last_chapter_id) {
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
}
