/*
 * Binds the activity's view fields from its layout and routes clicks on six views to onViewClicked
 * through debouncing listeners. The constructor must run before the fields are used, and unbind
 * reverses everything: it clears the fields, removes the listeners and drops the target. Five
 * clickable views are also stored as fields, and the back layout is kept only as a listener
 * holder, so unbind can detach all six.
 */
package com.cyvanex.tellefen.ui.artist.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvanex.tellefen.R;

public class ArtistPublishActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. Setting it to null marks the binding as cleared.
   */
  private ArtistPublishActivity target;

  /**
   * Clicked views are kept so unbind can remove their listeners.
   */
  private View illustrationPicClick;
  private View illustrationDelClick;
  private View relationBookClick;
  private View relationBookDelClick;
  private View rightBtnClick;
  private View backClick;

  @UiThread
  public ArtistPublishActivity_ViewBinding(ArtistPublishActivity target) {
    // Uses the window's decor view as the root for all lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ArtistPublishActivity_ViewBinding(final ArtistPublishActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing; the description string is used in that error
    // message.
    view = Utils.findRequiredView(source, R.id.imageView_illustrationPic, "field 'imageViewIllustrationPic' and method 'onViewClicked'");
    // castView fails with the same description if the view is not an ImageView.
    target.imageViewIllustrationPic = Utils.castView(view, R.id.imageView_illustrationPic, "field 'imageViewIllustrationPic'", ImageView.class);
    illustrationPicClick = view;
    // Debouncing listeners ignore rapid repeat clicks, so each tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imageView_illustrationDel, "field 'imageViewIllustrationDel' and method 'onViewClicked'");
    target.imageViewIllustrationDel = Utils.castView(view, R.id.imageView_illustrationDel, "field 'imageViewIllustrationDel'", ImageView.class);
    illustrationDelClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.textView_relationBook, "field 'textViewRelationBook' and method 'onViewClicked'");
    target.textViewRelationBook = Utils.castView(view, R.id.textView_relationBook, "field 'textViewRelationBook'", TextView.class);
    relationBookClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imageView_relationBookDel, "field 'imageViewRelationBookDel' and method 'onViewClicked'");
    target.imageViewRelationBookDel = Utils.castView(view, R.id.imageView_relationBookDel, "field 'imageViewRelationBookDel'", ImageView.class);
    relationBookDelClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The title has no click handler, so it is only looked up and cast.
    target.textViewBaseTitle = Utils.findRequiredViewAsType(source, R.id.textView_base_title, "field 'textViewBaseTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.textView_base_right_btn, "field 'textViewRightBtn' and method 'onViewClicked'");
    target.textViewRightBtn = Utils.castView(view, R.id.textView_base_right_btn, "field 'textViewRightBtn'", TextView.class);
    rightBtnClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.editTextInputName = Utils.findRequiredViewAsType(source, R.id.editText_input_name, "field 'editTextInputName'", EditText.class);
    target.editTextInputDes = Utils.findRequiredViewAsType(source, R.id.editText_input_des, "field 'editTextInputDes'", EditText.class);
    target.editTextInputRoleName = Utils.findRequiredViewAsType(source, R.id.editText_input_roleName, "field 'editTextInputRoleName'", EditText.class);
    target.editTextInputRoleTag = Utils.findRequiredViewAsType(source, R.id.editText_input_roleTag, "field 'editTextInputRoleTag'", EditText.class);
    target.textViewDesLimit = Utils.findRequiredViewAsType(source, R.id.textView_desLimit, "field 'textViewDesLimit'", TextView.class);
    // The back layout has no field; it is looked up only to attach its click listener.
    view = Utils.findRequiredView(source, R.id.layout_back, "method 'onViewClicked'");
    backClick = view;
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
    ArtistPublishActivity target = this.target;
    // A second unbind throws because the target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the views, so a repeated call fails at the check above instead of partway
    // through.
    this.target = null;

    // Nulling the fields drops the activity's references to the views.
    target.imageViewIllustrationPic = null;
    target.imageViewIllustrationDel = null;
    target.textViewRelationBook = null;
    target.imageViewRelationBookDel = null;
    target.textViewBaseTitle = null;
    target.textViewRightBtn = null;
    target.editTextInputName = null;
    target.editTextInputDes = null;
    target.editTextInputRoleName = null;
    target.editTextInputRoleTag = null;
    target.textViewDesLimit = null;

    // Listeners are removed because each one holds the target.
    illustrationPicClick.setOnClickListener(null);
    illustrationPicClick = null;
    illustrationDelClick.setOnClickListener(null);
    illustrationDelClick = null;
    relationBookClick.setOnClickListener(null);
    relationBookClick = null;
    relationBookDelClick.setOnClickListener(null);
    relationBookDelClick = null;
    rightBtnClick.setOnClickListener(null);
    rightBtnClick = null;
    backClick.setOnClickListener(null);
    backClick = null;
  }
}
