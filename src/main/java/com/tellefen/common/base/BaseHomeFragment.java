/*
 * Base for home tab fragments built on a binding fragment: subclasses must implement
 * scrollAnimation, and may override the other hooks, which by default do nothing or, for
 * getIsVivaCurrentPage, return true.
 */
package com.tellefen.common.base;

import androidx.databinding.ViewDataBinding;

import com.cyvanex.config.fragment.BaseBindingFragment;

/**
 * @Description: 首页 入口
 */
public abstract class BaseHomeFragment<VB extends ViewDataBinding> extends BaseBindingFragment<VB> {

    public boolean getIsVivaCurrentPage() {
        return true;
    }

    /**
     * 滚动动画回调
     */
    public abstract void scrollAnimation(boolean isVisibility);

    /**
     * 滚动到顶部
     */
    public void setScrollTop() {}

    public void setTabId(int type, int id) {}

    public void onUserSite() {}

    /**
     * 是否展示
     * @param isShow
     */
    public void onHiddenSate(boolean isShow) {}
}
