/*
 * Binds the first reader settings menu layout to a ReadingViewModel, a ReaderConfigBean and a
 * Presenter. It colors labels, borders and tints from the config's page style, shows the current
 * text size, and decides which of four option views accept clicks: volume-key page turning on and
 * off, and text size enlarge and shrink. Setters and the observer callbacks in onFieldChange only
 * OR bits into mDirtyFlags and request a rebind. executeBindings later snapshots and clears those
 * bits under the object lock, reads the inputs, and writes only the view groups whose bits are
 * set. Clicks go through four ClickCallback listeners, which call back into
 * _internalCallbackOnClick and on to the presenter.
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
import com.cyvanex.reading.sundry.ReaderConfigBean;
import com.cyvanex.reading.viewmodel.ReadingViewModel;

public class ReadingPageReaderSetMenu1BindingImpl extends ReadingPageReaderSetMenu1Binding implements com.cyvanex.reading.generated.callback.ClickCallback.CallbackListener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts are declared, so mapBindings receives null for them.
        sIncludes = null;
        // Views that carry an id but no binding expression; each maps to a slot in the bindings
        // array after the bound views, which take slots 0 to 12.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.set_menu_part1, 13);
        sViewsWithIds.put(R.id.set_menu_part2, 14);
        sViewsWithIds.put(R.id.set_menu_part3, 15);
        sViewsWithIds.put(R.id.set_menu_part4, 16);
        sViewsWithIds.put(R.id.set_menu_part5, 17);
        sViewsWithIds.put(R.id.list_page_style, 18);
    }
    /**
     * Root ConstraintLayout, taken from slot 0 of the bindings array.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Each of the four listeners is created once in the constructor with its own source id and is
     * final. Every bind enables or disables the same listener instead of replacing it.
     */
    @Nullable
    public final android.view.View.OnClickListener enlargeTextSizeClickListener;
    @Nullable
    public final android.view.View.OnClickListener shrinkTextSizeClickListener;
    @Nullable
    public final android.view.View.OnClickListener turnOffClickListener;
    @Nullable
    public final android.view.View.OnClickListener turnOnClickListener;

    /**
     * Inflation entry point: mapBindings walks root and fills a 19-slot array, with slot 0 the
     * root and slots 1 to 18 the views, which the three-argument constructor then unpacks.
     */
    public ReadingPageReaderSetMenu1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    public ReadingPageReaderSetMenu1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: slot 0 for the menu-visibility LiveData
        // and slot 1 for the ReaderConfigBean, matching the cases of onFieldChange. Each view is
        // cast from its fixed slot in the array.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[17]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the layout tags that mapBindings used to find these bound views, so the views
        // keep no leftover tag.
        this.borderTextSizeEnlarge.setTag(null);
        this.borderTextSizeShrink.setTag(null);
        this.borderTurnPageByVolumeKey.setTag(null);
        this.borderTurnPageByVolumeKeySeparator.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textTextSize.setTag(null);
        this.turnPageByVolumeKeyOff.setTag(null);
        this.turnPageByVolumeKeyOn.setTag(null);
        this.txtReaderBackground.setTag(null);
        this.txtTextSize.setTag(null);
        this.txtTextSizeEnlarge.setTag(null);
        this.txtTextSizeShrink.setTag(null);
        this.txtTurnPageByVolumeKey.setTag(null);
        // Tags the root view with this binding so the binding can be found again from the view.
        setRootTag(root);
        // The id given to each ClickCallback comes back as sourceId in _internalCallbackOnClick: 1
        // for turnOn, 2 for turnOff, 3 for shrink, 4 for enlarge.
        enlargeTextSizeClickListener = new com.cyvanex.reading.generated.callback.ClickCallback(this, 4);
        shrinkTextSizeClickListener = new com.cyvanex.reading.generated.callback.ClickCallback(this, 3);
        turnOffClickListener = new com.cyvanex.reading.generated.callback.ClickCallback(this, 2);
        turnOnClickListener = new com.cyvanex.reading.generated.callback.ClickCallback(this, 1);
        // Marks everything dirty so the first executeBindings writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // 0x80 is part of every mask that executeBindings tests, so this one bit forces all view
        // groups to be rewritten. It overwrites any pending bits instead of adding to them.
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    /**
     * Any set bit counts as pending, including the presenter bit 0x8, which no view depends on.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches a variable by its BR id to the matching typed setter. It returns false for an id
     * this layout does not declare and leaves the binding unchanged. A value of the wrong type
     * fails with ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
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

    /**
     * Stores the view model and marks bit 0x4, which is in every visibility-related mask. The next
     * bind then rereads the view model's menu-visibility LiveData and moves the slot 0 observer to
     * it; the view model itself is not observed.
     */
    @Override
    public void setViewModel(@Nullable com.cyvanex.reading.viewmodel.ReadingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    /**
     * Bit 0x8 is tested by no mask in executeBindings, so a new presenter changes no view. Clicks
     * read mPresenter at the moment they happen.
     */
    public void setPresenter(@Nullable com.cyvanex.config.base.Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }
    /**
     * updateRegistration moves observation in slot 1 to the new bean before it is stored, so later
     * property changes on it arrive in onFieldChange. Bit 0x2 then makes the next bind reread
     * every config-derived value.
     */
    @Override
    public void setReaderConfig(@Nullable com.cyvanex.reading.sundry.ReaderConfigBean ReaderConfig) {
        updateRegistration(1, ReaderConfig);
        this.mReaderConfig = ReaderConfig;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.readerConfig);
        super.requestRebind();
    }

    /**
     * Routes an observer notification by local field slot: 0 is registered in executeBindings and
     * 1 in setReaderConfig. Returning true tells the base class that a rebind is needed.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onShowSetMenuChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onReaderConfigChanged((com.cyvanex.reading.sundry.ReaderConfigBean) object, fieldId);
        }
        return false;
    }
    /**
     * A LiveData change arrives with fieldId BR._all and marks bit 0x1; any other id is ignored.
     */
    public final boolean onShowSetMenuChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowSetMenu, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Maps a bean notification to a narrower bit so that only dependent views are rewritten:
     * BR._all to 0x2, pageStyle to 0x10, turnPageByVolumeKey to 0x20, textSize to 0x40. Other
     * property ids return false and cause no rebind.
     */
    public final boolean onReaderConfigChanged(com.cyvanex.reading.sundry.ReaderConfigBean ReaderConfig, int fieldId) {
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
        else if (fieldId == BR.turnPageByVolumeKey) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.textSize) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bits above 0x80 never reach mDirtyFlags. They exist only in the local copy, where each
     * records which branch of a condition was taken, so later blocks read only the values that
     * branch needs.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and clear happen under the lock, so notifications that arrive during
            // this pass set fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variables are read once into locals so a setter running on another thread cannot
        // change them partway through the pass.
        ReadingViewModel viewModel = this.mViewModel;
        ReaderConfigBean readerConfig = this.mReaderConfig;
        PageStyle pageStyle = null;
        int readerConfigMinTextSize = 0;
        boolean showSetMenu;

        // 0xe7 is every input except pageStyle (0x10) and the presenter (0x8). When any of them
        // changes, menu visibility is reread because both click groups depend on it.
        if ((dirtyFlags & 0xe7L) != 0) {
            LiveData<Boolean> viewModelShowSetMenu;
            // With no view model there is no LiveData, and the menu is treated as hidden.
            if (viewModel != null) {
                // read viewModel.showSetMenu
                viewModelShowSetMenu = viewModel.getMenuVisible();
            } else {
                viewModelShowSetMenu = null;
            }
            // Observes the current LiveData in slot 0, or drops the old observer when it is null.
            // A null LiveData or a null value then unboxes to false.
            updateLiveDataRegistration(0, viewModelShowSetMenu);

            // read safeUnbox(viewModel.showSetMenu.getValue())
            showSetMenu = ViewDataBinding.safeUnbox(viewModelShowSetMenu != null ? viewModelShowSetMenu.getValue() : null);
            // For the volume-key click group (mask 0xa7), a visible menu sets 0x800 and 0x800000
            // and a hidden one sets 0x400 and 0x400000. Only the visible pair is tested later, to
            // read turnPageByVolumeKey.
            if ((dirtyFlags & 0xa7L) != 0) {
                if (showSetMenu) {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x400000L;
                }
            }
            // For the text-size click group (mask 0xc7), a visible menu sets 0x8000 and 0x200000,
            // which later trigger the shrink and enlarge comparisons.
            if ((dirtyFlags & 0xc7L) != 0) {
                if (showSetMenu) {
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x100000L;
                }
            }
        } else {
            // Neither click group is written in this pass, because both of their masks lie inside
            // 0xe7, so this value is never applied.
            showSetMenu = false;
        }

        int readerConfigTextSize;
        int readerConfigMaxTextSize;
        boolean canEnlargeText;
        boolean canShrinkText;
        int pageStyleBorderColor;
        boolean readerConfigTurnPageByVolumeKey;
        String readerConfigTextSizeText;
        int pageStyleTextColor;
        // 0xf2 covers the config-derived inputs: the bean itself, pageStyle, turnPageByVolumeKey,
        // textSize and invalidate-all.
        if ((dirtyFlags & 0xf2L) != 0) {
            // 0xd2 includes pageStyle because the enlarge and shrink colors depend on both the
            // size limits and the page style.
            long textSizeDirtyFlags = dirtyFlags & 0xd2L;
            if (textSizeDirtyFlags != 0) {
                if (readerConfig != null) {
                    // read readerConfig.textSize
                    readerConfigTextSize = readerConfig.getTextSize();
                    // read readerConfig.maxTextSize
                    readerConfigMaxTextSize = readerConfig.getMaxTextSize();
                    // read readerConfig.minTextSize
                    readerConfigMinTextSize = readerConfig.getMinTextSize();
                } else {
                    // With no config every size is 0, so both 0 < 0 and 0 > 0 are false and
                    // neither enlarge nor shrink is available.
                    readerConfigTextSize = 0;
                    readerConfigMaxTextSize = 0;
                }
                if ((dirtyFlags & 0xc2L) != 0) {
                    // read String.valueOf(readerConfig.textSize)
                    readerConfigTextSizeText = String.valueOf(readerConfigTextSize);
                } else {
                    readerConfigTextSizeText = null;
                }
                // read (readerConfig.textSize) < (readerConfig.maxTextSize)
                canEnlargeText = (readerConfigTextSize) < (readerConfigMaxTextSize);
                // read (readerConfig.textSize) > (readerConfig.minTextSize)
                canShrinkText = (readerConfigTextSize) > (readerConfigMinTextSize);
                // Records the enlarge outcome: 0x80000 when enlarging is possible and 0x40000 when
                // not. Later blocks use these bits to fetch the normal or the disabled text color.
                // Example: size 18 with max 30 gives 18 < 30, so 0x80000.
                if (textSizeDirtyFlags != 0) {
                    if (canEnlargeText) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
                // Records the shrink outcome the same way: 0x200 when the size is above the
                // minimum and 0x100 otherwise. Example: size 12 with min 12 gives 0x100 and so the
                // disabled color.
                if ((dirtyFlags & 0xd2L) != 0) {
                    if (canShrinkText) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
            } else {
                readerConfigTextSizeText = null;
                readerConfigTextSize = 0;
                readerConfigMaxTextSize = 0;
                readerConfigMinTextSize = 0;
                canEnlargeText = false;
                canShrinkText = false;
            }

            // 0x92 means the page style, the bean or everything changed. A null config or a null
            // style leaves both colors at 0.
            if ((dirtyFlags & 0x92L) != 0) {
                if (readerConfig != null) {
                    // read readerConfig.pageStyle
                    pageStyle = readerConfig.getPageStyle();
                }
                if (pageStyle != null) {
                    pageStyleTextColor = pageStyle.getTextColor();
                    pageStyleBorderColor = pageStyle.getBorderColor();
                } else {
                    pageStyleTextColor = 0;
                    pageStyleBorderColor = 0;
                }
            } else {
                pageStyleTextColor = 0;
                pageStyleBorderColor = 0;
            }

            // Records the volume-key outcome: 0x2000 and 0x20000 when it is enabled, 0x1000 and
            // 0x10000 when it is disabled. The color block below uses these bits to fetch the
            // normal and secondary text colors.
            long turnPageDirtyFlags = dirtyFlags & 0xb2L;
            if (turnPageDirtyFlags != 0) {
                if (readerConfig != null) {
                    // read readerConfig.turnPageByVolumeKey
                    readerConfigTurnPageByVolumeKey = readerConfig.getTurnPageByVolumeKey();
                } else {
                    readerConfigTurnPageByVolumeKey = false;
                }
                if (turnPageDirtyFlags != 0) {
                    if (readerConfigTurnPageByVolumeKey) {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x10000L;
                    }
                }
            } else {
                readerConfigTurnPageByVolumeKey = false;
            }
        } else {
            readerConfigTextSizeText = null;
            readerConfigTextSize = 0;
            readerConfigMaxTextSize = 0;
            readerConfigMinTextSize = 0;
            pageStyleTextColor = 0;
            canEnlargeText = false;
            canShrinkText = false;
            pageStyleBorderColor = 0;
            readerConfigTurnPageByVolumeKey = false;
        }

        boolean turnOnClickable;
        // 0xa08800 gathers the bits that are set only when the menu is visible. The block above
        // runs only when a config-related bit is set, so after a change to visibility alone it
        // left size and key values at 0. This block rereads the values the click states need.
        if ((dirtyFlags & 0xa08800L) != 0) {
            // Either text-size branch bit needs the current size; with a null config the earlier
            // value, 0, is kept.
            if ((dirtyFlags & 0x208000L) != 0 && readerConfig != null) {
                // read readerConfig.textSize
                readerConfigTextSize = readerConfig.getTextSize();
            }
            if ((dirtyFlags & 0x200000L) != 0) {
                // read (readerConfig.textSize) < (readerConfig.maxTextSize)
                canEnlargeText = (readerConfigTextSize) < (readerConfig != null ? readerConfig.getMaxTextSize() : readerConfigMaxTextSize);
                // The outcome bits are recorded again here only when a text-size color is also
                // being written (0xd2).
                if ((dirtyFlags & 0xd2L) != 0) {
                    if (canEnlargeText) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
            }
            if ((dirtyFlags & 0x8000L) != 0) {
                // read (readerConfig.textSize) > (readerConfig.minTextSize)
                canShrinkText = (readerConfigTextSize) > (readerConfig != null ? readerConfig.getMinTextSize() : readerConfigMinTextSize);
                if ((dirtyFlags & 0xd2L) != 0) {
                    if (canShrinkText) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
            }
            // 0x800 or 0x800000 means the volume-key click group is being written with the menu
            // visible.
            if ((dirtyFlags & 0x800800L) != 0) {
                if (readerConfig != null) {
                    // read readerConfig.turnPageByVolumeKey
                    readerConfigTurnPageByVolumeKey = readerConfig.getTurnPageByVolumeKey();
                }
                if ((dirtyFlags & 0xb2L) != 0) {
                    if (readerConfigTurnPageByVolumeKey) {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x10000L;
                    }
                }
                // The on option is clickable only while volume-key page turning is off.
                if ((dirtyFlags & 0x800000L) != 0) {
                    // read !readerConfig.turnPageByVolumeKey
                    turnOnClickable = !readerConfigTurnPageByVolumeKey;
                } else {
                    turnOnClickable = false;
                }
            } else {
                turnOnClickable = false;
            }
        } else {
            turnOnClickable = false;
        }

        long turnPageClickDirtyFlags = dirtyFlags & 0xa7L;
        boolean turnOffClickable;
        // With the menu visible, off is clickable only when volume-key turning is on, and on only
        // when it is off, so exactly one of the two accepts clicks. A hidden menu disables both.
        // Example: visible and enabled gives off true and on false.
        if (turnPageClickDirtyFlags != 0) {
            // read showSetMenu ? readerConfig.turnPageByVolumeKey : false
            turnOffClickable = showSetMenu ? readerConfigTurnPageByVolumeKey : false;
            if (!showSetMenu) {
                turnOnClickable = false;
            }
        } else {
            turnOnClickable = false;
            turnOffClickable = false;
        }

        long textSizeClickDirtyFlags = dirtyFlags & 0xc7L;
        boolean shrinkClickable;
        boolean enlargeClickable;
        // The text-size buttons are clickable only while the menu is visible and the size is
        // inside its limits. At the maximum, enlarge is disabled; at the minimum, shrink is
        // disabled.
        if (textSizeClickDirtyFlags != 0) {
            // read showSetMenu ? (readerConfig.textSize > readerConfig.minTextSize) : false
            shrinkClickable = showSetMenu ? canShrinkText : false;
            // read showSetMenu ? (readerConfig.textSize < readerConfig.maxTextSize) : false
            enlargeClickable = showSetMenu ? canEnlargeText : false;
        } else {
            enlargeClickable = false;
            shrinkClickable = false;
        }

        int pageStyleDisabledTextColor;
        int pageStyleSecondaryTextColor;
        // 0xf3300 holds the outcome bits recorded above. The page style is reread here because the
        // pageStyle local was set only if 0x92 matched.
        if ((dirtyFlags & 0xf3300L) != 0) {
            if (readerConfig != null) {
                // read readerConfig.pageStyle
                pageStyle = readerConfig.getPageStyle();
            }
            // The disabled color is needed only when enlarge (0x40000) or shrink (0x100) is
            // unavailable.
            if ((dirtyFlags & 0x40100L) != 0 && pageStyle != null) {
                pageStyleDisabledTextColor = pageStyle.getDisabledTextColor();
            } else {
                pageStyleDisabledTextColor = 0;
            }
            // The normal text color is fetched again for an available enlarge or shrink and for
            // either volume-key state, because it colors the option matching the setting.
            if ((dirtyFlags & 0xa1200L) != 0 && pageStyle != null) {
                pageStyleTextColor = pageStyle.getTextColor();
            }
            // The secondary color is needed in either volume-key state, for the option that does
            // not match the setting.
            if ((dirtyFlags & 0x12000L) != 0 && pageStyle != null) {
                pageStyleSecondaryTextColor = pageStyle.getSecondaryTextColor();
            } else {
                pageStyleSecondaryTextColor = 0;
            }
        } else {
            pageStyleDisabledTextColor = 0;
            pageStyleSecondaryTextColor = 0;
        }

        long textSizeColorDirtyFlags = dirtyFlags & 0xd2L;
        int enlargeTextColor;
        int shrinkTextColor;
        if (textSizeColorDirtyFlags != 0) {
            // Each button gets the normal color when it can act and the disabled color otherwise.
            shrinkTextColor = canShrinkText ? pageStyleTextColor : pageStyleDisabledTextColor;
            enlargeTextColor = canEnlargeText ? pageStyleTextColor : pageStyleDisabledTextColor;
        } else {
            enlargeTextColor = 0;
            shrinkTextColor = 0;
        }

        long turnPageColorDirtyFlags = dirtyFlags & 0xb2L;
        int turnOffTextColor;
        int turnOnTextColor;
        if (turnPageColorDirtyFlags != 0) {
            // The option matching the current setting gets the normal text color and the other
            // gets the secondary color. When the setting is enabled, on is normal and off is
            // secondary.
            turnOffTextColor = readerConfigTurnPageByVolumeKey ? pageStyleSecondaryTextColor : pageStyleTextColor;
            turnOnTextColor = readerConfigTurnPageByVolumeKey ? pageStyleTextColor : pageStyleSecondaryTextColor;
        } else {
            turnOnTextColor = 0;
            turnOffTextColor = 0;
        }

        // Borders and labels follow the page style. The tint setters exist only from API 21, so
        // older devices change only the text colors.
        if ((dirtyFlags & 0x92L) != 0) {
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                this.borderTextSizeEnlarge.setImageTintList(Converters.convertColorToColorStateList(pageStyleBorderColor));
                this.borderTextSizeShrink.setImageTintList(Converters.convertColorToColorStateList(pageStyleBorderColor));
                this.borderTurnPageByVolumeKey.setImageTintList(Converters.convertColorToColorStateList(pageStyleBorderColor));
                this.borderTurnPageByVolumeKeySeparator.setBackgroundTintList(Converters.convertColorToColorStateList(pageStyleBorderColor));
            }
            this.textTextSize.setTextColor(BindingToolKt.convertNumberToInt(pageStyleTextColor));
            this.txtReaderBackground.setTextColor(BindingToolKt.convertNumberToInt(pageStyleTextColor));
            this.txtTextSize.setTextColor(BindingToolKt.convertNumberToInt(pageStyleTextColor));
            this.txtTurnPageByVolumeKey.setTextColor(BindingToolKt.convertNumberToInt(pageStyleTextColor));
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            // With a null config the label shows "0", from String.valueOf of the default size 0.
            TextViewBindingAdapter.setText(this.textTextSize, readerConfigTextSizeText);
        }
        if (turnPageColorDirtyFlags != 0) {
            this.turnPageByVolumeKeyOff.setTextColor(BindingToolKt.convertNumberToInt(turnOffTextColor));
            this.turnPageByVolumeKeyOn.setTextColor(BindingToolKt.convertNumberToInt(turnOnTextColor));
        }
        // setOnClick keeps the same listener attached and also marks the view not clickable when
        // the flag is false. Focusability follows the same flag.
        if (turnPageClickDirtyFlags != 0) {
            this.turnPageByVolumeKeyOff.setFocusable(turnOffClickable);
            ViewBindingAdapter.setOnClick(this.turnPageByVolumeKeyOff, turnOffClickListener, turnOffClickable);
            this.turnPageByVolumeKeyOn.setFocusable(turnOnClickable);
            ViewBindingAdapter.setOnClick(this.turnPageByVolumeKeyOn, turnOnClickListener, turnOnClickable);
        }
        if (textSizeColorDirtyFlags != 0) {
            this.txtTextSizeEnlarge.setTextColor(BindingToolKt.convertNumberToInt(enlargeTextColor));
            this.txtTextSizeShrink.setTextColor(BindingToolKt.convertNumberToInt(shrinkTextColor));
        }
        if (textSizeClickDirtyFlags != 0) {
            this.txtTextSizeEnlarge.setFocusable(enlargeClickable);
            ViewBindingAdapter.setOnClick(this.txtTextSizeEnlarge, enlargeTextSizeClickListener, enlargeClickable);
            this.txtTextSizeShrink.setFocusable(shrinkClickable);
            ViewBindingAdapter.setOnClick(this.txtTextSizeShrink, shrinkTextSizeClickListener, shrinkClickable);
        }
    }
    /**
     * Receives the source id of the ClickCallback that fired. Every case forwards the clicked view
     * to the presenter, so the presenter tells the options apart by the view. A click with no
     * presenter set is ignored.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.cyvanex.config.base.Presenter presenter = this.mPresenter;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.cyvanex.config.base.Presenter presenter = this.mPresenter;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.cyvanex.config.base.Presenter presenter = this.mPresenter;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.cyvanex.config.base.Presenter presenter = this.mPresenter;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flags: 0x1 viewModel.showSetMenu, 0x2 readerConfig, 0x4 viewModel, 0x8 presenter,
    // 0x10 readerConfig.pageStyle, 0x20 readerConfig.turnPageByVolumeKey, 0x40 readerConfig.textSize, 0x80 invalidate all
    public long mDirtyFlags = 0xffffffffffffffffL;
}
