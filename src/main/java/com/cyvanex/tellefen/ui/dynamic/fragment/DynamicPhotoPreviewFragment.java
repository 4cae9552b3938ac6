/*
 * Shows one image from a path or URL passed in the arguments and lets the user save what is
 * displayed. newInstance puts fileName and type into the arguments, and initView reads them back.
 * A type of 0 hides the save button, and a type of 2 loads through GlideLoadUtils. Any other type
 * loads through Glide with a placeholder. Tapping save runs a permission check and then
 * saveBitmap, which renders the image view and hands the bitmap to PhotoUtils. Tapping the image
 * finishes the host activity.
 */
package com.cyvanex.tellefen.ui.dynamic.fragment;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.qqtheme.framework.util.ScreenUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.tellefen.common.utils.GlideLoadUtils;
import com.tellefen.common.utils.ToastUtils;
import com.cyvanex.config.tool.PermissionUtils;
import com.cyvanex.tellefen.R;
import com.cyvanex.tellefen.commonlib.base.BaseFragment;
import com.cyvanex.tellefen.util.PhotoUtils;

import java.util.Map;

/**
 * @Description : 查看动态图片和保存
 */
public class DynamicPhotoPreviewFragment extends BaseFragment {

    /**
     * Points at the instance most recently built by newInstance and is set back to null in
     * onDestroy.
     */
    private static DynamicPhotoPreviewFragment fragment;
    @BindView(R.id.imageView_previewPhoto)
    public ImageView imageViewPreviewPhoto;
    @BindView(R.id.textView_savePic)
    public TextView textViewSavePic;

    private String mFileName;
    private int mType;

    /**
     * The values travel in the arguments Bundle, so initView can read them again after the
     * fragment is recreated.
     */
    public static DynamicPhotoPreviewFragment newInstance(String fileName, int type) {
        fragment = new DynamicPhotoPreviewFragment();
        Bundle bundle = new Bundle();
        bundle.putString("fileName", fileName);
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dynamic_photo_preview_fragment;
    }

    @Override
    public void onSuccessful(Object object, int msgWhat, Map parm) {

    }

    @Override
    public void initData() {
    }

    /**
     * Saves the pixels as drawn on screen, not the source file. A null bitmap skips PhotoUtils and
     * shows the failure toast.
     */
    private void saveBitmap() {
        Bitmap bitmap = getViewBitmap(imageViewPreviewPhoto);
        if (bitmap != null && PhotoUtils.saveBitmap(getContext(), bitmap)) {
            ToastUtils.showShort(getString(R.string.save_success_text));
        } else {
            ToastUtils.showShort(getString(R.string.save_failed_text));
        }
    }

    private void setPermission() {
        // Only the first two names are checked. If they are not granted, all four are requested
        // and saving waits for onGranted.
        PermissionUtils instance = PermissionUtils.permission("android.permission-group.STORAGE", "android.permission.INTERNET", "android.permission.CAMERA", "android.permission.ACCESS_NETWORK_STATE");
        if (!PermissionUtils.isGranted("android.permission-group.STORAGE", "android.permission.INTERNET")) {
            instance.callback(new PermissionUtils.SimpleCallback() {
                @Override
                public void onGranted() {
                    saveBitmap();
                }

                @Override
                public void onDenied() {
                    // A denial closes the whole preview by finishing the host activity after the
                    // toast.
                    ToastUtils.showShort(getString(R.string.denying_permissions_hint_text));
                    if (getActivity() != null && !getActivity().isDestroyed()) {
                        getActivity().finish();
                    }
                }
            });
            instance.request();
        } else {
            saveBitmap();
        }
    }

    public Bitmap getViewBitmap(View v) {
        // Before layout the width and height are zero, and Bitmap.createBitmap rejects a zero
        // size, so null is returned instead.
        if (v == null || v.getWidth() == 0 || v.getHeight() == 0) {
            return null;
        }
        // ARGB_8888 takes 4 bytes per pixel, so a 1080x1920 view needs about 8.3 MB.
        Bitmap bitmap = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        v.draw(canvas);// 将 view 画到画布上
        return bitmap;
    }

    @Override
    public void initView() {
        // Without arguments, mFileName stays null and mType stays 0, so the save button is hidden
        // and nothing loads.
        if (getArguments() != null) {
            mFileName = getArguments().getString("fileName");
            mType = getArguments().getInt("type", 0);
        }
        textViewSavePic.setVisibility(mType == 0 ? View.GONE : View.VISIBLE);
        if (mType == 2 && !TextUtils.isEmpty(mFileName)) {
            GlideLoadUtils.getInstance().glideLoad(this, mFileName, imageViewPreviewPhoto);
        } else if (!TextUtils.isEmpty(mFileName) && getActivity() != null && !getActivity().isDestroyed()) {
            // The same drawable is used for placeholder and error, so a failed load keeps showing
            // the placeholder.
            RequestOptions options = new RequestOptions()
                    .error(R.drawable.main_place_holder_match_bitmap)
                    .placeholder(R.drawable.main_place_holder_match_bitmap);
            Glide.with(mContext)
                    .asBitmap()
                    .apply(options)
                    .load(mFileName)
                    .override(ScreenUtils.b(getActivity()), Integer.MAX_VALUE)
                    .into(imageViewPreviewPhoto);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the static reference so it no longer holds this destroyed fragment.
        if (fragment != null) {
            fragment = null;
        }
    }

    @OnClick({R.id.imageView_previewPhoto, R.id.textView_savePic})
    public void onViewClicked(View view) {
        // The save button goes through the permission check before saving, and the image itself
        // acts as a close button.
        switch (view.getId()) {
            case R.id.textView_savePic:
                setPermission();
                break;

            case R.id.imageView_previewPhoto:
                if (getActivity() != null && !getActivity().isDestroyed()) {
                    getActivity().finish();
                }
                break;
        }
    }
}
