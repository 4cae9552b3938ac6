// Stand-in for the Aliyun SLS log producer (com.aliyun.sls.android.producer): the result of adding a log.
package com.aliyun.sls.android.producer;

public enum LogProducerResult {
    LOG_PRODUCER_OK;

    public static LogProducerResult fromInt(int code) {
        return LOG_PRODUCER_OK;
    }
}
