/*
 * Exposes the reader guide's full-screen tap layout and its two images as final fields, plus a
 * presenter that a subclass sets; the constructor stores the three views in the order passed.
 */
package com.cyvanex.reading.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.cyvanex.config.base.Presenter;

/**
 * The first-time reader guide: two images over a full-screen tap area that reports to the presenter.
 */
public abstract class ReadingGuideDialogFragmentBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout clickLayout;

    @NonNull
    public final ImageView guideView;

    @NonNull
    public final ImageView ivGuideView1;

    @Bindable
    public Presenter mPresenter;

    public ReadingGuideDialogFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout clickLayout, ImageView guideView, ImageView ivGuideView1) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clickLayout = clickLayout;
        this.guideView = guideView;
        this.ivGuideView1 = ivGuideView1;
    }

    /**
     * The subclass supplies the storing; getPresenter returns the stored value, null until one is
     * set.
     */
    public abstract void setPresenter(@Nullable Presenter presenter);

    @Nullable
    public Presenter getPresenter() {
        return mPresenter;
    }
}
