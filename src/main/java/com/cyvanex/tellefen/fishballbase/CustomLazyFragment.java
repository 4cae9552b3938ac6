/*
 * Fragment base that gives empty defaults for BaseLazyFragment's hooks, CustomEmptyView's retry
 * callback and the success callback. It also keeps the fragment in step with a SmoothAppBarLayout
 * while scrolling.
 */
package com.cyvanex.tellefen.fishballbase;

import android.view.View;

import com.tellefen.common.view.CustomEmptyView;
import com.cyvanex.config.tool.AppbarUtils;
import com.cyvanex.config.tool.appbarlayout.ObservableFragment;
import com.cyvanex.config.tool.appbarlayout.SmoothAppBarLayout;
import com.cyvanex.tellefen.commonlib.base.BaseLazyFragment;

import java.util.Map;

public class CustomLazyFragment extends BaseLazyFragment implements ObservableFragment, CustomEmptyView.OnRetryListener  {

    public CustomLazyFragment() {
    }

    @Override
    public void onRetry() {

    }

    @Override
    public boolean onOffsetChanged(SmoothAppBarLayout appBarLayout, View view, int verticalOffset) {
        // Delegates to AppbarUtils.syncOffset using getScrollTarget. That target is null unless a
        // subclass returns its scrolling view.
        return AppbarUtils.syncOffset(appBarLayout, view, verticalOffset, getScrollTarget());
    }

    @Override
    public View getScrollTarget() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initLazyData() {

    }

    @Override
    public void onSuccessful(Object object, int requestCode, Map parm) {

    }

}
