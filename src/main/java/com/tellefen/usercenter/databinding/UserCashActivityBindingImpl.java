/*
 * Concrete binding for the cash-out screen. It shows the account balance with two-way binding into
 * AccountBean, and sets the withdraw button's background and label from the view model's
 * isCanMinCash flag. Two observable slots are tracked: slot 0 for vm.isCanMinCash and slot 1 for
 * the account bean. Their changes arrive in onFieldChange, which ORs bits into mDirtyFlags under a
 * lock; executeBindings then clears the mask and applies only the flagged parts. Data also flows
 * back out: button clicks go through mCallback11 to the presenter, and balance text edits go
 * through the inverse listener to ac.setAccountBalance.
 */
package com.tellefen.usercenter.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tellefen.usercenter.BR;
import com.tellefen.usercenter.R;
import com.cyvanex.config.tool.BindingToolKt;

public class UserCashActivityBindingImpl extends UserCashActivityBinding implements com.tellefen.usercenter.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with an id but no expression take indexes 3 to 6, after the three tagged views at
        // 0 to 2. That gives mapBindings a 7-slot array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.tellefen.usercenter.R.id.smartRefreshLayout_baseList, 3);
        sViewsWithIds.put(com.tellefen.usercenter.R.id.shadowLayout_cashAccount, 4);
        sViewsWithIds.put(com.tellefen.usercenter.R.id.shadowLayout_cashBottom, 5);
        sViewsWithIds.put(com.tellefen.usercenter.R.id.recyclerView_cashList, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener textViewCashAccountNumandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the balance view's text changes and copies the text into ac. If ac is null,
        // the edit is dropped.
        @Override
        public void onChange() {
            // Inverse of ac.accountBalance
            //         is ac.setAccountBalance((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(textViewCashAccountNum);
            // ac != null
            boolean acJavaLangObjectNull = false;
            // ac
            com.cyvanex.config.global.bean.AccountBean ac = mAc;

            // ac != null
            acJavaLangObjectNull = (ac) != (null);
            if (acJavaLangObjectNull) {
                ac.setAccountBalance(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Bits: 0x1 vm.isCanMinCash changed, 0x2 ac replaced or all its fields changed, 0x4 vm, 0x8
     * presenter, 0x10 ac.accountBalance, 0x20 full rebind. 0x40 and 0x80 are set only on the local
     * copy during binding.
     */
    private  long mDirtyFlags = -1L;

    @Override
    @SuppressWarnings("unchecked") public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The presenter is read at click time; if it is null, the click is ignored.
        com.cyvanex.config.base.Presenter mPresenter = this.mPresenter;
        boolean mPresenterJavaLangObjectNull = false;

        mPresenterJavaLangObjectNull = (mPresenter) != (null);
        if (mPresenterJavaLangObjectNull) {
            mPresenter.onClick(callbackArg_0);
        }
    }

    public UserCashActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private UserCashActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // 2 is the number of observable slots: vm.isCanMinCash in slot 0 and ac in slot 1.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.cyvanex.widget.shadow.ShadowLayout) bindings[4]
            , (com.cyvanex.widget.shadow.ShadowLayout) bindings[5]
            , (com.cyvanex.widget.refresh.MySmartRefreshLayout) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.Button) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textViewCashAccountNum.setTag(null);
        this.textViewCashWxBtn.setTag(null);
        setRootTag(root);
        // listeners
        mCallback11 = new com.tellefen.usercenter.generated.callback.OnClickListener(this, 1);
        // Invalidate all binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 lies in every mask that executeBindings tests (0x25, 0x32, 0x20), so all
                // views are refreshed and the listeners attached.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
        if (BR.vm == variableId) {
            setVm((com.tellefen.usercenter.viewmodel.MyProfitViewModel) variable);
        }
        else if (BR.presenter == variableId) {
            setPresenter((com.cyvanex.config.base.Presenter) variable);
        }
        else if (BR.ac == variableId) {
            setAc((com.cyvanex.config.global.bean.AccountBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.tellefen.usercenter.viewmodel.MyProfitViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x4 lies in 0x25, so a new view model re-reads isCanMinCash and moves the slot 0
            // registration to its ObservableBoolean.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable com.cyvanex.config.base.Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // executeBindings never tests 0x8; the click callback reads the presenter when it
            // fires.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }
    @Override
    public void setAc(@Nullable com.cyvanex.config.global.bean.AccountBean Ac) {
        // Registering before storing moves slot 1 onto the new bean, so its property changes reach
        // onChangeAc.
        updateRegistration(1, Ac);
        this.mAc = Ac;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.ac);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the slot numbers passed to updateRegistration. Returning true
        // requests a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsCanMinCash((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeAc((com.cyvanex.config.global.bean.AccountBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmIsCanMinCash(androidx.databinding.ObservableBoolean VmIsCanMinCash, int fieldId) {
        // An ObservableBoolean reports its value changes with BR._all, so this bit covers every
        // set() on the flag.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAc(com.cyvanex.config.global.bean.AccountBean Ac, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.accountBalance) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and cleared under the lock, so flags raised while binding runs
            // wait for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmCanMinCashText = null;
        boolean vmIsCanMinCashGet = false;
        androidx.databinding.ObservableBoolean vmIsCanMinCash = null;
        java.lang.String acAccountBalance = null;
        com.tellefen.usercenter.viewmodel.MyProfitViewModel vm = mVm;
        com.cyvanex.config.global.bean.AccountBean ac = mAc;

        // 0x25 is full rebind (0x20), new vm (0x4) or flag changed (0x1). For example, a set() on
        // the flag gives mask 0x1, and 0x1 & 0x25 is nonzero.
        if ((dirtyFlags & 0x25L) != 0) {

                if (vm != null) {
                    // read vm.isCanMinCash
                    vmIsCanMinCash = vm.isCanMinCash();
                }
                // Called even with null, so the registration on a previous view model's
                // ObservableBoolean is dropped.
                updateRegistration(0, vmIsCanMinCash);

                if (vmIsCanMinCash != null) {
                    // read vm.isCanMinCash.get()
                    vmIsCanMinCashGet = vmIsCanMinCash.get();
                }
            // These branch bits change only the local copy and are not read again in this method.
            if((dirtyFlags & 0x25L) != 0) {
                if(vmIsCanMinCashGet) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

                // read vm.isCanMinCash.get() ? R.string.user_cash_confirm_txt : R.string.user_cash_wx_txt
                vmCanMinCashText = vmIsCanMinCashGet ? textViewCashWxBtn.getResources().getString(R.string.user_cash_confirm_txt) : textViewCashWxBtn.getResources().getString(R.string.user_cash_wx_txt);
        }
        // 0x32 is full rebind (0x20), balance change (0x10) or new ac (0x2). A null ac sets the
        // text to null.
        if ((dirtyFlags & 0x32L) != 0) {
                if (ac != null) {
                    // read ac.accountBalance
                    acAccountBalance = ac.getAccountBalance();
                }
        }

        if ((dirtyFlags & 0x32L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewCashAccountNum, acAccountBalance);
        }
        // The text watcher feeds textViewCashAccountNumandroidTextAttrChanged, and the click
        // listener feeds mCallback11. Both are attached only on a full rebind.
        if ((dirtyFlags & 0x20L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.textViewCashAccountNum, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, textViewCashAccountNumandroidTextAttrChanged);
            this.textViewCashWxBtn.setOnClickListener(mCallback11);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            // The background and the label follow one boolean: true selects user_cash_confirm_txt,
            // false selects user_cash_wx_txt.
            BindingToolKt.setViewBgSelect(this.textViewCashWxBtn, vmIsCanMinCashGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewCashWxBtn, vmCanMinCashText);
        }
    }
}
