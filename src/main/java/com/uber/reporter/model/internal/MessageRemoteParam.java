/*
 * Holds an upload's MessageData lists keyed by MessageType, so each message type appears at most
 * once as a key. The map is kept as passed and not copied.
 */
package com.uber.reporter.model.internal;

import java.util.List;
import java.util.Map;

/** An upload's messages, grouped by message type. */
public final class MessageRemoteParam {

  private final Map<MessageType, List<MessageData>> payload;

  private MessageRemoteParam(Map<MessageType, List<MessageData>> payload) {
    this.payload = payload;
  }

  public static MessageRemoteParam create(Map<MessageType, List<MessageData>> payload) {
    return new MessageRemoteParam(payload);
  }

  public Map<MessageType, List<MessageData>> payload() {
    return payload;
  }

  @Override
  public String toString() {
    return "MessageRemoteParam{payload=" + payload + "}";
  }
}
