/*
 * Connects the preference-choice activity's grid, finish button and background images to its
 * fields, and sends clicks on the finish and skip views to onViewClicked; unbind undoes all of
 * this.
 */
package com.cyvanex.tellefen.ui.user.activity.setting;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvanex.tellefen.R;

public class UserPreferenceJumpActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a second unbind is caught.
     */
    private UserPreferenceJumpActivity target;

    private View viewFinishBtn;
    private View viewJump;

    @UiThread
    public UserPreferenceJumpActivity_ViewBinding(UserPreferenceJumpActivity target) {
        // Looks up the ids starting from the window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public UserPreferenceJumpActivity_ViewBinding(final UserPreferenceJumpActivity target, View source) {
        this.target = target;

        View view;
        target.recyclerViewPreferenceSetting = Utils.findRequiredViewAsType(source, R.id.recyclerView_preference_setting, "field 'recyclerViewPreferenceSetting'", RecyclerView.class);
        // Throws at bind time if the layout lacks this id.
        view = Utils.findRequiredView(source, R.id.textView_finishBtn, "field 'textViewFinishBtn' and method 'onViewClicked'");
        target.textViewFinishBtn = Utils.castView(view, R.id.textView_finishBtn, "field 'textViewFinishBtn'", TextView.class);
        viewFinishBtn = view;
        // Debounced, so a quick second tap is dropped instead of sending the hobbies twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.viewPreferenceBg = Utils.findRequiredViewAsType(source, R.id.viewPreferenceBg, "field 'viewPreferenceBg'", ImageView.class);
        target.imageviewPreferenceHeadBg = Utils.findRequiredViewAsType(source, R.id.imageview_PreferenceHeadBg, "field 'imageviewPreferenceHeadBg'", ImageView.class);
        // The skip view has no field, only a click handler, so just its view reference is kept so
        // unbind can clear the listener.
        view = Utils.findRequiredView(source, R.id.textView_jump, "method 'onViewClicked'");
        viewJump = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        UserPreferenceJumpActivity target = this.target;
        // Calling unbind twice throws rather than passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerViewPreferenceSetting = null;
        target.textViewFinishBtn = null;
        target.viewPreferenceBg = null;
        target.imageviewPreferenceHeadBg = null;

        // Clearing the listeners stops these views from holding a reference to the activity.
        viewFinishBtn.setOnClickListener(null);
        viewFinishBtn = null;
        viewJump.setOnClickListener(null);
        viewJump = null;
    }
}
