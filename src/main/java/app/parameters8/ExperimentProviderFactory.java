/*
 * Dagger factory that turns the injected ParameterProvider into a BoolParameterProvider through
 * ParametersFactory.Companion.create; each get reads the provider again and builds a new result.
 */
package app.parameters8;

import app.parameters2.ParameterProvider;

public final class ExperimentProviderFactory implements dagger.internal.Factory {
  private final javax.inject.Provider<ParameterProvider> parameterProvider;

  public ExperimentProviderFactory(javax.inject.Provider<ParameterProvider> parameterProvider) {
    this.parameterProvider = parameterProvider;
  }

  @Override
  public BoolParameterProvider get() {
    return newExperimentProvider(parameterProvider.get());
  }

  public static ExperimentProviderFactory create(javax.inject.Provider<ParameterProvider> parameterProvider) {
    return new ExperimentProviderFactory(parameterProvider);
  }

  /**
   * Creation goes through ParametersFactory.Companion; the result is passed on through checkNotNullFromProvides.
   */
  public static BoolParameterProvider newExperimentProvider(ParameterProvider parameterProvider) {
    // checkNotNullFromProvides throws NullPointerException when create returns null, so a null is
    // never handed out.
    return dagger.internal.Preconditions.checkNotNullFromProvides(ParametersFactory.Companion.create(parameterProvider));
  }
}
