/*
 * Holds a user's newly granted medals as a rows list, each RowsBean carrying type, rule, wear
 * flag, name and description.
 */
package com.cyvanex.ksgb.fastread.model.user;

import java.util.List;

public class UserGetNewMedalBean {
    /**
     * rows : [{"type_id":5,"rule_num":0,"is_wear":0,"medal_name":"显摆神器","parent_id":0,"rule":"点根冰棍","id":5,"illustrate":"这就是个显摆神器"},{"type_id":7,"rule_num":1,"is_wear":0,"medal_name":"是个男人","parent_id":0,"rule":"点根炒冰根","id":6,"illustrate":"是个男人"}]
     */

    public List<RowsBean> rows;

    /**
     * The sample has two rows, ids 5 and 6, both with is_wear 0; any int missing from a row reads
     * 0.
     */
    public static class RowsBean {
        /**
         * type_id : 5
         * rule_num : 0
         * is_wear : 0
         * medal_name : 显摆神器
         * parent_id : 0
         * rule : 点根冰棍
         * id : 5
         * illustrate : 这就是个显摆神器
         */

        public int type_id;
        public int rule_num;
        public int is_wear;
        public String medal_name;
        public int parent_id;
        public String rule;
        public int id;
        public String illustrate;
    }
}
