/*
 * Shows the illustrator center by filling the shared work-center layout with illustrator texts and
 * a greeting built from the account nickname, then hiding the second icon and title. onViewClicked
 * maps each bound click id to a screen. The management list and the personal info screen both get
 * the extra type set to 1, the create button opens ArtistPublishActivity, and the second entry
 * routes to "/userCenter/MyProfit" through ARouter.
 */
package com.cyvanex.tellefen.ui.user.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.cyvanex.config.global.bean.AccountBean;
import com.cyvanex.tellefen.R;
import com.cyvanex.tellefen.fishballbase.BaseActivity;
import com.cyvanex.tellefen.ui.artist.activity.ArtistPublishActivity;
import com.cyvanex.tellefen.ui.user.activity.illustration.UserIllustrationManageActivity;
import com.cyvanex.tellefen.ui.user.activity.work.UserWorkPersonalInfoActivity;

import java.util.Map;

/**
 * 创建绘师主页
 */
public class UserIllustrationCenterActivity extends BaseActivity {

    @BindView(R.id.imageView_workIcon2)
    public ImageView imageViewWorkIcon2;
    @BindView(R.id.textView_workTitle1)
    public TextView textViewWorkTitle1;
    @BindView(R.id.textView_workTitle2)
    public TextView textViewWorkTitle2;
    @BindView(R.id.textView_workTips)
    public TextView textViewWorkTips;
    @BindView(R.id.textView_workCreatBtn)
    public TextView textViewWorkCreatBtn;


    @Override
    public int getLayoutId() {
        return R.layout.user_work_center_activity;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        setTitleContent(R.drawable.main_black_back_icon, getString(R.string.lllustrator_center), "");
        // The greeting is the welcome resource, then the nickname from AccountBean, then the
        // closing resource, joined with no separators.
        textViewWorkTips.setText(getString(R.string.lllustrator_welcome) + AccountBean.INSTANCE.getUserNickname() +getString(R.string.add_lllustrator_center));
        textViewWorkTitle1.setText(R.string.lllustrator_manager);
        textViewWorkCreatBtn.setText(R.string.create_new_lllustrator);
        // The second entry is hidden here, though its click ids stay bound in onViewClicked.
        imageViewWorkIcon2.setVisibility(View.GONE);
        textViewWorkTitle2.setVisibility(View.GONE);

    }

    /**
     * An entry's icon and title share one case, so tapping either opens the same screen.
     */
    @OnClick({R.id.imageView_workIcon1,R.id.textView_workTitle1,R.id.textView_workCreatBtn,
            R.id.imageView_workIcon2,R.id.textView_workTitle2,R.id.imageView_workIcon3,R.id.textView_workTitle3})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {

            case R.id.imageView_workIcon1:
            case R.id.textView_workTitle1:
                intent = new Intent(this, UserIllustrationManageActivity.class);
                intent.putExtra("type", 1);
                startActivity(intent);
                break;
            case R.id.textView_workCreatBtn:
                startActivity(ArtistPublishActivity.class);
                break;
            case R.id.imageView_workIcon2:
            case R.id.textView_workTitle2:
                ARouter.getInstance().build("/userCenter/MyProfit").navigation();
                break;
            case R.id.imageView_workIcon3:
            case R.id.textView_workTitle3:
                intent = new Intent(this, UserWorkPersonalInfoActivity.class);
                intent.putExtra("type", 1);
                startActivity(intent);
                break;
        }
    }

    /**
     * This screen makes no requests, so the callback has nothing to handle.
     */
    @Override
    public void onSuccessful(Object result, int requestType, Map parm) {

    }
}
