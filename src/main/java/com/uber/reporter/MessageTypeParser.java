package com.uber.reporter;

import com.uber.reporter.model.internal.MessageType;

/** Reads a MessageType back from its message id. */
public final class MessageTypeParser {

  private MessageTypeParser() {}

  /** Returns the type whose id matches, or null for an unknown id. */
  public static MessageType parse(String messageId) {
    for (MessageType type : MessageTypes.INSTANCE.getAllMessageTypes()) {
      if (type.getMessageId().equals(messageId)) {
        return type;
      }
    }
    return null;
  }
}
