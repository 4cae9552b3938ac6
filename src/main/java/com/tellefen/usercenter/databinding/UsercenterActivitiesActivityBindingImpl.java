/*
 * Binds an ActivitiesViewModel and a Presenter to the views of an activities screen. Each of the
 * view model's eight LiveData fields owns one dirty bit, 0x1 through 0x80. The vm and presenter
 * variables own 0x100 and 0x200, and 0x400 means refresh everything. Setters and change callbacks
 * set bits under the object's lock and request a rebind. executeBindings then takes and clears the
 * bits, rereads only the LiveData whose masks match, re-registers observers, and writes text,
 * visibility, padding, alpha and view state. Four click listeners made in the constructor all
 * route through _internalCallbackOnClick to the presenter's onClick.
 */
package com.tellefen.usercenter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tellefen.usercenter.BR;
import com.tellefen.usercenter.R;
import com.tellefen.usercenter.generated.callback.OnClickListener;
import com.cyvanex.config.base.Presenter;

/**
 * Implements the click Listener so the four OnClickListener instances can call back into this
 * binding with their numeric ids.
 */
public class UsercenterActivitiesActivityBindingImpl extends UsercenterActivitiesActivityBinding implements com.tellefen.usercenter.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout passes no included layouts to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that are only looked up by id to slots 17 to 32 of the bindings array;
     * slots 0 to 16 are filled from the views that carry binding expressions.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titleIv, 17);
        sViewsWithIds.put(R.id.imageView, 18);
        sViewsWithIds.put(R.id.introductionTv, 19);
        sViewsWithIds.put(R.id.linearLayout1, 20);
        sViewsWithIds.put(R.id.constraint_layout, 21);
        sViewsWithIds.put(R.id.guideline, 22);
        sViewsWithIds.put(R.id.linearLayout2, 23);
        sViewsWithIds.put(R.id.constraint_layout2, 24);
        sViewsWithIds.put(R.id.lineV, 25);
        sViewsWithIds.put(R.id.dayNumberStatusTv, 26);
        sViewsWithIds.put(R.id.moneyStatusTv, 27);
        sViewsWithIds.put(R.id.linearLayout3, 28);
        sViewsWithIds.put(R.id.progressDetailTv, 29);
        sViewsWithIds.put(R.id.selectTaskLl, 30);
        sViewsWithIds.put(R.id.selectTaskRv, 31);
        sViewsWithIds.put(R.id.instructionsTitleTv, 32);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The unnamed price TextView at slot 6; it is kept here because it has no id-named field in
     * the base class.
     */
    @NonNull
    private final android.widget.TextView mboundView6;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback2;
    @Nullable
    private final View.OnClickListener mCallback5;
    @Nullable
    private final View.OnClickListener mCallback4;
    @Nullable
    private final View.OnClickListener mCallback3;

    /**
     * mapBindings walks the root's view tree into an array of 33 slots, indices 0 to 32, which the
     * private constructor then unpacks.
     */
    public UsercenterActivitiesActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private UsercenterActivitiesActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of observed local fields and must match localFieldIds 0 to 7 used in
        // onFieldChange and executeBindings; each cast must match the view type at that slot, or
        // construction throws ClassCastException.
        super(bindingComponent, root, 8
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[7]
            , (com.cyvanex.widget.dm.widget.DMTextureView) bindings[14]
            , (androidx.constraintlayout.widget.Guideline) bindings[22]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[19]
            , (android.view.View) bindings[25]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[8]
            , (com.tellefen.common.view.MultiStateView) bindings[16]
            , (androidx.constraintlayout.helper.widget.Layer) bindings[10]
            , (com.cyvanex.widget.CollapsibleTextView) bindings[29]
            , (androidx.constraintlayout.helper.widget.Layer) bindings[3]
            , (androidx.constraintlayout.helper.widget.Layer) bindings[11]
            , (android.widget.LinearLayout) bindings[30]
            , (androidx.recyclerview.widget.RecyclerView) bindings[31]
            , (android.widget.Space) bindings[15]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.TextView) bindings[13]
            );
        // Clears the tags that were used to find the expression-bound views, now that they are
        // held in fields; views found only by id keep their tags.
        this.aliPayTv.setTag(null);
        this.bookCurrencyTv.setTag(null);
        this.btnBack.setTag(null);
        this.dayNumberTv.setTag(null);
        this.dmTextureView.setTag(null);
        // Slot 0 is the root ConstraintLayout and slot 6 is the price TextView; both exist only in
        // this class.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.moneyTv.setTag(null);
        this.multiStateView.setTag(null);
        this.progressDetailL.setTag(null);
        this.selectTaskL.setTag(null);
        this.selectTaskL2.setTag(null);
        this.space.setTag(null);
        this.statusBar.setTag(null);
        this.statusTv.setTag(null);
        this.tipsTv.setTag(null);
        this.wxPayTv.setTag(null);
        // Links the root view to this binding so the binding can be looked up from the view later.
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 1);
        mCallback5 = new OnClickListener(this, 4);
        mCallback4 = new OnClickListener(this, 3);
        mCallback3 = new OnClickListener(this, 2);
        // Forces the first pass to run every branch, including the one-time listener and status
        // bar setup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 1024 is 0x400, the full-refresh bit. Assigning it rather than OR-ing it replaces
                // the all-ones initial value. It is enough on its own because every mask in
                // executeBindings contains 0x400.
                mDirtyFlags = 1024L;
        }
        // Schedules executeBindings instead of running it now, so several changes made together
        // share one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending means any dirty bit is still set; there are no included child bindings to ask.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for variable ids this layout does not declare, so a caller can tell that the
     * variable was not taken.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.tellefen.usercenter.viewmodel.ActivitiesViewModel) variable);
        }
        else if (BR.presenter == variableId) {
            setPresenter((Presenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.tellefen.usercenter.viewmodel.ActivitiesViewModel Vm) {
        // Bit 0x100 is in every LiveData mask (0x501 to 0x580). A new view model therefore rereads
        // all eight LiveData and moves the observers onto its objects.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        // Lets anything observing this binding's vm property learn of the change before the rebind
        // runs.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable Presenter Presenter) {
        // Bit 0x200 is in no update mask (0x5ff covers bits 0 to 8 and 10), so this rebind changes
        // no view. Click handling reads mPresenter when the click happens, so the new presenter
        // applies from the next click.
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    /**
     * localFieldId is the index given to updateLiveDataRegistration in executeBindings. A true
     * result makes the base class request a rebind. Each cast holds only while each index stays
     * registered with LiveData of the matching type.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmActivitiesStatus((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeVmTaskStatusBtnAlphaValue((androidx.lifecycle.MutableLiveData<java.lang.Float>) object, fieldId);
            case 2 :
                return onChangeVmMViewState((androidx.lifecycle.MutableLiveData<com.tellefen.common.view.MultiStateView.ViewState>) object, fieldId);
            case 3 :
                return onChangeVmMInfoBean((androidx.lifecycle.MutableLiveData<com.tellefen.model.user.activities.ActivitiesStatusInfoBean>) object, fieldId);
            case 4 :
                return onChangeVmTaskProgressList((androidx.lifecycle.MutableLiveData<java.util.List<com.tellefen.model.user.activities.TaskProgressBean>>) object, fieldId);
            case 5 :
                return onChangeVmTaskStatusBtnTxt((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeVmSelectedTaskBean((androidx.lifecycle.MutableLiveData<com.tellefen.model.user.activities.ActivitiesTaskBean.ListBean>) object, fieldId);
            case 7 :
                return onChangeVmTotalAmount((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * A LiveData change arrives with fieldId BR._all, so only that value marks bit 0x1. Any other
     * fieldId is ignored and returns false, causing no rebind. The other seven handlers follow the
     * same pattern with bits 0x2 through 0x80.
     */
    private boolean onChangeVmActivitiesStatus(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmActivitiesStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTaskStatusBtnAlphaValue(androidx.lifecycle.MutableLiveData<java.lang.Float> VmTaskStatusBtnAlphaValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMViewState(androidx.lifecycle.MutableLiveData<com.tellefen.common.view.MultiStateView.ViewState> VmMViewState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMInfoBean(androidx.lifecycle.MutableLiveData<com.tellefen.model.user.activities.ActivitiesStatusInfoBean> VmMInfoBean, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTaskProgressList(androidx.lifecycle.MutableLiveData<java.util.List<com.tellefen.model.user.activities.TaskProgressBean>> VmTaskProgressList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTaskStatusBtnTxt(androidx.lifecycle.MutableLiveData<java.lang.String> VmTaskStatusBtnTxt, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSelectedTaskBean(androidx.lifecycle.MutableLiveData<com.tellefen.model.user.activities.ActivitiesTaskBean.ListBean> VmSelectedTaskBean, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTotalAmount(androidx.lifecycle.MutableLiveData<java.lang.String> VmTotalAmount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reads the dirty bits and pushes the matching view-model values into the views; it runs from
     * the rebind that the setters and change handlers request.
     */
    @Override
    public void executeBindings() {
        // Copying and clearing under the lock means a change that lands during this pass sets
        // fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmTaskStatusBtnTxtGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmTotalAmount = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmTaskStatusBtnTxt = null;
        androidx.lifecycle.MutableLiveData<java.lang.Float> vmTaskStatusBtnAlphaValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmActivitiesStatus = null;
        androidx.lifecycle.MutableLiveData<com.tellefen.model.user.activities.ActivitiesStatusInfoBean> vmMInfoBean = null;
        com.tellefen.usercenter.viewmodel.ActivitiesViewModel vm = mVm;
        java.lang.String vmSelectedTaskBeanTipsText = null;
        java.lang.Float vmTaskStatusBtnAlphaValueGetValue = null;
        androidx.lifecycle.MutableLiveData<java.util.List<com.tellefen.model.user.activities.TaskProgressBean>> vmTaskProgressList = null;
        // Stays 0 when the LiveData or its list is null, so a missing list is treated like an
        // empty one.
        int vmTaskProgressListSize = 0;
        boolean vmTaskProgressListSizeAboveThree = false;
        int vmMInfoBeanDaysState = 0;
        com.tellefen.model.user.activities.ActivitiesStatusInfoBean vmMInfoBeanValue = null;
        androidx.lifecycle.MutableLiveData<com.tellefen.common.view.MultiStateView.ViewState> vmMViewState = null;
        com.tellefen.model.user.activities.ActivitiesTaskBean.ListBean vmSelectedTaskBeanValue = null;
        androidx.lifecycle.MutableLiveData<com.tellefen.model.user.activities.ActivitiesTaskBean.ListBean> vmSelectedTaskBean = null;
        boolean vmActivitiesStatusIsOne = false;
        java.lang.Integer vmActivitiesStatusGetValue = null;
        java.util.List<com.tellefen.model.user.activities.TaskProgressBean> vmTaskProgressListValue = null;
        com.tellefen.common.view.MultiStateView.ViewState vmMViewStateGetValue = null;
        java.lang.String vmSelectedTaskBeanBookCurrency = null;
        int vmSelectedTaskBeanPrice = 0;
        java.lang.String moneyTvText = null;
        java.lang.String dayNumberTvText = null;
        java.lang.String mboundView6Text = null;
        float progressDetailLPaddingBottom = 0f;
        // 0 and 8 are View.VISIBLE and View.GONE. The shown/hidden pair is always opposite, so
        // exactly one of each view group is visible.
        int shownWhenStatusIsOne = 0;
        int hiddenWhenStatusIsOne = 0;
        java.lang.String vmTotalAmountValue = null;

        // 0x5ff covers the eight LiveData bits, the vm bit and the full bit. A pass caused only by
        // setPresenter skips every read below.
        if ((dirtyFlags & 0x5ffL) != 0) {


            // Uses the activitiesStatus bit, the vm bit and the full bit. safeUnbox turns a null
            // status into 0, so only a value of exactly 1 counts. With status 1, progressDetailL,
            // selectTaskL and space become VISIBLE while dmTextureView and selectTaskL2 become
            // GONE. Any other value, including null, swaps the two groups.
            if ((dirtyFlags & 0x501L) != 0) {

                    if (vm != null) {
                        // read vm.activitiesStatus
                        vmActivitiesStatus = vm.getActivitiesStatus();
                    }
                    // Moves the index-0 observer onto the current LiveData, or drops it when vm or
                    // the LiveData is null. Later setValue calls then reach onFieldChange with id
                    // 0.
                    updateLiveDataRegistration(0, vmActivitiesStatus);


                    if (vmActivitiesStatus != null) {
                        // read vm.activitiesStatus.getValue()
                        vmActivitiesStatusGetValue = vmActivitiesStatus.getValue();
                    }


                    // read ViewDataBinding.safeUnbox(vm.activitiesStatus.getValue()) == 1
                    vmActivitiesStatusIsOne = androidx.databinding.ViewDataBinding.safeUnbox(vmActivitiesStatusGetValue) == 1;
                // These higher bits are set only on the local copy, which is discarded at the end
                // of the pass.
                if((dirtyFlags & 0x501L) != 0) {
                    if(vmActivitiesStatusIsOne) {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x2000L;
                    }
                }
                    // read ViewDataBinding.safeUnbox(vm.activitiesStatus.getValue()) == 1 ? 0 : 8
                    shownWhenStatusIsOne = ((vmActivitiesStatusIsOne) ? (0) : (8));
                    // read ViewDataBinding.safeUnbox(vm.activitiesStatus.getValue()) == 1 ? 8 : 0
                    hiddenWhenStatusIsOne = ((vmActivitiesStatusIsOne) ? (8) : (0));
            }

            // No default replaces a null alpha value; whatever getValue returns, null included,
            // goes straight to setAlpha.
            if ((dirtyFlags & 0x502L) != 0) {

                    if (vm != null) {
                        // read vm.taskStatusBtnAlphaValue
                        vmTaskStatusBtnAlphaValue = vm.getTaskStatusBtnAlphaValue();
                    }
                    updateLiveDataRegistration(1, vmTaskStatusBtnAlphaValue);


                    if (vmTaskStatusBtnAlphaValue != null) {
                        // read vm.taskStatusBtnAlphaValue.getValue()
                        vmTaskStatusBtnAlphaValueGetValue = vmTaskStatusBtnAlphaValue.getValue();
                    }
            }

            // The raw ViewState, possibly null, is handed to MultiStateView.setViewState
            // unchanged.
            if ((dirtyFlags & 0x504L) != 0) {

                    if (vm != null) {
                        // read vm.mViewState
                        vmMViewState = vm.getMViewState();
                    }
                    updateLiveDataRegistration(2, vmMViewState);


                    if (vmMViewState != null) {
                        // read vm.mViewState.getValue()
                        vmMViewStateGetValue = vmMViewState.getValue();
                    }
            }

            // A null bean leaves daysState at 0, so the day text is never empty: daysState 5 gives
            // "5" followed by the main_unit_day string, and no bean gives "0" followed by it.
            if ((dirtyFlags & 0x508L) != 0) {

                    if (vm != null) {
                        // read vm.mInfoBean
                        vmMInfoBean = vm.getMInfoBean();
                    }
                    updateLiveDataRegistration(3, vmMInfoBean);


                    if (vmMInfoBean != null) {
                        // read vm.mInfoBean.getValue()
                        vmMInfoBeanValue = vmMInfoBean.getValue();
                    }


                    if (vmMInfoBeanValue != null) {
                        // read vm.mInfoBean.getValue().getDaysState()
                        vmMInfoBeanDaysState = vmMInfoBeanValue.getDaysState();
                    }


                    // read (vm.mInfoBean.getValue() != null ? vm.mInfoBean.getValue().getDaysState() : 0)
                    dayNumberTvText = (vmMInfoBeanDaysState)  + (dayNumberTv.getResources().getString(R.string.main_unit_day));
            }

            // A null list counts as size 0. More than three entries use the px_30 bottom padding
            // and zero to three use px_80, so 4 entries give px_30 and 3 give px_80.
            if ((dirtyFlags & 0x510L) != 0) {

                    if (vm != null) {
                        // read vm.taskProgressList
                        vmTaskProgressList = vm.getTaskProgressList();
                    }
                    updateLiveDataRegistration(4, vmTaskProgressList);


                    if (vmTaskProgressList != null) {
                        // read vm.taskProgressList.getValue()
                        vmTaskProgressListValue = vmTaskProgressList.getValue();
                    }


                    // read vm.taskProgressList.getValue().size(), 0 when there is no list
                    vmTaskProgressListSize = (vmTaskProgressListValue != null) ? vmTaskProgressListValue.size() : 0;
                    // read vm.taskProgressList.getValue().size() > 3
                    vmTaskProgressListSizeAboveThree = (vmTaskProgressListSize) > (3);
                // The two branch bits below only mark the local copy and are cleared with it.
                if((dirtyFlags & 0x510L) != 0) {
                    if(vmTaskProgressListSizeAboveThree) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                    // read vm.taskProgressList.getValue().size() > 3 ? @dimen/px_30 : @dimen/px_80
                    progressDetailLPaddingBottom = ((vmTaskProgressListSizeAboveThree) ? (progressDetailL.getResources().getDimension(R.dimen.px_30)) : (progressDetailL.getResources().getDimension(R.dimen.px_80)));
            }

            // The button text is written as is; a null value reaches
            // TextViewBindingAdapter.setText.
            if ((dirtyFlags & 0x520L) != 0) {

                    if (vm != null) {
                        // read vm.taskStatusBtnTxt
                        vmTaskStatusBtnTxt = vm.getTaskStatusBtnTxt();
                    }
                    updateLiveDataRegistration(5, vmTaskStatusBtnTxt);


                    if (vmTaskStatusBtnTxt != null) {
                        // read vm.taskStatusBtnTxt.getValue()
                        vmTaskStatusBtnTxtGetValue = vmTaskStatusBtnTxt.getValue();
                    }
            }

            // A null selected task leaves tips and currency null and price 0, so the price view
            // shows "0" followed by main_money_unit_txt. A price of 12 shows "12" followed by that
            // unit string.
            if ((dirtyFlags & 0x540L) != 0) {

                    if (vm != null) {
                        // read vm.selectedTaskBean
                        vmSelectedTaskBean = vm.getSelectedTaskBean();
                    }
                    updateLiveDataRegistration(6, vmSelectedTaskBean);


                    if (vmSelectedTaskBean != null) {
                        // read vm.selectedTaskBean.getValue()
                        vmSelectedTaskBeanValue = vmSelectedTaskBean.getValue();
                    }


                    if (vmSelectedTaskBeanValue != null) {
                        // read vm.selectedTaskBean.getValue().getTipsText()
                        vmSelectedTaskBeanTipsText = vmSelectedTaskBeanValue.getTipsText();
                        // read vm.selectedTaskBean.getValue().getBookCurrency()
                        vmSelectedTaskBeanBookCurrency = vmSelectedTaskBeanValue.getBookCurrency();
                        // read vm.selectedTaskBean.getValue().getPrice()
                        vmSelectedTaskBeanPrice = vmSelectedTaskBeanValue.getPrice();
                    }


                    // read (vm.selectedTaskBean.getValue().getPrice()) + (mboundView6.getResources().getString(R.string.main_money_unit_txt))
                    mboundView6Text = (vmSelectedTaskBeanPrice)  + (mboundView6.getResources().getString(R.string.main_money_unit_txt));
            }

            // The total amount is already a String and is joined directly to the money unit string
            // for moneyTv.
            if ((dirtyFlags & 0x580L) != 0) {

                    if (vm != null) {
                        // read vm.totalAmount
                        vmTotalAmount = vm.getTotalAmount();
                    }
                    updateLiveDataRegistration(7, vmTotalAmount);


                    if (vmTotalAmount != null) {
                        // read vm.totalAmount.getValue()
                        vmTotalAmountValue = vmTotalAmount.getValue();
                    }


                    // read (vm.totalAmount.getValue()) + (moneyTv.getResources().getString(R.string.main_money_unit_txt))
                    moneyTvText = (vmTotalAmountValue)  + (moneyTv.getResources().getString(R.string.main_money_unit_txt));
            }
        }
        // Bit 0x400 comes only from invalidateAll, so the listeners and the status bar helper are
        // applied once per full refresh, not on vm or LiveData changes.
        if ((dirtyFlags & 0x400L) != 0) {

            this.aliPayTv.setOnClickListener(mCallback4);
            this.btnBack.setOnClickListener(mCallback2);
            com.cyvanex.config.tool.BindingToolKt.addStatusBarHeight(this.statusBar, true);
            this.statusTv.setOnClickListener(mCallback3);
            this.wxPayTv.setOnClickListener(mCallback5);
        }
        // Each write block below uses the same mask as the read block that filled its locals. A
        // view is written only when its source, the vm or the full bit changed, and never with
        // locals that were left at their defaults.
        if ((dirtyFlags & 0x540L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bookCurrencyTv, vmSelectedTaskBeanBookCurrency);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, mboundView6Text);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tipsTv, vmSelectedTaskBeanTipsText);
        }
        if ((dirtyFlags & 0x508L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dayNumberTv, dayNumberTvText);
        }
        if ((dirtyFlags & 0x501L) != 0) {

            // The two visibility values from the activitiesStatus block are applied in opposite
            // groups here.
            this.dmTextureView.setVisibility(com.cyvanex.config.tool.BindingToolKt.convertNumberToInt(hiddenWhenStatusIsOne));
            this.progressDetailL.setVisibility(com.cyvanex.config.tool.BindingToolKt.convertNumberToInt(shownWhenStatusIsOne));
            this.selectTaskL.setVisibility(com.cyvanex.config.tool.BindingToolKt.convertNumberToInt(shownWhenStatusIsOne));
            this.selectTaskL2.setVisibility(com.cyvanex.config.tool.BindingToolKt.convertNumberToInt(hiddenWhenStatusIsOne));
            this.space.setVisibility(com.cyvanex.config.tool.BindingToolKt.convertNumberToInt(shownWhenStatusIsOne));
        }
        if ((dirtyFlags & 0x580L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.moneyTv, moneyTvText);
        }
        if ((dirtyFlags & 0x504L) != 0) {

            this.multiStateView.setViewState(vmMViewStateGetValue);
        }
        if ((dirtyFlags & 0x510L) != 0) {

            // The float dimension goes through convertNumberToInt and its intValue before it
            // becomes the bottom padding.
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingBottom(this.progressDetailL, com.cyvanex.config.tool.BindingToolKt.convertNumberToInt(progressDetailLPaddingBottom).intValue());
        }
        if ((dirtyFlags & 0x502L) != 0) {

            // The alpha comes from taskStatusBtnAlphaValue, while the text for the same statusTv
            // is set separately under the 0x520 mask.
            com.cyvanex.config.tool.BindingToolKt.setAlpha(this.statusTv, vmTaskStatusBtnAlphaValueGetValue);
        }
        if ((dirtyFlags & 0x520L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusTv, vmTaskStatusBtnTxtGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg) {
        // All four ids behave the same: mPresenter is read once into a local and, if it is not
        // null, its onClick gets the clicked view. The presenter must tell the buttons apart from
        // the view it receives. With no presenter set, clicks do nothing. Reading into a local
        // keeps the null check and the call on the same reference even if setPresenter runs in
        // between.
        switch(sourceId) {
            case 1:
            {
                // localize variables for thread safety
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                Presenter presenter = mPresenter;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.onClick(callbackArg);
                }
                break;
            }
            case 4:
            {
                // localize variables for thread safety
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                Presenter presenter = mPresenter;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.onClick(callbackArg);
                }
                break;
            }
            case 3:
            {
                // localize variables for thread safety
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                Presenter presenter = mPresenter;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.onClick(callbackArg);
                }
                break;
            }
            case 2:
            {
                // localize variables for thread safety
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                Presenter presenter = mPresenter;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.onClick(callbackArg);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
