/*
 * Declares per-call timing queries and metric upkeep, along with the MetricType keys those methods
 * use. NO_OP answers -1 from every getter and ignores invalidate and clear requests. A caller can
 * therefore hold it in place of a real listener, and it behaves like one that has recorded
 * nothing.
 */
package app.network2;

import okhttp3.Call;

public interface NetworkEventListener {
  NetworkEventListener NO_OP =
      new NetworkEventListener() {
        @Override
        public long getDnsDuration(Call call) {
          return -1;
        }

        @Override
        public long getConnectDuration(Call call) {
          return -1;
        }

        @Override
        public long getSecureConnectDuration(Call call) {
          return -1;
        }

        @Override
        public long getMetric(Call call, MetricType metricType, boolean snapshot) {
          return -1;
        }

        @Override
        public void invalidateMetric(Call call, MetricType metricType) {}

        @Override
        public void clearMetrics(Call call) {}
      };

  long getDnsDuration(Call call);

  long getConnectDuration(Call call);

  long getSecureConnectDuration(Call call);

  long getMetric(Call call, MetricType type, boolean snapshot);

  void invalidateMetric(Call call, MetricType type);

  void clearMetrics(Call call);

  /**
   * These are the two metric kinds; implementations keep a separate value for each kind per call,
   * as NetworkTimingCollector does.
   */
  enum MetricType {
    DETAILED_NETWORK_LOG,
    CONNECTIVITY_METRICS
  }
}
