/*
 * Rebuilds a MessageModel from persisted parts: the bean, the uuid, message type and group uuid
 * taken from MessageProperties, and the stored status.
 */
package reporter.convert;

import com.uber.reporter.model.internal.MessageBean;
import com.uber.reporter.model.internal.MessageModel;
import com.uber.reporter.model.internal.MessageProperties;
import com.uber.reporter.model.internal.PersistedMessageModel;

import java.util.Optional;

public class MessageModelFactory2 {

    public static
        Optional<MessageModel>
        toMessageModel(PersistedMessageModel model) {

        MessageBean bean = model.getBean();
        // A persisted record without a bean yields an empty Optional, so callers get no model
        // instead of one with a null bean.
        return bean == null ? Optional.empty()
            : Optional.of(
                buildMessageModel(
                    bean,model.getProperties(),
                    model.getStatus()
                )
            );
    }

    public static MessageModel buildMessageModel(MessageBean bean,
                                                 MessageProperties properties,
                                                 Integer status) {
        // The status is passed through as an Integer exactly as given, including null, while the
        // three identifiers come only from properties.
        return MessageModel.builder().messageBean(
            bean
        ).messageUuid(
            properties.messageUuid()
        ).messageType(
            properties.messageType()
        ).groupUuid(
            properties.groupUuid()
        ).status(
            status
        ).build();
    }
}
