/*
 * Wraps the dialog_check_more layout: three TextViews and a RecyclerView found by id, plus the
 * LinearLayout root, which is also exposed as llDialogBag. The inflate overloads build the layout
 * and delegate to bind. bind checks each lookup and only then calls the private constructor.
 */
package com.cyvanex.tellefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cyvanex.tellefen.R;

public final class DialogCheckMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bookShelvesTime;

  @NonNull
  public final TextView dialogIntroductionContent;

  @NonNull
  public final TextView disclaimerTv;

  /**
   * Same object as rootView and getRoot(); bind takes it from the root rather than searching for
   * it.
   */
  @NonNull
  public final LinearLayout llDialogBag;

  @NonNull
  public final RecyclerView tabRecycler;

  private DialogCheckMoreBinding(@NonNull LinearLayout rootView,
      @NonNull TextView bookShelvesTime, @NonNull TextView dialogIntroductionContent,
      @NonNull TextView disclaimerTv, @NonNull LinearLayout llDialogBag,
      @NonNull RecyclerView tabRecycler) {
    this.rootView = rootView;
    this.bookShelvesTime = bookShelvesTime;
    this.dialogIntroductionContent = dialogIntroductionContent;
    this.disclaimerTv = disclaimerTv;
    this.llDialogBag = llDialogBag;
    this.tabRecycler = tabRecycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCheckMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCheckMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here; the root is added to it below only
    // when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_check_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCheckMoreBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order. For example, if disclaimerTv is absent, bookShelvesTime and
    // dialog_introduction_content are found, the third lookup breaks out, and the message names
    // disclaimerTv.
    missingId: {
      id = R.id.bookShelvesTime;
      TextView bookShelvesTime = rootView.findViewById(id);
      if (bookShelvesTime == null) {
        break missingId;
      }

      id = R.id.dialog_introduction_content;
      TextView dialogIntroductionContent = rootView.findViewById(id);
      if (dialogIntroductionContent == null) {
        break missingId;
      }

      id = R.id.disclaimerTv;
      TextView disclaimerTv = rootView.findViewById(id);
      if (disclaimerTv == null) {
        break missingId;
      }

      // This cast sits between lookups but does not touch id, so a missing tab_recycler is still
      // reported by its own id.
      LinearLayout llDialogBag = (LinearLayout) rootView;

      id = R.id.tab_recycler;
      RecyclerView tabRecycler = rootView.findViewById(id);
      if (tabRecycler == null) {
        break missingId;
      }

      return new DialogCheckMoreBinding((LinearLayout) rootView, bookShelvesTime,
          dialogIntroductionContent, disclaimerTv, llDialogBag, tabRecycler);
    }
    // id still holds the value set just before the failed lookup, which gives the name in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
