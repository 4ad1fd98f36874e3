/*
 * Turns the result of a gRPC publish call into a monitoring error event, or null when the call
 * succeeded. The failure kind is chosen by checking server, then network, then falling back to
 * unknown. The payload carries that kind, the error's text, and the request id and event id read
 * from the given identifiers. Every event built here shares one monitor id and the CUSTOM event
 * type, so only the payload varies.
 */
package app.reporter2

import adc.ApiResult
import add.ErrorUnion
import app.reporter.ReporterIdentifiers
import com.uber.platform.analytics.libraries.foundations.reporter.GrpcErrorType
import com.uber.platform.analytics.libraries.foundations.reporter.GrpcMonitorEnum
import com.uber.platform.analytics.libraries.foundations.reporter.ReporterGrpcErrorEvent
import com.uber.platform.analytics.libraries.foundations.reporter.ReporterGrpcErrorPayload
import com.uber.platform.analytics.libraries.foundations.reporter.common.analytics.AnalyticsEventType
import com.uber.reporter.model.internal.ReporterGrpcErrorEventWrapper
import com.uber.uflurry.v2.protos.PublishMessagesResponse

object GrpcErrorEventFactory {
    fun createErrorEvent(
        response: ApiResult<PublishMessagesResponse, ErrorUnion>,
        uuidSourceProvider: ReporterIdentifiers,
    ): ReporterGrpcErrorEventWrapper? {
        // Checks run in order, so a result reporting both a server and a network error is classed
        // as server.
        return when {
            response.isSuccessful() -> null
            response.isServerError() -> {
                // serverError() may return null, and the description is then null too.
                wrapErrorPayload(
                    buildErrorPayload(
                        GrpcErrorType.SERVER,
                        response.serverError()?.toString(),
                        uuidSourceProvider,
                    ),
                )
            }

            response.isNetworkError() -> {
                wrapErrorPayload(
                    buildErrorPayload(
                        GrpcErrorType.NETWORK,
                        response.networkError()?.toString(),
                        uuidSourceProvider,
                    ),
                )
            }

            else -> {
                // Unknown failures carry no description at all.
                wrapErrorPayload(
                    buildErrorPayload(
                        GrpcErrorType.UNKNOWN,
                        null,
                        uuidSourceProvider,
                    ),
                )
            }
        }
    }

    private fun buildErrorPayload(
        error: GrpcErrorType,
        desc: String?,
        uuidSourceProvider: ReporterIdentifiers,
    ): ReporterGrpcErrorPayload {
        // Argument order is kind, description, request id, event id.
        return ReporterGrpcErrorPayload(
            error,
            desc,
            uuidSourceProvider.toRequestIdString(),
            uuidSourceProvider.toEventIdString(),
        )
    }

    private fun ReporterIdentifiers.toRequestIdString(): String {
        return this.requestIdSource().current().toString()
    }

    private fun ReporterIdentifiers.toEventIdString(): String {
        // The supplier's get is called once for each event built, and its result is converted with
        // toString.
        return this.eventIdSupplier().get().toString()
    }

    private fun wrapErrorPayload(payload: ReporterGrpcErrorPayload): ReporterGrpcErrorEventWrapper {
        return ReporterGrpcErrorEventWrapper(
            buildErrorEvent(payload),
        )
    }

    private fun buildErrorEvent(payload: ReporterGrpcErrorPayload): ReporterGrpcErrorEvent {
        return ReporterGrpcErrorEvent(
            GrpcMonitorEnum.ID_27C82B11_F708,
            AnalyticsEventType.CUSTOM,
            payload,
        )
    }
}
