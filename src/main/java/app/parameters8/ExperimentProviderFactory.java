package app.parameters8;

import app.parameters2.ParameterProvider;

public final class ExperimentProviderFactory implements bmh.d_2 {
  private final bmv.a_2<ParameterProvider> parameterProvider;

  public ExperimentProviderFactory(bmv.a_2<ParameterProvider> parameterProvider) {
    this.parameterProvider = parameterProvider;
  }

  @Override
  public BoolParameterProvider get() {
    // Resolves the parameter provider again and builds a new result on each call.
    return newExperimentProvider(parameterProvider.get());
  }

  public static ExperimentProviderFactory create(bmv.a_2<ParameterProvider> parameterProvider) {
    return new ExperimentProviderFactory(parameterProvider);
  }

  /**
   * Creation goes through ParametersFactory.factory; the result is passed on through bmh.f_2.b.
   */
  public static BoolParameterProvider newExperimentProvider(ParameterProvider parameterProvider) {
    return bmh.f_2.b(ParametersFactory.factory.create(parameterProvider));
  }
}
