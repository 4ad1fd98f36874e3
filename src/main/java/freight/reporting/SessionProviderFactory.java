package freight.reporting;

import app.di.LaunchIdParameters;
import app.text2.TextSource;
import auth.AuthenticationProvider;
import com.uber.reporter.MessageMetadata2;
import platform.lifecycle.AppLifecycleProvider;

/**
 * Each get() creates and starts a new SessionProvider. That adds new subscriptions to lifecycle,
 * auth state and, when enabled, launch ids.
 */
public final class SessionProviderFactory implements bmh.d_2<MessageMetadata2> {
    private final bmv.a_2<AuthenticationProvider> streamProvider;
    private final bmv.a_2<SessionTimer> timerProvider;
    private final bmv.a_2<AppLifecycleProvider> lifecycleProvider;
    private final bmv.a_2<TextSource> launchIdProvider;
    private final bmv.a_2<LaunchIdParameters> experimentProvider;

    @Override public MessageMetadata2 get() {
        return createInstance();
    }

    public SessionProviderFactory(bmv.a_2<AuthenticationProvider> stream, bmv.a_2<SessionTimer> timer, bmv.a_2<AppLifecycleProvider> lifecycle,
                                  bmv.a_2<TextSource> launchIdProvider, bmv.a_2<LaunchIdParameters> experimentProvider) {
        streamProvider = stream;
        timerProvider = timer;
        lifecycleProvider = lifecycle;
        this.launchIdProvider = launchIdProvider;
        this.experimentProvider = experimentProvider;
    }

    public MessageMetadata2 createInstance() {
        // The timer's id rotates only if bindLifecycle was called on that same timer, as
        // createSessionTimer does. The provider reads whatever timer it receives.
        return provideSessionProvider(
        streamProvider.get(),
        timerProvider.get(),
        lifecycleProvider.get(),
        launchIdProvider.get(),
        experimentProvider.get()
        );
    }

    public static SessionProviderFactory create(bmv.a_2<AuthenticationProvider> stream, bmv.a_2<SessionTimer> timer, bmv.a_2<AppLifecycleProvider> lifecycle,
                                                bmv.a_2<TextSource> launchIdProvider, bmv.a_2<LaunchIdParameters> experimentProvider) {
        return new SessionProviderFactory(stream, timer, lifecycle, launchIdProvider, experimentProvider);
    }

    public static MessageMetadata2 provideSessionProvider(AuthenticationProvider authStream, SessionTimer sessionTimer,
                                                          AppLifecycleProvider lifecycleProvider, TextSource launchIdSource,
                                                          LaunchIdParameters experiments) {
        return bmh.f_2.b(ReporterModule.createSessionProvider(authStream, sessionTimer, lifecycleProvider, launchIdSource, experiments));
    }
}
