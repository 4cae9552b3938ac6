/*
 * Holds a response with a preference-selection flag and an optional jump block; the jump block
 * groups a target id and url, channel and version strings, and advertis and popup counters with
 * their surplus counterparts, all as plain getter and setter pairs.
 */
package com.cyvanex.ksgb.fastread.model.global;

public class ChannelAndGenderResponseBean {
    /**
     * Int flag rather than boolean; reads as 0 when never set.
     */
    private int is_select_preference;
    /**
     * Null until setJump is called, so callers of getJump must handle null before touching its
     * fields.
     */
    private JumpBean jump;

    public int getIs_select_preference() {
        return is_select_preference;
    }

    public void setIs_select_preference(int is_select_preference) {
        this.is_select_preference = is_select_preference;
    }

    public JumpBean getJump() {
        return jump;
    }

    public void setJump(JumpBean jump) {
        this.jump = jump;
    }

    public static class JumpBean {

        private int advertis_free;
        /**
         * channel_id is a String while jump_id and preference_id are ints, so comparing it with
         * numeric ids needs a conversion.
         */
        private String channel_id;
        private int jump_id;
        private String jump_url;
        private int popup_free;
        private int preference_id;
        /**
         * The surplus fields are stored independently; nothing in this class derives
         * surplus_advertis_free from advertis_free or surplus_popup_free from popup_free.
         */
        private int surplus_advertis_free;
        private int surplus_popup_free;
        private String version_name;

        public int getAdvertis_free() {
            return advertis_free;
        }

        public void setAdvertis_free(int advertis_free) {
            this.advertis_free = advertis_free;
        }

        public String getChannel_id() {
            return channel_id;
        }

        public void setChannel_id(String channel_id) {
            this.channel_id = channel_id;
        }

        public int getJump_id() {
            return jump_id;
        }

        public void setJump_id(int jump_id) {
            this.jump_id = jump_id;
        }

        public String getJump_url() {
            return jump_url;
        }

        public void setJump_url(String jump_url) {
            this.jump_url = jump_url;
        }

        public int getPopup_free() {
            return popup_free;
        }

        public void setPopup_free(int popup_free) {
            this.popup_free = popup_free;
        }

        public int getPreference_id() {
            return preference_id;
        }

        public void setPreference_id(int preference_id) {
            this.preference_id = preference_id;
        }

        public int getSurplus_advertis_free() {
            return surplus_advertis_free;
        }

        public void setSurplus_advertis_free(int surplus_advertis_free) {
            this.surplus_advertis_free = surplus_advertis_free;
        }

        public int getSurplus_popup_free() {
            return surplus_popup_free;
        }

        public void setSurplus_popup_free(int surplus_popup_free) {
            this.surplus_popup_free = surplus_popup_free;
        }

        public String getVersion_name() {
            return version_name;
        }

        public void setVersion_name(String version_name) {
            this.version_name = version_name;
        }
    }
}
