/*
 * Holds unread message counts: three named int counters, plus an OtherBean with four further
 * per-type counts, each reading 0 when unset.
 */
package com.cyvanex.ksgb.fastread.model.user;

public class GetUnreadMessageCountBean {
    /**
     * dzCount : 2
     * hfCount : 36
     * xtCount : 1
     * other : {"type10":0,"type3":0,"type8":0,"type9":0}
     */

    public int dzCount;
    public int hfCount;
    public int xtCount;
    public OtherBean other;

    public static class OtherBean {
        /**
         * type10 : 0
         * type3 : 0
         * type8 : 0
         * type9 : 0
         */

        public int type10;
        public int type3;
        public int type8;
        public int type9;
    }
}
