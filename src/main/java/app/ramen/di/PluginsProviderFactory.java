package app.ramen.di;

import failover.FailoverClient;

import app.flavor.AppInfo;

import app.grpc.tracing.NetworkPerformanceInterceptor;

/**
 * Resolves all three providers on every get() and builds the interceptor list anew; nothing is
 * cached in this class.
 */
public final class PluginsProviderFactory implements bmh.d_2 {
   private final bmv.a_2<AppInfo> configProvider;
   private final bmv.a_2<FailoverClient> executorProvider;
   private final bmv.a_2<NetworkPerformanceInterceptor> clientProvider;

   @Override
   public Object get() {
      return create();
   }

   public PluginsProviderFactory(bmv.a_2<AppInfo> initParams,
      bmv.a_2<FailoverClient> strategy,
      bmv.a_2<NetworkPerformanceInterceptor> timeSource) {
      configProvider = initParams;
      executorProvider = strategy;
      clientProvider = timeSource;
   }

   public lm.x_2<bop.w_2> create() {
      return PluginsProviderFactory.createPlugins(configProvider.get(), executorProvider.get(), clientProvider.get());
   }

   public static PluginsProviderFactory create(bmv.a_2<AppInfo> initParams,
      bmv.a_2<FailoverClient> strategy,
      bmv.a_2<NetworkPerformanceInterceptor> timeSource) {
      return new PluginsProviderFactory(initParams, strategy, timeSource);
   }

   /**
    * Static form for callers that already hold the dependencies; the list from
    * RamenChannelModule.createInterceptors passes through bmh.f_2.b before it is returned.
    */
   public static lm.x_2<bop.w_2> createPlugins(AppInfo initParams,
      FailoverClient strategy,
      NetworkPerformanceInterceptor timeSource) {
      return bmh.f_2.b(RamenChannelModule.createInterceptors(initParams, strategy, timeSource));
   }
}
