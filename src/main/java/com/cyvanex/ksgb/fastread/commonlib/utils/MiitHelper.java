/*
 * Asks the device identifier SDK for its OAID, VAID and AAID and reports them through a callback.
 * getDeviceIds starts the SDK with this object as its listener and logs the SDK's return code and
 * the elapsed milliseconds. The SDK then calls OnSupport, which may store the OAID as the device
 * id and passes a text summary to the AppIdsUpdater given to the constructor.
 */
package com.cyvanex.ksgb.fastread.commonlib.utils;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.bun.miitmdid.core.MdidSdk;
import com.bun.miitmdid.core.MdidSdkHelper;
import com.bun.supplier.IIdentifierListener;
import com.bun.supplier.IdSupplier;

public class MiitHelper implements IIdentifierListener {

    private AppIdsUpdater _listener;

    public interface AppIdsUpdater {
        void OnIdsAvalid(@NonNull String ids);
    }

    public MiitHelper(AppIdsUpdater listener) {
        _listener = listener;
    }

    public void getDeviceIds(Context cxt) {

        long timeStart = System.currentTimeMillis();
        int errCode = CallFromReflect(cxt);
        LogUtils.loge("qxm", "return value: " + errCode + " offset:" + (System.currentTimeMillis() - timeStart));
    }

    private int CallFromReflect(Context cxt) {
        // Returns only the SDK's init code; the identifiers themselves come through OnSupport.
        return MdidSdkHelper.InitSdk(cxt, true, this);
    }

    private int DirectCall(Context cxt) {
        //1.创建实例并进行初始化
        MdidSdk sdk = new MdidSdk();
        return sdk.InitSdk(cxt, this);
    }

    /**
     * Identifier listener
     */
    @Override
    public void OnSupport(boolean isSupport, IdSupplier _supplier) {
        // A null supplier ends the call with no save, no log and no listener call.
        if (_supplier == null) {
            return;
        }
        String oaid = _supplier.getOAID();
        String vaid = _supplier.getVAID();
        String aaid = _supplier.getAAID();

        if (!TextUtils.isEmpty(oaid)) {
            // The OAID becomes the saved device id only above Android P and only when it is
            // non-empty. Otherwise UserUtils keeps whatever device id it already has.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
                UserUtils.saveDeviceId(oaid);
            }
        }
        StringBuilder builder = new StringBuilder();
        builder.append("support: ").append(isSupport ? "true" : "false").append("\n");
        builder.append("OAID: ").append(oaid).append("\n");
        builder.append("VAID: ").append(vaid).append("\n");
        builder.append("AAID: ").append(aaid).append("\n");
        String idstext = builder.toString();
        LogUtils.loge("qxm", "appId:" + idstext);

        // The listener may be null, in which case the summary is only logged.
        if (_listener != null) {
            _listener.OnIdsAvalid(idstext);
        }
    }
}
