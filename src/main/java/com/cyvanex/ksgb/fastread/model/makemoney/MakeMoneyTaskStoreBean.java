/*
 * Mirrors MakeMoneyAppTaskListBean's rows, tasks and per-user-record layout. It adds book_id, a
 * click flag, reported_num and a per-record interval, and it types task_award as a String.
 */
package com.cyvanex.ksgb.fastread.model.makemoney;

import java.util.List;

public class MakeMoneyTaskStoreBean {

    public List<RowsBean> rows;

    public static class RowsBean {

        public int task_type;
        public String task_type_name;
        public List<TasksBean> tasks;

        public static class TasksBean {

            public int book_id;
            public int can_finish_num;
            public String create_time;
            public String edit_account;
            public String edit_time;
            public String h5_url;
            public int id;
            public int meet_second;
            public MoneyUserTaskBean moneyUserTask;
            public int other_beans_award;
            public String read_preference;
            /**
             * This is a String here but a double in MakeMoneyAppTaskListBean, so values cannot be
             * copied between the two without conversion.
             */
            public String task_award;
            public String task_end_time;
            public String task_info;
            public int task_interval_second;
            public String task_name;
            public String task_start_time;
            public int task_type;
            public String task_types;
            /**
             * This boolean starts false on every new instance, and nothing in this class changes
             * it.
             */
            public boolean click;

            public static class MoneyUserTaskBean {

                public String create_time;
                public int get_num;
                public int id;
                public int is_limit;
                public int over_num;
                public int reported_num;
                public int task_id;
                /**
                 * This is a long here, while the task-level task_interval_second above is an int.
                 */
                public long task_interval_second;
                public int user_id;
            }
        }
    }
}
