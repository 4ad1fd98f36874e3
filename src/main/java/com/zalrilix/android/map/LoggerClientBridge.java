/*
 * Hands a numeric log record to MapLogger, using the tag's enum name. An unknown tag number, or a
 * level other than Debug, Info, Warn or Error, logs nothing and returns false.
 */
package com.zalrilix.android.map;

class LoggerClientBridge {

  boolean logRecord(int level, int tag, String message) {
    LogTag logTag = LogTag.lookup(tag);
    if (logTag == null) {
      return false;
    }
    final LogLevel logLevel = LogLevel.lookup(level);
    if (logLevel == LogLevel.Debug) {
      MapLogger.debug(logTag.name(), message);
    } else if (logLevel == LogLevel.Info) {
      MapLogger.info(logTag.name(), message);
    } else if (logLevel == LogLevel.Warn) {
      MapLogger.warn(logTag.name(), message);
    } else if (logLevel == LogLevel.Error) {
      MapLogger.error(logTag.name(), message);
    } else {
      return false;
    }
    return true;
  }
}
