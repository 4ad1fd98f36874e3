package com.uber.ml.vision.common;

import io.reactivex.Completable;

/** Implemented by anything that requires warm-up. */
public interface WarmUpable {

  /**
   * Callers find out when warm-up has finished by subscribing to the returned Completable.
   */
  Completable warmUp();
}
