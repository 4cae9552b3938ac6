/*
 * Holds the confirm button of a blind-box success pop-up and two bindable variables: a Presenter
 * for clicks and a UserCrashBean. The Impl subclass supplies both setters.
 */
package com.cyvanex.reading.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.cyvanex.config.base.Presenter;
import com.tellefen.model.user.UserCrashBean;

/**
 * The blind-box success pop-up with its confirm button.
 */
public abstract class DialogBlindBoxChargeSuccess1Binding extends ViewDataBinding {

    @NonNull
    public final TextView tvBlindBoxYesBTn;

    @Bindable
    public Presenter mPresenter;

    /**
     * Stored for the layout; null until setUserCrash runs.
     */
    @Bindable
    public UserCrashBean mUserCrash;

    public DialogBlindBoxChargeSuccess1Binding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvBlindBoxYesBTn) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvBlindBoxYesBTn = tvBlindBoxYesBTn;
    }

    public abstract void setPresenter(@Nullable Presenter presenter);

    @Nullable
    public Presenter getPresenter() {
        return mPresenter;
    }

    public abstract void setUserCrash(@Nullable UserCrashBean userCrash);

    /**
     * Returns whatever bean was last set, or null.
     */
    @Nullable
    public UserCrashBean getUserCrash() {
        return mUserCrash;
    }
}
