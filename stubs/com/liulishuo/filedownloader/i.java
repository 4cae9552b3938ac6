// Stand-in for FileDownloader's FileDownloadListener (minified `com.liulishuo.filedownloader.i`):
// told of each step of a task, on the main thread.
package com.liulishuo.filedownloader;

public abstract class i {
    public abstract void pending(BaseDownloadTask task, int soFarBytes, int totalBytes);

    public abstract void progress(BaseDownloadTask task, int soFarBytes, int totalBytes);

    public abstract void paused(BaseDownloadTask task, int soFarBytes, int totalBytes);

    public abstract void completed(BaseDownloadTask task);

    public abstract void error(BaseDownloadTask task, Throwable e);

    public abstract void warn(BaseDownloadTask task);
}
