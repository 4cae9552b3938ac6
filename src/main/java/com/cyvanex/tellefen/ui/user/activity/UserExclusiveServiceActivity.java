/*
 * Shows the user's feedback thread with the dedicated service and lets them type a message, attach
 * picked images and send it. initView clears the unread feedback count, installs the list adapter,
 * ties the send icon's colour to whether the input has text, and wires load-more; initData then
 * loads page 1. Attaching runs in steps: the picker result is uploaded, and a successful upload
 * stores the returned URLs and posts the feedback with the current text. A successful post clears
 * the input and reloads the list. The send icon posts directly with whatever URLs are already
 * held, and every network reply reaches onSuccessful or onFail and is told apart by its type.
 */
package com.cyvanex.tellefen.ui.user.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.cyvanex.tellefen.R;
import com.cyvanex.tellefen.adapter.user.UserExclusiveServiceQuickAdapter;
import com.cyvanex.ksgb.fastread.businesslayerlib.base.BaseActivity;
import com.cyvanex.ksgb.fastread.businesslayerlib.network.user.UserHttpClient;
import com.cyvanex.ksgb.fastread.businesslayerlib.utils.UserUploadPicUtils;
import com.cyvanex.ksgb.fastread.commonlib.utils.ToastUtil;
import com.cyvanex.ksgb.fastread.model.global.Environment;
import com.cyvanex.ksgb.fastread.model.user.UserImageBean;
import com.cyvanex.ksgb.fastread.model.user.UserMyFeedBackBean;
import com.cyvanex.ksgb.fastread.model.user.UserPhotoPickerCheckBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 功能: 专属客服页面
 */
public class UserExclusiveServiceActivity extends BaseActivity {

    @BindView(R.id.recyclerView_exclusive_service)
    RecyclerView recyclerViewExclusiveService;
    @BindView(R.id.editText_opinion)
    EditText editTextOpinion;
    @BindView(R.id.imageView_exclusive_serviceFly)
    ImageView imageViewExclusiveServiceFly;
    @BindView(R.id.smartRefreshLayout_baseList)
    SmartRefreshLayout smartRefreshLayoutBaseList;

    private UserExclusiveServiceQuickAdapter userExclusiveServiceQuickAdapter;

    /**
     * Rows from the latest feedback list response, handed to the adapter as a whole.
     */
    private List<UserMyFeedBackBean.RowsBean> mList;
    /**
     * Images chosen in the photo picker; the upload response writes each returned URL back into
     * the entry at the same index.
     */
    private ArrayList<UserPhotoPickerCheckBean> mCheckImageList;
    /**
     * URLs from the latest upload response; sent with the feedback text and cleared after a post
     * succeeds.
     */
    private ArrayList<String> mImages;
    /**
     * Matched in onActivityResult to recognise the photo picker's result.
     */
    public final int REQUESR_CODE = 1002;
    /**
     * Page sent with the list request; every call site sets it to 1 before loading.
     */
    private int mPage = 1;
    /**
     * Set after the first successful post and never reset, so every later list response scrolls
     * the list.
     */
    private boolean isCommit = false;

    @Override
    protected int getLayoutId() {
        return R.layout.user_exclusive_service_activity;
    }

    @Override
    protected void initView() {
        setTitleImg(R.mipmap.back, "专属客服", -1);

        /**
         * 清除未读反馈信息的消息个数
         * typecode: 9
         */
        UserHttpClient.getInstance().deleteUsermessage(this.mContext, getComp(), this, 9);

        recyclerViewExclusiveService.setLayoutManager(new LinearLayoutManager(this));
        if (userExclusiveServiceQuickAdapter == null) {
            userExclusiveServiceQuickAdapter = new UserExclusiveServiceQuickAdapter(R.layout.user_exclusive_service_item, null);
        }
        recyclerViewExclusiveService.setAdapter(userExclusiveServiceQuickAdapter);

        //输入框监听
        editTextOpinion.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Green icon while the input holds text, gray when it is empty; checked after each
                // edit.
                if (!TextUtils.isEmpty(editTextOpinion.getText().toString())) {
                    imageViewExclusiveServiceFly.setImageResource(R.mipmap.user_exclusive_service_fly_green);
                } else {
                    imageViewExclusiveServiceFly.setImageResource(R.mipmap.user_exclusive_service_fly_gray);
                }

            }
        });

        // Pull-down refresh is off, so the load-more gesture is the only way the user can reload.
        smartRefreshLayoutBaseList.setEnableRefresh(false);
        smartRefreshLayoutBaseList.setEnableLoadMore(true);
        // Resets the page to 1 before requesting, so this gesture asks for page 1.
        smartRefreshLayoutBaseList.setOnLoadMoreListener(refreshLayout -> {
                    mPage = 1;
                    getData(false);
                }
        );
    }

    @Override
    protected void initData() {
        mPage = 1;
        getData(false);
    }

    /**
     * The flag goes to the client unchanged; the page comes from mPage.
     */
    private void getData(boolean isSetScrollEnd) {
        //我的反馈
        UserHttpClient.getInstance().getVipFeedBackList(this, getComp(), this, isSetScrollEnd, mPage);
    }

    @Override
    public void onSuccessful(Object data, int type, Map map) {
        // Stops any running header or footer animation on every reply; the null check covers a
        // reply that comes after the views are unbound.
        if (smartRefreshLayoutBaseList != null) {
            smartRefreshLayoutBaseList.closeHeaderOrFooter();
        }
        switch (type) {
            case Environment.HTTP_RUSER_VIPFEEDBACKLIST://我的反馈信息
                if (isCommit) {
                    // Runs before the new rows are set, so it scrolls the list as it stood before
                    // this reply.
                    recyclerViewExclusiveService.scrollToPosition(1);
                }
                setData((UserMyFeedBackBean) data);
                break;
            case Environment.MAIN_IMAGE_UPLOAD://上传图片
                // The upload returns one URL per image, copied to the picked image at the same
                // index. Example: rows [a, b] set entry 0 to a and entry 1 to b.
                mImages = (ArrayList<String>) ((UserImageBean) data).getRows();
                if (mImages != null && mImages.size() > 0) {
                    for (String string : mImages) {
                        mCheckImageList.get(mImages.indexOf(string)).setCheckFileUrl(string);
                    }
                }
                //意见反馈
                UserHttpClient.getInstance().addVipFeedBack(this, getComp(), this, editTextOpinion.getText().toString(), mImages);
                break;
            case Environment.HTTP_RUSER_VIPADDFEEDBACK://增加反馈信息 专属客服
                ToastUtil.showMessage("反馈提交成功~");
                // After a successful post the held URLs and the text are cleared, then page 1 is
                // fetched again so the new message shows.
                if (mImages != null) {
                    mImages.clear();
                }
                if (!TextUtils.isEmpty(editTextOpinion.getText().toString())) {
                    editTextOpinion.setText("");
                }
                isCommit = true;
                mPage = 1;
                getData(false);
                break;
        }
    }

    @Override
    public void onFail(String errorMsg, int type, Map map) {
        if (smartRefreshLayoutBaseList != null) {
            smartRefreshLayoutBaseList.closeHeaderOrFooter();
        }
        // Only upload and post errors reach the user; a failed list load just stops the loader.
        if (type == Environment.MAIN_IMAGE_UPLOAD ||
                type == Environment.HTTP_RUSER_VIPADDFEEDBACK) {
            ToastUtil.showMessage(errorMsg);
        }
    }

    private void setData(UserMyFeedBackBean data) {
        mList = data.getRows();
        // Replaces the adapter's whole data set rather than appending a page.
        userExclusiveServiceQuickAdapter.setNewData(mList);
        userExclusiveServiceQuickAdapter.notifyDataSetChanged();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.imageView_exclusive_serviceAdd, R.id.imageView_exclusive_serviceFly})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.imageView_exclusive_serviceAdd://添加图片
                Intent intent = new Intent(this, UserPhotoPickerActivity.class);
                startActivityForResult(intent, REQUESR_CODE);
                break;
            case R.id.imageView_exclusive_serviceFly://飞机
                // Text is required; images are optional, and mImages stays null if nothing was
                // ever uploaded.
                if (!TextUtils.isEmpty(editTextOpinion.getText().toString())) {
                    //意见反馈
                    UserHttpClient.getInstance().addVipFeedBack(this, getComp(), this, editTextOpinion.getText().toString(), mImages);
                } else {
                    ToastUtil.showMessage("请输入您的宝贵意见");
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Acts only on an OK result for this request code that carries data.
        if (resultCode == RESULT_OK && requestCode == REQUESR_CODE && data != null) {
            mCheckImageList = data.getParcelableArrayListExtra("checkImageList");
            // An empty or missing selection uploads nothing; a started upload replies as
            // MAIN_IMAGE_UPLOAD in onSuccessful.
            if (mCheckImageList != null && mCheckImageList.size() > 0) {
                UserUploadPicUtils.onSelectFromGalleryResult(this, getComp(), this, false, mCheckImageList);
            }
        }
    }
}
