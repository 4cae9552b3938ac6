package com.ixnorel.tts.TTSPlayer;

import com.ixnorel.tts.TTSError;

/**
 * Playback event callbacks, each given the id of the current item; only onError also receives a
 * TTSError.
 */
public interface PlayerListener {

    /**
     * onProgress
     *
     * @param currentId currentId
     * @param progress  progress
     */
    void onProgress(String currentId, double progress);

    /**
     * onStart
     *
     * @param currentId currentId
     */
    void onStart(String currentId);

    /**
     * onPause
     *
     * @param currentId currentId
     */
    void onPause(String currentId);

    /**
     * onStop
     *
     * @param currentId currentId
     */
    void onStop(String currentId);

    /**
     * onComplete
     *
     * @param currentId currentId
     */
    void onComplete(String currentId);

    /**
     * onResume
     *
     * @param currentId currentId
     */
    void onResume(String currentId);

    /**
     * onError
     *
     * @param currentId currentId
     */
    void onError(String currentId, TTSError error);

}
