/*
 * Holds typed references to the views of the classification_right_drawer layout: two Buttons, six
 * RadioButtons, two RadioGroups and a RecyclerView, all under a RelativeLayout root. Either
 * inflate overload inflates the layout and passes its root to bind. bind looks up the eleven child
 * views in field order and builds the binding only if each is found. llFragmentSelfReservedRight
 * is the root itself, so it and getRoot() return the same object.
 */
package com.cyvanex.tellefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cyvanex.tellefen.R;

public final class ClassificationRightDrawerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button buttonReservedComfirm;

  @NonNull
  public final Button buttonReservedReset;

  /**
   * Same object as rootView. bind assigns it from the root rather than from a lookup, so it can
   * never be reported missing.
   */
  @NonNull
  public final RelativeLayout llFragmentSelfReservedRight;

  @NonNull
  public final RadioButton radioButtonUpdateTimeUnlimited;

  @NonNull
  public final RadioButton radioButtonUpdateTimeWithinSevenDays;

  @NonNull
  public final RadioButton radioButtonUpdateTimeWithinThisMonth;

  @NonNull
  public final RadioButton radioButtonWorkStatusFinished;

  @NonNull
  public final RadioButton radioButtonWorkStatusInSerial;

  @NonNull
  public final RadioButton radioButtonWorkStatusUnlimited;

  @NonNull
  public final RadioGroup radioGroupUpdateTime;

  @NonNull
  public final RadioGroup radioGroupWorkStatus;

  @NonNull
  public final RecyclerView recyclerViewNumberOfWords;

  /**
   * Takes the root and the twelve views in the order bind lists them; private so each instance has
   * passed bind's null checks first.
   */
  private ClassificationRightDrawerBinding(@NonNull RelativeLayout rootView,
      @NonNull Button buttonReservedComfirm, @NonNull Button buttonReservedReset,
      @NonNull RelativeLayout llFragmentSelfReservedRight,
      @NonNull RadioButton radioButtonUpdateTimeUnlimited,
      @NonNull RadioButton radioButtonUpdateTimeWithinSevenDays,
      @NonNull RadioButton radioButtonUpdateTimeWithinThisMonth,
      @NonNull RadioButton radioButtonWorkStatusFinished,
      @NonNull RadioButton radioButtonWorkStatusInSerial,
      @NonNull RadioButton radioButtonWorkStatusUnlimited,
      @NonNull RadioGroup radioGroupUpdateTime, @NonNull RadioGroup radioGroupWorkStatus,
      @NonNull RecyclerView recyclerViewNumberOfWords) {
    this.rootView = rootView;
    this.buttonReservedComfirm = buttonReservedComfirm;
    this.buttonReservedReset = buttonReservedReset;
    this.llFragmentSelfReservedRight = llFragmentSelfReservedRight;
    this.radioButtonUpdateTimeUnlimited = radioButtonUpdateTimeUnlimited;
    this.radioButtonUpdateTimeWithinSevenDays = radioButtonUpdateTimeWithinSevenDays;
    this.radioButtonUpdateTimeWithinThisMonth = radioButtonUpdateTimeWithinThisMonth;
    this.radioButtonWorkStatusFinished = radioButtonWorkStatusFinished;
    this.radioButtonWorkStatusInSerial = radioButtonWorkStatusInSerial;
    this.radioButtonWorkStatusUnlimited = radioButtonWorkStatusUnlimited;
    this.radioGroupUpdateTime = radioGroupUpdateTime;
    this.radioGroupWorkStatus = radioGroupWorkStatus;
    this.recyclerViewNumberOfWords = recyclerViewNumberOfWords;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClassificationRightDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is left detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClassificationRightDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build matching layout params while the
    // adding is done explicitly below; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.classification_right_drawer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClassificationRightDrawerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order, and the first null one breaks out of this block with id still
    // holding its id. For example, if radioButton_workStatusFinished is absent, the five lookups
    // before it succeed, the later ones are never tried, and the exception names that id.
    missingId: {
      id = R.id.button_reserved_comfirm;
      Button buttonReservedComfirm = rootView.findViewById(id);
      if (buttonReservedComfirm == null) {
        break missingId;
      }

      id = R.id.button_reserved_reset;
      Button buttonReservedReset = rootView.findViewById(id);
      if (buttonReservedReset == null) {
        break missingId;
      }

      // Taken from the root without findViewById, so id is not changed here. A root that is not a
      // RelativeLayout throws ClassCastException at this cast, before the later lookups run.
      RelativeLayout llFragmentSelfReservedRight = (RelativeLayout) rootView;

      id = R.id.radioButton_updateTimeUnlimited;
      RadioButton radioButtonUpdateTimeUnlimited = rootView.findViewById(id);
      if (radioButtonUpdateTimeUnlimited == null) {
        break missingId;
      }

      id = R.id.radioButton_updateTimeWithinSevenDays;
      RadioButton radioButtonUpdateTimeWithinSevenDays = rootView.findViewById(id);
      if (radioButtonUpdateTimeWithinSevenDays == null) {
        break missingId;
      }

      id = R.id.radioButton_updateTimeWithinThisMonth;
      RadioButton radioButtonUpdateTimeWithinThisMonth = rootView.findViewById(id);
      if (radioButtonUpdateTimeWithinThisMonth == null) {
        break missingId;
      }

      id = R.id.radioButton_workStatusFinished;
      RadioButton radioButtonWorkStatusFinished = rootView.findViewById(id);
      if (radioButtonWorkStatusFinished == null) {
        break missingId;
      }

      id = R.id.radioButton_workStatusInSerial;
      RadioButton radioButtonWorkStatusInSerial = rootView.findViewById(id);
      if (radioButtonWorkStatusInSerial == null) {
        break missingId;
      }

      id = R.id.radioButton_workStatusUnlimited;
      RadioButton radioButtonWorkStatusUnlimited = rootView.findViewById(id);
      if (radioButtonWorkStatusUnlimited == null) {
        break missingId;
      }

      id = R.id.radioGroup_updateTime;
      RadioGroup radioGroupUpdateTime = rootView.findViewById(id);
      if (radioGroupUpdateTime == null) {
        break missingId;
      }

      id = R.id.radioGroup_workStatus;
      RadioGroup radioGroupWorkStatus = rootView.findViewById(id);
      if (radioGroupWorkStatus == null) {
        break missingId;
      }

      id = R.id.recyclerView_NumberOfWords;
      RecyclerView recyclerViewNumberOfWords = rootView.findViewById(id);
      if (recyclerViewNumberOfWords == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned views; the root is cast again here for the
      // rootView field.
      return new ClassificationRightDrawerBinding((RelativeLayout) rootView, buttonReservedComfirm,
          buttonReservedReset, llFragmentSelfReservedRight, radioButtonUpdateTimeUnlimited,
          radioButtonUpdateTimeWithinSevenDays, radioButtonUpdateTimeWithinThisMonth,
          radioButtonWorkStatusFinished, radioButtonWorkStatusInSerial,
          radioButtonWorkStatusUnlimited, radioGroupUpdateTime, radioGroupWorkStatus,
          recyclerViewNumberOfWords);
    }
    // The id left over from the failed lookup is turned into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
