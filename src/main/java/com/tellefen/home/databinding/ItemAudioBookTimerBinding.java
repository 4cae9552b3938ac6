/*
 * Holds the two views and the two bindable variables of a sleep-timer choice row, whose item is an
 * AudioBookTimerUtil.SleepTimerMode value. The views are fixed in the constructor, and the getters
 * return what a subclass last stored, or null before any set.
 */
package com.tellefen.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.tellefen.home.reader.AudioBookTimerUtil;
import com.cyvanex.config.adapter.ItemClickPresenter;

public abstract class ItemAudioBookTimerBinding extends ViewDataBinding {

    // variables
    @Bindable
    public ItemClickPresenter mPresenter;
    @Bindable
    public AudioBookTimerUtil.SleepTimerMode mItem;

    /**
     * Views are matched by position: the ImageView comes first, then the TextView.
     */
    public ItemAudioBookTimerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView selectFlag, android.widget.TextView text) {
        super(_bindingComponent, _root, _localFieldCount);
                this.selectFlag = selectFlag;
                this.text = text;
    }

    // views
    @NonNull
    public final android.widget.ImageView selectFlag;
    @NonNull
    public final android.widget.TextView text;
    @Nullable
    public AudioBookTimerUtil.SleepTimerMode getItem() {
        return mItem;
    }

  @Nullable
  public ItemClickPresenter getPresenter() {
    return mPresenter;
  }
}
