/*
 * Adds network, batching, app scope, stream and upload client dependencies on top of the core set.
 */
package app.reporter.component;

import com.uber.reporter.ReporterGrpcClient;
import com.uber.reporter.model.internal.AppScopeConfig;

import reporter.stream.ReporterStreamImpl;

import app.reporter.ConfigProvider;

import retrofit2.Retrofit;

public interface ExtendedDependencies extends CoreDependencies {
  Retrofit getRetrofit();

  ConfigProvider getBatchingConfig();

  AppScopeConfig getAppScopeConfig();

  ReporterStreamImpl getEventStore();

  /**
   * Exposed as dagger.Lazy, so the gRPC client is created only when get() is first called and is
   * then reused.
   */
  dagger.Lazy<ReporterGrpcClient> getUploadQueue();
}
