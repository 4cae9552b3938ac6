/*
 * Two callbacks for a dialog's buttons: one for confirm, one for cancel.
 */
package com.cyvanex.tellefen.commonlib.interfacebehavior;

/**
 * 通用弹框按钮回调
 */
public interface ComDialogListener {

    void commentDialogConfirmClick();

    void commentDialogCancelClick();
}
