/*
 * Dagger factory for the ConnectionStrategy. It holds six providers, and each create call resolves
 * them and hands the values to createClient. createClient delegates to
 * RamenChannelModule.createStrategy and rejects a null result through
 * Preconditions.checkNotNullFromProvides. A static create overload builds the factory itself from
 * the same providers.
 */
package app.ramen.di;

import com.uber.reporter.MessageQueue3;
import com.zalrilix.network.ramen.ConnectionStrategy;
import com.zalrilix.network.ramen.RamenClient;


import failover.FailoverClient;

import app.flavor.AppInfo;

import app.httplog.RamenLogger;

import app.networking.params.RamenParameters;

public final class RamenClientFactory implements dagger.internal.Factory {
   private final javax.inject.Provider<MessageQueue3> reporterProvider;
   private final javax.inject.Provider<RamenClient> ramenConnectionProvider;
   private final javax.inject.Provider<RamenLogger> loggerProvider;
   private final javax.inject.Provider<AppInfo> configProvider;
   private final javax.inject.Provider<FailoverClient> schedulerProvider;
   private final javax.inject.Provider<RamenParameters> settingsProvider;

   /**
    * Untyped Factory entry point that returns create()'s strategy as an Object.
    */
   @Override
   public Object get() {
      return create();
   }

   /**
    * Only stores the providers; they are not resolved until create runs.
    */
   public RamenClientFactory(javax.inject.Provider<MessageQueue3> reporterProvider,
      javax.inject.Provider<RamenClient> connectionProvider,
      javax.inject.Provider<RamenLogger> loggerProvider,
      javax.inject.Provider<AppInfo> configProvider,
      javax.inject.Provider<FailoverClient> schedulerProvider,
      javax.inject.Provider<RamenParameters> settingsProvider) {
      this.reporterProvider = reporterProvider;
      this.ramenConnectionProvider = connectionProvider;
      this.loggerProvider = loggerProvider;
      this.configProvider = configProvider;
      this.schedulerProvider = schedulerProvider;
      this.settingsProvider = settingsProvider;
   }

   /**
    * Java evaluates the get() calls left to right, so the reporter, connection, logger, config,
    * scheduler and settings providers are resolved in that order, and no result is cached between
    * calls.
    */
   public ConnectionStrategy create() {
      return RamenClientFactory.createClient(reporterProvider.get(), ramenConnectionProvider.get(), loggerProvider.get(), configProvider.get(), schedulerProvider.get(), settingsProvider.get());
   }

   /**
    * Shares its name with the instance create but is static and takes providers; it returns a new
    * factory rather than a strategy.
    */
   public static RamenClientFactory create(javax.inject.Provider<MessageQueue3> reporterProvider,
      javax.inject.Provider<RamenClient> connectionProvider,
      javax.inject.Provider<RamenLogger> loggerProvider,
      javax.inject.Provider<AppInfo> configProvider,
      javax.inject.Provider<FailoverClient> schedulerProvider,
      javax.inject.Provider<RamenParameters> settingsProvider) {
      return new RamenClientFactory(reporterProvider, connectionProvider, loggerProvider, configProvider, schedulerProvider, settingsProvider);
   }

   public static ConnectionStrategy createClient(MessageQueue3 reporter,
      RamenClient connection,
      RamenLogger logger,
      AppInfo config,
      FailoverClient scheduler,
      RamenParameters settings) {
      return dagger.internal.Preconditions.checkNotNullFromProvides(RamenChannelModule.createStrategy(reporter, connection, logger, config, scheduler, settings));
   }
}
