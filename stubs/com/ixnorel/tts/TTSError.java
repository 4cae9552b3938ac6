// Stand-in for the JD AI TTS engine (com.ixnorel.tts): an error of the player or of a download.
package com.ixnorel.tts;

public class TTSError {
    private final int errno;
    private final String message;

    public TTSError(int errno, String message) {
        this.errno = errno;
        this.message = message;
    }

    public int getErrno() {
        return errno;
    }

    public String getMessage() {
        return message;
    }
}
