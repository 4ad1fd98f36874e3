/*
 * Defines call-context keys for per-request trace data. Two string UUID keys have no default,
 * while the sequence-number, request-count and duration keys are created with a default of 0.
 */
package app.grpc.tracing;

import app.rpc.CallContext;

public class TraceContextKeys {

  static final CallContext.Key<String> REQUEST_TRACE_UUID =
          CallContext.Key.of("request_trace_uuid");

  static final CallContext.Key<String> TASK_TRACE_UUID =
          CallContext.Key.of("task_trace_uuid");

  static final CallContext.Key<Integer> REQUEST_SEQ_NUMBER =
          CallContext.Key.withDefault("request_seq_number", 0);

  static final CallContext.Key<Integer> NETWORK_REQUESTS_COUNT =
          CallContext.Key.withDefault("network_requests_count", 0);

  static final CallContext.Key<Long> NETWORK_REQUESTS_DURATION_MS =
          CallContext.Key.withDefault("network_requests_duration_ms", 0L);
}
