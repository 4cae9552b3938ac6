/*
 * Holds three bean counts for today's reading as public Strings with no parsing or checks;
 * toString prints all three.
 */
package com.cyvanex.ksgb.fastread.model.reader;

public class TodayReadBean {

    public String day_beans;
    public String  max_today_beans_num;
    public String  p_beans;



    @Override
    public String toString() {
        return "TodayReadBean{" +
                "day_beans='" + day_beans + '\'' +
                ", max_today_beans_num='" + max_today_beans_num + '\'' +
                ", p_beans='" + p_beans + '\'' +
                '}';
    }
}
