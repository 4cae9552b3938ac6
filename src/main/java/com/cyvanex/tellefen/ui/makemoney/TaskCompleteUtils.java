/*
 * Looks up tasks in the task list cached on disk under "app_task_list" and, for a given task type,
 * reports a task as done to the server and logs an analytics event, or reads how long the task
 * needs. Each public method reads the list from the cache again, walks the groups in order and
 * matches tasks by task_type. Complete handles only the first match and ViewingHours only reads
 * it, while ToCompleteThe and ToCompleteTheAd keep scanning and may report several tasks. The
 * current group's name is kept in a static field so overTask can pick the event category, so the
 * loop must set it before overTask runs. When nothing is cached, each method returns 0 or does
 * nothing.
 */
package com.cyvanex.tellefen.ui.makemoney;

import com.google.gson.reflect.TypeToken;
import com.cyvanex.ksgb.fastread.businesslayerlib.network.makemoney.MakeMoneyHttpClient;
import com.cyvanex.ksgb.fastread.commonlib.ApplicationContext;
import com.cyvanex.ksgb.fastread.commonlib.persistence.MMKVUserManager;
import com.tellefen.common.utils.manager.DiskLruCacheUtils;
import com.cyvanex.ksgb.fastread.commonlib.utils.UmengBuriedPointUtils;
import com.cyvanex.ksgb.fastread.model.makemoney.MakeMoneyAppTaskListBean;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class TaskCompleteUtils {


    /**
     * Overwritten by every public call with a fresh read of the cache rather than reused across
     * calls.
     */
    private static List<MakeMoneyAppTaskListBean.RowsBean> taskList;
    /**
     * Built on first use and then shared by all four methods; the anonymous TypeToken subclass
     * keeps the full ArrayList<RowsBean> generic type for the cache read.
     */
    private static Type sType;
    /**
     * Name of the group being scanned; the loops set it before calling overTask, which switches on
     * it to choose the analytics category, and ViewingHours leaves it unchanged.
     */
    private static String Task_type_name;


    //任务完成
    public static int Complete(int task_type) {
        // Returns the matched task's id after reporting it, or 0 when the cache is empty, no task
        // has this type, or the user's record has a nonzero is_limit, in which case nothing is
        // reported; e.g. a match with id 30 and no user record reports task 30 and returns 30.
        if (null == sType) {
            sType = new TypeToken<ArrayList<MakeMoneyAppTaskListBean.RowsBean>>() {
            }.getType();
        }
        // The cast is unchecked; a null result skips the scan and the method returns 0.
        taskList = (List<MakeMoneyAppTaskListBean.RowsBean>) DiskLruCacheUtils.INSTANCE.get("app_task_list", sType);
        if (taskList != null) {
            for (int i = 0; i < taskList.size(); i++) {
                Task_type_name = taskList.get(i).task_type_name;
                List<MakeMoneyAppTaskListBean.RowsBean.TasksBean> task = taskList.get(i).tasks;
                for (int j = 0; j < task.size(); j++) {
                    // Only the first task with this type across all groups is handled, because
                    // every branch below ends in a return.
                    if (task_type == task.get(j).task_type) {
                        if (task.get(j).moneyUserTask != null) {
                            // Only is_limit 0 lets the completion go out; any other value returns
                            // 0 at once, with no request or event.
                            if (task.get(j).moneyUserTask.is_limit == 0) {
                                overTask(task, j);
                            } else {

                                return 0;
                            }
                        } else {

                            overTask(task, j);
                        }

                        return task.get(j).id;
                    }
                }
            }
        }
        return 0;
    }

    //完成任务
    private static void overTask(List<MakeMoneyAppTaskListBean.RowsBean.TasksBean> task, int j) {

        // Sends the completion request with the task id as a string, then logs the event; the
        // request goes out even when the group name matches none of the categories below.
        MakeMoneyHttpClient.getInstance().getovertask(ApplicationContext.context(), String.valueOf(task.get(j).id));
        //按任务分类打点
        switch (Task_type_name) {
            case "新手任务":
                // Newbie tasks pass the award as the fourth argument and leave the third empty,
                // while every other category passes the award third.
                UmengBuriedPointUtils.getInstance().NewTask(task.get(j).task_name, "newtask", "", String.valueOf(task.get(j).task_award));
                break;
            case "日常任务":
                // Daily, special, limited-time, recommended and earning tasks differ only in the
                // category tag sent with the event.
                UmengBuriedPointUtils.getInstance().NewTask(task.get(j).task_name, "dailytask", String.valueOf(task.get(j).task_award), "");
                break;
            case "特殊任务":
                UmengBuriedPointUtils.getInstance().NewTask(task.get(j).task_name, "specialtask", String.valueOf(task.get(j).task_award), "");

                break;
            case "限时福利":
                UmengBuriedPointUtils.getInstance().NewTask(task.get(j).task_name, "limittask", String.valueOf(task.get(j).task_award), "");

                break;
            case "推荐任务":
                UmengBuriedPointUtils.getInstance().NewTask(task.get(j).task_name, "recommendtask", String.valueOf(task.get(j).task_award), "");

                break;
            case "赚钱任务":
                UmengBuriedPointUtils.getInstance().NewTask(task.get(j).task_name, "earntask", String.valueOf(task.get(j).task_award), "");

                break;
            default:
                break;
        }
    }

    //看书任务要求的时长
    public static int ViewingHours(int task_type) {
        // Returns meet_second, the reading time required, of the first task with this type, or 0
        // when nothing is cached or matched; no request is sent.
        if (null == sType) {
            sType = new TypeToken<ArrayList<MakeMoneyAppTaskListBean.RowsBean>>() {
            }.getType();
        }
        taskList = (List<MakeMoneyAppTaskListBean.RowsBean>) DiskLruCacheUtils.INSTANCE.get("app_task_list", sType);
        if (taskList != null) {
            for (int i = 0; i < taskList.size(); i++) {
                List<MakeMoneyAppTaskListBean.RowsBean.TasksBean> task = taskList.get(i).tasks;
                for (int j = 0; j < task.size(); j++) {
                    if (task_type == task.get(j).task_type) {
                        return task.get(j).meet_second;
                    }
                }
            }
        }

        return 0;
    }

    //特定任务来完成
    public static void ToCompleteThe(int task_type) {
        // Reports every matching task in all groups whose user record has claims left and whose
        // task_interval_second is below the current time in milliseconds, but only for id 12 or 13
        // or task type 41, 45 or 46, each gated by a one-time flag in stored user settings.
        if (null == sType) {
            sType = new TypeToken<ArrayList<MakeMoneyAppTaskListBean.RowsBean>>() {
            }.getType();
        }
        taskList = (List<MakeMoneyAppTaskListBean.RowsBean>) DiskLruCacheUtils.INSTANCE.get("app_task_list", sType);
        if (taskList == null) return;
        for (int i = 0; i < taskList.size(); i++) {
            Task_type_name = taskList.get(i).task_type_name;
            List<MakeMoneyAppTaskListBean.RowsBean.TasksBean> task = taskList.get(i).tasks;
            for (int j = 0; j < task.size(); j++) {
                if (task_type == task.get(j).task_type) {
                    if (task.get(j).moneyUserTask != null) {
                        // Claims left are over_num minus get_num; e.g. over_num 5 and get_num 3
                        // leaves 2 and passes, while equal values stop here. A task with no user
                        // record is skipped entirely.
                        if (task.get(j).moneyUserTask.over_num - task.get(j).moneyUserTask.get_num > 0 && task.get(j).task_interval_second < System.currentTimeMillis()) {
                            // The id is checked first; a task matching both an id case here and a
                            // type case below can be reported twice in one call if both flags are
                            // set.
                            switch (task.get(j).id) {
                                case 12:
                                    if (MMKVUserManager.getInstance().getTaskType12()) {
                                        overTask(task, j);
                                        // Clearing the flag right after reporting means the report
                                        // happens once until other code sets the flag again.
                                        MMKVUserManager.getInstance().setTaskType12(false);
                                    }
                                    break;
                                case 13:
                                    if (MMKVUserManager.getInstance().getTaskType13()) {
                                        overTask(task, j);
                                        MMKVUserManager.getInstance().setTaskType13(false);
                                    }
                                    break;
                            }

                            // Same one-time pattern as above, keyed by task_type instead of id.
                            switch (task.get(j).task_type) {
                                case 41:
                                    if (MMKVUserManager.getInstance().getTaskType41()) {
                                        overTask(task, j);
                                        MMKVUserManager.getInstance().setTaskType41(false);
                                    }
                                    break;

                                case 45:
                                    if (MMKVUserManager.getInstance().getTaskType45()) {
                                        overTask(task, j);
                                        MMKVUserManager.getInstance().setTaskType45(false);
                                    }
                                    break;
                                case 46:
                                    if (MMKVUserManager.getInstance().getTaskType46()) {
                                        overTask(task, j);
                                        MMKVUserManager.getInstance().setTaskType46(false);
                                    }
                                    break;

                            }
                        }
                    }
                }
            }
        }
    }

    //看广告是来完成任务
    public static void ToCompleteTheAd(int task_type) {
        // Reports each matching task whose user record is missing, or whose is_limit is 0 and
        // get_num equals over_num; e.g. get_num 3 with over_num 3 reports, 2 with 3 does not.
        // Nothing is returned and the scan goes on after a match.
        if (null == sType) {
            sType = new TypeToken<ArrayList<MakeMoneyAppTaskListBean.RowsBean>>() {
            }.getType();
        }
        taskList = (List<MakeMoneyAppTaskListBean.RowsBean>) DiskLruCacheUtils.INSTANCE.get("app_task_list", sType);
        if (taskList == null) return;
        if (taskList != null) {
            for (int i = 0; i < taskList.size(); i++) {
                // Set before any overTask call in this group so the event gets this group's
                // category.
                Task_type_name = taskList.get(i).task_type_name;
                List<MakeMoneyAppTaskListBean.RowsBean.TasksBean> task = taskList.get(i).tasks;
                for (int j = 0; j < task.size(); j++) {
                    if (task_type == task.get(j).task_type) {
                        if (task.get(j).moneyUserTask != null) {
                            if (task.get(j).moneyUserTask.is_limit == 0) {
                                if (task.get(j).moneyUserTask.get_num == task.get(j).moneyUserTask.over_num) {
                                    overTask(task, j);
                                }
                            }
                        } else {

                            overTask(task, j);
                        }


                    }
                }
            }
        }
    }

}
