/*
 * Each static log method writes to Android Logcat at its own level. It then hands the message to
 * dispatchEvent, which builds a debug event for the receiver when the message level passes the
 * configured threshold. The threshold starts at Warn. loadLevelFromConfig can replace it from
 * MapOptions and falls back to Warn when the configured string maps to no level. Until setReceiver
 * supplies a receiver, messages go only to Logcat.
 */
package com.zalrilix.android.map;

import android.util.Log;

/**
 * Logs to the Android Logcat and forwards messages at or above the configured level to the event
 * receiver.
 */

public enum MapLogger {
  INSTANCE;

  private final LogLevel defaultLevel = LogLevel.Warn;

  private LogLevel level = defaultLevel;

  private EventReceiver receiver = null;

  public static void debug(String method, String message) {
    Log.d(method, message);
    INSTANCE.logInternal(method, message, LogLevel.Debug);
  }

  public static void info(String method, String message) {
    Log.i(method, message);
    INSTANCE.logInternal(method, message, LogLevel.Info);
  }

  public static void warn(String method, String message) {
    Log.w(method, message);
    INSTANCE.logInternal(method, message, LogLevel.Warn);
  }

  public static void error(String method, String message) {
    Log.e(method, message);
    INSTANCE.logInternal(method, message, LogLevel.Error);
  }

  static void setReceiver(EventReceiver stats) {
    INSTANCE.receiver = stats;
  }

  static void loadLevelFromConfig(MapOptions config) {
    INSTANCE.level = resolveLevel(config, INSTANCE.defaultLevel);
  }

  static LogLevel getLevel() {
    return INSTANCE.level;
  }

  private static LogLevel resolveLevel(MapOptions config, LogLevel defaultLevel) {
    // The default level's own string is the lookup fallback, so a missing key resolves back to
    // that level.
    LogLevel level = LogLevel.lookup(config.getString("mapdisplay_flipr_log_level",
            defaultLevel.toString()));
    return level == null ? defaultLevel : level;
  }

  private void logInternal(String method, String message, LogLevel level) {
    dispatchEvent(method, message, level);
  }

  private void dispatchEvent(String method, String message, LogLevel level) {
    // Passes when the configured level's enum position is at or before the message level's, so a
    // message at the configured level itself is sent.
    if (this.level.compareTo(level) <= 0 && receiver != null) {
      EventDebug eventDebug = EventDebug.create("debug");
      eventDebug.values().put("error_message", message);
      // With tag "load" and a level whose string is "Warn", message_type becomes "load[WARN]".
      eventDebug.values().put("message_type", String.format("%s[%s]", method,
              level.toString().toUpperCase()));
      eventDebug.tags().add("mapdisplay_log");
      receiver.onReceive(eventDebug);
    }
  }
}
