/*
 * Dialog built with the app's dialog style whose setters return the dialog itself, so content,
 * cancelability, text and clicks can be configured in one chain before show. View lookup, text and
 * click wiring are delegated to Kotlin helpers in DialogKtxKt. show stretches the window to full
 * width once it is visible.
 */
package com.cyvanex.tellefen.ui.readercore.base;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

import com.cyvanex.tellefen.R;
import com.cyvanex.tellefen.ui.readercore.view.DialogKtxKt;

import io.reactivex.functions.Consumer;

import kotlin.Unit;

import org.jetbrains.annotations.Nullable;

public class BaseDialog extends Dialog {

    public BaseDialog(@NonNull Context context) {
        super(context, R.style.dialog_style);
    }

    public BaseDialog apply(Consumer<BaseDialog> function) {
        // Any exception from the configuring function is printed and swallowed, so the chain still
        // returns this dialog.
        try {
            function.accept(this);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return this;
    }

    public BaseDialog contentView(@LayoutRes int layoutResID) {
        setContentView(layoutResID);
        return this;
    }

    public BaseDialog cancelable(boolean cancelable) {
        setCancelable(cancelable);
        return this;
    }

    @Nullable
    public <T extends View> T view(@IdRes int id) {
        return DialogKtxKt.view(this, id);
    }

    public BaseDialog setText(@IdRes int id, @Nullable CharSequence text) {
        DialogKtxKt.setText(this, id, text);
        return this;
    }

    public BaseDialog onClick(@NonNull DialogInterface.OnClickListener listener, @IdRes int... ids) {
        // The clicked view's id is passed as the listener's "which" argument, so one listener can
        // tell the buttons apart.
        DialogKtxKt.onClick(this, (view, dialog) -> {
            listener.onClick(dialog, view.getId());
            return Unit.INSTANCE;
        }, false, ids);

        return this;
    }
    /**
     * Every view listed in ids dismisses the dialog when clicked, through the same helper that
     * onClick uses.
     */
    public BaseDialog dismiss(@IdRes int... ids) {
        DialogKtxKt.onClick(this, (view, dialog) -> {
            dialog.dismiss();
            return Unit.INSTANCE;
        }, false, ids);
        return this;
    }

    @Override
    public void show() {
        super.show();
        // The size is set after super.show(); if there is no window, the size from the style stays
        // in effect.
        Window w = getWindow();
        if (w != null) {
            w.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
    }
}
