/*
 * Builds MessageDigest and MessageProperties values from reporter messages. toDigests flattens a
 * GenericDto into one digest per MessageBean across all its events, keeping event order and then
 * bean order. Each digest pairs the bean's uuid, its event's message type and the dto's group uuid
 * with an identifier extracted from the bean's sealed data.
 */
package reporter.convert;

import com.uber.reporter.model.internal.GenericDto;
import com.uber.reporter.model.internal.GenericEvent;
import com.uber.reporter.model.internal.MessageBean;
import com.uber.reporter.model.internal.MessageDigest;
import com.uber.reporter.model.internal.MessageModel;
import com.uber.reporter.model.internal.MessageProperties;
import com.uber.reporter.model.internal.MessageType;

import java.util.Collection;
import java.util.List;
import java.util.stream.Collectors;

public class MessageDigestFactory {

    public static MessageProperties toProperties(MessageModel messageModel) {
        return MessageProperties.create(
            messageModel.messageUuid(),
            messageModel.messageType(),
            messageModel.groupUuid()
        );
    }

    public static List<MessageDigest> toDigests(GenericDto genericDto) {
        // Example: a dto whose events hold 2 and 3 beans gives 5 digests, the 2 from the first
        // event followed by the 3 from the second. No events or no beans give an empty list.
        return genericDto.list().stream().map(
            event -> toDtoEventDigests(genericDto, event)
        ).flatMap(
            Collection::stream
        ).collect(
            Collectors.toList()
        );
    }

    private static List<MessageDigest> toDtoEventDigests(GenericDto dto, GenericEvent event) {
        return toEventDigests(
            event,
            dto.groupUuid()
        );
    }

    public static List<MessageDigest>
        toEventDigests(GenericEvent event, String groupUuid) {
        // Every bean in an event gets that event's message type and the same groupUuid, so digests
        // of one event differ only by bean uuid and identifier.
        return event.list().stream().map(
            messageBean ->
                toBeanDigest(event,groupUuid,messageBean)
        ).collect(
            Collectors.toList()
        );
    }

    private static MessageDigest toBeanDigest(
        GenericEvent event,
        String groupUuid,
        MessageBean messageBean) {
        return toDigest(
            messageBean,
            event.messageType(),
            groupUuid
        );
    }

    public static MessageDigest toDigest(MessageBean messageBean,
                                         MessageType messageType,
                                         String groupUuid) {

        MessageProperties messageProperties = MessageProperties.create(
            messageBean.uuid(),
            messageType,
            groupUuid
        );

        // The identifier is null when no known key is found in the sealed data or when extraction
        // throws, so a digest may carry a null identifier.
        String identifierData =
            digestData(messageBean);

        return MessageDigest.createMessageDigest(
            messageProperties,
            identifierData
        );
    }

    private static String digestData(MessageBean messageBean) {
        return MessageIdentifierExtractor.extractMessageId(
            messageBean
                .sealedData()
        );
    }
}
