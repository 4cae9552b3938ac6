/*
 * Shows the user's feedback history as a paged list and submits new feedback either as text or as
 * a single picked image. Every request result lands in onSuccessful or onFail, which switch on the
 * request code. A list result fills the adapter and scrolls to the bottom, an 800024 result
 * submits the first returned file name, and a submission result reloads page 1. mPage decides
 * which page getData asks for, and mSendingText ties a text send to its later success so that the
 * edit box is cleared only for that text.
 */
package com.cyvanex.tellefen.ui.user.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.tellefen.common.network.Environment;
import com.tellefen.common.network.user.UserHttpClient;
import com.tellefen.common.utils.ToastUtils;
import com.tellefen.common.utils.UserUploadPicUtils;
import com.tellefen.model.dynamic.DynamicPhotoPickerCheckBean;
import com.tellefen.model.home.MainListDataBean;
import com.tellefen.model.user.UserMyFeedBackBean;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.cyvanex.config.tool.SoftKeyboardUtils;
import com.cyvanex.tellefen.R;
import com.cyvanex.tellefen.adapter.user.UserMyFeedBackQuickAdapter;
import com.cyvanex.tellefen.fishballbase.BaseActivity;
import com.cyvanex.tellefen.fishballbase.StaticConst;
import com.cyvanex.tellefen.ui.dynamic.activity.DynamicPhotoPickerActivity;
import com.cyvanex.tellefen.ui.dynamic.activity.DynamicPhotoPreviewActivity;
import com.cyvanex.tellefen.view.HomeContract;
import com.cyvanex.widget.refresh.MySmartRefreshLayout;
import com.cyvanex.widget.view.ReboundScrollView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 设置-我的反馈-意见反馈页面
 */
@Route(path = "/app/MyFeed")
public class UserMyFeedBackActivity extends BaseActivity implements HomeContract.FeedBackItemImageClickView {

    // 我的反馈所用的 RecyclerView
    @BindView(R.id.recyclerView_feedback)
    public RecyclerView recyclerViewFeedback;
    // 我的反馈编辑框
    @BindView(R.id.editText_replyContent)
    public EditText editTextReplyContent;
    // 我的反馈的 ScrollView
    @BindView(R.id.scrollView_feedback)
    public ReboundScrollView scrollViewFeedback;
    // 我的反馈的 智能刷新控件
    @BindView(R.id.smartRefreshLayout_baseList)
    public MySmartRefreshLayout smartRefreshLayoutBaseList;
    //我的反馈的适配器
    private UserMyFeedBackQuickAdapter userMyFeedBackQuickAdapter ;

    /**
     * Images returned by the picker. Only the first entry is used, and the picker is asked for at
     * most one.
     */
    private ArrayList<DynamicPhotoPickerCheckBean> mCheckImageList;
    //上传图片的文件名
    private ArrayList<String> mFileNameList = new ArrayList<>();
    //我的反馈对象的集合
    private List<UserMyFeedBackBean> mList = new ArrayList<>();
    //提交中的反馈文字，提交成功后才清空编辑框
    private String mSendingText;

    /**
     * Total, current page and page count are overwritten from each list response, so paging
     * follows what the server reports.
     */
    private int mTotal;
    private int mPage =1;
    private int mPages;
    /**
     * Request code that pairs the picker launch in onViewClicked with its result in
     * onActivityResult.
     */
    public final int REQUESR_CODE = 1006; // 请求码

    /**
     * 获得 我的反馈的内容
     * @param isShowLoading boolean
     */
    private void getData(boolean isShowLoading) {
        // Requests page mPage, so callers set mPage before calling. The answer comes back through
        // onSuccessful's USER_FEEDBACKLIST branch or through onFail.
        UserHttpClient.getInstance().getFeedBackList(this,listCompositeDisposable,this,isShowLoading,mPage);
    }


    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }



    /**
     * 滚动到底部
     */
    private void ScrollBottom() {
        if (scrollViewFeedback != null){
            // Waits for the next layout pass so the newly bound rows have their final height
            // before scrolling.
            scrollViewFeedback.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                // The listener removes itself on its first call, so each ScrollBottom call scrolls
                // once rather than after every later layout.
                scrollViewFeedback.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                scrollViewFeedback.post(() -> {
                    // The views are checked again inside the posted task because the bound fields
                    // may have been cleared by the time it runs.
                    if (scrollViewFeedback != null){
                        scrollViewFeedback.fullScroll(NestedScrollView.FOCUS_DOWN);
                    }
                    if (editTextReplyContent != null){
                        editTextReplyContent.requestFocus();
                        editTextReplyContent.setCursorVisible(true);
                    }
                });
                }
            });
        }

    }


    /**
     * 获取输入框是否失去焦点
     * 当用户点击了空白处时，设置输入框失去焦点，隐藏软键盘
     */
    private boolean isShouldHideInput(View v, MotionEvent event) {
        if (v != null && (v instanceof EditText)) {
            int[] leftTop = {0, 0};
            //获取输入框当前的 location 位置
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            // Bounds are in window coordinates. For an edit box at left 20 and top 1500 that is
            // 600 wide and 100 high, a tap at (300, 1550) is inside and returns false, while a tap
            // at (300, 1000) returns true.
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            // The comparisons are strict, so a touch exactly on an edge counts as outside.
            return !(event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom);
        }
        // A null focus, or a focused view that is not an EditText, never hides the keyboard.
        return false;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only the initial press is checked. The event always continues to super, so taps still
        // reach their views.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideInput(v, ev)) {
                // The keyboard is hidden through editTextReplyContent even when another EditText
                // holds focus.
                SoftKeyboardUtils.hideSoftKeyboard(this,editTextReplyContent);
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void imageClick(String url) {
        // A null url is ignored and no preview opens.
        if (url != null){
            Intent intent = new Intent(this, DynamicPhotoPreviewActivity.class);
            ArrayList<String> imageList = new ArrayList<>();
            imageList.add(url);
            intent.putExtra("fileNameData", imageList);
            // The tapped image is previewed on its own.
            intent.putExtra("position",0);
            startActivity(intent);
        }

    }

    @Override
    public int getLayoutId() {
        return R.layout.user_my_feedback_activity; 
    }

    @Override
    public boolean immersiveToolBar() {
        return false;
    }

    @Override
    public void initData() {
        mPage = 1;
        getData(false);
    }

    @Override
    public void initView() {
        // 浅色状态栏
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.color_F9F9F9));
        }
        setTitleContent(R.drawable.main_black_back_icon, getString(R.string.feedback), "");
        recyclerViewFeedback.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is created once and reused if initView runs again. It starts empty until the
        // first list response arrives.
        if (userMyFeedBackQuickAdapter == null) {
            userMyFeedBackQuickAdapter = new UserMyFeedBackQuickAdapter(R.layout.user_feedback_item,null);
        }
        recyclerViewFeedback.setAdapter(userMyFeedBackQuickAdapter);
        // Pull-to-refresh and load-more are both switched off, so the listener below does nothing
        // while load-more stays disabled.
        smartRefreshLayoutBaseList.setEnableRefresh(false);
        smartRefreshLayoutBaseList.setEnableLoadMore(false);
        smartRefreshLayoutBaseList.setOnLoadMoreListener(new OnLoadMoreListener() {
            @SuppressLint("RestrictedApi")
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // With mPage 2 and mPages 3, page 3 is requested; with mPage 3, the footer is
                // marked as having no more data.
                if (mPage < mPages) {
                    mPage++;
                    getData(false);
                } else {
                    smartRefreshLayoutBaseList.finishLoadMore().getRefreshFooter().setNoMoreData(true);
                }
            }
        });
    }



    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == REQUESR_CODE) {
            if (data != null) {
                mCheckImageList = data.getParcelableArrayListExtra("checkImageList");
                //已选择图片时处理
                if (mCheckImageList != null && mCheckImageList.size() > 0) {
                    // A first pick with a non-empty file URL and a check position of -1 is
                    // submitted directly by its URL. Any other pick is uploaded first, and
                    // onSuccessful's 800024 branch then submits the first returned file name.
                    if (!TextUtils.isEmpty(mCheckImageList.get(0).getCheckFileUrl()) && mCheckImageList.get(0).getCheckPos() == -1) {
                        // Image submissions leave mSendingText null, so their success never clears
                        // text the user is typing.
                        UserHttpClient.getInstance().addFeedBack(this, listCompositeDisposable, this,
                                true, "", mCheckImageList.get(0).getCheckFileUrl(), "", "", StaticConst.PHONE_TYPE);
                    } else {
                        UserUploadPicUtils.onSelectFromGalleryResult(this, listCompositeDisposable, this,
                                true, mCheckImageList);
                    }
                }
            }
        }
    }

    @Override
    public void onFail(String error, int httpcode, Map parm) {
        // Upload and submission failures are shown. Other request failures pass silently here.
        if (httpcode == 800024 || httpcode == Environment.USER_ADD_FEEDBACK){
            ToastUtils.showShort(error);
        }
        if (httpcode == Environment.USER_ADD_FEEDBACK){
            // Clearing the pending text on a failed submission stops a later image success from
            // emptying the box.
            mSendingText = null;
        }
    }

    @Override
    public void onSuccessful(Object data, int httpcode, Map parm) {

        switch(httpcode){
            case Environment.USER_FEEDBACKLIST ://我的反馈的 获得信息的网络请求
                MainListDataBean bean = (MainListDataBean) data;
                if (bean != null){
                    mTotal = bean.total;
                    mPage = bean.current;
                    mPages = bean.pages;
                    if (mPage == 1){
                        // Page 1 replaces both the list and the adapter's data; later pages append
                        // the same rows to both.
                        mList = bean.rows;
                        userMyFeedBackQuickAdapter.setList(mList);
                    } else {
                        mList.addAll(bean.rows);
                        userMyFeedBackQuickAdapter.addData(bean.rows);
                    }
                    // Every loaded page, appended ones included, scrolls the view to the bottom
                    // and focuses the edit box.
                    ScrollBottom();
                }
                break;
            case 800024 ://上传图片
                mFileNameList = (ArrayList) data;
                // Only the first uploaded file name is submitted, which matches the one-image
                // limit set when the picker opens.
                if (mFileNameList != null && mFileNameList.size() > 0){
                    UserHttpClient.getInstance().addFeedBack(this, listCompositeDisposable, this,
                            true, "", mFileNameList.get(0), "", "", StaticConst.PHONE_TYPE);
                }
                break;
            case Environment.USER_ADD_FEEDBACK ://添加我的反馈的 信息添加网络请求
                ToastUtils.showShort(R.string.feedback_submitted_successfully);
                //将 反馈内容的编辑框置空（仅文字反馈，图片反馈不清空正在输入的文字）
                if (mSendingText != null && mSendingText.equals(editTextReplyContent.getText().toString())){
                    editTextReplyContent.setText("");
                }
                mSendingText = null;
                SoftKeyboardUtils.showSoftKeyboard(editTextReplyContent);
                // Reloading from page 1 replaces the list, so the new entry appears without
                // duplicating rows.
                mPage = 1;
                getData(false);
                break;
        }

    }

    @OnClick({R.id.imageView_addPic, R.id.imageView_sendMessage})
    public void onViewClicked(View view) {
        switch (view.getId()){
            case R.id.imageView_addPic://添加照（图）片
                Intent intent = new Intent(this, DynamicPhotoPickerActivity.class);
                // Limits the picker to one image, which the result handling relies on by reading
                // only the first entry.
                intent.putExtra("allcheckImageSize",1);
                startActivityForResult(intent,REQUESR_CODE);
                break;
            case R.id.imageView_sendMessage:/// 输入框右侧的 发送按钮
                // Empty text never sends. It only raises the keyboard when the box lacks focus.
                // The text is kept in the box until the submission succeeds.
                if (!TextUtils.isEmpty(editTextReplyContent.getText().toString())){
                    //向网络请求，传递 我的反馈的内容
                    mSendingText = editTextReplyContent.getText().toString();
                    // The text path sends "1006-" plus the device model as the last argument,
                    // while both image paths send StaticConst.PHONE_TYPE.
                    UserHttpClient.getInstance().addFeedBack(this, listCompositeDisposable, this,
                            true, editTextReplyContent.getText().toString(), "", "", "", "1006-" + android.os.Build.MODEL);
                    // The keyboard is hidden right after sending and is shown again when the
                    // submission succeeds.
                    SoftKeyboardUtils.hideSoftKeyboard(this,editTextReplyContent);
                }else{
                    if (!editTextReplyContent.hasFocus()){
                        SoftKeyboardUtils.showSoftKeyboard(editTextReplyContent);
                    }
                }
                break;
        }
    }
}
