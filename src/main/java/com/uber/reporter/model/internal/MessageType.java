package com.uber.reporter.model.internal;

/**
 * A kind of reporter message: either a queued {@link MessageTypePriority} or a {@link
 * MessageTypeStatus}. Enums implement it, so ordinal() comes from the enum itself.
 */
public interface MessageType {

  /** The id the message type is stored and sent under, e.g. "analytics". */
  String getMessageId();

  /** Whether messages of this type may be written to disk. */
  boolean getPersistenceEnabled();

  int ordinal();
}
