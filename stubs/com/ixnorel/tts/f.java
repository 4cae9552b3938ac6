// Stand-in for the JD AI TTS engine (com.ixnorel.tts, minified name f): the listener an utterance reports to.
package com.ixnorel.tts;

public interface f {
    default void onSynthesizeStart(String utteranceId) {
    }

    default void onSynthesizeFirstPackage(String utteranceId) {
    }

    default void onSynthesizeDataArrived(String utteranceId, byte[] data, int index, double progress, String extra) {
    }

    default void onSynthesizeFinish(String utteranceId) {
    }

    default void onTry(String utteranceId, g error) {
    }

    default void onPlayStart(String utteranceId) {
    }

    default void onPlayProgressChanged(String utteranceId, double progress) {
    }

    default void onPlayPause(String utteranceId) {
    }

    default void onPlayResume(String utteranceId) {
    }

    default void onPlayFinish(String utteranceId) {
    }

    default void onError(String utteranceId, g error) {
    }
}
