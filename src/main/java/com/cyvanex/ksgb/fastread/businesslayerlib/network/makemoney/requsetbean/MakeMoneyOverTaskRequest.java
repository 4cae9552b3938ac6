package com.cyvanex.ksgb.fastread.businesslayerlib.network.makemoney.requsetbean;

import com.cyvanex.ksgb.fastread.businesslayerlib.network.BaseRequestParams;

/**
 * Write-only request body: fields have setters only, and each one, including the boxed
 * withdrawMoney, stays null until it is set.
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
}
