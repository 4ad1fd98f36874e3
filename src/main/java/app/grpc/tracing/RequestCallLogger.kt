/*
 * Records tracing data for one request at a time. It sets the request uuid and tracing headers,
 * then adds dimensions and metrics to a TraceSession as headers, messages and completion arrive.
 * One Guava Stopwatch is restarted in logRequestHeaders, and every timing metric reads from it, so
 * that method must come first for timings to mean anything. Byte totals and the first-response
 * flag live in fields. Duration and request count are also added to counters kept on callOptions.
 */
package app.grpc.tracing

import app.grpc.tracing.TracingClientCall.CallLogger
import app.grpc.tracing.TracingClientCall.TraceSession
import app.grpc.tracing.TracingClientCall.TraceType
import app.rpc.AnalyticsClient
import app.rpc.FirebaseAnalytics2
import app.rpc.MethodDescriptor
import app.rpc.Status
import app.rpc.StatusException
import time.Clock
import com.google.common.base.Stopwatch
import com.google.common.base.Ticker
import logging.TraceLogger
import java.util.UUID
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean

/**
 * The ticker is used only to build the stopwatch, so it alone decides every elapsed time reported
 * here.
 */
internal class RequestCallLogger<ReqT, RespT, T> internal constructor(private val methodInfo: MethodDescriptor<T>, private val callOptions: FirebaseAnalytics2, private val clock: Clock, ticker: Ticker) : CallLogger<ReqT, RespT, T> {

    override val traceType: app.grpc.tracing.TracingClientCall.TraceType
        get() = TraceType.REQUEST

    private var requestBytes: Long = 0
    private var responseBytes: Long = 0
    private val stopwatch: Stopwatch
    private val firstResponseSeen = AtomicBoolean(false)

    /**
     * Used when no trace is opened: the only-trace-messages header is stripped, a fresh random
     * request uuid is set and the enable-tracing header is removed.
     */
    override fun addRequestHeaders(headers: AnalyticsClient<*>) {
        removeOnlyTraceHeader(headers)
        headers.set("x-uber-request-uuid", UUID.randomUUID().toString())
        headers.remove("x-uber-enable-tracing")
    }

    override fun logRequestHeaders(trace: TraceSession, headers: AnalyticsClient<*>) {
        resetStopwatch()

        trace.addMetric(TraceKeys.startTimestampInMillisecondsKey, clock.currentTimeMillis())
        removeOnlyTraceHeader(headers)
        headers.set("x-uber-request-uuid", trace.traceUuid)
        headers.remove("x-uber-enable-tracing")
        // After removal, the enable-tracing header is added back as true for traced requests,
        // unlike addRequestHeaders, which leaves it off.
        headers.put("x-uber-enable-tracing", "true")
        // A task uuid already on callOptions wins; without one, the request's own trace uuid also
        // serves as the task id.
        val taskId = callOptions.getOption(TraceContextKeys.TASK_TRACE_UUID)
                ?: trace.traceUuid
        trace.addDimension("task_id", taskId)
        trace.addDimension(TraceKeys.requestUuidKey, trace.traceUuid)
        // Stored on callOptions so code that reads these options later can find the current
        // request's uuid.
        callOptions.setOption(TraceContextKeys.REQUEST_TRACE_UUID, trace.traceUuid)
        // The value returned by incrementIntKey for the sequence-number key becomes this request's
        // internal id metric.
        val requestInternalId = incrementIntKey(
                callOptions, TraceContextKeys.REQUEST_SEQ_NUMBER
        )
        trace.addMetric(TraceKeys.requestInternalIdKey, requestInternalId)
        val userAgent = getHeaderValue(headers, TraceKeys.userAgentKey)
        if (userAgent != null) {
            trace.addDimension(TraceKeys.userAgentKey, userAgent)
        }
        val authScheme = getAuthScheme(headers)
        trace.addDimension(TraceKeys.authTypeKey, authScheme)
    }

    override fun logRequestMessage(trace: TraceSession, message: ReqT, messageCount: Int) {
        // Sizes accumulate and the running total is reported each time: messages of 10 and 20
        // bytes report 10, then 30.
        requestBytes += getMessageSize(message).toLong()
        trace.addMetric(TraceKeys.requestSizeKey, requestBytes)
        // Only methods where the client may send more than one message record the sent-message
        // count.
        if (!methodInfo.methodType.clientSendsOneMessage()) {
            trace.addMetric(TraceKeys.numStreamingMessagesSentKey, messageCount)
        }
    }

    override fun logResponseHeaders(trace: TraceSession, headers: AnalyticsClient<*>) {
        // Measured from the stopwatch restart in logRequestHeaders.
        val timeToResponseHeaders =
                stopwatch.elapsed(TimeUnit.MILLISECONDS)
        trace.addMetric(TraceKeys.requestTimeToResponseHeadersKey, timeToResponseHeaders)
        val edge = getHeaderValue(headers, "x-uber-edge")
        if (edge != null) {
            trace.addDimension("route_breadcrumb", edge)
        }
        val app = getHeaderValue(headers, "x-uber-app")
        if (app != null) {
            trace.addDimension("backend_gateway", app)
        }
        val rtapiDuration = getHeaderValue(headers, "x-envoy-upstream-service-time")
        if (rtapiDuration != null) {
            // Non-numeric values are dropped rather than failing: "42" records 42, while "42ms"
            // records nothing.
            val duration = rtapiDuration.toLongOrNull()
            if (duration != null) {
                trace.addMetric(TraceKeys.uberEdgeDurationKey, duration.toLong())
            }
        }
        val uberRtapiDuration = getHeaderValue(headers, "x-uber-rtapi-duration")
        if (uberRtapiDuration != null) {
            val uberRtapiDurationLong = uberRtapiDuration.toLongOrNull()
            if (uberRtapiDurationLong != null) {
                trace.addMetric(TraceKeys.rtapiDurationKey, uberRtapiDurationLong.toLong())
            }
        }
        val responseAcceptEncoding = getDistinctHeaderValues(
                headers, "grpc-accept-encoding"
        )
        if (responseAcceptEncoding != null) {
            trace.addDimension(
                    TraceKeys.responseAcceptEncodingKey, responseAcceptEncoding
            )
        }
        val responseEncoding = getHeaderValue(headers, "grpc-encoding")
        if (responseEncoding != null) {
            trace.addDimension(TraceKeys.responseEncodingKey, responseEncoding)
        }
        val contentType = getContentType(headers)
        trace.addDimension(TraceKeys.contentTypeKey, contentType)
    }

    override fun logResponseMessage(trace: TraceSession,
                                    message: RespT,
                                    messageCount: Int) {
        responseBytes += getMessageSize(message).toLong()
        trace.addMetric(TraceKeys.responseSizeKey, responseBytes)
        // compareAndSet flips the flag once, so only the first response message records the time
        // to first message.
        if (firstResponseSeen.compareAndSet(false, true)) {
            val timeToFirstResponseMsg =
                    stopwatch.elapsed(TimeUnit.MILLISECONDS)
            trace.addMetric(TraceKeys.requestTimeToFirstResponseMsgKey, timeToFirstResponseMsg)
        }
        if (!methodInfo.methodType.serverSendsOneMessage()) {
            trace.addMetric(TraceKeys.numStreamingMessagesReceivedKey, messageCount)
        }
    }

    override fun logCompletion(
            trace: TraceSession, status: Status<*>, trailers: AnalyticsClient<*>,
            logger: TraceLogger
    ) {
        // Timing is read before stopStopwatch runs at the end, because resetting zeroes the
        // elapsed time.
        addTimingMetrics(trace)
        trace.addMetric(TraceKeys.statusCodeKey, status.code)
        // Only a StatusException carries a gRPC status code and error details; other statuses
        // record just the numeric code.
        if (status is StatusException) {
            trace.addDimension(
                    TraceKeys.grpcStatusKey, (status as StatusException).grpcStatusCode
            )
            addStatusDetails(trace, status as StatusException)
        }
        stopStopwatch()
    }

    private fun addTimingMetrics(trace: TraceSession) {
        val requestDuration =
                stopwatch.elapsed(TimeUnit.MILLISECONDS)
        trace.addMetric(TraceKeys.requestDurationKey, requestDuration)
        // Adds this request's duration and a count of one to running totals on callOptions. For
        // example, 300 ms over 3 requests averages 100 ms.
        incrementLongKey(
                callOptions, TraceContextKeys.REQUESTS_DURATION_MS,
                requestDuration
        )
        incrementIntKey(callOptions, TraceContextKeys.REQUESTS_COUNT)
    }

    private fun addStatusDetails(trace: TraceSession, status: StatusException) {
        // OK statuses add no error dimensions.
        if (status.isOk) {
            return
        }
        val grpcErrorDescription = status.description
        if (grpcErrorDescription != null) {
            trace.addDimension(
                    TraceKeys.grpcErrorDescriptionKey, grpcErrorDescription
            )
        }
        // Only the cause's message is kept, and only when it is non-null.
        val cause = status.cause
        if (cause != null) {
            val ioException = cause.message
            if (ioException != null) {
                trace.addDimension(TraceKeys.ioExceptionKey, ioException)
            }
        }
    }

    private fun removeOnlyTraceHeader(headers: AnalyticsClient<*>) {
        headers.remove("x-uber-only-trace-messages")
    }

    /**
     * Restarts timing and zeroes the byte totals so each traced request starts counting from 0 on
     * this logger.
     */
    private fun resetStopwatch() {
        stopwatch.reset().start()
        requestBytes = 0
        responseBytes = 0
    }

    private fun stopStopwatch() {
        // Guava's reset stops the stopwatch and zeroes it, so any later elapsed reading is 0 until
        // logRequestHeaders starts it again.
        stopwatch.reset()
    }

    init {
        stopwatch = Stopwatch.createUnstarted(ticker)
    }
}
