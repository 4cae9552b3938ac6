package com.cyvanex.tellefen.ui.readercore.base;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

/**
 * 阅读器页面基类：按 setUpToolbar、initData、initWidget、initClick、processLogic 的顺序搭建页面。
 * A page that builds itself in its own onCreate simply does not override these.
 */
public class BaseActivity extends ReaderBaseUiActivity {

    protected void setUpToolbar(@Nullable Toolbar toolbar) {
    }

    protected void initData(@Nullable Bundle savedInstanceState) {
    }

    protected void initWidget() {
    }

    protected void initClick() {
    }

    protected void processLogic() {
    }
}
