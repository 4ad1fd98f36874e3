package notification.setup;

import android.app.Application;

import bmh.d_2;
import bmh.f_2;

import com.zalrilix.notification.optional.NotificationChannelProvider;

/**
 * Channel provider factory. Every get fetches the application and calls the module method again,
 * with no caching here.
 */
public final class ChannelProviderFactory implements d_2 {
  private final bmv.a_2<Application> applicationProvider;

  public ChannelProviderFactory(bmv.a_2<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public NotificationChannelProvider get() {
    return proxyProvideChannelProvider(applicationProvider.get());
  }

  public static ChannelProviderFactory create(
      bmv.a_2<Application> applicationProvider) {
    return new ChannelProviderFactory(applicationProvider);
  }

  /** Proxies {@link NotificationModule#provideChannelProvider(Application)}. */
  public static NotificationChannelProvider proxyProvideChannelProvider(Application application) {
    // The module result goes through f_2.b before it is returned.
    return f_2.b(NotificationModule.provideChannelProvider(application));
  }
}
