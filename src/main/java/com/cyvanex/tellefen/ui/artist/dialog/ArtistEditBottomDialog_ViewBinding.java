/*
 * Binds the edit and delete text views of an ArtistEditBottomDialog from an inflated layout into
 * its fields, and routes clicks on both to its onViewClicked method. The constructor keeps its own
 * references to the two views so unbind can later detach their listeners. unbind may run only
 * once; after it, the dialog's fields and these references are null.
 */
package com.cyvanex.tellefen.ui.artist.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvanex.tellefen.R;

public class ArtistEditBottomDialog_ViewBinding implements Unbinder {
  public ArtistEditBottomDialog target;

  public View textViewDetailsEditView;

  public View textViewDetailsDelView;

  @UiThread
  public ArtistEditBottomDialog_ViewBinding(final ArtistEditBottomDialog target, View source) {
    this.target = target;

    View view;
    // Throws with the quoted description if the id is missing from source; castView likewise fails
    // if the view is not a TextView.
    view = Utils.findRequiredView(source, R.id.textView_detailsEdit, "field 'textViewDetailsEdit' and method 'onViewClicked'");
    target.textViewDetailsEdit = Utils.castView(view, R.id.textView_detailsEdit, "field 'textViewDetailsEdit'", TextView.class);
    textViewDetailsEditView = view;
    // The debouncing listener drops repeat taps that arrive before the previous click has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.textView_detailsDel, "field 'textViewDetailsDel' and method 'onViewClicked'");
    target.textViewDetailsDel = Utils.castView(view, R.id.textView_detailsDel, "field 'textViewDetailsDel'", TextView.class);
    textViewDetailsDelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ArtistEditBottomDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewDetailsEdit = null;
    target.textViewDetailsDel = null;

    textViewDetailsEditView.setOnClickListener(null);
    textViewDetailsEditView = null;
    textViewDetailsDelView.setOnClickListener(null);
    textViewDetailsDelView = null;
  }
}
