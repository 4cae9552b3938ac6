// Stand-in for the JD AI TTS engine (com.ixnorel.tts): the engine's settings, kept by key.
package com.ixnorel.tts;

import java.util.HashMap;
import java.util.Map;

public class TTSParam {
    private final Map<String, String> values = new HashMap<>();

    public void b(String key, String value) {
        values.put(key, value);
    }

    /** The value set under the key, or null. */
    public String get(String key) {
        return values.get(key);
    }
}
