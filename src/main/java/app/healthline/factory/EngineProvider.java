/*
 * Supplies an Engine for dependency injection by resolving five providers in get() and handing
 * their values to provideEngine. That method forwards them to
 * HealthlineModule.factory.provideEngine and returns the result through Preconditions.b. The
 * instance keeps only providers, so every get() call resolves each of them again.
 */
package app.healthline.factory;

import android.app.Application;

import app.healthline.parameters.SecondParameters;

import com.zalrilix.healthline_data_model.model.HealthlineMetadataDataBundle;
import com.zalrilix.healthline_data_model.model.HealthlineMetadataMetaBundle;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import engine.Engine;

import javax.inject.Provider;

public final class EngineProvider implements Factory<Engine> {
  private final Provider<SecondParameters> analyticsProvider;

  private final Provider<HealthlineMetadataDataBundle> dataBundleProvider;

  private final Provider<HealthlineMetadataMetaBundle> metaBundleProvider;

  private final Provider<Application> applicationProvider;

  /**
   * Supplies the nx.e_2 value passed as provideEngine's last argument.
   */
  private final Provider<nx.e_2> clientProvider;

  public EngineProvider(Provider<SecondParameters> analyticsProvider,
      Provider<HealthlineMetadataDataBundle> dataBundleProvider,
      Provider<HealthlineMetadataMetaBundle> metaBundleProvider,
      Provider<Application> applicationProvider, Provider<nx.e_2> clientProvider) {
    this.analyticsProvider = analyticsProvider;
    this.dataBundleProvider = dataBundleProvider;
    this.metaBundleProvider = metaBundleProvider;
    this.applicationProvider = applicationProvider;
    this.clientProvider = clientProvider;
  }

  @Override
  public Engine get() {
    // Arguments are evaluated left to right, so the SecondParameters provider is asked first, then
    // the two bundle providers, the Application and finally the nx.e_2 value.
    return provideEngine(analyticsProvider.get(), dataBundleProvider.get(), metaBundleProvider.get(), applicationProvider.get(), clientProvider.get());
  }

  public static EngineProvider create(Provider<SecondParameters> analyticsProvider,
      Provider<HealthlineMetadataDataBundle> dataBundleProvider,
      Provider<HealthlineMetadataMetaBundle> metaBundleProvider,
      Provider<Application> applicationProvider, Provider<nx.e_2> clientProvider) {
    return new EngineProvider(analyticsProvider, dataBundleProvider, metaBundleProvider, applicationProvider, clientProvider);
  }

  /**
   * The parameter names end in Provider but hold already-resolved values, not Provider instances.
   */
  public static Engine provideEngine(SecondParameters analyticsProvider,
      HealthlineMetadataDataBundle dataBundleProvider,
      HealthlineMetadataMetaBundle metaBundleProvider, Application applicationProvider,
      nx.e_2 clientProvider) {
    return Preconditions.b(HealthlineModule.factory.provideEngine(analyticsProvider, dataBundleProvider, metaBundleProvider, applicationProvider, clientProvider));
  }
}
