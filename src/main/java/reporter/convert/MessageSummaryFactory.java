/*
 * Builds the analytics events that report capped messages and capped dtos. Every event is of type
 * CUSTOM and differs only in payload and the monitor enum constant chosen. Single-message events
 * come from a ready payload or from a PersistedMessageModel.Candidate. Dto events come in three
 * variants, one per enum constant. countMessageLength supplies the total body length used for dto
 * payloads.
 */
package reporter.convert;

import com.uber.platform.analytics.libraries.foundations.reporter.CappedDtoSummaryPayload;
import com.uber.platform.analytics.libraries.foundations.reporter.CappedMessageSummaryPayload;
import com.uber.platform.analytics.libraries.foundations.reporter.ReporterDtoCappedEvent;
import com.uber.platform.analytics.libraries.foundations.reporter.ReporterDtoMonitorEnum;
import com.uber.platform.analytics.libraries.foundations.reporter.ReporterMessageMonitorEnum;
import com.uber.platform.analytics.libraries.foundations.reporter.ReporterSingleMessageCappedEvent;
import com.uber.platform.analytics.libraries.foundations.reporter.common.analytics.AnalyticsEventType;
import com.uber.reporter.model.internal.MessageJsonBody;
import com.uber.reporter.model.internal.MessageModel;
import com.uber.reporter.model.internal.PersistedMessageModel;
import com.uber.reporter.model.internal.ReporterDto;
import com.uber.reporter.model.internal.ReporterMessage;

import java.util.Collection;
import java.util.stream.Stream;

public class MessageSummaryFactory {

    /**
     * Monitor constant used by summarizeDtoDefault, which is the variant CappedEventFactory calls.
     */
    public static final ReporterDtoMonitorEnum MONITOR_ENUM =
        ReporterDtoMonitorEnum.ID_756C6A0A_8315;

    public static ReporterSingleMessageCappedEvent
        summarizeMessage(CappedMessageSummaryPayload payload) {
        // This uses a different message monitor constant from summarizeCandidate, so the two
        // single-message paths produce events that can be told apart.
        return ReporterSingleMessageCappedEvent.builder()
            .payload(payload)
            .eventType(AnalyticsEventType.CUSTOM)
            .eventUUID(ReporterMessageMonitorEnum.ID_6219D317_5323)
            .build();
    }

    public static ReporterSingleMessageCappedEvent
        summarizeCandidate(PersistedMessageModel.Candidate candidate) {

        // The payload takes the message length and identifier from the candidate, and the message
        // id from the message type of the candidate's associated model.
        return buildMessageEvent(
            buildMessageSummary(
                candidate.associatedModel(),
                candidate.messageLength(),
                candidate.identifier()
            )
        );
    }

    public static String sealedDataOf(MessageModel messageModel) {

        // This returns the identifier extracted from the sealed data, or null when none is found,
        // not the sealed data itself.
        return MessageIdentifierExtractor.extractMessageId(
            messageModel.messageBean().sealedData()
        );
    }

    private static ReporterSingleMessageCappedEvent
        buildMessageEvent(CappedMessageSummaryPayload payload) {

        AnalyticsEventType type =
            AnalyticsEventType.CUSTOM;
        ReporterMessageMonitorEnum monitorEnum =
            ReporterMessageMonitorEnum.ID_A9DDC7C2_26FF;

        return ReporterSingleMessageCappedEvent.builder().payload(
            payload
        ).eventType(
            type
        ).eventUUID(
            monitorEnum
        ).build();
    }

    private static CappedMessageSummaryPayload
        buildMessageSummary(MessageModel messageModel, int length1, String identifier) {

        return CappedMessageSummaryPayload.builder().messageLength(
            length1
        ).messageId(
            messageModel.messageType().getMessageId()
        ).identifier(
            identifier
        ).build();
    }

    public static ReporterDtoCappedEvent
        summarizeDto(CappedDtoSummaryPayload payload) {
        // summarizeDto, summarizeDtoDefault and summarizeDtoAlt build the same event from the same
        // payload, differing only in the enum constant passed to buildDtoEvent.
        return buildDtoEvent(
            payload, ReporterDtoMonitorEnum.ID_20D4E083_2F26
        );
    }

    public static ReporterDtoCappedEvent
        summarizeDtoDefault(CappedDtoSummaryPayload payload) {

        return buildDtoEvent(
            payload, MONITOR_ENUM
        );
    }

    public static ReporterDtoCappedEvent
        summarizeDtoAlt(CappedDtoSummaryPayload payload) {

        return buildDtoEvent(
            payload, ReporterDtoMonitorEnum.ID_4A3846D1_C6B2
        );
    }

    private static
        ReporterDtoCappedEvent buildDtoEvent(
            CappedDtoSummaryPayload payload1, ReporterDtoMonitorEnum event) {
        return ReporterDtoCappedEvent.builder().payload(
            payload1
        ).eventType(
            AnalyticsEventType.CUSTOM
        ).eventUUID(
            event
        ).build();
    }

    public static int countMessageLength(ReporterDto reporterDto) {

        // Lengths are summed over every body of every message in the dto. For example, one message
        // with bodies of 4 and 6 and another with a body of 10 give 20.
        Stream<Integer> stream = reporterDto.list()
            .stream()
            .map(
                ReporterMessage::list
            ).flatMap(
                Collection::stream
            ).map(
                MessageJsonBody::length
            );

        // The identity 0 makes a dto with no messages or no bodies count as 0. The sum is an int,
        // so totals beyond Integer.MAX_VALUE wrap around.
        return stream.reduce(0, Integer::sum);
    }
}
