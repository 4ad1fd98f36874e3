/*
 * Dagger factory for MessageMetadata2. It gathers the auth provider, session timer, lifecycle
 * provider, launch-id text source and launch-id parameters, then hands them to
 * ReporterModule.createSessionProvider. That method starts the provider before returning, so every
 * get() yields a new SessionProvider with its own running subscriptions on the shared sources.
 */
package freight.reporting;

import app.di.LaunchIdParameters;
import app.text2.TextSource;
import auth.AuthenticationProvider;
import com.uber.reporter.MessageMetadata2;
import platform.lifecycle.AppLifecycleProvider;

public final class SessionProviderFactory implements dagger.internal.Factory<MessageMetadata2> {
    private final javax.inject.Provider<AuthenticationProvider> streamProvider;
    private final javax.inject.Provider<SessionTimer> timerProvider;
    private final javax.inject.Provider<AppLifecycleProvider> lifecycleProvider;
    private final javax.inject.Provider<TextSource> launchIdProvider;
    private final javax.inject.Provider<LaunchIdParameters> experimentProvider;

    @Override public MessageMetadata2 get() {
        return createInstance();
    }

    /**
     * Providers are stored, not called, so dependencies are resolved only when get() runs.
     */
    public SessionProviderFactory(javax.inject.Provider<AuthenticationProvider> stream, javax.inject.Provider<SessionTimer> timer, javax.inject.Provider<AppLifecycleProvider> lifecycle,
                                  javax.inject.Provider<TextSource> launchIdProvider, javax.inject.Provider<LaunchIdParameters> experimentProvider) {
        streamProvider = stream;
        timerProvider = timer;
        lifecycleProvider = lifecycle;
        this.launchIdProvider = launchIdProvider;
        this.experimentProvider = experimentProvider;
    }

    public MessageMetadata2 createInstance() {
        // Providers are read in this order, which fixes the order in which any side effects of
        // creating them run.
        return provideSessionProvider(
        streamProvider.get(),
        timerProvider.get(),
        lifecycleProvider.get(),
        launchIdProvider.get(),
        experimentProvider.get()
        );
    }

    public static SessionProviderFactory create(javax.inject.Provider<AuthenticationProvider> stream, javax.inject.Provider<SessionTimer> timer, javax.inject.Provider<AppLifecycleProvider> lifecycle,
                                                javax.inject.Provider<TextSource> launchIdProvider, javax.inject.Provider<LaunchIdParameters> experimentProvider) {
        return new SessionProviderFactory(stream, timer, lifecycle, launchIdProvider, experimentProvider);
    }

    public static MessageMetadata2 provideSessionProvider(AuthenticationProvider authStream, SessionTimer sessionTimer,
                                                          AppLifecycleProvider lifecycleProvider, TextSource launchIdSource,
                                                          LaunchIdParameters experiments) {
        // A null result from the module throws NullPointerException here.
        return dagger.internal.Preconditions.checkNotNullFromProvides(ReporterModule.createSessionProvider(authStream, sessionTimer, lifecycleProvider, launchIdSource, experiments));
    }
}
