/*
 * Screen for choosing a gender, then moving on to MainActivity. Each of the three clickable views
 * and the back key go through selectGender, which sends the choice through UserHttpClient, starts
 * MainActivity with the incoming "messageBean" extra, and finishes this screen. Skip and back both
 * submit MAN_TYPE.
 */
package com.cyvanex.tellefen.ui.login;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cyvanex.tellefen.R;
import com.cyvanex.tellefen.ui.MainActivity;
import com.cyvanex.ksgb.fastread.businesslayerlib.base.BaseActivity;
import com.cyvanex.ksgb.fastread.businesslayerlib.network.user.UserHttpClient;

import java.util.Map;

public class SexChoceActivity extends BaseActivity {

    /**
     * Set by SexChoceActivity_ViewBinding, which also wires the click handlers.
     */
    @BindView(R.id.jump)
    TextView jump;
    private final int MAN_TYPE = 1;
    private final int WOMAN_TYPE = 2;

    @Override
    protected void initView() {
        super.initView();


    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sex_choce_layout;
    }


    @OnClick({R.id.man_background, R.id.woman_background, R.id.jump})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.jump:
                selectGender(MAN_TYPE);
                break;
            case R.id.man_background:
                selectGender(MAN_TYPE);
                break;
            case R.id.woman_background:
                selectGender(WOMAN_TYPE);
                break;
        }
    }

    private void selectGender(int gender) {
        UserHttpClient.getInstance().setSexGender(mContext, getComp(), this, gender);
        // The "messageBean" extra is passed on as is; if it is absent, MainActivity receives null.
        startActivity(new Intent(this, MainActivity.class).putExtra("messageBean", getIntent().getSerializableExtra("messageBean")));
        // Finishing keeps this screen out of the back stack, so back from MainActivity does not
        // return here.
        finish();
    }




    @Override
    public void onBackPressed() {
        // Back does not leave without a choice; it submits MAN_TYPE and continues to MainActivity.
        selectGender(MAN_TYPE);
    }


    /**
     * The result of the gender request is not handled on this screen.
     */
    @Override
    public void onSuccessful(Object result, int nWhat, Map mapParam) {

    }

}
