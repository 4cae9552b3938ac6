/*
 * Binds the reading screen's layout to a ReadingViewModel's LiveData values and a
 * ReaderConfigBean's observable properties, and pushes them into visibility, colors, click state,
 * text and reader settings. Each change sets one bit in a pair of 64-bit dirty words.
 * executeBindings snapshots and clears those words and reads only the inputs whose bits are set.
 * It records each conditional's branch in spare high bits, so an input that only one branch needs
 * is read later, and it updates only the views whose masks match. All 27 numbered click callbacks
 * forward to the presenter's onClick, and setters and invalidateAll only mark bits and schedule a
 * pass.
 */
package com.cyvanex.reading.databinding;

import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.cyvanex.config.base.Presenter;
import com.cyvanex.config.tool.BindingToolKt;
import com.cyvanex.reading.BR;
import com.cyvanex.reading.R;
import com.cyvanex.reading.generated.callback.ClickCallback;
import com.cyvanex.reading.reader.PageStyle;
import com.cyvanex.reading.reader.config.AnimationSpeed;
import com.cyvanex.reading.reader.config.LoadState;
import com.cyvanex.reading.reader.config.PageTurnMode;
import com.cyvanex.reading.reader.config.ReaderLevel;
import com.cyvanex.reading.reader.config.TextSpacingLevel;
import com.cyvanex.reading.sundry.ReaderBindings;
import com.cyvanex.reading.sundry.ReaderConfigBean;
import com.cyvanex.reading.viewmodel.ReadingViewModel;

/**
 * Implements the click-callback listener so the numbered ClickCallback objects built in the
 * constructor call back into _internalCallbackOnClick. The binding state lives in the two dirty
 * words and in fields inherited from ReadingActivityCoreBinding, such as mReadingViewModel,
 * mPresenter and mReaderConfig, which the setters fill and executeBindings reads.
 */
public class ReadingActivityCoreBindingImpl extends ReadingActivityCoreBinding implements ClickCallback.CallbackListener {

    /**
     * Null because the layout pulls in no included layouts that mapBindings would have to bind as
     * separate child bindings.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to its slot in the bindings array for views that have an id but no binding of
     * their own. mapBindings uses this table to place those views in slots 93 to 114, after slots
     * 0 to 92, which hold the views the layout marks for binding.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;

        sViewsWithIds = new android.util.SparseIntArray();
        // Slots run consecutively from 93 here to 114 at the end of this block, which is why the
        // first constructor asks mapBindings for 115 slots. A new id-only view needs the next free
        // index and a matching increase of that count.
        sViewsWithIds.put(R.id.img_reader_loading, 93);
        sViewsWithIds.put(R.id.area_img_reader_net_error, 94);
        sViewsWithIds.put(R.id.area_img_reader_book_error, 95);
        sViewsWithIds.put(R.id.area_reader_minor_top, 96);
        sViewsWithIds.put(R.id.area_top_menu_content, 97);
        sViewsWithIds.put(R.id.top_menu_separator1, 98);
        sViewsWithIds.put(R.id.top_menu_separator4, 99);
        sViewsWithIds.put(R.id.top_menu_separator3, 100);
        sViewsWithIds.put(R.id.top_menu_separator2, 101);
        sViewsWithIds.put(R.id.flBottomView, 102);
        sViewsWithIds.put(R.id.bottom_menu_part1, 103);
        sViewsWithIds.put(R.id.bottom_menu_part2, 104);
        sViewsWithIds.put(R.id.bottom_menu_part3, 105);
        sViewsWithIds.put(R.id.brightness_menu_part1, 106);
        sViewsWithIds.put(R.id.brightness_menu_part2, 107);
        sViewsWithIds.put(R.id.brightness_menu_part3, 108);
        sViewsWithIds.put(R.id.brightness_menu_part4, 109);
        sViewsWithIds.put(R.id.brightness_menu_part5, 110);
        sViewsWithIds.put(R.id.set_viewpager, 111);
        sViewsWithIds.put(R.id.title_area, 112);
        sViewsWithIds.put(R.id.catalogue_viewpager, 113);
        sViewsWithIds.put(R.id.reading_drawerView, 114);
    }

    /**
     * First dirty word. Bits 0 to 22 mark observed inputs by local field id: bit 4 is the account
     * and bit 22 the whole reader config. Bit 23 marks a new view model, bit 24 a new presenter,
     * bits 25 to 34 single reader-config properties, and bit 35 a full invalidation. Bits 36 to 63
     * are set only inside executeBindings to record branch outcomes. The starting value of -1 is
     * replaced by the constructor's invalidateAll.
     */
    public long mDirtyFlags = -1L;
    /**
     * Second dirty word. invalidateAll and executeBindings reset it to 0, and during a pass it
     * holds further branch-outcome bits, such as which chapter-color, brightness or catalogue
     * branch was taken, for the lazy reads that follow.
     */
    public long mDirtyFlags1 = -1L;

    // views
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivTopLeft;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivReaderLoading;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivTopRight;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivBottomLeft;
    @NonNull
    public final android.widget.TextView tvBookshelfButton;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivBottomRight;
    @NonNull
    public final android.view.View viewTopMenuDivider;
    @NonNull
    public final android.widget.TextView tvReaderStatus;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener clickListener11;
    @Nullable
    public final android.view.View.OnClickListener clickListener23;
    @Nullable
    public final android.view.View.OnClickListener clickListener12;
    @Nullable
    public final android.view.View.OnClickListener clickListener9;
    @Nullable
    public final android.view.View.OnClickListener clickListener21;
    @Nullable
    public final android.view.View.OnClickListener clickListener22;
    @Nullable
    public final android.view.View.OnClickListener clickListener10;
    @Nullable
    public final android.view.View.OnClickListener clickListener7;
    @Nullable
    public final android.view.View.OnClickListener clickListener19;
    @Nullable
    public final android.view.View.OnClickListener clickListener20;
    @Nullable
    public final android.view.View.OnClickListener clickListener8;
    @Nullable
    public final android.view.View.OnClickListener clickListener5;
    @Nullable
    public final android.view.View.OnClickListener clickListener17;
    @Nullable
    public final android.view.View.OnClickListener clickListener4;
    @Nullable
    public final android.view.View.OnClickListener clickListener18;
    @Nullable
    public final android.view.View.OnClickListener clickListener6;
    @Nullable
    public final android.view.View.OnClickListener clickListener14;
    @Nullable
    public final android.view.View.OnClickListener clickListener16;
    @Nullable
    public final android.view.View.OnClickListener clickListener15;
    @Nullable
    public final android.view.View.OnClickListener clickListener24;
    @Nullable
    public final android.view.View.OnClickListener clickListener25;
    @Nullable
    public final android.view.View.OnClickListener clickListener3;
    @Nullable
    public final android.view.View.OnClickListener clickListener1;
    @Nullable
    public final android.view.View.OnClickListener clickListener13;
    @Nullable
    public final android.view.View.OnClickListener clickListener2;
    @Nullable
    public final android.view.View.OnClickListener clickListener26;
    @Nullable
    public final android.view.View.OnClickListener clickListener27;

    /**
     * Entry point when binding an inflated root. mapBindings walks the view tree once and returns
     * the 115-slot array that the other constructor unpacks into typed fields.
     */
    public ReadingActivityCoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 115 is the highest slot in sViewsWithIds, 114, plus one. A smaller count would leave the
        // higher id-only views out of the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 115, sIncludes, sViewsWithIds));
    }

    /**
     * Hands the superclass its views by slot and assigns the views this class declares itself. It
     * then clears binding tags, builds the click callbacks and invalidates everything, so the
     * first pass binds every view.
     */
    public ReadingActivityCoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 23 is the number of observable local fields, ids 0 to 22, matching the cases of
        // onFieldChange. Each cast must agree with the view's type in the layout, or construction
        // fails with a ClassCastException.
        super(bindingComponent, root, 23
                , (android.view.View) bindings[95]
                , (android.view.View) bindings[94]
                , (android.view.View) bindings[96]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
                , (android.view.View) bindings[97]
                , (android.view.View) bindings[19]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[53]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[58]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[52]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[57]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[88]
                , (android.widget.FrameLayout) bindings[91]
                , (android.view.View) bindings[41]
                , (android.view.View) bindings[32]
                , (android.view.View) bindings[35]
                , (android.view.View) bindings[38]
                , (android.view.View) bindings[44]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[42]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[33]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[36]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[39]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[45]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
                , (android.view.View) bindings[103]
                , (android.view.View) bindings[104]
                , (android.view.View) bindings[105]
                , (android.widget.TextView) bindings[43]
                , (android.widget.TextView) bindings[34]
                , (android.widget.TextView) bindings[37]
                , (android.widget.TextView) bindings[40]
                , (android.widget.TextView) bindings[46]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[47]
                , (android.view.View) bindings[106]
                , (android.view.View) bindings[107]
                , (android.view.View) bindings[108]
                , (android.view.View) bindings[109]
                , (android.view.View) bindings[110]
                , (androidx.appcompat.widget.AppCompatSeekBar) bindings[49]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[70]
                , (android.view.View) bindings[24]
                , (android.view.View) bindings[26]
                , (android.view.View) bindings[27]
                , (android.view.View) bindings[25]
                , (android.view.View) bindings[82]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[83]
                , (android.view.View) bindings[87]
                , (android.view.View) bindings[84]
                , (androidx.viewpager.widget.ViewPager) bindings[113]
                , (android.view.View) bindings[92]
                , (android.widget.TextView) bindings[55]
                , (android.widget.TextView) bindings[54]
                , (android.widget.FrameLayout) bindings[102]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[80]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[78]
                , (com.airbnb.lottie.LottieAnimationView) bindings[93]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
                , (android.view.View) bindings[65]
                , (android.view.View) bindings[75]
                , (android.view.View) bindings[77]
                , (android.view.View) bindings[76]
                , (com.cyvanex.reading.reader.ReaderView) bindings[2]
                , (android.widget.TextView) bindings[86]
                , (android.widget.TextView) bindings[85]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[22]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[23]
                , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
                , (android.widget.FrameLayout) bindings[114]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[73]
                , (androidx.appcompat.widget.AppCompatSeekBar) bindings[30]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[66]
                , (android.widget.TextView) bindings[68]
                , (android.widget.TextView) bindings[69]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[61]
                , (android.view.View) bindings[63]
                , (android.view.View) bindings[64]
                , (android.view.View) bindings[62]
                , (androidx.viewpager.widget.ViewPager) bindings[111]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
                , (android.widget.TextView) bindings[60]
                , (android.widget.TextView) bindings[59]
                , (android.view.View) bindings[112]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
                , (android.view.View) bindings[98]
                , (android.view.View) bindings[101]
                , (android.view.View) bindings[100]
                , (android.view.View) bindings[99]
                , (android.widget.TextView) bindings[81]
                , (android.widget.TextView) bindings[79]
                , (android.widget.TextView) bindings[48]
                , (android.widget.TextView) bindings[50]
                , (android.widget.TextView) bindings[51]
                , (android.widget.TextView) bindings[31]
                , (android.widget.TextView) bindings[29]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[56]
                , (android.view.View) bindings[3]
        );
        // Clears the tags that mapBindings used to find each bound view, so these views carry no
        // binding tag once the binding exists.
        this.areaReaderNetErrorReload.setTag(null);
        this.areaTopMenuSpace.setTag(null);
        this.borderCenterEyesProtector.setTag(null);
        this.borderCenterSystemBrightness.setTag(null);
        this.borderEyesProtector.setTag(null);
        this.borderSystemBrightness.setTag(null);
        this.bottomAd.setTag(null);
        this.bottomAdFrLayout.setTag(null);
        this.bottomBtnBrightness.setTag(null);
        this.bottomBtnCatalogue.setTag(null);
        this.bottomBtnDaytimeMode.setTag(null);
        this.bottomBtnNightMode.setTag(null);
        this.bottomBtnSet.setTag(null);
        this.bottomImgBrightness.setTag(null);
        this.bottomImgCatalogue.setTag(null);
        this.bottomImgDaytimeMode.setTag(null);
        this.bottomImgNightMode.setTag(null);
        this.bottomImgSet.setTag(null);
        this.bottomMenu.setTag(null);
        this.bottomTxtBrightness.setTag(null);
        this.bottomTxtCatalogue.setTag(null);
        this.bottomTxtDaytimeMode.setTag(null);
        this.bottomTxtNightMode.setTag(null);
        this.bottomTxtSet.setTag(null);
        this.brightnessMenu.setTag(null);
        this.brightnessProgress.setTag(null);
        this.btnBookshelf.setTag(null);
        this.btnTopMenuBack.setTag(null);
        this.btnTopMenuCharge.setTag(null);
        this.btnTopMenuMore.setTag(null);
        this.btnTopMenuReward.setTag(null);
        this.catalogueBg.setTag(null);
        this.catalogueMenu.setTag(null);
        this.catalogueMenuSeparator.setTag(null);
        this.catalogueMenuTop.setTag(null);
        this.eyesProtectorMantle.setTag(null);
        this.eyesProtectorOff.setTag(null);
        this.eyesProtectorOn.setTag(null);
        this.imgAddBookmark.setTag(null);
        this.imgBookDetail.setTag(null);
        this.imgTopMenuBack.setTag(null);
        this.imgTopMenuMore.setTag(null);
        this.ivAiListentIcon.setTag(null);
        this.ivBookCommentIcon.setTag(null);
        this.layoutStatusReaderBookError.setTag(null);
        this.layoutStatusReaderLoading.setTag(null);
        this.layoutStatusReaderNetError.setTag(null);
        // The eight views this class declares itself are assigned here, from slots 12, 67, 7, 71,
        // 72, 74, 89 and 90, and have their tags cleared like the rest. The other views came
        // through the superclass constructor.
        this.ivTopLeft = (androidx.appcompat.widget.AppCompatImageView) bindings[12];
        this.ivTopLeft.setTag(null);
        this.ivReaderLoading = (androidx.appcompat.widget.AppCompatImageView) bindings[67];
        this.ivReaderLoading.setTag(null);
        this.ivTopRight = (androidx.appcompat.widget.AppCompatImageView) bindings[7];
        this.ivTopRight.setTag(null);
        this.ivBottomLeft = (androidx.appcompat.widget.AppCompatImageView) bindings[71];
        this.ivBottomLeft.setTag(null);
        this.tvBookshelfButton = (android.widget.TextView) bindings[72];
        this.tvBookshelfButton.setTag(null);
        this.ivBottomRight = (androidx.appcompat.widget.AppCompatImageView) bindings[74];
        this.ivBottomRight.setTag(null);
        this.viewTopMenuDivider = (android.view.View) bindings[89];
        this.viewTopMenuDivider.setTag(null);
        this.tvReaderStatus = (android.widget.TextView) bindings[90];
        this.tvReaderStatus.setTag(null);
        this.menuCancel.setTag(null);
        this.moreInfoPart1.setTag(null);
        this.moreInfoPart2.setTag(null);
        this.moreInfoSeparator1.setTag(null);
        this.reader.setTag(null);
        this.readerBookmark.setTag(null);
        this.readerCatalogue.setTag(null);
        this.readerChargeIcon.setTag(null);
        this.readerRewardIcon.setTag(null);
        this.readingDrawerLayout.setTag(null);
        this.readingMoreInfo.setTag(null);
        this.readingProgress.setTag(null);
        this.readingProgressChapterInfo.setTag(null);
        this.readingProgressChapterName.setTag(null);
        this.readingProgressPercent.setTag(null);
        this.rootReader.setTag(null);
        this.setMenu.setTag(null);
        this.setMenuIndicator1.setTag(null);
        this.setMenuIndicator2.setTag(null);
        this.setMenuIndicatorBorder.setTag(null);
        this.slAiListentView.setTag(null);
        this.slBookCommentView.setTag(null);
        this.systemBrightnessOff.setTag(null);
        this.systemBrightnessOn.setTag(null);
        this.topMenu.setTag(null);
        this.txtAddBookmark.setTag(null);
        this.txtBookDetail.setTag(null);
        this.txtBrightnessDark.setTag(null);
        this.txtBrightnessLight.setTag(null);
        this.txtEyesProtector.setTag(null);
        this.txtNextChapter.setTag(null);
        this.txtPreChapter.setTag(null);
        this.txtReaderBookError.setTag(null);
        this.txtReaderLoading.setTag(null);
        this.txtReaderNetError.setTag(null);
        this.txtReaderNetErrorReload.setTag(null);
        this.txtSystemBrightness.setTag(null);
        this.viewMenuMantle.setTag(null);
        // Stores this binding on the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // listeners
        clickListener11 = new ClickCallback(this, 11);
        // Each callback is built with this binding and a source id from 1 to 27, and that id is
        // what _internalCallbackOnClick switches on. The callbacks are created once here.
        // executeBindings only attaches them and switches each view's clickable state.
        clickListener23 = new ClickCallback(this, 23);
        clickListener12 = new ClickCallback(this, 12);
        clickListener9 = new ClickCallback(this, 9);
        clickListener21 = new ClickCallback(this, 21);
        clickListener22 = new ClickCallback(this, 22);
        clickListener10 = new ClickCallback(this, 10);
        clickListener7 = new ClickCallback(this, 7);
        clickListener19 = new ClickCallback(this, 19);
        clickListener20 = new ClickCallback(this, 20);
        clickListener8 = new ClickCallback(this, 8);
        clickListener5 = new ClickCallback(this, 5);
        clickListener17 = new ClickCallback(this, 17);
        clickListener4 = new ClickCallback(this, 4);
        clickListener18 = new ClickCallback(this, 18);
        clickListener6 = new ClickCallback(this, 6);
        clickListener14 = new ClickCallback(this, 14);
        clickListener16 = new ClickCallback(this, 16);
        clickListener15 = new ClickCallback(this, 15);
        clickListener24 = new ClickCallback(this, 24);
        clickListener25 = new ClickCallback(this, 25);
        clickListener3 = new ClickCallback(this, 3);
        clickListener1 = new ClickCallback(this, 1);
        clickListener13 = new ClickCallback(this, 13);
        clickListener2 = new ClickCallback(this, 2);
        clickListener26 = new ClickCallback(this, 26);
        clickListener27 = new ClickCallback(this, 27);
        // Must come last: it sets the full-invalidation bit and schedules the first pass, which
        // uses the views and callbacks created above.
        invalidateAll();
    }

    /**
     * Forces every binding expression to be evaluated again on the next pass, for example after
     * the binding is created.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 35 is set, and every mask that executeBindings tests includes 0x800000000,
            // so this one bit reaches every block. The branch-outcome bits stay clear because the
            // pass derives them again from current values.
            mDirtyFlags = 0x800000000L;
            // The second word only ever holds derived branch bits, so clearing it loses nothing.
            mDirtyFlags1 = 0L;
        }
        // Schedules the pass rather than running it at once, so several invalidations or setter
        // calls before the pass runs collapse into one rebind.
        requestRebind();
    }

    /**
     * Reports pending work when any bit in either word is set. Both words are read under the same
     * lock the writers use, so the answer matches a concurrent setter or onFieldChange.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0 || mDirtyFlags1 != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable by its BR id to the typed setter. The casts assume the caller passes the
     * matching type. An unknown id changes nothing and returns false, so the caller can tell that
     * this layout has no such variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setReadingViewModel((com.cyvanex.reading.viewmodel.ReadingViewModel) variable);
        } else if (BR.account == variableId) {
            setAccount((com.cyvanex.config.global.bean.AccountBean) variable);
        } else if (BR.presenter == variableId) {
            setPresenter((com.cyvanex.config.base.Presenter) variable);
        } else if (BR.readerConfig == variableId) {
            setReaderConfig((com.cyvanex.reading.sundry.ReaderConfigBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the view model and sets bit 23. Every view-model mask in executeBindings contains
     * that bit, so the next pass fetches every LiveData again and moves each observer registration
     * to the new instance. A null view model leaves all those values null, false or 0.
     */
    @Override
    public void setReadingViewModel(@Nullable com.cyvanex.reading.viewmodel.ReadingViewModel ReadingViewModel) {
        this.mReadingViewModel = ReadingViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x800000L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    /**
     * Only stores the account. It sets no dirty bit, sends no change notification and requests no
     * rebind, and executeBindings never reads mAccount, so setting it changes nothing on screen by
     * itself.
     */
    @Override
    public void setAccount(@Nullable com.cyvanex.config.global.bean.AccountBean Account) {
        this.mAccount = Account;
    }

    /**
     * Stores the presenter and sets bit 24. None of the masks in executeBindings include that bit.
     * The presenter is read again on every click in _internalCallbackOnClick, so a new value takes
     * effect on the next click without rebinding any view.
     */
    @Override
    public void setPresenter(@Nullable com.cyvanex.config.base.Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized (this) {
            // The bit still makes hasPendingBindings return true until the next pass clears it.
            mDirtyFlags |= 0x1000000L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    /**
     * Observes the new config as local field 22 and sets bit 22, which every reader-config mask
     * contains. The next pass therefore re-reads all of its properties and page-style colors, not
     * just the ones that differ.
     */
    @Override
    public void setReaderConfig(@Nullable com.cyvanex.reading.sundry.ReaderConfigBean ReaderConfig) {
        // Drops the observer on any previous bean and registers on this one, so later property
        // changes arrive at onFieldChange with id 22 and reach onReaderConfigChanged.
        updateRegistration(22, ReaderConfig);
        this.mReaderConfig = ReaderConfig;
        synchronized (this) {
            mDirtyFlags |= 0x400000L;
        }
        notifyPropertyChanged(BR.readerConfig);
        super.requestRebind();
    }

    /**
     * Called with the local field id an observer was registered under, 0 to 22, and the id of the
     * changed property. It sets the matching dirty bit and returns true when a rebind is needed.
     * An unknown local field id falls through to false, so no pass is scheduled.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each id equals the first argument of an updateLiveDataRegistration or updateRegistration
        // call. For example, 1 is getTipShown, 10 getSettingVisible, 14 getLoading, 15
        // getMenuVisible and 20 getBookmarkAdded. Renumbering on one side needs the same change on
        // the other.
        switch (localFieldId) {
            case 0:
                return onVmExistPreChapterChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1:
                return onVmShowReadingSeekBarHintChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2:
                return onVmAnimForMainMenuChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3:
                return onVmExistNextChapterChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4:
                return onAccountChanged((com.cyvanex.config.global.bean.AccountBean) object, fieldId);
            case 5:
                return onVmLoadingStatusChanged((androidx.lifecycle.MutableLiveData<com.cyvanex.reading.reader.config.LoadState>) object, fieldId);
            case 6:
                return onVmShowMoreInfoChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 7:
                return onVmNightModeChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 8:
                return onVmShowBrightnessMenuChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 9:
                return onVmShowCatalogueMenuChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 10:
                return onVmShowSetMenuChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 11:
                return onVmShowBottomAdChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 12:
                return onVmTopMarginChanged((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 13:
                return onVmSeekBarPercentChanged((androidx.lifecycle.MutableLiveData<java.lang.Double>) object, fieldId);
            case 14:
                return onVmShowLoadingChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 15:
                return onVmShowMenuChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 16:
                return onVmSetMenuPageChanged((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 17:
                return onVmLocalBookChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 18:
                return onVmSeekBarChapterNameChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 19:
                return onVmStatusBarMarginChanged((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 20:
                return onVmInBookSelfChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 21:
                return onVmCatalogueMenuPageChanged((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 22:
                return onReaderConfigChanged((com.cyvanex.reading.sundry.ReaderConfigBean) object, fieldId);
        }
        return false;
    }

    /**
     * LiveData changes come in only as BR._all, so each LiveData handler like this one sets the
     * bit equal to its local field id, here bit 0. It ignores any other property id and returns
     * false for it.
     */
    public final boolean onVmExistPreChapterChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmExistPreChapter, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onVmShowReadingSeekBarHintChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmShowReadingSeekBarHint, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onVmAnimForMainMenuChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmAnimForMainMenu, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    public final boolean onVmExistNextChapterChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmExistNextChapter, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets bit 4, but no mask in executeBindings reads account data, so the flag only keeps a pass
     * pending.
     */
    public final boolean onAccountChanged(com.cyvanex.config.global.bean.AccountBean Account, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 5 feeds the load-state block, whose error flags drive the two error layouts and whose
     * loading flag, combined with the loading LiveData, drives the loading layout.
     */
    public final boolean onVmLoadingStatusChanged(androidx.lifecycle.MutableLiveData<com.cyvanex.reading.reader.config.LoadState> VmLoadingStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    public final boolean onVmShowMoreInfoChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmShowMoreInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    public final boolean onVmNightModeChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmNightMode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    public final boolean onVmShowBrightnessMenuChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmShowBrightnessMenu, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    public final boolean onVmShowCatalogueMenuChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmShowCatalogueMenu, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    public final boolean onVmShowSetMenuChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmShowSetMenu, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    public final boolean onVmShowBottomAdChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmShowBottomAd, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    public final boolean onVmTopMarginChanged(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmTopMargin, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    public final boolean onVmSeekBarPercentChanged(androidx.lifecycle.MutableLiveData<java.lang.Double> VmSeekBarPercent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 14 is part of the loading mask 0x800804020, so a change to the loading LiveData alone
     * re-runs the load-state block. That block then reads the loading value again through branch
     * bit 45.
     */
    public final boolean onVmShowLoadingChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmShowLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    public final boolean onVmShowMenuChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmShowMenu, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    public final boolean onVmSetMenuPageChanged(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmSetMenuPage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    public final boolean onVmLocalBookChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmLocalBook, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }

    public final boolean onVmSeekBarChapterNameChanged(androidx.lifecycle.MutableLiveData<java.lang.String> VmSeekBarChapterName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }

    public final boolean onVmStatusBarMarginChanged(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmStatusBarMargin, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }

    public final boolean onVmInBookSelfChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmInBookSelf, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }

    public final boolean onVmCatalogueMenuPageChanged(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmCatalogueMenuPage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Maps each config property change to its own dirty bit so that only dependent views update.
     * BR._all sets bit 22 instead, which every config mask includes. Example: a textSize change
     * sets only bit 31, which of the view-update masks only 0x880400000 contains, so
     * reader.setTextSize is the only reader setter that runs.
     */
    public final boolean onReaderConfigChanged(com.cyvanex.reading.sundry.ReaderConfigBean ReaderConfig, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x400000L;
            }
            return true;
        } else if (fieldId == BR.pageStyle) {
            synchronized (this) {
                mDirtyFlags |= 0x2000000L;
            }
            return true;
        } else if (fieldId == BR.autoScroll) {
            synchronized (this) {
                mDirtyFlags |= 0x4000000L;
            }
            return true;
        } else if (fieldId == BR.autoScrollSpeed) {
            synchronized (this) {
                mDirtyFlags |= 0x8000000L;
            }
            return true;
        } else if (fieldId == BR.lineSpace) {
            synchronized (this) {
                mDirtyFlags |= 0x10000000L;
            }
            return true;
        } else if (fieldId == BR.pageAnimDur) {
            synchronized (this) {
                mDirtyFlags |= 0x20000000L;
            }
            return true;
        } else if (fieldId == BR.pageAnimMode) {
            synchronized (this) {
                mDirtyFlags |= 0x40000000L;
            }
            return true;
        } else if (fieldId == BR.textSize) {
            synchronized (this) {
                mDirtyFlags |= 0x80000000L;
            }
            return true;
        } else if (fieldId == BR.textSpace) {
            synchronized (this) {
                mDirtyFlags |= 0x100000000L;
            }
            return true;
        } else if (fieldId == BR.eyesProtector) {
            synchronized (this) {
                mDirtyFlags |= 0x200000000L;
            }
            return true;
        } else if (fieldId == BR.systemBrightness) {
            synchronized (this) {
                mDirtyFlags |= 0x400000000L;
            }
            return true;
        }
        // Property ids that this binding does not use return false, which schedules no rebind.
        return false;
    }

    /**
     * Works in three phases: read the dirty inputs, derive booleans and colors, then apply them to
     * views. When a conditional needs an input in only one branch, the branch is recorded in high
     * bits (36 to 63 of the first word, and in the second word). Later blocks test those bits and
     * read the input only then. Example: textColor is fetched for a chapter link only when that
     * link is enabled.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags1;
        long dirtyFlags;
        // Snapshots and clears both words under the lock, so a change arriving during the pass
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
            dirtyFlags1 = mDirtyFlags1;
            mDirtyFlags1 = 0L;
        }
        // Read once into locals so the whole pass uses one view model and one config even if a
        // setter replaces them meanwhile.
        ReadingViewModel readingViewModel = this.mReadingViewModel;
        ReaderConfigBean readerConfig = this.mReaderConfig;
        int statusLoading;
        boolean statusBookError;
        boolean notNightMode;
        boolean existPreChapter;
        boolean setMenuPageIsOne;
        boolean setMenuPageIsZero;
        Boolean localBookValue;
        LiveData localBookData;
        int catalogueMenuPageIsZero;
        Boolean animForMainMenuValue;
        Boolean nightModeValue;
        boolean existNextChapter;
        LiveData catalogueMenuPageData;
        Boolean showReadingSeekBarHintValue;
        Integer catalogueMenuPageValue;
        Boolean showBottomAdValue;
        Boolean showBrightnessMenuValue;
        boolean statusNetError;
        Integer statusBarMarginValue;
        boolean notLocalBook;
        Double seekBarPercentValue;
        LiveData showBrightnessMenuData;
        String seekBarChapterNameValue;
        boolean showCatalogueMenu;
        Boolean showMenuValue;
        Boolean showMoreInfoValue;
        boolean showBrightnessMenu;
        LiveData showCatalogueMenuData;
        String inBookShelfText;
        Boolean showCatalogueMenuValue;
        boolean showMenu;
        Integer topMarginValue;
        boolean showMoreInfo;
        // read the view model's live data whose dirty bits are set
        if ((0xe02ffffefL & dirtyFlags) != 0L) {
            // The previous-chapter color depends on this LiveData and on the page style, so config
            // bit 22 and style bit 25 are in the mask as well.
            long existPreChapterFlags = dirtyFlags & 0x802c00001L;
            if (existPreChapterFlags != 0L) {
                LiveData liveData;
                if (readingViewModel != null) {
                    liveData = readingViewModel.getChapterPrevEnabled();
                } else {
                    liveData = null;
                }
                // Registers this LiveData as local field 0, or drops that registration when the
                // LiveData is null, so later value changes come back through onFieldChange with id
                // 0.
                updateLiveDataRegistration(0, liveData);
                // safeUnbox turns a null LiveData or a null value into false, so without a view
                // model the previous-chapter link counts as disabled.
                existPreChapter = ViewDataBinding.safeUnbox(liveData != null ? (Boolean) liveData.getValue() : null);
                if (existPreChapterFlags != 0L) {
                    // Bit 63 marks the enabled branch, which needs textColor, and bit 62 the
                    // disabled branch, which needs textSecondaryColor. The lazy color block after
                    // the config phase tests both.
                    dirtyFlags |= existPreChapter ? Long.MIN_VALUE : 4611686018427387904L;
                }
            } else {
                existPreChapter = false;
            }
            // The mask holds bit 1, the new-view-model bit 23 and the full bit 35. The raw value,
            // which may be null, goes straight to the chapter-info visibility.
            if ((dirtyFlags & 0x800800002L) != 0L) {
                LiveData liveData;
                if (readingViewModel != null) {
                    liveData = readingViewModel.getTipShown();
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(1, liveData);
                if (liveData != null) {
                    showReadingSeekBarHintValue = (Boolean) liveData.getValue();
                } else {
                    showReadingSeekBarHintValue = null;
                }
            } else {
                showReadingSeekBarHintValue = null;
            }
            if ((dirtyFlags & 0x800800004L) != 0L) {
                LiveData liveData;
                if (readingViewModel != null) {
                    liveData = readingViewModel.getAnimForMainMenu();
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(2, liveData);
                if (liveData != null) {
                    animForMainMenuValue = (Boolean) liveData.getValue();
                } else {
                    animForMainMenuValue = null;
                }
            } else {
                animForMainMenuValue = null;
            }
            long existNextChapterFlags = dirtyFlags & 0x802c00008L;
            if (existNextChapterFlags != 0L) {
                LiveData liveData;
                if (readingViewModel != null) {
                    liveData = readingViewModel.getChapterNextEnabled();
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(3, liveData);
                existNextChapter = ViewDataBinding.safeUnbox(liveData != null ? (Boolean) liveData.getValue() : null);
                if (existNextChapterFlags != 0L) {
                    // Bits 19 and 18 of the second word play the same role for the next-chapter
                    // color that bits 63 and 62 play for the previous one.
                    dirtyFlags1 |= existNextChapter ? 524288L : 262144L;
                }
            } else {
                existNextChapter = false;
            }
            // The mask includes bit 14 (the loading LiveData) besides bit 5, because the loading
            // layout needs both values.
            long loadingStatusFlags = dirtyFlags & 0x800804020L;
            if (loadingStatusFlags != 0L) {
                LiveData liveData;
                if (readingViewModel != null) {
                    liveData = readingViewModel.getLoadState();
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(5, liveData);
                LoadState loadingStatusValue;
                if (liveData != null) {
                    loadingStatusValue = (LoadState) liveData.getValue();
                } else {
                    loadingStatusValue = null;
                }
                // Error flags are recomputed only when the load state, the view model or the whole
                // binding changed. A change to the loading LiveData alone leaves them false, and
                // their views are not touched either, since the matching view mask is the same.
                if ((0x800800020L & dirtyFlags) != 0L) {
                    if (loadingStatusValue == LoadState.NET_ERROR) {
                        statusNetError = true;
                    } else {
                        statusNetError = false;
                    }
                    if (loadingStatusValue == LoadState.BOOK_ERROR) {
                        statusBookError = true;
                    } else {
                        statusBookError = false;
                    }
                } else {
                    statusBookError = false;
                    statusNetError = false;
                }
                // statusLoading is 1 only for LoadState.LOADING. A null state or any other state
                // gives 0.
                if (loadingStatusValue == LoadState.LOADING) {
                    statusLoading = 1;
                } else {
                    statusLoading = 0;
                }
                if (loadingStatusFlags != 0L) {
                    // Bit 45 means the state is LOADING, so the loading LiveData must be read
                    // later. Bit 44 means it is not needed.
                    dirtyFlags |= statusLoading != 0 ? 35184372088832L : 17592186044416L;
                }
            } else {
                statusBookError = false;
                statusLoading = 0;
                statusNetError = false;
            }
            // The mask includes bit 17 (the book-downloaded flag) because the clickable state of
            // the first more-info part combines both values.
            long showMoreInfoFlags = dirtyFlags & 0x800820040L;
            if (showMoreInfoFlags != 0L) {
                LiveData liveData;
                if (readingViewModel != null) {
                    liveData = readingViewModel.getShowMoreInfo();
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(6, liveData);
                if (liveData != null) {
                    showMoreInfoValue = (Boolean) liveData.getValue();
                } else {
                    showMoreInfoValue = null;
                }
                showMoreInfo = ViewDataBinding.safeUnbox(showMoreInfoValue);
                if (showMoreInfoFlags != 0L) {
                    if (showMoreInfo) {
                        // Bit 1 of the second word asks the lazy block to read the downloaded
                        // flag, since that flag matters for clickability only while more-info is
                        // shown. Bit 0 marks the other branch.
                        dirtyFlags1 |= 2L;
                    } else {
                        dirtyFlags1 |= 1L;
                    }
                }
            } else {
                showMoreInfoValue = null;
                showMoreInfo = false;
            }
            if ((dirtyFlags & 0x800800080L) != 0L) {
                LiveData liveData;
                if (readingViewModel != null) {
                    liveData = readingViewModel.getNightMode();
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(7, liveData);
                if (liveData != null) {
                    nightModeValue = (Boolean) liveData.getValue();
                } else {
                    nightModeValue = null;
                }
                // A null night-mode value counts as false, so notNightMode becomes true while the
                // raw null still goes to the daytime views.
                notNightMode = !ViewDataBinding.safeUnbox(nightModeValue);
            } else {
                nightModeValue = null;
                notNightMode = false;
            }
            // Whether the brightness menu is shown feeds the eyes-protector and system-brightness
            // buttons, so their config bits 33 and 34 and config bit 22 are in this mask.
            if ((dirtyFlags & 0xe00c00100L) != 0L) {
                if (readingViewModel != null) {
                    showBrightnessMenuData = readingViewModel.getBrightnessShown();
                } else {
                    showBrightnessMenuData = null;
                }
                updateLiveDataRegistration(8, showBrightnessMenuData);
                if (showBrightnessMenuData != null) {
                    showBrightnessMenuValue = (Boolean) showBrightnessMenuData.getValue();
                } else {
                    showBrightnessMenuValue = null;
                }
                showBrightnessMenu = ViewDataBinding.safeUnbox(showBrightnessMenuValue);
                // Under the eyes-protector mask, a shown menu sets bit 49 and bit 5 of the second
                // word, which later cause eyesProtector to be read for the buttons' clickable
                // state. A hidden menu sets bit 48 and bit 4.
                if ((dirtyFlags & 0xa00c00100L) != 0L) {
                    if (showBrightnessMenu) {
                        dirtyFlags |= 0x2000000000000L;
                        dirtyFlags1 |= 0x20L;
                    } else {
                        dirtyFlags |= 0x1000000000000L;
                        dirtyFlags1 |= 0x10L;
                    }
                }
                // Under the system-brightness mask, the second word gets bits 3 and 11 when the
                // menu is shown and bits 2 and 10 when hidden. Bit 11 later causes
                // systemBrightness to be read for the on button.
                if ((dirtyFlags & 0xc00c00100L) != 0L) {
                    long withFlags;
                    long extraFlag;
                    if (showBrightnessMenu) {
                        withFlags = dirtyFlags1 | 8L;
                        extraFlag = 2048L;
                    } else {
                        withFlags = dirtyFlags1 | 4L;
                        extraFlag = 1024L;
                    }
                    dirtyFlags1 = withFlags | extraFlag;
                }
                if ((dirtyFlags & 0x800000000000L) != 0L) {
                    dirtyFlags1 |= showBrightnessMenu ? 128L : 64L;
                }
            } else {
                showBrightnessMenuData = null;
                showBrightnessMenuValue = null;
                showBrightnessMenu = false;
            }
            // The mask includes bit 21 (the catalogue page), so the tabs' clickable states are
            // refreshed when the page changes.
            long showCatalogueMenuFlags = dirtyFlags & 0x800a00200L;
            if (showCatalogueMenuFlags != 0L) {
                if (readingViewModel != null) {
                    showCatalogueMenuData = readingViewModel.getShowCatalogueMenu();
                } else {
                    showCatalogueMenuData = null;
                }
                updateLiveDataRegistration(9, showCatalogueMenuData);
                if (showCatalogueMenuData != null) {
                    showCatalogueMenuValue = (Boolean) showCatalogueMenuData.getValue();
                } else {
                    showCatalogueMenuValue = null;
                }
                showCatalogueMenu = ViewDataBinding.safeUnbox(showCatalogueMenuValue);
                if (showCatalogueMenuFlags != 0L) {
                    // A shown catalogue sets bit 57 and bit 9 of the second word, which later
                    // cause the page number to be read for both tabs. A hidden catalogue sets bit
                    // 56 and bit 8.
                    if (showCatalogueMenu) {
                        dirtyFlags |= 0x200000000000000L;
                        dirtyFlags1 |= 0x200L;
                    } else {
                        dirtyFlags |= 0x100000000000000L;
                        dirtyFlags1 |= 0x100L;
                    }
                }
            } else {
                showCatalogueMenuData = null;
                showCatalogueMenuValue = null;
                showCatalogueMenu = false;
            }
            // The raw bottom-ad value, null included, is kept for its visibility update.
            if ((dirtyFlags & 0x800800800L) != 0L) {
                LiveData liveData;
                if (readingViewModel != null) {
                    liveData = readingViewModel.getShowBottomAd();
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(11, liveData);
                if (liveData != null) {
                    showBottomAdValue = (Boolean) liveData.getValue();
                } else {
                    showBottomAdValue = null;
                }
            } else {
                showBottomAdValue = null;
            }
            if ((dirtyFlags & 0x800801000L) != 0L) {
                LiveData liveData;
                if (readingViewModel != null) {
                    liveData = readingViewModel.getTopMargin();
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(12, liveData);
                if (liveData != null) {
                    topMarginValue = (Integer) liveData.getValue();
                } else {
                    topMarginValue = null;
                }
            } else {
                topMarginValue = null;
            }
            if ((dirtyFlags & 0x800802000L) != 0L) {
                LiveData liveData;
                if (readingViewModel != null) {
                    liveData = readingViewModel.getProgressValue();
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(13, liveData);
                if (liveData != null) {
                    seekBarPercentValue = (Double) liveData.getValue();
                } else {
                    seekBarPercentValue = null;
                }
            } else {
                seekBarPercentValue = null;
            }
            // The menu mask also holds bits 8, 9 and 10 (brightness, catalogue, setting), because
            // every derived menu state combines these with the main menu value.
            long showMenuFlags = dirtyFlags & 0x800808700L;
            if (showMenuFlags != 0L) {
                LiveData liveData;
                if (readingViewModel != null) {
                    liveData = readingViewModel.getMenuVisible();
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(15, liveData);
                if (liveData != null) {
                    showMenuValue = (Boolean) liveData.getValue();
                } else {
                    showMenuValue = null;
                }
                showMenu = ViewDataBinding.safeUnbox(showMenuValue);
                if (showMenuFlags != 0L) {
                    if (showMenu) {
                        // A shown menu sets bit 47, which later requires the brightness and
                        // setting values. A hidden menu sets bit 36, which requires brightness to
                        // decide menuOrBrightness.
                        dirtyFlags = dirtyFlags | 0x2000000000L | 0x800000000000L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x1000000000L | 0x400000000000L;
                    }
                }
                if ((dirtyFlags & 0x800808200L) != 0L) {
                    // Under the top-menu mask, a shown menu sets bit 51 so the catalogue flag is
                    // read for topMenuClickable. A hidden menu sets bit 50, which needs no further
                    // read.
                    dirtyFlags |= showMenu ? 2251799813685248L : 1125899906842624L;
                }
            } else {
                showMenuValue = null;
                showMenu = false;
            }
            if ((dirtyFlags & 0x800810000L) != 0L) {
                LiveData liveData;
                if (readingViewModel != null) {
                    liveData = readingViewModel.getSetMenuPage();
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(16, liveData);
                // A null page counts as 0, so without a view model the first set-menu indicator
                // shows. Any page other than 0 or 1 shows neither indicator.
                int setMenuPage = ViewDataBinding.safeUnbox(liveData != null ? (Integer) liveData.getValue() : null);
                if (setMenuPage == 1) {
                    setMenuPageIsOne = true;
                } else {
                    setMenuPageIsOne = false;
                }
                if (setMenuPage == 0) {
                    setMenuPageIsZero = true;
                } else {
                    setMenuPageIsZero = false;
                }
            } else {
                setMenuPageIsZero = false;
                setMenuPageIsOne = false;
            }
            if ((dirtyFlags & 0x800820000L) != 0L) {
                if (readingViewModel != null) {
                    localBookData = readingViewModel.getBookDownloaded();
                } else {
                    localBookData = null;
                }
                updateLiveDataRegistration(17, localBookData);
                if (localBookData != null) {
                    localBookValue = (Boolean) localBookData.getValue();
                } else {
                    localBookValue = null;
                }
                // A null downloaded flag counts as false, so notLocalBook is true and the
                // book-detail views get true.
                notLocalBook = !ViewDataBinding.safeUnbox(localBookValue);
            } else {
                localBookData = null;
                localBookValue = null;
                notLocalBook = false;
            }
            if ((dirtyFlags & 0x800840000L) != 0L) {
                LiveData liveData;
                if (readingViewModel != null) {
                    liveData = readingViewModel.getTitleLive();
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(18, liveData);
                if (liveData != null) {
                    seekBarChapterNameValue = (String) liveData.getValue();
                } else {
                    seekBarChapterNameValue = null;
                }
            } else {
                seekBarChapterNameValue = null;
            }
            if ((dirtyFlags & 0x800880000L) != 0L) {
                LiveData liveData;
                if (readingViewModel != null) {
                    liveData = readingViewModel.getStatusBarMargin();
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(19, liveData);
                if (liveData != null) {
                    statusBarMarginValue = (Integer) liveData.getValue();
                } else {
                    statusBarMarginValue = null;
                }
            } else {
                statusBarMarginValue = null;
            }
            // The mask holds bit 20, the new-view-model bit 23 and the full bit 35. The text is
            // rebuilt from resources on each of those changes.
            long inBookShelfFlags = dirtyFlags & 0x800900000L;
            if (inBookShelfFlags != 0L) {
                LiveData liveData;
                if (readingViewModel != null) {
                    liveData = readingViewModel.getBookmarkAdded();
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(20, liveData);
                boolean inBookShelf = ViewDataBinding.safeUnbox(liveData != null ? (Boolean) liveData.getValue() : null);
                if (inBookShelfFlags != 0L) {
                    dirtyFlags1 |= inBookShelf ? 32768L : 16384L;
                }
                Resources resources;
                int textRes;
                // The bookshelf button text comes from one of two string resources chosen by the
                // added flag. A null flag counts as false and picks main_join_shelf_txt.
                if (inBookShelf) {
                    resources = tvBookshelfButton.getResources();
                    textRes = R.string.main_have_join_shelf_txt;
                } else {
                    resources = tvBookshelfButton.getResources();
                    textRes = R.string.main_join_shelf_txt;
                }
                inBookShelfText = resources.getString(textRes);
            } else {
                inBookShelfText = null;
            }
            // The mask includes style bit 25 and config bit 22 besides bit 21, because the tab
            // colors come from the page style.
            long catalogueMenuPageFlags = dirtyFlags & 0x802e00000L;
            if (catalogueMenuPageFlags != 0L) {
                if (readingViewModel != null) {
                    catalogueMenuPageData = readingViewModel.getCatalogueMenuPage();
                } else {
                    catalogueMenuPageData = null;
                }
                updateLiveDataRegistration(21, catalogueMenuPageData);
                if (catalogueMenuPageData != null) {
                    catalogueMenuPageValue = (Integer) catalogueMenuPageData.getValue();
                } else {
                    catalogueMenuPageValue = null;
                }
                // A null page counts as 0, the page that gives the catalogue tab textColor.
                if (ViewDataBinding.safeUnbox(catalogueMenuPageValue) == 0) {
                    catalogueMenuPageIsZero = 1;
                } else {
                    catalogueMenuPageIsZero = 0;
                }
                if (catalogueMenuPageFlags != 0L) {
                    long withFlags;
                    long extraFlag;
                    // Page 0 sets bits 39 and 53, and any other page sets bits 38 and 52. The lazy
                    // color block reads textColor for bits 39 and 52 and textSecondaryColor for 38
                    // and 53, exactly the colors the two tabs then need.
                    if (catalogueMenuPageIsZero != 0) {
                        withFlags = dirtyFlags | 0x8000000000L;
                        extraFlag = 9007199254740992L;
                    } else {
                        withFlags = dirtyFlags | 0x4000000000L;
                        extraFlag = 4503599627370496L;
                    }
                    dirtyFlags = withFlags | extraFlag;
                }
            } else {
                catalogueMenuPageIsZero = 0;
                catalogueMenuPageData = null;
                catalogueMenuPageValue = null;
            }
        } else {
            // No view-model input is dirty, so every local takes its neutral value. The view
            // updates that would use them are skipped, because their masks test the same bits.
            showBottomAdValue = null;
            nightModeValue = null;
            topMarginValue = null;
            inBookShelfText = null;
            showMenuValue = null;
            showMoreInfo = false;
            showMoreInfoValue = null;
            showMenu = false;
            statusBarMarginValue = null;
            statusBookError = false;
            statusLoading = 0;
            existNextChapter = false;
            notNightMode = false;
            seekBarPercentValue = null;
            seekBarChapterNameValue = null;
            statusNetError = false;
            showBrightnessMenuValue = null;
            showBrightnessMenuData = null;
            showCatalogueMenuValue = null;
            showCatalogueMenuData = null;
            catalogueMenuPageData = null;
            catalogueMenuPageValue = null;
            existPreChapter = false;
            showReadingSeekBarHintValue = null;
            setMenuPageIsZero = false;
            setMenuPageIsOne = false;
            showBrightnessMenu = false;
            localBookData = null;
            localBookValue = null;
            showCatalogueMenu = false;
            notLocalBook = false;
            catalogueMenuPageIsZero = 0;
            animForMainMenuValue = null;
        }
        int textSize;
        boolean eyesProtector;
        boolean systemBrightness;
        int pageAnimDur;
        int borderColor;
        int highlightColor;
        int dialogTextColor;
        int separatorColor;
        int textColor;
        int textSecondaryColor;
        int subIconColor;
        int backgroundColor;
        int lineColor;
        PageTurnMode pageAnimMode;
        boolean autoScroll;
        AnimationSpeed autoScrollSpeed;
        ReaderLevel textSpace;
        TextSpacingLevel lineSpace;
        PageStyle pageStyle;
        // read the reader config properties and the page style colors
        if ((dirtyFlags & 0xffe400000L) != 0L) {
            // Falls back to 0 when the config is null or its bits are clear. The matching reader
            // setter runs only when the same bits are set, so a plain 0 from clear bits never
            // reaches the reader.
            textSize = (dirtyFlags & 0x880400000L) != 0L && readerConfig != null ? readerConfig.getTextSize() : 0;
            if ((dirtyFlags & 0x840400000L) != 0L && readerConfig != null) {
                pageAnimMode = readerConfig.getAnimation();
            } else {
                pageAnimMode = null;
            }
            if ((dirtyFlags & 0x804400000L) != 0L && readerConfig != null) {
                autoScroll = readerConfig.getAutoRead();
            } else {
                autoScroll = false;
            }
            // The eyes-protector mask also holds style bit 25, because the on and off labels take
            // their colors from the page style.
            long eyesProtectorFlags = dirtyFlags & 0xa02400000L;
            if (eyesProtectorFlags != 0L) {
                if (readerConfig != null) {
                    eyesProtector = readerConfig.getEyesProtector();
                } else {
                    eyesProtector = false;
                }
                if (eyesProtectorFlags != 0L) {
                    long withFlags;
                    long extraFlag;
                    // true sets bits 43 and 55, false sets bits 42 and 54. The second lazy color
                    // block reads textColor for 55 and 42 and textSecondaryColor for 43 and 54, so
                    // each label gets the color it will use.
                    if (eyesProtector) {
                        withFlags = dirtyFlags | 0x80000000000L;
                        extraFlag = 36028797018963968L;
                    } else {
                        withFlags = dirtyFlags | 0x40000000000L;
                        extraFlag = 18014398509481984L;
                    }
                    dirtyFlags = withFlags | extraFlag;
                }
            } else {
                eyesProtector = false;
            }
            if ((dirtyFlags & 0x808400000L) != 0L && readerConfig != null) {
                autoScrollSpeed = readerConfig.getAutoReadSpeed();
            } else {
                autoScrollSpeed = null;
            }
            long systemBrightnessFlags = dirtyFlags & 0xc02400000L;
            if (systemBrightnessFlags != 0L) {
                if (readerConfig != null) {
                    systemBrightness = readerConfig.getSystemBrightnessUse();
                } else {
                    systemBrightness = false;
                }
                if (systemBrightnessFlags != 0L) {
                    long extraFlag;
                    // true sets bit 59 and bit 17 of the second word, false sets bit 58 and bit
                    // 16. These tell the second lazy color block which of the two text colors the
                    // on and off labels need.
                    if (systemBrightness) {
                        dirtyFlags |= 0x800000000000000L;
                        extraFlag = 131072L;
                    } else {
                        dirtyFlags |= 0x400000000000000L;
                        extraFlag = 65536L;
                    }
                    dirtyFlags1 |= extraFlag;
                }
            } else {
                systemBrightness = false;
            }
            if ((dirtyFlags & 0x900400000L) != 0L && readerConfig != null) {
                textSpace = readerConfig.getTextSpace();
            } else {
                textSpace = null;
            }
            pageAnimDur = (dirtyFlags & 0x820400000L) != 0L && readerConfig != null ? readerConfig.getAnimDuration() : 0;
            // The labelled block exits early with all nine colors taken from the page style. Every
            // other way out (style not dirty, null config or null style) falls through and sets
            // each color to 0.
            readStyle: {
                if ((dirtyFlags & 0x802400000L) != 0L) {
                    if (readerConfig != null) {
                        pageStyle = readerConfig.getPageStyle();
                    } else {
                        pageStyle = null;
                    }
                    if (pageStyle != null) {
                        borderColor = pageStyle.getBorderColor();
                        highlightColor = pageStyle.getAccentColor();
                        // dialogTextColor and textColor are both the style's text color, and
                        // separatorColor and lineColor are both its line color, yet different
                        // views use each name.
                        dialogTextColor = pageStyle.getTextColor();
                        separatorColor = pageStyle.getLineColor();
                        textColor = pageStyle.getTextColor();
                        textSecondaryColor = pageStyle.getSecondaryTextColor();
                        subIconColor = pageStyle.getTipColor();
                        backgroundColor = pageStyle.getBackgroundColor();
                        lineColor = pageStyle.getLineColor();
                        break readStyle;
                    }
                } else {
                    pageStyle = null;
                }
                borderColor = 0;
                highlightColor = 0;
                dialogTextColor = 0;
                separatorColor = 0;
                textColor = 0;
                textSecondaryColor = 0;
                subIconColor = 0;
                backgroundColor = 0;
                lineColor = 0;
            }
            if ((dirtyFlags & 0x810400000L) != 0L && readerConfig != null) {
                lineSpace = readerConfig.getLineSpace();
            } else {
                lineSpace = null;
            }
        } else {
            // Nothing in the config is dirty. Colors start at 0 here and are filled only by the
            // lazy color blocks, where a chapter, tab or label color still needs them.
            textSize = 0;
            eyesProtector = false;
            systemBrightness = false;
            pageAnimDur = 0;
            pageStyle = null;
            borderColor = 0;
            highlightColor = 0;
            dialogTextColor = 0;
            separatorColor = 0;
            textColor = 0;
            textSecondaryColor = 0;
            subIconColor = 0;
            backgroundColor = 0;
            lineColor = 0;
            pageAnimMode = null;
            autoScroll = false;
            autoScrollSpeed = null;
            textSpace = null;
            lineSpace = null;
        }
        boolean topMenuClickable;
        boolean loadingVisible;
        // Second phase: inputs that a conditional needs in only one branch. It runs when the menu
        // was found shown (bit 47) or hidden (bit 36), when the top menu needs the catalogue flag
        // (bit 51), when the load state is LOADING (bit 45), or when more-info is shown (bit 1 of
        // the second word).
        if ((dirtyFlags & 0x8a01000000000L) == 0L && (dirtyFlags1 & 2L) == 0L) {
            topMenuClickable = false;
            loadingVisible = false;
        } else {
            if ((dirtyFlags & 0x801000000000L) != 0L) {
                // Falls back to what the first phase read when there is no view model. Registering
                // again under id 8 keeps the observer on the current LiveData.
                LiveData liveData = readingViewModel != null ? readingViewModel.getBrightnessShown() : showBrightnessMenuData;
                updateLiveDataRegistration(8, liveData);
                showBrightnessMenu = ViewDataBinding.safeUnbox(liveData != null ? (Boolean) liveData.getValue() : showBrightnessMenuValue);
                // Repeats the first phase's branch recording for the brightness value read here,
                // so later blocks see the same bits either way.
                if ((dirtyFlags & 0xa00c00100L) != 0L) {
                    if (showBrightnessMenu) {
                        dirtyFlags |= 0x2000000000000L;
                        dirtyFlags1 |= 0x20L;
                    } else {
                        dirtyFlags |= 0x1000000000000L;
                        dirtyFlags1 |= 0x10L;
                    }
                }
                if ((dirtyFlags & 0xc00c00100L) != 0L) {
                    long withFlags;
                    long extraFlag;
                    if (showBrightnessMenu) {
                        withFlags = dirtyFlags1 | 8L;
                        extraFlag = 2048L;
                    } else {
                        withFlags = dirtyFlags1 | 4L;
                        extraFlag = 1024L;
                    }
                    dirtyFlags1 = withFlags | extraFlag;
                }
                if ((dirtyFlags & 0x800000000000L) != 0L) {
                    dirtyFlags1 |= showBrightnessMenu ? 128L : 64L;
                }
            }
            // Bit 51 means the menu is shown, so the catalogue flag decides whether the top-menu
            // buttons accept taps.
            if ((dirtyFlags & 0x8000000000000L) != 0L) {
                if (readingViewModel != null) {
                    showCatalogueMenuData = readingViewModel.getShowCatalogueMenu();
                }
                updateLiveDataRegistration(9, showCatalogueMenuData);
                if (showCatalogueMenuData != null) {
                    showCatalogueMenuValue = (Boolean) showCatalogueMenuData.getValue();
                }
                showCatalogueMenu = ViewDataBinding.safeUnbox(showCatalogueMenuValue);
                if ((dirtyFlags & 0x800a00200L) != 0L) {
                    if (showCatalogueMenu) {
                        dirtyFlags |= 0x200000000000000L;
                        dirtyFlags1 |= 0x200L;
                    } else {
                        dirtyFlags |= 0x100000000000000L;
                        dirtyFlags1 |= 0x100L;
                    }
                }
                // Holds only the negated catalogue flag here. It is combined with the menu value
                // further on, so menu shown and catalogue open give false.
                topMenuClickable = !showCatalogueMenu;
            } else {
                topMenuClickable = false;
            }
            // Reached only when the load state is LOADING. The loading LiveData then decides
            // whether the loading layout shows.
            if ((dirtyFlags & 0x200000000000L) != 0L) {
                LiveData liveData;
                if (readingViewModel != null) {
                    liveData = readingViewModel.getLoading();
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(14, liveData);
                loadingVisible = ViewDataBinding.safeUnbox(liveData != null ? (Boolean) liveData.getValue() : null);
            } else {
                loadingVisible = false;
            }
            // The downloaded flag is read again here only while more-info is shown, since
            // moreInfoClickable ignores it otherwise.
            if ((dirtyFlags1 & 2L) != 0L) {
                LiveData liveData = readingViewModel != null ? readingViewModel.getBookDownloaded() : localBookData;
                updateLiveDataRegistration(17, liveData);
                notLocalBook = !ViewDataBinding.safeUnbox(liveData != null ? (Boolean) liveData.getValue() : localBookValue);
            }
        }
        // First lazy color fetch. textColor and textSecondaryColor are still 0 when the style bits
        // were clear, yet a changed chapter link or catalogue tab may need one of them. Branch
        // bits 63, 62, 53, 52, 39 and 38, and bits 19 and 18 of the second word, name the color to
        // read. Example: only chapterPrevEnabled changed, to true, so bit 63 is set and textColor
        // is read here for preChapterColor.
        if ((dirtyFlags & 0xc03000c000000000L) != 0L || (dirtyFlags1 & 0xc0000L) != 0L) {
            if (readerConfig != null) {
                pageStyle = readerConfig.getPageStyle();
            }
            if (((dirtyFlags & 0x8010008000000000L) != 0L || (dirtyFlags1 & 0x80000L) != 0L) && pageStyle != null) {
                textColor = pageStyle.getTextColor();
            }
            if (((dirtyFlags & 0x4020004000000000L) != 0L || (dirtyFlags1 & 0x40000L) != 0L) && pageStyle != null) {
                textSecondaryColor = pageStyle.getSecondaryTextColor();
            }
        }
        // menuOrBrightness is showMenu OR showBrightnessMenu. When it is false, bit 12 of the
        // second word asks for the setting-visible value, which menuShown needs further on.
        long menuFlags = dirtyFlags & 0x800808700L;
        boolean menuOrBrightness;
        if (menuFlags != 0L) {
            if (showMenu) {
                menuOrBrightness = true;
            } else {
                menuOrBrightness = showBrightnessMenu;
            }
            if (menuFlags != 0L) {
                dirtyFlags1 |= menuOrBrightness ? 8192L : 4096L;
            }
        } else {
            menuOrBrightness = false;
        }
        int catalogueTabColor;
        int bookmarkTabColor;
        if ((dirtyFlags & 0x802e00000L) != 0L) {
            // Page 0 gives the catalogue tab textColor and the bookmark tab textSecondaryColor.
            // Any other page swaps them, which marks the current tab.
            catalogueTabColor = catalogueMenuPageIsZero != 0 ? textColor : textSecondaryColor;
            bookmarkTabColor = catalogueMenuPageIsZero != 0 ? textSecondaryColor : textColor;
        } else {
            catalogueTabColor = 0;
            bookmarkTabColor = 0;
        }
        // The loading layout shows only when the load state is LOADING and the loading LiveData is
        // true. For example, NET_ERROR hides it whatever the loading value is.
        if ((dirtyFlags & 0x800804020L) == 0L || statusLoading == 0) {
            loadingVisible = false;
        }
        // Top-menu buttons accept taps only with the menu shown and the catalogue closed. Example:
        // menu shown and catalogue closed give true, and a hidden menu gives false.
        if ((dirtyFlags & 0x800808200L) == 0L || !showMenu) {
            topMenuClickable = false;
        }
        // Enabled chapter links use textColor and disabled ones textSecondaryColor. When the mask
        // is clear the color is 0 and the view update below is skipped.
        int preChapterColor = (dirtyFlags & 0x802c00001L) != 0L ? existPreChapter ? textColor : textSecondaryColor : 0;
        boolean moreInfoClickable;
        if ((dirtyFlags & 0x800820040L) != 0L) {
            // The first more-info part accepts taps only while more-info is shown and the book is
            // not downloaded. A null downloaded value counts as not downloaded.
            moreInfoClickable = showMoreInfo ? notLocalBook : false;
        } else {
            moreInfoClickable = false;
        }
        int nextChapterColor = (dirtyFlags & 0x802c00008L) != 0L ? existNextChapter ? textColor : textSecondaryColor : 0;
        boolean menuShown;
        // The setting-visible value is read only when bit 6 or bit 12 of the second word asked for
        // it, that is, when the brightness menu or menuOrBrightness came out false.
        if ((dirtyFlags1 & 0x1040L) != 0L) {
            LiveData liveData;
            if (readingViewModel != null) {
                liveData = readingViewModel.getSettingVisible();
            } else {
                liveData = null;
            }
            updateLiveDataRegistration(10, liveData);
            menuShown = ViewDataBinding.safeUnbox(liveData != null ? (Boolean) liveData.getValue() : null);
        } else {
            menuShown = false;
        }
        long eyesProtectorCheckFlags = dirtyFlags & 0x2000000000000L;
        boolean notSystemBrightness;
        boolean eyesProtectorOnClickable;
        // Reads the eyes-protector and system-brightness values again when the brightness menu is
        // shown but their config bits were clear, because the buttons' clickable state then
        // depends on them.
        if (eyesProtectorCheckFlags == 0L && (dirtyFlags1 & 0x828L) == 0L) {
            eyesProtectorOnClickable = false;
            notSystemBrightness = false;
        } else {
            if (eyesProtectorCheckFlags != 0L || (dirtyFlags1 & 0x20L) != 0L) {
                if (readerConfig != null) {
                    eyesProtector = readerConfig.getEyesProtector();
                }
                if ((dirtyFlags & 0xa02400000L) != 0L) {
                    long withFlags;
                    long extraFlag;
                    if (eyesProtector) {
                        withFlags = dirtyFlags | 0x80000000000L;
                        extraFlag = 36028797018963968L;
                    } else {
                        withFlags = dirtyFlags | 0x40000000000L;
                        extraFlag = 18014398509481984L;
                    }
                    dirtyFlags = withFlags | extraFlag;
                }
                if ((dirtyFlags1 & 0x20L) != 0L) {
                    // With the brightness menu shown, the protector's on button accepts taps only
                    // while the protector is off.
                    eyesProtectorOnClickable = !eyesProtector;
                } else {
                    eyesProtectorOnClickable = false;
                }
            } else {
                eyesProtectorOnClickable = false;
            }
            if ((dirtyFlags1 & 0x808L) != 0L) {
                if (readerConfig != null) {
                    systemBrightness = readerConfig.getSystemBrightnessUse();
                }
                if ((dirtyFlags & 0xc02400000L) != 0L) {
                    long extraFlag;
                    if (systemBrightness) {
                        dirtyFlags |= 0x800000000000000L;
                        extraFlag = 131072L;
                    } else {
                        dirtyFlags |= 0x400000000000000L;
                        extraFlag = 65536L;
                    }
                    dirtyFlags1 |= extraFlag;
                }
                // With the brightness menu shown, the system-brightness on button accepts taps
                // only while system brightness is not in use.
                if ((dirtyFlags1 & 0x800L) != 0L) {
                    notSystemBrightness = !systemBrightness;
                } else {
                    notSystemBrightness = false;
                }
            } else {
                notSystemBrightness = false;
            }
        }
        boolean eyesProtectorOffClickable;
        // Off is clickable when the menu is shown and the protector is on, and on is clickable
        // when the menu is shown and the protector is off. Example: menu shown with the protector
        // on gives off true and on false, and a hidden menu makes both false.
        if ((dirtyFlags & 0xa00c00100L) != 0L) {
            eyesProtectorOffClickable = showBrightnessMenu ? eyesProtector : false;
            if (!showBrightnessMenu) {
                eyesProtectorOnClickable = false;
            }
        } else {
            eyesProtectorOffClickable = false;
            eyesProtectorOnClickable = false;
        }
        boolean systemBrightnessOffClickable;
        boolean systemBrightnessOnClickable;
        // Same pattern for system brightness: with the menu shown, on is clickable while system
        // brightness is off, and off is clickable while it is on.
        if ((dirtyFlags & 0xc00c00100L) != 0L) {
            systemBrightnessOnClickable = !showBrightnessMenu ? false : notSystemBrightness;
            systemBrightnessOffClickable = showBrightnessMenu ? systemBrightness : false;
        } else {
            systemBrightnessOnClickable = false;
            systemBrightnessOffClickable = false;
        }
        // Matters only under bit 47, a shown menu. Brightness OR setting false sets bit 40 so the
        // catalogue flag is read for noSubMenu, and true sets bit 41.
        long brightnessOrSetFlags = dirtyFlags & 0x800000000000L;
        boolean brightnessOrSetMenu;
        if (brightnessOrSetFlags != 0L) {
            if (showBrightnessMenu) {
                brightnessOrSetMenu = true;
            } else {
                brightnessOrSetMenu = menuShown;
            }
            if (brightnessOrSetFlags != 0L) {
                dirtyFlags |= brightnessOrSetMenu ? 2199023255552L : 1099511627776L;
            }
        } else {
            brightnessOrSetMenu = false;
        }
        // menuShown becomes showMenu OR showBrightnessMenu OR setting-visible. false sets bit 60
        // so the catalogue flag is read for statusClickable, and true sets bit 61.
        long anyMenuFlags = dirtyFlags & 0x800808700L;
        if (anyMenuFlags != 0L) {
            if (menuOrBrightness) {
                menuShown = true;
            }
            if (anyMenuFlags != 0L) {
                dirtyFlags |= menuShown ? 2305843009213693952L : 1152921504606846976L;
            }
        } else {
            menuShown = false;
        }
        // Reads the catalogue flag for bit 40 (a shown menu with no brightness or setting panel)
        // or bit 60 (no menu panel at all). No other branch needs it.
        if ((dirtyFlags & 0x1000010000000000L) != 0L) {
            LiveData liveData = readingViewModel != null ? readingViewModel.getShowCatalogueMenu() : showCatalogueMenuData;
            updateLiveDataRegistration(9, liveData);
            if (liveData != null) {
                showCatalogueMenuValue = (Boolean) liveData.getValue();
            }
            showCatalogueMenu = ViewDataBinding.safeUnbox(showCatalogueMenuValue);
            if ((dirtyFlags & 0x800a00200L) != 0L) {
                if (showCatalogueMenu) {
                    dirtyFlags |= 0x200000000000000L;
                    dirtyFlags1 |= 0x200L;
                } else {
                    dirtyFlags |= 0x100000000000000L;
                    dirtyFlags1 |= 0x100L;
                }
            }
        }
        // Second lazy color fetch, for the eyes-protector and system-brightness labels. It is
        // driven by the branch bits recorded while reading those two config values.
        if ((dirtyFlags & 0xcc00c0000000000L) != 0L || (dirtyFlags1 & 0x30000L) != 0L) {
            if (readerConfig != null) {
                pageStyle = readerConfig.getPageStyle();
            }
            if (((dirtyFlags & 0x880040000000000L) != 0L || (dirtyFlags1 & 0x10000L) != 0L) && pageStyle != null) {
                textColor = pageStyle.getTextColor();
            }
            if (((dirtyFlags & 0x440080000000000L) != 0L || (dirtyFlags1 & 0x20000L) != 0L) && pageStyle != null) {
                textSecondaryColor = pageStyle.getSecondaryTextColor();
            }
        }
        boolean noSubMenu;
        // noSubMenu is true when the menu is shown and none of the brightness, setting or
        // catalogue panels is open.
        if ((dirtyFlags & 0x800000000000L) != 0L) {
            noSubMenu = !(brightnessOrSetMenu ? true : showCatalogueMenu);
        } else {
            noSubMenu = false;
        }
        long eyesProtectorColorFlags = dirtyFlags & 0xa02400000L;
        int eyesProtectorOffColor;
        int eyesProtectorOnColor;
        if (eyesProtectorColorFlags != 0L) {
            // When the protector is on, its on label uses textColor and its off label
            // textSecondaryColor. When it is off, the two swap.
            eyesProtectorOffColor = eyesProtector ? textSecondaryColor : textColor;
            eyesProtectorOnColor = eyesProtector ? textColor : textSecondaryColor;
        } else {
            eyesProtectorOffColor = 0;
            eyesProtectorOnColor = 0;
        }
        long systemBrightnessColorFlags = dirtyFlags & 0xc02400000L;
        int systemBrightnessOnColor;
        int systemBrightnessOffColor;
        if (systemBrightnessColorFlags != 0L) {
            systemBrightnessOnColor = systemBrightness ? textColor : textSecondaryColor;
            systemBrightnessOffColor = systemBrightness ? textSecondaryColor : textColor;
        } else {
            systemBrightnessOnColor = 0;
            systemBrightnessOffColor = 0;
        }
        long clickableFlags = dirtyFlags & 0x800808700L;
        boolean statusClickable;
        if (clickableFlags != 0L) {
            // The error layouts accept taps only when no menu, brightness, setting or catalogue
            // panel is open. Example: everything closed gives true, and opening the catalogue
            // gives false.
            statusClickable = !(menuShown ? true : showCatalogueMenu);
        } else {
            statusClickable = false;
        }
        boolean mainMenuClickable;
        if (clickableFlags != 0L) {
            // The bottom-menu buttons and chapter links accept taps only while the menu is shown
            // with no sub-panel open.
            mainMenuClickable = !showMenu ? false : noSubMenu;
        } else {
            mainMenuClickable = false;
        }
        // With the catalogue open (bit 57, or bit 9 of the second word), the current page decides
        // which tab can be tapped.
        long catalogueDirtyFlags = dirtyFlags & 0x200000000000000L;
        boolean pageNotZero;
        boolean pageNotOne;
        if (catalogueDirtyFlags == 0L && (dirtyFlags1 & 0x200L) == 0L) {
            pageNotZero = false;
            pageNotOne = false;
        } else {
            LiveData liveData = readingViewModel != null ? readingViewModel.getCatalogueMenuPage() : catalogueMenuPageData;
            updateLiveDataRegistration(21, liveData);
            int catalogueMenuPage = ViewDataBinding.safeUnbox(liveData != null ? (Integer) liveData.getValue() : catalogueMenuPageValue);
            pageNotZero = true;
            // pageNotOne is true for any page except 1, and pageNotZero for any page except 0. For
            // example, page 1 gives pageNotZero true and pageNotOne false.
            pageNotOne = catalogueDirtyFlags != 0L && catalogueMenuPage != 1;
            if ((dirtyFlags1 & 0x200L) == 0L || catalogueMenuPage == 0) {
                pageNotZero = false;
            }
        }
        long catalogueTabFlags = dirtyFlags & 0x800a00200L;
        boolean bookmarkTabClickable;
        boolean catalogueTabClickable;
        if (catalogueTabFlags != 0L) {
            // The tab for the page already shown cannot be tapped. Page 0 leaves only the bookmark
            // tab clickable, page 1 only the catalogue tab, and with the catalogue closed neither.
            catalogueTabClickable = showCatalogueMenu ? pageNotZero : false;
            bookmarkTabClickable = !showCatalogueMenu ? false : pageNotOne;
        } else {
            catalogueTabClickable = false;
            bookmarkTabClickable = false;
        }
        // Applies page-style colors whenever the style, the config or the whole binding is dirty.
        // With a null style, every color here is 0.
        if ((dirtyFlags & 0x802400000L) != 0L) {
            // Tint lists need API level 21. On older devices only the backgrounds and text colors
            // that follow are applied.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                this.areaReaderNetErrorReload.setImageTintList(Converters.convertColorToColorStateList(borderColor));
                this.borderCenterEyesProtector.setBackgroundTintList(Converters.convertColorToColorStateList(borderColor));
                borderCenterSystemBrightness.setBackgroundTintList(Converters.convertColorToColorStateList(borderColor));
                this.borderEyesProtector.setImageTintList(Converters.convertColorToColorStateList(borderColor));
                this.borderSystemBrightness.setImageTintList(Converters.convertColorToColorStateList(borderColor));
                bottomImgBrightness.setImageTintList(Converters.convertColorToColorStateList(textColor));
                this.bottomImgCatalogue.setImageTintList(Converters.convertColorToColorStateList(textColor));
                bottomImgDaytimeMode.setImageTintList(Converters.convertColorToColorStateList(textColor));
                bottomImgNightMode.setImageTintList(Converters.convertColorToColorStateList(textColor));
                bottomImgSet.setImageTintList(Converters.convertColorToColorStateList(textColor));
                imgAddBookmark.setImageTintList(Converters.convertColorToColorStateList(dialogTextColor));
                imgBookDetail.setImageTintList(Converters.convertColorToColorStateList(dialogTextColor));
                imgTopMenuBack.setImageTintList(Converters.convertColorToColorStateList(textColor));
                imgTopMenuMore.setImageTintList(Converters.convertColorToColorStateList(textColor));
                ivAiListentIcon.setImageTintList(Converters.convertColorToColorStateList(textColor));
                ivBookCommentIcon.setImageTintList(Converters.convertColorToColorStateList(textColor));
                ivTopLeft.setImageTintList(Converters.convertColorToColorStateList(textSecondaryColor));
                this.ivReaderLoading.setImageTintList(Converters.convertColorToColorStateList(subIconColor));
                ivTopRight.setImageTintList(Converters.convertColorToColorStateList(textSecondaryColor));
                this.ivBottomLeft.setImageTintList(Converters.convertColorToColorStateList(subIconColor));
                ivBottomRight.setImageTintList(Converters.convertColorToColorStateList(subIconColor));
                readerChargeIcon.setImageTintList(Converters.convertColorToColorStateList(textColor));
                readerRewardIcon.setImageTintList(Converters.convertColorToColorStateList(textColor));
                setMenuIndicator1.setBackgroundTintList(Converters.convertColorToColorStateList(textColor));
                setMenuIndicator2.setBackgroundTintList(Converters.convertColorToColorStateList(textColor));
                setMenuIndicatorBorder.setBackgroundTintList(Converters.convertColorToColorStateList(borderColor));
                slAiListentView.setImageTintList(Converters.convertColorToColorStateList(backgroundColor));
                slBookCommentView.setImageTintList(Converters.convertColorToColorStateList(backgroundColor));
            }
            // convertColorToDrawable wraps each color in a ColorDrawable for use as a background.
            ViewBindingAdapter.setBackground(bottomAd, Converters.convertColorToDrawable(backgroundColor));
            ViewBindingAdapter.setBackground(bottomMenu, Converters.convertColorToDrawable(backgroundColor));
            bottomTxtBrightness.setTextColor(BindingToolKt.convertNumberToInt(Integer.valueOf(textColor)).intValue());
            bottomTxtCatalogue.setTextColor(BindingToolKt.convertNumberToInt(Integer.valueOf(textColor)).intValue());
            bottomTxtDaytimeMode.setTextColor(BindingToolKt.convertNumberToInt(Integer.valueOf(textColor)).intValue());
            bottomTxtNightMode.setTextColor(BindingToolKt.convertNumberToInt(Integer.valueOf(textColor)).intValue());
            bottomTxtSet.setTextColor(BindingToolKt.convertNumberToInt(Integer.valueOf(textColor)).intValue());
            ViewBindingAdapter.setBackground(brightnessMenu, Converters.convertColorToDrawable(backgroundColor));
            // The seek bars and the reader get the page style object itself, which is null when
            // the config is null or has no style.
            ReaderBindings.bindSeekBarStyle(brightnessProgress, pageStyle);
            ViewBindingAdapter.setBackground(btnBookshelf, Converters.convertColorToDrawable(backgroundColor));
            ViewBindingAdapter.setBackground(catalogueMenu, Converters.convertColorToDrawable(backgroundColor));
            ViewBindingAdapter.setBackground(catalogueMenuSeparator, Converters.convertColorToDrawable(separatorColor));
            ViewBindingAdapter.setBackground(layoutStatusReaderBookError, Converters.convertColorToDrawable(backgroundColor));
            ViewBindingAdapter.setBackground(layoutStatusReaderLoading, Converters.convertColorToDrawable(backgroundColor));
            ViewBindingAdapter.setBackground(layoutStatusReaderNetError, Converters.convertColorToDrawable(backgroundColor));
            tvBookshelfButton.setTextColor(BindingToolKt.convertNumberToInt(Integer.valueOf(dialogTextColor)).intValue());
            ViewBindingAdapter.setBackground(viewTopMenuDivider, Converters.convertColorToDrawable(lineColor));
            tvReaderStatus.setTextColor(BindingToolKt.convertNumberToInt(Integer.valueOf(textSecondaryColor)).intValue());
            ViewBindingAdapter.setBackground(moreInfoSeparator1, Converters.convertColorToDrawable(dialogTextColor));
            ReaderBindings.bindPageStyle(reader, pageStyle);
            ReaderBindings.bindSeekBarStyle(readingProgress, pageStyle);
            readingProgressChapterName.setTextColor(BindingToolKt.convertNumberToInt(Integer.valueOf(dialogTextColor)).intValue());
            readingProgressPercent.setTextColor(BindingToolKt.convertNumberToInt(Integer.valueOf(dialogTextColor)).intValue());
            ViewBindingAdapter.setBackground(rootReader, Converters.convertColorToDrawable(backgroundColor));
            ViewBindingAdapter.setBackground(setMenu, Converters.convertColorToDrawable(backgroundColor));
            ViewBindingAdapter.setBackground(topMenu, Converters.convertColorToDrawable(backgroundColor));
            txtAddBookmark.setTextColor(BindingToolKt.convertNumberToInt(Integer.valueOf(dialogTextColor)).intValue());
            txtBookDetail.setTextColor(BindingToolKt.convertNumberToInt(Integer.valueOf(dialogTextColor)).intValue());
            txtBrightnessDark.setTextColor(BindingToolKt.convertNumberToInt(Integer.valueOf(textColor)).intValue());
            txtBrightnessLight.setTextColor(BindingToolKt.convertNumberToInt(Integer.valueOf(textColor)).intValue());
            txtEyesProtector.setTextColor(BindingToolKt.convertNumberToInt(Integer.valueOf(textColor)).intValue());
            txtReaderBookError.setTextColor(BindingToolKt.convertNumberToInt(Integer.valueOf(textSecondaryColor)).intValue());
            // The plain error text color is set first. setPatTextColor then gets both parts of the
            // book-error message from resources, each paired with highlightColor.
            TextView view = txtReaderBookError;
            BindingToolKt.setPatTextColor(view,
                    view.getResources().getString(R.string.reader_txt_status_book_error_part1), null, highlightColor,
                    txtReaderBookError.getResources().getString(R.string.reader_txt_status_book_error_part2), null, highlightColor);
            txtReaderLoading.setTextColor(BindingToolKt.convertNumberToInt(Integer.valueOf(textSecondaryColor)).intValue());
            this.txtReaderNetError.setTextColor(BindingToolKt.convertNumberToInt(Integer.valueOf(textSecondaryColor)).intValue());
            this.txtReaderNetErrorReload.setTextColor(BindingToolKt.convertNumberToInt(Integer.valueOf(textSecondaryColor)).intValue());
            txtSystemBrightness.setTextColor(BindingToolKt.convertNumberToInt(Integer.valueOf(textColor)).intValue());
        }
        // The status-bar margin value, possibly null, goes to the top-menu spacer through
        // setLayout, with null as the second argument.
        if ((dirtyFlags & 0x800880000L) != 0L) {
            BindingToolKt.setLayout(this.areaTopMenuSpace, null, statusBarMarginValue);
        }
        // Bit 35 is set only by invalidateAll, so these two listeners are attached on a full pass
        // and are never switched by a clickable flag.
        if ((dirtyFlags & 0x800000000L) != 0L) {
            bottomAd.setOnClickListener(clickListener25);
            catalogueBg.setOnClickListener(clickListener22);
        }
        // The raw Boolean is passed, so a null value reaches setVisibleByRequisiteValue unchanged.
        if ((dirtyFlags & 0x800800800L) != 0L) {
            BindingToolKt.setVisibleByRequisiteValue(this.bottomAdFrLayout, showBottomAdValue);
        }
        // setOnClick attaches the listener and sets the clickable state together, and setFocusable
        // is kept in step, so a disabled button neither reacts to taps nor takes focus.
        if (clickableFlags != 0L) {
            bottomBtnBrightness.setFocusable(mainMenuClickable);
            ViewBindingAdapter.setOnClick(bottomBtnBrightness, clickListener12, mainMenuClickable);
            this.bottomBtnCatalogue.setFocusable(mainMenuClickable);
            ViewBindingAdapter.setOnClick(this.bottomBtnCatalogue, clickListener9, mainMenuClickable);
            this.bottomBtnDaytimeMode.setFocusable(mainMenuClickable);
            ViewBindingAdapter.setOnClick(this.bottomBtnDaytimeMode, clickListener10, mainMenuClickable);
            this.bottomBtnNightMode.setFocusable(mainMenuClickable);
            ViewBindingAdapter.setOnClick(this.bottomBtnNightMode, clickListener11, mainMenuClickable);
            bottomBtnSet.setFocusable(mainMenuClickable);
            ViewBindingAdapter.setOnClick(bottomBtnSet, clickListener13, mainMenuClickable);
            layoutStatusReaderBookError.setFocusable(statusClickable);
            ViewBindingAdapter.setOnClick(layoutStatusReaderBookError, clickListener2, statusClickable);
            layoutStatusReaderNetError.setFocusable(statusClickable);
            ViewBindingAdapter.setOnClick(layoutStatusReaderNetError, clickListener1, statusClickable);
            txtNextChapter.setFocusable(mainMenuClickable);
            ViewBindingAdapter.setOnClick(txtNextChapter, clickListener8, mainMenuClickable);
            txtPreChapter.setFocusable(mainMenuClickable);
            ViewBindingAdapter.setOnClick(txtPreChapter, this.clickListener7, mainMenuClickable);
        }
        // Daytime views get the raw night-mode value and night-mode views its negation. A null
        // value reaches the daytime views as null while the night-mode views get true.
        if ((0x800800080L & dirtyFlags) != 0L) {
            BindingToolKt.setVisibleByRequisiteValue(this.bottomBtnDaytimeMode, nightModeValue);
            BindingToolKt.setVisibleByRequisiteValue(this.bottomBtnNightMode, notNightMode);
            BindingToolKt.setVisibleByRequisiteValue(bottomImgDaytimeMode, nightModeValue);
            BindingToolKt.setVisibleByRequisiteValue(bottomImgNightMode, notNightMode);
            BindingToolKt.setVisibleByRequisiteValue(bottomTxtDaytimeMode, nightModeValue);
            BindingToolKt.setVisibleByRequisiteValue(bottomTxtNightMode, notNightMode);
        }
        // The brightness seek bar is enabled only while the brightness menu is shown.
        if ((0x800800100L & dirtyFlags) != 0L) {
            brightnessProgress.setEnabled(showBrightnessMenu);
        }
        // Source ids: 19 bookshelf, 3 back, 5 charge, 6 more, 4 reward, 18 menu cancel, 26 book
        // comments, 27 listen.
        if ((0x800808200L & dirtyFlags) != 0L) {
            btnBookshelf.setFocusable(topMenuClickable);
            ViewBindingAdapter.setOnClick(btnBookshelf, clickListener19, topMenuClickable);
            btnTopMenuBack.setFocusable(topMenuClickable);
            ViewBindingAdapter.setOnClick(btnTopMenuBack, clickListener3, topMenuClickable);
            btnTopMenuCharge.setFocusable(topMenuClickable);
            ViewBindingAdapter.setOnClick(btnTopMenuCharge, clickListener5, topMenuClickable);
            btnTopMenuMore.setFocusable(topMenuClickable);
            ViewBindingAdapter.setOnClick(btnTopMenuMore, clickListener6, topMenuClickable);
            btnTopMenuReward.setFocusable(topMenuClickable);
            ViewBindingAdapter.setOnClick(btnTopMenuReward, clickListener4, topMenuClickable);
            menuCancel.setFocusable(topMenuClickable);
            ViewBindingAdapter.setOnClick(menuCancel, clickListener18, topMenuClickable);
            slAiListentView.setFocusable(topMenuClickable);
            ViewBindingAdapter.setOnClick(slAiListentView, clickListener27, topMenuClickable);
            slBookCommentView.setFocusable(topMenuClickable);
            ViewBindingAdapter.setOnClick(slBookCommentView, clickListener26, topMenuClickable);
        }
        // The catalogue background's visibility follows the raw catalogue value, null included.
        // Its listener was attached only on the full pass.
        if ((0x800800200L & dirtyFlags) != 0L) {
            BindingToolKt.setVisibleByRequisiteValue(catalogueBg, showCatalogueMenuValue);
        }
        if ((0x800801000L & dirtyFlags) != 0L) {
            BindingToolKt.setLayout(catalogueMenuTop, null, topMarginValue);
        }
        // The mask holds bits 33, 22 and 35 only, so this view follows the eyesProtector value and
        // nothing else.
        if ((0xa00400000L & dirtyFlags) != 0L) {
            BindingToolKt.setVisibleByRequisiteValue(eyesProtectorMantle, eyesProtector);
        }
        // Clickable states for both eyes-protector buttons are refreshed whenever the brightness
        // menu, the protector value, the config or the view model changes.
        if ((dirtyFlags & 0xa00c00100L) != 0L) {
            eyesProtectorOff.setFocusable(eyesProtectorOffClickable);
            ViewBindingAdapter.setOnClick(eyesProtectorOff, clickListener15, eyesProtectorOffClickable);
            eyesProtectorOn.setFocusable(eyesProtectorOnClickable);
            ViewBindingAdapter.setOnClick(eyesProtectorOn, clickListener14, eyesProtectorOnClickable);
        }
        if (eyesProtectorColorFlags != 0L) {
            eyesProtectorOff.setTextColor(BindingToolKt.convertNumberToInt(Integer.valueOf(eyesProtectorOffColor)).intValue());
            eyesProtectorOn.setTextColor(BindingToolKt.convertNumberToInt(Integer.valueOf(eyesProtectorOnColor)).intValue());
        }
        // The book-detail entry and its separator get notLocalBook, which is true for books not
        // downloaded.
        if ((0x800820000L & dirtyFlags) != 0L) {
            BindingToolKt.setVisibleByRequisiteValue(imgBookDetail, notLocalBook);
            BindingToolKt.setVisibleByRequisiteValue(moreInfoPart1, notLocalBook);
            BindingToolKt.setVisibleByRequisiteValue(moreInfoSeparator1, notLocalBook);
            BindingToolKt.setVisibleByRequisiteValue(txtBookDetail, notLocalBook);
        }
        // The error layouts follow LoadState.NET_ERROR and LoadState.BOOK_ERROR. A null state
        // gives both false.
        if ((0x800800020L & dirtyFlags) != 0L) {
            BindingToolKt.setVisibleByRequisiteValue(layoutStatusReaderBookError, statusBookError);
            BindingToolKt.setVisibleByRequisiteValue(layoutStatusReaderNetError, statusNetError);
        }
        if ((dirtyFlags & 0x800804020L) != 0L) {
            BindingToolKt.setVisibleByRequisiteValue(layoutStatusReaderLoading, loadingVisible);
        }
        if ((0x800900000L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(tvBookshelfButton, inBookShelfText);
        }
        // menuCancel follows the raw menu value, and the reading progress bar accepts input only
        // while the menu is shown.
        if ((0x800808000L & dirtyFlags) != 0L) {
            BindingToolKt.setVisibleByRequisiteValue(menuCancel, showMenuValue);
            readingProgress.setEnabled(showMenu);
        }
        // The first more-info part uses the combined clickable flag. The second part, just below,
        // uses only the shown flag.
        if ((0x800820040L & dirtyFlags) != 0L) {
            moreInfoPart1.setFocusable(moreInfoClickable);
            ViewBindingAdapter.setOnClick(moreInfoPart1, clickListener20, moreInfoClickable);
        }
        if ((0x800800040L & dirtyFlags) != 0L) {
            moreInfoPart2.setFocusable(showMoreInfo);
            ViewBindingAdapter.setOnClick(moreInfoPart2, clickListener21, showMoreInfo);
            BindingToolKt.setVisibleByRequisiteValue(readingMoreInfo, showMoreInfoValue);
        }
        // Each reader setting is pushed only when its own property bit, config bit 22 or bit 35 is
        // set, so changing one config property leaves the reader's other settings alone.
        if ((0x804400000L & dirtyFlags) != 0L) {
            reader.setAutoScroll(autoScroll);
        }
        if ((0x808400000L & dirtyFlags) != 0L) {
            reader.setAutoScrollSpeed(autoScrollSpeed);
        }
        if ((0x810400000L & dirtyFlags) != 0L) {
            reader.setLineSpace(lineSpace);
        }
        if ((0x820400000L & dirtyFlags) != 0L) {
            // The animation duration and text size are passed through convertNumberToInt. Both are
            // 0 when the config is null.
            reader.setPageAnimDur(BindingToolKt.convertNumberToInt(pageAnimDur));
        }
        if ((0x840400000L & dirtyFlags) != 0L) {
            reader.setPageAnimMode(pageAnimMode);
        }
        if ((0x880400000L & dirtyFlags) != 0L) {
            reader.setTextSize(BindingToolKt.convertNumberToInt(textSize));
        }
        if ((0x900400000L & dirtyFlags) != 0L) {
            reader.setTextSpace(textSpace);
        }
        // Tab listeners and clickable flags follow the catalogue mask. Tab colors, below, follow
        // the page mask.
        if (catalogueTabFlags != 0L) {
            readerBookmark.setFocusable(bookmarkTabClickable);
            ViewBindingAdapter.setOnClick(readerBookmark, clickListener24, bookmarkTabClickable);
            readerCatalogue.setFocusable(catalogueTabClickable);
            ViewBindingAdapter.setOnClick(readerCatalogue, clickListener23, catalogueTabClickable);
        }
        if ((0x802e00000L & dirtyFlags) != 0L) {
            readerBookmark.setTextColor(BindingToolKt.convertNumberToInt(Integer.valueOf(bookmarkTabColor)).intValue());
            readerCatalogue.setTextColor(BindingToolKt.convertNumberToInt(Integer.valueOf(catalogueTabColor)).intValue());
        }
        // The raw getTipShown value, null included, decides the chapter-info visibility.
        if ((0x800800002L & dirtyFlags) != 0L) {
            BindingToolKt.setVisibleByRequisiteValue(readingProgressChapterInfo, showReadingSeekBarHintValue);
        }
        if ((0x800840000L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(readingProgressChapterName, seekBarChapterNameValue);
        }
        if ((0x800802000L & dirtyFlags) != 0L) {
            // The percent text is set by setPercentValueTxt from the possibly null progress value.
            BindingToolKt.setPercentValueTxt(readingProgressPercent, seekBarPercentValue);
        }
        // Page 0 shows the first indicator and page 1 the second. Any other page gives both false.
        if ((0x800810000L & dirtyFlags) != 0L) {
            BindingToolKt.setVisibleByRequisiteValue(setMenuIndicator1, setMenuPageIsZero);
            BindingToolKt.setVisibleByRequisiteValue(setMenuIndicator2, setMenuPageIsOne);
        }
        // Clickable states for both system-brightness buttons are refreshed on brightness-menu,
        // system-brightness, config or view-model changes.
        if ((dirtyFlags & 0xc00c00100L) != 0L) {
            systemBrightnessOff.setFocusable(systemBrightnessOffClickable);
            ViewBindingAdapter.setOnClick(systemBrightnessOff, clickListener17, systemBrightnessOffClickable);
            systemBrightnessOn.setFocusable(systemBrightnessOnClickable);
            ViewBindingAdapter.setOnClick(systemBrightnessOn, clickListener16, systemBrightnessOnClickable);
        }
        if (systemBrightnessColorFlags != 0L) {
            systemBrightnessOff.setTextColor(BindingToolKt.convertNumberToInt(Integer.valueOf(systemBrightnessOffColor)).intValue());
            systemBrightnessOn.setTextColor(BindingToolKt.convertNumberToInt(Integer.valueOf(systemBrightnessOnColor)).intValue());
        }
        // Next and previous chapter colors use their own masks, which also include the style and
        // config bits, because both colors come from the page style.
        if ((dirtyFlags & 0x802c00008L) != 0L) {
            txtNextChapter.setTextColor(BindingToolKt.convertNumberToInt(Integer.valueOf(nextChapterColor)).intValue());
        }
        if ((dirtyFlags & 0x802c00001L) != 0L) {
            txtPreChapter.setTextColor(BindingToolKt.convertNumberToInt(Integer.valueOf(preChapterColor)).intValue());
        }
        if ((dirtyFlags & 0x800800004L) != 0L) {
            // viewMenuMantle follows the raw animForMainMenu value, null included.
            BindingToolKt.setVisibleByRequisiteValue(this.viewMenuMantle, animForMainMenuValue);
        }
    }

    /**
     * Each source id from 1 to 27 does the same: it reads mPresenter at click time and, when it is
     * non-null, calls its onClick with the tapped view. The presenter therefore tells the buttons
     * apart by the view, not by the id, and a null presenter drops the click.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        switch (sourceId) {
            case 1:
                Presenter presenter = this.mPresenter;
                if (!(presenter != null)) {
                    return;
                }
                presenter.onClick(view);
                return;
            case 2:
                Presenter presenter2 = this.mPresenter;
                if (!(presenter2 != null)) {
                    return;
                }
                presenter2.onClick(view);
                return;
            case 3:
                Presenter presenter3 = this.mPresenter;
                if (!(presenter3 != null)) {
                    return;
                }
                presenter3.onClick(view);
                return;
            case 4:
                Presenter presenter4 = this.mPresenter;
                if (!(presenter4 != null)) {
                    return;
                }
                presenter4.onClick(view);
                return;
            case 5:
                Presenter presenter5 = this.mPresenter;
                if (!(presenter5 != null)) {
                    return;
                }
                presenter5.onClick(view);
                return;
            case 6:
                Presenter presenter6 = this.mPresenter;
                if (!(presenter6 != null)) {
                    return;
                }
                presenter6.onClick(view);
                return;
            case 7:
                Presenter presenter7 = this.mPresenter;
                if (!(presenter7 != null)) {
                    return;
                }
                presenter7.onClick(view);
                return;
            case 8:
                Presenter presenter8 = this.mPresenter;
                if (!(presenter8 != null)) {
                    return;
                }
                presenter8.onClick(view);
                return;
            case 9:
                Presenter presenter9 = this.mPresenter;
                if (!(presenter9 != null)) {
                    return;
                }
                presenter9.onClick(view);
                return;
            case 10:
                Presenter presenter10 = this.mPresenter;
                if (!(presenter10 != null)) {
                    return;
                }
                presenter10.onClick(view);
                return;
            case 11:
                Presenter presenter11 = this.mPresenter;
                if (!(presenter11 != null)) {
                    return;
                }
                presenter11.onClick(view);
                return;
            case 12:
                Presenter presenter12 = this.mPresenter;
                if (!(presenter12 != null)) {
                    return;
                }
                presenter12.onClick(view);
                return;
            case 13:
                Presenter presenter13 = this.mPresenter;
                if (!(presenter13 != null)) {
                    return;
                }
                presenter13.onClick(view);
                return;
            case 14:
                Presenter presenter14 = this.mPresenter;
                if (!(presenter14 != null)) {
                    return;
                }
                presenter14.onClick(view);
                return;
            case 15:
                Presenter presenter15 = this.mPresenter;
                if (!(presenter15 != null)) {
                    return;
                }
                presenter15.onClick(view);
                return;
            case 16:
                Presenter presenter16 = this.mPresenter;
                if (!(presenter16 != null)) {
                    return;
                }
                presenter16.onClick(view);
                return;
            case 17:
                Presenter presenter17 = this.mPresenter;
                if (!(presenter17 != null)) {
                    return;
                }
                presenter17.onClick(view);
                return;
            case 18:
                Presenter presenter18 = this.mPresenter;
                if (!(presenter18 != null)) {
                    return;
                }
                presenter18.onClick(view);
                return;
            case 19:
                Presenter presenter19 = this.mPresenter;
                if (!(presenter19 != null)) {
                    return;
                }
                presenter19.onClick(view);
                return;
            case 20:
                Presenter presenter20 = this.mPresenter;
                if (!(presenter20 != null)) {
                    return;
                }
                presenter20.onClick(view);
                return;
            case 21:
                Presenter presenter21 = this.mPresenter;
                if (!(presenter21 != null)) {
                    return;
                }
                presenter21.onClick(view);
                return;
            case 22:
                Presenter presenter22 = this.mPresenter;
                if (!(presenter22 != null)) {
                    return;
                }
                presenter22.onClick(view);
                return;
            case 23:
                Presenter presenter23 = this.mPresenter;
                if (!(presenter23 != null)) {
                    return;
                }
                presenter23.onClick(view);
                return;
            case 24:
                Presenter presenter24 = this.mPresenter;
                if (!(presenter24 != null)) {
                    return;
                }
                presenter24.onClick(view);
                return;
            case 25:
                Presenter presenter25 = this.mPresenter;
                if (!(presenter25 != null)) {
                    return;
                }
                presenter25.onClick(view);
                return;
            case 26:
                Presenter presenter26 = this.mPresenter;
                if (!(presenter26 != null)) {
                    return;
                }
                presenter26.onClick(view);
                return;
            case 27:
                Presenter presenter27 = this.mPresenter;
                if (!(presenter27 != null)) {
                    return;
                }
                presenter27.onClick(view);
                return;
            // Ids outside 1 to 27 do nothing.
            default:
        }
    }
}
