/*
 * Declares the views and bindable variables of the puzzle-verification dialog layout, plus the
 * static entry points that create or attach a binding for it. Inflation goes through
 * ViewDataBinding.inflateInternal and attaching goes through bind, both keyed by the
 * login_dialog_fragment_verify_puzzle layout. The overloads without a component use
 * DataBindingUtil's default component. Setting the view model or presenter is left abstract to a
 * subclass, while the getters just return the stored fields.
 */
package com.tellefen.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tellefen.login.R;
import com.tellefen.login.viewmodel.VerifyPuzzleDialogViewModel;
import com.cyvanex.config.base.Presenter;

public abstract class LoginDialogFragmentVerifyPuzzleBinding extends ViewDataBinding {

    @NonNull
    public final View backProgress;
    @NonNull
    public final AppCompatSeekBar control;
    @NonNull
    public final FrameLayout fragmentLayout;
    @NonNull
    public final ImageView puzzleBg;
    @NonNull
    public final ImageView puzzleBlock;
    @NonNull
    public final ConstraintLayout root;
    /**
     * Holds whatever setVm stored; getVm returns it with no further work, and null is allowed.
     */
    @Bindable
    public VerifyPuzzleDialogViewModel mVm;
    @Bindable
    public Presenter mPresenter;

    /**
     * The view fields are final and set only here, so they keep referring to the same inflated
     * views for the binding's life; _localFieldCount goes straight to ViewDataBinding.
     */
    public LoginDialogFragmentVerifyPuzzleBinding(Object _bindingComponent, View _root,
        int _localFieldCount, View backProgress, AppCompatSeekBar control,
        FrameLayout fragmentLayout, ImageView puzzleBg, ImageView puzzleBlock,
        ConstraintLayout root) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backProgress = backProgress;
        this.control = control;
        this.fragmentLayout = fragmentLayout;
        this.puzzleBg = puzzleBg;
        this.puzzleBlock = puzzleBlock;
        this.root = root;
    }

    public abstract void setVm(@Nullable VerifyPuzzleDialogViewModel vm);

    @Nullable
    public VerifyPuzzleDialogViewModel getVm() {
        return mVm;
    }

    public abstract void setPresenter(@Nullable Presenter presenter);

    @Nullable
    public Presenter getPresenter() {
        return mPresenter;
    }

    @NonNull
    public static LoginDialogFragmentVerifyPuzzleBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // The overloads without a component fill in DataBindingUtil.getDefaultComponent() and
        // delegate to the deprecated ones below, which do the work.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LoginDialogFragmentVerifyPuzzleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Attaches to a view already inflated from this layout instead of inflating a new one, using
     * the default component.
     */
    public static LoginDialogFragmentVerifyPuzzleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LoginDialogFragmentVerifyPuzzleBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LoginDialogFragmentVerifyPuzzleBinding>inflateInternal(inflater, R.layout.login_dialog_fragment_verify_puzzle, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static LoginDialogFragmentVerifyPuzzleBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with a null parent and attachToRoot false, so the caller must add the returned
        // root view to a parent itself.
        return ViewDataBinding.<LoginDialogFragmentVerifyPuzzleBinding>inflateInternal(inflater, R.layout.login_dialog_fragment_verify_puzzle, null, false, component);
    }

    @Deprecated
    public static LoginDialogFragmentVerifyPuzzleBinding bind(@NonNull View view,
        @Nullable Object component) {
        return (LoginDialogFragmentVerifyPuzzleBinding)bind(component, view, R.layout.login_dialog_fragment_verify_puzzle);
    }
}
