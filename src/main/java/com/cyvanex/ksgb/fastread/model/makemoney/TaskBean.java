/*
 * Models a task list entry that can stand for a real task, a group title or a divider, chosen by
 * item_type. transformData turns a flat task list into display order. It walks the input once,
 * keeps the types already seen in labelList, and emits a title row the first time each task_type
 * appears. A divider is inserted before every new group except the first. Status, reward and item
 * kinds are plain int constants with no enum checks.
 */
package com.cyvanex.ksgb.fastread.model.makemoney;

import android.text.TextUtils;

import com.cyvanex.tellefen.ui.readercore.basemvp.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class TaskBean {

    public static final int TASK_STATUS_INCOMPLETE = 0;             // 未完成
    public static final int TASK_STATUS_RECEIVIED_REWARD = 1;       // 已领取奖励
    public static final int TASK_STATUS_RECEIVING_REWARD = 2;       // 可领取奖励

    public static final int TASK_STATUS_PENDING = 3;                // 敬请期待
    public static final int TASK_STATUS_DISABLED = 4;               // 不可用

    public static final String TASK_TYPE_EN_SPECIAL_TASK = "specialtask"; // 特殊任务类型

    public static final int REWARD_TYPE_BEAN = 0;          //奖励类型：金币
    public static final int REWARD_TYPE_RED_PACKET = 1;    //奖励类型：红包


    public static final int ITEM_TYPE_CONTENT = 0;   // 内容
    public static final int ITEM_TYPE_TITLE = 1;     // 标题
    public static final int ITEM_TYPE_DIVIDER = 2;   // 分割线

    public String task_id;
    public String task_sign;               // 任务签名
    public String task_title;
    public int task_amount;
    public int task_status;                   // 见 TASK_STATUS_*
    public String task_desc;
    public String task_type;               // 任务分组名称
    public String task_type_en;              // task_type_en = "specialtask" 是特殊任务
    public int task_num;
    public String task_url;
    public String wechat_applet_id;             // 微信小程序
    public String wechat_applet_path;          // 微信小程序
    public int item_type; // 见 ITEM_TYPE_*

    public int reward_type;          //奖励类型（见上）
    public int extra_reward_type;    //额外奖励类型（见上）
    public int extra_amount;           //额外奖励数额
    public String extra_sign;        //额外奖励签名

    public int sign_in_time;           //签到时间
    public int task_complated_num;     //已完成次数
    public long end_time;
    /**
     * This static is set once, when the class loads, and is shared by all instances. It does not
     * track the current time afterwards.
     */
    public static long sCur = System.currentTimeMillis();

    public String game_id;
    public int experience_game_seconds;
    public int scan_find_page_seconds;


    public int anchor_listen_x_seconds;
    public int listen_novel_time;
    public int read_x_seconds;

    @Override
    public String toString() {
        // Only the basic task fields are printed. Reward, extra, timing and game fields are left
        // out.
        return "TaskBean{" +
            "task_id='" + task_id + '\'' +
            ", task_sign='" + task_sign + '\'' +
            ", task_title='" + task_title + '\'' +
            ", task_amount='" + task_amount + '\'' +
            ", task_status=" + task_status +
            ", task_desc='" + task_desc + '\'' +
            ", task_type='" + task_type + '\'' +
            ", task_type_en='" + task_type_en + '\'' +
            ", task_num='" + task_num + '\'' +
            ", task_url='" + task_url + '\'' +
            ", item_type=" + item_type +
            '}';
    }

    /**
     * 按 task_type 分组，插入标题和分割线
     */
    public static List<TaskBean> transformData(List<TaskBean> taskList) {
        // If Utils.isEmptyList reports the input empty, the input object itself is returned, not a
        // new list.
        if (Utils.isEmptyList(taskList)) return taskList;
        String title;
        List<TaskBean> resultList = new ArrayList<>();
        // This list holds the distinct task_type values seen so far. Each lookup scans it
        // linearly.
        List<String> labelList = new ArrayList<>();
        for (int i = 0; i < taskList.size(); i++) {
            title = taskList.get(i).task_type;
            boolean isExistLabel = false;
            for (String label : labelList) {
                // TextUtils.equals treats two nulls as equal, so tasks with a null task_type form
                // one group titled null.
                if (TextUtils.equals(title, label)) {
                    isExistLabel = true;
                    break;
                }
            }
            if (!isExistLabel) {
                // The divider is skipped before the first group, so it only ever separates a group
                // from the one before it.
                if (!Utils.isEmptyList(labelList)) {  // 添加分割线
                    TaskBean divider = new TaskBean();
                    divider.item_type = TaskBean.ITEM_TYPE_DIVIDER;
                    // The divider carries the title of the group it precedes.
                    divider.task_title = title;
                    resultList.add(divider);
                }
                labelList.add(title);
                //添加标签
                TaskBean taskBean = new TaskBean();
                taskBean.item_type = TaskBean.ITEM_TYPE_TITLE;
                taskBean.task_title = title;
                resultList.add(taskBean);

                // This mutates the caller's objects, because the input items themselves are added
                // to the result with item_type reset to content.
                taskList.get(i).item_type = TaskBean.ITEM_TYPE_CONTENT;
                resultList.add(taskList.get(i));
            } else {
                // A type seen before gets no new title, and items are not regrouped. For example,
                // types A, A, B, A give: title A, A, A, divider, title B, B, A. The last A lands
                // under B's header.
                taskList.get(i).item_type = TaskBean.ITEM_TYPE_CONTENT;
                resultList.add(taskList.get(i));
            }
        }
        return resultList;
    }
}
