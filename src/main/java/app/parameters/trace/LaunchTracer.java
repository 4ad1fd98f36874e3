/*
 * Records elapsed-realtime timestamps for app-launch and SDK-init milestones into one shared
 * concurrent map, reached through a singleton. A second call for the same event overwrites the
 * earlier time. Failures are logged and never thrown to the caller.
 */
package app.parameters.trace;

import android.os.SystemClock;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import logging.Logger;

import app.parameters.error.ParameterLogError;

public final class LaunchTracer {

  public static final LaunchTracer INSTANCE = new LaunchTracer();

  /**
   * Static, so every reference, including INSTANCE.timestamps below, reaches this one map.
   */
  private static final Map<TraceEvent, Long> timestamps = new ConcurrentHashMap<>();

  private LaunchTracer() {
    // Private constructor to enforce singleton
  }

  /**
   * Returns the live map rather than a copy, so callers see later recordings.
   */
  public final Map<TraceEvent, Long> getTimestamps() {
    return timestamps;
  }

  public static final void recordAppLaunch() {
    try {
      INSTANCE.timestamps.put(TraceEvent.APP_DID_LAUNCH, SystemClock.elapsedRealtime());
    } catch (Exception e) {
      Logger.of(ParameterLogError.PARAMETERS_TRACE_ERROR).error((Throwable) e, "Error while adding app launch trace");
    }
  }

  public static final void recordSdkInitStart() {
    try {
      INSTANCE.timestamps.put(TraceEvent.SDK_INIT_START, SystemClock.elapsedRealtime());
    } catch (Exception e) {
      Logger.of(ParameterLogError.PARAMETERS_TRACE_ERROR)
          .error((Throwable) e, "Error while adding parameter-sdk init trace");
    }
  }
}
