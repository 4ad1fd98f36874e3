/*
 * Assembles PlatformDependencies from nine injected values. The constructor and create() only
 * store the providers; each provide() or get() call resolves all of them at that moment, in field
 * order, and passes the results to PlatformModule.providePlatformDependencies, whose result goes
 * through bmh.f_2.b. The output type is what ScopeFactory takes as its first input.
 */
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

public final class ComponentFactory implements bmh.d_2 {
    private final javax.inject.Provider<Application> application;
    private final javax.inject.Provider<DeviceMetaProvider> deviceMeta;
    private final javax.inject.Provider<SessionManager> sessionManager;
    private final javax.inject.Provider<AuthLookup> authLookup;
    private final javax.inject.Provider<Parameters> parameters;
    private final javax.inject.Provider<AnalyticsTracker> analytics;
    private final javax.inject.Provider<RealtimeClient<CarrierEarningsData>> realtimeClient;
    private final javax.inject.Provider<GooglePlayUtils> googlePlayUtils;
    /**
     * The provided value is itself an Optional, so an absent checker is an ordinary value passed
     * on to the module unchanged.
     */
    private final javax.inject.Provider<Optional<ConnectivityCheckerApi24>> connectivityChecker;

    @Override
    public Object get() {
        // Object-typed entry point that delegates to provide().
        return provide();
    }

    public ComponentFactory(javax.inject.Provider<Application> application, javax.inject.Provider<DeviceMetaProvider> deviceMeta,
            javax.inject.Provider<SessionManager> sessionManager, javax.inject.Provider<AuthLookup> authLookup, javax.inject.Provider<Parameters> parameters,
            javax.inject.Provider<AnalyticsTracker> analytics, javax.inject.Provider<RealtimeClient<CarrierEarningsData>> realtimeClient,
            javax.inject.Provider<GooglePlayUtils> googlePlayUtils,
            javax.inject.Provider<Optional<ConnectivityCheckerApi24>> connectivityChecker) {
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

    /**
     * Every call resolves the nine providers again, so the module receives whatever each provider
     * returns at that moment.
     */
    public PlatformDependencies provide() {
        return newInstance(application.get(), deviceMeta.get(), sessionManager.get(), authLookup.get(),
                parameters.get(), analytics.get(), realtimeClient.get(), googlePlayUtils.get(),
                connectivityChecker.get());
    }

    public static ComponentFactory create(javax.inject.Provider<Application> application, javax.inject.Provider<DeviceMetaProvider> deviceMeta,
            javax.inject.Provider<SessionManager> sessionManager, javax.inject.Provider<AuthLookup> authLookup, javax.inject.Provider<Parameters> parameters,
            javax.inject.Provider<AnalyticsTracker> analytics, javax.inject.Provider<RealtimeClient<CarrierEarningsData>> realtimeClient,
            javax.inject.Provider<GooglePlayUtils> googlePlayUtils,
            javax.inject.Provider<Optional<ConnectivityCheckerApi24>> connectivityChecker) {
        // Returns a new factory on each call; unlike the factories without inputs, there is no
        // shared instance, because each factory holds its own providers.
        return new ComponentFactory(application, deviceMeta, sessionManager, authLookup, parameters, analytics,
                realtimeClient, googlePlayUtils, connectivityChecker);
    }

    public static PlatformDependencies newInstance(Application application, DeviceMetaProvider deviceMeta,
            SessionManager sessionManager, AuthLookup authLookup, Parameters parameters, AnalyticsTracker analytics,
            RealtimeClient<CarrierEarningsData> realtimeClient, GooglePlayUtils googlePlayUtils,
            Optional<ConnectivityCheckerApi24> connectivityChecker) {
        // Static path for callers that already hold resolved values; it skips the Provider objects
        // and calls the module directly.
        return bmh.f_2.b(PlatformModule.INSTANCE.providePlatformDependencies(application, deviceMeta, sessionManager,
                authLookup, parameters, analytics, realtimeClient, googlePlayUtils, connectivityChecker));
    }
}
