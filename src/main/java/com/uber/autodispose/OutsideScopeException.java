package com.uber.autodispose;

/** Signalled when a subscription is made outside of its scope's bounds. */
public class OutsideScopeException extends RuntimeException {

  public OutsideScopeException(String message) {
    super(message);
  }
}
