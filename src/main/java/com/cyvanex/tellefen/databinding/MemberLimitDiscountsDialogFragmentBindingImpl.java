/*
 * Keeps the dialog's views in step with three LiveData strings of the view model and the overSea
 * flag of the deploy bean, and passes pay-button clicks to the presenter. Setters and change
 * callbacks only set bits in mDirtyFlags and request a rebind; executeBindings later takes the
 * bits, re-reads only the sources whose bits are set, re-registers the LiveData and writes texts
 * and button visibility. The bits are 0x1, 0x2 and 0x4 for showDiscount, showOriginalPrice and
 * showDiscountPrice, 0x8 for db, 0x10 for vm, 0x20 for presenter, 0x40 for db field 32 and 0x80
 * for a full invalidate.
 */
package com.cyvanex.tellefen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.cyvanex.tellefen.R;

public class MemberLimitDiscountsDialogFragmentBindingImpl extends MemberLimitDiscountsDialogFragmentBinding implements com.cyvanex.tellefen.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps these two ids to slots 7 and 8 of the array filled by mapBindings; neither view is
        // given any value in executeBindings.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_member_limit_bg, 7);
        sViewsWithIds.put(R.id.ll_pay_button, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    // runtime
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so a change that arrives during this pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmShowOriginalPricegetValue = null;
        com.cyvanex.tellefen.viewmodel.MemberLimitDiscountsViewModel vm = mVm;
        boolean dbOverSea = false;
        boolean dbOverSeaInvertedBoolean = false;
        LiveData<java.lang.String> vmShowDiscount = null;
        LiveData<java.lang.String> vmShowDiscountPrice = null;
        LiveData<java.lang.String> vmShowOriginalPrice = null;
        java.lang.String vmShowDiscountPricegetValue = null;
        com.cyvanex.config.tool.DeployBean db = mDb;
        java.lang.String vmShowDiscountgetValue = null;

        // 0x97 is the union of the three LiveData masks below, and each mask is its own bit plus
        // 0x10 (new vm) and 0x80 (full invalidate). For example, after setVm the flags are 0x10,
        // which meets 0x91, 0x92 and 0x94, so all three LiveData are read again.
        if ((dirtyFlags & 0x97L) != 0) {


                if ((dirtyFlags & 0x91L) != 0) {
                    if (vm != null) {
                        // read vm.showDiscount
                        vmShowDiscount = vm.getShowDiscount();
                    }
                    // Runs whether or not vm is null, so slot 0 always matches the LiveData just
                    // read; that LiveData's changes return through onFieldChange case 0.
                    updateLiveDataRegistration(0, vmShowDiscount);


                    if (vmShowDiscount != null) {
                        // read vm.showDiscount.getValue()
                        vmShowDiscountgetValue = vmShowDiscount.getValue();
                    }
                }
                if ((dirtyFlags & 0x92L) != 0) {
                    if (vm != null) {
                        // read vm.showOriginalPrice
                        vmShowOriginalPrice = vm.getShowOriginalPrice();
                    }
                    updateLiveDataRegistration(1, vmShowOriginalPrice);


                    if (vmShowOriginalPrice != null) {
                        // read vm.showOriginalPrice.getValue()
                        vmShowOriginalPricegetValue = vmShowOriginalPrice.getValue();
                    }
                }
                if ((dirtyFlags & 0x94L) != 0) {
                    if (vm != null) {
                        // read vm.showDiscountPrice
                        vmShowDiscountPrice = vm.getShowDiscountPrice();
                    }
                    updateLiveDataRegistration(2, vmShowDiscountPrice);


                    if (vmShowDiscountPrice != null) {
                        // read vm.showDiscountPrice.getValue()
                        vmShowDiscountPricegetValue = vmShowDiscountPrice.getValue();
                    }
                }
        }

        // 0xc8 covers a new db (0x8), a change of its field 32 (0x40) and a full invalidate; when
        // db is null, dbOverSea stays false and its inverse is true.
        if ((dirtyFlags & 0xc8L) != 0) {

                if (db != null) {
                    // read db.overSea
                    dbOverSea = db.getOverSea();
                }
                // read !db.overSea
                dbOverSeaInvertedBoolean = !dbOverSea;
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // btnPay receives overSea and the other two buttons receive its inverse, so exactly
            // one side gets true: overSea true selects btnPay, while false or a missing db selects
            // btnAliPay and btnWxPay.
            com.cyvanex.config.tool.BindingToolKt.setVisibleByRequisiteValue(this.btnAliPay, dbOverSeaInvertedBoolean);
            com.cyvanex.config.tool.BindingToolKt.setVisibleByRequisiteValue(this.btnPay, dbOverSea);
            com.cyvanex.config.tool.BindingToolKt.setVisibleByRequisiteValue(this.btnWxPay, dbOverSeaInvertedBoolean);
        }
        // Listeners are set only on a full invalidate (0x80), because the callback objects never
        // change after construction.
        if ((dirtyFlags & 0x80L) != 0) {

            this.btnAliPay.setOnClickListener(mCallback2);
            this.btnPay.setOnClickListener(mCallback1);
            this.btnWxPay.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x94L) != 0) {

            TextViewBindingAdapter.setText(this.tvDiscountPrice, vmShowDiscountPricegetValue);
        }
        if ((dirtyFlags & 0x91L) != 0) {

            TextViewBindingAdapter.setText(this.tvLimitDiscounts, vmShowDiscountgetValue);
        }
        if ((dirtyFlags & 0x92L) != 0) {

            TextViewBindingAdapter.setText(this.tvOriginalPrice, vmShowOriginalPricegetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // presenter
        com.cyvanex.config.base.Presenter presenter = mPresenter;



        // sourceId is the number each callback was built with: 1 for btnPay, 2 for btnAliPay and 3
        // for btnWxPay. All three cases do the same thing; the presenter tells the buttons apart
        // by the view it is passed, and a click with no presenter is dropped.
        switch(sourceId) {
            case 1: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {




                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {




                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {




                    presenter.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    public MemberLimitDiscountsDialogFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates nine slots: 0 for the root ConstraintLayout, 1 to 6 for the bound buttons and
        // texts, and 7 and 8 for the views mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private MemberLimitDiscountsDialogFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observed slots: the three LiveData (0 to 2) and db (3). The array
        // order differs from the parameter order; for example, slot 2 becomes btnAliPay and slot 1
        // becomes btnPay.
        super(bindingComponent, root, 4
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the tags on each bound view after mapBindings has used them; setRootTag then
        // records this binding on the root view.
        this.btnAliPay.setTag(null);
        this.btnPay.setTag(null);
        this.btnWxPay.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDiscountPrice.setTag(null);
        this.tvLimitDiscounts.setTag(null);
        this.tvOriginalPrice.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.cyvanex.tellefen.generated.callback.OnClickListener(this, 3);
        mCallback1 = new com.cyvanex.tellefen.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.cyvanex.tellefen.generated.callback.OnClickListener(this, 2);
        // Replaces the all-ones initial value of mDirtyFlags with 0x80 alone and schedules the
        // first pass; 0x80 is in every mask, so that pass sets everything, including the click
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts, including 0x20 from setPresenter, even though no view update tests
        // that bit.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false to say this layout has no such variable; a matching id casts
        // the value, so a value of the wrong type throws ClassCastException.
        if (66 == variableId) {
            setVm((com.cyvanex.tellefen.viewmodel.MemberLimitDiscountsViewModel) variable);
        }
        else if (33 == variableId) {
            setPresenter((com.cyvanex.config.base.Presenter) variable);
        }
        else if (13 == variableId) {
            setDb((com.cyvanex.config.tool.DeployBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.cyvanex.tellefen.viewmodel.MemberLimitDiscountsViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x10 belongs to masks 0x91, 0x92 and 0x94, so the next pass re-reads all three
            // LiveData of the new view model.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable com.cyvanex.config.base.Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // No mask in executeBindings contains 0x20, because the presenter is read only when a
            // click arrives in _internalCallbackOnClick.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    @Override
    public void setDb(@Nullable com.cyvanex.config.tool.DeployBean Db) {
        // Registers db in observed slot 3 before storing it, so changes that db later reports
        // reach onFieldChange case 3.
        updateRegistration(3, Db);
        this.mDb = Db;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given at registration: 0 to 2 for the LiveData and 3 for db.
        // Returning true tells the base class a rebind is needed, while false ignores the change.
        switch (localFieldId) {
            case 0 :
                return onChangeVmShowDiscount((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmShowOriginalPrice((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmShowDiscountPrice((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeDb((com.cyvanex.config.tool.DeployBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmShowDiscount(androidx.lifecycle.MutableLiveData<java.lang.String> VmShowDiscount, int fieldId) {
        // Only field id 0, the whole-object change a LiveData reports, sets the bit; other ids are
        // ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmShowOriginalPrice(androidx.lifecycle.MutableLiveData<java.lang.String> VmShowOriginalPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmShowDiscountPrice(androidx.lifecycle.MutableLiveData<java.lang.String> VmShowDiscountPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDb(com.cyvanex.config.tool.DeployBean Db, int fieldId) {
        // Field id 0 (the whole bean) sets 0x8, the same bit as a new db, and field id 32 sets
        // 0x40. Both bits fall in mask 0xc8, so either one re-reads overSea, and changes to any
        // other field of db are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 32) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
}
