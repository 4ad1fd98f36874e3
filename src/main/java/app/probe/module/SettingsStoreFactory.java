/*
 * Dagger factory that supplies VersionInfo built by NetworkingModule.createVersionInfo from an
 * AppInfo read off its provider on each provide call. ReporterFactory and ProbeSettingsFactory
 * both take VersionInfo of this type.
 */
package app.probe.module;

import app.flavor.AppInfo;
import app.version.VersionInfo;

public final class SettingsStoreFactory implements dagger.internal.Factory {
    /**
     * Holds the AppInfo provider despite its name.
     */
    private final javax.inject.Provider<AppInfo> configProvider;
    private final NetworkingModule module;

    public static SettingsStoreFactory create(NetworkingModule networkingModule, javax.inject.Provider<AppInfo> provider) {
        return new SettingsStoreFactory(networkingModule, provider);
    }

    public static VersionInfo versionInfoOf(NetworkingModule networkingModule, AppInfo appInfo) {
        // A null from createVersionInfo becomes a NullPointerException via
        // checkNotNullFromProvides.
        return dagger.internal.Preconditions.checkNotNullFromProvides(networkingModule.createVersionInfo(appInfo));
    }

    public VersionInfo provide() {
        return versionInfoOf(this.module, this.configProvider.get());
    }

    public SettingsStoreFactory(NetworkingModule networkingModule, javax.inject.Provider<AppInfo> provider) {
        this.module = networkingModule;
        this.configProvider = provider;
    }

    @Override
    public Object get() {
        return provide();
    }
}
