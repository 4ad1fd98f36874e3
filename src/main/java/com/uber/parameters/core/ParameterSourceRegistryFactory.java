/*
 * Stateless Dagger factory for ParameterAccessTimestampManager, exposed as one shared instance
 * through a holder class. Each get() still asks ParametersModule for a new
 * ParameterAccessTimestampStore.
 */
package com.uber.parameters.core;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.parameters.logging.ParameterAccessTimestampManager;

public final class ParameterSourceRegistryFactory implements Factory<ParameterAccessTimestampManager> {
  @Override
  public ParameterAccessTimestampManager get() {
    return createSourceRegistry();
  }

  public ParameterAccessTimestampManager createSourceRegistry() {
    return provideSourceRegistry();
  }

  /**
   * The holder's static field is set on the first getInstance call by JVM class initialization,
   * which runs only once.
   */
  private static final class Holder {
    private static final ParameterSourceRegistryFactory INSTANCE = new ParameterSourceRegistryFactory();
  }

  public static ParameterSourceRegistryFactory getInstance() {
    return Holder.INSTANCE;
  }

  public static ParameterAccessTimestampManager provideSourceRegistry() {
    return Preconditions.checkNotNullFromProvides(ParametersModule.provideSourceRegistry());
  }
}
