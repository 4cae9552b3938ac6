/*
 * Holds direct references to the twelve views that the sign-in screen's code reaches in its
 * layout, under a ReboundScrollView root. Callers inflate the layout through either inflate
 * method, which both end in bind, or call bind on a view tree they already have. bind looks up
 * image, text, list and ShadowLayout views in a fixed order, throws at the first one it cannot
 * find and otherwise builds the object with all of them. The object keeps no state beyond these
 * final references, which point into the one tree it was bound to.
 */
package com.cyvanex.tellefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cyvanex.tellefen.R;
import com.cyvanex.widget.shadow.ShadowLayout;
import com.cyvanex.widget.view.ReboundScrollView;

public final class LibrariesChoicenessSignInActivityBinding implements ViewBinding {
  /**
   * Kept as ReboundScrollView because bind casts the root to that type; getRoot exposes it for the
   * ViewBinding contract.
   */
  @NonNull
  private final ReboundScrollView rootView;

  @NonNull
  public final ImageView ImageViewRetroactive;

  @NonNull
  public final RecyclerView rvGetCurrency;

  @NonNull
  public final ShadowLayout sdBookCurrency;

  @NonNull
  public final ShadowLayout sdBottomViewBag;

  @NonNull
  public final ShadowLayout sdViewBag;

  @NonNull
  public final TextView signDayNum;

  @NonNull
  public final RecyclerView signList;

  @NonNull
  public final RecyclerView stepContinuousList;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView tvBookCurrencyTitle;

  @NonNull
  public final TextView tvCurrencyHint;

  /**
   * Private so that instances come only from bind, which supplies every argument after checking it
   * is not null.
   */
  private LibrariesChoicenessSignInActivityBinding(@NonNull ReboundScrollView rootView,
      @NonNull ImageView ImageViewRetroactive, @NonNull RecyclerView rvGetCurrency,
      @NonNull ShadowLayout sdBookCurrency, @NonNull ShadowLayout sdBottomViewBag,
      @NonNull ShadowLayout sdViewBag, @NonNull TextView signDayNum,
      @NonNull RecyclerView signList, @NonNull RecyclerView stepContinuousList,
      @NonNull TextView textView5, @NonNull TextView textView8, @NonNull TextView tvBookCurrencyTitle,
      @NonNull TextView tvCurrencyHint) {
    this.rootView = rootView;
    this.ImageViewRetroactive = ImageViewRetroactive;
    this.rvGetCurrency = rvGetCurrency;
    this.sdBookCurrency = sdBookCurrency;
    this.sdBottomViewBag = sdBottomViewBag;
    this.sdViewBag = sdViewBag;
    this.signDayNum = signDayNum;
    this.signList = signList;
    this.stepContinuousList = stepContinuousList;
    this.textView5 = textView5;
    this.textView8 = textView8;
    this.tvBookCurrencyTitle = tvBookCurrencyTitle;
    this.tvCurrencyHint = tvCurrencyHint;
  }

  @Override
  @NonNull
  public ReboundScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LibrariesChoicenessSignInActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is available here, so attaching is always off and the root gets no layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibrariesChoicenessSignInActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only lets the inflater build layout params for the root; attaching
    // is done by hand below, so the view is added once at most.
    View root = inflater.inflate(R.layout.libraries_choiceness_sign_in_activity, parent, false);
    if (attachToParent) {
      // Passing true for attachToParent with a null parent makes this call throw
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibrariesChoicenessSignInActivityBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    // The lookups run in field order, and that order decides which id is reported when several
    // views are missing.
    missingId: {
      // The first view checked, so a layout that lacks this id fails here before any of the other
      // eleven are tried.
      id = R.id.ImageViewRetroactive;
      ImageView ImageViewRetroactive = rootView.findViewById(id);
      if (ImageViewRetroactive == null) {
        break missingId;
      }

      id = R.id.rv_get_currency;
      RecyclerView rvGetCurrency = rootView.findViewById(id);
      if (rvGetCurrency == null) {
        break missingId;
      }

      id = R.id.sd_book_currency;
      ShadowLayout sdBookCurrency = rootView.findViewById(id);
      if (sdBookCurrency == null) {
        break missingId;
      }

      id = R.id.sd_bottom_view_bag;
      ShadowLayout sdBottomViewBag = rootView.findViewById(id);
      if (sdBottomViewBag == null) {
        break missingId;
      }

      id = R.id.sd_view_bag;
      ShadowLayout sdViewBag = rootView.findViewById(id);
      if (sdViewBag == null) {
        break missingId;
      }

      id = R.id.signDayNum;
      TextView signDayNum = rootView.findViewById(id);
      if (signDayNum == null) {
        break missingId;
      }

      id = R.id.signList;
      RecyclerView signList = rootView.findViewById(id);
      if (signList == null) {
        break missingId;
      }

      id = R.id.step_continuous_list;
      RecyclerView stepContinuousList = rootView.findViewById(id);
      if (stepContinuousList == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = rootView.findViewById(id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = rootView.findViewById(id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.tv_book_currency_title;
      TextView tvBookCurrencyTitle = rootView.findViewById(id);
      if (tvBookCurrencyTitle == null) {
        break missingId;
      }

      id = R.id.tv_currency_hint;
      TextView tvCurrencyHint = rootView.findViewById(id);
      if (tvCurrencyHint == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned a view; a root that is not a
      // ReboundScrollView makes the cast throw ClassCastException.
      return new LibrariesChoicenessSignInActivityBinding((ReboundScrollView) rootView,
          ImageViewRetroactive, rvGetCurrency, sdBookCurrency, sdBottomViewBag, sdViewBag,
          signDayNum, signList, stepContinuousList, textView5, textView8, tvBookCurrencyTitle,
          tvCurrencyHint);
    }
    // id holds the last value assigned before the break, so if textView5 and textView8 are both
    // missing, only the id of textView5 is named in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
