/*
 * Binds DynamicRelationBookActivity's list, search input and empty view to its fields by id and
 * attaches no listeners. unbind nulls those three fields and can run only once.
 */
package com.cyvanex.tellefen.ui.dynamic.activity;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tellefen.common.view.CustomEmptyView;
import com.cyvanex.tellefen.R;

public class DynamicRelationBookActivity_ViewBinding implements Unbinder {
  private DynamicRelationBookActivity target;

  @UiThread
  public DynamicRelationBookActivity_ViewBinding(DynamicRelationBookActivity target) {
    // The window's decor view is used as the root, so the activity's whole layout is searched for
    // each id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DynamicRelationBookActivity_ViewBinding(DynamicRelationBookActivity target,
      View source) {
    this.target = target;

    target.recyclerViewBookSearch = Utils.findRequiredViewAsType(source, R.id.recyclerView_bookSearch, "field 'recyclerViewBookSearch'", RecyclerView.class);
    target.editTextInputBook = Utils.findRequiredViewAsType(source, R.id.editText_input_book, "field 'editTextInputBook'", EditText.class);
    // This id comes from com.cyvanex.reading.R, as in the activity's @BindView, and the two must keep
    // referring to the same id.
    target.customEmptyView = Utils.findRequiredViewAsType(source, com.cyvanex.reading.R.id.customEmptyView, "field 'customEmptyView'", CustomEmptyView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DynamicRelationBookActivity target = this.target;
    // Because this.target is nulled on the first call, any second call throws here instead of
    // clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerViewBookSearch = null;
    target.editTextInputBook = null;
    target.customEmptyView = null;
  }
}
