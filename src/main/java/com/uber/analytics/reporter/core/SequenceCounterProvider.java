/*
 * Dagger factory whose get and provide each return a new SequenceCounter, so no count is shared
 * between calls; the factory itself is a lazily created singleton held in a nested holder class.
 */
package com.uber.analytics.reporter.core;

public final class SequenceCounterProvider implements dagger.internal.Factory {
  @Override
  public Object get() {
    return provide();
  }

  public SequenceCounter provide() {
    return createCounter();
  }

  public static SequenceCounterProvider instance() {
    return SequenceCounterProvider.SingletonHolder.INSTANCE;
  }

  public static SequenceCounter createCounter() {
    return new SequenceCounter();
  }

  private static final class SingletonHolder {
    private static final SequenceCounterProvider INSTANCE = new SequenceCounterProvider();
  }
}
