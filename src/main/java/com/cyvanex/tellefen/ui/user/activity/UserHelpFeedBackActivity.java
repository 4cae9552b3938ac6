/*
 * Collects a feedback report made of a required question description, optional contact fields, and
 * images chosen in a photo picker that is asked for at most four. Picker results arrive in
 * onActivityResult. Beans with a local file name are uploaded through UserHttpClient, and
 * onSuccessful merges the returned names with the URLs already held into mFileNameList,
 * mCheckImageList and mPics. setLinearLayoutImageView redraws the thumbnail row from
 * mCheckImageList, and each thumbnail's preview and delete handlers read and edit those same three
 * fields. Submitting sends the description, mPics and the contacts; a successful reply saves the
 * feedback flag, opens UserMyFeedBackActivity and closes this screen.
 */
package com.cyvanex.tellefen.ui.user.activity;

import android.content.Intent;
import android.os.Build;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.bytedance.applog.tracker.Tracker;
import com.tellefen.common.network.Environment;
import com.tellefen.common.network.user.UserHttpClient;
import com.tellefen.common.utils.ToastUtils;
import com.tellefen.model.dynamic.DynamicPhotoPickerCheckBean;
import com.google.android.material.imageview.ShapeableImageView;
import com.cyvanex.config.global.bean.AccountBean;
import com.cyvanex.config.tool.manager.MMKVUserManager;
import com.cyvanex.tellefen.R;
import com.cyvanex.tellefen.fishballbase.BaseActivity;
import com.cyvanex.tellefen.ui.dynamic.activity.DynamicPhotoPickerActivity;
import com.cyvanex.tellefen.ui.dynamic.activity.DynamicPhotoPreviewActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Registered with ARouter under this path, so other screens can open it by the string instead of
 * by class.
 */
@Route(path = "/app/HelpFeed")
public class UserHelpFeedBackActivity extends BaseActivity {
    @BindView(R.id.editText_input_questionDes)
    public EditText editTextInputQuestionDes;
    @BindView(R.id.linearLayout_imageView)
    public LinearLayout linearLayoutImageView;
    @BindView(R.id.imageView_addPic)
    public ImageView imageViewAddPic;
    @BindView(R.id.textView_commitText)
    public TextView textViewCommitText;
    @BindView(R.id.editText_input_qq)
    public EditText editTextInputQq;
    @BindView(R.id.editText_input_mobile)
    public EditText editTextInputMobile;
    @BindView(R.id.textView_presentation)
    public TextView textViewPresentation;
    /**
     * Request code for the photo picker; onActivityResult ignores results that carry any other
     * code.
     */
    public final int REQUESR_CODE = 1011;
    /**
     * Images currently held and drawn in the thumbnail row; it is also passed back to the picker
     * as the existing selection.
     */
    private ArrayList<DynamicPhotoPickerCheckBean> mCheckImageList = new ArrayList<>();
    /**
     * Latest selection returned by the picker, kept until the upload reply arrives so onSuccessful
     * can copy it into mCheckImageList; it stays null until the first non-cancelled pick, which
     * onFail checks.
     */
    private ArrayList<DynamicPhotoPickerCheckBean> mNewCheckImageList;
    /**
     * Comma-separated image URLs sent with the feedback; an empty string means no images.
     */
    private String mPics = "";
    /**
     * Image URLs handed to the preview screen together with an index into them; after a successful
     * upload they line up with mCheckImageList by position.
     */
    private ArrayList<String> mFileNameList;

    @Override
    public int getLayoutId() {
        return R.layout.user_help_feedback_activity;
    }

    @Override
    public void initData() {
        editTextInputQuestionDes.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public void initView() {
        // The light status bar flag switches the status bar icons to dark, to suit the light bar
        // colour set just below.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        // 只有 5.0 以上的手机才有 statusbar 对象
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.color_F9F9F9));
        }
        // The right-hand icon set here is the one onRightClick responds to.
        setTitleImg(R.drawable.main_black_back_icon, getString(R.string.help_and_feedback), R.drawable.user_help_feedback_icon);

        // Keeps the commit button's enabled state, selected state and text colour in step with
        // whether the description is empty; whitespace-only text counts as non-empty because
        // TextUtils.isEmpty does not trim.
        editTextInputQuestionDes.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String content = editTextInputQuestionDes.getText().toString();
                if (!TextUtils.isEmpty(content)) {
                    textViewCommitText.setEnabled(true);
                    textViewCommitText.setSelected(true);
                    textViewCommitText.setTextColor(0xff222222);
                } else {
                    textViewCommitText.setEnabled(false);
                    textViewCommitText.setSelected(false);
                    textViewCommitText.setTextColor(0xff999999);
                }
            }
        });

        // Joins four string resources and puts the current account id, followed by a line break,
        // before the last one.
        textViewPresentation.setText(getString(R.string.user_help_feed_back_tips1)+getString(R.string.user_help_feed_back_tips2)+
                getString(R.string.user_help_feed_back_tips3)+AccountBean.INSTANCE.getAccountId()+"\n"+ getString(R.string.user_help_feed_back_tips4));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results for the picker request are handled, so cancelling the picker
        // leaves the current images untouched.
        if (resultCode == RESULT_OK && REQUESR_CODE == requestCode) {
            if (null != data) {

                mNewCheckImageList = data.getParcelableArrayListExtra("checkImageList");
                // A null or empty list changes nothing, so the images shown before stay as they
                // were.
                if (mNewCheckImageList != null && mNewCheckImageList.size() > 0) {
                    // Beans with a non-empty file name are gathered for upload; if none has one,
                    // the selection is shown directly from its existing URLs and no network call
                    // is made.
                    List<String> newAddList = new ArrayList<>();
                    for (DynamicPhotoPickerCheckBean bean : mNewCheckImageList) {
                        if (!TextUtils.isEmpty(bean.getCheckFileName())) {
                            newAddList.add(bean.getCheckFileName());
                        }
                    }
                    if (newAddList.size() > 0) {
                        // Example: two newly picked photos give newAddList of two names, and the
                        // reply is handled in onSuccessful under HTTP_GET_IMAGE_UPLOAD.
                        UserHttpClient.getInstance().userFileUpload(mContext, listCompositeDisposable, this, true, newAddList);
                    } else {
                        setTakePhotoView(mNewCheckImageList);
                    }
                }

            }
        }
    }

    @Override
    public void onSuccessful(Object result, int requestType, Map parm) {
        switch (requestType) {
            // file upload
            case Environment.HTTP_GET_IMAGE_UPLOAD:
                // The reply is treated as the uploaded names in upload order; a null or empty
                // reply takes the else branch and clears every image.
                mFileNameList = (ArrayList<String>) result;
                if (mFileNameList != null && mFileNameList.size() > 0) {
                    mCheckImageList.clear();
                    mCheckImageList.addAll(mNewCheckImageList);
                    if (mCheckImageList != null) {
                        for (DynamicPhotoPickerCheckBean bean : mCheckImageList) {
                            // Beans with no file name and a check position of -1 already carry a
                            // URL, which is inserted at the bean's own index so mFileNameList
                            // lines up with mCheckImageList. Example: selection [new B, old A, new
                            // C] with reply [b, c] inserts A at index 1, giving [b, A, c].
                            if (TextUtils.isEmpty(bean.getCheckFileName()) && bean.getCheckPos() == -1) {
                                mFileNameList.add(mCheckImageList.indexOf(bean), bean.getCheckFileUrl());
                            }
                        }
                        StringBuffer stringBuffer = new StringBuffer();
                        // Walks the aligned lists by index, joining each non-empty entry with a
                        // comma and filling in a bean's missing URL from the matching upload
                        // result.
                        for (int i = 0; i < mFileNameList.size(); i++) {
                            if (!TextUtils.isEmpty(mFileNameList.get(i))) {
                                String path = mFileNameList.get(i).trim();
                                stringBuffer.append(path + ",");
                                if (TextUtils.isEmpty(mCheckImageList.get(i).getCheckFileUrl())) {
                                    mCheckImageList.get(i).setCheckFileUrl(mFileNameList.get(i));
                                }
                            }
                        }
                        if (stringBuffer.length() > 0) {
                            // Drops the trailing comma, so "a,b," becomes "a,b".
                            mPics = stringBuffer.substring(0, stringBuffer.length() - 1).toString();
                            // The add button hides once four images are held, matching the count
                            // given to the picker.
                            imageViewAddPic.setVisibility(mCheckImageList.size() == 4 ? View.GONE : View.VISIBLE);
                            setLinearLayoutImageView();
                        }

                    }
                } else {
                    imageViewAddPic.setVisibility(View.VISIBLE);
                    mPics = "";
                    if (mCheckImageList != null) {
                        mCheckImageList.clear();
                    }
                    linearLayoutImageView.removeAllViews();
                }
                break;

            // feedback submitted
            case Environment.USER_ADD_FEEDBACK:
                // Saves 1 as the user's feedback flag through MMKVUserManager before leaving for
                // the feedback list.
                MMKVUserManager.getInstance().saveUserIsFeedBack(1);
                startActivity(UserMyFeedBackActivity.class);
                finish();
                break;
        }

    }

    @Override
    public void onFail(String error, int requestType, Map parm) {
        switch (requestType) {
            // file upload
            case Environment.HTTP_GET_IMAGE_UPLOAD:
                // After showing the error, the images are cleared only when mNewCheckImageList is
                // null; otherwise the images shown before this pick stay in place.
                ToastUtils.showShort(error);
                if (mNewCheckImageList == null && mCheckImageList != null) {
                    mCheckImageList.clear();
                    linearLayoutImageView.removeAllViews();
                    imageViewAddPic.setVisibility(View.VISIBLE);
                }
                break;

        }
    }

    @OnClick({R.id.imageView_addPic, R.id.textView_commitText})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.imageView_addPic:
                Intent intent = new Intent(this, DynamicPhotoPickerActivity.class);
                // The current selection goes to the picker so it can start with those images,
                // along with 4 as the total number of images allowed.
                if (mCheckImageList != null) {
                    intent.putExtra("checkImage", mCheckImageList);
                }
                int allCheckImageSize = 4;
                intent.putExtra("allcheckImageSize", allCheckImageSize);
                startActivityForResult(intent, REQUESR_CODE);
                break;

            case R.id.textView_commitText:
                // Only the description is checked; the QQ and mobile fields are sent as typed,
                // even when empty.
                if (TextUtils.isEmpty(editTextInputQuestionDes.getText().toString())) {
                    ToastUtils.showShort(R.string.please_input_valuable_comments_tips);
                } else {
                    // The last argument joins the fixed prefix "1011-" with the device model
                    // string.
                    UserHttpClient.getInstance().addFeedBack(this, listCompositeDisposable, this,
                            true, editTextInputQuestionDes.getText().toString(), mPics, editTextInputQq.getText().toString(), editTextInputMobile.getText().toString(), "1011-" + Build.MODEL);

                }
                break;

        }
    }


    /**
     * 添加view
     */
    private void setTakePhotoView(ArrayList<DynamicPhotoPickerCheckBean> checkImageList) {
        // Used when the picker returns no file that needs uploading: rebuilds mFileNameList,
        // mCheckImageList and mPics from each bean's URL and redraws the row. If no bean has a
        // URL, both lists end up empty while mPics and the thumbnails keep their earlier values.
        if (mFileNameList == null) {
            mFileNameList = new ArrayList<>();
        }
        mFileNameList.clear();
        mCheckImageList.clear();
        StringBuffer stringBuffer = new StringBuffer();
        for (DynamicPhotoPickerCheckBean bean : checkImageList) {
            if (!TextUtils.isEmpty(bean.getCheckFileUrl())) {
                String path = bean.getCheckFileUrl().trim();
                stringBuffer.append(path + ",");
                mFileNameList.add(bean.getCheckFileUrl());
            }
        }
        if (stringBuffer.length() > 0) {
            mCheckImageList.addAll(checkImageList);
            mPics = stringBuffer.substring(0, stringBuffer.length() - 1).toString();
            setLinearLayoutImageView();
        }

    }


    private void setLinearLayoutImageView() {
        // Rebuilds the row from scratch on every call, so each bean in mCheckImageList gets one
        // item, loaded by Glide from its URL, with tap and delete handlers bound to that bean.
        linearLayoutImageView.removeAllViews();
        for (DynamicPhotoPickerCheckBean bean : mCheckImageList) {
            String fileName = bean.getCheckFileUrl();
            View view = View.inflate(this, R.layout.user_help_add_img_item, null);
            ShapeableImageView roundedImageViewPickerImg = view.findViewById(R.id.imageView_pickerImg);
            ImageView imageViewPickerDel = view.findViewById(R.id.imageView_pickerDel);
            Glide.with(this).load(fileName).into(roundedImageViewPickerImg);
            setImageClick(fileName, roundedImageViewPickerImg);
            setImageDelData(bean, imageViewPickerDel);
            linearLayoutImageView.addView(view);
        }

        linearLayoutImageView.invalidate();
    }

    private void setImageClick(String fileName, ShapeableImageView roundedImageViewPickerImg) {
        roundedImageViewPickerImg.setOnClickListener((View.OnClickListener) v -> {
            // Reports the click to Tracker before the handler's own work; the delete handler below
            // does the same.
            Tracker.onClick(v);

            // The preview needs both the URL list and this image's URL. The position is the first
            // index of the URL, so a duplicate opens at its first match and a URL that is absent
            // from the list passes -1.
            if (mFileNameList == null || TextUtils.isEmpty(fileName)) {
                ToastUtils.showShort(R.string.pic_problem_tips);
                return;
            }
            Intent intent = new Intent(this, DynamicPhotoPreviewActivity.class);
            intent.putExtra("fileNameData", mFileNameList);
            intent.putExtra("position", mFileNameList.indexOf(fileName));
            startActivity(intent);
        });
    }

    private void setImageDelData(DynamicPhotoPickerCheckBean dynamicPhotoPickerCheckBean, ImageView imageViewPickerDel) {
        imageViewPickerDel.setOnClickListener((View.OnClickListener) v -> {
            Tracker.onClick(v);

            // With one image removed the total is below four, so the add button is shown again;
            // mPics is then rebuilt from the remaining URLs and the row redrawn, or both are
            // cleared when no image remains.
            mCheckImageList.remove(dynamicPhotoPickerCheckBean);
            imageViewAddPic.setVisibility(View.VISIBLE);
            // List.remove by value drops only the first matching URL.
            if (mFileNameList != null && mFileNameList.contains(dynamicPhotoPickerCheckBean.getCheckFileUrl())) {
                mFileNameList.remove(dynamicPhotoPickerCheckBean.getCheckFileUrl());
            }
            if (mCheckImageList != null && mCheckImageList.size() > 0) {
                StringBuffer stringBuffer = new StringBuffer();
                for (DynamicPhotoPickerCheckBean bean : mCheckImageList) {
                    if (!TextUtils.isEmpty(bean.getCheckFileUrl())) {
                        stringBuffer.append(bean.getCheckFileUrl().trim() + ",");

                    }
                }
                if (stringBuffer.length() > 0) {
                    mPics = stringBuffer.substring(0, stringBuffer.length() - 1).toString();
                    setLinearLayoutImageView();
                }
            } else {
                mPics = "";
                linearLayoutImageView.removeAllViews();
            }
        });
    }

    @Override
    public boolean immersiveToolBar() {
        return false;
    }

    @Override
    public void onRightClick(View v) {
        // Tapping the title bar's right icon opens UserMyFeedBackActivity without closing this
        // screen.
        startActivity(UserMyFeedBackActivity.class);
    }
}
