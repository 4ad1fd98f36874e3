/*
 * Groups one message type with the message data uploaded for it, and an upload dto holds a list of
 * these. create stores both as given, and toString prints the whole list.
 */
package com.uber.reporter.model.internal;

import java.util.List;

/** The messages of one message type in an upload. */
public final class UploadEvent {

  private final MessageType messageType;
  private final List<MessageData> list;

  private UploadEvent(MessageType messageType, List<MessageData> list) {
    this.messageType = messageType;
    this.list = list;
  }

  public static UploadEvent create(MessageType messageType, List<MessageData> list) {
    return new UploadEvent(messageType, list);
  }

  public MessageType messageType() {
    return messageType;
  }

  public List<MessageData> list() {
    return list;
  }

  @Override
  public String toString() {
    return "UploadEvent{messageType=" + messageType + ", list=" + list + "}";
  }
}
