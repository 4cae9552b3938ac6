/*
 * Connects CharacterOfTheActivity's RecyclerView and SmartRefreshLayout fields to views from the
 * layout, and sets them back to null in unbind. No click handlers are attached, so unbind only has
 * these two fields to clear.
 */
package com.cyvanex.tellefen.ui.libraries.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.cyvanex.tellefen.R;

public class CharacterOfTheActivity_ViewBinding implements Unbinder {
  public CharacterOfTheActivity target;

  @UiThread
  public CharacterOfTheActivity_ViewBinding(CharacterOfTheActivity target) {
    // Looks the views up in the window decor view, so the activity's content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CharacterOfTheActivity_ViewBinding(CharacterOfTheActivity target, View source) {
    this.target = target;

    target.recyclerView_characterOfThe = Utils.findRequiredViewAsType(source, R.id.recyclerView_characterOfThe, "field 'recyclerView_characterOfThe'", RecyclerView.class);
    target.smartRefreshLayout_characterOfThe = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout_characterOfThe, "field 'smartRefreshLayout_characterOfThe'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CharacterOfTheActivity target = this.target;
    // A second call to unbind throws, because target was set to null by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView_characterOfThe = null;
    target.smartRefreshLayout_characterOfThe = null;
  }
}
