package app.network2;

import bop.e_2;

/**
 * Negative return values mean no measurement is available.
 */
public interface NetworkEventListener {
  /**
   * Returns -1 for every read and ignores invalidate and clear, so callers see every metric as
   * unavailable.
   */
  NetworkEventListener NO_OP =
      new NetworkEventListener() {
        @Override
        public long getDnsDuration(e_2 call) {
          return -1;
        }

        @Override
        public long getConnectDuration(e_2 call) {
          return -1;
        }

        @Override
        public long getSecureConnectDuration(e_2 call) {
          return -1;
        }

        @Override
        public long getMetric(e_2 call, MetricType metricType, boolean snapshot) {
          return -1;
        }

        @Override
        public void invalidateMetric(e_2 call, MetricType metricType) {}

        @Override
        public void clearMetrics(e_2 call) {}
      };

  long getDnsDuration(e_2 call);

  long getConnectDuration(e_2 call);

  long getSecureConnectDuration(e_2 call);

  /**
   * With snapshot set, reads the value fixed when the call was registered instead of the value
   * that can be invalidated.
   */
  long getMetric(e_2 call, MetricType type, boolean snapshot);

  void invalidateMetric(e_2 call, MetricType type);

  void clearMetrics(e_2 call);

  enum MetricType {
    DETAILED_NETWORK_LOG,
    CONNECTIVITY_METRICS
  }
}
