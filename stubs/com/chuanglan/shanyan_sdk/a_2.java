// Stand-in for the Shanyan one-key login SDK (com.chuanglan.shanyan_sdk): the older minified form of the login manager; the auth page it configures never opens.
package com.chuanglan.shanyan_sdk;

import com.chuanglan.shanyan_sdk.e.b_2;

public class a_2 {
    private static final a_2 INSTANCE = new a_2();

    public static a_2 a() {
        return INSTANCE;
    }

    /** Sets the auth page's look. */
    public void a(b_2 config) {
    }

    /** Sets the auth page's action listener. */
    public void a(com.chuanglan.shanyan_sdk.d.a_2 listener) {
    }

    /** Closes the auth page. */
    public void b() {
    }
}
