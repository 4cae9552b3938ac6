/*
 * Models a full response envelope: an int code, a message string and a source payload. The source
 * says whether a preference has been selected and carries a nested jump object of channel ad-free
 * settings.
 */
package com.cyvanex.ksgb.fastread.model.user;

public class UserIsSelectPreferenceBean {

    /**
     * code : 200
     * source : {"is_select_preference":1,"jump":{"advertis_free":5,"channel_id":"all_01","jump_id":4,"popup_free":5,"preference_id":1,"surplus_advertis_free":5,"surplus_popup_free":5,"version_name":"1.0.0"}}
     */

    public int code;
    /**
     * Null when a response has no source, so check it before reading is_select_preference.
     */
    public SourceBean source;
    /**
     * message : 成功
     */

    public String message;

    public static class SourceBean {
        /**
         * is_select_preference : 1
         * jump : {"advertis_free":5,"channel_id":"all_01","jump_id":4,"popup_free":5,"preference_id":1,"surplus_advertis_free":5,"surplus_popup_free":5,"version_name":"1.0.0"}
         */

        public int is_select_preference;
        /**
         * Mirrors the UserChannelFreeAdBean fields and adds preference_id, which is 1 in the
         * sample; jump_url is absent there and null unless set.
         */
        public JumpBean jump;

        public static class JumpBean {
            /**
             * advertis_free : 5
             * channel_id : all_01
             * jump_id : 4
             * popup_free : 5
             * preference_id : 1
             * surplus_advertis_free : 5
             * surplus_popup_free : 5
             * version_name : 1.0.0
             */

            public int advertis_free;
            public String channel_id;
            public int jump_id;
            public String jump_url;
            public int popup_free;
            public int preference_id;
            public int surplus_advertis_free;
            public int surplus_popup_free;
            public String version_name;
        }
    }
}
