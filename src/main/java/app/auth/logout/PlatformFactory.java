package app.auth.logout;

import android.app.Application;

import app.auth2.ClientApp;
import app.flavor.AppInfo;
import app.text2.TextSource;
import display.ClientInfo;
import freight.reporting.SessionTimer;
import parameters2.UslFlagBase;

/**
 * Supplies ClientInfo through PlatformModule. All six dependencies are read through get() on every
 * provide() call.
 */
public final class PlatformFactory implements bmh.d_2 {
    private final bmv.a_2<Application> application;
    private final bmv.a_2<AppInfo> appInfo;
    private final bmv.a_2<SessionTimer> sessionTimer;
    private final bmv.a_2<TextSource> textSource;
    private final bmv.a_2<UslFlagBase> uslFlags;
    private final bmv.a_2<ClientApp> clientApp;

    @Override
    public Object get() {
        return provide();
    }

    public PlatformFactory(bmv.a_2<Application> application, bmv.a_2<AppInfo> appInfo,
            bmv.a_2<SessionTimer> sessionTimer, bmv.a_2<TextSource> textSource, bmv.a_2<UslFlagBase> uslFlags,
            bmv.a_2<ClientApp> clientApp) {
        this.application = application;
        this.appInfo = appInfo;
        this.sessionTimer = sessionTimer;
        this.textSource = textSource;
        this.uslFlags = uslFlags;
        this.clientApp = clientApp;
    }

    public ClientInfo provide() {
        // Argument order must match newInstance: application, appInfo, sessionTimer, textSource,
        // uslFlags, clientApp.
        return newInstance(application.get(), appInfo.get(), sessionTimer.get(), textSource.get(), uslFlags.get(),
                clientApp.get());
    }

    /**
     * Returns a new factory on every call, unlike the zero-argument factories, which share one
     * instance.
     */
    public static PlatformFactory create(bmv.a_2<Application> application, bmv.a_2<AppInfo> appInfo,
            bmv.a_2<SessionTimer> sessionTimer, bmv.a_2<TextSource> textSource, bmv.a_2<UslFlagBase> uslFlags,
            bmv.a_2<ClientApp> clientApp) {
        return new PlatformFactory(application, appInfo, sessionTimer, textSource, uslFlags, clientApp);
    }

    public static ClientInfo newInstance(Application application, AppInfo appInfo, SessionTimer sessionTimer,
            TextSource textSource, UslFlagBase uslFlags, ClientApp clientApp) {
        return bmh.f_2.b(PlatformModule.INSTANCE.provideClientInfo(application, appInfo, sessionTimer, textSource,
                uslFlags, clientApp));
    }
}
