package app.auth.logout;

import android.app.Application;

import app.auth2.SessionManager;
import app.devicedata.DeviceMetaProvider;
import app.oauth.legacytoken.AuthLookup;
import com.google.common.base.Optional;
import com.zalrilix.analytics.core.AnalyticsTracker;
import connectivity.ConnectivityCheckerApi24;
import display.PlatformDependencies;
import parameters2.Parameters;
import platform.util.GooglePlayUtils;
import realtime.CarrierEarningsData;
import realtime.RealtimeClient;

/**
 * Supplies PlatformDependencies through PlatformModule. All nine dependencies are read through
 * get() on each provide() call.
 */
public final class ComponentFactory implements bmh.d_2 {
    private final bmv.a_2<Application> application;
    private final bmv.a_2<DeviceMetaProvider> deviceMeta;
    private final bmv.a_2<SessionManager> sessionManager;
    private final bmv.a_2<AuthLookup> authLookup;
    private final bmv.a_2<Parameters> parameters;
    private final bmv.a_2<AnalyticsTracker> analytics;
    /**
     * The type argument is fixed to CarrierEarningsData, so a client for any other payload type
     * cannot fill this slot.
     */
    private final bmv.a_2<RealtimeClient<CarrierEarningsData>> realtimeClient;
    private final bmv.a_2<GooglePlayUtils> googlePlayUtils;
    /**
     * This holder yields the Optional itself, and provide() passes it through without unwrapping.
     */
    private final bmv.a_2<Optional<ConnectivityCheckerApi24>> connectivityChecker;

    @Override
    public Object get() {
        return provide();
    }

    public ComponentFactory(bmv.a_2<Application> application, bmv.a_2<DeviceMetaProvider> deviceMeta,
            bmv.a_2<SessionManager> sessionManager, bmv.a_2<AuthLookup> authLookup, bmv.a_2<Parameters> parameters,
            bmv.a_2<AnalyticsTracker> analytics, bmv.a_2<RealtimeClient<CarrierEarningsData>> realtimeClient,
            bmv.a_2<GooglePlayUtils> googlePlayUtils,
            bmv.a_2<Optional<ConnectivityCheckerApi24>> connectivityChecker) {
        this.application = application;
        this.deviceMeta = deviceMeta;
        this.sessionManager = sessionManager;
        this.authLookup = authLookup;
        this.parameters = parameters;
        this.analytics = analytics;
        this.realtimeClient = realtimeClient;
        this.googlePlayUtils = googlePlayUtils;
        this.connectivityChecker = connectivityChecker;
    }

    public PlatformDependencies provide() {
        // Argument order must match newInstance, where analytics follows parameters and comes
        // before realtimeClient.
        return newInstance(application.get(), deviceMeta.get(), sessionManager.get(), authLookup.get(),
                parameters.get(), analytics.get(), realtimeClient.get(), googlePlayUtils.get(),
                connectivityChecker.get());
    }

    public static ComponentFactory create(bmv.a_2<Application> application, bmv.a_2<DeviceMetaProvider> deviceMeta,
            bmv.a_2<SessionManager> sessionManager, bmv.a_2<AuthLookup> authLookup, bmv.a_2<Parameters> parameters,
            bmv.a_2<AnalyticsTracker> analytics, bmv.a_2<RealtimeClient<CarrierEarningsData>> realtimeClient,
            bmv.a_2<GooglePlayUtils> googlePlayUtils,
            bmv.a_2<Optional<ConnectivityCheckerApi24>> connectivityChecker) {
        return new ComponentFactory(application, deviceMeta, sessionManager, authLookup, parameters, analytics,
                realtimeClient, googlePlayUtils, connectivityChecker);
    }

    /**
     * Unlike LogOutManagerFactory, this receives the resolved AnalyticsTracker rather than its
     * holder.
     */
    public static PlatformDependencies newInstance(Application application, DeviceMetaProvider deviceMeta,
            SessionManager sessionManager, AuthLookup authLookup, Parameters parameters, AnalyticsTracker analytics,
            RealtimeClient<CarrierEarningsData> realtimeClient, GooglePlayUtils googlePlayUtils,
            Optional<ConnectivityCheckerApi24> connectivityChecker) {
        return bmh.f_2.b(PlatformModule.INSTANCE.providePlatformDependencies(application, deviceMeta, sessionManager,
                authLookup, parameters, analytics, realtimeClient, googlePlayUtils, connectivityChecker));
    }
}
