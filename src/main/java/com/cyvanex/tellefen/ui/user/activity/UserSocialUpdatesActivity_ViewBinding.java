/*
 * Connects UserSocialUpdatesActivity's fields to the views of its layout and routes clicks on six
 * of them to the activity's onViewClicked handlers. The constructor looks up each id under a root
 * view with ButterKnife's Utils, which throws if an id is absent or the view has the wrong type,
 * and writes the result straight into the activity's fields. For each clickable view the binder
 * also keeps its own reference so it can remove the listener later. unbind reverses all of this
 * and may run only once per binder; a second call throws IllegalStateException.
 */
package com.cyvanex.tellefen.ui.user.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.cyvanex.tellefen.R;
import com.cyvanex.tellefen.ui.bookshelf.view.EmptyContentLayout;
import com.cyvanex.tellefen.ui.bookshelf.view.splashinterface.dynamicpagerIndicator.DynamicPagerIndicator;
import com.cyvanex.ksgb.fastread.model.view.CircleImageView;

public class UserSocialUpdatesActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields are filled; unbind sets this to null, which is how a repeated unbind
     * is detected.
     */
    private UserSocialUpdatesActivity target;

    /**
     * Binder-owned copies of the six clickable views, kept so unbind can detach their listeners
     * after the activity's own fields have been cleared.
     */
    private View textViewFollowView;
    private View imageViewLikeView;
    private View imageViewSocialBackTopView;
    private View imageViewLeaveMessgeView;
    private View imageViewSocialBackView;
    private View imageViewStateSwitchView;

    @UiThread
    public UserSocialUpdatesActivity_ViewBinding(UserSocialUpdatesActivity target) {
        // Uses the window's decor view as the search root, so any view anywhere in the activity's
        // window can be found by id.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public UserSocialUpdatesActivity_ViewBinding(final UserSocialUpdatesActivity target, View source) {
        this.target = target;

        View view;
        // Throws if the id is not found under source; the quoted text names the field and method
        // in that error message.
        view = Utils.findRequiredView(source, R.id.textView_follow, "field 'textViewFollow' and method 'onViewClicked'");
        // Fails with an exception when the view is not a TextView, instead of assigning a wrongly
        // typed object.
        target.textViewFollow = Utils.castView(view, R.id.textView_follow, "field 'textViewFollow'", TextView.class);
        textViewFollowView = view;
        // The debouncing listener ignores a click that follows another one too quickly; the
        // anonymous class holds target, which is why unbind removes it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Same pattern as the follow view: required lookup, cast to ImageView, binder-owned
        // reference, and a debouncing listener that passes the clicked view to onViewClicked.
        view = Utils.findRequiredView(source, R.id.imageView_like, "field 'imageViewLike' and method 'onViewClicked'");
        target.imageViewLike = Utils.castView(view, R.id.imageView_like, "field 'imageViewLike'", ImageView.class);
        imageViewLikeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Lookup and cast in one call; views with no click handler need no binder-owned reference.
        target.dynamicPagerIndicatorSocialUpdates = Utils.findRequiredViewAsType(source, R.id.dynamicPagerIndicator_socialUpdates, "field 'dynamicPagerIndicatorSocialUpdates'", DynamicPagerIndicator.class);
        target.enableViewPagerSocialUpdates = Utils.findRequiredViewAsType(source, R.id.enableViewPager_socialUpdates, "field 'enableViewPagerSocialUpdates'", ViewPager.class);
        // Bound as a plain View, so no type check is made.
        target.viewSocialTop = Utils.findRequiredView(source, R.id.view_socialTop, "field 'viewSocialTop'");
        view = Utils.findRequiredView(source, R.id.imageView_socialBackTop, "field 'imageViewSocialBackTop' and method 'onViewClicked'");
        target.imageViewSocialBackTop = Utils.castView(view, R.id.imageView_socialBackTop, "field 'imageViewSocialBackTop'", ImageView.class);
        imageViewSocialBackTopView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.textViewUserNameSocialTop = Utils.findRequiredViewAsType(source, R.id.textView_userNameSocialTop, "field 'textViewUserNameSocialTop'", TextView.class);
        target.viewSocialTopLine = Utils.findRequiredView(source, R.id.view_socialTopLine, "field 'viewSocialTopLine'");
        view = Utils.findRequiredView(source, R.id.imageView_leaveMessge, "field 'imageViewLeaveMessge' and method 'onViewClicked'");
        target.imageViewLeaveMessge = Utils.castView(view, R.id.imageView_leaveMessge, "field 'imageViewLeaveMessge'", ImageView.class);
        imageViewLeaveMessgeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // This listener calls onViewClicked with no argument, while the other five pass
                // the clicked view.
                target.onViewClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.imageView_socialBack, "field 'imageViewSocialBack' and method 'onViewClicked'");
        target.imageViewSocialBack = Utils.castView(view, R.id.imageView_socialBack, "field 'imageViewSocialBack'", ImageView.class);
        imageViewSocialBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // From here to the state switch, the header, tab, empty-state and count views are bound
        // with no listeners.
        target.appBarLayoutHeaderView = Utils.findRequiredViewAsType(source, R.id.appBarLayout_headerView, "field 'appBarLayoutHeaderView'", AppBarLayout.class);
        target.textViewUserNameSocial = Utils.findRequiredViewAsType(source, R.id.textView_userNameSocial, "field 'textViewUserNameSocial'", TextView.class);
        target.circleImageViewHeadPic = Utils.findRequiredViewAsType(source, R.id.circleImageView_headPic, "field 'circleImageViewHeadPic'", CircleImageView.class);
        target.TextViewRegTimeU = Utils.findRequiredViewAsType(source, R.id.TextViewReg_time_u, "field 'TextViewRegTimeU'", TextView.class);
        target.imageViewUserXz = Utils.findRequiredViewAsType(source, R.id.imageView_userXz, "field 'imageViewUserXz'", ImageView.class);
        target.imageViewVipIcon = Utils.findRequiredViewAsType(source, R.id.imageView_vipIcon, "field 'imageViewVipIcon'", ImageView.class);
        target.linearLayoutTabView = Utils.findRequiredViewAsType(source, R.id.linearLayout_tabView, "field 'linearLayoutTabView'", LinearLayout.class);
        target.emptyContentLayoutFragmentList = Utils.findRequiredViewAsType(source, R.id.emptyContentLayout_fragmentList, "field 'emptyContentLayoutFragmentList'", EmptyContentLayout.class);
        target.textViewFollowNum = Utils.findRequiredViewAsType(source, R.id.textView_followNum, "field 'textViewFollowNum'", TextView.class);
        target.textViewFansNum = Utils.findRequiredViewAsType(source, R.id.textView_fansNum, "field 'textViewFansNum'", TextView.class);
        target.textViewLikeNum = Utils.findRequiredViewAsType(source, R.id.textView_likeNum, "field 'textViewLikeNum'", TextView.class);
        // Last clickable view; its reference and listener are cleared at the end of unbind.
        view = Utils.findRequiredView(source, R.id.imageView_stateSwitch, "field 'imageViewStateSwitch' and method 'onViewClicked'");
        target.imageViewStateSwitch = Utils.castView(view, R.id.imageView_stateSwitch, "field 'imageViewStateSwitch'", ImageView.class);
        imageViewStateSwitchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // The field is copied and cleared before any other work, so a second call hits the null
        // check and throws instead of clearing twice.
        UserSocialUpdatesActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each of the activity's bound fields stops it from holding on to views after
        // unbind.
        target.textViewFollow = null;
        target.imageViewLike = null;
        target.dynamicPagerIndicatorSocialUpdates = null;
        target.enableViewPagerSocialUpdates = null;
        target.viewSocialTop = null;
        target.imageViewSocialBackTop = null;
        target.textViewUserNameSocialTop = null;
        target.viewSocialTopLine = null;
        target.imageViewLeaveMessge = null;
        target.imageViewSocialBack = null;
        target.appBarLayoutHeaderView = null;
        target.textViewUserNameSocial = null;
        target.circleImageViewHeadPic = null;
        target.TextViewRegTimeU = null;
        target.imageViewUserXz = null;
        target.imageViewVipIcon = null;
        target.linearLayoutTabView = null;
        target.emptyContentLayoutFragmentList = null;
        target.textViewFollowNum = null;
        target.textViewFansNum = null;
        target.textViewLikeNum = null;
        target.imageViewStateSwitch = null;

        // Removing each listener drops the view's reference to the listener and thus to the
        // activity; the view field is nulled only afterwards, since the call needs it.
        textViewFollowView.setOnClickListener(null);
        textViewFollowView = null;
        imageViewLikeView.setOnClickListener(null);
        imageViewLikeView = null;
        imageViewSocialBackTopView.setOnClickListener(null);
        imageViewSocialBackTopView = null;
        imageViewLeaveMessgeView.setOnClickListener(null);
        imageViewLeaveMessgeView = null;
        imageViewSocialBackView.setOnClickListener(null);
        imageViewSocialBackView = null;
        imageViewStateSwitchView.setOnClickListener(null);
        imageViewStateSwitchView = null;
    }
}
