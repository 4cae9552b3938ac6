/*
 * Holds a task list as plain public fields in three levels: rows group tasks by type, each task
 * carries its settings, and each task may carry a per-user progress record. The class has no
 * logic. Unset numbers read as 0 and unset references as null, so a task without user progress has
 * a null moneyUserTask.
 */
package com.cyvanex.ksgb.fastread.model.makemoney;

import java.util.List;

public class MakeMoneyAppTaskListBean {

    /**
     * Each row is one task category. Callers must check for null before iterating, since nothing
     * initializes the list.
     */
    public List<RowsBean> rows;

    public static class RowsBean {

        public int task_type;
        public String task_type_name;
        /**
         * These are the tasks belonging to this row's task_type. The row and each task both carry
         * task_type, and nothing here makes the two agree.
         */
        public List<TasksBean> tasks;

        public static class TasksBean {

            public int can_finish_num;
            public String create_time;
            public String edit_account;
            public String edit_time;
            public String h5_url;
            public int id;
            public int meet_second;
            /**
             * This is null when no per-user record was set. Callers must check for null before
             * reading get_num or over_num.
             */
            public MoneyUserTaskBean moneyUserTask;
            public int other_beans_award;
            public String read_preference;
            /**
             * The award is a double here, whereas MakeMoneyTaskStoreBean stores task_award as a
             * String.
             */
            public double task_award;
            public String task_end_time;
            public String task_info;
            public int task_interval_second;
            public String task_name;
            public String task_start_time;
            public int task_type;
            public String task_types;

            public static class MoneyUserTaskBean {

                public String create_time;
                public int get_num;
                public int id;
                public int is_limit;
                public int over_num;
                public int task_id;
                public int user_id;
            }
        }
    }
}
