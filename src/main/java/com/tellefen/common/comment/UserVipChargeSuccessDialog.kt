package com.tellefen.common.comment

/** The VIP charge success dialog is the user centre's. */
typealias UserVipChargeSuccessDialog = com.cyvanex.tellefen.ui.user.dialog.UserVipChargeSuccessDialog
