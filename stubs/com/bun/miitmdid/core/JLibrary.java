// Stand-in for the MSA OAID SDK (com.bun.miitmdid): the native loader; there is nothing to load.
package com.bun.miitmdid.core;

import android.content.Context;

public class JLibrary {
    public static void InitEntry(Context context) {
    }
}
