/*
 * Bundles what one trace line names: the message id, the event name, the message type as a string,
 * the tags and the MessageLifecycleEvent step. create is the only way to make one, and toString
 * prints all five fields, which is the text the debug log shows.
 */
package com.uber.reporter.model.internal;

import java.util.Set;

/** One message's trace line in the debug log. */
public final class MessageTraceLog {

  private final String messageId;
  private final String eventName;
  /**
   * A plain string rather than a MessageType, so any id can be logged, for example "analytics" as
   * returned by getMessageId.
   */
  private final String messageType;
  private final Set<String> tags;
  private final MessageLifecycleEvent messageLifecycleEvent;

  private MessageTraceLog(String messageId, String eventName, String messageType, Set<String> tags, MessageLifecycleEvent messageLifecycleEvent) {
    this.messageId = messageId;
    this.eventName = eventName;
    this.messageType = messageType;
    this.tags = tags;
    this.messageLifecycleEvent = messageLifecycleEvent;
  }

  public static MessageTraceLog create(String messageId, String eventName, String messageType, Set<String> tags, MessageLifecycleEvent messageLifecycleEvent) {
    return new MessageTraceLog(messageId, eventName, messageType, tags, messageLifecycleEvent);
  }

  public String messageId() {
    return messageId;
  }

  public String eventName() {
    return eventName;
  }

  public String messageType() {
    return messageType;
  }

  public Set<String> tags() {
    return tags;
  }

  public MessageLifecycleEvent messageLifecycleEvent() {
    return messageLifecycleEvent;
  }

  @Override
  public String toString() {
    return "MessageTraceLog{messageId=" + messageId + ", eventName=" + eventName + ", messageType=" + messageType + ", tags=" + tags + ", messageLifecycleEvent=" + messageLifecycleEvent + "}";
  }
}
