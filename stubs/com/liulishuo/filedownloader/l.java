// Stand-in for FileDownloader's ITaskHunter (minified `l`), of which the app's task type a names
// only the message handler type l.a.
package com.liulishuo.filedownloader;

public interface l {
    interface a {
    }
}
