// Stand-in for XUpdate's IUpdateHttpService: the app's HTTP layer that XUpdate downloads the apk
// through (set with XUpdate.get().setIUpdateHttpService(..)).
package com.xuexiang.xupdate.proxy;

import java.io.File;

public interface IUpdateHttpService {
    /** Downloads url into the folder path as fileName, reporting to the callback. */
    void download(String url, String path, String fileName, DownloadCallback callback);

    interface DownloadCallback {
        void onStart();

        void onProgress(float progress, long total);

        void onSuccess(File file);

        void onError(Throwable throwable);
    }
}
