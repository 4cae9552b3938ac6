/*
 * Runs a screen that publishes a new illustration or edits an existing one. initData reads the
 * operation type and any passed bean from the intent, swaps that bean for a locally stored JSON
 * draft when one exists under the inset id, and setArtistData copies the bean into the views. A
 * picked image is either uploaded, with the URL coming back in onSuccessful under code 800024, or
 * used as is. The right button validates the inputs and sends an edit or publish request; a 2007
 * success clears the draft and closes the screen. Backing out with any content opens a dialog that
 * discards or saves a draft.
 */
package com.cyvanex.tellefen.ui.artist.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.tellefen.common.network.artist.ArtistHttpClient;
import com.tellefen.common.utils.GlideLoadUtils;
import com.tellefen.common.utils.JsonUtils;
import com.tellefen.common.utils.ToastUtils;
import com.tellefen.common.utils.UserUploadPicUtils;
import com.tellefen.model.artist.ArtistRecommendBean;
import com.tellefen.model.dynamic.DynamicPhotoPickerCheckBean;
import com.cyvanex.tellefen.commonlib.utils.ActivityMgr;
import com.cyvanex.config.tool.RefreshEvent;
import com.cyvanex.config.tool.UserUtils;
import com.cyvanex.config.tool.manager.MMKVDefaultManager;
import com.cyvanex.tellefen.R;
import com.cyvanex.tellefen.fishballbase.BaseActivity;
import com.cyvanex.tellefen.ui.dynamic.activity.DynamicPhotoPickerActivity;
import com.cyvanex.tellefen.ui.dynamic.activity.DynamicPhotoPreviewActivity;
import com.cyvanex.tellefen.ui.dynamic.activity.DynamicRelationBookActivity;
import com.cyvanex.tellefen.ui.main.dialog.BaseTwoBtnDialog;
import com.cyvanex.tellefen.ui.user.activity.illustration.UserIllustrationManageActivity;
import com.cyvanex.tellefen.view.HomeContract;

import java.util.ArrayList;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 画师中心 -- 发布/编辑插图界面
 */
public class ArtistPublishActivity extends BaseActivity implements HomeContract.BaseDialogTwoBtnView {


    /**
     * Request code for the image picker; onActivityResult matches on it to tell the two pickers
     * apart.
     */
    public final int REQUESR_CODE = 1006;
    /**
     * Request code for the related-book picker.
     */
    private int REQUESR_CODE_BOOK = 1007;
    //返回数据
    private ArrayList<DynamicPhotoPickerCheckBean> mCheckImageList;   //返回的选中的DynamicPhotoPickerCheckBean
    /**
     * Passed to the preview screen, where index 0 is the image shown. It is filled from the bean,
     * from a direct network pick or from the upload result, and setEmptyPic empties it.
     */
    private ArrayList<String> mFileNameList;   //返回进行上传图片的文件名也就是最终含有网络路径的地址
    @BindView(R.id.imageView_illustrationPic)
    public ImageView imageViewIllustrationPic;
    @BindView(R.id.imageView_illustrationDel)
    public ImageView imageViewIllustrationDel;
    @BindView(R.id.textView_relationBook)
    public TextView textViewRelationBook;
    @BindView(R.id.imageView_relationBookDel)
    public ImageView imageViewRelationBookDel;
    @BindView(R.id.textView_base_title)
    public TextView textViewBaseTitle;
    @BindView(R.id.textView_base_right_btn)
    public TextView textViewRightBtn;
    @BindView(R.id.editText_input_name)
    public EditText editTextInputName;
    @BindView(R.id.editText_input_des)
    public EditText editTextInputDes;
    @BindView(R.id.editText_input_roleName)
    public EditText editTextInputRoleName;
    @BindView(R.id.editText_input_roleTag)
    public EditText editTextInputRoleTag;
    @BindView(R.id.textView_desLimit)
    public TextView textViewDesLimit;

    /**
     * Any nonzero value shows the edit title and save label. Values 1 and 2 send editArtist, while
     * 0 and 3 send publishArtist. On success, 3 returns result 9000 and 0 opens or refreshes the
     * manage screen.
     */
    public int mType = 0;   //操作类型（0 为发布）
    private BaseTwoBtnDialog baseTwoBtnDialog;    //对话框
    /**
     * Comes from the intent, but a stored draft replaces it. rightBtnClick writes the current
     * fields into it before saving a draft.
     */
    private ArtistRecommendBean mDetailsHeadBean;  //传递过来的编辑数据
    /**
     * Sent with both requests. A non-empty value also counts as content when backing out.
     */
    private String mContentId;   //关联书籍id
    private String mRelationBook;  //关联的书籍
    /**
     * URL submitted as the illustration. An empty value means no image, and setRightBtnData
     * refuses to submit in that case.
     */
    private String mImagePath;   //插画路径
    /**
     * Key for reading, saving and clearing the draft. Without an intent bean it is the empty
     * string, so every new publish here shares one draft key.
     */
    private String mInsetId;   //插文id

    @Override
    public int getLayoutId() {
        return R.layout.artist_publish_activity;
    }

    @Override
    public boolean showToolBar() {
        return false;
    }

    @Override
    public boolean immersiveToolBar() {
        return false;
    }

    /**
     * 初始话数据
     */
    @Override
    public void initData() {
        if (getIntent() != null) {
            // A missing extra defaults to 0, which is publish mode.
            mType = getIntent().getIntExtra("type", 0);
            mDetailsHeadBean = (ArtistRecommendBean) getIntent().getSerializableExtra("mDetailsHeadBean");
            // Taken from the intent bean before any draft replaces it, so draft lookups use the id
            // of the item being edited. Appending "" turns the numeric id into a string, e.g. 42
            // becomes "42".
            mInsetId = mDetailsHeadBean != null ? mDetailsHeadBean.getInsetId() + "" : "";
        }
        //获取本地保存的草稿
        String artistDraftContent = MMKVDefaultManager.getInstance().getArtistDraftContent(mInsetId);
        //如果存在草稿
        if (!TextUtils.isEmpty(artistDraftContent)) {
            // The draft replaces the passed bean entirely, so unsaved local edits win over the
            // data from the caller.
            mDetailsHeadBean = JsonUtils.INSTANCE.json2Bean(artistDraftContent, ArtistRecommendBean.class);
        }
        //如果是编辑操作
        if (mType != 0) {
            textViewBaseTitle.setText(getString(R.string.edit_illustration_text));
            textViewRightBtn.setText(getString(R.string.save_text));
            // Edit mode always fills the views, whether the bean came from the intent or from a
            // draft.
            setArtistData();
        } else {   //发布
            textViewBaseTitle.setText(getString(R.string.new_illustration_text));
            textViewRightBtn.setText(getString(R.string.release_text));
            if (!TextUtils.isEmpty(artistDraftContent)) {
                // In publish mode the views are filled only from a draft; a bean passed without a
                // draft is not shown.
                setArtistData();
            }
        }
    }

    /**
     * 设置草稿设置数据
     */
    private void setArtistData() {
        // Null when no bean was passed and no draft exists; the views then stay at their defaults.
        if (mDetailsHeadBean != null) {
            if (!TextUtils.isEmpty(mDetailsHeadBean.getInsetUrl())) {
                mImagePath = mDetailsHeadBean.getInsetUrl();
                Glide.with(this).load(mDetailsHeadBean.getInsetUrl()).into(imageViewIllustrationPic);
                //显示删除按钮
                imageViewIllustrationDel.setVisibility(View.VISIBLE);
                // A one-element list so the preview works for an existing image without picking
                // again.
                mFileNameList = new ArrayList<>();
                mFileNameList.add(mDetailsHeadBean.getInsetUrl());

            }
            editTextInputName.setText(mDetailsHeadBean.getInsetTitle());
            // Moves the cursor to the end of the restored text.
            editTextInputName.setSelection(editTextInputName.getText().length());
            editTextInputDes.setText(mDetailsHeadBean.getInsetIntro());
            editTextInputDes.setSelection(editTextInputDes.getText().length());
            // Shows the restored intro length, e.g. 12 characters give "12/200".
            textViewDesLimit.setText(editTextInputDes.getText().length() + "/200");
            //设置字体颜色
            textViewDesLimit.setTextColor(Color.parseColor("#333333"));
            editTextInputRoleName.setText(mDetailsHeadBean.getRoleName());
            editTextInputRoleTag.setText(mDetailsHeadBean.getRoleLabel());
            if (!TextUtils.isEmpty(mDetailsHeadBean.getBookTitle())) {
                mRelationBook = mDetailsHeadBean.getBookTitle();
                textViewRelationBook.setText(mRelationBook);
                // The book id is read only when a book title is present.
                mContentId = !mDetailsHeadBean.getCheckBookId().equals("") ? mDetailsHeadBean.getCheckBookId() + "" : "";
                imageViewRelationBookDel.setVisibility(View.VISIBLE);
                textViewRelationBook.setTextColor(Color.parseColor("#333333"));
            }

        }
    }

    /**
     * 初始化界面
     */
    @Override
    public void initView() {
        //设置按钮背景
        textViewRightBtn.setBackgroundResource(R.drawable.dynamic_publish_text_check38_btn);
        textViewRightBtn.setTextColor(Color.BLACK);
        // The call sets the whole flag set, replacing any other system UI flags on the decor view.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);//注意 API lever 23
        // setStatusBarColor exists only from API 21, hence the guard.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.color_F9F9F9));
        }
        //设置编辑text监听
        editTextInputDes.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int count) {
                // Updates only the counter text and colour: dark when the intro has text, grey at
                // zero. It does not cut the text at 200.
                if (null != charSequence) {
                    if (charSequence.length() > 0) {
                        int length = charSequence.length();
                        textViewDesLimit.setText(length + "/200");
                        //设置字体颜色
                        textViewDesLimit.setTextColor(Color.parseColor("#333333"));
                    } else {
                        textViewDesLimit.setText("0/200");
                        //设置字体颜色
                        textViewDesLimit.setTextColor(Color.parseColor("#999999"));
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
    }

    /**
     * 插画设置数据
     *
     * @param requestCode   请求码
     * @param resultCode    结果码
     * @param data          返回的数据
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //如果是插画
        if (resultCode == RESULT_OK && requestCode == REQUESR_CODE && data != null) {
            //获取从相册中选中的图片
            mCheckImageList = data.getParcelableArrayListExtra("checkImageList");
            //如果选中的图片不为空
            if (mCheckImageList != null && mCheckImageList.size() > 0) {
                //如果不是已有的网络图片（已有网络图片的 checkPos 为 -1），则上传
                if (TextUtils.isEmpty(mCheckImageList.get(0).getCheckFileUrl()) || mCheckImageList.get(0).getCheckPos() != -1) {
                    // Picks that are not online images are uploaded. The result arrives in
                    // onSuccessful or onFail with code 800024, and only then are the image path
                    // and preview set.
                    UserUploadPicUtils.onSelectFromGalleryResult(this, listCompositeDisposable, this, true, mCheckImageList);//上传图片
                } else {
                    // An image that is already online is used directly with no upload.
                    mImagePath = mCheckImageList.get(0).getCheckFileUrl();
                    mFileNameList = new ArrayList<>();
                    mFileNameList.add(mImagePath);
                    GlideLoadUtils.getInstance().glideLoad(this, mImagePath, imageViewIllustrationPic, false);
                    imageViewIllustrationDel.setVisibility(View.VISIBLE);
                }
            }
        } else if (resultCode == RESULT_OK && requestCode == REQUESR_CODE_BOOK) {
            // Both fields are overwritten with the returned values, even when the title is empty
            // and the views below stay unchanged.
            mRelationBook = data.getStringExtra("relation_book");
            mContentId = data.getStringExtra("content_id");

            if (!TextUtils.isEmpty(mRelationBook)) {
                textViewRelationBook.setText(mRelationBook);
                imageViewRelationBookDel.setVisibility(View.VISIBLE);
                textViewRelationBook.setTextColor(Color.parseColor("#333333"));
            }
        }
    }


    //按钮点击事件
    @OnClick({R.id.layout_back, R.id.textView_base_right_btn, R.id.imageView_illustrationPic, R.id.imageView_illustrationDel, R.id.textView_relationBook, R.id.imageView_relationBookDel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_back: //退出当前界面
                finish();
                break;
            case R.id.textView_base_right_btn: //右侧操作按钮
                setRightBtnData();
                break;
            case R.id.imageView_illustrationPic: //插画
                //如果是加号
                if (imageViewIllustrationDel.getVisibility() == View.GONE) {
                    //跳转至插画选择
                    Intent intent = new Intent(this, DynamicPhotoPickerActivity.class);
                    // Passes the previous selection so the picker can pre-check it, and allows one
                    // image at most.
                    intent.putExtra("checkImage", mCheckImageList);
                    intent.putExtra("allcheckImageSize", 1);
                    startActivityForResult(intent, REQUESR_CODE);
                } else {
                    // Previews the first entry and shows a toast if that entry is empty.
                    if (!TextUtils.isEmpty(mFileNameList.get(0))) {
                        Intent intent = new Intent(this, DynamicPhotoPreviewActivity.class);
                        intent.putExtra("fileNameData", mFileNameList);
                        intent.putExtra("position", 0);
                        startActivity(intent);
                    } else {
                        ToastUtils.showShort(getString(R.string.picture_error_text));
                    }
                }
                break;
            case R.id.imageView_illustrationDel: //删除插画
                setEmptyPic();
                break;
            case R.id.textView_relationBook://选择关联书籍
                Intent intent = new Intent(this, DynamicRelationBookActivity.class);
                intent.putExtra("status", 1);
                startActivityForResult(intent, REQUESR_CODE_BOOK);
                break;
            case R.id.imageView_relationBookDel://删除关联书籍
                // Resets the hint text and grey colour and clears both values, so nothing is sent
                // or counted as content.
                imageViewRelationBookDel.setVisibility(View.GONE);
                textViewRelationBook.setText(getString(R.string.related_books_hint_text));
                textViewRelationBook.setTextColor(Color.parseColor("#777777"));
                mRelationBook = "";
                mContentId = "";
                break;

        }
    }

    /**
     * Checks name, intro, image, role name and role label in that order. The first empty one shows
     * its toast and nothing is sent. Types 1 and 2 send an edit with the inset id; any other type
     * publishes.
     */
    private void setRightBtnData() {
        if (TextUtils.isEmpty(editTextInputName.getText().toString())) {
            ToastUtils.showShort(getString(R.string.enter_illustration_name_text));
        } else if (TextUtils.isEmpty(editTextInputDes.getText().toString())) {
            ToastUtils.showShort(getString(R.string.enter_illustration_introduction_text));
        } else if (TextUtils.isEmpty(mImagePath)) {
            ToastUtils.showShort(getString(R.string.add_illustration_text));
        } else if (TextUtils.isEmpty(editTextInputRoleName.getText().toString())) {
            ToastUtils.showShort(getString(R.string.enter_role_name_text));
        } else if (TextUtils.isEmpty(editTextInputRoleTag.getText().toString())) {
            ToastUtils.showShort(getString(R.string.add_role_label_text));
        } else {
            if (mType == 1 || mType == 2) {
                ArtistHttpClient.getInstance().editArtist(this, listCompositeDisposable, this, true, UserUtils.getUserId(), mDetailsHeadBean != null ? mDetailsHeadBean.getInsetId() + "" : "", editTextInputDes.getText().toString(), editTextInputName.getText().toString(), mImagePath
                        , editTextInputRoleName.getText().toString(), editTextInputRoleTag.getText().toString(), 2, mContentId, mRelationBook, mType);
            } else {
                ArtistHttpClient.getInstance().publishArtist(this, listCompositeDisposable, this, true, UserUtils.getUserId(), editTextInputDes.getText().toString(), editTextInputName.getText().toString(), mImagePath, editTextInputRoleName.getText().toString(), editTextInputRoleTag.getText().toString()
                        , 2, mContentId, mRelationBook);
            }
        }
    }


    @Override
    public void leftClick(int type) {
        // Dialog's discard choice: removes the draft stored under mInsetId and leaves.
        MMKVDefaultManager.getInstance().clearArtistDraftContent(mInsetId);
        finish();
    }

    @Override
    public void rightBtnClick(int type) {
        //检查封面数据
        if (mDetailsHeadBean == null) {
            // A fresh bean is needed when publishing with no draft and no passed data.
            mDetailsHeadBean = new ArtistRecommendBean();
        }
        mDetailsHeadBean.setInsetUrl(mImagePath);
        mDetailsHeadBean.setInsetTitle(editTextInputName.getText().toString());
        mDetailsHeadBean.setInsetIntro(editTextInputDes.getText().toString());
        mDetailsHeadBean.setRoleName(editTextInputRoleName.getText().toString());
        mDetailsHeadBean.setRoleLabel(editTextInputRoleTag.getText().toString());
        mDetailsHeadBean.setBookTitle(mRelationBook);
        // A null or empty book id is stored as "".
        mDetailsHeadBean.setCheckBookId(!TextUtils.isEmpty(mContentId) ? mContentId : "");
        // Stored as JSON under the user id and inset id; initData reads it back by inset id.
        MMKVDefaultManager.getInstance().saveArtistDraftContent(UserUtils.getUserId(), mInsetId, JsonUtils.INSTANCE.fastBean2Json(mDetailsHeadBean));
        finish();
    }

    @Override
    public void onBackPressed() {
        // The back key does not finish directly but goes through the empty-content check.
        setBackData();
    }

    private void setBackData() {
        // Finishes at once only when all seven values are empty; anything else asks whether to
        // keep the edit.
        if (TextUtils.isEmpty(editTextInputName.getText().toString())
                && TextUtils.isEmpty(editTextInputDes.getText().toString())
                && TextUtils.isEmpty(editTextInputRoleName.getText().toString())
                && TextUtils.isEmpty(editTextInputRoleTag.getText().toString())
                && TextUtils.isEmpty(mImagePath) && TextUtils.isEmpty(mRelationBook) && TextUtils.isEmpty(mContentId)) {
            finish();
        } else {
            // The dialog is built once and reused; this activity receives both button callbacks.
            if (baseTwoBtnDialog == null) {
                baseTwoBtnDialog = new BaseTwoBtnDialog(this, this, 1);
                baseTwoBtnDialog.setContent(getString(R.string.keep_this_edit_hint_text));
            }
            baseTwoBtnDialog.show();
        }
    }

    /**
     * 清空插图
     */
    private void setEmptyPic() {
        if (mCheckImageList != null) {
            mCheckImageList.clear();
        }
        if (mFileNameList != null) {
            mFileNameList.clear();
        }
        mImagePath = "";
        imageViewIllustrationDel.setVisibility(View.GONE);
        // Restores the placeholder. With the delete icon hidden, the next tap opens the picker
        // again.
        imageViewIllustrationPic.setImageResource(R.drawable.artist_add_illustration_icon);
    }

    @Override
    public void onSuccessful(Object result, int requestCode, Map parm) {
        switch (requestCode) {
            // Upload result: the first returned name becomes the image path and is shown.
            case 800024:   //返回的图片文件名
                mFileNameList = (ArrayList<String>) result;
                if (mFileNameList != null && mFileNameList.size() > 0) {
                    mImagePath = mFileNameList.get(0);
                    GlideLoadUtils.getInstance().glideLoad(this, mImagePath, imageViewIllustrationPic, false);
                    imageViewIllustrationDel.setVisibility(View.VISIBLE);
                }
                break;
            case 2007:  //发布画师信息
                //清除草稿
                MMKVDefaultManager.getInstance().clearArtistDraftContent(mInsetId);
                //如果是发布
                if (mType == 0 || mType == 3) {
                    ToastUtils.showShort(getString(R.string.release_illustration_successfully_text));
                } else if (mType == 1 || mType == 2) {
                    ToastUtils.showShort(getString(R.string.edit_illustration_successfully_text));
                }
                //刷新界面
                if (mType == 3) {
                    // Type 3 reports result code 9000 to the caller instead of opening the manage
                    // screen.
                    setResult(9000);
                } else if (mType == 0) {
                    // Opens the manage screen with type 1 if it is not already running; otherwise
                    // posts a refresh event so the open screen reloads its list.
                    if (!ActivityMgr.getInstance().existActivity(UserIllustrationManageActivity.class)) {
                        Intent intent = new Intent(this, UserIllustrationManageActivity.class);
                        intent.putExtra("type", 1);
                        startActivity(intent);
                    } else {
                        EventBus.getDefault().post(RefreshEvent.REFRESH_ARTIST_MANAGE_LIST);
                    }
                }
                // Every successful publish or edit closes this screen.
                finish();
                break;
        }
    }

    @Override
    public void onFail(String errorHint, int httpcode, Map parm) {
        // The switch uses httpcode, which carries the request code here.
        switch (httpcode) {
            case 2007:   //发布插画失败
                ToastUtils.showShort(errorHint);
                break;
            case 800024:  //插画上传出现问题
                ToastUtils.showShort(errorHint);
                // A failed upload also clears the image, so the screen does not look as if an
                // image were set.
                setEmptyPic();
                break;
        }
    }
}
