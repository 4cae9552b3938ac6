/*
 * Holds the book details and the current chapter for a listening view as a mutable bean with no
 * logic beyond getters and setters. The two top-level fields are typed with nested beans of
 * AudioBookDetailResponseBean, while CurrentChapterBean and BookInfoBean below are declared here
 * as separate types of their own. BookInfoBean points to AudioBookInfo.Category for its two
 * category infos and to AudioBookDetailResponseBean's RelevancyBookBean for its related book.
 * Nothing is validated or defaulted, so unset object fields stay null and unset int fields stay 0.
 */
package com.cyvanex.ksgb.fastread.model.reader;

import com.cyvanex.ksgb.fastread.model.bookcity.AudioBookInfo;

/**
 * 听书-书籍详情数据model
 */
public class ListenBookDetailResponseBean {
    /**
     * Book metadata, typed as AudioBookDetailResponseBean.SourceBean.BookInfoBean rather than the
     * BookInfoBean nested in this class, so callers pass and receive that type.
     */
    private AudioBookDetailResponseBean.SourceBean.BookInfoBean book_info;
    /**
     * Chapter being listened to, typed as
     * AudioBookDetailResponseBean.SourceBean.CurrentChapterBean, which is a different type from
     * this class's nested CurrentChapterBean.
     */
    private AudioBookDetailResponseBean.SourceBean.CurrentChapterBean current_chapter;

    /**
     * Returns the stored reference itself, so changes made through the returned bean are seen by
     * every holder of this object; null until something sets it.
     */
    public AudioBookDetailResponseBean.SourceBean.BookInfoBean getBook_info() {
        return book_info;
    }

    /**
     * Stores the reference as given; passing null clears the field, with no check.
     */
    public void setBook_info(AudioBookDetailResponseBean.SourceBean.BookInfoBean book_info) {
        this.book_info = book_info;
    }

    public AudioBookDetailResponseBean.SourceBean.CurrentChapterBean getCurrent_chapter() {
        return current_chapter;
    }

    /**
     * Same behaviour as setBook_info: the reference is stored as is and null is accepted.
     */
    public void setCurrent_chapter(AudioBookDetailResponseBean.SourceBean.CurrentChapterBean current_chapter) {
        this.current_chapter = current_chapter;
    }


    /**
     * One playable chapter: its book and chapter ids, length, file format, play address and
     * position. Every value is kept as a String, so callers must parse before any arithmetic or
     * ordering.
     */
    public static class CurrentChapterBean {
        private String book_id;
        private String chapter_id;
        /**
         * Kept as text with no unit stated here; parse before comparing or summing lengths.
         */
        private String duration;
        private String file_type;
        /**
         * Address the chapter is played from; stored as given, with no format check.
         */
        private String play_url;
        /**
         * Position of the chapter, held as a String, so ordering by it compares text: "10" sorts
         * before "9" unless parsed to a number first.
         */
        private String sort;

        public String getBook_id() {
            return book_id;
        }

        public void setBook_id(String book_id) {
            this.book_id = book_id;
        }

        public String getChapter_id() {
            return chapter_id;
        }

        public void setChapter_id(String chapter_id) {
            this.chapter_id = chapter_id;
        }

        public String getDuration() {
            return duration;
        }

        public void setDuration(String duration) {
            this.duration = duration;
        }

        public String getFile_type() {
            return file_type;
        }

        public void setFile_type(String file_type) {
            this.file_type = file_type;
        }

        public String getPlay_url() {
            return play_url;
        }

        public void setPlay_url(String play_url) {
            this.play_url = play_url;
        }

        public String getSort() {
            return sort;
        }

        public void setSort(String sort) {
            this.sort = sort;
        }
    }

    /**
     * Full metadata for one book, including author names, categories, cover, flags, times and a
     * linked related book. Ids mix types, as associated_book_id and id are ints while book_id is a
     * String.
     */
    public static class BookInfoBean {
        /**
         * Int id, unlike book_id which is a String; an unset value reads as 0, which cannot be
         * told apart from a real 0.
         */
        private int associated_book_id;
        private String book_id;
        private String book_title;
        private String author_name;
        /**
         * Chapter count held as a String, so it must be parsed before use as a number and may be
         * null.
         */
        private String total_chapter_count;
        /**
         * Plain int with no range check; its meaning is not defined in this class.
         */
        private int book_type;
        private int category_id_1;
        /**
         * Typed as AudioBookInfo.Category, not as CategoryId1InfoBean declared further down in
         * this class.
         */
        private AudioBookInfo.Category category_id_1_info;
        private int category_id_2;
        /**
         * Like category_id_1_info, typed as AudioBookInfo.Category rather than
         * CategoryId2InfoBean.
         */
        private AudioBookInfo.Category category_id_2_info;
        private String cover_url;
        private int id;
        /**
         * Int flag with no enforced range; any int value is accepted by the setter.
         */
        private int is_join_rack;
        /**
         * Int flag, stored as given, with no range check.
         */
        private int is_read;
        private String latest_chapter_title;
        /**
         * Int time value kept as delivered, with no unit conversion in this class.
         */
        private int online_at;
        private String org_category;
        private String pen_name;
        private String real_name;
        /**
         * Typed with AudioBookDetailResponseBean's RelevancyBookBean, a separate type from the
         * RelevancyBookBean nested below.
         */
        private AudioBookDetailResponseBean.SourceBean.BookInfoBean.RelevancyBookBean relevancy_book;
        private String short_intro;
        private int site;
        private String source;
        private String spell;
        /**
         * Int time value kept as delivered; it is a 32-bit int, so any value above 2147483647
         * cannot be held.
         */
        private int updated_at;
        /**
         * Int code stored as given; no set of allowed values is checked here.
         */
        private int writing_process;

        public String getAuthor_name() {
            return author_name;
        }

        public void setAuthor_name(String author_name) {
            this.author_name = author_name;
        }

        /**
         * Returns the raw String; for example "120" must go through Integer.parseInt before it can
         * be compared with a chapter index.
         */
        public String getTotal_chapter_count() {
            return total_chapter_count;
        }

        public void setTotal_chapter_count(String total_chapter_count) {
            this.total_chapter_count = total_chapter_count;
        }

        public int getAssociated_book_id() {
            return associated_book_id;
        }

        public void setAssociated_book_id(int associated_book_id) {
            this.associated_book_id = associated_book_id;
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

        /**
         * Returns the stored category object itself, or null if none was set.
         */
        public AudioBookInfo.Category getCategory_id_1_info() {
            return category_id_1_info;
        }

        public void setCategory_id_1_info(AudioBookInfo.Category category_id_1_info) {
            this.category_id_1_info = category_id_1_info;
        }

        public int getCategory_id_2() {
            return category_id_2;
        }

        public void setCategory_id_2(int category_id_2) {
            this.category_id_2 = category_id_2;
        }

        public AudioBookInfo.Category getCategory_id_2_info() {
            return category_id_2_info;
        }

        public void setCategory_id_2_info(AudioBookInfo.Category category_id_2_info) {
            this.category_id_2_info = category_id_2_info;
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

        public int getIs_join_rack() {
            return is_join_rack;
        }

        public void setIs_join_rack(int is_join_rack) {
            this.is_join_rack = is_join_rack;
        }

        public int getIs_read() {
            return is_read;
        }

        public void setIs_read(int is_read) {
            this.is_read = is_read;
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

        /**
         * Returns the linked book bean directly, so edits to it apply to this BookInfoBean too.
         */
        public AudioBookDetailResponseBean.SourceBean.BookInfoBean.RelevancyBookBean getRelevancy_book() {
            return relevancy_book;
        }

        public void setRelevancy_book(AudioBookDetailResponseBean.SourceBean.BookInfoBean.RelevancyBookBean relevancy_book) {
            this.relevancy_book = relevancy_book;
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

        /**
         * Summary of a book linked to this one: ids, title, author, cover, type, read and update
         * flags and the last chapter title. It is a different type from the
         * AudioBookDetailResponseBean version that relevancy_book holds.
         */
        public static class RelevancyBookBean {
            private String author_name;
            private String book_id;
            private String book_title;
            private int book_type;
            private String cover_url;
            private int is_read;
            /**
             * Int flag with no enforced range.
             */
            private int is_update;
            /**
             * Named last_chapter_title, whereas BookInfoBean uses latest_chapter_title for its own
             * value.
             */
            private String last_chapter_title;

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

            public int getBook_type() {
                return book_type;
            }

            public void setBook_type(int book_type) {
                this.book_type = book_type;
            }

            public String getCover_url() {
                return cover_url;
            }

            public void setCover_url(String cover_url) {
                this.cover_url = cover_url;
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

            public String getLast_chapter_title() {
                return last_chapter_title;
            }

            public void setLast_chapter_title(String last_chapter_title) {
                this.last_chapter_title = last_chapter_title;
            }
        }

        /**
         * Category record with id, name, short name and site; the same field set as
         * CategoryId1InfoBean, but the two are distinct types and cannot be assigned to each
         * other.
         */
        public static class CategoryId2InfoBean {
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
         * Same fields as CategoryId2InfoBean, kept as a separate type.
         */
        public static class CategoryId1InfoBean {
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
    }
}
