/*
 * Binds the follow/fans activity's views from a root view: it fills the activity's two count
 * TextViews, search EditText, clear-button ImageView and ViewPager by id. Clicks on the two
 * TextViews and the ImageView all go to the activity's single onViewClicked. It keeps references
 * to those three clickable views only so that unbind can remove their listeners. The lookups are
 * required, so a layout that lacks any of these ids makes construction throw instead of leaving a
 * field null. unbind may run once, and afterwards the activity's bound fields are null.
 */
package com.cyvanex.tellefen.ui.user.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvanex.tellefen.R;

public class UserFollowAndFansActivity_ViewBinding implements Unbinder {
    private UserFollowAndFansActivity target;
    private View viewTextViewFollowNum;
    private View viewTextViewFansNum;
    private View viewImageViewInputUsernameDel;

    @UiThread
    public UserFollowAndFansActivity_ViewBinding(UserFollowAndFansActivity target) {
        // With the decor view as root, the ids are found anywhere in the activity's window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public UserFollowAndFansActivity_ViewBinding(final UserFollowAndFansActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.textView_followNum, "field 'textViewFollowNum' and method 'onViewClicked'");
        target.textViewFollowNum = Utils.castView(view, R.id.textView_followNum, "field 'textViewFollowNum'", TextView.class);
        viewTextViewFollowNum = view;
        // DebouncingOnClickListener drops further clicks until its posted reset runs on the main
        // thread, so a quick double tap on a label reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.textView_fansNum, "field 'textViewFansNum' and method 'onViewClicked'");
        target.textViewFansNum = Utils.castView(view, R.id.textView_fansNum, "field 'textViewFansNum'", TextView.class);
        viewTextViewFansNum = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The EditText and ViewPager get no listener here; the activity attaches its own
        // TextWatcher and page listener in initView.
        target.editTextInputUserName = Utils.findRequiredViewAsType(source, R.id.editText_input_userName, "field 'editTextInputUserName'", EditText.class);
        view = Utils.findRequiredView(source, R.id.imageView_input_username_del, "field 'imageViewInputUsernameDel' and method 'onViewClicked'");
        target.imageViewInputUsernameDel = Utils.castView(view, R.id.imageView_input_username_del, "field 'imageViewInputUsernameDel'", ImageView.class);
        viewImageViewInputUsernameDel = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.viewPagerFollowFansHome = Utils.findRequiredViewAsType(source, R.id.viewPager_follow_fans_Home, "field 'viewPagerFollowFansHome'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        UserFollowAndFansActivity target = this.target;
        // Guards against a second unbind, which would otherwise dereference the listener views
        // that the first call set to null below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.textViewFollowNum = null;
        target.textViewFansNum = null;
        target.editTextInputUserName = null;
        target.imageViewInputUsernameDel = null;
        target.viewPagerFollowFansHome = null;

        viewTextViewFollowNum.setOnClickListener(null);
        viewTextViewFollowNum = null;
        viewTextViewFansNum.setOnClickListener(null);
        viewTextViewFansNum = null;
        viewImageViewInputUsernameDel.setOnClickListener(null);
        viewImageViewInputUsernameDel = null;
    }
}
