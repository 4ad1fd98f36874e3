/*
 * Forwards Android-priority log calls to the Logger facade, picking the call by priority and by
 * whether a Throwable is present; warnings and errors are first bound to the
 * PRESIDIO_CRASH_REPORTER error code.
 */
package app.consolelog;

import android.util.Log;

import healthline.LogWriter;

import logging.Logger;

import monitoring.ErrorCode;

public class CrashReporterTree implements LogWriter {

  enum LogChannel implements ErrorCode {
    PRESIDIO_CRASH_REPORTER,;
  }

  @Override
  public void log(int priority, String tag, String message, Throwable t) {
    // Only the five listed priorities are handled; any other value, such as Log.ASSERT, matches no
    // case and the line is dropped.
    switch (priority) {
      case Log.VERBOSE:
        if (t == null) {
          Logger.verbose(message);
        } else {
          Logger.verbose(t, message);
        }
        break;
      case Log.DEBUG:
        if (t == null) {
          Logger.debug(message);
        } else {
          Logger.debug(t, message);
        }
        break;
      case Log.INFO:
        if (t == null) {
          Logger.info(message);
        } else {
          Logger.info(t, message);
        }
        break;
      case Log.WARN:
        // Warnings and errors go through a Monitor bound to the channel code instead of the plain
        // level calls.
        final Logger.Monitor warnEntry = Logger.withCode(LogChannel.PRESIDIO_CRASH_REPORTER);
        if (t == null) {
          warnEntry.warn(message);
        } else {
          warnEntry.warn(t, message);
        }
        break;
      case Log.ERROR:
        final Logger.Monitor errorEntry = Logger.withCode(LogChannel.PRESIDIO_CRASH_REPORTER);
        if (t != null) {
          errorEntry.error(t, message);
        } else {
          errorEntry.error(message);
        }
        break;
    }
  }
}
