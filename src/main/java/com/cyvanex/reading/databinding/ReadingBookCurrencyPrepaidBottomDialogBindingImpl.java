/*
 * Binds the prepaid-currency bottom dialog to an account bean, a deploy bean and a presenter, and
 * tracks which inputs changed in the mDirtyFlags bit mask. Setters and observed property changes
 * OR bits into that mask and request a rebind. executeBindings then takes a copy of the mask,
 * clears it under the object lock, and updates only the views whose bits are set. The account
 * drives the balance text and which views show for logged-in or logged-out users, and
 * deploy.overSea shows or hides the two payment rows. Six numbered ClickCallback objects send
 * every click through _internalCallbackOnClick to the presenter.
 */
package com.cyvanex.reading.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyvanex.reading.BR;
import com.cyvanex.reading.R;

/**
 * Implements CallbackListener so each ClickCallback created in the constructor can call back into
 * _internalCallbackOnClick with its own numeric id.
 */
public class ReadingBookCurrencyPrepaidBottomDialogBindingImpl extends ReadingBookCurrencyPrepaidBottomDialogBinding implements com.cyvanex.reading.generated.callback.ClickCallback.CallbackListener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludedLayouts = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that carry no binding expression are found by resource id and placed in slots 9 to
        // 12 of the bindings array, matching the indices cast in the second constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textView_chargeTitle, 9);
        sViewsWithIds.put(R.id.coinTipsTv, 10);
        sViewsWithIds.put(R.id.scrollView, 11);
        sViewsWithIds.put(R.id.recyclerView_charge, 12);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback5;
    @Nullable
    public final android.view.View.OnClickListener mCallback3;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    @Nullable
    public final android.view.View.OnClickListener mCallback6;
    @Nullable
    public final android.view.View.OnClickListener mCallback4;
    @Nullable
    public final android.view.View.OnClickListener mCallback2;

    public ReadingBookCurrencyPrepaidBottomDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the length of the bindings array, covering slots 0 through 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludedLayouts, sViewsWithIds));
    }
    public ReadingBookCurrencyPrepaidBottomDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 sizes the table of observed local fields: slot 0 is the account bean and slot 1 is
        // the deploy bean, as registered by setAc and setDb.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.core.widget.NestedScrollView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[8]
            );
        // Clears the tag on each view that mapBindings located through a layout tag; the root gets
        // the binding's own tag from setRootTag afterwards.
        this.accountBalanceTv.setTag(null);
        this.aliPayLl.setTag(null);
        this.closeIv.setTag(null);
        this.loginTv.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.moreTv.setTag(null);
        this.textViewChargeFeedback.setTag(null);
        this.textview1.setTag(null);
        this.wxPayLl.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new com.cyvanex.reading.generated.callback.ClickCallback(this, 5);
        mCallback3 = new com.cyvanex.reading.generated.callback.ClickCallback(this, 3);
        mCallback1 = new com.cyvanex.reading.generated.callback.ClickCallback(this, 1);
        mCallback6 = new com.cyvanex.reading.generated.callback.ClickCallback(this, 6);
        mCallback4 = new com.cyvanex.reading.generated.callback.ClickCallback(this, 4);
        mCallback2 = new com.cyvanex.reading.generated.callback.ClickCallback(this, 2);
        // Schedules the first bind, which runs every update group because bit 0x80 is part of
        // every mask tested in executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which replaces the all-ones initial value with the
                // single 0x80 bit. 0x80 is contained in 0xb1, 0xa1, 0x91 and 0xc2, so a full pass
                // still happens.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do; this layout has no included
            // child bindings to check as well.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for a variable id this layout does not declare, so the caller can tell the
        // value was not taken.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setViewModel((com.cyvanex.reading.viewmodel.BookCurrencyPrepaidViewModel) variable);
        }
        else if (BR.presenter == variableId) {
            setPresenter((com.cyvanex.config.base.Presenter) variable);
        }
        else if (BR.ac == variableId) {
            setAc((com.cyvanex.config.global.bean.AccountBean) variable);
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
    public void setViewModel(@Nullable com.cyvanex.reading.viewmodel.BookCurrencyPrepaidViewModel ViewModel) {
        // Only stores the reference. Unlike the other setters, it sets no dirty bit and requests
        // no rebind.
        this.mViewModel = ViewModel;
    }
    @Override
    public void setPresenter(@Nullable com.cyvanex.config.base.Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // No mask in executeBindings contains 0x8, so a new presenter changes no view. Click
            // handlers read mPresenter at click time, so the new presenter takes effect on the
            // next click anyway.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }
    @Override
    public void setAc(@Nullable com.cyvanex.config.global.bean.AccountBean Ac) {
        // Observes the bean as local field 0, replacing any earlier registration in that slot.
        // Later property changes on it arrive in onFieldChange with localFieldId 0.
        updateRegistration(0, Ac);
        this.mAc = Ac;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.ac);
        super.requestRebind();
    }
    @Override
    public void setDb(@Nullable com.cyvanex.config.tool.DeployBean Db) {
        // Same as setAc, but for local field slot 1, whose changes are routed to onChangeDb.
        updateRegistration(1, Db);
        this.mDb = Db;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.db);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers are those passed to updateRegistration. A true result means a dirty bit
        // was set and a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeAc((com.cyvanex.config.global.bean.AccountBean) object, fieldId);
            case 1 :
                return onChangeDb((com.cyvanex.config.tool.DeployBean) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeAc(com.cyvanex.config.global.bean.AccountBean Ac, int fieldId) {
        // A whole-object change sets the same bit as replacing the bean. 0x1 is in all three
        // account masks, so text and visibility are both recomputed.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.userLogin) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.sbBalance) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // Any other property of the account returns false and causes no rebind.
        return false;
    }
    public final boolean onChangeDb(com.cyvanex.config.tool.DeployBean Db, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.overSea) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying and zeroing the mask under the lock means a change that arrives during this pass
        // sets fresh bits and gets its own rebind, instead of being wiped out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local, so one pass works from a single snapshot of the
        // variables.
        com.cyvanex.config.global.bean.AccountBean account = mAc;
        com.cyvanex.config.tool.DeployBean deploy = mDb;
        java.lang.String accountBalanceText = null;
        boolean notOverSea = false;
        int loggedInVisibility = 0;
        int loggedOutVisibility = 0;

        // Example: after an sbBalance change, dirtyFlags is 0x20. 0x20 & 0xb1 and 0x20 & 0xa1 are
        // non-zero, but 0x20 & 0x91 is zero, so only the text is rebuilt and set further down.
        if ((dirtyFlags & 0xb1L) != 0) {
                if ((dirtyFlags & 0xa1L) != 0) {
                    // With a null account the balance stays null and that null is passed to
                    // String.format as the argument.
                    if (account != null) {
                        // read account.sbBalance
                        accountBalanceText = account.getSbBalance();
                    }
                    // read String.format(@string/reader_charge_money_text, account.sbBalance)
                    accountBalanceText = java.lang.String.format(accountBalanceTv.getResources().getString(R.string.reader_charge_money_text), accountBalanceText);
                }
                // Runs for account replacement, a userLogin change, or invalidateAll (bits 0, 4
                // and 7).
                if ((dirtyFlags & 0x91L) != 0) {
                    // read account.userLogin == 1
                    boolean userLoggedIn = (account != null ? account.getUserLogin() : 0) == 1;
                    if ((dirtyFlags & 0x91L) != 0) {
                        if (userLoggedIn) {
                                dirtyFlags |= 0x200L;
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                                dirtyFlags |= 0x400L;
                        }
                    }

                    // read account.userLogin == 1 ? View.VISIBLE : View.GONE
                    loggedInVisibility = userLoggedIn ? android.view.View.VISIBLE : android.view.View.GONE;
                    // read account.userLogin == 1 ? View.GONE : View.VISIBLE
                    loggedOutVisibility = userLoggedIn ? android.view.View.GONE : android.view.View.VISIBLE;
                }
        }
        // A null deploy leaves overSea false, so notOverSea becomes true.
        if ((dirtyFlags & 0xc2L) != 0) {
                if (deploy != null) {
                    // read deploy.overSea
                    notOverSea = deploy.getOverSea();
                }
                // read !deploy.overSea
                notOverSea = !notOverSea;
        }
        if ((dirtyFlags & 0x91L) != 0) {
            // When logged in, accountBalanceTv and textview1 take one visibility and loginTv takes
            // the opposite one, so exactly one side is shown.
            this.accountBalanceTv.setVisibility(com.cyvanex.config.tool.BindingToolKt.convertNumberToInt(loggedInVisibility));
            this.loginTv.setVisibility(com.cyvanex.config.tool.BindingToolKt.convertNumberToInt(loggedOutVisibility));
            this.textview1.setVisibility(com.cyvanex.config.tool.BindingToolKt.convertNumberToInt(loggedInVisibility));
        }
        if ((dirtyFlags & 0xa1L) != 0) {
            this.accountBalanceTv.setText(accountBalanceText);
        }
        // Only invalidateAll sets 0x80. The callbacks are final fields, so attaching them on that
        // pass is enough for later clicks.
        if ((dirtyFlags & 0x80L) != 0) {
            this.aliPayLl.setOnClickListener(mCallback5);
            this.closeIv.setOnClickListener(mCallback1);
            this.loginTv.setOnClickListener(mCallback2);
            this.moreTv.setOnClickListener(mCallback3);
            this.textViewChargeFeedback.setOnClickListener(mCallback4);
            this.wxPayLl.setOnClickListener(mCallback6);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            // Both payment rows receive the same notOverSea value, so they are shown or hidden
            // together.
            com.cyvanex.config.tool.BindingToolKt.setVisibleByRequisiteValue(this.aliPayLl, notOverSea);
            com.cyvanex.config.tool.BindingToolKt.setVisibleByRequisiteValue(this.wxPayLl, notOverSea);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // All six cases do the same thing: pass the clicked view to the presenter. Any per-button
        // behaviour therefore depends on that view. A click while no presenter is set is ignored.
        switch(sourceId) {
            case 5: {
                // localize variables for thread safety
                // presenter
                com.cyvanex.config.base.Presenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // presenter
                com.cyvanex.config.base.Presenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // presenter
                com.cyvanex.config.base.Presenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // presenter
                com.cyvanex.config.base.Presenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // presenter
                com.cyvanex.config.base.Presenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // presenter
                com.cyvanex.config.base.Presenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): account
        flag 1 (0x2L): deploy
        flag 3 (0x8L): presenter
        flag 4 (0x10L): account.userLogin
        flag 5 (0x20L): account.sbBalance
        flag 6 (0x40L): deploy.overSea
        flag 7 (0x80L): null
        flags 8 (0x100L) and 10 (0x400L): account.userLogin != 1
        flags 9 (0x200L) and 11 (0x800L): account.userLogin == 1
    flag mapping end*/
}
