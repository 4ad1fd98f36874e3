/*
 * Converts an internal message into a MessageBean. It copies the tags, the meta's message id, the
 * sealed data and the priority, adds a Gson JSON tree of the meta, and builds a MessageTime from
 * the meta's trigger and first-flush times. Any exception thrown while building is reported under
 * a reporter error code and turned into an empty Optional.
 */
package com.uber.reporter.experimental;

import com.uber.reporter.ReporterErrorCode;
import com.uber.reporter.ReporterGsonHolder;
import com.uber.reporter.model.MetaContract;
import com.uber.reporter.model.internal.ContextualMetaData;
import com.uber.reporter.model.internal.Message;
import com.uber.reporter.model.internal.MessageBean;
import com.uber.reporter.model.internal.MessageTime;

import java.util.Optional;

import logging.Logger;

public class MessageBeanConverter {

    public static Optional<MessageBean> tryCreateMessageBean(Message message) {
        try {
            return Optional.of(buildMessageBean(message));
        } catch (Exception e) {
            // The report names the message type's id, not the meta's message id.
            Logger.monitor(ReporterErrorCode.UR_MESSAGE_BEAN_CREATION_ERROR)
                    .report(message.getMessageType().getMessageId());
            return Optional.empty();
        }
    }

    private static MessageBean buildMessageBean(Message message) {
        return MessageBean.builder()
                .tags(MessageBean.nullIfEmpty(message.getTags()))
                .uuid(message.getMeta().getMessageId())
                .sealedData(message.getData())
                .messageTime(buildMessageTime(message))
                .contextualMetaData(ContextualMetaData.create(ReporterGsonHolder.getGson().toJsonTree(message.getMeta())))
                .highPriority(message.isHighPriority())
                .build();
    }

    private static MessageTime buildMessageTime(Message message) {
        MetaContract meta = message.getMeta();
        // Uses the first-flush pair, which FlushTimes writes only once, not the latest flush pair.
        // All four values are boxed Longs and may be null, for example before the first flush.
        Long firstFlushTime = meta.getFirstFlushTimeMs();
        Long firstNtpFlushTime = meta.getNtpFirstFlushTimeMs();
        Long triggerTime = meta.getTimeMs();
        Long triggerNtpTime = meta.getNtpTimeMs();
        return MessageTime.messageTime(triggerTime, triggerNtpTime, firstFlushTime, firstNtpFlushTime);
    }
}
