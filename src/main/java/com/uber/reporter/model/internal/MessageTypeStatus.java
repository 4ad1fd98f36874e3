package com.uber.reporter.model.internal;

import java.util.Locale;

/** Message types without a queue of their own: the health messages sent beside each poll. */
public enum MessageTypeStatus implements MessageType {
  HEALTH(false);

  private final boolean persistenceEnabled;

  MessageTypeStatus(boolean persistenceEnabled) {
    this.persistenceEnabled = persistenceEnabled;
  }

  @Override
  public boolean getPersistenceEnabled() {
    return persistenceEnabled;
  }

  @Override
  public String getMessageId() {
    return name().toLowerCase(Locale.US);
  }

  @Override
  public String toString() {
    return getMessageId();
  }
}
