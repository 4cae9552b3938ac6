/*
 * A flat record of a user's task-completion entry: ids, limit flag, completed count and time
 * strings.
 */
package com.cyvanex.ksgb.fastread.model.makemoney;

public class MakeMoneyOverTaskBean {

    public String create_time;
    public String end_time;
    public int id;
    public int is_limit;
    public int over_num;
    public int task_id;
    public int user_id;
}
