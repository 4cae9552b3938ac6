// Stand-in for the Aliyun SLS log producer (com.aliyun.sls.android.producer): logs are accepted and nothing is sent.
package com.aliyun.sls.android.producer;

public class LogProducerClient {
    public LogProducerClient(LogProducerConfig config, LogProducerCallback callback) {
    }

    public LogProducerResult addLog(Log log, int flush) {
        return LogProducerResult.LOG_PRODUCER_OK;
    }
}
