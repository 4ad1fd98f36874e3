/*
 * Dagger factory that assembles a ComponentFactory from five injected values plus the
 * NetworkingModule it holds. provide reads the Clock, RollbackStore, RollbackParameters,
 * VersionInfo and Logger providers in that order, and settingsOf passes them by position to
 * createRollbackController and rejects a null result. Other factories in this package produce four
 * of those input types: ReporterPoolFactory a RollbackStore, ConfigFactory RollbackParameters,
 * SettingsStoreFactory VersionInfo and ReporterFactory a Logger.
 */
package app.probe.module;

import app.component.ComponentFactory;
import app.logging3.Logger;
import app.logging3.RollbackStore;
import app.version.VersionInfo;

/**
 * Supplies the ComponentFactory returned by NetworkingModule.createRollbackController. Field names
 * do not follow their contents: clientProvider holds the Clock, settingsProvider the RollbackStore,
 * configProvider the RollbackParameters, storeProvider the VersionInfo, and reporterProvider the
 * Logger.
 */
public final class ProbeSettingsFactory implements dagger.internal.Factory {
    private final javax.inject.Provider<app.time.Clock> clientProvider;
    private final javax.inject.Provider<RollbackParameters> configProvider;
    private final javax.inject.Provider<Logger> reporterProvider;
    private final javax.inject.Provider<RollbackStore> settingsProvider;
    private final javax.inject.Provider<VersionInfo> storeProvider;
    private final NetworkingModule module;

    /**
     * create, the constructor, settingsOf and createRollbackController all share the positional
     * order Clock, RollbackStore, RollbackParameters, VersionInfo, Logger.
     */
    public static ProbeSettingsFactory create(NetworkingModule networkingModule, javax.inject.Provider<app.time.Clock> provider, javax.inject.Provider<RollbackStore> provider2, javax.inject.Provider<RollbackParameters> provider3, javax.inject.Provider<VersionInfo> provider4, javax.inject.Provider<Logger> provider5) {
        return new ProbeSettingsFactory(networkingModule, provider, provider2, provider3, provider4, provider5);
    }

    public static ComponentFactory settingsOf(NetworkingModule networkingModule, app.time.Clock clock, RollbackStore rollbackStore, RollbackParameters rollbackParameters, VersionInfo versionInfo, Logger logger) {
        // A null ComponentFactory from createRollbackController makes checkNotNullFromProvides
        // throw a NullPointerException.
        return dagger.internal.Preconditions.checkNotNullFromProvides(networkingModule.createRollbackController(clock, rollbackStore, rollbackParameters, versionInfo, logger));
    }

    public ComponentFactory provide() {
        // Each provider is asked anew on every call, so whether these inputs are shared depends on
        // how those providers are scoped.
        return settingsOf(this.module, this.clientProvider.get(), this.settingsProvider.get(), this.configProvider.get(), this.storeProvider.get(), this.reporterProvider.get());
    }

    public ProbeSettingsFactory(NetworkingModule networkingModule, javax.inject.Provider<app.time.Clock> provider, javax.inject.Provider<RollbackStore> provider2, javax.inject.Provider<RollbackParameters> provider3, javax.inject.Provider<VersionInfo> provider4, javax.inject.Provider<Logger> provider5) {
        this.module = networkingModule;
        this.clientProvider = provider;
        this.settingsProvider = provider2;
        this.configProvider = provider3;
        this.storeProvider = provider4;
        this.reporterProvider = provider5;
    }

    @Override
    public Object get() {
        return provide();
    }
}
