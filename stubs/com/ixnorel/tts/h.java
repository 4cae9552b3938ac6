// Stand-in for the JD AI TTS engine (com.ixnorel.tts, minified name h): the engine modes the app asks for.
package com.ixnorel.tts;

public enum h {
    ONLINE
}
