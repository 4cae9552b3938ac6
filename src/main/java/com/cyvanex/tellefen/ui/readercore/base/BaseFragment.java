package com.cyvanex.tellefen.ui.readercore.base;

import androidx.fragment.app.DialogFragment;

/**
 * 阅读器片段基类：既可作为对话框显示，也可加入布局；懒加载在视图准备好且对用户可见时调用一次 updateViews。
 * A subclass sets isPrepared once its views exist; isFetchData marks that updateViews has run.
 */
public class BaseFragment extends DialogFragment {
    protected boolean isPrepared = false;
    protected boolean isFetchData = false;
    protected boolean isVisibleToUser = false;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisibleToUser = isVisibleToUser;
        lazyLoad();
    }

    protected void lazyLoad() {
        if (isVisibleToUser && isPrepared && !isFetchData) {
            isFetchData = true;
            updateViews();
        }
    }

    protected void updateViews() {
    }
}
