// Stand-in for ReLinker's minified facade `com.b.a.c_2`, handing on to the served
// com.getkeepsafe.relinker 1.4.4: a(context, library) = ReLinker.loadLibrary(context, library).
package com.b.a;

import android.content.Context;

import com.getkeepsafe.relinker.ReLinker;

public final class c_2 {
    private c_2() {
    }

    public static void a(Context context, String library) {
        ReLinker.loadLibrary(context, library);
    }
}
