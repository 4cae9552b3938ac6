/*
 * Binds the personal-info screen's views into fields on a UserPersonalInfoActivity and routes six
 * clickable views to its single onViewClicked(View) handler. The constructor looks up each view
 * under a root view, assigns the typed fields and attaches debouncing listeners, keeping
 * references to the clicked views. unbind must be called once, after binding, to null the
 * activity's fields and detach every listener.
 */
package com.cyvanex.tellefen.ui.user.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.imageview.ShapeableImageView;
import com.cyvanex.tellefen.R;

public class UserPersonalInfoActivity_ViewBinding implements Unbinder {
    /**
     * Doubles as the bound-state flag: non-null between construction and unbind, null afterwards.
     */
    private UserPersonalInfoActivity target;

    /**
     * Kept only so unbind can clear the listeners, including on the two views that have no field
     * on the activity.
     */
    private View editIconClickView;
    private View saveNameClickView;
    private View personalSexClickView;
    private View saveDesClickView;
    private View personalHeadClickView;
    private View personalHomeClickView;

    @UiThread
    public UserPersonalInfoActivity_ViewBinding(UserPersonalInfoActivity target) {
        // Searches from the window's decor view, so the activity's content must already be set or
        // the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public UserPersonalInfoActivity_ViewBinding(final UserPersonalInfoActivity target, View source) {
        this.target = target;

        // Butter Knife's required lookups throw an IllegalStateException quoting the description
        // string when the id is absent, so a layout missing any of these ids fails here rather
        // than later on a null field.
        target.editTextInputUserName = Utils.findRequiredViewAsType(source, R.id.editText_input_userName, "field 'editTextInputUserName'", EditText.class);
        // One lookup serves both the field and the listener; castView then checks the type,
        // failing with the field description if the view is not an ImageView.
        View view = Utils.findRequiredView(source, R.id.imageView_editIcon, "field 'imageViewEditIcon' and method 'onViewClicked'");
        target.imageViewEditIcon = Utils.castView(view, R.id.imageView_editIcon, "field 'imageViewEditIcon'", ImageView.class);
        editIconClickView = view;
        // Every listener forwards to the same onViewClicked, so the activity has to tell the
        // sources apart by the view's id. The debouncing base drops a click that arrives before
        // the previous click's re-enable post has run, so a fast double tap is delivered once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.textView_save_name, "field 'textViewSaveName' and method 'onViewClicked'");
        target.textViewSaveName = Utils.castView(view, R.id.textView_save_name, "field 'textViewSaveName'", TextView.class);
        saveNameClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.relativeLayout_personalSex, "field 'relativeLayoutPersonalSex' and method 'onViewClicked'");
        target.relativeLayoutPersonalSex = Utils.castView(view, R.id.relativeLayout_personalSex, "field 'relativeLayoutPersonalSex'", RelativeLayout.class);
        personalSexClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.textView_save_des, "field 'textViewSaveDes' and method 'onViewClicked'");
        target.textViewSaveDes = Utils.castView(view, R.id.textView_save_des, "field 'textViewSaveDes'", TextView.class);
        saveDesClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.editTextInputDes = Utils.findRequiredViewAsType(source, R.id.editText_input_des, "field 'editTextInputDes'", EditText.class);
        target.textViewPersonalSex = Utils.findRequiredViewAsType(source, R.id.textView_personalSex, "field 'textViewPersonalSex'", TextView.class);
        target.textViewInputDesLimit = Utils.findRequiredViewAsType(source, R.id.textView_input_desLimit, "field 'textViewInputDesLimit'", TextView.class);
        target.imageViewUserHead = Utils.findRequiredViewAsType(source, R.id.imageView_userHead, "field 'imageViewUserHead'", ShapeableImageView.class);
        target.imageViewPersonalBg = Utils.findRequiredViewAsType(source, R.id.imageView_personalBg, "field 'imageViewPersonalBg'", ImageView.class);
        target.headerState = Utils.findRequiredViewAsType(source, R.id.header_state, "field 'headerState'", TextView.class);
        // Bound for clicks only: the activity gets no field for this layout, just the callback.
        view = Utils.findRequiredView(source, R.id.relativeLayout_personalHead, "method 'onViewClicked'");
        personalHeadClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.relativeLayout_personalHome, "method 'onViewClicked'");
        personalHomeClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * Overrides must call through because only this method detaches the listeners and clears the
     * fields.
     */
    @Override
    @CallSuper
    public void unbind() {
        UserPersonalInfoActivity target = this.target;
        // A second call fails here, since the target reference is cleared before any other
        // cleanup.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


        // Any activity code that reads these fields after unbind sees null.
        target.editTextInputUserName = null;
        target.imageViewEditIcon = null;
        target.textViewSaveName = null;
        target.relativeLayoutPersonalSex = null;
        target.textViewSaveDes = null;
        target.editTextInputDes = null;
        target.textViewPersonalSex = null;
        target.textViewInputDesLimit = null;
        target.imageViewUserHead = null;
        target.imageViewPersonalBg = null;
        target.headerState = null;


        // The listeners capture the activity, so removing them stops the views from holding it and
        // from delivering clicks to it once unbound.
        editIconClickView.setOnClickListener(null);
        editIconClickView = null;
        saveNameClickView.setOnClickListener(null);
        saveNameClickView = null;
        personalSexClickView.setOnClickListener(null);
        personalSexClickView = null;
        saveDesClickView.setOnClickListener(null);
        saveDesClickView = null;
        personalHeadClickView.setOnClickListener(null);
        personalHeadClickView = null;
        personalHomeClickView.setOnClickListener(null);
        personalHomeClickView = null;
    }
}
