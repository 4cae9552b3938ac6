/*
 * Supplies a tab's title and the drawable resource IDs for its normal and selected icons.
 */
package com.cyvanex.widget.tab;

import androidx.annotation.DrawableRes;

/**
 * 描述 Tab 标题与图标信息的接口
 */
public interface TabItemProvider {

    String getTitle();

    @DrawableRes
    int getNormalIconRes();

    @DrawableRes
    int getSelectedIconRes();

}
