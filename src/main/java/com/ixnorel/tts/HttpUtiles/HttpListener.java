package com.ixnorel.tts.HttpUtiles;

import com.ixnorel.tts.TTSError;

/**
 * A interface listener for http task.
 */

public interface HttpListener {
    /**
     * call when start a HttpConnection
     * @param connectId HttpTaskConnectionId
     */
    void onStart(String connectId);

    /**
     * call when finish a HttpConnection
     * @param connectId HttpTaskConnectionId
     */
    void onFinish(String connectId);

    /**
     * call when callback data
     * @param connectId HttpTaskConnectionId
     * @param data byte
     * @param offset offset
     * @param length length
     * @param httpStatus http stataus
     * @param localProgress progress
     * @param error TTSError
     */
    void onData(String connectId, byte[] data, int offset, int length, int httpStatus, double localProgress, String taskId, TTSError error);

    /**
     * call when retry
     * @param connectId connectid
     * @param error TTSError
     */
    void onTry(String connectId, TTSError error);
}
