/*
 * Supplies a NotificationChannelManager to a Dagger graph. get reads the Application and then the
 * NotificationChannelProvider from their providers and passes both through the static proxy to
 * NotificationModule.provideOptionalNotifier. checkNotNullFromProvides makes the call fail if the
 * module returns null.
 */
package notification.setup;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.zalrilix.notification.optional.NotificationChannelManager;
import com.zalrilix.notification.optional.NotificationChannelProvider;

public final class OptionalNotifierFactory implements Factory {
  private final javax.inject.Provider<Application> applicationProvider;

  /**
   * Kept apart from the application provider, so the manager receives whatever channel provider
   * the graph binds instead of always using DefaultChannelProvider.
   */
  private final javax.inject.Provider<NotificationChannelProvider> channelProviderProvider;

  public OptionalNotifierFactory(
      javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<NotificationChannelProvider> channelProviderProvider) {
    this.applicationProvider = applicationProvider;
    this.channelProviderProvider = channelProviderProvider;
  }

  @Override
  public NotificationChannelManager get() {
    // Each call queries both providers again and builds a new manager.
    return proxyProvideOptionalNotifier(applicationProvider.get(), channelProviderProvider.get());
  }

  public static OptionalNotifierFactory create(
      javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<NotificationChannelProvider> channelProviderProvider) {
    return new OptionalNotifierFactory(applicationProvider, channelProviderProvider);
  }

  /** Proxies {@link NotificationModule#provideOptionalNotifier(Application, NotificationChannelProvider)}. */
  public static NotificationChannelManager proxyProvideOptionalNotifier(
      Application application, NotificationChannelProvider provider) {
    // The module result goes through checkNotNullFromProvides before it is returned.
    return Preconditions.checkNotNullFromProvides(NotificationModule.provideOptionalNotifier(application, provider));
  }
}
