/*
 * Getters for a single probe outcome: duration, host, ProtocolVersion, region, and the enabled and
 * secure flags.
 */
package app.probe.model;

import app.network.metrics.ProtocolVersion;

public interface ProbeResult {
    long getDurationMs();

    String getHost();

    ProtocolVersion getProtocol();

    String getRegion();

    boolean isEnabled();

    boolean isSecure();
}
