package com.cyvanex.ksgb.fastread.model.user;

import java.util.List;

/**
 * Medal overview for one user: the worn medal, the medal library and the medal list.
 */
public class UserMyMedalInfoBean {
    /**
     * medal_wear : {"id":0,"rule_num":0,"medal_name":"","parent_id":0,"rule":"摸头","illustrate":"累了？来摸一摸皮皮狗"}
     * medal_library : [{"is_wear":0,"rule_num":0,"appMedalList":[{"type_id":5,"rule_num":0,"is_wear":0,"medal_name":"显摆神器","parent_id":0,"rule":"点根冰棍","id":5,"illustrate":"这就是个显摆神器"}],"medal_name":"一级c","parent_id":0,"children_medal_num":0,"rule":"沙洋县沙洋县沙洋县","get_medal_num":0,"id":1,"type_id":5,"illustrate":"煞笔大叔"},{"is_wear":0,"rule_num":0,"appMedalList":[],"medal_name":"一级哈哈哈","parent_id":0,"children_medal_num":0,"rule":"纹丝不动","get_medal_num":0,"id":2,"type_id":5,"illustrate":"佛道"},{"is_wear":0,"rule_num":0,"appMedalList":[],"medal_name":"言喻","parent_id":0,"children_medal_num":0,"rule":"言喻","get_medal_num":0,"id":3,"type_id":5,"illustrate":"言喻"}]
     * medal_num : 2
     * medal_list : [{"type_id":1,"rule_num":1,"is_wear":0,"medal_name":"欢迎有你","parent_id":0,"rule":"注册天撸之王app","id":1,"illustrate":"写一段文字，表达对好人的感激之情"},{"finish_date":"2018-08-09 19:32:40","type_id":4,"rule_num":0,"is_wear":1,"medal_name":"金娃娃","parent_id":1,"rule":"整点送猪猪","id":3,"illustrate":"短视频"}]
     * user_id : 9223
     */

    public MedalWearBean medal_wear;
    /**
     * In the sample, medal_num is 2 and medal_list has 2 entries; this class does not keep the two
     * in step.
     */
    public int medal_num;
    public int user_id;
    public List<MedalLibraryBean> medal_library;
    public List<MedalListBean> medal_list;

    public static class MedalWearBean {
        /**
         * id : 0
         * rule_num : 0
         * medal_name :
         * parent_id : 0
         * rule : 摸头
         * illustrate : 累了？来摸一摸皮皮狗
         * is_wear : 是否穿戴，用作判断是否穿戴过，默认是空的
         */

        public int id;
        public int rule_num;
        public String medal_name;
        public int parent_id;
        public String rule;
        public String illustrate;
        /**
         * Boxed so that never worn stays null, per the note above; unboxing it while null throws
         * NullPointerException.
         */
        public Integer is_wear;
        public int type_id;
    }

    public static class MedalLibraryBean {
        /**
         * is_wear : 0  是否穿戴
         * rule_num : 0
         * appMedalList : [{"type_id":5,"rule_num":0,"is_wear":0,"medal_name":"显摆神器","parent_id":0,"rule":"点根冰棍","id":5,"illustrate":"这就是个显摆神器"}]
         * medal_name : 一级c
         * parent_id : 0
         * children_medal_num : 0
         * rule : 沙洋县沙洋县沙洋县
         * get_medal_num : 0
         * id : 1
         * type_id : 5
         * illustrate : 煞笔大叔
         */

        public int is_wear;
        public int rule_num;
        public String medal_name;
        public int parent_id;
        public int children_medal_num;
        public String rule;
        public int get_medal_num;
        public int id;
        public int type_id;
        public String illustrate;
        /**
         * Not in the sample; reads 0 unless the data sets it.
         */
        public int is_finish;
        public List<AppMedalListBean> appMedalList;

        /**
         * Sets only id; appMedalList stays null. Declaring this constructor removes the implicit
         * no-arg one.
         */
        // FastJson builds the medal hall's beans through this one and fills their fields.
        public MedalLibraryBean() {
        }

        public MedalLibraryBean(int id) {
            this.id = id;
        }



        public static class AppMedalListBean {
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
            /**
             * A primitive here, while MedalWearBean and MedalListBean use Integer; a missing value
             * reads 0, not null.
             */
            public int is_wear;
            public String medal_name;
            public int parent_id;
            public String rule;
            public int id;
            public String illustrate;
        }


    }

    public static class MedalListBean {
        /**
         * type_id : 1
         * rule_num : 1
         * is_wear : 0
         * medal_name : 欢迎有你
         * parent_id : 0
         * rule : 注册天撸之王app
         * id : 1
         * illustrate : 写一段文字，表达对好人的感激之情
         * finish_date : 2018-08-09 19:32:40
         */

        public int type_id;
        public int rule_num;
        public Integer is_wear;
        public String medal_name;
        public int parent_id;
        public String rule;
        public int id;
        public String illustrate;
        /**
         * Only some sample entries carry it, so it may be null.
         */
        public String finish_date;
    }
}
