/*
 * Binds the profit screen to an observable AccountBean. The balance TextView shows
 * ac.accountBalance in both directions, and the cash-out button is selected and clickable only
 * when the balance is non-empty and parses to a number above zero. setAc registers the bean as
 * local field 0, so a notification for accountBalance or for all fields raises bit 0x4 or 0x1 and
 * triggers a rebind. executeBindings recomputes the text and button state under mask 0xd. Only a
 * full invalidation (0x8) attaches the text watcher, whose inverse listener copies user edits back
 * into the bean. The presenter is read on each click.
 */
package com.tellefen.usercenter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tellefen.usercenter.BR;
import com.tellefen.usercenter.R;

public class UserProfitActivityBindingImpl extends UserProfitActivityBinding implements com.tellefen.usercenter.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Id-only views fill slots 3 to 7. Slot 0 is the root LinearLayout, and slots 1 and 2 are
        // the tagged balance text and cash button.
        sViewsWithIds.put(R.id.smartRefreshLayout_baseList, 3);
        sViewsWithIds.put(R.id.shadowLayout_profitAccount, 4);
        sViewsWithIds.put(R.id.shadowLayout_profitDetail, 5);
        sViewsWithIds.put(R.id.magicIndicator_profitTab, 6);
        sViewsWithIds.put(R.id.viewPager_profitDetail, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback28;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener textViewProfitAccountNumandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs on each change to the balance text once the watcher is attached. It copies the
        // current text into ac through setAccountBalance, and does nothing while ac is null.
        @Override
        public void onChange() {
            // Inverse of ac.accountBalance
            //         is ac.setAccountBalance((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(textViewProfitAccountNum);
            // localize variables for thread safety
            // ac != null
            boolean acJavaLangObjectNull = false;
            // ac
            com.cyvanex.config.global.bean.AccountBean ac = mAc;



            acJavaLangObjectNull = (ac) != (null);
            if (acJavaLangObjectNull) {




                ac.setAccountBalance(((java.lang.String) (callbackArg0)));
            }
        }
    };

    public UserProfitActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private UserProfitActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observed-object slot, which setAc uses for the
        // AccountBean.
        super(bindingComponent, root, 1
            , (com.cyvanex.widget.magicindicator.MagicIndicator) bindings[6]
            , (com.cyvanex.widget.shadow.ShadowLayout) bindings[4]
            , (com.cyvanex.widget.shadow.ShadowLayout) bindings[5]
            , (com.cyvanex.widget.refresh.MySmartRefreshLayout) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.Button) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textViewProfitAccountNum.setTag(null);
        this.textViewProfitCashBtn.setTag(null);
        setRootTag(root);
        // listeners
        mCallback28 = new com.tellefen.usercenter.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the constant-binding bit. Because the 0xd mask in executeBindings
                // includes it, the first pass also binds the text and button state.
                mDirtyFlags = 0x8L;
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
        if (BR.presenter == variableId) {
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
    public void setPresenter(@Nullable com.cyvanex.config.base.Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // No branch of executeBindings tests 0x2; the click handler reads mPresenter directly.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }
    @Override
    public void setAc(@Nullable com.cyvanex.config.global.bean.AccountBean Ac) {
        // Moves observation to the new bean at local field 0 before storing it, so the bean's
        // change events reach onFieldChange with localFieldId 0.
        updateRegistration(0, Ac);
        this.mAc = Ac;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.ac);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Returning true makes the base class schedule a rebind; returning false drops the
                // event.
                return onChangeAc((com.cyvanex.config.global.bean.AccountBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAc(com.cyvanex.config.global.bean.AccountBean Ac, int fieldId) {
        // BR._all means any property may have changed, so it marks the whole-ac bit 0x1, while an
        // accountBalance change marks its own bit 0x4. Both bits fall inside the 0xd mask.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.accountBalance) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter
        com.cyvanex.config.base.Presenter presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        // Only source id 1, the cash button, exists, so the id is not checked. A null presenter
        // ignores the click.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {



            presenter.onClick(callbackArg_0);
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags under the lock keeps changes that arrive during this
            // pass for the next one.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // ac
        com.cyvanex.config.global.bean.AccountBean ac = mAc;
        // TextUtils.isEmpty(ac.accountBalance)
        boolean isEmptyAcAccountBalance = false;
        // ac.accountBalance
        java.lang.String acAccountBalance = null;
        // ac != null
        boolean acJavaLangObjectNull = false;
        // Double.parseDouble(ac.accountBalance) > 0.00
        boolean isAcAccountBalanceJavaLangDoubleParseDouble000 = false;
        // Double.parseDouble(ac.accountBalance)
        double isAcAccountBalanceJavaLangDoubleParseDouble = 0.0;

        // 0xd is 0x1 | 0x4 | 0x8, meaning ac was replaced, its balance changed, or a full
        // invalidation happened. A presenter-only change (0x2) skips every view update.
        if ((dirtyFlags & 0xdL) != 0) {



                // read ac != null
                acJavaLangObjectNull = (ac) != (null);
            if (acJavaLangObjectNull) {


                // read ac.accountBalance
                acAccountBalance = ac.getAccountBalance();
            }

            // read TextUtils.isEmpty(ac.accountBalance)
            isEmptyAcAccountBalance = android.text.TextUtils.isEmpty(acAccountBalance);
            // Bits 0x10 and 0x20 live only in this local copy and record which side of the isEmpty
            // test applies. A null ac gives a null balance, which counts as empty.
            if((dirtyFlags & 0xdL) != 0) {
                if(isEmptyAcAccountBalance) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }

        // Parsing runs only for non-empty text, so a null or empty balance never reaches
        // Double.parseDouble. Non-empty text must be numeric, because parseDouble throws
        // NumberFormatException otherwise. For example, "12.50" parses to 12.5, which is above
        // zero, while "0.00" gives false.
        if ((dirtyFlags & 0x10L) != 0) {



                // read Double.parseDouble(ac.accountBalance)
                isAcAccountBalanceJavaLangDoubleParseDouble = java.lang.Double.parseDouble(acAccountBalance);


                // read Double.parseDouble(ac.accountBalance) > 0.00
                isAcAccountBalanceJavaLangDoubleParseDouble000 = (isAcAccountBalanceJavaLangDoubleParseDouble) > (0.00);
        }
        if (((dirtyFlags & 0xdL) != 0)) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewProfitAccountNum, acAccountBalance);
            // The same condition controls selection here and clicking on the next line: "" gives
            // false without parsing, "0.00" gives false and "3" gives true.
            com.cyvanex.config.tool.BindingToolKt.setViewBgSelect(this.textViewProfitCashBtn, !isEmptyAcAccountBalance ? isAcAccountBalanceJavaLangDoubleParseDouble000 : false);
            // Attaches mCallback28 and sets the button's clickable state to the condition, so an
            // empty or zero balance leaves the button unclickable.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.textViewProfitCashBtn, mCallback28, !isEmptyAcAccountBalance ? isAcAccountBalanceJavaLangDoubleParseDouble000 : false);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Attached only on full invalidation. The inverse listener is the only non-null
            // argument, so edits are copied back and no other text callbacks run.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.textViewProfitAccountNum, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, textViewProfitAccountNumandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: ac
        0x2L: presenter
        0x4L: ac.accountBalance
        0x8L: null
        0x10L: !TextUtils.isEmpty(ac.accountBalance)
        0x20L: TextUtils.isEmpty(ac.accountBalance)
    flag mapping end*/
}
