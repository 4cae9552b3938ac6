package com.cyvanex.ksgb.fastread.businesslayerlib.network.makemoney.requsetbean;

import com.cyvanex.ksgb.fastread.businesslayerlib.network.BaseRequestParams;

/**
 * Request body of the task and withdraw calls. fastjson writes a body through its getters; each
 * field, including the boxed withdrawMoney, stays null (and unsent) until it is set.
 */
public class MakeMoneyOverTaskRequest extends BaseRequestParams {

    private Integer withdrawMoney;
    private String task_id;
    private String is_extra;

    public void setWithdrawMoney(int withdrawMoney) {
        this.withdrawMoney = withdrawMoney;
    }

    public void setIs_extra(String is_extra) {
        this.is_extra = is_extra;
    }

    public void setTask_id(String task_id) {
        this.task_id = task_id;
    }

    public Integer getWithdrawMoney() {
        return withdrawMoney;
    }

    public String getTask_id() {
        return task_id;
    }

    public String getIs_extra() {
        return is_extra;
    }
}
