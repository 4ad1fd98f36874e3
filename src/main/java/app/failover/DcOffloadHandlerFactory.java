/*
 * Builds a DcOffloadHandler for the version the routing config names.
 */
package app.failover;

import time.Clock;
import logging.Logger;

public class DcOffloadHandlerFactory {
    static DcOffloadHandler create(
            RoutingConfig config,
            Clock clock,
            FailoverMetrics failoverMetrics,
            String changeKey
    ) {
        int version = config.getVersion();
        // Version 0 is the only version that yields a handler.
        if (version == 0) {
            return new DcOffloadHandlerV0(
                    config,
                    clock,
                    failoverMetrics,
                    changeKey
            );
        }
        Logger.forKey(DcOffloadingMonitoringKey.DC_OFFLOADING_MONITORING_KEY).error("Unknown Version of DcOffloadHandler " + version);
        // Any other version logs an error under the offloading monitoring key and returns null, so
        // callers must handle a null handler.
        return null;
    }
}
