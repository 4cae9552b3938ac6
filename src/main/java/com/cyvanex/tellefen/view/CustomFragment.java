/*
 * A no-op base for ViewPager child fragments. It fills in BaseFragment, ObservableFragment and the
 * empty-view retry listener, and forwards app bar offset changes to AppbarUtils.syncOffset
 * together with the fragment's scroll target.
 */
package com.cyvanex.tellefen.view;

import android.view.View;

import com.tellefen.common.view.CustomEmptyView;
import com.cyvanex.config.tool.AppbarUtils;
import com.cyvanex.config.tool.appbarlayout.ObservableFragment;
import com.cyvanex.config.tool.appbarlayout.SmoothAppBarLayout;
import com.cyvanex.tellefen.commonlib.base.BaseFragment;

import java.util.Map;

/**
 * @Description ViewPager中的子Fragment 继承此类，配合 SmoothAppBarLayout 同步滚动。
 */
public class CustomFragment extends BaseFragment implements ObservableFragment, CustomEmptyView.OnRetryListener {

    public CustomFragment() {
    }

    /**
     * AppBarLayout 偏移变化时同步滚动目标
     */
    @Override
    public boolean onOffsetChanged(SmoothAppBarLayout appBarLayout, View fragmentView, int offset) {
        // Returns whatever syncOffset reports. The target passed is null unless a subclass
        // overrides getScrollTarget.
        return AppbarUtils.syncOffset(appBarLayout, fragmentView, offset, getScrollTarget());
    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void onRetry() {

    }

    @Override
    public View getScrollTarget() {
        return null;
    }

    @Override
    public void onSuccessful(Object data, int requestCode, Map param) {

    }
}
