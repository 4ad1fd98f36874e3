package app.ramen.di;

import com.uber.reporter.MessageQueue3;
import com.zalrilix.network.ramen.RamenClient;
import com.zalrilix.network.ramen.RamenConnection;

import failover.FailoverClient;

import app.flavor.AppInfo;

import app.httplog.RamenLogger;

import app.networking.params.RamenParameters;

/**
 * Each create() resolves all six providers afresh and hands them to createClient; this class keeps
 * no built client.
 */
public final class RamenClientFactory implements bmh.d_2 {
   private final bmv.a_2<MessageQueue3> reporterProvider;
   private final bmv.a_2<RamenConnection> ramenConnectionProvider;
   private final bmv.a_2<RamenLogger> loggerProvider;
   private final bmv.a_2<AppInfo> configProvider;
   private final bmv.a_2<FailoverClient> schedulerProvider;
   private final bmv.a_2<RamenParameters> settingsProvider;

   @Override
   public Object get() {
      return create();
   }

   /**
    * The connectionProvider argument is stored as ramenConnectionProvider; the other five keep
    * their names.
    */
   public RamenClientFactory(bmv.a_2<MessageQueue3> reporterProvider,
      bmv.a_2<RamenConnection> connectionProvider,
      bmv.a_2<RamenLogger> loggerProvider,
      bmv.a_2<AppInfo> configProvider,
      bmv.a_2<FailoverClient> schedulerProvider,
      bmv.a_2<RamenParameters> settingsProvider) {
      this.reporterProvider = reporterProvider;
      this.ramenConnectionProvider = connectionProvider;
      this.loggerProvider = loggerProvider;
      this.configProvider = configProvider;
      this.schedulerProvider = schedulerProvider;
      this.settingsProvider = settingsProvider;
   }

   /**
    * Argument order must follow createClient's signature. All six types differ, so a swapped pair
    * fails to compile instead of miswiring.
    */
   public RamenClient create() {
      return RamenClientFactory.createClient(reporterProvider.get(), ramenConnectionProvider.get(), loggerProvider.get(), configProvider.get(), schedulerProvider.get(), settingsProvider.get());
   }

   public static RamenClientFactory create(bmv.a_2<MessageQueue3> reporterProvider,
      bmv.a_2<RamenConnection> connectionProvider,
      bmv.a_2<RamenLogger> loggerProvider,
      bmv.a_2<AppInfo> configProvider,
      bmv.a_2<FailoverClient> schedulerProvider,
      bmv.a_2<RamenParameters> settingsProvider) {
      return new RamenClientFactory(reporterProvider, connectionProvider, loggerProvider, configProvider, schedulerProvider, settingsProvider);
   }

   /**
    * Static path used by create(); callers holding resolved values may call it directly.
    */
   public static RamenClient createClient(MessageQueue3 reporter,
      RamenConnection connection,
      RamenLogger logger,
      AppInfo config,
      FailoverClient scheduler,
      RamenParameters settings) {
      return bmh.f_2.b(RamenChannelModule.createStrategy(reporter, connection, logger, config, scheduler, settings));
   }
}
