/*
 * Dagger factory that supplies a Logger built by NetworkingModule.createLogger from an
 * AnalyticsTracker and a VersionInfo, both pulled from providers each time provide runs.
 * SettingsStoreFactory produces VersionInfo of the same type.
 */
package app.probe.module;

import app.logging3.Logger;
import app.version.VersionInfo;
import com.zalrilix.analytics.core.AnalyticsTracker;

public final class ReporterFactory implements dagger.internal.Factory {
    private final javax.inject.Provider<AnalyticsTracker> analyticsProvider;
    private final NetworkingModule module;
    /**
     * Holds the VersionInfo provider despite its name.
     */
    private final javax.inject.Provider<VersionInfo> storeProvider;

    public static ReporterFactory create(NetworkingModule networkingModule, javax.inject.Provider<AnalyticsTracker> provider, javax.inject.Provider<VersionInfo> provider2) {
        return new ReporterFactory(networkingModule, provider, provider2);
    }

    public static Logger reporterOf(NetworkingModule networkingModule, AnalyticsTracker analyticsTracker, VersionInfo versionInfo) {
        // checkNotNullFromProvides throws a NullPointerException if createLogger returns null, so
        // provide and get only ever return a non-null Logger.
        return dagger.internal.Preconditions.checkNotNullFromProvides(networkingModule.createLogger(analyticsTracker, versionInfo));
    }

    public Logger provide() {
        return reporterOf(this.module, this.analyticsProvider.get(), this.storeProvider.get());
    }

    public ReporterFactory(NetworkingModule networkingModule, javax.inject.Provider<AnalyticsTracker> provider, javax.inject.Provider<VersionInfo> provider2) {
        this.module = networkingModule;
        this.analyticsProvider = provider;
        this.storeProvider = provider2;
    }

    @Override
    public Object get() {
        return provide();
    }
}
