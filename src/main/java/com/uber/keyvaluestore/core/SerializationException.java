package com.uber.keyvaluestore.core;

import java.io.IOException;

/** A stored value could not be read back. */
public class SerializationException extends IOException {

  public SerializationException(String message, Throwable cause) {
    super(message, cause);
  }
}
