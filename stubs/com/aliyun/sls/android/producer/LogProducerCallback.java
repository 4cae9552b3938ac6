// Stand-in for the Aliyun SLS log producer (com.aliyun.sls.android.producer): the send result callback (never called: nothing is sent).
package com.aliyun.sls.android.producer;

public interface LogProducerCallback {
    void onCall(int resultCode, String requestId, String errorMessage, int logBytes, int compressedBytes);
}
