package com.cyvanex.ksgb.fastread.model.reader;

import com.cyvanex.ksgb.fastread.model.bookcity.AudioBookInfo;

import java.io.Serializable;

/**
 * An audio book's page as book/detail answers it (in the source envelope): the book, its related
 * book, and the chapter that the listener reached.
 */
public class AudioBookDetailResponseBean implements Serializable {
    private int status;
    private String msg;
    private SourceBean source;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public SourceBean getSource() {
        return source;
    }

    public static class SourceBean implements Serializable {
        private BookInfoBean book_info;
        private CurrentChapterBean current_chapter;

        public BookInfoBean getBook_info() {
            return book_info;
        }

        public CurrentChapterBean getCurrent_chapter() {
            return current_chapter;
        }

        public static class BookInfoBean implements Serializable {
            private String book_id;
            private String book_title;
            private String author_name;
            private String cover_url;
            private String short_intro;
            private String is_join_rack;
            private String total_chapter_count;
            private AudioBookInfo.Category category_id_1_info;
            private AudioBookInfo.Category category_id_2_info;
            private RelevancyBookBean relevancy_book;

            public String getBook_id() {
                return book_id;
            }

            public String getBook_title() {
                return book_title;
            }

            public String getAuthor_name() {
                return author_name;
            }

            public String getCover_url() {
                return cover_url;
            }

            public String getShort_intro() {
                return short_intro;
            }

            public String getIs_join_rack() {
                return is_join_rack;
            }

            public String getTotal_chapter_count() {
                return total_chapter_count;
            }

            public AudioBookInfo.Category getCategory_id_1_info() {
                return category_id_1_info;
            }

            public AudioBookInfo.Category getCategory_id_2_info() {
                return category_id_2_info;
            }

            public RelevancyBookBean getRelevancy_book() {
                return relevancy_book;
            }

            /** The text book that the audio book was read from. */
            public static class RelevancyBookBean implements Serializable {
                private String book_id;
                private String book_title;
                private String author_name;
                private String cover_url;
                private String book_type;

                public String getBook_id() {
                    return book_id;
                }

                public String getBook_title() {
                    return book_title;
                }

                public String getAuthor_name() {
                    return author_name;
                }

                public String getCover_url() {
                    return cover_url;
                }

                public String getBook_type() {
                    return book_type;
                }
            }
        }

        public static class CurrentChapterBean implements Serializable {
            private String book_id;
            private String chapter_id;
            private String duration;
            private String file_type;
            private String play_url;
            private String sort;

            public String getBook_id() {
                return book_id;
            }

            public String getChapter_id() {
                return chapter_id;
            }

            public String getDuration() {
                return duration;
            }

            public String getFile_type() {
                return file_type;
            }

            public String getPlay_url() {
                return play_url;
            }

            public String getSort() {
                return sort;
            }
        }
    }
}
