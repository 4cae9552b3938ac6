// Stand-in for the Aliyun SLS log producer (com.aliyun.sls.android.producer): the client settings, kept and unused.
package com.aliyun.sls.android.producer;

public class LogProducerConfig {
    /**
     * The constructor and every setter drop their arguments and store nothing, unlike the SLS
     * producer, whose config carries them to the client.
     */
    public LogProducerConfig(String endpoint, String logStore, String project, String accessKeyId, String accessKeySecret) {
    }

    public void setPacketLogBytes(int bytes) {
    }

    public void setPacketLogCount(int count) {
    }

    public void setPacketTimeout(int millis) {
    }

    public void setMaxBufferLimit(int bytes) {
    }

    public void setSendThreadCount(int count) {
    }

    public void setPersistent(int persistent) {
    }

    public void setPersistentForceFlush(int flush) {
    }

    public void setPersistentMaxFileCount(int count) {
    }

    public void setPersistentMaxFileSize(int bytes) {
    }

    public void setPersistentMaxLogCount(int count) {
    }
}
