/*
 * Converts a GenericDto into an UploadDto with the same nesting and order. Each GenericEvent
 * becomes an UploadEvent with the same message type. Each MessageBean inside it becomes a
 * MessageData built with the same UploadContext, and the dto's group uuid is carried over
 * unchanged.
 */
package delivery;

import com.uber.reporter.model.internal.GenericDto;
import com.uber.reporter.model.internal.GenericEvent;
import com.uber.reporter.model.internal.MessageBean;
import com.uber.reporter.model.internal.MessageData;
import com.uber.reporter.model.internal.UploadContext;
import com.uber.reporter.model.internal.UploadDto;
import com.uber.reporter.model.internal.UploadEvent;

import java.util.List;
import java.util.stream.Collectors;

public class UploadDtoMapper2 {

    public static UploadDto toUploadDto(UploadContext uploadContext, GenericDto dto) {
        // Example: a dto with two events holding 3 and 1 beans gives an UploadDto with two
        // UploadEvents holding 3 and 1 MessageData, in the same order. An empty event list gives
        // an empty list.
        return UploadDto.create(
            toUploadEvents(
                dto.list(), uploadContext
            ), dto.groupUuid()
        );
    }

    private static UploadEvent toUploadEvent(UploadContext uploadContext, GenericEvent event) {
        return toUploadEventModel(
            event, uploadContext
        );
    }

    private static List<UploadEvent> toUploadEvents(List<GenericEvent> list,
                                                    UploadContext uploadContext) {

        // Every event shares the single uploadContext passed in, so all messages of one dto are
        // built against the same context.
        return list.stream().map(
            genericEvent -> toUploadEvent(
                uploadContext, genericEvent)
        ).collect(
            Collectors.toList()
        );
    }

    private static UploadEvent
        toUploadEventModel(GenericEvent event, UploadContext uploadContext) {

        return UploadEvent.create(
            event.messageType(),
            toMessageDataList(event.list(), uploadContext)
        );
    }

    private static List<MessageData>
        toMessageDataList(List<MessageBean> beans, UploadContext context) {

        // Beans are mapped one to one. An event with no beans yields an UploadEvent with an empty
        // MessageData list.
        return beans.stream().map(
            bean -> toMessageData(context, bean)
        ).collect(
            Collectors.toList()
        );
    }

    private static MessageData
        toMessageData(UploadContext context, MessageBean bean) {
        return MessageData.create(bean, context);
    }
}
