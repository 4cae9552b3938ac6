/*
 * Fills the RecyclerView and refresh layout fields of SpecialTopicActivity from a source view and
 * nulls them again in unbind. No listeners are set. The one-argument constructor searches the
 * window's decor view, so the layout must already be set. A missing or wrongly typed view fails
 * during construction, and a second unbind throws IllegalStateException.
 */
package com.cyvanex.tellefen.ui.libraries.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvanex.tellefen.R;
import com.cyvanex.widget.refresh.MySmartRefreshLayout;

public class SpecialTopicActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind. That null is what makes a repeated unbind throw.
     */
    public SpecialTopicActivity target;

    @UiThread
    public SpecialTopicActivity_ViewBinding(SpecialTopicActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SpecialTopicActivity_ViewBinding(SpecialTopicActivity target, View source) {
        this.target = target;

        target.recyclerView_lightFictionSpecial = Utils.findRequiredViewAsType(source, R.id.recyclerView_lightFictionSpecial, "field 'recyclerView_lightFictionSpecial'", RecyclerView.class);
        target.smartRefreshLayout_specialTopic = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout_specialTopic, "field 'smartRefreshLayout_specialTopic'", MySmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SpecialTopicActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView_lightFictionSpecial = null;
        target.smartRefreshLayout_specialTopic = null;
    }
}
