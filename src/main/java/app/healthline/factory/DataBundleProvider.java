/*
 * Builds a HealthlineMetadataDataBundle for dependency injection: get() resolves eight providers
 * and passes the values to the static provideDataBundle, which delegates to
 * HealthlineModule.Companion.metadataBundleProvider and rejects a null result. The instance stores
 * only providers, so each get() call asks every provider again. create and the constructor build
 * the same object.
 */
package app.healthline.factory;

import app.consolelog.ConsoleLogBuffer;
import app.flavor.AppInfo;
import app.healthline.parameters.SecondParameters;
import app.netlog.NetworkLogSource;
import app.parameters.error.CounterSource;
import app.parameters2.ParameterProvider;

import com.google.common.base.Optional;
import com.zalrilix.healthline_data_model.model.HealthlineMetadataDataBundle;
import com.zalrilix.presidio.session.core.SessionStream;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import crashreports.AnalyticsSource;

public final class DataBundleProvider implements Factory<HealthlineMetadataDataBundle> {
  private final Provider<NetworkLogSource> networkLogSourceProvider;

  /**
   * Supplies the ConsoleLogBuffer that is passed second to provideDataBundle, despite the field's
   * name.
   */
  private final Provider<ConsoleLogBuffer> dataProvider;

  private final Provider<SessionStream> userSessionProvider;

  private final Provider<AppInfo> healthlineProvider;

  /**
   * The Optional lets the analytics source be absent, and it is handed on still wrapped rather
   * than unwrapped here.
   */
  private final Provider<Optional<AnalyticsSource>> optionalProvider;

  /**
   * Supplies the ParameterProvider that is passed sixth to provideDataBundle.
   */
  private final Provider<ParameterProvider> rulesProvider;

  private final Provider<CounterSource> stateProvider;

  /**
   * Supplies the SecondParameters value passed last; the field name does not match its type.
   */
  private final Provider<SecondParameters> analyticsProvider;

  public DataBundleProvider(Provider<NetworkLogSource> networkLogSourceProvider,
      Provider<ConsoleLogBuffer> dataProvider,
      Provider<SessionStream> userSessionProvider,
      Provider<AppInfo> healthlineProvider,
      Provider<Optional<AnalyticsSource>> optionalProvider,
      Provider<ParameterProvider> rulesProvider, Provider<CounterSource> stateProvider,
      Provider<SecondParameters> analyticsProvider) {
    this.networkLogSourceProvider = networkLogSourceProvider;
    this.dataProvider = dataProvider;
    this.userSessionProvider = userSessionProvider;
    this.healthlineProvider = healthlineProvider;
    this.optionalProvider = optionalProvider;
    this.rulesProvider = rulesProvider;
    this.stateProvider = stateProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public HealthlineMetadataDataBundle get() {
    // Java evaluates arguments left to right, so each provider is called once per get() in the
    // order of provideDataBundle's parameters.
    return provideDataBundle(networkLogSourceProvider.get(), dataProvider.get(), userSessionProvider.get(), healthlineProvider.get(), optionalProvider.get(), rulesProvider.get(), stateProvider.get(), analyticsProvider.get());
  }

  public static DataBundleProvider create(
      Provider<NetworkLogSource> networkLogSourceProvider,
      Provider<ConsoleLogBuffer> dataProvider,
      Provider<SessionStream> userSessionProvider,
      Provider<AppInfo> healthlineProvider,
      Provider<Optional<AnalyticsSource>> optionalProvider,
      Provider<ParameterProvider> rulesProvider, Provider<CounterSource> stateProvider,
      Provider<SecondParameters> analyticsProvider) {
    return new DataBundleProvider(networkLogSourceProvider, dataProvider, userSessionProvider, healthlineProvider, optionalProvider, rulesProvider, stateProvider, analyticsProvider);
  }

  /**
   * Static, so callers that already hold the values can skip the providers.
   * checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
   * this never returns null.
   */
  public static HealthlineMetadataDataBundle provideDataBundle(
      NetworkLogSource networkLogSource, ConsoleLogBuffer consoleLogBuffer,
      SessionStream sessionStream, AppInfo appInfo,
      Optional<AnalyticsSource> optional, ParameterProvider parameterProvider,
      CounterSource counterSource, SecondParameters secondParameters) {
    return Preconditions.checkNotNullFromProvides(HealthlineModule.Companion.metadataBundleProvider(networkLogSource, consoleLogBuffer, sessionStream, appInfo, optional, parameterProvider, counterSource, secondParameters));
  }
}
