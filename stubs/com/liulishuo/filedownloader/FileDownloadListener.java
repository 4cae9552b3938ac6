// Stand-in for FileDownloader's FileDownloadListener in the second minified dialect that the app's
// own com.liulishuo.filedownloader.a (a download task) names: told of each step of a task, on the
// main thread. g pending, h progress, k warn, d error, b completed, f paused.
package com.liulishuo.filedownloader;

public abstract class FileDownloadListener {
    protected abstract void g(a task, int soFarBytes, int totalBytes);

    protected abstract void h(a task, int soFarBytes, int totalBytes);

    protected abstract void k(a task);

    protected abstract void d(a task, Throwable e);

    protected abstract void b(a task);

    protected abstract void f(a task, int soFarBytes, int totalBytes);
}
