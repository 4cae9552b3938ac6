/*
 * Passes the photos chosen in the picker to the user upload call. It gathers the non-empty file
 * names of the selected beans and hands them, with the caller's context, disposable container,
 * listener and isShow flag, to UserHttpClient.userFileUpload.
 */
package com.tellefen.common.utils;

import android.content.Context;
import android.text.TextUtils;

import com.tellefen.common.network.SubscriberListener;
import com.tellefen.common.network.user.UserHttpClient;
import com.tellefen.model.dynamic.DynamicPhotoPickerCheckBean;

import io.reactivex.internal.disposables.ListCompositeDisposable;

import java.util.ArrayList;
import java.util.List;

/**
 * @Des 用户图片上传
 */
public class UserUploadPicUtils {
    /**
     * 上传文件
     */
    public static void onSelectFromGalleryResult(Context mContext, ListCompositeDisposable mCompositeDisposable,
                                                 SubscriberListener subscriberListener, boolean isShow,
                                                 ArrayList<DynamicPhotoPickerCheckBean> checkDynamicPhotoPickerBeans) {
        // A null or empty selection uploads nothing, and the listener is never called.
        if (checkDynamicPhotoPickerBeans != null && checkDynamicPhotoPickerBeans.size() > 0) {
            List<String> localfilePathList = new ArrayList<>();

            for (DynamicPhotoPickerCheckBean bean : checkDynamicPhotoPickerBeans) {
                // Beans with an empty file name are skipped. If every name is empty, the upload is
                // still called, with an empty list.
                if (!TextUtils.isEmpty(bean.getCheckFileName())) {
                    localfilePathList.add(bean.getCheckFileName());
                }
            }
            UserHttpClient.getInstance().userFileUpload(mContext, mCompositeDisposable, subscriberListener, isShow, localfilePathList);
        }
    }
}
