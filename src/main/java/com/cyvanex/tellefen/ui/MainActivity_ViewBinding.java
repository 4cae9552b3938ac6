/*
 * Binds MainActivity's view fields and click handling to its layout. The constructor looks up each
 * view by id under the source view, fails if one is missing, and casts it into the matching
 * activity field. For five of those views it also installs a debounced listener that forwards to
 * onViewClicked. It keeps those five views in its own fields so that unbind, which may run only
 * once, can null the activity fields and detach the listeners.
 */
package com.cyvanex.tellefen.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvanex.tellefen.R;

public class MainActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind relies on its null state to spot a repeat
     * call.
     */
    private MainActivity target;

    /**
     * Holds the same view that is stored in the matching activity field, so unbind can still reach
     * it after those fields are nulled.
     */
    private View view7f090580;

    private View view7f09057e;

    private View view7f090590;

    private View view7f090591;

    private View view7f09062b;

    @UiThread
    public MainActivity_ViewBinding(MainActivity target) {
        // Uses the window's decor view as the search root, so any id in the activity's whole view
        // tree can be found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MainActivity_ViewBinding(final MainActivity target, View source) {
        this.target = target;

        // Reused for each clickable view: findRequiredView gets the plain View for the listener,
        // then castView checks its type for the field. Views with no listener use
        // findRequiredViewAsType in one step.
        View view;
        // The description string names the field and method, so a missing id raises an error that
        // says what was being bound.
        view = Utils.findRequiredView(source, R.id.linearLayout_bookshelf, "field 'linearLayoutBookshelf' and method 'onViewClicked'");
        target.linearLayoutBookshelf = Utils.castView(view, R.id.linearLayout_bookshelf, "field 'linearLayoutBookshelf'", LinearLayout.class);
        view7f090580 = view;
        // All five listeners call the same onViewClicked, which must tell the views apart by the v
        // it receives; debouncing drops clicks that come right after one another.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.linearLayout_bookCity, "field 'linearLayoutBookCity' and method 'onViewClicked'");
        target.linearLayoutBookCity = Utils.castView(view, R.id.linearLayout_bookCity, "field 'linearLayoutBookCity'", LinearLayout.class);
        view7f09057e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.linearLayout_makeMoney, "field 'linearLayoutMakeMoney' and method 'onViewClicked'");
        target.linearLayoutMakeMoney = Utils.castView(view, R.id.linearLayout_makeMoney, "field 'linearLayoutMakeMoney'", LinearLayout.class);
        view7f090590 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.linearLayout_mine, "field 'linearLayoutMine' and method 'onViewClicked'");
        target.linearLayoutMine = Utils.castView(view, R.id.linearLayout_mine, "field 'linearLayoutMine'", LinearLayout.class);
        view7f090591 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // These views get no listener, so unbind only nulls their fields.
        target.main_activity_bottom_line = Utils.findRequiredViewAsType(source, R.id.main_activity_bottom_line, "field 'main_activity_bottom_line'", ImageView.class);
        target.imageView_mineRedPoint = Utils.findRequiredViewAsType(source, R.id.imageView_mineRedPoint, "field 'imageView_mineRedPoint'", ImageView.class);
        target.imageView_makeMoneyRedPoint = Utils.findRequiredViewAsType(source, R.id.imageView_makeMoneyRedPoint, "field 'imageView_makeMoneyRedPoint'", ImageView.class);
        target.imageView_bookshelfRedPoint = Utils.findRequiredViewAsType(source, R.id.imageView_bookshelfRedPoint, "field 'imageView_bookshelfRedPoint'", ImageView.class);
        target.textView_msg = Utils.findRequiredViewAsType(source, R.id.textView_msg, "field 'textView_msg'", TextView.class);
        target.imageView_canReceive = Utils.findRequiredViewAsType(source, R.id.imageView_canReceive, "field 'imageView_canReceive'", ImageView.class);
        target.canReceive = Utils.findRequiredViewAsType(source, R.id.can_receive, "field 'canReceive'", ImageView.class);
        // Bound like the four bottom layouts: it is cast to TextView for the field but is also
        // kept and given a listener.
        view = Utils.findRequiredView(source, R.id.my_reply_num, "field 'myReplyNum' and method 'onViewClicked'");
        target.myReplyNum = Utils.castView(view, R.id.my_reply_num, "field 'myReplyNum'", TextView.class);
        view7f09062b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.imageViewBookCity = Utils.findRequiredViewAsType(source, R.id.imageView_bookCity, "field 'imageViewBookCity'", ImageView.class);
        target.textViewBookCity = Utils.findRequiredViewAsType(source, R.id.textView_bookCity, "field 'textViewBookCity'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The local copy keeps the activity reachable for the clearing below after the field
        // itself is nulled.
        MainActivity target = this.target;
        // A second unbind throws rather than silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.linearLayoutBookshelf = null;
        target.linearLayoutBookCity = null;
        target.linearLayoutMakeMoney = null;
        target.linearLayoutMine = null;
        target.main_activity_bottom_line = null;
        target.imageView_mineRedPoint = null;
        target.imageView_makeMoneyRedPoint = null;
        target.imageView_bookshelfRedPoint = null;
        target.textView_msg = null;
        target.imageView_canReceive = null;
        target.canReceive = null;
        target.myReplyNum = null;
        target.imageViewBookCity = null;
        target.textViewBookCity = null;

        // Removing each listener drops its reference to the activity, so the views no longer keep
        // the activity reachable after unbind.
        view7f090580.setOnClickListener(null);
        view7f090580 = null;
        view7f09057e.setOnClickListener(null);
        view7f09057e = null;
        view7f090590.setOnClickListener(null);
        view7f090590 = null;
        view7f090591.setOnClickListener(null);
        view7f090591 = null;
        view7f09062b.setOnClickListener(null);
        view7f09062b = null;
    }
}
