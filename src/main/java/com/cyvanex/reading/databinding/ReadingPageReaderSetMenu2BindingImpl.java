/*
 * Binds a reader settings menu, with four page-turn modes and four lock-screen times, to a
 * ReadingViewModel, a ReaderConfigBean and a Presenter. Setters and observer callbacks only set
 * bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits
 * under the lock. It derives menu visibility, the selected mode and time, and the page colors,
 * then pushes colors, tints, labels and click state to the views. An option is clickable only
 * while the settings LiveData is true and the option is not the current choice, and every click is
 * handed to the Presenter.
 */
package com.cyvanex.reading.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.cyvanex.config.tool.BindingToolKt;
import com.cyvanex.reading.BR;
import com.cyvanex.reading.R;
import com.cyvanex.reading.reader.PageStyle;
import com.cyvanex.reading.reader.config.PageTurnMode;
import com.cyvanex.reading.sundry.ReaderConfigBean;
import com.cyvanex.reading.viewmodel.ReadingViewModel;

public class ReadingPageReaderSetMenu2BindingImpl extends ReadingPageReaderSetMenu2Binding implements com.cyvanex.reading.generated.callback.ClickCallback.CallbackListener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the five part views that have an id but no binding expression to slots 19–23 of the
     * bindings array, the slots the constructor passes on as its five plain View arguments.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.set_menu2_part1, 19);
        sViewsWithIds.put(R.id.set_menu2_part2, 20);
        sViewsWithIds.put(R.id.set_menu2_part3, 21);
        sViewsWithIds.put(R.id.set_menu2_part4, 22);
        sViewsWithIds.put(R.id.set_menu2_part5, 23);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback10;
    /**
     * Each listener is a ClickCallback carrying a source id from 1 to 8 that comes back in
     * _internalCallbackOnClick: 1 simulation, 2 slide, 3 cover, 4 none, 5 three minutes, 6 five, 7
     * ten, 8 no lock.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback16;
    @Nullable
    public final android.view.View.OnClickListener mCallback17;
    @Nullable
    public final android.view.View.OnClickListener mCallback13;
    @Nullable
    public final android.view.View.OnClickListener mCallback15;
    @Nullable
    public final android.view.View.OnClickListener mCallback14;
    @Nullable
    public final android.view.View.OnClickListener mCallback11;
    @Nullable
    public final android.view.View.OnClickListener mCallback12;

    public ReadingPageReaderSetMenu2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the layout into a 24-slot array; the bound views fill the lower slots
        // and the id-only views land in 19–23 through sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    public ReadingPageReaderSetMenu2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed fields: slot 0 for the settings-visible LiveData and
        // slot 1 for the ReaderConfigBean, the same ids used by updateLiveDataRegistration,
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[23]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[1]
            );
        // The tag of each bound view is cleared once it has been mapped; only the root is tagged
        // again, by setRootTag below.
        this.borderLockTime.setTag(null);
        this.borderLockTimeSeparator1.setTag(null);
        this.borderLockTimeSeparator2.setTag(null);
        this.borderLockTimeSeparator3.setTag(null);
        this.borderPageAnimMode.setTag(null);
        this.borderPageAnimModeSeparator1.setTag(null);
        this.borderPageAnimModeSeparator2.setTag(null);
        this.borderPageAnimModeSeparator3.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.readerLockTime10.setTag(null);
        this.readerLockTime3.setTag(null);
        this.readerLockTime5.setTag(null);
        this.readerLockTimeNone.setTag(null);
        this.readerPageAnimCover.setTag(null);
        this.readerPageAnimNone.setTag(null);
        this.readerPageAnimSimulation.setTag(null);
        this.readerPageAnimSlide.setTag(null);
        this.txtLockTime.setTag(null);
        this.txtPageAnimMode.setTag(null);
        setRootTag(root);
        // listeners
        mCallback10 = new com.cyvanex.reading.generated.callback.ClickCallback(this, 1);
        mCallback16 = new com.cyvanex.reading.generated.callback.ClickCallback(this, 7);
        mCallback17 = new com.cyvanex.reading.generated.callback.ClickCallback(this, 8);
        mCallback13 = new com.cyvanex.reading.generated.callback.ClickCallback(this, 4);
        mCallback15 = new com.cyvanex.reading.generated.callback.ClickCallback(this, 6);
        mCallback14 = new com.cyvanex.reading.generated.callback.ClickCallback(this, 5);
        mCallback11 = new com.cyvanex.reading.generated.callback.ClickCallback(this, 2);
        mCallback12 = new com.cyvanex.reading.generated.callback.ClickCallback(this, 3);
        // Marks everything dirty, so the first executeBindings fills every view, including the
        // static minute labels that only bit 0x80 writes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is the full-refresh bit, and every input mask tested in executeBindings
                // contains it, so this one bit drives all branches; it is assigned rather than
                // ORed because everything is recomputed anyway.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a setter or observed change has not yet reached the views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than viewModel, presenter or readerConfig, so the caller
        // can tell the variable does not belong to this layout; a value of the wrong type fails in
        // the cast.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.cyvanex.reading.viewmodel.ReadingViewModel) variable);
        }
        else if (BR.presenter == variableId) {
            setPresenter((com.cyvanex.config.base.Presenter) variable);
        }
        else if (BR.readerConfig == variableId) {
            setReaderConfig((com.cyvanex.reading.sundry.ReaderConfigBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.cyvanex.reading.viewmodel.ReadingViewModel ViewModel) {
        // Sets input bit 0x4; the view model's LiveData is only re-registered inside
        // executeBindings, so it is observed from the next rebind on.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    public void setPresenter(@Nullable com.cyvanex.config.base.Presenter Presenter) {
        // Bit 0x8 is in none of the masks tested by executeBindings, because the presenter is only
        // read at click time and no view depends on it.
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }
    @Override
    public void setReaderConfig(@Nullable com.cyvanex.reading.sundry.ReaderConfigBean ReaderConfig) {
        // Registering first moves the slot-1 observer from any previous config to this one, so
        // later pageStyle, animation or lockScreenTime changes on it come back through
        // onFieldChange(1, ...).
        updateRegistration(1, ReaderConfig);
        this.mReaderConfig = ReaderConfig;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.readerConfig);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot ids match the registrations, 0 for the LiveData and 1 for the config; a true result
        // makes the base class request a rebind, an unknown slot returns false and triggers
        // nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowSetMenu((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeReaderConfig((com.cyvanex.reading.sundry.ReaderConfigBean) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelShowSetMenu(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowSetMenu, int fieldId) {
        // LiveData changes arrive as BR._all, and 0x1 makes the next pass re-read visibility and
        // with it every option's click state.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeReaderConfig(com.cyvanex.reading.sundry.ReaderConfigBean ReaderConfig, int fieldId) {
        // A whole-object change sets 0x2, like assigning a new config; single properties set
        // narrower bits: pageStyle 0x10 for colors and tints, animation 0x20 for the mode row,
        // lockScreenTime 0x40 for the time row. Any other property id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.pageStyle) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.animation) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.lockScreenTime) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change raised while the views are
            // updated sets fresh bits and schedules another pass instead of being lost. The local
            // copy also collects scratch bits above 0x80 that record derived choices for this pass
            // only.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ReadingViewModel viewModel = mViewModel;
        ReaderConfigBean readerConfig = mReaderConfig;
        PageStyle readerConfigPageStyle = null;
        PageTurnMode readerConfigAnimation = null;
        boolean menuShow = false;
        boolean isNone = false;
        boolean isSlide = false;
        boolean isSimulation = false;
        boolean isCover = false;
        int readerConfigLockScreenTime = 0;
        boolean isLockNone = false;
        boolean isLock3 = false;
        boolean isLock5 = false;
        boolean isLock10 = false;
        int themeColor = 0;
        int textColor = 0;
        int textSubColor = 0;
        boolean noneClickable = false;
        boolean slideClickable = false;
        boolean simulationClickable = false;
        boolean coverClickable = false;
        boolean lockNoneClickable = false;
        boolean lock3Clickable = false;
        boolean lock5Clickable = false;
        boolean lock10Clickable = false;
        int noneColor = 0;
        int slideColor = 0;
        int simulationColor = 0;
        int coverColor = 0;
        int lockNoneColor = 0;
        int lock3Color = 0;
        int lock5Color = 0;
        int lock10Color = 0;

        // Mask 0xe7 covers full refresh, view model, config, visibility, animation and lock time,
        // all inputs that can change click state, which depends on menuShow.
        if ((dirtyFlags & 0xe7L) != 0) {
            LiveData<Boolean> viewModelShowSetMenu = null;
            if (viewModel != null) {
                viewModelShowSetMenu = viewModel.getSettingVisible();
            }
            // Re-registering slot 0 on each pass follows the current view model's LiveData; with
            // no view model or no value, safeUnbox of null leaves menuShow false.
            updateLiveDataRegistration(0, viewModelShowSetMenu);

            menuShow = ViewDataBinding.safeUnbox(viewModelShowSetMenu != null ? viewModelShowSetMenu.getValue() : null);
            // Records menuShow as one of two scratch bits per lock option; when shown it sets
            // 0x800 for ten minutes, 0x8000 for no lock, 0x2000000 for three and 0x8000000000 for
            // five, the bits the lock clickable tests read below.
            if((dirtyFlags & 0xc7L) != 0) {
                if(menuShow) {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x2000000L;
                        dirtyFlags |= 0x8000000000L;
                }
                else {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x1000000L;
                        dirtyFlags |= 0x4000000000L;
                }
            }
            // Same for the page-turn row; when shown it sets 0x2000 for none, 0x8000000 for cover,
            // 0x200000000 for slide and 0x800000000 for simulation.
            if((dirtyFlags & 0xa7L) != 0) {
                if(menuShow) {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x8000000L;
                        dirtyFlags |= 0x200000000L;
                        dirtyFlags |= 0x800000000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000000L;
                        dirtyFlags |= 0x100000000L;
                        dirtyFlags |= 0x400000000L;
                }
            }
        }

        if ((dirtyFlags & 0xf2L) != 0) {
            if ((dirtyFlags & 0xb2L) != 0) {
                if (readerConfig != null) {
                    readerConfigAnimation = readerConfig.getAnimation();
                }
                // With no config the mode stays null, so all four flags are false and every mode
                // label takes the secondary color.
                isNone = readerConfigAnimation == PageTurnMode.NONE;
                isSlide = readerConfigAnimation == PageTurnMode.SLIDE;
                isSimulation = readerConfigAnimation == PageTurnMode.SIMULATION;
                isCover = readerConfigAnimation == PageTurnMode.COVER;
                if ((dirtyFlags & 0xb2L) != 0) {
                    // Each mode gets a pair of scratch bits, one for selected and one for not, so
                    // later stages know whether textColor or textSubColor is needed; for COVER it
                    // sets 0x200, and NONE, SLIDE and SIMULATION set 0x400000, 0x10000000 and
                    // 0x40000.
                    dirtyFlags |= isNone ? 0x800000L : 0x400000L;
                }
                if ((dirtyFlags & 0xb2L) != 0) {
                    dirtyFlags |= isSlide ? 0x20000000L : 0x10000000L;
                }
                if ((dirtyFlags & 0xb2L) != 0) {
                    dirtyFlags |= isSimulation ? 0x80000L : 0x40000L;
                }
                if ((dirtyFlags & 0xb2L) != 0) {
                    dirtyFlags |= isCover ? 0x200L : 0x100L;
                }
            }
            if ((dirtyFlags & 0x92L) != 0) {
                if (readerConfig != null) {
                    readerConfigPageStyle = readerConfig.getPageStyle();
                }
                // A missing config or page style leaves the accent and text colors at 0.
                if (readerConfigPageStyle != null) {
                    themeColor = readerConfigPageStyle.getAccentColor();
                    textColor = readerConfigPageStyle.getTextColor();
                }
            }
            if ((dirtyFlags & 0xd2L) != 0) {
                if (readerConfig != null) {
                    readerConfigLockScreenTime = readerConfig.getLockScreenTime();
                }
                // 0 selects the no-lock option and 3, 5 and 10 the minute options; any other value
                // selects none, so all four time labels use the secondary color. For 5, isLock5
                // sets 0x200000 and the other three set their not-selected bits.
                isLockNone = readerConfigLockScreenTime == 0;
                isLock5 = readerConfigLockScreenTime == 5;
                isLock3 = readerConfigLockScreenTime == 3;
                isLock10 = readerConfigLockScreenTime == 10;
                if ((dirtyFlags & 0xd2L) != 0) {
                    dirtyFlags |= isLockNone ? 0x80000000L : 0x40000000L;
                }
                if ((dirtyFlags & 0xd2L) != 0) {
                    dirtyFlags |= isLock5 ? 0x200000L : 0x100000L;
                }
                if ((dirtyFlags & 0xd2L) != 0) {
                    dirtyFlags |= isLock3 ? 0x20000L : 0x10000L;
                }
                if ((dirtyFlags & 0xd2L) != 0) {
                    dirtyFlags |= isLock10 ? 0x2000000000L : 0x1000000000L;
                }
            }
        }

        // Second stage, driven by the scratch bits: it reads only the values some view will need
        // in this pass.
        if ((dirtyFlags & 0xbafaffab00L) != 0) {
            if ((dirtyFlags & 0xa08002000L) != 0) {
                // without a config the page turn mode read above is used
                PageTurnMode animation = readerConfig != null ? readerConfig.getAnimation() : readerConfigAnimation;
                // Example: with mode COVER and the menu shown, slide, none and simulation become
                // clickable and cover does not, so the current mode cannot be picked again;
                // without the menu-shown bit every result is false.
                slideClickable = (dirtyFlags & 0x200000000L) != 0 && animation != PageTurnMode.SLIDE;
                coverClickable = (dirtyFlags & 0x8000000L) != 0 && animation != PageTurnMode.COVER;
                noneClickable = (dirtyFlags & 0x2000L) != 0 && animation != PageTurnMode.NONE;
                simulationClickable = (dirtyFlags & 0x800000000L) != 0 && animation != PageTurnMode.SIMULATION;
            }
            // Fetches textColor when some option is marked selected and the secondary text color
            // when some option is marked not selected, so each is read only if a label uses it.
            if ((dirtyFlags & 0x30f0ff0300L) != 0) {
                if (readerConfig != null) {
                    readerConfigPageStyle = readerConfig.getPageStyle();
                }
                if ((dirtyFlags & 0x20a0aa0200L) != 0 && readerConfigPageStyle != null) {
                    textColor = readerConfigPageStyle.getTextColor();
                }
                if ((dirtyFlags & 0x1050550100L) != 0 && readerConfigPageStyle != null) {
                    textSubColor = readerConfigPageStyle.getSecondaryTextColor();
                }
            }
            if ((dirtyFlags & 0x8002008800L) != 0) {
                if (readerConfig != null) {
                    readerConfigLockScreenTime = readerConfig.getLockScreenTime();
                }
                // Same rule for lock times: clickable only with the menu-shown bit set and when
                // the option is not the current time.
                lock5Clickable = (dirtyFlags & 0x8000000000L) != 0 && readerConfigLockScreenTime != 5;
                lock10Clickable = (dirtyFlags & 0x800L) != 0 && readerConfigLockScreenTime != 10;
                lockNoneClickable = (dirtyFlags & 0x8000L) != 0 && readerConfigLockScreenTime != 0;
                lock3Clickable = (dirtyFlags & 0x2000000L) != 0 && readerConfigLockScreenTime != 3;
            }
        }

        // the selected option uses the text color, the others the sub text color
        if ((dirtyFlags & 0xb2L) != 0) {
            coverColor = isCover ? textColor : textSubColor;
            simulationColor = isSimulation ? textColor : textSubColor;
            noneColor = isNone ? textColor : textSubColor;
            slideColor = isSlide ? textColor : textSubColor;
        }
        // only the options that are not selected are clickable while the menu shows
        if ((dirtyFlags & 0xc7L) != 0) {
            // Combining with menuShow again leaves the value unchanged when the menu bits were
            // set; when the visibility inputs were not dirty the values drop to false, but the
            // click block that uses the same mask then does not run.
            lock10Clickable = menuShow && lock10Clickable;
            lockNoneClickable = menuShow && lockNoneClickable;
            lock5Clickable = menuShow && lock5Clickable;
            lock3Clickable = menuShow && lock3Clickable;
        } else {
            lock10Clickable = false;
            lock3Clickable = false;
            lockNoneClickable = false;
            lock5Clickable = false;
        }
        if ((dirtyFlags & 0xa7L) != 0) {
            noneClickable = menuShow && noneClickable;
            coverClickable = menuShow && coverClickable;
            slideClickable = menuShow && slideClickable;
            simulationClickable = menuShow && simulationClickable;
        } else {
            noneClickable = false;
            coverClickable = false;
            simulationClickable = false;
            slideClickable = false;
        }
        if ((dirtyFlags & 0xd2L) != 0) {
            lock3Color = isLock3 ? textColor : textSubColor;
            lock5Color = isLock5 ? textColor : textSubColor;
            lockNoneColor = isLockNone ? textColor : textSubColor;
            lock10Color = isLock10 ? textColor : textSubColor;
        }

        if ((dirtyFlags & 0x92L) != 0) {
            // Tint lists exist only from API 21; on older builds only the two title colors change.
            if (getBuildSdkInt() >= 21) {
                this.borderLockTime.setImageTintList(Converters.convertColorToColorStateList(themeColor));
                this.borderLockTimeSeparator1.setBackgroundTintList(Converters.convertColorToColorStateList(themeColor));
                this.borderLockTimeSeparator2.setBackgroundTintList(Converters.convertColorToColorStateList(themeColor));
                this.borderLockTimeSeparator3.setBackgroundTintList(Converters.convertColorToColorStateList(themeColor));
                this.borderPageAnimMode.setImageTintList(Converters.convertColorToColorStateList(themeColor));
                this.borderPageAnimModeSeparator1.setBackgroundTintList(Converters.convertColorToColorStateList(themeColor));
                this.borderPageAnimModeSeparator2.setBackgroundTintList(Converters.convertColorToColorStateList(themeColor));
                this.borderPageAnimModeSeparator3.setBackgroundTintList(Converters.convertColorToColorStateList(themeColor));
            }
            // The two row titles use the page text color directly, not the selected and unselected
            // scheme of the option labels.
            this.txtLockTime.setTextColor(BindingToolKt.convertNumberToInt(textColor));
            this.txtPageAnimMode.setTextColor(BindingToolKt.convertNumberToInt(textColor));
        }
        if ((dirtyFlags & 0xd2L) != 0) {
            this.readerLockTime10.setTextColor(BindingToolKt.convertNumberToInt(lock10Color));
            this.readerLockTime3.setTextColor(BindingToolKt.convertNumberToInt(lock3Color));
            this.readerLockTime5.setTextColor(BindingToolKt.convertNumberToInt(lock5Color));
            this.readerLockTimeNone.setTextColor(BindingToolKt.convertNumberToInt(lockNoneColor));
        }
        if ((dirtyFlags & 0x80L) != 0) {
            // The labels are static, so only a full refresh writes them, for example 10 followed
            // by the minute unit string; the no-lock label is not set here.
            TextViewBindingAdapter.setText(this.readerLockTime10, String.valueOf(10) + this.readerLockTime10.getResources().getString(R.string.main_unit_minute));
            TextViewBindingAdapter.setText(this.readerLockTime3, String.valueOf(3) + this.readerLockTime3.getResources().getString(R.string.main_unit_minute));
            TextViewBindingAdapter.setText(this.readerLockTime5, String.valueOf(5) + this.readerLockTime5.getResources().getString(R.string.main_unit_minute));
        }
        if ((dirtyFlags & 0xc7L) != 0) {
            // setOnClick attaches the listener and sets clickable from the flag, and focusable
            // follows the same flag, so a current or disabled option neither reacts to clicks nor
            // takes focus.
            this.readerLockTime10.setFocusable(lock10Clickable);
            ViewBindingAdapter.setOnClick(this.readerLockTime10, mCallback16, lock10Clickable);
            this.readerLockTime3.setFocusable(lock3Clickable);
            ViewBindingAdapter.setOnClick(this.readerLockTime3, mCallback14, lock3Clickable);
            this.readerLockTime5.setFocusable(lock5Clickable);
            ViewBindingAdapter.setOnClick(this.readerLockTime5, mCallback15, lock5Clickable);
            this.readerLockTimeNone.setFocusable(lockNoneClickable);
            ViewBindingAdapter.setOnClick(this.readerLockTimeNone, mCallback17, lockNoneClickable);
        }
        if ((dirtyFlags & 0xb2L) != 0) {
            this.readerPageAnimCover.setTextColor(BindingToolKt.convertNumberToInt(coverColor));
            this.readerPageAnimNone.setTextColor(BindingToolKt.convertNumberToInt(noneColor));
            this.readerPageAnimSimulation.setTextColor(BindingToolKt.convertNumberToInt(simulationColor));
            this.readerPageAnimSlide.setTextColor(BindingToolKt.convertNumberToInt(slideColor));
        }
        if ((dirtyFlags & 0xa7L) != 0) {
            this.readerPageAnimCover.setFocusable(coverClickable);
            ViewBindingAdapter.setOnClick(this.readerPageAnimCover, mCallback12, coverClickable);
            this.readerPageAnimNone.setFocusable(noneClickable);
            ViewBindingAdapter.setOnClick(this.readerPageAnimNone, mCallback13, noneClickable);
            this.readerPageAnimSimulation.setFocusable(simulationClickable);
            ViewBindingAdapter.setOnClick(this.readerPageAnimSimulation, mCallback10, simulationClickable);
            this.readerPageAnimSlide.setFocusable(slideClickable);
            ViewBindingAdapter.setOnClick(this.readerPageAnimSlide, mCallback11, slideClickable);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Every id from 1 to 8 reaches the same presenter.onClick with the pressed view, so the
        // presenter tells options apart by the view; with no presenter set the click is dropped.
        switch (sourceId) {
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8: {
                // localize variables for thread safety
                com.cyvanex.config.base.Presenter presenter = mPresenter;
                if (presenter != null) {
                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            default:
                break;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
