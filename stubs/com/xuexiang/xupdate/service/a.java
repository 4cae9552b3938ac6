// Stand-in for XUpdate's OnFileDownloadListener under its minified name `com.xuexiang.xupdate.service.a`.
package com.xuexiang.xupdate.service;

public interface a extends OnFileDownloadListener {
}
