/*
 * Factory that builds a MetaProviderImpl from eight injected providers. get and createComponent
 * read each provider once per call, in field order, and pass the values positionally to
 * newInstance, which calls the MetaProviderImpl constructor. create only stores the providers, so
 * nothing is resolved until get. The argument order in createComponent and newInstance has to stay
 * aligned with the constructor's parameter order.
 */
package app.reporter.meta;

import app.reporter.ReporterIdentifiers;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.uber.reporter.AppProvider;
import com.uber.reporter.CarouselPresenter;
import com.uber.reporter.DeviceDataSource;
import com.uber.reporter.MessageMetadata2;
import com.uber.reporter.ReporterConfigProvider;
import com.uber.reporter.model.meta.LocationMetaMapper;

import network.monitor.NetworkMonitorSource;

public final class ReporterMetaFactory implements Factory<MetaProviderImpl> {
  /**
   * Each provider field is read only inside createComponent. Field names do not track the type
   * provided; for example, uploadProvider yields a CarouselPresenter and tagProvider yields a
   * NetworkMonitorSource, so go by the Provider type argument.
   */
  private final Provider<ReporterConfigProvider> reporterProvider;

  private final Provider<AppProvider> contextProvider;

  private final Provider<CarouselPresenter> uploadProvider;

  private final Provider<DeviceDataSource> storageProvider;

  private final Provider<MessageMetadata2> statsProvider;

  private final Provider<LocationMetaMapper> locationMapperProvider;

  private final Provider<ReporterIdentifiers> metaDataProvider;

  private final Provider<NetworkMonitorSource> tagProvider;

  public ReporterMetaFactory(
      Provider<ReporterConfigProvider> reporterProvider,
      Provider<AppProvider> contextProvider,
      Provider<CarouselPresenter> uploadProvider,
      Provider<DeviceDataSource> storageProvider,
      Provider<MessageMetadata2> statsProvider,
      Provider<LocationMetaMapper> locationMapperProvider,
      Provider<ReporterIdentifiers> metaDataProvider,
      Provider<NetworkMonitorSource> tagProvider) {
    this.reporterProvider = reporterProvider;
    this.contextProvider = contextProvider;
    this.uploadProvider = uploadProvider;
    this.storageProvider = storageProvider;
    this.statsProvider = statsProvider;
    this.locationMapperProvider = locationMapperProvider;
    this.metaDataProvider = metaDataProvider;
    this.tagProvider = tagProvider;
  }

  @Override
  public MetaProviderImpl get() {
    return createComponent();
  }

  public MetaProviderImpl createComponent() {
    // Providers are queried afresh on every call, so whether the dependencies are shared or newly
    // built is decided by whoever supplies the providers, not by this factory.
    return newInstance(
        reporterProvider.get(),
        contextProvider.get(),
        uploadProvider.get(),
        storageProvider.get(),
        statsProvider.get(),
        locationMapperProvider.get(),
        metaDataProvider.get(),
        tagProvider.get());
  }

  public static ReporterMetaFactory create(
      Provider<ReporterConfigProvider> reporterProvider,
      Provider<AppProvider> contextProvider,
      Provider<CarouselPresenter> uploadProvider,
      Provider<DeviceDataSource> storageProvider,
      Provider<MessageMetadata2> statsProvider,
      Provider<LocationMetaMapper> locationMapperProvider,
      Provider<ReporterIdentifiers> metaDataProvider,
      Provider<NetworkMonitorSource> tagProvider) {
    return new ReporterMetaFactory(reporterProvider, contextProvider, uploadProvider, storageProvider, statsProvider, locationMapperProvider, metaDataProvider, tagProvider);
  }

  /**
   * Positional pass-through to the MetaProviderImpl constructor that lets wiring code build the
   * object without a factory instance; the parameter list mirrors the field order above.
   */
  public static MetaProviderImpl newInstance(
      ReporterConfigProvider config,
      AppProvider loggingConfig,
      CarouselPresenter carouselPresenter,
      DeviceDataSource storage,
      MessageMetadata2 metadata,
      LocationMetaMapper locationMetaMapper,
      ReporterIdentifiers identifiers,
      NetworkMonitorSource networkMonitor) {
    return new MetaProviderImpl(config, loggingConfig, carouselPresenter, storage, metadata, locationMetaMapper, identifiers, networkMonitor);
  }
}
