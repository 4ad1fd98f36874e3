/*
 * Supplies the NotificationChannelProvider to a Dagger graph. get reads the Application from its
 * provider and passes it through the static proxy to NotificationModule.provideChannelProvider,
 * which creates a DefaultChannelProvider. checkNotNullFromProvides makes the call fail if the
 * module returns null.
 */
package notification.setup;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.zalrilix.notification.optional.NotificationChannelProvider;

public final class ChannelProviderFactory implements Factory {
  private final javax.inject.Provider<Application> applicationProvider;

  public ChannelProviderFactory(javax.inject.Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public NotificationChannelProvider get() {
    // Each call builds a new DefaultChannelProvider from the Application the provider returns at
    // that moment.
    return proxyProvideChannelProvider(applicationProvider.get());
  }

  public static ChannelProviderFactory create(
      javax.inject.Provider<Application> applicationProvider) {
    return new ChannelProviderFactory(applicationProvider);
  }

  /** Proxies {@link NotificationModule#provideChannelProvider(Application)}. */
  public static NotificationChannelProvider proxyProvideChannelProvider(Application application) {
    // The module result goes through checkNotNullFromProvides before it is returned.
    return Preconditions.checkNotNullFromProvides(NotificationModule.provideChannelProvider(application));
  }
}
