/*
 * Groups one message type with the JSON bodies sent for it, and a request's dto holds a list of
 * these. create stores the type and list as given, and toString prints both, including every body
 * in the list.
 */
package com.uber.reporter.model.internal;

import java.util.List;

/** The bodies of one message type in a request. */
public final class ReporterMessage {

  private final MessageType messageType;
  private final List<MessageJsonBody> list;

  private ReporterMessage(MessageType messageType, List<MessageJsonBody> list) {
    this.messageType = messageType;
    this.list = list;
  }

  public static ReporterMessage create(MessageType messageType, List<MessageJsonBody> list) {
    return new ReporterMessage(messageType, list);
  }

  public MessageType messageType() {
    return messageType;
  }

  public List<MessageJsonBody> list() {
    return list;
  }

  @Override
  public String toString() {
    return "ReporterMessage{messageType=" + messageType + ", list=" + list + "}";
  }
}
