/*
 * Dagger factory for the interceptor list. It keeps three providers, and on each create call it
 * pulls a current value from each and passes them to createPlugins, which builds the list in
 * RamenChannelModule.
 */
package app.ramen.di;

import failover.FailoverClient;

import app.flavor.AppInfo;

import app.grpc.tracing.NetworkPerformanceInterceptor;

public final class PluginsProviderFactory implements dagger.internal.Factory {
   private final javax.inject.Provider<AppInfo> configProvider;
   private final javax.inject.Provider<FailoverClient> executorProvider;
   private final javax.inject.Provider<NetworkPerformanceInterceptor> clientProvider;

   /**
    * Untyped entry point from dagger.internal.Factory that delegates to create().
    */
   @Override
   public Object get() {
      return create();
   }

   /**
    * Stores the providers only; nothing is resolved until create runs.
    */
   public PluginsProviderFactory(javax.inject.Provider<AppInfo> initParams,
      javax.inject.Provider<FailoverClient> strategy,
      javax.inject.Provider<NetworkPerformanceInterceptor> timeSource) {
      configProvider = initParams;
      executorProvider = strategy;
      clientProvider = timeSource;
   }

   /**
    * Fetches every provider on each call and does not cache the resulting list.
    */
   public com.google.common.collect.ImmutableList<okhttp3.Interceptor> create() {
      return PluginsProviderFactory.createPlugins(configProvider.get(), executorProvider.get(), clientProvider.get());
   }

   /**
    * Overload of create that takes providers and returns a factory, not a list.
    */
   public static PluginsProviderFactory create(javax.inject.Provider<AppInfo> initParams,
      javax.inject.Provider<FailoverClient> strategy,
      javax.inject.Provider<NetworkPerformanceInterceptor> timeSource) {
      return new PluginsProviderFactory(initParams, strategy, timeSource);
   }

   /**
    * Static form for callers that already hold the dependencies; the list from
    * RamenChannelModule.createInterceptors passes through Preconditions.checkNotNullFromProvides before it is returned.
    */
   public static com.google.common.collect.ImmutableList<okhttp3.Interceptor> createPlugins(AppInfo initParams,
      FailoverClient strategy,
      NetworkPerformanceInterceptor timeSource) {
      return dagger.internal.Preconditions.checkNotNullFromProvides(RamenChannelModule.createInterceptors(initParams, strategy, timeSource));
   }
}
