package com.zalrilix.android.map;

import java.util.Collections;
import java.util.Map;

/**
 * Sends analytics events to the event receiver.
 */
enum MapEventReporter {
  /**
   * A single enum instance, so this state is process-wide. The fields are not synchronized.
   */
  INSTANCE;

  private EventReceiver receiver = null;
  private boolean enabled = false;
  /**
   * Starts as an immutable empty map. setDimensionMap stores the caller's map as given.
   */
  private Map<String, Integer> dimensionMap = Collections.emptyMap();

  /**
   * Report an analytics event.
   *
   * @param event The event to be reported.
   */
  public static void report(AnalyticsEvent event) {
    INSTANCE.dispatch(event);
  }

  /**
   * Set the event receiver.
   *
   * @param receiver The {@link EventReceiver} to receive events.
   */
  static void setReceiver(EventReceiver receiver) {
    INSTANCE.receiver = receiver;
  }

  static void setEnabled(boolean enabled) {
    INSTANCE.enabled = enabled;
  }

  static void setDimensionMap(Map<String, Integer> stringIntegerMap) {
    INSTANCE.dimensionMap = stringIntegerMap;
  }

  static Map<String, Integer> getDimensionMap() {
    return INSTANCE.dimensionMap;
  }

  private void dispatch(AnalyticsEvent event) {
    // Events are dropped unless a receiver is set and reporting is enabled. Both start off.
    if (receiver != null && INSTANCE.enabled) {
      receiver.onReceive(toMetric(event));
    }
  }

  static EventMetric toMetric(AnalyticsEvent event) {
    EventMetric metric = EventMetric.create(event.name());
    metric.dimensions().putAll(event.dimensions());
    metric.metrics().putAll(event.metrics());
    // Every metric gets this tag, added after the event's own dimensions and metrics.
    metric.tags().add("mapdisplay_event");
    return metric;
  }
}
