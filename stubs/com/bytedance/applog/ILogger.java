// Stand-in for the analytics SDK's logger type: hears what AppLog does when a config attaches it.
package com.bytedance.applog;

public interface ILogger {
    void log(String msg, Throwable t);
}
