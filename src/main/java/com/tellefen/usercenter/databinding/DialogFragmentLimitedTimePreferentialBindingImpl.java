/*
 * Binds the limited-time offer dialog layout to a LimitedTimePreferentialViewModel, a DeployBean
 * and a Presenter. Setters and observer callbacks only OR bits into mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits under the instance lock, then
 * recomputes only the view groups whose bits are set. Offer values read from the view model's
 * LiveData fill the coin, price and old-price texts. The DeployBean's overSea property shows or
 * hides both payment views, and three clickable views forward clicks to whatever Presenter is set
 * when the click happens.
 */
package com.tellefen.usercenter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;

import com.tellefen.usercenter.BR;
import com.tellefen.usercenter.R;

/**
 * Implementing the click Listener lets each OnClickListener built with this instance and a source
 * id call back into _internalCallbackOnClick.
 */
public class DialogFragmentLimitedTimePreferentialBindingImpl extends DialogFragmentLimitedTimePreferentialBinding implements com.tellefen.usercenter.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with an id but no binding expression get fixed slots in the bindings array: bgIv
        // goes to 7, tipsTv to 8 and countDownV to 9.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bgIv, 7);
        sViewsWithIds.put(R.id.tipsTv, 8);
        sViewsWithIds.put(R.id.countDownV, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Starts with every bit set; the constructor's invalidateAll call then replaces this with only
     * the full-rebind bit 0x20 before the first pass runs.
     */
    private long mDirtyFlags = -1L;

    public DialogFragmentLimitedTimePreferentialBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a 10-slot array. Slot 0 is the root
        // ConstraintLayout, slots 1 to 6 are the expression-bound views, and slots 7 to 9 come
        // from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private DialogFragmentLimitedTimePreferentialBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields. Field 0 is the DeployBean and field 1 is
        // the view model's preferential-bean LiveData, which match the two cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (com.cyvanex.tellefen.commonlib.view.CountDownView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the tags that the mapping step used to find each bound view.
        this.alipayTv.setTag(null);
        this.bookCurrencyTv.setTag(null);
        this.closeIv.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nowPriceTv.setTag(null);
        this.oldPriceTv.setTag(null);
        this.wxPayTv.setTag(null);
        // Tags the root with this binding so the binding can be looked up again from the view.
        setRootTag(root);
        // listeners
        mCallback2 = new com.tellefen.usercenter.generated.callback.OnClickListener(this, 3);
        mCallback3 = new com.tellefen.usercenter.generated.callback.OnClickListener(this, 1);
        mCallback1 = new com.tellefen.usercenter.generated.callback.OnClickListener(this, 2);
        // Marks everything dirty, so the first pass attaches the click listeners and fills every
        // text and visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the catch-all bit. Each group test in executeBindings (0x26, 0x31 and
                // 0x20) includes it, so this one bit forces every view update.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including a bit a setter raised before the scheduled
            // pass has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches by variable id. An unknown id leaves all state untouched and returns false,
        // so the caller knows the variable was not applied.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.tellefen.usercenter.viewmodel.LimitedTimePreferentialViewModel) variable);
        }
        else if (BR.presenter == variableId) {
            setPresenter((com.cyvanex.config.base.Presenter) variable);
        }
        else if (BR.db == variableId) {
            setDb((com.cyvanex.config.tool.DeployBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.tellefen.usercenter.viewmodel.LimitedTimePreferentialViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x4 falls in the 0x26 group, so swapping the view model makes the next pass re-read
            // its LiveData and move the observer onto it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setDb(@Nullable com.cyvanex.config.tool.DeployBean Db) {
        // Moves observation of local field 0 to the new DeployBean, so its later property changes
        // reach onFieldChange; passing null drops the earlier observation.
        updateRegistration(0, Db);
        this.mDb = Db;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.db);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable com.cyvanex.config.base.Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x8 is in no update group of executeBindings. The presenter is read only when a
            // click arrives, so a new one takes effect without redrawing any view.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration or updateLiveDataRegistration.
        // Returning true means a dirty bit was set and a rebind should follow.
        switch (localFieldId) {
            case 0 :
                return onChangeDb((com.cyvanex.config.tool.DeployBean) object, fieldId);
            case 1 :
                return onChangeVmMPreferentialBean((androidx.lifecycle.MutableLiveData<com.tellefen.model.user.UserLimitedTimePreferentialBean>) object, fieldId);
        }
        return false;
    }
    /**
     * A whole-object change marks 0x1 and an overSea change marks 0x10. Both fall in the 0x31
     * group, so either one re-evaluates payment visibility. Changes to any other property of the
     * bean return false and cause no rebind.
     */
    private boolean onChangeDb(com.cyvanex.config.tool.DeployBean Db, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.overSea) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * The LiveData only reports whole-value changes. These set 0x2 and so redo the 0x26 text
     * group.
     */
    private boolean onChangeVmMPreferentialBean(MutableLiveData<com.tellefen.model.user.UserLimitedTimePreferentialBean> VmMPreferentialBean, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under the lock means a setter or observer that fires
            // while views are being updated sets fresh bits and schedules another pass, so no
            // change is lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<com.tellefen.model.user.UserLimitedTimePreferentialBean> vmPreferentialBean = null;
        java.lang.String vmPreferentialBeanGetCoin = null;
        java.lang.String vmPreferentialBeanGetLinePriceNowPriceTvAndroidStringMainUnitCnyVmPreferentialBeanGetPrice = null;
        com.tellefen.model.user.UserLimitedTimePreferentialBean vmPreferentialBeanValue = null;
        java.lang.String bookCurrencyTvAndroidStringGiving = null;
        java.lang.String bookCurrencyTvAndroidStringLimitTimeBookMoneyTxt = null;
        boolean dbOverSea = false;
        // Each bound variable is read once into a local, so the whole pass works from one
        // snapshot.
        com.cyvanex.config.tool.DeployBean Db = mDb;
        java.lang.String vmPreferentialBeanGetPrice = null;
        java.lang.String vmPreferentialBeanGetGiveCoin = null;
        boolean vmPreferentialBeanGetLinePriceIsEmpty = false;
        int vmPreferentialBeanGetLinePriceIsEmptyViewGONEViewVISIBLE = 0;
        java.lang.String vmPreferentialBeanGetCoinBookCurrencyTvAndroidStringLimitTimeBookMoneyTxt = null;
        java.lang.String vmPreferentialBeanGetLinePriceOldPriceTvAndroidStringMainUnitCnyVmPreferentialBeanGetLinePrice = null;
        java.lang.String bookCurrencyText = null;
        int dbOverSeaAlipayTvAndroidInt4Alipaytv = 0;
        int dbOverSeaWxPayTvAndroidInt4WxPayTv = 0;
        java.lang.String vmPreferentialBeanGetLinePrice = null;
        com.tellefen.usercenter.viewmodel.LimitedTimePreferentialViewModel Vm = mVm;

        // Runs when the view model, its LiveData value or the full-rebind bit changed. A null view
        // model or a null bean value leaves every read value null.
        if ((dirtyFlags & 0x26L) != 0) {

            if (Vm != null) {
                // read vm.mPreferentialBean
                vmPreferentialBean = Vm.getMPreferentialBean();
            }
            // Registering on every pass keeps the observer on whichever LiveData the current view
            // model exposes; a null LiveData drops the old observation.
            updateLiveDataRegistration(1, vmPreferentialBean);

            if (vmPreferentialBean != null) {
                // read vm.mPreferentialBean.getValue()
                vmPreferentialBeanValue = vmPreferentialBean.getValue();
            }

            // Without a bean value these four strings stay null, and the string concatenations
            // below turn each null into the text null.
            if (vmPreferentialBeanValue != null) {
                // read vm.mPreferentialBean.getValue().getCoin()
                vmPreferentialBeanGetCoin = vmPreferentialBeanValue.getCoin();
                // read vm.mPreferentialBean.getValue().getLinePrice()
                vmPreferentialBeanGetLinePrice = vmPreferentialBeanValue.getLinePrice();
                // read vm.mPreferentialBean.getValue().getGiveCoin()
                vmPreferentialBeanGetGiveCoin = vmPreferentialBeanValue.getGiveCoin();
                // read vm.mPreferentialBean.getValue().getPrice()
                vmPreferentialBeanGetPrice = vmPreferentialBeanValue.getPrice();
            }

                // read bookCurrencyTv.getResources().getString(R.string.limit_time_book_money_txt)
                bookCurrencyTvAndroidStringLimitTimeBookMoneyTxt = this.bookCurrencyTv.getResources().getString(R.string.limit_time_book_money_txt);
            // read (vm.mPreferentialBean.getValue().getCoin()) + (bookCurrencyTv.getResources().getString(R.string.limit_time_book_money_txt))
            vmPreferentialBeanGetCoinBookCurrencyTvAndroidStringLimitTimeBookMoneyTxt = (vmPreferentialBeanGetCoin) + (bookCurrencyTvAndroidStringLimitTimeBookMoneyTxt);
            // read (oldPriceTv.getResources().getString(R.string.main_unit_cny)) + (vm.mPreferentialBean.getValue().getLinePrice())
            vmPreferentialBeanGetLinePriceOldPriceTvAndroidStringMainUnitCnyVmPreferentialBeanGetLinePrice = (this.oldPriceTv.getResources().getString(R.string.main_unit_cny)) + (vmPreferentialBeanGetLinePrice);
            // read TextUtils.isEmpty(vm.mPreferentialBean.getValue().getLinePrice())
            vmPreferentialBeanGetLinePriceIsEmpty = android.text.TextUtils.isEmpty(vmPreferentialBeanGetLinePrice);
            // read (nowPriceTv.getResources().getString(R.string.main_unit_cny)) + (vm.mPreferentialBean.getValue().getPrice())
            vmPreferentialBeanGetLinePriceNowPriceTvAndroidStringMainUnitCnyVmPreferentialBeanGetPrice = (this.nowPriceTv.getResources().getString(R.string.main_unit_cny)) + (vmPreferentialBeanGetPrice);
            if((dirtyFlags & 0x26L) != 0) {
                if(vmPreferentialBeanGetLinePriceIsEmpty) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

                // read bookCurrencyTv.getResources().getString(R.string.giving)
                bookCurrencyTvAndroidStringGiving = this.bookCurrencyTv.getResources().getString(R.string.giving);
            // read TextUtils.isEmpty(vm.mPreferentialBean.getValue().getLinePrice()) ? View.GONE : View.VISIBLE
            vmPreferentialBeanGetLinePriceIsEmptyViewGONEViewVISIBLE = ((vmPreferentialBeanGetLinePriceIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // coin + limit text + giving + give coin + limit text
            bookCurrencyText = (vmPreferentialBeanGetCoinBookCurrencyTvAndroidStringLimitTimeBookMoneyTxt) + (bookCurrencyTvAndroidStringGiving) + (vmPreferentialBeanGetGiveCoin) + (bookCurrencyTvAndroidStringLimitTimeBookMoneyTxt);
        }
        // Runs when the DeployBean, its overSea property or the full-rebind bit changed. With no
        // DeployBean, dbOverSea stays false and both payment views show.
        if ((dirtyFlags & 0x31L) != 0) {

            if (Db != null) {
                // read db.getOverSea()
                dbOverSea = Db.getOverSea();
            }
            if((dirtyFlags & 0x31L) != 0) {
                if(dbOverSea) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }

            // read db.getOverSea() ? View.INVISIBLE : View.VISIBLE
            dbOverSeaAlipayTvAndroidInt4Alipaytv = ((dbOverSea) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
            // read db.getOverSea() ? View.INVISIBLE : View.VISIBLE
            dbOverSeaWxPayTvAndroidInt4WxPayTv = ((dbOverSea) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
        }
        // Listeners are attached only when the full-rebind bit is set, as after invalidateAll.
        // They need no re-attaching on presenter changes because the presenter is read at click
        // time.
        if ((dirtyFlags & 0x20L) != 0) {

            this.alipayTv.setOnClickListener(mCallback3);
            this.closeIv.setOnClickListener(mCallback2);
            this.wxPayTv.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // overSea true gives INVISIBLE, which hides both payment views but keeps their layout
            // space; false gives VISIBLE. Each value passes through convertNumberToInt before
            // setVisibility.
            this.alipayTv.setVisibility(com.cyvanex.config.tool.BindingToolKt.convertNumberToInt(dbOverSeaAlipayTvAndroidInt4Alipaytv));
            this.wxPayTv.setVisibility(com.cyvanex.config.tool.BindingToolKt.convertNumberToInt(dbOverSeaWxPayTvAndroidInt4WxPayTv));
        }
        if ((dirtyFlags & 0x26L) != 0) {

            // Example: coin 100 and give coin 20 yield 100, then the limit_time_book_money_txt
            // string, the giving string, 20, and limit_time_book_money_txt again, joined with no
            // separators.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bookCurrencyTv, bookCurrencyText);
            // The main_unit_cny string is put before the price, so a price of 30 shows as that
            // unit text followed by 30.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nowPriceTv, vmPreferentialBeanGetLinePriceNowPriceTvAndroidStringMainUnitCnyVmPreferentialBeanGetPrice);
            // TextUtils.isEmpty is true for both null and "", so either hides oldPriceTv with GONE
            // and frees its space. A linePrice of 59 shows it, with the unit text followed by 59.
            this.oldPriceTv.setVisibility(com.cyvanex.config.tool.BindingToolKt.convertNumberToInt(vmPreferentialBeanGetLinePriceIsEmptyViewGONEViewVISIBLE));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.oldPriceTv, vmPreferentialBeanGetLinePriceOldPriceTvAndroidStringMainUnitCnyVmPreferentialBeanGetLinePrice);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter
        com.cyvanex.config.base.Presenter mPresenter = this.mPresenter;
        // presenter != null
        boolean mPresenterJavaLangObjectNull = false;

        // Source ids 1, 2 and 3 come from alipayTv, wxPayTv and closeIv. All three take the same
        // path, so the Presenter has to tell them apart by the View it receives. A null presenter
        // makes the click do nothing.
        switch(sourceId) {
            case 1: {
                // presenter != null
                mPresenterJavaLangObjectNull = (mPresenter) != (null);
                if (mPresenterJavaLangObjectNull) {
                    // presenter.onClick(callbackArg_0)
                    mPresenter.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // presenter != null
                mPresenterJavaLangObjectNull = (mPresenter) != (null);
                if (mPresenterJavaLangObjectNull) {
                    // presenter.onClick(callbackArg_0)
                    mPresenter.onClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                // presenter != null
                mPresenterJavaLangObjectNull = (mPresenter) != (null);
                if (mPresenterJavaLangObjectNull) {
                    // presenter.onClick(callbackArg_0)
                    mPresenter.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): db
        flag 1 (0x2L): vm.mPreferentialBean
        flag 2 (0x4L): vm
        flag 3 (0x8L): presenter
        flag 4 (0x10L): db.overSea
        flag 5 (0x20L): null
        flag 6 (0x40L): !TextUtils.isEmpty(vm.mPreferentialBean.getValue().getLinePrice())
        flag 7 (0x80L): TextUtils.isEmpty(vm.mPreferentialBean.getValue().getLinePrice())
        flag 8 (0x100L): !db.overSea
        flag 9 (0x200L): db.overSea
    flag mapping end*/
}
