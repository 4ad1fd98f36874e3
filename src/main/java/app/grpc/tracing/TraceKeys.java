/*
 * Supplies the attribute names used when recording trace data, each in a snake_case or camelCase
 * spelling chosen by one static flag. Every getter checks the flag on each call, so a name fetched
 * before a change keeps its old spelling. The flag starts false, so camelCase is returned until
 * setSnakeCase(true). CronetStreamTraceListener's constructor sets the flag from the
 * standardized-keys parameter. All members are static; INSTANCE and the private constructor allow
 * only that one object.
 */
package app.grpc.tracing;

public final class TraceKeys {
    public static final TraceKeys INSTANCE = new TraceKeys();

    private TraceKeys() {}

    /**
     * Call this before keys are read; names already obtained are not updated.
     */
    public static final void setSnakeCase(boolean enabled) {
        snakeCase = enabled;
    }

    /**
     * Example: with the flag false this returns "statusCode", and with it true "status_code". The
     * stream listener writes it as a metric from status_code, using 0 when that field is absent.
     */
    public static final String getStatusCodeKey() {
        return snakeCase ? "status_code" : "statusCode";
    }

    public static final String getOnWireStatusTextKey() {
        return snakeCase ? "on_wire_status_text" : "onWireStatusText";
    }

    /**
     * The stream listener records this as a string dimension from grpc_status when response
     * headers arrive.
     */
    public static final String getGrpcStatusKey() {
        return snakeCase ? "grpc_status" : "grpcStatus";
    }

    public static final String getGrpcMessageKey() {
        return snakeCase ? "grpc_message" : "grpcMessage";
    }

    public static final String getGrpcErrorDescriptionKey() {
        return snakeCase ? "grpc_error_description" : "grpcErrorDescription";
    }

    public static final String getErrorMessageKey() {
        return snakeCase ? "error_message" : "errorMessage";
    }

    public static final String getErrorTypeKey() {
        return snakeCase ? "error_type" : "errorType";
    }

    public static final String getErrorCodeKey() {
        return snakeCase ? "error_code" : "errorCode";
    }

    /**
     * The stream listener writes this only on INIT, and skips it when the UUID fell back to
     * "unknown".
     */
    public static final String getRequestUuidKey() {
        return snakeCase ? "request_uuid" : "requestUuid";
    }

    public static final String getIoExceptionKey() {
        return snakeCase ? "io_exception" : "ioException";
    }

    public static final String getStartTimestampInMillisecondsKey() {
        return snakeCase ? "start_timestamp_in_milliseconds" : "startTimestampInMilliseconds";
    }

    public static final String getCallStartTimeInMsKey() {
        return snakeCase ? "call_start_time_in_ms" : "callStartTimeInMs";
    }

    public static final String getNetworkRequestsCountKey() {
        return snakeCase ? "network_requests_count" : "networkRequestsCount";
    }

    public static final String getTaskDurationKey() {
        return snakeCase ? "task_duration" : "taskDuration";
    }

    /**
     * The stream listener writes 1 under this key on every INIT.
     */
    public static final String getIsGrpcKey() {
        return snakeCase ? "is_grpc" : "isGrpc";
    }

    /**
     * Paired with the fixed version 3 that the stream listener writes on INIT.
     */
    public static final String getTraceVersionKey() {
        return snakeCase ? "trace_version" : "traceVersion";
    }

    public static final String getTaskTimeToResponseHeadersKey() {
        return snakeCase ? "task_time_to_response_headers" : "taskTimeToResponseHeaders";
    }

    public static final String getTaskTimeToFirstResponseMsgKey() {
        return snakeCase ? "task_time_to_first_response_msg" : "taskTimeToFirstResponseMsg";
    }

    public static final String getRequestTypeKey() {
        return snakeCase ? "request_type" : "requestType";
    }

    public static final String getShadowRequestIdKey() {
        return snakeCase ? "shadow_request_id" : "shadowRequestId";
    }

    public static final String getRequestSizeKey() {
        return snakeCase ? "request_size" : "requestSize";
    }

    /**
     * The stream listener writes this on write completion and again from bytes_sent when the
     * stream ends.
     */
    public static final String getOnWireRequestSizeKey() {
        return snakeCase ? "on_wire_request_size" : "onWireRequestSize";
    }

    public static final String getOnWireResponseSizeKey() {
        return snakeCase ? "on_wire_response_size" : "onWireResponseSize";
    }

    /**
     * Filled from received_bytes, a separate field from the bytes_read value used for the
     * response-size key.
     */
    public static final String getOnWireCronetReceivedBytesKey() {
        return snakeCase ? "on_wire_cronet_received_bytes" : "onWireCronetReceivedBytes";
    }

    public static final String getResponseSizeKey() {
        return snakeCase ? "response_size" : "responseSize";
    }

    public static final String getIsPooledKey() {
        return snakeCase ? "is_pooled" : "isPooled";
    }

    public static final String getRequestDurationKey() {
        return snakeCase ? "request_duration" : "requestDuration";
    }

    /**
     * Filled from the latency field when a stream ends.
     */
    public static final String getOnWireRequestDurationKey() {
        return snakeCase ? "on_wire_request_duration" : "onWireRequestDuration";
    }

    public static final String getConnectionDurationKey() {
        return snakeCase ? "connection_duration" : "connectionDuration";
    }

    public static final String getUberEdgeDurationKey() {
        return snakeCase ? "uber_edge_duration" : "uberEdgeDuration";
    }

    public static final String getRtapiDurationKey() {
        return snakeCase ? "rtapi_duration" : "rtapiDuration";
    }

    public static final String getSecureConnectionDurationKey() {
        return snakeCase ? "secure_connection_duration" : "secureConnectionDuration";
    }

    public static final String getDomainLookupDurationKey() {
        return snakeCase ? "domain_lookup_duration" : "domainLookupDuration";
    }

    public static final String getSignalStrengthKey() {
        return snakeCase ? "signal_strength" : "signalStrength";
    }

    public static final String getNetworkTypeKey() {
        return snakeCase ? "network_type" : "networkType";
    }

    public static final String getNetworkIdKey() {
        return snakeCase ? "network_id" : "networkId";
    }

    public static final String getBasestationIdKey() {
        return snakeCase ? "basestation_id" : "basestationId";
    }

    public static final String getCellLacKey() {
        return snakeCase ? "cell_lac" : "cellLac";
    }

    public static final String getCellIdKey() {
        return snakeCase ? "cell_id" : "cellId";
    }

    /**
     * The two spellings are different words, not case variants of one name.
     */
    public static final String getFennoMexKey() {
        return snakeCase ? "network_classification" : "fennoMex";
    }

    public static final String getTraceTypeKey() {
        return snakeCase ? "trace_type" : "traceType";
    }

    /**
     * Unlike the other keys, the snake form keeps the capital U and swaps the hyphen for an
     * underscore, giving "User_agent".
     */
    public static final String getUserAgentKey() {
        return snakeCase ? "User_agent" : "User-Agent";
    }

    public static final String getSourcePortKey() {
        return snakeCase ? "source_port" : "sourcePort";
    }

    public static final String getContentTypeKey() {
        return snakeCase ? "content_type" : "contentType";
    }

    /**
     * The stream listener writes this only when content_length parses as a long.
     */
    public static final String getContentLengthKey() {
        return snakeCase ? "content_length" : "contentLength";
    }

    public static final String getAuthTypeKey() {
        return snakeCase ? "auth_type" : "authType";
    }

    /**
     * Its value is the string "true" or "false", recorded as a dimension.
     */
    public static final String getIsCachedResponseKey() {
        return snakeCase ? "is_cached_response" : "isCachedResponse";
    }

    public static final String getRequestInternalIdKey() {
        return snakeCase ? "request_internal_id" : "requestInternalId";
    }

    public static final String getResponseAcceptEncodingKey() {
        return snakeCase ? "response_accept_encoding" : "responseAcceptEncoding";
    }

    public static final String getResponseEncodingKey() {
        return snakeCase ? "response_encoding" : "responseEncoding";
    }

    public static final String getRequestTimeToResponseHeadersKey() {
        return snakeCase ? "request_time_to_response_headers" : "requestTimeToResponseHeaders";
    }

    public static final String getRequestTimeToFirstResponseMsgKey() {
        return snakeCase ? "request_time_to_first_response_msg" : "requestTimeToFirstResponseMsg";
    }

    public static final String getNumStreamingMessagesReceivedKey() {
        return snakeCase ? "num_streaming_messages_received" : "numStreamingMessagesReceived";
    }

    public static final String getNumStreamingMessagesSentKey() {
        return snakeCase ? "num_streaming_messages_sent" : "numStreamingMessagesSent";
    }

    public static final String getOnWireNumFramesSentKey() {
        return snakeCase ? "on_wire_num_frames_sent" : "onWireNumFramesSent";
    }

    public static final String getOnWireNumFramesReceivedKey() {
        return snakeCase ? "on_wire_num_frames_received" : "onWireNumFramesReceived";
    }

    public static final String getInterceptorLogKey() {
        return snakeCase ? "interceptor_log" : "interceptorLog";
    }

    /**
     * Because it is static, one spelling applies to every caller at a time.
     */
    private static boolean snakeCase;
}
