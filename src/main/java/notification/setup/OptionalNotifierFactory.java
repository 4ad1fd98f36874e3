package notification.setup;

import android.app.Application;

import bmh.d_2;
import bmh.f_2;

import com.zalrilix.notification.optional.NotificationChannelManager;
import com.zalrilix.notification.optional.NotificationChannelProvider;

/**
 * Channel manager factory. Every get fetches both dependencies and calls the module method again,
 * so nothing is cached here.
 */
public final class OptionalNotifierFactory implements d_2 {
  private final bmv.a_2<Application> applicationProvider;

  private final bmv.a_2<NotificationChannelProvider> channelProviderProvider;

  public OptionalNotifierFactory(
      bmv.a_2<Application> applicationProvider,
      bmv.a_2<NotificationChannelProvider> channelProviderProvider) {
    this.applicationProvider = applicationProvider;
    this.channelProviderProvider = channelProviderProvider;
  }

  @Override
  public NotificationChannelManager get() {
    // The application is fetched first, then the channel provider.
    return proxyProvideOptionalNotifier(applicationProvider.get(), channelProviderProvider.get());
  }

  public static OptionalNotifierFactory create(
      bmv.a_2<Application> applicationProvider,
      bmv.a_2<NotificationChannelProvider> channelProviderProvider) {
    return new OptionalNotifierFactory(applicationProvider, channelProviderProvider);
  }

  /** Proxies {@link NotificationModule#provideOptionalNotifier(Application, NotificationChannelProvider)}. */
  public static NotificationChannelManager proxyProvideOptionalNotifier(
      Application application, NotificationChannelProvider provider) {
    // The module result goes through f_2.b before it is returned.
    return f_2.b(NotificationModule.provideOptionalNotifier(application, provider));
  }
}
