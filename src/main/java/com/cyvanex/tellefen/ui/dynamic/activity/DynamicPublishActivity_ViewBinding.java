/*
 * Connects DynamicPublishActivity's layout views to its fields and sends taps on five views to its
 * onViewClicked. The two-argument constructor finds each required view by id under source and
 * casts it when a target field holds it. It also keeps each clickable view in a private field so
 * that unbind can remove its listener later. The one-argument constructor uses the activity
 * window's decor view as source. unbind may run only once, and afterwards every bound field on the
 * target is null.
 */
package com.cyvanex.tellefen.ui.dynamic.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvanex.tellefen.R;

public class DynamicPublishActivity_ViewBinding implements Unbinder {
  private DynamicPublishActivity target;

  /**
   * These fields keep the clickable views apart from the target's fields, so unbind can still
   * reach them after it nulls the target's fields; two of them (imageView_baseBack and
   * imageView_bookDel) have no target field at all.
   */
  private View viewAddImage;

  private View viewRelationBook;

  private View viewPublishBtn;

  private View viewBookPicClick;

  private View viewBookDel;

  @UiThread
  public DynamicPublishActivity_ViewBinding(DynamicPublishActivity target) {
    // The decor view is the root of the whole window, so every id in the activity's inflated
    // layout can be found under it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DynamicPublishActivity_ViewBinding(final DynamicPublishActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent under source, and the description string names
    // the field and method for that error message.
    view = Utils.findRequiredView(source, R.id.textView_addImage, "field 'textViewAddImage' and method 'onViewClicked'");
    target.textViewAddImage = Utils.castView(view, R.id.textView_addImage, "field 'textViewAddImage'", TextView.class);
    viewAddImage = view;
    // All five listeners call the same onViewClicked with the tapped View, so that method must
    // tell the views apart by their id; the debouncing base class filters out repeated taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The anonymous listener captures target, which is why unbind has to detach it.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.textView_relationBook, "field 'textViewRelationBook' and method 'onViewClicked'");
    target.textViewRelationBook = Utils.castView(view, R.id.textView_relationBook, "field 'textViewRelationBook'", TextView.class);
    viewRelationBook = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The text input is bound as a field only and gets no click listener.
    target.editTextInputDynamic = Utils.findRequiredViewAsType(source, R.id.editText_input_dynamic, "field 'editTextInputDynamic'", EditText.class);
    view = Utils.findRequiredView(source, R.id.textView_publishBtn, "field 'textViewPublishBtn' and method 'onViewClicked'");
    target.textViewPublishBtn = Utils.castView(view, R.id.textView_publishBtn, "field 'textViewPublishBtn'", TextView.class);
    viewPublishBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.linearLayoutImageView = Utils.findRequiredViewAsType(source, R.id.linearLayout_imageView, "field 'linearLayoutImageView'", LinearLayout.class);
    target.relativeLayoutRelationBook = Utils.findRequiredViewAsType(source, R.id.relativeLayout_relationBook, "field 'relativeLayoutRelationBook'", RelativeLayout.class);
    target.relativeLayoutPublishContent = Utils.findRequiredViewAsType(source, R.id.relativeLayout_publishContent, "field 'relativeLayoutPublishContent'", RelativeLayout.class);
    target.textViewInputProgress = Utils.findRequiredViewAsType(source, R.id.textView_input_progress, "field 'textViewInputProgress'", TextView.class);
    target.textViewBaseTitle = Utils.findRequiredViewAsType(source, R.id.textView_baseTitle, "field 'textViewBaseTitle'", TextView.class);
    target.textViewBookTitle = Utils.findRequiredViewAsType(source, R.id.textView_bookTitle, "field 'textViewBookTitle'", TextView.class);
    target.imageViewBookPic = Utils.findRequiredViewAsType(source, R.id.imageView_bookPic, "field 'imageViewBookPic'", ImageView.class);
    target.textViewBookAuthor = Utils.findRequiredViewAsType(source, R.id.textView_bookAuthor, "field 'textViewBookAuthor'", TextView.class);
    // This view has only a click binding and no target field, so it is held under the name
    // viewBookPicClick for unbind.
    view = Utils.findRequiredView(source, R.id.imageView_baseBack, "method 'onViewClicked'");
    viewBookPicClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.imageView_bookDel, "method 'onViewClicked'");
    viewBookDel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DynamicPublishActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewAddImage = null;
    target.textViewRelationBook = null;
    target.editTextInputDynamic = null;
    target.textViewPublishBtn = null;
    target.linearLayoutImageView = null;
    target.relativeLayoutRelationBook = null;
    target.relativeLayoutPublishContent = null;
    target.textViewInputProgress = null;
    target.textViewBaseTitle = null;
    target.textViewBookTitle = null;
    target.imageViewBookPic = null;
    target.textViewBookAuthor = null;

    // Detaching each listener drops the view's reference to the captured target, so the views no
    // longer keep the activity reachable.
    viewAddImage.setOnClickListener(null);
    viewAddImage = null;
    viewRelationBook.setOnClickListener(null);
    viewRelationBook = null;
    viewPublishBtn.setOnClickListener(null);
    viewPublishBtn = null;
    viewBookPicClick.setOnClickListener(null);
    viewBookPicClick = null;
    viewBookDel.setOnClickListener(null);
    viewBookDel = null;
  }
}
