/*
 * Condenses capped reporter data into compact summary payloads. summarizeMessage describes one
 * capped message by its type id, total length and the identifier extracted from its sealed data.
 * summarizeDto keeps only priority queues from the DTO's raw list. For each of those it records
 * the batch size, the summed body length and up to three of its longest bodies that yield an
 * identifier. The queue summaries are then ordered by queue id. Every method is static and keeps
 * no state.
 */
package app.reporter.capped;

import com.uber.platform.analytics.libraries.foundations.reporter.BreakdownType;
import com.uber.platform.analytics.libraries.foundations.reporter.CappedDtoSummaryPayload;
import com.uber.platform.analytics.libraries.foundations.reporter.CappedMessageSummaryPayload;
import com.uber.platform.analytics.libraries.foundations.reporter.MessageProperty;
import com.uber.platform.analytics.libraries.foundations.reporter.MessageSummary;
import com.uber.platform.analytics.libraries.foundations.reporter.QueueSummaryPayload;
import com.uber.reporter.MessageTypes;
import com.uber.reporter.model.internal.CappedReporterDto;
import com.uber.reporter.model.internal.CappedReporterMessage;
import com.uber.reporter.model.internal.MessageJsonBody;
import com.uber.reporter.model.internal.MessageRemote;
import com.uber.reporter.model.internal.MessageType;
import com.uber.reporter.model.internal.ReporterMessage;

import java.util.Comparator;
import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;

import reporter.convert.MessageIdentifierExtractor;

public class CappedPayloadSummarizer {
    /**
     * Summary of one capped message; identifier is null when the extractor yields no
     * identifier from the sealed data.
     */
    public static CappedMessageSummaryPayload summarizeMessage(CappedReporterMessage message) {
        // The messageId here comes from the message type, while the identifier comes from the
        // sealed remote payload.
        return CappedMessageSummaryPayload.builder()
                .messageId(message.messageType().getMessageId())
                .messageLength(message.totalMessageLength())
                .identifier(decodeRemote(message.messageRemote()))
                .build();
    }

    public static CappedDtoSummaryPayload summarizeDto(CappedReporterDto dto) {

        // Non-priority queues are dropped before any work is done, and sorting by queueId gives
        // the summaries a fixed order.
        List<QueueSummaryPayload> payloads = dto.raw().list()
                .stream()
                .filter(messageType -> shouldSummarize(messageType))
                .map(message -> summarizeQueue(message))
                .sorted(Comparator.comparing(QueueSummaryPayload::queueId))
                .collect(Collectors.toList());

        // uuidIdentifier is filled from the raw app id and coldLaunchUuid from the raw uuid.
        return CappedDtoSummaryPayload.builder()
                .breakdownType(BreakdownType.CAPPED_PAYLOAD)
                .totalLength(dto.totalLength())
                .uuidIdentifier(dto.raw().appId())
                .coldLaunchUuid(dto.raw().uuid())
                .queueSummaries(payloads)
                .build();
    }

    private static boolean shouldSummarize(ReporterMessage message) {
        return MessageTypes.isPriority(message.messageType());
    }

    /**
     * totalIdLength is the sum of body lengths, not identifier lengths; for example, bodies of 40,
     * 25 and 10 give 75.
     */
    private static QueueSummaryPayload summarizeQueue(ReporterMessage message) {
        return QueueSummaryPayload.builder()
                .batchSize(message.list().size())
                .queueId(message.messageType().getMessageId())
                .totalIdLength(totalLength(message.list()))
                .topMessages(topMessages(message.list(), message.messageType()))
                .build();
    }

    /**
     * Bodies are sorted longest first before those without an identifier are filtered out. The
     * result is therefore the three longest bodies that do have one: with lengths 90, 70, 50 and
     * 30, where 70 has no identifier, the result is 90, 50, 30. A short queue gives fewer than
     * three entries.
     */
    private static List<MessageSummary> topMessages(List<MessageJsonBody> queue, MessageType messageType) {
        return queue.stream()
                .sorted(Comparator.comparingInt(MessageJsonBody::length).reversed())
                .map(msg -> buildSummary(messageType, msg))
                .filter(message -> message.isPresent())
                .map(message -> (MessageSummary) message.get())
                .limit(3L)
                .collect(Collectors.toList());
    }

    /**
     * Wraps the possibly null summary so that topMessages can drop bodies that have no identifier.
     */
    private static Optional buildSummary(MessageType messageType, MessageJsonBody msg) {
        return Optional.ofNullable(
                summarizeBody(msg, messageType)
        );
    }

    /**
     * Returns null when the sealed data yields no message id, which marks the body as skipped.
     */
    private static MessageSummary summarizeBody(MessageJsonBody body, MessageType messageType) {
        String payloadMessageId = MessageIdentifierExtractor.extractMessageId(body.body().getSealedData());
        return payloadMessageId == null ? null : buildMessageSummary(
                body, buildProperty(
                        messageType,
                        payloadMessageId
                )
        );
    }

    private static MessageProperty buildProperty(MessageType messageType, String value) {
        return MessageProperty.builder()
                .setMessageType(messageType.getMessageId())
                .setMessageIdentifier(value)
                .build();
    }

    private static MessageSummary buildMessageSummary(MessageJsonBody msg, MessageProperty messageProperty) {
        return MessageSummary
                .builder()
                .setMessageLength(msg.length())
                .setProperty(messageProperty)
                .build();
    }

    /**
     * The sum starts from 0, so an empty queue totals 0.
     */
    private static int totalLength(List<MessageJsonBody> queue) {
        return queue.stream()
                .map(msg -> msg.length())
                .reduce(0, Integer::sum);
    }

    private static String decodeRemote(MessageRemote messageRemote) {
        return MessageIdentifierExtractor.extractMessageId(messageRemote.getSealedData());
    }

    private static String messageIdOf(CappedReporterMessage message) {
        return message.messageRemote().getMeta().messageId();
    }
}
