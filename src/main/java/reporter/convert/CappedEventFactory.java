/*
 * Builds the capped analytics event for a ReporterDto. It totals the length of every message body
 * in the dto, wraps that total with the dto in a CappedReporterDto, summarizes it with
 * CappedPayloadSummarizer, and emits the event with the default dto monitor enum.
 */
package reporter.convert;

import app.reporter.capped.CappedPayloadSummarizer;

import com.uber.platform.analytics.libraries.foundations.reporter.CappedDtoSummaryPayload;
import com.uber.platform.analytics.libraries.foundations.reporter.ReporterDtoCappedEvent;
import com.uber.reporter.model.internal.CappedReporterDto;
import com.uber.reporter.model.internal.ReporterDto;

public class CappedEventFactory {

    public static ReporterDtoCappedEvent toCappedEvent(ReporterDto dto) {
        // The length is the sum over all message bodies of all messages. For example, bodies of 10
        // and 20 in one message and 5 in another give 35.
        int messageLength = MessageSummaryFactory
            .countMessageLength(
                dto
            );

        CappedReporterDto cappedDto = CappedReporterDto
            .create(messageLength, dto);

        CappedDtoSummaryPayload payload =
            CappedPayloadSummarizer.summarizeDto(
                cappedDto
            );

        // This uses summarizeDtoDefault, so the event carries MONITOR_ENUM and not the constants
        // used by summarizeDto or summarizeDtoAlt.
        return MessageSummaryFactory.summarizeDtoDefault(
            payload
        );
    }
}
