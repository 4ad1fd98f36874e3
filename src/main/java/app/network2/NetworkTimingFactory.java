/*
 * Builds a new NetworkTimingCollector around the given Clock on each call.
 */
package app.network2;

import time.Clock;

public abstract class NetworkTimingFactory {

  static NetworkTimingCollector create(Clock clock) {
    return new NetworkTimingCollector(clock);
  }
}
