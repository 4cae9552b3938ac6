// Stand-in for FileDownloader's BaseDownloadTask (com.liulishuo.filedownloader; the package also
// holds the app's own R.java and a.java, which would clash with the real jar). One download of a
// url into a path, with the minified names the app calls: a(Object) setTag, a(String) setPath,
// d() getId, e() getUrl, h() getPath, j() getFilename.
package com.liulishuo.filedownloader;

import java.io.File;

public class BaseDownloadTask {
    private final String url;
    private String path;
    private Object tag;
    volatile boolean paused;

    BaseDownloadTask(String url) {
        this.url = url;
    }

    /** setTag */
    public BaseDownloadTask a(Object tag) {
        this.tag = tag;
        return this;
    }

    /** setPath: the file the download is written to. */
    public BaseDownloadTask a(String path) {
        this.path = path;
        return this;
    }

    /** getId: the same url and path always give the same id. */
    public int d() {
        return (url + "|" + path).hashCode();
    }

    public String getUrl() {
        return url;
    }

    /** getUrl */
    public String e() {
        return url;
    }

    /** getPath */
    public String h() {
        return path;
    }

    /** getFilename */
    public String j() {
        return path == null ? null : new File(path).getName();
    }

    public Object getTag() {
        return tag;
    }
}
