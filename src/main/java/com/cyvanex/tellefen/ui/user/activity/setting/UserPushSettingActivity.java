/*
 * Shows and edits the user's push-notification preferences: a master switch plus four rows for
 * social, system, work-update and daily sign-in reminders, built from the server's setting bean.
 * initData asks the server for the settings. Each reply arriving in onSuccessful caches the bean,
 * saves the master flag through MMKVUserManager and redraws the switch and rows. Every tap sends a
 * full five-flag update, and the row check marks change only when a reply arrives. onResume
 * compares the system notification permission with the saved master flag and may push an all-off
 * or all-on update.
 */
package com.cyvanex.tellefen.ui.user.activity.setting;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.app.NotificationManagerCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.bytedance.applog.tracker.Tracker;
import com.tellefen.common.network.Environment;
import com.tellefen.common.network.user.UserHttpClient;
import com.tellefen.common.utils.ToastUtils;
import com.tellefen.model.user.UserPushSettingBean;
import com.tellefen.model.user.UserPushSettingInfoBean;
import com.cyvanex.config.tool.manager.MMKVUserManager;
import com.cyvanex.tellefen.R;
import com.cyvanex.tellefen.fishballbase.BaseActivity;

import java.util.ArrayList;
import java.util.Map;

public class UserPushSettingActivity extends BaseActivity {
    @BindView(R.id.imageView_push_setting_check)
    public ImageView imageViewPushSettingCheck;
    @BindView(R.id.linearLayout_push_setting_bottom_layout)
    public LinearLayout linearLayoutPushSettingBottomLayout;
    /**
     * This stays true until the first onResume completes. As a result, the all-on sync in
     * setPushJudgeView is skipped on first display and runs only when the user returns to this
     * screen, for example from system settings.
     */
    private boolean isFirst = true;

    /**
     * Holds the latest bean from either request. It is null until the first reply, and
     * onViewClicked handles that as a separate case.
     */
    private UserPushSettingInfoBean userPushSettingInfoBean;
    /**
     * Row models in display order. Each row's index is the position setItemClick switches on.
     */
    private ArrayList<UserPushSettingBean.ListBean> mBottomList;
    /**
     * Set to the tapped row's index, or to -1 when the master switch is used.
     */
    private int mClickItem;

    @Override
    public int getLayoutId() {
        return R.layout.user_push_setting_activity;
    }

    @Override
    public void initView() {
        setTitleContent(R.drawable.main_black_back_icon, getString(R.string.push_setting), "");
    }

    /**
     * Fills one inflated row from mBottomList at pos. The content line is hidden when the item has
     * no tips, which is the case for the first three rows built in setBottomList.
     */
    private void initBottomView(View view, int pos) {
        TextView nameTv = view.findViewById(R.id.autoPayTitleTv);
        TextView contentTv = view.findViewById(R.id.autoPayContentTv);
        ImageView checkIv = view.findViewById(R.id.autoPayCheckIv);
        view.findViewById(R.id.view_bottomLine);
        nameTv.setText(mBottomList.get(pos).getTitle());
        contentTv.setVisibility(TextUtils.isEmpty(mBottomList.get(pos).getTips()) ? View.GONE : View.VISIBLE);
        checkIv.setSelected(mBottomList.get(pos).isCheck());
        checkIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                // The click passes the row's current state and setItemClick sends its inverse. The
                // check mark flips only after the update reply rebuilds the list.
                mClickItem = pos;
                setItemClick(pos, mBottomList.get(pos).isCheck());
            }
        });
    }


    @Override
    public void onResume() {
        super.onResume();
        // This runs before isFirst is cleared, so the first resume skips the all-on sync.
        setPushJudgeView();
        isFirst = false;
    }

    private boolean isNotificationEnabled(Context context) {
        boolean isOpened = false;
        try {
            // Any exception from the permission query is treated as notifications being disabled.
            isOpened = NotificationManagerCompat.from(context).areNotificationsEnabled();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isOpened;
    }

    @Override
    public void initData() {
        UserHttpClient.getInstance().getUserSettingInfo(this, listCompositeDisposable, this, true);
    }

    @Override
    public void onSuccessful(Object obj, int requestCode, Map parm) {
        switch (requestCode) {
            // Reply to an update: the returned bean becomes the new state. The rows are rebuilt
            // from it, or removed when its master flag is not 1.
            case Environment.USER_UPDATE_SETTING:
                userPushSettingInfoBean = (UserPushSettingInfoBean) obj;
                MMKVUserManager.getInstance().saveUserPushSettingOpen(userPushSettingInfoBean.turnPushNotification);
                imageViewPushSettingCheck.setSelected(userPushSettingInfoBean.turnPushNotification == 1);
                if (userPushSettingInfoBean.turnPushNotification == 1) {
                    setBottomList();
                } else {
                    linearLayoutPushSettingBottomLayout.removeAllViews();
                }

                break;
            case Environment.USER_SETTING_INFO:
                userPushSettingInfoBean = (UserPushSettingInfoBean) obj;
                MMKVUserManager.getInstance().saveUserPushSettingOpen(userPushSettingInfoBean.turnPushNotification);
                // The server may report push as on while the system permission is off. In that
                // case the UI shows off and the server is told to turn all five flags off.
                if (userPushSettingInfoBean.turnPushNotification == 1) {
                    if (!isNotificationEnabled(this)) {
                        imageViewPushSettingCheck.setSelected(false);
                        linearLayoutPushSettingBottomLayout.removeAllViews();
                        setOutPushSetting();
                    } else {
                        setBottomList();
                        imageViewPushSettingCheck.setSelected(true);
                    }
                } else {
                    imageViewPushSettingCheck.setSelected(false);
                    linearLayoutPushSettingBottomLayout.removeAllViews();
                }
                break;
        }
    }

    @Override
    public void onFail(String hint, int httpcode, Map parm) {
        // httpcode is matched against the same request-code constants that onSuccessful switches
        // on.
        switch (httpcode) {
            case Environment.USER_UPDATE_SETTING:
                ToastUtils.showShort(hint);
                break;
            case Environment.USER_SETTING_INFO:
                MMKVUserManager.getInstance().saveUserIsPushSetting(false);
                break;
        }
    }

    /**
     * Rebuilds every row from scratch; removing the old views first keeps repeated calls from
     * stacking duplicate rows. Inflating with the parent but attachToRoot set to false gives each
     * row the parent's layout params, and addView then adds it once.
     */
    private void setBottomLayout() {
        linearLayoutPushSettingBottomLayout.removeAllViews();
        if (mBottomList != null && mBottomList.size() > 0) {
            for (int i = 0; i < mBottomList.size(); i++) {
                View itemView = LayoutInflater.from(this).inflate(R.layout.user_push_setting_bottom_item, linearLayoutPushSettingBottomLayout, false);
                initBottomView(itemView, i);
                linearLayoutPushSettingBottomLayout.addView(itemView);
            }
            linearLayoutPushSettingBottomLayout.invalidate();
        }
    }

    /**
     * The list is reused and cleared rather than replaced. A flag reads as on only when it equals
     * 1. Only the sign-in row carries a tips string.
     */
    private void setBottomList() {
        if (mBottomList == null) {
            mBottomList = new ArrayList<>();
        } else {
            mBottomList.clear();
        }
        mBottomList.add(new UserPushSettingBean().new ListBean(getString(R.string.social_notice), userPushSettingInfoBean.socialNotification == 1));
        mBottomList.add(new UserPushSettingBean().new ListBean(getString(R.string.system_notice), userPushSettingInfoBean.systemNotification == 1));
        mBottomList.add(new UserPushSettingBean().new ListBean(getString(R.string.work_update_reminder), userPushSettingInfoBean.workUpdateReminder == 1));
        mBottomList.add(new UserPushSettingBean().new ListBean(getString(R.string.every_day_sign_in_reminders), getString(R.string.user_push_setting_tips), userPushSettingInfoBean.signReminder == 1));
        setBottomLayout();
    }

    private void setPushJudgeView() {
        // With system notifications off, the switch and rows are cleared locally. The server is
        // told all-off only if the saved master flag still says 1, which avoids a repeat request
        // on every resume.
        if (!isNotificationEnabled(this)) {
            imageViewPushSettingCheck.setSelected(false);
            linearLayoutPushSettingBottomLayout.removeAllViews();
            if (MMKVUserManager.getInstance().getUserPushSettingOpen() == 1) {
                UserHttpClient.getInstance().updatePushSetting(this, listCompositeDisposable, this, false, 0, 0, 0, 0, 0);
            }
        } else {
            // Here the permission is on but the saved flag says 0. For example, the user taps the
            // switch, turns notifications on in system settings and comes back: isFirst is now
            // false and the flag is 0, so an all-on update is sent.
            if (!isFirst && MMKVUserManager.getInstance().getUserPushSettingOpen() == 0) {
                UserHttpClient.getInstance().updatePushSetting(this, listCompositeDisposable, this, false, 1, 1, 1, 1, 1);
            }
        }
    }

    private void setSettingIntent() {
        Intent intent = new Intent();
        // Android O and later take the package through Settings.EXTRA_APP_PACKAGE. Lollipop
        // through N use the app_package and app_uid extras. Older versions fall back to the app
        // details screen. NEW_TASK is set on every branch.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, getPackageName());
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra("app_package", getPackageName());
            intent.putExtra("app_uid", getApplicationInfo().uid);
        } else {
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.fromParts("package", getPackageName(), null));
        }
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    private void setOutPushSetting() {
        UserHttpClient.getInstance().updatePushSetting(this, listCompositeDisposable, this, false, 0, 0, 0, 0, 0);
    }

    /**
     * Sends all five flags with only the tapped one flipped. As the cases show, the int arguments
     * run in the order sign-in, social, system, work-update, master. For example, tapping row 2
     * (work update) while it is checked passes check=true, so its slot becomes 0 and the other
     * slots keep the bean's values.
     */
    private void setItemClick(int pos, boolean check) {
        switch (pos) {
            case 0:
                UserHttpClient.getInstance().updatePushSetting(this, listCompositeDisposable, this, false, userPushSettingInfoBean.signReminder, !check ? 1 : 0, userPushSettingInfoBean.systemNotification, userPushSettingInfoBean.workUpdateReminder, userPushSettingInfoBean.turnPushNotification);
                break;
            case 1:
                UserHttpClient.getInstance().updatePushSetting(this, listCompositeDisposable, this, false, userPushSettingInfoBean.signReminder, userPushSettingInfoBean.socialNotification, !check ? 1 : 0, userPushSettingInfoBean.workUpdateReminder, userPushSettingInfoBean.turnPushNotification);
                break;
            case 2:
                UserHttpClient.getInstance().updatePushSetting(this, listCompositeDisposable, this, false, userPushSettingInfoBean.signReminder, userPushSettingInfoBean.socialNotification, userPushSettingInfoBean.systemNotification, !check ? 1 : 0, userPushSettingInfoBean.turnPushNotification);
                break;
            case 3:
                UserHttpClient.getInstance().updatePushSetting(this, listCompositeDisposable, this, false, !check ? 1 : 0, userPushSettingInfoBean.socialNotification, userPushSettingInfoBean.systemNotification, userPushSettingInfoBean.workUpdateReminder, userPushSettingInfoBean.turnPushNotification);
                break;
        }
    }

    @OnClick(R.id.imageView_push_setting_check)
    public void onViewClicked() {
        // With the system permission off, the switch cannot enable anything, so the user is sent
        // to system settings instead.
        if (!isNotificationEnabled(this)) {
            setSettingIntent();
        } else {

            // Push is currently off: this requests all-on and clears the rows at once. They
            // reappear when the reply reports the master flag as 1.
            if (userPushSettingInfoBean != null && userPushSettingInfoBean.turnPushNotification == 0) {
                mClickItem = -1;
                UserHttpClient.getInstance().updatePushSetting(this, listCompositeDisposable, this, false, 1, 1, 1, 1, 1);
                imageViewPushSettingCheck.setSelected(false);
                linearLayoutPushSettingBottomLayout.removeAllViews();
            } else if (userPushSettingInfoBean != null && userPushSettingInfoBean.turnPushNotification == 1) {
                mClickItem = -1;
                setOutPushSetting();
            } else {
                UserHttpClient.getInstance().updatePushSetting(this, listCompositeDisposable, this, false, 1, 1, 1, 1, 1);
            }
        }
    }
}
