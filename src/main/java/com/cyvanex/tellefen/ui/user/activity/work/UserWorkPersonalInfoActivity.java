/*
 * initView binds the custom title bar and the form, wires the sex buttons to chooseSex and gives
 * the intro box a live character count. The save button calls save, which checks the required
 * fields and sends everything in one saveAuthorInfo request. onSuccessful closes the screen only
 * when that request's code comes back, so a save that gets no success reply leaves the form open
 * with its input.
 */
package com.cyvanex.tellefen.ui.user.activity.work;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.tellefen.common.network.Environment;
import com.tellefen.common.network.user.UserHttpClient;
import com.tellefen.common.utils.ToastUtils;
import com.cyvanex.tellefen.R;
import com.cyvanex.tellefen.databinding.MainIncludeBaseTitleBinding;
import com.cyvanex.tellefen.databinding.WorkPersonalInfoContentViewBinding;
import com.cyvanex.tellefen.fishballbase.BaseActivity;

import java.util.Map;

/**
 * The author's details (real name, sex, mobile, QQ, e-mail, address, a few words), saved for the
 * writing centre ("type" 0) or the illustration centre ("type" 1).
 */
public class UserWorkPersonalInfoActivity extends BaseActivity {

    private WorkPersonalInfoContentViewBinding content;
    /**
     * 0 or 1 from the "type" extra, sent unchanged as the last argument of saveAuthorInfo. A
     * missing extra gives 0.
     */
    private int mType;
    /**
     * 1 is male and 2 is female. It starts at 1, so male stays chosen until female is tapped.
     */
    private int mSex = 1;

    @Override
    public int getLayoutId() {
        return R.layout.user_work_personal_info_activity;
    }

    @Override
    public boolean showToolBar() {
        // The layout carries its own title bar, bound below from work_personal_info_title_view.
        return false;
    }

    @Override
    public void initView() {
        mType = getIntent().getIntExtra("type", 0);
        MainIncludeBaseTitleBinding title = MainIncludeBaseTitleBinding.bind(findViewById(R.id.work_personal_info_title_view));
        content = WorkPersonalInfoContentViewBinding.bind(findViewById(R.id.work_personal_info_content));
        title.textViewBaseTitle.setText(getString(R.string.author_information));
        title.textViewRightBtn.setText(getString(R.string.user_work_save));
        title.imageViewBack.setOnClickListener(v -> finish());
        title.textViewRightBtn.setOnClickListener(v -> save());
        content.textViewMale.setOnClickListener(v -> chooseSex(1));
        content.textViewFemale.setOnClickListener(v -> chooseSex(2));
        // Syncs both buttons' selected state with the default before any tap.
        chooseSex(mSex);
        // Starts the counter at 0, since the watcher only fires once the text changes.
        content.textViewDesLimit.setText(getString(R.string.user_author_des_limit, 0));
        content.editTextInputDes.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Uses the length after the edit, e.g. typing "abc" shows 3. The length counts
                // UTF-16 chars, not visible characters.
                content.textViewDesLimit.setText(getString(R.string.user_author_des_limit, s.length()));
            }
        });
    }

    /**
     * Stores the choice and marks exactly one of the two buttons selected.
     */
    private void chooseSex(int sex) {
        mSex = sex;
        content.textViewMale.setSelected(sex == 1);
        content.textViewFemale.setSelected(sex == 2);
    }

    private void save() {
        String realName = content.editTextInputRealName.getText().toString().trim();
        String mobile = content.editTextInputMobile.getText().toString().trim();
        String email = content.editTextInputEmail.getText().toString().trim();
        // Real name, mobile and email are trimmed first, so a field of only spaces counts as
        // empty. QQ, address and intro may be sent empty.
        if (TextUtils.isEmpty(realName) || TextUtils.isEmpty(mobile) || TextUtils.isEmpty(email)) {
            ToastUtils.showShort(getString(R.string.user_author_fill_tips));
            return;
        }
        UserHttpClient.getInstance().saveAuthorInfo(this, listCompositeDisposable, this, true, email,
                content.editTextInputQq.getText().toString().trim(), realName, mSex, mobile,
                content.editTextInputAddress.getText().toString().trim(), content.editTextInputDes.getText().toString().trim(), mType);
    }

    @Override
    public void initData() {
    }

    @Override
    public void onSuccessful(Object result, int requestCode, Map params) {
        if (requestCode == Environment.USER_SAVE_AUTHOR_INFO) {
            ToastUtils.showShort(getString(R.string.success_saved_profile_tips));
            finish();
        }
    }
}
