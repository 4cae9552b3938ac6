/*
 * Connects DynamicPhotoPreviewActivity to its layout by looking up the pager view, either in the
 * window's decor view or in a given root, and assigning it to the activity's public field. unbind
 * drops the activity reference and clears that field. A second call to unbind throws.
 */
package com.cyvanex.tellefen.ui.dynamic.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvanex.tellefen.R;

/**
 * @ClassName: DynamicPhotoPreviewActivity_ViewBinding
 */
public class DynamicPhotoPreviewActivity_ViewBinding implements Unbinder {

    private DynamicPhotoPreviewActivity target;

    @UiThread
    public DynamicPhotoPreviewActivity_ViewBinding(DynamicPhotoPreviewActivity target) {
        // Using the decor view as the root means the layout must already be set on the window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DynamicPhotoPreviewActivity_ViewBinding(DynamicPhotoPreviewActivity target, View source) {

        this.target = target;


        // This fails with an exception naming the field if the id is missing or the view is not a
        // ViewPager.
        target.viewPagerPhotoPreview = Utils.findRequiredViewAsType(source, R.id.viewPager_photoPreview, "field 'viewPagerPhotoPreview'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {


        DynamicPhotoPreviewActivity target = this.target;
        if (target == null) {
            // The target is nulled on the first unbind, so this guard catches a repeated call.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;



        target.viewPagerPhotoPreview = null;

    }
}
