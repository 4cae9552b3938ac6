/*
 * Fills UserPhotoPickerActivity's image grid field by id from a root view and clears it on unbind.
 * The one-argument constructor uses the activity window's decor view as that root.
 * findRequiredViewAsType fails with the field description if the view is missing or of the wrong
 * type.
 */
package com.cyvanex.tellefen.ui.user.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvanex.tellefen.R;

public class UserPhotoPickerActivity_ViewBinding implements Unbinder {
    private UserPhotoPickerActivity target;

    @UiThread
    public UserPhotoPickerActivity_ViewBinding(UserPhotoPickerActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public UserPhotoPickerActivity_ViewBinding(UserPhotoPickerActivity target, View source) {
        this.target = target;

        target.recyclerViewImage = Utils.findRequiredViewAsType(source, R.id.recyclerView_image, "field 'recyclerViewImage'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        UserPhotoPickerActivity target = this.target;
        // unbind works once: a second call finds target already null and throws
        // IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerViewImage = null;
    }
}
