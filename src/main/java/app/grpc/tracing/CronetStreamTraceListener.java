/*
 * Turns stream lifecycle events, each a state plus a map of fields, into one trace per request
 * UUID in the EventLogger taken from ReporterConfig. onEvent hands each event to handleEvent,
 * which looks up or starts the trace id in streamIds and then records the fields that state
 * carries, as dimensions or metrics under GRPC_CRONET_STREAM. Success, cancellation and failure
 * all end in addResponseFields, which writes the closing counters and then ends the trace, drops
 * the map entry and flushes. Key spelling comes from TraceKeys, whose process-wide snake-case flag
 * the constructor sets.
 */
package app.grpc.tracing;

import tracelog.EventLogger;
import tracelog.TraceCategory;
import app.parameters2.ParameterProvider;
import cronet.StreamListener;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class CronetStreamTraceListener implements StreamListener {

    /**
     * Source of the EventLogger, fetched again on every event.
     */
    private final ReporterConfig config;

    /**
     * Maps each request UUID to the id returned by startTrace. An entry lives from the first event
     * for that UUID until finishStream removes it, so an event arriving after the end starts a
     * fresh trace.
     */
    private final Map<String, String> streamIds = new ConcurrentHashMap<>();

    public CronetStreamTraceListener(ReporterConfig config, ParameterProvider parameterProvider2) {
        this.config = config;
        // Sets the static TraceKeys flag, so every TraceKeys user in the process switches
        // spelling, not only this listener. The parameter is read only here, so a later change
        // takes effect only when a listener is constructed again.
        TraceKeys.setSnakeCase(NetworkParameters.create(parameterProvider2).getStandardizedTraceKeys().getCachedValue());
    }

    @Override
    public void onEvent(StreamListener.State state, Map<String, Object> data) {
        // Any Exception from handleEvent is dropped, so a tracing problem never reaches the
        // caller, and the remaining puts for that event are skipped. One source is a field whose
        // value is not the exact boxed type read for it, such as an Integer under bytes_sent,
        // which fails the cast to Long.
        try {
            handleEvent(state, data);
        } catch (Exception ignored) {
        }
    }

    private void handleEvent(StreamListener.State state, Map<String, Object> data) {
        EventLogger analyticsRecorder = this.config.getAnalytics();

        // A missing request_uuid falls back to "unknown", so all such events share one map entry
        // and one trace.
        String requestUuid = getOrDefault(data, "request_uuid", "unknown");
        String streamId = this.streamIds.get(requestUuid);
        // This runs for every state, including those that record nothing, so any first event for a
        // UUID starts its trace.
        if (streamId == null) {
            streamId = createStreamId(analyticsRecorder);
            streamIds.put(requestUuid, streamId);
        }
        switch (state) {
            case INIT: {
                putString(analyticsRecorder, streamId, TraceKeys.getRequestUuidKey(), requestUuid);
                // Fixed markers are stored as metrics rather than dimensions. The UUID dimension
                // above is skipped when it is the "unknown" fallback.
                putNumber(analyticsRecorder, streamId, TraceKeys.getTraceVersionKey(), 3);
                putNumber(analyticsRecorder, streamId, TraceKeys.getIsGrpcKey(), 1);

                /**
                 * Might be absent or null
                 */
                String requestType = getOrDefault(data, "request_type", "unknown");
                putString(analyticsRecorder, streamId,
                        TraceKeys.getRequestTypeKey(), requestType);

                String shadowId = getOrDefault(data, "shadow_uuid", "unknown");
                putString(analyticsRecorder, streamId,
                        TraceKeys.getShadowRequestIdKey(), shadowId);
                // url goes under the literal key path, so its spelling does not follow the
                // snake-case flag. addResponseFields writes it again when the stream ends.
                String path = getOrDefault(data, "url", "unknown");
                putString(analyticsRecorder, streamId, "path", path);
                break;
            }
            case ON_RESPONSE_HEADERS_RECIEVED: {
                String routeHeader = getOrDefault(data, "route_breadcrumb", "unknown");
                // route_breadcrumb, like path and protocol, uses a fixed literal key that is
                // unaffected by TraceKeys.
                putString(analyticsRecorder, streamId, "route_breadcrumb", routeHeader);
                String grpcStatus = getOrDefault(data, "grpc_status", "unknown");
                putString(analyticsRecorder, streamId, TraceKeys.getGrpcStatusKey(), grpcStatus);
                String grpcMessage = getOrDefault(data, "grpc_message", "unknown");
                putString(analyticsRecorder, streamId, TraceKeys.getGrpcMessageKey(), grpcMessage);
                String contentType = getOrDefault(data, "content_type", "unknown");
                putString(analyticsRecorder, streamId,
                        TraceKeys.getContentTypeKey(), contentType);
                // content_length arrives as a String. parseLongOrNull turns "1024" into 1024, and
                // turns "unknown" or "12kb" into null, which putNumber then skips.
                String contentLengthString = getOrDefault(data, "content_length", "unknown");
                Long contentLengthNumber = parseLongOrNull(contentLengthString);
                putNumber(analyticsRecorder, streamId,
                        TraceKeys.getContentLengthKey(), contentLengthNumber);
                break;
            }
            case ON_WRITE_COMPLETED: {
                // Missing counts default to 0L, and putNumber records zeros, so an absent field
                // still writes 0. addResponseFields writes the same keys again from the same
                // fields when the stream ends.
                Long bytesSent = getOrDefault(data, "bytes_sent", 0L);
                Long numFramesSent = getOrDefault(data, "frames_sent", 0L);
                putNumber(analyticsRecorder, streamId,
                        TraceKeys.getOnWireRequestSizeKey(), bytesSent);
                putNumber(analyticsRecorder, streamId,
                        TraceKeys.getOnWireNumFramesSentKey(), numFramesSent);
                break;
            }
            case ON_READ_COMPLETED: {
                Long bytesReceived = getOrDefault(data, "bytes_read", 0L);
                Long numFramesReceived = getOrDefault(data, "frames_received", 0L);
                putNumber(analyticsRecorder, streamId,
                        TraceKeys.getOnWireResponseSizeKey(), bytesReceived);
                putNumber(analyticsRecorder, streamId,
                        TraceKeys.getOnWireNumFramesReceivedKey(), numFramesReceived);
                break;
            }
            case ON_FAILED: {
                String errorType = getOrDefault(data, "error_type", "unknown");
                String errorMessage = getOrDefault(data, "error_message", "unknown");
                // error_code must be an Integer when present. A missing code gives 0, which is
                // recorded.
                Integer errorCode = getOrDefault(data, "error_code", 0);

                putString(analyticsRecorder, streamId,
                        TraceKeys.getErrorTypeKey(), errorType);
                putString(analyticsRecorder, streamId,
                        TraceKeys.getErrorMessageKey(), errorMessage);
                putNumber(analyticsRecorder, streamId,
                        TraceKeys.getErrorCodeKey(), errorCode);
                // Failure also writes the closing fields, which ends the trace.
                addResponseFields(streamId, data, analyticsRecorder);
                break;
            }
            // Both states finish without error fields. Because the map entry is removed, a later
            // event with the same UUID starts a new trace.
            case ON_SUCCEEDED:
            case ON_CANCELLED:
                addResponseFields(streamId, data, analyticsRecorder);
                break;
            // Other states write nothing but keep the trace started above open.
            default:
                /* no-op */
                break;
        }
    }

    /**
     * The fallback check ignores case. null, "unknown", non-numeric text or an out-of-range value
     * all give null; for example, "9999999999999999999" overflows long and returns null.
     */
    private Long parseLongOrNull(String contentLengthString) {
        if (contentLengthString == null || "unknown".equalsIgnoreCase(contentLengthString)) {
            return null;
        }
        try {
            return Long.parseLong(contentLengthString);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /**
     * Helper functions for readability. If value is null, we will ignore the put.
     */
    private void putNumber(EventLogger analyticsRecorder,
                           String streamId,
                           String key,
                           Number value) {
        if (value == null) {
            return;
        }
        analyticsRecorder.addMetric(NetworkReportType.GRPC_CRONET_STREAM, streamId, key, value);
    }

    private void putString(EventLogger analyticsRecorder,
                           String streamId,
                           String key,
                           String value) {
        // The match against "unknown" is case-sensitive. Every "unknown" fallback from
        // getOrDefault therefore leaves its key unset, and a real value of exactly "unknown" looks
        // the same as a missing one.
        if (value == null || "unknown".equals(value)) {
            return;
        }
        analyticsRecorder.addDimension(NetworkReportType.GRPC_CRONET_STREAM, streamId, key, value);
    }

    /**
     * The returned id is what every later addMetric, addDimension and endTrace call for this
     * request passes.
     */
    private String createStreamId(EventLogger analyticsRecorder) {
        return analyticsRecorder.startTrace(TraceCategory.NETWORK, NetworkReportType.GRPC_CRONET_STREAM);
    }

    /**
     * Ends the trace first, then removes the first map entry whose value equals this id, which
     * frees the UUID for a new trace, then flushes.
     */
    private void finishStream(EventLogger analyticsRecorder, String streamId) {
        analyticsRecorder.endTrace(NetworkReportType.GRPC_CRONET_STREAM, streamId);
        streamIds.values().remove(streamId);
        analyticsRecorder.flush();
    }

    /**
     * Returns the default only when the key is absent; a key present with a null value yields
     * null. The cast is unchecked, so a wrong type shows up as a ClassCastException at the
     * caller's assignment, not here.
     */
    @SuppressWarnings("unchecked")
    private static <T> T getOrDefault(Map<String, Object> data, String fieldName, T defaultValue) {
        if (data.containsKey(fieldName)) {
            return (T) data.get(fieldName);
        } else {
            return defaultValue;
        }
    }

    /**
     * Must be the last step for a stream. It writes latency, status, byte and frame totals,
     * protocol, cache flag and path, then calls finishStream. Numeric defaults of 0 are recorded;
     * "unknown" strings are not.
     */
    private void addResponseFields(String streamId, Map<String, Object> data,
                                   EventLogger analyticsRecorder) {
        Long duration = getOrDefault(data, "latency", 0L);
        putNumber(analyticsRecorder, streamId,
                TraceKeys.getOnWireRequestDurationKey(), duration);

        Integer statusCode = getOrDefault(data, "status_code", 0);
        putNumber(analyticsRecorder, streamId, TraceKeys.getStatusCodeKey(), statusCode);
        String statusText = getOrDefault(data, "status_text", "unknown");
        putString(analyticsRecorder, streamId, TraceKeys.getOnWireStatusTextKey(), statusText);
        Long bytesSent = getOrDefault(data, "bytes_sent", 0L);
        putNumber(analyticsRecorder, streamId, TraceKeys.getOnWireRequestSizeKey(),
                bytesSent);
        Long numFramesSent = getOrDefault(data, "frames_sent", 0L);
        putNumber(analyticsRecorder, streamId, TraceKeys.getOnWireNumFramesSentKey(),
                numFramesSent);
        Long bytesReceived = getOrDefault(data, "bytes_read", 0L);
        putNumber(analyticsRecorder, streamId, TraceKeys.getOnWireResponseSizeKey(),
                bytesReceived);
        Long numFramesReceived = getOrDefault(data, "frames_received", 0L);
        putNumber(analyticsRecorder, streamId, TraceKeys.getOnWireNumFramesReceivedKey(),
                numFramesReceived);
        Long cronetReceivedBytes = getOrDefault(data, "received_bytes", 0L);
        putNumber(analyticsRecorder, streamId,
                TraceKeys.getOnWireCronetReceivedBytesKey(), cronetReceivedBytes);
        String protocol = getOrDefault(data, "negotiated_protocol", "unknown");
        putString(analyticsRecorder, streamId, "protocol", protocol);
        // is_cached defaults to false and is stored as the dimension text "true" or "false".
        Boolean isCached = getOrDefault(data, "is_cached", false);
        putString(analyticsRecorder, streamId, TraceKeys.getIsCachedResponseKey(),
                isCached.toString());
        String path = getOrDefault(data, "url", "unknown");
        putString(analyticsRecorder, streamId, "path", path);

        finishStream(analyticsRecorder, streamId);
    }
}
