/*
 * Connects ReadBookDetailsActivity's view fields to the views of its layout and sends clicks on
 * seven of those views to the activity's single onViewClicked handler. The constructor looks up
 * each id under a root view and casts it to the field's declared type. For each clickable view it
 * also keeps the view in a private field, so unbind can detach the listener later. unbind may run
 * once after construction: it nulls every activity field the constructor set, then removes the
 * seven listeners, and a second call throws.
 */
package com.cyvanex.tellefen.ui.reader;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.cyvanex.tellefen.R;
import com.cyvanex.tellefen.ui.bookshelf.view.EmptyContentLayout;
import com.cyvanex.tellefen.ui.bookshelf.view.splashinterface.dynamicpagerIndicator.DynamicPagerIndicator;
import com.cyvanex.ksgb.fastread.commonlib.utils.RoundImageView;
import com.cyvanex.ksgb.fastread.model.view.SuperTextView;
import com.cyvanex.ksgb.fastread.widget.BookDetailsBgView;

public class ReadBookDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the bound views; the constructor sets it and unbind clears it, and
   * unbind's null check relies on that to refuse a second call.
   */
  private ReadBookDetailsActivity target;

  /**
   * Each of the seven private View fields keeps one clickable view, so unbind can still reach it
   * and detach its listener after the activity's own field has been nulled.
   */
  private View viewImageViewSocialBackTop;

  private View viewImageViewBack;

  private View viewDownloadBookinfo;

  private View viewJoinShelf;

  private View viewCardView;

  private View viewImageViewShare;

  /**
   * imageView_share1 has no activity field, so this is the only reference through which unbind can
   * remove its listener.
   */
  private View viewImageViewShare1;

  @UiThread
  public ReadBookDetailsActivity_ViewBinding(ReadBookDetailsActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set, or each required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReadBookDetailsActivity_ViewBinding(final ReadBookDetailsActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws IllegalStateException naming the quoted field when the id is
    // missing under source. The typed variant also throws when the view is not of the given class,
    // so a layout mismatch fails at bind time instead of showing up as a later null.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.dynamicPagerIndicator = Utils.findRequiredViewAsType(source, R.id.dynamicPagerIndicator, "field 'dynamicPagerIndicator'", DynamicPagerIndicator.class);
    target.collapsingToolbar = Utils.findRequiredViewAsType(source, R.id.collapsingToolbar, "field 'collapsingToolbar'", CollapsingToolbarLayout.class);
    target.appBarLayoutHeaderView = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appBarLayoutHeaderView'", AppBarLayout.class);
    target.viewSocialUpdatesHold = Utils.findRequiredView(source, R.id.view_socialUpdatesHold, "field 'viewSocialUpdatesHold'");
    target.viewSocialTop = Utils.findRequiredView(source, R.id.viewSocialTop, "field 'viewSocialTop'");
    // Clickable views are looked up untyped first, so one reference serves the cast field, the
    // listener and the private field kept for unbind. The description names both the field and the
    // handler for the error message.
    view = Utils.findRequiredView(source, R.id.imageView_socialBackTop, "field 'imageViewSocialBackTop' and method 'onViewClicked'");
    target.imageViewSocialBackTop = Utils.castView(view, R.id.imageView_socialBackTop, "field 'imageViewSocialBackTop'", ImageView.class);
    viewImageViewSocialBackTop = view;
    // DebouncingOnClickListener ignores further clicks until it re-enables itself on the main
    // thread, so rapid repeat taps reach onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All seven listeners call the same onViewClicked. The clicked view passed as v is the
        // only thing that tells the activity which source fired.
        target.onViewClicked(v);
      }
    });
    target.textViewUserNameSocialTop = Utils.findRequiredViewAsType(source, R.id.textView_userNameSocialTop, "field 'textViewUserNameSocialTop'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ImageView_back, "field 'ImageViewBack' and method 'onViewClicked'");
    target.ImageViewBack = Utils.castView(view, R.id.ImageView_back, "field 'ImageViewBack'", ImageView.class);
    viewImageViewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.textViewDateUpdated = Utils.findRequiredViewAsType(source, R.id.textView_dateUpdated, "field 'textViewDateUpdated'", TextView.class);
    view = Utils.findRequiredView(source, R.id.download_bookinfo, "field 'downloadBookinfo' and method 'onViewClicked'");
    target.downloadBookinfo = Utils.castView(view, R.id.download_bookinfo, "field 'downloadBookinfo'", SuperTextView.class);
    viewDownloadBookinfo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.join_shelf, "field 'joinShelf' and method 'onViewClicked'");
    target.joinShelf = Utils.castView(view, R.id.join_shelf, "field 'joinShelf'", TextView.class);
    viewJoinShelf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.textViewBookName = Utils.findRequiredViewAsType(source, R.id.textView_bookName, "field 'textViewBookName'", TextView.class);
    target.ImageViewBookImage = Utils.findRequiredViewAsType(source, R.id.ImageView_bookImage, "field 'ImageViewBookImage'", RoundImageView.class);
    target.label = Utils.findRequiredViewAsType(source, R.id.label, "field 'label'", TextView.class);
    target.author = Utils.findRequiredViewAsType(source, R.id.author, "field 'author'", TextView.class);
    target.words = Utils.findRequiredViewAsType(source, R.id.words, "field 'words'", TextView.class);
    target.bookStatus = Utils.findRequiredViewAsType(source, R.id.bookStatus, "field 'bookStatus'", TextView.class);
    target.bookDetailsBg = Utils.findRequiredViewAsType(source, R.id.book_details_bg, "field 'bookDetailsBg'", BookDetailsBgView.class);
    target.emptyContentLayoutFragmentList = Utils.findRequiredViewAsType(source, R.id.emptyContentLayout_fragmentList, "field 'emptyContentLayoutFragmentList'", EmptyContentLayout.class);
    target.cardViewBookImage = Utils.findRequiredViewAsType(source, R.id.cardView_BookImage, "field 'cardViewBookImage'", ImageView.class);
    target.cardViewBookTitle = Utils.findRequiredViewAsType(source, R.id.cardView_BookTitle, "field 'cardViewBookTitle'", TextView.class);
    target.cardViewBookChapterNumber = Utils.findRequiredViewAsType(source, R.id.cardView_BookChapterNumber, "field 'cardViewBookChapterNumber'", TextView.class);
    target.cardViewBookInfo = Utils.findRequiredViewAsType(source, R.id.cardView_BookInfo, "field 'cardViewBookInfo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.CardView, "field 'CardView' and method 'onViewClicked'");
    target.CardView = Utils.castView(view, R.id.CardView, "field 'CardView'", CardView.class);
    viewCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.adContainer = Utils.findRequiredViewAsType(source, R.id.ad_container, "field 'adContainer'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.imageView_share, "field 'imageViewShare' and method 'onViewClicked'");
    target.imageViewShare = Utils.castView(view, R.id.imageView_share, "field 'imageViewShare'", ImageView.class);
    viewImageViewShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // This view is bound only for its click: no activity field receives it, so the description
    // names just the method and no cast is made.
    view = Utils.findRequiredView(source, R.id.imageView_share1, "method 'onViewClicked'");
    viewImageViewShare1 = view;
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
    // The binding's own target is cleared before anything else, so a repeated unbind hits the null
    // check and throws instead of running the cleanup twice.
    ReadBookDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each of the 27 fields set by the constructor is reset to null, so activity code that runs
    // after unbind sees null rather than the old views.
    target.viewPager = null;
    target.dynamicPagerIndicator = null;
    target.collapsingToolbar = null;
    target.appBarLayoutHeaderView = null;
    target.viewSocialUpdatesHold = null;
    target.viewSocialTop = null;
    target.imageViewSocialBackTop = null;
    target.textViewUserNameSocialTop = null;
    target.ImageViewBack = null;
    target.textViewDateUpdated = null;
    target.downloadBookinfo = null;
    target.joinShelf = null;
    target.textViewBookName = null;
    target.ImageViewBookImage = null;
    target.label = null;
    target.author = null;
    target.words = null;
    target.bookStatus = null;
    target.bookDetailsBg = null;
    target.emptyContentLayoutFragmentList = null;
    target.cardViewBookImage = null;
    target.cardViewBookTitle = null;
    target.cardViewBookChapterNumber = null;
    target.cardViewBookInfo = null;
    target.CardView = null;
    target.adContainer = null;
    target.imageViewShare = null;

    // Listeners are removed after the fields are nulled, because these private references are what
    // still reach the clickable views. Each anonymous listener captures the activity, so leaving
    // one attached would keep the activity reachable through its view.
    viewImageViewSocialBackTop.setOnClickListener(null);
    viewImageViewSocialBackTop = null;
    viewImageViewBack.setOnClickListener(null);
    viewImageViewBack = null;
    viewDownloadBookinfo.setOnClickListener(null);
    viewDownloadBookinfo = null;
    viewJoinShelf.setOnClickListener(null);
    viewJoinShelf = null;
    viewCardView.setOnClickListener(null);
    viewCardView = null;
    viewImageViewShare.setOnClickListener(null);
    viewImageViewShare = null;
    viewImageViewShare1.setOnClickListener(null);
    viewImageViewShare1 = null;
  }
}
