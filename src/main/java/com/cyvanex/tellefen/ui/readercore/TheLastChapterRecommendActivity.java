/*
 * A screen that supplies only its layout resource; its data setup, view setup and success callback
 * are all left empty and do nothing.
 */
package com.cyvanex.tellefen.ui.readercore;

import com.cyvanex.tellefen.R;
import com.cyvanex.tellefen.commonlib.base.BaseActivity;

import java.util.Map;

public class TheLastChapterRecommendActivity extends BaseActivity {
    @Override
    public int getLayoutId() {
        return R.layout.the_lastchapter_recommend;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {

    }

    @Override
    public void onSuccessful(Object obj, int type, Map headers) {

    }
}
