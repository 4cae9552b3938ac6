/*
 * Collects the file names of picked gallery images and hands them to
 * UserHttpClient.userFileUpload, passing the caller's context, disposable container, listener and
 * toast flag through unchanged.
 */
package com.cyvanex.tellefen.commonlib.utils;

import android.content.Context;
import android.text.TextUtils;

import com.tellefen.common.network.SubscriberListener;
import com.cyvanex.tellefen.commonlib.network.user.UserHttpClient;
import com.cyvanex.model.dynamic.DynamicPhotoPickerCheckBean;

import io.reactivex.internal.disposables.ListCompositeDisposable;

import java.util.ArrayList;
import java.util.List;

public class UserUploadPicUtils {


    public static void onSelectFromGalleryResult(Context mContext, ListCompositeDisposable compositeDisposable, SubscriberListener subscriberListener,boolean needToast, ArrayList<DynamicPhotoPickerCheckBean> bitMaps) {
        // A null or empty selection returns without requesting any upload.
        if (bitMaps != null && bitMaps.size() > 0) {
            List<String> imageList = new ArrayList<>();
            for (DynamicPhotoPickerCheckBean checkBean : bitMaps) {
                // Items with an empty file name are skipped, and the upload is still requested
                // with an empty list if every item was skipped.
                if (!TextUtils.isEmpty(checkBean.getCheckFileName())) {
                    imageList.add(checkBean.getCheckFileName());
                }
            }
            UserHttpClient.getInstance().userFileUpload(mContext,compositeDisposable,subscriberListener,needToast,imageList);
        }
    }
}
