/*
 * Holds the two buttons of the guest blind-box success pop-up and two bindable variables: a
 * Presenter for clicks and a UserCrashBean. The Impl subclass maps the views and supplies both
 * setters.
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
 * The blind-box success pop-up for a guest, with close and log-in buttons.
 */
public abstract class DialogBlindBoxChargeSuccess2Binding extends ViewDataBinding {

    /**
     * Both buttons are final and set once in the constructor. The Impl sends both to one onClick,
     * so the clicked view is the only way to tell them apart.
     */
    @NonNull
    public final TextView textViewBlindBoxNoLoginBtn1;

    @NonNull
    public final TextView textViewBlindBoxNoLoginBtn2;

    @Bindable
    public Presenter mPresenter;

    @Bindable
    public UserCrashBean mUserCrash;

    public DialogBlindBoxChargeSuccess2Binding(Object _bindingComponent, View _root, int _localFieldCount, TextView textViewBlindBoxNoLoginBtn1, TextView textViewBlindBoxNoLoginBtn2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textViewBlindBoxNoLoginBtn1 = textViewBlindBoxNoLoginBtn1;
        this.textViewBlindBoxNoLoginBtn2 = textViewBlindBoxNoLoginBtn2;
    }

    public abstract void setPresenter(@Nullable Presenter presenter);

    @Nullable
    public Presenter getPresenter() {
        return mPresenter;
    }

    public abstract void setUserCrash(@Nullable UserCrashBean userCrash);

    /**
     * Returns null until setUserCrash runs; a null bean is also accepted.
     */
    @Nullable
    public UserCrashBean getUserCrash() {
        return mUserCrash;
    }
}
