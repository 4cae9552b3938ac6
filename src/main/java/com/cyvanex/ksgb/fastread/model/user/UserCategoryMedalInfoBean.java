/*
 * Holds a category's medal rows, each with progress values rule_num, finish_num and is_finish,
 * plus its name, rule text and identifiers.
 */
package com.cyvanex.ksgb.fastread.model.user;

import java.util.List;

public class UserCategoryMedalInfoBean {

    public List<RowsBean> rows;

    /**
     * Fields absent from a response stay null for Strings and 0 for ints, illustrate included.
     */
    public static class RowsBean {
        /**
         * finish_date : 2018-08-09 19:32:40
         * rule_num : 0
         * is_finish : 0
         * finish_num : 60
         * medal_name : 金娃娃
         * parent_id : 1
         * rule : 整点送猪猪
         * id : 3
         * type_id : 4
         */

        public String finish_date;
        public int rule_num;
        public int is_finish;
        public int finish_num;
        public String medal_name;
        public int parent_id;
        public String rule;
        public int id;
        public int type_id;
        public String illustrate;
    }
}
