/*
 * Wraps a message in a MessageModel along with its type and source label. The code reads the
 * message id from the meta, converts the message to a MessageBean through MessageBeanConverter,
 * and then builds the model. It yields empty when the meta is null, when the meta's id is null, or
 * when bean creation fails.
 */
package com.uber.reporter.experimental;

import com.uber.reporter.model.MetaContract;
import com.uber.reporter.model.internal.Message;
import com.uber.reporter.model.internal.MessageBean;
import com.uber.reporter.model.internal.MessageModel;
import com.uber.reporter.model.internal.MessageType;

import java.util.Optional;

public class MessageModelFactory {

    public static Optional<MessageModel> createMessageModel(Message message, MessageType messageType, String source) {
        // flatMap carries an empty conversion result through, so an id alone never produces a
        // model.
        return getMessageId(message)
                .flatMap(messageId -> createModel(message, messageType, source, messageId));
    }

    private static Optional createModel(Message message, MessageType messageType, String source, String messageId) {
        return createModelForBean(message, messageType, source, messageId);
    }

    private static MessageModel buildMessageModel(String messageId, MessageType messageType, String source,
                                                  MessageBean messageBean) {
        return newMessageModel(messageId, messageBean, messageType, source);
    }

    private static Optional<MessageModel> createModelForBean(Message message, MessageType messageType, String source, String messageId) {
        // A failed bean conversion has already been reported by the converter; here it only ends
        // the chain with an empty result.
        return toMessageBean(message)
                .map(messageBean -> buildMessageModel(messageId, messageType, source, messageBean));
    }

    private static Optional<String> getMessageId(Message message) {
        // map also turns a null id into empty, so a missing meta and a missing id both stop the
        // chain before conversion.
        return Optional.ofNullable(message.getMeta())
                .map(MetaContract::getMessageId);
    }

    private static Optional<MessageBean> toMessageBean(Message message) {
        return MessageBeanConverter.tryCreateMessageBean(message);
    }

    private static MessageModel newMessageModel(String messageId, MessageBean messageBean, MessageType messageType, String source) {
        return MessageModel.create(messageId, messageType, messageBean, source);
    }
}
