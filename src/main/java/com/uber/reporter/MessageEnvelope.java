package com.uber.reporter;

import com.uber.reporter.model.internal.Message;

/**
 * A published message with the mode of the pipeline that published it.
 */
public final class MessageEnvelope {
    private final Message message;
    private final ReporterMode mode;

    private MessageEnvelope(Message message, ReporterMode mode) {
        this.message = message;
        this.mode = mode;
    }

    public static MessageEnvelope create(Message message, ReporterMode mode) {
        return new MessageEnvelope(message, mode);
    }

    public Message message() {
        return message;
    }

    public ReporterMode mode() {
        return mode;
    }
}
