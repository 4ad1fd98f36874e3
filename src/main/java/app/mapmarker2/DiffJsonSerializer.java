package app.mapmarker2;

import java.util.concurrent.TimeUnit;

import logging.Logger;
import metrics.DisplayMessagingListener;

/**
 * Times the phases of a collision pass and logs each duration under its metric name.
 */
final class DiffJsonSerializer {
  static final String AVOIDABLE_GEOMETRIES = "avoidable_geometries";
  static final String CLUSTER_COLLISION = "cluster_collision";
  static final String PRIORITY_COLLISION = "priority_collision";

  private DiffJsonSerializer() {}

  static DisplayMessagingListener start(String name, String type) {
    return new DisplayMessagingListener(name, type, System.nanoTime());
  }

  /** A null timer (a phase that was not timed) is ignored. */
  static void stop(DisplayMessagingListener timer) {
    if (timer == null) {
      return;
    }
    long millis = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - timer.startNanos);
    Logger.forTag("mmdf_performance").log("%s (%s): %d ms", timer.name, timer.type, millis);
  }
}
