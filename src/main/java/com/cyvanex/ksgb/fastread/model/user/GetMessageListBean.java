/*
 * Models one page of the message list: the paging counters current, pages, size and total, plus a
 * rows list in which each RowsBean is one message with its content, comment, reply and system
 * fields.
 */
package com.cyvanex.ksgb.fastread.model.user;

import java.util.List;

public class GetMessageListBean {
    /**
     * current : 2
     * pages : 3
     * rows : [{"content_id":1,"content_type":2,"image_url":"string","comment_id":1,"comment_type":1,"comment_content":"string","parent_id":0,"create_time":"string","username":"string","message_type":0,"reply_content":"string","system_state":0,"system_examine_jump":0,"system_type":1}]
     * size : 5
     * total : 12
     */

    public int current;
    /**
     * In the sample, a total of 12 at a size of 5 matches pages 3, with current 2 being the page
     * returned.
     */
    public int pages;
    public int size;
    public int total;
    public List<RowsBean> rows;

    /**
     * One message row. content_id, comment_id and parent_id are boxed Integers, so they stay null
     * when no value is set, while the int fields read 0 instead.
     */
    public static class RowsBean {
        /**
         * content_id : 1
         * content_type : 2
         * image_url : string
         * comment_id : 1
         * comment_type : 1
         * comment_content : string
         * parent_id : 0
         * create_time : string
         * username : string
         * message_type : 0
         * reply_content : string
         * system_state : 0
         * system_examine_jump : 0
         * system_type : 1
         */

        public Integer content_id;
        public int content_type;
        public String image_url;
        public Integer comment_id;
        public int comment_type;
        public String comment_content;
        public Integer parent_id;
        public String create_time;
        public String username;
        public int message_type;
        public String reply_content;
        public int system_state;
        public int system_examine_jump;
        public int system_type;
    }
}
