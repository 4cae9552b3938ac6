/*
 * Binds a layout where a reward count from RewardViewModel is shown as text and three views send
 * clicks to a Presenter. Setting the view model, or a change to its rewardCount ObservableInt,
 * marks the text dirty; executeBindings then re-reads the count, registers the ObservableInt as
 * local field 0 and writes it with String.valueOf. Click listeners are attached on the pass that
 * follows invalidateAll and look up mPresenter only when a click arrives. The bits in mDirtyFlags,
 * guarded by synchronized(this), decide which of these steps each pass runs.
 */
package com.cyvanex.reading.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyvanex.reading.BR;
import com.cyvanex.reading.R;

public class MainRewardBottomDialogBindingImpl extends MainRewardBottomDialogBinding implements com.cyvanex.reading.generated.callback.ClickCallback.CallbackListener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 4 to 11 are filled by view id; slots 0 to 3 hold the root and the tagged views,
        // giving the 12 slots requested in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_title_bg, 4);
        sViewsWithIds.put(R.id.iv_header_bg, 5);
        sViewsWithIds.put(R.id.iv_header, 6);
        sViewsWithIds.put(R.id.tv_author_name, 7);
        sViewsWithIds.put(R.id.tv_author_thanks, 8);
        sViewsWithIds.put(R.id.recyclerView_rewardList, 9);
        sViewsWithIds.put(R.id.textView_rewardBtn, 10);
        sViewsWithIds.put(R.id.textView_rewardNumTitle, 11);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback12;
    @Nullable
    public final android.view.View.OnClickListener mCallback13;

    public MainRewardBottomDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public MainRewardBottomDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 matches the two cases, 0 and 1, in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        this.imageAddPic.setTag(null);
        this.imageReducePic.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textViewRewardNum.setTag(null);
        setRootTag(root);
        // listeners
        mCallback12 = new com.cyvanex.reading.generated.callback.ClickCallback(this, 1);
        mCallback13 = new com.cyvanex.reading.generated.callback.ClickCallback(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is in both masks executeBindings tests, so invalidateAll reruns the
                // listener block and the text block.
                mDirtyFlags = 0x10L;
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

    /**
     * Routes BR.vm, BR.presenter and BR.ac to their setters and returns false for any other id.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setRewardViewModel((com.cyvanex.reading.viewmodel.RewardViewModel) variable);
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

    /**
     * Bit 0x4 is inside the 0x15 mask, so any new view model, null included, makes the next pass
     * recompute the text; with null the text becomes "0".
     */
    @Override
    public void setRewardViewModel(@Nullable com.cyvanex.reading.viewmodel.RewardViewModel RewardViewModel) {
        this.mRewardViewModel = RewardViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    /**
     * Bit 0x8 is outside every mask executeBindings tests, so this only keeps hasPendingBindings
     * true until the next pass; clicks still see the new presenter because they read mPresenter
     * when fired.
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
     * Stores the account without touching mDirtyFlags, so it schedules no binding pass.
     */
    @Override
    public void setAc(@Nullable com.cyvanex.config.global.bean.AccountBean Account) {
        this.mAccount = Account;
    }

    /**
     * Dispatches on the local field id passed to updateRegistration: 0 is the rewardCount
     * ObservableInt.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRewardPropNum((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeAc((com.cyvanex.config.global.bean.AccountBean) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object notification, BR._all, marks the count dirty, and ObservableInt reports
     * its set calls that way; returning true tells the caller the change needs a rebind.
     */
    public final boolean onChangeRewardPropNum(androidx.databinding.ObservableInt RewardPropNum, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeAc(com.cyvanex.config.global.bean.AccountBean Account, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Both cases pass the clicked View to the same presenter method and drop the click when no
     * presenter is set.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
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

    /**
     * Flags are taken and cleared under the lock first, so changes made during this pass queue
     * another one.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableInt rewardViewModelRewardCount = null;
        int rewardViewModelRewardCountInt = 0;
        java.lang.String textViewRewardNumAndroidTextString = null;
        com.cyvanex.reading.viewmodel.RewardViewModel rewardViewModel = mRewardViewModel;

        // Mask 0x15 is 0x1 | 0x4 | 0x10: a count change, a new view model, or invalidateAll.
        // Example: setPresenter alone leaves 0x8, and 0x8 & 0x15 is 0, so the text is left as it
        // was.
        if ((dirtyFlags & 0x15L) != 0) {



                if (rewardViewModel != null) {
                    // read rewardViewModel.rewardCount
                    rewardViewModelRewardCount = rewardViewModel.getRewardCount();
                }
                // Registering even a null count drops any earlier ObservableInt, so a replaced
                // view model's old count no longer triggers passes.
                updateRegistration(0, rewardViewModelRewardCount);


                // With no view model or no count the int stays 0, and the view shows "0".
                if (rewardViewModelRewardCount != null) {
                    // read rewardViewModel.rewardCount.get()
                    rewardViewModelRewardCountInt = rewardViewModelRewardCount.get();
                }


                // read String.valueOf(rewardViewModel.rewardCount.get())
                textViewRewardNumAndroidTextString = java.lang.String.valueOf(rewardViewModelRewardCountInt);
        }
        // Listeners are attached only on a pass that follows invalidateAll.
        if ((dirtyFlags & 0x10L) != 0) {

            this.imageAddPic.setOnClickListener(mCallback13);
            this.imageReducePic.setOnClickListener(mCallback12);
            this.textViewRewardBtn.setOnClickListener(mCallback12);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // Uses the same mask as the read above, so the string written was always computed in
            // this pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewRewardNum, textViewRewardNumAndroidTextString);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): rewardViewModel.rewardCount
        flag 1 (0x2L): account
        flag 2 (0x4L): rewardViewModel
        flag 3 (0x8L): presenter
        flag 4 (0x10L): null
    flag mapping end*/
}
