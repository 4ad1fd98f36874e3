/*
 * Builds ClientInfo from six injected values through PlatformModule.provideClientInfo, with the
 * result passed through bmh.f_2.b. The constructor and create() only store the providers, and each
 * provide() call resolves them in field order. One input is the UslFlagBase type that
 * LoggerFactory produces, and the output is the ClientInfo type ScopeFactory takes.
 */
package app.auth.logout;

import android.app.Application;

import app.auth2.ClientApp;
import app.flavor.AppInfo;
import app.text2.TextSource;
import display.ClientInfo;
import freight.reporting.SessionTimer;
import parameters2.UslFlagBase;

public final class PlatformFactory implements bmh.d_2 {
    private final javax.inject.Provider<Application> application;
    private final javax.inject.Provider<AppInfo> appInfo;
    private final javax.inject.Provider<SessionTimer> sessionTimer;
    private final javax.inject.Provider<TextSource> textSource;
    /**
     * Supplies the UslFlagBase input, the type that LoggerFactory produces from Parameters.
     */
    private final javax.inject.Provider<UslFlagBase> uslFlags;
    private final javax.inject.Provider<ClientApp> clientApp;

    @Override
    public Object get() {
        return provide();
    }

    public PlatformFactory(javax.inject.Provider<Application> application, javax.inject.Provider<AppInfo> appInfo,
            javax.inject.Provider<SessionTimer> sessionTimer, javax.inject.Provider<TextSource> textSource, javax.inject.Provider<UslFlagBase> uslFlags,
            javax.inject.Provider<ClientApp> clientApp) {
        this.application = application;
        this.appInfo = appInfo;
        this.sessionTimer = sessionTimer;
        this.textSource = textSource;
        this.uslFlags = uslFlags;
        this.clientApp = clientApp;
    }

    /**
     * Resolution happens here, not in create() or the constructor, so later calls see whatever the
     * providers return at that time.
     */
    public ClientInfo provide() {
        return newInstance(application.get(), appInfo.get(), sessionTimer.get(), textSource.get(), uslFlags.get(),
                clientApp.get());
    }

    public static PlatformFactory create(javax.inject.Provider<Application> application, javax.inject.Provider<AppInfo> appInfo,
            javax.inject.Provider<SessionTimer> sessionTimer, javax.inject.Provider<TextSource> textSource, javax.inject.Provider<UslFlagBase> uslFlags,
            javax.inject.Provider<ClientApp> clientApp) {
        // Returns a new factory on each call; there is no shared instance, because each factory
        // holds its own providers.
        return new PlatformFactory(application, appInfo, sessionTimer, textSource, uslFlags, clientApp);
    }

    public static ClientInfo newInstance(Application application, AppInfo appInfo, SessionTimer sessionTimer,
            TextSource textSource, UslFlagBase uslFlags, ClientApp clientApp) {
        // Static path for callers that already hold resolved values; it calls the module without
        // going through the providers.
        return bmh.f_2.b(PlatformModule.INSTANCE.provideClientInfo(application, appInfo, sessionTimer, textSource,
                uslFlags, clientApp));
    }
}
