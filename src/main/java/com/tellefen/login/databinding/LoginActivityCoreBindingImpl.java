/*
 * Keeps the login screen's views in step with a LoginViewModel, a DeployBean and a Presenter, and
 * sends clicks and text edits back to them. Setters and change callbacks only OR bits into
 * mDirtyFlags, and the setters also request a rebind. executeBindings takes and clears those bits
 * under the lock, then updates only the views whose masks match. Whenever executeBindings reads
 * the view model's LiveData fields, it re-registers them under local ids 0, 1, 3, 4 and 5.
 * setDepoly registers the DeployBean under id 2, and onFieldChange turns notifications on those
 * ids back into bits. Edits in the three text inputs are written into the view model's LiveData,
 * and all six click listeners forward to the presenter.
 */
package com.tellefen.login.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tellefen.login.BR;
import com.tellefen.login.R;

/**
 * Besides binding the views, it receives the click callbacks: the wrappers built in the
 * constructor carry ids 1 to 6, which _internalCallbackOnClick switches on.
 */
public class LoginActivityCoreBindingImpl extends LoginActivityCoreBinding implements com.tellefen.login.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 15 to 19 of the 20-slot bindings array are views found by resource id; slots 0 to
        // 14 are the views located through their tags, slot 0 being the root ConstraintLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_icon, 15);
        sViewsWithIds.put(R.id.area_account, 16);
        sViewsWithIds.put(R.id.line_account, 17);
        sViewsWithIds.put(R.id.area_verification_code, 18);
        sViewsWithIds.put(R.id.line_verification_code, 19);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LoginActivityCoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the 20 views in their slots; the
        // private constructor below only casts and stores them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private LoginActivityCoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the count of observed local fields, ids 0 to 5, which onFieldChange dispatches on;
        // the slot order here must match the parameter order of LoginActivityCoreBinding's
        // constructor.
        super(bindingComponent, root, 6
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[18]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[12]
            , (android.view.View) bindings[8]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[4]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[6]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[19]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            );
        // Each bound view's tag is cleared after mapBindings has used it to find the view; the
        // id-mapped views in slots 15 to 19 need no clearing.
        this.areaOtherLoginType.setTag(null);
        this.btnClearAccount.setTag(null);
        this.btnLogin.setTag(null);
        this.btnLoginByQq.setTag(null);
        this.btnLoginByWechat.setTag(null);
        this.btnUserAgreement.setTag(null);
        this.etInputMail.setTag(null);
        this.etInputPhone.setTag(null);
        this.etInputVerification.setTag(null);
        this.ivUserAgreement.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvLoginTips.setTag(null);
        this.tvOtherLoginType.setTag(null);
        this.tvUserAgreement.setTag(null);
        this.tvVerificationCodeInterval.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback6 = new com.tellefen.login.generated.callback.OnClickListener(this, 6);
        mCallback2 = new com.tellefen.login.generated.callback.OnClickListener(this, 2);
        mCallback5 = new com.tellefen.login.generated.callback.OnClickListener(this, 5);
        mCallback1 = new com.tellefen.login.generated.callback.OnClickListener(this, 1);
        mCallback4 = new com.tellefen.login.generated.callback.OnClickListener(this, 4);
        mCallback3 = new com.tellefen.login.generated.callback.OnClickListener(this, 3);
        // Schedules the first bind by setting the full-rebind bit, so the first executeBindings
        // reads every variable and attaches all listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 is part of every first-level mask in executeBindings, e.g. 0x241 = 0x200 |
                // 0x40 | 0x1, so this one bit refreshes all views; plain assignment is enough
                // because that bit already covers every other one.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, even 0x80 from setPresenter, which no view depends
            // on.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false and leave every field untouched; for a known id, a value of the
        // wrong type makes the cast below throw ClassCastException.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.tellefen.login.viewmodel.LoginViewModel) variable);
        }
        else if (BR.presenter == variableId) {
            setPresenter((com.cyvanex.config.base.Presenter) variable);
        }
        else if (BR.depoly == variableId) {
            setDepoly((com.cyvanex.config.tool.DeployBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.tellefen.login.viewmodel.LoginViewModel Vm) {
        // The view model object itself is not observed; its LiveData fields are re-registered each
        // time executeBindings reads them.
        this.mVm = Vm;
        synchronized(this) {
            // 0x40 appears in every mask that reads the view model (0x241, 0x242, 0x248, 0x250,
            // 0x260 and 0x364), so a new vm makes all of its fields be read again.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable com.cyvanex.config.base.Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // No mask in executeBindings contains 0x80: clicks read mPresenter when they happen,
            // so swapping the presenter changes no view.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }
    @Override
    public void setDepoly(@Nullable com.cyvanex.config.tool.DeployBean Depoly) {
        // Registering under local id 2 makes property changes on this DeployBean arrive at
        // onFieldChange case 2; it happens before the field is stored and the bit set.
        updateRegistration(2, Depoly);
        this.mDepoly = Depoly;
        synchronized(this) {
            // 0x4 occurs only in mask 0x364, so a new DeployBean recomputes just the mail and
            // phone input visibilities.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.depoly);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id used when the object was registered; returning true marks the
        // binding dirty and asks for a rebind, while false ignores the change, as does any id
        // outside 0 to 5.
        switch (localFieldId) {
            case 0 :
                return onChangeVmVerificationCode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmAccount((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeDepoly((com.cyvanex.config.tool.DeployBean) object, fieldId);
            case 3 :
                return onChangeVmAgreeUserAgreement((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeVmVerificationCodeInterval((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeVmBindPhoneMode((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmVerificationCode(androidx.lifecycle.MutableLiveData<java.lang.String> VmVerificationCode, int fieldId) {
        // Only whole-value notifications count here; any other field id returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x1 lies only in mask 0x241, so just etInputVerification's text is
                    // rewritten.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmAccount(androidx.lifecycle.MutableLiveData<java.lang.String> VmAccount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x2 lies in mask 0x242, so the account text of both inputs and the clear
                    // button's visibility are refreshed.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDepoly(com.cyvanex.config.tool.DeployBean Depoly, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Same bit setDepoly uses, so a whole-object change recomputes input
                    // visibility.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.overSea) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmAgreeUserAgreement(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmAgreeUserAgreement, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x8 lies in mask 0x248, which swaps the agreement icon.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmVerificationCodeInterval(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmVerificationCodeInterval, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x10 lies in mask 0x250, which refreshes tvVerificationCodeInterval.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmBindPhoneMode(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmBindPhoneMode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x20 lies in masks 0x260 and 0x364, so bind mode drives the login button
                    // text, the other-login and agreement views, and the input visibilities.
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The bits are copied and zeroed under the lock before any view work; a change that lands
        // during the pass sets fresh bits and produces another pass instead of being cleared
        // unseen.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean vmAgreeUserAgreementGetValue = null;
        java.lang.String vmAccountGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmAgreeUserAgreementGetValue = false;
        java.lang.String vmVerificationCodeGetValue = null;
        // vm and depoly are read into locals once, so every step of this pass sees the same
        // objects even if a setter runs meanwhile.
        com.tellefen.login.viewmodel.LoginViewModel vm = mVm;
        boolean depolyOverSea = false;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxVmBindPhoneModeGetValueVmTextLoginTextAndroidStringMainBindTxtVmTextLoginTextAndroidStringMainLoginTxt = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmBindPhoneModeGetValue = false;
        boolean notDepolyOverSea = false;
        boolean vmAccountNotEmpty = false;
        boolean mailInputVisible = false;
        boolean phoneInputVisible = false;
        com.cyvanex.config.tool.DeployBean depoly = mDepoly;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmVerificationCode = null;
        java.lang.Boolean vmBindPhoneModeGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmAccount = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmBindPhoneMode = null;
        java.lang.Integer vmVerificationCodeIntervalGetValue = null;
        android.graphics.drawable.Drawable vmAgreeUserAgreementGetValueIvUserAgreementAndroidDrawableUserSexUncheckIcon = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmVerificationCodeInterval = null;
        boolean vmBindPhoneModeAndroidXDatabindingViewDataBindingSafeUnboxVmBindPhoneModeGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmAgreeUserAgreement = null;

        // 0x27b is the union of the five view-model masks 0x241, 0x242, 0x248, 0x250 and 0x260;
        // bit 0x4 is left out because the DeployBean is handled in the next section.
        if ((dirtyFlags & 0x27bL) != 0) {


            if ((dirtyFlags & 0x241L) != 0) {

                    // With a null vm the LiveData local stays null, and so does the value read
                    // from it.
                    if (vm != null) {
                        // read vm.verificationCode
                        vmVerificationCode = vm.getVerificationCode();
                    }
                    // Re-registering under id 0 on each pass moves the observer to the current
                    // vm's LiveData, whose changes then reach onFieldChange case 0.
                    updateLiveDataRegistration(0, vmVerificationCode);


                    if (vmVerificationCode != null) {
                        // read vm.verificationCode.getValue()
                        vmVerificationCodeGetValue = vmVerificationCode.getValue();
                    }
            }
            if ((dirtyFlags & 0x242L) != 0) {

                    if (vm != null) {
                        // read vm.account
                        vmAccount = vm.getAccount();
                    }
                    updateLiveDataRegistration(1, vmAccount);


                    // A null LiveData or null value leaves vmAccountGetValue null; the comparison
                    // below then gives true, so the clear button is shown for a null account.
                    if (vmAccount != null) {
                        // read vm.account.getValue()
                        vmAccountGetValue = vmAccount.getValue();
                    }


                    // read (vm.account.getValue()) != ("")
                    vmAccountNotEmpty = !"".equals(vmAccountGetValue);
            }
            if ((dirtyFlags & 0x248L) != 0) {

                    if (vm != null) {
                        // read vm.agreeUserAgreement
                        vmAgreeUserAgreement = vm.getAgreeUserAgreement();
                    }
                    // Registered under id 3, matching onFieldChange case 3.
                    updateLiveDataRegistration(3, vmAgreeUserAgreement);


                    if (vmAgreeUserAgreement != null) {
                        // read vm.agreeUserAgreement.getValue()
                        vmAgreeUserAgreementGetValue = vmAgreeUserAgreement.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.agreeUserAgreement.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxVmAgreeUserAgreementGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmAgreeUserAgreementGetValue);
                if((dirtyFlags & 0x248L) != 0) {
                    // safeUnbox maps a null Boolean to false, so with no agreement value the
                    // unchecked icon is chosen.
                    if(androidxDatabindingViewDataBindingSafeUnboxVmAgreeUserAgreementGetValue) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }


                    // read androidxDatabindingViewDataBindingSafeUnboxVmAgreeUserAgreementGetValue ? @drawable/user_sex_check_icon : @drawable/user_sex_uncheck_icon
                    vmAgreeUserAgreementGetValueIvUserAgreementAndroidDrawableUserSexUncheckIcon = androidxDatabindingViewDataBindingSafeUnboxVmAgreeUserAgreementGetValue ? androidx.appcompat.content.res.AppCompatResources.getDrawable(ivUserAgreement.getContext(), R.drawable.user_sex_check_icon) : androidx.appcompat.content.res.AppCompatResources.getDrawable(ivUserAgreement.getContext(), R.drawable.user_sex_uncheck_icon);
            }
            // Only reads the interval here; turning it into view state happens in the 0x250 update
            // near the end.
            if ((dirtyFlags & 0x250L) != 0) {

                    if (vm != null) {
                        // read vm.verificationCodeInterval
                        vmVerificationCodeInterval = vm.getVerificationCodeInterval();
                    }
                    updateLiveDataRegistration(4, vmVerificationCodeInterval);


                    if (vmVerificationCodeInterval != null) {
                        // read vm.verificationCodeInterval.getValue()
                        vmVerificationCodeIntervalGetValue = vmVerificationCodeInterval.getValue();
                    }
            }
            // Bind mode yields three values: its negation for the visibility helper, the login
            // button text, and the raw flag reused for phone input visibility.
            if ((dirtyFlags & 0x260L) != 0) {

                    if (vm != null) {
                        // read vm.bindPhoneMode
                        vmBindPhoneMode = vm.getBindPhoneMode();
                    }
                    updateLiveDataRegistration(5, vmBindPhoneMode);


                    if (vmBindPhoneMode != null) {
                        // read vm.bindPhoneMode.getValue()
                        vmBindPhoneModeGetValue = vmBindPhoneMode.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.bindPhoneMode.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxVmBindPhoneModeGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmBindPhoneModeGetValue);
                if((dirtyFlags & 0x260L) != 0) {
                    // A null bind mode unboxes to false, so the negation becomes true and the
                    // button gets the main_login_txt string.
                    if(androidxDatabindingViewDataBindingSafeUnboxVmBindPhoneModeGetValue) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read !androidxDatabindingViewDataBindingSafeUnboxVmBindPhoneModeGetValue
                    vmBindPhoneModeAndroidXDatabindingViewDataBindingSafeUnboxVmBindPhoneModeGetValue = !androidxDatabindingViewDataBindingSafeUnboxVmBindPhoneModeGetValue;


                    // read androidxDatabindingViewDataBindingSafeUnboxVmBindPhoneModeGetValue ? @string/main_now_bind_txt : @string/main_login_txt
                    androidxDatabindingViewDataBindingSafeUnboxVmBindPhoneModeGetValueVmTextLoginTextAndroidStringMainBindTxtVmTextLoginTextAndroidStringMainLoginTxt = androidxDatabindingViewDataBindingSafeUnboxVmBindPhoneModeGetValue ? btnLogin.getResources().getString(R.string.main_now_bind_txt) : btnLogin.getResources().getString(R.string.main_login_txt);
            }
        }
        // 0x364 = 0x200 | 0x100 | 0x40 | 0x20 | 0x4, so a new vm, a bind-mode change, a new
        // DeployBean or an overSea change all recompute input visibility.
        if ((dirtyFlags & 0x364L) != 0) {


                // With no DeployBean, overSea stays false, which ends with the phone input shown
                // and the mail input hidden.
                if (depoly != null) {
                    // read depoly.overSea
                    depolyOverSea = depoly.getOverSea();
                }
            if((dirtyFlags & 0x364L) != 0) {
                // 0x2000 marks overSea true and 0x1000 false; with 0x4000 set below for a false
                // negation, bits in 0x6000 are set exactly when overSea is true.
                if(depolyOverSea) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }


                // read !depoly.overSea
                notDepolyOverSea = !depolyOverSea;
            if((dirtyFlags & 0x364L) != 0) {
                if(notDepolyOverSea) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
        }
        // Runs only when overSea is true, the one case where input visibility depends on bind
        // mode; bind mode is read again because the 0x260 block is skipped when only the
        // DeployBean changed.
        if ((dirtyFlags & 0x6000L) != 0) {

                if (vm != null) {
                    // read vm.bindPhoneMode
                    vmBindPhoneMode = vm.getBindPhoneMode();
                }
                // Registers id 5 again, so bind mode stays observed even when it was not read
                // above.
                updateLiveDataRegistration(5, vmBindPhoneMode);


                if (vmBindPhoneMode != null) {
                    // read vm.bindPhoneMode.getValue()
                    vmBindPhoneModeGetValue = vmBindPhoneMode.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.bindPhoneMode.getValue())
                androidxDatabindingViewDataBindingSafeUnboxVmBindPhoneModeGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmBindPhoneModeGetValue);
            if((dirtyFlags & 0x260L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxVmBindPhoneModeGetValue) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            // 0x2000 is always set when this block runs; when overSea is false the negation is not
            // needed, because mailInputVisible is then false regardless.
            if((dirtyFlags & 0x2000L) != 0) {
                    // read !androidxDatabindingViewDataBindingSafeUnboxVmBindPhoneModeGetValue
                    vmBindPhoneModeAndroidXDatabindingViewDataBindingSafeUnboxVmBindPhoneModeGetValue = !androidxDatabindingViewDataBindingSafeUnboxVmBindPhoneModeGetValue;
            }
        }
        // Example: overSea true with bind mode false shows mail and hides phone; overSea true with
        // bind mode true hides mail and shows phone; overSea false shows phone and hides mail.
        if ((dirtyFlags & 0x364L) != 0) {

                // read depoly.overSea ? (!androidx.databinding.ViewDataBinding.safeUnbox(vm.bindPhoneMode.getValue())) : false
                mailInputVisible = depolyOverSea ? vmBindPhoneModeAndroidXDatabindingViewDataBindingSafeUnboxVmBindPhoneModeGetValue : false;


                // read !depoly.overSea ? true : androidx.databinding.ViewDataBinding.safeUnbox(vm.bindPhoneMode.getValue())
                phoneInputVisible = notDepolyOverSea ? true : androidxDatabindingViewDataBindingSafeUnboxVmBindPhoneModeGetValue;
        }

        // In bind mode the negation is false, so the other-login area, both other-login buttons,
        // the agreement views and the tips all get false, and the login button shows the bind
        // text.
        if ((dirtyFlags & 0x260L) != 0) {

                com.cyvanex.config.tool.BindingToolKt.setVisibleByRequisiteValue(this.areaOtherLoginType, vmBindPhoneModeAndroidXDatabindingViewDataBindingSafeUnboxVmBindPhoneModeGetValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnLogin, androidxDatabindingViewDataBindingSafeUnboxVmBindPhoneModeGetValueVmTextLoginTextAndroidStringMainBindTxtVmTextLoginTextAndroidStringMainLoginTxt);
                com.cyvanex.config.tool.BindingToolKt.setVisibleByRequisiteValue(this.btnLoginByQq, vmBindPhoneModeAndroidXDatabindingViewDataBindingSafeUnboxVmBindPhoneModeGetValue);
                com.cyvanex.config.tool.BindingToolKt.setVisibleByRequisiteValue(this.btnLoginByWechat, vmBindPhoneModeAndroidXDatabindingViewDataBindingSafeUnboxVmBindPhoneModeGetValue);
                com.cyvanex.config.tool.BindingToolKt.setVisibleByRequisiteValue(this.btnUserAgreement, vmBindPhoneModeAndroidXDatabindingViewDataBindingSafeUnboxVmBindPhoneModeGetValue);
                com.cyvanex.config.tool.BindingToolKt.setVisibleByRequisiteValue(this.ivUserAgreement, vmBindPhoneModeAndroidXDatabindingViewDataBindingSafeUnboxVmBindPhoneModeGetValue);
                com.cyvanex.config.tool.BindingToolKt.setVisibleByRequisiteValue(this.tvLoginTips, vmBindPhoneModeAndroidXDatabindingViewDataBindingSafeUnboxVmBindPhoneModeGetValue);
                com.cyvanex.config.tool.BindingToolKt.setVisibleByRequisiteValue(this.tvOtherLoginType, vmBindPhoneModeAndroidXDatabindingViewDataBindingSafeUnboxVmBindPhoneModeGetValue);
                com.cyvanex.config.tool.BindingToolKt.setVisibleByRequisiteValue(this.tvUserAgreement, vmBindPhoneModeAndroidXDatabindingViewDataBindingSafeUnboxVmBindPhoneModeGetValue);
        }
        // Listeners and text watchers are attached only on a full rebind, since they are never
        // reassigned after construction.
        if ((dirtyFlags & 0x200L) != 0) {

                this.btnClearAccount.setOnClickListener(mCallback1);
                this.btnLogin.setOnClickListener(mCallback4);
                this.btnLoginByQq.setOnClickListener(mCallback6);
                this.btnLoginByWechat.setOnClickListener(mCallback5);
                this.btnUserAgreement.setOnClickListener(mCallback3);
                // Only the after-change watcher is given: each inverse listener copies the edited
                // text back into the view model.
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etInputMail, null, null, null, etInputMailandroidTextAttrChanged);
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etInputPhone, null, null, null, etInputPhoneandroidTextAttrChanged);
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etInputVerification, null, null, null, etInputVerificationandroidTextAttrChanged);
                this.tvVerificationCodeInterval.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x242L) != 0) {

                com.cyvanex.config.tool.BindingToolKt.setVisibleByRequisiteValue(this.btnClearAccount, vmAccountNotEmpty);
            // Both inputs show the same account value and both write edits back to vm.account;
            // TextViewBindingAdapter.setText skips text equal to the current one, which stops the
            // write-back from looping.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etInputMail, vmAccountGetValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etInputPhone, vmAccountGetValue);
        }
        if ((dirtyFlags & 0x364L) != 0) {

                com.cyvanex.config.tool.BindingToolKt.setVisibleByRequisiteValue(this.etInputMail, mailInputVisible);
                com.cyvanex.config.tool.BindingToolKt.setVisibleByRequisiteValue(this.etInputPhone, phoneInputVisible);
        }
        // Rewrites etInputVerification from vm.verificationCode; edits there come back through
        // etInputVerificationandroidTextAttrChanged.
        if ((dirtyFlags & 0x241L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etInputVerification, vmVerificationCodeGetValue);
        }
        if ((dirtyFlags & 0x248L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivUserAgreement, vmAgreeUserAgreementGetValueIvUserAgreementAndroidDrawableUserSexUncheckIcon);
        }
        if ((dirtyFlags & 0x250L) != 0) {

                // The boxed interval, possibly null, passes through convertNumberToInt before
                // reaching tvVerificationCodeInterval.
                com.tellefen.common.utils.CommonUtilKt.setVerificationCodeInterval(this.tvVerificationCodeInterval, com.cyvanex.config.tool.BindingToolKt.convertNumberToInt(vmVerificationCodeIntervalGetValue));
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Every id forwards the clicked view to the presenter: 1 btnClearAccount, 2
        // tvVerificationCodeInterval, 3 btnUserAgreement, 4 btnLogin, 5 btnLoginByWechat, 6
        // btnLoginByQq; the presenter must tell them apart by the view passed in.
        switch(sourceId) {
            case 1: {
		// mPresenter is read once into a local so the null check and the call use the same object;
		// with no presenter the click is ignored.
		com.cyvanex.config.base.Presenter mPresenterOnClickPresenterNotNull = mPresenter;
		boolean mPresenterOnClickPresenterJavaLangObjectNull = (mPresenterOnClickPresenterNotNull) != (null);
                if (mPresenterOnClickPresenterJavaLangObjectNull) {
                        mPresenterOnClickPresenterNotNull.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
		com.cyvanex.config.base.Presenter mPresenterOnClickPresenterNotNull = mPresenter;
		boolean mPresenterOnClickPresenterJavaLangObjectNull = (mPresenterOnClickPresenterNotNull) != (null);
                if (mPresenterOnClickPresenterJavaLangObjectNull) {
                        mPresenterOnClickPresenterNotNull.onClick(callbackArg_0);
                }
                break;
            }
            case 3: {
		com.cyvanex.config.base.Presenter mPresenterOnClickPresenterNotNull = mPresenter;
		boolean mPresenterOnClickPresenterJavaLangObjectNull = (mPresenterOnClickPresenterNotNull) != (null);
                if (mPresenterOnClickPresenterJavaLangObjectNull) {
                        mPresenterOnClickPresenterNotNull.onClick(callbackArg_0);
                }
                break;
            }
            case 4: {
		com.cyvanex.config.base.Presenter mPresenterOnClickPresenterNotNull = mPresenter;
		boolean mPresenterOnClickPresenterJavaLangObjectNull = (mPresenterOnClickPresenterNotNull) != (null);
                if (mPresenterOnClickPresenterJavaLangObjectNull) {
                        mPresenterOnClickPresenterNotNull.onClick(callbackArg_0);
                }
                break;
            }
            case 5: {
		com.cyvanex.config.base.Presenter mPresenterOnClickPresenterNotNull = mPresenter;
		boolean mPresenterOnClickPresenterJavaLangObjectNull = (mPresenterOnClickPresenterNotNull) != (null);
                if (mPresenterOnClickPresenterJavaLangObjectNull) {
                        mPresenterOnClickPresenterNotNull.onClick(callbackArg_0);
                }
                break;
            }
            case 6: {
		com.cyvanex.config.base.Presenter mPresenterOnClickPresenterNotNull = mPresenter;
		boolean mPresenterOnClickPresenterJavaLangObjectNull = (mPresenterOnClickPresenterNotNull) != (null);
                if (mPresenterOnClickPresenterJavaLangObjectNull) {
                        mPresenterOnClickPresenterNotNull.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etInputMailandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.account.getValue()
            //         is vm.getAccount().setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etInputMail);
            // localize variables for thread safety
            // vm
            com.tellefen.login.viewmodel.LoginViewModel vm = mVm;
            // With no vm or no account LiveData, the typed text is kept only in the view.
            if ((vm) != (null)) {
                // vm.account
                androidx.lifecycle.MutableLiveData<java.lang.String> vmAccount = vm.getAccount();
                if ((vmAccount) != (null)) {
                    vmAccount.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Writes to the same account LiveData as the mail input; the resulting 0x2 bit makes the next
     * pass copy the text into the mail input too.
     */
    private androidx.databinding.InverseBindingListener etInputPhoneandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.account.getValue()
            //         is vm.getAccount().setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etInputPhone);
            // localize variables for thread safety
            // vm
            com.tellefen.login.viewmodel.LoginViewModel vm = mVm;
            if ((vm) != (null)) {
                // vm.account
                androidx.lifecycle.MutableLiveData<java.lang.String> vmAccount = vm.getAccount();
                if ((vmAccount) != (null)) {
                    vmAccount.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Its write-back sets bit 0x1, and the next pass rewrites etInputVerification with the same
     * text.
     */
    private androidx.databinding.InverseBindingListener etInputVerificationandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.verificationCode.getValue()
            //         is vm.getVerificationCode().setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etInputVerification);
            // localize variables for thread safety
            // vm
            com.tellefen.login.viewmodel.LoginViewModel vm = mVm;
            if ((vm) != (null)) {
                // vm.verificationCode
                androidx.lifecycle.MutableLiveData<java.lang.String> vmVerificationCode = vm.getVerificationCode();
                if ((vmVerificationCode) != (null)) {
                    vmVerificationCode.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Starts with all bits set, but the constructor's invalidateAll replaces it with 0x200; every
     * read and write happens under synchronized(this).
     */
    private long mDirtyFlags = -1L;
    // Listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

}
