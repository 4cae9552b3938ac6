/*
 * Holds direct references to the reader screen's views and four bindable variables for one
 * inflated layout. It is an abstract base, and its subclass supplies the binding logic. The
 * constructor receives every view already located by the data binding library and stores each one
 * in a final field, so views are resolved once and code outside can read them without searching
 * the view tree. The four variables are written through abstract setters, where the subclass
 * handles any dirty marking and rebinding. They are read back through plain getters that return
 * whatever was last stored.
 */
package com.cyvanex.reading.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager.widget.ViewPager;

import com.airbnb.lottie.LottieAnimationView;
import com.cyvanex.config.base.Presenter;
import com.cyvanex.config.global.bean.AccountBean;
import com.cyvanex.reading.reader.ReaderView;
import com.cyvanex.reading.sundry.ReaderConfigBean;
import com.cyvanex.reading.viewmodel.ReadingViewModel;

/**
 * Extends ViewDataBinding, so the base class holds the root view, the binding component and the
 * count of observed local fields. This class adds only view references and variable slots, and it
 * cannot be instantiated on its own because its four setters are abstract.
 */
public abstract class ReadingActivityCoreBinding extends ViewDataBinding {
  @NonNull
  public final View areaImgReaderBookError;

  @NonNull
  public final View areaImgReaderNetError;

  @NonNull
  public final View areaReaderMinorTop;

  /**
   * Typed as AppCompatImageView while most of its neighbours are plain View, so callers can use
   * image methods on it without a cast.
   */
  @NonNull
  public final AppCompatImageView areaReaderNetErrorReload;

  @NonNull
  public final View areaTopMenuContent;

  @NonNull
  public final View areaTopMenuSpace;

  @NonNull
  public final AppCompatImageView borderCenterEyesProtector;

  @NonNull
  public final AppCompatImageView borderCenterSystemBrightness;

  @NonNull
  public final AppCompatImageView borderEyesProtector;

  @NonNull
  public final AppCompatImageView borderSystemBrightness;

  /**
   * bottomAd is a ConstraintLayout and bottomAdFrLayout a FrameLayout, so both are view groups
   * that can hold children. Nothing in this class adds or removes children from either.
   */
  @NonNull
  public final ConstraintLayout bottomAd;

  @NonNull
  public final FrameLayout bottomAdFrLayout;

  @NonNull
  public final View bottomBtnBrightness;

  @NonNull
  public final View bottomBtnCatalogue;

  @NonNull
  public final View bottomBtnDaytimeMode;

  @NonNull
  public final View bottomBtnNightMode;

  @NonNull
  public final View bottomBtnSet;

  @NonNull
  public final AppCompatImageView bottomImgBrightness;

  @NonNull
  public final AppCompatImageView bottomImgCatalogue;

  @NonNull
  public final AppCompatImageView bottomImgDaytimeMode;

  @NonNull
  public final AppCompatImageView bottomImgNightMode;

  @NonNull
  public final AppCompatImageView bottomImgSet;

  @NonNull
  public final ConstraintLayout bottomMenu;

  @NonNull
  public final View bottomMenuPart1;

  @NonNull
  public final View bottomMenuPart2;

  @NonNull
  public final View bottomMenuPart3;

  @NonNull
  public final TextView bottomTxtBrightness;

  @NonNull
  public final TextView bottomTxtCatalogue;

  @NonNull
  public final TextView bottomTxtDaytimeMode;

  @NonNull
  public final TextView bottomTxtNightMode;

  @NonNull
  public final TextView bottomTxtSet;

  @NonNull
  public final ConstraintLayout brightnessMenu;

  @NonNull
  public final View brightnessMenuPart1;

  @NonNull
  public final View brightnessMenuPart2;

  @NonNull
  public final View brightnessMenuPart3;

  @NonNull
  public final View brightnessMenuPart4;

  @NonNull
  public final View brightnessMenuPart5;

  /**
   * brightnessProgress and readingProgress are both AppCompatSeekBar. This class neither sets
   * their ranges nor attaches change listeners, so any range or listener comes from the layout or
   * from outside this class.
   */
  @NonNull
  public final AppCompatSeekBar brightnessProgress;

  @NonNull
  public final ConstraintLayout btnBookshelf;

  @NonNull
  public final View btnTopMenuBack;

  @NonNull
  public final View btnTopMenuCharge;

  @NonNull
  public final View btnTopMenuMore;

  @NonNull
  public final View btnTopMenuReward;

  @NonNull
  public final View catalogueBg;

  @NonNull
  public final ConstraintLayout catalogueMenu;

  @NonNull
  public final View catalogueMenuSeparator;

  @NonNull
  public final View catalogueMenuTop;

  /**
   * catalogueViewpager and setViewpager are ViewPager instances. A ViewPager shows no pages until
   * an adapter is assigned, and none is assigned here.
   */
  @NonNull
  public final ViewPager catalogueViewpager;

  @NonNull
  public final View eyesProtectorMantle;

  @NonNull
  public final TextView eyesProtectorOff;

  @NonNull
  public final TextView eyesProtectorOn;

  @NonNull
  public final FrameLayout flBottomView;

  @NonNull
  public final AppCompatImageView imgAddBookmark;

  @NonNull
  public final AppCompatImageView imgBookDetail;

  /**
   * A LottieAnimationView rather than an image view, so its animation is started and stopped
   * through that class's own API and not by anything in this binding.
   */
  @NonNull
  public final LottieAnimationView imgReaderLoading;

  @NonNull
  public final AppCompatImageView imgTopMenuBack;

  @NonNull
  public final AppCompatImageView imgTopMenuMore;

  @NonNull
  public final AppCompatImageView ivAiListentIcon;

  @NonNull
  public final AppCompatImageView ivBookCommentIcon;

  @NonNull
  public final ConstraintLayout layoutStatusReaderBookError;

  @NonNull
  public final ConstraintLayout layoutStatusReaderLoading;

  @NonNull
  public final ConstraintLayout layoutStatusReaderNetError;

  @NonNull
  public final View menuCancel;

  @NonNull
  public final View moreInfoPart1;

  @NonNull
  public final View moreInfoPart2;

  @NonNull
  public final View moreInfoSeparator1;

  /**
   * The only field of type ReaderView. The binding stores the reference and sets nothing on it.
   */
  @NonNull
  public final ReaderView reader;

  @NonNull
  public final TextView readerBookmark;

  @NonNull
  public final TextView readerCatalogue;

  @NonNull
  public final AppCompatImageView readerChargeIcon;

  @NonNull
  public final AppCompatImageView readerRewardIcon;

  /**
   * readingDrawerLayout is a DrawerLayout and readingDrawerView a FrameLayout. Opening or closing
   * the drawer goes through DrawerLayout methods on this field, because the binding exposes no
   * helper for it.
   */
  @NonNull
  public final DrawerLayout readingDrawerLayout;

  @NonNull
  public final FrameLayout readingDrawerView;

  @NonNull
  public final ConstraintLayout readingMoreInfo;

  @NonNull
  public final AppCompatSeekBar readingProgress;

  @NonNull
  public final ConstraintLayout readingProgressChapterInfo;

  @NonNull
  public final TextView readingProgressChapterName;

  @NonNull
  public final TextView readingProgressPercent;

  /**
   * rootReader is a separate field from the root passed to the constructor. Whether the two are
   * the same view is decided by the layout, not by this class.
   */
  @NonNull
  public final ConstraintLayout rootReader;

  @NonNull
  public final ConstraintLayout setMenu;

  @NonNull
  public final View setMenuIndicator1;

  @NonNull
  public final View setMenuIndicator2;

  @NonNull
  public final View setMenuIndicatorBorder;

  @NonNull
  public final ViewPager setViewpager;

  @NonNull
  public final AppCompatImageView slAiListentView;

  @NonNull
  public final AppCompatImageView slBookCommentView;

  @NonNull
  public final TextView systemBrightnessOff;

  @NonNull
  public final TextView systemBrightnessOn;

  @NonNull
  public final View titleArea;

  @NonNull
  public final ConstraintLayout topMenu;

  @NonNull
  public final View topMenuSeparator1;

  @NonNull
  public final View topMenuSeparator2;

  @NonNull
  public final View topMenuSeparator3;

  @NonNull
  public final View topMenuSeparator4;

  @NonNull
  public final TextView txtAddBookmark;

  @NonNull
  public final TextView txtBookDetail;

  @NonNull
  public final TextView txtBrightnessDark;

  @NonNull
  public final TextView txtBrightnessLight;

  @NonNull
  public final TextView txtEyesProtector;

  @NonNull
  public final TextView txtNextChapter;

  @NonNull
  public final TextView txtPreChapter;

  @NonNull
  public final TextView txtReaderBookError;

  @NonNull
  public final TextView txtReaderLoading;

  @NonNull
  public final TextView txtReaderNetError;

  @NonNull
  public final TextView txtReaderNetErrorReload;

  @NonNull
  public final TextView txtSystemBrightness;

  @NonNull
  public final View viewMenuMantle;

  @Bindable
  public ReaderConfigBean mReaderConfig;

  /**
   * Starts null like the other three variables and stays null until setPresenter runs or the field
   * is written directly.
   */
  @Bindable
  public Presenter mPresenter;

  /**
   * Nothing in this class observes the object held here, so a change inside it reaches the views
   * only through the subclass's binding logic.
   */
  @Bindable
  public ReadingViewModel mReadingViewModel;

  @Bindable
  public AccountBean mAccount;

  /**
   * The view arguments after _localFieldCount come in the same order as the field declarations,
   * which run in name order. Several neighbouring arguments share a type, so swapping two of them
   * would still compile but store the wrong views in those fields.
   */
  public ReadingActivityCoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View areaImgReaderBookError, View areaImgReaderNetError, View areaReaderMinorTop,
      AppCompatImageView areaReaderNetErrorReload, View areaTopMenuContent, View areaTopMenuSpace,
      AppCompatImageView borderCenterEyesProtector, AppCompatImageView borderCenterSystemBrightness,
      AppCompatImageView borderEyesProtector, AppCompatImageView borderSystemBrightness,
      ConstraintLayout bottomAd, FrameLayout bottomAdFrLayout, View bottomBtnBrightness,
      View bottomBtnCatalogue, View bottomBtnDaytimeMode, View bottomBtnNightMode,
      View bottomBtnSet, AppCompatImageView bottomImgBrightness,
      AppCompatImageView bottomImgCatalogue, AppCompatImageView bottomImgDaytimeMode,
      AppCompatImageView bottomImgNightMode, AppCompatImageView bottomImgSet,
      ConstraintLayout bottomMenu, View bottomMenuPart1, View bottomMenuPart2,
      View bottomMenuPart3, TextView bottomTxtBrightness, TextView bottomTxtCatalogue,
      TextView bottomTxtDaytimeMode, TextView bottomTxtNightMode, TextView bottomTxtSet,
      ConstraintLayout brightnessMenu, View brightnessMenuPart1, View brightnessMenuPart2,
      View brightnessMenuPart3, View brightnessMenuPart4, View brightnessMenuPart5,
      AppCompatSeekBar brightnessProgress, ConstraintLayout btnBookshelf, View btnTopMenuBack,
      View btnTopMenuCharge, View btnTopMenuMore, View btnTopMenuReward, View catalogueBg,
      ConstraintLayout catalogueMenu, View catalogueMenuSeparator, View catalogueMenuTop,
      ViewPager catalogueViewpager, View eyesProtectorMantle, TextView eyesProtectorOff,
      TextView eyesProtectorOn, FrameLayout flBottomView, AppCompatImageView imgAddBookmark,
      AppCompatImageView imgBookDetail, LottieAnimationView imgReaderLoading,
      AppCompatImageView imgTopMenuBack, AppCompatImageView imgTopMenuMore,
      AppCompatImageView ivAiListentIcon, AppCompatImageView ivBookCommentIcon,
      ConstraintLayout layoutStatusReaderBookError, ConstraintLayout layoutStatusReaderLoading,
      ConstraintLayout layoutStatusReaderNetError, View menuCancel, View moreInfoPart1,
      View moreInfoPart2, View moreInfoSeparator1, ReaderView reader, TextView readerBookmark,
      TextView readerCatalogue, AppCompatImageView readerChargeIcon,
      AppCompatImageView readerRewardIcon, DrawerLayout readingDrawerLayout,
      FrameLayout readingDrawerView, ConstraintLayout readingMoreInfo,
      AppCompatSeekBar readingProgress, ConstraintLayout readingProgressChapterInfo,
      TextView readingProgressChapterName, TextView readingProgressPercent,
      ConstraintLayout rootReader, ConstraintLayout setMenu, View setMenuIndicator1,
      View setMenuIndicator2, View setMenuIndicatorBorder, ViewPager setViewpager,
      AppCompatImageView slAiListentView, AppCompatImageView slBookCommentView,
      TextView systemBrightnessOff, TextView systemBrightnessOn, View titleArea,
      ConstraintLayout topMenu, View topMenuSeparator1, View topMenuSeparator2,
      View topMenuSeparator3, View topMenuSeparator4, TextView txtAddBookmark,
      TextView txtBookDetail, TextView txtBrightnessDark, TextView txtBrightnessLight,
      TextView txtEyesProtector, TextView txtNextChapter, TextView txtPreChapter,
      TextView txtReaderBookError, TextView txtReaderLoading, TextView txtReaderNetError,
      TextView txtReaderNetErrorReload, TextView txtSystemBrightness, View viewMenuMantle) {
    // The base constructor runs first, so the root, binding component and observer slots exist
    // before any view field is set. _localFieldCount is the number of observable values the
    // subclass tracks; for example, a binding whose onFieldChange always returns false passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    // Plain reference copies from here on: no argument is checked for null, and each is already
    // typed by its parameter.
    this.areaImgReaderBookError = areaImgReaderBookError;
    this.areaImgReaderNetError = areaImgReaderNetError;
    this.areaReaderMinorTop = areaReaderMinorTop;
    this.areaReaderNetErrorReload = areaReaderNetErrorReload;
    this.areaTopMenuContent = areaTopMenuContent;
    this.areaTopMenuSpace = areaTopMenuSpace;
    this.borderCenterEyesProtector = borderCenterEyesProtector;
    this.borderCenterSystemBrightness = borderCenterSystemBrightness;
    this.borderEyesProtector = borderEyesProtector;
    this.borderSystemBrightness = borderSystemBrightness;
    this.bottomAd = bottomAd;
    this.bottomAdFrLayout = bottomAdFrLayout;
    this.bottomBtnBrightness = bottomBtnBrightness;
    this.bottomBtnCatalogue = bottomBtnCatalogue;
    this.bottomBtnDaytimeMode = bottomBtnDaytimeMode;
    this.bottomBtnNightMode = bottomBtnNightMode;
    this.bottomBtnSet = bottomBtnSet;
    this.bottomImgBrightness = bottomImgBrightness;
    this.bottomImgCatalogue = bottomImgCatalogue;
    this.bottomImgDaytimeMode = bottomImgDaytimeMode;
    this.bottomImgNightMode = bottomImgNightMode;
    this.bottomImgSet = bottomImgSet;
    this.bottomMenu = bottomMenu;
    this.bottomMenuPart1 = bottomMenuPart1;
    this.bottomMenuPart2 = bottomMenuPart2;
    this.bottomMenuPart3 = bottomMenuPart3;
    this.bottomTxtBrightness = bottomTxtBrightness;
    this.bottomTxtCatalogue = bottomTxtCatalogue;
    this.bottomTxtDaytimeMode = bottomTxtDaytimeMode;
    this.bottomTxtNightMode = bottomTxtNightMode;
    this.bottomTxtSet = bottomTxtSet;
    this.brightnessMenu = brightnessMenu;
    this.brightnessMenuPart1 = brightnessMenuPart1;
    this.brightnessMenuPart2 = brightnessMenuPart2;
    this.brightnessMenuPart3 = brightnessMenuPart3;
    this.brightnessMenuPart4 = brightnessMenuPart4;
    this.brightnessMenuPart5 = brightnessMenuPart5;
    this.brightnessProgress = brightnessProgress;
    this.btnBookshelf = btnBookshelf;
    this.btnTopMenuBack = btnTopMenuBack;
    this.btnTopMenuCharge = btnTopMenuCharge;
    this.btnTopMenuMore = btnTopMenuMore;
    this.btnTopMenuReward = btnTopMenuReward;
    this.catalogueBg = catalogueBg;
    this.catalogueMenu = catalogueMenu;
    this.catalogueMenuSeparator = catalogueMenuSeparator;
    this.catalogueMenuTop = catalogueMenuTop;
    this.catalogueViewpager = catalogueViewpager;
    this.eyesProtectorMantle = eyesProtectorMantle;
    this.eyesProtectorOff = eyesProtectorOff;
    this.eyesProtectorOn = eyesProtectorOn;
    this.flBottomView = flBottomView;
    this.imgAddBookmark = imgAddBookmark;
    this.imgBookDetail = imgBookDetail;
    this.imgReaderLoading = imgReaderLoading;
    this.imgTopMenuBack = imgTopMenuBack;
    this.imgTopMenuMore = imgTopMenuMore;
    this.ivAiListentIcon = ivAiListentIcon;
    this.ivBookCommentIcon = ivBookCommentIcon;
    this.layoutStatusReaderBookError = layoutStatusReaderBookError;
    this.layoutStatusReaderLoading = layoutStatusReaderLoading;
    this.layoutStatusReaderNetError = layoutStatusReaderNetError;
    this.menuCancel = menuCancel;
    this.moreInfoPart1 = moreInfoPart1;
    this.moreInfoPart2 = moreInfoPart2;
    this.moreInfoSeparator1 = moreInfoSeparator1;
    this.reader = reader;
    this.readerBookmark = readerBookmark;
    this.readerCatalogue = readerCatalogue;
    this.readerChargeIcon = readerChargeIcon;
    this.readerRewardIcon = readerRewardIcon;
    this.readingDrawerLayout = readingDrawerLayout;
    this.readingDrawerView = readingDrawerView;
    this.readingMoreInfo = readingMoreInfo;
    this.readingProgress = readingProgress;
    this.readingProgressChapterInfo = readingProgressChapterInfo;
    this.readingProgressChapterName = readingProgressChapterName;
    this.readingProgressPercent = readingProgressPercent;
    this.rootReader = rootReader;
    this.setMenu = setMenu;
    this.setMenuIndicator1 = setMenuIndicator1;
    this.setMenuIndicator2 = setMenuIndicator2;
    this.setMenuIndicatorBorder = setMenuIndicatorBorder;
    this.setViewpager = setViewpager;
    this.slAiListentView = slAiListentView;
    this.slBookCommentView = slBookCommentView;
    this.systemBrightnessOff = systemBrightnessOff;
    this.systemBrightnessOn = systemBrightnessOn;
    this.titleArea = titleArea;
    this.topMenu = topMenu;
    this.topMenuSeparator1 = topMenuSeparator1;
    this.topMenuSeparator2 = topMenuSeparator2;
    this.topMenuSeparator3 = topMenuSeparator3;
    this.topMenuSeparator4 = topMenuSeparator4;
    this.txtAddBookmark = txtAddBookmark;
    this.txtBookDetail = txtBookDetail;
    this.txtBrightnessDark = txtBrightnessDark;
    this.txtBrightnessLight = txtBrightnessLight;
    this.txtEyesProtector = txtEyesProtector;
    this.txtNextChapter = txtNextChapter;
    this.txtPreChapter = txtPreChapter;
    this.txtReaderBookError = txtReaderBookError;
    this.txtReaderLoading = txtReaderLoading;
    this.txtReaderNetError = txtReaderNetError;
    this.txtReaderNetErrorReload = txtReaderNetErrorReload;
    this.txtSystemBrightness = txtSystemBrightness;
    this.viewMenuMantle = viewMenuMantle;
  }

  /**
   * Abstract, so the subclass decides how storing the config marks state dirty and schedules a
   * rebind. The annotation allows null.
   */
  public abstract void setReaderConfig(@Nullable ReaderConfigBean readerConfig);

  @Nullable
  public ReaderConfigBean getReaderConfig() {
    return mReaderConfig;
  }

  /**
   * As with setReaderConfig, storing the value and rebinding are left to the subclass.
   */
  public abstract void setPresenter(@Nullable Presenter presenter);

  /**
   * Accepts null per its annotation; what the views show in that case depends on the subclass.
   */
  public abstract void setReadingViewModel(@Nullable ReadingViewModel readingViewModel);

  public abstract void setAccount(@Nullable AccountBean account);

  /**
   * This getter and the two after it read the public fields directly, so they reflect direct field
   * writes as well as setter calls.
   */
  @Nullable
  public Presenter getPresenter() {
    return mPresenter;
  }

  @Nullable
  public ReadingViewModel getReadingViewModel() {
    return mReadingViewModel;
  }

  @Nullable
  public AccountBean getAccount() {
    return mAccount;
  }
}
