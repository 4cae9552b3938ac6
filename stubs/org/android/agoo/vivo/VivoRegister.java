// Stand-in for Umeng's vendor push channels (org.android.agoo): vivo channel registration does nothing.
package org.android.agoo.vivo;

import android.content.Context;

public class VivoRegister {
    public static void register(Context context) {
    }
}
