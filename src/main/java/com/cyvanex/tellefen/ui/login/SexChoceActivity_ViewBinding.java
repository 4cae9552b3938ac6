/*
 * Binds SexChoceActivity's views: the constructor finds three views by id in the source view,
 * stores the jump TextView in the activity's field, and attaches click listeners that all forward
 * to onViewClicked. unbind undoes this and works only once per binding.
 */
package com.cyvanex.tellefen.ui.login;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvanex.tellefen.R;

public class SexChoceActivity_ViewBinding implements Unbinder {
    private SexChoceActivity target;

    private View jumpView;
    private View womanBackgroundView;
    private View manBackgroundView;

    @UiThread
    public SexChoceActivity_ViewBinding(SexChoceActivity target) {
        // Uses the window's decor view as the source, so the content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SexChoceActivity_ViewBinding(final SexChoceActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is missing, using the description string in its error
        // message.
        view = Utils.findRequiredView(source, R.id.jump, "field 'jump' and method 'onViewClicked'");
        target.jump = Utils.castView(view, R.id.jump, "field 'jump'", TextView.class);
        jumpView = view;
        // DebouncingOnClickListener ignores a click that comes right after another, so a double
        // tap cannot start MainActivity twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.woman_background, "method 'onViewClicked'");
        womanBackgroundView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.man_background, "method 'onViewClicked'");
        manBackgroundView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SexChoceActivity target = this.target;
        // A second unbind throws, because target is cleared on the first one.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.jump = null;

        // Removing the listeners stops the views from keeping the activity reachable through the
        // anonymous classes.
        jumpView.setOnClickListener(null);
        jumpView = null;
        womanBackgroundView.setOnClickListener(null);
        womanBackgroundView = null;
        manBackgroundView.setOnClickListener(null);
        manBackgroundView = null;
    }
}
