/*
 * Turns a DeliveryDto into an internal dispensed-message summary event. Digests of every message
 * in the dto's GenericDto are bundled with the dto's source into an MsgResolutionSummary. That
 * summary is wrapped as a CUSTOM analytics event with a fixed monitor id. Its payload carries the
 * digest count, the mapped resolution and one MessageProperty per digest.
 */
package app.reporter.delivery

import com.google.common.collect.ImmutableList
import com.uber.platform.analytics.libraries.foundations.reporter.DispensedMessageSummaryPayload
import com.uber.platform.analytics.libraries.foundations.reporter.ReporterDispensedMessageSummaryEvent
import com.uber.platform.analytics.libraries.foundations.reporter.ReporterMessageMonitorEnum
import com.uber.platform.analytics.libraries.foundations.reporter.common.analytics.AnalyticsEventType
import com.uber.reporter.model.internal.DeliveryDto
import com.uber.reporter.model.internal.MsgResolution
import com.uber.reporter.model.internal.MsgResolutionSummary
import com.uber.reporter.model.internal.ReporterDispensedMessageSummaryInternalEvent
import com.uber.reporter.model.internal.ReporterInternalEvent
import reporter.convert.MessageDigestFactory

/**
 * Creates dispensed message summary events.
 */
internal object DispensedSummaryEventBuilder {

    fun toInternalEvent(deliveryDto: DeliveryDto): ReporterInternalEvent =
        ReporterDispensedMessageSummaryInternalEvent(buildSummary(deliveryDto))

    /**
     * The resolution is fixed to EXHAUSTED here, so through ResolutionMapper every payload reports
     * Resolution.EXHAUSTED.
     */
    private fun buildSummary(dto: DeliveryDto): ReporterDispensedMessageSummaryEvent =
        wrapEvent(
            MsgResolutionSummary(
                MessageDigestFactory.toDigests(dto.genericDto()),
                dto.source(),
                MsgResolution.EXHAUSTED
            ),
            ReporterMessageMonitorEnum.ID_3CBDDB5F_6323
        )

    private fun wrapEvent(
        summary: MsgResolutionSummary,
        rmme: ReporterMessageMonitorEnum
    ) = ReporterDispensedMessageSummaryEvent(
        rmme,
        AnalyticsEventType.CUSTOM,
        summary.toPayload()
    )

    /**
     * The count is the number of digests. The properties are copied into a Guava ImmutableList, so
     * the payload's list cannot be changed afterwards.
     */
    private fun MsgResolutionSummary.toPayload(): DispensedMessageSummaryPayload =
        DispensedMessageSummaryPayload(
            list.size,
            ResolutionMapper.toResolution(resolution),
            ImmutableList.copyOf(MessagePropertyMapper.toProperties(list))
        )
}
