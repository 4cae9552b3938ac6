// Stand-in for the JD AI TTS engine (com.ixnorel.tts, minified name j): the modes the app's older init names.
package com.ixnorel.tts;

public enum j {
    ONLINE
}
