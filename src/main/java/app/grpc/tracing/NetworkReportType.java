/*
 * Enumerates the trace types for network reports. The stream listener files everything under
 * GRPC_CRONET_STREAM.
 */
package app.grpc.tracing;

import tracelog.TraceType;

public enum NetworkReportType implements TraceType {
    NETWORK_PERFORMANCE,

    ONLY_NETWORK_ERRORS,

    GRPC_CRONET_STREAM,
}
