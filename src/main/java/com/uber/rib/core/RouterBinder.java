package com.uber.rib.core;

/**
 * Sets the presenter of an interactor.
 */
public final class RouterBinder<P, R extends Router<?>> {

  public static <P, R extends Router<?>> void bind(Interactor<P, R> interactor, P presenter) {
    // Writes the field directly, replacing any earlier presenter without a null check.
    interactor.presenter = presenter;
  }
}
