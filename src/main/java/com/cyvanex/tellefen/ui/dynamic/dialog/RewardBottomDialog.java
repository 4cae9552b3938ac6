/*
 * Shows a bottom sheet for sending gifts: a 4-column grid of gift options, a quantity counter, and
 * the recipient's name and avatar, which are fetched over the network each time it is shown.
 * setRewardList supplies the gifts and pre-selects the first one; grid clicks keep exactly one
 * gift checked. On send, the cost is compared with the balances stored in MMKVUserManager or
 * SettingManager. If the balance is too low, a two-button dialog is shown, and its right button
 * leads to the wallet or to login. Otherwise the sheet closes and the totals are passed to the
 * RewardView. mDisposable tracks the user-info request and is disposed when the sheet is dismissed
 * or shown again.
 */
package com.cyvanex.tellefen.ui.dynamic.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.tellefen.common.flash.FlashUtilsFileKt;
import com.tellefen.common.network.Environment;
import com.tellefen.common.network.SubscriberListener;
import com.tellefen.common.network.user.UserHttpClient;
import com.tellefen.common.utils.GlideLoadUtils;
import com.tellefen.common.utils.JsonUtils;
import com.tellefen.common.utils.ToastUtils;
import com.tellefen.common.utils.manager.SettingManager;
import com.cyvanex.config.tool.report.ApplogReportUtils;
import com.tellefen.model.home.MainRewardDialogBean;
import com.tellefen.model.user.UserInfoBean;
import com.cyvanex.config.tool.UserUtils;
import com.cyvanex.config.tool.manager.MMKVUserManager;
import com.cyvanex.tellefen.R;
import com.cyvanex.tellefen.adapter.dynamic.MainRewardDialogQuickAdapter;
import com.cyvanex.tellefen.ui.dynamic.activity.DynamicDetailsActivity;
import com.cyvanex.tellefen.ui.main.dialog.BaseTwoBtnDialog;
import com.cyvanex.tellefen.ui.readercore.AdBookReaderActivity;
import com.cyvanex.tellefen.ui.user.activity.UserMyWalletActivity;
import com.cyvanex.tellefen.ui.user.activity.UserPersonalHomeActivity;
import com.cyvanex.tellefen.view.HomeContract;

import io.reactivex.internal.disposables.ListCompositeDisposable;

import java.util.List;
import java.util.Map;

/**
 * Implements BaseDialogTwoBtnView to receive the low-balance dialog's button callbacks, and
 * SubscriberListener to receive the user-info request result.
 */
public class RewardBottomDialog implements HomeContract.BaseDialogTwoBtnView, SubscriberListener {
    private Dialog mDialog;
    private Context mContext;
    private MainRewardDialogQuickAdapter mainRewardDialogQuickAdapter;
    private List<MainRewardDialogBean> mRewardList;
    @BindView(R.id.recyclerView_rewardList)
    public RecyclerView recyclerViewRewardList;
    @BindView(R.id.textView_rewardNum)
    public TextView textViewRewardNum;
    /**
     * Re-parsed from the counter text on every button click, so the TextView, not this field,
     * holds the true quantity.
     */
    private int mRewardNum;
    private HomeContract.RewardView mView;
    private String mRewardUid, mClassId;
    /**
     * Passed unchanged to rewardBtn when a gift is sent.
     */
    private int mClassType, mRewardTotalNum;
    @BindView(R.id.iv_header)
    public ImageView ivHeader; //头像
    @BindView(R.id.tv_author_name)
    public TextView tvAuthorName; //作者姓名

    private String authorName, authorHeaderUrl;
    /**
     * Currently selected gift, set to the first item by setRewardList and changed by grid clicks;
     * while null, sending only shows a toast.
     */
    private MainRewardDialogBean mRewardCheckBean;
    /**
     * Created on the first low-balance attempt and reused afterwards.
     */
    private BaseTwoBtnDialog baseTwoBtnDialog;
    /**
     * Holds the in-flight user-info request so it can be disposed.
     */
    private ListCompositeDisposable mDisposable;

    public RewardBottomDialog(Context context, HomeContract.RewardView view, String rewardUid, String classId, int classType, int rewardTotalNum, String authorName) {
        mContext = context;
        mView = view;
        mRewardUid = rewardUid;
        mClassId = classId;
        mClassType = classType;
        mRewardTotalNum = rewardTotalNum;
        this.authorName = authorName;
        // initView binds the view fields, so every other method relies on the constructor having
        // run it.
        initView();
    }

    private void initView() {
        View view = View.inflate(mContext, R.layout.main_reward_bottom_dialog1, null);
        // Fills the @BindView fields and click handlers from the inflated layout; the code below
        // uses recyclerViewRewardList, so binding must come first.
        ButterKnife.bind(this, view);
        mDialog = new Dialog(mContext, R.style.BottommDialogStyle);
        mDialog.setContentView(view);
        //点击屏幕是否消失,默认true消失
        mDialog.setCanceledOnTouchOutside(true);
        // Disposing on dismiss stops a late user-info response from updating views after the sheet
        // has closed.
        mDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (mDisposable != null) {
                    mDisposable.dispose();
                }
            }
        });
        recyclerViewRewardList.setLayoutManager(new GridLayoutManager(mContext, 4));
        if (mainRewardDialogQuickAdapter == null) {
            // Starts with no data; the gifts arrive through setRewardList.
            mainRewardDialogQuickAdapter = new MainRewardDialogQuickAdapter(R.layout.main_reward_list_dialog1, null);
        }
        recyclerViewRewardList.setAdapter(mainRewardDialogQuickAdapter);
        mainRewardDialogQuickAdapter.addChildClickViewIds(R.id.constraintLayout_reward_dialog_item);
        mainRewardDialogQuickAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // Single selection: clicking the gift that is already checked does nothing;
                // otherwise every flag is cleared and only the clicked one is set. For example,
                // with item 0 checked, clicking item 3 leaves only item 3 checked. This reads
                // mRewardList, so setRewardList must have been given a non-empty list first.
                if (!mRewardList.get(position).isCheck) {
                    for (MainRewardDialogBean bean : mRewardList) {
                        bean.isCheck = false;
                    }
                    mRewardList.get(position).isCheck = true;
                    mRewardCheckBean = mRewardList.get(position);
                    mainRewardDialogQuickAdapter.setNewData(mRewardList);
                    mainRewardDialogQuickAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * Called on every show: resets the quantity to 1 but keeps the current gift selection.
     */
    private void setClearData() {
        textViewRewardNum.setText("1");
        mainRewardDialogQuickAdapter.setNewData(mRewardList);
        mainRewardDialogQuickAdapter.notifyDataSetChanged();
    }

    public void cancel() {
        if (mDialog != null) {
            mDialog.cancel();
        }
    }

    /**
     * Maps the hosting activity to an analytics page key, and returns an empty string for any
     * other context.
     */
    public String getFromPage() {
        String page = "";
        if (mContext instanceof AdBookReaderActivity) {
            page = ApplogReportUtils.Companion.getREADER_YM();
        } else if (mContext instanceof UserPersonalHomeActivity) {
            page = ApplogReportUtils.Companion.getPERSONALSPACE_YM();
        } else if (mContext instanceof DynamicDetailsActivity) {
            page = ApplogReportUtils.Companion.getDONGTAI_DETAIL_YM();
        }
        return page;
    }

    /**
     * Shows the sheet without side padding at full screen width, anchored to the bottom, then
     * requests the recipient's profile.
     */
    public void show() {
        if (mDialog != null) {
            if (!TextUtils.isEmpty(authorName)) {
                tvAuthorName.setText(authorName);
            }
            setClearData();
            mDialog.show();
            Window window = mDialog.getWindow();
            if (window != null) {
                View decorView = window.getDecorView();
                decorView.setPadding(0, 0, 0, 0);
                //注意，这里的宽和高写warp时，可能最终的效果是两边会留有间隙
                WindowManager.LayoutParams params = window.getAttributes();
                params.width = WindowManager.LayoutParams.MATCH_PARENT;
                params.gravity = Gravity.BOTTOM;
                window.setAttributes(params);
            }
            // Cancels any request left from an earlier show before a new one starts.
            if (mDisposable != null) {
                mDisposable.dispose();
            }
            mDisposable = new ListCompositeDisposable();
            // The response arrives in onSuccessful with the SIMPLE_USER_INFO request code.
            UserHttpClient.getInstance().getSimpleUserInfo(mContext, mDisposable, this, mRewardUid);
        }
    }

    @OnClick({R.id.textView_rewardBtn, R.id.imageView_reducePic, R.id.imageView_addPic})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.textView_rewardBtn:
                // The counter text is only ever set by this class to integer strings, so parsing
                // it is expected to succeed.
                mRewardNum = Integer.parseInt(textViewRewardNum.getText().toString());
                if (mRewardCheckBean == null) {
                    ToastUtils.showShort(mContext.getString(R.string.choose_gift_text));
                } else {
                    // Costs are per-gift amounts times the quantity: costCoin 10, costArch 2 and a
                    // quantity of 3 give 30 coins and 6 arch.
                    int totalSpendCoinNum = mRewardCheckBean.costCoin * mRewardNum;
                    int rewardArchNum = mRewardCheckBean.costArch * mRewardNum;

                    // Prefers the balance string from MMKV when it is non-empty, and otherwise
                    // falls back to SettingManager's stored balance.
                    int wdjqCount = !TextUtils.isEmpty(MMKVUserManager.getInstance().getMbNum()) ? Integer.parseInt(MMKVUserManager.getInstance().getMbNum()) : SettingManager.Companion.getInstance().getCoinBalance();
                    int jqCount = !TextUtils.isEmpty(MMKVUserManager.getInstance().getJqNum()) ? Integer.parseInt(MMKVUserManager.getInstance().getJqNum()) : SettingManager.Companion.getInstance().getArchBalance();
                    //余额不足提示语
                    if (totalSpendCoinNum > wdjqCount && rewardArchNum > 0 && rewardArchNum > jqCount || rewardArchNum == 0 && totalSpendCoinNum > wdjqCount) {
                        if (baseTwoBtnDialog == null) {
                            baseTwoBtnDialog = new BaseTwoBtnDialog(mContext, this, 1);
                        }
                        baseTwoBtnDialog.setContent(mContext.getString(R.string.credit_is_running_low_hint_text), mContext.getString(R.string.finishball_finish_currency_dismiss), mContext.getString(R.string.user_charge_txt));
                        baseTwoBtnDialog.show();
                    } else {
                        // Closes this sheet before handing the arch total, coin total, recipient,
                        // gift id and quantity to the view.
                        cancel();
                        mView.rewardBtn(rewardArchNum,totalSpendCoinNum, mRewardUid, mRewardCheckBean.propId, mRewardNum, mClassId, mClassType, mRewardTotalNum);
                    }
                }
                break;
            case R.id.imageView_reducePic:
                mRewardNum = Integer.parseInt(textViewRewardNum.getText().toString());
                // Decrementing stops at 1; incrementing has no upper limit.
                if (mRewardNum > 1) {
                    mRewardNum = mRewardNum - 1;
                }
                textViewRewardNum.setText(mRewardNum + "");
                break;
            case R.id.imageView_addPic:
                mRewardNum = Integer.parseInt(textViewRewardNum.getText().toString());
                mRewardNum = mRewardNum + 1;
                textViewRewardNum.setText(mRewardNum + "");
                break;
            default:
                break;
        }
    }

    @Override
    public void onSuccessful(Object obj, int requestCode, Map params) {
        // Serializing obj only serves as a non-empty check; the fields are read from obj itself.
        String objStr = JsonUtils.INSTANCE.bean2Json(obj);
        if (!TextUtils.isEmpty(objStr)) {
            switch (requestCode) {
                case Environment.SIMPLE_USER_INFO:
                    // Relies on the SIMPLE_USER_INFO response being a UserInfoBean.
                    UserInfoBean userInfoModels = (UserInfoBean) obj;
                    //昵称
                    if (!TextUtils.isEmpty(userInfoModels.getUserName())) {
                        authorName = userInfoModels.getUserName();
                        // A non-empty name from the server replaces the one passed to the
                        // constructor.
                        tvAuthorName.setText(authorName);
                    }

                    //头像
                    if (!TextUtils.isEmpty(userInfoModels.getHeadimgurl())) {
                        authorHeaderUrl = userInfoModels.getHeadimgurl();
                        GlideLoadUtils.getInstance().glideMyUserHeadLoad(mContext,
                                authorHeaderUrl, ivHeader);
                    }
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onFail(String msg, int requestCode, Map params) {
    }

    @Override
    public void leftClick(int type) {


    }

    @Override
    public void rightBtnClick(int type) {
        if (mContext instanceof AdBookReaderActivity) {
            ApplogReportUtils.Companion.getInstance().modularClick(ApplogReportUtils.Companion.getRECHARGE_BUTTON(), ApplogReportUtils.Companion.getREADER_YM(), null, ApplogReportUtils.Companion.getYUEBUZU_TC(), null);
        } else if (mContext instanceof UserPersonalHomeActivity) {
            ApplogReportUtils.Companion.getInstance().modularClick(ApplogReportUtils.Companion.getRECHARGE_BUTTON(), ApplogReportUtils.Companion.getPERSONALSPACE_YM(), null, ApplogReportUtils.Companion.getYUEBUZU_TC(), null);
        } else if (mContext instanceof DynamicDetailsActivity) {
            ApplogReportUtils.Companion.getInstance().modularClick(ApplogReportUtils.Companion.getRECHARGE_BUTTON(), ApplogReportUtils.Companion.getDONGTAIDETAILS_YM(), null, ApplogReportUtils.Companion.getYUEBUZU_TC(), null);
        }
        if (UserUtils.isLogin()) {
            UserMyWalletActivity.Companion.start(mContext, getFromPage(), ApplogReportUtils.Companion.getYUEBUZU_TC());
        } else {
            FlashUtilsFileKt.startFlashOrSimpleLogin(mContext, "", 1);
        }
    }


    /**
     * A null or empty list is ignored and the previous gifts stay in place. The caller's list
     * object itself is stored, so setting isCheck here and in later grid clicks changes the
     * caller's beans.
     */
    public void setRewardList(List<MainRewardDialogBean> list) {
        if (list != null && list.size() != 0) {
            mRewardList = list;
            mRewardList.get(0).isCheck = true;
            mRewardCheckBean = mRewardList.get(0);
            mainRewardDialogQuickAdapter.setNewData(list);
        }
    }

    /**
     * These setters retarget the same instance; mRewardUid is read at the next show, and all three
     * values are read when a gift is sent.
     */
    public void setmClassId(String mClassId) {
        this.mClassId = mClassId;
    }

    public void setmRewardUid(String mRewardUid) {
        this.mRewardUid = mRewardUid;
    }

    public void setmRewardTotalNum(int mRewardTotalNum) {
        this.mRewardTotalNum = mRewardTotalNum;
    }


}
