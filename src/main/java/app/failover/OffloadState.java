/*
 * The three states DcOffloadHandlerV0 moves between: zone monitoring, offloading, and backing off.
 */
package app.failover;

public enum OffloadState {
    ZONE_MONITORING,
    OFFLOAD,
    TIMEOUT
}
