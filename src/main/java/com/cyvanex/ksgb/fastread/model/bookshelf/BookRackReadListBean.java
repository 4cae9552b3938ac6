/*
 * Nests the recent-reading list one level down, in source.rows. source and rows are public and
 * both start null, so readers must check each level before walking the rows.
 */
package com.cyvanex.ksgb.fastread.model.bookshelf;

import java.io.Serializable;
import java.util.List;

public class BookRackReadListBean implements Serializable {

    /** The page of recently read books. */
    public SourceBean source;

    public static class SourceBean implements Serializable {
        public List<RowsBean> rows;

        /** A book read lately: where its reader stopped, and whether it is picked for removal. */
        public static class RowsBean implements Serializable {
            public String book_id;
            public String book_title;
            public String cover_url;
            public String author_name;
            public String content_id;
            /**
             * An int with no getter, separate from the string book_id, so code that needs it reads
             * the public field.
             */
            public int id;
            /**
             * Defaults to 0 when never set.
             */
            public int read_chapter;
            public int book_type;
            /**
             * Starts false and is the only field with a setter. The other fields change only
             * through direct assignment, and toggling one row leaves the rest as they were.
             */
            public boolean isSelected;

            public String getBook_id() {
                return book_id;
            }

            public String getBook_title() {
                return book_title;
            }

            public String getCover_url() {
                return cover_url;
            }

            public String getAuthor_name() {
                return author_name;
            }

            public String getContent_id() {
                return content_id;
            }

            public int getRead_chapter() {
                return read_chapter;
            }

            public int getBook_type() {
                return book_type;
            }

            public boolean isSelected() {
                return isSelected;
            }

            public void setSelected(boolean selected) {
                isSelected = selected;
            }
        }
    }
}
