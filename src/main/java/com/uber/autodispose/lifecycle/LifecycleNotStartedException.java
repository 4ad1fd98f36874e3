package com.uber.autodispose.lifecycle;

import com.uber.autodispose.OutsideScopeException;

/** Signalled when the lifecycle has not delivered any event yet. */
public class LifecycleNotStartedException extends OutsideScopeException {

  public LifecycleNotStartedException() {
    super("Lifecycle hasn't started!");
  }
}
