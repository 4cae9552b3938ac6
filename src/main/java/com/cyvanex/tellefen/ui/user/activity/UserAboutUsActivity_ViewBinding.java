/*
 * Connects UserAboutUsActivity's version TextView field to the view with that id, and sets the
 * field back to null on unbind.
 */
package com.cyvanex.tellefen.ui.user.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvanex.tellefen.R;

public class UserAboutUsActivity_ViewBinding implements Unbinder {
    private UserAboutUsActivity target;

    @UiThread
    public UserAboutUsActivity_ViewBinding(UserAboutUsActivity target) {
        // Uses the window's decor view as the lookup root, so the content view must already be set
        // before this constructor runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public UserAboutUsActivity_ViewBinding(UserAboutUsActivity target, View source) {
        this.target = target;

        // Throws if the id is missing from the layout or names a view that is not a TextView.
        target.textViewVersion = Utils.findRequiredViewAsType(source, R.id.textView_version, "field 'textViewVersion'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        UserAboutUsActivity target = this.target;
        // Because target is cleared just below, a second unbind call fails here instead of passing
        // silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.textViewVersion = null;
    }
}
