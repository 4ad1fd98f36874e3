package com.uber.keyvaluestore.core;

/** A store could not be opened, read or written. */
public class StoreException extends RuntimeException {

  public StoreException(String message) {
    super(message);
  }

  public StoreException(String message, StoreKey key) {
    super(message + " (key " + key + ")");
  }
}
