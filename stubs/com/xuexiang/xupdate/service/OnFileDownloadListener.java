// Stand-in for XUpdate's OnFileDownloadListener: the steps of an apk download, on the main thread.
// onCompleted returns true to have the apk installed at once.
package com.xuexiang.xupdate.service;

import java.io.File;

public interface OnFileDownloadListener {
    void onStart();

    void onProgress(float progress, long total);

    boolean onCompleted(File file);

    void onError(Throwable throwable);
}
