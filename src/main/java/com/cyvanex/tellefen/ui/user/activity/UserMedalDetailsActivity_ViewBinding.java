package com.cyvanex.tellefen.ui.user.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvanex.tellefen.R;
import com.cyvanex.tellefen.ui.bookshelf.view.EmptyContentLayout;
import com.cyvanex.ksgb.fastread.model.view.BetterRecyclerView;

public class UserMedalDetailsActivity_ViewBinding implements Unbinder {
  private UserMedalDetailsActivity target;

  @UiThread
  public UserMedalDetailsActivity_ViewBinding(UserMedalDetailsActivity target) {
    // With no root given, lookups search the whole window through its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserMedalDetailsActivity_ViewBinding(UserMedalDetailsActivity target, View source) {
    this.target = target;

    // The field description is only used in ButterKnife's error if the view is missing or has the
    // wrong type.
    target.betterRecyclerViewBaseList = Utils.findRequiredViewAsType(source, R.id.betterRecyclerView_baseList, "field 'betterRecyclerViewBaseList'", BetterRecyclerView.class);
    target.emptyContentLayoutBaseList = Utils.findRequiredViewAsType(source, R.id.emptyContentLayout_baseList, "field 'emptyContentLayoutBaseList'", EmptyContentLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserMedalDetailsActivity target = this.target;
    // Because target is cleared below, a second unbind call always throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.betterRecyclerViewBaseList = null;
    target.emptyContentLayoutBaseList = null;
  }
}
