/*
 * Adds debug reporting to an upload request's Single. instrumentRequest attaches side effects
 * only, so the upstream's value and errors pass through unchanged. On subscribe, when debug
 * logging is enabled, request counts are logged and a ReporterDto is pushed to the reporter
 * stream. On a non-successful HTTP response or an error, when verbose logging is on, an internal
 * notification is sent. A 413 response also sends a capped-event notification built from the full
 * request DTO.
 */
package app.reporter.dto

import app.reporter.ReporterIdentifiers
import app.reporter.events.ReporterNotifier
import com.uber.platform.analytics.libraries.foundations.reporter.ExceptionSurface
import com.uber.platform.analytics.libraries.foundations.reporter.ReporterClientErrorEvent
import com.uber.platform.analytics.libraries.foundations.reporter.ReporterClientErrorPayload
import com.uber.platform.analytics.libraries.foundations.reporter.ReporterFirebaseEnum
import com.uber.platform.analytics.libraries.foundations.reporter.ReporterFirebaseHttpErrorEvent
import com.uber.platform.analytics.libraries.foundations.reporter.ReporterFirebaseHttpErrorPayload
import com.uber.reporter.ReporterDebugLog
import com.uber.reporter.ReporterHelper
import com.uber.reporter.LogCategory
import com.uber.reporter.model.internal.ReporterClientErrorInternalEvent
import com.uber.reporter.model.internal.ReporterDto
import com.uber.reporter.model.internal.ReporterDtoCappedInternalEvent
import com.uber.reporter.model.internal.ReporterFirebaseHttpErrorInternalEvent
import com.uber.reporter.model.internal.UrHttpTimedResponse
import com.uber.reporter.model.internal.UrRequestDto
import com.uber.reporter.model.internal.MessageRemote
import com.uber.reporter.model.internal.MessageType
import delivery.MessageMapper
import io.reactivex.Single
import reporter.convert.CappedEventFactory
import reporter.stream.ReporterStreamImpl

/** Emits reporter DTO metrics for network traffic when the feature is enabled. */
internal class DtoStreamReporter(
    private val reporterDtoStream: ReporterStreamImpl,
    private val uuidSourceProvider: ReporterIdentifiers,
    private val unifiedReporterInternalNotifying: ReporterNotifier,
    private val helper: ReporterHelper
) {
    fun instrumentRequest(
        upstream: Single<UrHttpTimedResponse>,
        request: UrRequestDto
    ): Single<UrHttpTimedResponse> {
        // doOnSubscribe is listed last but fires before any success or error, and again on each
        // resubscription, so a retried request is logged once per attempt.
        return upstream
            .doOnSuccess { logResponse(it, request) }
            .doOnError { logError(it) }
            .doOnSubscribe { logRequest(request) }
    }

    private fun logResponse(
        response: UrHttpTimedResponse,
        dto: UrRequestDto
    ) {
        if (ReporterDebugLog.isVerbose()) {
            reportHttpFailure(response, dto)
        }
    }

    private fun logError(e: Throwable) {
        if (ReporterDebugLog.isVerbose()) {
            reportClientError(e)
        }
    }

    private fun logRequest(dto: UrRequestDto) {
        // This gate is isEnabled, while response and error reporting require isVerbose, so request
        // logging can be on without failure notifications.
        if (ReporterDebugLog.isEnabled()) {
            logRequestStats(dto)
            createDtoFromMap(dto.dto.payload).also { reporterDtoStream.accept(it) }
        }
    }

    private fun logRequestStats(dto: UrRequestDto) {
        // Each payload entry becomes type:count, joined with the default comma separator; for
        // example, keys X and Y holding 3 and 1 messages give "X:3, Y:1".
        val msgString = dto.dto.payload.entries
            .joinToString { it.key.toString() + ":" + it.value.size }
        ReporterDebugLog.log(LogCategory.DTO, "count_stats:%s,trace_only:%s", msgString, dto.property.traceOnly)
    }

    private fun createDtoFromMap(map: Map<MessageType, List<MessageRemote>>): ReporterDto {
        return ReporterDto.create(
            uuidSourceProvider.appId.uuid.toString(),
            MessageMapper.toMessages(map),
            uuidSourceProvider.uuidSupplier.get().toString()
        )
    }

    private fun reportClientError(e: Throwable) {
        unifiedReporterInternalNotifying.notifyEvent(
            ReporterClientErrorInternalEvent(
                ReporterClientErrorEvent(
                    ReporterFirebaseEnum.ID_1AED3091_DD12,
                    payload = ReporterClientErrorPayload(
                        ExceptionSurface.NETWORK,
                        e.message,
                        uuidSourceProvider.appId.uuid.toString(),
                        uuidSourceProvider.uuidSupplier.get().toString()
                    )
                )
            )
        )
    }

    private fun reportHttpFailure(response: UrHttpTimedResponse, dto: UrRequestDto) {
        // Only non-successful responses are reported; Retrofit treats 2xx codes as successful.
        if (!response.response.isSuccessful) {
            response.response.code().let { httpStatusCode ->
                unifiedReporterInternalNotifying.notifyEvent(
                    ReporterFirebaseHttpErrorInternalEvent(
                        ReporterFirebaseHttpErrorEvent(
                            ReporterFirebaseEnum.ID_91F28AA8_5865,
                            payload = ReporterFirebaseHttpErrorPayload(
                                httpStatusCode, null,
                                uuidSourceProvider.appId.uuid.toString(),
                                uuidSourceProvider.uuidSupplier.get().toString()
                            )
                        )
                    )
                )
                // HTTP 413 means the request body was too large, so the whole payload is also
                // reported as a capped event.
                if (httpStatusCode == 413) {
                    reportDto(dto)
                }
            }
        }
    }

    private fun reportDto(dto: UrRequestDto) {
        // This is built the same way as createDtoFromMap, from the same payload map.
        val reporterDto = toReporterDto(dto)
        val cappedEventPayload = CappedEventFactory.toCappedEvent(reporterDto)
        unifiedReporterInternalNotifying.notifyEvent(ReporterDtoCappedInternalEvent(cappedEventPayload))
    }

    private fun toReporterDto(dto: UrRequestDto): ReporterDto {
        return ReporterDto.create(
            uuidSourceProvider.appId.uuid.toString(),
            MessageMapper.toMessages(dto.dto.payload),
            uuidSourceProvider.uuidSupplier.get().toString()
        )
    }
}
