/*
 * Pairs a message body with its message type and a measured total length as an immutable record.
 * It is built only through create, and toString prints all three values.
 */
package com.uber.reporter.model.internal;

/** One message body over the length cap, with the type of the message it belongs to. */
public final class CappedReporterMessage {

  private final MessageType messageType;
  /**
   * The length is stored as passed; nothing here measures it, compares it with a cap or rejects a
   * negative value.
   */
  private final int totalMessageLength;
  private final MessageRemote messageRemote;

  private CappedReporterMessage(MessageType messageType, int totalMessageLength, MessageRemote messageRemote) {
    this.messageType = messageType;
    this.totalMessageLength = totalMessageLength;
    this.messageRemote = messageRemote;
  }

  /**
   * Each argument is kept exactly as given, nulls included.
   */
  public static CappedReporterMessage create(MessageType messageType, int totalMessageLength,
      MessageRemote messageRemote) {
    return new CappedReporterMessage(messageType, totalMessageLength, messageRemote);
  }

  public MessageType messageType() {
    return messageType;
  }

  public int totalMessageLength() {
    return totalMessageLength;
  }

  public MessageRemote messageRemote() {
    return messageRemote;
  }

  @Override
  public String toString() {
    return "CappedReporterMessage{messageType=" + messageType + ", totalMessageLength=" + totalMessageLength
        + ", messageRemote=" + messageRemote + "}";
  }
}
