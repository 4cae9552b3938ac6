/*
 * Binds the preview image and the save text of DynamicPhotoPreviewFragment to their fields in the
 * layout. Both views send their taps through one debouncing listener to the fragment's
 * onViewClicked, which tells them apart by the view passed in. The click views are kept here so
 * unbind can detach their listeners and clear the fragment's fields. unbind may be called once per
 * binding.
 */
package com.cyvanex.tellefen.ui.dynamic.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvanex.tellefen.R;

public class DynamicPhotoPreviewFragment_ViewBinding implements Unbinder {
  private DynamicPhotoPreviewFragment target;

  private View imageViewPreviewPhotoClickView;

  private View textViewSavePicClickView;

  @UiThread
  public DynamicPhotoPreviewFragment_ViewBinding(final DynamicPhotoPreviewFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this description when the id is missing from the layout, so
    // binding fails at once.
    view = Utils.findRequiredView(source, R.id.imageView_previewPhoto, "field 'imageViewPreviewPhoto' and method 'onViewClicked'");
    target.imageViewPreviewPhoto = Utils.castView(view, R.id.imageView_previewPhoto, "field 'imageViewPreviewPhoto'", ImageView.class);
    imageViewPreviewPhotoClickView = view;
    // The debouncing listener drops a second tap that arrives right after the first, so
    // onViewClicked is not run twice for one quick double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.textView_savePic, "field 'textViewSavePic' and method 'onViewClicked'");
    target.textViewSavePic = Utils.castView(view, R.id.textView_savePic, "field 'textViewSavePic'", TextView.class);
    textViewSavePicClickView = view;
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
    DynamicPhotoPreviewFragment target = this.target;
    // A second unbind throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageViewPreviewPhoto = null;
    target.textViewSavePic = null;

    // Removing the listeners stops the views from holding the fragment through their click
    // handlers.
    imageViewPreviewPhotoClickView.setOnClickListener(null);
    imageViewPreviewPhotoClickView = null;
    textViewSavePicClickView.setOnClickListener(null);
    textViewSavePicClickView = null;
  }
}
