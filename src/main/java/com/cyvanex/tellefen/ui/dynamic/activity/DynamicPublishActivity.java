/*
 * Screen for writing and publishing a post made of text, up to a few uploaded images and an
 * optional linked book, with draft save and restore. initData restores a JSON draft from MMKV
 * storage, and the image picker and book picker results come back through onActivityResult. Local
 * images are uploaded first. The upload response is merged with already-uploaded URLs in
 * onSuccessful, which keeps mCheckImageList (the displayed beans), mFileNameList (their URLs,
 * index-aligned) and mPics (the comma-joined URLs) in step. setLinearLayoutImageView redraws the
 * thumbnails from mCheckImageList. Leaving with unsaved content opens a two-button dialog whose
 * callbacks either discard or save the draft.
 */
package com.cyvanex.tellefen.ui.dynamic.activity;

import android.content.Intent;
import android.os.Build;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bytedance.applog.tracker.Tracker;
import com.tellefen.common.network.Environment;
import com.tellefen.common.network.artist.ArtistHttpClient;
import com.tellefen.common.network.dynamic.DynamicHttpClient;
import com.tellefen.common.network.dynamic.request.DynamicPublishRequestBean;
import com.tellefen.common.network.user.UserHttpClient;
import com.tellefen.common.utils.GlideLoadUtils;
import com.tellefen.common.utils.JsonUtils;
import com.tellefen.common.utils.ToastUtils;
import com.tellefen.model.dynamic.DynamicPhotoPickerCheckBean;
import com.tellefen.model.user.UserCheckSearchBookInfoBean;
import com.google.android.material.imageview.ShapeableImageView;
import com.cyvanex.config.tool.RefreshEvent;
import com.cyvanex.config.tool.UserUtils;
import com.cyvanex.config.tool.manager.MMKVDefaultManager;
import com.cyvanex.tellefen.R;
import com.cyvanex.tellefen.fishballbase.BaseActivity;
import com.cyvanex.tellefen.ui.main.dialog.BaseTwoBtnDialog;
import com.cyvanex.tellefen.view.HomeContract;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * @ClassName: DynamicPublishActivity
 * 发布动态页
 */
public class DynamicPublishActivity extends BaseActivity implements HomeContract.BaseDialogTwoBtnView {


    @BindView(R.id.editText_input_dynamic)
    public EditText editTextInputDynamic;         //输入动态文本

    @BindView(R.id.textView_input_progress)
    public TextView textViewInputProgress;        //输入文本进度

    @BindView(R.id.linearLayout_imageView)
    public LinearLayout linearLayoutImageView;    //图片显示View

    @BindView(R.id.textView_addImage)
    public TextView textViewAddImage;             //添加图片

    @BindView(R.id.relativeLayout_relationBook)
    public RelativeLayout relativeLayoutRelationBook;//关联书

    @BindView(R.id.textView_relationBook)
    public TextView textViewRelationBook;        //重新关联书

    @BindView(R.id.imageView_bookPic)
    public ImageView imageViewBookPic;           //书封面

    @BindView(R.id.textView_bookTitle)
    public TextView textViewBookTitle;           //书名

    @BindView(R.id.textView_bookAuthor)
    public TextView textViewBookAuthor;          //书作者名

    @BindView(R.id.relativeLayout_publishContent)
    public RelativeLayout relativeLayoutPublishContent;     //发布内容布局


    @BindView(R.id.textView_publishBtn)
    public TextView textViewPublishBtn;           //发布按钮

    @BindView(R.id.textView_baseTitle)
    public TextView textViewBaseTitle;           //标题

    /**
     * This dialog is created lazily on the first back press that has content, then reused.
     */
    private BaseTwoBtnDialog baseTwoBtnDialog;

    /**
     * mCheckImageList holds the images currently shown and to be published. Its order drives the
     * thumbnail order, and index i matches index i of mFileNameList after an upload merge.
     */
    private ArrayList<DynamicPhotoPickerCheckBean> mCheckImageList = new ArrayList<>();

    /**
     * mNewCheckImageList holds the latest picker result while its local files upload, so
     * onSuccessful can merge it once the URLs return.
     */
    private ArrayList<DynamicPhotoPickerCheckBean> mNewCheckImageList = new ArrayList<>();


    private ArrayList<String> mFileNameList;
    /**
     * mPics is a comma-separated URL list with no trailing comma, and it is sent as the post's
     * pictures. mContentId is sent as the linked book, and an empty string means no book.
     */
    private String mPics, mContentId;//图片,关联书id


    /**
     * This is non-null only when a draft was restored, and rightBtnClick reuses it so a saved
     * draft overwrites the same object.
     */
    private DynamicPublishRequestBean dynamicPublishRequestBean;//动态草稿信息

    /**
     * The two request codes let onActivityResult tell image-picker results apart from book-picker
     * results.
     */
    public final int REQUESR_CODE = 1000;

    public final int REQUESR_CODE_BOOK = 1005;

    @Override
    public int getLayoutId() {
        return R.layout.dynamic_publish_activity;
    }


    @Override
    public boolean showToolBar() {
        return false;
    }

    @Override
    public void initView() {

        textViewBaseTitle.setText(getString(R.string.development_trend_text));

        // A light status bar gets dark icons, which stay readable on the light color set just
        // below. Status bar color can only be set from API 21 onward, hence the version check.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.setStatusBarColor(ContextCompat.getColor(this, R.color.color_F9F9F9));
        }

        textViewPublishBtn.setBackgroundResource(R.drawable.dynamic_publish_text_check38_btn);
        textViewPublishBtn.setTextColor(0xff222222);

        relativeLayoutRelationBook.setVisibility(View.GONE);

        editTextInputDynamic.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s != null) {
                    int progressNum = s.length();
                    // The counter only displays the length and greys out at zero. For example, 12
                    // characters show "12/300" in the darker color.
                    if (progressNum > 0) {
                        textViewInputProgress.setText(String.valueOf(progressNum) + "/300");
                        textViewInputProgress.setTextColor(0xff333333);
                    } else {
                        textViewInputProgress.setText("0/300");
                        textViewInputProgress.setTextColor(0xff999999);
                    }
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }


    @Override
    public void initData() {

        String dynamicDraftContent = MMKVDefaultManager.getInstance().getDynamicDraftContent();

        // Without a saved draft the screen starts empty.
        if (!TextUtils.isEmpty(dynamicDraftContent)) {
            dynamicPublishRequestBean = JsonUtils.INSTANCE.json2Bean(dynamicDraftContent, DynamicPublishRequestBean.class);
            editTextInputDynamic.setText(dynamicPublishRequestBean.dynamicText);
            // The cursor moves to the end of the restored text.
            editTextInputDynamic.setSelection(editTextInputDynamic.getText().length());
            if (!TextUtils.isEmpty(dynamicPublishRequestBean.pictureUrl)) {
                mFileNameList = new ArrayList<>();
                mPics = dynamicPublishRequestBean.pictureUrl;
                // The stored URLs are split back into a list. For example, "a,b" gives two
                // entries, each added to both lists in the same order so their indices stay
                // aligned.
                String[] photoArr = mPics.split(",");
                for (int i = 0; i < photoArr.length; i++) {
                    mCheckImageList.add(new DynamicPhotoPickerCheckBean(-1, photoArr[i]));
                    mFileNameList.add(photoArr[i]);
                }

                setLinearLayoutImageView();

            }


            if (!TextUtils.isEmpty(dynamicPublishRequestBean.bookId)) {
                mContentId = dynamicPublishRequestBean.bookId;
                // Only the id is stored in the draft, so the title, cover and author are fetched
                // again. The reply is handled in onSuccessful, which also reveals the book block.
                ArtistHttpClient.getInstance().checkSearchBookInfo(this, listCompositeDisposable, this, false, mContentId);
            }

        }


    }

    @OnClick({R.id.imageView_baseBack, R.id.textView_publishBtn, R.id.textView_addImage, R.id.textView_relationBook, R.id.imageView_bookDel})
    public void onViewClicked(View view) {
        Intent intent = null;
        switch (view.getId()) {
            case R.id.imageView_baseBack:   //返回按钮
                setBackData();
                break;
            case R.id.textView_publishBtn:  //发布
                setRightBtnData();
                break;
            case R.id.textView_addImage://添加图片
                intent = new Intent(this, DynamicPhotoPickerActivity.class);
                // The current selection goes to the picker so it can pre-check those images. The
                // value 3 is passed as the image limit.
                intent.putExtra("checkImage", mCheckImageList);
                intent.putExtra("allcheckImageSize", 3);
                startActivityForResult(intent, REQUESR_CODE);
                break;
            case R.id.textView_relationBook://关联书
                intent = new Intent(this, DynamicRelationBookActivity.class);
                intent.putExtra("status", 2);
                startActivityForResult(intent, REQUESR_CODE_BOOK);
                break;
            case R.id.imageView_bookDel://delete  关联的书
                // Hiding the block and blanking mContentId means publishing sends no book, and
                // setBackData no longer counts the book as content.
                relativeLayoutRelationBook.setVisibility(View.GONE);

                mContentId = "";

                break;
            default:
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == REQUESR_CODE) {
            if (data != null) {
                mNewCheckImageList = data.getParcelableArrayListExtra("checkImageList");
                if (mNewCheckImageList != null && mNewCheckImageList.size() > 0) {
                    List<String> checkImageList = new ArrayList<>();
                    // Only beans with a local file name need uploading. Beans with just a URL were
                    // uploaded earlier or came from a draft.
                    for (DynamicPhotoPickerCheckBean bean : mNewCheckImageList) {
                        if (!TextUtils.isEmpty(bean.getCheckFileName())) {
                            checkImageList.add(bean.getCheckFileName());
                        }
                    }

                    if (checkImageList.size() > 0) {
                        UserHttpClient.getInstance().userFileUpload(mContext, listCompositeDisposable, this, true, checkImageList);
                    } else {
                        // When nothing needs uploading, the picker's beans are shown straight away
                        // from their existing URLs.
                        setTakePhotoView(mNewCheckImageList);
                    }


                }
            }

        } else if (resultCode == RESULT_OK && requestCode == REQUESR_CODE_BOOK) {//添加书 回调结果
            String relationBook = data.getStringExtra("relation_book");
            // The title shows at once from the returned name, then the lookup below fills in the
            // cover and author.
            mContentId = data.getStringExtra("content_id");

            relativeLayoutRelationBook.setVisibility(View.VISIBLE);

            textViewBookTitle.setText(relationBook);

            ArtistHttpClient.getInstance().checkSearchBookInfo(this, listCompositeDisposable, this, false, mContentId);


        }
    }

    @Override
    public void onSuccessful(Object data, int requestCode, Map parm) {
        // A book lookup result from either draft restore or the book picker lands here, and
        // mContentId is replaced with the id the server returned.
        if (requestCode == Environment.ARTIST_CHECK_SEARCH_BOOKINFO) {//  关联书
            relativeLayoutRelationBook.setVisibility(View.VISIBLE);
            UserCheckSearchBookInfoBean bean = (UserCheckSearchBookInfoBean) data;
            mContentId = bean.bookId;

            textViewBookTitle.setText(bean.bookTitle);

            GlideLoadUtils.getInstance().glideLoad(this, bean.coverUrl, imageViewBookPic, false);

            textViewBookAuthor.setText(bean.authorName);

        } else if (requestCode == Environment.HTTP_GET_IMAGE_UPLOAD) {//图片上传
            // The response is taken to be the uploaded URLs, in the same order as the files sent
            // in onActivityResult.
            mFileNameList = (ArrayList<String>) data;
            if (mFileNameList != null && mFileNameList.size() > 0) {
                mCheckImageList.clear();
                mCheckImageList.addAll(mNewCheckImageList);
                // Already-uploaded beans (no file name, pos -1) get their URL inserted at their
                // own index so both lists line up. For example, with [A remote, B local] and a
                // response [urlB], A's URL goes in at 0, giving [urlA, urlB].
                for (DynamicPhotoPickerCheckBean bean : mCheckImageList) {
                    if (TextUtils.isEmpty(bean.getCheckFileName()) && bean.getCheckPos() == -1) {
                        mFileNameList.add(mCheckImageList.indexOf(bean), bean.getCheckFileUrl());
                    }
                }

                StringBuffer stringBuffer = new StringBuffer();
                for (int i = 0; i < mFileNameList.size(); i++) {
                    if (!TextUtils.isEmpty(mFileNameList.get(i))) {
                        stringBuffer.append(mFileNameList.get(i).trim() + ",");
                        // New beans have no URL yet, so each one gets the uploaded URL at the
                        // matching index.
                        if (TextUtils.isEmpty(mCheckImageList.get(i).getCheckFileUrl())) {
                            mCheckImageList.get(i).setCheckFileUrl(mFileNameList.get(i));
                        }

                    }
                }
                if (stringBuffer.length() > 0) {
                    // This drops the trailing comma, so "u1,u2," becomes "u1,u2".
                    mPics = stringBuffer.substring(0, stringBuffer.length() - 1).toString();
                    setLinearLayoutImageView();

                }
            } else {
                // An empty response clears the whole selection and the thumbnails.
                mPics = "";
                if (mCheckImageList != null) {
                    mCheckImageList.clear();
                }
                linearLayoutImageView.removeAllViews();
            }

        } else if (requestCode == 2007) {//发表动态
            // After a successful publish the draft is cleared, listeners get a refresh event, and
            // the caller receives result code 8000 before the screen closes.
            MMKVDefaultManager.getInstance().clearDynamicDraftContent();    //清除发表动态的草稿
            ToastUtils.showShort(getString(R.string.release_dynamic_successfully_text));

            EventBus.getDefault().post(RefreshEvent.REFRESH_DYNAMIC_LIST);

            setResult(8000);

            finish();
        }


    }

    @Override
    public void onFail(String errorHint, int httpcode, Map parm) {
        if (httpcode == -1) {
            ToastUtils.showShort(errorHint);
        } else if (httpcode == Environment.ARTIST_CHECK_SEARCH_BOOKINFO) {
            ToastUtils.showShort(errorHint);
        } else if (httpcode == 2007) {//发表动态
            ToastUtils.showShort(errorHint);
        } else if (httpcode == Environment.HTTP_GET_IMAGE_UPLOAD) {//上传图片
            ToastUtils.showShort(getString(R.string.upload_failed_retry_text));
            // After a failed upload the displayed images are cleared only when no picker result is
            // held. Otherwise the earlier selection stays on screen.
            if (mNewCheckImageList == null) {
                mCheckImageList.clear();
                linearLayoutImageView.removeAllViews();
            }
        }

    }


    /**
     * 设置图片预览
     *
     * @param fileName
     * @param roundedImageViewPickerImg
     */
    private void setImageClick(String fileName, ShapeableImageView roundedImageViewPickerImg) {
        // A tap opens the preview at the first index of this URL in mFileNameList. If
        // mFileNameList is null, the preview gets no list and shows nothing.
        roundedImageViewPickerImg.setOnClickListener(v -> {
                    Tracker.onClick(v);
                    if (!TextUtils.isEmpty(fileName)) {
                        Intent intent = new Intent(DynamicPublishActivity.this, DynamicPhotoPreviewActivity.class);
                        if (mFileNameList != null) {
                            intent.putExtra("fileNameData", mFileNameList);
                            intent.putExtra("position", mFileNameList.indexOf(fileName));
                        }
                        startActivity(intent);
                    } else {
                        ToastUtils.showShort(getString(R.string.picture_error_text));
                    }

                }
        );

    }

    /**
     * 设置移除图片数据
     *
     * @param dynamicPhotoPickerCheckBean
     * @param imageViewPickerDel
     */
    private void setImageDelData(DynamicPhotoPickerCheckBean dynamicPhotoPickerCheckBean, ImageView imageViewPickerDel) {
        // The listener captures its bean, so it removes that exact entry by equality and the first
        // matching URL from mFileNameList. It then rebuilds mPics and the thumbnails from what is
        // left.
        imageViewPickerDel.setOnClickListener(v -> {
            Tracker.onClick(v);
            mCheckImageList.remove(dynamicPhotoPickerCheckBean);
            if (mFileNameList != null && mFileNameList.contains(dynamicPhotoPickerCheckBean.getCheckFileUrl())) {
                mFileNameList.remove(dynamicPhotoPickerCheckBean.getCheckFileUrl());
            }
            if (mCheckImageList.size() > 0) {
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

    /**
     * 选择的图片显示到View中
     *
     * @param newCheckImageList
     */
    private void setTakePhotoView(ArrayList<DynamicPhotoPickerCheckBean> newCheckImageList) {

        // The incoming selection replaces both lists. mCheckImageList is refilled, and mPics and
        // the view updated, only if at least one bean has a URL.
        if (mFileNameList == null) {
            mFileNameList = new ArrayList<>();
        }
        mFileNameList.clear();
        mCheckImageList.clear();
        StringBuffer stringBuffer = new StringBuffer();
        for (DynamicPhotoPickerCheckBean bean : newCheckImageList) {
            if (!TextUtils.isEmpty(bean.getCheckFileUrl())) {
                stringBuffer.append(bean.getCheckFileUrl().trim() + ",");
                mFileNameList.add(bean.getCheckFileUrl());
            }
        }
        if (stringBuffer.length() > 0) {
            mCheckImageList.addAll(newCheckImageList);
            mPics = stringBuffer.substring(0, stringBuffer.length() - 1).toString();
            setLinearLayoutImageView();

        }


    }

    /**
     * 显示图片
     */
    private void setLinearLayoutImageView() {
        // Old thumbnails are removed first, or each redraw would append duplicates. Each bean gets
        // one inflated item with its own preview and delete listeners.
        linearLayoutImageView.removeAllViews();
        for (DynamicPhotoPickerCheckBean bean : mCheckImageList) {
            String checkFileUrl = bean.getCheckFileUrl();
            //动态增加布局
            View view = View.inflate(DynamicPublishActivity.this, R.layout.dynamic_add_img_item, null);
            ShapeableImageView roundedImageViewPickerImg = (ShapeableImageView) view.findViewById(R.id.imageView_pickerImg);
            ImageView imageViewPickerDel = (ImageView) view.findViewById(R.id.imageView_pickerDel);

            Glide.with(DynamicPublishActivity.this).load(checkFileUrl).into(roundedImageViewPickerImg); // 图片

            setImageClick(checkFileUrl, roundedImageViewPickerImg);


            setImageDelData(bean, imageViewPickerDel);

            linearLayoutImageView.addView(view);

        }
        linearLayoutImageView.invalidate();

    }

    // 发布
    private void setRightBtnData() {

        // Empty text is allowed only when images are attached. Text alone always publishes, and
        // mPics or mContentId may then be null or empty.
        if (TextUtils.isEmpty(editTextInputDynamic.getText().toString())) {
            if (!TextUtils.isEmpty(mPics)) {
                DynamicHttpClient.getInstance().publishDynamic(this, listCompositeDisposable, this, true, editTextInputDynamic.getText().toString(), mPics, 2, mContentId);
            } else {
                ToastUtils.showShort(getString(R.string.input_dynamic_content_text));
            }
        } else {

            DynamicHttpClient.getInstance().publishDynamic(this, listCompositeDisposable, this, true, editTextInputDynamic.getText().toString(), mPics, 2, mContentId);
        }


    }

    // 返回时有内容则提示保存草稿
    private void setBackData() {
        // The screen closes without a prompt only when text, images and book are all empty.
        // Otherwise the save-draft dialog is shown.
        if (TextUtils.isEmpty(editTextInputDynamic.getText().toString()) && TextUtils.isEmpty(mPics) && TextUtils.isEmpty(mContentId)) {
            finish();
        } else {
            if (baseTwoBtnDialog == null) {
                baseTwoBtnDialog = new BaseTwoBtnDialog(this, this, 1);
                baseTwoBtnDialog.setContent(getString(R.string.keep_this_edit_hint_text));
            }

            baseTwoBtnDialog.show();

        }
    }

    @Override
    public void leftClick(int type) {
        // The left button discards any stored draft before closing.
        MMKVDefaultManager.getInstance().clearDynamicDraftContent();

        finish();
    }

    @Override
    public void rightBtnClick(int type) {

        if (dynamicPublishRequestBean == null) {
            dynamicPublishRequestBean = new DynamicPublishRequestBean();

        }
        // The current text, images and book overwrite the draft fields, which are stored as JSON
        // under the current user id.
        dynamicPublishRequestBean.dynamicText = editTextInputDynamic.getText().toString();
        dynamicPublishRequestBean.pictureUrl = mPics;
        dynamicPublishRequestBean.bookId = mContentId;

        MMKVDefaultManager.getInstance().saveDynamicDraftContent(UserUtils.getUserId(), JsonUtils.INSTANCE.fastBean2Json(dynamicPublishRequestBean));

        finish();
    }

    @Override
    public boolean immersiveToolBar() {
        return false;
    }


    @Override
    public void onBackPressed() {
        // System back goes through the same draft prompt. super is not called, so the screen
        // closes only through the finish calls above.
        setBackData();
    }
}
