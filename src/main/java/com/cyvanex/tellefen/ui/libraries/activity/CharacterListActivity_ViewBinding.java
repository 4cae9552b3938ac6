/*
 * Connects CharacterListActivity's views and its up/down click handler to the activity, and undoes
 * this in unbind. The one-argument constructor looks the views up in the activity's window decor
 * view, so the content view must already be in place. Each lookup names its field in the message
 * used if the id is missing.
 */
package com.cyvanex.tellefen.ui.libraries.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvanex.tellefen.R;
import com.cyvanex.widget.refresh.MySmartRefreshLayout;

public class CharacterListActivity_ViewBinding implements Unbinder {
  public CharacterListActivity target;

  /**
   * Kept so that unbind can remove the click listener.
   */
  public View imageViewUpAndDownView;

  @UiThread
  public CharacterListActivity_ViewBinding(CharacterListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CharacterListActivity_ViewBinding(final CharacterListActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerView_characterClassification = Utils.findRequiredViewAsType(source, R.id.recyclerView_characterClassification, "field 'recyclerView_characterClassification'", RecyclerView.class);
    target.recyclerView_characterList = Utils.findRequiredViewAsType(source, R.id.recyclerView_characterList, "field 'recyclerView_characterList'", RecyclerView.class);
    target.smartRefreshLayout_characterList = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout_characterList, "field 'smartRefreshLayout_characterList'", MySmartRefreshLayout.class);
    // The view is looked up once, cast to ImageView for the field, and given a click listener that
    // calls upAndDown. DebouncingOnClickListener drops a click that comes too soon after another.
    view = Utils.findRequiredView(source, R.id.imageView_upAndDown, "field 'imageView_upAndDown' and method 'upAndDown'");
    target.imageView_upAndDown = Utils.castView(view, R.id.imageView_upAndDown, "field 'imageView_upAndDown'", ImageView.class);
    imageViewUpAndDownView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.upAndDown();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CharacterListActivity target = this.target;
    // unbind may run only once; a second call throws because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView_characterClassification = null;
    target.recyclerView_characterList = null;
    target.smartRefreshLayout_characterList = null;
    target.imageView_upAndDown = null;

    imageViewUpAndDownView.setOnClickListener(null);
    imageViewUpAndDownView = null;
  }
}
