// Stand-in for FileDownloader's BaseDownloadTask under its minified name `a_2`, as the Kotlin callers import it.
package com.liulishuo.filedownloader

typealias a_2 = BaseDownloadTask
