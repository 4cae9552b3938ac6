// Stand-in for the JD AI TTS engine (com.ixnorel.tts, minified name g): the errors an utterance can end with,
// and the engine's resource init, which has nothing to prepare here.
package com.ixnorel.tts;

import android.content.Context;

public enum g {
    ERR_TEXTEMPTY_NO(1),
    ERR_NO_Data_Recv(2);

    private final int errno;

    g(int errno) {
        this.errno = errno;
    }

    public int a() {
        return errno;
    }

    public int getErrno() {
        return errno;
    }

    public static void a(Context context, String resourceDir, j mode) {
    }
}
