/*
 * Connects the six views of the publish-choice layout to PublishBottomDialog's fields and routes
 * their clicks to its onViewClicked. The constructor looks up each id in the inflated source view,
 * casts it to the field's type, stores it on the target and attaches a debouncing click listener.
 * unbind() undoes all of this exactly once, clearing the target's fields and removing every
 * listener. The pair follows ButterKnife's Unbinder contract: construct on the UI thread, then
 * unbind at most once.
 */
package com.cyvanex.tellefen.ui.dynamic.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvanex.tellefen.R;

/**
 * ButterKnife.bind(target, view) finds this class by name and calls its two-argument constructor.
 */
public class PublishBottomDialog_ViewBinding implements Unbinder {
    private PublishBottomDialog target;

    /**
     * Each clicked view is kept here as well as on the target, so unbind() can still remove its
     * listener after the target's fields are cleared.
     */
    private View imageViewPublishDynamicView;
    private View imageViewPublishIllustrationView;
    private View imageViewPublishWorkView;

    private View textViewPublishDynamicView;
    private View textViewPublishIllustrationView;
    private View textViewPublishWorkView;

    /**
     * Every id must exist in source and have the expected type; otherwise findRequiredView or
     * castView throws, and the quoted description names the field in the message.
     */
    @UiThread
    public PublishBottomDialog_ViewBinding(PublishBottomDialog target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.imageView_publishDynamic, "field 'imageViewPublishDynamic' and method 'onViewClicked'");
        target.imageViewPublishDynamic = Utils.castView(view, R.id.imageView_publishDynamic, "field 'imageViewPublishDynamic'", ImageView.class);
        imageViewPublishDynamicView = view;
        // Each anonymous listener captures the constructor's target parameter, not the field, so
        // the dialog stays reachable until the listener is removed. DebouncingOnClickListener
        // drops clicks that arrive before it re-enables itself after the previous one.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.imageView_publishIllustration, "field 'imageViewPublishIllustration' and method 'onViewClicked'");
        target.imageViewPublishIllustration = Utils.castView(view, R.id.imageView_publishIllustration, "field 'imageViewPublishIllustration'", ImageView.class);
        imageViewPublishIllustrationView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.imageView_publishWork, "field 'imageViewPublishWork' and method 'onViewClicked'");
        target.imageViewPublishWork = Utils.castView(view, R.id.imageView_publishWork, "field 'imageViewPublishWork'", ImageView.class);
        imageViewPublishWorkView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        // The text views get the same lookup, cast and listener as the images, so either view of a
        // choice reaches the same handler.
        view = Utils.findRequiredView(source, R.id.textView_publishDynamic, "field 'textViewPublishDynamic' and method 'onViewClicked'");
        target.textViewPublishDynamic = Utils.castView(view, R.id.textView_publishDynamic, "field 'textViewPublishDynamic'", TextView.class);
        textViewPublishDynamicView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.textView_publishIllustration, "field 'textViewPublishIllustration' and method 'onViewClicked'");
        target.textViewPublishIllustration = Utils.castView(view, R.id.textView_publishIllustration, "field 'textViewPublishIllustration'", TextView.class);
        textViewPublishIllustrationView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.textView_publishWork, "field 'textViewPublishWork' and method 'onViewClicked'");
        target.textViewPublishWork = Utils.castView(view, R.id.textView_publishWork, "field 'textViewPublishWork'", TextView.class);
        textViewPublishWorkView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * Subclasses overriding this must call super.
     */
    @Override
    @CallSuper
    public void unbind() {
        PublishBottomDialog target = this.target;
        // A null target means unbind already ran; calling it twice throws instead of failing later
        // on the nulled view fields.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The field is cleared first, so even a partly finished unbind makes any later call take
        // the exception path.
        this.target = null;

        target.imageViewPublishDynamic = null;
        target.imageViewPublishIllustration = null;
        target.imageViewPublishWork = null;

        target.textViewPublishDynamic = null;
        target.textViewPublishIllustration = null;
        target.textViewPublishWork = null;

        // Removing the listeners releases the target held by each anonymous listener; nulling the
        // stored views then lets the views themselves go.
        imageViewPublishDynamicView.setOnClickListener(null);
        imageViewPublishDynamicView = null;
        imageViewPublishIllustrationView.setOnClickListener(null);
        imageViewPublishIllustrationView = null;
        imageViewPublishWorkView.setOnClickListener(null);
        imageViewPublishWorkView = null;

        textViewPublishDynamicView.setOnClickListener(null);
        textViewPublishDynamicView = null;
        textViewPublishIllustrationView.setOnClickListener(null);
        textViewPublishIllustrationView = null;
        textViewPublishWorkView.setOnClickListener(null);
        textViewPublishWorkView = null;
    }
}
