/*
 * Bundles a Context with a new SecureHttpClient and the shared AppTools as public fields, all set
 * in the constructor.
 */
package com.selroza.register;

import android.content.Context;

import com.selroza.securehttp.SecureHttpClient;
import com.selroza.tools.AppTools;

public class RegisterHelper {
    public AppTools appTools;
    public SecureHttpClient httpClient;
    public Context context;

    public RegisterHelper(Context context) {
        httpClient = new SecureHttpClient(context);
        // getInstance returns the process-wide AppTools, so this context is used only if no
        // instance exists yet.
        appTools = AppTools.getInstance(context);
        this.context = context;
    }

}
