/*
 * Supplies a DebugLoggerConfig built by ParameterModule.PROVIDERS from a SamplingBucketHolder. get
 * and provide read the injected provider on every call, while the static provideInstance takes a
 * holder directly.
 */
package app.parameters.logging;

import bmh.d_2;
import bmh.f_2;
import bmv.a_2;

public final class CacheComponentFactory implements d_2<DebugLoggerConfig> {
  private final a_2<SamplingBucketHolder> provider;

  @Override
  public DebugLoggerConfig get() {
    return provide();
  }

  public CacheComponentFactory(final a_2<SamplingBucketHolder> provider) {
    this.provider = provider;
  }

  public DebugLoggerConfig provide() {
    return provideInstance(provider.get());
  }

  public static app.parameters.logging.CacheComponentFactory create(
      final a_2<SamplingBucketHolder> provider) {
    return new app.parameters.logging.CacheComponentFactory(provider);
  }

  /**
   * The module's result is passed through f_2.b before being returned.
   */
  public static DebugLoggerConfig provideInstance(final SamplingBucketHolder bucketHolder) {
    return f_2.b(ParameterModule.PROVIDERS.provideDebugLoggerConfig(bucketHolder));
  }
}
