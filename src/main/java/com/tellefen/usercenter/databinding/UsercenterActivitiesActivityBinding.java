/*
 * Declares the binding for the usercenter activities screen: thirty-one view references handed in
 * through the constructor, plus vm and presenter fields whose setters a subclass supplies. Static
 * inflate and bind methods build or attach a binding for the usercenter_activities_activity
 * layout; overloads lacking a component argument pass DataBindingUtil's default component on to
 * the ones that take it. The class holds the views and variables only and binds no values itself.
 */
package com.tellefen.usercenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tellefen.common.view.MultiStateView;
import com.tellefen.usercenter.R;
import com.tellefen.usercenter.viewmodel.ActivitiesViewModel;
import com.cyvanex.config.base.Presenter;
import com.cyvanex.widget.dm.widget.DMTextureView;
import com.cyvanex.widget.CollapsibleTextView;

public abstract class UsercenterActivitiesActivityBinding extends ViewDataBinding {
    @NonNull
    public final TextView aliPayTv;
    @NonNull
    public final TextView bookCurrencyTv;
    @NonNull
    public final LinearLayout btnBack;
    @NonNull
    public final ConstraintLayout constraintLayout;
    @NonNull
    public final ConstraintLayout constraintLayout2;
    @NonNull
    public final TextView dayNumberStatusTv;
    @NonNull
    public final TextView dayNumberTv;
    @NonNull
    public final DMTextureView dmTextureView;
    /**
     * A Guideline is a ConstraintLayout positioning helper that is not drawn.
     */
    @NonNull
    public final Guideline guideline;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final TextView instructionsTitleTv;
    @NonNull
    public final TextView introductionTv;
    /**
     * Typed as plain View, like statusBar, so only View methods are reachable without a cast.
     */
    @NonNull
    public final View lineV;
    @NonNull
    public final LinearLayout linearLayout1;
    @NonNull
    public final LinearLayout linearLayout2;
    @NonNull
    public final LinearLayout linearLayout3;
    @NonNull
    public final TextView moneyStatusTv;
    @NonNull
    public final TextView moneyTv;
    /**
     * MultiStateView comes from com.tellefen.common.view; this class only holds the reference and
     * switches no states.
     */
    @NonNull
    public final MultiStateView multiStateView;
    /**
     * Layer is a ConstraintLayout helper that groups referenced views so they can be transformed
     * together; progressDetailL, selectTaskL and selectTaskL2 are such groups.
     */
    @NonNull
    public final Layer progressDetailL;
    /**
     * Typed as CollapsibleTextView from com.cyvanex.widget rather than TextView.
     */
    @NonNull
    public final CollapsibleTextView progressDetailTv;
    @NonNull
    public final Layer selectTaskL;
    @NonNull
    public final Layer selectTaskL2;
    @NonNull
    public final LinearLayout selectTaskLl;
    @NonNull
    public final RecyclerView selectTaskRv;
    /**
     * Space is an empty view that only takes up room in the layout.
     */
    @NonNull
    public final Space space;
    @NonNull
    public final View statusBar;
    @NonNull
    public final TextView statusTv;
    @NonNull
    public final TextView tipsTv;
    @NonNull
    public final ImageView titleIv;
    @NonNull
    public final TextView wxPayTv;
    /**
     * vm and presenter start null and change only through the subclass setters; the getters return
     * them as they stand.
     */
    @Bindable
    public ActivitiesViewModel mVm;
    @Bindable
    public Presenter mPresenter;

    /**
     * Parameters follow the field order, which is alphabetical by name; swapping two of one type,
     * such as moneyTv and moneyStatusTv, would compile but store the wrong views.
     */
    public UsercenterActivitiesActivityBinding(Object _bindingComponent, View _root,
        int _localFieldCount, TextView aliPayTv, TextView bookCurrencyTv, LinearLayout btnBack,
        ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2,
        TextView dayNumberStatusTv, TextView dayNumberTv, DMTextureView dmTextureView,
        Guideline guideline, ImageView imageView, TextView instructionsTitleTv,
        TextView introductionTv, View lineV, LinearLayout linearLayout1, LinearLayout linearLayout2,
        LinearLayout linearLayout3, TextView moneyStatusTv, TextView moneyTv,
        MultiStateView multiStateView, Layer progressDetailL, CollapsibleTextView progressDetailTv,
        Layer selectTaskL, Layer selectTaskL2, LinearLayout selectTaskLl, RecyclerView selectTaskRv,
        Space space, View statusBar, TextView statusTv, TextView tipsTv, ImageView titleIv,
        TextView wxPayTv) {
        // The local field count goes to ViewDataBinding unchanged; each view argument is then
        // stored exactly as given.
        super(_bindingComponent, _root, _localFieldCount);
        this.aliPayTv = aliPayTv;
        this.bookCurrencyTv = bookCurrencyTv;
        this.btnBack = btnBack;
        this.constraintLayout = constraintLayout;
        this.constraintLayout2 = constraintLayout2;
        this.dayNumberStatusTv = dayNumberStatusTv;
        this.dayNumberTv = dayNumberTv;
        this.dmTextureView = dmTextureView;
        this.guideline = guideline;
        this.imageView = imageView;
        this.instructionsTitleTv = instructionsTitleTv;
        this.introductionTv = introductionTv;
        this.lineV = lineV;
        this.linearLayout1 = linearLayout1;
        this.linearLayout2 = linearLayout2;
        this.linearLayout3 = linearLayout3;
        this.moneyStatusTv = moneyStatusTv;
        this.moneyTv = moneyTv;
        this.multiStateView = multiStateView;
        this.progressDetailL = progressDetailL;
        this.progressDetailTv = progressDetailTv;
        this.selectTaskL = selectTaskL;
        this.selectTaskL2 = selectTaskL2;
        this.selectTaskLl = selectTaskLl;
        this.selectTaskRv = selectTaskRv;
        this.space = space;
        this.statusBar = statusBar;
        this.statusTv = statusTv;
        this.tipsTv = tipsTv;
        this.titleIv = titleIv;
        this.wxPayTv = wxPayTv;
    }

    /**
     * Abstract: the subclass decides what a new vm marks for rebinding.
     */
    public abstract void setVm(@Nullable ActivitiesViewModel vm);

    @Nullable
    public ActivitiesViewModel getVm() {
        return mVm;
    }

    public abstract void setPresenter(@Nullable Presenter presenter);

    @Nullable
    public Presenter getPresenter() {
        return mPresenter;
    }

    @NonNull
    public static UsercenterActivitiesActivityBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the default component, keeping root and
        // attachToRoot.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static UsercenterActivitiesActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static UsercenterActivitiesActivityBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and no attach.
        return ViewDataBinding.<UsercenterActivitiesActivityBinding>inflateInternal(inflater, R.layout.usercenter_activities_activity, null, false, component);
    }

    @Deprecated
    @NonNull
    public static UsercenterActivitiesActivityBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<UsercenterActivitiesActivityBinding>inflateInternal(inflater, R.layout.usercenter_activities_activity, root, attachToRoot, component);
    }

    public static UsercenterActivitiesActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static UsercenterActivitiesActivityBinding bind(@NonNull View view,
        @Nullable Object component) {
        // Expects a view inflated from usercenter_activities_activity; the result is cast to this
        // binding type.
        return (UsercenterActivitiesActivityBinding)bind(component, view, R.layout.usercenter_activities_activity);
    }
}
