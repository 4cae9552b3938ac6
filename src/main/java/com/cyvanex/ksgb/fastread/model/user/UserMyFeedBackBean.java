/*
 * Wraps the feedback history in a single rows list. rows has a getter but no setter, so it is
 * filled through the public field and reads null until then.
 */
package com.cyvanex.ksgb.fastread.model.user;

import java.io.Serializable;
import java.util.List;

public class UserMyFeedBackBean implements Serializable {

    public List<RowsBean> rows;

    public List<RowsBean> getRows() {
        return rows;
    }

    /** One message of the service chat: the user's feedback or the service's reply, with books. */
    public static class RowsBean implements Serializable {
        public String fd_content;
        /**
         * Each side's images are held as one string, not a list, and no method here splits them
         * into separate pictures.
         */
        public String fd_images;
        public String reply_content;
        public String reply_images;
        public String service_name;
        public String service_head_img;
        public List<ReplyBookBean> reply_book;

        public String getFd_content() {
            return fd_content;
        }

        public String getFd_images() {
            return fd_images;
        }

        public String getReply_content() {
            return reply_content;
        }

        public String getReply_images() {
            return reply_images;
        }

        public String getService_name() {
            return service_name;
        }

        public String getService_head_img() {
            return service_head_img;
        }

        /**
         * A book attached to a reply. Its fields are public with no accessors, and read_chapter is
         * a string here, unlike the int in BookRackReadListBean.
         */
        public static class ReplyBookBean implements Serializable {
            public String book_id;
            public String book_title;
            public String author_name;
            public String cover_url;
            public String read_chapter;
        }
    }
}
