/*
 * Supplies a Bucket built by ReporterModule.factory.createBucket from a ParameterProvider. The
 * provider is resolved on every provide() call and the result is null-checked.
 */
package com.uber.reporter;

import dagger.internal.Factory;
import app.experiment.Bucket;
import javax.inject.Provider;
import app.parameters2.ParameterProvider;

public final class ReporterServiceProvider implements Factory {
  private final Provider<ParameterProvider> parameterProviderProvider;

  @Override
  public Object get() {
    return provide();
  }

  public ReporterServiceProvider(Provider<ParameterProvider> provider) {
    this.parameterProviderProvider = provider;
  }

  public Bucket provide() {
    return create(parameterProviderProvider.get());
  }

  public static ReporterServiceProvider create(Provider<ParameterProvider> provider) {
    return new ReporterServiceProvider(provider);
  }

  /**
   * Overloads create by parameter type: this one takes a resolved ParameterProvider and returns
   * the Bucket, while the other wraps a Provider in a new factory.
   */
  public static Bucket create(ParameterProvider parameterProvider) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(ReporterModule.factory.createBucket(parameterProvider));
  }
}
