/*
 * Binds the first page of the reader settings: brightness controls, five reading-background slots,
 * page-mode radio buttons, skin views and font-size buttons. Its root is a ConstraintLayout that
 * also fills the settingsCl field. Each inflate overload inflates the layout and passes its root
 * to bind. bind fills 32 fields by id lookup and one by casting the root, in a fixed order, and
 * then calls the private constructor. The first lookup that returns null stops bind, and the
 * NullPointerException it throws names that id.
 */
package com.cyvanex.tellefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tellefen.common.view.SuperTextView;
import com.cyvanex.tellefen.R;

public final class ReadercoreSettingsViewpager1Binding implements ViewBinding {
  /**
   * Returned by getRoot(); bind passes the same cast object in for settingsCl, so the two fields
   * always refer to one view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The four brightness and font-size label views are the first lookups bind makes, so an absent
   * brightness_plus is reported before any other absent view.
   */
  @NonNull
  public final ImageView brightnessPlus;

  @NonNull
  public final RelativeLayout brightnessProgress;

  @NonNull
  public final TextView brightnessTv;

  @NonNull
  public final TextView fontsizeTv;

  /**
   * Five frames with suffixes 0 to 4. The binding keeps them as separate fields rather than in an
   * array, so code that walks the slots by index has to name each field.
   */
  @NonNull
  public final FrameLayout frameLayoutReadBookBg0;

  @NonNull
  public final FrameLayout frameLayoutReadBookBg1;

  @NonNull
  public final FrameLayout frameLayoutReadBookBg2;

  @NonNull
  public final FrameLayout frameLayoutReadBookBg3;

  @NonNull
  public final FrameLayout frameLayoutReadBookBg4;

  /**
   * The plain background images with suffixes 0 to 4; bind looks them up right after all five
   * frames.
   */
  @NonNull
  public final ImageView imageViewReadBookBg0;

  @NonNull
  public final ImageView imageViewReadBookBg1;

  @NonNull
  public final ImageView imageViewReadBookBg2;

  @NonNull
  public final ImageView imageViewReadBookBg3;

  @NonNull
  public final ImageView imageViewReadBookBg4;

  /**
   * The "selected" images with suffixes 0 to 4, looked up after the plain images; these fifteen
   * background lookups run frame, image, selected, each from 0 to 4.
   */
  @NonNull
  public final ImageView imageViewReadBookBgSelected0;

  @NonNull
  public final ImageView imageViewReadBookBgSelected1;

  @NonNull
  public final ImageView imageViewReadBookBgSelected2;

  @NonNull
  public final ImageView imageViewReadBookBgSelected3;

  @NonNull
  public final ImageView imageViewReadBookBgSelected4;

  /**
   * A RadioGroup found by id. The five RadioButton fields below are looked up from the root rather
   * than through this group, so the binding does not establish that they are its children.
   */
  @NonNull
  public final RadioGroup pageMode;

  @NonNull
  public final RadioButton pageModeCover;

  @NonNull
  public final RadioButton pageModeNone;

  @NonNull
  public final RadioButton pageModeScroll;

  @NonNull
  public final RadioButton pageModeSimulation;

  @NonNull
  public final RadioButton pageModeSlide;

  @NonNull
  public final TextView pageModeTv;

  /**
   * The only SeekBar here, looked up after all the page-mode views and before the root cast.
   */
  @NonNull
  public final SeekBar seekbarLightness;

  /**
   * Not a separate child: bind sets this from a cast of the root, so it is identical to rootView.
   */
  @NonNull
  public final ConstraintLayout settingsCl;

  @NonNull
  public final LinearLayout theSkinLl;

  @NonNull
  public final TextView theSkinTv;

  /**
   * The three font-size buttons are SuperTextView instances and are the last views bind looks up.
   */
  @NonNull
  public final SuperTextView tvFontsizeMinus;

  @NonNull
  public final SuperTextView tvFontsizePlus;

  @NonNull
  public final SuperTextView tvFontsizemidule;

  /**
   * Private, so bind is the only way to build an instance, and every argument it gets has already
   * passed its null check. There are 34 positional parameters, and several share a type, so the
   * order here and in the call from bind must match exactly.
   */
  private ReadercoreSettingsViewpager1Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView brightnessPlus, @NonNull RelativeLayout brightnessProgress,
      @NonNull TextView brightnessTv, @NonNull TextView fontsizeTv,
      @NonNull FrameLayout frameLayoutReadBookBg0, @NonNull FrameLayout frameLayoutReadBookBg1,
      @NonNull FrameLayout frameLayoutReadBookBg2, @NonNull FrameLayout frameLayoutReadBookBg3,
      @NonNull FrameLayout frameLayoutReadBookBg4, @NonNull ImageView imageViewReadBookBg0,
      @NonNull ImageView imageViewReadBookBg1, @NonNull ImageView imageViewReadBookBg2,
      @NonNull ImageView imageViewReadBookBg3, @NonNull ImageView imageViewReadBookBg4,
      @NonNull ImageView imageViewReadBookBgSelected0,
      @NonNull ImageView imageViewReadBookBgSelected1,
      @NonNull ImageView imageViewReadBookBgSelected2,
      @NonNull ImageView imageViewReadBookBgSelected3,
      @NonNull ImageView imageViewReadBookBgSelected4, @NonNull RadioGroup pageMode,
      @NonNull RadioButton pageModeCover, @NonNull RadioButton pageModeNone,
      @NonNull RadioButton pageModeScroll, @NonNull RadioButton pageModeSimulation,
      @NonNull RadioButton pageModeSlide, @NonNull TextView pageModeTv,
      @NonNull SeekBar seekbarLightness, @NonNull ConstraintLayout settingsCl,
      @NonNull LinearLayout theSkinLl, @NonNull TextView theSkinTv,
      @NonNull SuperTextView tvFontsizeMinus, @NonNull SuperTextView tvFontsizePlus,
      @NonNull SuperTextView tvFontsizemidule) {
    // Each field is assigned once and is final, so a binding never points at views from a
    // different inflation.
    this.rootView = rootView;
    this.brightnessPlus = brightnessPlus;
    this.brightnessProgress = brightnessProgress;
    this.brightnessTv = brightnessTv;
    this.fontsizeTv = fontsizeTv;
    this.frameLayoutReadBookBg0 = frameLayoutReadBookBg0;
    this.frameLayoutReadBookBg1 = frameLayoutReadBookBg1;
    this.frameLayoutReadBookBg2 = frameLayoutReadBookBg2;
    this.frameLayoutReadBookBg3 = frameLayoutReadBookBg3;
    this.frameLayoutReadBookBg4 = frameLayoutReadBookBg4;
    this.imageViewReadBookBg0 = imageViewReadBookBg0;
    this.imageViewReadBookBg1 = imageViewReadBookBg1;
    this.imageViewReadBookBg2 = imageViewReadBookBg2;
    this.imageViewReadBookBg3 = imageViewReadBookBg3;
    this.imageViewReadBookBg4 = imageViewReadBookBg4;
    this.imageViewReadBookBgSelected0 = imageViewReadBookBgSelected0;
    this.imageViewReadBookBgSelected1 = imageViewReadBookBgSelected1;
    this.imageViewReadBookBgSelected2 = imageViewReadBookBgSelected2;
    this.imageViewReadBookBgSelected3 = imageViewReadBookBgSelected3;
    this.imageViewReadBookBgSelected4 = imageViewReadBookBgSelected4;
    this.pageMode = pageMode;
    this.pageModeCover = pageModeCover;
    this.pageModeNone = pageModeNone;
    this.pageModeScroll = pageModeScroll;
    this.pageModeSimulation = pageModeSimulation;
    this.pageModeSlide = pageModeSlide;
    this.pageModeTv = pageModeTv;
    this.seekbarLightness = seekbarLightness;
    this.settingsCl = settingsCl;
    this.theSkinLl = theSkinLl;
    this.theSkinTv = theSkinTv;
    this.tvFontsizeMinus = tvFontsizeMinus;
    this.tvFontsizePlus = tvFontsizePlus;
    this.tvFontsizemidule = tvFontsizemidule;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Typed as ConstraintLayout rather than View, so callers can use it without a cast.
    return rootView;
  }

  @NonNull
  public static ReadercoreSettingsViewpager1Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching; the root gets no layout params until a caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReadercoreSettingsViewpager1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and addView does the attaching below;
    // attachToParent true with a null parent throws a NullPointerException there.
    View root = inflater.inflate(R.layout.readercore_settings_viewpager_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReadercoreSettingsViewpager1Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed check stores its id and breaks out of this labelled block, which skips the
    // return and reaches the throw. Only the first absent view is reported: if
    // imageView_readBookBg2 and theSkinTv are both missing, the message names
    // imageView_readBookBg2.
    missingId: {
      ImageView brightnessPlus = rootView.findViewById(R.id.brightness_plus);
      if (brightnessPlus == null) {
        id = R.id.brightness_plus;
        break missingId;
      }

      RelativeLayout brightnessProgress = rootView.findViewById(R.id.brightness_progress);
      if (brightnessProgress == null) {
        id = R.id.brightness_progress;
        break missingId;
      }

      TextView brightnessTv = rootView.findViewById(R.id.brightness_tv);
      if (brightnessTv == null) {
        id = R.id.brightness_tv;
        break missingId;
      }

      TextView fontsizeTv = rootView.findViewById(R.id.fontsize_tv);
      if (fontsizeTv == null) {
        id = R.id.fontsize_tv;
        break missingId;
      }

      // findViewById searches the root and all its descendants, so these ids may sit at any depth.
      // If an id appears more than once, whichever match findViewById returns is the one that is
      // bound.
      FrameLayout frameLayoutReadBookBg0 = rootView.findViewById(R.id.frameLayout_readBookBg0);
      if (frameLayoutReadBookBg0 == null) {
        id = R.id.frameLayout_readBookBg0;
        break missingId;
      }

      FrameLayout frameLayoutReadBookBg1 = rootView.findViewById(R.id.frameLayout_readBookBg1);
      if (frameLayoutReadBookBg1 == null) {
        id = R.id.frameLayout_readBookBg1;
        break missingId;
      }

      FrameLayout frameLayoutReadBookBg2 = rootView.findViewById(R.id.frameLayout_readBookBg2);
      if (frameLayoutReadBookBg2 == null) {
        id = R.id.frameLayout_readBookBg2;
        break missingId;
      }

      FrameLayout frameLayoutReadBookBg3 = rootView.findViewById(R.id.frameLayout_readBookBg3);
      if (frameLayoutReadBookBg3 == null) {
        id = R.id.frameLayout_readBookBg3;
        break missingId;
      }

      FrameLayout frameLayoutReadBookBg4 = rootView.findViewById(R.id.frameLayout_readBookBg4);
      if (frameLayoutReadBookBg4 == null) {
        id = R.id.frameLayout_readBookBg4;
        break missingId;
      }

      ImageView imageViewReadBookBg0 = rootView.findViewById(R.id.imageView_readBookBg0);
      if (imageViewReadBookBg0 == null) {
        id = R.id.imageView_readBookBg0;
        break missingId;
      }

      ImageView imageViewReadBookBg1 = rootView.findViewById(R.id.imageView_readBookBg1);
      if (imageViewReadBookBg1 == null) {
        id = R.id.imageView_readBookBg1;
        break missingId;
      }

      ImageView imageViewReadBookBg2 = rootView.findViewById(R.id.imageView_readBookBg2);
      if (imageViewReadBookBg2 == null) {
        id = R.id.imageView_readBookBg2;
        break missingId;
      }

      ImageView imageViewReadBookBg3 = rootView.findViewById(R.id.imageView_readBookBg3);
      if (imageViewReadBookBg3 == null) {
        id = R.id.imageView_readBookBg3;
        break missingId;
      }

      ImageView imageViewReadBookBg4 = rootView.findViewById(R.id.imageView_readBookBg4);
      if (imageViewReadBookBg4 == null) {
        id = R.id.imageView_readBookBg4;
        break missingId;
      }

      ImageView imageViewReadBookBgSelected0 = rootView.findViewById(R.id.imageView_readBookBgSelected0);
      if (imageViewReadBookBgSelected0 == null) {
        id = R.id.imageView_readBookBgSelected0;
        break missingId;
      }

      ImageView imageViewReadBookBgSelected1 = rootView.findViewById(R.id.imageView_readBookBgSelected1);
      if (imageViewReadBookBgSelected1 == null) {
        id = R.id.imageView_readBookBgSelected1;
        break missingId;
      }

      ImageView imageViewReadBookBgSelected2 = rootView.findViewById(R.id.imageView_readBookBgSelected2);
      if (imageViewReadBookBgSelected2 == null) {
        id = R.id.imageView_readBookBgSelected2;
        break missingId;
      }

      ImageView imageViewReadBookBgSelected3 = rootView.findViewById(R.id.imageView_readBookBgSelected3);
      if (imageViewReadBookBgSelected3 == null) {
        id = R.id.imageView_readBookBgSelected3;
        break missingId;
      }

      ImageView imageViewReadBookBgSelected4 = rootView.findViewById(R.id.imageView_readBookBgSelected4);
      if (imageViewReadBookBgSelected4 == null) {
        id = R.id.imageView_readBookBgSelected4;
        break missingId;
      }

      // The group and its five buttons are looked up one after another, and pageModeTv is looked
      // up after them.
      RadioGroup pageMode = rootView.findViewById(R.id.page_mode);
      if (pageMode == null) {
        id = R.id.page_mode;
        break missingId;
      }

      RadioButton pageModeCover = rootView.findViewById(R.id.page_mode_cover);
      if (pageModeCover == null) {
        id = R.id.page_mode_cover;
        break missingId;
      }

      RadioButton pageModeNone = rootView.findViewById(R.id.page_mode_none);
      if (pageModeNone == null) {
        id = R.id.page_mode_none;
        break missingId;
      }

      RadioButton pageModeScroll = rootView.findViewById(R.id.page_mode_scroll);
      if (pageModeScroll == null) {
        id = R.id.page_mode_scroll;
        break missingId;
      }

      RadioButton pageModeSimulation = rootView.findViewById(R.id.page_mode_simulation);
      if (pageModeSimulation == null) {
        id = R.id.page_mode_simulation;
        break missingId;
      }

      RadioButton pageModeSlide = rootView.findViewById(R.id.page_mode_slide);
      if (pageModeSlide == null) {
        id = R.id.page_mode_slide;
        break missingId;
      }

      TextView pageModeTv = rootView.findViewById(R.id.page_mode_tv);
      if (pageModeTv == null) {
        id = R.id.page_mode_tv;
        break missingId;
      }

      // A view with this id that is not a SeekBar throws ClassCastException on this assignment
      // rather than the missing-view exception.
      SeekBar seekbarLightness = rootView.findViewById(R.id.seekbar_lightness);
      if (seekbarLightness == null) {
        id = R.id.seekbar_lightness;
        break missingId;
      }

      // No lookup and no null check: rootView is non-null, and a root that is not a
      // ConstraintLayout fails here with ClassCastException.
      ConstraintLayout settingsCl = (ConstraintLayout) rootView;

      // The skin views use ids in camel case, unlike the underscored ids around them, and a lookup
      // only matches the exact spelling.
      LinearLayout theSkinLl = rootView.findViewById(R.id.theSkinLl);
      if (theSkinLl == null) {
        id = R.id.theSkinLl;
        break missingId;
      }

      TextView theSkinTv = rootView.findViewById(R.id.theSkinTv);
      if (theSkinTv == null) {
        id = R.id.theSkinTv;
        break missingId;
      }

      // The three font-size lookups come last, so each one is reached only when every view before
      // it was found.
      SuperTextView tvFontsizeMinus = rootView.findViewById(R.id.tv_fontsize_minus);
      if (tvFontsizeMinus == null) {
        id = R.id.tv_fontsize_minus;
        break missingId;
      }

      SuperTextView tvFontsizePlus = rootView.findViewById(R.id.tv_fontsize_plus);
      if (tvFontsizePlus == null) {
        id = R.id.tv_fontsize_plus;
        break missingId;
      }

      SuperTextView tvFontsizemidule = rootView.findViewById(R.id.tv_fontsizemidule);
      if (tvFontsizemidule == null) {
        id = R.id.tv_fontsizemidule;
        break missingId;
      }

      // The root is cast again here, matching the settingsCl cast; swapping two arguments of the
      // same type would still compile but would bind the wrong views to those fields.
      return new ReadercoreSettingsViewpager1Binding((ConstraintLayout) rootView, brightnessPlus,
          brightnessProgress, brightnessTv, fontsizeTv, frameLayoutReadBookBg0,
          frameLayoutReadBookBg1, frameLayoutReadBookBg2, frameLayoutReadBookBg3,
          frameLayoutReadBookBg4, imageViewReadBookBg0, imageViewReadBookBg1, imageViewReadBookBg2,
          imageViewReadBookBg3, imageViewReadBookBg4, imageViewReadBookBgSelected0,
          imageViewReadBookBgSelected1, imageViewReadBookBgSelected2, imageViewReadBookBgSelected3,
          imageViewReadBookBgSelected4, pageMode, pageModeCover, pageModeNone, pageModeScroll,
          pageModeSimulation, pageModeSlide, pageModeTv, seekbarLightness, settingsCl, theSkinLl,
          theSkinTv, tvFontsizeMinus, tvFontsizePlus, tvFontsizemidule);
    }
    // The message uses the package-qualified resource name of the stored id, in the form
    // "package:id/name".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
