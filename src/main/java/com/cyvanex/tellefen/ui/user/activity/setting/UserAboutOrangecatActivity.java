package com.cyvanex.tellefen.ui.user.activity.setting;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.bytedance.applog.tracker.Tracker;
import com.cyvanex.config.tool.DateTimeUtils;
import com.cyvanex.config.tool.DeployBean;
import com.cyvanex.config.tool.Utils;
import com.cyvanex.tellefen.ApplicationContext;
import com.cyvanex.tellefen.R;
import com.cyvanex.tellefen.fishballbase.BaseActivity;
import com.cyvanex.tellefen.ui.main.WebHtmlActivity;

import java.util.Date;
import java.util.Map;

/**
 * desc   :  关于页面
 */

public final class UserAboutOrangecatActivity extends BaseActivity<Object> implements View.OnClickListener {


    @Override
    public void initView() {
        setTitleContent(R.drawable.main_black_back_icon, getString(R.string.about_fish_ball_text),
                "");

        TextView textView_versionCode = findViewById(R.id.textView_versionCode);
        if (null != textView_versionCode) {
            textView_versionCode.setText(getString(R.string.fish_ball_v_text)
                    + Utils.getVersionName(ApplicationContext.Companion.context()));
        }

        TextView textView_versionBody = findViewById(R.id.textView_versionBody);
        if (null != textView_versionBody) {
            // The end year comes from the device clock when the view is built, so "1998 - " is
            // followed by the current year, for example 2030.
            textView_versionBody.setText("Copyright  1998 - " +
                    DateTimeUtils.formatDateYear(new Date()) + getString(R.string.copyright_text));
        }

        TextView textView_yhsyxy = findViewById(R.id.textView_yhsyxy);
        textView_yhsyxy.setOnClickListener(this);
        TextView textView_yszc = findViewById(R.id.textView_yszc);
        textView_yszc.setOnClickListener(this);
        TextView textView_ptxzsm = findViewById(R.id.textView_ptxzsm);
        textView_ptxzsm.setOnClickListener(this);
    }

    @Override
    public void initData() {
    }

    @Override
    public void onSuccessful(Object result, int requestCode, Map parm) {

    }

    @Override
    public void onClick(View v) {
        // The click is reported to the tracker before routing, so every click is recorded, matched
        // or not.
        Tracker.onClick(v);
        // A null view gives a null id, no branch below matches, and nothing is started.
        Integer id = v != null ? v.getId() : null;
        if (id != null && id == R.id.textView_ptxzsm) {
            //平台言行准则及说明
            startActivity(new Intent(this, WebHtmlActivity.class)
                    .putExtra("webUrl", DeployBean.INSTANCE.getOverSea() ?
                            "https://static.example/docs/platform_rules_en.html" :
                            "https://static.example/docs/platform_rules.html")
                    .putExtra("title", getString(R.string.nature_statement_text)));
        } else if (id != null && id == R.id.textView_yhsyxy) {
            //用户使用协议
            startActivity(new Intent(this, WebHtmlActivity.class)
                    .putExtra("webUrl", DeployBean.INSTANCE.getOverSea() ?
                            "https://static.example/docs/test/ad2hb-tssnk.html" :
                            "https://static.example/docs/test/ad2hb-tssnk.html")
                    .putExtra("title", getString(R.string.user_agreement_text)));
        } else if (id != null && id == R.id.textView_yszc) {
            //隐私声明
            startActivity(new Intent(this, WebHtmlActivity.class)
                    .putExtra("webUrl", DeployBean.INSTANCE.getOverSea() ?
                            "https://static.example/docs/test/axcaj-5109z.html" :
                            "https://static.example/docs/test/axcaj-5109z.html")
                    .putExtra("title", getString(R.string.user_privacy_statement_text)));
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.user_about_orangecat_activity;
    }
}
