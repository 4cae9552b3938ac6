/*
 * Wraps the dialog_verify_puzzle_fragment layout under a ConstraintLayout root. It gives typed
 * access to a plain View, an AppCompatSeekBar, a CustomEmptyView, a FrameLayout and two
 * ImageViews, plus the root itself as constraintLayout. Either inflate overload inflates the
 * layout and passes its root to bind. bind resolves the six child ids in field order and
 * constructs the binding only if all of them are found.
 */
package com.cyvanex.tellefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tellefen.common.view.CustomEmptyView;
import com.cyvanex.tellefen.R;

public final class DialogVerifyPuzzleFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so callers get only View methods on it unless they cast.
   */
  @NonNull
  public final View backProgress;

  /**
   * Same object as rootView: bind assigns it from the root, not by lookup.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final AppCompatSeekBar control;

  @NonNull
  public final CustomEmptyView customEmptyViewPuzzleLayout;

  @NonNull
  public final FrameLayout fragmentLayout;

  @NonNull
  public final ImageView puzzleBg;

  @NonNull
  public final ImageView puzzleBlock;

  /**
   * Private; bind is the only caller and passes views it has already checked non-null.
   */
  private DialogVerifyPuzzleFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull View backProgress, @NonNull ConstraintLayout constraintLayout,
      @NonNull AppCompatSeekBar control, @NonNull CustomEmptyView customEmptyViewPuzzleLayout,
      @NonNull FrameLayout fragmentLayout, @NonNull ImageView puzzleBg,
      @NonNull ImageView puzzleBlock) {
    this.rootView = rootView;
    this.backProgress = backProgress;
    this.constraintLayout = constraintLayout;
    this.control = control;
    this.customEmptyViewPuzzleLayout = customEmptyViewPuzzleLayout;
    this.fragmentLayout = fragmentLayout;
    this.puzzleBg = puzzleBg;
    this.puzzleBlock = puzzleBlock;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVerifyPuzzleFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVerifyPuzzleFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lets the inflater create suitable layout params; attaching happens separately
    // below and needs parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_verify_puzzle_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVerifyPuzzleFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The first absent id ends the block. For example, if puzzle_bg is missing, back_progress,
    // control, customEmptyView_puzzleLayout and fragment_layout are found first, and the exception
    // names puzzle_bg.
    missingId: {
      id = R.id.back_progress;
      View backProgress = rootView.findViewById(id);
      if (backProgress == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after back_progress
      // was found but before the remaining lookups.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      id = R.id.control;
      AppCompatSeekBar control = rootView.findViewById(id);
      if (control == null) {
        break missingId;
      }

      id = R.id.customEmptyView_puzzleLayout;
      CustomEmptyView customEmptyViewPuzzleLayout = rootView.findViewById(id);
      if (customEmptyViewPuzzleLayout == null) {
        break missingId;
      }

      id = R.id.fragment_layout;
      FrameLayout fragmentLayout = rootView.findViewById(id);
      if (fragmentLayout == null) {
        break missingId;
      }

      id = R.id.puzzle_bg;
      ImageView puzzleBg = rootView.findViewById(id);
      if (puzzleBg == null) {
        break missingId;
      }

      id = R.id.puzzle_block;
      ImageView puzzleBlock = rootView.findViewById(id);
      if (puzzleBlock == null) {
        break missingId;
      }

      // Reached only when all six lookups returned views.
      return new DialogVerifyPuzzleFragmentBinding((ConstraintLayout) rootView, backProgress,
          constraintLayout, control, customEmptyViewPuzzleLayout, fragmentLayout, puzzleBg,
          puzzleBlock);
    }
    // Converts the id of the failed lookup into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
