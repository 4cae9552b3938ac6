/*
 * Binds UserRecommendedActivity's views and clicks. The constructor looks up the recommendation
 * image, skip label and skip button under a root view and assigns them to the activity's fields.
 * It routes both clicks to onViewClicked through DebouncingOnClickListener. unbind reverses all of
 * this and may run only once.
 */
package com.cyvanex.tellefen.ui.user.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvanex.tellefen.R;

public class UserRecommendedActivity_ViewBinding implements Unbinder {
  private UserRecommendedActivity target;

  private View recommendedImageView;

  private View skipClickView;

  @UiThread
  public UserRecommendedActivity_ViewBinding(UserRecommendedActivity target) {
    // Uses the window's decor view as the root, so every id in the activity's layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserRecommendedActivity_ViewBinding(final UserRecommendedActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and the description names the field and method
    // in that error.
    view = Utils.findRequiredView(source, R.id.RecommendedImage, "field 'RecommendedImage' and method 'onViewClicked'");
    target.RecommendedImage = Utils.castView(view, R.id.RecommendedImage, "field 'RecommendedImage'", ImageView.class);
    // Kept here so unbind can still detach the listener after the activity's field has been
    // nulled.
    recommendedImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.skipView = Utils.findRequiredViewAsType(source, R.id.skip_view, "field 'skipView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.skip_clickview, "field 'skip_clickview' and method 'onViewClicked'");
    target.skip_clickview = Utils.castView(view, R.id.skip_clickview, "field 'skip_clickview'", TextView.class);
    skipClickView = view;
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
    UserRecommendedActivity target = this.target;
    // A second call throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.RecommendedImage = null;
    target.skipView = null;
    target.skip_clickview = null;

    // Removing the listeners stops these views from calling back into the released activity.
    recommendedImageView.setOnClickListener(null);
    recommendedImageView = null;
    skipClickView.setOnClickListener(null);
    skipClickView = null;
  }
}
