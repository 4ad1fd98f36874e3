/*
 * Exposes the empty StreamSource from EmptyStreamModule.holder through Dagger's Factory, as a
 * lazily created singleton factory.
 */
package com.uber.reporter;

import galnetec.StreamSource;
import dagger.internal.Factory;

public final class EmptyStreamProvider implements Factory {
  /**
   * Initialised on the first instance() call; class loading guarantees a single
   * EmptyStreamProvider.
   */
  private static final class StreamHolder {
    private static final EmptyStreamProvider INSTANCE = new EmptyStreamProvider();
  }

  @Override
  public Object get() {
    return provide();
  }

  public StreamSource provide() {
    return provideValue();
  }

  public static EmptyStreamProvider instance() {
    return StreamHolder.INSTANCE;
  }

  public static StreamSource provideValue() {
    return dagger.internal.Preconditions.checkNotNullFromProvides(EmptyStreamModule.holder.createStream());
  }
}
