/*
 * Shows the about-us screen, whose only changing content is the app version name that initData
 * writes into the bound version TextView.
 */
package com.cyvanex.tellefen.ui.user.activity;

import android.widget.TextView;

import butterknife.BindView;

import com.cyvanex.tellefen.R;
import com.cyvanex.tellefen.ui.readercore.basemvp.utils.Utils;
import com.cyvanex.ksgb.fastread.businesslayerlib.base.BaseActivity;

import java.util.Map;

public class UserAboutUsActivity extends BaseActivity {

    @BindView(R.id.textView_version)
    TextView textViewVersion;

    @Override
    protected int getLayoutId() {
        return R.layout.user_about_us_activity;
    }

    @Override
    protected void initView() {
        setTitleImg(R.mipmap.back, "关于我们", -1);
    }

    @Override
    protected void initData() {
        // Utils.getVersionName is given the activity context, and its result is appended to a
        // fixed label prefix.
        textViewVersion.setText("当前版本" + Utils.getVersionName(mContext));

    }

    @Override
    public void onSuccessful(Object data, int flag, Map extra) {

    }

}
