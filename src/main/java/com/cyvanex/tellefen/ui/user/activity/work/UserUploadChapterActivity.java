/*
 * Runs the screen for writing a new chapter or editing a stored chapter or draft in a rich-text
 * editor, then either hands it to the publish screen or saves it as a draft. initView reads the
 * mode from the Intent and, in modes 1 and 2, requests the stored content; the result comes back
 * in onSuccessful, which fills the title and type and rebuilds the editor from JSON. Before any
 * save, setSaveDraft serializes the editor into mJsonContent and setBodyRequest copies the screen
 * state into one reused request object. Images flow from the picker through the upload helper into
 * onSuccessful, then setInsertImageData and setImageSpan. Three parallel lists (check beans, span
 * view-models, spans) are kept sorted so that equal indexes refer to the same picture.
 */
package com.cyvanex.tellefen.ui.user.activity.work;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.tellefen.common.network.Environment;
import com.tellefen.common.network.user.UserHttpClient;
import com.tellefen.common.network.user.request.UserAddChapterInfoRequest;
import com.tellefen.common.utils.JsonUtils;
import com.tellefen.common.utils.ToastUtils;
import com.tellefen.common.utils.UserUploadPicUtils;
import com.tellefen.model.dynamic.DynamicPhotoPickerCheckBean;
import com.tellefen.model.user.UserMyChapterInfoBean;
import com.google.gson.Gson;
import com.cyvanex.config.tool.RefreshEvent;
import com.cyvanex.config.tool.SoftKeyboardUtils;
import com.cyvanex.tellefen.R;
import com.cyvanex.tellefen.fishballbase.BaseActivity;
import com.cyvanex.tellefen.richeditor.RichEditText;
import com.cyvanex.tellefen.richeditor.callback.OnImageClickListener;
import com.cyvanex.tellefen.richeditor.model.BlockImageSpanVm;
import com.cyvanex.tellefen.richeditor.model.DraftEditorBlock;
import com.cyvanex.tellefen.richeditor.model.MyChapterDraftBean;
import com.cyvanex.tellefen.richeditor.model.MyImageVm;
import com.cyvanex.tellefen.richeditor.model.RichEditorBlock;
import com.cyvanex.tellefen.richeditor.span.BlockImageSpan;
import com.cyvanex.tellefen.ui.dynamic.activity.DynamicPhotoPickerActivity;
import com.cyvanex.tellefen.ui.dynamic.activity.DynamicPhotoPreviewActivity;
import com.cyvanex.tellefen.ui.main.dialog.BaseTwoBtnDialog;
import com.cyvanex.tellefen.ui.user.dialog.UserChapterTypeDialog;
import com.cyvanex.tellefen.util.EmojiUtils;
import com.cyvanex.tellefen.view.HomeContract;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/******
 * 描述：上传章节
 ******/
public class UserUploadChapterActivity extends BaseActivity implements HomeContract.InsertSpanView, HomeContract.BaseDialogTwoBtnView {
    /**
     * Shows the realInput length followed by the word-unit string; the content watcher keeps it
     * current.
     */
    @BindView(2131298203)
    public TextView textViewBaseTitle;//字数
    @BindView(R.id.textView_rightBtn)
    public TextView textViewRightBtn;//上传发布按钮
    @BindView(R.id.textView_rightBtn2)
    public TextView textViewRightBtn2;//保存并退出
    @BindView(R.id.editText_input_chapter_title)
    public EditText editTextInputChapterTitle;//标题
    @BindView(R.id.textView_chapter_type)
    public TextView textViewChapterType;//类型
    @BindView(R.id.textView_chapterName)
    public TextView textViewChapterName;//章节名
    @BindView(R.id.editor_chapter_content)
    public RichEditText editorChapterContent;//内容
    @BindView(R.id.relativeLayout_bottomView)
    public RelativeLayout relativeLayoutBottomView;//应用底部
    @BindView(R.id.relativeLayout_editBottomView)
    public RelativeLayout relativeLayoutEditBottomView;//编辑虚拟键盘
    @BindView(R.id.textView_settingMoney)
    public TextView textViewSettingMoney;
    @BindView(R.id.relativeLayout_chapter_belong)
    public RelativeLayout relativeLayoutChapterBelong;//章节
    /**
     * Volume id: taken from the loaded chapter info or from the section chooser result, where it
     * becomes -1 if the extra is missing. It is sent as a string.
     */
    private int mChapter_id;
    private String mChapter_name;
    /**
     * Request codes that onActivityResult uses to tell the section chooser result apart from the
     * photo picker result.
     */
    private int REQUEST_TYPE_CODE = 1022;
    private int REQUEST_BELONG_CODE = 1023;
    private int REQUESR_PICKER_CODE = 1024;
    private String mBookId;
    private String mBookTitle;
    private String mContentId;
    private String mDraftId;
    /**
     * 0 means draft and 1 means publish; it is set just before each setBodyRequest call so the
     * request carries the right kind.
     */
    private int uploadType;
    /**
     * Created on first use and then reused, so fields set by an earlier call stay in place unless
     * they are overwritten.
     */
    private UserAddChapterInfoRequest userBodyRequest;
    /**
     * Toggled by the price button and mirrored in that button's selected state.
     */
    private boolean isMoney = false;
    private UserMyChapterInfoBean mUserMyChapterInfoBean;
    /**
     * Also decides which detail request initView sends, which delete call rightBtnClick makes, and
     * whether the type can be changed.
     */
    public int mType = 0;//0新增，1通过章节id拿到内容 2草稿
    private int mBookState;
    private int mState; // 章节的状态
    /**
     * When it is 1, the save-and-exit button is hidden.
     */
    private int mNoAddChpater;
    /**
     * Copied into each BlockImageSpanVm when it is created: true while images are being restored
     * from a draft, false for a newly uploaded image.
     */
    public boolean isFromDraft = false;//是否是草稿的图片
    private BaseTwoBtnDialog baseTwoBtnDialog;
    /**
     * Scratch list that holds only the image just uploaded before it is appended to
     * mAllCheckImageList.
     */
    private ArrayList<DynamicPhotoPickerCheckBean> mCheckImageList = new ArrayList<>();
    /**
     * One entry per picture in the editor, carrying its path and text offset (inputPos). It is
     * sorted in setImageSpan, and its indexes must line up with blockImageSpanVmList and
     * blockImageSpanList because deletion and span updates look up the other two lists by this
     * list's index.
     */
    private ArrayList<DynamicPhotoPickerCheckBean> mAllCheckImageList;//所有图片
    private ArrayList<String> picList;
    private ArrayList<BlockImageSpan> blockImageSpanList;//spanList
    private ArrayList<BlockImageSpanVm> blockImageSpanVmList;//spanVmList
    /**
     * Number of characters the cursor moved across an image insertion; setImageSpan adds it to the
     * offsets of the pictures that follow.
     */
    private int mInputLength;//输入长度
    /**
     * JSON of the editor blocks from the last setSaveDraft; it stays null until the editor has at
     * least one block, which makes setRightData reject the content.
     */
    private String mJsonContent;
    /**
     * Cursor position recorded when an uploaded image is added to an existing list; the insertion
     * shift is measured from it.
     */
    private int mOldSelection;
    /**
     * Editor text with spaces, newlines and every "[image]" placeholder removed; its length is the
     * word count. For example, "ab c\n[image]d" becomes "abcd", which counts 4.
     */
    private String realInput;
    /**
     * Image paths in the same order as mAllCheckImageList. It is handed to the preview screen, and
     * its size enforces the 8-image limit.
     */
    private ArrayList<String> mFileNameList;

    /**
     * Converts each editor block one-for-one and in order into the draft model that gets
     * serialized. Any image payload is cast to MyImageVm, so the editor is expected to attach only
     * that type.
     */
    private List<DraftEditorBlock> convertEditorContent(List<RichEditorBlock> editorBlockList) {
        List<DraftEditorBlock> draftEditorBlockList = new ArrayList<>();
        for (RichEditorBlock richEditorBlock : editorBlockList) {
            DraftEditorBlock draftEditorBlock = new DraftEditorBlock();
            draftEditorBlock.setImage((MyImageVm) richEditorBlock.getBlockImageSpanObtainObject());
            draftEditorBlock.setBlockType(richEditorBlock.getBlockType());
            draftEditorBlock.setInlineStyleEntities(richEditorBlock.getInlineStyleEntityList());
            draftEditorBlock.setText(richEditorBlock.getText());
            draftEditorBlockList.add(draftEditorBlock);
        }
        return draftEditorBlockList;
    }

    /**
     * Clears the editor and replays the saved blocks in order. The three text block types are
     * inserted as text. An image block with a non-empty path is first recorded in
     * mAllCheckImageList with its saved offset and then inserted through setInsertImageData. Any
     * other block type matches no case and is dropped.
     */
    private void restoreDraft(List<DraftEditorBlock> blockList) {
        editorChapterContent.clearContent();
        for (DraftEditorBlock block : blockList) {
            switch (block.getBlockType()) {
                case "block_normal_text":
                case "block_headline":
                case "block_quote": {
                    RichEditorBlock realImgBean1 = new RichEditorBlock();
                    realImgBean1.setBlockType(block.getBlockType());
                    realImgBean1.setText(block.getText());
                    realImgBean1.setInlineStyleEntityList(block.getInlineStyleEntities());
                    editorChapterContent.insertBlockText(realImgBean1);
                    break;
                }
                case "image":
                    if (block.getImage() != null) {
                        if (mAllCheckImageList == null) {
                            mAllCheckImageList = new ArrayList<>();
                        }
                        if (!TextUtils.isEmpty(block.getImage().getPath())) {
                            mAllCheckImageList.add(new DynamicPhotoPickerCheckBean(block.getImage().getPath(), -1, block.getImage().getInputPos()));
                            if (mAllCheckImageList != null && mAllCheckImageList.size() > 0) {
                                // Set before inserting, so the view-model created in
                                // setInsertImageData is marked as coming from a draft.
                                isFromDraft = true;
                                setInsertImageData(block.getImage(), block.getImage().getPath(), block.getImage().getInputPos());
                            }
                        }
                    }
                    break;

            }
        }
        // Recomputes the count from the full editable text, stripped the same way as the text
        // watcher does.
        realInput = editorChapterContent.getEditableText().toString().replaceAll(" ", "").replaceAll("\n", "").replace("[image]", "");
    }

    /**
     * 保存接口请求体
     */
    private void setBodyRequest() {
        // Reuse means a request built earlier for publishing still holds its values when a draft
        // save rebuilds it.
        if (userBodyRequest == null) {
            userBodyRequest = new UserAddChapterInfoRequest();
        }
        userBodyRequest.uploadStatus = mType;//保存状态 0是新增，1是通过章节id修改，2是通过草稿id修改
        userBodyRequest.checkBookId = mBookId;//书的id
        // Only the id that matches the mode is filled: content id for mode 1, draft id for mode 2,
        // neither for mode 0.
        if (mType == 1) {
            userBodyRequest.checkContentId = mContentId;//章节id
        } else if (mType == 2) {
            userBodyRequest.draftId = mDraftId;//草稿箱id
        }
        userBodyRequest.type = uploadType;//0 草稿1 上传
        userBodyRequest.title = editTextInputChapterTitle.getText().toString();//章节或草稿的标题
        // An int turned into a string: an untouched field gives "0", and a chooser result without
        // the extra gives "-1".
        userBodyRequest.volumeId = mChapter_id + "";//卷id
        userBodyRequest.volumeTitle = mChapter_name;//卷标题
        // A null or empty count is sent as "0"; otherwise the stripped length, for example 523
        // becomes "523".
        userBodyRequest.wordsCount = TextUtils.isEmpty(realInput) ? "0" : realInput.length() + "";//章节或草稿的字数
        userBodyRequest.content = mJsonContent;//章节或草稿内容
        // The type is read back from the label text: "0" when it equals the body string, "1" for
        // anything else.
        userBodyRequest.contentType = textViewChapterType.getText().toString().equals(getString(R.string.body)) ? "0" : "1"; //0 正文，1 番外
        userBodyRequest.bookState = mBookState;//书的状态
        // Keeps the loaded chapter's sort value when editing; a new chapter sends 0.
        userBodyRequest.sort = mUserMyChapterInfoBean != null ? mUserMyChapterInfoBean.sort : 0;
    }

    /**
     * 所有图片地址路径
     */
    private void setFileNameList() {
        // The list object is reused and emptied, so the preview screen and the 8-image check
        // always see the current set.
        if (mFileNameList != null) {
            mFileNameList.clear();
        } else {
            mFileNameList = new ArrayList<>();
        }
        if (mAllCheckImageList.size() > 0) {
            for (DynamicPhotoPickerCheckBean checkBean : mAllCheckImageList) {
                // indexOf gives the bean's own position, so the name list follows the order of
                // mAllCheckImageList.
                mFileNameList.add(mAllCheckImageList.indexOf(checkBean), checkBean.getCheckFileName());
            }
        }

    }

    /**
     * 删除列表图片的地址
     *
     * @param cusPos
     */
    private void setImageDelData(int cusPos) {
        // Removes the first picture whose offset equals cusPos. The index is read from
        // mAllCheckImageList before that list changes, because the view-model and span lists are
        // removed by the same index. The bean itself is removed last so that index stays valid.
        if (mAllCheckImageList != null && mAllCheckImageList.size() > 0) {
            for (DynamicPhotoPickerCheckBean dynamicBean : mAllCheckImageList) {
                if (dynamicBean.getInputPos() == cusPos) {//找到当前删除位置的item
                    //从vm列表移除
                    blockImageSpanVmList.remove(mAllCheckImageList.indexOf(dynamicBean));
                    //从span移除
                    blockImageSpanList.remove(mAllCheckImageList.indexOf(dynamicBean));
                    //从展示列表移除
                    mAllCheckImageList.remove(dynamicBean);
                    // Stops the for-each right after the removal; going on to the next iteration
                    // of a list that was just changed would throw ConcurrentModificationException.
                    break;
                }
            }
        }
        // Runs even when no offset matched, so the name list is rebuilt on every delete callback.
        setFileNameList();
    }

    /**
     * 替换当前data集合图片地址数据
     *
     * @param dynamicBean 图片信息
     */
    private void setImgeSpanData(DynamicPhotoPickerCheckBean dynamicBean) {
        // Finds the view-model and span by the bean's index, which is only correct while the three
        // lists stay aligned. It writes the bean's new offset and path into the MyImageVm and
        // re-initializes the span with it.
        BlockImageSpanVm vm = blockImageSpanVmList.get(mAllCheckImageList.indexOf(dynamicBean));
        BlockImageSpan span = blockImageSpanList.get(mAllCheckImageList.indexOf(dynamicBean));
        MyImageVm bean = (MyImageVm) vm.getSpanObject();
        bean.setInputPos(dynamicBean.getInputPos());
        bean.setPath(dynamicBean.getCheckFileName());
        vm.setSpanObject(bean);
        span.initData(vm);
    }


    /**
     * 插入图片，封装数据
     *
     * @param imageurl 图片的地址
     */
    private void setInsertImageData(MyImageVm myImageVm, String imageurl, int cusPos) {
        // Uploaded images arrive without a view-model and get a fresh MyImageVm here; restored
        // draft images pass their saved one.
        if (myImageVm == null) {
            myImageVm = new MyImageVm(imageurl, cusPos);
        }
        if (!TextUtils.isEmpty(imageurl)) {
            BlockImageSpanVm blockImageSpanVm = new BlockImageSpanVm<>(myImageVm, 338, 414);
            blockImageSpanVm.setFromDraft(isFromDraft);
            if (blockImageSpanVmList == null) {
                blockImageSpanVmList = new ArrayList<>();
            }
            // Only the view-model is appended here; the matching span is appended in setImageSpan,
            // and sorting there realigns the two lists.
            blockImageSpanVmList.add(blockImageSpanVm);
            // Passes this activity, which implements InsertSpanView, along with the image path and
            // its view-model.
            editorChapterContent.insertBlockImage(this, imageurl, blockImageSpanVm);
        }
    }

    /*复原草稿内容*/
    private void setRestoreDraftContent(String content) {
        // Null or empty content leaves the editor as it is, as does a parsed draft whose block
        // list is null or empty.
        if (!TextUtils.isEmpty(content)) {
            Gson gson = new Gson();
            MyChapterDraftBean draft = gson.fromJson(content, MyChapterDraftBean.class);
            if (draft.getList() != null && draft.getList().size() > 0) {
                //复原草稿
                restoreDraft(draft.getList());
            }
        }
    }

    /**
     * Sets the publish button's selected look. It needs a non-empty title plus either the body
     * type with more than 500 counted characters (501 qualifies) or the other type with at least
     * one.
     */
    private void setRightBtn() {
        if (!TextUtils.isEmpty(editTextInputChapterTitle.getText().toString())) {
            // && binds tighter than ||, so this reads as (body and more than 500) or (other type
            // and more than 0).
            if (realInput != null && textViewChapterType.getText().toString().equals(getString(R.string.body)) && realInput.length() > 500 || realInput != null && textViewChapterType.getText().toString().equals(getString(R.string.a_person)) && realInput.length() > 0) {
                textViewRightBtn.setSelected(true);
            } else {
                textViewRightBtn.setSelected(false);
            }
        } else {
            textViewRightBtn.setSelected(false);
        }
    }

    /**
     * Serializes first so the checks see the current editor. It then checks in order: title,
     * content JSON, and the minimum length for the chosen type, showing a toast and stopping at
     * the first failure. A body chapter with fewer than 500 characters is rejected here.
     */
    private void setRightData() {
        setSaveDraft();
        if (TextUtils.isEmpty(editTextInputChapterTitle.getText().toString())) {
            ToastUtils.showShort(R.string.please_input_chapter_name);
            return;
        }
        if (TextUtils.isEmpty(mJsonContent)) {
            ToastUtils.showShort(R.string.please_input_chapter_content);
            return;
        }
        if (textViewChapterType.getText().toString().equals(getString(R.string.body))) {
            if (realInput == null || realInput != null && realInput.length() < 500) {
                ToastUtils.showShort(R.string.please_input_least_500_words);
                return;
            }
        }
        if (textViewChapterType.getText().toString().equals(getString(R.string.a_person))) {
            if (realInput == null || realInput != null && realInput.length() <= 0) {
                ToastUtils.showShort(R.string.please_person_content);
                return;
            }
        }
        // The request is built here but not sent; it goes to the publish screen as an Intent
        // extra.
        uploadType = 1;
        setBodyRequest();
        Intent intent = new Intent(this, UserChapterPublishActivity.class);
        intent.putExtra("bookTitle", mBookTitle);
        intent.putExtra("chapterInfo", userBodyRequest);
        startActivity(intent);
    }

    /**
     * 保存草稿
     */
    private void setSaveDraft() {
        // An empty editor leaves mJsonContent at its previous value rather than clearing it.
        List<RichEditorBlock> editorBlockList = editorChapterContent.getContent();
        if (editorBlockList.size() > 0) {
            List<DraftEditorBlock> draftEditorBlockList = convertEditorContent(editorBlockList);
            MyChapterDraftBean draftBean = new MyChapterDraftBean();
            draftBean.setList(draftEditorBlockList);
            mJsonContent = JsonUtils.INSTANCE.fastBean2Json(draftBean);//章节内容
        }
    }

    @Override
    public boolean showToolBar() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.user_upload_chapter_activity;
    }

    @Override
    public void initData() {

    }

    /**
     * Missing extras default to mode 0, book state 0, chapter state 0, and showing the
     * save-and-exit button.
     */
    @Override
    public void initView() {
        if (getIntent() != null) {
            mType = getIntent().getIntExtra("type", 0);
            mBookId = getIntent().getStringExtra("bookId");
            mBookTitle = getIntent().getStringExtra("bookTitle");
            mContentId = getIntent().getStringExtra("contentId");//章节id
            mDraftId = getIntent().getStringExtra("draftId");//草稿箱id
            mBookState = getIntent().getIntExtra("bookState", 0);//书的状态
            mState = getIntent().getIntExtra("state", 0);//章节的状态
            mNoAddChpater = getIntent().getIntExtra("noAddChpater", 0);//是否显示保存并退出
        }
        textViewRightBtn2.setVisibility(mNoAddChpater == 1 ? View.GONE : View.VISIBLE);
        // Dark status-bar icons on a light bar; the bar color is set only on API levels that
        // support it.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.color_F9F9F9));//F9F9F9
        }
        textViewBaseTitle.setText("0" + getString(R.string.word));
        // In the loaded modes the title cursor stays hidden until the title is tapped, and
        // onViewClicked turns it back on.
        if (mType != 0) {//有值时，需要把标题的光标隐藏
            editTextInputChapterTitle.setCursorVisible(false);
            if (mType == 1) {//获得章节详情
                // Asynchronous load; the chapter or draft details arrive in onSuccessful, which
                // fills the screen.
                UserHttpClient.getInstance().checkChapterInfo(this, listCompositeDisposable, this, true, mContentId, mBookId);
            } else if (mType == 2) {//获得草稿箱详情
                UserHttpClient.getInstance().checkDraftInfo(this, listCompositeDisposable, this, true, mDraftId, mBookId);
            }
        }
        // Re-evaluates the publish button on every title change, because its state depends on the
        // title being non-empty.
        editTextInputChapterTitle.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                setRightBtn();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Recomputes realInput from the whole editor text on each change, updates the count label,
        // and applies the same publish-button rule as setRightBtn with the title check included.
        editorChapterContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s != null) {
                    realInput = s.toString().replaceAll(" ", "").replaceAll("\n", "").replace("[image]", "");
                    textViewBaseTitle.setText(realInput.length() + getString(R.string.word));

                    if (realInput != null && textViewChapterType.getText().toString().equals(getString(R.string.body)) && realInput.length() > 500 && !TextUtils.isEmpty(editTextInputChapterTitle.getText().toString()) || realInput != null && textViewChapterType.getText().toString().equals(getString(R.string.a_person)) && realInput.length() > 0 && !TextUtils.isEmpty(editTextInputChapterTitle.getText().toString())) {
                        textViewRightBtn.setSelected(true);
                    } else {
                        textViewRightBtn.setSelected(false);
                    }
                } else {
                    textViewRightBtn.setSelected(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });


        EmojiUtils.setProhibitEmojilength(editTextInputChapterTitle, 120);/**设置禁止输入emoji表情*/
    }

    /**
     * Confirm action of the delete dialog, whose type argument is ignored. Mode 1 deletes the
     * chapter, passing its state; every other mode deletes by draft id. Success is handled in
     * onSuccessful.
     */
    @Override
    public void rightBtnClick(int type) {//删除接口
        if (mType == 1) {//章节列表里删除
            UserHttpClient.getInstance().delChapterInfo(this, listCompositeDisposable, this, false, mContentId, mBookId, mState);
        } else {//草稿箱列表里删除
            UserHttpClient.getInstance().delDraftInfo(this, listCompositeDisposable, this, false, mDraftId, mBookId);
        }
    }

    @Override
    public void leftClick(int type) {

    }

    /**
     * Handles only RESULT_OK, routed by request code. The section chooser sets the volume name and
     * id and turns the label dark. Images picked in the photo picker are handed to the upload
     * helper together with this activity and the disposable container.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == REQUEST_BELONG_CODE) {
            if (data != null) {
                mChapter_name = data.getStringExtra("chapter_name");
                mChapter_id = data.getIntExtra("chapter_id", -1);
                textViewChapterName.setText(mChapter_name);
                textViewChapterName.setTextColor(Color.parseColor("#333333"));//#333333
            }
        } else if (resultCode == RESULT_OK && requestCode == REQUESR_PICKER_CODE) {
            if (data != null) {
                ArrayList<DynamicPhotoPickerCheckBean> checkImageList = data.getParcelableArrayListExtra("checkImageList");
                //上传图片保存正文
                if (checkImageList != null && checkImageList.size() > 0) {
                    UserUploadPicUtils.onSelectFromGalleryResult(this, listCompositeDisposable, this, true, checkImageList);
                }
            }
        }
    }

    /*****************************************接口请求************************************************/

    @Override
    public void onFail(String errMsg, int errCode, Map parm) {
        // Shows the error text from the failed request; no screen state is changed.
        ToastUtils.showShort(errMsg);
    }

    /**
     * Dispatches on the request code in what. The detail, delete and draft-save results each
     * update the screen; the three delete and save cases also post a refresh event and close the
     * screen.
     */
    @Override
    public void onSuccessful(Object result, int what, Map parm) {
        switch (what) {
            case Environment.USER_CHECK_CHAPTER_INFO:
            case Environment.USER_CHECK_DRAFT_INFO://章节或草稿详情
                UserMyChapterInfoBean infoBean = (UserMyChapterInfoBean) result;
                mUserMyChapterInfoBean = infoBean;
                // If the title contains the chapter string, it is cut at the first match. The +1
                // skips one character past the match, so a one-character marker and everything
                // before it are removed, for example "3|Name" with marker "|" becomes "Name".
                mChapter_id = mUserMyChapterInfoBean.volumeId;
                if (mUserMyChapterInfoBean.title.contains(getString(R.string.chapter))) {
                    mUserMyChapterInfoBean.title = mUserMyChapterInfoBean.title.substring(mUserMyChapterInfoBean.title.indexOf(getString(R.string.chapter)) + 1, mUserMyChapterInfoBean.title.length());
                }
                editTextInputChapterTitle.setText(mUserMyChapterInfoBean.title);
                // Puts the cursor at the end of the restored title.
                editTextInputChapterTitle.setSelection(editTextInputChapterTitle.getText().length());
                textViewChapterType.setText(mUserMyChapterInfoBean.contentType == 0 ? getString(R.string.body) : getString(R.string.a_person));
                // Rebuilds the editor and its images from the stored JSON.
                setRestoreDraftContent(mUserMyChapterInfoBean.content);
                break;
            case Environment.USER_DEL_CHAPTER://章节删除接口
                ToastUtils.showShort(R.string.delete_works_success);
                EventBus.getDefault().post(RefreshEvent.REFRESH_PUBLISHLIST);
                finish();
                break;
            // Only the first returned path is used. It is recorded with the current cursor offset
            // before setInsertImageData inserts the span, so setImageSpan can shift the other
            // pictures and tell this one apart by its path.
            case 800024://上传图片
                picList = (ArrayList<String>) result;
                if (mAllCheckImageList != null) {
                    mCheckImageList.clear();
                    mCheckImageList.add(new DynamicPhotoPickerCheckBean(picList.get(0), -1));
                    mOldSelection = editorChapterContent.getSelectionStart();
                    mCheckImageList.get(0).setInputPos(mOldSelection);
                    mAllCheckImageList.addAll(mCheckImageList);
                } else {
                    mAllCheckImageList = new ArrayList<>();
                    mAllCheckImageList.add(new DynamicPhotoPickerCheckBean(picList.get(0), -1));
                    mAllCheckImageList.get(0).setInputPos(editorChapterContent.getSelectionStart());
                }
                // Marks the view-model about to be created as a new upload rather than a draft
                // image.
                isFromDraft = false;
                if (picList != null && picList.size() > 0) {
                    setInsertImageData(null, picList.get(0), editorChapterContent.getSelectionStart());
                }
                break;
            case 5023://草稿保存
                ToastUtils.showShort(R.string.save_draft_success);
                EventBus.getDefault().post(RefreshEvent.REFRESH_DRAFT_LIST);
                finish();
                break;
            case Environment.USER_UPDATE_DRAFT://修改草稿
                ToastUtils.showShort(R.string.modify_draft_success);
                EventBus.getDefault().post(RefreshEvent.REFRESH_DRAFT_LIST);
                finish();
                break;
            case Environment.USER_DEL_DRAFT://删除草稿箱
                ToastUtils.showShort(R.string.delete_draft_success);
                EventBus.getDefault().post(RefreshEvent.REFRESH_DRAFT_LIST);
                finish();
                break;
        }
    }

    @OnClick({R.id.imageView_back, R.id.textView_rightBtn2, R.id.textView_rightBtn, R.id.relativeLayout_chapter_type, R.id.editText_input_chapter_title, R.id.relativeLayout_chapter_belong, R.id.imageView_addPic, R.id.textView_settingMoney, R.id.imageView_editIcon, R.id.imageView_editDelIcon, R.id.imageView_editAddPic})
    public void onViewClicked(View view) {
        int i = view.getId();
        if (i == R.id.editText_input_chapter_title) {//标题
            editTextInputChapterTitle.setCursorVisible(true);
            //请求焦点,显示软键盘
            SoftKeyboardUtils.showSoftKeyboard(editTextInputChapterTitle);
        } else if (i == R.id.textView_settingMoney) {//进来设置价格
            // Flips isMoney and the button's selected look together.
            if (isMoney == false) {
                isMoney = true;
                textViewSettingMoney.setSelected(true);
            } else {
                isMoney = false;
                textViewSettingMoney.setSelected(false);
            }
        } else if (i == R.id.relativeLayout_chapter_belong) {//点击是属于哪章
            // The section chooser gets the book id only when it is non-empty; its result returns
            // under REQUEST_BELONG_CODE.
            Intent intent = new Intent(this, UserChooseSubsectionActivity.class);
            if (!TextUtils.isEmpty(mBookId)) {
                intent.putExtra("bookId", mBookId);//书的id
            }
            startActivityForResult(intent, REQUEST_BELONG_CODE);
        } else if (i == R.id.relativeLayout_chapter_type) {//类型
            // The type cannot be changed while editing an existing chapter (mode 1). The dialog
            // opens on the current type (0 for body, 1 otherwise), and its callback re-checks the
            // publish button.
            if (mType != 1) {//编辑中不能修改类型
                UserChapterTypeDialog userChapterTypeDialog = new UserChapterTypeDialog(this, textViewChapterType.getText().toString().equals(getString(R.string.body)) ? 0 : 1);
                userChapterTypeDialog.setGetChapterTypeClickInterface(type -> {
                    textViewChapterType.setText(type == 0 ? getString(R.string.body) : getString(R.string.a_person));
                    setRightBtn();
                });
                userChapterTypeDialog.show();
            }
        } else if (i == R.id.textView_rightBtn) {//发布上传
            setRightData();
        } else if (i == R.id.imageView_back) {//返回
            finish();
        } else if (i == R.id.imageView_addPic || i == R.id.imageView_editAddPic) {//上传图片
            // Refuses to add a picture once 8 paths are recorded; before any image exists the list
            // is null and there is no limit.
            if (mFileNameList != null && (mFileNameList != null && mFileNameList.size() >= 8)) {
                ToastUtils.showShort(R.string.maximum_select_8_images);
                return;
            }
            Intent intent = new Intent(this, DynamicPhotoPickerActivity.class);
            // Asks the picker for a single image per round trip.
            intent.putExtra("allcheckImageSize", 1);//图片数量
            startActivityForResult(intent, REQUESR_PICKER_CODE);
        } else if (R.id.imageView_editIcon == i) {
            editorChapterContent.setCursorVisible(true);
            //请求焦点,显示软键盘
            SoftKeyboardUtils.showSoftKeyboard(editorChapterContent);
        } else if (R.id.imageView_editDelIcon == i) { //删除草稿章节
            // The dialog is built once with this activity as its button callback and reused; its
            // text depends on whether a chapter or a draft is being deleted.
            if (baseTwoBtnDialog == null) {
                baseTwoBtnDialog = new BaseTwoBtnDialog(this, this, 2);
            }
            baseTwoBtnDialog.setTitleContent(mType == 1 ? getString(R.string.confirm_delete_chapter) : getString(R.string.confirm_delete_draft), getString(R.string.delete_no_restore), getString(R.string.main_cancel_txt), getString(R.string.confirm));
            baseTwoBtnDialog.show();
        } else if (R.id.textView_rightBtn2 == i) {//保存草稿并退出
            // Saving a draft needs at least one counted character. It serializes the editor, marks
            // the request as a draft (0), rebuilds the request and sends the draft update; on
            // success onSuccessful shows a toast and closes.
            if (realInput != null && realInput.length() > 0) {
                setSaveDraft();
                uploadType = 0;
                setBodyRequest();
                UserHttpClient.getInstance().updateDraftInfo(this, listCompositeDisposable, this, true, userBodyRequest);
            } else {
                ToastUtils.showShort(R.string.please_input_draft_content);
            }
        }
    }

    @Override
    public boolean immersiveToolBar() {
        return false;
    }

    /**
     * Receives each new image span: appends it, attaches preview and delete handlers, shifts the
     * pictures after the insertion point, sorts all three lists, and rebuilds the name list.
     */
    @Override
    public void setImageSpan(BlockImageSpan blockImageSpan) {
        if (blockImageSpanList == null) {
            blockImageSpanList = new ArrayList<>();
        }
        if (blockImageSpan != null) {
            blockImageSpanList.add(blockImageSpan);
            blockImageSpan.setOnClickListener(new OnImageClickListener() {
                @Override
                public void onClick(MyImageVm myImageVm) {
                    //跳转新的图片预览
                    Intent intent = new Intent(UserUploadChapterActivity.this, DynamicPhotoPreviewActivity.class);
                    // The preview gets the full path list and the index of the picture whose
                    // offset matches the tapped one; if none matches, no position extra is added.
                    intent.putExtra("fileNameData", mFileNameList);//地址
                    for (DynamicPhotoPickerCheckBean dynamicBean : mAllCheckImageList) {
                        if (dynamicBean.getInputPos() == myImageVm.getInputPos()) {
                            intent.putExtra("position", mAllCheckImageList.indexOf(dynamicBean));
                            break;
                        }
                    }
                    startActivity(intent);
                }

                @Override
                public void onDelClick(String url, int cusPos) {
                    // A delete with an empty url is ignored; otherwise the picture is removed by
                    // its offset.
                    if (!TextUtils.isEmpty(url))
                        setImageDelData(cusPos);
                }
            });
        }
        // Cursor movement caused by the insertion, for example from 40 to 48 gives 8.
        mInputLength = editorChapterContent.getSelectionStart() - mOldSelection;
        if (picList != null) {
            for (DynamicPhotoPickerCheckBean dynamicBean : mAllCheckImageList) {
                // Skips the picture just inserted by comparing paths; each other picture at or
                // after the old cursor is shifted, so one at 60 moves to 68 in the example, and
                // its span is refreshed.
                if (!TextUtils.equals(dynamicBean.getCheckFileName(), picList.get(0))) {//不为当前集合item
                    if (dynamicBean.getInputPos() >= mOldSelection) {
                        dynamicBean.setInputPos(dynamicBean.getInputPos() + mInputLength);
                        setImgeSpanData(dynamicBean);
                    }
                }
            }
        }
        if (mAllCheckImageList != null) {
            // Sorting all three lists by their own ordering keeps equal indexes pointing at the
            // same picture, which the index lookups in delete and update depend on.
            Collections.sort(mAllCheckImageList);
        }
        if (blockImageSpanVmList != null) {
            Collections.sort(blockImageSpanVmList);
        }
        if (blockImageSpanList != null) {
            Collections.sort(blockImageSpanList);
        }
        // Rebuilds the paths to match the newly sorted order.
        setFileNameList();


    }

}
