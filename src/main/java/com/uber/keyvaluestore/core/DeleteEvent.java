package com.uber.keyvaluestore.core;

/** A key whose stored value was dropped. */
public final class DeleteEvent {

  private final StoreKey key;

  public DeleteEvent(StoreKey key) {
    this.key = key;
  }

  public StoreKey key() {
    return key;
  }
}
