/*
 * Looks up the book details screen's views in a layout and stores them in the fields of a
 * BookDetailsActivity, then attaches click handlers that all forward to that activity's single
 * onClick method. The binding constructor does every lookup in one pass, and unbind reverses it.
 * Each view that gets a click handler is also kept in one of this class's own fields, so that
 * unbind can detach the handler later. Between the two calls, the activity's view fields are
 * valid. After unbind they are null, and a second unbind throws.
 */
package com.cyvanex.tellefen.ui.libraries.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.imageview.ShapeableImageView;
import com.cyvanex.tellefen.R;
import com.cyvanex.tellefen.commonlib.view.CustomEmptyView;
import com.cyvanex.tellefen.commonlib.view.TextViewExpandableAnimation;
import com.cyvanex.ksgb.fastread.model.view.ObservableScrollView;
import com.tellefen.common.view.PeriscopeLayout;
import com.cyvanex.widget.magicindicator.MagicIndicator;

/**
 * 书本详情Activity的视图绑定
 */
public class BookDetailsActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled in. It is set to null by unbind, and unbind uses that
   * null to detect a repeated call.
   */
  public BookDetailsActivity target;

  /**
   * This field and the other ten View fields below hold the clickable views. Unbind uses them to
   * remove the listeners again, including for views the activity keeps no field for.
   */
  public View view7f090453;

  public View view7f090324;

  public View view7f09061a;

  public View view7f09025a;

  public View view7f090258;

  public View view7f090602;

  public View view7f09025b;

  /**
   * This field and the three after it hold views that the activity keeps no field for. This class
   * is the only holder of those references, which are needed to clear their listeners in unbind.
   */
  public View view7f090326;

  public View view7f09065d;

  public View view7f09008b;

  public View view7f090259;

  /**
   * Binds against the window's decor view. The activity's content view must already be set before
   * this runs, or the required lookups fail and throw.
   */
  @UiThread
  public BookDetailsActivity_ViewBinding(BookDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BookDetailsActivity_ViewBinding(final BookDetailsActivity target, View source) {
    this.target = target;

    // Reusable slot for views that need both a field and a listener, so the uncast View can be
    // stored and given a handler.
    View view;
    // findRequiredViewAsType throws if the id is absent under source or the view is not of the
    // requested class. The quoted description only serves to name the failing binding in that
    // exception's message.
    target.shapeImageView_bookDetailBookImage = Utils.findRequiredViewAsType(source, R.id.shapeImageView_bookDetailBookImage, "field 'shapeImageView_bookDetailBookImage'", ShapeableImageView.class);
    target.textView_bookDetailsTitle = Utils.findRequiredViewAsType(source, R.id.textView_bookDetailsTitle, "field 'textView_bookDetailsTitle'", TextView.class);
    target.textView_bookDetailsAuthorName = Utils.findRequiredViewAsType(source, R.id.textView_bookDetailsAuthorName, "field 'textView_bookDetailsAuthorName'", TextView.class);
    target.textView_detailsBookClassfication = Utils.findRequiredViewAsType(source, R.id.textView_detailsBookClassfication, "field 'textView_detailsBookClassfication'", TextView.class);
    target.textView_detailsBookSerialDetails = Utils.findRequiredViewAsType(source, R.id.textView_detailsBookSerialDetails, "field 'textView_detailsBookSerialDetails'", TextView.class);
    target.textView_hotNumber = Utils.findRequiredViewAsType(source, R.id.textView_hotNumber, "field 'textView_hotNumber'", TextView.class);
    target.viewPagerBookComment = Utils.findRequiredViewAsType(source, R.id.viewPager_bookComment, "field 'viewPagerBookComment'", ViewPager.class);
    // The lookup and the cast are split here so that the uncast View can be kept in a field and
    // given a listener after the activity's typed field is set.
    view = Utils.findRequiredView(source, R.id.relativeLayout_bookDetailLastChapter, "field 'relativeLayout_bookDetailLastChapter' and method 'onClick'");
    target.relativeLayout_bookDetailLastChapter = Utils.castView(view, R.id.relativeLayout_bookDetailLastChapter, "field 'relativeLayout_bookDetailLastChapter'", RelativeLayout.class);
    view7f090453 = view;
    // The anonymous listener captures the final target, so the view holds a reference to the
    // activity until unbind clears it. DebouncingOnClickListener suppresses rapid repeat clicks
    // before calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view in this binding calls the same target.onClick, so the activity must
        // tell the sources apart by p0's id.
        target.onClick(p0);
      }
    });
    target.relativeLayoutAuthorView = Utils.findRequiredViewAsType(source, R.id.relativeLayout_authorView, "field 'relativeLayoutAuthorView'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.linearLayout_authorView, "field 'linearLayoutAuthorView' and method 'onClick'");
    target.linearLayoutAuthorView = Utils.castView(view, R.id.linearLayout_authorView, "field 'linearLayoutAuthorView'", LinearLayout.class);
    view7f090324 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.relativeLayoutInterestView = Utils.findRequiredViewAsType(source, R.id.relativeLayout_interestView, "field 'relativeLayoutInterestView'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.textView_likeNum, "field 'textViewLikeNum' and method 'onClick'");
    target.textViewLikeNum = Utils.castView(view, R.id.textView_likeNum, "field 'textViewLikeNum'", TextView.class);
    view7f09061a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.scrollViewBookDetails = Utils.findRequiredViewAsType(source, R.id.scrollView_bookDetails, "field 'scrollViewBookDetails'", ObservableScrollView.class);
    // Bound as a plain View with no cast, so any view type at this id is accepted.
    target.viewBookDetailsWhite = Utils.findRequiredView(source, R.id.view_bookDetailsWhite, "field 'viewBookDetailsWhite'");
    view = Utils.findRequiredView(source, R.id.imageView_bookDetailsWhiteBack, "field 'imageViewBookDetailsWhiteBack' and method 'onClick'");
    target.imageViewBookDetailsWhiteBack = Utils.castView(view, R.id.imageView_bookDetailsWhiteBack, "field 'imageViewBookDetailsWhiteBack'", ImageView.class);
    view7f09025a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.textViewTopBookTitle = Utils.findRequiredViewAsType(source, R.id.textView_topBookTitle, "field 'textViewTopBookTitle'", TextView.class);
    // Lookups with no listener only assign the activity field and need no cleanup beyond nulling
    // it in unbind.
    target.periscopeLayoutLike1 = Utils.findRequiredViewAsType(source, R.id.periscopeLayout_like1, "field 'periscopeLayoutLike1'", PeriscopeLayout.class);
    target.bookDetailsMagicIndicator = Utils.findRequiredViewAsType(source, R.id.bookDetails_magicIndicator, "field 'bookDetailsMagicIndicator'", MagicIndicator.class);
    target.recyclerView_mayBeInterested = Utils.findRequiredViewAsType(source, R.id.recyclerView_mayBeInterested, "field 'recyclerView_mayBeInterested'", RecyclerView.class);
    target.relativeLayout_bookDetailsWhiteTitle = Utils.findRequiredViewAsType(source, R.id.relativeLayout_bookDetailsWhiteTitle, "field 'relativeLayout_bookDetailsWhiteTitle'", RelativeLayout.class);
    // Despite its name, this field receives an ImageView. A layout that places a RelativeLayout at
    // this id fails the type check.
    target.relativeLayout_bookDetailBg = Utils.findRequiredViewAsType(source, R.id.relativeLayout_bookDetailBg, "field 'relativeLayout_bookDetailBg'", ImageView.class);
    target.textView_bookDetailsTag1 = Utils.findRequiredViewAsType(source, R.id.textView_bookDetailsTag1, "field 'textView_bookDetailsTag1'", TextView.class);
    target.textView_bookDetailsTag2 = Utils.findRequiredViewAsType(source, R.id.textView_bookDetailsTag2, "field 'textView_bookDetailsTag2'", TextView.class);
    target.textView_detailsDes = Utils.findRequiredViewAsType(source, R.id.textView_detailsDes, "field 'textView_detailsDes'", TextViewExpandableAnimation.class);
    target.textView_bookDetailsNewestCharpter = Utils.findRequiredViewAsType(source, R.id.textView_bookDetailsNewestCharpter, "field 'textView_bookDetailsNewestCharpter'", TextView.class);
    target.textView_bookNewestData = Utils.findRequiredViewAsType(source, R.id.textView_bookNewestData, "field 'textView_bookNewestData'", TextView.class);
    target.shapeImageView_bookDetailAuthorImage = Utils.findRequiredViewAsType(source, R.id.shapeImageView_bookDetailAuthorImage, "field 'shapeImageView_bookDetailAuthorImage'", ShapeableImageView.class);
    target.texView_bookDetailAuthorName = Utils.findRequiredViewAsType(source, R.id.texView_bookDetailAuthorName, "field 'texView_bookDetailAuthorName'", TextView.class);
    target.imageView_bookDetailAuthorIdentity = Utils.findRequiredViewAsType(source, R.id.imageView_bookDetailAuthorIdentity, "field 'imageView_bookDetailAuthorIdentity'", ImageView.class);
    target.textView_bookDetailAuthorBookTitle = Utils.findRequiredViewAsType(source, R.id.textView_bookDetailAuthorBookTitle, "field 'textView_bookDetailAuthorBookTitle'", TextView.class);
    target.textView_bookDetailAuthorFans = Utils.findRequiredViewAsType(source, R.id.textView_bookDetailAuthorFans, "field 'textView_bookDetailAuthorFans'", TextView.class);
    target.textView_bookDetailAuthorRealFans = Utils.findRequiredViewAsType(source, R.id.textView_bookDetailAuthorRealFans, "field 'textView_bookDetailAuthorRealFans'", TextView.class);
    target.textView_bookDetailAuthorMiaoCoin = Utils.findRequiredViewAsType(source, R.id.textView_bookDetailAuthorMiaoCoin, "field 'textView_bookDetailAuthorMiaoCoin'", TextView.class);
    view = Utils.findRequiredView(source, R.id.imageView_bookDetailCollection, "field 'imageView_bookDetailCollection' and method 'onClick'");
    // This id is required to be a TextView even though the field name suggests an image, so the
    // activity sees a TextView here.
    target.imageView_bookDetailCollection = Utils.castView(view, R.id.imageView_bookDetailCollection, "field 'imageView_bookDetailCollection'", TextView.class);
    view7f090258 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.textView_illustratorSetMore, "field 'textView_illustratorSetMore' and method 'onClick'");
    target.textView_illustratorSetMore = Utils.castView(view, R.id.textView_illustratorSetMore, "field 'textView_illustratorSetMore'", TextView.class);
    view7f090602 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Bound as a LinearLayout and not as the expandable text view bound just above under a similar
    // name.
    target.detailsDes = Utils.findRequiredViewAsType(source, R.id.detailsDes, "field 'detailsDes'", LinearLayout.class);
    // This line and the next take the views untyped, as plain View references, so they accept any
    // view class.
    target.view_bottomLine = Utils.findRequiredView(source, R.id.view_bottomLine, "field 'view_bottomLine'");
    target.linearLayout_bottomView = Utils.findRequiredView(source, R.id.linearLayout_bottomView, "field 'linearLayout_bottomView'");
    target.linearLayout_bookInformationMore = Utils.findRequiredViewAsType(source, R.id.linearLayout_bookInformationMore, "field 'linearLayout_bookInformationMore'", LinearLayout.class);
    target.textView_bookCareateTime = Utils.findRequiredViewAsType(source, R.id.textView_bookCareateTime, "field 'textView_bookCareateTime'", TextView.class);
    target.textView_bookDisclaimers = Utils.findRequiredViewAsType(source, R.id.textView_bookDisclaimers, "field 'textView_bookDisclaimers'", TextView.class);
    // The type check here is LinearLayout despite the field's name, so the layout must use a
    // LinearLayout at this id.
    target.relativeLayout_bookDetalis = Utils.findRequiredViewAsType(source, R.id.relativeLayout_bookDetalis, "field 'relativeLayout_bookDetalis'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.imageView_bookDetailsWhiteShare, "field 'imageView_bookDetailsWhiteShare' and method 'onClick'");
    target.imageView_bookDetailsWhiteShare = Utils.castView(view, R.id.imageView_bookDetailsWhiteShare, "field 'imageView_bookDetailsWhiteShare'", ImageView.class);
    view7f09025b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This is the last view stored on the activity. The four lookups after it only register click
    // handlers.
    target.customEmptyView_bookDetailEmpty = Utils.findRequiredViewAsType(source, R.id.customEmptyView_bookDetailEmpty, "field 'customEmptyView_bookDetailEmpty'", CustomEmptyView.class);
    // The description names only the method, because this id has no activity field. The only
    // reference kept is view7f090326.
    view = Utils.findRequiredView(source, R.id.linearLayout_bookDetailsComment, "method 'onClick'");
    view7f090326 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.textView_readNow, "method 'onClick'");
    view7f09065d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Same pattern as above: the click is routed to onClick and the view is kept here only for
    // later listener removal.
    view = Utils.findRequiredView(source, R.id.author_lookkall, "method 'onClick'");
    view7f09008b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This is the last of the eleven clickable views. unbind must clear the listener of each one,
    // or the views keep the activity reachable.
    view = Utils.findRequiredView(source, R.id.imageView_bookDetailReward, "method 'onClick'");
    view7f090259 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Must be called at most once, on the main thread, and overrides must call super because of the
   * CallSuper annotation.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Copies target into a local before clearing the field. The field is nulled first, so a
    // reentrant or repeated call fails at the null check instead of touching half-cleared state.
    BookDetailsActivity target = this.target;
    // A second call finds target null and throws instead of doing nothing, which makes a double
    // unbind visible.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every activity field that the constructor assigned, so any use after unbind fails fast
    // with a NullPointerException.
    target.shapeImageView_bookDetailBookImage = null;
    target.textView_bookDetailsTitle = null;
    target.textView_bookDetailsAuthorName = null;
    target.textView_detailsBookClassfication = null;
    target.textView_detailsBookSerialDetails = null;
    target.textView_hotNumber = null;
    target.viewPagerBookComment = null;
    target.relativeLayout_bookDetailLastChapter = null;
    target.relativeLayoutAuthorView = null;
    target.linearLayoutAuthorView = null;
    target.relativeLayoutInterestView = null;
    target.textViewLikeNum = null;
    target.scrollViewBookDetails = null;
    target.viewBookDetailsWhite = null;
    target.imageViewBookDetailsWhiteBack = null;
    target.textViewTopBookTitle = null;
    target.periscopeLayoutLike1 = null;
    target.bookDetailsMagicIndicator = null;
    target.recyclerView_mayBeInterested = null;
    target.relativeLayout_bookDetailsWhiteTitle = null;
    target.relativeLayout_bookDetailBg = null;
    target.textView_bookDetailsTag1 = null;
    target.textView_bookDetailsTag2 = null;
    target.textView_detailsDes = null;
    target.textView_bookDetailsNewestCharpter = null;
    target.textView_bookNewestData = null;
    target.shapeImageView_bookDetailAuthorImage = null;
    target.texView_bookDetailAuthorName = null;
    target.imageView_bookDetailAuthorIdentity = null;
    target.textView_bookDetailAuthorBookTitle = null;
    target.textView_bookDetailAuthorFans = null;
    target.textView_bookDetailAuthorRealFans = null;
    target.textView_bookDetailAuthorMiaoCoin = null;
    target.imageView_bookDetailCollection = null;
    target.textView_illustratorSetMore = null;
    target.detailsDes = null;
    target.view_bottomLine = null;
    target.linearLayout_bottomView = null;
    target.linearLayout_bookInformationMore = null;
    target.textView_bookCareateTime = null;
    target.textView_bookDisclaimers = null;
    target.relativeLayout_bookDetalis = null;
    target.imageView_bookDetailsWhiteShare = null;
    target.customEmptyView_bookDetailEmpty = null;

    // Detaching the listeners breaks the reference from each view back to the activity that the
    // anonymous listeners hold. Nulling this class's own fields then drops the view references, so
    // neither object keeps the other alive.
    view7f090453.setOnClickListener(null);
    view7f090453 = null;
    view7f090324.setOnClickListener(null);
    view7f090324 = null;
    view7f09061a.setOnClickListener(null);
    view7f09061a = null;
    view7f09025a.setOnClickListener(null);
    view7f09025a = null;
    view7f090258.setOnClickListener(null);
    view7f090258 = null;
    view7f090602.setOnClickListener(null);
    view7f090602 = null;
    view7f09025b.setOnClickListener(null);
    view7f09025b = null;
    view7f090326.setOnClickListener(null);
    view7f090326 = null;
    view7f09065d.setOnClickListener(null);
    view7f09065d = null;
    view7f09008b.setOnClickListener(null);
    view7f09008b = null;
    view7f090259.setOnClickListener(null);
    view7f090259 = null;
  }
}
