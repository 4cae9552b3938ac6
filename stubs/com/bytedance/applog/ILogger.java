// Stand-in for ByteDance AppLog analytics: the log sink the app hands in (never called).
package com.bytedance.applog;

public interface ILogger {
    void log(String msg, Throwable t);
}
