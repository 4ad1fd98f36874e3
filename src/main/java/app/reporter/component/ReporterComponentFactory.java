/*
 * Builds a ReporterComponentImpl from ten injected handles. The constructor only stores the
 * handles. Each call to create() or get() resolves nine of them through get() at that moment and
 * passes the upload client on as a deferred handle. All ten then go to newReporterComponent, which
 * calls the component constructor in the same argument order. The static create overload wires the
 * handles in, and newReporterComponent can also be called directly with values that are already
 * resolved.
 */
package app.reporter.component;

import app.reporter.ReporterIdentifiers;
import app.reporter.SchedulerConfig;

import app.reporter.events.ReporterNotifier;
import app.reporter.events.RelayStreamFactory;

import com.uber.reporter.ReporterConfigProvider;
import com.uber.reporter.ReporterGrpcClient;
import com.uber.reporter.model.internal.AppScopeConfig;

import reporter.stream.ReporterStreamImpl;

import app.reporter.ConfigProvider;

import retrofit2.Retrofit;

public final class ReporterComponentFactory implements bmh.d_2 {
  private final bmv.a_2<SchedulerConfig> configStore;

  private final bmv.a_2<ReporterIdentifiers> analytics;

  private final bmv.a_2<ReporterConfigProvider> reporter;

  private final bmv.a_2<RelayStreamFactory> metricsSink;

  private final bmv.a_2<ReporterNotifier> uploader;

  private final bmv.a_2<Retrofit> retrofit;

  private final bmv.a_2<ConfigProvider> batchingConfig;

  private final bmv.a_2<AppScopeConfig> appScopeConfig;

  private final bmv.a_2<ReporterStreamImpl> eventStore;

  private final bmv.a_2<ReporterGrpcClient> uploadQueue;

  /**
   * Satisfies the bmh.d_2 contract by delegating to create(), so each call builds a new component.
   */
  @Override
  public Object get() {
    return create();
  }

  /**
   * Stores the handles without resolving any of them, so no dependency is built until create()
   * runs.
   */
  public ReporterComponentFactory(
      bmv.a_2<SchedulerConfig> configStore,
      bmv.a_2<ReporterIdentifiers> analytics,
      bmv.a_2<ReporterConfigProvider> reporter,
      bmv.a_2<RelayStreamFactory> metricsSink,
      bmv.a_2<ReporterNotifier> uploader,
      bmv.a_2<Retrofit> retrofit,
      bmv.a_2<ConfigProvider> batchingConfig,
      bmv.a_2<AppScopeConfig> appScopeConfig,
      bmv.a_2<ReporterStreamImpl> eventStore,
      bmv.a_2<ReporterGrpcClient> uploadQueue) {
    this.configStore = configStore;
    this.analytics = analytics;
    this.reporter = reporter;
    this.metricsSink = metricsSink;
    this.uploader = uploader;
    this.retrofit = retrofit;
    this.batchingConfig = batchingConfig;
    this.appScopeConfig = appScopeConfig;
    this.eventStore = eventStore;
    this.uploadQueue = uploadQueue;
  }

  /**
   * The uploadQueue handle is wrapped by bmh.c_2.b instead of being resolved, matching the bmg.a_2
   * parameter of newReporterComponent. The other values are fetched in declaration order, and a
   * failure in any get() propagates before the component is built.
   */
  public ReporterComponentImpl create() {
    return newReporterComponent(
        configStore.get(),
        analytics.get(),
        reporter.get(),
        metricsSink.get(),
        uploader.get(),
        retrofit.get(),
        batchingConfig.get(),
        appScopeConfig.get(),
        eventStore.get(),
        bmh.c_2.b(uploadQueue));
  }

  public static ReporterComponentFactory create(
      bmv.a_2<SchedulerConfig> configStoreProvider,
      bmv.a_2<ReporterIdentifiers> analyticsProvider,
      bmv.a_2<ReporterConfigProvider> reporterProvider,
      bmv.a_2<RelayStreamFactory> metricsSinkProvider,
      bmv.a_2<ReporterNotifier> uploaderProvider,
      bmv.a_2<Retrofit> retrofitProvider,
      bmv.a_2<ConfigProvider> batchingConfigProvider,
      bmv.a_2<AppScopeConfig> appScopeConfigProvider,
      bmv.a_2<ReporterStreamImpl> eventStoreProvider,
      bmv.a_2<ReporterGrpcClient> uploadQueueProvider) {
    return new ReporterComponentFactory(
        configStoreProvider,
        analyticsProvider,
        reporterProvider,
        metricsSinkProvider,
        uploaderProvider,
        retrofitProvider,
        batchingConfigProvider,
        appScopeConfigProvider,
        eventStoreProvider,
        uploadQueueProvider);
  }

  /**
   * Forwards the arguments unchanged and in the same order to the ReporterComponentImpl
   * constructor, so any reordering of parameters here must be mirrored there.
   */
  public static ReporterComponentImpl newReporterComponent(
      SchedulerConfig configStore,
      ReporterIdentifiers analytics,
      ReporterConfigProvider reporter,
      RelayStreamFactory metricsSink,
      ReporterNotifier uploader,
      Retrofit retrofit,
      ConfigProvider batchingConfig,
      AppScopeConfig appScopeConfig,
      ReporterStreamImpl eventStore,
      bmg.a_2<ReporterGrpcClient> uploadQueue) {
    return new ReporterComponentImpl(
        configStore,
        analytics,
        reporter,
        metricsSink,
        uploader,
        retrofit,
        batchingConfig,
        appScopeConfig,
        eventStore,
        uploadQueue);
  }
}
