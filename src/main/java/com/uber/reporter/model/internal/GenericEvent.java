/*
 * Pairs one MessageType with the MessageBean list queued under it. GenericDto holds a list of
 * these, and value equality here lets two batches be compared entry by entry.
 */
package com.uber.reporter.model.internal;

import java.util.List;
import java.util.Objects;

/** The message beans of one message type within a batch. */
public final class GenericEvent {

  private final MessageType messageType;
  private final List<MessageBean> list;

  private GenericEvent(MessageType messageType, List<MessageBean> list) {
    this.messageType = messageType;
    this.list = list;
  }

  public static GenericEvent create(MessageType messageType, List<MessageBean> list) {
    return new GenericEvent(messageType, list);
  }

  public MessageType messageType() {
    return messageType;
  }

  public List<MessageBean> list() {
    return list;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof GenericEvent)) {
      return false;
    }
    GenericEvent that = (GenericEvent) o;
    // The type is compared with Objects.equals and the list with its own equals, so two events
    // match only if their beans match in the same order.
    return Objects.equals(messageType, that.messageType) && list.equals(that.list);
  }

  @Override
  public int hashCode() {
    return Objects.hash(messageType, list);
  }

  @Override
  public String toString() {
    return "GenericEvent{messageType=" + messageType + ", list=" + list + "}";
  }
}
