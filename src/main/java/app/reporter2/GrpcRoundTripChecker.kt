/*
 * Checks whether request JSON converted to protobuf and back still matches, logging the outcome.
 * On a mismatch it logs each difference and passes a validation event tagged with this object's
 * monitor to the callback. It also builds publish request data pairing the proto form with the
 * original dto.
 */
package app.reporter2

import app.reporter.grpc.GrpcRequestConverter
import com.uber.platform.analytics.libraries.foundations.reporter.GrpcMonitorEnum
import com.uber.reporter.LogCategory
import com.uber.reporter.ReporterDebugLog
import com.uber.reporter.model.internal.DiffJsonElement
import com.uber.reporter.model.internal.DiffJsonResult
import com.uber.reporter.model.internal.DiffMapDetails
import com.uber.reporter.model.internal.GrpcRequestDto
import com.uber.reporter.model.internal.PublishMessagesRequestData
import com.uber.reporter.model.internal.ReporterGrpcInvalidEvent
import com.uber.reporter.model.internal.UrRequestDto

object GrpcRoundTripChecker {
    private val monitor = GrpcMonitorEnum.ID_F2DB1741_1A89

    fun checkRoundTrip(
        result: DiffJsonResult,
        callback: (ReporterGrpcInvalidEvent) -> Unit,
    ) {
        val diff = result.diff
        // Unlike GrpcDiffReporter, keys are not normalized here, so array indices stay in logged
        // and reported keys.
        if (diff == null) {
            ReporterDebugLog.info(LogCategory.GRPC, "json to proto to json is isomorphic.")
        } else {
            ReporterDebugLog.info(LogCategory.GRPC, "json to proto to json is not isomorphic.")
            reportRoundTripDiff(diff, result.input, callback)
        }
    }

    private fun reportRoundTripDiff(
        diff: DiffMapDetails,
        input: DiffJsonElement,
        onInvalidEvent: (ReporterGrpcInvalidEvent) -> Unit,
    ) {
        // Differences are logged before the callback runs, so they reach the log even if the
        // callback throws.
        DiffLogger.logDiffs(diff, input)
        onInvalidEvent(GrpcValidationEventFactory.buildValidationEvent(diff, monitor))
    }

    fun buildPublishRequest(dto: UrRequestDto): PublishMessagesRequestData {
        return PublishMessagesRequestData(
            GrpcRequestConverter.toProto(GrpcRequestDto(dto.dto)),
            dto.dto,
        )
    }
}
