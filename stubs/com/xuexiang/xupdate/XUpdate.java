// Stand-in for XUpdate (com.github.xuexiangjys:XUpdate, jitpack only): the app-update settings
// and apk downloads through the app's IUpdateHttpService. Minified members: a debug, h isWifiOnly,
// g isGet, f isAutoMode, m supportSilentInstall; i(context) newBuild.
package com.xuexiang.xupdate;

import android.app.Application;
import android.content.Context;

import com.xuexiang.xupdate.listener.OnUpdateFailureListener;
import com.xuexiang.xupdate.proxy.IUpdateHttpService;

import java.util.Map;
import java.util.TreeMap;

public final class XUpdate {
    private static final XUpdate INSTANCE = new XUpdate();

    Application context;
    boolean debug;
    /**
     * Wi-Fi-only, GET, auto mode, silent install and the params are only stored in this stub and
     * no update check is ever made, whereas XUpdate applies them to its update checks.
     */
    boolean wifiOnly;
    boolean isGet;
    boolean autoMode;
    boolean silentInstall;
    final Map<String, Object> params = new TreeMap<>();
    OnUpdateFailureListener failureListener;
    IUpdateHttpService httpService;

    private XUpdate() {
    }

    public static XUpdate get() {
        return INSTANCE;
    }

    public XUpdate a(boolean debug) {
        this.debug = debug;
        return this;
    }

    public XUpdate h(boolean wifiOnly) {
        this.wifiOnly = wifiOnly;
        return this;
    }

    public XUpdate g(boolean isGet) {
        this.isGet = isGet;
        return this;
    }

    public XUpdate f(boolean autoMode) {
        this.autoMode = autoMode;
        return this;
    }

    public XUpdate m(boolean silentInstall) {
        this.silentInstall = silentInstall;
        return this;
    }

    /** A parameter sent with each update request. */
    public XUpdate param(String key, Object value) {
        params.put(key, value);
        return this;
    }

    public XUpdate setOnUpdateFailureListener(OnUpdateFailureListener listener) {
        failureListener = listener;
        return this;
    }

    public XUpdate setIUpdateHttpService(IUpdateHttpService service) {
        httpService = service;
        return this;
    }

    public void init(Application application) {
        context = application;
    }

    /** newBuild */
    public static UpdateManager.Builder i(Context context) {
        return new UpdateManager.Builder(context);
    }
}
