/*
 * Collects the file names of the picked entries into a list of local paths and passes it in one
 * call to UserHttpClient.imageUpload, which reports back to the given SubscriberListener; the
 * disposable container and the isShow flag pass through unchanged.
 */
package com.cyvanex.ksgb.fastread.businesslayerlib.utils;

import android.content.Context;
import android.text.TextUtils;

import com.cyvanex.ksgb.fastread.businesslayerlib.network.user.UserHttpClient;
import com.cyvanex.ksgb.fastread.commonlib.network.SubscriberListener;
import com.cyvanex.ksgb.fastread.model.user.UserPhotoPickerCheckBean;

import io.reactivex.internal.disposables.DisposableContainer;

import java.util.ArrayList;
import java.util.List;

/**
 * Uploads the photos picked for the VIP service; the image URLs come back as request code 50010.
 */
public class UserUploadPicUtils {

    /**
     * When checkBeans is null or empty nothing is sent, so this method never calls the listener.
     */
    public static void onSelectFromGalleryResult(Context mContext, DisposableContainer disposable, SubscriberListener subscriberListener,
                                                 boolean isShow, ArrayList<UserPhotoPickerCheckBean> checkBeans) {
        if (checkBeans != null && checkBeans.size() > 0) {
            List<String> localFilePathList = new ArrayList<>();
            for (UserPhotoPickerCheckBean bean : checkBeans) {
                // Entries with a null or empty file name are skipped; if every entry is skipped,
                // the upload still runs with an empty list.
                if (!TextUtils.isEmpty(bean.getCheckFileName())) {
                    localFilePathList.add(bean.getCheckFileName());
                }
            }
            UserHttpClient.getInstance().imageUpload(mContext, disposable, subscriberListener, isShow, localFilePathList);
        }
    }
}
