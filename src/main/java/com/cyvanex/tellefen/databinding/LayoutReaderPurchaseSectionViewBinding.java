/*
 * Binds the reader purchase section layout by inflating it and looking up its child views once,
 * then exposing them as final fields so callers need no further lookups. Both inflate overloads
 * end in bind, which is also the entry point for a view tree inflated elsewhere. bind checks every
 * required child before it builds the object, so a binding that is returned never holds a null
 * field. The root must be a LinearLayout, and the same root object is exposed again as llViewBag.
 */
package com.cyvanex.tellefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyvanex.tellefen.R;

public final class LayoutReaderPurchaseSectionViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonSubscribeAllChapter;

  @NonNull
  public final Button buttonSubscribeThisChapter;

  @NonNull
  public final TextView checkboxAutoSubscribeNextChapter;

  @NonNull
  public final ImageView ivTurnVipBtn;

  /**
   * This is the root itself, not a child. bind assigns rootView here without an ID lookup, so this
   * field can never cause the missing-view error.
   */
  @NonNull
  public final LinearLayout llViewBag;

  @NonNull
  public final TextView textViewReadAllChapterNeedCoin;

  @NonNull
  public final TextView textViewReadThisChapterNeedCoin;

  @NonNull
  public final TextView textViewReaderAccountBalance;

  /**
   * Private, so instances come only from bind, which has already proved every argument non-null.
   */
  private LayoutReaderPurchaseSectionViewBinding(@NonNull LinearLayout rootView,
      @NonNull Button buttonSubscribeAllChapter, @NonNull Button buttonSubscribeThisChapter,
      @NonNull TextView checkboxAutoSubscribeNextChapter, @NonNull ImageView ivTurnVipBtn,
      @NonNull LinearLayout llViewBag, @NonNull TextView textViewReadAllChapterNeedCoin,
      @NonNull TextView textViewReadThisChapterNeedCoin,
      @NonNull TextView textViewReaderAccountBalance) {
    this.rootView = rootView;
    this.buttonSubscribeAllChapter = buttonSubscribeAllChapter;
    this.buttonSubscribeThisChapter = buttonSubscribeThisChapter;
    this.checkboxAutoSubscribeNextChapter = checkboxAutoSubscribeNextChapter;
    this.ivTurnVipBtn = ivTurnVipBtn;
    this.llViewBag = llViewBag;
    this.textViewReadAllChapterNeedCoin = textViewReadAllChapterNeedCoin;
    this.textViewReadThisChapterNeedCoin = textViewReadThisChapterNeedCoin;
    this.textViewReaderAccountBalance = textViewReaderAccountBalance;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutReaderPurchaseSectionViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container-generated layout params and stays detached, so
    // the caller must add it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutReaderPurchaseSectionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false even when attaching is wanted makes LayoutInflater return the layout root
    // rather than the parent. The parent still supplies layout params, and the attach happens just
    // below. When attachToParent is true, parent must be non-null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.layout_reader_purchase_section_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutReaderPurchaseSectionViewBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with id holding its resource ID.
    int id;
    missingId: {
      id = R.id.buttonSubscribeAllChapter;
      Button buttonSubscribeAllChapter = (Button) rootView.findViewById(id);
      if (buttonSubscribeAllChapter == null) {
        break missingId;
      }

      id = R.id.buttonSubscribeThisChapter;
      Button buttonSubscribeThisChapter = (Button) rootView.findViewById(id);
      if (buttonSubscribeThisChapter == null) {
        break missingId;
      }

      id = R.id.checkboxAutoSubscribeNextChapter;
      TextView checkboxAutoSubscribeNextChapter = (TextView) rootView.findViewById(id);
      if (checkboxAutoSubscribeNextChapter == null) {
        break missingId;
      }

      id = R.id.ivTurnVipBtn;
      ImageView ivTurnVipBtn = (ImageView) rootView.findViewById(id);
      if (ivTurnVipBtn == null) {
        break missingId;
      }

      // The root is only cast, not checked, so a root that is not a LinearLayout fails with
      // ClassCastException instead of the missing-view message.
      LinearLayout llViewBag = (LinearLayout) rootView;

      id = R.id.textViewReadAllChapterNeedCoin;
      TextView textViewReadAllChapterNeedCoin = (TextView) rootView.findViewById(id);
      if (textViewReadAllChapterNeedCoin == null) {
        break missingId;
      }

      id = R.id.textViewReadThisChapterNeedCoin;
      TextView textViewReadThisChapterNeedCoin = (TextView) rootView.findViewById(id);
      if (textViewReadThisChapterNeedCoin == null) {
        break missingId;
      }

      id = R.id.textViewReaderAccountBalance;
      TextView textViewReaderAccountBalance = (TextView) rootView.findViewById(id);
      if (textViewReaderAccountBalance == null) {
        break missingId;
      }

      return new LayoutReaderPurchaseSectionViewBinding((LinearLayout) rootView,
          buttonSubscribeAllChapter, buttonSubscribeThisChapter, checkboxAutoSubscribeNextChapter,
          ivTurnVipBtn, llViewBag, textViewReadAllChapterNeedCoin, textViewReadThisChapterNeedCoin,
          textViewReaderAccountBalance);
    }
    // Converts the numeric ID into its package:id/entry name so the message names the view.
    // Lookups run in field order, so if ivTurnVipBtn and textViewReaderAccountBalance are both
    // missing, only ivTurnVipBtn is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
