package com.uber.autodispose.lifecycle;

import com.uber.autodispose.OutsideScopeException;

/** Signalled when the lifecycle has already reached its end. */
public class LifecycleEndedException extends OutsideScopeException {

  public LifecycleEndedException() {
    super("Lifecycle has ended!");
  }
}
