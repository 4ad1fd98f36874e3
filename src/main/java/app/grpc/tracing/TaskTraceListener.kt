/*
 * Records task-level trace data for one client call from its lifecycle callbacks. Request headers
 * set the starting point and the task id. Response headers and the first response message record
 * elapsed times, and message callbacks record streaming counts. Completion adds the duration,
 * status details and interceptor timings. The stopwatch and firstResponseSeen fields carry state
 * between callbacks, so logRequestHeaders must run first for the later readings to be measured
 * from the call start. The trace UUID is also written into the call options shared with the rest
 * of the call.
 */
package app.grpc.tracing

import app.rpc.CallStatus
import app.rpc.GrpcStatus
import app.rpc.InternalCallOptions
import app.rpc.MethodInfo
import app.rpc.RpcHeaders
import com.google.common.base.u_2
import interception.InterceptorInfo
import interception.InterceptorLogger
import interception.InterceptorTiming
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import time.Clock

/**
 * Call logger that records task-level trace metrics and dimensions.
 */
internal class TaskTraceListener<ReqT : Any, RespT : Any, T : Any>(
    private val methodInfo: MethodInfo<T>,
    private val callOptions: InternalCallOptions,
    private val clock: Clock,
    ticker: u_2
) : TracingClientCall.CallLogger<ReqT, RespT, T> {
    private val stopwatch = com.google.common.base.p_2.a(ticker)
    /**
     * Flipped once by compareAndSet, so only the first response message records the
     * time-to-first-message metric, even when callbacks race.
     */
    private val firstResponseSeen = AtomicBoolean(false)

    override val traceType: TracingClientCall.TraceType
        get() = TracingClientCall.TraceType.TASK

    override fun logRequestHeaders(trace: TracingClientCall.TraceSession, headers: RpcHeaders<*>) {
        // Runs first so that every later stopwatch reading in logResponseHeaders,
        // logResponseMessage and logCompletion is taken against this point. The start timestamp
        // comes from the clock instead, giving wall time rather than an elapsed value.
        resetStopwatch()
        trace.addMetric(TraceKeys.getStartTimestampInMillisecondsKey(), clock.currentTimeMillis())
        // The same UUID is stored in the call options below, so other code holding these options
        // can read the task id under TASK_TRACE_UUID.
        trace.addDimension("task_id", trace.getTraceUuid())
        
        // Store the trace UUID in the call options
        callOptions.set(TraceContextKeys.TASK_TRACE_UUID, trace.getTraceUuid())
    }

    override fun logResponseHeaders(trace: TracingClientCall.TraceSession, headers: RpcHeaders<*>) {
        // Read in milliseconds from the stopwatch that logRequestHeaders resets, so it spans from
        // the request headers to the response headers.
        val millis = stopwatch.a(TimeUnit.MILLISECONDS)
        trace.addMetric(TraceKeys.getTaskTimeToResponseHeadersKey(), millis)
    }

    /**
     * Empty because this listener only reads headers and never adds outgoing ones.
     */
    override fun addRequestHeaders(headers: RpcHeaders<*>) {
    }

    override fun logRequestMessage(trace: TracingClientCall.TraceSession, reqT: ReqT?, seqNo: Int) {
        // Only methods where the client streams messages get the count. The metric is written
        // again on each message with that message's seqNo.
        if (!methodInfo.methodType().clientSendsOneMessage()) {
            trace.addMetric(TraceKeys.getNumStreamingMessagesSentKey(), seqNo)
        }
    }

    override fun logResponseMessage(trace: TracingClientCall.TraceSession, respT: RespT?, seqNo: Int) {
        if (firstResponseSeen.compareAndSet(false, true)) {
            val millis = stopwatch.a(TimeUnit.MILLISECONDS)
            trace.addMetric(TraceKeys.getTaskTimeToFirstResponseMsgKey(), millis)
        }
        
        // Mirrors the send side: the count is recorded only when the server may send more than one
        // message.
        if (!methodInfo.methodType().serverSendsOneMessage()) {
            trace.addMetric(TraceKeys.getNumStreamingMessagesReceivedKey(), seqNo)
        }
    }

    override fun logCompletion(
        trace: TracingClientCall.TraceSession,
        status: CallStatus<*>,
        trailers: RpcHeaders<*>,
        logger: InterceptorLogger
    ) {
        val millis = stopwatch.a(TimeUnit.MILLISECONDS)
        trace.addMetric(TraceKeys.getTaskDurationKey(), millis)
        
        // Add network requests count
        val networkRequests = callOptions.get(TraceContextKeys.NETWORK_REQUESTS_COUNT) ?: 0
        // A missing or zero count is recorded as 1, so the metric is never below 1: absent gives 0
        // and then 1, while 3 stays 3.
        trace.addMetric(TraceKeys.getNetworkRequestsCountKey(), if (networkRequests > 0) networkRequests else 1)

        // Add status code
        trace.addMetric(TraceKeys.getStatusCodeKey(), status.code)
        
        // Only a GrpcStatus carries a gRPC code, description and cause. Any other CallStatus gets
        // just the numeric code added above.
        if (status is GrpcStatus) {
            trace.addDimension(
                TraceKeys.getGrpcStatusKey(),
                status.grpcStatusCode
            )
            addStatusDetails(trace, status)
        }

        // Add interceptor log entries
        val logEntries = logger.entries()
        // Skipped when no interceptor logged anything, so no empty dimension is added.
        if (logEntries.isNotEmpty()) {
            addLoggerEntries(trace, logEntries)
        }

        // Runs last, after the duration has already been read for this call.
        stopStopwatch()
    }

    private fun addLoggerEntries(trace: TracingClientCall.TraceSession, logEntries: Map<InterceptorInfo, InterceptorTiming>) {
        // Entries are joined with "->" in the map's iteration order, so two interceptors give
        // "A={pos=0,...,latency=5}->B={pos=1,...}". The whole chain goes into a single dimension.
        val logStr =
            logEntries.entries.joinToString("->") { entry ->
                val interceptor = entry.key
                val data = entry.value
                "${interceptor.name()}={" +
                    "pos=${interceptor.position()}," +
                    "hash=${interceptor.hash()}," +
                    "start=${data.start()}," +
                    "startFwd=${data.startForwarded()}," +
                    "close=${data.close()}," +
                    "closeFwd=${data.closeForwarded()}," +
                    "latency=${data.latency()}" +
                    "}"
            }
        trace.addDimension(TraceKeys.getInterceptorLogKey(), logStr)
    }

    private fun resetStopwatch() {
        stopwatch.f().d()
    }

    private fun stopStopwatch() {
        stopwatch.f()
    }

    private fun addStatusDetails(trace: TracingClientCall.TraceSession, status: GrpcStatus) {
        // Successful calls add no error details.
        if (status.isOk) {
            return
        }

        status.description?.let { description ->
            trace.addDimension(
                TraceKeys.getGrpcErrorDescriptionKey(),
                description
            )
        }

        // Only the cause's message is recorded, and only when both the cause and its message are
        // non-null. The exception type itself is not kept.
        status.cause?.also {
            val exceptionMessage = it.message
            exceptionMessage?.let { msg ->
                trace.addDimension(
                    TraceKeys.getIoExceptionKey(),
                    msg
                )
            }
        }
    }
}
