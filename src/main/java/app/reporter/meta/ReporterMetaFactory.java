package app.reporter.meta;

import app.reporter.ReporterIdentifiers;

import bmh.d_2;
import bmv.a_2;

import com.uber.reporter.CarouselPresenter;
import com.uber.reporter.LoggingConfigSource;
import com.uber.reporter.MessageMetadata2;
import com.uber.reporter.ReporterConfigProvider;
import com.uber.reporter.Storage;
import com.uber.reporter.model.meta.LocationMetaMapper;

import network.monitor.NetworkMonitorSource;

/**
 * Holds providers rather than instances, so each get() resolves all eight dependencies again and
 * builds a new MetaProviderImpl.
 */
public final class ReporterMetaFactory implements d_2 {
  private final a_2<ReporterConfigProvider> reporterProvider;

  private final a_2<LoggingConfigSource> contextProvider;

  private final a_2<CarouselPresenter> uploadProvider;

  private final a_2<Storage> storageProvider;

  private final a_2<MessageMetadata2> statsProvider;

  private final a_2<LocationMetaMapper> locationMapperProvider;

  private final a_2<ReporterIdentifiers> metaDataProvider;

  private final a_2<NetworkMonitorSource> tagProvider;

  public ReporterMetaFactory(
      a_2<ReporterConfigProvider> reporterProvider,
      a_2<LoggingConfigSource> contextProvider,
      a_2<CarouselPresenter> uploadProvider,
      a_2<Storage> storageProvider,
      a_2<MessageMetadata2> statsProvider,
      a_2<LocationMetaMapper> locationMapperProvider,
      a_2<ReporterIdentifiers> metaDataProvider,
      a_2<NetworkMonitorSource> tagProvider) {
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
  public Object get() {
    return createComponent();
  }

  public MetaProviderImpl createComponent() {
    // The eight argument types are all distinct, so a reordering fails to compile instead of
    // silently mismatching.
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

  /**
   * Mirrors the constructor and adds no caching, so each call returns an independent factory.
   */
  public static ReporterMetaFactory create(
      a_2<ReporterConfigProvider> reporterProvider,
      a_2<LoggingConfigSource> contextProvider,
      a_2<CarouselPresenter> uploadProvider,
      a_2<Storage> storageProvider,
      a_2<MessageMetadata2> statsProvider,
      a_2<LocationMetaMapper> locationMapperProvider,
      a_2<ReporterIdentifiers> metaDataProvider,
      a_2<NetworkMonitorSource> tagProvider) {
    return new ReporterMetaFactory(reporterProvider, contextProvider, uploadProvider, storageProvider, statsProvider, locationMapperProvider, metaDataProvider, tagProvider);
  }

  /**
   * Static path for callers that already hold the instances. It bypasses the providers entirely.
   */
  public static MetaProviderImpl newInstance(
      ReporterConfigProvider config,
      LoggingConfigSource loggingConfig,
      CarouselPresenter carouselPresenter,
      Storage storage,
      MessageMetadata2 metadata,
      LocationMetaMapper locationMetaMapper,
      ReporterIdentifiers identifiers,
      NetworkMonitorSource networkMonitor) {
    return new MetaProviderImpl(config, loggingConfig, carouselPresenter, storage, metadata, locationMetaMapper, identifiers, networkMonitor);
  }
}
