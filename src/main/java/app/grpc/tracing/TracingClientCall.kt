/*
 * Wraps a client call so that its lifecycle events feed one trace. newCall creates the CallLogger,
 * and onRequestHeader decides whether to open a TraceSession. While a session exists, message and
 * header callbacks forward to the logger. onComplete lets the logger finish, then ends, flushes
 * and clears the trace. currentTrace is the shared state that gates every callback after the
 * request headers. Each event handler catches any Throwable and only logs it. newCall must come
 * before the handlers, because each one fetches the logger through checkNotNull.
 */
package app.grpc.tracing

import app.rpc.AnalyticsClient
import app.rpc.DeviceConverter
import app.rpc.DiffJsonBuilder
import app.rpc.FirebaseAnalytics2
import app.rpc.MethodDescriptor
import app.rpc.Status
import tracing.TraceManager
import tracing.TraceScope
import monitoring.Logger
import monitoring.ErrorCode
import util.path.PathSanitizer
import logging.TraceLogger

/**
 * This ClientCall wraps requests and responses with tracing.
 */
internal open class TracingClientCall<ReqT, RespT, T>(
        identifier: String,
        private val loggerCore: ReporterConfig,
        private val clientConfig: DeviceConverter,
        private val loggerFactory: LoggerFactory<ReqT, RespT, T>) : DiffJsonBuilder<ReqT, RespT, T>(identifier) {

    /**
     * The coordinates of a trace.
     */
    class TraceSession internal constructor(val traceUuid: String, _traceManager: TraceManager, traceType: app.grpc.tracing.TracingClientCall.TraceType) {
        val traceManager: TraceManager
        /**
         * Dimensions and metrics are sent under NETWORK_PERFORMANCE and this session's uuid.
         */
        fun addDimension(key: String, dimension: String) {
            traceManager.addDimension(HealthlineConfig.NETWORK_PERFORMANCE, traceUuid, key, dimension)
        }

        fun addMetric(key: String, value: Number) {
            traceManager.addMetric(HealthlineConfig.NETWORK_PERFORMANCE, traceUuid, key, value)
        }

        /**
         * Runs at construction, so every session carries its trace type before any logger writes
         * to it.
         */
        init {
            traceManager = _traceManager
            addDimension(TraceKeys.traceTypeKey, traceType.value)
        }
    }

    /**
     * Non-null only from a trace started in onRequestHeader until onComplete; every later callback
     * checks it before logging.
     */
    private var currentTrace: TraceSession? = null
    private var callLogger: app.grpc.tracing.TracingClientCall.CallLogger<ReqT, RespT, T>? = null
    /**
     * These are 1-based counts passed to the logger. They grow on every message but are reset only
     * when a trace starts.
     */
    private var requestMessageCount = 0
    private var responseMessageCount = 0

    /**
     * Throws IllegalStateException if newCall has not set the logger yet; the handlers catch this
     * and log it.
     */
    private fun initializeCallLogger() = checkNotNull(callLogger)

    override fun newCall(methodInfo: MethodDescriptor<T>, callOptions: FirebaseAnalytics2): DiffJsonBuilder<*, *, *>{
        // The logger is replaced on each newCall, before the superclass call is made.
        callLogger = loggerFactory.createLogger(methodInfo, callOptions)
        return super.newCall(methodInfo, callOptions)
    }

    override fun onRequestHeader(headers: AnalyticsClient<*>) {
        try {
            // A true shouldTrace result only adjusts the headers through addRequestHeaders and
            // opens no session; the else branch starts the trace.
            if (shouldTrace(headers)) {
                initializeCallLogger().addRequestHeaders(headers)
            } else {
                // Counters are zeroed before the session exists so the first message of this trace
                // is numbered 1.
                resetCounters()
                val traceId = beginTrace2()
                val trace = TraceSession(traceId, loggerCore.traceManager, initializeCallLogger().traceType)
                initializeCallLogger().logRequestHeaders(trace, headers)
                // Environment and request tags are added after the logger's own header data.
                // currentTrace is set last, so a failure before this point leaves no session for
                // later callbacks.
                addEnvironmentTags(trace)
                addRequestTags(trace, headers)
                currentTrace = trace
            }
        } catch (e: Throwable) {
            Logger.of(MonitoringKey.GRPC_LOGGER_MONITORING_KEY)
                .log("Exception thrown onRequestHeader processing " + e)
        }
    }

    override fun onRequestMsg(message: ReqT) {
        try {
            requestMessageCount++
            if (currentTrace != null) {
                initializeCallLogger().logRequestMessage(currentTrace!!, message, requestMessageCount)
            }
        } catch (e: Throwable) {
            Logger.of(MonitoringKey.GRPC_LOGGER_MONITORING_KEY)
                .log("Exception thrown onRequestMsg processing " + e)
        }
    }

    override fun onResponseHeaders(headers: AnalyticsClient<*>) {
        try {
            if (currentTrace != null) {
                initializeCallLogger().logResponseHeaders(currentTrace!!, headers)
            }
        } catch (e: Throwable) {
            Logger.of(MonitoringKey.GRPC_LOGGER_MONITORING_KEY)
                .log("Exception thrown onResponseHeaders processing " + e)
        }
    }

    override fun onResponseMsg(message: RespT) {
        try {
            responseMessageCount++
            if (currentTrace != null) {
                initializeCallLogger()
                        .logResponseMessage(currentTrace!!, message, responseMessageCount)
            }
        } catch (e: Throwable) {
            Logger.of(MonitoringKey.GRPC_LOGGER_MONITORING_KEY)
                .log("Exception thrown onResponseMsg processing " + e)
        }
    }

    override fun onComplete(status: Status<*>, trailers: AnalyticsClient<*>) {
        try {
            if (currentTrace != null) {
                initializeCallLogger().logCompletion(currentTrace!!, status, trailers, logger)
                // endTrace also flushes the trace manager; clearing currentTrace afterwards keeps
                // late callbacks from writing to an ended trace.
                endTrace(currentTrace!!)
                currentTrace = null
            }
        } catch (e: Throwable) {
            Logger.of(MonitoringKey.GRPC_LOGGER_MONITORING_KEY)
                .log("Exception thrown onComplete processing " + e)
        }
    }

    private fun shouldTrace(headers: AnalyticsClient<*>): Boolean {
        // True when the first only-trace-messages value is "true" in any letter case, when
        // loggerCore is disabled, or when loggerCore contains the normalized method path. For
        // example, a header value of "TRUE" alone makes it true.
        return hasOnlyTraceMessagesHeader(headers) ||
                (!loggerCore.isEnabled || loggerCore.contains(normalizePath(checkNotNull(methodInfo))))
    }

    private fun hasOnlyTraceMessagesHeader(headers: AnalyticsClient<*>): Boolean {
        val onlyTraceMessagesValues = headers.getAll("x-uber-only-trace-messages")
        // Only the first value is checked; later values are ignored.
        return !onlyTraceMessagesValues.isNullOrEmpty() &&
                onlyTraceMessagesValues[0].equals("true", ignoreCase = true)
    }

    private fun addRequestTags(
            trace: TraceSession,
            headers: AnalyticsClient<*>
    ) {
        // The trace version and gRPC flag are fixed numbers from the companion object, sent with
        // every traced request.
        trace.addMetric(
                TraceKeys.traceVersionKey,
                TRACE_VERSION
        )
        trace.addMetric(
                TraceKeys.isGrpcKey,
                IS_GRPC
        )
        trace.addDimension("path", normalizePath(checkNotNull(methodInfo)))
        // checkNotNull throws if the superclass has no methodInfo or callOptions yet; the
        // handler's catch then logs it.
        trace.addDimension("host", normalizeHost(checkNotNull(callOptions)))
        trace.addDimension(
                "method",
                checkNotNull(methodInfo).methodType.name
        )
        // Optional headers become dimensions only when present.
        val requestType = getHeaderValue(headers, "x-uber-request-type")
        if (requestType != null) {
            trace.addDimension(TraceKeys.requestTypeKey, requestType)
        }
        val shadowRequestId = getHeaderValue(headers, "x-uber-shadow-uuid")
        if (shadowRequestId != null) {
            trace.addDimension(TraceKeys.shadowRequestIdKey, shadowRequestId)
        }
    }

    private fun normalizePath(methodInfo: MethodDescriptor<T>): String {
        return PathSanitizer.normalizePath(methodInfo.urlPath)
    }

    private fun normalizeHost(callOptions: FirebaseAnalytics2): String {
        // Trim surrounding whitespace and a single trailing slash.
        val host = callOptions.host.trim()
        // For example, " host/ " becomes "host", while "host//" becomes "host/" because only one
        // slash is removed.
        return if (host.isNotEmpty() && host.endsWith('/')) host.removeSuffix("/") else host
    }

    private fun addEnvironmentTags(trace: TraceSession) {
        // A blank or whitespace-only tag adds no trace_tag dimension.
        if (!loggerCore.tracingTag.isBlank()) {
            trace.addDimension("trace_tag", loggerCore.tracingTag)
        }
        // Adds network type for all request/traces
        trace.addDimension(TraceKeys.NETWORK_TYPE_KEY, loggerCore.networkType)
    }

    private fun beginTrace2(): String {
        // The uuid returned by beginTrace identifies the TraceSession and is later passed to
        // endTrace.
        return loggerCore.traceManager.beginTrace(TraceScope.NETWORK, HealthlineConfig.NETWORK_PERFORMANCE)
    }

    private fun resetCounters() {
        requestMessageCount = 0
        responseMessageCount = 0
    }

    private fun endTrace(trace: TraceSession) {
        trace.traceManager.endTrace(
                HealthlineConfig.NETWORK_PERFORMANCE, trace.traceUuid)
        trace.traceManager.flush()
    }

    internal enum class TraceType(val value: String) {
        REQUEST("request"), TASK("task");

    }

    /**
     * CallLogger provides an interface for adding values to the trace via the TraceSession
     * abstraction.
     */
    interface CallLogger<ReqT, RespT, T> {

        /**
         * Its value becomes the trace-type dimension added when a TraceSession is created.
         */
        val traceType: app.grpc.tracing.TracingClientCall.TraceType

        /**
         * Called when the [TracingClientCall] receives request headers without starting a trace.
         */
        fun addRequestHeaders(headers: AnalyticsClient<*>)

        /**
         * Called when the [TracingClientCall] starts a trace for the request headers.
         */
        fun logRequestHeaders(trace: TraceSession, headers: AnalyticsClient<*>)

        /**
         * Called when the [TracingClientCall] receives a message to send.
         *
         * @param messageCount 1 indexed count of the current message. For a single message request this
         * will always be 1. As each request is received within a client call, this value will be
         * incremented.
         */
        fun logRequestMessage(trace: TraceSession, message: ReqT, messageCount: Int)

        /**
         * Called when the [TracingClientCall] receives response headers.
         */
        fun logResponseHeaders(trace: TraceSession, headers: AnalyticsClient<*>)

        /**
         * Called when the [TracingClientCall] receives a message in the response to {@link
         * DiffJsonBuilder#onResponseMsg(Object)}.
         *
         * @param messageCount 1 indexed count of the current message. For a single message response this
         * will always be 1. As each message is received within a client call, this value will be
         * incremented.
         */
        fun logResponseMessage(trace: TraceSession, message: RespT, messageCount: Int)

        /**
         * Called when the [TracingClientCall] completes the call {@link
         * DiffJsonBuilder#onComplete(Status<*>, AnalyticsClient<*>)}.
         */
        fun logCompletion(
                trace: TraceSession, status: Status<*>, trailers: AnalyticsClient<*>,
                logger: TraceLogger
        )
    }

    /**
     * Factory to generate CallLoggers for a given ClientCall.
     */
    interface LoggerFactory<ReqT, RespT, T> {

        /**
         * Called once per newCall, with that call's method descriptor and options.
         */
        fun createLogger(methodInfo: MethodDescriptor<T>, callOptions: FirebaseAnalytics2): CallLogger<ReqT, RespT, T>
    }

    // Monitoring Events for grpc.
    private enum class MonitoringKey : ErrorCode {
        /**
         * The single key under which every handler exception is logged.
         */
        GRPC_LOGGER_MONITORING_KEY
    }

    companion object {
        /**
         * Reported as trace metrics in addRequestTags.
         */
        const val TRACE_VERSION = 3
        const val IS_GRPC = 1
    }

    init {
        // Sets TraceKeys' snake-case mode from the monitoring flag when the call is constructed,
        // before this call writes any trace keys.
        TraceKeys.setSnakeCase(clientConfig.isMonitoringEnabled())
    }
}
